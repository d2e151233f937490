/*
 * Lets the user pick one time entry and then a term entry from two parcelable lists passed in by
 * the caller, and returns the pair. A click on a time entry toggles its check and keeps at most
 * one entry checked. A click on a term ends the screen with RESULT_OK and both beans, under
 * "timeinfor" and "treminfor". The header back action finishes without setting a result.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CJFenxiChoiceTimeAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CJFenxiChoiceTimeActivity extends BaseActivity {
    private List<CodeInfor> timelist = new ArrayList<>(),tremlist = new ArrayList<>();
    private RecyclerView recy;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cj_fenxi_choice_time);
        context = this;
        setmyhead();
        // Both lists replace the empty defaults with the launching intent's lists; the adapter
        // receives these same list objects, so check flags changed in the listener show up after
        // notifyDataSetChanged.
        timelist = getIntent().getParcelableArrayListExtra("timelist");
        tremlist = getIntent().getParcelableArrayListExtra("tremlist");
        recy = (RecyclerView)findViewById(R.id.cj_fenxi_choicetime_recy);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recy.setAdapter(new CJFenxiChoiceTimeAdpter(timelist,tremlist,context));
        ((CJFenxiChoiceTimeAdpter)recy.getAdapter()).setItemlistener(new CJFenxiChoiceTimeAdpter.Itemlistener() {
            @Override
            public void setonitemlistener(int position, CodeInfor timeinfor) {
                // The toggle runs first, then every other entry, matched by getCodeALLID, is
                // unchecked. At most one time stays checked, and clicking the checked entry again
                // leaves none checked.
                timeinfor.setIscheck(!timeinfor.getIscheck());
                for (int i =0;i<timelist.size();i++){
                    if(!timelist.get(i).getCodeALLID().equals(timeinfor.getCodeALLID())){
                        timelist.get(i).setIscheck(false);
                    }
                }
                recy.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void setontremlistener(int position, CodeInfor timeinfor, CodeInfor treminfor) {
                // Both beans go back as parcelable extras with RESULT_OK; the caller reads them
                // under these two names.
                Intent intent = new Intent();
                intent.putExtra("timeinfor",timeinfor);
                intent.putExtra("treminfor",treminfor);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle("选择学期");
        setGoneAdd(false,false,"");
    }
}
