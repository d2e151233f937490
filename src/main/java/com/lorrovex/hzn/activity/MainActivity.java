/*
 * Hosts the five-tab home screen shown after login and keeps the stored user record current.
 * onCreate loads the user, promoting any UserInforSelf row into UserInfor. It then starts a
 * version check, registers a receiver for remote-login notices, builds the tabs and fragments,
 * sends push ids and starts the answer-tip ViewModel. Each onResume re-posts the stored
 * credentials through relog and sends the user to LoginActivity when no user is stored or the
 * server rejects the login. Tab switching shares ft and mfragmnet: the visible fragment is hidden
 * and the chosen one is shown, or added to index_content under a fixed tag.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.VerSionInfor;
import com.lorrovex.hzn.fragment.MainChatFragment;
import com.lorrovex.hzn.fragment.MainDynamicFragment;
import com.lorrovex.hzn.fragment.MainFragment;
import com.lorrovex.hzn.fragment.MainLiveFragment;
import com.lorrovex.hzn.fragment.MainPersonFragment;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.genBean.UserInforSelf;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.network.ApiConfig;
import com.lorrovex.hzn.ui.attach.MainActivityViewModel;
import com.lorrovex.hzn.ui.popup.AnswerHomeTipPopup;
import com.lorrovex.hzn.ui.popup.AskPopup;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.MyBroad;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.PushUtils;

import es.dmoral.toasty.Toasty;

import kotlin.Unit;

import okhttp3.FormBody;

public class MainActivity extends BaseActivity {
    private Context context;
    private UserInfor userinfor;
    /**
     * Fragment currently visible in index_content; swicthfragmnet compares against it to skip a
     * transaction when the same tab is chosen again.
     */
    private Fragment mfragmnet;
    private Fragment mainFragment,mainChatFragment,mainDynamicFragment,mainPersonFragment,mainLiveFragment;
    /**
     * Reassigned on every switch, because a committed FragmentTransaction cannot be committed a
     * second time.
     */
    private FragmentTransaction ft;
    private BottomNavigationBar bottomNavigationBar;
    MyBroad myBroad;
    /**
     * Push client id sent with each relog; it is kept as "" instead of null so the form field
     * always has a value.
     */
    String cid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // In sandbox builds a confirm-only popup lists both server addresses; its result callback
        // does nothing.
        if (ManageProperty.INSTANCE.isSandbox()) {
            AskPopup popup = new AskPopup(this);
            popup.config(it -> {
                it.setShowCancel(false);
                return Unit.INSTANCE;
            });
            popup.show("沙盒版本", "注意：当前版本为沙盒版本！\n\nV1Server: " + ApiConfig.INSTANCE.getSERVER_IP_V1() + "\nV2Server: " + ApiConfig.INSTANCE.getSERVER_IP(), result -> Unit.INSTANCE);
        }
        HeApplication.getApplication().addActivity(this);
        cid = PushManager.getInstance().getClientid(getApplicationContext());
        if(cid == null)
            cid="";
        context = this;

        // Any row in UserInfor becomes the current user, but a UserInforSelf row checked next
        // overrides it.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        }
        // The self row is converted, replaces every UserInfor row, then its table is cleared, so
        // the next launch reads the promoted copy from UserInfor. Example: one row in each table
        // leaves UserInfor holding only the converted self row and UserInforSelf empty.
        if (GreenDaoManager.getInstance().getSession().getUserInforSelfDao().queryBuilder().list().size() > 0) {
            userinfor = userself_userinfor(GreenDaoManager.getInstance().getSession().getUserInforSelfDao().queryBuilder().list().get(0));
            GreenDaoManager.getInstance().getSession().getUserInforDao().deleteAll();
            GreenDaoManager.getInstance().getSession().getUserInforDao().insert(userself_userinfor(GreenDaoManager.getInstance().getSession().getUserInforSelfDao().queryBuilder().list().get(0)));
            GreenDaoManager.getInstance().getSession().getUserInforSelfDao().deleteAll();
        }
        setHead_line(false);
        getvervison(savedInstanceState);
        registBroad();
        initivew();
        // initivew must run first, because initdata adds the tab items to bottomNavigationBar.
        initdata(savedInstanceState);
        updatePushId();
        initAttachX();
    }

    private void initAttachX() {
        // The ViewModel is scoped to this activity, so the LiveData observed below outlives
        // configuration changes.
        MainActivityViewModel vm = new ViewModelProvider(this).get(MainActivityViewModel.class);
        vm.getAnswerInformation().observe(this, (list) -> {
            // A popup appears only for a non-empty list; null or empty results show nothing.
            if (list != null && list.size() > 0) {
                AnswerHomeTipPopup popup = new AnswerHomeTipPopup(this);
                popup.show(list);
            }

            return;
        });

        vm.checkAnswer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null user means neither table had a row; returning here keeps relog from reading
        // userinfor's fields.
        if (userinfor == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        relog();
    }

    /**
     * Copies ten fields one by one; any other field of the new UserInfor keeps its default value.
     */
    public UserInfor userself_userinfor(UserInforSelf userInforSelf) {
        UserInfor userinfor = new UserInfor();
        userinfor.setEnterpriseName(userInforSelf.getEnterpriseName());
        userinfor.setRelKey(userInforSelf.getRelKey());
        userinfor.setTeaEnterpriseKey(userInforSelf.getTeaEnterpriseKey());
        userinfor.setTeaKey(userInforSelf.getTeaKey());
        userinfor.setTeaName(userInforSelf.getTeaName());
        userinfor.setUserKey(userInforSelf.getUserKey());
        userinfor.setHXPassword(userInforSelf.getHXPassword());
        userinfor.setUserName(userInforSelf.getUserName());
        userinfor.setUserID(userInforSelf.getUserID());
        userinfor.setUserPassWord(userInforSelf.getUserPassWord());
        return userinfor;
    }

    private void initivew() {
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
    }

    private void initdata(Bundle savedInstanceState) {
        // The transaction is begun even when userinfor is null, but in that case it is never
        // committed.
        ft = getSupportFragmentManager().beginTransaction();

        if (userinfor != null) {
            //判断 savedInstanceState
            if(savedInstanceState!=null){
                //如果从后台返回，则从已有的fragment中获取
                if(getSupportFragmentManager().findFragmentByTag("1") instanceof MainFragment){
                    // After a restore, the fragment manager brings back the fragments under their
                    // tags. Reusing them keeps a second copy from being stacked in index_content.
                    // Every tab except tag "1" is hidden, so the main tab is the one shown.
                    mainFragment =(MainFragment) getSupportFragmentManager().findFragmentByTag("1");
                }
                if(getSupportFragmentManager().findFragmentByTag("2") instanceof MainChatFragment){
                    mainChatFragment =(MainChatFragment) getSupportFragmentManager().findFragmentByTag("2");
                    ft.hide(mainChatFragment);
                }
                if(getSupportFragmentManager().findFragmentByTag("3") instanceof MainDynamicFragment){
                    mainDynamicFragment =(MainDynamicFragment) getSupportFragmentManager().findFragmentByTag("3");
                    ft.hide(mainDynamicFragment);
                }
                if(getSupportFragmentManager().findFragmentByTag("4") instanceof MainPersonFragment){
                    mainPersonFragment =(MainPersonFragment) getSupportFragmentManager().findFragmentByTag("4");
                    ft.hide(mainPersonFragment);
                }
                if(getSupportFragmentManager().findFragmentByTag("5") instanceof MainLiveFragment){
                    mainLiveFragment =(MainLiveFragment) getSupportFragmentManager().findFragmentByTag("5");
                    ft.hide(mainLiveFragment);
                }
                // A tab never opened before the restore is not in the manager, so a fresh instance
                // is made here and added on its first switch.
                if(mainFragment==null){
                    mainFragment= MainFragment.newInstance();
                }
                if(mainDynamicFragment==null){
                    mainDynamicFragment= MainDynamicFragment.newInstans();
                }
                if(mainPersonFragment==null){
                    mainPersonFragment= MainPersonFragment.GetInstance();
                }
                if(mainChatFragment==null){
                    mainChatFragment= MainChatFragment.GetInstance();
                }
                if(mainLiveFragment==null){
                    mainLiveFragment=MainLiveFragment.newInstance();
                }
            }else{
                //　如果未从后台返回，则新建
                mainFragment= MainFragment.newInstance();
                mainDynamicFragment= MainDynamicFragment.newInstans();
                mainPersonFragment= MainPersonFragment.GetInstance();
                mainChatFragment= MainChatFragment.GetInstance();
                mainLiveFragment=MainLiveFragment.newInstance();
            }
            // A restored main fragment is already added and only needs showing. A fresh one is
            // added under tag "1". Both paths record it as mfragmnet, and commitAllowingStateLoss
            // lets the commit run even after the state has been saved.
            if (!mainFragment.isAdded()) {
                ft.add(R.id.index_content, mainFragment, "1");
                ft.show(mainFragment);
                ft.commitAllowingStateLoss();
                mfragmnet = mainFragment;
            }else {
                ft.show(mainFragment);
                ft.commitAllowingStateLoss();
                mfragmnet = mainFragment;
            }

            // The item order fixes the positions 0 to 4 used in onTabSelected; the fragment tags
            // do not follow that order.
            bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.main_bottombar_function, "首页"))
                    .addItem(new BottomNavigationItem(R.mipmap.main_bottombar_live, "直播"))
                    .addItem(new BottomNavigationItem(R.mipmap.main_bottombar_sociality, "会话"))
                    .addItem(new BottomNavigationItem(R.mipmap.main_bottombar_friend, "动态"))
                    .addItem(new BottomNavigationItem(R.mipmap.main_bottombar_personal, "个人"))
                    .initialise();
            bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    // Example: tapping "会话" gives position 2, which shows mainChatFragment under
                    // tag "2", while position 1 maps to the live fragment under tag "5".
                    switch (position) {
                        case 0:
                            swicthfragmnet(mainFragment, "1");
                            break;
                        case 1:
                            swicthfragmnet(mainLiveFragment, "5");
                            break;
                        case 2:
                            swicthfragmnet(mainChatFragment, "2");
                            break;
                        case 3:
                            swicthfragmnet(mainDynamicFragment, "3");
                            break;
                        case 4:
                            swicthfragmnet(mainPersonFragment, "4");
                            break;

                    }
                }

                @Override
                public void onTabUnselected(int position) {
                }

                @Override
                public void onTabReselected(int position) {

                }
            });

        }
    }

    /**
     * When the target is already current, nothing is committed. Otherwise the current fragment is
     * hidden and the target is shown, after being added under its tag on first use, so
     * findFragmentByTag can find it after a restore.
     */
    public void swicthfragmnet(Fragment fragment, String tag) {
        if (fragment != mfragmnet) {
            ft = getSupportFragmentManager().beginTransaction();
            if (fragment.isAdded()) {
                ft.hide(mfragmnet);
                ft.show(fragment);
            } else {
                ft.hide(mfragmnet);
                ft.add(R.id.index_content, fragment, tag);
                ft.show(fragment);
            }
            ft.commitAllowingStateLoss();
        }
        mfragmnet = fragment;
    }

    /**
     * Selecting tab 0 runs the tab listener, which switches to the main fragment.
     */
    public void switchFragmentToMain() {
        bottomNavigationBar.selectTab(0);
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the launcher home screen, so this activity is not finished by the
        // back key.
        ActivityUtils.startHomeActivity();
    }

    VerSionInfor version = null;
    public void getvervison(Bundle savedInstanceState) {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetMobileVersion_Arr[0], "238")
                .add(OkHttpConstparas.GetMobileVersion_Arr[1], ManageProperty.INSTANCE.getAppVersionEdition())
                .build();
        // Only result code "0" is handled; the response is parsed into VerSionInfor, and a null
        // parse stops here.
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMobileVersion, body, (response, code, codename, result) -> {
            if (code.equals("0")){
                version = new Gson().fromJson(response, new TypeToken<VerSionInfor>() {
                }.getType());
                if(version == null)
                    return;
                // An update is forced when the download URL contains "force=true" or the user's
                // TeaEnterpriseKey equals the fixed key. A null user or key counts as not forced.
                // Example: a URL ending in "?force=true" forces the update for every user.
                Boolean zgdl = version.getDownloadURL().contains("force=true");
                Boolean wylb = userinfor == null ? false :
                                userinfor.getTeaEnterpriseKey() == null ?
                                    false : "AD08CF83-A46C-497C-9859-5C8D4E1E9AD0".equals(userinfor.getTeaEnterpriseKey());
                zgdl = zgdl || wylb;
                if (zgdl) {
                    // The toast is posted through runOnUiThread. AppDownloadActivity receives the
                    // URL as "uri", and this activity finishes.
                    runOnUiThread(() -> Toasty.info(MainActivity.this, "重要版本更新").show());
                    Intent intent = new Intent(context, AppDownloadActivity.class);
                    intent.putExtra("uri",version.getDownloadURL());
                    startActivity(intent);
                    finish();
                } else {
                    // On confirm, tab 4 is selected and the person fragment is told to start its
                    // update. The try lets a failing selectTab still reach the explicit switch,
                    // which commits nothing if the tab listener already made the person fragment
                    // current.
                    MyAlertDialog.GetMyAlertDialog().showalert(context, "", version.getUpdateInfo(), "确定更新", "取消", (flag) -> {
                        if (flag) {
                            try {
                                bottomNavigationBar.selectTab(4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            swicthfragmnet(mainPersonFragment, "4");
                            ((MainPersonFragment) mainPersonFragment).nowgenxin(true);
                        }
                    });
                }
            }
        },this,false);
    }

    /**
     * 注册广播
     */
    public void registBroad() {
        // The receiver is registered for the action string "123456", and the callback checks the
        // same string before reading the extra.
        myBroad = new MyBroad(context, "123456");
        myBroad.regist((s, intent) -> {
            if (s.equals("123456")) {
                String content = intent.getStringExtra("type");
                // Type "YDDL" opens a single-button dialog; confirming clears UserInfor, opens
                // LoginActivity and finishes this activity.
                if (content.equals("YDDL")) {
                    // 弹出提示框，让其去登陆
                    MyAlertDialog.GetMyAlertDialog().showaOnelert(context, "", "账号在其他设备登录", "重新登录", (flag) -> {
                        if (flag) {
                            Intent intent1 = new Intent(context, LoginActivity.class);
                            GreenDaoManager.getInstance().getSession().getUserInforDao().deleteAll();
                            startActivity(intent1);
                            finish();
                        }
                    });
                }
            }
        });

    }

    /**
     * Changes only the held UserInfor object, so the next relog posts the new password.
     */
    public void resetPassword(String newPasswd) {
        userinfor.setUserPassWord(newPasswd);
    }

    public void relog() {
        if(cid == null)
            cid = "";
        // Sends NewLogin_Arr fields 0, 1, 2 and 6: user id, password, the constant "1" and the
        // push id.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.NewLogin_Arr[0], userinfor.getUserID())
                .add(OkHttpConstparas.NewLogin_Arr[1], userinfor.getUserPassWord())
                .add(OkHttpConstparas.NewLogin_Arr[2], "1")
                .add(OkHttpConstparas.NewLogin_Arr[6], cid)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.NewLogin, body, (response, code, codename, result) -> {
            Log.i("hcc", "登录==" + response);
            // Codes "0" and "5" are accepted. Codes "1" to "4" clear both user tables and return
            // to login. Any other code is ignored.
            if (!code.equals("5")) {
                if (!code.equals("0")) {
                    if (code.equals("1") || code.equals("2") || code.equals("3") || code.equals("4")) {
                        Toasty.info(context, "本账号被修改或登录过期，请重新登录").show();
                        GreenDaoManager.getInstance().getSession().getUserInforDao().deleteAll();
                        GreenDaoManager.getInstance().getSession().getUserInforSelfDao().deleteAll();
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                    }
                }
            }
        }, context, false);
    }

    private void updatePushId() {
        // The push id is sent only when RomUtils.isHuawei() is true.
        if(RomUtils.isHuawei()) {
            PushUtils.GetHuawei(this, userinfor);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver created in registBroad.
        if(myBroad != null)
            myBroad.unregist();
    }
}
