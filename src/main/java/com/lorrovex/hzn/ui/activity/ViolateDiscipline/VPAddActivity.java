/*
 * Records a disciplinary entry for a student, or shows an existing one, depending on the "mode"
 * extra. In add mode the user picks a student by face photo, NFC card or name search, attaches up
 * to four pictures, and fills in fields fetched from the server; all of this is then sent as one
 * multipart form. In show mode the same views are filled read-only from the passed record, which
 * can be exported as a downloadable file or revoked. `isShowMode` is set in `init` before
 * `initView` and `initListener` run, and every later step branches on it. Shared state includes
 * `studentInfo`, the `pics` list with its "empty" add-slot marker, and `fieldList`, whose values
 * the field rows write and submit reads.
 */
package com.lorrovex.hzn.ui.activity.ViolateDiscipline;

import java.util.Map;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.VPField;
import com.example.skapplication.Bean.VPStudentInfo;
import com.example.skapplication.Bean.VPViolateBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Network.NetWorkManagerV;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.FileUtils;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.NFCUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonBottomSheet;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActVpAddBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiConfig;
import com.lorrovex.hzn.network.FaceApi;
import com.lorrovex.hzn.network.FaceSearchResp;
import com.lorrovex.hzn.ui.extension.FileExtensionKt;
import com.lorrovex.hzn.ui.extension.GlideExtensionKt;
import com.lorrovex.hzn.ui.popup.AskPopup;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.RxUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import network.Network;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.overviewproject.mime_types.MimeTypeDetector;

import top.zibin.luban.Luban;

/**
 * Screen for a discipline record; `init` reads the "func", "mode" and, in show mode, "data" extras
 * before building any views.
 */
public class VPAddActivity extends BaseActivity {
    private ActVpAddBinding viewBinding;
    private UserInfor userInfor;
    private FunctionInfor func;
    /**
     * Backs the adapter in the name-search sheet; search results are written here, and the list is
     * then refreshed in place.
     */
    private final List<VPStudentInfo> searchList = new ArrayList<>();
    /**
     * The chosen student, set by face search, card read or name search; while it is null, submit
     * is refused.
     */
    private VPStudentInfo studentInfo;
    private CommonBottomSheet searchBottomSheet;
    /**
     * Picture paths or URLs shown in the grid. In add mode the string "empty" marks the
     * add-picture cell and is kept last while there are fewer than four pictures; in show mode
     * there is no marker.
     */
    private final List<String> pics = new ArrayList<>();
    /**
     * Input fields loaded by `getField`; each row's listener stores the user's choice in its
     * field's value, which submit then reads.
     */
    private final List<VPField> fieldList = new ArrayList<>();
    private CommonBottomSheet typeBottomSheet;
    /**
     * Parsed from the function's isDel flag; it controls whether the revoke button is shown and
     * whether it acts.
     */
    private boolean isFunctionDeletePermission = false;//是否有删除权限
    /**
     * The record being displayed; only set in show mode, and used by revoke and export for its id
     * and by the field rows for their stored values.
     */
    private VPViolateBean bean;
    private boolean isShowMode = false;
    /**
     * Delivers the export result to the main thread; its pending callbacks are dropped in
     * onDestroy.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no stored user the method returns before any content view is set, so none of the
        // later setup runs.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().isEmpty()) {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        // The first stored user is treated as the current user; its relKey and teaKey are sent
        // with every request.
        userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        viewBinding = ActVpAddBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        func = getIntent().getParcelableExtra("func");
        String mode = getIntent().getStringExtra("mode");//add,show
        // `Boolean.parseBoolean` yields true only for "true" in any letter case, so any other
        // value leaves revoke disabled.
        isFunctionDeletePermission = Boolean.parseBoolean(func.getIsDel());//获取删除权限
        // Only the exact value "show" selects show mode; any other mode string gives the add
        // screen.
        if (mode.equals("show")) {
            isShowMode = true;
            bean = getIntent().getParcelableExtra("data");
            //设置显示内容
            viewBinding.ivVsExport.setVisibility(View.VISIBLE);
            viewBinding.llVaInfo.setVisibility(View.VISIBLE);
            if (!bean.getTeacherName().isEmpty())
                viewBinding.tvVaCreate.setText(bean.getTeacherName());
            else viewBinding.tvVaCreate.setText("------");

            // Keeps the text before the first "T", which is the date part of an ISO-style
            // timestamp.
            viewBinding.tvVaCreateTime.setText(bean.getCreateTime().split("T")[0]);
            viewBinding.tvVaTitle.setText("记录详情");
            LoadImageUtils.LoadCircleImage(this, ApiConfig.INSTANCE.getJoinImageAddress(bean.getStudentKey()), viewBinding.ivVaHead, R.mipmap.icon_default_user_circle);
            viewBinding.tvVaName.setText(bean.getStudentName());
            viewBinding.tvVaClass.setText(bean.getClassName());
            viewBinding.tvVaId.setText(bean.getIdCard());
            viewBinding.llVaS.setVisibility(View.GONE);
            pics.clear();
            // The stored image list is comma-separated. No "empty" marker is added here, so every
            // grid cell shows an image.
            pics.addAll(Arrays.asList(bean.getImgList().split(",")));
            viewBinding.etVaRemark.setText(bean.getRemark());
            // The remark becomes read-only, and its hint is cleared so an empty remark shows
            // nothing.
            viewBinding.etVaRemark.setFocusableInTouchMode(false);
            viewBinding.etVaRemark.setHint("");
            viewBinding.tvVaSubmit.setVisibility(View.GONE);
            // The revoke button appears only with delete permission. A record that already has a
            // revoke time gets a gray background, and taps on it are ignored in `initListener`.
            viewBinding.tvCancel.setVisibility(isFunctionDeletePermission ? View.VISIBLE : View.GONE);//判断是否允许且是否已将撤销
            if (!bean.getRevokeTime().isEmpty()) {
                viewBinding.tvCancel.setBackground(getDrawable(R.drawable.bg_round_gray_24_light_e));
            }
        }
        // Must run after the mode block, because `initView` reads `isShowMode` and the `pics` list
        // filled above.
        initView();
        initListener();
    }

    /*
     * 初始化页面
     * */
    public void initView() {
        // NFC card reading is set up only in add mode; onResume, onPause and onDestroy skip their
        // NFC steps in show mode to match.
        if (!isShowMode) NFCUtils.NfcInit(this);
        // Installs the image loader used by `GPreviewBuilder` when a picture is opened full
        // screen.
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

        if (!isShowMode) {
            // Starts the grid with a single add cell.
            pics.add("empty");
            viewBinding.tvVaSubmit.setVisibility(View.VISIBLE);
        } else viewBinding.tvVaSubmit.setVisibility(View.GONE);
        viewBinding.rvVaPic.setLayoutManager(new GridLayoutManager(this, 4));
        viewBinding.rvVaPic.setAdapter(new CommonRecyclerAdapter(pics, R.layout.item_img, new int[]{R.id.iv_i_img, R.id.iv_i_delete}) {
            @Override
            protected void initItemView(ViewHolder holder, int position1) {
                ImageView ivImg = (ImageView) holder.views[0];
                ImageView ivDelete = (ImageView) holder.views[1];
                // The marker cell shows the add icon and never a delete button.
                if (pics.get(position1).equals("empty")) {
                    LoadImageUtils.LoadImage(VPAddActivity.this, R.mipmap.icon_addpic, ivImg, R.mipmap.icon_addpic);
                    ivDelete.setVisibility(View.GONE);
                } else {
                    GlideExtensionKt.loadImage(ivImg, pics.get(position1), null, null, null, null, null, false, true, false, false, false, false);
                    if (!isShowMode) ivDelete.setVisibility(View.VISIBLE);
                    else ivDelete.setVisibility(View.GONE);
                }

                // The marker is re-added before removal so that deleting from a full grid brings
                // the add cell back. For example, [a,b,c,d] with index 1 deleted becomes
                // [a,b,c,d,empty] and then [a,c,d,empty].
                ivDelete.setOnClickListener(view -> {
                    if (!pics.contains("empty")) pics.add("empty");
                    pics.remove(position1);
                    notifyDataSetChanged();
                });
                ivImg.setOnClickListener(view -> {
                    if (pics.get(position1).equals("empty")) {
                        // The picker limit 5 - size equals the free slots while the marker is
                        // present: [empty] allows 4 and [a,b,empty] allows 2. Each picked item
                        // replaces the trailing marker, and a new marker is appended while fewer
                        // than four entries remain. So [a,empty] plus x and y gives [a,x,empty]
                        // and then [a,x,y,empty], and one more pick gives [a,x,y,z] with no
                        // marker.
                        ImageCameraHelper.openSelectImageJava(VPAddActivity.this, result -> {
                            for (LocalMedia localMedia : result) {
                                pics.remove(pics.size() - 1);
                                pics.add(ImageCameraHelper.INSTANCE.getPathByLocalMedia(localMedia));
                                if (pics.size() < 4) pics.add("empty");

                                notifyDataSetChanged();
                            }
                            return Unit.INSTANCE;
                        }, 5 - pics.size());
                    } else {
                        // Only the tapped picture is previewed, as a one-item list starting at
                        // index 0.
                        List infos = new ArrayList<>();
                        infos.add(new ImageInfo(pics.get(position1)));

                        GPreviewBuilder.from(VPAddActivity.this)
                                .setData(infos)
                                .setCurrentIndex(0)
                                .setSingleFling(true)
                                .isDisableDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start();
                    }
                });
            }
        });

        getField();
    }

    //监听
    public void initListener() {
        viewBinding.ivEmBack.setOnClickListener(view -> {
            finish();
        });

        // Export runs only after the user confirms in the popup.
        viewBinding.ivVsExport.setOnClickListener(view -> {
            new AskPopup(this).show("确认导出", "确认导出当前学生记录详情?", aBoolean -> {
                if (aBoolean) {
                    export();
                }
                return Unit.INSTANCE;
            });
        });

        viewBinding.llVaFace.setOnClickListener(view -> {
            // The camera flow continues only when the list passed as `all` is empty.
            XXPermissions.with(this).permission(PermissionLists.getCameraPermission()).request((permissions, all) -> {
                if (all.isEmpty()) {
                    ImageCameraHelper.openCameraJava(VPAddActivity.this, path -> {
                        showdialog("查询中");
                        File file = new File(path);
                        try {
                            // The photo is compressed before the face search, and file is replaced
                            // by the compressed result. A compression IOException closes the
                            // dialog and shows a message.
                            file = Luban.with(this).load(file).get(path);
                            // A result code of 0 is mapped onto the student fields the rest of the
                            // screen reads: key to Jhxkeya, orgId to Column1, name to Column2 and
                            // orgName to OrgName. Any other code shows a not-found message.
                            FaceApi.INSTANCE.search(this, userInfor.getRelKey(), file, false, it -> {
                                if (it.getCode() == 0) {
                                    dismissDialog();
                                    FaceSearchResp resp = it.getData();
                                    studentInfo = new VPStudentInfo();
                                    studentInfo.setJhxkeya(resp.getKey());
                                    studentInfo.setColumn1(resp.getOrgId());
                                    studentInfo.setColumn2(resp.getName());
                                    studentInfo.setOrgName(resp.getOrgName());
                                    studentInfo.setIdCard(resp.getIdCard());
                                    setStudent();
                                } else {
                                    dismissDialog();
                                    ToastUtils.show(this, "未查询到学生");
                                }
                                return Unit.INSTANCE;
                            });
                        } catch (IOException e) {
                            dismissDialog();
                            ToastUtils.show(this, e.getMessage());
                        }
                        return Unit.INSTANCE;
                    });
                }
            });
        });

        viewBinding.llVaName.setOnClickListener(view -> {
            // A new sheet is built on every tap and stored in `searchBottomSheet`, so that a
            // result-row click can dismiss it.
            View buttomSheet = initSearchButtomSheet();
            searchBottomSheet = new CommonBottomSheet(this, "#ffffff", 1000, false, buttomSheet);
            searchBottomSheet.show();
        });

        viewBinding.tvVaSubmit.setOnClickListener(view -> {
            if (studentInfo == null) {
                ToastUtils.show(this, "未选择学生");
                return;
            }
            // A list holding only the marker has size 1, so at least one real picture is required;
            // four pictures leave no marker and still pass.
            if (pics.size() <= 1) {
                ToastUtils.show(this, "未选择图片");
                return;
            }
            JSONArray dics = new JSONArray();
            // Every field must have a value. The first empty one stops submission and names its
            // title; each filled field becomes a {CodeBS, Value} object in the array sent as
            // TypeContent.
            for (VPField field : fieldList) {
                if (field.getValue().isEmpty()) {
                    ToastUtils.show(this, field.getTitle() + "选项不能为空");
                    return;
                }
                JSONObject jo = new JSONObject();
                jo.put("CodeBS", field.getCodeBS());
                jo.put("Value", field.getValue());
                dics.add(jo);
            }

            try {
                submit(dics);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        viewBinding.tvCancel.setOnClickListener(view -> {
            // A record that has already been revoked ignores further taps.
            if (!bean.getRevokeTime().isEmpty()) return;
            if (isFunctionDeletePermission) {
                new AskPopup(this).show("确认撤销?", "", aBoolean -> {
                    if (aBoolean) cancel();
                    return Unit.INSTANCE;
                });
            } else ToastUtils.show(this, "未授权撤销权限");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch sends NFC tag intents to this activity's onNewIntent while it is in
        // front. It is enabled here and disabled in onPause, matching the platform's required
        // pairing.
        if (!isShowMode)
            if (NFCUtils.mNfcAdapter != null)
                NFCUtils.mNfcAdapter.enableForegroundDispatch(this, NFCUtils.mPendingIntent, NFCUtils.mIntentFilter, NFCUtils.mTechList);
    }

    @Override
    public void onPause() {

        super.onPause();
        if (!isShowMode)
            if (NFCUtils.mNfcAdapter != null)
                NFCUtils.mNfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isShowMode)
            NFCUtils.mNfcAdapter = null;
        // Drops any pending export-result callback so it cannot run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String cardId = "";
        try {
            // Takes the second line of the NDEF text, then the text between its first and second
            // colon, trimmed. For example, "header\nCard: 00A1" gives "00A1". A missing line or
            // colon throws, and cardId stays empty.
            cardId = NFCUtils.getNdefMsg(intent).split("\n")[1].split(":")[1].trim();
        } catch (Exception e) {
            ToastUtils.show(this, "读卡失败");
        }
        if (!cardId.isEmpty()) {
            // The card search selects the first matching student directly, with no list shown.
            searchStudent(cardId);
        } else ToastUtils.show(this, "读卡失败");
    }

    //设置违纪类型view
    public void setTypesView(VPField vf) {
        // Builds one row per field and appends it to the types container in the order `getField`
        // received the fields.
        View v = getLayoutInflater().inflate(R.layout.dynamic_va_type, null);
        TextView tvType = v.findViewById(R.id.tv_va_typeName);
        TextView tv = v.findViewById(R.id.tv_va_type);
        TextView et = v.findViewById(R.id.et_va_type);
        tvType.setText(vf.getTitle());
        // A field with an empty CodeBS is free text; any other field is chosen from its data list
        // in a bottom sheet.
        if (vf.getCodeBS().isEmpty()) {
            et.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            if (isShowMode) {
                et.setCompoundDrawables(null, null, null, null);
                // In show mode the stored TypeContent JSON is scanned for the entry whose codeBS
                // matches this field, and its valueText is shown; if several entries match, the
                // last one wins.
                JSONArray dics = JSONArray.parseArray(bean.getTypeContent());
                for (int i = 0; i < dics.size(); i++) {
                    JSONObject jo = dics.getJSONObject(i);
                    if (jo.getString("codeBS").equals(vf.getCodeBS())) et.setText(jo.getString("valueText"));
                }
                et.setFocusableInTouchMode(false);
            } else {
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Each edit writes the full current text into the field, so submit always
                        // sees the latest input.
                        vf.setValue(charSequence.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            }
        } else {
            et.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            if (isShowMode) {
                tv.setCompoundDrawables(null, null, null, null);
                JSONArray dics = JSONArray.parseArray(bean.getTypeContent());
                for (int i = 0; i < dics.size(); i++) {
                    JSONObject jo = dics.getJSONObject(i);
                    if (jo.getString("codeBS").equals(vf.getCodeBS())) tv.setText(jo.getString("valueText"));
                }
            } else {
                // Each tap builds a fresh option sheet and stores it in `typeBottomSheet`, which
                // the option click dismisses.
                tv.setOnClickListener(view -> {
                    View buttomSheet = initTypeButtomSheet(vf, tv);
                    typeBottomSheet = new CommonBottomSheet(this, "#00ffffff", 1000, false, buttomSheet);
                    typeBottomSheet.show();
                });
            }
        }
        viewBinding.llVaTypes.addView(v);
    }

    //更新字典bottomSheet
    public View initTypeButtomSheet(VPField vf, TextView et) {
        View buttomSheet = getLayoutInflater().inflate(R.layout.bottomsheet_typelist, null);
        TextView tvTitle = buttomSheet.findViewById(R.id.tv_title);
        RecyclerView rv = buttomSheet.findViewById(R.id.rv_list);

        tvTitle.setText(vf.getTitle());
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The options are the field's own data list. A tap stores the option's CodeALLID as the
        // value but shows its CodeAllName, so the shown label and the submitted value differ.
        rv.setAdapter(new CommonRecyclerAdapter(vf.getData(), R.layout.item_vp_type, new int[]{R.id.tv_text}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView tv = (TextView) holder.views[0];
                tv.setText(vf.getData().get(position).getCodeAllName());
                holder.itemView.setOnClickListener(v -> {
                    vf.setValue(vf.getData().get(position).getCodeALLID());
                    et.setText(vf.getData().get(position).getCodeAllName());
                    typeBottomSheet.dismiss();
                });
            }
        });
        return buttomSheet;
    }

    //查找窗口bottomSheet
    public View initSearchButtomSheet() {
        View buttomSheet = getLayoutInflater().inflate(R.layout.bottomsheet_search, null);
        EditText et = buttomSheet.findViewById(R.id.et_input);
        ImageView ivSearch = buttomSheet.findViewById(R.id.iv_search);
        RecyclerView rv = buttomSheet.findViewById(R.id.rv_list);
        ImageView ivEmpty = buttomSheet.findViewById(R.id.iv_empty);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to the shared `searchList`, which is why the search callback can
        // refresh it by changing the list and notifying.
        rv.setAdapter(new CommonRecyclerAdapter(searchList, R.layout.item_vp_student, new int[]{R.id.iv_head, R.id.tv_name, R.id.tv_org}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView ivHead = (ImageView) holder.views[0];
                TextView tvName = (TextView) holder.views[1];
                TextView tvOrg = (TextView) holder.views[2];

                LoadImageUtils.LoadCircleImage(VPAddActivity.this, ApiConfig.INSTANCE.getJoinImageAddress(searchList.get(position).getJhxkeya()), ivHead, R.mipmap.icon_default_user_circle);
                tvName.setText(searchList.get(position).getColumn2());
                tvOrg.setText(searchList.get(position).getOrgName());
                holder.itemView.setOnClickListener(v -> {
                    // Choosing a row makes that entry the current student and closes the sheet.
                    studentInfo = searchList.get(position);
                    setStudent();
                    searchBottomSheet.dismiss();
                });
            }
        });

        ivSearch.setOnClickListener(v -> {
            String name = et.getText().toString();
            // An empty query is refused before any request is sent.
            if (name.isEmpty()) {
                ToastUtils.show(this, "请输入查询名称");
                return;
            }
            searchStudent(name, rv, ivEmpty);
        });
        return buttomSheet;
    }

    //设置搜索项
    public void setStudent() {
        // Shared by all three ways of picking a student; the class line shows OrgName, and the
        // photo URL is built from the student key.
        LoadImageUtils.LoadCircleImage(VPAddActivity.this, ApiConfig.INSTANCE.getJoinImageAddress(studentInfo.getJhxkeya()), viewBinding.ivVaHead, R.mipmap.icon_default_user_circle);
        viewBinding.tvVaName.setText(studentInfo.getColumn2());
        viewBinding.tvVaClass.setText(studentInfo.getOrgName());
        viewBinding.tvVaId.setText(studentInfo.getIdCard());
    }

    /**
     * Loads the input fields for the user's relKey; it is called once from `initView`, and the
     * rows are built only when the list is not empty.
     */
    public void getField() {
        String[] key = new String[]{"relkey"};
        Object[] values = new Object[]{userInfor.getRelKey()};
        Map<String, Object> requestBody = Network.setParamNoAction(key, values);
        NetWorkManagerV.getRequest()
                .VP_Field(requestBody)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean t) {
                        if (t.getCode() == 0) {
                            JSONArray jsonArray = t.getData().getJSONArray("list");
                            // The fastjson array is turned back into text so that Gson can build
                            // the typed VPField list.
                            List<VPField> strings = new Gson().fromJson(jsonArray.toJSONString(), new TypeToken<List<VPField>>() {
                            }.getType());
                            if (!strings.isEmpty()) {
                                fieldList.addAll(strings);
                                for (VPField field : fieldList)
                                    setTypesView(field);
                            }
                        } else ToastUtils.show(VPAddActivity.this, t.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(VPAddActivity.this, e.getMessage());
                    }
                });
    }

    /*
     * 查询学生
     * */
    public void searchStudent(String key) {
        // Used for NFC card lookups; the server endpoint takes the relKey and a key that may be a
        // card id or a name.
        showdialog("正在获取数据...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[1], key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByCardOrName, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String type, String mess, String list) {
                dismissDialog();
                // Type "0" is treated as success and the first returned student is selected; type
                // "1" and an empty list both show not found, and any other type shows the server
                // message.
                if (type.equals("0")) {
                    List<VPStudentInfo> array = new Gson().fromJson(list, new TypeToken<List<VPStudentInfo>>() {
                    }.getType());
                    if (!array.isEmpty()) {
                        studentInfo = array.get(0);
                        setStudent();
                    } else ToastUtils.show(VPAddActivity.this, "未查询到持卡学生");
                } else if (type.equals("1")) {
                    ToastUtils.show(VPAddActivity.this, "未查询到持卡学生");
                } else ToastUtils.show(VPAddActivity.this, mess);
            }
        }, this, true);
    }

    /*
     * 查询学生
     * */
    public void searchStudent(String key, RecyclerView rv, ImageView ivEmpty) {
        showdialog("正在获取数据...");
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetStudentByCardOrName_Arr[1], key)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetStudentByCardOrName, formBody, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String result, String type, String mess, String list) {
                dismissDialog();
                // Old results are cleared first. A null or empty parse hides the list and shows
                // the empty image instead.
                searchList.clear();
                List<VPStudentInfo> infos = new Gson().fromJson(list, new TypeToken<List<VPStudentInfo>>() {
                }.getType());
                if (infos != null && !infos.isEmpty()) {
                    rv.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    searchList.addAll(infos);
                    rv.getAdapter().notifyDataSetChanged();
                } else {
                    rv.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        }, this, true);
    }

    /*
     * 提交数据
     * */
    public void submit(JSONArray data) throws IOException {
        // The multipart form sends empty strings for the id, time and update fields, so the only
        // values taken from the client are the user and relKey, the student, the field JSON and
        // the remark.
        showdialog("提交数据中...");
        String remark = viewBinding.etVaRemark.getText().toString();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Parameter.Id", "")
                .addFormDataPart("Parameter.CreateTime", "")
                .addFormDataPart("Parameter.TeacherKey", userInfor.getTeaKey())
                .addFormDataPart("Parameter.RelKey", userInfor.getRelKey())
                .addFormDataPart("Parameter.StudentKey", studentInfo.getJhxkeya())
                .addFormDataPart("Parameter.TypeContent", data.toJSONString())
                .addFormDataPart("Parameter.AddTime", "")
                .addFormDataPart("Parameter.Remark", remark)
                .addFormDataPart("Parameter.UpdateTeacherKey", "")
                .addFormDataPart("Parameter.UpdateTime", "");
        // Picture compression and file reads run on the I/O pool. The request is built and sent
        // only after the loop, on the UI thread, so every file part is added before `build` is
        // called.
        ThreadUtils.getIoPool().execute(() -> {
            for (String path : pics) {
                if (!path.equals("empty")) {
                    File file1 = null;
                    try {
                        // If compression fails, the original file is uploaded instead.
                        file1 = Luban.with(this).get(path);
                    } catch (IOException ignored) {
                        file1 = new File(path);
                    }
                    MediaType mediaType = null;
                    try {
                        // If MIME detection fails, the media type stays null and the part is sent
                        // without one.
                        mediaType = MediaType.get(new MimeTypeDetector().detectMimeType(file1));
                    } catch (Exception ignored) {
                    }
                    // Every picture is sent under the same part name "Files", using the file's own
                    // name.
                    builder.addFormDataPart("Files", file1.getName(), RequestBody.create(file1, mediaType));
                }
            }
            runOnUiThread(() -> {
                RequestBody requestBody = builder.build();
                NetWorkManagerV.getRequest()
                        .VP_Add(requestBody)
                        .compose(RxUtils.rxSchedulerHelper(this, false))
                        .subscribe(new BaseObserver<ResponseBean>() {
                            @Override
                            protected void onSuccess(ResponseBean t) {
                                // On code 0 the activity shows the server message and closes; a
                                // non-zero code shows nothing here, and the dialog is closed in
                                // onComplete or onFailure.
                                if (t.getCode() == 0) {
                                    ToastUtils.show(VPAddActivity.this, t.getMessage());
                                    finish();
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                                ToastUtils.show(VPAddActivity.this, e.getMessage());
                                dismissDialog();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                dismissDialog();
                            }
                        });
            });
        });
    }

    /**
     * Revokes the displayed record by its id and relKey.
     */
    public void cancel() {
        String[] key = new String[]{"id", "relKey"};
        Object[] values = new Object[]{bean.getId(), userInfor.getRelKey()};
        Map<String, Object> requestBody = Network.setParamNoAction(key, values);
        NetWorkManagerV.getRequest()
                .VP_Cancel(requestBody)
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean t) {
                        if (t.getCode() == 0) {
                            // On success an event with code 1 and "success" is posted on the event
                            // bus before the screen closes; otherwise the server message is shown.
                            EventBusUtils.post(new EventMessage<>(1, "success"));
                            finish();
                        } else ToastUtils.show(VPAddActivity.this, t.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(VPAddActivity.this, e.getMessage());
                    }
                });
    }

    /**
     * Asks the server for an export of the displayed record, then downloads the returned URL to a
     * file and offers to share it.
     */
    public void export() {
        showdialog("下载中");
        String[] key = new String[]{"id", "relKey"};
        Object[] values = new Object[]{bean.getId(), userInfor.getRelKey()};
        Map<String, Object> requestBody = Network.setParamNoAction(key, values);
        NetWorkManagerV.getRequest()
                .VP_Export_Along(requestBody)
                .compose(RxUtils.rxSchedulerHelper(this, false))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean t) {
                        if (t.getCode() == 0) {
                            JSONObject jo = t.getData();
                            // The download runs on its own thread because `HttpURLConnection` does
                            // blocking network I/O, which cannot run on the main thread.
                            new Thread(() -> {
                                // The file name is the URL's last path segment; for example,
                                // ".../files/r1.xlsx" is saved as r1.xlsx in the Download folder
                                // under the app's external cache directory.
                                String[] ss = jo.getString("url").split("/");
                                String mdir = getExternalCacheDir() + "/Download/";
                                File dir = new File(mdir);
                                File file = new File(mdir + ss[ss.length - 1]);
                                boolean downloaded = false;
                                //创建链接
                                try {
                                    URL url = new URL(jo.getString("url"));
                                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                                    // Only the connection phase is limited, to 5000 ms; reading
                                    // the body has no timeout set here.
                                    connection.setConnectTimeout(5000);//设置超时时间
                                    connection.setRequestMethod("GET");

                                    //获取文件输入流
                                    InputStream inputStream = connection.getInputStream();
                                    // Data is written only when both the folder and the file exist
                                    // or could be created, and `downloaded` becomes true only if
                                    // the write reports success.
                                    if (FileUtils.createOrExistsDir(dir) && FileUtils.createOrExistsFile(file)) {
                                        //存数据
                                        downloaded = FileUtils.writeFileFromIS(file, inputStream, false);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    //每次都在主线程中执行
                                    File finalFile = file;
                                    // Copies into effectively final locals so the posted lambda
                                    // can read them.
                                    boolean success = downloaded;
                                    // The finally block always runs, so the dialog closes; the
                                    // share is offered only when the file was written.
                                    mHandler.post(() -> {
                                        dismissDialog();
                                        if (success) {
                                            ToastUtils.show(VPAddActivity.this, "下载完成");
                                            // After a successful write, the file is handed to the
                                            // share sheet.
                                            FileExtensionKt.shareFile(VPAddActivity.this, finalFile);
                                        } else {
                                            ToastUtils.show(VPAddActivity.this, "下载失败");
                                        }
                                    });
                                }
                            }).start();
                        } else {
                            // A non-zero code shows the server message and closes the dialog,
                            // since no download thread is started in that case.
                            ToastUtils.show(VPAddActivity.this, t.getMessage());
                            dismissDialog();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(VPAddActivity.this, e.getMessage());
                        dismissDialog();
                    }
                });
    }
}
