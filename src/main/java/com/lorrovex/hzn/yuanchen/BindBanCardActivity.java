/*
 * Lets a user bind a bank card by entering the card number, phone number and a photo of the card.
 * Each edit to the card number is stripped of spaces and checked locally with the Luhn digit; a
 * passing number is looked up online to fill in the bank name and icon, with a local card-prefix
 * lookup as the fallback. Submitting first needs a real-name check from the server; once that
 * passes, the inputs are validated, the photo is compressed on a worker thread, and the form is
 * posted with the image as Base64. On success the activity returns RESULT_OK and closes.
 */
package com.lorrovex.hzn.yuanchen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BaseActivity;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.ui.extension.K2JCustomCall;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.nanchen.bankcardutil.BankInfoUtil;
import com.nanchen.bankcardutil.ContentWithSpaceEditText;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import network.ServerAddress;

public class BindBanCardActivity extends BaseActivity {

    Context context;
    /**
     * Loaded in onCreate before initData runs, because every request here sends its user key.
     */
    UserInfor userInfor;

    private EditText etBank;
    private TextView tvSubmit;
    private ImageView ivBank;
    private ContentWithSpaceEditText etBankCard;
    private ContentWithSpaceEditText etPhone;
    private ImageView ivCard;
    /**
     * Set on the compression thread in submit, then read on the UI thread by getinfor.
     */
    File bankCardFile;
    private View vCard;
    private Dialog mbankloading;
    private final int REQ_CARD = 1123;
    /**
     * Becomes true only after the server reports real-name status "0"; until then, submit runs the
     * status check instead of posting.
     */
    private boolean isAuthentication = false;


    /**
     * imgBankStr is the path picked in the image selector; the other three are read from the
     * inputs in submit just before validation.
     */
    private String bankNameStr, bankCardStr, phoneStr, imgBankStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_card);
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        // initView must run first, because initData's request callback opens other screens and
        // shows toasts for this activity.
        initView();
        initData();
    }

    public void initView() {
        setTitle("绑定银行卡");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");

        etBank = findViewById(R.id.et_bank);
        tvSubmit = findViewById(R.id.tv_submit);
        ivBank = findViewById(R.id.iv_bank);
        etBankCard = findViewById(R.id.et_card);
        etPhone = findViewById(R.id.et_phone);
        ivCard = findViewById(R.id.iv_bank_card);
        vCard = findViewById(R.id.v_bank_card);

        etBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces inserted by the spacing EditText are removed, so the Luhn check and the
                // lookup see digits only.
                onCheckCard(s.toString().replaceAll(" ", ""));
            }
        });

        vCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the selector limited to one image; the lambda's null return only satisfies
                // the callback's return type.
                ImageCameraHelper.INSTANCE.openSelectImageJava(BindBanCardActivity.this, mResults -> {
                            if (mResults != null) {
                                if (!mResults.isEmpty()) {
                                    // Only the first result is used; an empty or null result
                                    // leaves the earlier photo in place.
                                    imgBankStr = mResults.get(0).getAvailablePath();
                                    GlideUtil.GetInstans().LoadPic(imgBankStr, BindBanCardActivity.this, ivCard);
                                }
                            }
                            return null;
                        },
                        1);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 查询卡信息
     */
    private void onCheckCard(String bankCard) {
        // A number that is too short, too long or fails the check digit clears the bank icon and
        // name, so stale bank data is never shown for a changed number.
        if (!TextUtils.isEmpty(bankCard) && checkBankCard(bankCard)) {
            getOnlineBankInfo(bankCard);
        } else {
            ivBank.setImageResource(0);
            etBank.setText("");
        }
    }

    private void getOnlineBankInfo(String bankCard) {
        // Asks a remote card-prefix lookup service for the bank code and card type, then parses
        // the JSON reply into AliBankInfo.
        K2JNetwork.customCall(this, new Request.Builder()
                        .url(ServerAddress.of("https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?cardNo=" +
                                bankCard + "&cardBinCheck=true"))
                        .build(),
                new TypeToken<AliBankInfo>() {
                }.getType(), new K2JCustomCall<AliBankInfo>() {
                    @Override
                    public void onSuccess(AliBankInfo result) {
                        try {
                            if (result.isValidated()) {
                                // BankInfo.json in assets maps the returned bank code to a display
                                // name; a missing code throws, which is caught below and sends the
                                // lookup offline.
                                JSONObject jsonObject = new JSONObject(ResourceUtils.readAssets2String("BankInfo.json"));
                                String bank = result.getBank();
                                String cardType = result.getCardType();
                                String cardTypeStr = "";
                                // "DC" adds the savings-card suffix and "CC" adds the credit-card
                                // suffix; any other type adds nothing.
                                if (cardType.equals("DC")) {
                                    cardTypeStr = "(储蓄卡)";
                                } else if (cardType.equals("CC")) {
                                    cardTypeStr = "(信用卡)";
                                }
                                bank = jsonObject.getString(bank) + cardTypeStr;
                                // The display name plus suffix is turned into the title and icon
                                // resource shown in the form.
                                ImageTitleBean bankInfo = BankInforHelper.getBankInfo(bank);
                                etBank.setText(bankInfo.getTitle());
                                ivBank.setImageResource(bankInfo.getIcon());
                            } else {
                                getOfflineBankInfo(bankCard);
                            }
                        } catch (Exception e) {
                            getOfflineBankInfo(bankCard);
                        }
                    }

                    @Override
                    public void onFailure(String str) {
                        getOfflineBankInfo(bankCard);
                    }
                }
        );
    }

    /**
     * Uses BankInfoUtil's local prefix table; when it gives no name, or a name containing "未知"
     * (unknown), the bank field is opened for manual entry.
     */
    private void getOfflineBankInfo(String bankCard) {
        try {
            BankInfoUtil bankCardInfo = new BankInfoUtil(bankCard);
            if (StringUtils.isEmpty(bankCardInfo.getBankName()) || bankCardInfo.getBankName().contains("未知")) {
                etBank.setEnabled(true);
                etBank.setText("");
                etBank.setHint("请输入银行名称");
            } else {
                ImageTitleBean bankInfo = BankInforHelper.getBankInfo(bankCardInfo.getBankName());
                etBank.setText(bankInfo.getTitle());
                ivBank.setImageResource(bankInfo.getIcon());
            }

        } catch (Exception e) {
            // Errors thrown by BankInfoUtil get the same manual-entry handling as an unknown bank.
            e.printStackTrace();
            etBank.setEnabled(true);
            etBank.setText("");
            etBank.setHint("请输入银行名称");
        }
    }

    /**
     * 校验银行卡卡号
     */
    public static boolean checkBankCard(String cardId) {
        // Valid card numbers here have 15 to 19 characters; the last one is the check digit
        // recomputed from the rest.
        if (cardId.length() < 15 || cardId.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        // 'N' means the body held a non-digit, so the number is rejected.
        if (bit == 'N') {
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // Rejects null, blank or non-digit input with 'N' instead of computing a digit.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // j counts from the rightmost body digit, so every other digit starting at that one is
        // doubled. For the body 7992739871 the sum comes to 67, so the check digit is 10 - 7 = 3.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Adds the two digits of a doubled value; for example 9 doubles to 18, giving 1 +
                // 8 = 9.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // A sum that is already a multiple of ten gives '0'; otherwise the digit is the amount
        // needed to reach the next multiple of ten.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    public void initData() {
        // Checks status as the screen opens without submitting, so later submits can skip the
        // round trip.
        isRealAuthentication(false);
    }

    //查询实名认证状态
    private void isRealAuthentication(boolean isSubmit) {
        showdialog("获取数据中");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.IsRealAuthentication_Arr[0], userInfor.getUserKey())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.IsRealAuthentication, body,
                new OkHttpNetWork.ReturnStr() {
                    @Override
                    public void setStr(String str, String type, String msg, String data) {
                        dismissDialog();
                        Log.i("hcc", "str==" + str + "  type==" + type);
                        // "0" is verified; "1" only shows the server message; "2" (rejected) and
                        // "3" (not verified) open RealNameActivity, passing the rejection message
                        // or an empty one.
                        if (type.equals("0")) {
                            isAuthentication = true;
                            if (isSubmit) {
                                submit();
                            }
                        } else if (type.equals("1")) {
                            Toasty.info(context, msg).show();
                        } else if (type.equals("2")) {
                            Toasty.info(context, "实名认证未通过:  " + msg).show();
                            startActivity(new Intent(BindBanCardActivity.this, RealNameActivity.class)
                                    .putExtra("message", msg));
                        } else if (type.equals("3")) {//未实名认证
                            Toasty.info(context, "未实名认证").show();
                            startActivity(new Intent(BindBanCardActivity.this, RealNameActivity.class)
                                    .putExtra("message", ""));
                        } else {
                            Toasty.error(context, msg).show();
                        }
                    }
                }, context, false);
    }

    private void submit() {
        // If real-name status is unknown, the check is run and this submit stops; the check's
        // callback resubmits on success.
        if (!isAuthentication) {
            isRealAuthentication(true);
            return;
        }
        bankNameStr = etBank.getText().toString().replace(" ", "").trim();// 银行名称
        bankCardStr = etBankCard.getText().toString().replace(" ", "").trim();// 银行卡号
        phoneStr = etPhone.getText().toString().replace(" ", "").trim();// 手机号
        // The checks run in order: all fields and the photo present, then card number, then phone
        // format, then bank name; the first failure shows a toast and stops.
        if (StringUtils.isEmpty(bankCardStr) || StringUtils.isEmpty(phoneStr) || StringUtils.isEmpty(imgBankStr)) {
            Toasty.info(context, "请填写完整信息，并提交银行卡照片").show();
            return;
        }
        if (!BankCard.checkBankCard(bankCardStr)) {
            Toasty.info(context, "请输入正确的银行卡号").show();
            return;
        }
        if (!RegexUtils.isMobileExact(phoneStr)) {
            Toasty.info(context, "请输入正确的手机号").show();
            return;
        }
        if (StringUtils.isEmpty(bankNameStr)) {
            Toasty.info(context, "请填写银行卡银行名称").show();
            return;
        }
        showdialog("获取数据中");
        // Luban compression is synchronous and reads files, so it runs off the UI thread. Both
        // outcomes switch back with runOnUiThread before touching views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Compresses the selected image and keeps the resulting File for getinfor to
                    // encode.
                    bankCardFile = Luban.with(BindBanCardActivity.this).load(imgBankStr).get(imgBankStr);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The loading dialog opened above stays up until the bind response
                            // arrives.
                            getinfor();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            Toasty.error(context, "上传数据失败  " + e.getMessage()).show();
                        }
                    });
                }
            }
        }).start();
    }

    private void getinfor() {
        try {

            // Fields are sent in the slot order given by BindBankCard_Arr: user key, bank name,
            // card number, phone, Base64 image.
            FormBody body = new FormBody.Builder()
                    .add(OkHttpConstparas.BindBankCard_Arr[0], userInfor.getUserKey())
                    .add(OkHttpConstparas.BindBankCard_Arr[1], bankNameStr)
                    .add(OkHttpConstparas.BindBankCard_Arr[2], bankCardStr)
                    .add(OkHttpConstparas.BindBankCard_Arr[3], phoneStr)
                    .add(OkHttpConstparas.BindBankCard_Arr[4], getImageBase64(bankCardFile))
                    .build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.BindBankCard,
                    body, new OkHttpNetWork.ReturnStr() {
                        @Override
                        public void setStr(String str, String type, String msg, String data) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                    // Only "0" is treated as bound; RESULT_OK is what a caller
                                    // that started this screen for a result gets back. Any other
                                    // type just closes the loading dialog.
                                    if (type.equals("0")) {
                                        setResult(RESULT_OK);
                                        Toasty.success(context, "绑定成功").show();
                                        finish();
                                    }
                                }
                            });
                        }
                    }, context, true);
        } catch (final Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toasty.error(context, "上传数据失败  " + e.getMessage()).show();
                }
            });

        }

    }


    /***
     * 获取图片的base64字符串
     */
    private String getImageBase64(File file) {
        // Returns an empty string if reading fails.
        String string = "";
        try {
            FileInputStream fis = new FileInputStream(file);//读取图片文件
            // The buffer is sized to the whole file so the image is encoded in one pass.
            // Base64.DEFAULT inserts line breaks into the output.
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);
            fis.close();
            string = android.util.Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }
}
