/*
 * Shows one teacher's property records and lets the user add, edit, view or delete them. The
 * teacher and the function record arrive as intent extras, and the first locally stored user
 * supplies the RelKey that every request sends. Each onResume reloads the property rows (table
 * A02) into showList, which backs the RecyclerView, and the category rows (table A01) into
 * categoryList. The field definitions from the first property load are kept in fields and passed,
 * with a row when there is one, to the add, edit and detail screens. A successful delete reloads
 * the rows and, through judgeCategory, may send a further category request.
 */
package com.lorrovex.hzn.ui.activity.TourClass.TeacherProperty;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.PersonBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActTpInfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.Network;

import okhttp3.MultipartBody;

public class TPInfoActivity extends BaseActivity
{
    private ActTpInfoBinding viewBinding;
    private CommonBottomSheet bottomSheet;
    private PersonBean teacher;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Category rows from the last successful getCategory response; judgeCategory looks a category
     * up here by its A01001 value.
     */
    private List<Map<String, Object>> categoryList = new ArrayList<>();
    /**
     * Set once the field definitions have been copied into fields, so later property loads do not
     * append them a second time.
     */
    private boolean field = false;
    /**
     * Field definitions from the first successful property response, handed to the add, edit and
     * detail screens as a serialized extra.
     */
    private List<Map<String, String>> fields = new ArrayList<>();
    /**
     * Property rows of the current teacher, replaced on each successful load; the adapter reads
     * this list directly, so a change needs notifyDataSetChanged to show.
     */
    private List<Map<String, Object>> showList = new ArrayList<>();

    @Override
    protected void init(Bundle saveInstance) {
        // Only the first stored user is used. With none, init returns before the layout is set,
        // leaving userInfor null, which onResume checks before sending any request.
        List<UserInfor> infors= GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if(infors.size()>0){
            userInfor = infors.get(0);
        }else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActTpInfoBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        func = getIntent().getParcelableExtra("func");
        // initView and every request read teacher, so the "info" extra must hold a PersonBean.
        teacher = (PersonBean) getIntent().getSerializableExtra("info");

        initView();
        initListener();
    }

    public void initView() {

        //        设置教师头像
        LoadImageUtils.LoadCircleImage(this, teacher.getImage(), viewBinding.ivTiHead, R.mipmap.icon_default_user_circle);

        viewBinding.tvTiName.setText("姓名：" + teacher.getName());
        viewBinding.tvTiUnit.setText("单位：" + teacher.getOrgName());

        viewBinding.rvTiList.setLayoutManager(new LinearLayoutManager(this));
        // The casts below take holder.views in the order of this id array: index 0 is tv_tp_name
        // and index 7 is tv_tp_remark. A new id must be added to both in the same position.
        viewBinding.rvTiList.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_tp_property, new int[]{
                R.id.tv_tp_name,
                R.id.tv_tp_brand,
                R.id.tv_tp_unit,
                R.id.tv_tp_count,
                R.id.tv_tp_category,
                R.id.tv_tp_prices,
                R.id.tv_tp_state,
                R.id.tv_tp_remark
        }) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv_tp_name = (TextView) holder.views[0];
                TextView tv_tp_brand = (TextView) holder.views[1];
                TextView tv_tp_unit = (TextView) holder.views[2];
                TextView tv_tp_count = (TextView) holder.views[3];
                TextView tv_tp_category = (TextView) holder.views[4];
                TextView tv_tp_prices = (TextView) holder.views[5];
                TextView tv_tp_state = (TextView) holder.views[6];
                TextView tv_tp_remark = (TextView) holder.views[7];

                tv_tp_name.setText("财产名称：" + showList.get(position).get("A02001"));
                tv_tp_brand.setText(String.valueOf(showList.get(position).get("A02003")));
                String unit = String.valueOf(showList.get(position).get("A02004Text"));
                // When the unit text contains a comma, its last character is dropped, so "a,b,"
                // becomes "a,b". Text without a comma is shown unchanged.
                tv_tp_unit.setText(unit.contains(",") ? unit.substring(0, unit.length() - 1) : unit);
                // The count may arrive as a decimal string such as "3.0"; parsing it as a double
                // and truncating shows 3. A missing value becomes the text "null", which
                // Double.valueOf rejects with NumberFormatException.
                tv_tp_count.setText(Double.valueOf(String.valueOf(showList.get(position).get("A02006"))).intValue() + "");
                tv_tp_category.setText(String.valueOf(showList.get(position).get("A02002")));
                tv_tp_prices.setText("￥" + showList.get(position).get("A02005"));
                // State and remark are fixed texts, not read from the row.
                tv_tp_state.setText("良好");
                tv_tp_remark.setText("未填写");

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // The sheet's buttons act on this row's map and close the sheet through
                        // the bottomSheet field, so the field is assigned before show.
                        View view = initOptionBottomSheet(showList.get(position));

                        bottomSheet = new CommonBottomSheet(TPInfoActivity.this, "#ffffff", 1000, true, view);
                        bottomSheet.show();

                        // Returning true consumes the long press, so the view does not also
                        // treat the press as a click.
                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The detail screen receives the field definitions and this row's map as
                        // serialized extras.
                        Intent intent = new Intent(TPInfoActivity.this, TPShowActivity.class);
                        intent.putExtra("fields", (Serializable) fields);
                        intent.putExtra("value", (Serializable) showList.get(position));
                        startActivity(intent);
                    }
                });

            }


        });
    }

    public void initListener() {
        viewBinding.ivTmBack.setOnClickListener(v -> finish());
        // Add opens the same screen as edit, in "add" mode and without a "value" extra.
        viewBinding.tvTiAdd.setOnClickListener(v -> {
            Intent intent = new Intent(TPInfoActivity.this, TPAddPropertyActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("mod", "add");
            intent.putExtra("teacherKey", teacher.getCodeALLID());
            intent.putExtra("fields", (Serializable) fields);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // init may have returned early with neither a user nor a layout, and skipping the loads
        // keeps both untouched. Reloading here also refreshes the list after returning from the
        // add or edit screen.
        if (userInfor == null) {
            return;
        }
        getPropertyList();
        // Action type 0 with an empty Id loads all categories into categoryList.
        getCategory(0, "");
    }

    /**
     * Sums the A02006 quantity over rows whose JHXKEYF equals key, truncating each to int; rows
     * holding 2.0 and 3.5 give 2 + 3 = 5. getPropertyList calls it with the teacher key to fill
     * the total count.
     */
    public int getNum(String key){
        int number = 0;
        for (Map<String, Object> map : showList) {
            if (key.equals(String.valueOf(map.get("JHXKEYF")))) {
                double aDouble = Double.valueOf(String.valueOf(map.get("A02006")));
                number = number + (int) aDouble;
            }
        }
        return number;
    }

    /**
     * Counts the rows of showList whose A02002 category equals key. Only when exactly one matches,
     * the category record with that A01001 is found in categoryList and getCategory is sent with
     * action type 2 and the record's JHXKEYA. If no record matches, nothing is sent. The count
     * uses showList as it stands at the call; getPropertyList replaces it only when its own
     * response arrives.
     */
    public void judgeCategory(String key){
        int num = 0;
        for (Map<String, Object> map : showList) {
            if (key.equals(String.valueOf(map.get("A02002")))) {
                num = num + 1;
            }
        }

        if (num == 1) {
            for (Map<String, Object> m : categoryList) {
                if(String.valueOf(m.get("A01001")).equals(key)){
                    getCategory(2, String.valueOf(m.get("JHXKEYA")));
                    break;
                }
            }
        }
    }

    /**
     * Builds the long-press sheet for one row. Option 1 opens the edit screen in "modify" mode
     * with the row's map, and option 2 asks for confirmation before deleting.
     */
    public View initOptionBottomSheet(Map<String, Object> map){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_option2, null);
        LinearLayout ll_s_1 = view.findViewById(R.id.ll_s_1);
        ImageView iv_s_1 = view.findViewById(R.id.iv_s_1);
        TextView tv_s_1 = view.findViewById(R.id.tv_s_1);

        LinearLayout ll_s_2 = view.findViewById(R.id.ll_s_2);
        ImageView iv_s_2 = view.findViewById(R.id.iv_s_2);
        TextView tv_s_2 = view.findViewById(R.id.tv_s_2);

        iv_s_1.setImageResource(R.mipmap.icon_edit1);
        tv_s_1.setText("编辑");
        ll_s_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TPInfoActivity.this, TPAddPropertyActivity.class);
                intent.putExtra("func", func);
                intent.putExtra("mod", "modify");
                intent.putExtra("teacherKey", teacher.getCodeALLID());
                intent.putExtra("fields", (Serializable) fields);
                intent.putExtra("value", (Serializable) map);
                startActivity(intent);
                bottomSheet.dismiss();
            }
        });

        iv_s_2.setImageResource(R.mipmap.icon_delete_gray);
        tv_s_2.setText("删除");
        ll_s_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built here and its buttons are wired in initContent. The bottom
                // sheet is dismissed right after the dialog is built, whatever the answer.
                new CommonDialog(TPInfoActivity.this, R.layout.dialog_common, 900) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                        TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                        TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                        TextView tv_c_no = view.findViewById(R.id.tv_c_no);

                        tv_c_title.setText("删除财产项");
                        tv_c_content.setText("是否删除 " + map.get("A02001"));

                        tv_c_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                        tv_c_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row's JHXKEYA is sent as the Id to delete, and its A02002
                                // category goes along so judgeCategory can check that category
                                // afterwards.
                                deletePropertyList(String.valueOf(map.get("JHXKEYA")), String.valueOf(map.get("A02002")));

                                dialog.cancel();
                            }
                        });
                    }
                };

                bottomSheet.dismiss();
            }
        });
        return view;
    }

    /**
     * Keys and values are parallel arrays handed to Network.setParam, so a new parameter must sit
     * at the same index in both. The serialized map travels as the multipart form field "json".
     * PageIndex 0 with PageSize 1000 asks for a single page of up to 1000 rows.
     */
    public void getCategory(int actionType, String key){
        String[] keys = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "Id", "InsertStr"};
        Object[] values = {userInfor.getRelKey(), "JSCC", "A01", actionType, "", 0, 1000, key, ""};
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));
        NetWorkManager.getRequest().TP_PUT(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        // Codes 0 and 1 both count as success. categoryList is cleared first, so a
                        // null array leaves it empty rather than holding the previous rows.
                        if (response.getCode() == 0 || response.getCode() == 1) {
                            categoryList.clear();

                            // The rows sit in data.list.list of the response.
                            JSONArray array = response.getData().getJSONObject("list").getJSONArray("list");

                            if (array != null) {
                                List<Map<String, Object>> mapList = GsonUtils.gsonToListMaps(array.toString());
                                categoryList.addAll(mapList);
                            }
                        } else {
                            ToastUtils.show(TPInfoActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TPInfoActivity.this, e.getMessage());
                    }
                });
    }

    public void getPropertyList() {
        String[] keys = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "InsertStr"};
        // Same request shape as getCategory, aimed at table A02, with the teacher key as
        // StudentKey.
        Object[] values = {userInfor.getRelKey(), "JSCC", "A02", 0, teacher.getCodeALLID(), 0, 1000, ""};
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));

        NetWorkManager.getRequest().TP_PUT(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0 || response.getCode() == 1) {
                            if (!field) {
                                // Fields are read only from the first successful response; the
                                // Fields of later responses are ignored.
                                fields.addAll(new Gson().fromJson(response.getData().getJSONArray("Fields").toString(), new TypeToken<List<Map<String,String>>>(){}.getType()));
                                field = true;
                            }
                            JSONArray array = response.getData().getJSONObject("list").getJSONArray("list");

                            if(array != null){
                                showList.clear();
                                showList.addAll(GsonUtils.gsonToListMaps(array.toString()));
                                // The count view shows getNum for this teacher. The adapter is
                                // refreshed only in this branch because the list is hidden
                                // otherwise.
                                if(showList.size() > 0){
                                    viewBinding.rvTiList.setVisibility(View.VISIBLE);
                                    viewBinding.ivTiEmpty.setVisibility(View.GONE);
                                    viewBinding.tvTiCount.setText(getNum(teacher.getCodeALLID())+"");
                                    viewBinding.rvTiList.getAdapter().notifyDataSetChanged();
                                }else {
                                    viewBinding.rvTiList.setVisibility(View.GONE);
                                    viewBinding.ivTiEmpty.setVisibility(View.VISIBLE);
                                    viewBinding.tvTiCount.setText("0");
                                }
                            }else {
                                // A null array leaves showList as it was but hides the list, shows
                                // the empty image and sets the count to 0.
                                viewBinding.rvTiList.setVisibility(View.GONE);
                                viewBinding.ivTiEmpty.setVisibility(View.VISIBLE);
                                viewBinding.tvTiCount.setText("0");
                            }
                        } else {
                            ToastUtils.show(TPInfoActivity.this, response.getMessage());
                            viewBinding.rvTiList.setVisibility(View.GONE);
                            viewBinding.ivTiEmpty.setVisibility(View.VISIBLE);
                            viewBinding.tvTiCount.setText("0");
                        }
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TPInfoActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Sends action type 2 on table A02 with the row key as Id. Only code 0 counts as success here,
     * while the loads also accept 1.
     */
    public void deletePropertyList(String key, String category) {
        String[] keys = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "Id", "InsertStr"};
        Object[] values = {userInfor.getRelKey(), "JSCC", "A02", 2, teacher.getCodeALLID(), 0, 1000, key, ""};
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 1)));
        NetWorkManager.getRequest().TP_PUT(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean response) {
                        if (response.getCode() == 0) {
                            // On success the rows are reloaded and the deleted row's category is
                            // counted by judgeCategory.
                            getPropertyList();
                            judgeCategory(category);

                        } else {
                            // A rejected delete shows the message and switches to the empty view,
                            // while showList keeps its rows until the next load.
                            ToastUtils.show(TPInfoActivity.this, response.getMessage());
                            viewBinding.rvTiList.setVisibility(View.GONE);
                            viewBinding.ivTiEmpty.setVisibility(View.VISIBLE);
                            viewBinding.tvTiCount.setText("0");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TPInfoActivity.this, e.getMessage());
                    }
                });
    }
}
