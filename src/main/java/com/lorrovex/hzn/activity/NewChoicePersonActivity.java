/*
 * Lets the user pick one person from a searchable, server-side paged list and returns that person
 * to the caller as the "infor" result extra. getdata posts the query text with the page index and
 * size. Page 0 replaces the list and later pages are appended to it. Typing in the search box
 * restarts at page 0. The scroll listener loads the next page when the previous page came back
 * full and the list is idle at its bottom.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NewChoicePerosnAdpter;
import com.lorrovex.hzn.bean.ChatPersoninfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewChoicePersonActivity extends BaseActivity {

    private EditText queryEdit;
    private ImageView queryDelete;
    private RecyclerView recy;
    Context context;
    UserInfor userInfor;
    String querystr = "";
    /**
     * Zero-based page number sent with each request; size is the page length of 99 rows.
     */
    int index = 0;
    int size = 99;

    /**
     * Sent as the person-type filter; it stays empty here.
     */
    String personType = "";

    List<ChatPersoninfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newchoice_person);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        initview();
        getdata(true);
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });

        setGoneAdd(false, false, "");
        setTitle("选择人员");
        recy.setLayoutManager(new LinearLayoutManager(context));

        NewChoicePerosnAdpter adpter = new NewChoicePerosnAdpter(context, list, new NewChoicePerosnAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int postion, ChatPersoninfor personinfor) {
                // Only rows whose check flag is true are returned to the caller; taps on other
                // rows do nothing.
                if (personinfor.getCheck() != null && personinfor.getCheck()) {
                    setResult(RESULT_OK, new Intent().putExtra("infor", personinfor));
                    finish();
                }
            }
        });
        recy.setAdapter(adpter);

        recy.addOnScrollListener(onScrollListener);

        queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit resets paging and fetches without the blocking dialog, so typing is
                // not interrupted. The list is cleared only when the page-0 response arrives.
                index = 0;
                querystr = editable.toString();
                getdata(false);
            }
        });

    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A further page is requested only if every page so far came back full. After page 0
            // returns 99 rows, 99 equals 99 + 0 * 99 and index moves to 1. If page 1 then returns
            // 40 rows, the total of 139 never equals 198 and paging stops.
            if (list.size() == size + index * size && newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {
                    index++;
                    getdata(true);
                }
            }
        }
    };

    private void getdata(Boolean isDilog) {
        if (isDilog) {
            showdialog("正在获取数据...");
        }

        NetworkRequest request = new NetworkRequest();
        request.setAction(4);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a4);
        // Value order follows NetworkConstant.Data_a4: relation key, query, an empty value, person
        // type, page index, page size and two empty values, all as strings.
        request.setValues(new String[]{userInfor.getRelKey(), querystr, "", personType, index + "", size + "", "", ""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int action, String strData) {
                dismissDialog();
                if (action == 0) {
                    try {
                        JSONObject object = new JSONObject(strData);
                        JSONObject jsonObject = object.getJSONObject("data");
                        JSONArray array = jsonObject.getJSONArray("list");

                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ChatPersoninfor>>() {
                        }.getType();
                        List<ChatPersoninfor> data = gson.fromJson(array.toString(), type);

                        // The list is cleared only once a page-0 response arrives, so the old rows
                        // stay visible while a new search is in flight.
                        if (index == 0) {
                            list.clear();
                        }

                        if (data != null) {
                            list.addAll(data);
                        }
                    } catch (JSONException e) {
                        // On a parse error or a non-zero action the list keeps its previous rows,
                        // and the refresh below simply redraws them.
                        e.printStackTrace();
                    }

                }
                Log.i("hcc", "list==" + list.size());
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request, this.getLifecycle());
    }

    private void bindView(View view) {
        queryEdit = view.findViewById(R.id.query_edit);
        queryDelete = view.findViewById(R.id.query_delete);
        recy = view.findViewById(R.id.recy);
    }
}
