/*
 * Displays one question passed in through the "infor" parcelable extra. A list header holds the
 * type, title and optional image, and the answer options are the list rows. A footer holds the
 * correct answer, explanation, answer count and correct rate. setdata fills the header and footer
 * from the question, then builds the adapter from listanswer, which the true/false branch replaces
 * with two fixed options. The adapter uses the activity's inflater and loads option images through
 * GlideUtil.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TMAnswerInfor;
import com.lorrovex.hzn.bean.TMInfor;
import com.lorrovex.hzn.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class PushQuestionActivity extends BaseActivity {
    ListView listview;
    LayoutInflater inflater;
    View headview,footview;
    TextView headtype,headtitle,foottrueanswer,footzql,fooranswercount,footfenxi;
    TMInfor infor=new TMInfor();
    ImageView headimage;
    List<TMAnswerInfor> listanswer=new ArrayList<TMAnswerInfor>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_xiangqing_question_layout);
        // The question must arrive as the "infor" extra; it replaces the default TMInfor, and its
        // answer list is read before setdata runs.
        infor=getIntent().getParcelableExtra("infor");
        listanswer=infor.getTMAnswer();
        inflater=LayoutInflater.from(this);
        listview=(ListView)findViewById(R.id.push_xiangqing_listview);
        headview=inflater.inflate(R.layout.push_listview_headview,null);
        footview=inflater.inflate(R.layout.push_listview_footview,null);
        headtype=(TextView)headview.findViewById(R.id.push_type);
        headtitle=(TextView)headview.findViewById(R.id.push_title);
        headimage=(ImageView) headview.findViewById(R.id.push_question_imageview);
        foottrueanswer=(TextView)footview.findViewById(R.id.push_trueanswer);
        footzql=(TextView)footview.findViewById(R.id.push_zql);
        fooranswercount=(TextView)footview.findViewById(R.id.push_answercount);
        footfenxi=(TextView)footview.findViewById(R.id.push_fenxi);
        // Header and footer are added before setdata calls setAdapter, so they wrap the option
        // rows.
        listview.addHeaderView(headview);
        listview.addFooterView(footview);
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("题目详情");
        setGoneAdd(false,false,"");
        setdata();
    }

    //设置数据
    public void setdata(){
        // A type code outside these three sets neither the type label nor the correct-answer line,
        // but the rest of the screen is still filled.
        if(infor.getTMtype().equals("01")){//单选
            headtype.setText("单项选择题");
            // If several options are flagged "1", the last flagged one is shown, since each match
            // overwrites the text.
            for(int i=0;i<listanswer.size();i++){
                if(listanswer.get(i).getanswerIStrue().equals("1")){
                    foottrueanswer.setText("正确答案:"+listanswer.get(i).getanswerCode());
                }
            }

        }else if(infor.getTMtype().equals("02")){//多项选择
            headtype.setText("多项选择题");
            String trueanswers="";
            for(int i=0;i<listanswer.size();i++){
                if(listanswer.get(i).getanswerIStrue().equals("1")){
                    // Codes of all options flagged "1" are joined in list order with no separator,
                    // so A and C give "AC".
                    trueanswers+=listanswer.get(i).getanswerCode();
                }
            }
            foottrueanswer.setText("正确答案:"+trueanswers);

        }else if(infor.getTMtype().equals("03")){//判断
            // For true/false questions the answer comes from getTMtrueAnswer rather than from
            // option flags: "1" shows A, and anything else shows B.
            if(infor.getTMtrueAnswer().equals("1")){
                foottrueanswer.setText("正确答案:A");
            }else {
                foottrueanswer.setText("正确答案:B");
            }

            headtype.setText("判断题");

            // The server's options are replaced by fixed A and B rows that match the letters used
            // above.
            listanswer=new ArrayList<>();
            TMAnswerInfor infoa=new TMAnswerInfor();
            infoa.setanswerCode("A:");
            infoa.setanswercontent("正确√");
            listanswer.add(infoa);
            TMAnswerInfor infob=new TMAnswerInfor();
            infob.setanswerCode("B:");
            infob.setanswercontent("错误×");
            listanswer.add(infob);

        }
        footfenxi.setText(infor.getTMfenxi());
        fooranswercount.setText(infor.getTMAnswerCount()+"人回答");
        // answercount holds the correct-answer count and trueanswercount holds the total number of
        // answers, despite their names; a null or empty value becomes "0".
        String answercount=infor.getTMTrueAnswerCount();
        String trueanswercount=infor.getTMAnswerCount();
        if(answercount==null||answercount.equals("")){
            answercount="0";
        }
        if(trueanswercount==null||trueanswercount.equals("")){
            trueanswercount="0";
        }
        try {
            // The rate is the correct count divided by the total, times 100. A zero total is
            // treated as 1, so it shows 0.00%, and 3 correct out of 4 gives 75.00%.
            Double dzql=(Integer.parseInt(answercount)/(double)(Integer.parseInt(trueanswercount)==0?1:Integer.parseInt(trueanswercount)))*100;
            footzql.setText("正确率:"+String.format("%.2f",dzql)+"%");
            headtitle.setText(infor.getTMtitle());
        }catch (Exception e){

        }

        Log.i("my","infor.getSubjectImage()==="+infor.getSubjectImage());
        // Without an image path the header image is set to GONE, so it takes no space in the
        // header.
        if(infor.getSubjectImage()!=null&&!infor.getSubjectImage().equals("")){
            GlideUtil.GetInstans().LoadPic(infor.getSubjectImage(),this,headimage);
        }else {
            headimage.setVisibility(View.GONE);
        }
        pushquestionAdapter mAdapter=new pushquestionAdapter(listanswer);
        listview.setAdapter(mAdapter);
    }

    //适配器
    class pushquestionAdapter extends BaseAdapter{
        List<TMAnswerInfor> listanswer;
        public pushquestionAdapter(List<TMAnswerInfor> list){
            listanswer=list;
        }

        @Override
        public int getCount() {
            return listanswer.size();
        }

        @Override
        public Object getItem(int position) {
            return listanswer.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows reuse convertView, so every field, including image visibility, is set on each
            // call; otherwise a recycled row could keep a previous option's image.
            if(convertView==null){
                convertView=inflater.inflate(R.layout.push_llistview_item_layout,null);
            }
            TextView code=convertView.findViewById(R.id.push_listview_item_code);
            TextView content=convertView.findViewById(R.id.push_listview_item_content);
            ImageView answerimage=convertView.findViewById(R.id.push_listview_item_image);
            TMAnswerInfor info=listanswer.get(position);
            code.setText(info.getanswerCode());
            content.setText(info.getanswercontent());
            if(info.getanswerimage()!=null&&!info.getanswerimage().equals("")){
                GlideUtil.GetInstans().LoadPic(info.getanswerimage(),PushQuestionActivity.this,answerimage);
                answerimage.setVisibility(View.VISIBLE);
            }else {
                answerimage.setVisibility(View.GONE);
            }

            return convertView;
        }
    }
}
