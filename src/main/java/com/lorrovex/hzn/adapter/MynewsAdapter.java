/*
 * Feeds a list view in which each row is one record, given as a list of DataConstructor id/value
 * pairs. getView picks the fields it needs out of the record by id. It then loads a picture or a
 * placeholder and fills a text row. Finally it hands that row to a new SlideView2 along with the
 * record, the table name built once in the constructor, the FunctionInformation, this adapter, the
 * whole list and the list view. The fields uri and image are overwritten on each getView call, so
 * they only hold the values of the row built last.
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
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.views.Mylistview;
import com.lorrovex.hzn.views.SlideView2;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MynewsAdapter extends BaseAdapter{
	List<List<DataConstructor>>list;
	Context context;
	String tabname;
	ImageView image;
	FunctionInformation func;
	Mylistview mListView;
	MyProgressDialog md2=new MyProgressDialog();
	String uri="";
	LayoutInflater inflater;
	public MynewsAdapter(Context context,List<List<DataConstructor>>list,FunctionInformation func,Mylistview mListView){
		super();
		this.context=context;
		this.list=list;
		this.mListView=mListView;
		this.func=func;
		// The table name is "USR" + EnterpriseKey + "EXT" + UnitKey + LibKey + TabreKey, so keys
		// "1", "2", "3", "4" give "USR1EXT234". A null key becomes the text "null", and a null
		// func throws here.
		this.tabname="USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()+func.getLibKey()+func.getTabreKey();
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
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Each call inflates its own row layout and wraps it in a new SlideView2 further down.
		LinearLayout layout=(LinearLayout) View.inflate(context, R.layout.item_body, null);
		Verview ver=new Verview();
		ver.title=(TextView) layout.findViewById(R.id.item_boby_time);
		ver.name=(TextView) layout.findViewById(R.id.item_boby_name);
		ver.time=(TextView) layout.findViewById(R.id.item_time_textview);
		ver.image=(ImageView) layout.findViewById(R.id.item_imageview);
		image=ver.image;
		List<DataConstructor> stu = list.get(position);
			String strtitle = "";
			String strtype = "";
			String strtime = "";
			String strname = "";
			uri = "";
			// Fields are matched by exact id. If an id occurs twice, the later value wins, and an
			// absent id leaves its string empty.
			for (int i = 0; i < stu.size(); i++) {
				if (stu.get(i).getId().equals("A01004")) {
					strtitle = stu.get(i).getValue();
				}
				if (stu.get(i).getId().equals("A01016")) {
					strtype = stu.get(i).getValue();
				}
				if (stu.get(i).getId().equals("A01007")) {
					strtime = stu.get(i).getValue();
				}
				if (stu.get(i).getId().equals("A01008Text")) {
					strname = stu.get(i).getValue();
				}
				// uri is reset for every row, so a record without an A01010 field shows the
				// no-picture placeholder.
				if (stu.get(i).getId().equals("A01010")) {
					if(stu.get(i).getValue()!=null&&!stu.get(i).getValue().equals("")){
						// The picture key is the first field's value followed by this field's
						// value, so a first value "ab" and this value "c.jpg" give "abc.jpg".
						uri=stu.get(0).getValue()+stu.get(i).getValue();
					}else{
						uri="";
					}
				}
			}
			
		if (uri.equals("")) {
				image.setImageResource(R.drawable.nopicture);
		}else{
			// replace strips every ".jpg" before one is appended. So "abc.jpg" and "abc" both end
			// in "abc.jpg", while "x.jpg.jpg" becomes "x.jpg".
			String url = "http://www.school-portal.example/DataImages/"+uri.replace(".jpg", "")+".jpg";
			ImageLoader.getInstance().displayImage(url,image);
		}
		ver.title.setText(strtitle);
		ver.time.setText(strtime);
		// Only these three status codes set the name view, each with its own prefix; any other
		// status leaves the view with the layout's own text.
		if (strtype.equals("XXZT01")) {
			ver.name.setText("(草稿)" + strname);
		} else if (strtype.equals("XXZT02")) {
			ver.name.setText("(已发布)" + strname);
		} else if (strtype.equals("XXZT03")) {
			ver.name.setText("(已过期)" + strname);
		}
		SlideView2 slideView = new SlideView2(context, context.getResources(), layout, stu,tabname,func,this,list,mListView);
		return slideView;
	}
	public void getpic(final ImageView image,final String uri){
	
	}
	class Verview{
		TextView title,name,time;
		ImageView image;
		
	}


	/**
	 * Shows str as a short toast in the context given to the constructor.
	 */
	public void toast(String str){
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();;
	}
}
