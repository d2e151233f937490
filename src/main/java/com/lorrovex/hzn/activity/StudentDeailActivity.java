/*
 * Shows one student's record from the "data" extra and lets the user edit its fields or replace
 * its photo. The record's first three fields go into a header and the rest into a list. onCreate
 * must call initview before initdata, which fills those views, and initdata before
 * initphotofilename, whose directory path uses the school, grade and class values that initdata
 * sets. Field edits start a DataUtil thread and are handled by the Handler that gethand installs
 * on ConstParas.handler, which writes the value back through updetelist. Photos return in
 * onActivityResult and are scaled and saved locally, then optionally Base64-uploaded on a worker
 * thread whose outcome mHandler1 reports.
 */
package com.lorrovex.hzn.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentDateilAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.Alertdilog;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DBOperation;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.utils.PhotoUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.json.JSONArray;
import org.kobjects.base64.Base64;

@SuppressLint("InflateParams")
public class StudentDeailActivity extends Activity {
	
	Intent intent;
	
	private ImageView back,photo;

	private TextView title;
	
	TextView t1,t2,t3,t4,t5,t6;
	
	private ListView listview;
	
	List<DataConstructor> list;
	
	StudentDateilAdapter adapter;
	
	/**
	 * Set by gethand before each request. "0" marks the pending reply as a typed edit and "1" as a
	 * code-list selection, and the shared handler branches on it.
	 */
	private String isedit = "0";
		
	/**
	 * Keyid is the value of the first entry in the data list. It is the record key in the update
	 * filter and the base name of the photo files.
	 */
	private String Keyid,bianma;
	
	String name;
	
	/**
	 * These stay empty unless initdata finds more than two header fields. They become the photo
	 * directory levels under uploadFile.
	 */
	private String currentStuSchool = "",currentStuGrade = "",currentStuClass = "";
		
	/**
	 * Base directory for photos. upload2Server reads filename directly under it, so it must keep
	 * its trailing slash.
	 */
	private String uploadFile = "/sdcard/";
	
	/**
	 * Absolute path uploadFile/school/grade/class/Keyid, with no extension. The camera branch of
	 * onActivityResult reads the photo from here.
	 */
	private String filePath = "";
	
	RelativeLayout network;
	
	/**
	 * Passed to MyPopwindow when the photo is tapped. It is null until initphotofilename runs.
	 */
	private Uri imageUri;
	
	MyProgressDialog md = new MyProgressDialog();
	
	String tablename;
	
	View view;
	DBOperation db = new DBOperation();
	Context context;
	/**
	 * result is written by the upload thread and read by mHandler1 only after that thread sends
	 * its message.
	 */
	String result,path;
	/**
	 * Holds the last typed or chosen value, shared by the edit dialog callback and the reply
	 * handler.
	 */
	private String mstr;
		  /**
		   * Created on the main thread, so it runs there after an upload. It deletes the temporary
		   * Keyid.jpg whether or not the upload worked, and only a result equal to "SUCCESS"
		   * counts as success; null or any other text shows the failure toast.
		   */
		  Handler mHandler1 = new Handler(){
				
			   @Override
			   public void handleMessage(Message msg) { 
				
				File myfile = new File(uploadFile,Keyid+".jpg");
				
				if(myfile.exists()){
					myfile.delete();
				}
				
				md.hideProgressDialog();
				if (result!=null) {
					
					if (result.equals("SUCCESS")) {
						 
						 toast("上传成功！");
						 
					} else {
						             
						     toast("上传失败！");
						
		}
		 
	       } else { 
	    	     
	    	      toast("上传失败！");
		  }
	         };
		  };	
	/**
	 * Shared by the back button, the photo, t1 and t2. Taps on t1 and t2 reach the default branch
	 * and do nothing.
	 */
	OnClickListener listener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			case R.id.head_back:
				finish();
				break;
			case R.id.studentmore_head_photo:
				MyPopwindow mpop = new MyPopwindow ();
				mpop.showPopwindow(StudentDeailActivity.this,photo,imageUri);
				break;
			default:
				break;
			}
		}
	};
	OnItemClickListener listviewener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			
			    // The row's right-hand text view, passed along so the reply handler can show the
			    // new value in place.
			    TextView tv = (TextView)view.findViewById(R.id.studentmore_listitem_right);
			    
			    gethand(parent,position,tv);
		    }

	    };

       
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			ExitApp.getInstance().addActivity(this);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.studentmore_layout);
			intent = getIntent();
			// The list must hold at least one entry, or get(0) throws.
			list = intent.getParcelableArrayListExtra("data");
			Keyid = list.get(0).getValue();
			bianma = intent.getStringExtra("bianma");
			func = intent.getParcelableExtra("func");
			// With enterprise key "A", unit "B", lib "C" and tabre "D", this builds "USRAEXTBCD".
			tablename = "USR"+func.getEnterpriseKey()+"EXT"+func.getUnitKey()
					+func.getLibKey()+func.getTabreKey();
			initview();
			registnetBroast();
			initdata();
			initphotofilename();
		}
		
		
		
		private void initphotofilename() {
			
			File dir = new File(uploadFile);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			
			File shollfile = new File(dir, currentStuSchool);
			if (!shollfile.exists()) {
				try {
					shollfile.mkdirs();
				} catch (Exception e) {
				}
			}
			
			File gradefile = new File(shollfile,currentStuGrade);
			if (!gradefile.exists()) {
				try {
					gradefile.mkdirs();
				} catch (Exception e) {
				}
			}
			File classfile = new File(gradefile, currentStuClass);
			if (! classfile.exists()) {
				try {
					classfile.mkdirs();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			File file = new File(classfile, Keyid);
			filePath = file.getAbsolutePath();
			imageUri = Uri.fromFile(file);
			
		}

		private void initview(){
			context = this;
			network = (RelativeLayout)findViewById(R.id.network_relativelayout);
			// Shows the offline banner only at startup; later connectivity changes are handled by
			// the receiver.
			if (!IsNetworkAvailable.isNetworkAvailable(this)) {
				network.setVisibility(View.VISIBLE);
			}
			 back = (ImageView)findViewById(R.id.head_back);
			 title = (TextView)findViewById(R.id.head_title);
			 listview = (ListView)findViewById(R.id.studentmore_listview);
			 // Inflated without a parent. It is added to the list only when initdata has enough
			 // fields.
			 view = LayoutInflater.from(context).inflate(R.layout.studentmore_head_layout, null);
			 back.setOnClickListener(listener);
			 photo = (ImageView)view.findViewById(R.id.studentmore_head_photo);
			 t1 = (TextView)view.findViewById(R.id.studentmore_head_t1);
			 t2 = (TextView)view.findViewById(R.id.studentmore_head_t2);
			 t3 = (TextView)view.findViewById(R.id.studentmore_head_t3);
			 t4 = (TextView)view.findViewById(R.id.studentmore_head_t4);
			 t5 = (TextView)view.findViewById(R.id.studentmore_head_t5);
			 t6 = (TextView)view.findViewById(R.id.studentmore_head_t6);
			 listview.setOnItemClickListener(listviewener);
			 t1.setOnClickListener(listener);
			 t2.setOnClickListener(listener);
			 photo.setOnClickListener(listener);
			 // If several entries have show "1", the last one sets the title; if none do, the
			 // title is left unchanged.
			 for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getShow().equals("1")) {
					title.setText(list.get(i).getValue());
				}
				
			}
			 
			
		}
		
		private void initdata() {
		
			for (int i = 0; i < list.size(); i++) {
				// The JHXKEYA entry's value is loaded into the photo view.
				if (list.get(i).getId().equals("JHXKEYA")&&list.get(i).getValue()!=null) {
					DataUtil.getHttpBitmap(list.get(i).getValue(), photo,context);
				}
			}
			List<DataConstructor> mlist = DataUtil.jugelist(list);
			
			// Needs more than two fields. With five, entries 0 to 2 fill the header and, after the
			// three removals, the adapter shows the remaining two. With two or fewer, neither the
			// header nor the adapter is set.
			if (mlist!=null&&mlist.size()>2) {
				t1.setText(mlist.get(0).getText()+":");
				t2.setText(mlist.get(0).getValue());
				currentStuSchool = mlist.get(0).getValue();
				t3.setText(mlist.get(1).getText()+":");
				t4.setText(mlist.get(1).getValue());
				currentStuGrade = mlist.get(1).getValue();
				t5.setText(mlist.get(2).getText()+":");
		    	t6.setText(mlist.get(2).getValue());
		    	currentStuClass = mlist.get(2).getValue();
				for (int i = 0; i < 3; i++) {
					mlist.remove(0);
				}
				
		    	adapter = new StudentDateilAdapter(context, mlist);
		    	listview.addHeaderView(view);
		    	listview.setAdapter(adapter);
			}
		}
		
		public void toast(String str){
			Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
		}

		/**
		 * 点击某行时弹出输入框或选择列表
		 * @param parent
		 * @param position
		 * @param tv
		 */
		public void gethand(AdapterView<?> parent,int position,final TextView tv){

			// The header view was added with null data, so tapping it gives null here and the type
			// check below skips it.
			final DataConstructor mdata = (DataConstructor) parent.getItemAtPosition(position);
			// Replaced on every tap, so only the most recently tapped row receives the reply.
			ConstParas.handler = new Handler() {
				public void handleMessage(Message msg) {
				
					md.hideProgressDialog();
					// Only what code 1000 is handled as data; any other code toasts msg.obj.
					if (msg.what == 1000) {
						try {
							
						// For a typed edit, mstr was already set by the dialog before the request
						// started; here it is copied into the row and the list.
						if (isedit.equals("0")) {
							if(mstr!=null){
								updetelist(mdata,mstr);
								tv.setText(mstr);
							}
							
						} else if (isedit.equals("1")) {
							
							MyPopwindow pop = new MyPopwindow (); 
							// The reply is parsed into code items and shown as a popup list. The
							// first entry of backtext() is stored, and a non-empty one is written
							// into the list.
							List<LocalInformation> list = ParsonData.resultCompanyitem(msg);
							pop.showPopwindowlist(StudentDeailActivity.this,tv, list,mdata,tablename,Keyid);
							mstr = pop.backtext().get(0);
							if (!mstr.equals("")) {
								updetelist(mdata,mstr); 
							}
						}
						// If msg.obj is not a JSONArray, the cast throws into the catch, which
						// toasts msg.obj only in typed-edit mode.
						JSONArray obj = (JSONArray)msg.obj;
		
						} catch (Exception e) {
							if (isedit.equals("0")) {
								toast(msg.obj.toString());
							}
						}
					} else {
						toast(msg.obj.toString());
					}
				}
			};
			if(mdata!=null&&mdata.getType()!=null){
				
				if (mdata.getType().equals("")) {
					/*
					 * 代表需要在输入框输入数据
					 */
					isedit = "0";
					
					Alertdilog.showEditDialog(context,"修改"+mdata.getText(),"", "确定","取消", new Alertdilog.Recalledit() {
						
						@Override
						public void mycall(Boolean istrue,String str) {
							if(istrue){
								mstr = str;
								/*
								 * 在该数据所在的表中修改数据
								 */
								md.showProgressDialog("", "正在修改数据...", context);
								// The field name is the id with "Text" removed, so "NameText"
								// updates "Name". The second field limits the update to the row
								// whose JHXKEYA equals Keyid.
								String updateField = mdata.getId().replace("Text","");//修改字段
								String updateValue = str;//修改的值
								SelectFields field = new SelectFields(updateField, updateValue, "C", "false", "");
								SelectFields field1 = new SelectFields("JHXKEYA", Keyid, "C", "true","=");
								SelectFields[] fields = {field,field1};

								DataUtil.startThread("update", tablename, fields);
								
							}
						}
					});
				} else {
					isedit = "1";
				
					/*
					 * 代表选择某一个值
					 */
				String table = mdata.getType().split("\\|")[0];
				String s = mdata.getType().split("\\|")[1];
				String bs = mdata.getType().split("\\|")[2];
				SelectFields[] fields = ConstMethod.genSysFields("USRSYSCode");
				String where = "";
				// Only tables whose names contain CodeData get a CodeBS filter from the third
				// part; others return all rows, sorted ascending by CodeALLID.
				if (table.indexOf("CodeData") > -1) {
					where = "CodeBS='"+bs+"'";
				}
				md.showProgressDialog("", "正在获取数据...", context);
				DataUtil.startThread("select", table,where,"CodeALLID", "ASC", fields);
					return;
				}
				}
		}
		
		/**
		 * 修改数据
		 * @param mdata 修改的数据
		 * @param string 修改的值
		 */
		public void updetelist(DataConstructor mdata, String string) {
		
			// Updates every entry with a matching id. The visible row text is set separately by
			// the caller.
			for (int i = 0; i < list.size(); i++) {
				if (mdata.getId().equals(list.get(i).getId())) {
					list.get(i).setValue(string);
				}		
			}
		}
		//相机开关
		boolean isFromCamera = false;
		/**
		 * Set from the camera file in request 1 and used only when saveCropAvator gets isphoto
		 * true.
		 */
		int degree =0;

		FunctionInformation func;
		
		Bitmap newBitmap;
		
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 reads the camera photo from filePath; request 2 uses the gallery Uri. A null
		// data in request 2 does nothing.
		switch (requestCode) {
		case 1:// 相机返回
			if (resultCode == Activity.RESULT_OK) {
				if (!Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					toast("SD不可用");
					return;
				} else {
					isFromCamera = true;
					File file = new File(filePath);
					// degree为旋转的角度，用于判断是否需要旋转照片
					degree = PhotoUtil.readPictureDegree(file.getAbsolutePath());
					System.out.println("拍照后的角度：" + degree);
					saveCropAvator(Uri.fromFile(file),true);
				}
			}
			break;
		case 2:
			// 相册返回
			if (data != null) {
				if (resultCode == Activity.RESULT_OK) {
					if (!Environment.getExternalStorageState().equals(
							Environment.MEDIA_MOUNTED)) {
						toast("SD不可用");
						return;
					} else {
						isFromCamera = true;
						Uri uri = data.getData();
						saveCropAvator(uri,false);
					}
				} else {
					toast("照片获取失败");
				}
			}
			break;
		}
	}
	private void saveCropAvator(Uri uri,Boolean isphoto) {
		
		Bitmap bit2;
		Bitmap bit1 = DataUtil.getBitmapFromUri(context, uri);
		// Both branches end at 113 wide by 150 high. A camera photo at 90 or 270 degrees is scaled
		// to 150 wide by 113 high and then rotated; any other photo is scaled straight to 113 wide
		// by 150 high.
		if (isphoto&&(degree==90||degree==270)) {
			/*isphoto参数是为了来判断是否在相机里面拍照，
			 * 因为不用相机进行拍摄的图片竖着的就是竖的，
			 * 而在相机里面拍摄的照片有时候去竖着的但是实际还是横放的
			 */
			bit2 = PhotoUtil.rotaingImageView(degree, getResizedBitmap(bit1,113,150));
		} else {
			bit2 = PhotoUtil.rotaingImageView(0, getResizedBitmap(bit1,150,113));
		}
		
		final Bitmap bitmap = bit2;
	
		if (bitmap == null) {
			return;
		}
		
		 // Temporary copy under uploadFile that upload2Server reads and mHandler1 deletes.
		 final String filename2 = Keyid+".jpg";
			
		  // The local file name comes from the last entry with show "1".
		  for (int i = 0; i < list.size(); i++) {
			  if (list.get(i).getShow().equals("1")) {
				  name = list.get(i).getValue();
			}
		}
		 final String  filename3 = name+".jpg";
		path = uploadFile;

		photo.setImageBitmap(bitmap);
		if (isphoto){
			/*
			 * 通过相机拍摄上传
			 */
			PhotoUtil.saveBitmap(path, "", "", "", filename2, bitmap, true);
			Alertdilog.showalert(context, "上传图片", "是否上传图片？", "是", "否，仅保存在本地", new Alertdilog.Recall() {
				
				@Override
				public void mycall(Boolean istrue) {
					if(istrue){
						/*
						 * 上传
						 */
						uploadpic (bitmap,filename2);
					}else{
						/*
						 * 不上传
						 */
						PhotoUtil.saveBitmap(path, currentStuSchool, currentStuGrade, currentStuClass, filename3, bitmap, true);
						// This path equals filePath. After the named copy is saved into the class
						// folder, the extension-less camera original is deleted.
						File myfile = new File(path+currentStuSchool+"/"+currentStuGrade+"/"+currentStuClass+"/"+Keyid);
						if(myfile.exists()){
							myfile.delete();
						}
						toast("保存成功");
					}
				}
			});
		} else {
			/*
			 * 通过相册选择上传
			 */
			PhotoUtil.saveBitmap(path, "", "", "", filename2, bitmap, true);
			uploadpic (bitmap,filename2);
		}
	}
	public void uploadpic (final Bitmap bitmap, final String filename2){
		md.showProgressDialog("", "正在上传图片...", context);
		if ((null != bitmap) && bitmap.isRecycled()) {
			bitmap.recycle();
		}
		photo.setImageBitmap(bitmap);
		// Runs the upload off the main thread. upload2Server catches its own exceptions, so the
		// message to mHandler1 is normally sent even when the upload fails.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					upload2Server(filename2);
					mHandler1.sendEmptyMessage(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	/**
	 * 上传学生照片
	 * 
	 * @param filename
	 */
	private void upload2Server(String filename) {
		
			try {
				FileInputStream fis = new FileInputStream(uploadFile + filename);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int count = 0;
				// read returns -1 at end of file, which ends the loop.
				while ((count = fis.read(buffer)) >= 0) {
					baos.write(buffer, 0, count);
				}
				// The file body is sent as Base64 text to the "DataImages" target; on any
				// exception result is cleared to null.
				String uploadBuffer = new String(Base64.encode(baos.toByteArray()));
				// mHandler1 treats only "SUCCESS" as a good result.
				result = db.uploadFile(filename, uploadBuffer,"DataImages");
				fis.close();
	} catch (Exception e) {
		result = null;
		e.printStackTrace();
	}
	
}
	// 缩放图片
		public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
			// Width and height are scaled separately, so aspect ratio is not kept. For 3000x4000
			// to height 150 and width 113, the factors are about 0.0377 across and 0.0375 down.
			// Note the height-then-width argument order.
			int width = bm.getWidth();
			int height = bm.getHeight();
			float scaleWidth = ((float) newWidth) / width;
			float scaleHeight = ((float) newHeight) / height;

			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			
			Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
					matrix, false);
			return resizedBitmap;
		}
    	//实现网络断开监听广播
		BroadcastReceiver mBroadcastReceiver;
		public void registnetBroast(){
				  mBroadcastReceiver = new BroadcastReceiver() {
			      
			      @Override
			      public void onReceive(Context context, Intent intent) {
			          if (IsNetworkAvailable.isNetworkAvailable(StudentDeailActivity.this)) {
			              network.setVisibility(View.GONE);
			          } else {
			              network.setVisibility(View.VISIBLE);
			          }
			      }
			  };
			  
			  IntentFilter intentFilter = new IntentFilter();
			  intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			  // Registered from onCreate and unregistered in onDestroy, so the two calls stay
			  // paired.
			  registerReceiver(mBroadcastReceiver, intentFilter);
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
			unregisterReceiver(mBroadcastReceiver);
			
		}
	
	
}
