/*
 * Walks the app's student-related screens on a shared stub server and checks that each screen
 * shows what the server's store holds for one school. Each test opens a module through AppDriver
 * and moves with step commands: clicks by text or id, typing, back and wait. It then compares the
 * front screen's class name and the texts of views found by id against values read from Store
 * rows. Expected lists come from the same store the server answers from, so only fixed titles and
 * menu labels are written into the tests. Sets are used where the screen's order is not checked,
 * and lists where it is.
 */
package com.lorrovex.hzn.screens;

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
import java.util.TreeSet;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The very tall screen qualifier gives lists room to lay out every row, so the id lookups see
 * whole lists and not only the rows that fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class StudentScreensTest {
    /**
     * Every store query below filters on this key in EnterpriseKey, so expected values come from
     * one school's rows only.
     */
    private static final String SCHOOL = "630A7CFD-E4F9-544C-AA93-2E61082490DB";
    private final StubServer server;
    private final AppDriver app;

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh driver, while
     * StubServer.shared() hands every test the same server and store.
     */
    public StudentScreensTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    /** The texts of the shown views with this id, front window first, once the windows are laid out. */
    private List<String> texts(String id) {
        // Laying out first means views added by the last step are measured and attached before
        // their texts are read.
        app.layout();
        return app.texts(id);
    }

    /**
     * Drops empty texts, for screens where several views share an id but only some of them are
     * filled.
     */
    private static List<String> nonBlank(List<String> texts) {
        return texts.stream().filter(t -> !t.isEmpty()).toList();
    }

    /**
     * Collects one field's values as a sorted set, so duplicates collapse: beds on floors 1, 1 and
     * 2 give {1, 2}, matching a screen that lists each floor once.
     */
    private static TreeSet<String> column(List<JsonObject> rows, String field) {
        TreeSet<String> out = new TreeSet<>();
        rows.forEach(r -> out.add(Store.str(r, field)));
        return out;
    }

    /**
     * Screens are identified by the simple class name of the front window's owner.
     */
    private String topName() {
        return app.top().getClass().getSimpleName();
    }

    /** The school's registration fields, the form the add screens of the dormitory show. */
    private List<String> addFieldNames(String type) {
        List<JsonObject> rows = store().select("moduleField", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey")) && type.equals(Store.str(r, "Type")));
        // FieldOrder is compared as a number, so "10" sorts after "9" and not before "2"; a
        // non-numeric value throws NumberFormatException.
        rows.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "FieldOrder")), Integer.parseInt(Store.str(b, "FieldOrder"))));
        List<String> out = new ArrayList<>();
        rows.forEach(r -> out.add(Store.str(r, "FieldName")));
        return out;
    }

    /**
     * Dormitory: a building's floors (and its admins), the add-floor form; a floor's rooms, the add-room form;
     * a room's beds, its menu's add-bed form and rename dialog.
     */
    @Test
    public void dormitoryAddScreensAndRoomRename() {
        app.openModule("principal", "654321", "宿舍管理");
        // Takes the school's first building; the test fails with IndexOutOfBoundsException if the
        // school has none.
        JsonObject building = store().select("dormBuilding", Store.eq("EnterpriseKey", SCHOOL)).get(0);
        // Expected floors, rooms and residents all come from this building's beds, so a floor or
        // room with no bed rows would not be expected on screen.
        List<JsonObject> beds = store().select("dormBed", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(building, "id").equals(Store.str(r, "buildingId")));
        app.step("click:text=" + Store.str(building, "name"));
        assertEquals("DorMitoryChengActivity", topName());
        assertEquals(column(beds, "floor"), new TreeSet<>(texts("tv_dc_room")));
        TreeSet<String> admins = new TreeSet<>();
        // The building row carries its admins as a nested array of objects with a name.
        building.getAsJsonArray("admins").forEach(e -> admins.add(Store.str(e.getAsJsonObject(), "name")));
        assertEquals(admins, new TreeSet<>(texts("name")));

        app.step("click:text=新增楼层");
        assertEquals("AddDormintorActivity", topName());
        assertEquals(List.of("新增楼层"), texts("head_title"));
        // The add form must list the school's floor fields in FieldOrder order, compared as a
        // list.
        assertEquals(addFieldNames("floor"), texts("add_dormintor_item_name"));
        app.step("back");

        // Using the first bed's floor guarantees the clicked floor is one that has at least one
        // bed.
        String floor = Store.str(beds.get(0), "floor");
        app.step("click:text=" + floor);
        assertEquals("DormintoryRoom", topName());
        // Rooms are limited to this floor, so the room set matches only the floor screen that was
        // opened.
        List<JsonObject> floorBeds = beds.stream().filter(r -> floor.equals(Store.str(r, "floor"))).toList();
        assertEquals(column(floorBeds, "room"), new TreeSet<>(texts("dormintory_room_item_name")));
        app.step("click:text=新增寝室");
        assertEquals("AddDormintorActivity", topName());
        assertEquals(List.of("新增寝室"), texts("head_title"));
        assertEquals(addFieldNames("room"), texts("add_dormintor_item_name"));
        app.step("back");

        String room = Store.str(floorBeds.get(0), "room");
        app.step("click:text=" + room);
        assertEquals("DormitoryRoomActivity", topName());
        // Beds with an empty StuKey are vacant and show no student, so they are left out of the
        // expected names.
        TreeSet<String> students = column(floorBeds.stream().filter(r -> room.equals(Store.str(r, "room"))
                && !Store.str(r, "StuKey").isEmpty()).toList(), "StuName");
        assertEquals(students, new TreeSet<>(texts("tv_student_name")));
        // The menu is opened again before each item, because picking an item or going back leaves
        // it closed.
        app.step("click:R.id.title_menu_image");
        app.step("click:text=新增床位");
        assertEquals("AddDormintorActivity", topName());
        assertEquals(List.of("新增床位"), texts("head_title"));
        app.step("back");
        app.step("click:R.id.title_menu_image");
        app.step("click:text=修改寝室名");
        // The rename dialog stays on the room screen, and its edit field starts with the current
        // room name.
        assertEquals("DormitoryRoomActivity", topName());
        assertEquals(List.of(room), texts("et_nr_new"));
    }

    /** Dormitory management's help opens the hint screen with the module's explanation. */
    @Test
    public void dormitoryHelpShowsTheHint() {
        app.openModule("principal", "654321", "宿舍管理");
        app.step("click:text=帮助");
        assertEquals("DiaLogTishi", topName());
        // The hint is one text view whose text splits on newlines into exactly two lines, each
        // starting with a four-space indent.
        String[] lines = texts("dialog_tishi_text").get(0).split("\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0].startsWith("    宿舍管理:"));
        assertTrue(lines[1].startsWith("    查询:"));
    }

    /** Exam statistics: a month's analysis (opened from its header) has a help that opens the hint screen. */
    @Test
    public void examMonthAnalysisHelpShowsTheHint() {
        app.openModule("principal", "654321", "考试统计");
        // The first seven characters of each date give a zero-padded year-month, so the last entry
        // of the sorted set is the latest month with results.
        String month = new TreeSet<>(store().select("examResult", Store.eq("EnterpriseKey", SCHOOL)).stream()
                .map(r -> Store.str(r, "date").substring(0, 7)).toList()).last();
        app.step("click:text=" + month);
        assertEquals("JX_KaosiFenxi", topName());
        assertEquals(List.of(month), texts("jx_fenxi_checkmoth"));
        app.step("click:text=帮助");
        assertEquals("DiaLogTishi", topName());
        assertTrue(texts("dialog_tishi_text").get(0).startsWith("温馨提示："));
    }

    /** The orgs right below the school, in their order: the picker's first level. */
    private List<String> topOrgNames() {
        // The school's own org is the one with an empty ParentKey, and its OrgKey is the parent of
        // the picker's first level.
        String school = Store.str(store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(r, "ParentKey").isEmpty()).get(0), "OrgKey");
        List<JsonObject> orgs = store().select("org", Store.eq("ParentKey", school));
        // OrgOrder is compared numerically, the same way addFieldNames orders fields.
        orgs.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "OrgOrder")), Integer.parseInt(Store.str(b, "OrgOrder"))));
        List<String> out = new ArrayList<>();
        orgs.forEach(r -> out.add(Store.str(r, "OrgName")));
        return out;
    }

    /**
     * Student attendance: the org line opens the org picker, whose pick opens the org's attendance; there the
     * org line opens the picker again and its pick comes back to the attendance.
     */
    @Test
    public void studentAttendanceOrgPickers() {
        app.openModule("principal", "654321", "学生考勤");
        app.step("click:R.id.student_all_kaoqin_org_line");
        assertEquals("StuentChiceveMentChoiceOrg", topName());
        List<String> orgs = topOrgNames();
        assertEquals(orgs, texts("choiceorg_item_name"));
        // The checkbox is clicked directly rather than by text, because it carries no text of its
        // own.
        app.views("choiceorg_item_checkbox").get(0).performClick();
        app.step("click:text=确定");
        assertEquals("StudentKaoqingActivity", topName());
        assertEquals(List.of(orgs.get(0)), texts("student_kaoqin_choiceorg_noworg"));

        // The second pass picks a different org to show that a new pick replaces the shown one; it
        // needs at least two top-level orgs.
        app.step("click:R.id.student_kaoqin_choiceorg_choiceorg");
        assertEquals("StuentChiceveMentChoiceOrg", topName());
        assertEquals(orgs, texts("choiceorg_item_name"));
        app.views("choiceorg_item_checkbox").get(1).performClick();
        app.step("click:text=确定");
        assertEquals("StudentKaoqingActivity", topName());
        assertEquals(List.of(orgs.get(1)), texts("student_kaoqin_choiceorg_noworg"));
    }

    /**
     * Aid records: "新增" opens the new-aid form with the school's aid fields, whose student row opens the
     * student picker; a record opens the aid details with the record's values.
     */
    @Test
    public void aidFormPickerAndDetails() {
        app.openModule("principal", "654321", "资助记录");
        app.step("click:text=新增");
        assertEquals("AddZiZhuActiivty", topName());
        assertEquals(List.of("新增资助"), texts("head_title"));
        List<JsonObject> fields = store().select("unitField", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "A06".equals(Store.str(r, "Table")));
        // Without this guard, an empty field list and an empty screen would still compare equal.
        assertFalse(fields.isEmpty());
        assertEquals(new TreeSet<>(column(fields, "fieldName")), new TreeSet<>(texts("name")));
        app.step("click:R.id.relativeLayout");
        assertEquals("StuentChiceveMentChoiceOrg", topName());
        assertEquals(topOrgNames(), texts("choiceorg_item_name"));
        // Two backs close the picker and then the form, returning to the record list.
        app.step("back");
        app.step("back");

        // The record is found by matching its first field's value to the first shown name, so that
        // field holds the name the list displays.
        String name = texts("stu_name").get(0);
        JsonObject record = store().select("dataRecord", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "A06".equals(Store.str(r, "Table")) && r.getAsJsonArray("fields").get(0).getAsJsonObject()
                .get("value").getAsString().equals(name)).get(0);
        app.step("click:R.id.stu_name");
        assertEquals("AddZiZhuActiivty", topName());
        assertEquals(List.of("资助详情"), texts("head_title"));
        List<String> names = new ArrayList<>();
        record.getAsJsonArray("fields").forEach(f -> names.add(Store.str(f.getAsJsonObject(), "name")));
        // The details labels must match the record's field names in the record's own order.
        assertEquals(names, texts("name"));
        // Only the second field's value is checked, and only as one of the choice texts.
        assertTrue(texts("choice_text").contains(Store.str(record.getAsJsonArray("fields").get(1).getAsJsonObject(), "value")));
    }

    /**
     * Punishment process: "新增处罚" opens the new-punishment form; a punishment's details show its execution
     * records with their pictures, and its appeal's "信息回复" opens the appeal's messages.
     */
    @Test
    public void punishmentAddAndAppealMessages() {
        app.openModule("principal", "654321", "学生处分流程");
        app.step("click:text=新增处罚");
        assertEquals("PunimentAddActivity", topName());
        assertEquals(List.of("新增惩罚"), texts("head_title"));
        app.step("back");

        // A violation with both appeals and executions is chosen so the details screen shows both
        // kinds of pictures and the reply button.
        JsonObject v = store().select("violate", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && r.getAsJsonArray("appeals").size() > 0 && r.getAsJsonArray("executes").size() > 0).get(0);
        app.step("click:text=" + Store.str(v, "reson"));
        assertEquals("PunimentDeailsActivity", topName());
        JsonObject execute = v.getAsJsonArray("executes").get(0).getAsJsonObject();
        assertEquals(List.of(Store.str(execute, "memo")), texts("memo"));
        // Two execution images plus one appeal image would give 3, and the screen must hold
        // exactly that many image views in all.
        int pictures = execute.getAsJsonArray("images").size()
                + v.getAsJsonArray("appeals").get(0).getAsJsonObject().getAsJsonArray("images").size();
        assertEquals(pictures, app.views("image").size());

        app.step("click:text=信息回复");
        assertEquals("PunimentChatActivity", topName());
        JsonObject appeal = v.getAsJsonArray("appeals").get(0).getAsJsonObject();
        assertEquals(List.of(Store.str(appeal, "stateText")), texts("chat_state"));
        List<String> messages = new ArrayList<>();
        appeal.getAsJsonArray("messages").forEach(m -> messages.add(Store.str(m.getAsJsonObject(), "content")));
        // Messages are compared in the order stored in the appeal.
        assertEquals(messages, texts("chat_message_text"));
    }

    /** Parent feedback: a feedback opens its details with its title and content. */
    @Test
    public void parentFeedbackDetails() {
        app.openModule("principal", "654321", "家长反馈");
        JsonObject feedback = store().select("parentFeedback", Store.eq("EnterpriseKey", SCHOOL)).get(0);
        app.step("click:text=" + Store.str(feedback, "A04001"));
        assertEquals("ParentFeedBackXiangqing", topName());
        // Title and content appear together in one view, joined by a newline.
        assertEquals(List.of(Store.str(feedback, "A04001") + "\n" + Store.str(feedback, "A04002")),
                texts("feedback_xiangqing_title"));
    }

    /**
     * Family numbers (school cards): a found student's relatives list adds a member; the member's relation
     * row opens the relation editor, whose pick comes back to the member.
     */
    @Test
    public void familyNumberRelationEditor() {
        app.openModule("principal", "654321", "校牌管理");
        app.step("click:R.id.qingqin_line");
        // The add button on the relatives screen opens a student search.
        app.step("click:R.id.head_add_image");
        String name = Store.str(store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(0), "StuName");
        app.step("type:R.id.student_apply_query_edit=" + name);
        // Exactly one match is expected, so the typed name must be unique among the school's
        // students.
        assertEquals(List.of(name), texts("student_apply_studnet_item_personname"));
        // the row's own click (its inner content view takes clicks on the name)
        ((ViewGroup) app.views("student_apply_query_recy").get(0)).getChildAt(0).performClick();
        // Waiting lets work posted by the row click finish before the next screen is used.
        app.step("wait");
        app.step("click:R.id.student_qinqin_add");
        assertEquals("StudentQinqinEditActivity", topName());
        app.step("click:R.id.qinqin_edit_guanxi_line");
        assertEquals("TypeEditActivity", topName());
        assertEquals(List.of("关系"), texts("head_title"));
        // Each choice view's first text is read, and the four must appear in this fixed order.
        assertEquals(List.of("爸爸", "妈妈", "爷爷", "奶奶"), List.of(texts("type_edit_chocie_1").get(0),
                texts("type_edit_chocie_2").get(0), texts("type_edit_chocie_3").get(0), texts("type_edit_chocie_4").get(0)));
        // Picking the second choice and committing must carry its label back to the member's
        // relation row.
        app.step("click:R.id.type_edit_chocie_2");
        app.step("click:R.id.type_edit_commit");
        assertEquals("StudentQinqinEditActivity", topName());
        assertEquals(List.of("妈妈"), texts("qinqin_edit_tel_guanli"));
    }

    /** Student scores open on the personal-score tab; back to it from the average tab, its mode menu lists the modes. */
    @Test
    public void scoresOpenOnThePersonalScoreTab() {
        app.openModule("principal", "654321", "学生成绩");
        assertEquals("ScoreAnalysisActivity", topName());
        assertEquals(List.of("选择学生"), texts("tv_ps_person"));
        app.step("click:R.id.tv_as_t2");
        // The average tab hides the personal-score person view entirely, so no text is found.
        assertTrue(texts("tv_ps_person").isEmpty());
        app.step("click:R.id.tv_as_t1");
        assertEquals(List.of("总分"), texts("tv_ps_mode"));
        app.step("click:R.id.tv_ps_mode");
        // Texts read with no id cover every shown view, which includes the open mode menu's
        // entries.
        assertTrue(app.texts().containsAll(List.of("总分", "各科成绩")));
    }

    /**
     * Screens whose only callers are unreachable (ComeRegisterXiangqing: its adapter lives in fragments no screen
     * hosts), opened directly with the extra that caller puts: a registration record as "infor".
     */
    @Test
    public void screensWithUnreachableCallers() {
        app.login("principal", "654321");
        JsonObject student = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(0);
        // Gson maps these properties onto ComeRegister by its field names or serialized names,
        // filling the fields the details screen reads.
        JsonObject row = new JsonObject();
        row.addProperty("JHXKEYA", Store.str(student, "StuKey"));
        row.addProperty("A01001", Store.str(student, "StuName"));
        row.addProperty("A01002", Store.str(student, "StuNo"));
        row.addProperty("A01005", Store.str(student, "ParentPhone"));
        android.content.Intent intent = new android.content.Intent(app.application(), com.lorrovex.hzn.activity.ComeRegisterXiangqing.class)
                .putExtra("infor", new com.google.gson.Gson().fromJson(row, com.lorrovex.hzn.bean.ComeRegister.class));
        // The activity is built outside AppDriver, so its texts are collected from its own decor
        // view instead of through texts().
        android.app.Activity a = org.robolectric.Robolectric.buildActivity(com.lorrovex.hzn.activity.ComeRegisterXiangqing.class, intent)
                .setup().get();
        List<String> shown = new ArrayList<>();
        AppDriver.collectTexts(a.getWindow().getDecorView(), shown);
        assertTrue(shown.contains("来访详情"));
        // The name is shown with a label prefix, while number and phone are shown bare.
        assertTrue(shown.contains("姓名：" + Store.str(student, "StuName")));
        assertTrue(shown.containsAll(List.of(Store.str(student, "StuNo"), Store.str(student, "ParentPhone"))));
    }

    /** Dormitory search: a part of a name lists the residents who match; one opens with its building, floor, room and bed. */
    @Test
    public void dormitorySearchShowsAResidentsBed() {
        app.openModule("principal", "654321", "宿舍管理");
        JsonObject bed = store().select("dormBed", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && !Store.str(r, "StuKey").isEmpty()).get(0);
        // One character of a resident's name is enough to match by contains, so other residents
        // sharing it are expected too.
        String part = Store.str(bed, "StuName").substring(0, 1);
        app.step("click:R.id.dormitory_floor_query1");
        app.step("type:R.id.dormitory_floor_edit=" + part);
        app.step("click:R.id.dormitory_floor_query2");
        // The expected set is every occupied bed in the school whose name contains the part;
        // duplicate names collapse in the set.
        assertEquals(column(store().select("dormBed", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && !Store.str(r, "StuKey").isEmpty() && Store.str(r, "StuName").contains(part)), "StuName"),
                new TreeSet<>(texts("dormitory_floor_studentlist_item_name")));
        app.step("click:text=" + Store.str(bed, "StuName"));
        // (the stand-in row layout keeps the header's views outside the part the line rows hide: blank there)
        assertEquals(List.of(Store.str(bed, "StuName")), nonBlank(texts("dormitory_floor_studentxiangqing_item_name")));
        // The bed refers to its building by id, and the details show that building's name.
        String building = Store.str(store().first("dormBuilding", "id", Store.str(bed, "buildingId")), "name");
        assertEquals(List.of(building, Store.str(bed, "floor"), Store.str(bed, "room"), Store.str(bed, "bed")),
                nonBlank(texts("dormitory_floor_studentxiangqing_item_line_value")));
    }

    /** Class information: a class's no-return list adds a record, whose picked date shows as a removable label. */
    @Test
    public void noReturnAddShowsThePickedDate() {
        app.openModule("principal", "654321", "班级信息");
        app.step("click:text=未归寝");
        String cls = Store.str(store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "class".equals(Store.str(r, "OrgType"))).get(0), "OrgName");
        app.step("click:text=" + cls);
        assertEquals("NoReturnBedActivity", topName());
        app.step("click:R.id.head_add_text");
        assertEquals("NoreturnAddActivity", topName());
        app.step("click:R.id.choice_date");
        android.widget.DatePicker picker = (android.widget.DatePicker) app.views("choice_date").get(0);
        // DatePicker months count from zero, so index 2 becomes "03"; the format zero-pads month
        // and day to match the label.
        String date = String.format("%d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
        app.step("click:text=确定");
        assertEquals(List.of(date), texts("name"));
    }

    /** Study statistics: a month's analysis (opened from its header) has a help that opens the hint screen. */
    @Test
    public void studyMonthAnalysisHelpShowsTheHint() {
        app.openModule("principal", "654321", "学业统计");
        String month = new TreeSet<>(store().select("enrolment", Store.eq("EnterpriseKey", SCHOOL)).stream()
                .map(r -> Store.str(r, "date").substring(0, 7)).toList()).last();
        app.step("click:text=" + month);
        assertEquals("JX_stu_fenxi", topName());
        assertEquals(List.of(month), texts("jx_fenxi_checkmoth"));
        app.step("click:text=帮助");
        assertEquals("DiaLogTishi", topName());
        assertTrue(texts("dialog_tishi_text").get(0).startsWith("温馨提示："));
    }

    /** The labels (TextShowAdpter's rows) shown in a list. */
    private static List<String> labels(View list) {
        List<String> out = new ArrayList<>();
        // Only views with the name id are collected, which are the label rows inside the given
        // list.
        AppDriver.collectTexts(list, com.lorrovex.hzn.R.id.name, out);
        return out;
    }

    private List<String> studentNames(JsonObject record) {
        List<String> out = new ArrayList<>();
        // Student keys are turned into names in the record's order, so label order is checked too.
        record.getAsJsonArray("students").forEach(k -> out.add(Store.str(store().first("student", "StuKey", k.getAsString()), "StuName")));
        return out;
    }

    private static List<String> dates(JsonObject record) {
        List<String> out = new ArrayList<>();
        record.getAsJsonArray("dates").forEach(d -> out.add(d.getAsString()));
        return out;
    }

    private String typeText(JsonObject record) {
        // The record's type is a code id, shown as the CodeName of the school's BGQSJD code with
        // that CodeALLID.
        return Store.str(store().select("code", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "BGQSJD".equals(Store.str(r, "CodeBS")) && Store.str(record, "type").equals(Store.str(r, "CodeALLID"))).get(0), "CodeName");
    }

    /**
     * Class information → 未归寝: a record row shows its students and (the first three) dates as labels, and a
     * label opens the record's details with all of them; on the students tab, a day's row opens that student's
     * details with the record's dates.
     */
    @Test
    public void noReturnRecordsOpenTheirDetails() {
        app.openModule("principal", "654321", "班级信息");
        app.step("click:text=未归寝");
        JsonObject cls = store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "class".equals(Store.str(r, "OrgType"))).get(0);
        app.step("click:text=" + Store.str(cls, "OrgName"));
        assertEquals("NoReturnBedActivity", topName());
        // Sorting newest first by time matches the screen's row order, so the first row belongs to
        // records.get(0).
        List<JsonObject> records = Store.newestFirst(store().select("noReturn", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(cls, "OrgKey").equals(Store.str(r, "org"))), "time");
        JsonObject rec = records.get(0);
        List<View> rows = new ArrayList<>();
        // Each row is found as the parent of its stu_count view, one per record.
        app.views("stu_count").forEach(v -> rows.add((View) v.getParent()));
        assertEquals(records.size(), rows.size());
        View row = rows.get(0);
        List<String> recDates = dates(rec);
        assertEquals(studentNames(rec), labels(row.findViewById(com.lorrovex.hzn.R.id.stu_recy)));
        // A row shows at most three dates: five dates give the first three, two dates give both.
        assertEquals(recDates.subList(0, Math.min(3, recDates.size())), labels(row.findViewById(com.lorrovex.hzn.R.id.date_recy)));
        ((ViewGroup) row.findViewById(com.lorrovex.hzn.R.id.stu_recy)).getChildAt(0).performClick();
        app.step("wait");
        assertEquals("NoreturnAddDeailsActivity", topName());
        assertEquals(List.of(typeText(rec)), texts("typetext"));
        assertEquals(List.of(Store.str(rec, "memo")), texts("memo_edit"));
        assertEquals(studentNames(rec), labels(app.views("stu_recy").get(0)));
        assertEquals(recDates, labels(app.views("date_recy").get(0)));
        app.step("back");

        // A record with more than one student is needed so the students tab has a second row to
        // open; findFirst().get() throws if there is none.
        JsonObject many = records.stream().filter(r -> r.getAsJsonArray("students").size() > 1).findFirst().get();
        String day = dates(many).get(0);
        app.step("click:text=不归寝学生");
        app.step("click:R.id.choice_date");
        ((android.widget.DatePicker) app.views("choice_date").get(0)).updateDate(Integer.parseInt(day.substring(0, 4)),
                Integer.parseInt(day.substring(5, 7)) - 1, Integer.parseInt(day.substring(8, 10)));
        app.step("click:text=确定");
        assertEquals(List.of(day), texts("choice_date"));
        List<String> names = studentNames(many);
        // (a row's own name view, beside the labels of its dates)
        assertEquals(names, app.views("user").stream().map(v -> {
            // Each user view's parent is its row, which holds the name view beside the date
            // labels.
            ViewGroup r = (ViewGroup) v.getParent();
            for (int i = 0; i < r.getChildCount(); i++) {
                if (r.getChildAt(i).getId() == com.lorrovex.hzn.R.id.name) {
                    return String.valueOf(((TextView) r.getChildAt(i)).getText());
                }
            }
            // A row without a name view yields an empty string, which then fails the list
            // comparison.
            return "";
        }).toList());
        ((View) app.views("user").get(1).getParent()).performClick();
        app.step("wait");
        assertEquals("NoReturnStudentDeailsActivity", topName());
        assertEquals(List.of(names.get(1)), texts("person_name"));
        // The student's org line shows the class that was opened.
        assertEquals(List.of(Store.str(cls, "OrgName")), texts("person_org"));
        assertEquals(List.of(typeText(many)), texts("type_text"));
        assertEquals(List.of(Store.str(many, "memo")), texts("memo_edit"));
        // The student details list all of the record's dates, not only the first three.
        assertEquals(dates(many), labels(app.views("date_recy").get(0)));
    }
}
