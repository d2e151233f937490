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

/** The teaching jobs (gaps/jobs.md, group G4), each driven from its module on the home grid's "全部" page. */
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

    /** J08: the homework list shows the school's homework; the search box narrows it to the matching titles. */
    @Test
    public void homeworkListAndSearch() {
        app.openModule(PRINCIPAL, PASSWORD, "作业");
        List<JsonObject> rows = schoolRows("homework", PRINCIPAL);
        assertTrue(rows.size() > 1);
        for (JsonObject r : rows) {
            assertTrue(Store.str(r, "title"), app.texts().contains(Store.str(r, "title")));
        }
        String wanted = Store.str(rows.get(0), "title");
        app.step("type:R.id.heyun_head_edit=" + wanted.substring(0, 2));
        for (JsonObject r : rows) {
            String t = Store.str(r, "title");
            assertEquals(t, t.contains(wanted.substring(0, 2)) || Store.str(r, "desc").contains(wanted.substring(0, 2)),
                    app.texts().contains(t));
        }
    }

    /** J23: lesson observations open on the user's own registrations; "全部登记" shows the whole school's. */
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

    /** J75: lesson comments open on those about the user's lessons; the other tab shows the ones the user wrote. */
    @Test
    public void courseCommentsByDirection() {
        app.openModule(PRINCIPAL, PASSWORD, "排课管理");
        JsonObject me = user(PRINCIPAL);
        List<JsonObject> rows = schoolRows("courseComment", PRINCIPAL);
        for (JsonObject r : rows) {
            boolean aboutMe = Store.str(me, "TeaKey").equals(Store.str(r, "A01005"));
            assertEquals(aboutMe, app.texts().contains(Store.str(r, "Content")));
        }
        app.step("click:R.id.comment_course_myto");
        for (JsonObject r : rows) {
            boolean byMe = Store.str(me, "UserKey").equals(Store.str(r, "ComUserKey"));
            assertEquals(byMe, app.texts().contains(Store.str(r, "Content")));
        }
    }

    /** J69: the exam arrangement lists the school's exams with their subjects. */
    @Test
    public void examArrangementList() {
        app.openModule(PRINCIPAL, PASSWORD, "考试安排");
        List<JsonObject> rows = schoolRows("exam", PRINCIPAL);
        assertFalse(rows.isEmpty());
        for (JsonObject r : rows) {
            assertTrue(Store.str(r, "Title"), app.texts().contains(Store.str(r, "Title")));
            assertTrue(app.texts().contains("科目：" + Store.str(r, "Subjects")));
        }
    }

    /**
     * J54: dormitory management lists the school's buildings with the number of students in their beds; a floor
     * added to a building, a room to the floor and a bed to the room are stored and listed; a student moves into
     * the bed, is checked and moves out; the bed is deleted, the room renamed and removed, the floor removed.
     */
    @Test
    public void dormitoryBuildingsWithResidents() {
        app.openModule(PRINCIPAL, PASSWORD, "宿舍管理");
        List<JsonObject> beds = schoolRows("dormBed", PRINCIPAL);
        for (JsonObject b : schoolRows("dormBuilding", PRINCIPAL)) {
            long residents = beds.stream().filter(r -> Store.str(b, "id").equals(Store.str(r, "buildingId"))
                    && !Store.str(r, "StuKey").isEmpty()).count();
            assertTrue(app.texts().contains(Store.str(b, "name")));
            assertTrue(app.texts().contains("(共" + residents + "人)"));
        }
        JsonObject building = schoolRows("dormBuilding", PRINCIPAL).get(0);
        app.step("click:text=" + Store.str(building, "name"));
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

    /** Holds a finger on the view (or the first of its parents that takes a long press). */
    private void longPress(View v) {
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        app.settle();
    }

    /** Fills the dormitory add form that the button opens with the values, touching each field first as a user does, and submits it. */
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
            long t = android.os.SystemClock.uptimeMillis();
            fields.get(i).dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            fields.get(i).dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            ((TextView) fields.get(i)).setText(values[i]);
        }
        app.step("click:R.id.add_dormintor_commit");
    }

    /** J35: "问卷调查" lists the school's questionnaires (type 02) and "智能填报" its reports (type 01), not the other kind. */
    @Test
    public void questionnairesListedByType() {
        List<JsonObject> rows = schoolRows("form", PRINCIPAL);
        app.openModule(PRINCIPAL, PASSWORD, "问卷调查");
        for (JsonObject r : rows) {
            assertEquals(Store.str(r, "title"), "02".equals(Store.str(r, "type")), app.texts().contains(Store.str(r, "title")));
        }
        app.closeAll();
        app.launch(com.lorrovex.hzn.ui.activity.LauncherActivity.class);
        app.step("click:text=全部");
        app.step("click:text=智能填报");
        for (JsonObject r : rows) {
            assertEquals(Store.str(r, "title"), "01".equals(Store.str(r, "type")), app.texts().contains(Store.str(r, "title")));
        }
    }

    /** J67: student-assessment tasks list the school's tasks; deleting one (after confirming) removes it from the store. */
    @Test
    public void assessmentTasksListAndDelete() {
        app.openModule(PRINCIPAL, PASSWORD, "学生评教");
        List<JsonObject> rows = schoolRows("assessTask", PRINCIPAL);
        assertFalse(rows.isEmpty());
        for (JsonObject r : rows) {
            assertTrue(Store.str(r, "Title"), app.texts().contains(Store.str(r, "Title")));
        }
        String first = String.valueOf(((TextView) app.findById("R.id.tv_tl_title")).getText());
        app.step("click:R.id.ll_tl_delete");
        app.step("click:R.id.tv_c_yes");
        assertTrue(server.store().select("assessTask", Store.eq("Title", first)).isEmpty());
        assertFalse(app.texts().contains(first));
        assertEquals(rows.size() - 1, schoolRows("assessTask", PRINCIPAL).size());
    }

    /** J57: course management lists the user's own video courses, not other teachers'. */
    @Test
    public void teacherVideoCoursesAreTheTeachers() {
        app.openModule(PRINCIPAL, PASSWORD, "课程管理");
        String teaKey = Store.str(user(PRINCIPAL), "TeaKey");
        List<JsonObject> rows = schoolRows("videoCourse", PRINCIPAL);
        assertTrue(rows.stream().anyMatch(r -> !teaKey.equals(Store.str(r, "teacher"))));
        for (JsonObject r : rows) {
            assertEquals(Store.str(r, "title"), teaKey.equals(Store.str(r, "teacher")), app.texts().contains(Store.str(r, "title")));
        }
    }

    /** J26: "每日一答" lists the user's own answer batches with their state, not other users' batches. */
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
    }

    /** J19: exam statistics group the school's results by month with the passed and failed attempts of each. */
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
    }

    /** J95: evaluation projects list the school's top catalogues (code FPSLML); adding one stores it and lists it. */
    @Test
    public void evaluationCataloguesListAndAdd() {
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
    }

    /** J86: school inspection offers the inspection kinds; "我的检查" lists only the records the user checked. */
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
    }

    /**
     * J61: teacher property checks list the school's teachers, each with the number of items of property they hold;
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
     * J14: class patrol lists each class of the chosen grade with its lesson of today in the chosen section,
     * from the running term's timetable.
     */
    @Test
    public void classPatrolShowsTodaysLessons() {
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
    }

    /**
     * The menu of a security-style module (J96, J59) shows the functions open to the principal's role in the
     * role table; its records function lists the school's records, each with its teacher and state.
     */
    private void menuAndRecords(String module, String roles, String functions, String records) {
        app.openModule(PRINCIPAL, PASSWORD, module);
        String role = Store.str(server.store().first(roles, "UserKey", Store.str(user(PRINCIPAL), "UserKey")), "typeId");
        List<String> shown = app.texts();
        String recordsTitle = null;
        for (JsonObject f : server.store().all(functions)) {
            String open = Store.str(f, "roles");
            assertEquals(Store.str(f, "title"), open.isEmpty() || List.of(open.split(",")).contains(role),
                    shown.contains(Store.str(f, "title")));
            if ("SECURITY_FUNC_XCJL".equals(Store.str(f, "id"))) {
                recordsTitle = Store.str(f, "title");
            }
        }
        app.step("click:text=" + recordsTitle);
        List<JsonObject> rows = schoolRows(records, PRINCIPAL);
        assertFalse(rows.isEmpty());
        for (JsonObject r : rows) {
            List<String> row = rowOf(Store.str(r, "date"));
            assertTrue(row.toString(), row.contains(Store.str(r, "teacherName")) && row.contains(Store.str(r, "stateText")));
        }
    }

    /** J96: school security offers the functions of the user's security role and lists the school's patrol records. */
    @Test
    public void securityMenuAndRecords() {
        menuAndRecords("安全巡查", "securityUser", "securityFunction", "securityRecord");
    }

    /** J59: class quantification offers the functions of the user's assessment role and lists the school's assessments. */
    @Test
    public void quantificationMenuAndRecords() {
        menuAndRecords("量化考核", "quantUser", "quantFunction", "quantRecord");
    }
}
