/*
 * Form screen that takes a position, a content text, one chosen receiver and up to nine photos,
 * then asks for a drawn signature and uploads everything. The photo list piclist is trimmed or
 * padded to exactly nine entries by parlsePiclist, and the padding entries have no path.
 * getpiclist filters the padding out wherever only real photos are wanted. onActivityResult
 * handles the gallery (666), preview (555), camera (111) and receiver chooser (103), and updates
 * piclist or checkCode. Commit checks the fields and opens the signature dialog; confirming it
 * saves a PNG, compresses any photos and posts all files with the form values.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrano.hclibrary.FragmentDialog.HCSetFragmentDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.AddSecurityPicAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.view.SignatureView;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideLoder;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import network.NetWorkBobyInfor;
import network.NetworkConstant;
import network.NetworkUtil;

public class AddSecurityActivity extends BaseActivity {

    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.add_security_addpic)
    ImageView addSecurityAddpic;
    @BindView(R.id.add_security_picrecy)
    RecyclerView addSecurityPicrecy;
    @BindView(R.id.add_security_pos_edit)
    EditText addSecurityPosEdit;
    @BindView(R.id.add_security_content_edit)
    EditText addSecurityContentEdit;
    @BindView(R.id.add_security_choice_org)
    TextView addSecurityChoiceOrg;
    @BindView(R.id.add_security_commit)
    TextView addSecurityCommit;
    /**
     * The current user; its relKey is the first value sent by upload.
     */
    UserInfor userInfor;
    Intent intent;
    /**
     * After each parlsePiclist this list holds exactly nine items. Real photos come first because
     * new ones are inserted at index 0 and padding is appended at the end.
     */
    List<ImageItem> piclist = new ArrayList<>();
    /**
     * Set to the camera's output file just before the camera is launched, and read when result 111
     * comes back.
     */
    File file;
    /**
     * These two fields are captured on commit and read later by upload, after the signature dialog
     * has been confirmed.
     */
    String address_str;
    String content_str;
    /**
     * Remains null until a receiver is picked through result 103, and commit refuses to continue
     * while it is null.
     */
    CodeInfor checkCode;
    CodeInfor dataType; //用这个来判断是否需要拍照
    /**
     * Kept in a field so the dialog's own buttons can dismiss it.
     */
    HCSetFragmentDialog hcSetFragmentDialog;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_security_check);
        ButterKnife.bind(this);
        userInfor = GetUser.getinstans().getuserinfor();
        // Besides deciding the add-picture behaviour through getImageType, this object's codeALLID
        // is the last value uploaded.
        dataType=getIntent().getParcelableExtra("type");
        context = this;
        setHead_line(false);
        // ImagePicker is a shared instance, so these settings apply to the ImageGridActivity
        // launched later; the limit of nine per pick matches the list cap.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoder());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(9);
        // Padding the list before the adapter is attached means it starts with nine cells.
        parlsePiclist();
        addSecurityPicrecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shows path strings; this live view of piclist gives it each item's path.
        addSecurityPicrecy.setAdapter(new AddSecurityPicAdpter(context, new java.util.AbstractList<String>() {
            // Reads piclist on every call, so in-place edits followed by notifyDataSetChanged are
            // enough. The piclist field must never be replaced with a new list.
            @Override
            public String get(int i) {
                return piclist.get(i).path;
            }

            @Override
            public int size() {
                return piclist.size();
            }
        }, new AddSecurityPicAdpter.ItemOnclick() {
            @Override
            public void onclickResult(String path, int pos) {
                // An empty path marks a padding cell, so taps on those cells do nothing.
                if (!TextUtils.isEmpty(path)) {
                    Intent intent = new Intent(context, ImagePreviewDelActivity.class);
                    // Only real photos are passed. The adapter position still lines up with them
                    // because the real photos sit before the padding.
                    intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) getpiclist());
                    intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, pos);
                    intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                    // Request code 555 returns the list as edited in the preview.
                    startActivityForResult(intent, 555);
                }
            }

            @Override
            public void onLongClickResuklt(String imageItem, int pos) {
                if (!TextUtils.isEmpty(imageItem)) {
                    // A long press on a real photo asks for confirmation before deleting it.
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该图片", "删除", "取消", new MyAlertDialog.RecallChoice() {
                        @Override
                        public void recall(Boolean istrue) {
                            if (istrue) {
                                // pos indexes piclist directly. After the removal the list is
                                // re-padded to nine and the view refreshed.
                                piclist.remove(pos);
                                parlsePiclist();
                                addSecurityPicrecy.getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }));

    }

    @OnClick({R.id.add_security_addpic, R.id.add_security_choice_org, R.id.add_security_commit, R.id.back_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_security_addpic:
               // Image type "02" launches the camera under request 111, "04" only shows a notice,
               // and any other value opens the gallery under 666.
               if(dataType.getImageType().equals("02")){
                   file = DataUtil.takePicture(this, 111);
               }else if(dataType.getImageType().equals("04")){
                   Toasty.info(context,"当前不需要照片").show();
               }else {
                   intent = new Intent(context, ImageGridActivity.class);
                   startActivityForResult(intent, 666);
               }
                break;
            case R.id.add_security_choice_org:
                // The chooser's selection comes back as result 103 and is read in
                // onActivityResult.
                intent = new Intent(context, ChoiceOrgUtisActivity.class);
                intent.putExtra("orgtype", "all");
                intent.putExtra("check_type", "op");
                intent.putExtra("check_count", "one");
                startActivityForResult(intent, 103);
                break;
            case R.id.add_security_commit:
                address_str = addSecurityPosEdit.getText().toString();
                content_str = addSecurityContentEdit.getText().toString();
                // Both text fields must be non-empty; break leaves the switch without showing the
                // signature dialog.
                if(TextUtils.isEmpty(address_str)||TextUtils.isEmpty(content_str)){
                    Toasty.info(context,"请填写完整信息").show();
                    break;
                }
                if (checkCode == null) {
                    Toasty.info(context, "请选择接收目标").show();
                    break;
                }
                // Bottom dialog at full screen width and 60% of screen height, for example 1200 px
                // on a 2000 px tall screen.
                hcSetFragmentDialog = HCSetFragmentDialog.Getinstace(getSupportFragmentManager()).setgravity(Gravity.BOTTOM)
                        .setwith(DataUtil.getScreenWidth(context))
                        .setheight((int) (DataUtil.getScreenHeight(context) * 0.6))
                        .setlayout(R.layout.layout_sign_dialog)
                        .getview(new HCSetFragmentDialog.Getview() {
                            @Override
                            public void getview(View view) {
                                TextView commit = (TextView) view.findViewById(R.id.commit);
                                TextView cance = (TextView) view.findViewById(R.id.cance);
                                SignatureView signatureView = (SignatureView) view.findViewById(R.id.sign_view);
                                ImageView delete = (ImageView) view.findViewById(R.id.delete);
                                delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        signatureView.clear();
                                    }
                                });
                                commit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                       // The current time in milliseconds goes into the name, so
                                       // each confirmation saves a separate signature file.
                                       File signFile= DataUtil.saveFilepng(signatureView.getTransparentSignatureBitmap(true), "sign"+System.currentTimeMillis());
                                       uploadData(signFile);
                                        hcSetFragmentDialog.dismiss();
                                    }
                                });
                                cance.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        hcSetFragmentDialog.dismiss();
                                    }
                                });
                            }
                        }).show();
                break;
            case R.id.back_text:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery reports success with ImagePicker.RESULT_CODE_ITEMS rather than RESULT_OK.
        if (requestCode == 666 && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // New photos go to the front before trimming. For example, with 7 photos
                    // already present, picking 5 more gives 5 + 7 + 2 padding = 14 items, and
                    // parlsePiclist keeps the 5 new photos and the first 4 old ones.
                    piclist.addAll(0, images);
                }
                parlsePiclist();
                addSecurityPicrecy.getAdapter().notifyDataSetChanged();
            }
        } else if (requestCode == 555 && resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                piclist.clear();
                if (images != null && images.size() > 0) {
                    piclist.addAll(images);
                }
                parlsePiclist();
                addSecurityPicrecy.getAdapter().notifyDataSetChanged();
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            if (data != null) {
                List<CodeInfor> codeInfors = data.getParcelableArrayListExtra("infor");
                if (codeInfors != null && codeInfors.size() > 0) {
                    checkCode = codeInfors.get(0);
                    // The full name is shown when the all-id equals the current code; otherwise
                    // the short name is shown.
                    if (checkCode.getCodeALLID().equals(checkCode.getCrtCode())) {
                        addSecurityChoiceOrg.setText(checkCode.getCodeAllName());
                    } else {
                        addSecurityChoiceOrg.setText(checkCode.getCodeName());
                    }

                }
            }
        } else if (requestCode == 111 && resultCode != 0) {
            ImageItem item = new ImageItem();
            item.path = file.getPath();
            piclist.add(0, item);
            parlsePiclist();
            addSecurityPicrecy.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Keeps piclist at exactly nine entries: a longer list keeps its first nine items, and a
     * shorter one is padded with new ImageItems that have no path.
     */
    private void parlsePiclist() {
        if (piclist.size() > 9) {
            List<ImageItem> items = new ArrayList<>();
            for (int i = 0; i < piclist.size(); i++) {
                if (i < 9) {
                    items.add(piclist.get(i));
                }
            }
            piclist.clear();
            piclist.addAll(items);
        } else {
            // For example, 3 photos get 6 path-less items appended.
            while (piclist.size() < 9) {
                ImageItem item = new ImageItem();
                piclist.add(item);
            }
        }
    }

    /**
     * Returns a new ArrayList holding only items with a non-empty path, which is what makes the
     * cast to ArrayList safe for the preview extra.
     */
    private List<ImageItem> getpiclist() {
        List<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < piclist.size(); i++) {
            if (!TextUtils.isEmpty(piclist.get(i).path)) {
                items.add(piclist.get(i));
            }
        }
        return items;
    }
   /**
    * The signature file is always the first file sent. Photos are compressed with lubanToYasuolist
    * and appended in its callback, and when there are no photos only the signature is uploaded.
    */
   private void uploadData(File signFile){
        List<File> files=new ArrayList<>();
        files.add(signFile);
        List<ImageItem> items = getpiclist();
        List<File> dataFiles=new ArrayList<>();
        if(items!=null&&items.size()>0) {
            for (int i = 0; i < items.size(); i++) {
                dataFiles.add(new File(items.get(i).path));
            }
            // This progress dialog closes in the callback before upload opens its own.
            showdialog("正在处理图片");
            DataUtil.lubanToYasuolist(AddSecurityActivity.this, dataFiles, new DataUtil.ResultCallbckList() {
                @Override
                public void result(List<File> file) {
                    dismissDialog();
                    files.addAll(file);
                    upload(files);
                }
            });
        }else {
            upload(files);
        }
   }
    /**
     * Posts the form values and files through NetworkUtil.func_file; the callback closes the
     * progress dialog and reports the server's message.
     */
    private void upload(List<File> files){
        showdialog("正在上传中...");
        NetWorkBobyInfor infor=new NetWorkBobyInfor();
        infor.setAction(0);
        infor.setIpaddress("Check");
        // The library's own dialog is turned off because this screen already shows one.
        infor.setISshowDialog(false);
        infor.setParameters(NetworkConstant.Check_arr_a0_put);
        // The values are matched by position to the parameter names in Check_arr_a0_put, so their
        // order must not change.
        infor.setParameters_value(new String[]{userInfor.getRelKey(),address_str,content_str,checkCode.getCodeALLID(),dataType.getCodeALLID()});
        infor.setCallBack(new NetWorkBobyInfor.CallBack() {
            @Override
            public void setresult(int isok, String result) {
                dismissDialog();
                // isok == 0 is taken as success, which closes the screen; otherwise the screen
                // stays open with the message so the user can retry.
                if(isok==0){
                    Toasty.success(context, DataUtil.getJSsonMessage(result)).show();
                    finish();
                }else {
                    Toasty.info(context,DataUtil.getJSsonMessage(result)).show();
                }
            }
        });
        NetworkUtil.func_file(infor,files);
    }
}
