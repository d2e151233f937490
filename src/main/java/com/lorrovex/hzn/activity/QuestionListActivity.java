/*
 * Shows a paged list of forms of one type for the current user's teacher key. onCreate reads the
 * "func" extra for the title and the "type" extra for the filter, attaches the scroll listener,
 * and initview binds an adapter over inforList before loading the first page. getQuestionList
 * clears inforList when index is 0 and otherwise appends each page to it. The scroll listener
 * advances index when the list stops at the bottom, and a 101 result from a child screen resets to
 * page 0.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.QuestionTianListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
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

public class QuestionListActivity extends BaseActivity {
    RecyclerView recy;
    TextView choiceTypeName;
    LinearLayout choiceTypeLine;
    Context context;
    UserInfor userInfor;
    FunctionInfor func;
    /**
     * The "01" default is overwritten in onCreate by the "type" extra, which is null when the
     * caller sent none.
     */
    String curQuestionType = "01";
    List<CodeInfor> typenList = new ArrayList<>();
    /**
     * The adapter's backing list is only changed in place with clear and addAll, each followed by
     * notifyDataSetChanged.
     */
    List<QuestionNetInfor> inforList = new ArrayList<>();
    /**
     * index is the zero-based page number and size is the page length, both sent with every
     * request.
     */
    int index = 0;
    int size = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_list);
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        func = getIntent().getParcelableExtra("func");
        curQuestionType = getIntent().getStringExtra("type");
        recy.addOnScrollListener(onscrolllistener);
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
        setTitle(func.getModuleTitle());
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new QuestionTianListAdpter(inforList, QuestionListActivity.this, "0"));
        getQuestionList();
    }


    private void getQuestionList() {
        // Only a first-page load clears old rows; later pages are appended after them.
        if(index == 0){
            inforList.clear();
            recy.getAdapter().notifyDataSetChanged();
        }
        showdialog("正在获取数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Form");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Form_arr_a0);
        // Unlike the type-choice screen, this request also passes the user's teacher key as the
        // fourth value.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), curQuestionType, "", userInfor.getTeaKey(), index + "", size + ""});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int status, String result) {
                dismissDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (status == 0) {
                        JSONObject data = object.getJSONObject("data");
                        JSONArray jsonArray = data.getJSONArray("list");
                        List<QuestionNetInfor> inforList22 = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<QuestionNetInfor>>() {
                        }.getType());
                        if (inforList22 != null) {
                            inforList.addAll(inforList22);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(context, "获取失败").show();
                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both operands are booleans, so this is a plain AND; a successful child screen reloads
        // from page 0.
        if (requestCode == 101 & resultCode == RESULT_OK) {
            index = 0;
            getQuestionList();
        }

    }

    private void bindView(View view) {
        recy = ((RecyclerView) view.findViewById(R.id.recy));
        choiceTypeName = ((TextView) view.findViewById(R.id.choice_type_name));
        choiceTypeLine = ((LinearLayout) view.findViewById(R.id.choice_type_line));
    }

    /**
     * Uses inforList.size() to tell whether another page may exist, which also stops a second
     * request while one is pending.
     */
    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // 停止滚动
                boolean isSignificantDelta = DataUtil.isSlideToBottom(recyclerView);

                if (isSignificantDelta) {
                    // only load the next page when the current one came back full
                    if (inforList.size() == (size + (index * size))) {
                        // After page 0 returns 20 rows, 20 == 20 + 0*20, so index becomes 1 and
                        // page 1 is fetched. Further idle scrolls now need 40 rows and are ignored
                        // until that page arrives, and if page 1 brings only 15 rows, 35 != 40 and
                        // loading stops.
                        index = index + 1;
                        getQuestionList();
                    }

                }
            }
        }
    };
}
