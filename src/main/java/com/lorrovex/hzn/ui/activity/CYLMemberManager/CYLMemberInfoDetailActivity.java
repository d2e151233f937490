/*
 * Shows the records of one table for one student, loaded from a server endpoint, with add, edit
 * and delete each allowed only by a permission flag. init reads the first stored user and the
 * intent extras, then initView sends a query with act 0. The first successful query loads the
 * field definitions once and builds the adapter, and every query appends its rows to showList. The
 * adapter renders each row by walking fields against that row's map. A confirmed delete sends act
 * 2 and on success clears and reloads, and onResume reloads on every return after the first.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.MenuInfoBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityCylMemberInfodetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

import okhttp3.MultipartBody;

public class CYLMemberInfoDetailActivity extends BaseActivity {
    private ActivityCylMemberInfodetailBinding viewBinding;
    private UserInfor userInfor;
    /**
     * Permission flags from the intent; each click handler allows its action only when the flag
     * equals the exact string "true".
     */
    private String add, del, edit;
    private MenuInfoBean info;
    /**
     * Lets onResume skip the reload that would duplicate the query already sent by init.
     */
    private boolean isFirst = true;
    private String studentKey, modelKey;
    //rv
    private final List<Map<String, Object>> showList = new ArrayList<>();
    /**
     * Set once the field definitions are stored and the adapter is created, so later queries
     * neither append the fields again nor replace the adapter.
     */
    private boolean field = false; //字段是否获取到

    /**
     * 存储fields中的数据，便于后续使用
     */
    private final List<Map<String, Object>> fields = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // The screen is set up only when at least one stored user exists; the first one supplies
        // the RelKey sent with every request.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberInfodetailBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            add = getIntent().getStringExtra("add");
            del = getIntent().getStringExtra("del");
            edit = getIntent().getStringExtra("edit");
            info = (MenuInfoBean) getIntent().getSerializableExtra("info");
            studentKey = getIntent().getStringExtra("studentKey");
            modelKey = getIntent().getStringExtra("modelKey");

            initView();
            initListener();
        } else {
            Toasty.error(CYLMemberInfoDetailActivity.this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.ivCmdTitle.setText(info.getTitle());
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        // Act 0 with no id and an empty insert payload; one response carries both the field
        // definitions and the first page of rows.
        getCYLMemberList(0, "", new JSONObject());
    }

    public void initListener() {
        viewBinding.ivCmdBack.setOnClickListener(v -> finish());
        viewBinding.ivCmdAdd.setOnClickListener(v -> {
                    if (add.equals("true")){
                        Intent intent = new Intent(CYLMemberInfoDetailActivity.this, CYLMemberInfoAddActivity.class);
                        intent.putExtra("mod", "add");
                        intent.putExtra("fields", (Serializable) fields);
                        intent.putExtra("tableName", info.getTableName());
                        intent.putExtra("modelKey", modelKey);
                        intent.putExtra("StudentKey", studentKey);
                        startActivity(intent);
                    }else{
                        ToastUtils.show(this,"无新增权限，请联系管理员");
                    }
                }
        );
    }

    /**
     * 页面恢复时（首次除外）重新请求数据刷新
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes right after init, which has already queried. Later resumes, such
        // as returning from the add or edit screen, clear the rows and query again so the list
        // shows the changes.
        if (!isFirst) {
            showList.clear();
            getCYLMemberList(0, "", new JSONObject());
        } else {
            isFirst = false;
        }
    }

    /**
     * 初始化rv数据
     */
    public void initRvAdapter() {
        viewBinding.rvCmdList.setLayoutManager(new LinearLayoutManager(this));
        // The id array fixes the order of vh.views: index text, field container, edit button,
        // delete button.
        viewBinding.rvCmdList.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_cyl_member_infodetail,
                new int[]{R.id.tv_cmi_index, R.id.tv_cmi_content, R.id.tv_as_edit, R.id.tv_as_delete}) {
            @Override
            protected void initItemView(ViewHolder vh, int position) {
                TextView index = (TextView) vh.views[0];
                LinearLayout content = (LinearLayout) vh.views[1];
                TextView edit = (TextView) vh.views[2];
                TextView delete = (TextView) vh.views[3];
                index.setText(String.valueOf(position + 1));
                // Item views are recycled, so the old field rows are removed before this
                // position's rows are added.
                content.removeAllViews();
                //解析数据
                for (int i = 0; i < fields.size(); i++) {
                    Map<String, Object> fieldsList = fields.get(i);
                    analysis(fieldsList, showList.get(position), content);
                }
                vh.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(CYLMemberInfoDetailActivity.this, CYLMemberInfoShowActivity.class);
                    intent.putExtra("fields", (Serializable) fields);
                    intent.putExtra("value", (Serializable) showList.get(position));
                    startActivity(intent);
                });
                edit.setOnClickListener(v -> {
                    // Qualified with the activity because the local TextView named edit hides the
                    // permission field.
                    if (CYLMemberInfoDetailActivity.this.edit.equals("true")) {
                        Intent intent = new Intent(CYLMemberInfoDetailActivity.this, CYLMemberInfoAddActivity.class);
                        intent.putExtra("mod", "modify");
                        intent.putExtra("fields", (Serializable) fields);
                        intent.putExtra("value", (Serializable) showList.get(position));
                        intent.putExtra("tableName", info.getTableName());
                        intent.putExtra("Id", info.getJhxkeya());
                        intent.putExtra("modelKey", modelKey);
                        intent.putExtra("StudentKey", studentKey);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(CYLMemberInfoDetailActivity.this, "无修改权限，请联系管理员");
                    }
                });
                delete.setOnClickListener(v -> {
                    if (CYLMemberInfoDetailActivity.this.del.equals("true")) {
                        new CommonDialog(CYLMemberInfoDetailActivity.this, R.layout.dialog_common, 900) {
                            @Override
                            public void initContent(Dialog dialog, View v) {
                                TextView title = v.findViewById(R.id.tv_c_title);
                                TextView content = v.findViewById(R.id.tv_c_content);
                                TextView yes = v.findViewById(R.id.tv_c_yes);
                                TextView no = v.findViewById(R.id.tv_c_no);
                                title.setText("删除");
                                content.setText("是否删除记录 ");
                                no.setOnClickListener(v1 -> dialog.cancel());
                                yes.setOnClickListener(v12 -> {
                                    // Confirming sends act 2 with the row's JHXKEYA as the record
                                    // id; the success handler then reloads the whole list.
                                    getCYLMemberList(2, (String) showList.get(position).get("JHXKEYA"), new JSONObject());
                                    dialog.cancel();
                                });
                            }
                        };
                    } else {
                        ToastUtils.show(CYLMemberInfoDetailActivity.this, "没有删除权限");
                    }

                });
            }
        });
    }

    /**
     * 解析数据
     *
     * @param fields 字段的集合
     * @param value  字段的值
     * @param linear 需要添加到的布局
     */
    public void analysis(Map<String, Object> fields, Map<String, Object> value, LinearLayout linear) {
        // Only fields with FieldShow "1" whose FieldType is neither FILE nor IMAGE produce a line;
        // every other field is skipped.
        if (Objects.equals(fields.get("FieldShow"), "1") && !Objects.equals(fields.get("FieldType"), "FILE") && !Objects.equals(fields.get("FieldType"), "IMAGE")) {
            View view = LayoutInflater.from(CYLMemberInfoDetailActivity.this).inflate(R.layout.item_dynamic_text, null);
            TextView title = view.findViewById(R.id.tv_d_title);
            TextView text = view.findViewById(R.id.tv_d_text);
            title.setText(fields.get("FieldName") + "：");
            // The value key is TABLEID joined with FieldId, for example "T1" and "Name" read key
            // "T1Name". If SelectBS is "" the raw value is shown. Otherwise, including when
            // SelectBS is absent, the companion key "T1NameText" is shown, but only if the raw
            // value is not empty.
            if (Objects.equals(fields.get("SelectBS"), "")) {
                if (value.get(fields.get("TABLEID") + (((String) fields.get("FieldId")))) != null && !String.valueOf(value.get(fields.get("TABLEID") + (((String) fields.get("FieldId"))))).equals("")) {
                    text.setText(String.valueOf(value.get(fields.get("TABLEID") + (((String) fields.get("FieldId"))))));
                } else {
                    text.setText("");
                }
            } else {
                if (value.get(fields.get("TABLEID") + (((String) fields.get("FieldId")))) != null && !String.valueOf(value.get(fields.get("TABLEID") + (((String) fields.get("FieldId"))))).equals("")) {
                    text.setText(String.valueOf(value.get(fields.get("TABLEID") + (((String) fields.get("FieldId"))) + "Text")));
                } else {
                    text.setText("");
                }
            }
            linear.addView(view);
        }
    }

    /**
     * @param act       0-查询列表 2-删除记录
     * @param id        记录id
     * @param insertStr 插入的数据
     */
    public void getCYLMemberList(int act, String id, JSONObject insertStr) {
        // Parameter names and values pair up by index. Network.setParam combines them, and Gson
        // serializes the result into a single "json" form part. Page index 0 and page size 20 are
        // fixed, so every query asks for the same first page.
        String[] params = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "Id", "InsertStr"};
        Object[] values = {userInfor.getRelKey(), "TYDA", info.getTableName(), act, studentKey, 0, 20, id, insertStr};
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(params, values, 1)));
        NetWorkManager.getRequest().CYLMemberInfoPUT(builder.build()).compose(RxUtils.rxSchedulerHelper(CYLMemberInfoDetailActivity.this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean bean) {
                // Codes 0 and 1 both count as success. Any other code shows the server message and
                // hides the add button and the list, leaving only the empty image.
                if (bean.getCode() == 0 || bean.getCode() == 1) {
                    if (act == 0) {
                        //加载字段
                        if (!field) {
                            fields.addAll(GsonUtils.gsonToListMaps(bean.getData().getJSONArray("Fields").toString()));
                            field = true;
                            initRvAdapter();
                        }
                        // The rows sit at data.list.list. When that array is absent, the empty
                        // state is shown instead of the list.
                        if (bean.getData().getJSONObject("list").getJSONArray("list") != null) {
                            showList.addAll(GsonUtils.gsonToListMaps(bean.getData().getJSONObject("list").getJSONArray("list").toString()));
                            if (showList.size() > 0) {
                                viewBinding.rvCmdList.setVisibility(View.VISIBLE);
                                viewBinding.ivTiEmpty.setVisibility(View.GONE);
                                // The adapter exists here because the field branch above created
                                // it on the first success.
                                Objects.requireNonNull(viewBinding.rvCmdList.getAdapter()).notifyDataSetChanged();
                            } else {
                                viewBinding.rvCmdList.setVisibility(View.GONE);
                                viewBinding.ivTiEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewBinding.rvCmdList.setVisibility(View.GONE);
                            viewBinding.ivTiEmpty.setVisibility(View.VISIBLE);
                        }
                    } else if (act == 2) {
                        // After a delete, the list is rebuilt from a fresh act 0 query rather than
                        // by removing the one row locally.
                        showList.clear();
                        getCYLMemberList(0, "", new JSONObject());
                    }
                    // The add button is shown only after a successful response, and is hidden
                    // again by any failing code.
                    viewBinding.ivCmdAdd.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(CYLMemberInfoDetailActivity.this, bean.getMessage());
                    viewBinding.ivCmdAdd.setVisibility(View.GONE);
                    viewBinding.rvCmdList.setVisibility(View.GONE);
                    viewBinding.ivTiEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A transport or parsing failure only shows the error message; the list and button
                // visibility stay as they were.
                ToastUtils.show(CYLMemberInfoDetailActivity.this, e.getMessage());
            }
        });
    }
}
