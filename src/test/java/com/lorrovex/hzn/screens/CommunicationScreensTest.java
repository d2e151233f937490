package com.lorrovex.hzn.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The written communication screens, each opened from its caller with the extras that caller gives. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class CommunicationScreensTest {
    private static final String TEACHER = "teacher01";
    private static final String PRINCIPAL = "principal";

    private final StubServer server;
    private final AppDriver app;

    public CommunicationScreensTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    private JsonObject user(String account) {
        return store().first("user", "UserID", account);
    }

    /** The texts of the shown views with this id, front window first, in layout order. */
    private List<String> texts(String id) {
        int res = app.application().getResources().getIdentifier(id, "id", app.application().getPackageName());
        List<String> out = new ArrayList<>();
        for (View root : app.windows()) {
            collect(root, res, out);
        }
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The live tab: a channel opens the list of that channel's live rooms, under the channel's name. */
    @Test
    public void liveTabChannelOpensItsRooms() {
        app.login(TEACHER, "123456");
        app.step("click:text=直播");
        String school = Store.str(user(TEACHER), "TeaEnterpriseKey");
        JsonObject channel = store().select("liveChannel", Store.eq("EnterpriseKey", school)).get(0);
        app.step("click:text=" + Store.str(channel, "name"));
        assertEquals("com.lorrovex.hzn.activity.ChanelLiveActivity", app.top().getClass().getName());
        assertEquals(List.of(Store.str(channel, "name")), texts("head_title"));
        List<JsonObject> rooms = Store.newestFirst(store().select("live", r -> school.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(channel, "id").equals(Store.str(r, "channel"))), "liveStart");
        assertTrue(!rooms.isEmpty() && rooms.size() < store().all("live").size());
        assertEquals(column(rooms, "liveTitle"), texts("title"));
    }

    private static List<String> column(List<JsonObject> rows, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(Store.str(r, field));
        }
        return out;
    }
}
