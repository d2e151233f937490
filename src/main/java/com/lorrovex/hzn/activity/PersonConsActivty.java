/*
 * Hosts two pages of consumption data in content_line, switched by the two tab headers. Both
 * fragments are added once and after that are only shown or hidden, so switching tabs keeps each
 * page's state instead of rebuilding it.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.fragment.ConsListFragment;
import com.lorrovex.hzn.fragment.PersonConsFenxiFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 消费记录：两个页签，消费明细（ConsListFragment）和消费分析（PersonConsFenxiFragment）。
 */
public class PersonConsActivty extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cons_text)
    TextView consText;
    @BindView(R.id.cons_yuan)
    TextView consYuan;
    @BindView(R.id.cons_line)
    LinearLayout consLine;
    @BindView(R.id.fenxi_text)
    TextView fenxiText;
    @BindView(R.id.fenxi_yuan)
    TextView fenxiYuan;
    @BindView(R.id.fenxi_line)
    LinearLayout fenxiLine;
    @BindView(R.id.content_line)
    LinearLayout contentLine;

    Fragment consFragment;
    Fragment fenxiFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personp_cons_activity);
        ButterKnife.bind(this);
        setHead_line(false);
        // After recreation the fragment manager already holds both fragments, so they are found by
        // tag instead of being added again on top.
        consFragment = getSupportFragmentManager().findFragmentByTag("cons");
        fenxiFragment = getSupportFragmentManager().findFragmentByTag("fenxi");
        // Both are created only when either one is missing; the analysis page starts hidden.
        if (consFragment == null || fenxiFragment == null) {
            consFragment = new ConsListFragment();
            fenxiFragment = new PersonConsFenxiFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_line, consFragment, "cons")
                    .add(R.id.content_line, fenxiFragment, "fenxi")
                    .hide(fenxiFragment)
                    .commit();
        }
        // The consumption tab is selected on every creation, including after recreation.
        showtab(true);
    }

    /**
     * The chosen tab's text is bold and its underline shows; the other page is hidden.
     */
    private void showtab(boolean cons) {
        // Changing the paint's bold flag does not redraw the text, so both views are invalidated
        // next.
        consText.getPaint().setFakeBoldText(cons);
        fenxiText.getPaint().setFakeBoldText(!cons);
        consText.invalidate();
        fenxiText.invalidate();
        // INVISIBLE rather than GONE keeps the space of both underlines, so the headers do not
        // shift.
        consYuan.setVisibility(cons ? View.VISIBLE : View.INVISIBLE);
        fenxiYuan.setVisibility(cons ? View.INVISIBLE : View.VISIBLE);
        // Both fragments must exist here; onCreate sets them before the first call.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (cons) {
            ft.show(consFragment).hide(fenxiFragment);
        } else {
            ft.show(fenxiFragment).hide(consFragment);
        }
        ft.commit();
    }

    @OnClick({R.id.back, R.id.cons_line, R.id.fenxi_line})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.cons_line) {
            showtab(true);
        } else if (id == R.id.fenxi_line) {
            showtab(false);
        }
    }
}
