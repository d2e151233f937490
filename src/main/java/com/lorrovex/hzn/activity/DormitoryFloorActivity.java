/*
 * Lists dormitory buildings fetched from the "Apart" endpoint, opens a building's detail screen,
 * and lets the user look up resident students by name or by tapping a student card over NFC. Setup
 * happens only when both the passed module (func) and the logged-in user exist, because every
 * request sends the user's relation key and the module key. A name search fills stulist and shows
 * a result list; tapping a result builds a detail list with a TeaInfor first and CodeInfor entries
 * after it. A card tap arrives through foreground dispatch in onNewIntent, is turned into a
 * decimal card number and looked up, and the first field of the first hit is fed back into the
 * name search. Three RecyclerViews share one area and are switched by visibility.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DormitorFloorStudentListAdpter;
import com.lorrovex.hzn.adapter.DormitorFloorStudentXiangqingAdpter;
import com.lorrovex.hzn.adapter.DormitoryFloorAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.DormitoryFloorInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.bedcheck.BedCheckHistoryActivity;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宿舍管理页面
 */
public class DormitoryFloorActivity extends BaseActivity {
    private Context context;
    private UserInfor userinfor;
    private FunctionInfor func;
    private RecyclerView recy, recy_studentlist, recy_studentxiangqing;
    private EditText editText;
    private LinearLayout edit_line;
    /**
     * Handed once to DormitoryFloorAdpter in initview; getdata refills this same list in place and
     * then notifies the adapter, so the adapter always reads the current contents.
     */
    private final List<DormitoryFloorInfor> floorlist = new ArrayList<>();
    /**
     * One inner list of FieldInfor per search hit; cleared at the start of each query response and
     * given by reference to the result-list adapter.
     */
    private final List<List<FieldInfor>> stulist = new ArrayList<>();
    private TextView query1, query2, dor_back;
    /**
     * Stays null when the device has no NFC or when onCreate skipped setup; onResume relies on
     * that to show a warning and stop.
     */
    private NfcAdapter mAdapter;
    private PendingIntent mPendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dormitory_floor);
        context = this;
        func = getIntent().getParcelableExtra("func");
        if (GetUser.getinstans().getuserinfor() != null) {
            userinfor = GetUser.getinstans().getuserinfor();
        }
        // Without both objects nothing is wired up, since getdata, query and querydata all read
        // func.getModuleKey() and userinfor.getRelKey().
        if (func != null && userinfor != null) {
            // Covers the case where the activity was launched directly by an NFC intent rather
            // than through onNewIntent.
            resolveIntent(getIntent());
            mAdapter = NfcAdapter.getDefaultAdapter(this);
            // SINGLE_TOP makes tag dispatch reach this running instance through onNewIntent
            // instead of stacking a new copy; the PendingIntent is mutable because the NFC system
            // adds the tag extras to it.
            Intent intent = new Intent(this, getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mPendingIntent = PendingIntent.getActivity(
                    this, 0, intent, PendingIntent.FLAG_MUTABLE);
            initview();
            setmyhead();
            findViewById(R.id.tv_statistics).setOnClickListener(v -> {
                startActivity(new Intent(this, BedCheckHistoryActivity.class).putExtra("func", func));
            });
        }
    }

    private void setmyhead() {
        setback(this::finish);
        setGoneAdd(false, true, "帮助");
        setTitle(func.getModuleTitle());
        // The header's text button is labelled 帮助 and opens DiaLogTishi with the help text passed
        // under the key "str".
        setaddTextlistener(() -> {
            Intent intent = new Intent(context, DiaLogTishi.class);
            intent.putExtra("str", "    宿舍管理:  按照楼栋，楼层，寝室，人员来进行管理的，每个阶层都可以进行新增或删除操作，如新增请按+进行新增，删除请长按删除(楼栋除外)。 " +
                    "\\n" +
                    "    查询:  输入学生姓名模糊查询，例如:输入 ‘ 王 ’ 将会查询到入住学生中所有姓王的学生，还支持NFC刷卡查询，如果手机支持NFC功能，并开启NFC功能，你可以将学生卡放入手机背后将会查询学生卡号所匹配的入住学生。");
            startActivity(intent);
        });
    }


    private void initview() {
        query1 = findViewById(R.id.dormitory_floor_query1);
        query2 = findViewById(R.id.dormitory_floor_query2);
        editText = findViewById(R.id.dormitory_floor_edit);
        recy = findViewById(R.id.dormitory_floor_recy);
        edit_line = findViewById(R.id.dormitory_floor_edit_line);
        ImageView cance = findViewById(R.id.dormitory_floor_cance);
        recy_studentlist = findViewById(R.id.dormitory_floor_recy2);
        recy_studentxiangqing = findViewById(R.id.dormitory_floor_recy3);
        dor_back = findViewById(R.id.dormitory_floor_back);
        query1.setOnClickListener(listener);
        query2.setOnClickListener(listener);
        dor_back.setOnClickListener(listener);
        cance.setOnClickListener(listener);
        recy_studentlist.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy_studentxiangqing.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy_studentxiangqing.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // A grid with a span of 1, so buildings show as a single column.
        recy.setLayoutManager(new GridLayoutManager(context, 1));
        recy.setAdapter(new DormitoryFloorAdpter(context, floorlist));
        ((DormitoryFloorAdpter) Objects.requireNonNull(recy.getAdapter())).setItemlistener((position, infor) -> {
            Intent intent = new Intent(context, DorMitoryChengActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userinfor);
            intent.putExtra("floorinfor", infor);
            startActivityForResult(intent, 101);
        });
        getdata();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // query2 doubles as a mode flag: its label reads 取消 while the field is empty and
                // 查询 otherwise, and the click listener branches on that label. For example, typing
                // 王 turns it blue with 查询; clearing the field turns it grey with 取消. Only the
                // exact empty string counts as empty, so a lone space still means search.
                if (s.toString().equals("")) {
                    query2.setText("取消");
                    query2.setTextColor(getColor(R.color.ziticolor_huise));
                } else {
                    query2.setText("查询");
                    query2.setTextColor(getColor(R.color.bulue));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    View.OnClickListener listener = view -> {
        switch (view.getId()) {
            // Enters search mode: hides the building list, shows the result list and slides the
            // search bar in.
            case R.id.dormitory_floor_query1:
                recy.setVisibility(View.GONE);
                recy_studentlist.setVisibility(View.VISIBLE);
                recy_studentxiangqing.setVisibility(View.GONE);
                dor_back.setVisibility(View.GONE);
                Animation editshowanim = AnimationUtils.loadAnimation(context, R.anim.dormitory_showedit);
                edit_line.startAnimation(editshowanim);
                edit_line.setVisibility(View.VISIBLE);
                query1.setVisibility(View.GONE);
                break;
            case R.id.dormitory_floor_cance:
                // Clearing the text fires onTextChanged, which flips query2 back to 取消.
                editText.setText("");
                break;
            case R.id.dormitory_floor_query2:
                // With the label 取消 this leaves search mode and restores the building list;
                // otherwise the current text is sent to query.
                if (query2.getText().equals("取消")) {
                    recy_studentlist.setVisibility(View.GONE);
                    recy_studentxiangqing.setVisibility(View.GONE);
                    dor_back.setVisibility(View.GONE);
                    Animation animation_goneedit = AnimationUtils.loadAnimation(context, R.anim.dormitory_goneedit);
                    edit_line.startAnimation(animation_goneedit);
                    edit_line.setVisibility(View.GONE);
                    query1.setVisibility(View.VISIBLE);
                    recy.setVisibility(View.VISIBLE);
                } else {
                    query(editText.getText().toString());
                }
                break;
            case R.id.dormitory_floor_back:
                // Returns from a student's detail view to the result list, which still holds the
                // adapter from the last search.
                recy_studentlist.setVisibility(View.VISIBLE);
                recy.setVisibility(View.GONE);
                recy_studentxiangqing.setVisibility(View.GONE);
                dor_back.setVisibility(View.GONE);
                break;
        }
    };

    /**
     * 获取宿舍楼栋数据
     */
    private void getdata() {
        // The dialog is closed at the top of the callback, so it is dismissed on both success and
        // error codes.
        showdialog("正在获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Apart");
        request.setShowLoading(false);
        // Keys from NetworkConstant.Apart_a0 are paired by position with the values set on the
        // next line: relation key first, then module key.
        request.setKeys(NetworkConstant.Apart_a0);
        request.setValues(new String[]{userinfor.getRelKey(), func.getModuleKey()});
        request.setCallBack((code, response) -> {
            dismissDialog();
            // Emptied before the result code is checked, so a failed request or a JSON error
            // leaves no buildings on screen rather than stale ones.
            floorlist.clear();
            if (code == 0) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.getJSONObject("data");
                    JSONArray array = data.getJSONArray("list");
                    Gson gson = new Gson();
                    // The TypeToken subclass carries the generic List<DormitoryFloorInfor> type to
                    // Gson, which a plain class literal cannot.
                    List<DormitoryFloorInfor> floorInfors = gson.fromJson(array.toString(), new TypeToken<List<DormitoryFloorInfor>>() {
                    }.getType());
                    if (floorInfors != null) {
                        floorlist.addAll(floorInfors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On a non-zero code the server's message is extracted from the raw response and
                // shown.
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            // Runs on every path, so the list view always matches floorlist after a response.
            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 根据学生姓名查询宿舍
     */
    public void query(String name) {
        showdialog("正在查询...");
        // Form fields follow the positions in GetDormitoryInfo_Arr: module key, relation key, then
        // the searched name, which the help text describes as a fuzzy match.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetDormitoryInfo_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDormitoryInfo_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetDormitoryInfo_Arr[2], name)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDormitoryInfo, body, (url, status, error, response) -> {
            dismissDialog();
            //解析数据
            stulist.clear();
            // The body is expected to be a JSON array whose elements each carry a "data" array of
            // fields; each element becomes one entry in stulist.
            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray array = jsonArray.getJSONObject(i).getJSONArray("data");
                    Gson gson = new Gson();
                    List<FieldInfor> fieldInfors = gson.fromJson(array.toString(), new TypeToken<List<FieldInfor>>() {
                    }.getType());
                    stulist.add(fieldInfors);
                }
                // An empty array only raises a toast and leaves the current result adapter
                // unchanged.
                if (stulist.size() == 0) {
                    Toasty.info(context, "没有查询到学生").show();
                } else {
                    // A new adapter is built for every search that finds at least one student.
                    recy_studentlist.setAdapter(new DormitorFloorStudentListAdpter(stulist, context));
                    ((DormitorFloorStudentListAdpter) Objects.requireNonNull(recy_studentlist.getAdapter())).setItemlistener((position, list) -> {
                        // objects is the mixed list the detail adapter shows: one TeaInfor
                        // followed by CodeInfor rows.
                        List<Object> objects = new ArrayList<>();
                        TeaInfor infor = new TeaInfor();
                        recy_studentxiangqing.setVisibility(View.VISIBLE);
                        recy_studentlist.setVisibility(View.GONE);
                        dor_back.setVisibility(View.VISIBLE);
                        for (int i = 0; i < list.size(); i++) {
                            // Fields are matched by fieldId: JHXKEYA, name, A03004Text and
                            // A03002Text are copied into the TeaInfor's JHXKEYA, A01001, A01002
                            // and A01003 setters. If a field appears twice, the later value wins.
                            boolean b2 = list.get(i).getfieldId().equals("JHXKEYA");
                            if (b2) {
                                infor.setJHXKEYA(list.get(i).getfieldValue());
                            }
                            boolean b = list.get(i).getfieldId().equals("name");
                            if (b) {
                                infor.setA01001(list.get(i).getfieldValue());
                            }
                            boolean b3 = list.get(i).getfieldId().equals("A03004Text");
                            if (b3) {
                                infor.setA01002(list.get(i).getfieldValue());
                            }
                            boolean b4 = list.get(i).getfieldId().equals("A03002Text");
                            if (b4) {
                                infor.setA01003(list.get(i).getfieldValue());
                            }
                            // area, flo, room, A03001 and A03005 each become a CodeInfor pairing
                            // the field's display name with its value, added in the order the
                            // fields arrive from the server.
                            boolean b5 = list.get(i).getfieldId().equals("area");
                            if (b5) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeAllName(list.get(i).getfieldName());
                                codeInfor.setCodeALLID(list.get(i).getfieldValue());
                                objects.add(codeInfor);
                            }
                            boolean b6 = list.get(i).getfieldId().equals("flo");
                            if (b6) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeAllName(list.get(i).getfieldName());
                                codeInfor.setCodeALLID(list.get(i).getfieldValue());
                                objects.add(codeInfor);
                            }
                            boolean b7 = list.get(i).getfieldId().equals("room");
                            if (b7) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeAllName(list.get(i).getfieldName());
                                codeInfor.setCodeALLID(list.get(i).getfieldValue());
                                objects.add(codeInfor);
                            }
                            boolean b8 = list.get(i).getfieldId().equals("A03001");
                            if (b8) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeAllName(list.get(i).getfieldName());
                                codeInfor.setCodeALLID(list.get(i).getfieldValue());
                                objects.add(codeInfor);
                            }
                            boolean b9 = list.get(i).getfieldId().equals("A03005");
                            if (b9) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeAllName(list.get(i).getfieldName());
                                codeInfor.setCodeALLID(list.get(i).getfieldValue());
                                objects.add(codeInfor);
                            }
                        }
                        // Inserted at index 0 after the loop, so the TeaInfor comes first whatever
                        // the field order was.
                        objects.add(0, infor);
                        DormitorFloorStudentXiangqingAdpter adpter = new DormitorFloorStudentXiangqingAdpter(objects, context);
                        recy_studentxiangqing.setAdapter(adpter);
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, context, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //未开启或不支持NFC
        if (mAdapter == null) {
            Toasty.error(context, "当前手机不支持刷卡功能").show();
            return;
        }
        if (!mAdapter.isEnabled()) {
            Toasty.info(context, "当前手机没有开启NF功能,无法使用刷卡功能").show();
            return;
        }
        if (mAdapter != null) {
            // Null intent filters and tech lists mean every tag seen while this screen is in the
            // foreground is sent to it.
            mAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    private void resolveIntent(Intent intent) {
        String action = intent.getAction();
        // All three NFC discovery actions are handled the same way; any other action, such as a
        // normal launch, is ignored.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Parcelable[] rawMsgs = intent
                    .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES); // 获取附加数据
            // A tag without NDEF messages goes to dumpTagData, which reads the tag ID and starts
            // the card lookup as a side effect.
            if (rawMsgs == null) {
                Parcelable tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                String idStr = dumpTagData(tag);
                idStr.getBytes();
                return;
            }
            // Tags that do carry NDEF messages only have them cast into an array; no lookup is
            // started on this path.
            NdefMessage[] msgs = new NdefMessage[rawMsgs.length];
            for (int i = 0; i < rawMsgs.length; i++) {
                msgs[i] = (NdefMessage) rawMsgs[i];
            }
        }

    }


    private String dumpTagData(Parcelable p) {
        StringBuilder sb = new StringBuilder();
        // The Parcelable is assumed to be an android.nfc.Tag taken from EXTRA_TAG.
        Tag tag = (Tag) p;
        byte[] id = tag.getId();

        // The tag ID is appended as the decimal form of the long returned by getDec, and that
        // string is used as the student card number.
        sb.append(getDec(id));

        if (!sb.toString().equals("")) {
            //成功
            Toast.makeText(this, "刷卡成功", Toast.LENGTH_SHORT).show();
            //1.刷卡成功，查询数据
            //2.根据拿到的学生卡号查询数据
            querydata(sb.toString());
            return sb.toString();
        } else {
            Toast.makeText(this, "刷卡失败", Toast.LENGTH_SHORT).show();
        }
        return "";
    }

    /**
     * Reads the ID bytes as an unsigned little-endian number: each byte is masked to 0–255 and
     * weighted by 256 to the power of its index. For the ID {0x04, 0x1A} the result is 4 + 26 ×
     * 256 = 6660. After eight bytes the factor overflows to 0, so any further bytes add nothing,
     * and an eighth byte of 0x80 or more makes the result negative.
     */
    private long getDec(byte[] bytes) {
        long result = 0;
        long factor = 1;
        for (byte b : bytes) {
            long value = b & 0xffL;
            result += value * factor;
            factor *= 256L;
        }
        return result;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the latest tag intent rather than the one that
        // started the activity.
        setIntent(intent);
        resolveIntent(intent);
    }


    /**
     * 根据学生卡号进行查询学生信息
     */
    public void querydata(String stuCardId) {
        // Form fields follow GetDataByKeyByField_Arr: module key, relation key, then the card
        // number from dumpTagData.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetDataByKeyByField_Arr[2], stuCardId)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDataByKeyByField, body, (url, code, error, response) -> {
            Log.i("my", "query===" + url);
            // The code arrives as a string here, so success is tested against "0" rather than the
            // integer 0.
            if (code.equals("0")) {
                List<List<FieldInfor>> fieldInfors = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONArray array = jsonArray.getJSONObject(i).getJSONArray("data");
                        Gson gson = new Gson();
                        List<FieldInfor> fieldlist = gson.fromJson(array.toString(), new TypeToken<List<FieldInfor>>() {
                        }.getType());
                        fieldInfors.add(fieldlist);
                        int size = fieldInfors.size();
                        // The lookup always uses the first parsed entry; its first field's value
                        // is passed to query, so the card hit ends up in the same result list as a
                        // name search. This call sits inside the loop, so it runs once for each
                        // element in the response array.
                        List<FieldInfor> infors = fieldInfors.get(0);
                        // 用第一条结果的第一个字段值查询宿舍
                        query(infors.get(0).getfieldValue());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the buildings only when the building screen opened from the list returns
        // RESULT_OK.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getdata();
        }
    }
}
