/*
 * Fragment listing the stored user's own records, fetched page by page with type "0", with
 * long-press deletion. onCreateView loads the first UserInfor and returns no view without one;
 * initview creates the list and asks for page 0. getdata clears and refills the list on page 0,
 * sets up the adapter, a click handler opening ShitingXiangqing with "self" and a long-press
 * handler that confirms before calling delete. delete posts the record key and, on success, drops
 * the item, removes the scroll listener, resets index to 0 and calls getdata, so page 0 setup can
 * run again on the same RecyclerView.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ShitingXiangqing;
import com.lorrovex.hzn.adapter.ShiTingAdpter;
import com.lorrovex.hzn.bean.ShiTingInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class ShiTingMyFragment extends BaseFragment {


    private FunctionInfor func;

    private LinearLayout nocontent;

    private RecyclerView recy;

    private Context context;

    List<ShiTingInfor> list;

    private UserInfor userinfor;

    /**
     * Type value sent with each request; ShiTingAllFragment sends "2" to the same endpoint.
     */
    private String MyTYPE="0";

    /**
     * Zero-based page number; the scroll listener raises it and delete resets it to 0.
     */
    int index=0;

    int size=20;

    /**
     * Stores func in the arguments Bundle under "func", so FunctionInfor must be Parcelable.
     */
    public static Fragment Getinstans(FunctionInfor func){
        ShiTingMyFragment cif = new ShiTingMyFragment();
        Bundle b = new Bundle();
        b.putParcelable("func", func);//向fragment传递参数
        cif.setArguments(b);
        return cif;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context=getActivity();
        View view=inflater.inflate(R.layout.comment_fragment_layout,container,false);
        // The first stored user row supplies the key sent with list and delete requests.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        if (userinfor == null) {
            // With no stored user the fragment shows no view and fetches nothing.
            return null;
        }
        initview(view);
        return view;

    }

    private void initview(View view){
        recy=view.findViewById(R.id.comment_fragment_recyclerview);
        nocontent=view.findViewById(R.id.nocotent);
        list=new ArrayList<>();
        getdata();
    }

    public void getdata(){
        showdialog("获取数据中");
        // Fields are keyed by GetTestListenData_Arr entries 0 to 3: user key, page index, page
        // size, type.
        FormBody formBody=new FormBody.Builder().add(OkHttpConstparas.GetTestListenData_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.GetTestListenData_Arr[1],""+index)
                .add(OkHttpConstparas.GetTestListenData_Arr[2],""+size)
                .add(OkHttpConstparas.GetTestListenData_Arr[3],""+MyTYPE)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTestListenData, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String result, String detail, String data) {
                // The progress dialog is closed on every response, before the result is checked.
                dismissDialog();
                if (result.equals("0")){
                    List<ShiTingInfor> infors=new Gson().fromJson(data,new TypeToken<List<ShiTingInfor>>(){}.getType());
                    if (infors.size()>0){
                        // Clearing on page 0 lets the reload after a delete replace the old rows
                        // instead of adding to them.
                        if (index==0){
                            list.clear();
                        }
                        list.addAll(infors);
                        // Page 0 sets up the views, the adapter and both item listeners.
                        // Later pages only append to the shared list and refresh it.
                        if (index==0){
                            recy.setVisibility(View.VISIBLE);
                            nocontent.setVisibility(View.GONE);
                            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                            // The divider count check keeps page 0 from adding a second divider
                            // when it runs again after a delete.
                            if (recy.getItemDecorationCount()==0){
                                recy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
                            }
                            ShiTingAdpter shiTingAdpter=new ShiTingAdpter(list,context);
                            recy.setAdapter(shiTingAdpter);
                            // delete removes the listener before reloading, so it is attached once
                            // at most, and only when page 0 comes back full, e.g. 20 items.
                            if (list.size()==size){
                                recy.addOnScrollListener(onScrollListener);
                            }
                            ((ShiTingAdpter)recy.getAdapter()).setonitemlistener(new ShiTingAdpter.Onitemlistener() {
                                @Override
                                public void onitemlistener(int postion, ShiTingInfor shiTingInfor) {
                                    Intent intent=new Intent(context, ShitingXiangqing.class);
                                    // The "self" marker tells ShitingXiangqing the record belongs
                                    // to the current user.
                                    intent.putExtra("isself","self");
                                    intent.putExtra("infor",shiTingInfor);
                                    startActivity(intent);
                                }
                            });
                            ((ShiTingAdpter)recy.getAdapter()).setonlonglistener(new ShiTingAdpter.OnLonglistener() {
                                @Override
                                public void onlongListener(int postion, ShiTingInfor shiTingInfor) {
                                    // delete runs only when the dialog reports a confirm choice.
                                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该等级记录", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
                                        @Override
                                        public void recall(Boolean self) {
                                            if (self) {
                                                delete(shiTingInfor);
                                            }
                                        }
                                    });
                                }
                            });
                        }else{
                            // Later pages only refresh the adapter, which already holds the shared
                            // list.
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        },context,true);
    }

    /**
     * Posts the user key and the record key from getkeya using the DeleteTestListenData_Arr field
     * names.
     */
    public void delete(ShiTingInfor s){
        FormBody formBody=new FormBody.Builder().add(OkHttpConstparas.DeleteTestListenData_Arr[0],userinfor.getRelKey())
                .add(OkHttpConstparas.DeleteTestListenData_Arr[1],s.getkeya())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.DeleteTestListenData, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String tag, String result, String detail, String data) {
                if (result.equals("0")){
                    Toasty.info(context,"删除成功",100,false).show();
                    // If the reloaded page 0 is empty, getdata leaves the list alone, so this
                    // local removal is what stays on screen.
                    list.remove(s);
                    recy.getAdapter().notifyDataSetChanged();
                    // Server pages shift after a delete, so paging restarts from page 0.
                    recy.removeOnScrollListener(onScrollListener);
                    index=0;
                    getdata();
                }
            }
        },context,true);
    }

    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener(){
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Checks for the bottom only once scrolling has settled.
            if(newState == RecyclerView.SCROLL_STATE_IDLE ) {
                boolean isbom= DataUtil.isSlideToBottom(recyclerView);
                if (isbom){
                    // The page number goes up before the request, so getdata sends the next page.
                    index=index+1;
                    getdata();
                }
            }

        }
    };

}
