/*
 * Shows one student's result for an exercise: a header built from the MRYLStuInfor passed in the
 * intent, two percentages, and the exercise's questions marked with that student's answers. Two
 * POST requests run in a chain. getdata fetches the student's answer records into answerlist, and
 * only from its callback does gettm fetch the question list into Tmlist, merge the answer flags
 * into it and refresh the RecyclerView. Tmlist is the same list instance the adapter receives in
 * initview, so the list starts empty and is filled in place.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MRYLStuXiangqingAdpter;
import com.lorrovex.hzn.bean.MRYLStuInfor;
import com.lorrovex.hzn.bean.TMInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 学生详情
 */
public class MRYLStuXiangqing extends BaseActivity {

    private Context context;
    private CircleImageView personimage;
    private TextView personname;
    private TextView answer_bfb;
    private TextView true_bfb;
    private TextView time;
    private RecyclerView  recy;
    private MRYLStuInfor infor;
    private String exerciseKey;
    private UserInfor userinfor;
    /**
     * Question total from the intent, used as the divisor for the answered percentage. onCreate
     * overwrites this default with the extra, which is null if the extra is absent.
     */
    private String tmcount="0";
    /**
     * Answer records from getdata. The list stays empty unless the server returns code "0" with a
     * non-empty list, and while it is empty no answer flags are merged.
     */
    private List<TMInfor> answerlist=new ArrayList<>();
    private List<TMInfor> Tmlist=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mryl_stuxiangqing_layout);
        // The intent must carry userinfor, infor and exerciseKey, because initview and both
        // requests dereference them directly.
        userinfor=getIntent().getParcelableExtra("userinfor");
        exerciseKey=getIntent().getStringExtra("exerciseKey");
        infor = (MRYLStuInfor) getIntent().getParcelableExtra("infor");
        tmcount = getIntent().getStringExtra("tmcount");
        context=this;
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("学生详情");
        setGoneAdd(false,false,"");
    }

    private void initview() {
        personimage = (CircleImageView) findViewById(R.id.mryl_stuxiangqing_personimage);
        personname = (TextView) findViewById(R.id.mryl_stuxiangqing_personname);
        answer_bfb = (TextView) findViewById(R.id.mryl_stuxiangqing_answer);
        true_bfb = (TextView) findViewById(R.id.mryl_stuxiangqing_true);
        time = (TextView) findViewById(R.id.mryl_stuxiangqing_time);
        recy = (RecyclerView) findViewById(R.id.mryl_stuxiangqing_recy);

        String url = "https://images.example/DataImages/" + infor.getA04001() + ".jpg";
        GlideUtil.GetInstans().LoadPic_person(url,context,personimage);

        personname.setText(infor.getA04002());
        // The answered percentage is A04003 over tmcount and the correct percentage is A04004 over
        // A04003, both to two decimals. For example, A04003 = 8, A04004 = 6 and tmcount = 10 give
        // 80.00% and 75.00%. A non-numeric or null value makes parseInt throw; the exception is
        // only logged, and both views keep their layout text.
        try {
            int m = Integer.parseInt(infor.getA04003());
            int n = Integer.parseInt(infor.getA04004());
            int k = Integer.parseInt(tmcount);
            Double bfb = 0.0;
            // A zero A04003 leaves the correct percentage at 0.00% instead of dividing by zero.
            if (m != 0) {
                bfb = (double) n / (double) m * 100;
            }
            Double bfb_answer = (double) m / (double) k * 100;
            String answerresult = String.format("%.2f", bfb_answer);
            String trueresult = String.format("%.2f", bfb);
            answer_bfb.setText(answerresult + "%");
            true_bfb.setText(trueresult + "%");
        } catch (Exception eee) {
            Log.i("my", "eee==" + eee.toString());
        }
        time.setText("最近答题时间:  " + infor.getA04006());
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new MRYLStuXiangqingAdpter(context,Tmlist));

        getdata();
    }

    /**
     * 获取答题情况
     */
    public void getdata(){

        // Sends the user's RelKey, the student's A04001 and the exercise key, in the field-name
        // order given by the constant array.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetExerciseByStukeyAndExerciseKey_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetExerciseByStukeyAndExerciseKey_Arr[1], infor.getA04001())
                .add(OkHttpConstparas.GetExerciseByStukeyAndExerciseKey_Arr[2], exerciseKey).build();
        OkHttpNetWork okHttpNetWork = OkHttpNetWork.getOkhttpNetWork();
        okHttpNetWork.OkhttpPost(OkHttpConstparas.GetExerciseByStukeyAndExerciseKey, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String code, String info,String data1) {
                // gettm is called whatever the outcome, so the question list still loads when
                // fetching answers fails, and answerlist then stays empty.
                if(code.equals("0")){
                    Gson gson=new Gson();
                    List<TMInfor> list = gson.fromJson(data1, new TypeToken<List<TMInfor>>() {
                    }.getType());
                    if(list!=null&&list.size()>0){
                        answerlist=list;
                    }
                }
                gettm();
            }
        },context,true);
    }

    /**
     * 获取答题
     */
    public void gettm(){
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetSubjectByExercise_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetSubjectByExercise_Arr[1], exerciseKey).build();
        OkHttpNetWork okHttpNetWork = OkHttpNetWork.getOkhttpNetWork();
        okHttpNetWork.OkhttpPost(OkHttpConstparas.GetSubjectByExercise, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String data, String code, String info,String data1) {

                if(code.equals("0")){
                    Gson gson=new Gson();
                    List<TMInfor> list = gson.fromJson(data1, new TypeToken<List<TMInfor>>() {
                    }.getType());
                    if(list!=null&&list.size()>0){
                        // Each question whose Allkey equals an answer's TMkey takes that answer's
                        // IsAnswer. When TMkeys repeat, the later answer wins because it is
                        // applied last. For m answers and n questions the merge makes m × n
                        // comparisons.
                        Tmlist.addAll(list);
                        if(answerlist.size()>0){
                            for(int i=0;i<answerlist.size();i++){
                                for(int j=0;j<Tmlist.size();j++){
                                    if(answerlist.get(i).getTMkey().equals(Tmlist.get(j).getAllkey())){
                                        Tmlist.get(j).setIsAnswer(answerlist.get(i).getIsAnswer());
                                    }
                                }
                            }
                        }
                        recy.getAdapter().notifyDataSetChanged();
                        recy.setAdapter(new MRYLStuXiangqingAdpter(context,Tmlist));
                    }
                }
            }
        },context,true);
    }
}
