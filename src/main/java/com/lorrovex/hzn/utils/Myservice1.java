/*
 * Keeps a caller-ID feature running in the background: it registers broadcast receivers on the
 * application context and checks a server for a newer lookup database. When Wi-Fi is up at start,
 * querydbname reads the server's database name and URL into shared fields and calls startxiazai,
 * and down_file streams the file to external storage on a worker thread. down_file reports
 * progress to the main-thread Handler hand, which removes the old database and records the new
 * name. CallPhoneReceiver listens for call-state changes and draws overlay windows: a caller card
 * filled from the database while a call rings or is active, and a tagging dialog after it ends
 * that saves a CallFlageInfor row.
 */
package com.lorrovex.hzn.utils;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.CallFlageInfor;
import com.lorrovex.hzn.genBean.PersonSet;
import com.lorrovex.hzn.views.MyFloatView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Myservice1 extends Service {

    /**
     * Static so the nested CallPhoneReceiver can use it: createView resets it and fills it with
     * the decoded lookup text, and StartThread later stores whatever it holds at that moment in
     * the saved record.
     */
    static String hyxname = "";

    /**
     * The four receivers are built in onStartCommand before any register call, because
     * registerReceiver needs a non-null receiver; onDestroy unregisters only the ones that are
     * non-null.
     */
    BroadcastReceiver timerece;
    BroadcastReceiver dianrece;
    BroadcastReceiver pingrece;
    BroadcastReceiver callphone;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = new Notification();
        dianrece = new DanchangeReceview();
        timerece = new TimechangeReceview();
        pingrece = new PingchangeReceview();
        callphone = new CallPhoneReceiver();
        registerListener();
        registerListenertime();
        registerListenerdian();
        registerListenerphone();
        // The database check runs only if Wi-Fi is connected when the service starts.
        if (isWiFiActive(getApplicationContext())) {
            querydbname();
        }
        // START_STICKY asks the system to recreate the service after it kills it, which brings the
        // receivers back.
        return Service.START_STICKY;
    }

    /**
     * Posts an empty form to the GetTongXunLu endpoint; the callback gets a result code and a JSON
     * array in data, sets newdbname and dburl, and decides whether a download is needed.
     */
    public void querydbname() {
        FormBody.Builder builder = new FormBody.Builder();
        FormBody body = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTongXunLu, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String result,String msg,String data) {
                // Only result "0" is handled; any other result leaves the fields and local files
                // unchanged.
                if(result.equals("0")) {
                    try {
                        JSONArray jsonarr = new JSONArray(data);
                        // Every entry overwrites the same two fields, so the last element of the
                        // array wins; an empty array leaves the earlier values in place.
                        for (int i = 0; i < jsonarr.length(); i++) {
                            JSONObject json = jsonarr.getJSONObject(i);
                            newdbname = json.optString("SQLiteName");
                            dburl = json.optString("SQLiteUrl");
                        }
                        File sdCardDir = Environment.getExternalStorageDirectory();
                        // Stops before touching any file when the server name would resolve
                        // outside external storage, for example "../x.db".
                        if (!newdbname.equals("") && !isInsideDir(sdCardDir, newdbname)) {
                            return;
                        }
                        // The name recorded locally for the database currently in use, compared
                        // with the server's name below.
                        oldobname = SqlliteDatabaseUtil.querydbname();
                        File file5 = new File(sdCardDir, oldobname);
                        // Downloads when the recorded file is missing, when both names are set and
                        // differ and a URL is given, or when nothing is recorded but the server
                        // supplies both name and URL. Example: recorded "a.db" exists, server
                        // sends "b.db" with a URL, so the download runs; server sends "a.db", so
                        // nothing happens.
                        if (!file5.exists()) {
                            startxiazai();
                        } else if (!oldobname.equals("") && !newdbname.equals("")) {
                            if (!oldobname.equals(newdbname) && !dburl.equals("")) {
                                startxiazai();
                            }
                        } else if (oldobname.equals("") && !newdbname.equals("") && !dburl.equals("")) {
                            startxiazai();
                        }
                    }catch (JSONException e) {
                               e.printStackTrace();
                    }
                }
            }
        },HeApplication.getAppContext(),false);
    }
    /**
     * Shared between the network callback, startxiazai, the download thread and hand, so they must
     * be set before startxiazai runs.
     */
    String newdbname = "";
    String dburl = "";
    String oldobname = "";

    /**
     * If a file with the new name already exists, it is deleted and the method calls itself, so
     * the second pass finds no file and starts the download. The download thread starts only while
     * Wi-Fi is connected.
     */
    public void startxiazai() {
        File sdCardDir = Environment.getExternalStorageDirectory();
        File file5 = new File(sdCardDir, newdbname);
        if (!file5.exists()) {
            if (isWiFiActive(getApplicationContext())) {
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // Writes to the literal "/sdcard/" directory, while the existence
                            // checks use getExternalStorageDirectory.
                            down_file(dburl, "/sdcard/", newdbname);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }).start();
            }
        } else {
            file5.delete();
            startxiazai();
        }
    }

    /**
     * A Handler made with the no-argument constructor is bound to the looper of the thread that
     * creates it, here the service's main thread, so the file bookkeeping below runs there and not
     * on the download thread. what 0 is sent for each chunk and what 1 once the stream ends.
     */
    Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                File sdCardDir = Environment.getExternalStorageDirectory();
                // When the name changed, the old database file and its SQLite "-journal" companion
                // are deleted so only the new database stays in storage.
                if (!oldobname.equals(newdbname)) {
                    File file3 = new File(sdCardDir, oldobname);
                    if (file3.exists()) {
                        file3.delete();
                        Log.i("hc", "删除" + oldobname + "成功");
                    }

                    File file4 = new File(sdCardDir, oldobname+"-journal");
                    if (file4.exists()) {
                        file4.delete();
                        Log.i("hc", "删除" + oldobname + "-journal成功");
                    }
                }
                // updatadbname runs before insertdbname records newdbname, and the next
                // querydbname reads that recorded name back as oldobname.
                SqlliteDatabaseUtil.updatadbname();
                SqlliteDatabaseUtil.insertdbname(newdbname);
                Log.i("hc", "下载成功");
            } else {
                Log.i("hc", "正在下载....");
            }

        }
    };

    /**
     * The receivers are unregistered from the same application context they were registered on;
     * unregisterReceiver throws IllegalArgumentException for a receiver that context does not
     * hold.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("hc", "dedede");
        stopForeground(true);// 停止前台服务--参数：表示是否移除之前的通知
        // the receivers were registered on the application context
        if (dianrece != null) {
            HeApplication.getAppContext().unregisterReceiver(dianrece);
        }
        if (timerece != null) {
            HeApplication.getAppContext().unregisterReceiver(timerece);
        }
        if (pingrece != null) {
            HeApplication.getAppContext().unregisterReceiver(pingrece);
        }
        if (callphone != null) {
            HeApplication.getAppContext().unregisterReceiver(callphone);
        }
    }

    /**
     * Receives the battery broadcasts registered in registerListenerdian and only logs them.
     */
    public class DanchangeReceview extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("hc", "dian1111");
        }
    }

    /**
     * Receives the per-minute time tick registered in registerListenertime and only logs it.
     */
    public class TimechangeReceview extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("hc", "time1111");
        }
    }

    /**
     * Receives the screen on, screen off and user present broadcasts registered in
     * registerListener and only logs them.
     */
    public class PingchangeReceview extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("hc", "ping1111");
        }
    }

    /*
     * 注册广播
     */

    private void registerListener() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(Intent.ACTION_SCREEN_ON);
        intent.addAction(Intent.ACTION_SCREEN_OFF);
        intent.addAction(Intent.ACTION_USER_PRESENT);
        HeApplication.getAppContext().registerReceiver(pingrece, intent);
    }

    private void registerListenertime() {
        //动态注册广播用
        IntentFilter intent = new IntentFilter();
        // ACTION_TIME_TICK is delivered once a minute and only to receivers registered in code,
        // not to ones declared in the manifest.
        intent.addAction(Intent.ACTION_TIME_TICK);
        HeApplication.getAppContext().registerReceiver(timerece, intent);
    }

    private void registerListenerdian() {
        //动态注册广播用
        IntentFilter intent = new IntentFilter();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the last battery
        // state as soon as it is registered.
        intent.addAction(Intent.ACTION_BATTERY_CHANGED);
        intent.addAction(Intent.ACTION_BATTERY_LOW);
        HeApplication.getAppContext().registerReceiver(dianrece, intent);
    }

    private void registerListenerphone() {
        //动态注册广播用
        IntentFilter intent = new IntentFilter();
        // An outgoing-call broadcast records the dialled number, and every other action here can
        // trigger the one-time install of the call-state listener.
        intent.addAction(Intent.ACTION_CALL);
        intent.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        intent.addAction(Intent.ACTION_CALL_BUTTON);
        intent.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        HeApplication.getAppContext().registerReceiver(callphone, intent);
    }

    /**
     * Static nested receiver; the TelephonyManager and dialled number are static, while the
     * overlay windows and context_ belong to the instance whose listener was installed first.
     */
    public static class CallPhoneReceiver extends BroadcastReceiver {

        //手机挂起状态
        public static int ALREADY_SEND_SMS;
        //手机被动状态
        public static int passive_send_sms = 2;
        //电话管理者对象
        public static TelephonyManager manager;
        /**
         * Set from the extra on ACTION_NEW_OUTGOING_CALL.
         */
        public static String DAIL_NUMBER = "";
        public static String IN_NUMBER = "";
        public static int isJieTong = 0;

        /**
         * wm and wmParams belong to the after-call dialog layoutShow_, and wm2 and wmParams2 to
         * the caller card layoutShow_2; a non-null manager means its view is currently attached.
         */
        private WindowManager wm = null;
        private WindowManager.LayoutParams wmParams = null;
        private MyFloatView myFV = null;

        private WindowManager wm2 = null;
        private WindowManager.LayoutParams wmParams2 = null;
        /**
         * Stored on each broadcast and used later by the listener callbacks to inflate layouts and
         * get the WindowManager.
         */
        Context context_ = null;

        //监听电话状态改变的广播
        public final PhoneStateListener stateListener_ = new PhoneStateListener() {

            /***
             *  * TelephonyManager.CALL_STATE_IDLE**再无通话时**
             *  
             * TelephonyManager.CALL_STATE_OFFHOOK**接听或拨打电话时**
             *  
             * TelephonyManager.CALL_STATE_RINGING**电话呼入**
             *
             * @param state state
             * @param incomingNumber incomingNumber
             */
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Every state first removes any overlay, so at most one card and one dialog are
                // shown. RINGING and OFFHOOK show the caller card. IDLE shows the tagging dialog
                // unless the PersonSet setting of type "5" is checked.
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        //电话空闲状态
                        onCloseView();
                        List<PersonSet> personSetslist = new ArrayList<PersonSet>();
                        Boolean cbh = false;
                        // With an empty PersonSet table the list stays empty, cbh stays false and
                        // the dialog is shown.
                        if (GreenDaoManager.getInstance().getSession().getPersonSetDao().queryBuilder().list().size() > 0) {
                            personSetslist = GreenDaoManager.getInstance().getSession().getPersonSetDao().queryBuilder().list();
                        }
                        for (int i = 0; i < personSetslist.size(); i++) {
                            // If several rows have type "5", the last one's flag wins.
                            if (personSetslist.get(i).getType().equals("5")) {
                                cbh = personSetslist.get(i).getIsceck();
                            }
                        }
                        if (!cbh) {
                            createViewclose(incomingNumber);
                        }

                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        //来电设置一个全局变量
                        Log.i("hc","2");
                        onCloseView();
                        createView(incomingNumber);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:

                        Log.i("hc","3   incomingNumber=="+incomingNumber);
                        onCloseView();
                        createView(incomingNumber);

                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        @Override
        public void onReceive(Context context, Intent intent) {
            //拨号广播
            this.context_ = context;
            // The first non-outgoing broadcast stores a TelephonyManager in the static field and
            // registers this instance's listener. Later broadcasts skip this because manager is
            // already set, so later receiver instances never install their own listener.
            if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                //判断是去电 还是来电   获取手机的
                DAIL_NUMBER = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            } else {
                if (manager == null) {
                    System.out.println("manager是空。，新建");
                    //当手机呼叫状态发生变化 监听呼叫状态的广播
                    manager = (TelephonyManager) context_.getSystemService(Context.TELEPHONY_SERVICE);
                    manager.listen(stateListener_, PhoneStateListener.LISTEN_CALL_STATE);
                }
            }

        }

        /**
         * Encodes the number with CryptoTools, queries the database with the encoded value and
         * decodes three fields of the first match. Example: name "X", parent "Y", code "Z" gives
         * hyxname "X  Y  Z", joined by two spaces.
         */
        private void createView(final String dianhua) {
            hyxname = "";
            if (!TextUtils.isEmpty(dianhua)) {
                try {
                    CryptoTools cryptoTools = new CryptoTools();
                    String strdianhua = cryptoTools.encode(dianhua);
                    List<CodeInfor> codeInfors = null;

                    // From Android M on, the query runs only if WRITE_EXTERNAL_STORAGE is granted,
                    // since the database file lives on external storage; without it, codeInfors
                    // stays null.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        codeInfors = SqlliteDatabaseUtil.querytel(strdianhua);
                    } else {
                        if (ActivityCompat.checkSelfPermission(HeApplication.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED) {
                            codeInfors = SqlliteDatabaseUtil.querytel(strdianhua);
                        }
                    }

                    if (codeInfors != null) {
                        if (codeInfors.size() > 0) {
                            hyxname = cryptoTools.decode(codeInfors.get(0).getCodeAllName()) + "  " + cryptoTools.decode(codeInfors.get(0).getPrtCode()) + "  " + cryptoTools.decode(codeInfors.get(0).getCrtCode());
                        }
                    }

                } catch (Exception e) {
                    // Any failure in lookup or decoding leaves hyxname empty, and then no card is
                    // shown.
                    e.printStackTrace();
                }
            }
            // With no match there is no card, and hyxname stays empty for the record StartThread
            // may save after the call.
            if (hyxname.equals("")) {
                return;
            }
            layoutShow_2 = LayoutInflater.from(context_).inflate(R.layout.layout_show2, null);
            TextView textdianhua = (TextView) layoutShow_2.findViewById(R.id.layout_show2_name);
            TextView textname = (TextView) layoutShow_2.findViewById(R.id.layout_show2_companyname);
            ImageView deletetxt = (ImageView) layoutShow_2.findViewById(R.id.layout_show2_delete);
            textdianhua.setText(dianhua);
            textname.setText(hyxname);
            deletetxt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onCloseView();
                }
            });
            wm2 = (WindowManager) context_.getSystemService(Context.WINDOW_SERVICE);
            // Window parameters come from the application object; every field this card needs is
            // set before addView.
            wmParams2 = HeApplication.getApplication().getMywmParams();
            wmParams2.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            wmParams2.format = PixelFormat.RGBA_8888;

            /*注意，flag的值可以为：
             * LayoutParams.FLAG_NOT_TOUCH_MODAL 不影响后面的事件
             * LayoutParams.FLAG_NOT_FOCUSABLE  不可聚焦
             * LayoutParams.FLAG_NOT_TOUCHABLE 不可触摸
             */
            wmParams2.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // The card is full width and sized to its content at the top of the screen, and
            // FLAG_NOT_TOUCH_MODAL lets touches outside it reach the apps below.
            wmParams2.gravity = Gravity.TOP;
            // 设置悬浮窗口长宽数据
            wmParams2.width = LayoutParams.MATCH_PARENT;
            wmParams2.height = LayoutParams.WRAP_CONTENT;

            // Assigning wm2 before this call is what lets onCloseView remove the card later.
            wm2.addView(layoutShow_2, wmParams2);

        }

        /**
         * Call tag saved with the record: "1" or "2" from the radio buttons, reset to "1" each
         * time the dialog is built.
         */
        String check = "1";

        private void createViewclose(final String dianhua) {
            check = "1";
            layoutShow_ = LayoutInflater.from(context_).inflate(R.layout.layout_show3, null);
            TextView layout_show_tv = (TextView) layoutShow_.findViewById(R.id.layout_show3_tel);
            TextView layout_show_dimss = (TextView) layoutShow_.findViewById(R.id.layout_show3_delete);
            TextView layout_show_coumit = (TextView) layoutShow_.findViewById(R.id.layout_show3_commit);
            EditText layout_show_ed = (EditText) layoutShow_.findViewById(R.id.layout_show3_edit);
            final RadioGroup layout_show_ra = (RadioGroup) layoutShow_.findViewById(R.id.layout_show3_ra);
            final RadioButton layout_show_r1 = (RadioButton) layoutShow_.findViewById(R.id.layout_show3_r1);
            final RadioButton layout_show_r2 = (RadioButton) layoutShow_.findViewById(R.id.layout_show3_r2);
            layout_show_ra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//选中radiogroup中的一个监听事件
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == layout_show_r1.getId()) {
                        check = "1";
                    } else if (checkedId == layout_show_r2.getId()) {
                        check = "2";
                    }
                }
            });
            layout_show_coumit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //插入数据到数据库中
                    if (check.equals("") && layout_show_ed.getText().toString().equals("")) {
                        onCloseView();
                    } else {
                        StartThread(dianhua, layout_show_ed.getText().toString());
                    }

                }
            });
            layout_show_tv.setText(dianhua);
            layout_show_dimss.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onCloseView();
                }
            });
            wm = (WindowManager) context_.getSystemService(Context.WINDOW_SERVICE);
            wmParams = HeApplication.getApplication().getMywmParams();
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            wmParams.format = PixelFormat.RGBA_8888;

            /*注意，flag的值可以为：
             * LayoutParams.FLAG_NOT_TOUCH_MODAL 不影响后面的事件
             * LayoutParams.FLAG_NOT_FOCUSABLE  不可聚焦
             * LayoutParams.FLAG_NOT_TOUCHABLE 不可触摸
             */
            wmParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_DIM_BEHIND;//背景变暗
            //dimAmount=0.0f完全透明 不变暗，dimAmount=1.0f为全黑
            wmParams.dimAmount = 0.4f;//背景昏暗度
            // Full-width dialog at the bottom of the screen, unlike the caller card at the top.
            wmParams.gravity = Gravity.BOTTOM;
            // 设置悬浮窗口长宽数据
            wmParams.width = LayoutParams.MATCH_PARENT;
            wmParams.height = LayoutParams.WRAP_CONTENT;

            wm.addView(layoutShow_, wmParams);
        }

        /**
         * The row is inserted on a new thread, and the overlay closes at once on the calling
         * thread without waiting for it. check and hyxname are read when the thread runs, not when
         * commit is tapped.
         */
        public void StartThread(final String dianhua, final String number) {
            new Thread(new Runnable() {

                @Override
                public void run() {

                    CallFlageInfor callFlageInfor = new CallFlageInfor();
                    callFlageInfor.setDate(DataUtil.getDate());
                    callFlageInfor.setFlag(check);
                    callFlageInfor.setMemo(number);
                    callFlageInfor.setOrther(hyxname);
                    // The name is always saved as the fixed text "未知".
                    callFlageInfor.setName("未知");
                    callFlageInfor.setNumber(dianhua);

                    GreenDaoManager.getInstance().getSession().getCallFlageInforDao().insert(callFlageInfor);


                }
            }).start();
            onCloseView();
        }

        /**
         * Removes each attached overlay and nulls its manager, so a second call does nothing. This
         * is why every call state closes views before creating new ones.
         */
        private void onCloseView() {
            if (this.wm != null) {
                //删除 view
                if (this.layoutShow_ != null) {
                    this.wm.removeView(this.layoutShow_);
                    this.wm = null;
                }
            }
            if (this.wm2 != null) {
                //删除 view
                if (this.layoutShow_2 != null) {
                    this.wm2.removeView(this.layoutShow_2);
                    this.wm2 = null;
                }
            }
        }

        private View layoutShow_;
        private View layoutShow_2;

    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. A trailing separator
     * is added so that "/sdcard2/x" is not taken as inside "/sdcard". A name that resolves to the
     * directory itself, such as ".", lacks the separator and returns false, and an IOException
     * also returns false.
     */
    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The check is repeated here because the file name comes from the server. path + fileName is
     * plain string joining, so path must end with a separator, as "/sdcard/" does.
     */
    public void down_file(String url, String path, String fileName) throws IOException {
        if (!isInsideDir(new File(path), fileName)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        URL geturl = new URL(url);
        URLConnection conn = geturl.openConnection();
        conn.connect();

        InputStream inputStream = conn.getInputStream();
        FileOutputStream outputStream = new FileOutputStream(path + fileName);

        int l = 0;
        byte[] bytes = new byte[1024];
        while ((l = inputStream.read(bytes)) != -1) {
            outputStream.write(bytes, 0, l);
            // One message per 1024-byte chunk; a 2 MB file sends 2048 what-0 messages before the
            // single what-1 message.
            hand.sendEmptyMessage(0);
        }
        // The completion message is sent before the streams are closed, so the handler may switch
        // records while the output file is still being closed.
        hand.sendEmptyMessage(1);
        //关闭流
        try {
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            Log.e("tag", "error: " + e.getMessage(), e);
        }

    }

    /**
     * wifi是否连接
     *
     * @param inContext inContext
     * @return boolean
     */
    public static boolean isWiFiActive(Context inContext) {
        Context context = inContext.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getTypeName().equals("WIFI")
                            && info[i].isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
