/*
 * Lets the user pick a start and an end time with ChoiceTimeDialog and returns both strings to the
 * caller when the title-bar button is pressed. Each text view opens the picker, shows the chosen
 * string and keeps it in a field, and the confirm button sends both fields under "start" and
 * "end".
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.utils.ChoiceTimeDialog;

public class ChoiceStartEndActivity extends BaseActivity {
    private Context context;
    private TextView starttime, endtime;
    /**
     * Both strings start empty and are returned unchanged if that time was never picked.
     */
    private String starttime_str = "";
    private String endtime_str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_start_end);
        context = this;
        starttime = (TextView) findViewById(R.id.start_time);
        endtime = (TextView) findViewById(R.id.end_time);
        setGoneAdd(false, true, "确定");
        setTitle("选择时间");
        // Back closes the screen without setting a result.
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setaddTextlistener(new OnaddTextlistener() {
            @Override
            public void onaddText() {
                // Sends whatever is stored at the moment of confirming, with no check that either
                // time was chosen.
                Intent intent = new Intent();
                intent.putExtra("start",starttime_str);
                intent.putExtra("end",endtime_str);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String str) {
                        // The string from the picker is both shown and stored, so the label and
                        // the returned value always match.
                        starttime.setText(str);
                        starttime_str = str;
                    }
                },"选择开始时间","确定","取消");
            }
        });
        endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceTimeDialog.getInstance().GetDate2(context, new ChoiceTimeDialog.GetTime() {
                    @Override
                    public void gettime(String str) {
                        endtime.setText(str);
                        endtime_str =str;
                    }
                },"选择结束时间","确定","取消");
            }
        });
    }
}
