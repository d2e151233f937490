/*
 * Shows the entries of one growth category for a student. A horizontal strip of summary chips
 * (recy1) acts as a single-choice filter, and a vertical list of entries (recy2) is loaded in
 * pages. The student key, category type and title arrive as intent extras. getalldata posts a
 * Growth action 1 request for the current page and filter; page 0 first empties the list, and
 * later pages append. Picking a chip sets category and reloads from page 0, and stopping a scroll
 * at the bottom asks for the next page.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ItemItemInforTongjiAdpter;
import com.lorrovex.hzn.adapter.StudentGrowDeailsAdpter;
import com.lorrovex.hzn.bean.StudentGrowItemInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentGrowDeailsActivity extends BaseActivity {
    /**
     * index is the zero-based page number and size the page length; both are sent to the server as
     * strings.
     */
    int index = 0, size = 99;
    /**
     * An empty category means no chip is selected and no filter value is sent.
     */
    String category = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_grow_deails);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        stukey = getIntent().getStringExtra("key");
        typeKey = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("title");
        context = this;
        recy1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recy1.setAdapter(new ItemItemInforTongjiAdpter(context, tongjilist));
        ((ItemItemInforTongjiAdpter) Objects.requireNonNull(recy1.getAdapter())).setItemCallback(bean -> {
            // A null check flag counts as unchecked. Tapping a checked chip clears the filter.
            // Tapping any other chip checks it, takes its type as the filter and unchecks every
            // chip whose type and title do not both match it.
            if (bean.getCheck() != null && bean.getCheck()) {
                bean.setCheck(false);
                category = "";
            } else {
                bean.setCheck(true);
                category = bean.getType();
                for (int i = 0; i < tongjilist.size(); i++) {
                    if (!(tongjilist.get(i).getType().equals(bean.getType()) && tongjilist.get(i).getTitle().equals(bean.getTitle()))) {
                        tongjilist.get(i).setCheck(false);
                    }
                }
            }
            // index is reset here, so a new filter reloads from page 0, which clears contentList.
            index = 0;
            getalldata();
            recy1.getAdapter().notifyDataSetChanged();
        });
        recy2.setLayoutManager(new LinearLayoutManager(context));
        recy2.setAdapter(new StudentGrowDeailsAdpter(context, contentList));
        recy2.addOnScrollListener(onscrolllistener);
        getalldata();
        setTitle(name);
        setback(this::finish);
        setGoneAdd(false, false, "");
    }

    List<StudentGrowItemInfor.InfoBean.SummaryBean> tongjilist = new ArrayList<>();
    String stukey;
    String name;
    UserInfor userInfor;
    Context context;
    String typeKey;
    List<StudentGrowItemInfor.InfoBean.ListBeanX> contentList = new ArrayList<>();
    RecyclerView.OnScrollListener onscrolllistener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 当停止滚动 && 最后一个可见的item的索引等于数据集的总数
            super.onScrollStateChanged(recyclerView, newState);
            // A next page is asked for only when every page so far came back full. With size 99
            // and index 0, exactly 99 rows load page 1, while 150 rows mean the end was reached
            // and nothing more is requested.
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (DataUtil.isSlideToBottom(recyclerView)) && (contentList.size() == (size + (index * size)))) {
                index++;
                getalldata();
            }
        }
    };

    private void getalldata() {
        // Clearing before the request makes old rows vanish at once when the filter changes.
        if (index == 0) {
            contentList.clear();
            Objects.requireNonNull(recy2.getAdapter()).notifyDataSetChanged();
        }
        showdialog("正在获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Growth");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Growth_arr_a1);
        // Values pair by position with Growth_arr_a1: relation key, student key, category type,
        // filter, page index, page size.
        request.setValues(new String[]{userInfor.getRelKey(), stukey, typeKey, category, index + "", size + ""});
        request.setCallBack((code, response) -> {
            dismissDialog();
            // Codes 0 and 1 are both parsed as data; any other code shows the response message in
            // a toast.
            if (code == 0 || code == 1) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.getJSONObject("data");
                    Gson mgson = new Gson();
                    StudentGrowItemInfor.InfoBean entry = mgson.fromJson(data.toString(),
                            new TypeToken<StudentGrowItemInfor.InfoBean>() {
                            }.getType());
                    if (entry != null) {
                        // Summary chips are filled only while tongjilist is empty, which means the
                        // first response carrying a summary. Later pages and filter reloads keep
                        // the chips and their check states.
                        if (tongjilist.size() == 0 && entry.getSummary() != null) {
                            tongjilist.addAll(entry.getSummary());
                            Objects.requireNonNull(recy1.getAdapter()).notifyDataSetChanged();
                        }
                        if (entry.getList() != null) {
                            contentList.addAll(entry.getList());
                            Objects.requireNonNull(recy2.getAdapter()).notifyDataSetChanged();
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.post(request, getLifecycle());
    }


    private RecyclerView recy1;
    private RecyclerView recy2;


    private void bindView(View view) {
        recy1 = (RecyclerView) view.findViewById(R.id.recy1);
        recy2 = (RecyclerView) view.findViewById(R.id.recy2);
    }
}
