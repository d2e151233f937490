/*
 * Shows news rows in groups of four: every fourth row starting at the first uses a large layout
 * with a headline image and title, the rest a compact layout with a small image, and a divider
 * closes each group of four. Each row's title comes from its A01004 entry and its image path from
 * the row's first entry value joined to its A01010 value, loaded with Universal Image Loader.
 * Views are looked up on every bind and kept in the bigleft and smallimage fields, which point to
 * the most recently bound row.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.PicInformation;
import com.lorrovex.hzn.views.SwipeMenuListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GetnewsAdapter extends BaseAdapter {
	
	/**
	 * 新闻资讯的adapter
	 * **/
	
	List<List<DataConstructor>> list;
	Context context;
	LayoutInflater inflater;
	SwipeMenuListView listview;
	List<PicInformation> photolist;
	
	
	public GetnewsAdapter(List<List<DataConstructor>> list,Context context,SwipeMenuListView listview,List<PicInformation> photolist){
		this.list=list;
		this.context=context;
		this.listview=listview;
		this.photolist=photolist;
		inflater=LayoutInflater.from(context);
	}


	@Override
	public int getCount() {
		return list==null?0:list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	ImageView bigleft;
	ImageView smallimage;
	
	/**
	 * Shared across calls; reset at the start of each bind and set when an A01010 entry is found.
	 */
	String pic="";
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	
		ViewTag vt=new ViewTag();
		
		if(convertView==null){
			convertView=inflater.inflate(R.layout.getnews_item_layout, null);
			
		}
		
		// Lookups run on every call, since no holder is stored on the view.
		bigleft=(ImageView) convertView.findViewById(R.id.getnews_bigleft_imageview);
		TextView bigtext= (TextView) convertView.findViewById(R.id.getviews_big_textview);
		TextView smalltext=(TextView) convertView.findViewById(R.id.getviews_small_textview);
		smallimage=(ImageView) convertView.findViewById(R.id.getview_small_imageview);
		LinearLayout head=(LinearLayout) convertView.findViewById(R.id.getnews_one_relativelayout);
		TextView div=(TextView) convertView.findViewById(R.id.getview_diver);
		
		String mtitle="";
		pic="";
		
		// Later A01004 or A01010 entries override earlier ones; a null or empty A01010 value
		// leaves pic empty. Example: a first value "n/" and an A01010 value "a.jpg" give
		// "n/a.jpg".
		for(int i=0;i<list.get(position).size();i++){
			
			if(list.get(position).get(i).getId().equals("A01004"))
			mtitle=list.get(position).get(i).getValue();
			
			if(list.get(position).get(i).getId().equals("A01010")){
				
				if(list.get(position).get(i).getValue()!=null&&!list.get(position).get(i).getValue().equals(""))
					pic=list.get(position).get(0).getValue()+list.get(position).get(i).getValue();
				else 
					pic="";
			}
		}
		
		bigleft.setTag(pic);
		smallimage.setTag(pic);
		
		
		// Rows 0, 4, 8 and so on use the large layout; the others hide it.
		if(position%4==0){
			bigleft.setBackgroundResource(R.drawable.nopicture);
			
			bigtext.setText(mtitle);
			
			if(bigleft.getTag().equals(pic)){
                // Strips any ".jpg" from the path and appends one, so "n/a.jpg" and "n/a" both end
                // as "n/a.jpg" under the image host.
                String imageUrl = "http://www.newsimages.example/DataImages/"+((String)bigleft.getTag()).replace(".jpg", "")+".jpg";
                ImageLoader.getInstance().displayImage(imageUrl,bigleft);
			}
			else {
				bigleft.setBackgroundResource(R.drawable.nopicture);
			}
			bigleft.setVisibility(View.VISIBLE);
			bigtext.setVisibility(View.VISIBLE);
			head.setVisibility(View.VISIBLE);
			
			smallimage.setVisibility(View.GONE);
			smalltext.setVisibility(View.GONE);
		}
		else {
			
			head.setVisibility(View.GONE);
			
			bigleft.setVisibility(View.GONE);
			bigtext.setVisibility(View.GONE);
			
			smallimage.setVisibility(View.VISIBLE);
			smalltext.setVisibility(View.VISIBLE);
			

			
			if(!smallimage.getTag().equals(pic))
			{
				smallimage.setBackgroundResource(R.drawable.nopicture);
			}
			else {
				 String imageUrl ="http://www.newsimages.example/DataImages/"+((String)smallimage.getTag()).replace(".jpg", "")+".jpg";		
				 ImageLoader.getInstance().displayImage(imageUrl,smallimage);
			}
			
			
			smalltext.setText(mtitle);
			
		}
		
		
		//显示分割线
		if(position==0||(position+1)%4!=0){
			div.setVisibility(View.GONE);
		}else {
			div.setVisibility(View.VISIBLE);
			div.setClickable(false);
		}

		return convertView;
	}
	
	class ViewTag{
		TextView div;
		ImageView bigleft;
		ImageView smallimage;
		LinearLayout head;
		TextView smalltext;
		TextView bigtext;
	}

}
