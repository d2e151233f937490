/*
 * Lists classroom questionnaires loaded in one request and filters them on the device as the user
 * types. getdata fills alllist; filter copies the matching rows into list, the object the adapter
 * was built with, so every refresh must refill that list rather than replace it. Tapping a row
 * opens ClassQuestionXiangqingActivity with the user and the row. The add icon opens
 * AddClassQuesionActivity, and a result from it reloads everything.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.ClassQuestionAdpter;
import com.lorrovex.hzn.bean.ClassQuesionInfor;
import com.lorrovex.hzn.databinding.ClassquesionLayoutBinding;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 课堂问卷：问卷列表，可按输入的文字筛选；右上角新增一份，点一项看它的评论和评价的学生。
 */
public class ClassQuesionActivity extends BaseActivity {

    private ClassquesionLayoutBinding binding;
    /**
     * alllist is the last server reply; list is only its filtered view.
     */
    private final List<ClassQuesionInfor> alllist = new ArrayList<>();
    private final List<ClassQuesionInfor> list = new ArrayList<>();
    private UserInfor userinfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClassquesionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FunctionInfor func = getIntent().getParcelableExtra("func");
        userinfor = GetUser.getinstans().getuserinfor();
        setback(() -> finish());
        setTitle(func != null ? func.getModuleTitle() : "课堂问卷");
        setGoneAdd(true, false, "");
        // Request code 666 pairs with the check in onActivityResult.
        setaddImagelistener(() -> startActivityForResult(new Intent(this, AddClassQuesionActivity.class), 666));
        binding.classquestionRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        ClassQuestionAdpter adpter = new ClassQuestionAdpter(list, this);
        // set before setAdapter: the adapter binds the click only when a listener is there
        adpter.setItemlistener((position, infor) -> startActivity(new Intent(this, ClassQuestionXiangqingActivity.class)
                .putExtra("userinfor", userinfor).putExtra("infor", infor)));
        binding.classquestionRecy.setAdapter(adpter);
        binding.classquestionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the loaded rows; no request is made.
                filter(s.toString().trim());
            }
        });
        getdata();
    }

    /** Loads the school's questionnaires, then shows those the typed text matches. */
    public void getdata() {
        showdialog("正在获取数据...");
        // The relation key and the fixed values "0" and "999" fill the three keys of
        // GetClassQuestion_Arr in order.
        FormBody fb = new FormBody.Builder()
                .add(OkHttpConstparas.GetClassQuestion_Arr[0], userinfor.getRelKey())
                .add(OkHttpConstparas.GetClassQuestion_Arr[1], "0")
                .add(OkHttpConstparas.GetClassQuestion_Arr[2], "999")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetClassQuestion, fb, (tag, code, msg, data) -> {
            dismissDialog();
            // alllist is cleared before the code is checked, so a failed reply empties the list
            // instead of keeping stale rows.
            alllist.clear();
            if (code.equals("0")) {
                List<ClassQuesionInfor> rows = new Gson().fromJson(data, new TypeToken<List<ClassQuesionInfor>>() {
                }.getType());
                if (rows != null) {
                    alllist.addAll(rows);
                }
            }
            // The text already typed is reapplied, so a reload keeps the current filter.
            filter(binding.classquestionEdit.getText().toString().trim());
        }, this, true);
    }

    private void filter(String text) {
        list.clear();
        for (ClassQuesionInfor infor : alllist) {
            // A row matches when getA01001, the field the detail screen shows as the class name,
            // contains the text. The match is case-sensitive, and empty text keeps every row.
            if (text.equals("") || String.valueOf(infor.getA01001()).contains(text)) {
                list.add(infor);
            }
        }
        binding.classquestionRecy.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add screen also finished with result code 666; RESULT_OK or a back
        // press leaves the list as it is.
        if (requestCode == 666 && resultCode == 666) {
            getdata();
        }
    }
}
