/*
 * Shows one student's comprehensive-quality evaluations and links to the screens that add, view or
 * edit them. init reads the first stored user and the student, flag and mode extras from the
 * intent, fills the header, and calls getInfoType. The flag picks one of two requests. "ZHPJFL"
 * loads score-type records that analysisScoreType turns into cards, and "ZHPJML" loads record
 * categories that analysisRecordType lists. onResume repeats the request on every resume after the
 * first, so the content is rebuilt when the user returns from a screen this page started.
 */
package com.lorrovex.hzn.ui.activity.ComprehensiveQuality;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ComprehensiveQualityBean;
import com.example.skapplication.Bean.ComprehensiveQualityFlagBean;
import com.example.skapplication.Bean.ComprehensiveQualityInfo2Bean;
import com.example.skapplication.Bean.ComprehensiveQualityInfoBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityComprehensivequalityInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

//综合评价学生详细信息页面
public class ComprehensiveQualityInfoActivity extends BaseActivity  {
    /**
     * Only inflated when a stored user exists, so every method that touches the views depends on
     * init having taken that branch.
     */
    private ActivityComprehensivequalityInfoBinding viewBinding;
    private ComprehensiveQualityBean.ListDTO student;

    private UserInfor userInfor;
    /**
     * Compared with equals against "ZHPJFL" and "ZHPJML", so it must be present in the intent; any
     * other value loads nothing and leaves the content area empty.
     */
    private String flag;
    /**
     * Not read here, only forwarded to the info detail screen.
     */
    private String mode;
    /**
     * The first onResume comes right after init, which already loaded data through initView, so
     * this flag skips that one request.
     */
    private boolean isFirst=true;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first UserInfor row is used. If the table is empty, no layout is set and no
        // listeners are attached, and the page shows only the error toast.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding=ActivityComprehensivequalityInfoBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // The student must come as a serializable ListDTO; its key, Jhxkeya, is sent with the
            // score request and the record screen's intent.
            student=(ComprehensiveQualityBean.ListDTO) getIntent().getSerializableExtra("student");
            flag=getIntent().getStringExtra("flag");
            mode=getIntent().getStringExtra("mode");
            initView();
            initListener();
        }
        else{
            Toasty.error(this,"用户数据异常").show();
        }
    }

    public void initView(){

        // Adding an evaluation is only offered in the score-type mode.
        if(flag.equals("ZHPJFL")) viewBinding.llCiAdd.setVisibility(View.VISIBLE);
        else viewBinding.llCiAdd.setVisibility(View.GONE);

        LoadImageUtils.LoadCircleImage(this,student.getIdImage(),viewBinding.ivCiHead,R.mipmap.sale_person_func);
        viewBinding.tvCiName.setText(student.getStudentName());
        viewBinding.tvCiSname.setText(student.getStudentName());
        viewBinding.tvCiClass.setText(student.getClassName());
        viewBinding.tvCiIdCard.setText(student.getIdCard());
        viewBinding.tvCiTeacher.setText(student.getTeacherName());
        // Shows the count carried by the student until a score-type response replaces it with the
        // number of returned records.
        viewBinding.tvCiCount.setText(student.getCount()+"");
        getInfoType();
    }

    public void initListener(){

        viewBinding.ivCiBack.setOnClickListener(v->{
            finish();
        });

        viewBinding.llCiAdd.setOnClickListener(v->{//跳转到新增评价页面
            Intent intent=new Intent(this, ComprehensiveQualityEvaluateActivity.class);
            intent.putExtra("mode","add");
            intent.putExtra("student",student);
            intent.putExtra("flag",flag);
            startActivity(intent);
        });

        // This screen gets mode but not flag, unlike the evaluate screen.
        viewBinding.llCiInfo.setOnClickListener(v->{
            Intent intent=new Intent(this, ComprehensiveQualityInfoDetailActivity.class);
            intent.putExtra("student",student);
            intent.putExtra("mode",mode);
            startActivity(intent);
        });
    }


    @Override
    protected void onResume() {//进入页面时判断是否是第一次进入
        super.onResume();
        // userInfor is null only when init failed, so no request is made for a page that has no
        // views.
        if(!isFirst && userInfor!=null) getInfoType();
        else isFirst=false;
    }

    protected void getInfoType(){//判断获取数据的方法
        if(flag.equals("ZHPJFL")) getStudentInfo();
        else if(flag.equals("ZHPJML")) getStudentRecordInfo();
    }


    /**
     * Rebuilds the list from scratch each time, so repeated loads from onResume do not stack
     * duplicate cards. The field table decides which keys are read from each record: the value key
     * is tableid plus fieldID, and the display text adds "Text". For example, tableid "T" and
     * fieldID "F1" read "TF1" and "TF1Text".
     */
    public void analysisScoreType(ComprehensiveQualityInfoBean bean){
        viewBinding.llCiContent.removeAllViews();
        JSONArray array= bean.getList();
        viewBinding.tvCiCount.setText(array.size()+"");
        List<ComprehensiveQualityInfoBean.FieldTableDTO> list=new ArrayList<>();
        if(bean.getFieldTable().size()>0){
            list.addAll(bean.getFieldTable());
        }

        for(int i=0;i<array.size();i++){
            JSONObject object= array.getJSONObject(i);
            LinearLayout layout= (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_info, null);
            TextView tvTitle=layout.findViewById(R.id.tv_ci_title);
            LinearLayout llContent=layout.findViewById(R.id.ll_ci_content);
            TextView tvTime=layout.findViewById(R.id.tv_ci_time);
            LinearLayout llDetail=layout.findViewById(R.id.ll_ci_detail);
            LinearLayout llModify=layout.findViewById(R.id.ll_ci_modify);

            // Fixed fields each append their text and " / ". With two fixed fields "A" and "B"
            // this gives "A / B / ", which is cut to "A / B" before it is shown.
            StringBuilder title=new StringBuilder();
            // Created fresh for each record and captured by that card's two click lambdas, so each
            // card opens with its own year and term.
            ComprehensiveQualityFlagBean.YearTableDTO yearTable=new ComprehensiveQualityFlagBean.YearTableDTO();
            ComprehensiveQualityFlagBean.TermTableDTO termTable=new ComprehensiveQualityFlagBean.TermTableDTO();

            for(ComprehensiveQualityInfoBean.FieldTableDTO str:list){//判断字段对应的获取字段值并展示
                if(!str.getIsFixed().equals("")) {//固定字段拼接到标题中
                    title.append(object.getString(str.getTableid() + str.getFieldID() + "Text"));
                    title.append(" / ");
                }
                else {//其余字段逐行显示
                    LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_info_content, null);
                    TextView tvT=linearLayout.findViewById(R.id.tv_cic_t);
                    TextView tvC=linearLayout.findViewById(R.id.tv_cic_c);
                    tvT.setText(str.getFieldName());
                    // Non-fixed rows show the raw value, not the "Text" form that the title uses.
                    tvC.setText(object.getString(str.getTableid()+str.getFieldID()));
                    llContent.addView(linearLayout);
                }
                // A field marked "XLD" fills the year and one marked "XQ" fills the term. If
                // several fields carry the same mark the last one wins, and if none do, the object
                // is passed on empty.
                if(str.getSelectBS().equals("XLD")) {
                    yearTable.setCodeALLID(object.getString(str.getTableid()+str.getFieldID()));
                    yearTable.setCodeAllName(object.getString(str.getTableid() + str.getFieldID() + "Text"));
                }
                if(str.getSelectBS().equals("XQ")) {
                    termTable.setCodeALLID(object.getString(str.getTableid()+str.getFieldID()));
                    termTable.setCodeAllName(object.getString(str.getTableid() + str.getFieldID() + "Text"));
                }
            }

            //去掉末尾的分隔符
            tvTitle.setText(title.length()>=3 ? title.substring(0,title.toString().length()-3) : title.toString());
            tvTime.setText("创建时间："+object.getString("JHXKEYD"));

            tvTime.setText("创建时间："+object.getString("JHXKEYD"));
            // The detail and modify buttons open the same evaluate screen with the same extras and
            // differ only in mode, "show" or "modify".
            llDetail.setOnClickListener(v->{
                Intent intent=new Intent(this, ComprehensiveQualityEvaluateActivity.class);
                intent.putExtra("mode","show");
                intent.putExtra("student",student);
                intent.putExtra("flag",flag);
                intent.putExtra("year",yearTable);
                intent.putExtra("term",termTable);
                startActivity(intent);
            });

            llModify.setOnClickListener(v->{
                Intent intent=new Intent(this, ComprehensiveQualityEvaluateActivity.class);
                intent.putExtra("mode","modify");
                intent.putExtra("student",student);
                intent.putExtra("flag",flag);
                intent.putExtra("year",yearTable);
                intent.putExtra("term",termTable);
                startActivity(intent);
            });
            viewBinding.llCiContent.addView(layout);
        }
    }

    /**
     * Appends one card per top-level category to llRecord without clearing it, so the caller must
     * clear first. Child categories appear only as titles inside the card, and the content area is
     * made visible only when at least one child exists. getChildTable must not be null, since its
     * size is read.
     */
    private void analysisRecordType(List<ComprehensiveQualityInfo2Bean.ListDTO> list,LinearLayout llRecord){
        for (ComprehensiveQualityInfo2Bean.ListDTO str:list){//遍历记录类别
            View recordView=LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_record_info, null);
            ImageView ivRecordImg=recordView.findViewById(R.id.iv_cri_title);
            TextView tvRecordTitle=recordView.findViewById(R.id.tv_cri_title);
            LinearLayout ll=recordView.findViewById(R.id.ll_cri_content);

            tvRecordTitle.setTextSize(16);
            tvRecordTitle.setText(str.getCodeAllName());
            // The icon URL comes from codeCustom, and icon_empty is the fallback image.
            LoadImageUtils.LoadImage(this,str.getCodeCustom(),ivRecordImg,R.mipmap.icon_empty);//加载图片
            if(str.getChildTable().size()>0){//查询子集
                for(ComprehensiveQualityInfo2Bean.ListDTO entity:str.getChildTable()){
                    View childView=LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_container1, null);
                    TextView s=childView.findViewById(R.id.tv_cc_title);
                    s.setTextSize(14);
                    s.setText(entity.getCodeAllName());//设置标题头
                    ll.addView(childView);//添加到线性布局内容中
                }
                ll.setVisibility(View.VISIBLE);
            }

            // A tap anywhere on the card opens the record list for this category and student.
            // Children have no listeners of their own.
            recordView.setOnClickListener(v->{
                Intent intent=new Intent(this,ComprehensiveQualityRecordActivity.class);
                intent.putExtra("parentId",str.getCodeALLID());//主类ID
                intent.putExtra("studentKey",student.getJhxkeya());//学生标识
                intent.putExtra("flag",flag);//标识
                startActivity(intent);
            });
            llRecord.addView(recordView);
        }
    }

    //获取分数评价类
    public void getStudentInfo(){
        // keyName and values are parallel, so the name at each index pairs with the value at the
        // same index. The last setParam argument, 6, differs from the 7 that the record request
        // passes.
        String[] keyName={"RelKey","StudentKey","Flag"};
        Object[] values={userInfor.getRelKey(),student.getJhxkeya(),flag};
        NetWorkManager.getRequest().comprehensivequality(Network.setParam(keyName, values, 6))//发送请求
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Code 0 means success. The data object is turned back into a string so
                        // Gson can map it onto the bean; any other code shows the server message.
                        if(responseBean.getCode()==0){
                            JSONObject object=responseBean.getData();
                            Gson gs=new Gson();
                            ComprehensiveQualityInfoBean bean=gs.fromJson(object.toString(),ComprehensiveQualityInfoBean.class);
                            analysisScoreType(bean);
                        }else ToastUtils.show(ComprehensiveQualityInfoActivity.this,responseBean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Both network and other errors only show the exception message, and the
                        // current cards stay as they were.
                        ToastUtils.show(ComprehensiveQualityInfoActivity.this,e.getMessage());
                    }
                });
    }

    //获取记录类
    public void getStudentRecordInfo(){
        // No student key is sent, so the categories depend only on the relation key and the flag.
        // The student is attached later, when a category card is tapped.
        String[] keyName={"RelKey","Flag"};
        Object[] values={userInfor.getRelKey(),flag};
        NetWorkManager.getRequest().comprehensivequality(Network.setParam(keyName, values, 7))//发送请求
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if(responseBean.getCode()==0){
                            JSONObject object=responseBean.getData();
                            Gson gs=new Gson();
                            ComprehensiveQualityInfo2Bean bean=gs.fromJson(object.toString(),ComprehensiveQualityInfo2Bean.class);
                            // The container is cleared here because analysisRecordType only
                            // appends, so reloading on resume would otherwise repeat every
                            // category.
                            viewBinding.llCiContent.removeAllViews();
                            analysisRecordType(bean.getList(),viewBinding.llCiContent);
                        }else ToastUtils.show(ComprehensiveQualityInfoActivity.this,responseBean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityInfoActivity.this,e.getMessage());
                    }
                });
    }
}
