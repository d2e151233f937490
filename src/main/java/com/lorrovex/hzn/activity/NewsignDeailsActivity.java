/*
 * Shows one sign-in record passed as the signinfor extra, together with today's count and the
 * total count for its type and teakey, fetched from the Attendance endpoint. onCreate binds views
 * and takes the user from GetUser and the function from FuncUtils. It fills every static field
 * from the record in initview and then requests the counts. Tapping the photo opens a full-size
 * view with a shared-element transition. The record link opens NewSignListActivity for the same
 * name and key, carrying on the type list received in the list extra.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.SignInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.HCImageView;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsignDeailsActivity extends BaseActivity{
    
    private TextView newsignDeailsTodaycount;
    private TextView newsignDeailsTotalcount;
    private HCImageView newsignDeailsPersonimage;
    private TextView newsignDeailsSigntype;
    private TextView newsignDeailsSignresult;
    private TextView newsignDeailsContent;
    private TextView newsignDeailsTime;
    private TextView newsignDeailsWeizhi;
    private TextView newsignDeailsRecord;

    SignInfor signInfor;
    /**
     * Received only to be handed on to NewSignListActivity; nothing else on this screen reads it.
     */
    List<CodeInfor> signTypeList;

    Context context;

    FunctionInfor functionInfor;

    UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsign_deails);
        bindView(getWindow().getDecorView());
        context=this;
        userInfor= GetUser.getinstans().getuserinfor();
        functionInfor= FuncUtils.getFunctionInfor();

        // signInfor must be non-null, because initview and getSignTongji dereference it
        // immediately.
        signInfor=getIntent().getParcelableExtra("signinfor");
        signTypeList=getIntent().getParcelableArrayListExtra("list");

        initview();

        getSignTongji();
    }

    private void initview() {
        setback(new BaseActivity.Onbacklistener() {
            @Override
            public void onback() {

                finish();
            }
        });
        setTitle(signInfor.getName());
        setGoneAdd(false, false, "");

        newsignDeailsContent.setText(signInfor.getContent());
        GlideUtil.GetInstans().LoadPic(signInfor.getImage(), context,newsignDeailsPersonimage);
        newsignDeailsSigntype.setText(signInfor.getTypeText());
        newsignDeailsSignresult.setText("("+signInfor.getAtttype()+")");
        // Only the two attendance types 上班 and 下班 are shown in green; any other value is shown in
        // red. getAtttype must not return null here.
        if (!signInfor.getAtttype().equals("上班")&&!signInfor.getAtttype().equals("下班")){

            newsignDeailsSignresult.setTextColor(context.getResources().getColor(R.color.red_feng));
        }else {
            newsignDeailsSignresult.setTextColor(context.getResources().getColor(R.color.lise_green));
        }
        newsignDeailsWeizhi.setText(signInfor.getPst());
        newsignDeailsTime.setText(signInfor.getDate()+" "+ signInfor.getTime());
    }

    /**
     * Posts action 5 with relKey, the record's type and its teakey, and on code 0 writes
     * data.todayCount and data.totalCount into the two count views. A non-zero code or a JSON
     * error leaves both views as the layout set them.
     */
    private void getSignTongji() {
        
        NetworkRequest request = new NetworkRequest();
        request.setAction(5);
        request.setUrl("Attendance");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Attendance_arr_a5);
        request.setValues(new String[]{userInfor.getRelKey(), signInfor.getType(), signInfor.getTeakey()});
        request.setCallBack((code, msg) -> {
            dismissDialog();
            if (code==0){
                try {
                    JSONObject jsonObject=new JSONObject(msg);
                    JSONObject jsonObject1=jsonObject.getJSONObject("data");
                    // getString also accepts numeric JSON values and returns their text, so counts
                    // such as 3 and 40 show as 3 and 40.
                    String todaycount=jsonObject1.getString("todayCount");
                    String totalcount=jsonObject1.getString("totalCount");

                    newsignDeailsTodaycount.setText(todaycount);
                    newsignDeailsTotalcount.setText(totalcount);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Network.post(request,getLifecycle());
    }

    private void onClick(View v) {
        switch (v.getId()){
            
            case R.id.newsign_deails_personimage:

                Intent intent=new Intent(context, BigPicActivity.class);
                intent.putExtra("uri",signInfor.getImage());
                // Pairs the photo view with the shared-element name 123 so the transition animates
                // out of it.
                ActivityOptionsCompat optionsCompat=ActivityOptionsCompat.makeSceneTransitionAnimation(this,newsignDeailsPersonimage,"123");
                try {
                    ActivityCompat.startActivity(context,intent,optionsCompat.toBundle());
                }catch (IllegalArgumentException e){
                    e.printStackTrace();
                    startActivity(intent);
                }
                break;
            case R.id.newsign_deails_record:
                Intent intent1=new Intent(context, NewSignListActivity.class);
                // getParcelableArrayListExtra returned an ArrayList, so the cast holds; if the
                // list extra was missing, null is passed on.
                intent1.putParcelableArrayListExtra("typelist", (ArrayList<? extends Parcelable>) signTypeList);
                // name and key pass the record's name and teakey to the list screen.
                intent1.putExtra("name",signInfor.getName());
                intent1.putExtra("key",signInfor.getTeakey());
                intent1.putExtra("func",functionInfor);
                startActivity(intent1);
                break;
        }
    }

    private View mNewsignDeailsPersonimage;
    private View mNewsignDeailsRecord;

    /**
     * The photo and record views are looked up twice, once as typed fields and once as click
     * targets; both clicks go through onClick, which switches on the view id.
     */
    private void bindView(View view) {
        newsignDeailsTodaycount = (TextView) view.findViewById(R.id.newsign_deails_todaycount);
        newsignDeailsTotalcount = (TextView) view.findViewById(R.id.newsign_deails_totalcount);
        newsignDeailsPersonimage = (HCImageView) view.findViewById(R.id.newsign_deails_personimage);
        newsignDeailsSigntype = (TextView) view.findViewById(R.id.newsign_deails_signtype);
        newsignDeailsSignresult = (TextView) view.findViewById(R.id.newsign_deails_signresult);
        newsignDeailsContent = (TextView) view.findViewById(R.id.newsign_deails_content);
        newsignDeailsTime = (TextView) view.findViewById(R.id.newsign_deails_time);
        newsignDeailsWeizhi = (TextView) view.findViewById(R.id.newsign_deails_weizhi);
        newsignDeailsRecord = (TextView) view.findViewById(R.id.newsign_deails_record);
        mNewsignDeailsPersonimage = view.findViewById(R.id.newsign_deails_personimage);
        mNewsignDeailsPersonimage.setOnClickListener(v -> onClick(v));
        mNewsignDeailsRecord = view.findViewById(R.id.newsign_deails_record);
        mNewsignDeailsRecord.setOnClickListener(v -> onClick(v));
    }
}
