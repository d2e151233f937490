/*
 * Lists the records of one teacher archive table and lets the user view, add, edit or delete them.
 * Edit, delete and add each first check a "true" flag on the passed function info. Each onResume
 * calls getList with action "0". The first successful response also stores the field definitions,
 * and every response replaces showList. The adapter draws each row by running analysis over every
 * field definition for that record. Add and edit open TAAddOrModifyActivity. Delete calls getList
 * with action "2", whose success triggers a fresh list load.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.MenuInfoBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActTaDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

import okhttp3.MultipartBody;

public class TADetailActivity extends BaseActivity {
    private ActTaDetailBinding viewBinding;
    private FunctionInfor func;
    private UserInfor userInfor;
    private String teacherKey;
    private MenuInfoBean childBean;
    /**
     * Set after the first load stores Fields, so later reloads on resume do not append the
     * definitions a second time.
     */
    private boolean field = false;
    /**
     * Both lists are final because the adapter holds them by reference. They are changed in place
     * with clear and addAll and never reassigned.
     */
    private final List<Map<String,Object>> fields = new ArrayList<>();
    private final List<Map<String,Object>> showList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user, init returns early and userInfor stays null, which makes onResume
        // skip the request.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding =  ActTaDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        func = getIntent().getParcelableExtra("func");
        teacherKey = getIntent().getStringExtra("teacherKey");
        childBean = (MenuInfoBean) getIntent().getSerializableExtra("childBean");
        initView();
        initListener();
    }

    public void initView() {
        viewBinding.tvTdTitle.setText(childBean.getTitle());
        viewBinding.rvTdList.setLayoutManager(new LinearLayoutManager(this));
        // The four ids map in order to holder.views[0] through [3] in initItemView.
        viewBinding.rvTdList.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_cyl_member_infodetail,
            new int[]{R.id.tv_cmi_index, R.id.tv_cmi_content, R.id.tv_as_edit, R.id.tv_as_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView  index = (TextView) holder.views[0];
                LinearLayout layout = (LinearLayout) holder.views[1];
                TextView edit = (TextView) holder.views[2];
                TextView delete = (TextView) holder.views[3];
                // The shown row number is 1-based.
                index .setText(String.valueOf(position+1));
                // Rows are recycled, so the old field views are removed before rebuilding;
                // otherwise a reused row would show the previous record's fields as well.
                layout.removeAllViews();
                for (int i = 0; i < fields.size(); i++) {
                    Map<String,Object> temp = fields.get(i);
                    analysis(temp, showList.get(position), layout);
                }
                // Tapping the row opens TAShowActivity with the field definitions and this record.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(TADetailActivity.this, TAShowActivity.class);
                    intent.putExtra("fields", (Serializable) fields);
                    intent.putExtra("value",(Serializable) showList.get(position));
                    startActivity(intent);
                });
                edit.setOnClickListener(v -> {
                    // The permission flag must be the exact string "true"; a null flag throws
                    // here.
                    if (func.getIsEdit().equals("true")) {
                        Intent intent = new Intent(TADetailActivity.this, TAAddOrModifyActivity.class);
                        intent.putExtra("mod", "modify");
                        // The record id is read from the "JHXKEYA" entry and cast to String.
                        // Delete uses the same key.
                        intent.putExtra("id", (String) showList.get(position).get("JHXKEYA"));
                        intent.putExtra("fields", (Serializable) fields);
                        intent.putExtra("value",(Serializable) showList.get(position));
                        intent.putExtra("childBean", childBean);
                        intent.putExtra("func", func);
                        intent.putExtra("teacherKey", teacherKey);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(TADetailActivity.this, "没有权限，请联系管理员");
                    }
                });
                delete.setOnClickListener(v -> new CommonDialog(TADetailActivity.this, R.layout.dialog_common, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView title = view.findViewById(R.id.tv_c_title), content = view.findViewById(R.id.tv_c_content), yes = view.findViewById(R.id.tv_c_yes), no = view.findViewById(R.id.tv_c_no);
                        title.setText("删除");
                        content.setText("是否删除记录 ");
                        no.setOnClickListener(v -> dialog.cancel());
                        yes.setOnClickListener(v -> {
                            // Permission is checked only after the user confirms. Without it the
                            // dialog stays open and only a message is shown.
                            if (func.getIsDel().equals("true")) {
                                getList("2", (String) showList.get(position).get("JHXKEYA"));
                                dialog.cancel();
                            } else {
                                ToastUtils.show(TADetailActivity.this, "没有权限，请联系管理员");
                            }
                        });
                    }
                });
            }
        });
    }

    public void initListener() {
        viewBinding.ivTdBack.setOnClickListener(v -> finish());
        // Add mode sends neither an id nor a value, so the next screen starts from empty values.
        viewBinding.ivTdAdd.setOnClickListener(v -> {
            if (func.getIsAdd().equals("true")) {
                Intent intent = new Intent(TADetailActivity.this, TAAddOrModifyActivity.class);
                intent.putExtra("mod", "add");
                intent.putExtra("fields", (Serializable) fields);
                intent.putExtra("childBean", childBean);
                intent.putExtra("func", func);
                intent.putExtra("teacherKey", teacherKey);
                startActivity(intent);
            } else {
                ToastUtils.show(TADetailActivity.this, "没有权限，请联系管理员");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null user means init stopped early, so no request is made.
        if (userInfor == null) {
            return;
        }
        // Reloading on every resume shows changes made in the add or modify screen once the user
        // returns.
        getList("0", "");
    }
    /**
     * Adds a label and value row only for fields whose FieldShow is "1" and whose type is neither
     * FILE nor IMAGE. The value's key is TABLEID joined with FieldId, so TABLEID "T1" and FieldId
     * "Name" read "T1Name". When SelectBS is not empty, the row shows the companion entry
     * "T1NameText", but only if "T1Name" itself is set. A missing or empty raw value shows as
     * blank.
     */
    public void analysis(Map<String, Object> field, Map<String, Object> value, LinearLayout parent) {
        if (Objects.equals(field.get("FieldShow"), "1") && (!Objects.equals(field.get("FieldType"), "FILE")) && (!Objects.equals(field.get("FieldType"), "IMAGE"))) {
            View dynamicView = LayoutInflater.from(this).inflate(R.layout.item_dynamic_text, null);
            TextView key = dynamicView.findViewById(R.id.tv_d_title), text = dynamicView.findViewById(R.id.tv_d_text);
            key.setText(field.get("FieldName") + "：");
            if (Objects.equals(field.get("SelectBS"), "")) {
                if (value.get(field.get("TABLEID") + (String)field.get("FieldId")) != null && !String.valueOf(value.get(field.get("TABLEID") + (String)field.get("FieldId"))).equals("")) {
                    text.setText(String.valueOf(value.get(field.get("TABLEID") + (String)field.get("FieldId"))));
                } else {
                    text.setText("");
                }
            } else {
                if (value.get(field.get("TABLEID") + (String)field.get("FieldId")) != null && !String.valueOf(value.get(field.get("TABLEID") + (String)field.get("FieldId"))).equals("")) {
                    text.setText(String.valueOf(value.get(field.get("TABLEID") + (String)field.get("FieldId") + "Text")));
                } else {
                    text.setText("");
                }
            }
            parent.addView(dynamicView);
        }
    }

    /**
     * 获取信息
     */
    public void getList(String act, String id) {
        // Action "0" lists records and "2" deletes the record given by id. The request asks for
        // page 0 with up to 1000 rows and sends an empty InsertStr. Keys and values pair by
        // position.
        String[] keys = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "Id", "InsertStr"};
        Object[] values = {userInfor.getRelKey(), "JSDADEV", childBean.getTableName(), act, teacherKey, 0, 1000, id, ""};
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));
        NetWorkManager.getRequest().JSDADEV_PUT(builder.build()).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean response) {
                // Codes 0 and 1 are both handled as success.
                if (response.getCode() == 0 || response.getCode() == 1) {
                    if (act.equals("0")) {
                        if(!field){
                            fields.addAll(GsonUtils.gsonToListMaps(response.getData().getJSONArray("Fields").toString()));
                            field = true;
                        }
                        // When the list array is absent, showList is left as it was but hidden
                        // behind the empty image.
                        if (response.getData().getJSONObject("list").getJSONArray("list") != null) {
                            showList.clear();
                            showList.addAll(GsonUtils.gsonToListMaps(response.getData().getJSONObject("list").getJSONArray("list").toString()));
                            if(showList.size() > 0){
                                viewBinding.rvTdList.setVisibility(View.VISIBLE);
                                viewBinding.ivTdEmpty.setVisibility(View.GONE);
                                // The adapter is notified only when rows exist; when the list is
                                // empty the RecyclerView is hidden instead.
                                Objects.requireNonNull(viewBinding.rvTdList.getAdapter()).notifyDataSetChanged();
                            }else {
                                viewBinding.rvTdList.setVisibility(View.GONE);
                                viewBinding.ivTdEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewBinding.rvTdList.setVisibility(View.GONE);
                            viewBinding.ivTdEmpty.setVisibility(View.VISIBLE);
                        }
                    } else if (act.equals("2")) {
                        // A successful delete reloads the list so the removed row disappears.
                        getList("0", "");
                    }
                } else {
                    // Any other code, including a failed delete, hides the list and shows the
                    // empty image.
                    ToastUtils.show(TADetailActivity.this, response.getMessage()+", 请联系管理员");
                    viewBinding.rvTdList.setVisibility(View.GONE);
                    viewBinding.ivTdEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A network or parsing failure likewise hides the list in favour of the empty
                // image.
                ToastUtils.show(TADetailActivity.this, e.getMessage());
                viewBinding.rvTdList.setVisibility(View.GONE);
                viewBinding.ivTdEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
