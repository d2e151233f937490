/*
 * Shows a paged, filterable list of attendance records for one module. onCreate reads the person
 * key, sign types, module and display name from the intent, then runs initView, setPopValue and
 * loadData in that order. A slide-down panel picks the target (own records, all records or a group
 * loaded from the server), the sign type and the device type; the month picker, the name box and
 * pull-to-refresh also feed loadData. Each filter change sets index to 0, so loadData clears the
 * shared list, bumps requestGen and posts a request whose callback appends parsed rows. Scrolling
 * to the bottom after a full page requests the next page.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.qqtheme.framework.picker.DatePicker;

import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewSignListAdpter;
import com.lorrovex.hzn.adapter.PopSignApter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.SignInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.attendancereport.HeadTeacherReportActivity;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSignListActivity extends BaseActivity {

    UserInfor userInfor;
    Context context;
    /**
     * Starts equal to the ID of the "all devices" option; loadData overwrites it from
     * code_deviceType before every request.
     */
    String category = "01";
    /**
     * Person key sent with the request, recomputed by loadData from key and the selected target.
     */
    String getPersonkey = "";
    /**
     * Empty until a month is picked, then the picker's year and month joined by "-".
     */
    String getTime = "";
    String personName = "";
    String signType = "";
    /**
     * Zero-based page number; together with size it decides whether another page is requested.
     */
    int index = 0;
    int size = 20;
    /**
     * Person key from the intent; when non-empty, setPopValue hides the target row and fixes
     * code_showType to this key.
     */
    String key = "";
    List<CodeInfor> signTypelist = new ArrayList<>();
    String titleName = "";
    List<SignInfor> list = new ArrayList<>();
    FunctionInfor funcinfor;
    /**
     * Generation counter raised for every new first-page query; callbacks compare it with the
     * value they captured.
     */
    int requestGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsign_list_layout);
        bindView(getWindow().getDecorView());
        popLine = findViewById(R.id.pop_line);
        nocontent = findViewById(R.id.nocontent_line);
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        key = getIntent().getStringExtra("key");
        signTypelist = getIntent().getParcelableArrayListExtra("typelist");
        if (signTypelist == null) {
            signTypelist = new ArrayList<>();
        }
        funcinfor = getIntent().getParcelableExtra("func");
        titleName = getIntent().getStringExtra("name");
        if (titleName == null) {
            titleName = "";
        }
        // Without a module key no request can be built, so the screen shows a message and closes
        // without loading.
        if (funcinfor == null || TextUtils.isEmpty(funcinfor.getModuleKey())) {
            ToastUtils.show(this, "未获取模块信息，请退出模块再进入重试");
            finish();
        } else {
            // initView must run first because it creates popSignApter, which setPopValue attaches
            // and loadGroup fills; setPopValue must run before loadData because it gives the three
            // selection holders the IDs loadData reads.
            initView();
            setTitle(titleName + "的考勤");
            setPopValue();
            loadData(true);
        }
    }

    /**
     * Builds the filter values from the current selections and posts one page request; with
     * isDialog false, as from the name box, no progress dialog is shown.
     */
    public void loadData(Boolean isDialog) {

        if (funcinfor != null && !TextUtils.isEmpty(funcinfor.getModuleKey())) {
            getPersonkey = key;
            String str = "";
            // Own records send the teacher key as person and no group; a target other than key is
            // a group, sent as str with an empty person key. For the all-records entry (ID "")
            // both values end up empty whatever key holds.
            if (code_showType.getCodeALLID().equals(userInfor.getTeaKey()) || userInfor.equals("")) {
                getPersonkey = code_showType.getCodeALLID();
                str = "";
            } else if (!code_showType.getCodeALLID().equals(key)) {
                str = code_showType.getCodeALLID();
                getPersonkey = "";
            }
            signType = code_signType.getCodeALLID();
            category = code_deviceType.getCodeALLID();
            // A first-page query starts a new generation and empties the screen at once, so rows
            // from the old filter never mix with the new ones.
            if (index == 0) {
                requestGen++;
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                swi.setVisibility(View.GONE);
                nocontent.setVisibility(View.VISIBLE);
            }
            if (isDialog) {
                showdialog("正在获取数据中");
            }
            final int gen = requestGen;
            NetworkRequest request = new NetworkRequest();
            request.setAction(1);
            request.setUrl("Employee");
            request.setShowLoading(false);
            request.setKeys(NetworkConstant.Employee_arr_a1);
            // The values are positional and must stay aligned with the keys in
            // NetworkConstant.Employee_arr_a1; paging goes as strings, for example page 2 sends
            // "2" and "20".
            request.setValues(new String[]{userInfor.getRelKey(), funcinfor.getModuleKey(), category, getPersonkey, getTime, personName, signType, str, index + "", size + ""});
            request.setCallBack((code, msg) -> {
                // Responses of an earlier query are ignored once a new query has started.
                if (gen != requestGen) {
                    return;
                }
                dismissDialog();
                Log.i("hcc", "获取考勤记录==" + msg);
                swi.setRefreshing(false);
                // Only code 0 is parsed; rows under data.list are appended, and the swipe list or
                // the empty view is shown depending on whether any rows exist.
                if (code == 0) {
                    try {
                        JSONObject js = new JSONObject(msg);
                        js = js.getJSONObject("data");
                        JSONArray array = js.getJSONArray("list");
                        Gson gson = new Gson();
                        List<SignInfor> list1 = gson.fromJson(array.toString(), new TypeToken<List<SignInfor>>() {
                        }.getType());
                        list.addAll(list1);
                        if (list.size() > 0) {
                            swi.setVisibility(View.VISIBLE);
                            nocontent.setVisibility(View.GONE);
                        } else {
                            swi.setVisibility(View.GONE);
                            nocontent.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The adapter is refreshed on every current callback, including failures and parse
                // errors, so the list on screen always matches the list field.
                recy.getAdapter().notifyDataSetChanged();
            });
            Network.post(request, getLifecycle());
        }
    }

    /**
     * Requests the option list with code "ZDFZ" for this module and appends the parsed entries
     * after the two fixed target options; failures leave the panel with only those two.
     */
    private void loadGroup() {
        if (funcinfor == null || funcinfor.getModuleKey() == null) {
            ToastUtils.show(this, "未获取模块信息，请退出模块再进入重试");
        } else {
            NetworkRequest request = new NetworkRequest();
            request.setAction(0);
            request.setUrl("Data");
            request.setShowLoading(false);
            request.setKeys(NetworkConstant.Data_a0);
            request.setValues(new String[]{userInfor.getRelKey(), funcinfor.getModuleKey(), "ZDFZ"});
            request.setCallBack((code, msg) -> {
                if (code == 0) {
                    try {
                        JSONObject js = new JSONObject(msg);
                        js = js.getJSONObject("data");
                        Gson gson = new Gson();
                        List<CodeInfor> temp = gson.fromJson(js.optString("list"), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        popSignApter.list.addAll(temp);
                        popSignApter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            Network.post(request, getLifecycle());
        }
    }

    private void initView() {
        // Picking a different target moves the check mark to it, makes its name the title and
        // reloads from the first page; tapping the current target does nothing.
        popSignApter = new PopSignApter(context, pop_list1, infor -> {
            if (!infor.getCodeALLID().equals(code_showType.getCodeALLID())) {
                for (int i = 0; i < pop_list1.size(); i++) {
                    pop_list1.get(i).setIscheck(false);
                }
                infor.setIscheck(true);
                recy1.getAdapter().notifyDataSetChanged();
                setTitle(infor.getCodeName());
                code_showType = infor;
                index = 0;
                loadData(true);
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        // Row taps open the detail screen with the record, the sign type list and the module info;
        // image taps open the enlarged picture.
        recy.setAdapter(new NewSignListAdpter(context, list, new NewSignListAdpter.ItemOnclickCaalback() {
            @Override
            public void itemCallback(SignInfor infor) {
                Intent intent = new Intent(context, NewsignDeailsActivity.class);
                intent.putExtra("signinfor", infor);
                intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) signTypelist);
                intent.putExtra("func", funcinfor);
                startActivity(intent);
            }

            @Override
            public void imageCallback(SignInfor infor, ImageView r) {
                Intent intent1 = new Intent(context, BigPicActivity.class);
                intent1.putExtra("uri", infor.getImage());
                // The shared element transition uses the name "123" on the tapped image; if
                // starting with options throws IllegalArgumentException, the picture opens without
                // the transition.
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        NewSignListActivity.this, r, "123");
                try {
                    ActivityCompat.startActivity(context, intent1, compat.toBundle());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    startActivity(intent1);
                }
            }
        }));
        setGoneAdd(false, false, "查询目标");
        setback(() -> finish());
        // Touching the area outside the panel toggles it, and returning true consumes the touch.
        bootomBg.setOnTouchListener((view, motionEvent) -> {
            visbleOrGonePop();
            return true;
        });
        recy.addOnScrollListener(onscrolllistener);
        // Pull-to-refresh restarts from the first page; the callback in loadData stops the
        // spinner.
        swi.setOnRefreshListener(() -> {
            index = 0;
            loadData(true);
        });
        queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reloads from the first page without a dialog; rapid typing can post
                // several requests, and requestGen makes only the last one's response count.
                personName = editable.toString();
                ((NewSignListAdpter) (recy.getAdapter())).setQuerystr(personName);
                index = 0;
                loadData(false);
            }
        });

        View tvCheckReport = findViewById(R.id.tv_report_head_teacher);
        tvCheckReport.setOnClickListener(v -> {
            Intent intent = new Intent(NewSignListActivity.this, HeadTeacherReportActivity.class);
            startActivity(intent);
        });
    }

    /**
     * A next page is requested only when the list holds exactly full pages so far: with size 20,
     * 20 rows at index 0 give index 1, 40 rows then give index 2, while 35 rows stop paging.
     */
    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                boolean isSlideToBottom = DataUtil.isSlideToBottom(recyclerView);
                if (isSlideToBottom && list.size() == size + index * size) {
                    index++;
                    loadData(true);
                }
            }
        }
    };
    /**
     * Set while the panel animates, so visbleOrGonePop ignores toggles for 500 ms.
     */
    Boolean isloding = false;

    /**
     * Builds the option lists of the three panel rows and the initial selection for each, so the
     * first loadData sends own records, all sign types and all devices.
     */
    private void setPopValue() {
        CodeInfor infor1 = new CodeInfor();
        infor1.setCodeAllName("我的考勤");
        infor1.setCodeName(titleName + "的考勤");
        infor1.setCodeALLID(userInfor.getTeaKey());
        infor1.setIscheck(true);
        pop_list1.add(infor1);
        // Without a person key, the first target is the user's own teacher key and is preselected.
        if (TextUtils.isEmpty(key)) {
            code_showType.setCodeALLID(infor1.getCodeALLID());
        }
        CodeInfor infor11 = new CodeInfor();
        infor11.setCodeAllName("所有考勤");
        infor11.setCodeALLID("");
        infor11.setCodeName("所有考勤");
        infor11.setIscheck(false);
        pop_list1.add(infor11);
        // Group targets arrive asynchronously and are appended after "my" and "all".
        loadGroup();

        //签到类型
        List<CodeInfor> list2 = new ArrayList<>();
        for (int i = 0; i < signTypelist.size(); i++) {
            signTypelist.get(i).setIscheck(false);
        }
        list2.addAll(signTypelist);

        CodeInfor code = new CodeInfor();
        code.setCodeALLID("");
        code.setCodeAllName("全部类型");
        code.setIscheck(true);
        list2.add(0, code);
        code_signType.setCodeALLID(code.getCodeALLID());

        //设备类型
        List<CodeInfor> list3 = new ArrayList<>();
        CodeInfor code1 = new CodeInfor();
        code1.setCodeAllName("全部设备");
        code1.setCodeALLID("01");
        code1.setIscheck(true);
        list3.add(code1);
        code_deviceType.setCodeALLID(code1.getCodeALLID());
        CodeInfor code2 = new CodeInfor();
        code2.setCodeAllName("手机设备");
        code2.setCodeALLID("02");
        code2.setIscheck(false);
        list3.add(code2);
        CodeInfor code3 = new CodeInfor();
        code3.setCodeALLID("03");
        code3.setCodeAllName("刷卡设备");
        code3.setIscheck(false);
        list3.add(code3);

        // With a person key the target row is hidden and code_showType is replaced, so loadData
        // always queries that person.
        if (!TextUtils.isEmpty(key)) {
            line1.setVisibility(View.GONE);
            code_showType = new CodeInfor();
            code_showType.setCodeALLID(key);
        } else {
            line1.setVisibility(View.VISIBLE);
            recy1.setLayoutManager(new GridLayoutManager(context, 3));
            recy1.setAdapter(popSignApter);
        }

        recy2.setLayoutManager(new GridLayoutManager(context, 3));
        // Sign type and device type selections follow the same pattern as the target row: move the
        // check, store the choice, reload from the first page.
        recy2.setAdapter(new PopSignApter(context, list2, infor -> {
            if (!infor.getCodeALLID().equals(code_signType.getCodeALLID())) {
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setIscheck(false);
                }
                infor.setIscheck(true);
                recy2.getAdapter().notifyDataSetChanged();
                code_signType = infor;
                index = 0;
                loadData(true);
            }
        }));

        recy3.setLayoutManager(new GridLayoutManager(context, 3));
        recy3.setAdapter(new PopSignApter(context, list3, infor -> {
            if (!infor.getCodeALLID().equals(code_deviceType.getCodeALLID())) {
                for (int i = 0; i < list3.size(); i++) {
                    list3.get(i).setIscheck(false);
                }
                infor.setIscheck(true);
                recy3.getAdapter().notifyDataSetChanged();
                code_deviceType = infor;
                index = 0;
                loadData(true);
            }
        }));
    }

    CodeInfor code_showType = new CodeInfor();
    CodeInfor code_signType = new CodeInfor();
    CodeInfor code_deviceType = new CodeInfor();

    /**
     * The month field opens the picker; the filter label, close and confirm controls all just
     * toggle the panel, since each selection already reloads on its own.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.choice_time:
                choicetime();
                break;
            case R.id.choice_text:
            case R.id.close:
            case R.id.commit:
                visbleOrGonePop();
                break;
        }
    }

    /**
     * Shows or hides the filter panel with a slide animation; the visibility flips before the
     * animation starts.
     */
    private void visbleOrGonePop() {
        if (!isloding) {
            isloding = true;
            if (popLine.getVisibility() == View.VISIBLE) {
                popLine.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.top_out2);
                popLine.startAnimation(animation);
            } else {
                popLine.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.top_in);
                popLine.startAnimation(animation);
            }
            // Clears the guard after 500 ms, the time allowed for the animation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isloding = false;
                }
            }, 500);
        }
    }

    PopSignApter popSignApter;
    List<CodeInfor> pop_list1 = new ArrayList<>();

    /**
     * Opens a year-month picker limited to 2000–2050 and preselected to the current month;
     * Calendar.MONTH is zero-based, so March gives 2 and is shown as 3.
     */
    public void choicetime() {
        DatePicker picker = new DatePicker(this, 1);//年月
        picker.setGravity(Gravity.CENTER);
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        picker.setWidth((int) (0.8 * picker.getScreenWidthPixels()));
        picker.setRangeStart(2000, 1, 1);//年月日
        picker.setRangeEnd(2050, 1, 1);//年月日
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Picking a month stores it, shows it in the month field and reloads from the
                // first page.
                getTime = year + "-" + month;
                choiceTime.setText(getTime);
                index = 0;
                loadData(true);
            }
        });
        picker.show();
    }

    LinearLayout nocontent;
    LinearLayout popLine;
    private RecyclerView recy;
    private SwipeRefreshLayout swi;
    private EditText queryEdit;
    private RecyclerView recy1;
    private LinearLayout line1;
    private RecyclerView recy2;
    private RecyclerView recy3;
    private TextView bootomBg;
    private TextView choiceTime;
    private View mClose;
    private View mCommit;
    private View mChoiceText;
    private View mChoiceTime;

    /**
     * Finds the list, panel and control views inside the given root and routes the panel controls
     * and the month field to onClick.
     */
    private void bindView(View view) {
        recy = view.findViewById(R.id.recy);
        swi = view.findViewById(R.id.swi);
        queryEdit = view.findViewById(R.id.query_edit);
        recy1 = view.findViewById(R.id.recy1);
        line1 = view.findViewById(R.id.line1);
        recy2 = view.findViewById(R.id.recy2);
        recy3 = view.findViewById(R.id.recy3);
        bootomBg = view.findViewById(R.id.bootom_bg);
        choiceTime = view.findViewById(R.id.choice_time);
        mClose = view.findViewById(R.id.close);
        mCommit = view.findViewById(R.id.commit);
        mChoiceText = view.findViewById(R.id.choice_text);

        mClose.setOnClickListener(this::onClick);
        mCommit.setOnClickListener(this::onClick);
        mChoiceText.setOnClickListener(this::onClick);
        choiceTime.setOnClickListener(this::onClick);
    }
}
