/*
 * Shows one recipient's entry in a document's circulation: name, read and upload time, who passed
 * the document to them, signature image, remark, and the attachments that recipient uploaded. init
 * loads the first stored user record and reads three intent extras: the document, the recipient's
 * circulation entry and the whole circulation list. It then calls initView and initListener.
 * initView binds an adapter to the shared fileList and then calls getFile, which refills that list
 * from a network request and refreshes the adapter. The path button opens OSRPathActivity with the
 * recipient and the entries they circulated the document to.
 */
package com.lorrovex.hzn.ui.activity.OfficialSendAndReceive;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.OSRCirculationBean;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Bean.OSRFileBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActOsrDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.ServerAddress;

public class OSRDetailActivity extends BaseActivity {
  /**
   * First stored user record; its RelKey is sent with the attachment request in getFile.
   */
  private UserInfor userInfor;
  private OSRDocumentBean.ListDTO document;
  /**
   * Circulation entry of the recipient shown on this screen; most fields and the attachment filter
   * come from it.
   */
  private OSRCirculationBean.ListDTO user;
  /**
   * Full circulation list from the caller, scanned in initListener for entries this recipient
   * passed the document on to.
   */
  private List<OSRCirculationBean.ListDTO> cList;
  private ActOsrDetailBinding viewBinding;
  /**
   * The adapter and getFile share this one instance, so getFile changes it in place and then
   * notifies the adapter.
   */
  private final List<OSRFileBean.ListDTO> fileList = new ArrayList<>();

  @Override
  protected void init(Bundle savedInstanceState) {
    // The user query runs twice and only the first record is used.
    if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
      userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
    } else {
      Toasty.error(this, "用户数据异常").show();
      // Returns before the layout is inflated, so no views, extras or listeners are set up.
      return;
    }
    viewBinding = ActOsrDetailBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    document = (OSRDocumentBean.ListDTO) getIntent().getSerializableExtra("document");
    user = (OSRCirculationBean.ListDTO) getIntent().getSerializableExtra("dto");
    cList = (List<OSRCirculationBean.ListDTO>) getIntent().getSerializableExtra("data");

    initView();
    initListener();
  }

  public void initView() {
    // The image preview library needs its loader registered before GPreviewBuilder is started from
    // a file click.
    ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

    viewBinding.tvOdName.setText("姓名：" + user.getTeacherName());
    if (!user.getSignTime().equals("")) {
      // Keeps only the text before the first space of the sign time, so a value with date and time
      // parts shows just the date part; the same value fills both the read and upload rows.
      viewBinding.tvOdTime1.setText("已读时间：" + user.getSignTime().split(" ")[0]);
      viewBinding.tvOdTime2.setText("上传时间：" + user.getSignTime().split(" ")[0]);
    } else {
      viewBinding.tvOdTime1.setText("已读时间：--------");
      viewBinding.tvOdTime2.setText("上传时间：--------");
    }
    viewBinding.tvOdUpUser.setText("传阅人：" + user.getcYName());

    // A blank or null signature URL hides the image and writes a placeholder into the label.
    if (user.getSignUrl() != null && !user.getSignUrl().equals("")) {
      viewBinding.ivOdSign.setVisibility(View.VISIBLE);
      viewBinding.tvOdSignt.setTypeface(Typeface.DEFAULT_BOLD);
      LoadImageUtils.LoadImage(this, user.getSignUrl().trim(), viewBinding.ivOdSign, R.mipmap.icon_error_image);
    } else {
      viewBinding.ivOdSign.setVisibility(View.GONE);
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("签名：未签名");
      // Index 3 is where the three-character label "签名：" ends. The label becomes bold, and the
      // placeholder text from index 3 to the end is shrunk to 85% and grayed.
      spannableStringBuilder.setSpan(new RelativeSizeSpan(0.85f), 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.gray_light)), 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      viewBinding.tvOdSignt.setText(spannableStringBuilder);
    }

    // Same rule as the signature: a non-empty remark is shown, otherwise the remark view is hidden
    // and the label carries a styled placeholder.
    if (user.getSignRemark() != null && !user.getSignRemark().equals("")) {
      viewBinding.tvOdRemark.setVisibility(View.VISIBLE);
      viewBinding.tvOdRemarkt.setTypeface(Typeface.DEFAULT_BOLD);
      viewBinding.tvOdRemark.setText(user.getSignRemark());
    } else {
      viewBinding.tvOdRemark.setVisibility(View.GONE);
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("备注：未备注");
      spannableStringBuilder.setSpan(new RelativeSizeSpan(0.85f), 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.gray_light)), 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      viewBinding.tvOdRemarkt.setText(spannableStringBuilder);
    }

    viewBinding.rvOdFileList.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.rvOdFileList.setAdapter(
        new CommonRecyclerAdapter(fileList, R.layout.item_osr_file, new int[]{R.id.iv_d_picture, R.id.tv_d_text, R.id.iv_d_delete}) {
          @Override
          protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
            ImageView pic = (ImageView) holder.views[0];
            TextView textView = (TextView) holder.views[1];
            ImageView delete = (ImageView) holder.views[2];

            // Position indexes fileList directly, so the list must not change without the adapter
            // being notified.
            String fileName = fileList.get(position).getTitle();
            textView.setText(fileName);
            pic.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The type is chosen by substring anywhere in the name and the first matching branch
            // wins. For example, "plan.docx" hits the doc branch, and a name containing both "jpg"
            // and "pdf" is treated as an image.
            if (fileName.contains("jpg") || fileName.contains("jpeg") || fileName.contains("png") || fileName.contains("gif") || fileName.contains("bmp")) {
              // Image files show a thumbnail of the file itself; every other branch shows a fixed
              // type icon, with the unknown-file icon as the error image.
              pic.setScaleType(ImageView.ScaleType.FIT_XY);
              LoadImageUtils.LoadImage(OSRDetailActivity.this, fileList.get(position).getUrl().trim(), pic, R.mipmap.icon_file_pic);
            } else if (fileName.contains("mp3") || fileName.contains("wav") || fileName.contains("wma") || fileName.contains("aac") || fileName.contains("flac")) {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file_music, pic, R.mipmap.icon_file_unknow);
            } else if (fileName.contains("avi") || fileName.contains("mpg") || fileName.contains("mov") || fileName.contains("swf") || fileName.contains("rmvb") || fileName.contains("mp4")) {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file_video, pic, R.mipmap.icon_file_unknow);
            } else if (fileName.contains("txt")) {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file_text, pic, R.mipmap.icon_file_unknow);
            } else if (fileName.contains("doc") || fileName.contains("docx") || fileName.contains("wps")) {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file_word, pic, R.mipmap.icon_file_unknow);
            } else if (fileName.contains("excel")) {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file_excel, pic, R.mipmap.icon_file_unknow);
            } else if (fileName.contains("pdf")) {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file_pdf, pic, R.mipmap.icon_file_unknow);
            } else if (fileName.contains("ppt")) {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file_ppt, pic, R.mipmap.icon_file_unknow);
            } else if (fileName.contains("zip") || fileName.contains("rar")) {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file_zip, pic, R.mipmap.icon_file_unknow);
            } else {
              LoadImageUtils.LoadImage(OSRDetailActivity.this, R.mipmap.icon_file, pic, R.mipmap.icon_file_unknow);
            }
            // The shared item layout has a delete button, hidden here because this screen only
            // views attachments.
            delete.setVisibility(View.GONE);
            // The listener captures the fileName and position of this bind.
            holder.itemView.setOnClickListener(v -> {
              // Images open in the full-screen previewer as a single-item list at index 0. All
              // other types go to WebViewActivity through the server's preview page.
              if (fileName.contains("jpg") || fileName.contains("jpeg") || fileName.contains("png") || fileName.contains("gif") || fileName.contains("bmp")) {
                List<ImageInfo> imageInfo = new ArrayList<>();
                imageInfo.add(new ImageInfo(fileList.get(position).getUrl()));
                GPreviewBuilder.from(OSRDetailActivity.this)
                    .setData(imageInfo)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    //是否禁用图片拖拽返回
                    .isDisableDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                    .start();
              } else {
                // 非图片文件通过在线预览页面打开
                Intent intent = new Intent(OSRDetailActivity.this, WebViewActivity.class);
                // The preview URL gets the extension from FileUtils, then the file name and the
                // file's stored URL, all as query parameters.
                String url = ServerAddress.of("http://203.0.113.10:21003/filePreview?type=") + FileUtils.getFileExtension(fileName) + "&fileName=" + fileName + "&url=" + fileList.get(position).getUrl();
                intent.putExtra("uri", url);
                intent.putExtra("name", fileName);
                startActivity(intent);
              }
            });
          }
        });
    getFile();
  }

  public void initListener() {
    viewBinding.ivOdBack.setOnClickListener(v -> {
      finish();
    });

    viewBinding.tvOdPath.setOnClickListener(v -> {
      // Index 0 holds the recipient itself, followed by each list entry whose circulator id equals
      // the recipient's teacher key.
      List<OSRCirculationBean.ListDTO> data1 = new ArrayList<>();
      data1.add(user);
      for (OSRCirculationBean.ListDTO dto : cList) {
        if (dto.getcYId().equals(user.getTeacherKey())) {
          data1.add(dto);
        }
      }
      Intent intent = new Intent(this, OSRPathActivity.class);
      intent.putExtra("document", document);
      intent.putExtra("mode", "along");
      // The recipient is passed as creator, so the path screen starts from this person.
      intent.putExtra("creatorId", user.getTeacherKey());
      intent.putExtra("creator", user.getTeacherName());
      intent.putExtra("data", (Serializable) data1);
      startActivity(intent);
    });
  }

  public void getFile() {
    String[] key = {"RelKey", "DocId"};
    // Keys and values pair up by index: RelKey with the stored user's key, DocId with the document
    // id.
    Object[] value = {userInfor.getRelKey(), document.getId()};
    NetWorkManager.getRequest().OSR_Post(Network.setParam(key, value, 13))
        .compose(RxUtils.rxSchedulerHelper(this, true))
        .subscribe(new BaseObserver<ResponseBean>() {

          @Override
          protected void onSuccess(ResponseBean resultJson) {
            // A code of 0 means success. Any other code only shows the server message, and
            // fileList keeps its current contents.
            if (resultJson.getCode() == 0) {
              JSONObject data = resultJson.getData();

              Gson gson = new Gson();
              OSRFileBean osrFileBean = gson.fromJson(data.toString(), OSRFileBean.class);
              // Cleared before refilling so a repeated call does not duplicate items. Only files
              // whose creator equals the recipient's teacher key are kept.
              fileList.clear();
              for (OSRFileBean.ListDTO dto : osrFileBean.getList()) {
                if (dto.getCreateUser().equals(user.getTeacherKey())) {
                  fileList.add(dto);
                }
              }
            } else {
              ToastUtils.show(OSRDetailActivity.this, resultJson.getMessage());
            }
            // This check also runs after a non-zero code, so the placeholder appears when no
            // matching files were loaded.
            if (fileList.size() > 0) {
              viewBinding.rvOdFileList.setVisibility(View.VISIBLE);
              viewBinding.tvOdFileListt.setTypeface(Typeface.DEFAULT_BOLD);
              // The adapter is set in initView before getFile is called, so it is present here.
              Objects.requireNonNull(viewBinding.rvOdFileList.getAdapter()).notifyDataSetChanged();
            } else {
              viewBinding.rvOdFileList.setVisibility(View.GONE);
              // Same label styling as the signature and remark placeholders: the first three
              // characters are bold, and the rest is smaller and gray.
              SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("附件：未上传附件");
              spannableStringBuilder.setSpan(new RelativeSizeSpan(0.85f), 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
              spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color.gray_light)), 3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
              spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
              viewBinding.tvOdFileListt.setText(spannableStringBuilder);
            }
          }

          @Override
          protected void onFailure(Throwable e, boolean isNetWorkError) {
            // A failed request only shows the error message. The list and its visibility stay as
            // they were.
            ToastUtils.show(OSRDetailActivity.this, e.getMessage());
          }
        });
  }
}
