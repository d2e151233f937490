/*
 * Robolectric tests that log in as one principal account, open an app module through AppDriver and
 * check its screens against the rows of the Store behind StubServer.shared(). Each test reads the
 * expected values from the store, drives the app with step strings such as "click:", "type:",
 * "nfc:" or "photo", then reads the store again and compares it with the visible texts. The
 * private helpers values, fieldsOf, fileNames, shown, rowTexts, rowOf and shownText turn store
 * rows and view trees into string lists, so most assertions are plain list equality. The store is
 * reached through the shared server rather than built per test, so several tests delete the rows
 * they inserted before they return, some inside finally blocks. The configured screen is 12000dp
 * tall, so long lists lay out in full and their texts can be read without scrolling.
 */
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
 * Office, device, finance and content jobs: each opens its module as the principal and checks that
 * the screen shows (or writes) what the stand-in server's store holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class OfficeJobsTest {
    /**
     * UserID of the account every test logs in with; me() finds the user row by it, and that row
     * supplies UserKey, TeaEnterpriseKey, TeaKey, UserName and TeaName for the expected values.
     */
    private static final String ACCOUNT = "principal";
    /**
     * Passed to openModule together with ACCOUNT in every test that opens a module.
     */
    private static final String PASSWORD = "654321";

    /**
     * All store reads go through this server, so the app under test and the assertions see the
     * same rows.
     */
    private final StubServer server;
    private final AppDriver app;

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets a new AppDriver, while
     * the server comes from StubServer.shared() every time.
     */
    public OfficeJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    /**
     * Asks the server on every call rather than caching the store in a field.
     */
    private Store store() {
        return server.store();
    }

    /**
     * Re-reads the user row on each call, so a test sees any field the app changed during the
     * test; returns the first row whose UserID equals ACCOUNT.
     */
    private JsonObject me() {
        return store().first("user", "UserID", ACCOUNT);
    }

    /** The texts of the given views in the list row that shows the given text. */
    private List<String> rowTexts(String text, String... ids) {
        // The row is the direct parent of the view showing the text, so each id asked for must
        // belong to a sibling under that same parent; deeper or outer views are not searched.
        View row = (View) app.findByText(text).getParent();
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            // Ids are given as bare names such as "tv_sh_use", without the "R.id." prefix, and are
            // resolved at run time; an unknown name gives 0, findViewById then returns null, and
            // the getText call fails.
            int rid = row.getResources().getIdentifier(id, "id", row.getContext().getPackageName());
            // String.valueOf turns the CharSequence into a String, so the list compares equal to
            // Store.str values.
            out.add(String.valueOf(((TextView) row.findViewById(rid)).getText()));
        }
        return out;
    }

    /** The values of a field over rows, for comparing with what a list shows. */
    private static List<String> values(List<JsonObject> rows, String field) {
        // Keeps the order of the given rows, so when rows come from Store.select the result
        // follows the store's order.
        List<String> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(Store.str(r, field));
        }
        return out;
    }

    /** The texts shown among the given candidates, in the order of the candidates. */
    private List<String> shown(List<String> candidates) {
        // Filters the candidates down to those present among the app's texts; the result follows
        // candidate order, not screen order. Example: candidates [a, b, c] with c and a on screen
        // give [a, c]. So assertEquals(x, shown(x)) only checks that every entry of x is visible,
        // and assertEquals(expected, shown(all)) checks that exactly the expected subset of all is
        // visible.
        List<String> t = app.texts();
        List<String> out = new ArrayList<>();
        for (String c : candidates) {
            // contains needs an exact match, so a screen text that only includes a candidate, like
            // one with a prefix, does not count.
            if (t.contains(c)) {
                out.add(c);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ work orders

    /**
     * 工单信息 lists the work orders sent to the user; the "open" filter keeps those not yet handled. The user
     * closes an open one, submits a new one to a teacher picked from an org, and rates a closed one they
     * submitted: each is stored and shows in the lists.
     */
    @Test
    public void workOrdersListSubmitCloseAndRate() {
        // The module opens on the list of work orders sent to the user, which the next assertions
        // check before any filter is touched.
        app.openModule(ACCOUNT, PASSWORD, "工单信息");
        String me = Store.str(me(), "UserKey");
        List<JsonObject> all = store().all("workOrder");
        // Candidates are the contents of all work orders, not only the user's, so an order
        // addressed to someone else would show up in shown(contents) and fail the comparison.
        List<String> contents = values(all, "content");
        List<String> toMe = values(store().select("workOrder", Store.eq("toUserKey", me)), "content");
        // Guards against an empty toMe, with which the next comparison would pass on an empty
        // screen.
        assertFalse(toMe.isEmpty());
        assertEquals(toMe, shown(contents));

        app.step("click:R.id.radio_open");
        // Open orders are those sent to the user whose state is "0"; the list is a snapshot, read
        // again by key after the app changes it.
        List<JsonObject> openRows = store().select("workOrder",
                r -> me.equals(Store.str(r, "toUserKey")) && "0".equals(Store.str(r, "state")));
        List<String> open = values(openRows, "content");
        // The filter has to hide at least one order, otherwise the check below could not tell the
        // filtered list from the full one.
        assertTrue(open.size() < toMe.size());
        assertEquals(open, shown(contents));

        // Opens the first open order, then line2_t1 and the 确定 confirm close it; the store row's
        // state is expected to become "2".
        app.step("click:text=" + open.get(0));
        app.step("click:R.id.line2_t1");
        app.step("click:text=确定");
        // Reads the row again by its key, because openRows still holds the state from before the
        // close.
        assertEquals("2", Store.str(store().first("workOrder", "key", Store.str(openRows.get(0), "key")), "state"));
        // Under the open filter a closed order must leave the list.
        assertFalse(app.texts().contains(open.get(0)));

        // The new-order form: a category from the type line, then an organisation and a teacher
        // from the person picker, then the text, commit and the success dialog's close button.
        app.step("click:R.id.head_add_image");
        app.step("click:R.id.add_workorder_type_line");
        app.step("click:text=网络");
        app.step("click:R.id.add_workorder_person_line");
        app.step("click:text=教务处");
        app.step("click:text=张明");
        app.step("type:R.id.add_workorder_edit=图书馆电子阅览室无法上网");
        app.step("click:R.id.add_workorder_commit");
        app.step("click:R.id.show_sucess_close");
        // Looked up by content, so the typed text must not match a seeded order's content.
        JsonObject added = store().first("workOrder", "content", "图书馆电子阅览室无法上网");
        assertEquals(me, Store.str(added, "fromUserKey"));
        // The receiver must be the user whose UserID is teacher01; the test relies on 张明, picked
        // under 教务处, being that user in the seeded data.
        assertEquals(Store.str(store().first("user", "UserID", "teacher01"), "UserKey"), Store.str(added, "toUserKey"));
        assertEquals("网络", Store.str(added, "category"));
        // swi_text switches the view and radio_all clears the open filter, so the list includes
        // the order just submitted.
        app.step("click:R.id.swi_text");
        app.step("click:R.id.radio_all");
        assertTrue(app.texts().contains("图书馆电子阅览室无法上网"));

        // A closed order submitted by the user and not yet rated (no "comment" member); get(0)
        // fails if the seed has none. The assertions read back this row by key, so the 评价 tapped
        // next must belong to it.
        JsonObject closed = store().select("workOrder", r -> me.equals(Store.str(r, "fromUserKey"))
                && "2".equals(Store.str(r, "state")) && !r.has("comment")).get(0);
        app.step("click:text=评价");
        app.step("tap:R.id.workorder_pinjia_bar@0.75,0.5"); // the fourth of five stars
        app.step("type:R.id.workorder_pinjia_edit=维修及时");
        app.step("click:R.id.workorder_pinjia_commit");
        app.step("click:R.id.show_sucess_close");
        JsonObject comment = store().first("workOrder", "key", Store.str(closed, "key")).getAsJsonObject("comment");
        assertEquals("维修及时", Store.str(comment, "content"));
        // The rating is stored as a number and read back as its string form, so four stars compare
        // as "4.0".
        assertEquals("4.0", Store.str(comment, "star"));
        // After rating, the row's label changes to 已评价.
        assertTrue(app.texts().contains("已评价"));
    }

    /** 工单信息 → 新增: a work order takes three pictures at most; with three picked the add slot is gone. */
    @Test
    public void workOrderTakesThreePicturesAtMost() {
        app.openModule(ACCOUNT, PASSWORD, "工单信息");
        app.step("click:R.id.head_add_image");
        // Permissions are granted before the picker opens, so no system prompt stands between the
        // clicks and the photo.
        allowCameraAndMedia();
        // Each pass clicks the next image slot and adds a photo to it, filling slots one to three.
        for (int i = 1; i <= 3; i++) {
            app.step("click:R.id.image#" + i);
            app.step("photo");
        }
        // Exactly three image views remain; if an add slot still showed after the third photo the
        // count would be four.
        assertEquals(3, app.views("R.id.image").size());
    }

    // ------------------------------------------------------------------ work logs

    /**
     * 工作日志 lists the school's work logs; a keyword search keeps the logs whose title or text holds it; a log
     * published from 新增 with a picture is stored as the user's, the picture kept, and listed.
     */
    @Test
    public void workLogsListSearchAndPublish() {
        app.openModule(ACCOUNT, PASSWORD, "工作日志");
        // Work logs are filtered by the user's school key, which the user row holds as
        // TeaEnterpriseKey.
        String ent = Store.str(me(), "TeaEnterpriseKey");
        List<JsonObject> logs = store().select("workLog", Store.eq("EnterpriseKey", ent));
        List<String> titles = values(logs, "A07RZBT");
        // At least two logs are needed, since the search keyword is taken from the second title.
        assertTrue(titles.size() > 1);
        assertEquals(titles, shown(titles));

        // The keyword is a whole title, so it matches at least that log, plus any other whose
        // title or text contains it.
        String keyword = titles.get(1);
        app.step("type:R.id.work_doc_query_edit=" + keyword);
        app.step("click:R.id.work_doc_query_text");
        // The expected result uses the same rule as the app's search (title or text contains the
        // keyword), in store order.
        List<String> found = new ArrayList<>();
        for (JsonObject r : logs) {
            if (Store.str(r, "A07RZBT").contains(keyword) || Store.str(r, "A07RZNR").contains(keyword)) {
                found.add(Store.str(r, "A07RZBT"));
            }
        }
        assertEquals(found, shown(titles));

        // Clearing the query leaves the list unfiltered, which the assertions after publishing
        // rely on to find the new title.
        app.step("type:R.id.work_doc_query_edit=");
        app.step("click:R.id.head_add_image");
        app.step("type:R.id.add_work_title=期末复习安排");
        app.step("type:R.id.add_work_content=整理各科复习提纲并分发到班。");
        allowCameraAndMedia();
        app.step("click:R.id.add_dynamic_image");
        app.step("photo");
        app.step("click:text=发布");
        JsonObject added = store().first("workLog", "A07RZBT", "期末复习安排");
        assertEquals(Store.str(me(), "UserKey"), Store.str(added, "UserKey"));
        assertEquals("整理各科复习提纲并分发到班。", Store.str(added, "A07RZNR"));
        // The picture field holds names joined by "|"; split takes a regex, so the bar is escaped,
        // as an unescaped "|" would split between every character. Two parts are expected, with
        // the stored picture's name second.
        String[] pictures = Store.str(added, "A07RZTP").split("\\|");
        assertEquals(2, pictures.length);
        // The uploaded picture must be kept under /WorkLogImages/ with at least one byte.
        assertTrue(server.store().file("/WorkLogImages/" + pictures[1]).length > 0);
        assertTrue(app.texts().contains("期末复习安排"));
        // The list labels the publisher as "发布人:" followed by the user's UserName, matched
        // exactly.
        assertTrue(app.texts().contains("发布人:" + Store.str(me(), "UserName")));
    }

    // ------------------------------------------------------------------ school showcase

    /** 学校风貌 shows the school's name, motto, introduction and address. */
    @Test
    public void schoolShowcaseShowsTheSchoolsDescription() {
        app.openModule(ACCOUNT, PASSWORD, "学校风貌");
        // The school's description row is found by the user's TeaEnterpriseKey.
        JsonObject desc = store().first("enterpriseDesc", "EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"));
        List<String> t = app.texts();
        // The field name is the assertion message, so a failure names the missing field.
        for (String k : new String[]{"name", "motto", "info", "address"}) {
            assertTrue(k, t.contains(Store.str(desc, k)));
        }
    }

    // ------------------------------------------------------------------ art library

    /**
     * 艺术库专题 lists the school's art topics in their sort order; saving the first under a new name (PUT Art 3)
     * keeps it, renamed, in the store and the list; deleting it then removes it from the store. 艺术库销售 prices a
     * video, and its filter lists the priced ones.
     */
    @Test
    public void artTopicsListInSortOrderAndDelete() {
        app.openModule(ACCOUNT, PASSWORD, "艺术库专题");
        // The topics of the user's school, sorted below to give the order the list is expected to
        // show.
        List<JsonObject> topics = store().select("artTopic", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        // Sorts the "sort" field as strings, so "10" comes before "2"; the seeded sort values must
        // order the same way as text for the screen comparison to hold.
        topics.sort((a, b) -> Store.str(a, "sort").compareTo(Store.str(b, "sort")));
        List<String> names = values(topics, "name");
        List<String> t = app.texts();
        // Unlike shown, this walks the screen texts in screen order and keeps the topic names, so
        // the comparison checks the order as well as the set.
        List<String> inScreenOrder = new ArrayList<>();
        for (String s : t) {
            if (names.contains(s)) {
                inScreenOrder.add(s);
            }
        }
        assertEquals(names, inScreenOrder);

        // Opens the edit form of the first topic via check_bg and 修改; the assertions expect it to
        // be topics.get(0), the first in sort order.
        app.step("click:R.id.check_bg");
        app.step("click:text=修改");
        app.step("type:R.id.add_art_category_edit=民乐名曲欣赏");
        app.step("type:R.id.add_art_category_memo=二胡、古筝、琵琶名曲");
        app.step("click:R.id.add_art_category_commit");
        // Leaves the form; the list screen is then checked against the renamed topic.
        app.step("back");
        assertEquals("民乐名曲欣赏", Store.str(store().first("artTopic", "id", Store.str(topics.get(0), "id")), "name"));
        // Updating the expected names in place lets the same list serve the delete check that
        // follows.
        names.set(0, "民乐名曲欣赏");
        assertEquals(names, shown(names));

        // delete switches the list into delete mode, item_delete removes a topic and 确定 confirms;
        // the first topic, already renamed, is expected to go.
        app.step("click:R.id.delete");
        app.step("click:R.id.item_delete");
        app.step("click:text=确定");
        // first returns null when no row matches, which is how a deleted row is detected here.
        assertEquals(null, store().first("artTopic", "id", Store.str(topics.get(0), "id")));
        // All topics but the deleted first one must still be visible.
        assertEquals(names.subList(1, names.size()), shown(names));

        // 艺术库销售 → 视频定价: the school's videos, counted; the first priced is kept and listed among the priced
        openFromAll("销售", "艺术库销售");
        app.step("click:text=视频定价");
        List<JsonObject> videos = store().select("artVideo", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        // The header shows "当前视频: " followed by the number of the school's videos.
        assertEquals("当前视频: " + videos.size(), shownText("R.id.total_count"));
        // The video priced is the first one listed on screen, and the store is then searched by
        // its name.
        String video = app.texts("R.id.item_sale_free_video_name").get(0);
        app.step("click:R.id.item_sale_free_video_check");
        app.step("click:R.id.sale_commit_line");
        // 12 is typed into the price dialog; the store keeps it with two decimals as "12.00".
        app.step("type:R.id.editview=12");
        app.step("click:text=确定");
        app.step("click:text=确定设置");
        assertEquals("12.00", Store.str(store().first("artVideo", "name", video), "price"));
        // The 已定价 filter, applied with commit, lists only priced videos; exactly the one priced
        // above is expected, and the count reads 1.
        app.step("click:text=已定价");
        app.step("click:R.id.commit");
        assertEquals(List.of(video), app.texts("R.id.item_sale_free_video_name"));
        assertEquals("当前视频: 1", shownText("R.id.total_count"));
    }

    /** 艺术库专题: a topic saved with only a new name keeps its description, which the edit screen shows. */
    @Test
    public void artTopicRenamedKeepsItsIntro() {
        app.openModule(ACCOUNT, PASSWORD, "艺术库专题");
        List<JsonObject> topics = store().select("artTopic", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        topics.sort((a, b) -> Store.str(a, "sort").compareTo(Store.str(b, "sort")));
        String id = Store.str(topics.get(0), "id");
        // The intro is read before editing, to show that saving only a new name leaves it as it
        // was.
        String intro = Store.str(topics.get(0), "intro");

        app.step("click:R.id.check_bg");
        app.step("click:text=修改");
        // The edit form must show the stored intro in the memo field before anything is typed.
        assertEquals(intro, shownText("R.id.add_art_category_memo"));
        app.step("type:R.id.add_art_category_edit=民乐名曲欣赏");
        app.step("click:R.id.add_art_category_commit");
        JsonObject saved = store().first("artTopic", "id", id);
        assertEquals("民乐名曲欣赏", Store.str(saved, "name"));
        assertEquals(intro, Store.str(saved, "intro"));
    }

    // ------------------------------------------------------------------ buildings & classrooms

    /** 教室管理 lists the school's buildings with their used and free classrooms; adding a building stores it. */
    @Test
    public void buildingsListWithRoomCountsAndAdd() {
        app.openModule(ACCOUNT, PASSWORD, "教室管理");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        // Buildings of the user's school; the loop below checks each row's counts.
        List<JsonObject> buildings = store().select("schoolhouse", Store.eq("EnterpriseKey", ent));
        assertFalse(buildings.isEmpty());
        for (JsonObject b : buildings) {
            String name = Store.str(b, "BuildName");
            List<JsonObject> rooms = store().select("classRoom", Store.eq("BuildKey", Store.str(b, "BuildKey")));
            // A room counts as used when its classId is non-empty, and the rest are free. Example:
            // five rooms, two with a classId, give tv_sh_use "2" and tv_sh_free "3".
            long used = rooms.stream().filter(r -> !Store.str(r, "classId").isEmpty()).count();
            // The building name is the assertion message, so a failure names the building.
            assertEquals(name, List.of(String.valueOf(used), String.valueOf(rooms.size() - used)),
                    rowTexts(name, "tv_sh_use", "tv_sh_free"));
        }

        app.step("click:R.id.ll_sm_add");
        app.step("type:R.id.et_as_name=明德楼");
        app.step("click:R.id.tv_as_submit");
        // Exactly one match: a duplicate 明德楼 in the same school fails the check, as a missing one
        // does.
        assertEquals(1, store().select("schoolhouse",
                r -> ent.equals(Store.str(r, "EnterpriseKey")) && "明德楼".equals(Store.str(r, "BuildName"))).size());
        assertTrue(app.texts().contains("明德楼"));

        // a building's classrooms by name; a classroom added to it and one deleted show in the store and the list
        JsonObject building = buildings.get(0);
        app.step("click:text=" + Store.str(building, "BuildName"));
        // Room names sorted as strings; the list is expected to show the building's rooms in this
        // order.
        List<String> rooms = values(store().select("classRoom", Store.eq("BuildKey", Store.str(building, "BuildKey"))), "roomName");
        java.util.Collections.sort(rooms);
        assertEquals(rooms, app.texts("R.id.tv_c_name"));
        app.step("click:R.id.tv_cm_add");
        // The new room's name, capacity, alias, address and attribute fields, submitted with
        // tv_submit.
        app.step("type:R.id.et_room_name=104");
        app.step("type:R.id.et_num=45");
        app.step("type:R.id.et_alias=化学实验室");
        app.step("type:R.id.et_address=一楼东侧");
        app.step("type:R.id.et_attribute=实验室");
        app.step("click:R.id.tv_submit");
        // The added room is found by its building and name; get(0) fails if it was not stored.
        JsonObject added = store().select("classRoom", r -> Store.str(building, "BuildKey").equals(Store.str(r, "BuildKey"))
                && "104".equals(Store.str(r, "roomName"))).get(0);
        // Capacity and alias are stored as typed, and the alias also shows in the list.
        assertEquals(List.of("45", "化学实验室"), List.of(Store.str(added, "capacity"), Store.str(added, "alias")));
        assertTrue(app.texts("R.id.tv_c_alias").contains("化学实验室"));
        // The delete icon is chosen at the index of 104 among the name views, so the icons and
        // names must be listed in the same order. After a direct performClick the test calls
        // settle before the next step, as it does after every direct click in this file.
        app.views("R.id.iv_c_delete").get(app.texts("R.id.tv_c_name").indexOf("104")).performClick();
        app.settle();
        app.step("click:R.id.tv_c_yes");
        assertEquals(null, store().first("classRoom", "roomKey", Store.str(added, "roomKey")));
        // With 104 gone the list is back to the sorted seeded rooms.
        assertEquals(rooms, app.texts("R.id.tv_c_name"));
    }

    /** A classroom's delete confirmed twice (the dialog stays open while the list reloads) removes only that classroom. */
    @Test
    public void classroomDeleteConfirmedTwiceKeepsTheNextRoom() {
        String ent = Store.str(me(), "TeaEnterpriseKey");
        // A fresh building with two free rooms, 301 and 302, is seeded before the module opens, so
        // the first load of the list already holds them.
        JsonObject building = new JsonObject();
        building.addProperty("BuildKey", Store.newKey());
        building.addProperty("BuildName", "格物楼");
        building.addProperty("EnterpriseKey", ent);
        store().insert("schoolhouse", building);
        for (String name : new String[]{"301", "302"}) {
            JsonObject room = new JsonObject();
            room.addProperty("roomKey", Store.newKey());
            room.addProperty("BuildKey", Store.str(building, "BuildKey"));
            room.addProperty("roomName", name);
            room.addProperty("classId", "");
            room.addProperty("EnterpriseKey", ent);
            store().insert("classRoom", room);
        }
        app.openModule(ACCOUNT, PASSWORD, "教室管理");
        app.step("click:text=格物楼");
        assertEquals(List.of("301", "302"), app.texts("R.id.tv_c_name"));
        // The first delete icon belongs to 301, the first name listed.
        app.views("R.id.iv_c_delete").get(0).performClick();
        app.settle();
        // The yes button is tapped twice; the second tap must not delete 302 as well, in the store
        // or on screen.
        app.step("click:R.id.tv_c_yes");
        app.step("click:R.id.tv_c_yes");
        assertEquals(List.of("302"), values(store().select("classRoom", Store.eq("BuildKey", Store.str(building, "BuildKey"))), "roomName"));
        assertEquals(List.of("302"), app.texts("R.id.tv_c_name"));
    }

    // ------------------------------------------------------------------ materials

    /** 物资管理 lists the school's purchase applications; the applicant marks an approved one purchased. */
    @Test
    public void materialsListApplicationsAndMarkPurchased() {
        app.openModule(ACCOUNT, PASSWORD, "物资管理");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        // Purchase applications of the user's school, identified by their "no" field.
        List<String> numbers = values(store().select("procurement", Store.eq("EnterpriseKey", ent)), "no");
        assertFalse(numbers.isEmpty());
        assertEquals(numbers, shown(numbers));

        String me = Store.str(me(), "UserKey");
        // An approved application of the user's; get(0) fails if the seed has none.
        JsonObject approved = store().select("procurement", r -> me.equals(Store.str(r, "applicantKey"))
                && "已通过".equals(Store.str(r, "state"))).get(0);
        // commit then 采购完成 marks the application purchased; the assertion reads the row picked
        // above by key and expects 已采购.
        app.step("click:R.id.commit");
        app.step("click:text=采购完成");
        assertEquals("已采购", Store.str(store().first("procurement", "key", Store.str(approved, "key")), "state"));

        // an application waiting for the user's approval opens with its items; approving it (signed) passes it
        JsonObject waiting = store().select("procurement", r -> me.equals(Store.str(r, "approverKey"))
                && "待审批".equals(Store.str(r, "state"))).get(0);
        app.step("click:R.id.data_shenpi");
        View row = null;
        // The ternary keeps the previous match when a view does not match, so row ends as the last
        // view showing the number, or null if none does.
        for (View v : app.views("R.id.content_t1")) {
            // the pages hold the same applications; the last page is 待我审批
            row = Store.str(waiting, "no").equals(String.valueOf(((TextView) v).getText())) ? v : row;
        }
        // The number's text view is not itself the click target, so the loop climbs to the first
        // clickable ancestor, the list row.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        app.settle();
        // The detail screen must show the application's memo.
        assertEquals(Store.str(waiting, "memo"), shownText("R.id.edit_memo"));
        // commit, tongyi and a message open the decision; the signature and a second commit submit
        // it.
        app.step("click:R.id.commit");
        app.step("click:R.id.tongyi");
        app.step("type:R.id.message_edit=同意采购");
        app.step("sign:R.id.sign_view");
        app.step("click:R.id.commit");
        JsonObject decided = store().first("procurement", "key", Store.str(waiting, "key"));
        assertEquals("已通过", Store.str(decided, "state"));
        // The decision is kept as the first entry of the row's flows array, with result and memo.
        JsonObject flow = decided.getAsJsonArray("flows").get(0).getAsJsonObject();
        assertEquals(List.of("同意", "同意采购"), List.of(Store.str(flow, "result"), Store.str(flow, "memo")));

        // a new application (a date, a reason, an item, signed) is stored as the user's, waiting, and listed
        app.step("click:R.id.head_add_text");
        // The date picker's 确定 accepts its preset date.
        app.step("click:R.id.chocie_time");
        app.step("click:text=确定");
        app.step("type:R.id.edit_memo=实验课耗材");
        app.step("click:R.id.add_image");
        // Each string is "n=value" typed into edit_n. The store is expected to hold 3.5 × 20 =
        // 70.0 as the item's total, the value shown in field 7.
        for (String field : new String[]{"1=烧杯", "2=250ml", "3=透明", "4=个", "5=3.5", "6=20", "8=化学组"}) { // (7: the subtotal)
            app.step("type:R.id.edit_" + field);
        }
        app.step("click:R.id.commit");
        // The signature step follows the form's commit; two further commits submit the
        // application.
        app.step("click:R.id.choice_sign_text");
        app.step("sign:R.id.sign_view");
        app.step("click:R.id.commit");
        app.step("click:R.id.commit");
        // Looked up by its memo, so no seeded application may share 实验课耗材.
        JsonObject applied = store().first("procurement", "memo", "实验课耗材");
        assertEquals(List.of(me, "待审批", "70.0"), List.of(Store.str(applied, "applicantKey"), Store.str(applied, "state"),
                Store.str(applied.getAsJsonArray("items").get(0).getAsJsonObject(), "total")));
        // Only the presence of the signature is checked, not its content.
        assertFalse(Store.str(applied, "sign").isEmpty());
        assertTrue(app.texts("R.id.content_t1").contains(Store.str(applied, "no")));
    }

    // ------------------------------------------------------------------ staff whereabouts

    /**
     * 人员权限 lists the school's staff out-of-school records: who, where and why; 登记 with a type, place, reason,
     * expected end and a photo stores the user's record with the photo, and the list shows it.
     */
    @Test
    public void staffWhereaboutsListTheSchoolsRecordsAndRegister() {
        app.openModule(ACCOUNT, PASSWORD, "人员权限");
        // Out-of-school records of the user's school; each must show its address, memo and
        // date-time.
        List<JsonObject> rows = store().select("staffOut", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        assertFalse(rows.isEmpty());
        List<String> t = app.texts();
        for (JsonObject r : rows) {
            assertTrue(t.contains(Store.str(r, "address")));
            assertTrue(t.contains(Store.str(r, "memo")));
            // Date and time show joined by one space, so the expected string is built the same
            // way.
            assertTrue(t.contains(Store.str(r, "date") + " " + Store.str(r, "time")));
        }

        app.step("click:text=登记");
        // Type, place, reason and expected end are filled in; the photo follows after the dialogs.
        app.step("click:R.id.add_staff_chocietype");
        app.step("click:text=出差");
        app.step("type:R.id.add_staff_adress=市图书馆");
        app.step("type:R.id.add_staff_shiyou=借阅教学资料");
        app.step("click:R.id.add_staff_chocietime");
        app.step("click:text=确定");
        // The end time's picker leaves another dialog in front, which positiveButton dismisses.
        positiveButton();
        allowCameraAndMedia();
        app.step("click:R.id.add_staff_photo_image");
        app.step("photo");
        app.step("click:text=确定");
        // The new record is found by its address, typed above.
        JsonObject added = store().select("staffOut", r -> "市图书馆".equals(Store.str(r, "address"))).get(0);
        assertEquals("出差", Store.str(added, "type"));
        assertEquals("借阅教学资料", Store.str(added, "memo"));
        // The record stores the user's TeaKey in keyb.
        assertEquals(Store.str(me(), "TeaKey"), Store.str(added, "keyb"));
        // One photo taken gives one entry in sourceList.
        assertEquals(1, added.getAsJsonArray("sourceList").size());
        assertTrue(app.texts().contains("市图书馆"));
        assertTrue(app.texts().contains("借阅教学资料"));
    }

    // ------------------------------------------------------------------ network disk

    /** 校园云盘 shows the school's top folders; opening a folder shows its sub-folders and files. */
    @Test
    public void networkDiskShowsFoldersAndOpensOne() {
        app.openModule(ACCOUNT, PASSWORD, "校园云盘");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        // Public folders and files are keyed by EnterpriseNo, matched against the user's
        // TeaEnterpriseKey.
        List<JsonObject> folders = store().select("netDiskFolder", Store.eq("EnterpriseNo", ent));
        List<JsonObject> files = store().select("netDiskFile", Store.eq("EnterpriseNo", ent));
        // Candidates are every folder title plus every file name of the school, so anything shown
        // outside the expected set fails the comparison.
        List<String> names = values(folders, "Title");
        names.addAll(fileNames(files));
        List<String> top = new ArrayList<>();
        for (JsonObject f : folders) {
            // Top folders are those with an empty ParentId.
            if (Store.str(f, "ParentId").isEmpty()) {
                top.add(Store.str(f, "Title"));
            }
        }
        assertFalse(top.isEmpty());
        // The expected set holds top folders only, so no sub-folder and no file name from the
        // candidates may be visible at the root.
        assertEquals(top, shown(names));

        JsonObject opened = null;
        // Picks the first top folder that has at least one sub-folder; the opened == null test
        // stops later matches from replacing it.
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
        // Inside the folder, its sub-folders come first, then its files as title.suffix.
        assertEquals(inside, shown(names));

        // 个人空间: the user's own top folders and files; a folder added there is stored and listed
        app.step("click:text=个人空间");
        String me = Store.str(me(), "UserKey");
        // Personal top folders and files are those the user created with an empty ParentId or
        // DirectoryId.
        List<JsonObject> mine = store().select("personDiskFolder", r -> me.equals(Store.str(r, "CreateUser")) && Store.str(r, "ParentId").isEmpty());
        List<JsonObject> myFiles = store().select("personDiskFile", r -> me.equals(Store.str(r, "CreateUser")) && Store.str(r, "DirectoryId").isEmpty());
        List<String> own = values(mine, "Title");
        // Folders are sorted by title and files appended after them; shown(own) checks only that
        // each is visible, whatever the order.
        java.util.Collections.sort(own);
        own.addAll(fileNames(myFiles));
        assertEquals(own, shown(own));
        // a seeded file opens on the preview of the address its link answers
        JsonObject seeded = myFiles.get(0);
        app.step("click:text=" + Store.str(seeded, "Title") + "." + Store.str(seeded, "Suffix"));
        assertTrue(app.top().getIntent().getStringExtra("uri").endsWith("&url=" + store().url(Store.str(seeded, "Url"))));
        app.step("back");
        // Several add buttons can be on screen; the last iv_nm_add is the one clicked.
        app.views("R.id.iv_nm_add").get(app.views("R.id.iv_nm_add").size() - 1).performClick();
        app.settle();
        app.step("click:R.id.ll_na_addFolder");
        app.step("type:R.id.et_na_title=期末复习");
        app.step("click:R.id.tv_na_submit");
        JsonObject added = store().first("personDiskFolder", "Title", "期末复习");
        // The new folder belongs to the user and sits at the top, with an empty ParentId.
        assertEquals(List.of(me, ""), List.of(Store.str(added, "CreateUser"), Store.str(added, "ParentId")));
        assertTrue(app.texts().contains("期末复习"));

        // a file picked on the phone is uploaded to the top of the space and listed; downloading it saves its bytes
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        app.installCameraAndGallery();
        app.step("click:R.id.iv_nm_add");
        app.step("click:R.id.ll_na_upload");
        app.step("photo");
        // The upload is found as the user's first jpg file row.
        JsonObject up = store().select("personDiskFile", r -> me.equals(Store.str(r, "CreateUser")) && "jpg".equals(Store.str(r, "Suffix"))).get(0);
        byte[] kept = store().file(Store.str(up, "Url"));
        // The upload sits at the top (empty DirectoryId), and its Size field equals the byte count
        // of the stored file.
        assertEquals(List.of("", String.valueOf(kept.length)), List.of(Store.str(up, "DirectoryId"), Store.str(up, "Size")));
        assertTrue(app.texts().contains(Store.str(up, "Title") + ".jpg"));
        // A long press selects the file; more and 下载 start the download.
        app.step("longclick:text=" + Store.str(up, "Title") + ".jpg");
        app.step("click:R.id.ll_np_more");
        app.step("click:text=下载");
        // The download is expected under the app's external files directory for
        // /networkDisk/person/, named after the title with a .zip suffix.
        java.io.File saved = new java.io.File(app.application().getExternalFilesDir("/networkDisk/person/").getAbsolutePath() + Store.str(up, "Title") + ".zip");
        // readAllBytes throws IOException, which this test method does not declare, so it is
        // rethrown as an AssertionError.
        try {
            org.junit.Assert.assertArrayEquals(kept, java.nio.file.Files.readAllBytes(saved.toPath()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** After a copied folder is pasted into another folder the space is back to normal: a tap on a file there opens it. */
    @Test
    public void networkDiskPasteLeavesCopyMode() {
        app.openModule(ACCOUNT, PASSWORD, "校园云盘");
        app.step("click:text=个人空间");
        // A long press selects 个人文档, copy marks it, 备课资料 is opened as the target, and paste copies
        // it there.
        app.step("longclick:text=个人文档");
        app.step("click:R.id.ll_np_copy");
        app.step("click:text=备课资料");
        app.step("click:R.id.ll_np_paste");
        // The target folder's Id; the copy is found by its title and this ParentId.
        String into = Store.str(store().first("personDiskFolder", "Title", "备课资料"), "Id");
        java.util.function.Predicate<JsonObject> copied = r -> "个人文档".equals(Store.str(r, "Title")) && into.equals(Store.str(r, "ParentId"));
        // Exactly one copy must exist inside the target folder.
        assertEquals(1, store().select("personDiskFolder", copied).size());
        // A tap on a file in the target folder must open its preview; the top activity is in the
        // message, so a failure shows where the tap led.
        JsonObject file = store().first("personDiskFile", "DirectoryId", into);
        app.step("click:text=" + Store.str(file, "Title") + "." + Store.str(file, "Suffix"));
        assertTrue("on " + app.top(), app.top().getIntent().hasExtra("uri"));
        // Removes only the copied folder rows, so the seeded folders stay for other tests.
        store().delete("personDiskFolder", copied);
    }

    /** Confirming a new name for a folder of the personal space stores the name and closes the rename dialog. */
    @Test
    public void networkDiskRenameClosesItsDialog() {
        String into = Store.str(store().first("personDiskFolder", "Title", "备课资料"), "Id");
        // deepCopy leaves the seeded 个人文档 row unchanged; the copy gets a new Id, title and parent.
        JsonObject folder = store().first("personDiskFolder", "Title", "个人文档").deepCopy();
        folder.addProperty("Id", Store.newKey());
        folder.addProperty("Title", "待改名文件夹");
        folder.addProperty("ParentId", into);
        store().insert("personDiskFolder", folder);
        app.openModule(ACCOUNT, PASSWORD, "校园云盘");
        app.step("click:text=个人空间");
        app.step("click:text=备课资料");
        app.step("longclick:text=待改名文件夹");
        app.step("click:R.id.ll_np_more");
        app.step("click:text=重命名");
        app.step("type:R.id.et_nr_name=已改名文件夹");
        app.step("click:R.id.tv_nr_yes");
        assertEquals("已改名文件夹", Store.str(store().first("personDiskFolder", "Id", Store.str(folder, "Id")), "Title"));
        // No rename field may remain on screen once the new name is confirmed.
        assertTrue(app.views("R.id.et_nr_name").isEmpty());
        // Removes the inserted folder by Id.
        store().delete("personDiskFolder", Store.eq("Id", Store.str(folder, "Id")));
    }

    /** Of two files downloaded together, one the server can't send is reported and the other is still saved. */
    @Test
    public void networkDiskFailedDownloadGoesOnToTheNext() throws IOException {
        // Both files go into 班会课件, which the test reaches through 个人空间 and 备课资料.
        String into = Store.str(store().first("personDiskFolder", "Title", "班会课件"), "Id");
        byte[] bytes = "第一课讲义".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (String title : List.of("讲义1", "讲义2")) {
            // 学期工作计划 serves as a template row; each copy gets its own Id, a txt suffix, a Url
            // built from the Id and the target folder.
            JsonObject file = store().first("personDiskFile", "Title", "学期工作计划").deepCopy();
            file.addProperty("Id", Store.newKey());
            file.addProperty("Title", title);
            file.addProperty("Suffix", "txt");
            file.addProperty("Url", "/CloudDisk/person/" + Store.str(file, "Id") + ".txt");
            file.addProperty("DirectoryId", into);
            store().insert("personDiskFile", file);
            if (title.equals("讲义1")) {
                store().putFile(Store.str(file, "Url"), bytes); // 讲义2's bytes are not on the server
            }
        }
        app.openModule(ACCOUNT, PASSWORD, "校园云盘");
        app.step("click:text=个人空间");
        app.step("click:text=备课资料");
        app.step("click:text=班会课件");
        // The long press starts the selection with 讲义1, and the tap on 讲义2 adds it before the
        // download.
        app.step("longclick:text=讲义1.txt");
        app.step("click:text=讲义2.txt");
        app.step("click:R.id.ll_np_more");
        app.step("click:text=下载");
        // The failure toast is the file's title followed by 下载未成功.
        assertTrue("no toast for the failed file", org.robolectric.shadows.ShadowToast.showedToast("讲义2下载未成功"));
        java.io.File saved = new java.io.File(app.application().getExternalFilesDir("/networkDisk/person/").getAbsolutePath() + "讲义1.zip");
        // The exists check turns a missing file into a failed comparison with null rather than an
        // IOException.
        org.junit.Assert.assertArrayEquals(bytes, saved.exists() ? java.nio.file.Files.readAllBytes(saved.toPath()) : null);
        // Removes both inserted files by their title prefix.
        store().delete("personDiskFile", r -> Store.str(r, "Title").startsWith("讲义"));
    }

    /** Of two public files downloaded together, one the server can't send is reported and the other is still saved. */
    @Test
    public void networkDiskPublicFailedDownloadIsReported() throws IOException {
        byte[] bytes = "本周行政通知".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        String kept = null;
        for (String title : List.of("通知1", "通知2")) {
            // 校历 is copied as a template; the row's Url has the S:/CloudDisk/xzwj/ form, while the
            // bytes are put under /xzwj/ with the same Id.
            JsonObject file = store().first("netDiskFile", "Title", "校历").deepCopy();
            file.addProperty("Id", Store.newKey());
            file.addProperty("Title", title);
            file.addProperty("Suffix", "txt");
            file.addProperty("Url", "S:/CloudDisk/xzwj/" + Store.str(file, "Id") + ".txt");
            store().insert("netDiskFile", file);
            if (title.equals("通知1")) {
                // The Id of the file that has bytes, needed for the saved file's name.
                kept = Store.str(file, "Id");
                store().putFile("/xzwj/" + kept + ".txt", bytes); // 通知2's bytes are not on the server
            }
        }
        app.openModule(ACCOUNT, PASSWORD, "校园云盘");
        app.step("click:text=行政文件");
        // The long press selects 通知1 and the tap adds 通知2, as in the personal-space test.
        app.step("longclick:text=通知1.txt");
        app.step("click:text=通知2.txt");
        app.step("click:R.id.ll_np_more");
        app.step("click:text=下载");
        assertTrue("no toast for the failed file", org.robolectric.shadows.ShadowToast.showedToast("通知2下载未成功"));
        // Public downloads are named title, then Id, then the .txt suffix, under
        // /networkDisk/public/, unlike personal ones, which end in .zip.
        java.io.File saved = new java.io.File(app.application().getExternalFilesDir("/networkDisk/public/").getAbsolutePath() + "通知1" + kept + ".txt");
        org.junit.Assert.assertArrayEquals(bytes, saved.exists() ? java.nio.file.Files.readAllBytes(saved.toPath()) : null);
        store().delete("netDiskFile", r -> Store.str(r, "Title").startsWith("通知"));
    }

    /** A folder and a file downloaded together are both saved, and then the download reports that it is done. */
    @Test
    public void networkDiskDownloadsEveryPickedItem() {
        app.openModule(ACCOUNT, PASSWORD, "校园云盘");
        app.step("click:text=个人空间");
        app.step("click:text=备课资料");
        // A folder and a file are selected together and downloaded with one 下载.
        app.step("longclick:text=班会课件");
        app.step("click:text=七年级语文教案.docx");
        app.step("click:R.id.ll_np_more");
        app.step("click:text=下载");
        String dir = app.application().getExternalFilesDir("/networkDisk/person/").getAbsolutePath();
        // The folder is saved as a .zip named after it, as is the file.
        assertTrue("folder not saved", new java.io.File(dir + "班会课件.zip").exists());
        assertTrue(new java.io.File(dir + "七年级语文教案.zip").exists());
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("下载完成"));
    }

    /** Files are listed as title.suffix. */
    private static List<String> fileNames(List<JsonObject> files) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : files) {
            out.add(Store.str(f, "Title") + "." + Store.str(f, "Suffix"));
        }
        return out;
    }

    // ------------------------------------------------------------------ groups

    /**
     * 分组管理 lists the school's top groups; a group's 添加 picks teachers of a department into it, which the store
     * and its member list then hold; a long press and confirm deletes a group from the store.
     */
    @Test
    public void groupsListAddMembersAndDelete() {
        app.openModule(ACCOUNT, PASSWORD, "分组管理");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        // Groups are code rows whose CodeBS is ZDFZ within the user's school.
        List<JsonObject> groups = store().select("code",
                r -> ent.equals(Store.str(r, "EnterpriseKey")) && "ZDFZ".equals(Store.str(r, "CodeBS")));
        List<String> names = values(groups, "CodeName");
        List<String> top = new ArrayList<>();
        for (JsonObject g : groups) {
            // Top groups are those with an empty PrtCode.
            if (Store.str(g, "PrtCode").isEmpty()) {
                top.add(Store.str(g, "CodeName"));
            }
        }
        // More than one top group is needed, since one is deleted at the end and the rest must
        // still show.
        assertTrue(top.size() > 1);
        assertEquals(top, shown(names));

        // findFirst().get() fails if the seed has no 行政组 group.
        JsonObject group = groups.stream().filter(g -> "行政组".equals(Store.str(g, "CodeName"))).findFirst().get();
        app.step("click:text=行政组");
        app.step("click:text=添加");
        app.step("click:text=教务处");
        app.step("click:text=张明");
        app.step("click:R.id.commit");
        String zhang = Store.str(store().first("teacher", "TeaName", "张明"), "TeaKey");
        // Exactly one membership row links the group's CodeALLID to 张明's TeaKey, so a duplicate
        // add fails too.
        assertEquals(1, store().select("staffGroupMember", r -> Store.str(group, "CodeALLID").equals(Store.str(r, "group"))
                && zhang.equals(Store.str(r, "teakey"))).size());
        // Member names in store order, looked up through each membership's teakey; the screen list
        // must match in that order.
        List<String> members = new ArrayList<>();
        for (JsonObject m : store().select("staffGroupMember", Store.eq("group", Store.str(group, "CodeALLID")))) {
            members.add(Store.str(store().first("teacher", "TeaKey", Store.str(m, "teakey")), "TeaName"));
        }
        assertTrue(members.contains("张明"));
        assertEquals(members, app.texts("R.id.fenzu_person_name"));
        app.step("back");

        // The last top group is the one deleted.
        String victim = top.get(top.size() - 1);
        View row = app.findByText(victim);
        // The long press must land on the row, so the loop climbs from the text view to the first
        // long-clickable ancestor.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.settle();
        app.step("click:text=确定删除");
        // No ZDFZ code row with that name may remain, in any school.
        assertTrue(store().select("code", r -> "ZDFZ".equals(Store.str(r, "CodeBS"))
                && victim.equals(Store.str(r, "CodeName"))).isEmpty());
        assertEquals(top.subList(0, top.size() - 1), shown(names));
    }

    // ------------------------------------------------------------------ fixed-point checks

    /**
     * 定点巡查 lets a school admin open every check record of the school, newest first, and a record's details; a
     * point whose NFC card touches the phone is checked normal; a point found by its scanned code is checked (an
     * item crossed, abnormal with a note); both records are listed.
     */
    @Test
    public void fixedPointChecksShowAllRecordsToAdmins() {
        // NFC support is installed before the module opens, as in every NFC test here.
        app.installNfc();
        app.openModule(ACCOUNT, PASSWORD, "定点巡查");
        JsonObject point = store().select("checkPoint", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        // Camera permission is granted before the scanner opens.
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA);
        app.step("click:R.id.erweima_line");
        // The scan carries the point's card value, which opens that point's check screen with its
        // name as title.
        app.step("scan:" + Store.str(point, "card"));
        assertEquals(Store.str(point, "name"), shownText("R.id.add_device_title"));
        // check_state_image2 marks the point abnormal and add_device_r2 crosses an item; with the
        // note and commit the record is stored.
        app.step("click:R.id.check_state_image2");
        app.step("click:R.id.add_device_r2");
        app.step("type:R.id.add_device_e_edit=门锁损坏");
        app.step("click:R.id.add_device_commit");
        // The new record is picked by its note among the point's records; get() fails if none
        // matches.
        JsonObject added = store().select("checkRecord", Store.eq("pointKey", Store.str(point, "key"))).stream()
                .filter(r -> "门锁损坏".equals(Store.str(r, "memo"))).findFirst().get();
        // The abnormal choice is stored as "02", and the crossed item as "0" in the first itemList
        // entry.
        assertEquals("02", Store.str(added, "result"));
        assertEquals(Store.str(me(), "TeaName"), Store.str(added, "userName"));
        assertEquals("0", Store.str(added.getAsJsonArray("itemList").get(0).getAsJsonObject(), "result"));
        app.step("click:R.id.data_line");
        List<JsonObject> records = store().select("checkRecord", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        // Newest first by comparing the time strings in reverse, which works while all times share
        // one fixed-width format.
        records.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
        List<String> times = values(records, "time");
        assertFalse(times.isEmpty());
        // Walks the screen texts to compare the record order as shown, not only the set.
        List<String> inScreenOrder = new ArrayList<>();
        for (String s : app.texts()) {
            if (times.contains(s)) {
                inScreenOrder.add(s);
            }
        }
        assertEquals(times, inScreenOrder);
        // Each row shows the record's setName and resultText next to its time.
        for (JsonObject r : records) {
            assertEquals(List.of(Store.str(r, "setName"), Store.str(r, "resultText")),
                    rowTexts(Store.str(r, "time"), "device_name", "state_message"));
        }
        // Opens the record added above by its time, so that time must be unique on screen.
        app.step("click:text=" + Store.str(added, "time"));
        assertTrue(app.texts("R.id.item_deails_deails_message").containsAll(List.of("异常", "门锁损坏", Store.str(added, "userName"))));
        // Two backs return to the check screen, where the NFC touch is read.
        app.step("back");
        app.step("back");
        // the card's id bytes, low byte first: 0x5F 0x3E 0x2D 0x1C reads as 472727135
        app.step("nfc:5F3E2D1C");
        JsonObject touched = store().first("checkPoint", "card", "472727135");
        assertEquals(Store.str(touched, "name"), shownText("R.id.add_device_title"));
        // check_state_image marks the point normal, stored as "01".
        app.step("click:R.id.check_state_image");
        app.step("click:R.id.add_device_commit");
        assertEquals("01", Store.str(store().first("checkRecord", "pointKey", Store.str(touched, "key")), "result"));
        app.step("click:R.id.data_line");
        assertTrue(app.texts("R.id.device_name").contains(Store.str(touched, "name")));
    }

    /** 定点巡查: a point's card that carries NDEF text records opens that point too, looked up by the card's id. */
    @Test
    public void fixedPointCardWithTextRecordsOpensItsPoint() {
        app.installNfc();
        app.openModule(ACCOUNT, PASSWORD, "定点巡查");
        // The text after "=" is written to the card as NDEF text records; the point is still found
        // by the same id bytes, giving 472727135.
        app.step("nfc:5F3E2D1C=巡查点");
        JsonObject touched = store().first("checkPoint", "card", "472727135");
        assertEquals(Store.str(touched, "name"), shownText("R.id.add_device_title"));
    }

    // ------------------------------------------------------------------ tuition statistics

    /**
     * 学杂费统计 lists the students' fees of the school's scheme with paid/unpaid counts; a name search narrows it; a
     * student's row opens the payment orders of the fee; 往年统计 lists a past year's fees with its counts.
     */
    @Test
    public void tuitionListsFeesOrdersAndPastYears() {
        app.openModule(ACCOUNT, PASSWORD, "学杂费统计");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        // The first scheme of the user's school; its fees are the tuition rows whose SchemeKey is
        // the scheme's Id.
        JsonObject scheme = store().select("tuitionScheme", Store.eq("EnterpriseKey", ent)).get(0);
        List<JsonObject> fees = store().select("tuition", Store.eq("SchemeKey", Store.str(scheme, "Id")));
        List<String> names = values(fees, "SutdentName");
        // Paid fees have State 已缴费; the unpaid count is the rest.
        long paid = fees.stream().filter(r -> "已缴费".equals(Store.str(r, "State"))).count();
        List<String> t = app.texts();
        assertTrue(t.contains(Store.str(scheme, "Title")));
        // The labels use a full-width colon before the number.
        assertTrue(t.contains("已缴纳人数：" + paid));
        assertTrue(t.contains("未缴纳人数：" + (fees.size() - paid)));
        assertEquals(names, shown(names));

        // The last name is searched; the expected result keeps every name containing it, so
        // another name that contains this one would also stay.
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

        // The first fee with at least one payment order; orders are linked by StudentKey to the
        // fee's Id.
        JsonObject fee = fees.stream().filter(f -> !store().select("tuitionOrder", Store.eq("StudentKey", Store.str(f, "Id"))).isEmpty())
                .findFirst().get();
        // Searching the student's name first narrows the list, so the next click on the name opens
        // that student's row.
        app.step("click:R.id.iv_tm_search");
        app.step("type:R.id.et_ts_name=" + Store.str(fee, "SutdentName"));
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=" + Store.str(fee, "SutdentName"));
        List<String> states = new ArrayList<>();
        for (JsonObject o : store().select("tuitionOrder", Store.eq("StudentKey", Store.str(fee, "Id")))) {
            // An order State of "2" is shown as 已支付 and any other as 未支付, in store order.
            states.add("2".equals(Store.str(o, "State")) ? "已支付" : "未支付");
        }
        assertEquals(states, app.texts("R.id.tv_td_status"));
        app.step("back");

        app.step("click:R.id.tv_tm_toOld");
        // The first year and the first fee library of the school select the past records expected
        // on the screen.
        JsonObject year = store().select("tuitionYear", Store.eq("EnterpriseKey", ent)).get(0);
        JsonObject library = store().select("tuitionLibrary", Store.eq("EnterpriseKey", ent)).get(0);
        List<JsonObject> past = store().select("tuitionRecord", r -> Store.str(year, "Key").equals(Store.str(r, "year"))
                && Store.str(library, "Key").equals(Store.str(r, "library")));
        // A past record counts as paid when paid is at least due, compared as doubles. Example:
        // paid 800 and due 800 counts; paid 799.5 and due 800 does not.
        long paidPast = past.stream().filter(r -> Double.parseDouble(Store.str(r, "paid")) >= Double.parseDouble(Store.str(r, "due"))).count();
        assertEquals(values(past, "name"), app.texts("R.id.tv_t_name"));
        assertEquals(String.valueOf(paidPast), ((TextView) app.findById("R.id.tv_att_yesCount")).getText().toString());
        assertEquals(String.valueOf(past.size() - paidPast), ((TextView) app.findById("R.id.tv_att_noCount")).getText().toString());
    }

    // ------------------------------------------------------------------ assets

    /** 资产管理 shows a tile for each sub-menu the school enables for the module, in its sort order. */
    @Test
    public void assetsHomeShowsTheSchoolsEnabledMenus() {
        app.openModule(ACCOUNT, PASSWORD, "资产管理");
        // The asset module's key is found by its ModuleFlag; its sub-menus are the threeLevel rows
        // with that key.
        String module = Store.str(store().first("module", "ModuleFlag", "OFF_ZCGL"), "ModuleKey");
        List<JsonObject> menus = store().select("threeLevel", Store.eq("ModuleKey", module));
        // Sorts SortId as integers, so 10 comes after 2, unlike a string sort.
        menus.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "SortId")), Integer.parseInt(Store.str(b, "SortId"))));
        List<String> all = values(menus, "Title");
        List<String> enabled = new ArrayList<>();
        for (JsonObject m : menus) {
            // Only menus whose IsShow is "1" are expected as tiles.
            if ("1".equals(Store.str(m, "IsShow"))) {
                enabled.add(Store.str(m, "Title"));
            }
        }
        // At least one menu must be hidden, so the check below proves the filter works.
        assertTrue(enabled.size() < all.size());
        List<String> inScreenOrder = new ArrayList<>();
        for (String s : app.texts()) {
            if (all.contains(s)) {
                inScreenOrder.add(s);
            }
        }
        assertEquals(enabled, inScreenOrder);

        // 资产目录: the school's assets newest first; an asset added with its unit, class and type is stored and listed
        String ent = Store.str(me(), "TeaEnterpriseKey");
        app.step("click:text=资产目录");
        app.step("wait");
        // Assets of the school sorted newest first by InsertDate; shown only checks that each name
        // is visible.
        List<String> names = values(Store.newestFirst(store().select("asset", Store.eq("EnterpriseKey", ent)), "InsertDate"), "AssetName");
        assertEquals(names, shown(names));
        app.step("click:R.id.title_menu_image");
        app.step("type:R.id.et_asset_name=电子白板");
        // Each pair is a picker's id and the label chosen in it; tv_confirm closes each picker.
        String[][] picks = {{"tv_select_unit", "台"}, {"tv_select_classify", "教学设备"}, {"tv_select_type", "固定资产"}};
        for (String[] pick : picks) {
            app.step("click:R.id." + pick[0]);
            app.step("click:text=" + pick[1]);
            app.step("click:R.id.tv_confirm");
        }
        app.step("click:R.id.v_submit");
        JsonObject added = store().first("asset", "AssetName", "电子白板");
        // The chosen labels are stored as codes, compared here as they stand.
        assertEquals(List.of("JLDW01", "ZCFL02", "ZCLX01"), fieldsOf(added, "AssetUnit", "AssetClass", "AssetType"));
        assertTrue(app.texts().contains("电子白板"));
        app.step("back");

        // 资产入库: the school's receipts, and a receipt's lines
        JsonObject receipt = store().select("assetWarehou", Store.eq("EnterpriseKey", ent)).get(0);
        app.step("click:text=资产入库");
        // Receipt rows are clicked through their label, 入库单号: followed by AssetWarehouNO.
        app.step("click:text=入库单号: " + Store.str(receipt, "AssetWarehouNO"));
        List<String> lines = new ArrayList<>();
        for (JsonObject d : store().select("assetWarehouDetail", Store.eq("AssetWarehouKey", Store.str(receipt, "AssetWarehouKey")))) {
            // Each line shows 名称：and the asset's name, found by the line's AssetKey.
            lines.add("名称：" + Store.str(store().first("asset", "AssetKey", Store.str(d, "AssetKey")), "AssetName"));
        }
        assertEquals(lines, shown(lines));
        app.step("back");
        app.step("back");

        // 领用归还: the school's claims; a claimed code returned is stored as a return, usable again, the claim listed returned
        JsonObject claim = store().select("assetClaim", Store.eq("EnterpriseKey", ent)).get(0);
        String claimKey = Store.str(claim, "ClaimKey");
        // Claims are labelled with the same 入库单号: prefix as receipts, followed by ClaimNo.
        String claimNo = "入库单号: " + Store.str(claim, "ClaimNo");
        app.step("click:text=领用归还");
        app.step("wait");
        // rowOf gathers every text under the claim's row, so the claimer's name and 未归还 may sit
        // anywhere in it.
        assertTrue(rowOf(claimNo).containsAll(List.of(Store.str(claim, "UserClaimName"), "未归还")));
        app.step("click:text=" + claimNo);
        app.step("click:R.id.tv_return");
        app.step("type:R.id.et_num=1");
        app.step("type:R.id.et_remark=按时归还");
        app.step("sign:R.id.sv_sign");
        app.step("click:R.id.tv_submit");
        // A return creates exactly one assetStill row for the claim, and the claim's codes must
        // all have AssetStatus "01".
        assertEquals(1, store().select("assetStill", Store.eq("ClaimKey", claimKey)).size());
        assertTrue(store().select("assetCode", Store.eq("ClaimKey", claimKey)).stream().allMatch(r -> "01".equals(Store.str(r, "AssetStatus"))));
        app.step("back");
        // After going back, the claim's row must read 已归还.
        assertTrue(rowOf(claimNo).contains("已归还"));
        app.step("back");

        // 损坏登记: a damage waiting for compensation is marked paid
        JsonObject damage = store().select("assetDamage", r -> ent.equals(Store.str(r, "EnterpriseKey")) && "02".equals(Store.str(r, "DamageStatus"))).get(0);
        app.step("click:text=损坏登记");
        app.step("click:text=资产编号: " + Store.str(damage, "Code"));
        app.step("click:R.id.tv_update_damage_status");
        app.step("click:R.id.tv_confirm");
        assertEquals("03", Store.str(store().first("assetDamage", "DamageKey", Store.str(damage, "DamageKey")), "DamageStatus"));
        assertEquals("已赔偿", shownText("R.id.tv_damage_status"));
    }

    /**
     * 损坏登记's damage cost field: a pasted text with two points is refused and the form stays open; digits typed over a
     * selection replace it.
     */
    @Test
    public void assetDamageCostFieldRefusesTwoPointsAndReplacesSelection() {
        app.openModule(ACCOUNT, PASSWORD, "资产管理");
        app.step("click:text=损坏登记");
        app.step("click:text=报损");
        // Typing the whole text at once leaves the field empty, so the form refuses the text with
        // two points.
        app.step("type:R.id.et_price=1.2.3");
        assertEquals("", shownText("R.id.et_price"));
        app.step("type:R.id.et_price=12");
        ((TextView) app.findById("R.id.et_price")).getEditableText().replace(0, 2, "5");
        assertEquals("5", shownText("R.id.et_price"));
    }

    /** All the texts of the list row that shows the given text. */
    private List<String> rowOf(String text) {
        List<String> out = new ArrayList<>();
        // Gathers every text under the parent of the view showing the given text, at any depth.
        AppDriver.collectTexts((View) app.findByText(text).getParent(), out);
        return out;
    }

    /** The fields of one row, in order. */
    private static List<String> fieldsOf(JsonObject row, String... fields) {
        // Reads the fields in the order given.
        List<String> out = new ArrayList<>();
        for (String f : fields) {
            out.add(Store.str(row, f));
        }
        return out;
    }

    // ------------------------------------------------------------------ orders

    /**
     * 订单管理 lists the orders of the schools the user administers, with the sum of the paid ones. For one school,
     * 订单设置 lists its packages and adds one; 新增订单 orders a package for a student picked from a class, stored
     * unpaid and listed; 统计 counts the school's students with and without a paid order.
     */
    @Test
    public void ordersListPackagesAddOrderAndCount() {
        app.openModule(ACCOUNT, PASSWORD, "订单管理");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        // Orders of the user's school; each order's id must show in the list.
        List<JsonObject> orders = store().select("hyxOrder", Store.eq("EnterpriseKey", ent));
        List<String> ids = values(orders, "id");
        assertFalse(ids.isEmpty());
        assertEquals(ids, shown(ids));
        // Sums the money of orders whose state is "2"; Locale.US fixes the decimal point. Example:
        // 520 and 99.5 give "619.50".
        double paid = 0;
        for (JsonObject o : orders) {
            if ("2".equals(Store.str(o, "state"))) {
                paid += Double.parseDouble(Store.str(o, "money"));
            }
        }
        assertTrue(app.texts().contains(String.format(java.util.Locale.US, "%.2f", paid)));

        app.step("click:R.id.order_add");
        // The order screen first asks for a school; 示例实验学校 is picked.
        app.step("click:text=示例实验学校");
        app.step("click:R.id.order_manage_seting_line");
        List<String> packages = new ArrayList<>();
        // Packages are labelled by their month count followed by 个月.
        store().select("hyxOrderType", Store.eq("EnterpriseKey", ent)).forEach(t -> packages.add(Store.str(t, "month") + "个月"));
        // Same number of rows and every label present; the order is not compared.
        assertEquals(packages.size(), app.texts("R.id.item_order_type_name").size());
        assertTrue(app.texts("R.id.item_order_type_name").containsAll(packages));
        app.step("click:text=新增");
        // add_order_type_r4 picks the package kind expected to be the orderTypeKind row with type
        // "3", whose month count the new package takes.
        app.step("click:R.id.add_order_type_r4");
        app.step("type:R.id.add_order_type_yuan_money=600");
        app.step("type:R.id.add_order_type_xian_money=520");
        app.step("type:R.id.add_order_type_memo=学年服务");
        app.step("click:R.id.add_order_type_date");
        app.step("click:text=确定");
        app.step("click:R.id.add_order_type_commit");
        JsonObject type = store().first("hyxOrderType", "memo", "学年服务");
        String months = Store.str(store().first("orderTypeKind", "type", "3"), "month");
        assertEquals(months, Store.str(type, "month"));
        // The package stores the second price typed (520), not the first.
        assertEquals("520", Store.str(type, "money"));
        assertTrue(app.texts("R.id.item_order_type_name").contains(months + "个月"));
        app.step("back");

        // A student of 七年级(1)班 is picked through grade, class and name.
        JsonObject student = store().select("student", Store.eq("ClassName", "七年级(1)班")).get(0);
        app.step("click:R.id.order_manage_add_line");
        app.step("click:R.id.add_order_stu");
        app.step("click:text=七年级");
        app.step("click:text=七年级(1)班");
        app.step("click:text=" + Store.str(student, "StuName"));
        app.step("click:R.id.commit");
        app.step("click:R.id.add_order_type");
        app.step("click:text=" + months + "个月");
        app.step("click:R.id.add_order_commit");
        app.step("click:text=确定");
        // The order is found by its data field, which holds the student's StuKey; a new order is
        // unpaid, state "1", and costs the package's 520.
        JsonObject order = store().first("hyxOrder", "data", Store.str(student, "StuKey"));
        assertEquals("1", Store.str(order, "state"));
        assertEquals("520", Store.str(order, "money"));
        app.step("back");
        assertTrue(app.texts().contains(Store.str(order, "id")));

        app.step("click:R.id.order_manage_tongji_line");
        List<JsonObject> students = store().select("student", Store.eq("EnterpriseKey", ent));
        // A student counts as paid when some order of state "2" has the same name; orders are
        // matched by name, not key.
        long paidStudents = students.stream().filter(st -> store().select("hyxOrder", o -> "2".equals(Store.str(o, "state"))
                && Store.str(st, "StuName").equals(Store.str(o, "name"))).size() > 0).count();
        assertEquals(String.valueOf(paidStudents), ((TextView) app.findById("R.id.order_tongji_yes")).getText().toString());
        assertEquals(String.valueOf(students.size() - paidStudents), ((TextView) app.findById("R.id.order_tongji_no")).getText().toString());
    }

    // ------------------------------------------------------------------ enrollment

    /**
     * 招生管理 → 管理 shows the school's enrollment plans under their school years, with planned and enrolled counts;
     * editing a plan's title stores and lists it. 招生 → 招生登记 lists the registrations of the first plan for the
     * leader of one of its groups; approving a waiting one stores and shows its new state.
     */
    @Test
    public void enrollmentPlansShowUnderTheirYears() {
        app.openModule(ACCOUNT, PASSWORD, "招生管理");
        app.step("click:text=管理");
        // Plans of the user's school; each row shows its year and the planned and enrolled counts.
        List<JsonObject> plans = store().select("recruitPlan", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")));
        assertFalse(plans.isEmpty());
        List<String> t = app.texts();
        for (JsonObject p : plans) {
            assertTrue(t.contains(Store.str(p, "YearName")));
            // The count text has two spaces before 已招, matched exactly.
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
        // Registrations are linked to the plan by its TABLEID, and the name is stored under the
        // key TABLEID plus "001".
        List<JsonObject> regs = store().select("recruitRegister", Store.eq("TableId", Store.str(plan, "TABLEID")));
        for (JsonObject r : regs) {
            assertTrue(app.texts().contains("姓名:" + Store.str(r, Store.str(plan, "TABLEID") + "001")));
        }
        JsonObject waiting = regs.stream().filter(r -> "0".equals(Store.str(r, "State"))).findFirst().get();
        // Registrations whose State is neither "0" nor "1" are the ones the list labels 通过.
        long approved = regs.stream().filter(r -> !"0".equals(Store.str(r, "State")) && !"1".equals(Store.str(r, "State"))).count();
        app.step("click:text=待审核");
        app.step("click:R.id.ll_s_1");
        app.step("click:R.id.tv_c_yes");
        // Approving the waiting registration stores State "2", and one more 通过 shows than before.
        assertEquals("2", Store.str(store().first("recruitRegister", "Id", Store.str(waiting, "Id")), "State"));
        assertEquals(approved + 1, app.texts("tv_ems_state").stream().filter("通过"::equals).count());
    }

    /** 招生管理 → 招生 → 招生二维码: sending a group's QR code offers the kinds of apps to send the picture with. */
    @Test
    public void enrollmentQrCodeSendOffersAppKinds() {
        app.openModule(ACCOUNT, PASSWORD, "招生管理");
        app.step("click:text=招生");
        app.step("click:R.id.ll_eem_option1");
        // The #1 suffix picks one of the groups' send controls; the app-kind list must then offer
        // 图片.
        app.step("click:R.id.tv_eeq_send#1");
        app.step("wait");
        assertTrue(app.texts("R.id.tv_am_media").contains("图片"));
    }

    // ------------------------------------------------------------------ project management

    /**
     * 项目管理 → 市场销售 → 销售报备 lists the school's sales reports with their reporters; a new report (its type and
     * category picked from the lists that pop up over the add dialog) is stored and listed, and its row's delete removes
     * it; 签约立项 → 项目评审 lists the school's projects, passing an unreviewed one stores its result and review, which
     * its review list shows.
     */
    @Test
    public void projectSalesReportsListAndProjectsAreReviewed() {
        app.openModule(ACCOUNT, PASSWORD, "项目管理");
        app.step("click:text=市场销售");
        app.step("click:text=销售报备");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        // Sales reports of the user's school; each must show its company, contact and reporter.
        List<JsonObject> reports = store().select("saleReport", Store.eq("EnterpriseKey", ent));
        assertFalse(reports.isEmpty());
        List<String> t = app.texts();
        for (JsonObject r : reports) {
            assertTrue(t.contains(Store.str(r, "CompanyName")));
            assertTrue(t.contains(Store.str(r, "CompanyContacts")));
            assertTrue(t.contains(Store.str(r, "ReportedUserName")));
        }
        app.step("click:R.id.iv_pmsr_add_report");
        // The reporter is picked through 教师, the 教务处 department and 张明.
        app.step("click:R.id.tv_pmar_person");
        app.step("click:text=教师");
        app.step("click:text=教务处");
        app.step("click:text=张明");
        app.step("click:R.id.commit");
        app.step("type:R.id.et_pmar_cname=示例镇中心小学");
        app.step("type:R.id.et_pmar_caddress=示例镇学府路1号");
        // Type and category come from lists that pop up over the add dialog.
        app.step("click:R.id.tv_pmar_ctype");
        app.step("click:text=学校");
        app.step("click:R.id.tv_pmar_ccategor");
        app.step("click:text=公办");
        app.step("type:R.id.et_pmar_cperson=赵校长");
        app.step("type:R.id.et_pmar_cphone=13700000009");
        app.step("click:R.id.tv_pmar_submit");
        JsonObject added = store().first("saleReport", "CompanyName", "示例镇中心小学");
        assertEquals(List.of("学校", "公办", "张明"), List.of(Store.str(added, "CompanyTypeName"),
                Store.str(added, "CompanyCategorName"), Store.str(added, "ReportedUserName")));
        // The new report is listed first.
        assertEquals("示例镇中心小学", app.texts("R.id.tv_pmm_title").get(0));
        // The #1 delete control and tv_c_yes remove the new report from both store and list.
        app.step("click:R.id.iv_pmm_delete#1");
        app.step("click:R.id.tv_c_yes");
        assertTrue(store().select("saleReport", Store.eq("CompanyName", "示例镇中心小学")).isEmpty());
        assertFalse(app.texts("R.id.tv_pmm_title").contains("示例镇中心小学"));

        app.step("back");
        app.step("click:R.id.iv_pm_back");
        app.step("click:text=签约立项");
        app.step("click:text=项目评审");
        List<JsonObject> projects = store().select("project", Store.eq("EnterpriseKey", ent));
        // Project titles must appear newest first by CreateTime, in exactly that order.
        assertEquals(values(Store.newestFirst(projects, "CreateTime"), "Title"), app.texts("R.id.tv_ppe_title"));
        // A project with Status "2" is still unreviewed.
        JsonObject open = projects.stream().filter(p -> "2".equals(Store.str(p, "Status"))).findFirst().get();
        // The row index among the titles also selects the approval controls, so the title,
        // approval and approval-list views must be listed in the same order.
        int row = app.texts("R.id.tv_ppe_title").indexOf(Store.str(open, "Title"));
        app.views("tv_ppe_approval").get(row).performClick();
        app.step("wait");
        app.step("click:R.id.tv_pa_pass");
        app.step("type:R.id.et_pa_remark=方案可行，同意立项");
        app.step("click:R.id.tv_pa_submit");
        // Passing stores Status "0" and a projectReview row with the remark typed.
        assertEquals("0", Store.str(store().first("project", "Id", Store.str(open, "Id")), "Status"));
        JsonObject review = store().first("projectReview", "ProjectId", Store.str(open, "Id"));
        assertEquals("方案可行，同意立项", Store.str(review, "Remark"));
        // The project's review list shows exactly that remark, with 审核成功.
        app.views("tv_ppe_approvalList").get(row).performClick();
        app.step("wait");
        assertEquals(List.of("方案可行，同意立项"), app.texts("R.id.tv_pa_remark"));
        assertEquals(List.of("审核成功"), app.texts("R.id.tv_pa_status"));
    }

    /** 项目评审: a project just passed shows 审核成功 at once, and reviewing it again changes its result to rejected. */
    @Test
    public void passedProjectIsReviewedAgain() {
        // A copy of a seeded project with a new Id and title and Status 2 is inserted before the
        // module opens, so it starts unreviewed.
        JsonObject open = store().select("project", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0).deepCopy();
        open.addProperty("Id", Store.newKey());
        open.addProperty("Title", "创客教室建设");
        open.addProperty("Status", 2);
        store().insert("project", open);
        app.openModule(ACCOUNT, PASSWORD, "项目管理");
        app.step("click:text=签约立项");
        app.step("click:text=项目评审");
        int row = app.texts("R.id.tv_ppe_title").indexOf("创客教室建设");
        app.views("tv_ppe_approval").get(row).performClick();
        app.step("wait");
        app.step("click:R.id.tv_pa_pass");
        app.step("click:R.id.tv_pa_submit");
        // Right after the pass the row shows 审核成功, without leaving the screen.
        assertEquals("审核成功", app.texts("R.id.tv_ppe_status").get(row));
        app.views("tv_ppe_approval").get(row).performClick();
        app.step("wait");
        app.step("click:R.id.tv_pa_reject");
        app.step("click:R.id.tv_pa_submit");
        // Reviewing the same project again and rejecting it stores Status "1".
        assertEquals("1", Store.str(store().first("project", "Id", Store.str(open, "Id")), "Status"));
    }

    // ------------------------------------------------------------------ card issuing

    /** 制卡中心 → 补卡记录 lists the school's student card replacements with the old and new card numbers. */
    @Test
    public void cardReplacementRecordsList() {
        app.openModule(ACCOUNT, PASSWORD, "制卡中心");
        app.step("click:text=补卡记录");
        // Replacement logs of kind "stu" within the user's school; each shows the name and both
        // card numbers.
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

    // ------------------------------------------------------------------ goods logistics

    /** 物流信息 shows the shipments the user sent; the receipt tab shows those sent to the user; goods go to staff. */
    @Test
    public void goodsShowSentAndReceivedShipments() {
        app.openModule(ACCOUNT, PASSWORD, "物流信息");
        String me = Store.str(me(), "UserKey");
        // Candidates are the A01001 values of every shipment, so a shipment shown on the wrong tab
        // fails the comparison.
        List<String> titles = values(store().all("transfer"), "A01001");
        List<String> sent = values(store().select("transfer", Store.eq("senderKey", me)), "A01001");
        List<String> received = values(store().select("transfer", Store.eq("receiverKey", me)), "A01001");
        // Both lists must be non-empty for the tab checks to mean anything.
        assertFalse(sent.isEmpty() || received.isEmpty());
        assertEquals(sent, shown(titles));

        app.step("click:R.id.goods_infor_l2");
        assertEquals(received, shown(titles));

        // sending goods to a colleague stores a shipment awaiting receipt, listed among the sent
        JsonObject colleague = store().first("user", "UserID", "teacher01");
        app.step("click:R.id.goods_infor_l3");
        app.step("type:R.id.goods_head_goodnameedit=显微镜十台");
        app.step("type:R.id.goods_head_pushedit=请于周五前签收");
        // The first value field opens the receiver picker; the second, clicked after, opens a text
        // dialog.
        app.views("R.id.goods_content_value").get(0).performClick();
        app.settle();
        // Staff are users of the same school with UserType "1"; users of any other type, from any
        // school, must not be offered.
        List<String> staff = values(store().select("user", r -> Store.str(me(), "TeaEnterpriseKey").equals(Store.str(r, "TeaEnterpriseKey"))
                && "1".equals(Store.str(r, "UserType"))), "TeaName");
        List<String> others = values(store().select("user", r -> !"1".equals(Store.str(r, "UserType"))), "TeaName");
        assertEquals(staff, shown(staff));
        assertEquals(List.of(), shown(others));
        app.step("click:text=" + Store.str(colleague, "TeaName"));
        app.views("R.id.goods_content_value").get(1).performClick();
        app.settle();
        app.step("type:R.id.editview=轻拿轻放");
        app.step("click:text=确定");
        app.step("click:R.id.goods_xiangqing_text");
        app.step("click:text=确定发货");
        JsonObject sentNow = store().first("transfer", "A01001", "显微镜十台");
        // The stored shipment holds sender, receiver, "01" in A01006 (awaiting receipt), the note
        // and the text typed in the dialog.
        assertEquals(List.of(me, Store.str(colleague, "UserKey"), "01", "请于周五前签收", "轻拿轻放"), List.of(Store.str(sentNow, "senderKey"),
                Store.str(sentNow, "receiverKey"), Store.str(sentNow, "A01006"), Store.str(sentNow, "A01009"), Store.str(sentNow, "A01005")));
        app.step("click:R.id.goods_infor_l1");
        assertTrue(app.texts().contains("显微镜十台"));

        // signing for a shipment awaiting the user marks it received
        JsonObject waiting = store().select("transfer", r -> me.equals(Store.str(r, "receiverKey")) && "01".equals(Store.str(r, "A01006"))).get(0);
        app.step("click:R.id.goods_infor_l2");
        app.step("click:text=" + Store.str(waiting, "A01001"));
        app.step("type:R.id.goods_head_getedit=已清点无误");
        app.step("click:R.id.goods_xiangqing_text");
        app.step("click:text=确定收货");
        JsonObject signed = store().first("transfer", "key", Store.str(waiting, "key"));
        assertEquals(List.of("02", "已清点无误"), List.of(Store.str(signed, "A01006"), Store.str(signed, "A01014")));
    }

    /** Signing for a shipment after the receipt list was scrolled to its second page lists the first page again. */
    @Test
    public void goodsSignedFromTheSecondPageListTheFirstPageAgain() {
        String me = Store.str(me(), "UserKey");
        JsonObject received0 = store().select("transfer", Store.eq("receiverKey", me)).get(0);
        // Twenty-one copies awaiting receipt, enough to fill more than one page of twenty.
        for (int i = 0; i < 21; i++) {
            JsonObject t = received0.deepCopy();
            t.addProperty("key", "page-test-" + i);
            t.addProperty("A01001", "试剂" + i + "箱");
            t.addProperty("A01006", "01"); // awaiting receipt
            // The copies carry no receipt note of their own.
            t.remove("A01014");
            store().insert("transfer", t);
        }
        try {
            app.openModule(ACCOUNT, PASSWORD, "物流信息");
            app.step("click:R.id.goods_infor_l2");
            // Drags the list from 90% to 10% of its height to scroll past the first page.
            app.step("drag:R.id.goods_fragmnet_recy@0.5,0.9>0.5,0.1");
            // 试剂20箱 is the last copy inserted.
            app.step("click:text=试剂20箱");
            app.step("type:R.id.goods_head_getedit=已清点无误");
            app.step("click:R.id.goods_xiangqing_text");
            app.step("click:text=确定收货");
            // After signing, the list must show the first twenty receipts, newest first by A01003,
            // as when it first loads.
            List<String> received = values(Store.newestFirst(store().select("transfer", Store.eq("receiverKey", me)), "A01003"), "A01001");
            assertEquals(received.subList(0, 20), shown(received));
        } finally {
            // The copies are removed even when an assertion fails, so other tests see the usual
            // number of shipments.
            store().delete("transfer", r -> Store.str(r, "key").startsWith("page-test-"));
        }
    }

    // ------------------------------------------------------------------ data statistics

    /**
     * 数据统计 → 课堂统计 shows the total plays and, per month, the plays, comments and likes of the courses; a month
     * opens its days, and the teacher filter shows one teacher's plays.
     */
    @Test
    public void courseStatisticsByMonthDayAndTeacher() {
        app.openModule(ACCOUNT, PASSWORD, "数据统计");
        app.step("click:R.id.classtongji");
        // Month label mapped to [plays, comments, likes], summed over every courseView row.
        java.util.Map<String, int[]> months = new java.util.HashMap<>();
        int total = 0;
        for (JsonObject r : store().all("courseView")) {
            String[] ym = Store.str(r, "date").split("-");
            // parseInt drops the month's leading zero, so a month part of "03" becomes 3 in the
            // label 年3月.
            int[] m = months.computeIfAbsent(ym[0] + "年" + Integer.parseInt(ym[1]) + "月", k -> new int[3]);
            m[0] += Integer.parseInt(Store.str(r, "views"));
            m[1] += Integer.parseInt(Store.str(r, "comments"));
            m[2] += Integer.parseInt(Store.str(r, "goods"));
            total += Integer.parseInt(Store.str(r, "views"));
        }
        // The header total is the sum of plays over every row.
        assertEquals(String.valueOf(total), ((TextView) app.findById("R.id.total_count")).getText().toString());
        for (java.util.Map.Entry<String, int[]> e : months.entrySet()) {
            // The month label is the assertion message; each row shows its sums with the labels
            // 播放, 评论 and 点赞.
            assertEquals(e.getKey(), List.of("播放: " + e.getValue()[0], "评论: " + e.getValue()[1], "点赞: " + e.getValue()[2]),
                    rowTexts(e.getKey(), "look_count", "comment_count", "zhan_count"));
        }

        // The first row's date, cut to year and month, chooses the month to open.
        String month = store().all("courseView").get(0).get("date").getAsString().substring(0, 7);
        String[] ym = month.split("-");
        app.step("click:text=" + ym[0] + "年" + Integer.parseInt(ym[1]) + "月");
        // That month's day rows, newest first by date, each with its own play count.
        List<JsonObject> days = Store.newestFirst(store().select("courseView", r -> Store.str(r, "date").startsWith(month)), "date");
        assertEquals(values(days, "date"), app.texts("R.id.day"));
        List<String> plays = new ArrayList<>();
        days.forEach(d -> plays.add("播放: " + Store.str(d, "views")));
        assertEquals(plays, app.texts("R.id.day_look"));

        JsonObject teacher = store().first("teacher", "TeaName", "张明");
        app.step("click:R.id.head_add_image");
        app.step("click:text=张明");
        // The filter's total is the sum of plays of rows whose teacherKey is 张明's TeaKey.
        int his = 0;
        for (JsonObject r : store().select("courseView", Store.eq("teacherKey", Store.str(teacher, "TeaKey")))) {
            his += Integer.parseInt(Store.str(r, "views"));
        }
        assertEquals("张明", ((TextView) app.findById("R.id.head_title")).getText().toString());
        assertEquals(String.valueOf(his), ((TextView) app.findById("R.id.total_count")).getText().toString());
    }

    // ------------------------------------------------------------------ OA applications

    /**
     * 我的申请 shows the user's applications of each type; the "passed" filter keeps the passed ones. A new leave
     * application filled in from the type's form is stored in approval with the type's steps; in 我的审批 the
     * approver signs and passes it, which moves it to the approved tab; 申请记录 lists the school's applications.
     */
    @Test
    public void applicationsSubmitApproveAndRecords() {
        app.openModule(ACCOUNT, PASSWORD, "我的申请");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        String me = Store.str(me(), "UserKey");
        // The first flow of the user's school; its label must show as an application type.
        JsonObject flow = store().select("oaFlow", Store.eq("EnterpriseKey", ent)).get(0);
        assertTrue(app.texts().contains(Store.str(flow, "text")));
        List<JsonObject> all = store().select("oaRequest", Store.eq("flow", Store.str(flow, "flow")));
        List<String> reasons = new ArrayList<>();
        for (JsonObject r : all) {
            // The first entry of an application's list holds its reason, which the list shows.
            reasons.add(r.getAsJsonArray("list").get(0).getAsJsonObject().get("value").getAsString());
        }
        List<String> mine = new ArrayList<>();
        List<String> minePassed = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (me.equals(Store.str(all.get(i), "userKey"))) {
                mine.add(reasons.get(i));
                // An application with state "03" counts as passed.
                if ("03".equals(Store.str(all.get(i), "state"))) {
                    minePassed.add(reasons.get(i));
                }
            }
        }
        // The user needs both passed and unpassed applications, so the r3 filter visibly changes
        // the list.
        assertTrue(mine.size() > minePassed.size() && !minePassed.isEmpty());
        assertEquals(mine, shown(reasons));

        app.step("click:R.id.r3");
        assertEquals(minePassed, shown(reasons));

        app.step("click:R.id.r1");
        app.step("click:text=申请");
        app.step("click:text=" + Store.str(flow, "text"));
        app.step("type:R.id.edit_name=带学生参加市运动会");
        // choice_click opens the date picker, whose 确定 accepts its preset date.
        app.step("click:R.id.choice_click");
        app.step("click:text=确定");
        app.step("click:R.id.commit");
        // The new application is found by its reason.
        JsonObject added = store().select("oaRequest", r -> r.getAsJsonArray("list").get(0).getAsJsonObject()
                .get("value").getAsString().equals("带学生参加市运动会")).get(0);
        // A new application is stored in state "02", with the applicant's name in the first step
        // of runs.
        assertEquals("02", Store.str(added, "state"));
        assertEquals(me, Store.str(added, "userKey"));
        JsonObject run = added.getAsJsonArray("runs").get(0).getAsJsonObject();
        assertEquals(Store.str(me(), "UserName"), Store.str(run, "teaName"));
        assertTrue(app.texts().contains("带学生参加市运动会"));

        // openFromAll returns to the home screen and opens 我的审批 by searching 审批.
        openFromAll("审批", "我的审批");
        assertTrue(app.texts().contains("带学生参加市运动会"));
        app.step("click:text=带学生参加市运动会");
        app.step("click:R.id.commit");
        app.step("type:R.id.message_edit=同意，注意安全");
        app.step("sign:R.id.sign_view");
        app.step("click:R.id.commit");
        JsonObject decided = store().first("oaRequest", "key", Store.str(added, "key"));
        // After the signed pass the application is "03", and its first step holds 已通过 and the
        // memo.
        assertEquals("03", Store.str(decided, "state"));
        JsonObject step = decided.getAsJsonArray("runs").get(0).getAsJsonObject();
        assertEquals("已通过", Store.str(step, "result"));
        assertEquals("同意，注意安全", Store.str(step, "memo"));
        // The application leaves the pending list and shows under r2.
        assertFalse(app.texts().contains("带学生参加市运动会"));
        app.step("click:R.id.r2");
        assertTrue(app.texts().contains("带学生参加市运动会"));

        openFromAll("申请", "申请记录");
        // The records list must show every application of the flow, the new one included.
        List<String> school = new ArrayList<>(reasons);
        school.add(0, "带学生参加市运动会");
        assertEquals(school, shown(school));
    }

    /** 申请: a decimal field of the form still takes a decimal point once a picked date has redrawn the form. */
    @Test
    public void applicationDecimalFieldTakesADecimalPointAfterARedraw() {
        // The QJSY field is copied as a template for three extra fields; the sort values -2 and -1
        // place two of them before it and 4 places one after.
        JsonObject reason = store().first("oaFlowField", "id", "QJSY");
        for (String[] f : new String[][]{{"-2", "金额", "F"}, {"-1", "人数", "N"}, {"4", "备注", "M"}}) {
            JsonObject field = reason.deepCopy();
            field.addProperty("sort", f[0]);
            field.addProperty("id", "test-" + f[2]);
            field.addProperty("name", f[1]);
            field.addProperty("type", f[2]);
            store().insert("oaFlowField", field);
        }
        try {
            app.openModule(ACCOUNT, PASSWORD, "我的申请");
            app.step("click:text=申请");
            app.step("click:text=" + Store.str(store().first("oaFlow", "flow", Store.str(reason, "flow")), "text"));
            // Picking a date redraws the form before the input type is read.
            app.step("click:R.id.choice_click");
            app.step("click:text=确定");
            // The edit field in the same parent as the 金额 label.
            int type = ((TextView) ((View) app.findByText("金额").getParent()).findViewById(com.lorrovex.hzn.R.id.edit_name)).getInputType();
            // Passes if the field is not a number field at all, or is one that allows a decimal
            // point; the input type in hex is the failure message.
            assertTrue(Integer.toHexString(type), (type & android.text.InputType.TYPE_MASK_CLASS) != android.text.InputType.TYPE_CLASS_NUMBER
                    || (type & android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0);
        } finally {
            // Removes the inserted fields even when the assertion fails.
            store().delete("oaFlowField", r -> Store.str(r, "id").startsWith("test-"));
        }
    }

    /** Goes home and opens a module from 全部, searching its title by part of it. */
    private void openFromAll(String part, String title) {
        // Closes every activity first, so launch starts again from the home screen.
        app.closeAll();
        app.step("launch");
        app.step("click:text=全部");
        app.step("type:R.id.et_search=" + part);
        app.step("click:text=" + title);
    }

    /** Presses the positive button of the alert dialog in front (some dialogs leave its text empty). */
    private void positiveButton() {
        // getButton(-1) asks for the positive button, as DialogInterface.BUTTON_POSITIVE is -1.
        // Both AppCompat and framework alert dialogs are handled; any other dialog in front would
        // fail the cast.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        (d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(-1)
                : ((android.app.AlertDialog) d).getButton(-1)).performClick();
        // Lets the app act on the press before the test goes on.
        app.step("wait");
    }

    /** The person allows the camera and media when the system asks (Robolectric's stand-in only records the ask). */
    private void allowCameraAndMedia() {
        // Called before the picker or camera opens, so the app finds the permissions already
        // granted.
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO);
    }

    // ------------------------------------------------------------------ card issuing

    /**
     * 制卡中心 → 按部门制卡 → a class: the class's students with their card numbers; a new card held to the phone
     * replaces the first student's card (confirmed), which the store keeps and logs, and the screen moves on.
     */
    @Test
    public void cardIssuingBindsACardToAStudent() {
        // NFC is installed before the module opens, as in the other NFC tests.
        app.installNfc();
        app.openModule(ACCOUNT, PASSWORD, "制卡中心");
        app.step("click:text=按部门制卡");
        app.step("click:text=七年级");
        app.step("click:text=七年级(1)班");
        // The class's students are sorted by StuNo as strings; the first is the one the screen
        // shows first.
        JsonObject cls = store().first("org", "OrgName", "七年级(1)班");
        List<JsonObject> students = store().select("student", Store.eq("ClassKey", Store.str(cls, "OrgKey")));
        students.sort(java.util.Comparator.comparing(r -> Store.str(r, "StuNo")));
        JsonObject first = students.get(0);
        // The student's current card number, expected on screen and later as oldCard in the log.
        String old = Store.str(store().select("personCard", Store.eq("personKey", Store.str(first, "StuKey"))).get(0), "card");
        assertEquals(List.of(Store.str(first, "StuName"), old),
                List.of(shownText("R.id.madescard_made_name"), shownText("R.id.madescard_made_number")));
        // card id bytes, low byte first: 0x01 0x02 0x03 0x04 reads as 67305985
        app.step("nfc:01020304");
        app.step("click:text=替换");
        // the replacement report counts the student's replacements in the card log
        int replaced = store().select("cardLog", Store.eq("personKey", Store.str(first, "StuKey"))).size();
        // The count is read before 确定补卡, so it holds the replacements logged before this one.
        assertTrue(shownText("R.id.tv_message").contains("累计补卡: " + replaced + "次"));
        app.step("click:text=确定补卡");
        // The student's card row now holds the new id, and the last log entry pairs the old and
        // new numbers.
        assertEquals("67305985", Store.str(store().select("personCard", Store.eq("personKey", Store.str(first, "StuKey"))).get(0), "card"));
        List<JsonObject> logs = store().select("cardLog", Store.eq("personKey", Store.str(first, "StuKey")));
        assertEquals(List.of(old, "67305985"), List.of(Store.str(logs.get(logs.size() - 1), "oldCard"), Store.str(logs.get(logs.size() - 1), "newCard")));
        // After the replacement the screen moves to the next student in StuNo order.
        assertEquals(Store.str(students.get(1), "StuName"), shownText("R.id.madescard_made_name"));
    }

    /** 制卡中心 → a class → 学生列表: a card that carries NDEF text, held to the phone, replaces the first student's card too. */
    @Test
    public void cardIssuingStudentListBindsACardWithNdefText() {
        app.installNfc();
        app.openModule(ACCOUNT, PASSWORD, "制卡中心");
        app.step("click:text=按部门制卡");
        app.step("click:text=七年级");
        app.step("click:text=七年级(1)班");
        app.step("click:R.id.madescard_made_studentlist");
        JsonObject cls = store().first("org", "OrgName", "七年级(1)班");
        List<JsonObject> students = store().select("student", Store.eq("ClassKey", Store.str(cls, "OrgKey")));
        students.sort(java.util.Comparator.comparing(r -> Store.str(r, "StuNo")));
        JsonObject first = students.get(0);
        // The card carries the student's name and number as text; in the Java literal, "\\n" puts
        // a backslash followed by n into the step string.
        app.step("nfc:01020304=姓名: " + Store.str(first, "StuName") + "\\n学号: " + Store.str(first, "StuNo"));
        app.step("click:text=替换");
        app.step("click:text=确定补卡");
        // The same id bytes as the other card test give the same stored number.
        assertEquals("67305985", Store.str(store().select("personCard", Store.eq("personKey", Store.str(first, "StuKey"))).get(0), "card"));
    }

    /**
     * Text of the view found by the given id; String.valueOf gives "null" for a null text rather
     * than throwing.
     */
    private String shownText(String id) {
        return String.valueOf(((TextView) app.findById(id)).getText());
    }
}
