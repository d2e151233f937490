/*
 * Shows one person's attendance records in a scrollable list. On start it reads the first stored
 * user from the local database and takes an id and a display name from the launching intent. It
 * then builds the list with a row binder and posts a request carrying the user's RelKey and that
 * id. The parsed records replace the list contents, after which the empty-state image is toggled
 * and the list is redrawn. Each row's thumbnail opens a full-screen preview only once its image
 * has loaded.
 */
package com.lorrovex.hzn.ui.activity.WorkAttendance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.WAListBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActWaListBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;

public class WAListActivity extends BaseActivity {
    private ActWaListBinding viewBinding;

    private UserInfor userInfor;
    private String id;
    private String name;

    /**
     * Backing list shared by the adapter and getList. Being final, the adapter always holds this
     * same instance, so it is refilled in place rather than replaced.
     */
    private final List<WAListBean.ListDTO> waList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // The screen is set up only when at least one UserInfor row exists, and the first row is
        // taken as the current user. Otherwise only an error toast is shown: the layout is never
        // inflated and viewBinding stays null.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActWaListBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            id = getIntent().getStringExtra("Id");
            name = getIntent().getStringExtra("name");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    /**
     * Relies on viewBinding already being set by init. The preview loader is registered before any
     * row can open a preview, and the fetch is started last.
     */
    public void initView(){
        //初始化图片加载器
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

        viewBinding.tvWlTitle.setText(name + " 考勤列表");

        viewBinding.rvWlList.setLayoutManager(new LinearLayoutManager(this));
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter(waList,R.layout.item_wa_record,
                new int[]{R.id.iv_wr_image,R.id.tv_wr_plan,R.id.tv_wr_status,R.id.tv_wr_device,R.id.tv_wr_time}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.views[0];//配图
                TextView plan = (TextView) holder.views[1];//方案
                TextView status = (TextView) holder.views[2];//状态
                TextView device = (TextView) holder.views[3];//设备
                TextView time = (TextView) holder.views[4];//时间
                WAListBean.ListDTO dto = waList.get(position);
                //加载图片数据
                Glide.with(WAListActivity.this).clear(image);
                image.setOnClickListener(null);
                image.setImageResource(R.mipmap.pic);
                // A null or empty image address leaves the placeholder in place with no click
                // handler.
                if (dto.getImage()!=null && !dto.getImage().equals("")){
                    LoadImageUtils.LoadImage(WAListActivity.this, dto.getImage(), image, R.mipmap.pic, new LoadImageUtils.LoadListener() {
                        @Override
                        public void loadSuccess() {
                            // The preview handler is attached only on a successful load, so a
                            // thumbnail whose load fails stays inert.
                            image.setOnClickListener(view -> {
                                List<ImageInfo> list=new ArrayList<>();
                                //显示图片
                                list.add(new ImageInfo(dto.getImage()));
                                GPreviewBuilder.from(WAListActivity.this)
                                        .setData(list)
                                        .setCurrentIndex(0).setSingleFling(true)//是否触发按返回键或点击非图片区域关闭预览
                                        .isDisableDrag(true)//禁用拖拽关闭
                                        .setType(GPreviewBuilder.IndicatorType.Number)//数字下标显示方式
                                        .start();//启动
                            });
                        }
                    });
                }
                plan.setText(dto.getProgramme());
                // Background colour follows the result text: anything containing 请假 gets the
                // yellow border, exactly 迟到 or 旷课 gets red, and everything else gets blue. For
                // example "事假请假" is yellow, "迟到" is red and "正常" is blue.
                if (dto.getResult().contains("请假")){
                    status.setBackground(getDrawable(R.drawable.kaoqin_yellow_biankuang));
                }else if (dto.getResult().equals("迟到")||dto.getResult().equals("旷课")){
                    status.setBackground(getDrawable(R.drawable.kaoqin_red_biankuang));
                }else {
                    status.setBackground(getDrawable(R.drawable.kaoqin_bulue_biankuang));
                }
                status.setText(dto.getResult());//考勤结果
                device.setText(dto.getAttdDeviceName());//考勤设备名称
                time.setText(dto.getData());//考勤时间
            }
        };
        viewBinding.rvWlList.setAdapter(adapter);

        //获取数据
        getList();
    }

    public void initListener(){
        viewBinding.ivWlBack.setOnClickListener(v->finish());
    }


    public void getList(){
        // Keys and values are paired by index, so RelKey goes with the user's key and Id with the
        // intent id.
        String[] keyArr={"RelKey","Id"};
        Object[] valueArr={userInfor.getRelKey(),id};
        NetWorkManager.getRequest().SI_POST(Network.setParam(keyArr,valueArr,13)).compose(RxUtils.rxSchedulerHelper(WAListActivity.this,true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean result) {
                        if (result.getCode() == 0) {
                            JSONObject data = result.getData();
                            WAListBean dataBean = (new Gson()).fromJson(data.toString(), WAListBean.class);
                            // The list is replaced only when the response holds at least one
                            // record. A successful but empty response keeps whatever was shown
                            // before.
                            if (dataBean.getList().size()>0) {
                                waList.clear();
                                waList.addAll(dataBean.getList());
                            }
                        } else {
                            ToastUtils.show(WAListActivity.this, result.getMessage());
                        }
                        // This runs after both the success and error-code branches, so the
                        // empty-state image always reflects the list currently held, including
                        // stale data kept after an error.
                        if (waList.size()>0){
                            viewBinding.ivWlEmpty.setVisibility(View.GONE);
                        }else {
                            viewBinding.ivWlEmpty.setVisibility(View.VISIBLE);
                        }
                        viewBinding.rvWlList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed request only shows the error message; the list, the empty-state
                        // image and the adapter are left untouched.
                        ToastUtils.show(WAListActivity.this,e.getMessage());
                    }
                });
    }
}
