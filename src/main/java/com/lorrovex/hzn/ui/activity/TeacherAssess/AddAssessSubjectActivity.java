/*
 * Form that creates or edits an assessment subject and hands the result back through the event
 * bus. The "mode" extra picks the path: "update" preloads the parcelable "subject" into the
 * fields, while "add" builds a new bean on submit. Submit checks the name and title and, when
 * scoring is on, numeric max and min with max not below min. It then posts EventMessage code 1
 * with the bean and mode, and closes.
 */
package com.lorrovex.hzn.ui.activity.TeacherAssess;

import android.os.Bundle;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.AssessSubjectBean;
import com.example.skapplication.Event.EventBusUtils;
import com.example.skapplication.Event.EventMessage;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.databinding.ActivityAddAssessSubjectBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AddAssessSubjectActivity extends BaseActivity {

  /**
   * In update mode this is the bean from the intent, changed in place on submit. In add mode it is
   * replaced on each submit tap.
   */
  private AssessSubjectBean bean;
  private String mode;
  private UserInfor userInfor;
  private ActivityAddAssessSubjectBinding viewBinding;

  @Override
  protected void init(Bundle savedInstanceState) {
    if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
      userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);

      viewBinding = ActivityAddAssessSubjectBinding.inflate(getLayoutInflater());
      setContentView(viewBinding.getRoot());

      // A mode extra is required, because equals is called on it here and again on submit.
      mode = getIntent().getStringExtra("mode");
      if (mode.equals("update"))
        bean = getIntent().getParcelableExtra("subject");
      initView();
      initListener();
    } else
      Toasty.error(this, "用户数据异常").show();
  }

  public void initView() {
    if (bean != null) {
      viewBinding.etAasName.setText(bean.getGroup());
      viewBinding.etAasTitle.setText(bean.getTitle());
      // initView runs before initListener, so the switch listeners are not yet attached here and
      // the yes/no labels are set by hand after each setChecked.
      viewBinding.sAasScore.setChecked(bean.isScore());
      if (viewBinding.sAasScore.isChecked())
        viewBinding.tvAasScore.setText("是");
      else
        viewBinding.tvAasScore.setText("否");
      viewBinding.sAasAnswer.setChecked(bean.isAnswer());
      if (viewBinding.sAasAnswer.isChecked())
        viewBinding.tvAasAnswer.setText("是");
      else
        viewBinding.tvAasAnswer.setText("否");

      // Max and min are filled in only for subjects that are scored.
      if (bean.isScore()) {
        viewBinding.etAasMaxScore.setText(String.valueOf(bean.getMax()));
        viewBinding.etAasMinScore.setText(String.valueOf(bean.getMin()));
      }
    }
  }

  public void initListener() {
    viewBinding.ivAasBack.setOnClickListener(v -> finish());

    viewBinding.sAasScore.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked)
        viewBinding.tvAasScore.setText("是");
      else
        viewBinding.tvAasScore.setText("否");
    });
    viewBinding.sAasAnswer.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked)
        viewBinding.tvAasAnswer.setText("是");
      else
        viewBinding.tvAasAnswer.setText("否");
    });

    viewBinding.tvAasSubmit.setOnClickListener(v -> {
      // In add mode every tap starts from a fresh bean, so values from a tap that failed a check
      // do not carry over.
      if (mode.equals("add"))
        bean = new AssessSubjectBean();

      if (Objects.equals(viewBinding.etAasName.getText().toString(), "")) {
        ToastUtils.show(this, "项目名称不能为空");
        return;
      }

      bean.setTitle(viewBinding.etAasTitle.getText().toString());

      if (Objects.equals(viewBinding.etAasTitle.getText().toString(), "")) {
        ToastUtils.show(this, "题目不能为空");
        return;
      }
      bean.setGroup(viewBinding.etAasName.getText().toString());
      bean.setScore(viewBinding.sAasScore.isChecked());
      bean.setAnswer(viewBinding.sAasAnswer.isChecked());

      // When scoring is off, max and min are not read or written and keep whatever values the bean
      // already had.
      if (bean.isScore()) {
        if (Objects.equals(viewBinding.etAasMaxScore.getText().toString(), "")) {
          ToastUtils.show(this, "最大分值不能为空");
          return;
        }
        // parseDouble throws on text that is not a number, so that case is caught and reported.
        try {
          bean.setMax(Double.parseDouble(viewBinding.etAasMaxScore.getText().toString()));
        } catch (NumberFormatException e) {
          ToastUtils.show(this, "最大分值格式不正确");
          return;
        }

        if (Objects.equals(viewBinding.etAasMinScore.getText().toString(), "")) {
          ToastUtils.show(this, "最小分值不能为空");
          return;
        }
        try {
          bean.setMin(Double.parseDouble(viewBinding.etAasMinScore.getText().toString()));
        } catch (NumberFormatException e) {
          ToastUtils.show(this, "最小分值格式不正确");
          return;
        }

        // Equal bounds pass: max 5 with min 5 is accepted, while max 3 with min 5 is rejected.
        if (bean.getMax() < bean.getMin()) {
          ToastUtils.show(this, "最大分值不能小于最小分值");
          return;
        }

      }

      Map<String ,Object> map=new HashMap<>();
      map.put("bean",bean);
      map.put("mode",mode);

      // Code 1 and the "bean" and "mode" keys are what a subscriber reads. The activity finishes
      // right after posting, whether or not anything received the event.
      EventBusUtils.post(new EventMessage<>(1,map));
      finish();
    });
  }
}
