/*
 * Shows one page-by-page list of consumption records for a single group, user and date, and lets
 * the user pick another date. The group, user and starting date come from the launching Intent.
 * getdata posts the current date, page index and page size to the consume endpoint and appends
 * what comes back to the shared list. Both the adapter and the scroll listener read that list. A
 * date pick clears the list and reloads from page 0, and scrolling to the bottom loads the next
 * page.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FoodRecordInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.bean.response.ConsumeReportGroup;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class NewFoodThreeActivity extends BaseActivity {

    @BindView(R.id.nwfood_three_date)
    TextView nwfoodThreeDate;
    @BindView(R.id.nwfood_three_recy)
    RecyclerView nwfoodThreeRecy;
    /**
     * Group passed in as the "infor" extra. Its text becomes the title and its id is sent with
     * every request.
     */
    ConsumeReportGroup foodOrgInfor;
    /**
     * Every page loaded for the current date, appended in arrival order. The adapter reads it
     * directly, so it must only change before a notifyDataSetChanged call.
     */
    List<FoodRecordInfor> list=new ArrayList<>();
    UserInfor userInfor;
    Context context;
    String nowdate;
    /**
     * Zero-based page number sent to the server. It is reset to 0 on a date change and incremented
     * before each extra page load.
     */
    int index=0;
    int size=20;
    /**
     * Set only by the scroll listener and cleared in every response callback, so that repeated
     * idle events at the bottom start at most one paging request at a time.
     */
    private Boolean isloading=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newfood_three);
        ButterKnife.bind(this);
        context=this;
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        // These extras must be present: foodOrgInfor and userInfor are dereferenced below and in
        // getdata without null checks.
        foodOrgInfor=getIntent().getParcelableExtra("infor");
        userInfor=getIntent().getParcelableExtra("user");
        nowdate=getIntent().getStringExtra("date");
        setTitle(foodOrgInfor.getText());
        nwfoodThreeDate.setText(nowdate);
        nwfoodThreeRecy.setLayoutManager(new LinearLayoutManager(context));
        nwfoodThreeRecy.setAdapter(new NewFoodThreeAdpter());
        nwfoodThreeRecy.addOnScrollListener(onScrollListener);
        getdata();
    }

    @OnClick(R.id.nwfood_three_date)
    public void onViewClicked() {
        ChoiceTimeDialog.getInstance().loadMaxDayBefore(context, new ChoiceTimeDialog.GetTime() {
            @Override
            public void gettime(String time) {
                nowdate=time;
                nwfoodThreeDate.setText(nowdate);
                // Resetting the page, clearing the rows and notifying before the fetch keeps the
                // previous date's rows from mixing with or showing beside the new ones.
                index=0;
                list.clear();
                nwfoodThreeRecy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        },"选择日期","确定","取消");
    }
    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(!isloading) {
                // The next page is requested only once a full page has been loaded. For example, a
                // first response of 15 rows leaves the list below 20, so scrolling never asks for
                // page 1.
                if (list.size() >= size) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (DataUtil.isSlideToBottom(recyclerView)) {
                            isloading = true;
                            // Incremented before getdata, so the request carries the new page
                            // number, for example 1 after the first 20 rows.
                            index++;
                            getdata();
                        }
                    }
                }
            }
        }
    };

    /**
     * Builds the form from the user's rel key, the current date, the group id, the page index and
     * the page size, in the order of GetConsume_Arr, and then posts it.
     */
    public void getdata(){
        showdialog("正在获取数据");
        FormBody body=new FormBody.Builder().add(OkHttpConstparas.GetConsume_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetConsume_Arr[1],nowdate)
                .add(OkHttpConstparas.GetConsume_Arr[2],foodOrgInfor.getId())
                .add(OkHttpConstparas.GetConsume_Arr[3],""+index)
                .add(OkHttpConstparas.GetConsume_Arr[4],""+size).build();

        Log.i("hcc","device=="+foodOrgInfor.getId()+" relkey=="+userInfor.getRelKey());
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetConsume, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String type, String message, String data) {
                // Cleared before the result is checked, so an error response still lets the next
                // scroll try again.
                isloading=false;
                dismissDialog();
                // Only a type of "0" is treated as success. Any other result just closes the
                // dialog and leaves the list unchanged.
                if(type.equals("0")){
                    List<FoodRecordInfor> foodRecordInfors=new Gson().fromJson(data,new TypeToken<List<FoodRecordInfor>>(){}.getType());
                    // A null or empty page adds nothing and skips the refresh.
                    if(foodRecordInfors!=null&&foodRecordInfors.size()>0){
                        list.addAll(foodRecordInfors);
                        nwfoodThreeRecy.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        },context,true);
    }
    class NewFoodThreeAdpter extends RecyclerView.Adapter<NewFoodThreeHolder>{

        @NonNull
        @Override
        public NewFoodThreeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewFoodThreeHolder(LayoutInflater.from(context).inflate(R.layout.newfood_three_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull final NewFoodThreeHolder holder, int position) {
            // The final locals let the click listener below open the image of this row's record in
            // its own holder.
            final FoodRecordInfor foodRecordInfor=list.get(position);
            holder.name.setText(foodRecordInfor.getName());
            holder.orgname.setText(foodRecordInfor.getOrgName());
            holder.date.setText(foodRecordInfor.getDataDate());
            holder.consmoney.setText(foodRecordInfor.getDataMoney());
            holder.totalmoney.setText("￥"+foodRecordInfor.getDataOldMoney());
            GlideUtil.GetInstans().LoadPic(foodRecordInfor.getDataImage(),context,holder.imageView);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,BigPicActivity.class);
                    intent.putExtra("uri",foodRecordInfor.getDataImage());
                    intent.putExtra("type","tupian");
                    // The scene transition shares the tapped image under the name "123". If
                    // building or starting it throws, the same Intent is started without the
                    // animation.
                    try {
                        ActivityOptionsCompat compat=ActivityOptionsCompat.makeSceneTransitionAnimation(NewFoodThreeActivity.this,holder.imageView,"123");
                        ActivityCompat.startActivity(context,intent,compat.toBundle());
                    }
                    catch (Exception e){
                        context.startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
    /**
     * Looks up the row's views once at creation so that onBindViewHolder only sets their content.
     */
    class NewFoodThreeHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView name,orgname,date,consmoney,totalmoney;
        public NewFoodThreeHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.newfood_three_item_image);
            name=itemView.findViewById(R.id.newfood_three_item_name);
            date=itemView.findViewById(R.id.newfood_three_item_time);
            orgname=itemView.findViewById(R.id.newfood_three_item_class);
            consmoney=itemView.findViewById(R.id.newfood_three_item_consemoney);
            totalmoney=itemView.findViewById(R.id.newfood_three_item_totalmoney);
        }
    }
}
