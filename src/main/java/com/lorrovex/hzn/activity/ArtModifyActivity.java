/*
 * Edits one art category's name, description and cover picture. initview fills the form from the
 * category passed in. Tapping the picture or its frame opens a single-image picker that stores the
 * chosen file in picFile and previews it. Submit checks that the name and description are not
 * empty and calls modify, which sends the text together with the picture file, if there is one. On
 * success the same category object is updated in memory and returned to the caller.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ArtCategoryInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.views.HCImageView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 修改艺术课分类：名称、封面和描述，以 "infor" 传入，成功后把修改后的 "infor" 以 RESULT_OK 返回。
 */
public class ArtModifyActivity extends BaseActivity {


    private EditText addArtCategoryEdit;
    Context context;
    UserInfor userInfor;
    /**
     * Stays null until a picture is chosen; in that case modify gets an empty file list.
     */
    File picFile = null;
    private EditText addArtCategoryMemo;
    /**
     * Changed in place on submit and on success, then returned as the result.
     */
    ArtCategoryInfor infor;
    private HCImageView addArtCategoryImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.art_modify_category);
        bindView(getWindow().getDecorView());
        // Read through get() so it works whichever way the details screen puts the category.
        infor = (ArtCategoryInfor) getIntent().getExtras().get("infor");
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        initview();
    }

    private void initview() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("修改信息");
        setGoneAdd(false, false,"");
        addArtCategoryEdit.setText(infor.getName());
        addArtCategoryMemo.setText(infor.getIntro());
        // Glide is asked to load only when a cover path exists; otherwise the image view keeps its
        // layout default.
        if (!TextUtils.isEmpty(infor.getPageImage())) {
            GlideUtil.GetInstans().LoadPic(infor.getPageImage(),context,addArtCategoryImage);
        }

    }

    /**
     * The list carries the new cover picture, or is empty when none was chosen; the sort slots
     * are sent empty, the order is changed on the list screen.
     */
    public void modify(List<File> list, final String str, final String memostr) {
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(1);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a1_put);
        // The order of these values must match the key order in Art_arr_a1_put; the two empty
        // strings keep the later slots aligned.
        networkRequest.setValues(new String[] {
                userInfor.getRelKey(),
                infor.getId(),
                str,
                "",
                "",
                memostr
        });
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int id, String result) {
                dismissDialog();
                if (id == 0) {
                    Toasty.success(context, "修改成功").show();
                    // Name and intro are copied to the local object only after the server
                    // succeeds, so the caller gets the values that were saved.
                    infor.setName(str);
                    infor.setIntro(memostr);
                    Intent intent = new Intent();
                    intent.putExtra("infor", infor);
                    // The caller receives the edited category back under "infor".
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    String message = DataUtil.getJSsonMessage(result);
                    Toasty.info(context, message).show();
                }
            }
        });
        // Sent as multipart so the picture and the text go in one request; an empty list sends the
        // text only.
        Network.file(networkRequest, list, getLifecycle());
    }

    private void choicePic() {
        ImageCameraHelper.openSelectImageJava(this, (localMedia) -> {
            // Selection is limited to one item, so only the first result is used; an empty result
            // leaves the current picture unchanged.
            if (!localMedia.isEmpty()) {
                setpic(new File(ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedia.get(0))));
            }
            // The picker callback is a Kotlin function type that returns Unit, so Java has to
            // return Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        }, 1);
    }

    private void setpic(File file) {
        if (file != null) {
            // A later pick replaces the earlier one, so only the last chosen file is submitted.
            picFile = file;
            addArtCategoryImage.setVisibility(View.VISIBLE);
            GlideUtil.GetInstans().LoadPic(picFile.getPath(), context, addArtCategoryImage);
        }
    }

    private void onClick(View v) {
        switch (v.getId()) {
            // Both the picture and the frame around it open the picker.
            case R.id.add_art_category_image:
            case R.id.add_art_category_pic_rela:
                choicePic();
                break;
            case R.id.add_art_category_commit:
                String name = addArtCategoryEdit.getText().toString();
                String memostr = addArtCategoryMemo.getText().toString();
                // Both texts must be non-empty; text made only of spaces still passes
                // TextUtils.isEmpty.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(memostr)) {
                    List<File> list = new ArrayList<File>();
                    if (picFile != null) {
                        list.add(picFile);
                        // The local path is stored before the request is sent, while modify copies
                        // the name and intro only after success.
                        infor.setPageImage(picFile.getPath());
                    }
                    modify(list, name, memostr);
                } else {
                    Toasty.info(context, "名称或描述不能为空").show();
                }
                break;
        }
    }

    private void bindView(View view) {
        // Fields are found through the activity, and listeners are attached to the same ids found
        // through the view passed in.
        addArtCategoryEdit = (EditText) findViewById(R.id.add_art_category_edit);
        addArtCategoryImage = findViewById(R.id.add_art_category_image);
        RelativeLayout addArtCategoryPicRela =
                (RelativeLayout) findViewById(R.id.add_art_category_pic_rela);
        TextView addArtCategoryCommit =
                (TextView) findViewById(R.id.add_art_category_commit);
        addArtCategoryMemo = (EditText) findViewById(R.id.add_art_category_memo);

        View mAddArtCategoryImage = view.findViewById(R.id.add_art_category_image);
        View mAddArtCategoryPicRela = view.findViewById(R.id.add_art_category_pic_rela);
        View mAddArtCategoryCommit = view.findViewById(R.id.add_art_category_commit);

        mAddArtCategoryImage.setOnClickListener(view1 -> onClick(view1));
        mAddArtCategoryPicRela.setOnClickListener(view1 -> onClick(view1));
        mAddArtCategoryCommit.setOnClickListener(view1 -> onClick(view1));

    }

}
