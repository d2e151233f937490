/*
 * Shows a grouped list of command items for the device passed in the intent and sends the item the
 * user picks to the server's MessageFromAppToDeviceByGeTui endpoint. The device type string
 * decides the groups: "0" gives one group of four items and "1" gives five groups. A single click
 * listener set up in setData routes each item by its type code. Some items send at once, while
 * others first ask for text, a confirmation, a playlist entry, a MenZa selection in a bottom
 * sheet, or a TextVoiceActivity result. Every request that is actually sent goes through
 * getuiData, and the MenZa list that getmenza fetches into listmenza is shared by the click
 * listener and the bottom sheet.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MenZaAdpter;
import com.lorrovex.hzn.adapter.SheBeiShezhiDapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.GeTuiCipherBean;
import com.lorrovex.hzn.bean.MenZa;
import com.lorrovex.hzn.bean.Meza_json_data;
import com.lorrovex.hzn.bean.SheBeishizhiChlid;
import com.lorrovex.hzn.bean.ShebeiShezhi;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the per-screen state that the click branches, the network callbacks and the bottom sheet
 * all read and replace, so no method here works on its own copy.
 */
public class SheBeiShezhiActivity extends BaseActivity {
    private Context context;
    private RecyclerView recy;
    private LinearLayout nocontent;
    /**
     * The device record read from the "infor" extra. Its ID is the key of every command sent, its
     * type picks the menu, and its device key is what getmenza posts.
     */
    GetEnpAttdDevice.Data infor;
    /**
     * Starts as "0" but onCreate overwrites it. Any value other than "0" or "1" leaves list empty,
     * skips setData and sets the title to the third, fallback text.
     */
    String DateType="0";
    /**
     * Groups built by initview. listobject below is the flattened adapter input, with each group
     * object followed by its children.
     */
    List<ShebeiShezhi> list=new ArrayList<>();
    List<Object> listobject=new ArrayList<>();
    Boolean isver=false;
    private UserInfor userInfor;
    /**
     * Replaced wholesale by getmenza whenever the server answers with status "0". The bottom sheet
     * reads and changes the check flag and state of these same objects.
     */
    private List<MenZa> listmenza=new ArrayList<>();
    /**
     * The item whose TextVoiceActivity reply is still pending; onActivityResult sends the reply
     * with this item's type.
     */
    SheBeishizhiChlid chidinfor=new SheBeishizhiChlid();
    /**
     * Playlist entries from the last getplaylist reply. It is rebuilt on every reply.
     */
    List<CodeInfor> listplaylist=new ArrayList<>();
    /**
     * The MenZa objects selected at the last bottom-sheet commit. getuiData hands them to
     * MenZaLoading when called with type "1".
     */
    List<MenZa> checklist=new ArrayList<>();
    BottomDialog bottomDialog;
    RecyclerView menzarecy;
    /**
     * Written by the click branches for item types "1" to "4"; "02" is only the starting value.
     * funccontent is set alongside it.
     */
    String funcnum="02";
    String funccontent="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that dialogs, adapters, toasts and network callbacks created later all use this
        // activity as their context.
        context =SheBeiShezhiActivity.this;
            setContentView(R.layout.shebei_layout);
        // Both extras must be present: infor is dereferenced on the next line, and userInfor is
        // used later for the teacher name and the relation key.
        infor = getIntent().getParcelableExtra("infor");
        userInfor = getIntent().getParcelableExtra("userinfor");
        // DateType has to be set before setmyhead and initview, because both of them branch on it
        // to choose the title and the menu.
        DateType=infor.getAttdDeviceType();
        setmyhead();
        initview();
    }

    /**
     * Builds the menu model for the current device type, then calls setData to show it. It does
     * this only for types "0" and "1".
     */
    private void initview() {
        recy = findViewById(R.id.shebei_recyview);
        nocontent = findViewById(R.id.nocotent);
        // Type "0" gives a single group with four items whose types are "1" to "4". Those types
        // are handled by the last four branches of the click listener.
        if (DateType.equals("0")){
            ShebeiShezhi shebeiShezhi=new ShebeiShezhi();
            shebeiShezhi.setName("话机服务");
            List<SheBeishizhiChlid> sheBeishizhiChlids=new ArrayList<>();
            SheBeishizhiChlid sheBeishizhiChlid=new SheBeishizhiChlid();
            sheBeishizhiChlid.setName("重启该话机");
            sheBeishizhiChlid.setType("1");
            sheBeishizhiChlids.add(sheBeishizhiChlid);
            SheBeishizhiChlid sheBeishizhiChlid1=new SheBeishizhiChlid();
            sheBeishizhiChlid1.setName("删除所有卡");
            sheBeishizhiChlid1.setType("2");
            sheBeishizhiChlids.add(sheBeishizhiChlid1);
            SheBeishizhiChlid sheBeishizhiChlid2=new SheBeishizhiChlid();
            sheBeishizhiChlid2.setName("删除指定卡");
            sheBeishizhiChlid2.setType("3");
            sheBeishizhiChlids.add(sheBeishizhiChlid2);
            SheBeishizhiChlid sheBeishizhiChlid3=new SheBeishizhiChlid();
            sheBeishizhiChlid3.setName("开始更新卡");
            sheBeishizhiChlid3.setType("4");
            sheBeishizhiChlids.add(sheBeishizhiChlid3);
            shebeiShezhi.setList(sheBeishizhiChlids);
            list.add(shebeiShezhi);
            // setData is called inside each branch, after the whole list is built, because it
            // flattens list only once.
            setData();
        }else if (DateType.equals("1")){
            ShebeiShezhi shebeiShezhi=new ShebeiShezhi();
            shebeiShezhi.setName("设备管理");
            List<SheBeishizhiChlid> sheBeishizhiChlids=new ArrayList<>();
            SheBeishizhiChlid sheBeishizhiChlid=new SheBeishizhiChlid();
            sheBeishizhiChlid.setName("重启设备");
            // Types "100" to "103" and "110" fall into the listener branch that sends at once with
            // empty data.
            sheBeishizhiChlid.setType("100");
            sheBeishizhiChlids.add(sheBeishizhiChlid);
            SheBeishizhiChlid sheBeishizhiChlid1=new SheBeishizhiChlid();
            sheBeishizhiChlid1.setName("调试设备");
            sheBeishizhiChlid1.setType("101");
            sheBeishizhiChlids.add(sheBeishizhiChlid1);
            SheBeishizhiChlid sheBeishizhiChlid2=new SheBeishizhiChlid();
            sheBeishizhiChlid2.setName("关闭调试");
            sheBeishizhiChlid2.setType("102");
            sheBeishizhiChlids.add(sheBeishizhiChlid2);
            SheBeishizhiChlid sheBeishizhiChlid3=new SheBeishizhiChlid();
            sheBeishizhiChlid3.setName("更新版本");
            sheBeishizhiChlid3.setType("103");
            sheBeishizhiChlids.add(sheBeishizhiChlid3);
            SheBeishizhiChlid sheBeishizhiChlid7=new SheBeishizhiChlid();
            sheBeishizhiChlid7.setName("更新学生数据");
            sheBeishizhiChlid7.setType("110");
            sheBeishizhiChlids.add(sheBeishizhiChlid7);
            SheBeishizhiChlid sheBeishizhiChlid8=new SheBeishizhiChlid();
            sheBeishizhiChlid8.setName("清理并重启");
            // "1616", "1818" and "1626" all ask for confirmation first. They differ in the data
            // payload built in setData.
            sheBeishizhiChlid8.setType("1616");
            sheBeishizhiChlids.add(sheBeishizhiChlid8);
            SheBeishizhiChlid sheBeishizhiChlid9=new SheBeishizhiChlid();
            sheBeishizhiChlid9.setName("检查热修复");
            sheBeishizhiChlid9.setType("1818");
            sheBeishizhiChlids.add(sheBeishizhiChlid9);
            SheBeishizhiChlid sheBeishizhiChlid10=new SheBeishizhiChlid();
            sheBeishizhiChlid10.setName("清理人脸机数据");
            sheBeishizhiChlid10.setType("1626");
            sheBeishizhiChlids.add(sheBeishizhiChlid10);


            shebeiShezhi.setList(sheBeishizhiChlids);
            list.add(shebeiShezhi);

            // In this group "200" asks for an address before sending, while "201" sends at once.
            ShebeiShezhi shebeiShezhi1=new ShebeiShezhi();
            shebeiShezhi1.setName("WEB控制");
            List<SheBeishizhiChlid> sheBeishizhiChlids1=new ArrayList<>();
            SheBeishizhiChlid sheBeishizhiChlid4=new SheBeishizhiChlid();
            sheBeishizhiChlid4.setName("打开web");
            sheBeishizhiChlid4.setType("200");
            sheBeishizhiChlids1.add(sheBeishizhiChlid4);
            SheBeishizhiChlid sheBeishizhiChlid41=new SheBeishizhiChlid();
            sheBeishizhiChlid41.setName("关闭web");
            sheBeishizhiChlid41.setType("201");
            sheBeishizhiChlids1.add(sheBeishizhiChlid41);
            shebeiShezhi1.setList(sheBeishizhiChlids1);
            list.add(shebeiShezhi1);

            // "210" opens a playlist picker fed by getplaylist, while "211" sends at once.
            ShebeiShezhi shebeiShezhi2=new ShebeiShezhi();
            shebeiShezhi2.setName("视频控制");
            List<SheBeishizhiChlid> sheBeishizhiChlids2=new ArrayList<>();
            SheBeishizhiChlid sheBeishizhiChlid5=new SheBeishizhiChlid();
            sheBeishizhiChlid5.setName("打开视频");
            sheBeishizhiChlid5.setType("210");
            sheBeishizhiChlids2.add(sheBeishizhiChlid5);
            SheBeishizhiChlid sheBeishizhiChlid51=new SheBeishizhiChlid();
            sheBeishizhiChlid51.setName("关闭视频");
            sheBeishizhiChlid51.setType("211");
            sheBeishizhiChlids2.add(sheBeishizhiChlid51);
            shebeiShezhi2.setList(sheBeishizhiChlids2);
            list.add(shebeiShezhi2);

            // "230" goes through TextVoiceActivity, "231" asks for text in a dialog, and "232" and
            // "233" send at once.
            ShebeiShezhi shebeiShezhi3=new ShebeiShezhi();
            shebeiShezhi3.setName("通知管理");
            List<SheBeishizhiChlid> sheBeishizhiChlids3=new ArrayList<>();
            SheBeishizhiChlid sheBeishizhiChlid6=new SheBeishizhiChlid();
            sheBeishizhiChlid6.setName("语音通知+文字通知");
            sheBeishizhiChlid6.setType("230");
            sheBeishizhiChlids3.add(sheBeishizhiChlid6);
            SheBeishizhiChlid sheBeishizhiChlid62=new SheBeishizhiChlid();
            sheBeishizhiChlid62.setName("单独语音通知");
            sheBeishizhiChlid62.setType("231");
            sheBeishizhiChlids3.add(sheBeishizhiChlid62);
            SheBeishizhiChlid sheBeishizhiChlid611=new SheBeishizhiChlid();
            sheBeishizhiChlid611.setName("关闭文字通知");
            sheBeishizhiChlid611.setType("232");
            sheBeishizhiChlids3.add(sheBeishizhiChlid611);
            SheBeishizhiChlid sheBeishizhiChlid63=new SheBeishizhiChlid();
            sheBeishizhiChlid63.setName("强制打断语音通知");
            sheBeishizhiChlid63.setType("233");
            sheBeishizhiChlids3.add(sheBeishizhiChlid63);

            shebeiShezhi3.setList(sheBeishizhiChlids3);
            list.add(shebeiShezhi3);

            // Types "260" to "263" open the MenZa bottom sheet, while "264" and "265" refetch the
            // MenZa list and send at once.
            ShebeiShezhi shebeiShezhi4=new ShebeiShezhi();
            shebeiShezhi4.setName("门闸管理");
            List<SheBeishizhiChlid> sheBeishizhiChlids4=new ArrayList<>();
            SheBeishizhiChlid sheBeishizhiChlid64=new SheBeishizhiChlid();
            sheBeishizhiChlid64.setName("开门");
            sheBeishizhiChlid64.setType("260");
            sheBeishizhiChlids4.add(sheBeishizhiChlid64);
            SheBeishizhiChlid sheBeishizhiChlid65=new SheBeishizhiChlid();
            sheBeishizhiChlid65.setName("常开");
            sheBeishizhiChlid65.setType("261");
            sheBeishizhiChlids4.add(sheBeishizhiChlid65);
            SheBeishizhiChlid sheBeishizhiChlid66=new SheBeishizhiChlid();
            sheBeishizhiChlid66.setName("常闭");
            sheBeishizhiChlid66.setType("262");
            sheBeishizhiChlids4.add(sheBeishizhiChlid66);
            SheBeishizhiChlid sheBeishizhiChlid67=new SheBeishizhiChlid();
            sheBeishizhiChlid67.setName("在线(刷卡自动开关)");
            sheBeishizhiChlid67.setType("263");
            sheBeishizhiChlids4.add(sheBeishizhiChlid67);
            SheBeishizhiChlid sheBeishizhiChlid68=new SheBeishizhiChlid();
            sheBeishizhiChlid68.setName("获取信息(常开，常闭，在线&开门时长)");
            sheBeishizhiChlid68.setType("264");
            sheBeishizhiChlids4.add(sheBeishizhiChlid68);

            SheBeishizhiChlid sheBeishizhiChlid610=new SheBeishizhiChlid();
            sheBeishizhiChlid610.setName("搜索门禁");
            sheBeishizhiChlid610.setType("265");
            sheBeishizhiChlids4.add(sheBeishizhiChlid610);
            shebeiShezhi4.setList(sheBeishizhiChlids4);
            list.add(shebeiShezhi4);

            // setData comes first so the menu is on screen at once. getmenza then fills listmenza
            // asynchronously, and a bottom sheet opened before its reply arrives shows the
            // empty-state text.
            setData();
            getmenza();


        }
    }

    /**
     * Sets up the shared header: back finishes the activity, setGoneAdd is given false, false and
     * an empty string, and the title follows DateType.
     */
    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,false,"");
        if (DateType.equals("0")){
            setTitle("话机服务");
        }else if (DateType.equals("1")){
            setTitle("中控服务");
        }else {
            setTitle("未知服务");
        }

    }

    /**
     * Flattens the groups into listobject, installs the adapter and sets up the one listener that
     * handles every item. When list is empty nothing is changed and no listener is set.
     */
    public void setData() {
        if (list.size() > 0) {
            recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
            // Each group is added, then all of its children. For type "1" this gives 5 headers
            // plus 8+2+2+4+6 children, 27 entries in all; for type "0" it gives 1 + 4 = 5. Each
            // call appends without clearing listobject.
            for (int i=0;i<list.size();i++){
                listobject.add(list.get(i));
                listobject.addAll(list.get(i).getList());
            }
            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
            // The adapter is given the flat listobject, so a click's iteminfor is either a group
            // object or a SheBeishizhiChlid.
            recy.setAdapter(new SheBeiShezhiDapter(listobject,context));
            ((SheBeiShezhiDapter)recy.getAdapter()).SetItemlistener(new SheBeiShezhiDapter.ShezhiItemlistener() {
                                                                        @Override
                                                                        public void itemlistener(int position, Object iteminfor) {
                                                                            // Clicks on group headers fall outside this
                                                                            // instanceof check and do nothing. Only child items
                                                                            // lead to an action.
                                                                            if (iteminfor instanceof SheBeishizhiChlid){
                                                                                Intent intent=new Intent();
                                                                                SheBeishizhiChlid sheBeishizhiChlid= (SheBeishizhiChlid) iteminfor;
                                                                                // Stores the item in chidinfor before launching with
                                                                                // request code 101. onActivityResult relies on that
                                                                                // to know which type to send with the reply.
                                                                                if (sheBeishizhiChlid.getType().equals("230")){
                                                                                        chidinfor=sheBeishizhiChlid;
                                                                                        Intent intent1=new Intent(context, TextVoiceActivity.class);
                                                                                        startActivityForResult(intent1,101);
                                                                                }else if (sheBeishizhiChlid.getType().equals("200")
                                                                                        ||sheBeishizhiChlid.getType().equals("210")
                                                                                        ||sheBeishizhiChlid.getType().equals("231")
                                                                                        ||sheBeishizhiChlid.getType().equals("240")){

                                                                                    // title and neirong are the dialog's heading and
                                                                                    // prefilled text. Only "200" and "231" get a
                                                                                    // prefill.
                                                                                    String title="";
                                                                                    String neirong="";

                                                                                    if (sheBeishizhiChlid.getType().equals("200")){
                                                                                        title="输入web网址";
                                                                                        neirong="http://";
                                                                                    }
                                                                                    if (sheBeishizhiChlid.getType().equals("210")){
                                                                                        title="输入视频地址";
                                                                                    }
                                                                                    if (sheBeishizhiChlid.getType().equals("231")){
                                                                                        title="文字通知内容";
                                                                                        neirong="通知:";
                                                                                    }
                                                                                    if (sheBeishizhiChlid.getType().equals("240")){
                                                                                        title="输入轮播文字";
                                                                                    }
                                                                                    // "210" is sent from a playlist pick instead of
                                                                                    // typed text, so the title set for it above is not
                                                                                    // shown.
                                                                                    if (sheBeishizhiChlid.getType().equals("210")){
                                                                                        getplaylist(sheBeishizhiChlid,infor.getAttdDeviceID());
                                                                                    }else {
                                                                                        // The confirmed text becomes the data field and the
                                                                                        // device ID becomes the key. Type "" keeps getuiData
                                                                                        // from opening MenZaLoading.
                                                                                        MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "", title, neirong, "确定", "取消", new MyAlertDialog.RecallEdit() {
                                                                                            @Override
                                                                                            public void recall(Boolean isok, String str) {
                                                                                                if (isok) {
                                                                                                    // iteminfor is the same object as sheBeishizhiChlid,
                                                                                                    // so the cast sends the clicked item's own type.
                                                                                                    getuiData((SheBeishizhiChlid) iteminfor,str,infor.getAttdDeviceID(),"");
                                                                                                }
                                                                                            }
                                                                                        });
                                                                                    }


                                                                                }else if (sheBeishizhiChlid.getType().equals("100")
                                                                                            ||sheBeishizhiChlid.getType().equals("101")
                                                                                            ||sheBeishizhiChlid.getType().equals("102")
                                                                                            ||sheBeishizhiChlid.getType().equals("103")
                                                                                            ||sheBeishizhiChlid.getType().equals("110")
                                                                                            ||sheBeishizhiChlid.getType().equals("111")
                                                                                        ||sheBeishizhiChlid.getType().equals("201")
                                                                                        ||sheBeishizhiChlid.getType().equals("211")
                                                                                        ||sheBeishizhiChlid.getType().equals("232")
                                                                                        ||sheBeishizhiChlid.getType().equals("233")
                                                                                        ||sheBeishizhiChlid.getType().equals("241")){
                                                                                        // These items need no input: data is empty and the
                                                                                        // key is the device ID.
                                                                                        getuiData(sheBeishizhiChlid,"",infor.getAttdDeviceID(),"");

                                                                                }
                                                                                else if (sheBeishizhiChlid.getType().equals("1616")|| sheBeishizhiChlid.getType().equals("1818")){
                                                                                    // After confirmation, the data field is the device
                                                                                    // ID passed through DataUtil.Encryptnew while the
                                                                                    // key field keeps the plain ID. Cancelling sends
                                                                                    // nothing.
                                                                                    MyAlertDialog.GetMyAlertDialog().showalert(context, "是否执行该操作", "", "确定", "取消", new MyAlertDialog.RecallChoice() {
                                                                                        @Override
                                                                                        public void recall(Boolean isok) {
                                                                                            if (isok)
                                                                                                getuiData((SheBeishizhiChlid) iteminfor,DataUtil.Encryptnew(infor.getAttdDeviceID()),infor.getAttdDeviceID(),"");

                                                                                        }
                                                                                    });
                                                                                }
                                                                                else if (sheBeishizhiChlid.getType().equals("1626")){
                                                                                    MyAlertDialog.GetMyAlertDialog().showalert(context, "是否执行该操作", "", "确定", "取消", new MyAlertDialog.RecallChoice() {
                                                                                        @Override
                                                                                        public void recall(Boolean isok) {
                                                                                            if (isok) {
                                                                                                // The data for "1626" is a GeTuiCipherBean with key
                                                                                                // set to the device ID and empty data, turned into
                                                                                                // JSON by Gson and then passed through
                                                                                                // DataUtil.Encryptnew.
                                                                                                GeTuiCipherBean geTuiCipherBean=new GeTuiCipherBean();
                                                                                                geTuiCipherBean.setKey(infor.getAttdDeviceID());
                                                                                                geTuiCipherBean.setData("");
                                                                                                getuiData((SheBeishizhiChlid) iteminfor,DataUtil.Encryptnew(new Gson().toJson(geTuiCipherBean).toString()),infor.getAttdDeviceID(),"");

                                                                                            }
                                                                                        }
                                                                                    });
                                                                                }
                                                                                else if (sheBeishizhiChlid.getType().equals("260")
                                                                                        ||sheBeishizhiChlid.getType().equals("261")
                                                                                        ||sheBeishizhiChlid.getType().equals("262")
                                                                                        ||sheBeishizhiChlid.getType().equals("263")
                                                                                        ||sheBeishizhiChlid.getType().equals("264")
                                                                                        ||sheBeishizhiChlid.getType().equals("265")){
                                                                                    if (sheBeishizhiChlid.getType().equals("260")
                                                                                            ||sheBeishizhiChlid.getType().equals("261")
                                                                                            ||sheBeishizhiChlid.getType().equals("262")
                                                                                            ||sheBeishizhiChlid.getType().equals("263")){
                                                                                        // 260~263 显示门闸列表供选择
                                                                                        showbootom((SheBeishizhiChlid) iteminfor);
                                                                                    }else {
                                                                                        // The list is emptied before the refetch, and the
                                                                                        // request goes out immediately rather than after the
                                                                                        // fetch. The two replies can arrive in either order,
                                                                                        // and until the fetch succeeds the bottom sheet sees
                                                                                        // an empty list.
                                                                                        listmenza.clear();
                                                                                        getmenza();
                                                                                        getuiData(sheBeishizhiChlid,"",infor.getAttdDeviceID(),"");

                                                                                    }
                                                                                }
                                                                                else if (sheBeishizhiChlid.getType().equals("1")){
                                                                                    // The type "1" to "4" branches only set funcnum and
                                                                                    // funccontent; none of them calls getuiData.
                                                                                    funcnum="02";
                                                                                    funccontent=infor.getAttdDeviceID();

                                                                                }else if (sheBeishizhiChlid.getType().equals("2")){
                                                                                    // On confirm, funccontent joins the device ID and
                                                                                    // the chosen card type with "|". For example, ID
                                                                                    // "A1" and choice "x" give "A1|x".
                                                                                    MyAlertDialog.GetMyAlertDialog().showcheck(context, "", "选择删除卡类型", "确定删除", "取消", new MyAlertDialog.RecallEdit() {
                                                                                        @Override
                                                                                        public void recall(Boolean isok, String str) {
                                                                                            if (isok){
                                                                                                funcnum="03";
                                                                                                funccontent=infor.getAttdDeviceID()+"|"+str;
                                                                                            }
                                                                                        }
                                                                                    });

                                                                                }else if (sheBeishizhiChlid.getType().equals("3")){
                                                                                    // funcnum becomes "04" as soon as the first dialog
                                                                                    // is confirmed, but funccontent changes only when
                                                                                    // the second dialog is confirmed. Cancelling the
                                                                                    // card-number dialog therefore leaves "04" paired
                                                                                    // with the previous funccontent.
                                                                                    MyAlertDialog.GetMyAlertDialog().showcheck(context, "", "选择删除指定卡类型", "确定选择", "取消", new MyAlertDialog.RecallEdit() {
                                                                                        @Override
                                                                                        public void recall(Boolean isok, String str) {
                                                                                            if (isok){
                                                                                                funcnum="04";
                                                                                                MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "请输入卡号", "", "确定删除", "取消", new MyAlertDialog.RecallEdit() {
                                                                                                    @Override
                                                                                                    public void recall(Boolean isok,String str1) {
                                                                                                        if (isok){
                                                                                                            funccontent=infor.getAttdDeviceID()+"|"+str+"|"+str1;
                                                                                                        }
                                                                                                    }
                                                                                                });
                                                                                            }
                                                                                        }
                                                                                    });

                                                                                }else if (sheBeishizhiChlid.getType().equals("4")){
                                                                                    funcnum="06";
                                                                                    funccontent=infor.getAttdDeviceID();

                                                                                }
                                                                            }

                                                                        }
                                                                    }
            );
        }
    }
    /**
     * Posts three form fields, in order the item type, data and key, shows a progress dialog, and
     * dismisses it when the reply arrives. This code shows a message only for status "0". type
     * must not be null because equals is called on it; callers pass "" or "1".
     */
    public void getuiData(SheBeishizhiChlid sheBeishizhiChlid ,String data,String key,String type) {
        showdialog("正在发送指令");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.MessageFromAppToDeviceByGeTui_Arr[0], sheBeishizhiChlid.getType())
                .add(OkHttpConstparas.MessageFromAppToDeviceByGeTui_Arr[1],data)
                .add(OkHttpConstparas.MessageFromAppToDeviceByGeTui_Arr[2],key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.MessageFromAppToDeviceByGeTui, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String zt, String result, String msg) {
                dismissDialog();
                if (zt.equals("0")) {
                    Toasty.success(context,"指令发送成功").show();
                    // Only the bottom-sheet commit passes "1", and it fills checklist just before,
                    // so MenZaLoading receives exactly the devices in that send. The cast works
                    // because checklist is created as an ArrayList.
                    if (type.equals("1")){
                        Intent intent=new Intent(context, MenZaLoading.class);
                        intent.putParcelableArrayListExtra("menza", (ArrayList) checklist);
                        startActivity(intent);
                    }
                }
            }
        }, context, true);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 comes only from the "230" item, which set
        // chidinfor just before starting TextVoiceActivity. That is why chidinfor here is the item
        // the reply belongs to.
        if (requestCode==101 && resultCode==RESULT_OK){
            // The three extras must come from TextVoiceActivity. A null one is inserted as the
            // text "null".
            String biaotistr=data.getStringExtra("biaotistr");
            String contentstr=data.getStringExtra("contentstr");
            String voicestr=data.getStringExtra("voicestr");
            // The \\\" sequences put a backslash before each quote in the result, so Title "A"
            // yields {\"Title\":\"A\",...}. User comes from userInfor's teacher name, and Time
            // comes from DataUtil.nowString.
            String pojsonstr="{\\\"Title\\\":\\\""+biaotistr+"\\\",\\\"User\\\":\\\""+userInfor.getTeaName()+"\\\",\\\"Text\\\":\\\""+contentstr+"\\\",\\\"Time\\\":\\\""+ DataUtil.nowString()+"\\\",\\\"Voice\\\":\\\""+voicestr+"\\\"}";
            // Sent under chidinfor's type, which is "230" whenever this request code came back OK.
            getuiData(chidinfor,pojsonstr,infor.getAttdDeviceID(),"");

        }
    }
    /**
     * Fetches the playlist for the user's relation key, then lets the user pick one entry to send
     * under the "210" item. key is only passed through as the command key.
     */
    public void getplaylist(SheBeishizhiChlid sheBeishizhiChlid,String key) {
        showdialog("正在获取数据");
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetPlayVideoList_Arr[0],userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetPlayVideoList, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String zt, String result, String msg) {
                // The list is rebuilt on every reply, so entries from an earlier fetch never stay
                // behind.
                listplaylist=new ArrayList<>();
                dismissDialog();
                if (zt.equals("0")){
                    try {
                        // msg must be a JSON array. If parsing fails partway, the entries parsed
                        // before the failure are kept and still shown.
                        JSONArray jsonArray=new JSONArray(msg);
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            CodeInfor codeInfor=new CodeInfor();
                            // MessageTitle goes into CodeAllName and MessageContent into
                            // CodeALLID. CodeALLID is the value sent as the command's data.
                            codeInfor.setCodeAllName(jsonObject.optString("MessageTitle"));
                            codeInfor.setCodeALLID(jsonObject.optString("MessageContent"));
                            listplaylist.add(codeInfor);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                    // The picker opens whatever the status is, so a failed request shows an empty
                    // list.
                    TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), listplaylist, new TypeBottom.getcodeInfor() {
                        @Override
                        public void getcodeinfor(CodeInfor infor, int pos) {
                            // infor here is the picked CodeInfor parameter, which hides the device
                            // field of the same name; key and sheBeishizhiChlid come from the
                            // enclosing call.
                            getuiData(sheBeishizhiChlid,infor.getCodeALLID(),key,"");
                        }
                    });


            }
        }, context, true);
    }
    /**
     * Posts the device key, not the device ID, and on status "0" replaces listmenza with a new
     * list parsed by Gson. Any other status keeps the current list, which may be empty after a
     * clear. It passes false as the last argument, where the other requests pass true.
     */
    public void getmenza() {
        FormBody formBody=new FormBody.Builder()
                .add(OkHttpConstparas.GetSunDeviceByKey_Arr[0],infor.getAttdDeviceKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetSunDeviceByKey, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String zt, String result, String msg) {
                if (zt.equals("0")){
                    listmenza = new Gson().fromJson(msg, new TypeToken<List<MenZa>>() {
                    }.getType());
                }
            }
        },context,false);
    }
    /**
     * Opens a bottom sheet 60% of the screen tall (a 2000 px screen gives 1200) listing listmenza
     * with checkboxes. On commit it sends the selected devices' IPs under the clicked item's type.
     */
    public void showbootom( SheBeishizhiChlid sheBeishizhiChlid){
        (bottomDialog=BottomDialog.create(getSupportFragmentManager()))
                .setHeight((int) (DataUtil.getScreenHeight(context)*0.6))
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        menzarecy=v.findViewById(R.id.menza_recy);
                        TextView menza_tv=v.findViewById(R.id.menza_nocontent);
                        CheckBox menza_check=v.findViewById(R.id.menza_check);
                        TextView menza_commit=v.findViewById(R.id.menza_commit);
                        TextView menza_title=v.findViewById(R.id.menza_title);
                        // The heading follows the item type; only 260 to 263 reach this method.
                        if (sheBeishizhiChlid.getType().equals("260")){
                            menza_title.setText("选择设备进行开门");
                        }else if (sheBeishizhiChlid.getType().equals("261")){
                            menza_title.setText("选择设备进行常开");
                        }else if (sheBeishizhiChlid.getType().equals("262")){
                            menza_title.setText("选择设备进行常闭");
                        }
                        else if (sheBeishizhiChlid.getType().equals("263")){
                            menza_title.setText("选择设备进行在线");
                        }

                        // When listmenza is empty, no adapter or listeners are installed, so
                        // neither the select-all box nor the commit button does anything.
                        if (listmenza.size()>0){
                            menzarecy.setVisibility(View.VISIBLE);
                            menza_tv.setVisibility(View.GONE);
                            menzarecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                            menzarecy.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
                            // The adapter is given listmenza itself and the item type. Selection
                            // is read back from each MenZa's check flag.
                            menzarecy.setAdapter(new MenZaAdpter(listmenza,context,sheBeishizhiChlid.getType()));
                            // Select-all writes the box's state into every item's flag, then
                            // redraws the list.
                            menza_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    for (int i=0;i<listmenza.size();i++){
                                        listmenza.get(i).setIscheck(b);
                                    }
                                    menzarecy.getAdapter().notifyDataSetChanged();
                                }
                            });
                            menza_commit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // checklist is rebuilt from the flags at each commit. With
                                    // nothing checked, a toast is shown and nothing is sent.
                                    checklist=new ArrayList<>();
                                    for (int i=0;i<listmenza.size();i++){
                                        if (listmenza.get(i).getIscheck()){
                                            checklist.add(listmenza.get(i));
                                        }
                                    }
                                    if (checklist.size()==0){
                                        Toasty.info(context,"请选择一个设备").show();
                                        return;
                                    }
                                    // The push client ID is required. When it is null an error
                                    // toast appears, nothing is sent, and the check flags stay as
                                    // they are.
                                    String uid = PushManager.getInstance().getClientid(getApplicationContext());
                                    if (uid!=null){
                                        // The payload is the client ID plus the DeviceIP of each
                                        // selected device, in list order, serialized by Gson.
                                        Meza_json_data meza_json_data=new Meza_json_data();
                                        meza_json_data.setUid(uid);
                                        List<String> list1=new ArrayList<>();
                                        for (int i=0;i<checklist.size();i++){
                                            list1.add(checklist.get(i).getDeviceIP());
                                        }
                                        meza_json_data.setIp(list1);
                                        String jsonstr=new Gson().toJson(meza_json_data);
                                        // Before the server answers, selected items are unchecked
                                        // and their state is set locally: 261 gives "01", 262
                                        // gives "02", 263 gives "03", and 260 leaves the state
                                        // unchanged. These states remain even if the send fails.
                                        for (int i=0;i<listmenza.size();i++){
                                            if (listmenza.get(i).getIscheck()){
                                                listmenza.get(i).setIscheck(false);
                                                if (sheBeishizhiChlid.getType().equals("261")){
                                                    listmenza.get(i).setDeviceState("01");
                                                }else if (sheBeishizhiChlid.getType().equals("262")){
                                                    listmenza.get(i).setDeviceState("02");
                                                }else if (sheBeishizhiChlid.getType().equals("263")){
                                                    listmenza.get(i).setDeviceState("03");
                                                }

                                            }
                                        }
                                        menzarecy.getAdapter().notifyDataSetChanged();
                                        // Type "1" makes getuiData open MenZaLoading with
                                        // checklist after a successful reply.
                                        getuiData(sheBeishizhiChlid,jsonstr,infor.getAttdDeviceID(),"1");

                                        if (bottomDialog!=null){
                                            bottomDialog.dismiss();
                                        }
                                    }else {
                                        Toasty.error(context,"推送id为空").show();
                                    }

                                }
                            });
                        }
                    }
                }).setLayoutRes(R.layout.shebei_menza)
                .show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
