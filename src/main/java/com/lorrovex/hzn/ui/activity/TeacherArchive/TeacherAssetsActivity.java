/*
 * Shows one teacher's assets as a paged list and can export them as a file that is downloaded and
 * shared. init reads the first locally stored user record and the teacherKey extra, attaches the
 * adapter and loads the first page. Each successful page raises index and appends to assetsList,
 * which the adapter reads directly. Scrolling to the bottom asks for the next page until a
 * response with a non-zero code sets isOver. Export asks the server for a file URL, downLoadFile
 * fetches it on a background thread, and mHandler brings the result back to the main thread for a
 * toast and the share.
 */
package com.lorrovex.hzn.ui.activity.TeacherArchive;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Bean.TeacherAssetsBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityTeacherAssetsBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.FileExtensionKt;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class TeacherAssetsActivity extends BaseActivity {

  /**
   * Page number sent as PageIndex. It starts at 0 and rises by one after each response with code
   * 0, so the next request asks for the following page.
   */
  private int index = 0;
  /**
   * Set once a page response has a non-zero code; from then on scrolling no longer requests pages.
   * Nothing in this class resets it.
   */
  private boolean isOver = false;
  private String teacherKey;
  /**
   * The adapter holds this same list, so appending here and calling notifyDataSetChanged is enough
   * to show new rows. Pages are only appended, never cleared.
   */
  private final List<TeacherAssetsBean.ListDTO> assetsList = new ArrayList<>();

  private UserInfor userInfor;
  private ActivityTeacherAssetsBinding viewBinding;
  /**
   * Created when the activity is constructed on the main thread, so work posted to it from the
   * download thread runs on the UI thread.
   */
  private final Handler mHandler = new Handler();

  @Override
  protected void init(Bundle savedInstanceState) {
    // Only the first stored user record is used, and its RelKey goes into every request. With no
    // record, no layout is set and no listeners or requests are set up.
    if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
      userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
      viewBinding = ActivityTeacherAssetsBinding.inflate(getLayoutInflater());
      setContentView(viewBinding.getRoot());

      teacherKey = getIntent().getStringExtra("teacherKey");
      initView();
      initListener();
    } else
      Toasty.error(this, "用户数据异常").show();
  }

  protected void initView() {
    viewBinding.rvTaList.setLayoutManager(new LinearLayoutManager(this));
    // The order of this id array fixes the viewHolder.views indexes 0 to 7 that initItemView casts
    // below.
    viewBinding.rvTaList.setAdapter(new CommonRecyclerAdapter(assetsList, R.layout.item_teacher_assets,
        new int[] {
            R.id.tv_ta_name,
            R.id.tv_ta_brand,
            R.id.tv_ta_unit,
            R.id.tv_ta_num,
            R.id.tv_ta_type,
            R.id.tv_ta_price,
            R.id.tv_ta_status,
            R.id.tv_ta_remark,
        }) {
      @Override
      protected void initItemView(ViewHolder viewHolder, int position) {
        TextView tvName = (TextView) viewHolder.views[0];
        TextView tvBrand = (TextView) viewHolder.views[1];
        TextView tvUnit = (TextView) viewHolder.views[2];
        TextView tvNum = (TextView) viewHolder.views[3];
        TextView tvType = (TextView) viewHolder.views[4];
        TextView tvPrice = (TextView) viewHolder.views[5];
        TextView tvStatus = (TextView) viewHolder.views[6];
        TextView tvRemark = (TextView) viewHolder.views[7];

        tvName.setText("财产名称：" + assetsList.get(position).getTitle());
        tvBrand.setText(assetsList.get(position).getAssetClassName());
        tvUnit.setText(assetsList.get(position).getAssetUnitName());
        tvNum.setText(assetsList.get(position).getTotal());
        tvType.setText(assetsList.get(position).getTypeClassName());
        tvPrice.setText(assetsList.get(position).getPrice());
        tvStatus.setText(assetsList.get(position).getUsage());
        tvRemark.setText("备注：" + assetsList.get(position).getRemark());
      }
    });

    // The first page is requested only after the adapter is attached, because the response handler
    // calls notifyDataSetChanged on it.
    getTeacherAssets();
  }

  protected void initListener() {
    viewBinding.ivTaBack.setOnClickListener(v -> finish());
    viewBinding.ivTaExport.setOnClickListener(v -> {
      // Export is only started once at least one row has loaded.
      if (assetsList.size() > 0)
        exportTeacherAssets();
      else
        ToastUtils.show(this, "数据空，无法导出");
    });

    viewBinding.rvTaList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager != null) {
          //列表最后一项的位置
          int lastItemPosition = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1;
          int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
          int visibleItemCount = recyclerView.getChildCount();

          // A new page is requested only when scrolling stops with the last row visible. For
          // example, with 20 rows loaded the last position is 19, and settling with row 19 on
          // screen triggers a request for the current index.
          if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == lastItemPosition && visibleItemCount > 0) {
            if (!isOver)
              getTeacherAssets();
          }
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops any toast or share still queued by the download thread, so it does not run after the
    // activity is gone.
    mHandler.removeCallbacksAndMessages(null);
  }

  public void downLoadFile(String fileUrl) {
    new Thread(() -> {
      // The local file name is the last path segment of the URL: ".../exports/a.xlsx" is saved as
      // "a.xlsx" in the app's external "hyx" folder.
      String[] list = fileUrl.split("/");
      String absoluteFilePath = getExternalFilesDir("/hyx/").getAbsolutePath();
      File parentFile = new File(absoluteFilePath);
      File file = new File(parentFile, list[list.length - 1]);
      // A one-element array lets the lambda posted in finally read a flag set inside try, because
      // captured locals must be effectively final.
      boolean[] done = {false};

      try {
        URL url = new URL(fileUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setConnectTimeout(5000);
        //设置请求方法，默认是GET
        urlConnection.setRequestMethod("GET");
        InputStream is = urlConnection.getInputStream();
        if (FileUtils.createOrExistsDir(parentFile)) {
          if (FileUtils.createOrExistsFile(file)) {
            // With append false, an existing file of the same name is overwritten. done becomes
            // true only if the write reports success.
            done[0] = FileUtils.writeFileFromIS(file, is, false);
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        // This runs in finally; the "export done" toast and the share happen only when the
        // download completed, otherwise a failure toast is shown.
        mHandler.post(() -> {
          if (!done[0]) {
            ToastUtils.show(this, "导出失败");
            return;
          }
          ToastUtils.show(this, "导出完成");

          FileExtensionKt.shareFile(this, file);
        });
      }
    }).start();
  }

  public void getTeacherAssets() {
    String[] key = {"RelKey", "TeacherKey", "PageIndex", "PageSize"};
    // PageIndex is sent as the int index, and the page size as the string "20".
    Object[] value = {userInfor.getRelKey(), teacherKey, index, "20"};
    NetWorkManager.getRequest().teacherAssetsPost(Network.setParam(key, value, 11))
        .compose(RxUtils.rxSchedulerHelper(this, true))
        .subscribe(new BaseObserver<ResponseBean>() {
          @Override
          protected void onSuccess(ResponseBean respond) {
            if (respond.getCode() == 0) {
              index++;
              JSONObject data = respond.getData();
              TeacherAssetsBean assetsBean = new Gson().fromJson(data.toString(), TeacherAssetsBean.class);
              // An empty page with code 0 still advances index and does not set isOver, so later
              // scrolls keep requesting pages.
              if (assetsBean.getList().size() > 0) {
                assetsList.addAll(assetsBean.getList());
              }
            } else
              isOver = true;

            Objects.requireNonNull(viewBinding.rvTaList.getAdapter()).notifyDataSetChanged();
            // The empty placeholder appears only when nothing has loaded at all. This class never
            // hides it again.
            if (assetsList.size() == 0) {
              viewBinding.rvTaList.setVisibility(View.GONE);
              viewBinding.ivCbEmpty.setVisibility(View.VISIBLE);
            }
          }

          @Override
          protected void onFailure(Throwable e, boolean isNetWorkError) {
            ToastUtils.show(TeacherAssetsActivity.this, e.getMessage());
            // index is left unchanged on failure, so the next scroll to the bottom asks for the
            // same page again.
            Objects.requireNonNull(viewBinding.rvTaList.getAdapter()).notifyDataSetChanged();
          }
        });
  }

  public void exportTeacherAssets() {
    String[] key = {"RelKey", "TeacherKey"};
    Object[] value = {userInfor.getRelKey(), teacherKey};
    // No paging keys are sent. On success the response's data string is used as the export file's
    // URL.
    NetWorkManager.getRequest().teacherAssetsPostData(Network.setParam(key, value, 12))
        .compose(RxUtils.rxSchedulerHelper(this, true))
        .subscribe(new BaseObserver<ResponseBeanStr>() {
          @Override
          protected void onSuccess(ResponseBeanStr respond) {
            if (respond.getCode() == 0) {
              ToastUtils.show(TeacherAssetsActivity.this, respond.getMessage());
              downLoadFile(respond.getData());
            } else
              ToastUtils.show(TeacherAssetsActivity.this, respond.getMessage());
          }

          @Override
          protected void onFailure(Throwable e, boolean isNetWorkError) {
            ToastUtils.show(TeacherAssetsActivity.this, e.getMessage());
          }
        });
  }
}
