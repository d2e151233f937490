/*
 * Shows one student's answer to a homework and lets the teacher grade it. onCreate reads the
 * "infor" record and the homework "key", hides the voice and extra blocks, and shows the grading
 * form only while the record is uncorrected. getdata loads the answer's text, time and image URLs
 * and keeps the answer's own key in answerKey. correct sends that key with the chosen level and
 * the comment text, and on success returns RESULT_OK and closes. The images list is shared by
 * reference with the photo grid and the full-screen viewer.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrovex.hzn.adapter.PunimentPicAdpter;
import com.lorrovex.hzn.bean.TaskPersonInfor;
import com.lorrovex.hzn.databinding.TaskDeailsBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.ImageCameraHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 作业详情：一个学生（"infor"）对作业（"key"）的作答——文字、图片和时间；老师选择等级、填写评语
 * 后批改，成功后以 RESULT_OK 返回。
 */
public class TaskDeailsActivity extends BaseActivity {

    private TaskDeailsBinding binding;
    private Context context;
    private UserInfor userInfor;
    private TaskPersonInfor infor;
    private String key;
    /**
     * Starts empty and is replaced by the "key" of the loaded answer; correct sends whatever value
     * it holds at the moment of the tap.
     */
    private String answerKey = "";
    /**
     * This is shared with the grid adapter and the image viewer, so getdata refills it in place
     * instead of assigning a new list.
     */
    private final List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaskDeailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        infor = (TaskPersonInfor) getIntent().getExtras().get("infor");
        key = getIntent().getStringExtra("key");
        setback(() -> finish());
        setTitle("作业详情");
        setGoneAdd(false, false, "");
        binding.taskDeailsPersonname.setText(infor.getName());
        binding.taskDeailsVoiceLine.setVisibility(View.GONE);
        binding.moreLine.setVisibility(View.GONE);
        binding.recyLine.setVisibility(View.GONE);
        binding.taskDeailsPicrecy.setLayoutManager(new GridLayoutManager(context, 3));
        // A tap opens the viewer over the whole images list, starting at the tapped position.
        binding.taskDeailsPicrecy.setAdapter(new PunimentPicAdpter(context, images, (str, position) ->
                ImageCameraHelper.INSTANCE.showImage(TaskDeailsActivity.this, images, position, false)));
        // Only "1" counts as corrected; then the form is hidden and the record's level text is
        // shown. Any other value, null included, leaves the form open with an empty label.
        boolean corrected = "1".equals(infor.getCorrect());
        binding.pinjiaLine.setVisibility(corrected ? View.GONE : View.VISIBLE);
        binding.addPingjiaType.setText(corrected ? infor.getLevelText() : "");
        binding.pingjiaCommit.setOnClickListener(v -> correct());
        getdata();
    }

    /**
     * 获取学生作答
     */
    private void getdata() {
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("HomeWork");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.HomeWork_arr_a3);
        // Values match the HomeWork_arr_a3 keys by position: the user's RelKey, the homework key,
        // and the student from the record.
        request.setValues(new String[]{userInfor.getRelKey(), key, infor.getStudent()});
        request.setCallBack((code, response) -> {
            if (code == 0) {
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    // optString yields "" when the field is absent.
                    answerKey = data.optString("key");
                    String content = data.optString("content");
                    binding.taskDeailsText.setText(content);
                    // Empty answer text hides the text block entirely.
                    binding.taskDeailsTextLine.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                    binding.taskDeailsTime.setText(data.optString("time"));
                    // Clearing first keeps a repeated load from duplicating pictures.
                    images.clear();
                    JSONArray array = data.optJSONArray("images");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            images.add(array.optString(i));
                        }
                    }
                    binding.taskDeailsPicLine.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.taskDeailsPicrecy.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    /**
     * 批改：等级是所选按钮的序号（从 1 起），评语是输入的文字。
     */
    private void correct() {
        int checked = binding.pingjiaRa.getCheckedRadioButtonId();
        // NO_ID means no level is selected; the user is prompted and nothing is sent.
        if (checked == View.NO_ID) {
            Toasty.info(context, "请选择等级").show();
            return;
        }
        RadioButton button = binding.pingjiaRa.findViewById(checked);
        // The level is the button's position among the group's children plus one, so the third
        // child gives "3". Every child view is counted, so any non-button child placed before the
        // buttons shifts the number.
        String level = String.valueOf(binding.pingjiaRa.indexOfChild(button) + 1);
        String content = binding.edit.getText().toString();
        // The dialog opens before the request and is closed first thing in the callback, on
        // success and failure alike.
        showdialog("正在提交");
        NetworkRequest request = new NetworkRequest();
        request.setAction(1);
        request.setUrl("HomeWork");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.HomeWork_arr_a1_put);
        // Values match the HomeWork_arr_a1_put keys by position: the answer key, the fixed fields,
        // the comment, and the level.
        request.setValues(new String[]{userInfor.getRelKey(), answerKey, "1", "0", content, level, ""});
        request.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, "批改成功").show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        // Sent as a multipart file request with an empty file list; only the form values go out.
        Network.file(request, new ArrayList<>(), getLifecycle());
    }
}
