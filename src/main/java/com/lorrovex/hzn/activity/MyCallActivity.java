/*
 * Shows the device call log in three tabs, after making sure that a database file named by the
 * server exists in external storage. If the file is missing or out of date, the screen offers to
 * download it and shows its progress. onCreate asks for storage permission and then call-log
 * permission. Once both are held, getsqlname fetches the database name and URL and compares them
 * with the name recorded by SqlliteDatabaseUtil and with the file on disk. It then either calls
 * getDataList directly or offers a download through querydbname, startxiazai and run, which calls
 * getDataList when the download succeeds. newdbname and dburl carry the server's answer between
 * these steps.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.CallLog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.TestFragmentAdapter;
import com.lorrovex.hzn.bean.MyCallInfor;
import com.lorrovex.hzn.fragment.MycallFlagFragment;
import com.lorrovex.hzn.fragment.MycalllAllRecodeFragment;
import com.lorrovex.hzn.fragment.MycalllHYXRecodeFragment;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.SqlliteDatabaseUtil;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the tab listener so that tapping a tab moves the pager; the other direction, swiping
 * the pager to move the tab, is wired in getDataList.
 */
public class MyCallActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private TextView jindu, tishi;
    /**
     * line takes the place of the tab strip and pager during a download or after a call-log
     * refusal; in the refusal case jindu_line is hidden so that only the tishi hint shows.
     */
    private LinearLayout jindu_line, line;
    private Context context;
    private TabLayout mTableLayout;
    private ViewPager mNewsPager;
    private Fragment allrecodefragment;
    private Fragment hyxrecoedfragment;
    private Fragment flagfragment;
    /**
     * Name and URL of the database as last reported by the server; written by getsqlname or
     * querydbname and read by startxiazai when it calls run.
     */
    private String newdbname = "", dburl = "";
    /**
     * Rebuilt on each getDataList call and handed to both record fragments.
     */
    private List<MyCallInfor> list = new ArrayList<>();
    private List<MyCallInfor> listnew = new ArrayList<>();
    /**
     * Pages in tab order (all calls, filtered calls, flags); positions must line up with the three
     * tabs added in onCreate.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_call_layout);
        jindu = (TextView) findViewById(R.id.my_call_jindu);
        jindu_line = (LinearLayout) findViewById(R.id.my_call_jindu_line);
        line = (LinearLayout) findViewById(R.id.my_call_line);
        tishi = (TextView) findViewById(R.id.my_call_tishi);
        mTableLayout = (TabLayout) findViewById(R.id.my_call_tablayout);
        mNewsPager = (ViewPager) findViewById(R.id.my_call_viewpager);
        context = MyCallActivity.this;
        mTableLayout.addTab(mTableLayout.newTab().setText("全部通话"));
        mTableLayout.addTab(mTableLayout.newTab().setText("合云校通话"));
        mTableLayout.addTab(mTableLayout.newTab().setText("我的标签"));
        mTableLayout.setTabMode(TabLayout.MODE_FIXED);
        mTableLayout.setOnTabSelectedListener(this);
        // A limit of 3 covers both other pages of the three, so no page is destroyed when
        // switching tabs.
        mNewsPager.setOffscreenPageLimit(3);
        // Storage permission is requested first (code 122) and call-log permission second (code
        // 121); getsqlname runs only once both are held, either here or from
        // onRequestPermissionsResult.
        if (!DataUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 122);
        } else {
            if (!DataUtil.checkPermission(Manifest.permission.READ_CALL_LOG, this)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALL_LOG}, 121);
            } else {
                getsqlname();
            }

        }
        // The back action registered with the base class only closes this screen.
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
        setTitle("我的通话");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A call-log refusal swaps in the hint panel: line and tishi are shown and the progress
        // row is hidden, so the screen explains why it is empty.
        if (requestCode == 121) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                getsqlname();
            } else {
                Toasty.error(context, "你的获取通话记录权限已经被禁止,到设置开启之后再进行使用").show();
                line.setVisibility(View.VISIBLE);
                tishi.setVisibility(View.VISIBLE);
                jindu_line.setVisibility(View.GONE);
            }
        }
        // A storage grant chains into the call-log request, as onCreate does; a storage refusal
        // only shows a toast and leaves the layout unchanged.
        if (requestCode == 122) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (!DataUtil.checkPermission(Manifest.permission.READ_CALL_LOG, this)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALL_LOG}, 121);
                } else {
                    getsqlname();
                }
            } else {
                Toasty.error(context, "你的存储权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }

    }

    /**
     * Reads up to 1000 call-log rows into MyCallInfor beans and builds the three-page pager. It is
     * reached from getsqlname, from its dialogs, or after a finished download, and it unhides the
     * tabs and pager that startxiazai hid.
     */
    private void getDataList() {
        mTableLayout.setVisibility(View.VISIBLE);
        mNewsPager.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);
        ContentResolver cr = getContentResolver();
        // Checked again here because the dialog and download paths can run later; without the
        // permission the method returns with the tabs shown but no adapter set.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // DEFAULT_SORT_ORDER lists the newest calls first, so the 1000-row cap below keeps the
        // most recent calls.
        Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.CACHED_NAME// 姓名
                        , CallLog.Calls.GEOCODED_LOCATION // 归属地
                        , CallLog.Calls.NUMBER// 号码
                        , CallLog.Calls.DATE // 拨打时间
                        , CallLog.Calls.DURATION // 通话时长
                        , CallLog.Calls.TYPE}, null, null  // 呼叫类型
                , CallLog.Calls.DEFAULT_SORT_ORDER);

        list = new ArrayList<>();
        while (cursor.moveToNext()) {
            if (list.size() < 1000) {
                String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
                String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
                long dateLong = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                // Formatted to minute precision, so the seconds of the call's start time are
                // dropped.
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(dateLong));
                int dura = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
                int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
                // Only incoming and outgoing calls get a type; missed calls and any other type
                // value keep the empty string, which later selects the not-connected label.
                String Stype = "";
                switch (type) {
                    case CallLog.Calls.INCOMING_TYPE:
                        Stype = "in";
                        break;
                    case CallLog.Calls.OUTGOING_TYPE:
                        Stype = "out";
                        break;
                    case CallLog.Calls.MISSED_TYPE:
                        break;
                }
                MyCallInfor myCallInfor = new MyCallInfor();
                if (name == null) {
                    name = "";
                }
                myCallInfor.setName(name);
                myCallInfor.setNumber(number);
                myCallInfor.setDate(date);
                if (Stype.equals("")) {
                    myCallInfor.setDuration("未接通");
                } else {
                    // Durations are in seconds: 45 gives 45秒; 125 gives a=2, b=5 and 2分5秒; 3725
                    // gives 1小时, dropping the remaining minutes and seconds.
                    if (dura < 60) {
                        myCallInfor.setDuration(dura + "秒");
                    } else {
                        if (dura >= 60 && dura < 60 * 60) {
                            int a = dura / 60;
                            int b = dura - (a * 60);
                            myCallInfor.setDuration(a + "分" + b + "秒");
                        } else {
                            if (dura >= 60 * 60) {
                                myCallInfor.setDuration((dura / (60 * 60)) + "小时");
                            } else {
                                myCallInfor.setDuration("0");
                            }
                        }
                    }
                }

                myCallInfor.setType(Stype);
                // The geocoded location of the number is what gets stored in the hyxname field.
                myCallInfor.setHyxname(cursor.getString(cursor.getColumnIndex(CallLog.Calls.GEOCODED_LOCATION)));
                list.add(myCallInfor);
            } else {
                break;
            }
        }
        // Both record fragments receive the same list instance; the flag fragment takes no list.
        allrecodefragment = MycalllAllRecodeFragment.GetInstance(list);
        hyxrecoedfragment = MycalllHYXRecodeFragment.GetInstance(list);
        flagfragment = MycallFlagFragment.GetInstans();
        fragments.add(allrecodefragment);
        fragments.add(hyxrecoedfragment);
        fragments.add(flagfragment);
        // Swipes update the selected tab through this listener, while taps move the pager through
        // onTabSelected.
        mNewsPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTableLayout));
        TestFragmentAdapter ts = new TestFragmentAdapter(fragments, getSupportFragmentManager());
        mNewsPager.setAdapter(ts);
    }

    /**
     * Posts an empty form to the server and, when code is "0", decides whether the local database
     * needs downloading. Any other code, or a JSON error, ends the flow here with no call list
     * loaded.
     */
    public void getsqlname() {
        FormBody body = new FormBody.Builder()
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTongXunLu, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String intent, String code, String msg, String data) {
                if (code.equals("0")) {
                    try {
                        JSONArray array = new JSONArray(data);
                        // Each element overwrites both fields, so with several entries the last
                        // one wins; an empty array leaves the earlier values in place.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject j = array.getJSONObject(i);
                            newdbname = j.optString("SQLiteName");
                            dburl = j.optString("SQLiteUrl");
                        }
                        File file = Environment.getExternalStorageDirectory();
                        String olddbname = SqlliteDatabaseUtil.querydbname();
                        // A missing, blank or different recorded name means the local copy is
                        // absent or outdated; declining the download still loads the call list.
                        if (olddbname == null || olddbname.equals("") || !newdbname.equals(olddbname)) {
                            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "检测到您本地没有合云校最新信息库，是否下载该信息库？没有合云校信息库将无法匹配合云校联系人!", "确定下载", "取消", new MyAlertDialog.RecallChoice() {
                                @Override
                                public void recall(Boolean yes) {
                                    if (yes) {
                                        querydbname();
                                    } else {
                                        getDataList();
                                    }
                                }
                            });
                        } else {
                            // The name matches the server, but the file itself must also exist
                            // under the external storage directory; declining here shows nothing
                            // further.
                            File file2 = new File(file, olddbname);
                            if (!file2.exists()) {
                                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "检测到您本地没有合云校信息库，是否下载该信息库？没有合云校信息库将无法匹配合云校联系人!", "确定下载", "取消", new MyAlertDialog.RecallChoice() {
                                    @Override
                                    public void recall(Boolean yes) {
                                        if (yes) {
                                            querydbname();
                                        }
                                    }
                                });
                            } else {
                                getDataList();
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, false);
    }

    /**
     * Fetches the same server entry again and goes straight to the download, without the name and
     * file checks made in getsqlname.
     */
    public void querydbname() {
        FormBody body = new FormBody.Builder()
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTongXunLu, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String intent, String code, String msg, String data) {
                if (code.equals("0")) {
                    try {
                        JSONArray array = new JSONArray(data);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject j = array.getJSONObject(i);
                            newdbname = j.optString("SQLiteName");
                            dburl = j.optString("SQLiteUrl");
                        }
                        startxiazai();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, HeApplication.getAppContext(), false);
    }

    /**
     * Hides the tabs and pager and shows the progress row before the transfer starts; anything run
     * throws synchronously is only printed.
     */
    public void startxiazai() {
        mNewsPager.setVisibility(View.GONE);
        mTableLayout.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);
        jindu_line.setVisibility(View.VISIBLE);
        jindu.setVisibility(View.VISIBLE);
        tishi.setVisibility(View.GONE);
        try {
            run(dburl, newdbname);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One client serves every download; filesize and uploadsize are written on the network thread
     * and read by the Handler to compute the percentage.
     */
    private final OkHttpClient client = new OkHttpClient();
    Double filesize = 0.0, uploadsize = 0.0;

    /**
     * Downloads url into a file named newdbname under external storage, reporting through hand: 1
     * for progress, 2 for success, 3 for failure.
     */
    public void run(final String url, final String newdbname) throws Exception {
        // Both counters are reset so that a repeated download starts its percentage from zero.
        uploadsize = 0.0;
        filesize = 0.0;
        // The no-argument Handler binds to the looper of the thread calling run, so handleMessage
        // updates the views there rather than on the network thread.
        final Handler hand = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // The pattern rounds to a whole number; for example, 512 of 2048 bytes gives
                    // 25.0 and shows 25%.
                    double v = (uploadsize * 100) / filesize;
                    DecimalFormat df = new DecimalFormat("###,##0");
                    String change = df.format(v);
                    jindu.setText("下载进度  " + change + "%");
                } else if (msg.what == 2) {
                    jindu.setText("下载成功");
                    // Replaces the recorded database name with the new one, so the next getsqlname
                    // comparison matches, then loads the call list.
                    SqlliteDatabaseUtil.updatadbname();
                    SqlliteDatabaseUtil.insertdbname(newdbname);
                    getDataList();
                } else if (msg.what == 3) {
                    jindu.setTextColor(getResources().getColor(R.color.jue_red));
                    jindu.setText("下载失败");
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                // enqueue delivers onFailure or onResponse on OkHttp's own threads, not on the
                // thread created here.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        hand.sendEmptyMessage(3);//fail
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len;
                        FileOutputStream fos = null;
                        if (response.isSuccessful()) {
                            Headers headers = response.headers();
                            // filesize is taken only from a header named exactly Content-Length,
                            // and the progress percentage divides by it.
                            for (int i = 0; i < headers.size(); i++) {
                                if (headers.name(i).equals("Content-Length")) {
                                    String value = headers.value(i);
                                    try {
                                        filesize = Double.parseDouble(value);
                                    } catch (Exception e) {
                                        hand.sendEmptyMessage(3);//fail
                                    }

                                }
                            }
                        } else {
                            // A non-success status closes the response and is sent as message 3,
                            // so the screen shows the failure text for it.
                            response.close();
                            hand.sendEmptyMessage(3);//fail
                            return;
                        }
                        try {
                            is = response.body().byteStream();
                            // The target is resolved canonically and must lie inside the external
                            // storage directory; a name such as ../x.db resolves outside it,
                            // throws IOException and ends as message 3.
                            File base = Environment.getExternalStorageDirectory();
                            File files = new File(base, newdbname);
                            String basePath = base.getCanonicalPath();
                            if (!basePath.endsWith(File.separator)) {
                                basePath = basePath + File.separator;
                            }
                            if (!files.getCanonicalPath().startsWith(basePath)) {
                                throw new IOException("Invalid file name " + newdbname);
                            }
                            if(!files.exists()) {
                                files.createNewFile();
                            }
                            fos = new FileOutputStream(files);
                            // Each read of at most 2048 bytes adds to uploadsize and posts a
                            // progress message, so the text refreshes once per chunk.
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                uploadsize = uploadsize + len;
                                hand.sendEmptyMessage(1);//progress
                            }
                            fos.flush();
                            hand.sendEmptyMessage(2);//success
                        } catch (IOException e) {
                            hand.sendEmptyMessage(3);//fail
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    hand.sendEmptyMessage(3);//fail
                                }
                            }
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    hand.sendEmptyMessage(3);//fail
                                }
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Tapping a tab moves the pager to that tab's page.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mNewsPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Moves the pager to the position of the tab being unselected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mNewsPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Tapping the already-selected tab sets the pager to that same page again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        mNewsPager.setCurrentItem(tab.getPosition());
    }
}
