/*
 * Shows a paged list of employment records for the module passed in the "func" extra and the
 * logged-in user, fetched by POST and parsed with Gson into the list the adapter shows. onCreate
 * builds the views only when both the module and the user exist. initview then wires the header
 * buttons and swipe refresh and makes the first fetch. Every reload path (search result on request
 * 666, add result on 888, pull-to-refresh) resets index to 0 and calls getdata. getdata's callback
 * attaches the scroll listener that asks for the next index once a full first page arrives.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StuEmplotmentAdpter;
import com.lorrovex.hzn.bean.Employment;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 就业信息
 * */
public class StuEmplomentActivity extends BaseActivity {

    private Context context;
    private RecyclerView recy;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page number sent to the server; 0 is the first page, and only on 0 does the callback clear
     * the list and switch the content view back on.
     */
    private int index =   0;
    /**
     * Page size; a first page of exactly this many rows is the only case that enables scroll
     * paging.
     */
    private int size = 20;
    private List<Employment> list  = new ArrayList<>();
    private FunctionInfor func;
    private UserInfor userInfor;

    private TextView title;
    private ImageView back,add,sousou;
    private LinearLayout nocontent;

    /**
     * Search filter; starts as a new TeaInfor rather than null because getdata reads its key on
     * every request, and is replaced by the record the search screen returns.
     */
    private TeaInfor tea = new TeaInfor();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stu_employment_layout);
        // func supplies the module key sent with every request and the title shown in the header.
        func = getIntent().getParcelableExtra("func");

        if (GetUser.getinstans().getuserinfor()!=null){
            userInfor = GetUser.getinstans().getuserinfor();
        }

        // Views are set up only when both the module extra and the user are present, because
        // getdata dereferences both; otherwise the screen stays blank and nothing is fetched.
        if (func!=null&&userInfor!=null){
            context = this;
            initview();
            setmyhead();
        }
    }
    private void setmyhead() {




        setHead_line(false);
        // The BaseActivity header gets a back action, the module title and a search icon in the
        // add slot that opens the same search screen as the sousou button, on request 666.
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                StuEmplomentActivity.this.finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(true, false, "");
        setaddImage(R.mipmap.serch2);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                Intent intent = new Intent(context, MoveSerchActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("userinfor",userInfor);
                intent.putExtra("isget",true);
                startActivityForResult(intent,666);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result replaces the filter, retitles the screen with the chosen record's A01001
        // value and restarts from an emptied list; notifying before the fetch makes the old rows
        // disappear at once.
        if (requestCode==666&&resultCode==RESULT_OK){
            if (data!=null){
                tea = data.getParcelableExtra("teainfor");
                setTitle("查询"+tea.getA01001());
                index = 0;
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        }

        // Returning from the add screen with RESULT_OK reloads page 0 with the current filter so
        // the new record can appear.
        if (requestCode==888&&resultCode==RESULT_OK){
            index = 0;
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
            getdata();
        }
    }

    private void initview() {

        recy = (RecyclerView)findViewById(R.id.emploment_recy);
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.emploment_swipe);
        nocontent= (LinearLayout)findViewById(R.id.nocotent);
        title = (TextView)findViewById(R.id.stuemployment_org_title);
        back = (ImageView)findViewById(R.id.stuemployment_org_back);
        add = (ImageView)findViewById(R.id.stuemployment_org_sousou2);
        sousou = (ImageView) findViewById(R.id.stuemployment_org_sousou1);

        title.setText(func.getModuleTitle());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(context,AddStuEmploymentActivity.class);
                intent1.putExtra("func",func);
                intent1.putExtra("userinfor",userInfor);
                startActivityForResult(intent1,888);
            }
        });
        sousou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MoveSerchActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("userinfor",userInfor);
                intent.putExtra("isget",true);
                startActivityForResult(intent,666);
            }
        });

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new StuEmplotmentAdpter(list, context));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 0 but does not clear the list here; the callback clears
                // it only when the response has rows, so after an empty or failed response the old
                // rows stay on screen.
                index =0;
                getdata();
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        getdata();
    }

    RecyclerView.OnScrollListener onscrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // newState 0 is RecyclerView.SCROLL_STATE_IDLE: once scrolling stops at the bottom,
            // page index + 1 is requested and its rows are appended.
            if (newState==0&&DataUtil.isSlideToBottom(recyclerView)){
                index++;
                getdata();
            }
        }

    };
    public void getdata() {
        showdialog("正在获取数据");
        // The five fields follow the order of GetWorkHistory_Arr: module key, user RelKey, page
        // index, page size and the search filter key.
        FormBody  body = new FormBody.Builder()
                .add(OkHttpConstparas.GetWorkHistory_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetWorkHistory_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetWorkHistory_Arr[2], "" + index)
                .add(OkHttpConstparas.GetWorkHistory_Arr[3], "" + size)
                .add(OkHttpConstparas.GetWorkHistory_Arr[4], tea.getJHXKEYA())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetWorkHistory, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String message, String docment) {
                // The dialog and the refresh spinner are cleared for every response, including
                // error codes.
                dismissDialog();
                swipeRefreshLayout.setRefreshing(false);
                if (code.equals("0")){
                   List<Employment> list1 = new Gson().fromJson(docment,new TypeToken<List<Employment>>(){}.getType());
                   // An empty or unparsable page changes nothing, so paging just stops adding
                   // rows.
                   if (list1!=null&&list1.size()>0){
                       if (index==0){
                           list.clear();
                       }
                       list.addAll(list1);
                       if (index ==0 ){
                           swipeRefreshLayout.setVisibility(View.VISIBLE);
                           nocontent.setVisibility(View.GONE);
                           // Example: a first page of 20 rows equals size, so more may exist and
                           // scroll paging is enabled; a first page of 12 rows leaves the listener
                           // off.
                           if (list.size()==size){
                               // avoid registering the paging listener more than once
                               recy.removeOnScrollListener(onscrollListener);
                               recy.addOnScrollListener(onscrollListener);
                           }
                       }
                       recy.getAdapter().notifyDataSetChanged();
                   }
                }
            }
        },context,true);
    }
}
