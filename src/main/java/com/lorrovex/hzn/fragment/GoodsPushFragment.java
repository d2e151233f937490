/*
 * Shows a paged list of goods records for pushing, loaded by form POST from the push endpoint into
 * a RecyclerView whose adapter is in "push" mode. onCreateView reads the function and user objects
 * from the arguments, builds the adapter on the fragment's list and loads the first page. getdata
 * appends each successful page. When the first page comes back full, a scroll listener is
 * registered that loads later pages at the bottom. Tapping a row opens the detail screen with type
 * "look".
 */
package com.lorrovex.hzn.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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

public class GoodsPushFragment extends BaseFragment {
    private Context context;
    private RecyclerView recy;
    /**
     * Page counter sent with each request; it goes up by one for each bottom-scroll load.
     */
    private int index = 0;
    /**
     * Rows requested per page; it is also the count the first page must reach before scroll paging
     * is turned on.
     */
    private int size = 20;
    /**
     * One element per record, each given as its list of fields. The adapter holds this same list
     * object, so getdata appends and then notifies.
     */
    private List<List<FieldInfor>> list = new ArrayList<>();
    private FunctionInfor func;
    private UserInfor userinfor;

    /**
     * Stores both objects in the arguments bundle under the keys that onCreateView reads back, so
     * they are still there if the system recreates the fragment.
     */
    public static GoodsPushFragment GetInstans(FunctionInfor infor, UserInfor userInfor) {
        GoodsPushFragment fragment = new GoodsPushFragment();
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
        context = getContext();
        // The arguments must have been set through GetInstans, otherwise getArguments() returns
        // null here.
        userinfor = getArguments().getParcelable("userinfor");
        func = getArguments().getParcelable("func");
        recy = view.findViewById(R.id.goods_fragmnet_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new GoodsAdpter(context, list, "push"));
        ((GoodsAdpter) recy.getAdapter()).setonitemlistener(new GoodsAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int index, List<FieldInfor> goodinfor, String type) {
                Intent intent = new Intent(context, GoodsXiangqing.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userinfor);
                // Passes "look" as the type, where the receive list passes "get". The type the
                // adapter reports for the row goes in "isget".
                intent.putExtra("type", "look");
                intent.putExtra("isget", type);
                // The cast works because Gson builds List values as ArrayList when getdata parses
                // each record.
                intent.putParcelableArrayListExtra("goodinfor", (ArrayList<? extends Parcelable>) goodinfor);
                startActivity(intent);
            }
        });

        getdata();
        return view;
    }


    public void getdata() {
        // The response callback closes this dialog before it checks the code.
        showdialog("正在获取数据");
        FormBody.Builder builder = new FormBody.Builder();
        // Sends module key, relation key, page index and page size, in that order, under the field
        // names in GetPushTransfer_Arr.
        builder.add(OkHttpConstparas.GetPushTransfer_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetPushTransfer_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetPushTransfer_Arr[2], "" + index)
                .add(OkHttpConstparas.GetPushTransfer_Arr[3], "" + size);
        FormBody formBody = builder.build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetPushTransfer, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String res, String code, String msg, String data) {
                dismissDialog();
                // Only code "0" changes anything. Other codes leave the list untouched.
                if (code.equals("0")) {
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        // Rows are added to the shared list only after every element has parsed,
                        // so a JSONException partway through discards the whole page.
                        List<List<FieldInfor>> list0 = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            JSONArray j_data = item.getJSONArray("data");

                            List<FieldInfor> infors = new Gson().fromJson(j_data.toString(), new TypeToken<List<FieldInfor>>() {
                            }.getType());
                            // Records whose data array parses to null or to an empty list are
                            // dropped, so a page can add fewer rows than the server sent.
                            if (infors != null && infors.size() > 0)
                                list0.add(infors);
                        }
                        if (list0.size() > 0) {
                            list.addAll(list0);
                            // The listener is attached only when the first page fills the list.
                            // With size 20, a first page of 20 usable records enables paging,
                            // while 19 usable records means no later page is ever requested.
                            if (index == 0 && list.size() == size) {
                                recy.addOnScrollListener(onScrollListener);
                            }
                            recy.getAdapter().notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }
        }, context, false);

    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acting only when scrolling comes to rest gives one check per gesture rather than one
            // per scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (DataUtil.isSlideToBottom(recyclerView)) {         //滑动到底部时加载下一页
                    // The index goes up before the request, so getdata asks for the following
                    // page.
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
            // Clearing the list and notifying the adapter before the request keeps old rows off
            // screen while the reload runs.
            if (resultCode == activity.RESULT_OK) {
                list.clear();
                recy.getAdapter().notifyDataSetChanged();
                getdata();
            }
        }
    }
}
