/*
 * Shows one staff member's records as a paged list under a header with photo, name and latest
 * status, loaded by a form POST seven records at a time. onCreate reads the parcelable extras, and
 * initview fills the header either from the passed staff record or, in person mode, from the key
 * and name extras and later from the first record the server returns. getstaffPetsonlist sends the
 * module key, relation key, person key and page counter, then appends each reply to list. A full
 * first page attaches onScrollListener, which asks for the next page when scrolling stops at the
 * bottom.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.StaffPersonAdpter;
import com.lorrovex.hzn.bean.StaffInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.views.CircleImageView;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;

public class StaffPersonctivity extends BaseActivity {

    /**
     * Page counter sent with each request; it starts at 0 and onScrollListener raises it by one
     * per further page.
     */
    private int index = 0;
    /**
     * Page size sent to the server; a first page of exactly this many records (7) is what enables
     * paging.
     */
    private final int size = 7;
    private Context context;
    private CircleImageView personimage;
    private TextView personname;
    private TextView persontype;
    private RecyclerView recy;
    private StaffInfor staffInfor;
    private FunctionInfor functionInfor;
    private UserInfor userInfor;
    private List<StaffInfor> list;
    /**
     * When true the screen has no staff record at start and identifies the person by the "key" and
     * "name" extras instead.
     */
    private Boolean person = false;
    /**
     * Person key sent as the third request field; taken from the staff record or from the "key"
     * extra.
     */
    private String personkey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_person_layout);
        // The adminUsers field initializer runs at construction, before onCreate, so the list
        // already exists here; the IDs are stored upper-case to match the upper-cased user ID
        // checked in onScrollListener.
        adminUsers.addAll(Arrays.asList("JHXZGH", "JHXJHL", "JHXWCM", "JHXHX", "JHXWQ"));
        // When "person" is false this extra must be present, since initview reads it straight
        // away; "func" and "userinfor" are needed in every case because each request reads them.
        staffInfor = getIntent().getParcelableExtra("staff");
        functionInfor = getIntent().getParcelableExtra("func");
        userInfor = getIntent().getParcelableExtra("userinfor");
        person = getIntent().getBooleanExtra("person", false);
        context = this;
        setback(this::finish);
        setGoneAdd(false, false, "");
        initview();
    }

    private void initview() {
        personimage = findViewById(R.id.staff_person_image);
        personname = findViewById(R.id.staff_person_name);
        persontype = findViewById(R.id.staff_person_type);
        recy = findViewById(R.id.staff_person_recy);

        // Normal mode fills the header at once from the passed record; person mode shows only the
        // name and waits for setdata to run on the first reply.
        if (!person) {
            setTitle(staffInfor.getName());
            GlideUtil.GetInstans().LoadPic_person(staffInfor.getImgUrl(), context, personimage);
            personname.setText(staffInfor.getName());
            persontype.setText("最新状态:  " + staffInfor.getType());
            personkey = staffInfor.getKeyb();
            getstaffPetsonlist();
        } else {
            personkey = getIntent().getStringExtra("key");
            personname.setText(getIntent().getStringExtra("name"));
            getstaffPetsonlist();
        }


        recy.setLayoutManager(new WrapContentLinearLayoutManager(context));
        list = new ArrayList<>();
        recy.setAdapter(new StaffPersonAdpter(list, context));
        ((StaffPersonAdpter) recy.getAdapter()).setSetitempiclistener(new StaffPersonAdpter.Setitempiclistener() {
            @Override
            public void setitempiclistener(String url, ImageView imageView, String memot1, String memot2) {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", url);
                // The "memo" flag with memot1 and memot2 passes the two remark texts to the
                // full-size picture screen.
                intent.putExtra("type", "");
                //跟多备注信息
                intent.putExtra("memo", true);
                intent.putExtra("memot1", memot1);
                intent.putExtra("memot2", memot2);

                try {
                    // The shared-element name "123" must match the transition name of the image on
                    // the target screen for the animation to link the two views.
                    ActivityOptionsCompat options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(StaffPersonctivity.this,
                                    imageView, "123");
                    ActivityCompat.startActivity(context, intent, options.toBundle());
                } catch (Exception e) {
                    // If building or starting the transition throws, the picture screen still
                    // opens, only without the animation.
                    startActivity(intent);
                }
            }

            @Override
            public void itemlistener(int position) {
                Intent intent = new Intent(context, StaffXiangqingActivity.class);
                intent.putExtra("func", functionInfor);
                intent.putExtra("userinfor", userInfor);
                intent.putExtra("staff", list.get(position));
                intent.putExtra("isjiesu", false);
                intent.putExtra("isshow", true);
                startActivity(intent);
            }
        });

    }

    /**
     * Refreshes title, photo, name and status from staffInfor; in person mode it runs after the
     * first reply replaces staffInfor.
     */
    public void setdata() {
        setTitle(staffInfor.getName());
        GlideUtil.GetInstans().LoadPic_person(staffInfor.getImgUrl(), context, personimage);
        personname.setText(staffInfor.getName());
        persontype.setText("最新状态:  " + staffInfor.getType());
    }

    /**
     * The six fields follow the order of GetSelfAllWhere_Arr; the last one is always sent blank.
     */
    public void getstaffPetsonlist() {
        showdialog("正在获取数据...");
        FormBody body = new FormBody.Builder()
                .add(OkHttpConstparas.GetSelfAllWhere_Arr[0], functionInfor.getModuleKey())
                .add(OkHttpConstparas.GetSelfAllWhere_Arr[1], userInfor.getRelKey())
                .add(OkHttpConstparas.GetSelfAllWhere_Arr[2], personkey)
                .add(OkHttpConstparas.GetSelfAllWhere_Arr[3], index + "")
                .add(OkHttpConstparas.GetSelfAllWhere_Arr[4], size + "")
                .add(OkHttpConstparas.GetSelfAllWhere_Arr[5], "")
                .build();

        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetSelfAllWhere, body, new OkHttpNetWork.ReturnStr() {
            @Override
            public void setStr(String str, String result, String message, String data) {
                // The progress dialog is closed before the result is checked, so it also goes away
                // when the server reports failure.
                dismissDialog();
                // Only result "0" is treated as success; any other result or an empty list leaves
                // the screen unchanged.
                if (result.equals("0")) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<StaffInfor>>() {}.getType();
                    List<StaffInfor> tem_list = gson.fromJson(data, type);
                    if (tem_list != null && tem_list.size() > 0) {
                        if (person) {
                            staffInfor = tem_list.get(0);
                            setdata();
                        }
                        // On the first page the first record is taken as the latest status and
                        // overwrites the header text.
                        if (index == 0)
                            persontype.setText("最新状态:  " + tem_list.get(0).getType());
                        list.addAll(tem_list);
                        recy.getAdapter().notifyDataSetChanged();

                        // With size 7, a first reply of 7 records attaches paging, while 6 or
                        // fewer means there is nothing more and no listener is added.
                        if (index == 0 && tem_list.size() == size)
                            recy.addOnScrollListener(onScrollListener);
                    }
                }
            }
        }, context, true);
    }


    private final ArrayList<String> adminUsers = new ArrayList<>();
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fires only once scrolling has stopped at the bottom, so one swipe to the end asks
            // for exactly one further page.
            if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (DataUtil.isSlideToBottom(recyclerView))) {
                // for this enterprise only the listed users may page further
                if ("AD08CF83-A46C-497C-9859-5C8D4E1E9AD0".equals(userInfor.getTeaEnterpriseKey()) && !adminUsers.contains(userInfor.getUserID().toUpperCase())) {
                    return;
                }
                index++;
                getstaffPetsonlist();
            }
        }
    };
}
