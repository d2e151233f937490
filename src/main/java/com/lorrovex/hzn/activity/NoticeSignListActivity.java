/*
 * Shows which receivers of a notice have signed and which have not, switching between the two tabs
 * with a radio group and loading 20 rows per page. The notice (extra "infor") and user (extra
 * "userinfor") feed getdata, which posts Notice action 3 and puts the parsed rows into the shared
 * list shown by NoticeSignAdpter. The tab listener, pull-to-refresh and the scroll listener all
 * share index, sign_type and list, and the first two reset index to 0 before a fresh load. Tapping
 * a row's image opens BigPicActivity with the signing time as a caption.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.NoticeSignAdpter;
import com.lorrovex.hzn.bean.NewNoticeInfor;
import com.lorrovex.hzn.bean.NoticeSignInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeSignListActivity extends BaseActivity {
    NewNoticeInfor newNoticeInfor;
    Context context;
    UserInfor userInfor;
    private RadioButton signR1;
    private RadioButton signR2;
    private RadioGroup signRa;
    private TextView signR1Text;
    private TextView signR2Text;
    private RecyclerView recy;
    private SwipeRefreshLayout swi;
    int index = 0;
    int size = 20;
    /**
     * "1" selects the sign_r1 tab's rows and "0" the other tab's; the default matches the first
     * tab.
     */
    String sign_type = "1";
    List<NoticeSignInfor> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_signlist);
        bindView(getWindow().getDecorView());
        userInfor = getIntent().getParcelableExtra("userinfor");
        context = this;
        newNoticeInfor = getIntent().getParcelableExtra("infor");
        initview();
        // getdata runs after initview because its callback notifies the adapter that initview
        // installs.
        getdata();
    }

    private void initview() {
        setGoneAdd(false, false, "");
        setTitle("接收列表");
        setback(new Onbacklistener() {
            @Override
            public void onback() {
                finish();
            }
        });
        //监听事件
        signRa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both branches set sign_type and reset index before getdata runs. relshdata
                // empties the list at once, so the old tab's rows are not shown while the request
                // is pending.
                if (checkedId == R.id.sign_r1) {
                    sign_type = "1";
                    index = 0;
                    relshdata();
                    getdata();
                } else {
                    relshdata();
                    sign_type = "0";
                    index = 0;
                    getdata();
                }
            }
        });
        // The signed and unsigned counts come from the notice object, not from the rows loaded
        // into the list.
        signR1Text.setText(newNoticeInfor.getSigned());
        signR2Text.setText(newNoticeInfor.getUnsign());
        recy.setLayoutManager(new LinearLayoutManager(context));
        recy.setAdapter(new NoticeSignAdpter(context, list));
        recy.addOnScrollListener(onscrollListener);
        swi.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 0; the callback's setRefreshing(false) stops the
                // spinner.
                index = 0;
                relshdata();
                getdata();
            }
        });
        ((NoticeSignAdpter) recy.getAdapter()).setOnItemOclick(new NoticeSignAdpter.OnItemOclick() {
            @Override
            public void image(String uri, String sign_time,ImageView imageView) {
                Intent intent = new Intent(context, BigPicActivity.class);
                intent.putExtra("uri", uri);
                intent.putExtra("type", "sign");
                intent.putExtra("memo", true);
                intent.putExtra("memot1", "签名时间");
                // Replacing "T" with a space turns a timestamp that has a T between the date and
                // the time into plain display text.
                intent.putExtra("memot2", sign_time.replace("T", " "));
                try {
                    // The tapped imageView is the shared element, with transition name "123"; if
                    // building the options or starting with them throws, the catch starts the same
                    // intent without the animation.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(NoticeSignListActivity.this, imageView, "123");
                    ActivityCompat.startActivity(context, intent, options.toBundle());
                } catch (Exception e) {
                    context.startActivity(intent);
                }
            }
        });
    }

    RecyclerView.OnScrollListener onscrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The next page loads only when every page so far was full. Example: index 0 with
                // 20 rows gives 0*20+20 == 20, so page 1 is fetched. If page 1 adds 7 rows,
                // 1*20+20 = 40 ≠ 27 and paging stops. While that request is pending, index is
                // already 1, so the list's 20 rows do not match 40 and no duplicate request is
                // sent.
                if (DataUtil.isSlideToBottom(recyclerView) && ((index * size) + size == list.size())) {
                    index++;
                    getdata();
                }
            }
        }
    };

    private void getdata() {
        showdialog("获取数据中...");

        //请求数据
        NetworkRequest request = new NetworkRequest();
        request.setAction(3);
        request.setUrl("Notice");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Notice_a3);
        // Values are positional per Notice_a3: relKey, notice key, sign_type, page index and page
        // size.
        request.setValues(new String[]{userInfor.getRelKey(),newNoticeInfor.getKey(),sign_type,""+index,""+size});
        request.setCallBack(new NetworkRequest.NetworkCallback() {

            @Override
            public void onResult(int res, String data) {
                dismissDialog();
                // The refresh spinner stops on every result, success or not.
                swi.setRefreshing(false);
                if (res == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // The response must be an object whose "data" object holds a "list" array.
                        // A missing key throws JSONException, which is only printed, and the list
                        // stays as it was.
                        JSONObject data11 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = data11.getJSONArray("list");
                        List<NoticeSignInfor> list2 = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<NoticeSignInfor>>() {
                        }.getType());
                        // A null parse leaves the list unchanged; otherwise page 0 replaces the
                        // list and later pages append to it.
                        if (list2 != null) {
                            if (index == 0) {
                                list.clear();
                            }
                            list.addAll(list2);
                            recy.getAdapter().notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-zero res shows the server's message taken from the response text.
                    Toasty.info(context, DataUtil.getJSsonMessage(data)).show();
                }
            }
        });
        Network.post(request,getLifecycle());
    }

    private void relshdata() {
        list.clear();
        recy.getAdapter().notifyDataSetChanged();
    }

    private void bindView(View v){
        signR1 = v.findViewById(R.id.sign_r1);
        signR2 = v.findViewById(R.id.sign_r2);
        signRa = v.findViewById(R.id.sign_ra);
        signR1Text = v.findViewById(R.id.sign_r1_text);
        signR2Text = v.findViewById(R.id.sign_r2_text);
        recy = v.findViewById(R.id.recy);
        swi = v.findViewById(R.id.swi);
    }
}
