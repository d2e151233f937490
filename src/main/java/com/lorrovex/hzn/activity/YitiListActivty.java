package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.YitiAdpter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the list of topics passed in through "list". After each change the whole list is returned
 * as the result.
 */
public class YitiListActivty extends BaseActivity {
    private RecyclerView recy;
    private List<CodeInfor> list = new ArrayList<>();
    private TextView add_yiti;
    private Context context;
    Intent intent =new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yiti_list);
        // Replaces the empty list created at the field, so list is whatever the caller sent.
        list = getIntent().getParcelableArrayListExtra("list");
        context = this;
        setGoneAdd(false,false,"");
        setTitle("议题列表");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        recy = findViewById(R.id.yiti_list_recy);
        add_yiti = findViewById(R.id.add_yiti);
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new YitiAdpter(list, context));
        ((YitiAdpter)recy.getAdapter()).setItemlistener(new YitiAdpter.Itemlistener() {
            @Override
            public void deletelistener(int position, CodeInfor infor) {
                MyAlertDialog.GetMyAlertDialog().showalert(context,
                        "",
                        "确定移除该议题吗?",
                        "确定移除",
                        "取消",
                        new MyAlertDialog.RecallChoice() {
                            @Override
                            public void recall(Boolean result) {
                                if(result){
                                    // Removes by object equality, not by the position argument.
                                    list.remove(infor);
                                    recy.getAdapter().notifyDataSetChanged();
                                    // The result is rebuilt after every change, so going back
                                    // returns the latest list. If nothing changed, no result is
                                    // set.
                                    intent =new Intent();
                                    // The cast holds because the list came from
                                    // getParcelableArrayListExtra, which returns an ArrayList.
                                    intent.putParcelableArrayListExtra("list",(ArrayList<? extends Parcelable>) list);
                                    setResult(RESULT_OK,intent);
                                }

                            }
                        });
            }
        });


        add_yiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent =new Intent(context,AddYiTiActivity.class);
                startActivityForResult(intent,103);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 matches the request code used when AddYiTiActivity is started.
        if(requestCode==103&&resultCode==RESULT_OK&&data!=null){
            CodeInfor infor = data.getParcelableExtra("code");
            if(infor!=null){
                // A newly added topic goes to the top of the list.
                list.add(0,infor);
                recy.getAdapter().notifyDataSetChanged();
                intent = new Intent();
                intent.putParcelableArrayListExtra("list",(ArrayList<? extends Parcelable>) list);
                setResult(RESULT_OK,intent);
            }

        }
    }
}
