/*
 * Shows and edits a weekly lesson-time setting as seven weekday tabs, each backed by its own
 * fragment. On start it loads the first stored user and fetches the time record for that user's
 * RelKey. It parses each weekday's JSON string into a bean and shares the list with the fragments
 * through a string-keyed map. The tabs and fragments are built only once. A fragment reports an
 * edit through clickListener, which swaps that weekday's bean and sends all seven days to the
 * server. On success it fetches again, so the list is rebuilt in Monday-to-Sunday order while the
 * same weekday stays shown.
 */
package com.lorrovex.hzn.ui.activity.ArrangeLessonSetting;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ArrangeLessonTimeBean;
import com.example.skapplication.Bean.ArrangeLessonWhatBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityArrangeLessonWeektimesetBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.ArrangeLessonSetting.ArrangeLessonWeekTimeFragment;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

/**
 * Hosts the weekday fragments: it switches between them, holds the values they share and receives
 * their edits.
 */
public class ArrangeLessonWeekTimeSetActivity extends BaseActivity implements BaseFragment.FragToActListener {
    private ActivityArrangeLessonWeektimesetBinding viewBinding;

    private UserInfor userInfor;

    private FragmentsUtils fragmentsUtil;
    /**
     * Weekday labels in tab order. Each label is also the key its fragment is registered under, so
     * tab text, this list and fragment names must match.
     */
    private final List<String> fragNameList = new ArrayList<>();
    /**
     * Index into fragNameList of the fragment on show. It is kept across reloads, so a reload
     * after saving returns to the same weekday.
     */
    private int currentFrag = 0;

    /**
     * Values shared with the fragments. After a load it holds whatList itself under "whatList", so
     * fragments see later changes to that same list.
     */
    private final Map<String, Object> maps = new HashMap<>();
    /**
     * True until the tabs have been built once. Later loads only reselect the current fragment
     * instead of rebuilding.
     */
    private boolean isFirst = true;

    /**
     * One parsed bean per weekday. After a load it has seven entries with Monday first; an edit
     * moves the edited day to the end until the next load.
     */
    private final List<ArrangeLessonWhatBean> whatList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used. Its RelKey identifies the record for both the fetch
        // and the save.
        List<UserInfor> infors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (infors.size() > 0) {
            userInfor = infors.get(0);

            viewBinding = ActivityArrangeLessonWeektimesetBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            initView();
            initListener();
        } else {
            // With no stored user the layout is never set and no request is made, so the screen
            // stays empty.
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // Fragments are swapped inside fv_alw_content with a fade in and a fade out.
        fragmentsUtil = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.fv_alw_content,
                R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit
        );


        // The fetch reads userInfor, which init sets before calling here.
        getArrangeLessonTime();
    }

    public void initListener() {
        viewBinding.ivAlwBack.setOnClickListener(v -> finish());
    }

    public void initFragment() {
        // Everything from an earlier build is cleared first, so a rebuild cannot leave duplicate
        // tabs, fragments or listeners.
        fragNameList.clear();
        fragmentsUtil.clearFrag();
        viewBinding.tlAlwTitle.clearOnTabSelectedListeners();
        viewBinding.tlAlwTitle.removeAllTabs();

        for (int i = 0; i < whatList.size(); i++) {
            // The first tab added becomes selected before the listener is attached below, so
            // onTabSelected never fires for it. Its larger custom view is therefore set here.
            if (i == 0) {
                TabLayout.Tab tab = viewBinding.tlAlwTitle.newTab().setText(whatList.get(0).getWeekDay());
                View view = LayoutInflater.from(this).inflate(R.layout.tab_text, null);
                TextView tv = view.findViewById(R.id.tab_text);
                tv.setTextSize(16);
                tv.setText(whatList.get(0).getWeekDay());
                tab.setCustomView(tv);

                viewBinding.tlAlwTitle.addTab(tab);
            } else {
                viewBinding.tlAlwTitle.addTab(viewBinding.tlAlwTitle.newTab().setText(whatList.get(i).getWeekDay()));
            }

            // The fragment gets its position in whatList. In the order getTime produces, 0 is
            // Monday and 6 is Sunday.
            ArrangeLessonWeekTimeFragment frag = new ArrangeLessonWeekTimeFragment(i);
            frag.setListener(this);
            fragNameList.add(whatList.get(i).getWeekDay());
            fragmentsUtil.addFrag(whatList.get(i).getWeekDay(), frag);
        }

        // whatList always has seven entries here, because getTime parses all seven days before
        // calling this, so index 0 exists.
        fragmentsUtil.selectFragment(fragNameList.get(0));
        currentFrag = 0;
        viewBinding.tlAlwTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab shows a 16sp custom text view. onTabUnselected removes it, so the
                // tab returns to its default look.
                View view = LayoutInflater.from(ArrangeLessonWeekTimeSetActivity.this).inflate(R.layout.tab_text, null);
                TextView tv = view.findViewById(R.id.tab_text);
                tv.setTextSize(16);
                tv.setText(tab.getText());
                tab.setCustomView(tv);

                // Comparing names skips the switch when the tab already matches the shown
                // fragment. requireNonNull throws if a tab has no text, though every tab here is
                // given one.
                if (!fragNameList.get(currentFrag).equals(Objects.requireNonNull(tab.getText()).toString())) {
                    currentFrag = tab.getPosition();
                    fragmentsUtil.selectFragment(tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        isFirst = false;
    }

    public void getTime(ArrangeLessonTimeBean.Data.List list) {
        String monDay = list.getMonDay();
        String tuesDay = list.getTuesDay();
        String wednesDay = list.getWednesDay();
        String thursDay = list.getThursDay();
        String friDay = list.getFriDay();
        String saturDay = list.getSaturDay();
        String sunDay = list.getSunDay();

        // The list is refilled in place rather than replaced, so the reference already stored in
        // maps stays valid.
        whatList.clear();
        // The fixed call order makes the list run Monday to Sunday, and the tab order and fragment
        // indexes follow it.
        analysisTime(monDay, "星期一");
        analysisTime(tuesDay, "星期二");
        analysisTime(wednesDay, "星期三");
        analysisTime(thursDay, "星期四");
        analysisTime(friDay, "星期五");
        analysisTime(saturDay, "星期六");
        analysisTime(sunDay, "星期日");

        putValue("whatList", whatList);

        // For example, a reload after a save takes the else branch. If Wednesday was shown,
        // currentFrag is 2 and the Wednesday fragment is selected again.
        if (isFirst) {
            initFragment();
        } else {
            fragmentsUtil.selectFragment(fragNameList.get(currentFrag));
        }
    }

    public void analysisTime(String timeJson, String weekDay) {
        // timeJson must not be null. Carriage returns, line feeds and every space are stripped
        // before parsing, including spaces inside string values. An unparsable string makes
        // fastjson throw, and nothing here catches it.
        JSONObject time = JSONObject.parseObject(timeJson.replace("\r", "").replace("\n", "").replace(" ", ""));
        // The round trip through a JSON string maps the parsed object onto the bean type.
        ArrangeLessonWhatBean bean = JSON.parseObject(JSON.toJSONString(time), new TypeReference<ArrangeLessonWhatBean>() {
        });
        // The label is set after parsing, so it overrides any WeekDay value in the stored JSON.
        bean.setWeekDay(weekDay);
        whatList.add(bean);
    }

    public void getArrangeLessonTime() {
        String[] names = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().getArrangeLessonTime(Network.setParam(names, values, 33)).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ArrangeLessonTimeBean>() {
            @Override
            protected void onSuccess(ArrangeLessonTimeBean value) {
                if (value.getCode() == 0) {
                    // Only the first record is used. An empty list leaves the screen without
                    // tabs. A nonzero code is ignored without telling the user.
                    if (!value.getData().getList().isEmpty()) {
                        ArrangeLessonTimeBean.Data.List list = value.getData().getList().get(0);
                        getTime(list);
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Transport or parse failures show the throwable's message as a toast.
                ToastUtils.show(ArrangeLessonWeekTimeSetActivity.this, e.getMessage());
            }
        });
    }

    public void setArrangeLessonTime() {
        // A weekday with no bean in whatList is sent as an empty string.
        String monJson = "";
        String tuesJson = "";
        String wednesJson = "";
        String thursJson = "";
        String friJson = "";
        String saturJson = "";
        String sunJson = "";

        for (ArrangeLessonWhatBean bean : whatList) {
            switch (bean.getWeekDay()) {
                case "星期一":
                    // Gson writes the bean, and the replace removes its WeekDay label along with
                    // the comma after it, so the server gets only the time fields. Each day below
                    // repeats this pattern.
                    monJson = new Gson().toJson(bean);
                    monJson = monJson.replace("\"WeekDay\":\"星期一\",", "");
                    break;
                case "星期二":
                    tuesJson = new Gson().toJson(bean);
                    tuesJson = tuesJson.replace("\"WeekDay\":\"星期二\",", "");
                    break;
                case "星期三":
                    wednesJson = new Gson().toJson(bean);
                    wednesJson = wednesJson.replace("\"WeekDay\":\"星期三\",", "");
                    break;
                case "星期四":
                    thursJson = new Gson().toJson(bean);
                    thursJson = thursJson.replace("\"WeekDay\":\"星期四\",", "");
                    break;
                case "星期五":
                    friJson = new Gson().toJson(bean);
                    friJson = friJson.replace("\"WeekDay\":\"星期五\",", "");
                    break;
                case "星期六":
                    saturJson = new Gson().toJson(bean);
                    saturJson = saturJson.replace("\"WeekDay\":\"星期六\",", "");
                    break;
                case "星期日":
                    sunJson = new Gson().toJson(bean);
                    sunJson = sunJson.replace("\"WeekDay\":\"星期日\",", "");
                    break;
            }
        }

        // Names and values pair up by position, so both arrays must keep the same order.
        String[] names = new String[]{"RelKey", "MonDay", "TuesDay", "WednesDay", "ThursDay", "FriDay", "SaturDay", "SunDay"};
        Object[] values = new Object[]{userInfor.getRelKey(), monJson, tuesJson, wednesJson, thursJson, friJson, saturJson, sunJson};
        NetWorkManager.getRequest().setArrangeLessonTime(Network.setParam(names, values, 32)).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<CorrectBean>() {
            @Override
            protected void onSuccess(CorrectBean value) {
                if (value.getCode() == 0) {
                    ToastUtils.show(ArrangeLessonWeekTimeSetActivity.this, value.getMessage());
                    // The reload rebuilds whatList from the server in Monday-to-Sunday order,
                    // which undoes the reordering made by clickListener. A nonzero code shows
                    // nothing and keeps the local edit.
                    getArrangeLessonTime();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(ArrangeLessonWeekTimeSetActivity.this, e.getMessage());
            }
        });
    }

    @Override
    public void selectFrg(String fragName) {
        // Switches the shown fragment by name without changing currentFrag or the selected tab.
        fragmentsUtil.selectFragment(fragName);
    }

    @Override
    public void putValue(String key, Object object) {
        // A repeated key overwrites the earlier value.
        maps.put(key, object);
    }

    @Override
    public Object getValue(String key) {
        // Returns null for a key that was never put or has been removed.
        return maps.get(key);
    }

    @Override
    public void remove(String key) {
        maps.remove(key);
    }

    @Override
    public void clear() {
        maps.clear();
    }

    @Override
    public void clickListener(int clickIdx, Object object) {
        // Only click index 0 is handled; any other index is ignored. A fastjson round trip turns
        // the object into a bean, so any object whose JSON fields match the bean works.
        switch (clickIdx) {
            case 0:
                String objTemp = JSON.toJSONString(object);
                ArrangeLessonWhatBean bean = JSON.parseObject(objTemp, new TypeReference<ArrangeLessonWhatBean>() {
                });
                // replace the stored entry for the same weekday with the edited one
                switch (bean.getWeekDay()) {
                    // Each case removes only the first entry with that weekday. If none matches,
                    // or the label is not one of the seven, nothing is removed and the bean is
                    // still added, which gives an extra entry.
                    case "星期一":
                        for (int i = 0; i < whatList.size(); i++) {
                            if (whatList.get(i).getWeekDay().equals("星期一")) {
                                whatList.remove(i);
                                break;
                            }
                        }
                        break;
                    case "星期二":
                        for (int i = 0; i < whatList.size(); i++) {
                            if (whatList.get(i).getWeekDay().equals("星期二")) {
                                whatList.remove(i);
                                break;
                            }
                        }
                        break;
                    case "星期三":
                        for (int i = 0; i < whatList.size(); i++) {
                            if (whatList.get(i).getWeekDay().equals("星期三")) {
                                whatList.remove(i);
                                break;
                            }
                        }
                        break;
                    case "星期四":
                        for (int i = 0; i < whatList.size(); i++) {
                            if (whatList.get(i).getWeekDay().equals("星期四")) {
                                whatList.remove(i);
                                break;
                            }
                        }
                        break;
                    case "星期五":
                        for (int i = 0; i < whatList.size(); i++) {
                            if (whatList.get(i).getWeekDay().equals("星期五")) {
                                whatList.remove(i);
                                break;
                            }
                        }
                        break;
                    case "星期六":
                        for (int i = 0; i < whatList.size(); i++) {
                            if (whatList.get(i).getWeekDay().equals("星期六")) {
                                whatList.remove(i);
                                break;
                            }
                        }
                        break;
                    case "星期日":
                        for (int i = 0; i < whatList.size(); i++) {
                            if (whatList.get(i).getWeekDay().equals("星期日")) {
                                whatList.remove(i);
                                break;
                            }
                        }
                        break;
                }
                // The edited day is appended, so it sits last until a reload. For example, editing
                // Tuesday gives Monday, Wednesday, …, Sunday, Tuesday. The save picks each day's
                // JSON by its label, so this order does not change what is sent.
                whatList.add(bean);
                // Every edit is saved at once, with all seven days sent together.
                setArrangeLessonTime();
                break;
        }
    }

    @Override
    public Activity getAct() {
        // Lets the fragments reach the host activity.
        return this;
    }
}
