/*
 * Lists the notices stored for the signed-in user's relation key and lets the user add, edit or
 * delete them. onCreate takes the user from the "userinfor" extra, sets the header, builds a
 * HeyunNoticeAdpter over the list field and calls getdata, which appends each fetched page to that
 * list. Adding and editing both open HeyunAddNoticeActivity with request code 101. A RESULT_OK
 * coming back clears the list and fetches again. delete asks for confirmation first and then
 * removes the notice from the server and from the list.
 */
package com.lorrovex.hzn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.HeyunNoticeAdpter;
import com.lorrovex.hzn.bean.HeyunNoticeInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HeyunNoticeListActivity extends BaseActivity {
    private Context context;
    private RecyclerView recy;
    private TextView addnotice;
    private UserInfor userInfor;
    private Intent intent;
    /**
     * Page index and page size are sent with each fetch; index starts at 0 and is put back to 0
     * before every reload.
     */
    private int index = 0;
    int size = 100;
    /**
     * Changed in place by getdata, delete and onActivityResult, each followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private List<HeyunNoticeInfor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heyun_notivce_list);
        userInfor = getIntent().getParcelableExtra("userinfor");
        context = this;
        setTitle("通知列表");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        setGoneAdd(false, false, "");
        recy = findViewById(R.id.heyun_notice_list_recy);
        addnotice = findViewById(R.id.heyun_notice_list_addnotice);
        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        addnotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, HeyunAddNoticeActivity.class);
                intent.putExtra("userinfor", userInfor);
                startActivityForResult(intent, 101);
            }
        });
        recy.setAdapter(new HeyunNoticeAdpter(context, list));
        ((HeyunNoticeAdpter) recy.getAdapter()).setItemlistener(new HeyunNoticeAdpter.Itemlistener() {
            @Override
            public void deletelistener(int i, HeyunNoticeInfor infor) {
                // Deletion happens only when the user confirms the alert; cancelling leaves the
                // notice in place.
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该条通知信息", "确定删除", "取消", new MyAlertDialog.RecallChoice() {
                    @Override
                    public void recall(Boolean istrue) {
                        if (istrue) {
                            delete(infor);
                        }
                    }
                });
            }

            @Override
            public void itemlistener(int i, HeyunNoticeInfor infor) {
                intent = new Intent(context, HeyunAddNoticeActivity.class);
                intent.putExtra("userinfor", userInfor);
                // Editing differs from adding only by the "add" flag set to true and the notice
                // passed along.
                intent.putExtra("add", true);
                intent.putExtra("notice", infor);
                startActivityForResult(intent, 101);
            }
        });
        getdata();
    }

    public void getdata() {
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetPhoneNoticeToApp_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetPhoneNoticeToApp_Arr[1], index + "")
                .add(OkHttpConstparas.GetPhoneNoticeToApp_Arr[2], size + "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetPhoneNoticeToApp, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String jsonstr, String code, String msg, String data) {
                if (code.equals("0")) {
                    List<HeyunNoticeInfor> tem = new Gson().fromJson(data, new TypeToken<List<HeyunNoticeInfor>>() {
                    }.getType());
                    if (tem != null && tem.size() > 0) {
                        // Results are appended, so a reload has to clear the list first or old
                        // rows would appear twice; an empty or failed reply leaves the list as is.
                        list.addAll(tem);
                        recy.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }, context, true);
    }

    public void delete(HeyunNoticeInfor heyunNoticeInfor) {
        showdialog("正在删除数据...");
        // The notice is identified by its message key; the second parameter is sent empty.
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.RemovePhoneNotice_Arr[0], heyunNoticeInfor.getMessageKey())
                .add(OkHttpConstparas.RemovePhoneNotice_Arr[1], "")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.RemovePhoneNotice, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String jsonstr, String code, String msg, String data) {
                // The progress dialog is closed before the code check, so it also closes when the
                // server reports failure.
                dismissDialog();
                if (code.equals("0")) {
                    Toasty.success(context, msg).show();
                    // The notice taken from the row is removed from the list by equals, then the
                    // list is redrawn.
                    list.remove(heyunNoticeInfor);
                    recy.getAdapter().notifyDataSetChanged();
                }
            }
        }, context, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 101 reloads; a cancelled add or edit keeps the current
        // list.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            index = 0;
            list.clear();
            recy.getAdapter().notifyDataSetChanged();
            getdata();
        }
    }
}
