/*
 * Sends one request through each of the app's three network layers and checks that the reply
 * arrives in that layer's callback: Network.post with a NetworkRequest callback, NetWorkManager's
 * Rx call with a BaseObserver, and DataUtil.startThread posting a Message to ConstParas.handler.
 * Each callback drops its result into an AtomicReference, and await pumps the main looper until
 * the box is filled, because every layer hands its reply to the main thread. Expected values are
 * read from the server's store, so the checks follow the seed data.
 */
package com.lorrovex.hzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.example.skapplication.Bean.AnswerBatchBean;
import com.example.skapplication.Network.NetWorkManager;
import com.example.skapplication.Network.base.BaseObserver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.Network;
import network.NetworkConstant;
import network.NetworkRequest;
import stubserver.Store;
import stubserver.StubServer;

/** One call of each network layer goes from the app's code to the stand-in server and back into its callback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class)
public class NetworkLayersTest {
    /**
     * Set once in startServer and shared by the three tests.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.shared();
    }

    /**
     * The teacher01 row's RelKey, sent as a parameter by the first two tests.
     */
    private static String relKey() {
        return Store.str(server.store().first("user", "UserID", "teacher01"), "RelKey");
    }

    /** Runs the main looper until the callback has put something in the box (10 s at most). */
    private static <T> T await(AtomicReference<T> box) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s: idle runs whatever the background threads have
        // posted to the main looper, and the sleep gives those threads time to finish.
        for (int i = 0; i < 500 && box.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs anything posted after the final check; on timeout the box is still
        // empty and null is returned, which the callers catch with assertNotNull.
        shadowOf(Looper.getMainLooper()).idle();
        return box.get();
    }

    @Test
    public void actionPostOfNetworkReachesTheRequestCallback() throws Exception {
        String enterprise = Store.str(server.store().first("user", "UserID", "teacher01"), "TeaEnterpriseKey");
        List<String> expected = new ArrayList<>();
        // The notices of the teacher's enterprise, newest first by their time field, are the
        // titles the reply must list in that order.
        for (JsonObject n : Store.newestFirst(server.store().select("notice", Store.eq("EnterpriseKey", enterprise)), "time")) {
            expected.add(Store.str(n, "title"));
        }
        AtomicReference<String> reply = new AtomicReference<>();
        NetworkRequest request = new NetworkRequest();
        request.setUrl(NetworkConstant.Notice);
        request.setAction(2);
        request.setKeys(NetworkConstant.Notice_a2);
        request.setValues(new Object[]{relKey(), "", "", 0, 10});
        // Code and text are joined with a space so one box carries both; the reply is split again
        // at the first space.
        request.setCallBack((code, text) -> reply.set(code + " " + text));
        // A bare LifecycleOwner whose registry is never moved to another state, only handed to
        // Network.post.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return registry;
            }
        };
        Network.post(request, owner.getLifecycle());

        String got = await(reply);
        assertNotNull("no callback", got);
        // The code before the first space must be "0"; the whole reply is the failure message.
        assertEquals(got, "0", got.substring(0, got.indexOf(' ')));
        List<String> titles = new ArrayList<>();
        // The text after the space is parsed as JSON and the titles are taken from data.notices in
        // the order the reply gives them.
        for (JsonElement n : JsonParser.parseString(got.substring(got.indexOf(' ') + 1)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("notices")) {
            titles.add(n.getAsJsonObject().get("title").getAsString());
        }
        assertEquals(expected, titles);
    }

    @Test
    public void homeApiServiceCallReachesTheBaseObserver() throws Exception {
        // A new batch is put into the store before the call, so the reply must contain a row that
        // did not come from the seed.
        JsonObject batch = new JsonObject();
        batch.addProperty("BatchKey", Store.newKey());
        batch.addProperty("Title", "第十二周每日一答");
        batch.addProperty("HavAnswer", "1");
        server.store().insert("answerBatch", batch);
        AtomicReference<AnswerBatchBean> reply = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();

        NetWorkManager.getRequest()
                .getAllAnswerBatch(Network.setParam(new String[]{"RelKey"}, new Object[]{relKey()}, 19))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AnswerBatchBean>() {
                    @Override
                    protected void onSuccess(AnswerBatchBean bean) {
                        reply.set(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        failure.set(e);
                    }
                });

        AnswerBatchBean bean = await(reply);
        // On timeout the message shows the Throwable that onFailure recorded, if any.
        assertNotNull("no reply: " + failure.get(), bean);
        assertEquals(Integer.valueOf(0), bean.getCode());
        List<String> titles = new ArrayList<>();
        for (AnswerBatchBean.Data.List b : bean.getData().getList()) {
            titles.add(b.getTitle());
        }
        List<String> expected = new ArrayList<>();
        for (JsonObject b : server.store().all("answerBatch")) {
            expected.add(Store.str(b, "Title"));
        }
        // The contains check gives a readable message for the inserted batch before the full list
        // comparison.
        assertTrue(titles.toString(), titles.contains("第十二周每日一答"));
        // The reply must list every answerBatch row of the store, in the store's order.
        assertEquals(expected, titles);
    }

    @Test
    public void tableReadOfDataUtilReachesTheHandler() throws Exception {
        AtomicReference<Message> reply = new AtomicReference<>();
        // The static handler is replaced so DataUtil's message comes to this test; Message.obtain
        // copies it, because the looper recycles the original once handleMessage returns.
        ConstParas.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                reply.set(Message.obtain(msg));
            }
        };
        SelectFields name = new SelectFields();
        name.Id = "OrgName";
        // Reads the OrgName field of org rows where OrgType is school, ordered by OrgOrder
        // ascending.
        DataUtil.startThread("select", "org", "OrgType='school'", "OrgOrder", "ASC", new SelectFields[]{name});

        Message msg = await(reply);
        assertNotNull("no message on ConstParas.handler", msg);
        // The obj is shown when what is not the expected 1000.
        assertEquals(String.valueOf(msg.obj), 1000, msg.what);
        JSONArray rows = (JSONArray) msg.obj;
        List<JsonObject> schools = server.store().select("org", Store.eq("OrgType", "school"));
        // The row count must equal the store's school rows, and the first row's name the store's
        // first school row.
        assertEquals(schools.size(), rows.length());
        assertEquals(Store.str(schools.get(0), "OrgName"), rows.getJSONObject(0).getString("OrgName"));
    }
}
