package com.lorrovex.hzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** The teaching jobs, each driven from its module on the home grid's "全部" page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class TeachingJobsTest {
    private static final String PRINCIPAL = "principal";
    private static final String PASSWORD = "654321";

    private final StubServer server;
    private final AppDriver app;

    public TeachingJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private JsonObject user(String account) {
        return server.store().first("user", "UserID", account);
    }

    /** The rows of a table that belong to the user's school. */
    private List<JsonObject> schoolRows(String table, String account) {
        return server.store().select(table, Store.eq("EnterpriseKey", Store.str(user(account), "TeaEnterpriseKey")));
    }

    /** The texts of the list row (the child of a RecyclerView) that shows the given text. */
    private List<String> rowOf(String text) {
        View row = app.findByText(text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        List<String> shown = new ArrayList<>();
        AppDriver.collectTexts(row, shown);
        return shown;
    }

    /**
     * The homework list shows the school's homework with the answers counted; the search box narrows it to
     * the matching titles; publishing a homework to a class stores it and lists it; correcting a student's answer
     * with a grade and a comment stores them, and the answers list the grade.
     */
    @Test
    public void homeworkListAndSearch() {
        app.openModule(PRINCIPAL, PASSWORD, "作业");
        List<JsonObject> rows = schoolRows("homework", PRINCIPAL);
        assertTrue(rows.size() > 1);
        for (JsonObject r : rows) {
            int answers = server.store().select("homeworkAnswer", Store.eq("homeworkKey", Store.str(r, "key"))).size();
            assertTrue(rowOf(Store.str(r, "title")).contains("已答人数: " + answers));
        }
        String wanted = Store.str(rows.get(0), "title");
        app.step("type:R.id.heyun_head_edit=" + wanted.substring(0, 2));
        for (JsonObject r : rows) {
            String t = Store.str(r, "title");
            assertEquals(t, t.contains(wanted.substring(0, 2)) || Store.str(r, "desc").contains(wanted.substring(0, 2)),
                    app.texts().contains(t));
        }
        app.step("type:R.id.heyun_head_edit=");
        app.step("click:R.id.tasklist_push_task");
        app.step("type:R.id.addtask_title=物理：预习第一章");
        app.step("type:R.id.rich=读课本第1-6页");
        app.step("click:R.id.addtask_pushuser");
        app.step("click:text=学生");
        app.step("click:text=七年级"); // a grade opens on its classes, which the picker's "oc" mode checks by their image
        app.step("click:R.id.image#1");
        app.step("click:R.id.commit");
        app.step("click:text=发布");
        JsonObject added = server.store().first("homework", "title", "物理：预习第一章");
        assertEquals("七年级(1)班", Store.str(added, "org"));
        assertEquals("读课本第1-6页", Store.str(added, "desc"));
        List<String> row = rowOf("物理：预习第一章");
        long students = schoolRows("student", PRINCIPAL).stream().filter(r -> Store.str(r, "ClassName").equals("七年级(1)班")).count();
        assertTrue(row.toString(), row.contains("七年级(1)班") && row.contains("未答人数: " + students));

        JsonObject answer = schoolRows("homeworkAnswer", PRINCIPAL).stream().filter(r -> "0".equals(Store.str(r, "correct"))).findFirst().get();
        String student = Store.str(server.store().first("student", "StuKey", Store.str(answer, "student")), "StuName");
        app.step("click:text=" + Store.str(server.store().first("homework", "key", Store.str(answer, "homeworkKey")), "title"));
        app.step("click:text=" + student);
        app.step("click:text=良好");
        app.step("type:R.id.edit=第三句再多读几遍");
        app.step("click:text=提交");
        JsonObject corrected = server.store().first("homeworkAnswer", "key", Store.str(answer, "key"));
        assertEquals(List.of("1", "2", "良好", "第三句再多读几遍"), List.of(Store.str(corrected, "correct"), Store.str(corrected, "level"),
                Store.str(corrected, "levelText"), Store.str(corrected, "comment")));
        assertTrue(rowOf(student).contains("良好"));
    }

    /** Lesson observations open on the user's own registrations; "全部登记" shows the whole school's. */
    @Test
    public void lessonObservationLists() {
        app.openModule(PRINCIPAL, PASSWORD, "试听登记");
        String me = Store.str(user(PRINCIPAL), "UserKey");
        List<JsonObject> rows = schoolRows("testListen", PRINCIPAL);
        assertTrue(rows.stream().anyMatch(r -> !me.equals(Store.str(r, "createdBy"))));
        for (JsonObject r : rows) {
            assertEquals(me.equals(Store.str(r, "createdBy")), app.texts().contains(Store.str(r, "name")));
        }
        app.step("click:text=全部登记");
        for (JsonObject r : rows) {
            assertTrue(Store.str(r, "name"), app.texts().contains(Store.str(r, "name")));
        }
    }

    /**
     * Lesson comments open on those about the user's lessons; the other tab shows the ones the user wrote;
     * a comment opens on the score it gave each item. A new comment on a teacher's lesson (the teacher, subject
     * and class picked, each item scored) is stored with its scores and listed among the user's.
     */
    @Test
    public void courseCommentsByDirection() {
        app.openModule(PRINCIPAL, PASSWORD, "排课管理");
        JsonObject me = user(PRINCIPAL);
        List<JsonObject> rows = schoolRows("courseComment", PRINCIPAL);
        for (JsonObject r : rows) {
            boolean aboutMe = Store.str(me, "TeaKey").equals(Store.str(r, "A01005"));
            assertEquals(aboutMe, app.texts().contains(Store.str(r, "Content")));
        }
        JsonObject mine = rows.stream().filter(r -> Store.str(me, "TeaKey").equals(Store.str(r, "A01005"))).findFirst().get();
        app.step("click:text=" + Store.str(mine, "Content"));
        List<String> items = new ArrayList<>();
        List<String> scores = new ArrayList<>();
        for (JsonObject sc : server.store().select("courseCommentScore", Store.eq("comment", Store.str(mine, "JHXKEYA")))) {
            items.add(Store.str(server.store().select("code", r -> "PKZB".equals(Store.str(r, "CodeBS"))
                    && Store.str(sc, "item").equals(Store.str(r, "CodeALLID"))).get(0), "CodeAllName"));
            scores.add(Float.parseFloat(Store.str(sc, "score")) + "分");
        }
        assertFalse(items.isEmpty());
        assertEquals(items, app.texts("add_comment_item_name"));
        assertEquals(scores, app.texts("add_comment_item_ratingbar_str"));
        app.step("back");

        app.step("click:R.id.comment_course_myto");
        for (JsonObject r : rows) {
            boolean byMe = Store.str(me, "UserKey").equals(Store.str(r, "ComUserKey"));
            assertEquals(byMe, app.texts().contains(Store.str(r, "Content")));
        }

        app.step("click:R.id.comment_course_add");
        app.step("click:R.id.add_comment_headview_teaname");
        app.step("click:text=张明");
        app.step("click:R.id.add_comment_headview_km");
        app.step("click:text=语文");
        app.step("click:R.id.add_comment_headview_classname");
        app.step("click:text=七年级");
        app.step("click:text=七年级(1)班");
        app.step("click:R.id.add_comment_headview_time");
        app.step("click:text=确定");
        app.step("type:R.id.add_comment_headview_coursename_edit=第三节 语文");
        int bars = app.views("add_comment_item_ratingbar").size();
        for (int i = 0; i < bars; i++) {
            app.step("tap:R.id.add_comment_item_ratingbar#" + (i + 1) + "@" + (1f - 0.2f * i) + ",0.5"); // full marks, then less
        }
        app.step("wait");
        List<String> shown = app.texts("add_comment_item_ratingbar_str");
        app.step("type:R.id.add_comment_foot_editview=朗读指导细致，可多请学生示范");
        app.step("click:R.id.add_comment_foot_commit");
        JsonObject added = server.store().first("courseComment", "Content", "朗读指导细致，可多请学生示范");
        JsonObject teacher = server.store().first("teacher", "TeaName", "张明");
        assertEquals(List.of(Store.str(teacher, "TeaKey"), "YW", "语文", "七年级(1)班", "第三节 语文", Store.str(me, "UserKey")),
                List.of(Store.str(added, "A01005"), Store.str(added, "A01002"), Store.str(added, "A01002Text"),
                        Store.str(added, "A01001Text"), Store.str(added, "A01003"), Store.str(added, "ComUserKey")));
        List<String> stored = new ArrayList<>();
        for (JsonObject sc : server.store().select("courseCommentScore", Store.eq("comment", Store.str(added, "JHXKEYA")))) {
            stored.add(Float.parseFloat(Store.str(sc, "score")) + "分");
        }
        assertEquals(shown, stored);
        assertFalse(shown.contains("0.0分"));
        assertTrue(app.texts().contains("朗读指导细致，可多请学生示范"));
    }

    /**
     * The exam arrangement lists the school's exams with their subjects; an exam opens on its rooms with
     * the students seated in each; a room lists its students by seat; deleting the exam removes it and its
     * seats from the store and the list.
     */
    @Test
    public void examArrangementList() {
        app.openModule(PRINCIPAL, PASSWORD, "考试安排");
        List<JsonObject> rows = schoolRows("exam", PRINCIPAL);
        assertFalse(rows.isEmpty());
        for (JsonObject r : rows) {
            assertTrue(Store.str(r, "Title"), app.texts().contains(Store.str(r, "Title")));
            assertTrue(app.texts().contains("科目：" + Store.str(r, "Subjects")));
        }
        // an exam that no score refers to (the scores job reads the others)
        JsonObject exam = rows.stream().filter(e -> server.store().select("examScore",
                Store.eq("ExamKey", Store.str(e, "ExamKey"))).isEmpty()).findFirst().get();
        String key = Store.str(exam, "ExamKey");
        allowClicks();
        app.step("click:text=" + Store.str(exam, "Title"));
        List<JsonObject> rooms = server.store().select("examRoom", Store.eq("ExamKey", key));
        List<JsonObject> seats = server.store().select("examSeat", Store.eq("ExamKey", key));
        for (JsonObject room : rooms) {
            long seated = seats.stream().filter(s -> Store.str(room, "ExamRoomKey").equals(Store.str(s, "ExamRoom"))).count();
            assertEquals(List.of(Store.str(room, "ClassName"), Store.str(room, "ExamRoomName"), String.valueOf(seated)),
                    rowOf(Store.str(room, "ExamRoomName")).subList(0, 3));
        }
        allowClicks();
        app.step("click:text=" + Store.str(rooms.get(0), "ExamRoomName"));
        List<String> names = new ArrayList<>();
        seats.stream().filter(s -> Store.str(rooms.get(0), "ExamRoomKey").equals(Store.str(s, "ExamRoom")))
                .sorted((a, b) -> Store.str(a, "Seat").compareTo(Store.str(b, "Seat")))
                .forEach(s -> names.add(Store.str(s, "ExamCardID") + "\n"
                        + Store.str(server.store().first("student", "StuKey", Store.str(s, "StudentKey")), "StuName")));
        List<String> shown = new ArrayList<>(app.texts());
        shown.retainAll(names);
        assertEquals(names, shown);
        app.step("back");

        app.step("click:R.id.iv_esd_option");
        app.step("click:text=删除");
        assertEquals(null, server.store().first("exam", "ExamKey", key));
        assertTrue(server.store().select("examSeat", Store.eq("ExamKey", key)).isEmpty());
        assertFalse(app.texts().contains(Store.str(exam, "Title")));
    }

    /**
     * Dormitory management lists the school's buildings with the number of students in their beds, and a room
     * its beds, empty or not; a resident's card touched to the phone lists the resident; a floor added to a building,
     * a room to the floor and a bed to the room are stored and listed; a student moves into the bed, is checked and
     * moves out; the bed is deleted, the room renamed and removed, the floor removed.
     */
    @Test
    public void dormitoryBuildingsWithResidents() {
        app.installNfc();
        app.openModule(PRINCIPAL, PASSWORD, "宿舍管理");
        List<JsonObject> beds = schoolRows("dormBed", PRINCIPAL);
        for (JsonObject b : schoolRows("dormBuilding", PRINCIPAL)) {
            long residents = beds.stream().filter(r -> Store.str(b, "id").equals(Store.str(r, "buildingId"))
                    && !Store.str(r, "StuKey").isEmpty()).count();
            assertTrue(app.texts().contains(Store.str(b, "name")));
            assertTrue(app.texts().contains("(共" + residents + "人)"));
        }
        // card 3154822011: its id bytes, low byte first, are 7B C3 0A BC
        app.step("nfc:7BC30ABC");
        String holder = Store.str(server.store().first("personCard", "card", "3154822011"), "personKey");
        assertEquals(List.of(Store.str(server.store().first("dormBed", "StuKey", holder), "StuName")),
                app.texts("dormitory_floor_studentlist_item_name"));
        JsonObject building = schoolRows("dormBuilding", PRINCIPAL).get(0);
        app.step("click:text=" + Store.str(building, "name"));
        // a room lists every bed, the empty ones too
        JsonObject seeded = beds.stream().filter(b -> Store.str(b, "StuKey").isEmpty()
                && Store.str(building, "id").equals(Store.str(b, "buildingId"))).findFirst().get();
        app.step("click:text=" + Store.str(seeded, "floor"));
        app.step("click:text=" + Store.str(seeded, "room"));
        List<String> inRoom = new ArrayList<>();
        beds.stream().filter(b -> Store.str(seeded, "roomKey").equals(Store.str(b, "roomKey")))
                .forEach(b -> inRoom.add(Store.str(b, "StuKey").isEmpty() ? "入住" : "退住"));
        assertTrue(inRoom.size() > 1);
        assertEquals(inRoom, app.texts("tv_function"));
        app.step("back");
        app.step("back");
        addDormitory("新增楼层", "九楼", "新装修");
        JsonObject floor = server.store().first("dormFloor", "floorName", "九楼");
        assertEquals(Store.str(building, "id"), Store.str(floor, "buildingId"));
        assertTrue(app.texts("tv_dc_room").contains("九楼"));

        app.step("click:text=九楼");
        addDormitory("新增寝室", "901");
        JsonObject room = server.store().first("dormRoom", "name", "901");
        assertEquals(Store.str(floor, "key"), Store.str(room, "floorKey"));
        assertTrue(app.texts("dormintory_room_item_name").contains("901"));

        app.step("click:text=901");
        app.step("click:R.id.title_menu_image");
        addDormitory("新增床位", "1");
        JsonObject bed = server.store().first("dormBed", "roomKey", Store.str(room, "key"));
        assertEquals("1", Store.str(bed, "bed"));
        assertEquals(List.of("入住"), app.texts("tv_function"));
        app.step("click:R.id.tv_function");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=赵宇轩");
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=赵宇轩");
        app.step("click:R.id.commit");
        assertEquals(List.of("赵宇轩"), app.texts("tv_student_name"));
        app.step("click:R.id.tv_batch_check");
        app.findById("rv_main").findViewById(com.lorrovex.hzn.R.id.v_container).performClick();
        app.step("click:text=在寝");
        JsonObject check = server.store().first("bedCheck", "BedKey", Store.str(bed, "bedKey"));
        assertEquals("ZQZT002", Store.str(check, "ResultId"));
        assertTrue(app.texts().contains("在寝"));
        app.step("click:R.id.tv_check_room");
        app.step("click:text=请假");
        assertEquals("ZQZT003", Store.str(server.store().first("dormBed", "bedKey", Store.str(bed, "bedKey")), "checkResult"));
        assertTrue(rowOf("赵宇轩").contains("请假"));
        app.step("click:R.id.tv_function");
        app.step("click:R.id.tv_confirm");
        assertEquals("", Store.str(server.store().first("dormBed", "bedKey", Store.str(bed, "bedKey")), "StuKey"));
        assertEquals(List.of("入住"), app.texts("tv_function"));
        longPress(app.findById("rv_main").findViewById(com.lorrovex.hzn.R.id.v_container));
        app.step("click:R.id.tv_confirm");
        assertEquals(null, server.store().first("dormBed", "bedKey", Store.str(bed, "bedKey")));
        assertTrue(app.texts("tv_function").isEmpty());

        app.step("click:R.id.title_menu_image");
        app.step("click:text=修改寝室名");
        app.step("type:R.id.et_nr_new=902");
        app.step("click:R.id.tv_nr_yes");
        assertEquals("902", Store.str(server.store().first("dormRoom", "key", Store.str(room, "key")), "name"));
        assertEquals(List.of("902寝室"), app.texts("title_text"));
        app.step("back");
        assertTrue(app.texts("dormintory_room_item_name").contains("902"));
        longPress(app.findByText("902"));
        app.step("click:text=确定删除");
        assertEquals(null, server.store().first("dormRoom", "key", Store.str(room, "key")));
        assertFalse(app.texts("dormintory_room_item_name").contains("902"));
        app.step("back");
        longPress(app.findByText("九楼"));
        app.step("click:text=确定");
        assertEquals(null, server.store().first("dormFloor", "key", Store.str(floor, "key")));
        assertFalse(app.texts("tv_dc_room").contains("九楼"));
    }

    /** A manager added to a room that has one is stored beside it, and the room lists both. */
    @Test
    public void dormitoryRoomManagerAddedKeepsTheOthers() {
        JsonObject seeded = server.store().first("dormRoom", "name", "101");
        JsonObject room = seeded.deepCopy();
        room.addProperty("key", Store.newKey());
        room.addProperty("name", "109");
        server.store().insert("dormRoom", room);
        JsonObject bed = server.store().select("dormBed", r -> Store.str(seeded, "key").equals(Store.str(r, "roomKey"))
                && Store.str(r, "StuKey").isEmpty()).get(0).deepCopy();
        bed.addProperty("bedKey", Store.newKey());
        bed.addProperty("roomKey", Store.str(room, "key"));
        bed.addProperty("room", "109");
        server.store().insert("dormBed", bed);
        String had = Store.str(room, "teachers");
        JsonObject floor = server.store().first("dormFloor", "key", Store.str(room, "floorKey"));
        JsonObject building = server.store().first("dormBuilding", "id", Store.str(floor, "buildingId"));
        JsonObject added = server.store().first("teacher", "TeaName", "张明");
        app.openModule(PRINCIPAL, PASSWORD, "宿舍管理");
        app.step("click:text=" + Store.str(building, "name"));
        app.step("click:text=" + Store.str(floor, "floorName"));
        app.step("click:text=109");
        app.step("click:R.id.tv_add_manager");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=张明");
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=张明");
        app.step("click:R.id.commit");
        assertEquals(had + "," + Store.str(added, "TeaKey"), Store.str(server.store().first("dormRoom", "key", Store.str(room, "key")), "teachers"));
        List<String> managers = List.of(Store.str(server.store().first("teacher", "TeaKey", had), "TeaName"), "张明");
        assertTrue(app.texts().toString(), app.texts().containsAll(managers));
    }

    /** Holds a finger on the view (or the first of its parents that takes a long press). */
    private void longPress(View v) {
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        app.settle();
    }

    /** Fills the dormitory add form that the button opens with the values, touching each field first as a user does, and submits it. */
    /** A floor whose memo holds a comma is stored with that memo, as the fields' values pair with their ids. */
    @Test
    public void dormitoryFloorKeepsAMemoWithAComma() {
        app.openModule(PRINCIPAL, PASSWORD, "宿舍管理");
        JsonObject building = schoolRows("dormBuilding", PRINCIPAL).get(0);
        app.step("click:text=" + Store.str(building, "name"));
        addDormitory("新增楼层", "十楼", "新装修,朝南");
        assertEquals("新装修，朝南", Store.str(server.store().first("dormFloor", "floorName", "十楼"), "memo"));
    }

    private void addDormitory(String button, String... values) {
        app.step("click:text=" + button);
        List<View> fields = new ArrayList<>(app.views("add_dormintor_item_edit"));
        fields.addAll(app.views("add_dormintor_item_edit2"));
        fields.sort(java.util.Comparator.comparingInt(v -> {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            return at[1];
        }));
        for (int i = 0; i < values.length; i++) {
            String id = fields.get(i).getId() == com.lorrovex.hzn.R.id.add_dormintor_item_edit ? "add_dormintor_item_edit" : "add_dormintor_item_edit2";
            String field = "R.id." + id + "#" + (app.views(id).indexOf(fields.get(i)) + 1);
            app.step("tap:" + field);
            app.step("type:" + field + "=" + values[i]);
        }
        app.step("click:R.id.add_dormintor_commit");
    }

    /**
     * "问卷调查" lists the school's questionnaires (type 02) and "智能填报" its reports (type 01), not the other
     * kind; filling in a questionnaire stores the answers, which the list and the form show afterwards, and
     * 问卷制作's statistics count. A cascade question offers each level's codes under the one chosen above (Data
     * 12), and the question editor offers the school's cascade kinds with their levels (Data 13).
     */
    @Test
    public void questionnairesListedByType() {
        List<JsonObject> rows = schoolRows("form", PRINCIPAL);
        app.openModule(PRINCIPAL, PASSWORD, "问卷调查");
        for (JsonObject r : rows) {
            assertEquals(Store.str(r, "title"), "02".equals(Store.str(r, "type")), app.texts().contains(Store.str(r, "title")));
        }
        JsonObject form = rows.stream().filter(r -> "02".equals(Store.str(r, "type")) && Store.str(r, "assign").isEmpty()).findFirst().get();
        assertTrue(rowOf(Store.str(form, "title")).contains("待填写"));
        app.step("click:text=" + Store.str(form, "title"));
        app.step("type:R.id.question_show_short_edit=饭菜可口");
        JsonObject choice = form.getAsJsonArray("questions").asList().stream().map(com.google.gson.JsonElement::getAsJsonObject)
                .filter(q -> q.has("options")).findFirst().get();
        JsonObject option = choice.getAsJsonArray("options").get(0).getAsJsonObject();
        app.step("click:text=" + Store.str(option, "desc"));
        app.step("click:text=提交");
        JsonObject answers = server.store().first("formAnswer", "form", Store.str(form, "key")).getAsJsonObject("answers");
        assertEquals(Store.str(option, "key"), Store.str(answers, Store.str(choice, "key")));
        assertTrue(answers.toString(), answers.toString().contains("饭菜可口"));
        assertTrue(rowOf(Store.str(form, "title")).contains("可修改"));
        app.step("click:text=" + Store.str(form, "title"));
        assertEquals(List.of("饭菜可口"), app.texts("R.id.question_show_short_edit"));

        app.closeAll();
        app.launch(com.lorrovex.hzn.ui.activity.LauncherActivity.class);
        app.step("click:text=全部");
        app.step("click:text=智能填报");
        for (JsonObject r : rows) {
            assertEquals(Store.str(r, "title"), "01".equals(Store.str(r, "type")), app.texts().contains(Store.str(r, "title")));
        }
        JsonObject cascade = rows.stream().filter(r -> r.getAsJsonArray("questions").toString().contains("\"levels\"")).findFirst().get();
        JsonObject question = cascade.getAsJsonArray("questions").get(0).getAsJsonObject();
        app.step("click:text=" + Store.str(cascade, "title"));
        List<String> chosen = new ArrayList<>();
        String parent = "";
        for (int level = 1; level <= question.getAsJsonArray("levels").size(); level++) {
            String p = parent;
            JsonObject code = server.store().select("code", r -> Store.str(question, "flag").equals(Store.str(r, "CodeBS"))
                    && p.equals(Store.str(r, "PrtCode"))).get(0);
            app.step("click:R.id.lian_text#" + level);
            app.step("click:text=" + Store.str(code, "CodeName"));
            chosen.add(Store.str(code, "CodeName"));
            parent = Store.str(code, "CodeALLID");
        }
        app.step("click:text=提交");
        String answer = Store.str(server.store().first("formAnswer", "form", Store.str(cascade, "key")).getAsJsonObject("answers"), Store.str(question, "key"));
        assertTrue(answer, answer.endsWith("," + parent));
        app.step("click:text=" + Store.str(cascade, "title"));
        assertEquals(chosen, app.texts("R.id.lian_text"));
        app.step("back");
        app.step("back");
        app.step("click:text=问卷制作");
        app.step("click:text=问卷调查");
        app.step("click:text=" + Store.str(form, "title"));
        assertTrue(app.texts().toString(), app.texts().contains("已答" + server.store().select("formAnswer", Store.eq("form", Store.str(form, "key"))).size()));

        app.step("back");
        app.step("click:text=制作");
        app.step("click:text=" + Store.str(form, "categoryText"));
        app.step("click:R.id.check_bg");
        app.step("click:text=联动选择");
        app.step("click:R.id.item_setting_ver_line");
        List<JsonObject> kinds = server.store().select("code", r -> "EXT-WJBDJL".equals(Store.str(r, "CodeBS")) && Store.str(r, "PrtCode").isEmpty());
        assertEquals(kinds.stream().map(r -> Store.str(r, "CodeName")).toList(), app.texts("R.id.type_code_name"));
        app.step("click:text=" + Store.str(kinds.get(0), "CodeName"));
        assertEquals(List.of(Store.str(server.store().select("code", r -> Store.str(kinds.get(0), "CodeALLID").equals(Store.str(r, "PrtCode"))).get(0), "CodeName")),
                app.texts("R.id.item_lian_name"));
    }

    /** In a questionnaire's photo question, deleting the first of two photos sends only the other one. */
    @Test
    public void questionnairePhotoQuestionSendsThePhotosLeftAfterADelete() {
        JsonObject form = schoolRows("form", PRINCIPAL).stream().filter(r -> "02".equals(Store.str(r, "type"))
                && Store.str(r, "assign").isEmpty()).findFirst().get().deepCopy();
        form.addProperty("key", java.util.UUID.randomUUID().toString().toUpperCase());
        form.addProperty("title", "教师风采照片征集");
        JsonObject question = form.getAsJsonArray("questions").get(0).getAsJsonObject().deepCopy();
        question.addProperty("key", java.util.UUID.randomUUID().toString().toUpperCase());
        question.addProperty("desc", "请上传本人照片");
        question.addProperty("type", "11");
        question.addProperty("count", "1,3");
        com.google.gson.JsonArray questions = new com.google.gson.JsonArray();
        questions.add(question);
        form.add("questions", questions);
        server.store().insert("form", form);
        app.openModule(PRINCIPAL, PASSWORD, "问卷调查");
        app.step("click:text=" + Store.str(form, "title"));
        app.step("click:R.id.image");
        app.step("photo");
        app.step("click:R.id.image#2");
        app.step("photo");
        app.step("click:R.id.delete#1");
        app.step("click:text=提交");
        JsonObject answers = server.store().first("formAnswer", "form", Store.str(form, "key")).getAsJsonObject("answers");
        assertEquals(answers.toString(), 1, Store.str(answers, Store.str(question, "key")).split(",").length);
    }

    /**
     * Student-assessment tasks list the school's tasks; editing the first stores its new title and lists it;
     * opening it lists its org's teachers with how many students assessed them, and a teacher's students with
     * their totals; deleting one (after confirming) removes it from the store.
     */
    @Test
    public void assessmentTasksListAndDelete() {
        app.openModule(PRINCIPAL, PASSWORD, "学生评教");
        List<JsonObject> rows = schoolRows("assessTask", PRINCIPAL);
        assertFalse(rows.isEmpty());
        for (JsonObject r : rows) {
            assertTrue(Store.str(r, "Title"), app.texts().contains(Store.str(r, "Title")));
        }
        String key = Store.str(rows.get(0), "Key");
        app.step("click:R.id.ll_tl_edit");
        app.step("type:R.id.et_ata_name=期末学生评教");
        app.step("click:R.id.iv_ata_addTask");
        assertEquals("期末学生评教", Store.str(server.store().first("assessTask", "Key", key), "Title"));
        assertEquals(app.texts("tv_tl_title").get(0), "期末学生评教");

        app.step("click:text=期末学生评教");
        List<JsonObject> answers = server.store().select("assessAnswer", Store.eq("task", key));
        JsonObject teacher = server.store().first("teacher", "TeaKey", Store.str(answers.get(0), "teacher"));
        long students = answers.stream().map(a -> Store.str(a, "student")).distinct().count();
        assertEquals(List.of("已评" + students + "人"), rowOf(Store.str(teacher, "TeaName") + "(" + Store.str(teacher, "Subject") + ")").subList(1, 2));
        app.step("click:text=" + Store.str(teacher, "TeaName") + "(" + Store.str(teacher, "Subject") + ")");
        JsonObject student = server.store().first("student", "StuKey", Store.str(answers.get(0), "student"));
        int total = answers.stream().filter(a -> Store.str(student, "StuKey").equals(Store.str(a, "student")) && !Store.str(a, "num").isEmpty())
                .mapToInt(a -> Integer.parseInt(Store.str(a, "num"))).sum();
        assertTrue(rowOf(Store.str(student, "StuName")).contains(total + "分"));
        app.step("back");
        app.step("back");
        String first = String.valueOf(((TextView) app.findById("R.id.tv_tl_title")).getText());
        app.step("click:R.id.ll_tl_delete");
        app.step("click:R.id.tv_c_yes");
        assertTrue(server.store().select("assessTask", Store.eq("Title", first)).isEmpty());
        assertFalse(app.texts().contains(first));
        assertEquals(rows.size() - 1, schoolRows("assessTask", PRINCIPAL).size());
    }

    /**
     * Course management lists the user's own video courses, not other teachers'; a course lists its videos,
     * and a video edited there is saved with its new title and price and listed so. A video's comments show the
     * stored ones, and a reply to one is stored and listed.
     */
    @Test
    public void teacherVideoCoursesAreTheTeachers() {
        app.openModule(PRINCIPAL, PASSWORD, "课程管理");
        String teaKey = Store.str(user(PRINCIPAL), "TeaKey");
        List<JsonObject> rows = schoolRows("videoCourse", PRINCIPAL);
        assertTrue(rows.stream().anyMatch(r -> !teaKey.equals(Store.str(r, "teacher"))));
        for (JsonObject r : rows) {
            assertEquals(Store.str(r, "title"), teaKey.equals(Store.str(r, "teacher")), app.texts().contains(Store.str(r, "title")));
        }
        JsonObject video = server.store().first("courseVideo", "key", Store.str(
                server.store().first("courseVideoComment", "EnterpriseKey", Store.str(user(PRINCIPAL), "TeaEnterpriseKey")), "video"));
        String course = Store.str(server.store().first("videoCourse", "key", Store.str(video, "course")), "title");
        app.step("click:text=" + course);
        assertEquals(server.store().select("courseVideo", Store.eq("course", Store.str(video, "course"))).size(), app.texts("R.id.v_edit").size());
        app.step("click:R.id.v_edit#" + (1 + app.texts("R.id.tv_title").indexOf(Store.str(video, "title"))));
        app.step("type:R.id.et_title=" + Store.str(video, "title") + "（精讲）");
        app.step("type:R.id.et_price=29.9");
        app.step("click:R.id.tv_modify");
        JsonObject saved = server.store().first("courseVideo", "key", Store.str(video, "key"));
        assertEquals(Store.str(video, "title") + "（精讲）", Store.str(saved, "title"));
        assertEquals("29.9", Store.str(saved, "price"));
        app.step("click:text=" + course);
        assertTrue(rowOf(Store.str(saved, "title")).contains("29.9"));

        app.step("click:text=" + Store.str(saved, "title"));
        app.step("click:text=评论");
        List<JsonObject> comments = server.store().select("courseVideoComment", Store.eq("video", Store.str(video, "key")));
        assertEquals(comments.stream().map(r -> Store.str(r, "content")).sorted().toList(), app.texts("R.id.tv_comment").stream().sorted().toList());
        app.step("click:R.id.tv_comment_replay#1");
        app.step("type:R.id.et_content=下一讲会补充数轴的例题。");
        app.step("click:R.id.tv_confirm");
        JsonObject reply = server.store().first("courseVideoComment", "content", "下一讲会补充数轴的例题。");
        assertEquals(Store.str(video, "key"), Store.str(reply, "video"));
        assertEquals(Store.str(user(PRINCIPAL), "UserName"), Store.str(reply, "name"));
        assertTrue(rowOf("下一讲会补充数轴的例题。").contains(Store.str(user(PRINCIPAL), "UserName")));
    }

    /**
     * "每日一答" lists the user's own answer batches with their state, not other users' batches; answering a
     * batch (signed, one option a question) hands it in with the score of its right answers. "答题管理" lists the
     * handed-in batches; grading one's open question stores the grade and the batch as graded.
     */
    @Test
    public void dailyAnswerListIsTheUsers() {
        app.openModule(PRINCIPAL, PASSWORD, "每日一答");
        String me = Store.str(user(PRINCIPAL), "UserKey");
        List<JsonObject> rows = server.store().all("answerBatch");
        assertTrue(rows.stream().anyMatch(r -> !me.equals(Store.str(r, "AnswerUserKey"))));
        for (JsonObject r : rows) {
            assertEquals(Store.str(r, "Title"), me.equals(Store.str(r, "AnswerUserKey")), app.texts().contains(Store.str(r, "Title")));
        }
        assertTrue(app.texts().contains("已批改"));
        assertTrue(app.texts().contains("已答题"));

        JsonObject batch = rows.stream().filter(r -> me.equals(Store.str(r, "AnswerUserKey")) && "01".equals(Store.str(r, "Status"))).findFirst().get();
        String key = Store.str(batch, "BatchKey");
        app.step("click:text=" + Store.str(batch, "Title"));
        app.step("sign:R.id.sv_sign");
        app.step("click:R.id.v_start_answer");
        app.step("click:R.id.v_check");
        app.step("click:R.id.tv_confirm");
        List<JsonObject> questions = server.store().select("answerQuestion", Store.eq("AnswerBatchKey", key));
        questions.sort(java.util.Comparator.comparing(q -> Store.str(q, "AnswerNO")));
        int score = 0;
        for (int i = 0; i < questions.size(); i++) {
            com.google.gson.JsonObject right = Store.str(questions.get(i).getAsJsonArray("list").get(0).getAsJsonObject(), "Correct").equals("是")
                    ? questions.get(i).getAsJsonArray("list").get(0).getAsJsonObject() : null;
            score += right != null ? questions.get(i).get("Score").getAsInt() : 0;
            app.step("click:text=" + Store.str(questions.get(i).getAsJsonArray("list").get(0).getAsJsonObject(), "Content"));
            app.step("click:R.id.v_next_answer");
        }
        JsonObject handed = server.store().first("answerBatch", "BatchKey", key);
        assertEquals("03", Store.str(handed, "Status"));
        assertEquals(score, handed.get("Score").getAsInt());
        assertTrue(rowOf(Store.str(batch, "Title")).contains("已答题"));

        app.closeAll();
        app.launch(com.lorrovex.hzn.ui.activity.LauncherActivity.class);
        app.step("click:text=全部");
        app.step("click:text=答题管理");
        List<JsonObject> handedIn = schoolRows("answerBatch", PRINCIPAL).stream().filter(r -> "03".equals(Store.str(r, "Status"))).toList();
        for (JsonObject r : handedIn) {
            assertTrue(app.texts().contains(Store.str(r, "Title")));
        }
        JsonObject ungraded = handedIn.stream().filter(r -> "否".equals(Store.str(r, "CheckStatus")) && !key.equals(Store.str(r, "BatchKey"))).findFirst().get();
        app.step("click:text=" + Store.str(ungraded, "Title"));
        app.step("click:R.id.tv_acs_correct");
        app.step("click:R.id.tv_ac_right");
        app.step("type:R.id.tv_ac_score=50");
        app.step("click:R.id.tv_ac_submit");
        app.step("click:R.id.tv_ad_submit");
        app.step("type:R.id.et_dar_content=答得不错");
        app.step("click:R.id.tv_dar_submit");
        JsonObject graded = server.store().first("answerBatch", "BatchKey", Store.str(ungraded, "BatchKey"));
        assertEquals("是", Store.str(graded, "CheckStatus"));
        assertEquals("答得不错", Store.str(graded, "CheckRemark"));
        int sum = server.store().select("answerQuestion", Store.eq("AnswerBatchKey", Store.str(ungraded, "BatchKey"))).stream()
                .mapToInt(q -> q.has("AnswerScore") ? q.get("AnswerScore").getAsInt() : 0).sum();
        assertEquals(sum, graded.get("Score").getAsInt());
        app.step("click:text=" + Store.str(ungraded, "Title"));
        assertFalse(app.texts("R.id.tv_acs_mscore").get(0).isEmpty());
    }

    /**
     * Grading a handed-in batch's open question in "答题管理" with a decimal score asks for the score again and
     * keeps the grading dialog open.
     */
    @Test
    public void dailyAnswerDecimalScoreIsAskedAgain() {
        String source = "CF779019-584D-5938-B780-E21CECDF2244";
        JsonObject batch = server.store().first("answerBatch", "BatchKey", source).deepCopy();
        batch.addProperty("BatchKey", Store.newKey());
        batch.addProperty("Title", "11月6日每日一答");
        batch.addProperty("CheckStatus", "否");
        server.store().insert("answerBatch", batch);
        for (JsonObject q : server.store().select("answerQuestion", Store.eq("AnswerBatchKey", source))) {
            JsonObject copy = q.deepCopy();
            copy.addProperty("AnswerBatchKey", Store.str(batch, "BatchKey"));
            copy.addProperty("AnswerKey", Store.newKey());
            server.store().insert("answerQuestion", copy);
        }
        app.openModule(PRINCIPAL, PASSWORD, "答题管理");
        app.step("click:text=11月6日每日一答");
        app.step("click:R.id.tv_acs_correct");
        app.step("click:R.id.tv_ac_right");
        app.step("type:R.id.tv_ac_score=7.5");
        app.step("click:R.id.tv_ac_submit");
        assertEquals("请填写分数", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(1, app.views("R.id.tv_ac_submit").size());
    }

    /**
     * Exam statistics group the school's scored results by month with the passed and failed attempts of
     * each; a student opens their exams, a month the chart of the last five months. Campus exams enter a class's
     * student for an exam to come and take them off again.
     */
    @Test
    public void examStatisticsByMonth() {
        app.openModule(PRINCIPAL, PASSWORD, "考试统计");
        List<JsonObject> rows = schoolRows("examResult", PRINCIPAL);
        assertFalse(rows.isEmpty());
        for (JsonObject r : rows) {
            assertTrue(app.texts().contains(Store.str(r, "date").substring(0, 7)));
            assertTrue(app.texts().contains(Store.str(r, "name") + "-" + Store.str(r, "subject")));
        }
        String month = Store.str(rows.get(0), "date").substring(0, 7);
        long passed = rows.stream().filter(r -> Store.str(r, "date").startsWith(month) && "1".equals(Store.str(r, "passed"))).count();
        long failed = rows.stream().filter(r -> Store.str(r, "date").startsWith(month)).count() - passed;
        List<String> shown = rowOf(month);
        assertTrue(shown.toString(), shown.contains(passed + "人次"));
        assertTrue(shown.toString(), shown.contains(failed + "人次"));

        JsonObject failure = rows.stream().filter(r -> "0".equals(Store.str(r, "passed"))).findFirst().get();
        app.step("click:text=" + Store.str(failure, "name") + "-" + Store.str(failure, "subject"));
        for (JsonObject r : server.store().select("examResult", Store.eq("StuKey", Store.str(failure, "StuKey")))) {
            String result = ("1".equals(Store.str(r, "passed")) ? "通过(" : "未通过(") + Store.str(r, "score") + "分)";
            assertTrue(app.texts().toString(), app.texts().contains(result));
        }
        app.step("back");
        app.step("click:text=" + month);
        java.time.YearMonth now = java.time.YearMonth.now();
        assertEquals(List.of(now.minusMonths(4) + "-" + now), app.texts("R.id.jx_fenxi_moth"));

        app.closeAll();
        app.launch(com.lorrovex.hzn.ui.activity.LauncherActivity.class);
        app.step("click:text=全部");
        app.step("click:text=校园考试");
        JsonObject session = schoolRows("examSession", PRINCIPAL).get(0);
        String date = java.time.LocalDate.now().plusDays(Integer.parseInt(Store.str(session, "inDays"))).toString();
        JsonObject cls = server.store().first("org", "OrgKey", Store.str(session, "org"));
        app.step("click:text=" + date);
        app.step("click:R.id.jx_exam_xiangqing_add_line");
        app.step("click:text=" + Store.str(server.store().first("org", "OrgKey", Store.str(cls, "ParentKey")), "OrgName"));
        app.step("click:text=" + Store.str(cls, "OrgName"));
        String name = app.texts("R.id.choiceorg_item_name").get(1);
        app.views("R.id.choiceorg_item_checkbox").get(1).performClick();
        app.step("click:text=确定");
        List<JsonObject> entered = server.store().select("examResult", r -> date.equals(Store.str(r, "date")));
        assertEquals(1, entered.size());
        assertEquals(name, Store.str(entered.get(0), "name"));
        assertEquals(Store.str(session, "subject"), Store.str(entered.get(0), "subject"));
        assertEquals(List.of(name), app.texts("R.id.jx_exam_xiangqing_item_name"));
        app.step("click:text=编辑");
        app.step("click:text=移除");
        app.step("click:text=确定移除");
        assertTrue(server.store().select("examResult", r -> date.equals(Store.str(r, "date"))).isEmpty());
        assertTrue(app.texts("R.id.jx_exam_xiangqing_item_name").isEmpty());
    }

    /**
     * Evaluation projects list the school's top catalogues (code FPSLML); adding one stores it and lists it.
     * A catalogue's data opens on the records of the archive table configured for it; adding a record stores it
     * with the values typed and the table lists it. The details of the record holding a file (the table's FILE field)
     * list the file, whose arrow downloads it.
     */
    @Test
    public void evaluationCataloguesListAndAdd() throws ReflectiveOperationException, IOException {
        app.openModule(PRINCIPAL, PASSWORD, "扶贫");
        for (JsonObject r : schoolRows("code", PRINCIPAL)) {
            if ("FPSLML".equals(Store.str(r, "CodeBS"))) {
                assertEquals(Store.str(r, "CodeName"), Store.str(r, "PrtCode").isEmpty(), app.texts().contains(Store.str(r, "CodeName")));
            }
        }
        app.step("click:R.id.iv_ep_add");
        app.step("type:R.id.et_ac_name=师资队伍评估");
        app.step("click:R.id.tv_ac_yes");
        List<JsonObject> added = server.store().select("code", Store.eq("CodeName", "师资队伍评估"));
        assertEquals(1, added.size());
        assertEquals("FPSLML", Store.str(added.get(0), "CodeBS"));
        assertEquals("", Store.str(added.get(0), "PrtCode"));
        assertTrue(app.texts().contains("师资队伍评估"));

        app.step("click:R.id.ll_epm_module");
        assertEquals(List.of(names("evaluationData", "A01001")), List.of(tableColumn("校舍名称")));
        allowClicks();
        app.step("click:R.id.iv_ed_addData");
        List<View> texts = app.views("et_d_text");
        ((TextView) texts.get(0)).setText("艺术楼");
        ((TextView) app.views("et_d_integer").get(0)).setText("3600");
        app.step("click:R.id.tv_edo_submit");
        JsonObject record = server.store().select("evaluationData", r -> "艺术楼".equals(Store.str(r.getAsJsonObject("values"), "A01001"))).get(0);
        assertEquals("3600", Store.str(record.getAsJsonObject("values"), "A01002"));
        assertTrue(List.of(tableColumn("校舍名称")).contains("艺术楼"));

        List<String> files = List.of(names("evaluationData", Store.str(server.store().first("archiveField", "Type", "FILE"), "Id")));
        String file = files.stream().filter(f -> !f.isEmpty()).findFirst().get();
        tapCell("详情", files.indexOf(file));
        String name = file.substring(file.lastIndexOf('/') + 1);
        assertEquals(List.of(name), app.texts("R.id.tv_f_fileName"));
        app.step("click:R.id.iv_f_delete");
        assertEquals("下载完成", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        try (java.io.InputStream served = new java.net.URL(server.store().url(file)).openStream()) {
            org.junit.Assert.assertArrayEquals(served.readAllBytes(), java.nio.file.Files.readAllBytes(
                    new java.io.File(app.application().getExternalFilesDir("/hyxDownload/"), name).toPath()));
        }
    }

    /** A record added to an evaluation catalogue's table with a picture picked for its picture field keeps the picture. */
    @Test
    public void evaluationRecordKeepsThePickedPicture() {
        String picture = evaluationRecordWith("A01906", "IMAGE", "图书馆", "click:R.id.iv_i_img", "photo");
        assertTrue("picture field: " + picture, picture.endsWith("_A01906_0.jpg"));
    }

    /** A record added to an evaluation catalogue's table with a signature drawn for its signature field keeps it. */
    @Test
    public void evaluationRecordKeepsTheDrawnSignature() {
        String signature = evaluationRecordWith("A01907", "SIGN", "食堂", "click:R.id.iv_d_sign", "sign:R.id.db_s_sign", "click:R.id.tv_s_submit");
        assertTrue("signature field: " + signature, signature.endsWith("_A01907_0.jpeg"));
    }

    /**
     * Adds a field of this type to the archive table of the evaluation catalogue, adds a record of this name there
     * with the steps taken on the field, and gives the field's stored value; the field and the record are removed.
     */
    private String evaluationRecordWith(String id, String type, String name, String... steps) {
        JsonObject field = server.store().first("archiveField", "Id", "A01001").deepCopy();
        field.addProperty("Id", id);
        field.addProperty("Name", type);
        field.addProperty("Type", type);
        field.addProperty("Sort", 6);
        field.addProperty("Require", false);
        server.store().insert("archiveField", field);
        try {
            app.openModule(PRINCIPAL, PASSWORD, "扶贫");
            app.step("click:R.id.ll_epm_module");
            allowClicks();
            app.step("click:R.id.iv_ed_addData");
            ((TextView) app.views("et_d_text").get(0)).setText(name);
            for (String step : steps) {
                app.step(step);
            }
            app.step("click:R.id.tv_edo_submit");
            JsonObject record = server.store().select("evaluationData", r -> name.equals(Store.str(r.getAsJsonObject("values"), "A01001"))).get(0);
            return Store.str(record.getAsJsonObject("values"), id);
        } finally {
            server.store().delete("archiveField", Store.eq("Id", id));
            server.store().delete("evaluationData", r -> name.equals(Store.str(r.getAsJsonObject("values"), "A01001")));
        }
    }

    /**
     * Taps the middle of the cell of the named column in that row of the shown record table, after a finger's two strokes
     * drag the table (wider than the screen) left to its end.
     */
    private void tapCell(String name, int row) throws ReflectiveOperationException {
        com.bin.david.form.core.SmartTable<?> table = (com.bin.david.form.core.SmartTable<?>) app.findById("rv_em_table");
        int col = 0;
        while (!name.equals(((com.bin.david.form.data.column.Column<?>) table.getTableData().getColumns().get(col)).getColumnName())) {
            col++;
        }
        int[][] cells = new int[4][];
        String[] fields = {"colX", "colW", "rowY", "rowH"};
        for (int i = 0; i < 4; i++) {
            java.lang.reflect.Field f = com.bin.david.form.core.SmartTable.class.getDeclaredField(fields[i]);
            f.setAccessible(true);
            cells[i] = (int[]) f.get(table);
        }
        int last = cells[0].length - 1;
        float shift = Math.max(0, cells[0][last] + cells[1][last] - table.getWidth());
        float at = (cells[2][row] + cells[3][row] / 2f) / table.getHeight();
        for (int i = 0; i < 2 && shift > 0; i++) {
            app.step("drag:rv_em_table@0.95," + at + ">0.05," + at);
        }
        app.step("tap:rv_em_table@" + (cells[0][col] + cells[1][col] / 2f - shift) / table.getWidth() + "," + at);
    }

    /**
     * Lets the next click through the screens' and the picture selector's double-click guards (Utils.isFastClick,
     * DoubleUtils.isFastDoubleClick): the clock moves on past their interval since the last click.
     */
    private static void allowClicks() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** The values of a field of the school's records of a table, newest first. */
    private String[] names(String table, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : Store.newestFirst(schoolRows(table, PRINCIPAL), "createdOn")) {
            out.add(Store.str(r.getAsJsonObject("values"), field));
        }
        return out.toArray(new String[0]);
    }

    /** The cells of the named column of the shown record table. */
    private String[] tableColumn(String name) {
        com.bin.david.form.core.SmartTable<?> table = (com.bin.david.form.core.SmartTable<?>) app.findById("rv_em_table");
        for (Object col : table.getTableData().getColumns()) {
            com.bin.david.form.data.column.Column<?> c = (com.bin.david.form.data.column.Column<?>) col;
            if (name.equals(c.getColumnName())) {
                return c.getDatas().stream().map(String::valueOf).toArray(String[]::new);
            }
        }
        throw new AssertionError("no column " + name);
    }

    /**
     * School inspection offers the inspection kinds; "我的检查" lists only the records the user checked; a new
     * inspection (its photo taken, a teacher to answer for it, signed) is stored and listed as the user's; a room
     * inspection of a room picked among the dormitories is stored and listed with that room.
     */
    @Test
    public void inspectionsCheckedByMe() {
        app.openModule(PRINCIPAL, PASSWORD, "校园检查");
        List<JsonObject> kinds = server.store().select("code", Store.eq("CodeBS", "XXDC"));
        kinds.stream().filter(k -> Store.str(k, "PrtCode").isEmpty())
                .forEach(k -> assertTrue(app.texts().contains(Store.str(k, "CodeName"))));
        app.step("click:text=" + Store.str(kinds.stream().filter(k -> !Store.str(k, "PrtCode").isEmpty()
                && "02".equals(Store.str(k, "CodeID"))).findFirst().get(), "CodeName"));
        String me = Store.str(user(PRINCIPAL), "TeaKey");
        List<JsonObject> rows = schoolRows("inspection", PRINCIPAL);
        assertTrue(rows.stream().anyMatch(r -> !me.equals(Store.str(r, "checker"))));
        for (JsonObject r : rows) {
            assertEquals(Store.str(r, "content"), me.equals(Store.str(r, "checker")), app.texts().contains(Store.str(r, "content")));
        }
        app.step("back");
        app.step("click:text=新增检查");
        app.step("type:R.id.add_security_pos_edit=教学楼三楼走廊");
        app.step("type:R.id.add_security_content_edit=消防栓未贴检查标签");
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO);
        app.step("click:R.id.add_security_addpic");
        app.step("photo");
        app.step("click:R.id.rb_sa_2");
        app.step("click:R.id.add_security_choice_org");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=李华");
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=李华");
        app.step("click:R.id.commit");
        app.step("click:R.id.add_security_commit");
        app.step("click:R.id.commit");
        assertEquals("签名图片不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        app.step("sign:R.id.sign_view");
        app.step("click:R.id.commit");
        JsonObject added = server.store().first("inspection", "content", "消防栓未贴检查标签");
        assertEquals(me, Store.str(added, "checker"));
        assertEquals(Store.str(user("teacher02"), "TeaKey"), Store.str(added, "reciver"));
        assertEquals(1, added.getAsJsonArray("image").size());
        assertFalse(Store.str(added, "checkerSign").isEmpty());
        app.step("click:text=我的检查");
        assertTrue(app.texts().contains("消防栓未贴检查标签"));
        // a room inspection: the room picked from the school's dormitories, listed with the room
        app.step("back");
        app.step("click:text=寝室登记");
        app.step("click:R.id.add_security_choice_org");
        app.step("click:text=男生宿舍1号楼");
        app.step("click:text=1");
        app.step("click:text=101");
        app.step("click:R.id.add_security_content_select");
        app.step("click:text=其他");
        app.step("type:R.id.add_security_content_edit2=床铺未整理");
        app.step("click:R.id.add_security_commit");
        app.step("sign:R.id.sign_view");
        app.step("click:R.id.commit");
        assertEquals(Store.str(server.store().first("dormRoom", "name", "101"), "key"),
                Store.str(server.store().first("inspection", "content", "床铺未整理"), "RoomKey"));
        app.step("click:text=寝室记录");
        assertTrue(app.texts().containsAll(List.of("床铺未整理", "101寝室")));
    }

    /** A room inspection whose content is picked from the list (not 其他) is stored and listed with that content. */
    @Test
    public void roomInspectionStoresPickedItem() {
        app.openModule(PRINCIPAL, PASSWORD, "校园检查");
        app.step("click:text=寝室登记");
        app.step("click:R.id.add_security_choice_org");
        app.step("click:text=男生宿舍1号楼");
        app.step("click:text=1");
        app.step("click:text=101");
        app.step("click:R.id.add_security_content_select");
        app.step("click:text=违规使用电器");
        app.step("click:R.id.add_security_commit");
        app.step("sign:R.id.sign_view");
        app.step("click:R.id.commit");
        assertEquals(Store.str(server.store().first("dormRoom", "name", "101"), "key"),
                Store.str(server.store().first("inspection", "content", "违规使用电器"), "RoomKey"));
        app.step("click:text=寝室记录");
        assertTrue(app.texts().contains("违规使用电器"));
    }

    /**
     * Teacher property checks list the school's teachers, each with the number of items of property they hold;
     * a teacher's page lists that teacher's property, and an item added there is stored under the teacher, listed,
     * and its new category is added to the school's categories.
     */
    @Test
    public void teacherPropertyCountsAndAdds() {
        app.openModule(PRINCIPAL, PASSWORD, "教师查岗");
        List<JsonObject> property = schoolRows("teacherProperty", PRINCIPAL);
        for (JsonObject t : schoolRows("teacher", PRINCIPAL)) {
            int held = property.stream().filter(p -> Store.str(t, "TeaKey").equals(Store.str(p, "JHXKEYF")))
                    .mapToInt(p -> Integer.parseInt(Store.str(p, "A02006"))).sum();
            List<String> row = rowOf(Store.str(t, "TeaName"));
            assertTrue(row.toString(), row.contains("资产数量：" + held));
        }
        JsonObject teacher = user("teacher02");
        app.step("click:text=" + Store.str(teacher, "UserName"));
        app.layout();
        assertEquals(property.stream().filter(p -> Store.str(teacher, "TeaKey").equals(Store.str(p, "JHXKEYF"))).count(),
                app.texts("tv_tp_name").size());
        app.step("click:R.id.tv_ti_add");
        List<View> inputs = app.views("et_d_text");
        ((TextView) inputs.get(0)).setText("实物展台");
        ((TextView) inputs.get(1)).setText("教学设备");
        ((TextView) app.views("et_d_integer").get(0)).setText("2");
        app.step("click:R.id.tv_ta_submit");
        JsonObject added = server.store().first("teacherProperty", "A02001", "实物展台");
        assertEquals(Store.str(teacher, "TeaKey"), Store.str(added, "JHXKEYF"));
        assertEquals("教学设备", Store.str(server.store().first("configJSCCA01", "A01001", "教学设备"), "A01001"));
        app.layout();
        assertTrue(app.texts("tv_tp_name").contains("财产名称：实物展台"));
    }

    /**
     * Class patrol lists each class of the chosen grade with its lesson of today in the chosen section,
     * from the running term's timetable; a class patrolled in the section going on now (the photo taken, the
     * result chosen) is stored and shows the result.
     */
    @Test
    public void classPatrolShowsTodaysLessons() {
        app.installLocation();
        app.openModule(PRINCIPAL, PASSWORD, "巡课");
        String term = Store.str(server.store().select("courseTerm", Store.eq("Status", "START")).get(0), "TackKey");
        String week = String.valueOf(java.time.LocalDate.now().getDayOfWeek().getValue());
        JsonObject lesson = server.store().select("lesson", r -> term.equals(Store.str(r, "TackKey"))
                && week.equals(Store.str(r, "Week"))).get(0);
        JsonObject grade = server.store().first("org", "OrgKey",
                Store.str(server.store().first("org", "OrgKey", Store.str(lesson, "ClassId")), "ParentKey"));
        String what = Store.str(lesson, "What");
        app.step("click:R.id.tv_cp_grade");
        app.step("click:text=" + Store.str(grade, "OrgName"));
        app.step("click:R.id.tv_cp_section");
        app.step("click:text=第 " + what + " 节");
        List<JsonObject> classes = server.store().select("org", Store.eq("ParentKey", Store.str(grade, "OrgKey")));
        assertFalse(classes.isEmpty());
        for (JsonObject cls : classes) {
            List<String> row = rowOf(Store.str(cls, "OrgName"));
            for (JsonObject l : server.store().select("lesson", Store.eq("ClassId", Store.str(cls, "OrgKey")))) {
                if (term.equals(Store.str(l, "TackKey")) && week.equals(Store.str(l, "Week")) && what.equals(Store.str(l, "What"))) {
                    assertTrue(row.toString(), row.contains(Store.str(l, "TeacherName")));
                    assertTrue(row.toString(), row.contains(Store.str(l, "SubjectName")));
                }
            }
        }
        assertTrue(rowOf(Store.str(lesson, "ClassName")).contains(Store.str(lesson, "TeacherName")));

        String now = java.time.LocalTime.now().withNano(0).toString();
        JsonObject section = server.store().select("lessonTime", r -> term.equals(Store.str(r, "TackKey")) && week.equals(Store.str(r, "Week"))
                && now.compareTo(Store.str(r, "BeginTime")) >= 0 && now.compareTo(Store.str(r, "EndTime")) <= 0).get(0);
        JsonObject current = server.store().select("lesson", r -> term.equals(Store.str(r, "TackKey")) && week.equals(Store.str(r, "Week"))
                && Store.str(section, "What").equals(Store.str(r, "What"))).get(0);
        app.step("click:R.id.tv_cp_grade");
        app.step("click:text=" + Store.str(server.store().first("org", "OrgKey",
                Store.str(server.store().first("org", "OrgKey", Store.str(current, "ClassId")), "ParentKey")), "OrgName"));
        app.step("click:R.id.tv_cp_section");
        app.step("click:text=第 " + Store.str(section, "What") + " 节");
        // the current class's 未巡课 (the Nth shown status of the list), the sheet's 巡查情况, then 正常 in its popup
        List<String> statusRows = new ArrayList<>();
        app.views("tv_cc_status").forEach(v -> statusRows.add(String.valueOf(((TextView) ((View) v.getParent()).findViewById(com.lorrovex.hzn.R.id.tv_cc_class)).getText())));
        app.step("click:R.id.tv_cc_status#" + (statusRows.indexOf(Store.str(current, "ClassName")) + 1));
        app.step("click:R.id.tv_cc_status#1");
        app.step("click:text=正常");
        // the user allows the camera and the location
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.step("click:R.id.iv_cc_photo");
        app.step("photo");
        app.step("click:R.id.tv_cc_submit");
        JsonObject patrol = server.store().first("classPatrol", "course", Store.str(current, "ClassId"));
        assertEquals("正常", Store.str(patrol, "result"));
        assertEquals(Store.str(section, "What"), Store.str(patrol, "index"));
        assertFalse(Store.str(patrol, "image").isEmpty());
        assertTrue(rowOf(Store.str(current, "ClassName")).contains("正常"));
    }

    /**
     * The menu of a security-style module (school security, class quantification) shows the functions open to the principal's role in the
     * role table; its records function lists the school's records, each with its teacher and state; a record
     * added there (a photo taken, a project, a teacher, a student, signed) is stored and listed; a leader rejects
     * a confirmed record from its details (the ask popup's 取消 keeps it, 确定 rejects it). The report lists the
     * people of the module with this month's total of the records about them; the people function lists a role's
     * people and adds a teacher to it; a project edited in the projects function is stored and listed.
     */
    private void menuAndRecords(String module, String roles, String functions, String records) {
        app.openModule(PRINCIPAL, PASSWORD, module);
        String role = Store.str(server.store().first(roles, "UserKey", Store.str(user(PRINCIPAL), "UserKey")), "typeId");
        List<String> shown = app.texts();
        for (JsonObject f : server.store().all(functions)) {
            String open = Store.str(f, "roles");
            assertEquals(Store.str(f, "title"), open.isEmpty() || List.of(open.split(",")).contains(role),
                    shown.contains(Store.str(f, "title")));
        }
        app.step("click:text=" + title(functions, "SECURITY_FUNC_XCJL"));
        List<JsonObject> rows = schoolRows(records, PRINCIPAL);
        assertFalse(rows.isEmpty());
        for (JsonObject r : rows) {
            List<String> row = rowOf(Store.str(r, "date"));
            assertTrue(row.toString(), row.contains(Store.str(r, "teacherName")) && row.contains(Store.str(r, "stateText")));
        }

        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO);
        app.step("click:R.id.iv_title_add");
        allowClicks();
        app.step("click:R.id.v_add_image");
        app.step("wait"); // the choice of a photo or a video may show a moment later
        List<String> offered = app.texts();
        if (offered.contains("拍摄视频")) { // quantification asks for a photo or a video first
            app.step("click:text=" + (offered.contains("拍摄照片") ? "拍摄照片" : "拍摄或选择照片"));
        }
        app.step("photo");
        app.step("click:R.id.tv_project");
        app.step("click:R.id.v_container#1");
        String memo = module + "：走廊有杂物";
        app.step("type:R.id.et_memo=" + memo);
        app.step("click:R.id.tv_teacher");
        app.step("click:text=张明");
        app.step("click:R.id.tv_add_student");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=赵宇轩");
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=赵宇轩");
        app.step("click:R.id.commit");
        app.step("click:R.id.tv_submit");
        app.step("sign:R.id.sv_sign");
        app.step("click:R.id.tv_confirm");
        JsonObject added = server.store().first(records, "memo", memo);
        assertEquals(1, added.getAsJsonArray("images").size());
        assertFalse(Store.str(added, "sign").isEmpty());
        assertTrue(added.getAsJsonArray("students").toString().contains(Store.str(server.store().first("student", "StuName", "赵宇轩"), "StuKey")));
        assertTrue(rowOf(Store.str(added, "date")).contains(Store.str(added, "stateText")));

        JsonObject confirmed = rows.stream().filter(r -> "1".equals(Store.str(r, "stateId"))).findFirst().get();
        app.step("click:text=" + Store.str(confirmed, "date"));
        assertTrue(app.texts().contains(Store.str(confirmed, "projectTitle")));
        app.step("click:R.id.tv_reject");
        app.step("tap:R.id.tv_cancel"); // 取消 keeps the record
        assertEquals("1", Store.str(server.store().first(records, "key", Store.str(confirmed, "key")), "stateId"));
        app.step("click:R.id.tv_reject");
        app.step("tap:R.id.tv_confirm");
        assertEquals("2", Store.str(server.store().first(records, "key", Store.str(confirmed, "key")), "stateId"));
        assertTrue(rowOf(Store.str(confirmed, "date")).contains("已驳回"));

        app.step("back");
        app.step("click:text=" + title(functions, "SECURITY_FUNC_BBXZ"));
        java.math.BigDecimal total = new java.math.BigDecimal("0.0").add(new java.math.BigDecimal(String.valueOf(Float.parseFloat(Store.str(added, "number")))));
        assertTrue(rowOf("张明").contains(total.toString()));
        app.step("back");

        app.step("click:text=" + title(functions, "SECURITY_FUNC_RYGL"));
        String roleName = Store.str(server.store().first(roles, "UserKey", Store.str(user(PRINCIPAL), "UserKey")), "typeText");
        app.step("click:text=" + roleName);
        assertEquals(List.of(Store.str(user(PRINCIPAL), "TeaName")), app.texts("tv_name"));
        app.step("click:R.id.title_menu");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=李华");
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=李华");
        app.step("click:R.id.commit");
        app.step("click:R.id.tv_confirm");
        assertEquals(role, Store.str(server.store().first(roles, "name", "李华"), "typeId"));
        assertTrue(app.texts("tv_name").contains("李华"));
        app.step("back");
        app.step("back");

        app.step("click:text=" + title(functions, "SECURITY_FUNC_JFGL"));
        JsonObject project = schoolRows(records.replace("Record", "Project"), PRINCIPAL).get(1);
        app.step("click:text=" + Store.str(project, "title"));
        app.step("type:R.id.et_title=" + module + "：改过的项目");
        app.step("click:R.id.tv_confirm");
        assertEquals(module + "：改过的项目", Store.str(server.store().first(records.replace("Record", "Project"), "key", Store.str(project, "key")), "title"));
        assertTrue(app.texts("tv_title").contains(module + "：改过的项目"));
    }

    /** The title of the module's function of that id. */
    private String title(String functions, String id) {
        return Store.str(server.store().first(functions, "id", id), "title");
    }

    /** School security offers the functions of the user's security role and lists the school's patrol records. */
    @Test
    public void securityMenuAndRecords() {
        menuAndRecords("安全巡查", "securityUser", "securityFunction", "securityRecord");
    }

    /** An integral item whose title was changed and then cancelled opens again with its own title. */
    @Test
    public void securityIntegralEditCancelledOpensUnchanged() {
        app.openModule(PRINCIPAL, PASSWORD, "安全巡查");
        app.step("click:text=" + title("securityFunction", "SECURITY_FUNC_JFGL"));
        String project = Store.str(schoolRows("securityProject", PRINCIPAL).get(1), "title");
        app.step("click:text=" + project);
        app.step("type:R.id.et_title=" + project + "（改）");
        app.step("click:R.id.tv_cancel");
        app.step("click:text=" + project);
        assertEquals(List.of(project), app.texts("et_title"));
    }

    /**
     * A leader who picks a project of no score (其它) and leaves the shown custom score empty is told to fill it in,
     * and nothing is sent; with the score filled in, the record is stored with it.
     */
    @Test
    public void securityRecordCustomScoreIsRequired() {
        app.openModule(PRINCIPAL, PASSWORD, "安全巡查");
        app.step("click:text=" + title("securityFunction", "SECURITY_FUNC_XCJL"));
        app.step("click:R.id.iv_title_add");
        allowClicks();
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        app.step("click:R.id.v_add_image");
        app.step("wait");
        app.step("photo");
        app.step("click:R.id.tv_project");
        app.step("click:R.id.v_container#3"); // 其它, of score 0: asks for a memo
        app.step("type:R.id.et_content=漏水");
        app.step("click:R.id.tv_confirm");
        app.step("click:R.id.tv_teacher");
        app.step("click:text=王校长");
        app.step("click:R.id.tv_submit");
        assertEquals("请填写分值/金额", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(app.texts().contains("确定提交记录?"));
        app.step("type:R.id.et_custom_integral=-3");
        app.step("click:R.id.tv_submit");
        app.step("click:R.id.tv_confirm");
        app.step("sign:R.id.sv_sign");
        app.step("click:R.id.tv_confirm");
        assertEquals("-3", Store.str(server.store().first("securityRecord", "memo", "漏水"), "number"));
    }

    /** The memo asked for when the project 其它 is picked keeps all that was typed. */
    @Test
    public void securityRecordOtherMemoKeptWhole() {
        app.openModule(PRINCIPAL, PASSWORD, "安全巡查");
        app.step("click:text=" + title("securityFunction", "SECURITY_FUNC_XCJL"));
        app.step("click:R.id.iv_title_add");
        app.step("click:R.id.tv_project");
        app.step("click:R.id.v_container#3"); // 其它
        app.step("type:R.id.et_content=三楼走廊灯坏了");
        app.step("click:R.id.tv_confirm");
        assertEquals(List.of("三楼走廊灯坏了"), app.texts("et_memo"));
    }

    /** Class quantification offers the functions of the user's assessment role and lists the school's assessments. */
    @Test
    public void quantificationMenuAndRecords() {
        menuAndRecords("量化考核", "quantUser", "quantFunction", "quantRecord");
    }

    /**
     * A leader who picks an assessment item of no score (其它) and leaves the shown custom score empty is told to
     * fill it in, and nothing is sent; with the score filled in, the record is stored with it.
     */
    @Test
    public void quantificationRecordCustomScoreIsRequired() {
        app.openModule(PRINCIPAL, PASSWORD, "量化考核");
        app.step("click:text=" + title("quantFunction", "SECURITY_FUNC_XCJL"));
        app.step("click:R.id.iv_title_add");
        allowClicks();
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        app.step("click:R.id.v_add_image");
        app.step("wait");
        app.step("click:text=拍摄或选择照片");
        app.step("photo");
        app.step("click:R.id.tv_project");
        app.step("click:R.id.v_container#3"); // 其它, of score 0: asks for a memo
        app.step("type:R.id.et_content=黑板报出彩");
        app.step("click:R.id.tv_confirm");
        app.step("click:R.id.tv_teacher");
        app.step("click:text=王校长");
        app.step("click:R.id.tv_submit");
        assertEquals("请填写分值/金额", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(app.texts().contains("确定提交记录?"));
        app.step("type:R.id.et_custom_integral=4");
        app.step("click:R.id.tv_submit");
        app.step("click:R.id.tv_confirm");
        app.step("sign:R.id.sv_sign");
        app.step("click:R.id.tv_confirm");
        assertEquals("4", Store.str(server.store().first("quantRecord", "memo", "黑板报出彩"), "number"));
    }

    /**
     * Daily practice lists the school's exercises with their question and student counts; an exercise opens
     * its students (the share answered) and its questions; a student opens whether each answer was right.
     */
    @Test
    public void dailyPracticeStudentsAndQuestions() {
        app.openModule(PRINCIPAL, PASSWORD, Store.str(server.store().first("module", "ModuleFlag", "OFF_MRYN"), "ModuleTitle"));
        List<JsonObject> exercises = schoolRows("exercise", PRINCIPAL);
        for (JsonObject e : exercises) {
            List<String> row = rowOf(Store.str(e, "A01001Text"));
            int questions = server.store().select("exerciseQuestion", Store.eq("exercise", Store.str(e, "JHXKEYA"))).size();
            assertTrue(row.toString(), row.contains(Store.str(e, "A01002Text")) && row.contains(String.valueOf(questions)));
        }
        JsonObject e = exercises.get(0);
        List<JsonObject> questions = server.store().select("exerciseQuestion", Store.eq("exercise", Store.str(e, "JHXKEYA")));
        app.step("click:text=" + Store.str(e, "A01001Text"));
        List<JsonObject> students = server.store().select("student", Store.eq("ClassKey", Store.str(e, "A01001")));
        assertEquals(students.stream().map(r -> Store.str(r, "StuName")).toList(), app.texts("R.id.mryl_stu_item_name"));
        JsonObject answer = server.store().select("exerciseAnswer", Store.eq("exercise", Store.str(e, "JHXKEYA"))).get(0);
        long answered = server.store().select("exerciseAnswer", Store.eq("StuKey", Store.str(answer, "StuKey"))).stream()
                .filter(a -> Store.str(e, "JHXKEYA").equals(Store.str(a, "exercise"))).count();
        String name = Store.str(server.store().first("student", "StuKey", Store.str(answer, "StuKey")), "StuName");
        assertTrue(rowOf(name).contains(String.format("%.2f%%", 100.0 * answered / questions.size())));
        app.step("click:text=" + name);
        JsonObject question = server.store().first("exerciseQuestion", "allkey", Store.str(answer, "question"));
        assertTrue(rowOf(Store.str(question, "TMtitle")).contains("1".equals(Store.str(answer, "isAnswer")) ? "正确" : "错误"));
        app.step("back");
        app.step("click:R.id.mryl_stu_tm_r2");
        assertEquals(questions.stream().map(q -> Store.str(q, "TMtitle")).toList(), app.texts("R.id.mryl_tm_item_title"));
    }

    /**
     * Classroom questionnaires list the school's and filter by the class typed; one added (class, day, times,
     * course and teacher picked) is stored and listed; one opens on its students' comments and average stars, and
     * on the students of its class who rated it and who did not.
     */
    @Test
    public void classQuestionnairesAddAndDetails() {
        app.openModule(PRINCIPAL, PASSWORD, Store.str(server.store().first("module", "ModuleFlag", "OFF_KTWJ"), "ModuleTitle"));
        List<JsonObject> rows = schoolRows("classQuestion", PRINCIPAL);
        app.step("type:R.id.classquestion_edit=七年级(1)");
        for (JsonObject q : rows) {
            assertEquals(Store.str(q, "A01001").startsWith("七年级(1)"), app.texts().contains(Store.str(q, "A01001")));
        }
        app.step("type:R.id.classquestion_edit=");
        app.step("click:R.id.head_add_image");
        app.step("click:R.id.add_classquesion_choiceclass");
        app.step("click:text=八年级");
        app.step("click:text=八年级(2)班");
        for (String picker : new String[]{"choiceday", "choicestarttime", "choiceendtime"}) {
            app.step("click:R.id.add_classquesion_" + picker);
            app.step("click:text=确定");
        }
        app.step("click:R.id.add_classquesion_choicekecheng");
        app.step("click:text=数学");
        app.step("click:R.id.add_classquesion_choiceketea");
        app.step("click:text=李华");
        app.step("type:R.id.add_classquesion_memo_edit=分组讨论");
        app.step("click:R.id.head_add_text");
        JsonObject added = server.store().first("classQuestion", "A01006", "分组讨论");
        assertEquals(List.of("八年级(2)班", Store.str(server.store().first("teacher", "TeaName", "李华"), "TeaKey"), "SX", "数学"),
                List.of(Store.str(added, "A01001"), Store.str(added, "A01002"), Store.str(added, "A01007"), Store.str(added, "A01007Text")));
        // dated today (the day picker's default), it is labelled so
        assertTrue(rowOf("八年级(2)班").containsAll(List.of("教师:  李华", "今天")));

        JsonObject q = rows.stream().filter(r -> Store.str(r, "A01001").equals("七年级(1)班")).findFirst().get();
        List<JsonObject> stars = server.store().select("classQuestionStar", Store.eq("question", Store.str(q, "JHXKEYA")));
        app.step("click:text=七年级(1)班");
        assertEquals(Store.newestFirst(stars, "time").stream().map(s -> Store.str(s, "content")).toList(),
                app.texts("R.id.classquestion_xiangqing_item_content"));
        double avg = stars.stream().mapToDouble(s -> Double.parseDouble(Store.str(s, "star"))).average().getAsDouble();
        assertEquals(avg, ((android.widget.RatingBar) app.findById("R.id.classquestion_xiangqing_ratingbar")).getRating(), 0.01);
        assertTrue(app.texts().contains("评论(" + stars.size() + ")"));
        app.step("click:R.id.classquestion_xiangqing_pinglun_stu");
        List<String> rated = stars.stream().map(s -> Store.str(server.store().first("student", "StuKey", Store.str(s, "StuKey")), "StuName")).toList();
        assertEquals(rated, app.texts("R.id.classquestion_pinglunstulist_item_name"));
        app.step("click:R.id.classquestion_pinglunstulist_nopinjia");
        assertEquals(server.store().select("student", Store.eq("ClassKey", Store.str(q, "ClassKey"))).stream()
                .map(s -> Store.str(s, "StuName")).filter(n -> !rated.contains(n)).toList(), app.texts("R.id.classquestion_pinglunstulist_item_name"));
    }

    /**
     * With storage and camera granted, a mini-app module asks the server for the school's mini program of
     * its id, downloads the package the server makes of it and installs it; opening it reaches the uni-app
     * stand-in, which says the engine is not available.
     */
    @Test
    public void miniAppDownloadsAndOpens() {
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.CAMERA);
        JsonObject module = server.store().first("module", "ModuleFlag", "UNI_APP");
        JsonObject mini = server.store().first("uniApp", "appId", Store.str(module, "ModuleMemo"));
        app.openModule(PRINCIPAL, PASSWORD, Store.str(module, "ModuleTitle"));
        app.step("wait");
        assertTrue(server.store().file("/UniApp/" + Store.str(mini, "appId") + "_" + Store.str(mini, "versionCode") + ".wgt") != null);
        assertTrue(app.texts().toString(), app.texts().contains("启动失败"));
        assertTrue(app.texts().contains("错误代码: the uni-MP engine is not available"));
    }
}
