/*
 * Shows a list of teachers with the total asset quantity each one holds, and lets the user narrow
 * it by name or by asset fields. Every onResume calls getProperty, which loads up to 5000 asset
 * rows into propertyList and then calls refreshList. refreshList copies the host's "TList" into
 * teacherList and runs filter. filter rebuilds showList, the adapter's list, from the current name
 * text. Each row sums its asset quantity through getNum against propertyList. dialogfilter first
 * keeps only teachers owning a matching asset, and then applies the name filter on top.
 */
package com.lorrovex.hzn.ui.fragment.TeacherProperty;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.PersonBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.ui.activity.TourClass.TeacherProperty.TPInfoActivity;
import com.lorrovex.hzn.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import network.Network;

import okhttp3.MultipartBody;

/**
 * 教师列表
 */
public class TPTeacherFragment extends BaseFragment {

    private EditText et_tt_search;
    private RecyclerView rv_tt_teacher;

    /**
     * Full teacher list from the host; showList is always derived from this list or from a subset
     * built in dialogfilter.
     */
    private List<PersonBean> teacherList = new ArrayList<>();
    /**
     * The adapter keeps this exact list object, so it is cleared and refilled in place, never
     * reassigned.
     */
    private List<PersonBean> showList = new ArrayList<>();
    /**
     * Current name search text; the empty string keeps every teacher, because contains("") is
     * true.
     */
    private String filter = "";
    private String category = "";

    /**
     * Asset rows keyed by column name; JHXKEYF links a row to a teacher's getCodeALLID, and A02006
     * holds its quantity.
     */
    private List<Map<String, Object>> propertyList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.frag_tp_teacher;
    }

    @Override
    protected void init(View view) {
        initView(view);
        initListener();
    }

    public void initView(View view) {
        et_tt_search = view.findViewById(R.id.et_tt_search);
        rv_tt_teacher = view.findViewById(R.id.rv_tt_teacher);

        // Runs before initListener adds the TextWatcher, so restoring the text here does not
        // trigger a filter pass.
        et_tt_search.setText(filter);

        rv_tt_teacher.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_tt_teacher.setAdapter(new CommonRecyclerAdapter(showList, R.layout.item_teacher_info, new int[]{R.id.iv_ti_head, R.id.tv_ti_name, R.id.tv_ti_org, R.id.tv_ti_use}) {
            @Override
            protected void initItemView(ViewHolder holder, final int position) {
                ImageView iv_ti_head = (ImageView) holder.views[0];
                TextView tv_ti_name = (TextView) holder.views[1];
                TextView tv_ti_org = (TextView) holder.views[2];
                TextView tv_ti_use = (TextView) holder.views[3];
                LoadImageUtils.LoadCircleImage(getContext(), showList.get(position).getImage(), iv_ti_head, R.mipmap.icon_default_user_circle);
                tv_ti_name.setText(showList.get(position).getName());
                tv_ti_org.setText(showList.get(position).getOrgName());
                // getNum scans the whole propertyList each time a row is bound, so the count shows
                // whatever propertyList holds at that moment.
                tv_ti_use.setText("资产数量：" + getNum(showList.get(position).getCodeALLID()));

                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), TPInfoActivity.class);
                    // The "func" value is read from the host at click time, not when the row is
                    // bound.
                    intent.putExtra("func", (FunctionInfor) listener.getValue("func"));
                    intent.putExtra("info", showList.get(position));
                    startActivity(intent);
                });
            }
        });
    }

    public void initListener() {
        et_tt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filter = s.toString();
                // Always filters the full teacherList, so typing drops any narrowing made through
                // dialogfilter.
                filter(teacherList);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is refetched on every resume, including the return from TPInfoActivity.
        getProperty();
    }

    public void dialogfilter() {
        new CommonDialog(getContext(), R.layout.dialog_tp_filter, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                EditText et_tf_name = view.findViewById(R.id.et_tf_name);
                EditText et_tf_category = view.findViewById(R.id.et_tf_category);
                EditText et_tf_brand = view.findViewById(R.id.et_tf_brand);
                TextView tv_tf_submit = view.findViewById(R.id.tv_tf_submit);
                tv_tf_submit.setOnClickListener(v -> {
                    String name = et_tf_name.getText().toString();
                    String category = et_tf_category.getText().toString();
                    String brand = et_tf_brand.getText().toString();
                    List<PersonBean> list = new ArrayList<>();
                    for (Map<String, Object> map : propertyList) {
                        // A missing key becomes the text "null"; an empty dialog field still
                        // matches every row.
                        String A02001 = String.valueOf(map.get("A02001"));
                        String A02002 = String.valueOf(map.get("A02002"));
                        String A02003 = String.valueOf(map.get("A02003"));
                        if (A02001.contains(name) && A02002.contains(category) && A02003.contains(brand)) {
                            String JHXKEYF = String.valueOf(map.get("JHXKEYF"));
                            for (PersonBean bean : teacherList) {
                                // Without the contains check, a teacher owning several matching
                                // assets would be added once per asset; the check relies on
                                // PersonBean equality.
                                if (bean.getCodeALLID().equals(JHXKEYF) && !list.contains(bean)) {
                                    list.add(bean);
                                }
                            }
                        }
                    }
                    // The name text in et_tt_search still applies to this subset.
                    filter(list);
                    dialog.dismiss();
                });
            }
        };
    }

    /**
     * Sums quantities over rows whose JHXKEYF equals userId; each value is parsed as a double and
     * truncated, so "2.0" and "3" give 5, and "1.9" adds 1. A missing or non-numeric A02006 makes
     * Double.valueOf throw.
     */
    public int getNum(String userId) {
        int num = 0;
        for (Map<String, Object> map : propertyList) {
            if (userId.equals(String.valueOf(map.get("JHXKEYF")))) {
                num = num + Double.valueOf(String.valueOf(map.get("A02006"))).intValue();
            }
        }
        return num;
    }

    /**
     * Matching is case-sensitive substring on getName.
     */
    public void filter(List<PersonBean> tList) {
        showList.clear();
        for (PersonBean bean : tList) {
            if (bean.getName().contains(filter)) showList.add(bean);
        }
        rv_tt_teacher.getAdapter().notifyDataSetChanged();
    }

    public void refreshList() {
        teacherList.clear();
        // Replaces the contents rather than the reference, so the list the host holds is never
        // modified here.
        teacherList.addAll((List<PersonBean>) listener.getValue("TList"));
        filter(teacherList);
    }

    public void getProperty() {
        //获取资产列表
        String[] wheres = new String[]{"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "InsertStr"};
        // Paired by position with wheres: page index 0 with page size 5000 in a single request.
        Object[] values = new Object[]{listener.getValue("RelKey"), "JSCC", "A02", 0, "", 0, 5000, ""};
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("json", new Gson().toJson(Network.setParam(wheres, values, 1)));
        NetWorkManager.getRequest().TP_PUT(builder.build()).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>() {
            @Override
            protected void onSuccess(ResponseBean data) {
                // Codes 0 and 1 both count as success; on any other code propertyList keeps its
                // previous rows.
                if (data.getCode() == 0 || data.getCode() == 1) {
                    propertyList.clear();
                    // Only the inner list is null-checked; when it is null, propertyList stays
                    // empty after the clear.
                    if (data.getData().getJSONObject("list").getJSONArray("list") != null) {
                        propertyList.addAll(GsonUtils.gsonToListMaps(data.getData().getJSONObject("list").getJSONArray("list").toString()));
                    }
                } else {
                    ToastUtils.show(getContext(), data.getMessage());
                }
                // Runs after both branches, so the teacher list is refreshed even after an error
                // code; onFailure does not refresh it.
                refreshList();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(getContext(), e.getMessage());
            }
        });
    }

}
