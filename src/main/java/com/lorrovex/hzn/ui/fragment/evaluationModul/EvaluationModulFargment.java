/*
 * Shows one page of evaluation records in a SmartTable, with previous and next buttons that change
 * a zero-based page index and re-request the data. Two requests run on start and on each update()
 * call: one loads the field definitions into fieldList, and the other loads up to ten records for
 * the current page into dataList before the buttons and table are rebuilt. Connection values such
 * as relkey, unit, library and table are read from the host through listener, and both lists are
 * also published back to it. Clicking a cell in the action columns opens a detail screen, opens an
 * edit screen, or deletes the row after a confirm dialog; clicking an attachment cell previews its
 * images.
 */
package com.lorrovex.hzn.ui.fragment.evaluationModul;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.ArrayTableData;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.EvaluationDataBean;
import com.example.skapplication.Bean.EvaluationDataFieldBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.evaluationModul.EvaluationDataDetailActivity;
import com.lorrovex.hzn.ui.activity.evaluationModul.EvaluationDataOperationActivity;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

import network.Network;

public class EvaluationModulFargment extends BaseFragment implements BaseFragment.ActToFragListener {

    /**
     * Table whose data is fully replaced by initTable after each successful page load.
     */
    private SmartTable<String> rv_em_table;
    private TextView tv_em_previousPage;
    private TextView tv_em_nextPage;
    private View v_em_middle;

    /**
     * Field definitions from the last successful field request. setFieldData writes row values
     * into these same objects before they are sent to another screen.
     */
    private final ArrayList<EvaluationDataFieldBean.DataDTO.ListDTO> fieldList = new ArrayList<>();
    /**
     * Records of the current page, in server order. A row index from a table click maps straight
     * to a position in this list.
     */
    private final ArrayList<EvaluationDataBean.Data.List1> dataList = new ArrayList<>();
    /**
     * Zero-based page number. It is sent as the request's index parameter and is also used to
     * number the rows, so page 2 starts at row 21.
     */
    private int index = 0;
    @Override
    protected void init(View view) {
        initView(view);
        initListener();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_evaluation_modul;
    }

    /**
     * Looks up the views, sets the image loader used by preview(), and starts both requests. The
     * two requests run independently, so either may finish first.
     */
    public void initView(View view) {

        rv_em_table = view.findViewById(R.id.rv_em_table);
        tv_em_previousPage = view.findViewById(R.id.tv_em_previousPage);
        tv_em_nextPage = view.findViewById(R.id.tv_em_nextPage);
        v_em_middle = view.findViewById(R.id.v_em_middle);

        // The preview builder in preview() loads images through this loader, so it must be set
        // before any attachment can be shown.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        getEvaluationDataField();
        getEvaluationData();
    }

    /**
     * Each button changes index before it re-requests the page. The page buttons are only updated
     * after a successful response arrives.
     */
    public void initListener() {
        tv_em_previousPage.setOnClickListener(v -> {
            index--;
            getEvaluationData();
        });
        tv_em_nextPage.setOnClickListener(v -> {
            index++;
            getEvaluationData();
        });
    }

    /**
     * Chooses which page buttons show, based on the page index and how many rows came back. A full
     * page of 10 rows means another page may follow. With index 0 and 10 rows, only next shows.
     * With index 2 and 7 rows, only previous shows. With index 2 and 10 rows, both buttons and the
     * divider between them show. With fewer than 10 rows on page 0, all three stay hidden.
     */
    public void setVisible() {
        if (index == 0 && dataList.size() == 0) {
            tv_em_previousPage.setVisibility(View.GONE);
            tv_em_nextPage.setVisibility(View.GONE);
            v_em_middle.setVisibility(View.GONE);
        } else if (index == 0 && dataList.size() < 10) {
            tv_em_previousPage.setVisibility(View.GONE);
            tv_em_nextPage.setVisibility(View.GONE);
            v_em_middle.setVisibility(View.GONE);
        } else if (index == 0 && dataList.size() == 10) {
            tv_em_previousPage.setVisibility(View.GONE);
            tv_em_nextPage.setVisibility(View.VISIBLE);
            v_em_middle.setVisibility(View.GONE);
        } else if (index > 0 && dataList.size() < 10) {
            tv_em_previousPage.setVisibility(View.VISIBLE);
            tv_em_nextPage.setVisibility(View.GONE);
            v_em_middle.setVisibility(View.GONE);
        } else if (index >0 && dataList.size() == 10) {
            tv_em_previousPage.setVisibility(View.VISIBLE);
            tv_em_nextPage.setVisibility(View.VISIBLE);
            v_em_middle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the column titles and the cell data column by column. Data columns come from the
     * first record only: every field of that record marked as shown becomes a column, in order.
     * The sequence column comes first and the three action columns come last.
     */
    public void initTable() {
        List<String> columnList = new ArrayList<>();
        columnList.add("序号");
        // The isEmpty check keeps dataList.get(0) from failing on an empty page. In that case the
        // table holds only the fixed columns and no rows.
        for (int i = 0; !dataList.isEmpty() && i < dataList.get(0).getList().size(); i++) {
            if (dataList.get(0).getList().get(i).getShow()) {
                columnList.add(dataList.get(0).getList().get(i).getName());
            }

        }
        columnList.add("详情");
        columnList.add("修改");
        columnList.add("删除");
        List<String[]> valueList = new ArrayList<>();
        String[] xSequenceValue = new String[dataList.size()];
        for (int i = 0; i < xSequenceValue.length; i++) {
            // Sequence numbers go on across pages. For example, index 1 gives rows 11, 12 and so
            // on.
            xSequenceValue[i] = String.valueOf(index*10 + i + 1);
        }
        valueList.add(xSequenceValue);
        // Field i of every record fills the column taken from field i of the first record. So each
        // record must list its fields in the same order and have at least as many fields as the
        // first record.
        for (int i = 0; !dataList.isEmpty() && i < dataList.get(0).getList().size(); i++) {
            if (dataList.get(0).getList().get(i).getShow()) {
                List<String> values = new ArrayList<>();
                for (EvaluationDataBean.Data.List1 item : dataList) {
                    values.add(item.getList().get(i).getValue());
                }
                valueList.add(values.toArray(new String[0]));
            }

        }
        // Each action column holds the same marker string in every row. The click listener below
        // tells which action was clicked by comparing the cell value with these markers.
        String[] details = new String[dataList.size()];
        for (int i = 0; i < details.length; i++) {
            details[i] = "\ud83d\udd0d";
        }
        valueList.add(details);
        String[] modifies = new String[dataList.size()];
        for (int i = 0; i < modifies.length; i++) {
            modifies[i] = "\u270f\ufe0f";
        }
        valueList.add(modifies);
        String[] deletes = new String[dataList.size()];
        for (int i = 0; i < deletes.length; i++) {
            deletes[i] = "\u274c";
        }
        valueList.add(deletes);
        rv_em_table.getConfig().setColumnTitleStyle(new FontStyle(requireContext(),12,
                ContextCompat.getColor(requireContext(), R.color.text_black_light)));
        rv_em_table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#d5d5d5")));
        rv_em_table.getConfig().setColumnTitleVerticalPadding(30);
        rv_em_table.getConfig().setHorizontalPadding(10);
        rv_em_table.getConfig().setVerticalPadding(5);
        rv_em_table.getConfig().setShowTableTitle(false);
        rv_em_table.getConfig().setShowXSequence(false);
        rv_em_table.getConfig().setShowYSequence(false);
        // Each cell gets a fixed 50dp width and a 42dp height. The drawing code then paints the
        // background and the text itself.
        ArrayTableData tableData = ArrayTableData.create("日程表", columnList.toArray(new String[0]), valueList.toArray(new String[valueList.size()][]), new IDrawFormat<String>() {
            @Override
            public int measureWidth(Column<String> column, int position, TableConfig config) {
                return DensityUtils.dp2px(requireContext(), 50);
            }

            @Override
            public int measureHeight(Column<String> column, int position, TableConfig config) {
                return DensityUtils.dp2px(requireContext(), 42);
            }

            @Override
            public void draw(Canvas canvas, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
                Paint paint = new Paint();
                // Rows are striped by parity: even rows are white and odd rows are light grey.
                if (cellInfo.row % 2 == 0) {
                    paint.setColor(Color.WHITE);
                } else {
                    paint.setColor(Color.parseColor("#eeeeee"));
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint);

                TextPaint textPaint = new TextPaint();
                // Cells in the action columns and the sequence column use larger text (36px). Data
                // cells use 28px text.
                if (cellInfo.column.getColumnName().equals("详情") || cellInfo.column.getColumnName().equals("修改") || cellInfo.column.getColumnName().equals("删除")) {
                    textPaint.setColor(Color.GRAY);
                    textPaint.setTextSize(36);
                } else if (cellInfo.column.getColumnName().equals("序号")) {
                    textPaint.setColor(Color.RED);
                    textPaint.setTextSize(36);
                } else {
                    textPaint.setColor(Color.GRAY);
                    textPaint.setTextSize(28);
                }
                textPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float height = fontMetrics.bottom - fontMetrics.top;

                String value = cellInfo.value;
                // Values longer than 16 characters are cut to 14 characters plus an ellipsis. A
                // 20-character value becomes 17 characters.
                if (value.length() > 16) {
                    value = value.substring(0, 14) + "...";
                }
                // The text is wrapped to the cell width minus 16px. Because the paint aligns text
                // to the center, the layout is drawn around the x origin, which the translate
                // below moves to the cell's center.
                StaticLayout staticLayout = new StaticLayout(value, textPaint, rect.width() - 16, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                // The wrapped text is centered vertically using line count times font height. With
                // 2 lines of 30px height, drawing starts 30px above the cell center.
                float totalHeight = staticLayout.getLineCount() * height;
                canvas.save();
                canvas.translate(rect.centerX(), rect.centerY() - totalHeight / 2);
                staticLayout.draw(canvas);
                canvas.restore();
            }
        });
        tableData.setOnItemClickListener(new TableData.OnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int col, int row) {
                if (value.equals("\ud83d\udd0d")) {
                    Intent intent = new Intent(getContext(), EvaluationDataDetailActivity.class);
                    intent.putExtra("unitName", (String) listener.getValue("unitName"));
                    intent.putExtra("tableName", (String) listener.getValue("tableName"));
                    // Copies this row's shown values into fieldList so the detail screen receives
                    // the field definitions with their values filled in.
                    setFieldData(row);
                    intent.putExtra("field", fieldList);
                    startActivity(intent);
                } else if (value.equals("\u270f\ufe0f")) {
                    Intent intent = new Intent(getContext(), EvaluationDataOperationActivity.class);
                    intent.putExtra("unit", (String) listener.getValue("unit"));
                    intent.putExtra("unitName", (String) listener.getValue("unitName"));
                    intent.putExtra("library", (String) listener.getValue("library"));
                    intent.putExtra("table", (String) listener.getValue("table"));
                    intent.putExtra("tableName", (String) listener.getValue("tableName"));
                    // The record's primary key is the value of the field whose id is "key". It
                    // stays empty if the record has no such field.
                    String key = "";
                    List<EvaluationDataBean.Data.List1.List2> data = dataList.get(row).getList();
                    for (EvaluationDataBean.Data.List1.List2 item : data) {
                        if (item.getId().equals("key")) {
                            key = item.getValue();
                            break;
                        }
                    }
                    setFieldData(row);
                    intent.putExtra("key", key);
                    intent.putExtra("mode", "modify");
                    intent.putExtra("field", fieldList);
                    startActivity(intent);
                } else if (value.equals("\u274c")) {
                    // Deletion runs only after the dialog's confirm button. The cancel button just
                    // closes the dialog.
                    new CommonDialog(getContext(), R.layout.dialog_common, 900) {
                        @Override
                        public void initContent(Dialog dialog, View view) {
                            TextView tv_c_title = view.findViewById(R.id.tv_c_title);
                            TextView tv_c_content = view.findViewById(R.id.tv_c_content);
                            TextView tv_c_yes = view.findViewById(R.id.tv_c_yes);
                            TextView tv_c_no = view.findViewById(R.id.tv_c_no);

                            tv_c_title.setText("提示");
                            tv_c_content.setText("是否删除该条目");
                            tv_c_yes.setOnClickListener(view12 -> {
                                deleteEvaluationData(dialog, row);
                            });
                            tv_c_no.setOnClickListener(view1 -> dialog.cancel());
                        }
                    };
                } else if (column.getColumnName().equals("附件")) {
                    // Attachment cells are expected to hold a comma-separated list of file paths.
                    preview(value);
                } else {
                    if (!value.equals("")) {
                        ((Column) tableData.getArrayColumns().get(col)).getDatas().get(row);
                        Toast.makeText(getContext(), value, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        rv_em_table.setTableData(tableData);

    }

    /**
     * Matches fields to this row's values by both name and id, and only for values marked as
     * shown. Fields with no match keep any value from an earlier call, because fieldList is never
     * reset here. Only entries already loaded by getEvaluationDataField can be filled.
     */
    public void setFieldData(int row) {
        for (EvaluationDataFieldBean.DataDTO.ListDTO fieldItem : fieldList) {
            for (EvaluationDataBean.Data.List1.List2 dataItem : dataList.get(row).getList()) {
                if (dataItem.getShow()) {
                    if (dataItem.getName().equals(fieldItem.getName()) && dataItem.getId().equals(fieldItem.getId())) {
                        fieldItem.setValue(dataItem.getValue());
                    }
                }
            }
        }
    }
    /**
     * Keeps only the paths that contain an image extension anywhere in the text. For example,
     * "a.png,b.pdf" gives one image. The preview then opens at the first image.
     */
    public void preview(String path) {
        String[] files = path.split(",");
        List<ImageInfo> images = new ArrayList<>();
        for (String item : files) {
            if (item.contains("jpg") || item.contains("jpeg") || item.contains("png") ||  item.contains("bmp") || item.contains("gif")) {
                images.add(new ImageInfo(item));
            }
        }
        // An empty image list shows a message instead of opening the preview.
        if (images.size() > 0) {
            GPreviewBuilder.from(requireActivity())
                    .setData(images)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .isDisableDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        } else {
            ToastUtils.show(getContext(), "没有可预览的文件");
        }
    }

    /**
     * Called through ActToFragListener to reload both the field definitions and the current page
     * without changing index.
     */
    @Override
    public void update() {
        getEvaluationDataField();
        getEvaluationData();
    }

    /**
     * Sends relkey and key from the host. A code of 0 replaces fieldList; any other code only
     * shows the server message and keeps the old fields.
     */
    public void getEvaluationDataField() {
        String[] keys = {"relkey", "key"};
        Object[] values = {listener.getValue("relkey"), listener.getValue("key")};
        NetWorkManager.getRequest().getEvaluationDataField(Network.setParam(keys, values, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<EvaluationDataFieldBean>() {
                    @Override
                    protected void onSuccess(EvaluationDataFieldBean bean) {
                        if (bean.getCode() == 0) {
                            fieldList.clear();
                            fieldList.addAll(bean.getData().getList());
                            listener.putValue("fieldList", fieldList);
                        } else ToastUtils.show(getContext(), bean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) {
                        ToastUtils.show(getContext(), throwable.getMessage());
                    }
                });
    }

    /**
     * Asks for page index with a fixed size of 10, which matches the 10-row checks in setVisible
     * and the numbering in initTable. The key parameter is sent empty.
     */
    public void getEvaluationData() {
        String[] keys = {"relkey", "unit", "library", "table", "index", "size", "key"};
        Object[] values = {listener.getValue("relkey"), listener.getValue("unit"), listener.getValue("library"),
                listener.getValue("table"), index, 10, ""};
        NetWorkManager.getRequest().getEvaluationData(Network.setParam(keys, values, 4))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<EvaluationDataBean>() {
                    @Override
                    protected void onSuccess(EvaluationDataBean bean) {
                        // On success the list is replaced and published before the buttons and
                        // table are rebuilt. A non-zero code keeps the old rows but still
                        // refreshes the buttons.
                        if (bean.getCode() == 0) {
                            dataList.clear();
                            dataList.addAll(bean.getData().getList());
                            listener.putValue("dataList", dataList);
                            setVisible();
                            initTable();
                        } else {
                            ToastUtils.show(getContext(), bean.getMessage());
                            setVisible();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) {
                        ToastUtils.show(getContext(), throwable.getMessage());
                    }
                });
    }

    /**
     * Finds the row's key the same way as the edit action, then sends it with the host's
     * connection values. When the request succeeds, it reloads the current page and closes the
     * dialog. If the request fails, the dialog stays open.
     */
    public void deleteEvaluationData(Dialog dialog, int row) {
        String key = "";
        List<EvaluationDataBean.Data.List1.List2> data = dataList.get(row).getList();
        for (EvaluationDataBean.Data.List1.List2 item : data) {
            if (item.getId().equals("key")) {
                key = item.getValue();
                break;
            }
        }
        String[] keys = {"relkey", "key", "unit", "library", "table"};
        Object[] values = {listener.getValue("relkey"), key, listener.getValue("unit"), listener.getValue("library"), listener.getValue("table")};
        NetWorkManager.getRequest().deleteEvaluationData(Network.setParam(keys, values, 5))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean bean) {
                        getEvaluationData();
                        dialog.cancel();
                        ToastUtils.show(getContext(), bean.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean b) {
                        ToastUtils.show(getContext(), throwable.getMessage());
                    }
                });
    }

    @Override
    public void clickListener() {  }
}
