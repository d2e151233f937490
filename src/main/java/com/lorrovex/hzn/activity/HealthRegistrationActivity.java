/*
 * Records one health and temperature entry for a chosen person and sends it as a single multipart
 * PUT to the Temperature endpoint. The upload carries a health code image, an optional second code
 * image and any added family members. The person comes from one of three sources: the bound user's
 * own record loaded at start, an NFC card read through readCardInfo, or a bottom-sheet picker that
 * walks an org tree level by level. choosePersonOrgList holds the picker's breadcrumb and
 * choosePersonList the entries of the current level, and the latter also sets the order the
 * next-person button follows. All four code fields, which come from server code lists, must be set
 * before a submit is accepted.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.drake.net.request.BodyRequest;
import com.drake.tooltip.ToastKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.adapter.HealthChoicePersonOrgAadpter;
import com.lorrovex.hzn.adapter.HealthTemperatureAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.Nil;
import com.lorrovex.hzn.network.bean.request.DataKt;
import com.lorrovex.hzn.network.bean.request.TemperatureKt;
import com.lorrovex.hzn.network.bean.response.BindUser;
import com.lorrovex.hzn.ui.activity.health.HealthStatisticsFamilyMember;
import com.lorrovex.hzn.ui.activity.health.HealthStatisticsFamilyMemberAdapter;
import com.lorrovex.hzn.ui.activity.health.HealthTemperatureDetailsActivity;
import com.lorrovex.hzn.ui.activity.health.HealthTemperatureFamilyQrCodeActivity;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;
import com.lorrovex.hzn.ui.extension.ImageCameraExtensionKt;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.ui.popup.AskPopup;
import com.lorrovex.hzn.ui.view.IRecyclerView;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.NfcHelper;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.FixHCFragmentDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UI callbacks and network callbacks share the screen state held in these fields. The picker lists
 * are changed in place, so the adapters built on them see each change after a notify call.
 */
public class HealthRegistrationActivity extends BaseActivity {

    /**
     * Code-list keys passed to TypeBottom or the GetCodeData request; each picker writes its
     * choice into the matching CodeBs field below.
     */
    public static final String JCLX = "JCLX";
    public static final String JKZK = "JKZK";
    public static final String JKJCLX = "JKJCLX";
    public static final String YMJZQK = "YMJZQK";
    public static final String JKMLX = "JKMLX";
    /**
     * Request code matched in onActivityResult to accept a new family member from the QR code
     * screen.
     */
    private static final int REQ_ADD_FAMILY_MEMBER = 1829;

    /**
     * Holds the 24 selectable temperature chips built by initTemperatureList; a chip's id doubles
     * as the text put into healthWendu.
     */
    private final List<CodeInfor> temperatureList = new ArrayList<>();
    /**
     * Holds the added family members followed by a trailing add-button entry, and code that reads
     * its data treats the last position as that button.
     */
    private final HealthStatisticsFamilyMemberAdapter familyMemberAdapter = new HealthStatisticsFamilyMemberAdapter();
    /**
     * Local file paths of the picked images; null or empty means nothing was chosen, and submit
     * refuses an empty healthImage.
     */
    private String healthImage = null;
    private String touchImage = null;

    private LinearLayout closeNfcLine;
    private TextView healthName;
    private TextView healthOrg;
    private TextView healthType;
    private TextView healthDate;
    private EditText healthWendu;
    private RecyclerView recy;
    private TextView healthHealthText;
    private LinearLayout healthHealthLine1;
    private TextView healthHealthText2;
    private LinearLayout healthHealthLine2;
    private TextView healthHealthCommit;
    private EditText memo;
    private TextView next;
    private LinearLayout healthVaccineLine1;
    private TextView healthVaccineText;
    private LinearLayout vHealthCode;
    private ImageView ivHealthCode;
    private TextView tvHealthCode;
    private LinearLayout vTouchCode;
    private ImageView ivTouchCode;
    private TextView tvTouchCode;
    private IRecyclerView rvFamilyMember;
    private TextView tvShowStatistics;
    /**
     * The m-prefixed views are looked up again by the same ids as some fields above and only serve
     * to route clicks to onViewClicked.
     */
    private View mHealthType;
    private View mHealthDate;
    private View mHealthHealthLine1;
    private View mHealthVaccineLine1;
    private View mHealthHealthLine2;
    private View mHealthHealthCommit;
    private View mHealthName;
    private View mVHealthCode;
    private View mVTouchCode;
    private View mNext;
    /**
     * Built once, on first use in choosePerson, and then reused, so its adapters stay bound to the
     * same two lists.
     */
    private HCSetFragmentDialog choosePersonDialog;

    /**
     * Sent as the model key to GetCanOrg and GetCanChildOrg after the teacher root is chosen. A
     * check of orgModelKey against this constant also decides whether persons are loaded as
     * teachers or as students.
     */
    private static final String TEACHER_MODEL_KEY = "1469066342{25b156b7-ce06-4a11-88d3-cc84c34f2779}";//教师模式key
    private static final String STUDENT_MODEL_KEY = "1469014109{cdf2dd54-bd2c-46e8-b95e-35d3676122f7}";//学生模式key

    private Context context;
    private String orgType = "HYBM";
    /**
     * Stays empty until a T or S root is picked. While empty it never equals the teacher key, so a
     * person-level load goes through loadStudent.
     */
    private String orgModelKey = "";//当前模式key 教师学生

    private final List<CodeInfor> choosePersonOrgList = new ArrayList<>();//选择人员或者机构展示 head
    /**
     * Entries of the picker level now shown: the two model roots, orgs, or persons.
     * switchNextPerson and checkPerson search it by codeALLID.
     */
    private final List<CodeInfor> choosePersonList = new ArrayList<>();
    private RecyclerView choosePersonRecyclerView;
    private LinearLayout choosePersonNoContent;
    /**
     * Null means nobody is chosen, and addTemperatureRecord refuses to submit in that case.
     */
    private CodeInfor selectPerson; //选择的人员信息

    private UserInfor userInfor;
    /**
     * Each of these four stays null until loaded or picked, and addTemperatureRecord blocks submit
     * while any of them is null. Only jkjclxCodeBs gets a default, from initDefaultFlag.
     */
    private CodeInfor jkjclxCodeBs;
    private CodeInfor jclxCodeBs;
    private CodeInfor jkzkCodeBs;
    private CodeInfor ymjzqkCodeBs;
    private NfcHelper nfcHelper;

    /**
     * Views are bound first because every later step writes into them. Then NFC, the picker root,
     * the user's own person record and the default check type are set up, and the date field gets
     * today's value from DataUtil. Finally the temperature grid and the family member strip are
     * attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_registration);
        bindView(getWindow().getDecorView());
        userInfor = GetUser.getinstans().getuserinfor();
        context = this;
        setTitle("健康登记");
        setGoneAdd(false, true, "个人记录");
        setback(this::finish);
        // The toolbar's text action opens HealthTemperatureDetailsActivity.
        setaddTextlistener(() -> startActivity(new Intent(this, HealthTemperatureDetailsActivity.class)));
        initNfc();
        initOrg();
        initMyPersonData();
        initDefaultFlag();
        healthDate.setText(DataUtil.getDate3());
        // Six columns over the 24 chips give four rows.
        recy.setLayoutManager(new GridLayoutManager(context, 6));
        initTemperatureList();
        recy.setAdapter(new HealthTemperatureAdapter(temperatureList, context));
        ((HealthTemperatureAdapter) recy.getAdapter()).setOnItemClickListener(position -> {
            // Tapping a chip toggles it. When it becomes checked, its value is copied into
            // healthWendu and every chip with a different id is unchecked, so at most one stays
            // checked. Unchecking a chip leaves the healthWendu text as it was.
            position.setIscheck(!position.getIscheck());
            if (position.getIscheck()) {
                healthWendu.setText(position.getCodeALLID());
                for (int i = 0; i < temperatureList.size(); i++) {
                    if (!temperatureList.get(i).getCodeALLID().equals(position.getCodeALLID())) {
                        temperatureList.get(i).setIscheck(false);
                    }
                }
            }
            recy.getAdapter().notifyDataSetChanged();
        });

        // A horizontal strip whose adapter keeps the add button after the members.
        rvFamilyMember.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvFamilyMember.setAdapter(familyMemberAdapter);
        familyMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The add button is the last entry, so position size-1 opens the QR screen. Any other
            // position asks for confirmation before removing that member.
            if ((familyMemberAdapter.getData().size() - 1) == position) {
                //最后一个为：添加成员按钮
                Intent intent = new Intent(this, HealthTemperatureFamilyQrCodeActivity.class);
                startActivityForResult(intent, REQ_ADD_FAMILY_MEMBER);
            } else {
                new AskPopup(this).show("删除已添加家庭成员", "", b -> {
                    if (b) familyMemberAdapter.removeAt(position);
                    return null;
                });
            }
        });
        tvShowStatistics.setOnClickListener(v -> {
            // Passes the current user record to the statistics screen under the "userinfor" extra.
            Intent intent = new Intent(context, HealthTemperatureStatisticalActivity.class)
                    .putExtra("userinfor", userInfor);
            startActivity(intent);
        });
    }


    /**
     * Loads the JKJCLX code list for the user's relKey and takes its first entry as the default
     * check type. An empty or null list leaves jkjclxCodeBs null, so the user must pick one before
     * submitting.
     */
    private void initDefaultFlag() {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetCodeData_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetCodeData_Arr[1], JKJCLX).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCodeData, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String key, String code, String info, String data) {
                List<CodeInfor> codeInfor = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                }.getType());
                if (codeInfor != null && codeInfor.size() > 0) {
                    jkjclxCodeBs = codeInfor.get(0);
                    healthType.setText(jkjclxCodeBs.getCodeAllName());
                }
            }
        }, context, true);
    }

    private void initMyPersonData() {
        // Fetches the bound user through the Data endpoint and turns the result into the first
        // selectPerson. The request body is filled in builder through DataKt.data5 with the user's
        // relKey and teaKey.
        K2JNetwork.call(this, true, "Data", new TypeToken<ApiResponse<BindUser>>() {
        }.getType(), new K2JCallback<BindUser>() {
            @Override
            public void onSuccess(ApiResponse<BindUser> t) {
                if (t.getCode() == 0) {
                    // TEACHER maps to BMXX and STUDENT to HYBM, the same codes set on the picker
                    // roots in initOrg. Any other type leaves CodeBS empty, and that empty value
                    // would be sent as the person type on submit.
                    String CodeBS = "";
                    if (t.getData().getType().equals("TEACHER")) {
                        CodeBS = "BMXX";
                    } else if (t.getData().getType().equals("STUDENT")) {
                        CodeBS = "HYBM";
                    }
                    // Only the name and org labels are refreshed here; the picker's check marks
                    // and the next button are not updated.
                    CodeInfor person = new CodeInfor();
                    person.setPrtCode(t.getData().getOrgId());
                    person.setCodeAllName(t.getData().getOrgName());
                    person.setCodeALLID(t.getData().getKey());
                    person.setCodeName(t.getData().getName());
                    person.setCodeBS(CodeBS);
                    selectPerson = person;
                    refreshPersonInfo();
                }
            }

            @Override
            public void builder(BodyRequest bodyRequest) {
                DataKt.data5(bodyRequest, userInfor.getRelKey(), userInfor.getTeaKey());
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // NFC tag intents reach the activity here; NfcHelper handles them and calls the read
        // callback bound in initNfc.
        if (nfcHelper != null) nfcHelper.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result that answers the add-member request and carries data is used.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_ADD_FAMILY_MEMBER && data != null) {
            String key = data.getStringExtra("extra_key");
            String healthCodeType = data.getStringExtra("extra_health_code_type");
            String vaccinationType = data.getStringExtra("extra_vaccination_type");
            String contactType = data.getStringExtra("extra_contact_type");
            String healthImage = data.getStringExtra("extra_health_image");
            String touchImage = data.getStringExtra("extra_touch_image");
            String name = data.getStringExtra("extra_name");
            String user = data.getStringExtra("extra_user");

            // Every extra except the touch image is required, and a result missing any of them is
            // dropped without notice.
            if (key != null && healthCodeType != null && vaccinationType != null && contactType != null && healthImage != null && name != null && user != null) {

                // Inserting at index 0 keeps the add button as the last entry, which the click
                // handler and submit both rely on. A missing touch image is stored as an empty
                // string.
                familyMemberAdapter.addData(0, new HealthStatisticsFamilyMember(key
                        , healthCodeType
                        , contactType
                        , vaccinationType
                        , name
                        , user
                        , healthImage
                        , touchImage == null ? "" : touchImage));
            }
        }
    }

    /**
     * Handles clicks for the ten views wired in bindView, switching on the view id.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.health_type: {
                // The four code pickers share one pattern: TypeBottom shows the named code list,
                // and the chosen entry replaces the matching field and its label.
                TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), JKJCLX, new TypeBottom.getcodeInfor() {
                    @Override
                    public void getcodeinfor(CodeInfor codeInfor, int positon) {
                        jkjclxCodeBs = codeInfor;
                        healthType.setText(jkjclxCodeBs.getCodeAllName());
                    }
                });
                break;
            }
            case R.id.health_date: {
                // The chosen date text goes straight into healthDate, and submit sends that text.
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String time) {
                        healthDate.setText(time);
                    }
                }, "选择日期", "确认", "取消");
                break;
            }
            case R.id.health_health_line1: {
                TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), JKZK, new TypeBottom.getcodeInfor() {
                    @Override
                    public void getcodeinfor(CodeInfor codeInfor, int positon) {
                        jkzkCodeBs = codeInfor;
                        healthHealthText.setText(jkzkCodeBs.getCodeAllName());
                    }
                });
                break;
            }
            case R.id.health_vaccine_line1: {
                TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), YMJZQK, new TypeBottom.getcodeInfor() {
                    @Override
                    public void getcodeinfor(CodeInfor codeInfor, int positon) {
                        ymjzqkCodeBs = codeInfor;
                        healthVaccineText.setText(ymjzqkCodeBs.getCodeAllName());
                    }
                });
                break;
            }
            case R.id.health_health_line2: {
                TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), JCLX, new TypeBottom.getcodeInfor() {
                    @Override
                    public void getcodeinfor(CodeInfor codeInfor, int positon) {
                        jclxCodeBs = codeInfor;
                        healthHealthText2.setText(jclxCodeBs.getCodeAllName());
                    }
                });
                break;
            }
            case R.id.health_health_commit: {
                addTemperatureRecord();
                break;
            }
            case R.id.health_name: {
                choosePerson();
                break;
            }

            case R.id.vHealthCode: {
                // Opens the image picker for at most one item, and an empty result keeps the
                // previous image. The first item's local path is kept for upload and shown in the
                // preview.
                ImageCameraHelper.openSelectImageJava(this, (list) -> {
                    if (!list.isEmpty()) {
                        String path = ImageCameraExtensionKt.getPathByLocalMedia(list.get(0));
                        healthImage = path;

                        GlideExtensionKt.loadImage(
                                ivHealthCode, path,
                                null, null, null,
                                -1, -1,
                                true, true,
                                false, false,
                                false, false);
                        tvHealthCode.setText("已选择健康码图片\n（点击可重新选择）");
                    }
                    // The callback is a Kotlin function returning Unit, so the Java lambda must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }, 1);
                break;
            }
            case R.id.vTouchCode: {
                // Follows the same flow as the health code image but stores the path in
                // touchImage; this image is optional on submit.
                ImageCameraHelper.openSelectImageJava(this, (list) -> {
                    if (!list.isEmpty()) {
                        String path = ImageCameraExtensionKt.getPathByLocalMedia(list.get(0));
                        touchImage = path;

                        GlideExtensionKt.loadImage(
                                ivTouchCode, path,
                                null, null, null,
                                -1, -1,
                                true, true,
                                false, false,
                                false, false);
                        tvTouchCode.setText("已选择密接码图片\n（点击可重新选择）");
                    }
                    return Unit.INSTANCE;
                }, 1);
                break;
            }

            case R.id.next:
                // Moves to the following entry of choosePersonList: the first switchNextPerson
                // call returns it, and the second updates the next button to the entry after it.
                // For [A, B, C] with A selected, B becomes selected and the button shows C. With C
                // selected, the first call returns null, which clears the person and hides the
                // button.
                selectPerson = switchNextPerson();
                refreshPersonInfo();
                switchNextPerson();
                break;

        }
    }

    /**
     * Looks up the card holder by card id through the Temperature endpoint, with action 2, keys
     * Temperature_a2 and values relKey and the id, and makes the first result the selected person.
     * The request's own loading indicator is off because showdialog is used instead, and
     * dismissDialog runs on every result.
     */
    public void readCardInfo(String info) {
        showdialog("读卡中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(2);
        request.setUrl("Temperature");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Temperature_a2);
        request.setValues(new String[]{userInfor.getRelKey(), info});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String data) {
                dismissDialog();
                if (code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject data1 = jsonObject.getJSONObject("data");
                        // The person records sit under data.data. A missing key throws
                        // JSONException, which is only printed, and an empty array also changes
                        // nothing.
                        JSONArray data2 = data1.getJSONArray("data");
                        if (data2.length() > 0) {
                            JSONObject object = data2.getJSONObject(0);
                            // A new selectPerson object is created, so list entries stay intact.
                            // checkPerson then marks the matching entry in the current
                            // picker list.
                            selectPerson = new CodeInfor();
                            // getString throws when a field is missing, so the catch below is
                            // reached with selectPerson already replaced by the partly filled
                            // object.
                            selectPerson.setCodeALLID(object.getString("key"));
                            selectPerson.setCodeName(object.getString("name"));
                            selectPerson.setPrtCode(object.getString("orgId"));
                            selectPerson.setCodeAllName(object.getString("orgName"));
                            // The person code is chosen from whether the card holder's type is
                            // HYBM, the same code used for student entries elsewhere in this class.
                            if (object.optString("type").equals("HYBM")) {
                                selectPerson.setCodeBS("HYBM");
                            } else {
                                selectPerson.setCodeBS("BMXX");
                            }
                            refreshPersonInfo();
                            checkPerson(selectPerson);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-zero code shows a toast and keeps the current person.
                    Toasty.info(HealthRegistrationActivity.this, "查询失败").show();
                }
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * Validates the form, then submits one multipart PUT. A selected person is checked first, then
     * the four code fields and a non-empty temperature, then the health code image. The first
     * failed check shows a toast and returns.
     */
    private void addTemperatureRecord() {
        if (selectPerson == null) {
            ToastKt.toast("请选择体温登记人员");
            return;
        }
        // Read once here so the builder, which runs later, sends the value that passed the check.
        String temperatureValue = healthWendu.getText().toString();
        if (jkjclxCodeBs == null || jclxCodeBs == null || ymjzqkCodeBs == null || jkzkCodeBs == null || temperatureValue.equals("")) {
            Toasty.info(context, "请填写完整信息").show();
            return;
        }
        if (StringUtils.isEmpty(healthImage)) {
            Toasty.info(this, "请上传健康码图片").show();
            return;
        }

        // The File objects are made before the request, so the builder uses the paths as they were
        // at submit time even though the success handler later clears the fields.
        final File healthImageFile = new File(healthImage);
        final File touchImageFile = StringUtils.isEmpty(touchImage) ? null : new File(touchImage);

        K2JNetwork.callPut(this, true, "Temperature", new TypeToken<ApiResponse<Nil>>() {
        }.getType(), new K2JCallback<Nil>() {
            @Override
            public void onSuccess(ApiResponse<Nil> t) {
                // On success, the next person in choosePersonList becomes selected, or null when
                // the current one is last or not in the list. The memo, both images and the family
                // list are reset. The temperature text, date and code picks stay, so consecutive
                // entries reuse them.
                if (t.getCode() == 0) {
                    Toasty.success(context, "登记成功").show();
                    selectPerson = switchNextPerson();
                    refreshPersonInfo();
                    memo.setText("");
                    // Empty strings make the next submit ask for a new health code image, since
                    // StringUtils.isEmpty treats "" as missing.
                    healthImage = "";
                    ivHealthCode.setImageResource(0);
                    touchImage = "";
                    ivTouchCode.setImageResource(0);
                    familyMemberAdapter.clean();
                } else {
                    // Failures reported by the server show the response message, and the form
                    // stays as it was.
                    Toasty.info(HealthRegistrationActivity.this, t.getMessage()).show();
                }
            }

            @Override
            public void builder(BodyRequest bodyRequest) {
                // Maps form state onto the temperature3 fields. The person id, type code and org
                // come from selectPerson, the codes from the four pickers and the remark from
                // memo. The date text from healthDate is passed in the slot named name.
                String userKey = userInfor.getRelKey();
                String person = selectPerson.getCodeALLID();
                String temperature = temperatureValue;
                String temperatureType = jkjclxCodeBs.getCodeALLID();
                String teacherType = selectPerson.getCodeBS();
                String healthStatus = jkzkCodeBs.getCodeALLID();
                String contactType = jclxCodeBs.getCodeALLID();
                String remark = memo.getText().toString();
                String org = selectPerson.getPrtCode();
                String orgName = selectPerson.getCodeAllName();
                String name = healthDate.getText().toString();
                String vaccinationType = ymjzqkCodeBs.getCodeALLID();
                // Drops the trailing add button, giving an empty list when only the button is
                // present. This relies on the adapter always holding that button, so its size is
                // at least 1.
                List<HealthStatisticsFamilyMember> temperature3Members = familyMemberAdapter.getData().subList(0, familyMemberAdapter.getData().size() - 1);
                TemperatureKt.temperature3(bodyRequest, userKey, person, temperature, temperatureType, teacherType, healthStatus, contactType, remark, org, orgName, name, vaccinationType, temperature3Members);
                // Every image goes out under the same part name "file" and is told apart by its
                // file name, e.g. HealthCode.png for the main person and HealthCode_k7.png for a
                // member with key k7.
                bodyRequest.param("file", "HealthCode.png", healthImageFile);
                if (touchImageFile != null) {
                    bodyRequest.param("file", "TouchCode.png", touchImageFile);
                }

                List<HealthStatisticsFamilyMember> familyMemberList = familyMemberAdapter.getData();
                if (familyMemberList.size() > 1) {
                    // 数据大于1 为：家庭成员；1为添加按钮
                    // start: 上传家人的 码图片
                    for (int i = 0; i < familyMemberList.size() - 1; i++) {
                        HealthStatisticsFamilyMember member = familyMemberList.get(i);
                        bodyRequest.param("file", "HealthCode_" + member.getKey() + ".png", new File(member.getLocalHealthImage()));
                        if (!StringUtils.isEmpty(member.getLocalTouchImage())){
                            bodyRequest.param("file", "TouchCode_" + member.getKey() + ".png", new File(member.getLocalTouchImage()));
                        }
                    }
                    // end: 上传家人的 码图片
                }
            }
        });
    }

    /**
     * Shows the bottom-sheet person picker at full width and 60% of the screen height. The dialog
     * and its view wiring are built only on the first call, and later calls just show it again.
     */
    public void choosePerson() {
        if (choosePersonDialog == null) {
            choosePersonDialog = FixHCFragmentDialog.Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(context))
                    .setheight((int) (DataUtil.getScreenHeight(context) * 0.6))
                    .setlayout(R.layout.pop_health_choice_person_org)
                    .getview(new HCSetFragmentDialog.Getview() {
                        @Override
                        public void getview(View view) {
                            // Check marks are synced to the current person before the adapters are
                            // attached to the shared lists.
                            checkPerson(selectPerson);//根据当前人员，显示所有教职工人员被选中
                            RecyclerView headRecyclerView = view.findViewById(R.id.head_recy);
                            choosePersonRecyclerView = view.findViewById(R.id.content_recy);
                            choosePersonNoContent = view.findViewById(R.id.no_content);
                            headRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            choosePersonRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                            headRecyclerView.setAdapter(new HeaderOrgAdapter(choosePersonOrgList, context));
                            choosePersonRecyclerView.setAdapter(new HealthChoicePersonOrgAadpter(context, choosePersonList, "P")); //初始化 PER
                            ((HeaderOrgAdapter) headRecyclerView.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
                                @Override
                                public void onClickItem(int position, CodeInfor codeInfor) {

                                    // Cuts the breadcrumb back to the clicked entry: with [all, T,
                                    // orgA, orgB] and position 1, orgA and orgB are removed,
                                    // leaving [all, T]. The clicked entry itself stays, so it is
                                    // not added again.
                                    choosePersonOrgList.removeAll(choosePersonOrgList.subList(position + 1, choosePersonOrgList.size()));
                                    // Dispatches on the entry id. "all" resets the picker to the
                                    // two model roots, and T or S set the model key and load that
                                    // model's top orgs. An entry with a non-empty crtCode loads
                                    // its persons when its id equals crtCode, and otherwise loads
                                    // its child orgs.
                                    if (codeInfor.getCodeALLID().equals("all")) {//所有
                                        initOrg();
                                        refreshOrg();
                                    } else if (codeInfor.getCodeALLID().equals("T")) {//教师模型所有
                                        orgModelKey = TEACHER_MODEL_KEY;
                                        orgType = codeInfor.getCodeBS();
                                        loadTopOrg();

                                    } else if (codeInfor.getCodeALLID().equals("S")) {//学生模型所有
                                        orgModelKey = STUDENT_MODEL_KEY;
                                        orgType = codeInfor.getCodeBS();
                                        loadTopOrg();
                                    } else if (codeInfor.getCrtCode() != null && !codeInfor.getCrtCode().equals("")) {//即有前梯 也有子人员
                                        if (codeInfor.getCodeALLID().equals(codeInfor.getCrtCode())) {//在最后一页 怎么知道是最后一页的数据呢？
                                            if (orgModelKey.equals(TEACHER_MODEL_KEY)) {
                                                loadTeacher(codeInfor);
                                            } else {
                                                loadStudent(codeInfor);
                                            }
                                        } else {
                                            loadChildOrg(codeInfor);
                                        }
                                    }
                                    // Refreshes the breadcrumb after the trim above; the grid is
                                    // refreshed by each loader's refreshOrg.
                                    headRecyclerView.getAdapter().notifyDataSetChanged();
                                }
                            });
                            ((HealthChoicePersonOrgAadpter) choosePersonRecyclerView.getAdapter()).setSetOnItemClick(new HealthChoicePersonOrgAadpter.SetOnItemClick() {
                                @Override
                                public void result(CodeInfor info) {
                                    // Content taps use the same dispatch as the breadcrumb, plus a
                                    // person case. Every non-person tap is then appended to the
                                    // breadcrumb, so it becomes the last entry, which loadTeacher
                                    // and loadStudent read for each person's org.
                                    if (info.getCodeALLID().equals("all")) {//所有
                                        initOrg();
                                    } else if (info.getCodeALLID().equals("T")) {//教师模型所有
                                        orgModelKey = TEACHER_MODEL_KEY;
                                        orgType = info.getCodeBS();
                                        loadTopOrg();
                                    } else if (info.getCodeALLID().equals("S")) {//学生模型所有
                                        orgModelKey = STUDENT_MODEL_KEY;
                                        orgType = info.getCodeBS();
                                        loadTopOrg();
                                    } else {
                                        // An entry without crtCode is a person: it becomes
                                        // selectPerson, the grid marks it, the form labels update
                                        // and the next button shows the entry after it. The early
                                        // return keeps persons out of the breadcrumb.
                                        if (info.getCrtCode() == null || info.getCrtCode().equals("")) {//人员
                                            selectPerson = info;
                                            checkPerson(selectPerson);
                                            refreshOrg();
                                            refreshPersonInfo();
                                            switchNextPerson();
                                            return;
                                        } else {//即有前梯 也有子人员
                                            if (info.getCodeALLID().equals(info.getCrtCode())) {//在最后一页 怎么知道是最后一页的数据呢？
                                                if (orgModelKey.equals(TEACHER_MODEL_KEY)) {
                                                    loadTeacher(info);
                                                } else {
                                                    loadStudent(info);
                                                }
                                            } else {
                                                loadChildOrg(info);
                                            }
                                        }
                                    }
                                    choosePersonOrgList.add(info);
                                    headRecyclerView.getAdapter().notifyDataSetChanged();
                                }

                                @Override
                                public void check(CodeInfor info) {
                                }
                            });
                        }
                    });
        }
        // The isAdded check stops the same dialog fragment from being shown twice on repeated
        // taps.
        if (!choosePersonDialog.isAdded()) {
            choosePersonDialog.show();
        }
    }

    /**
     * Returns the entry after selectPerson in choosePersonList, matched by codeALLID, and shows
     * its name on the next button. It returns null and hides the button when the list is empty,
     * nothing is selected, the selection is not in the list, or the selection is the last entry.
     * It never changes selectPerson itself.
     */
    private CodeInfor switchNextPerson() {

        if (choosePersonList != null && choosePersonList.size() > 0) {
            if (selectPerson != null) {
                for (int i = 0; i < choosePersonList.size(); i++) {
                    if (selectPerson.getCodeALLID().equals(choosePersonList.get(i).getCodeALLID())) {
                        if (i < choosePersonList.size() - 1) {
                            CodeInfor nexPerson = choosePersonList.get(i + 1);
                            next.setVisibility(View.VISIBLE);
                            next.setText(nexPerson.getCodeName());
                            return nexPerson;
                        }
                    }
                }
            }
        }
        next.setVisibility(View.GONE);
        return null;
    }

    //更新选中人员 选择
    private void checkPerson(CodeInfor selectCodeInfor) {
        // Marks each entry whose codeALLID equals the given one and unmarks the rest. With a null
        // argument or an empty list, the existing marks stay as they were.
        if (choosePersonList != null && choosePersonList.size() > 0) {
            if (selectCodeInfor != null) {
                for (int i = 0; i < choosePersonList.size(); i++) {
                    choosePersonList.get(i).setIscheck(choosePersonList.get(i).getCodeALLID().equals(selectCodeInfor.getCodeALLID()));
                }
            }
        }
    }

    /**
     * Loads the first org level of the current model key for this user. The list is cleared before
     * the code check, so a failed request leaves an empty grid and shows the no-content view.
     */
    public void loadTopOrg() {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetCanOrg_Arr[0], orgModelKey)
                .add(OkHttpConstparas.GetCanOrg_Arr[1], userInfor.getRelKey()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String key, String code, String info, String data) {
                dismissDialog();
                choosePersonList.clear();
                if (code.equals("0")) {
                    List<CodeInfor> codeInfors = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    choosePersonList.addAll(codeInfors);
                }
                refreshOrg();
            }
        }, context, true);
    }

    /**
     * Needs the views set in choosePerson's getview, so it can only run after the dialog has been
     * built.
     */
    private void refreshOrg() {
        if (choosePersonList.size() == 0) {
            choosePersonRecyclerView.setVisibility(View.GONE);
            choosePersonNoContent.setVisibility(View.VISIBLE);
        } else {
            choosePersonRecyclerView.setVisibility(View.VISIBLE);
            choosePersonNoContent.setVisibility(View.GONE);
        }
        choosePersonRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Works like loadTopOrg one level down, adding the parent's codeALLID as the third parameter.
     */
    public void loadChildOrg(CodeInfor info) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetCanChildOrg_Arr[0], orgModelKey)
                .add(OkHttpConstparas.GetCanChildOrg_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetCanChildOrg_Arr[2], info.getCodeALLID()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanChildOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String key, String code, String info, String data) {
                dismissDialog();
                choosePersonList.clear();
                if (code.equals("0")) {
                    List<CodeInfor> codeInfors = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    choosePersonList.addAll(codeInfors);
                }
                refreshOrg();
            }
        }, context, true);
    }


    /**
     * Loads the teachers of the given org. Each JSON row becomes a person entry with its id from
     * JHXKEYA, its name from A01003 and code BMXX. The org id and name are copied from the
     * breadcrumb's last entry, so that entry must be the org being loaded.
     */
    public void loadTeacher(CodeInfor info) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetTeacherByOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[1], info.getCodeALLID()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeacherByOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String key, String code, String info, String data) {
                dismissDialog();
                Log.i("hcc", "tea==" + key);
                // The previous level is cleared first, so a failed request shows the no-content
                // view.
                choosePersonList.clear();
                if (code.equals("0")) {
                    List<CodeInfor> codeInfors = new ArrayList<>();
                    JSONArray array = null;
                    try {
                        array = new JSONArray(data);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            CodeInfor personInfo = new CodeInfor();
                            personInfo.setPrtCode(choosePersonOrgList.get(choosePersonOrgList.size() - 1).getCodeALLID());
                            personInfo.setCodeAllName(choosePersonOrgList.get(choosePersonOrgList.size() - 1).getCodeAllName());
                            personInfo.setCodeALLID(object.optString("JHXKEYA"));
                            personInfo.setCodeName(object.optString("A01003"));
                            personInfo.setCodeBS("BMXX");
                            codeInfors.add(personInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    choosePersonList.addAll(codeInfors);
                }
                refreshOrg();
            }
        }, context, true);
    }

    /**
     * Works like loadTeacher for students: the name comes from A01002 and the code is HYBM.
     */
    public void loadStudent(CodeInfor info) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetStudentByOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByOrg_Arr[1], info.getCodeALLID()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String key, String code, String info, String data) {
                dismissDialog();
                Log.i("hcc", "stu==" + key);
                choosePersonList.clear();
                if (code.equals("0")) {
                    List<CodeInfor> codeInfors = new ArrayList<>();
                    JSONArray array = null;
                    try {
                        array = new JSONArray(data);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            CodeInfor personInfo = new CodeInfor();
                            personInfo.setPrtCode(choosePersonOrgList.get(choosePersonOrgList.size() - 1).getCodeALLID());
                            personInfo.setCodeAllName(choosePersonOrgList.get(choosePersonOrgList.size() - 1).getCodeAllName());
                            personInfo.setCodeALLID(object.optString("JHXKEYA"));
                            personInfo.setCodeName(object.optString("A01002"));
                            personInfo.setCodeBS("HYBM");
                            codeInfors.add(personInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    choosePersonList.addAll(codeInfors);

                }
                refreshOrg();
            }
        }, context, true);
    }

    /**
     * Clears both labels when nobody is selected, e.g. after the last person of a list was
     * submitted.
     */
    private void refreshPersonInfo() {
        if (selectPerson != null) {
            healthName.setText(selectPerson.getCodeName());
            healthOrg.setText(selectPerson.getCodeAllName());
        } else {
            healthName.setText("");
            healthOrg.setText("");
        }
    }

    private void initTemperatureList() {
        // Covers 361 to 384, giving 24 values from 36.1 to 38.4. For 375, integer division gives
        // 37 and the remainder 5, which builds "37.5".
        for (int i = 361; i < 385; i++) {
            try {
                String temperature = i / 10 + "." + i % 10;
                CodeInfor codeInfor = new CodeInfor();
                codeInfor.setIscheck(false);
                codeInfor.setCodeName(temperature);
                codeInfor.setCodeALLID(temperature);
                temperatureList.add(codeInfor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Card reads call readCardInfo with the tag id turned into a string by concatenation.
     */
    private void initNfc() {
        nfcHelper = new NfcHelper(this);
        nfcHelper.bindOnInvokeRead((tag, id) -> {
            readCardInfo("" + id);
            return null;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state is rechecked on each resume, so the warning line follows NFC being switched on
        // or off. CLOSE and NONE show the line and a toast, and OPEN hides it. nfcHelper is set in
        // onCreate, before the first resume.
        switch (nfcHelper.checkNfcState()) {
            case OPEN:
                closeNfcLine.setVisibility(View.GONE);
                break;
            case CLOSE:
                ToastKt.toast("NFC功能已关闭");
                closeNfcLine.setVisibility(View.VISIBLE);
                break;
            case NONE:
                ToastKt.toast("当前手机不支持NFC功能");
                closeNfcLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resets the picker to its root. The breadcrumb holds only the "all" entry, and the grid holds
     * the two model roots: T with code BMXX and S with code HYBM, both titled from ManageProperty.
     */
    private void initOrg() {
        choosePersonOrgList.clear();
        choosePersonList.clear();
        CodeInfor headInfor0 = new CodeInfor();
        headInfor0.setCodeName(ManageProperty.INSTANCE.getDefineAllTitle());
        headInfor0.setCodeALLID("all");
        choosePersonOrgList.add(headInfor0);

        CodeInfor firstType0 = new CodeInfor();//教师
        firstType0.setCodeName(ManageProperty.INSTANCE.getDefineManagerTitle());
        firstType0.setCodeALLID("T");
        firstType0.setCodeBS("BMXX");
        choosePersonList.add(firstType0);

        CodeInfor firstType1 = new CodeInfor();//学生
        firstType1.setCodeName(ManageProperty.INSTANCE.getDefineUserTitle());
        firstType1.setCodeALLID("S");
        firstType1.setCodeBS("HYBM");
        choosePersonList.add(firstType1);
    }

    /**
     * Looks up every view from the decor view, and must run before any code in onCreate writes to
     * these fields.
     */
    private void bindView(View view) {
        closeNfcLine = view.findViewById(R.id.close_nfc_line);
        healthName = view.findViewById(R.id.health_name);
        healthOrg = view.findViewById(R.id.health_org);
        healthType = view.findViewById(R.id.health_type);
        healthDate = view.findViewById(R.id.health_date);
        healthWendu = view.findViewById(R.id.health_wendu);
        recy = view.findViewById(R.id.recy);
        healthHealthText = view.findViewById(R.id.health_health_text);
        healthHealthLine1 = view.findViewById(R.id.health_health_line1);
        healthHealthText2 = view.findViewById(R.id.health_health_text2);
        healthHealthLine2 = view.findViewById(R.id.health_health_line2);
        healthHealthCommit = view.findViewById(R.id.health_health_commit);
        memo = view.findViewById(R.id.memo);
        next = view.findViewById(R.id.next);
        healthVaccineLine1 = view.findViewById(R.id.health_vaccine_line1);
        healthVaccineText = view.findViewById(R.id.health_vaccine_text);
        vHealthCode = view.findViewById(R.id.vHealthCode);
        ivHealthCode = view.findViewById(R.id.ivHealthCode);
        tvHealthCode = view.findViewById(R.id.tvHealthCode);
        vTouchCode = view.findViewById(R.id.vTouchCode);
        ivTouchCode = view.findViewById(R.id.ivTouchCode);
        tvTouchCode = view.findViewById(R.id.tvTouchCode);
        rvFamilyMember = view.findViewById(R.id.rvFamilyMember);
        tvShowStatistics = view.findViewById(R.id.tvShowStatistics);
        mHealthType = view.findViewById(R.id.health_type);
        mHealthDate = view.findViewById(R.id.health_date);
        mHealthHealthLine1 = view.findViewById(R.id.health_health_line1);
        mHealthVaccineLine1 = view.findViewById(R.id.health_vaccine_line1);
        mHealthHealthLine2 = view.findViewById(R.id.health_health_line2);
        mHealthHealthCommit = view.findViewById(R.id.health_health_commit);
        mHealthName = view.findViewById(R.id.health_name);
        mVHealthCode = view.findViewById(R.id.vHealthCode);
        mVTouchCode = view.findViewById(R.id.vTouchCode);
        mNext = view.findViewById(R.id.next);
        // All ten click targets, the next button included, go through onViewClicked.
        mHealthType.setOnClickListener((v) -> this.onViewClicked(v));
        mHealthDate.setOnClickListener((v) -> this.onViewClicked(v));
        mHealthHealthLine1.setOnClickListener((v) -> this.onViewClicked(v));
        mHealthVaccineLine1.setOnClickListener((v) -> this.onViewClicked(v));
        mHealthHealthLine2.setOnClickListener((v) -> this.onViewClicked(v));
        mHealthHealthCommit.setOnClickListener((v) -> this.onViewClicked(v));
        mHealthName.setOnClickListener((v) -> this.onViewClicked(v));
        mVHealthCode.setOnClickListener((v) -> this.onViewClicked(v));
        mVTouchCode.setOnClickListener((v) -> this.onViewClicked(v));
        mNext.setOnClickListener((v) -> this.onViewClicked(v));
    }
}
