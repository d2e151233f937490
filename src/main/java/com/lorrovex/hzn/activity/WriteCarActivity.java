/*
 * Lists the school's car whitelist, filters it by plate as the user types, opens a car for editing
 * on tap and deletes it after confirmation on long press. getdata fills alllist through the static
 * getlist. Every change (load, edit, delete, keyword) then runs filter, which rebuilds showlist,
 * the list the adapter reads. Adding and editing happen in other screens started for results 102
 * and 101, and any change here sets RESULT_OK for the caller.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.WriteCarAdpter;
import com.lorrovex.hzn.bean.WriteCarInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 车辆白名单：按车牌筛选，点击修改，长按删除。名单由本页向服务器（Car 0）获取。
 */
public class WriteCarActivity extends BaseActivity {

    @BindView(R.id.write_edit)
    EditText writeEdit;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.write_add)
    TextView writeAdd;

    Context context;
    UserInfor userInfor;
    /**
     * All cars; showlist is what the keyword lets through.
     */
    List<WriteCarInfor> alllist = new ArrayList<>();
    /**
     * Shared with the adapter by reference; only filter rewrites it.
     */
    List<WriteCarInfor> showlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_car);
        ButterKnife.bind(this);
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        setback(() -> finish());
        setTitle("白名单");
        setGoneAdd(true, false, "");
        // The header add button opens the add screen with request code 102; an OK result reloads
        // the whole list.
        setaddImagelistener(() -> startActivityForResult(new Intent(context, AddWriteActivity.class).putExtra("user", userInfor), 102));
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new WriteCarAdpter(showlist, context, new WriteCarAdpter.onItemCallback() {
            @Override
            public void itemcallback(WriteCarInfor infor) {
                // Request code 101; an OK result brings back the edited car, which replaces the
                // matching entry locally.
                startActivityForResult(new Intent(context, ModifyCarWriteActivity.class)
                        .putExtra("car", infor).putExtra("user", userInfor), 101);
            }

            @Override
            public void longcallback(WriteCarInfor infor) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该车牌", "确定", "取消", ischoice -> {
                    if (ischoice) {
                        deleteCar(infor);
                    }
                });
            }
        }));
        writeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        // Runs once before the load so the adapter starts with an empty list and the current
        // keyword.
        filter();
        getdata();
    }

    /**
     * 获取白名单（车辆管理不传名单，这里自己取）
     */
    private void getdata() {
        WriteCarActivity.<WriteCarInfor>getlist(0, userInfor, new TypeToken<List<WriteCarInfor>>() {
        }.getType(), getLifecycle(), cars -> {
            // getlist always calls back, with an empty list on failure, so a failed load also
            // empties the shown list.
            alllist.clear();
            alllist.addAll(cars);
            filter();
        });
    }

    /**
     * Receives the rows parsed by getlist; it is called once per request.
     */
    public interface ListCallback<T> {
        void onlist(List<T> list);
    }

    /**
     * 车辆模块（Car）的学校列表：action 0 白名单，3 进出记录；出错时给空列表
     */
    static <T> void getlist(int action, UserInfor userInfor, Type type, Lifecycle lifecycle, ListCallback<T> callback) {
        // Sends the user's rel key and enterprise key to the Car module. Gson parses data.list
        // into the given type, so T must match that type.
        NetworkRequest request = new NetworkRequest();
        request.setAction(action);
        request.setUrl("Car");
        request.setShowLoading(false);
        request.setKeys(new String[]{"relkey", "enterprise"});
        request.setValues(new String[]{userInfor.getRelKey(), userInfor.getTeaEnterpriseKey()});
        request.setCallBack((code, result) -> {
            // The list starts empty and is filled only on success, so a code other than 0, a parse
            // error or a null result all give an empty list.
            List<T> list = new ArrayList<>();
            if (code == 0) {
                try {
                    JSONArray array = new JSONObject(result).getJSONObject("data").getJSONArray("list");
                    List<T> rows = new Gson().fromJson(array.toString(), type);
                    if (rows != null) {
                        list.addAll(rows);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            callback.onlist(list);
        });
        Network.post(request, lifecycle);
    }

    private void filter() {
        // Trimmed and upper-cased so matching ignores case and surrounding spaces. Example: " ab1
        // " becomes "AB1" and matches a plate "XAB12".
        String keyword = writeEdit.getText().toString().trim().toUpperCase();
        showlist.clear();
        for (WriteCarInfor infor : alllist) {
            // An empty keyword lets every car through, including those with no plate; otherwise a
            // car without a plate never matches.
            if (keyword.equals("") || (infor.getA01001() != null && infor.getA01001().toUpperCase().contains(keyword))) {
                showlist.add(infor);
            }
        }
        ((WriteCarAdpter) recy.getAdapter()).setkeyword(keyword);
        recy.getAdapter().notifyDataSetChanged();
    }

    /**
     * 删除车辆
     */
    private void deleteCar(WriteCarInfor infor) {
        showdialog("正在删除");
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Car");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Car_arr_a2);
        // The server gets the enterprise key and the car's JHXKEYA.
        request.setValues(new String[]{userInfor.getTeaEnterpriseKey(), infor.getJHXKEYA()});
        request.setCallBack((code, result) -> {
            dismissDialog();
            if (code == 0) {
                // On success the car is removed locally and the view refiltered, without reloading
                // from the server.
                alllist.remove(infor);
                filter();
                setResult(RESULT_OK);
                Toasty.success(context, DataUtil.getJSsonMessage(result)).show();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    @OnClick(R.id.write_add)
    public void onViewClicked() {
        // The write_add button reruns the filter with the current text.
        filter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            getdata();
            setResult(RESULT_OK);
        }
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            WriteCarInfor car = data.getParcelableExtra("car");
            if (car != null) {
                for (int i = 0; i < alllist.size(); i++) {
                    // Every entry with the same JHXKEYA is replaced by the returned car, then the
                    // filter is reapplied, so the edit shows without a reload.
                    if (alllist.get(i).getJHXKEYA().equals(car.getJHXKEYA())) {
                        alllist.set(i, car);
                    }
                }
                filter();
                setResult(RESULT_OK);
            }
        }
    }
}
