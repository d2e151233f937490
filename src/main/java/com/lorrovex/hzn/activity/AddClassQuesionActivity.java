/*
 * Fills one ClassQuesionInfor from pickers and a memo field, then submits it as a form post. Each
 * picker writes the chosen value's id into infor and shows its text in the matching view. The
 * class arrives through onActivityResult and the other values through callbacks. commit copies the
 * memo last, checks every required field, posts eight values in a fixed order and closes with
 * result 666 on success.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lorrovex.hzn.bean.ClassQuesionInfor;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.databinding.AddClassquesionBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;

import es.dmoral.toasty.Toasty;

import okhttp3.FormBody;

/**
 * 新增课堂问卷：班级、日期、起止时间、课程、教师和备注，右上角提交；提交成功以 666 返回列表。
 */
public class AddClassQuesionActivity extends BaseActivity {

    private AddClassquesionBinding binding;
    private UserInfor userinfor;
    /**
     * The single record the pickers fill; commit calls equals on each getter, so those getters
     * must not return null before the value is chosen.
     */
    private final ClassQuesionInfor infor = new ClassQuesionInfor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddClassquesionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userinfor = GetUser.getinstans().getuserinfor();
        setback(() -> finish());
        setTitle("新增课堂问卷");
        setGoneAdd(false, true, "提交");
        setaddTextlistener(this::commit);
        // the class picker answers through onActivityResult with 666, as on the other add screens
        binding.addClassquesionChoiceclassLine.setOnClickListener(v -> startActivityForResult(new Intent(this, DialogOrgNoModuleActivity.class)
                .putExtra("ischeck", false).putExtra("type", "1"), 666));
        binding.addClassquesionChoicedayLine.setOnClickListener(v -> ChoiceTimeDialog.getInstance().GetDate2(this, day -> {
            infor.setA01003(day);
            binding.addClassquesionChoiceday.setText(day);
        }, "选择日期", "确定", "取消"));
        // Start and end times are picked independently, and choosing again overwrites the earlier
        // value.
        binding.addClassquesionChoicestarttimeLine.setOnClickListener(v -> ChoiceTimeDialog.getInstance().gettime(this, time -> {
            infor.setA01004(time);
            binding.addClassquesionChoicestarttime.setText(time);
        }, "开始时间", "确定", "取消"));
        binding.addClassquesionChoiceendtimeLine.setOnClickListener(v -> ChoiceTimeDialog.getInstance().gettime(this, time -> {
            infor.setA01005(time);
            binding.addClassquesionChoiceendtime.setText(time);
        }, "结束时间", "确定", "取消"));
        binding.addClassquesionChoicekechengLine.setOnClickListener(v -> TypeBottom.getInstance().typeKMOrclassview(this, getSupportFragmentManager(), "2",
                (codeInfor, position) -> {
                    // The course keeps both its code id, which is sent, and its full name, which
                    // is only shown.
                    infor.setA01007(codeInfor.getCodeALLID());
                    infor.setA01007Text(codeInfor.getCodeAllName());
                    binding.addClassquesionChoicekecheng.setText(codeInfor.getCodeAllName());
                }));
        binding.addClassquesionChoiceketeaLine.setOnClickListener(v -> TypeBottom.getInstance().typetea(this, getSupportFragmentManager(),
                (position, teaInfor) -> {
                    // The teacher is stored by its JHXKEYA key, and its A01003 value is the text
                    // shown.
                    infor.setA01002(teaInfor.getJHXKEYA());
                    infor.setA01002Text(teaInfor.getA01003());
                    binding.addClassquesionChoiceketea.setText(teaInfor.getA01003());
                }));
    }

    private void commit() {
        // The memo is trimmed and copied in on every submit, so edits made after a failed check
        // are picked up; it is not required.
        infor.setA01006(binding.addClassquesionMemoEdit.getText().toString().trim());
        // Every picked field must be set, so choosing everything except the end time stops here
        // with a toast.
        if (infor.getA01001().equals("") || infor.getA01002().equals("") || infor.getA01003().equals("")
                || infor.getA01004().equals("") || infor.getA01005().equals("") || infor.getA01007().equals("")) {
            Toasty.info(this, "请填写完整信息", 100, false).show();
            return;
        }
        // Eight values in the order of AddClassQuestion_Arr: relation key, class, teacher, date,
        // start, end, memo, course; the display texts are never sent.
        FormBody fb = new FormBody.Builder()
                .add(OkHttpConstparas.AddClassQuestion_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.AddClassQuestion_Arr[1], infor.getA01001())
                .add(OkHttpConstparas.AddClassQuestion_Arr[2], infor.getA01002())
                .add(OkHttpConstparas.AddClassQuestion_Arr[3], infor.getA01003())
                .add(OkHttpConstparas.AddClassQuestion_Arr[4], infor.getA01004())
                .add(OkHttpConstparas.AddClassQuestion_Arr[5], infor.getA01005())
                .add(OkHttpConstparas.AddClassQuestion_Arr[6], infor.getA01006())
                .add(OkHttpConstparas.AddClassQuestion_Arr[7], infor.getA01007())
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.AddClassQuestion, fb, (tag, code, msg, data) -> {
            // Only code 0 closes the screen with 666; any other code leaves the form filled so the
            // user can submit again.
            if (code.equals("0")) {
                Toasty.success(this, "提交成功").show();
                setResult(666);
                finish();
            }
        }, this, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 666; the class's code id is stored and
        // its full name is shown.
        if (requestCode == 666 && resultCode == 666 && data != null) {
            CodeInfor org = data.getParcelableExtra("infor");
            infor.setA01001(org.getCodeALLID());
            binding.addClassquesionChoiceclass.setText(org.getCodeAllName());
        }
    }
}
