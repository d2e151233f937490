/*
 * Shows the student leave screen: it loads the first stored UserInfor and wires tiles that open
 * the query, organization list, statistics, add-leave and delete screens, plus a report export.
 * The export dialog takes a leave type (fetched once into typeList by getTypeData) and a date
 * range. outputReport then asks the server for a file URL, downLoadFile saves and shares that
 * file, and reOutput offers a retry when the request or download fails. NFC foreground dispatch is
 * enabled when the window gains focus and disabled in onPause. A scanned tag reaches onNewIntent,
 * its id becomes a decimal card number, and querydata uses that number to open the add-leave
 * screen prefilled.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.StudentApplyInfor;
import com.lorrovex.hzn.databinding.StudentApplyBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.FileExtensionKt;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.Network;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @Desc 学生请假界面
 */
public class StudentApplyActivity extends com.example.skapplication.Base.BaseActivity {

    /**
     * Null when the device has no NFC hardware; onWindowFocusChanged and onPause check for that
     * before using it.
     */
    private NfcAdapter mAdapter;
    /**
     * Reopens this same activity, so tag intents from foreground dispatch are delivered to
     * onNewIntent.
     */
    private PendingIntent mPendingIntent;
    /**
     * The first UserInfor row in the local database; its relkey is sent with every request here.
     */
    private UserInfor userInfor;
    /**
     * Module info passed in under "func"; it is forwarded to each child screen and supplies the
     * module key for the type lookup.
     */
    private FunctionInfor func;
    private StudentApplyBinding viewBinding;
    /**
     * Reused by every tile click to build the navigation intent, so it only holds the most recent
     * one.
     */
    private Intent intent;
    /**
     * The download-progress dialog, created in onStart and dismissed in onResult of the same
     * download.
     */
    public CommonDialog dialog;
    /**
     * Bound when the progress dialog is inflated and updated in onProgress, so onStart must run
     * before any progress arrives.
     */
    private ProgressBar pb_c_progress;
    /**
     * Leave types cached for the life of the activity; they are fetched only while the list is
     * still empty.
     */
    private final List<FlagDataBean.List> typeList = new ArrayList<>();
    /**
     * The leave type chosen in the export dialog; outputReport reads its id, so it must be
     * non-null before an export runs.
     */
    private FlagDataBean.List selectClass;
    /**
     * Kept as a field so the item click handler can close the sheet that holds the list.
     */
    private CommonBottomSheet bottomSheet;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user the layout is never inflated and viewBinding stays null, so only
        // the error toast appears; onWindowFocusChanged relies on that null.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = StudentApplyBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // Read before the listeners are set, because every navigation intent forwards it.
            func = getIntent().getParcelableExtra("func");
            initview();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }

    }

    private void initview() {
        mAdapter = NfcAdapter.getDefaultAdapter(this);
        // FLAG_MUTABLE lets the system add the tag extras to the intent it delivers; SINGLE_TOP
        // makes a running instance receive it in onNewIntent instead of a new copy.
        mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0 | PendingIntent.FLAG_MUTABLE);
    }

    public void initListener() {
        viewBinding.ivSaBack.setOnClickListener(view -> finish());

        // Every tile below passes the same "func" and "userinfor" extras to its target screen.
        viewBinding.llSaSearch.setOnClickListener(view -> {
            intent = new Intent(StudentApplyActivity.this, StudentApplyQueryActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userInfor);
            startActivity(intent);
        });

        viewBinding.llSaClass.setOnClickListener(view -> {
            intent = new Intent(StudentApplyActivity.this, StudentApplyOrglistActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userInfor);
            startActivity(intent);
        });

        viewBinding.llSaStatis.setOnClickListener(view -> {
            intent = new Intent(StudentApplyActivity.this, StudentApplyTableActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userInfor);
            startActivity(intent);
        });

        viewBinding.llSaApply.setOnClickListener(view -> {
            intent = new Intent(StudentApplyActivity.this, AddStudentApplyActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userInfor);
            startActivity(intent);

        });

        // Unlike the other tiles, the delete screen is started without the func or user extras.
        viewBinding.tvSaReport.setOnClickListener(view -> startActivity(new Intent(StudentApplyActivity.this, StudentDeleteApplyActivity.class)));

        // Builds the export dialog each time the tile is tapped; the last argument, 1000, is
        // passed to CommonDialog as given.
        viewBinding.llSaOutput.setOnClickListener(view -> new CommonDialog(StudentApplyActivity.this, R.layout.bottomsheet_sa_output, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {

                TextView tv_so_type = view.findViewById(R.id.tv_so_type);
                TextView tvBegin = view.findViewById(R.id.tv_so_begin);
                TextView tvEnd = view.findViewById(R.id.tv_so_end);
                TextView tvSubmit = view.findViewById(R.id.tv_so_submit);
                // Cleared on each opening, so a type picked in an earlier dialog is not reused
                // until a list is available again.
                selectClass = null;
                // The first opening fetches types, and getTypeData fills the label when they
                // arrive; later openings select the first cached type at once.
                if (typeList.isEmpty()) {
                    getTypeData(tv_so_type);
                } else {
                    selectClass = typeList.get(0);
                    tv_so_type.setText(selectClass.getCodeAllName());
                }
                Calendar calendar = Calendar.getInstance();
                // Calendar months are 0-based, hence +1, and nothing is zero-padded: in the third
                // month the start reads YEAR-3-1.
                tvBegin.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + "1");
                // The end defaults to today, for example YEAR-3-17 on the 17th of the third month.
                tvEnd.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE));

                tv_so_type.setOnClickListener(view6 -> {
                    // Lists the cached types in a bottom sheet with its add button hidden; tapping
                    // a row makes it the selection and closes the sheet.
                    View dialogView = LayoutInflater.from(StudentApplyActivity.this).inflate(R.layout.bottomsheet_list, null);
                    RecyclerView rvList = dialogView.findViewById(R.id.rv_l_list);
                    TextView tv_l_add = dialogView.findViewById(R.id.tv_l_add);
                    tv_l_add.setVisibility(View.GONE);
                    rvList.setLayoutManager(new LinearLayoutManager(StudentApplyActivity.this));
                    rvList.setAdapter(new CommonRecyclerAdapter<FlagDataBean.List>(typeList, R.layout.item_simple_popupwindow, new int[]{R.id.tv_sp_text}) {
                        @Override
                        protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                            ((TextView) holder.views[0]).setText(typeList.get(position).getText());
                            holder.itemView.setOnClickListener(view9 -> {
                                selectClass = typeList.get(position);
                                tv_so_type.setText(selectClass.getText());
                                bottomSheet.dismiss();
                            });
                        }
                    });
                    // bottomSheet is assigned after the adapter is attached, but the row handlers
                    // read the field only when a row is tapped, by which time it is set.
                    bottomSheet = new CommonBottomSheet(StudentApplyActivity.this, "#ffffff", 1000, true, dialogView);
                    bottomSheet.show();
                });

                tvBegin.setOnClickListener(view1 -> {
                    Calendar calendar1 = Calendar.getInstance();
                    // The picker opens on the first day of the current month, the 1-based month
                    // matching the default text above.
                    DateUtils.datePicker(StudentApplyActivity.this, calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, 1, tvBegin::setText);
                });

                tvEnd.setOnClickListener(view2 -> {
                    Calendar calendar12 = Calendar.getInstance();
                    DateUtils.datePicker(StudentApplyActivity.this, calendar12.get(Calendar.YEAR), calendar12.get(Calendar.MONTH) + 1, calendar12.get(Calendar.DATE), tvEnd::setText);
                });

                tvSubmit.setOnClickListener(view3 -> {
                    // The checks run in order (type, start, end, range), and the first one that
                    // fails shows its toast and stops the submit.
                    if (selectClass == null) {
                        ToastUtils.show(StudentApplyActivity.this, "类型不能为空");
                        return;
                    }
                    if (tvBegin.getText().toString().isEmpty()) {
                        ToastUtils.show(StudentApplyActivity.this, "起始时间不能为空");
                        return;
                    }
                    String startTime = tvBegin.getText().toString();
                    if (tvEnd.getText().toString().isEmpty()) {
                        ToastUtils.show(StudentApplyActivity.this, "结束时间不能为空");
                        return;
                    }
                    String endTime1 = tvEnd.getText().toString();
                    // Any DateUtils.compareDate result below 1 for (start, end) rejects the range
                    // with the message shown.
                    if (DateUtils.compareDate(startTime, endTime1) < 1) {
                        ToastUtils.show(StudentApplyActivity.this, "开始时间不能大于等于结束时间");
                        return;
                    }

                    outputReport(startTime, endTime1);
                    // Here dialog is the export dialog passed to initContent, not the download
                    // dialog field of the same name.
                    dialog.dismiss();
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with enableForegroundDispatch in onWindowFocusChanged; it is skipped when the
        // device has no NFC adapter.
        if (mAdapter != null) {
            mAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the status icons change when the user turns NFC on in
        // settings and returns to this screen.
        if (hasFocus && viewBinding != null) {
            // Without NFC hardware the status shows as unsupported and dispatch is never enabled.
            if (mAdapter == null) {
                viewBinding.ivSaNfc1.setImageResource(R.mipmap.nfc_close2);
                viewBinding.ivSaNfc2.setImageResource(R.mipmap.nfc_huise);
                viewBinding.tvSaNfc3.setText("不支持NFC");
                viewBinding.tvSaNfc3.setTextColor(getColor(R.color.white_huise));
                return;
            }
            if (!mAdapter.isEnabled()) {
                viewBinding.ivSaNfc1.setImageResource(R.mipmap.nfc_close2);
                viewBinding.ivSaNfc2.setImageResource(R.mipmap.nfc_huise);
                viewBinding.tvSaNfc3.setText("未开启");
                viewBinding.tvSaNfc3.setTextColor(getColor(R.color.white_huise));
            } else if (mAdapter.isEnabled()) {
                if (mAdapter != null) {
                    try {
                        viewBinding.ivSaNfc1.setImageResource(R.mipmap.nfc_open2);
                        viewBinding.ivSaNfc2.setImageResource(R.mipmap.nfc_green);
                        viewBinding.tvSaNfc3.setText("已开启");
                        viewBinding.tvSaNfc3.setTextColor(getColor(R.color.white));
                        // A null filter and tech list route every tag to this activity while it is
                        // in the foreground.
                        mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
            }
        }
    }

    private void resolveIntent(Intent intent) {
        String action = intent.getAction();
        // Only NFC discovery actions are handled; other intents delivered to onNewIntent are
        // ignored.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Parcelable[] parcelableExtra = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // With no NDEF messages the tag id itself is used, and dumpTagData starts the card
            // lookup as a side effect.
            if (parcelableExtra == null) {
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                byte[] id = dumpTagData(tag).getBytes();
            } else {
                // NDEF payloads are only cast into an array here; nothing further is done with
                // them.
                NdefMessage[] messages = new NdefMessage[parcelableExtra.length];
                for (int i = 0; i < parcelableExtra.length; i++) {
                    messages[i] = (NdefMessage) parcelableExtra[i];
                }
            }

        }
    }

    private String dumpTagData(Parcelable p) {
        Tag tag = (Tag) p;
        byte[] id = tag.getId();
        StringBuilder sb = new StringBuilder();
        // The id becomes the decimal string of getDec's result, and that string is the card number
        // sent to querydata.
        sb.append(getDec(id));
        if (!sb.toString().isEmpty()) {
            Toast.makeText(this, "刷卡成功", Toast.LENGTH_SHORT).show();
            querydata(sb.toString());
            return sb.toString();
        } else {
            Toast.makeText(this, "刷卡失败", Toast.LENGTH_SHORT).show();
            return "";
        }
    }

    // Reads the tag id as a little-endian unsigned number
    private long getDec(byte[] bytes) {
        long result = 0;
        long factor = 1;
        for (byte aByte : bytes) {
            // Masking with 0xff reads each byte as 0 to 255, so a byte of -1 counts as 255.
            long value = aByte & 0xffL;
            result += value * factor;
            // Byte k is weighted by 256 to the power k: the bytes {0x01, 0x02} give 1 + 2 × 256 =
            // 513.
            factor *= 256L;
        }
        return result;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest tag intent before it is handled.
        setIntent(intent);
        resolveIntent(intent);
    }

    /**
     * Shows a yes/no prompt; yes repeats the export with the same dates and the current
     * selectClass, and no closes the prompt.
     */
    public void reOutput(String startTime, String endTime) {
        new CommonDialog(StudentApplyActivity.this, R.layout.dialog_common, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                TextView tv_c_no = view.findViewById(R.id.tv_c_no);
                tv_c_title.setText("提示");
                tv_c_content.setText("导出失败，是否重试");
                tv_c_yes.setOnClickListener(view4 -> outputReport(startTime, endTime));
                tv_c_no.setOnClickListener(view5 -> dialog.dismiss());
            }
        };
    }

    public void downLoadFile(String path, String startTime, String endTime) {
        // An empty URL skips the download and offers a retry.
        if (!path.isEmpty()) {
            String[] split = path.split("/");
            // The file is named after the last "/" segment of the URL, so "a/b/report.xls" is
            // saved as report.xls in the app's external files folder.
            File appDir = new File(getExternalFilesDir("/hyxDownload/"), split[split.length - 1]);
            String str = appDir.getAbsolutePath();

            DownloadImpl.getInstance(this)
                    .url(path)
                    .target(str)
                    .enqueue(new DownloadListenerAdapter() {
                        @Override
                        public void onStart(String s, String s1, String s2, String s3, long l, Extra extra) {
                            super.onStart(s, s1, s2, s3, l, extra);
                            // Not cancelable, so the progress dialog stays up until onResult
                            // dismisses it.
                            dialog = new CommonDialog(StudentApplyActivity.this, R.layout.dialog_download, 1000, false, false) {
                                @Override
                                public void initContent(Dialog dialog, View view) {
                                    pb_c_progress = view.findViewById(R.id.pb_c_progress);
                                }
                            };
                        }

                        @Override
                        public void onProgress(String s, long l, long l1, long l2) {
                            super.onProgress(s, l, l1, l2);
                            // Converts to a percentage: l = 512 and l1 = 2048 give 25.
                            pb_c_progress.setProgress((int) (l * 100 / l1));
                        }

                        @Override
                        public boolean onResult(Throwable throwable, Uri uri, String s, Extra extra) {
                            // This runs on success and on failure alike, so the dialog is always
                            // closed. A failed download offers a retry instead of sharing.
                            dialog.dismiss();
                            if (throwable != null) {
                                reOutput(startTime, endTime);
                                return super.onResult(throwable, uri, s, extra);
                            }
                            // Reached only on success; the saved file is then handed to the share
                            // helper, and a second toast appears only when shareFile reports true.
                            ToastUtils.show(StudentApplyActivity.this, "下载完成");
                            if (FileExtensionKt.shareFile(StudentApplyActivity.this, new File(str))) {
                                ToastUtils.show(StudentApplyActivity.this, "发送成功");
                            }
                            return super.onResult(throwable, uri, s, extra);
                        }
                    });

        } else {
            reOutput(startTime, endTime);
        }
    }

    /**
     * Shows a loading dialog and posts three form fields: a fixed key, the user's relkey and the
     * card number.
     */
    public void querydata(String number) {
        showdialog("正在获取刷卡数据...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[0], "1469415089{9e488e7d-a3d8-440d-8046-1591d42db7e1}")
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[2], number)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDataByKeyByField, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String message, String reback, String time, String data1) {
                dismissDialog();
                // A reback value of "0" means success; any other value only closes the loading
                // dialog.
                if (reback.equals("0")) {
                    List<List<FieldInfor>> list = new ArrayList<>();
                    try {
                        // data1 is a JSON array whose items each carry a "data" array, and each of
                        // those is parsed by Gson into one list of FieldInfor.
                        JSONArray array = new JSONArray(data1);
                        for (int i = 0; i < array.length(); i++) {
                            org.json.JSONObject object1 = array.getJSONObject(i);
                            JSONArray array1 = object1.getJSONArray("data");
                            list.add(new Gson().fromJson(array1.toString(), new TypeToken<List<FieldInfor>>() {
                            }.getType()));
                        }
                        Log.i("hc", "list==" + list.size());
                        // The first record needs more than eight fields, because index 8 is read
                        // below.
                        if (!list.isEmpty() && list.get(0).size() > 8) {
                            List<FieldInfor> fieldInfors = new ArrayList<>();
                            FieldInfor fieldInfor = new FieldInfor();
                            // Only the values of fields 0 and 8 are carried over, in that order,
                            // as a single StudentApplyInfor.
                            fieldInfor.setfieldValue(list.get(0).get(0).getfieldValue());
                            fieldInfors.add(fieldInfor);
                            FieldInfor fieldInfor1 = new FieldInfor();
                            fieldInfor1.setfieldValue(list.get(0).get(8).getfieldValue());
                            fieldInfors.add(fieldInfor1);
                            List<StudentApplyInfor> studentApplyInfors = new ArrayList<>();
                            StudentApplyInfor studentApplyInfor = new StudentApplyInfor();
                            studentApplyInfor.setList(fieldInfors);
                            studentApplyInfors.add(studentApplyInfor);
                            Intent intent2 = new Intent(StudentApplyActivity.this, AddStudentApplyActivity.class);
                            intent2.putExtra("userinfor", userInfor);
                            intent2.putExtra("func", func);
                            // The add-leave screen gets the same user and func extras as the tile,
                            // plus this prefilled record under "infor".
                            intent2.putParcelableArrayListExtra("infor", (ArrayList<StudentApplyInfor>) studentApplyInfors);
                            startActivity(intent2);
                        }

                    } catch (JSONException e) {
                        e.fillInStackTrace();
                    }
                }
            }
        }, StudentApplyActivity.this, true);
    }

    public void getTypeData(TextView tv_so_type) {
        String[] fieldArr = new String[]{"relkey", "flag", "model"};
        // Asks for the flag list "QJLX" for this user and module; the result fills the type
        // picker.
        Object[] paramArr = new Object[]{userInfor.getRelKey(), "QJLX", func.getModuleKey()};
        NetWorkManager.getRequest().getFlagData(Network.setParam(fieldArr, paramArr, 0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean o) {
                        // Code 0 carries the list; any other code shows the server message and
                        // leaves typeList unchanged.
                        if (o.getCode() == 0) {
                            JSONObject jsonObject = o.getData();
                            FlagDataBean flagDataBean = new Gson().fromJson(jsonObject.toString(), FlagDataBean.class);
                            if (!flagDataBean.getList().isEmpty()) {
                                typeList.addAll(flagDataBean.getList());
                            }
                            // Auto-selects the first type so the export can be submitted without
                            // opening the picker.
                            if (!typeList.isEmpty()) {
                                selectClass = typeList.get(0);
                                tv_so_type.setText(selectClass.getText());
                            }
                        } else {
                            ToastUtils.show(StudentApplyActivity.this, o.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(StudentApplyActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Requires selectClass to be set, because its id is sent as the type.
     */
    public void outputReport(String startTime, String endTime) {
        String[] fieldArr = new String[]{"relkey", "type", "start", "end"};
        Object[] paramArr = new Object[]{userInfor.getRelKey(), selectClass.getId(), startTime, endTime};
        NetWorkManager.getRequest().SA_POST(Network.setParam(fieldArr, paramArr, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean o) {
                        // Code 0 returns a file URL to download, code 1 means nothing matched the
                        // range, and any other code offers a retry.
                        if (o.getCode() == 0) {
                            JSONObject object = o.getData();
                            String paths = object.getString("url");
                            downLoadFile(paths, startTime, endTime);
                        } else if (o.getCode() == 1) {
                            ToastUtils.show(StudentApplyActivity.this, "没有可导出数据");
                        } else {
                            reOutput(startTime, endTime);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A network or parse failure offers the same retry as a bad response code.
                        reOutput(startTime, endTime);
                    }
                });
    }
}
