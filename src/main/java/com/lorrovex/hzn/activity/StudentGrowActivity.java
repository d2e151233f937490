/*
 * Shows a student's growth record screen. The header carries a photo loaded from a URL built from
 * the student key, plus the student name from the intent. Below it, a list is filled from a Growth
 * action 0 request. The list first holds the main record, then each info entry, and tapping an
 * item opens StudentGrowDeailsActivity for that item's key and title. The add row opens
 * AddStudentGrowActivity with request code 101. When that screen returns RESULT_OK, the list is
 * cleared and fetched again.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StudentGrowAdpter;
import com.lorrovex.hzn.bean.StudentGrowItemInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.views.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentGrowActivity extends BaseActivity {
    /**
     * Last parsed Growth response; its main part and info list are copied into list.
     */
    StudentGrowItemInfor studentGrowItemInfor;
    /**
     * Holds objects of more than one type: the main record at position 0 when present, then every
     * info entry. The adapter is built over this same list, so changes show after
     * notifyDataSetChanged.
     */
    List<Object> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_grow_record_layout);
        bindView(getWindow().getDecorView());
        context = this;
        stukey = getIntent().getStringExtra("key");
        stuName = getIntent().getStringExtra("name");
        userInfor = GetUser.getinstans().getuserinfor();
        functionInfor = getIntent().getParcelableExtra("func");
        // The portrait URL is built from the student key alone, so a key of A12 loads
        // .../DataImages/A12.jpg.
        GlideUtil.GetInstans().LoadPic_person("https://image.example/DataImages/" + stukey + ".jpg", context, addGrowImage);
        addGrowName.setText(stuName);
        setStatusBarCompat(R.color.grow_bulue);
        initview();
        getalldata();
        recy.setLayoutManager(new LinearLayoutManager(context));
        // Both adapter callbacks open the same details screen, passing the student key as key, the
        // tapped item's key as type and its title as title.
        recy.setAdapter(new StudentGrowAdpter(list, context, new StudentGrowAdpter.ItemOnCilckCallBack() {
            @Override
            public void mainCallback(String key, String title) {
                startActivity(new Intent(context, StudentGrowDeailsActivity.class).putExtra("key", stukey).putExtra("type", key).putExtra("title", title));
            }

            @Override
            public void inforCallback(String key, String title) {
                startActivity(new Intent(context, StudentGrowDeailsActivity.class).putExtra("key", stukey).putExtra("type", key).putExtra("title", title));
            }
        }));
    }

    private void initview() {
        setHead_line(false);
    }

    private void getalldata() {
        // The dialog is dismissed first thing in the callback, whatever the result code.
        showdialog("正在提交数据中");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Growth");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Growth_arr_a0);
        // Values pair by position with the keys in Growth_arr_a0: the signed-in user's relation
        // key, then the student key.
        request.setValues(new String[]{userInfor.getRelKey(), stukey});
        request.setCallBack((code, response) -> {
            dismissDialog();
            // Only code 0 is parsed; any other code shows the message taken from the response in a
            // toast. A JSONException only prints its trace and leaves the list as it was.
            if (code == 0) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.getJSONObject("data");
                    Gson mgson = new Gson();
                    studentGrowItemInfor = mgson.fromJson(data.toString(),
                            new TypeToken<StudentGrowItemInfor>() {
                            }.getType());
                    // Rows are appended, never replaced, so a reload must clear list first, as
                    // onActivityResult does.
                    if (studentGrowItemInfor.getMain() != null) {
                        list.add(studentGrowItemInfor.getMain());
                    }
                    if (studentGrowItemInfor.getInfo() != null) {
                        list.addAll(studentGrowItemInfor.getInfo());
                    }
                    recy.getAdapter().notifyDataSetChanged();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
        });
        Network.post(request, getLifecycle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when opening AddStudentGrowActivity. After
        // a successful add, the list is rebuilt from scratch.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            list.clear();
            getalldata();
        }
    }


    /**
     * Shared click handler for the back arrow and the add row, told apart by view id.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_grow_back:
                finish();
                break;
            case R.id.add_grow_line:
                // Request code 101 is what onActivityResult checks before reloading the list after
                // an add.
                startActivityForResult(new Intent(context, AddStudentGrowActivity.class).putExtra("func", functionInfor).putExtra("key", stukey), 101);
                break;
            default:
                break;
        }
    }

    private ImageView addGrowBack;
    private CircleImageView addGrowImage;
    private TextView addGrowName;
    private LinearLayout addGrowLine;
    private RecyclerView recy;
    Context context;
    private View mAddGrowBack;
    private View mAddGrowLine;
    String stukey;
    String stuName;
    UserInfor userInfor;
    FunctionInfor functionInfor;

    private void bindView(View view){
        addGrowBack = (ImageView)view.findViewById(R.id.add_grow_back);
        addGrowImage = (CircleImageView)view.findViewById(R.id.add_grow_image);
        addGrowName = (TextView)view.findViewById(R.id.add_grow_name);
        addGrowLine = (LinearLayout)view.findViewById(R.id.add_grow_line);
        recy = (RecyclerView)view.findViewById(R.id.recy);

        // These look up the same ids as addGrowBack and addGrowLine, so the listeners sit on those
        // same views.
        mAddGrowBack = view.findViewById(R.id.add_grow_back);
        mAddGrowLine = view.findViewById(R.id.add_grow_line);
        mAddGrowBack.setOnClickListener(this::onClick);
        mAddGrowLine.setOnClickListener(this::onClick);
    }
}
