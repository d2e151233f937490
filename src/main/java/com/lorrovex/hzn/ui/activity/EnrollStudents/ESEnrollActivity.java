/*
 * Shows enrollment QR codes for the signed-in teacher by walking a chain of plan, then group, then
 * codes. On start it reads the first stored user record and the authority extra, binds a
 * two-column grid to qrCodeList, and calls getPlanList, which selects the first plan and calls
 * getGroupList, which selects the first group and calls getQRCode. Picking a different plan or
 * group from its pop-up clears the shown codes and restarts the chain from that step. The fields
 * plan and group hold the current choice and must be set before the requests that read them, and
 * judgeEmpty switches between the grid and the empty image after each load.
 */
package com.lorrovex.hzn.ui.activity.EnrollStudents;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ESAuthority;
import com.example.skapplication.Bean.ESEnrollQRCodeBean;
import com.example.skapplication.Bean.ESPlanBean;
import com.example.skapplication.Bean.ESPlanTeacherGroupBean;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.ImageUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.AppChooser;
import com.example.skapplication.Weight.CommonPopUpWindow;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.WebViewActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActEsEnrollBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;
import com.king.zxing.util.CodeUtils;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class ESEnrollActivity extends BaseActivity
{
    /**
     * Set only when a user record exists, and initView and initListener run only in that case, so
     * every later method can read it.
     */
    private ActEsEnrollBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;  //角色下标识
    /**
     * Read only by judgeAuthority to decide whether all returned codes are shown or only the
     * user's own.
     */
    private ESAuthority authority; //管理权限
    /**
     * The selected plan: getGroupList sends its id as PlanKey, and judgeAuthority matches it
     * against the authority entries.
     */
    private ESPlanBean.ListDTO plan;
    /**
     * Filled by getPlanList and handed to the plan pop-up as its items, so a pop-up position
     * indexes straight into this list.
     */
    private final List<ESPlanBean.ListDTO> planList = new ArrayList<>();
    /**
     * The selected group: getQRCode sends its id, and getGroupList sets it to null when the server
     * returns a nonzero code.
     */
    private ESPlanTeacherGroupBean.ListDTO group;
    private final List<ESPlanTeacherGroupBean.ListDTO> groupList = new ArrayList<>();
    /**
     * Backing list of the grid adapter, changed in place, so each change must be followed by a
     * notify, which judgeEmpty does when the list is non-empty.
     */
    private final List<ESEnrollQRCodeBean.ListDTO> qrCodeList = new ArrayList<>();

    @Override
    protected void init(Bundle bundle)
    {
        // With no user rows, no layout is set and no data loads; only the error toast appears.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0)
        {
            // When several user rows exist, only the first is used.
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActEsEnrollBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            func = getIntent().getParcelableExtra("func");
            // The caller supplies these extras; ESEnrollManageActivity forwards its own func and
            // authority under these keys.
            authority = (ESAuthority) getIntent().getSerializableExtra("authority");
            initView();
            initListener();
        }else
        {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initView()
    {
        // The preview library needs a loader before a tapped code opens GPreviewBuilder.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        viewBinding.rvEeQrList.setLayoutManager(new GridLayoutManager(this, 2));
        // Each item binds four views in this id order, and initItemView reads them back as
        // views[0] to views[3].
        viewBinding.rvEeQrList.setAdapter(new CommonRecyclerAdapter<ESEnrollQRCodeBean.ListDTO>(qrCodeList, R.layout.item_es_enroll_qrcode, new int[]
                {
                        R.id.tv_eeq_title, R.id.iv_eeq_qr, R.id.tv_eeq_fill, R.id.tv_eeq_send
                })
        {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void initItemView(ViewHolder holder, final int location)
            {
                //实例化相应控件
                TextView title = (TextView) holder.views[0];
                ImageView qr_code = (ImageView) holder.views[1];
                TextView fill = (TextView) holder.views[2];
                TextView send = (TextView) holder.views[3];

                //begin:渲染对应视图
                if (qrCodeList.get(location).getType().equals("1"))
                {
                    // A type of "1" gets the leader suffix; every other type value takes the else
                    // branch and is labelled as a member.
                    title.setText(qrCodeList.get(location).getName() + "（组长）");
                } else
                {
                    title.setText(qrCodeList.get(location).getName() + "（组员）");
                }
                //虚拟码的图片样式联网获得
                LoadImageUtils.LoadImage(ESEnrollActivity.this, qrCodeList.get(location).getUrl(), qr_code, R.mipmap.pic);
                //end:渲染对应视图

                //begin:监听对应视图
                fill.setOnClickListener(v ->
                {
                    // The network read and the QR decode run off the main thread, because opening
                    // a URL stream on the UI thread is not allowed. Any failure is shown to the
                    // user as a toast on the UI thread.
                    new Thread(() ->
                    {
                        try
                        {
                            URL url = new URL(qrCodeList.get(location).getUrl());
                            Bitmap bitmap = BitmapFactory.decodeStream(url.openStream());
                            Intent intent = new Intent(ESEnrollActivity.this, WebViewActivity.class);
                            // The image is downloaded again and decoded as a QR code, and the
                            // decoded text becomes the page address opened in WebViewActivity.
                            intent.putExtra("uri", CodeUtils.parseCode(bitmap));
                            intent.putExtra("name", "招生登记");
                            startActivity(intent);
                        } catch (Exception e)
                        {
                            runOnUiThread(() -> ToastUtils.show(ESEnrollActivity.this, e.getMessage()));
                        }
                    }).start();
                });
                send.setOnClickListener(v ->
                {
                    new Thread(() ->
                    {
                        try
                        {
                            // Like fill, the image is fetched from its URL on a worker thread.
                            URL url = new URL(qrCodeList.get(location).getUrl());
                            Bitmap bitmap = BitmapFactory.decodeStream(url.openStream());
                            // The file name is FileUtils.getFileName of the code's URL plus .jpg,
                            // under hyx/image in the external cache; if that cache is unavailable,
                            // requireNonNull throws and the catch below shows it as a toast.
                            String path = Objects.requireNonNull(getExternalCacheDir()).getPath()
                                    + "/hyx/image/" + FileUtils.getFileName(qrCodeList.get(location).getUrl()) + ".jpg";
                            ImageUtils.saveBitmap(bitmap, new File(path));
                            // The chooser opens on the UI thread only after the bitmap is saved,
                            // sharing the file through the app's file provider authority.
                            runOnUiThread(() ->
                                    AppChooser.from(ESEnrollActivity.this)
                                            .loadFile(path)
                                            .operation("VIEW")
                                            .loadAuthority("com.lorrovex.hzn.fileProvider")
                                            .start());
                        } catch (Exception e)
                        {
                            // Any failure is shown to the user as a toast on the UI thread.
                            runOnUiThread(() -> ToastUtils.show(ESEnrollActivity.this, e.getMessage()));
                        }

                    }).start();
                });

                // Tapping the code opens a one-image preview with dragging disabled.
                qr_code.setOnClickListener(v ->
                {
                    List<ImageInfo> imgs = new ArrayList<>();
                    imgs.add(new ImageInfo(qrCodeList.get(location).getUrl()));

                    GPreviewBuilder.from(ESEnrollActivity.this)
                            .setData(imgs)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .isDisableDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                });
                //end:监听对应视图
            }
        });
        // The load chain starts only after the adapter is attached, so the notify calls in
        // judgeEmpty always find an adapter.
        getPlanList();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initListener()
    {
        viewBinding.ivEeBack.setOnClickListener(v ->
        {
            finish();
        });
        viewBinding.tvEePlan.setOnClickListener(v ->
        {
            // The pop-up opens only after getPlanList has filled planList; before that, or when
            // there are no plans, a toast asks for a plan to be set.
            if (planList.size() > 0)
            {
                CommonPopUpWindow<ESPlanBean.ListDTO> popUpWindow = new CommonPopUpWindow<>(this, getWindow());
                popUpWindow.startSimplePopUpWindow(viewBinding.tvEePlan, planList, viewBinding.tvEePlan.getWidth());
                popUpWindow.setListener((popup_window, item_view, location) ->
                {
                    // location indexes planList, the same list given to the pop-up.
                    plan = planList.get(location);
                    viewBinding.tvEePlan.setText(plan.getTitle());
                    // The old codes are cleared before reloading groups, and the list is redrawn
                    // at once.
                    qrCodeList.clear();
                    Objects.requireNonNull(viewBinding.rvEeQrList.getAdapter()).notifyDataSetChanged();
                    // getGroupList replaces groupList, selects its first group and then reloads
                    // the codes for it.
                    getGroupList();
                    popup_window.dismiss();
                });
            } else
            {
                ToastUtils.show(ESEnrollActivity.this, "无招生计划，请先设置计划");
            }
        });
        viewBinding.tvEeGroup.setOnClickListener(v ->
        {
            // Groups exist only after getGroupList succeeds for the current plan; otherwise a
            // toast asks for a group to be set.
            if (groupList.size() > 0)
            {
                CommonPopUpWindow<ESPlanTeacherGroupBean.ListDTO> popUpWindow = new CommonPopUpWindow<>(this, getWindow());
                popUpWindow.startSimplePopUpWindow(viewBinding.tvEeGroup, groupList, viewBinding.tvEeGroup.getWidth());
                popUpWindow.setListener((popup_window, item_view, location) ->
                {
                    group = groupList.get(location);
                    viewBinding.tvEeGroup.setText(group.getTitle());
                    // Changing group keeps the plan and reloads only the codes; the list is
                    // cleared first because getQRCode appends to it.
                    qrCodeList.clear();
                    Objects.requireNonNull(viewBinding.rvEeQrList.getAdapter()).notifyDataSetChanged();
                    getQRCode();
                    popup_window.dismiss();
                });
            } else
            {
                ToastUtils.show(ESEnrollActivity.this, "无招生分组，请先设置分组");
            }
        });
    }

    /**
     * 判断是否有权限查看所有组虚拟码
     */
    public boolean judgeAuthority()
    {
        // Returns true only when an authority entry has the current plan's id and lists the
        // current group's id with a teacher key equal to the user's TeaKey; for example, with plan
        // 7, group 3 and key K, it is true only if entry 7 holds group 3 with teacher K. plan and
        // group must already be set, as they are when getQRCode calls this.
        boolean flag = false;
        //判断逻辑
        for (ESAuthority.ListDTO item : authority.getList())
        {
            if (item.getId().equals(plan.getId()))
            {
                for (ESAuthority.ListDTO.GroupDTO group : item.getGroup())
                {
                    if (group.getId().equals(this.group.getId()) && userInfor.getTeaKey().equals(group.getTeacherKey()))
                    {
                        flag = true;
                        // break leaves only the inner loop; the outer loop keeps scanning but
                        // never resets flag to false.
                        break;
                    }
                }
            }
        }
        return flag;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void judgeEmpty()
    {
        // Runs after every code load and after an empty or rejected group load. With codes, the
        // grid is shown and redrawn; otherwise the empty image takes its place.
        if (qrCodeList.size() > 0)
        {
            viewBinding.rvEeQrList.setVisibility(View.VISIBLE);
            viewBinding.ivEeEmpty.setVisibility(View.GONE);
            Objects.requireNonNull(viewBinding.rvEeQrList.getAdapter()).notifyDataSetChanged();
        } else
        {
            viewBinding.rvEeQrList.setVisibility(View.GONE);
            viewBinding.ivEeEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取招生计划集合
     */
    public void getPlanList()
    {
        // params and values are parallel arrays, each name taking the value at the same index.
        String[] params = {"RelKey"};
        Object[] values = {userInfor.getRelKey()};
        NetWorkManager.getRequest().ES_POST(Network.setParam(params, values, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>()
        {
            @Override
            protected void onSuccess(ResponseBean stringResponseBean)
            {
                // Code 0 means success; any other code shows the server message and nothing
                // further loads.
                if (stringResponseBean.getCode() == 0)
                {
                    JSONObject jsonObject = stringResponseBean.getData();
                    Gson gson = new Gson();
                    ESPlanBean planBean = gson.fromJson(jsonObject.toString(), ESPlanBean.class);
                    // An empty plan list adds nothing, shows no toast and does not call
                    // judgeEmpty.
                    if (planBean.getList().size() > 0)
                    {
                        planList.addAll(planBean.getList());
                        if (planList.size() > 0)
                        {
                            // The first plan is selected by default and starts the group load.
                            plan = planList.get(0);
                            viewBinding.tvEePlan.setText(plan.getTitle());
                            getGroupList();
                        } else
                        {
                            ToastUtils.show(ESEnrollActivity.this, "没有招生计划");
                            judgeEmpty();
                        }
                    }

                } else
                {
                    ToastUtils.show(ESEnrollActivity.this, stringResponseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError)
            {
                // A transport failure only shows a toast, so the plan pop-up keeps saying there
                // are no plans.
                ToastUtils.show(ESEnrollActivity.this, e.getMessage());
            }
        });
    }

    /**
     * 查询招生分组集合
     */
    public void getGroupList()
    {
        String[] params = {"RelKey", "PlanKey"};
        // plan must be set; its id is sent as PlanKey.
        Object[] values = {userInfor.getRelKey(), plan.getId()};
        NetWorkManager.getRequest().ES_POST(Network.setParam(params, values, 4))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>()
        {
            @Override
            protected void onSuccess(ResponseBean stringResponseBean)
            {
                // groupList is emptied on every response, so after a nonzero code the group pop-up
                // shows its no-group toast.
                groupList.clear();
                if (stringResponseBean.getCode() == 0)
                {
                    JSONObject jsonObject = stringResponseBean.getData();
                    Gson gson = new Gson();
                    ESPlanTeacherGroupBean groupBean = gson.fromJson(jsonObject.toString(), ESPlanTeacherGroupBean.class);
                    if (groupBean.getList().size() > 0)
                    {
                        groupList.addAll(groupBean.getList());
                        // The first group is selected by default and its codes are loaded.
                        group = groupList.get(0);
                        viewBinding.tvEeGroup.setText(groupList.get(0).getTitle());
                        getQRCode();
                    } else
                    {
                        ToastUtils.show(ESEnrollActivity.this, "未设置招生分组");
                        judgeEmpty();
                    }
                } else
                {
                    ToastUtils.show(ESEnrollActivity.this, stringResponseBean.getMessage());
                    // On a nonzero code, the group choice and its label are cleared.
                    group = null;
                    viewBinding.tvEeGroup.setText("");
                    judgeEmpty();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError)
            {
                // A transport failure leaves the previous groupList and group unchanged.
                ToastUtils.show(ESEnrollActivity.this, e.getMessage());
            }
        });
    }

    /**
     * 获取虚拟码列表
     */
    public void getQRCode()
    {
        String[] params = {"RelKey", "Id"};
        // group must be set; its id is sent as Id. Unlike the other two requests, this one builds
        // its body with setParam2.
        Object[] values = {userInfor.getRelKey(), group.getId()};
        NetWorkManager.getRequest().ES_POST(Network.setParam2(params, values, 20))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver<ResponseBean>()
        {
            @Override
            protected void onSuccess(ResponseBean stringResponseBean)
            {
                if (stringResponseBean.getCode() == 0)
                {
                    JSONObject jsonObject = stringResponseBean.getData();
                    Gson gson = new Gson();
                    ESEnrollQRCodeBean qrCodeBean = gson.fromJson(jsonObject.toString(), ESEnrollQRCodeBean.class);
                    if (qrCodeBean.getList().size() > 0)
                    {
                        // With authority, every returned code is shown. Otherwise only codes whose
                        // name equals the user's UserName are shown, so a plain member sees just
                        // their own code.
                        if (judgeAuthority())
                        {
                            // This appends to qrCodeList; both pop-up listeners clear it before
                            // calling getQRCode.
                            qrCodeList.addAll(qrCodeBean.getList());
                        } else
                        {
                            for (ESEnrollQRCodeBean.ListDTO item : qrCodeBean.getList())
                            {
                                if (item.getName().equals(userInfor.getUserName()))
                                {
                                    qrCodeList.add(item);
                                }
                            }
                        }
                    } else
                    {
                        ToastUtils.show(ESEnrollActivity.this, "未安排招生教师");
                    }
                } else
                {
                    ToastUtils.show(ESEnrollActivity.this, stringResponseBean.getMessage());
                }
                // judgeEmpty runs for every response, so the grid or the empty image always
                // matches qrCodeList.
                judgeEmpty();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError)
            {
                ToastUtils.show(ESEnrollActivity.this, e.getMessage());
                // On failure, whatever is in qrCodeList is still shown, or the empty image if it
                // is empty.
                judgeEmpty();
            }
        });
    }
}
