/*
 * Shows a one-day class patrol grid, with one row per class and a column for each of seven
 * periods, and lets the user step the date back or forward. The string field day holds the chosen
 * date as yyyy-MM-dd and is shared by showDate, changeDate and classPatrol. Each date change
 * reformats the label and calls classPatrol, which fills the titles and datas arrays from the
 * response. Only after that does initTable rebuild the SmartTable. Tapping a filled period cell
 * opens ClassPatrolDetailActivity with that cell's record.
 */
package com.lorrovex.hzn.ui.activity.classpatrol;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.ArrayTableData;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.example.skapplication.Bean.ClassPatrolBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityClasspatrolBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.base.SkActivity;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import network.NetworkUtil;

public class ClassPatrolActivity extends SkActivity {

    private ActivityClasspatrolBinding viewBinding;
    /**
     * Table contents, indexed [column][row]. Column 0 holds class names and columns 1 to 7 hold
     * each period's result text. The row count equals the number of classes in the last response.
     */
    private String[][] titles;
    private UserInfor userinfor;
    private String day;
    private SmartTable<String> st_cp_table;
    /**
     * Parallel to titles, so datas[col][row] is the record behind the cell titles[col][row].
     * Column 0 and cells whose class had no period list stay null.
     */
    private ClassPatrolBean.Data.List.DateList.CTCountList[][] datas;
    /**
     * Eight header labels, one per outer array of titles. The blank one heads the class-name
     * column, and "1" to "7" head the periods.
     */
    private final String[] number = {"", "1", "2", "3", "4", "5",
            "6", "7"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityClasspatrolBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setGoneAdd(false, false, "");
        setback(ClassPatrolActivity.this::finish);
        setTitle("课表巡查");
        // Takes the first stored user; its RelKey identifies whose patrol data classPatrol
        // requests.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        initView();
    }

    public void initView() {
        st_cp_table = findViewById(R.id.st_cp_table);
        FontStyle fontStyle = new FontStyle(this, 10, Color.parseColor("#0A0A0A"));
        st_cp_table.getConfig().setColumnTitleStyle(fontStyle);
        st_cp_table.getConfig().setHorizontalPadding(0);
        st_cp_table.getConfig().setContentStyle(fontStyle);
        st_cp_table.getConfig().setVerticalPadding(0);
        st_cp_table.getConfig().setContentGridStyle(new LineStyle());
        st_cp_table.getConfig().setShowXSequence(false);
        st_cp_table.getConfig().setShowYSequence(false);
        st_cp_table.getConfig().setShowTableTitle(false);
        // Starts on today's date in the same yyyy-MM-dd form that showDate and changeDate split on
        // "-".
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.applyPattern("yyyy-MM-dd");
        day = formatter.format(new Date());
        viewBinding.rlCpShowDay.setText(showDate(day));

        classPatrol();

        viewBinding.rlCpUpDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date must change before the label and the request, because both read day.
                changeDate(-1);
                viewBinding.rlCpShowDay.setText(showDate(day));
                classPatrol();
            }
        });

        viewBinding.rlCpDownDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDate(1);
                viewBinding.rlCpShowDay.setText(showDate(day));
                classPatrol();
            }
        });
    }

    /**
     * Keeps the month and day fields as written, with leading zeros, and appends the month and day
     * characters. The year is dropped.
     */
    public String showDate(String date) {
        String[] str = date.split("-");
        return str[1] + "月" + str[2] + "日";
    }

    /**
     * Rebuilds a calendar from day and shifts it by the given number of days. The month is reduced
     * by one because Calendar months start at 0. add rolls across month and year boundaries, so
     * stepping forward from the last day of a month gives day 1 of the next month.
     */
    public void changeDate(int number) {
        String[] str = day.split("-");
        Calendar rightNow = new GregorianCalendar();
        rightNow.set(Calendar.YEAR, Integer.parseInt(str[0]));
        rightNow.set(Calendar.MONTH, Integer.parseInt(str[1]) - 1);
        rightNow.set(Calendar.DAY_OF_MONTH, Integer.parseInt(str[2]));
        rightNow.add(Calendar.DATE, number);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.applyPattern("yyyy-MM-dd");
        day = formatter.format(rightNow.getTime());
    }

    /**
     * Wraps titles in a new table data object on every call, replacing whatever the table showed
     * for the previous date.
     */
    public void initTable() {

        ArrayTableData<String> tableData = ArrayTableData.create("", number,titles , new IDrawFormat<String>() {
            @Override
            public int measureWidth(Column<String> column, int position, TableConfig config) {
                // Every cell gets a fixed 50dp width and height, whatever its text length.
                return DensityUtils.dp2px(ClassPatrolActivity.this, 50);
            }

            @Override
            public int measureHeight(Column<String> column, int position, TableConfig config) {
                return DensityUtils.dp2px(ClassPatrolActivity.this, 50);
            }

            @Override
            public void draw(Canvas canvas, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
                Paint paint = config.getPaint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawRect(rect, paint);
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#777777"));
                textPaint.setTextSize(28);
                textPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float fontWidth = fontMetrics.bottom - fontMetrics.top;
                String text = cellInfo.value;
                // A value longer than 16 characters is cut to its first 14 plus "...". For
                // example, a 20-character result draws as 17 characters.
                if (text.length() > 16) {
                    text = cellInfo.value.substring(0, 14) + "...";
                }
                // The paint aligns text to the center, so each line is centered around x = 0.
                // Translating to centerX then centers the text horizontally in the cell. The 16px
                // margin narrows the wrap width.
                StaticLayout staticLayout = new StaticLayout(text, textPaint, rect.width() - 16, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                // The total text height is the line count times the font's top-to-bottom span.
                // Shifting up by half of it centers the block vertically.
                float height = fontWidth * staticLayout.getLineCount();
                canvas.save();
                canvas.translate(rect.centerX(), rect.centerY() - height / 2);
                staticLayout.draw(canvas);
                canvas.restore();
            }
        });
        tableData.setOnItemClickListener(new TableData.OnItemClickListener<String>() {
            @Override
            public void onClick(Column<String> column, String value, String s, int col, int row) {
                // Clicks on the class-name column or on empty cells are ignored, since those
                // positions have no record in datas.
                if (col == 0 || value.equals("")) {

                } else {
                    ClassPatrolBean.Data.List.DateList.CTCountList ctCountList = datas[col][row];
                    Intent intent = new Intent(ClassPatrolActivity.this, ClassPatrolDetailActivity.class);
                    // The record goes out as a Serializable extra under "data", which is the key
                    // ClassPatrolDetailActivity reads.
                    intent.putExtra("data", ctCountList);
                    startActivity(intent);
                }
            }
        });

        st_cp_table.setTableData(tableData);
        st_cp_table.invalidate();
    }

    public void classPatrol() {
        String[] keys = new String[]{"RelKey", "BeginTime", "EndTime"};
        // Keys and values pair by position. BeginTime and EndTime are both day, so the request
        // covers that single date.
        Object[] object = new Object[]{userinfor.getRelKey(), day, day};
        NetWorkManager.getRequest().classPatrol(NetworkUtil.setParam(keys, object, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ClassPatrolBean>() {
                    @Override
                    protected void onSuccees(ClassPatrolBean classPatrolBean) {
                        // Only code 0 rebuilds the table. Any other code leaves the previous table
                        // and arrays as they were.
                        if (classPatrolBean.getCode() == 0) {
                            int column = classPatrolBean.getData().getList().size();
                            titles = new String[8][column];
                            datas = new ClassPatrolBean.Data.List.DateList.CTCountList[8][column];
                            // With three classes, this fills an 8×3 grid. For i = 0 it stores each
                            // class name; for i = 1 to 7 it stores period i-1 of that class's
                            // first date entry. The period list therefore needs at least seven
                            // entries whenever it is non-null.
                            for (int i = 0; i < 8; i++) {
                                for (int j = 0; j < column; j++) {
                                    if (i == 0) {
                                        titles[i][j] = classPatrolBean.getData().getList().get(j).getClassName();
                                    }else {
                                        if (classPatrolBean.getData().getList().get(j).getDateList().get(0).getcTCountList() != null){
                                            titles[i][j] = classPatrolBean.getData().getList().get(j).getDateList().get(0).getcTCountList().get(i - 1).getResult();
                                            datas[i][j] = classPatrolBean.getData().getList().get(j).getDateList().get(0).getcTCountList().get(i - 1);
                                        }else {
                                            // A class without a period list shows blank cells, and
                                            // its datas entries stay null, which the click handler
                                            // skips through the empty-value check.
                                            titles[i][j] = "";
                                        }
                                    }
                                }
                            }
                            initTable();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // The same toast appears whether or not isNetWorkError is set, and the
                        // table is left unchanged.
                        Toasty.error(ClassPatrolActivity.this, "网路错误").show();
                    }
                });
    }

}
