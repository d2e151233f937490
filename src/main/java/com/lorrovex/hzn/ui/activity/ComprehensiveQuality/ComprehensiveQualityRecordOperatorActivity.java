/*
 * Lets a user add, edit or view one record whose form comes from a nested table definition
 * (FieldTableDTO), keeping every value in a fastjson tree. init reads the intent extras and the
 * first stored user. initView then builds insertObject to mirror the definition, either from the
 * stored record or as blanks, through analysisData and setValue. refreshView draws the form
 * through analysisView, analysisOption and one builder per field type, and each widget writes its
 * edits straight back into the JSON object it was drawn from. Picked images and files get random
 * UUIDs, kept with their path and name in files and referenced in the tree as {"id": uuid}; the
 * template fields carry the file picker's target across startActivityForResult. On submit,
 * inspectStr turns the tree into the request structure and submit posts it as multipart together
 * with every pending file.
 */
package com.lorrovex.hzn.ui.activity.ComprehensiveQuality;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UriUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ComprehensiveQualityRecordBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.LogUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityComprehensivequalityRecordoperatorBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ImageCameraHelper;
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
 * Screen state lives in two places: insertObject, the editable JSON tree every widget writes into,
 * and files, the local uploads that the tree references by generated ids. Views are disposable and
 * refreshView rebuilds them from insertObject, so the JSON and not the widgets holds the current
 * values.
 */
public class ComprehensiveQualityRecordOperatorActivity extends BaseActivity {

    private ActivityComprehensivequalityRecordoperatorBinding viewBinding;

    private String mode;
    private String studentKey;
    private UserInfor userInfor;
    private String flag;
    /**
     * Definition tree of the record: its own fields come from getTable() and its nested
     * definitions from getChildTable(). Every builder and inspectStr walks this tree in step with
     * the JSON values.
     */
    private ComprehensiveQualityRecordBean.FieldTableDTO field;
    /**
     * Stored record parsed from the "data" extra in modify and show mode. It stays null in add
     * mode, which makes initView build blank values instead of copying stored ones.
     */
    private JSONObject data;
    /**
     * Root of the editable value tree. Each node carries TableId, JHXKEYA, a ChildTable array of
     * nested nodes and one key per permitted field. initView replaces this initial instance before
     * any view is built.
     */
    private JSONObject insertObject = new JSONObject();

    /**
     * Local images and files picked in this session, each keyed by a random UUID that also appears
     * as {"id": uuid} in the JSON tree. An entry is removed when its item is deleted from a list,
     * and submit uploads every entry that remains.
     */
    private final List<ComprehensiveQualityFile> files = new ArrayList<>();

    /**
     * Only the first row of the local user table is used, and its RelKey is sent with the
     * submission. With no stored user the layout is never set and only an error toast appears, so
     * initView and initListener do not run.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        List<UserInfor> userList = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userList.size() > 0) {
            userInfor = userList.get(0);
            viewBinding = ActivityComprehensivequalityRecordoperatorBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            mode = getIntent().getStringExtra("mode");
            studentKey = getIntent().getStringExtra("studentKey");
            flag = getIntent().getStringExtra("flag");
            // "show" loads the field definition and record as "modify" does and also hides the
            // required-field stars. Add mode leaves data null, which initView treats as a new
            // record.
            if (mode.equals("add")) {
                field = (ComprehensiveQualityRecordBean.FieldTableDTO) getIntent().getSerializableExtra("field");
            } else if (mode.equals("modify") || mode.equals("show")) {
                field = (ComprehensiveQualityRecordBean.FieldTableDTO) getIntent().getSerializableExtra("field");
                data = JSONObject.parseObject(getIntent().getStringExtra("data"));
            }
            // field and, outside add mode, data must be set before this call, because initView
            // reads both to build insertObject and then the views.
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    /**
     * Builds insertObject to mirror the definition. Scalar fields start as "" and IMAGE/FILE
     * fields as arrays, either blank or copied from data through setValue. Child tables are then
     * filled through analysisData, and refreshView draws the form.
     */
    protected void initView() {
        insertObject = new JSONObject();
        insertObject.put("TableId", field.getTableId());
        insertObject.put("Unique", field.getUnique());
        insertObject.put("ChildTable", new JSONArray());
        if (data == null) {
            // An empty JHXKEYA marks a new record, and inspectStr leaves the key out of the
            // submission when it is empty.
            insertObject.put("JHXKEYA", "");
            for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : field.getTable()) {
                // The combined test passes exactly when getIsFixed() is empty and getPermission()
                // is true. The same test recurs in analysisData, the add button and inspectStr, so
                // a field is stored and submitted only when it passes, while analysisOption shows
                // fields under a looser test.
                if ((tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) && tableDTO.getIsFixed().equals("") && tableDTO.getPermission()) {
                    // Keys join the field's table id and field id with no separator, e.g. table id
                    // "T1" with field id "NAME" gives "T1NAME". Every reader of the tree builds
                    // the key the same way.
                    String fieldName = tableDTO.getTableid() + tableDTO.getFieldID();
                    // Image and file fields hold an array of {"id": ...} objects because the
                    // pickers append to that array and refreshImageView/refreshFileView read from
                    // it; a string under this key would not fit either.
                    if (tableDTO.getFieldType().equals("IMAGE") || tableDTO.getFieldType().equals("FILE")) {
                        JSONArray jsonArray = new JSONArray();
                        insertObject.put(fieldName, jsonArray);
                    } else {
                        insertObject.put(fieldName, "");
                    }
                }
            }
            // In add mode only unique child tables get an entry up front. analysisData with an
            // empty ValueList adds one blank entry for a unique table and nothing for a non-unique
            // one, whose entries come from the add button.
            for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : field.getChildTable()) {
                if (fieldTableDTO.getUnique()) {
                    JSONObject childTableObject = new JSONObject();
                    // The wrapper only supplies an empty ValueList. analysisData takes the new
                    // entry's TableId from fieldTableDTO, so this TableId is not read.
                    childTableObject.put("TableId", field.getTableId());
                    childTableObject.put("ValueList", new JSONArray());
                    analysisData(childTableObject, insertObject, fieldTableDTO);
                }
            }
        } else {
            // Keeping the stored JHXKEYA lets inspectStr send it back with the submission.
            insertObject.put("JHXKEYA", data.getString("JHXKEYA"));
            for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : field.getTable()) {
                if ((tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) && tableDTO.getIsFixed().equals("") && tableDTO.getPermission()) {
                    String fieldName = tableDTO.getTableid() + tableDTO.getFieldID();
                    // setValue copies the stored value. When the stored value is missing or empty,
                    // it writes "" for a scalar or an empty array for an image or file field.
                    setValue(data, fieldName, insertObject, tableDTO);
                }
            }
            for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : field.getChildTable()) {
                if (fieldTableDTO.getUnique()) {
                    // Stored child entries are matched to each child definition by TableId. A
                    // stored entry whose TableId matches no definition does not enter the editable
                    // tree.
                    if (data.getJSONArray("ChildTable").size() > 0) {
                        JSONArray jsonArray = data.getJSONArray("ChildTable");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject childTable = jsonArray.getJSONObject(i);
                            if (childTable.getString("TableId").equals(fieldTableDTO.getTableId())) {
                                analysisData(childTable, insertObject, fieldTableDTO);
                            }
                        }
                    } else {
                        // With no stored child entries at all, a unique child table still gets one
                        // blank entry so its form can be filled in.
                        JSONObject childTableObject = new JSONObject();
                        childTableObject.put("TableId", field.getTableId());
                        childTableObject.put("ChildTable", new JSONArray());
                        childTableObject.put("JHXKEYA", "");
                        childTableObject.put("ValueList", new JSONArray());
                        analysisData(childTableObject, insertObject, fieldTableDTO);
                    }
                } else {
                    // A non-unique child table gets entries only from matching stored data. When
                    // there is none it starts empty until the add button is used.
                    if (data.getJSONArray("ChildTable").size() > 0) {
                        JSONArray jsonArray = data.getJSONArray("ChildTable");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject childTable = jsonArray.getJSONObject(i);
                            if (childTable.getString("TableId").equals(fieldTableDTO.getTableId())) {
                                analysisData(childTable, insertObject, fieldTableDTO);
                            }
                        }
                    }
                }
            }
        }
        LogUtils.e("------------insertObject-----------:", insertObject.toJSONString());
        // The content layout is filled only by refreshView, here and after each add or delete, so
        // the form appears only once the tree is complete.
        refreshView();
    }

    protected void initListener() {
        viewBinding.ivCrBack.setOnClickListener(view -> finish());
        // Each press builds a fresh target from the current insertObject, so a repeated submit
        // sends the latest edits together with the current files list.
        viewBinding.tvCeSubmit.setOnClickListener(v -> {
            JSONObject target = new JSONObject();
            inspectStr(field, insertObject, target);
            LogUtils.e("------------target-----------:", target.toJSONString());
            submit(target);
        });

    }

    // Target of the pending file picker request
    private String templateName;
    private JSONObject templateObject;
    private RecyclerView templateView;
    private String templateTitle;

    /**
     * Only request code 100, which analysisFile's add button starts, is handled. The chosen
     * document's display name comes from the content resolver and its path from UriUtils. A random
     * UUID links them: the UUID goes into files with the path and name, and {"id": uuid} is
     * appended to the field array saved in templateObject before that field's list is redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        ToastUtils.show(ComprehensiveQualityRecordOperatorActivity.this, "读取文件失败，未知文件路径");
                        return;
                    }
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor == null) {
                        ToastUtils.show(ComprehensiveQualityRecordOperatorActivity.this, "读取文件失败，未获取到文件");
                        return;
                    }
                    // The display name becomes both the name shown for the file and the filename
                    // of its multipart part in submit.
                    final int columnIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
                    cursor.moveToFirst();
                    String fileName = cursor.getString(columnIndex);
                    cursor.close();
                    // The id is random, not the file name, so two picks of files with the same
                    // name stay distinct in files and in the request.
                    String uuid = UUID.randomUUID().toString();
                    File file = UriUtils.uri2File(uri);
                    String path = file.getPath();
                    files.add(new ComprehensiveQualityFile(uuid, path, fileName));
                    JSONObject fileObject = new JSONObject();
                    fileObject.put("id", uuid);
                    // templateObject and templateName were saved when the picker was opened,
                    // because the result arrives here with no reference to the field it belongs
                    // to.
                    templateObject.getJSONArray(templateName).add(fileObject);
                    refreshFileView(templateView, templateObject, templateName, templateTitle);
                }
                break;
            }
        }
    }

    // Builds the editable child table entries from the stored "ValueList" and appends them to superObject's "ChildTable"
    protected void analysisData(JSONObject data, JSONObject superObject, ComprehensiveQualityRecordBean.FieldTableDTO field) {
        // A unique table yields exactly one entry. It is built from the first ValueList element
        // when there is one and is blank otherwise; any further ValueList elements are ignored.
        if (field.getUnique()) {
            if (data.getJSONArray("ValueList").size() > 0) {
                JSONObject data_old = data.getJSONArray("ValueList").getJSONObject(0);
                JSONObject object = new JSONObject();
                object.put("TableId", field.getTableId());
                object.put("Unique", field.getUnique());
                object.put("ChildTable", new JSONArray());
                object.put("JHXKEYA", data_old.getString("JHXKEYA"));
                for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : field.getTable()) {
                    if ((tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) && tableDTO.getIsFixed().equals("") && tableDTO.getPermission()) {
                        String fieldName = tableDTO.getTableid() + tableDTO.getFieldID();
                        setValue(data_old, fieldName, object, tableDTO);
                    }
                }
                // Nested stored children are matched to this table's child definitions by TableId
                // and handled recursively, so the editable tree follows the stored nesting to any
                // depth.
                if (data_old.getJSONArray("ChildTable").size() > 0) {
                    JSONArray jsonArray = data_old.getJSONArray("ChildTable");
                    for (int j = 0; j < jsonArray.size(); j++) {
                        JSONObject childTable = jsonArray.getJSONObject(j);
                        for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : field.getChildTable()) {
                            if (childTable.getString("TableId").equals(fieldTableDTO.getTableId())) {
                                analysisData(childTable, object, fieldTableDTO);
                            }
                        }
                    }
                }
                superObject.getJSONArray("ChildTable").add(object);
            } else {
                // For a blank unique entry, setValue with null data gives "" for scalars and empty
                // arrays for image and file fields, so every permitted key exists for the widgets.
                JSONObject object = new JSONObject();
                object.put("TableId", field.getTableId());
                object.put("ChildTable", new JSONArray());
                object.put("JHXKEYA", "");
                for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : field.getTable()) {
                    if ((tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) && tableDTO.getIsFixed().equals("") && tableDTO.getPermission()) {
                        String fieldName = tableDTO.getTableid() + tableDTO.getFieldID();
                        setValue(null, fieldName, object, tableDTO);
                    }
                }
                // Every child definition receives an empty ValueList here. Unique descendants
                // therefore get blank entries recursively, while non-unique ones get none.
                for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : field.getChildTable()) {
                    JSONObject childObject = new JSONObject();
                    childObject.put("TableId", this.field.getTableId());
                    childObject.put("ValueList", new JSONArray());
                    analysisData(childObject, object, fieldTableDTO);
                }
                superObject.getJSONArray("ChildTable").add(object);
            }
        } else {
            // A non-unique table gets one entry per stored ValueList element, in stored order. An
            // empty ValueList adds nothing, and the user adds entries from the form.
            if (data.getJSONArray("ValueList").size() > 0) {
                JSONArray jsonArray = data.getJSONArray("ValueList");
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject data_old = jsonArray.getJSONObject(j);
                    JSONObject object = new JSONObject();
                    object.put("TableId", field.getTableId());
                    object.put("ChildTable", new JSONArray());
                    object.put("JHXKEYA", data_old.getString("JHXKEYA"));
                    for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : field.getTable()) {
                        if ((tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) && tableDTO.getIsFixed().equals("") && tableDTO.getPermission()) {
                            String fieldName = tableDTO.getTableid() + tableDTO.getFieldID();
                            setValue(data_old, fieldName, object, tableDTO);
                        }
                    }

                    if (data_old.getJSONArray("ChildTable").size() > 0) {
                        JSONArray jsonArray_ = data_old.getJSONArray("ChildTable");
                        for (int k = 0; k < jsonArray_.size(); k++) {
                            JSONObject childTable = jsonArray_.getJSONObject(k);
                            for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : field.getChildTable()) {
                                if (childTable.getString("TableId").equals(fieldTableDTO.getTableId())) {
                                    analysisData(childTable, object, fieldTableDTO);
                                }
                            }
                        }

                    }

                    superObject.getJSONArray("ChildTable").add(object);
                }
            }
        }
    }

    // Image and file fields hold comma-separated ids, turned into an array of {"id": ...} objects
    protected void setValue(JSONObject data_old, String fieldName, JSONObject object, ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO) {
        // Stored ids are split on commas, e.g. "a1,b2" becomes [{"id":"a1"},{"id":"b2"}]. A
        // missing or empty value gives an empty array rather than no key, so later getJSONArray
        // calls on this key find an array.
        if (tableDTO.getFieldType().equals("IMAGE") || tableDTO.getFieldType().equals("FILE")) {
            JSONArray jsonArray = new JSONArray();
            if (data_old != null && data_old.getString(fieldName) != null && !data_old.getString(fieldName).equals("")) {
                String[] ids = data_old.getString(fieldName).split(",");
                for (String id : ids) {
                    JSONObject fileObject = new JSONObject();
                    fileObject.put("id", id);
                    jsonArray.add(fileObject);
                }
            }
            object.put(fieldName, jsonArray);
        } else {
            // Scalars are copied as strings. A missing or empty stored value becomes "", so the
            // key exists for the widgets' replace calls.
            if (data_old != null && data_old.getString(fieldName) != null && !data_old.getString(fieldName).equals("")) {
                object.put(fieldName, data_old.getString(fieldName));
            } else {
                object.put(fieldName, "");
            }
        }
    }

    /**
     * Clears and redraws the whole form from insertObject. The add and delete buttons change the
     * tree and then call this. Each widget has already written its edits into the tree, so the
     * redraw shows current values. The root's own fields come first, then one container per child
     * definition in definition order.
     */
    protected void refreshView() {
        viewBinding.llCrContent.removeAllViews();
        analysisOption(field, insertObject, viewBinding.llCrContent);
        for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : field.getChildTable()) {
            List<JSONObject> childList = new ArrayList<>();
            // Entries are grouped per definition by TableId, so each container receives only the
            // entries of its own table.
            if (insertObject.getJSONArray("ChildTable").size() > 0) {
                JSONArray jsonArray = insertObject.getJSONArray("ChildTable");
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject childTable = jsonArray.getJSONObject(j);
                    if (fieldTableDTO.getTableId().equals(childTable.getString("TableId"))) {
                        childList.add(childTable);
                    }
                }
            }
            analysisView(viewBinding.llCrContent, insertObject, childList, fieldTableDTO);
        }
    }

    /**
     * Draws one container for a child definition, with a titled block for each entry in childList.
     * Each block shows the entry's fields and then recurses into its own child tables. Widgets
     * write into the entry object itself, and the add and delete buttons edit object's ChildTable
     * array before a full refreshView.
     */
    protected void analysisView(LinearLayout targetLayout, JSONObject object, List<JSONObject> childList, ComprehensiveQualityRecordBean.FieldTableDTO table) {
        View containerView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_record_container, null);
        LinearLayout containerLayout = containerView.findViewById(R.id.ll_cr_container);
        TextView addButton = containerView.findViewById(R.id.tv_cr_add);
        addButton.setText("添加" + table.getTableName());
        // Unique tables show their single entry with no delete button and hide the add button, so
        // the form cannot change how many entries they have.
        if (table.getUnique()) {
            for (int i = 0; i < childList.size(); i++) {
                JSONObject childTable = childList.get(i);
                View childView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_record_container_value, null);
                LinearLayout childLayout = childView.findViewById(R.id.ll_crcv_container);
                TextView titleText = childView.findViewById(R.id.tv_crcv_title);
                ImageView deleteButton = childView.findViewById(R.id.iv_crcv_delete);
                titleText.setText(table.getTableName());
                deleteButton.setVisibility(View.GONE);
                analysisOption(table, childTable, childLayout);
                for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : table.getChildTable()) {
                    List<JSONObject> childList_ = new ArrayList<>();
                    if (childTable.getJSONArray("ChildTable").size() > 0) {
                        JSONArray jsonArray = childTable.getJSONArray("ChildTable");
                        for (int j = 0; j < jsonArray.size(); j++) {
                            JSONObject childTable_ = jsonArray.getJSONObject(j);
                            if (fieldTableDTO.getTableId().equals(childTable_.getString("TableId"))) {
                                childList_.add(childTable_);
                            }
                        }
                    }
                    analysisView(childLayout, childTable, childList_, fieldTableDTO);
                }
                containerLayout.addView(childView);
            }
            addButton.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < childList.size(); i++) {
                JSONObject childTable = childList.get(i);
                View childView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_record_container_value, null);
                LinearLayout childLayout = childView.findViewById(R.id.ll_crcv_container);
                TextView titleText = childView.findViewById(R.id.tv_crcv_title);
                ImageView deleteButton = childView.findViewById(R.id.iv_crcv_delete);
                // Entries are numbered from one in display order, e.g. the second entry shows the
                // table name followed by 第2条数据.
                titleText.setText(table.getTableName() + " 第" + (i + 1) + "条数据");
                analysisOption(table, childTable, childLayout);
                // Delete takes this entry object out of the parent's ChildTable array and then
                // redraws the whole form from the tree.
                deleteButton.setOnClickListener(v -> {
                    object.getJSONArray("ChildTable").remove(childTable);
                    refreshView();
                });
                for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : table.getChildTable()) {
                    List<JSONObject> childList_ = new ArrayList<>();
                    if (childTable.getJSONArray("ChildTable").size() > 0) {
                        JSONArray jsonArray = childTable.getJSONArray("ChildTable");
                        for (int j = 0; j < jsonArray.size(); j++) {
                            JSONObject childTable_ = jsonArray.getJSONObject(j);
                            if (fieldTableDTO.getTableId().equals(childTable_.getString("TableId"))) {
                                childList_.add(childTable_);
                            }
                        }
                    }
                    analysisView(childLayout, childTable, childList_, fieldTableDTO);
                }
                containerLayout.addView(childView);
            }

            addButton.setVisibility(View.VISIBLE);
            // The new entry is built like a blank add-mode record: permitted scalars are "", image
            // and file fields are empty arrays, and unique nested tables get blank entries through
            // analysisData. It is appended to the parent's ChildTable, so it shows last after the
            // redraw.
            addButton.setOnClickListener(v -> {
                JSONObject childObject = new JSONObject();
                childObject.put("TableId", table.getTableId());
                childObject.put("ChildTable", new JSONArray());
                for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : table.getTable()) {
                    if ((tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) && tableDTO.getIsFixed().equals("") && tableDTO.getPermission()) {
                        String fieldName = tableDTO.getTableid() + tableDTO.getFieldID();
                        if (tableDTO.getFieldType().equals("IMAGE") || tableDTO.getFieldType().equals("FILE")) {
                            JSONArray jsonArray = new JSONArray();
                            childObject.put(fieldName, jsonArray);
                        } else {
                            childObject.put(fieldName, "");
                        }
                    }
                }
                for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : table.getChildTable()) {
                    JSONObject childObject_ = new JSONObject();
                    // analysisData reads only this wrapper's empty ValueList, so its TableId is
                    // not used.
                    childObject_.put("TableId", field.getTableId());
                    childObject_.put("ValueList", new JSONArray());
                    analysisData(childObject_, childObject, fieldTableDTO);
                }
                object.getJSONArray("ChildTable").add(childObject);
                refreshView();
            });
        }
        targetLayout.addView(containerView);
    }

    /**
     * Adds one widget per field of table and picks the builder from FieldType. Each builder reads
     * the current value from targetObject and writes edits back under the joined key. A field is
     * shown when getIsFixed() is empty or getValue() is true, with no permission check, so a shown
     * field may have no key in targetObject.
     */
    public void analysisOption(ComprehensiveQualityRecordBean.FieldTableDTO table, JSONObject targetObject, LinearLayout targetLayout) {
        for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : table.getTable()) {
            if (tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) {
                String title = tableDTO.getFieldName();
                String fieldName = tableDTO.getTableid() + tableDTO.getFieldID();
                // Type "C" is a free text box when its code list is empty and a picker when the
                // list has entries. A "C" field with a null code list, or a type none of these
                // branches names, gets no widget.
                if (tableDTO.getFieldType().equals("C") && tableDTO.getCodeDataValue() != null && tableDTO.getCodeDataValue().size() == 0) {
                    analysisText(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout);
                } else if (tableDTO.getFieldType().equals("C") && tableDTO.getCodeDataValue() != null && tableDTO.getCodeDataValue().size() > 0) {
                    analysisTextSelect(isNull(tableDTO.getFieldNull()), title, tableDTO.getCodeDataValue(), fieldName, targetObject, targetLayout);
                } else if (tableDTO.getFieldType().equals("N")) {
                    analysisNumber(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout, "N");
                } else if (tableDTO.getFieldType().equals("F")) {
                    analysisNumber(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout, "F");
                } else if (tableDTO.getFieldType().equals("M")) {
                    analysisMulti(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout);
                } else if (tableDTO.getFieldType().equals("B")) {
                    analysisB(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout);
                } else if (tableDTO.getFieldType().equals("D")) {
                    analysisD(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout);
                } else if (tableDTO.getFieldType().equals("DT")) {
                    analysisDT(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout);
                } else if (tableDTO.getFieldType().equals("T")) {
                    analysisT(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout);
                } else if (tableDTO.getFieldType().equals("FILE")) {
                    analysisFile(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout);
                } else if (tableDTO.getFieldType().equals("IMAGE")) {
                    analysisImage(isNull(tableDTO.getFieldNull()), title, fieldName, targetObject, targetLayout);
                }
            }
        }
    }

    /**
     * Returns true only for "0", and showStar then hides the required star for that field.
     */
    public boolean isNull(String fieldNull) {
        return fieldNull.equals("0");
    }

    /**
     * The stored text is set before the watcher is attached, so prefilling writes nothing back;
     * after that, every change replaces the value in targetObject.
     */
    public void analysisText(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_edit, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        EditText et_cd_content = textView.findViewById(R.id.et_cd_content);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        if (targetObject.getString(fieldName) != null) {
            et_cd_content.setText(targetObject.getString(fieldName));
        }
        et_cd_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // replace is Map's Java 8 default method and writes only when the key is already
                // present. setValue and the blank builders create that key for permitted fields.
                targetObject.replace(fieldName, s.toString());
            }
        });
        targetLayout.addView(textView);
    }

    /**
     * Stores the chosen option's CodeALLID in the tree and shows its CodeAllName. A stored id that
     * matches no option leaves the label empty.
     */
    public void analysisTextSelect(boolean isNull, String title, List<ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO.CodeDataValueDTO> selectList, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_textselect, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        TextView tv_cd_select = textView.findViewById(R.id.tv_cd_select);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        if (targetObject.getString(fieldName) != null) {
            String key = targetObject.getString(fieldName);
            for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO.CodeDataValueDTO dto : selectList) {
                if (dto.getCodeALLID().equals(key)) {
                    tv_cd_select.setText(dto.getCodeAllName());
                    break;
                }
            }
        }
        // A new popup is built on each tap, sized to the label's width.
        tv_cd_select.setOnClickListener(v -> {
            CommonPopUpWindow<ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO.CodeDataValueDTO> popUpWindow = new CommonPopUpWindow<>(ComprehensiveQualityRecordOperatorActivity.this);
            popUpWindow.startSimplePopUpWindow(tv_cd_select, selectList, tv_cd_select.getWidth());
            popUpWindow.setListener((popupWindow, view, i) -> {
                // Map.replace is a Java 8 default method available on Android from API 24, which
                // is VERSION_CODES.N. Below that level a pick is neither stored nor shown, and the
                // popup stays open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    targetObject.replace(fieldName, selectList.get(i).getCodeALLID());
                    tv_cd_select.setText(selectList.get(i).getCodeAllName());
                    popUpWindow.dismiss();
                }
            });
        });
        targetLayout.addView(textView);
    }

    /**
     * Serves both "N" and "F" fields. fielType picks the keyboard, how a stored value is shown and
     * how typed text is parsed.
     */
    public void analysisNumber(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout, String fielType) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_edit, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        EditText et_cd_content = textView.findViewById(R.id.et_cd_content);
        // The keyboard allows digits only for "N", so those values parse as integers. "F" values
        // may also take a decimal point and are stored as Float.
        et_cd_content.setInputType(fielType.equals("F") ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        // A stored value is shown through getInteger or getFloat, e.g. a stored "12" shows as 12
        // for "N" and as 12.0 for "F". A missing or "" value shows an empty box.
        if (targetObject.getString(fieldName) != null && !targetObject.getString(fieldName).equals("")) {
            if (fielType.equals("N")) {
                et_cd_content.setText(String.valueOf(targetObject.getInteger(fieldName)));
            } else if (fielType.equals("F")) {
                et_cd_content.setText(String.valueOf(targetObject.getFloat(fieldName)));
            }
        } else {
            et_cd_content.setText("");
        }
        et_cd_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box stores "" rather than removing the key, so the key remains
                // available for later replace calls. A lone decimal point counts as empty.
                if (!s.toString().equals("") && !s.toString().equals(".")) {
                    // Typed text replaces the value with a number, e.g. "42" stores Integer 42 for
                    // "N" and "4." stores 4.0 for "F".
                    if (fielType.equals("N")) {
                        targetObject.replace(fieldName, Integer.parseInt(s.toString()));
                    } else if (fielType.equals("F")) {
                        targetObject.replace(fieldName, Float.parseFloat(s.toString()));
                    }
                } else {
                    targetObject.replace(fieldName, "");
                }
            }
        });
        targetLayout.addView(textView);
    }

    /**
     * Works like analysisText but uses the multi-line layout; the value is stored exactly as
     * typed.
     */
    public void analysisMulti(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_editmulti, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        EditText et_cd_content = textView.findViewById(R.id.et_cd_content);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        if (targetObject.getString(fieldName) != null) {
            et_cd_content.setText(targetObject.getString(fieldName));
        }
        et_cd_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                targetObject.replace(fieldName, s.toString());
            }
        });
        targetLayout.addView(textView);
    }

    /**
     * Only the strings "true" and "false" set the switch, and any other value leaves the layout's
     * default state. The listener is attached after prefilling, so the initial state writes
     * nothing. Toggles store Boolean values, which getString later reads back as "true" or
     * "false".
     */
    public void analysisB(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_boolean, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        Switch sc_cd_boolean = textView.findViewById(R.id.sc_cd_boolean);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        if (targetObject.getString(fieldName) != null) {
            if (targetObject.getString(fieldName).equals("false")) {
                sc_cd_boolean.setChecked(false);
            } else if (targetObject.getString(fieldName).equals("true")) {
                sc_cd_boolean.setChecked(true);
            }
        }
        sc_cd_boolean.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isChecked) {
                    targetObject.replace(fieldName, true);
                } else {
                    targetObject.replace(fieldName, false);
                }
            }
        });
        targetLayout.addView(textView);
    }

    /**
     * Tapping opens DateUtils.datePicker at today's date, and the chosen date string is both shown
     * and stored.
     */
    public void analysisD(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        TextView tv_cd_content = textView.findViewById(R.id.tv_cd_content);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        if (targetObject.getString(fieldName) != null) {
            tv_cd_content.setText(targetObject.getString(fieldName));
        }
        tv_cd_content.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from zero, so one is added; in March, for example,
            // Calendar.MONTH is 2 and 3 is passed.
            DateUtils.datePicker(ComprehensiveQualityRecordOperatorActivity.this, calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), date -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_cd_content.setText(date);
                    targetObject.replace(fieldName, date);
                }
            });
        });
        targetLayout.addView(textView);
    }

    /**
     * The date picker's result opens the time picker. The stored value is the date and the time
     * joined by one space, date first.
     */
    public void analysisDT(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        TextView tv_cd_content = textView.findViewById(R.id.tv_cd_content);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        if (targetObject.getString(fieldName) != null) {
            tv_cd_content.setText(targetObject.getString(fieldName));
        }
        tv_cd_content.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            DateUtils.datePicker(ComprehensiveQualityRecordOperatorActivity.this, calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH), date -> DateUtils.timePicker(ComprehensiveQualityRecordOperatorActivity.this, 0, 0, true, time -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String date_time = date + " " + time;
                    tv_cd_content.setText(date_time);
                    targetObject.replace(fieldName, date_time);
                }
            }));
        });
        targetLayout.addView(textView);
    }

    /**
     * Uses only the time picker, and its string is shown and stored unchanged.
     */
    public void analysisT(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        TextView tv_cd_content = textView.findViewById(R.id.tv_cd_content);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        if (targetObject.getString(fieldName) != null) {
            tv_cd_content.setText(targetObject.getString(fieldName));
        }
        tv_cd_content.setOnClickListener(v -> DateUtils.timePicker(ComprehensiveQualityRecordOperatorActivity.this, 0, 0, true, time -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_cd_content.setText(time);
                targetObject.replace(fieldName, time);
            }
        }));
        targetLayout.addView(textView);
    }

    /**
     * Each picked item gets a random UUID. Its path and name go into files, {"id": uuid} is
     * appended to the field's array, and the grid is then redrawn. The lambda returns
     * Unit.INSTANCE because the helper takes a Kotlin function.
     */
    public void analysisImage(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_fileorpic, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        ImageView iv_cd_add = textView.findViewById(R.id.iv_cd_add);
        RecyclerView rv_cd_List = textView.findViewById(R.id.rv_cd_List);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        iv_cd_add.setOnClickListener(v -> {
            ImageCameraHelper.openSelectImageJava(ComprehensiveQualityRecordOperatorActivity.this, mutableList -> {
                for (LocalMedia localMedia : mutableList) {
                    String uuid = UUID.randomUUID().toString();
                    files.add(new ComprehensiveQualityFile(uuid, ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedia), localMedia.getFileName()));
                    JSONObject fileObject = new JSONObject();
                    fileObject.put("id", uuid);
                    targetObject.getJSONArray(fieldName).add(fileObject);
                }
                refreshImageView(rv_cd_List, targetObject, fieldName);
                return Unit.INSTANCE;
            }, 5);
        });
        // The first draw shows the images already in the tree, including remote ones from stored
        // data.
        refreshImageView(rv_cd_List, targetObject, fieldName);
        targetLayout.addView(textView);
    }

    /**
     * The picker result cannot carry the field, so the add button saves fieldName, targetObject,
     * the list view and the title in the template fields. It then starts ACTION_GET_CONTENT for
     * any MIME type with request code 100. A later tap overwrites the saved target.
     */
    public void analysisFile(boolean isNull, String title, String fieldName, JSONObject targetObject, LinearLayout targetLayout) {
        View textView = LayoutInflater.from(this).inflate(R.layout.item_comprehensivequality_dynamic_fileorpic, null);
        ImageView iv_cd_start = textView.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = textView.findViewById(R.id.tv_cd_title);
        ImageView iv_cd_add = textView.findViewById(R.id.iv_cd_add);
        RecyclerView rv_cd_List = textView.findViewById(R.id.rv_cd_List);
        showStar(isNull, iv_cd_start);
        tv_cd_title.setText(title);
        iv_cd_add.setOnClickListener(v -> {
            templateName = fieldName;
            templateObject = targetObject;
            templateView = rv_cd_List;
            templateTitle = title;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, 100);
        });
        refreshFileView(rv_cd_List, targetObject, fieldName, title);
        targetLayout.addView(textView);
    }

    /**
     * The star shows only when the field's FieldNull is not "0" and the screen is not in show
     * mode.
     */
    public void showStar(boolean isNull, ImageView star) {
        if (isNull || mode.equals("show")) {
            star.setVisibility(View.GONE);
        } else {
            star.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Linear search of files by id. Returns "" when the id is not a pending local file, as with a
     * stored id that lacks "http".
     */
    protected String getName(String uuid) {
        for (ComprehensiveQualityFile file : files) {
            if (file.getId().equals(uuid)) {
                return file.getFileName();
            }
        }
        return "";
    }

    /**
     * Same lookup as getName but returns the stored path. A "" result leaves the image loader with
     * an empty path, so the placeholder shows.
     */
    protected String getPath(String uuid) {
        for (ComprehensiveQualityFile file : files) {
            if (file.getId().equals(uuid)) {
                return file.getPath();
            }
        }
        return "";
    }

    /**
     * Builds a new adapter over a snapshot list of the field's array, shown in a four-column grid.
     * An id containing "http" is loaded directly as a URL; any other id is looked up in files for
     * a local path.
     */
    protected void refreshImageView(RecyclerView recyclerView, JSONObject object, String fieldName) {
        JSONArray jsonArray = object.getJSONArray(fieldName);
        List<JSONObject> objList = new ArrayList<>();
        if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                objList.add(jsonArray.getJSONObject(i));
            }
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new CommonRecyclerAdapter(objList, R.layout.item_dynamic_imageitem, new int[]{R.id.iv_i_picture, R.id.iv_i_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                // Remote images keep their URL as id; local ones are resolved through the pending files
                String id = objList.get(position).getString("id");
                if (!id.contains("http")) {
                    id = getPath(id);
                }
                String path = id;
                ImageView iv_i_picture = (ImageView) holder.views[0];
                ImageView iv_i_delete = (ImageView) holder.views[1];
                LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, path, iv_i_picture, R.mipmap.icon_picture);
                iv_i_delete.setOnClickListener(v -> {
                    // The tree entry is removed by position while objList, a separate snapshot,
                    // still holds it, so its id can still be read below. A local id also drops its
                    // pending file, so submit does not upload it. The list is then rebuilt from
                    // the tree.
                    object.getJSONArray(fieldName).remove(position);
                    if (!objList.get(position).getString("id").contains("http")) {
                        for (ComprehensiveQualityFile file : files) {
                            if (file.getId().equals(objList.get(position).getString("id"))) {
                                files.remove(file);
                                break;
                            }
                        }
                    }
                    refreshImageView(recyclerView, object, fieldName);
                });

                // The preview opens with just this one image.
                holder.itemView.setOnClickListener(v -> {
                    List<ImageInfo> urlList = new ArrayList<>();
                    urlList.add(new ImageInfo(path));
                    GPreviewBuilder.from(ComprehensiveQualityRecordOperatorActivity.this)
                            .setData(urlList)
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
     * Same pattern as refreshImageView, but in a vertical list. The shown name joins the field
     * title, the one-based position and the extension FileUtils.getFileExtension returns; if it
     * returns pdf, the second item under title Award reads Award2.pdf.
     */
    protected void refreshFileView(RecyclerView recyclerView, JSONObject object, String fieldName, String title) {
        JSONArray jsonArray = object.getJSONArray(fieldName);
        List<JSONObject> objList = new ArrayList<>();
        if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                objList.add(jsonArray.getJSONObject(i));
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CommonRecyclerAdapter(objList, R.layout.item_evaluation_filelist, new int[]{R.id.iv_f_fileIcon, R.id.tv_f_fileName, R.id.iv_f_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_f_fileIcon = (ImageView) holder.views[0];
                TextView tv_f_fileName = (TextView) holder.views[1];
                ImageView iv_f_delete = (ImageView) holder.views[2];
                String id = objList.get(position).getString("id");
                if (!id.contains("http")) {
                    id = getName(id);
                }
                tv_f_fileName.setText(title + (position + 1) + "." + FileUtils.getFileExtension(id));
                String name = id;
                // Icons are chosen by substring tests on the whole name or URL, and the first
                // matching branch wins; e.g. "docx" already matches the "doc" test.
                if (name.contains("jpg") || name.contains("jpeg") || name.contains("png") || name.contains("gif") || name.contains("bmp") || name.contains("tif")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_pic, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (name.contains("mp3") || name.contains("wav") || name.contains("wma") || name.contains("mmf") || name.contains("amr") || name.contains("aac") || name.contains("flac")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_music, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (name.contains("avi") || name.contains("mpg") || name.contains("mov") || name.contains("swf") || name.contains("rmvb") || name.contains("mp4")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_video, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (name.contains("txt")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_text, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (name.contains("doc") || name.contains("docx") || name.contains("wps")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_word, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (name.contains("excel")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_excel, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (name.contains("pdf")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_pdf, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (name.contains("ppt")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_ppt, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else if (name.contains("zip") || name.contains("rar") || name.contains("arj")) {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file_zip, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                } else {
                    LoadImageUtils.LoadImage(ComprehensiveQualityRecordOperatorActivity.this, R.mipmap.icon_file, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                }
                iv_f_delete.setOnClickListener(v -> {
                    // Deletion works as in refreshImageView: the entry is removed by position, a
                    // local id also drops its pending upload, and the list is redrawn.
                    object.getJSONArray(fieldName).remove(position);
                    if (!objList.get(position).getString("id").contains("http")) {
                        for (ComprehensiveQualityFile file : files) {
                            if (file.getId().equals(objList.get(position).getString("id"))) {
                                files.remove(file);
                                break;
                            }
                        }
                    }
                    refreshFileView(recyclerView, object, fieldName, title);
                });
            }
        });
    }

    // Copies the filled-in values into the submit structure, recursing into child tables
    public void inspectStr(ComprehensiveQualityRecordBean.FieldTableDTO field, JSONObject data, JSONObject target) {
        // Target mirrors data but keeps only permitted fields, turns "F" and "N" values into
        // numbers and leaves out empty scalars. A cleared field is therefore absent from the
        // submission rather than sent as "".
        target.put("TableId", field.getTableId());
        target.put("ChildTable", new JSONArray());
        // JHXKEYA is sent only when it is non-empty, so a new record is submitted without it.
        if (data.getString("JHXKEYA") != null && !data.getString("JHXKEYA").equals("")) {
            target.put("JHXKEYA", data.getString("JHXKEYA"));
        }
        for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : field.getTable()) {
            if ((tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) && tableDTO.getIsFixed().equals("") && tableDTO.getPermission()) {
                String fieldName = tableDTO.getTableid() + tableDTO.getFieldID();
                if (tableDTO.getFieldType().equals("IMAGE") || tableDTO.getFieldType().equals("FILE")) {
                    if (data.getJSONArray(fieldName) != null || data.getJSONArray(fieldName).size() > 0) {
                        target.put(fieldName, data.getJSONArray(fieldName));
                    } else {
                        target.put(fieldName, new JSONArray());
                    }
                } else if (tableDTO.getFieldType().equals("F")) {
                    // getFloatValue accepts a stored Float or a numeric string, e.g. 4.0 or "4"
                    // both submit 4.0.
                    if (data.getString(fieldName) != null && !data.getString(fieldName).equals("")) {
                        target.put(fieldName, data.getFloatValue(fieldName));
                    }
                } else if (tableDTO.getFieldType().equals("N")) {
                    if (data.getString(fieldName) != null && !data.getString(fieldName).equals("")) {
                        target.put(fieldName, data.getInteger(fieldName));
                    }
                } else {
                    if (data.getString(fieldName) != null && !data.getString(fieldName).equals("")) {
                        target.put(fieldName, data.getString(fieldName));
                    }
                }
            }
        }
        // Child entries come out grouped in definition order. For each child definition, every
        // matching entry in data is converted in its stored order, and an entry matching no
        // definition is left out.
        JSONArray jsonArray = data.getJSONArray("ChildTable");
        if (field.getChildTable().size() > 0 && jsonArray.size() > 0) {
            for (ComprehensiveQualityRecordBean.FieldTableDTO fieldTableDTO : field.getChildTable()) {
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject childTable = jsonArray.getJSONObject(j);
                    if (childTable.getString("TableId").equals(fieldTableDTO.getTableId())) {
                        JSONObject target_ = new JSONObject();
                        target.getJSONArray("ChildTable").add(target_);
                        inspectStr(fieldTableDTO, childTable, target_);
                    }
                }
            }
        }
    }

    /**
     * Builds a request with a "json" part, made by Network.setParam from the four names and
     * values, plus one part per pending file. Each file part is named by its UUID, the same id
     * written into the tree, which links the upload to its field. Code 0 shows the server message
     * and closes the screen; any other code shows the message and keeps the form open. Transport
     * errors show the exception message.
     */
    public void submit(JSONObject insertStr) {
        String[] MParam = {"RelKey", "StudentKey", "Flag", "InsertStr"};
        Object[] MParamNo = {userInfor.getRelKey(), studentKey, flag, insertStr};
        Gson gson = new Gson();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("json", gson.toJson(Network.setParam(MParam, MParamNo, 1)));
        if (files.size() > 0) {
            for (ComprehensiveQualityFile file : files) {
                // Each file is read from the path recorded when it was picked.
                builder.addFormDataPart(file.getId(), file.getFileName(), RequestBody.create(new File(file.getPath()), MediaType.parse("multipart/form-data")));
            }
        }
        NetWorkManager.getRequest().comprehensiveQualitySubmit(builder.build())
                .compose(RxUtils.rxSchedulerHelper(ComprehensiveQualityRecordOperatorActivity.this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.show(ComprehensiveQualityRecordOperatorActivity.this, bean.getMessage());
                            finish();
                        } else {
                            ToastUtils.show(ComprehensiveQualityRecordOperatorActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityRecordOperatorActivity.this, e.getMessage());
                    }
                });
    }

}
