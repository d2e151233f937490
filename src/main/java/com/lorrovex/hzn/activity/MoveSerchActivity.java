/*
 * Searches people by typed text on the server, shows the matches in a list, and acts on them in
 * one of several modes. Three boolean launch extras choose the mode. With "isget" a tapped row is
 * handed back to the caller. With "isstu" a tapped row opens a detail screen, or an attendance
 * detail when "iskaoqin" is also set. Otherwise a bottom bar of grade, class and library buttons
 * turns the list into a checkbox picker, and commit sends the checked keys to
 * MoveDanganChoiceActivity. The shared list is refilled by query(), wrapped by setadpter() and
 * read by commit, so a query must run before anything can be picked.
 */
package com.lorrovex.hzn.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MoveDangAnAdpter;
import com.lorrovex.hzn.bean.FieldInfor;
import com.lorrovex.hzn.bean.NewStudentKaoqinInforTwo;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoveSerchActivity extends BaseActivity {

    private Context context;

    private EditText editText;
    private TextView query;
    private RecyclerView recy;
    private RelativeLayout bottomLayout;
    /**
     * Read from the launching Intent; query() dereferences both without a check, so a launch
     * without "userinfor" or "func" fails on the first search.
     */
    private UserInfor userinfor;
    private FunctionInfor func;
    private TextView move_grade, move_class, change_ku;
    private TextView quxiao, commit;
    private LinearLayout pickerLayout1, pickerLayout2;
    /**
     * Holds only TeaInfor rows built by query(); the adapter and the commit loop both read this
     * same instance, so check flags set in the adapter are what commit sees.
     */
    private List<Object> list = new ArrayList<>();
    /**
     * Mode flags, all false when the extras are absent, which leaves the picker bar visible and
     * row taps doing nothing.
     */
    private Boolean isgetstudent = false,isstudent = false,iskaoqin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.move_serch);
        context = this;
        func = getIntent().getParcelableExtra("func");
        userinfor = getIntent().getParcelableExtra("userinfor");
        isgetstudent = getIntent().getBooleanExtra("isget",false);
        isstudent = getIntent().getBooleanExtra("isstu",false);
        iskaoqin = getIntent().getBooleanExtra("iskaoqin",false);
        setmyhead();
        initview();
    }

    private void initview() {
        bottomLayout = (RelativeLayout) findViewById(R.id.move_serch_bootom_l1);
        editText = (EditText) findViewById(R.id.move_serch_edit);
        query = (TextView) findViewById(R.id.move_serch_query);
        recy = (RecyclerView) findViewById(R.id.move_serch_recy);
        move_grade = (TextView) findViewById(R.id.move_serch_dangan_grade);
        move_class = (TextView) findViewById(R.id.move_serch_dangan_class);
        change_ku = (TextView) findViewById(R.id.move_serch_dangan_chage);
        quxiao = (TextView) findViewById(R.id.move_serch_dangan_quxiao);
        commit = (TextView) findViewById(R.id.move_serch_dangan_choice);
        pickerLayout1 = (LinearLayout) findViewById(R.id.move_serch_dangan_l1);
        pickerLayout2 = (LinearLayout) findViewById(R.id.move_serch_dangan_l2);
        // Both the return-a-row mode and the detail mode hide the grade/class/library picker bar,
        // so multi-select and commit are reachable only in the default mode.
        if (isgetstudent || isstudent) {
            bottomLayout.setVisibility(View.GONE);
        }
        move_grade.setOnClickListener(listener);
        move_class.setOnClickListener(listener);
        change_ku.setOnClickListener(listener);
        quxiao.setOnClickListener(listener);
        commit.setOnClickListener(listener);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search button is greyed and loses its listener while the box is empty, so a
                // tap cannot start a query with blank text; query() repeats the check for direct
                // calls.
                if (s.toString().equals("")) {
                    query.setTextColor(getResources().getColor(R.color.ziticolor_huise));
                    query.setOnClickListener(null);
                } else {
                    query.setTextColor(getResources().getColor(R.color.bulue));
                    query.setOnClickListener(listener);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One listener serves all five buttons plus the search button, dispatching on view id.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.move_serch_query:
                    query();
                    break;
                // Each picker button swaps the bar to its confirm/cancel row and sets type ("0"
                // grade, "1" class, "2" library), which the commit branch later forwards; the list
                // is redrawn in checkbox mode.
                case R.id.move_serch_dangan_grade:
                    pickerLayout1.setVisibility(View.GONE);
                    pickerLayout2.setVisibility(View.VISIBLE);
                    type = "0";
                    commit.setText("选择年级");
                    setadpter(true, true);
                    break;
                case R.id.move_serch_dangan_class:
                    pickerLayout1.setVisibility(View.GONE);
                    pickerLayout2.setVisibility(View.VISIBLE);
                    type = "1";
                    commit.setText("选择班级");
                    setadpter(true, true);
                    break;
                case R.id.move_serch_dangan_chage:
                    pickerLayout1.setVisibility(View.GONE);
                    pickerLayout2.setVisibility(View.VISIBLE);
                    type = "2";
                    commit.setText("选择库类");
                    setadpter(true, true);
                    break;
                // Cancel restores the picker buttons and redraws the same list without checkboxes;
                // check flags already stored on the rows are not cleared here.
                case R.id.move_serch_dangan_quxiao:
                    pickerLayout1.setVisibility(View.VISIBLE);
                    pickerLayout2.setVisibility(View.GONE);
                    setadpter(true, false);
                    break;
                case R.id.move_serch_dangan_choice:
                    // Joins the JHXKEYA of every checked row with commas, e.g. checked keys "k1"
                    // and "k3" give "k1,k3"; a row whose key is empty still adds an empty item
                    // after the first.
                    String s = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof TeaInfor) {
                            TeaInfor infor = (TeaInfor) list.get(i);
                            if (infor.getIscheck()) {
                                if (s.equals("")) {
                                    s = infor.getJHXKEYA();
                                } else {
                                    s += "," + infor.getJHXKEYA();
                                }
                            }
                        }
                    }
                    // Nothing checked means nothing to move, so the user is told and no screen
                    // opens.
                    if (s.equals("")) {
                        Toasty.info(context, "请你选择目标进行操作").show();
                        return;
                    }
                    // Only type "2" (library) sets "isku" to true; grade, class, and a type still
                    // at its initial empty string all take the other branch with "isku" false.
                    if (type.equals("2")) {
                        Intent intent = new Intent(context, MoveDanganChoiceActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("func", func);
                        intent.putExtra("oldvalue", s);
                        intent.putExtra("isku",true);
                        startActivityForResult(intent, 666);
                    } else {
                        Intent intent = new Intent(context, MoveDanganChoiceActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("func", func);
                        intent.putExtra("isku",false);
                        intent.putExtra("oldvalue", s);
                        startActivityForResult(intent, 666);
                    }
                    break;
            }
        }
    };

    /**
     * Posts the module key, the user's relation key and the typed text, then replaces the list
     * with the returned rows and redraws it.
     */
    public void query() {
        if (editText.getText().toString().equals("")) {
            return;
        }
        showdialog("正在查询...");
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetQueryData_Arr[0], func.getModuleKey())
                .add(OkHttpConstparas.GetQueryData_Arr[1], userinfor.getRelKey()).add(OkHttpConstparas.GetQueryData_Arr[2], editText.getText().toString()).build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetQueryData, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String errorcode, String errormsg, String characters) {
                // The progress dialog is closed before the error check so it does not stay up on a
                // failed request.
                dismissDialog();
                // Any non-"0" code is dropped silently here, leaving the previous list on screen.
                if (errorcode.equals("0")) {
                    try {
                        JSONObject array = new JSONObject(str);
                        JSONArray jsonArray = array.getJSONArray("data");
                        // Cleared only after the response parsed as JSON with a "data" array, so a
                        // malformed reply keeps the old results.
                        list.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            TeaInfor infor = new TeaInfor();
                            // The JSON fields are stored crosswise: "A01002" goes into A01001,
                            // "A01001Text" into A01002 and "Phone" into A01003. The attendance
                            // branch below reads them back through these same setters' getters.
                            infor.setA01001(object.optString("A01002"));
                            infor.setA01002(object.optString("A01001Text"));
                            infor.setA01002Text("年级班别");
                            infor.setJHXKEYA(object.optString("JHXKEYA"));
                            infor.setA01003(object.optString("Phone"));
                            list.add(infor);
                        }
                        // An empty result still falls through to setadpter, so the old rows
                        // disappear and an empty list is shown.
                        if (list.size() == 0) {
                            Toasty.info(context, "没有查询到信息").show();
                        }
                        // Results always come back in non-checkbox mode, even if the picker row
                        // was open.
                        setadpter(true, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, context, true);
    }

    /**
     * Back simply finishes; no result is set on this path.
     */
    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("查询信息");
        setGoneAdd(false, false, "");
    }

    /**
     * Picker category shared between the button cases and commit; stays "" until a picker button
     * is pressed.
     */
    String type = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 is the request code used for MoveDanganChoiceActivity.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            // A successful move marks this screen's own result OK for its caller and reruns the
            // search so the list shows the changed records.
            setResult(Activity.RESULT_OK);
            query();
        }
    }

    /**
     * Builds a new adapter over the shared list on every call; isdetele and ischeck are passed
     * through to MoveDangAnAdpter, and ischeck also gates the row-tap handling below.
     */
    public void setadpter(Boolean isdetele, Boolean ischeck) {
        recy.setAdapter(new MoveDangAnAdpter(list, context, isdetele, ischeck, ""));
        ((MoveDangAnAdpter) recy.getAdapter()).setItemlsitener(new MoveDangAnAdpter.Itemlsitener() {
            @Override
            public void setitemlistener(int position, Object object) {
                if (object instanceof TeaInfor) {
                    TeaInfor infor = (TeaInfor) object;
                    // Row taps are acted on only outside checkbox mode; in checkbox mode they do
                    // nothing here.
                    if (!ischeck) {
                        // Returns the tapped record under "teainfor" and closes, for callers that
                        // opened this screen to pick one person.
                        if (isgetstudent){
                            Intent intent = new Intent();
                            intent.putExtra("teainfor",infor);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else if (isstudent && !iskaoqin){
                            List<FieldInfor> listinfor = new ArrayList<>();
                            FieldInfor field = new FieldInfor();
                            field.setfieldId("JHXLKEYA");
                            field.setfieldValue(infor.getJHXKEYA());
                            listinfor.add(field);
                            Intent intent = new Intent(context,PersonXiangqingActivity.class);
                            intent.putExtra("func",func);
                            intent.putExtra("userinfor",userinfor);
                            intent.putExtra("isstudent",isstudent);
                            intent.putParcelableArrayListExtra("listinfor",(ArrayList<? extends Parcelable>) listinfor);
                            startActivity(intent);
                        }else if(isstudent&& iskaoqin){
                            NewStudentKaoqinInforTwo newStudentKaoqinInforTwo = new NewStudentKaoqinInforTwo();
                            newStudentKaoqinInforTwo.setName(infor.getA01001());
                            newStudentKaoqinInforTwo.setAttdDeviceName(infor.getA01002());
                            newStudentKaoqinInforTwo.setDataKey(infor.getJHXKEYA());
                            Intent intent = new Intent(context,StudentKaoQingXiangQingActivity.class);
                            intent.putExtra("func",func);
                            intent.putExtra("userinfor",userinfor);
                            intent.putExtra("infor",newStudentKaoqinInforTwo);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void setimagelistener(int position, TeaInfor object, ImageView imageView) {
                Intent intent = new Intent(context, BigPicActivity.class);
                // The large image address is built from the record key plus a ".jpg" suffix.
                intent.putExtra("uri", "https://images.school.example/DataImages/" + object.getJHXKEYA() + ".jpg");
                intent.putExtra("type", "person");
                ActivityOptionsCompat optionsCompat = null;
                // The tapped thumbnail is the shared element for the transition, under the fixed
                // name "123" that the target screen must use for the animation to match.
                optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(MoveSerchActivity.this, imageView, "123");
                // If the transition options are rejected, the image screen is still opened without
                // the animation.
                try {
                    ActivityCompat.startActivity(context, intent, optionsCompat.toBundle());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    startActivity(intent);
                }
            }

            @Override
            public void setcalllistener(int position, String number) {
                // Kept in a field because the permission callback runs later and has no other
                // access to the number.
                allnumber = number;
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否拨打"+ number + "号码"
                        , "确定拨打", "取消", new MyAlertDialog.RecallChoice() {
                            @Override
                            public void recall(Boolean isChice) {
                                if (isChice){
                                    // Without the permission the dial is deferred: request code
                                    // 121 routes the outcome to onRequestPermissionsResult, which
                                    // dials allnumber.
                                    if (!DataUtil.checkPermission(Manifest.permission.CALL_PHONE,MoveSerchActivity.this)){
                                        ActivityCompat.requestPermissions(MoveSerchActivity.this,new String[]{Manifest.permission.CALL_PHONE},121);
                                        return;
                                    }
                                    // ACTION_DIAL opens the dialer with the number filled in
                                    // rather than placing the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                                    startActivity(intent);
                                }
                            }
                        });
            }
        });
    }
    /**
     * Last number confirmed in the call dialog; stays "" until a row's call action is used.
     */
    String allnumber = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 121){
            // Only the first grant result is checked, since a single permission was requested
            // under this code.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + allnumber));
                // Checks the permission again before dialing, even though the grant result has
                // just reported it granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(intent);
                }
            } else {
                // A denial only shows this toast; the dial is not retried until the user taps call
                // again.
                Toasty.error(context,"你的拨打权限已经被禁止,到设置开启之后再进行使用").show();

            }
        }
    }

}
