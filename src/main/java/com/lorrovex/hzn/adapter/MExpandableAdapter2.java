/*
 * Backs a two-level list whose groups are LocalInformation entries and whose children are the
 * clist records that puanduan links to each group. Each group header shows its name, its child
 * count and an up or right arrow for its expanded state. Each child shows its A01002 value as the
 * time and a label for its SQZT state code (SQZT1 draft, SQZT2 in process, SQZT3 approved), and is
 * wrapped in a SlideView with the record and tabname. Children are recomputed by scanning all of
 * clist on every count, lookup and bind.
 */
package com.lorrovex.hzn.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.views.SlideView;

import java.util.ArrayList;
import java.util.List;

public class MExpandableAdapter2 extends BaseExpandableListAdapter {

	
	/**
	 * 这个是我的账号的二级列表的ExpandableAdapter
	 * **/
	
	List<LocalInformation> glist;
	List<List<DataConstructor>> clist;
	Context context;
	LayoutInflater inflate;
	String tabname;
	public MExpandableAdapter2(List<LocalInformation> glist,List<List<DataConstructor>> clist,Context context,String tabname){
		this.glist=glist;
		this.clist=clist;
		this.context=context;
		this.tabname=tabname;
		inflate=LayoutInflater.from(context);
		
	}
	@Override
	public int getGroupCount() {
		// glist and clist must not be null, since neither is checked here or in puanduan.
		return glist.size();
	}
	@Override
	public int getChildrenCount(int groupPosition) {
		return puanduan(glist.get(groupPosition)).size();
	}
	@Override
	public Object getGroup(int groupPosition) {
		
		return glist.get(groupPosition);
	}
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		
		return puanduan(glist.get(groupPosition)).get(childPosition);
	}
	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		
		
		// A new header is inflated on each call and convertView is not reused, so the arrow and
		// count always reflect the current state.
		RelativeLayout parentLayout=(RelativeLayout) View.inflate(context, R.layout.layout_group, null);  
        TextView titleName = (TextView)parentLayout. findViewById(R.id.title_name);  
        TextView titleNum = (TextView)parentLayout. findViewById(R.id.title_num);  
        
        ImageView parentImageViw=(ImageView) parentLayout.findViewById(R.id.select_down);  
        //判断isExpanded就可以控制是按下还是关闭，同时更换图片  
        if(isExpanded){  
            //更换展开时的图标          
        	parentImageViw.setBackgroundResource(R.drawable.up_select);  
        	
        }else{  
            //更换关闭时的图标  
        	parentImageViw.setBackgroundResource(R.drawable.right_select);  
        	
        }  
        titleName.setText(glist.get(groupPosition).getName());  
        titleNum.setText(getChildrenCount(groupPosition)+"");  
        
        
        return parentLayout; 
	}


	
	
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		
		LinearLayout childLayout = (LinearLayout) View.inflate(context, R.layout.item_body, null);
		TextView time=(TextView) childLayout.findViewById(R.id.item_boby_time);
		TextView name=(TextView) childLayout.findViewById(R.id.item_boby_name);
		
		String sqzt=null;
		String sqt=null;
		
		// Recomputes the filtered children so childPosition indexes the same order that
		// getChildrenCount counted.
		List<DataConstructor> linlist=puanduan(glist.get(groupPosition)).get(childPosition);
		
		for(int i=0;i<linlist.size();i++){
			
			if(linlist.get(i).getId().equals("A01004")&&linlist.get(i).getId().indexOf("Text")<=-1)
			sqzt=linlist.get(i).getValue();
			
			if(linlist.get(i).getId().equals("A01002"))
			sqt=linlist.get(i).getValue();
			
			
		}
		
		time.setText(sqt);
		Log.i("my", "sqz=="+sqzt);
		// If the row has no A01004 entry sqzt is null; like unknown states, this leaves the
		// name text unchanged.
		if("SQZT1".equals(sqzt))
			name.setText("草稿");
		else if("SQZT2".equals(sqzt))
			name.setText("流程中");
		else if("SQZT3".equals(sqzt))
			name.setText("审批通过");
		
		
		// The SlideView wraps the inflated child layout and is what the list displays; it also
		// receives the row's record and tabname.
		SlideView slideView=new SlideView(context, context.getResources(), childLayout,linlist,tabname);
		
		return slideView;
	}
	
	 @Override
	    public boolean isChildSelectable(int groupPosition, int childPosition) {
	        return true;
	    }
	
	 @Override
	    public boolean hasStableIds() {
	        return true;
	    }
	 
     /**
      * Returns, in clist order, each record holding an entry whose value equals the group's
      * code_allid and whose text contains "申请类型"; a record is added once per such entry, and the
      * list is empty when nothing matches. Example: a record with an entry of value "G1" and text
      * "申请类型" falls under the group whose code_allid is "G1".
      */
     public List<List<DataConstructor>> puanduan(LocalInformation infor){
		 
		 List<List<DataConstructor>> clist2=new ArrayList<List<DataConstructor>>();
		 
		 for(int i=0;i<clist.size();i++){
			 
			 for(int j=0;j<clist.get(i).size();j++){
				 
				 if(infor.getCode_allid().equals(clist.get(i).get(j).getValue())&&clist.get(i).get(j).getText().indexOf("申请类型")>-1){
					 
					 clist2.add(clist.get(i));
					 
				 }
				 
			 }
		 }
		 
		 return clist2;
	 }
	
}
