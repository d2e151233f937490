/*
 * Shows a paged list of goods records for receiving, loaded by form POST and appended to a
 * RecyclerView adapter that works on the fragment's own list. onCreateView reads the function and
 * user objects from the arguments, sets up the adapter and row taps, then loads the first page.
 * getdata appends each successful page, and a scroll listener asks for the next page when
 * scrolling stops at the bottom. Tapping a row opens the detail screen for a result, and a
 * RESULT_OK return clears the list and reloads from page zero.
 */
package com.lorrovex.hzn.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.GoodsXiangqing;
import com.lorrovex.hzn.adapter.GoodsAdpter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsGetFragment extends BaseFragment {
    private FunctionInfor func;
    private UserInfor userinfor;
    private Context context;
    private RecyclerView recy;
    /**
     * Page counter sent with each request: it starts at 0, goes up by one for each bottom-scroll
     * load and goes back to 0 on reload.
     */
    private int index = 0;
    /**
     * Rows requested per page; it is also the count the first page must reach before scroll paging
     * is turned on.
     */
    private int size = 20;
    /**
     * Each element is one record given as its list of fields. The adapter is built on this same
     * list object, so getdata only appends and notifies.
     */
    private List<List<FieldInfor>> list = new ArrayList<>();

    /**
     * Stores both objects in the arguments bundle under the keys that onCreateView reads back, so
     * they are still there if the system recreates the fragment.
     */
    public static GoodsGetFragment GetInstans(FunctionInfor infor, UserInfor userInfor) {
        GoodsGetFragment fragment = new GoodsGetFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("func", infor);
        bundle.putParcelable("userinfor", userInfor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.good_fragment_layout, container, false);
        context=getContext();
        // The arguments must have been set through GetInstans, otherwise getArguments() returns
        // null here.
        userinfor=getArguments().getParcelable("userinfor");
        func = getArguments().getParcelable("func");

        recy=view.findViewById(R.id.goods_fragmnet_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new GoodsAdpter(context,list,"get"));
        ((GoodsAdpter)recy.getAdapter()).setonitemlistener(new GoodsAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int index, List<FieldInfor> goodinfor, String type) {
                Intent intent = new Intent(context, GoodsXiangqing.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userinfor);
                intent.putExtra("type", "get");
                intent.putExtra("isget", type);
                // The cast works because Gson builds List values as ArrayList when getdata parses
                // each record.
                intent.putParcelableArrayListExtra("goodinfor", (ArrayList<? extends Parcelable>) goodinfor);
                // Request code 666 is the one onActivityResult checks before it reloads.
                startActivityForResult(intent, 666);
            }
        });
        getdata();
        return view;
    }


    public void getdata() {
        // The response callback dismisses this dialog first, whatever the result code is.
        showdialog("正在获取数据");
        FormBody.Builder builder = new FormBody.Builder();
        // The four form values are, in order, module key, relation key, page index and page size,
        // sent under the field names in GetReciveTransfer_Arr.
        builder.add(OkHttpConstparas.GetReciveTransfer_Arr[0],func.getModuleKey())
                .add(OkHttpConstparas.GetReciveTransfer_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.GetReciveTransfer_Arr[2],""+index)
                .add(OkHttpConstparas.GetReciveTransfer_Arr[3],""+size);
         FormBody formBody=builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetReciveTransfer, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String res, String code, String msg, String data) {
                Log.i("hc", "getget==" + res);
                dismissDialog();
                // Only code "0" is handled. Any other code closes the dialog and leaves the list
                // as it was.
                if (code.equals("0")) {
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        // Rows are collected here and added to the shared list only after the
                        // whole array has been parsed. A JSONException partway through therefore
                        // drops the whole page rather than adding part of it.
                        List<List<FieldInfor>> list0 = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            JSONArray j_data = item.getJSONArray("data");

                            List<FieldInfor> infors = new Gson().fromJson(j_data.toString(), new TypeToken<List<FieldInfor>>() {
                            }.getType());
                            // Records whose data array parses to null or to an empty list are
                            // skipped, so a page can add fewer rows than the server sent.
                            if (infors != null && infors.size() > 0)
                                list0.add(infors);
                        }
                        if (list0.size() > 0) {
                            list.addAll(list0);
                            // Paging is turned on only when the first page fills the list. With
                            // size 20, a first page of 20 usable records attaches the listener,
                            // while 15 records, or 20 with one empty, leave it off and no later
                            // page is requested. Removing the listener before adding it stops a
                            // reload from registering it twice, which would make one scroll fetch
                            // two pages.
                            if (index == 0 && list.size() == size) {
                                recy.removeOnScrollListener(onScrollListener);
                                recy.addOnScrollListener(onScrollListener);
                            }
                            recy.getAdapter().notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }

            }
        },context,false);
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acting only when scrolling comes to rest gives one check per gesture rather than one
            // per scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {         //滑动到底部时加载下一页
                    // The index goes up before the request, so getdata sends the next page number.
                    index++;
                    getdata();
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666) {
            Activity activity = getActivity();
            // Any other result code, such as the user backing out, keeps the current list.
            if (resultCode == activity.RESULT_OK) {
                // Clearing and notifying first keeps the adapter from showing stale rows while the
                // reload runs; index is reset, so the reload starts again from the first page.
                list.clear();
                index = 0;
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        }
    }
}
