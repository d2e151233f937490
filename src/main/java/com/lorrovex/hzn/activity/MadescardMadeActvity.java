/*
 * Binds NFC card numbers to the people of one class or group, one list row at a time. onCreate
 * reads the launch extras and getdata fills the list from the server; then setadpter and setname
 * show it and mark the current row, whose position is index. A tag scan goes from onNewIntent
 * through resolveIntent to dumpTagData, which turns the tag ID into a decimal string. That string,
 * or one typed through the edit dialog, goes to ischongfu, which checks it on the server. If
 * another record already holds the card, delete unbinds it before uploadcard saves it and moves
 * index to the next row.
 */
package com.lorrovex.hzn.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MadeScardMadeAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.MakeCardReport;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.popup.MakeCardTipPopup;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 制作卡片界面
 */
public class MadescardMadeActvity extends BaseActivity {
    private ImageView nfc;
    private ImageView modify;
    private TextView classname;
    private TextView personcount;
    private TextView personname;
    private TextView number;
    private RecyclerView recy;
    private TextView nfc_text;
    private TextView studentlist;
    /**
     * Passed to the server with every duplicate check, unbind and upload request; it comes from
     * the "key" extra.
     */
    String key = "";

    /**
     * Position in list of the row that scans and edits apply to; uploads, the replace dialog and
     * row taps move it, and it is not reset when the list reloads.
     */
    int index = 0;
    private FunctionInfor func;
    private List<TeaInfor> list;
    private CodeInfor codeinfor;
    private Context context;
    private UserInfor userinfor;
    private NfcAdapter mAdapter;
    private PendingIntent mPendingIntent;
    /**
     * Only picks the list label and the wording of the replace prompt; the launch intent can
     * override it in onCreate.
     */
    private boolean isStudent = true;//是否学生

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without func or a logged-in user the views are never set up, and onResume then skips the
        // NFC setup.
        super.onCreate(savedInstanceState); setContentView(R.layout.madescard_made);
        func = getIntent().getParcelableExtra("func");
        codeinfor = getIntent().getParcelableExtra("codeinfor");
        key = getIntent().getStringExtra("key");
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }
        // Without func or a logged-in user the views are never set up. onResume then skips the
        // NFC setup.
        if (func != null && userinfor != null) {
            context = this;
            isStudent = getIntent().getBooleanExtra("isStudent", true);
            // Handles the launch intent too, so a tag that started this activity is processed at
            // once. This runs before initview, while list is still null.
            resolveIntent(getIntent());
            mAdapter = NfcAdapter.getDefaultAdapter(this);
            // The pending intent targets this same activity with SINGLE_TOP, so tags caught by
            // foreground dispatch arrive in onNewIntent rather than starting a new instance.
            // FLAG_MUTABLE lets the system add the tag extras.
            mPendingIntent = PendingIntent
                    .getActivity(
                            this,
                            0,
                            new Intent(this, getClass())
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            PendingIntent.FLAG_MUTABLE);
            setmyhead();
            initview();
            studentlist.setText(isStudent? "学生列表":"教师列表");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the list screen opened from studentlist; reloading picks up any bindings
        // changed there.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getdata();
        }
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("绑定卡号");
        setGoneAdd(false,false,"");
        setaddImage(R.mipmap.sousuo2);
    }

    private void initview() {
        studentlist = findViewById(R.id.madescard_made_studentlist);
        nfc = findViewById(R.id.madescard_made_nfc);
        modify = findViewById(R.id.madescard_made_modify);
        classname = findViewById(R.id.madescard_made_class);
        personcount = findViewById(R.id.madescard_made_personcount);
        personname = findViewById(R.id.madescard_made_name);
        number = findViewById(R.id.madescard_made_number);
        recy = findViewById(R.id.madescard_made_recy);
        nfc_text = findViewById(R.id.madescard_made_nfc_text);

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        list = new ArrayList<TeaInfor>();
        classname.setText(codeinfor.getCodeAllName());
        personcount.setText(codeinfor.getPersoncount() + "人");
        getdata();

        studentlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MadeScardStudentListActivity.class);
                // Lists of more than 100 rows are not put into the intent, which keeps the extras
                // small; the list screen then gets only the other extras.
                if (list.size() <= 100) {
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
                }
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("codeinfor", codeinfor);
                intent.putExtra("key", key);
                intent.putExtra("isStudent",isStudent);
                startActivityForResult(intent, 100);
            }
        });

        modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() > 0) {
                    // Prefills the dialog with the current card number of the selected row; a
                    // confirmed value goes through the same duplicate check as a scanned card.
                    MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "输入卡号", list.get(index).getA01002(), "确定修改", "取消", new MyAlertDialog.RecallEdit() {
                        @Override
                        public void recall(Boolean isok, String str) {
                            if (isok) {
                                ischongfu(str);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取数据
     */
    public void getdata() {
        // The two fixed values passed with the request are "0" and "9000"; the response is parsed
        // from returnUrl, not from the data argument.
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetData_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetData_Arr[2], codeinfor.getCodeALLID())
                .add(OkHttpConstparas.GetData_Arr[3], "0")
                .add(OkHttpConstparas.GetData_Arr[4], "9000")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetData, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String returnUrl, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {
                    try {
                        // The list is cleared before parsing, so a reload replaces all rows rather
                        // than appending. A JSONException returns before setadpter, so the view is
                        // not refreshed.
                        list.clear();
                        JSONObject object = new JSONObject(returnUrl);
                        JSONArray jsonArray = object.optJSONArray("data");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject item = jsonArray.getJSONObject(position);
                            JSONArray fielarr = item.getJSONArray("data");
                            TeaInfor teainfor = new TeaInfor();
                            // Each row takes its display name from the second field by position,
                            // whatever its fieldId, so the server must keep that field order.
                            teainfor.setA01001(fielarr.getJSONObject(1).optString("fieldValue"));

                            for (int i = 0; i < fielarr.length(); i++) {
                                JSONObject jsonitem = fielarr.getJSONObject(i);
                                if (jsonitem.optString("fieldId").equals("JHXKEYA")) {
                                    teainfor.setJHXKEYA(jsonitem.optString("fieldValue"));
                                }
                                // The server field A01008 is stored as the row's A01002 card
                                // number, and its fieldName becomes the label text.
                                if (jsonitem.optString("fieldId").equals("A01008")) {
                                    teainfor.setA01002(jsonitem.optString("fieldValue"));
                                    teainfor.setA01002Text(jsonitem.optString("fieldName"));
                                }
                            }
                            list.add(teainfor);
                        }
                        setadpter();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }, context, true);
    }

    /**
     * RecyclerView的适配器
     */
    public void setadpter() {
        // A new adapter is built on every load, so the item listener must be set again each time;
        // setname then marks the row at the current index.
        recy.setAdapter(new MadeScardMadeAdpter(list, context));
        setname();
        ((MadeScardMadeAdpter) recy.getAdapter()).setItemlistener(new MadeScardMadeAdpter.Itemlistener() {
            @Override
            public void itemlistener(int position, TeaInfor teainfor) {
                index = position;
                setname();
            }
        });
    }

    /**
     * 改变名称
     */
    public void setname() {
        // The bounds check matters because index survives reloads; if a reload returns fewer rows,
        // nothing is marked until a row is tapped.
        if (index < list.size()) {
            personname.setText(list.get(index).getA01001());
            number.setText(list.get(index).getA01002());
            // Only the row at index is marked as checked; for example, with three rows and index
            // 1, rows 0 and 2 are cleared.
            for (int i = 0; i < list.size(); i++) {
                if (i != index) {
                    list.get(i).setIscheck(false);
                } else {
                    list.get(i).setIscheck(true);
                }
            }
            recy.getAdapter().notifyDataSetChanged();
            recy.smoothScrollToPosition(index);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // nfc is only set in initview, so a null here means onCreate skipped setup and there is
        // nothing to show.
        if (nfc == null) {
            return;
        }
        if (mAdapter == null) {
            nfc.setImageResource(R.mipmap.nfc_no_);
            nfc_text.setText("手机不支持NFC，不能使用刷卡功能");
            nfc_text.setVisibility(View.VISIBLE);
            return;
        }else {
            // 检测NFC是否被打开
            if (!mAdapter.isEnabled()) {
                nfc_text.setText("没有开启NFC，不能使用刷卡功能");
                nfc.setImageResource(R.mipmap.nfc_close);
                nfc_text.setVisibility(View.VISIBLE);
                nfc_text.setTextColor(getResources().getColor(R.color.jue_red));
                return;
            }
           if(mAdapter!=null) {
               // With null filters and tech lists, every tag scanned while this activity is in the
               // foreground is delivered here.
               mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
               nfc_text.setVisibility(View.INVISIBLE);
               nfc.setImageResource(R.mipmap.nfc_yes);
           }
        }

    }

    /**
     * 解析Intent
     */
    private void resolveIntent(Intent intent) {
        String action = intent.getAction();
        // All three discovery actions are handled the same way, because the card number comes only
        // from the tag ID and not from NDEF content.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Parcelable[] rawMsgs = intent
                    .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // Tags without NDEF messages take this branch. Tags that carry NDEF messages are
            // unpacked into msgs, and their card number is read from the tag as well.
            if (rawMsgs == null) {
                Parcelable tag = intent
                        .getParcelableExtra(NfcAdapter.EXTRA_TAG);
                String ID = dumpTagData(tag);// 获取sn卡序列号
                ID.getBytes();
                return;
            }
            NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
            for (int i = 0; i < rawMsgs.length; i++) {
                msgs[i] = (NdefMessage) rawMsgs[i];
            }
            dumpTagData(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
        }
    }

    /**
     * 处理本类 tag并获取需要信息
     */
    private String dumpTagData(Parcelable p) {
        StringBuilder sb = new StringBuilder();
        Tag tag = (Tag) p;
        byte[] id = tag.getId();
        // The ID bytes become one decimal number, so the card number is stored in base ten and not
        // as hex.
        sb.append(getDec(id));
        if (!sb.toString().equals("")) {
            Toast.makeText(this, "刷卡成功", Toast.LENGTH_SHORT).show();
            // A card that the current row already has asks first: "replace" checks the new ID,
            // while "next" moves to the next row unless this is the last one.
            if (index < list.size()) {
                if (!list.get(index).getA01002().equals("")) {
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "该" + (isStudent ? "学生" : "教师") + "已经有卡号了，是否替换为现在的卡号?", "替换", "下一个", new MyAlertDialog.ReCodeInfor() {
                        @Override
                        public void rec(Boolean isok) {
                            if (isok) {
                                ischongfu(sb.toString());
                            } else {
                                if (index + 1 != list.size()) {
                                    index++;
                                    setname();
                                }
                            }
                        }
                    });
                } else {
                    ischongfu(sb.toString());
                }
            }
            return sb.toString();
        } else {
            Toast.makeText(this, "刷卡失败", Toast.LENGTH_SHORT).show();
        }
        return "";
    }

    /**
     * Tag中ID转换
     */
    private long getDec(byte[] bytes) { // 字节数组转换为long型
        // Reads the bytes little-endian: the first byte counts least. For bytes {0x01, 0x02} the
        // result is 1 + 2*256 = 513. After eight bytes factor reaches 2^64 and wraps to 0, so any
        // further bytes add nothing.
        long result = 0;
        long factor = 1;
        for (int i = 0; i < bytes.length; ++i) {
            long value = bytes[i] & 0xffl;
            result += value * factor;
            factor *= 256l;
        }
        return result;
    }

    // 当刷卡之后会执行这里
    @Override
    public void onNewIntent(Intent intent) {
        // setIntent keeps getIntent in line with the latest tag intent and not the launch intent.
        setIntent(intent);
        resolveIntent(intent);
    }

    /**
     * 判断有没有重复的
     *
     * @param cardid 卡ID
     */
    public void ischongfu(String cardid) {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.JugeCardNo_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.JugeCardNo_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.JugeCardNo_Arr[2], list.get(index).getJHXKEYA())
                .add(OkHttpConstparas.JugeCardNo_Arr[3], key)
                .add(OkHttpConstparas.JugeCardNo_Arr[4], cardid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.JugeCardNo, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String returnUrl, String code, String msg,String data) {

                // 解析报告数据
                MakeCardReport report = null;
                // The report is optional: a missing, empty or unparsable data array leaves it null
                // and the popup is shown without it.
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    if (jsonArray.length() > 0) {
                        report = new Gson().fromJson(jsonArray.optString(0), MakeCardReport.class);
                    }
                } catch (Exception e) {
                }

                // The name is read when the response arrives, from whatever row index points to
                // then.
                String studentName = list.get(index).getA01001();

                if (code.equals("0")) {
                    // 卡号已被绑定：先解除原绑定再上传
                    try {
                        JSONObject jsonObject = new JSONObject(returnUrl);
                        // rtnStr carries the key of the record that already holds this card;
                        // delete clears that binding before the upload.
                        String jhKey = jsonObject.optString("rtnStr");
                        MakeCardTipPopup popup = new MakeCardTipPopup(context, MadeScardActivity.ignoreReport);
                        popup.show(studentName, cardid, true, msg, report, ignore -> {
                            // The popup's choice is kept in a static field on MadeScardActivity,
                            // so it lasts beyond this screen. Code "1" then skips the popup, but
                            // code "0" still shows it every time.
                            MadeScardActivity.ignoreReport = ignore;
                            delete(jhKey, cardid);
                            return Unit.INSTANCE;
                        });
                    } catch (Exception e) {
                        Toast.makeText(context, "解析数据失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else if (code.equals("1")) {
                    // 直接上传卡号
                    if (MadeScardActivity.ignoreReport) {
                        uploadcard(cardid);
                    } else {
                        MakeCardTipPopup popup = new MakeCardTipPopup(context, false);
                        popup.show(studentName, cardid, false, msg, report, ignore -> {
                            MadeScardActivity.ignoreReport = ignore;
                            uploadcard(cardid);
                            return Unit.INSTANCE;
                        });
                    }

                } else {
                    // ========== 获取数据失败 ==========
                    Toast.makeText(context, "获取数据失败: " + msg, Toast.LENGTH_SHORT).show();
                }
            }
        }, context, false);
    }


    /**
     * 如果重复了
     *
     * @param cardid 卡ID
     */
    public void delete(String s, String cardid) {
        // Sends an empty value for the old record's card field, which removes the card from it.
        showdialog("正在解除以前的绑定");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.EditData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.EditData_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.EditData_Arr[2], s)
                .add(OkHttpConstparas.EditData_Arr[3], key)
                .add(OkHttpConstparas.EditData_Arr[4], "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditData, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String returnUrl, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {
                    // Any row in the list that shows this card number is cleared too, so the list
                    // does not show the same card on two people before the upload.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getA01002().equals(cardid)) {
                            list.get(i).setA01002("");
                        }
                    }
                    recy.getAdapter().notifyDataSetChanged();
                    uploadcard(cardid);
                }
            }
        }, context, true);
    }

    /**
     * 上传卡
     *
     * @param cardid 卡ID
     */
    public void uploadcard(String cardid) {
        // The guard keeps a stale index from failing after the list has shrunk.
        if (index < list.size()) {
            showdialog("正在上传数据");
            FormBody body = new FormBody.Builder()
                    .add(OkHttpConstparas.EditCard_Arr[0], func.getModuleKey())
                    .add(OkHttpConstparas.EditCard_Arr[1], userinfor.getRelKey())
                    .add(OkHttpConstparas.EditCard_Arr[2], list.get(index).getJHXKEYA())
                    .add(OkHttpConstparas.EditCard_Arr[3], key)
                    .add(OkHttpConstparas.EditCard_Arr[4], cardid)
                    .add(OkHttpConstparas.EditCard_Arr[5], list.get(index).getA01002())
                    .build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditCard, body, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String returnUrl, String code, String msg, String data) {
                    dismissDialog();
                    if (code.equals("0")) {
                        list.get(index).setA01002(cardid);
                        // On success the next row becomes current, so cards can be scanned one
                        // after another; the last row only refreshes and stays selected.
                        if (index + 1 == list.size()) {
                            recy.getAdapter().notifyDataSetChanged();
                        } else {
                            index++;
                            setname();
                        }
                    }
                }
            }, context, true);
        }
    }
}
