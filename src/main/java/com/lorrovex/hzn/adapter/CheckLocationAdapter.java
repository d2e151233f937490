/*
 * Lists LocalInformation entries by name, each with a visible checkbox mirroring its check flag. A
 * tap flips the flag, passes the entry to the host ChoicecheckActivity's reflshcheck and then
 * redraws, so the constructor's context must be a ChoicecheckActivity.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ChoicecheckActivity;
import com.lorrovex.hzn.bean.LocalInformation;

import java.util.List;

public class CheckLocationAdapter extends BaseAdapter {

	/**
	 * 选择专业后面有的勾的类
	 * **/
	List<LocalInformation> list;
	Context context;
	LayoutInflater inflater;
	public CheckLocationAdapter(List<LocalInformation> list,Context context){
		this.list=list;
		this.context=context;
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
	
	class viewtag{
		TextView text;
		CheckBox check;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView=inflater.inflate(R.layout.archives_child, null);
			viewtag vt=new viewtag();
			vt.text=(TextView) convertView.findViewById(R.id.childto);
			vt.check=(CheckBox) convertView.findViewById(R.id.check);
			// The checkbox is made visible once at inflation; recycled rows keep that state
			// because nothing here hides it.
			vt.check.setVisibility(View.VISIBLE);
			convertView.setTag(vt);
		}
		
		viewtag vt=(viewtag) convertView.getTag();
		
		vt.text.setText(list.get(position).getName());
		vt.check.setChecked(list.get(position).getCheck());
		vt.check.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The flag is flipped before reflshcheck runs, so the activity sees the new value.
				// Example: an unchecked entry arrives there checked.
				list.get(position).setCheck(!list.get(position).getCheck());
				((ChoicecheckActivity)context).reflshcheck(list.get(position));
				notifyDataSetChanged();
				
			}
		});
		return convertView;
	}

}
