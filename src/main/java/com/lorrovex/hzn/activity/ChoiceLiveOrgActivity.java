/*
 * Lets the user pick notice recipients by drilling down a tree of organisations and people, then
 * hands the picked entries back to the caller. Three lists drive three grids: list_head is the
 * breadcrumb trail, list_content the level now shown, and list_check the picked items. Tapping a
 * content entry or a breadcrumb chooses one of four server fetches from its id and crtCode, and
 * every fetch that succeeds ends in setdatacheck, which swaps in the new level and re-ticks what
 * is already picked. OrgType is set when the T or S branch is opened and steers later person
 * fetches and the CodeBS tag given to orgs.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.ChoiceLiveOrgAdpter;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceLiveOrgActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_live_org);
        bindView(getWindow().getDecorView());
        setGoneAdd(false, false, "");
        setTitle("选择接收对象");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        // Every fetch below reads userInfor.getRelKey(), so the caller must put a UserInfor under
        // "userinfor".
        userInfor = getIntent().getParcelableExtra("userinfor");
        List<CodeInfor> list = getIntent().getParcelableArrayListExtra("list");
        // Picks passed in by the caller show at once; with no extra or an empty list the count
        // label is left untouched.
        if (list != null && list.size() > 0) {
            list_check.addAll(list);
            checkCount.setText(list_check.size() + "");
        }
        context = this;
        // The trail starts with a single 全校 root whose id "all" makes a tap on it rebuild the two
        // top entries.
        CodeInfor code = new CodeInfor();
        code.setCodeName("全校");
        code.setCodeALLID("all");
        list_head.add(code);
        // The top level holds two fixed entries whose id and CodeBS are both T or both S, so
        // setdatacheck can match them against preselected picks; their labels come from
        // ManageProperty.
        CodeInfor tea = new CodeInfor();
        tea.setCodeName(ManageProperty.INSTANCE.getDefineManagerTitle());
        tea.setCodeALLID("T");
        tea.setCodeBS("T");
        list_content.add(tea);
        CodeInfor student = new CodeInfor();
        student.setCodeName(ManageProperty.INSTANCE.getDefineUserTitle());
        student.setCodeALLID("S");
        student.setCodeBS("S");
        list_content.add(student);

        checkRecy.setLayoutManager(new GridLayoutManager(context, 3));
        // Mode "2" is used for the picked grid and mode "1" for the content grid below.
        checkRecy.setAdapter(new ChoiceLiveOrgAdpter(context, list_check, "2"));
        ((ChoiceLiveOrgAdpter) checkRecy.getAdapter()).setItemOnclik(new ChoiceLiveOrgAdpter.ItemOnclik() {
            @Override
            public void itemonclik(CodeInfor item) {

            }

            @Override
            public void imageoclick(CodeInfor item) {
                list_check.remove(item);
                checkRecy.getAdapter().notifyDataSetChanged();
                checkCount.setText(list_check.size() + "");
                // Removing a pick unticks it in the current level by re-running setdatacheck. A
                // copy of list_content is passed because setdatacheck clears list_content before
                // adding the given list, so passing list_content itself would leave the level
                // empty.
                List<CodeInfor> lis = new ArrayList<>();
                lis.addAll(list_content);
                setdatacheck(lis);
            }
        });

        chocieHeadRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        chocieHeadRecy.setAdapter(new HeaderOrgAdapter(list_head, context));
        ((HeaderOrgAdapter) chocieHeadRecy.getAdapter()).setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int item, CodeInfor infor) {
                // Trims the trail so it ends at the tapped crumb: with [all, T, A, B] a tap on
                // index 1 leaves [all, T]. The crumb then reloads its own level by the same rules
                // as a content tap.
                list_head.removeAll(list_head.subList(item + 1, list_head.size()));
                chocieHeadRecy.getAdapter().notifyDataSetChanged();
                switch (infor.getCodeALLID()) {
                    case "T":
                        OrgType = "0";
                        getOneOrg();
                        break;
                    case "S":
                        OrgType = "1";
                        getOneOrg();
                        break;
                    // The root does no fetch: it rebuilds fresh T and S entries and leaves OrgType
                    // as it was.
                    case "all":
                        List<CodeInfor> list = new ArrayList<>();
                        CodeInfor code = new CodeInfor();
                        code.setCodeName(ManageProperty.INSTANCE.getDefineManagerTitle());
                        code.setCodeALLID("T");
                        code.setCodeBS("T");
                        list.add(code);
                        CodeInfor student = new CodeInfor();
                        student.setCodeName(ManageProperty.INSTANCE.getDefineUserTitle());
                        student.setCodeALLID("S");
                        student.setCodeBS("S");
                        list.add(student);
                        setdatacheck(list);
                        break;
                    default:
                        // A crumb whose id equals its crtCode lists people, teachers when OrgType
                        // is "0" and students otherwise; any other crumb, including one with a
                        // null crtCode, lists child orgs.
                        if (infor.getCrtCode() != null && infor.getCodeALLID().equals(infor.getCrtCode())) {
                            if (OrgType.equals("0")) {
                                getTea(infor);
                            } else {
                                getstudent(infor);
                            }
                            break;
                        }
                        getitemOrg(infor);
                        break;
                }
            }
        });

        chocieContentRecy.setLayoutManager(new GridLayoutManager(context, 3));
        chocieContentRecy.setAdapter(new ChoiceLiveOrgAdpter(context, list_content, "1"));
        ((ChoiceLiveOrgAdpter) chocieContentRecy.getAdapter()).setItemOnclik(new ChoiceLiveOrgAdpter.ItemOnclik() {
            @Override
            public void itemonclik(CodeInfor item) {
                // Tapping a ticked entry does nothing, so a picked org cannot be opened until it
                // is unticked.
                if (item.getIscheck() == null || !item.getIscheck()) {
                    if (item.getCodeALLID().equals("T")) {
                        OrgType = "0";
                        getOneOrg();
                    } else if (item.getCodeALLID().equals("S")) {
                        OrgType = "1";
                        getOneOrg();
                    } else if (item.getCrtCode() != null && !item.getCrtCode().equals("")) {
                        if (item.getCodeALLID().equals(item.getCrtCode())) {
                            if (OrgType.equals("0")) {
                                getTea(item);
                            } else {
                                getstudent(item);
                            }
                        } else {
                            getitemOrg(item);
                        }
                    } else {
                        // An entry that is neither T nor S and has a null or empty crtCode is
                        // neither opened nor added to the trail.
                        return;
                    }
                    // The crumb is appended right after the fetch call, not in its callback.
                    list_head.add(item);
                    chocieHeadRecy.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void imageoclick(CodeInfor item) {
                // A null ischeck counts as unticked, so the first tap ticks. New picks go to the
                // front of list_check, so the latest appears first in the picked grid.
                if (item.getIscheck() == null) {
                    item.setIscheck(true);
                } else {
                    item.setIscheck(!item.getIscheck());
                }
                chocieContentRecy.getAdapter().notifyDataSetChanged();
                if (item.getIscheck()) {
                    list_check.add(0, item);
                } else {
                    for (int i = 0; i < list_check.size(); i++) {
                        if (list_check.get(i).getCodeALLID().equals(item.getCodeALLID())) {
                            list_check.remove(item);
                        }
                    }
                }
                checkCount.setText(list_check.size() + "");
                checkRecy.getAdapter().notifyDataSetChanged();
            }
        });

        // First tick pass over the two top entries against the preselected picks, again through a
        // copy of list_content.
        List<CodeInfor> lis = new ArrayList<>();
        lis.addAll(list_content);
        setdatacheck(lis);
    }

    /**
     * Returns list_check under "list" with RESULT_OK and closes; the cast holds because list_check
     * is created as an ArrayList.
     */
    void onViewClicked() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list_check);
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    Context context;
    /**
     * Branch being browsed: "0" after opening T, "1" after S. It picks teachers or students for
     * person lists and the BMXX or HYBM tag for orgs.
     */
    String OrgType = "0";
    UserInfor userInfor;

    /**
     * Picked entries in the order shown in the picked grid; this is what onViewClicked returns.
     */
    List<CodeInfor> list_check = new ArrayList<>();
    /**
     * Breadcrumb trail, root first; tapping index i drops every crumb after i.
     */
    List<CodeInfor> list_head = new ArrayList<>();
    /**
     * Entries of the level now shown; after onCreate it is refilled only through setdatacheck.
     */
    List<CodeInfor> list_content = new ArrayList<>();

    /**
     * Loads the first org level of the current branch, sending relKey and OrgType. Only reply code
     * "0" updates the grid; any other code just closes the dialog. Each org is tagged BMXX when
     * OrgType is "0" or HYBM when "1", read when the reply arrives, so a pick from one branch
     * never ticks a same-id org from the other.
     */
    public void getOneOrg() {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanOrg_Arr[1], OrgType)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url_short, String code, String messag, String data_string) {
                dismissDialog();
                if (code.equals("0")) {
                    List<CodeInfor> list = new Gson().fromJson(data_string, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (OrgType.equals("0")) {
                                list.get(i).setCodeBS("BMXX");
                            } else if (OrgType.equals("1")) {
                                list.get(i).setCodeBS("HYBM");
                            }
                        }
                    }
                    setdatacheck(list);
                }
            }
        }, context, true);
    }

    /**
     * Loads the child orgs of info, sending relKey, the parent id and OrgType; the code check and
     * tagging match getOneOrg.
     */
    public void getitemOrg(CodeInfor info) {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[1], info.getCodeALLID())
                .add(OkHttpConstparas.GetNoticeCanChildOrg_Arr[2], OrgType)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetNoticeCanChildOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url_short, String code, String messag, String data_string) {
                dismissDialog();
                if (code.equals("0")) {
                    List<CodeInfor> list = new Gson().fromJson(data_string, new TypeToken<List<CodeInfor>>() {
                    }.getType());
                    // A null parse result is treated as an empty list.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (OrgType.equals("0")) {
                                list.get(i).setCodeBS("BMXX");
                            } else if (OrgType.equals("1")) {
                                list.get(i).setCodeBS("HYBM");
                            }
                        }
                    }
                    setdatacheck(list);
                }
            }
        }, context, true);
    }

    /**
     * Lists the students of org info. The array is read by hand: JHXKEYA becomes the id, A01002
     * the name, and each entry gets CodeBS USER so it only matches picks also tagged USER.
     * optString gives an empty string for a missing key.
     */
    public void getstudent(CodeInfor info) {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByOrg_Arr[1], info.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url_short, String code, String messag, String data_string) {
                dismissDialog();
                if (code.equals("0")) {
                    List<CodeInfor> list = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(data_string);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CodeInfor infor = new CodeInfor();
                            infor.setCodeALLID(jsonObject.optString("JHXKEYA"));
                            infor.setCodeName(jsonObject.optString("A01002"));
                            infor.setCodeBS("USER");
                            list.add(infor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setdatacheck(list);
                }
            }
        }, context, true);
    }

    /**
     * Works like getstudent but calls GetTeacherByOrg and takes the name from A01003 instead of
     * A01002.
     */
    public void getTea(CodeInfor info) {
        showdialog("正在获取数据");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetTeacherByOrg_Arr[1], info.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetTeacherByOrg, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url_short, String code, String messag, String data_string) {
                dismissDialog();
                if (code.equals("0")) {
                    List<CodeInfor> list = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(data_string);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            CodeInfor infor = new CodeInfor();
                            infor.setCodeALLID(jsonObject.optString("JHXKEYA"));
                            infor.setCodeName(jsonObject.optString("A01003"));
                            infor.setCodeBS("USER");
                            list.add(infor);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setdatacheck(list);
                }
            }
        }, context, true);
    }

    /**
     * This replaces the content grid with the given list, unticks every entry, and re-ticks every
     * entry whose id and CodeBS both match a picked item. A null list throws at addAll.
     */
    private void setdatacheck(List<CodeInfor> list) {
        list_content.clear();
        list_content.addAll(list);
        for (int j = 0; j < list_content.size(); j++) {
            list_content.get(j).setIscheck(false);
        }
        if (list_check.size() > 0) {
            for (int i = 0; i < list_check.size(); i++) {
                for (int j = 0; j < list_content.size(); j++) {
                    // For example a picked org with id 12 and CodeBS BMXX ticks only a content
                    // entry with id 12 tagged BMXX, not a person with id 12 tagged USER. Each pick
                    // is compared with each entry, so the work grows as picks times entries.
                    if (list_check.get(i).getCodeALLID().equals(list_content.get(j).getCodeALLID()) && list_check.get(i).getCodeBS().equals(list_content.get(j).getCodeBS())) {
                        list_content.get(j).setIscheck(true);
                    }
                }
            }
        }
        chocieContentRecy.getAdapter().notifyDataSetChanged();
    }

    //bindView----------start
    //region bindView
    TextView checkCount;
    RecyclerView checkRecy;
    RecyclerView chocieHeadRecy;
    RecyclerView chocieContentRecy;
    TextView commit;

    /**
     * commit and mCommit hold the same view; its click returns the picks through onViewClicked.
     */
    private void bindView(View root) {
        this.checkCount = (TextView) root.findViewById(R.id.check_count);
        this.checkRecy = (RecyclerView) root.findViewById(R.id.check_recy);
        this.chocieHeadRecy = (RecyclerView) root.findViewById(R.id.chocie_head_recy);
        this.chocieContentRecy = (RecyclerView) root.findViewById(R.id.chocie_content_recy);
        this.commit = (TextView) root.findViewById(R.id.commit);
        View.OnClickListener listener = (v) -> {
            onViewClicked();
        };
        this.mCommit = root.findViewById(R.id.commit);
        mCommit.setOnClickListener(listener);
    }

    private View mCommit;

    //endregion bindView----------end
}
