/*
 * Lists the enterprise records stored in the local GreenDao database and filters them as the user
 * types. A tap opens device management for the chosen enterprise, along with the current function.
 * Every filter change installs a new adapter, so setonitemlistener must run after each swap to
 * reattach the row click.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.SheBeiShcoolAdpter;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.EnterpriseInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.ui.activity.device.DeviceManageActivity;
import com.lorrovex.hzn.utils.CharacterParser;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SheBeiShcoolActivity extends BaseActivity{
    private FunctionInfor func;
    private Context context;
    private List<EnterpriseInfor> list ;
    private RecyclerView recy;
    private EditText edit;
    private LinearLayout nocontent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        func = getIntent().getParcelableExtra("func");
        // Without a "func" extra, no layout, title or list is set up.
        if (func == null)return;
        setContentView(R.layout.shebei_shcool);
        initview();

        setmyhead();
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setTitle(func.getModuleTitle());
        setGoneAdd(false,false,"");
    }

    private void initview() {
        edit = (EditText)findViewById(R.id.shebei_shcool_edit);
        recy = (RecyclerView)findViewById(R.id.shebei_shcool_recy);
        nocontent = (LinearLayout)findViewById(R.id.nocotent);
        // The list, filter and clicks are wired only when the local table has rows. Otherwise
        // nocontent and recy keep their layout visibility.
        if (GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().queryBuilder().list().size() > 0){
            list = GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().queryBuilder().list();
            if (list.size() > 0){
                nocontent.setVisibility(View.GONE);
                recy.setVisibility(View.VISIBLE);
                recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
                recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                recy.setAdapter(new SheBeiShcoolAdpter(list,context));
                setonitemlistener();
            }
            CharacterParser characterParser = CharacterParser.getInstance();
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List<EnterpriseInfor> list2 = new ArrayList<>();
                    // Empty input shows the full stored list. Otherwise a record matches if its
                    // name contains the text, or if the CharacterParser selling of the name starts
                    // with it.
                    if(TextUtils.isEmpty(s.toString())){
                        list2 = list;
                    }else{
                        list2.clear();
                        for (EnterpriseInfor s2:list){
                            String string = s2.getEnterpriseName();
                            if (string.indexOf(s.toString()) != -1 || characterParser.getSelling(string).startsWith(s.toString())){
                                list2.add(s2);
                            }
                        }
                    }
                    // A fresh adapter is built for each keystroke, so the listener from the
                    // previous adapter is lost and is set again next.
                    recy.setAdapter(new SheBeiShcoolAdpter(list2,context));
                    setonitemlistener();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
    /**
     * Attaches the row click to whichever adapter recy currently holds, so it must follow every
     * setAdapter call.
     */
    public void  setonitemlistener(){
        ((SheBeiShcoolAdpter)recy.getAdapter()).setItemlistener(
                new SheBeiShcoolAdpter.SheBeihcoolItemlistener() {

                    @Override
                    public void itemlistener(int position, EnterpriseInfor infor) {
                        Intent intent = new Intent(context,DeviceManageActivity.class);
                        intent.putExtra("func",func);
                        // The function and the enterprise key both go into the intent before
                        // DeviceManageActivity starts.
                        DeviceManageActivity.Companion.buildIntent(intent,infor.getEnterpriseKey());
                        startActivity(intent);
                    }
                }
        );
    }
}
