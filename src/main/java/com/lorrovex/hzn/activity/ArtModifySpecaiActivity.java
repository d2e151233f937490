/*
 * Edits an art category record handed in as the "infor" extra, then sends the changes to the
 * server and returns the updated record to the caller. onCreate binds the views, reads the record
 * and prefills the form with its name, teacher, intro and cover image. Picking a new image sets
 * picFile. Picking a teacher in ChoiceOrgUtisActivity (request 101) sets personinfor. The commit
 * click reads both, checks the text fields and calls modify. On success the mutated record goes
 * back as the "infor" extra with RESULT_OK.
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
import com.lorrovex.hzn.bean.CodeInfor;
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

public class ArtModifySpecaiActivity extends BaseActivity {


    private EditText addArtCategoryEdit;
    Context context;
    private TextView addArtCategoryPerson;
    UserInfor userInfor;
    /**
     * Stays null until the user picks an image; while null, commit sends an empty file list and
     * leaves the record's page image alone.
     */
    File picFile = null;
    private EditText addArtCategoryMemo;
    /**
     * Teacher chosen in the picker screen; null means the teacher was not changed, and modify then
     * sends an empty teacher id.
     */
    CodeInfor personinfor;
    /**
     * Record being edited; modify mutates it and it is returned whole to the caller on success.
     */
    ArtCategoryInfor infor;
    private HCImageView addArtCategoryImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.art_modify_specai);
        // Must run before initview, which writes into the fields this assigns.
        bindView(getWindow().getDecorView());
        // Read before initview because initview dereferences it to prefill the form.
        infor = getIntent().getParcelableExtra("infor");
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
        addArtCategoryPerson.setText(infor.getTeacherName());
        addArtCategoryMemo.setText(infor.getIntro());
        if (!TextUtils.isEmpty(infor.getPageImage())) {
            GlideUtil.GetInstans().LoadPic(infor.getPageImage(),context,addArtCategoryImage);
        }

    }

    /**
     * Teacher fields are written into infor before the request is sent, but name and intro only
     * after a success, so a failed call leaves infor partly updated but never returned. The values
     * are a positional array set next to setKeys: relKey, record id, name, teacher id, two empty
     * strings, then description.
     */
    public void modify(List<File> list, final String str, final String memostr) {
        String pagerson = "";
        // With no new teacher picked, pagerson stays "" and the record keeps its existing teacher
        // fields.
        if (personinfor != null) {
            infor.setTeacherName(personinfor.getCodeName());
            infor.setTeacher(personinfor.getCodeALLID());
            pagerson = personinfor.getCodeALLID();
        }
        showdialog("正在提交数据中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl("Art");
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Art_arr_a3_put);
        networkRequest.setValues(new String[] {
                userInfor.getRelKey(),
                infor.getId(),
                str,
                pagerson,
                "",
                "",
                memostr
        });
        networkRequest.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int id, String result) {
                dismissDialog();
                // An id of 0 is the success path; the updated record is handed back so
                // ArtSpecialDealisActivity can redraw without refetching.
                if (id == 0) {
                    Toasty.success(context, "修改成功").show();
                    infor.setName(str);
                    infor.setIntro(memostr);
                    Intent intent = new Intent();
                    intent.putExtra("infor", infor);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On failure the message shown comes from the response body via DataUtil.
                    String message = DataUtil.getJSsonMessage(result);
                    Toasty.info(context, message).show();
                }
            }
        });
        // Sends the picked files, zero or one here, along with the fields, bound to this
        // activity's lifecycle.
        Network.file(networkRequest, list, getLifecycle());
    }

    private void choicePic() {
        // Only the first selected item is used. An empty selection leaves picFile as it was. The
        // lambda returns Unit.INSTANCE because the helper takes a Kotlin function type.
        ImageCameraHelper.openSelectImageJava(this, (localMedia) -> {
            if (!localMedia.isEmpty()) {
                setpic(new File(ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedia.get(0))));
            }
            return Unit.INSTANCE;
        }, 1);
    }

    private void setpic(File file) {
        if (file != null) {
            picFile = file;
            addArtCategoryImage.setVisibility(View.VISIBLE);
            GlideUtil.GetInstans().LoadPic(picFile.getPath(), context, addArtCategoryImage);
        }
    }

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_art_category_image:
            case R.id.add_art_category_pic_rela:
                choicePic();
                break;
            case R.id.add_art_category_commit:
                String name = addArtCategoryEdit.getText().toString();
                String memostr = addArtCategoryMemo.getText().toString();
                // Both name and description are required; the description starts as the topic's
                // intro, and a blank one blocks the commit.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(memostr)) {
                    List<File> list = new ArrayList<File>();
                    // The record's page image is set to the local file path before upload, so the
                    // record returned on success points at that path.
                    if (picFile != null) {
                        list.add(picFile);
                        infor.setPageImage(picFile.getPath());
                    }
                    modify(list, name, memostr);
                } else {
                    Toasty.info(context, "名称或描述不能为空").show();
                }
                break;
            // Opens the organisation picker for a single person. Request code 101 is what
            // onActivityResult checks for.
            case R.id.add_art_category_person: {
                Intent intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "T");
                intent.putExtra("check_type", "p");
                intent.putExtra("check_count", "one");
                intent.putExtra("showone", "no");
                startActivityForResult(intent, 101);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned entry is used; a null or empty list keeps the previous choice.
        // The local infor shadows the field, so the record itself is not touched here.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<CodeInfor> infors = data.getParcelableArrayListExtra("infor");
            if (infors != null && infors.size() > 0) {
                CodeInfor infor = infors.get(0);
                this.personinfor = infor;
                addArtCategoryPerson.setText(infor.getCodeName());
            }
        }
    }

    /**
     * Fields are looked up on the activity, and the click targets again on the given root view;
     * both use the same ids. All four clickable views route into onClick.
     */
    private void bindView(View view) {
        addArtCategoryEdit = (EditText) findViewById(R.id.add_art_category_edit);
        addArtCategoryImage = findViewById(R.id.add_art_category_image);
        RelativeLayout addArtCategoryPicRela =
                (RelativeLayout) findViewById(R.id.add_art_category_pic_rela);
        TextView addArtCategoryCommit =
                (TextView) findViewById(R.id.add_art_category_commit);
        addArtCategoryPerson = (TextView) findViewById(R.id.add_art_category_person);
        addArtCategoryMemo = (EditText) findViewById(R.id.add_art_category_memo);

        View mAddArtCategoryImage = view.findViewById(R.id.add_art_category_image);
        View mAddArtCategoryPicRela = view.findViewById(R.id.add_art_category_pic_rela);
        View mAddArtCategoryCommit = view.findViewById(R.id.add_art_category_commit);
        View mAddArtCategoryPerson =view.findViewById(R.id.add_art_category_person);

        mAddArtCategoryImage.setOnClickListener(view1 -> onClick(view1));
        mAddArtCategoryPicRela.setOnClickListener(view1 -> onClick(view1));
        mAddArtCategoryCommit.setOnClickListener(view1 -> onClick(view1));
        mAddArtCategoryPerson.setOnClickListener(view1 -> onClick(view1));

    }

}
