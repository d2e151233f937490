/*
 * Fills a grid with one cell per FunctionInformation, showing the icon that DataUtil.geticon gives
 * for the cell's icon id and the prefix passed to the constructor, plus the function name. Cells
 * are inflated once with wrap-content layout parameters and a holder, then reused for later
 * positions.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ScreenUtils;

import java.util.List;

@SuppressLint("InflateParams") 
public class MyGridAdapter extends BaseAdapter {

	private Context mContext;
	List<FunctionInformation> list;
	String iconPrefix;
	
	public MyGridAdapter(Context mContext, List<FunctionInformation> list,String iconPrefix) {
		this.mContext = mContext;
		this.list=list;
		this.iconPrefix=iconPrefix;
	}

	public int getCount() {
		
		return list==null?0:list.size();
	}

	public Object getItem(int position) {
		
		return list.get(position);
	}

	public long getItemId(int position) {
		
		// Position doubles as the id.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		
		if(convertView==null){
		convertView=LayoutInflater.from(mContext).inflate(R.layout.grid_item, null);
		viewholder holder=new viewholder();
		
		holder.iv=(ImageView) convertView.findViewById(R.id.iv_item);
		holder.tv=(TextView) convertView.findViewById(R.id.tv_item);
		
		//通过设置高和宽可以调高和矮
		ScreenUtils.getScreenHeight(mContext);
		
		// Sizes the cell to its content; the params are set only on inflation and stay with the
		// view when it is recycled.
		AbsListView.LayoutParams params=new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,AbsListView.LayoutParams.WRAP_CONTENT); 
		
		convertView.setLayoutParams(params);
		
		convertView.setTag(holder);
		}
		
		final viewholder holder=(viewholder) convertView.getTag();
		
		FunctionInformation dyna=list.get(position);

		// Icon and name are rebound on every call, so a recycled cell never keeps the previous
		// function's icon or text.
		holder.iv.setImageResource(DataUtil.geticon(dyna.getIconID(),iconPrefix));
		holder.tv.setText(dyna.getFuncName());
		
		return convertView;
	}

	class viewholder{
		
		ImageView iv;
		TextView tv;
	}
	

}
