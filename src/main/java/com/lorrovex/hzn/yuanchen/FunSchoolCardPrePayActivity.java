/*
 * Drives a school-card top-up screen: a student is chosen (the list holds only the logged-in user,
 * who is selected at once), the allowed pay ways are fetched, and the user enters an amount, picks
 * a bank card if needed and takes an on-site selfie before a pre-payment request is posted.
 * Selecting a student runs choiceStudent. Its response either applies a single pay way directly or
 * opens ChoicePayWayPopup, which calls back onChoicePayWay. The chosen PayWayBean is shared state:
 * submit checks it, and prePay uses its type, action id and API URL to build and sign the request.
 * A response code of 1 opens the returned pay URL in WebPayActivity, and loadingPayWay and
 * choicePayWay guard the fetch and the popup's dismissal.
 */
package com.lorrovex.hzn.yuanchen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dou361.dialogui.DialogUIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiRequest;
import com.lorrovex.hzn.network.ApiRequestKt;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.ui.extension.ImageCameraExtensionKt;
import com.lorrovex.hzn.ui.extension.K2JCustomCall;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 *  - 校园卡充值
 */
public class FunSchoolCardPrePayActivity extends BaseActivity implements ChoicePayWayPopup.OnChoicePayWayListener {

    private RecyclerView rvMain;
    private StudentAdapter mAdp;
    private EditText etMoney;
    private TextView tvBankCard;
    private TextView tvSubmit;
    private ImageView ivNowImage;
    private View vNowImage;
    private View vPayWayLoading;
    private View vPayWayWeixin;
    private View vPayWayAlipay;
    private View vPayWayBankCard;
    /**
     * Loading dialog shown by submit; prePay and its callbacks dismiss it on every exit, so it
     * must be set before prePay runs.
     */
    Dialog dia;
    private TextView tv50, tv100, tvOrder;
    private int currentChoice = -1;     // 当前选中学生
    private UserInfor student;          // 当前学生
    /**
     * Pay way set by onChoicePayWay; null until then and cleared again when the popup closes
     * without a pick, and submit stops while it is null.
     */
    private PayWay.PayWayBean payWayBean;
    /**
     * 是否拍摄现场自拍照
     */
    private boolean isTakeCamera = false;
    /**
     * 银行卡信息
     */
    private BankCardInfo bankCardInfo;


    /**
     * Built anew on each fetch that returns two or more pay ways; onChoicePayWay dismisses it only
     * while it is still showing.
     */
    private ChoicePayWayPopup choicePayWayPopup;

    /**
     * 是否正在获取支付方式
     */
    private boolean loadingPayWay = false;
    /**
     * 是否正在选择支付方式
     */
    private boolean choicePayWay = false;

    /**
     * （自拍照）文件
     */
    private File cameraFile;

    Context context;
    /**
     * Logged-in user from GetUser; it is both the only entry in the student list and the source of
     * the RelKey sent when fetching pay ways.
     */
    UserInfor userInfor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fun_school_card_pre_pay);
        context=this;
        userInfor= GetUser.getinstans().getuserinfor();
        initView();

    }
    /**
     * Created on the first bank-card tap and reused afterwards; a null value makes the next tap
     * build a fresh dialog.
     */
    private ChooseBankCardDialog chooseBankCardDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1424 drops the cached bank-card dialog, so the next
        // tap on the bank-card row rebuilds it.
        if (requestCode == 1424 && resultCode == RESULT_OK) {
            try {
                chooseBankCardDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void initView() {
        setTitle("校园卡充值");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false,true, "历史订单");
        // The header text button opens the same order list as tvOrder.
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                startActivity(new Intent(context,BankOrderActivity.class));
            }
        });
        rvMain = findViewById(R.id.rv_main);
        etMoney = findViewById(R.id.et_money);
        tvBankCard = findViewById(R.id.tv_bank_card);
        tvSubmit = findViewById(R.id.tv_submit);
        ivNowImage = findViewById(R.id.iv_now_image);
        vNowImage = findViewById(R.id.v_now_image);
        vPayWayLoading = findViewById(R.id.v_pay_way_loading);
        vPayWayWeixin = findViewById(R.id.v_pay_way_weixin);
        vPayWayAlipay = findViewById(R.id.v_pay_way_alipay);
        vPayWayBankCard = findViewById(R.id.v_pay_way_bank_card);
        tv50 = findViewById(R.id.tv_money_50);
        tv100 = findViewById(R.id.tv_money_100);
        tvOrder = findViewById(R.id.tv_to_order);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMain.setLayoutManager(layoutManager);
        // The list holds only userInfor; if that is null the list holds a null entry, tapping it
        // reaches choiceStudent's null check, and nothing is auto-selected.
        List<UserInfor> studentInfos = new ArrayList<>();
        studentInfos.add(userInfor);

        mAdp = new StudentAdapter(studentInfos);
        rvMain.setAdapter(mAdp);
        // Every click, even on the item already selected, goes through choiceStudent and so starts
        // a new pay-way fetch.
        mAdp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                UserInfor students = (UserInfor) data.get(position);
                choiceStudent(students, position);

            }
        });
        rvMain.setAdapter(mAdp);
        //默默把唯一的学生选中
        if (userInfor != null && studentInfos.size() == 1) {
            // This starts the pay-way fetch immediately, so the screen opens in the loading state.
            choiceStudent(studentInfos.get(0), 0);
        }

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 限制单次充值金额不超过1000元
                try {
                    // Empty or non-integer text makes Integer.valueOf throw, and the catch ignores
                    // it. setText re-enters this watcher with "1000", which is not above 1000, so
                    // typing 1500 ends as 1000 after one toast.
                    if (Integer.valueOf(s.toString()) > 1000) {
                        etMoney.setText("1000");
                        Toasty.info(context, "最大单次充值金额为1000元").show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        tv50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preset buttons go through setText, so the watcher above still sees their
                // values.
                etMoney.setText("50");
            }
        });
        tv100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etMoney.setText("100");
            }
        });
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //订单列表
                startActivity(new Intent(FunSchoolCardPrePayActivity.this, BankOrderActivity.class));
            }
        });
        vPayWayBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 选择银行卡
                if (chooseBankCardDialog == null) {
                    // The listener stores the picked card in the activity field that submit and
                    // prePay check for bank payments.
                    chooseBankCardDialog = new ChooseBankCardDialog(FunSchoolCardPrePayActivity.this)
                            .setOnClickBankCardListener(new ChooseBankCardDialog.OnClickBankCardListener() {
                                @Override
                                public void onClickItem(BankCardInfo bankCardInfo) {
                                    FunSchoolCardPrePayActivity.this.bankCardInfo = bankCardInfo;
                                    // Shows the bank name plus the last five characters of the
                                    // card number, e.g. a number ending in 12345 gives "(尾号:
                                    // 12345)".
                                    tvBankCard.setText(bankCardInfo.getCardBank() + " (尾号: " + bankCardInfo.getCardNo().substring(bankCardInfo.getCardNo().length() - 5, bankCardInfo.getCardNo().length()) + ")");
                                }
                            });
                }
                chooseBankCardDialog.show();
            }
        });
        vNowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 现场取照
                ImageCameraExtensionKt.startSelectImage(FunSchoolCardPrePayActivity.this,1,new ArrayList<>(),true,(Ishavecamera, resultList, selectList)->{
                    if (Ishavecamera&&resultList.size()>0) {
                        cameraFile = new File(resultList.get(0));
                        isTakeCamera = true;
                        GlideUtil.GetInstans().LoadPic(cameraFile.getAbsolutePath(),context,ivNowImage);
                    }
                    return null;
                });
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Selects a student and fetches its pay ways; loadingPayWay refuses a second call while a
     * fetch is running, and the pay-way rows are hidden behind the loader first so an earlier
     * choice is not shown while waiting.
     */
    private void choiceStudent(UserInfor students, int position) {
        if (students == null) {
            Toasty.info(context, "获取教师信息错误").show();
            return;
        }
        if (loadingPayWay) {
            Toasty.info(context, "正在获取支付方式中").show();
            return;
        }
        loadingPayWay = true;
        showChoicePayWayLoading();

        student = students;
        currentChoice = position;
        // Rebinds the list so StudentAdapter moves the selection marker to currentChoice.
        mAdp.notifyDataSetChanged();

        // 获取支付参数
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetPayWay_Arr[0], userInfor.getRelKey())
                .build();
        // Posts the logged-in user's RelKey under the first GetPayWay_Arr name; in the callback,
        // Satus "0" marks success and str is the whole body, which is parsed into PayWay.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetPayWay, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String Satus, String failreson,String data) {
                Log.i("hcc", "data==" + data + "  ");
                if (Satus.equals("0")) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<PayWay>() {
                    }.getType();
                    PayWay payWayList = gson.fromJson(str, type);
                    if (payWayList == null || payWayList.getData() == null || payWayList.getData().size() == 0) {
                        Toasty.info(context, "获取支付参数异常 " + failreson).show();
                        // This early return skips the reset below, so the loader and flag are
                        // reset here.
                        vPayWayLoading.setVisibility(View.GONE);
                        loadingPayWay = false;
                        return;
                    }
                    // Exactly one pay way is applied without asking; two or more open the popup.
                    if (payWayList.getData().size() == 1) {
                        onChoicePayWay(payWayList.getData().get(0));
                    } else {
                        // The popup's data and listener are attached in onCreated, once XPopup has
                        // built the popup.
                        choicePayWayPopup = new ChoicePayWayPopup(FunSchoolCardPrePayActivity.this);
                        new XPopup.Builder(FunSchoolCardPrePayActivity.this)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated() {
                                        choicePayWayPopup.setData(payWayList);
                                        choicePayWayPopup.setOnChoicePayWayListener(FunSchoolCardPrePayActivity.this);
                                    }

                                    @Override
                                    public void onDismiss() {
                                        // Closing without a pick hides every pay-way row and
                                        // clears payWayBean. onChoicePayWay sets choicePayWay
                                        // before it dismisses the popup, so a real pick survives
                                        // this step.
                                        if (!choicePayWay) {
                                            vPayWayBankCard.setVisibility(View.GONE);
                                            vPayWayWeixin.setVisibility(View.GONE);
                                            vPayWayAlipay.setVisibility(View.GONE);
                                            vPayWayLoading.setVisibility(View.GONE);
                                            payWayBean = null;
                                        }
                                    }
                                })
                                .asCustom(choicePayWayPopup)
                                .show();
                    }

                }
                // Runs right after the popup is shown, not after the user picks, so choicePayWay
                // is false before the popup can close. In the single-way case it resets the true
                // set by onChoicePayWay, and any status other than "0" goes straight here.
                vPayWayLoading.setVisibility(View.GONE);
                choicePayWay = false;
                loadingPayWay = false;
            }

        }, context, true);
    }

    /**
     * Hides the three pay-way rows and shows the loader; onChoicePayWay later reveals at most one
     * row.
     */
    private void showChoicePayWayLoading() {
        vPayWayBankCard.setVisibility(View.GONE);
        vPayWayWeixin.setVisibility(View.GONE);
        vPayWayAlipay.setVisibility(View.GONE);
        vPayWayLoading.setVisibility(View.VISIBLE);
    }

    /**
     * 点击提交订单 - 预交费
     */
    private void submit() {
        // Checks run in this order and stop at the first failure: student, amount, pay way, bank
        // card (only when the pay type is BANK), selfie.
        if (student == null) {
            Toasty.info(context, "请选择学生 ").show();
            return;
        }
        String orderAmt = etMoney.getText().toString().trim();
        if (StringUtils.isEmpty(orderAmt)) {
            Toasty.info(context, "请输入充值金额 ").show();
            return;
        }
        if (payWayBean == null) {
            Toasty.info(context, "请选择支付方式 ").show();
            return;
        }
        if (PayTypeConstant.BANK.equals(payWayBean.getPayType()) && bankCardInfo == null) {
            Toasty.info(context, "请选择银行卡 ").show();
            return;
        }
        if (!isTakeCamera || cameraFile == null) {
            Toasty.info(context, "请拍取一张现场自拍照 ").show();
            return;
        }

        // The dialog is shown before prePay because prePay dismisses dia on every exit, including
        // its early returns.
        dia = DialogUIUtils.showLoading(context, "正在获取数据...", true, true, false, true).show();
        prePay(orderAmt, cameraFile);

    }

    /**
     * 预交费请求; 预交费后跳转到支付页面进行支付
     *
     * @param orderAmt 充值金额
     * @param file     拍摄照片
     */
    private void prePay(String orderAmt, File file) {
        // Student carries the chosen student's TeaKey and UserKey that student's UserKey. The
        // image is the selfie as Base64, or empty if reading failed, and the order number is
        // empty. CardKey stays empty unless the way is BANK.
        PrePay prePay = new PrePay(orderAmt, student.getTeaKey(), student.getUserKey(), getImageBase64(file),"");
        if (PayTypeConstant.BANK.equals(payWayBean.getPayType())) {
            // bankCardInfo was checked in submit, but any exception here still ends the request,
            // with the dialog dismissed.
            try {
                prePay.setCardKey(bankCardInfo.getCardKey());
            } catch (Exception e) {
                dia.dismiss();
                Toasty.error(context, "获取银行卡数据异常 ").show();
                return;
            }
        }
        int action;
        try {
            // PayAction arrives as a string; a null or non-numeric value aborts with an error
            // toast.
            action = Integer.valueOf(payWayBean.getPayAction());
        } catch (Exception e) {
            dia.dismiss();
            Toasty.error(context, "提交订单失败：Action异常 ").show();
            return;
        }
        // The wrapper built from action, payload and version "1.0" supplies the sign, time and
        // version headers. The whole wrapper is posted as JSON to the pay way's own PayApi URL
        // rather than a fixed endpoint.
        ApiRequest request = ApiRequestKt.buildApiRequest(action, prePay, "1.0");

        K2JNetwork.customCall(
                this,
                new Request.Builder()
                        .url(payWayBean.getPayApi())
                        .addHeader("sign", request.getSign())
                        .addHeader("time", request.getTime() + "")
                        .addHeader("version", request.getVersion())
                        .post(RequestBody.create(new Gson().toJson(request),
                                MediaType.get("application/json; charset=utf-8")))
                        .build(),
                new TypeToken<ApiResponse<PayBean.PrePayResponse>>() {
                }.getType(),
                new K2JCustomCall<ApiResponse<PayBean.PrePayResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<PayBean.PrePayResponse> data) {
                        dia.dismiss();
                        // Code 0 means finished. Code 1 means a pre-order was created, and its
                        // ResultPayUrl is opened in WebPayActivity. Any other code shows the
                        // server message as an error.
                        if (data.getCode() == 0) {
                            // 成功
                            Toasty.success(context, data.getMessage()).show();

                        } else if (data.getCode() == 1) {
                            // 预下单成功
                            // 跳转网页去支付
                            Toasty.info(context, data.getMessage()).show();
                            WebPayActivity.toWeb(FunSchoolCardPrePayActivity.this, "在线缴费", data.getData().getResultPayUrl());
                        } else {
                            Toasty.error(FunSchoolCardPrePayActivity.this, data.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dia.dismiss();
                        Toasty.info(context, error).show();
                    }
                }
        );
    }

    @Override
    public void onChoicePayWay(PayWay.PayWayBean payWayBean) {
        choicePayWay = true;
        if (choicePayWayPopup != null && choicePayWayPopup.isShow()) choicePayWayPopup.dismiss();
        if (payWayBean == null) return;

        vPayWayLoading.setVisibility(View.GONE);
        this.payWayBean = payWayBean;
        // Shows the row for the pay type code; an unknown type is still stored in payWayBean but
        // shows no row.
        switch (payWayBean.getPayType()) {
            case PayTypeConstant.WEIXIN:
                vPayWayWeixin.setVisibility(View.VISIBLE);
                break;
            case PayTypeConstant.ALIPAY:
                vPayWayAlipay.setVisibility(View.VISIBLE);
                break;
            case PayTypeConstant.BANK:
                vPayWayBankCard.setVisibility(View.VISIBLE);
                break;
            default:
                Toasty.error(context, "未知支付方式...").show();
                break;
        }
    }


    /**
     * Binds each user to the horizontal student list with a name and a photo whose URL is built
     * from the user's TeaKey.
     */
    private class StudentAdapter extends BaseQuickAdapter<UserInfor, BaseViewHolder> {
        public StudentAdapter(List<UserInfor> data) {
            super(R.layout.item_school_card_pay_student, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfor item) {
            helper.setText(R.id.tv_name, item.getTeaName());
            GlideUtil.GetInstans().LoadPic("https://image.app.example/DataImages/" + item.getTeaKey() + ".jpg",context,(ImageView) helper.getView(R.id.iv_image));
            // Only the row whose adapter position equals currentChoice shows the marker, so the
            // starting value of -1 shows none.
            if (currentChoice == helper.getAdapterPosition()) {
                helper.setVisible(R.id.iv_select, true);
            } else {
                helper.setVisible(R.id.iv_select, false);
            }

        }

    }
    /**
     * 本地文件转换为：Base64
     *
     * @param file 文件
     * @return Base64
     */
    private String getImageBase64(File file) {
        // Reads the file into a buffer sized by file.length() and Base64-encodes it; any
        // exception, such as a missing file, yields an empty string, which prePay still sends.
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            fis.read(data);
            fis.close();
            return new String(EncodeUtils.base64Encode(data), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
