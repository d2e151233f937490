/*
 * Shows one person's details: avatar, name, a paged call log and a contact list. The record
 * arrives as a serialized PhoneRecordBean.Data.List under "PhoneRecord". After the first stored
 * user is loaded, initView sets up both lists and starts both requests. The call log loads ten
 * records per page, with index counting pages received; a scroll listener asks for the next page
 * when scrolling stops on the last row, until the server answers code 1 and sets isOver. Contacts
 * load once, up to 1000 entries, and each contact row's icons open the dialler or a message
 * composer for that number.
 */
package com.lorrovex.hzn.ui.activity.phonedList;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Base.BaseActivity;
import com.example.skapplication.Bean.PhoneContactBean;
import com.example.skapplication.Bean.PhoneRecordBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.LoadImageUtils;
import com.example.skapplication.Utils.TimeUnitConvert;
import com.example.skapplication.Utils.ToastUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter;
import com.lorrovex.hzn.databinding.ActivityPhonelistDetailBinding;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.RxUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.Network;

public class PhoneListDetailActivity extends BaseActivity {

    private ActivityPhonelistDetailBinding viewBinding;
    /**
     * Contacts shown in rvPldContact.
     */
    private final List<PhoneContactBean.Data.List> listc = new ArrayList<>();
    /**
     * Call log rows, growing one page at a time.
     */
    private final List<PhoneRecordBean.Data.List> listr = new ArrayList<>();
    /**
     * The record that opened this screen; its student key and name drive both requests.
     */
    private PhoneRecordBean.Data.List bean;
    private UserInfor userInfor;
    /**
     * Next page to request, starting at 0; it advances only after a page arrives with code 0.
     */
    private int index = 0;
    /**
     * Set once the server answers code 1; it stops further scroll-triggered loads and is never
     * reset.
     */
    private boolean isOver = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        if (GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().size() > 0) {
            userInfor = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list().get(0);
        } else {
            Toasty.error(this, "用户数据异常").show();
            return;
        }
        viewBinding = ActivityPhonelistDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Read after the user check and before initView, which uses it at once.
        bean = (PhoneRecordBean.Data.List) getIntent().getSerializableExtra("PhoneRecord");
        initView();
        initListener();
    }

    public void initView() {
        LoadImageUtils.LoadImage(this, bean.getImgUrl(), viewBinding.ivPldHead, R.mipmap.icon_default_user_circle_white);
        viewBinding.tvPldName.setText(bean.getStudentName());
        viewBinding.rvPldCallLog.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvPldCallLog.setAdapter(new CommonRecyclerAdapter(listr, R.layout.item_phonelist_record, new int[]{R.id.tv_plr_durationTime, R.id.tv_plr_time, R.id.tv_plr_device, R.id.tv_plr_phoneNumber}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView durationTime = (TextView) holder.views[0];
                TextView time = (TextView) holder.views[1];
                TextView device = (TextView) holder.views[2];
                TextView phoneNumber = (TextView) holder.views[3];
                // The call seconds are formatted by TimeUnitConvert.secondToMinute and prefixed
                // with a fixed label.
                durationTime.setText("呼出" + TimeUnitConvert.secondToMinute(listr.get(position).getCallSeconds()));
                String clTime = listr.get(position).getBeginTime();
                // Expects "YYYY-MM-DDTHH:MM:SS" and shows "YYYY/MM/DD HH:MM"; a value without "T"
                // or ":" makes the split indexes throw.
                time.setText(clTime.split("T")[0].replace("-", "/") + " " + clTime.split("T")[1].split(":")[0] + ":" + clTime.split("T")[1].split(":")[1]);
                device.setText(listr.get(position).getFacilityName());
                phoneNumber.setText(listr.get(position).getOtherPhone());
            }
        });
        viewBinding.rvPldContact.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvPldContact.setAdapter(new CommonRecyclerAdapter(listc, R.layout.item_phonelist_contact, new int[]{R.id.tv_plc_number, R.id.tv_plc_person, R.id.iv_plc_voice, R.id.iv_plc_info}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView number = (TextView) holder.views[0];
                TextView person = (TextView) holder.views[1];
                ImageView voice = (ImageView) holder.views[2];
                ImageView info = (ImageView) holder.views[3];
                number.setText(listc.get(position).getTelephone());
                person.setText(listc.get(position).getName() + "(" + listc.get(position).getRelation() + ")");
                // ACTION_DIAL opens the dialler with the number filled in; it does not place the
                // call.
                voice.setOnClickListener(v -> {
                    String num = listc.get(position).getTelephone();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
                    startActivity(intent);
                });
                info.setOnClickListener(v -> {
                    String num = listc.get(position).getTelephone();
                    // An smsto: URI opens a messaging app with the number as recipient.
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + num));
                    startActivity(sendIntent);
                });
            }
        });
        // Both requests start here, after both adapters exist, so their callbacks have an adapter
        // to notify.
        getRecord();
        getContact();
    }

    public void initListener() {
        viewBinding.ivPldBack.setOnClickListener(v -> finish());
        viewBinding.rvPldCallLog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // total is the index of the last item, so it is -1 when the list is empty.
                    int total = Objects.requireNonNull(recyclerView.getAdapter()).getItemCount() - 1;
                    int lastPos = layoutManager.findLastVisibleItemPosition();
                    int count = recyclerView.getChildCount();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Loads only when scrolling has stopped with the last item visible; count
                        // > 0 excludes an empty list, where findLastVisibleItemPosition returns -1
                        // and would equal total.
                        if (lastPos == total && count > 0) {
                            if (!isOver) {
                                getRecord();
                            }
                        }
                    }
                }
            }
        });
    }

    public void getRecord() {
        String[] keys = {"StudentKey", "FacilityKey", "StudentName", "OrderNo", "OtherPhone", "RelKey", "BeginTime", "EndTIme", "PageIndex", "PageSize"};
        // Only the student key, name, RelKey and paging values are filled in, the other fields are
        // sent as empty strings, and the page size is "10".
        Object[] values = {bean.getStudentKey(), "", bean.getStudentName(), "", "", userInfor.getRelKey(), "", "", index, "10"};
        NetWorkManager.getRequest().getPhoneList(Network.setParam(keys, values, 3))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<PhoneRecordBean>() {
                    @Override
                    protected void onSuccess(PhoneRecordBean phoneRecordBean) {
                        if (phoneRecordBean.getCode() == 0) {
                            // index moves before the rows are added, so the next call asks for the
                            // following page; for example, after pages 0 and 1 arrive, index is 2.
                            index++;
                            listr.addAll(phoneRecordBean.getData().getList());
                        } else if (phoneRecordBean.getCode() == 1) {
                            ToastUtils.show(PhoneListDetailActivity.this, phoneRecordBean.getMessage());
                            isOver = true;
                        }
                        Objects.requireNonNull(viewBinding.rvPldCallLog.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A failure leaves index and isOver unchanged, so the next scroll to the
                        // end asks for the same page again.
                        ToastUtils.show(PhoneListDetailActivity.this, e.getMessage());
                    }
                });
    }

    public void getContact() {
        String[] keys = {"relkey", "key", "index", "size"};
        // All contacts come in one request of up to 1000 entries starting at index "0"; there is
        // no paging.
        Object[] values = {userInfor.getRelKey(), bean.getStudentKey(), "0", "1000"};
        NetWorkManager.getRequest().getPhoneContact(Network.setParam(keys, values, 2))
                .compose(RxUtils.rxSchedulerHelper(this, true))
                .subscribe(new BaseObserver<PhoneContactBean>() {
                    @Override
                    protected void onSuccess(PhoneContactBean phoneContactBean) {
                        if (phoneContactBean.getCode() == 0) {
                            // Appended; this runs once, from initView.
                            listc.addAll(phoneContactBean.getData().getList());
                        } else if (phoneContactBean.getCode() == 1) {
                            ToastUtils.show(PhoneListDetailActivity.this, phoneContactBean.getMessage());
                        }
                        Objects.requireNonNull(viewBinding.rvPldContact.getAdapter()).notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        ToastUtils.show(PhoneListDetailActivity.this, e.getMessage());
                    }
                });
    }
}
