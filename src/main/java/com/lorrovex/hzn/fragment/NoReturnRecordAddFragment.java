/*
 * Shows a paged list of make-up sign-in records for the organisation given in the arguments,
 * loaded from the Attendance service with action 10 and an empty date filter. onCreateView reads
 * the arguments and the current user, initview wires up the list, and getdata fetches the page at
 * index. The scroll listener moves index forward and calls getdata again when the bottom is
 * reached after a full page. Each reply clears the shared list on page zero or appends to it
 * otherwise, then refreshes the adapter. Tapping a row opens the detail screen with request code
 * 102, and a result for that code reloads from page zero.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.NoreturnAddDeailsActivity;
import com.lorrovex.hzn.adapter.NoReturnAddListAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.NoreturnInfor;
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

/**
 * 未签到--补签记录
 */

public class NoReturnRecordAddFragment extends BaseFragment {
    Context context;
    RecyclerView recy;
    CodeInfor orginfor;
    UserInfor userInfor;
    /**
     * Zero-based page number sent as start, while size is the page length of 20 rows.
     */
    int index=0;
    int size=20;
    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    List<NoreturnInfor> list=new ArrayList<>();

    /**
     * Stores the organisation under the key "org", and onCreateView expects to read it back from
     * there.
     */
    public static NoReturnRecordAddFragment getInstance(CodeInfor orginfor){
        Bundle bundle=new Bundle();
        bundle.putParcelable("org",orginfor);
        NoReturnRecordAddFragment fragment=new NoReturnRecordAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.noreturn_record_add,container,false);
        orginfor=getArguments().getParcelable("org");
        userInfor= GetUser.getinstans().getuserinfor();
        context=getActivity();
        recy=view.findViewById(R.id.recy);
        initview();
        getdata();
        return view;
    }
    private void initview(){
        recy.addOnScrollListener(onScrollListener);
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NoReturnAddListAdpter(context, list, new NoReturnAddListAdpter.ItemCallback() {
            @Override
            public void callback(NoreturnInfor infor) {

            }

            @Override
            public void itemcallback(NoreturnInfor infor) {
                // The row travels as the "infor" extra, and 102 is the request code that
                // onActivityResult checks.
                getActivity().startActivityForResult(new Intent(context,NoreturnAddDeailsActivity.class).putExtra("infor",infor),102);
            }
        }));
    }
    RecyclerView.OnScrollListener onScrollListener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Asks for another page only after a full one: with size 20, page 0 needs at least 20
            // rows and page 1 at least 40, so a short last page stops further requests.
            if(list.size()>=index*size+size&&newState == RecyclerView.SCROLL_STATE_IDLE){
                if(DataUtil.isSlideToBottom(recyclerView)){
                    index++;
                    getdata();
                }
            }
        }
    };
    private void getdata(){
        showdialog("获取数据中");
        NetworkRequest request=new NetworkRequest();
        request.setAction(10);
        request.setUrl("Attendance");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Attendance_arr_a10);
        // Values are positional and must follow the order of the Attendance_arr_a10 keys; the
        // empty string sends no date filter.
        request.setValues(new String[]{
                userInfor.getRelKey(),  //rel_key
                orginfor.getCodeALLID(), //codeAll_ID
                "",//date dateTime ,
                index+"", //int start,
                size+""// int offset
        });
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                // This runs before the code check, so a failed reply for page zero still empties
                // the list.
                if(index==0){
                    list.clear();
                }
              if(code==0){
                  try {
                      JSONObject object=new JSONObject(result);
                      JSONObject object1=object.getJSONObject("data");
                      JSONArray jsonArray=object1.getJSONArray("list");
                      // Gson maps each element of data.list to a NoreturnInfor; a JSONException is
                      // only printed, leaving the list as it stood after any clear.
                      List<NoreturnInfor> list1=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<NoreturnInfor>>(){}.getType());
                      if(list1!=null&&list1.size()>0){
                          list.addAll(list1);
                      }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }
              }else{
                  // On a non-zero code the server message is shown, and the adapter is still
                  // refreshed below.
                  Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
              }
                recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(request,getLifecycle());
    }

    /**
     * Sends Attendance action 12 with the record's number and, on success, removes that same
     * object from the list and refreshes the adapter.
     */
    private void removeData(NoreturnInfor infor){
              showdialog("正在提交数据中...");
                NetworkRequest request=new NetworkRequest();
                request.setAction(12);
                request.setUrl("Attendance");
                request.setShowLoading(false);
                request.setKeys(NetworkConstant.Attendance_arr_a12);
                request.setValues(new String[]{
                        userInfor.getRelKey(),
                        infor.getNo()
                });
                request.setCallBack(new NetworkRequest.NetworkCallback() {
                    @Override
                    public void onResult(int code, String result) {
                        dismissDialog();
                        if(code==0){
                            Toasty.success(context, "操作成功").show();
                            list.remove(infor);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
                Network.post(request,getLifecycle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 102, whatever its result code, resets paging to zero and reloads.
        if(requestCode==102){
            index=0;
            getdata();
        }
    }
}
