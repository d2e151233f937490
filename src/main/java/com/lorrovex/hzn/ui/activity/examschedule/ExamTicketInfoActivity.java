/*
 * Shows one student's exam admission ticket, fetched from the network using the exam key and
 * student key passed in the intent. The request is started as the view is set up. When it
 * succeeds, the header fields, head photo and a QR code of the ticket number are filled in, and
 * the subject schedule is copied into a list. That list is then laid out by initTable as a grid
 * with one column per exam date and a morning row and an afternoon row. Tapping the QR code shows
 * its current bitmap in a dialog.
 */
package com.lorrovex.hzn.ui.activity.examschedule;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.ArrayTableData;
import com.bin.david.form.utils.DensityUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ExamTicketBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityExamscheduleTicketinfoBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.king.zxing.util.CodeUtils;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import network.Network;

public class ExamTicketInfoActivity extends BaseActivity {

    private ActivityExamscheduleTicketinfoBinding viewBinding;
    private UserInfor userInfor;
    private String examKey;
    private String studentKey;
    /**
     * Filled only in onSuccess, and initTable must run after that, because it reads from this
     * list.
     */
    private final ArrayList<ExamTicketBean.Data.SubjectsTable> list = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Like other screens, this one takes the first stored user; with none, only an error toast
        // is shown and no request is made.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityExamscheduleTicketinfoBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            examKey = getIntent().getStringExtra("ExamKey");
            studentKey = getIntent().getStringExtra("StudentKey");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // The table cannot be built yet; initTable is called from the response handler once the
        // day count is known.
        getExamTicketInfo();
    }

    public void initListener() {
        viewBinding.ivEstiBack.setOnClickListener(view -> finish());
        // The dialog reuses whatever bitmap the code image currently holds, which is the generated
        // QR code after a successful load.
        viewBinding.ivEstiCode.setOnClickListener(view -> new CommonDialog(this, R.layout.image_layout, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                ImageView imageView = view.findViewById(R.id.image);
                imageView.setImageBitmap(((BitmapDrawable) viewBinding.ivEstiCode.getDrawable()).getBitmap());
            }
        });
    }

    /**
     * Takes a day count and builds number + 2 columns. Column 0 is the label column, whose header
     * is the date label and whose cells hold the morning and afternoon labels. Each following
     * column is one exam date, with cell 0 for the morning and cell 1 for the afternoon.
     */
    protected void initTable(int number) {
        String[] row = new String[number + 2];
        row[0] = "日期";
        String[][] column = new String[number + 2][2];
        column[0][0] = "上午";
        column[0][1] = "下午";
        ArrayList<String> DateTimeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Dates are keyed by the part of DateTime before "T". The position of the first
            // occurrence in DateTimeList, plus one for the label column, selects the table column.
            // For example, subjects dated A, A, B land in columns 1, 1, 2.
            if (DateTimeList.contains(list.get(i).getDateTime().split("T")[0])) {
                int getDateNumber = DateTimeList.indexOf(list.get(i).getDateTime().split("T")[0]);
                // Entries whose Am value matches neither the morning nor the afternoon label are
                // not placed in any cell.
                if (list.get(i).getAm().equals("上午")) {
                    getDateNumber = getDateNumber + 1;
                    // Cell text is "HH:mm - HH:mm" (the first five characters of the begin and end
                    // times), then "T", then the subject; the draw format later splits on that
                    // "T".
                    column[getDateNumber][0] = list.get(i).getBeginTime().substring(0, 5) + " - " + list.get(i).getEndTime().substring(0, 5) + "T" + list.get(i).getSubjects();
                } else if (list.get(i).getAm().equals("下午")) {
                    getDateNumber = getDateNumber + 1;
                    column[getDateNumber][1] = list.get(i).getBeginTime().substring(0,5) + " - " + list.get(i).getEndTime().substring(0,5) + "T" + list.get(i).getSubjects();
                }
            } else {
                // This is the first time this date appears, so it gets the next column and becomes
                // that column's header; the cell is filled the same way as in the branch above.
                DateTimeList.add(list.get(i).getDateTime().split("T")[0]);
                int getDateNumber = DateTimeList.indexOf(list.get(i).getDateTime().split("T")[0]) + 1;
                row[getDateNumber] = list.get(i).getDateTime().split("T")[0];
                if (list.get(i).getAm().equals("上午")) {
                    column[getDateNumber][0] = list.get(i).getBeginTime().substring(0,5) + " - " + list.get(i).getEndTime().substring(0,5) + "T" + list.get(i).getSubjects();
                } else if (list.get(i).getAm().equals("下午")) {
                    column[getDateNumber][1] = list.get(i).getBeginTime().substring(0,5) + " - " + list.get(i).getEndTime().substring(0,5) + "T" + list.get(i).getSubjects();
                }
            }
        }
        // Empty slots and unused columns are replaced with "" so that no null reaches the table or
        // the draw format.
        for (int i = 0; i < column.length; i++) {
            for (int j = 0; j < column[i].length; j++) {
                if (column[i][j] == null)
                    column[i][j] = "";
            }
        }
        for (int j = 0; j < row.length; j++) {
            if (row[j] == null)
                row[j] = "";
        }
        viewBinding.stEstiTable.getConfig().setHorizontalPadding(10);
        viewBinding.stEstiTable.getConfig().setVerticalPadding(10);
        viewBinding.stEstiTable.getConfig().setShowYSequence(false);
        viewBinding.stEstiTable.getConfig().setShowXSequence(false);
        viewBinding.stEstiTable.getConfig().setContentGridStyle(new LineStyle());
        viewBinding.stEstiTable.getConfig().setColumnTitleVerticalPadding(10);
        // ArrayTableData takes the header array and a data array indexed [column][row], which is
        // why each date holds a pair of half-day cells.
        ArrayTableData tableData = ArrayTableData.create("", row, column, new IDrawFormat<String>() {

            @Override
            public int measureWidth(Column<String> column, int position, TableConfig config) {
                // Every cell has a fixed 80dp width and height, regardless of its text.
                return DensityUtils.dp2px(ExamTicketInfoActivity.this, 80);
            }

            @Override
            public int measureHeight(Column<String> column, int position, TableConfig config) {
                return DensityUtils.dp2px(ExamTicketInfoActivity.this, 80);
            }

            @Override
            public void draw(Canvas canvas, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
                Paint paint = config.getPaint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#FFFFFF"));
                // The fill is inset 2px on each side so the grid lines drawn around the cell stay
                // visible.
                canvas.drawRect(rect.left + 2, rect.top + 2, rect.right - 2, rect.bottom - 2, paint);
                Paint textPaint = new Paint();
                textPaint.setColor(Color.parseColor("#777777"));
                textPaint.setTextSize(40);
                textPaint.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float top = fontMetrics.top; //为基线到字体上边框的距离
                float bottom = fontMetrics.bottom; //为基线到字体下边框的距离
                // Only a time-plus-subject entry exceeds ten characters, since the time range
                // alone is 13. It is drawn as two lines: the range above the centre and the
                // subject below it. Labels and empty cells use the single centred line.
                if (cellInfo.data.length() > 10) {
                    String data1 = cellInfo.data.split("T")[0];
                    String data2 = cellInfo.data.split("T")[1];
                    // The baselines are fixed offsets at 10px above and 60px below the centre,
                    // tuned to the text size of 40 rather than to the font metrics.
                    int baseLineY = rect.centerY() - 10;
                    canvas.drawText("" + data1, rect.centerX(), baseLineY, textPaint);
                    baseLineY = rect.centerY() + 60;
                    canvas.drawText("" + data2, rect.centerX(), baseLineY, textPaint);
                } else {
                    int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2); //基线中间点的y轴计算公式
                    canvas.drawText("" + cellInfo.data, rect.centerX(), baseLineY, textPaint);
                }
            }
        });
        viewBinding.stEstiTable.setTableData(tableData);
    }

    public void getExamTicketInfo() {
        // Keys and values are paired by position, so both arrays must stay in the same order.
        String[] keys = {"RelKey", "ExamKey", "StudentKey"};
        Object[] values = {userInfor.getRelKey(), examKey, studentKey};
        NetWorkManager.getRequest().getExamTicketInfo(Network.setParam(keys, values, 8)).compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ExamTicketBean>() {
            @Override
            protected void onSuccess(ExamTicketBean examTicketBean) throws ParseException {
                // Any code other than 0 shows the server message and leaves the table unbuilt; on
                // success, only the first element of data is read.
                if (examTicketBean.getCode() == 0) {
                    setTitle(examTicketBean.getData().get(0).getStudentName());
                    viewBinding.tvEstiTitle.setText(examTicketBean.getData().get(0).getTitle());
                    viewBinding.tvEstiTicketNumber.setText(examTicketBean.getData().get(0).getExamCardID());
                    viewBinding.tvEstiStudentName.setText(examTicketBean.getData().get(0).getStudentName());
                    viewBinding.tvEstiSchoolName.setText(examTicketBean.getData().get(0).getEnterpriseName());
                    viewBinding.tvEstiClassName.setText(examTicketBean.getData().get(0).getClassName());
                    viewBinding.tvEstiExamType.setText(examTicketBean.getData().get(0).getTypeName());
                    viewBinding.tvEstiRoomNumber.setText(examTicketBean.getData().get(0).getExamRoomName());
                    viewBinding.tvEstiSeatNumber.setText(examTicketBean.getData().get(0).getSeat());
                    LoadImageUtils.LoadImage(ExamTicketInfoActivity.this, "http://images.example/Dataimages/" + examTicketBean.getData().get(0).getStudentKey() + ".jpg", viewBinding.ivEstiHead, R.mipmap.icon_default_user_circle_white);
                    // The QR code encodes the ticket number as a 400px black bitmap, and the
                    // dialog opened from this image later reuses it.
                    Bitmap qrCode = CodeUtils.createQRCode(examTicketBean.getData().get(0).getExamCardID(), 400, ContextCompat.getColor(ExamTicketInfoActivity.this, R.color.black));
                    viewBinding.ivEstiCode.setImageBitmap(qrCode);
                    list.addAll(examTicketBean.getData().get(0).getSubjectsTable());
                    // The API times separate date and time with "T", which is swapped for a space
                    // so they match the parse pattern below.
                    String BeginTime = examTicketBean.getData().get(0).getBeginTime().replace("T", " ");
                    String EndTime = examTicketBean.getData().get(0).getEndTime().replace("T", " ");
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The day offset between the exam's begin and end times sets how many date
                    // columns initTable allocates beyond the label column.
                    int dateNumber = DateUtils.getOffsetDay(df.parse(EndTime).getTime(), df.parse(BeginTime).getTime());
                    initTable(dateNumber);
                } else {
                    ToastUtils.show(ExamTicketInfoActivity.this, examTicketBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // Both network and other errors end here, and only the exception message is shown.
                ToastUtils.show(ExamTicketInfoActivity.this, e.getMessage());
            }
        });
    }
}
