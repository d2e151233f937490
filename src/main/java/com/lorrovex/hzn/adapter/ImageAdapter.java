/*
 * Shows LocalInformation names as labels in a horizontal list, giving the last label the pressed
 * background and all others the normal one.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.LocalInformation;

import java.util.List;

@SuppressLint("InflateParams")
public class ImageAdapter extends BaseAdapter {

	private Context mContext;
	
	/**
	 * 横向ListView的adapter
	 * **/
	
	List<LocalInformation> list;
	LayoutInflater inflate;
	
	public ImageAdapter(Context c,List<LocalInformation> list) {
		mContext = c;
		
		this.list=list;
		inflate=LayoutInflater.from(c);
	}

	public int getCount() {
		return list==null?0:list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		// Uses the position itself as the id.
		return position;
	}
	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {

		viewtag holder=new viewtag();
		
		if(convertView==null){
			
			convertView=inflate.inflate(R.layout.horizon_item_layout, null);
			
			holder.textview=(TextView) convertView.findViewById(R.id.hor_item_textview);
				
			convertView.setTag(holder);
		}
		
		
		viewtag tag=(viewtag) convertView.getTag();
		
		tag.textview.setText(list.get(position).getName());
		
		// Reset before the check because a recycled view may carry the pressed background from an
		// earlier last item. Example: with three items only position 2 gets lable_press.
		convertView.setBackgroundResource(R.drawable.lable_normal);

		if(position==(list.size()-1))
			convertView.setBackgroundResource(R.drawable.lable_press);
		return convertView;
	}

	
	class viewtag{
		TextView textview; 
	}
	
	
}
