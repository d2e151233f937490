/*
 * Collects a name, an upper-cased plate number, a category and a parking mode, and posts them as a
 * form to OkHttpConstparas.AddWhiteList. onCreate binds the views, fills the two fixed option
 * lists with their first entries preselected, and limits the plate field. Every click then goes
 * through onViewClicked, keyed by view id. The option rows open a bottom picker that replaces
 * type_infor or stoptype_infor, the two date rows store the chosen text in start_time or end_time,
 * and the commit row validates before commit sends the request. On status "0" the activity returns
 * RESULT_OK and closes; otherwise it stays open with the form intact.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.CarPlateInputFilter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class AddWriteActivity extends BaseActivity {

    
    private EditText addWriteNameContent;
    private EditText addWriteCarnumberContent;
    private TextView addWriteTypeContent;
    private LinearLayout addWriteType;
    private TextView addWriteStoptypeContent;
    private LinearLayout addWriteStoptype;
    private TextView addWriteStarttimeContent;
    private LinearLayout addWriteStarttime;
    private TextView addWriteEndtimeContent;
    private LinearLayout addWriteEndtime;
    private TextView addWriteCommit;
    private View mAddWriteType;
    private View mAddWriteStoptype;
    private View mAddWriteStarttime;
    private View mAddWriteEndtime;
    private View mAddWriteCommit;

    Context context;
    /**
     * Category options; each CodeInfor id ("0", "1", "2") is the value sent to the server, and its
     * name is the label shown.
     */
    List<CodeInfor> listtype = new ArrayList<>();
    /**
     * Currently selected category; never null after setlist, since it starts as the first entry.
     */
    CodeInfor type_infor;
    /**
     * Parking-mode options: id "0" for permanent parking and "1" for a date range, which decides
     * whether the date rows are shown and required.
     */
    List<CodeInfor> liststoptype = new ArrayList<>();
    CodeInfor stoptype_infor;
    UserInfor userInfor;
    /**
     * Empty until a date is picked; the empty string is what the commit check treats as missing.
     */
    String start_time="";
    String end_time="";
    String name_str="";
    String carnumber_str="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_write);
        // Must run before setlist, which writes to the views found here; reversing the two would
        // throw on a null view.
        bindView(this.getWindow().getDecorView());
        context=this;
        // commit reads getRelKey from this, so the caller must pass a UserInfor under the "user"
        // extra.
        userInfor=getIntent().getParcelableExtra("user");
        setlist();
        setGoneAdd(false,false,"");
        setTitle("新增名单");
        setback(() -> finish());
        // The length filter caps the plate at 8 characters and runs after CarPlateInputFilter, in
        // the order given.
        addWriteCarnumberContent.setFilters(new InputFilter[]{new CarPlateInputFilter(),new InputFilter.LengthFilter(8)});
    }

    private void setlist() {
        CodeInfor codeInfor1=new CodeInfor();
        codeInfor1.setCodeALLID("0");
        codeInfor1.setCodeAllName("在校教师");
        listtype.add(codeInfor1);
        CodeInfor codeInfor2=new CodeInfor();
        codeInfor2.setCodeALLID("1");
        codeInfor2.setCodeAllName("校内工人");
        listtype.add(codeInfor2);
        CodeInfor codeInfor3=new CodeInfor();
        codeInfor3.setCodeALLID("2");
        codeInfor3.setCodeAllName("其他");
        listtype.add(codeInfor3);

        CodeInfor codeInforother1=new CodeInfor();
        codeInforother1.setCodeALLID("0");
        codeInforother1.setCodeAllName("永久停放");
        liststoptype.add(codeInforother1);
        CodeInfor codeInforother2=new CodeInfor();
        codeInforother2.setCodeALLID("1");
        codeInforother2.setCodeAllName("日期区间");
        liststoptype.add(codeInforother2);

        // Preselect the first entries (teacher, permanent parking) so both selections have a value
        // before any picker is opened.
        type_infor=listtype.get(0);
        stoptype_infor=liststoptype.get(0);
        addWriteTypeContent.setText(type_infor.getCodeAllName());
        addWriteStoptypeContent.setText(stoptype_infor.getCodeAllName());
        // The date rows start hidden to match the default mode "0".
        addWriteStarttime.setVisibility(View.GONE);
        addWriteEndtime.setVisibility(View.GONE);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_write_commit:
                name_str=addWriteNameContent.getText().toString();
                // Upper-casing means input such as "abc123" is sent as "ABC123"; only a fully
                // empty field is rejected, so spaces alone pass.
                carnumber_str=addWriteCarnumberContent.getText().toString().toUpperCase();
                if(name_str.equals("")||carnumber_str.equals("")){
                    Toasty.info(context,"请填写完整信息").show();
                    return;
                }
                //校验时间
                if(stoptype_infor.getCodeALLID().equals("1")){
                    if(start_time.equals("")||end_time.equals("")){
                        Toasty.info(context,"请填写完整信息").show();
                        return;
                    }
                }
                commit();
                break;
            case R.id.add_write_endtime:
                //结束时间
                ChoiceTimeDialog.getInstance().GetDate2(context,time -> {
                    end_time=time;
                    addWriteEndtimeContent.setText(end_time);
                },"选择结束时间","取消","确定");
                break;
            case R.id.add_write_starttime:
                //开始时间
                ChoiceTimeDialog.getInstance().GetDate2(context,time -> {
                    start_time=time;
                    addWriteStarttimeContent.setText(start_time);
                },"选择开始时间","取消","确定");
                break;
            case R.id.add_write_stoptype:
                // Picking a mode also toggles the date rows: "0" hides them and "1" shows them,
                // while the stored dates are kept either way.
                TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), liststoptype,(codeInfor,pos)->{
                    stoptype_infor=codeInfor;
                    addWriteStoptypeContent.setText(stoptype_infor.getCodeAllName());
                    if(stoptype_infor.getCodeALLID().equals("0")){
                        addWriteStarttime.setVisibility(View.GONE);
                        addWriteEndtime.setVisibility(View.GONE);
                    }else if(stoptype_infor.getCodeALLID().equals("1")){
                        addWriteStarttime.setVisibility(View.VISIBLE);
                        addWriteEndtime.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.add_write_type:
                TypeBottom.getInstance().typeview2list(context, getSupportFragmentManager(), listtype,(codeInfor,pos)->{
                    type_infor=codeInfor;
                    addWriteTypeContent.setText(type_infor.getCodeAllName());
                });
                break;
        }
    }

    /**
     * Shows a progress dialog and sends the seven fields keyed by position in
     * OkHttpConstparas.AddWhiteList_Arr, so that array's order must match the values here. The
     * dialog is dismissed whatever the response status.
     */
    private void commit() {
        showdialog("正在新增数据");
        FormBody requestBody=new FormBody.Builder()
                .add(OkHttpConstparas.AddWhiteList_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.AddWhiteList_Arr[1],carnumber_str)
                .add(OkHttpConstparas.AddWhiteList_Arr[2],name_str)
                .add(OkHttpConstparas.AddWhiteList_Arr[3],type_infor.getCodeALLID())
                .add(OkHttpConstparas.AddWhiteList_Arr[4],stoptype_infor.getCodeALLID())
                .add(OkHttpConstparas.AddWhiteList_Arr[5],start_time)
                .add(OkHttpConstparas.AddWhiteList_Arr[6],end_time)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddWhiteList, requestBody, (jsonObject, status, msg, responData) -> {
            dismissDialog();
            // Only status "0" counts as success and gives the caller RESULT_OK; any other status
            // leaves the form open for another try.
            if(status.equals("0")){
                setResult(Activity.RESULT_OK);
                finish();
                Toasty.success(context,"提交成功").show();
            }
        },context,true);
    }


    private void bindView(View view) {
        
        addWriteNameContent = (EditText) view.findViewById(R.id.add_write_name_content);
        addWriteCarnumberContent = (EditText) view.findViewById(R.id.add_write_carnumber_content);
        addWriteTypeContent = (TextView) view.findViewById(R.id.add_write_type_content);
        addWriteType = (LinearLayout) view.findViewById(R.id.add_write_type);
        addWriteStoptypeContent = (TextView) view.findViewById(R.id.add_write_stoptype_content);
        addWriteStoptype = (LinearLayout) view.findViewById(R.id.add_write_stoptype);
        addWriteStarttimeContent = (TextView) view.findViewById(R.id.add_write_starttime_content);
        addWriteStarttime = (LinearLayout) view.findViewById(R.id.add_write_starttime);
        addWriteEndtimeContent = (TextView) view.findViewById(R.id.add_write_endtime_content);
        addWriteEndtime = (LinearLayout) view.findViewById(R.id.add_write_endtime);
        addWriteCommit = (TextView) view.findViewById(R.id.add_write_commit);
        
        // These look up the same ids as the typed fields above; each click listener forwards to
        // onViewClicked, which switches on the id.
        mAddWriteType = view.findViewById(R.id.add_write_type);
        mAddWriteStoptype = view.findViewById(R.id.add_write_stoptype);
        mAddWriteStarttime = view.findViewById(R.id.add_write_starttime);
        mAddWriteEndtime = view.findViewById(R.id.add_write_endtime);
        mAddWriteCommit = view.findViewById(R.id.add_write_commit);
        
        mAddWriteType.setOnClickListener(view1 -> onViewClicked(view1));
        mAddWriteStoptype.setOnClickListener(view1 -> onViewClicked(view1));
        mAddWriteStarttime.setOnClickListener(view1 -> onViewClicked(view1));
        mAddWriteEndtime.setOnClickListener(view1 -> onViewClicked(view1));
        mAddWriteCommit.setOnClickListener(view1 -> onViewClicked(view1));
        
    }
}
