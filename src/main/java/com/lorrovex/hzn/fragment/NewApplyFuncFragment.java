/*
 * Shows a paged list of application records for one flow, the CodeInfor passed in through
 * getinstanse. getdata posts an OARequest with the user key, flow key, status filter, page index
 * and page size. Its callback turns each returned record into fields and runs, adds it to alllist
 * (which the adapter displays) and switches between the list and the empty view. The radio group
 * changes the filter, scrolling to the bottom loads further pages, and an "add" broadcast reloads
 * from the first page. Tapping an item opens the details activity.
 */
package com.lorrovex.hzn.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NewApplyFuncDeailsActivity;
import com.lorrovex.hzn.adapter.NewApplyListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldsBean;
import com.lorrovex.hzn.bean.NewApplyListInfor;
import com.lorrovex.hzn.bean.RunInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewApplyFuncFragment extends BaseFragment {
    RecyclerView recy;
    Context context;
    LinearLayout nocontent;
    TextView nocontentText;
    UserInfor userInfor;
    RadioGroup ra;
    String flowKey="";
    /**
     * Zero-based page number sent with each request; size is the page length.
     */
    int index=0;
    int size=20;
    String dataType="";
    List<NewApplyListInfor> alllist=new ArrayList<>();
    CodeInfor flowInfor;
    /**
     * Stores the CodeInfor under "infor", which onCreateView reads back, so the fragment must be
     * built here for its arguments to exist.
     */
    public static NewApplyFuncFragment getinstanse(CodeInfor infor){
        NewApplyFuncFragment fragment=new NewApplyFuncFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("infor",infor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        flowInfor=getArguments().getParcelable("infor");
        flowKey=flowInfor.getCodeALLID();
        View view=inflater.inflate(R.layout.new_apply_func_fragment,container,false);
        userInfor= GetUser.getinstans().getuserinfor();
        recy=view.findViewById(R.id.recy);
        nocontent=view.findViewById(R.id.no_content);
        nocontentText=view.findViewById(R.id.nocontent_text);
        ra=view.findViewById(R.id.ra);
        context=getContext();
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NewApplyListAdpter(context, alllist, new NewApplyListAdpter.ItemCallback() {
            @Override
            public void itemCallback(NewApplyListInfor infor) {
                // Passes the first field's value as "key", so each item needs at least one field.
                startActivity(new Intent(getActivity(), NewApplyFuncDeailsActivity.class)
                        .putExtra("list",infor)
                        .putExtra("flow",flowInfor)
                        .putExtra("key",infor.getFieldsBeanList().get(0).getValue()));
            }
        }));
        // Registered here and unregistered in onDestroy.
        relshBro();
        // With no flow key no request is sent and only the placeholder text is set.
        if (TextUtils.isEmpty(flowKey)){
            nocontentText.setText("未配置流程");
        }else {
            getdata();
        }
        ra.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Going back to page 0 makes the callback clear the list, so the new filter
                // replaces the old rows instead of adding to them.
                index=0;
                if (checkedId==R.id.r1){
                    // r1 sends an empty filter string; r2 to r4 send their codes as the third
                    // request value.
                    dataType="";
                }else if (checkedId==R.id.r2){
                    dataType="02";
                }else if (checkedId==R.id.r3){
                    dataType="03";
                }else if (checkedId==R.id.r4){
                    dataType="04";
                }
                getdata();
            }
        });
        recy.addOnScrollListener(onScrollListener);
        return view;
    }

    private void getdata() {
        NetworkRequest request=new NetworkRequest();
        request.setAction(0);
        request.setUrl("OARequest");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.OARequest_a0);
        // Values in order: user rel key, flow key, filter, page index, page size, the numbers as
        // strings.
        request.setValues(new String[]{userInfor.getRelKey(),flowKey,dataType,index+"",size+""});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int result, String data) {
                dismissDialog();
                // The list is cleared for page 0 even when the request fails, so a failed reload
                // ends on the empty view.
                if (index==0){
                    alllist.clear();
                }
                if (result==0){
                    try {
                        JSONObject jo=new JSONObject(data);
                        // Expects data.list as an array whose entries each hold a "list" array of
                        // fields and a "runs" array.
                        JSONArray ja=jo.getJSONObject("data").getJSONArray("list");
                        for (int x=0;x<ja.length();x++){
                            NewApplyListInfor infor=new NewApplyListInfor();
                            JSONArray jo2=ja.getJSONObject(x).getJSONArray("list");
                            List<FieldsBean> glist=new Gson().fromJson(jo2.toString(), new TypeToken<List<FieldsBean>>() {}.getType());
                            JSONArray jj=ja.getJSONObject(x).getJSONArray("runs");
                            List<RunInfor> runInfors=new Gson().fromJson(jj.toString(), new TypeToken<List<RunInfor>>() {}.getType());
                            infor.setFieldsBeanList(glist);
                            infor.setRunInforList(runInfors);
                            alllist.add(infor);
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        // Records parsed before the error stay in the list and are still shown by
                        // the refresh below.
                        e.printStackTrace();
                    }
                    recy.getAdapter().notifyDataSetChanged();
                }
                // Visibility follows the accumulated list, not just the last page.
                if (alllist.size()>0){
                    recy.setVisibility(View.VISIBLE);
                    nocontent.setVisibility(View.GONE);
                }else {
                    recy.setVisibility(View.GONE);
                    nocontent.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tied to the fragment lifecycle.
        Network.post(request,getLifecycle());
    }
    // Loads the next page once a full page has arrived and the list is scrolled to the bottom
    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Another page is fetched only when every page so far came back full: after page 0
            // returns 20 rows, 20 == 20 + 0*20, so page 1 loads; if page 0 returns 15, 15 != 20
            // and paging stops. After a full page 1, 40 == 20 + 1*20.
            if (alllist.size()==(size+index*size)&&newState==RecyclerView.SCROLL_STATE_IDLE&& DataUtil.isSlideToBottom(recyclerView)){
                index++;
                getdata();
            }
        }
    };
    public void relshBro() {
        // API 33 and later use the registerReceiver overload that takes a flags argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, new IntentFilter("add"), 2);
        }else {
            getActivity().registerReceiver(receiver, new IntentFilter("add"));
        }
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Resets to page 0 so the reload replaces the whole list.
            index=0;
            getdata();
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }
}
