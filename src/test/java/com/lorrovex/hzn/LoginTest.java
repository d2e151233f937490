/*
 * Checks login through the real screens with AppDriver against the shared StubServer: typing the
 * right password opens MainActivity, a wrong one leaves LoginActivity with the server's toast, and
 * a second launch skips the login form. All tests share one server for the class but get their own
 * driver. The expected home grid is computed from the server's store by grantedTitles, so the test
 * follows whatever the seed grants rather than a fixed list.
 */
package com.lorrovex.hzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.activity.LoginActivity;
import com.lorrovex.hzn.activity.MainActivity;
import com.lorrovex.hzn.adapter.FunctionAdapter;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.ui.activity.LauncherActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** Login through LoginActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class)
public class LoginTest {
    /**
     * Set once in startServer and shared by every test of the class.
     */
    private static StubServer server;
    private AppDriver app;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.shared();
    }

    @Before
    public void setUp() {
        // A new driver per test, so each test starts from its own launch.
        app = new AppDriver(server);
    }

    /**
     * Starts from the launcher as a user would, then fills the two fields and taps the login
     * button.
     */
    private void login(String account, String password) {
        app.launch(LauncherActivity.class);
        // Fails with this message when the launcher opens any screen other than LoginActivity, as
        // it does once a login has been stored.
        assertTrue("no user stored: login first", app.top() instanceof LoginActivity);
        app.step("type:R.id.login_username=" + account);
        app.step("type:R.id.login_password=" + password);
        app.step("click:R.id.login_login");
    }

    /** The titles of the first modules the server grants the user, in the order it lists them. */
    private List<String> grantedTitles(String account) {
        // Gathers the ModuleKey of every userModule row whose UserKey is that of the account's
        // user row.
        Store store = server.store();
        JsonObject user = store.first("user", "UserID", account);
        List<String> granted = new ArrayList<>();
        for (JsonObject g : store.select("userModule", Store.eq("UserKey", Store.str(user, "UserKey")))) {
            granted.add(Store.str(g, "ModuleKey"));
        }
        List<String> titles = new ArrayList<>();
        // Groups come in the store's order; within each group only granted modules are kept,
        // sorted by ModuleOrder.
        for (JsonObject group : store.all("moduleGroup")) {
            List<JsonObject> modules = store.select("module", m -> granted.contains(Store.str(m, "ModuleKey"))
                    && Store.str(m, "GroupKey").equals(Store.str(group, "GroupKey")));
            // Compared as numbers, so ModuleOrder "10" comes after "9"; a string compare would put
            // it first. A value that is not a number makes parseInt throw.
            modules.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "ModuleOrder")),
                    Integer.parseInt(Store.str(b, "ModuleOrder"))));
            for (JsonObject m : modules) {
                titles.add(Store.str(m, "ModuleTitle"));
            }
        }
        return titles;
    }

    @Test
    public void rightPasswordOpensMainWithTheUsersModules() {
        login("teacher01", "123456");
        assertTrue("on " + app.top(), app.top() instanceof MainActivity);

        RecyclerView grid = (RecyclerView) app.findById("R.id.rv_functions");
        List<String> shown = new ArrayList<>();
        for (FunctionInfor f : ((FunctionAdapter) grid.getAdapter()).getData()) {
            shown.add(f.getModuleTitle());
        }
        List<String> expected = new ArrayList<>(grantedTitles("teacher01"));
        // The grid shows at most seven granted titles; Math.min keeps subList in range, so with
        // four granted titles expected is those four plus the last cell. The copy detaches it from
        // the subList view before add.
        expected = new ArrayList<>(expected.subList(0, Math.min(7, expected.size())));
        // The grid always ends with this cell, which opens the full module list.
        expected.add("全部");
        assertEquals(expected, shown);
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() {
        login("teacher01", "wrong-password");
        assertTrue("on " + app.top(), app.top() instanceof LoginActivity);
        // The toast must carry the server's message text, not one made by the app.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchingAgainAfterLoginGoesStraightToMain() {
        login("teacher01", "123456");
        assertTrue("on " + app.top(), app.top() instanceof MainActivity);
        // Relaunches LauncherActivity with the login now stored.
        app.step("launch");
        assertTrue("on " + app.top(), app.top() instanceof MainActivity);
    }
}
