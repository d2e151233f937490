/*
 * Builds a read-only view of one student record section from JSON and lets the user start adding
 * or editing records in another screen. The fragment takes a code-data object whose first
 * ValueList entry holds the records, plus a field-table definition that says which fields and
 * nested child tables exist. initView picks the records to show, analysisView wraps each one with
 * a modify button, and analysisValue renders the record's own fields through analysisTable before
 * recursing into its child tables. Each field is turned into a row by one analysis method chosen
 * by its field type, and image and file fields get their own list and preview behaviour.
 */
package com.lorrovex.hzn.ui.fragment.ComprehensiveQuality;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ComprehensiveQualityRecordBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.ui.activity.ComprehensiveQuality.ComprehensiveQualityRecordOperatorActivity;
import com.lorrovex.hzn.ui.extension.FileExtensionKt;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import network.ServerAddress;

public class ComprehensiveQualityRecordFragment extends BaseFragment implements BaseFragment.ActToFragListener {
    /**
     * Holds the record data. Set by the two-argument constructor, or read back from the arguments
     * in init when the fragment was created through the no-argument constructor.
     */
    private ComprehensiveQualityRecordBean.CodeDataDTO data;
    /**
     * Field and child-table definition that drives which rows are built and how each value is
     * shown. Also sent to the operator screen as the "field" extra.
     */
    private ComprehensiveQualityRecordBean.FieldTableDTO fieldTable;

    /**
     * Used when the system recreates the fragment. The state then comes from the arguments bundle
     * in init.
     */
    public ComprehensiveQualityRecordFragment() {
    }

    /**
     * Stores the data directly and also in the arguments, so the same values survive when the
     * fragment is recreated through the empty constructor.
     */
    public ComprehensiveQualityRecordFragment(ComprehensiveQualityRecordBean.CodeDataDTO data, ComprehensiveQualityRecordBean.FieldTableDTO fieldTable) {
        super();
        this.data = data;
        this.fieldTable = fieldTable;
        // Both objects go in as Serializable under the keys "data" and "fieldTable", which init
        // reads back with the same keys.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("fieldTable", fieldTable);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_comprehensivequality_record;
    }

    /**
     * Restores state only when the fields are empty, which is the recreated case. The view is then
     * built once per call.
     */
    @Override
    protected void init(View view) {
        if (data == null) {
            data = (ComprehensiveQualityRecordBean.CodeDataDTO) getArguments().getSerializable("data");
            fieldTable = (ComprehensiveQualityRecordBean.FieldTableDTO) getArguments().getSerializable("fieldTable");
            // The listener is taken from the host activity only on this path, so the host must
            // implement FragToActListener or the cast throws.
            listener = (FragToActListener) getActivity();
        }
        initView(view);
    }

    /**
     * Precondition: data's ValueList must have at least one element with a "ValueList" array.
     * Records are read from that inner array.
     */
    protected void initView(View view) {
        LinearLayout ll_cr_contain = view.findViewById(R.id.ll_cr_contain);
        if (data.getValueList().getJSONObject(0).getJSONArray("ValueList").size() > 0) {
            JSONArray jsonArray = data.getValueList().getJSONObject(0).getJSONArray("ValueList");
            // For a non-unique table every record gets its own block. A unique table shows only
            // the first record even if more are present.
            if (!fieldTable.getUnique()) {
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        ll_cr_contain.addView(analysisView(jsonArray.getJSONObject(i), fieldTable));
                    }
                }
            } else {
                ll_cr_contain.addView(analysisView(jsonArray.getJSONObject(0), fieldTable));
            }
        } else {
            // No records at all gives a single empty-state layout instead of any record blocks.
            ll_cr_contain.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null));
        }
        // Sets the shared image loader for the preview library, which the image tiles in
        // analysisImage use when tapped.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
    }


    /**
     * Called by the host to add a record. A new record is allowed for a non-unique table, or for a
     * unique table that has no record yet. Otherwise a toast says unique data cannot be added.
     */
    @Override
    public void clickListener() {
        if (!fieldTable.getUnique() || (fieldTable.getUnique() && data.getValueList().getJSONObject(0).getJSONArray("ValueList").size() == 0)) {
            // Opens the operator screen in "add" mode, passing the student key and flag read from
            // the host listener, plus the table definition.
            Intent intent = new Intent(getContext(), ComprehensiveQualityRecordOperatorActivity.class);
            intent.putExtra("mode", "add");
            intent.putExtra("studentKey", (String) listener.getValue("studentKey"));
            intent.putExtra("flag", (String) listener.getValue("flag"));
            intent.putExtra("field", fieldTable);
            startActivity(intent);
        } else {
            ToastUtils.show(getContext(), "唯一数据不能新增");
        }
    }

    /**
     * Inflates the outer card for one top-level record, fills it through analysisValue, and wires
     * its modify icon.
     */
    public View analysisView(JSONObject jsonObject, ComprehensiveQualityRecordBean.FieldTableDTO fieldTable) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_container3, null);
        LinearLayout ll_cc_container = view.findViewById(R.id.ll_cc_container);
        ImageView iv_cc_modify = view.findViewById(R.id.iv_cc_modify);
        analysisValue(ll_cc_container, jsonObject, fieldTable);
        // The modify screen gets the record as a JSON string in "data", so it edits a serialized
        // copy rather than this object.
        iv_cc_modify.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ComprehensiveQualityRecordOperatorActivity.class);
            intent.putExtra("mode", "modify");
            intent.putExtra("unique", false);
            intent.putExtra("studentKey", (String) listener.getValue("studentKey"));
            intent.putExtra("flag", (String) listener.getValue("flag"));
            intent.putExtra("data", jsonObject.toJSONString());
            intent.putExtra("field", this.fieldTable);
            startActivity(intent);
        });
        return view;
    }

    /**
     * Renders one record: its own fields first, then each child table defined in fieldTable,
     * recursing for every nested record. Precondition: the record must carry a "ChildTable" array,
     * or the size check throws.
     */
    protected void analysisValue(LinearLayout ll_cc_container, JSONObject child, ComprehensiveQualityRecordBean.FieldTableDTO fieldTable) {
        analysisTable(ll_cc_container, child, fieldTable);
        List<ComprehensiveQualityRecordBean.FieldTableDTO> childList = fieldTable.getChildTable();
        // Child definitions are handled in definition order, so the nesting on screen follows the
        // field table, not the order of the JSON.
        for (ComprehensiveQualityRecordBean.FieldTableDTO temp : childList) {
            if (!temp.getUnique()) {
                if (child.getJSONArray("ChildTable").size() > 0) {
                    JSONArray childTable = child.getJSONArray("ChildTable");
                    for (int i = 0; i < childTable.size(); i++) {
                        JSONObject newChild = childTable.getJSONObject(i);
                        // A ChildTable entry is used only when its TableId equals the definition's
                        // id and it has records. If entries exist but none match, nothing is added
                        // for that child.
                        if (temp.getTableId().equals(newChild.getString("TableId")) && newChild.getJSONArray("ValueList").size() > 0) {
                            JSONArray valueList = newChild.getJSONArray("ValueList");
                            for (int j = 0; j < valueList.size(); j++) {
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_container2, null);
                                LinearLayout ll_cc_container_2 = view.findViewById(R.id.ll_cc_container);
                                TextView tv_cc_title = view.findViewById(R.id.tv_cc_title);
                                // A unique table gets its plain name as the title. Otherwise the
                                // title has a one-based index, e.g. the second record of a table
                                // named A reads "A 数据2".
                                if (temp.getUnique()) {
                                    tv_cc_title.setText(temp.getTableName());
                                } else {
                                    tv_cc_title.setText(temp.getTableName() + " 数据" + (j + 1));
                                }
                                // Recursion: the nested record is rendered into its own inner
                                // container with the child definition, so deeper tables nest
                                // further.
                                analysisValue(ll_cc_container_2, valueList.getJSONObject(j), temp);
                                ll_cc_container.addView(view);
                            }
                        }
                    }
                } else {
                    // With no ChildTable entries, a placeholder holding only an empty ChildTable
                    // is rendered. This still shows the child table's title and field labels with
                    // blank values, and lets its own children recurse without failing the size
                    // check.
                    JSONObject temps = new JSONObject();
                    temps.put("ChildTable", new JSONArray());
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_container2, null);
                    LinearLayout ll_cc_container_2 = view.findViewById(R.id.ll_cc_container);
                    TextView tv_cc_title = view.findViewById(R.id.tv_cc_title);
                    tv_cc_title.setText(temp.getTableName());
                    analysisValue(ll_cc_container_2, temps, temp);
                    ll_cc_container.addView(view);
                }
            } else {
                // Unique child tables follow the same matching and placeholder rules as the branch
                // above.
                if (child.getJSONArray("ChildTable").size() > 0) {
                    JSONArray childTable = child.getJSONArray("ChildTable");
                    for (int i = 0; i < childTable.size(); i++) {
                        JSONObject newChild = child.getJSONArray("ChildTable").getJSONObject(i);
                        if (temp.getTableId().equals(newChild.getString("TableId")) && newChild.getJSONArray("ValueList").size() > 0) {
                            JSONArray valueList = newChild.getJSONArray("ValueList");
                            for (int j = 0; j < valueList.size(); j++) {
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_container2, null);
                                LinearLayout ll_cc_container_2 = view.findViewById(R.id.ll_cc_container);
                                TextView tv_cc_title = view.findViewById(R.id.tv_cc_title);
                                // In this branch the check is true, so each matching record is
                                // titled with the bare table name.
                                if (temp.getUnique()) {
                                    tv_cc_title.setText(temp.getTableName());
                                } else {
                                    tv_cc_title.setText(temp.getTableName() + " 数据" + (j + 1));
                                }
                                analysisValue(ll_cc_container_2, valueList.getJSONObject(j), temp);
                                ll_cc_container.addView(view);
                            }
                        }
                    }
                } else {
                    // Same placeholder approach as above: an empty ChildTable keeps the recursion
                    // valid while showing the child table with no values.
                    JSONObject temps = new JSONObject();
                    temps.put("ChildTable", new JSONArray());
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_container2, null);
                    LinearLayout ll_cc_container_2 = view.findViewById(R.id.ll_cc_container);
                    TextView tv_cc_title = view.findViewById(R.id.tv_cc_title);
                    tv_cc_title.setText(temp.getTableName());
                    analysisValue(ll_cc_container_2, temps, temp);
                    ll_cc_container.addView(view);
                }
            }

        }
    }


    /**
     * Adds one row per shown field definition to the container, choosing the renderer from the
     * field type.
     */
    protected void analysisTable(LinearLayout ll_cc_container, JSONObject child, ComprehensiveQualityRecordBean.FieldTableDTO fieldTable) {
        for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO tableDTO : fieldTable.getTable()) {
            // 是否固定
            if (((tableDTO.getIsFixed().equals("") || (!tableDTO.getIsFixed().equals("") && tableDTO.getValue())) && tableDTO.getIsFixed().equals("")) && tableDTO.getPermission()) {
                String fieldName = tableDTO.getFieldName();
                // The JSON key is the table id followed directly by the field id, e.g. table "T1"
                // and field "F2" give "T1F2".
                String key = tableDTO.getTableid() + tableDTO.getFieldID();
                // Types are tested in order: FILE, IMAGE, C with a non-empty code list, N, F.
                // Anything else, including C with no code list, falls back to plain text.
                if (tableDTO.getFieldType().equals("FILE")) {
                    analysisFile(fieldName, key, child, ll_cc_container);
                } else if (tableDTO.getFieldType().equals("IMAGE")) {
                    analysisImage(fieldName, key, child, ll_cc_container);
                } else if (tableDTO.getFieldType().equals("C") && tableDTO.getCodeDataValue() != null && tableDTO.getCodeDataValue().size() > 0) {
                    List<ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO.CodeDataValueDTO> codeDataValueDTOList = tableDTO.getCodeDataValue();
                    analysisTextSelect(fieldName, codeDataValueDTOList, key, child, ll_cc_container);
                } else if (tableDTO.getFieldType().equals("N")) {
                    analysisN(fieldName, key, child, ll_cc_container);
                } else if (tableDTO.getFieldType().equals("F")) {
                    analysisF(fieldName, key, child, ll_cc_container);
                } else {
                    analysisText(fieldName, key, child, ll_cc_container);
                }
            }
        }
    }

    /**
     * Plain text row. The value is read as a string, and a missing key leaves the content blank.
     */
    public void analysisText(String fieldName, String key, JSONObject data, LinearLayout container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView iv_cd_start = view.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = view.findViewById(R.id.tv_cd_title);
        TextView tv_cd_content = view.findViewById(R.id.tv_cd_content);
        // Hides the marker icon, which these rows never use because the view is read-only.
        iv_cd_start.setVisibility(View.GONE);
        tv_cd_title.setText(fieldName);
        if (data != null) {
            tv_cd_content.setText(data.getString(key));
        }
        container.addView(view);
    }

    /**
     * Shows the display name for a coded value by scanning the code list for the stored id. The
     * first match wins, and if none matches the content stays blank.
     */
    public void analysisTextSelect(String fieldName, List<ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO.CodeDataValueDTO> tempList, String key, JSONObject data, LinearLayout container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView iv_cd_start = view.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = view.findViewById(R.id.tv_cd_title);
        TextView tv_cd_content = view.findViewById(R.id.tv_cd_content);
        iv_cd_start.setVisibility(View.GONE);
        tv_cd_title.setText(fieldName);
        if (data != null) {
            String temp = data.getString(key);
            for (ComprehensiveQualityRecordBean.FieldTableDTO.TableDTO.CodeDataValueDTO temps : tempList) {
                // Compares from the list item's side, so a missing stored value simply never
                // matches.
                if (temps.getCodeALLID().equals(temp)) {
                    tv_cd_content.setText(temps.getCodeAllName());
                    break;
                }
            }
        }
        container.addView(view);
    }

    /**
     * Integer row. getInteger gives null for a missing key, and String.valueOf then shows the text
     * "null".
     */
    public void analysisN(String fieldName, String key, JSONObject data, LinearLayout container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView iv_cd_start = view.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = view.findViewById(R.id.tv_cd_title);
        TextView tv_cd_content = view.findViewById(R.id.tv_cd_content);
        iv_cd_start.setVisibility(View.GONE);
        tv_cd_title.setText(fieldName);
        if (data != null) {
            tv_cd_content.setText(String.valueOf(data.getInteger(key)));
        }
        container.addView(view);
    }

    /**
     * Float row. For a stored 2 the text is "2.0", and a missing key shows "null" just as in
     * analysisN.
     */
    public void analysisF(String fieldName, String key, JSONObject data, LinearLayout container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_dynamic_text, null);
        ImageView iv_cd_start = view.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = view.findViewById(R.id.tv_cd_title);
        TextView tv_cd_content = view.findViewById(R.id.tv_cd_content);
        iv_cd_start.setVisibility(View.GONE);
        tv_cd_title.setText(fieldName);
        if (data != null) {
            tv_cd_content.setText(String.valueOf(data.getFloat(key)));
        }
        container.addView(view);
    }


    /**
     * Image field stored as one comma-separated string of URLs. It shows a four-column grid of
     * thumbnails, or the tip text when there are none.
     */
    public void analysisImage(String fieldName, String key, JSONObject child, LinearLayout ll_cc_container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_dynamic_fileorpic, null);
        ImageView iv_cd_start = view.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = view.findViewById(R.id.tv_cd_title);
        ImageView iv_cd_add = view.findViewById(R.id.iv_cd_add);
        RecyclerView rv_cd_List = view.findViewById(R.id.rv_cd_List);
        TextView tv_cd_tip = view.findViewById(R.id.tv_cd_tip);
        iv_cd_start.setVisibility(View.GONE);
        tv_cd_title.setText(fieldName);
        // The add icon is hidden because images cannot be added from this screen.
        iv_cd_add.setVisibility(View.GONE);

        if (child != null) {
            // A missing key is treated as an empty string, so the no-image tip shows instead of
            // failing.
            String temp = child.getString(key) != null ? child.getString(key) : "";
            List<String> objList = new ArrayList<>();
            if (!temp.equals("")) {
                // "a.jpg,b.png" gives two tiles. String.split drops trailing empty parts, so
                // "a.jpg," gives one.
                objList.addAll(Arrays.asList(temp.split(",")));
            }
            if (objList.size() == 0) {
                rv_cd_List.setVisibility(View.GONE);
                tv_cd_tip.setVisibility(View.VISIBLE);
            } else {
                rv_cd_List.setLayoutManager(new GridLayoutManager(getContext(), 4));
                rv_cd_List.setAdapter(new CommonRecyclerAdapter<String>(objList, R.layout.item_picture, new int[]{R.id.iv_p_picture}) {
                    @Override
                    protected void initItemView(ViewHolder holder, int position) {
                        ImageView iv_p_picture = (ImageView) holder.views[0];
                        LoadImageUtils.LoadImage(getContext(), objList.get(position), iv_p_picture, R.mipmap.icon_picture);
                        // Tapping a tile previews only that image, as a one-item list at index 0,
                        // with dragging disabled.
                        holder.itemView.setOnClickListener(view -> {
                            String url = objList.get(position);
                            List<ImageInfo> imgs = new ArrayList<>();
                            imgs.add(new ImageInfo(url));
                            GPreviewBuilder.from(requireActivity()).setData(imgs).
                                    setCurrentIndex(0)
                                    .setSingleFling(true)
                                    .isDisableDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start();
                        });
                    }
                });
            }
        } else {
            rv_cd_List.setVisibility(View.GONE);
            tv_cd_tip.setVisibility(View.VISIBLE);
        }
        ll_cc_container.addView(view);
    }

    /**
     * File field stored as comma-separated URLs, shown as a vertical list with a type icon, a
     * generated name, and a download button per file.
     */
    public void analysisFile(String fieldName, String key, JSONObject child, LinearLayout ll_cc_container) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comprehensivequality_dynamic_fileorpic, null);
        ImageView iv_cd_start = view.findViewById(R.id.iv_cd_start);
        TextView tv_cd_title = view.findViewById(R.id.tv_cd_title);
        ImageView iv_cd_add = view.findViewById(R.id.iv_cd_add);
        RecyclerView rv_cd_List = view.findViewById(R.id.rv_cd_List);
        TextView tv_cd_tip = view.findViewById(R.id.tv_cd_tip);
        iv_cd_start.setVisibility(View.GONE);
        tv_cd_title.setText(fieldName);
        iv_cd_add.setVisibility(View.GONE);
        if (child != null) {
            String temp = child.getString(key) != null ? child.getString(key) : "";
            List<String> objList = new ArrayList<>();
            if (!temp.equals("")) {
                objList.addAll(Arrays.asList(temp.split(",")));
            }
            if (objList.size() == 0) {
                rv_cd_List.setVisibility(View.GONE);
                tv_cd_tip.setVisibility(View.VISIBLE);
            } else {
                rv_cd_List.setLayoutManager(new LinearLayoutManager(getContext()));
                rv_cd_List.setAdapter(new CommonRecyclerAdapter<String>(objList, R.layout.item_evaluation_filelist, new int[]{R.id.iv_f_fileIcon, R.id.tv_f_fileName, R.id.iv_f_delete}) {
                    @Override
                    protected void initItemView(ViewHolder holder, int position) {
                        ImageView iv_f_fileIcon = (ImageView) holder.views[0];
                        TextView tv_f_fileName = (TextView) holder.views[1];
                        ImageView iv_f_delete = (ImageView) holder.views[2];
                        // The row's delete icon is reused as a download arrow, since files cannot
                        // be removed here.
                        iv_f_delete.setImageResource(R.mipmap.arrow_down);
                        // The last path segment of the URL, used only to pick the icon and to name
                        // the saved file.
                        String fileName = objList.get(position).split("/")[objList.get(position).split("/").length - 1];
                        // The label is the field name, a one-based position, and the extension
                        // FileUtils reports. The second file of a field named Doc with extension
                        // pdf reads "Doc2.pdf".
                        tv_f_fileName.setText(fieldName + (position + 1) + "." + FileUtils.getFileExtension(objList.get(position)));
                        // Matching is by substring anywhere in the name and tested top to bottom,
                        // so the first group that matches decides the icon. For example "a.docx"
                        // hits "doc".
                        if (fileName.contains("jpg") || fileName.contains("jpeg") || fileName.contains("png") || fileName.contains("gif") || fileName.contains("bmp") || fileName.contains("tif")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_pic, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else if (fileName.contains("mp3") || fileName.contains("wav") || fileName.contains("wma") || fileName.contains("mmf") || fileName.contains("amr") || fileName.contains("aac") || fileName.contains("flac")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_music, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else if (fileName.contains("avi") || fileName.contains("mpg") || fileName.contains("mov") || fileName.contains("swf") || fileName.contains("rmvb") || fileName.contains("mp4")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_video, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else if (fileName.contains("txt")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_text, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else if (fileName.contains("doc") || fileName.contains("docx") || fileName.contains("wps")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_word, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else if (fileName.contains("excel")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_excel, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else if (fileName.contains("pdf")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_pdf, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else if (fileName.contains("ppt")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_ppt, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else if (fileName.contains("zip") || fileName.contains("rar") || fileName.contains("arj")) {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_zip, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        } else {
                            LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file, iv_f_fileIcon, R.mipmap.icon_file_unknow);
                        }
                        // Tapping the row opens the web preview, passing the URL as both the url
                        // and the fileName.
                        holder.itemView.setOnClickListener(view -> {
                            show(objList.get(position), FileUtils.getFileExtension(objList.get(position)), objList.get(position));
                        });
                        // Download runs on a new thread because the network and file I/O must stay
                        // off the main thread.
                        iv_f_delete.setOnClickListener(view -> {
                            new Thread(() -> {
                                String[] split = objList.get(position).split("/");
                                // Target folder is under the app's external files directory. The
                                // saved file name is that path plus the last URL segment.
                                String filePath = requireContext().getExternalFilesDir("/hyxDownlaod/").getAbsolutePath();
                                File file = new File(filePath);
                                File fileName1 = new File(filePath + split[split.length - 1]);
                                boolean downloaded = false;
                                try {
                                    //构建URL
                                    URL url = new URL(objList.get(position));
                                    //使用openConnection获得HttpURLConnection实例
                                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                                    //设置连接超时为5秒
                                    urlConnection.setConnectTimeout(5000);
                                    //设置请求类型为Get类型
                                    urlConnection.setRequestMethod("GET");
                                    InputStream inputStream = urlConnection.getInputStream();
                                    //这里可以用IO方式将图片文件保存至本地
                                    if (FileUtils.createOrExistsDir(file) && FileUtils.createOrExistsFile(fileName1)) {
                                        downloaded = FileUtils.writeFileFromIS(fileName1, inputStream, false); //保存到本地
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    // Copied into a final local so the UI-thread lambda can read
                                    // it. Runs after success, failure, or an IOException.
                                    final boolean done = downloaded;
                                    // Skips the UI update when the fragment is no longer visible,
                                    // so requireActivity is not called on a detached fragment.
                                    if (isVisible()) {
                                        requireActivity().runOnUiThread(() -> {
                                            if (done) {
                                                ToastUtils.show(getContext(), "下载完成");
                                                // After a successful write, the saved file is handed
                                                // to viewFile to open it.
                                                FileExtensionKt.viewFile(requireContext(), fileName1);
                                            } else {
                                                ToastUtils.show(getContext(), "下载失败");
                                            }
                                        });
                                    }
                                }
                            }).start();
                        });
                    }
                });
            }
        } else {
            rv_cd_List.setVisibility(View.GONE);
            tv_cd_tip.setVisibility(View.VISIBLE);
        }
        ll_cc_container.addView(view);
    }

    /**
     * Opens WebViewActivity on a preview service URL built from the server address plus type,
     * fileName and url query parameters. The values are appended as they are, without encoding.
     */
    public void show(String fileUrl, String type, String fileName) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("uri", ServerAddress.of("http://203.0.113.10:21003/filePreview?type=") + type + "&fileName=" + fileName + "&url=" + fileUrl);
        intent.putExtra("name", fileName);
        startActivity(intent);
    }

    /**
     * Part of the listener contract, with nothing to refresh here.
     */
    @Override
    public void update() {

    }
}
