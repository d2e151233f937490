/*
 * Displays one official document passed in under the listener key "document": its sender, dates,
 * number, title, content and attachment list, plus a second list of files the current user has
 * sent back for it. The user can also upload a new return file, delete their own unprocessed ones,
 * and draw and submit a signature or view one already submitted. init wires the views, then
 * refreshData loads the document and calls getFile, and getSign checks for an existing signature.
 * Uploads chain putFile → putFile2 → getFile, deleteFile ends in getFile, and putSign ends in
 * getSign. The fields isSign and sign are written by getSign and read by the sign button.
 */
package com.lorrovex.hzn.ui.fragment.OfficialSendAndReceive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.UriUtils;
import com.example.skapplication.Base.BaseFragment;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.OSRDocumentBean;
import com.example.skapplication.Bean.OSRFileBean;
import com.example.skapplication.Bean.OSRSignBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.CommonDialog;
import com.example.skapplication.Weight.DrawingBoardView;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Map;

import network.Network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import network.ServerAddress;

public class OSRDetailFragment extends BaseFragment {
    private TextView tv_od_author, tv_od_sendTime, tv_od_endTime, tv_od_number, tv_od_title, tv_od_content;
    private LinearLayout ll_od_hcList;
    private RecyclerView rv_od_fileList, rv_od_hcList;
    private TextView tv_od_add, tv_od_sign;
    /**
     * Attachments of the document itself, copied from the "document" bean in refreshData; rows
     * here are view-only, with no delete button.
     */
    private final List<OSRDocumentBean.ListDTO.AnnexDTO> fileList = new ArrayList<>();
    /**
     * Files the current user returned for this document, as filtered in getFile; backs
     * rv_od_hcList and decides whether ll_od_hcList is shown.
     */
    private final List<OSRFileBean.ListDTO> fileList2 = new ArrayList<>();
    /**
     * File-picker launcher created in initView; tv_od_add's click handler launches it, so initView
     * must run before a click can happen.
     */
    private ActivityResultLauncher launcher;

    /**
     * The sheet currently shown for signing or viewing; the sheet's own buttons and putSign's
     * success path call dismiss on it, so it must be set before either can run.
     */
    private CommonBottomSheet signBottomSheet;

    /**
     * Set to true by getSign once a signature by the current user is found; it picks which sheet
     * the sign button opens, and nothing here sets it back to false.
     */
    private boolean isSign = false;
    /**
     * The signature record found by getSign; only read when isSign is true.
     */
    private OSRSignBean.ListDTO sign;

    @Override
    protected int getLayout() {
        return R.layout.frag_osr_detail;
    }

    @Override
    protected void init(View view) {
        // Views must exist before initListener attaches click handlers to tv_od_add and
        // tv_od_sign.
        initView(view);
        initListener();

    }

    /**
     * Binds the views and builds the two attachment adapters. It registers the picker result
     * handler, then triggers the first data loads. It reads "document", "teaKey" and "authority"
     * from listener and assumes none is null.
     */
    public void initView(View view) {
        tv_od_author = view.findViewById(R.id.tv_od_author);
        tv_od_sendTime = view.findViewById(R.id.tv_od_sendTime);
        tv_od_endTime = view.findViewById(R.id.tv_od_endTime);
        tv_od_number = view.findViewById(R.id.tv_od_number);
        tv_od_title = view.findViewById(R.id.tv_od_title);
        tv_od_content = view.findViewById(R.id.tv_od_content);
        ll_od_hcList = view.findViewById(R.id.ll_od_hcList);
        rv_od_fileList = view.findViewById(R.id.rv_od_fileList);
        rv_od_hcList = view.findViewById(R.id.rv_od_hcList);
        LinearLayout ll_od_add = view.findViewById(R.id.ll_od_add);
        tv_od_add = view.findViewById(R.id.tv_od_add);
        tv_od_sign = view.findViewById(R.id.tv_od_sign);

        // The same bean is fetched again by key in refreshData, getSign, putFile2 and getFile, so
        // the listener must keep returning it for the whole life of the fragment.
        OSRDocumentBean.ListDTO bean = (OSRDocumentBean.ListDTO) listener.getValue("document");
        String examineUser = bean.getExamineUser();
        Object teaKey = listener.getValue("teaKey");
        Boolean auth = (Boolean) listener.getValue("authority");
        // The add-file and sign controls appear only when the reviewer is someone other than the
        // current user and the authority flag is true. Both examineUser and the Boolean are
        // dereferenced, so a null in either throws here.
        if (!examineUser.equals(teaKey) && auth) {
            ll_od_add.setVisibility(View.VISIBLE);
            tv_od_sign.setVisibility(View.VISIBLE);
        } else {
            ll_od_add.setVisibility(View.GONE);
            tv_od_sign.setVisibility(View.GONE);
        }

        rv_od_fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row uses the same layout ids as the returned-files list; views[0..2] follow the
        // order of the id array: picture, text, delete.
        rv_od_fileList.setAdapter(new CommonRecyclerAdapter(fileList, R.layout.item_osr_file,
                new int[]{R.id.iv_d_picture, R.id.tv_d_text, R.id.iv_d_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_picture = (ImageView) holder.views[0];
                TextView tv_text = (TextView) holder.views[1];
                ImageView iv_delete = (ImageView) holder.views[2];
                String s = fileList.get(position).getTitle();
                tv_text.setText(s);
                iv_picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The file kind comes from substring tests on the whole title, checked in this
                // order, so the first match wins. For example, "notes.pdf" falls through to the
                // pdf icon, while any title containing "txt" earlier in the chain gets the text
                // icon. Only images load the real URL as a thumbnail; other kinds show a bundled
                // icon.
                if (s.contains("jpg") || s.contains("jpeg") || s.contains("png") ||
                        s.contains("gif") || s.contains("bmp")) {
                    // FIT_XY is set only for the image case; the FIT_CENTER set just above
                    // restores the default for recycled holders.
                    iv_picture.setScaleType(ImageView.ScaleType.FIT_XY);
                    LoadImageUtils.LoadImage(getContext(), fileList.get(position).getUrl().trim(),
                            iv_picture, R.mipmap.icon_file_pic);
                } else if (s.contains("mp3") || s.contains("wav") || s.contains("wma") ||
                        s.contains("aac") || s.contains("flac")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_music,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("avi") || s.contains("mpg") || s.contains("mov") ||
                        s.contains("swf") || s.contains("rmvb") || s.contains("mp4")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_video,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("txt")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_text,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("doc") || s.contains("docx") || s.contains("wps")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_word,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("excel")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_excel,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("pdf")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_pdf,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("ppt")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_ppt,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("zip") || s.contains("rar")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_zip,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file,
                            iv_picture, R.mipmap.icon_file_unknow);
                }
                // Document attachments can never be removed from this screen, so the delete icon
                // is always hidden here.
                iv_delete.setVisibility(View.GONE);
                // Image titles open a single-item in-app gallery; any other title opens
                // WebViewActivity on a preview URL built from the extension, the title and the
                // file URL.
                holder.itemView.setOnClickListener(v -> {
                    if (s.contains("jpg") || s.contains("jpeg") || s.contains("png") ||
                            s.contains("gif") || s.contains("bmp")) {
                        List<ImageInfo> list = new ArrayList<>();
                        list.add(new ImageInfo(fileList.get(position).getUrl()));
                        // Preview starts at index 0 of a one-element list, so the number indicator
                        // always shows a single page.
                        GPreviewBuilder.from(OSRDetailFragment.this)
                                .setData(list)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .isDisableDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    } else {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        // The query values are joined as raw strings with no URL encoding, so a
                        // title or URL holding '&' or spaces reaches the preview page as written.
                        intent.putExtra("uri",
                                ServerAddress.of("http://203.0.113.10:21003/filePreview?") +
                                        "type=" + FileUtils.getFileExtension(s) +
                                        "&fileName=" + s +
                                        "&url=" + fileList.get(position).getUrl());
                        intent.putExtra("name", s);
                        startActivity(intent);
                    }
                });
            }
        });

        rv_od_hcList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Same rendering and click rules as the attachment list, except rows can be deleted while
        // still unprocessed.
        rv_od_hcList.setAdapter(new CommonRecyclerAdapter(fileList2, R.layout.item_osr_file,
                new int[]{R.id.iv_d_picture, R.id.tv_d_text, R.id.iv_d_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView iv_picture = (ImageView) holder.views[0];
                TextView tv_text = (TextView) holder.views[1];
                ImageView iv_delete = (ImageView) holder.views[2];
                String s = fileList2.get(position).getTitle();
                tv_text.setText(s);
                iv_picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (s.contains("jpg") || s.contains("jpeg") || s.contains("png") ||
                        s.contains("gif") || s.contains("bmp")) {
                    iv_picture.setScaleType(ImageView.ScaleType.FIT_XY);
                    LoadImageUtils.LoadImage(getContext(), fileList2.get(position).getUrl().trim(),
                            iv_picture, R.mipmap.icon_file_pic);
                } else if (s.contains("mp3") || s.contains("wav") || s.contains("wma") ||
                        s.contains("aac") || s.contains("flac")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_music,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("avi") || s.contains("mpg") || s.contains("mov") ||
                        s.contains("swf") || s.contains("rmvb") || s.contains("mp4")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_video,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("txt")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_text,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("doc") || s.contains("docx") || s.contains("wps")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_word,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("excel")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_excel,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("pdf")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_pdf,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("ppt")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_ppt,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else if (s.contains("zip") || s.contains("rar")) {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file_zip,
                            iv_picture, R.mipmap.icon_file_unknow);
                } else {
                    LoadImageUtils.LoadImage(getContext(), R.mipmap.icon_file,
                            iv_picture, R.mipmap.icon_file_unknow);
                }
                // A row can be deleted only while its state remark is the empty string; once the
                // server sets a remark the delete icon is hidden. getStateRemark must not be null.
                if (fileList2.get(position).getStateRemark().equals("")) {
                    iv_delete.setVisibility(View.VISIBLE);
                    // deleteFile reloads this list on success, so the row disappears only after
                    // the server confirms.
                    iv_delete.setOnClickListener(v -> deleteFile(fileList2.get(position).getId()));
                } else iv_delete.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    if (s.contains("jpg") || s.contains("jpeg") || s.contains("png") ||
                            s.contains("gif") || s.contains("bmp")) {
                        List<ImageInfo> list = new ArrayList<>();
                        list.add(new ImageInfo(fileList2.get(position).getUrl()));
                        GPreviewBuilder.from(OSRDetailFragment.this)
                                .setData(list)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .isDisableDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    } else {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("uri",
                                ServerAddress.of("http://203.0.113.10:21003/filePreview?") +
                                        "type=" + FileUtils.getFileExtension(s) +
                                        "&fileName=" + s +
                                        "&url=" + fileList2.get(position).getUrl());
                        intent.putExtra("name", s);
                        startActivity(intent);
                    }
                });
            }
        });

        // Handles the picker result: resolves a display name, turns the Uri into a File and asks
        // for confirmation before uploading.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick or missing Intent is ignored silently; only a missing Uri shows a
            // toast.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Intent data = result.getData();
                Uri uri = data.getData();
                if (uri == null) {
                    ToastUtils.show(getContext(), "读取文件失败，未知文件路径");
                    return;
                }
                String fileName = "";
                String scheme = uri.getScheme();
                if (Objects.equals(scheme, "file")) {
                    fileName = uri.getLastPathSegment();
                } else {
                    // Any failure in the query is swallowed, leaving fileName as "", which putFile
                    // later replaces with the local file's name.
                    try (Cursor cursor = requireContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } catch (Exception ignored) {
                    }
                }
                // UriUtils.uri2File gives a local File for the Uri; its path is wrapped in a new
                // File for the upload body.
                File file = new File(UriUtils.uri2File(uri).getPath());
                // Copied into an effectively final local so the dialog's anonymous class can
                // capture it.
                String finalFileName = fileName;
                // The dialog shows itself on construction; no reference is kept.
                new CommonDialog(getContext(), R.layout.dialog_common, 900) {
                    @Override
                    public void initContent(Dialog dialog, View contentView) {
                        TextView tv_c_title = contentView.findViewById(R.id.tv_c_title);
                        TextView tv_c_content = contentView.findViewById(R.id.tv_c_content);
                        TextView tv_c_yes = contentView.findViewById(R.id.tv_c_yes);
                        TextView tv_c_no = contentView.findViewById(R.id.tv_c_no);

                        tv_c_title.setText("提示");
                        tv_c_content.setText("是否提交文件 " + finalFileName);

                        tv_c_no.setOnClickListener(v -> dialog.cancel());
                        tv_c_yes.setOnClickListener(v -> {
                            // DISPLAY_NAME can come back null from the cursor, and putFile calls
                            // isEmpty on the name, so a null name skips the upload.
                            if (finalFileName != null)
                                putFile(file, finalFileName);
                            dialog.cancel();
                        });

                    }
                };
            }
        });
        // refreshData fills the static fields and starts getFile; getSign then runs in parallel to
        // decide the sign button label.
        refreshData();
        getSign(((OSRDocumentBean.ListDTO) listener.getValue("document")).getId());
    }

    public void initListener() {
        // Opens the system picker for any openable file; the result goes to the handler registered
        // in initView.
        tv_od_add.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            launcher.launch(intent);
        });
        tv_od_sign.setOnClickListener(v -> {
            View signView;
            // Until getSign has found a signature the sheet offers a drawing board; afterwards it
            // shows the stored signature.
            if (!isSign)
                signView = initSignBottomSheet1();
            else
                signView = initSignBottomSheet2(sign);
            // A new sheet is created on every click and stored so putSign and the sheet's cancel
            // button can dismiss it.
            signBottomSheet = new CommonBottomSheet(requireContext(),
                    "#ffffff", 1200, true, signView);
            signBottomSheet.show();
        });
    }

    /**
     * Fills the header from the document bean and reloads both lists. It can be called again to
     * refresh: fileList is cleared before refilling, so no duplicates pile up.
     */
    public void refreshData() {
        OSRDocumentBean.ListDTO bean = (OSRDocumentBean.ListDTO) listener.getValue("document");
        tv_od_author.setText("发送人：" + bean.getCreateUserName());
        // Only the part before the first space is shown, e.g. a value "D T" displays as "D";
        // getCreateTime and getEndTime must not be null.
        tv_od_sendTime.setText("发送时间：" + bean.getCreateTime().split(" ")[0]);
        tv_od_endTime.setText("截止时间：" + bean.getEndTime().split(" ")[0]);
        tv_od_number.setText("公文文号：" + bean.getNumber());
        tv_od_title.setText(bean.getTitle());
        tv_od_content.setText(bean.getContent());
        fileList.clear();
        // getAnnex must return a non-null collection, or addAll throws.
        fileList.addAll(bean.getAnnex());
        Objects.requireNonNull(rv_od_fileList.getAdapter()).notifyDataSetChanged();
        getFile();
    }

    /**
     * Builds the drawing sheet: refresh clears the pad, cancel dismisses the sheet, and confirm
     * saves the drawing to a file and uploads it with the remark.
     */
    public View initSignBottomSheet1() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bs_osr_add_sign, null);
        EditText et_oa_remark = view.findViewById(R.id.et_oa_remark);
        ImageView iv_oa_refresh = view.findViewById(R.id.iv_oa_refresh);
        DrawingBoardView d_oa_sign = view.findViewById(R.id.d_oa_sign);
        TextView tv_oa_no = view.findViewById(R.id.tv_oa_no);
        TextView tv_oa_yes = view.findViewById(R.id.tv_oa_yes);
        iv_oa_refresh.setOnClickListener(v -> {
            d_oa_sign.clearPanel();
        });
        tv_oa_no.setOnClickListener(v -> {
            signBottomSheet.dismiss();
        });
        tv_oa_yes.setOnClickListener(v -> {
            String remark = et_oa_remark.getText().toString();
            Bitmap bitmap = d_oa_sign.getPanelBitmap();
            // Always the same cache path, so each confirm overwrites the previous drawing.
            // requireNonNull throws if external cache storage is unavailable.
            File file = new File(Objects.requireNonNull(requireContext().getExternalCacheDir()).getPath() + "/sign/Sign.jpeg");
            try {
                // Creates the missing sign directory first, since createNewFile fails when the
                // parent does not exist.
                if (!FileUtils.isFileExists(file.getParentFile())) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } else {
                    file.createNewFile();
                }

                OutputStream outputStream = new FileOutputStream(file);
                // 执行压缩
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // Flush and close before putSign so the multipart body reads the complete image.
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            OSRDocumentBean.ListDTO bean = (OSRDocumentBean.ListDTO) listener.getValue("document");
            putSign(remark, bean.getId(), file);
        });
        return view;
    }

    /**
     * Builds the read-only sheet for an existing signature: remark text, signature image from its
     * URL, and a styled date line.
     */
    public View initSignBottomSheet2(OSRSignBean.ListDTO signBean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bs_osr_show_sign, null);
        TextView tv_oa_remark = view.findViewById(R.id.tv_oa_remark);
        ImageView iv_oa_sign = view.findViewById(R.id.iv_oa_sign);
        TextView tv_oa_signTime = view.findViewById(R.id.tv_oa_signTime);
        tv_oa_remark.setText(signBean.getRemark());
        LoadImageUtils.LoadImage(getContext(), signBean.getSignUrl().trim(), iv_oa_sign, R.mipmap.icon_error_image);
        // The label prefix is three characters, so index 3 is where the date starts; the spans
        // below style the range 0..3 and the range 3..end separately.
        String time = "时间：" + signBean.getSignTime().split(" ")[0];
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(time);
        // The date part is shrunk to 90% and greyed; inclusive flags make the span cover text
        // added at either end.
        spannableStringBuilder.setSpan(
                new RelativeSizeSpan(0.9f),
                3,
                spannableStringBuilder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(requireContext().getColor(R.color.gray_light)),
                3,
                spannableStringBuilder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Only the three-character label is bold.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_oa_signTime.setText(spannableStringBuilder);
        return view;
    }

    /**
     * Fetches the signature records for docId and marks this user as having signed when a matching
     * record is found. The teacher key is sent empty, so the list is filtered on the client
     * against "teaKey".
     */
    public void getSign(String docId) {
        Map<String, Object> param = Network.setParam(
                new String[]{"RelKey", "TeacherKey", "Id"},
                new Object[]{listener.getValue("relKey"), "", docId},
                3
        );
        NetWorkManager.getRequest()
                .OSR_Post(param)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // Non-zero codes are ignored silently here, leaving isSign and the label
                        // as they were.
                        if (bean.getCode() == 0) {
                            JSONObject jsonObject = bean.getData();
                            // fastjson's data is reserialized to text and parsed with Gson into
                            // the bean type.
                            OSRSignBean beans = new Gson().fromJson(jsonObject.toString(), OSRSignBean.class);
                            String tea = (String) listener.getValue("teaKey");
                            for (OSRSignBean.ListDTO signBean : beans.getList()) {
                                // The first record whose recipient is the current user and whose
                                // signature URL is non-empty wins; records with an empty URL count
                                // as unsigned. getRecipient and getSignUrl must not be null.
                                if (signBean.getRecipient().equals(tea) && !signBean.getSignUrl().equals("")) {
                                    isSign = true;
                                    sign = signBean;
                                    tv_od_sign.setText("查看签名");
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());

                    }
                });
    }

    /**
     * Uploads the remark, document id and signature image in one multipart request, with the
     * parameters as JSON in a "json" part and the image in a "sign" part.
     */
    public void putSign(String remark, String id, File image) {
        Map<String, Object> param = Network.setParam(
                new String[]{"RelKey", "Remark", "Id"},
                new Object[]{listener.getValue("relKey"), remark, id},
                2);
        MultipartBody.Builder data = new MultipartBody.Builder();
        data.addFormDataPart("json", new Gson().toJson(param));
        // With a null image a toast is shown but the request below is still sent without the image
        // part.
        if (image != null) {
            data.addFormDataPart("sign", image.getName(),
                    RequestBody.create(image, MediaType.parse("multipart/form-data")));
        } else {
            ToastUtils.show(getContext(), "签名不能为空");
        }
        NetWorkManager.getRequest()
                .OSR_Put(data.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.show(getContext(), bean.getMessage());
                            // Tells the host that signing succeeded (code 2) before re-querying,
                            // so the button label changes to view mode via getSign.
                            listener.clickListener(2, null);
                            getSign(id);
                            signBottomSheet.dismiss();
                        } else {
                            ToastUtils.show(getContext(), bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

    /**
     * First step of a return upload: sends the raw file and gets back its stored URL, then hands
     * off to putFile2 to link that URL to the document.
     */
    public void putFile(File file, String name) {
        // Covers the case where the display name lookup failed and left "", e.g. the local file
        // name is used instead.
        if (name.isEmpty())
            name = file.getName();
        Map<String, Object> param = Network.setParam(
                new String[]{"RelKey"},
                new Object[]{listener.getValue("relKey")},
                3);
        MultipartBody.Builder data = new MultipartBody.Builder();
        data.addFormDataPart("json", new Gson().toJson(param));
        if (file != null) {
            // The form field name and the file name are both the display name.
            data.addFormDataPart(name, name,
                    RequestBody.create(file, MediaType.parse("multipart/form-data")));
        } else {
            ToastUtils.show(getContext(), "文件读取错误");
        }
        // Captured for the async callback because name may have been reassigned above.
        String finalName = name;
        NetWorkManager.getRequest()
                .OSR_Put2(data.build())
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>() {
                    @Override
                    protected void onSuccess(ResponseBeanStr bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.show(getContext(), bean.getMessage());
                            // On success the data field is the uploaded file's URL, which becomes
                            // the Url in putFile2.
                            String url = bean.getData();
                            if (file != null) {
                                putFile2(finalName, url);
                            }
                        } else {
                            ToastUtils.show(getContext(), bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());
                    }
                });
    }

    /**
     * Second step of an upload: records one returned file, name plus URL, against the current
     * document, then reloads the returned-files list.
     */
    public void putFile2(String name, String url) {
        JSONObject object = new JSONObject();
        object.put("Name", name);
        object.put("Url", url);
        // BackHaulList is an array even though only one file is sent per call.
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(object);
        OSRDocumentBean.ListDTO bean = (OSRDocumentBean.ListDTO) listener.getValue("document");
        Map<String, Object> param = Network.setParam(
                new String[]{"RelKey", "DocId", "BackHaulList"},
                new Object[]{listener.getValue("relKey"), bean.getId(), jsonArray},
                14);
        NetWorkManager.getRequest()
                .OSR_Post2(param)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>() {
                    @Override
                    protected void onSuccess(ResponseBeanStr bean) {
                        if (bean.getCode() == 0) {
                            getFile();
                        } else {
                            ToastUtils.show(getContext(), bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(getContext(), e.getMessage());

                    }
                });
    }

    /**
     * Reloads the returned files for the current document and keeps only those created by the
     * current user ("teaKey"). ll_od_hcList is shown only when at least one remains.
     */
    public void getFile() {
        OSRDocumentBean.ListDTO bean = (OSRDocumentBean.ListDTO) listener.getValue("document");
        Map<String, Object> param = Network.setParam(
                new String[]{"RelKey", "DocId"},
                new Object[]{listener.getValue("relKey"), bean.getId()},
                13);
        NetWorkManager.getRequest()
                .OSR_Post(param)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if (bean.getCode() == 0) {
                            JSONObject jsonObject = bean.getData();
                            OSRFileBean beans = new Gson().fromJson(jsonObject.toString(), OSRFileBean.class);
                            // Cleared only on success; on a non-zero code the previous entries
                            // stay and are redrawn below.
                            fileList2.clear();
                            String tea = (String) listener.getValue("teaKey");
                            for (OSRFileBean.ListDTO listDTO : beans.getList()) {
                                // getCreateUser must not be null; entries by other users are
                                // dropped.
                                if (listDTO.getCreateUser().equals(tea))
                                    fileList2.add(listDTO);
                            }
                        } else {
                            ToastUtils.show(getContext(), bean.getMessage());
                        }
                        // Runs for both success and error codes, so visibility always matches what
                        // the list now holds.
                        if (fileList2.size() > 0)
                            ll_od_hcList.setVisibility(View.VISIBLE);
                        else ll_od_hcList.setVisibility(View.GONE);
                        Objects.requireNonNull(rv_od_hcList.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // requireContext throws if the fragment is detached by the time a failure
                        // arrives, unlike getContext used in other callbacks.
                        ToastUtils.show(requireContext(), e.getMessage());

                    }
                });

    }

    /**
     * Deletes one returned file by id; on success getFile reloads the list, and on failure the
     * list is left untouched.
     */
    public void deleteFile(String id) {
        Map<String, Object> param = Network.setParam(
                new String[]{"RelKey", "Id"},
                new Object[]{listener.getValue("relKey"), id},
                16);
        NetWorkManager.getRequest()
                .OSR_Post2(param)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBeanStr>() {
                    @Override
                    protected void onSuccess(ResponseBeanStr bean) {
                        if (bean.getCode() == 0) {
                            getFile();
                        } else {
                            ToastUtils.show(requireContext(), bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(requireContext(), e.getMessage());

                    }
                });
    }


}
