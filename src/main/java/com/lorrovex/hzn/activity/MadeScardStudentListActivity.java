/*
 * Binds NFC card numbers to a list of students or teachers, one row at a time. The row list comes
 * from the launching intent or, when absent, from a GetData request. The selected row is tracked
 * by index. A scanned tag ID, or a number typed in the edit dialog, goes to ischongfu for a server
 * check. That check leads either straight to uploadcard, or first to delete (which clears an
 * earlier binding) and then to uploadcard. A successful upload moves the selection to the next
 * row, so cards can be bound one after another.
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
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MadeScardStudentlistAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.MakeCardReport;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.popup.MakeCardTipPopup;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MadeScardStudentListActivity extends BaseActivity {

    private Context context;
    private List<TeaInfor> list;
    private RecyclerView recy;
    /**
     * Sent unchanged as the fourth form field of the JugeCardNo, EditData and EditCard requests.
     */
    private String key = "";
    private FunctionInfor func;
    private UserInfor userInfor;
    private CodeInfor codeinfor;
    /**
     * Position of the selected row in list. Every request callback reads it again when the
     * response arrives, so the result applies to whichever row is selected at that moment.
     */
    int index = 0;
    /**
     * Only chooses between the student and teacher wording in the replace prompt; it defaults to
     * true when the intent has no such extra.
     */
    private boolean isStudent = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.madescard_studentlist);
        context = this;
        // A null list here is the signal to fetch rows from the server instead of using the
        // caller's rows.
        list = getIntent().getParcelableArrayListExtra("list");
        func = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        codeinfor = getIntent().getParcelableExtra("codeinfor");
        key = getIntent().getStringExtra("key");
        isStudent = getIntent().getBooleanExtra("isStudent", true);
        setmyhead();
        // Handles the case where the activity was started by a tag intent; later tags arrive
        // through onNewIntent.
        resolveIntent(getIntent());
        this.mAdapter = NfcAdapter.getDefaultAdapter(this);
        // The SINGLE_TOP intent makes foreground dispatch deliver tags back to this running
        // instance via onNewIntent. FLAG_MUTABLE lets the system add the tag extras to the intent.
        this.mPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        if (list == null) {
            getdata();
        } else {
            initview();
        }
    }

    private void initview() {
        recy = findViewById(R.id.madecard_studentlist_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new MadeScardStudentlistAdpter(list, context));
        // Selects the row at index (0 at start), then refreshes and scrolls to it. It must run
        // after setAdapter, because setcheck uses recy's adapter.
        setcheck();
        ((MadeScardStudentlistAdpter) recy.getAdapter()).setItemlistener(new MadeScardStudentlistAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int postion, TeaInfor item) {
                index = postion;
                setcheck();

            }

            @Override
            public void setmodifylistener(int postion, TeaInfor item) {
                index = postion;
                setcheck();
                // Prefills the dialog with the row's current card number. A confirmed entry goes
                // through the same duplicate check as a scanned card.
                MyAlertDialog.GetMyAlertDialog().showaEditlertNumber(context, "", "输入卡号", list.get(index).getA01002(), "确定修改", "取消", new MyAlertDialog.RecallEdit() {
                    @Override
                    public void recall(Boolean isok, String text) {
                        if (isok) {
                            ischongfu(text);
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取绑定信息以是否有绑定
     */
    public void getdata() {
        showdialog("正在获取数据...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetData_Arr[2], codeinfor.getCodeALLID())
                .add(OkHttpConstparas.GetData_Arr[3], "0")
                .add(OkHttpConstparas.GetData_Arr[4], "9000")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetData, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                dismissDialog();
                // Only code "0" builds the list; on any other code list stays as it was and
                // initview is not called.
                if (code.equals("0")) {
                    list = new ArrayList<>();
                    try {
                        // The response is an array of rows, each with its own "data" array of
                        // fieldId/fieldValue pairs. For example, a row containing fieldId A01008
                        // with fieldValue 123 gets A01002 set to 123, and the matching fieldName
                        // becomes A01002Text.
                        JSONArray array = new JSONObject(str).optJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONArray array1 = array.getJSONObject(i).getJSONArray("data");
                            TeaInfor infor = new TeaInfor();
                            for (int j = 0; j < array1.length(); j++) {
                                JSONObject object = array1.getJSONObject(j);
                                // Unknown fieldIds are ignored, so a row missing a field keeps
                                // whatever default TeaInfor gives it.
                                if (object.optString("fieldId").equals("JHXKEYA"))
                                    infor.setJHXKEYA(object.optString("fieldValue"));
                                if (object.optString("fieldId").equals("A01002"))
                                    infor.setA01001(object.optString("fieldValue"));
                                if (object.optString("fieldId").equals("A01008")) {
                                    infor.setA01002(object.optString("fieldValue"));
                                    infor.setA01002Text(object.optString("fieldName"));
                                }

                            }
                            list.add(infor);
                        }
                        // Built only after every row parses; a JSONException partway through skips
                        // initview entirely.
                        initview();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        }, context, true);
    }

    /**
     * 设置被选中
     */
    public void setcheck() {
        // Guards against an index past the end, for example on an empty list, in which case
        // nothing is marked or scrolled.
        if (index < list.size()) {
            // Exactly one row ends up with ischeck true, so the adapter can highlight a single
            // selection.
            for (int i = 0; i < list.size(); i++) {
                if (i != index)
                    list.get(i).setIscheck(false);
                else
                    list.get(i).setIscheck(true);
            }
            recy.getAdapter().notifyDataSetChanged();
            recy.smoothScrollToPosition(index);
        }
    }

    //设置标题
    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(codeinfor.getCodeAllName());
        setGoneAdd(false, false, "");
        setaddImage(R.mipmap.sousuo2);
    }

    /****************读取NFC*********************************************/
    private NfcAdapter mAdapter;
    private PendingIntent mPendingIntent;

    @Override
    protected void onResume() {
        super.onResume();
        // Without an NFC adapter the method returns before enabling dispatch, so no tags are
        // received.
        if (mAdapter == null) {
            Toasty.error(context, "当前手机不支持刷卡功能").show();
            return;
        }
        if (!mAdapter.isEnabled()) {
            Toasty.info(context, "当前手机没有开启NF功能,无法使用刷卡功能").show();
        }
        // Null filters and tech lists make this activity receive every discovered tag while it is
        // in the foreground. This still runs when NFC is switched off, after the info toast.
        if (mAdapter != null) mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
    }

    private void resolveIntent(Intent intent) {
        String action = intent.getAction();
        // Tag, tech and NDEF discoveries are all treated alike; any other action, such as a normal
        // launch, is ignored.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs == null) {
                // With no NDEF payload the card ID comes straight from the tag.
                String cardno = dumpTagData(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
                cardno.getBytes();
                return;
            }
            // NDEF payloads are only cast and kept locally. The card ID is still read from the tag,
            // so a tag that carries NDEF data is bound as well.
            NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
            for (int i = 0; i < rawMsgs.length; i++) {
                msgs[i] = (NdefMessage) rawMsgs[i];
            }
            dumpTagData(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
        }
    }


    private String dumpTagData(Parcelable p) {
        StringBuilder sb = new StringBuilder();
        // Turns the tag's ID bytes into a decimal string via getDec.
        sb.append(getDec(((Tag) p).getId()));
        if (!sb.toString().equals("")) {
            Toast.makeText(this, "刷卡成功", Toast.LENGTH_SHORT).show();
            // If index is out of range, only the toast is shown and nothing is sent.
            if (index < list.size()) {
                // A non-empty card number on the selected row triggers a confirm dialog instead of
                // binding at once.
                if (!list.get(index).getA01002().equals("")) {
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "该" + (isStudent ? "学生" : "教师") + "已经有卡号了，是否替换为现在的卡号?", "替换", "下一个", new MyAlertDialog.RecallChoice() {
                        @Override
                        public void recall(Boolean isok) {
                            if (isok) {
                                ischongfu(sb.toString());
                            } else {
                                if ((index + 1) != list.size()) {
                                    index++;
                                    setcheck();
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
            return "";
        }
    }

    /**
     * Reads the ID bytes as an unsigned little-endian number. For example, bytes {0x01, 0x02} give
     * 1*1 + 2*256 = 513. After eight bytes the factor overflows to 0, so any further bytes add
     * nothing.
     */
    private long getDec(byte[] bytes) {
        long result = 0;
        long factor = 1;
        for (int i = 0; i < bytes.length; i++) {
            // The mask turns signed bytes into 0..255, so 0xFF counts as 255 rather than -1.
            long value = bytes[i] & 0xffl;
            result += value * factor;
            factor *= 256l;
        }
        return result;
    }


    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so that later getIntent calls see this tag intent.
        setIntent(intent);
        resolveIntent(intent);
    }


    /***************************************************************/

    /**
     * 验证是否重复
     */
    public void ischongfu(final String cardid) {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.JugeCardNo_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.JugeCardNo_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.JugeCardNo_Arr[2], list.get(index).getJHXKEYA())
                .add(OkHttpConstparas.JugeCardNo_Arr[3], key)
                .add(OkHttpConstparas.JugeCardNo_Arr[4], cardid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.JugeCardNo, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                // Takes the report from the first element of the data array. Any parse failure, or
                // an empty array, leaves it null for the popup.
                MakeCardReport report = null;
                try {
                    JSONArray array = new JSONArray(data);
                    if (array.length() > 0) {
                        Gson gson = new Gson();
                        report = gson.fromJson(array.optString(0), MakeCardReport.class);
                    }
                } catch (Exception e) {
                }
                String username = list.get(index).getA01001();
                // Code "0" leads to a popup built with the true flag; the rtnStr value is then
                // passed to delete before uploading. Code "1" uploads directly or after a popup.
                // Any other code only shows the server message.
                if (code.equals("0")) {
                    try {
                        String tag = new JSONObject(str).optString("rtnStr");
                        // The ignore choice is stored in a static field on MadeScardActivity, so
                        // it carries over to later checks in this screen and in that activity.
                        MakeCardTipPopup dialog = new MakeCardTipPopup(context, MadeScardActivity.ignoreReport);
                        dialog.show(username, cardid, true, msg, report, (ignore) -> {
                            MadeScardActivity.ignoreReport = ignore;
                            delete(tag, cardid);
                            return Unit.INSTANCE;
                        });
                    } catch (Exception e) {
                        Toast.makeText(context, "解析数据失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (code.equals("1")) {
                    // Once the popup has returned true for ignore, later code "1" results upload
                    // without showing it.
                    if (MadeScardActivity.ignoreReport) {
                        uploadcard(cardid);
                    } else {
                        MakeCardTipPopup dialog = new MakeCardTipPopup(context, false);
                        dialog.show(username, cardid, false, msg, report, (ignore) -> {
                            MadeScardActivity.ignoreReport = ignore;
                            uploadcard(cardid);
                            return Unit.INSTANCE;
                        });
                    }
                } else {
                    Toast.makeText(context, "获取数据失败: " + msg, Toast.LENGTH_SHORT).show();
                }
            }
        }, context, false);
    }

    /**
     * 删除之前的绑定
     */
    public void delete(String tag, final String cardid) {
        showdialog("正在解除以前的绑定...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.EditData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.EditData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.EditData_Arr[2], tag)
                .add(OkHttpConstparas.EditData_Arr[3], key)
                .add(OkHttpConstparas.EditData_Arr[4], "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditData, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String code, String msg, String data) {
                dismissDialog();
                if (code.equals("0")) {
                    // Clears the card number from any local row that held this card, so the list
                    // does not show it twice.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getA01002().equals(cardid))
                            list.get(i).setA01002("");
                    }
                    recy.getAdapter().notifyDataSetChanged();
                    // Uploading only follows a successful clear; on failure the chain stops here.
                    uploadcard(cardid);
                }
            }
        }, context, true);
    }

    /**
     * 上传卡号
     *
     * @param cardid
     */
    public void uploadcard(final String cardid) {
        // Skips the upload when index is out of range, for example on an empty list.
        if (index < list.size()) {
            showdialog("正在上传卡号");
            FormBody body = new FormBody.Builder()
                    .add(OkHttpConstparas.EditCard_Arr[0], func.getModuleKey())
                    .add(OkHttpConstparas.EditCard_Arr[1], userInfor.getRelKey())
                    .add(OkHttpConstparas.EditCard_Arr[2], list.get(index).getJHXKEYA())
                    .add(OkHttpConstparas.EditCard_Arr[3], key)
                    .add(OkHttpConstparas.EditCard_Arr[4], cardid)
                    .add(OkHttpConstparas.EditCard_Arr[5], list.get(index).getA01002())
                    .build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditCard, body, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String str, String code, String msg, String data) {
                    dismissDialog();
                    if (code.equals("0")) {
                        // Updates the local copy only after the server accepts it.
                        list.get(index).setA01002(cardid);
                        // Moves to the next row so the next scan binds there. RESULT_OK is set
                        // only in this branch. On the last row the selection stays and the list is
                        // just redrawn.
                        if ((index + 1) != list.size()) {
                            index++;
                            setcheck();
                            setResult(RESULT_OK);
                        } else {
                            recy.getAdapter().notifyDataSetChanged();
                        }

                    }

                }
            }, context, true);
        }
    }

}
