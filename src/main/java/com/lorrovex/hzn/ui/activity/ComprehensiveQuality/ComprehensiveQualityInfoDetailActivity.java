/*
 * Shows one student's comprehensive-quality record: a personal details grid with an ID photo, a
 * table of held positions and a table of rewards and penalties, and lets the user add a position
 * through a bottom sheet. init reads the logged-in user from the local GreenDao store and the
 * student from the intent, then initView configures the three tables and starts two requests.
 * getStudentInfo fills studentDTO, positionList and rewardList and then calls initInfo, which
 * rebuilds all three tables. getPosition fills poList, which is the source for the dropdown and
 * the name-to-code lookup in the bottom sheet. A successful addPosition dismisses the sheet and
 * calls getStudentInfo again, so the tables are redrawn from fresh server data.
 */
package com.lorrovex.hzn.ui.activity.ComprehensiveQuality;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.table.FormTableData;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.bin.david.form.utils.DrawUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ComprehensiveQualityBean;
import com.example.skapplication.Bean.ComprehensiveQualityPositionBean;
import com.example.skapplication.Bean.ComprehensiveQualityStudentInfoBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.DateUtils;
import com.example.skapplication.Utils.ScreenUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.TableForm;
import com.lorrovex.hzn.databinding.ActivityComprehensivequalityInfodetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import network.Network;

public class ComprehensiveQualityInfoDetailActivity extends BaseActivity {
    /**
     * First row of the local user table, set in init; every request reads its RelKey, so nothing
     * else may run unless init found a row.
     */
    private UserInfor userInfor;
    private ActivityComprehensivequalityInfodetailBinding viewBinding;
    private ComprehensiveQualityBean.ListDTO student;//从上个页面传过来的学生信息
    private String mode;
    /**
     * Set only inside getStudentInfo's success callback; initInfo reads it and must not run before
     * that.
     */
    private ComprehensiveQualityStudentInfoBean.StudentDTO studentDTO;//获取到的学生的基本信息
    private static int count = 1;
    /**
     * Rows of the position table. They are refilled on each student-info response, and the time
     * text is cut to its date part before display.
     */
    private final List<ComprehensiveQualityStudentInfoBean.PositionDTO>  positionList = new ArrayList<>();
    private final List<ComprehensiveQualityStudentInfoBean.RewardDTO> rewardList = new ArrayList<>();
    /**
     * Position choices offered in the bottom sheet, with the code sent to the server for each
     * display name.
     */
    private final List<ComprehensiveQualityPositionBean.ListDTO> poList = new ArrayList<>();
    /**
     * Kept so that addPosition's success callback can close the sheet that started the request.
     */
    private CommonBottomSheet bottomSheet;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The user table is queried twice, once for the size check and once for the first row.
        // With no row, only an error toast is shown and the content view is never set.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityComprehensivequalityInfodetailBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            // The "student" extra is cast without a null check; initView reads its name right
            // away, and getStudentInfo and addPosition read its key.
            student = (ComprehensiveQualityBean.ListDTO) getIntent().getSerializableExtra("student");
            mode = getIntent().getStringExtra("mode");
            initView();//初始化
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        viewBinding.tvCiTitle.setText(student.getStudentName() + "详情");
        // The three tables hide the title and both sequence axes and use 20dp vertical cell
        // padding. The two list tables also pad their column titles the same way.
        viewBinding.stCiTable.getConfig()
                .setShowTableTitle(false)//不显示表格标题
                .setShowXSequence(false)//不显示X轴序列号
                .setShowYSequence(false)//不显示Y轴序列号
                .setVerticalPadding(DensityUtils.dp2px(this, 20));
        viewBinding.stCiTable1.getConfig()
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false)
                .setColumnTitleVerticalPadding(DensityUtils.dp2px(this, 20))
                .setVerticalPadding(DensityUtils.dp2px(this, 20));
        viewBinding.stCiTable2.getConfig()
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false)
                .setColumnTitleVerticalPadding(DensityUtils.dp2px(this, 20))
                .setVerticalPadding(DensityUtils.dp2px(this, 20));

        // Both requests are asynchronous and may finish in either order. getStudentInfo draws the
        // tables, while getPosition only fills poList for the add dialog.
        getStudentInfo();//获取学生信息
        getPosition();//获取职位列表
    }

    public void initListener() {
        viewBinding.ivCiBack.setOnClickListener(v -> {
            finish();
        });

        // Each click inflates a new sheet view and a new CommonBottomSheet. The field then points
        // to the latest sheet, which is the one addPosition dismisses.
        viewBinding.tvCiAdd1.setOnClickListener(v -> {
            View addPosition = initBottomSheet();
            bottomSheet = new CommonBottomSheet(this, "#ffffff", 1200, true, addPosition);
            bottomSheet.show();
        });

        // This button only shows a notice dialog; it starts no request.
        viewBinding.tvCiAdd2.setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setMessage("暂不可添加职位信息")
                    .setTitle("提示")
                    .show();
        });
    }

    /**
     * 填充界面基本信息
     */
    protected void initInfo() {
        // Fills the fixed details grid first, then rebuilds each list table or swaps it for its
        // empty-state view, depending on whether the last response had rows.
        initInfoTable(studentDTO.getStudentName(),
                studentDTO.getIdImage(),
                studentDTO.getSex(),
                studentDTO.getNation(),
                studentDTO.getAddress(),
                studentDTO.getPolitics(),
                studentDTO.getAddress());

        if (positionList.size() > 0) {
            viewBinding.stCiTable1.setVisibility(View.VISIBLE);
            viewBinding.tvCiEmpty1.setVisibility(View.GONE);
            // The second constructor argument is the bean field the column reads, so it must match
            // the getter names on PositionDTO.
            Column<String> timeColumn = new Column<>("时间", "addTime");
            Column<String> positionColumn = new Column<>("职务", "positionName");
            TableData<ComprehensiveQualityStudentInfoBean.PositionDTO> positionTable = new TableData<>("", positionList, timeColumn, positionColumn);
            for (Column c : positionTable.getColumns()) {
                if (c.getFieldName().equals("时间")) {
                    // Width is 40% of the screen width less 10dp. For example, a 1080px screen at
                    // density 3 gives (1080 − 30) × 0.4 = 420px. The same value is set in both
                    // branches.
                    c.setWidth((int) ((ScreenUtils.getScreenW(this) - DensityUtils.dp2px(this, 10)) * 0.4));
                } else {
                    c.setWidth((int) ((ScreenUtils.getScreenW(this) - DensityUtils.dp2px(this, 10)) * 0.4));
                }
            }
            viewBinding.stCiTable1.setTableData(positionTable);
        } else {
            viewBinding.stCiTable1.setVisibility(View.GONE);
            viewBinding.tvCiEmpty1.setVisibility(View.VISIBLE);
        }

        if (rewardList.size() > 0) {
            viewBinding.stCiTable2.setVisibility(View.VISIBLE);
            viewBinding.tvCiEmpty2.setVisibility(View.GONE);
            Column<String> timeColumn = new Column<>("时间", "time");
            Column<String> rewardColumn = new Column<>("奖惩名称", "typeName");
            Column<String> departmentColumn = new Column<>("奖惩部门", "department");
            TableData<ComprehensiveQualityStudentInfoBean.RewardDTO> rewardTable = new TableData<>("", rewardList, timeColumn, rewardColumn, departmentColumn);
            for (Column c : rewardTable.getColumns()) {
                if (c.getFieldName().equals("时间")) {
                    // Each of the three reward columns gets 25% of the screen width less 10dp,
                    // about 262px on a 1080px screen at density 3.
                    c.setWidth((int) ((ScreenUtils.getScreenW(this) - DensityUtils.dp2px(this, 10)) * 0.25));
                } else if (c.getFieldName().equals("奖惩部门")) {
                    c.setWidth((int) ((ScreenUtils.getScreenW(this) - DensityUtils.dp2px(this, 10)) * 0.25));
                } else {
                    c.setWidth((int) ((ScreenUtils.getScreenW(this) - DensityUtils.dp2px(this, 10)) * 0.25));
                }
            }
            viewBinding.stCiTable2.setTableData(rewardTable);
        } else {
            viewBinding.stCiTable2.setVisibility(View.GONE);
            viewBinding.tvCiEmpty2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 个人基本信息表
     */
    public void initInfoTable(String name, String zp, String gender, String nation, String hkszd, String zzmm, String txdz) {
        // Empty or null text fields become "无" so that no cell is blank. The photo argument is
        // normalised to "" instead, because "" is what selects the default-avatar branch below.
        if (name == null || name.equals("")) {
            name = "无";
        }
        if (zp == null || zp.equals("")) {
            zp = "";
        }
        if (gender == null || gender.equals("")) {
            gender = "无";
        }
        if (nation == null || nation.equals("")) {
            nation = "无";
        }
        if (hkszd == null || hkszd.equals("")) {
            hkszd = "无";
        }
        if (zzmm == null || zzmm.equals("")) {
            zzmm = "无";
        }
        if (txdz == null || txdz.equals("")) {
            txdz = "无";
        }

        // A five-column grid of label and value cells. Row one has five cells, with the photo cell
        // built with (1, 3). Rows two and three have four cells, and the last two rows pair a
        // label with a cell built with (4, 1). The grid relies on those numeric arguments to fill
        // the five columns passed to FormTableData.create.
        TableForm[][] infos = {
                {new TableForm("text", "姓名", Paint.Align.CENTER)
                        , new TableForm("text", name)
                        , new TableForm("text", "曾用名", Paint.Align.CENTER)
                        , new TableForm("text", "无")
                        , new TableForm(1, 3, "pic", zp, Paint.Align.CENTER)
                },
                {new TableForm("text", "性别", Paint.Align.CENTER)
                        , new TableForm("text", gender)
                        , new TableForm("text", "出生年月", Paint.Align.CENTER)
                        , new TableForm("text", "无")
                },
                {new TableForm("text", "民族", Paint.Align.CENTER)
                        , new TableForm("text", nation)
                        , new TableForm("text", "户口所在地", Paint.Align.CENTER)
                        , new TableForm("text", hkszd)
                },
                {new TableForm("text", "政治面貌")
                        , new TableForm(4, 1, "text", zzmm)
                },
                {new TableForm("text", "通讯地址")
                        , new TableForm(4, 1, "text", txdz)
                }
        };
        // The table data is built before the photo is known, and the bitmap is attached later
        // through refreshTable's draw format.
        FormTableData<TableForm> data = FormTableData.create(viewBinding.stCiTable, "", 5, infos);
        // With a photo URL, the image is fetched on a background thread because network I/O is not
        // allowed on the main thread. Otherwise the bundled avatar is drawn at once on the current
        // thread.
        if (zp != null && !zp.equals("")) {
            final String photoUrl = zp;
            Thread thread = new Thread(() -> {
                try {
                    URL url = new URL(photoUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Only the connect timeout is set here; reading the body has no timeout set in
                    // this code.
                    conn.setConnectTimeout(5000);
                    if (conn.getResponseCode() == 200) {
                        InputStream in = conn.getInputStream();
                        Bitmap decoded = BitmapFactory.decodeStream(in);
                        // decodeStream returns null for data it cannot decode, and the avatar
                        // resource then takes its place so the photo cell always has a bitmap.
                        Bitmap bitmap = decoded != null ? decoded : BitmapFactory.decodeResource(getResources(), R.mipmap.art_person);
                        // Table changes must happen on the UI thread, so the result is posted back
                        // instead of applied from the worker.
                        runOnUiThread(() -> refreshTable(data, bitmap));
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.art_person);
                        runOnUiThread(() -> refreshTable(data, bitmap));
                    }
                } catch (IOException IOE) {
                    IOE.printStackTrace();
                    // On any I/O failure the stack trace is printed and the avatar is shown, just
                    // as for a non-200 response.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.art_person);
                    runOnUiThread(() -> refreshTable(data, bitmap));
                }
            });
            thread.start();
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.art_person);
            refreshTable(data, bitmap);
        }
    }

    protected void refreshTable(FormTableData<TableForm> data, Bitmap bitmap) {
        // A custom draw format lets one table hold both text cells and a picture cell. Each cell's
        // TableForm type decides which way it is measured and drawn.
        data.setDrawFormat(new TextDrawFormat<TableForm>() {
            @Override
            public int measureWidth(Column<TableForm> column, int position, TableConfig config) {
                Paint paint = config.getPaint();
                config.getContentStyle().fillPaint(paint);
                // Text cells are as wide as their widest line. Picture cells, and positions with
                // no data, take a fixed 120dp.
                if (column.getDatas().size() > position && column.getDatas().get(position) != null) {
                    if (column.getDatas().get(position).getType().equals("text")) {
                        return DrawUtils.getMultiTextWidth(paint, getSplitString(column.getDatas().get(position).getValue()));
                    } else {
                        return DensityUtils.dp2px(ComprehensiveQualityInfoDetailActivity.this, 120);
                    }
                } else {
                    return DensityUtils.dp2px(ComprehensiveQualityInfoDetailActivity.this, 120);
                }
            }

            @Override
            public void draw(Canvas canvas, Rect rect, CellInfo<TableForm> cellInfo, TableConfig config) {
                // Text cells use the column's alignment when one is set. "pic" cells draw the
                // bitmap captured in this refreshTable call, and cells of any other type draw
                // nothing.
                if (cellInfo.data.getType().equals("text")) {
                    Paint paint = config.getPaint();
                    this.setTextPaint(config, cellInfo, paint);
                    if (cellInfo.column.getTextAlign() != null) {
                        paint.setTextAlign(cellInfo.column.getTextAlign());
                    }
                    drawText(canvas, cellInfo.data.getValue(), rect, paint);
                } else if (cellInfo.data.getType().equals("pic")) {
                    bitmapAdapter(canvas, rect, bitmap);
                }
            }
        });
        viewBinding.stCiTable.setTableData(data);
    }

    protected void bitmapAdapter(Canvas canvas, Rect rect, Bitmap bitmap) {
        // This insets the caller's Rect in place, 10px on each side. The image is then fitted
        // inside it while keeping its aspect ratio.
        rect.left += 10;//四边各缩进10
        rect.right -= 10;
        rect.top += 10;
        rect.bottom -= 10;
        double bitmapHW = (double) bitmap.getWidth() / bitmap.getHeight(); //宽高比
        double rectHW = (double) (rect.right - rect.left) / (rect.bottom - rect.top);//画布宽高比

        int rectCW = (rect.right - rect.left) / 2 + rect.left;
        int rectCH = (rect.bottom - rect.top) / 2 + rect.top;
        Rect rect1 = new Rect();
        // Worked example: a 200×300 inset rect gives rectHW ≈ 0.667. A 400×300 bitmap gives
        // bitmapHW ≈ 1.333, which is wider, so the width fills 200px. drawHH = 200 / 1.333 = 150,
        // centred on rectCH = 160, so top is 85 and bottom is 235.
        if (bitmapHW > rectHW) {//宽度占满，纵向居中
            rect1.left = rect.left;
            rect1.right = rect.right;
            int drawHH = (int) ((rect1.right - rect1.left) / bitmapHW);//下边的距离=上边的距离
            rect1.top = rectCH - drawHH / 2;
            rect1.bottom = rectCH + drawHH / 2;
        } else if (bitmapHW < rectHW) {//高度占满，横向居中
            rect1.top = rect.top;
            rect1.bottom = rect.bottom;
            int drawWH = (int) ((rect1.bottom - rect1.top) * bitmapHW);//左边的位置=右边的位置
            rect1.left = rectCW - drawWH / 2;
            rect1.right = rectCW + drawWH / 2;
        } else {//横向纵向都打满
            rect1.top = rect.top;
            rect1.bottom = rect.bottom;
            rect1.left = rect.left;
            rect1.right = rect.right;
        }
        Paint paint = new Paint();
        // A null source rect draws the whole bitmap scaled into rect1.
        canvas.drawBitmap(bitmap, null, rect1, paint);
    }

    protected View initBottomSheet() {
        // The sheet's views are built fresh for each opening, and its listeners close over these
        // local TextViews.
        View addPosition = LayoutInflater.from(this).inflate(R.layout.bs_comqua_position, null);
        TextView tvPosition = addPosition.findViewById(R.id.tv_cp_position);
        TextView tvTime = addPosition.findViewById(R.id.tv_cp_time);
        TextView tvSubmit = addPosition.findViewById(R.id.tv_cp_submit);
        tvPosition.setOnClickListener(v -> {
            CommonPopUpWindow<ComprehensiveQualityPositionBean.ListDTO> simplePopUpWindow = new CommonPopUpWindow<>(this);
            // The dropdown lists poList as it is when the user taps. If getPosition has not
            // finished yet, the list may still be empty.
            simplePopUpWindow.startSimplePopUpWindow(tvPosition, poList, tvPosition.getWidth());
            simplePopUpWindow.setListener((popupWindow, itemView, position) -> {
                tvPosition.setText(poList.get(position).getCodeName());
                popupWindow.dismiss();
            });
        });

        tvTime.setOnClickListener(v->{
            //获取当前日期
            Calendar now = Calendar.getInstance();
            DateUtils.datePicker(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH)+1, now.get(Calendar.DATE), tvTime::setText);
        });

        tvSubmit.setOnClickListener(v->{
            // Checks run in order: position chosen, then its code found, then time chosen. The
            // first failure shows a toast and stops without a request.
            if (tvPosition.getText().toString().equals("")) {
                ToastUtils.show(this, "职位不能为空");
                return;
            }
            String position = "";
            // Maps the shown name back to its code. If several entries share a name the last one
            // wins, and with no match the code stays "".
            for (ComprehensiveQualityPositionBean.ListDTO l : poList) {
                if (tvPosition.getText().toString().equals(l.getCodeName())) {
                    position = l.getCodeID();
                }
            }
            if (tvTime.getText().toString().equals("")){
                ToastUtils.show(this, "任职时间不能为空");
                return;
            }
            // The date text is sent exactly as the picker wrote it into tvTime.
            addPosition(position, tvTime.getText().toString());
        });
        return addPosition;
    }

    /**
     * 获取人员基本信息
     */
    public void getStudentInfo() {
        // The keys and values arrays are paired by index. The trailing number passed to
        // Network.setParam is 10 here, 11 in addPosition and 0 in getPosition.
        String[] keys = new String[]{"RelKey", "StudentKey"};
        Object[] values = new Object[]{userInfor.getRelKey(), student.getJhxkeya()};

        NetWorkManager.getRequest().comprehensivequality(Network.setParam(keys, values, 10))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean stringBuilderResponseBean) {
                        if (stringBuilderResponseBean.getCode() == 0) {
                            JSONObject data = stringBuilderResponseBean.getData();
                            // The fastjson object is turned back into a string so that Gson can
                            // map it onto the bean.
                            ComprehensiveQualityStudentInfoBean result = new Gson().fromJson(data.toString(), ComprehensiveQualityStudentInfoBean.class);
                            // Takes the first student entry, so the response is expected to
                            // contain at least one.
                            studentDTO = result.getStudent().get(0);
                            //获取岗位信息
                            positionList.clear();
                            if (result.getPosition().size() > 0){
                                positionList.addAll(result.getPosition());
                                for (ComprehensiveQualityStudentInfoBean.PositionDTO p : positionList){
                                    // Keeps only the date part of values like "yyyy-MM-dd
                                    // HH:mm:ss". Values without a space are left as they are.
                                    if (p.getAddTime().contains(" ")){
                                        p.setAddTime(p.getAddTime().split(" ")[0]);
                                    }
                                }
                            }
                            //获取奖惩信息
                            rewardList.clear();
                            if (result.getReward().size() > 0 ){
                                rewardList.addAll(result.getReward());
                                for (ComprehensiveQualityStudentInfoBean.RewardDTO r : rewardList) {
                                    if (r.getTime().contains(" ")) {
                                        r.setTime(r.getTime().split(" ")[0]);
                                    }
                                }
                            }
                            // Runs only after studentDTO and both lists are updated, so the tables
                            // are rebuilt from one consistent response.
                            initInfo();
                        } else {
                            // A non-zero code shows the server's message and leaves the current
                            // tables unchanged.
                            ToastUtils.show(ComprehensiveQualityInfoDetailActivity.this, stringBuilderResponseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityInfoDetailActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 获取职位名称列表
     */
    public void getPosition(){
        String[] keys = new String[]{"relkey", "model", "flag"};
        Object[] values = new Object[]{userInfor.getRelKey(), mode, "BJZW"};
        NetWorkManager.getRequest().getAllOrg(Network.setParam(keys, values, 0))
                .compose(RxUtils.<ResponseBean>rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0) {
                            JSONObject data = responseBean.getData();
                            ComprehensiveQualityPositionBean result = new Gson().fromJson(data.toString(), ComprehensiveQualityPositionBean.class);
                            // Entries are appended and the list is not cleared here, so each
                            // successful call adds its results to what is already in poList.
                            poList.addAll(result.getList());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityInfoDetailActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * 添加岗位信息
     */
    public void addPosition(String  position, String addTime){
        String[] keys = new String[]{"RelKey", "Position", "AddTime", "StudentKey"};
        Object[] values = new Object[]{userInfor.getRelKey(), position, addTime, student.getJhxkeya()};
        NetWorkManager.getRequest().comprehensivequality(Network.setParam(keys, values, 11))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if (responseBean.getCode() == 0){
                            ToastUtils.show(ComprehensiveQualityInfoDetailActivity.this, responseBean.getMessage());
                            // A successful add closes the sheet and reloads the student, which
                            // redraws the position table with the new row.
                            if (bottomSheet != null){
                                bottomSheet.dismiss();
                            }
                            getStudentInfo();
                        }else {
                            // On a non-zero code the sheet stays open with its selections, so the
                            // user can retry.
                            ToastUtils.show(ComprehensiveQualityInfoDetailActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(ComprehensiveQualityInfoDetailActivity.this, e.getMessage());
                    }
                });
    }

}
