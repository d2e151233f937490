/*
 * Shows the pictures chosen for a news item, each with a cancel icon. Tapping cancel moves that
 * PicInformation into the shared DataUtil.pic list, removes it from this adapter's list and
 * redraws the remaining pictures.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.PicInformation;
import com.lorrovex.hzn.utils.DataUtil;

import java.util.List;

public class AddnewsPicAdapter extends BaseAdapter {

	/**
	 * 添加新闻图片列表的adapter
	 * **/
	
	List<PicInformation> list;
	Context context;
	LayoutInflater inflater;
	
	
	public AddnewsPicAdapter(List<PicInformation> list,Context context){
		this.list=list;
		this.context=context;
		this.inflater=LayoutInflater.from(context);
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	
		
		ViewTag vt=new ViewTag();
		if(convertView==null){
			convertView=inflater.inflate(R.layout.addnews_listview_item_layout, null);
			
			vt.pic=(ImageView) convertView.findViewById(R.id.addnews_item_imageview);
			vt.cance=(ImageView) convertView.findViewById(R.id.addnews_cance);
			
			convertView.setTag(vt);
		}
		
		ViewTag tag=(ViewTag) convertView.getTag();
		
		tag.pic.setImageBitmap(list.get(position).getBitmap());
		
		tag.cance.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Recorded in DataUtil.pic before the removal, so the picture is still reachable
				// after it leaves this list.
				DataUtil.pic.add(list.get(position));
				
				// remove(Object) drops the first element equal to this one; position was captured
				// at bind time, and notifyDataSetChanged rebinds the remaining rows with their new
				// positions.
				list.remove(list.get(position));
				
				notifyDataSetChanged();
			}
		});
		
		return convertView;
	}
	
	class ViewTag{
		ImageView pic;
		ImageView cance;
	}

}
