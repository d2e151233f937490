/*
 * Shows one teacher's archive and is the hub for editing, adding to and browsing its tables. init
 * loads the signed-in user from the local GreenDao store and resolves which teacher key to show,
 * either from the intent or from the user's own record. initView then sends two kinds of request.
 * getTeacherInfo fills personInfo, which showInfo1 reads by fixed index into the header and the
 * first info block. getMenu splits a menu tree into info, which showInfo2 renders with one
 * teacherInfo request per child table, and menuList, which showModel renders as cards. Taps pass
 * func, the teacher key and table names on to other activities, and returns or events trigger
 * reloads.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.MenuInfoBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseListBean;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.GsonUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.PersonXiangqingActivity;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.databinding.ActTaTeacherinfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

public class TATeacherInfoActivity extends BaseActivity {

    /**
     * Stays null when no local user row exists, because init then sets no content view.
     */
    private ActTaTeacherinfoBinding viewBinding;
    /**
     * First row of the local UserInfor table; its RelKey goes into every request.
     */
    private UserInfor userInfor;
    /**
     * Element 0's fieldValue is the teacher key that every request and every launched screen uses.
     */
    private List<FieldInfor> listinfor;
    /**
     * Fields of the teacher record in server order; showInfo1 reads them by position. Cleared at
     * the start of each getTeacherInfo.
     */
    private final List<FieldInfor> personInfo = new ArrayList<>();
    private FunctionInfor func;
    /**
     * First child of the menu tree from getMenu; null until that request succeeds.
     */
    private MenuInfoBean info;
    /**
     * Set after the first showModel so the model cards are built only once per activity instance.
     */
    private boolean has = false;
    /**
     * The menu entries after the first one, each rendered by showModel as a model card.
     */
    private final List<MenuInfoBean> menuList = new ArrayList<>();

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Only the first stored user is used. With an empty table the screen shows an error toast
        // and sets no layout.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActTaTeacherinfoBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // Intent extra "func" supplies the module flag, module key and the isEdit/isAdd
            // permission strings read later.
            func = getIntent().getParcelableExtra("func");
            // OFF_WDDA opens the user's own record. func is switched to the OFF_JSDA module with a
            // fixed module key, and a one-element listinfor is built from the user's teacher key,
            // so listinfor.get(0) yields that key everywhere below.
            if (func.getModuleFlag().equals("OFF_WDDA")) {
                func.setModuleFlag("OFF_JSDA");
                func.setModuleKey("1469066342{25b156b7-ce06-4a11-88d3-cc84c34f2779}");
                FieldInfor f = new FieldInfor();
                f.setfieldValue(userInfor.getTeaKey());
                listinfor = new ArrayList<>();
                listinfor.add(f);
            } else {
                // Otherwise the caller supplies the field list, and only its first element is read
                // here.
                listinfor = getIntent().getParcelableArrayListExtra("listinfor");
            }
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }


    public void initView() {
        getTeacherInfo();
        getMenu();
    }

    public void initListener() {
        // The back icon just closes the screen.
        viewBinding.ivTiBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.ivTiEdit1.setOnClickListener(v -> {
            // Permission is the literal string "true"; any other value shows the no-permission
            // toast.
            if (func.getIsEdit().equals("true")) {
                Intent intent = new Intent(this, PersonXiangqingActivity.class);
                intent.putExtra("func", func);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("isstudent", true);
                // The cast holds because personInfo is created as an ArrayList. Request code 100
                // matches onActivityResult, which reloads the record when that screen returns.
                intent.putParcelableArrayListExtra("listinfor", (ArrayList<? extends Parcelable>) personInfo);
                startActivityForResult(intent, 100);
            } else {
                ToastUtils.show(this, "没有权限，请联系管理员");
            }

        });

        viewBinding.ivTiEdit2.setOnClickListener(v -> {
            if (func.getIsEdit().equals("true")) {
                // The dialog lists one button per child table of info. If getMenu has not returned
                // yet, info is null and the dialog opens empty.
                new CommonDialog(this, R.layout.dialog_ta_select, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        LinearLayout llTsContent = view.findViewById(R.id.ll_ts_content);
                        if (info != null) {
                            List<MenuInfoBean> children = info.getChild();
                            if (children != null) {
                                for (MenuInfoBean b : children) {
                                    View buttonView = LayoutInflater.from(TATeacherInfoActivity.this).inflate(R.layout.item_dynamic_textbutton, null);
                                    TextView title = buttonView.findViewById(R.id.tv_dt_text);
                                    title.setText(b.getTitle());
                                    title.setOnClickListener(v -> {
                                        Intent intent = new Intent(TATeacherInfoActivity.this, TAEditInfoActivity.class);
                                        intent.putExtra("func", func);
                                        // Each button opens TAEditInfoActivity for that child's
                                        // table and closes the dialog.
                                        intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                                        intent.putExtra("tableName", b.getTableName());
                                        TATeacherInfoActivity.this.startActivity(intent);
                                        dialog.dismiss();
                                    });

                                    llTsContent.addView(buttonView);
                                }
                            }
                        }
                    }
                };
            } else {
                ToastUtils.show(this, "没有权限，请联系管理员");
            }

        });

        // The assets row needs only the teacher key.
        viewBinding.llTiAssets.setOnClickListener(v -> {
            Intent intent = new Intent(this, TeacherAssetsActivity.class);
            intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
            startActivity(intent);
        });
    }

    @Override
    public void onReceiveEvent(@NonNull EventMessage message) {
        super.onReceiveEvent(message);
        // Events with data "success" trigger reloads: code 1 refreshes the teacher record, code 2
        // refreshes the menu and info2 block.
        if (message.getCode() == 1 && message.getData().equals("success")) {
            getTeacherInfo();
        } else if (message.getCode() == 2 && message.getData().equals("success")) {
            getMenu();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request 100 whatever the result code, so a cancelled edit also refreshes.
        if (requestCode == 100) {
            getTeacherInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads fixed positions: 0 is the image file name, 9 feeds tvTiName, 10, 7 and 8 feed record,
     * subject and school. personInfo must hold at least 11 entries. Empty values leave the
     * layout's default text.
     */
    public void showInfo1() {
        LoadImageUtils.LoadCircleImage(this, "https://images.example/DataImages/" + personInfo.get(0).getfieldValue() + ".jpg", viewBinding.ivTiHead, R.mipmap.icon_family_member_default);
        viewBinding.tvTiName.setText(personInfo.get(9).getfieldValue());
        if (!personInfo.get(10).getfieldValue().equals("")) {
            viewBinding.tvTiRecord.setText(personInfo.get(10).getfieldValue());
        }
        if (!personInfo.get(7).getfieldValue().equals("")) {
            viewBinding.tvTiSubject.setText(personInfo.get(7).getfieldValue());
        }
        if (!personInfo.get(8).getfieldValue().equals("")) {
            viewBinding.tvTiSchool.setText(personInfo.get(8).getfieldValue());
        }

        // Positions past 12 are optional and each is checked against the size. For example, with
        // 20 entries, 17 and 15 are set and 24 and 25 are skipped.
        if (personInfo.size() > 12) {
            if (personInfo.size() > 25 && !personInfo.get(25).getfieldValue().equals("")) {
                viewBinding.tvTiZy.setText(personInfo.get(25).getfieldValue());
            }
            if (personInfo.size() > 17 && !personInfo.get(17).getfieldValue().equals("")) {
                viewBinding.tvTiZc.setText(personInfo.get(17).getfieldValue());
            }
            if (personInfo.size() > 15 && !personInfo.get(15).getfieldValue().equals("")) {
                viewBinding.tvTiZj.setText(personInfo.get(15).getfieldValue());
            }
            if (personInfo.size() > 24 && !personInfo.get(24).getfieldValue().equals("")) {
                viewBinding.tvTiMs.setText(personInfo.get(24).getfieldValue());
            }
        }

        // Cleared first because getTeacherInfo can run again after edits or events, and rows would
        // otherwise pile up.
        viewBinding.llTiInfo1.removeAllViews();
        analysisView1(11);
        analysisView1(12);
        analysisView1(14);
        analysisView1(16);
        analysisView1(22);
        analysisView1(26);
    }

    /**
     * Adds one "name：value" row to llTiInfo1 for the given position. Positions past the end are
     * skipped, and a null or empty value shows "-".
     */
    public void analysisView1(int position) {
        if (position < personInfo.size()) {
            FieldInfor fieldInfor = personInfo.get(position);
            @SuppressLint("InflateParams") View itemView = LayoutInflater.from(this).inflate(R.layout.item_dynamic_text, null);
            TextView tvDTitle = itemView.findViewById(R.id.tv_d_title);
            TextView tvText = itemView.findViewById(R.id.tv_d_text);
            tvText.setGravity(Gravity.LEFT);
            tvDTitle.setText(fieldInfor.getfieldName() + "：");
            if (fieldInfor.getfieldValue() != null && !fieldInfor.getfieldValue().equals("")) {
                tvText.setText(fieldInfor.getfieldValue());
            } else {
                tvText.setText("-");
            }
            viewBinding.llTiInfo1.addView(itemView);
        }

    }

    /**
     * Needs info to be set, so it is only called from getMenu's success path.
     */
    public void showInfo2() {
        List<MenuInfoBean> child = info.getChild();
        viewBinding.llTiInfo2.removeAllViews();
        // Sends one request per child table. Each response appends its row when it arrives, so row
        // order follows completion order and may differ from child order.
        for (MenuInfoBean c : child) {
            teacherInfo(c.getTableName());
        }
    }

    /**
     * Builds one row from the first field description only. The value is looked up in content
     * under TABLEID + FieldId; for example TABLEID "T1" and FieldId "F2" give key "T1F2".
     */
    public synchronized void analysisView2(List<Map<String, String>> field, Map<String, Object> content) {
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(this).inflate(R.layout.item_dynamic_text, null);
        TextView tvDTitle = itemView.findViewById(R.id.tv_d_title);
        TextView tvText = itemView.findViewById(R.id.tv_d_text);
        tvText.setGravity(Gravity.LEFT);

        Map<String, String> fieldMap = field.get(0);
        tvDTitle.setText(fieldMap.get("FieldName") + "：");

        String key = fieldMap.get("TABLEID") + fieldMap.get("FieldId");
        // A missing or empty value shows "-". This includes the case where teacherInfo found no
        // row and passed an empty map.
        if (content.get(key) == null || String.valueOf(content.get(key)).equals("")) {
            tvText.setText("-");
        } else {
            // Boolean fields (type "B") map "1"/"true" to 是 and "0"/"false" to 否. Any other value
            // leaves the text view unset.
            if (Objects.equals(fieldMap.get("FieldType"), "B")) {
                if (String.valueOf(content.get(key)).equals("1") || String.valueOf(content.get(key)).equals("true")) {
                    tvText.setText("是");
                } else if (String.valueOf(content.get(key)).equals("0") || String.valueOf(content.get(key)).equals("false")) {
                    tvText.setText("否");
                }
            } else {
                tvText.setText(String.valueOf(content.get(key)));
            }
        }
        viewBinding.llTiInfo2.addView(itemView);
    }

    /**
     * Rebuilds the model area from menuList, one card per entry.
     */
    public void showModel() {
        viewBinding.llTiModel.removeAllViews();
        if (menuList.size() > 0) {
            for (MenuInfoBean bean : menuList) {
                analysisModel(bean);
            }
        }
    }

    /**
     * A card shows the entry's title and at most the first three child titles, each prefixed with
     * a bullet.
     */
    public void analysisModel(MenuInfoBean bean) {
        @SuppressLint("InflateParams") View modelView = LayoutInflater.from(this).inflate(R.layout.item_ta_model, null);
        TextView tvTmTitle = modelView.findViewById(R.id.tv_tm_title);
        TextView tvTmAdd = modelView.findViewById(R.id.tv_tm_add);
        LinearLayout llTmShow = modelView.findViewById(R.id.ll_tm_show);
        tvTmTitle.setText(bean.getTitle());
        if (bean.getChild().size() > 0) {
            int index = 0;
            for (MenuInfoBean child : bean.getChild()) {
                if (index >= 3) {
                    break;
                }
                @SuppressLint("InflateParams") View showView = LayoutInflater.from(this).inflate(R.layout.dynamic_text, null);
                TextView childTitle = showView.findViewById(R.id.tv_d_title);
                childTitle.setText("• " + child.getTitle());
                llTmShow.addView(showView);
                index++;
            }
        }
        // The add link checks isAdd and then offers one button per child table. Picking one runs
        // getFields, which opens the add form once the field list arrives.
        tvTmAdd.setOnClickListener(v -> {
            if (func.getIsAdd().equals("true")) {
                new CommonDialog(this, R.layout.dialog_ta_select, 1000) {
                    @Override
                    public void initContent(Dialog dialog, View view) {
                        TextView tvTsTitle = view.findViewById(R.id.tv_ts_title);
                        LinearLayout llTsContent = view.findViewById(R.id.ll_ts_content);
                        tvTsTitle.setText("选择新增项");
                        for (MenuInfoBean b : bean.getChild()) {
                            View buttonView = LayoutInflater.from(TATeacherInfoActivity.this).inflate(R.layout.item_dynamic_textbutton, null);
                            TextView title = buttonView.findViewById(R.id.tv_dt_text);
                            title.setText(b.getTitle());
                            title.setOnClickListener(v -> {
                                // isAdd is checked again at tap time, so a changed func value is
                                // still honoured.
                                if (func.getIsAdd().equals("true")) {
                                    getFields(b);
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.show(TATeacherInfoActivity.this, "没有权限，请联系管理员");
                                }

                            });

                            llTsContent.addView(buttonView);
                        }
                    }
                };
            } else {
                ToastUtils.show(this, "没有权限，请联系管理员");
            }

        });
        // Tapping anywhere else on the card opens the model detail for this entry with the teacher
        // key.
        modelView.setOnClickListener(v -> {
            Intent intent = new Intent(this, TAModelDetailActivity.class);
            intent.putExtra("func", func);
            intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
            intent.putExtra("modelBean", bean);
            startActivity(intent);
        });
        viewBinding.llTiModel.addView(modelView);
    }

    /**
     * Clearing before the request means personInfo stays empty until a reply arrives. The form
     * sends the module key, the user's RelKey and the teacher key under the names in
     * GetDataByKey_Arr.
     */
    public void getTeacherInfo() {
        personInfo.clear();
        // 接口请求
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetDataByKey_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetDataByKey_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetDataByKey_Arr[2], listinfor.get(0).getfieldValue())
                .build();
        //发送post请求
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetDataByKey, formBody, (URL, ERRORNUM, ERRORMSG, SUCCESSMSG) -> {
            // Only ERRORNUM "0" is handled; other error numbers produce no message here.
            if (ERRORNUM.equals("0")) {
                try {
                    // The reply is an array whose first element holds a "data" array of field
                    // records, which becomes personInfo.
                    JSONArray jsonArray = JSONArray.parseArray(SUCCESSMSG);
                    if (jsonArray.size() > 0) {
                        JSONArray data = jsonArray.getJSONObject(0).getJSONArray("data");
                        List<FieldInfor> fieldInfors = GsonUtils.jsonToList(data.toJSONString(), FieldInfor.class);
                        if (fieldInfors.size() > 0) {
                            personInfo.addAll(fieldInfors);
                            // The reply can arrive after the screen is closed, so views are
                            // touched only while the activity is alive.
                            if (!isDestroyed()) {
                                showInfo1();
                            }
                        } else {
                            // An empty data array and an empty outer array give different toasts,
                            // so the two cases can be told apart.
                            ToastUtils.show(this, "获取信息有误,请联系管理员");
                        }
                    } else {
                        ToastUtils.show(this, "未能获取个人信息,请联系管理员");
                    }

                } catch (JSONException e) {
                    // A malformed reply is only logged; personInfo stays cleared and the header
                    // keeps its previous content.
                    e.printStackTrace();
                }
            }

        }, this, true);
    }

    //获取个人信息菜单
    public void getMenu() {
        // Asks for the JSDADEV menu tree of this user, with empty Key and ParentId.
        String[] ParamsName = new String[]{"RelKey", "Key", "ParentId", "UnitExt"};
        Object[] ParamsValue = new Object[]{userInfor.getRelKey(), "", "", "JSDADEV"};
        NetWorkManager.getRequest().JSDADEV_POST(Network.setParam(ParamsName, ParamsValue, 1)).compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseListBean>() {
                    @Override
                    protected void onSuccess(ResponseListBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            if (responseBean.getData().size() > 0) {
                                // Only the first data entry's "Child" array is used.
                                JSONObject parentBean = responseBean.getData().getJSONObject(0);
                                JSONArray jsonArray = parentBean.getJSONArray("Child");
                                List<MenuInfoBean> menuInfo = new Gson().fromJson(jsonArray.toJSONString(), new TypeToken<List<MenuInfoBean>>() {
                                }.getType());
                                // Entry 0 becomes info and the rest go to menuList. For example, a
                                // Child array of 4 entries sets info to entry 0 and adds 3 entries
                                // to menuList. An empty Child array makes get(0) throw.
                                info = menuInfo.get(0);
                                for (int i = 1; i < menuInfo.size(); i++) {
                                    menuList.add(menuInfo.get(i));
                                }

                                // info2 is rebuilt on every successful menu load.
                                showInfo2();
                                // Model cards are built only on the first success, so a later code
                                // 2 event refreshes only the info2 block.
                                if (!has) {
                                    showModel();
                                    has = true;
                                }
                            }
                        } else {
                            ToastUtils.show(TATeacherInfoActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Parse failures are not reported to the user; other failures show a
                        // generic toast.
                        if (!(e instanceof JsonParseException)) {
                            ToastUtils.show(TATeacherInfoActivity.this, "未获取数据，请联系管理员");
                        }

                    }
                });
    }

    //获取个人信息
    public void teacherInfo(String tabId) {
        // Loads this teacher's rows from one table: ActionType 0, first page, up to 50 rows, with
        // the teacher key sent as StudentKey.
        String[] paramsName = new String[]{"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "InsertStr"};
        Object[] paramsValue = new Object[]{userInfor.getRelKey(), "JSDADEV", tabId, 0, listinfor.get(0).getfieldValue(), 0, 50, ""};
        // The parameters go as JSON in a single multipart "json" part.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(paramsName, paramsValue, 1)));
        NetWorkManager.getRequest().JSDADEV_PUT(requestBody.build()).compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(@NonNull ResponseBean userBean) {
                        // Codes 0 and 1 both count as success.
                        if (userBean.getCode() == 0 || userBean.getCode() == 1) {
                            Map<String, Object> content = new HashMap<>();
                            // "Fields" describes the table's columns; analysisView2 shows only the
                            // first one.
                            List<Map<String, String>> fields = new Gson().fromJson(userBean.getData().getJSONArray("Fields").toString(), new TypeToken<List<Map<String, String>>>() {
                            }.getType());
                            JSONArray listJson = userBean.getData().getJSONObject("list").getJSONArray("list");
                            // Only the first row is used. With no rows, content stays empty and
                            // the value shows "-".
                            if (listJson != null && !listJson.isEmpty()) {
                                content.putAll(GsonUtils.gsonToMaps(listJson.getJSONObject(0).toString()));
                            }
                            analysisView2(fields, content);
                        } else {
                            ToastUtils.show(TATeacherInfoActivity.this, userBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(@NonNull Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(TATeacherInfoActivity.this, e.getMessage());
                    }
                });
    }

    //获取新增字段
    public void getFields(MenuInfoBean bean) {
        // Same request shape as teacherInfo, but with PageSize 1000 and an extra empty Id. Only
        // "Fields" is read, to build the add form.
        String[] paramsName = new String[]{"RelKey", "UnitExt", "TableId", "ActionType", "StudentKey", "PageIndex", "PageSize", "Id", "InsertStr"};
        Object[] paramsValue = new Object[]{userInfor.getRelKey(), "JSDADEV", bean.getTableName(), 0, listinfor.get(0).getfieldValue(), 0, 1000, "", ""};
        MultipartBody.Builder requestBody = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(paramsName, paramsValue, 1)));
        NetWorkManager.getRequest().JSDADEV_PUT(requestBody.build()).compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(@NonNull ResponseBean userBean) {
                        if (userBean.getCode() == 0 || userBean.getCode() == 1) {
                            // The field descriptions go to the add screen as a Serializable list
                            // together with the chosen child bean, func and teacher key.
                            List<Map<String, Object>> list = GsonUtils.gsonToListMaps(userBean.getData().getJSONArray("Fields").toString());
                            Intent intent = new Intent(TATeacherInfoActivity.this, TAAddOrModifyActivity.class);
                            // "add" mode tells TAAddOrModifyActivity to create a new record rather
                            // than edit one.
                            intent.putExtra("mod", "add");
                            intent.putExtra("fields", (Serializable) list);
                            intent.putExtra("childBean", bean);
                            intent.putExtra("func", func);
                            intent.putExtra("teacherKey", listinfor.get(0).getfieldValue());
                            startActivity(intent);
                        } else {
                            ToastUtils.show(TATeacherInfoActivity.this, userBean.getMessage() + ", 请联系管理员");
                        }
                    }

                    @Override
                    protected void onFailure(@NonNull Throwable e, boolean isNetWorkError) {
                        // Network or parse failures show the exception's message as a toast.
                        ToastUtils.show(TATeacherInfoActivity.this, e.getMessage());
                    }
                });

    }

}
