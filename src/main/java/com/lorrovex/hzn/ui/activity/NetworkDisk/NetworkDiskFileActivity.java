/*
 * Shows the files downloaded from the network disk and the transfers still running. init takes the
 * first stored user and, only if one exists, inflates the layout, builds two RecyclerViews in
 * initView and wires the back button. progressList is filled by onReceiveEvent from code 1 events
 * and drives the in-progress list. fileList is rebuilt by getFilesAllName from two external
 * download folders and drives the finished-file list. When a transfer completes, its entry is
 * dropped and the folders are scanned again.
 */
package com.lorrovex.hzn.ui.activity.NetworkDisk;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityNetworkdiskFileBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.FileExtensionKt;
import com.lorrovex.hzn.ui.fragment.NetworkDisk.Progress;
import com.lorrovex.hzn.ui.popup.AskPopup;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class NetworkDiskFileActivity extends BaseActivity {
    private UserInfor userInfor;
    private ActivityNetworkdiskFileBinding viewBinding;

    /**
     * In-progress transfers, one entry per URL; changed only by onReceiveEvent and read by
     * position in the first adapter.
     */
    private final List<Progress> progressList = new ArrayList<>();
    /**
     * Contents of the public and person download folders; cleared and refilled by getFilesAllName,
     * read by position in the second adapter.
     */
    private final List<File> fileList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user is used. If the table is empty, only a toast is shown and no
        // content view or binding is created, so every later use of viewBinding depends on the
        // first branch having run.
        final List<UserInfor> users = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (users.size() > 0) {
            userInfor = users.get(0);
            viewBinding = ActivityNetworkdiskFileBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        } else {
            Toasty.error(NetworkDiskFileActivity.this, "用户数据异常").show();
        }
    }

    /**
     * Sets up both adapters over the shared lists and then does the first folder scan. It needs
     * viewBinding to be inflated already.
     */
    public void initView() {
        {
            viewBinding.rvNfDowning.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.rvNfDowning.setAdapter(new CommonRecyclerAdapter(progressList, R.layout.item_networkdisk_progress,
                    new int[]{R.id.iv_np_action, R.id.tv_np_name, R.id.tv_np_tip, R.id.pb_np_pb}) {
                @Override
                protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                    ImageView iv_np_action = (ImageView) holder.views[0];
                    TextView tv_np_name = (TextView) holder.views[1];
                    TextView tv_np_tip = (TextView) holder.views[2];
                    ProgressBar pb_np_pb = (ProgressBar) holder.views[3];

                    // The action string picks the arrow icon, and any value other than "down" or
                    // "up" sets no image.
                    if (progressList.get(position).getAction().equals("down")) {
                        iv_np_action.setImageResource(R.mipmap.arrow_down);
                    } else if (progressList.get(position).getAction().equals("up")) {
                        iv_np_action.setImageResource(R.mipmap.arrow_up);
                    }
                    tv_np_name.setText(progressList.get(position).getName());
                    tv_np_tip.setText(convertSize(progressList.get(position).getRead()) + " / " + convertSize(progressList.get(position).getContentLength()));
                    // Multiplying before dividing keeps integer precision, e.g. read 512 of 2048
                    // gives 51200 / 2048 = 25 percent.
                    pb_np_pb.setProgress((int) (progressList.get(position).getRead() * 100L / progressList.get(position).getContentLength()));
                }
            });
        }
        {
            viewBinding.rvNfDown.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.rvNfDown.setAdapter(new CommonRecyclerAdapter(fileList, R.layout.item_networkdisk_file,
                    new int[]{R.id.iv_nf_icon, R.id.tv_nf_name, R.id.tv_nf_time, R.id.tv_nf_size}) {
                @Override
                protected void initItemView(CommonRecyclerAdapter.ViewHolder holder, int position) {
                    ImageView iv_nf_icon = (ImageView) holder.views[0];
                    TextView tv_nf_name = (TextView) holder.views[1];
                    TextView tv_nf_time = (TextView) holder.views[2];
                    TextView tv_nf_size = (TextView) holder.views[3];

                    // Takes the text after the last dot, e.g. "report.pdf" gives "pdf". With no
                    // dot, lastIndexOf gives -1, so the whole name is used.
                    String filetype = fileList.get(position).getName().substring(fileList.get(position).getName().lastIndexOf(".") + 1);
                    // Matching uses contains, so the first branch whose substring appears wins.
                    // For example, "pptx" contains "ppt" and "docx" already matches "doc". Branch
                    // order therefore decides the icon.
                    if (filetype.contains("jpg") || filetype.contains("jpeg") || filetype.contains("png") || filetype.contains("gif") || filetype.contains("bmp") || filetype.contains("tif")) {
                        // Each branch passes a bundled icon resource, with icon_file_unknow as the
                        // last argument.
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_pic, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else if (filetype.contains("mp3") || filetype.contains("aac") || filetype.contains("amr") || filetype.contains("flac") || filetype.contains("midi") || filetype.contains("ogg") || filetype.contains("pcm")) {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_music, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else if (filetype.contains("avi") || filetype.contains("flv") || filetype.contains("mov") || filetype.contains("swf") || filetype.contains("mp4") || filetype.contains("3gp")) {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_video, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else if (filetype.contains("txt")) {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_text, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else if (filetype.contains("doc") || filetype.contains("docx") || filetype.contains("wps")) {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_word, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else if (filetype.contains("xls") || filetype.contains("xlsx")) {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_excel, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else if (filetype.contains("pdf")) {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_pdf, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else if (filetype.contains("ppt")) {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_ppt, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else if (filetype.contains("zip") || filetype.contains("rar")) {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file_zip, iv_nf_icon, R.mipmap.icon_file_unknow);
                    } else {
                        LoadImageUtils.LoadImage(NetworkDiskFileActivity.this, R.mipmap.icon_file, iv_nf_icon, R.mipmap.icon_file_unknow);
                    }

                    tv_nf_name.setText(fileList.get(position).getName());

                    try {
                        // java.nio.file is only available from API 26, so on older devices the
                        // time field is not set in this call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            BasicFileAttributes attributes = Files.readAttributes(fileList.get(position).toPath(), BasicFileAttributes.class);
                            Instant instant = attributes.creationTime().toInstant();
                            // Instant.toString gives an ISO-8601 timestamp in UTC.
                            tv_nf_time.setText(instant.toString());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    long size = fileList.get(position).length();
                    tv_nf_size.setText(convertSize(size));

                    // A tap hands the file at this position to shareFile.
                    holder.itemView.setOnClickListener(v -> {
                        FileExtensionKt.shareFile(NetworkDiskFileActivity.this, fileList.get(position));
                    });
                    // A long press asks for confirmation before deleting. Returning true marks the
                    // long click as consumed.
                    holder.itemView.setOnLongClickListener(v -> {
                        // The file is captured before the popup opens, so the confirmation acts on
                        // the item that was pressed.
                        File deleteFile = fileList.get(position);
                        new AskPopup(NetworkDiskFileActivity.this).show("删除该下载文件？", deleteFile.getName(), resultBoolean -> {
                            if (resultBoolean) {
                                // The delete runs off the main thread, and the outcome is posted
                                // back with runOnUiThread because getFilesAllName touches the
                                // adapter.
                                new Thread(() -> {
                                    boolean result = FileUtils.delete(deleteFile);
                                    runOnUiThread(() -> {
                                        if (result) {
                                            Toasty.success(NetworkDiskFileActivity.this, "删除下载任务及文件成功").show();
                                            getFilesAllName();
                                        } else {
                                            Toasty.error(NetworkDiskFileActivity.this, "删除该下载文件失败").show();
                                        }
                                    });
                                }).start();
                            }
                            // The popup callback is a Kotlin function type, so it must return
                            // Unit.
                            return Unit.INSTANCE;
                        });
                        return true;
                    });
                }
            });
        }

        getFilesAllName();
    }

    public void initListener() {
        // The back icon just closes this screen.
        viewBinding.ivNfBack.setOnClickListener(v -> finish());
    }

    /**
     * Clears the list first, so repeated calls don't duplicate entries. Public files come before
     * person files.
     */
    public void getFilesAllName() {
        fileList.clear();
        File file = getExternalFilesDir("/hyxDownload/networkDisk/public/");
        File file2 = getExternalFilesDir("/hyxDownload/networkDisk/person/");
        File[] tempList = file.listFiles();
        File[] tempList2 = file2.listFiles();
        // listFiles returns null when the path is missing or is not a directory, and that folder
        // is then skipped.
        if (tempList != null) {
            Collections.addAll(fileList, tempList);
        }
        if (tempList2 != null) {
            Collections.addAll(fileList, tempList2);
        }
        // The whole list is redrawn, since entries may have been added, removed or reordered.
        Objects.requireNonNull(viewBinding.rvNfDown.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Uses 1024-based steps. For example, 500 gives "500.0 B" because of the double cast, 1536
     * gives "1.50 KB" and 3145728 gives "3.00 MB". Negative sizes fall through to the GB branch.
     */
    private String convertSize(long size) {
        String result;
        if (size >= 0 && size < 1024) {
            result = (double) size + " B";
        } else if (size >= 1024 && size < 1024 * 1024) {
            // String.format uses the default locale, so the decimal separator can differ between
            // devices.
            result = String.format("%.2f", (double) size / 1024) + " KB";
        } else if (size >= 1024 * 1024 && size < 1024 * 1024 * 1024) {
            result = String.format("%.2f", (double) size / 1024 / 1024) + " MB";
        } else {
            result = String.format("%.2f", (double) size / 1024 / 1024 / 1024) + " GB";
        }
        return result;
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        // Code 1 events carry a Progress, matched against existing entries by URL.
        if (msg.getCode() == 1) {
            Progress progress = (Progress) msg.getData();
            boolean isFindFlag = false;
            for (Progress item : progressList) {
                if (item.getUrl().equals(progress.getUrl())) {
                    //同一个地址
                    if (progress.getRead() == progress.getContentLength()) {
                        //下载完成
                        progressList.remove(item);
                        ToastUtils.show(NetworkDiskFileActivity.this, "下载完成");
                        getFilesAllName();
                    } else {
                        // The stored item is updated in place, so it keeps its row position in the
                        // list.
                        item.setRead(progress.getRead());
                        item.setContentLength(progress.getContentLength());
                    }
                    isFindFlag = true;
                    break;
                }
            }
            // An event for an unknown URL is appended as a new row, even if it already reports
            // completion.
            if (!isFindFlag) {
                progressList.add(progress);
            }
            // The in-progress list is redrawn after every event, whether it was an update, a
            // removal or an addition.
            Objects.requireNonNull(viewBinding.rvNfDowning.getAdapter()).notifyDataSetChanged();
        }
    }
}
