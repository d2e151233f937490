/*
 * Shows a table of application counts per unit for one flow over a date range, which starts as the
 * last seven days. init loads the first stored user and reads the tab name and CodeInfor from the
 * intent; initView sets the default range and fetches. Each date pick replaces start or end and
 * fetches again. getApplyList refills dataList from the response, and initTable rebuilds the whole
 * table from it. Tapping a non-empty count cell opens ApplyCensusDetailActivity for that unit and
 * column.
 */
package com.lorrovex.hzn.ui.activity.ApplyCensus;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.ArrayTableData;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ApplyCensusBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.ActivityApplyCensusBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import network.Network;

public class ApplyCensusActivity extends BaseActivity {

    private ActivityApplyCensusBinding viewBinding;
    /**
     * Cleared and refilled on each successful fetch. Both initTable and the cell click handler
     * index it by row, so the table has to be rebuilt every time it changes.
     */
    private final List<ApplyCensusBean.Data.List> dataList = new ArrayList<>();
    private String tabName;
    private CodeInfor codeInfor;
    private UserInfor userInfor;
    /**
     * Range bounds kept as display text and sent to the server unchanged: "yyyy/MM/dd" at first,
     * then whatever string the date picker returns.
     */
    private String start,end;

    @Override
    protected void init(Bundle save) {

        // The first stored user is used. With none, only a toast appears: no layout is set and
        // nothing is fetched.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);

            viewBinding = ActivityApplyCensusBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            tabName = getIntent().getStringExtra("tabName");
            codeInfor = getIntent().getParcelableExtra("codeInfor");

            initView();

            initListener();

        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.tvAcModule.setText(tabName);

        Date date = new Date();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date); //把当前时间赋给日历
        gc.add(5, -7); //设置为前7天
        Date monday = gc.getTime(); //得到前7天

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

        start = sdf.format(monday);
        end = sdf.format(date.getTime());

        viewBinding.tvAcBeginTime.setText(start);
        viewBinding.tvAcEndTime.setText(end);

        getApplyList();
    }

    public void initListener() {
        viewBinding.ivAcBack.setOnClickListener(view -> finish());

        // dates may be "yyyy/MM/dd" (initial) or "-"-separated
        viewBinding.tvAcBeginTime.setOnClickListener(view -> {
            // Splitting on either separator gives year, month and day in that order, and all three
            // must parse as integers.
            String[] split = start.split("[-/]");
            DateUtils.datePicker(ApplyCensusActivity.this, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), time -> {
                // A picked date replaces the bound and refetches at once; start and end are not
                // compared.
                start = time;
                viewBinding.tvAcBeginTime.setText(start);
                getApplyList();
            });
        });

        viewBinding.tvAcEndTime.setOnClickListener(view -> {
            String[] split = end.split("[-/]");
            DateUtils.datePicker(ApplyCensusActivity.this, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), time -> {
                end = time;
                viewBinding.tvAcEndTime.setText(end);
                getApplyList();
            });
        });
    }

    /**
     * Requires every item in dataList to have a value list at least as long as item 0's. An empty
     * result builds a table with only the "单位" column and no rows.
     */
    public void initTable() {
        // The table is built column by column. The header row is "单位" followed by the ids of item
        // 0's values, and row j is dataList item j. Example: units A and B with value ids d1 and
        // d2 give headers [单位, d1, d2] and content [[A, B], [A.d1, B.d1], [A.d2, B.d2]].
        List<String> topData = new ArrayList<>();
        topData.add("单位");
        int columnCount = dataList.isEmpty() ? 0 : dataList.get(0).getValue().size();
        for (int i = 0; i < columnCount; i++) {
            topData.add(dataList.get(0).getValue().get(i).getId());
        }

        List<String[]> content = new ArrayList<>();
        String[] title = new String[dataList.size()];
        for (int i = 0; i < title.length; i++) {
            title[i] = dataList.get(i).getLabel();
        }
        content.add(title);

        for (int i = 0; i < columnCount; i++) {
            String[] data = new String[dataList.size()];
            for (int j = 0; j < dataList.size(); j++) {
                // A zero count is shown as an empty cell, and the click handler ignores empty
                // cells, so zero cells cannot be tapped.
                if (dataList.get(j).getValue().get(i).getValue() == 0) {
                    data[j] = "";
                } else {
                    data[j] = String.valueOf(dataList.get(j).getValue().get(i).getValue());
                }
            }
            content.add(data);
        }

        viewBinding.stAcTable.getConfig().setColumnTitleStyle(new FontStyle(ApplyCensusActivity.this,
                12, ContextCompat.getColor(ApplyCensusActivity.this, R.color.text_black_light)));
        viewBinding.stAcTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#e5e5e5")));
        viewBinding.stAcTable.getConfig().setColumnTitleVerticalPadding(30);
        viewBinding.stAcTable.getConfig().setHorizontalPadding(10);
        viewBinding.stAcTable.getConfig().setVerticalPadding(5);
        viewBinding.stAcTable.getConfig().setShowTableTitle(false);
        viewBinding.stAcTable.getConfig().setShowXSequence(false);
        viewBinding.stAcTable.getConfig().setShowYSequence(false);

        // Every cell gets a fixed 50dp by 42dp size from measureWidth and measureHeight, whatever
        // its text.
        TableData<String> applyTable = ArrayTableData.create("日程表",
                topData.toArray(new String[0]),
                content.toArray(new String[content.size()][]),
                new IDrawFormat<String>() {
                    @Override
                    public int measureWidth(Column<String> column, int position, TableConfig config) {
                        return DensityUtils.dp2px(ApplyCensusActivity.this, 50);
                    }

                    @Override
                    public int measureHeight(Column<String> column, int position, TableConfig config) {
                        return DensityUtils.dp2px(ApplyCensusActivity.this, 42);
                    }

                    @Override
                    public void draw(Canvas canvas, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
                        Paint rectPaint = new Paint();
                        // Rows are shaded by parity: even rows white, odd rows light grey.
                        if (cellInfo.row % 2 == 0) {
                            rectPaint.setColor(Color.WHITE);
                        } else {
                            rectPaint.setColor(Color.parseColor("#eeeeee"));
                        }
                        rectPaint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(rect, rectPaint);
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.GRAY);
                        textPaint.setTextSize(28);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        float height = fontMetrics.bottom - fontMetrics.top;
                        String text = cellInfo.value;
                        // Text longer than 16 characters is cut to its first 14 plus "...", so a
                        // 20-character label becomes 17 characters.
                        if (text.length() > 16) {
                            text = text.substring(0, 14) + "...";
                        }
                        // The layout width is the cell width minus 8 px on each side.
                        StaticLayout tloyout = new StaticLayout(text, textPaint, rect.width() - (8 * 2),
                                Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                        float textHeight = height * tloyout.getLineCount();
                        canvas.save();
                        // The paint is centre-aligned, so moving the origin to the cell's centre x
                        // centres each line; shifting up by half of line count times font height
                        // centres the block vertically.
                        canvas.translate(rect.centerX(), rect.centerY() - textHeight / 2);
                        // The save and restore around this draw keep the translation from
                        // affecting the other cells drawn on the same canvas.
                        tloyout.draw(canvas);
                        canvas.restore();

                    }
                });

        // The row index selects the unit in dataList. The column name, which is a value id taken
        // from item 0, is sent as the "date" extra.
        applyTable.setOnItemClickListener((column, value, extra, col, row) -> {
            if (!column.getColumnName().equals("单位") && !value.equals("")) {
                String id = dataList.get(row).getId();
                String columnName = column.getColumnName();
                Intent intent = new Intent(ApplyCensusActivity.this, ApplyCensusDetailActivity.class);
                intent.putExtra("org", id);
                intent.putExtra("date", columnName);
                intent.putExtra("flowInfor", codeInfor);
                startActivity(intent);
            }
        });

        viewBinding.stAcTable.setTableData(applyTable);
    }

    public void getApplyList() {
        String[] keys = {"relkey", "flow", "start", "end"};
        // Takes the flow id from the CodeInfor passed in and the current range bounds as they are
        // displayed.
        Object[] values = {userInfor.getRelKey(), codeInfor.getCodeALLID(), start, end};
        NetWorkManager.getRequest().getApply(Network.setParam(keys, values, 7))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ApplyCensusBean>() {
                    @Override
                    protected void onSuccess(ApplyCensusBean bean) {
                        // Only code 0 replaces the data; any other code shows the server message
                        // and leaves the old table in place.
                        if (bean.getCode() == 0) {
                            dataList.clear();
                            dataList.addAll(bean.getData().getList());

                            initTable();
                        } else {
                            ToastUtils.show(ApplyCensusActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On a request failure, the exception message is shown and the table is
                        // left as it was.
                        ToastUtils.show(ApplyCensusActivity.this, e.getMessage());
                    }
                });
    }

}
