/*
 * Edits one contact field and returns it as "keyvalue" with RESULT_OK. The data_type extra picks
 * the title, the input type and whether the four preset relation buttons show. Any value passed in
 * "keyvalue" is preloaded with the cursor at its end. Commit rejects input that is blank after
 * trimming, and tapping a preset only copies its text into the editor without returning.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovex.hzn.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import es.dmoral.toasty.Toasty;

/**
 * 编辑一项亲情号信息并以 "keyvalue" 返回：data_type 1 姓名，2 关系（可点选），3 电话。
 */
public class TypeEditActivity extends BaseActivity {

    @BindView(R.id.type_edit_edit)
    EditText typeEditEdit;
    @BindView(R.id.type_edit_commit)
    TextView typeEditCommit;
    @BindView(R.id.type_edit_chocie_1)
    TextView typeEditChocie1;
    @BindView(R.id.type_edit_chocie_2)
    TextView typeEditChocie2;
    @BindView(R.id.type_edit_chocie_3)
    TextView typeEditChocie3;
    @BindView(R.id.type_edit_chocie_4)
    TextView typeEditChocie4;
    @BindView(R.id.type_edit_chocie_line)
    LinearLayout typeEditChocieLine;

    /**
     * Defaults to "1"; a missing extra and any unknown value both land in the switch's default
     * name case.
     */
    String data_type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.type_edit_layout);
        ButterKnife.bind(this);
        if (getIntent().getStringExtra("data_type") != null) {
            data_type = getIntent().getStringExtra("data_type");
        }
        CharSequence keyvalue = getIntent().getCharSequenceExtra("keyvalue");
        setback(() -> finish());
        setGoneAdd(false, false, "");
        // The preset row is hidden first and shown only in the relation case.
        typeEditChocieLine.setVisibility(View.GONE);
        switch (data_type) {
            case "2":
                setTitle("关系");
                typeEditChocieLine.setVisibility(View.VISIBLE);
                typeEditChocie1.setText("爸爸");
                typeEditChocie2.setText("妈妈");
                typeEditChocie3.setText("爷爷");
                typeEditChocie4.setText("奶奶");
                break;
            case "3":
                setTitle("电话");
                // The relation case keeps the default input type; only the phone case switches to
                // the phone keypad.
                typeEditEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            default:
                setTitle("姓名");
                break;
        }
        if (keyvalue != null) {
            typeEditEdit.setText(keyvalue);
            // Moves the cursor to the end of the preloaded text.
            typeEditEdit.setSelection(typeEditEdit.getText().length());
        }
    }

    @OnClick({R.id.type_edit_commit, R.id.type_edit_chocie_1, R.id.type_edit_chocie_2, R.id.type_edit_chocie_3, R.id.type_edit_chocie_4})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.type_edit_commit) {
            // The value is trimmed before both the check and the return, so "  " is rejected and "
            // 张三 " comes back as "张三".
            String value = typeEditEdit.getText().toString().trim();
            if (value.equals("")) {
                Toasty.info(this, "请输入内容").show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("keyvalue", value);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view instanceof TextView) {
            typeEditEdit.setText(((TextView) view).getText());
            typeEditEdit.setSelection(typeEditEdit.getText().length());
        }
    }
}
