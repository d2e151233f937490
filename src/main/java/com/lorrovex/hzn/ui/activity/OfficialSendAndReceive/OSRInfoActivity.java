/*
 * Hosts three fragments in one container and switches between them from three tab buttons, keeping
 * the selected tab's highlight in step. It also keeps a shared key-value map that the fragments
 * read and write through the listener interface. `init` first loads the stored user and the
 * incoming intent extras into that map. Only then does it build the views, because `initView`,
 * `getFile` and the tab code all read from the map and the binding. `getFile` asks the server for
 * the document's files and shows how many match a condition as a number badge.
 */
package com.lorrovex.hzn.ui.activity.OfficialSendAndReceive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Bean.OSRFileBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FragmentsUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActOsrInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.OfficialSendAndReceive.OSRCirculationFragment;
import com.lorrovex.hzn.ui.fragment.OfficialSendAndReceive.OSRDetailFragment;
import com.lorrovex.hzn.ui.fragment.OfficialSendAndReceive.OSRExamineFragment;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import network.Network;

/**
 * Implements the fragment-to-activity listener, so every fragment given `setListener(this)` shares
 * this activity's map, tab switching and click callbacks.
 */
public class OSRInfoActivity extends BaseActivity implements BaseFragment.FragToActListener {

    private ActOsrInfoBinding viewBinding;
    private FragmentsUtils fragmentsUtils;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Shared state between the activity and its fragments, keyed by plain strings such as
     * "document", "teaKey" and "authority". A missing key reads back as null.
     */
    private final Map<String, Object> maps = new HashMap<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user row is used. With no rows, the method only shows an error
        // toast: no content view is set, the binding stays null and no fragments are added.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().
                    queryBuilder().list().get(0);
            viewBinding = ActOsrInfoBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            // The "document" extra is cast to the document list item type. Later reads of the
            // "document" key rely on that same type.
            OSRDocumentBean.ListDTO document = (OSRDocumentBean.ListDTO) getIntent().getSerializableExtra("document");
            putValue("edit", func.getIsEdit());
            putValue("document", document);
            putValue("relKey", userInfor.getRelKey());
            putValue("teaKey", userInfor.getTeaKey());
            putValue("name", userInfor.getTeaName());
            // "authority" is true only when `getIsCirculation` equals that exact literal. Any
            // other value stores false.
            if (document.getIsCirculation().equals("是")) {
                putValue("authority", true);
            } else {
                putValue("authority", false);
            }
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        // These toasts only inform the user and block nothing here. The examiner check wins: when
        // the examine user equals the stored teaKey, the authority message is never shown,
        // whatever "authority" holds.
        if (((OSRDocumentBean.ListDTO) getValue("document")).getExamineUser().equals(getValue("teaKey"))) {
            ToastUtils.show(this, "审核人不能签字及传阅");
        }else{
            if (!((boolean) getValue("authority"))) {
                ToastUtils.show(this, "非传阅人无签字、传阅权限");
            }
        }
        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.f_oi_frag,
                R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
        // Clearing first keeps the container from holding earlier fragments before the three new
        // ones are added.
        fragmentsUtils.clearFrag();
        OSRDetailFragment fragment_one = new OSRDetailFragment();
        fragment_one.setListener(this);
        fragmentsUtils.addFrag(fragment_one);
        OSRCirculationFragment fragment_two = new OSRCirculationFragment();
        fragment_two.setListener(this);
        fragmentsUtils.addFrag(fragment_two);
        OSRExamineFragment fragment_three = new OSRExamineFragment();
        fragment_three.setListener(this);
        fragmentsUtils.addFrag(fragment_three);
        viewBinding.rOiXq.setOnClickListener(view -> selectFrag(1));
        viewBinding.rOiCy.setOnClickListener(view -> selectFrag(2));
        viewBinding.rOiSh.setOnClickListener(view -> selectFrag(3));
        // Opens on the first tab, then requests the file list so the badge is set on entry.
        selectFrag(1);
        getFile();
    }

    public void initListener() {
        viewBinding.ivOiBack.setOnClickListener(view -> finish());
    }

    /**
     * Positions 1 to 3 each make their own tab white on the blue background and grey out the other
     * two before switching fragments. Any other value changes nothing.
     */
    public void selectFrag(int position) {
        if (position == 1) {
            viewBinding.tvOdXq.setTextColor(getColor(R.color.white));
            viewBinding.rOiXq.setBackground(getDrawable(R.drawable.bg_round_16_trans_blue));
            viewBinding.tvOdCy.setTextColor(getColor(R.color.gray));
            viewBinding.rOiCy.setBackground(getDrawable(R.drawable.bg_round_gray_light_16));
            viewBinding.tvOdSh.setTextColor(getColor(R.color.gray));
            viewBinding.rOiSh.setBackground(getDrawable(R.drawable.bg_round_gray_light_16));
            fragmentsUtils.selectFragment("OSRDetailFragment");
        } else if (position == 2) {
            viewBinding.tvOdXq.setTextColor(getColor(R.color.gray));
            viewBinding.rOiXq.setBackground(getDrawable(R.drawable.bg_round_gray_light_16));
            viewBinding.tvOdCy.setTextColor(getColor(R.color.white));
            viewBinding.rOiCy.setBackground(getDrawable(R.drawable.bg_round_16_trans_blue));
            viewBinding.tvOdSh.setTextColor(getColor(R.color.gray));
            viewBinding.rOiSh.setBackground(getDrawable(R.drawable.bg_round_gray_light_16));
            fragmentsUtils.selectFragment("OSRCirculationFragment");
        } else if (position == 3) {
            viewBinding.tvOdXq.setTextColor(getColor(R.color.gray));
            viewBinding.rOiXq.setBackground(getDrawable(R.drawable.bg_round_gray_light_16));
            viewBinding.tvOdCy.setTextColor(getColor(R.color.gray));
            viewBinding.rOiCy.setBackground(getDrawable(R.drawable.bg_round_gray_light_16));
            viewBinding.tvOdSh.setTextColor(getColor(R.color.white));
            viewBinding.rOiSh.setBackground(getDrawable(R.drawable.bg_round_16_trans_blue));
            fragmentsUtils.selectFragment("OSRExamineFragment");
        }
    }

    /**
     * Lets a fragment switch the visible fragment by name. Unlike `selectFrag`, it leaves the tab
     * colours as they are.
     */
    @Override
    public void selectFrg(String fragment) {
        fragmentsUtils.selectFragment(fragment);
    }


    @Override
    public void putValue(String key, Object o) {
        maps.put(key, o);
    }

    @Override
    public Object getValue(String key) {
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
    public void clickListener(int code, Object obj) {
        switch (code) {
            case 1:
                getFile();
                break;
            case 2:
                EventBusUtils.post(new EventMessage<>(2, ((OSRDocumentBean.ListDTO) getValue("document")).getId()));
                break;
        }
    }

    public void getFile() {
        // Keys and values pair up by index: RelKey goes with the user's relKey and DocId with the
        // document id.
        String[] keys = {"RelKey", "DocId"};
        Object[] values = {userInfor.getRelKey(), ((OSRDocumentBean.ListDTO) getValue("document")).getId()};
        // The request passes through `RxUtils.rxSchedulerHelper(this, true)` before the observer
        // is subscribed, so callbacks arrive through that helper.
        NetWorkManager.getRequest().OSR_Post(Network.setParam(keys, values, 13))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject object = responseBean.getData();
                            Gson gson = new Gson();
                            // The data object is turned back into text so Gson can map it onto the
                            // file bean.
                            OSRFileBean data = gson.fromJson(object.toString(), OSRFileBean.class);
                            int count = 0;
                            for (OSRFileBean.ListDTO i : data.getList()) {
                                // Null fields are skipped before the string compares, so only
                                // entries whose isAuit is exactly "true" and whose state is
                                // exactly "0" are counted. For example, entries ("true","0"),
                                // ("true","1") and (null,"0") give a count of 1.
                                if (i.getIsAuit() != null && i.getIsAuit().equals("true") && i.getState() != null && i.getState().equals("0")) {
                                    count++;
                                }
                            }
                            // A count of zero hides the badge rather than showing "0". This also
                            // clears any number left from an earlier fetch.
                            if (count > 0) {
                                viewBinding.tvOdNumber.setVisibility(View.VISIBLE);
                                viewBinding.tvOdNumber.setText(count + "");
                            } else {
                                viewBinding.tvOdNumber.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero response code leaves the badge untouched and shows the
                            // server's message instead.
                            ToastUtils.show(OSRInfoActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Shows the throwable's message for both network and other failures; the
                        // network flag is not consulted.
                        ToastUtils.show(OSRInfoActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Gives fragments this activity as their context through the listener interface.
     */
    @Override
    public Activity getAct() {
        return this;
    }
}
