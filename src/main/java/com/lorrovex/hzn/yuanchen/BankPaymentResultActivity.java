/*
 * Shows how far a bank payment has come as four steps, read from the Intent_Data extra. Step 1
 * leaves stages two to four grey with waiting icons. Each higher step marks one more stage with
 * the main color and a success icon, so step 4 marks them all. A missing extra shows a toast and
 * leaves the layout as inflated.
 */
package com.lorrovex.hzn.yuanchen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BaseActivity;

import es.dmoral.toasty.Toasty;

public class BankPaymentResultActivity extends BaseActivity {
    /**
     * Steps two and three each have two bars and step four has one; no views here belong to step
     * one.
     */
    private TextView tvStep21,tvStep22,tvStep31,tvStep32,tvStep4;
    private ImageView ivStep2,ivStep3,ivStep4;
    private TextView tvNowStep;
    private TextView tvOK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bank_pay_result);
        initView();
        initData();
    }

    public void initView() {
        setGoneBack(false);
        setTitle("支付结果");
        setGoneAdd(false,false,"");

        tvStep21 = findViewById(R.id.tv_step2_1);
        tvStep22 = findViewById(R.id.tv_step2_2);
        tvStep31 = findViewById(R.id.tv_step3_1);
        tvStep32 = findViewById(R.id.tv_step3_2);
        tvStep4 = findViewById(R.id.tv_step4);
        ivStep2 = findViewById(R.id.iv_step2);
        ivStep3 = findViewById(R.id.iv_step3);
        ivStep4 = findViewById(R.id.iv_step4);

        tvNowStep = findViewById(R.id.tv_now_step);

        tvOK = findViewById(R.id.tv_ok);
        // The OK button only closes this screen and returns to whoever opened it.
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initData() {
        // -1 is returned when the extra is missing and is treated as no data.
        int step = getIntent().getIntExtra("Intent_Data",-1);
        if (step==-1){
            Toasty.info(this, "进度数据异常...").show();
            return;
        }
        setStep(step);
    }


    /**
     * Values outside 1 to 4 match no case, so the text and colors stay as inflated.
     */
    private void setStep(int step) {
        switch (step){
            case 1:
                tvNowStep.setText("订单提交成功，等待支付");
                showStep2(false);
                showStep3(false);
                showStep4(false);
                break;
            case 2:
                tvNowStep.setText("支付成功，等待银行处理");
                showStep2(true);
                showStep3(false);
                showStep4(false);
                break;
            case 3:
                tvNowStep.setText("银行处理成功，等待同步");
                showStep2(true);
                showStep3(true);
                showStep4(false);
                break;
            case 4:
                tvNowStep.setText("同步成功，缴费到账");
                showStep2(true);
                showStep3(true);
                showStep4(true);
                break;
        }
    }

    /**
     * Each helper sets both the bar color and the icon on either path, so calling setStep again
     * repaints every stage fully.
     */
    private void showStep2(boolean isOk){
        if (isOk){
            tvStep21.setBackgroundColor(getResources().getColor(R.color.x_main));
            tvStep22.setBackgroundColor(getResources().getColor(R.color.x_main));
            ivStep2.setImageResource(R.mipmap.icon_payment_success);
        }else {
            tvStep21.setBackgroundColor(getResources().getColor(R.color.ziticolor_huise99));
            tvStep22.setBackgroundColor(getResources().getColor(R.color.ziticolor_huise99));
            ivStep2.setImageResource(R.mipmap.icon_payment_wating);
        }
    }

    private void showStep3(boolean isOk){
        if (isOk){
            tvStep31.setBackgroundColor(getResources().getColor(R.color.x_main));
            tvStep32.setBackgroundColor(getResources().getColor(R.color.x_main));
            ivStep3.setImageResource(R.mipmap.icon_payment_success);
        }else {
            tvStep31.setBackgroundColor(getResources().getColor(R.color.ziticolor_huise99));
            tvStep32.setBackgroundColor(getResources().getColor(R.color.ziticolor_huise99));
            ivStep3.setImageResource(R.mipmap.icon_payment_wating);
        }
    }
    private void showStep4(boolean isOk){
        if (isOk){
            tvStep4.setBackgroundColor(getResources().getColor(R.color.x_main));
            ivStep4.setImageResource(R.mipmap.icon_payment_success);
        }else {
            tvStep4.setBackgroundColor(getResources().getColor(R.color.ziticolor_huise99));
            ivStep4.setImageResource(R.mipmap.icon_payment_wating);
        }
    }
}
