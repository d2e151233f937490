/*
 * Hosts two record lists as fragments, switched by two tabs, plus a third button that opens
 * `GoodsXiangqing` in add mode. The header's scan button starts a QR scan. Its result arrives in
 * `onActivityResult`, which passes the code to `getdata`. `getdata` posts it, reads the returned
 * field list, and opens `GoodsXiangqing` with a mode derived from one field. `mfragment` tracks
 * which fragment is visible, and `swicthfragmnet` keeps it in step with the transaction it
 * commits.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.fragment.GoodsGetFragment;
import com.lorrovex.hzn.fragment.GoodsPushFragment;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsActivity extends BaseActivity {
    private Fragment mfragment;
    private FragmentManager fm;
    private FragmentTransaction ft;
    private  Fragment pushfragment;
    private Fragment getfragment;
    private FunctionInfor func;
    private UserInfor userinfor;
    private LinearLayout l1;
    private  LinearLayout l2;
    private  LinearLayout l3;
    private TextView text;
    private static int CaptureCode=201;
    private Context context;
    /**
     * The single container both fragments are added into; switching hides one and shows the other
     * instead of replacing.
     */
    private int ContentID=R.id.goods_infor_contentid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_infor);
        func=getIntent().getParcelableExtra("func");
        context=this;
        // With no stored user, `onCreate` returns before the fragments, header and tabs are set
        // up, leaving those fields null.
        if (GetUser.getinstans().getuserinfor()==null){
            return;
        }
        userinfor=GetUser.getinstans().getuserinfor();
        // Both fragments are built here, but only the push fragment is added now; the other is
        // added on its first switch.
        pushfragment=GoodsPushFragment.GetInstans(func,userinfor);
        getfragment=GoodsGetFragment.GetInstans(func,userinfor);
        fm=getSupportFragmentManager();
        ft=fm.beginTransaction();
        ft.add(ContentID,pushfragment);
        ft.commit();
        mfragment=pushfragment;
        setmyhead();
        initview();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results, including those from `GoodsXiangqing` launched with request code 666, are
        // forwarded only to fragments that are currently added.
        if (pushfragment.isAdded()){
            pushfragment.onActivityResult(requestCode,resultCode,data);
        }
        if (getfragment.isAdded()){
            getfragment.onActivityResult(requestCode,resultCode,data);
        }
        // The callback passes whatever code it is given to `getdata` and returns `Unit.INSTANCE`
        // to satisfy the Kotlin function type.
        ActivityExtensionKt.bindQrcodeResult(requestCode, resultCode, data, qrcode -> {
            getdata(qrcode);
            return Unit.INSTANCE;
        });
    }

    private void setmyhead(){
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(true,false,"");
        setTitle(func.getModuleTitle());
        setaddImage(R.mipmap.saosao2);
        // The scan started here returns through `onActivityResult` above.
        setaddImagelistener(()->ActivityExtensionKt.startQrcodeScan(this));
    }
    private void initview(){
        l1=(LinearLayout) findViewById(R.id.goods_infor_l1);
        l2=(LinearLayout) findViewById(R.id.goods_infor_l2);
        l3=(LinearLayout) findViewById(R.id.goods_infor_l3);
        text=(TextView)findViewById(R.id.goods_infor_text);
        l1.setOnClickListener(listener);
        l2.setOnClickListener(listener);
        l3.setOnClickListener(listener);
    }
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.goods_infor_l1:
                    text.setText("发货记录");
                    swicthfragmnet(pushfragment);
                    break;
                case R.id.goods_infor_l2:
                    text.setText("收货记录");
                    swicthfragmnet(getfragment);
                    break;
                case R.id.goods_infor_l3:
                    // Adding a new record sends type "add" with isget "0", distinct from the "00"
                    // default used after a scan.
                    Intent intent=new Intent(context, GoodsXiangqing.class);
                    intent.putExtra("func",func);
                    intent.putExtra("userinfor",userinfor);
                    intent.putExtra("type","add");
                    intent.putExtra("isget","0");
                    startActivityForResult(intent,666);
                    break;
            }
        }
    };

    /**
     * Hides the visible fragment and shows `fra`, adding it to the container first if it was never
     * attached. `mfragment` is updated even when `fra` is already current, which is a no-op.
     * `commitAllowingStateLoss` lets the switch commit even after the state has been saved.
     */
    public void swicthfragmnet(Fragment fra){
        if (fra!=mfragment)   {
            ft=getSupportFragmentManager().beginTransaction();
            if (fra.isAdded()){
                ft.hide(mfragment);
                ft.show(fra);
            }else {
                if (!fra.isAdded()){
                    ft.hide(mfragment);
                    ft.add(ContentID,fra);
                    ft.show(fra);
                }
            }
            ft.commitAllowingStateLoss();
        }
        mfragment=fra;
    }

    /**
     * Kept as a field; each lookup replaces it, so a lookup that returns an empty array opens
     * nothing.
     */
    List<FieldInfor> linslist=new ArrayList<>();
    /**
     * Posts the module key, the user's relation key and the scanned code, in the order named by
     * `GetTransferByKey_Arr`.
     */
    public  void  getdata(String qrcode){
        showdialog("正在获取数据...");
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetTransferByKey_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetTransferByKey_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.GetTransferByKey_Arr[2],qrcode)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTransferByKey, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String stat, String msg, String data) {
                dismissDialog();
                // Only a status of "0" is handled; any other response closes the dialog and does
                // nothing else.
                if (stat.equals("0")) {
                    linslist = new ArrayList<>();
                    try {
                        // `data` must be a JSON array; only its first object's `data` array is
                        // read. A parse error or an empty array leaves the fresh empty list, so
                        // nothing opens.
                        JSONArray jsonArray=new JSONArray(data);
                        if (jsonArray.length()>0) {
                            JSONObject jsonObject=jsonArray.getJSONObject(0);
                            linslist = new Gson().fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<FieldInfor>>() {}.getType());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (linslist!=null&&linslist.size()>0){
                        String type="look";
                        String isget="00";
                        // The loop does not stop at a match, so if `A01006` appears more than
                        // once, the last one decides. With a value of "01", `type` becomes "get"
                        // and `isget` becomes "01".
                        for (int i=0;i<linslist.size();i++){
                            if (linslist.get(i).getfieldId().equals("A01006")){
                                isget=linslist.get(i).getfieldValue();
                                if (linslist.get(i).getfieldValue().equals("01")){
                                    type="get";
                                }else if (linslist.get(i).getfieldValue().equals("02")){
                                    type="look";
                                }else if (linslist.get(i).getfieldValue().equals("00")){
                                    type="add";
                                }
                            }
                        }
                        Intent intent=new Intent(context, GoodsXiangqing.class);;
                        intent.putExtra("func",func);
                        intent.putExtra("userinfor",userinfor);
                        // The cast depends on Gson building an `ArrayList` for a `List` type
                        // token; the field's initial list is an `ArrayList` as well.
                        intent.putParcelableArrayListExtra("goodinfor",(ArrayList<? extends Parcelable>) linslist);
                        intent.putExtra("type",type);
                        intent.putExtra("isget",isget);
                        startActivityForResult(intent,666);
                    }
                }
            }
        },context,true);
    }
}
