/*
 * Robolectric tests that drive the app's card and payment screens through AppDriver against the
 * server from StubServer.shared(), then compare what the screens show, or what the server's Store
 * recorded, with values the test works out from that same Store. Each test logs in as the
 * principal account, opens a module and walks it with app.step commands. Expected lists are built
 * by selecting Store rows, filtering or sorting them as the screen should, and mapping them to
 * strings with values or plain. The Store is read again after each action, so expectations follow
 * whatever state it holds at that moment.
 */
package com.lorrovex.hzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.activity.FoodStudentActivity;
import com.lorrovex.hzn.activity.ModifyCarWriteActivity;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardInfoActivity;
import com.lorrovex.hzn.ui.activity.ElectronSchoolCard.ElectronSchoolCardStudentListActivity;
import com.lorrovex.hzn.yuanchen.BankInforHelper;
import com.lorrovex.hzn.yuanchen.BankOrderActivity;
import com.lorrovex.hzn.yuanchen.WebPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Card and payment services (canteen, consumption records, online top-up, school cards, card encryption, cars):
 * each opens its module as the principal and checks that the screen shows (or sends) what the stand-in server's
 * store holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class ServicesJobsTest {
    /**
     * Credentials every test logs in with, through openModule or login.
     */
    private static final String ACCOUNT = "principal";
    private static final String PASSWORD = "654321";

    /**
     * Obtained from StubServer.shared() rather than created per test, so all instances talk to the
     * same server and Store.
     */
    private final StubServer server;
    /**
     * Driver bound to that server; JUnit 4 builds a new test instance for each test method, so
     * each test gets its own AppDriver.
     */
    private final AppDriver app;

    public ServicesJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    /**
     * Fetched on each call rather than cached, so every lookup sees the Store as it is after the
     * preceding steps.
     */
    private Store store() {
        return server.store();
    }

    /**
     * Looks up the principal's user row and returns its TeaEnterpriseKey, which the tests use as
     * the EnterpriseKey filter for the school's rows.
     */
    private String school() {
        return Store.str(store().first("user", "UserID", ACCOUNT), "TeaEnterpriseKey");
    }

    /**
     * Casts the found view to TextView, so it fails with ClassCastException on any other view;
     * String.valueOf turns a null text into "null".
     */
    private String text(String id) {
        return String.valueOf(((TextView) app.findById(id)).getText());
    }

    /** The texts of the views with the given id inside the list with the given id. */
    private List<String> textsIn(String list, String id) {
        // The list is found with the "R.id." prefix that findById takes, while the inner id is a
        // bare resource name resolved to its int through getIdentifier in the app's package.
        android.view.View root = app.findById("R.id." + list);
        int rid = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        List<String> out = new ArrayList<>();
        collect(root, rid, out);
        return out;
    }

    /**
     * Depth-first, parent before children and children in index order, so the collected texts
     * follow layout order; the starting view itself is checked too.
     */
    private static void collect(android.view.View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }

    /**
     * One string per row, in the rows' order, so the result compares directly with a screen list
     * built from the same ordering.
     */
    private static List<String> values(List<JsonObject> rows, String field) {
        List<String> out = new ArrayList<>();
        rows.forEach(r -> out.add(Store.str(r, field)));
        return out;
    }

    /**
     * Strips trailing zeros and avoids exponent notation: 12.50 gives "12.5" and 100.00 gives
     * "100" rather than "1E+2"; a zero of any scale is printed as "0".
     */
    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    // ------------------------------------------------------------------ cars

    /**
     * 车辆管理 lists the school's in/out records newest first with the in and out counts, filtered by 出 and by
     * plate; 白名单 lists the school's cars, adds one (plate in capitals), saves a changed one and deletes one
     * (long press, confirmed), each change kept in the store and shown.
     */
    @Test
    public void carWhiteListChangesAndDeletesCars() {
        // Lands on the in/out records screen of the car module.
        app.openModule(ACCOUNT, PASSWORD, "车辆管理");
        // All of the school's records; sorted below into the order the screen is expected to use.
        List<JsonObject> records = store().select("carInOut", Store.eq("EnterpriseKey", school()));
        // Descending order of A02004 followed by A02005, compared as plain string concatenation,
        // not as parsed values.
        records.sort(java.util.Comparator.comparing((JsonObject r) -> Store.str(r, "A02004") + Store.str(r, "A02005")).reversed());
        assertEquals(values(records, "A02001"), app.texts("R.id.carinout_number"));
        // Only A02003 "0" counts as in; every other value falls into the out count, which is the
        // total minus the in count.
        long in = records.stream().filter(r -> "0".equals(Store.str(r, "A02003"))).count();
        assertEquals(List.of(String.valueOf(in), String.valueOf(records.size() - in)),
                List.of(text("R.id.car_in_out_incount"), text("R.id.car_in_out_outcount")));
        // The 出 filter; the expected list is cut to rows whose A02003 is exactly "1".
        app.step("click:R.id.r3");
        records.removeIf(r -> !"1".equals(Store.str(r, "A02003")));
        assertEquals(values(records, "A02002"), app.texts("R.id.carinout_name"));
        // Takes the last out record's plate and types its characters 1 to 3 in lower case, e.g.
        // "苏A12345" gives "a12", so the search has to match a fragment regardless of case.
        String plate = Store.str(records.get(records.size() - 1), "A02001");
        app.step("type:R.id.car_in_out_choice_edit=" + plate.substring(1, 4).toLowerCase());
        app.step("click:R.id.car_in_out_choice_image");
        // Expects only that exact plate back, so the check holds only while no other out record's
        // plate contains the typed fragment.
        records.removeIf(r -> !plate.equals(Store.str(r, "A02001")));
        assertEquals(values(records, "A02001"), app.texts("R.id.carinout_number"));

        app.step("click:text=白名单");
        app.step("click:R.id.head_add_image");
        app.step("type:R.id.add_write_name_content=赵立新");
        // Typed in lower case; the stored and listed plate must come back upper-cased.
        app.step("type:R.id.add_write_carnumber_content=苏e99x01");
        app.step("click:R.id.add_write_commit");
        // Found by the upper-cased plate, which proves the conversion happened before saving.
        JsonObject added = store().first("carWhite", "A01001", "苏E99X01");
        assertEquals("赵立新", Store.str(added, "A01002"));
        assertEquals(school(), Store.str(added, "EnterpriseKey"));
        assertTrue(app.texts("R.id.item_write_carnumber").contains("苏E99X01"));
        // At least two cars are needed: the first is edited and the second deleted.
        List<JsonObject> cars = store().select("carWhite", Store.eq("EnterpriseKey", school()));
        assertTrue(cars.size() > 1);
        JsonObject car = cars.get(0);
        // Clicking the plate text opens the edit screen for that car.
        app.step("click:text=" + Store.str(car, "A01001"));
        assertTrue("on " + app.top(), app.top() instanceof ModifyCarWriteActivity);
        assertEquals(Store.str(car, "A01002"), text("R.id.add_write_name_content"));
        app.step("type:R.id.add_write_carnumber_content=苏e55aa8");
        app.step("type:R.id.add_write_name_content=周建国");
        app.step("click:R.id.add_write_commit");
        // Looked up by JHXKEYA, since the plate itself has just changed.
        JsonObject changed = store().first("carWhite", "JHXKEYA", Store.str(car, "JHXKEYA"));
        assertEquals("苏E55AA8", Store.str(changed, "A01001"));
        assertEquals("周建国", Store.str(changed, "A01002"));
        // Back on the white list, the expected plates are the school's rows in store order, read
        // after the edit.
        app.step("back");
        List<String> plates = new ArrayList<>();
        store().select("carWhite", Store.eq("EnterpriseKey", school())).forEach(r -> plates.add(Store.str(r, "A01001")));
        assertEquals(plates, app.texts("R.id.item_write_carnumber"));

        // Taken from the list read before the edit; its key and plate are unaffected because only
        // the first car was changed.
        JsonObject gone = cars.get(1);
        android.view.View row = app.findByText(Store.str(gone, "A01001"));
        // The plate text is not long-clickable itself; the loop climbs to the row view that
        // carries the long-click handler.
        while (!row.isLongClickable()) {
            row = (android.view.View) row.getParent();
        }
        row.performLongClick();
        // Lets the confirmation dialog appear before its button is clicked.
        app.step("wait");
        app.step("click:text=确定");
        // A null lookup by key means the row was removed from the store.
        assertEquals(null, store().first("carWhite", "JHXKEYA", Store.str(gone, "JHXKEYA")));
        // Removes the first matching plate from the expected list, mirroring the single deleted
        // row.
        plates.remove(Store.str(gone, "A01001"));
        assertEquals(plates, app.texts("R.id.item_write_carnumber"));
    }

    // ------------------------------------------------------------------ canteen

    /**
     * 食堂管理 shows each canteen's takings on the day it opens on (the day before) and their sum; 全部统计 shows
     * the school's takings and recharges by month; a student looked up by name opens their card: its balance,
     * what was spent on it and its ledger, newest first.
     */
    @Test
    public void canteenShowsTakingsAndAStudentsCard() {
        String ent = school();
        // All consumption points of the school, canteens or not; they form the tree that below
        // walks.
        List<JsonObject> points = store().select("consumeGroup", Store.eq("EnterpriseKey", ent));
        app.openModule(ACCOUNT, PASSWORD, "食堂管理");
        // The first ten characters of the start-date text are the day shown, matched as a prefix
        // of each sale's dataDate.
        String day = text("R.id.tv_date_start").substring(0, 10);
        List<String> names = new ArrayList<>();
        List<String> takings = new ArrayList<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject canteen : points) {
            // Only points flagged "ST" are listed as canteens; the others only act as tree nodes.
            if (!"ST".equals(Store.str(canteen, "flag"))) {
                continue;
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject s : store().select("consumeSale", r -> ent.equals(Store.str(r, "EnterpriseKey"))
                    && Store.str(r, "dataDate").startsWith(day))) {
                // A sale counts for a canteen when its group is the canteen or sits anywhere below
                // it.
                if (below(points, Store.str(s, "group"), Store.str(canteen, "id"))) {
                    // BigDecimal keeps the sums exact: 3.50 plus 2.50 gives 6.00, shown through
                    // plain as "6".
                    sum = sum.add(new BigDecimal(Store.str(s, "money")));
                }
            }
            all = all.add(sum);
            names.add(Store.str(canteen, "text"));
            takings.add("营业额" + plain(sum) + "元");
        }
        assertEquals(names, app.texts("R.id.tv_name"));
        assertEquals(takings, app.texts("R.id.tv_money"));
        // Guards against a day with no takings, where every comparison would pass on zeros alone.
        assertTrue(all.signum() > 0);
        assertEquals(plain(all) + "元", text("R.id.tv_total"));

        // Looked up by bare id name; the last such view is the one that opens the overall
        // statistics.
        List<android.view.View> statistics = app.views("tv_statistics");
        statistics.get(statistics.size() - 1).performClick();
        app.step("wait");
        // Keys are the first seven characters of dataDate, held in reverse string order so the
        // latest month comes first.
        java.util.TreeMap<String, BigDecimal[]> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject s : store().select("consumeSale", Store.eq("EnterpriseKey", ent))) {
            // Slot 0 of each month's pair sums sales and slot 1 recharges; a month with only
            // recharges still gets a row, its sales shown as "0元".
            BigDecimal[] m = months.computeIfAbsent(Store.str(s, "dataDate").substring(0, 7), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            m[0] = m[0].add(new BigDecimal(Store.str(s, "money")));
        }
        for (JsonObject r : store().select("consumeRecharge", Store.eq("EnterpriseKey", ent))) {
            BigDecimal[] m = months.computeIfAbsent(Store.str(r, "dataDate").substring(0, 7), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            m[1] = m[1].add(new BigDecimal(Store.str(r, "dataMoney")));
        }
        List<String> monthNames = new ArrayList<>();
        List<String> sales = new ArrayList<>();
        List<String> recharges = new ArrayList<>();
        months.forEach((month, m) -> {
            // Uses the key from index 5 on, its last two characters, as they stand, with no
            // leading zero removed.
            monthNames.add("第" + month.substring(5) + "月");
            sales.add(plain(m[0]) + "元");
            recharges.add(plain(m[1]) + "元");
        });
        assertEquals(monthNames, app.texts("R.id.newfood_tongji_month"));
        assertEquals(sales, app.texts("R.id.newfood_tongji_yinye"));
        assertEquals(recharges, app.texts("R.id.newfood_tongji_addmoney"));
        // Returns to the canteen screen, where the student search lives.
        app.step("back");

        // The owner of the first card record is chosen so that the student's ledger is sure to
        // have at least one entry.
        JsonObject stu = store().first("student", "StuKey", Store.str(store().all("cardRecord").get(0), "owner"));
        app.step("type:R.id.et_query_student=" + Store.str(stu, "StuName"));
        // Submits the search from the keyboard's search action.
        app.step("key:search");
        // Exactly one row is expected, so the name must be unique among the students the search
        // returns.
        assertEquals(List.of(Store.str(stu, "StuName")), textsIn("rv_student", "tv_name"));
        assertEquals(List.of(Store.str(stu, "ClassName")), textsIn("rv_student", "tv_class"));
        ((android.view.ViewGroup) app.findById("R.id.rv_student")).getChildAt(0).performClick();
        app.step("wait");
        assertTrue("on " + app.top(), app.top() instanceof FoodStudentActivity);
        // The student's records newest first by dataDate, the order of the ledger on the card
        // screen.
        List<JsonObject> ledger = Store.newestFirst(store().select("cardRecord", Store.eq("owner", Store.str(stu, "StuKey"))), "dataDate");
        List<String> devices = new ArrayList<>();
        BigDecimal spent = BigDecimal.ZERO;
        for (JsonObject r : ledger) {
            devices.add(Store.str(r, "dataDevice"));
            // Only 消费 records add to the spent total; every record, of any type, is still listed
            // by device.
            if ("消费".equals(Store.str(r, "dataType"))) {
                spent = spent.add(new BigDecimal(Store.str(r, "dataMoney")));
            }
        }
        assertFalse(ledger.isEmpty());
        // The balance shown is the newest record's dataNewMoney, not a sum computed from the
        // ledger.
        assertEquals(Store.str(ledger.get(0), "dataNewMoney") + "元", text("R.id.food_studnt_stumoney"));
        assertEquals("￥" + plain(spent) + "元", text("R.id.food_studnt_myxiaofei"));
        assertEquals(devices, app.texts("R.id.student_kaoqing_xiangqing_item2_shebei"));
    }

    // ------------------------------------------------------------------ school cards

    /**
     * 校牌管理 → 电子校牌: a class picked from its grade lists its students with whether a card is bound; an
     * unbound student's settings bind a card (named after class and student), which the store then holds and the
     * card's information shows.
     */
    @Test
    public void schoolCardsListAClassAndBindACard() {
        // The student owning the first card, whose class is later opened to reach an already bound
        // card.
        JsonObject carded = store().first("student", "StuKey", Store.str(store().all("eCard").get(0), "student"));
        JsonObject cls = store().first("org", "OrgKey", Store.str(carded, "ClassKey"));
        app.openModule(ACCOUNT, PASSWORD, "校牌管理");
        // 申请学生卡: the school's waiting applications; agreeing to one binds it
        List<JsonObject> waiting = Store.newestFirst(store().select("elecBind", r -> school().equals(Store.str(r, "ElecBindEnterprise"))
                && "0".equals(Store.str(r, "State"))), "CreatedTime");
        app.step("click:R.id.applycard_line");
        assertEquals(values(waiting, "StudentName"), app.texts("R.id.bingcard_item_personname"));
        // The newest waiting application is the one agreed to and confirmed.
        app.step("click:text=" + Store.str(waiting.get(0), "StudentName"));
        app.step("click:R.id.agreen");
        app.step("click:text=确定");
        // Agreeing sets the application's State from "0" to "1" in the store.
        assertEquals("1", Store.str(store().first("elecBind", "ElecKey", Store.str(waiting.get(0), "ElecKey")), "State"));
        app.step("back");
        // After going back, the list is expected to drop the agreed application and keep the rest
        // in the same order.
        assertEquals(values(waiting.subList(1, waiting.size()), "StudentName"), app.texts("R.id.bingcard_item_personname"));
        app.step("back");
        app.step("click:R.id.bindcard_line");
        // The grade is the class's parent org; its name is clicked before the class name.
        app.step("click:text=" + Store.str(store().first("org", "OrgKey", Store.str(cls, "ParentKey")), "OrgName"));
        app.step("click:text=" + Store.str(cls, "OrgName"));
        assertTrue("on " + app.top(), app.top() instanceof ElectronSchoolCardStudentListActivity);
        List<JsonObject> students = store().select("student", Store.eq("ClassKey", Store.str(cls, "OrgKey")));
        // Sorted by StuNo compared as strings, the order the student list is expected to use.
        students.sort(java.util.Comparator.comparing(r -> Store.str(r, "StuNo")));
        List<String> names = new ArrayList<>();
        List<String> states = new ArrayList<>();
        JsonObject unbound = null;
        for (JsonObject st : students) {
            names.add(Store.str(st, "StuName"));
            // A student counts as bound when any eCard row names their StuKey.
            boolean bound = store().first("eCard", "student", Store.str(st, "StuKey")) != null;
            states.add(bound ? "已绑定" : "未绑定");
            // Keeps the first unbound student in StuNo order, so the class must contain at least
            // one.
            unbound = unbound == null && !bound ? st : unbound;
        }
        assertEquals(names, app.texts("R.id.tv_es_name"));
        assertEquals(states, app.texts("R.id.tv_es_state"));

        // The settings buttons follow row order, so the student's index in names picks that
        // student's button.
        app.views("tv_es_set").get(names.indexOf(Store.str(unbound, "StuName"))).performClick();
        app.step("wait");
        app.step("click:text=绑定校牌");
        app.step("type:R.id.et_eb_imei=864512030998877");
        app.step("type:R.id.et_eb_phone=13911112222");
        app.step("click:R.id.tv_eb_bind");
        JsonObject card = store().first("eCard", "student", Store.str(unbound, "StuKey"));
        assertEquals("864512030998877", Store.str(card, "imei"));
        assertEquals("13911112222", Store.str(card, "sim"));
        // The card's name is the class name and the student name joined with nothing between them.
        assertEquals(Store.str(unbound, "ClassName") + Store.str(unbound, "StuName"), Store.str(card, "name"));

        app.step("click:text=校牌信息");
        assertTrue("on " + app.top(), app.top() instanceof ElectronSchoolCardInfoActivity);
        assertEquals(Store.str(card, "name"), text("R.id.tv_ei_name"));
        assertEquals(Store.str(card, "imei"), text("R.id.tv_ei_imei"));
        assertEquals(Store.str(card, "typeText"), text("R.id.tv_ei_type"));

        // a card with reports: its alerts, newest first; a number added to its white list is kept and shown
        JsonObject reported = store().all("eCard").get(0);
        // Two steps back leave the card information and the settings, returning to the class's
        // student list.
        app.step("back");
        app.step("back");
        app.views("tv_es_set").get(names.indexOf(Store.str(carded, "StuName"))).performClick();
        app.step("wait");
        app.step("click:text=校牌信息");
        // Only records of the reported card's imei with type "3" count as alerts.
        List<JsonObject> alerts = store().select("eCardRecord", r -> Store.str(reported, "imei").equals(Store.str(r, "imei"))
                && "3".equals(Store.str(r, "type")));
        // Ascending minutesAgo puts the most recent first: an alert 5 minutes old is listed before
        // one 30 minutes old.
        alerts.sort(java.util.Comparator.comparing(r -> r.get("minutesAgo").getAsInt()));
        assertEquals(values(alerts, "alertTypeText"), app.texts("R.id.tv_ei_content"));
        app.step("back");
        app.step("click:text=白名单管理");
        app.step("click:R.id.iv_ew_add");
        app.step("type:R.id.et_ea_name=外婆");
        app.step("type:R.id.et_ea_number=13912345678");
        app.step("click:R.id.tv_ea_add");
        app.step("click:R.id.tv_ew_submit");
        // The number added lands as the first whiteList entry in the card's config.
        JsonObject white = store().first("eCardConfig", "imei", Store.str(reported, "imei")).getAsJsonArray("whiteList").get(0).getAsJsonObject();
        assertEquals(List.of("外婆", "13912345678"), List.of(Store.str(white, "disname"), Store.str(white, "number")));
        // The white-list screen is expected to show only the newly added number.
        assertEquals(List.of("13912345678"), app.texts("R.id.tv_ew_phone"));
    }

    /**
     * A card's message screen (which nothing opens now; started with the cards and the user that its caller, the card's
     * details, puts): a video recorded from its video tab is kept there with its length, to be sent.
     */
    @Test
    public void schoolCardMessageKeepsTheRecordedVideo() throws IOException {
        // Only logs in; the message screen is started directly by intent below, not through any
        // menu.
        app.login(ACCOUNT, PASSWORD);
        // A card bean is built from the first elecBind row with Gson and wrapped in an ArrayList,
        // the type putParcelableArrayListExtra takes.
        ArrayList<com.lorrovex.hzn.bean.SchoolCardInfor> cards = new ArrayList<>(List.of(new com.google.gson.Gson()
                .fromJson(store().all("elecBind").get(0), com.lorrovex.hzn.bean.SchoolCardInfor.class)));
        // Replaces the running screen, passing the cards under "list" and the logged-in user under
        // "userinfor".
        app.startOver(new android.content.Intent(app.application(), com.lorrovex.hzn.activity.SchoolCradLiuyanActivty.class)
                .putParcelableArrayListExtra("list", cards).putExtra("userinfor", com.lorrovex.hzn.utils.GetUser.getinstans().getuserinfor()));
        app.step("click:R.id.video_bt");
        app.step("click:R.id.school_liuyan_pic");
        // Checks the recorder's class by name, since only its result constants are referenced as a
        // type here.
        assertEquals("com.lorrovex.hzn.ui.activity.VideoRecordActivity", app.top().getClass().getName());
        app.step("back");
        // The recorder's answer, a clip of 5 s, to RecorderVideoActivity (AppDriver hands the results of activities
        // started from onCreate to the activity in front before, so the test delivers it).
        java.io.File clip = new java.io.File(app.application().getCacheDir(), "clip.mp4");
        // Sixteen bytes give the clip a file at the path; the shown length has to come from the
        // duration extra.
        java.nio.file.Files.write(clip.toPath(), new byte[16]);
        // Delivers the result to the activity now in front, answering the request made with the
        // recorder's intent.
        org.robolectric.Shadows.shadowOf(app.top()).receiveResult(new android.content.Intent(app.application(),
                com.lorrovex.hzn.ui.activity.VideoRecordActivity.class), android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra(com.lorrovex.hzn.ui.activity.VideoRecordActivity.EXTRA_RESULT_PATH, clip.getPath())
                .putExtra(com.lorrovex.hzn.ui.activity.VideoRecordActivity.EXTRA_RESULT_DURATION_MS, 5000L));
        // Lets the screen process the result before its views are read.
        app.settle();
        assertEquals("SchoolCradLiuyanActivty", app.top().getClass().getSimpleName());
        // 5000 ms is 5 seconds, expected as "00:05"; the ids here are bare names, not the "R.id."
        // form.
        assertEquals(List.of("00:05"), app.texts("school_liuyan_pic_time"));
        assertEquals(List.of("重新录制"), app.texts("school_liuyan_pic_bootom"));
    }

    /** A card's quiet times: a period added on Tuesday with the switch turned on is kept under Tuesday, switched on. */
    @Test
    public void schoolCardQuietPeriodIsKeptUnderItsDay() {
        // The first card, its student and that student's class give the path through grade, class
        // and student.
        JsonObject card = store().all("eCard").get(0);
        JsonObject carded = store().first("student", "StuKey", Store.str(card, "student"));
        JsonObject cls = store().first("org", "OrgKey", Store.str(carded, "ClassKey"));
        app.openModule(ACCOUNT, PASSWORD, "校牌管理");
        app.step("click:R.id.bindcard_line");
        app.step("click:text=" + Store.str(store().first("org", "OrgKey", Store.str(cls, "ParentKey")), "OrgName"));
        app.step("click:text=" + Store.str(cls, "OrgName"));
        // The index is taken from the names on screen rather than store order, so it matches the
        // button rows directly.
        app.views("tv_es_set").get(app.texts("R.id.tv_es_name").indexOf(Store.str(carded, "StuName"))).performClick();
        app.step("wait");
        app.step("click:text=校牌设置");
        app.step("click:text=静默时段");
        app.step("click:R.id.tv_eq_tue");
        app.step("click:R.id.iv_eq_add");
        app.step("click:R.id.tv_eq_start");
        // Accepts the time picker's preset value; the same is done for the end time.
        app.step("click:text=OK");
        app.step("click:R.id.tv_eq_end");
        app.step("click:text=OK");
        app.step("click:R.id.tv_eq_bind");
        // Turns the quiet-time switch on before submitting.
        app.step("click:R.id.s_eq_onOffQuite");
        app.step("click:R.id.tv_eq_submit");
        JsonObject cfg = store().first("eCardConfig", "imei", Store.str(card, "imei"));
        assertEquals("1", Store.str(cfg, "Swit"));
        // Exactly one period is expected, stored under week day "2" for Tuesday.
        assertEquals(1, cfg.getAsJsonArray("quiet").size());
        assertEquals("2", Store.str(cfg.getAsJsonArray("quiet").get(0).getAsJsonObject(), "sweek"));
    }

    // ------------------------------------------------------------------ consumption records

    /**
     * 消费记录 over the last three years (the longest range) lists the user's own card records, newest first,
     * under a head with the card's balance (the newest record's) and what was spent and topped up.
     */
    @Test
    public void consumptionRecordsListTheUsersCard() {
        // The user's TeaKey is what the card records store as owner.
        String me = Store.str(store().first("user", "UserID", ACCOUNT), "TeaKey");
        app.openModule(ACCOUNT, PASSWORD, "消费记录");
        // Chooses the 1095-day range, the longest offered.
        app.step("click:R.id.tv_query_d1095");
        // ISO date text, so string comparison orders by date; a dataDate on that day with a time
        // after it still compares as at or after from.
        String from = LocalDate.now().minusDays(1095).toString();
        List<JsonObject> mine = Store.newestFirst(store().select("cardRecord",
                r -> me.equals(Store.str(r, "owner")) && Store.str(r, "dataDate").compareTo(from) >= 0), "dataDate");
        List<String> devices = new ArrayList<>();
        List<String> times = new ArrayList<>();
        BigDecimal spent = BigDecimal.ZERO;
        BigDecimal added = BigDecimal.ZERO;
        for (JsonObject r : mine) {
            devices.add(Store.str(r, "dataDevice"));
            times.add(Store.str(r, "dataDate"));
            BigDecimal m = new BigDecimal(Store.str(r, "dataMoney"));
            // Any type other than 消费 counts as topped up.
            if ("消费".equals(Store.str(r, "dataType"))) {
                spent = spent.add(m);
            } else {
                added = added.add(m);
            }
        }
        assertFalse(mine.isEmpty());
        assertEquals(devices, app.texts("R.id.cons_adress"));
        assertEquals(times, app.texts("R.id.cons_time"));
        assertEquals(Store.str(mine.get(0), "dataNewMoney"), text("R.id.head_card_money"));
        // Totals go through double and String.valueOf, so 100 shows as "100.0", unlike the plain
        // format used elsewhere.
        assertEquals(String.valueOf(spent.doubleValue()), text("R.id.head_all_cons"));
        assertEquals(String.valueOf(added.doubleValue()), text("R.id.head_all_add"));
    }

    // ------------------------------------------------------------------ online top-up

    /**
     * 在线缴费 offers the school's pay ways for the user's card and, without the selfie it asks for, sends
     * nothing; the bank-card way binds a card after the real-name request the user sends has passed the audit, and
     * offers it; its order history lists the user's orders, newest first, and paying an unpaid one sends that
     * order to the billing stand-in, which hands the payment page over and leaves the order unpaid.
     */
    @Test
    public void onlineTopUpOffersPayWaysAndPaysAnOrder() {
        JsonObject me = store().first("user", "UserID", ACCOUNT);
        List<String> ways = new ArrayList<>();
        // The school's pay ways in store order; the test uses the second, third and first, so at
        // least three are needed.
        store().select("payWay", Store.eq("EnterpriseKey", school())).forEach(w -> ways.add(Store.str(w, "PayTypeName")));
        app.openModule(ACCOUNT, PASSWORD, "在线缴费");
        assertEquals(ways, app.texts("R.id.tv_text"));
        app.step("click:text=" + ways.get(1));
        // Only looks the view up, so the chosen way's screen has to contain the alipay option.
        app.findById("R.id.v_pay_way_alipay");
        assertEquals(List.of(Store.str(me, "TeaName")), app.texts("R.id.tv_name"));
        app.step("click:R.id.tv_money_100");
        // Order count before submitting, to show that the missing selfie blocks creating an order.
        int orders = store().all("chargeOrder").size();
        app.step("click:R.id.tv_submit");
        // The toast text is matched exactly, trailing space included.
        assertEquals("请拍取一张现场自拍照 ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(orders, store().all("chargeOrder").size());

        // the bank-card way: a card is bound once the user's real name has passed the audit, then offered
        app.step("click:text=" + Store.str(me, "TeaName"));
        app.step("click:text=" + ways.get(2));
        app.step("click:R.id.v_pay_way_bank_card");
        app.step("click:text=添加银行卡");
        app.step("type:R.id.et_name=" + Store.str(me, "UserName"));
        app.step("type:R.id.et_id=440101198001011239");
        // Each of the three identity photo slots is clicked and filled with a photo.
        for (String side : new String[]{"v_identity_id01", "v_identity_id02", "v_identity_id03"}) {
            app.step("click:R.id." + side);
            app.step("photo");
        }
        app.step("click:R.id.tv_submit");
        // The submitted real-name request is stored with RealState "0", waiting for audit.
        JsonObject real = store().first("realAuth", "RealUserKey", Store.str(me, "UserKey"));
        assertEquals("0", Store.str(real, "RealState"));
        store().update("realAuth", Store.eq("RealKey", Store.str(real, "RealKey")), r -> r.addProperty("RealState", "1")); // the audit passes it
        app.step("type:R.id.et_card=6222020200112345679"); // the card-bin service names its bank
        // The expected bank title comes from BankInforHelper for that bank's name.
        assertEquals(BankInforHelper.getBankInfo("中国工商银行(储蓄卡)").getTitle(), text("R.id.et_bank"));
        app.step("type:R.id.et_phone=13911112222");
        app.step("click:R.id.v_bank_card");
        app.step("photo");
        app.step("click:R.id.tv_submit");
        JsonObject card = store().first("bankCard", "UserKey", Store.str(me, "UserKey"));
        assertEquals("6222020200112345679", Store.str(card, "cardNo"));
        app.step("click:R.id.v_pay_way_bank_card");
        app.step("click:text=" + Store.str(card, "cardBank"));
        // The label carries the last five digits of the card number, "45679" here.
        assertEquals(Store.str(card, "cardBank") + " (尾号: 45679)", text("R.id.tv_bank_card"));

        app.step("click:text=历史订单");
        assertTrue("on " + app.top(), app.top() instanceof BankOrderActivity);
        // The user's orders newest first by OrderTime, the history screen's order.
        List<JsonObject> mine = Store.newestFirst(store().select("chargeOrder", Store.eq("UserKey", Store.str(me, "UserKey"))), "OrderTime");
        List<String> numbers = new ArrayList<>();
        List<String> states = new ArrayList<>();
        mine.forEach(o -> {
            numbers.add("订单号: " + Store.str(o, "OrderNo"));
            states.add(Store.str(o, "OrderPayStateText"));
        });
        assertEquals(numbers, app.texts("R.id.tv_order_id"));
        assertEquals(states, app.texts("R.id.tv_pay_state"));

        // The newest order whose OrderPayState is "1" is taken as unpaid, and the first pay button
        // is expected to belong to it.
        JsonObject unpaid = mine.stream().filter(o -> "1".equals(Store.str(o, "OrderPayState"))).findFirst().get();
        app.views("tv_pay").get(0).performClick();
        app.step("wait");
        // Pays with the first way listed, which leads to the web payment page.
        app.step("click:text=" + ways.get(0));
        assertTrue("on " + app.top(), app.top() instanceof WebPayActivity);
        JsonObject after = store().first("chargeOrder", "OrderNo", Store.str(unpaid, "OrderNo"));
        // The order remains in state "1" after the payment page is opened.
        assertEquals("1", Store.str(after, "OrderPayState"));
        JsonObject attempt = after.getAsJsonArray("PayTries").get(0).getAsJsonObject();
        assertEquals(Store.str(unpaid, "OrderAmount"), Store.str(attempt, "OrderAmount"));
        // PayType is looked up by the way's name across all payWay rows, not only the school's.
        assertEquals(Store.str(store().select("payWay", Store.eq("PayTypeName", ways.get(0))).get(0), "PayType"),
                Store.str(attempt, "PayType"));
    }

    // ------------------------------------------------------------------ card encryption

    /**
     * 校园卡加密 on a phone with NFC on: a card held to it asks the server whether the user may do the chosen
     * operation on that card; with the right (encrypt) the card is read and its id shown, without it (decrypt)
     * the user is told and the card is left alone.
     */
    @Test
    public void cardEncryptionAsksTheServerForTheRight() {
        // NFC is installed before login so that the module sees it on opening.
        app.installNfc();
        app.login(ACCOUNT, PASSWORD);
        // Opens the full module list, where the module is found by the title stored for flag
        // OFF_XYKJM.
        app.step("click:text=全部");
        app.step("click:text=" + Store.str(store().first("module", "ModuleFlag", "OFF_XYKJM"), "ModuleTitle"));
        // The NFC tips view stays hidden when NFC is available.
        assertEquals(android.view.View.GONE, app.top().findViewById(com.lorrovex.hzn.R.id.v_nfc_tips).getVisibility());
        String me = Store.str(store().first("user", "UserID", ACCOUNT), "UserKey");
        // Tag bytes 04 A1 22 33 read with the first byte lowest: 4 + 161·256 + 34·65536 +
        // 51·16777216 = 857907460.
        String card = String.valueOf(0x04L + 0xA1L * 256 + 0x22L * 65536 + 0x33L * 16777216);

        app.step("click:R.id.cb_encryption");
        app.step("nfc:04A12233");
        // The last matching log row is taken as the request just made.
        JsonObject ask = last(store().select("cardAuthLog", Store.eq("UserKey", me)));
        assertEquals(card, Store.str(ask, "card"));
        // Type "0" is the encrypt operation and "1" the decrypt one, matching the checkbox chosen.
        assertEquals("0", Store.str(ask, "type"));
        assertEquals("true", Store.str(ask, "authority"));
        assertEquals(card, text("R.id.tv_card_id"));

        app.step("click:R.id.cb_decryption");
        app.step("nfc:04A12233");
        ask = last(store().select("cardAuthLog", Store.eq("UserKey", me)));
        assertEquals("1", Store.str(ask, "type"));
        assertEquals("false", Store.str(ask, "authority"));
        // String.valueOf keeps a missing toast from throwing; it becomes "null", which fails the
        // check.
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("无权限"));
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    /** Whether consumption point id is top or lies below it. */
    private static boolean below(List<JsonObject> points, String id, String top) {
        for (String at = id; !at.isEmpty(); ) {
            if (at.equals(top)) {
                return true;
            }
            String here = at;
            at = points.stream().filter(p -> here.equals(Store.str(p, "id"))).map(p -> Store.str(p, "parent")).findFirst().orElse("");
        }
        return false;
    }
}
