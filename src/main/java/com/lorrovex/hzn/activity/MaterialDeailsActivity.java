/*
 * Shows one procurement request passed in the intent extra "infor": its state, requester,
 * organization, required time, reason, line items and approval history. When the "type" extra is
 * "03" the commit button is shown. Tapping it opens a bottom dialog where the approver picks a
 * result, writes an opinion of at most 200 characters and signs. The dialog writes the chosen
 * result into state and the signature into signFile, then calls commit. That uploads both with the
 * request key and closes the screen with RESULT_OK on success.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddMaterialInforAdpter;
import com.lorrovex.hzn.adapter.MaterialShenpiAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.MaterialItemInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.views.FixHCFragmentDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;
import network.UploadListener;

public class MaterialDeailsActivity extends BaseActivity {
    private TextView title;
    private TextView editName;
    private TextView chocieOrg;
    private TextView chocieTime;
    private TextView editMemo;
    private RecyclerView recy;
    private RecyclerView shenpirecy;
    private TextView commit;
    Context context;


    private View mCommit;

    /**
     * The request being shown, read from the intent in onCreate; initview and commit both depend
     * on it.
     */
    MaterialItemInfor infor;
    UserInfor userInfor;
    /**
     * Overwritten in onCreate by the "type" extra; only "03" shows the commit button.
     */
    String dateType="01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.material_deails_layout);
        bindView(getWindow().getDecorView());

        context=this;
        userInfor= GetUser.getinstans().getuserinfor();
       infor=getIntent().getParcelableExtra("infor");

        // The "type" extra is expected to be present, since equals is called on it directly.
        dateType=getIntent().getStringExtra("type");
        if (dateType.equals("03")){
            commit.setVisibility(View.VISIBLE);
        }else {
            commit.setVisibility(View.GONE);
        }
        recy.setNestedScrollingEnabled(false);
        shenpirecy.setNestedScrollingEnabled(false);
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("详情");
        setGoneAdd(false,false,"");

        // The header title shows the request's state text rather than a fixed label.
        title.setText(infor.getState());
        editName.setText(infor.getName());
        chocieOrg.setText(infor.getOrg());
        chocieTime.setText(infor.getRequireTime());
        editMemo.setText(infor.getMemo());
        // Each list gets its layout manager and adapter only when it has entries, and an empty or
        // null list leaves that RecyclerView without an adapter. Items use the "show" mode, not
        // the "edit" mode used when adding.
        if (infor.getItems()!=null&&infor.getItems().size()>0){
            recy.setLayoutManager(new LinearLayoutManager(context));
            recy.setAdapter(new AddMaterialInforAdpter(context, infor.getItems(), "show"));
        }
        if (infor.getFlows()!=null&&infor.getFlows().size()>0){
            shenpirecy.setLayoutManager(new LinearLayoutManager(context));
            shenpirecy.setAdapter(new MaterialShenpiAdpter(context, infor.getFlows()));
        }
    }

    /**
     * Approval result sent by commit. It starts at "03", becomes "01" when any button other than
     * tongyi is checked, and goes back to "03" when tongyi is checked.
     */
    String state="03";

    private void onClick() {
        startSignEdit();
    }
    HCSetFragmentDialog hcSetFragmentDialog;
    /**
     * The dialog is built only on the first tap, at 80% of the screen height (1600 px on a 2000 px
     * screen); later taps call show() on the same object.
     */
    private void startSignEdit() {
        if (hcSetFragmentDialog==null){
            hcSetFragmentDialog= FixHCFragmentDialog.Getinstace(getSupportFragmentManager())
                    .setgravity(Gravity.BOTTOM)
                    .setwith(DataUtil.getScreenWidth(context))
                    .setheight((int) (DataUtil.getScreenHeight(context)*0.8))
                    .setlayout(R.layout.pop_shenpi_layout)
                    .getview(new HCSetFragmentDialog.Getview() {
                        @Override
                        public void getview(View view) {
                            RadioGroup rg=view.findViewById(R.id.rg);
                            SignatureView signatureView=view.findViewById(R.id.sign_view);
                            ImageView delete=view.findViewById(R.id.delete);
                            TextView messageCount=view.findViewById(R.id.message_count);
                            EditText messageEdit=view.findViewById(R.id.message_edit);
                            // Kept in fields rather than locals and assigned when the dialog view
                            // is created.
                            signcommit=view.findViewById(R.id.commit);
                           colse=view.findViewById(R.id.chance);

                            // The counter starts from whatever text the box already holds, e.g.
                            // "0/200" when empty.
                            messageCount.setText(messageEdit.getText().length()+"/200");

                            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                    if (i==R.id.tongyi){
                                        state="03";
                                        // Only the preset phrase of the other choice is swapped,
                                        // so typed opinions survive a change of result: switching
                                        // to reject turns "同意" into "驳回" but leaves any other text
                                        // alone.
                                        if (messageEdit.getText().toString().equals("驳回")){
                                            messageEdit.setText("同意");
                                        }
                                    }else {
                                        state="01";
                                        if (messageEdit.getText().toString().equals("同意")){
                                            messageEdit.setText("驳回");
                                        }
                                    }
                                    // The counter is refreshed because the setText above may have
                                    // changed the length.
                                    messageCount.setText(messageEdit.getText().length()+"/200");

                                }
                            });

                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    signatureView.clear();
                                }
                            });
                            messageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View view, boolean b) {
                                    // The text moves to the top-left once the box gains focus;
                                    // losing focus does not move it back.
                                    if (b){
                                        messageEdit.setGravity(Gravity.LEFT|Gravity.TOP);
                                    }
                                }
                            });

                            messageEdit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    String ss=editable.toString();
                                    messageCount.setText(ss.length()+"/200");

                                    // Input past 200 characters is cut back: pasting into a
                                    // 198-character box to make 205 keeps the first 200 and puts
                                    // the cursor at the end. That setText runs this watcher again,
                                    // but at exactly 200 the check fails, so it does not loop.
                                    if (ss.length()>200){
                                        String sstext=ss.substring(0,200);
                                        messageEdit.setText(sstext);
                                        messageEdit.setSelection(sstext.length());
                                    }
                                }
                            });
                            signcommit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Checks run in order (result, opinion present, opinion
                                    // length, signature), and the first failure shows a toast and
                                    // keeps the dialog open.
                                    if (TextUtils.isEmpty(state)){
                                        Toasty.info(context,"请选择审批结果").show();
                                        return;
                                    }
                                    String mes=messageEdit.getText().toString();
                                    if (TextUtils.isEmpty(mes)){
                                        Toasty.info(context,"请输入审批意见").show();
                                        return;
                                    }
                                    if (mes.length()>200){
                                        Toasty.info(context,"审批意见字数超出限制").show();
                                        return;
                                    }
                                    Bitmap bitmap=signatureView.getTransparentSignatureBitmap(true);
                                    if (bitmap==null){
                                        Toasty.info(context,"签名图片不能为空").show();
                                        return;
                                    }else {
                                       // The signature is saved under a name carrying the current
                                       // milliseconds and stored in the field that commit reads,
                                       // before the dialog closes and the upload starts.
                                       File signFile =DataUtil.saveSignFile(bitmap,"sign"+System.currentTimeMillis());
                                       MaterialDeailsActivity.this.signFile=signFile;
                                       hcSetFragmentDialog.dismiss();
                                       // The field state is passed in, so commit sends the result
                                       // selected at the moment of submission.
                                       commit(state,mes);
                                    }
                                }
                            });
                            colse.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    hcSetFragmentDialog.dismiss();
                                }
                            });

                        }
                    }).show();
        }else {
            hcSetFragmentDialog.show();
        }
    }
    TextView signcommit;
    TextView colse;
    File signFile;

    /**
     * Sends the approval with action 1 and the keys in Procurement_a1_put. The values are, by
     * position, the user's relKey, the request key, the result and the opinion, and the signature
     * goes as one CodeFile coded "sign.png". The parameters shadow the fields of the same names.
     */
    private void commit(String state, String mes) {
        List<CodeFile> codeFiles=new ArrayList<>();
        CodeFile codeFile=new CodeFile();
        codeFile.setFile_code("sign.png");
        codeFile.setFile(signFile);
        codeFiles.add(codeFile);

        // The screen's progress dialog replaces the request's own loading, so onResult dismisses
        // it on both outcomes.
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Procurement");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Procurement_a1_put);
        networkRequest.setValues(new String[]{userInfor.getRelKey(),infor.getKey(),state,mes});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int errorCode, String result) {
                dismissDialog();
                // On error code 0 the screen finishes with RESULT_OK; otherwise the server's
                // message from the result JSON is shown and the user can open the dialog again.
                if (errorCode == 0) {
                    Toasty.success(context,"提交成功").show();
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        // Upload progress is ignored; the activity lifecycle is handed to the request.
        Network.putCodeFile(networkRequest, codeFiles, new UploadListener() {
            @Override
            public void onRequestProgress(String netUrl, long curent, long total) {

            }
        },getLifecycle());
    }

    /**
     * Only the commit button gets a click listener, which goes through onClick to startSignEdit;
     * the other views are only filled with text.
     */
    private void bindView(View view) {
        title = (TextView) view.findViewById(R.id.title);
        editName = (TextView) view.findViewById(R.id.edit_name);
        chocieOrg = (TextView) view.findViewById(R.id.chocie_org);
        chocieTime = (TextView) view.findViewById(R.id.chocie_time);
        editMemo = (TextView) view.findViewById(R.id.edit_memo);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        shenpirecy = (RecyclerView) view.findViewById(R.id.shenpirecy);
        commit = (TextView) view.findViewById(R.id.commit);
        mCommit = view.findViewById(R.id.commit);
        mCommit.setOnClickListener(view1 -> onClick());
    }
}
