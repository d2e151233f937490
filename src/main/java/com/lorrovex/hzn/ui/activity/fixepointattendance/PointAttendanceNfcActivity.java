/*
 * Waits for an NFC card tap while looping a phone-and-rings animation. It reads a card id from the
 * tag's NDEF text, asks the server which attendance items match, and opens PointAttendanceActivity
 * with the chosen item. If several items match, a picker dialog lets the user choose. NFC setup
 * lives in static NFCUtils fields: onResume enables foreground dispatch and onPause disables it,
 * so tags reach onNewIntent only while this screen is in front.
 */
package com.lorrovex.hzn.ui.activity.fixepointattendance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ScanCodeQueryBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.NFCUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityPointattendanceNfcBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.List;

import network.Network;

public class PointAttendanceNfcActivity extends BaseActivity {

    private ActivityPointattendanceNfcBinding viewBinding;

    private UserInfor userinfor;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            // userinfor may stay null here; nfcCodeQuery then returns without querying.
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        viewBinding = ActivityPointattendanceNfcBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initListener();
        startAnim();
    }

    public void initView() {
        // onResume and onPause read the adapter, pending intent, filters and tech list from
        // NFCUtils static fields, and NfcInit is called here, before the first onResume.
        NFCUtils.NfcInit(this);
    }

    public void initListener() {
        viewBinding.ivPnBack.setOnClickListener(v -> finish());
    }

    /**
     * 播放动画
     */
    private void startAnim() {
        //手机动画
        animForPhone();
    }

    /**
     * 手机动画
     */
    private void animForPhone() {
        // The phone image moves up 128 dp (converted to pixels) over 2 seconds, and fill-after
        // holds it at the end position.
        int dis = ConvertUtils.dp2px(32 * 4);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -dis);
        translateAnimation.setDuration(2000);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The three rings start 0, 1000 and 2000 ms after the phone stops, and only the
                // third restarts the cycle. Its set ends with the 2500 ms alpha, so the next phone
                // move begins about 4500 ms after the previous one ended.
                viewBinding.ivNfcPhone.postDelayed(() -> animForCircle(viewBinding.ivCircle1, false), 0);
                viewBinding.ivNfcPhone.postDelayed(() -> animForCircle(viewBinding.ivCircle2, false), 1000);
                viewBinding.ivNfcPhone.postDelayed(() -> animForCircle(viewBinding.ivCircle3, true), 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewBinding.ivNfcPhone.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }

    /**
     * 转圈动画
     */
    private <V extends View> void animForCircle(V v, boolean isLoop) {
        v.setVisibility(View.VISIBLE);
        // Each ring scales from 1x to 3x about its own centre over 2 seconds while fading from
        // opaque to clear over 2.5 seconds. AnimationSet(false) lets each child keep its own
        // interpolator.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 3, 1,
                3, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setFillEnabled(true);
        scaleAnimation.setFillAfter(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(2500);//设置动画持续周期
        alphaAnimation.setFillEnabled(true);
        alphaAnimation.setFillAfter(true);

        //组合动画
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the ring and resetting its alpha returns it to its starting state, so the
                // next cycle's setVisibility shows it afresh.
                v.setVisibility(View.GONE);
                v.setAlpha(1f);
                if (isLoop) {
                    startAnim();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(animationSet);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter can be null, for example after onDestroy clears it, so dispatch is only
        // toggled when it exists.
        if (NFCUtils.mNfcAdapter != null) {
            NFCUtils.mNfcAdapter.enableForegroundDispatch(this,
                    NFCUtils.mPendingIntent,
                    NFCUtils.mIntentFilter,
                    NFCUtils.mTechList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (NFCUtils.mNfcAdapter != null) {
            NFCUtils.mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is a static shared field; clearing it leaves any later screen dependent on
        // its own NfcInit call.
        NFCUtils.mNfcAdapter = null;

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String str = "";
        try {
            // Takes the second line of the NDEF text and then the part after its first colon; for
            // "X\nCard:123" this yields "123". A message without that shape throws and is caught,
            // and str keeps its initial empty value.
            str = NFCUtils.getNdefMsg(intent).split("\n")[1].split(":")[1];
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.error(this, "读卡失败").show();
        }
        if (str != null) {
            nfcCodeQuery(str);
        }
    }

    /**
     * 考勤类型选择框
     */
    public void initDialogView(List<ScanCodeQueryBean.Data.List> lists) {
        // Adds one row per returned item, showing its type and class names; tapping a row opens
        // the check-in screen for that item.
        new CommonDialog(PointAttendanceNfcActivity.this, R.layout.dialog_attendance_list, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                LinearLayout ll_content = view.findViewById(R.id.ll_al_content);
                for (ScanCodeQueryBean.Data.List list : lists) {
                    View rootView = LayoutInflater.from(PointAttendanceNfcActivity.this).inflate(R.layout.item_attendance, null);
                    TextView tv_a_typeName = rootView.findViewById(R.id.tv_a_typeName);
                    TextView tv_a_className = rootView.findViewById(R.id.tv_a_className);
                    tv_a_typeName.setText(list.getTypeName());
                    tv_a_className.setText(list.getClassName());
                    rootView.setOnClickListener(view1 -> {
                        attendanceType(list);
                    });

                    ll_content.addView(rootView);
                }
            }
        };
    }

    /**
     * 通知考勤类型选择
     *
     * @param list 考勤信息
     */
    public void attendanceType(ScanCodeQueryBean.Data.List list) {
        Intent intent = new Intent(this, PointAttendanceActivity.class);
        // The cast matches getSerializableExtra in PointAttendanceActivity.
        intent.putExtra(PointAttendanceActivity.EXTRA_DATA, (Serializable) list);
        startActivity(intent);
    }

    /**
     * 查询一卡通信息
     *
     * @param cardId 一卡通id
     */
    public void nfcCodeQuery(String cardId) {
        // Without a stored user no request is made and no message is shown.
        if (userinfor == null) {
            return;
        }
        // The card id goes in CardId with Code left empty; the QR screen sends the same keys with
        // the roles swapped.
        String[] key = new String[]{"RelKey", "Code", "CardId"};
        Object[] value = new Object[]{userinfor.getRelKey(), "", cardId};
        NetWorkManager.getRequest()
                .scanCodeQuery(Network.setParam(key, value, 1))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ScanCodeQueryBean>() {
                    @Override
                    protected void onSuccess(ScanCodeQueryBean bean) {
                        // Code 0 with exactly one item opens it directly, with several items opens
                        // the picker, and with none shows the server message. Code 2 also shows
                        // the server message. Any other code shows a generic unreadable-card
                        // toast.
                        if (bean.getCode() == 0) {
                            if (bean.getData().getList().size() == 1) {
                                attendanceType(bean.getData().getList().get(0));
                            } else if (bean.getData().getList().size() > 1) {
                                initDialogView(bean.getData().getList());
                            } else {
                                ToastUtils.show(PointAttendanceNfcActivity.this, bean.getMessage());
                            }
                        } else if (bean.getCode() == 2){
                            ToastUtils.show(PointAttendanceNfcActivity.this, bean.getMessage());
                        } else {
                            ToastUtils.show(PointAttendanceNfcActivity.this, "无法识别的卡");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(PointAttendanceNfcActivity.this, "网络故障");
                    }
                });
    }
}
