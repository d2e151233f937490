/*
 * Runs one screen where the user picks a device (with one of its cameras, if it has any) and a
 * class, then submits two requests in order: action 2 creates a record and returns its key, and
 * action 3 sends that key back. Selection state lives in checkDeviceInfor, checkCammer and
 * orginfor, and submitted records live in listrecord. isOutSchool finds the record for the chosen
 * class and caches it in outSchoolRecodeInfor, which outschool then reads. Each change calls
 * setCheckDeviceInfor, setisshowZhendui or setoutshcoolUi, which swap the step icons
 * soOne/soTwo/soThree between numbered and tick images and restyle both buttons.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentOutCamerAdpter;
import com.lorrovex.hzn.adapter.StudentOutDeviceAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.StudentOutSchoolDeviceInfor;
import com.lorrovex.hzn.bean.StudentOutSchoolRecodeInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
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

public class StudentOutSchoolActivity extends BaseActivity {

    private RecyclerView deviceRecy;
    private RecyclerView cammerRecy;
    /**
     * Shared by reference with the device adapter, so it is only changed in place and then
     * followed by notifyDataSetChanged.
     */
    List<StudentOutSchoolDeviceInfor> devicelist = new ArrayList<>();
    /**
     * Holds the cameras of the selected device; setCheckDeviceInfor clears and refills it in place
     * for the camera adapter.
     */
    List<StudentOutSchoolDeviceInfor.CamerasBean> camerasBeanList = new ArrayList<>();
    private TextView choiceOrg;
    private TextView commitOne;
    private TextView commitTwo;
    private ImageView soBack;
    private TextView soTitle;
    private TextView soRecord;
    /**
     * The selected device, or null; the item callback keeps at most one device flagged checked.
     */
    StudentOutSchoolDeviceInfor checkDeviceInfor;
    /**
     * Written only as a side effect of ISChoiceDeviceCamner returning true; zhengdui reads it
     * afterwards.
     */
    StudentOutSchoolDeviceInfor.CamerasBean checkCammer;
    private ImageView soOne;
    private ImageView soTwo;
    private ImageView soThree;
    UserInfor userInfor;
    /**
     * The class returned by the picker activity; it stays null until one is chosen and initOrg
     * sets it back to null.
     */
    CodeInfor orginfor;
    /**
     * Replaced whole by getrecord, appended to by zhengdui and shrunk by outschool; isOutSchool
     * searches it.
     */
    List<StudentOutSchoolRecodeInfor> listrecord = new ArrayList<>();
    /**
     * Cached by isOutSchool on a match; outschool needs it non-null.
     */
    StudentOutSchoolRecodeInfor outSchoolRecodeInfor;
    private TextView commitMessage;
    FunctionInfor functionInfor;
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_out_school);
        // Views must be bound before initview attaches adapters and before any network callback
        // touches them.
        bindView(this.getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        functionInfor = getIntent().getParcelableExtra("func");
        context = StudentOutSchoolActivity.this;
        initview();
        // The three requests below are independent, and their callbacks may arrive in any order.
        getDevices();
        getrecord();
        getiseist();
    }

    private void initview() {
        setStatusBarCompat(R.color.bulue_2);
        setHead_line(false);

        deviceRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        deviceRecy.setAdapter(new StudentOutDeviceAdpter(context, devicelist, new StudentOutDeviceAdpter.ItemCallBack() {
            @Override
            public void itemcallback(StudentOutSchoolDeviceInfor itemInfro) {
                // A tap on the checked device unchecks it and clears the selection; any other tap
                // selects it and clears every other flag by key. With keys A and B and A checked,
                // tapping B leaves only B checked, and tapping B again leaves none checked.
                if (itemInfro.getCheck() != null && itemInfro.getCheck()) {
                    itemInfro.setCheck(false);
                    checkDeviceInfor = null;
                } else {
                    checkDeviceInfor = itemInfro;
                    itemInfro.setCheck(true);
                    for (int i = 0; i < devicelist.size(); i++) {
                        if (!devicelist.get(i).getKey().equals(itemInfro.getKey())) {
                            devicelist.get(i).setCheck(false);
                        }
                    }
                }
                deviceRecy.getAdapter().notifyDataSetChanged();
                // Refills the camera strip for the new selection and then recomputes whether the
                // first button is ready.
                setCheckDeviceInfor();
                setisshowZhendui();
            }
        }));
        cammerRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        cammerRecy.setAdapter(new StudentOutCamerAdpter(context, camerasBeanList, new StudentOutCamerAdpter.ItemCallBack() {
            @Override
            public void itemcallback(StudentOutSchoolDeviceInfor.CamerasBean camerasBean) {
                // Works like the device toggle but by camera key. ISChoiceDeviceCamner reads these
                // flags through checkDeviceInfor.getCameras(), so it relies on those being the
                // same objects that were added to camerasBeanList.
                if (camerasBean.getCheck() != null && camerasBean.getCheck()) {
                    camerasBean.setCheck(false);
                } else {
                    camerasBean.setCheck(true);
                    for (int i = 0; i < camerasBeanList.size(); i++) {
                        if (!camerasBeanList.get(i).getCameraKey().equals(camerasBean.getCameraKey())) {
                            camerasBeanList.get(i).setCheck(false);
                        }
                    }
                }
                setCheckCammerInfor();
                setisshowZhendui();
                cammerRecy.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.so_back:
                finish();
                break;
            case R.id.choice_org:
                // Request code 101 routes the picked class back into the first branch of
                // onActivityResult.
                Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "S");
                intent.putExtra("check_type", "oc");
                intent.putExtra("check_count", "one");
                intent.putExtra("model", functionInfor.getModuleKey());
                startActivityForResult(intent, 101);
                break;
            case R.id.commit_one:
                // Uses the same readiness test as setisshowZhendui, so a grey button sends
                // nothing.
                if (orginfor != null && checkDeviceInfor != null && ISChoiceDeviceCamner()) {
                    zhengdui();
                }
                break;
            case R.id.commit_two:
                // isOutSchool also caches outSchoolRecodeInfor, which outschool needs before it
                // runs.
                if (isOutSchool()) {
                    outschool();
                }
                break;
            case R.id.so_record:
            case R.id.commit_message:
                // Both ids open the record list; on return, request code 102 resets the class and
                // re-runs getiseist whatever the result code is.
                Intent intents = new Intent(context, StudentOutSchoolRecordActivity.class);
                startActivityForResult(intents, 102);
                break;

        }
    }

    /**
     * Handles three cases. A device with cameras refills the strip and lets the camera flags
     * decide soTwo. A device without cameras marks step two done, since there is no camera to
     * choose. No device resets both step icons.
     */
    private void setCheckDeviceInfor() {
        if (checkDeviceInfor != null) {
            soOne.setImageResource(R.mipmap.so_gougou);
            if (checkDeviceInfor.getCameras() != null && checkDeviceInfor.getCameras().size() > 0) {
                camerasBeanList.clear();
                camerasBeanList.addAll(checkDeviceInfor.getCameras());
                setCheckCammerInfor();
                cammerRecy.getAdapter().notifyDataSetChanged();
            } else {
                camerasBeanList.clear();
                cammerRecy.getAdapter().notifyDataSetChanged();
                soTwo.setImageResource(R.mipmap.so_gougou);
            }
        } else {
            camerasBeanList.clear();
            cammerRecy.getAdapter().notifyDataSetChanged();
            soOne.setImageResource(R.mipmap.so_one);
            soTwo.setImageResource(R.mipmap.so_two);
        }

    }

    /**
     * Does nothing when the selected device has no cameras, so the soTwo icon set by
     * setCheckDeviceInfor stays. Otherwise it shows the tick as soon as one listed camera is
     * checked.
     */
    private void setCheckCammerInfor() {
        if (checkDeviceInfor != null && checkDeviceInfor.getCameras() != null && checkDeviceInfor.getCameras().size() > 0) {
            for (int i = 0; i < camerasBeanList.size(); i++) {
                if (camerasBeanList.get(i).getCheck() != null && camerasBeanList.get(i).getCheck()) {
                    soTwo.setImageResource(R.mipmap.so_gougou);


                    return;
                }
            }
            soTwo.setImageResource(R.mipmap.so_two);
        }

    }

    private void getDevices() {
        // The dialog is dismissed as the callback's first step, whatever the response code, so it
        // never stays open.
        showdialog("正在获取数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Out");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Out_arr_a0);
        networkRequest.setValues(new String[]{userInfor.getRelKey()});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int responseCode, String result) {
                dismissDialog();
                if (responseCode == 0) {
                    try {
                        JSONObject jsondate = new JSONObject(result);
                        JSONObject jsondate1 = jsondate.getJSONObject("data");
                        JSONArray jsonarr = jsondate1.getJSONArray("list");
                        Gson gson = new Gson();
                        // Parses data.list from the response; a missing key throws JSONException,
                        // which is only printed, leaving the lists empty.
                        List<StudentOutSchoolDeviceInfor> llist_meu = gson.fromJson(jsonarr.toString(), new TypeToken<List<StudentOutSchoolDeviceInfor>>() {
                        }.getType());
                        if (llist_meu != null && llist_meu.size() > 0) {
                            // Preselects the first device and its first camera, so steps one and
                            // two start done whenever the server returns at least one device.
                            checkDeviceInfor = llist_meu.get(0);
                            llist_meu.get(0).setCheck(true);                            //判断第一个设备是否有摄影头
                            if (checkDeviceInfor.getCameras() != null && checkDeviceInfor.getCameras().size() > 0) {
                                checkDeviceInfor.getCameras().get(0).setCheck(true);
                            }
                            setCheckDeviceInfor();
                            deviceRecy.getAdapter().notifyDataSetChanged();
                            setCheckDeviceInfor();
                            // setCheckDeviceInfor reads cameras from checkDeviceInfor, not from
                            // devicelist, so the strip is already filled before the devices are
                            // added here.
                            devicelist.addAll(llist_meu);
                            deviceRecy.getAdapter().notifyDataSetChanged();

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        Network.post(networkRequest, getLifecycle());

    }

    private void getrecord() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Out");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Out_arr_a1);
        // The values follow the key order of NetworkConstant.Out_arr_a1.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), "", "", "", "0", "99"});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int responseCode, String result) {
                if (responseCode == 0) {
                    try {
                        JSONObject jsondate = new JSONObject(result);
                        JSONObject jsondate1 = jsondate.getJSONObject("data");
                        JSONArray jsonarr = jsondate1.getJSONArray("list");
                        Gson gson = new Gson();
                        // Replaces the list whole; isOutSchool guards against a null result.
                        listrecord = gson.fromJson(jsonarr.toString(), new TypeToken<List<StudentOutSchoolRecodeInfor>>() {
                        }.getType());


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        Network.post(networkRequest, getLifecycle());

    }


    private void setisshowZhendui() {
        // Returns early when the chosen class already has an open record, so the styling from
        // setoutshcoolUi is kept.
        if (isOutSchool()) {
            return;
        }
        commitOne.setTextColor(getResources().getColor(R.color.white));
        if (orginfor != null && checkDeviceInfor != null && ISChoiceDeviceCamner()) {
            // The label is the same in both branches; only the background shows whether a submit
            // is possible.
            commitOne.setText("整队完毕");
            commitOne.setBackgroundResource(R.drawable.bulueyuan_biankuang);
        } else {
            commitOne.setText("整队完毕");
            commitOne.setBackgroundResource(R.drawable.question_huise_kuang);
        }

    }


    /**
     * Returns true when the device has no cameras, or when one camera is checked, storing that
     * camera in checkCammer. Returns false when no device is chosen or none of its cameras is
     * checked.
     */
    private Boolean ISChoiceDeviceCamner() {
        if (checkDeviceInfor != null) {
            if (checkDeviceInfor.getCameras() != null && checkDeviceInfor.getCameras().size() > 0) {
                for (int i = 0; i < checkDeviceInfor.getCameras().size(); i++) {
                    if (checkDeviceInfor.getCameras().get(i).getCheck() != null && checkDeviceInfor.getCameras().get(i).getCheck()) {
                        checkCammer = checkDeviceInfor.getCameras().get(i);
                        return true;
                    }
                }
            } else {
                return true;
            }

        }
        return false;
    }

    private void zhengdui() {
        if (checkDeviceInfor == null) {
            return;
        }
        // Stays blank for a device without cameras, so the request still carries seven values.
        String checkCammerKey = "";
        String ip = "";
        if (checkDeviceInfor.getCameras() != null && checkDeviceInfor.getCameras().size() > 0 && checkCammer != null) {
            checkCammerKey = checkCammer.getCameraKey();
            ip = checkCammer.getIp();
        }


        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(2);
        networkRequest.setUrl("Out");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Out_arr_a2);
        // The order must match the keys in NetworkConstant.Out_arr_a2; orginfor is non-null here
        // only because the caller checked it.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), orginfor.getCodeALLID(), orginfor.getCodeAllName(), checkDeviceInfor.getKey(), checkDeviceInfor.getId(), checkCammerKey, ip});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int responseCode, String result) {
                if (responseCode == 0) {
                    try {
                        JSONObject jsondate = new JSONObject(result);
                        JSONObject jsondate1 = jsondate.getJSONObject("data");
                        String jsonarr = jsondate1.getString("key");

                        // Builds a local record with state "01" and the class id, so isOutSchool
                        // turns true for this class without reloading records. For example, after
                        // submitting for class id X, choosing X again shows the button as done.
                        StudentOutSchoolRecodeInfor infor = new StudentOutSchoolRecodeInfor();
                        infor.setKey(jsonarr);
                        infor.setOrgId(orginfor.getCodeALLID());
                        infor.setState("01");
                        listrecord.add(infor);
                        setoutshcoolUi();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        Network.post(networkRequest, getLifecycle());

    }

    /**
     * Shows the first button as done and the second as active when the chosen class has an open
     * record; otherwise only the second button goes grey.
     */
    private void setoutshcoolUi() {
        if (isOutSchool()) {
            commitOne.setText("已整队");
            commitOne.setBackgroundResource(R.drawable.school_bulueyuan_biankuang);
            commitOne.setTextColor(getResources().getColor(R.color.bulue));
            commitTwo.setBackgroundResource(R.mipmap.so_bulue_commit);

        } else {
            commitTwo.setBackgroundResource(R.mipmap.so_huise_commit);


        }

    }

    private Boolean isOutSchool() {
        // Takes the first record whose state is "01" and whose org id equals the chosen class id;
        // it is false whenever no class is chosen.
        if (orginfor != null && listrecord != null && listrecord.size() > 0) {
            for (int i = 0; i < listrecord.size(); i++) {
                if (listrecord.get(i).getState().equals("01") && listrecord.get(i).getOrgId().equals(orginfor.getCodeALLID())) {
                    outSchoolRecodeInfor = listrecord.get(i);
                    return true;
                }
            }
        }
        return false;
    }

    private void getiseist() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(4);
        networkRequest.setUrl("Out");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Out_arr_a4);
        networkRequest.setValues(new String[]{userInfor.getRelKey()});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int responseCode, String result) {
                if (responseCode == 0) {
                    // The message entry is shown only for response code 0 and is hidden for any
                    // other code.
                    commitMessage.setVisibility(View.VISIBLE);
                } else {
                    commitMessage.setVisibility(View.GONE);

                }

            }
        });

        Network.post(networkRequest, getLifecycle());
    }

    private void outschool() {
        showdialog("正在提交数据中");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("Out");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Out_arr_a3);
        // outSchoolRecodeInfor comes from the isOutSchool call that guards this method in onClick.
        networkRequest.setValues(new String[]{userInfor.getRelKey(), outSchoolRecodeInfor.getKey()});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int responseCode, String result) {
                dismissDialog();
                if (responseCode == 0) {
                    Toasty.success(context, DataUtil.getJSsonMessage(result)).show();
                    // Removing the record makes isOutSchool false again, and initOrg then clears
                    // the class so the buttons return to their idle look.
                    listrecord.remove(outSchoolRecodeInfor);
                    initOrg();
//                    出校成功
                } else {
                    // On failure the record and class are kept, so the user can submit again.
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }

            }
        });

        Network.post(networkRequest, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null) {

                    // Only the first returned class is used; an empty list or a cancelled result
                    // leaves the previous class in place.
                    List<CodeInfor> listcode = data.getParcelableArrayListExtra("infor");
                    if (listcode != null && listcode.size() > 0) {
                        orginfor = listcode.get(0);
                        choiceOrg.setText(orginfor.getCodeAllName());
                        soThree.setImageResource(R.mipmap.so_gougou);
                        setisshowZhendui();
                        // setisshowZhendui returns early for a class that already has an open
                        // record, and setoutshcoolUi styles it as done.
                        setoutshcoolUi();

                    }
                }

            }

        } else if (requestCode == 102) {
            initOrg();
            getiseist();

        }

    }

    private void initOrg() {
        // orginfor must be null before the two UI refreshes so both see no class and show the idle
        // styling.
        orginfor = null;
        choiceOrg.setText("选择班级");
        soThree.setImageResource(R.mipmap.so_three);
        setisshowZhendui();
        setoutshcoolUi();
    }
    /**
     * Looks up every view used elsewhere in the class, then routes clicks on the six clickable
     * views to onClick, which dispatches on the view id.
     */
    private void bindView(View view) {
        deviceRecy = (RecyclerView) view.findViewById(R.id.device_recy);
        cammerRecy = (RecyclerView) view.findViewById(R.id.cammer_recy);
        choiceOrg = (TextView) view.findViewById(R.id.choice_org);
        commitOne = (TextView) view.findViewById(R.id.commit_one);
        commitTwo = (TextView) view.findViewById(R.id.commit_two);
        commitMessage = (TextView) view.findViewById(R.id.commit_message);
        soBack = (ImageView) view.findViewById(R.id.so_back);
        soTitle = (TextView) view.findViewById(R.id.so_title);
        soRecord = (TextView) view.findViewById(R.id.so_record);
        soOne = (ImageView) view.findViewById(R.id.so_one);
        soTwo = (ImageView) view.findViewById(R.id.so_two);
        soThree = (ImageView) view.findViewById(R.id.so_three);
        mChoiceOrg = view.findViewById(R.id.choice_org);
        mCommitOne = view.findViewById(R.id.commit_one);
        mCommitTwo = view.findViewById(R.id.commit_two);
        mCommitMessage = view.findViewById(R.id.commit_message);
        mSoBack = view.findViewById(R.id.so_back);
        mSoRecord = view.findViewById(R.id.so_record);
        mChoiceOrg.setOnClickListener(clickedView -> onClick(clickedView));
        mCommitOne.setOnClickListener(clickedView -> onClick(clickedView));
        mCommitTwo.setOnClickListener(clickedView -> onClick(clickedView));
        mCommitMessage.setOnClickListener(clickedView -> onClick(clickedView));
        mSoBack.setOnClickListener(clickedView -> onClick(clickedView));
        mSoRecord.setOnClickListener(clickedView -> onClick(clickedView));
    }

    /**
     * These hold the same clickable views and are used only in bindView to attach the listeners.
     */
    private View mChoiceOrg;
    private View mCommitOne;
    private View mCommitTwo;
    private View mCommitMessage;
    private View mSoBack;
    private View mSoRecord;
}
