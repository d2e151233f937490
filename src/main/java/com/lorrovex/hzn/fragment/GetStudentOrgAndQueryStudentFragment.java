/*
 * Lets the user pick an organization unit by walking a tree. A horizontal breadcrumb (headlist)
 * starts with a root entry named after the user's enterprise. A three-column grid (contentlist)
 * shows the current level, loaded by getOneOrg for the top level or by getitemOrg for a chosen
 * entry. Each load then calls getOrgPersonCount, which merges per-unit headcounts into the grid
 * entries. Tapping a grid entry either hands it to the static Recallback or pushes it onto the
 * breadcrumb and loads its children, and tapping a crumb cuts the trail back to it and reloads
 * that level.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeaderOrgAdapter;
import com.lorrovex.hzn.adapter.StudentApplyOrglistClassAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.GridDivider;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStudentOrgAndQueryStudentFragment extends BaseFragment {
    private Context context;
    private RecyclerView head_recy, content_recy;
    private UserInfor userInfor;
    private List<CodeInfor> headlist, contentlist;
    /**
     * Sent as the first form field of every request in this class.
     */
    private String modelkey = "1469014109{cdf2dd54-bd2c-46e8-b95e-35d3676122f7}";

    /**
     * The user travels in the arguments Bundle, but the callback goes into a static field. It is
     * therefore shared by all instances, and the latest Getinstance call sets it for each of them.
     */
    public static GetStudentOrgAndQueryStudentFragment Getinstance(UserInfor infor, Recallback recallback) {
        GetStudentOrgAndQueryStudentFragment instance = new GetStudentOrgAndQueryStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", infor);
        instance.setArguments(bundle);
        GetStudentOrgAndQueryStudentFragment.recallback = recallback;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_apply_orglist_layout, container, false);
        userInfor = getArguments().getParcelable("user");
        headlist = new ArrayList<>();
        contentlist = new ArrayList<>();
        context = getActivity();
        initview(view);
        CodeInfor one = new CodeInfor();
        one.setCodeName(userInfor.getEnterpriseName());
        // The root crumb's id "one" is never sent, because tapping index 0 calls getOneOrg instead
        // of getitemOrg.
        one.setCodeALLID("one");
        headlist.add(one);
        head_recy.setAdapter(new HeaderOrgAdapter(headlist, context));
        HeaderOrgAdapter adapter = (HeaderOrgAdapter) head_recy.getAdapter();
        adapter.setOnClickItemListener(new HeaderOrgAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int index, CodeInfor code) {
                // Keeps crumbs 0 through index, so [root, A, B, C] tapped at index 1 becomes
                // [root, A], and then reloads that level.
                List<CodeInfor> list = new ArrayList<>();
                for (int i = 0; i <= index; i++) {
                    list.add(headlist.get(i));
                }
                headlist.clear();
                headlist.addAll(list);
                head_recy.getAdapter().notifyDataSetChanged();
                if (index == 0) {
                    getOneOrg();
                } else {
                    getitemOrg(code);
                }
            }
        });
        content_recy.setAdapter(new StudentApplyOrglistClassAdpter(context, contentlist));
        StudentApplyOrglistClassAdpter infoadapter = (StudentApplyOrglistClassAdpter) content_recy.getAdapter();
        infoadapter.setItemlistener(new StudentApplyOrglistClassAdpter.Itemlistener() {
            @Override
            public void setitemlistener(int position, CodeInfor code) {
                // An entry without a crtCode, or whose codeALLID equals its crtCode, is a final
                // choice and is returned; any other entry is a branch to open.
                if (code.getCrtCode() == null || code.getCodeALLID().equals(code.getCrtCode())) {
                    recallback.recallback(code);
                } else {
                    headlist.add(code);
                    if (headlist.size() > 0) {
                        head_recy.getAdapter().notifyDataSetChanged();
                        head_recy.smoothScrollToPosition(headlist.size() - 1);
                    }
                    getitemOrg(code);
                }
            }
        });
        getOneOrg();
        return view;
    }

    private void initview(View view) {
        head_recy = view.findViewById(R.id.student_apply_orglist_headrecy);
        content_recy = view.findViewById(R.id.student_apply_orglist_contentrecy);
        content_recy.addItemDecoration(new GridDivider(context, 1, context.getResources().getColor(R.color.huise_c1)));
        head_recy.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        content_recy.setLayoutManager(new GridLayoutManager(context, 3));
    }

    static Recallback recallback;

    public interface Recallback {
        void recallback(CodeInfor code);
    }

    /**
     * The grid is cleared before the result is checked, so a failed or empty reply leaves it
     * empty. The list is parsed from the fourth callback argument, errorCode, not from currentStr.
     * Counts are then requested with an empty org id for the top level.
     */
    public void getOneOrg() {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetCanOrg_Arr[0], modelkey)
                .add(OkHttpConstparas.GetCanOrg_Arr[1], userInfor.getRelKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String currentStr, String values_length, String positon, String errorCode) {
                dismissDialog();
                contentlist.clear();
                if (values_length.equals("0")) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<CodeInfor>>() {
                    }.getType();
                    List<CodeInfor> list = gson.fromJson(errorCode, type);
                    if (list != null && list.size() > 0) {
                        contentlist.addAll(list);
                        getOrgPersonCount("");
                    }
                }
                content_recy.getAdapter().notifyDataSetChanged();
            }
        }, context, true);
    }

    /**
     * Works like getOneOrg for the children of code; its codeALLID is sent as the third field and
     * also passed on to getOrgPersonCount.
     */
    public void getitemOrg(CodeInfor code) {
        showdialog("正在获取数据");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetCanChildOrg_Arr[0], modelkey)
                .add(OkHttpConstparas.GetCanChildOrg_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetCanChildOrg_Arr[2], code.getCodeALLID())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetCanChildOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String currentStr, String values_length, String positon, String errorCode) {
                dismissDialog();
                contentlist.clear();
                if (values_length.equals("0")) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<CodeInfor>>() {
                    }.getType();
                    List<CodeInfor> list = gson.fromJson(errorCode, type);
                    // As in getOneOrg, an empty or null payload leaves the grid empty.
                    if (list != null && list.size() > 0) {
                        contentlist.addAll(list);
                        getOrgPersonCount(code.getCodeALLID());
                    }
                }
                content_recy.getAdapter().notifyDataSetChanged();
            }
        }, context, true);
    }

    /**
     * Fetches counts without showing a dialog and matches each row of data to grid entries by
     * comparing its 机构 value with codeALLID, setting personcount from 人数. Every matching entry is
     * updated, and entries without a row are left unchanged. Because matching goes by id, a reply
     * that arrives after the grid has moved to another level only changes entries with the same
     * ids.
     */
    public void getOrgPersonCount(String orgallid) {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetOrgDataCount_Arr[0], modelkey)
                .add(OkHttpConstparas.GetOrgDataCount_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetOrgDataCount_Arr[2], orgallid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetOrgDataCount, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String currentStr, String values_length, String positon, String errorCode) {
                if (values_length.equals("0")) {
                    try {
                        JSONObject object = new JSONObject(currentStr);
                        JSONArray array = object.optJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.getJSONObject(i);
                            for (int j = 0; j < contentlist.size(); j++) {
                                if (contentlist.get(j).getCodeALLID().equals(json.optString("机构"))) {
                                    contentlist.get(j).setPersoncount(json.optString("人数"));
                                }
                            }
                        }
                        content_recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, false);
    }

}
