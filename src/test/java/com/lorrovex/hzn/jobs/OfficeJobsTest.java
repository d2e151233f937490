package com.lorrovex.hzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/**
 * Office, device, finance and content jobs (group G5): each opens its module as the principal and checks that
 * the screen shows (or writes) what the stand-in server's store holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class OfficeJobsTest {
    private static final String ACCOUNT = "principal";
    private static final String PASSWORD = "654321";

    private final StubServer server;
    private final AppDriver app;

    public OfficeJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    private JsonObject me() {
        return store().first("user", "UserID", ACCOUNT);
    }

    /** The texts of the given views in the list row that shows the given text. */
    private List<String> rowTexts(String text, String... ids) {
        View row = (View) app.findByText(text).getParent();
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            int rid = row.getResources().getIdentifier(id, "id", row.getContext().getPackageName());
            out.add(String.valueOf(((TextView) row.findViewById(rid)).getText()));
        }
        return out;
    }

    /** The values of a field over rows, for comparing with what a list shows. */
    private static List<String> values(List<JsonObject> rows, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(Store.str(r, field));
        }
        return out;
    }

    /** The texts shown among the given candidates, in the order of the candidates. */
    private List<String> shown(List<String> candidates) {
        List<String> t = app.texts();
        List<String> out = new ArrayList<>();
        for (String c : candidates) {
            if (t.contains(c)) {
                out.add(c);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ J34 work orders

    /** 工单信息 lists the work orders sent to the user; the "open" filter keeps those not yet handled. */
    @Test
    public void workOrdersListTheUsersOrdersAndFilterByState() {
        app.openModule(ACCOUNT, PASSWORD, "工单信息");
        String me = Store.str(me(), "UserKey");
        List<JsonObject> all = store().all("workOrder");
        List<String> contents = values(all, "content");
        List<String> toMe = values(store().select("workOrder", Store.eq("toUserKey", me)), "content");
        assertFalse(toMe.isEmpty());
        assertEquals(toMe, shown(contents));

        app.step("click:R.id.radio_open");
        List<String> open = values(store().select("workOrder",
                r -> me.equals(Store.str(r, "toUserKey")) && "0".equals(Store.str(r, "state"))), "content");
        assertTrue(open.size() < toMe.size());
        assertEquals(open, shown(contents));
    }

    // ------------------------------------------------------------------ J66 work logs

    /** 工作日志 lists the school's work logs; a keyword search keeps the logs whose title or text holds it. */
    @Test
    public void workLogsListTheSchoolsLogsAndSearchByKeyword() {
        app.openModule(ACCOUNT, PASSWORD, "工作日志");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        List<JsonObject> logs = store().select("workLog", Store.eq("EnterpriseKey", ent));
        List<String> titles = values(logs, "A07RZBT");
        assertTrue(titles.size() > 1);
        assertEquals(titles, shown(titles));

        String keyword = titles.get(1);
        app.step("type:R.id.work_doc_query_edit=" + keyword);
        app.step("click:R.id.work_doc_query_text");
        List<String> found = new ArrayList<>();
        for (JsonObject r : logs) {
            if (Store.str(r, "A07RZBT").contains(keyword) || Store.str(r, "A07RZNR").contains(keyword)) {
                found.add(Store.str(r, "A07RZBT"));
            }
        }
        assertEquals(found, shown(titles));
    }

    // ------------------------------------------------------------------ J71 school showcase

    /** 学校风貌 shows the school's name, motto, introduction and address. */
    @Test
    public void schoolShowcaseShowsTheSchoolsDescription() {
        app.openModule(ACCOUNT, PASSWORD, "学校风貌");
        JsonObject desc = store().first("enterpriseDesc", "EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"));
        List<String> t = app.texts();
        for (String k : new String[]{"name", "motto", "info", "address"}) {
            assertTrue(k, t.contains(Store.str(desc, k)));
        }
    }

    // ------------------------------------------------------------------ J68 art library

    /**
     * 艺术库专题 lists the school's art topics in their sort order; saving the first under a new name (PUT Art 3)
     * keeps it, renamed, in the store and the list; deleting it then removes it from the store.
     */
    @Test
    public void artTopicsListInSortOrderAndDelete() {
        app.openModule(ACCOUNT, PASSWORD, "艺术库专题");
        List<JsonObject> topics = store().select("artTopic", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        topics.sort((a, b) -> Store.str(a, "sort").compareTo(Store.str(b, "sort")));
        List<String> names = values(topics, "name");
        List<String> t = app.texts();
        List<String> inScreenOrder = new ArrayList<>();
        for (String s : t) {
            if (names.contains(s)) {
                inScreenOrder.add(s);
            }
        }
        assertEquals(names, inScreenOrder);

        app.step("click:R.id.check_bg");
        app.step("click:text=修改");
        app.step("type:R.id.add_art_category_edit=民乐名曲欣赏");
        app.step("type:R.id.add_art_category_memo=二胡、古筝、琵琶名曲");
        app.step("click:R.id.add_art_category_commit");
        app.step("back");
        assertEquals("民乐名曲欣赏", Store.str(store().first("artTopic", "id", Store.str(topics.get(0), "id")), "name"));
        names.set(0, "民乐名曲欣赏");
        assertEquals(names, shown(names));

        app.step("click:R.id.delete");
        app.step("click:R.id.item_delete");
        app.step("click:text=确定");
        assertEquals(null, store().first("artTopic", "id", Store.str(topics.get(0), "id")));
        assertEquals(names.subList(1, names.size()), shown(names));
    }

    // ------------------------------------------------------------------ J81 buildings & classrooms

    /** 教室管理 lists the school's buildings with their used and free classrooms; adding a building stores it. */
    @Test
    public void buildingsListWithRoomCountsAndAdd() {
        app.openModule(ACCOUNT, PASSWORD, "教室管理");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        List<JsonObject> buildings = store().select("schoolhouse", Store.eq("EnterpriseKey", ent));
        assertFalse(buildings.isEmpty());
        for (JsonObject b : buildings) {
            String name = Store.str(b, "BuildName");
            List<JsonObject> rooms = store().select("classRoom", Store.eq("BuildKey", Store.str(b, "BuildKey")));
            long used = rooms.stream().filter(r -> !Store.str(r, "classId").isEmpty()).count();
            assertEquals(name, List.of(String.valueOf(used), String.valueOf(rooms.size() - used)),
                    rowTexts(name, "tv_sh_use", "tv_sh_free"));
        }

        app.step("click:R.id.ll_sm_add");
        app.step("type:R.id.et_as_name=明德楼");
        app.step("click:R.id.tv_as_submit");
        assertEquals(1, store().select("schoolhouse",
                r -> ent.equals(Store.str(r, "EnterpriseKey")) && "明德楼".equals(Store.str(r, "BuildName"))).size());
        assertTrue(app.texts().contains("明德楼"));
    }

    // ------------------------------------------------------------------ J53 materials

    /** 物资管理 lists the school's purchase applications; the applicant marks an approved one purchased. */
    @Test
    public void materialsListApplicationsAndMarkPurchased() {
        app.openModule(ACCOUNT, PASSWORD, "物资管理");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        List<String> numbers = values(store().select("procurement", Store.eq("EnterpriseKey", ent)), "no");
        assertFalse(numbers.isEmpty());
        assertEquals(numbers, shown(numbers));

        String me = Store.str(me(), "UserKey");
        JsonObject approved = store().select("procurement", r -> me.equals(Store.str(r, "applicantKey"))
                && "已通过".equals(Store.str(r, "state"))).get(0);
        app.step("click:R.id.commit");
        app.step("click:text=采购完成");
        assertEquals("已采购", Store.str(store().first("procurement", "key", Store.str(approved, "key")), "state"));
    }

    // ------------------------------------------------------------------ J25 staff whereabouts

    /** 人员权限 lists the school's staff out-of-school records: who, where and why. */
    @Test
    public void staffWhereaboutsListTheSchoolsRecords() {
        app.openModule(ACCOUNT, PASSWORD, "人员权限");
        List<JsonObject> rows = store().select("staffOut", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        assertFalse(rows.isEmpty());
        List<String> t = app.texts();
        for (JsonObject r : rows) {
            assertTrue(t.contains(Store.str(r, "address")));
            assertTrue(t.contains(Store.str(r, "memo")));
            assertTrue(t.contains(Store.str(r, "date") + " " + Store.str(r, "time")));
        }
    }

    // ------------------------------------------------------------------ J87 network disk

    /** 校园云盘 shows the school's top folders; opening a folder shows its sub-folders and files. */
    @Test
    public void networkDiskShowsFoldersAndOpensOne() {
        app.openModule(ACCOUNT, PASSWORD, "校园云盘");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        List<JsonObject> folders = store().select("netDiskFolder", Store.eq("EnterpriseNo", ent));
        List<JsonObject> files = store().select("netDiskFile", Store.eq("EnterpriseNo", ent));
        List<String> names = values(folders, "Title");
        names.addAll(fileNames(files));
        List<String> top = new ArrayList<>();
        for (JsonObject f : folders) {
            if (Store.str(f, "ParentId").isEmpty()) {
                top.add(Store.str(f, "Title"));
            }
        }
        assertFalse(top.isEmpty());
        assertEquals(top, shown(names));

        JsonObject opened = null;
        for (JsonObject f : folders) {
            if (Store.str(f, "ParentId").isEmpty() && opened == null
                    && !store().select("netDiskFolder", Store.eq("ParentId", Store.str(f, "Id"))).isEmpty()) {
                opened = f;
            }
        }
        app.step("click:text=" + Store.str(opened, "Title"));
        String id = Store.str(opened, "Id");
        List<String> inside = values(store().select("netDiskFolder", Store.eq("ParentId", id)), "Title");
        inside.addAll(fileNames(store().select("netDiskFile", Store.eq("DirectoryId", id))));
        names.remove(Store.str(opened, "Title")); // the path bar shows the opened folder
        assertEquals(inside, shown(names));
    }

    /** Files are listed as title.suffix. */
    private static List<String> fileNames(List<JsonObject> files) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : files) {
            out.add(Store.str(f, "Title") + "." + Store.str(f, "Suffix"));
        }
        return out;
    }

    // ------------------------------------------------------------------ J83 groups

    /** 分组管理 lists the school's top groups; a long press and confirm deletes a group from the store. */
    @Test
    public void groupsListTopGroupsAndDelete() {
        app.openModule(ACCOUNT, PASSWORD, "分组管理");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        List<JsonObject> groups = store().select("code",
                r -> ent.equals(Store.str(r, "EnterpriseKey")) && "ZDFZ".equals(Store.str(r, "CodeBS")));
        List<String> names = values(groups, "CodeName");
        List<String> top = new ArrayList<>();
        for (JsonObject g : groups) {
            if (Store.str(g, "PrtCode").isEmpty()) {
                top.add(Store.str(g, "CodeName"));
            }
        }
        assertTrue(top.size() > 1);
        assertEquals(top, shown(names));

        String victim = top.get(top.size() - 1);
        View row = app.findByText(victim);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.settle();
        app.step("click:text=确定删除");
        assertTrue(store().select("code", r -> "ZDFZ".equals(Store.str(r, "CodeBS"))
                && victim.equals(Store.str(r, "CodeName"))).isEmpty());
        assertEquals(top.subList(0, top.size() - 1), shown(names));
    }

    // ------------------------------------------------------------------ J29 fixed-point checks

    /** 定点巡查 lets a school admin open every check record of the school, newest first. */
    @Test
    public void fixedPointChecksShowAllRecordsToAdmins() {
        app.openModule(ACCOUNT, PASSWORD, "定点巡查");
        app.step("click:R.id.data_line");
        List<JsonObject> records = store().select("checkRecord", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        records.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
        List<String> times = values(records, "time");
        assertFalse(times.isEmpty());
        List<String> inScreenOrder = new ArrayList<>();
        for (String s : app.texts()) {
            if (times.contains(s)) {
                inScreenOrder.add(s);
            }
        }
        assertEquals(times, inScreenOrder);
        for (JsonObject r : records) {
            assertEquals(List.of(Store.str(r, "setName"), Store.str(r, "resultText")),
                    rowTexts(Store.str(r, "time"), "device_name", "state_message"));
        }
    }

    // ------------------------------------------------------------------ J92 tuition statistics

    /** 学杂费统计 lists the students' fees of the school's scheme with paid/unpaid counts; a name search narrows it. */
    @Test
    public void tuitionListsFeesWithCountsAndSearchesByName() {
        app.openModule(ACCOUNT, PASSWORD, "学杂费统计");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        JsonObject scheme = store().select("tuitionScheme", Store.eq("EnterpriseKey", ent)).get(0);
        List<JsonObject> fees = store().select("tuition", Store.eq("SchemeKey", Store.str(scheme, "Id")));
        List<String> names = values(fees, "SutdentName");
        long paid = fees.stream().filter(r -> "已缴费".equals(Store.str(r, "State"))).count();
        List<String> t = app.texts();
        assertTrue(t.contains(Store.str(scheme, "Title")));
        assertTrue(t.contains("已缴纳人数：" + paid));
        assertTrue(t.contains("未缴纳人数：" + (fees.size() - paid)));
        assertEquals(names, shown(names));

        String name = names.get(names.size() - 1);
        app.step("click:R.id.iv_tm_search");
        app.step("type:R.id.et_ts_name=" + name);
        app.step("click:R.id.tv_ts_search");
        List<String> found = new ArrayList<>();
        for (String n : names) {
            if (n.contains(name)) {
                found.add(n);
            }
        }
        assertEquals(found, shown(names));
    }

    // ------------------------------------------------------------------ J55 assets

    /** 资产管理 shows a tile for each sub-menu the school enables for the module, in its sort order. */
    @Test
    public void assetsHomeShowsTheSchoolsEnabledMenus() {
        app.openModule(ACCOUNT, PASSWORD, "资产管理");
        String module = Store.str(store().first("module", "ModuleFlag", "OFF_ZCGL"), "ModuleKey");
        List<JsonObject> menus = store().select("threeLevel", Store.eq("ModuleKey", module));
        menus.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "SortId")), Integer.parseInt(Store.str(b, "SortId"))));
        List<String> all = values(menus, "Title");
        List<String> enabled = new ArrayList<>();
        for (JsonObject m : menus) {
            if ("1".equals(Store.str(m, "IsShow"))) {
                enabled.add(Store.str(m, "Title"));
            }
        }
        assertTrue(enabled.size() < all.size());
        List<String> inScreenOrder = new ArrayList<>();
        for (String s : app.texts()) {
            if (all.contains(s)) {
                inScreenOrder.add(s);
            }
        }
        assertEquals(enabled, inScreenOrder);
    }

    // ------------------------------------------------------------------ J44 orders

    /** 订单管理 lists the orders of the schools the user administers, with the sum of the paid ones. */
    @Test
    public void ordersListWithThePaidTotal() {
        app.openModule(ACCOUNT, PASSWORD, "订单管理");
        List<JsonObject> orders = store().select("hyxOrder", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        List<String> ids = values(orders, "id");
        assertFalse(ids.isEmpty());
        assertEquals(ids, shown(ids));
        double paid = 0;
        for (JsonObject o : orders) {
            if ("2".equals(Store.str(o, "state"))) {
                paid += Double.parseDouble(Store.str(o, "money"));
            }
        }
        assertTrue(app.texts().contains(String.format(java.util.Locale.US, "%.2f", paid)));
    }

    // ------------------------------------------------------------------ J64 enrollment

    /**
     * 招生管理 → 管理 shows the school's enrollment plans under their school years, with planned and enrolled counts;
     * editing a plan's title stores and lists it. 招生 → 招生登记 lists the registrations of the first plan for the
     * leader of one of its groups; approving a waiting one stores and shows its new state.
     */
    @Test
    public void enrollmentPlansShowUnderTheirYears() {
        app.openModule(ACCOUNT, PASSWORD, "招生管理");
        app.step("click:text=管理");
        List<JsonObject> plans = store().select("recruitPlan", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        assertFalse(plans.isEmpty());
        List<String> t = app.texts();
        for (JsonObject p : plans) {
            assertTrue(t.contains(Store.str(p, "YearName")));
            assertEquals(List.of(Store.str(p, "YearName"), "计划招生 " + Store.str(p, "Count") + "  已招 " + Store.str(p, "Quantity")),
                    rowTexts(Store.str(p, "Title"), "tv_ep_title2", "tv_ep_num"));
        }

        JsonObject plan = plans.get(0);
        ((View) app.findByText(Store.str(plan, "Title")).getParent()).findViewById(com.lorrovex.hzn.R.id.iv_ep_option).performClick();
        app.settle();
        app.step("click:text=编辑");
        app.step("type:R.id.et_eap_title=七年级新生招生计划（修订）");
        app.step("click:R.id.tv_eap_option2");
        assertEquals("七年级新生招生计划（修订）", Store.str(store().first("recruitPlan", "Id", Store.str(plan, "Id")), "Title"));
        assertTrue(app.texts().contains("七年级新生招生计划（修订）"));

        app.step("back");
        app.step("click:text=招生");
        app.step("click:R.id.ll_eem_option2");
        List<JsonObject> regs = store().select("recruitRegister", Store.eq("TableId", Store.str(plan, "TABLEID")));
        for (JsonObject r : regs) {
            assertTrue(app.texts().contains("姓名:" + Store.str(r, Store.str(plan, "TABLEID") + "001")));
        }
        JsonObject waiting = regs.stream().filter(r -> "0".equals(Store.str(r, "State"))).findFirst().get();
        long approved = regs.stream().filter(r -> !"0".equals(Store.str(r, "State")) && !"1".equals(Store.str(r, "State"))).count();
        app.step("click:text=待审核");
        app.step("click:R.id.ll_s_1");
        app.step("click:R.id.tv_c_yes");
        assertEquals("2", Store.str(store().first("recruitRegister", "Id", Store.str(waiting, "Id")), "State"));
        assertEquals(approved + 1, app.texts("tv_ems_state").stream().filter("通过"::equals).count());
    }

    // ------------------------------------------------------------------ J76 project management

    /** 项目管理 → 市场销售 → 销售报备 lists the school's sales reports with their reporters. */
    @Test
    public void projectSalesReportsList() {
        app.openModule(ACCOUNT, PASSWORD, "项目管理");
        app.step("click:text=市场销售");
        app.step("click:text=销售报备");
        List<JsonObject> reports = store().select("saleReport", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        assertFalse(reports.isEmpty());
        List<String> t = app.texts();
        for (JsonObject r : reports) {
            assertTrue(t.contains(Store.str(r, "CompanyName")));
            assertTrue(t.contains(Store.str(r, "CompanyContacts")));
            assertTrue(t.contains(Store.str(r, "ReportedUserName")));
        }
    }

    // ------------------------------------------------------------------ J89 card issuing

    /** 制卡中心 → 补卡记录 lists the school's student card replacements with the old and new card numbers. */
    @Test
    public void cardReplacementRecordsList() {
        app.openModule(ACCOUNT, PASSWORD, "制卡中心");
        app.step("click:text=补卡记录");
        List<JsonObject> logs = store().select("cardLog", r -> "stu".equals(Store.str(r, "kind"))
                && Store.str(me(), "TeaEnterpriseKey").equals(Store.str(r, "EnterpriseKey")));
        assertFalse(logs.isEmpty());
        List<String> t = app.texts();
        for (JsonObject r : logs) {
            assertTrue(t.contains(Store.str(r, "name")));
            assertTrue(t.contains(Store.str(r, "oldCard")));
            assertTrue(t.contains(Store.str(r, "newCard")));
        }
    }

    // ------------------------------------------------------------------ J58 goods logistics

    /** 物流信息 shows the shipments the user sent; the receipt tab shows those sent to the user. */
    @Test
    public void goodsShowSentAndReceivedShipments() {
        app.openModule(ACCOUNT, PASSWORD, "物流信息");
        String me = Store.str(me(), "UserKey");
        List<String> titles = values(store().all("transfer"), "A01001");
        List<String> sent = values(store().select("transfer", Store.eq("senderKey", me)), "A01001");
        List<String> received = values(store().select("transfer", Store.eq("receiverKey", me)), "A01001");
        assertFalse(sent.isEmpty() || received.isEmpty());
        assertEquals(sent, shown(titles));

        app.step("click:R.id.goods_infor_l2");
        assertEquals(received, shown(titles));
    }

    // ------------------------------------------------------------------ J31 data statistics

    /** 数据统计 → 课堂统计 shows the total plays and, per month, the plays, comments and likes of the courses. */
    @Test
    public void courseStatisticsByMonth() {
        app.openModule(ACCOUNT, PASSWORD, "数据统计");
        app.step("click:R.id.classtongji");
        java.util.Map<String, int[]> months = new java.util.HashMap<>();
        int total = 0;
        for (JsonObject r : store().all("courseView")) {
            String[] ym = Store.str(r, "date").split("-");
            int[] m = months.computeIfAbsent(ym[0] + "年" + Integer.parseInt(ym[1]) + "月", k -> new int[3]);
            m[0] += Integer.parseInt(Store.str(r, "views"));
            m[1] += Integer.parseInt(Store.str(r, "comments"));
            m[2] += Integer.parseInt(Store.str(r, "goods"));
            total += Integer.parseInt(Store.str(r, "views"));
        }
        assertEquals(String.valueOf(total), ((TextView) app.findById("R.id.total_count")).getText().toString());
        for (java.util.Map.Entry<String, int[]> e : months.entrySet()) {
            assertEquals(e.getKey(), List.of("播放: " + e.getValue()[0], "评论: " + e.getValue()[1], "点赞: " + e.getValue()[2]),
                    rowTexts(e.getKey(), "look_count", "comment_count", "zhan_count"));
        }
    }

    // ------------------------------------------------------------------ J36 OA applications

    /** 我的申请 shows the user's applications of each type; the "passed" filter keeps the passed ones. */
    @Test
    public void myApplicationsListByTypeAndFilterByState() {
        app.openModule(ACCOUNT, PASSWORD, "我的申请");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        String me = Store.str(me(), "UserKey");
        JsonObject flow = store().select("oaFlow", Store.eq("EnterpriseKey", ent)).get(0);
        assertTrue(app.texts().contains(Store.str(flow, "text")));
        List<JsonObject> all = store().select("oaRequest", Store.eq("flow", Store.str(flow, "flow")));
        List<String> reasons = new ArrayList<>();
        for (JsonObject r : all) {
            reasons.add(r.getAsJsonArray("list").get(0).getAsJsonObject().get("value").getAsString());
        }
        List<String> mine = new ArrayList<>();
        List<String> minePassed = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (me.equals(Store.str(all.get(i), "userKey"))) {
                mine.add(reasons.get(i));
                if ("03".equals(Store.str(all.get(i), "state"))) {
                    minePassed.add(reasons.get(i));
                }
            }
        }
        assertTrue(mine.size() > minePassed.size() && !minePassed.isEmpty());
        assertEquals(mine, shown(reasons));

        app.step("click:R.id.r3");
        assertEquals(minePassed, shown(reasons));
    }
}
