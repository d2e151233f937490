/*
 * Hosts two exam-room fragments in one container and serves as their shared key-value store. init
 * seeds the map with the intent's "beginTime" and "endTime", the first stored user's relKey and
 * the incoming "list" extra under "roomList". The fragments then read and write that map through
 * the listener calls. When a fragment reports click tag 1, the current "roomList" value goes back
 * to the caller as the result and the activity closes.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Utils.FragmentsUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityExamroomBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.fragment.ExamSchedule.ExamSelectRoomFragment;
import com.lorrovex.hzn.ui.fragment.ExamSchedule.ExamSetRoomFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamRoomActivity extends BaseActivity implements BaseFragment.FragToActListener {

    /**
     * Shared state for both fragments, filled in init. Keys are plain strings, so readers must
     * cast the values back themselves.
     */
    private final Map<String, Object> map = new HashMap<>();
    private UserInfor userInfor;
    private FragmentsUtils fragmentsUtils;
    private ActivityExamroomBinding viewBinding;

    @Override
    protected void init(Bundle savedInstanceState) {
        List<UserInfor> userInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        // Only the first stored user is used. With no user, no layout is set and viewBinding and
        // fragmentsUtils stay null.
        if (userInfors.size() > 0) {
            userInfor = userInfors.get(0);
            viewBinding = ActivityExamroomBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            String beginTime = getIntent().getStringExtra("beginTime");
            map.put("beginTime", beginTime);
            String endTime = getIntent().getStringExtra("endTime");
            map.put("endTime", endTime);
            map.put("relKey",userInfor.getRelKey());
            // The raw list is stored as-is under "roomList" and is null if the extra is absent. It
            // is the value clickListener later returns.
            ArrayList list = getIntent().getParcelableArrayListExtra("list");
            map.put("roomList",list);
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }


    public void initView() {
        // Both fragments register this activity as their listener, so their calls reach the shared
        // map. The room selection fragment is shown first.
        fragmentsUtils = FragmentsUtils.getManagerUtils(getSupportFragmentManager(), R.id.f_er_content,
                R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
        ExamSelectRoomFragment examSelectRoomFragment = new ExamSelectRoomFragment();
        examSelectRoomFragment.setListener(this);
        fragmentsUtils.addFrag(examSelectRoomFragment);
        ExamSetRoomFragment examSetRoomFragment = new ExamSetRoomFragment();
        examSetRoomFragment.setListener(this);
        fragmentsUtils.addFrag(examSetRoomFragment);
        fragmentsUtils.selectFragment("ExamSelectRoomFragment");
    }

    public void initListener() {
        viewBinding.ivErBack.setOnClickListener(view -> finish());
    }

    @Override
    public void selectFrg(String tag) {
        fragmentsUtils.selectFragment(tag);
    }

    @Override
    public void putValue(String key, Object value) {
        map.put(key, value);
    }

    @Override
    public Object getValue(String key) {
        return map.get(key);
    }

    @Override
    public void remove(String tag) {
        map.remove(tag);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public void clickListener(int tag, Object data) {
        // Only tag 1 does anything. It returns whatever is stored under "roomList" at that moment,
        // so a fragment that changed the rooms must putValue them under that key before reporting
        // the click.
        if(tag==1){
            ArrayList list =(ArrayList) getValue("roomList");
            Intent result = new Intent();
            result.putParcelableArrayListExtra("roomList",list);
            setResult(RESULT_OK,result);
            finish();
        }
    }

    @Override
    public Activity getAct() {
        return ExamRoomActivity.this;
    }

}
