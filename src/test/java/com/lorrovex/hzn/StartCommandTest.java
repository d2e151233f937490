/*
 * Checks the start command's own steps where they decide what the app does: typing into the Nth
 * field with a shared id, answering the camera with photo, and delivering a push. Each test gets a
 * new driver on the shared server, readies the phone with StartApp.prepare before it runs, and
 * clears the client id property afterwards. Results are read back from the views, the server's
 * store or the notification manager.
 */
package com.lorrovex.hzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.garrano.hclibrary.Chat.VoiceActivity;
import com.lorrovex.hzn.yuanchen.WebPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The start command's own steps where they decide what a job does: #N, photo and push. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class StartCommandTest {
    private final StubServer server;
    private final AppDriver app;

    /**
     * JUnit builds a new instance for each test, so every test has its own driver.
     */
    public StartCommandTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    @Before
    public void prepare() {
        // Readies the phone exactly as the start command does, client id, permissions and
        // installed apps included.
        StartApp.prepare(app);
    }

    @After
    public void forgetClientId() {
        // Clears the id prepare set, so it does not carry over into later tests; prepare sets it
        // again only when the property is empty.
        System.clearProperty("hzn.getui.cid");
    }

    /** R.id.NAME#2 types into the second of the form's fields that share one id, and only there. */
    @Test
    public void nthViewTakesTheTypedText() {
        app.openModule("principal", "654321", "初中新生登记");
        app.step("type:R.id.et_d_text#2=第二小学");
        List<String> fields = app.texts("R.id.et_d_text");
        // More than two fields are needed so that the third can be checked to have stayed empty.
        assertTrue(fields.size() > 2);
        assertEquals("", fields.get(0));
        // Index 1 is the second field: #2 counts from one, the list from zero.
        assertEquals("第二小学", fields.get(1));
        assertEquals("", fields.get(2));
    }

    /**
     * photo answers the system camera that PictureSelector opened for 在线缴费's selfie: the picture reaches the
     * screen, so the top-up is sent.
     */
    @Test
    public void photoAnswersTheCameraForTheSelfie() {
        app.openModule("principal", "654321", "在线缴费");
        app.step("click:text=支付宝支付");
        app.step("click:R.id.v_now_image");
        app.step("photo");
        app.step("click:R.id.tv_money_100");
        // Counted just before submitting, so the assertion proves exactly one new order from the
        // tap.
        int orders = server.store().all("chargeOrder").size();
        app.step("click:R.id.tv_submit");
        assertEquals(orders + 1, server.store().all("chargeOrder").size());
        assertTrue("on " + app.top(), app.top() instanceof WebPayActivity);
    }

    /** push: goes to the app's intent service: a visit notice is posted, a call notice opens the call screen. */
    @Test
    public void pushReachesTheAppsIntentService() {
        app.login("principal", "654321");
        // A visit notice must post one notification whose text is the push's content.
        app.step("push:{\"type\":\"LFTZ\",\"title\":\"来访通知\",\"content\":\"访客到访\",\"data\":{}}");
        List<Notification> posted = shadowOf((NotificationManager) app.application()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("访客到访", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The caller's name comes from the store so the call screen can be checked against the
        // same value.
        String caller = Store.str(server.store().first("user", "UserID", "teacher01"), "TeaName");
        app.step("push:{\"type\":\"KSDHTZ\",\"data\":{\"channel\":\"c1\",\"name\":\"" + caller
                + "\",\"image\":\"\",\"type\":\"0\"}}");
        assertTrue("on " + app.top(), app.top() instanceof VoiceActivity);
        // The call screen shows the name sent in the push's data.
        assertEquals(caller, ((TextView) app.findById("R.id.person_name")).getText().toString());
    }
}
