/*
 * Collects one volunteer-service record for a student (content, address, duration, witness,
 * academic year) and submits it, either as a new record or as an edit of one passed in. init reads
 * the first stored user, the 'mod' flag, the year options and the student key from the launching
 * Intent. initView pre-fills the form in modify mode, and initListener wires the year picker and
 * the submit button. The submit handler validates every field and passes the texts to
 * addCYLMemberService, which sends them with cKey, yearKey and studentKey in one request.
 */
package com.lorrovex.hzn.ui.activity.CYLMemberManager;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.CYLMemberServiceBean;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.PopUpWindowUtils;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.databinding.ActivityCylMemberAddServiceBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import network.NetworkUtil;

public class CYLMemberAddServiceActivity extends BaseActivity {
    private ActivityCylMemberAddServiceBinding viewBinding;
    /**
     * cKey is sent as Key: empty when adding, the existing record's key when modifying.
     */
    private String cKey, mod;
    private CYLMemberServiceBean.Data.List service;
    private String studentKey;
    private UserInfor userInfor;

    /**
     * Year options come only from the Intent; yearKey holds the chosen entry's key while the label
     * shows its name.
     */
    private ArrayList <FlagDataBean.Data.List> yearsList = new ArrayList <> ();
    private String yearKey = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no locally stored user only an error toast appears; no layout is set and nothing
        // below runs.
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
            viewBinding = ActivityCylMemberAddServiceBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());

            mod = getIntent().getStringExtra("mod");
            // service is read only in modify mode and used only in initView's modify branch.
            if (mod.equals("modify"))
                service = getIntent().getParcelableExtra("service");

            yearsList = getIntent().getParcelableArrayListExtra("yearsList");
            studentKey = getIntent().getStringExtra("studentKey");

            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }
    }

    public void initView() {
        // No server lookup happens here; modify mode copies each text field and the year name from
        // the record, and yearKey from its AcademicYear, so an unchanged resubmit sends the stored
        // values.
        if (mod.equals("add")) {
            cKey = "";
            yearKey = "";
        } else if (mod.equals("modify")) {
            cKey = service.getKey();
            viewBinding.etCmasContent.setText(service.getContent());
            viewBinding.etCmasAddress.setText(service.getAddress());
            viewBinding.etCmasDuration.setText(service.getDuration());
            viewBinding.etCmasWitness.setText(service.getWitness());
            yearKey = service.getAcademicYear();
            viewBinding.tvCmasYear.setText(service.getAcademicYearName());
        }
    }

    public void initListener() {
        // 返回
        viewBinding.ivCmasBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 选择年度
        viewBinding.llCmasYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUpWindowUtils popup = new PopUpWindowUtils(CYLMemberAddServiceActivity.this,
                        getWindow());
                popup.startSimplePopUpWindow(viewBinding.llCmasYear,
                        yearsList, viewBinding.llCmasYear.getWidth());
                popup.setListener(new PopUpWindowUtils.setOnItemListener() {
                    @Override
                    public void ClickOnItem(PopupWindow pop, View v, int postion) {
                        viewBinding.tvCmasYear.setText(yearsList.get(postion).getCodeAllName());
                        // Stores getCodeALLID of the chosen entry as yearKey, while the punishment
                        // form stores getId from the same list type.
                        yearKey = yearsList.get(postion).getCodeALLID();
                        pop.dismiss();
                    }
                });
            }
        });

        // 添加
        viewBinding.tvCmasAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order content, address, witness, duration, year; the
                // first empty one shows its toast and stops the submit.
                String content = "";
                if (viewBinding.etCmasContent.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddServiceActivity.this, "服务内容不能为空");
                    return;
                } else {
                    content = viewBinding.etCmasContent.getText().toString();
                }

                String address = "";
                if (viewBinding.etCmasAddress.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddServiceActivity.this, "地址不能为空");
                    return;
                } else {
                    address = viewBinding.etCmasAddress.getText().toString();
                }

                String witness = "";
                if (viewBinding.etCmasWitness.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddServiceActivity.this, "见证人不能为空");
                    return;
                } else {
                    witness = viewBinding.etCmasWitness.getText().toString();
                }

                String duration = "";
                if (viewBinding.etCmasDuration.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddServiceActivity.this, "持续时间不能为空");
                    return;
                } else {
                    duration = viewBinding.etCmasDuration.getText().toString();
                }

                // The year is checked through its label, which the picker and the modify pre-fill
                // set together with yearKey.
                if (viewBinding.tvCmasYear.getText().toString().equals("")) {
                    ToastUtils.show(CYLMemberAddServiceActivity.this, "年度不能为空");
                    return;
                }

                // The argument order is content, address, duration, witness, unlike the check
                // order; it must match the method's parameter order.
                addCYLMemberService(content, address, duration, witness);
            }
        });
    }

    // 添加志愿服务
    public void addCYLMemberService(String content, String address, String duration, String witness) {
        String relKey = userInfor.getRelKey();

        // Eight tags pair by index with eight values, so reordering one array means reordering the
        // other.
        String[] tags = {"RelKey", "Key", "Content",
                "Address", "Duration", "Witness", "AcademicYear", "StudentKey"};
        Object[] vules = {relKey, cKey, content,
                address, duration, witness, yearKey, studentKey};

        NetWorkManager.getRequest().addCYLMemberAny(NetworkUtil.setParam(tags, vules, 6))
                .compose(RxUtils.rxSchedulerHelper(this, true)).subscribe(new BaseObserver <CorrectBean> () {
            @Override
            protected void onSuccees(CorrectBean t) {
                // Code 0 shows the server message and closes the form; other codes leave it open
                // with the input intact.
                if (t.getCode() == 0) {
                    ToastUtils.show(CYLMemberAddServiceActivity.this, t.getMessage());
                    finish();
                } else {
                    ToastUtils.show(CYLMemberAddServiceActivity.this, t.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed request only shows the exception message; the form stays open for
                // another try.
                ToastUtils.show(CYLMemberAddServiceActivity.this, e.getMessage());
            }
        });
    }
}
