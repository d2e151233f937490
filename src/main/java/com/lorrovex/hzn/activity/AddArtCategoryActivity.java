/*
 * Collects a category name, a description and one cover image, then sends them as a single upload
 * through Network.file. choicePic stores the picked image in picFile. onClick checks that all
 * three inputs are present. commit builds the request, and its callback closes the screen on
 * success or shows the server's message otherwise.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.views.HCImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;
import kotlin.Unit;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 新增艺术课分类：名称、封面和描述；成功后以 RESULT_OK 返回。
 */
public class AddArtCategoryActivity extends BaseActivity {

    @BindView(R.id.add_art_category_edit)
    EditText addArtCategoryEdit;
    @BindView(R.id.add_art_category_image)
    HCImageView addArtCategoryImage;
    @BindView(R.id.add_art_category_pic_rela)
    RelativeLayout addArtCategoryPicRela;
    @BindView(R.id.add_art_category_recy)
    RecyclerView addArtCategoryRecy;
    @BindView(R.id.add_art_category_commit)
    TextView addArtCategoryCommit;
    @BindView(R.id.add_art_category_memo)
    EditText addArtCategoryMemo;

    Context context;
    UserInfor userInfor;
    /**
     * Null until an image is picked; picking again replaces it, so at most one cover is sent.
     */
    File picFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_art_category);
        ButterKnife.bind(this);
        context = this;
        // Read once at start; commit sends its relation key as the first value.
        userInfor = GetUser.getinstans().getuserinfor();
        setback(() -> finish());
        setTitle("新增分类");
        setGoneAdd(false, false, "");
        // The shared layout's list view is not used here; the single cover is shown in the image
        // view instead.
        addArtCategoryRecy.setVisibility(View.GONE);
    }

    private void commit(List<File> list, String name, String memo) {
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        // Action 0 is paired with the Art_arr_a0_put keys, and the values array below must match
        // those keys position by position.
        networkRequest.setAction(0);
        networkRequest.setUrl("Art");
        // The request's own loading view is off because showdialog already shows one, and the
        // callback dismisses it on both outcomes.
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a0_put);
        networkRequest.setValues(new String[]{userInfor.getRelKey(), name, memo});
        networkRequest.setCallBack((id, result) -> {
            dismissDialog();
            // An id of 0 means success and returns RESULT_OK to the caller; any other id shows the
            // message that DataUtil extracts from the result.
            if (id == 0) {
                Toasty.success(context, "添加成功").show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.file(networkRequest, list, getLifecycle());
    }

    private void choicePic() {
        // The last argument limits the picker to one image; an empty selection leaves the earlier
        // cover in place.
        ImageCameraHelper.openSelectImageJava(this, (localMedia) -> {
            if (!localMedia.isEmpty()) {
                picFile = new File(ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedia.get(0)));
                addArtCategoryImage.setVisibility(View.VISIBLE);
                GlideUtil.GetInstans().LoadPic(picFile.getPath(), context, addArtCategoryImage);
            }
            return Unit.INSTANCE;
        }, 1);
    }

    @OnClick({R.id.add_art_category_image, R.id.add_art_category_pic_rela, R.id.add_art_category_commit})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_art_category_image || id == R.id.add_art_category_pic_rela) {
            choicePic();
        } else if (id == R.id.add_art_category_commit) {
            String name = addArtCategoryEdit.getText().toString();
            String memo = addArtCategoryMemo.getText().toString();
            // Name and description must both be non-empty; whitespace-only text passes because it
            // is not trimmed.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(memo)) {
                Toasty.info(context, "名称或描述不能为空").show();
                return;
            }
            if (picFile == null) {
                Toasty.info(context, "请选择封面图片").show();
                return;
            }
            List<File> list = new ArrayList<>();
            list.add(picFile);
            commit(list, name, memo);
        }
    }
}
