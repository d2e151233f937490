/*
 * Shows a paged list of records for one code node passed in by Intent, with row actions for
 * viewing details, dialing, deleting and moving a record to another code. getperson loads rows 100
 * at a time into a list that the adapter also holds. Each non-empty page also triggers loadJdfs,
 * which fills a key-to-value map the adapter reads. Scrolling to the bottom after a full page asks
 * for the next page, while pull-to-refresh and returns from the add or detail screens restart at
 * page zero. Swipe-menu actions first fetch candidate codes, then Showpop lets the user pick one
 * and hands it to TransferData or uploadOrg2, which drop the row on success.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.net.request.BodyRequest;
import com.example.skapplication.Utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DangAnPersonAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.DataList;
import com.lorrovex.hzn.network.bean.request.StudentV2Kt;
import com.lorrovex.hzn.network.bean.response.QueryField;
import com.lorrovex.hzn.network.bean.response.QueryFieldList;
import com.lorrovex.hzn.ui.activity.TeacherArchive.TATeacherInfoActivity;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows, the JDFS map and the paging state live here and are handed by reference to
 * DangAnPersonAdpter, so every change below is followed by a notify call.
 */
public class DangAnPersonListActivity extends BaseActivity {
    private Context context;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private DangAnPersonAdpter adapter;
    /**
     * func, userInfor and infor come from the "func", "userinfor" and "infor" extras; func and
     * userInfor are also forwarded to every screen this one opens.
     */
    private FunctionInfor func;
    private UserInfor userInfor;
    private CodeInfor infor;
    /**
     * Zero-based page number sent with each data request; it is reset to 0 by refresh and by
     * reloads after a child screen returns.
     */
    private int index = 0;
    /**
     * Must match the literal "100" sent in getperson, because the scroll listener compares the row
     * count with multiples of this value to decide whether another page exists.
     */
    private final int size = 100;
    /**
     * The same instance is given to the adapter, so rows added or removed here are what the
     * adapter draws after the next notify call.
     */
    private final List<List<FieldInfor>> list = new ArrayList<>();
    /**
     * Filled by loadJdfs with entries keyed by the key of each QueryFieldList and read by the
     * adapter; it is never cleared, so entries from earlier pages and refreshes remain and later
     * responses overwrite equal keys.
     */
    private final HashMap<String, String> jdfsMap = new HashMap<>();
    /**
     * Set before a scroll-triggered load and cleared when any getperson response arrives, so one
     * bottom-of-list gesture cannot start overlapping page requests.
     */
    private Boolean isloading = false;
    private LinearLayout noctent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        func = (FunctionInfor) getIntent().getParcelableExtra("func");
        userInfor = (UserInfor) getIntent().getParcelableExtra("userinfor");
        infor = (CodeInfor) getIntent().getParcelableExtra("infor");
        setContentView(R.layout.dangan_personlist);
        // Both Glide caches are cleared each time the screen opens; the disk-clear callback does
        // nothing with its result.
        GlideUtil.GetInstans().clearImageDiskCache(context, aBoolean -> {

        });
        GlideUtil.GetInstans().clearImageMemoryCache(context);
        // Without a code node and its name there is nothing to title or query, so the screen
        // closes before any view, receiver or request is set up.
        if (infor == null || infor.getCodeAllName() == null) {
            finish();
        } else {
            // Order matters: initview creates the recycler and adapter that getperson touches, and
            // RegisBoracst sets the receiver that onDestroy unregisters.
            setMyhead();
            initview();
            RegisBoracst();
            getperson();
        }
    }

    public void setMyhead() {
        setback(() -> finish());
        setTitle(infor.getCodeAllName());
        //判断是否有添加权限
        if (func.getIsAdd().equals("true") && func.getModuleFlag().equals("OFF_JSDA")) {
            setGoneAdd(true, false, "");
            setaddImagelistener(() -> {
                Intent intent = new Intent(context, AddDanganPerson.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userInfor);
                // onActivityResult reloads only when the add screen returns result code 666 for
                // this request code.
                startActivityForResult(intent, 666);
            });
        } else {
            setGoneAdd(false, false, "");
        }
    }

    private void initview() {
        swipeMenuRecyclerView = findViewById(R.id.dangan_personlist_swiperecy);
        swipeRefreshLayout = findViewById(R.id.dangan_personlist_swipe);
        noctent = findViewById(R.id.nocotent);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        swipeMenuRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter receives the live list and map, not copies, which is why later code mutates
        // them and then calls notify.
        adapter = new DangAnPersonAdpter(list, jdfsMap, context);
        swipeMenuRecyclerView.setAdapter(adapter);
        // This listener drives paging; see onScrollListener for the next-page condition.
        swipeMenuRecyclerView.addOnScrollListener(onScrollListener);
        ((DangAnPersonAdpter) Objects.requireNonNull(swipeMenuRecyclerView.getAdapter())).setItemlistener(new DangAnPersonAdpter.DanganpersonItemListener() {
            @Override
            public void itemlistener(int pos, List<FieldInfor> listinfor) {
                // The module title decides the detail screen: a title equal to the literal opens
                // TATeacherInfoActivity without a result, and any other title opens
                // PersonXiangqingActivity with request code 123.
                if (func.getModuleTitle().equals("教师档案")) {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(context, TATeacherInfoActivity.class);
                        intent.putExtra("func", func);
                        intent.putExtra("userinfor", userInfor);
                        intent.putExtra("infor", infor);
                        // The cast assumes the row list handed back by the adapter is an
                        // ArrayList; any other List type would throw here.
                        intent.putParcelableArrayListExtra("listinfor", (ArrayList<? extends Parcelable>) listinfor);
                        startActivity(intent);
                    }
                } else {
                    if (Utils.isFastClick()) {
                        Intent intent = new Intent(context, PersonXiangqingActivity.class);
                        intent.putExtra("func", func);
                        intent.putExtra("userinfor", userInfor);
                        // isstudent stays false unless page zero enabled the swipe menu in
                        // getperson.
                        intent.putExtra("isstudent", isstudent);
                        intent.putParcelableArrayListExtra("listinfor", (ArrayList<? extends Parcelable>) listinfor);
                        startActivityForResult(intent, 123);
                    }
                }

            }

            @Override
            public void calllistener(int pos, List<FieldInfor> listinfor) {
                // Kept so onRequestPermissionsResult can dial the same row after the user grants
                // the permission.
                mlistinfor = listinfor;
                // The fourth field (index 3) of the row is used as the phone number, so a row with
                // fewer than four fields throws here.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打" + listinfor.get(3).getfieldValue() + "号码",
                        "确定拨打", "取消",isConfir-> {
                    if (isConfir) {
                        boolean isquanxian = DataUtil.checkPermission(Manifest.permission.CALL_PHONE, DangAnPersonListActivity.this);
                        if (!isquanxian) {
                            // Request code 121 is handled in onRequestPermissionsResult, which
                            // dials using mlistinfor.
                            ActivityCompat.requestPermissions(DangAnPersonListActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 121);
                        } else {
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listinfor.get(3).getfieldValue()));
                            startActivity(intent);
                        }
                    }
                });

            }

            @Override
            public void longlistener(int pos, List<FieldInfor> listinfor) {
                String key = func.getModuleFlag();
                // Long-press delete applies only to the "OFF_JSDA" module; long presses in other
                // modules do nothing.
                if (key.equals("OFF_JSDA")) {
                    if (func.getIsDel().equals("true")) {
                        MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该条信息?", "确定删除", "取消",isConfir-> {
                            if (isConfir) {
                                delete(listinfor);
                            }
                        });
                    } else {
                        Toasty.info(context, "没有删除权限").show();
                    }
                }
            }

            @Override
            public void imagelistener(int pos, String path, ImageView imageView) {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", path);
                intent.putExtra("type", "person");
                try {
                    // "123" is the shared-element transition name; if building the animated
                    // transition throws, the viewer is opened without it.
                    ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(DangAnPersonListActivity.this, imageView, "123");
                    ActivityCompat.startActivity(context, intent, activityOptionsCompat.toBundle());
                } catch (Exception e) {
                    startActivity(intent);
                }
            }

        });
        ((DangAnPersonAdpter) Objects.requireNonNull(swipeMenuRecyclerView.getAdapter())).setFunc(func);
        ((DangAnPersonAdpter) Objects.requireNonNull(swipeMenuRecyclerView.getAdapter())).setMenuOnlistener(new DangAnPersonAdpter.MenuOnlistener() {
            @Override
            public void moveclassListener(int pos, List<FieldInfor> listinfor) {
                // Moving a row starts with getPermissionClass, which ends in Showpop with type "1"
                // and then uploadOrg2.
                getPermissionClass(pos, listinfor);
            }

            @Override
            public void zhucheListener(int pos, List<FieldInfor> listinfor) {
                // Only shows a toast; no request is sent for this menu action.
                Toast.makeText(DangAnPersonListActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void deletesListener(int pos, List<FieldInfor> listinfor) {
                // This action starts with getinforku, which ends in Showpop with type "3" and then
                // TransferData.
                getinforku(pos, listinfor);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh restarts at page zero; getperson then clears the existing rows
            // before requesting.
            index = 0;
            getperson();
        });
    }

    public void getperson() {
        showdialog("正在获取数据...");
        // On page zero the old rows are dropped and the adapter told at once, so stale rows are
        // not shown while the request runs.
        if (index == 0) {
            list.clear();
            Objects.requireNonNull(swipeMenuRecyclerView.getAdapter()).notifyDataSetChanged();
        }
        // Form keys are taken by position from GetData_Arr: module key, user key, code id, page
        // number as text, and page size.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetData_Arr[2], infor.getCodeALLID())
                .add(OkHttpConstparas.GetData_Arr[3], index + "")
                .add(OkHttpConstparas.GetData_Arr[4], "100")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetData, formBody, (action, id, Message, result) -> {
            dismissDialog();
            // Cleared on every response, successful or not, so a failed page can be retried by
            // scrolling to the bottom again.
            isloading = false;
            swipeRefreshLayout.setRefreshing(false);
            if (id.equals( "0")) {
                try {
                    // The result must be a JSON array of objects, each holding a "data" array that
                    // Gson turns into one row of FieldInfor.
                    JSONArray jsonArray = new org.json.JSONArray(result);
                    List<List<FieldInfor>> netlist = new ArrayList<>(); // 存储解析后的数据
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        List<FieldInfor> rowFieldInfors = new Gson().fromJson(dataArray.toString(), new TypeToken<List<FieldInfor>>() {
                        }.getType());
                        netlist.add(rowFieldInfors);
                    }
                    // An empty page shows the server message and skips the JDFS lookup; rows
                    // already loaded stay in place.
                    if (netlist.isEmpty()) {
                        Toasty.info(context, Message).show();
                    } else {
                        // Collects the non-blank JHXKEYA values across the page, for example rows
                        // with values "a" and " " give ["a"], and requests their JDFS values.
                        loadJdfs(netlist.stream()
                                .flatMap(Collection::stream)
                                .filter(info -> "JHXKEYA".equals(info.getfieldId()))
                                .map(FieldInfor::getfieldValue)
                                .filter(value -> value != null && !value.trim().isEmpty())
                                .collect(Collectors.toList()));
                    }
                    // Rows are added only after the whole page has parsed, so a JSONException
                    // partway through adds nothing from that page.
                    list.addAll(netlist);
                    if (!list.isEmpty()) {
                        // Visibility and the swipe menu are set only on page zero; when the server
                        // message is "0" and isEdit is "true", the swipe menu is enabled and
                        // isstudent is set.
                        if (index == 0) {
                            swipeRefreshLayout.setRefreshing(false);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            noctent.setVisibility(View.GONE);
                            if (Message.equals("0")) {
                                if (func.getIsEdit().equals("true")) {
                                    ((DangAnPersonAdpter) Objects.requireNonNull(swipeMenuRecyclerView.getAdapter())).setISSwi(true);
                                    isstudent = true;
                                }
                            }
                        }
                        Objects.requireNonNull(swipeMenuRecyclerView.getAdapter()).notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, "获取失败").show();
            }
            // The empty-state view appears whenever no rows are held, including after a failed or
            // unparsable first page.
            if (list.isEmpty()) {
                noctent.setVisibility(View.VISIBLE);
            }
        }, context, true);
    }

    // Fetches the JDFS field for the given student keys and refreshes the list with it
    private void loadJdfs(List<String> studentKeys) {
        // The response is parsed by K2JNetwork into the given ApiResponse type; builder fills the
        // request body before it is sent.
        K2JNetwork.call(this, true, "Student", new TypeToken<ApiResponse<DataList<QueryFieldList>>>() {
        }.getType(), new K2JCallback<DataList<QueryFieldList>>() {
            @Override
            public void onSuccess(ApiResponse<DataList<QueryFieldList>> response) {
                // Only a response with code 0 and a non-empty list updates the map; anything else
                // leaves it and the adapter unchanged.
                if (response.getCode() == 0 && !response.getData().getList().isEmpty()) {
                    for (QueryFieldList fieldList : response.getData().getList()) {
                        for (QueryField field : fieldList.getFields()) {
                            // Only the first field whose codeBS is "JDFS" is stored for each
                            // entry; the break skips any later ones.
                            if (field.getCodeBS().equals("JDFS")) {
                                jdfsMap.put(fieldList.getKey(), field.getTextValue());
                                break;
                            }
                        }
                    }
                    // The adapter reads jdfsMap while binding, so a full rebind shows the new
                    // values.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void builder(BodyRequest request) {
                // Keys are joined with commas, for example ["k1","k2"] gives "k1,k2".
                StudentV2Kt.student25(request, userInfor.getRelKey(), String.join(",", studentKeys), "A01009", "XXDA_JDFS");
            }
        });
    }

    /**
     * Deletes the record identified by the value of the row's first field; on a non-zero id
     * nothing is shown.
     */
    public void delete(List<FieldInfor> listinfor) {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.RmoveData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.RmoveData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.RmoveData_Arr[2], listinfor.get(0).getfieldValue())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RmoveData, body, (action, id, Message, result) -> {
            if (id.equals("0")) {
                Toasty.success(context, "删除成功").show();
                // List.remove(Object) removes the first row equal to listinfor, then the whole
                // list is redrawn.
                list.remove(listinfor);
                Objects.requireNonNull(swipeMenuRecyclerView.getAdapter()).notifyDataSetChanged();
                // RESULT_OK lets the screen that opened this one know that data changed.
                setResult(RESULT_OK);
            }
        }, context, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 121 is the request code used by the call dialog in calllistener.
        if (requestCode == 121) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mlistinfor.get(3).getfieldValue()));
                // Permission is checked again right before starting the dialer intent.
                if (ActivityCompat.checkSelfPermission(DangAnPersonListActivity.this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            } else {
                Toasty.error(context, "你的拨打权限已经被禁止,到设置开启之后再进行使用").show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 666: the request code set in setMyhead and a result code the add
        // screen has to return.
        if (requestCode == 666 && resultCode == 666) {
            index = 0;
            Objects.requireNonNull(swipeMenuRecyclerView.getAdapter()).notifyDataSetChanged();
            getperson();
        }
        // The detail screen opened with request code 123 must return RESULT_OK to trigger a
        // reload.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            index = 0;
            Objects.requireNonNull(swipeMenuRecyclerView.getAdapter()).notifyDataSetChanged();
            getperson();

        }
    }

    /**
     * Redraws all rows whenever a broadcast with the "PicBroadcastReceiver" action arrives.
     */
    public void RegisBoracst() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                Objects.requireNonNull(swipeMenuRecyclerView.getAdapter()).notifyDataSetChanged();
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PicBroadcastReceiver");  //只有持有相同的action的接受者才能接收此广播
        // Android 13 and later require an export flag for runtime receivers; RECEIVER_EXPORTED
        // also accepts this action from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Stays null when onCreate closed the screen early, which is why onDestroy checks it before
     * unregistering.
     */
    BroadcastReceiver receiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Loads the next page when scrolling stops at the bottom and the latest page came back full.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (isloading) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                // Example: on page 0 with 100 rows, 100 == 0*100+100, so page 1 is requested; with
                // 87 rows the last page was short and nothing more is fetched. After a row is
                // removed the count drops below the multiple, so paging stops until a refresh.
                if (list.size() == index * size + size) {
                    isloading = true;
                    index++;
                    getperson();
                }
            }
        }
    };

    /**
     * Set to true only on page zero, when the swipe menu is enabled, and passed to
     * PersonXiangqingActivity as "isstudent".
     */
    Boolean isstudent = false;

    /**
     * Shows the code picker; type "3" sends the picked code to TransferData, type "1" to
     * uploadOrg2, and any other type ignores the pick. The lambda's index parameter is the picked
     * position, not the page field.
     */
    public void Showpop(int pos, List<FieldInfor> infors, List<CodeInfor> codeInfors, String type) {
        TypeBottom.getInstance().typeview2listandEdit(this, getSupportFragmentManager(), codeInfors, (codeInfor, index) -> {
            if (type.equals("3")) {
                TransferData(infors, pos, codeInfor.getCodeALLID());
            }
            if (type.equals("1")) {
                uploadOrg2(pos, infors, codeInfor.getCodeALLID());
            }
        });
    }

    /**
     * Fetches the code list for the module and opens the picker with type "3"; a non-zero id ends
     * silently after closing the dialog.
     */
    public void getinforku(int postion, List<FieldInfor> infor) {
        showdialog("正在获取数据...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetLibrary_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetLibrary_Arr[1], userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetLibrary, formBody, (action, id, Message, result) -> {
            dismissDialog();
            if (id.equals("0")) {
                // The result is parsed directly as a JSON array of CodeInfor; a null or empty list
                // shows a toast instead of the picker.
                List<CodeInfor> codeInfors = new Gson().fromJson(result, new TypeToken<List<CodeInfor>>() {
                }.getType());
                if (codeInfors != null && codeInfors.size() > 0) {
                    Showpop(postion, infor, codeInfors, "3");
                } else {
                    Toasty.info(context, "没有查询到信息库,暂时不能操作").show();
                }
            }
        }, context, true);
    }

    /**
     * Returns only leaf codes in depth-first order; for example A with children B and C, where C
     * has child D, gives [B, D]. An empty input gives an empty list.
     */
    private List<CodeInfor> flatCodes(List<CodeInfor> codes) {
        List<CodeInfor> result = new ArrayList<>();
        for (CodeInfor codeInfor : codes) {
            if (codeInfor.getChildren() != null && !codeInfor.getChildren().isEmpty()) {
                result.addAll(flatCodes(codeInfor.getChildren()));
            } else {
                result.add(codeInfor);
            }
        }
        return result;
    }

    /**
     * Requests the module's code tree with "HYBM" as the third value, flattens it to leaves and
     * opens the picker with type "1".
     */
    public void getPermissionClass(int pos, List<FieldInfor> listinfor) {
        showdialog("正在获取数据");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        // The request's own loading view is turned off because showdialog is used; the finally
        // block closes that dialog on every path.
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{userInfor.getRelKey(), func.getModuleKey(), "HYBM"});
        request.setCallBack((id, message) -> {
            try {
                TypeToken<ApiResponse<DataList<CodeInfor>>> typeToken = new TypeToken<ApiResponse<DataList<CodeInfor>>>() {
                };
                ApiResponse<DataList<CodeInfor>> response = new Gson().fromJson(message, typeToken.getType());
                // A response without data makes getData() throw, which the catch turns into an
                // error toast.
                if (response != null && response.getData().getList().size() > 0) {
                    List<CodeInfor> keTangbiaos = flatCodes(response.getData().getList());
                    Showpop(pos, listinfor, keTangbiaos, "1");
                } else {
                    Toasty.error(context, "无授权班级").show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toasty.error(context, e.getMessage()).show();
            } finally {
                dismissDialog();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Moves the record identified by the row's first field value to codeId and removes the row
     * from this list on success.
     */
    public void TransferData(List<FieldInfor> infors, int pos, String codeId) {
        showdialog("正在操作...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.TransferData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.TransferData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.TransferData_Arr[2], infors.get(0).getfieldValue())
                .add(OkHttpConstparas.TransferData_Arr[3], codeId)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.TransferData, body, (action, id, Message, result) -> {
            dismissDialog();
            if (id.equals("0")) {
                Toasty.info(context, Message).show();
                // The adapter is told about the removal at pos, the row is then taken out of the
                // shared list, and rows from pos on are rebound so their positions are current.
                Objects.requireNonNull(swipeMenuRecyclerView.getAdapter()).notifyItemRemoved(pos);
                list.remove(infors);
                swipeMenuRecyclerView.getAdapter().notifyItemRangeChanged(pos, list.size());
            }
        }, context, true);
    }

    /**
     * The parameter named list hides the field of the same name, so the activity's rows are
     * reached through DangAnPersonListActivity.this.list. The fixed "1" is the third form value in
     * every request.
     */
    public void uploadOrg2(int postion, List<FieldInfor> list, String codeid) {
        showdialog("正在移动班级...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.AdjustData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.AdjustData_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.AdjustData_Arr[2], "1")
                .add(OkHttpConstparas.AdjustData_Arr[3], list.get(0).getfieldValue())
                .add(OkHttpConstparas.AdjustData_Arr[4], codeid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AdjustData, formBody, (action, id, Message, result) -> {
            dismissDialog();
            if (id.equals("0")) {
                Toasty.info(context, Message).show();
                Objects.requireNonNull(swipeMenuRecyclerView.getAdapter()).notifyItemRemoved(postion);
                DangAnPersonListActivity.this.list.remove(list);
                swipeMenuRecyclerView.getAdapter().notifyItemRangeChanged(postion, DangAnPersonListActivity.this.list.size());
            }
        }, context, true);

    }

    /**
     * The row chosen in the last call dialog; read in onRequestPermissionsResult after permission
     * is granted.
     */
    List<FieldInfor> mlistinfor = new ArrayList<>();

}
