/*
 * Android screen that fetches a module's field definitions from the server and lets the user fill
 * them in and submit them as one registration. onCreate needs both the "func" extra and a locally
 * stored user; without either it stops before any views or handlers are set up. initview binds the
 * adapter to listshow and then calls getdata, which splits the fetched fields into listshow (the
 * rows shown) and listbootm (the rest). Tapping a row goes to startDialog, which edits that
 * field's value in place. The header button opens AddStudentChoice, whose result replaces
 * listshow, and commit posts the values of every row in listshow.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddApplyAdpter;
import com.lorrovex.hzn.bean.AddFieldInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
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
import java.util.Objects;

import okhttp3.FormBody;

public class AddStudentActivity extends BaseActivity {

    private RecyclerView recy;
    private TextView commit;

    /**
     * list holds the whole parsed response, listshow holds the rows given to the adapter that
     * commit checks and submits, and listbootm holds the remaining fields offered in the choice
     * screen.
     */
    List<AddFieldInfor> list = new ArrayList<>();
    List<AddFieldInfor> listshow = new ArrayList<>();
    List<AddFieldInfor> listbootm = new ArrayList<>();

    private UserInfor userinfor;
    private FunctionInfor func;

    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_student);

        func = getIntent().getParcelableExtra("func");
        // Only the first stored user row is used, and its RelKey is sent with both the fetch and
        // the submit requests.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }

        // Returning here skips initview and setmyhead, so the screen shows its layout with no list
        // data, no submit handler and no header actions.
        if (func == null || userinfor == null) {
            return;
        }

        initview();
        setmyhead();

    }

    /**
     * 设置头布局
     */
    private void setmyhead() {
        setback(this::finish);
        setTitle(func.getModuleTitle());

        setGoneAdd(false, true, "选择");
        // Both lists go to the choice screen, and request code 666 is what onActivityResult
        // matches to accept its result.
        setaddTextlistener(() -> {
            Intent intent = new Intent(context, AddStudentChoice.class);
            intent.putParcelableArrayListExtra("listshow", (ArrayList<? extends Parcelable>) listshow);
            intent.putParcelableArrayListExtra("listbottom", (ArrayList<? extends Parcelable>) listbootm);
            startActivityForResult(intent, 666);
        });
    }


    /**
     * 初始化界面
     */
    private void initview() {

        recy = (RecyclerView) findViewById(R.id.add_student_recy);
        commit = (TextView) findViewById(R.id.add_student_commit);

        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));


        commit.setOnClickListener(v -> commit());

        // The adapter is set before getdata runs because the network callbacks reach it through
        // recy.getAdapter() wrapped in requireNonNull.
        recy.setAdapter(new AddApplyAdpter(listshow, context, true));
        ((AddApplyAdpter) Objects.requireNonNull(recy.getAdapter())).setOnitemlistener(this::startDialog);

        getdata();
    }

    /****
     * 获取数据
     *
     * 初始化必填数据显示，选填数据待填写
     */
    public void getdata() {

        showdialog("正在获取数据...");
        // Form keys come from OkHttpConstparas by index: the module key at 0 and the user's RelKey
        // at 1.
        FormBody form = new FormBody.Builder()
                .add(OkHttpConstparas.GetAddField_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetAddField_Arr[1], userinfor.getRelKey()).build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetAddField, form, (name, content, flag, result) -> {

            dismissDialog();
            // A content value of "0" is treated as success. Any other value only closes the
            // progress dialog and leaves both lists empty.
            if (content.equals("0")) {
                list = new Gson().fromJson(result, new TypeToken<List<AddFieldInfor>>() {
                }.getType());
                if (list.size() > 0) {

                    for (int i = 0; i < list.size(); i++) {
                        // ISMultiple holds the display text of a chosen code, and DefaultValue
                        // holds its id (see startDialog). Fetched fields start with no display
                        // text.
                        list.get(i).setISMultiple("");//设置默认值

                        // FieldNull 为 "1" 的栏位直接显示，其余放入可选列表
                        if (list.get(i).getFieldNull().equals("1")) {
                            listshow.add(list.get(i));
                        } else {
                            listbootm.add(list.get(i));
                        }
                    }

                    Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                }
            }
        },HeApplication.getAppContext(), true);
    }


    /**
     * 栏位点击事件
     * 1、选项弹窗
     * 2、编辑弹窗
     * 3、时间弹窗
     */
    public void startDialog(int position, AddFieldInfor infor) {

        // Checks run in order, so a field with a SelectBS code always gets the code picker even if
        // its type is "D". The fourth argument is true only when the code is exactly "HYBM".
        if (!infor.getSelectBS().equals("")) {
            TypeBottom.getInstance().typeview(context, getSupportFragmentManager(),
                    infor.getSelectBS(), infor.getSelectBS().equals("HYBM"),
                    (code, pos) -> {
                        infor.setISMultiple(code.getCodeAllName());
                        infor.setDefaultValue(code.getCodeALLID());

                        Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                    });
        } else if (infor.getFieldType().equals("D")) {
            ChoiceTimeDialog.getInstance().GetDate(context, (picker, dialog, which) -> {
                // DatePicker months are zero-based, so month index 2 is stored as "03", and days
                // are zero-padded to two digits.
                infor.setDefaultValue(String.format("%d-%02d-%02d",
                        picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
            }, "选择时间", "确定", "取消");

        } else if (infor.getFieldLength() != null && Integer.parseInt(infor.getFieldLength()) > 50) {

            MyAlertDialog.GetMyAlertDialog().showaLogEditlert(context, "", "填写" + infor.getFieldName(),
                    infor.getDefaultValue(), "确定", "取消", (code, text) -> {
                        // The value is stored only when the dialog reports true, so cancelling
                        // leaves the previous value unchanged.
                        if (code) {
                            infor.setDefaultValue(text);
                            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                        }
                    });
        } else {
            MyAlertDialog.GetMyAlertDialog().showaEditlert(context, "", "填写" + infor.getFieldName(),
                    infor.getDefaultValue(), "确定", "取消", (code, text) -> {
                        if (code) {
                            infor.setDefaultValue(text);
                            Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * 提交注册
     */
    public void commit() {
        String tableid = "";
        String value = "";

        for (int i = 0; i < listshow.size(); i++) {
            // One empty row stops the whole submit before any request is sent, and the toast does
            // not say which field is empty.
            if (listshow.get(i).getDefaultValue().equals("")) {
                Toasty.info(context, "请填写完整信息").show();
                return;
            }

            //表单连接
            if (tableid.equals("")) {

                // Each key is TABLEID followed directly by FieldID. Keys and values are
                // comma-joined in the same order, so they pair by position. For example, fields
                // T1+F1="a" and T1+F2="b" give "T1F1,T1F2" and "a,b". A comma typed in a value is
                // sent as "，" so that it does not shift that pairing.
                tableid = listshow.get(i).getTABLEID() + listshow.get(i).getFieldID();
                value = listshow.get(i).getDefaultValue().replace(",", "，");
            } else {
                tableid += "," + listshow.get(i).getTABLEID() + listshow.get(i).getFieldID();
                value += "," + listshow.get(i).getDefaultValue().replace(",", "，");
            }
        }


        showdialog("正在注册...");

        // Form keys come from RegistData_Arr by index: module key, operator RelKey, the joined
        // field keys, and the joined values.
        FormBody form = new FormBody.Builder()
                .add(OkHttpConstparas.RegistData_Arr[0], func.getModuleKey())    //功能标识
                .add(OkHttpConstparas.RegistData_Arr[1], userinfor.getRelKey())//操作人
                .add(OkHttpConstparas.RegistData_Arr[2], tableid)          //注册字段
                .add(OkHttpConstparas.RegistData_Arr[3], value).build();   //注册数值

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RegistData, form, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String name, String content, String flag, String result) {

               dismissDialog();

                // Values are cleared only on success, so after a failed submit the user can retry
                // without typing them again.
                if (content.equals("0")) {

                    Toasty.success(context, "提交成功!").show();

                    for (int i = 0; i < listshow.size(); i++) {//清空已填写的内容
                        // Fields marked saved keep their value after a successful submit. All
                        // other fields are cleared for the next entry.
                        if (!listshow.get(i).isSaved()) {
                            listshow.get(i).setDefaultValue("");
                            listshow.get(i).setISMultiple("");
                        }
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }

            }
        }, context, true);
    }


    /**
     * 返回后更新界面。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 666. Other results, or a null Intent,
        // leave the current rows unchanged.
        if (requestCode == 666 && resultCode == 666) {
            if (data != null) {
                // listshow is cleared and refilled in place instead of being reassigned, which
                // keeps it as the same list instance given to the adapter. listbootm is not
                // updated from the result.
                listshow.clear();
                List<AddFieldInfor> list2 = data.getParcelableArrayListExtra("listshow");
                listshow.addAll(list2);

                Objects.requireNonNull(recy.getAdapter()).notifyDataSetChanged();
            }
        }
    }

}
