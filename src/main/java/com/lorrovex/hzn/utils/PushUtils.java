/*
 * Registers this device for push. GetHuawei fetches an HMS token on a new thread, then push
 * uploads the user's key, type and id as a form to the UpdateHandSet endpoint. The user info sits
 * in a static field, set by GetHuawei or loaded from GetUser when push runs without it.
 */
package com.lorrovex.hzn.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.lorrovex.hzn.genBean.UserInfor;

import okhttp3.FormBody;

public class PushUtils {
	static UserInfor userInfor;

	public static void GetHuawei(Activity activity, UserInfor userInfor) {
		PushUtils.userInfor = userInfor;
		new Thread() {
			@Override
			public void run() {
				try {
					Log.e("hcc", "开始 ");
					// getToken blocks, so it runs off the main thread; a failure is only logged
					// and nothing is uploaded.
					String token = HmsInstanceId.getInstance(activity).getToken("YOUR_HMS_APP_ID", "HCM");
					Log.i("hcc", "get token:" + token);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							push("8", token, activity);
						}
					});
				} catch (ApiException e) {
					Log.e("hcc", "get token failed, " + e);
				}
			}
		}.start();

	}

	/**
	 * Posts to the main looper because OkhttpPost builds its Handler on the calling thread's
	 * looper; toasts are off and the reply is only logged.
	 */
	public static void push(String type, String id, Context activity) {
		if (userInfor == null) {
			userInfor = GetUser.getinstans().getuserinfor();
		}
		Log.i("hcc", "push  id==" + id);
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				FormBody formBody = new FormBody.Builder()
						.add(OkHttpConstparas.UpdateHandSet_Arr[0], userInfor.getUserKey())
						.add(OkHttpConstparas.UpdateHandSet_Arr[1], type)
						.add(OkHttpConstparas.UpdateHandSet_Arr[2], id)
						.build();
				Log.i("hcc", "开始上传");
				OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.UpdateHandSet, formBody, new OkHttpNetWork.ReturnStr() {
					@Override
					public void setStr(String str, String resuit_type, String resuit_str, String data) {
						Log.i("hcc", type + "通道  上传成功" + str);
					}
				}, activity, false);
			}
		});
	}
}
