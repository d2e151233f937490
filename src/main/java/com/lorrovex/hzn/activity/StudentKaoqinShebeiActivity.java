/*
 * Lists the enterprise's attendance devices for a single choice. getData posts the enterprise key
 * once at start-up and keeps only devices of type "1". The header's confirm button takes the
 * checked device and either opens StudentKaoinShebeiListActivity for it or hands it back to the
 * caller as a result, depending on the isone extra.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentKaoqinShebeiAdpter;
import com.lorrovex.hzn.bean.SheBeiInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentKaoqinShebeiActivity extends BaseActivity {

    private Context context;
    private RecyclerView recy;
    private List<SheBeiInfor> list = new ArrayList<>();
    private FunctionInfor func;
    private UserInfor userInfor;
    /**
     * Read from the intent with default true. When true, confirming opens the record list; when
     * false, it returns the device to the activity that started this one.
     */
    private Boolean isone=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studentkaoqin_shebei);
        context = this;
        func = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        isone=getIntent().getBooleanExtra("isone",true);
        recy = findViewById(R.id.studentkaoqin_shebei_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new StudentKaoqinShebeiAdpter(list, context));
        setHead();
        getData();

    }

    private void setHead() {
        setback(() -> finish());
        setGoneAdd(false, true, "确定");
        setTitle("选择设备");
        // Every row is scanned and the last checked device wins; a null check flag counts as
        // unchecked.
        setaddTextlistener(() -> {
            String id = "";
            String name = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIscheck() != null && list.get(i).getIscheck()) {
                    id = list.get(i).getAttdDeviceID();
                    name = list.get(i).getAttdDeviceName();
                }
            }
            // With no device checked, a toast is shown and the screen stays open.
            if (id.equals("")) {
                Toasty.info(context, "请选择一个设备").show();
                return;
            }
            if (isone){
                Intent intent = new Intent(context, StudentKaoinShebeiListActivity.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("divice", id);
                intent.putExtra("divicename", name);
                startActivity(intent);
            }else {
                // These extra names match those read by
                // StudentKaoinShebeiListActivity.onActivityResult for request code 666.
                Intent intent=new Intent();
                intent.putExtra("divice",id);
                intent.putExtra("divicename",name);
                setResult(RESULT_OK,intent);
                finish();
            }


        });

    }

    public void getData() {
        showdialog("正在获取数据...");
        String path = OkHttpConstparas.GetEnpAttdDevice;
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetEnpAttdDevice_Arr[0], userInfor.getTeaEnterpriseKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(path, formBody, (data, errcode, ercoatcode, time) -> {
            dismissDialog();
            if (errcode.equals("0")) {
                try {
                    JSONObject object = new JSONObject(data);
                    // A reply with no data array is parsed as "[]", which gives an empty list and
                    // no change on screen.
                    List<SheBeiInfor> infors = new Gson().fromJson(object.optJSONArray("data") == null ? "[]" : object.optJSONArray("data").toString(), new TypeToken<List<SheBeiInfor>>() {
                    }.getType());
                    List<SheBeiInfor> infors2 = new ArrayList<>();
                    for (SheBeiInfor infor : infors) {
                        // Null entries and devices whose type is not "1" are dropped before
                        // display.
                        if (infor != null && infor.getAttdDeviceType() != null && infor.getAttdDeviceType().equals("1")) {
                            infors2.add(infor);
                        }
                    }

                    // Rows are appended to the shared list; getData runs once from onCreate, so
                    // the list starts empty.
                    if (!infors2.isEmpty()) {
                        list.addAll(infors2);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }


            }

        }, context, true);
    }
}
