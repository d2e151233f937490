/*
 * Lets the user drill down a tree of organizations and people, pick items from it, and hand the
 * picks back to the caller. init reads the first stored user and the launch extras. initView then
 * wires three lists: a horizontal breadcrumb (list_head), a three-column grid of the current
 * level's children (list_content) and a grid of current picks (list_check). initdataOrg builds the
 * top level. Tapping a grid item either descends, loading organizations through getOrgData or
 * people through getpersonData and caching them on the tapped node with setChildren, or toggles a
 * pick through setcheckList. The commit button returns list_check to the caller.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ChoiceLiveOrgAdpter;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FindDataUser;
import com.lorrovex.hzn.bean.PersonInfor;
import com.lorrovex.hzn.databinding.ChoiceLiveOrgBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FuncUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组织机构选择
 */

public class ChoiceOrgUtisActivity extends BaseActivity {
    /**
     * Assigned in init just before initView, because the adapters and toasts built there receive
     * it.
     */
    private Context context;
    private ChoiceLiveOrgBinding viewBinding;
    /**
     * First row of the local user table; its RelKey is the first value sent with every request
     * here.
     */
    private UserInfor userInfor;

    /**
     * Set whenever one of the three root codes is entered; sent with person requests and stored as
     * CodeMemo on every person item built afterwards.
     */
    String flag_type = "BMXX";//当前显示类型 BMXX、HYBM、ZDFZ

    /**
     * Current picks: seeded from the "list" extra, shown in checkRecy and returned on commit.
     * People loaded later are marked checked when their CodeALLID matches an entry here.
     */
    List<CodeInfor> list_check = new ArrayList<>();
    /**
     * Breadcrumb path with the root first; tapping entry i shows that node's cached children
     * again.
     */
    List<CodeInfor> list_head = new ArrayList<>();
    /**
     * The content adapter holds this same list object, so it is always changed in place with clear
     * and addAll rather than reassigned.
     */
    List<CodeInfor> list_content = new ArrayList<>();

    /**
     * Chooses which root codes initdataOrg offers and is also sent with the name search; null or
     * empty becomes "all".
     */
    String orgtype = "all";//显示组织机构的类型
    String title_str;
    String check_type ="all";//选择类型，o、oc 时不进入下级
    String check_count ="all";//选择人数  one ： 选择一个 all ： 选择多个
    String modelkey ="";//模块key
    String showOneOrg ="all";//选择用户是否跳过选择组织机构
    FunctionInfor functionInfor;
    @Override
    protected void init(Bundle savedInstanceState) {
        // Takes the first stored user; with none it shows an error toast and returns before any
        // view is set up.
        List<UserInfor> infoList = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (infoList.size() > 0) {
            userInfor=infoList.get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ChoiceLiveOrgBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // These extras may be absent; the null checks below restore the defaults. showOneOrg is
        // only defaulted on null, while the other three are also defaulted on empty.
        orgtype = getIntent().getStringExtra("orgtype");
        check_type = getIntent().getStringExtra("check_type");
        check_count = getIntent().getStringExtra("check_count");
        showOneOrg = getIntent().getStringExtra("showone");

        // CodeALLIDs that must not be picked; both tap handlers refuse them with a toast.
        List<String> unCheck = (List<String>)getIntent().getSerializableExtra("unCheck");
        if(unCheck!=null&&unCheck.size()>0) {
            unChecks.addAll(unCheck);
        }
        // modelkey is sent with organization requests and stays empty when no function info
        // exists.
        functionInfor = FuncUtils.getFunctionInfor();
        if (functionInfor != null) {
            modelkey = functionInfor.getModuleKey();
        }else {
            modelkey="";
        }
        if(showOneOrg==null) {
            showOneOrg ="all";
        }
        title_str = getIntent().getStringExtra("title");

        // Preselected items go straight into list_check so they appear in the pick grid on open.
        List<CodeInfor> list_infor = getIntent().getParcelableArrayListExtra("list");
        if (list_infor != null && list_infor.size() > 0) {
            list_check.addAll(list_infor);
        }
        if (orgtype==null||orgtype.equals("")) {
            orgtype = "all";
        }
        if (check_type==null||check_type.equals("")) {
            check_type = "all";
        }
        if (check_count==null||check_count.equals("")) {
            check_count = "all";
        }
        // context must be set before initView, since every adapter constructor receives it.
        context = this;
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.chocieHeadRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.chocieHeadRecy.setAdapter(new HeaderOrgAdapter(list_head, context));

        viewBinding.chocieContentRecy.setLayoutManager(new GridLayoutManager(context, 3));
        // The content grid and the pick grid use the same adapter class, told apart by the mode
        // strings "1" and "2".
        viewBinding.chocieContentRecy.setAdapter(new ChoiceLiveOrgAdpter(context, list_content, "1"));
        ((ChoiceLiveOrgAdpter)viewBinding.chocieContentRecy.getAdapter()).setUnChecks(unChecks);
        ((ChoiceLiveOrgAdpter) viewBinding.chocieContentRecy.getAdapter()).setCheck_type(check_type);
        ((HeaderOrgAdapter) viewBinding.chocieHeadRecy.getAdapter()).setOnClickItemListener((position, obj) -> {
            // Trims the path after the tapped entry. For example, with [全部, BMXX, orgA, orgB] a
            // tap on index 1 leaves [全部, BMXX], and the grid then shows BMXX's cached children.
            list_head.removeAll(list_head.subList(position + 1, list_head.size()));
            list_content.clear();
            if (obj.getChildren() != null) {
                list_content.addAll(obj.getChildren());
            }
            viewBinding.chocieHeadRecy.getAdapter().notifyDataSetChanged();
            viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
        });

        ((ChoiceLiveOrgAdpter) viewBinding.chocieContentRecy.getAdapter()).setItemOnclik(new ChoiceLiveOrgAdpter.ItemOnclik() {
            @Override
            public void itemonclik(CodeInfor infor) {
                // Tapping the body of an item that is already picked does nothing; unpicking
                // happens through the image tap or the pick grid.
                if(infor.getIscheck()!=null&&infor.getIscheck()){
                    return;
                }
                if (unChecks.size()>0&&unChecks.contains(infor.getCodeALLID())) {
                    ToastUtils.show(ChoiceOrgUtisActivity.this, "已在列表中，不能选择");
                    return;
                }
                //判断传过来数据,显示需要选的值
                if (infor.getCodeALLID().equals("BMXX") || infor.getCodeALLID().equals("HYBM") || infor.getCodeALLID().equals("ZDFZ")) {
                    list_content.clear();
                    flag_type = infor.getCodeALLID();
                    if (infor.getChildren() != null && infor.getChildren().size() > 0) {
                        list_content.addAll(infor.getChildren());
                    } else {
                        getOrgData(infor);
                    }
                    viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
                } else {
                    // An item without CrtCode is treated as a leaf and toggled as a pick. It
                    // returns before the breadcrumb grows.
                    if(infor.getCrtCode()==null||infor.getCrtCode().equals("")){
                        setcheckList(infor);
                        return;
                    }
                    // An item whose CodeALLID equals its CrtCode is a node whose people are
                    // listed. Its people come from the cache or from getpersonData, unless
                    // check_type stops the descent.
                    if (infor.getCodeALLID().equals(infor.getCrtCode())) {
                        if(   check_type.equals("o")  || check_type.equals("oc") ){
                            return;
                        }else{
                            if (infor.getChildren() != null && infor.getChildren().size() > 0) {
                                list_content.clear();
                                list_content.addAll(infor.getChildren());
                                viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
                            } else {
                                getpersonData(infor);
                            }
                        }

                    } else {
                        // Any other node shows its cached children, or an empty grid, without a
                        // network call.
                        list_content.clear();
                        if (infor.getChildren() != null) {
                            list_content.addAll(infor.getChildren());
                        }
                        viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
                    }
                }
                // Every descending path ends here. The node is pushed onto the breadcrumb even
                // while its data is still loading asynchronously.
                list_head.add(infor);
                viewBinding.chocieHeadRecy.getAdapter().notifyDataSetChanged();
                viewBinding.chocieHeadRecy.smoothScrollToPosition(list_head.size() - 1);
            }

            @Override
            public void imageoclick(CodeInfor infor) {
                // The image tap toggles the pick directly, without descending, and lacks the
                // already-checked guard, so it can also unpick.
                if (unChecks.size()>0&&unChecks.contains(infor.getCodeALLID())) {
                    ToastUtils.show(ChoiceOrgUtisActivity.this, "已在列表中，不能选择");
                    return;
                }
                setcheckList(infor);
            }
        });
        viewBinding.checkRecy.setLayoutManager(new GridLayoutManager(context, 3));
        viewBinding.checkRecy.setAdapter(new ChoiceLiveOrgAdpter(context, list_check, "2"));
        ((ChoiceLiveOrgAdpter) viewBinding.checkRecy.getAdapter()).setItemOnclik(new ChoiceLiveOrgAdpter.ItemOnclik() {
            @Override
            public void itemonclik(CodeInfor infor) {

            }

            @Override
            public void imageoclick(CodeInfor infor) {
                // Removing from the pick grid clears the flag and refreshes both grids, so the
                // same object's mark also disappears from the content grid. The count label is
                // then updated.
                infor.setIscheck(false);
                list_check.remove(infor);
                viewBinding.checkRecy.getAdapter().notifyDataSetChanged();
                viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
                viewBinding.checkCount.setText("" + list_check.size());
            }
        });
        // Called last because initdataOrg notifies both adapters created above.
        initdataOrg();
    }

    public void initListener() {
        viewBinding.myHeadBack.setOnClickListener(v -> finish());
        viewBinding.myHeadAddImage.setOnClickListener(v -> {
            // Opens a name search dialog; the keyboard is shown as soon as it opens.
            new CommonDialog(context, R.layout.dialog_tuition_search, 1000) {
                @Override
                public void initContent(Dialog dialog, View viewInner) {
                    EditText et_ts_name = viewInner.findViewById(R.id.et_ts_name);
                    TextView tv_ts_search = viewInner.findViewById(R.id.tv_ts_search);
                    et_ts_name.setHint("请输入姓名");
                    et_ts_name.requestFocus();
                    KeyboardUtils.showSoftInput(et_ts_name);
                    tv_ts_search.setOnClickListener(v -> {
                        String user_name = et_ts_name.getText().toString().trim();
                        // Blank input is ignored and the dialog stays open. A name hides the
                        // keyboard, runs findUser and closes the dialog.
                        if (!user_name.isEmpty()) {
                            KeyboardUtils.hideSoftInput(et_ts_name);
                            findUser(user_name);
                            dialog.cancel();
                        }
                    });
                }

            };
        });
        viewBinding.commit.setOnClickListener(v -> {
            // Returns the picks under "infor" with RESULT_OK; the back button finishes without
            // setting a result.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("infor", (ArrayList) list_check));
            finish();
        });
    }

    private void initdataOrg() {
        // Builds the three fixed root nodes, each using its code as CodeBS, CodeALLID and PrtCode,
        // with CrtCode "T".
        CodeInfor code_first = new CodeInfor();
        code_first.setCodeName(ManageProperty.INSTANCE.getDefineManagerTitle());
        code_first.setCodeBS("BMXX");
        code_first.setCodeALLID("BMXX");
        code_first.setPrtCode("BMXX");
        code_first.setCrtCode("T");

        CodeInfor code_second = new CodeInfor();
        code_second.setCodeName(ManageProperty.INSTANCE.getDefineUserTitle());
        code_second.setCodeBS("HYBM");
        code_second.setCodeALLID("HYBM");
        code_second.setPrtCode("HYBM");
        code_second.setCrtCode("T");

        CodeInfor code_third = new CodeInfor();
        code_third.setCodeName("分组");
        code_third.setCodeBS("ZDFZ");
        code_third.setCodeALLID("ZDFZ");
        code_third.setPrtCode("ZDFZ");
        code_third.setCrtCode("T");

        list_content.clear();
        list_head.clear();

        List<CodeInfor> list_data = new ArrayList<>();
        // Maps orgtype to the roots offered. For example, "TG" yields ZDFZ then BMXX, while an
        // unlisted value adds none.
        if (orgtype.equals("all")) {
            list_data.add(code_first);
            list_data.add(code_second);
            list_data.add(code_third);
        } else if (orgtype.equals("T")) {
            list_data.add(code_first);
        } else if (orgtype.equals("S")) {
            list_data.add(code_second);
        } else if (orgtype.equals("TS")) {
            list_data.add(code_first);
            list_data.add(code_second);
        } else if (orgtype.equals("G")) {
            list_data.add(code_third);
        }else if (orgtype.equals("TG")) {
            list_data.add(code_third);
            list_data.add(code_first);
        }
        // With showone "no" the 全部 level is skipped: the first root becomes the whole breadcrumb
        // and its children are fetched at once.
        if(showOneOrg.equals("no")){
            list_head.add(list_data.get(0));
            flag_type = list_data.get(0).getCodeALLID();
            getOrgData(list_data.get(0));
        }else {
            // Otherwise a synthetic 全部 node holding the roots as children heads the breadcrumb, so
            // tapping it returns to the root list.
            CodeInfor code_title = new CodeInfor();
            code_title.setCodeName("全部");
            code_title.setCodeBS("all");
            code_title.setCodeALLID("all");
            code_title.setChildren(list_data);
            list_head.add(code_title);
            list_content.addAll(code_title.getChildren());
            viewBinding.chocieHeadRecy.getAdapter().notifyDataSetChanged();
            viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Loads the child organizations of a node, sending RelKey, modelkey and the node's CodeALLID
     * under the Data_a0 keys.
     */
    private void getOrgData(CodeInfor orgname) {
        showdialog("正在获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a0);
        request.setValues(new String[]{userInfor.getRelKey(),modelkey, orgname.getCodeALLID()});
        request.setCallBack(( action, data) -> {
            dismissDialog();
            // Cleared before parsing, so on failure the grid is left empty after the toast.
            list_content.clear();
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Here action 0 marks success; any other value shows the message extracted from
                // the response.
                if (action == 0) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    JSONArray array = object.getJSONArray("list");

                    List<CodeInfor> list = new Gson().fromJson(array.toString(), new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (list != null) {
                        // Caches the result on the node, so revisiting it from the breadcrumb or
                        // the grid skips the network.
                        orgname.setChildren(list);
                        list_content.addAll(orgname.getChildren());
                    }
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toasty.info(context, "获取失败").show();
            }
            viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
        });
        // Posted with the activity lifecycle.
        Network.post(request,getLifecycle());
    }

    /**
     * Loads the people under a node, sending RelKey, the node's CodeALLID, flag_type and an empty
     * string under the Data_a1 keys.
     */
    private void getpersonData(CodeInfor orgname) {
        showdialog("正在获取信息");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a1);
        request.setValues(new String[]{userInfor.getRelKey(), orgname.getCodeALLID(), flag_type,""});
        request.setCallBack(( action, data) -> {
            dismissDialog();
            list_content.clear();
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (action == 0) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    JSONArray result = dataObject.getJSONArray("list");

                    // Each entry is read twice: whole into PersonInfor, and field by field into
                    // the CodeInfor shown in the grid. The image field goes into CodeID.
                    List<CodeInfor> list_person = new ArrayList<>();
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject newobj = result.getJSONObject(i);
                        PersonInfor person_new = new Gson().fromJson(newobj.toString(), new TypeToken<PersonInfor>() {
                        }.getType());
                        CodeInfor person = new CodeInfor();
                        person.setCodeAllName(newobj.getString("orgName"));
                        // Marks the person checked when any pick shares its CodeALLID, so
                        // preselected people show as picked.
                        person.setIscheck(list_check.stream().anyMatch(p -> {
                            try {
                                return p.getCodeALLID().equals(newobj.getString("CodeALLID"));
                            } catch (JSONException e) {
                                return false;
                            }
                        }));
                        person.setCodeALLID(newobj.getString("CodeALLID"));
                        person.setCodeBS(newobj.getString("CodeBS"));
                        person.setCodeID(newobj.getString("image"));
                        person.setCodeName(newobj.getString("name"));
                        person.setCodeMemo(flag_type);
                        person.setPersonInfor(person_new);
                        list_person.add(person);
                    }
                    orgname.setChildren(list_person);
                    list_content.addAll(orgname.getChildren());
                } else {
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
            } catch (Exception e) {
                Toasty.info(context, "获取失败").show();
            }
            viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
        });
        Network.post(request,getLifecycle());
    }

    /**
     * Searches people by name under the Data_a4 keys, sending RelKey, the text and orgtype among
     * its values.
     */
    private void findUser(String datext) {
        NetworkRequest request = new NetworkRequest();
        request.setAction(4);
        request.setUrl("Data");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Data_a4);
        request.setValues(new String[]{userInfor.getRelKey(), datext, "", orgtype, "0", "1000", "",""});
        request.setCallBack(( action, data) -> {
            dismissDialog();
            if (action == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject infor = jsonObject.getJSONObject("data");
                    JSONArray array = infor.getJSONArray("list");

                    List<FindDataUser> users = new Gson().fromJson(array.toString(), new TypeToken<List<FindDataUser>>() {
                    }.getType());
                    // An empty or failed search keeps the current grid; only a non-empty result
                    // replaces it. The breadcrumb is left unchanged either way.
                    if (users.isEmpty()) {
                        Toasty.info(context, "未查询到人员").show();
                        return;
                    }
                    List<CodeInfor> list_person = new ArrayList<>();
                    for (FindDataUser user_new : users) {
                        CodeInfor person = new CodeInfor();
                        person.setCodeAllName(user_new.getOrgName());
                        person.setIscheck(list_check.stream().anyMatch(p -> p.getCodeALLID().equals(user_new.getCodeALLID())));
                        person.setCodeALLID(user_new.getCodeALLID());
                        person.setCodeBS(user_new.getCodeBS());
                        person.setCodeID(user_new.getImage());
                        person.setCodeName(user_new.getName());
                        person.setCodeMemo(flag_type);
                        // Builds PersonInfor from the search fields and sets the fields the search
                        // does not return to empty strings.
                        PersonInfor person_new = new PersonInfor();
                        person_new.setImage(user_new.getImage());
                        person_new.setOrgId(user_new.getOrgId());
                        person_new.setOrgName(user_new.getOrgName());
                        person_new.setName(user_new.getName());
                        person_new.setCodeBS(user_new.getCodeBS());
                        person_new.setCodeALLID(user_new.getCodeALLID());
                        person_new.setSex("");
                        person_new.setSexText("");
                        person_new.setNation("");
                        person_new.setNationText("");
                        person_new.setIdCard("");
                        person_new.setTelephone("");
                        person.setPersonInfor(person_new);
                        list_person.add(person);
                    }
                    list_content.clear();
                    list_content.addAll(list_person);
                    viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
                    } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, "未查询到人员").show();
            }

        });
        Network.post(request,getLifecycle());
    }

    /**
     * Toggles the pick flag, treating null as not picked, then adds or removes the item from
     * list_check.
     */
    private void setcheckList(CodeInfor infor) {
        if (infor.getIscheck() != null && infor.getIscheck()) {
            infor.setIscheck(false);
        } else {
            infor.setIscheck(true);
        }
        // In single-pick mode, picking first unflags and clears all earlier picks. For example,
        // with [A] picked, tapping B leaves [B] and A unflagged.
        if(infor.getIscheck()&&  check_count.equals("one")){//单选人员
            for (int i =0;i <list_check.size();i++){
                list_check.get(i).setIscheck(false);
            }
            list_check.clear();
        }
        viewBinding.chocieContentRecy.getAdapter().notifyDataSetChanged();
        if (infor.getIscheck()) {
            list_check.add(infor);
        } else {
            list_check.remove(infor);
        }
        viewBinding.checkCount.setText("" + list_check.size());
        viewBinding.checkRecy.getAdapter().notifyDataSetChanged();
    }
    /**
     * Initialized at construction like the other fields, so it is ready when init fills it.
     */
    private List<String> unChecks =new ArrayList<>();
}
