/*
 * Shows a list of CodeInfor records for the function passed in the "func" extra and lets the user
 * open an editor to add or change one. onCreate binds views, reads the function and the cached
 * user, and wires the adapter in initview. Only then does it call getdata, which appends the
 * server's list into the field the adapter was built on. Add and modify both start
 * NewStudentAddModifyActivity, and onActivityResult tells them apart by request codes 101 and 102:
 * an add reloads the whole list, while a modify patches the row held in curinfor.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewStudentSignAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewStudentSignActivity extends BaseActivity{
    
    private RecyclerView recy;
    private TextView add;
    /**
     * Shared with the adapter by reference; every change is made in place and followed by
     * notifyDataSetChanged, and this list object is never reassigned.
     */
    List<CodeInfor> list=new ArrayList<>();
    Context context;

    FunctionInfor functionInfor;

    UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newstudent_sign_layout);
        bindView(getWindow().getDecorView());
        context=this;
        functionInfor=getIntent().getParcelableExtra("func");

        // Taken from the GetUser singleton rather than the intent; it must be non-null before
        // getdata runs, because its relKey is the first value of every request here.
        userInfor= GetUser.getinstans().getuserinfor();

        initview();
        
        getdata();
    }

    private void initview() {
        
        recy.setLayoutManager(new LinearLayoutManager(context));
        // The adapter has to be attached before getdata's callback runs, since that callback calls
        // requireNonNull on it.
        recy.setAdapter(new NewStudentSignAdpter(list,context));
        ((NewStudentSignAdpter) Objects.requireNonNull(recy.getAdapter())).setItemOnclickCallBack(new NewStudentSignAdpter.ItemOnclickCallBack() {
            @Override
            public void deletecallback(CodeInfor infor) {
                
                Toasty.info(context,"当前没有删除权限").show();
            }

            @Override
            public void modifycallback(CodeInfor infor) {
                
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否修改该条数据", "确定修改", "取消", isconfirm -> {

                    if (isconfirm){
                        
                        // Remembered so onActivityResult can copy the edited fields onto this
                        // exact object; because it is the instance held in list, the row updates
                        // in place.
                        curinfor=infor;
                        
                        startActivityForResult(new Intent(context, NewStudentAddModifyActivity.class).putExtra("type","modify").putExtra("infor",infor), 102);
                    }
                });
            }
        });
        
        setTitle(functionInfor.getModuleTitle());
        setback(new Onbacklistener() {
            @Override
            public void onback() {

                finish();
            }
        });
        setGoneAdd(false, false, "");
        
    }

    /**
     * Posts action 0 to the Data endpoint with relKey, the module key and the fixed list code, and
     * on code 0 appends data.list to list. It never clears list itself, so a reload must clear
     * first or each row would appear twice.
     */
    private void getdata() {
        
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey(), "XXFPLB"});
        request.setCallBack((code, msg) -> {
            dismissDialog();
            if (code==0){
                
                try {
                    JSONObject jsonObject=new JSONObject(msg);
                    JSONObject jsonObject1=jsonObject.getJSONObject("data");
                    JSONArray list_data=jsonObject1.getJSONArray("list");
                    // Gson maps each JSON object in the array to a CodeInfor; an empty array gives
                    // an empty list and leaves the screen as it was.
                    List<CodeInfor> codeInfors=new Gson().fromJson(list_data.toString(),new TypeToken<List<CodeInfor>>(){}.getType());
                    if (codeInfors!=null){
                        
                        list.addAll(codeInfors);
                        Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing data or list key ends up here, with the dialog
                    // already closed and list unchanged.
                    e.printStackTrace();
                }
            }else {
                // Any non-zero code shows the server's message as a toast and leaves list
                // untouched.
                Toasty.info(context, DataUtil.getJSsonMessage(msg)).show();
            }
        });
        Network.post(request,getLifecycle());
    }
    
    /**
     * Posts action 6 to the User endpoint for the record's CodeALLID, padding the values with four
     * empty strings; on success it toasts the server message and removes that same object from
     * list.
     */
    private void deleteinfor(CodeInfor infor) {
        
        showdialog("删除数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(6);
        request.setUrl("User");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.User_a6);
        request.setValues(new String[]{userInfor.getRelKey(), infor.getCodeALLID(), "XXFPLB","","","",""});
        request.setCallBack((code, msg) -> {
            dismissDialog();
            if (code==0){
                Toasty.success(context, DataUtil.getJSsonMessage(msg)).show();
                list.remove(infor);
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
            }else {
                Toasty.info(context, DataUtil.getJSsonMessage(msg)).show();
            }
        });
        Network.post(request,getLifecycle());
    }

    private void onClick() {
        
        // Request code 101 marks an add; onActivityResult reloads only when the editor returns
        // RESULT_OK with a non-null intent.
        startActivityForResult(new Intent(context, NewStudentAddModifyActivity.class).putExtra("type","add"), 101);
        
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==101&&resultCode==RESULT_OK&&data!=null){
            
            // Cleared first because getdata appends; without this every existing row would show up
            // twice after an add.
            list.clear();
            getdata();
        }
        // For a modify only three fields are copied onto curinfor, so the change is shown without
        // another request; if the activity was recreated curinfor is null and the reload started in
        // onCreate already shows the change.
        if (requestCode==102&&resultCode==RESULT_OK&&data!=null&&curinfor!=null){
            
            CodeInfor codeInfor=data.getParcelableExtra("infor");
            curinfor.setCodeAllName(codeInfor.getCodeAllName());
            curinfor.setCodeCustom(codeInfor.getCodeCustom());
            curinfor.setCodeMemo(codeInfor.getCodeMemo());
            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
        }
    }

    CodeInfor curinfor;
    private View mAdd;

    /**
     * add and mAdd refer to the same R.id.add view, and the click listener set here is the only
     * route into onClick.
     */
    private void bindView(View view) {
        recy = (RecyclerView) view.findViewById(R.id.recy);
        add = (TextView) view.findViewById(R.id.add);
        mAdd = view.findViewById(R.id.add);
        mAdd.setOnClickListener(v -> onClick());
    }
}
