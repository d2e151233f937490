/*
 * Shows a paged, pull-to-refresh list of school cards for the user and code item passed in the
 * intent, and lets the user select cards to cancel them or to send them a message. getdata posts
 * the current page number and page size and fills the shared list field. The adapter, the
 * select-all checkbox and apply all read and change that list through each item's check flag. The
 * title-bar icon toggles an edit mode (ischeck), and the adapter and the bottom bar follow it.
 * Page 0 replaces the list and creates a fresh adapter, while later pages append to the list; a
 * RESULT_OK from the detail screen or a successful cancellation reloads from page 0.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.SchoolBindCardAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.SchoolCardInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 说    明 绑定列表
 */

public class SchoolBindCardActivty extends BaseActivity {
    /**
     * Read from the intent and passed on to every screen opened from here; its relation key is
     * sent with each list request.
     */
    private UserInfor userinfor;
    /**
     * Shared backing list. It is handed to the adapter when page 0 loads, later pages append to
     * it, and apply and the select-all checkbox scan it.
     */
    private List<SchoolCardInfor> list = new ArrayList<>();
    private RecyclerView recy;
    private Context context;
    private SwipeRefreshLayout swi;
    /**
     * Page number sent with each list request, starting at 0. Refresh, a RESULT_OK from the detail
     * screen and a successful cancellation set it back to 0.
     */
    private  int index=0;
    /**
     * Page size, and also the paging threshold: the scroll listener asks for more only once the
     * list holds at least this many items.
     */
    private int size = 20;
    private CheckBox checkbox;
    private LinearLayout bootom;
    private TextView left;
    private TextView right;
    /**
     * Edit mode flag. It is pushed into each new adapter, so a reload keeps the current mode.
     */
    private Boolean ischeck = false;
    CodeInfor codeInfor;
    /**
     * Options for the bottom sheet opened from an item's call button; onCreate builds it once.
     */
    private List<CodeInfor> calllist;
    private List<CodeInfor> classlist;
    private LinearLayout bindcard_chocie_line;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_bindcard_layout);
        context = this;
        userinfor = getIntent().getParcelableExtra("userinfor");
        // getdata reads this item's id on every request, and its name sets the title on the next
        // line, so the intent must carry it.
        codeInfor = getIntent().getParcelableExtra("infor");
        setTitle(codeInfor.getCodeAllName());
        swi = findViewById(R.id.bindcard_swi);
        recy = findViewById(R.id.bindcard_recy);
        checkbox = findViewById(R.id.bindcard_check);
        bootom = findViewById(R.id.school_bottom);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        left = findViewById(R.id.school_left);
        right = findViewById(R.id.school_right);
        bindcard_chocie_line = findViewById(R.id.bindcard_chocie_line);
        bindcard_chocie_line.setVisibility(View.GONE);
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(true,false,"");
        setaddImage(R.mipmap.schoolcard_edit);
        setaddImagelistener(new OnaddImagelistener() {
            @Override
            public void onaddImage() {
                // Entering edit mode swaps the icon, tells the adapter, and shows the select-all
                // checkbox and the bottom bar that holds the two action buttons.
                if(!ischeck){
                    ischeck = true;
                    setaddImage(R.mipmap.chacha);
                    // The adapter exists only after the first non-empty page has loaded, so the
                    // mode can be toggled before there is anything to update.
                    if(recy.getAdapter()!=null){
                        ((SchoolBindCardAdpter)recy.getAdapter()).setischeck(ischeck);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                    checkbox.setVisibility(View.VISIBLE);
                    bootom.setVisibility(View.VISIBLE);
                }else {
                    ischeck = false;
                    setaddImage(R.mipmap.schoolcard_edit);
                    if(recy.getAdapter()!=null){
                        ((SchoolBindCardAdpter)recy.getAdapter()).setischeck(ischeck);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                    // The checkbox is hidden with INVISIBLE, so it keeps its layout space, while
                    // the bottom bar is removed with GONE; the item check flags are left as they
                    // are.
                    checkbox.setVisibility(View.INVISIBLE);
                    bootom.setVisibility(View.GONE);
                }
            }
        });
        //滑动监听
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with size 20, the first page leaves 20 items in the list, so stopping
                // at the bottom raises index to 1 and requests the next page. A first page of 12
                // items never triggers paging.
                if(list.size()>=size){
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){
                        if(DataUtil.isSlideToBottom(recyclerView)){
                            index++;
                            getdata();
                        }
                    }
                }
            }
        });
        //下拉监听
        swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Only the page number is reset here. getdata clears the list once a non-empty page
               // 0 comes back, so the old rows stay visible until then.
               index =0;
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies to every loaded item, across all pages loaded so far.
                for (int h = 0; h < list.size(); h++) {
                    list.get(h).setIscheck(isChecked);
                }
                if(recy.getAdapter()!=null){
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        });

        calllist =new ArrayList<>();
        // This local shadows the codeInfor field only inside onCreate; getdata still uses the
        // field read from the intent.
        CodeInfor codeInfor = new CodeInfor();
        // setcalllistener compares the chosen option against these two ids.
        codeInfor.setCodeALLID("tel");
        codeInfor.setCodeAllName("当前位置");
        calllist.add(codeInfor);
        CodeInfor codeInfor1 = new CodeInfor();
        codeInfor1.setCodeALLID("videocall");
        codeInfor1.setCodeAllName("历史轨迹");
        calllist.add(codeInfor1);
        // The left button passes "1", which opens the message screen; the right button passes "0",
        // which cancels the selected cards after a confirmation.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply("1");
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply("0");
            }
        });
        getdata();
    }
    /**
     * Posts the relation key, the item's code id, a constant "1", the page number and the page
     * size. The callback stops the refresh spinner and dismisses the progress dialog before it
     * checks the result code.
     */
    private void getdata() {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetElecList_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.GetElecList_Arr[1],codeInfor.getCodeALLID())
                .add(OkHttpConstparas.GetElecList_Arr[2],"1")
                .add(OkHttpConstparas.GetElecList_Arr[3],""+index)
                .add(OkHttpConstparas.GetElecList_Arr[4],""+size)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetElecList,body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String response, String code, String message, String data) {
                swi.setRefreshing(false);
                dismissDialog();
                // Only code "0" is handled; any other code just ends the spinner and the dialog.
                if(code.equals("0")){
                    List<SchoolCardInfor> list_net = new Gson().fromJson(data, new TypeToken<List<SchoolCardInfor>>(){}.getType());
                    if(list_net!=null&&list_net.size()>0){
                        // The list is cleared only after a non-empty page 0 arrives, so an empty
                        // or failed refresh keeps the previous rows.
                        if(index ==0){
                            list.clear();
                        }
                        list.addAll(list_net);
                        if(index ==0){
                            swi.setVisibility(View.VISIBLE);
                            // A new adapter is built only for page 0. It wraps the same list
                            // object and carries the current edit flag; later pages reuse it.
                            recy.setAdapter(new SchoolBindCardAdpter(list,context).setischeck(ischeck));
                            ((SchoolBindCardAdpter)recy.getAdapter())
                                    .SetItemlistener(new SchoolBindCardAdpter.Itemlistener() {
                                        @Override
                                        public void setitemlistener(SchoolCardInfor schoolCardInfor,int p) {
                                            Intent intent = new Intent(context, SchoolCardXiangqingActivity.class);
                                            intent.putExtra("infor",schoolCardInfor);
                                            intent.putExtra("userinfor",userinfor);
                                            // onActivityResult checks request code 105 to reload
                                            // the list after the detail screen reports RESULT_OK.
                                            startActivityForResult(intent,105);
                                        }

                                        @Override
                                        public void setcalllistener(SchoolCardInfor schoolCardInfor,int p) {
                                            TypeBottom.getInstance().typeview3list(context, getSupportFragmentManager(),calllist, new TypeBottom.getcodeInfor() {
                                                @Override
                                                public void getcodeinfor(CodeInfor codeInfor, int p) {
                                                    // Both options currently show the same info toast.
                                                    if(codeInfor.getCodeALLID().equals("tel")){
                                                        Toasty.info(context,"即将开放").show();
                                                    }else  if(codeInfor.getCodeALLID().equals("videocall")){
                                                        Toasty.info(context,"即将开放").show();
                                                    }

                                                }
                                            });

                                        }

                                        @Override
                                        public void setchcklistener(SchoolCardInfor schoolCardInfor,int p) {
                                            // A null flag counts as unchecked, so the first tap
                                            // checks the item.
                                            if(schoolCardInfor.getIscheck()!=null&&schoolCardInfor.getIscheck()){
                                                schoolCardInfor.setIscheck(false);
                                            }else {
                                                schoolCardInfor.setIscheck(true);
                                            }
                                            recy.getAdapter().notifyDataSetChanged();
                                        }

                                        @Override
                                        public void setimagelistener(View v,String uri) {
                                            Intent intent = new Intent(context, BigPicActivity.class);
                                            intent.putExtra("uri",uri);
                                            intent.putExtra("type","person");
                                            try {
                                                // Shared-element transition keyed on the tapped view
                                                // and the transition name "123". If building or
                                                // starting it throws, the image screen opens without
                                                // animation.
                                                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(SchoolBindCardActivty.this,
                                                        v, "123");
                                                ActivityCompat.startActivity(context, intent, options.toBundle());
                                            }catch (Exception e){
                                                startActivity(intent);
                                            }

                                        }
                                    });
                        }
                    }else {
                        // An empty or null page leaves the list untouched and only shows this
                        // toast.
                        Toasty.info(context,"数据加载完毕").show();
                    }
                }
            }
        },context, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets to page 0 and clears the list before reloading, so the edited card shows fresh
        // data.
        if(requestCode ==105&&resultCode ==RESULT_OK){
            index = 0;
            list.clear();
            getdata();
        }
    }

    /**
     * Collects the checked items of the loaded list and their keys joined by commas. "0" cancels
     * those cards after confirmation, and any other value opens the message screen with the
     * selected items. Example: checked items with keys K1 and K3 give "K1,K3".
     */
    public void apply(String istrue) {
        if (list != null && list.size() > 0) {
            List<SchoolCardInfor> list_xp = new ArrayList<>();
            String elecList = "";
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getIscheck()!=null&&list.get(i).getIscheck()){
                    list_xp.add(list.get(i));
                    // The first key goes in without a leading comma; each later key is prefixed
                    // with one.
                    if(elecList.equals("")){
                        elecList =list.get(i).getElecKey();
                    }else {
                        elecList = elecList+","+list.get(i).getElecKey();
                    }
                }
            }
            if(istrue.equals("0")){
                if(!elecList.equals("")){
                    // The anonymous callback can only capture an effectively final variable, and
                    // elecList is reassigned in the loop, so it is copied here.
                    String finalElecList = elecList;
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否注销校牌",
                            "确定", "取消",
                            new MyAlertDialog.RecallChoice() {
                                @Override
                                public void recall(Boolean is) {
                                    if(is){
                                        showdialog("正在上传数据");
                                        FormBody body = new FormBody.Builder()
                                                .add(OkHttpConstparas.CancellationECard_Arr[0],finalElecList)
                                                .build();
                                        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(
                                                OkHttpConstparas.CancellationECard,body, new OkHttpNetWork.ReturnStr() {
                                                    @Override
                                                    public void setStr(String response, String code, String message, String data) {
                                                        dismissDialog();
                                                        if(code.equals("0")){
                                                            Toasty.success(context,message).show();
                                                            // A successful cancellation clears the list and
                                                            // reloads from page 0, so cancelled cards disappear.
                                                            index = 0;
                                                            list.clear();
                                                            recy.getAdapter().notifyDataSetChanged();
                                                            getdata();
                                                        }else {
                                                            Toasty.info(context,message).show();
                                                        }
                                                    }
                                                },context, true);
                                    }
                                }
                            });
                }else {
                    Toasty.info(context,"请选择至少一个目标").show();
                }
            }else {
                // Reached for any value other than "0".
                if(list_xp.size()>0){
                    Intent intent = new Intent(context, SchoolCradLiuyanActivty.class);
                    // list_xp is created as an ArrayList, so this cast holds.
                    intent.putParcelableArrayListExtra("list",( ArrayList<? extends Parcelable>) list_xp);
                    intent.putExtra("userinfor",userinfor);
                    startActivity(intent);
                }else {
                    Toasty.info(context,"请选择至少一个目标").show();
                }
            }

        }else {
            // Shown when nothing has loaded yet, before any selection is checked.
            Toasty.info(context,"当前没有数据").show();
        }
    }

}
