/*
 * Shows one student's card records: the student's name, class and photo, four running totals, the
 * balance, and a scrolling list of records loaded one page at a time. `onCreate` reads the user
 * and student from the launching intent, binds the views and requests page 0. Each further page is
 * requested by the scroll listener once the list is idle at its bottom. `getstudentDatail` posts
 * the page request, fills the totals from the response root, and appends the parsed records to
 * `list`. `FoodStudentAdpter` renders that same list.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FoodQueryStudentInfor;
import com.lorrovex.hzn.bean.FoodStudentConsInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodStudentActivity extends BaseActivity {
    /**
     * Both come from intent extras in `onCreate` and are dereferenced without null checks, there
     * and in every request.
     */
    FoodQueryStudentInfor studentInfor;
    UserInfor userInfor;
    Context context;
    /**
     * `index` is the zero-based page number sent with each request, and `size` is the page length.
     * `size` is also the threshold the scroll listener checks against the number of records held.
     */
    int index=0;
    int size=100;




    private CircleImageView studentKaoqingXiangqingImage;
    private LinearLayout studentKaoqingXiangqingImageline;
    private TextView studentKaoqingXiangqingName;
    private TextView studentKaoqingXiangqingClass;
    private ImageView studentKaoqingXiangqingBack;
    private RecyclerView foodRecy;
    private TextView foodStudntStumoney;
    private TextView foodStudntTodayxiaofei;
    private TextView foodStudntTodayaddmoney;
    private TextView foodStudntMyxiaofei;
    private TextView foodStudntMyaddmoney;
    /**
     * Shared by the adapter and the request callback: each successful page is appended, and
     * nothing clears it, so rows accumulate across pages.
     */
    List<FoodStudentConsInfor> list=new ArrayList<>();
    // Loads the next page once a full page is shown and the list is scrolled to the bottom
    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // This counts all records held, not the last page. For example, a first page of 40
            // records with `size` 100 means no further page is ever requested.
            if(list.size()<size) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                    // `index` is advanced before the request; a failed request steps it back in
                    // the callback.
                    index++;
                    getstudentDatail();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_student_dail);
        // Must run before the `setText` and adapter calls below, which use the fields it fills.
        bindView(getWindow().getDecorView());
        context=this;
        userInfor=getIntent().getParcelableExtra("userinfor");
        studentInfor=getIntent().getParcelableExtra("student");
        setHead_line(false);
        studentKaoqingXiangqingName.setText(studentInfor.getA01002());
        studentKaoqingXiangqingClass.setText(studentInfor.getOrgName());
        // The photo is looked up by the student's key, the same key sent as the second request
        // parameter.
        GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/"+studentInfor.getJHXKEYA()+".jpg",context,studentKaoqingXiangqingImage);
        foodRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        foodRecy.setAdapter(new FoodStudentAdpter());
        foodRecy.addOnScrollListener(onScrollListener);
       // The first load uses `index` 0, so the callback also sets the balance header.
       getstudentDatail();
    }

    /**
     * Posts the four parameters in the order named by `GetUserConsumeDetailByKey_Arr`: the user's
     * relation key, the student key, then the page number and page size as strings. For example,
     * the third page sends "2" and "100".
     */
    public void getstudentDatail(){
        showdialog("正在获取数据");
        FormBody body=new FormBody.Builder()
                .add(OkHttpConstparas.GetUserConsumeDetailByKey_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetUserConsumeDetailByKey_Arr[1],studentInfor.getJHXKEYA())
                .add(OkHttpConstparas.GetUserConsumeDetailByKey_Arr[2],index+"")
                .add(OkHttpConstparas.GetUserConsumeDetailByKey_Arr[3],size+"")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetUserConsumeDetailByKey, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String stat, String msg, String data) {
                // Dismissed before any branch, so the progress dialog closes whatever the outcome.
                dismissDialog();
                // A status of "0" marks success; any other value leaves the list unchanged.
                if (stat.equals("0")){
                    try {
                        // The totals are read from the top level of the whole response body, while
                        // the records come from the separate `data` string.
                        JSONObject jsonObject=new JSONObject(str);
                        foodStudntTodayxiaofei.setText("￥"+jsonObject.optString("todayConTotal")+"元");
                        foodStudntTodayaddmoney.setText("￥"+jsonObject.optString("todayRegTotal")+"元");
                        foodStudntMyxiaofei.setText("￥"+jsonObject.optString("allConTotal")+"元");
                        foodStudntMyaddmoney.setText("￥"+jsonObject.optString("allRegTotal")+"元");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                // Gson returns null for empty `data`, in which case nothing is appended.
                List<FoodStudentConsInfor> iist=new Gson().fromJson(data,new TypeToken<List<FoodStudentConsInfor>>(){}.getType());
                    if (iist!=null) {
                        list.addAll(iist);
                        // The balance header is taken from the first record of page 0 only, so
                        // later pages never change it.
                        if (index==0&&iist.size()>0){
                         foodStudntStumoney.setText(iist.get(0).getDataNewMoney()+"元");
                        }
                    }
                } else if (index>0) {
                    index--;
                }
                // The adapter is refreshed on every outcome, failed ones included.
                foodRecy.getAdapter().notifyDataSetChanged();
            }
        },context,true);
    }

    private void onViewClicked() {
        finish();
    }

    private void bindView(View view) {
        studentKaoqingXiangqingImage = (CircleImageView) view.findViewById(R.id.student_kaoqing_xiangqing_image);
        studentKaoqingXiangqingImageline = (LinearLayout) view.findViewById(R.id.student_kaoqing_xiangqing_imageline);
        studentKaoqingXiangqingName = (TextView) view.findViewById(R.id.student_kaoqing_xiangqing_name);
        studentKaoqingXiangqingClass = (TextView) view.findViewById(R.id.student_kaoqing_xiangqing_class);
        studentKaoqingXiangqingBack = (ImageView) view.findViewById(R.id.student_kaoqing_xiangqing_back);
        foodRecy = (RecyclerView) view.findViewById(R.id.food_recy);
        foodStudntStumoney = (TextView) view.findViewById(R.id.food_studnt_stumoney);
        foodStudntTodayxiaofei = (TextView) view.findViewById(R.id.food_studnt_todayxiaofei);
        foodStudntTodayaddmoney = (TextView) view.findViewById(R.id.food_studnt_todayaddmoney);
        foodStudntMyxiaofei = (TextView) view.findViewById(R.id.food_studnt_myxiaofei);
        foodStudntMyaddmoney = (TextView) view.findViewById(R.id.food_studnt_myaddmoney);
        // The back arrow is wired here rather than through the stored
        // `studentKaoqingXiangqingBack` field; both point to the same view id.
        view.findViewById(R.id.student_kaoqing_xiangqing_back).setOnClickListener(v -> onViewClicked());
    }

    /**
     * Reads directly from the activity's shared `list`, so the item count always matches what the
     * callback has appended.
     */
    class FoodStudentAdpter extends RecyclerView.Adapter<FoodStudentHolder>{

        @NonNull
        @Override
        public FoodStudentHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new FoodStudentHolder(LayoutInflater.from(context).inflate(R.layout.food_student_item,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull FoodStudentHolder foodStudentHolder, final int i) {
            foodStudentHolder.devname.setText(list.get(i).getDataDevice());
            // The date string is split on spaces: the second part goes to the time view and the
            // first to the date view. A value without a space leaves both views holding whatever
            // text the recycled row had.
            String dateTimeParts[]=list.get(i).getDataDateStr().split(" ");
            if (dateTimeParts.length>1) {
                foodStudentHolder.cons_time.setText(dateTimeParts[1]);
                foodStudentHolder.cons_date.setText(dateTimeParts[0]);
            }
                GlideUtil.GetInstans().LoadPic(list.get(i).getDataImage(),context,foodStudentHolder.cons_image);
            // The listener captures the position `i` as it was at bind time and reads that row's
            // image path when clicked.
            foodStudentHolder.cons_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,BigPicActivity.class);
                    intent.putExtra("uri",list.get(i).getDataImage());
                    intent.putExtra("type","tupian");
                    try {
                        // The shared-element transition uses the name "123". If building or
                        // starting it throws, the catch starts the same intent without an
                        // animation.
                        ActivityOptionsCompat weChatAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(FoodStudentActivity.this, foodStudentHolder.cons_image, "123");
                        ActivityCompat.startActivity(context, intent, weChatAnimation.toBundle());
                    }catch (Exception e){
                        context.startActivity(intent);
                    }
                }
            });
            // Only an exact match on the first branch's literal gets the grey styling. Every other
            // value, including unexpected ones, is shown with the second branch's labels in green.
            if (list.get(i).getDataType().equals("消费")){
                foodStudentHolder.itemtype.setText("消费");
                foodStudentHolder.itemtype.setTextColor(getResources().getColor(R.color.ziticolor_huise99));
                foodStudentHolder.image_memo.setText("消费图片");
                foodStudentHolder.devmemo.setText("消费地点:  ");
                foodStudentHolder.xiaofeiname.setText("消费金额:");
                foodStudentHolder.xiaofeimoney.setText(list.get(i).getDataMoney()+"元");
                foodStudentHolder.stumoney.setText(list.get(i).getDataNewMoney()+"元");
            }else{
                foodStudentHolder.itemtype.setText("充值");
                foodStudentHolder.itemtype.setTextColor(getResources().getColor(R.color.green_color));
                foodStudentHolder.image_memo.setText("充值图片");
                foodStudentHolder.devmemo.setText("充值地点:  ");
                foodStudentHolder.xiaofeiname.setText("充值金额:");
                foodStudentHolder.xiaofeimoney.setText(list.get(i).getDataMoney()+"元");
                foodStudentHolder.stumoney.setText(list.get(i).getDataNewMoney()+"元");
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
    /**
     * Looks up every child view once per inflated row, so binding only sets text and images.
     */
    class FoodStudentHolder extends RecyclerView.ViewHolder{
        ImageView cons_image;
        TextView image_memo;
        TextView devname;
        TextView cons_time;
        TextView devmemo;
        TextView cons_date;
        TextView xiaofeiname;
        TextView xiaofeimoney;
        TextView stumoneyname;
        TextView stumoney;
        TextView itemtype;
        public FoodStudentHolder(@NonNull View itemView) {
            super(itemView);
            cons_image = (ImageView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_kaoqing_image);
            image_memo = (TextView) itemView.findViewById(R.id.pic);
            devname = (TextView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_shebei);
            cons_time = (TextView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_time);
            devmemo = (TextView) itemView.findViewById(R.id.dev_memo);
            cons_date = (TextView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_date);
            xiaofeiname = (TextView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_xiaofeiname);
            xiaofeimoney = (TextView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_xiaofeimoney);
            stumoneyname = (TextView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_stumoneyname);
            stumoney = (TextView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_stumoney);
            itemtype = (TextView) itemView.findViewById(R.id.student_kaoqing_xiangqing_item2_type);
        }
    }
}
