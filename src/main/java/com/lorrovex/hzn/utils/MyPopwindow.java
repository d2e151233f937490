/*
 * Shows dimmed popup pickers over an Activity and acts on the row the user picks: a camera/gallery
 * chooser, an expandable list whose child pick refreshes a push fragment, a list that inserts a
 * new record and opens its detail screen, a list that updates one field of an existing record, and
 * a multi-mode list that stores ids or opens chart screens. Each show method overwrites the shared
 * fields (activity, window, para and its own mode data) that its item listener reads later, so the
 * listeners act on the popup shown most recently. Server calls run through DataUtil threads and
 * answer through the Handler stored in ConstParas.handler just before the call. Dismissing any
 * popup restores the window alpha through listen.
 */
package com.lorrovex.hzn.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AchieveMentModifyActivity;
import com.lorrovex.hzn.activity.ApplyDeailActivity;
import com.lorrovex.hzn.activity.TuBiaoActivity;
import com.lorrovex.hzn.adapter.ChoiceJSAdapter;
import com.lorrovex.hzn.adapter.PopWindowAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.GroupItem;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.fragment.QueryPushFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

@SuppressLint({ "NewApi", "InflateParams", "ClickableViewAccessibility" })
public class MyPopwindow {
	Activity activity;
	PopupWindow window;
	// Static, so the capture target set by showPopwindow is shared by every instance and read
	// later by method().
	static Uri photouri;
	static String name;
	// Names chosen through mylistener's successful updates, newest first; it stays null until the
	// first one and is handed out by backtext.
	List<String> text = null;
	// Attributes of the host Activity's window; the show methods lower alpha to 0.7 to dim it and
	// listen sets it back to 1.
	WindowManager.LayoutParams para;
	ChoiceJSAdapter adpter;
	DataConstructor mdata;
	List<FieldModel> applist;
	String bianma, keyid;
	TextView mtv;
	FunctionInformation func = new FunctionInformation();
	Context context;
	SelectFields[] selectFields;
	String tablename, str;
	MyProgressDialog md = new MyProgressDialog();
	// Expandable-list child pick: closes the popup, publishes the chosen GroupItem through
	// DataUtil.item and asks QueryPushFragment to refresh with "2". Returning false leaves the
	// click unconsumed.
	ExpandableListView.OnChildClickListener pushlistener = new ExpandableListView.OnChildClickListener() {

		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			window.dismiss();
			GroupItem item = (GroupItem) adpter.getChild(groupPosition,
					childPosition);
			DataUtil.item = item;
			QueryPushFragment.onresh("2");
			return false;
		}
	};
	AdapterView.OnItemClickListener applistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			final LocalInformation appinfor = (LocalInformation) parent
					.getItemAtPosition(position);
			// Replaced on every click, so only the latest request's reply is handled here; a what
			// of 1000 opens the detail screen for the inserted record, and any other value toasts
			// msg.obj.
			ConstParas.handler = new Handler() {
				public void handleMessage(android.os.Message msg) {
					if (msg.what == 1000) {
						updelete(msg);
						window.dismiss();
						try {
							// If msg.obj is not a JSONArray the cast throws, and the catch toasts
							// its text instead.
							JSONArray obj = (JSONArray) msg.obj;
						} catch (Exception e) {
							toast(msg.obj.toString());
						}
					} else {
						toast(msg.obj.toString());
					}
				};
			};
			// Builds one insert field per selectFields entry and matches it by index to applist,
			// so applist needs at least selectFields.length entries. Example: if applist entry 2
			// is named "申请人", field 2 gets the current user's key; names with no match get an
			// empty value.
			SelectFields[] fields = new SelectFields[selectFields.length];
			for (int j = 0; j < selectFields.length; j++) {
				SelectFields field;
				if (applist.get(j).getFieldname().equals("申请类型")) {
					field = new SelectFields(selectFields[j].getId(),
							appinfor.getCode_allid(), "C", "false", "");
				} else if (applist.get(j).getFieldname().equals("申请状态")) {
					field = new SelectFields(selectFields[j].getId(), "SQZT1",
							"C", "false", "");

				} else if (applist.get(j).getFieldname().equals("申请人")) {
					field = new SelectFields(selectFields[j].getId(),
							DataUtil.userinfor.getUserKey(), "C", "false", "");
				} else if (applist.get(j).getFieldname().equals("申请时间")) {
					field = new SelectFields(selectFields[j].getId(),
							DataUtil.getDate(), "C", "false", "");
				} else {
					field = new SelectFields(selectFields[j].getId(), "", "C",
							"false", "");
				}
				fields[j] = field;
			}
			// The reply arrives on the handler set above, which passes it to updelete.
			DataUtil.startThreadAddRtn("insert", tablename, fields);
		}
	};
	AdapterView.OnItemClickListener mylistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			final LocalInformation local = (LocalInformation) parent
					.getItemAtPosition(position);
			// Any reply first hides the progress dialog and closes the popup. On what 1000 the
			// tapped name is written to mtv and recorded in text before the cast below, so an obj
			// that is not a JSONArray leaves those updates in place and only adds a toast.
			ConstParas.handler = new Handler() {
				public void handleMessage(android.os.Message msg) {
					md.hideProgressDialog();
					window.dismiss();
					if (msg.what == 1000) {
						try {
							mtv.setText(local.getName());
							// text starts null, so the list is created on the first recorded
							// selection.
							if (text == null) {
								text = new ArrayList<String>();
							}
							text.add(0, local.getName());
							JSONArray obj = (JSONArray) msg.obj;
						} catch (Exception e) {
							toast(msg.obj.toString());
						}
					} else {
						toast(msg.obj.toString());
					}
				};
			};
			// Without mdata no request is sent, though the handler above is already installed.
			if (mdata != null) {
				// The column name is the view id minus "Text": an id "XMText" yields "XM", and its
				// new value is the tapped item's code id.
				String updateField = mdata.getId().replace("Text", "");
				String updateValue = local.getCode_allid();
				SelectFields field = new SelectFields(updateField, updateValue,
						"C", "false", "");
				// The second field pairs the record key keyid with "JHXKEYA", using "true" and "="
				// where the value field uses "false" and "".
				SelectFields field1 = new SelectFields("JHXKEYA", keyid, "C",
						"true", "=");
				SelectFields[] fields = { field, field1 };
				// The dialog stays up until the handler receives a reply.
				md.showProgressDialog("", "正在修改数据...", activity);
				DataUtil.startThread("update", bianma, fields);
			}

		}

	};
	// The back key closes the popup; returning false still lets the event propagate.
	View.OnKeyListener listeners2 = new View.OnKeyListener() {

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {

			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (window != null) {
					window.dismiss();
				}

			}
			return false;
		}
	};
	// Touches that reach the content view itself close the popup and are consumed.
	View.OnTouchListener listens = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			window.setFocusable(false);
			window.dismiss();
			return true;
		}
	};
	// Undoes the dimming applied when the popup was shown.
	PopupWindow.OnDismissListener listen = new PopupWindow.OnDismissListener() {

		@Override
		public void onDismiss() {
			para.alpha = 1;
			activity.getWindow().setAttributes(para);
		}
	};
	// Every button click ends by dismissing the popup, after launching the camera or the gallery
	// for the two pick buttons.
	View.OnClickListener listeners = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {

			case R.id.getpictrue_bypaizhao:
				method();

				break;
			case R.id.getpictrue_byphoto:
				picmethod();

				break;
			case R.id.getpictrue_dimiss:
				window.dismiss();
				break;
			}
			window.dismiss();
		}
	};

	// Bottom-anchored picture-source chooser. The uri is kept for method() as the camera's output
	// target, and the Activity receives results with request codes 1 (camera) and 2 (gallery).
	public void showPopwindow(Activity context, View touxiang, Uri uri) {
		photouri = uri;
		activity = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.getpictrue_layout, null);
		window = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		para = context.getWindow().getAttributes();
		para.alpha = 0.7f;
		context.getWindow().setAttributes(para);
		window.setFocusable(true);
		view.setFocusableInTouchMode(true);

		ColorDrawable dw = new ColorDrawable(0x19E64DFF);

		window.setBackgroundDrawable(dw);
		window.setAnimationStyle(R.style.mypopwindow_anim_style);
		// On devices judged to have an on-screen navigation bar, the popup is raised by the bar's
		// height so it sits above it.
		if (checkDeviceHasNavigationBar(activity)) {
			window.showAtLocation(touxiang, Gravity.BOTTOM, 0,
					getNavigationBarHeight());

			para.alpha = 0.7f;
		} else {
			window.showAtLocation(touxiang, Gravity.BOTTOM, 0, 0);
		}
		Button photo = (Button) view.findViewById(R.id.getpictrue_byphoto);
		Button camera = (Button) view.findViewById(R.id.getpictrue_bypaizhao);
		Button dismiss = (Button) view.findViewById(R.id.getpictrue_dimiss);
		photo.setOnClickListener(listeners);
		camera.setOnClickListener(listeners);
		dismiss.setOnClickListener(listeners);
		window.setOnDismissListener(listen);
	}

	// True only when the device reports neither a permanent menu key nor a back key, which is
	// taken as a sign that those keys are drawn on screen.
	public static boolean checkDeviceHasNavigationBar(Context activity) {
		@SuppressWarnings("deprecation")
		boolean hasMenuKey = ViewConfiguration.get(activity)
				.hasPermanentMenuKey();
		boolean hasBackKey = KeyCharacterMap
				.deviceHasKey(KeyEvent.KEYCODE_BACK);

		if (!hasMenuKey && !hasBackKey) {

			return true;
		}
		return false;
	}

	private int getNavigationBarHeight() {
		Resources resources = activity.getResources();
		// Looks up the platform's "navigation_bar_height" dimension by name and returns it in
		// pixels.
		int resourceId = resources.getIdentifier("navigation_bar_height",
				"dimen", "android");
		int height = resources.getDimensionPixelSize(resourceId);
		Log.v("dbw", "Navi height:" + height);
		return height;
	}

	// Child picks are handled by pushlistener; str is kept as keyid.
	public void showPopwindowExpaandlistview(Activity context,
			List<Group> datalist, View touxiang, String str) {
		activity = context;
		keyid = str;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.pushpop_layout, null);
		window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		int mHeght = ScreenUtils.getScreenHeight(activity);
		int mWidth = ScreenUtils.getScreenWidth(activity);
		// The popup is 80% of the screen on each axis: a 1920 by 1080 screen gives a 1536 by 864
		// window.
		window.setHeight((int) (mHeght * 0.8));
		window.setWidth((int) (mWidth * 0.8));
		para = context.getWindow().getAttributes();
		para.alpha = 0.7f;
		context.getWindow().setAttributes(para);
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		window.setAnimationStyle(R.style.PopupAnimation);
		window.getContentView().setOnTouchListener(listens);
		view.setFocusableInTouchMode(true);
		TextView text = (TextView) view.findViewById(R.id.mclass_choice_title);
		text.setText("选择课表");
		window.showAtLocation(touxiang, Gravity.CENTER, 0, 0);
		view.setOnKeyListener(listeners2);
		ExpandableListView listview = (ExpandableListView) view
				.findViewById(R.id.push_expandlistview);
		adpter = new ChoiceJSAdapter(activity, datalist, activity);
		listview.setAdapter(adpter);
		listview.setOnChildClickListener(pushlistener);
		window.setOnDismissListener(listen);

	}

	// Insert picker: the arguments are kept for applistener, which builds the insert from them
	// when a row is tapped.
	public void showPopwindowlist2(Activity context,
			List<LocalInformation> datalist, List<FieldModel> mlist,
			View touxiang, String tabname, SelectFields[] sfieds,
			FunctionInformation func) {
		activity = context;
		tablename = tabname;
		selectFields = sfieds;
		applist = mlist;
		this.func = func;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.mclass_choice, null);
		window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		int mHeght = ScreenUtils.getScreenHeight(activity);
		int mWidth = ScreenUtils.getScreenWidth(activity);
		window.setHeight((int) (mHeght * 0.8));
		window.setWidth((int) (mWidth * 0.8));
		para = context.getWindow().getAttributes();
		para.alpha = 0.7f;
		context.getWindow().setAttributes(para);
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		window.setAnimationStyle(R.style.PopupAnimation);
		window.getContentView().setOnTouchListener(listens);
		view.setFocusableInTouchMode(true);
		TextView text = (TextView) view.findViewById(R.id.mclass_choice_title);
		text.setText("添加申请类型");
		window.showAtLocation(touxiang, Gravity.CENTER, 0, 0);
		view.setOnKeyListener(listeners2);
		ListView listview = (ListView) view
				.findViewById(R.id.mclass_choice_listview);
		PopWindowAdapter adpter = new PopWindowAdapter(datalist, context);
		listview.setAdapter(adpter);
		listview.setOnItemClickListener(applistener);
		window.setOnDismissListener(listen);
	}

	// Parses the reply against applist and opens ApplyDeailActivity with the first parsed row list
	// and func. The parse must yield at least one row, and that row list must be an ArrayList of
	// Parcelable for the cast to hold.
	public void updelete(Message msg) {
		List<List<DataConstructor>> listitem = ParsonData.resovleJson(msg,
				applist);
		Intent intent = new Intent(activity, ApplyDeailActivity.class);
		intent.putParcelableArrayListExtra("infor",
				(ArrayList<? extends Parcelable>) listitem.get(0));
		intent.putExtra("func", func);
		activity.startActivity(intent);
	}

	// Update picker: touxiang must be a TextView, since it is cast to mtv and later shows the
	// chosen name; mdata also supplies the title text.
	public void showPopwindowlist(Activity context, View touxiang,
			List<LocalInformation> datalist, DataConstructor mdata,
			String bianma, String Keyid) {
		activity = context;
		this.bianma = bianma;
		this.mdata = mdata;
		keyid = Keyid;
		mtv = (TextView) touxiang;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.mclass_choice, null);
		window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		int mHeght = ScreenUtils.getScreenHeight(activity);
		int mWidth = ScreenUtils.getScreenWidth(activity);
		window.setHeight((int) (mHeght * 0.8));
		window.setWidth((int) (mWidth * 0.8));
		para = context.getWindow().getAttributes();
		para.alpha = 0.7f;
		context.getWindow().setAttributes(para);
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		window.setAnimationStyle(R.style.PopupAnimation);
		window.showAtLocation(touxiang, Gravity.CENTER, 0, 0);
		window.getContentView().setOnTouchListener(listens);
		view.setFocusableInTouchMode(true);
		TextView text = (TextView) view.findViewById(R.id.mclass_choice_title);
		text.setText("修改" + mdata.getText());
		view.setOnKeyListener(listeners2);
		ListView listview = (ListView) view
				.findViewById(R.id.mclass_choice_listview);
		PopWindowAdapter adpter = new PopWindowAdapter(datalist, context);
		listview.setAdapter(adpter);
		listview.setOnItemClickListener(mylistener);
		window.setOnDismissListener(listen);
	}

	// Camera capture writes the full image to photouri when showPopwindow has set one; the result
	// returns with request code 1.
	public void method() {
		final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photouri);
		activity.startActivityForResult(intent, 1);
	}

	// Picks from external images in the gallery; the result returns with request code 2.
	public void picmethod() {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		activity.startActivityForResult(intent, 2);
	}

	// Inserts an empty MediaStore image entry titled "myimg" plus the current milliseconds, with
	// ".jpeg" added to the display name, and returns the Uri that the insert gives. That Uri can
	// serve as the uri argument to showPopwindow.
	public Uri creteuri() {
		String name = "myimg" + System.currentTimeMillis();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, name);
		values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpeg");
		Uri uri = activity.getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		return uri;
	}

	// Acts on the str set by showPopwindowlist3. Modes "1" and "2" show the name and store its
	// code id in DataUtil.typeid or timeid. Mode "3" hands the item to AchieveMentModifyActivity.
	// Modes "4" and "5" open TuBiaoActivity with it as "kaos" or "km". Modes "6" and "7" refresh
	// the current TuBiaoActivity with it in the first or second slot. Modes 3, 6 and 7 cast
	// activity, so the popup must be opened from that Activity type. Any other mode only
	// dismisses.
	AdapterView.OnItemClickListener addnewslistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			LocalInformation loca = (LocalInformation) parent
					.getItemAtPosition(position);
			if (str.equals("1")) {
				mtv.setText(loca.getName());
				DataUtil.typeid = loca.getCode_allid();
			} else if (str.equals("2")) {
				mtv.setText(loca.getName());
				DataUtil.timeid = loca.getCode_allid();
			} else if (str.equals("3")) {
				mtv.setText(loca.getName());
				((AchieveMentModifyActivity) activity)
						.getachievementfies(loca);
			} else if (str.equals("4")) {
				Intent intent = new Intent(activity, TuBiaoActivity.class);
				intent.putExtra("type", "4");
				intent.putExtra("kaos", loca);
				intent.putExtra("func", func);
				activity.startActivity(intent);
			} else if (str.equals("5")) {
				Intent intent = new Intent(activity, TuBiaoActivity.class);
				intent.putExtra("type", "5");
				intent.putExtra("km", loca);
				intent.putExtra("func", func);
				activity.startActivity(intent);

			} else if (str.equals("6")) {
				((TuBiaoActivity) activity).reflsh(loca, null);
			} else if (str.equals("7")) {
				((TuBiaoActivity) activity).reflsh(null, loca);
			}

			window.dismiss();
		}
	};

	// The mode string mstr picks the title here and the action in addnewslistener; unknown modes
	// keep the layout's own title.
	public void showPopwindowlist3(Activity context,
			List<LocalInformation> datalist, FunctionInformation func,
			TextView touxiang, String mstr) {
		this.func = func;
		this.str = mstr;
		this.mtv = touxiang;
		activity = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.mclass_choice, null);
		window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		int mHeght = ScreenUtils.getScreenHeight(activity);
		int mWidth = ScreenUtils.getScreenWidth(activity);
		window.setHeight((int) (mHeght * 0.8));
		window.setWidth((int) (mWidth * 0.8));
		para = context.getWindow().getAttributes();
		para.alpha = 0.7f;
		context.getWindow().setAttributes(para);
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		window.setAnimationStyle(R.style.PopupAnimation);
		window.getContentView().setOnTouchListener(listens);
		view.setFocusableInTouchMode(true);
		TextView text = (TextView) view.findViewById(R.id.mclass_choice_title);
		if (str.equals("1")) {
			text.setText("请选择消息类型");
		} else if (str.equals("2")) {
			text.setText("请选择有效时间");
		} else if (str.equals("3")) {
			text.setText("选择考试场次");
		} else if (str.equals("4")) {
			text.setText("请选择考试场次");
		} else if (str.equals("5")) {
			text.setText("请选择科目");
		} else if (str.equals("6")) {
			text.setText("请选择科目");
		} else if (str.equals("7")) {
			text.setText("请选择考试场次");
		}

		window.showAtLocation(touxiang, Gravity.CENTER, 0, 0);
		view.setOnKeyListener(listeners2);
		ListView listview = (ListView) view
				.findViewById(R.id.mclass_choice_listview);
		PopWindowAdapter adpter = new PopWindowAdapter(datalist, context);
		listview.setAdapter(adpter);
		listview.setOnItemClickListener(addnewslistener);
		window.setOnDismissListener(listen);
	}

	// Null until mylistener records a successful change; after that it holds the chosen names,
	// newest first.
	public List<String> backtext() {
		return text;

	}

	// Uses the activity from the latest show call.
	public void toast(String str) {
		Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
	}

}
