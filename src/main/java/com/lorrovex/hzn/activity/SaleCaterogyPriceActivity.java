/*
 * Lets the user pick categories or special topics in a three-column grid, narrow them with a text
 * search, and give one price to every picked entry. onCreate reads the passed CodeInfor to choose
 * the pricing type, binds the views, sets up the grid and search, then loads one list from the
 * server into both the shown list and the full list. Tapping a cell flips its check flag and
 * refreshes the bottom bar; tapping the bar asks for a price, asks for confirmation, and posts the
 * checked entries with that price. On success those entries take the new price locally and are
 * unchecked.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.SaleCaterogyPriceAdpter;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that sets prices on a checked set of categories or topics; the shown list, the full list
 * and the price string are state shared between the search filter, the load callbacks and the
 * submit flow.
 */
public class SaleCaterogyPriceActivity extends BaseActivity {
    private TextView queryText;
    private EditText queryEdit;
    private LinearLayout nocotent;
    private RecyclerView recy;
    private View mSaleCommitLine;
    private TextView saleCommitMemo;
    private TextView saleCommitCheckCount;
    private LinearLayout saleCommitLine;
    UserInfor userInfor;
    Context context;
    /**
     * Entries currently shown in the grid; the adapter holds this same list object, so it is only
     * ever cleared and refilled, never replaced.
     */
    List<ArtCategoryInfor> list = new ArrayList<>();
    /**
     * Full unfiltered set used as the source for search filtering; both the category load and
     * the topic load fill it.
     */
    List<ArtCategoryInfor> alllist = new ArrayList<>();
    /**
     * Pricing type sent to the server with the price; it stays "2" unless the code is "0204" or
     * "0205", and in that case getdata loads nothing.
     */
    String VideoPriceType = "2";
    CodeInfor funcinfor;
    /**
     * Last accepted price, formatted with two decimals; set in onClick before the confirm dialog
     * and read again by setPirceList for both the request and the local update.
     */
    String price = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sale_person_price);
        // Views must be bound before initview and getdata, because both use recy, queryEdit and
        // the bottom bar fields.
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        funcinfor = getIntent().getParcelableExtra("infor");
        // "0204": price by category, "0205": price by special topic
        if (funcinfor.getCodeALLID().equals("0204")) {
            VideoPriceType = "3";
        } else if (funcinfor.getCodeALLID().equals("0205")) {
            VideoPriceType = "4";
        }
        // Grid and adapter must exist before getdata, since each load callback calls
        // recy.getAdapter().
        initview();
        getdata();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(funcinfor.getCodeAllName());
        setGoneAdd(false, false, "");
        // Three columns per row.
        recy.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter gets the same list instance, so filtering and loading change what it shows
        // once notifyDataSetChanged is called.
        recy.setAdapter(new SaleCaterogyPriceAdpter(context, list, new SaleCaterogyPriceAdpter.ItemCallBack() {
            @Override
            public void itemcallback(ArtCategoryInfor infor) {
                // A null check flag counts as unchecked, so the first tap on a new entry always
                // checks it.
                if (infor.getCheck() != null && infor.getCheck()) {
                    infor.setCheck(false);
                } else {
                    infor.setCheck(true);
                }
                // The count bar is refreshed before the grid redraws, so the count tracks the flag
                // that was just flipped.
                setCheckList();
                recy.getAdapter().notifyDataSetChanged();
            }
        }));
        queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters from the full list on every edit: an empty query restores all entries,
                // otherwise only names containing the text as a case-sensitive substring remain,
                // e.g. "ab" keeps "cab" but not "AB".
                String tant = s.toString();
                list.clear();
                if (TextUtils.isEmpty(tant)) {
                    list.addAll(alllist);
                } else {
                    for (int i = 0; i < alllist.size(); i++) {
                        if (alllist.get(i).getName().indexOf(tant) != -1) {
                            list.add(alllist.get(i));
                        }
                    }
                }
                recy.getAdapter().notifyDataSetChanged();
                // The count is taken from the shown list only, so checked entries hidden by the
                // filter are left out of the count and of a submit until they are shown again.
                setCheckList();
            }
        });
    }


    /**
     * Sets the bar label and starts exactly one load, chosen by the pricing type fixed in
     * onCreate.
     */
    private void getdata() {
        if (VideoPriceType.equals("3")) {
            saleCommitMemo.setText("分类定价");
            getcategorydata();
        } else if (VideoPriceType.equals("4")) {
            saleCommitMemo.setText("专题定价");
            getSpecialdata();
        }
    }

    /**
     * Loads categories with a blocking progress dialog that is dismissed in the callback whatever
     * the result.
     */
    private void getcategorydata() {
        showdialog("正在获取数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a0);
        request.setValues(new String[]{userInfor.getRelKey(), "", ""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int callbackCode, String t) {
                dismissDialog();
                // The shown list is emptied before parsing, so a failed request or bad JSON leaves
                // an empty grid rather than stale entries.
                list.clear();
                if (callbackCode == 0) {
                    try {
                        JSONObject object = new JSONObject(t);
                        JSONArray jsonArray = object.getJSONObject("data").getJSONArray("list");
                        Gson gson = new Gson();
                        // The data.list array is turned back into a string so Gson can map each
                        // element to ArtCategoryInfor.
                        List<ArtCategoryInfor> array = gson.fromJson(jsonArray.toString(), new TypeToken<List<ArtCategoryInfor>>() {
                        }.getType());
                        if (array != null) {
                            list.addAll(array);
                            alllist.addAll(array);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a non-zero callback code the server message is shown and the grid is
                    // redrawn with the list still empty.
                    Toasty.info(context, DataUtil.getJSsonMessage(t)).show();
                }
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Loads special topics the same way as categories, but without a progress dialog and clearing
     * the shown list before the request is posted.
     */
    private void getSpecialdata() {
        list.clear();
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a2);
        request.setValues(new String[]{userInfor.getRelKey(), "", ""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int callbackCode, String t) {
                if (callbackCode == 0) {
                    try {
                        JSONObject object = new JSONObject(t);
                        JSONArray jsonArray = object.getJSONObject("data").getJSONArray("list");
                        Gson gson = new Gson();
                        List<ArtCategoryInfor> array = gson.fromJson(jsonArray.toString(), new TypeToken<List<ArtCategoryInfor>>() {
                        }.getType());
                        // An empty array adds nothing, so both lists stay as they were.
                        if (array != null && array.size() > 0) {
                            list.addAll(array);
                            alllist.addAll(array);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(t)).show();
                }
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Posts the checked entries as a JSON array together with the pricing type and the current
     * price string.
     */
    private void setPirceList(final List<ArtCategoryInfor> listcheck) {
        Gson gson = new Gson();
        String jsondata = gson.toJson(listcheck);
        showdialog("正在设置中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(7);
        request.setUrl("Art");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Art_arr_a7);
        // Four values go out here, while each load sends three.
        request.setValues(new String[]{userInfor.getRelKey(), VideoPriceType, price, jsondata});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int callbackCode, String t) {
                dismissDialog();
                if (callbackCode == 0) {
                    Toasty.success(context, "设置成功").show();
                    // listcheck holds the same objects that are in the shown list, so setting
                    // price and clearing the flag here updates the grid cells directly.
                    for (int i = 0; i < listcheck.size(); i++) {
                        if (listcheck.get(i).getCheck() != null && listcheck.get(i).getCheck()) {
                            listcheck.get(i).setPrice(price);
                            listcheck.get(i).setCheck(false);
                        }
                    }
                    setCheckList();
                    recy.getAdapter().notifyDataSetChanged();
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(t)).show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Collects the entries of the shown list whose check flag is true; returns an empty list,
     * never null, when none are checked.
     */
    private List<ArtCategoryInfor> parlseCheckList() {
        List<ArtCategoryInfor> check = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCheck() != null && list.get(i).getCheck()) {
                check.add(list.get(i));
            }
        }
        return check;
    }

    /**
     * Shows the selected count and switches the bar background between the active and grey images,
     * depending on whether at least one entry is checked.
     */
    private void setCheckList() {
        List<ArtCategoryInfor> listcheck = parlseCheckList();
        saleCommitCheckCount.setText("已选数量 " + listcheck.size());
        if (listcheck.size() > 0) {
            saleCommitLine.setBackgroundResource(R.mipmap.security_commit);
        } else {
            saleCommitLine.setBackgroundResource(R.mipmap.so_huise_commit);
        }
    }

    /**
     * Runs the submit flow: nothing happens when no entry is checked, otherwise a price input
     * dialog is opened and then a confirmation dialog.
     */
    private void onClick() {
        final List<ArtCategoryInfor> listcheck = parlseCheckList();
        if (listcheck != null && listcheck.size() > 0) {
            MyAlertDialog.GetMyAlertDialog().showaFlotEditlert(context, "", "输入定价价格", "", "确定", "取消", new MyAlertDialog.RecallEdit() {
                @Override
                public void recall(Boolean confirm, String result) {
                    if (confirm && !TextUtils.isEmpty(result)) {
                        try {
                            // Non-numeric input throws and falls through to the catch, which shows
                            // the invalid amount message.
                            Double d = Double.parseDouble(result);
                            if (d > 0) {
                                // Rounds to two decimals, e.g. input "12.5" gives price "12.50"
                                // and input "3" gives "3.00"; zero or negative input is rejected
                                // before this point.
                                DecimalFormat df = new DecimalFormat("0.00");
                                price = df.format(d);
                                // The confirmation text includes the checked count and the
                                // formatted price, and the request is posted only if the user
                                // confirms it.
                                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确定将 " + listcheck.size() + " 位讲师视频定价为 " + price + " 元", "确定设置", "取消", new MyAlertDialog.RecallChoice() {
                                    @Override
                                    public void recall(Boolean confirm) {
                                        if (confirm) {
                                            setPirceList(listcheck);
                                        }
                                    }
                                });
                            } else {
                                Toasty.info(context, "金额必须大于0").show();
                            }
                        } catch (Exception e) {
                            Toasty.info(context, "请输入合法的金额").show();
                        }

                    }

                }
            });
        }
    }

    /**
     * Looks up each view in the inflated layout; sale_commit_line is stored in two fields that
     * point to the same view.
     */
    private void bindView(View view) {
        queryEdit = (EditText) view.findViewById(R.id.query_edit);
        queryText = (TextView) view.findViewById(R.id.query_text);
        nocotent = (LinearLayout) view.findViewById(R.id.nocotent);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        saleCommitMemo = (TextView) view.findViewById(R.id.sale_commit_memo);
        saleCommitCheckCount = (TextView) view.findViewById(R.id.sale_commit_check_count);
        saleCommitLine = (LinearLayout) view.findViewById(R.id.sale_commit_line);
        // The whole bottom bar acts as the submit button.
        mSaleCommitLine = view.findViewById(R.id.sale_commit_line);
        mSaleCommitLine.setOnClickListener((v) -> {
            onClick();
        });
    }
}
