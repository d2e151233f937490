/*
 * Lists the school's aid requests and filters them by applicant name. getdata posts
 * GetSupportsByKey with the user's RelKey, replaces alllist with the parsed result, and calls
 * filter. filter copies into showlist the entries whose request name contains the trimmed search
 * text. The adapter is built once over showlist, so both lists are only changed in place and then
 * redrawn. Tapping an entry opens the details screen with request code 101, and an OK answer from
 * that screen reloads everything from the server.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.SupportAdpter;
import com.lorrovex.hzn.baselmodule.HeBaseActivity;
import com.lorrovex.hzn.bean.Supportinfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.FormBody;

/**
 * 资助申请：申请列表，可按姓名筛选，点击进入审核详情。
 * The layout has its own title bar, so this screen does not use BaseActivity's header.
 */
public class StudentSupportActivty extends HeBaseActivity {

    @BindView(R.id.heyun_head_back)
    ImageView heyunHeadBack;
    @BindView(R.id.heyun_head_title)
    TextView heyunHeadTitle;
    @BindView(R.id.heyun_head_edit)
    EditText heyunHeadEdit;
    @BindView(R.id.heyun_head_add_image)
    ImageView heyunHeadAddImage;
    @BindView(R.id.heyun_head_add_text)
    TextView heyunHeadAddText;
    @BindView(R.id.head_right)
    LinearLayout headRight;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.person_recy)
    RecyclerView personRecy;

    Context context;
    UserInfor userInfor;
    FunctionInfor functionInfor;
    /**
     * alllist keeps the last server answer and showlist the filtered subset the adapter draws;
     * neither list is ever reassigned, because the adapter holds the showlist reference.
     */
    List<Supportinfor> alllist = new ArrayList<>();
    List<Supportinfor> showlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_support_layout);
        ButterKnife.bind(this);
        context = this;
        userInfor = GetUser.getinstans().getuserinfor();
        functionInfor = getIntent().getParcelableExtra("func");
        // Falls back to "资助申请" when no "func" extra was passed.
        heyunHeadTitle.setText(functionInfor != null ? functionInfor.getModuleTitle() : "资助申请");
        heyunHeadAddImage.setVisibility(View.GONE);
        heyunHeadAddText.setVisibility(View.GONE);
        heyunHeadBack.setOnClickListener(v -> finish());
        personRecy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The adapter receives showlist itself, so filter's clear-and-add is what the list shows
        // after notifyDataSetChanged.
        SupportAdpter adpter = new SupportAdpter(showlist, context);
        adpter.setItemlistener((possition, supportinfor) -> {
            Intent intent = new Intent(context, StudentSupportXiangqingActivity.class);
            intent.putExtra("infor", supportinfor);
            intent.putExtra("userinfor", userInfor);
            startActivityForResult(intent, 101);
        });
        personRecy.setAdapter(adpter);
        // Every edit re-filters the cached alllist locally; typing never sends a request.
        heyunHeadEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        getdata();
    }

    /** The school's aid requests of every kind, as the details screen reads one (GetSupportsByKey, no key). */
    private void getdata() {
        // The first and third parameters are sent empty; only the second carries the user's
        // RelKey.
        FormBody formBody = new FormBody.Builder()
                .add(OkHttpConstparas.GetSupportsByKey_Arr[0], "")
                .add(OkHttpConstparas.GetSupportsByKey_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetSupportsByKey_Arr[2], "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetSupportsByKey, formBody, (tag, code, message, result) -> {
            // The list is cleared before the code is checked, so a failed request leaves an empty
            // list rather than the previous entries.
            alllist.clear();
            if (code.equals("0")) {
                // Gson can return null for an empty or "null" body; the check below leaves alllist
                // empty in that case.
                List<Supportinfor> list = new Gson().fromJson(result, new TypeToken<List<Supportinfor>>() {
                }.getType());
                if (list != null) {
                    alllist.addAll(list);
                }
            }
            // Running filter here applies whatever search text is already typed to the fresh data,
            // so a query entered while loading still holds.
            filter();
        }, context, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen answers RESULT_OK after an audit: the list is read again.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getdata();
        }
    }

    private void filter() {
        // An empty or blank search shows every entry. For example, "张" keeps "张三" and "小张", while
        // entries with a null name appear only when the search is empty.
        String name = heyunHeadEdit.getText().toString().trim();
        showlist.clear();
        for (Supportinfor infor : alllist) {
            if (name.equals("") || (infor.getRequestName() != null && infor.getRequestName().contains(name))) {
                showlist.add(infor);
            }
        }
        // This relies on the adapter set in onCreate; filter is reached only after that, from the
        // text watcher or getdata's callback.
        personRecy.getAdapter().notifyDataSetChanged();
    }
}
