/*
 * Shows a form of dynamic fields for adding, changing or viewing one evaluation entry, then sends
 * it to the server as a multipart request. init reads the mode, the unit and table names and a
 * serialized field list from the Intent, and initView gives each field bean one of thirteen row
 * layouts, picked by getItemType from the bean's show, enable, type, options and name. Row editors
 * write straight back into the field beans through setValue, while FILE and IMAGE rows keep their
 * paths in fieldFileNames (keyed by object identity, so a bean is still found after setValue
 * changes it) and imgPaths. File and signature pickers return through onActivityResult with
 * request codes that carry the field's position. On submit, addEvaluationData or
 * modifyEvaluationData turns local paths into file parts, serializes fieldList into a json part,
 * and closes the screen when the server answers code 0.
 */
package com.lorrovex.hzn.ui.activity.evaluationModul;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.EvaluationDataFieldBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.DrawingBoardView;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapterZ;
import com.lorrovex.hzn.databinding.ActivityEvaluationDataOperationBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.luck.picture.lib.entity.LocalMedia;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Setup runs in BaseActivity's init hook; savedInstanceState is not read, so every value the user
 * has typed lives only in the field beans and the path lists held by this activity.
 */
public class EvaluationDataOperationActivity extends BaseActivity {
    //布局
    private ActivityEvaluationDataOperationBinding viewBinding;
    /**
     * The sheet shown most recently. The cancel and submit handlers built in initBottomSheetView
     * dismiss whatever this field holds when they run, so it is assigned as soon as the sheet is
     * created and before the sheet is shown.
     */
    private CommonBottomSheet bottomSheet;
    /**
     * Each bind of an IMAGE or FILE row overwrites these with that row's inner RecyclerView, so
     * each one points at the row bound last.
     */
    private RecyclerView imgList, filelist;

    //intent相关参数
    private String mode, unit, unitName, library, table, tableName, idkey;
    /**
     * Field beans in screen order. An adapter position is an index into this list, and request
     * codes of 100, 200 or 300 plus a position map back into it. init replaces this empty list
     * with the one from the Intent.
     */
    private List<EvaluationDataFieldBean.DataDTO.ListDTO> fieldList = new ArrayList<>();

    /**
     * First row of the local user table, loaded in init. Its relKey is the first parameter of
     * every add and modify request.
     */
    private UserInfor userInfor;
    /**
     * Holds the paths of each FILE field on the screen, one list per field object. Saved server addresses
     * and newly picked local paths sit side by side. On submit, entries containing "http" are kept
     * as addresses, and everything else is uploaded as a file.
     */
    final private Map<EvaluationDataFieldBean.DataDTO.ListDTO, List<String>> fieldFileNames = new IdentityHashMap<>();
    /**
     * Image paths for the IMAGE grid: addresses split from a saved value, plus local paths picked
     * on this screen. The activity holds only this one list, and it is filled from whichever IMAGE
     * row binds first while the list is empty.
     */
    final private List<String> imgPaths = new ArrayList<>();


    /**
     * Goes on only when the local user table has at least one row. Otherwise it shows an error
     * toast and returns without inflating a layout or reading the Intent, so the screen stays
     * blank.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityEvaluationDataOperationBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            //intent传参
            mode = getIntent().getStringExtra("mode");
            unit = getIntent().getStringExtra("unit");
            unitName = getIntent().getStringExtra("unitName");
            library = getIntent().getStringExtra("library");
            table = getIntent().getStringExtra("table");
            tableName = getIntent().getStringExtra("tableName");
            // Unchecked cast of the serialized extra. This list becomes the adapter's data, and
            // submit sends the values in it.
            fieldList = (List<EvaluationDataFieldBean.DataDTO.ListDTO>) getIntent().getSerializableExtra("field");
            // Only modify reads the entry key, which modifyEvaluationData later sends as the key
            // parameter.
            if (mode.equals("modify")) {
                idkey = getIntent().getStringExtra("key");
            }
            // Both calls use viewBinding and fieldList, so they come after the layout is set and
            // the Intent is read.
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        //页头
        switch (mode) {
            case "add"://添加条目
                viewBinding.tvEdoTitle.setText("添加条目");
                break;
            case "modify"://修改条目
                viewBinding.tvEdoTitle.setText("修改条目");

                break;
            case "detail"://条目明细
                viewBinding.tvEdoTitle.setText("XXXX");
                viewBinding.tvEdoSubmit.setVisibility(View.GONE);
                break;
        }
        //页头 - 文档分类名称 - 表名称显示
        viewBinding.tvEdoTable.setText(unitName + " - " + tableName);
        //动态列表项布局
        int[] layoutIDs = new int[]{R.layout.item_dynamic_edit_text, R.layout.item_dynamic_edit_integer, R.layout.item_dynamic_edit_float, R.layout.item_dynamic_edit_multiline,
                R.layout.item_dynamic_text, R.layout.item_dynamic_text_datetime, R.layout.item_dynamic_text_time, R.layout.item_dynamic_text_datetime,
                R.layout.item_dynamic_text_popup, R.layout.item_dynamiclist_file_edit, R.layout.item_dynamic_list, R.layout.item_dynamiclist_sign, R.layout.item_dynamic_boolean};
        // layoutIDs and viewIDs line up by the type that getItemType returns. Type 9, for example,
        // inflates item_dynamiclist_file_edit and finds title, add icon and file list, which
        // initItemView reads as views[0], views[1] and views[2]. Types 5 and 7 share the date-time
        // layout. Type 12 lists no views, so a hidden field still gets a row but nothing in it is
        // bound.
        int[][] viewIDs = new int[][]{{R.id.tv_d_title, R.id.et_d_text}, {R.id.tv_d_title, R.id.et_d_integer}, {R.id.tv_d_title, R.id.et_d_float}, {R.id.tv_d_title, R.id.et_d_multiText},
                {R.id.tv_d_title, R.id.tv_d_text}, {R.id.tv_d_title, R.id.tv_d_datetime}, {R.id.tv_d_title, R.id.tv_d_time}, {R.id.tv_d_title, R.id.tv_d_datetime},
                {R.id.tv_d_title, R.id.tv_d_popuptext}, {R.id.tv_d_title, R.id.iv_d_add, R.id.rv_d_fileList}, {R.id.tv_d_title, R.id.rv_d_list}, {R.id.tv_d_title, R.id.iv_d_sign}, new int[]{}};

        viewBinding.rvEdoContent.setLayoutManager(new LinearLayoutManager(this));
        // Adapter over fieldList. Every listener below writes back through
        // fieldList.get(position), which holds only because the adapter's positions are the list's
        // indexes.
        viewBinding.rvEdoContent.setAdapter(new CommonRecyclerAdapterZ(fieldList, layoutIDs, viewIDs) {

            @Override
            protected int getCount(List list) {
                // One row per field, hidden fields included; they take up a row of type 12.
                return list.size();
            }

            // Checks run in order. A hidden field gets 12, and a shown but disabled field gets the
            // read-only type 4 whatever its type. Enabled fields then map by type code, and any
            // code not listed also falls back to 4.
            @Override
            protected int getItemType(int position) {
                EvaluationDataFieldBean.DataDTO.ListDTO dto = fieldList.get(position);
                if (dto.getShow()) {
                    if (dto.getEnable()) {
                        // A C field with no options is matched by name. A name containing 日期 gives
                        // the date picker 5, even when it also contains 时间. Otherwise a name
                        // containing 结束时间 gives date-time 7, and any other name with 时间 gives time
                        // 6. Example: an enabled C field named 开始时间 with no options gets 6.
                        // getEnums must not be null for C fields, since size() is called on it.
                        if (dto.getType().equals("C") && dto.getEnums().size() == 0) {//无选项的字符类型
                            if (dto.getName().contains("日期")) {//日期选择
                                return 5;
                            }
                            if (dto.getName().contains("时间")) {//时间选择
                                if (dto.getName().contains("结束时间")) {//日期时间选择
                                    return 7;
                                } else {
                                    return 6;
                                }
                            }
                            return 0;
                        } else if (dto.getType().equals("C") && dto.getEnums().size() > 0) {//弹出菜单选择
                            return 8;
                        } else if (dto.getType().equals("N")) {//纯数字
                            return 1;
                        } else if (dto.getType().equals("F")) {//纯浮点
                            return 2;
                        } else if (dto.getType().equals("D")) {//日期选择
                            return 5;
                        } else if (dto.getType().equals("T")) {//时间选择
                            return 6;
                        } else if (dto.getType().equals("DT")) {//日期时间选择
                            return 7;
                        } else if (dto.getType().equals("M")) {//多行文本
                            return 3;
                        } else if (dto.getType().equals("FILE")) {//文件列表
                            return 9;
                        } else if (dto.getType().equals("IMAGE")) {//图片列表
                            return 10;
                        } else if (dto.getType().equals("SIGN")) {//签名
                            return 11;
                        } else {
                            return 4;
                        }
                    } else {
                        return 4;
                    }
                } else {
                    return 12;
                }
            }

            @Override
            protected void initItemView(ViewHolder holder, int position) {

                // Each branch binds one row type to fieldList.get(position). A required field's
                // title is a star followed by the name, with the star styled by R.style.icon and
                // the name by R.style.content; other titles are the name plus a colon.
                if (holder.viewType == 0) {//字符串输入框
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //输入框内容编辑和监听
                    EditText etContent = (EditText) holder.views[1];
                    // Rows are recycled, so this EditText may still carry the watcher of the field
                    // it showed before. Removing that watcher before setText stops setText from
                    // writing this field's value into the old field. The new watcher is kept in
                    // the tag so the next bind can find it.
                    if (etContent.getTag() instanceof TextWatcher) {
                        etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
                    }
                    etContent.setText(fieldList.get(position).getValue());
                    TextWatcher mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // position is captured when the row is bound, and each edit stores the
                            // whole text. The bean therefore always matches the screen, and submit
                            // needs no extra read.
                            fieldList.get(position).setValue(s.toString());
                        }
                    };
                    etContent.addTextChangedListener(mTextWatcher);
                    etContent.setTag(mTextWatcher);

                } else if (holder.viewType == 1) {//纯数字输入
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //输入框内容编辑和监听
                    EditText etContent = (EditText) holder.views[1];
                    // The same watcher swap as the text row. The value is stored as the typed
                    // string, and no number parsing happens here.
                    if (etContent.getTag() instanceof TextWatcher) {
                        etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
                    }
                    etContent.setText(fieldList.get(position).getValue());
                    TextWatcher mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            fieldList.get(position).setValue(s.toString());
                        }
                    };
                    etContent.addTextChangedListener(mTextWatcher);
                    etContent.setTag(mTextWatcher);

                } else if (holder.viewType == 2) {//浮点数输入
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //输入框内容编辑和监听
                    EditText etContent = (EditText) holder.views[1];
                    // As with integers, the string is stored unchanged, so a partly typed value
                    // such as 3. is what the bean holds until the next edit.
                    if (etContent.getTag() instanceof TextWatcher) {
                        etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
                    }
                    etContent.setText(fieldList.get(position).getValue());
                    TextWatcher mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            fieldList.get(position).setValue(s.toString());
                        }
                    };
                    etContent.addTextChangedListener(mTextWatcher);
                    etContent.setTag(mTextWatcher);

                } else if (holder.viewType == 3) {//多行文本输入
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //输入框内容编辑和监听
                    EditText etContent = (EditText) holder.views[1];
                    // The same watcher swap. Line breaks typed here are kept in the stored string
                    // as they are.
                    if (etContent.getTag() instanceof TextWatcher) {
                        etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
                    }
                    etContent.setText(fieldList.get(position).getValue());
                    TextWatcher mTextWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            fieldList.get(position).setValue(s.toString());
                        }
                    };
                    etContent.addTextChangedListener(mTextWatcher);
                    etContent.setTag(mTextWatcher);

                } else if (holder.viewType == 4) {//纯文本显示
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //纯文本内容
                    TextView tvContent = (TextView) holder.views[1];
                    // Read-only row for disabled fields and unlisted types. It only shows the
                    // value and attaches no listener, so the bean keeps the value it came with.
                    tvContent.setText(fieldList.get(position).getValue());

                } else if (holder.viewType == 5) {//日期选择
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        // Unlike the other row types, a date row's title gets no trailing colon
                        // when the field is not required.
                        tvTitle.setText(fieldList.get(position).getName());
                    }
                    //日期内容
                    TextView tvContent = (TextView) holder.views[1];
                    tvContent.setText(fieldList.get(position).getValue());
                    tvContent.setOnClickListener(v -> {
                        // Each tap opens the picker on today's date rather than on the stored
                        // value. Calendar counts months from zero, so one is added before passing
                        // them on: March is 2 + 1 = 3.
                        Calendar mCalendar = Calendar.getInstance();
                        int mYear = mCalendar.get(Calendar.YEAR);
                        int mMonth = mCalendar.get(Calendar.MONTH) + 1;
                        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                        // The returned date string is both shown and stored, so the row and the
                        // bean stay equal.
                        DateUtils.datePicker(EvaluationDataOperationActivity.this, mYear, mMonth, mDay, date -> {
                            tvContent.setText(date);
                            fieldList.get(position).setValue(date);
                        });
                    });

                } else if (holder.viewType == 6) {//时间选择
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //时间内容
                    TextView tvContent = (TextView) holder.views[1];
                    tvContent.setText(fieldList.get(position).getValue());
                    tvContent.setOnClickListener(v -> {
                        // The time picker starts at 0 and 0 on every tap, and the returned string
                        // replaces the whole value.
                        DateUtils.timePicker(EvaluationDataOperationActivity.this, 0, 0, true, time -> {
                            tvContent.setText(time);
                            fieldList.get(position).setValue(time);
                        });
                    });

                } else if (holder.viewType == 7) {//日期时间选择
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //日期时间内容
                    TextView tvContent = (TextView) holder.views[1];
                    tvContent.setText(fieldList.get(position).getValue());
                    tvContent.setOnClickListener(v -> {
                        Calendar mCalendar = Calendar.getInstance();
                        int mYear = mCalendar.get(Calendar.YEAR);
                        int mMonth = mCalendar.get(Calendar.MONTH) + 1;
                        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                        // The time picker opens only from the date callback. The value is the two
                        // returned strings joined by one space, so only going through both pickers
                        // writes a value.
                        DateUtils.datePicker(EvaluationDataOperationActivity.this, mYear, mMonth, mDay,
                                date -> DateUtils.timePicker(EvaluationDataOperationActivity.this, 0, 0, true, time -> {
                                    tvContent.setText(date + " " + time);
                                    fieldList.get(position).setValue(date + " " + time);
                                }));
                    });

                } else if (holder.viewType == 8) {//弹出菜单选择
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //选项
                    TextView tvContent = (TextView) holder.views[1];
                    tvContent.setText(fieldList.get(position).getValue());
                    // The option list is captured once per bind, and a popup index maps straight
                    // into it. The option's text, not any other field of it, becomes the value.
                    List<EvaluationDataFieldBean.DataDTO.ListDTO.EnumsDTO> enums = fieldList.get(position).getEnums();

                    tvContent.setOnClickListener(v -> {
                        // A new popup is built on each tap, anchored to the value text and as wide
                        // as it.
                        CommonPopUpWindow<EvaluationDataFieldBean.DataDTO.ListDTO.EnumsDTO> commonPopUpWindow = new CommonPopUpWindow<>(EvaluationDataOperationActivity.this, getWindow());
                        commonPopUpWindow.startSimplePopUpWindow(tvContent, enums, tvContent.getWidth());
                        commonPopUpWindow.setListener((popupWindow, anchor, index) -> {
                            tvContent.setText(enums.get(index).getText());
                            fieldList.get(position).setValue(enums.get(index).getText());
                            popupWindow.dismiss();
                        });
                    });


                } else if (holder.viewType == 9) {//文件列表编辑
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //文件列表
                    filelist = (RecyclerView) holder.views[2];
                    //添加按钮
                    ImageView ivAdd = (ImageView) holder.views[1];
                    // A saved value is a comma-separated list of paths. The first bind of the
                    // field loads those parts into the field's own path list.
                    if (!fieldFileNames.containsKey(fieldList.get(position))) {
                        // A null or empty value gives an empty list, and a value such as
                        // a.pdf,b.doc gives two entries. Later binds find the key and reuse the
                        // list, so additions and deletions survive rebinding.
                        List<String> saved = new ArrayList<>();
                        if (fieldList.get(position).getValue() != null && !(fieldList.get(position).getValue().equals(""))) {
                            String[] str = fieldList.get(position).getValue().split(",");
                            saved.addAll(Arrays.asList(str));
                        }
                        fieldFileNames.put(fieldList.get(position), saved);
                    }
                    // The inner adapter is given this same list, so additions from
                    // onActivityResult and deletions below change exactly what submit reads.
                    List<String> fieldFiles = fieldFileNames.get(fieldList.get(position));
                    // A new layout manager and adapter are made on each bind. The list holds the
                    // state, and the adapter only shows it.
                    filelist.setLayoutManager(new LinearLayoutManager(EvaluationDataOperationActivity.this));
                    filelist.setAdapter(new CommonRecyclerAdapter(fieldFiles, R.layout.item_evaluation_filelist, new int[]{R.id.iv_f_fileIcon, R.id.tv_f_fileName, R.id.iv_f_delete}) {
                        @Override
                        protected void initItemView(ViewHolder holder, int position) {
                            //文件图标
                            ImageView ivFileIcon = (ImageView) holder.views[0];
                            //文件名称
                            TextView tvFileName = (TextView) holder.views[1];
                            //文件删除按钮
                            ImageView ivDelete = (ImageView) holder.views[2];
                            String filePath = fieldFiles.get(position);
                            String[] fileName = filePath.split("/");
                            // The shown name is the text after the last slash:
                            // /storage/docs/plan.pdf shows plan.pdf.
                            tvFileName.setText(fileName[fileName.length - 1]);
                            //加载图片
                            if (filePath.contains("jpg") || filePath.contains("jpeg") || filePath.contains("png") || filePath.contains("gif") || filePath.contains("bmp") || filePath.contains("tif")) {
                                // Icons are chosen by a substring found anywhere in the path,
                                // tested in this order, and the first match wins. song.mp3 gets
                                // the music icon, report.docx matches doc, and /png/notes.txt gets
                                // the picture icon because the image checks come first.
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_pic, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("mp3") || filePath.contains("wav") || filePath.contains("wma") || filePath.contains("mmf") || filePath.contains("amr") || filePath.contains("aac") || filePath.contains("flac")) {
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_music, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("avi") || filePath.contains("mpg") || filePath.contains("mov") || filePath.contains("swf") || filePath.contains("rmvb") || filePath.contains("mp4")) {
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_video, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("txt")) {
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_text, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("doc") || filePath.contains("docx") || filePath.contains("wps")) {
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_word, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("excel")) {
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_excel, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("pdf")) {
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_pdf, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("ppt")) {
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_ppt, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("zip") || filePath.contains("rar") || filePath.contains("arj")) {
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file_zip, ivFileIcon, R.mipmap.icon_file_unknow);
                            } else {
                                // Anything no check matched gets the generic icon. Every branch
                                // passes icon_file_unknow as the fallback image.
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, R.mipmap.icon_file, ivFileIcon, R.mipmap.icon_file_unknow);
                            }
                            // position here is the row of the inner file list. Removing the entry
                            // only changes the field's path list, and the field value is rebuilt
                            // from that list on modify.
                            ivDelete.setOnClickListener(v -> {
                                // Removing an entry shifts the later rows up by one. The full
                                // refresh rebinds every row, so each delete handler gets its new
                                // position.
                                fieldFiles.remove(position);
                                notifyDataSetChanged();
                            });
                        }
                    });
                    ivAdd.setOnClickListener(v -> {
                        // The file chooser opens only from the callback that PermissionHelper runs
                        // after both permission groups are asked for.
                        PermissionHelper.request(EvaluationDataOperationActivity.this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.STORAGE}, () -> {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("*/*");
                            // The request code is 100 plus the outer row's position, and
                            // onActivityResult takes away 100 to find the field. The field at row
                            // 4 uses 104, and only positions below 100 stay inside the 100 to 199
                            // range.
                            startActivityForResult(intent, 100 + position);
                        });
                    });
                } else if (holder.viewType == 10) {//图片列表编辑
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //图片列表
                    imgList = (RecyclerView) holder.views[1];
                    // The saved value seeds imgPaths only while the list is empty, so rebinding
                    // after picks or deletions does not add the saved images a second time.
                    if (imgPaths.isEmpty() && fieldList.get(position).getValue() != null && !(fieldList.get(position).getValue().equals(""))) {
                        imgPaths.addAll(Arrays.asList(fieldList.get(position).getValue().split(",")));
                    }
                    // Four-column grid.
                    imgList.setLayoutManager(new GridLayoutManager(EvaluationDataOperationActivity.this, 4));
                    imgList.setAdapter(new CommonRecyclerAdapter(imgPaths, R.layout.item_img, new int[]{R.id.iv_i_img, R.id.iv_i_delete}) {
                        // One cell past the images is the add tile.
                        @Override
                        protected int getCount(List list) {
                            return list.size() + 1;
                        }

                        @Override
                        protected void initItemView(ViewHolder holder, int index) {
                            ImageView iv_i_img = (ImageView) holder.views[0];
                            ImageView iv_i_delete = (ImageView) holder.views[1];
                            //加载图片，末尾一项为添加按钮
                            if (index < imgPaths.size()) {
                                // Cells before imgPaths.size() show an image with a delete badge.
                                // The single extra cell at index size shows the photo drawable and
                                // hides the badge.
                                LoadImageUtils.LoadImage(EvaluationDataOperationActivity.this, imgPaths.get(index), iv_i_img, R.mipmap.icon_error_image);
                                iv_i_delete.setVisibility(View.VISIBLE);
                            } else {
                                iv_i_img.setImageResource(R.drawable.photo);
                                iv_i_delete.setVisibility(View.GONE);
                            }
                            iv_i_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deleting removes the entry from imgPaths and then rewrites
                                    // the field value from the remaining entries that contain
                                    // http:, so local picks never enter the value. Example:
                                    // address A, local B and address C, with index 0 deleted,
                                    // leave the value C, because substring cuts the trailing
                                    // comma.
                                    imgPaths.remove(index);
                                    StringBuilder sb = new StringBuilder();
                                    if (imgPaths.size() > 0) {
                                        for (String imgPath : imgPaths) {
                                            if (imgPath.contains("http:")) {
                                                sb.append(imgPath).append(",");
                                            }
                                        }
                                        fieldList.get(position).setValue(sb.length() > 0 ? sb.substring(0, sb.toString().length() - 1) : "");
                                    } else {
                                        if (imgPaths.size() == 0) {
                                            fieldList.get(position).setValue("");
                                        }
                                    }
                                    notifyDataSetChanged();
                                }
                            });
                            // Only the add tile opens the image selector. Every returned local
                            // path is added, and the grid is redrawn so the add tile moves past
                            // the new images.
                            if (index == imgPaths.size()) {
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A null or empty result changes nothing. The callback
                                        // returns null to meet its declared return type.
                                        ImageCameraHelper.INSTANCE.openSelectImageJava(EvaluationDataOperationActivity.this, localMedia -> {
                                            if (localMedia != null && !localMedia.isEmpty()) {
                                                for (LocalMedia media : localMedia) {
                                                    imgPaths.add(media.getAvailablePath());
                                                }
                                                notifyDataSetChanged();
                                            }
                                            return null;
                                        }, 9);
                                    }
                                });
                            }
                        }
                    });

                } else if (holder.viewType == 11) {//签名
                    //标题
                    TextView tvTitle = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString ss = new SpannableString("*" + fieldList.get(position).getName());
                        TextAppearanceSpan iconSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.icon);
                        ss.setSpan(iconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextAppearanceSpan contentSpan = new TextAppearanceSpan(EvaluationDataOperationActivity.this, R.style.content);
                        ss.setSpan(contentSpan, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(ss, TextView.BufferType.SPANNABLE);
                    } else {
                        tvTitle.setText(fieldList.get(position).getName() + ":");
                    }
                    //签名
                    ImageView ivSign = (ImageView) holder.views[1];
                    // Each tap builds a fresh sheet view tied to this row's image and field bean.
                    // It stores the sheet in bottomSheet so the sheet's buttons can dismiss it.
                    ivSign.setOnClickListener(v -> {
                        View view = initBottomSheetView(ivSign, fieldList.get(position));
                        bottomSheet = new CommonBottomSheet(EvaluationDataOperationActivity.this, "#cccccc", 1000, true, view);
                        bottomSheet.show();
                    });
                }
            }
        });

    }

    public void initListener() {
        //返回监听
        viewBinding.ivEdoBack.setOnClickListener(v -> {
            finish();
        });
        //提交按钮
        viewBinding.tvEdoSubmit.setOnClickListener(view -> {
            // Only add and modify send data. In detail mode the button is hidden, and in any other
            // mode a tap does nothing.
            if (mode.equals("add")) {
                addEvaluationData();
            } else if (mode.equals("modify")) {
                modifyEvaluationData();
            }
        });
    }

    /**
     * Request codes carry the field position. 100 to 199 add a picked file to a FILE field's list.
     * 200 to 299 take a signature path from the file extra. 300 and up make a picked file the
     * field's whole value. Example: code 204 sets the value of field 4. A result other than
     * RESULT_OK is ignored in every range.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //来自文件列表的intent
        if (requestCode >= 100 && requestCode < 200 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The uCrop helper turns the content Uri into a file path. Submit later opens
                    // that path as a File and names its part from the text after its last dot.
                    String path = com.yalantis.ucrop.util.FileUtils.getPath(this, uri);
                    // The new path goes into the list of the field that asked, and that row is
                    // bound again.
                    fieldFileNames.get(fieldList.get(requestCode - 100)).add(path);
                    // Only the asking row is rebound. That builds a new inner adapter over the
                    // same list, so the added file shows at once.
                    Objects.requireNonNull(viewBinding.rvEdoContent.getAdapter()).notifyItemChanged(requestCode - 100);
                }
            }

        } else if (requestCode >= 200 && requestCode < 300 && resultCode == Activity.RESULT_OK) {//来自签名的intent
            if (data != null) {
                String path = data.getStringExtra("file");
                if (path != null && !path.isEmpty()) {
                    File file = new File(path);
                    if (file.exists()) {
                        // Only a file that exists is used. It becomes the value, and the field is
                        // marked required, so the full redraw puts a star on its title.
                        fieldList.get(requestCode - 200).setValue(file.getPath());
                        fieldList.get(requestCode - 200).setRequire(true);
                        Objects.requireNonNull(viewBinding.rvEdoContent.getAdapter()).notifyDataSetChanged();
                    }
                }
            }
        } else if (requestCode >= 300 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = com.yalantis.ucrop.util.FileUtils.getPath(this, uri);
                    // Here the chosen path replaces the value instead of adding to a list, and the
                    // field is marked required before the whole form is redrawn.
                    fieldList.get(requestCode - 300).setValue(path);
                    fieldList.get(requestCode - 300).setRequire(true);
                    Objects.requireNonNull(viewBinding.rvEdoContent.getAdapter()).notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Builds the signature sheet. On submit the drawing is saved as a JPEG at quality 100 to one
     * fixed cache path, sign/Sign.jpeg, so each new signature overwrites the last one. Once written,
     * its path is the field's value, which submit uploads. The file is then read back into the
     * given ImageView.
     */
    public View initBottomSheetView(ImageView imageView, EvaluationDataFieldBean.DataDTO.ListDTO dto) {
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_sign, null);
        DrawingBoardView db_s_sign = view.findViewById(R.id.db_s_sign);
        // The drawing board comes from the sheet layout, and its bitmap is read only when submit
        // is tapped.
        db_s_sign.setDrawingCacheEnabled(true);
        TextView tv_s_cancel = (TextView) view.findViewById(R.id.tv_s_cancel);
        TextView tv_s_submit = (TextView) view.findViewById(R.id.tv_s_submit);
        tv_s_cancel.setOnClickListener(v -> {
            bottomSheet.dismiss();
        });
        tv_s_submit.setOnClickListener(v -> {
            Bitmap bitmap = db_s_sign.getPanelBitmap();
            // getExternalCacheDir can return null when shared storage is not available, and
            // requireNonNull then throws inside the click handler.
            File file = new File(Objects.requireNonNull(getExternalCacheDir()).getPath() + "/sign/Sign" + ".jpeg");
            OutputStream outputStream = null;
            try {
                // Creates the sign folder on first use. createNewFile just returns false when the
                // file already exists, and the FileOutputStream empties it either way before the
                // new JPEG is written.
                if (!com.example.skapplication.Utils.FileUtils.isFileExists(file.getParentFile())) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } else {
                    file.createNewFile();
                }
                outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // The value is set only after the JPEG has been written and closed. On an
                // IOException the field keeps its old value.
                dto.setValue(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // Reads the saved file back for the preview, so the row shows the image that will
                // be uploaded. If the file cannot be opened, the preview stays as it was.
                FileInputStream fis = new FileInputStream(file.getPath());
                Bitmap bitmap1 = BitmapFactory.decodeStream(fis);
                imageView.setImageBitmap(bitmap1);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The sheet closes whether or not saving worked.
            bottomSheet.dismiss();
        });
        return view;

    }

    /**
     * Sends a new entry as multipart form data. A "json" part holds the parameters, and each file
     * of each FILE field's list, each image picked for an IMAGE field and a signature drawn for a
     * SIGN field, is sent as a "file" part. On code 0 it shows the server message, posts a success
     * event and closes the screen.
     */
    public void addEvaluationData() {
        // fileList and nameList are filled together, so part i always pairs file i with name i.
        List<File> fileList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        //获取文件列表
        for (EvaluationDataFieldBean.DataDTO.ListDTO dto : fieldList) {
            //每个文件字段的序号从0开始
            int index = 0;
            // index starts again at 0 for every field, so names are unique within one field: a
            // FILE field with id 7 and paths /x/a.pdf and /x/b.jpg gives 7_0.pdf and 7_1.jpg.
            // Every path needs a dot, because substring of lastIndexOf returning -1 throws.
            if (dto.getType().equals("FILE")) {//文件列表
                // Only FILE rows that have been bound at least once have a list in the map, so a
                // FILE field that was never shown sends no files.
                if (fieldFileNames.containsKey(dto)) {
                    for (String path : fieldFileNames.get(dto)) {
                        File temp = new File(path);
                        fileList.add(temp);
                        nameList.add(dto.getId() + "_" + (index++) + path.substring(path.lastIndexOf(".")));
                    }
                }
            } else if (dto.getType().equals("IMAGE")) {//图片列表
                // The images picked here (local paths, not addresses) are sent the same way.
                for (String path : imgPaths) {
                    // Address entries are not uploaded again; the server gets them only through
                    // the field value in the json part.
                    if (!path.contains("http")) {
                        fileList.add(new File(path));
                        nameList.add(dto.getId() + "_" + (index++) + path.substring(path.lastIndexOf(".")));
                    }
                }
            } else if (dto.getType().equals("SIGN") && dto.getValue() != null && !dto.getValue().equals("") && !dto.getValue().contains("http")) {//签名
                // A signature drawn or taken here (a local path) is sent the same way.
                fileList.add(new File(dto.getValue()));
                nameList.add(dto.getId() + "_" + (index++) + dto.getValue().substring(dto.getValue().lastIndexOf(".")));
            }
        }

        // keys and objects are written in the same order, with key i beside value i.
        String[] keys = new String[]{"relkey", "fields", "unit", "library", "table"};
        // fastjson writes fieldList out and parses it back into a JSONArray, so the beans travel
        // as a JSON tree inside the parameter object. The values are read at this point, after
        // every watcher and picker has written into the beans.
        Object[] objects = new Object[]{userInfor.getRelKey(), JSONArray.parseArray(JSON.toJSONString(fieldList)), unit, library, table};

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Gson turns the parameter object built by Network.setParam into the text of the json
        // part, which is the first part of the form.
        builder.addFormDataPart("json", new Gson().toJson(Network.setParam(keys, objects, 0)));
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i) != null) {
                    // Every file is sent under the same part name, file, with the built name as
                    // its filename; OkHttp reads the file from disk when the request body is
                    // written.
                    builder.addFormDataPart("file", nameList.get(i), RequestBody.create(fileList.get(i), MediaType.parse("multipart/form-data")));
                } else {
                    ToastUtils.show(this, "文件数据异常");
                    return;
                }
            }
        }

        // The request runs through NetWorkManager. The success handler acts only on code 0, so any
        // other code leaves the screen open and shows nothing.
        NetWorkManager.getRequest().addEvaluationData(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(EvaluationDataOperationActivity.this, correctBean.getMessage());
                            // The same event, with 3 and success, is posted after a successful
                            // modify, just before the screen closes.
                            EventBusUtils.post(new EventMessage<>(3, "success"));
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure shows the throwable's message and keeps the screen and all
                        // typed values, so submit can be tapped again.
                        ToastUtils.show(EvaluationDataOperationActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Sends changes to the entry identified by idkey. For each FILE field, the value is rebuilt
     * from the "http" entries, and local paths (also an IMAGE field's picked images and a SIGN
     * field's signature) are sent as new file parts.
     */
    public void modifyEvaluationData() {
        List<File> fileList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        // Declared once, outside the loop, so the numbers run on across every FILE field.
        int index = 0;
        //获取文件列表，已上传的网络地址保留在字段值中
        for (EvaluationDataFieldBean.DataDTO.ListDTO dto : fieldList) {
            // Collects this field's address entries, each followed by a comma, to rebuild the
            // value.
            StringBuilder sb = new StringBuilder();
            if (dto.getType().equals("FILE") && fieldFileNames.containsKey(dto)) {//文件列表
                for (String path : fieldFileNames.get(dto)) {
                    // Example: an address and /sd/b.doc keep the address as the value and add
                    // b.doc as part id_n.doc, where n is the counter shared by all fields.
                    if (path.contains("http")) {
                        sb.append(path).append(",");
                    } else {
                        File temp = new File(path);
                        fileList.add(temp);
                        nameList.add(dto.getId() + "_" + (index++) + path.substring(path.lastIndexOf(".")));
                    }
                }
                String str = sb.toString();
                if (!str.equals("")) {
                    // Cuts the trailing comma. With no addresses left the value is cleared, so a
                    // FILE field whose saved files were all deleted is sent empty.
                    dto.setValue(str.substring(0, sb.toString().length() - 1));
                } else {
                    dto.setValue("");
                }
            } else if (dto.getType().equals("IMAGE")) {//图片列表
                // The value keeps the addresses left after removals; the images picked here are
                // sent as new file parts.
                for (String path : imgPaths) {
                    // Unlike the FILE branch, this does not rewrite the value; it keeps the
                    // addresses left by the grid's delete handler.
                    if (!path.contains("http")) {
                        fileList.add(new File(path));
                        nameList.add(dto.getId() + "_" + (index++) + path.substring(path.lastIndexOf(".")));
                    }
                }
            } else if (dto.getType().equals("SIGN") && dto.getValue() != null && !dto.getValue().equals("") && !dto.getValue().contains("http")) {//签名
                // A signature drawn or taken here (a local path) is sent the same way.
                fileList.add(new File(dto.getValue()));
                nameList.add(dto.getId() + "_" + (index++) + dto.getValue().substring(dto.getValue().lastIndexOf(".")));
            }
        }

        String[] keys = new String[]{"relkey", "fields", "unit", "library", "table", "key"};
        // fieldList is serialized after the loop, so the server receives the rebuilt FILE values.
        // idkey, set in init for modify mode, names the entry to change.
        Object[] objects = new Object[]{userInfor.getRelKey(), JSONArray.parseArray(JSON.toJSONString(fieldList)), unit, library, table, idkey};

        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The same json part as in addEvaluationData, but with the key parameter and 1 instead of
        // 0 as the last argument of Network.setParam.
        builder.addFormDataPart("json", new Gson().toJson(Network.setParam(keys, objects, 1)));
        if (fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i) != null) {
                    builder.addFormDataPart("file", nameList.get(i), RequestBody.create(fileList.get(i), MediaType.parse("multipart/form-data")));
                } else {
                    ToastUtils.show(this, "文件数据异常");
                    return;
                }
            }
        }

        NetWorkManager.getRequest().modifyEvaluationData(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean correctBean) {
                        // As with add, only code 0 shows the message, posts the event and closes.
                        // Any other code leaves the entered values in place for another try.
                        if (correctBean.getCode() == 0) {
                            ToastUtils.show(EvaluationDataOperationActivity.this, correctBean.getMessage());
                            EventBusUtils.post(new EventMessage<>(3, "success"));
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure only shows the message. The FILE values rebuilt above stay in
                        // the beans, so tapping submit again rebuilds them from the same path
                        // lists.
                        ToastUtils.show(EvaluationDataOperationActivity.this, e.getMessage());
                    }
                });
    }
}
