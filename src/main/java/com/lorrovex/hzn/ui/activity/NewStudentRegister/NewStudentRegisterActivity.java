/*
 * Fetches a module's field descriptions for the locally stored user, turns each field into one
 * adapter position whose layout depends on its type and its show and enable flags, and posts the
 * completed form back. init must find a stored user before anything else runs; it then calls
 * initView, which builds the adapter and ends by calling getFields, whose success appends to
 * fieldList and refreshes the list. Row views write edits straight into the bean at their
 * position, while picked files and images go into the shared lists fileNames and imgPaths.
 * addOrModifyRegister reads all three, names every local file part, and on success clears the
 * values and images so the form can be filled again.
 */
package com.lorrovex.hzn.ui.activity.NewStudentRegister;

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
import com.example.skapplication.Bean.FieldBean;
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
import com.lorrovex.hzn.databinding.ActivityNewstudentRegisterBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.util.FileUtils;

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
import java.util.List;
import java.util.Objects;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form screen that builds its rows from the field list the server returns, collects values into
 * those field beans, and submits them with any picked images and files and drawn signature as one
 * multipart request.
 */
public class NewStudentRegisterActivity extends BaseActivity {

    /**
     * Assigned only when a stored user exists; when init takes its error branch no layout is set
     * and no view code runs.
     */
    private ActivityNewstudentRegisterBinding viewBinding;

    /**
     * Points at the file list of the FILE row bound most recently; onActivityResult refreshes this
     * adapter after a pick, so a FILE row must have been bound first, which is where the picker is
     * launched from.
     */
    private RecyclerView filelist ;

    /**
     * Reassigned to the image grid each time an IMAGE row is bound.
     */
    private RecyclerView imgList ;

    /**
     * The first row of the local user table; its relKey is sent with both the field request and
     * the submit.
     */
    private UserInfor userInfor ;

    /**
     * Read from the launching intent under "func"; gives the title and module key and is passed on
     * unchanged to the info screen.
     */
    private FunctionInfor func ;

    /**
     * Backs the main adapter, so adapter positions are indexes here. getFields fills it, row
     * listeners overwrite values in place, and addOrModifyRegister serializes the whole list.
     */
    private final List<FieldBean.DataDTO.ListDTO> fieldList = new ArrayList<>() ;

    /**
     * One list shared by every FILE row. It gets the comma-separated value of a bound FILE row
     * (skipping entries already present) and each path returned by the document picker.
     */
    private final List<String> fileNames = new ArrayList<>() ;

    /**
     * One list shared by every IMAGE row; holds picked local paths and any http: paths, in the
     * order they are uploaded as file parts.
     */
    private final List<String> imgPaths = new ArrayList<>() ;

    /**
     * The most recently shown signature sheet; the cancel and submit buttons of any sheet dismiss
     * whatever this holds.
     */
    private CommonBottomSheet bottomSheet ;

    /**
     * Runs the rest of setup only if the user table has at least one row; with an empty table it
     * shows an error toast and leaves the screen without content.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // The query runs twice, once for the count and once to take the first row; the order of
        // rows is whatever the DAO query builder returns.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0) ;
            viewBinding = ActivityNewstudentRegisterBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // func must be present, as initView reads its title on the very next call.
            func = getIntent().getParcelableExtra("func");
            initView() ;
            initListener() ;
        } else {
            Toasty.error(NewStudentRegisterActivity.this,"用户数据异常").show() ;
        }
    }

    /**
     * Builds the list adapter from two parallel tables indexed by item type and then requests the
     * fields, so the adapter already exists when getFields calls notifyDataSetChanged.
     */
    public void initView() {
        viewBinding.tvNrTitle.setText(func.getModuleTitle());
        // Index k is the layout for item type k from getItemType; types 5 and 7 share the
        // date-time layout, and type 7 differs only in the picker flow it opens.
        int[] layouts = new int[]{
                R.layout.item_dynamic_edit_text,
                R.layout.item_dynamic_edit_integer,
                R.layout.item_dynamic_edit_float,
                R.layout.item_dynamic_edit_multiline,
                R.layout.item_dynamic_text,
                R.layout.item_dynamic_text_datetime,
                R.layout.item_dynamic_text_time,
                R.layout.item_dynamic_text_datetime,
                R.layout.item_dynamic_text_popup,
                R.layout.item_dynamiclist_file_edit,
                R.layout.item_dynamic_list,
                R.layout.item_dynamiclist_sign,
        } ;
        // Row k gives the view ids looked up for layouts[k], in the order they appear in
        // holder.views: views[0] is always the title, views[1] the value control, and only the
        // FILE row has a third view, its add button.
        int[][] viewIds = new int[][]{
                new int[]{R.id.tv_d_title, R.id.et_d_text},
                new int[]{R.id.tv_d_title, R.id.et_d_integer},
                new int[]{R.id.tv_d_title, R.id.et_d_float},
                new int[]{R.id.tv_d_title, R.id.et_d_multiText},
                new int[]{R.id.tv_d_title, R.id.tv_d_text},
                new int[]{R.id.tv_d_title, R.id.tv_d_datetime},
                new int[]{R.id.tv_d_title, R.id.tv_d_time},
                new int[]{R.id.tv_d_title, R.id.tv_d_datetime},
                new int[]{R.id.tv_d_title, R.id.tv_d_popuptext},
                new int[]{R.id.tv_d_title, R.id.rv_d_fileList, R.id.iv_d_add},
                new int[]{R.id.tv_d_title, R.id.rv_d_list},
                new int[]{R.id.tv_d_title, R.id.iv_d_sign},
        } ;
        viewBinding.rvNrContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed fieldList itself, not a copy made here, so appending to that list
        // and notifying is enough to show new rows.
        viewBinding.rvNrContent.setAdapter(new CommonRecyclerAdapterZ(fieldList,layouts,viewIds) {
            @Override
            protected int getCount(List dataSource) {
                return dataSource.size();
            }

            // Picks the item type from three flags in order: a hidden field gives 12, a shown but
            // disabled field gives 4 (read-only text), and an enabled field is chosen by type
            // code. For example a shown, enabled "C" field with three enums gives 8 (popup
            // choice), the same field with no enums gives 0 (free text), and an unknown code falls
            // back to 4. getType must be non-null, and getEnums must be non-null for "C".
            @Override
            protected int getItemType(int position) {
                FieldBean.DataDTO.ListDTO bean = fieldList.get(position) ;
                if (bean.getShow()) {
                    if (bean.getEnable()) {
                        // "C" splits on whether the field has enums: none means free text, any
                        // means a popup list of choices.
                        if (bean.getType().equals("C") && bean.getEnums().size() == 0) {
                            return 0 ;
                        } else if (bean.getType().equals("C") && bean.getEnums().size() > 0){
                            return 8 ;
                        } else if (bean.getType().equals("N")) {
                            return 1 ;
                        } else if (bean.getType().equals("F")) {
                            return 2 ;
                        } else if (bean.getType().equals("D")) {
                            return 5 ;
                        } else if (bean.getType().equals("T")) {
                            return 6 ;
                        } else if (bean.getType().equals("DT")) {
                            return 7 ;
                        } else if (bean.getType().equals("M")) {
                            return 3 ;
                        } else if (bean.getType().equals("FILE")) {
                            return 9 ;
                        } else if (bean.getType().equals("IMAGE")) {
                            return 10 ;
                        } else if (bean.getType().equals("SIGN")) {
                            return 11 ;
                        }
                        else {
                            return 4 ;
                        }
                    } else {
                        return 4 ;
                    }
                } else {
                    return 12 ;
                }
            }

            // Binds one row by item type. Every branch first draws the title, prefixing a required
            // field's name with an asterisk, and then wires the value control so that each change
            // lands in fieldList at this position.
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                if (holder.viewType == 0) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        // For a required field named "Age" the text is "* Age": the first span
                        // styles only the "*" at index 0, the second styles " Age" from index 1 to
                        // the end.
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    EditText et_d_text = (EditText) holder.views[1];
                    // The view's tag holds the watcher added the last time this view was bound.
                    // Removing it before setText stops a recycled EditText from writing the new
                    // row's text into the bean of the row it showed before.
                    if (et_d_text.getTag() instanceof TextWatcher) {
                        et_d_text.removeTextChangedListener((TextWatcher) et_d_text.getTag());
                    }
                    // The value is loaded before the new watcher is attached, so filling the box
                    // does not call setValue again.
                    et_d_text.setText(fieldList.get(position).getValue());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // position is fixed at bind time; this is only correct because
                            // rebinding the view removes this watcher through the tag.
                            fieldList.get(position).setValue(s.toString());
                        }
                    };
                    // The watcher is kept in the tag so the next bind of this view can find it and
                    // remove it.
                    et_d_text.addTextChangedListener(watcher);
                    et_d_text.setTag(watcher);
                    et_d_text.setOnFocusChangeListener((v, hasFocus) -> {
                    });
                } else if (holder.viewType == 1) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    // Integer row: same watcher swap as the text row. The entry is stored as the
                    // raw string, with no parsing or range check here.
                    EditText et_d_integer = (EditText) holder.views[1];
                    if (et_d_integer.getTag() instanceof TextWatcher) {
                        et_d_integer.removeTextChangedListener((TextWatcher) et_d_integer.getTag());
                    }
                    et_d_integer.setText(fieldList.get(position).getValue());
                    TextWatcher watcher = new TextWatcher() {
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
                    et_d_integer.addTextChangedListener(watcher);
                    et_d_integer.setTag(watcher);
                } else if (holder.viewType == 2) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    // Decimal row: same watcher swap, with the text stored exactly as typed.
                    EditText et_d_float = (EditText) holder.views[1];
                    if (et_d_float.getTag() instanceof TextWatcher) {
                        et_d_float.removeTextChangedListener((TextWatcher) et_d_float.getTag());
                    }
                    et_d_float.setText(fieldList.get(position).getValue());
                    TextWatcher watcher = new TextWatcher() {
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
                    et_d_float.addTextChangedListener(watcher);
                    et_d_float.setTag(watcher);
                } else if (holder.viewType == 3) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    // Multi-line row: same watcher swap as the single-line text row.
                    EditText et_d_multiText = (EditText) holder.views[1];
                    if (et_d_multiText.getTag() instanceof TextWatcher) {
                        et_d_multiText.removeTextChangedListener((TextWatcher) et_d_multiText.getTag());
                    }
                    et_d_multiText.setText(fieldList.get(position).getValue());
                    TextWatcher watcher = new TextWatcher() {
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
                    et_d_multiText.addTextChangedListener(watcher);
                    et_d_multiText.setTag(watcher);
                    et_d_multiText.setOnFocusChangeListener((v, hasFocus) -> {
                    });
                } else if (holder.viewType == 4) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    // Read-only row for disabled fields and unknown type codes: it shows the
                    // server value and has no listener, so nothing here changes the bean.
                    holder.itemView.setFocusableInTouchMode(true);
                    TextView tv_d_text = (TextView) holder.views[1];
                    tv_d_text.setText(fieldList.get(position).getValue());
                } else if (holder.viewType == 5) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    // Date row. Unlike the text rows, the label is not filled from the bean when
                    // bound, so it only shows a date picked in this session.
                    holder.itemView.setFocusableInTouchMode(true);
                    TextView tv_d_text = (TextView) holder.views[1];
                    tv_d_text.setOnClickListener(view -> {
                        // The picker opens on today's date; Calendar.MONTH counts from zero, hence
                        // the + 1 (March is 2 and is passed as 3).
                        Calendar calendar = Calendar.getInstance() ;
                        DateUtils.datePicker(NewStudentRegisterActivity.this,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH), date -> {
                            // The string returned by the picker goes both to the label and to the
                            // bean, in the format DateUtils produces.
                            tv_d_text.setText(date);
                            fieldList.get(position).setValue(date);
                        });
                    });
                } else if (holder.viewType == 6) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    // Time row: the picker opens at hour 0, minute 0, whatever the current value
                    // is.
                    holder.itemView.setFocusableInTouchMode(true);
                    TextView tv_d_text = (TextView) holder.views[1];
                    tv_d_text.setOnClickListener(view -> {
                        DateUtils.timePicker(NewStudentRegisterActivity.this,0,0,true,time -> {
                            tv_d_text.setText(time);
                            fieldList.get(position).setValue(time);
                        });
                    });
                } else if (holder.viewType == 7) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    holder.itemView.setFocusableInTouchMode(true);
                    TextView tv_d_text = (TextView) holder.views[1];
                    tv_d_text.setOnClickListener(view -> {
                        Calendar calendar = Calendar.getInstance() ;
                        // Date-time row: choosing a date opens the time picker, and only after
                        // both have returned is the value written, as the two joined by one space,
                        // "<date> <time>". Closing the time picker without a result leaves the
                        // value as it was.
                        DateUtils.datePicker(NewStudentRegisterActivity.this,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH) + 1,calendar.get(Calendar.DAY_OF_MONTH), date -> {
                            DateUtils.timePicker(NewStudentRegisterActivity.this,0,0,true,time -> {
                                tv_d_text.setText(date + " " + time);
                                fieldList.get(position).setValue(date + " " + time);
                            });
                        });
                    });
                } else if (holder.viewType == 8) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    holder.itemView.setFocusableInTouchMode(true);
                    // Choice row: the label first shows the bean's value, and a pick shows the
                    // enum's text while storing the enum's id.
                    TextView tv_d_text = (TextView) holder.views[1];
                    tv_d_text.setText(fieldList.get(position).getValue());
                    // The enum list is captured once for the click handler; the popup index
                    // position1 indexes this same list.
                    List<FieldBean.DataDTO.ListDTO.EnumsDTO> es = fieldList.get(position).getEnums() ;
                    tv_d_text.setOnClickListener(view -> {
                        CommonPopUpWindow commonPopUpWindow = new CommonPopUpWindow(NewStudentRegisterActivity.this,getWindow()) ;
                        // The popup is given the label's current width.
                        int relaWidth = tv_d_text.getWidth() ;
                        commonPopUpWindow.startSimplePopUpWindow(tv_d_text, es,relaWidth);
                        commonPopUpWindow.setListener((commonPopUpWindow1, view1, position1) -> {
                            tv_d_text.setText(es.get(position1).getText());
                            // The bean gets the id, not the shown text, so the server receives the
                            // enum id.
                            fieldList.get(position).setValue(es.get(position1).getId());
                            commonPopUpWindow1.dismiss();
                        });
                    });
                } else if (holder.viewType == 9) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    holder.itemView.setFocusableInTouchMode(true);
                    // The shared field is pointed at this row's list, so a later document pick
                    // refreshes this row.
                    filelist = (RecyclerView) holder.views[1];
                    ImageView iv_d_add = (ImageView) holder.views[2];
                    // getValue must not be null here. A value such as "a.pdf,b.doc" is split on
                    // commas and each part is added to the shared fileNames unless already
                    // present, so binding the row again does not add duplicates.
                    if (!(fieldList.get(position).getValue().equals(""))) {
                        String value = fieldList.get(position).getValue();
                        String[] vArray = value.split(",");
                        List<String> vList = Arrays.asList(vArray);
                        for (String v : vList) {
                            if (!fileNames.contains(v)) {
                                fileNames.add(v);
                            }
                        }
                    }
                    filelist.setLayoutManager(new LinearLayoutManager(NewStudentRegisterActivity.this));
                    // Each file row shows a type icon, the name, and a delete button, all driven
                    // from the shared fileNames list.
                    filelist.setAdapter(new CommonRecyclerAdapter(fileNames, R.layout.item_evaluation_filelist, new int[]{R.id.iv_f_fileIcon, R.id.tv_f_fileName, R.id.iv_f_delete}) {
                        @Override
                        protected void initItemView(ViewHolder holder, int position) {
                            ImageView iv_f_fileIcon = (ImageView) holder.views[0];
                            TextView tv_f_fileName = (TextView) holder.views[1];
                            ImageView iv_f_delete = (ImageView) holder.views[2];
                            String path = fileNames.get(position);
                            String[] pathArray = path.split("/");
                            // Shows only the text after the last "/", so
                            // "/storage/docs/report.pdf" is listed as "report.pdf".
                            tv_f_fileName.setText(pathArray[pathArray.length - 1]);
                            // The icon is chosen by the first matching substring anywhere in the
                            // path, not by the extension, so the order of these tests decides
                            // ties; "docx" is caught by the "doc" test before it.
                            if (path.contains("jpg") || path.contains("jpeg") || path.contains("png") || path.contains("gif") || path.contains("bmp") || path.contains("tif")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_pic, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (path.contains("mp3") || path.contains("wav") || path.contains("wma") || path.contains("mmf") || path.contains("amr") || path.contains("aac") || path.contains("flac")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_music, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (path.contains("avi") || path.contains("mpg") || path.contains("mov") || path.contains("swf") || path.contains("rmvb") || path.contains("mp4")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_video, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (path.contains("txt")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_text, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (path.contains("doc") || path.contains("docx") || path.contains("wps")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_word, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (path.contains("excel")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_excel, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (path.contains("pdf")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_pdf, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (path.contains("ppt")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_ppt, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (path.contains("zip") || path.contains("rar") || path.contains("arj")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file_zip, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else {
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this, R.mipmap.icon_file, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            }
                            iv_f_delete.setOnClickListener(view -> {
                                // Removes by the position this row was bound with, then redraws
                                // the whole list; only the shared fileNames list changes, not the
                                // bean's value.
                                fileNames.remove(position);
                                Objects.requireNonNull(filelist.getAdapter()).notifyDataSetChanged();
                            });
                        }
                    });
                    iv_d_add.setOnClickListener(view -> {
                        // Opens the system document picker for any openable file; request code 100
                        // is the one onActivityResult checks.
                        Intent intent_file = new Intent(Intent.ACTION_GET_CONTENT) ;
                        intent_file.addCategory(Intent.CATEGORY_OPENABLE);
                        intent_file.setType("*/*");//文件选择器的类型"*/*"无限制，可以指定一定的范围
                        startActivityForResult(intent_file,100);
                    });
                } else if (holder.viewType == 10) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    holder.itemView.setFocusableInTouchMode(true);
                    imgList = (RecyclerView) holder.views[1];
                    // Images are laid out four to a row.
                    imgList.setLayoutManager(new GridLayoutManager(NewStudentRegisterActivity.this, 4));
                    imgList.setAdapter(new CommonRecyclerAdapter(imgPaths,R.layout.item_img,new int[]{R.id.iv_i_img,R.id.iv_i_delete}) {
                        @Override
                        protected int getCount(List dataSource) {
                            return dataSource.size() + 1;
                        }

                        @Override
                        protected void initItemView(ViewHolder img, int imgPosition) {
                            ImageView iv_i_img = (ImageView) img.views[0];
                            ImageView iv_i_delete = (ImageView) img.views[1] ;
                            // A position past the last path is the add tile, as getCount reports
                            // one cell more than imgPaths.size(). It shows the placeholder and
                            // hides the delete icon.
                            if (imgPosition < imgPaths.size()) {
                                // Loads the path, local or remote, and shows the error image if it
                                // fails.
                                LoadImageUtils.LoadImage(NewStudentRegisterActivity.this,imgPaths.get(imgPosition),iv_i_img,R.mipmap.icon_error_image);
                                iv_i_delete.setVisibility(View.VISIBLE);
                            } else {
                                iv_i_img.setImageResource(R.drawable.photo);
                                iv_i_delete.setVisibility(View.GONE);
                            }
                            // Deleting rebuilds the bean's value from the http: paths that remain,
                            // joined by commas with the trailing comma removed. For example, with
                            // an http: path A and a local path B left, the value becomes "A"; with
                            // only B left it becomes "".
                            iv_i_delete.setOnClickListener(view -> {
                                // imgPosition is the index bound for this cell, which is valid
                                // until the next notifyDataSetChanged redraws the grid.
                                imgPaths.remove(imgPosition);
                                StringBuilder builder = new StringBuilder() ;
                                if (imgPaths.size() > 0) {
                                    // only already uploaded (http) images are kept in the field value
                                    for (String s : imgPaths) {
                                        if (s.contains("http:")) {
                                            builder.append(s).append(",");
                                        }
                                    }
                                    String value = builder.length() > 0 ? builder.substring(0,builder.toString().length() - 1) : "" ;
                                    fieldList.get(position).setValue(value);
                                } else {
                                    fieldList.get(position).setValue("");
                                }
                                // Redraws the whole grid so the add tile moves back one place and
                                // the positions match imgPaths again.
                                notifyDataSetChanged();
                            });
                            // Only the add tile opens the picker; image cells have only their
                            // delete button.
                            if (imgPosition == imgPaths.size()) {
                                img.itemView.setOnClickListener(view -> {
                                    // Every path returned is appended in the order received and
                                    // the grid is redrawn. Picked images are not written into the
                                    // bean's value; addOrModifyRegister reads imgPaths directly.
                                    ImageCameraHelper.INSTANCE.openSelectImageJava(NewStudentRegisterActivity.this, result -> {
                                        if (result != null && !result.isEmpty()) {
                                            for (LocalMedia media : result) {
                                                imgPaths.add(media.getAvailablePath());
                                            }
                                            notifyDataSetChanged();
                                        }
                                        // The helper's callback has to return a value, so the
                                        // lambda returns null once it is done.
                                        return null;
                                    }, 9);
                                });
                            }
                        }
                    });
                } else if (holder.viewType == 11) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString spannableString = new SpannableString("* " + fieldList.get(position).getName());
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this,R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(NewStudentRegisterActivity.this, R.style.TabLayoutTextStyle1), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(spannableString, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }
                    holder.itemView.setFocusableInTouchMode(true);
                    // Signature row: tapping the image opens a drawing sheet, and submitting that
                    // sheet shows the saved drawing in this same ImageView.
                    ImageView iv_d_sign = (ImageView) holder.views[1] ;
                    iv_d_sign.setOnClickListener(view -> {
                        // A new sheet view is built on each tap and gets the tapped ImageView and
                        // the row's bean, so submit can show the signature in it and keep it.
                        View sheet = initBottomSheetView(iv_d_sign,fieldList.get(position)) ;
                        // Replaces the shared sheet field, so the sheet's own buttons act on this
                        // new sheet.
                        bottomSheet = new CommonBottomSheet(NewStudentRegisterActivity.this,"#cccccc",1000,true,sheet) ;
                        bottomSheet.show();
                    });
                }
            }
        });
        // Called after setAdapter, so the response can refresh an adapter that already exists.
        getFields() ;
    }

    /**
     * Wires the three header actions: back closes the screen, the records button opens the info
     * screen with the same func, and commit validates and submits.
     */
    public void initListener() {
        viewBinding.ivNrBack.setOnClickListener(view -> finish());
        viewBinding.tvNrMyRegister.setOnClickListener(view -> {
            Intent intent = new Intent(NewStudentRegisterActivity.this,NewStudentRegisterInfoActivity.class) ;
            intent.putExtra("func",func);
            startActivity(intent);
        });
        viewBinding.tvNrCommit.setOnClickListener(view -> {
            addOrModifyRegister();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();// 得到uri，后面就是将uri转化成file的过程。
                if(uri != null) {
                    // The path comes from the uCrop FileUtils helper; this path is later used to
                    // build a File for upload.
                    String pathFile = FileUtils.getPath(NewStudentRegisterActivity.this,uri) ;//uri转化成路径
                    fileNames.add(pathFile);
                    Objects.requireNonNull(filelist.getAdapter()).notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds the signature sheet. Submit saves the drawing, makes the saved file's path the given
     * bean's value and shows it in the given ImageView.
     */
    public View initBottomSheetView(ImageView sign, FieldBean.DataDTO.ListDTO bean) {
        // Inflated with no parent; the sheet is added to its container by CommonBottomSheet.
        View sheet = LayoutInflater.from(this).inflate(R.layout.bottomsheet_sign, null) ;
        DrawingBoardView db_s_sign = (DrawingBoardView) sheet.findViewById(R.id.db_s_sign) ;
        db_s_sign.setDrawingCacheEnabled(true);
        TextView tv_s_cancel = (TextView) sheet.findViewById(R.id.tv_s_cancel) ;
        TextView tv_s_submit = (TextView) sheet.findViewById(R.id.tv_s_submit) ;
        tv_s_cancel.setOnClickListener(v -> {
            bottomSheet.dismiss();
        });
        tv_s_submit.setOnClickListener(v -> {
            // Takes the drawn bitmap from the board before anything is written.
            Bitmap bitmap = db_s_sign.getPanelBitmap() ;
            // The path is fixed, so each submit overwrites the same file and every signature row's
            // value points at this one file.
            File file = new File(Objects.requireNonNull(getExternalCacheDir()).getPath() +"/sign/Sign.jpeg") ;
            try {
                // Creates the sign folder when it is missing; createNewFile is called either way
                // and does nothing if the file is already there.
                if (!com.example.skapplication.Utils.FileUtils.isFileExists(file.getParentFile())) {
                    file.getParentFile().mkdirs();
                    file.createNewFile() ;
                } else {
                    file.createNewFile() ;
                }
                OutputStream outStream ;
                outStream = new FileOutputStream(file) ;
                // Written as a JPEG at quality 100, so the extension read later on submit is
                // "jpeg".
                bitmap.compress(Bitmap.CompressFormat.JPEG,100,outStream) ;
                outStream.flush();
                outStream.close();
                // The value is set only after the write succeeds; on IOException the bean keeps
                // its previous value.
                bean.setValue(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The saved file is read back and shown in the tapped ImageView, so the row shows
                // the stored image rather than the live drawing.
                FileInputStream fis = new FileInputStream(file.getPath()) ;
                Bitmap b = BitmapFactory.decodeStream(fis) ;
                sign.setImageBitmap(b) ;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The sheet closes whether or not saving or reading the file succeeded.
            bottomSheet.dismiss();
        });
        return sheet ;
    }

    /**
     * Requests the field list for this user and module; on code 0 the fields are appended to
     * fieldList and the whole list is redrawn, and any other code, or a failure, shows the server
     * or exception message.
     */
    public void getFields() {
        String[] keys = new String[]{"relkey","model"} ;
        Object[] values = new Object[]{userInfor.getRelKey(),func.getModuleKey()} ;
        NetWorkManager.getRequest().getFields(Network.setParam(keys,values,21)).compose(RxUtils.rxSchedulerHelper(this,true)).subscribe(new BaseObserver<FieldBean>() {
            @Override
            protected void onSuccess(FieldBean fieldBean) {
                if (fieldBean.getCode() == 0) {
                    // Appends rather than replaces, so this relies on being called once per
                    // screen, as initView does.
                    fieldList.addAll(fieldBean.getData().getList());
                    Objects.requireNonNull(viewBinding.rvNrContent.getAdapter()).notifyDataSetChanged();
                } else {
                    ToastUtils.show(NewStudentRegisterActivity.this,fieldBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                ToastUtils.show(NewStudentRegisterActivity.this,e.getMessage());
            }
        });
    }

    /**
     * Checks required fields, then sends every field bean as JSON together with each picked image
     * and file and drawn signature as a file part.
     */
    public void addOrModifyRegister() {
        // files and names are parallel lists: entry i of names is the part name used for entry i
        // of files.
        List<File> files = new ArrayList<>() ;
        List<String> names = new ArrayList<>() ;
        for (FieldBean.DataDTO.ListDTO bean : fieldList) {
            // The first required field with an empty value (for IMAGE, also with no picked images;
            // for FILE, with no listed files) stops the submit with a toast. A field named 附件 is
            // exempt, and getValue() must not be null for the others.
            if (bean.getRequire() && !(bean.getName().equals("附件")) && bean.getValue().equals("") && !(bean.getType().equals("IMAGE") && imgPaths.size() > 0)
                    && !(bean.getType().equals("FILE") && fileNames.size() > 0)) {
                ToastUtils.show(this,bean.getName() + "未填写");
                return;
            } else {
                // Each image gets a name recorded on the IMAGE bean. The i here matches the order
                // of imgPaths used for the file parts below. The names an earlier submit put on a
                // bean (one stopped at a later field, or sent again) are dropped first, here and
                // for FILE and SIGN, so each file is named once.
                if (bean.getType().equals("IMAGE")) {
                    bean.getFields().clear();
                    // 格式： Id_序号_序号.扩展名 1_0_0.jpg
                    if (imgPaths.size() > 0) {
                        int i = 0 ;
                        for (String path : imgPaths) {
                            // The extension is the text after the last "."; for "/pics/cat.png" at
                            // i = 1 on field 7 the recorded name is "7_0_1.png". A path with no
                            // dot gives lastIndexOf -1, so the whole path becomes the extension.
                            String expandName = path.substring(path.lastIndexOf(".") + 1) ;
                            bean.putField(bean.getId() + "_0_" + i+ "." + expandName);
                            i++;
                        }
                    }
                }
                // Each file picked here (a local path, not an address) gets a name like
                // "<fieldId>_0_0.pdf" on the FILE bean and is sent below as a file part of that name.
                if (bean.getType().equals("FILE")) {
                    bean.getFields().clear();
                    int i = 0 ;
                    for (String path : fileNames) {
                        // Paths containing "http" are skipped and do not advance i, so names stay
                        // consecutive; for a list holding a remote pdf then a local "/d/b.doc" on
                        // field 4 the one name is "4_0_0.doc". Because fileNames is shared, each
                        // FILE bean names and attaches the whole list.
                        if (!path.contains("http")) {
                            String name = bean.getId() + "_0_" + i + "." + path.substring(path.lastIndexOf(".") + 1) ;
                            i++;
                            bean.putField(name);
                            files.add(new File(path));
                            names.add(name);
                        }
                    }
                }
                // A signature drawn here (a local path, not an address) gets the name
                // "<fieldId>_0_0.jpeg" on its bean and is sent below as a file part of that name.
                if (bean.getType().equals("SIGN") && !bean.getValue().equals("") && !bean.getValue().contains("http")) {
                    // The drawn file is always "Sign.jpeg", so a SIGN field with id 9 gets the
                    // name "9_0_0.jpeg".
                    String name = bean.getId() + "_0_0." + bean.getValue().substring(bean.getValue().lastIndexOf(".") + 1) ;
                    bean.getFields().clear();
                    bean.putField(name);
                    files.add(new File(bean.getValue()));
                    names.add(name);
                }
            }
        }
        String[] keys = new String[]{"relkey","model","key","fields"} ;
        // fieldList is serialized with fastjson and parsed back into a JSONArray so that "fields"
        // holds a JSON array rather than a string; the key sent under "key" is empty.
        Object[] values = new Object[]{userInfor.getRelKey(),func.getModuleKey(),"",JSONArray.parseArray(JSON.toJSONString(fieldList))} ;
        // The whole parameter object is turned into one JSON string and sent as the "json" form
        // part, ahead of every file part.
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json",new Gson().toJson(Network.setParam(keys,values,8))) ;
        if (imgPaths.size() > 0) {
            int i = 0 ;
            for(String path : imgPaths) {
                String expandName = path.substring(path.lastIndexOf(".") + 1) ;
                // Image parts are uploaded under the name "image_<i>.<ext>" in imgPaths order,
                // while the IMAGE bean records "<fieldId>_0_<i>.<ext>" for the same i. Every path
                // is opened as a File, including any http: path still in the list.
                builder.addFormDataPart("file","image_" + i + "." + expandName,RequestBody.create(new File(path), MediaType.parse("multipart/form-data")));
                i++;
            }
        }
        // FILE and SIGN parts follow the images, in the order their beans appear in fieldList.
        for (int i = 0; i < files.size(); i++) {
            builder.addFormDataPart("file",names.get(i),RequestBody.create(files.get(i), MediaType.parse("multipart/form-data")));
        }
        MultipartBody imageBody = builder.build() ;
        // The submit runs through the same scheduler helper as getFields; only a response code of
        // 0 counts as success.
        NetWorkManager.getRequest().addOrModifyRegister(imageBody).compose(RxUtils.rxSchedulerHelper(this,true)).subscribe(new BaseObserver<CorrectBean>() {
            @Override
            protected void onSuccess(CorrectBean correctBean) {
                if (correctBean.getCode() == 0) {
                    ToastUtils.show(NewStudentRegisterActivity.this,correctBean.getMessage());
                    // On success every value is blanked and the picked images are cleared before
                    // redrawing, so the form shows empty for the next entry; fileNames is left as
                    // it is.
                    for (FieldBean.DataDTO.ListDTO l : fieldList) {
                        l.setValue("");
                    }
                    imgPaths.clear();
                    Objects.requireNonNull(viewBinding.rvNrContent.getAdapter()).notifyDataSetChanged();
                } else {
                    // On a non-zero code the message is shown and all values and picked files
                    // stay, so the user can correct them and submit again.
                    ToastUtils.show(NewStudentRegisterActivity.this,correctBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Network and parse failures show the exception's message and leave the form
                // unchanged.
                ToastUtils.show(NewStudentRegisterActivity.this,e.getMessage());
            }
        });
    }
}
