/*
 * Loads the current user's lesson-arrangement selection settings from the server, lets the user
 * edit them, and posts them back. The settings are a ratio and a yes/no choice. The fields ratio
 * and yn hold the working values: the initial fetch fills them, each bottom sheet overwrites one
 * and mirrors it into tvAlsRatio or tvAlsYn, and submit validates both before sending. Both
 * requests read the RelKey of the stored user, so init must find that user before the layout, the
 * fetch or any listener is set up.
 */
package com.lorrovex.hzn.ui.activity.ArrangeLessonSetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ArrangeLessonSelectSetBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityArrangeLessonSelectsetBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import network.Network;

public class ArrangeLessonSelectSetActivity extends BaseActivity {
    private ActivityArrangeLessonSelectsetBinding viewBinding;
    private CommonBottomSheet bottomSheet1;
    private CommonBottomSheet bottomSheet2;
    /**
     * Starts at 0, which submit rejects, so a value from 1 to 100 must come from the server or the
     * keypad before anything can be saved.
     */
    private int ratio=0;
    private UserInfor userInfor;
    /**
     * An empty string means no choice has been made, and submit refuses to send in that state.
     * Otherwise it holds the chosen label, "是" or "否", or whatever the server returned.
     */
    private String yn="";
    @Override
    protected void init(Bundle savedInstanceState) {
        // Uses the first stored UserInfor row. When the table is empty the layout is never
        // inflated, so viewBinding stays null and the screen shows only the error toast.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor=GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityArrangeLessonSelectsetBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            initView();
            initListener();
        }else {
            Toasty.error(this,"用户数据异常").show();
        }
    }

    public void initView() {
        getArrangeLessonSelectSet();
    }

    public void initListener() {
        viewBinding.ivAlsBack.setOnClickListener(view -> finish());
        viewBinding.llAlsRatio.setOnClickListener(view -> {
            // A new view and sheet are built on every tap, so the keypad always starts from the
            // ratio currently shown. The field is reassigned so the keypad's submit button cancels
            // the sheet that is now open.
            View v2=initStuBottomSheet1();
            bottomSheet1=new CommonBottomSheet(this,"#ffffff",1200,true,v2);
            bottomSheet1.show();
        });
        viewBinding.llAlsYn.setOnClickListener(view -> {
            View v2=initStuBottomSheet2();
            bottomSheet2=new CommonBottomSheet(this,"#ffffff",1200,true,v2);
            bottomSheet2.show();
        });
        viewBinding.tvAlsSubmit.setOnClickListener(view -> setArrangeLessonSelectSet());
    }
    public View initStuBottomSheet1() {
        View v2 = LayoutInflater.from(this).inflate(R.layout.dialog_arrangelesson_input_number, null);
        TextView tv_in_num=v2.findViewById(R.id.tv_in_num);
        Button b_in_1=v2.findViewById(R.id.b_in_1);
        Button b_in_2=v2.findViewById(R.id.b_in_2);
        Button b_in_3=v2.findViewById(R.id.b_in_3);
        Button b_in_4=v2.findViewById(R.id.b_in_4);
        Button b_in_5=v2.findViewById(R.id.b_in_5);
        Button b_in_6=v2.findViewById(R.id.b_in_6);
        Button b_in_7=v2.findViewById(R.id.b_in_7);
        Button b_in_8=v2.findViewById(R.id.b_in_8);
        Button b_in_9=v2.findViewById(R.id.b_in_9);
        Button b_in_0=v2.findViewById(R.id.b_in_0);
        Button b_in_back=v2.findViewById(R.id.b_in_back);
        Button b_in_submit=v2.findViewById(R.id.b_in_submit);
        // Seeds the entry with the displayed ratio, so digit taps append to it. For example, with
        // "5" shown, tapping 0 gives "50".
        tv_in_num.setText(viewBinding.tvAlsRatio.getText());
        b_in_0.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"0";
            tv_in_num.setText(p);});
        b_in_1.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"1";tv_in_num.setText(p);});
        b_in_2.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"2";tv_in_num.setText(p);});
        b_in_3.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"3";tv_in_num.setText(p);});
        b_in_4.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"4";tv_in_num.setText(p);});
        b_in_5.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"5";tv_in_num.setText(p);});
        b_in_6.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"6";tv_in_num.setText(p);});
        b_in_7.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"7";tv_in_num.setText(p);});
        b_in_8.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"8";tv_in_num.setText(p);});
        b_in_9.setOnClickListener(view ->{String p=tv_in_num.getText().toString()+"9";tv_in_num.setText(p);});
        // Backspace drops the last character. The empty check keeps substring from being called
        // with an end index of -1.
        b_in_back.setOnClickListener(view -> {
                String str = tv_in_num.getText().toString();
                if(!str.equals("")){
                tv_in_num.setText(str.substring(0,str.length()-1));}
            });
        // An empty entry just closes the sheet and leaves ratio unchanged. Otherwise the text is
        // parsed, so "007" is stored as 7 and redisplayed as "7". The range is checked only at
        // submit.
        b_in_submit.setOnClickListener(view ->{
                String str1 = tv_in_num.getText().toString();
                if(!str1.equals("")){
                ratio =Integer.parseInt(str1);
                viewBinding.tvAlsRatio.setText(String.valueOf(ratio));
                bottomSheet1.cancel();
                }else {
                    bottomSheet1.cancel();
                }
            });
        return v2;
    }

    public View initStuBottomSheet2() {
        View v2 = LayoutInflater.from(this).inflate(R.layout.dialog_select_option2, null);
        LinearLayout ll_s_1 = v2.findViewById(R.id.ll_s_1);
        ImageView iv_s_1 = v2.findViewById(R.id.iv_s_1);
        TextView tv_s_1 = v2.findViewById(R.id.tv_s_1);
        LinearLayout ll_s_2 = v2.findViewById(R.id.ll_s_2);
        ImageView iv_s_2 = v2.findViewById(R.id.iv_s_2);
        TextView tv_s_2 = v2.findViewById(R.id.tv_s_2);

        iv_s_1.setImageResource(R.mipmap.gougou_3);
        tv_s_1.setText("是");
        iv_s_2.setImageResource(R.mipmap.chacha);
        tv_s_2.setText("否");

        // Each option stores its own label text in yn, and that text is exactly what is sent as
        // ClassOrNot.
        ll_s_1.setOnClickListener(view -> {
            yn="是";
            viewBinding.tvAlsYn.setText(yn);
            bottomSheet2.cancel();
        });
        ll_s_2.setOnClickListener(view -> {
            yn="否";
            viewBinding.tvAlsYn.setText(yn);
            bottomSheet2.cancel();
        });
        return v2;
    }
    public void getArrangeLessonSelectSet(){
        // Parameters go to Network.setParam as parallel key and value arrays plus a numeric code,
        // so the position of each key must match the position of its value.
        String[] key = new String[]{"RelKey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        NetWorkManager.getRequest().getArrangeLessonSelectSet(Network.setParam(key,values,49))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<ArrangeLessonSelectSetBean>() {
                    @Override
                    protected void onSuccess(ArrangeLessonSelectSetBean ret) {
                        // Only code 0 updates the fields; other codes are ignored without a
                        // message. Proportion arrives as text and is parsed into ratio before it
                        // is displayed.
                        if (ret.getCode() == 0) {
                            ratio= Integer.parseInt(ret.getData().getProportion());
                            yn=ret.getData().getClassOrNot();
                            viewBinding.tvAlsRatio.setText(String.valueOf(ratio));
                            viewBinding.tvAlsYn.setText(yn);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex, boolean convert) {
                        ToastUtils.show(ArrangeLessonSelectSetActivity.this,ex.getMessage());
                    }
                });

    }
    public void setArrangeLessonSelectSet(){
        // Accepts 1 to 100 inclusive. For example, 0 or 150 shows the toast and sends nothing.
        if (ratio<=0||ratio>100){
            ToastUtils.show(this,"请设置合理比例");
            return;
        }
        if (yn.equals("")){
            ToastUtils.show(this,"请设置是否上课");
            return;
        }
        String[] key = new String[]{"RelKey","Proportion","ClassOrNot"};
        // Order matches the keys above: RelKey, then ratio, then yn.
        Object[] values = new Object[]{userInfor.getRelKey(),ratio,yn};
        NetWorkManager.getRequest().setArrangeLessonSelectSet(Network.setParam(key,values,48))
                .compose(RxUtils.rxSchedulerHelper(this,true))
                .subscribe(new BaseObserver<CorrectBean>() {
                    @Override
                    protected void onSuccess(CorrectBean ret) {
                        // Both branches show the server's message. A successful save neither
                        // reloads the settings nor closes the screen.
                        if (ret.getCode() == 0) {
                            ToastUtils.show(ArrangeLessonSelectSetActivity.this,ret.getMessage());
                        }else {
                            ToastUtils.show(ArrangeLessonSelectSetActivity.this,ret.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable ex, boolean convert) {
                        ToastUtils.show(ArrangeLessonSelectSetActivity.this,ex.getMessage());
                    }
                });
    }
}
