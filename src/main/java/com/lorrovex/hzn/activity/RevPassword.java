/*
 * Lets a user change their password. The submit handler checks the account, old password and new
 * password fields. onsub checks that the two new entries match and locks the button, onvalcode
 * looks up the account with the encrypted old password, and revpass writes the encrypted new
 * password. Each database step hands its result to the shared static ConstParas.handler, and each
 * step overwrites it with its own handler, so the steps must run in this order. A separate SMS
 * path, getval then getSMS then SMSIF, talks to a socket server and can also end in revpass.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.bean.UserInfor;
import com.lorrovex.hzn.bean.xModule;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ParsonData;
import com.lorrovex.hzn.utils.StrUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.List;

public class RevPassword extends Activity{
	EditText user,valcode,pass1,pass2;
	TextView getvalcode,sub;
	LinearLayout ks;
	/**
	 * Copies of the four inputs, taken when submit is clicked; onsub, onvalcode, getval and SMSIF
	 * read these instead of the EditTexts, so text typed after the click is not sent.
	 */
	String userx="",valcodex="",pass1x="",pass2x="";
	ProgressDialog progressDialog;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.std_revisepassword);
		iniview();
		sub.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				userx=user.getText().toString();
				valcodex=valcode.getText().toString();
				pass1x=pass1.getText().toString();
				pass2x=pass2.getText().toString();
				// Checks run in order and stop at the first failure: empty account, then empty old
				// password (the valcode field holds the old password here), then a new password
				// shorter than 6 characters, e.g. 5 characters is rejected and 6 passes.
				if(userx==null || userx.equals("")){
					Toast.makeText(RevPassword.this, "请输入帐号", Toast.LENGTH_SHORT).show();
					return;
				}else if(valcodex.equals("")){
					Toast.makeText(RevPassword.this, "请输入旧密码", Toast.LENGTH_SHORT).show();
					return;
				}else if(pass1.length()<6){
					Toast.makeText(RevPassword.this, "密码长度必须大于6位，请重新设置。", Toast.LENGTH_SHORT).show();
					return;
				}
				onsub();

			}
		});
		ImageView img_back = (ImageView) findViewById(R.id.head_back);
		img_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				RevPassword.this.finish();
				
			}
		});
	}
	
	protected void onsub() {
		// On a match the dialog is shown and submit is disabled with the grey background before
		// the lookup starts, so a second tap cannot start a parallel request; every failure branch
		// later dismisses the dialog and restores the button.
		if(pass1x.equals(pass2x)){
			progressDialog = ProgressDialog.show(RevPassword.this, "", "请稍等...", true);
			sub.setEnabled(false);
			sub.setBackgroundResource(R.drawable.xyuanjiao2_2);
			onvalcode();
		}else{
			Toast.makeText(RevPassword.this, "两次输入的密码不一致，请检查输入", Toast.LENGTH_SHORT).show();
		}
		
	}

	protected void getval() {
		// The Handler binds to the thread that creates it, so getval must be called from the main
		// thread for handleMessage to touch views; code 101 carries getSMS's reply string.
		final Handler mhHandler = new Handler(){
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				if(msg.what==101){
					SMSIF((String)msg.obj);
				}
			}
			
		};
		// getSMS blocks for at least its 5000 ms sleep, so it runs on a worker thread and only the
		// result is posted back.
		new Thread(){

			@Override
			public void run() {
				String reString=getSMS("SendSMS", userx, "");
				Message message=mhHandler.obtainMessage(101, reString);
				mhHandler.sendMessage(message);
			}
			
		}.start();
	}
	public void revpass(SelectFields[] fields){
		// The update starts before ConstParas.handler is replaced, and the new handler takes the
		// place of the one onvalcode installed, so only this one sees the update's result.
		DataUtil.startThread("update", "JHX_UserIndex", fields);
		ConstParas.handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				progressDialog.dismiss();
				super.handleMessage(msg);
				// Code 1000 is success and the screen closes 3000 ms after the toast; any other
				// code dismisses the dialog and re-enables submit so the user can retry.
				if (msg.what == 1000) {
					Toast.makeText(RevPassword.this, "密码修改成功！", Toast.LENGTH_SHORT).show();
					Handler handler=new Handler();
					handler.postDelayed(new Runnable() {
						public void run(){
							RevPassword.this.finish();
						}
					}, 3000);
				}else{
					Toast.makeText(RevPassword.this.getApplicationContext(), "密码修改失败#1002", Toast.LENGTH_LONG).show();
					progressDialog.dismiss();
					sub.setEnabled(true);
					sub.setBackgroundResource(R.drawable.xyuanjiao2);
				}
			}
		};
	}
	/**
	 * Maps getSMS's reply to the UI. Send results only re-enable the get-code button, and SendOK
	 * also shows the ks layout. Verify failures dismiss the dialog and unlock submit, and VeriftOK
	 * builds the same fields as onvalcode and calls revpass. A reply matching none of these leaves
	 * the UI unchanged.
	 */
	public void SMSIF(String reString) {
		if(reString.equals("SendOK")){
			ks.setVisibility(View.VISIBLE);
			Toast.makeText(this, "短信验证码已下发，请注意查收", Toast.LENGTH_SHORT).show();
			getvalcode.setEnabled(true);
			getvalcode.setBackgroundResource(R.drawable.xyuanjiao2);
		}else if(reString.equals("TYPE_ERROR")){
			Toast.makeText(RevPassword.this, "获取验证码失败#1001", Toast.LENGTH_SHORT).show();
			getvalcode.setEnabled(true);
			getvalcode.setBackgroundResource(R.drawable.xyuanjiao2);
		}else if(reString.equals("FAILE")){
			Toast.makeText(RevPassword.this, "获取验证码失败#1005", Toast.LENGTH_SHORT).show();
			getvalcode.setEnabled(true);
			getvalcode.setBackgroundResource(R.drawable.xyuanjiao2);
		}
		else if(reString.equals("SendError")){
			Toast.makeText(RevPassword.this, "获取验证码失败#1002", Toast.LENGTH_SHORT).show();
			getvalcode.setEnabled(true);
			getvalcode.setBackgroundResource(R.drawable.xyuanjiao2);
		}
		else if(reString.equals("VeriftFail")||reString.equals("VeriftError")){
			Toast.makeText(RevPassword.this, "短信验证码错误，注册失败", Toast.LENGTH_SHORT).show();
			progressDialog.dismiss();
			sub.setEnabled(true);
			sub.setBackgroundResource(R.drawable.xyuanjiao2);
			
		}
		else if(reString.equals("VeriftOK")||reString.equals("VeriftError")){
			SelectFields[] myfields = new SelectFields[2];
			SelectFields f1 = new SelectFields("UserID", userx, "C", "true",
					"=");
			SelectFields f2 = new SelectFields("UserPWD", StrUtil.Encrypt(pass1x), "C", "false",
					"");
			myfields[0] = f1;
			myfields[1] = f2;
			
			revpass(myfields);	
		}
	}
	protected void onvalcode() {
		// Both buttons stay locked while the lookup runs; every non-success branch below unlocks
		// them again.
		getvalcode.setEnabled(false);
		getvalcode.setBackgroundResource(R.drawable.xyuanjiao2_2);
		SelectFields[] fields = ConstMethod.genSysFields("JHX_UserIndex");
		// quotes in the user id are doubled so they stay inside the SQL literal
		DataUtil.startThread("select", "JHX_UserIndex", "UserID='"+userx.replace("'", "''")+"' AND UserPWD='"+StrUtil.Encrypt(valcodex)+"'", "", "",fields);
		ConstParas.handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				// Code 1000 means the query ran; an empty result is thrown as an Exception so it
				// shares the catch branch with parse errors, giving a single user-not-found path.
				if (msg.what == 1000) {
					try {
						List<UserInfor> list = ParsonData.resultUserInfor(msg);
						if (list.size()>0) {
							// The UserID entry carries the "=" operator and the UserPWD entry the
							// newly encrypted password; revpass sends both to the update on
							// JHX_UserIndex.
							SelectFields[] myfields = new SelectFields[2];
							SelectFields f1 = new SelectFields("UserID", userx, "C", "true",
									"=");
							SelectFields f2 = new SelectFields("UserPWD", StrUtil.Encrypt(pass1x), "C", "false",
									"");
							myfields[0] = f1;
							myfields[1] = f2;
							
							revpass(myfields);
						} else {
							throw new Exception();
						}
					} catch (Exception e) {
						getvalcode.setEnabled(true);
						getvalcode.setBackgroundResource(R.drawable.xyuanjiao2);
						progressDialog.dismiss();
						sub.setEnabled(true);
						sub.setBackgroundResource(R.drawable.xyuanjiao2);
						Toast.makeText(RevPassword.this, "未查询到该用户，请检查输入信息。", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(RevPassword.this, "获取验证码失败#1002", Toast.LENGTH_SHORT).show();
					getvalcode.setEnabled(true);
					getvalcode.setBackgroundResource(R.drawable.xyuanjiao2);
					progressDialog.dismiss();
					sub.setEnabled(true);
					sub.setBackgroundResource(R.drawable.xyuanjiao2);
				}
			}
		};
	
	}
	private void iniview() {
		getvalcode=(TextView) findViewById(R.id.revpass_getvalcode);
		sub=(TextView) findViewById(R.id.revpass_sub);
		ks = (LinearLayout) findViewById(R.id.revpass_ks);
		user=(EditText) findViewById(R.id.revpass_user);
		valcode=(EditText) findViewById(R.id.revpass_valcode);
		pass1=(EditText) findViewById(R.id.revpass_pass1);
		pass2=(EditText) findViewById(R.id.revpass_pass2);
		
	}
	/**
	 * Sends one request to the SMS server and returns its first reply line. SendSMS with pNum "u1"
	 * becomes "SendSMS|u1|SendSMS", and VeriftSMS with code "42" becomes "VeriftSMS|u1|42". Any
	 * other type returns "TYPE_ERROR" without connecting. The request is encrypted with
	 * xModule.Encrypt before sending.
	 */
	public static String getSMS(String type,String pNum,String valCode){
		String reString="";
		String sendString="";
		if(type.equals("SendSMS")){
			sendString="SendSMS|"+pNum+"|SendSMS";
		}else if(type.equals("VeriftSMS")){
			sendString="VeriftSMS|"+pNum+"|"+valCode;
		}else{
			return "TYPE_ERROR";
		}
		PrintWriter writer;
		InputStream is;
		BufferedReader br;
		OutputStream os;
		sendString=xModule.Encrypt(sendString, "YOUR_SMS_KEY");
		try {
			Socket socket=new Socket();
			socket.connect(network.ServerAddress.socket("203.0.113.10",16530));
			// Reads wait at most 6000 ms; a timeout throws and ends as FAILE.
			socket.setSoTimeout(6000);
	        os = socket.getOutputStream();
	        writer = new PrintWriter(os);
	        is = socket.getInputStream();
	        br = new BufferedReader(new InputStreamReader(is));
	        writer.write(sendString);
	        writer.flush();
			try {
				// The sleep sits between the flush and the output shutdown and read, so every call
				// takes at least five seconds.
				Thread.currentThread().sleep(5000);
			} catch (Exception ek) {}
			socket.shutdownOutput();
			reString = br.readLine();
	        // A missing reply line becomes FAILE, and connection, timeout and I/O errors reach the
	        // same value through the catch, so callers always get a non-null string.
	        if(reString==null){
	        	br.close();
	        	is.close();
	        	writer.close();
	        	os.close();
	        	socket.close();
	        	reString="FAILE";
	        }
		} catch (Exception e) {
			reString="FAILE";
		}
		return reString;
	}

}
