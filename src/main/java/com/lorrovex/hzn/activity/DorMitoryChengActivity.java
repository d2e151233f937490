/*
 * Shows one dormitory building's floors in a three-column grid and its admins as wrapping chips,
 * and lets the user add, open and delete floors and add or remove admins. The building, module and
 * user arrive as parcelable intent extras. getdata refills the floor list from the server and runs
 * again whenever a child screen started with request 666 returns RESULT_OK. Admin edits change
 * floorinfor's admin list locally, then setdata posts the whole list; only after success are the
 * chips redrawn and RESULT_OK set for the caller. Floor deletion uses a separate form-post client
 * and removes the row by position.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DorMitorChengAdpter;
import com.lorrovex.hzn.adapter.DorMitorTextDeleteAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.DormitoryChengInfor;
import com.lorrovex.hzn.bean.DormitoryFloorInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DorMitoryChengActivity extends BaseActivity {

    private TextView tv_dc_number;
    private RecyclerView recy;
    private DormitoryFloorInfor floorinfor;
    private FunctionInfor func;
    private UserInfor userinfor;
    /**
     * Floor rows bound to the grid adapter; kept as one final instance so clear and addAll are
     * seen by that adapter.
     */
    private final List<DormitoryChengInfor> list = new ArrayList<>();
    private RecyclerView add_recy;
    /**
     * Chip data for the admin row: AdminsBean entries, plus at most one String holding the total
     * count when the row is shortened.
     */
    private final List<Object> alllist = new ArrayList<>();
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dormitory_cheng);
        floorinfor = getIntent().getParcelableExtra("floorinfor");
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        context = this;
        initview();
        setmyhead();
    }

    private void setmyhead() {
        setback(this::finish);
        setGoneAdd(false, true, "新增楼层");
        setTitle(floorinfor.getName());
        // The add button opens the floor editor for this building; a RESULT_OK return reloads
        // floors through request 666.
        setaddTextlistener(() -> {
            Intent intent = new Intent(context, AddDormintorActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userinfor);
            intent.putExtra("type", "floor");
            intent.putExtra("key", floorinfor.getId());
            startActivityForResult(intent, 666);
        });

    }

    private void initview() {
        tv_dc_number = (TextView) findViewById(R.id.tv_dc_number);
        recy = (RecyclerView) findViewById(R.id.dormitory_cheng_recy);
        TextView jia_tv = findViewById(R.id.person_add);
        add_recy = (RecyclerView) findViewById(R.id.person_recy);
        // The admin list is made non-null here so the picker result can add to it and the delete
        // callbacks can remove from it without checks.
        if (floorinfor.getAdmins() == null) {
            floorinfor.setAdmins(new ArrayList<>());
        }
        add_recy.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
        add_recy.setAdapter(new DorMitorTextDeleteAdpter(context, alllist, new DorMitorTextDeleteAdpter.ItemCallabck() {
            @Override
            public void deletecallabck(DormitoryFloorInfor.AdminsBean workers) {
                // Removal happens locally first, then setdata posts the whole remaining list.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该管理员", "确定", "取消", aBoolean -> {
                    if (aBoolean) {
                        floorinfor.getAdmins().remove(workers);
                        setdata();
                    }
                });

            }

            @Override
            public void morecallback() {
                // The count chip opens a bottom sheet with all admins; each removal there is
                // posted the same way.
                TypeBottom.getInstance().typedeleteview(context, getSupportFragmentManager(), floorinfor.getAdmins(), workers -> {
                    floorinfor.getAdmins().remove(workers);
                    setdata();
                });
            }
        }));
        setpersonlist();
        recy.setLayoutManager(new GridLayoutManager(context, 3));
        recy.setAdapter(new DorMitorChengAdpter(list, context));
        ((DorMitorChengAdpter) Objects.requireNonNull(recy.getAdapter())).setItmelistener(new DorMitorChengAdpter.Itmelistener() {
            @Override
            public void setitemlistener(int pos, DormitoryChengInfor infor) {
                // The room screen also uses request 666, so returning with RESULT_OK reloads the
                // floors.
                startActivityForResult(new Intent(context, DormintoryRoom.class).putExtra("infor", infor).putExtra("func", func).putExtra("userinfor", userinfor), 666);
            }

            @Override
            public void setlonglistener(int pos, DormitoryChengInfor infor) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该楼层", "确定", "取消", aBoolean -> {
                    if (aBoolean) {
                        // The position is captured at long-press time and used by delete to drop
                        // that row after the server confirms.
                        delete(infor.getKey(), pos);
                    }
                });

            }
        });
        jia_tv.setOnClickListener(v -> {
            // Opens the org picker; request 101 and its returned "infor" list are handled in
            // onActivityResult.
            Intent intent = new Intent(context, ChoiceAllSchoolOrgUtisActivity.class);
            intent.putExtra("orgtype", "TG");
            intent.putExtra("check_type", "p");
            intent.putExtra("check_count", "all");
            intent.putExtra("showone", "all");
            startActivityForResult(intent, 101);
        });
        getdata();
    }

    private void setpersonlist() {
        alllist.clear();
        // Up to six admins are all shown; above six only the first four plus a String chip with
        // the full count, e.g. nine admins give four chips and "9". The heading counts chips, so
        // it reads 5 in that case.
        if (floorinfor.getAdmins() != null && floorinfor.getAdmins().size() <= 6) {
            alllist.addAll(floorinfor.getAdmins());
        } else if (floorinfor.getAdmins() != null && floorinfor.getAdmins().size() > 6) {
            alllist.addAll(floorinfor.getAdmins().subList(0, 4));
            alllist.add(floorinfor.getAdmins().size() + "");
        }
        tv_dc_number.setText("管理人员(" + alllist.size() + ")");
        Objects.requireNonNull(add_recy.getAdapter()).notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 666 comes back from the floor editor or a room screen, 101 from the admin
        // picker.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            getdata();
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // Each picked CodeInfor becomes an AdminsBean with its name and key; contains
                // relies on AdminsBean.equals to skip admins already present.
                List<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
                boolean isselect = false;
                for (int j = 0; j < infor.size(); j++) {
                    final DormitoryFloorInfor.AdminsBean wk = new DormitoryFloorInfor.AdminsBean();
                    wk.setName(infor.get(j).getCodeName());
                    wk.setKey(infor.get(j).getCodeALLID());
                    if (floorinfor.getAdmins() != null && floorinfor.getAdmins().size() > 0) {
                        if (!floorinfor.getAdmins().contains(wk)) {
                            isselect = true;
                            floorinfor.getAdmins().add(wk);

                        }
                    } else {
                        // With an empty admin list there is nothing to compare against, so each
                        // pick is added.
                        isselect = true;
                        floorinfor.getAdmins().add(wk);
                    }

                }
                // Nothing is posted when every pick was already an admin.
                if (isselect) {
                    setdata();
                }
            }
        }
    }

    /**
     * Sends the full current admin list serialized as JSON with the user key and building id under
     * action 1, not just the single change.
     */
    private void setdata() {

        String pid = new Gson().toJson(floorinfor.getAdmins());
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Apart");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Apart_a1);
        networkRequest.setValues(new String[]{userinfor.getRelKey(), floorinfor.getId(), pid});
        networkRequest.setCallBack((code, data) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, "设置成功").show();
                // Chips are redrawn and the caller gets RESULT_OK only on success; on failure the
                // server message is shown and the chips are not redrawn, although the local list
                // was already edited.
                setpersonlist();
                setResult(RESULT_OK);
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Fetches floors under action 2 and reads the array at data.list from the raw reply.
     */
    private void getdata() {
        showdialog("正在获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(2);
        networkRequest.setUrl("Apart");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Apart_a2);
        networkRequest.setValues(new String[]{userinfor.getRelKey(), floorinfor.getId()});
        networkRequest.setCallBack((code, data) -> {
            dismissDialog();
            // The list is cleared before the code is checked, so a failed request leaves the grid
            // empty; the adapter is notified in every case, including after a JSON error.
            list.clear();
            if (code == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    Gson gson = new Gson();
                    List<DormitoryChengInfor> infors = gson.fromJson(jsonArray.toString(), new TypeToken<List<DormitoryChengInfor>>() {
                    }.getType());
                    if (infors != null && infors.size() > 0) {
                        list.addAll(infors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * Posts the module key, user key and floor key; on code "0" the row at pos is removed locally
     * instead of reloading, while other codes show nothing from this method.
     */
    public void delete(String key, int pos) {

        showdialog("正在删除数据");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.RemoveFloorData_Arr[0], func.getModuleKey()).add(OkHttpConstparas.RemoveFloorData_Arr[1], userinfor.getRelKey()).add(OkHttpConstparas.RemoveFloorData_Arr[2], key).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveFloorData, body, (tag, code, errmsg, date) -> {
            dismissDialog();
            if (code.equals("0")) {
                Toasty.success(context, "删除成功").show();
                list.remove(pos);
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
            }

        }, context, true);
    }

}
