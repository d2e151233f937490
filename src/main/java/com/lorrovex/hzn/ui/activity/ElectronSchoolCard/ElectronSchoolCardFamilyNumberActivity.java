/*
 * Shows and edits the SOS number and three family-number slots of the device identified by the
 * "imei" extra, working on behalf of the first locally stored user record. On start the screen
 * fetches the current numbers, which fill the fields sos and family1 to family3 and their labels.
 * Each edit dialog replaces one of those fields and reveals the submit button. Submitting turns
 * every non-null field into a JSON list, posts both lists, and on a zero result code fetches again
 * so the screen matches the server. The network callbacks and dialogs all read and write the same
 * four fields, so whichever ran last wins.
 */
package com.lorrovex.hzn.ui.activity.ElectronSchoolCard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ElectronSchoolCardFamilyNumberBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.databinding.ActivityElectronschoolcardFamilynumberBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import network.Network;
import okhttp3.RequestBody;

public class ElectronSchoolCardFamilyNumberActivity extends BaseActivity {

    private ActivityElectronschoolcardFamilynumberBinding viewBinding;

    /**
     * First user record from the local database; its relKey is sent with both the fetch and the
     * submit request.
     */
    private UserInfor userInfor;
    /**
     * Device identifier read from the launching intent and sent unchanged with every request; it
     * is null if the extra was not supplied.
     */
    private String imei;

    /**
     * Current SOS entry; null means there is no SOS number to submit, and the SOS dialog then
     * opens empty.
     */
    private ElectronSchoolCardFamilyNumberBean.SosDTO sos;
    /**
     * Slots 1 to 3 of the family list; a null slot is left out of the submitted list, and the
     * slot's number becomes its serialNo on submit.
     */
    private ElectronSchoolCardFamilyNumberBean.FamilyDTO family1;
    private ElectronSchoolCardFamilyNumberBean.FamilyDTO family2;
    private ElectronSchoolCardFamilyNumberBean.FamilyDTO family3;

    private final boolean setting = true;


    @Override
    protected void init(Bundle savedInstanceState) {
        // Without a stored user there is no relKey to send, so the layout is never inflated and no
        // listeners are set; the screen only shows the error toast.
        if(GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size()>0){
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            // The binding must exist before initView and initListener, because both of them and
            // the later callbacks write to its views.
            viewBinding = ActivityElectronschoolcardFamilynumberBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            imei = getIntent().getStringExtra("imei");
            // The fetch is asynchronous, so the listeners attach at once and a dialog opened
            // before the response arrives sees null fields.
            initView();
            initListener();
        }else {
            Toasty.error(ElectronSchoolCardFamilyNumberActivity.this, "用户数据异常").show();
        }

    }

    public void initView() {
        // Loading is the only view setup; labels keep their layout defaults until the response
        // fills them.
        getElectronSchoolCardFamilyNumber();
    }

    public void initListener() {
        // 顶部返回
        viewBinding.ivEfBack.setOnClickListener(v -> finish());

        // SOS添加号码
        viewBinding.ivEfSOSEdit.setOnClickListener(v -> {
            // The dialog runs initContent with its own content view, where the SOS input and its
            // buttons are looked up.
            new CommonDialog(ElectronSchoolCardFamilyNumberActivity.this, R.layout.dialog_electronschoolcard_addsos, 1000) {
                @Override
                public void initContent(Dialog dialog, View v) {
                    EditText et_ea_sosNumber = v.findViewById(R.id.et_ea_sosNumber);
                    TextView tv_ea_add = v.findViewById(R.id.tv_ea_add);
                    TextView tv_ea_cancel = v.findViewById(R.id.tv_ea_cancel);

                    // Prefills the stored number, which may be an empty string, because the fetch
                    // keeps an SOS entry even when its number is blank.
                    if(sos!=null){
                        et_ea_sosNumber.setText(sos.getNumber());
                    }

                    tv_ea_add.setOnClickListener(v1 -> {
                        // Only an exactly empty field is rejected; input made only of spaces
                        // passes and is stored.
                        if (et_ea_sosNumber.getText().toString().equals("")) {
                            ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "号码不能为空");
                            return;
                        }
                        // A fresh object replaces the fetched one, so only the number is kept and
                        // nothing is sent to the server until submit is pressed.
                        sos = new ElectronSchoolCardFamilyNumberBean.SosDTO();
                        sos.setNumber(et_ea_sosNumber.getText().toString());
                        viewBinding.tvEfSOSNumber.setText(sos.getNumber());
                        // The submit button appears after the first local change; the code shown
                        // never hides it again.
                        viewBinding.tvEfSubmit.setVisibility(View.VISIBLE);
                        dialog.cancel();
                    });

                    tv_ea_cancel.setOnClickListener(v2 -> dialog.cancel());
                }
            };
        });
        // 白名单1编辑
        viewBinding.ivEfEdit1.setOnClickListener(v -> {
            // Slot 1 editor; slots 2 and 3 use the same layout and logic, differing only in the
            // field, labels and default name.
            new CommonDialog(ElectronSchoolCardFamilyNumberActivity.this, R.layout.dialog_electronschoolcard_addwhite, 1000) {
                @Override
                public void initContent(Dialog dialog, View v) {
                    EditText et_ea_name = v.findViewById(R.id.et_ea_name);
                    EditText et_ea_number = v.findViewById(R.id.et_ea_number);
                    TextView tv_ea_add = v.findViewById(R.id.tv_ea_add);
                    TextView tv_ea_cancel = v.findViewById(R.id.tv_ea_cancel);

                    // A null or blank stored name, or an empty slot, shows the default name, so
                    // the name field starts filled and passes the empty check unless it is
                    // cleared.
                    if(family1!=null) {
                        if (family1.getFamilyName() == null || family1.getFamilyName().isBlank()) {
                            et_ea_name.setText("号码1");
                        } else {
                            et_ea_name.setText(family1.getFamilyName());
                        }
                        et_ea_number.setText(family1.getFamilyNumber());
                    }else {
                        et_ea_name.setText("号码1");
                    }

                    tv_ea_add.setOnClickListener(v1 -> {
                        if (et_ea_name.getText().toString().equals("")) {
                            ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "名称不能为空");
                            return;
                        }
                        if (et_ea_number.getText().toString().equals("")) {
                            ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "号码不能为空");
                            return;
                        }
                        // The new object carries no serialNo; that is harmless because the submit
                        // step writes the serial number from the slot, not from the object.
                        family1 = new ElectronSchoolCardFamilyNumberBean.FamilyDTO();
                        family1.setFamilyName(et_ea_name.getText().toString());
                        family1.setFamilyNumber((et_ea_number.getText().toString()));
                        viewBinding.tvEfName1.setText(family1.getFamilyName());
                        viewBinding.tvEfNumber1.setText(family1.getFamilyNumber());
                        viewBinding.tvEfSubmit.setVisibility(View.VISIBLE);

                        dialog.cancel();
                    });

                    tv_ea_cancel.setOnClickListener(v2 -> dialog.cancel());
                }
            };
        });
        // 白名单2编辑
        viewBinding.ivEfEdit2.setOnClickListener(v -> {
            // Same flow as slot 1, writing family2 and its labels with the default name "号码2".
            new CommonDialog(ElectronSchoolCardFamilyNumberActivity.this, R.layout.dialog_electronschoolcard_addwhite, 1000) {
                @Override
                public void initContent(Dialog dialog, View v) {
                    EditText et_ea_name = v.findViewById(R.id.et_ea_name);
                    EditText et_ea_number = v.findViewById(R.id.et_ea_number);
                    TextView tv_ea_add = v.findViewById(R.id.tv_ea_add);
                    TextView tv_ea_cancel = v.findViewById(R.id.tv_ea_cancel);
                    if(family2!=null) {
                        if (family2.getFamilyName() == null || family2.getFamilyName().isBlank()) {
                            et_ea_name.setText("号码2");
                        } else {
                            et_ea_name.setText(family2.getFamilyName());
                        }
                        et_ea_number.setText(family2.getFamilyNumber());
                    }else {
                        et_ea_name.setText("号码2");
                    }

                    tv_ea_add.setOnClickListener(v1 -> {
                        if (et_ea_name.getText().toString().equals("")) {
                            ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "名称不能为空");
                            return;
                        }
                        if (et_ea_number.getText().toString().equals("")) {
                            ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "号码不能为空");
                            return;
                        }
                        family2 = new ElectronSchoolCardFamilyNumberBean.FamilyDTO();
                        family2.setFamilyName(et_ea_name.getText().toString());
                        family2.setFamilyNumber((et_ea_number.getText().toString()));
                        viewBinding.tvEfName2.setText(family2.getFamilyName());
                        viewBinding.tvEfNumber2.setText(family2.getFamilyNumber());
                        viewBinding.tvEfSubmit.setVisibility(View.VISIBLE);
                        dialog.cancel();
                    });

                    tv_ea_cancel.setOnClickListener(v2 -> dialog.cancel());
                }
            };
        });
        // 白名单3编辑
        viewBinding.ivEfEdit3.setOnClickListener(v -> {
            // Same flow as slot 1, writing family3 and its labels with the default name "号码3".
            new CommonDialog(ElectronSchoolCardFamilyNumberActivity.this, R.layout.dialog_electronschoolcard_addwhite, 1000) {
                @Override
                public void initContent(Dialog dialog, View v) {
                    EditText et_ea_name = v.findViewById(R.id.et_ea_name);
                    EditText et_ea_number = v.findViewById(R.id.et_ea_number);
                    TextView tv_ea_add = v.findViewById(R.id.tv_ea_add);
                    TextView tv_ea_cancel = v.findViewById(R.id.tv_ea_cancel);

                    if(family3!=null){
                        if (family3.getFamilyName()==null||family3.getFamilyName().isBlank()) {
                            et_ea_name.setText("号码3");
                        }else{
                            et_ea_name.setText(family3.getFamilyName());
                        }
                        et_ea_number.setText(family3.getFamilyNumber());
                    }else{
                        et_ea_name.setText("号码3");
                    }

                    tv_ea_add.setOnClickListener(v1 -> {
                        if (et_ea_name.getText().toString().equals("")) {
                            ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "名称不能为空");
                            return;
                        }
                        if (et_ea_number.getText().toString().equals("")) {
                            ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "号码不能为空");
                            return;
                        }
                        family3 = new ElectronSchoolCardFamilyNumberBean.FamilyDTO();
                        family3.setFamilyName(et_ea_name.getText().toString());
                        family3.setFamilyNumber((et_ea_number.getText().toString()));
                        viewBinding.tvEfName3.setText(family3.getFamilyName());
                        viewBinding.tvEfNumber3.setText(family3.getFamilyNumber());
                        viewBinding.tvEfSubmit.setVisibility(View.VISIBLE);
                        dialog.cancel();
                    });

                    tv_ea_cancel.setOnClickListener(v2 -> dialog.cancel());
                }
            };
        });
        // 提交设置
        viewBinding.tvEfSubmit.setOnClickListener(v -> {
            // Sends every current field at once, including slots that were fetched and not edited.
            setElectronSchoolCardFamilyNumber();
        });

    }

    // 获取亲情号码和SOS号码
    public void getElectronSchoolCardFamilyNumber() {

        // The keys and values arrays are matched by position, so the two must keep the same order
        // and length.
        String[] keys = new String[]{"relkey", "imei"};
        Object[] values = new Object[]{userInfor.getRelKey(), imei};
        RequestBody param = Network.assemblyParam(keys, values, 10);

        NetWorkManager.getRequest().getElectronSchoolCardFamilyNumber(param)
                .compose(RxUtils.rxSchedulerHelper(ElectronSchoolCardFamilyNumberActivity.this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Only result code 0 counts as success; any other code shows the server
                        // message and leaves the fields unchanged.
                        if (responseBean.getCode() == 0) {
                            JSONObject data1 = responseBean.getData();
                            // The data object is turned into text and parsed again by Gson into
                            // the bean, moving it from the fastjson type to the typed model.
                            ElectronSchoolCardFamilyNumberBean electronSchoolCardFamilyNumberBean = new Gson().fromJson(data1.toString(),
                                    ElectronSchoolCardFamilyNumberBean.class);

                            // sos
                            if (electronSchoolCardFamilyNumberBean.getSos().size()>0){
                                // Only the first SOS entry is used; any further entries are
                                // ignored.
                                sos = electronSchoolCardFamilyNumberBean.getSos().get(0);
                                // An entry with a null or empty number is still stored in sos, but
                                // the label keeps its previous text.
                                if(sos.getNumber()!=null&&!sos.getNumber().equals("")){
                                    viewBinding.tvEfSOSNumber.setText(sos.getNumber());
                                }
                            }

                            // family
                           if(electronSchoolCardFamilyNumberBean.getFamily().size()>0){
                               for (ElectronSchoolCardFamilyNumberBean.FamilyDTO familyDTO : electronSchoolCardFamilyNumberBean.getFamily()) {
                                   // Serial numbers come as strings; for example a family entry
                                   // with serialNo "2" fills family2 and the second row. If two
                                   // entries share a serial, the later one replaces the earlier.
                                   switch (familyDTO.getSerialNo()) {
                                       case "1":
                                           family1 = familyDTO;
                                           viewBinding.tvEfName1.setText(familyDTO.getFamilyName());
                                           viewBinding.tvEfNumber1.setText(familyDTO.getFamilyNumber());
                                           break;
                                       case "2":
                                           family2 = familyDTO;
                                           viewBinding.tvEfName2.setText(familyDTO.getFamilyName());
                                           viewBinding.tvEfNumber2.setText(familyDTO.getFamilyNumber());
                                           break;
                                       case "3":
                                           family3 = familyDTO;
                                           viewBinding.tvEfName3.setText(familyDTO.getFamilyName());
                                           viewBinding.tvEfNumber3.setText(familyDTO.getFamilyNumber());
                                           break;
                                       // Entries with any other serialNo are dropped, and slots
                                       // that no entry names keep their current values.
                                       default:

                                           break;
                                   }
                               }
                           }
                        } else {
                            // Server-side rejections surface the server's own message text.
                            ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, responseBean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Transport failures show one generic retry message whether or not
                        // isNetWorkError is set, and the fields are left as they were.
                        ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "网络异常请重试");
                    }
                });
    }

    // 设置亲情号码和sos号码
    public void setElectronSchoolCardFamilyNumber() {
        // The SOS list holds at most one object, and it stays empty when sos is null.
        JSONArray sosNumberList = new JSONArray();
        if (sos != null) {
            JSONObject sosDTO = new JSONObject();
            sosDTO.put("number", sos.getNumber());
            sosNumberList.add(sosDTO);
        }
        // The family list holds one object per non-null slot in slot order, so it can hold zero to
        // three entries.
        JSONArray familyNumberList = new JSONArray();
        if (family1 != null) {
            JSONObject familyNumberDTO1 = new JSONObject();
            // The serialNo is fixed by the slot field, so for example family3 is always posted
            // with serialNo 3 whatever serial it was fetched with.
            familyNumberDTO1.put("serialNo", 1);
            familyNumberDTO1.put("familyName", family1.getFamilyName());
            familyNumberDTO1.put("familyNumber", family1.getFamilyNumber());
            familyNumberList.add(familyNumberDTO1);
        }
        if (family2 != null) {
            JSONObject familyNumberDTO2 = new JSONObject();
            familyNumberDTO2.put("serialNo", 2);
            familyNumberDTO2.put("familyName", family2.getFamilyName());
            familyNumberDTO2.put("familyNumber", family2.getFamilyNumber());
            familyNumberList.add(familyNumberDTO2);
        }
        if (family3 != null) {
            JSONObject familyNumberDTO3 = new JSONObject();
            familyNumberDTO3.put("serialNo", 3);
            familyNumberDTO3.put("familyName", family3.getFamilyName());
            familyNumberDTO3.put("familyNumber", family3.getFamilyNumber());
            familyNumberList.add(familyNumberDTO3);
        }

        // The lists are passed as JSONArray objects alongside the plain relKey and imei values,
        // matched by position as in the fetch.
        String[] keys = new String[]{"relkey", "imei", "familyNumberList", "sosNumberList"};

        Object[] values = new Object[]{userInfor.getRelKey(), imei, familyNumberList, sosNumberList};

        RequestBody param = Network.assemblyParam(keys, values, 2);

        NetWorkManager.getRequest().setElectronSchoolCardFamilyNumber(param)
                .compose(RxUtils.rxSchedulerHelper(ElectronSchoolCardFamilyNumberActivity.this, true))
                .subscribe(new BaseObserver<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if(responseBean.getCode() == 0){
                            // Fetching again after success refreshes the fields and labels from
                            // the server instead of trusting the local edits.
                            getElectronSchoolCardFamilyNumber();
                        }else {
                            // When the error response carries data, it is written out as JSON and
                            // appended to the message; for example a message "fail" with data
                            // {"a":1} is shown as fail: {"a":1}.
                            if(responseBean.getData()!=null){
                                ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, responseBean.getMessage()+": "+
                                        new Gson().toJson(responseBean.getData()));
                            }else {
                                ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, responseBean.getMessage());
                            }

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failed submit keeps the local edits and the visible submit button, so
                        // pressing submit again resends the same values.
                        ToastUtils.show(ElectronSchoolCardFamilyNumberActivity.this, "网络异常请重试");
                    }
                });
    }
}
