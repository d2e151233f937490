/*
 * Shows a notice or a meeting in a WebView and, depending on "type", offers one action: sign for
 * it, approve and publish it, or open its list of signers. sign() and approve() post to the
 * "Notice" service with the current user's key and the notice key. On success each one hides its
 * button and sets RESULT_OK but leaves the screen open, so the caller sees the result only when
 * the user goes back. The WebView is built in code, added to webContainer and torn down in
 * onDestroy.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrovex.hzn.bean.NewNoticeInfor;
import com.lorrovex.hzn.databinding.NoiceDeailsLayoutBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.MyAlertDialog;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 通知详情：网页（"uri"）或正文（"html"）。"type" 为 "show" 时可签收，"shenpi" 时可审批发布，
 * "my" 时可查看签收人员；签收或审批成功后以 RESULT_OK 返回。
 */
public class NoticesDeailsActivity extends BaseActivity {

    private NoiceDeailsLayoutBinding binding;
    private Context context;
    private UserInfor userInfor;
    private FunctionInfor func;
    private NewNoticeInfor infor;
    /**
     * Defaults to empty so the equals checks below never see null; an empty type shows no buttons.
     */
    private String type = "";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NoiceDeailsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        func = getIntent().getParcelableExtra("func");
        // Read through get() so it works whichever way the list screens put the notice.
        Object notice = getIntent().getExtras() == null ? null : getIntent().getExtras().get("infor");
        // A missing extra, or any object that is not a NewNoticeInfor, leaves infor null, which
        // hides all three buttons; so sign and approve only run when there is a notice.
        infor = notice instanceof NewNoticeInfor ? (NewNoticeInfor) notice : null;
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        setback(() -> finish());
        // Only "meeting" changes the title; every other type is treated as a notice.
        setTitle(type.equals("meeting") ? "会议详情" : "通知详情");
        setGoneAdd(false, false, "");
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        binding.webContainer.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String uri = getIntent().getStringExtra("uri");
        String html = getIntent().getStringExtra("html");
        // A non-empty "uri" wins over "html"; with neither, an empty page is shown.
        if (!TextUtils.isEmpty(uri)) {
            webView.loadUrl(uri);
        } else {
            webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
        }
        binding.sign.setVisibility(infor != null && type.equals("show") ? View.VISIBLE : View.GONE);
        binding.push.setVisibility(infor != null && type.equals("shenpi") ? View.VISIBLE : View.GONE);
        binding.pushPerson.setVisibility(infor != null && type.equals("my") ? View.VISIBLE : View.GONE);
        binding.sign.setOnClickListener(v -> sign());
        binding.push.setOnClickListener(v ->
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否确认发布该通知?", "确认", "取消", b -> {
                    if (b) {
                        approve();
                    }
                }));
        binding.pushPerson.setOnClickListener(v -> startActivity(new Intent(context, NoticeSignListActivity.class)
                .putExtra("userinfor", userInfor)
                .putExtra("infor", infor)));
    }

    /**
     * 签收通知
     */
    private void sign() {
        showdialog("正在签收");
        NetworkRequest request = new NetworkRequest();
        request.setAction(5);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a5);
        // The third value is left empty.
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey(), ""});
        request.setCallBack((code, result) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, "签收成功").show();
                binding.sign.setVisibility(View.GONE);
                // The screen stays open after signing; the caller gets the result when it closes.
                setResult(RESULT_OK);
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 审批通过并发布
     */
    private void approve() {
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(9);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a9);
        // Sent with the fixed value "02" in third place and an empty last value.
        request.setValues(new String[]{userInfor.getRelKey(), infor.getKey(), "02", ""});
        request.setCallBack((code, result) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, "发布成功").show();
                binding.push.setVisibility(View.GONE);
                setResult(RESULT_OK);
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(result)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Detached from the container before destroy(), so the view tree no longer holds a
            // destroyed WebView.
            binding.webContainer.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
