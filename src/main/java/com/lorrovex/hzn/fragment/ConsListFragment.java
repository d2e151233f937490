/*
 * Shows a user's consumption records for a chosen period, in two stages. GetEnterprise posts the
 * user's relKey to look up enterpriseNo, then getSocketData opens a TCP socket on a worker thread.
 * On the server's greeting it sends an APP request naming enterpriseNo, teaKey and day, and it
 * waits for a SUCCESS line before closing the socket. getData then pages the records over HTTP
 * into list, which backs the RecyclerView, with a summary header built from the first page at
 * position 0. The fields enterpriseNo, day, index, list, socket and socketRunning are shared by
 * the UI thread, the socket thread and the network callbacks.
 */
package com.lorrovex.hzn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.gson.Gson;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.PersonConsAdpter;
import com.lorrovex.hzn.bean.ConsHeadInfor;
import com.lorrovex.hzn.bean.ConsumeRecordResponse;
import com.lorrovex.hzn.genBean.UserInfor;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.GetUser;
import com.lorrovex.hzn.utils.OkHttpConstparas;
import com.lorrovex.hzn.utils.OkHttpNetWork;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsListFragment extends BaseFragment {
    Context context;
    private StateLayout stateLayout;
    RecyclerView recy;
    /**
     * Summary header of the current query; null means the next successful page builds a new header
     * and inserts it.
     */
    ConsHeadInfor consHeadInfor;
    /**
     * Filled by GetEnterprise; while it is null or empty, refreshes and period clicks repeat the
     * lookup instead of opening the socket.
     */
    private String enterpriseNo;
    UserInfor userInfor;
    private TextView[] queryViews;
    /**
     * Socket of the current exchange, replaced by each getSocketData and never set back to null,
     * so closeSocket may close an already closed socket, which Socket.close allows.
     */
    Socket socket;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.person_cons_fragment, container, false);
        userInfor = GetUser.getinstans().getuserinfor();
        context = getActivity();
        recy = view.findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds the same list instance that getData fills and getSocketData clears, so
        // changes only need notifyDataSetChanged.
        recy.setAdapter(new PersonConsAdpter(context, list));
        recy.addOnScrollListener(onscrollListener);
        stateLayout = view.findViewById(R.id.sl_state);
        // A retry from the state layout resumes at the stage that has not completed: the
        // enterprise lookup if enterpriseNo is still missing, otherwise a new socket exchange.
        stateLayout.onRefresh((layout, aBoolean) -> {
            if (enterpriseNo == null || enterpriseNo.isEmpty()) GetEnterprise();
            else getSocketData();
            return Unit.INSTANCE;
        });
        initQuery(view);
        GetEnterprise();
        return view;
    }

    /**
     * These four helpers post to the UI thread because the socket thread and the network callbacks
     * call them; showLoading checks isDestroyed, and the other three check that the fragment is
     * still attached.
     */
    private void showLoading() {
        if (!requireActivity().isDestroyed())
            requireActivity().runOnUiThread(() -> stateLayout.showLoading(null, false, false));
    }

    private void showEmpty() {
        if (getActivity() != null)
            requireActivity().runOnUiThread(() -> stateLayout.showEmpty(null));
    }

    private void showError() {
        if (getActivity() != null)
            requireActivity().runOnUiThread(() -> stateLayout.showError(null));
    }

    private void showContent() {
        if (getActivity() != null)
            requireActivity().runOnUiThread(() -> stateLayout.showContent(null));
    }

    /**
     * Wires the five period buttons as a single choice. The clicked button gets the dark
     * background and the others the light one, and its tag becomes day, so a button tagged "30"
     * makes the next APP request and every page request carry 30.
     */
    private void initQuery(View view) {
        int[] ids = new int[]{R.id.tv_query_d7, R.id.tv_query_d30, R.id.tv_query_d180, R.id.tv_query_d365, R.id.tv_query_d1095};
        List<TextView> views = new ArrayList<>();
        for (int id : ids) {
            views.add(view.findViewById(id));
        }
        queryViews = views.toArray(new TextView[0]);
        for (TextView textView : queryViews) {
            textView.setOnClickListener((view1) -> {
                // A new period starts paging again from the first page.
                index = 0;
                for (TextView textView1 : queryViews) {
                    if (textView1 != view1) {
                        textView1.setBackgroundResource(R.drawable.bg_round_blue_light_16);
                    }
                }
                view1.setBackgroundResource(R.drawable.bg_round_blue_16);
                day = view1.getTag().toString();
                if (enterpriseNo == null || enterpriseNo.isEmpty()) GetEnterprise();
                else getSocketData();
            });
        }
    }

    /**
     * The response counts as successful when values_length is "0"; enterpriseNo is then read from
     * the JSON and the socket stage starts. A parse error only prints a stack trace, and nothing
     * is sent while userInfor is null.
     */
    public void GetEnterprise() {
        showLoading();
        if (userInfor != null) {
            FormBody body = new FormBody.Builder().add(OkHttpConstparas.EnterpriseInfo_Arr[0], userInfor.getRelKey()).build();
            OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EnterpriseInfo, body, new OkHttpNetWork.ReturnStr() {
                @Override
                public void setStr(String currentStr, String values_length, String positon, String errorCode) {
                    if (values_length.equals("0")) {
                        JSONObject object;
                        try {
                            object = new JSONObject(currentStr);
                            enterpriseNo = object.getString("enterpriseNo");
                            getSocketData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        showIoToast("获取学校信息失败");
                    }
                }
            }, context, true);
        }
    }

    public void showIoToast(String msg) {
        requireActivity().runOnUiThread(() -> Toasty.info(context, msg).show());
    }

    /**
     * Cleared by closeSocket to stop the read loop, and set again by each new socket thread.
     */
    private Boolean socketRunning = false;
    private String day = "7";

    /**
     * Resets the query state before the worker starts. The previous socket is closed and the
     * buttons are disabled so that no second query can begin. The header, list and index are
     * cleared so that the SUCCESS path rebuilds from page one.
     */
    private void getSocketData() {
        showLoading();
        closeSocket();
        queryViewsEnable(false);
        consHeadInfor = null;
        list.clear();
        index = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Set on the worker thread, after the closeSocket call above has cleared it
                    // for the previous exchange.
                    socketRunning = true;
                    socket = new Socket();
                    // Connects with a 10 s timeout. The 60 s read timeout turns a silent server
                    // into a SocketTimeoutException, which the catch below reports.
                    socket.connect(network.ServerAddress.socket("server.example", 41711), 10000);
                    socket.setSoTimeout(60000);
                    InputStream is = socket.getInputStream();
                    byte[] data = new byte[256];
                    // The loop ends once closeSocket clears socketRunning or the socket closes.
                    // Each read of up to 256 bytes is handled as one whole message after trimming
                    // surrounding whitespace.
                    while (socketRunning && !socket.isClosed() && !socket.isInputShutdown()) {
                        int len = is.read(data);
                        // End of stream ends the thread without changing the displayed state.
                        if (len == -1) return;
                        Thread.sleep(50L);
                        if (len > 0) {
                            String message = new String(Arrays.copyOf(data, len)).trim();
                            Log.d("hcc", "收到数据message: " + message);
                            switch (message) {
                                case "ERROR|未查询到消费记录":
                                    showIoToast("当前时间段未查询到消费记录\n请点击上方按钮切换查询时间段");
                                    queryViewsEnable(true);
                                    showEmpty();
                                    break;
                                // The server's greeting triggers the request line; for example,
                                // enterprise E01, teaKey T9 and the default period give "APP E01
                                // T9 7\r\n".
                                case "you connect success":
                                    String send = "APP " + enterpriseNo + " " + userInfor.getTeaKey() + " " + day + "\r\n";
                                    pushdata(send);
                                    break;
                                // Once the server reports success the socket is no longer needed.
                                // Closing it clears socketRunning so the loop stops, and the
                                // records are then fetched over HTTP starting at index 0.
                                case "SUCCESS|Get success":
                                    closeSocket();
                                    queryViewsEnable(true);
                                    getData(false);
                                    break;
                                // A progress notice only; the loop keeps reading until a final
                                // message arrives.
                                case "WAIT|Getting the data, please wait a minute.":
                                    break;
                                // Any other text is shown to the user as it is and treated as a
                                // failure, though the loop keeps reading.
                                default:
                                    showIoToast(message);
                                    queryViewsEnable(true);
                                    showError();
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A close from closeSocket surfaces as "Socket closed" and is not reported as
                    // an error. A null getMessage() is reported as an error.
                    if (!"Socket closed".equals(e.getMessage())) {
                        showError();
                        queryViewsEnable(true);
                        showIoToast("访问失败: " + e.getMessage());
                    }
                }
            }
        }).start();
    }

    /**
     * Posts to the UI thread because the socket thread calls it; the buttons stay disabled for the
     * whole exchange and are re-enabled on each final message or on a reported failure.
     */
    private void queryViewsEnable(Boolean enable) {
        requireActivity().runOnUiThread(() -> {
            for (TextView queryView : queryViews) {
                queryView.setEnabled(enable);
            }
        });
    }

    /**
     * Writes on its own thread to whichever socket the field holds when the thread runs; getBytes
     * uses the platform default charset.
     */
    private void pushdata(String string) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] seng = string.getBytes();
                    OutputStream os = socket.getOutputStream();
                    os.write(seng);
                    os.flush();
                    Log.i("hcc", "发送数据成功: " + string);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Backing list of the adapter: a single ConsHeadInfor at position 0 followed by record items.
     * index goes up by one on each bottom scroll, and index and size (20) are sent with each page
     * request.
     */
    List<Object> list = new ArrayList<>();
    int index = 0, size = 20;
    /**
     * Set once any page request has been made, and read through getISData.
     */
    Boolean isdata = false;

    /**
     * Sends relKey, index, size and day, so the first scroll-loaded page of a 30-day query sends
     * {relKey, "1", "20", "30"}. Code 0 appends the page, code 1 means no more data, and any other
     * code is an error. On the first page (index 0) these outcomes change the state layout; later
     * pages only show a toast.
     */
    public void getData(Boolean isLoading) {
        isdata = true;
        if (isLoading) {
            requireActivity().runOnUiThread(() -> showdialog("正在获取数据中..."));
        }
        if (userInfor == null) userInfor = GetUser.getinstans().getuserinfor();
        NetworkRequest consume = new NetworkRequest();
        consume.setAction(26);
        consume.setUrl("Consume");
        consume.setShowLoading(false);
        consume.setKeys(NetworkConstant.Consume_arr_a26);
        consume.setValues(new String[]{userInfor.getRelKey(), index + "", size + "", day});
        consume.setCallBack(new NetworkRequest.NetworkCallback() {
            @Override
            public void onResult(int code, String res) {
                dismissDialog();
                JSONObject object;
                if (code == 0) {
                    try {
                        object = new JSONObject(res);
                        String datastr = object.optString("data");
                        Gson gson = new Gson();
                        ConsumeRecordResponse response = gson.fromJson(datastr, ConsumeRecordResponse.class);
                        // Only the first page after a reset builds the header, and its card money
                        // comes from the first record of that page.
                        if (consHeadInfor == null) {
                            consHeadInfor = new ConsHeadInfor(response.getAllConText(), response.getAllConTotal(), response.getAllErrText(), response.getAllErrTotal(),
                                    response.getAllPayText(), response.getAllPayTotal(), response.getAllRegText(), response.getAllRegTotal(),
                                    response.getAllSupplyText(), response.getAllSupplyTotal(), response.getTodayConTotal(), response.getTodayRegTotal());
                            consHeadInfor.setCardMoney(response.getData().get(0).getDataNewMoney());
                            list.add(0, consHeadInfor);
                        }
                        list.addAll(response.getData());
                        recy.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showContent();
                } else if (code == 1) {
                    if (index == 0) showEmpty();
                    else Toasty.info(context, "数据加载完毕").show();
                } else {
                    if (index == 0) showError();
                    else Toasty.error(context, "数据加载错误: " + new JSONObject().optString("data")).show();
                }
            }
        });
        Network.post(consume, getLifecycle());
    }

    RecyclerView.OnScrollListener onscrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Reaching the bottom while scrolling is idle requests the next page and shows a
            // progress dialog.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && DataUtil.isSlideToBottom(recyclerView)) {
                index++;
                getData(true);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Stops the socket exchange so its thread stops reading and no longer leaves the buttons
        // disabled.
        closeSocket();
        super.onDestroyView();
    }

    /**
     * Clearing socketRunning stops the loop after its current read. Closing the socket also breaks
     * a blocked read, which then fails with "Socket closed" and is passed over by the worker's
     * catch.
     */
    public void closeSocket() {
        socketRunning = false;
        if (socket == null) return;
        // The socket is taken now: the thread must not close the next exchange's socket.
        Socket old = socket;
        try {
            new Thread(() -> {
                try {
                    old.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean getISData() {
        return isdata;
    }

}
