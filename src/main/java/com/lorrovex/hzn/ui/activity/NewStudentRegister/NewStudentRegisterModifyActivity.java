/*
 * Shows an editable form for one registration record whose fields are defined by the server, and
 * sends the edited record back. init loads the first stored user and the intent extras, initView
 * builds a RecyclerView that picks each row's layout from the field's show, enable and type flags,
 * and getFields then fetches the field definitions into fieldList. The values come either from the
 * "field" extra or, when that extra is absent and a "net" extra exists, from getRegister. Both
 * paths copy values by id into fieldList, take the record key from the entry whose id is "key",
 * and fill imgPaths from IMAGE fields. Each row writes its edits straight into its fieldList
 * entry, and image, file and signature rows share the activity-level lists and views that
 * addOrModifyRegister reads to build one multipart request.
 */
package com.lorrovex.hzn.ui.activity.NewStudentRegister;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FieldBean;
import com.example.skapplication.Bean.NewStudentRegisterInfoBean;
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
import com.lorrovex.hzn.bean.QuestionNetInfor;
import com.lorrovex.hzn.databinding.ActivityNewstudentRegisterModifyBinding;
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
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewStudentRegisterModifyActivity extends BaseActivity {
    /**
     * Inflated in init only when a stored user exists; every other method assumes init took that
     * branch.
     */
    private ActivityNewstudentRegisterModifyBinding viewBinding;

    /**
     * Id/value pairs of the record being edited, including one entry with id "key". It comes from
     * the "field" extra, or is replaced by the first record that getRegister returns.
     */
    private List<NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO> tempList;

    /**
     * From the "net" extra; only its key is read, to load the record when no "field" extra was
     * passed.
     */
    private QuestionNetInfor questionNetInfor;
    /**
     * The signature sheet shown most recently. It is replaced on every tap of a SIGN row, and the
     * sheet's own cancel and submit buttons dismiss whatever this field holds at that moment.
     */
    private CommonBottomSheet bottomSheet;
    /**
     * The file list view of the FILE row bound most recently. onActivityResult refreshes its
     * adapter, so a FILE row must have been bound before a picked file comes back.
     */
    private RecyclerView filelist;
    /**
     * The image grid of the IMAGE row bound most recently; each bind overwrites it.
     */
    private RecyclerView imgList;

    /**
     * Adapter data for the form: one entry per field definition, with values edited in place by
     * the rows. The whole list is serialized on submit.
     */
    private final List<FieldBean.DataDTO.ListDTO> fieldList = new ArrayList<>();
    /**
     * Paths shown by every FILE row: names split from stored values plus local paths picked with
     * the document chooser. Paths without "http" count as local files to upload on submit.
     */
    private final List<String> fileNames = new ArrayList<>();
    /**
     * Records returned by getRegister are appended here; only the first one is read.
     */
    private final List<NewStudentRegisterInfoBean.DataDTO.ListDTOX> register = new ArrayList<>();
    /**
     * Image paths shared by all IMAGE rows. Entries containing "http" are treated as already
     * uploaded, and the others as local files to send on submit.
     */
    private final List<String> imgPaths = new ArrayList<>();
    /**
     * Module taken from the "func" extra; its title names the screen and its key goes into every
     * request.
     */
    private FunctionInfor func;
    /**
     * First user row in the local database; its relKey is sent with every request.
     */
    private UserInfor userInfor;
    /**
     * Key of the record being edited, taken from the entry with id "key". It stays null when no
     * such entry arrives and is sent as "key" on submit.
     */
    private String skey;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user table is queried once to test for rows and again to take the first. With no
        // rows only an error toast appears: no layout is set and no views, listeners or requests
        // are created.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityNewstudentRegisterModifyBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // "func" must be present, because initView reads it at once. "field" and "net" may be
            // missing, and getFields chooses its path by which of them is present.
            func = getIntent().getParcelableExtra("func");
            tempList = (List<NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO>) getIntent().getSerializableExtra("field");
            questionNetInfor = getIntent().getParcelableExtra("net");
            // initView also starts the getFields request, so the extras above must already be
            // read.
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    /**
     * Sets the title, attaches a multi-type adapter over fieldList and only then starts getFields.
     * fieldList is still empty here, so the list stays blank until the response fills it and
     * notifies the adapter.
     */
    public void initView() {
        // The header is the module title with a fixed suffix appended.
        viewBinding.tvNrmTitle.setText(func.getModuleTitle() + "修改");

        // Indexed by the item type that getItemType returns. Slots 5 and 7 share the date-time
        // layout and view ids: slot 5 binds a date pick only, and slot 7 binds a date pick
        // followed by a time pick.
        int[] layouts = new int[]{
                R.layout.item_dynamic_edit_text,     //0
                R.layout.item_dynamic_edit_integer,  //1
                R.layout.item_dynamic_edit_float,    //2
                R.layout.item_dynamic_edit_multiline,//3
                R.layout.item_dynamic_text,          //4
                R.layout.item_dynamic_text_datetime, //5
                R.layout.item_dynamic_text_time,     //6
                R.layout.item_dynamic_text_datetime, //7
                R.layout.item_dynamic_text_popup,    //8
                R.layout.item_dynamiclist_file_edit, //9
                R.layout.item_dynamic_list,          //10
                R.layout.item_dynamiclist_sign,      //11
                R.layout.item_dynamic_boolean        //12
        };

        // Each row lists view ids in the order holder.views is read; slot 9 reads index 1 as the
        // file list and 2 as the add button.
        int[][] ids = new int[][]{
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
                new int[]{}
        };

        // Field rows stack vertically; the adapter is an anonymous subclass so every row type can
        // read and write fieldList directly.
        viewBinding.rvNrmContent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvNrmContent.setAdapter(new CommonRecyclerAdapterZ(fieldList, layouts, ids) {

            @Override
            protected int getCount(List list) {
                // One row per field, hidden ones included; hidden fields get type 12, which has no
                // views and no binding branch.
                return list.size();
            }

            @Override
            protected int getItemType(int position) {
                // Chooses a slot in layouts and ids. A hidden field gives 12 and a visible but
                // disabled field gives 4, read-only text, whatever its type. For a visible enabled
                // field the type code decides. For example, "C" with two enums gives 8, a popup
                // choice, "C" with none gives 0, free text, and an unknown code falls back to 4.
                FieldBean.DataDTO.ListDTO model = fieldList.get(position);
                if (model.getShow()) {
                    if (model.getEnable()) {
                        // "C" splits on whether an enum list is present, choosing between free
                        // text and a fixed choice.
                        if (model.getType().equals("C") && (model.getEnums().size() == 0)) {
                            return 0;
                        } else if (model.getType().equals("C") && (model.getEnums().size() > 0)) {
                            return 8;
                        } else if (model.getType().equals("N")) {
                            return 1;
                        } else if (model.getType().equals("F")) {
                            return 2;
                        } else if (model.getType().equals("D")) {
                            return 5;
                        } else if (model.getType().equals("T")) {
                            return 6;
                        } else if (model.getType().equals("DT")) {
                            return 7;
                        } else if (model.getType().equals("M")) {
                            return 3;
                        } else if (model.getType().equals("FILE")) {
                            return 9;
                        } else if (model.getType().equals("IMAGE")) {
                            return 10;
                        } else if (model.getType().equals("SIGN")) {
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
            protected void initItemView(CommonRecyclerAdapterZ.ViewHolder holder, int position) {
                if (holder.viewType == 0) {
                    // Required fields get a "* " prefix, with the icon style on the asterisk only
                    // and the content style from index 1 to the end. For the name "Phone" the text
                    // is "* Phone": the star is styled as an icon and " Phone" as content.
                    // Optional fields show the bare name.
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    // Index 1 of this row's ids is the edit box.
                    EditText et_d_text = (EditText) holder.views[1];
                    // Recycled holders keep the watcher of their previous position in the view's
                    // tag. It is removed before setText, otherwise setText would fire the old
                    // watcher and write this field's value into another field's entry.
                    if (et_d_text.getTag() instanceof TextWatcher) {
                        et_d_text.removeTextChangedListener((TextWatcher) et_d_text.getTag());
                    }
                    // The value is set before the new watcher is attached, so loading it does not
                    // write back into the model.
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
                            // Every edit stores the whole current text as the field's value;
                            // nothing is trimmed or validated here.
                            fieldList.get(position).setValue(s.toString());
                        }
                    };
                    // The watcher is also kept in the tag so the next bind of this holder can find
                    // and remove it.
                    et_d_text.addTextChangedListener(watcher);
                    et_d_text.setTag(watcher);
                } else if (holder.viewType == 1) {
                    // Integer row: same title and watcher swap as the text row; the typed text is
                    // stored as a raw string, not parsed as a number.
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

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
                    // Decimal row: handled exactly like the integer row, storing the raw string.
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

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
                    // Multi-line row: handled like the text row; line breaks typed by the user
                    // stay in the stored value.
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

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
                } else if (holder.viewType == 4) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    // Makes the row itself able to take focus while in touch mode.
                    holder.itemView.setFocusableInTouchMode(true);

                    // Read-only row: it only shows the stored value and has no listener, so its
                    // value never changes here.
                    TextView et_d_text = (TextView) holder.views[1];
                    et_d_text.setText(fieldList.get(position).getValue());
                } else if (holder.viewType == 5) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    holder.itemView.setFocusableInTouchMode(true);

                    TextView tv_d_text = (TextView) holder.views[1];
                    tv_d_text.setText(fieldList.get(position).getValue());
                    // The picker always starts at today's date, not at the stored one.
                    // Calendar.MONTH counts from 0, so 1 is added before it is passed on.
                    tv_d_text.setOnClickListener(v -> {
                        Calendar mCalendar = Calendar.getInstance();
                        int mYear = mCalendar.get(Calendar.YEAR);
                        int mMonth = mCalendar.get(Calendar.MONTH) + 1;
                        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                        DateUtils.datePicker(NewStudentRegisterModifyActivity.this, mYear, mMonth, mDay, date -> {
                            // The picked date string becomes both the shown text and the field's
                            // value.
                            tv_d_text.setText(date);
                            fieldList.get(position).setValue(date);
                        });
                    });
                } else if (holder.viewType == 6) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    holder.itemView.setFocusableInTouchMode(true);

                    TextView tv_d_text = (TextView) holder.views[1];
                    tv_d_text.setText(fieldList.get(position).getValue());
                    // The time picker opens at 0 and 0, and the string it returns is shown and
                    // stored as the value.
                    tv_d_text.setOnClickListener(v -> DateUtils.timePicker(NewStudentRegisterModifyActivity.this, 0, 0, true, s -> {
                        tv_d_text.setText(s);
                        fieldList.get(position).setValue(s);
                    }));
                } else if (holder.viewType == 7) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    holder.itemView.setFocusableInTouchMode(true);

                    TextView tv_d_datetime = (TextView) holder.views[1];
                    tv_d_datetime.setText(fieldList.get(position).getValue());

                    // Date-time row: a date pick opens a time pick, and only the time pick's
                    // callback stores anything.
                    tv_d_datetime.setOnClickListener(v -> {
                        int mYear;
                        int mMonth;
                        int mDay;
                        Calendar ca = Calendar.getInstance();
                        mYear = ca.get(Calendar.YEAR);
                        mMonth = ca.get(Calendar.MONTH) + 1;
                        mDay = ca.get(Calendar.DAY_OF_MONTH);
                        DateUtils.datePicker(NewStudentRegisterModifyActivity.this, mYear, mMonth, mDay, date -> {
                            DateUtils.timePicker(NewStudentRegisterModifyActivity.this, 0, 0, true, new DateUtils.SetTimeListener() {
                                @Override
                                public void setTime(String s) {
                                    // The value is the date string, one space, then the time
                                    // string, in that order.
                                    tv_d_datetime.setText(date + " " + s);
                                    fieldList.get(position).setValue(date + " " + s);
                                }
                            });
                        });
                    });
                } else if (holder.viewType == 8) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    // Finds the enum whose id equals the stored value; the first match wins. With
                    // no match, the raw value is shown as is.
                    FieldBean.DataDTO.ListDTO.EnumsDTO selectItem = null;
                    for (FieldBean.DataDTO.ListDTO.EnumsDTO item : fieldList.get(position).getEnums()) {
                        if (item.getId().equals(fieldList.get(position).getValue())) {
                            selectItem = item;
                            break;
                        }
                    }

                    holder.itemView.setFocusableInTouchMode(true);

                    TextView tv_d_popuptext = (TextView) holder.views[1];
                    tv_d_popuptext.setText(selectItem == null ? fieldList.get(position).getValue() : selectItem.getText());
                    List<FieldBean.DataDTO.ListDTO.EnumsDTO> data = fieldList.get(position).getEnums();
                    // Each tap builds a new popup anchored to the text and as wide as it. A choice
                    // shows the enum's text but stores its id, so the value keeps the id format
                    // that the lookup above expects.
                    tv_d_popuptext.setOnClickListener(v -> {
                        CommonPopUpWindow<FieldBean.DataDTO.ListDTO.EnumsDTO> commonPopUpWindow = new CommonPopUpWindow<FieldBean.DataDTO.ListDTO.EnumsDTO>(NewStudentRegisterModifyActivity.this, getWindow());
                        commonPopUpWindow.startSimplePopUpWindow(tv_d_popuptext, data, tv_d_popuptext.getWidth());
                        commonPopUpWindow.setListener((popupWindow, parentView, position1) -> {
                            tv_d_popuptext.setText(data.get(position1).getText());
                            fieldList.get(position).setValue(data.get(position1).getId());
                            popupWindow.dismiss();
                        });
                    });
                } else if (holder.viewType == 9) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    holder.itemView.setFocusableInTouchMode(true);

                    // This row's list becomes the one onActivityResult refreshes.
                    filelist = (RecyclerView) holder.views[1];
                    ImageView iv_d_add = (ImageView) holder.views[2];

                    // Each bind adds the comma-split stored value to the shared fileNames list,
                    // skipping names already there, so rebinding this item adds nothing twice.
                    if (!fieldList.get(position).getValue().equals("")) {
                        String[] temp = fieldList.get(position).getValue().split(",");
                        for (String name : temp) {
                            if (!fileNames.contains(name)) {
                                fileNames.add(name);
                            }
                        }
                    }
                    // Each bind gives the list a fresh adapter over the shared fileNames, so
                    // picked files appear in the list.
                    filelist.setLayoutManager(new LinearLayoutManager(NewStudentRegisterModifyActivity.this));
                    filelist.setAdapter(new CommonRecyclerAdapter(fileNames, R.layout.item_evaluation_filelist, new int[]{R.id.iv_f_fileIcon, R.id.tv_f_fileName, R.id.iv_f_delete}) {
                        @Override
                        protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position1) {
                            ImageView iv_f_fileIcon = (ImageView) holder.views[0];
                            TextView tv_f_fileName = (TextView) holder.views[1];
                            ImageView iv_f_delete = (ImageView) holder.views[2];
                            String filePath = fileNames.get(position1);
                            String[] temp = filePath.split("/");
                            // The shown name is what follows the last "/": "a/b/report.pdf" shows
                            // "report.pdf", and a path without "/" is shown whole.
                            String fileName = temp[temp.length - 1];
                            tv_f_fileName.setText(fileName);
                            // Groups are tested in order and the first group with any substring
                            // found anywhere in the path picks the icon. For example, "clip.mp4"
                            // is not matched by the image or audio groups but is by the video
                            // group. A path that matches no group gets the generic file icon.
                            if (filePath.contains("jpg") || filePath.contains("jpeg") || filePath.contains("png") ||
                                    filePath.contains("gif") || filePath.contains("bmp") || filePath.contains("tif")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_pic, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("mp3") || filePath.contains("wav") || filePath.contains("wma") ||
                                    filePath.contains("mmf") || filePath.contains("amr") || filePath.contains("aac") ||
                                    filePath.contains("flac")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_music, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("avi") || filePath.contains("mpg") || filePath.contains("mov") ||
                                    filePath.contains("swf") || filePath.contains("rmvb") || filePath.contains("mp4")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_video, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("txt")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_text, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("doc") || filePath.contains("docx") || filePath.contains("wps")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_word, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("excel")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_excel, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("pdf")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_pdf, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("ppt")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_ppt, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else if (filePath.contains("zip") || filePath.contains("rar") || filePath.contains("arj")) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file_zip, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            } else {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, R.mipmap.icon_file, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                            }
                            iv_f_delete.setOnClickListener(v -> {
                                // Removes the entry at the index bound for this item and redraws
                                // the whole list, so later items are bound again with their new
                                // positions.
                                fileNames.remove(position1);
                                Objects.requireNonNull(filelist.getAdapter()).notifyDataSetChanged();
                            });
                        }
                    });
                    iv_d_add.setOnClickListener(v -> {
                        // Opens the system chooser for any openable file type. Request code 100 is
                        // the one onActivityResult matches.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, 100);
                    });
                } else if (holder.viewType == 10) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    holder.itemView.setFocusableInTouchMode(true);

                    // This row's grid becomes the shared imgList, with four cells to a row.
                    imgList = (RecyclerView) holder.views[1];
                    imgList.setLayoutManager(new GridLayoutManager(NewStudentRegisterModifyActivity.this, 4));
                    imgList.setAdapter(new CommonRecyclerAdapter(imgPaths, R.layout.item_img, new int[]{R.id.iv_i_img, R.id.iv_i_delete}) {
                        @Override
                        protected int getCount(List list) {
                            // With no images this still returns 1, so the grid always shows at
                            // least the add cell.
                            return list.size() + 1;
                        }

                        @Override
                        protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position1) {
                            ImageView iv_i_img = (ImageView) holder.views[0];
                            ImageView iv_i_delete = (ImageView) holder.views[1];
                            // The grid shows one extra cell past the last image that acts as the
                            // add button, as getCount reports one cell more than imgPaths.size().
                            if (position1 < imgPaths.size()) {
                                LoadImageUtils.LoadImage(NewStudentRegisterModifyActivity.this, imgPaths.get(position1), iv_i_img, R.mipmap.icon_error_image);
                                iv_i_delete.setVisibility(View.VISIBLE);
                            } else {
                                iv_i_img.setImageResource(R.drawable.photo);
                                iv_i_delete.setVisibility(View.GONE);
                            }
                            // The listener is set even on the add cell, whose delete button is
                            // hidden there.
                            iv_i_delete.setOnClickListener(v -> {
                                // Removes the image at the bound index and rebuilds the value from
                                // the remaining entries. For example, with remaining "http-A" and
                                // "http-B" the builder holds "http-A,http-B," and the substring
                                // drops the final comma to give "http-A,http-B".
                                imgPaths.remove(position1);
                                StringBuilder builder = new StringBuilder();
                                if (imgPaths.size() > 0) {
                                    for (String path : imgPaths) {
                                        if (path.contains("http")) {
                                            builder.append(path).append(",");
                                        }
                                    }
                                    // only uploaded images are kept in the value; there may be none
                                    fieldList.get(position).setValue(builder.length() > 0 ? builder.substring(0, builder.toString().length() - 1) : "");
                                } else {
                                    // No images remain, so the value is cleared.
                                    if (imgPaths.size() == 0) {
                                        fieldList.get(position).setValue("");
                                    }
                                }
                                // Redraws the grid so the add cell moves back to the end.
                                notifyDataSetChanged();
                            });
                            // Only the extra cell past the last image opens the image picker, and
                            // 9 is passed to it as its last argument.
                            if (position1 == imgPaths.size()) {
                                holder.itemView.setOnClickListener(v -> ImageCameraHelper.INSTANCE.openSelectImageJava(NewStudentRegisterModifyActivity.this, result -> {
                                    // A null or empty result changes nothing. Otherwise each
                                    // picked item's available path is appended and the grid is
                                    // redrawn; the field's value is left unchanged, and these
                                    // local paths are uploaded on submit.
                                    if ((result != null) && !result.isEmpty()) {
                                        for (LocalMedia media : result) {
                                            imgPaths.add(media.getAvailablePath());
                                        }
                                        notifyDataSetChanged();
                                    }

                                    return null;
                                }, 9));
                            }
                        }
                    });
                } else if (holder.viewType == 11) {
                    TextView tv_d_title = (TextView) holder.views[0];
                    if (fieldList.get(position).getRequire()) {
                        SpannableString s = new SpannableString("* " + fieldList.get(position).getName());
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        s.setSpan(new TextAppearanceSpan(NewStudentRegisterModifyActivity.this, R.style.content), 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_d_title.setText(s, TextView.BufferType.SPANNABLE);
                    } else {
                        tv_d_title.setText(fieldList.get(position).getName());
                    }

                    holder.itemView.setFocusableInTouchMode(true);

                    // Signature row: the image shows a preview once a signature has been drawn in
                    // this session.
                    ImageView iv_d_sign = (ImageView) holder.views[1];
                    iv_d_sign.setOnClickListener(v -> {
                        // Each tap builds a new sheet view for this field and stores the sheet in
                        // bottomSheet, so the sheet's buttons dismiss this same sheet.
                        View bottomSheetView = initBottomSheetView(iv_d_sign, fieldList.get(position));
                        bottomSheet = new CommonBottomSheet(NewStudentRegisterModifyActivity.this, "#cccccc", 1000, true, bottomSheetView);
                        bottomSheet.show();
                    });
                }
            }
        });

        // Started after the adapter is set, so the notify in the response reaches it.
        getFields();
    }

    public void initListener() {
        // Back closes the screen without sending anything; edits live only in fieldList.
        viewBinding.ivNrmBack.setOnClickListener(v -> finish());

        viewBinding.tvNrmCommit.setOnClickListener(v -> addOrModifyRegister());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if ((requestCode == 100) && (resultCode == Activity.RESULT_OK)) {
                String path = FileUtils.getPath(this, data.getData());
                fileNames.add(path);
                Objects.requireNonNull(filelist.getAdapter()).notifyDataSetChanged();
            }
        }
    }

    public View initBottomSheetView(ImageView iv_d_sign, FieldBean.DataDTO.ListDTO model) {
        // Builds the signature sheet for one field. The preview view and the model are captured,
        // so submit updates that row and that field directly.
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_sign, null);
        DrawingBoardView db_s_sign = view.findViewById(R.id.db_s_sign);
        db_s_sign.setDrawingCacheEnabled(true);
        TextView tv_s_cancel = view.findViewById(R.id.tv_s_cancel);
        TextView tv_s_submit = view.findViewById(R.id.tv_s_submit);

        // Cancel closes the sheet and keeps the field's old value.
        tv_s_cancel.setOnClickListener(v -> bottomSheet.dismiss());

        // The signature is written as a full-quality JPEG to one fixed cache path, overwriting any
        // previous one, then read back for the preview; once written, its path is the field's value,
        // which submit uploads. Write errors are only logged.
        tv_s_submit.setOnClickListener(v -> {
            Bitmap bitmap = db_s_sign.getPanelBitmap();
            // requireNonNull throws if the external cache directory is unavailable.
            File file = new File(Objects.requireNonNull(getExternalCacheDir()).getPath() + "/sign/Sign.jpeg");
            try {
                // The parent directory is created when it is missing. createNewFile does nothing
                // when the file already exists, and the stream below then overwrites it.
                if (!com.example.skapplication.Utils.FileUtils.isFileExists(file.getParentFile())) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } else {
                    file.createNewFile();
                }
                OutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // The value is set only after the write succeeds; if an IOException occurs, the
                // field keeps its earlier value.
                model.setValue(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The preview is decoded from the file just written; if the file cannot be opened,
                // the error is logged and the preview stays unchanged.
                iv_d_sign.setImageBitmap(BitmapFactory.decodeStream(new FileInputStream(file.getPath())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The sheet closes whether or not writing succeeded.
            bottomSheet.dismiss();
        });

        return view;
    }

    /**
     * Appends every comma-separated part of each non-empty IMAGE value to the shared imgPaths. A
     * value of "A,B" adds "A" and then "B". It is called after values are merged, and each call
     * appends without clearing imgPaths first.
     */
    public void initFieldList() {
        for (FieldBean.DataDTO.ListDTO model : fieldList) {
            if (model.getType().equals("IMAGE")) {
                if (!model.getValue().equals("")) {
                    String[] temp = model.getValue().split(",").clone();
                    for (String path : temp) {
                        imgPaths.add(path);
                    }
                }
            }
        }
    }

    /**
     * Asks for the module's field definitions and then fills in values on one of two paths. With a
     * "field" extra the values are merged at once; otherwise, if a "net" extra exists, getRegister
     * loads them.
     */
    public void getFields() {
        String[] keys = new String[]{"relkey", "model"};
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey()};

        NetWorkManager.getRequest().getFields(Network.setParam(keys, values, 21))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<FieldBean>() {
                    @Override
                    protected void onSuccess(FieldBean bean) {
                        if (bean.getCode() == 0) {
                            // Definitions are appended, so fieldList order follows the server's
                            // list order.
                            fieldList.addAll(bean.getData().getList());
                            if (tempList != null) {
                                // Entries with id "key" set skey; any other entry copies its value
                                // into every field with the same id, and entries with no matching
                                // field are ignored. For example, pairs {key: K} and {name: N}
                                // give skey = K and set the "name" field's value to N.
                                for (NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO model1 : tempList) {
                                    if (model1.getId().equals("key")) {
                                        skey = model1.getValue();
                                    } else {
                                        for (FieldBean.DataDTO.ListDTO model : fieldList) {
                                            if (model1.getId().equals(model.getId())) {
                                                model.setValue(model1.getValue());
                                            }
                                        }
                                    }
                                }
                                // imgPaths can only be filled once the values are merged.
                                initFieldList();
                            } else {
                                // With neither extra, the form shows the server's default values
                                // and skey stays null.
                                if (questionNetInfor != null) {
                                    getRegister(questionNetInfor.getKey());
                                }
                            }
                            // On the getRegister path this shows the definitions before the values
                            // arrive, and getRegister notifies the adapter again.
                            Objects.requireNonNull(viewBinding.rvNrmContent.getAdapter()).notifyDataSetChanged();
                        } else {
                            // A non-zero code shows the server's message, and failures show the
                            // exception text; fieldList then stays empty.
                            ToastUtils.show(NewStudentRegisterModifyActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(NewStudentRegisterModifyActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Queries the register list with the given key, blank filters, index 0 and size 1, and loads
     * the first returned record into the form.
     */
    public void getRegister(String key) {
        String[] keys = new String[]{"relkey", "model", "key", "start", "end", "state", "id", "telephone", "name", "my", "year", "school", "assign", "assignSchool", "byClass", "index", "size"};
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey(), key, "", "", "", "", "", "", "", "", "", "", "", "", 0, 1};

        NetWorkManager.getRequest().getRegisterList(Network.setParam(keys, values, 20))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<NewStudentRegisterInfoBean>() {
                    @Override
                    protected void onSuccess(NewStudentRegisterInfoBean bean) {
                        if (bean.getCode() == 0) {
                            register.addAll(bean.getData().getList());
                            // The first record's pairs replace tempList and are merged exactly as
                            // in getFields, with the "key" entry going to skey.
                            tempList = register.get(0).getList();
                            for (NewStudentRegisterInfoBean.DataDTO.ListDTOX.ListDTO model1 : tempList) {
                                if (model1.getId().equals("key")) {
                                    skey = model1.getValue();
                                } else {
                                    for (FieldBean.DataDTO.ListDTO model : fieldList) {
                                        if (model1.getId().equals(model.getId())) {
                                            model.setValue(model1.getValue());
                                        }
                                    }
                                }
                            }
                            // Fills imgPaths from the merged IMAGE values before the form is
                            // redrawn.
                            initFieldList();
                            Objects.requireNonNull(viewBinding.rvNrmContent.getAdapter()).notifyDataSetChanged();
                        } else {
                            ToastUtils.show(NewStudentRegisterModifyActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(NewStudentRegisterModifyActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Checks required fields, registers names for newly picked images and files and for drawn
     * signatures, then sends fields and these local files in one multipart request; the screen
     * closes only when the server returns code 0.
     */
    public void addOrModifyRegister() {
        // Numbers the upload names within one field; it is reset for each field and reset again
        // before the image parts.
        int countNum;
        // fileList and nameList are filled in step, so the same index pairs a file with the part
        // name it is sent under.
        List<File> fileList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        //参数验证
        for (FieldBean.DataDTO.ListDTO model : fieldList) {
            // numbering starts again for every field
            countNum = 0;
            if (model.getRequire()) {
                // A required field whose name is the attachment label is exempt from the empty
                // check; every other required field with an empty value (for IMAGE, also with no
                // picked images; for FILE, with no listed files) stops the submit and shows which
                // one is missing.
                if (!model.getName().equals("附件")) {
                    if (model.getValue().equals("") && !(model.getType().equals("IMAGE") && imgPaths.size() > 0)
                            && !(model.getType().equals("FILE") && fileNames.size() > 0)) {
                        ToastUtils.show(NewStudentRegisterModifyActivity.this, model.getName() + "未填写");
                        return;
                    }
                }
            }
            // imgPaths is shared, so each IMAGE field registers a name for every local image in
            // it. With field id "photo" and local "x.jpg" and "y.png", it registers
            // "photo_0_0.jpg" and "photo_0_1.png". The suffix is the text after the last dot, or
            // the whole path when there is none.
            if (model.getType().equals("IMAGE")) {
                if (imgPaths.size() > 0) {
                    for (String path : imgPaths) {
                        if (!path.contains("http")) {
                            String suffix = path.substring(path.lastIndexOf(".") + 1);
                            String name = model.getId() + "_0_" + countNum + "." + suffix;
                            countNum += 1;
                            model.putField(name);
                        }
                    }
                }
            }
            // Each file picked here for a FILE field (a local path, not an address) registers a
            // name like "<fieldId>_0_0.pdf" and is sent below as a "file" part of that name.
            if (model.getType().equals("FILE")) {
                for (String path : fileNames) {
                    if (!path.contains("http")) {
                        String name = model.getId() + "_0_" + countNum + "." + path.substring(path.lastIndexOf(".") + 1);
                        countNum += 1;
                        model.putField(name);
                        fileList.add(new File(path));
                        nameList.add(name);
                    }
                }
            }
            // A SIGN field whose value is a signature drawn here (a local path, not an address)
            // registers a name like "<fieldId>_0_0.jpeg" and is sent below as a "file" part of that
            // name.
            if (model.getType().equals("SIGN") && !model.getValue().equals("") && !model.getValue().contains("http")) {
                String name = model.getId() + "_0_0." + model.getValue().substring(model.getValue().lastIndexOf(".") + 1);
                model.putField(name);
                fileList.add(new File(model.getValue()));
                nameList.add(name);
            }
        }
        // Image parts are numbered from 0 again, independent of the names registered above.
        countNum = 0;
        String[] keys = new String[]{"relkey", "model", "key", "fields"};
        // fieldList is turned into a JSON string with fastjson and parsed back into a JSONArray,
        // so it goes into the parameter map as a JSON array rather than as a string.
        Object[] values = new Object[]{userInfor.getRelKey(), func.getModuleKey(), skey, JSONArray.parseArray(JSON.toJSONString(fieldList))};
        // The whole parameter map is serialized with Gson into one "json" form part, which comes
        // first in the body.
        MultipartBody.Builder builder = new MultipartBody.Builder().addFormDataPart("json", new Gson().toJson(Network.setParam(keys, values, 8)));
        if (imgPaths.size() > 0) {
            for (String path : imgPaths) {
                // Addresses are skipped; each local image becomes a "file" part named "image_"
                // plus a running count. Local "x.jpg", an address, then local "y.png" give
                // "image_0.jpg" and "image_1.png".
                if (!path.contains("http")) {
                    int index = path.lastIndexOf(".");
                    String suffix = path.substring(index + 1);//得到文件后缀名
                    builder.addFormDataPart("file", "image_" + countNum + "." + suffix, RequestBody.create(new File(path), MediaType.parse("multipart/form-data")));
                    countNum++;
                }
            }
        }
        // File and signature parts follow the images and use the names registered for their
        // fields.
        for (int i = 0; i < fileList.size(); i++) {
            builder.addFormDataPart("file", nameList.get(i), RequestBody.create(fileList.get(i), MediaType.parse("multipart/form-data")));
        }

        NetWorkManager.getRequest().addOrModifyRegister(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        // Code 0 shows the message and closes the screen; any other code shows the
                        // message and keeps the form open so it can be submitted again.
                        if (bean.getCode() == 0) {
                            ToastUtils.show(NewStudentRegisterModifyActivity.this, bean.getMessage());
                            finish();
                        } else {
                            ToastUtils.show(NewStudentRegisterModifyActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Network or parsing failures show the exception message, and the form
                        // stays open.
                        ToastUtils.show(NewStudentRegisterModifyActivity.this, e.getMessage());
                    }
                });
    }
}
