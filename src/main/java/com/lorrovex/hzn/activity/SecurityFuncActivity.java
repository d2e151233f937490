/*
 * Shows a vertical list of groups fetched from the server, each group drawn with a three-column
 * grid of its child items, and opens another screen when a child is tapped. onCreate binds the
 * views, reads the "func" extra, attaches the adapter over the shared list and starts the request.
 * The request callback appends the parsed groups to that list and refreshes the adapter. The
 * adapter and holder read the activity's context, list and userInfor fields directly.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ItemSecurityAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//安全系统功能列表
public class SecurityFuncActivity extends BaseActivity {
    @BindView(R.id.recy)
    RecyclerView recy;
    FunctionInfor func;
    Context context;
    UserInfor userInfor;
    /**
     * Backing data for the outer adapter; it is only appended to in the request callback and never
     * cleared.
     */
    List<CodeInfor> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_func);
        ButterKnife.bind(this);
        // May be null; the title falls back to a fixed text, and getOrgData is not called,
        // since it needs func.getModuleKey().
        func= getIntent().getParcelableExtra("func");
        if(func!=null){
            setTitle(func.getModuleTitle());
        }else{
            setTitle("校园检查");
        }
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        // Must be set before the adapter is attached, because the holder and adapter inflate views
        // and build layout managers with it.
        context=this;
        // Supplies the relKey sent in the request and the teaKey used when routing child clicks.
        userInfor= GetUser.getinstans().getuserinfor();
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new SecurityFuncAdpter());
        if(func!=null){
            getOrgData();
        }
    }
    /**
     * Sends three values (relKey, the module key and a fixed code) that match the parameter names
     * in NetworkConstant.Data_a0, and posts them with NetworkUtil.func_post; the result arrives in
     * setresult.
     */
    private void getOrgData() {
        showdialog("正在获取信息");
        NetWorkBobyInfor netWorkBobyInfor = new NetWorkBobyInfor();
        netWorkBobyInfor.setAction(0);
        netWorkBobyInfor.setIpaddress("Data");
        // The progress dialog is handled by the activity itself: showdialog before the request and
        // dismissDialog first thing in the callback.
        netWorkBobyInfor.setISshowDialog(false);
        netWorkBobyInfor
                .setParameters(NetworkConstant.Data_a0);
        netWorkBobyInfor.setParameters_value(
                new String[] {userInfor.getRelKey(),func.getModuleKey(),"XXDC" });
        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int state, String result) {
                Log.i("hcc","get func=="+result);
                dismissDialog();
                try {
                    JSONObject object=new JSONObject(result);
                    // State 0 is read as success and data.list is parsed into CodeInfor; any other
                    // state shows the server message. Non-JSON text or a missing "data" or "list"
                    // throws JSONException, which shows the failure toast instead.
                    if(state==0){
                        JSONObject data=object.getJSONObject("data");
                        JSONArray list1=data.getJSONArray("list");
                        List<CodeInfor> datas=new Gson().fromJson(list1.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        if(datas!=null){
                            list.addAll(datas);
                        }

                    }else{
                        Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context,"获取失败").show();
                }

                // Runs after every outcome; after a failure the list is unchanged, so this only
                // redraws what was already there.
                recy.getAdapter().notifyDataSetChanged();
            }


        });
        NetworkUtil.func_post(netWorkBobyInfor);

    }
        class SecurityFuncHolder  extends RecyclerView.ViewHolder {
        TextView func_name;
        RecyclerView item_recy;
        public SecurityFuncHolder(@NonNull View itemView) {
            super(itemView);
            func_name=itemView.findViewById(R.id.name);
            item_recy=itemView.findViewById(R.id.recy);

            // The grid manager is set once per holder, while the child adapter is replaced on each
            // bind.
            item_recy.setLayoutManager(new GridLayoutManager(context,3));

        }
    }
    class SecurityFuncAdpter extends RecyclerView.Adapter<SecurityFuncHolder>{

        @NonNull
        @Override
        public SecurityFuncHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SecurityFuncHolder holder=new SecurityFuncHolder(LayoutInflater.from(context).inflate(R.layout.item_security_layout,parent,false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull SecurityFuncHolder holder, int position) {
            CodeInfor codeInfor=list.get(position);
            holder.func_name.setText(codeInfor.getCodeName());
            // A new child adapter is built for each bind; the callback captures this position's
            // group as codeInfor.
            holder.item_recy.setAdapter(new ItemSecurityAdpter(context,codeInfor.getChildren(), new ItemSecurityAdpter.ItemOnclick() {
                @Override
                public void itemCallback(CodeInfor item) {
                    // Routing by child code: "00" opens the add screen with the group. "02" passes
                    // the teacher key as check and "03" passes it as reciver. Any other code sends
                    // both as empty strings.
                    if(item.getCodeID().equals("00")){
                        startActivity(new Intent(context,AddSecurityActivity.class).putExtra("type",codeInfor));
                    }else {
                        String check = "";
                        String reciver = "";
                        if (item.getCodeID().equals("02")) {
                            check = userInfor.getTeaKey();
                        } else if (item.getCodeID().equals("03")) {
                            reciver = userInfor.getTeaKey();
                        }
                        // The list screen receives the group, its getCodeALLID value, and the
                        // check and reciver keys.
                        startActivity(new Intent(context, SecurityListActivity.class).putExtra("type1", codeInfor)
                                .putExtra("type2", codeInfor.getCodeALLID())
                                .putExtra("check", check)
                                .putExtra("reciver", reciver));
                    }

                }
            }));

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

}
