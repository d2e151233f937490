/*
 * Shows the display-screen command types fetched from the server in a three-column grid, and sends
 * a chosen command to devices the user picks. onCreate starts two requests: getdata fills the grid
 * and getdevicelist builds grouped device entries. Tapping a grid item sets the command code.
 * Depending on the code, the tap asks for text, opens another activity whose result arrives in
 * onActivityResult, or goes straight on. Every path ends in chocieDevice, which turns checked
 * devices into a JSON id list for pushNotice. The fields typestr, contentstr, titlestr, loop and
 * list_file carry the pending command between these steps until a successful push clears most of
 * them.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ZanPingListItemAdpter;
import com.lorrovex.hzn.bean.ChocieVideoInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.GetuiDeviceInfor;
import com.lorrovex.hzn.bean.NoticeDeviceInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.GridDivider;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewDisplayScreenChoiceFuncActivity extends BaseActivity {
    private RecyclerView recy;
    Context context;
    UserInfor userInfor;
    /**
     * Menu entries from getdata; the grid adapter holds this same list instance, so entries are
     * appended here and the adapter is notified.
     */
    List<CodeInfor> list = new ArrayList<>();
    /**
     * Device groups built by getdevicelist; each group has an empty CodeBS and its devices as
     * children, which is how chocieDevice tells groups apart.
     */
    List<CodeInfor> list_device = new ArrayList<>();
    FunctionInfor functionInfor;
    /**
     * CodeCustom of the last tapped grid item, sent as the command type in pushNotice.
     */
    String typestr = "";
    /**
     * Command payload: typed text, template content, or a JSON video list, depending on the chosen
     * type.
     */
    String contentstr = "";
    /**
     * Only the template result (request 101) sets a non-empty title.
     */
    String titlestr = "";
    /**
     * Defaults to "1" and is replaced by the video picker result; it is sent as the last request
     * value.
     */
    String loop = "1";
    /**
     * Files attached to the PUT upload, filled from compressed images or local video paths; only a
     * successful push clears it.
     */
    List<File> list_file = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_display_screen_chocie_func);
        // Must run before initview, because initview uses recy.
        bindView(getWindow().getDecorView());
        context = this;
        // userInfor and functionInfor must be set before initview and getdata, which read the
        // title and request values from them.
        userInfor = GetUser.getinstans().getuserinfor();
        functionInfor = FuncUtils.getFunctionInfor();
        initview();
        // Both requests run at the same time. If the user taps before the device list arrives,
        // chocieDevice finds it empty and only shows a toast.
        getdata();
        getdevicelist();

    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(functionInfor.getModuleTitle());
        setGoneAdd(false, false, "");
        recy.setLayoutManager(new GridLayoutManager(context, 3));
        recy.addItemDecoration(new GridDivider(context, 1, getResources().getColor(R.color.line_dd)));
        // The adapter receives the shared list, so later additions from getdata show up after
        // notifyDataSetChanged.
        recy.setAdapter(new ZanPingListItemAdpter(list, context));
        ((ZanPingListItemAdpter) (recy.getAdapter())).setItemlistener(new ZanPingListItemAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int position, CodeInfor infor) {
                // Content and title are reset on every tap so values from an earlier choice are
                // not sent with a new type; list_file and loop are not reset here.
                contentstr = "";
                titlestr = "";
                typestr = infor.getCodeCustom();
                if (typestr.equals("200") || typestr.equals("240") || typestr.equals("231")) { //需要输入文字的类型
                    String text = "";
                    if (typestr.equals("200")) {//web展屏
                        contentstr = "http://";
                        text = "输入web网址";
                    }
                    if (typestr.equals("240")) {//轮播文字
                        contentstr = "";
                        text = "输入轮播文字";
                    }
                    if (typestr.equals("231")) {//语音信息
                        contentstr = "";
                        text = "输入语音信息";
                    }

                    MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "", text, contentstr, "确定", "取消", new MyAlertDialog.RecallEdit() {
                        @Override
                        public void recall(Boolean type, String content) {
                            // Only a confirmed dialog continues to device selection; cancelling
                            // sends nothing.
                            if (type) {
                                contentstr = content;
                                chocieDevice();
                            }
                        }
                    });

                } else if (typestr.equals("230")) {//模版展屏
                    Intent intent = new Intent(context, TextVoiceActivity.class);
                    // Request code 101; the title and content come back in onActivityResult.
                    startActivityForResult(intent, 101);
                } else if (typestr.equals("250")) {//锁屏图片
                    startActivityForResult(new Intent(context, AddZhanpingActivity.class), 102);
                } else if (typestr.equals("210")) {//锁屏视频
                    // Passes the tapped item's children to the video picker. The cast requires
                    // getChildren to return an ArrayList of Parcelable items; the result comes
                    // back under request code 201.
                    startActivityForResult(new Intent(context, NewDisplayChoiceVideoActivity.class).putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) infor.getChildren()), 201);
                } else {
                    // Any other code needs no input and goes to device selection with empty
                    // content.
                    chocieDevice();
                }

            }
        });
    }

    /**
     * 选择设备
     */
    private void chocieDevice() {
        // The list is empty when the device request has not returned, failed, or delivered no
        // groups.
        if (list_device == null || list_device.size() == 0) {
            Toasty.info(context, "当前无设备列表").show();
        } else {
            TypeBottom.getInstance().showNoticeDevicelist(context, getSupportFragmentManager(), list_device, new TypeBottom.NoticeDeviceCallback() {
                @Override
                public void callback(List<CodeInfor> sbMap_select) {
                    List<GetuiDeviceInfor> list_select = new ArrayList<>();
                    for (CodeInfor codeinfor : list_device) {
                        // Only group entries (empty CodeBS) are walked. Each checked child becomes
                        // an id plus the getui value taken from CodeMemo. For example, a group of
                        // three devices with two checked yields a JSON array of two objects.
                        if (TextUtils.isEmpty(codeinfor.getCodeBS())) {
                            for (CodeInfor info : codeinfor.getChildren()) {
                                if (info.getIscheck() != null && info.getIscheck()) {
                                    GetuiDeviceInfor getuiDeviceInfor = new GetuiDeviceInfor();
                                    getuiDeviceInfor.setId(info.getCodeALLID());
                                    getuiDeviceInfor.setGetui(info.getCodeMemo());
                                    list_select.add(getuiDeviceInfor);
                                }
                            }
                        }
                    }
                    // If no device is checked, no request is sent.
                    if (list_select.size() > 0) {
                        String ids = new Gson().toJson(list_select);
                        pushNotice(ids);
                    }
                }
            });


        }
    }

    /**
     * 获取菜单
     */
    private void getdata() {
        // Both getdata and getdevicelist call dismissDialog, so the dialog closes when the first
        // of them answers.
        showdialog("获取数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        // The order of the values must match the key array Data_a0: relation key, module key, then
        // a fixed code.
        request.setValues(new String[]{userInfor.getRelKey(), functionInfor.getModuleKey(), "GTTSGN"});

        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int type, String josnctr) {
                dismissDialog();
                // Only type 0 is handled; on any other result the grid simply stays empty.
                if (type == 0) {
                    try {
                        JSONObject jsondata = new JSONObject(josnctr);
                        JSONObject data = jsondata.getJSONObject("data");
                        JSONArray arr = data.getJSONArray("list");
                        // Gson maps the "list" array to CodeInfor objects; a null result adds
                        // nothing.
                        List<CodeInfor> listtemp = new Gson().fromJson(arr.toString(), new TypeToken<List<CodeInfor>>() {
                        }.getType());
                        if (listtemp != null) {
                            list.addAll(listtemp);
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        Network.post(request, getLifecycle());
    }

    /**
     * 设备列表
     */
    private void getdevicelist() {
        // Clearing first keeps a repeated call from duplicating groups.
        list_device.clear();
        NetworkRequest request = new NetworkRequest();
        request.setAction(14);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a14);
        request.setValues(new String[]{userInfor.getRelKey()});

        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int type, String josnctr) {
                dismissDialog();
                if (type == 0) {
                    try {
                        JSONObject jsondata = new JSONObject(josnctr);
                        JSONObject data = jsondata.getJSONObject("data");

                        // The whole data object is parsed into NoticeDeviceInfor, whose list holds
                        // the groups and their devices.
                        NoticeDeviceInfor infortypearr = new Gson().fromJson(data.toString(), new TypeToken<NoticeDeviceInfor>() {
                        }.getType());
                        if (infortypearr.getList() != null) {
                            for (int i = 0; i < infortypearr.getList().size(); i++) {
                                NoticeDeviceInfor.ListBean listBean = infortypearr.getList().get(i);
                                // Each server group becomes a parent entry: name as the display
                                // name, its type as the id, and an empty CodeBS that marks it as a
                                // group.
                                CodeInfor mainInfor = new CodeInfor();
                                mainInfor.setCodeAllName(listBean.getName());
                                mainInfor.setCodeALLID(listBean.getType());
                                mainInfor.setCodeBS("");

                                List<CodeInfor> children = new ArrayList<>();
                                if (listBean.getDevices() != null) {
                                    for (int j = 0; j < listBean.getDevices().size(); j++) {
                                        NoticeDeviceInfor.ListBean.DevicesBean devicesBean = listBean.getDevices().get(j);
                                        // Device fields map as follows: id to CodeALLID, type to
                                        // CodeBS, getui to CodeMemo, key to CodeID. chocieDevice
                                        // reads back the id and CodeMemo.
                                        CodeInfor children_infor = new CodeInfor();
                                        children_infor.setCodeALLID(devicesBean.getId());
                                        children_infor.setCodeBS(devicesBean.getType());
                                        children_infor.setCodeAllName(devicesBean.getName());
                                        children_infor.setCodeMemo(devicesBean.getGetui());
                                        children_infor.setCodeID(devicesBean.getKey());
                                        children.add(children_infor);
                                    }
                                }
                                mainInfor.setChildren(children);
                                // The counter starts unselected; a group with four devices shows
                                // "0/4".
                                mainInfor.setPersoncount("0/" + children.size());
                                // No adapter is notified here; list_device is only read when
                                // chocieDevice opens the bottom sheet.
                                list_device.add(mainInfor);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        Network.post(request, getLifecycle());
    }

    /**
     * 推送指令
     */
    private void pushNotice(String ids) {
        showdialog("正在发送指令中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Getui");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Getui_arr_a0_put);
        // The order of the values must match the Getui_arr_a0_put keys; ids is the JSON array
        // built in chocieDevice.
        request.setValues(new String[]{userInfor.getRelKey(), typestr, contentstr, titlestr, ids,loop});

        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int type, String josnctr) {
                dismissDialog();
                if (type == 0) {
                    Toasty.success(context, "指令发送成功").show();
                    // A successful send clears the pending command so the next one starts empty;
                    // loop keeps its last value.
                    typestr = "";
                    contentstr = "";
                    titlestr="";
                    list_file.clear();
                } else {
                    // On failure the server message is shown, and the pending fields, including
                    // list_file, are kept.
                    String s = DataUtil.getJSsonMessage(josnctr);
                    Toasty.info(context, s).show();
                }

            }
        });
        // Sent as a PUT with the file list, which is empty for text-only commands.
        Network.put(request, list_file, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The template activity returns the title and content under these extra names.
        if (requestCode == 101 && resultCode == RESULT_OK) {//模板
            titlestr = data.getStringExtra("biaotistr");
            contentstr = data.getStringExtra("contentstr");
            String voicestr = data.getStringExtra("voicestr");
            chocieDevice();
        } else if (requestCode == 102 && resultCode == RESULT_OK) {//锁屏图片
            if (data != null) {
                showdialog("正在处理图片中...");
                // The returned paths are wrapped as Files and passed to DataUtil.lubanToYasuolist.
                // Device selection opens only in its callback, once the processed files have been
                // collected.
                List<String> list = (ArrayList<String>) data.getSerializableExtra("list");
                List<File> filelist = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    File f = new File(list.get(i));
                    filelist.add(f);
                }
                DataUtil.lubanToYasuolist(NewDisplayScreenChoiceFuncActivity.this, filelist, new DataUtil.ResultCallbckList() {
                    @Override
                    public void result(List<File> list) {
                        // Files are appended rather than replaced, so files from an earlier unsent
                        // selection stay attached.
                        list_file.addAll(list);
                        dismissDialog();
                        chocieDevice();
                    }
                });
            }
        }else if (requestCode == 201 && resultCode == RESULT_OK) {//锁屏视频
            if (data != null) {
                List<CodeInfor> list = data.getParcelableArrayListExtra("list");
                String type=data.getStringExtra("type");
                loop=data.getStringExtra("loop");
                // For "uri" videos, the choices become JSON content with a title, the URL from
                // CodeALLID, and the index as the order. Two picks give orders "0" and "1",
                // together with the returned loop value.
                if(type.equals("uri")){
                    ChocieVideoInfor infor=new ChocieVideoInfor();
                    infor.setLoop(loop);
                    List<ChocieVideoInfor.VideosBean> list_video=new ArrayList<>();
                    for(int i=0;i<list.size();i++){
                       ChocieVideoInfor.VideosBean bean=new ChocieVideoInfor.VideosBean();
                       bean.setTitle(list.get(i).getCodeAllName());
                       bean.setUrl(list.get(i).getCodeALLID());
                       bean.setOrder(""+i);
                       list_video.add(bean);
                    }
                    infor.setVideos(list_video);
                    contentstr=new Gson().toJson(infor);
                }else{
                    // Otherwise CodeALLID is treated as a local path and the file is attached;
                    // contentstr stays as it was reset on the tap.
                    for(int i=0;i<list.size();i++){
                        File file = new File(list.get(i).getCodeALLID());
                        list_file.add(file);
                    }
                }
                chocieDevice();

            }
        }
    }

    private void bindView(View view) {
        recy = (RecyclerView) view.findViewById(R.id.recy);
    }

}
