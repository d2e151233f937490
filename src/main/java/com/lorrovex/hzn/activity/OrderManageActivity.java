/*
 * Shows a paged list of orders for one selected enterprise, along with the total and today's
 * amounts, and lets the user switch enterprise, filter the list, open related screens and look up
 * a paid order by scanning a QR code. onCreate reads the stored enterprises from the local
 * database, puts a synthetic "all" entry with an empty key in front, binds the views and loads
 * page 0. Every reload goes through loadData. It sends the current enterprise, the committed
 * filter values and the page number, then appends the returned orders to the list the adapter
 * shares. Picking an enterprise, committing the filter panel or returning from the add-order
 * screen resets the page index to 0 before reloading, and scrolling to the bottom asks for the
 * next page.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.tooltip.dialog.BubbleDialog;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManagerV;
import com.example.skapplication.Network.base.BaseObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarelia.spannablex.Span;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.EnterpriseAapter;
import com.lorrovex.hzn.adapter.OrderManageListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.OrderManageInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.QRCodeScanActivity;
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup;
import com.lorrovex.hzn.utils.CharacterParser;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.RxUtils;
import com.lorrovex.hzn.utils.TypeBottom;
import com.king.camera.scan.CameraScan;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderManageActivity extends BaseActivity{

    /**
     * Request code for the scanner screen; it is kept apart from the 101 (organisation chooser)
     * and 102 (add order) codes that onActivityResult also dispatches on.
     */
    private static final int QR_ORDER_SCAN = 403;
    /**
     * Slide animations loaded once in initview and shared by both the enterprise panel and the
     * filter panel.
     */
    Animation top_in,top_out;
    Context context;
    /**
     * Enterprise the list is currently loaded for. It starts as the synthetic "all" entry, whose
     * key is empty, and isgetschool treats that as "nothing chosen".
     */
    EnterpriseInfor checkEnterprise;
    TextView orderAllmoney,orderTodaymoney,orderQueryOrgText,orderQueryPlayText,
            orderQueryCommitText,orderQueryStartText,orderQueryEndText,orderManageQueryText;
    RecyclerView orderRecy,choiceSchoolRecy;
    /**
     * listenterprise is the list the enterprise adapter holds and the search box rewrites in
     * place; listEnterpriseAll is the full copy it is refilled from.
     */
    List<EnterpriseInfor> listenterprise=new ArrayList<>(),listEnterpriseAll=new ArrayList<>();
    LinearLayout orderManageAddLine,orderManageSetingLine,orderManageTongjiLine;
    TextView orderManageQueryBg,orderManageChoiceSchoolBg;
    LinearLayout orderAddLine;
    RelativeLayout orderQueryRelative,choiceRelative;
    EditText choiceSchoolEdit;
    /**
     * Orders shown by OrderManageListAdpter; loadData clears it on page 0 and appends to it on
     * later pages, so the adapter always sees the same instance.
     */
    List<OrderManageInfor> list=new ArrayList<>();
    OrderManageListAdpter adapter;
    List<CodeInfor> playList =new ArrayList<>();
    /**
     * Filter picks that are still pending; they only reach the request when the commit button
     * copies them into org_value, data_value and type_text.
     */
    CodeInfor item_org,item_stu,item_play;
    String item_start,item_end;
    /**
     * index is the zero-based page number sent to the server and size is the page length, so page
     * n covers items n*20 to n*20+19.
     */
    int index=0,size=20;
    /**
     * Committed filter values sent by loadData; all start empty, which asks for no filtering.
     */
    String org_value="",data_value="",start_value="",end_value="",type_text="";
    UserInfor userInfor;
    /**
     * Tracks whether the enterprise panel is open; setschoolUI flips it on every call, so every
     * open and close must go through that method to keep the arrow icon and panel in step.
     */
    Boolean ishowScholl = false;
    Boolean isquery = false;
    ImageView orderBack,orderAdd;
    TextView orderTitle;
    // Assigned only by the ButterKnife binder OrderManageActivity_ViewBinding; bindView fills the fields above.
    TextView orderManageAllmoney,orderManageTodaymoney,orderManageQueryOrgText,orderManageQueryStartText,
            orderManageQueryEndText,orderManageQueryPlayText,orderManageQueryCommitText;
    RecyclerView orderManageRecy,orderManageChoiceSchoolRecy;
    RelativeLayout orderManageQueryRelative,orderManageChoiceSchoolRelative;
    EditText orderManageChoiceSchoolEdit;
    LinearLayout orderManageQueryLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_manage_layout);
        // Views must be bound before initview and loadData touch them.
        bindView(getWindow().getDecorView());
        // userInfor must be set before loadData, which sends its relKey first.
        userInfor= GetUser.getinstans().getuserinfor();
        context=this;
        //初始化所有企业
        listenterprise= GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().queryBuilder().list();
        //手动添加一条"全部"
        EnterpriseInfor enterpriseInfor=new EnterpriseInfor();
        enterpriseInfor.setEnterpriseKey("");
        enterpriseInfor.setEnterpriseName("全部企业");
        //默认选择全部
        checkEnterprise=enterpriseInfor;
        // The synthetic entry goes in at position 0, so it heads the list, and the full copy is
        // taken after the insert so clearing the search box restores it too.
        listenterprise.add(0,enterpriseInfor);
        listEnterpriseAll.addAll(listenterprise);
        initview();
        loadData();
    }
    private void initview() {
        setHead_line(false);
        setStatusBarCompat(R.color.order_blue);
        //列表
        orderRecy.setLayoutManager(new LinearLayoutManager(context));
        adapter=new OrderManageListAdpter(context,list);
        orderRecy.setAdapter(adapter);
        // The scroll listener drives paging by calling loadData for the next page.
        orderRecy.addOnScrollListener(onscrollListener);
        //企业列表
        choiceSchoolRecy.setLayoutManager(new LinearLayoutManager(context));
        choiceSchoolRecy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        if(listenterprise!=null){
            choiceSchoolRecy.setAdapter(new EnterpriseAapter(listenterprise,context));
            ((EnterpriseAapter)choiceSchoolRecy.getAdapter()).setItemlistener(new EnterpriseAapter.Itemlistener() {
                @Override
                public void getitemlistener(EnterpriseInfor enterpriseInfor, int position) {
                    // A tap happens while the panel is open, so setschoolUI here closes it. The
                    // page index is reset because the new enterprise's list starts from page 0.
                    checkEnterprise=enterpriseInfor;
                    setschoolUI();
                    orderTitle.setText(checkEnterprise.getEnterpriseName());
                    index=0;
                    loadData();
                }
            });
        }

        top_in = AnimationUtils.loadAnimation(context,R.anim.top_in);
        top_out = AnimationUtils.loadAnimation(context,R.anim.top_out2);

        // Fetched once and captured by the watcher so each keystroke reuses the same parser.
        final CharacterParser instance = CharacterParser.getInstance();

        choiceSchoolEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering rewrites the adapter's own list rather than swapping adapters. An
                // empty query restores every entry, including "all".
                listenterprise.clear();
                if(TextUtils.isEmpty(s.toString())){
                    listenterprise.addAll(listEnterpriseAll);
                }else{
                    for (EnterpriseInfor enterprise:listEnterpriseAll){
                        String name=enterprise.getEnterpriseName();
                        // A name matches if it contains the typed text anywhere, or if the string
                        // getSelling returns for it starts with the typed text.
                        if(name.indexOf(s.toString()) != -1 || instance.getSelling(name).startsWith(s.toString())){
                            listenterprise.add(enterprise);
                        }
                    }
                }
                choiceSchoolRecy.getAdapter().notifyDataSetChanged();
            }
        });
        //支付方式默认值
        CodeInfor infor5=new CodeInfor();
        infor5.setCodeAllName("全部方式");
        infor5.setCodeALLID("");
        infor5.setCodeMemo("所有支付方式");
        infor5.setIscheck(true);
        playList.add(infor5);
        CodeInfor infor2=new CodeInfor();
        infor2.setCodeAllName("现金支付");infor2.setCodeALLID("XJ");infor2.setCodeMemo("现金支付方式");
        playList.add(infor2);
        CodeInfor infor3=new CodeInfor();
        infor3.setCodeAllName("微信支付");infor3.setCodeMemo("微信支付方式");infor3.setCodeALLID("WX");
        playList.add(infor3);
    }

    // 打开或者关闭选择学校的框
    private void setschoolUI() {
        // Opening sets the panel visible before animating it in; closing animates it out, and the
        // arrow icon points up while the panel is open.
        if(!ishowScholl){
            choiceRelative.setVisibility(View.VISIBLE);
            choiceRelative.startAnimation(top_in);
            orderAdd.setImageResource(R.mipmap.order_write_jiantou_shang);
        }else {
            choiceRelative.startAnimation(top_out);
            choiceRelative.setVisibility(View.GONE);
            orderAdd.setImageResource(R.mipmap.order_write_jiantou_xia);
        }
        ishowScholl=!ishowScholl;
    }


    // 打开或者关闭筛选的框
    private void setQueryUI() {
        // Same toggle pattern as setschoolUI, driven by the isquery flag.
        if(!isquery){
            orderQueryRelative.setVisibility(View.VISIBLE);
            orderQueryRelative.startAnimation(top_in);
        }else {
            orderQueryRelative.startAnimation(top_out);
            orderQueryRelative.setVisibility(View.GONE);
        }
        isquery=!isquery;
    }

    /**
     * Requests the next page only when scrolling stops at the bottom and the last page came back
     * full.
     */
    RecyclerView.OnScrollListener onscrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if(newState==RecyclerView.SCROLL_STATE_IDLE){
                if(DataUtil.isSlideToBottom(recyclerView)){
                    // A full page means more may exist: with index 0 and 20 items, 0*20+20 equals
                    // 20, so index becomes 1 and page 1 is fetched. If page 0 returned 13 items,
                    // 13 is not 20 and nothing more is requested.
                    if(index*size+size==list.size()){
                        index++;
                        loadData();
                    }
                }
            }
        }
    };
    private void qrCodeQuery() {
        startActivityForResult(new Intent(this, QRCodeScanActivity.class), QR_ORDER_SCAN);
    }

    //加载网络数据
    private void loadData() {
        // A first-page load empties the list and zeroes both amounts before the request, so stale
        // rows from another enterprise or filter are not shown while waiting.
        if(index==0){
            list.clear();
            orderRecy.getAdapter().notifyDataSetChanged();
            orderAllmoney.setText("0.00");
            orderTodaymoney.setText("0.00");
        }
        // The dialog is shown here and dismissed at the top of the callback, whatever the status.
        showdialog("正在获取数据");
        NetworkRequest request=new NetworkRequest();
        request.setAction(0);
        request.setUrl("Order");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Order_arr_a0);
        // Eleven values are sent: relKey, enterprise number, an empty string, organisation,
        // person, start, end, payment code, another empty string, then page number and page size
        // as decimal strings.
        request.setValues(new String[]{userInfor.getRelKey(),
                checkEnterprise.getEnterpriseNO(), "",
                org_value,
                data_value,
                start_value,
                end_value,
                type_text,
                "",
                index+"",
                size+""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int status, String result) {
                dismissDialog();
                // Only status 0 is parsed; any other status leaves the list and amounts as they
                // were after the reset above.
                if(status==0){
                    try {
                        // The body's data object carries the page under "list" and the two amounts
                        // under "total" and "today", which are shown as sent.
                        JSONObject data=new JSONObject(result).getJSONObject("data");
                        JSONArray array=data.getJSONArray("list");
                        String total=data.getString("total");
                        String today=data.getString("today");
                       orderAllmoney.setText(total);
                       orderTodaymoney.setText(today);
                        // The page is appended, not replacing earlier rows, which is what lets the
                        // scroll listener build the list page by page. A JSONException only prints
                        // its stack trace.
                        List<OrderManageInfor> list_temp=new Gson().fromJson(array.toString(), new TypeToken<List<OrderManageInfor>>() {}.getType());
                        if(list_temp!=null){
                            list.addAll(list_temp);
                            orderRecy.getAdapter().notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Network.post(request,getLifecycle());
    }
    /**
     * Single click handler for every view wired up in bindView, dispatched on view id.
     */
    void onClick(View view){
        switch (view.getId()){
            case R.id.order_back:
                finish();
                break;
            case R.id.order_add:
                setschoolUI();
                break;
            case R.id.order_manage_qr_code:
                // Scanning, adding an order, type settings, statistics and the filter panel all
                // need a real enterprise, so they are gated by isgetschool; the back button and
                // panel toggles are not.
                if(isgetschool()){
                    qrCodeQuery();
                }
                break;
            case R.id.order_manage_choice_school_bg:
                setschoolUI();
                break;
            case R.id.order_manage_add_line:
                if(isgetschool()){
                    // Started with request code 102 so that returning with RESULT_OK reloads page
                    // 0 and picks up the new order.
                    startActivityForResult(new Intent(context, AddOrderManageActivity.class).putExtra("infor",checkEnterprise),102);
                }
                break;
            case R.id.order_manage_seting_line:
                if(isgetschool()){
                    startActivity(new Intent(context, OrderTypeListActivity.class).putExtra("infor",checkEnterprise));
                }
                break;
            case R.id.order_manage_tongji_line:
                if(isgetschool()){
                    startActivity(new Intent(context,OrderTongjiActivity.class).putExtra("infor",checkEnterprise));
                }
                break;
            case R.id.order_manage_query_line:
                if(isgetschool()){
                    setQueryUI();
                }
                break;
            case R.id.order_manage_query_bg:
                setQueryUI();
                break;
            case R.id.order_manage_query_org_text:
                //组织机构选择
                startActivityForResult(new Intent(context, ChoiceAllSchoolOrgUtisActivity.class)
                        .putExtra("orgtype","S")
                        .putExtra("check_count","one")
                        .putExtra("showone","no")
                        .putExtra("infor",checkEnterprise),101);
                break;
            case R.id.order_manage_query_start_text:
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String timeText) {
                        // The chosen time is kept pending in item_start and only sent after the
                        // commit button copies it into start_value.
                        item_start=timeText;
                        orderQueryStartText.setText(timeText);
                    }
                },"开始时间","确定","取消");
                break;
            case R.id.order_manage_query_end_text:
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String timeText) {
                        orderQueryEndText.setText(timeText);
                        item_end=timeText;
                    }
                },"结束时间","确定","取消");
                break;
            case R.id.order_manage_query_play_text:
                TypeBottom.getInstance().typeCodeMemoList(context, getSupportFragmentManager(), playList, new TypeBottom.getcodeInfor() {
                    @Override
                    public void getcodeinfor(CodeInfor codeiInfor, int item) {

                        // Every entry is unchecked before the picked one is checked, so exactly
                        // one payment choice is marked when the sheet opens again.
                        for (int i=0;i<playList.size();i++){
                            playList.get(i).setIscheck(false);
                        }
                        codeiInfor.setIscheck(true);
                        item_play=codeiInfor;
                        orderQueryPlayText.setText(codeiInfor.getCodeAllName());

                    }
                });
                break;
            case R.id.order_manage_query_commit_text:
                // Builds the "filtered" summary while copying the pending picks into the request
                // values; for an organisation named A plus the WeChat choice it becomes the
                // prefix, then "A  ", then "微信支付  ".
                String query_text="";
                if(item_org!=null){
                    org_value= item_org.getCodeALLID();
                    query_text+=item_org.getCodeAllName()+"  ";
                }else org_value="";
                if(item_stu!=null) {
                    data_value=item_stu.getCodeALLID();
                    query_text+=item_stu.getCodeName()+"  ";
                } else data_value="";
                if(item_play!=null) {
                    type_text=item_play.getCodeALLID();
                    query_text+=item_play.getCodeAllName()+"  ";
                }
                if(!TextUtils.isEmpty(item_start)) {
                    start_value=item_start;query_text+="开始: "+start_value;
                }
                if(!TextUtils.isEmpty(item_end))  {
                    end_value=item_end;query_text+="结束: "+end_value;
                }
                // The prefix is added only when something was picked; otherwise the summary line
                // is blanked.
                if (!TextUtils.isEmpty(query_text))query_text="已筛选:  "+query_text;
                orderManageQueryText.setText(query_text);
                // Page 0 is reloaded with the new values, and setQueryUI then closes the filter
                // panel that is open at this point.
                index=0;
                loadData();
                setQueryUI();
                break;
        }
    }
    /**
     * Returns false, with a toast, while the "all" entry (empty key) is selected, and true for any
     * enterprise read from the database.
     */
    private Boolean isgetschool(){
        if(TextUtils.isEmpty(checkEnterprise.getEnterpriseKey())){
            Toasty.info(context,"请先选择一个企业").show();
            return false;
        }
        return true;
    }

    //获取返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for all three request codes.
        if(resultCode==RESULT_OK){
            if(requestCode==101 && data!=null){
                List<CodeInfor> codeInfors=data.getParcelableArrayListExtra("infor");
                if(codeInfors!=null && codeInfors.size()>0){
                    CodeInfor codeInfor=codeInfors.get(0);
                    // An item whose codeBS is "USER" is a person and fills item_stu with its short
                    // name; anything else is an organisation and fills item_org with its full
                    // name. Each branch clears the other pick.
                    if(codeInfor.getCodeBS()!=null && codeInfor.getCodeBS().equals("USER")) {
                        //查询人员
                        orderQueryOrgText.setText(codeInfors.get(0).getCodeName());
                        item_stu=codeInfor;
                        item_org=null;
                    }else {
                        item_org=codeInfor;
                        item_stu=null;
                        orderQueryOrgText.setText(codeInfors.get(0).getCodeAllName());
                    }
                }
            }else if(requestCode==102){
                index=0;
                loadData();
            } else if(requestCode==QR_ORDER_SCAN && data!=null){
                // The scanner returns the decoded text under CameraScan.SCAN_RESULT; if it is
                // absent, nothing is queried.
                String found = data.getStringExtra(CameraScan.SCAN_RESULT);
                if(found != null){

                    // 反查订单信息
                    String[] keys = {"order", "enterprise"};
                    // The scanned text is sent as the order and paired with the current enterprise
                    // number; the keys and values line up by index.
                    Object[] values = {found, this.checkEnterprise.getEnterpriseNO()};

                    // A local "querying" bubble is shown instead of the activity's own dialog; the
                    // observer's onComplete dismisses it.
                    BubbleDialog bubbleDialog = new BubbleDialog(context, "查询中...");
                    bubbleDialog.show();
                    NetWorkManagerV.getRequest()
                            .SelfPayCallback(Network.setParamNoAction(keys, values))
                            .compose(RxUtils.rxSchedulerHelper())
                            .subscribe(new BaseObserver<ResponseBean>() {
                                @Override
                                protected void onSuccess(ResponseBean o) {
                                   // 支付成功
                                    if(o.getCode() == 0){
                                        QrOrderInfo orderInfo = new Gson().fromJson(o.getData().toString(), QrOrderInfo.class);
                                        // The config block is a Kotlin function, hence the
                                        // explicit Unit.INSTANCE return.
                                        new BottomCardAskPopup(OrderManageActivity.this).show(configs -> {
                                          configs.setTitle(Span
                                                  .create()
                                                  .text("支付成功")
                                                  .absoluteSize(16)
                                                  .color("#1AAD19", null)
                                                  .spannable());
                                          configs.setContext(Span
                                                  .create()
                                                  .text(orderInfo.getStuName() + " (" +  orderInfo.getClassName() + ")")
                                                  .absoluteSize(18)
                                                  .color("#000000", null)
                                                  .style(Typeface.BOLD)
                                                  .newline()
                                                  .newline()
                                                  .text(orderInfo.getEnterpriseName())
                                                  .newline()
                                                  .text("支付时间: " + orderInfo.getPayTime())
                                                  .color("#333333", null)
                                                  .spannable());
                                          configs.setConfirm("确定");
                                          // The cancel label is set to an empty string, leaving
                                          // only the confirm action labelled.
                                          configs.setCancel("");
                                          return Unit.INSTANCE;
                                        });
                                        return;
                                    }
                                    // Any non-zero code shows the server's message as an error
                                    // toast.
                                    Toasty.error(OrderManageActivity.this, o.getMessage()).show();
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetworkError) {
                                    // Transport or parsing failures show the exception message
                                    // after a fixed prefix.
                                    Toasty.error(OrderManageActivity.this, "查询异常: "+e.getMessage()).show();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    bubbleDialog.dismiss();
                                }
                            });
                }
            }
        }
    }

    /**
     * Looks up every view by id into the typed fields, then routes each clickable view to onClick.
     * Several ids are looked up twice, once for the typed field and once for an m-prefixed View
     * that only carries the listener.
     */
    private void bindView(View rootView) {
        orderAllmoney = (TextView) rootView.findViewById(R.id.order_manage_allmoney);
        orderTodaymoney = (TextView) rootView.findViewById(R.id.order_manage_todaymoney);
        orderManageQueryText = (TextView) rootView.findViewById(R.id.order_manage_query_text);
        orderManageAddLine = (LinearLayout) rootView.findViewById(R.id.order_manage_add_line);
        orderManageSetingLine = (LinearLayout) rootView.findViewById(R.id.order_manage_seting_line);
        orderManageTongjiLine = (LinearLayout) rootView.findViewById(R.id.order_manage_tongji_line);
        orderRecy = (RecyclerView) rootView.findViewById(R.id.order_manage_recy);
        orderManageQueryBg = (TextView) rootView.findViewById(R.id.order_manage_query_bg);
        orderQueryOrgText = (TextView) rootView.findViewById(R.id.order_manage_query_org_text);
        orderQueryStartText = (TextView) rootView.findViewById(R.id.order_manage_query_start_text);
        orderQueryEndText = (TextView) rootView.findViewById(R.id.order_manage_query_end_text);
        orderQueryPlayText = (TextView) rootView.findViewById(R.id.order_manage_query_play_text);
        orderQueryCommitText = (TextView) rootView.findViewById(R.id.order_manage_query_commit_text);
        orderQueryRelative = (RelativeLayout) rootView.findViewById(R.id.order_manage_query_relative);
        orderManageChoiceSchoolBg = (TextView) rootView.findViewById(R.id.order_manage_choice_school_bg);
        choiceSchoolEdit = (EditText) rootView.findViewById(R.id.order_manage_choice_school_edit);
        choiceSchoolRecy = (RecyclerView) rootView.findViewById(R.id.order_manage_choice_school_recy);
        choiceRelative = (RelativeLayout) rootView.findViewById(R.id.order_manage_choice_school_relative);
        // orderAddLine holds the view that opens the filter panel.
        orderAddLine = (LinearLayout) rootView.findViewById(R.id.order_manage_query_line);
        orderManageQrCode = (LinearLayout) rootView.findViewById(R.id.order_manage_qr_code);
        orderBack = (ImageView) rootView.findViewById(R.id.order_back);
        orderTitle = (TextView) rootView.findViewById(R.id.order_title);
        orderAdd = (ImageView) rootView.findViewById(R.id.order_add);
        mOrderManageAddLine = rootView.findViewById(R.id.order_manage_add_line);
        mOrderManageAddLine.setOnClickListener(view -> onClick(view));
        mOrderManageSetingLine = rootView.findViewById(R.id.order_manage_seting_line);
        mOrderManageSetingLine.setOnClickListener(view -> onClick(view));
        mOrderManageTongjiLine = rootView.findViewById(R.id.order_manage_tongji_line);
        mOrderManageTongjiLine.setOnClickListener(view -> onClick(view));
        mOrderManageQueryBg = rootView.findViewById(R.id.order_manage_query_bg);
        mOrderManageQueryBg.setOnClickListener(view -> onClick(view));
        mOrderManageQueryOrgText = rootView.findViewById(R.id.order_manage_query_org_text);
        mOrderManageQueryOrgText.setOnClickListener(view -> onClick(view));
        mOrderManageQueryStartText = rootView.findViewById(R.id.order_manage_query_start_text);
        mOrderManageQueryStartText.setOnClickListener(view -> onClick(view));
        mOrderManageQueryEndText = rootView.findViewById(R.id.order_manage_query_end_text);
        mOrderManageQueryEndText.setOnClickListener(view -> onClick(view));
        mOrderManageQueryPlayText = rootView.findViewById(R.id.order_manage_query_play_text);
        mOrderManageQueryPlayText.setOnClickListener(view -> onClick(view));
        mOrderManageQueryCommitText = rootView.findViewById(R.id.order_manage_query_commit_text);
        mOrderManageQueryCommitText.setOnClickListener(view -> onClick(view));
        mOrderManageChoiceSchoolBg = rootView.findViewById(R.id.order_manage_choice_school_bg);
        mOrderManageChoiceSchoolBg.setOnClickListener(view -> onClick(view));
        mOrderBack = rootView.findViewById(R.id.order_back);
        mOrderBack.setOnClickListener(view -> onClick(view));
        mOrderAdd = rootView.findViewById(R.id.order_add);
        mOrderAdd.setOnClickListener(view -> onClick(view));
        mOrderManageQueryLine = rootView.findViewById(R.id.order_manage_query_line);
        mOrderManageQueryLine.setOnClickListener(view -> onClick(view));
        // The QR entry point is wired through its typed field rather than an m-prefixed copy.
        orderManageQrCode.setOnClickListener(view -> onClick(view));
    }

    /**
     * Second references to clickable views, kept only so bindView can attach listeners to them.
     */
    private View mOrderManageAddLine;
    private View mOrderManageSetingLine;
    private View mOrderManageTongjiLine;
    private View mOrderManageQueryBg;
    private View mOrderManageQueryOrgText;
    private View mOrderManageQueryStartText;
    private View mOrderManageQueryEndText;
    private View mOrderManageQueryPlayText;
    private View mOrderManageQueryCommitText;
    private View mOrderManageChoiceSchoolBg;
    private View mOrderBack;
    private View mOrderAdd;
    private View mOrderManageQueryLine;
    private LinearLayout orderManageQrCode;

    /**
     * Gson target for the data of a successful QR lookup; its four fields feed the text of the
     * payment-success card.
     */
    static final class QrOrderInfo {
        private String stuName;
        private String className;
        private String enterpriseName;
        private String payTime;

        /**
         * Gson builds the object through this no-argument constructor, so any field missing from
         * the response stays an empty string instead of null, and the card never shows "null".
         */
        public QrOrderInfo() {
            this.stuName = "";
            this.className = "";
            this.enterpriseName = "";
            this.payTime = "";
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }
}
