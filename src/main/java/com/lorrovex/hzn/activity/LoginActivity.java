/*
 * Validates the account and password fields, sends them to the NewLogin endpoint together with the
 * device's push client id, and waits for the callback. On code "0" it rewrites the locally stored
 * user and school tables and then replaces itself with MainActivity. The password field can be
 * switched between hidden and plain text with the eye icon.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.util.List;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login with account and password (V1 NewLogin). On success the user is stored as the one row of
 * USER_INFOR, with the account as UserID and the encrypted password as UserPassWord because
 * MainActivity's relog sends both again, and the schools the account may switch to replace
 * ENTERPRISE_INFOR; then MainActivity opens. A refused login stays here and the server's message
 * is shown.
 */
public class LoginActivity extends BaseActivity {
    private Context context;
    private EditText username;
    private EditText password;
    private ImageView showpassword;
    private TextView login;
    /**
     * Starts false, matching the password field's hidden state in the layout, and flips on each
     * tap of the eye icon.
     */
    private boolean isShowPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        setHead_line(false);
        context = this;
        username = findViewById(R.id.login_username);
        password = findViewById(R.id.login_password);
        showpassword = findViewById(R.id.login_showpassword);
        login = findViewById(R.id.login_login);

        showpassword.setOnClickListener(v -> {
            isShowPassword = !isShowPassword;
            password.setTransformationMethod(isShowPassword
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the transformation is changed.
            password.setSelection(password.getText().length());
        });
        login.setOnClickListener(v -> login());
    }

    private void login() {
        // Only the account is trimmed; spaces in the password are sent as typed.
        String account = username.getText().toString().trim();
        String pass = password.getText().toString();
        if (account.equals("")) {
            Toasty.info(context, "请输入账号").show();
            return;
        }
        if (pass.equals("")) {
            Toasty.info(context, "请输入密码").show();
            return;
        }
        // The push SDK's client id can be null, for example before the device has registered; it
        // is then sent as "" so the form field is still present.
        String cid = PushManager.getInstance().getClientid(getApplicationContext());
        if (cid == null)
            cid = "";
        // Encrypted once and used both in the request and in the stored row, so the stored value
        // is exactly what the server accepted.
        String encrypted = DataUtil.Encrypt(pass);
        // Only slots 0, 1, 2 and 6 of NewLogin_Arr are filled; the other names are not sent at
        // all.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.NewLogin_Arr[0], account)
                .add(OkHttpConstparas.NewLogin_Arr[1], encrypted)
                .add(OkHttpConstparas.NewLogin_Arr[2], "1")
                .add(OkHttpConstparas.NewLogin_Arr[6], cid)
                .build();
        showdialog("正在登录...");
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.NewLogin, body, (response, code, message, data) -> {
            Log.i("hcc", "登录==" + response);
            dismissDialog();
            // Any other type was refused; OkHttpNetWork has shown the server's message.
            if (!code.equals("0")) {
                return;
            }
            // "data" is read as a list of users, and only its first element is used.
            List<UserInfor> users = new Gson().fromJson(data, new TypeToken<List<UserInfor>>() {
            }.getType());
            // The server can answer code "0" with no user; its message is then shown and the
            // screen stays.
            if (users == null || users.size() == 0) {
                Toasty.error(context, message).show();
                return;
            }
            UserInfor user = users.get(0);
            user.setUserID(account);
            user.setUserPassWord(encrypted);
            // Both user DAOs are cleared before the insert, so exactly one user row remains
            // afterwards.
            GreenDaoManager.getInstance().getSession().getUserInforSelfDao().deleteAll();
            GreenDaoManager.getInstance().getSession().getUserInforDao().deleteAll();
            GreenDaoManager.getInstance().getSession().getUserInforDao().insert(user);
            // The whole response body is passed on, not "data", because the schools sit beside
            // "data" at the top level.
            saveEnterprises(response);

            startActivity(new Intent(context, MainActivity.class));
            // Finishing removes the login screen from the back stack, so Back in MainActivity does
            // not return here.
            finish();
        }, context, true);
    }

    /**
     * The schools the account may switch to come beside "data" under "enterprises".
     */
    private void saveEnterprises(String response) {
        // The table is cleared first, so a response without "enterprises", or one that fails to
        // parse, leaves no schools stored.
        GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().deleteAll();
        try {
            JSONArray enterprises = new JSONObject(response).optJSONArray("enterprises");
            if (enterprises != null) {
                List<EnterpriseInfor> list = new Gson().fromJson(enterprises.toString(), new TypeToken<List<EnterpriseInfor>>() {
                }.getType());
                GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().insertInTx(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
