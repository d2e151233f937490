/*
 * Personal center screen for the signed-in user, whose identity is the first row of the local
 * GreenDao UserInfor table. From here the user can act for another enterprise and come back,
 * invite others, scan QR codes, and download and install an app update. Switching enterprise
 * copies the user's own identity into the UserInforSelf table and puts the server's row into
 * UserInfor. The text of the qiehuan label ("切换单位" or "回本单位") is the only record of which mode is
 * active, and both the click handler and refreshNickname branch on it. onCreateView runs initview,
 * which loads the user and calls getdata, which in turn refreshes the name and checks for a new
 * version; it then registers the avatar receiver.
 */
package com.lorrovex.hzn.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

import com.example.skapplication.Bean.ScanCodeQueryBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AboutActivity;
import com.lorrovex.hzn.activity.ErweimaActivity;
import com.lorrovex.hzn.activity.MainActivity;
import com.lorrovex.hzn.activity.PersonSetSheZhiActivity;
import com.lorrovex.hzn.activity.SchoolCardActivity;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.MeetingPeopleBean;
import com.lorrovex.hzn.bean.VerSionInfor;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.gen.UserInforDao;
import com.lorrovex.hzn.gen.UserInforSelfDao;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.genBean.UserInforSelf;
import com.lorrovex.hzn.mp.ManageProperty;
import com.lorrovex.hzn.ui.activity.UserSettingActivity;
import com.lorrovex.hzn.ui.activity.fixepointattendance.PointAttendanceActivity;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.lorrovex.hzn.views.CircleImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import network.Network;

import okhttp3.FormBody;

/*个人中心*/
public class MainPersonFragment extends BaseFragment {
    /**
     * Request code used when opening UserSettingActivity. onActivityResult compares against it to
     * decide whether to apply a returned password and reload the user.
     */
    private static final int RESULT_USER_SETTING_CODE = 1109;
    /*
     * 头像
     * */
    private CircleImageView personimage;
    /**
     * Edit icon. Tapping it, the avatar or the name opens the same user setting screen.
     */
    private ImageView modify_person;
    /*
     * 学校名
     * */
    private TextView schoolname;

    /*
     * 用户名
     * */
    private TextView personname;

    /*
     * 切换单位布局
     * */
    private LinearLayout qiehuan_line;
    /*
     * 扫一扫布局
     * */
    private LinearLayout saosao;
    /*
     * 关于布局
     * */
    private LinearLayout about_line;

    /*
     * 邀请注册布局
     * */
    private LinearLayout yijian_line;

    /**
     * Settings row. It opens PersonSetSheZhiActivity and passes the current identity along.
     */
    private LinearLayout shezhi_line;

    /*
     * 切换文本
     * */
    private TextView qiehuan;

    /*
     * 更新文本
     * */
    private TextView genxin;

    /**
     * Shared intent field reused by the about, settings and school card navigation. The other
     * branches build local intents instead.
     */
    Intent intent;

    /**
     * Created in registborad and unregistered in onDestroy. It reloads the avatar when a
     * "PicBroadcastReceiver" action arrives.
     */
    BroadcastReceiver receiver;

    /**
     * Set from getActivity() in onCreateView and used afterwards for toasts, dialogs, broadcasts
     * and receiver registration, so it is null before that call.
     */
    private Context context;
    /**
     * The identity currently in effect, read from the first UserInforDao row. It stays null while
     * that table is empty, yet the scan, switch, share and meeting calls read fields from it.
     */
    private UserInfor userinfor;

    /**
     * Shown and hidden together with the switch row.
     */
    private TextView tvSwitchOrgDivider;

    /**
     * Returns a fresh fragment with no arguments.
     */
    public static Fragment GetInstance() {
        MainPersonFragment mainPersonFragment = new MainPersonFragment();
        return mainPersonFragment;
    }

    /**
     * When true, getvervison starts the download as soon as it receives a version, skipping the
     * confirm dialog.
     */
    Boolean nowgenxin = false;

    /*
     * 是否立即更新
     * */
    public void nowgenxin(Boolean isgen) {
        // The flag is read only inside getvervison's callback, so it must be set before that
        // response arrives to have any effect.
        nowgenxin = isgen;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured before initview and registborad because both use it.
        context = getActivity();
        View mView = inflater.inflate(R.layout.person_set, container, false);
        // Builds the two invite options: QR code with ID "01" and WeChat share with ID "02".
        CodeInfor code = new CodeInfor();
        code.setCodeAllName("二维码");
        code.setCodeALLID("01");
        listyaoqin.add(code);
        CodeInfor codextxx = new CodeInfor();
        codextxx.setCodeAllName("分享到微信");
        codextxx.setCodeALLID("02");
        listyaoqin.add(codextxx);
        initview(mView);
        // Runs after initview, so userinfor is already loaded when the layout had a user row.
        registborad();
        return mView;
    }

    private void initview(View mView) {
        personimage = mView.findViewById(R.id.person_set_personimage);
        modify_person = mView.findViewById(R.id.person_set_personmodify);
        schoolname = mView.findViewById(R.id.person_set_schoolname);
        personname = mView.findViewById(R.id.person_set_personname);
        qiehuan_line = mView.findViewById(R.id.person_set_qiehuan_line);
        about_line = mView.findViewById(R.id.person_set_about_line);
        yijian_line = mView.findViewById(R.id.person_set_yijian_line);
        shezhi_line = mView.findViewById(R.id.person_set_shezhi_line);
        qiehuan = mView.findViewById(R.id.person_set_qiehuan);
        genxin = mView.findViewById(R.id.person_set_genxin);
        saosao = mView.findViewById(R.id.person_set_saosao_line);
        tvSwitchOrgDivider = mView.findViewById(R.id.tv_switch_org_divider);

        // Every clickable view shares one listener, which dispatches on the view ID.
        qiehuan_line.setOnClickListener(listener);
        personimage.setOnClickListener(listener);
        personname.setOnClickListener(listener);
        modify_person.setOnClickListener(listener);
        genxin.setOnClickListener(listener);
        about_line.setOnClickListener(listener);
        yijian_line.setOnClickListener(listener);
        shezhi_line.setOnClickListener(listener);
        saosao.setOnClickListener(listener);

        // Only when a local user row exists. With an empty table the views keep their layout
        // defaults, yaoqinuri stays empty and no network call is made.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            // The invite link carries the user ID encrypted by DataUtil.Encryptnew. Copying, QR
            // code and WeChat sharing all reuse it.
            yaoqinuri = "https://api.campus.example/register/registJump.html?id=" + DataUtil.Encryptnew(userinfor.getUserID());
            // The switch row and its divider appear only when at least one enterprise row is
            // stored, since otherwise there is nothing to switch to.
            if (GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().queryBuilder().list().size() > 0) {
                qiehuan_line.setVisibility(View.VISIBLE);
                tvSwitchOrgDivider.setVisibility(View.VISIBLE);
            } else {
                qiehuan_line.setVisibility(View.GONE);
                tvSwitchOrgDivider.setVisibility(View.GONE);
            }
            // The avatar address is built from the TeaKey. The receiver rebuilds it the same way.
            GlideUtil.GetInstans().LoadPic_NoMemo("https://image.campus.example/DataImages/" + userinfor.getTeaKey() + ".jpg", context, personimage);
            getdata();
        }
    }

    /**
     * Re-reads the first row instead of trusting the field, because switching replaces the row in
     * the table.
     */
    private void getdata() {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userinfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            refreshNickname();
            getvervison();
        }
    }

    /**
     * In own mode it shows the name and enterprise name. In switched mode it prefixes the name
     * with "(绑定教师)" and leaves schoolname alone, because byEnterprisekey sets that text itself.
     * Any other label text changes nothing.
     */
    private void refreshNickname() {
        if (qiehuan.getText().toString().equals("切换单位")) {
            personname.setText(userinfor.getUserName());
            schoolname.setText(userinfor.getEnterpriseName());
        } else if (qiehuan.getText().toString().equals("回本单位")) {
            personname.setText("(绑定教师)" + userinfor.getUserName());
        }
    }

    /**
     * Saves the package as "hyx.apk" in the cache directory. Any exception here, for example a
     * null version or no attached context, ends in the error toast instead of a download.
     */
    public void setpersmion() {
        try {
            File saveFile = new File(requireContext().getCacheDir(), "hyx.apk");
            startDownloadNewVersion(version.getDownloadURL(), saveFile);
        } catch (Exception e) {
            Toasty.error(requireContext(), "获取下载保存路径失败").show();
        }
    }

    /**
     * Read by wxfenxianguri. The invite handler sets it to friend or timeline just before each
     * share.
     */
    int mTargetScene = SendMessageToWX.Req.WXSceneSession; //分享的位置

    List<CodeInfor> listyaoqin = new ArrayList<>();

    /**
     * Stays empty until initview finds a user row.
     */
    String yaoqinuri = new String();

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.person_set_personmodify:
                case R.id.person_set_personimage:
                case R.id.person_set_personname:
                    // The result comes back through onActivityResult under
                    // RESULT_USER_SETTING_CODE.
                    startActivityForResult(new Intent(requireContext(), UserSettingActivity.class), RESULT_USER_SETTING_CODE);
                    break;
                case R.id.person_set_qiehuan_line:
                    // Re-checks the enterprise rows at tap time. Without any, the tap does
                    // nothing.
                    if (GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().queryBuilder().list().size() > 0) {
                        if (qiehuan.getText().toString().equals("切换单位")) {
                            List<EnterpriseInfor> list = GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().queryBuilder().list();
                            // The picker lists the stored enterprises, and the chosen entry's key
                            // and name go to byEnterprisekey.
                            TypeBottom.getInstance().typeEnterprise(context, getParentFragmentManager(), list, (position, quickIndex) -> {
                                byEnterprisekey(quickIndex.getEnterpriseKey(), quickIndex.getEnterpriseName());
                            });
                        } else if (qiehuan.getText().toString().equals("回本单位")) {
                            UserInforSelfDao dao = GreenDaoManager.getInstance().getSession().getUserInforSelfDao();
                            UserInforDao infordao = GreenDaoManager.getInstance().getSession().getUserInforDao();
                            // Without a saved own identity the tap does nothing and the label
                            // stays "回本单位".
                            if (dao.queryBuilder().list().size() > 0) {
                                // Order matters here. The label is set before getdata so
                                // refreshNickname takes the own-mode branch. UserInfor is replaced
                                // before getdata re-reads its first row. UserInforSelf is then
                                // cleared so the next switch saves a fresh copy.
                                qiehuan.setText("切换单位");
                                infordao.deleteAll();
                                UserInfor infor = userself_userinfor(dao.queryBuilder().list().get(0));
                                infordao.insert(infor);
                                dao.deleteAll();
                                getdata();
                                // The RELSH broadcast tells listeners that the identity changed so
                                // they can reload.
                                Intent intent = new Intent();
                                intent.setAction(RelshData);
                                context.sendBroadcast(intent);
                            }
                        }
                    }

                    break;
                case R.id.person_set_about_line:
                    intent = new Intent(context, AboutActivity.class);
                    startActivity(intent);
                    break;
                case R.id.person_set_yijian_line:
                    // Option IDs delivered by the bottom sheet: "1" copies the link, "2" opens the
                    // QR code, "3" shares to a WeChat friend, "4" shares to the WeChat timeline.
                    TypeBottom.getInstance().typeviewchoiceWX(context, requireActivity().getSupportFragmentManager(), (infor, position) -> {
                        switch (infor.getCodeALLID()) {
                            case "1"://复制邀请链接
                                ClipboardManager cm = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("text", yaoqinuri);
                                cm.setPrimaryClip(mClipData);
                                Toasty.success(context, "复制邀请链接成功").show();
                                break;
                            case "2"://二维码邀请
                                Intent intent = new Intent(context, ErweimaActivity.class);
                                intent.putExtra("uri", yaoqinuri);
                                startActivity(intent);
                                break;
                            case "3"://微信好友邀请
                                // The scene must be set before the call, because wxfenxianguri
                                // reads the field rather than taking an argument.
                                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                                wxfenxianguri();
                                break;
                            case "4"://微信朋友圈邀请
                                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                                wxfenxianguri();
                                break;

                        }
                    });
                    break;
                case R.id.person_set_genxin:
                    // Acts only after getvervison has received a version with code "0". Before
                    // that, the tap is ignored.
                    if (isgenin) {
                        if (version != null) {
                            MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否下载最新版本?", "下载", "取消", aBoolean -> {
                                if (aBoolean) {
                                    setpersmion();
                                }
                            });
                        }
                    }
                    break;
                case R.id.person_set_saosao_line:
                    // The scanned text comes back through onActivityResult and bindQrcodeResult.
                    ActivityExtensionKt.startQrcodeScan(MainPersonFragment.this);
                    break;

                case R.id.person_set_shezhi_line:
                    intent = new Intent(context, PersonSetSheZhiActivity.class);
                    intent.putExtra("userinfor", userinfor);
                    startActivity(intent);
                    break;
            }
        }
    };

    Boolean isgenin = false;//是否更新

    VerSionInfor version = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The lambda receives the scanned text, and returning Unit.INSTANCE satisfies its Kotlin
        // function type.
        ActivityExtensionKt.bindQrcodeResult(requestCode, resultCode, data, result -> {
            try {
                // The text is deciphered and split on "▦". A "JHXP" prefix opens the school card
                // with the second part as "key", and "HYQD" treats the second part as a meeting
                // key; for example "HYQD▦abc" gives {"HYQD","abc"} and calls
                // getMeetingPerosn("abc"). Text without the separator, or an exception while
                // deciphering, goes to scanCodeQuery as raw text. Any other prefix with two parts
                // does nothing.
                String[] arr = DataUtil.EncipherMsg(result).split("▦");
                if (arr.length > 1) {
                    if (arr[0].equals("JHXP")) {
                        intent = new Intent(context, SchoolCardActivity.class);
                        intent.putExtra("key", arr[1]);
                        startActivity(intent);
                    } else if (arr[0].equals("HYQD")) {
                        String meetingKey = arr[1];
                        //获取会议签到
                        getMeetingPerosn(meetingKey);
                    }
                } else {
                    scanCodeQuery(result);
                }
            } catch (Exception e) {
                scanCodeQuery(result);
            }
            return Unit.INSTANCE;
        });
        // Separate from the scan handling. After user settings returns OK, a non-empty
        // "extra_password" goes to MainActivity.resetPassword, and the user is reloaded even when
        // no intent came back.
        if (requestCode == RESULT_USER_SETTING_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String newPass = data.getStringExtra("extra_password");
                if (newPass != null && !newPass.isEmpty() && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).resetPassword(newPass);
                }
            }
            getdata();
        }
    }

    /**
     * Sends the current RelKey and the raw code with an empty CardId. It needs userinfor to be
     * loaded.
     */
    public void scanCodeQuery(String Code) {
        String[] from = new String[]{"RelKey", "Code", "CardId"};
        Object[] obj = new Object[]{userinfor.getRelKey(), Code, ""};
        // The request runs on the io scheduler, and the result is delivered on the main thread
        // because it touches views.
        NetWorkManager.getRequest()
                .scanCodeQuery(Network.setParam(from, obj, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ScanCodeQueryBean>() {
                    @Override
                    protected void onSuccess(ScanCodeQueryBean scanCodeQueryBean) {
                        // With code 0, a single entry opens attendance directly, several entries
                        // open a picker, and none shows the server's message. A non-zero code or a
                        // failure shows "二维码错误".
                        if (scanCodeQueryBean.getCode() == 0) {
                            if (scanCodeQueryBean.getData().getList().size() == 1) {
                                attendanceType(scanCodeQueryBean.getData().getList().get(0));
                            } else if (scanCodeQueryBean.getData().getList().size() > 1) {
                                initDialogView(scanCodeQueryBean.getData().getList());
                            } else {
                                ToastUtils.show(MainPersonFragment.this.getContext(), scanCodeQueryBean.getMessage());
                            }
                        } else {
                            ToastUtils.show(MainPersonFragment.this.getContext(), "二维码错误");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetwork) {
                        ToastUtils.show(MainPersonFragment.this.getContext(), "二维码错误");
                    }
                });
    }

    /**
     * Fills dialog_attendance_list with one row per entry, showing its type name and class name.
     * Tapping a row opens attendance for that entry.
     */
    public void initDialogView(final List<ScanCodeQueryBean.Data.List> list) {
        CommonDialog dialog = new CommonDialog(requireContext(), R.layout.dialog_attendance_list, 1000) {
            @Override
            public void initContent(Dialog dialog, View view) {
                LinearLayout ll_al_content = view.findViewById(R.id.ll_al_content);
                for (ScanCodeQueryBean.Data.List data : list) {
                    View inflate = LayoutInflater.from(MainPersonFragment.this.getContext()).inflate(R.layout.item_attendance, null);
                    ((TextView) inflate.findViewById(R.id.tv_a_typeName)).setText(data.getTypeName());
                    ((TextView) inflate.findViewById(R.id.tv_a_className)).setText(data.getClassName());
                    inflate.setOnClickListener(v -> attendanceType(data));
                    ll_al_content.addView(inflate);
                }
            }
        };
    }

    /**
     * Hands the chosen entry to PointAttendanceActivity as "extra_data".
     */
    public void attendanceType(ScanCodeQueryBean.Data.List data) {
        Intent intent = new Intent(getContext(), PointAttendanceActivity.class);
        intent.putExtra("extra_data", data);
        startActivity(intent);
    }

    /**
     * Copies the same ten fields that userinfor_userself saves, so the restored row equals the
     * saved one. Other UserInfor fields keep their defaults.
     */
    public UserInfor userself_userinfor(UserInforSelf userself) {
        UserInfor infor = new UserInfor();
        infor.setEnterpriseName(userself.getEnterpriseName());
        infor.setRelKey(userself.getRelKey());
        infor.setTeaEnterpriseKey(userself.getTeaEnterpriseKey());
        infor.setTeaKey(userself.getTeaKey());
        infor.setTeaName(userself.getTeaName());
        infor.setUserKey(userself.getUserKey());
        infor.setHXPassword(userself.getHXPassword());
        infor.setUserName(userself.getUserName());
        infor.setUserID(userself.getUserID());
        infor.setUserPassWord(userself.getUserPassWord());
        return infor;
    }

    /**
     * Mirror of userself_userinfor. A field added to one copy must be added to both, or it is lost
     * on a switch and return.
     */
    public UserInforSelf userinfor_userself(UserInfor userself) {
        UserInforSelf infor = new UserInforSelf();
        infor.setEnterpriseName(userself.getEnterpriseName());
        infor.setRelKey(userself.getRelKey());
        infor.setTeaEnterpriseKey(userself.getTeaEnterpriseKey());
        infor.setTeaKey(userself.getTeaKey());
        infor.setTeaName(userself.getTeaName());
        infor.setUserKey(userself.getUserKey());
        infor.setHXPassword(userself.getHXPassword());
        infor.setUserName(userself.getUserName());
        infor.setUserID(userself.getUserID());
        infor.setUserPassWord(userself.getUserPassWord());
        return infor;
    }

    /**
     * 通过当前单位切换单位
     *
     * @param enterpriseKey
     * @param enterprisename
     */
    public void byEnterprisekey(String enterpriseKey, String enterprisename) {
        // The progress dialog is dismissed first thing in the callback, whatever the outcome.
        showdialog("正在切换数据");
        // The form field names come from EnpAdminLogin_Arr: the target enterprise key and the
        // current user ID.
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.EnpAdminLogin_Arr[0], enterpriseKey)
                .add(OkHttpConstparas.EnpAdminLogin_Arr[1], userinfor.getUserID())
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EnpAdminLogin, body, (tag, state, msg, json) -> {
            Log.i("hcc", "切换===" + tag + " userId===" + userinfor.getUserID());
            dismissDialog();
            // Success requires state "0" and a non-empty list. Any other case only closes the
            // dialog.
            if (state.equals("0")) {
                Gson gson = new Gson();
                List<UserInfor> list = gson.fromJson(json, new TypeToken<List<UserInfor>>() {
                }.getType());
                if (list.size() > 0) {
                    Toasty.success(context, "切换成功", 100, false).show();
                    qiehuan.setText("回本单位");
                    // Switching is offered only in own mode, so the row saved here is always the
                    // user's own identity, which "回本单位" later restores.
                    UserInforSelfDao dao1 = GreenDaoManager.getInstance().getSession().getUserInforSelfDao();
                    UserInforDao infordao = GreenDaoManager.getInstance().getSession().getUserInforDao();
                    dao1.deleteAll();
                    UserInforSelf self = userinfor_userself(userinfor);
                    dao1.insert(self);

                    infordao.deleteAll();
                    // The server row receives the chosen name and keeps the current user ID,
                    // because refreshNickname and later requests read those fields.
                    list.get(0).setEnterpriseName(enterprisename);
                    list.get(0).setUserID(userinfor.getUserID());
                    infordao.insert(list.get(0));
                    getdata();
                    // Set after getdata because in switched mode refreshNickname leaves schoolname
                    // untouched.
                    schoolname.setText(enterprisename);
                    Intent intent = new Intent();
                    intent.setAction(RelshData);
                    context.sendBroadcast(intent);
                }
            }
        }, context, true);
    }

    /**
     * Action of the broadcast sent after every identity change.
     */
    public static String RelshData = "RELSH";

    /**
     * From Android 13, registering a runtime receiver requires an explicit export flag, so that
     * branch passes RECEIVER_EXPORTED.
     */
    public void registborad() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Uses whatever userinfor holds at that moment, so after a switch the avatar
                // follows the new identity.
                GlideUtil.GetInstans().LoadPic_NoMemo("https://image.campus.example/DataImages/" + userinfor.getTeaKey() + ".jpg", context, personimage);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("PicBroadcastReceiver");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//Android 13
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Posts "238" and the app version edition. Here the parsed JSON comes from the callback's
     * first argument. Code "0" means a version is offered: isgenin is set and the label turns red
     * with the public version number. Any other code shows "当前是最新版本".
     */
    public void getvervison() {
        FormBody body = new FormBody.Builder().add(OkHttpConstparas.GetMobileVersion_Arr[0], "238")
                .add(OkHttpConstparas.GetMobileVersion_Arr[1], ManageProperty.INSTANCE.getAppVersionEdition())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetMobileVersion, body, (msg, code, state, data) -> {
            if (code.equals("0")) {
                Gson gson = new Gson();
                version = gson.fromJson(msg, new TypeToken<VerSionInfor>() {
                }.getType());
                if (version != null) {
                    isgenin = true;
                    genxin.setText("点击更新,最新版本号" + version.getPublicVersion());
                    genxin.setTextColor(requireContext().getColor(R.color.jue_red));
                    if (nowgenxin) {
                        setpersmion();
                    }
                }
            } else {
                genxin.setText("当前是最新版本");
            }
        }, context, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters through the same context that registered the receiver.
        super.onDestroy();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * The label reports progress. onStart detaches the click listener so no second download
     * starts. A failure reattaches a retry with the same URL and file, and completion starts the
     * install and rebinds the label to install again.
     */
    public void startDownloadNewVersion(String upgradeUrl, File file) {
        HttpRequest.download(upgradeUrl, file, new FileDownloadCallback() {

            @Override
            public void onStart() {
                super.onStart();
                genxin.setText("开始下载中, 请稍候");
                genxin.setOnClickListener(null);
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                super.onProgress(progress, networkSpeed);
                genxin.setText("下载进度 " + progress + "%");
            }

            @Override
            public void onFailure() {
                super.onFailure();
                genxin.setText("下载失败, 点击重新下载");
                genxin.setOnClickListener(v -> startDownloadNewVersion(upgradeUrl, file));
            }

            @Override
            public void onDone() {
                super.onDone();
                genxin.setText("下载完成, 点击安装");
                installApk(file);
                genxin.setOnClickListener(v -> installApk(file));
            }
        });
    }

    private void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // From Android 7, file URIs cannot be handed to other apps, so a FileProvider content URI
        // with read permission is used. Its authority has to match the declared provider. Older
        // versions use a plain file URI in a new task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.lorrovex.hzn.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }


    /**
     * Builds a WeChat webpage message with the invite link, a title and a description naming
     * TeaName. The app icon is attached as a JPEG thumbnail at quality 100. The current time in
     * milliseconds serves as the transaction ID, and the scene comes from mTargetScene.
     */
    public void wxfenxianguri() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = yaoqinuri;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "合·云校邀请注册";
        msg.description = userinfor.getTeaName() + "邀请您注册合·云校";

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_pic);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        msg.thumbData = bos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = mTargetScene;
        HeApplication.api.sendReq(req);
    }

    /**
     * 获取会议签到人员
     *
     * @param meetingKey
     */
    private void getMeetingPerosn(String meetingKey) {
        // Posts the RelKey, a fixed token string and the meeting key. Code "0" parses the attendee
        // list: if the current user is in it, the meeting popup opens, otherwise "未参加该会议" is
        // shown. Any other code is reported as an expired or missing meeting.
        showdialog("正在分析中,请稍等...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetJoinsList_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetJoinsList_Arr[1], "1512694793{02b95a82-9213-4110-a82b-d0584cdeb783}")
                .add(OkHttpConstparas.GetJoinsList_Arr[2], meetingKey)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetJoinsList, body, (tag, code, message, json) -> {
            dismissDialog();
            if (code.equals("0")) {
                List<MeetingPeopleBean> list = new Gson().fromJson(json, new TypeToken<List<MeetingPeopleBean>>() {
                }.getType());
                MeetingPeopleBean bean = ISJoinMeeting(list);
                if (bean != null) {
                    //该用户已经参加会议
                    TypeBottom.getInstance().typePopMessting(context, getParentFragmentManager(), bean, meetingKey);
                } else {
                    Toasty.info(context, "未参加该会议").show();
                }
            } else {
                Toasty.info(context, "该会议已过期或不存在").show();
            }
        }, context, false);
    }

    /**
     * 判断用户是否参加会议
     *
     * @param list
     * @return
     */
    private MeetingPeopleBean ISJoinMeeting(List<MeetingPeopleBean> list) {
        // Linear scan comparing each Joinkey with the current TeaKey and returning the first
        // match. A null list or no match returns null.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                MeetingPeopleBean bean = list.get(i);
                if (bean.getJoinkey().equals(userinfor.getTeaKey())) {
                    return bean;
                }
            }
        }
        return null;
    }

}
