/*
 * Fills a list of student rows, each a photo and a name, from records given as lists of
 * DataConstructor fields. Rows are recycled through the view tag, and each call walks every field
 * of the record, logging its id and show flag.
 */
package com.lorrovex.hzn.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/***
 * 学生头像适配器
 * **/
@SuppressLint("InflateParams")
public class XSDAAdapter extends BaseAdapter {
	List<List<DataConstructor>> list;
	Context context;
	LayoutInflater inflater;

	/****
	 * 学生头像適配器
	 * ***/
	public XSDAAdapter(Context context, List<List<DataConstructor>> list) {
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
		Verview verview = new Verview();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_items, null);
			verview.photo = (ImageView) convertView.findViewById(R.id.mImage);
			verview.name = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(verview);
		}
		verview = (Verview) convertView.getTag();
		List<DataConstructor> stu = list.get(position);
		for (int i = 0; i < stu.size(); i++) {
			Log.i("my", "id="+stu.get(i).getId()+"  show="+stu.get(i).getShow());
			// The JHXKEYA value names the photo: its ".jpg" is stripped and added back to build
			// the image URL, so "p7.jpg" and "p7" load the same file. A null or empty value falls
			// back to the head_portrait drawable, and a record with no JHXKEYA field leaves the
			// photo view as it was.
			if (stu.get(i).getId().equals("JHXKEYA")) {
				if(stu.get(i).getValue()!=null&&!stu.get(i).getValue().equals("")){
					String mkey=stu.get(i).getValue().replace(".jpg", "");
					String url = "http://www.school-portal.example/DataImages/"+mkey+".jpg";
					ImageLoader.getInstance().displayImage(url,verview.photo);
				}else{
					verview.photo.setImageResource(R.drawable.head_portrait);
				}
				
			}
			// Each field whose show flag is "1" writes its value to the name view, so when several
			// fields qualify the last one in the list is shown.
			if (stu.get(i).getShow().equals("1")) {
				verview.name.setText(stu.get(i).getValue());
			}
		}

		return convertView;
	}

	class Verview {
		ImageView photo;
		TextView name;
	}
}
