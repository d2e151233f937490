/*
 * Lets the user pick one subject row and one teacher, then returns the pair to the caller through
 * the static DataUtil.jm. Loading is a chain of five background queries: subject field
 * definitions, subject rows, department codes, teacher field definitions and teacher rows. Each
 * step starts its query with DataUtil.startThread and replaces ConstParas.handler with a handler
 * whose success branch starts the next step, so the steps run strictly in that order. Teachers are
 * sorted into department groups, and groups left empty are dropped before the expandable list is
 * shown. A connectivity receiver, registered in onCreate and unregistered in onDestroy, shows or
 * hides the network banner.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ChoiceJSAdapter;
import com.lorrovex.hzn.adapter.ChoiceKMAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FieldModel;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.Group;
import com.lorrovex.hzn.bean.GroupItem;
import com.lorrovex.hzn.bean.LocalInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.bean.TeatchAndkM;
import com.lorrovex.hzn.utils.ConstMethod;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ExitApp;
import com.lorrovex.hzn.utils.IsNetworkAvailable;
import com.lorrovex.hzn.utils.ParsonData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChoiceTearchActivity extends Activity{
    private ListView listviewkm;
    private ExpandableListView listviewjs;
    private TextView kmtext,jstext,commit;
    private ImageView back;
    private TextView title;
    private GroupItem js;
    Context context;
    private List<DataConstructor> km;
    private List<Group> groupList2 = new ArrayList<Group>();
    private ChoiceJSAdapter jsadapter;
    private ChoiceKMAdapter kmadapter;
    private List<List<DataConstructor>> listkm;
    RelativeLayout network;
    BroadcastReceiver mBroadcastReceiver;
    private String jstabname;
    Intent intent;
    private FunctionInformation func;
    private List<FieldModel> stulistkm;
    private SelectFields[] stufieldskm;
    private List<FieldModel> stulistjs;
    private SelectFields[] stufieldsjs;
    /**
     * The "func" extra must be present, because initview and every query read
     * func.getEnterpriseKey() to build their table names.
     */
    protected void onCreate(Bundle savedInstanceState) {
        // Registers this screen with ExitApp.
        ExitApp.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choiceteacthandkemu_layout);
        intent = getIntent();
        func = intent.getParcelableExtra("func");
        initview();
        registnetBroast();
        initdata();
    }
    private void initview() {
        // The teacher table name is built once here and used later by startjsinformation.
        jstabname="USR"+func.getEnterpriseKey()+"EXTJSDAZZRYKA01";
        listkm=new ArrayList<List<DataConstructor>>();
        context=ChoiceTearchActivity.this;
        network=(RelativeLayout)findViewById(R.id.network_relativelayout);
        // Only the starting state is set here; after that, the receiver from registnetBroast keeps
        // the banner in step with connectivity.
        if(!IsNetworkAvailable.isNetworkAvailable(this))
        {
            network.setVisibility(View.VISIBLE);
        }
        listviewkm=(ListView)findViewById(R.id.choicekm_listview);
        listviewjs=(ExpandableListView)findViewById(R.id.choicels_expandlistview);
        kmtext=(TextView)findViewById(R.id.choicekm_textview);
        jstext=(TextView)findViewById(R.id.choicejs_textview);
        commit=(TextView)findViewById(R.id.chead_add);
        back=(ImageView)findViewById(R.id.chead_back);
        title=(TextView)findViewById(R.id.chead_title);
        title.setText("选择信息");
        listviewkm.setOnItemClickListener(kmlistener);
        listviewjs.setOnChildClickListener(jslistener);
        commit.setOnClickListener(listener);
        back.setOnClickListener(listener);
    }
    /**
     * The subject is checked before the teacher, so with neither chosen only the subject prompt
     * appears. The chosen pair travels in DataUtil.jm, and the result intent carries only the flag
     * "1".
     */
    public void commit(){
        if(km==null){
            toast("请选择科目");
        }else if(js==null){
            toast("请选择教师");
        }else{
            TeatchAndkM jk=new TeatchAndkM();
            jk.setJs(js);
            jk.setKm(km);
            DataUtil.jm=jk;
            Intent intent=new Intent();
            intent.putExtra("data","1");
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    private void initdata() {
        SelectFields[] fields=ConstMethod.genSysFields("USRSYSFields");
        // First step: loads the shown A01 field definitions tagged CJFX, ordered by FieldID, which
        // decide the columns of the subject query.
        DataUtil.startThread("select","USR"+func.getEnterpriseKey()+"SYSFieldS","UnitExt='CJFX' and TABLEID='A01' AND FieldShow=1","FieldID","ASC",fields);
        ConstParas.handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1000 is parsed. Any other code, or a failure while parsing, shows
                // msg.obj as text and stops the chain.
                if(msg.what==1000){
                    try{
                        JSONArray json=(JSONArray)msg.obj;
                        stulistkm=ParsonData.resultLocation2Field(msg);
                        // stulistkm describes the columns used to parse rows, while stufieldskm
                        // becomes the select list of the subject query.
                        stufieldskm=ConstMethod.genGetFields(json);
                        getdata();
                    }catch (Exception e){
                        toast(msg.obj.toString());
                    }
                }else{
                    toast(msg.obj.toString());
                }
            }
        };
    }
    public void getdata(){
        // Loads every subject row with no filter, ordered by column A01004, which is the cell that
        // kmlistener shows.
        DataUtil.startThread("select","USR"+func.getEnterpriseKey()+"EXTCJFXCJFXA01","","A01004","ASC",stufieldskm);
        ConstParas.handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==1000){
                    try{
                        JSONArray obj=(JSONArray)msg.obj;
                        // Each inner list is one row's cells. A failure here or in the adapter
                        // means no teacher data is requested.
                        listkm=ParsonData.resovleJson(msg,stulistkm);
                        kmadapter=new ChoiceKMAdapter(listkm,context);
                        listviewkm.setAdapter(kmadapter);
                        getTeach();
                    }catch (Exception e){
                        toast(msg.obj.toString());
                    }
                }else{
                    toast(msg.obj.toString());
                }
            }
        };
    }
    //获取教师分组
    public void getTeach(){
        // Top-level department codes: entries with an empty CrtCode whose CodeBs is BMXX.
        String where="CrtCode=\'\' AND CodeBs='BMXX'";
        SelectFields[] fields=ConstMethod.genSysFields("USRSYSCode");
        DataUtil.startThread("select","USR"+func.getEnterpriseKey()+"SYSCodeData",where,"CodeALLID","ASC",fields);
        ConstParas.handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==1000){
                    try{
                        JSONArray obj=(JSONArray)msg.obj;
                        List<LocalInformation> mlist=ParsonData.resultCompanyitem(msg);
                        // The groups must exist before the teacher rows arrive, because panduanjs
                        // matches teachers against them.
                        getgroupjs(mlist);
                        startjssfied();
                    }catch (Exception e){
                        toast(msg.obj.toString());
                    }
                }else{
                    toast(msg.obj.toString());
                }
            }
        };
    }
    /**
     * Appends one Group per code row, with code_allid as its id. The list is never cleared, so
     * running this again would duplicate groups.
     */
    public void getgroupjs(List<LocalInformation> mlist){
        Group group;
        for(int i=0;i<mlist.size();i++){
            group=new Group();
            group.setName(mlist.get(i).getName());
            group.setId(mlist.get(i).getCode_allid());
            groupList2.add(group);
        }
    }
    //得到字段
    public void startjssfied(){
        SelectFields[] fields=ConstMethod.genSysFields("USRSYSFields");
        // Teacher field definitions are tagged JSDA. Their FieldID order fixes the cell positions
        // that panduanjs reads by index.
        DataUtil.startThread("select", "USR" + func.getEnterpriseKey() + "SYSFieldS", "UnitExt='JSDA' and TABLEID='A01' AND FieldShow=1", "FieldID", "ASC", fields);
        ConstParas.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1000) {
                    try {
                        JSONArray json = (JSONArray) msg.obj;
                        stulistjs = ParsonData.resultLocation2Field(msg);
                        stufieldsjs = ConstMethod.genGetFields(json);
                        startjsinformation();
                    } catch (Exception e) {
                        toast(msg.obj.toString());
                    }
                } else {
                    toast(msg.obj.toString());
                }
            }
        };
    }
    //得到教师信息
    public void startjsinformation(){
        // Only teacher rows with JHXKeyG=0 are loaded, ordered by A01004.
        DataUtil.startThread("select", jstabname, "JHXKeyG=0", "A01004", "ASC", stufieldsjs);
        ConstParas.handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what==1000){
                    try{
                        JSONArray obj=(JSONArray)msg.obj;
                        List<List<DataConstructor>> datalist=ParsonData.resovleJson(msg,stulistjs);
                        panduanjs(datalist);
                    }catch (Exception e){
                        toast(msg.obj.toString());
                    }
                }else{
                    toast(msg.obj.toString());
                }
            }
        };
    }
    /**
     * Matches by cell position: cell 7 against the group id, cell 9 as the name and cell 0 as the
     * key. For example, a group with id 01 gets every row whose cell 7 is 01. A teacher whose cell
     * 7 matches no group is not shown. The log line reads cell 10, so a row with fewer than 11
     * cells throws here, and the handler's catch then only shows a toast.
     */
    public void panduanjs(List<List<DataConstructor>> datalist){
        for (int i = 0; i < groupList2.size(); i++) {
            List<GroupItem> mlist = new ArrayList<GroupItem>();
            for (int j = 0; j < datalist.size(); j++) {
                if (datalist.get(j).get(7).getValue().equals(groupList2.get(i).getId())) {
                    GroupItem gi = new GroupItem();
                    gi.setName(datalist.get(j).get(9).getValue());
                    gi.setKey(datalist.get(j).get(0).getValue());
                    Log.i("my","data=="+datalist.get(j).get(10).getValue()+"text=="+datalist.get(j).get(0).getValue());
                    mlist.add(gi);
                }
            }
            // Every group gets a list, even an empty one, so that getjsdata can prune by size.
            groupList2.get(i).setCityList(mlist);
        }
        // Runs only after every group has been filled.
        getjsdata();
    }
    //去掉没有教师的分组并显示
    public void getjsdata() {
        // Removing shifts the later groups down, so i is decremented to recheck the same index.
        // With groups [A empty, B empty, C], removing A leaves B at index 0, and the decrement
        // makes B the next one checked.
        for (int i = 0; i < groupList2.size(); i++) {
            if (groupList2.get(i).getCityList() == null || groupList2.get(i).getCityList().size() == 0) {
                groupList2.remove(i);
                i--;
            }
        }
        // The adapter also receives this activity.
        jsadapter = new ChoiceJSAdapter(context, groupList2,this);
        listviewjs.setAdapter(jsadapter);
    }
    View.OnClickListener listener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Back closes the screen without setting a result. Commit validates the selection and
            // returns it.
            switch(v.getId()){
                case R.id.chead_back:
                    ChoiceTearchActivity.this.finish();
                    break;
                case R.id.chead_add:
                    commit();
                    break;
            }
        }
    };
    ExpandableListView.OnChildClickListener jslistener=new ExpandableListView.OnChildClickListener(){
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // Keeps the clicked GroupItem as the current teacher, and a later click replaces it.
            // Returning false leaves the click to the list's default handling.
            GroupItem data=(GroupItem)jsadapter.getChild(groupPosition, childPosition);
            js=data;
            jstext.setText(data.getName());
            return false;
        }
    };
    AdapterView.OnItemClickListener kmlistener=new AdapterView.OnItemClickListener(){
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stores the whole row of cells as the subject. The label shows the cell whose id is
            // A01004. If several cells match, the last one wins; if none match, the label keeps
            // its old text.
            List<DataConstructor> data = (List<DataConstructor>) kmadapter.getItem(position);
            km=data;
            for(int i=0;i<data.size();i++){
                if(data.get(i).getId().equals("A01004"))
                    kmtext.setText(data.get(i).getValue());
            }
        }
    };
    /**
     * Uses the context set in initview, so it must not be called before initview runs.
     */
    public void toast(String str){
        Toast.makeText(context,str,Toast.LENGTH_SHORT).show();
    }
    public void registnetBroast(){
        // Rechecks connectivity on every broadcast rather than reading the intent's extras.
        mBroadcastReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                if (IsNetworkAvailable.isNetworkAvailable(ChoiceTearchActivity.this)) {
                    network.setVisibility(View.GONE);
                } else {
                    network.setVisibility(View.VISIBLE);
                }
            }
        };
        IntentFilter intentFilter=new IntentFilter();
        // Listens for the system connectivity-change broadcast.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mBroadcastReceiver,intentFilter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call made from onCreate.
        unregisterReceiver(mBroadcastReceiver);
    }
}
