/*
 * Robolectric tests that log in as the principal through AppDriver, open an app module by its
 * title, and check what the screens show, or what the server's store receives, against values read
 * from the same store. Each test reads its expected rows with server.store() select/first and
 * Store.str. The helpers ofType, values, textsIn and fieldValue turn those rows and the app's
 * views into lists and strings that can be compared directly. Tests that write to the store count
 * its rows before and after the action, and read the new row from the end. The add-device test
 * deletes the device it adds.
 */
package com.lorrovex.hzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.ui.activity.FaceSearchActivity;
import com.lorrovex.hzn.ui.activity.device.DeviceManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Device jobs: device management, display screens, face search, gates and the dashboard link. Each opens its
 * module as the principal and checks that the screen shows (or sends) what the stand-in server's store holds.
 * (Mini-apps, UNI_APP, have no test: the uni-MP engine is not there, so the job stops before it asks the server.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class DevicesJobsTest {
    /**
     * Login account for every test; also the UserID used to look up the principal's "user" row in
     * the store.
     */
    private static final String PRINCIPAL = "principal";
    private static final String PASSWORD = "654321";

    /**
     * Tests read expected values from this server's store and check what the app wrote back to it.
     */
    private final StubServer server;
    /**
     * Opens modules, performs steps (clicks, typing, back, photo, wait) and reads views of the app
     * connected to the server.
     */
    private final AppDriver app;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppDriver while
     * the server comes from StubServer.shared().
     */
    public DevicesJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    /**
     * Returns the first "user" row whose UserID equals account; callers pass the result straight
     * to Store.str, so the row is expected to exist.
     */
    private JsonObject user(String account) {
        return server.store().first("user", "UserID", account);
    }

    /**
     * The school key is the principal's TeaEnterpriseKey; the tests use it to filter device types,
     * devices, codes and people by EnterpriseKey or AttdDeviceEnterpriseNO.
     */
    private String school() {
        return Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
    }

    /** The texts shown in the views with this id inside the given view. */
    private static List<String> textsIn(View root, int id) {
        // The texts keep the order in which AppDriver.collectTexts visits the views.
        List<String> out = new ArrayList<>();
        AppDriver.collectTexts(root, id, out);
        return out;
    }

    /**
     * 设备管理 groups the school's devices by the school's device types with their online / offline counts;
     * a group opens on its devices, and the search narrows the list to the devices whose name matches.
     */
    @Test
    public void deviceManagementGroupsDevicesByType() {
        app.openModule(PRINCIPAL, PASSWORD, "设备管理");
        // Expected groups follow the store's order of the school's device types; the screen's
        // count labels must appear in that same order.
        List<JsonObject> types = server.store().select("attdDeviceType", Store.eq("EnterpriseKey", school()));
        List<JsonObject> devices = server.store().select("attdDevice", Store.eq("AttdDeviceEnterpriseNO", school()));
        List<String> counts = new ArrayList<>();
        for (JsonObject t : types) {
            List<JsonObject> of = ofType(devices, t);
            // A device counts as offline only when AttdDeviceZT is "0", and any other value counts
            // as online; for example, states 1, 0, 1 give "在线 2 / 离线 1".
            long offline = of.stream().filter(d -> "0".equals(Store.str(d, "AttdDeviceZT"))).count();
            counts.add("在线 " + (of.size() - offline) + " / 离线 " + offline);
        }
        assertEquals(counts, app.texts("R.id.tv_count"));
        // Finds the type with the most devices; the comparison is strict, so a tie keeps the
        // earlier type.
        int busiest = 0;
        for (int i = 0; i < types.size(); i++) {
            if (ofType(devices, types.get(i)).size() > ofType(devices, types.get(busiest)).size()) {
                busiest = i;
            }
        }
        List<JsonObject> shown = ofType(devices, types.get(busiest));
        // At least two devices are needed so that shown.get(1) below exists.
        assertTrue(shown.size() > 1);
        // Group containers are indexed in the same order as types, so busiest picks the matching
        // group.
        app.views("R.id.v_group_container").get(busiest).performClick();
        app.settle();
        assertEquals(values(shown, "AttdDeviceName"), app.texts("R.id.tv_name"));

        String name = Store.str(shown.get(1), "AttdDeviceName");
        // Takes the first two characters of the second device's name, so that name must be at
        // least two characters long.
        String part = name.substring(0, 2);
        app.step("type:R.id.et_search=" + part);
        List<String> matching = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        for (JsonObject t : types) {
            List<JsonObject> of = ofType(devices, t);
            // Applies the search rule the test expects: a device stays if either its name or its
            // AttdDeviceID contains the fragment.
            of.removeIf(d -> !Store.str(d, "AttdDeviceName").contains(part) && !Store.str(d, "AttdDeviceID").contains(part));
            if (!of.isEmpty()) {
                // Only types that keep at least one matching device should still show a group.
                groups.add(Store.str(t, "CodeALLID"));
                matching.addAll(values(of, "AttdDeviceName"));
            }
        }
        // The two-character fragment must match exactly one device of the school, by name or ID;
        // otherwise the test fails here.
        assertEquals(1, matching.size());
        // Each remaining group shows one count label.
        assertEquals(groups.size(), app.texts("R.id.tv_count").size());
        assertEquals(matching, app.texts("R.id.tv_name"));
    }

    /**
     * 设备管理's add button registers a device of the school with the values and codes chosen in the form
     * (a new device is offline); once listed, a long press removes it.
     */
    @Test
    public void deviceManagementAddsAndRemovesADevice() {
        app.openModule(PRINCIPAL, PASSWORD, "设备管理");
        // The title bar's menu image opens the add-device form.
        app.step("click:R.id.title_menu_image");
        fill("设备名称:", "图书馆考勤机");
        fill("设备编号:", "KQ-LIBRARY");
        fill("公话串号:", "860000000000117");
        fill("电话号码:", "13800000117");
        Map<String, JsonObject> chosen = new LinkedHashMap<>();
        // Pairs each form label with the sysCode CodeBS whose codes fill that label's picker;
        // labels must match the form text exactly, including the spaces in 卡  类  型.
        String[][] choices = {{"设备类型:", "DeviceType"}, {"卡  类  型:", "CarIDType"}, {"拨打方式:", "DHBDFS"},
                {"播报类型:", "AttdMemTTSType"}, {"考勤类型:", "DeviceKQType"}};
        for (String[] c : choices) {
            List<JsonObject> codes = server.store().select("sysCode", Store.eq("CodeBS", c[1]));
            // Picks the last code of each list; the picker must list every code of that CodeBS in
            // store order.
            JsonObject code = codes.get(codes.size() - 1);
            app.step("click:text=" + c[0]);
            assertEquals(values(codes, "CodeAllName"), app.texts("R.id.type_code_name"));
            app.step("click:text=" + Store.str(code, "CodeAllName"));
            chosen.put(c[1], code);
        }
        app.step("click:text=完成");
        // After 完成 the app must be back on DeviceManageActivity; the failure message names the
        // activity that is actually on top.
        assertTrue("on " + app.top(), app.top() instanceof DeviceManageActivity);
        JsonObject added = server.store().first("attdDevice", "AttdDeviceID", "KQ-LIBRARY");
        assertEquals("图书馆考勤机", Store.str(added, "AttdDeviceName"));
        assertEquals(school(), Store.str(added, "AttdDeviceEnterpriseNO"));
        assertEquals("0", Store.str(added, "AttdDeviceZT"));
        assertEquals("860000000000117", Store.str(added, "AttdDeviceIMSI"));
        assertEquals("13800000117", Store.str(added, "AttdDevicePhone"));
        // The device type is stored as the code's CodeALLID, while the other four choices are
        // stored as their display names in the *Text fields.
        assertEquals(Store.str(chosen.get("DeviceType"), "CodeALLID"), Store.str(added, "AttdDeviceType"));
        assertEquals(Store.str(chosen.get("CarIDType"), "CodeAllName"), Store.str(added, "CarIDTypeText"));
        assertEquals(Store.str(chosen.get("DHBDFS"), "CodeAllName"), Store.str(added, "DHBDFSText"));
        assertEquals(Store.str(chosen.get("AttdMemTTSType"), "CodeAllName"), Store.str(added, "AttdMemTTSTypeText"));
        assertEquals(Store.str(chosen.get("DeviceKQType"), "CodeAllName"), Store.str(added, "AttdDeviceKQTypeText"));

        // Closes the management screen and opens the module again from the list, so the device
        // list is built again.
        app.closeTop();
        app.step("click:text=设备管理");
        List<JsonObject> types = server.store().select("attdDeviceType", Store.eq("EnterpriseKey", school()));
        // The group index is the position of the new device's type among the school's types, which
        // matches the order of the group containers.
        int group = values(types, "CodeALLID").indexOf(Store.str(added, "AttdDeviceType"));
        app.views("R.id.v_group_container").get(group).performClick();
        app.settle();
        View row = app.findByText("图书馆考勤机");
        // Climbs from the name's text view to the ancestor with id v_container, the row that
        // receives the long press.
        while (row.getId() != id("v_container")) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.settle();
        app.step("click:text=确定");
        // After 确定, the device must be gone from both the store and the list.
        assertEquals(null, server.store().first("attdDevice", "AttdDeviceID", "KQ-LIBRARY"));
        assertFalse(app.texts("R.id.tv_name").contains("图书馆考勤机"));
    }

    /**
     * 考勤设备 → the school → a device: its details show the store's values; a typed field and a coded field
     * changed there are saved to the device and shown.
     */
    @Test
    public void attendanceDeviceDetailsEditFields() {
        app.openModule(PRINCIPAL, PASSWORD, "考勤设备");
        List<JsonObject> all = server.store().select("attdDevice", Store.eq("AttdDeviceEnterpriseNO", school()));
        // Here a device counts as online only when AttdDeviceZT is "1"; for example, 5 devices
        // with 3 online give "设备数量:  5", "在线:    3" and "离线:    2", with the spacing matched
        // exactly.
        long online = all.stream().filter(d -> "1".equals(Store.str(d, "AttdDeviceZT"))).count();
        assertEquals(List.of("设备数量:  " + all.size(), "在线:    " + online, "离线:    " + (all.size() - online)),
                List.of(text("R.id.shebei_shcool_item_shebeicount"), text("R.id.shebei_shcool_item_onlinecount"),
                        text("R.id.shebei_shcool_item_nolinecount")));
        // Clicking the school's EnterpriseName opens its device list.
        app.step("click:text=" + Store.str(server.store().first("enterprise", "EnterpriseKey", school()), "EnterpriseName"));
        List<JsonObject> types = server.store().select("attdDeviceType", Store.eq("EnterpriseKey", school()));
        List<JsonObject> devices = server.store().select("attdDevice", Store.eq("AttdDeviceEnterpriseNO", school()));
        // Uses the first device in store order; its type's group must be opened before its name
        // can be clicked.
        JsonObject device = devices.get(0);
        app.views("R.id.v_group_container").get(values(types, "CodeALLID").indexOf(Store.str(device, "AttdDeviceType"))).performClick();
        app.settle();
        app.step("click:text=" + Store.str(device, "AttdDeviceName"));
        assertEquals(Store.str(device, "AttdDeviceName"), fieldValue("设备名称"));
        assertEquals(Store.str(device, "AttdDeviceID"), fieldValue("设备自编号"));
        assertEquals(Store.str(device, "AttdDeviceTypeText"), fieldValue("设备类型"));
        assertEquals(Store.str(device, "AttdDeviceCreatedBy"), fieldValue("注册人"));

        String key = Store.str(device, "AttdDeviceKey");
        String volume = "65";
        // The new volume must differ from the stored one, or the save check below would pass
        // without any write.
        assertFalse(volume.equals(Store.str(device, "AttdVoice")));
        app.step("click:text=音量");
        app.step("type:R.id.editview=" + volume);
        app.step("click:text=确定修改");
        // Reads the device again by AttdDeviceKey to see what the save wrote.
        assertEquals(volume, Store.str(server.store().first("attdDevice", "AttdDeviceKey", key), "AttdVoice"));
        assertEquals(volume, fieldValue("音量"));

        List<JsonObject> codes = server.store().select("sysCode", Store.eq("CodeBS", "AttdMemTTSType"));
        // Chooses the last AttdMemTTSType code, as the add form does.
        JsonObject code = codes.get(codes.size() - 1);
        app.step("click:text=播报类型");
        app.step("click:text=" + Store.str(code, "CodeAllName"));
        JsonObject saved = server.store().first("attdDevice", "AttdDeviceKey", key);
        // A coded field is saved as both the code id and its display name.
        assertEquals(Store.str(code, "CodeALLID"), Store.str(saved, "AttdMemTTSType"));
        assertEquals(Store.str(code, "CodeAllName"), Store.str(saved, "AttdMemTTSTypeText"));
        assertEquals(Store.str(code, "CodeAllName"), fieldValue("播报类型"));

        // a central control's settings: 常开 holds the checked gate under it open
        assertEquals("1", Store.str(device, "AttdDeviceType"));
        app.step("click:text=设置");
        // Gates are the sunDevice rows whose ParentDeviceKey is this device's key; the 常开 list
        // must show their names in store order.
        List<JsonObject> gates = server.store().select("sunDevice", Store.eq("ParentDeviceKey", key));
        app.step("click:text=常开");
        assertEquals(values(gates, "DeviceName"), app.texts("R.id.shebei_menza_item_name"));
        // Checks the second gate, so the device needs at least two gates.
        app.views("R.id.shebei_menza_item_check").get(1).performClick();
        app.step("click:R.id.menza_commit");
        for (int i = 0; i < gates.size(); i++) {
            JsonObject now = server.store().first("sunDevice", "SunDeviceKey", Store.str(gates.get(i), "SunDeviceKey"));
            // Only the checked gate, index 1, changes its DeviceState, to "01"; every other gate
            // must keep the state it had before, so with three gates only the middle one changes.
            assertEquals(i == 1 ? "01" : Store.str(gates.get(i), "DeviceState"), Store.str(now, "DeviceState"));
        }
    }

    /** 考勤设备 → the school → a device that is online: the details' header shows the online picture. */
    @Test
    public void attendanceDeviceDetailsShowTheOnlineState() {
        app.openModule(PRINCIPAL, PASSWORD, "考勤设备");
        app.step("click:text=" + Store.str(server.store().first("enterprise", "EnterpriseKey", school()), "EnterpriseName"));
        List<JsonObject> types = server.store().select("attdDeviceType", Store.eq("EnterpriseKey", school()));
        JsonObject device = server.store().select("attdDevice", Store.eq("AttdDeviceEnterpriseNO", school())).get(0);
        // The test depends on the school's first device being online.
        assertEquals("1", Store.str(device, "AttdDeviceZT"));
        app.views("R.id.v_group_container").get(values(types, "CodeALLID").indexOf(Store.str(device, "AttdDeviceType"))).performClick();
        app.settle();
        app.step("click:text=" + Store.str(device, "AttdDeviceName"));
        ImageView head = (ImageView) app.views("R.id.shebei_xiangqing_headview_imageview").get(0);
        // Robolectric's drawable shadow records the resource id the drawable was created from; the
        // entry name for that id must be shebei_online2.
        assertEquals("shebei_online2", app.application().getResources().getResourceEntryName(shadowOf(head.getDrawable()).getCreatedFromResId()));
    }

    /** The value shown in the device-details row with this label. */
    private String fieldValue(String label) {
        // Climbs from the label's view to the first ancestor that contains the value view
        // (findViewById also matches the view itself), then reads that value view's text.
        View row = app.findByText(label);
        while (row.findViewById(id("shebei_xiangqing_item_value")) == null) {
            row = (View) row.getParent();
        }
        return String.valueOf(((TextView) row.findViewById(id("shebei_xiangqing_item_value"))).getText());
    }

    /** Fills a text row of the add-device form through its input dialog. */
    private void fill(String field, String value) {
        // Each field opens a dialog whose R.id.editview takes the value; 确定 confirms it.
        app.step("click:text=" + field);
        app.step("type:R.id.editview=" + value);
        app.step("click:text=确定");
    }

    /**
     * 中控状态 lists the school's central-control devices from the device monitor and shows the checked one's
     * basics, status and cameras (a device without status shows the status error); 中控预警 lists the warnings of
     * the devices that have any.
     */
    @Test
    public void deviceMonitorShowsStatusAndWarnings() {
        app.openModule(PRINCIPAL, PASSWORD, "设备管理");
        List<JsonObject> monitored = server.store().select("deviceMonitor", Store.eq("EnterpriseKey", school()));
        // At least two monitored devices are needed, so the loop below must switch the selection
        // at least once.
        assertTrue(monitored.size() > 1);
        app.step("click:text=中控状态");
        ViewGroup list = (ViewGroup) app.findById("R.id.rv_device");
        List<String> names = new ArrayList<>();
        for (JsonObject m : monitored) {
            // Device names are nested in each row's deviceBasic object.
            names.add(Store.str(m.getAsJsonObject("deviceBasic"), "deviceName"));
        }
        // The list's texts, collected with View.NO_ID as the id, must equal the names in store
        // order.
        assertEquals(names, textsIn(list, View.NO_ID));
        for (int i = 0; i < monitored.size(); i++) {
            // The first device is expected to be shown without a click; each later one is selected
            // by clicking its row.
            if (i > 0) {
                list.getChildAt(i).performClick();
                app.settle();
            }
            JsonObject m = monitored.get(i);
            JsonObject basic = m.getAsJsonObject("deviceBasic");
            assertEquals(Store.str(basic, "deviceName"), text("R.id.tv_device_name"));
            // the title-and-value rows show "title: value"
            assertTrue(text("R.id.tv_device_basic_id").endsWith(": " + Store.str(basic, "deviceId")));
            assertTrue(text("R.id.tv_device_basic_hb").endsWith(": " + Store.str(basic, "lastHeartbeat")));
            // When deviceStatus is not a JSON object, the status container must be absent and the
            // status error view present; when it is an object, the reverse must hold.
            boolean hasStatus = m.get("deviceStatus").isJsonObject();
            assertEquals(hasStatus, !app.views("R.id.v_status_container").isEmpty());
            assertEquals(!hasStatus, !app.views("R.id.v_status_error").isEmpty());
            if (hasStatus) {
                assertTrue(text("R.id.tv_status_ip").endsWith(": " + Store.str(m.getAsJsonObject("deviceStatus"), "ip")));
            }
            List<String> cameras = new ArrayList<>();
            // The gate cameras must appear in the same order as the gateCamera array.
            m.getAsJsonArray("gateCamera").forEach(c -> cameras.add(Store.str(c.getAsJsonObject(), "name")));
            assertEquals(cameras, textsIn(app.findById("R.id.rv_gate_camera"), id("tv_gate_name")));
        }

        // the first device's failed swipes, newest first, with the gate that read each card; a capture is kept
        list.getChildAt(0).performClick();
        app.settle();
        String first = Store.str(monitored.get(0).getAsJsonObject("deviceBasic"), "deviceId");
        // Failed swipes are deviceCard rows for the first device whose error is true, put in order
        // by Store.newestFirst on serverReceiveDateTime; names and messages must appear in that
        // order.
        List<JsonObject> failed = Store.newestFirst(server.store().select("deviceCard",
                r -> first.equals(Store.str(r, "deviceId")) && r.get("error").getAsBoolean()), "serverReceiveDateTime");
        app.step("click:R.id.v_remote_monitor_failure_card");
        assertEquals(values(failed, "name"), app.texts("R.id.tv_name"));
        assertEquals(values(failed, "errorMessage"), app.texts("R.id.tv_message"));
        app.step("back");
        JsonObject camera = monitored.get(0).getAsJsonArray("gateCamera").get(0).getAsJsonObject();
        // Counts captures first, so the new capture is expected at index captures, after all the
        // existing ones.
        int captures = server.store().all("deviceCapture").size();
        app.step("click:R.id.v_remote_monitor_capture");
        app.step("click:R.id.tv_select_ip_camera");
        app.step("click:text=" + Store.str(camera, "name"));
        app.step("click:R.id.tv_capture");
        List<JsonObject> taken = server.store().all("deviceCapture");
        assertEquals(captures + 1, taken.size());
        assertEquals(first, Store.str(taken.get(captures), "deviceId"));
        // The capture's imagePath must resolve to a file held by the store.
        assertTrue(server.store().file(Store.str(taken.get(captures), "imagePath")) != null);
        app.step("back");

        app.step("click:text=中控预警");
        List<String> warnings = new ArrayList<>();
        for (JsonObject m : monitored) {
            // Warnings are gathered from every device's deviceHealth.healths in device order; each
            // monitored row must have that object and array.
            m.getAsJsonObject("deviceHealth").getAsJsonArray("healths")
                    .forEach(h -> warnings.add(Store.str(h.getAsJsonObject(), "message")));
        }
        assertFalse(warnings.isEmpty());
        List<String> shown = new ArrayList<>();
        // Each rv_main view contributes its tv_health_message texts, in view order.
        app.views("R.id.rv_main").forEach(v -> shown.addAll(textsIn(v, id("tv_health_message"))));
        assertEquals(warnings, shown);
    }

    /**
     * Resolves an id name in the app's package through Resources.getIdentifier, which returns 0
     * when no such id exists.
     */
    private int id(String name) {
        return app.application().getResources().getIdentifier(name, "id", app.application().getPackageName());
    }

    /**
     * Reads the text of the view that AppDriver finds for an "R.id.…" name.
     */
    private String text(String id) {
        return String.valueOf(((TextView) app.findById(id)).getText());
    }

    /**
     * 展屏操作 → 轮播文字: the typed text goes, as the command chosen from the school's commands, to every
     * device of the device type checked in the device sheet (which lists the school's device types).
     */
    @Test
    public void displayScreenSendsScrollingText() {
        app.openModule(PRINCIPAL, PASSWORD, "展屏操作");
        // The command is the school's first code with CodeBS GTTSGN and CodeCustom "240"; its
        // CodeAllName labels the button, and "240" must come back as the pushed command's type.
        JsonObject command = server.store().select("code", r -> school().equals(Store.str(r, "EnterpriseKey"))
                && "GTTSGN".equals(Store.str(r, "CodeBS")) && "240".equals(Store.str(r, "CodeCustom"))).get(0);
        app.step("click:text=" + Store.str(command, "CodeAllName"));
        app.step("type:R.id.long_editview=今天下午三点全体师生在操场集合");
        app.step("click:text=确定");
        List<JsonObject> types = server.store().select("attdDeviceType", Store.eq("EnterpriseKey", school()));
        List<String> shown = app.texts("R.id.item_notice_device_name");
        // The device sheet must list the school's device types by CodeAllName, in store order.
        assertEquals(values(types, "CodeAllName"), shown);
        List<JsonObject> devices = server.store().select("attdDevice", Store.eq("AttdDeviceEnterpriseNO", school()));
        // Chooses the type with the most devices; because the comparison is strict, a tie keeps
        // the earlier type.
        JsonObject type = types.get(0);
        for (JsonObject t : types) {
            if (ofType(devices, t).size() > ofType(devices, type).size()) {
                type = t;
            }
        }
        // Starts at the parent of the type's name, then climbs to the row that contains the check
        // view.
        View row = (View) app.findByText(Store.str(type, "CodeAllName")).getParent();
        while (row.findViewById(id("item_notice_device_check")) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id("item_notice_device_check")).performClick();
        app.settle();
        // Counts pushCommand rows first, so exactly one new command must be added.
        int before = server.store().all("pushCommand").size();
        app.step("click:R.id.commit");
        List<JsonObject> sent = server.store().all("pushCommand");
        assertEquals(before + 1, sent.size());
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals(Store.str(user(PRINCIPAL), "UserKey"), Store.str(last, "UserKey"));
        assertEquals("240", Store.str(last, "type"));
        assertEquals("今天下午三点全体师生在操场集合", Store.str(last, "content"));
        List<String> ids = new ArrayList<>();
        last.getAsJsonArray("devices").forEach(d -> ids.add(Store.str(d.getAsJsonObject(), "id")));
        // The command's devices must list exactly the chosen type's AttdDeviceIDs, in store order.
        assertEquals(values(ofType(devices, type), "AttdDeviceID"), ids);
    }

    /**
     * 人脸查询: a picked picture goes to the face service, and the screen shows the best match among the
     * school's enrolled faces other than the user's own: the person's name, class and kind, the likeness and its
     * picture (the person's photo).
     */
    @Test
    public void faceSearchShowsTheMatchedPerson() {
        app.openModule(PRINCIPAL, PASSWORD, "人脸查询");
        app.step("click:R.id.tv_select");
        // The "photo" step supplies the picked picture.
        app.step("photo");
        assertTrue("on " + app.top(), app.top() instanceof FaceSearchActivity);

        // The best face is the school's face with the highest confidence whose personKey is not
        // the principal's TeaKey; among equal confidences, the first one found is kept.
        JsonObject best = null;
        for (JsonObject f : server.store().select("face", Store.eq("EnterpriseKey", school()))) {
            if (!Store.str(user(PRINCIPAL), "TeaKey").equals(Store.str(f, "personKey"))
                    && (best == null || f.get("confidence").getAsDouble() > best.get("confidence").getAsDouble())) {
                best = f;
            }
        }
        // The test data must make a student the best match.
        assertEquals("STUDENT", Store.str(best, "userType"));
        JsonObject student = server.store().first("student", "StuKey", Store.str(best, "personKey"));
        assertEquals(Store.str(student, "StuName"), text("R.id.tv_query_name"));
        assertEquals(Store.str(student, "ClassName"), text("R.id.tv_query_org"));
        assertEquals("学生", text("R.id.tv_query_type"));
        // Confidence is shown with one decimal place; for example, 92.5 gives "相似度: 92.5%".
        assertEquals("相似度: " + String.format("%.1f", best.get("confidence").getAsDouble()) + "%", text("R.id.tv_query_confidence"));
        // Lets pending work finish before the server's request log is read.
        app.step("wait");
        // The trailing space ends the match at ".jpg", so a longer path that starts the same way
        // does not match.
        String photo = "GET /DataImages/" + Store.str(best, "personKey") + ".jpg ";
        assertTrue(server.drainLog().stream().anyMatch(call -> call.startsWith(photo)));
    }

    /**
     * 门闸管理 lists the school's gates with their state and channels; "open" on a gate sends the command
     * with the checked channel's address and this phone's push id to that gate.
     */
    @Test
    public void gateControlOpensTheCheckedChannel() {
        // The property is set only while the module opens and is cleared in finally; its value
        // must come back as the message's data.uid.
        System.setProperty("hzn.getui.cid", "CID-PRINCIPAL-PHONE");
        try {
            app.openModule(PRINCIPAL, PASSWORD, "门闸管理");
        } finally {
            System.clearProperty("hzn.getui.cid");
        }
        // Gates are gateDevice rows of the school whose kind is "1", in store order.
        List<JsonObject> gates = server.store().select("gateDevice",
                r -> school().equals(Store.str(r, "EnterpriseKey")) && "1".equals(Store.str(r, "kind")));
        assertTrue(gates.size() > 1);
        assertEquals(values(gates, "deviceName"), app.texts("R.id.menza_list_item_name"));
        List<String> states = new ArrayList<>();
        // A deviceStatus of "1" is shown as 在线; any other value is shown as 离线.
        gates.forEach(g -> states.add("1".equals(Store.str(g, "deviceStatus")) ? "在线" : "离线"));
        assertEquals(states, app.texts("R.id.menza_list_item_line"));

        JsonObject gate = gates.get(0);
        // Uses the second door of the first gate, so that gate needs at least two doors.
        JsonObject door = gate.getAsJsonArray("doors").get(1).getAsJsonObject();
        // Clicking a door's name checks that channel.
        app.step("click:text=" + Store.str(door, "doorName"));
        View row = app.findByText(Store.str(gate, "deviceName"));
        // Climbs from the gate's name to the row that holds the menza_list_item_t1 open button.
        while (row.findViewById(id("menza_list_item_t1")) == null) {
            row = (View) row.getParent();
        }
        int before = server.store().all("deviceMessage").size();
        row.findViewById(id("menza_list_item_t1")).performClick();
        app.settle();
        List<JsonObject> sent = server.store().all("deviceMessage");
        assertEquals(before + 1, sent.size());
        JsonObject message = sent.get(sent.size() - 1);
        assertEquals(Store.str(gate, "deviceId"), Store.str(message, "devicesn"));
        // The message goes to the gate's deviceId with command "260", and its ip array holds only
        // the checked door's doorIp.
        assertEquals("260", Store.str(message, "command"));
        JsonObject data = message.getAsJsonObject("data");
        assertEquals("CID-PRINCIPAL-PHONE", Store.str(data, "uid"));
        assertEquals(1, data.getAsJsonArray("ip").size());
        assertEquals(Store.str(door, "doorIp"), data.getAsJsonArray("ip").get(0).getAsString());
    }

    /**
     * 学校仪表盘 opens the web dashboard of this module for the user's school on the stand-in, under the module's
     * title, and the page counts the school's teachers and students; a LINK module opens its page.
     */
    @Test
    public void dashboardOpensTheSchoolsDashboardPage() throws IOException {
        app.openModule(PRINCIPAL, PASSWORD, "学校仪表盘");
        // The dashboard module is the first "module" row whose ModuleFlag is OFF_XXYBP.
        JsonObject module = server.store().first("module", "ModuleFlag", "OFF_XXYBP");
        assertEquals(Store.str(module, "ModuleTitle"), text("R.id.head_title"));
        List<String> pages = new ArrayList<>();
        webPages(app.findById("R.id.webview_line"), pages);
        // Exactly one web view under webview_line must have loaded a page.
        assertEquals(1, pages.size());
        String page = pages.get(0);
        // The address is built as server url + "/FormS/Dashboard.aspx?ModuleKey=" + ModuleKey +
        // "&Enp=" + school key.
        assertEquals(server.url() + "/FormS/Dashboard.aspx?ModuleKey=" + Store.str(module, "ModuleKey") + "&Enp=" + school(), page);
        // the web view of the host loads no pages: the page is read as the phone's web view would
        JsonObject shown;
        // Fetches the page from the test's own JVM and takes the "data" object from its JSON body.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            shown = JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
        assertEquals(Store.str(server.store().first("enterprise", "EnterpriseKey", school()), "EnterpriseName"), Store.str(shown, "school"));
        assertEquals(String.valueOf(server.store().select("teacher", Store.eq("EnterpriseKey", school())).size()), Store.str(shown, "teachers"));
        assertEquals(String.valueOf(server.store().select("student", Store.eq("EnterpriseKey", school())).size()), Store.str(shown, "students"));

        // a LINK module opens its page on the stand-in, with the user's keys
        app.step("back");
        // 校历 must open the first "module" row whose ModuleFlag is LINK.
        app.step("click:text=校历");
        JsonObject link = server.store().first("module", "ModuleFlag", "LINK");
        assertEquals(Store.str(link, "ModuleTitle"), text("R.id.head_title"));
        pages.clear();
        webPages(app.findById("R.id.webview_line"), pages);
        JsonObject user = server.store().first("user", "UserID", PRINCIPAL);
        // The LINK address is server url + ModuleUrl + "?relkey=" + RelKey + "&teakey=" + TeaKey
        // of the principal.
        assertEquals(List.of(server.url() + Store.str(link, "ModuleUrl") + "?relkey=" + Store.str(user, "RelKey")
                + "&teakey=" + Store.str(user, "TeaKey")), pages);
    }

    /** The addresses the web views under v have loaded. */
    private static void webPages(View v, List<String> out) {
        // A WebView with a loaded address adds that address and its children are not searched; a
        // WebView with none, like any other ViewGroup, is walked depth-first in child order.
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            out.add(shadowOf((WebView) v).getLastLoadedUrl());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                webPages(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Keeps the devices whose AttdDeviceType equals the type's CodeALLID, in input order; the
     * result is a new list, so removeIf on it leaves devices untouched.
     */
    private static List<JsonObject> ofType(List<JsonObject> devices, JsonObject type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devices) {
            if (Store.str(type, "CodeALLID").equals(Store.str(d, "AttdDeviceType"))) {
                out.add(d);
            }
        }
        return out;
    }

    /**
     * Gives one Store.str value per row in row order, for comparison with the lists of texts read
     * from the screen.
     */
    private static List<String> values(List<JsonObject> rows, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(Store.str(r, field));
        }
        return out;
    }

}
