/*
 * Binds each Group to a row showing its name, a checkbox whose visibility follows getIsshow, and a
 * highlighted background when its prtid is "1". Ticking a box flips that group's checked flag,
 * redraws the list and passes the group to the host AchieveMentActivity through reFlashGridView,
 * so the context given to the constructor must be that activity.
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
import com.lorrovex.hzn.activity.AchieveMentActivity;
import com.lorrovex.hzn.bean.Group;

import java.util.List;

public class AchievementLeftAdapter extends BaseAdapter {
	
	/**
	 * 成绩管理页面显示的左边专业的数据
	 * **/
	List<Group> list;
	Context context;
	LayoutInflater inflater;
	
	public AchievementLeftAdapter(List<Group> list,Context context){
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A new tag is built on every call but stored only when a row is inflated; recycled rows
		// read back the tag already attached.
		final MyViewTag vt=new MyViewTag();
		
		if(convertView==null){
			convertView=inflater.inflate(R.layout.group_item, null);
			
			vt.name=(TextView) convertView.findViewById(R.id.groupText);
			vt.checkbox=(CheckBox) convertView.findViewById(R.id.groupCheckBox);
			
			convertView.setTag(vt);
		}
		
		MyViewTag tag=(MyViewTag) convertView.getTag();
		
		tag.name.setText(list.get(position).getName());
		
		if(list.get(position).getIsshow())
			tag.checkbox.setVisibility(View.VISIBLE);
		else 
			tag.checkbox.setVisibility(View.GONE);
		
		tag.checkbox.setChecked(list.get(position).isChecked());
		tag.checkbox.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				list.get(position).changeChecked();
				notifyDataSetChanged();
				
				((AchieveMentActivity)context).reFlashGridView(list.get(position),"1");
			}
		});
		
		// Reset to white first because a recycled row may still carry the highlight from an
		// earlier group; prtid must not be null.
		tag.name.setBackgroundResource(R.color.white);
		
		if(list.get(position).getPrtid().equals("1")){
			tag.name.setBackgroundResource(R.color.like);
		}
		
		return convertView;
	}
	
	class MyViewTag{
		TextView name;
		CheckBox checkbox;
	}

}
