/*
 * Shows a paged list of order records for one enterprise, filtered by a status tab and an optional
 * organization picked on another screen. Changing the tab (setChoiceType) or the organization
 * (onActivityResult) resets index to 0 and calls getdata, which clears the list on page 0 and
 * otherwise appends. The scroll listener requests the next page only when the last one came back
 * full. The fields orgid, state, index, size and list are shared by all these paths, and the
 * adapter reads list by reference.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.OrderTongjiAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.OrderPersonInfor;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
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

public class OrderTongjiActivity extends BaseActivity {
    private View mOrderTongjiBack;
    private View mOrderTongjiRight;
    private View mOrderTongjiT1Line;
    private View mOrderTongjiT2Line;
    private View mOrderTongjiT3Line;
    Context context;
    EnterpriseInfor enterpriseInfor;
    private TextView orderTongjiYes;
    private TextView orderTongjiNo;
    private ImageView orderTongjiT1Image;
    private TextView orderTongjiT1Name;
    private LinearLayout orderTongjiT1Line;
    private ImageView orderTongjiT2Image;
    private TextView orderTongjiT2Name;
    private LinearLayout orderTongjiT2Line;
    private ImageView orderTongjiT3Image;
    private TextView orderTongjiT3Name;
    private LinearLayout orderTongjiT3Line;
    private RecyclerView recy;
    private ImageView orderTongjiBack;
    private TextView orderTongjiTitle;
    private TextView orderTongjiRight;
    UserInfor userInfor;
    /**
     * Organization filter sent with every request. It stays empty until a selection returns from
     * the picker.
     */
    String orgid = "";
    /**
     * Status filter, set only by setChoiceType: "" for the first tab, "2" for the second and "1"
     * for the third.
     */
    String state = "";
    /**
     * Zero-based page number, sent as a string next to size (page length 20).
     */
    int index = 0;
    int size = 20;
    /**
     * The adapter holds this same instance, so the list is only changed in place and never
     * reassigned.
     */
    List<OrderPersonInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_tongji_layout);
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        // The enterprise must be present: initview and getdata dereference it without a null
        // check.
        enterpriseInfor = getIntent().getParcelableExtra("infor");
        initview();
    }

    private void initview() {
        // The adapter must be set before setChoiceType below, because that call runs getdata,
        // which calls recy.getAdapter() straight away.
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new OrderTongjiAdpter(context, list));
        recy.addOnScrollListener(onscrollListener);
        // Selects the first tab and performs the initial load.
        setChoiceType("");
        setHead_line(false);
        setStatusBarCompat(R.color.order_blue);
        orderTongjiTitle.setText(enterpriseInfor.getEnterpriseName());
    }

    private void getdata() {

        // Page 0 means a fresh query, so old rows are dropped before the request instead of being
        // appended to.
        if (index == 0) {
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
        }
        showdialog("获取数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("Order");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Order_arr_a3);
        // Values are positional and are paired with the keys in Order_arr_a3, so their order must
        // match that array.
        request.setValues(new String[]{userInfor.getRelKey(), enterpriseInfor.getEnterpriseNO(), orgid, state, "" + index, "" + size});
        request.setCallBack((BI, entity) -> {

            dismissDialog();
            // BI 0 is treated as success; any other value goes to the error branch.
            if (BI == 0) {
                try {
                    JSONObject object = new JSONObject(entity);
                    object = object.getJSONObject("data");
                    JSONArray array = object.getJSONArray("list");
                    // getString throws JSONException when a total is missing, so the page rollback
                    // below runs and no rows are added.
                    String noTotal = object.getString("noTotal");
                    String yesTotal = object.getString("yesTotal");

                    // An empty total is shown as "0" rather than left blank.
                    if (!TextUtils.isEmpty(yesTotal)) {
                        orderTongjiYes.setText(yesTotal);
                    } else {
                        orderTongjiYes.setText("0");
                    }
                    if (!TextUtils.isEmpty(noTotal)) {
                        orderTongjiNo.setText(noTotal);
                    } else {
                        orderTongjiNo.setText("0");
                    }

                    List<OrderPersonInfor> tempList = new Gson().fromJson(array.toString(), new TypeToken<List<OrderPersonInfor>>() {
                    }.getType());
                    // Gson may return null for the array, and that is ignored instead of being
                    // added.
                    if (tempList != null) {
                        list.addAll(tempList);
                    }
                    recy.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Rolls the page number back so the next scroll to the bottom asks for the
                    // same page again. Page 0 is never decremented.
                    if (index > 0) {
                        index = index - 1;
                    }
                }

            } else {
                // Same rollback as the parse-failure path, followed by the server's message in a
                // toast.
                if (index > 0) {
                    index = index - 1;
                }
                Toasty.info(context, DataUtil.getJSsonMessage(entity)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code the right-hand header button uses to open the organization
        // picker.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                List<CodeInfor> infor = data.getParcelableArrayListExtra("infor");
                if (infor != null && !infor.isEmpty()) {
                    // Only the first returned entry is used. The picker was opened with
                    // check_count "one".
                    CodeInfor codeInfor = infor.get(0);
                    orgid = codeInfor.getCodeALLID();
                    // The title switches from the enterprise name to the chosen organization's
                    // name.
                    orderTongjiTitle.setText(codeInfor.getCodeAllName());
                    // A new organization means a fresh query from page 0.
                    index = 0;
                    getdata();
                }
            }
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_tongji_back:
                finish();

                break;
            case R.id.order_tongji_right:
                // Opens the organization picker for this enterprise; its result comes back to
                // onActivityResult under code 101.
                Intent intent = new Intent(context, ChoiceAllSchoolOrgUtisActivity.class);
                intent.putExtra("orgtype", "S");
                intent.putExtra("check_type", "o");
                intent.putExtra("check_count", "one");
                intent.putExtra("showone", "no");
                intent.putExtra("infor", enterpriseInfor);
                startActivityForResult(intent, 101);
                break;
            case R.id.order_tongji_t1_line:
                setChoiceType("");
                break;
            case R.id.order_tongji_t2_line:
                setChoiceType("2");
                break;
            case R.id.order_tongji_t3_line:
                setChoiceType("1");
                break;

        }
    }

    /**
     * Stores the status filter, greys out all three tabs, highlights the tab that matches, and
     * reloads from page 0. A string that matches no tab leaves all three grey but is still sent as
     * the filter.
     */
    private void setChoiceType(String string) {
        state = string;
        orderTongjiT1Image.setVisibility(View.INVISIBLE);
        orderTongjiT1Name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
        orderTongjiT2Image.setVisibility(View.INVISIBLE);
        orderTongjiT2Name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
        orderTongjiT3Image.setVisibility(View.INVISIBLE);
        orderTongjiT3Name.setTextColor(context.getResources().getColor(R.color.ziticolor_huise99));
        if (string.isEmpty()) {
            orderTongjiT1Image.setVisibility(View.VISIBLE);
            orderTongjiT1Name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        } else if (string.equals("2")) {
            orderTongjiT2Image.setVisibility(View.VISIBLE);
            orderTongjiT2Name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        } else if (string.equals("1")) {
            orderTongjiT3Image.setVisibility(View.VISIBLE);
            orderTongjiT3Name.setTextColor(context.getResources().getColor(R.color.ziticolor_black));
        }
        index = 0;
        getdata();
    }

    RecyclerView.OnScrollListener onscrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                // More data is expected only if every page so far was full. For example, at index
                // 1 with size 20, 40 rows trigger page 2 while 37 rows stop paging. Because index
                // is raised before the reply arrives, a second scroll during the request fails
                // this check, so no duplicate request is sent.
                if (((index * size) + size) == list.size()) {
                    index = index + 1;
                    getdata();
                }
            }
        }
    };

    /**
     * Must run before initview, which uses recy and the tab views. The back, right and three tab
     * views are looked up a second time as plain Views to attach onClick.
     */
    private void bindView(View view) {
        orderTongjiYes = (TextView) view.findViewById(R.id.order_tongji_yes);
        orderTongjiNo = (TextView) view.findViewById(R.id.order_tongji_no);
        orderTongjiT1Name = (TextView) view.findViewById(R.id.order_tongji_t1_name);
        orderTongjiT1Image = (ImageView) view.findViewById(R.id.order_tongji_t1_image);
        orderTongjiT1Line = (LinearLayout) view.findViewById(R.id.order_tongji_t1_line);
        orderTongjiT2Name = (TextView) view.findViewById(R.id.order_tongji_t2_name);
        orderTongjiT2Image = (ImageView) view.findViewById(R.id.order_tongji_t2_image);
        orderTongjiT2Line = (LinearLayout) view.findViewById(R.id.order_tongji_t2_line);
        orderTongjiT3Name = (TextView) view.findViewById(R.id.order_tongji_t3_name);
        orderTongjiT3Image = (ImageView) view.findViewById(R.id.order_tongji_t3_image);
        orderTongjiT3Line = (LinearLayout) view.findViewById(R.id.order_tongji_t3_line);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        orderTongjiBack = (ImageView) view.findViewById(R.id.order_tongji_back);
        orderTongjiTitle = (TextView) view.findViewById(R.id.order_tongji_title);
        orderTongjiRight = (TextView) view.findViewById(R.id.order_tongji_right);
        mOrderTongjiBack = view.findViewById(R.id.order_tongji_back);
        mOrderTongjiBack.setOnClickListener(this::onClick);
        mOrderTongjiRight = view.findViewById(R.id.order_tongji_right);
        mOrderTongjiRight.setOnClickListener(this::onClick);
        mOrderTongjiT1Line = view.findViewById(R.id.order_tongji_t1_line);
        mOrderTongjiT1Line.setOnClickListener(this::onClick);
        mOrderTongjiT2Line = view.findViewById(R.id.order_tongji_t2_line);
        mOrderTongjiT2Line.setOnClickListener(this::onClick);
        mOrderTongjiT3Line = view.findViewById(R.id.order_tongji_t3_line);
        mOrderTongjiT3Line.setOnClickListener(this::onClick);
    }
}
