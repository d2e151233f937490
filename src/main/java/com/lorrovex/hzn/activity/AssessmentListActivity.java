/*
 * Shows assessment flags and per-organization assessment records for a date range. On creation it
 * loads the flag list together with a default start and end date. It shows at most two flags in a
 * two-column grid, then loads the records for that range into alllist. setquerydata copies the
 * entries whose org name contains the typed text into list, which backs the record RecyclerView.
 * Changing either date reloads the records, and an OK result from the add screen (request code
 * 101) reloads them without the loading dialog. Tapping a flag, an organization or one of its
 * sub-items opens AssessmentBiaoGeActivity with the current start and end strings.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AssessClassAdpter;
import com.lorrovex.hzn.adapter.AssesssmentFlagAdpter;
import com.lorrovex.hzn.bean.AssessClassInforOneInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;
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

public class AssessmentListActivity extends BaseActivity {
    private RecyclerView assessmentFlagRecy;
    private RecyclerView assessmentClassRecy;
    private EditText assessmentQueryEdit;
    private ImageView assessmentQueryImage;
    private TextView addAsssessment;
    private TextView assessmentStartTime;
    private TextView assessmentEndTime;
    private LinearLayout timeLine;
    private TextView assessmentFlagMore;
    private TextView back;
    /**
     * The grid adapter keeps this exact list reference, so the list is filled in place and never
     * reassigned.
     */
    List<CodeInfor> Itemflaglist = new ArrayList<>();
    /**
     * Every flag returned by the server; the bottom sheet shown for "more" and for "add" offers
     * this full list.
     */
    List<CodeInfor> AllFlagList = new ArrayList<>();
    /**
     * list is what the record adapter displays and is rebuilt from alllist by setquerydata;
     * alllist holds the full server result for the current date range.
     */
    List<AssessClassInforOneInfor> list = new ArrayList<>();
    List<AssessClassInforOneInfor> alllist = new ArrayList<>();
    UserInfor userInfor;
    FunctionInfor functionInfor;
    Context context;
    /**
     * Both dates stay empty until getFlagList succeeds. They are sent as the last two values of
     * the record request and passed as "start"/"end" extras to the detail screen.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Tracks whether the search box is currently shown; flipped by the search icon.
     */
    Boolean ISquery = false;
    String queryStr = "";
    private View mAssessmentStartTime;
    private View mAssessmentEndTime;
    private View mAssessmentFlagMore;
    private View mBack;
    private View mAssessmentQueryImage;
    private View mAddAsssessment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindView must run before initview because initview attaches adapters and a watcher to
        // the bound views. userInfor and functionInfor must be set before getFlagList, which reads
        // their keys into the request values.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_list_layout);
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        setStatusBarCompat(R.color.assessment_bulue);
        functionInfor = FuncUtils.getFunctionInfor();
        initview();
        getFlagList();
    }

    private void initview() {
        setHead_line(false);
        // Every edit re-filters the in-memory alllist through setquerydata; typing never triggers
        // a network request.
        assessmentQueryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                queryStr = s.toString();
                setquerydata();

            }
        });
        // Flag grid with two columns, bound to Itemflaglist, which getFlagList fills with at most
        // two entries.
        assessmentFlagRecy.setLayoutManager(new GridLayoutManager(context, 2));
        assessmentFlagRecy.setAdapter(new AssesssmentFlagAdpter(context, Itemflaglist, new AssesssmentFlagAdpter.ItemOncilck() {
            @Override
            public void itemcallback(CodeInfor infor) {
                startActivity(new Intent(context, AssessmentBiaoGeActivity.class)
                        .putExtra("flag", infor)
                        .putExtra("start", startTime)
                        .putExtra("end", endTime));
            }
        }));
        assessmentClassRecy.setLayoutManager(new LinearLayoutManager(context));
        // Record list bound to the filtered list. callback opens a whole organization, and
        // itemcallback opens one of its sub-items.
        assessmentClassRecy.setAdapter(new AssessClassAdpter(context, list, new AssessClassAdpter.ItemCallback() {
            @Override
            public void callback(AssessClassInforOneInfor infor) {
                startActivity(new Intent(context, AssessmentBiaoGeActivity.class)
                        .putExtra("org", infor)
                        .putExtra("start", startTime)
                        .putExtra("end", endTime));
            }

            @Override
            public void itemcallback(AssessClassInforOneInfor classInforOneInfor, AssessClassInforOneInfor.DataBean dataBean) {
                // The sub-item is wrapped in a CodeInfor so the detail screen receives it under
                // the same "flag" extra as a real flag. Its id fills both the ALLID and the custom
                // field.
                CodeInfor infor = new CodeInfor();
                infor.setCodeALLID(dataBean.getId());
                infor.setCodeCustom(dataBean.getId());
                infor.setCodeAllName(dataBean.getName());
                startActivity(new Intent(context, AssessmentBiaoGeActivity.class)
                        .putExtra("org", classInforOneInfor)
                        .putExtra("flag", infor)
                        .putExtra("start", startTime)
                        .putExtra("end", endTime));
            }
        }));

    }

    /**
     * Single dispatcher for the six clickable views wired in bindView, selected by view id.
     */
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.assessment_start_time:
                // A chosen date updates the label and the field, then reloads the records with the
                // loading dialog. The other end of the range is left as it was.
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String time) {
                        assessmentStartTime.setText(time);
                        startTime = time;
                        getclassdata(true);
                    }
                }, "选择开始时间", "确定", "取消");
                break;
            case R.id.assessment_end_time:
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String time) {
                        assessmentEndTime.setText(time);
                        endTime = time;
                        getclassdata(true);
                    }
                }, "选择结束时间", "确定", "取消");
                break;
            case R.id.assessment_flag_more:
                // The "more" button lists all flags, not just the two in the grid, and opens the
                // detail screen for the one picked.
                TypeBottom.getInstance().showAssessmentFlagList(context, getSupportFragmentManager(), AllFlagList, new TypeBottom.AssessmentCallBack() {
                    @Override
                    public void callback(CodeInfor infor) {
                        startActivity(new Intent(context, AssessmentBiaoGeActivity.class)
                                .putExtra("flag", infor)
                                .putExtra("start", startTime)
                                .putExtra("end", endTime));
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
            case R.id.assessment_query_image:
                // Toggles the search box. INVISIBLE keeps its layout space. Hiding the box does
                // not clear queryStr, so any typed filter stays applied to the list.
                if (ISquery) {
                    ISquery = false;
                    assessmentQueryEdit.setVisibility(View.INVISIBLE);
                    assessmentQueryImage.setImageResource(R.mipmap.sousou3);
                } else {
                    ISquery = true;
                    assessmentQueryEdit.setVisibility(View.VISIBLE);
                    assessmentQueryImage.setImageResource(R.mipmap.call_chacha);
                }
                break;
            case R.id.add_asssessment:
                // Adding an assessment first asks for a flag. Request code 101 is what
                // onActivityResult checks before reloading.
                TypeBottom.getInstance().showAssessmentFlagList(context, getSupportFragmentManager(), AllFlagList, new TypeBottom.AssessmentCallBack() {
                    @Override
                    public void callback(CodeInfor infor) {
                        startActivityForResult(new Intent(context, AddAssessmentActivity.class)
                                        .putExtra("infor", infor)
                                , 101);
                    }
                });
                break;
        }
    }

    /**
     * Action 0 on "Data" with the user key, the module key and a fixed code. The response's data
     * object carries start, end and a list of flags.
     */
    private void getFlagList() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Data");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Data_a0);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey(), "LHKHB"});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                Log.i("hcc", "flag==" + result);
                if (code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // The server's default range overwrites both fields and both labels before
                        // any records are requested.
                        startTime = jsonObject1.getString("start");
                        endTime = jsonObject1.getString("end");
                        assessmentEndTime.setText(endTime);
                        assessmentStartTime.setText(startTime);

                        JSONArray jsonArray = jsonObject1.getJSONArray("list");
                        Gson gson = new Gson();
                        List<CodeInfor> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        if (list != null) {
                            AllFlagList.addAll(list);
                            // only the first two flags are shown in the grid
                            if (list.size() >= 2) {
                                Itemflaglist.add(list.get(0));
                                Itemflaglist.add(list.get(1));
                            }else if (list.size()<2){
                                Itemflaglist.addAll(list);
                            }
                        }
                        assessmentFlagRecy.getAdapter().notifyDataSetChanged();
                        // Chained here so the record request carries the server's start and end.
                        // If parsing fails, records are never requested.
                        getclassdata(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Action 6 on "Class" with the user key, two empty values, and the current start and end.
     * shwodialog only decides whether the loading dialog appears first.
     */
    private void getclassdata(Boolean shwodialog) {
        if (shwodialog)
            showdialog("正在提交数据中...");

        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(6);
        networkRequest.setUrl("Class");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Class_arr_a6);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), "", "", startTime, endTime});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                // Runs for every response. The dialog is closed and alllist emptied even when the
                // code is non-zero, and in that case list keeps its previous entries until
                // setquerydata runs again.
                dismissDialog();
                alllist.clear();
                Log.i("hcc", "class==" + result);
                if (code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("list");
                        Gson gson = new Gson();
                        List<AssessClassInforOneInfor> members = gson.fromJson(jsonArray.toString(), new TypeToken<List<AssessClassInforOneInfor>>() {
                        }.getType());
                        if (members != null) {
                            alllist.addAll(members);
                            // setquerydata then rebuilds list from the new alllist with the
                            // current query and refreshes the adapter again.
                            assessmentClassRecy.getAdapter().notifyDataSetChanged();
                            setquerydata();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a non-zero code, the server's message is extracted by DataUtil and shown
                    // as a toast.
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from AddAssessmentActivity reloads, and it does so without the
        // loading dialog.
        if (requestCode==101&&resultCode==RESULT_OK){
            getclassdata(false);
        }
    }

    /**
     * Rebuilds list from alllist with a case-sensitive substring test on the org name. For
     * example, the query "ss" keeps "Class A" and drops "Group B". An empty query copies
     * everything. The adapter also receives queryStr.
     */
    private void setquerydata(){
        list.clear();
        if (!TextUtils.isEmpty(queryStr)){
            for (AssessClassInforOneInfor infor:alllist
                 ) {
                if (infor.getOrgName().indexOf(queryStr)!=-1){
                    list.add(infor);
                }
            }
        }else {
            list.addAll(alllist);
        }
        ((AssessClassAdpter)assessmentClassRecy.getAdapter()).setQueryStr(queryStr);
        assessmentClassRecy.getAdapter().notifyDataSetChanged();
    }

    
    /**
     * Each clickable view is looked up twice. The m-prefixed references only receive click
     * listeners that forward to onClick.
     */
    private void bindView(View rootView) {
        assessmentStartTime = (TextView) rootView.findViewById(R.id.assessment_start_time);
        assessmentEndTime = (TextView) rootView.findViewById(R.id.assessment_end_time);
        timeLine = (LinearLayout) rootView.findViewById(R.id.time_line);
        assessmentFlagMore = (TextView) rootView.findViewById(R.id.assessment_flag_more);
        assessmentFlagRecy = (RecyclerView) rootView.findViewById(R.id.assessment_flag_recy);
        assessmentClassRecy = (RecyclerView) rootView.findViewById(R.id.assessment_class_recy);
        back = (TextView) rootView.findViewById(R.id.back);
        assessmentQueryEdit = (EditText) rootView.findViewById(R.id.assessment_query_edit);
        assessmentQueryImage = (ImageView) rootView.findViewById(R.id.assessment_query_image);
        addAsssessment = (TextView) rootView.findViewById(R.id.add_asssessment);

        mAssessmentStartTime = rootView.findViewById(R.id.assessment_start_time);
        mAssessmentEndTime = rootView.findViewById(R.id.assessment_end_time);
        mAssessmentFlagMore = rootView.findViewById(R.id.assessment_flag_more);
        mBack = rootView.findViewById(R.id.back);
        mAssessmentQueryImage = rootView.findViewById(R.id.assessment_query_image);
        mAddAsssessment = rootView.findViewById(R.id.add_asssessment);

        mAssessmentStartTime.setOnClickListener(view -> onClick(view));
        mAssessmentEndTime.setOnClickListener(view -> onClick(view));
        mAssessmentFlagMore.setOnClickListener(view -> onClick(view));
        mBack.setOnClickListener(view -> onClick(view));
        mAssessmentQueryImage.setOnClickListener(view -> onClick(view));
        mAddAsssessment.setOnClickListener(view -> onClick(view));
    }
}
