/*
 * Loads a tree of groups of type "ZDFZ" from the server and shows it as a flat, indented list in a
 * RecyclerView. getOrgData fills the shared `list` field and the adapter is told to redraw it.
 * Clicking a row either opens a top-level group's members or splices that node's children into or
 * out of `list`, using each row's depth index. A long press asks for confirmation, deletes the
 * group on the server, then removes its row and visible descendants through removeCList. A
 * successful return from the add screen with request code RelshData triggers a full reload.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.FenzuAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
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

public class FenZuActivity extends BaseActivity {




    private View mAddFenzu;


    /**
     * Request code for AddFenzuActivity; onActivityResult reloads the groups only when this code
     * comes back with RESULT_OK.
     */
    public static int RelshData = 101;
    private LinearLayout nocotent;
    private RecyclerView recy;
    private TextView addFenzu;
    Context context;
    UserInfor userInfor;
    /**
     * Flat rows of the group tree in display order. A node's expanded descendants sit directly
     * after it and have a higher index, which removeCList relies on. The activity changes this
     * list and then notifies the adapter built from it.
     */
    List<CodeInfor> list=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenzu_layout);
        // The views must be bound before initivew, which sets up `recy` and its adapter; the
        // request made in getOrgData then fills the list.
        bindView(getWindow().getDecorView());
        userInfor= GetUser.getinstans().getuserinfor();
        context=this;
        initivew();
        getOrgData();



    }

    private void initivew() {
        setGoneAdd(false,false,"选择");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                // The header action opens the organisation chooser with fixed extras; it is
                // started without a result request, so nothing is reloaded when it closes.
                Intent choice_sm_activity = new Intent(context, ChoiceOrgUtisActivity.class);
                choice_sm_activity.putExtra("orgtype", "TS");
                choice_sm_activity.putExtra("check_type", "p");
                choice_sm_activity.putExtra("check_count", "one");
                startActivity(choice_sm_activity);
            }


        });

        setTitle("分组管理");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new FenzuAdpter(context,list));
        ((FenzuAdpter)recy.getAdapter()).setItemOnclik(new FenzuAdpter.ItemOnclik() {
            @Override
            public void itemonclik(final CodeInfor infor, final int pos) {
                // a top-level group opens its member list; other nodes expand or collapse
                if(infor.getCodeALLID().equals(infor.getCrtCode())){

                    Intent add_person_activity = new Intent(context, AddFenzuPersonActivity.class);
                    add_person_activity.putExtra("userinfor",userInfor);
                    add_person_activity.putExtra("infor",infor);
                    startActivity(add_person_activity);
                    return;
                }
                else {
                    // A null check flag counts as collapsed, so the first click on a node always
                    // expands it.
                    if(infor.getIscheck()!=null&&infor.getIscheck()){
                        infor.setIscheck(false);
                        recy.getAdapter().notifyDataSetChanged();
                        // Passing false removes only the descendants below this row and keeps the
                        // clicked node itself.
                        removeCList(infor,pos,false);
                        return;
                    }
                    else {
                        infor.setIscheck(true);
                        recy.getAdapter().notifyDataSetChanged();
                        if (infor.getChildren() == null) {
                            return;
                        }
                        final List<CodeInfor> listitem = infor.getChildren();
                        for (int i = 0; i < listitem.size(); i++) {

                            // Each child is shown one level deeper than its parent and carries the
                            // parent's full name in CodeMemo, which deleteFenzu later sends as the
                            // parent name.
                            listitem.get(i).setIndex(infor.getIndex() + 1);
                            listitem.get(i).setCodeMemo(infor.getCodeAllName());
                        }
                        // The children are inserted after a 100 ms delay on the main-thread
                        // handler, directly below the clicked row. For example, a parent at
                        // position 2 with three children fills positions 3 to 5 and pushes the
                        // later rows down.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                list.addAll(pos + 1, listitem);

                                recy.getAdapter().notifyItemRangeInserted(pos + 1, listitem.size());
                                // The following rows are rebound as well, so rows whose position
                                // changed are refreshed.
                                recy.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
                            }
                        }, 100);

                    }

            }
            }

            @Override
            public void itemOnLongclik(final CodeInfor codeInfor, final int pos) {
                // The dialog's confirm button triggers deleteFenzu; cancelling does nothing.
                MyAlertDialog.GetMyAlertDialog().showalert(context,"","是否删除 "+codeInfor.getCodeAllName()+" 分组?","确定删除","取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean isok) {
                        if(isok){
                            deleteFenzu(codeInfor,pos);
                        }
                    }
                });

            }
        });




    }

    /**
     * Removes the contiguous block of rows after pos whose index is greater than the node's index,
     * which is its currently expanded subtree. Example: node index 1 at pos 2, rows 3 and 4 with
     * index 2 and 3, row 5 with index 1 gives rows 3 and 4 removed and the scan stops at 5. With
     * ismyself true the node's own row is removed too.
     */
    private void removeCList(final CodeInfor infor, final int pos,final Boolean ismyself) {
        final List<CodeInfor> reomvelist=new ArrayList<>();
        if (pos+1 < list.size()) {
            // collect the expanded descendants that follow this node
            for (int i = pos + 1; i < list.size(); i++) {
                 Log.i("hcc","list  pindex=="+list.get(i).getIndex()+"   pos=="+pos+"   code=="+infor.getIndex());
                if (list.get(i).getIndex() <= infor.getIndex()) {
                    break;
                }
                else {
                // Collected descendants are marked collapsed, so they start closed if their parent
                // is expanded again.
                list.get(i).setIscheck(false);
                reomvelist.add(list.get(i));
                }
            }
            if(ismyself){
                // The node is placed first so the removed range starts at pos itself rather than
                // pos + 1.
                reomvelist.add(0,infor);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

               list.removeAll(reomvelist);
               if(ismyself){
                   recy.getAdapter().notifyItemRangeRemoved(pos,reomvelist.size());
                   recy.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
               }
               else {
                   recy.getAdapter().notifyItemRangeRemoved(pos + 1, reomvelist.size());
                   recy.getAdapter().notifyItemRangeChanged(pos, list.size() - 1);
               }
                }
            }, 100);
        }
        else {
            // The node is the last row, so it has no visible descendants; only a deletion changes
            // the list, and it is redrawn at once without delay.
            if(ismyself){

               list.remove(infor);
               recy.getAdapter().notifyDataSetChanged();
            }
        }

    }

    /**
     * Asks the Data endpoint (action 0) for the user's "ZDFZ" groups and parses data.list with
     * Gson into CodeInfor objects. A non-zero code shows the server's message instead.
     */
    private void getOrgData() {
        showdialog("正在获取信息");
        NetworkRequest data = new NetworkRequest();
        data.setAction(0);
        data.setUrl("Data");
        data.setShowLoading(false);
        data.setKeys(NetworkConstant.Data_a0);
        data.setValues(new String[]{ userInfor.getRelKey(), "", "ZDFZ" });
        data.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                // Cleared before parsing, so a reload replaces the old rows, and a failed or
                // unparsable response leaves the list empty.
                list.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (code == 0) {
                        JSONObject infor = jsonObject.getJSONObject("data");
                        JSONArray infolist = infor.getJSONArray("list");
                        List<CodeInfor> listcode = new Gson().fromJson(infolist.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        list.addAll(listcode);
                    } else {
                        Toasty.info(FenZuActivity.this.context, DataUtil.getJSsonMessage(result)).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toasty.info(FenZuActivity.this.context, "获取失败").show();

                }

                // The empty-state view is hidden only once at least one group has loaded.
                if (list.size() > 0) {
                    nocotent.setVisibility(View.GONE);
                    recy.setVisibility(View.VISIBLE);
                }

                recy.getAdapter().notifyDataSetChanged();
            }
        });
        Network.post(data, this.getLifecycle());
    }

    /**
     * Sends a delete for this group to the User endpoint (action 6). The parent code and name are
     * sent only when the node's CodeALLID differs from its PrtCode; otherwise both stay empty
     * strings.
     */
    private void deleteFenzu(final CodeInfor codeInfor,final int pos) {
        String parent="";
        String parentName="";
        if(!codeInfor.getCodeALLID().equals(codeInfor.getPrtCode())){
            parent=codeInfor.getPrtCode();
            parentName=codeInfor.getCodeMemo();
        }
        showdialog("正在删除信息");
        NetworkRequest data = new NetworkRequest();
        data.setAction(6);
        data.setUrl("User");
        data.setShowLoading(false);
        data.setKeys(NetworkConstant.User_a6);
        data.setValues(new String[]{userInfor.getRelKey(),codeInfor.getCodeALLID(),"ZDFZ",parent,parentName,"",""});
        data.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                if(code==0){
                    // After a successful delete, the node is taken out of every listed item's
                    // children, so expanding a parent again does not insert it back.
                    for (CodeInfor item : list) {
                        if (item.getChildren() != null) {
                            item.getChildren().remove(codeInfor);
                        }
                    }
                    // The node's row and its expanded descendants are removed from the screen only
                    // after the server confirms the delete.
                    removeCList(codeInfor,pos,true);
                    return;
                }
                else {
                    Toasty.info(context,DataUtil.getJSsonMessage(result)).show();
                    return;
                }
            }
        });
        Network.post(data,getLifecycle());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RelshData) {

            if (resultCode == RESULT_OK) {
                getOrgData();
            }

        }
    }


    /**
     * Opens the add-group screen for a result under RelshData, so a successful add reloads the
     * list.
     */
    private void onViewClicked() {
        Intent intent = new Intent(context, AddFenzuActivity.class);
        intent.putExtra("userinfor",userInfor);
        startActivityForResult(intent,RelshData);
    }

    private void bindView(View view) {
        nocotent = view.findViewById(R.id.nocotent);
        recy = view.findViewById(R.id.recy);
        addFenzu = view.findViewById(R.id.add_fenzu);
        // Both fields refer to the same add_fenzu view; only mAddFenzu gets the click listener.
        mAddFenzu = view.findViewById(R.id.add_fenzu);
        mAddFenzu.setOnClickListener(v -> onViewClicked());
    }
}
