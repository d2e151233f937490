/*
 * Shows one submitted form entry, passed as "infor" together with its form number "no" and module
 * "func", and lets a reviewer approve, reject or assign it to a school. On start it loads the
 * answers (Form action 4) into a read-only question list. It also loads the history: approval
 * records (action 5), followed by assignment records (action 6) that are put in front of them.
 * setui decides which action row is visible from the entry's state and assign codes, and the
 * "show" extra can hide all actions. Each successful approval (action 7) or assignment (action 9)
 * updates the local entry and sets it as the result. It then redraws the UI and reloads the
 * history.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.QuestionAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.ItemNStateInfor;
import com.lorrovex.hzn.bean.NewStudentFenPeiInfor;
import com.lorrovex.hzn.bean.QuestionItemInfor;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.QuestionView;
import com.makeramen.roundedimageview.RoundedImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewStudentDeailsActivity extends BaseActivity {

    private TextView nsDeailsName;
    private TextView nsDeailsSex;
    private TextView nsDeailsIscard;
    private TextView nsDeailsPhone;
    private TextView nsDeailsDate;
    private TextView nsDeailsAdress;
    private TextView nsDeailsAsress2;
    private RoundedImageView nsDeailsStuimage;
    private RoundedImageView nsDeailsIdcardImage;
    private TextView nsDeailsIdcardImageMemmo;
    private TextView nsDeailsTongyi;
    private TextView nsDeailsJujue;
    private RecyclerView recy;
    private LinearLayout nsDeailsLine;
    private TextView nsDeailsState;
    private TextView nsDeailsMemo;
    private LinearLayout nsDeailsStateLine;
    QuestionNetInfor questionNetInfor;
    Context context;
    UserInfor userInfor;
    FunctionInfor functionInfor;
    /**
     * The form number. It is sent with every Form request made here.
     */
    String no;
    /**
     * Backs the question adapter. Only getdata fills it, by appending.
     */
    List<QuestionItemInfor> list = new ArrayList<>();
    /**
     * Defaults to "show", which is read-only. Any other value from the intent makes the
     * approve/reject or assign rows visible.
     */
    String show = "show";
    private View mNsDeailsJujue;
    private View mNsDeailsState;
    private View mNsDeailsTongyi;
    /**
     * History shown by the header button. Approval records are appended and assignment records are
     * inserted at the front. After a successful action it is cleared before reloading, otherwise
     * the records would appear twice.
     */
    List<ItemNStateInfor> reasonlist = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newstudent_deails_activty);
        bindView(getWindow().getDecorView());
        context = this;
        // This entry is changed in place by the action callbacks and sent back as the activity
        // result, so the caller receives the new state.
        questionNetInfor = (QuestionNetInfor) getIntent().getSerializableExtra("infor");
        functionInfor = getIntent().getParcelableExtra("func");
        no = getIntent().getStringExtra("no");
        userInfor = GetUser.getinstans().getuserinfor();
        show = getIntent().getStringExtra("show");
        if (TextUtils.isEmpty(show)){
            show = "show";
        }
        // initview must run first. It installs the adapter that getdata later refreshes, and its
        // setui call reads the questionNetInfor taken from the intent above.
        initview();
        getdata();
        getrecordList();
    }

    private void initview() {
        setTitle("详情");
        setback(()->finish());
        setGoneAdd(false,true,"历史操作");
        // The header button opens the history sheet only when records have loaded; before that, or
        // with none, it shows a toast.
        setaddTextlistener(()->{
            if (reasonlist==null||reasonlist.isEmpty()){
                Toasty.info(context,"无历史审批记录").show();
                return;
            }
            TypeBottom.getInstance().typeResonNS(context,getSupportFragmentManager(),reasonlist);
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        // The item callbacks are all empty, so deleting, touching or long-pressing a question has
        // no effect on this screen.
        recy.setAdapter(new QuestionAdpter(list, context, this, new QuestionAdpter.ItemOnclick() {
            @Override
            public void itemDelete(QuestionItemInfor item) {

            }

            @Override
            public void itemResult(QuestionItemInfor itemInfor) {

            }

            @Override
            public void itemOnTouch(RecyclerView.ViewHolder holder, QuestionItemInfor item) {

            }

            @Override
            public void itemOnlong(RecyclerView.ViewHolder holder, QuestionItemInfor item) {

            }
        }));
        setui();
    }

    /**
     * Picks the visible row from the entry's codes. State "01" shows the approve/reject row. State
     * "02" with assign "02" and schoolText "A" shows "重新分配" and "分配到: A", while any other assign
     * value shows "分配学校" and "当前未分配". Any other state, such as "03", shows its stateText with
     * "未审批通过".
     */
    private void setui() {
        if (questionNetInfor.getState().equals("01")){
            nsDeailsLine.setVisibility(View.VISIBLE);
            nsDeailsStateLine.setVisibility(View.GONE);
        }else{
            nsDeailsLine.setVisibility(View.GONE);
            nsDeailsStateLine.setVisibility(View.VISIBLE);
            if (questionNetInfor.getState().equals("02")){
                nsDeailsState.setBackgroundResource(R.drawable.question_red_kuang);
                if (questionNetInfor.getAssign().equals("02")){
                    nsDeailsState.setText("重新分配");
                    nsDeailsMemo.setText("分配到: "+questionNetInfor.getSchoolText());
                }else{
                    nsDeailsState.setText("分配学校");
                    nsDeailsMemo.setText("当前未分配");
                }
            }else{
                nsDeailsState.setText(questionNetInfor.getStateText());
                nsDeailsMemo.setText("未审批通过");
            }

        }
        // This runs after the state branch, so read-only mode hides both rows and the memo
        // whatever the state is.
        if (show.equals("show")){
            nsDeailsLine.setVisibility(View.GONE);
            nsDeailsStateLine.setVisibility(View.GONE);
            nsDeailsMemo.setVisibility(View.GONE);
        }
    }

    /**
     * Reads data.item from the response. getString and getJSONArray throw if isSign, signImage or
     * questions are missing, and the catch then leaves the list empty. A non-zero code only
     * dismisses the dialog and shows no message.
     */
    private void getdata() {
        showdialog("正在获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(4);
        networkRequest.setUrl("Form");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Form_arr_a4);
        networkRequest.setValues(new String[]{no,questionNetInfor.getKey()});
        networkRequest.setCallBack((code, data) -> {
            dismissDialog();
            if (code==0){
                try {
                    JSONObject object = new JSONObject(data).getJSONObject("data").getJSONObject("item");
                    String isSign = object.getString("isSign");
                    String signimage = object.getString("signImage");
                    JSONArray array = object.getJSONArray("questions");
                    questionNetInfor.setIsSign(isSign);
                    questionNetInfor.setSignImage(signimage);
                    List<QuestionItemInfor> list1 = new Gson().fromJson(array.toString(),new TypeToken<List<QuestionItemInfor>>(){}.getType());
                    if (list1!=null){
                        list.addAll(list1);
                        // When isSign is "1", a synthetic required "sign" item is appended after
                        // the real questions. It carries the signature image as its submitted
                        // answer, so the adapter shows it as the last row.
                        if (!TextUtils.isEmpty(questionNetInfor.getIsSign())&&questionNetInfor.getIsSign().equals("1")){
                            QuestionItemInfor questionItemInfor = new QuestionItemInfor();
                            questionItemInfor.setType("sign");
                            QuestionItemInfor.Answer answer = new QuestionItemInfor.Answer();
                            answer.setSubmitAnswer(questionNetInfor.getSignImage());
                            questionItemInfor.setAnswer(answer);
                            questionItemInfor.setRequire("1");
                            questionItemInfor.setNo("签名");
                            questionItemInfor.setDesc("用户签名");
                            list.add(questionItemInfor);
                        }
                        ((QuestionAdpter)recy.getAdapter()).setShowType(QuestionView.SHOW);
                        recy.getAdapter().notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Dispatches by view id. Reject asks for a reason and refuses an empty one, then approves with
     * state "03". The state button acts only while the state is "02" and opens school selection
     * with request code 102, which onActivityResult handles. Approve sends state "02" with a fixed
     * reason.
     */
    private void onClick(View v) {
          int id = v.getId();
          if (id == R.id.ns_deails_jujue){
              MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "填写拒绝理由", "", "拒绝", "取消", new MyAlertDialog.RecallEdit() {
                  @Override
                  public void recall(Boolean ok, String input) {
                      if (ok){
                          if (TextUtils.isEmpty(input)){
                              Toasty.info(context,"请填写拒绝理由").show();
                          }else{
                              shenpi("03",input,"驳回");
                          }
                      }
                  }
              });
          }else if(id == R.id.ns_deails_state){
              if (questionNetInfor.getState().equals("02")){
                  MyAlertDialog.GetMyAlertDialog().showalert(context, "", questionNetInfor.getPublisher()+" 是否选择学校进行分配?", "确定", "取消", new MyAlertDialog.RecallChoice() {
                      @Override
                      public void recall(Boolean ok) {
                          if (ok){
                              Intent intent = new Intent(context,NewStudentSelectSchoolActivity.class);
                              intent.putExtra("func",functionInfor);
                              intent.putExtra("show","c");
                              startActivityForResult(intent,102);
                          }
                      }
                  });
              }

          }else if (id == R.id.ns_deails_tongyi){
              MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否通过?", "通过", "取消", new MyAlertDialog.RecallChoice() {
                  @Override
                  public void recall(Boolean ok) {
                      if (ok)
                          shenpi("02","审批通过","通过");
                  }
              });
          }
    }

    /**
     * 分配学校
     * @param fenpeiJson
     */
    private void fenpeiToshcool(CodeInfor schoolinfor, String fenpeiJson) {
        // Posts Form action 9 with module key, form number, the chosen school's ID and name,
        // teacher key and the JSON list of entry keys. On success the assign fields are set
        // locally to "02"/"已分配" plus the school, so setui shows the reassign label.
        showdialog("正在分配中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(9);
        networkRequest.setUrl("Form");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Form_arr_a9);
        networkRequest.setValues(new String[]{functionInfor.getModuleKey(),no,schoolinfor.getCodeALLID(),schoolinfor.getCodeAllName(),userInfor.getTeaKey(),fenpeiJson});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
                dismissDialog();
                if (code==0){
                    Toasty.success(context,"分配成功").show();
                    questionNetInfor.setAssign("02");
                    questionNetInfor.setAssignText("已分配");
                    questionNetInfor.setSchool(schoolinfor.getCodeALLID());
                    questionNetInfor.setSchoolText(schoolinfor.getCodeAllName());
                    recy.getAdapter().notifyDataSetChanged();
                    setResult(RESULT_OK,new Intent().putExtra("infor",questionNetInfor));
                    setui();
                    // Cleared first because getrecordList appends to the history.
                    reasonlist.clear();
                    getrecordList();
                }else{
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * 审批
     * @param state
     * @param reason
     */
    private void shenpi(String state, String reason, String stateText) {
        // Posts Form action 7. On success the entry takes the passed state and label. For example,
        // a rejection gives state "03" and text "驳回", and setui then shows "驳回" with "未审批通过" until
        // the history reload replaces the memo with the newest reason.
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(7);
        networkRequest.setUrl("Form");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Form_arr_a7);
        networkRequest.setValues(new String[]{functionInfor.getModuleKey(),no,questionNetInfor.getKey(),
                state,reason,userInfor.getTeaKey()});
        networkRequest.setCallBack((code, data) -> {
            dismissDialog();
            if (code==0){
                questionNetInfor.setState(state);
                questionNetInfor.setStateText(stateText);
                setui();
                Toasty.success(context, DataUtil.getJSsonMessage(data)).show();
                setResult(RESULT_OK,new Intent().putExtra("infor",questionNetInfor));
                reasonlist.clear();
                getrecordList();
            }else{
                Toasty.error(context,DataUtil.getJSsonMessage(data)).show();
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Loads approval records and appends them to the history. Only a non-empty result chains to
     * getrecordFenPeiList, so assignment records are fetched only when at least one approval
     * record exists.
     */
    private void getrecordList() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(5);
        networkRequest.setUrl("Form");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Form_arr_a4);
        networkRequest.setValues(new String[]{no,questionNetInfor.getKey()});
        networkRequest.setCallBack((code, data) -> {
            if (code==0){
                try {
                    JSONArray ay = new JSONObject(data).getJSONObject("data").getJSONArray("list");
                     List<ItemNStateInfor> list1 = new Gson().fromJson(ay.toString(),new TypeToken<List<ItemNStateInfor>>(){}.getType());
                     if (list1!=null&&!list1.isEmpty()){
                         reasonlist.addAll(list1);
                         if (!questionNetInfor.getState().equals("02")){
                             // At this point index 0 is the first approval record as the server
                             // ordered it, because assignment records are only prepended later.
                             // Outside state "02" the memo shows that record's reason.
                             nsDeailsMemo.setText(reasonlist.get(0).getReason());
                         }
                         getrecordFenPeiList();
                     }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    /**
     * Loads assignment records for the same entry and rewrites each reason as "分配到: " plus its
     * school name. They are inserted at index 0, so with one assignment and two approvals the
     * history reads assignment, approval, approval.
     */
    private void getrecordFenPeiList() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(6);
        networkRequest.setUrl("Form");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Form_arr_a4);
        networkRequest.setValues(new String[]{no,questionNetInfor.getKey()});
        networkRequest.setCallBack((code, data) -> {
            if (code==0){
                try {
                    JSONArray ay = new JSONObject(data).getJSONObject("data").getJSONArray("list");
                    List<ItemNStateInfor> list1 = new Gson().fromJson(ay.toString(),new TypeToken<List<ItemNStateInfor>>(){}.getType());
                    if (list1!=null&&!list1.isEmpty()){
                        for (int i = 0; i < list1.size(); i++) {
                            list1.get(i).setReason("分配到: "+list1.get(i).getSchoolName());
                        }
                        reasonlist.addAll(0,list1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Network.post(networkRequest,getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result starts no assignment.
        if (requestCode==102&&resultCode==RESULT_OK){
             if (data!=null){
                 // The school chosen in NewStudentSelectSchoolActivity comes back as the "infor"
                 // parcelable.
                 CodeInfor codeInfor = data.getParcelableExtra("infor");
                 List<NewStudentFenPeiInfor> list1 = new ArrayList<>();
                 // The assignment call takes a list of entries, so this entry's key is wrapped in
                 // a one-element list and serialized by Gson into a JSON array.
                 NewStudentFenPeiInfor infor = new NewStudentFenPeiInfor();
                 infor.setKey(questionNetInfor.getKey());
                 list1.add(infor);
                 fenpeiToshcool(codeInfor,new Gson().toJson(list1));
             }
        }
    }

    /**
     * Looks up the detail views from the decor view. All three action buttons route to onClick,
     * which tells them apart by view id.
     */
    private void bindView(View views) {
        nsDeailsName = (TextView) views.findViewById(R.id.ns_deails_name);
        nsDeailsSex = (TextView) views.findViewById(R.id.ns_deails_sex);
        nsDeailsIscard = (TextView) views.findViewById(R.id.ns_deails_iscard);
        nsDeailsPhone = (TextView) views.findViewById(R.id.ns_deails_phone);
        nsDeailsDate = (TextView) views.findViewById(R.id.ns_deails_date);
        nsDeailsAdress = (TextView) views.findViewById(R.id.ns_deails_adress);
        nsDeailsAsress2 = (TextView) views.findViewById(R.id.ns_deails_asress2);
        nsDeailsStuimage = (RoundedImageView) views.findViewById(R.id.ns_deails_stuimage);
        nsDeailsIdcardImage = (RoundedImageView) views.findViewById(R.id.ns_deails_idcardImage);
        nsDeailsIdcardImageMemmo = (TextView) views.findViewById(R.id.ns_deails_idcardImage_memmo);
        nsDeailsTongyi = (TextView) views.findViewById(R.id.ns_deails_tongyi);
        nsDeailsJujue = (TextView) views.findViewById(R.id.ns_deails_jujue);
        recy = (RecyclerView) views.findViewById(R.id.recy);
        nsDeailsLine = (LinearLayout) views.findViewById(R.id.ns_deails_line);
        nsDeailsState = (TextView) views.findViewById(R.id.ns_deails_state);
        nsDeailsMemo = (TextView) views.findViewById(R.id.ns_deails_memo);
        nsDeailsStateLine = (LinearLayout) views.findViewById(R.id.ns_deails_state_line);
        mNsDeailsTongyi = views.findViewById(R.id.ns_deails_tongyi);
        mNsDeailsJujue = views.findViewById(R.id.ns_deails_jujue);
        mNsDeailsState = views.findViewById(R.id.ns_deails_state);
        mNsDeailsTongyi.setOnClickListener(view -> {
            onClick(view);
        });
        mNsDeailsJujue.setOnClickListener(view -> {
            onClick(view);
        });
        mNsDeailsState.setOnClickListener(view -> {
            onClick(view);
        });
    }
}
