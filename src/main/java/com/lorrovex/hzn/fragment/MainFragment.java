/*
 * Builds the app's home screen. It has a header whose title fades as the page scrolls, a rotating
 * list of short messages, an image banner, a grid of function shortcuts, a notice list and a news
 * list, plus entry points for QR-code scanning and NFC attendance. onCreateView first reads the
 * stored user and draws cached banners, notices and functions, then loadData refreshes each
 * section from the network. A broadcast for switching enterprise clears those caches, reloads the
 * user and reruns loadData with functions included. The message list is rotated by a single-thread
 * executor whose task resubmits itself until stopSwitchRollMessage shuts the executor down.
 */
package com.lorrovex.hzn.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.drake.net.request.BodyRequest;
import com.drake.tooltip.ToastKt;
import com.example.skapplication.Bean.ScanCodeQueryBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.example.skapplication.Utils.ToastUtils;
import com.example.skapplication.Utils.Utils;
import com.example.skapplication.Weight.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.LoginActivity;
import com.lorrovex.hzn.activity.MainActivity;
import com.lorrovex.hzn.activity.SchoolCardActivity;
import com.lorrovex.hzn.adapter.FunctionAdapter;
import com.lorrovex.hzn.adapter.HomeNoticeAdapter;
import com.lorrovex.hzn.adapter.HomeRollMessageAdapter;
import com.lorrovex.hzn.adapter.NewsAdapter;
import com.lorrovex.hzn.bean.BannerModel;
import com.lorrovex.hzn.bean.MeetingPeopleBean;
import com.lorrovex.hzn.bean.NewsData;
import com.lorrovex.hzn.bean.StaffInfor;
import com.lorrovex.hzn.gen.DBFunctions;
import com.lorrovex.hzn.gen.EnterpriseUIDao;
import com.lorrovex.hzn.gen.GreenDaoManager;
import com.lorrovex.hzn.genBean.EnterpriseUI;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.network.ApiResponse;
import com.lorrovex.hzn.network.bean.request.ArticleKt;
import com.lorrovex.hzn.network.bean.request.NoticeKt;
import com.lorrovex.hzn.network.bean.response.FunctionList;
import com.lorrovex.hzn.network.bean.response.NoticeList;
import com.lorrovex.hzn.ui.activity.NewsActivity;
import com.lorrovex.hzn.ui.activity.fixepointattendance.PointAttendanceActivity;
import com.lorrovex.hzn.ui.activity.fixepointattendance.PointAttendanceNfcActivity;
import com.lorrovex.hzn.ui.extension.ActivityExtensionKt;
import com.lorrovex.hzn.ui.extension.K2JCallback;
import com.lorrovex.hzn.ui.extension.K2JCallbackImpl;
import com.lorrovex.hzn.ui.extension.K2JNetwork;
import com.lorrovex.hzn.ui.extension.RecyclerViewExtensionKt;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.FunctionHelper;
import com.lorrovex.hzn.utils.GlideUtil;
import com.lorrovex.hzn.utils.KvCache;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;
import com.lorrovex.hzn.utils.TypeBottom;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import es.dmoral.toasty.Toasty;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import network.Network;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new MainFragment();
    }

    /**
     * Created in registerSwitchEnterprise. It stays null when onCreateView returns early, which is
     * why onDestroy checks it before unregistering.
     */
    private BroadcastReceiver switchEnterpriseBroadcast;
    /**
     * Supplies the RelKey sent with nearly every request. It stays null when no user is stored,
     * and onResume uses that to skip all work.
     */
    private UserInfor userInfor;

    /**
     * Replaced by a new one-thread pool on each loadRollMessage call, after the previous pool has
     * been shut down.
     */
    private ExecutorService rollMessageExecutor;
    /**
     * A single instance that resubmits itself to rollMessageExecutor after each pass.
     */
    private final RollMessageRunnable rollMessageRunnable = new RollMessageRunnable();
    /**
     * Passed to the adapter by reference, so every change here needs an adapter notify call before
     * it shows on screen.
     */
    private final List<StaffInfor> rollMessageData = new ArrayList<>();
    private HomeRollMessageAdapter rollMessageAdapter;
    private RecyclerView rvRollMessage;
    private FunctionAdapter functionAdapter;
    private XBanner mBanner;

    private HomeNoticeAdapter homeNoticeAdapter;
    private NewsAdapter newsAdapter;

    private TextView tvEnterpriseName;
    private TextView tvTitle;

    /**
     * Scroll distance in pixels over which the title fades out and the enterprise name fades in.
     */
    private static final float BAR_THRESHOLD = 500.0f;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        // Loads every stored user, but only the first one is used.
        List<UserInfor> userInfors = GreenDaoManager.getInstance().getSession().getUserInforDao().queryBuilder().list();
        if (userInfors.size() > 0) {
            userInfor = userInfors.get(0);
        } else {
            startActivity(new Intent(requireContext(), LoginActivity.class));
            // Returning null skips initView, so every view and adapter field stays null. onResume
            // guards against this through the userInfor check.
            return null;
        }

        // The adapters must exist before the receiver, the cache loader or loadData can touch
        // them, so initView runs first.
        initView(view);
        registerSwitchEnterprise();

        loadCaches();
        // Passing false skips loadFunctions here because onResume runs it right after creation.
        loadData(false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userInfor == null) {
            return;
        }

        // Draws functions from the local table at once, then loadFunctions syncs with the server
        // and redraws them when the sync succeeds.
        refreshFunctions();
        loadFunctions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the rotation task so it no longer posts work to this fragment once it is
        // destroyed.
        stopSwitchRollMessage();

        if (switchEnterpriseBroadcast != null) {
            requireContext().unregisterReceiver(switchEnterpriseBroadcast);
        }
    }

    /**
     * shutdownNow interrupts the worker while it sleeps, so Thread.sleep throws inside
     * RollMessageRunnable and the task never resubmits. If shutdownNow itself throws, plain
     * shutdown is tried as a fallback.
     */
    private void stopSwitchRollMessage() {
        if (rollMessageExecutor != null) {
            if (!rollMessageExecutor.isShutdown()) {
                try {
                    rollMessageExecutor.shutdownNow();
                } catch (Exception e) {
                    try {
                        rollMessageExecutor.shutdown();
                    } catch (Exception ex) {
                        //忽略
                    }
                }
            }
        }
    }

    /**
     * isBroadcast is unboxed, so it must not be null. Functions are reloaded here only on an
     * enterprise switch, because a normal start loads them from onResume.
     */
    private void loadData(Boolean isBroadcast) {
        tvEnterpriseName.setText(userInfor.getEnterpriseName());

        if (isBroadcast) {
            loadFunctions();
        }
        loadEnterpriseInfo();
        loadRollMessage();
        loadNotice();
        loadNews();
    }

    public void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvEnterpriseName = view.findViewById(R.id.tv_enterprise_name);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nsv_main);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, x, y, oldX, oldY) -> {
            // With y=0 alpha is 1, so the title is opaque and the enterprise name is hidden. With
            // y=250 it is 0.5 and both are half visible. From y=500 upward it clamps to 0, leaving
            // only the enterprise name.
            float alpha = (BAR_THRESHOLD - y) / BAR_THRESHOLD;
            if (alpha >= 1.0f) {
                alpha = 1.0f;
            } else if (alpha <= 0.0f) {
                alpha = 0.0f;
            }
            tvTitle.setAlpha(alpha);
            tvEnterpriseName.setAlpha(1 - alpha);
        });

        view.findViewById(R.id.iv_head_scan_code)
                .setOnClickListener(v -> {
                    // The scanner opens only when Utils.isFastClick returns true. The scan result
                    // arrives in onActivityResult.
                    if (Utils.isFastClick()) {
                        ActivityExtensionKt.startQrcodeScan(this);
                    }
                });

        view.findViewById(R.id.iv_head_nfc).setOnClickListener(v -> {
            if (Utils.isFastClick()) {
                startActivity(new Intent(requireContext(), PointAttendanceNfcActivity.class));
            }
        });

        // --- 滚动通知 ---
        rvRollMessage = view.findViewById(R.id.rv_roll_messages);
        rvRollMessage.setLayoutManager(new LinearLayoutManager(requireContext()));
        rollMessageAdapter = new HomeRollMessageAdapter(rollMessageData, requireContext());
        rvRollMessage.setAdapter(rollMessageAdapter);

        // --- Banner ---
        mBanner = view.findViewById(R.id.main_banner);
        mBanner.setPageTransformer(Transformer.Accordion);
        // The loader casts each model to BannerModel, so every item given to setBannerData must be
        // a BannerModel.
        mBanner.loadImage((banner, model, view1, position) -> {
                    GlideUtil.GetInstans().LoadPic(((BannerModel) model).getXBannerUrl(), requireContext(), (ImageView) view1);
                });

        // --- 功能模块 ---
        RecyclerView rvFunctions = view.findViewById(R.id.rv_functions);
        // Four shortcut tiles per row.
        rvFunctions.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        functionAdapter = new FunctionAdapter(requireContext(), true, false);
        RecyclerViewExtensionKt.removeItemChangeAnimations(rvFunctions);
        rvFunctions.setAdapter(functionAdapter);
        // Items with a null module key never match, so they are always rebound. Two items with the
        // same key but different unread counts are also treated as different items.
        functionAdapter.setDiffCallback(new DiffUtil.ItemCallback<FunctionInfor>() {
            @Override
            public boolean areItemsTheSame(@NonNull FunctionInfor oldItem, @NonNull FunctionInfor newItem) {
                String oldKey = oldItem.getModuleKey();
                if (oldKey == null) return false;
                String newKey = newItem.getModuleKey();
                if (newKey == null) return false;
                return StringUtils.equals(oldKey, newKey)
                        && oldItem.getUnread() == newItem.getUnread();
            }

            @Override
            public boolean areContentsTheSame(@NonNull FunctionInfor oldItem, @NonNull FunctionInfor newItem) {
                String oldKey = oldItem.getModuleKey();
                if (oldKey == null) return false;
                String newKey = newItem.getModuleKey();
                if (newKey == null) return false;
                return StringUtils.equals(oldKey, newKey)
                        && oldItem.getUnread() == newItem.getUnread();
            }
        });

        // --- 通知 ---
        TextView tvNoticeUnread = view.findViewById(R.id.tv_notice_unread);
        view.findViewById(R.id.v_to_notice).setOnClickListener(v -> {
            // The notice shortcut exists only after the function table has been synced. Until then
            // the user gets a "still syncing" toast.
            FunctionInfor functionInfor = DBFunctions.INSTANCE.find("OFF_TZXX");
            if (functionInfor != null) {
                FunctionHelper.INSTANCE.startFunction(requireContext(), functionInfor);
            } else {
                ToastKt.toast("通知数据同步中...");
            }
        });
        homeNoticeAdapter = new HomeNoticeAdapter(this);
        RecyclerView rvNotices = view.findViewById(R.id.rv_notices);
        rvNotices.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvNotices.setNestedScrollingEnabled(false);
        rvNotices.setAdapter(homeNoticeAdapter);
        RecyclerViewExtensionKt.removeItemChangeAnimations(rvNotices);
        homeNoticeAdapter.setEmptyView(R.layout.layout_home_notice_empty);
        // Notices are matched and compared by key alone.
        homeNoticeAdapter.setDiffCallback(new DiffUtil.ItemCallback<NoticeList.Notice>() {
            @Override
            public boolean areItemsTheSame(@NonNull NoticeList.Notice oldItem, @NonNull NoticeList.Notice newItem) {
                return oldItem.getKey().equals(newItem.getKey());
            }

            @Override
            public boolean areContentsTheSame(@NonNull NoticeList.Notice oldItem, @NonNull NoticeList.Notice newItem) {
                return oldItem.getKey().equals(newItem.getKey());
            }
        });

        // --- 资讯 ---
        LinearLayout vMoreNews = view.findViewById(R.id.vMoreNews);
        vMoreNews.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), NewsActivity.class);
            startActivity(intent);
        });
        // A tap on the footer triggers the same click as the "more news" header, which opens
        // NewsActivity.
        View footMoreView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_foot_show_more, null, false);
        footMoreView.setOnClickListener(v -> vMoreNews.callOnClick());
        newsAdapter = new NewsAdapter(this);
        RecyclerView rvNews = view.findViewById(R.id.rvNews);
        rvNews.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvNews.setNestedScrollingEnabled(false);
        rvNews.setAdapter(newsAdapter);
        // Marks loading as ended so the adapter never asks for another page. The home list shows
        // only the first batch.
        newsAdapter.getLoadMoreModule().loadMoreEnd(false);
        newsAdapter.addFooterView(footMoreView);
        // Footers appear in the order they are added, so the "show more" row sits above the second
        // footer.
        newsAdapter.addFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_foot_hyx, null, false));
    }

    private void loadNews() {
        // Clears the list before the request, so a failed or non-zero response leaves the news
        // section empty.
        newsAdapter.setNewInstance(null);

        K2JNetwork.call((AppCompatActivity) requireActivity(), "Article",
                new TypeToken<ApiResponse<NewsData>>() {
                }.getType(),
                new K2JCallback<NewsData>() {
                    @Override
                    public void onSuccess(ApiResponse<NewsData> apiResponse) {
                        // Only response code 0 fills the list. Any other code leaves it empty.
                        if (apiResponse.getCode() == 0) {
                            newsAdapter.setNewInstance(apiResponse.getData().getArticles());
                        }
                    }

                    @Override
                    public void builder(@NonNull BodyRequest request) {
                        // The request is built with the user's RelKey and fixed remaining
                        // arguments.
                        ArticleKt.article0(request, userInfor.getRelKey(), "", 0, 6);
                    }
                });
    }

    /**
     * Sleeps five seconds, moves the first message to the end on the UI thread, then queues itself
     * again. For example [A,B,C] becomes [B,C,A]. Because the pool has one thread, the next pass
     * starts only after this one returns.
     */
    private class RollMessageRunnable implements Runnable {
        @Override
        public void run() {
            try {
                Thread.sleep(5000);

                // Throws IllegalStateException once the fragment is detached. The catch below then
                // ends the loop without resubmitting.
                FragmentActivity activity = requireActivity();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(() -> {
                        if (!rollMessageData.isEmpty()) {
                            StaffInfor first = rollMessageData.remove(0);
                            rollMessageData.add(first);

                            // Scrolls back to the top so the new first message is the visible one.
                            rvRollMessage.smoothScrollToPosition(0);
                            if (rollMessageAdapter != null) {
                                rollMessageAdapter.notifyItemChanged(0);
                            }
                        }
                    });
                }
                // Skipped whenever anything above throws, for example the interrupt from
                // shutdownNow. A submit to a pool that is already shut down throws too and is
                // swallowed by the same catch.
                rollMessageExecutor.submit(rollMessageRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the enterprise logos, app name and banner images. It stores the logos and name as
     * the single EnterpriseUI row and caches and shows the banners.
     */
    public void loadEnterpriseInfo() {
        if (userInfor != null) {
            FormBody formBody = new FormBody.Builder()
                    .add(OkHttpConstparas.EnterpriseInfo_Arr[0], userInfor.getRelKey())
                    .build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EnterpriseInfo, formBody, (result, errCode, errMsg, data) -> {
                //企业信息与首页轮播图
                try {
                    // The result is parsed before errCode is checked, so a body that is not JSON
                    // skips even the failure toast.
                    JSONObject jsonObject = new JSONObject(result);
                    if (errCode.equals("0")) {
                        String welLogo = jsonObject.optString("welLogo"),
                                logLogo = jsonObject.optString("logLogo"),
                                appName = jsonObject.optString("appName");
                        ArrayList<BannerModel> banners = new ArrayList<>();
                        // getJSONArray throws when "banner" is missing. In that case nothing is
                        // saved and the banner keeps whatever it showed before.
                        JSONArray bannerArr = jsonObject.getJSONArray("banner");
                        for (int i = 0; i < bannerArr.length(); i++) {
                            JSONObject banner = bannerArr.optJSONObject(i);
                            if (banner != null) {
                                String url = banner.optString("url");
                                // Entries with an empty url are dropped. For example
                                // [{"url":""},{"url":"a.png"}] yields one banner.
                                if (url != null && !url.equals("")) {
                                    banners.add(new BannerModel(url));
                                }
                            }
                        }
                        EnterpriseUI enterpriseUI = new EnterpriseUI();
                        enterpriseUI.setWelLogo(welLogo);
                        enterpriseUI.setLoginLogo(logLogo);
                        enterpriseUI.setAppname(appName);
                        EnterpriseUIDao enterpriseUIDao = GreenDaoManager.getInstance().getSession().getEnterpriseUIDao();
                        // Deleting first keeps exactly one EnterpriseUI row in the table.
                        enterpriseUIDao.deleteAll();
                        enterpriseUIDao.insert(enterpriseUI);

                        KvCache.INSTANCE.saveBanner(banners);
                        mBanner.setBannerData(banners);
                    } else {
                        Toasty.warning(requireContext(), "企业信息获取失败").show();
                        // Closes a progress dialog left open, such as the one shown while
                        // switching enterprise.
                        dismissDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, requireContext(), true);
        }
    }

    /**
     * Restarts the rotation. It seeds two fixed entries, shows them at once, then puts the
     * server's entries in front of them. If the server returns [X,Y], the list becomes
     * [X,Y,website,account].
     */
    public void loadRollMessage() {
        // The old executor must be stopped before a new one is made, otherwise two loops would
        // rotate the same list.
        stopSwitchRollMessage();
        rollMessageExecutor = Executors.newFixedThreadPool(1);

        rollMessageData.clear();
        StaffInfor gw = new StaffInfor();
        gw.setName("官网消息");
        gw.setType("");
        gw.setAddress("了解我们请上 www.school-app.example");
        rollMessageData.add(gw);

        StaffInfor gzh = new StaffInfor();
        gzh.setName("公众号");
        gzh.setType("");
        gzh.setAddress("关注我们请搜索\"示例平台\"微信公众号");
        rollMessageData.add(gzh);
        // Shows the fixed entries right away, before the network answers.
        rollMessageAdapter.notifyDataSetChanged();

        FormBody formBody = new FormBody.Builder().add(OkHttpConstparas.GetHomeWhere_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetHomeWhere_Arr[1], "5")
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetHomeWhere, formBody, (result, errCode, errMsg, data) -> {
            // 首页滚动
            dismissDialog();
            // On error only the two fixed entries remain. Rotation still starts below.
            if (errCode.equals("0")) {
                Gson gson = new Gson();
                List<StaffInfor> datas = gson.fromJson(data, new TypeToken<List<StaffInfor>>() {
                }.getType());
                if (datas != null && !datas.isEmpty()) {
                    rollMessageData.addAll(0, datas);
                }
            }
            rollMessageAdapter.notifyDataSetChanged();
            // Rotation starts only once this callback runs, whatever the result.
            rollMessageExecutor.submit(rollMessageRunnable);
        }, requireContext(), false);
    }

    /**
     * Shows the latest notices and caches them. An error or an empty result clears both the list
     * and the cache, so the empty view appears.
     */
    public void loadNotice() {
        K2JNetwork.call((AppCompatActivity) requireActivity(), "Notice",
                new TypeToken<ApiResponse<NoticeList>>() {
                }.getType(),
                new K2JCallback<NoticeList>() {
                    @Override
                    public void onSuccess(ApiResponse<NoticeList> apiResponse) {
                        if (apiResponse.getCode() == 0
                                && !apiResponse.getData().getNotices().isEmpty()) {
                            homeNoticeAdapter.setDiffNewData(apiResponse.getData().getNotices());
                            // The cached copy is what loadCaches shows on the next launch before
                            // the network answers.
                            KvCache.INSTANCE.saveHomeNotice(apiResponse.getData().getNotices());
                        } else {
                            homeNoticeAdapter.setNewInstance(null);
                            // This is the same no-argument save that the enterprise switch uses to
                            // reset the notice cache.
                            KvCache.INSTANCE.saveHomeNotice();
                        }
                    }

                    @Override
                    public void builder(@NonNull BodyRequest request) {
                        // Asks for the notices of the user's RelKey with fixed filter and paging
                        // arguments.
                        NoticeKt.notice2(request, userInfor.getRelKey(), "01", "", 0, 3);
                    }
                });
    }

    /**
     * Draws whatever was saved last time so the page is not blank while requests run. An empty
     * cache leaves that section untouched.
     */
    public void loadCaches() {
        List<BannerModel> cacheBanners = KvCache.INSTANCE.loadBanner();
        if (!cacheBanners.isEmpty()) {
            mBanner.setBannerData(cacheBanners);
        }

        List<NoticeList.Notice> cacheNotices = KvCache.INSTANCE.loadHomeNotice();
        if (!cacheNotices.isEmpty()) {
            homeNoticeAdapter.setNewInstance(cacheNotices);
        }

        ArrayList<FunctionInfor> cacheFunctions = DBFunctions.INSTANCE.loadHomeFunctionsJava(userInfor.getRelKey());
        if (!cacheFunctions.isEmpty()) {
            // The "more" tile always goes last, after the user's functions.
            cacheFunctions.add(FunctionHelper.INSTANCE.newMoreFunction());
            functionAdapter.setNewInstance(cacheFunctions);
        }
    }

    /**
     * Syncs the function table with the server through DBFunctions and redraws the grid only when
     * the sync succeeds.
     */
    public void loadFunctions() {
        DBFunctions.INSTANCE.syncFunctions((AppCompatActivity) requireActivity(),
                new K2JCallbackImpl<FunctionList>() {
                    @Override
                    public void onSuccess(ApiResponse<FunctionList> apiResponse) {
                        refreshFunctions();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after success or failure, so it also closes the "切换中" dialog opened
                        // by an enterprise switch.
                        dismissDialog();
                    }
                });
    }

    /**
     * 刷新功能模块
     */
    private void refreshFunctions() {
        // Unlike loadCaches, this always appends the "more" tile, even when the table is empty.
        ArrayList<FunctionInfor> items = DBFunctions.INSTANCE.loadHomeFunctionsJava(userInfor.getRelKey());
        items.add(FunctionHelper.INSTANCE.newMoreFunction());
        functionAdapter.setDiffNewData(items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The decoded text is split on "▦". "JHXP▦k" opens the school card screen with key k, and
        // "HYQD▦m" starts meeting sign-in for m. Other prefixes with two or more parts do nothing.
        // A single part, or any exception while decoding, sends the raw scan to scanCodeQuery.
        ActivityExtensionKt.bindQrcodeResult(requestCode, resultCode, data, result -> {
            try {
                String find = DataUtil.EncipherMsg(result);
                String[] args = find.split("▦");
                if (args.length > 1) {
                    if (args[0].equals("JHXP")) {
                        Intent intent = new Intent(requireContext(), SchoolCardActivity.class);
                        intent.putExtra("key", args[1]);
                        startActivity(intent);
                    } else if (args[0].equals("HYQD")) {
                        onScanCodeMeeting(args[1]);
                    }
                } else {
                    scanCodeQuery(result);
                }
            } catch (Exception e) {
                scanCodeQuery(result);
            }
            // The Kotlin callback expects Unit, so the Java lambda returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * 会议签到
     */
    private void onScanCodeMeeting(String meetID) {
        // The dialog is dismissed first thing in the response callback, whatever the outcome.
        showdialog("请稍等...");
        FormBody build = new FormBody.Builder()
                .add(OkHttpConstparas.GetJoinsList_Arr[0], userInfor.getRelKey())
                .add(OkHttpConstparas.GetJoinsList_Arr[1], "1512694793{02b95a82-9213-4110-a82b-d0584cdeb783}")
                .add(OkHttpConstparas.GetJoinsList_Arr[2], meetID)
                .build();
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.GetJoinsList, build, (result, errCode, errMsg, data) -> {
            dismissDialog();
            // A non-zero errCode is reported as an expired or unknown meeting.
            if (errCode.equals("0")) {
                Gson gson = new Gson();
                List<MeetingPeopleBean> items = gson.fromJson(data, new TypeToken<List<MeetingPeopleBean>>() {
                }.getType());
                // The sign-in popup opens only when the current user is among the attendees.
                MeetingPeopleBean meetingPeopleBeans = isJoinMeeting(items);
                if (meetingPeopleBeans != null) {
                    TypeBottom.getInstance().typePopMessting(requireContext(), getParentFragmentManager(), meetingPeopleBeans, meetID);
                } else {
                    Toasty.info(requireContext(), "未参加该会议").show();
                }
            } else {
                Toasty.info(requireContext(), "该会议已过期或不存在").show();
            }
        }, requireContext(), false);
    }

    /**
     * Returns the first attendee whose joinkey equals the user's TeaKey, or null when the list is
     * null or has no match.
     */
    private MeetingPeopleBean isJoinMeeting(List<MeetingPeopleBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                MeetingPeopleBean meetingPeopleBean = list.get(i);
                if (meetingPeopleBean.getJoinkey().equals(userInfor.getTeaKey())) {
                    return meetingPeopleBean;
                }
            }
        }
        return null;
    }

    /**
     * 扫码Dialog
     */
    public void initDialogView(List<ScanCodeQueryBean.Data.List> alist) {
        // Adds one row per query entry. Tapping a row opens point attendance for that entry.
        new CommonDialog(requireContext(), R.layout.dialog_attendance_list, 1000) {

            @Override
            public void initContent(Dialog dialog, View view) {
                LinearLayout ll = view.findViewById(R.id.ll_al_content);
                for (ScanCodeQueryBean.Data.List list : alist) {
                    View itemView = LayoutInflater.from(MainFragment.this.getContext()).inflate(R.layout.item_attendance, null);
                    TextView tv_a_typeName = itemView.findViewById(R.id.tv_a_typeName);
                    TextView tv_a_className = itemView.findViewById(R.id.tv_a_className);
                    tv_a_typeName.setText(list.getTypeName());
                    tv_a_className.setText(list.getClassName());

                    itemView.setOnClickListener(v -> {
                        MainFragment.this.attendanceType(list);
                    });

                    ll.addView(itemView);
                }
            }
        };
    }

    /**
     * The chosen entry goes along as the "extra_data" extra for PointAttendanceActivity.
     */
    public void attendanceType(ScanCodeQueryBean.Data.List list) {
        Intent intent = new Intent(getContext(), PointAttendanceActivity.class);
        intent.putExtra("extra_data", list);
        startActivity(intent);
    }

    /**
     * Sends the raw scanned code with the user's RelKey and an empty CardId. The request runs on
     * the io scheduler, and the result is handled on the main thread.
     */
    public void scanCodeQuery(String code) {
        String[] keys = new String[]{"RelKey", "Code", "CardId"};
        Object[] value = new Object[]{userInfor.getRelKey(), code, ""};
        NetWorkManager.getRequest()
                .scanCodeQuery(Network.setParam(keys, value, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ScanCodeQueryBean>() {
                    @Override
                    protected void onSuccess(ScanCodeQueryBean bean) {
                        if (bean.getCode() == 0) {
                            // One match opens attendance directly and several matches open the
                            // chooser dialog. Zero matches, or a non-zero code, shows the server's
                            // message.
                            if (bean.getData().getList().size() == 1) {
                                attendanceType(bean.getData().getList().get(0));
                            } else if (bean.getData().getList().size() > 1) {
                                initDialogView(bean.getData().getList());
                            } else {
                                ToastUtils.show(MainFragment.this.getContext(), bean.getMessage());
                            }
                        } else {
                            ToastUtils.show(MainFragment.this.getContext(), bean.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Any request failure, network or not, is reported as a bad QR code.
                        ToastUtils.show(MainFragment.this.getContext(), "二维码错误");
                    }
                });
    }

    /**
     * Listens for MainPersonFragment.RelshData. On receipt it clears the banner and notice caches
     * and the function table, and empties the lists. It then reads the first user again and reruns
     * loadData with functions, whose onComplete dismisses the dialog opened here.
     */
    public void registerSwitchEnterprise() {
        switchEnterpriseBroadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showdialog("切换中");
                KvCache.INSTANCE.saveBanner();
                KvCache.INSTANCE.saveHomeNotice();
                DBFunctions.INSTANCE.clear();
                homeNoticeAdapter.setNewInstance(null);
                newsAdapter.setNewInstance(null);

                userInfor = GreenDaoManager.getInstance()
                        .getSession()
                        .getUserInforDao()
                        .queryBuilder()
                        .list()
                        .get(0);
                loadData(true);
                FragmentActivity activity = requireActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).switchFragmentToMain();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MainPersonFragment.RelshData);
        // Above TIRAMISU the export flag is passed explicitly. Lower API levels use the overload
        // without flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(switchEnterpriseBroadcast, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            requireContext().registerReceiver(switchEnterpriseBroadcast, intentFilter);
        }
    }
}
