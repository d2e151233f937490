/*
 * Shows the signed-in user's name and lets them replace the avatar, with a banner that follows
 * network connectivity. Tapping the avatar passes imageUri to a popup, and onActivityResult hands
 * the returned image to saveCropAvator. saveCropAvator scales and rotates the image, shows it,
 * writes it as a JPEG under uploadFile and calls uploadpic. uploadpic runs upload2Server on a
 * worker thread, which Base64-encodes the saved file and sends it through DBOperation. The handler
 * mHand1 then hides the progress dialog on the UI thread.
 */
package com.lorrovex.hzn.activity;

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
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.DBOperation;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.MyPopwindow;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.PhotoUtil;
import com.lorrovex.hzn.views.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.kobjects.base64.Base64;

public class PersonActivity extends Activity {

	TextView name;
	TextView sex;
	TextView tel;
	CircleImageView image;
	BroadcastReceiver mBroadcastReceiver;
	Context context;
	RelativeLayout network;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_layout);
		// initview must run first because it sets context, which toast and saveCropAvator use, and
		// finds the banner that the receiver toggles.
		initview();
		registnetBroast();
		initdata();
		// Sets filePath and imageUri before the user can tap the avatar, since the click listener
		// passes imageUri on.
		initphotofilename();
	}

	private void initdata() {
		
	}

	private void initview() {
		context=this;
		network=(RelativeLayout)findViewById(R.id.network_relativelayout);
		if(!IsNetworkAvailable.isNetworkAvailable(this)){
			network.setVisibility(View.VISIBLE);
		}
		image = (CircleImageView) findViewById(R.id.person_imageview);
		name = (TextView) findViewById(R.id.person_t11);
		sex = (TextView) findViewById(R.id.person_t21);
		tel = (TextView) findViewById(R.id.person_t31);
		name.setText(DataUtil.userinfor.getUserName());
		image.setOnClickListener(listener);
	}

	private String uploadFile = "/sdcard/";
	private String filePath = "";
	private void initphotofilename() {
		File dir = new File(uploadFile);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The file is named by the enterprise key with no extension. saveCropAvator adds ".jpg" to
		// the name it writes, so the two files are separate files in the same directory.
		File file = new File(dir, DataUtil.userinfor.getEnterpriseKey());
		filePath = file.getAbsolutePath();
		imageUri = Uri.fromFile(file);
	}
	private Uri imageUri;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request 1 reads the image back from filePath and stores its rotation in degree, which
		// saveCropAvator applies because isphoto is true.
		case 1:
			if (resultCode == RESULT_OK) {
				if (!Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					toast("SD不可用");
					break;
				}
				File file = new File(filePath);
				degree=PhotoUtil.readPictureDegree(file.getAbsolutePath());
				System.out.println("拍照后的角度："+degree);
				saveCropAvator(Uri.fromFile(file), true);
			}
			break;
		// Request 2 takes the image from the returned Intent's data URI, and a null Intent does
		// nothing. isphoto is false here, so degree is ignored.
		case 2:
			if (data != null) {
				if (resultCode == RESULT_OK) {
					if (!Environment.getExternalStorageState().equals(
							Environment.MEDIA_MOUNTED)) {
						toast("SD不可用");
						break;
					}
					isFromCamera = true;
					Uri uri = data.getData();
					saveCropAvator(uri, false);
				} else {
					toast("照片获取失败");
				}
			}
			break;
		}
	}
	DBOperation  db=new DBOperation();
	private void saveCropAvator(Uri uri,Boolean isphoto) {
		Bitmap photo = null;
		Bitmap bitmap=null;
		photo = DataUtil.getBitmapFromUri(context, uri);
		// At 90 or 270 degrees the image is scaled to 150 wide by 113 high and then rotated to 113
		// by 150. Every other case is scaled straight to 113 wide by 150 high with no rotation.
		if (isphoto&&(degree==90||degree==270)) {
			bitmap=PhotoUtil.rotaingImageView(degree, getResizedBitmap(photo, 113, 150));
		}else {
		bitmap = PhotoUtil.rotaingImageView(0, getResizedBitmap(photo, 150, 113));
		}
		if (bitmap != null) {
			final String filename=  DataUtil.userinfor.getEnterpriseKey()+ ".jpg";
			 path=uploadFile;
			image.setImageBitmap(bitmap);
			// 上传照片
			PhotoUtil.saveBitmap(path, "",  "", "", filename,bitmap, true);
			uploadpic(bitmap,filename );
		}

	}
	MyProgressDialog md = new MyProgressDialog();
	public void uploadpic(final Bitmap bitmap,final String filename) {
		md.showProgressDialog("", "正在上传图片...", context);
		if (bitmap!=null&&bitmap.isRecycled())
			bitmap.recycle();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					upload2Server(filename);
					// upload2Server catches its own exceptions, so this message is still sent and
					// the dialog still hidden when the upload fails.
					Message msg = mHand1.obtainMessage(0, bitmap);
					mHand1.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}).start();
	}
	String path;
	String result;
	Bitmap newBitmap;
	private void upload2Server(String filename) {
		try {
			FileInputStream fis = new FileInputStream(uploadFile + filename);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count = 0;
			while ((count = fis.read(buffer)) >= 0) {
				baos.write(buffer, 0, count);
			}
			// The whole file is held in memory and sent as one Base64 string, and the upload's
			// reply is kept in result.
			String uploadBuffer = new String(Base64.encode(baos.toByteArray()));
			result = db.uploadFile(filename, uploadBuffer,
					"DataImages");
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The handler is created as a field while the activity is built on the main thread, so
	 * handleMessage runs there and can touch the dialog and the image view.
	 */
	Handler mHand1 = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			md.hideProgressDialog();
			Bitmap bit = (Bitmap) msg.obj;
			image.setImageBitmap(bit);
		}
	};
	
	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.person_imageview:
				MyPopwindow mpop = new MyPopwindow();
				mpop.showPopwindow(PersonActivity.this, image, imageUri);
				break;
			}
		}
	};
	boolean isFromCamera = false;
	// 照片旋转角度
		int degree = 0;
		/**
		 * Scales each axis on its own, so the aspect ratio is not kept. For example, a 3000 by
		 * 4000 bitmap with newWidth 113 and newHeight 150 gets factors of about 0.0377 and 0.0375.
		 */
		public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
			int width = bm.getWidth();
			int height = bm.getHeight();
			float scaleWidth = ((float) newWidth) / width;
			float scaleHeight = ((float) newHeight) / height;
			// 取得想要缩放的matrix参数
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth, scaleHeight);
			// 得到新的图片
			Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
					matrix, false);
			return resizedBitmap;

		}
		public void toast(String msg){
			Toast.makeText(context,msg, Toast.LENGTH_SHORT).show();
		}
		public void registnetBroast(){
			mBroadcastReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// Each connectivity broadcast rechecks availability, hiding the banner when
					// online and showing it otherwise.
					if(IsNetworkAvailable.isNetworkAvailable(PersonActivity.this)){
						network.setVisibility(View.GONE);
					}else{
						network.setVisibility(View.VISIBLE);
					}
				} 
			};   
			//注册mBroadcastReceiver   
			IntentFilter intentFilter = new IntentFilter();   
			intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);  
			registerReceiver(mBroadcastReceiver, intentFilter);
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			unregisterReceiver(mBroadcastReceiver);
		}
}
