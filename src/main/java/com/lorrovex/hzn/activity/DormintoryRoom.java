/*
 * Lists the rooms under one dormitory record passed in as the "infor" extra, and lets the user
 * edit that record's admins. initview sets up an admin strip fed by alllist and a room list fed by
 * list. getroom fills list from the server, and getpersoncount then appends a head count to
 * matching rooms. Admin changes from the delete callbacks or the person picker edit infor's admin
 * list in place. setdata then uploads the whole list and, on success, rebuilds the strip through
 * setpersonlist.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.DorMitorTextDeleteAdpter;
import com.lorrovex.hzn.adapter.DormitorRoomAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.DormitoryChengInfor;
import com.lorrovex.hzn.bean.DormitoryFloorInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.activity.bedcheck.DormitoryRoomActivity;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DormintoryRoom  extends BaseActivity {
    private RecyclerView recy;
    TextView add_person;
    RecyclerView add_recy;
    private Context context;
    private FunctionInfor func;
    private UserInfor userinfor;
    DormitoryChengInfor infor;
    /**
     * Copied from infor.getKey() in onCreate; used as the third form field of the room and count
     * queries and passed as "key" when adding a room.
     */
    private String chengkey="";
    /**
     * One inner list of fields per room. Both this list and alllist are handed to their adapters
     * once and only cleared and refilled, so notifyDataSetChanged sees the new contents.
     */
    private final List<List<FieldInfor>> list = new ArrayList<>();
    private final List<Object>alllist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dormintory_room);
        context = this;
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        infor=getIntent().getParcelableExtra("infor");
        // Requires the "infor" extra: getKey is called on it without a null check.
        chengkey=infor.getKey();
        // initview already calls getroom, and onResume follows onCreate, so two room requests go
        // out on first display; each successful response clears list before refilling it.
        initview();
        setmyhead();

    }
    private void setmyhead() {
        setback(this::finish);
        setTitle("寝室列表");
        setaddImage(R.mipmap.xiaodiandian);
        setGoneAdd(false,true,"新增寝室");
        setaddTextlistener(()->{
            Intent intent= new Intent(context, AddDormintorActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("userinfor", userinfor);
            intent.putExtra("type","room");
            intent.putExtra("key", chengkey);
            // Request code 666 is matched in onActivityResult to refetch the rooms.
            startActivityForResult(intent,666);
        });
        if (infor != null && infor.getFloorName()!=null) {
            ((TextView) findViewById(R.id.tv_floor_admin)).setText(infor.getFloorName()+"管理人员");
        } else ((TextView) findViewById(R.id.tv_floor_admin)).setText("楼层管理人员");
    }

    private void initview() {
        recy=findViewById(R.id.dormitory_room_recy);
        add_person=findViewById(R.id.person_add);
        add_recy=findViewById(R.id.person_recy);
        // Ensures a non-null admin list, so later add, remove and size calls, and the empty-list
        // branch in onActivityResult, need no null handling.
        if (infor.getAdmins()==null){
            ArrayList<DormitoryFloorInfor.AdminsBean> list=new ArrayList<>();
            infor.setAdmins(list);
        }
        add_recy.setLayoutManager(new FlexboxLayoutManager(context,FlexDirection.ROW,FlexWrap.WRAP));
        // alllist can hold AdminsBean entries plus a trailing count String, as built by
        // setpersonlist.
        add_recy.setAdapter(new DorMitorTextDeleteAdpter(context, alllist, new DorMitorTextDeleteAdpter.ItemCallabck() {
            @Override
            public void deletecallabck(DormitoryFloorInfor.AdminsBean admins) {
                MyAlertDialog.GetMyAlertDialog().showalert(context,"","是否删除该管理员","确定","取消",b->{
                    if (b){
                        // List.remove relies on AdminsBean equality. setdata then uploads the list
                        // without this admin.
                        infor.getAdmins().remove(admins);
                        setdata();
                    }
                });

            }

            @Override
            public void morecallback() {
                // The bottom sheet gets the full admin list, including any admins hidden from the
                // strip after the fifth.
                TypeBottom.getInstance().typedeleteview(context,getSupportFragmentManager(),infor.getAdmins(),bean->{
                    infor.getAdmins().remove(bean);
                    setdata();
                });
            }
        }));
        add_person.setOnClickListener(v->{
            // Request code 101 opens the person picker; its picks come back as the "infor" list
            // handled in onActivityResult.
            startActivityForResult(new Intent(context, ChoiceAllSchoolOrgUtisActivity.class).
                    putExtra("orgtype", "TG").putExtra("check_type", "p")
                    .putExtra("check_count", "all").putExtra("showone", "all"), 101);
        });
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new DormitorRoomAdpter(list, context));
       ((DormitorRoomAdpter) Objects.requireNonNull(recy.getAdapter())).setItemlistener(new DormitorRoomAdpter.Itemlistener(){
            @Override
            public void setitemlistener(int pos, List<FieldInfor> list) {
                String roomkey = "", roomname = "";
                // Scans every field of the tapped room: "A02001" supplies the name and "JHXKEYA"
                // the key. If a field occurs twice the last one wins, and a missing one stays "".
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getfieldId().equals("A02001")) {
                        roomname = list.get(i).getfieldValue();
                    }
                    if (list.get(i).getfieldId().equals("JHXKEYA")) {
                        roomkey = list.get(i).getfieldValue();
                    }
                }
                Intent intent=new Intent(context, DormitoryRoomActivity.class);
                intent.putExtra("func",func);
                intent.putExtra("userinfor",userinfor);
                intent.putExtra("roomkey",roomkey);
                intent.putExtra("roomname",roomname);
                startActivity(intent);

            }

           @Override
           public void setlonglistener(int pos, List<FieldInfor> items) {
               MyAlertDialog.GetMyAlertDialog().showalert(context,"","是否删除该寝室？","确定删除","取消",b->{
                   if (b){
                       // Sends the value of the room's first field as the room key; getpersoncount
                       // also matches rooms by this first value.
                       delete(items.get(0).getfieldValue());

                   }
               });

           }
       });
       setpersonlist();
        getroom();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning here keeps the 101 branch from being checked for an add-room result.
        if (requestCode==666&& resultCode==RESULT_OK){
            getroom();
            return;
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                // Set only when at least one new admin is added, so an unchanged pick triggers no
                // upload.
                boolean isfirstflag = false;
                List<CodeInfor> info = data.getParcelableArrayListExtra("infor");
                for (int i = 0; i < info.size(); i++) {
                    DormitoryFloorInfor.AdminsBean bean = new DormitoryFloorInfor.AdminsBean();
                    bean.setName(info.get(i).getCodeName());
                    bean.setKey(info.get(i).getCodeALLID());
                    if (infor.getAdmins() != null && infor.getAdmins().size() > 0) {
                        // Duplicates are skipped by contains, which uses AdminsBean equality.
                        // Example: picking A and B when A is already an admin adds only B and
                        // uploads once.
                        if (!infor.getAdmins().contains(bean)) {
                            infor.getAdmins().add(bean);
                            isfirstflag = true;
                        }
                    } else {
                        // Reached when the list is empty; initview guaranteed it is non-null.
                        infor.getAdmins().add(bean);
                        isfirstflag = true;
                    }
                }
                if (isfirstflag) {
                    setdata();
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns, including after DormitoryRoomActivity closes.
        getroom();
    }

    /**
     * Posts module key, user key and room key. The progress dialog closes on any response, but
     * only code "0" shows success and reloads the rooms.
     */
    public  void delete(String roomkey){
        showdialog("正在删除数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.RemoveRoomData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.RemoveRoomData_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.RemoveRoomData_Arr[2], roomkey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemoveRoomData, formBody, (url, code, msg, data) -> {
            dismissDialog();
            if (code.equals("0")) {
                Toasty.success(context, "删除成功").show();
                getroom();
            }
        },context,true);
    }
    /**
     * Each element of the returned array carries a "data" array that Gson turns into one room's
     * field list. list is cleared only on code "0", so a failed request leaves the current rows
     * shown.
     */
    public void getroom(){
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetRoomData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetRoomData_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.GetRoomData_Arr[2], chengkey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetRoomData, formBody, (url, code, msg, data) -> {
            if (code.equals("0")) {
                list.clear();
                try {
                    JSONArray array=new JSONArray(data);
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);
                        JSONArray array1=object.getJSONArray("data");
                      List<FieldInfor>list1=  new Gson().fromJson(array1.toString(), new TypeToken<List<FieldInfor>>() {
                      }.getType());
                        list.add(list1);
                    }
                    // Counts are requested only when there are rooms. The refresh below runs
                    // before they arrive, and getpersoncount refreshes again.
                    if (list.size()>0){
                        getpersoncount();
                    }
                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        },context,true);
    }

    /**
     * Sends "room" as the fourth field to request per-room head counts under chengkey.
     */
    public void getpersoncount(){
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.getLiveCount_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.getLiveCount_Arr[1], userinfor.getRelKey())
                .add(OkHttpConstparas.getLiveCount_Arr[2], chengkey)
                .add(OkHttpConstparas.getLiveCount_Arr[3], "room")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.getLiveCount, formBody, (url, code, msg, data) -> {
            if (code.equals("0")) {
                try {
                    JSONArray array=new JSONArray(data);
                    for (int i=0;i<array.length();i++){
                        JSONObject object=array.getJSONObject(i);
                        // Compares each count entry with the first field of every room. Example: a
                        // room whose first value is K and an entry {"机构":K,"人数":"3"} gain a field
                        // personcount=3. Rows come fresh from getroom, so counts do not pile up
                        // across reloads.
                        for (int j=0;j<list.size();j++){
                            if (object.optString("机构").equals(list.get(j).get(0).getfieldValue())){
                              // This local variable shadows the infor field inside the loop.
                              FieldInfor infor=new FieldInfor();
                              infor.setfieldId("personcount");
                              infor.setfieldValue(object.optString("人数"));
                              list.get(j).add(infor);
                            }
                        }
                    }
                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();

                } catch (JSONException e) {
                    Log.i("my","e==="+e);
                    e.printStackTrace();
                }

            }
        },context,false);
    }

    /**
     * Uploads the whole admin list as JSON, not a single change.
     */
    private void setdata() {
        Gson gson = new Gson();
        String json = gson.toJson(infor.getAdmins());
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("Apart");
        // Loading is off here because showdialog above already shows this screen's own dialog.
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Apart_a3);
        // The order of these values must line up with the keys in NetworkConstant.Apart_a3: user
        // key, dormitory key, admins JSON.
        String[] value = new String[3];
        value[0] = userinfor.getRelKey();
        value[1] = infor.getKey();
        value[2] = json;
        networkRequest.setValues(value);
        networkRequest.setCallBack((resultCode, requestDate) -> {
            dismissDialog();
            if (resultCode == 0) {
                Toasty.success(context, "设置成功").show();
                setpersonlist();
                // Marks the result OK so the caller can tell that the admins changed.
                setResult(RESULT_OK);
            } else Toasty.info(context, DataUtil.getJSsonMessage(requestDate)).show();
        });
        Network.post(networkRequest, getLifecycle());

    }
    /**
     * Rebuilds the strip from infor's admins. With none, nothing is added; with up to six, all are
     * shown.
     */
    private void setpersonlist(){
        alllist.clear();
        if (infor.getAdmins()!=null&&infor.getAdmins().size()<=6){
            alllist.addAll(infor.getAdmins());
        }else if (infor.getAdmins()!=null&&infor.getAdmins().size()>6){
            // more than six admins: show the first five plus the total count
            alllist.addAll(infor.getAdmins().subList(0,5));
            // Example: eight admins give five beans plus the String "8", so the strip holds at
            // most six items, mixing types.
            alllist.add(infor.getAdmins().size()+"");
        }
        Objects.requireNonNull(add_recy.getAdapter()).notifyDataSetChanged();
    }
}
