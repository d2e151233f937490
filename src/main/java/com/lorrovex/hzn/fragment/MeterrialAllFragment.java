/*
 * Shows a paged list of procurement items of one type, given as the "type" argument, and lets the
 * user open an item or mark it as purchased. getdata fetches one page of 20 at the current index
 * and either replaces the list (index 0) or appends to it. The scroll listener asks for the next
 * page at the bottom, while setup, a successful commitData and the details screen's result reset
 * index to 0 and reload. The list is shared with MatetialAdpter, and an empty list swaps the
 * RecyclerView for a no-content view.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.MaterialDeailsActivity;
import com.lorrovex.hzn.adapter.MatetialAdpter;
import com.lorrovex.hzn.bean.MaterialItemInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ItemOnClickCallBack;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeterrialAllFragment extends BaseFragment{

    Context context;

    RecyclerView recy;

    String dataType;

    UserInfor userInfor;

    int index=0;

    int size=20;

    List<MaterialItemInfor> list=new ArrayList<>();

    LinearLayout nocontent;

    /**
     * Arguments must be built here: onCreateView reads the "type" string from them
     * unconditionally.
     */
    public static MeterrialAllFragment  getinstanse(String str){

        MeterrialAllFragment meterrialFragment=new MeterrialAllFragment();

        Bundle args=new Bundle();

        args.putString("type",str);

        meterrialFragment.setArguments(args);

        return meterrialFragment;


    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

         View  contentView= inflater.inflate(R.layout.material_fragment_layout,container,false);

         dataType=getArguments().getString("type");

         recy=contentView.findViewById(R.id.recy);

         nocontent=contentView.findViewById(R.id.nocontent_in);

         initview();

        return contentView;
    }


     private void initview(){

         context=getActivity();

         userInfor= GetUser.getinstans().getuserinfor();

         recy.setLayoutManager(new LinearLayoutManager(context));

         // The adapter reports a position along with the item: a non-negative position is a normal
         // item tap, and -1 is the purchase-complete action.
         recy.setAdapter(new MatetialAdpter(context, list, new ItemOnClickCallBack() {
             @Override
             public void callback(Object o, int pos) {
                 MaterialItemInfor materialItemInfor= (MaterialItemInfor) o;
                 if(pos>=0){
                     // Started with request code 101 so onActivityResult can reload the list when
                     // the details screen returns.
                     startActivityForResult(new Intent(context,MaterialDeailsActivity.class).putExtra("type",dataType).putExtra("infor",materialItemInfor),101);
                 }else if(pos==-1){

                     MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确定采购完成", "采购完成", "取消", new MyAlertDialog.RecallChoice() {
                         @Override
                         public void recall(Boolean s) {

                             // Only a confirmed dialog submits; cancelling does nothing.
                             if(s){
                                 commitData(materialItemInfor);
                             }

                         }
                     });

                 }
             }
         }));


         recy.addOnScrollListener(onscrolllistener);

        index=0;

        getdata();




     }


    private void getdata(){

        final NetworkRequest networkRequest=new NetworkRequest();

        networkRequest.setAction(0);

        networkRequest.setUrl("Procurement");

        networkRequest.setShowLoading(false);

        networkRequest.setKeys(NetworkConstant.Procurement_a0);

        // The values line up by position with the keys in Procurement_a0: user key, type, page
        // index and page size.
        networkRequest.setValues(new String[]{userInfor.getRelKey(),dataType,index+"",size+""});

        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int ss, String rr) {

                dismissDialog();

                // The list is cleared in the callback rather than before the request, so the old
                // rows stay on screen until the first page returns; a failed first-page request
                // therefore leaves the list empty and shows the no-content view.
                if (index==0) list.clear();

                if (ss==0){

                    try {

                        JSONObject jsonObject=new JSONObject(rr);

                        JSONObject jsonObject1=jsonObject.getJSONObject("data");

                        JSONArray jsonArray=jsonObject1.getJSONArray("list");

                        List<MaterialItemInfor> list_250rywu=new Gson().fromJson(jsonArray.toString(),new TypeToken<List<MaterialItemInfor>>(){}.getType());

                        if (list_250rywu!=null)  list.addAll(list_250rywu);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // The empty-state check runs after both success and failure.
                if(list.size()>0){
                    recy.setVisibility(View.VISIBLE);
                    nocontent.setVisibility(View.GONE);
                }else{
                    recy.setVisibility(View.GONE);
                    nocontent.setVisibility(View.VISIBLE);
                }


                recy.getAdapter().notifyDataSetChanged();

            }


        });

        Network.post(networkRequest,getLifecycle());



    }

    private void commitData(MaterialItemInfor infor){

        final NetworkRequest networkRequest=new NetworkRequest();

        networkRequest.setAction(1);

        networkRequest.setUrl("Procurement");

        networkRequest.setShowLoading(false);

        networkRequest.setKeys(NetworkConstant.Procurement_a1);

        networkRequest.setValues(new String[]{userInfor.getRelKey(),infor.getKey()});

        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int ss, String rr) {

                dismissDialog();

                if (ss==0){

                       Toasty.info(context,"提交成功").show();

                       // After a successful submit, the list reloads from the first page so the
                       // completed item's new state is shown.
                       index=0;

                       getdata();


                }else{

                    // On failure, DataUtil extracts the server's message from the response body
                    // for the toast.
                    Toasty.info(context, DataUtil.getJSsonMessage(rr)).show();

                }


            }
        });

        Network.post(networkRequest,getLifecycle());




    }










    RecyclerView.OnScrollListener onscrolllistener=new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState==RecyclerView.SCROLL_STATE_IDLE){
                if (DataUtil.isSlideToBottom(recyclerView)){

                    // A new page is fetched only when the last one was full. With size 20 and
                    // index 0, 20 rows trigger page 1; if page 1 returns 15 rows, the list holds
                    // 35, not 40, and loading stops.
                    if (list.size()==size+index*size){
                        index++;
                        getdata();
                    }
                }
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

          // Any return to request 101 reloads from the first page, whatever the result code.
          if(requestCode==101){
              index=0;

              getdata();

          }

    }
}
