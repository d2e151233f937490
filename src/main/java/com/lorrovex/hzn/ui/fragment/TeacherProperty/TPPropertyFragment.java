/*
 * Lists asset categories and the teachers who hold assets in the selected one. onResume calls
 * getCategory, which loads the category table and, when it is not empty, calls getProperty for all
 * asset rows. getProperty then calls filterList, which keeps the property rows whose A02002 equals
 * the selected category's A01001 value. It maps their JHXKEYF to teachers from the host's "TList"
 * by getCodeALLID. search narrows cateShowList and filters again. Both adapters read the shared
 * lists and the index select, so these lists are changed in place and then refreshed.
 */
package com.lorrovex.hzn.ui.fragment.TeacherProperty;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class TPPropertyFragment extends BaseFragment {

    private LinearLayout ll_tp_all;
    private ImageView iv_tp_allempty;
    private ImageView iv_tp_tchempty;

    //所有分类
    private List<Map<String, Object>> cateList = new ArrayList<>();

    //展示的分类
    private List<Map<String, Object>> cateShowList = new ArrayList<>();

    //所有资产
    private List<Map<String, Object>> propertyList = new ArrayList<>();

    //选中的分类
    private int select = 0;

    //展示的教师
    private List<PersonBean> teacherList = new ArrayList<>();

    //分类
    private RecyclerView rv_tp_category;

    //教师
    private RecyclerView rv_tp_teacher;

    @Override
    protected int getLayout() {
        return R.layout.frag_tp_property;
    }

    @Override
    protected void init(View view) {
        initView(view);
        initListener();
    }

    public void initView(View view) {
        //全部
        ll_tp_all = view.findViewById(R.id.ll_tp_all);
        iv_tp_allempty = view.findViewById(R.id.iv_tp_allempty);
        iv_tp_tchempty = view.findViewById(R.id.iv_tp_tchempty);
        //分类
        rv_tp_category = view.findViewById(R.id.rv_tp_category);
        //教师
        rv_tp_teacher = view.findViewById(R.id.rv_tp_teacher);

        // The adapter holds the cateShowList object itself, so that list must only be cleared and
        // refilled, never reassigned, or the screen would not follow.
        rv_tp_category.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_tp_category.setAdapter(new CommonRecyclerAdapter(cateShowList, R.layout.item_text,
                new int[]{R.id.iv_t_icon, R.id.tv_t_text}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_t_icon = (ImageView) holder.views[0];
                TextView tv_t_text = (TextView) holder.views[1];
                iv_t_icon.setVisibility(View.GONE);
                tv_t_text.setTextSize(14);
                tv_t_text.setText(String.valueOf(cateShowList.get(position).get("A01001")));
                // The row at index select is highlighted and all other rows are drawn in grey.
                if (position == select) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.main));
                    tv_t_text.setTextColor(getResources().getColor(R.color.white));
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#eeeeee"));
                    tv_t_text.setTextColor(getResources().getColor(R.color.gray));
                }
                // The click stores the position captured at bind time, redraws every row to move
                // the highlight, and then rebuilds the teacher list for the new category.
                holder.itemView.setOnClickListener(v -> {
                    select = position;
                    notifyDataSetChanged();
                    filterList();
                });
            }
        });

        rv_tp_teacher.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shows teacherList, which only filterList fills.
        rv_tp_teacher.setAdapter(new CommonRecyclerAdapter(teacherList, R.layout.item_teacher_info,
                new int[]{R.id.iv_ti_head, R.id.tv_ti_name, R.id.tv_ti_org, R.id.tv_ti_use}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_ti_head = (ImageView) holder.views[0];
                TextView tv_ti_name = (TextView) holder.views[1];
                TextView tv_ti_org = (TextView) holder.views[2];
                TextView tv_ti_use = (TextView) holder.views[3];

                LoadImageUtils.LoadCircleImage(getContext(), teacherList.get(position).getImage(), iv_ti_head, R.mipmap.icon_default_user_circle);
                tv_ti_name.setText(teacherList.get(position).getName());
                tv_ti_org.setText(teacherList.get(position).getOrgName());

                // The count is for this teacher and the selected category's name, summed by
                // getNum; this relies on select being inside cateShowList, which filterList keeps
                // true.
                tv_ti_use.setText("该类资产数量：" + getNum(teacherList.get(position).getCodeALLID(), String.valueOf(cateShowList.get(select).get("A01001"))));

                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), TPInfoActivity.class);
                    intent.putExtra("func", (FunctionInfor) listener.getValue("func"));
                    intent.putExtra("info", teacherList.get(position));
                    startActivity(intent);
                });
            }
        });
    }

    public void initListener() {

    }

    @Override
    public void onResume() {
        // Runs on every resume, so categories and assets are fetched again after returning from
        // TPInfoActivity.
        super.onResume();
        getCategory();
    }

    /**
     * Replaces cateList and propertyList with the host's lists but copies into cateShowList, so
     * the category adapter keeps the same list object.
     */
    public void getData() {
        //分类
        cateList.clear();
        cateList = (List<Map<String, Object>>) listener.getValue("categoryList");
        cateShowList.clear();
        cateShowList.addAll(cateList);
        //资产
        propertyList.clear();
        propertyList = (List<Map<String, Object>>) listener.getValue("propertyList");
    }

    //搜索分类
    public void search(String searchText) {
        // Keeps the categories whose A01001 text contains searchText, so empty text keeps all of
        // them; select is not reset here, and filterList clamps it.
        cateShowList.clear();
        for (int i = 0; i < cateList.size(); i++) {
            if (String.valueOf(cateList.get(i).get("A01001")).contains(searchText)) {
                cateShowList.add(cateList.get(i));
            }
        }

        rv_tp_category.getAdapter().notifyDataSetChanged();
        filterList();
    }

    //筛选教师
    public void filterList() {
        List<PersonBean> list = (List<PersonBean>) listener.getValue("TList");

        teacherList.clear();

        // When no category is shown, name stays "", and only rows whose A02002 text is "" can
        // match; a missing A02002 becomes the text "null" and does not match.
        String name = "";
        if (cateShowList.size() > 0) {
            // An index left out of range after a search falls back to 0; for example, select 5
            // with 3 shown categories becomes 0.
            if (cateShowList.size() > select) {
                name = String.valueOf(cateShowList.get(select).get("A01001"));
            } else {
                select = 0;
                name = String.valueOf(cateShowList.get(0).get("A01001"));
            }
        }

        // A teacher can appear once for every matching property row, so contains, which relies on
        // PersonBean equality, keeps each teacher only once.
        for (int i = 0; i < propertyList.size(); i++) {
            if (String.valueOf(propertyList.get(i).get("A02002")).equals(name)) {
                String key = String.valueOf(propertyList.get(i).get("JHXKEYF"));
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getCodeALLID().equals(key) && !teacherList.contains(list.get(j))) {
                        teacherList.add(list.get(j));
                    }
                }
            }
        }

        // The teacher adapter is refreshed only when there are matches; otherwise the list is
        // hidden and the empty image is shown instead.
        if (teacherList.size() > 0) {
            rv_tp_teacher.setVisibility(View.VISIBLE);
            iv_tp_tchempty.setVisibility(View.GONE);
            rv_tp_teacher.getAdapter().notifyDataSetChanged();
        } else {
            rv_tp_teacher.setVisibility(View.GONE);
            iv_tp_tchempty.setVisibility(View.VISIBLE);
        }
    }

    //获取资产数量
    public int getNum(String key, String flag) {
        // Adds up A02006 over the rows whose JHXKEYF equals key and whose A02002 equals flag; a
        // teacher with no matching rows gets 0.
        int Num = 0;

        for (int i = 0; i < propertyList.size(); i++) {
            String key1 = String.valueOf(propertyList.get(i).get("JHXKEYF"));
            String flag1 = String.valueOf(propertyList.get(i).get("A02002"));
            if (key.equals(key1) && flag.equals(flag1)) {
                // Each value is parsed as a double and truncated on its own, so "2.0" and "3.7"
                // add up to 5. A missing value would reach Double.valueOf as "null" and throw.
                Num += Double.valueOf(String.valueOf(propertyList.get(i).get("A02006"))).intValue();
            }
        }

        return Num;
    }

    //获取分类列表
    public void getCategory() {
        // Keys and values pair up by position; this request reads table A01, up to 1000 rows from
        // page 0.
        String[] key = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "InsertStr"};
        Object[] value = {listener.getValue("RelKey"), "JSCC", "A01", 0, "", 0, 1000, ""};
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The parameters travel as one JSON string in the multipart form field "json".
        builder.addFormDataPart("json", new Gson().toJson(Network.setParam(key, value, 1)));
        NetWorkManager.getRequest().TP_PUT(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // Both codes 0 and 1 count as success; any other code only shows the
                        // server message and leaves the lists as they were.
                        if (data.getCode() == 0 || data.getCode() == 1) {
                            cateList.clear();
                            cateShowList.clear();
                            // Both lists are cleared first, so a response without a list array
                            // leaves no categories and shows the empty image.
                            if (data.getData().getJSONObject("list").getJSONArray("list") != null) {
                                cateList.addAll(GsonUtils.gsonToListMaps(data.getData().getJSONObject("list").getJSONArray("list").toString()));
                                cateShowList.addAll(GsonUtils.gsonToListMaps(data.getData().getJSONObject("list").getJSONArray("list").toString()));
                                if (cateShowList.size() > 0) {
                                    iv_tp_allempty.setVisibility(View.GONE);
                                    ll_tp_all.setVisibility(View.VISIBLE);

                                    rv_tp_category.getAdapter().notifyDataSetChanged();
                                    // Assets are requested only after at least one category has
                                    // arrived; with none, the teacher list is left as it is.
                                    getProperty();
                                } else {
                                    iv_tp_allempty.setVisibility(View.VISIBLE);
                                    ll_tp_all.setVisibility(View.GONE);
                                }
                            } else {
                                iv_tp_allempty.setVisibility(View.VISIBLE);
                                ll_tp_all.setVisibility(View.GONE);
                            }

                        } else {
                            ToastUtils.show(getContext(), data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

    //获取所有资产
    public void getProperty() {
        String[] key = {"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "InsertStr"};
        // Same request shape as getCategory, but for table A02 with up to 5000 rows.
        Object[] value = {listener.getValue("RelKey"), "JSCC", "A02", 0, "", 0, 5000, ""};
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("json", new Gson().toJson(Network.setParam(key, value, 1)));
        NetWorkManager.getRequest().TP_PUT(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        if (data.getCode() == 0 || data.getCode() == 1) {
                            propertyList.clear();
                            // A missing list array leaves propertyList empty, so filterList then
                            // finds no teachers and shows the empty teacher image.
                            if (data.getData().getJSONObject("list").getJSONArray("list") != null) {
                                propertyList.addAll(GsonUtils.gsonToListMaps(data.getData().getJSONObject("list").getJSONArray("list").toString()));
                            }
                            filterList();
                        } else {
                            ToastUtils.show(getContext(), data.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }
}
