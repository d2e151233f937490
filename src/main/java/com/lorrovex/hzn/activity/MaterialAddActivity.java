/*
 * Lets the signed-in user build a new procurement request by picking a required time, typing a
 * reason, adding line items through a bottom sheet and drawing a signature. Clicks from every
 * bound view go through onClick. The add-item callback grows addlist, which the RecyclerView
 * displays, and the signature dialog stores the saved image in signFile. On commit the fields are
 * checked in order, then the items are sent as JSON together with the signature file in one
 * upload. A success result closes the screen with RESULT_OK.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddMaterialInforAdpter;
import com.lorrovex.hzn.bean.CodeFile;
import com.lorrovex.hzn.bean.MaterialItemInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.FixHCFragmentDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;
import network.UploadListener;

public class MaterialAddActivity extends BaseActivity {

    private EditText editMemo;
    private ImageView addImage;
    private TextView chocieOrg;
    private TextView chocieTime;
    private TextView editName;
    private TextView title;
    private RecyclerView recy;
    private TextView choiceSignText;
    private TextView commit;
    private ImageView choiceSignImage;
    Context context;

    private View mChocieOrg;
    private View mChocieTime;
    private View mAddImage;
    private View mChoiceSignText;
    private View mCommit;
    private View mChoiceSignImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_material_layout);
        // Binding comes first so the view fields and click listeners exist before initview fills
        // them; userInfor is loaded next because initview reads the teacher name from it.
        bindView(getWindow().getDecorView());
        context = this;
        userInfor= GetUser.getinstans().getuserinfor();
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("新增申请");
        setGoneAdd(false, false, "");

        editName.setText(userInfor.getTeaName());

        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setNestedScrollingEnabled(false);
        // The adapter is handed the addlist object in "edit" mode; later adds go into that list,
        // and notifyDataSetChanged tells the RecyclerView to redraw.
        recy.setAdapter(new AddMaterialInforAdpter(context, addlist, "edit"));

    }

    UserInfor userInfor;
    /**
     * Line items collected on this screen, in the order they were added; it starts empty and is
     * what commit serializes.
     */
    List<MaterialItemInfor.ItemsBean> addlist = new ArrayList<>();
    /**
     * Single click handler for every view registered in bindView, dispatched by view id.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.chocie_org:
                break;
            case R.id.chocie_time:
                // The picked time is written straight into chocieTime, which commit later reads
                // back as its required-time value.
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String time) {
                        chocieTime.setText(time);
                    }
                }, "选择时间", "确定","取消");
                break;
            case R.id.add_image:
                // The third argument is the next item's number as text: with two items already in
                // addlist it passes "3".
                TypeBottom.getInstance().showMaterialAddInfor(context, getSupportFragmentManager(), (addlist.size()+1)+"", new TypeBottom.AddMaterialCallabck() {
                    @Override
                    public void callback(MaterialItemInfor.ItemsBean itemsBean) {
                        // Each item returned by the bottom sheet is appended without any duplicate
                        // check.
                        addlist.add(itemsBean);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                });
                break;
            // The placeholder text and the shown signature image open the same dialog, so the user
            // can sign again after a signature is displayed, which replaces signFile.
            case R.id.choice_sign_text:
                signToImage();
                break;
            case R.id.choice_sign_image:
                signToImage();
                break;
            case R.id.commit:
                // Checks run in a fixed order (time, reason, items, signature) and stop at the
                // first failure with a toast, so nothing is sent until all four pass.
                String time=chocieTime.getText().toString();
                if (TextUtils.isEmpty(time)){
                    Toasty.info(context,"请选择需求时间").show();
                    return;
                }
                String memo=editMemo.getText().toString();
                if (TextUtils.isEmpty(memo)){
                    Toasty.info(context,"请输入采购事由").show();
                    return;
                }
                if (addlist==null||addlist.isEmpty()){
                    Toasty.info(context,"请添加采购明细").show();
                    return;
                }
                if (signFile ==null){
                    Toasty.info(context,"请签名").show();
                    return;
                }
                // Items go to the server as one JSON array string built by Gson from addlist.
                commit(time,memo,new Gson().toJson(addlist));

                break;
        }
    }
    HCSetFragmentDialog hcSetFragmentDialog;
    /**
     * Builds a new bottom dialog on every call, as wide as the screen and 60% of its height, e.g.
     * 1200 px on a 2000 px screen.
     */
    private void signToImage() {

        hcSetFragmentDialog= FixHCFragmentDialog.Getinstace(getSupportFragmentManager())
                .setgravity(Gravity.BOTTOM)
                .setwith(DataUtil.getScreenWidth(context))
                .setheight((int) (DataUtil.getScreenHeight(context)*0.6))
                .setlayout(R.layout.layout_sign_dialog)
                .getview(new HCSetFragmentDialog.Getview() {
                    @Override
                    public void getview(View view) {
                        TextView commit=view.findViewById(R.id.commit);
                        TextView cancel=view.findViewById(R.id.cance);
                        SignatureView signatureView=view.findViewById(R.id.sign_view);
                        ImageView delete=view.findViewById(R.id.delete);

                        delete.setOnClickListener(v -> {
                            signatureView.clear();
                        });


                        commit.setOnClickListener(view1 -> {
                            // A null bitmap means nothing usable was drawn; the dialog stays open
                            // so the user can draw again.
                            Bitmap bitmap=signatureView.getTransparentSignatureBitmap(true);
                            if (bitmap==null){
                                Toasty.info(context,"签名图片不能为空").show();
                                return;
                            }else {
                                // The file name carries the current time in milliseconds, so each
                                // save gets a new name.
                                signFile =DataUtil.saveSignFile(bitmap,"sign"+System.currentTimeMillis());
                                // The text prompt is hidden and the image view is shown, then the
                                // saved file is loaded into it.
                                choiceSignText.setVisibility(View.GONE);
                                choiceSignImage.setVisibility(View.VISIBLE);
                                GlideUtil.GetInstans().LoadPic(signFile.getPath(),context,choiceSignImage);

                                hcSetFragmentDialog.dismiss();
                            }
                        });
                        cancel.setOnClickListener(view12 -> {
                            hcSetFragmentDialog.dismiss();
                        });
                    }
                }).show();


    }

    /**
     * Set only by the signature dialog; the null check in onClick is what requires a signature
     * before sending.
     */
    File signFile;

    /**
     * Sends the new request, where s is the JSON of addlist. The signature is attached as a single
     * CodeFile under the code "sign.png", and the four values line up by position with the keys in
     * Procurement_a0_put.
     */
    private void commit(String time, String memo, String s) {
        List<CodeFile> codeFiles=new ArrayList<>();
        CodeFile codeFile=new CodeFile();
        codeFile.setFile_code("sign.png");
        codeFile.setFile(signFile);
        codeFiles.add(codeFile);

        // The screen's own progress dialog is shown here and the request's loading is switched
        // off, so the callback dismisses it on both outcomes.
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl("Procurement");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Procurement_a0_put);
        networkRequest.setValues(new String[]{userInfor.getRelKey(),time,memo,s});
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int errorCode, String result) {
                dismissDialog();
                // Error code 0 is success, and RESULT_OK tells the caller a request was added;
                // otherwise the message taken from the result JSON is shown and the form stays
                // filled for another try.
                if (errorCode == 0) {
                    Toasty.success(context,"提交成功").show();
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        // Progress reports are ignored; the activity lifecycle is passed along with the request.
        Network.putCodeFile(networkRequest, codeFiles, new UploadListener() {
            @Override
            public void onRequestProgress(String netUrl, long curent, long total) {

            }
        },getLifecycle());
    }
    /**
     * Each clickable view is looked up a second time into an m-prefixed field only to attach
     * onClick.
     */
    private void bindView(View view) {
        title = (TextView) view.findViewById(R.id.title);
        editName = (TextView) view.findViewById(R.id.edit_name);
        chocieOrg = (TextView) view.findViewById(R.id.chocie_org);
        chocieTime = (TextView) view.findViewById(R.id.chocie_time);
        editMemo = (EditText) view.findViewById(R.id.edit_memo);
        addImage = (ImageView) view.findViewById(R.id.add_image);
        recy = (RecyclerView) view.findViewById(R.id.recy);
        choiceSignText = (TextView) view.findViewById(R.id.choice_sign_text);
        commit = (TextView) view.findViewById(R.id.commit);
        choiceSignImage = (ImageView) view.findViewById(R.id.choice_sign_image);

        mChocieOrg = view.findViewById(R.id.chocie_org);
        mChocieOrg.setOnClickListener(this::onClick);
        mChocieTime = view.findViewById(R.id.chocie_time);
        mChocieTime.setOnClickListener(this::onClick);
        mAddImage = view.findViewById(R.id.add_image);
        mAddImage.setOnClickListener(this::onClick);
        mChoiceSignText = view.findViewById(R.id.choice_sign_text);
        mChoiceSignText.setOnClickListener(this::onClick);
        mCommit = view.findViewById(R.id.commit);
        mCommit.setOnClickListener(this::onClick);
        mChoiceSignImage = view.findViewById(R.id.choice_sign_image);
        mChoiceSignImage.setOnClickListener(this::onClick);
    }
}
