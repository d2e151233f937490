/*
 * Shows every function module as two four-column grids: the home-screen set, capped at seven
 * items, and the rest below it, with a title search across both. The activity starts from the two
 * lists passed in the intent, then rebuilds both grids from the server list each time it resumes.
 * The saved home layout in the local FunctionInforDao table decides which server items go on top
 * and in what order. An edit mode lets the user move items between the grids and drag to reorder
 * the top one; leaving edit mode writes the top list back to that table.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MoreFunctionAdpter;
import com.lorrovex.hzn.gen.FunctionInforDao;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.DataList;
import com.lorrovex.hzn.utils.FunctionHelper;
import com.lorrovex.hzn.utils.OnItemTouchcallbackListener;
import com.lorrovex.hzn.utils.TouchCallBack;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.recyclerview.animators.ScaleInAnimator;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

/**
 * 首页更多
 */

public class MoreActivity extends BaseActivity {
    List<FunctionInfor> listfuncIndex;//首页的
    List<FunctionInfor> listfuncBottom;//下面的
    RecyclerView recyclerViewindex ;
    RecyclerView recyclerViewbottom;
    MoreFunctionAdpter adpterindex;
    MoreFunctionAdpter adpterBootm;
    Context context;
    /**
     * Server modules kept after the title filter in getofficefunction; ishave looks up saved rows
     * here by moduleKey so the grids always hold these fresh objects.
     */
    List<FunctionInfor> listfunc=new ArrayList<>();
    private UserInfor userInfor;
    /**
     * Search source: the items from the two intent lists, copied once in onCreate; later reloads
     * of the two grids do not change it.
     */
    List<FunctionInfor> alllist=new ArrayList<>();
    /**
     * Results of the current search text, shown by queryRecy; refilled in afterTextChanged on
     * every edit.
     */
    List<FunctionInfor> querylist=new ArrayList<>();
    RecyclerView queryRecy;
    EditText query;
    ScrollView scrollView;
    /**
     * Drag helper for the top grid; setrecyclerviewindexbianji creates it, and the ontouch
     * callback reads this field to start a drag.
     */
    ItemTouchHelper itemTouchHelper;
    /**
     * Edit-mode flag shared by the header toggle, the back handlers and both long-press handlers;
     * each of them reads or flips it.
     */
    Boolean isbianji=false;
    /**
     * Setup order matters: both intent lists must exist before alllist and the adapters are built,
     * and the handlers are attached only after the adapters exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_more);
        context=this;
        // Takes the first stored UserInfor row if there is one; otherwise userInfor stays null,
        // and getofficefunction reads its relKey.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        // Both extras are required: addAll below throws a NullPointerException if either list is
        // missing from the intent.
        listfuncIndex=this.getIntent().getParcelableArrayListExtra("listfuncIndex");
        listfuncBottom=this.getIntent().getParcelableArrayListExtra("listfuncBottom");
        alllist.addAll(listfuncIndex);
        alllist.addAll(listfuncBottom);
        recyclerViewindex=(RecyclerView)findViewById(R.id.index_more_recyclerview1);
        recyclerViewbottom=(RecyclerView)findViewById(R.id.index_more_recyclerview2);
        query=(EditText)findViewById(R.id.query_edit);
        queryRecy=(RecyclerView)findViewById(R.id.query_recy);
        scrollView=(ScrollView)findViewById(R.id.scrollview);
        // Each grid, the search one included, gets its own GridLayoutManager, because a layout
        // manager can belong to only one RecyclerView.
        GridLayoutManager layoutManager=new GridLayoutManager(this,4);
        recyclerViewindex.setLayoutManager(layoutManager);
        recyclerViewindex.setItemAnimator(new ScaleInAnimator());
        GridLayoutManager layoutManager1=new GridLayoutManager(this,4);
        recyclerViewbottom.setLayoutManager(layoutManager1);
        recyclerViewbottom.setItemAnimator(new ScaleInAnimator());
        GridLayoutManager layoutManager3=new GridLayoutManager(this,4);
        queryRecy.setLayoutManager(layoutManager3);
        queryRecy.setItemAnimator(new ScaleInAnimator());
        // Adapters start with an empty mode string; edit mode later passes "index" or "bottm"
        // through setIsbianji or the constructor.
        adpterindex=new MoreFunctionAdpter(context, listfuncIndex,"");
        adpterBootm=new MoreFunctionAdpter(context,listfuncBottom,"");
        queryRecy.setAdapter(new MoreFunctionAdpter(context, querylist,""));
        ((MoreFunctionAdpter) queryRecy.getAdapter()).setonitemcheck(new MoreFunctionAdpter.onitemcheck() {
            @Override
            public void onitemclik(RecyclerView.ViewHolder view, int post) {
                // post is a position in querylist, so the item tapped in the search grid is the
                // one whose function starts.
                onclicklistener(querylist.get(post));
            }

            @Override
            public void onlongitemclik(RecyclerView.ViewHolder view, int post) {

            }
        });
        recyclerViewindex.setAdapter(adpterindex);
        recyclerViewbottom.setAdapter(adpterBootm);
        // Sets up the header action with 编辑; every later change of isbianji calls setGoneAdd again
        // with 保存 or 编辑 so the text follows the mode.
        setGoneAdd(false,true,"编辑");
        setTitle("全部应用");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                // The header action toggles edit mode: entering it vibrates for 70 ms and switches
                // both adapters and handlers to their edit form, and leaving it saves first.
                if (isbianji==false){
                    Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    vibrator.vibrate(70);
                    setGoneAdd(false,true,"保存");
                    isbianji=true;
                    ((MoreFunctionAdpter)recyclerViewindex.getAdapter()).setIsbianji("index");
                    ((MoreFunctionAdpter)recyclerViewbottom.getAdapter()).setIsbianji("bottm");
                    // The drag helper and move handlers must be attached after the mode switch, so
                    // that taps in edit mode move items instead of opening them.
                    setrecyclerviewindexbianji();
                    setrecyclerviewbottombianji();
                }else {
                    if (isbianji==true){
                        setGoneAdd(false,true,"编辑");
                        isbianji=false;
                        ((MoreFunctionAdpter)recyclerViewindex.getAdapter()).setIsbianji("");
                        ((MoreFunctionAdpter)recyclerViewbottom.getAdapter()).setIsbianji("");
                        // save runs before the normal click handlers are put back, so the stored
                        // layout matches what the grids show once edit mode ends.
                        save();
                        setrecyclerviewindex();
                        setrecyclerviewbottom();
                        //为已编辑
                    }
                }
            }
        });
        // The header back button follows the same rule as the system back key: in edit mode it
        // only saves and leaves edit mode, otherwise it closes with result code 1.
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                if (isbianji==true){
                    setGoneAdd(false,true,"编辑");
                    isbianji=false;
                    ((MoreFunctionAdpter)recyclerViewindex.getAdapter()).setIsbianji("");
                    ((MoreFunctionAdpter)recyclerViewbottom.getAdapter()).setIsbianji("");
                    save();
                    setrecyclerviewindex();
                    setrecyclerviewbottom();
                    //为已编辑
                }else {
                    setResult(1);
                    finish();
                }
            }
        });
        // Normal-mode handlers: a tap opens a function and a long press enters edit mode.
        setrecyclerviewindex();
        setrecyclerviewbottom();
        // Live search: a non-empty text hides the two grids and shows the matches, and clearing
        // the text shows the grids again.
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This local hides the query EditText field for the rest of the method.
                String query=editable.toString();
                // Cleared before the empty check, so an emptied search box also empties the result
                // list.
                querylist.clear();
                if (!TextUtils.isEmpty(query)){
                    scrollView.setVisibility(View.GONE);
                    queryRecy.setVisibility(View.VISIBLE);
                    for (FunctionInfor functionInfor:alllist){
                        // Plain substring match on the module title, case-sensitive; for example
                        // "考勤" matches every title that contains it anywhere.
                        if (functionInfor.getModuleTitle().indexOf(query)!=-1){
                            querylist.add(functionInfor);
                        }
                    }
                    // The search adapter is notified only when results change; in the empty case
                    // the grid is hidden instead.
                    queryRecy.getAdapter().notifyDataSetChanged();
                }else {
                    scrollView.setVisibility(View.VISIBLE);
                    queryRecy.setVisibility(View.GONE);
                }
            }
        });
        // Because this runs at the end of onCreate, isFirst is already false when the first
        // onResume arrives, so the server list is fetched on the first resume as well as on every
        // later one.
        isFirst=false;
    }
    private boolean isFirst = true;
    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the modules from the server and rebuilds both grids from that data
        // and the saved layout.
        if (!isFirst){
            getofficefunction();
        }
    }

    /**
     * Normal-mode handlers for the lower grid; also used to reset it after edit mode ends.
     */
    public void setrecyclerviewbottom(){
        adpterBootm.setonitemcheck(new MoreFunctionAdpter.onitemcheck() {
            @Override
            public void onitemclik(RecyclerView.ViewHolder view, int post) {
                // post indexes listfuncBottom, which stays in step with the adapter because every
                // change to the list is followed by a notify.
                onclicklistener(listfuncBottom.get(post));
            }

            @Override
            public void onlongitemclik(RecyclerView.ViewHolder view, int post) {

                // A long press enters edit mode directly, like the header 编辑 action, but it swaps
                // in new adapters built with the edit mode strings instead of calling setIsbianji.
                setGoneAdd(false,true,"保存");
                Vibrator vibrator = (Vibrator) MoreActivity.this.getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                isbianji=true;
                // New adapter objects replace the fields, so every handler has to be attached
                // again to these instances, which the two calls below do.
                adpterindex=new MoreFunctionAdpter(context, listfuncIndex,"index");
                adpterBootm=new MoreFunctionAdpter(context,listfuncBottom,"bottm");
                recyclerViewindex.setAdapter(adpterindex);
                recyclerViewbottom.setAdapter(adpterBootm);
                setrecyclerviewindexbianji();
                setrecyclerviewbottombianji();
            }
        });
    }
    /**
     * In edit mode, tapping an item in the lower grid moves it to the end of the top grid, unless
     * the top grid is already full.
     */
    public void setrecyclerviewbottombianji(){
        adpterBootm.setonclickitemview(new MoreFunctionAdpter.onclickitemview() {
            @Override
            public void onclikitemview(RecyclerView.ViewHolder view,int post,FunctionInfor functionInfor) {
                // The cap is seven: with six items the check fails and the item is added, making
                // seven; with seven the warning is shown and nothing moves.
                if (listfuncIndex.size()>6){
                    Toasty.warning(context,"首页应用最多只有7个哦!").show();
                }else {
                    // Removal uses equals on the item object, and the item is appended, so it
                    // lands in the last slot of the top grid.
                    listfuncBottom.remove(functionInfor);
                    listfuncIndex.add(functionInfor);
                    adpterindex.notifyItemInserted(listfuncIndex.size());
                    adpterBootm.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Normal-mode handlers for the top grid, mirroring setrecyclerviewbottom with positions taken
     * from listfuncIndex.
     */
    public void setrecyclerviewindex() {
        adpterindex.setonitemcheck(new MoreFunctionAdpter.onitemcheck() {
            @Override
            public void onitemclik(RecyclerView.ViewHolder view, int post) {
                onclicklistener(listfuncIndex.get(post));
            }
            @Override
            public void onlongitemclik(RecyclerView.ViewHolder view, int post) {
                Vibrator vibrator = (Vibrator) MoreActivity.this.getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                setGoneAdd(false,true,"保存");
                isbianji=true;
                // As in the lower grid, both adapters are replaced in edit mode and must then get
                // their edit handlers again.
                adpterindex=new MoreFunctionAdpter(context, listfuncIndex,"index");
                adpterBootm=new MoreFunctionAdpter(context,listfuncBottom,"bottm");
                recyclerViewindex.setAdapter(adpterindex);
                recyclerViewbottom.setAdapter(adpterBootm);
                setrecyclerviewindexbianji();
                setrecyclerviewbottombianji();
            }
        });
    }
    /**
     * Edit-mode behaviour for the top grid: dragging reorders it, and tapping an item sends it
     * back to the lower grid.
     */
    public void setrecyclerviewindexbianji(){
         itemTouchHelper=new ItemTouchHelper(new TouchCallBack(new OnItemTouchcallbackListener() {
            @Override
            public void up() {

            }

            // Moves the dragged item one slot at a time by swapping neighbours, keeping the order
            // of the others; from 1 to 3 it swaps (1,2) then (2,3), so the item ends at 3 and the
            // items from 2 and 3 shift to 1 and 2.
            @Override
            public Boolean onmove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(listfuncIndex, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(listfuncIndex, i, i - 1);
                    }
                }
                // The list is already reordered, so the adapter is only told about the move;
                // returning true lets the drag go on from the new position.
                adpterindex.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
        }));
         itemTouchHelper.attachToRecyclerView(recyclerViewindex);
         // Drags start from the adapter's own touch callback through startDrag, so a drag can
         // begin without a long press on the item.
         adpterindex.setontopuchen(new MoreFunctionAdpter.ontouch() {
             @Override
             public void ontouch(RecyclerView.ViewHolder view, int post) {
                 itemTouchHelper.startDrag(view);
             }
         });
         adpterindex.setonclickitemview(new MoreFunctionAdpter.onclickitemview() {
             @Override
             public void onclikitemview(RecyclerView.ViewHolder view, int post, FunctionInfor functionInfor) {
                 // The item goes to the front of the lower grid, position 0, which is why only
                 // that insert is reported to adpterBootm.
                 listfuncBottom.add(0,functionInfor);
                 listfuncIndex.remove(functionInfor);
                 adpterindex.notifyDataSetChanged();
                 adpterBootm.notifyItemInserted(0);
             }
         });
    }
    @Override
    public void onBackPressed() {
        // In edit mode the back key saves and leaves edit mode instead of closing; it installs new
        // adapters with an empty mode string before re-attaching the normal handlers.
        if (isbianji==true){
            setGoneAdd(false,true,"编辑");
            isbianji=false;
            adpterindex=new MoreFunctionAdpter(context, listfuncIndex,"");
            adpterBootm=new MoreFunctionAdpter(context,listfuncBottom,"");
            recyclerViewindex.setAdapter(adpterindex);
            recyclerViewbottom.setAdapter(adpterBootm);
            save();
            setrecyclerviewindex();
            setrecyclerviewbottom();
            //为已编辑
        }else {
            // Result code 1 is returned each time the user leaves through back outside edit mode.
            setResult(1);
            finish();
        }
    }
    /**
     * Stores the top grid as the whole FunctionInforDao table: old rows are deleted first, so the
     * table holds only the latest layout.
     */
    public void save(){
        FunctionInforDao functionInforDao=GreenDaoManager.getInstance().getSession().getFunctionInforDao();
        functionInforDao.deleteAll();
        // An empty top grid is saved as a single row titled 更多, so that on reload an empty layout
        // can be told apart from a table that was never saved.
        if (listfuncIndex.size()==0){
            FunctionInfor functionInfor=new FunctionInfor();
            functionInfor.setModuleTitle("更多");
            functionInforDao.insert(functionInfor);
        }else {
            // Inserts in one transaction, in list order; getofficefunction later reads the rows
            // back to rebuild the top grid in this order.
            functionInforDao.insertInTx(listfuncIndex);
        }
    }
    /**
     * Every tap path in the grids and the search results funnels through here to start the
     * function.
     */
    public void onclicklistener(FunctionInfor functionInfor){
        FunctionHelper.INSTANCE.startFunction(this,functionInfor);
    }
    /**
     * Finds the server item with the same moduleKey as a stored row and returns that server
     * object, or null if the server no longer lists it.
     */
    public FunctionInfor ishave(FunctionInfor functionInfor){
        for (int i=0;i<listfunc.size();i++){
            if (functionInfor.getModuleKey().equals(listfunc.get(i).getModuleKey())){
                return listfunc.get(i);
            }
        }
        return null;
    }
    //判断是否已经添加 到了首页
    public Boolean ishave2(FunctionInfor functionInfor){
        // Key comparison, not object identity, because the items come from the server list while
        // the top grid may hold other objects.
        for (int i=0;i<listfuncIndex.size();i++){
            if (functionInfor.getModuleKey().equals(listfuncIndex.get(i).getModuleKey())){
                return true;
            }
        }
        return false;
    }
    /**
     * Fills the grids from listfunc: false means no saved layout, true means listfuncIndex already
     * holds the restored top items. Callers clear both lists first.
     */
    public void setadpter(Boolean issql){
        String unredcount="0";
       if (issql==false){
           // An empty listfunc leaves both grids empty rather than keeping old items.
           if (listfunc.size() > 0) {
               listfuncIndex.clear();
               for (int i = 0; i < listfunc.size(); i++) {
                   // Default split with no saved layout: the first seven go on top and the rest
                   // below, so ten items give positions 0 to 6 on top and 7 to 9 below.
                   if (i < 7) {
                       listfuncIndex.add(listfunc.get(i));

                   } else {
                       listfuncBottom.add(listfunc.get(i));
                   }
               }


               // Sums the unread counts of the lower items, using a decimal string as the running
               // total; a count that is not an integer string makes parseInt throw.
               for (int j=0;j<listfuncBottom.size();j++){
                   unredcount=String.valueOf(Integer.parseInt(unredcount)+Integer.parseInt(listfuncBottom.get(j).getUnreadcount()));
               }
           } else {
               // With nothing fetched, both lists are left empty.
               listfuncBottom.clear();
               listfuncIndex.clear();
           }
       }else {
           // The lower grid is filled only when the server has more items than the restored top
           // set; the items whose keys are not on top are added in server order, so 9 server items
           // with 4 restored gives 5 below.
           if (listfunc.size()>listfuncIndex.size()){
               for (int i=0;i<listfunc.size();i++){
                   if (!ishave2(listfunc.get(i))){
                       listfuncBottom.add(listfunc.get(i));
                   }
               }
           }
           for (int j=0;j<listfuncBottom.size();j++){
               unredcount=String.valueOf(Integer.parseInt(unredcount)+Integer.parseInt(listfuncBottom.get(j).getUnreadcount()));
           }
       }
       if (AppUtils.isAppDebug()){

       }
        // Both grids are refreshed through whatever adapters are attached at this moment, which
        // may be ones swapped in by edit mode.
        recyclerViewindex.getAdapter().notifyDataSetChanged();
        recyclerViewbottom.getAdapter().notifyDataSetChanged();
    }
    /**
     * Requests the user's function modules from the server, then rebuilds both grids in the
     * callback. userInfor must be set, since its relKey is the only parameter value.
     */
    public void  getofficefunction(){
        final NetWorkBobyInfor netWorkBobyInfor=new NetWorkBobyInfor();
        // Request fields: action 14, "User" as the ipaddress value, a progress dialog shown while
        // waiting, and the parameter names from NetworkConstant.User_a14.
        netWorkBobyInfor.setAction(14);
        netWorkBobyInfor.setIpaddress("User");
        netWorkBobyInfor.setISshowDialog(true);
        netWorkBobyInfor.setParameters(NetworkConstant.User_a14);
        netWorkBobyInfor.setParameters_value(new String[]{userInfor.getRelKey()});
        netWorkBobyInfor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int requestCode, String response) {
                // The callback handles any request code; for a non-zero code the parsing is
                // skipped, and the grids are rebuilt from the previous listfunc if there is one.
                dismissDialog();
                // Only request code 0 is parsed; the generic TypeToken lets Gson build DataList of
                // FunctionInfor inside ApiResponse instead of plain maps.
                if (requestCode==0){
                    Gson gson=new Gson();
                    ApiResponse apiResponse = gson.fromJson(response, new TypeToken<ApiResponse<DataList<FunctionInfor>>>() {}.getType());
                    DataList<FunctionInfor> data=(DataList<FunctionInfor>)apiResponse.getData();
                    List<FunctionInfor> status = data.getList();
                    // An empty server list leaves listfunc as it was, so the grids below are
                    // rebuilt from the previous list.
                    if (status.size()>0){
                        listfunc.clear();
                        for (int i=0;i<status.size();i++){
                            //图标保存为资源id的字符串
                            status.get(i).setModuleMobileIcon("2131558663");
                            // Each item first gets the shared default icon string; the checks
                            // below replace it by moduleFlag, and some flags share the same value.
                            if (status.get(i).getModuleFlag().equals("OFF_YGKQ")){
                                status.get(i).setModuleMobileIcon("2131558709");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WDSP")){
                                status.get(i).setModuleMobileIcon("2131558685");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WDSQ")){
                                status.get(i).setModuleMobileIcon("2131558686");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_PKGL")){
                                status.get(i).setModuleMobileIcon("2131558664");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_STDJ")){
                                status.get(i).setModuleMobileIcon("2131558669");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_GZRZ")){
                                status.get(i).setModuleMobileIcon("2131558722");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSSP")){
                                status.get(i).setModuleMobileIcon("2131558697");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KQSB")){
                                status.get(i).setModuleMobileIcon("2131558668");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_SQJL")){
                                status.get(i).setModuleMobileIcon("2131558674");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_THQD")){
                                status.get(i).setModuleMobileIcon("2131558679");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZCXX")){
                                status.get(i).setModuleMobileIcon("2131558712");
                            }
                            // Besides the icon, the key of the OFF_TZXX module is written to the
                            // "tzxx" preferences under "key"; commit writes it before the loop
                            // continues.
                            if (status.get(i).getModuleFlag().equals("OFF_TZXX")){
                                status.get(i).setModuleMobileIcon("2131558682");
                                SharedPreferences sharedPreferences=context.getSharedPreferences("tzxx", Activity.MODE_PRIVATE);
                                sharedPreferences.edit().putString("key",status.get(i).getModuleKey()).commit();

                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZYXX")){
                                status.get(i).setModuleMobileIcon("2131558719");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_SPXX")){
                                status.get(i).setModuleMobileIcon("2131558673");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_JCHM")){
                                status.get(i).setModuleMobileIcon("");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZHCX")){
                                status.get(i).setModuleMobileIcon("2131558713");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSCX")){
                                status.get(i).setModuleMobileIcon("2131558694");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XXFM")){
                                status.get(i).setModuleMobileIcon("2131558700");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_JZFK")){
                                status.get(i).setModuleMobileIcon("2131558654");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_CJZP")){
                                status.get(i).setModuleMobileIcon("2131558642");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZKZX")){
                                status.get(i).setModuleMobileIcon("2131558714");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_DAYD")){
                                status.get(i).setModuleMobileIcon("2131558643");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSKQ")){
                                status.get(i).setModuleMobileIcon("2131558678");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSCJ")){
                                status.get(i).setModuleMobileIcon("2131558693");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_SSGL")){
                                status.get(i).setModuleMobileIcon("2131558675");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XXYBP")){
                                status.get(i).setModuleMobileIcon("2131558710");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WLXX")){
                                status.get(i).setModuleMobileIcon("2131558689");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_SPJJ")){
                                status.get(i).setModuleMobileIcon("2131558672");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_YPJJ")){
                                status.get(i).setModuleMobileIcon("2131558711");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_MRYN")){
                                status.get(i).setModuleMobileIcon("2131558661");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSJF")){
                                status.get(i).setModuleMobileIcon("2131558695");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_JYDJ")){
                                status.get(i).setModuleMobileIcon("2131558653");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_SBGL")){
                                status.get(i).setModuleMobileIcon("2131558668");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XYTJ")){
                                status.get(i).setModuleMobileIcon("2131558676");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KSTJ")){
                                status.get(i).setModuleMobileIcon("2131558657");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XYKS")){
                                status.get(i).setModuleMobileIcon("2131558707");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_LFDJ")){
                                status.get(i).setModuleMobileIcon("2131558659");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KTWJ")){
                                status.get(i).setModuleMobileIcon("2131558658");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WDTH")){
                                status.get(i).setModuleMobileIcon("2131558687");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_MZGL")){
                                status.get(i).setModuleMobileIcon("2131558662");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZPCZ")){
                                status.get(i).setModuleMobileIcon("2131558716");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_HYGL")){
                                status.get(i).setModuleMobileIcon("2131558651");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WDHY")){
                                status.get(i).setModuleMobileIcon("2131558683");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_RYQX")){
                                status.get(i).setModuleMobileIcon("2131558667");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_DXSQJ")){
                                status.get(i).setModuleMobileIcon("2131558696");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KSDH")){
                                status.get(i).setModuleMobileIcon("2131559213");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_JRXS")){
                                status.get(i).setModuleMobileIcon("2131559212");
                            }
                            if (status.get(i).getModuleFlag().equals("LINK")){
                                status.get(i).setModuleMobileIcon("2131558660");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_BJTXL")){
                                status.get(i).setModuleMobileIcon("2131558641");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZZSQ")){
                                status.get(i).setModuleMobileIcon("2131558723");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_STGL")){
                                status.get(i).setModuleMobileIcon("2131559212");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_CLGL")){
                                status.get(i).setModuleMobileIcon("2131558658");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_SJTJ")){
                                status.get(i).setModuleMobileIcon("2131558670");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XPGL")){
                                status.get(i).setModuleMobileIcon("2131558692");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KQQY")){
                                status.get(i).setModuleMobileIcon("2131558692");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_SMSH")){
                                status.get(i).setModuleMobileIcon("2131558692");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_QHKQ")){
                                status.get(i).setModuleMobileIcon("2131558666");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KSKQ")){
                                status.get(i).setModuleMobileIcon("2131558656");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZXJF")){
                                status.get(i).setModuleMobileIcon("2131558718");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XZFTJ")){
                                status.get(i).setModuleMobileIcon("2131558708");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WDKB")){
                                status.get(i).setModuleMobileIcon("2131558684");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_GDXX")){
                                status.get(i).setModuleMobileIcon("2131558650");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_JKDA")){
                                status.get(i).setModuleMobileIcon("2131558652");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_FZGL")){
                                status.get(i).setModuleMobileIcon("2131558648");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XYJC")){
                                status.get(i).setModuleMobileIcon("2131558706");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_GDTJ")){
                                status.get(i).setModuleMobileIcon("2131558649");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZZJL")){
                                status.get(i).setModuleMobileIcon("2131558721");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WJZZ")){
                                status.get(i).setModuleMobileIcon("2131558640");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZNTB")){
                                status.get(i).setModuleMobileIcon("2131558715");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WJDC")){
                                status.get(i).setModuleMobileIcon("2131558658");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSDAK")){
                                status.get(i).setModuleMobileIcon("2131558697");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_YEYXSDA")){
                                status.get(i).setModuleMobileIcon("2131558697");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XXXSYDJ")){
                                status.get(i).setModuleMobileIcon("2131558703");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_CZXSYDJ")){
                                status.get(i).setModuleMobileIcon("2131558703");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_YEYXSYDJ")){
                                status.get(i).setModuleMobileIcon("2131558703");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XXJHSZ")){
                                status.get(i).setModuleMobileIcon("2131558705");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSSJTJ")){
                                status.get(i).setModuleMobileIcon("2131558702");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XYDDXC")){
                                status.get(i).setModuleMobileIcon("2131558645");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XXFXCX")){
                                status.get(i).setModuleMobileIcon("2131558699");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_JSZZAP")){
                                status.get(i).setModuleMobileIcon("2131558720");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_JRZJ")){
                                status.get(i).setModuleMobileIcon("2131558688");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_HYXORDER")){
                                status.get(i).setModuleMobileIcon("2131558644");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XFJL")){
                            status.get(i).setModuleMobileIcon("2131558690");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_YSKFLGL")){
                                status.get(i).setModuleMobileIcon("2131558646");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_YSKZTGL")){
                                status.get(i).setModuleMobileIcon("2131558717");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_YSKSPGL")){
                                status.get(i).setModuleMobileIcon("2131558671");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_YSKXSSZ")){
                                status.get(i).setModuleMobileIcon("2131558698");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_YSKSJTJ")){
                                status.get(i).setModuleMobileIcon("2131558680");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSCFLC")){
                                status.get(i).setModuleMobileIcon("2131558704");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KBCX")){
                                status.get(i).setModuleMobileIcon("2131558655");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_WZGL")){
                                status.get(i).setModuleMobileIcon("2131558634");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KCGL")){
                                status.get(i).setModuleMobileIcon("2131558631");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZCGL")){
                                status.get(i).setModuleMobileIcon("2131558638");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_DTGL")){
                                status.get(i).setModuleMobileIcon("2131558630");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_MRYD")){
                                status.get(i).setModuleMobileIcon("2131558633");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZXXK")){
                                status.get(i).setModuleMobileIcon("2131558639");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_KSAP")){
                                status.get(i).setModuleMobileIcon("2131558632");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZBJSGL")){
                                status.get(i).setModuleMobileIcon("2131558636");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_ZBXGK")){
                                status.get(i).setModuleMobileIcon("2131558637");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XSPJJS")){
                                status.get(i).setModuleMobileIcon("2131558635");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_FPSLPT")){
                                status.get(i).setModuleMobileIcon("2131558647");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XXTYDA")){
                                status.get(i).setModuleMobileIcon("2131558681");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_XYKJM")){
                                status.get(i).setModuleMobileIcon("2131558691");
                            }
                            if (status.get(i).getModuleFlag().equals("OFF_HYXXMGL")){
                                status.get(i).setModuleMobileIcon("2131558665");
                            }
                            // This check comes after all the flag checks, so an item whose
                            // functionType is "0" always gets this icon whatever its flag.
                            if (status.get(i).getFunctionType().equals("0")){
                                status.get(i).setModuleMobileIcon("2131558677");
                            }
                            //过滤掉视频集锦、音频集锦和错误日志
                            if (!status.get(i).getModuleTitle().equals("视频集锦")&&!status.get(i).getModuleTitle().equals("音频集锦")&&!status.get(i).getModuleTitle().equals("错误日志"))
                            {
                                listfunc.add(status.get(i));

                            }

                        }
                    }
                }
                // The early return applies only when there is nothing to show; with a non-zero
                // code but an earlier list, the grids are still rebuilt.
                if (requestCode!=0&&listfunc.isEmpty()){
                    return;
                }
                // Both lists are cleared here because setadpter appends to listfuncBottom and,
                // when restoring, expects listfuncIndex to hold only the restored items.
                listfuncIndex.clear();
                listfuncBottom.clear();
                // Saved rows are read in insertion order, so the restored top grid keeps the order
                // save wrote.
                final List<FunctionInfor> functionInforList= GreenDaoManager.getInstance().getSession().getFunctionInforDao().queryBuilder().list();
                if (functionInforList !=null&&functionInforList.size()>0){
                   if (functionInforList.size()==1){
                       // The lone 更多 row means the saved top grid was empty, so every server item
                       // goes to the lower grid.
                       if (functionInforList.get(0).getModuleTitle().equals("更多")){
                           setadpter(true);
                       }else {
                           // A single saved row is mapped through ishave; if the server dropped
                           // that module, the top grid ends up empty.
                           FunctionInfor functionInfor=ishave(functionInforList.get(0));
                           if (functionInfor!=null){
                               listfuncIndex.add(functionInfor);}
                           setadpter(true);

                       }
                   }else {
                       // Stored rows whose modules the server no longer returns are skipped, so
                       // the top grid keeps only modules that still exist.
                       for (int i=0;i<functionInforList.size();i++){
                           FunctionInfor functionInfor=ishave(functionInforList.get(i));
                           if (functionInfor!=null){
                               listfuncIndex.add(functionInfor);
                           }
                       }
                       setadpter(true);
                   }
               }else {
                    // No saved layout yet: fall back to the default first-seven split.
                    setadpter(false);
                }
            }
        });
        // The callback above runs when the post completes; until then the grids keep their current
        // contents.
        NetworkUtil.func_post(netWorkBobyInfor);
    }
}
