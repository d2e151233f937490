/*
 * Shows a paged list of punishment records from the "Violate" endpoint. It first asks the server
 * (action 0) whether the current user may add or approve records, and only then loads the list
 * (action 1). The permission flags control the add button and are passed to the detail screen. The
 * list, the page index and the adapter are shared state that each load either resets or extends.
 * Scrolling to the bottom at rest asks for the next page of 20, and a successful return from the
 * add or detail screen reloads from page zero.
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
import com.lorrovex.hzn.adapter.PunishmentListAdpter;
import com.lorrovex.hzn.bean.PunimentInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PunishmentListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.punishment_list_activity);
        // bindView must run before initview, because initview configures recy at once; userInfor
        // and functionInfor are also read there and in both requests, so they are set first.
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        functionInfor = FuncUtils.getFunctionInfor();
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(functionInfor.getModuleTitle());
        // Starts with the same arguments setPersion uses when add is false; setPersion calls it
        // again once the server's add flag is known.
        setGoneAdd(false, false, "新增惩罚");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                Intent intent = new Intent(context, PunimentAddActivity.class);
                // Request code 101 is shared with the detail screen, so onActivityResult reloads
                // after either one returns RESULT_OK.
                startActivityForResult(intent, 101);
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the same list instance that getdata clears and fills, so the list
        // is only mutated, never reassigned, and each change is followed by notifyDataSetChanged.
        recy.setAdapter(new PunishmentListAdpter(context, list, new PunishmentListAdpter.ItemCallBack() {
            @Override
            public void itemcallback(PunimentInfor infor) {
                Intent intent = new Intent(context, PunimentDeailsActivity.class)
                        .putExtra("infor", infor)
                        .putExtra("approve", approve)
                        .putExtra("add", add);
                startActivityForResult(intent, 101);
            }
        }));
        recy.addOnScrollListener(onscrolllistener);
        // The list itself is loaded from setPersion only after this permission call succeeds; if
        // it fails or its reply does not parse, no rows load until a later reload.
        getPersion();
    }

    /**
     * Both flags stay false until the action 0 reply parses; because getBoolean throws on a
     * missing key, add can end up set while approve stays false.
     */
    Boolean add = false;
    Boolean approve = false;
    private void getPersion() {
        showdialog("正在获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Violate");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Violate_a0);
        request.setValues(new String[]{userInfor.getRelKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String response) {
                dismissDialog();
                if (code == 0) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject data = obj.getJSONObject("data");
                        add = data.getBoolean("add");
                        approve = data.getBoolean("approve");
                        setPersion();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }

    private void setPersion() {
        if (add == true) {
            setGoneAdd(false, true, "新增处罚");
        } else {
            setGoneAdd(false, false, "新增处罚");
        }
        getdata();
    }

    /**
     * index is the zero-based page number and size is the page length, so page index covers rows
     * index*size onward.
     */
    String dataType = "";
    int index = 0;
    int size = 20;

    private void getdata() {
        showdialog("正在获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Violate");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Violate_a1);
        // The page number and page size are sent as strings; nothing in this class changes
        // dataType.
        request.setValues(new String[]{userInfor.getRelKey(), dataType, userInfor.getTeaKey(), "" + index, "" + size});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String response) {
                dismissDialog();
                // Clearing happens before the result code is checked, so a failed first-page
                // reload leaves an empty list rather than stale rows.
                if (index == 0) {
                    list.clear();
                    recy.getAdapter().notifyDataSetChanged();
                }
                if (code == 0) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject dataj = obj.getJSONObject("data");
                        JSONArray data = dataj.getJSONArray("list");
                        // The "list" array is turned back into text and handed to Gson to build
                        // PunimentInfor objects, which are appended after any earlier pages.
                        List<PunimentInfor> infors = new Gson().fromJson(data.toString(), new TypeToken<List<PunimentInfor>>() {
                        }.getType());
                        if (infors != null) {
                            list.addAll(infors);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse or server failure the page number is rolled back, so the next
                        // scroll to the bottom asks for the same page again; page zero is never
                        // decremented.
                        if (index > 0) {
                            index--;
                        }
                    }
                } else {
                    if (index > 0) {
                        index--;
                    }
                    Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resetting index to 0 before getdata makes its callback clear the list, so the reload
        // replaces rows instead of appending.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            index = 0;
            getdata();
        }
    }

    FunctionInfor functionInfor;
    List<PunimentInfor> list = new ArrayList<>();
    UserInfor userInfor;
    Context context;
    private RecyclerView recy;

    private void bindView(View vi) {
        recy = (RecyclerView) vi.findViewById(R.id.recy);
    }

    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    // Another page is requested only when every page loaded so far was full. With
                    // size 20 and index 1, 40 rows load page 2, while 35 rows mean the last page
                    // was short and loading stops.
                    if (list.size() == (size + index * size)) {
                        index++;
                        getdata();
                    }
                }
            }
        }
    };
}
