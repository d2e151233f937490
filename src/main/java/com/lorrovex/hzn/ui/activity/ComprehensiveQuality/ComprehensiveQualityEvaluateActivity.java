/*
 * Shows one student's comprehensive-quality evaluation as a form built at run time from table
 * definitions the server sends, and lets the user add, modify or only view it, as set by the
 * "mode" intent extra. In add mode, init and initView call getFlag, which loads the year and term
 * options and then calls getEvaluateForm; modify and show take year and term from the intent and
 * call getEvaluateForm directly. getEvaluateForm fills the section and table lists and calls
 * analysisData, which inflates each section and has analysisValue build one JSONObject row per
 * table-backed section in arrays. The field widgets write user edits straight back into those row
 * objects. Picked images and files are held in files under random ids, and submit uploads the rows
 * together with those files.
 */
package com.lorrovex.hzn.ui.activity.ComprehensiveQuality;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UriUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ComprehensiveQualityBean;
import com.example.skapplication.Bean.ComprehensiveQualityEvaluateBean;
import com.example.skapplication.Bean.ComprehensiveQualityFlagBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityComprehensivequalityEvaluateBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.PermissionHelper;
import com.lorrovex.hzn.utils.RxUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Reads the intent extras "mode", "student" and "flag", and also "year" and "term" in modify or
 * show mode. All form state lives in the fields below and is rebuilt on every getEvaluateForm.
 */
public class ComprehensiveQualityEvaluateActivity extends BaseActivity {

    /**
     * Stays null when init returns early because no stored user was found.
     */
    private ActivityComprehensivequalityEvaluateBinding viewBinding;

    /**
     * Serializable student passed in the intent; its name, class and teacher fill the header, and
     * its key becomes studentKey.
     */
    private ComprehensiveQualityBean.ListDTO student;

    /**
     * showStar and every field builder check this value, so in "show" the widgets accept no edits
     * and required stars are hidden.
     */
    private String mode = "";   // add 新增、 modify 更改、 show 查看

    /**
     * Only set in modify and show mode, where initYT copies its name and id into the screen and
     * into year.
     */
    private ComprehensiveQualityFlagBean.YearTableDTO yearDTO;

    /**
     * Counterpart of yearDTO for the term, also read only by initYT.
     */
    private ComprehensiveQualityFlagBean.TermTableDTO termDTO;

    /**
     * Options for the year and term pop-ups, filled by getFlag; the pop-ups are only wired up in
     * add mode.
     */
    private final List<ComprehensiveQualityFlagBean.YearTableDTO> yearList = new ArrayList<>();
    private final List<ComprehensiveQualityFlagBean.TermTableDTO> termList = new ArrayList<>();

    /**
     * The first row of the local UserInfor table; its RelKey goes into every request this screen
     * sends.
     */
    private UserInfor userInfor;

    /**
     * Request parameters sent by getEvaluateForm and submit. year and term hold code ids
     * (getCodeALLID), not display names, and an empty string means nothing is chosen yet.
     */
    private String studentKey = "";

    private String year = "";

    private String term = "";

    private String flag = "";

    /**
     * Top-level section trees of the form's main part and summary part; each entry may nest
     * further sections through getCodeData.
     */
    private final List<ComprehensiveQualityEvaluateBean.CodeDataDTO> mainList = new ArrayList<>();

    private final List<ComprehensiveQualityEvaluateBean.CodeDataDTO> summaryList = new ArrayList<>();

    /**
     * Table definitions from the same response; a section whose CodeMemo equals a table's id gets
     * that table's fields.
     */
    private final List<ComprehensiveQualityEvaluateBean.FieldTableDTO> fieldList = new ArrayList<>();

    /**
     * Files and images picked on this screen, each under a random UUID. The same UUID is stored as
     * "id" in the row JSON and used as the multipart part name, and getPath and getName resolve
     * ids through this list.
     */
    private final List<ComprehensiveQualityFile> files = new ArrayList<>();

    /**
     * One JSONObject per table-backed section. It is recreated on every getEvaluateForm, the
     * widgets change its objects in place, and submit sends it as InsertStr.
     */
    private JSONArray arrays;

    // 文件信息，暂时存储在这边
    private String templateName;
    /**
     * Set by a FILE field's add button before the system picker opens, because onActivityResult
     * gets no reference to the field that started it; the result is appended to templateObject's
     * array under templateName, and templateView is redrawn.
     */
    private JSONObject templateObject;
    private RecyclerView templateView;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user the screen shows a toast and returns before setContentView, so no
        // layout, listeners or requests are set up.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityComprehensivequalityEvaluateBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Extras are read before initView, since initView switches on mode and initYT reads
        // yearDTO and termDTO.
        mode = getIntent().getStringExtra("mode");
        student = (ComprehensiveQualityBean.ListDTO) getIntent().getSerializableExtra("student");
        // Every request sends this key as StudentKey.
        studentKey = student.getJhxkeya();
        flag = getIntent().getStringExtra("flag");

        // In add mode year and term come from getFlag instead, so these extras are ignored there.
        if (mode.equals("modify") || mode.equals("show")) {
            yearDTO = (ComprehensiveQualityFlagBean.YearTableDTO) getIntent().getSerializableExtra("year");
            termDTO = (ComprehensiveQualityFlagBean.TermTableDTO) getIntent().getSerializableExtra("term");
        }
        initView();
        initListener();
    }

    /**
     * Sets the title and submit button for each mode and starts loading the form. A mode matching
     * none of the cases loads no form, but the header below is still filled.
     */
    public void initView() {
        switch (mode) {
            case "add":
                viewBinding.tvCeTitle.setText("新增综合评价");
                viewBinding.tvCeSubmit.setVisibility(View.VISIBLE);

                // getFlag fills the year and term options and then calls getEvaluateForm itself
                // once both have a default.
                getFlag();
                break;
            case "modify":
                viewBinding.tvCeTitle.setText("修改综合评价");
                viewBinding.tvCeSubmit.setVisibility(View.VISIBLE);

                // Year and term cannot be changed in this mode (initListener only attaches their
                // pop-ups in add mode), so their compound drawables are removed.
                viewBinding.tvCeYear.setCompoundDrawables(null,null,null,null);
                viewBinding.tvCeTerm.setCompoundDrawables(null,null,null,null);
                // initYT must come first, because getEvaluateForm sends the year and term fields
                // it sets.
                initYT();
                getEvaluateForm();

                break;
            case "show":
                viewBinding.tvCeTitle.setText("综合评价详情");
                viewBinding.tvCeSubmit.setVisibility(View.GONE);

                viewBinding.tvCeYear.setCompoundDrawables(null,null,null,null);
                viewBinding.tvCeTerm.setCompoundDrawables(null,null,null,null);
                initYT();
                getEvaluateForm();

                break;
        }
        viewBinding.tvCeName.setText(student.getStudentName());
        viewBinding.tvCeClass.setText(student.getClassName());
        viewBinding.tvCeTeacher.setText(student.getTeacherName());
    }

    /**
     * The back button always closes the screen; the year and term pop-ups exist only in add mode.
     */
    public void initListener() {
        viewBinding.ivCmBack.setOnClickListener(v -> finish());

        if (mode.equals("add")) {
            // Picking a year reloads the form only when a term is already set, and picking a term
            // works the same way. After getFlag has set defaults for both, any new pick reloads
            // the form.
            viewBinding.llCeYear.setOnClickListener(v -> {
                CommonPopUpWindow<ComprehensiveQualityFlagBean.YearTableDTO> commonPopUpWindow = new CommonPopUpWindow<>(ComprehensiveQualityEvaluateActivity.this);
                commonPopUpWindow.startSimplePopUpWindow(viewBinding.tvCeYear, yearList, viewBinding.tvCeYear.getWidth());
                commonPopUpWindow.setListener((popupWindow, view, position) -> {
                    viewBinding.tvCeYear.setText(yearList.get(position).getCodeAllName());
                    // The id, not the displayed name, is what the requests send.
                    year = yearList.get(position).getCodeALLID();
                    if (!term.equals("")) {
                        getEvaluateForm();
                    }
                    popupWindow.dismiss();
                });
            });

            viewBinding.llCeTerm.setOnClickListener(v -> {
                CommonPopUpWindow<ComprehensiveQualityFlagBean.TermTableDTO> commonPopUpWindow = new CommonPopUpWindow<>(ComprehensiveQualityEvaluateActivity.this);
                commonPopUpWindow.startSimplePopUpWindow(viewBinding.tvCeTerm, termList, viewBinding.tvCeTerm.getWidth());
                commonPopUpWindow.setListener((popupWindow, view, position) -> {
                    viewBinding.tvCeTerm.setText(termList.get(position).getCodeAllName());
                    term = termList.get(position).getCodeALLID();
                    if (!year.equals("")) {
                        getEvaluateForm();
                    }
                    popupWindow.dismiss();
                });
            });
        }

        // Sends whatever rows the last getEvaluateForm built, including the edits the widgets have
        // written into them.
        viewBinding.tvCeSubmit.setOnClickListener(v -> {
            submit(arrays);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one analysisFile uses when it opens the system file picker.
        if (requestCode ==100 && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                ToastUtils.show(this, "读取文件失败，未知文件路径");
                return;
            }

            // The content resolver supplies the file's display name, which later becomes the
            // upload filename and the name getName returns.
            Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                ToastUtils.show(this, "读取文件失败，未获取到文件");
                return;
            }
            int name_index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            // Only the first row is read, since a single picked uri describes one file.
            cursor.moveToFirst();
            String name = cursor.getString(name_index);
            cursor.close();

            // The UUID is the key in files, the "id" in the row JSON and the multipart part name
            // at submit, which is how the three are linked.
            String id = UUID.randomUUID().toString();
            // The path is stored so that submit can read the file from disk later.
            String filePath = UriUtils.uri2File(uri).getPath();

            files.add(new ComprehensiveQualityFile(id, filePath, name));

            JSONObject file = new JSONObject();
            file.put("id", id);

            // templateObject and templateName were captured when the add button of this FILE field
            // was pressed.
            templateObject.getJSONArray(templateName).add(file);

            refreshFileView(templateView, templateObject, templateName);
        }

    }

    /**
     * Puts the passed-in year and term names on screen and their ids into year and term for the
     * requests.
     */
    public void initYT() {
        viewBinding.tvCeYear.setText(yearDTO.getCodeAllName());
        year = yearDTO.getCodeALLID();
        viewBinding.tvCeTerm.setText(termDTO.getCodeAllName());
        term = termDTO.getCodeALLID();
    }

    /**
     * Inflates one section view per entry in list and recurses into child sections. Top-level
     * entries use container1, deeper ones container2. A section with a table gets its field
     * widgets in its own container before its child sections are added, so fields come above
     * sub-sections.
     */
    public void analysisData(List<ComprehensiveQualityEvaluateBean.CodeDataDTO> list, LinearLayout container, String index, int level) {
        for (ComprehensiveQualityEvaluateBean.CodeDataDTO codeDataDTO : list) {
            LinearLayout layout;
            if (level == 0) {
                layout = (LinearLayout) LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_container1, null);
            } else {
                layout = (LinearLayout) LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_container2, null);
            }
            LinearLayout containerLayout = layout.findViewById(R.id.ll_cc_container);
            TextView titleTv = layout.findViewById(R.id.tv_cc_title);
            String titleIndex;

            // Numbers build on the parent's number: the second top-level entry is "2", and its
            // third child is "2.3".
            if (!index.equals("")) {
                titleIndex = index + "." + (list.indexOf(codeDataDTO) + 1);
            } else {
                titleIndex = (list.indexOf(codeDataDTO) + 1) + "";
            }
            // Titles shrink one size per nesting level: 16 at level 0, 15 at level 1, 14 at level
            // 2.
            titleTv.setTextSize(16 - level);
            titleTv.setText(titleIndex + "  " + codeDataDTO.getCodeAllName());
            // A non-empty CodeMemo holds a table id, so only such sections produce a row in
            // arrays.
            if (!codeDataDTO.getCodeMemo().equals("")) {
                List<ComprehensiveQualityEvaluateBean.FieldTableDTO.TableDTO> tableData = analysisField(codeDataDTO.getCodeMemo());
                analysisValue(tableData, codeDataDTO, containerLayout);
            }
            if (codeDataDTO.getCodeData() != null && codeDataDTO.getCodeData().size() > 0) {
                // The child sections get this section's number as their prefix and the next level.
                analysisData(codeDataDTO.getCodeData(), containerLayout, titleIndex, level+1);
            }
            // The section is attached only after its own fields and children are inflated into it.
            container.addView(layout);
        }
    }

    /**
     * Returns the fields of the first table whose id matches, or an empty list; with an empty list
     * analysisValue still adds a row holding only TableName.
     */
    public List<ComprehensiveQualityEvaluateBean.FieldTableDTO.TableDTO> analysisField(String tableId) {
        for (ComprehensiveQualityEvaluateBean.FieldTableDTO field : fieldList) {
            if (field.getTableId().equals(tableId)) {
                return field.getTable();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Same lookup as analysisField, giving the table's name, or "" when no table matches.
     */
    public String analysisTableName(String tableId) {
        for (ComprehensiveQualityEvaluateBean.FieldTableDTO field : fieldList) {
            if (field.getTableId().equals(tableId)) {
                return field.getTableName();
            }
        }
        return "";
    }

    /**
     * Builds the row JSONObject for one section: "TableName", then one key per field, formed by
     * joining the field's table id and field id. A field takes part when IsFixed is empty, or when
     * IsFixed is set and getValue is true. Editable fields (empty IsFixed and permission granted)
     * get a widget chosen by field type; every other field that takes part gets the section's
     * CodeALLID as its value.
     */
    public void analysisValue(List<ComprehensiveQualityEvaluateBean.FieldTableDTO.TableDTO> list, ComprehensiveQualityEvaluateBean.CodeDataDTO codeData, LinearLayout container) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("TableName", analysisTableName(codeData.getCodeMemo()));
        for (ComprehensiveQualityEvaluateBean.FieldTableDTO.TableDTO table : list) {
            // Fields with IsFixed set and getValue false are left out of the row entirely.
            if (table.getIsFixed().equals("") || (!table.getIsFixed().equals("") && table.getValue())) {
                if (table.getIsFixed().equals("") && table.getPermission()) {
                    String fieldName = table.getFieldName();
                    // For example, table id "A" and field id "B" give the key "AB", which is also
                    // how the saved value is looked up.
                    String fieldItem = table.getTableid() + table.getFieldID();
                    // Saved values are read from the first object of the section's value array;
                    // with no saved data every field starts as "".
                    if (codeData.getValueArray().size()>0) {
                        jsonObject.put(fieldItem, codeData.getValueArray().getJSONObject(0).getString(fieldItem));
                    } else {
                        jsonObject.put(fieldItem, "");
                    }

                    // Type "C" splits two ways: without a code list the value is shown as plain
                    // text, and with one it becomes a pick-from-list field.
                    if (table.getFieldType().equals("C") && (table.getCodeDataValue() == null || table.getCodeDataValue().size() == 0)) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisText(isNull, fieldName, fieldItem, jsonObject, container);
                    } else if (table.getFieldType().equals("C") && table.getCodeDataValue() != null
                            && table.getCodeDataValue().size() > 0) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisTextSelect(isNull, fieldName, table.getCodeDataValue(), fieldItem, jsonObject, container);
                    } else if (table.getFieldType().equals("N")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisNumber(isNull, fieldName, fieldItem, jsonObject, container, "N");
                    } else if (table.getFieldType().equals("F")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisNumber(isNull, fieldName, fieldItem, jsonObject, container, "F");
                    } else if (table.getFieldType().equals("M")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisMulti(isNull, fieldName, fieldItem, jsonObject, container);
                    } else if (table.getFieldType().equals("B")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisB(isNull, fieldName, fieldItem, jsonObject, container);
                    } else if (table.getFieldType().equals("D")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisD(isNull, fieldName, fieldItem, jsonObject, container);
                    } else if (table.getFieldType().equals("DT")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisDT(isNull, fieldName, fieldItem, jsonObject, container);
                    } else if (table.getFieldType().equals("T")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisT(isNull, fieldName, fieldItem, jsonObject, container);
                    } else if (table.getFieldType().equals("FILE")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisFile(isNull, fieldName, fieldItem, jsonObject, container);
                    } else if (table.getFieldType().equals("IMAGE")) {
                        boolean isNull = isNull(table.getFieldNull());

                        analysisImage(isNull, fieldName, fieldItem, jsonObject, container);
                    }

                } else {
                    // Fixed fields and fields without permission hold the section's code id, so
                    // the row is tied to its section without showing any widget.
                    jsonObject.put(table.getTableid() + table.getFieldID(), codeData.getCodeALLID());
                }
            }
        }

        // A row is added for every table-backed section, even when none of its fields produced a
        // widget.
        arrays.add(jsonObject);
    }
    

    /**
     * A FieldNull of "0" marks the field as optional; any other value, "" included, counts as
     * required, and showStar then shows the star.
     */
    public boolean isNull(String FieldNull) {
        return FieldNull.equals("0");
    }

    /**
     * Shows the current value as text only; no listener is attached, so this value never changes
     * on this screen.
     */
    public void analysisText(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        TextView content = view.findViewById(R.id.tv_cd_content);

        showStar(isNull, star);
        title.setText(fieldName);
        content.setText(jsonObject.getString(field));

        container.addView(view);
    }

    /**
     * Shows the name of the code whose id equals the stored value; if no code matches, the text
     * view keeps its layout text. Outside show mode a tap opens a pop-up, and the pick writes the
     * code id into the row and shows its name.
     */
    public void analysisTextSelect(boolean isNull, String fieldName, List<ComprehensiveQualityEvaluateBean.FieldTableDTO.TableDTO.CodeDataValueDTO> items, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_textselect, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        TextView select = view.findViewById(R.id.tv_cd_select);

        showStar(isNull, star);
        title.setText(fieldName);
        String value = jsonObject.getString(field);
        // An empty value means nothing is chosen yet, so the text is cleared rather than searched
        // for.
        if (!value.equals("")) {
            for (ComprehensiveQualityEvaluateBean.FieldTableDTO.TableDTO.CodeDataValueDTO item : items) {
                if (item.getCodeALLID().equals(value)) {
                    select.setText(item.getCodeAllName());
                    break;
                }
            }
        } else {
            select.setText("");
        }
        if (!mode.equals("show")) {
            select.setOnClickListener(v -> {
                CommonPopUpWindow<ComprehensiveQualityEvaluateBean.FieldTableDTO.TableDTO.CodeDataValueDTO> commonPopUpWindow = new CommonPopUpWindow<>(ComprehensiveQualityEvaluateActivity.this);
                commonPopUpWindow.startSimplePopUpWindow(select, items, select.getWidth());
                commonPopUpWindow.setListener((popupWindow, subView, position) -> {
                    // JSONObject.replace comes from the Map default method added in API 24, so
                    // every replace call is guarded by this version check; text edits use put.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        jsonObject.replace(field, items.get(position).getCodeALLID());
                        select.setText(items.get(position).getCodeAllName());
                        commonPopUpWindow.dismiss();
                    }
                });
            });
        }

        container.addView(view);
    }

    /**
     * Editable field for numbers. "N" sets TYPE_CLASS_NUMBER and "F" sets
     * TYPE_NUMBER_FLAG_DECIMAL; in show mode the box is made non-focusable so it can't be typed
     * into.
     */
    public void analysisNumber(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container, String type) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_edit, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        EditText content = view.findViewById(R.id.et_cd_content);

        showStar(isNull, star);
        title.setText(fieldName);
        content.setText(jsonObject.getString(field));
        if (type.equals("N")) {
            content.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type.equals("F")) {
            content.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        if (!mode.equals("show")) {
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // After every edit the whole text goes into the row as a string, so numbers
                    // are submitted as text, and an emptied box stores "".
                    jsonObject.put(field, s.toString());
                }
            });
        } else {
            content.setFocusable(false);
        }

        container.addView(view);
    }

    /**
     * Multi-line text field; like analysisNumber, it stores each edit as a string and cannot be
     * focused in show mode.
     */
    public void analysisMulti(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_editmulti, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        EditText select = view.findViewById(R.id.et_cd_content);

        showStar(isNull, star);
        title.setText(fieldName);
        select.setText(jsonObject.getString(field));

        if (!mode.equals("show")) {
            select.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The row always holds the latest full text, so no separate save step is
                    // needed before submit.
                    jsonObject.put(field, s.toString());
                }
            });

        } else {
            select.setFocusable(false);
        }
        container.addView(view);
    }

    /**
     * The stored "0" unchecks the switch and "1" checks it; any other value leaves the switch as
     * the layout sets it.
     */
    public void analysisB(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_boolean, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        Switch select = view.findViewById(R.id.sc_cd_boolean);

        showStar(isNull, star);
        title.setText(fieldName);

        if (jsonObject.getString(field).equals("0")) {
            select.setChecked(false);
        } else if (jsonObject.getString(field).equals("1")) {
            select.setChecked(true);
        }

        // Toggling writes the string "1" or "0" back into the row.
        select.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isChecked) {
                    jsonObject.replace(field, "1");
                } else {
                    jsonObject.replace(field, "0");
                }
            }
        });

        container.addView(view);
    }

    /**
     * Date field: a tap outside show mode opens DateUtils.datePicker set to today, and the
     * returned date string is stored and shown unchanged.
     */
    public void analysisD(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        TextView content = view.findViewById(R.id.tv_cd_content);

        showStar(isNull, star);
        title.setText(fieldName);
        content.setText(jsonObject.getString(field));

        if (!mode.equals("show")) {
            content.setOnClickListener(v -> {
                Calendar instance = Calendar.getInstance();
                // Calendar.MONTH counts from zero, so +1 turns, for example, March (2) into 3
                // before it is passed on.
                DateUtils.datePicker(this, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH), date -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        jsonObject.replace(field, date);
                        content.setText(date);
                    }
                });

            });
        }

        container.addView(view);
    }

    /**
     * Date-and-time field: the date picker is followed by a time picker that starts at 0:00.
     */
    public void analysisDT(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        TextView content = view.findViewById(R.id.tv_cd_content);

        showStar(isNull, star);
        title.setText(fieldName);
        content.setText(jsonObject.getString(field));

        if (!mode.equals("show")) {
            content.setOnClickListener(v -> {
                Calendar instance = Calendar.getInstance();

                DateUtils.datePicker(this, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH), date -> {
                    DateUtils.timePicker(ComprehensiveQualityEvaluateActivity.this, 0, 0, true, time -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The two picker results are joined with one space, date first, and
                            // that string is both stored and shown.
                            String dateTime = date + " " +time;
                            jsonObject.replace(field, dateTime);
                            content.setText(dateTime);
                        }
                    });
                });


            });
        }

        container.addView(view);
    }

    /**
     * Time-only field: the time picker starts at 0:00, and its result string is stored and shown
     * unchanged.
     */
    public void analysisT(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        TextView content = view.findViewById(R.id.tv_cd_content);

        showStar(isNull, star);
        title.setText(fieldName);
        content.setText(jsonObject.getString(field));

        if (!mode.equals("show")) {
            content.setOnClickListener(v -> {
                DateUtils.timePicker(ComprehensiveQualityEvaluateActivity.this, 0, 0, true, time -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        jsonObject.replace(field, time);
                        content.setText(time);
                    }
                });
            });
        }

        container.addView(view);
    }

    /**
     * Image field drawn as a grid. The add button first requests camera and storage permissions,
     * then opens the image selector. The list is drawn once at creation from the values already in
     * the row.
     */
    public void analysisImage(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_fileorpic, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        ImageView add = view.findViewById(R.id.iv_cd_add);
        RecyclerView pictureList = view.findViewById(R.id.rv_cd_List);

        showStar(isNull, star);
        title.setText(fieldName);
        add.setOnClickListener(v -> {
            PermissionHelper.request(this, new PermissionHelper.Permissions[]{PermissionHelper.Permissions.CAMERA, PermissionHelper.Permissions.STORAGE}, () -> {
                ImageCameraHelper.openSelectImageJava(this, result -> {
                    for (LocalMedia media : result) {
                        // Each picked image gets its own UUID, is recorded in files for upload,
                        // and is referenced in the row only by {"id": uuid}.
                        String id = UUID.randomUUID().toString();
                        String filePath = ImageCameraHelper.INSTANCE.getPathByLocalMedia(media);
                        files.add(new ComprehensiveQualityFile(id, filePath, media.getFileName()));
                        JSONObject file = new JSONObject();
                        file.put("id", id);
                        jsonObject.getJSONArray(field).add(file);
                    }
                    refreshImageView(pictureList, jsonObject, field);
                    // The selector callback is a Kotlin function type, so the lambda has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }, 5);
            });
        });

        refreshImageView(pictureList, jsonObject, field);
        container.addView(view);
    }

    /**
     * File field drawn as a vertical list. Its add button hands the picking over to the system
     * picker and onActivityResult.
     */
    public void analysisFile(boolean isNull, String fieldName, String field, JSONObject jsonObject, LinearLayout container) {
        View view = LayoutInflater.from(ComprehensiveQualityEvaluateActivity.this).inflate(R.layout.item_comprehensivequality_dynamic_fileorpic, null);
        ImageView star = view.findViewById(R.id.iv_cd_start);
        TextView title = view.findViewById(R.id.tv_cd_title);
        ImageView add = view.findViewById(R.id.iv_cd_add);
        RecyclerView pictureList = view.findViewById(R.id.rv_cd_List);

        showStar(isNull, star);
        title.setText(fieldName);

        add.setOnClickListener(v -> {
            // These three fields are overwritten on every press, so they always point to the FILE
            // field opened last.
            templateName = field;
            templateObject = jsonObject;
            templateView = pictureList;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");

            startActivityForResult(intent, 100);
        });

        refreshFileView(pictureList, jsonObject, field);
        container.addView(view);
    }

    /**
     * Rebuilds the image grid from the row's array under key id, creating and storing an empty
     * array first if the key is missing. Each call installs a new four-column adapter over a
     * copied list, so views always match the JSON after any change.
     */
    protected void refreshImageView(RecyclerView view, JSONObject jsonObject, String id) {
        JSONArray jsonArray = jsonObject.getJSONArray(id);
        if (jsonArray == null) {
            jsonArray = new JSONArray();
            jsonObject.put(id, jsonArray);
        }
        List<Object> list = new ArrayList<>();
        if (jsonArray.size() > 0) {
            for (int i=0; i<jsonArray.size(); i++) {
                list.add(jsonArray.getJSONObject(i));
            }
        }
        view.setLayoutManager(new GridLayoutManager(this, 4));
        view.setAdapter(new CommonRecyclerAdapter(list, R.layout.item_dynamic_imageitem,
                new int[]{R.id.iv_i_picture, R.id.iv_i_delete}){
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                // An id containing "http" is taken as a URL of an already uploaded image and
                // loaded directly; any other id is a local UUID resolved to a disk path through
                // files.
                String fileName = ((JSONObject) list.get(position)).getString("id");
                if (!fileName.contains("http")) {
                    fileName = ComprehensiveQualityEvaluateActivity.this.getPath(fileName);
                }
                ImageView picture = (ImageView) holder.views[0];
                ImageView delete = (ImageView) holder.views[1];

                LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, fileName, picture, R.mipmap.icon_picture);

                delete.setOnClickListener(v -> {
                    // Removing from the JSON array does not touch list, which is a separate copy,
                    // so the lines below still read the deleted entry at this position.
                    jsonObject.getJSONArray(id).remove(position);
                    if (!((JSONObject) list.get(position)).getString("id").contains("http")) {
                        // Deleting a local image also drops its files entry so submit no longer
                        // uploads it; URL entries have no files entry.
                        for (ComprehensiveQualityFile file : files) {
                            if (file.getId().equals(((JSONObject) list.get(position)).getString("id"))) {
                                files.remove(file);
                                break;
                            }
                        }
                    }
                    refreshImageView(view, jsonObject, id);
                });

                String finalFileName = fileName;
                // A tap opens the preview with only this one image.
                holder.itemView.setOnClickListener(v -> {
                    List<ImageInfo> imageList = new ArrayList<>();
                    imageList.add(new ImageInfo(finalFileName));

                    GPreviewBuilder.from(ComprehensiveQualityEvaluateActivity.this)
                            .setData(imageList)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .isDisableDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();

                });
            }
        });
    }

    /**
     * Same rebuild as refreshImageView, but as a vertical list showing each file's name and a type
     * icon.
     */
    protected void refreshFileView(RecyclerView view, JSONObject jsonObject, String id) {
        JSONArray jsonArray = jsonObject.getJSONArray(id);
        if (jsonArray == null) {
            jsonArray = new JSONArray();
            jsonObject.put(id, jsonArray);
        }
        List<Object> list = new ArrayList<>();
        if (jsonArray.size() > 0) {
            for (int i=0; i<jsonArray.size(); i++) {
                list.add(jsonArray.getJSONObject(i));
            }
        }
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(new CommonRecyclerAdapter(list, R.layout.item_evaluation_filelist,
                new int[]{R.id.iv_f_fileIcon, R.id.tv_f_fileName, R.id.iv_f_delete}){
            @Override
            protected void initItemView(ViewHolder holder, int position) {

                ImageView icon = (ImageView) holder.views[0];
                TextView name = (TextView) holder.views[1];
                ImageView delete = (ImageView) holder.views[2];

                // Already uploaded files show their URL as the name; local ones show the display
                // name saved by onActivityResult.
                String fileName = ((JSONObject) list.get(position)).getString("id");
                if (!fileName.contains("http")) {
                    fileName = ComprehensiveQualityEvaluateActivity.this.getName(fileName);
                }
                name.setText(fileName);

                // 修改文件图标
                if (fileName.contains("jpg") || fileName.contains("jpeg") || fileName.contains("png")
                        || fileName.contains("gif") || fileName.contains("bmp") || fileName.contains("tif")
                ) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_pic, icon, R.mipmap.icon_file_unknow);

                } else if (fileName.contains("mp3") || fileName.contains("wav") || fileName.contains("wma")
                        || fileName.contains("mmf") || fileName.contains("amr") || fileName.contains("aac")
                        || fileName.contains("flac")
                ) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_music, icon, R.mipmap.icon_file_unknow);
                } else if (fileName.contains("avi") || fileName.contains("mpg") || fileName.contains("mov")
                        || fileName.contains("swf") || fileName.contains("rmvb") || fileName.contains("mp4")
                ) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_video, icon, R.mipmap.icon_file_unknow);
                } else if (fileName.contains("txt")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_text, icon, R.mipmap.icon_file_unknow);

                } else if (fileName.contains("doc") || fileName.contains("docx") || fileName.contains("wps")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_word, icon, R.mipmap.icon_file_unknow);

                } else if (fileName.contains("excel")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_excel, icon, R.mipmap.icon_file_unknow);

                } else if (fileName.contains("pdf")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_pdf, icon, R.mipmap.icon_file_unknow);

                } else if (fileName.contains("ppt")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_ppt, icon, R.mipmap.icon_file_unknow);

                } else if (fileName.contains("zip") || fileName.contains("rar") || fileName.contains("arj")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file_zip, icon, R.mipmap.icon_file_unknow);

                } else {
                    LoadImageUtils.LoadImage(ComprehensiveQualityEvaluateActivity.this, R.mipmap.icon_file, icon, R.mipmap.icon_file_unknow);

                }

                delete.setOnClickListener(v -> {
                    // As in the image grid, list is a copy, so it still holds the removed entry
                    // used below to find the matching files entry.
                    jsonObject.getJSONArray(id).remove(position);

                    if (!((JSONObject) list.get(position)).getString("id").contains("http")) {
                        for (ComprehensiveQualityFile file : files) {
                            if (file.getId().equals(((JSONObject) list.get(position)).getString("id"))) {
                                files.remove(file);
                                break;
                            }
                        }
                    }

                    refreshFileView(view, jsonObject, id);
                });
            }
        });
    }

    /**
     * The star marks a required field and is hidden for optional fields and for every field in
     * show mode.
     */
    public void showStar(boolean isNull, ImageView star) {
        if (isNull || mode.equals("show")) {
            star.setVisibility(View.GONE);
        } else {
            star.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns "" for an id that is not in files, such as a URL or a file already removed.
     */
    protected String getPath(String id) {
        for (ComprehensiveQualityFile file : files) {
            if (file.getId().equals(id)) {
                return file.getPath();
            }
        }
        return "";
    }

    /**
     * Same lookup as getPath, giving the display name saved when the file was picked.
     */
    protected String getName(String id) {
        for (ComprehensiveQualityFile file : files) {
            if (file.getId().equals(id)) {
                return file.getFileName();
            }
        }
        return "";
    }

    /*
     * 获取学年、学期
     */
    public void getFlag() {
        // 参数
        String[] keyList = new String[]{"RelKey"};
        // On success it fills the year and term options and selects the first of each. The form is
        // loaded only when both ids end up non-empty. An empty table leaves the matching list and
        // value as they were.
        Object[] valueList = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().comprehensivequality(Network.setParam(keyList, valueList, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Code 0 counts as success; any other code shows the server's message.
                        if (responseBean.getCode() == 0) {
                            // 获取数据
                            JSONObject data = responseBean.getData();
                            // 解析json
                            ComprehensiveQualityFlagBean flagBean = new Gson().fromJson(data.toString(), ComprehensiveQualityFlagBean.class);

                            // 数据添加
                            if (flagBean.getYearTable().size() > 0) {
                                // Cleared and refilled only when the response has entries, so an
                                // empty table keeps the old options.
                                yearList.clear();
                                yearList.addAll(flagBean.getYearTable());

                                viewBinding.tvCeYear.setText(yearList.get(0).getCodeAllName());
                                year = yearList.get(0).getCodeALLID();
                            }
                            if (flagBean.getTermTable().size() > 0) {
                                termList.clear();
                                termList.addAll(flagBean.getTermTable());

                                viewBinding.tvCeTerm.setText(termList.get(0).getCodeAllName());
                                term = termList.get(0).getCodeALLID();
                            }

                            // Both ids are needed because getEvaluateForm sends them as Term and
                            // Year.
                            if (!year.equals("") && !term.equals("")) {
                                getEvaluateForm();
                            }


                        } else {
                            ToastUtils.show(ComprehensiveQualityEvaluateActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityEvaluateActivity.this, e.getMessage());
                    }
                });
    }

    /*
     * 查询评价表
     */
    public void getEvaluateForm() {
        // 参数
        String[] keyList = new String[]{"RelKey", "StudentKey", "Term", "Year", "Flag"};
        // Sends the user, student, term, year and flag, and on success replaces the section and
        // table lists and rebuilds both form parts.
        Object[] valueList = new Object[]{userInfor.getRelKey(), studentKey, term, year, flag};
        NetWorkManager.getRequest().comprehensivequality(Network.setParam(keyList, valueList, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            // 获取数据
                            JSONObject data = responseBean.getData();
                            // 解析json
                            ComprehensiveQualityEvaluateBean evaluateBean = new Gson().fromJson(data.toString(), ComprehensiveQualityEvaluateBean.class);

                            // Each list is replaced by the response's entries; an empty list in
                            // the response clears the previous contents.
                            mainList.clear();
                            mainList.addAll(evaluateBean.getCodeData());
                            summaryList.clear();
                            summaryList.addAll(evaluateBean.getSummaryData());
                            fieldList.clear();
                            // fieldList has to be filled before analysisData runs, because
                            // analysisValue looks up each section's table in it.
                            fieldList.addAll(evaluateBean.getFieldTable());

                            // Old section views are removed so that reloading after a new year or
                            // term pick does not stack two forms.
                            viewBinding.llCeMain.removeAllViews();
                            viewBinding.llCeSummary.removeAllViews();
                            // A new array here means rows from an earlier form can't reach submit.
                            arrays = new JSONArray();
                            analysisData(mainList, viewBinding.llCeMain, "", 0);
                            // The main part and the summary part add their rows to the same
                            // arrays, main rows first.
                            analysisData(summaryList, viewBinding.llCeSummary, "", 0);

                        } else {
                            ToastUtils.show(ComprehensiveQualityEvaluateActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityEvaluateActivity.this, e.getMessage());
                    }
                });
    }

    public void submit(JSONArray jsonArray) {
        // 参数
        String[] keyList = new String[]{"RelKey", "StudentKey", "Term", "Year", "Flag", "InsertStr"};
        // The rows travel as the InsertStr value next to the same identifying keys that
        // getEvaluateForm uses.
        Object[] valueList = new Object[]{userInfor.getRelKey(), studentKey, term, year, flag, jsonArray};

        // The whole request, including the rows as InsertStr, is sent as a single "json" multipart
        // field. Each picked file is sent as its own part named by its key, matching the keys in
        // InsertStr.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("json", new Gson().toJson(Network.setParam(keyList, valueList, 0)));
        for (ComprehensiveQualityFile file : files) {
            // Each file is read from its stored path and sent with its display name as the
            // filename and a media type of multipart/form-data.
            builder.addFormDataPart(file.getId(), file.getFileName(), RequestBody.create(new File(file.getPath()), MediaType.parse("multipart/form-data")));
        }

        NetWorkManager.getRequest().comprehensiveQualitySubmit(builder.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // The server's message is shown whatever the code; only code 0 closes the
                        // screen, so a rejected submission keeps the form and its edits.
                        ToastUtils.show(ComprehensiveQualityEvaluateActivity.this, responseBean.getMessage());

                        if (responseBean.getCode() ==0) {
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityEvaluateActivity.this, e.getMessage());

                    }
                });
    }
}
