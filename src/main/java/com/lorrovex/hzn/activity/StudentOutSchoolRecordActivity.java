/*
 * Shows a paged list of student out-of-school records from the "Out" service and lets the user
 * mark one record, or every student at a chosen device, as gone out. onCreate binds the views,
 * reads the current user, then initview wires the list, loads the first page and the device list,
 * and builds the three filter choices. The filter state (mycommitKey, checkOrg) is set by
 * showTypelist and onActivityResult and read by getrecord. Every filter change goes through
 * setmessageUI, which relabels the header, resets paging and reloads. A successful out call sets
 * RESULT_OK so the caller can tell that records changed.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentOutSchoolRecordAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.StudentOutSchoolDeviceInfor;
import com.lorrovex.hzn.bean.StudentOutSchoolRecodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentOutSchoolRecordActivity extends BaseActivity {

    TextView choiceMessage;
    RecyclerView recy;
    TextView commit;
    Context context;

    /**
     * Zero-based page number sent to the server; advanced by the scroll listener and reset to 0
     * whenever the list is rebuilt.
     */
    int index = 0;
    /**
     * Page size sent with each request and used to tell whether the last page came back full.
     */
    int size = 9;

    /**
     * Backing list shared with the adapter; pages are appended to it, so it must be cleared before
     * reloading from page 0.
     */
    List<StudentOutSchoolRecodeInfor> list = new ArrayList<>();

    /**
     * The three filter choices built in initview, told apart by their IDs "1", "2" and "3".
     */
    List<CodeInfor> typelist = new ArrayList<>();
    /**
     * Device choices for the bulk-out picker; empty until the getDevices reply arrives.
     */
    List<CodeInfor> devicelist = new ArrayList<>();

    /**
     * Empty means no submitter filter; the "my submissions" choice sets it to the teacher key.
     */
    String mycommitKey = "";
    /**
     * Organisation filter picked in ChoiceOrgUtisActivity; null means no organisation filter.
     */
    CodeInfor checkOrg;
    UserInfor userInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_outschool_record);
        bindView(getWindow().getDecorView());
        context = this;
        // Must be set before initview, because getrecord and getDevices read getRelKey from it
        // right away.
        userInfor = GetUser.getinstans().getuserinfor();
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("历史记录");
        setGoneAdd(false, true, "筛选");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                showTypelist();
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.addOnScrollListener(onscrolllistener);
        // Only rows in state "01" react to a tap; after the user confirms, outschool marks that
        // row as out.
        recy.setAdapter(new StudentOutSchoolRecordAdpter(context, list, new StudentOutSchoolRecordAdpter.ItemOnclikCaaback() {
            @Override
            public void stateCallback(StudentOutSchoolRecodeInfor state) {
                if (state.getState().equals("01")) {
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否出校", "确定", "取消", new MyAlertDialog.RecallChoice() {
                        @Override
                        public void recall(Boolean choice) {
                            if (choice) {
                                outschool(state);
                            }
                        }
                    });
                }
            }
        }));
        // The record and device requests are sent back to back and answer independently, so the
        // list may show before devicelist is filled.
        getrecord();
        getDevices();
        CodeInfor codeInfor = new CodeInfor();
        codeInfor.setCodeAllName("全部记录");
        codeInfor.setCodeALLID("1");
        typelist.add(codeInfor);
        CodeInfor codeInfor1 = new CodeInfor();
        codeInfor1.setCodeAllName("按机构选择");
        codeInfor1.setCodeALLID("2");
        typelist.add(codeInfor1);
        CodeInfor codeInfor2 = new CodeInfor();
        codeInfor2.setCodeAllName("我提交的");
        codeInfor2.setCodeALLID("3");
        typelist.add(codeInfor2);
    }

    // Loads the next page once the list is scrolled to the bottom and the last page was full
    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                // Asks for the next page only when every page so far was full: with size 9 and
                // index 0, 9 rows are expected; after that load index is 1 and 18 are expected. A
                // short page leaves the count below the target, so paging stops.
                if (list.size() == (size + index * size)) {
                    index++;
                    getrecord();
                }
            }
        }
    };


    private void getrecord() {
        // An empty organisation value is sent when no organisation is chosen.
        String bm = "";
        if (checkOrg != null) {
            bm = checkOrg.getCodeALLID();
        }
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Out");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Out_arr_a1);
        // The order must match the keys in Out_arr_a1: user key, submitter key, organisation ID,
        // an empty value, page index and page size.
        request.setValues(new String[]{userInfor.getRelKey(), mycommitKey
                , bm, "", "" + index, "" + size});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String responseData) {
                dismissDialog();
                if (result == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        // This local list hides the field; the field is reached through
                        // StudentOutSchoolRecordActivity.this below.
                        List<StudentOutSchoolRecodeInfor> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<StudentOutSchoolRecodeInfor>>() {
                        }.getType());
                        // Rows are appended for paging; callers that start from page 0 clear the
                        // list first.
                        StudentOutSchoolRecordActivity.this.list.addAll(list);
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    /**
     * Click handler for the header and the commit button. Commit asks for confirmation, then opens
     * the device picker, then calls outallschool with the chosen device.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.choice_message) {
            showTypelist();
        } else if (id == R.id.commit) {
            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否选择指定设备全部出校", "确定", "取消", new MyAlertDialog.RecallChoice() {
                @Override
                public void recall(Boolean choice) {
                    if (choice) {
                        TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), devicelist, new TypeBottom.getcodeInfor() {
                            @Override
                            public void getcodeinfor(CodeInfor codeinfor, int id) {
                                outallschool(codeinfor);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Choice "1" clears both filters. Choice "3" sets the submitter key but keeps any chosen
     * organisation, so the two can combine. Choice "2" opens the organisation picker with request
     * code 101, and onActivityResult handles its answer.
     */
    private void showTypelist() {
        TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), typelist, new TypeBottom.getcodeInfor() {
            @Override
            public void getcodeinfor(CodeInfor codeinfor, int id) {
                if (codeinfor.getCodeALLID().equals("1")) {
                    mycommitKey = "";
                    checkOrg = null;
                    setmessageUI();
                } else if (codeinfor.getCodeALLID().equals("3")) {
                    mycommitKey = userInfor.getTeaKey();
                    setmessageUI();
                } else if (codeinfor.getCodeALLID().equals("2")) {
                    Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                    intent.putExtra("orgtype", "S");
                    intent.putExtra("check_type", "oc");
                    intent.putExtra("check_count", "one");
                    startActivityForResult(intent, 101);
                }
            }
        });
    }

    /**
     * Labels the header from the filter state, for example "我提交的 + " plus the organisation name
     * when both filters are set, then restarts paging and reloads.
     */
    private void setmessageUI() {
        if (TextUtils.isEmpty(mycommitKey) && checkOrg == null) {
            choiceMessage.setText("全部记录");
        } else if (!TextUtils.isEmpty(mycommitKey) && checkOrg != null) {
            choiceMessage.setText("我提交的" + " + " + checkOrg.getCodeAllName());
        } else {
            if (!TextUtils.isEmpty(mycommitKey)) {
                choiceMessage.setText("我提交的");
            } else {
                if (checkOrg != null) {
                    choiceMessage.setText(checkOrg.getCodeAllName());
                }
            }
        }
        // Without this reset, rows for the new filter would be appended after the old ones and the
        // full-page check in the scroll listener would use a stale index.
        index = 0;
        list.clear();
        recy.getAdapter().notifyDataSetChanged();
        getrecord();
    }

    /**
     * Sends action 3 with the record's key. On success it updates that row in place to state "02"
     * with the current time as out time, instead of reloading the list.
     */
    private void outschool(StudentOutSchoolRecodeInfor dataBean) {
        showdialog("正在提交数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("Out");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Out_arr_a3);
        request.setValues(new String[]{userInfor.getRelKey(), dataBean.getKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String responseData) {
                dismissDialog();
                if (result == 0) {
                    Toasty.success(context, DataUtil.getJSsonMessage(responseData)).show();
                    dataBean.setState("02");
                    dataBean.setOutTime(DataUtil.nowString());
                    recy.getAdapter().notifyDataSetChanged();
                    setResult(RESULT_OK);
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(responseData)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    /**
     * Sends action 5 with the chosen device's ID. On success it reloads from page 0, because many
     * rows may have changed.
     */
    private void outallschool(CodeInfor codeinfor) {
        showdialog("正在提交数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(5);
        request.setUrl("Out");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Out_arr_a5);
        request.setValues(new String[]{userInfor.getRelKey(), codeinfor.getCodeALLID()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String responseData) {
                dismissDialog();
                if (result == 0) {
                    Toasty.success(context, DataUtil.getJSsonMessage(responseData)).show();
                    index = 0;
                    list.clear();
                    recy.getAdapter().notifyDataSetChanged();
                    getrecord();
                    setResult(RESULT_OK);
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(responseData)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    /**
     * Sends action 0 and turns each returned device into a CodeInfor (name as label, key as ID)
     * for the bulk-out picker. No loading dialog is shown, and entries are appended, so this runs
     * once from initview.
     */
    private void getDevices() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Out");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Out_arr_a0);
        request.setValues(new String[]{userInfor.getRelKey()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String responseData) {
                if (result == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray operators = data.getJSONArray("list");
                        List<StudentOutSchoolDeviceInfor> list = new Gson().fromJson(operators.toString(), new TypeToken<List<StudentOutSchoolDeviceInfor>>() {
                        }.getType());
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                CodeInfor codeInfor = new CodeInfor();
                                codeInfor.setCodeAllName(list.get(i).getName());
                                codeInfor.setCodeALLID(list.get(i).getKey());
                                devicelist.add(codeInfor);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(request, getLifecycle());
    }


    /**
     * Handles the organisation picker opened with request code 101. Only the first entry of the
     * "infor" list is used; a cancelled or empty result leaves the filter unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<CodeInfor> orginfor = data.getParcelableArrayListExtra("infor");
            if (orginfor != null && orginfor.size() > 0) {
                checkOrg = orginfor.get(0);
                setmessageUI();
            }
        }
    }

    /**
     * choice_message and commit are each looked up twice: into the typed fields, and into plain
     * View fields that carry the click listeners.
     */
    private void bindView(View view) {
        choiceMessage = view.findViewById(R.id.choice_message);
        recy = view.findViewById(R.id.recy);
        commit = view.findViewById(R.id.commit);
        mChoiceMessage = view.findViewById(R.id.choice_message);
        mCommit = view.findViewById(R.id.commit);

        mChoiceMessage.setOnClickListener(v -> onClick(v));
        mCommit.setOnClickListener(v -> onClick(v));
    }

    private View mChoiceMessage;
    private View mCommit;
}
