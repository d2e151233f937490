/*
 * Shows students' missed sign-in records for one organisation, filtered by a date that starts as
 * DataUtil.getDate3() and can be changed with a time picker. getdata posts Attendance action 10
 * with that date and the page index. It then flattens the reply so that each row holds exactly one
 * student. The scroll listener pages forward, while choosing a new date resets paging to zero. The
 * list field is shared with the adapter and is rebuilt or appended to in the request callback. A
 * RESULT_OK for request code 102 reloads from the first page.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NoReturnStudentDeailsActivity;
import com.lorrovex.hzn.adapter.NoReturnListStuAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.NoreturnInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未签到--学生未签记录
 */

public class NoReturnRecordStudentFragment extends BaseFragment {

    CodeInfor orginfor;
    Context context;
    RecyclerView recy;
    TextView choiceTime;
    //学生未签记录时间筛选
    String nowdate="";
    UserInfor userInfor;
    /**
     * The adapter holds this same list, so rows are added or cleared here and then announced with
     * notifyDataSetChanged.
     */
    List<NoreturnInfor> list=new ArrayList<>();
    /**
     * Zero-based page number sent as start; size is the page length.
     */
    int index=0;
    int size=20;



    public static NoReturnRecordStudentFragment getInstance(CodeInfor orginfor){
        Bundle bundle=new Bundle();
        bundle.putParcelable("org",orginfor);
        NoReturnRecordStudentFragment fragment=new NoReturnRecordStudentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.noreturn_record_student,container,false);
        orginfor=getArguments().getParcelable("org");
        userInfor= GetUser.getinstans().getuserinfor();
        context=getActivity();
        recy=view.findViewById(R.id.recy);
        choiceTime=view.findViewById(R.id.choice_date);
        initview();
        // The date is set before getdata, so the first request is already filtered by it.
        nowdate= DataUtil.getDate3();
        choiceTime.setText(nowdate);
        getdata();
        return view;
    }
    private void initview(){
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NoReturnListStuAdpter(context, list, new NoReturnListStuAdpter.ItemCallback() {
            @Override
            public void itemcallbck(NoreturnInfor infor) {
                startActivity(new Intent(context,NoReturnStudentDeailsActivity.class).putExtra("infor",infor));
            }
        }));
        recy.addOnScrollListener(onScrollListener);
        choiceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String date) {
                        // Choosing a date resets index before fetching, so the reply clears the
                        // rows from the old date instead of adding to them.
                        nowdate=date;
                        choiceTime.setText(nowdate);
                        index=0;
                        getdata();
                    }
                },"选择时间", "确定", "取消");
            }
        });
    }

    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // list.size() counts rows after they are split per student: with size 20, a page of 20
            // records where one record has 3 students gives 22 rows and still passes the check.
            if(list.size()>=index*size+size&&newState == RecyclerView.SCROLL_STATE_IDLE){
                if(DataUtil.isSlideToBottom(recyclerView)){
                    index++;
                    getdata();
                }
            }
        }
    };
    private void getdata(){
        showdialog("获取数据中");
        NetworkRequest request=new NetworkRequest();
        request.setAction(10);
        request.setUrl("Attendance");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Attendance_arr_a10);
        // Values are positional and must follow the order of the Attendance_arr_a10 keys; here the
        // selected date fills the date slot.
        request.setValues(new String[]{
                userInfor.getRelKey(),  //rel_key
                orginfor.getCodeALLID(), //codeAll_ID
                nowdate,//date dateTime ,
                index+"", //int start,
                size+""// int offset
        });
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                // A reply for page zero clears the list; later pages are appended to the rows
                // already shown.
                if(index==0){
                    list.clear();
                }
                if(code==0){
                    try {
                        JSONObject object=new JSONObject(result);
                        JSONObject object1=object.getJSONObject("data");
                        JSONArray jsonArray=object1.getJSONArray("list");
                        List<NoreturnInfor> list1=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<NoreturnInfor>>(){}.getType());
                            // A record with several students is split into copies that share
                            // dates, memo, time, typeText and userName but hold one student each,
                            // so a record with 3 students adds 3 rows.
                            if(list1!=null&&list1.size()>0){
                                for(int i=0;i<list1.size();i++){
                                    if(list1.get(i).getStudents().size()>1){
                                        for(int j=0;j<list1.get(i).getStudents().size();j++){
                                            NoreturnInfor infor=new NoreturnInfor();
                                            infor.setDates(list1.get(i).getDates());
                                            infor.setMemo(list1.get(i).getMemo());
                                            infor.setTime(list1.get(i).getTime());
                                            infor.setTypeText(list1.get(i).getTypeText());
                                            infor.setUserName(list1.get(i).getUserName());
                                            // This local list hides the field inside the inner
                                            // loop, which is why the field is reached as
                                            // NoReturnRecordStudentFragment.this.list below.
                                            List<NoreturnInfor.StudentsBean> list=new ArrayList<>();
                                            list.add(list1.get(i).getStudents().get(j));
                                            infor.setStudents(list);
                                            NoReturnRecordStudentFragment.this.list.add(infor);
                                        }
                                    }else if(list1.get(i).getStudents().size()==1){
                                        // Here list means the field again, because the local list
                                        // is scoped to the inner loop.
                                        list.add(list1.get(i));
                                    }
                                }
                            }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request,getLifecycle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==102){
            // Reloads from page zero only when request 102 comes back with RESULT_OK.
            if(getActivity().RESULT_OK==resultCode){
                index=0;
                getdata();
            }
        }
    }

}
