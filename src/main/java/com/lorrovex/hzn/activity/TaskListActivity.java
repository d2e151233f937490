/*
 * Paged, searchable homework list. getdata posts the search text, the category type, the
 * zero-based page index and a page size of 20. The answer to page 0 replaces the list, and later
 * pages append to it. The scroll listener asks for the next page only at the bottom, while idle
 * and not loading, and only if every page so far came back full. A search edit or a return from
 * AddTaskActivity resets to page 0. requestSeq makes only the newest request's answer count.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.TaskListAdpter;
import com.lorrovex.hzn.baselmodule.HeBaseActivity;
import com.lorrovex.hzn.bean.TaskInfor;
import com.lorrovex.hzn.databinding.TaskListBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 作业信息：按关键字搜索的作业列表，"type" 选作业类别；可发布作业，点作业看学生完成情况。
 * The layout has its own title bar, so this screen does not use BaseActivity's header.
 */
public class TaskListActivity extends HeBaseActivity {

    private static final int REQUEST_ADD = 101;

    private TaskListBinding binding;
    private Context context;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Defaults to "02" and is replaced by the "type" extra when one is given; it is sent unchanged
     * with every request.
     */
    private String type = "02";
    private final List<TaskInfor> list = new ArrayList<>();
    /**
     * Zero-based page number sent to the server; the answer's callback reads it to decide between
     * replacing and appending.
     */
    private int index = 0;
    private final int size = 20;
    /**
     * Set when a request goes out and cleared only by the answer to the newest request, so the
     * scroll listener cannot stack page loads.
     */
    private boolean loading = false;
    /**
     * Each request takes the next number, and a callback whose number is no longer the latest
     * returns at once. For example, typing "a" then "ab" sends requests 1 and 2; if 1 answers
     * last, it is dropped and cannot overwrite the "ab" results.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaskListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        func = getIntent().getParcelableExtra("func");
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        binding.heyunHeadTitle.setText(func != null ? func.getModuleTitle() : "作业信息");
        binding.heyunHeadAddImage.setVisibility(View.GONE);
        binding.heyunHeadAddText.setVisibility(View.GONE);
        binding.heyunHeadBack.setOnClickListener(v -> finish());
        binding.tasklistPushTask.setOnClickListener(v ->
                startActivityForResult(new Intent(context, AddTaskActivity.class).putExtra("func", func), REQUEST_ADD));
        binding.taskRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.taskRecy.setAdapter(new TaskListAdpter(context, list));
        binding.taskRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When page 0 returns 20 items, 20 == (0+1)*20, so reaching the bottom loads page
                // 1. If page 1 then returns 15, 35 != 40 and no further page is requested.
                // canScrollVertically(1) being false means the list is at its bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading
                        && list.size() == (index + 1) * size && !recyclerView.canScrollVertically(1)) {
                    index++;
                    getdata();
                }
            }
        });
        binding.heyunHeadEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TaskListAdpter) binding.taskRecy.getAdapter()).setquery(s.toString());
                // Going back to page 0 makes the callback clear the list instead of appending.
                index = 0;
                getdata();
            }
        });
        getdata();
    }

    /**
     * 获取作业列表
     */
    private void getdata() {
        loading = true;
        final int seq = ++requestSeq;
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("HomeWork");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.HomeWork_arr_a1);
        // Values match the HomeWork_arr_a1 keys by position; the search text is read from the box
        // at send time, untrimmed.
        request.setValues(new String[]{userInfor.getRelKey(), binding.heyunHeadEdit.getText().toString(), type, index + "", size + ""});
        request.setCallBack((code, response) -> {
            if (seq != requestSeq) {
                return;
            }
            loading = false;
            // Clearing happens in the callback rather than before the request, so old rows stay
            // visible until the answer arrives. A failed first page still clears, which shows the
            // empty view.
            if (index == 0) {
                list.clear();
            }
            if (code == 0) {
                try {
                    JSONArray array = new JSONObject(response).getJSONObject("data").getJSONArray("list");
                    List<TaskInfor> infors = new Gson().fromJson(array.toString(), new TypeToken<List<TaskInfor>>() {
                    }.getType());
                    if (infors != null) {
                        list.addAll(infors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (index == 0) {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            binding.nocontent.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.taskRecy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the add screen reloads from page 0, including a cancel.
        if (requestCode == REQUEST_ADD) {
            index = 0;
            getdata();
        }
    }
}
