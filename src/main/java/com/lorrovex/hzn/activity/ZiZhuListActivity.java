/*
 * Shows a list of records fetched from the "Data" endpoint and filtered by organization or person,
 * start date, end date and a name or card search. onCreate binds the views, reads the "func" extra
 * and the current user, wires the listeners, then loads the first result. Each filter change (the
 * org picker result, the date dialogs, a tapped search suggestion, returning from the add screen)
 * sets a query_* field, resets index to 0 and calls getdata, whose callback refills showlist.
 * Typing in the search box runs query(), which looks up matching students into personlist, shown
 * as suggestions in personRecy.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.PersonListAdpter;
import com.lorrovex.hzn.adapter.ZizhuRecordAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FoodQueryStudentInfor;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.bean.ZiZhuRecordInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZiZhuListActivity extends BaseActivity {
    /**
     * LIB, TABLE and UNIT are fixed values sent in every getdata request, in the order UNIT, LIB,
     * TABLE after the user key.
     */
    public static String LIB = "ZCXXK"; //数据库
    public static String TABLE = "A06"; //表
    public static String UNIT = "ZZZX";  //类型主关键字

    FunctionInfor func;//功能参数
    private TextView commit;
    private TextView endtime;
    private TextView starttime;
    private LinearLayout queryLine;
    private TextView queryText;
    private CircleImageView studentKaoqingXiangqingImage;
    private LinearLayout studentKaoqingXiangqingImageline;
    private TextView studentKaoqingXiangqingName;
    private TextView studentKaoqingXiangqingClass;
    private ImageView studentKaoqingXiangqingBack;
    private RecyclerView recy;
    private RelativeLayout relativeLayout;
    private RecyclerView personRecy;
    private EditText queryEdit;
    private View mQueryText;
    private View mStarttime;
    private View mEndtime;
    /**
     * Backing list handed to PersonListAdpter; query() clears and refills it in place, then
     * notifies the adapter.
     */
    private List<FoodQueryStudentInfor> personlist = new ArrayList<>();
    Context context;
    /**
     * Latest text of queryEdit, updated after every edit; an empty value makes query() drop the
     * person filter instead of searching.
     */
    String querystr = "";
    /**
     * onActivityResult sets only one of query_orgid and query_data and blanks the other, so a
     * request filters by either organization or person. A tapped suggestion sets query_data alone.
     */
    String query_orgid = "";
    String query_data = "";
    String query_start = "";
    String query_end = "";
    /**
     * Sent with size as the last two request values; when it is 0, the getdata callback clears
     * showlist before appending, so every filter change resets it to 0 to replace the list.
     */
    int index = 0;
    int size = 20;
    /**
     * Each inner list holds the field entries of one record; getdata fills it in place and the
     * record adapter is given this list.
     */
    List<List<ZiZhuRecordInfor>> showlist = new ArrayList<>();

    UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_zizhu_activity);
        bindView(getWindow().getDecorView());
        func = getIntent().getParcelableExtra("func");
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();

        // initview must run after bindView and after func is read, since it uses the bound views
        // and func.getModuleTitle(); userInfor must be set before getdata reads getRelKey().
        initview();
        getdata(true);
    }

    private void initview() {
        setGoneAdd(false, true, "新增");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                Intent it = new Intent(context, AddZiZhuActiivty.class);
                // Request code 105 is matched in onActivityResult, which reloads from index 0 when
                // the add screen returns RESULT_OK.
                startActivityForResult(it, 105);
            }
        });
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        //初始化查询类型视图
        queryLine.setVisibility(View.VISIBLE);
        //初始化recy数据展示视图
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new ZizhuRecordAdpter(context, showlist, new ZizhuRecordAdpter.ItemOnclick() {
            @Override
            public void itemonclick(List<ZiZhuRecordInfor> infor) {
                // Copies each field of the tapped record into a HealthFiedValue (name, value,
                // group, id), with type and flag left empty, and opens the add screen with them.
                // No request code is given, so coming back does not trigger a reload.
                ArrayList<HealthFiedValue> list = new ArrayList<>();
                for (int i = 0; i < infor.size(); i++) {
                    HealthFiedValue value = new HealthFiedValue();
                    value.setFieldName(infor.get(i).getName());
                    value.setValueString(infor.get(i).getValue());
                    value.setFieldGroup(infor.get(i).getGroup());
                    value.setFieldType("");
                    value.setFieldFlag("");
                    value.setFieldId(infor.get(i).getId());

                    list.add(value);
                }

                startActivity(new Intent(context, AddZiZhuActiivty.class)
                        .putParcelableArrayListExtra("infor", list));
            }

            @Override
            public void signImage(String localPath, List<ZiZhuRecordInfor> name) {
                //获取签名，放大图片展示
                startActivity(new Intent(context, BigPicActivity.class)
                        .putExtra("uri", localPath)
                        .putExtra("type", "sign")
                );
            }


        }));

        queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change to the text starts a new lookup, or clears the suggestions and
                // person filter when the box becomes empty.
                querystr = editable.toString();
                query();
            }
        });

        queryEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Re-running the lookup on focus brings the suggestions back for text typed
                    // earlier.
                    query();
                }
            }
        });
        personRecy.setLayoutManager(new LinearLayoutManager(context));
        personRecy.setAdapter(new PersonListAdpter(this, personlist, new PersonListAdpter.ItemCallback() {
            @Override
            public void itemcallback(FoodQueryStudentInfor infor) {
                // Hides the suggestions and filters by the chosen student's key; query_orgid is
                // left as it was, then the list reloads from index 0.
                personRecy.setVisibility(View.GONE);
                query_data = infor.getJHXKEYA();
                index = 0;
                getdata(true);
            }
        }));
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.query_text) {
            //选择查询的机构
            Intent it = new Intent(context, ChoiceOrgUtisActivity.class);
            // Options for the org picker; its result comes back under request code 101.
            it.putExtra("orgtype", "S");
            it.putExtra("check_type", "o");
            it.putExtra("check_count", "one");
            it.putExtra("showone", "no");

            startActivityForResult(it, 101);
        } else if (id == R.id.starttime) {
            //开始时间
            ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            // The picked date string is stored as-is and sent as the seventh
                            // request value.
                            query_start = time;
                            starttime.setText(query_start);
                            index = 0;
                            getdata(true);
                        }
                    }, "选择开始日期"
                    , "确定选择", "取消");
        } else if (id == R.id.endtime) {
            ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String time) {
                            query_end = time;
                            endtime.setText(query_end);
                            index = 0;
                            getdata(true);
                        }
                    }, "选择结束日期"
                    , "确定选择", "取消");
        }
    }

    private void bindView(View view) {
        studentKaoqingXiangqingImage = (CircleImageView) view.findViewById(R.id.student_kaoqing_xiangqing_image);
        studentKaoqingXiangqingImageline = (LinearLayout) view.findViewById(R.id.student_kaoqing_xiangqing_imageline);
        studentKaoqingXiangqingName = (TextView) view.findViewById(R.id.student_kaoqing_xiangqing_name);
        studentKaoqingXiangqingClass = (TextView) view.findViewById(R.id.student_kaoqing_xiangqing_class);
        studentKaoqingXiangqingBack = (ImageView) view.findViewById(R.id.student_kaoqing_xiangqing_back);
        commit = (TextView) view.findViewById(R.id.commit);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        queryText = (TextView) view.findViewById(R.id.query_text);
        starttime = (TextView) view.findViewById(R.id.starttime);
        endtime = (TextView) view.findViewById(R.id.endtime);
        queryLine = (LinearLayout) view.findViewById(R.id.query_line);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        queryEdit = (EditText) view.findViewById(R.id.query_edit);
        personRecy = (RecyclerView) view.findViewById(R.id.person_recy);
        // These are the same views as queryText, starttime and endtime; each click is routed to
        // onClick, which dispatches on the view id.
        mQueryText = view.findViewById(R.id.query_text);
        mStarttime = view.findViewById(R.id.starttime);
        mEndtime = view.findViewById(R.id.endtime);
        mQueryText.setOnClickListener(v -> onClick(v));
        mStarttime.setOnClickListener(v -> onClick(v));
        mEndtime.setOnClickListener(v -> onClick(v));
    }

    private void getdata(Boolean showdialog) {
        // The callback calls dismissDialog whatever the result code, so the loading dialog shown
        // here closes on success and on failure.
        if (showdialog)
            showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(8);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a8);
        // Order must match the keys in NetworkConstant.Data_a8. With no filters on first load the
        // values are the user key, "ZZZX", "ZCXXK", "A06", "", "", "", "", "0", "20".
        request.setValues(new String[]{
                userInfor.getRelKey(),
                UNIT,
                LIB,
                TABLE,
                query_orgid,
                query_data,
                query_start,
                query_end,
                index + "",
                size + ""
        });
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int resultCode, String result) {
                dismissDialog();
                // Clearing happens before the result code is checked, so a failed request at index
                // 0 leaves the list empty.
                if (index == 0)
                    showlist.clear();
                if (resultCode == 0) {
                    List<List<ZiZhuRecordInfor>> list = new ArrayList<>();
                    try {
                        // Expects {"data":{"list":[{"fields":[...]}, ...]}}; a missing key throws
                        // JSONException, which is caught, and nothing is added.
                        JSONArray jsonArray = new JSONObject(result).getJSONObject("data").getJSONArray("list");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                JSONArray ja = jsonObject.getJSONArray("fields");
                                Gson gson = new Gson();
                                // One record's "fields" array becomes one inner list; a null parse
                                // result is skipped.
                                List<ZiZhuRecordInfor> infor = gson.fromJson(ja.toString(), new TypeToken<List<ZiZhuRecordInfor>>() {
                                }.getType());

                                if (infor != null)
                                    list.add(infor);
                            }
                        }
                        // Records are collected in a local list first, so a parse error partway
                        // through adds none of this response.
                        showlist.addAll(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs on every result code, so the cleared or unchanged list is always redrawn.
                recy.getAdapter().notifyDataSetChanged();
            }
        });

        Network.post(request, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择组织机构返回的数据
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {

                // Only the first selected entry is used, even if several come back.
                ArrayList<CodeInfor> mchekInfors = data.getParcelableArrayListExtra("infor");
                if (mchekInfors != null && mchekInfors.size() > 0) {
                    CodeInfor c = mchekInfors.get(0);
                    //判断学生机构选择的是个人还是机构
                    if (c.getPersonInfor() != null) {
                        //学生
                        query_orgid = "";
                        query_data = c.getCodeALLID();
                        queryText.setText(c.getPersonInfor().getName());
                    } else {
                        queryText.setText(c.getCodeAllName());
                        query_orgid = c.getCodeALLID();
                        query_data = "";
                    }
                    index = 0;
                    getdata(true);
                }
            }
        } else if (requestCode == 105 && resultCode == RESULT_OK) {
            // A successful save on the add screen reloads the list from index 0 so the new record
            // appears.
            index = 0;
            getdata(true);
        }
    }


    public void query() {
        // With an empty search the suggestions are hidden and no lookup is sent; if a person
        // filter was active it is dropped and the list reloads without the loading dialog.
        if (TextUtils.isEmpty(querystr)) {
            personRecy.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(query_data)) {
                query_data = "";
                getdata(false);
            }
            personlist.clear();
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        // The lookup form has two fields, the user's key and the search text, with names taken
        // from GetStudentByCardOrName_Arr.
        builder.add(OkHttpConstparas.GetStudentByCardOrName_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[1], querystr);
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByCardOrName,
                builder.build(), new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String error, String code, String msg, String data) {
                        dismissDialog();
                        // Old suggestions are cleared before the code is checked, so a failed or
                        // empty lookup never leaves stale entries.
                        personlist.clear();
                        if (code.equals("0")) {
                            List<FoodQueryStudentInfor> list = new Gson().fromJson(data,
                                    new TypeToken<List<FoodQueryStudentInfor>>() {
                                    }.getType());
                            // The suggestion list is shown only when code "0" returns at least one
                            // student; otherwise it stays hidden.
                            if (list != null && list.size() > 0) {
                                personRecy.setVisibility(View.VISIBLE);
                                personlist.addAll(list);
                            } else {
                                personRecy.setVisibility(View.GONE);
                            }
                        } else {
                            personRecy.setVisibility(View.GONE);
                        }
                        // The adapter is notified in every branch because personlist was cleared
                        // above.
                        personRecy.getAdapter().notifyDataSetChanged();
                    }
                }, context, true
        );
    }
}
