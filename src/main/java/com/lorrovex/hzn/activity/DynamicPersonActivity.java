/*
 * Shows one person's posts from the Dynamic endpoint, a page at a time, below a header row.
 * onCreate puts an empty header item at index 0, fetches the cover picture into it when the person
 * is the signed-in user, and requests page 0; the scroll listener asks for later pages until a
 * short page arrives. Deleting a post removes it from list and marks changed, so leaving through
 * back() returns result 103 to the caller.
 */
package com.lorrovex.hzn.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.adapter.DynamicPersonAdpter;
import com.lorrovex.hzn.bean.DynamicInfor;
import com.lorrovex.hzn.databinding.DynamicPersonBinding;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.ImageCameraHelper;
import com.lorrovex.hzn.utils.MyAlertDialog;
import com.lorrovex.hzn.views.WrapContentLinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import es.dmoral.toasty.Toasty;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

/**
 * 个人动态：一个人发布的动态列表，本人可删除；删除过则以结果码103返回。
 */
public class DynamicPersonActivity extends BaseActivity {

    private DynamicPersonBinding binding;
    private Context context;
    private UserInfor userinfor;
    private String personkey, personname;
    /**
     * Item 0 is the header row of the adapter; the posts follow it.
     */
    private final List<DynamicInfor> list = new ArrayList<>();
    /**
     * Page number sent to the server; it starts at 0 and rises by one per page request.
     */
    private int index = 0;
    /**
     * Page size; a response with fewer posts than this ends paging.
     */
    private final int size = 10;
    /**
     * True while a page request is out, so scrolling cannot start a second one.
     */
    private boolean isloading = false;
    private boolean nomore = false;
    /**
     * Set once any post is deleted; back() reports it with result code 103.
     */
    private boolean changed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DynamicPersonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        userinfor = getIntent().getParcelableExtra("userinfor");
        personkey = getIntent().getStringExtra("personkey");
        personname = getIntent().getStringExtra("personname");
        if (personkey == null) {
            // "keyb" is read only when "personkey" is absent.
            personkey = getIntent().getStringExtra("keyb");
        }
        initview();
        // The header item must exist before any page arrives, because posts are appended after it
        // and the cover picture is written into index 0.
        list.add(new DynamicInfor());
        if (isSelf()) {
            getDynamicFenMianPic();
        }
        getData(true);
    }

    private boolean isSelf() {
        // Compares the shown person's key with getTeaKey() of the signed-in user; a null personkey
        // counts as someone else.
        return personkey != null && personkey.equals(userinfor.getTeaKey());
    }

    private void initview() {
        setback(this::back);
        setTitle(personname == null ? "个人动态" : personname);
        setGoneAdd(false, false, "");
        binding.dynamicPersonRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // isSelf is evaluated once here and handed to the adapter at construction.
        DynamicPersonAdpter adpter = new DynamicPersonAdpter(list, context, personkey, personname, isSelf());
        binding.dynamicPersonRecyclerview.setAdapter(adpter);
        adpter.setOnmyclik(new DynamicPersonAdpter.onmyclick() {
            @Override
            public void ondeletelistener(int position, DynamicInfor dynamicInfor) {
                MyAlertDialog.GetMyAlertDialog().showalert(context, "", "是否删除该记录", "确定删除", "取消",
                        ischoice -> {
                            if (ischoice) {
                                deleteDynamic(dynamicInfor);
                            }
                        });
            }

            @Override
            public void onrecyclerimagelistener(int position, int position2, DynamicInfor dynamicInfor) {
                // Collects each attached source's URL in order and opens the viewer at the tapped
                // one, only when position2 indexes into that list.
                List<String> path = new ArrayList<>();
                for (int i = 0; i < dynamicInfor.getsourceList().size(); i++) {
                    path.add(dynamicInfor.getsourceList().get(i).geturl());
                }
                if (!path.isEmpty() && position2 < path.size()) {
                    ImageCameraHelper.INSTANCE.showImage(DynamicPersonActivity.this, path, position2, false);
                }
            }
        });
        binding.dynamicPersonRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for the next page only when scrolling has stopped at the very bottom, no
                // request is out and the last page was full.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isloading && !nomore
                        && !recyclerView.canScrollVertically(1)) {
                    index++;
                    getData(false);
                }
            }
        });
    }

    /**
     * 获取封面图片
     */
    private void getDynamicFenMianPic() {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(4);
        networkRequest.setUrl(NetworkConstant.Dynamic);
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a4);
        networkRequest.setValues(new String[]{userinfor.getRelKey()});
        networkRequest.setCallBack((code, response) -> {
            if (code == 0) {
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    // Stores the cover URL on the header item and redraws so the header shows it.
                    list.get(0).setpageImg(data.getString("pageImg"));
                    binding.dynamicPersonRecyclerview.getAdapter().notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * 获取个人动态列表
     */
    private void getData(boolean showloading) {
        if (showloading) {
            showdialog("正在获取数据");
        }
        isloading = true;
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(0);
        networkRequest.setUrl(NetworkConstant.Dynamic);
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a0);
        // Values are the user's relation key, the shown person's key, and the page index and size
        // as strings, e.g. "2" and "10" for the third page.
        networkRequest.setValues(new String[]{userinfor.getRelKey(), personkey, index + "", size + ""});
        networkRequest.setCallBack((code, response) -> {
            dismissDialog();
            // Cleared whatever the code, so a failed page does not block later scrolling.
            isloading = false;
            if (code == 0) {
                try {
                    JSONArray jsonArray = new JSONObject(response).getJSONObject("data").getJSONArray("list");
                    List<DynamicInfor> mlist = new Gson().fromJson(jsonArray.toString(),
                            new TypeToken<List<DynamicInfor>>() {
                            }.getType());
                    // A null or short page marks the end: with size 10, a page of 7 posts sets
                    // nomore and stops further requests.
                    if (mlist == null || mlist.size() < size) {
                        nomore = true;
                    }
                    if (mlist != null) {
                        list.addAll(mlist);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            binding.dynamicPersonRecyclerview.getAdapter().notifyDataSetChanged();
        });
        Network.post(networkRequest, getLifecycle());
    }

    /**
     * 删除动态
     */
    private void deleteDynamic(DynamicInfor infor) {
        showdialog("正在删除中...");
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.setAction(3);
        networkRequest.setUrl(NetworkConstant.Dynamic);
        networkRequest.setShowLoading(false);
        networkRequest.setKeys(NetworkConstant.Dynamic_arr_a3);
        // The post is identified by its own key alongside the user's relation key.
        networkRequest.setValues(new String[]{userinfor.getRelKey(), infor.getkey()});
        networkRequest.setCallBack((code, response) -> {
            dismissDialog();
            if (code == 0) {
                Toasty.success(context, DataUtil.getJSsonMessage(response)).show();
                list.remove(infor);
                changed = true;
            } else {
                Toasty.info(context, DataUtil.getJSsonMessage(response)).show();
            }
            binding.dynamicPersonRecyclerview.getAdapter().notifyDataSetChanged();
        });
        Network.post(networkRequest, getLifecycle());
    }

    private void back() {
        if (changed) {
            // Without a change no result is set, so the caller gets the default cancelled result.
            setResult(103);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }
}
