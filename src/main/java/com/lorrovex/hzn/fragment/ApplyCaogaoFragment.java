/*
 * Shows a paged list of application records for one flow, fetched by POST and drawn in a
 * RecyclerView through ApplyAdpter. onCreateView reads the arguments and the first stored user,
 * and initview makes the first getdata call. getdata appends each response's rows to the shared
 * list; the first page builds the adapter, the click handling and, if the page is full, a scroll
 * listener that loads further pages, while later pages only refresh. A 666 result from AddApply
 * resets index and list together and reloads from page 0.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AddApply;
import com.lorrovex.hzn.activity.ApplyXiangqing;
import com.lorrovex.hzn.adapter.ApplyAdpter;
import com.lorrovex.hzn.bean.ApplyApprovalInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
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

public class ApplyCaogaoFragment extends BaseFragment{
    private Context context;
    private FunctionInfor func;
    private UserInfor userinfor;
    private ApplyApprovalInfor infor;
    private RecyclerView recy;
    private String type="";
    private LinearLayout nocontent;
    /**
     * Packs the flow info, function info and type string into the arguments; onCreateView reads
     * them back under the same keys, so both sides must stay in step.
     */
    public static ApplyCaogaoFragment newInstance(ApplyApprovalInfor s, FunctionInfor func,String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key",s);
        bundle.putParcelable("func",func);
        bundle.putString("type",type);
        ApplyCaogaoFragment fragment = new ApplyCaogaoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apply_fragmnet, container, false);
        // With no stored user, no view is returned and no fields are set, so getdata never runs;
        // it relies on userinfor, func, infor and context being filled here.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            context = getActivity();
            func = getArguments().getParcelable("func");
            infor = getArguments().getParcelable("key");
            type = getArguments().getString("type");
            // The first stored user supplies the relation key sent with every request.
            userinfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            initview(view);
            return view;
        }else {
            return null;
        }

    }
    /**
     * Page counter sent with each request; 0 makes getdata build a new adapter rather than refresh
     * the old one.
     */
    int index=0;
    /**
     * Rows asked for per request, and the count the first page must reach before scroll paging is
     * turned on.
     */
    int size=20;
    private void initview(View view) {
        recy=view.findViewById(R.id.apply_frament_recyclaerview);
        nocontent = view.findViewById(R.id.nocotent);
        list=new ArrayList<>();
        // No broadcast receiver is registered here, so the list reloads only through scroll paging
        // and the 666 result.
        getdata();

    }
    /**
     * The adapter wraps this same list object, so a replaced list is only shown when index is also
     * 0 and getdata builds a new adapter for it.
     */
    List<List<FieldInfor>> list;
    private void getdata() {
        showdialog("正在获取数据");
        // Sends the module key, relation key, flow key, current index, page size and type under
        // the parameter names at positions 0 to 5 of GetMyRequest_Arr.
        FormBody requestBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetMyRequest_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetMyRequest_Arr[1],userinfor.getRelKey())
                .add(OkHttpConstparas.GetMyRequest_Arr[2], infor.getFlowKey())
                .add(OkHttpConstparas.GetMyRequest_Arr[3], index+"")
                .add(OkHttpConstparas.GetMyRequest_Arr[4],size+"")
                .add(OkHttpConstparas.GetMyRequest_Arr[5],type)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMyRequest, requestBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String msg, String code, String str3, String data) {
                // The dialog closes for every response code, but only code "0" changes the list or
                // the views.
                dismissDialog();
                if (code.equals("0")) {
                    try {
                        // Each object in the payload array holds a "data" array that becomes one
                        // row of FieldInfor, so two objects add two rows.
                        JSONArray array = new JSONArray(data);
                        for (int i=0;i<array.length();i++){
                            JSONArray dataarry = array.getJSONObject(i).getJSONArray("data");
                            List<FieldInfor> l=new Gson().fromJson(dataarry.toString(),new TypeToken<List<FieldInfor>>(){}.getType());
                            list.add(l);
                        }
                        // This tests the accumulated list, so an empty later page still takes the
                        // refresh branch and does not show the empty view.
                        if (list.size()>0){
                            nocontent.setVisibility(View.GONE);
                            recy.setVisibility(View.VISIBLE);
                            // Page 0 gets a new layout manager and adapter; the divider is added
                            // only once because the RecyclerView is reused after each reset.
                            if (index==0){
                                recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                                if (recy.getItemDecorationCount()==0){
                                    recy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
                                }
                                recy.setAdapter(new ApplyAdpter(list,context));
                                // Removing first avoids a double listener after a reset; it is
                                // added back only when the first page is full, so 20 rows of 20
                                // enables paging and 12 rows does not.
                                recy.removeOnScrollListener(onScrollListener);
                                if (list.size()==size){
                                    recy.addOnScrollListener(onScrollListener);
                                }
                                ((ApplyAdpter)recy.getAdapter()).setonItemlistener(new ApplyAdpter.Itemlistener() {
                                    @Override
                                    public void itemlistener(List<FieldInfor> minfor, int pos) {
                                        // Each field named "申请状态" is acted on as soon as it is
                                        // reached; a row with no such field, or with a value other
                                        // than "01", "02" or "03", opens nothing.
                                        for (int i=0;i<minfor.size();i++){
                                            if (minfor.get(i).getfieldName().equals("申请状态")){
                                                // Status "01" reopens the record in AddApply as an
                                                // existing entry with all its fields and waits for
                                                // result 666 to reload.
                                                if (minfor.get(i).getfieldValue().equals("01")){
                                                    Intent intent = new Intent(context, AddApply.class);
                                                    intent.putExtra("func",func);
                                                    intent.putExtra("key",infor.getFlowKey());
                                                    intent.putExtra(AddApply.Type,AddApply.TypeOld);
                                                    intent.putParcelableArrayListExtra("infor",(ArrayList<? extends Parcelable>)minfor);
                                                    startActivityForResult(intent,666);
                                                }else if (minfor.get(i).getfieldValue().equals("02")){
                                                    Intent intent = new Intent(context, ApplyXiangqing.class);
                                                    intent.putExtra("func",func);
                                                    intent.putExtra("flowkey",infor.getFlowKey());
                                                    // The row's first field value serves as the record
                                                    // key, so this depends on the order of fields in the
                                                    // response.
                                                    intent.putExtra("key",minfor.get(0).getfieldValue());
                                                    startActivity(intent);
                                                }else if (minfor.get(i).getfieldValue().equals("03")){
                                                    Intent intent = new Intent(context, ApplyXiangqing.class);
                                                    intent.putExtra("func",func);
                                                    intent.putExtra("flowkey",infor.getFlowKey());
                                                    intent.putExtra("key",minfor.get(0).getfieldValue());
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    }
                                });
                            }else {
                                // Later pages were appended to the list the adapter already holds,
                                // so a refresh is enough.
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        }else {
                            // Reached only while the accumulated list is empty, as after a page-0
                            // load with no rows.
                            nocontent.setVisibility(View.VISIBLE);
                            recy.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // On a parse error, rows from objects before the failing one stay in the
                        // list and the views are left as they were.
                        e.printStackTrace();
                    }
                }
            }
        },context,true);
    }
    // loads the next page once the list has been scrolled to the bottom
    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState== RecyclerView.SCROLL_STATE_IDLE&&DataUtil.isSlideToBottom(recyclerView)){
                // index moves to the next page before the request, and getdata appends what comes
                // back.
                index ++;
                getdata();
            }
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 666 from the AddApply screen, started with request code 666, reloads
        // the list from page 0.
        if (requestCode==666&& resultCode==666){
            index=0;
            list=new ArrayList<>();
            getdata();
        }
    }
}
