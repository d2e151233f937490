/*
 * Lists one row per listkm record, showing its A01004 title and an editable score. The score is
 * prefilled from the listvalue record whose A03006Text matches that title, taking that record's
 * A03007 value. Every edit is recorded in the shared DataUtil.edit list as a Group keyed by the
 * row's first entry value, so DataUtil.edit holds the latest typed text for each edited row.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.utils.DataUtil;

import java.util.List;

public class AchievementModifyAdapter extends BaseAdapter {

	/**
	 * 修改成绩页面显示listview
	 * **/
	List<List<DataConstructor>> listkm;
	Context context;
	LayoutInflater inflater;
	List<List<DataConstructor>> listvalue;
	
	
	public AchievementModifyAdapter(List<List<DataConstructor>> listkm,List<List<DataConstructor>> listvalue,Context context){
		this.listkm=listkm;
		this.context=context;
		this.listvalue=listvalue;
		inflater=LayoutInflater.from(context);
	}
	private int selectIndex=-1;
	
	private int currentSelection=0;
	
	
	@Override
	public int getCount() {
		return listkm==null?0:listkm.size();
	}

	@Override
	public Object getItem(int position) {
		
		return listkm.get(position);
	}

	@Override
	public long getItemId(int position) {
		

		
		return 0;
	}
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		

		
		
		// Used only when a fresh row is inflated; otherwise the holder stored on the recycled view
		// is read back below.
		ViewT holder=new ViewT();
		if(convertView==null){
			
			convertView=inflater.inflate(R.layout.am_modify_item_layout, null);
			
			holder.name=(TextView) convertView.findViewById(R.id.am_modify_item_textview);
			holder.value=(EditText) convertView.findViewById(R.id.am_modify_item_editview);
			
			convertView.setTag(holder);
		}
		
		ViewT tag=(ViewT) convertView.getTag();
		if(tag.watcher!=null)
			tag.value.removeTextChangedListener(tag.watcher);
		
		
		for(int i=0;i<listkm.get(position).size();i++){
			// If several A01004 entries exist, the last one sets the title.
			if(listkm.get(position).get(i).getId().equals("A01004"))
				tag.name.setText(listkm.get(position).get(i).getValue());
		}
		
		// Cleared and prefilled while no watcher is attached, so these programmatic changes are
		// not written into DataUtil.edit.
		tag.value.setText("");
		if(listvalue!=null){
			int index=-1;
			
			for(int i=0;i<listvalue.size();i++){
				
				for(int j=0;j<listvalue.get(i).size();j++){
					
					// Compares against the title just set, so the title loop must run first; when
					// several records match, index ends on the last one.
					if(listvalue.get(i).get(j).getId().equals("A03006Text")&&listvalue.get(i).get(j).getValue().equals(tag.name.getText())){
						
						index=i;
					}
					
					
				}
				
			}
			
			
			// With no match the EditText stays empty.
			if(index!=-1)
			for(int j=0;j<listvalue.get(index).size();j++){
				if(listvalue.get(index).get(j).getId().equals("A03007"))
					tag.value.setText(listvalue.get(index).get(j).getValue());
					

			}

		}
		
		

		// The previous bind's listener is removed above, so a recycled EditText holds only
		// the watcher for its current position.
		tag.value.addTextChangedListener(tag.watcher=new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			

			@Override
			public void afterTextChanged(Editable s) {

				Group group=new Group();
				
				// The key is the value of the row's first entry, so each listkm record needs at
				// least one entry.
				group.setId(listkm.get(position).get(0).getValue());
				group.setName(s.toString());
				
				
				// Drops the entry already stored for this key before appending, so repeated edits
				// to a row replace its earlier entry. Example: typing "8" then "85" in the row
				// keyed "x" leaves Group("x","85").
				for(int i=0;i<DataUtil.edit.size();i++){
					if(DataUtil.edit.get(i).getId().equals(group.getId())){
						DataUtil.edit.remove(i);
					}
				}
				DataUtil.edit.add(group);
				
			}
		});
		
		return convertView;
	}
	
	class ViewT{
		
		TextView name;
		EditText value;
		TextWatcher watcher;
	}

}
