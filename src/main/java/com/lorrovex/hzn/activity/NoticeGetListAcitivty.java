/*
 * Lists the receivers of one notice, using the extras "key" and "userinfor", in pages of 20 that
 * load as the user scrolls to the bottom, and supports searching by text. getPersonlist (paged)
 * and query (search) both post forms through OkHttpNetWork and write into the shared list that
 * GetNoticePersonAdpter displays. index, size and isloading hold the shared paging state. query
 * sets size to 9999, and that value serves as the search-mode marker: clearing the search box
 * while size is not 20 reloads the paged list.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.GetNoticePersonAdpter;
import com.lorrovex.hzn.bean.GetNoticePersonInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class NoticeGetListAcitivty extends BaseActivity {
    Context context;
    UserInfor userInfor;
    private EditText edit;
    private TextView commit;
    private RecyclerView recy;
    String messageKey;
    /**
     * Zero-based page number sent with each paged request.
     */
    int index=0;
    /**
     * Page size: 20 while paging and 9999 after a search; the text watcher treats any value other
     * than 20 as "a search result is showing".
     */
    int size =20;
    List<GetNoticePersonInfor> list = new ArrayList<>();
    View.OnClickListener onClickListene = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
         String text = edit.getText().toString();
         // The listener is attached only when the box is non-empty, so this check is a second
         // guard against sending an empty query.
         if (!text.equals("")) {
             query(text);
         }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_getlist);
        bindView(getWindow().getDecorView());
        userInfor = getIntent().getParcelableExtra("userinfor");
        messageKey = getIntent().getStringExtra("key");
        context = this;
        setTitle("接收目标");
        //返回点 实现
        setback(new Onbacklistener() {
            @Override
            public void onback() {     //这里必须有这个方法
                finish();
            }
        });
        setGoneAdd(false, false, "");
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box greys out commit and removes its listener, so it cannot start a
                // search.
                if (s.toString().equals("")) {
                    commit.setTextColor(getResources().getColor(R.color.ziticolor));
                    commit.setBackgroundColor(getResources().getColor(R.color.white_huise));
                    commit.setOnClickListener(null);
                    // This reloads the full list only after a search. query left index at 0, so
                    // the reload replaces the search results with page 0.
                    if (size != 20) {
                        getPersonlist();
                    }
                } else {
                    commit.setTextColor(getResources().getColor(R.color.white));
                    commit.setBackgroundColor(getResources().getColor(R.color.bulue_qian));
                    commit.setOnClickListener(onClickListene);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getPersonlist();
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new GetNoticePersonAdpter(this, list));
        recy.addOnScrollListener(onScrollListener);
    }
    //获取列表
    public void getPersonlist() {
        showdialog("正在获取数据");
        // Resetting size to 20 here is what ends search mode.
        size = 20;
        // Form fields are positional per GetRecivers_Arr: relKey, notice key, page index and page
        // size.
        FormBody form = new FormBody.Builder()
                .add(OkHttpConstparas.GetRecivers_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetRecivers_Arr[1],messageKey)
                .add(OkHttpConstparas.GetRecivers_Arr[2],""+index)
                .add(OkHttpConstparas.GetRecivers_Arr[3],""+size)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetRecivers, form, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String cause, String exception, String data) {
                dismissDialog();
                // Cleared on every response, so the next scroll to the bottom can request another
                // page.
                isloading = false;
                // Page 0 replaces the list; later pages are appended to it.
                if (index == 0) {
                    list.clear();
                }
                Gson gson = new Gson();
                List<GetNoticePersonInfor> infors = gson.fromJson(data, new TypeToken<List<GetNoticePersonInfor>>() {
                }.getType());
                // The adapter is told of every change, so a null parse on page 0 shows the list
                // emptied.
                if (infors!= null) {
                    list.addAll(infors);
                }
                recy.getAdapter().notifyDataSetChanged();
                Log.i("hcc","getdatatada===="+str);
            }
        }, context,true);
    }
    //查询数据
    public void query(String text) {
        showdialog("正在查询数据");
        // With index 0 and size 9999, the scroll check (0+1)*9999 > list.size() holds for any
        // result under 9999 rows, so scrolling only shows the "loaded" toast and never pages a
        // search.
        index =0;
        size=9999;
        FormBody form = new FormBody.Builder()
                .add(OkHttpConstparas.QueryRecivers_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.QueryRecivers_Arr[1],messageKey)
                .add(OkHttpConstparas.QueryRecivers_Arr[2],text)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.QueryRecivers, form, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String cause, String exception, String data) {
                dismissDialog();
                // A search result always replaces the list, including when it parses to null.
                list.clear();
                Gson gson = new Gson();
                List<GetNoticePersonInfor> infors = gson.fromJson(data, new TypeToken<List<GetNoticePersonInfor>>() {
                }.getType());
                if (infors!= null) {
                    list.addAll(infors);
                }

                recy.getAdapter().notifyDataSetChanged();
                Log.i("hcc","getdatatada===="+str);
            }
        }, context,true);
    }
    private Boolean isloading = false;
    //滑到底部时加载下一页
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Blocks a second page request while one is still outstanding.
            if (isloading) {
                return;
            }
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && DataUtil.isSlideToBottom(recyclerView)) {
                // This check detects the last page. Example: with index 0 and size 20, if the list
                // holds 20 rows then 20 > 20 is false and page 1 is fetched. If it holds 15 rows,
                // 20 > 15 shows "loaded" and stops.
                if (((index + 1) * size) > (list.size())) {
                    Toasty.info(context, "数据加载完毕").show();
                    return;
                }
                // Set before the request is sent; getPersonlist's callback clears it.
                isloading = true;
                index = index +1;
                getPersonlist();
            }
        }
    };
    private void bindView(View v){
        edit = v.findViewById(R.id.edit);
        commit = v.findViewById(R.id.commit);
        recy = v.findViewById(R.id.recy);
    }
}
