/*
 * Shows a waiting screen for the gate devices passed in the menza intent extra, and lists each
 * device as its result broadcast arrives. onCreate sets everything up only when the extra holds at
 * least one device, and it binds the adapter to sucesslist, which the receiver appends to. Each
 * matching broadcast marks the device checked on success or unchecked otherwise, adds it to
 * sucesslist and refreshes the list. Once sucesslist is as long as list, the spinner is swapped
 * for a done image and message.
 */
package com.lorrovex.hzn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.MenZaLoadingAdpter;
import com.lorrovex.hzn.bean.MenZa;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MenZaLoading extends BaseActivity {
    private Context context;
    private ImageView imaage_loading;
    private RecyclerView recy;
    private TextView textView_loading;
    BroadcastReceiver recevier;
    private List<MenZa> list;
    /**
     * Devices that have responded, in arrival order; the adapter holds this same list, so appends
     * appear after notifyDataSetChanged.
     */
    private List<MenZa> sucesslist=new ArrayList<>();
    @ Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menza_loading);
        list=getIntent().getParcelableArrayListExtra("menza");
        // With a missing or empty extra the layout shows, but no receiver, views or adapter are
        // set up.
        if (list!=null&&list.size()>0) {
            // context must be set before these calls, because initview passes it to Glide and the
            // adapter needs it.
            context = this;
            registbroast();
            initview();
            setmyhead();
            recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
            recy.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            recy.setAdapter(new MenZaLoadingAdpter(sucesslist, context));
        }
    }

    private void setmyhead() {
        setback(new Onbacklistener() {
            @ Override
            public void onback() {
                finish();
            }
        });
        setTitle("设备响应");
        setGoneAdd(false, false, "");
    }

    private void initview() {
        imaage_loading = findViewById(R.id.menza_loading_image);
        textView_loading = findViewById(R.id.menza_loading_text);
        recy = findViewById(R.id.menza_loading_recy);
        // Glide plays the loading drawable in the image until every device has responded.
        Glide.with(context).load(R.drawable.loading).into(imaage_loading);
        textView_loading.setText("正在等待设备响应...");
    }

    //注册广播
    public void registbroast() {
        //广播
        recevier = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && "MZCZ".equals(intent.getStringExtra("type"))) {
                    String statue = intent.getStringExtra("result");
                    String sn = intent.getStringExtra("sn"); //设备ip
                    if (sn == null || list == null) {
                        return;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // Devices are matched by IP against sn; a device that reports twice is
                        // appended twice, and both entries count toward the completion check.
                        if (sn.equals(list.get(i).getDeviceIP())){
                            if ("成功".equals(statue)) {
                                list.get(i).setIscheck(true);

                            } else {
                                list.get(i).setIscheck(false);
                            }
                            sucesslist.add(list.get(i));
                        }
                    }
                    // The list refreshes even when no device matched.
                    recy.getAdapter().notifyDataSetChanged();
                    // Completion compares counts only, e.g. 3 passed devices and 3 appended
                    // results switch the header to the done state.
                    if (list.size()==sucesslist.size()){
                        imaage_loading.setImageResource(R.mipmap.gougou_4);
                        textView_loading.setText("设备已经全部响应完毕");
                    }
                }
            }
        };
        IntentFilter myintent = new IntentFilter("123456");//消息id
        registerReceiver(recevier, myintent, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recevier != null) {
            unregisterReceiver(recevier);
        }
    }
}
