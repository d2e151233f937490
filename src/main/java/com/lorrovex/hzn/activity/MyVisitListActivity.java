/*
 * Shows the current user's visit records in a pull-to-refresh list and lets them accept, refuse or
 * release each visitor. onCreate binds the views and reads the logged-in user; only when a user
 * exists does initivew wire the adapter callbacks and load the first page. Each action asks for
 * confirmation, then commit sends the update through VisitNetwork and, on success, changes the
 * item's state in place and redraws the list. Refusing first asks for a reason from a bottom
 * sheet. Opening an item starts the details screen for a result, and an OK result reloads the list
 * the same way a swipe refresh does.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.VisitListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.VisitInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.utils.VisitNetwork;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.FormBody;

public class MyVisitListActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to tell that the details screen has returned.
     */
    final int DEAILS_RESULT = 101;
    private SwipeRefreshLayout swi;
    private RecyclerView recy;
    /**
     * Paging offset and page size sent with each query; every reload resets index to 0 and nothing
     * here increments it, so a single request of up to 99 records fills the list.
     */
    int index = 0;
    int size = 99;
    /**
     * Module key sent with the list query and the update call, and handed to the details screen.
     */
    String modulekey = "1503642353{99a68ae9-950c-4667-9d97-d5b206ee665c}";
    UserInfor userInfor;
    VisitListAdpter visitListAdpter;
    Context context;
    /**
     * The adapter holds this same list instance, so clearing it or appending to it followed by
     * notifyDataSetChanged is how the screen is updated.
     */
    List<VisitInfor> list = new ArrayList<>();
    /**
     * Refusal reasons for the bottom sheet; all share code ID "1", and only the display name is
     * sent as the reason.
     */
    List<CodeInfor> listbootm = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvisit_list);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        // Returning here skips initivew, so no adapter, refresh listener or request is set up;
        // getdata would otherwise dereference the missing user.
        if (userInfor == null) {
            Toasty.info(this, "账户出现异常").show();
            return;
        }
        initivew();
    }

    private void initivew() {
        setTitle("来访记录");
        setGoneAdd(false, false, "");
        setback(this::finish);

        recy.setLayoutManager(new LinearLayoutManager(context));
        visitListAdpter = new VisitListAdpter(context, list);
        recy.setAdapter(visitListAdpter);
        visitListAdpter.setSetOnclickCallback(new VisitListAdpter.SetOnclickCallback() {
            @Override
            public void jiejian(VisitInfor infor, int postion) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确定进行接见", "确定", "取消", new MyAlertDialog.Callback() {
                    @Override
                    public void onresult(boolean isok) {
                        if (isok) { //确定接见
                            // Accept is type "in" with status "1" and no reason.
                            commit("in", "1", infor, "");
                        }
                    }
                });
            }

            @Override
            public void jujue(VisitInfor infor, int postion) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拒绝进行接见", "确定", "取消", new MyAlertDialog.Callback() {
                    @Override
                    public void onresult(boolean isok) {
                        if (isok) { //确定拒绝接见
                            // Refusal does not commit here; showBottom collects a reason and then
                            // calls commit with type "in" and status "2".
                            showBottom(infor);
                        }
                    }
                });
            }

            @Override
            public void fangxing(VisitInfor infor, int postion) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确定进行放行", "确定", "取消", new MyAlertDialog.Callback() {
                    @Override
                    public void onresult(boolean isok) {
                        if (isok) { //确定放行
                            // Release is type "out" with status "1".
                            commit("out", "1", infor, "");
                        }
                    }
                });
            }

            @Override
            public void item(VisitInfor infor, int postion) {
                Intent intent = new Intent(context,VisitDeails.class);
                intent.putExtra("infor",  infor);
                intent.putExtra("func",  modulekey);
                intent.putExtra("userinfor",  userInfor);
                // Starting for a result lets onActivityResult reload the list when the details
                // screen reports a change.
                startActivityForResult(intent,DEAILS_RESULT);
            }
        });
        swi.setOnRefreshListener(() -> {
            // The list is cleared before getdata because its callback appends rather than
            // replaces.
            index = 0;
            list.clear();
            getdata();
        });
        getdata();
        CodeInfor codeInfor = new CodeInfor();
        codeInfor.setCodeALLID("1");
        codeInfor.setCodeAllName("不在学校");
        listbootm.add(codeInfor);

        CodeInfor codeInfor1 = new CodeInfor();
        codeInfor1.setCodeALLID("1");
        codeInfor1.setCodeAllName("外出办事");
        listbootm.add(codeInfor1);

        CodeInfor codeInfor2 = new CodeInfor();
        codeInfor2.setCodeALLID("1");
        codeInfor2.setCodeAllName("外出开会");
        listbootm.add(codeInfor2);

        CodeInfor codeInfor3 = new CodeInfor();
        codeInfor3.setCodeALLID("1");
        codeInfor3.setCodeAllName("拒绝接见");
        listbootm.add(codeInfor3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the details screen triggers a reload; cancelling leaves the list
        // as it is.
        if(requestCode == DEAILS_RESULT &&resultCode == RESULT_OK){
            index = 0;
            list.clear();
            getdata();
        }
    }

    /**
     * Posts the user's keys, the module key, index and size, plus two empty fields, to
     * GetMyVisit2; the form field names come from GetMyVisit2_Arr by position.
     */
    private void getdata() {
        showdialog("正在获取数据...");
        //调用接口
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetMyVisit2_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetMyVisit2_Arr[1], modulekey)
                .add(OkHttpConstparas.GetMyVisit2_Arr[2], index + "")
                .add(OkHttpConstparas.GetMyVisit2_Arr[3], size + "")
                .add(OkHttpConstparas.GetMyVisit2_Arr[4], userInfor.getTeaKey())
                .add(OkHttpConstparas.GetMyVisit2_Arr[5], "")
                .add(OkHttpConstparas.GetMyVisit2_Arr[6], "")
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMyVisit2, formBody, new OkHttpNetWork.OkhttpCallback() {
            @Override
            public void callresult(boolean sucess, String code, String msg, String response) {
                // The dialog and the refresh spinner are stopped on every outcome, not just on
                // success.
                dismissDialog();
                swi.setRefreshing(false);
                // Only code "0" is parsed: the response is a JSON array of VisitInfor that is
                // appended to list.
                if (code.equals("0")) {
                    Gson gson = new Gson();
                    List<VisitInfor> data = gson.fromJson(response, new TypeToken<List<VisitInfor>>() {
                    }.getType());
                    if (data != null)
                        list.addAll(data);
                }
                // The list is redrawn even on failure, so a failed reload after a clear shows an
                // empty list.
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
            }
        }, context, true);
    }

    /**
     * Sends a state change for one visit and, on success, mirrors it on the local item instead of
     * refetching; type is "in" or "out", status "1" or "2", and reason is empty except when
     * refusing.
     */
    public void commit(String type, String status, VisitInfor visitInfor, String reason) {

        VisitNetwork.Getinstace().UpdateVisit(context, userInfor.getRelKey(), modulekey, visitInfor.getKey(), type, status, reason, new VisitNetwork.Callback() {
            @Override
            public void start() {
                showdialog("请稍等...");
            }

            @Override
            public void sucess(String data) {
                dismissDialog();
                Log.i("hcc", "data" + data);
                // For example, accept sets the in state to "1" and the out state to "0", refuse
                // sets the in state to "2", and release sets the out state to "1"; any other
                // combination changes nothing but still redraws.
                if (type.equals("in") && status.equals("1")) { //接见
                    visitInfor.setInState("1");
                    visitInfor.setInStateText("正在接见");
                    visitInfor.setOutState("0");
                } else if (type.equals("in") && status.equals("2")) {//拒绝接见
                    visitInfor.setInState("2");
                    visitInfor.setInStateText("拒绝接见");
                } else if (type.equals("out") && status.equals("1")) {//放行
                    visitInfor.setOutState("1");
                    visitInfor.setOutStateText("已放行");
                }
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();

            }

            @Override
            public void fail(String code, String msg) {
                dismissDialog();
                Log.i("hcc", "data" + msg);
            }
        });

    }

    /**
     * Shows the reason sheet; the chosen entry's name becomes the refusal reason and its position
     * is ignored.
     */
    public void showBottom(VisitInfor visitInfor) {
        TypeBottom.getInstance().typeview3list(context, getSupportFragmentManager(), listbootm, new TypeBottom.getcodeInfor() {
            @Override
            public void getcodeinfor(CodeInfor codeInfor, int possion) {
                commit("in", "2", visitInfor, codeInfor.getCodeAllName());
            }
        });
    }

    /**
     * Must run before initivew, which uses recy and swi.
     */
    private void bindView(View v) {

        recy = (RecyclerView) v.findViewById(R.id.recy);
        swi = (SwipeRefreshLayout) v.findViewById(R.id.swi);
    }
}
