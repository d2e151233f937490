/*
 * Form for adding or editing one person's position in a class. The "infor" extra chooses the mode:
 * when it is absent the form starts empty in add mode; when it is present the fields are filled in
 * and the form works in edit mode. The person can be chosen from a teacher picker or from a
 * student list fetched by org. The position and subject come from code pickers. Each picker stores
 * an ID in a field for submission and shows the matching name in a view. Commit checks that a
 * person and a position are set, posts the form, and on code "0" sets result 103 and finishes,
 * which makes the list screen reload.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.Classpersoninfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.TeaInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so a single switch in onClick handles all six clickable
 * views.
 */
public class ClassPersonModifyActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private CircleImageView personimage;
    private TextView personname,chocie_pos,choice_subject,commit,choice_stu,choice_tea;
    private ImageView back;
    private UserInfor userInfor;
    private String org="";
    /**
     * User key of the chosen person. It is empty until a person is picked or filled in by edit
     * mode, and both submit paths refuse to post while it is empty.
     */
    private String personkey="";
    /**
     * Subject code ID. Unlike the person and the position it is never checked, so an empty value
     * is sent as it is.
     */
    private String subject="";
    /**
     * Position code ID, required by both submit paths.
     */
    private String posstr="";
    private Classpersoninfor classpersoninfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_person_modify_add);
        org=getIntent().getStringExtra("org");
        userInfor=getIntent().getParcelableExtra("userinfor");
        // Null in add mode. The commit branch in onClick later tests this same field to decide
        // between adding and editing.
        classpersoninfor=getIntent().getParcelableExtra("infor");
        context=this;
        personimage=findViewById(R.id.class_personimage);
        personname=findViewById(R.id.class_personname);
        chocie_pos=findViewById(R.id.class_chocie_pos);
        choice_subject=findViewById(R.id.class_chocie_km);
        commit=findViewById(R.id.class_commit);
        choice_stu=findViewById(R.id.class_choice_stu);
        choice_tea=findViewById(R.id.class_choice_tea);
        back=findViewById(R.id.class_back);
        setHead_line(false);
        setGoneAdd(false,false,"");
        if (classpersoninfor==null)
        {
            setTitle("新增职务");
        }
        else
        {
            setTitle("修改职务");
            personkey=classpersoninfor.getUserKey();
            chocie_pos.setText(classpersoninfor.getPosition());
            choice_subject.setText(classpersoninfor.getSubject());
            personname.setText(classpersoninfor.getName());
            GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/"+classpersoninfor.getUserKey()+".jpg",context,personimage);
            // Edit mode stores the IDs as well as showing the names, so committing without changes
            // sends the record's existing codes back.
            posstr = classpersoninfor.getPositionId();
            subject = classpersoninfor.getSubjectId();
        }

        choice_tea.setOnClickListener(this);
        choice_stu.setOnClickListener(this);
        chocie_pos.setOnClickListener(this);
        choice_subject.setOnClickListener(this);
        commit.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.class_chocie_km:
                getkm();
                break;
            case R.id.class_chocie_pos:
                getpos();
                break;
            case R.id.class_back:
                finish();
                break;
            case R.id.class_commit:
                // Chooses the endpoint from the mode set in onCreate: edit when a record was
                // passed in, add otherwise.
                if (classpersoninfor!=null)
                {
                    modifyinfor();
                }else
                {
                    addinfor();
                }
                break;
            case R.id.class_choice_tea:
                gettea();
                break;
            case R.id.class_choice_stu:
                getsudent();
                break;

        }
    }
    /**
     * Shows a toast and returns before any request if no person or no position is chosen.
     * Otherwise it posts the relation key, org, person, position and subject. On code "0" it shows
     * the server message, sets result 103 and finishes. On any other code the form stays open so
     * the user can try again.
     */
    public void addinfor()
    {
        if (personkey== null|| personkey.equals(""))
        {
            Toasty.info(context, "请添加一个人员").show();
            return;
        }
        if (posstr== null|| posstr.equals(""))
        {
            Toasty.info(context, "请添加一个职务").show();
            return;
        }
        FormBody body = new FormBody
                .Builder()
                .add(OkHttpConstparas.AddClassPostion_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.AddClassPostion_Arr[1],org)
                .add(OkHttpConstparas.AddClassPostion_Arr[2], personkey)
                .add(OkHttpConstparas.AddClassPostion_Arr[3],posstr)
                .add(OkHttpConstparas.AddClassPostion_Arr[4],subject)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddClassPostion, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String str, String result) {
                if (code.equals("0"))
                {
                    Toasty.success(context, str).show();
                    setResult(103);
                    finish();
                }
            }
        }, context, true);

    }
    /**
     * Runs the same checks as addinfor, but also sends the record's own key, so the server updates
     * that entry instead of creating a new one. The success handling matches addinfor.
     */
    public void modifyinfor()
    {
        if (personkey== null|| personkey.equals(""))
        {
            Toasty.info(context, "请添加一个人员").show();
            return;
        }
        if (posstr== null|| posstr.equals(""))
        {
            Toasty.info(context, "请添加一个职务").show();
            return;
        }
        FormBody body = new FormBody
                .Builder()
                .add(OkHttpConstparas.EditClassPostion_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.EditClassPostion_Arr[1],classpersoninfor.getKey())
                .add(OkHttpConstparas.EditClassPostion_Arr[2],org)
                .add(OkHttpConstparas.EditClassPostion_Arr[3], personkey)
                .add(OkHttpConstparas.EditClassPostion_Arr[4],posstr)
                .add(OkHttpConstparas.EditClassPostion_Arr[5],subject)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditClassPostion, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String code, String str, String result) {
                if (code.equals("0"))
                {
                    Toasty.success(context, str).show();
                    setResult(103);
                    finish();
                }
            }
        }, context, true);

    }
    /**
     * Opens the teacher picker. The chosen teacher's key becomes personkey, and the name and
     * avatar are shown in place of the earlier choice.
     */
    public void gettea()
    {
        TypeBottom.getInstance().typetea(context, getSupportFragmentManager(), new TypeBottom.getTeaInfor() {
            @Override
            public void getTeaInfor(int i, TeaInfor teainfor) {
                personkey=teainfor.getJHXKEYA();
                personname.setText(teainfor.getA01003());
                GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/"+personkey+".jpg",context,personimage);

            }
        });
    }
    /**
     * Shows a progress dialog and fetches the students of org. Each JSON object is mapped to a
     * CodeInfor, with the name field as CodeAllName and the key field as CodeALLID. A picker opens
     * only if at least one student came back. Picking a student sets personkey and the display
     * exactly as the teacher picker does.
     */
    public void getsudent()
    {
        showdialog("正在获取学生...");
        FormBody body = new FormBody
                .Builder()
                .add(OkHttpConstparas.GetStudentByOrg_Arr[0],userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByOrg_Arr[1],org)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByOrg, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String url, String x, String str, String result) {
                // The dialog is closed before the code is checked, so a non-zero code also closes
                // it.
                dismissDialog();
                List<CodeInfor> list = new ArrayList<>();
                if (x.equals("0"))
                {

                    try {
                        JSONArray stulist = new JSONArray(result);
                        if (stulist.length()>0)
                        {
                            for (int i = 0;i<stulist.length();i++)
                            {
                                JSONObject jsonObject = stulist.getJSONObject(i);
                                CodeInfor codeInfor = new CodeInfor();
                                // optString returns an empty string for a missing field instead of
                                // throwing, so a malformed entry still produces a row.
                                codeInfor.setCodeAllName(jsonObject.optString("A01002"));
                                codeInfor.setCodeALLID(jsonObject.optString("JHXKEYA"));
                                list.add(codeInfor);
                            }
                            if (list.size()>0)
                            {
                                TypeBottom.getInstance().typeview2listandEdit(context,getSupportFragmentManager(), list, new TypeBottom.getcodeInfor() {
                                    @Override
                                    public void getcodeinfor(CodeInfor codeInfor, int i) {
                                        personkey=codeInfor.getCodeALLID();
                                        personname.setText(codeInfor.getCodeAllName());
                                        GlideUtil.GetInstans().LoadPic_person("https://images.example/DataImages/"+personkey+".jpg",context,personimage);

                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, context, true);
    }
    /**
     * Opens a code picker over the "BJZW" list. The picked entry's ID goes into posstr for
     * submission and its name is shown.
     */
    public void getpos()
    {
        TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), "BJZW", new TypeBottom.getcodeInfor() {
            @Override
            public void getcodeinfor(CodeInfor codeInfor, int i) {
                posstr=codeInfor.getCodeALLID();
                chocie_pos.setText(codeInfor.getCodeAllName());
            }
        });
    }
    /**
     * Opens a code picker over the "KMXX" list. The picked ID goes into subject, and the name
     * replaces the subject text.
     */
    public void getkm()
    {
        TypeBottom.getInstance().typeview(context, getSupportFragmentManager(), "KMXX", new TypeBottom.getcodeInfor() {
            @Override
            public void getcodeinfor(CodeInfor codeInfor, int i) {
                subject=codeInfor.getCodeALLID();
                choice_subject.setText(codeInfor.getCodeAllName());
            }
        });
    }
}
