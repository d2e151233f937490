/*
 * Lists the health-record categories for the current user and opens the matching screen when one
 * is tapped. onCreate binds the RecyclerView, reads the "func" extra for the title, wires the
 * adapter to an initially empty list, and then requests the categories. The network callback
 * appends into that same list and refreshes the adapter. The order matters: initview needs both
 * the bound view and the extra, and getdata needs the adapter to be set already.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HealthDanganAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthDangAnActivity extends BaseActivity {

    Context context;

    private RecyclerView recy;
    FunctionInfor func;

    UserInfor userInfor;
    List<CodeInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kealth_dangan);
        bindView(getWindow().getDecorView());

        // This must be read before initview, which takes the screen title from it.
        func = getIntent().getParcelableExtra("func");

        context = this;

        userInfor = GetUser.getinstans().getuserinfor();
        initview();

        getdata();
    }

    private void initview() {

        setTitle(func.getModuleTitle());
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");

        recy.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds this same list instance, so getdata fills it in place instead of
        // replacing it.
        recy.setAdapter(new HealthDanganAdpter(context, list, item -> {
            // Routing is by the item's full name. One name opens the registration screen with no
            // extras. Every other item opens the record list with the user, the tapped item and a
            // title, and in each of the three list branches that title equals the item's name.
            if(item.getCodeAllName().equals("体温检测")){
                startActivity(new Intent(context,HealthRegistrationActivity.class));
            }else if(item.getCodeAllName().equals("体检记录")){
                startActivity(new Intent(context,HealthDanganListActivity.class).putExtra("user",userInfor).putExtra("table",item).putExtra("title","体检记录"));
            }else if(item.getCodeAllName().equals("校医记录")){
                startActivity(new Intent(context,HealthDanganListActivity.class).putExtra("user",userInfor).putExtra("table",item).putExtra("title","校医记录"));
            }else{
                startActivity(new Intent(context,HealthDanganListActivity.class).putExtra("user",userInfor).putExtra("table",item).putExtra("title",item.getCodeAllName()));
            }
        }));

    }

    private void getdata() {
        // The dialog opened here is closed at the start of the callback, whatever result code
        // comes back.
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(6);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a6);
        // The second value is a fixed category code sent along with the user's key.
        request.setValues(new String[]{userInfor.getRelKey(),"JKJCLX"});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result_code, String result) {
                dismissDialog();
                // Only result code 0 is parsed; any other code just closes the dialog and leaves
                // the list as it was.
                if(result_code == 0){
                    try {
                        JSONObject jo = new JSONObject(result);
                        JSONObject jbject = jo.getJSONObject("data");
                        JSONArray array = jbject.getJSONArray("list");
                        List<CodeInfor> list_temp = new Gson().fromJson(array.toString(),new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        // Entries are appended rather than swapped in, so the list grows by
                        // however many entries data.list holds.
                        if(list_temp != null)
                            list.addAll(list_temp);

                        recy.getAdapter().notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(request,getLifecycle());

    }

    /**
     * This must run before initview, which configures the view found here.
     */
    private void bindView(View mainview) {
        recy= (RecyclerView) mainview.findViewById(R.id.recy);
    }


}
