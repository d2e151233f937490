/*
 * Shows a grouped form of health-check fields and either records new values for one chosen person
 * or displays existing values read-only. In add mode, getdata fetches the field definitions for
 * the table from the "Field" endpoint, and parlseToGroup buckets them into the shared list that
 * HealthTijianAdpter renders; taps on date, date-time and choice fields open pickers that write
 * back into the field objects. The person is picked in a bottom dialog that walks an organization
 * tree, with list_head as the breadcrumb path, list_content as the current level and model_cur
 * choosing staff or student lookups. commitData sends the filled fields and the person to the
 * "Temperature" endpoint. In look mode the fields come from the intent, the "基本信息" group fills the
 * header and is dropped, and the commit button is hidden.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.adapter.HealthChoicePersonOrgAadpter;
import com.lorrovex.hzn.adapter.HealthTijianAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.HealthFiedValue;
import com.lorrovex.hzn.bean.HealthGroupInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.FixHCFragmentDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddHealthTijianActivity extends BaseActivity {
    private View mCommit;
    private ImageView studentKaoqingXiangqingBack;
    private View mStudentKaoqingXiangqingBack;
    private View mRelativeLayout;
    private RecyclerView recy;
    private CircleImageView studentKaoqingXiangqingImage;

    private LinearLayout studentKaoqingXiangqingImageline;

    private TextView studentKaoqingXiangqingName;

    private TextView studentKaoqingXiangqingClass;

    private RelativeLayout relativeLayout;

    private TextView commit;

    private TextView choiceOrg;

    private TextView choiceDate;

    private TextView choiceName;

    private LinearLayout choiceLine;

    Context context;
    /**
     * Group buckets shown by the form; the adapter is built on this same instance, so it is only
     * ever mutated in place and then notified, never reassigned.
     */
    List<HealthGroupInfor> list = new ArrayList<>();

    /**
     * Either "add" (blank form fetched from the server, editable) or "look" (values passed in the
     * intent, read-only); every branch below compares against these two strings.
     */
    String datatype = "add";
    UserInfor userInfor;
    /**
     * Table descriptor from the intent: its codeMemo identifies the table on both requests and its
     * codeAllName is also sent on submit.
     */
    CodeInfor tableinfor;
    /**
     * Person chosen in the picker dialog; null until a person leaf is tapped, and reset to null
     * after each successful submit so the next entry needs a new choice.
     */
    CodeInfor personinfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kealth_dangan);
        bindView(getWindow().getDecorView());
        context = this;
        userInfor = getIntent().getParcelableExtra("user");
        tableinfor = getIntent().getParcelableExtra("table");
        // The presence of this list alone switches the screen to look mode; an empty but non-null
        // list still counts.
        ArrayList<HealthFiedValue> fieldlists = getIntent().getParcelableArrayListExtra("infor");
        if (fieldlists != null) {
            datatype = "look";
        }
        // Seeds the breadcrumb and first picker level before any dialog exists, so the first show
        // of the picker already has the staff/student entries.
        initOrg();
        initview();
        if (datatype.equals("add")) {
            // 获取健康上报相关的所有检查项内容
            getdata();
        } else {
            parlseToGroup(fieldlists);
            commit.setVisibility(View.GONE);
            ((HealthTijianAdpter) recy.getAdapter()).setDatatype(datatype);
        }
    }

    private void initview() {
        setHead_line(false);
        relativeLayout.setVisibility(View.VISIBLE);
        recy.setLayoutManager(new LinearLayoutManager(context));
        // Field taps come back here with the tapped field object; each picker writes into that
        // object directly and then refreshes the whole list, since the object is shared with the
        // adapter.
        recy.setAdapter(new HealthTijianAdpter(context, list, new HealthTijianAdpter.ItemOnclick() {
            @Override
            public void itemResult(HealthFiedValue healthFiedValue) {
                // "D" fields take a date only; the picked string becomes both the stored value and
                // the shown text.
                if (healthFiedValue.getFieldType().equals("D")) {
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String data) {
                            healthFiedValue.setValue(data);
                            healthFiedValue.setValueString(data);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }, "选择" + healthFiedValue.getFieldName(), "确定", "取消");
                } else if (healthFiedValue.getFieldType().equals("DT")) {
                    ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                        @Override
                        public void gettime(String data) {
                            // "DT" fields chain two dialogs: the time picker opens only after a
                            // date is confirmed, and the result is the date, one space, then the
                            // time.
                            ChoiceTimeDialog.getInstance().gettime(context, new ChoiceTimeDialog.GetTime() {
                                @Override
                                public void gettime(String time) {
                                    healthFiedValue.setValue(data + " " + time);
                                    healthFiedValue.setValueString(data + " " + time);
                                    recy.getAdapter().notifyDataSetChanged();
                                }
                            }, "选择" + healthFiedValue.getFieldName(), "确定", "取消");
                        }
                    }, "选择" + healthFiedValue.getFieldName(), "确定", "取消");
                } else if (healthFiedValue.getFieldType().equals("C")) {
                    // 选择框
                    if (!TextUtils.isEmpty(healthFiedValue.getFieldFlag()) && healthFiedValue.getFieldEnums() != null && !healthFiedValue.getFieldEnums().isEmpty()) {
                        // Choice fields open only when they have a non-empty flag and a non-empty
                        // enum list; otherwise the tap does nothing. The stored value is the
                        // option's CodeALLID while the shown text is its full name.
                        TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), healthFiedValue.getFieldEnums(), new TypeBottom.Getpoeple() {
                            @Override
                            public void getCriteria(CodeInfor infor, int pos) {
                                healthFiedValue.setValue(infor.getCodeALLID());
                                healthFiedValue.setValueString(infor.getCodeAllName());
                                recy.getAdapter().notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        }));
    }

    private void getdata() {
        // The loading dialog is closed at the start of the callback whatever the status, so a
        // failed request leaves the form empty with no message.
        showdialog("正在获取数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Field");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Field_a0);
        // Order must match the keys in NetworkConstant.Field_a0: relation key first, table
        // codeMemo second.
        String[] values = new String[]{userInfor.getRelKey(), tableinfor.getCodeMemo()};
        request.setValues(values);
        request.setCallBack((status_code, data) -> {
            dismissDialog();
            if (status_code == 0) {
                try {
                    // The response is expected as data.fields, an array mapped straight onto
                    // HealthFiedValue with Gson.
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject1.getJSONArray("fields");
                    List<HealthFiedValue> fieldlist = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<HealthFiedValue>>() {
                    }.getType());
                    if (fieldlist != null) {
                        parlseToGroup(fieldlist);
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged; the list stays empty and no notify is
                    // issued.
                    e.printStackTrace();
                }
            }
        });
        Network.post(
                request, getLifecycle()
        );
    }

    // 整理数据
    private void parlseToGroup(List<HealthFiedValue> fieldlist) {
        // Both modes group the same way: each field is wrapped in a one-item bucket named after
        // its group, and indexOf, which relies on HealthGroupInfor.equals, decides whether an
        // existing bucket absorbs it instead. For example, fields in groups A, B, A give two
        // buckets, A with two fields and B with one, in first-seen order.
        if (datatype.equals("add")) {
            for (int i = 0; i < fieldlist.size(); i++) {
                HealthGroupInfor groupinfor = new HealthGroupInfor();
                groupinfor.setGroupname(fieldlist.get(i).getFieldGroup());
                List<HealthFiedValue> fiedValueList = new ArrayList<>();
                fiedValueList.add(fieldlist.get(i));
                groupinfor.setFiedValueList(fiedValueList);
                int pos = list.indexOf(groupinfor);
                Log.i("hcc", "pos==" + pos);
                if (pos != -1) {
                    list.get(pos).getFiedValueList().add(fieldlist.get(i));
                } else {
                    list.add(groupinfor);
                }
            }
        } else if (datatype.equals("look")) {
            for (int i = 0; i < fieldlist.size(); i++) {
                HealthGroupInfor groupinfor = new HealthGroupInfor();
                groupinfor.setGroupname(fieldlist.get(i).getFieldGroup());
                List<HealthFiedValue> fiedValueList = new ArrayList<>();
                fiedValueList.add(fieldlist.get(i));
                groupinfor.setFiedValueList(fiedValueList);
                int pos = list.indexOf(groupinfor);
                Log.i("hcc", "pos==" + pos);
                if (pos != -1) {
                    list.get(pos).getFiedValueList().add(fieldlist.get(i));
                } else {
                    list.add(groupinfor);
                }
            }
            // Look mode then pulls the header data out of the "基本信息" group and removes that group
            // so it is not listed as form rows.
            if (!list.isEmpty()) {
                // 移除部分数据
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getGroupname().equals("基本信息")) {
                        for (int j = 0; j < list.get(i).getFiedValueList().size(); j++) {
                            HealthFiedValue health = list.get(i).getFiedValueList().get(j);
                            // Field names pick the target: "图片" supplies the photo, "姓名" the name,
                            // and any name containing "部门" fills the second header line.
                            if (health.getFieldName().equals("图片")) {
                                GlideUtil.GetInstans().LoadPic_person(health.getValueString(), context, studentKaoqingXiangqingImage);
                            } else if (health.getFieldName().equals("姓名")) {
                                studentKaoqingXiangqingName.setText(health.getValueString());
                            } else if (health.getFieldName().indexOf("部门") != -1) {
                                studentKaoqingXiangqingClass.setText(health.getValueString());
                            }
                        }
                        // Only the first matching group is handled, and this path returns before
                        // the notify call below.
                        list.remove(i);
                        return;
                    }
                }
            }
        }
        Log.i("hcc", "list==" + list.size());
        recy.getAdapter().notifyDataSetChanged();

    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeLayout:
                // Picking a person is only allowed in add mode; in look mode the header is fixed
                // by the intent data.
                if (datatype.equals("add")) {
                    chociePerson();
                }
                break;
            case R.id.commit:
                commitData();
                break;
            case R.id.student_kaoqing_xiangqing_back:
                finish();
                break;
        }
    }

    // 提交数据
    private void commitData() {
        // A person is required before anything is sent; the loading dialog is not shown on this
        // early return.
        if (personinfor == null) {
            Toasty.info(context, "请选择人员").show();
            return;
        }
        showdialog("正在提交");
        List<HealthFiedValue> list_infor = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getFiedValueList().size(); j++) {
                HealthFiedValue health = list.get(i).getFiedValueList().get(j);
                // Only fields with a non-null value are sent. After a successful submit values are
                // reset to "", not null, so later submits include every field, empty ones too.
                if (health.getValue() != null) {
                    // Each sent field gets an id derived from its table id and field id before
                    // serialization.
                    health.setId(health.getTableId() + health.getFieldId());
                    list_infor.add(health);
                }
            }
        }
        Gson gson = new Gson();
        String infor = gson.toJson(list_infor);
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Temperature");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Temperature_a1_put);
        // Order must match NetworkConstant.Temperature_a1_put; the person's codeBS is "BMXX" for
        // staff or "HYBM" for students, as set when the person list was built, and the serialized
        // fields go last.
        String[] values = new String[]{userInfor.getRelKey(), tableinfor.getCodeMemo(), tableinfor.getCodeAllName(), personinfor.getCodeBS(), personinfor.getCodeALLID(), personinfor.getCodeName(), infor};
        request.setValues(values);
        request.setCallBack((status_code, data) -> {
            dismissDialog();
            if (status_code == 0) {
                // RESULT_OK lets the caller refresh.
                setResult(RESULT_OK);
                Toasty.success(context, "登记成功").show();
                // Clears the chosen person, the header and every field value so the same form can
                // be reused for the next person without reloading definitions.
                personinfor = null;
                studentKaoqingXiangqingImage.setImageResource(R.mipmap.head_portrait);
                studentKaoqingXiangqingName.setText("");
                studentKaoqingXiangqingClass.setText("");
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getFiedValueList().size(); j++) {
                        HealthFiedValue healthFiedValue = list.get(i).getFiedValueList().get(j);
                        healthFiedValue.setValueString("");
                        healthFiedValue.setValue("");
                    }
                }
                recy.getAdapter().notifyDataSetChanged();

            } else {
                // On failure the form is kept as entered and only the server message extracted by
                // DataUtil is shown.
                Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
            }
        });
        Network.put(request,
                null, getLifecycle()
        );
    }

    /**
     * Built once on first use and reused, so the breadcrumb, current level and chosen mode persist
     * between openings of the picker.
     */
    HCSetFragmentDialog hcSetFragmentDialog;

    // 选择人员
    public void chociePerson() {
        if (hcSetFragmentDialog == null) {
            Log.i("hcc", "new");
            // Bottom sheet spanning the screen width and 60% of its height; for a 2000-pixel-tall
            // screen that is 1200 pixels.
            hcSetFragmentDialog = FixHCFragmentDialog
                    .Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(context))
                    .setheight((int) (DataUtil.getScreenHeight(context) * 0.6))
                    .setlayout(R.layout.pop_health_choice_person_org)
                    .getview(new HCSetFragmentDialog.GetView() {
                        @Override
                        public void getview(View convert) {
                            // check
                            setcheck(personinfor);
                            head_recy = convert.findViewById(R.id.head_recy);
                            content_recy = convert.findViewById(R.id.content_recy);
                            nocontent = convert.findViewById(R.id.no_content);
                            head_recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                            // Four columns for the current level; the breadcrumb scrolls
                            // horizontally above it.
                            content_recy.setLayoutManager(new GridLayoutManager(context, 4));
                            head_recy.setAdapter(new HeaderOrgAdapter(list_head, context));
                            content_recy.setAdapter(new HealthChoicePersonOrgAadpter(context, list_content, "P"));
                            // 机构点击事件
                            ((HeaderOrgAdapter) head_recy.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.SetOnClickItemListener() {
                                @Override
                                public void result(int pos, CodeInfor toporginfor) {
                                    // Drops every breadcrumb entry after the tapped one, e.g.
                                    // tapping position 1 of [全校, T, org1, org2] leaves [全校, T],
                                    // then reloads the level for the tapped node.
                                    list_head.removeAll(list_head.subList(pos + 1, list_head.size()));
                                    // "all" rebuilds the root level, "T" reloads top organizations
                                    // for staff (model "0") and "S" for students (model "1").
                                    if (toporginfor.getCodeALLID().equals("all")) {
                                        initOrg();//初始化机构
                                        relsh_org();
                                    } else if (toporginfor.getCodeALLID().equals("T")) {
                                        model_cur = "0";
                                        getOneOrg();
                                    } else if (toporginfor.getCodeALLID().equals("S")) {
                                        model_cur = "1";
                                        getOneOrg();
                                    } else {
                                        // Breadcrumb entries without a CrtCode load nothing. When
                                        // CodeALLID equals CrtCode the node's members are fetched
                                        // according to model_cur; otherwise its child
                                        // organizations are fetched.
                                        if (toporginfor.getCrtCode() != null && !toporginfor.getCrtCode().isEmpty()) {

                                            if (toporginfor.getCodeALLID().equals(toporginfor.getCrtCode())) {
                                                if (model_cur.equals("0"))
                                                    getTea(toporginfor);//获取教职工
                                                else
                                                    getstudent(toporginfor);//获取学生
                                            } else {
                                                getitemOrg(toporginfor);//获取机构信息的子机构信息
                                            }
                                        }
                                    }
                                    // The breadcrumb was already trimmed, so only a redraw is
                                    // needed here.
                                    head_recy.getAdapter().notifyDataSetChanged();
                                }
                            });
                            // 子目录点击事件
                            ((HealthChoicePersonOrgAadpter) content_recy.getAdapter()).setSetOnItemClick(new HealthChoicePersonOrgAadpter.SetOnItemClick() {
                                @Override
                                public void result(CodeInfor personinfor) {
                                    if (personinfor.getCodeALLID().equals("all")) {
                                        initOrg();//初始化机构
                                    } else if (personinfor.getCodeALLID().equals("T")) {
                                        model_cur = "0";
                                        getOneOrg();
                                    } else if (personinfor.getCodeALLID().equals("S")) {
                                        model_cur = "1";
                                        getOneOrg();
                                    } else {
                                        // Rows built by getTea and getstudent have no CrtCode,
                                        // which marks them as people: tapping one selects it,
                                        // refreshes the check marks and returns without pushing it
                                        // onto the breadcrumb.
                                        if (personinfor.getCrtCode() == null || personinfor.getCrtCode().isEmpty()) {
                                            // 选择人员
                                            AddHealthTijianActivity.this.personinfor = personinfor;
                                            setcheck(AddHealthTijianActivity.this.personinfor);
                                            relsh_org();
                                            return;
                                        } else {
                                            if (personinfor.getCodeALLID().equals(personinfor.getCrtCode())) {
                                                if (model_cur.equals("0"))
                                                    getTea(personinfor);//获取教职工
                                                else
                                                    getstudent(personinfor);//获取学生
                                            } else {
                                                getitemOrg(personinfor);//获取机构信息的子机构信息
                                            }
                                        }
                                    }
                                    // Every other tap pushes the node onto the breadcrumb so
                                    // tapping it there later returns to this level.
                                    list_head.add(personinfor);
                                    head_recy.getAdapter().notifyDataSetChanged();
                                }

                                @Override
                                public void check(CodeInfor personinfor) {
                                }

                            });
                        }
                    }).show();
        } else {
            Log.i("hcc", "show==" + hcSetFragmentDialog.isAdded());
            hcSetFragmentDialog.show();
        }
    }

    // check
    private void setcheck(CodeInfor personinfor) {
        // Exactly one row, the one whose CodeALLID matches, is checked; all others are unchecked.
        // With an empty level or null argument nothing changes.
        if (list_content != null && !list_content.isEmpty() && personinfor != null) {
            for (int i = 0; i < list_content.size(); i++) {
                if (list_content.get(i).getCodeALLID().equals(personinfor.getCodeALLID())) {
                    list_content.get(i).setIscheck(true);
                } else {
                    list_content.get(i).setIscheck(false);
                }
            }
        }
        // The header follows the activity's chosen person, not the argument; the photo URL is
        // built from the person's CodeALLID with ".jpg" appended.
        if (AddHealthTijianActivity.this.personinfor != null) {
            GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/" + AddHealthTijianActivity.this.personinfor.getCodeALLID() + ".jpg", context, studentKaoqingXiangqingImage);
            studentKaoqingXiangqingClass.setText(AddHealthTijianActivity.this.personinfor.getCodeAllName());
            studentKaoqingXiangqingName.setText(AddHealthTijianActivity.this.personinfor.getCodeName());
        }
    }

    /**
     * Resets the picker to its root: the breadcrumb holds only "全校" with id "all", and the level
     * holds the staff entry "T" (BMXX) and the student entry "S" (HYBM) with titles from
     * ManageProperty. Content views are not refreshed here.
     */
    private void initOrg() {
        list_head.clear();
        list_content.clear();
        CodeInfor codeInfor1 = new CodeInfor();
        codeInfor1.setCodeName("全校");
        codeInfor1.setCodeALLID("all");
        list_head.add(codeInfor1);
        CodeInfor codeInfor2 = new CodeInfor();
        codeInfor2.setCodeName(ManageProperty.INSTANCE.getDefineManagerTitle());
        codeInfor2.setCodeALLID("T");
        codeInfor2.setCodeBS("BMXX");
        list_content.add(codeInfor2);
        CodeInfor codeInfor3 = new CodeInfor();
        codeInfor3.setCodeName(ManageProperty.INSTANCE.getDefineUserTitle());
        codeInfor3.setCodeALLID("S");
        codeInfor3.setCodeBS("HYBM");
        list_content.add(codeInfor3);
    }

    /**
     * Loads top-level organizations for the mode in model_cur. The level is cleared before the
     * result check, so a failed call shows the empty view rather than stale rows.
     */
    public void getOneOrg() {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1], model_cur)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, formBody, new OkHttpNetWork.HttpCallBack() {
            @Override
            public void httpCallBack(String url, String result, String message, String data) {
                dismissDialog();
                list_content.clear();
                if (result.equals("0")) {
                    List<CodeInfor> infor = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    list_content.addAll(infor);
                }
                relsh_org();
            }
        }, context, true);

    }

    /**
     * Switches between the grid and the no-content view; it uses views assigned only when the
     * dialog view is created, so it must not run before the picker has been shown.
     */
    private void relsh_org() {
        if (list_content.isEmpty()) {
            content_recy.setVisibility(View.GONE);
            nocontent.setVisibility(View.VISIBLE);
        } else {
            content_recy.setVisibility(View.VISIBLE);
            nocontent.setVisibility(View.GONE);
        }
        content_recy.getAdapter().notifyDataSetChanged();
    }


    /**
     * Loads the child organizations of the given node for the current mode, replacing the level
     * the same way as getOneOrg.
     */
    public void getitemOrg(CodeInfor infor) {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1], infor.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2], model_cur)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, formBody, new OkHttpNetWork.HttpCallBack() {
            @Override
            public void httpCallBack(String url, String result, String message, String data) {
                dismissDialog();
                list_content.clear();
                if (result.equals("0")) {
                    List<CodeInfor> infor = new Gson().fromJson(data, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    list_content.addAll(infor);
                }
                relsh_org();
            }
        }, context, true);
    }
    /**
     * Loads staff members of the given organization. Each row's parent id and full name come from
     * whatever is last in list_head when the response is handled, and its codeBS is "BMXX".
     */
    public void getTea(CodeInfor infor) {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[1], infor.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeacherByOrg, formBody, new OkHttpNetWork.HttpCallBack() {
            @Override
            public void httpCallBack(String url, String result, String message, String data) {
                dismissDialog();
                Log.i("hcc", "tea==" + url);
                list_content.clear();
                if (result.equals("0")) {
                    List<CodeInfor> list = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jon = jsonArray.getJSONObject(i);
                            CodeInfor codeinfor = new CodeInfor();
                            codeinfor.setPrtCode(list_head.get(list_head.size() - 1).getCodeALLID());
                            codeinfor.setCodeAllName(list_head.get(list_head.size() - 1).getCodeAllName());
                            // optString yields "" for a missing key, so a row with no id or name
                            // is still added.
                            codeinfor.setCodeALLID(jon.optString("JHXKEYA"));
                            codeinfor.setCodeName(jon.optString("A01003"));//姓名
                            codeinfor.setCodeBS("BMXX");
                            list.add(codeinfor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list_content.addAll(list);
                }
                relsh_org();
            }
        }, context, true);
    }

    /**
     * Same as getTea but for students: a different name key is read and codeBS is "HYBM".
     */
    public void getstudent(CodeInfor infor) {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByOrg_Arr[1], infor.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByOrg, formBody, new OkHttpNetWork.HttpCallBack() {
            @Override
            public void httpCallBack(String url, String result, String message, String data) {
                dismissDialog();
                Log.i("hcc", "stu==" + url);
                list_content.clear();
                if (result.equals("0")) {
                    List<CodeInfor> list = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jon = jsonArray.getJSONObject(i);
                            CodeInfor codeinfor = new CodeInfor();
                            codeinfor.setPrtCode(list_head.get(list_head.size() - 1).getCodeALLID());
                            codeinfor.setCodeAllName(list_head.get(list_head.size() - 1).getCodeAllName());
                            codeinfor.setCodeALLID(jon.optString("JHXKEYA"));
                            codeinfor.setCodeName(jon.optString("A01002"));
                            codeinfor.setCodeBS("HYBM");
                            list.add(codeinfor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list_content.addAll(list);
                }
                relsh_org();
            }
        }, context, true);
    }

    /**
     * Assigned only inside the dialog's view callback; null until the picker has been opened once.
     */
    RecyclerView head_recy;
    RecyclerView content_recy;
    LinearLayout nocontent;

    /**
     * Breadcrumb path of the picker; the last entry is taken as the parent of loaded people.
     */
    List<CodeInfor> list_head = new ArrayList<>();
    /**
     * Rows of the current picker level; each loader clears and refills it.
     */
    List<CodeInfor> list_content = new ArrayList<>();
    /**
     * "0" for staff and "1" for students, set when "T" or "S" is tapped; while still "" the member
     * lookups take the student branch, since only "0" selects staff.
     */
    String model_cur = "";
    /**
     * The back button, commit button and header row are each looked up twice, once typed and once
     * as plain View; click listeners are attached only through the plain references.
     */
    private void bindView(View root) {
        choiceOrg = (TextView) root.findViewById(R.id.choice_org);
        choiceDate = (TextView) root.findViewById(R.id.choice_date);
        choiceName = (TextView) root.findViewById(R.id.choice_name);
        choiceLine = (LinearLayout) root.findViewById(R.id.choice_line);
        recy = (RecyclerView) root.findViewById(R.id.recy);
        studentKaoqingXiangqingImage = (CircleImageView) root.findViewById(R.id.student_kaoqing_xiangqing_image);
        studentKaoqingXiangqingImageline = (LinearLayout) root.findViewById(R.id.student_kaoqing_xiangqing_imageline);
        studentKaoqingXiangqingName = (TextView) root.findViewById(R.id.student_kaoqing_xiangqing_name);
        studentKaoqingXiangqingClass = (TextView) root.findViewById(R.id.student_kaoqing_xiangqing_class);
        studentKaoqingXiangqingBack = (ImageView) root.findViewById(R.id.student_kaoqing_xiangqing_back);
        relativeLayout = (RelativeLayout) root.findViewById(R.id.relativeLayout);
        commit = (TextView) root.findViewById(R.id.commit);
        mStudentKaoqingXiangqingBack = root.findViewById(R.id.student_kaoqing_xiangqing_back);
        mCommit = root.findViewById(R.id.commit);
        mRelativeLayout = root.findViewById(R.id.relativeLayout);

        // All three clicks go to onClick, which switches on the view id.
        mStudentKaoqingXiangqingBack.setOnClickListener(this::onClick);
        mCommit.setOnClickListener(this::onClick);
        mRelativeLayout.setOnClickListener(this::onClick);
    }
}
