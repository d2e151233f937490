/*
 * Shows the messages left on the meeting named by "meetingkey". onCreate sets up an empty list and
 * adapter, then getdata posts the user's RelKey, the module key and the meeting key to
 * GetMeetingLeaveMessage and fills the list from the reply. Nothing is loaded again later.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;

import com.lorrovex.hzn.adapter.LiuYanAdpter;
import com.lorrovex.hzn.bean.LiuYanInfor;
import com.lorrovex.hzn.databinding.MeetingLiuyanBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.FormBody;

/**
 * 会议留言：列出 "meetingkey" 所指会议的留言（留言人、时间、内容）。
 */
public class MeetingLiuyanActivity extends BaseActivity {

    private MeetingLiuyanBinding binding;
    private final List<LiuYanInfor> list = new ArrayList<>();
    private String meetingkey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeetingLiuyanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        meetingkey = getIntent().getStringExtra("meetingkey");
        setback(() -> finish());
        setTitle("会议留言");
        setGoneAdd(false, false, "");
        binding.meetingLiuyanRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.meetingLiuyanRecy.setAdapter(new LiuYanAdpter(this, list));
        // The user and the module come from the intent; the user must be present, because getdata
        // reads its RelKey.
        getdata(getIntent().getParcelableExtra("userinfor"), getIntent().getParcelableExtra("func"));
    }

    /**
     * 获取会议留言
     */
    private void getdata(UserInfor userInfor, FunctionInfor func) {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetMeetingLeaveMessage_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetMeetingLeaveMessage_Arr[1], func == null ? "" : func.getModuleKey())
                .add(OkHttpConstparas.GetMeetingLeaveMessage_Arr[2], meetingkey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMeetingLeaveMessage, body, (result, code, message, data) -> {
            // Any other code leaves the list as it was, which on this first and only load means
            // empty. No progress dialog is shown while the request runs.
            if (code.equals("0")) {
                List<LiuYanInfor> messages = new Gson().fromJson(data, new TypeToken<List<LiuYanInfor>>() {
                }.getType());
                // Cleared only after parsing has succeeded, so the old rows go only when a reply
                // has been read.
                list.clear();
                if (messages != null) {
                    list.addAll(messages);
                }
                binding.meetingLiuyanRecy.getAdapter().notifyDataSetChanged();
            }
        }, this, true);
    }
}
