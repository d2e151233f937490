/*
 * Shows a paged list of inspection records for one category passed in by intent, and lets the
 * current user sign records addressed to them. init reads the stored user and intent extras,
 * initView picks one of two row item types from the category's code, and getdata fetches one page
 * into the matching list. index and isOver are shared by getdata, the scroll listener and
 * onActivityResult: scrolling to the last row asks for the next page, and a returned signature
 * restarts from page 0. Rows with pictures use initImageAdapter for a four-column thumbnail grid
 * with single-image preview.
 */
package com.lorrovex.hzn.ui.activity.SchoolInspect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.ImageInfo;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Weight.ImagePreviewLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.BigPicActivity;
import com.lorrovex.hzn.activity.SignSecurActivity;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.bean.CodeInfor;
import com.lorrovex.hzn.bean.SecurityInfor;
import com.lorrovex.hzn.bean.SecurityInforNew;
import com.lorrovex.hzn.databinding.ActSiInfolistBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SIInfoListActivity extends BaseActivity {

    private ActSiInfolistBinding viewBinding;

    private CommonRecyclerAdapter imageAdapter;

    /**
     * Rows for every category code other than "03" and "04". Only one of the two lists is shown,
     * chosen in initView, but getdata clears both on page 0.
     */
    private List<SecurityInfor> showList = new ArrayList<>();
    /**
     * Rows for category codes "03" and "04", parsed as SecurityInforNew.
     */
    private List<SecurityInforNew> showList2 = new ArrayList<>();


    /**
     * Zero-based page number sent with each request. It advances only after a reply with code 0.
     */
    private int index = 0;
    /**
     * Page size sent with each request.
     */
    private int size = 20;

    /**
     * Becomes true after a non-zero reply code, so scrolling stops requesting pages until a
     * reload from page 0 resets it.
     */
    private boolean isOver = false;

    /**
     * Category from the "type" extra. Its code decides the row type and binding, and its code and
     * text are sent with every request.
     */
    private CodeInfor dataType;

    /**
     * Filters read from the "check" and "reciver" extras and sent with every request. The caller
     * may pass empty strings, which are sent as they are.
     */
    private String check_user, reciver_user;

    /**
     * First stored user. Its relation key goes into requests, and its teacher key decides who may
     * sign a record.
     */
    private UserInfor userInfor;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only the first stored user row is used. With none, the screen shows only an error toast:
        // no layout is set, no listeners are added and no request is sent.
        List<UserInfor> mUserInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (mUserInfors.size() > 0) {
            userInfor = mUserInfors.get(0);
            viewBinding = ActSiInfolistBinding.inflate(getLayoutInflater());
            setContentView(viewBinding.getRoot());
            dataType = getIntent().getParcelableExtra("type");

            check_user = getIntent().getStringExtra("check");
            reciver_user = getIntent().getStringExtra("reciver");
            initView();
            initListener();
        } else {
            Toasty.error(this, "用户数据异常").show();
        }

    }

    /**
     * getColor(int) on Context needs API 23, hence the annotation. Must run after init has set
     * dataType and userInfor, since it reads both and ends by loading page 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        ZoomMediaLoader.getInstance().init(
                new ImagePreviewLoader());

        viewBinding.rvSiList.setLayoutManager(new LinearLayoutManager(this));
        // Codes "03" and "04" bind SecurityInforNew rows with ten views, including a type label.
        // Every other code binds SecurityInfor rows with nine views.
        if (dataType.getCodeALLID().equals("03") || dataType.getCodeALLID().equals("04")) {
            viewBinding.rvSiList.setAdapter(new CommonRecyclerAdapter<SecurityInforNew>(showList2, R.layout.item_secutiry_list_layout, new int[]{R.id.item_security_content, R.id.item_security_pos, R.id.item_security_recy, R.id.item_security_push, R.id.item_security_time, R.id.item_security_recive, R.id.item_security_sign, R.id.item_security_recy2, R.id.line2, R.id.tv_sl_type}) {
                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    SecurityInforNew sin = showList2.get(position);

                    // holder.views follows the order of the id array passed to the adapter, so
                    // these casts must match that array entry by entry.
                    TextView item_security_content = (TextView) holder.views[0];
                    TextView item_security_pos = (TextView) holder.views[1];
                    RecyclerView item_security_recy = (RecyclerView) holder.views[2];
                    TextView item_security_push = (TextView) holder.views[3];
                    TextView item_security_time = (TextView) holder.views[4];
                    TextView item_security_recive = (TextView) holder.views[5];
                    TextView item_security_sign = (TextView) holder.views[6];
                    RecyclerView item_security_recy2 = (RecyclerView) holder.views[7];
                    LinearLayout line2 = (LinearLayout) holder.views[8];
                    TextView tv_sl_type = (TextView) holder.views[9];

                    item_security_content.setText(sin.getContent());
                    // Code "03" shows the room name with a suffix and the creator's name. "04"
                    // shows the address and the check user's name.
                    if (dataType.getCodeALLID().equals("03")) {
                        item_security_pos.setText(sin.getRoomName() + "寝室");
                        item_security_push.setText(sin.getCreateUserName());
                    } else {
                        item_security_pos.setText(sin.getAddress());
                        item_security_push.setText(sin.getCheckUserName());
                    }

                    item_security_time.setText(sin.getCreateTime());
                    // Receiver names are joined with commas and the trailing comma is dropped. For
                    // example, receivers A and B build "A,B,", which becomes "A,B". No receivers
                    // gives an empty label.
                    StringBuilder StringBuilder = new StringBuilder();
                    for (SecurityInforNew.ReciverListDTO rl:sin.getReciverList()) {
                        StringBuilder.append(rl.getName()).append(",");
                    }
                    if (StringBuilder.length() > 0) {
                        item_security_recive.setText(StringBuilder.substring(0, StringBuilder.length() - 1));
                    } else {
                        item_security_recive.setText("");
                    }
                    tv_sl_type.setText("巡查类型："+sin.getTypeName());
                    // An empty signature means the record is unsigned. The label is then set by
                    // comparing the current teacher key with the receiver keys. A signed record is
                    // shown in grey.
                    if (TextUtils.isEmpty(sin.getReciverSign())) {
                        for (SecurityInforNew.ReciverListDTO rl:sin.getReciverList()) {
                            if (userInfor.getTeaKey().equals(rl.getKey())) {
                                item_security_sign.setTextColor(getColor(R.color.check_color));
                                item_security_sign.setText("点击签名");
                            } else {
                                item_security_sign.setTextColor(getColor(R.color.check_color));
                                item_security_sign.setText("未签名");
                            }
                        }

                    } else {
                        item_security_sign.setTextColor(getColor(R.color.gray_light));
                        item_security_sign.setText("已签名");
                    }
                    // Clicking an unsigned record opens the signing screen with request code 104,
                    // and only when the current teacher key matches a receiver. Clicking a signed
                    // record shows the signature image in BigPicActivity with type "sign".
                    item_security_sign.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(sin.getReciverSign())) {
                            for (SecurityInforNew.ReciverListDTO rl:sin.getReciverList()) {
                                if (userInfor.getTeaKey().equals(rl.getKey())) {
                                    startActivityForResult(new Intent(SIInfoListActivity.this, SignSecurActivity.class).putExtra("key", sin.getKey()), 104);
                                }
                            }

                        } else {
                            Intent i = new Intent(SIInfoListActivity.this, BigPicActivity.class);
                            i.putExtra("uri", sin.getReciverSign());
                            i.putExtra("type", "sign");
                            startActivity(i);
                        }

                    });

                    // Images are copied into a new list before the grid is built. A null or empty
                    // list hides the grid, so a recycled row does not show the previous record's
                    // thumbnails.
                    if (sin.getImage() != null && sin.getImage().size() > 0) {
                        item_security_recy.setVisibility(View.VISIBLE);
                        List<String> image = new ArrayList<>();
                        image.addAll(sin.getImage());
                        initImageAdapter(item_security_recy, image);
                    }else {
                        item_security_recy.setVisibility(View.GONE);
                    }

                    // The second image set toggles the whole line2 container, not only its grid.
                    if (sin.getDealImage() != null && sin.getDealImage().size() > 0) {
                        line2.setVisibility(View.VISIBLE);
                        List<String> image = new ArrayList<>();
                        image.addAll(sin.getDealImage());
                        initImageAdapter(item_security_recy2, image);
                    }else {
                        line2.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            viewBinding.rvSiList.setAdapter(new CommonRecyclerAdapter<SecurityInfor>(showList, R.layout.item_secutiry_list_layout, new int[]{R.id.item_security_content, R.id.item_security_pos, R.id.item_security_recy, R.id.item_security_push, R.id.item_security_time, R.id.item_security_recive, R.id.item_security_sign, R.id.item_security_recy2, R.id.line2}) {
                @Override
                protected void initItemView(ViewHolder holder, int position) {
                    // Row type with a single receiver key and name instead of a receiver list.
                    SecurityInfor mdata = showList.get(position);

                    TextView item_security_content = (TextView) holder.views[0];
                    TextView item_security_pos = (TextView) holder.views[1];
                    RecyclerView item_security_recy = (RecyclerView) holder.views[2];
                    TextView item_security_push = (TextView) holder.views[3];
                    TextView item_security_time = (TextView) holder.views[4];
                    TextView item_security_recive = (TextView) holder.views[5];
                    TextView item_security_sign = (TextView) holder.views[6];
                    RecyclerView item_security_recy2 = (RecyclerView) holder.views[7];
                    LinearLayout line2 = (LinearLayout) holder.views[8];
                    item_security_content.setText(mdata.getContent());
                    item_security_pos.setText(mdata.getAddress());
                    item_security_push.setText(mdata.getCheckerName());
                    item_security_time.setText(mdata.getCheckTime());
                    item_security_recive.setText(mdata.getReciverName());
                    // For an unsigned record, the prompt text and colour appear only when the
                    // record's receiver key equals the current teacher key.
                    if (TextUtils.isEmpty(mdata.getReciverSign())) {
                        if (userInfor.getTeaKey().equals(mdata.getReciver())) {
                            item_security_sign.setText("点击签名");
                            item_security_sign.setTextColor(getColor(R.color.check_color));
                        } else {
                            item_security_sign.setText("未签名");
                        }

                    } else {
                        item_security_sign.setTextColor(getColor(R.color.check_color));
                        item_security_sign.setText("已签名");
                    }
                    // Same click rules as the other row type, but the teacher key is compared with
                    // the record's single receiver key.
                    item_security_sign.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(mdata.getReciverSign())) {
                            if (userInfor.getTeaKey().equals(mdata.getReciver()))
                                startActivityForResult(new Intent(SIInfoListActivity.this, SignSecurActivity.class).putExtra("key", mdata.getKey()), 104);

                        } else {
                            Intent i = new Intent(SIInfoListActivity.this, BigPicActivity.class);
                            i.putExtra("uri", mdata.getReciverSign());
                            i.putExtra("type", "sign");
                            startActivity(i);
                        }

                    });

                    if (mdata.getImage() != null && mdata.getImage().size() > 0) {
                        item_security_recy.setVisibility(View.VISIBLE);
                        List<String> image = new ArrayList<>();
                        image.addAll(mdata.getImage());
                        initImageAdapter(item_security_recy, image);
                    }else {
                        item_security_recy.setVisibility(View.GONE);
                    }

                    if (mdata.getDealImage() != null && mdata.getDealImage().size() > 0) {
                        line2.setVisibility(View.VISIBLE);
                        List<String> image = new ArrayList<>();
                        image.addAll(mdata.getDealImage());
                        initImageAdapter(item_security_recy2, image);
                    }else {
                        line2.setVisibility(View.GONE);
                    }
                }
            });
        }

        getdata();

    }

    /**
     * Wires the back button and scroll paging. The scroll listener reads the adapter that initView
     * set.
     */
    public void initListener() {
        viewBinding.ivSiBack.setOnClickListener(v -> finish());
        viewBinding.rvSiList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    int total = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount();
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    // A next page is requested only when scrolling stops with the last item
                    // visible. With 20 rows, total becomes 19 after the pre-decrement and must
                    // equal the last visible position. In an empty list both sides are -1, so
                    // childCount > 0 keeps that case from triggering a request.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == --total && childCount > 0) {
                        if (!isOver) {
                            getdata();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 104 is the signing request code. After a signature, the list reloads
        // from page 0 so the sign state updates.
        if (requestCode == 104 && resultCode == RESULT_OK) {
            index = 0;
            isOver = false;
            getdata();
        }
    }

    /**
     * Binds a four-column thumbnail grid to the given list. Tapping a thumbnail previews only that
     * image, as index 0 of a one-item list, not the whole set.
     */
    public void initImageAdapter(RecyclerView recyclerView, List<String> image) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        recyclerView.setAdapter(new CommonRecyclerAdapter<String>(image, R.layout.item_picture, new int[]{R.id.iv_p_picture}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                ImageView image_show = (ImageView) holder.views[0];
                LoadImageUtils.LoadImage(SIInfoListActivity.this, image.get(position), image_show, R.mipmap.pic);
                //设置事件
                image_show.setOnClickListener(v -> {
                    List<ImageInfo> dates = new ArrayList<>();
                    dates.add(new ImageInfo(image.get(position)));
                    GPreviewBuilder.from(SIInfoListActivity.this).setData(dates).setCurrentIndex(0).setSingleFling(true).isDisableDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start();
                });
            }
        });
    }

    /**
     * Fetches page index and appends it to the list for the current category. Page 0 clears both
     * lists first, so a reload replaces the rows instead of adding duplicates.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getdata() {
        if (index == 0) {
            showList.clear();
            showList2.clear();
        }
        // The dialog is dismissed at the start of the callback, on every reply code.
        showdialog("正在获取数据中...");
        NetworkRequest request = new NetworkRequest();
        request.setAction(0);
        request.setUrl("Check");
        request.setShowLoading(false);
        request.setKeys(NetworkConstant.Check_arr_a0);
        // Value order: user relation key, category code, check user, receiver user, page index,
        // page size, category text.
        request.setValues(new String[]{userInfor.getRelKey(), dataType.getCodeALLID(), check_user, reciver_user, index + "", size + "", dataType.getText()});
        request.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String result) {
                dismissDialog();
                // On code 0 the page number advances before parsing. A JSONException therefore
                // still moves on to the next page, with no rows added.
                if (code == 0) {
                    index++;
                    try {
                        JSONObject datareturn = new JSONObject(result);
                        JSONObject data = datareturn.getJSONObject("data");
                        JSONArray arry = data.getJSONArray("list");
                        // Uses the same code test as initView, so parsed rows land in the list
                        // that the current adapter holds.
                        if (dataType.getCodeALLID().equals("03") || dataType.getCodeALLID().equals("04")) {
                            List<SecurityInforNew> data_net = new Gson().fromJson(arry.toString(), new TypeToken<List<SecurityInforNew>>() {}.getType());
                            if (data_net != null)
                                showList2.addAll(data_net);
                        } else {
                            List<SecurityInfor> data_net = new Gson().fromJson(arry.toString(), new TypeToken<List<SecurityInfor>>() {}.getType());
                            if (data_net != null)
                                showList.addAll(data_net);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    isOver = true;
                    Toasty.info(SIInfoListActivity.this, DataUtil.getJSsonMessage(result)).show();
                }
                // The adapter is refreshed after every reply, success or not, because page 0 may
                // already have cleared the lists.
                Objects.requireNonNull(viewBinding.rvSiList.getAdapter()).notifyDataSetChanged();
            }
        });
        Network.post(request, getLifecycle());
    }

}
