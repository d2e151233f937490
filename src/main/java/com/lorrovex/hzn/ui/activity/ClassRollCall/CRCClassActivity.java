/*
 * Lists the classes a user can take roll call for and opens the roll-call screen for the chosen
 * one. Init reads the first stored user and the "func" extra, then fires two requests. One fetches
 * today's roll-call classes, fills classList and whatList, and builds one row per class in a
 * linear container. The other fetches the organisation tree and flattens its children into
 * allClassList for the recycler. Click handlers from both parts start CRCMainActivity with the
 * class lists, a class id and the module key.
 */
package com.lorrovex.hzn.ui.activity.ClassRollCall;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CRCClassBean;
import com.example.skapplication.Bean.OrgBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActCrcClassBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import network.Network;

public class CRCClassActivity extends BaseActivity {

    /**
     * Read from the launching intent; its module key goes to getAllOrg and to every
     * CRCMainActivity launch.
     */
    private FunctionInfor func;
    private UserInfor userInfor;
    private ActCrcClassBinding viewBinding;

    // 当前日期可以点名的班级集合
    private final ArrayList<CRCClassBean.ListDTO> classList = new ArrayList<>();
    /**
     * Ids split from the response's comma-separated whatId, passed on alongside classList.
     */
    private final ArrayList<String> whatList = new ArrayList<>();

    /**
     * Children of every top-level org entry, flattened; the recycler adapter reads this list
     * directly, so it must be notified after changes.
     */
    private final List<OrgBean.CoderInfo> allClassList = new ArrayList<>();


    @Override
    protected void init(Bundle savedInstanceState) {

        // Only the first stored user is used; with none, no layout is set and no request runs,
        // since both requests dereference userInfor.
        List<UserInfor> inforList= GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if(inforList.size()>0){
            userInfor =inforList.get(0);
            viewBinding = ActCrcClassBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            // Must be read before initView, because getAllOrg and the click handlers use func.
            func = getIntent().getParcelableExtra("func");
            initView();
            initListener();
        }else{
            Toasty.error(this,"用户数据异常").show();
        }
    }

    public void initView() {

        viewBinding.rvCcAll.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds allClassList itself, so entries added later appear once
        // notifyDataSetChanged runs.
        viewBinding.rvCcAll.setAdapter(new CommonRecyclerAdapter(allClassList, R.layout.item_crc_class,new int[]{R.id.tv_cc_text}) {
            @Override
            protected void initItemView(ViewHolder holder, int i) {
                TextView tvName = (TextView) holder.views[0];
                tvName.setText(allClassList.get(i).getCodeAllName());

                holder.itemView.setOnClickListener(v -> {
                    // Compares the recycler entry's getId with each of today's getCodeALLID
                    // values. On a match, today's lists and getId are passed; otherwise empty
                    // lists and getCodeALLID are passed.
                    if(hasClass(allClassList.get(i).getId())){
                        Intent intent2=new Intent(CRCClassActivity.this,CRCMainActivity.class);
                        intent2.putParcelableArrayListExtra("classList",classList);
                        intent2.putStringArrayListExtra("whatList",whatList);
                        intent2.putExtra("classId",allClassList.get(i).getId());
                        intent2.putExtra("modelKey",func.getModuleKey());

                        startActivity(intent2);
                    }else{
                        ArrayList<CRCClassBean.ListDTO> templist=new ArrayList<>();
                        // This local shadows the field, so the target receives an empty whatList.
                        ArrayList<String> whatList=new ArrayList<>();
                        Intent intent2=new Intent(CRCClassActivity.this,CRCMainActivity.class);
                        intent2.putParcelableArrayListExtra("classList",templist);
                        intent2.putStringArrayListExtra("whatList",whatList);
                        intent2.putExtra("classId",allClassList.get(i).getCodeALLID());
                        intent2.putExtra("modelKey",func.getModuleKey());

                        startActivity(intent2);
                    }
                });
            }
        });
        // Both requests run independently; each fills its own list and view, so their completion
        // order does not matter.
        getDayClass();
        getAllOrg();
    }

    public void initListener() {
        viewBinding.ivCcBack.setOnClickListener(v -> finish());
    }


    /**
     * Runs after every getDayClass result, success or failure, and appends to llCcContent without
     * clearing it.
     */
    public void initSClass(){
        if(classList.size()>0){
            for(CRCClassBean.ListDTO listBean:classList){

                View viewClass = LayoutInflater.from(this).inflate(R.layout.item_crc_class, null);
                TextView tvName = viewClass.findViewById(R.id.tv_cc_text);
                tvName.setText(listBean.getCodeAllName());
                viewBinding.llCcContent.addView(viewClass);


                // Each lambda captures its own listBean, so every row opens its own class id while
                // sharing the same lists.
                viewClass.setOnClickListener(v -> {
                    Intent intent2=new Intent(CRCClassActivity.this,CRCMainActivity.class);
                    intent2.putParcelableArrayListExtra("classList",classList);
                    intent2.putStringArrayListExtra("whatList",whatList);
                    intent2.putExtra("classId",listBean.getCodeALLID());
                    intent2.putExtra("modelKey",func.getModuleKey());

                    startActivity(intent2);
                });
            }
        }else{
            // Placeholder row: arrow hidden and no click listener, so it cannot open the roll-call
            // screen.
            View viewClass = LayoutInflater.from(this).inflate(R.layout.item_crc_class, null);
            TextView tvName = viewClass.findViewById(R.id.tv_cc_text);
            ImageView imageView = viewClass.findViewById(R.id.iv_cc_jt);

            tvName.setText("当前没有可选班级");
            imageView.setVisibility(View.GONE);

            viewBinding.llCcContent.addView(viewClass);
        }
    }


    /**
     * 是否有点名班级
     * @param classId 班级ID
     */
    public boolean hasClass(String classId){
        // Linear scan that stops at the first match. For example, if today's ids are A and B and
        // classId is B, it returns true on the second item.
        for(CRCClassBean.ListDTO listBean:classList){
            if(listBean.getCodeALLID().equals(classId)){
                return true;
            }
        }

        return false;
    }


    /**
     * 获取当前日期的班级点名信息
     */
    public void getDayClass(){
        Date currentTime = new Date();
        // Uses the device's default time zone, so "today" follows the phone's clock, not the
        // server's.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(currentTime);

        String[] keyWord={"RelKey","Time","Duration"};
        Object[] valueKey={userInfor.getRelKey(),dateString,"360"};
        NetWorkManager.getRequest().classroomRollCall(Network.setParam(keyWord,valueKey,10))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean jsonObject) {
                        if(jsonObject.getCode()==0){
                            JSONObject listJson= jsonObject.getData();
                            CRCClassBean bean = new Gson().fromJson(listJson.toString(), CRCClassBean.class);
                            // With a non-zero code the lists keep their previous contents (empty
                            // on first load), and initSClass below then shows the placeholder.
                            if(bean!=null){

                                classList.clear();
                                classList.addAll(bean.getList());

                                String whatIdStr=bean.getWhatId();
                                // For example, "3,7" becomes the two entries "3" and "7".
                                String[] whatIdArr=whatIdStr.split(",");

                                whatList.clear();
                                whatList.addAll(Arrays.asList(whatIdArr));
                            }
                        }

                        // Called outside the code check so the section is built even when the
                        // response reports an error.
                        initSClass();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(CRCClassActivity.this,e.getMessage());
                        // On a network or parse failure classList is unchanged, so on first load
                        // the placeholder row is shown.
                        initSClass();
                    }
                });
    }

    public void getAllOrg(){
        String[] keyWord={"relkey","model","flag"};
        // The module key comes from func, so this request depends on the intent extra being
        // present.
        Object[] valueKey={userInfor.getRelKey(),func.getModuleKey(),"HYBM"};
        NetWorkManager.getRequest().getAllOrg(Network.setParam(keyWord,valueKey,0))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean jsonObject) {
                        if(jsonObject.getCode()==0){
                            JSONObject listJson= jsonObject.getData();
                            OrgBean bean = new Gson().fromJson(listJson.toString(), OrgBean.class);

                            // Top-level entries act as groups; only their children become
                            // selectable rows, and the groups themselves are never listed.
                            if(bean.getList().size()>0){
                                for(int i=0;i<bean.getList().size();i++){
                                    OrgBean.CoderInfo gradeInfo=bean.getList().get(i);

                                    if(gradeInfo.getChildren().size()>0){
                                        // Appends without clearing, so the list holds one copy
                                        // only because this request runs once per init.
                                        allClassList.addAll(gradeInfo.getChildren());
                                    }
                                }
                            }
                        }

                        // Refreshes even when the code is non-zero, which simply redraws an
                        // unchanged list.
                        Objects.requireNonNull(viewBinding.rvCcAll.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure allClassList stays as it was, so on first load the recycler
                        // stays empty and only the toast reports the error.
                        ToastUtils.show(CRCClassActivity.this,e.getMessage());
                    }
                });
    }

}
