/*
 * Shows a fixed form of twelve device fields in a RecyclerView, lets the user fill each row
 * through a dialog chosen by its field type, and posts the values as a form to
 * OkHttpConstparas.AddAttdDevice. onCreate reads the user, function and enterprise extras. It then
 * builds the rows in initview and wires the header, whose "完成" action calls commit. The row list
 * is the shared state: each dialog callback writes into a FieldInfor entry and refreshes the
 * adapter, and commit reads the entries back by fixed position. Because of that, the order in
 * which initview adds rows must match the indices commit uses.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddSheBeiAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class AddSheBeiActivity extends BaseActivity {
    private Context context;
    private RecyclerView recy;
    private LinearLayout nocontent;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Rows in display order, indices 0 to 11 as added in initview. commit reads them by index, so
     * inserting, removing or reordering a row shifts which value lands in each form parameter.
     */
    private List<FieldInfor> list = new ArrayList<FieldInfor>();
    /**
     * getStringExtra in onCreate overwrites this empty default, so the value is whatever the
     * launching intent supplied. It is sent as the second form parameter.
     */
    String enterprise = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfor is needed later, because commit sends its relKey as the first form parameter.
        userInfor = getIntent().getParcelableExtra("userinfor");
        func = getIntent().getParcelableExtra("func");
        enterprise = getIntent().getStringExtra("enterprise");
        setContentView(R.layout.shebei_layout);
        context = this;
        initview();
        setmyhead();
    }

    /**
     * Sets up the header inherited from BaseActivity. Back simply finishes the screen, and the
     * text action labelled "完成" through setGoneAdd runs commit.
     */
    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("新增设备");
        setGoneAdd(false, true, "完成");
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                commit();
            }
        });
    }

    /**
     * Forces the list visible and the empty placeholder hidden, then appends the rows. fieldType
     * picks the editor opened on tap ("edit", "date" or "choice"). fieldEdit "true" marks a row
     * that commit treats as required. For choice rows, fieldFlag is the code category passed to
     * TypeBottom.
     */
    private void initview() {
        recy = (RecyclerView) findViewById(R.id.shebei_recyview);
        nocontent = (LinearLayout) findViewById(R.id.nocotent);
        recy.setVisibility(View.VISIBLE);
        nocontent.setVisibility(View.GONE);
        FieldInfor minfor = null;
        minfor = new FieldInfor();
        minfor.setfieldName("设备名称:");
        minfor.setfieldType("edit");
        minfor.setfieldValue("");
        minfor.setfieldFlag("");
        minfor.setfieldEdit("true");
        list.add(minfor);

        minfor = new FieldInfor();
        minfor.setfieldName("设备编号:");
        minfor.setfieldType("edit");
        minfor.setfieldValue("");
        minfor.setfieldFlag("");
        minfor.setfieldEdit("true");
        list.add(minfor);

        minfor = new FieldInfor();
        minfor.setfieldName("公话串号:");
        minfor.setfieldType("edit");
        minfor.setfieldValue("");
        minfor.setfieldFlag("");
        minfor.setfieldEdit("true");
        list.add(minfor);

        minfor = new FieldInfor();
        minfor.setfieldName("电话号码:");
        minfor.setfieldType("edit");
        minfor.setfieldValue("");
        minfor.setfieldFlag("");
        minfor.setfieldEdit("true");
        list.add(minfor);

        // The production date uses the date picker and has fieldEdit "false", so commit lets it
        // through empty.
        minfor = new FieldInfor();
        minfor.setfieldName("生产日期:");
        minfor.setfieldType("date");
        minfor.setfieldValue("");
        minfor.setfieldFlag("");
        minfor.setfieldEdit("false");
        list.add(minfor);

        // The machine number is typed like the rows above but is not required, so it may also be
        // sent empty.
        minfor = new FieldInfor();
        minfor.setfieldName("机  器  号:");
        minfor.setfieldType("edit");
        minfor.setfieldValue("");
        minfor.setfieldFlag("");
        minfor.setfieldEdit("false");
        list.add(minfor);

        minfor = new FieldInfor();
        minfor.setfieldName("设备类型:");
        minfor.setfieldType("choice");
        minfor.setfieldValue("");
        minfor.setfieldQuery("");
        minfor.setfieldFlag("DeviceType");
        minfor.setfieldEdit("true");
        list.add(minfor);

        minfor = new FieldInfor();
        minfor.setfieldName("卡  类  型:");
        minfor.setfieldType("choice");
        minfor.setfieldValue("");
        minfor.setfieldQuery("");
        minfor.setfieldFlag("CarIDType");
        minfor.setfieldEdit("true");
        list.add(minfor);

        minfor = new FieldInfor();
        minfor.setfieldName("拨打方式:");
        minfor.setfieldType("choice");
        minfor.setfieldValue("");
        minfor.setfieldQuery("");
        minfor.setfieldFlag("DHBDFS");
        minfor.setfieldEdit("true");
        list.add(minfor);

        minfor = new FieldInfor();
        minfor.setfieldName("播报类型:");
        minfor.setfieldType("choice");
        minfor.setfieldValue("");
        minfor.setfieldQuery("");
        minfor.setfieldFlag("AttdMemTTSType");
        minfor.setfieldEdit("true");
        list.add(minfor);


        minfor = new FieldInfor();
        minfor.setfieldName("考勤类型:");
        minfor.setfieldType("choice");
        minfor.setfieldValue("");
        minfor.setfieldQuery("");
        minfor.setfieldFlag("DeviceKQType");
        minfor.setfieldEdit("true");
        list.add(minfor);

        // The related-phone choice uses flag "relaPhone" and is the only choice row that commit
        // does not require.
        minfor = new FieldInfor();
        minfor.setfieldName("关联话机:");
        minfor.setfieldType("choice");
        minfor.setfieldQuery("");
        minfor.setfieldValue("");
        minfor.setfieldFlag("relaPhone");
        minfor.setfieldEdit("false");
        list.add(minfor);

        // The adapter gets this same list, so values written into its entries show up after
        // notifyDataSetChanged.
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.setAdapter(new AddSheBeiAdpter(list, context));
        ((AddSheBeiAdpter) recy.getAdapter()).setItemlistener(new AddSheBeiAdpter.AddSheBeiItemlistener() {
            @Override
            public void itemlistener(int position, FieldInfor minfor) {
                // Dispatches on the tapped row's type; a type other than the three listed does
                // nothing.
                if (minfor.getfieldType().equals("edit")) {
                    MyAlertDialog.GetMyAlertDialog().
                            showaEditlert(context, "", "请填写" + minfor.getfieldName(), minfor.getfieldValue(),
                                    "确定", "取消", new MyAlertDialog.RecallEdit() {
                                @Override
                                public void recall(Boolean flag, String v) {
                                    // flag is false when the user cancels, which leaves the
                                    // previous value untouched.
                                    if (flag) {
                                        minfor.setfieldValue(v);
                                        recy.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            });
                } else if (minfor.getfieldType().equals("choice")) {
                    TypeBottom.getInstance()
                            .typeSheBeiview(context, getSupportFragmentManager(), minfor.getfieldFlag(), new TypeBottom.getcodeInfor() {
                                @Override
                                public void getcodeinfor(CodeInfor infor1, int pos) {
                                    // The code ID goes into fieldValue, which is what the required
                                    // check tests and what commit sends. The display name goes
                                    // into fieldQuery.
                                    minfor.setfieldValue(infor1.getCodeALLID());
                                    minfor.setfieldQuery(infor1.getCodeAllName());
                                    recy.getAdapter().notifyDataSetChanged();
                                }
                            });
                } else if (minfor.getfieldType().equals("date")) {
                    ChoiceTimeDialog.getInstance().GetDate(context, new ChoiceTimeDialog.DateDialogListener() {
                        @Override
                        public void setDateDialogListener(DatePicker picker, DialogInterface dialog, int which) {
                            StringBuffer sb1 = new StringBuffer();
                            // DatePicker months are zero-based, hence the +1. With %02d padding,
                            // month index 0 and day 5 produce "-01-05" after the year.
                            sb1.append(String.format("%d-%02d-%02d",
                                    picker.getYear(),
                                    picker.getMonth() + 1,
                                    picker.getDayOfMonth()));
                            minfor.setfieldValue(sb1.toString());
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    }, "选择时间", "确定", "取消");


                }
            }
        });
    }

    /**
     * Validates the required rows, builds the form and posts it. It returns early, sending
     * nothing, while any required row is blank.
     */
    public void commit() {

        for (int i = 0; i < list.size(); i++) {
            // Stops at the first row that has fieldEdit "true" and an empty value. Choice rows
            // stay empty until a code is picked, so all five required choices must be made before
            // anything is sent.
            if (list.get(i).getfieldEdit().equals("true") && list.get(i).getfieldValue().equals("")) {
                Toasty.info(context, "请填写所有必填信息").show();
                return;
            }
        }


        // Parameters are positional. Index 1 (number) fills slot 2, index 0 (name) slot 3, index 5
        // slot 4, and indices 6 to 9 fill slots 5 to 8. Index 11 (related phone) fills slot 9,
        // index 10 (attendance type) slot 10, and indices 2 to 4 fill slots 11 to 13. Slot 14 is
        // always an empty string.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.AddAttdDevice_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.AddAttdDevice_Arr[1], enterprise)
                .add(OkHttpConstparas.AddAttdDevice_Arr[2], list.get(1).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[3], list.get(0).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[4], list.get(5).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[5], list.get(6).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[6], list.get(7).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[7], list.get(8).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[8], list.get(9).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[9], list.get(11).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[10], list.get(10).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[11], list.get(2).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[12], list.get(3).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[13], list.get(4).getfieldValue())
                .add(OkHttpConstparas.AddAttdDevice_Arr[14], "")
                .build();

        // Only code "0" is handled: a success toast, result code 666 for the caller, then finish.
        // Any other code leaves the screen open with every entered value intact.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddAttdDevice
                , formBody, new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String s, String code, String msg, String sms) {
                        if (code.equals("0")) {
                            Toasty.success(context, "新增成功").show();
                            setResult(666);
                            finish();
                        }
                    }
                }, context, true);

    }
}
