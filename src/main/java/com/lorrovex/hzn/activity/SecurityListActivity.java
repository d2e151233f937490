/*
 * Shows a paged list of records from the "Check" endpoint, filtered by two type values and the
 * check and receiver user keys passed in the intent. Reaching the last item when scrolling stops
 * loads the next page. Tapping a record without a receiver signature opens the signing screen when
 * the current teacher is the receiver. Otherwise the tap shows the existing signature image. index
 * is shared by the scroll listener, getdata and the reload paths: setting it to 0 makes getdata
 * clear the list and start over.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.SecurityListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.SecurityInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecurityListActivity extends BaseActivity {
    /**
     * index is a zero-based page number, incremented once per extra page. size is the page length
     * sent to the server.
     */
    int index = 0;
    int size = 20;
    Context context;
    RecyclerView recy;
    UserInfor userInfor;
    /**
     * Required: getdata reads dataType1.getText() on every request.
     */
    private CodeInfor dataType1;
    String dataType;
    String check_user;
    String reciver_user;
    List<SecurityInfor>showlist = new ArrayList<>();
    HCSetFragmentDialog hcSetFragmentDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_list);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        dataType1 = getIntent().getParcelableExtra("type1");
        dataType = getIntent().getStringExtra("type2");
        check_user = getIntent().getStringExtra("check");
        reciver_user = getIntent().getStringExtra("reciver");
        context = this;
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new SecurityListAdpter(context,showlist,userInfor));
        setGoneAdd(false,false,"");
        setTitle("列表");
        setback(this::finish);
        ((SecurityListAdpter)recy.getAdapter()).setItemOnclick(infor -> {
            // An empty receiver signature means the record can still be signed. Only the
            // receiver's own teacher key opens the signing screen, with request code 104, which
            // onActivityResult matches.
            if (TextUtils.isEmpty(infor.getReciverSign())){
                //增加签名
                if (userInfor.getTeaKey().equals(infor.getReciver()))
                startActivityForResult(
                        new Intent(context,SignSecurActivity.class)
                        .putExtra("key",infor.getKey()),104);
            }else {
                // The stored signature value is passed straight to the image viewer as its uri.
                Intent intent = new Intent(context,BigPicActivity.class);
                intent.putExtra("uri",infor.getReciverSign());
                intent.putExtra("type","sign");
                startActivity(intent);
            }
        });
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mLayoutManager != null) {
                    int itemCount = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastPosition = mLayoutManager.findLastVisibleItemPosition();
                    int chindCount = recyclerView.getChildCount();
                    // Loads more only when scrolling has stopped, the last visible position is the
                    // adapter's last item and at least one child is laid out. With 20 items,
                    // seeing position 19 moves index from 0 to 1.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == itemCount - 1 && chindCount > 0) {
                        // Paging continues only while isOver is false.
                        if (!isOver) {
                            index ++;
                            getdata();
                        }
                    }
                }
            }
        });
        // First load at page 0.
        getdata();
    }
    private boolean isOver = false;
    private void getdata(){
        // Only page 0 replaces the list. Later pages are appended to it.
        if (index == 0)showlist.clear();
        showdialog("正在获取数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Check");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Check_arr_a0);
        // Value order must match NetworkConstant.Check_arr_a0: relation key, type, check user,
        // receiver, page index, page size, then the first type's text. The numbers are sent as
        // strings.
        networkRequest.setValues(new String[]{userInfor.getRelKey(),dataType,check_user,reciver_user,
                index +"",size+"",dataType1.getText()});
        networkRequest.setCallBack((code,data) ->{
            dismissDialog();
            if (code == 0){
                List<SecurityInfor> list2 = null;
                // Reads data.list into SecurityInfor objects. On a JSONException list2 stays null,
                // so nothing is added, but the adapter is still notified below.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray array = jsonObject1.getJSONArray("list");

                    Gson gson = new Gson();
                    list2 = gson.fromJson(array.toString(), new TypeToken<List<SecurityInfor>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (list2 != null) {
                    showlist.addAll(list2);
                }
            }else{
                // A non-zero code shows the message pulled from the response JSON.
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
            recy.getAdapter().notifyDataSetChanged();
        });
        Network.post(networkRequest,getLifecycle());
    }
    /**
     * Uploads the given files against the record's key using the same endpoint with action 1. On
     * success it reloads from page 0 so the updated record is shown.
     */
    private void uploadSignPic(SecurityInfor infor,List<File> files){
        showdialog("正在上传数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Check");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Check_arr_a1_put);
        networkRequest.setValues(new String[]{userInfor.getRelKey(),infor.getKey()});
        networkRequest.setCallBack((code, data) -> {
            dismissDialog();
            if (code == 0){
                index = 0;
                getdata();
            }
        });
        Network.file(networkRequest,files,getLifecycle());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the signing screen reloads, starting from page 0 so the
        // new signature appears.
        if (requestCode == 104 && resultCode == RESULT_OK){
            index = 0;
            getdata();
        }
    }

    private void bindView(View view) {
        recy = (RecyclerView) view.findViewById(R.id.recy);
    }
}
