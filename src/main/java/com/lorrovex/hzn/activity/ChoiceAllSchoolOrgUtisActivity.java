/*
 * Lets the user browse an organisation tree fetched from the server, drill down through its levels
 * and tick entries, then returns the ticked entries to the caller through setResult. init reads
 * the stored user and the intent options, and initView wires three RecyclerViews to shared lists:
 * list_head is the breadcrumb path, list_content is the level being shown and list_check is the
 * selection. initdataOrg builds the top categories. getOrgData and getpersonData load a node's
 * children on demand and store them on the node with setChildren, so a second visit reuses them.
 * Every fetch needs enterpriseInfor's number, which GetEnterprise loads first when no enterprise
 * was passed in.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ChoiceLiveOrgAdpter;
import com.lorrovex.hzn.adapter.GuijiOrgAdpter;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.PersonInfor;
import com.lorrovex.hzn.databinding.ChoiceLiveOrgBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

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

//查询全校的班级和人员
public class ChoiceAllSchoolOrgUtisActivity extends BaseActivity {
    Animation top_out;
    Animation top_in;
    Animation animation_left;
    Animation animation_right;
    /**
     * Comes from the "infor" extra or is built by GetEnterprise; its enterprise number is sent
     * with every org and person request, so it must be set before getOrgData or getpersonData
     * runs.
     */
    EnterpriseInfor enterpriseInfor;//学校信息
    private Context context;
    FunctionInfor functionInfor;
    private ChoiceLiveOrgBinding viewBinding;
    /**
     * Code of the top category entered last; getpersonData sends it and stores it as CodeMemo on
     * each person entry, as the search callback does.
     */
    String flag_type = "BMXX";
    /**
     * Module key of the current function from FuncUtils, or empty when there is none; getOrgData
     * sends it as the second value.
     */
    String modelkey = "";
    String title_str;
    /**
     * Selected entries; seeded from the "list" extra, shown by checkRecy and returned under
     * "infor" on commit.
     */
    List<CodeInfor> list_check = new ArrayList<>();
    /**
     * Path from the level above all categories to the current level; a tap on index i cuts off
     * every entry after i.
     */
    List<CodeInfor> list_head = new ArrayList<>();
    /**
     * Entries at the current level; every navigation, search and fetch callback clears and refills
     * it.
     */
    List<CodeInfor> list_content = new ArrayList<>();
    String orgtype = "all";//选择的类型，按照选择的类型返回数据
    String check_type = "all";//check_type是选择的类型 o/oc 只选组织，p/op 可以选人员，all 都可以
    String check_count = "all";//选择的个数 one 只能选一个
    String showOneOrg = "all";//如果是 no 就不展示卡片，直接展示第一个卡片下的内容
    /**
     * PersonInfor results of querydata, shown by queryRecy.
     */
    List<Object> querylist = new ArrayList<>();
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Takes the first stored user; with none it shows an error and returns before the layout
        // is inflated, so nothing else is set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ChoiceLiveOrgBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Any of these extras may be null; the defaults applied below must run before initView,
        // which calls contains and equals on orgtype and check_type.
        orgtype = getIntent().getStringExtra("orgtype");
        check_type = getIntent().getStringExtra("check_type");
        check_count = getIntent().getStringExtra("check_count");
        showOneOrg = getIntent().getStringExtra("showone");
        enterpriseInfor = getIntent().getParcelableExtra("infor");
        functionInfor = FuncUtils.getFunctionInfor();
        if (functionInfor != null) {
            modelkey = functionInfor.getModuleKey();
        } else {
            modelkey = "";
        }
        if (showOneOrg == null) {
            showOneOrg = "all";
        }

        title_str = getIntent().getStringExtra("title");

        // Preselected entries, so the screen opens with them already in the checked list and
        // count.
        List<CodeInfor> list = getIntent().getParcelableArrayListExtra("list");
        if (list != null && list.size() > 0) {
            list_check.addAll(list);
        }
        if (orgtype == null || orgtype.equals("")) {
            orgtype = "all";
        }
        if (check_type == null || check_type.equals("")) {
            check_type = "all";
        }
        if (check_count == null || check_count.equals("")) {
            check_count = "all";
        }
        // Assigned before initView because the adapters and animations built there take context.
        context = this;
        initView();
        initListener();
    }

    public void initView() {
        // Title precedence is the "title" extra, then the passed enterprise's name, then the
        // user's enterprise name.
        if (!TextUtils.isEmpty(title_str)) {
            viewBinding.myHeadTitle.setText(title_str);
        } else {
            if (enterpriseInfor != null) {
                viewBinding.myHeadTitle.setText(enterpriseInfor.getEnterpriseName());
            } else {
                viewBinding.myHeadTitle.setText(userInfor.getEnterpriseName());
            }
        }

        animation_left = AnimationUtils.loadAnimation(this, R.anim.right_left);//左边往左  右边往右
        animation_right = AnimationUtils.loadAnimation(this, R.anim.left_right);
        top_in = AnimationUtils.loadAnimation(context, R.anim.top_in);
        top_out = AnimationUtils.loadAnimation(context, R.anim.top_out2);
        Log.i("hcc", "check==" + check_type);
        // The search icon shows only when orgtype contains S or T and check_type is p, op or all;
        // for example orgtype "TG" with check_type "o" hides it.
        if (orgtype.contains("S") && (check_type.equals("p") || check_type.equals("op") || check_type.equals("all"))) {
            viewBinding.myHeadAddImage.setVisibility(View.VISIBLE);
        } else if (orgtype.contains("T") && (check_type.equals("p") || check_type.equals("op") || check_type.equals("all"))) {
            viewBinding.myHeadAddImage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.myHeadAddImage.setVisibility(View.GONE);

        }

        viewBinding.queryRecy.setLayoutManager(new LinearLayoutManager(context));
        // A tapped person is wrapped in a new CodeInfor built the same way getpersonData builds
        // one, with its image as CodeID and flag_type as CodeMemo, and is then toggled into the
        // selection.
        viewBinding.queryRecy.setAdapter(new GuijiOrgAdpter(querylist, context, "点击选择", new GuijiOrgAdpter.ItemOncick() {
            @Override
            public void orgCallBack(CodeInfor codeINor) {

            }

            @Override
            public void personCallBack(PersonInfor personInfor) {
                CodeInfor infor = new CodeInfor();
                infor.setCodeAllName(personInfor.getOrgName());
                infor.setIscheck(false);
                infor.setCodeALLID(personInfor.getCodeALLID());
                infor.setCodeBS(personInfor.getCodeBS());
                infor.setCodeID(personInfor.getImage());
                infor.setCodeName(personInfor.getName());
                infor.setCodeMemo(flag_type);
                infor.setPersonInfor(personInfor);
                setcheckList(infor);
            }
        }));

        viewBinding.chocieHeadRecy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        viewBinding.chocieHeadRecy.setAdapter(new HeaderOrgAdapter(list_head, context));

        viewBinding.chocieContentRecy.setLayoutManager(new GridLayoutManager(context, 3));
        // The content grid shows three entries per row; the same adapter class backs the checked
        // grid below with "2" instead of "1".
        viewBinding.chocieContentRecy.setAdapter(new ChoiceLiveOrgAdpter(context, list_content, "1"));
        ((ChoiceLiveOrgAdpter) Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter())).setCheck_type(check_type);
        ((HeaderOrgAdapter) Objects.requireNonNull(viewBinding.chocieHeadRecy.getAdapter())).setOnClickItemListener((i, infor) -> {
                    // Example: with head [root, category, node], tapping index 0 leaves [root] and
                    // shows the root's children; a node whose children are null leaves the grid
                    // empty.
                    list_head.removeAll(list_head.subList(i + 1, list_head.size()));
                    list_content.clear();
                    if (infor.getChildren() != null) {
                        list_content.addAll(infor.getChildren());
                    }
                    Objects.requireNonNull(viewBinding.chocieHeadRecy.getAdapter()).notifyDataSetChanged();
                    Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();
                }
        );
        ((ChoiceLiveOrgAdpter) Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter())).setItemOnclik(new ChoiceLiveOrgAdpter.ItemOnclik() {
            @Override
            public void itemonclik(CodeInfor infor) {
                // Only unchecked entries navigate; a tap on a checked entry does nothing.
                if (infor.getIscheck() == null || !infor.getIscheck()) {
                    // The three top categories set flag_type and show cached children, or fetch
                    // them when none are stored yet.
                    if (infor.getCodeALLID().equals("BMXX") || infor.getCodeALLID().equals("HYBM") || infor.getCodeALLID().equals("ZDFZ")) {
                        list_content.clear();
                        flag_type = infor.getCodeALLID();
                        if (infor.getChildren() != null && infor.getChildren().size() > 0) {
                            list_content.addAll(infor.getChildren());
                        } else {
                            getOrgData(infor);
                        }
                        Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();
                    } else {
                        // An entry without CrtCode is a leaf: it is toggled and the method returns
                        // before it is pushed onto the breadcrumb.
                        if (infor.getCrtCode() == null || infor.getCrtCode().equals("")) {//直接选择
                            setcheckList(infor);
                            return;
                        }
                        if (infor.getCodeALLID().equals(infor.getCrtCode())) {//班级
                            // With check_type o or oc the tap returns early, so the node is
                            // neither opened nor pushed; otherwise cached children are shown or
                            // its people are fetched.
                            if (check_type.equals("o") || check_type.equals("oc")) {//如果只是选择班级，就不进去了
                                return;
                            } else {
                                if (infor.getChildren() != null && infor.getChildren().size() > 0) {
                                    list_content.clear();
                                    list_content.addAll(infor.getChildren());
                                    Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();
                                } else {
                                    getpersonData(infor);
                                }
                            }
                        } else {
                            // Any other node shows its stored children without a request; null
                            // children give an empty level.
                            list_content.clear();
                            if (infor.getChildren() != null) {
                                list_content.addAll(infor.getChildren());
                            }
                            Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();
                        }
                    }
                    // Every branch that did not return pushes the node, so the breadcrumb gains it
                    // before any fetch reply arrives.
                    list_head.add(infor);
                    Objects.requireNonNull(viewBinding.chocieHeadRecy.getAdapter()).notifyDataSetChanged();
                    viewBinding.chocieHeadRecy.smoothScrollToPosition(list_head.size() - 1);
                }


            }

            @Override
            public void imageoclick(CodeInfor infor) {
                // Tapping the image toggles the entry without navigating into it.
                setcheckList(infor);
            }
        });

        viewBinding.checkRecy.setLayoutManager(new GridLayoutManager(context, 3));
        viewBinding.checkRecy.setAdapter(new ChoiceLiveOrgAdpter(context, list_check, "2"));
        ((ChoiceLiveOrgAdpter) Objects.requireNonNull(viewBinding.checkRecy.getAdapter())).setItemOnclik(new ChoiceLiveOrgAdpter.ItemOnclik() {
            @Override
            public void itemonclik(CodeInfor infor) {

            }

            @Override
            public void imageoclick(CodeInfor infor) {
                // The same object can also sit in list_content, so clearing its flag and
                // refreshing both grids keeps the content grid in step.
                infor.setIscheck(false);
                list_check.remove(infor);
                Objects.requireNonNull(viewBinding.checkRecy.getAdapter()).notifyDataSetChanged();
                Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();
                viewBinding.checkCount.setText("" + list_check.size());

            }
        });


        // With a known enterprise the categories are built at once; otherwise GetEnterprise builds
        // them once it has the enterprise number.
        if (enterpriseInfor != null) {
            initdataOrg();
        } else {
            GetEnterprise();
        }

    }

    public void initListener() {
        // Back finishes without setResult, so the caller receives the default cancelled result.
        viewBinding.myHeadBack.setOnClickListener(view -> finish());
        viewBinding.myHeadAddImage.setOnClickListener(view -> {
            // Filters list_content in place by substring of CodeName: level [A1, A2, B1] with
            // query "A" becomes [A1, A2]. The dropped entries come back only when a breadcrumb tap
            // refills the level; an empty query just closes the dialog.
            new CommonDialog(context, R.layout.dialog_tuition_search, 1000) {
                @Override
                public void initContent(Dialog dialog, View gdview) {
                    EditText et_ts_name = gdview.findViewById(R.id.et_ts_name);
                    TextView tv_ts_search = gdview.findViewById(R.id.tv_ts_search);
                    et_ts_name.setHint("输入查询内容");
                    tv_ts_search.setOnClickListener(v -> {
                        String serach_str = et_ts_name.getText().toString();
                        List<CodeInfor> tlist = new ArrayList<>();
                        if (!serach_str.equals("")) {
                            for (CodeInfor t : list_content) {
                                if (t.getCodeName().contains(serach_str)) {
                                    tlist.add(t);
                                }
                            }
                            list_content.clear();
                            list_content.addAll(tlist);
                            Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();

                        }
                        dialog.cancel();
                    });
                }
            };

        });
        viewBinding.commit.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The cast holds because list_check is created as an ArrayList; the result is
            // RESULT_OK with the entries under "infor".
            intent.putParcelableArrayListExtra("infor", (ArrayList<? extends Parcelable>) list_check);
            setResult(RESULT_OK, intent);
            finish();

        });
    }

    /**
     * Posts the user's RelKey and, on code "0", reads enterpriseNo into a new EnterpriseInfor
     * named after the user's enterprise, then builds the categories. Other codes and a null user
     * leave the screen without categories.
     */
    public void GetEnterprise() {
        if (userInfor != null) {
            FormBody requestBody = new FormBody.Builder().add(OkHttpConstparas.EnterpriseInfo_Arr[0], userInfor.getRelKey()).build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EnterpriseInfo, requestBody, (data, code, info, img) -> {
                switch (code) {
                    case "0":
                        try {
                            JSONObject object = new JSONObject(data);
                            String orgno = object.getString("enterpriseNo");
                            enterpriseInfor = new EnterpriseInfor();
                            enterpriseInfor.setEnterpriseName(userInfor.getEnterpriseName());
                            enterpriseInfor.setEnterpriseNO(orgno);
                            initdataOrg();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                }
            }, context, true);
        }
    }

    /**
     * Builds the three category nodes, each with CrtCode "T" and its own code as CodeALLID.
     * orgtype picks which of them appear, for example "TS" gives [BMXX, HYBM]; a value outside the
     * six cases leaves no categories.
     */
    private void initdataOrg() {//显示部门 学生 分组
        CodeInfor bmxx = new CodeInfor();
        bmxx.setCodeName(ManageProperty.INSTANCE.getDefineManagerTitle());
        bmxx.setCodeBS("BMXX");
        bmxx.setCodeALLID("BMXX");
        bmxx.setPrtCode("BMXX");
        bmxx.setCrtCode("T");

        CodeInfor hybm = new CodeInfor();
        hybm.setCodeName(ManageProperty.INSTANCE.getDefineUserTitle());
        hybm.setCodeBS("HYBM");
        hybm.setCodeALLID("HYBM");
        hybm.setPrtCode("HYBM");
        hybm.setCrtCode("T");


        CodeInfor zdfz = new CodeInfor();
        zdfz.setCodeName("分组");
        zdfz.setCodeBS("ZDFZ");
        zdfz.setCodeALLID("ZDFZ");
        zdfz.setPrtCode("ZDFZ");
        zdfz.setCrtCode("T");


        list_content.clear();
        list_head.clear();
        List<CodeInfor> all = new ArrayList<>();
        switch (orgtype) {
            case "S":
                all.add(hybm);
                break;
            case "T":
                all.add(bmxx);
                break;
            case "TS":
                all.add(bmxx);
                all.add(hybm);
                break;
            case "TG":
                all.add(bmxx);
                all.add(zdfz);
                break;
            case "G":
                all.add(zdfz);
                break;
            case "all":
                all.add(bmxx);
                all.add(hybm);
                all.add(zdfz);
                break;
        }
        // With showone "no" the first category is pushed and fetched directly, skipping the
        // category level; this needs at least one category in all.
        if (showOneOrg.equals("no")) {//直接进入第一个卡片
            list_head.add(all.get(0));
            flag_type = all.get(0).getCodeALLID();
            getOrgData(all.get(0));
            return;
        }

        // Otherwise a root holds the categories, so tapping it in the breadcrumb returns to the
        // category level.
        CodeInfor root = new CodeInfor();
        root.setCodeName("全部");
        root.setCodeBS("all");
        root.setCodeALLID("all");
        root.setChildren(all);
        list_head.add(root);
        list_content.addAll(root.getChildren());
        Objects.requireNonNull(viewBinding.chocieHeadRecy.getAdapter()).notifyDataSetChanged();
        Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();

    }


    /**
     * Action 21 sends the enterprise number, modelkey and the node's code, then parses data.list
     * with Gson into CodeInfor children stored on the node.
     */
    private void getOrgData(CodeInfor codeInfor) {//点击查询 部门 学生 分组 下的组织
        showdialog("正在获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(21);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a21);
        request.setValues(new String[]{enterpriseInfor.getEnterpriseNO(), modelkey, codeInfor.getCodeALLID()});
        request.setCallBack((code, msg) -> {
            dismissDialog();
            // The level is cleared on every reply, so a failed request shows an empty level under
            // a node already pushed onto the breadcrumb, and the node stays without children for a
            // retry.
            list_content.clear();
            try {
                JSONObject object = new JSONObject(msg);
                if (code == 0) {
                    JSONObject data = object.getJSONObject("data");
                    JSONArray arr = data.getJSONArray("list");
                    Gson gson = new Gson();
                    List<CodeInfor> orglist = gson.fromJson(arr.toString(), new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (orglist != null) {
                        codeInfor.setChildren(orglist);
                        list_content.addAll(codeInfor.getChildren());
                    }

                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(msg)).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toasty.info(context, "获取失败").show();
            }
            Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }


    /**
     * Action 20 sends the enterprise number, the node's code and flag_type, and turns each
     * returned person into a CodeInfor that also carries the parsed PersonInfor.
     */
    private void getpersonData(CodeInfor myclass) {//查询班级下的人员
        showdialog("正在获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(20);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a20);
        request.setValues(new String[]{enterpriseInfor.getEnterpriseNO(), myclass.getCodeALLID(), flag_type});
        request.setCallBack((code, msg) -> {
            dismissDialog();
            list_content.clear();
            try {
                JSONObject object = new JSONObject(msg);
                if (code == 0) {
                    JSONObject data = object.getJSONObject("data");
                    JSONArray arr = data.getJSONArray("list");
                    List<CodeInfor> orglist = new ArrayList<>();
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject jo = arr.getJSONObject(i);
                            Gson gson = new Gson();
                            PersonInfor personInfor = gson.fromJson(jo.toString(), new TypeToken<PersonInfor>() {
                            }.getType());
                            CodeInfor infor = new CodeInfor();
                            // getString throws when a key is missing; the catch then shows a
                            // toast, and the partly built list is neither stored on the node nor
                            // shown.
                            infor.setCodeAllName(jo.getString("orgName"));
                            infor.setIscheck(false);
                            infor.setCodeALLID(jo.getString("CodeALLID"));
                            infor.setCodeBS(jo.getString("CodeBS"));
                            infor.setCodeID(jo.getString("image"));
                            infor.setCodeName(jo.getString("name"));
                            infor.setCodeMemo(flag_type);
                            infor.setPersonInfor(personInfor);
                            orglist.add(infor);
                        }
                    }
                    myclass.setChildren(orglist);
                    list_content.addAll(myclass.getChildren());
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(msg)).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toasty.info(context, "获取失败").show();
            }
            Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();
        });
        Network.post(request, getLifecycle());
    }


    private void setcheckList(CodeInfor infor) {
        // Flips the flag, treating null as unchecked.
        infor.setIscheck(infor.getIscheck() == null || !infor.getIscheck());
        // Single choice: checking B while list_check holds [A] unmarks A, empties the list and
        // then adds B, giving [B]. Unchecking never clears the others.
        if (infor.getIscheck() && check_count.equals("one")) {//如果有且只有可以选择一个
            for (int i = 0; i < list_check.size(); i++) {
                list_check.get(i).setIscheck(false);
            }
            list_check.clear();
        }
        // Refreshed before the list changes so that entries just unmarked redraw without their
        // tick.
        Objects.requireNonNull(viewBinding.chocieContentRecy.getAdapter()).notifyDataSetChanged();
        if (infor.getIscheck()) {
            list_check.add(infor);
        } else {
            // Removal goes by equals, dropping the first matching entry.
            list_check.remove(infor);
        }
        viewBinding.checkCount.setText("" + list_check.size());
        Objects.requireNonNull(viewBinding.checkRecy.getAdapter()).notifyDataSetChanged();
    }


    /**
     * Name search with action 4: clears the results first, sends the user key, the name, orgtype,
     * "0", "99", the module key and the enterprise number, and fills querylist with PersonInfor.
     * show controls the loading dialog; without an enterprise nothing happens.
     */
    private void querydata(Boolean show, String name) {//查询数据
        if (enterpriseInfor == null) return;
        querylist.clear();
        Objects.requireNonNull(viewBinding.queryRecy.getAdapter()).notifyDataSetChanged();
        if (show) {
            showdialog("正在获取数据...");
        }
        NetworkRequest request = new NetworkRequest();
        request.setAction(4);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a4);
        request.setValues(new String[]{userInfor.getRelKey(), name, "", orgtype, "0", "99", functionInfor.getModuleKey(), enterpriseInfor.getEnterpriseNO()});
        request.setCallBack((code, msg) -> {
            dismissDialog();
            // A non-zero code or a parse error leaves querylist empty, and the list is redrawn
            // either way.
            if (code == 0) {
                try {
                    JSONObject obj = new JSONObject(msg);
                    JSONObject data = obj.getJSONObject("data");
                    JSONArray arr = data.getJSONArray("list");
                    Gson gson = new Gson();
                    List<PersonInfor> personinfors = gson.fromJson(arr.toString(), new TypeToken<List<PersonInfor>>() {
                    }.getType());
                    if (personinfors != null) {
                        querylist.addAll(personinfors);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            Objects.requireNonNull(viewBinding.queryRecy.getAdapter()).notifyDataSetChanged();

        });
        Network.post(request, getLifecycle());
    }

}
