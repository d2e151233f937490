/*
 * Shows class and organisation codes as an expandable tree flattened into one list, where each
 * row's index holds its depth. Tapping a row whose CodeALLID equals its CrtCode opens its title
 * records for result 101; tapping any other row expands or collapses its children in place.
 * Long-pressing a matching row leads through a title type, a date and a note to an award request
 * (action 5). After an award or a revoke, the class list is fetched again, and only the summary
 * fields of the affected row and its parent are copied into the rows already shown.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ExcellentClassAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcellentClassActivity extends BaseActivity {
    Context context;
    FunctionInfor functionInfor;
    UserInfor userInfor;
    private RecyclerView recy;
    List<CodeInfor> list=new ArrayList<>();
    /**
     * Title types offered in the long-press bottom sheet, filled by getFlagdata.
     */
    List<CodeInfor> flaglist=new ArrayList<>();
    /**
     * Row whose record screen was last opened; onActivityResult refreshes its summary.
     */
    CodeInfor checkinfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excellent_class_actiivty);
        bindView(getWindow().getDecorView());
        functionInfor=FuncUtils.getFunctionInfor();
        context=this;
        userInfor=GetUser.getinstans().getuserinfor();
        initview();
        getdata();
        getFlagdata();
    }
    private void initview(){
        setGoneAdd(false,false,"");
        setTitle("优秀班级");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new ExcellentClassAdpter(context,list));
        ((ExcellentClassAdpter)recy.getAdapter()).setItemOnclik(new ExcellentClassAdpter.ItemOnclik() {
            @Override
            public void itemonclik(CodeInfor inforn,int pos) {
              // Rows whose own ID equals CrtCode open their record list; all other rows act as
              // expand/collapse nodes.
              if(inforn.getCodeALLID().equals(inforn.getCrtCode())){
                  checkinfor=inforn;
                  startActivityForResult(new Intent(context,ExcelentRecordActivity.class).putExtra("org",inforn),101);
              }else{
                  // A null getIscheck, as on freshly parsed rows, counts as collapsed.
                  if(inforn.getIscheck()!=null&&inforn.getIscheck()){
                      inforn.setIscheck(false);
                      recy.getAdapter().notifyDataSetChanged();
                      // Passing false keeps the tapped row itself and removes only the rows below
                      // it.
                      removeCList(inforn,pos,false);
                  }else {
                      inforn.setIscheck(true);
                      recy.getAdapter().notifyDataSetChanged();
                      if (inforn.getChildren() != null) {
                          List<CodeInfor> listitem = inforn.getChildren();
                          for (int i = 0; i < listitem.size(); i++) {
                              // Children get depth parent+1 so removeCList can later find where
                              // this subtree ends.
                              listitem.get(i).setIndex(inforn.getIndex() + 1);
                          }
                          // The insertion runs 100 ms later on a Handler tied to the main looper;
                          // pos is the position at tap time, so the children land directly after
                          // the tapped row as long as the list has not shifted in the meantime.
                          new Handler().postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                  list.addAll(pos+1,listitem);
                                  recy.getAdapter().notifyItemRangeInserted(pos + 1, listitem.size());
                                  // Rebinds the tapped row and every row after it, because the
                                  // insertion shifted their positions.
                                  recy.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
                              }
                          },100);
                      }

                  }
              }
            }

            @Override
            public void itemOnLongclik(CodeInfor inforn, int pos) {
                if(inforn.getCodeALLID().equals(inforn.getCrtCode())){
                    // Only matching rows can receive a title. The chain goes title type, then
                    // date, then a note prefilled with the title name; cancelling the note dialog
                    // submits nothing.
                    TypeBottom.getInstance().typeCodeMemoList2(context, getSupportFragmentManager(), flaglist, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor codeInfor,int index) {
                            ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                                @Override
                                public void gettime(String time) {
                                    MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "", inforn.getCodeAllName() + " 设置为 " + codeInfor.getCodeAllName() + " 请填写备注说明", codeInfor.getCodeAllName(), "确定授予", "取消", new MyAlertDialog.RecallEdit() {
                                        @Override
                                        public void recall(Boolean ok, String data) {
                                            if(ok){
                                                setdata(inforn,codeInfor,data,time);
                                            }
                                        }
                                    });
                                }
                            },"选择时间","确定","取消");
                        }
                    });
                }
            }
        });
    }
    private void getdata(){
        showdialog("获取数据中");
        NetworkRequest request=new NetworkRequest();
        request.setAction(13);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a13);
        request.setValues(new String[]{userInfor.getRelKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
               dismissDialog();
                // The list is cleared before the result code is checked, and refilled only from a
                // successful parse.
                list.clear();
               if(code==0){
                   try {
                       JSONObject json=new JSONObject(data);
                       JSONObject jsonobj=json.getJSONObject("data");
                       JSONArray jsonarray=jsonobj.getJSONArray("list");
                       Gson gson=new Gson();
                       List<CodeInfor> getlist=gson.fromJson(jsonarray.toString(),new TypeToken<List<CodeInfor>>(){}.getType());
                       list.addAll(getlist);
                       recy.getAdapter().notifyDataSetChanged();
                   }catch (JSONException e){
                       e.printStackTrace();
                   }
               }
            }
        });
        Network.post(request,getLifecycle());
    }
    /**
     * Walks forward from pos+1 while rows are deeper than codeInfor, collecting the whole
     * contiguous subtree and unchecking each row so it reopens collapsed. Example: with rows P(0),
     * A(1), A1(2), B(1), Q(0) and P at pos 0, it collects A, A1 and B and stops at Q.
     */
    private void removeCList(CodeInfor codeInfor,int pos,Boolean iscollapse ){
        List<CodeInfor> reomvelist=new ArrayList<>();
        int index=pos+1;
        if(index<list.size()){
            while (index<list.size()&&list.get(index).getIndex()>codeInfor.getIndex()){
                list.get(index).setIscheck(false);
                reomvelist.add(list.get(index));
                index++;
            }
            // With iscollapse true the tapped row is removed as well, so the removed range starts
            // at pos instead of pos+1.
            if(iscollapse){
                reomvelist.add(0,codeInfor);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Removal is deferred 100 ms, the same as insertion on expand.
                    list.removeAll(reomvelist);
                    if(iscollapse){
                        recy.getAdapter().notifyItemRangeRemoved(pos, reomvelist.size());
                        recy.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
                    }else {
                        recy.getAdapter().notifyItemRangeRemoved(pos + 1, reomvelist.size());
                        recy.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
                    }
                }
            },100);
        }else{
            // When pos is the last row it has no rows below it; only iscollapse removes the row
            // itself.
            if(iscollapse){
                list.remove(codeInfor);
                recy.getAdapter().notifyDataSetChanged();
            }
        }
    }
    private void setdata(CodeInfor orginfor,CodeInfor codeInfor,String data,String adddata){
       showdialog("正在提交数据中...");
        NetworkRequest request=new NetworkRequest();
        request.setAction(5);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a5);
        // Values in order: relKey, class ID, class name, the chosen title's ID, the chosen date,
        // an empty field and the note text.
        request.setValues(new String[]{userInfor.getRelKey(),orginfor.getCodeALLID(),orginfor.getCodeAllName(),codeInfor.getCodeALLID(),adddata,"",data});

        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
                dismissDialog();
            if(code==0){
                // On success only summaries are refreshed; the list is not rebuilt, so expanded
                // rows stay open.
                setlocalData(orginfor);
            }else{
                Toasty.info(context,DataUtil.getJSsonMessage(data)).show();
            }
            }
        });
        Network.post(request,getLifecycle());
    }
    /**
     * Finds the displayed row whose ID equals the awarded row's PrtCode; if several match, the
     * last one wins, and with no match nothing is refreshed.
     */
    private void setlocalData(CodeInfor codeInfor){
       CodeInfor codeinfor=null;
        for(int i=0;i<list.size();i++){
            CodeInfor inforn=list.get(i);
            if(inforn.getCodeALLID().equals(codeInfor.getPrtCode())){
                codeinfor=inforn;
            }
        }
        if(codeinfor!=null){
            relshdata(codeInfor,codeinfor);
        }

    }
    private void relshdata(CodeInfor oronfor,CodeInfor parinfor){

        NetworkRequest request = new NetworkRequest();
        request.setAction(13);
        request.setUrl("Class");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Class_arr_a13);
        request.setValues(new String[]{userInfor.getRelKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
                dismissDialog();
                if (code == 0) {
                    try {
                        JSONObject json = new JSONObject(data);
                        JSONObject jsonobj = json.getJSONObject("data");
                        JSONArray jsonarray = jsonobj.getJSONArray("list");
                        Gson gson = new Gson();
                        List<CodeInfor> getlist = gson.fromJson(jsonarray.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        // Flattens the top-level rows and their direct children only, so a row
                        // nested two levels down is never matched.
                        List<CodeInfor> newlist=new ArrayList<>();
                        newlist.addAll(getlist);
                        for(int i=0;i<getlist.size();i++){
                            if(getlist.get(i).getChildren()!=null){
                                newlist.addAll(getlist.get(i).getChildren());
                            }
                        }
                        for(int j=0;j<newlist.size();j++){
                            CodeInfor codeInfor=newlist.get(j);
                            if(codeInfor.getCodeALLID().equals(parinfor.getCodeALLID())){
                                // The parent receives only GoodSummary, while the awarded row also
                                // receives GoodObj; both are objects already in the list, so one
                                // notify redraws them without replacing any row.
                                parinfor.setGoodSummary(codeInfor.getGoodSummary());
                            }
                            if(codeInfor.getCodeALLID().equals(oronfor.getCodeALLID())){
                                oronfor.setGoodSummary(codeInfor.getGoodSummary());
                                oronfor.setGoodObj(codeInfor.getGoodObj());
                            }
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    private void getFlagdata(){
        NetworkRequest request=new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        // Requests the dictionary entries of type "BJPBLX" for the current function's module.
        request.setValues(new String[]{userInfor.getRelKey(),functionInfor.getModuleKey(),"BJPBLX"});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
                if(code==0){
                    try {
                        JSONObject json=new JSONObject(data);
                        JSONObject json1=json.getJSONObject("data");
                        JSONArray jsonarray=json1.getJSONArray("list");
                        Gson gson=new Gson();
                        List<CodeInfor> getlist=gson.fromJson(jsonarray.toString(),new TypeToken<List<CodeInfor>>(){}.getType());
                        if(getlist!=null){
                            // Appends without clearing; getFlagdata is called once, from onCreate.
                            flaglist.addAll(getlist);
                            for(int i=0;i<flaglist.size();i++){
                                CodeInfor inforn=flaglist.get(i);
                                // Each entry's memo is overwritten with a prompt built from its
                                // full name.
                                inforn.setCodeMemo("点击授予 "+flaglist.get(i).getCodeAllName()+" 称号");
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(request,getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==101&&resultCode==RESULT_OK){
          // Request 101 returns RESULT_OK only after a title was revoked there, so the summaries
          // of checkinfor and its parent are fetched again.
          setlocalData(checkinfor);
        }
    }

    private void bindView(View v){
        recy=(RecyclerView) v.findViewById(R.id.recy);
    }
}
