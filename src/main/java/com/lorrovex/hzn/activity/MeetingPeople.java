/*
 * Shows the people invited to one meeting with their sign-in state, plus a radio filter for all,
 * signed and unsigned. onCreate reads the user, function entry and meeting key from the intent,
 * builds the views, then requests the attendee list once. The full response is kept in finalList,
 * while mainList holds what the adapter shows. Screening rebuilds mainList from finalList on every
 * filter change. Header counts and button labels are read from the first returned record.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.MeetingPeopleBean;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 会议人员
 */

public class MeetingPeople extends BaseActivity {

    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Rows the adapter shows: all rows after loading, or the subset chosen by Screening.
     */
    private List<MeetingPeopleBean> mainList = new ArrayList<>();
    private TextView tvMaxPeople, tvIndexPople, tvHaveSign, tvNotSign;
    private View vHaveSign, vNotSign;
    private RecyclerView rvMain;
    private MeetingAdapter meetingAdapter;
    /**
     * Key of the meeting whose attendees are listed; it comes from the launching intent and is
     * sent as the third form field.
     */
    private String meetingkey = "";
    private RadioGroup radioGroup;
    private RadioButton allButton, signedButton, unsignedButton;
    /**
     * Unfiltered attendee list from the last successful response. It starts empty, so filtering
     * before any response arrives yields an empty list.
     */
    private List<MeetingPeopleBean> finalList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_people);
        func = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        meetingkey = getIntent().getStringExtra("meetingkey");
        setGoneAdd(false, false, "");
        setTitle("会议人员");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // initView must run first, because initData recolors the legend views and refreshes the
        // adapter that initView creates.
        initView();
        initData();
    }
    /**
     * Clears mainList and refills it from finalList, keeping the original order. Filter 1 keeps
     * rows with issign "1", filter 2 keeps issign "0", and any other value keeps every row. For
     * issign values 1, 0, 1, filter 1 shows two rows and filter 2 shows one. A record with some
     * other issign value appears only in the full view.
     */
    private void Screening(int i) {
        //0为全部
        //1为已签到
        //2未签到
        mainList.clear();
        for (int j = 0; j < finalList.size(); j++) {
            if (i == 1) {
                if (finalList.get(j).getIssign().equals("1")) {
                    mainList.add(finalList.get(j));
                }
            } else if (i == 2) {
                if (finalList.get(j).getIssign().equals("0")) {
                    mainList.add(finalList.get(j));
                }
            } else {
                mainList.add(finalList.get(j));
            }
        }
        meetingAdapter.notifyDataSetChanged();
    }
    private void initView() {
        vHaveSign = findViewById(R.id.act_meeting_people_havesign);
        vNotSign = findViewById(R.id.act_meeting_people_notsign);
        tvMaxPeople = (TextView) findViewById(R.id.act_meeting_people_maxpeople);
        tvIndexPople = (TextView) findViewById(R.id.act_meeting_people_indexpeople);
        tvHaveSign = (TextView) findViewById(R.id.act_meeting_people_havesign_str);
        tvNotSign = (TextView) findViewById(R.id.act_meeting_people_notsign_str);
        rvMain = (RecyclerView) findViewById(R.id.act_meeting_people_rv);
        radioGroup = findViewById(R.id.ra);
        allButton =findViewById(R.id.r1);
        signedButton =findViewById(R.id.r2);
        unsignedButton =findViewById(R.id.r3);
        rvMain.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvMain.setItemAnimator(new DefaultItemAnimator());
        meetingAdapter = new MeetingAdapter();
        rvMain.setAdapter(meetingAdapter);

        // Maps buttons r1, r2 and r3 to filter codes 0, 1 and 2; any other checked id does
        // nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.r1){
                    Screening(0);
                }else if(checkedId == R.id.r2){
                    Screening(1);
                }else if(checkedId == R.id.r3){
                    Screening(2);
                }
            }
        });
    }

    /**
     * Colors the signed and unsigned legend swatches, whose backgrounds must be GradientDrawables.
     * It then posts the user relation key, module key and meeting key.
     */
    private void initData() {
        GradientDrawable drawableHave = (GradientDrawable) vHaveSign.getBackground();
        drawableHave.setColor(Color.parseColor("#5fb8fa"));
        GradientDrawable drawableNot = (GradientDrawable) vNotSign.getBackground();
        drawableNot.setColor(Color.parseColor("#acacac"));
        showdialog("获取数据中...");

        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetJoinsList_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetJoinsList_Arr[1], func.getModuleKey())
                .add(OkHttpConstparas.GetJoinsList_Arr[2], meetingkey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetJoinsList, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String message, String code, String extra, String data) {
                dismissDialog();
                // Only code "0" counts as success. Any other code shows the server's message and
                // leaves the list untouched.
                if (code.equals("0")) {
                    finalList = new Gson().fromJson(data, new TypeToken<List<MeetingPeopleBean>>() {
                    }.getType());
                    // Replacing a null parse result with an empty list keeps Screening and the
                    // size check below from working on null.
                    if (finalList == null) {
                        finalList = new ArrayList<>();
                    }
                    if (finalList != null && finalList.size() > 0) {
                        mainList.addAll(finalList);
                        // The header and filter labels take the attendee, listed, total, signed
                        // and unsigned counts from the first record only.
                        tvMaxPeople.setText("参会人员: " + mainList.get(0).getChtotal() + "人");
                        tvIndexPople.setText("列会人员: " + mainList.get(0).getLhtotal() + "人");
                        allButton.setText("全部 ("+mainList.get(0).getTotal()+")");
                        signedButton.setText("已签到 ("+mainList.get(0).getSigncount()+")");
                        unsignedButton.setText("未签到 ("+mainList.get(0).getNsigncount()+")");
                        meetingAdapter.notifyDataSetChanged();
                    } else {
                        // An empty result leaves the list and the default labels unchanged and
                        // shows a no-data toast.
                        Toast.makeText(MeetingPeople.this, "无数据", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toasty.info(MeetingPeople.this, DataUtil.getJSsonMessage(message)).show();
                }
            }
        }, this, true);
    }

    class MeetingAdapter extends RecyclerView.Adapter<MeetingAdapter.xViewHolder> {

        @NonNull
        @Override
        public xViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new xViewHolder(LayoutInflater.from(MeetingPeople.this).inflate(R.layout.item_meeting_people, parent, false));
        }

        /**
         * issign "0" shows a fixed unsigned label in gray; any other value shows the row's own
         * sign state in blue. The sign-in picture is visible only for issign "1".
         */
        @Override
        public void onBindViewHolder(@NonNull xViewHolder holder, final int position) {
            holder.tvName.setText(mainList.get(position).getJoinname());
            holder.tvState.setText(mainList.get(position).getIssign().equals("0") ? "未签到" : mainList.get(position).getSignstate());
            holder.tvState.setTextColor(Color.parseColor(mainList.get(position).getIssign().equals("0") ? "#acacac" : "#5fb8fa"));
            holder.tvTime.setText("签到时间：" + mainList.get(position).getSigntime());
            if(mainList.get(position).getIssign().equals("1")){
                holder.signpic.setVisibility(View.VISIBLE);
            }else {
                holder.signpic.setVisibility(View.GONE);
            }
            // The avatar is loaded by the attendee's joinkey and the sign-in picture by the row
            // key JHXKEYA, each into its own image view.
            GlideUtil.GetInstans().LoadPic_person("https://image.meetingapp.example/DataImages/"+mainList.get(position).getJoinkey()+".jpg",MeetingPeople.this,holder.ivMain);
            GlideUtil.GetInstans().LoadPic("https://image.meetingapp.example/DataImages/"+mainList.get(position).getJHXKEYA()+".jpg",MeetingPeople.this,holder.signpic);
            // Opens the avatar full size with type "person", using a shared-element transition
            // named "123". If building or starting that transition throws, the screen opens
            // without it.
            holder.ivMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MeetingPeople.this, BigPicActivity.class);
                    intent.putExtra("uri", "https://image.meetingapp.example/DataImages/"+mainList.get(position).getJoinkey()+".jpg");
                    intent.putExtra("type", "person");
                    try {
                        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(MeetingPeople.this, holder.ivMain, "123");
                        ActivityCompat.startActivity(MeetingPeople.this, intent, optionsCompat.toBundle());
                    } catch (Exception e) {
                        startActivity(intent);
                    }
                }
            });
            // Works like the avatar handler but opens the sign-in picture and passes an empty
            // type.
            holder.signpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MeetingPeople.this, BigPicActivity.class);
                    intent.putExtra("uri", "https://image.meetingapp.example/DataImages/"+mainList.get(position).getJHXKEYA()+".jpg");
                    intent.putExtra("type", "");
                    try {
                        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(MeetingPeople.this, holder.signpic, "123");
                        ActivityCompat.startActivity(MeetingPeople.this, intent, optionsCompat.toBundle());
                    } catch (Exception e) {
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mainList.size();
        }

        /**
         * Caches one row's avatar, sign-in picture and three text views.
         */
        class xViewHolder extends RecyclerView.ViewHolder {
            ImageView ivMain;
            //签到图片
            RoundedImageView signpic;
            TextView tvName, tvState, tvTime;

            public xViewHolder(View itemView) {
                super(itemView);
                ivMain = (ImageView) itemView.findViewById(R.id.item_meeting_people_iv);
                tvName = (TextView) itemView.findViewById(R.id.item_meeting_people_name);
                tvState = (TextView) itemView.findViewById(R.id.item_meeting_people_state);
                tvTime = (TextView) itemView.findViewById(R.id.item_meeting_people_time);
                signpic = (RoundedImageView)itemView.findViewById(R.id.item_meeting_people_signimage);
            }
        }
    }
}
