package com.lorrovex.hzn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrovex.hzn.R;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 签到记录（旧名）：与 NewSignListActivity 是同一个页面，同样的布局（newsign_list_layout）和参数。
 * The fields are those its ButterKnife binding names. NewSignListActivity wires the views itself
 * and does not bind ButterKnife, so these stay unset and the clicks reach its own handlers.
 */
public class NewsignListActivity extends NewSignListActivity {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.swi)
    SwipeRefreshLayout swi;
    @BindView(R.id.query_edit)
    EditText queryEdit;
    @BindView(R.id.choice_text)
    TextView choiceText;
    @BindView(R.id.recy1)
    RecyclerView recy1;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line4)
    LinearLayout line4;
    @BindView(R.id.recy2)
    RecyclerView recy2;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.recy3)
    RecyclerView recy3;
    @BindView(R.id.line3)
    LinearLayout line3;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.bootom_bg)
    TextView bootomBg;
    @BindView(R.id.choice_time)
    TextView choiceTime;

    /**
     * Target of the binding's click listeners; with the binding unused, the clicks never come
     * here.
     */
    @OnClick({R.id.choice_text, R.id.close, R.id.commit, R.id.choice_time})
    public void onClick(View view) {
    }
}
