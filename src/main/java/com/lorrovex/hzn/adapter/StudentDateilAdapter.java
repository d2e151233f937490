/*
 * Shows a flat list of DataConstructor fields as two-column rows, with the field's text and a
 * trailing colon on the left and its value on the right. Rows are recycled through the view tag,
 * so the two text views are looked up only when a row is first inflated.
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
import com.lorrovex.hzn.bean.DataConstructor;

import java.util.List;

/****
 * 学生资料界面listview填充器
 * ***/

@SuppressLint("InflateParams")
public class StudentDateilAdapter extends BaseAdapter {
	Context context;
	List<DataConstructor> list;
	LayoutInflater inflater;

	public StudentDateilAdapter(Context context, List<DataConstructor> list) {
		super();
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder made here is kept only when a new row is inflated; for a recycled row it is
		// replaced by the stored tag.
		Viewtag viewtag = new Viewtag();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.studentmore_listview_item,
					null);
			viewtag.left = (TextView) convertView
					.findViewById(R.id.studentmore_listitem_left);
			viewtag.right = (TextView) convertView
					.findViewById(R.id.studentmore_listitem_right);
			convertView.setTag(viewtag);
		}
		viewtag = (Viewtag) convertView.getTag();
		DataConstructor data = list.get(position);
		// A field with text "Class" and value "3" shows "Class:" and "3", and a null text shows
		// "null:".
		viewtag.left.setText(data.getText() + ":");
		viewtag.right.setText(data.getValue());
		return convertView;
	}

	class Viewtag {
		TextView left, right;
	}

}
