/*
 * Runs the app's attendance modules under Robolectric against StubServer and checks each screen
 * against rows read from its store, so expected names, counts and orders follow the seeded data.
 * Each test logs in through AppDriver.openModule, acts with app.step commands (click:, type:,
 * tap:, back, wait) and reads the screen back with the texts, views and collect helpers, which
 * walk only shown views in layout order. The store is read before and after an action to check
 * what got written; only the tenth-section test removes its own rows afterwards. The 12000dp-tall
 * screen lets long lists lay out many rows at once.
 */
package com.lorrovex.hzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bin.david.form.core.SmartTable;
import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.ClassDynamicActivity;
import com.lorrovex.hzn.activity.NewSignActivity;
import com.lorrovex.hzn.bean.SchoolTimeAll;
import com.lorrovex.hzn.utils.CalendarHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The attendance group of jobs, one test each,
 * against the stand-in server; expectations are read from its store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class AttendanceJobsTest {
    /**
     * Data source for both the app and the expectations; tests read and change its store directly.
     */
    private final StubServer server;
    private final AppDriver app;

    /**
     * Each test instance drives the app through its own AppDriver built on StubServer.shared().
     */
    public AttendanceJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    /** The account granted every module. */
    private static final String PRINCIPAL = "principal";

    /**
     * The first user row whose UserID is the login account; the tests read enterprise and teacher
     * keys from it.
     */
    private JsonObject user(String account) {
        return server.store().first("user", "UserID", account);
    }

    /**
     * Casts the found view to TextView, so the id must name a text view on the front screen.
     */
    private String text(String id) {
        return String.valueOf(((TextView) app.findById(id)).getText());
    }

    /**
     * The sign-in screen offers the school's plans, counts the user's sign-ins, and lists them; a sign-in
     * with the photo taken is stored with its picture, counted and listed; the head teachers' dorm duty counts their
     * records of last night.
     */
    @Test
    public void staffSignInShowsPlansCountsAndRecords() {
        // the user allows the camera and the location, as the screen asks
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Logs in with the account and password, then opens the module by its shown name.
        app.openModule(PRINCIPAL, "654321", "员工考勤");
        // The top activity goes into the message so a failure shows which screen was open instead.
        assertTrue("on " + app.top(), app.top() instanceof NewSignActivity);
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        String teaKey = Store.str(user(PRINCIPAL), "TeaKey");
        // Code rows of list KQQDLX that belong to the user's school make up the plans the screen
        // should offer.
        List<JsonObject> plans = server.store().select("code",
                r -> "KQQDLX".equals(Store.str(r, "CodeBS")) && enterprise.equals(Store.str(r, "EnterpriseKey")));
        // At least two are needed: a plan other than the first is picked further down.
        assertTrue(plans.size() > 1);
        for (JsonObject plan : plans) {
            // Each plan's name is looked up on screen.
            app.findByText(Store.str(plan, "CodeAllName"));
        }
        // The count label joins the number of plans with the fixed words around it.
        assertEquals("考勤类型 " + plans.size() + "个", text("R.id.tv_new_sign_plan_count"));
        // The plan whose CodeCustom is "1" is the one the screen opens on, so its name is the
        // title.
        JsonObject first = plans.stream().filter(p -> "1".equals(Store.str(p, "CodeCustom"))).findFirst().get();
        assertEquals(Store.str(first, "CodeAllName"), text("R.id.tv_new_sign_title"));
        // Sign-in rows are matched on the lower-case teakey field, unlike the TeaKey of user rows.
        List<JsonObject> mine = server.store().select("staffSign", r -> teaKey.equals(Store.str(r, "teakey")));
        // The total counts only the user's sign-ins of the opening plan, matched by its CodeALLID
        // against each row's type.
        assertEquals(String.valueOf(mine.stream().filter(r -> Store.str(first, "CodeALLID").equals(Store.str(r, "type"))).count()),
                text("R.id.tv_new_sign_all_count"));

        // Opens the camera, takes a photo and commits, in that order.
        app.step("click:R.id.v_new_sign_take");
        app.step("photo");
        app.step("click:R.id.tv_new_sign_commit");
        // The commit must add exactly one row for this teacher.
        List<JsonObject> now = server.store().select("staffSign", r -> teaKey.equals(Store.str(r, "teakey")));
        assertEquals(mine.size() + 1, now.size());
        // The last selected row is taken as the new one, relying on the store keeping insertion
        // order.
        JsonObject signed = now.get(now.size() - 1);
        // The image field is a URI; its path must name a file the server stored.
        assertTrue(server.store().file(java.net.URI.create(Store.str(signed, "image")).getPath()) != null);
        // The opening plan's count shows one more than before.
        assertEquals(String.valueOf(mine.stream().filter(r -> Store.str(first, "CodeALLID").equals(Store.str(r, "type"))).count() + 1),
                text("R.id.tv_new_sign_all_count"));
        // From here the record list must include the new sign-in, so the expected rows switch to
        // the fresh selection.
        mine = now;
        // Closes the success dialog so the record button underneath can be clicked.
        app.step("click:R.id.show_sucess_close");

        app.step("click:R.id.tv_new_sign_record");
        // With no plan chosen the record list shows every sign-in of the user, newest first.
        assertEquals(signTimes(mine, null), texts("R.id.newsign_signtime"));
        JsonObject other = plans.stream().filter(p -> !p.equals(first)).findFirst().get();
        app.step("click:text=" + Store.str(other, "CodeAllName"));
        // After another plan is clicked only that plan's sign-ins remain.
        assertEquals(signTimes(mine, Store.str(other, "CodeALLID")), texts("R.id.newsign_signtime"));

        // the head teachers' dorm duty opens on yesterday night: each head teacher with the records of 22:00 on
        String night = LocalDate.now().minusDays(1) + " 22:00:00";
        app.step("click:R.id.tv_report_head_teacher");
        List<String> counts = new ArrayList<>();
        // Head teachers are the school's teachers with a non-empty HeadClassKey, in store order.
        for (JsonObject t : server.store().select("teacher", r -> enterprise.equals(Store.str(r, "EnterpriseKey"))
                && !Store.str(r, "HeadClassKey").isEmpty())) {
            counts.add("考勤数量 " + server.store().select("dutyAttd", r -> Store.str(t, "TeaKey").equals(Store.str(r, "teacherKey"))
                    && Store.str(r, "createTime").compareTo(night) >= 0 && Store.str(r, "createTime").startsWith(night.substring(0, 10))).size());
        }
        // At least one non-zero count keeps the check from passing on an empty night.
        assertTrue(counts.stream().anyMatch(c -> !c.endsWith(" 0")));
        // The screen must show the same labels in the same order as the teachers were selected.
        assertEquals(counts, app.texts().stream().filter(t -> t.startsWith("考勤数量")).collect(Collectors.toList()));
    }

    /**
     * Today's students table has a row per class of the school with its counts in school, out of
     * school, unknown and in all; a count opens the students it counts.
     */
    @Test
    public void studentsInSchoolTodayCountsEachClass() {
        // Opens today's students table as the principal.
        app.openModule(PRINCIPAL, "654321", "今日学生");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        List<String> expected = new ArrayList<>();
        List<JsonObject> classes = server.store().select("org",
                r -> "class".equals(Store.str(r, "OrgType")) && enterprise.equals(Store.str(r, "EnterpriseKey")));
        assertTrue(classes.size() > 1);
        List<String> firstOut = new ArrayList<>();
        // Each class yields five cells: name, in school, out of school, unknown, total.
        for (JsonObject cls : classes) {
            int in = 0;
            int out = 0;
            List<JsonObject> students = server.store().select("student", Store.eq("ClassKey", Store.str(cls, "OrgKey")));
            for (JsonObject stu : students) {
                // A student's state comes from the first studentStatus row of that student; any
                // value other than 在校 or 离校 counts as unknown.
                String school = Store.str(server.store().first("studentStatus", "StuKey", Store.str(stu, "StuKey")), "school");
                in += school.equals("在校") ? 1 : 0;
                out += school.equals("离校") ? 1 : 0;
                // Identity compare is enough since cls comes from the same list as classes.get(0).
                if (school.equals("离校") && cls == classes.get(0)) {
                    firstOut.add(Store.str(stu, "StuName"));
                }
            }
            // Unknown is whatever is left after in and out: 30 students with 25 in and 3 out give
            // 2 unknown.
            expected.addAll(List.of(Store.str(cls, "OrgName"), String.valueOf(in), String.valueOf(out),
                    String.valueOf(students.size() - in - out), String.valueOf(students.size())));
        }
        // Only cell texts inside the table's recycler are compared, so the header above does not
        // count.
        assertEquals(expected, texts(app.findById("R.id.online_student_recy"), "R.id.online_student_item_text"));
        assertTrue(!firstOut.isEmpty());

        ((ViewGroup) app.findById("R.id.online_student_recy")).getChildAt(2).performClick();
        // The click above goes to child 2, the first row's third cell, which holds its
        // out-of-school count.
        app.step("wait");
        // The opened list must name exactly the first class's students out of school, in store
        // order.
        assertEquals(firstOut, texts(app.top().getWindow().getDecorView(), "R.id.student_all_kaoqing_item_personname"));
    }

    /** My timetable shows my lessons of the latest term, and of another term once it is chosen. */
    @Test
    public void myTimetableShowsMyLessonsOfTheChosenTerm() {
        app.openModule("teacher01", "123456", "我的课表");
        String teaKey = Store.str(user("teacher01"), "TeaKey");
        List<JsonObject> terms = server.store().all("courseTerm");
        // BeginTime strings sort as dates, so reversing puts the latest term first and the one
        // before it second.
        terms.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "BeginTime")).reversed());
        // The screen opens on the latest term.
        assertEquals(Store.str(terms.get(0), "TackName"), text("R.id.tv_tt_term"));
        assertLessons(teaKey, Store.str(terms.get(0), "TackKey"));

        // Opens the term chooser and picks the previous term by its name.
        app.step("click:R.id.tv_tt_term");
        app.step("click:text=" + Store.str(terms.get(1), "TackName"));
        assertLessons(teaKey, Store.str(terms.get(1), "TackKey"));
    }

    /** The timetable has one row per class the teacher teaches in the term, each lesson in its cell. */
    private void assertLessons(String teaKey, String term) {
        // Lessons of this teacher in the given term; an empty selection would make the row check
        // below trivially true.
        List<JsonObject> lessons = server.store().select("lesson",
                r -> teaKey.equals(Store.str(r, "TeacherKey")) && term.equals(Store.str(r, "TackKey")));
        assertTrue(!lessons.isEmpty());
        // getT gives the table's row objects, one SchoolTimeAll per class row.
        @SuppressWarnings("unchecked")
        List<SchoolTimeAll> rows = ((SmartTable<SchoolTimeAll>) app.findById("R.id.tl_table")).getTableData().getT();
        // Rows and distinct class ids are both sorted, so only the set of classes is compared, not
        // their order.
        assertEquals(lessons.stream().map(r -> Store.str(r, "ClassId")).distinct().sorted().collect(Collectors.toList()),
                rows.stream().map(SchoolTimeAll::getClassId).sorted().collect(Collectors.toList()));
        for (JsonObject lesson : lessons) {
            // Finds the row of the lesson's class; get fails the test when the class has no row.
            SchoolTimeAll row = rows.stream().filter(r -> r.getClassId().equals(Store.str(lesson, "ClassId"))).findFirst().get();
            // getContent takes the weekday and the section, both parsed from the stored strings.
            String cell = row.getContent(Integer.parseInt(Store.str(lesson, "Week")), Integer.parseInt(Store.str(lesson, "What")));
            // The cell must begin with subject/teacher on its first line and the classroom on the
            // next.
            assertTrue(cell, cell.startsWith(Store.str(lesson, "SubjectName") + "/" + Store.str(lesson, "TeacherName")
                    + "\n" + Store.str(lesson, "ClassRoom")));
        }
    }

    /**
     * Student attendance lists the school's attendance records, newest first, with class and result; a class's
     * attendance offers the kinds of the school's records and analyses the class's records by kind.
     */
    @Test
    public void studentAttendanceListsTheSchoolsRecordsNewestFirst() {
        app.openModule(PRINCIPAL, "654321", "学生考勤");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        List<JsonObject> records = server.store().select("studentAttd", Store.eq("EnterpriseKey", enterprise));
        assertTrue(records.size() > 1);
        // The sort key is the date, a space and the time left-padded with zeros to five
        // characters, so "8:05" becomes "08:05" and sorts before "10:00"; reversing gives newest
        // first.
        records.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "attdDate").substring(0, 10) + " "
                + String.format("%5s", Store.str(r, "attdTime")).replace(' ', '0')).reversed());
        // Names and results are compared in that same order, so the list must match the store row
        // for row.
        assertEquals(records.stream().map(r -> Store.str(r, "name")).collect(Collectors.toList()),
                texts("R.id.student_all_kaoqing_item_personname"));
        assertEquals(records.stream().map(r -> Store.str(r, "attdResult")).collect(Collectors.toList()),
                texts("R.id.student_all_kaoqing_item_kaoqing_type"));

        // 统计: per class, this week's records of the shown direction and result counted per day, then the week's total.
        app.step("click:R.id.student_kaoqin_tongji");
        // The direction filter is the first character of the shown time label, compared with each
        // record's attdInOut.
        String inOut = text("R.id.type_time").substring(0, 1);
        String result = text("R.id.type_leixin");
        // The Monday of the current week; the seven days from it are the table's day columns.
        LocalDate monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY);
        List<JsonObject> classes = server.store().select("org",
                r -> "class".equals(Store.str(r, "OrgType")) && enterprise.equals(Store.str(r, "EnterpriseKey")));
        List<String> cells = new ArrayList<>();
        // Each class gets seven day cells and then the week total, eight cells per class.
        for (JsonObject cls : classes) {
            long week = 0;
            for (int d = 0; d < 7; d++) {
                String day = monday.plusDays(d).toString();
                long n = records.stream().filter(r -> Store.str(r, "orgId").equals(Store.str(cls, "OrgKey"))
                        && Store.str(r, "attdDate").startsWith(day) && inOut.equals(Store.str(r, "attdInOut"))
                        && result.equals(Store.str(r, "attdResult"))).count();
                // A zero count is shown as an empty cell, not as "0".
                cells.add(n == 0 ? "" : String.valueOf(n));
                week += n;
            }
            // The week total is likewise empty when no day has a record.
            cells.add(week == 0 ? "" : String.valueOf(week));
        }
        // One name cell per class, in store order.
        assertEquals(classes.stream().map(r -> Store.str(r, "OrgName")).collect(Collectors.toList()), texts("R.id.t1"));
        assertEquals(cells, texts("R.id.t2"));

        // A day's count opens the students it counts.
        List<String> shown = texts("R.id.t2");
        // Skips empty cells and every eighth cell (the week total) to reach the first non-empty
        // day count.
        int cell = 0;
        while (shown.get(cell).isEmpty() || cell % 8 == 7) {
            cell++;
        }
        // With eight cells per class, cell 10 is class 1 (10 / 8) and day 2 (10 % 8), the
        // Wednesday.
        JsonObject cls = classes.get(cell / 8);
        String day = monday.plusDays(cell % 8).toString();
        // The cell view is found by the same index in layout order as the texts above.
        View t2 = views(app.top().getWindow().getDecorView(), R.id.t2).get(cell);
        // Climbs to the recycler's item view, the view the click handler sits on.
        while (!(t2.getParent() instanceof RecyclerView)) {
            t2 = (View) t2.getParent();
        }
        t2.performClick();
        app.step("wait");
        // The opened list names each student once, in the order of the sorted records.
        assertEquals(records.stream().filter(r -> Store.str(r, "orgId").equals(Store.str(cls, "OrgKey"))
                        && Store.str(r, "attdDate").startsWith(day) && inOut.equals(Store.str(r, "attdInOut"))
                        && result.equals(Store.str(r, "attdResult"))).map(r -> Store.str(r, "name")).distinct().collect(Collectors.toList()),
                texts("R.id.person_name"));

        // Two backs return from the opened list and the statistics screen to the attendance list.
        app.step("back");
        app.step("back");
        // The class is picked through its grade: the grade name first, then the checkbox in the
        // same position as the class's name.
        app.step("click:text=选择班级");
        app.step("click:text=" + Store.str(server.store().first("org", "OrgKey", Store.str(cls, "ParentKey")), "OrgName"));
        // The #n selector counts from 1, hence indexOf plus one.
        app.step("click:R.id.choiceorg_item_checkbox#" + (texts("R.id.choiceorg_item_name").indexOf(Store.str(cls, "OrgName")) + 1));
        app.step("click:text=确定");
        app.step("click:R.id.student_kaoqin_choicetype_line");
        // The kind list begins with 全部, followed by each distinct result of the school's records
        // in store order.
        List<String> kinds = new ArrayList<>(List.of("全部"));
        server.store().select("studentAttd", Store.eq("EnterpriseKey", enterprise)).forEach(r -> kinds.add(Store.str(r, "attdResult")));
        assertEquals(kinds.stream().distinct().collect(Collectors.toList()), texts("R.id.studentkaoqing_type_name"));
        // The analysis covers all of the class's records, not only this week's.
        app.step("click:R.id.student_kaoqin_head_fenxi_line");
        List<JsonObject> analysed = server.store().select("studentAttd", Store.eq("orgId", Store.str(cls, "OrgKey")));
        assertEquals(analysed.stream().map(r -> Store.str(r, "attdResult")).distinct().collect(Collectors.toList()),
                texts("R.id.student_kaoqing_fenxi_name"));
        // A single summary line gives the class's total number of records.
        assertEquals(List.of("考勤总次数:" + analysed.size()), texts("R.id.student_kaoqin_fenxi_text"));
    }

    /**
     * Lesson attendance lists the school's lesson sign-ins, the latest first; the timetable query opens its
     * class page on the first class; a lesson adjusted (another teacher and subject from today) is stored, and the
     * lesson's adjustments list it with the others of that lesson, where one not yet begun is deleted.
     */
    @Test
    public void lessonAttendanceListsTheSchoolsSignIns() throws ReflectiveOperationException {
        app.openModule(PRINCIPAL, "654321", "课时考勤");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        List<JsonObject> signs = server.store().select("courseSign", Store.eq("EnterpriseKey", enterprise));
        assertTrue(signs.size() > 1);
        // Sign-ins sort by their datetime string, latest first, for all three column checks.
        signs.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "datetime")).reversed());
        assertEquals(signs.stream().map(r -> Store.str(r, "name")).collect(Collectors.toList()), texts("R.id.item_ke_sign_name"));
        assertEquals(signs.stream().map(r -> Store.str(r, "datetime")).collect(Collectors.toList()), texts("R.id.item_ke_sign_time"));
        assertEquals(signs.stream().map(r -> Store.str(r, "result")).collect(Collectors.toList()), texts("R.id.item_ke_sign_type"));

        // Goes back to the module's menu to open the timetable query.
        app.step("back");
        app.step("click:text=课表查询");
        List<JsonObject> adjusts = server.store().select("lessonAdjust", Store.eq("EnterpriseKey", enterprise));
        // (a seed row not yet read carries its start as days from today)
        JsonObject planned = adjusts.stream().filter(r -> r.has("StartInDays") ? r.get("StartInDays").getAsInt() > 0
                : Store.str(r, "StartTime").compareTo(LocalDate.now().toString()) > 0).findFirst().get();
        // The class org of that adjustment; its name is chosen in the filter below.
        JsonObject cls = server.store().first("org", "OrgKey", Store.str(planned, "ClassId"));
        // The tap position is a fraction of the view's size: with four equal tabs the second spans
        // 0.25 to 0.5, so 0.375 is its middle.
        app.step("tap:R.id.miTab@0.375,0.5"); // the second of the four tabs, the class timetable
        // The page is counted from 1 for the #n selectors and is reused for smart_table#n.
        int page = app.texts("R.id.tv_filter").indexOf("七年级(1)班") + 1; // its filter shows the first class
        app.step("click:R.id.v_filter#" + page);
        app.step("click:text=" + Store.str(cls, "OrgName"));
        // Opens the planned lesson's cell, where the adjustment screen starts.
        tapLesson(page, Store.str(planned, "Week"), Store.str(planned, "WhatId"));
        // Picks the substitute through the search screen: open, add, type the name, search, choose
        // and commit.
        app.step("click:R.id.tv_teacher");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=李华");
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=李华");
        app.step("click:R.id.commit");
        // The subject is set to 语文 from its list.
        app.step("click:R.id.tv_course");
        app.step("click:text=语文");
        // Both dates are confirmed as the picker offers them, which the test expects to be today.
        app.step("click:R.id.tv_start_time");
        app.step("click:text=确定");
        app.step("click:R.id.tv_end_time");
        app.step("click:text=确定");
        app.step("type:R.id.et_remark=李华老师代课");
        app.step("click:R.id.tv_submit");
        // The new adjustment is found by its unique remark.
        JsonObject made = server.store().first("lessonAdjust", "Remark", "李华老师代课");
        // The chosen teacher must be stored with teacher02's key.
        assertEquals(Store.str(user("teacher02"), "TeaKey"), Store.str(made, "TeacherKey"));
        // Class, weekday and section are those of the planned adjustment, and the start is today's
        // date.
        assertEquals(List.of(Store.str(planned, "ClassId"), Store.str(planned, "Week"), Store.str(planned, "WhatId"), LocalDate.now().toString()),
                List.of(Store.str(made, "ClassId"), Store.str(made, "Week"), Store.str(made, "WhatId"), Store.str(made, "StartTime")));

        // Reopens the same cell to show its adjustment history.
        tapLesson(page, Store.str(planned, "Week"), Store.str(planned, "WhatId"));
        app.step("click:R.id.tv_history");
        // The planned row is read from the store again by Id, so its stored times are the ones
        // compared.
        JsonObject shown = server.store().first("lessonAdjust", "Id", Store.str(planned, "Id"));
        List<String> row = new ArrayList<>();
        // Collects every non-empty text under the history list, whatever its id.
        collect(app.findById("R.id.rv_main"), View.NO_ID, row);
        assertTrue(row.toString(), row.containsAll(List.of(Store.str(shown, "StartTime"), Store.str(shown, "EndTime"),
                Store.str(server.store().first("teacher", "TeaKey", Store.str(shown, "TeacherKey")), "TeaName"), "说明: 李华老师代课")));
        // Deletes the second listed adjustment and confirms; the checks below expect this to be
        // the planned one.
        app.step("click:R.id.v_delete#2");
        app.step("click:R.id.tv_confirm");
        // The row is gone from the store and its start time from the screen.
        assertEquals(null, server.store().first("lessonAdjust", "Id", Store.str(planned, "Id")));
        assertTrue(!app.texts().contains(Store.str(shown, "StartTime")));
    }

    /** The timetable query's school page shows a lesson of the tenth section under that day's section 10. */
    @Test
    public void schoolTimetableShowsATenthSectionLesson() {
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        // a copy of one lesson of each term, moved to the tenth section of its day
        List<String> terms = new ArrayList<>();
        // Takes the first lesson of each term in the school once, using the terms list to skip
        // later ones.
        for (JsonObject lesson : server.store().select("lesson", Store.eq("EnterpriseKey", enterprise))) {
            if (!terms.contains(Store.str(lesson, "TackKey"))) {
                terms.add(Store.str(lesson, "TackKey"));
                // Moves the copy to section 10 and marks it with a subject name that no seed
                // lesson uses.
                lesson.addProperty("What", "10");
                lesson.addProperty("SubjectName", "第十节课");
                // Inserting the changed object adds a new row; the original lesson's key fields
                // stay as they were.
                server.store().insert("lesson", lesson);
            }
        }
        // The finally block removes the inserted lessons, matched by that subject name, even when
        // an assertion fails.
        try {
            app.openModule(PRINCIPAL, "654321", "课表查询");
            // The school timetable is the first SmartTable page.
            SmartTable<?> table = (SmartTable<?>) app.findById("R.id.smart_table#1");
            List<String> sections = new ArrayList<>();
            // Each child column stands for one section; its name is the section number.
            for (com.bin.david.form.data.column.Column<?> column : table.getTableData().getChildColumns()) {
                for (Object data : column.getDatas()) {
                    if (data instanceof com.lorrovex.hzn.network.bean.response.SchoolTimetable.Course
                            && "第十节课".equals(((com.lorrovex.hzn.network.bean.response.SchoolTimetable.Course) data).getSubjectName())) {
                        sections.add(column.getColumnName());
                    }
                }
            }
            // Exactly one marked lesson may appear on the page, and it must sit in column "10".
            assertEquals(List.of("10"), sections);
        } finally {
            server.store().delete("lesson", r -> "第十节课".equals(Store.str(r, "SubjectName")));
        }
    }

    /** Taps the lesson of that day and section in the nth page's timetable, in the middle of the cell the table drew for it. */
    private void tapLesson(int page, String week, String what) throws ReflectiveOperationException {
        // Looks for the course with this weekday and section, column by column and row by row.
        SmartTable<?> table = (SmartTable<?>) app.findById("R.id.smart_table#" + page);
        // Raw Column type, because getColumns returns the table's columns without a usable type
        // argument.
        List<com.bin.david.form.data.column.Column> columns = table.getTableData().getColumns();
        for (int col = 0; col < columns.size(); col++) {
            for (int row = 0; row < columns.get(col).getDatas().size(); row++) {
                Object data = columns.get(col).getDatas().get(row);
                if (data instanceof com.lorrovex.hzn.network.bean.response.SchoolTimetable.Course
                        && week.equals(((com.lorrovex.hzn.network.bean.response.SchoolTimetable.Course) data).getWeek())
                        && what.equals(((com.lorrovex.hzn.network.bean.response.SchoolTimetable.Course) data).getWhat())) {
                    // colX and colW hold each column's left edge and width, rowY and rowH each
                    // row's top edge and height, all read from SmartTable's private fields.
                    int[][] cells = new int[4][];
                    String[] names = {"colX", "colW", "rowY", "rowH"};
                    for (int i = 0; i < 4; i++) {
                        // getDeclaredField on SmartTable itself; a field of the same name in a
                        // subclass would not be found.
                        java.lang.reflect.Field f = SmartTable.class.getDeclaredField(names[i]);
                        f.setAccessible(true);
                        cells[i] = (int[]) f.get(table);
                    }
                    // Taps the middle of the cell as a fraction of the table: a column starting at
                    // 100 with width 60 on a 400-wide table gives (100 + 30) / 400 = 0.325.
                    app.step("tap:R.id.smart_table#" + page + "@" + (cells[0][col] + cells[1][col] / 2f) / table.getWidth()
                            + "," + (cells[2][row] + cells[3][row] / 2f) / table.getHeight());
                    return;
                }
            }
        }
        // Fails the test when no drawn cell holds that lesson.
        throw new AssertionError("no lesson on day " + week + ", section " + what);
    }

    /** Attendance areas lists the school's areas; a long press deletes one after confirmation; one drawn on the map is stored. */
    @Test
    public void attendanceAreasListsAndDeletesAreas() {
        app.openModule(PRINCIPAL, "654321", "考勤区域");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        List<JsonObject> areas = server.store().select("attdArea", Store.eq("AreaEnterpriseKey", enterprise));
        // Areas are listed by AreaDate in ascending string order.
        areas.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "AreaDate")));
        assertTrue(areas.size() > 1);
        assertEquals(areas.stream().map(r -> Store.str(r, "AreaName")).collect(Collectors.toList()), texts("R.id.item_title"));

        // The second area is the one deleted.
        String gone = Store.str(areas.get(1), "AreaName");
        View row = app.findByText(gone);
        // Climbs to the recycler's item view, which takes the long press.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The long press opens a menu; 删除 deletes the area.
        row.performLongClick();
        app.step("click:text=删除");
        assertEquals(null, server.store().first("attdArea", "AreaName", gone));
        // The expected list drops the same entry, so the remaining order must be unchanged.
        areas.remove(1);
        assertEquals(areas.stream().map(r -> Store.str(r, "AreaName")).collect(Collectors.toList()), texts("R.id.item_title"));

        // 地图绘制 (location allowed): three taps on the map (two side by side, one below) draw an area that 保存 stores
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.step("click:R.id.head_add_image");
        app.step("click:text=地图绘制");
        // Tap positions are fractions of the map view's width and height.
        for (String at : new String[]{"0.3,0.3", "0.7,0.3", "0.5,0.7"}) {
            app.step("tap:R.id.bmapView@" + at);
        }
        app.step("click:R.id.tv_save_up");
        app.step("type:R.id.editview=图书馆");
        app.step("click:text=确认");
        // AreaData is a JSON array of points, each an object with lat and lng; they become [lat,
        // lng] pairs.
        double[][] p = com.google.gson.JsonParser.parseString(Store.str(server.store().first("attdArea", "AreaName", "图书馆"), "AreaData"))
                .getAsJsonArray().asList().stream().map(e -> new double[]{e.getAsJsonObject().get("lat").getAsDouble(),
                        e.getAsJsonObject().get("lng").getAsDouble()}).toArray(double[][]::new);
        assertEquals(3, p.length);
        // The first two taps share a height, so their latitudes are equal; the third is lower, so
        // its latitude is smaller, and its longitude lies between theirs.
        assertTrue(p[0][0] == p[1][0] && p[2][0] < p[0][0] && p[0][1] < p[2][1] && p[2][1] < p[1][1]);
        assertTrue(texts("R.id.item_title").contains("图书馆"));
    }

    /**
     * Class roll-call offers the classes I teach today (in a term that today falls in), then every class
     * of the school; a class's seat grid is saved; in today's class a student is called late and given a
     * classroom record, both stored and shown.
     */
    @Test
    public void classRollCallOffersTodaysClassesAndAllClasses() {
        app.openModule(PRINCIPAL, "654321", "课堂记录");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        String teaKey = Store.str(user(PRINCIPAL), "TeaKey");
        LocalDate today = LocalDate.now();
        // A term counts when today falls between its begin and end dates, both ends included,
        // comparing only the date part.
        List<String> terms = server.store().all("courseTerm").stream()
                .filter(t -> !today.isBefore(LocalDate.parse(Store.str(t, "BeginTime").substring(0, 10)))
                        && !today.isAfter(LocalDate.parse(Store.str(t, "EndTime").substring(0, 10))))
                .map(t -> Store.str(t, "TackKey")).collect(Collectors.toList());
        // The principal's lessons on today's weekday (1 is Monday, 7 is Sunday), one entry per
        // class name in store order.
        List<String> expected = server.store().select("lesson", r -> terms.contains(Store.str(r, "TackKey"))
                        && teaKey.equals(Store.str(r, "TeacherKey"))
                        && String.valueOf(today.getDayOfWeek().getValue()).equals(Store.str(r, "Week")))
                .stream().map(r -> Store.str(r, "ClassName")).distinct().collect(Collectors.toList());
        // With no lesson today the list shows a single message line instead.
        if (expected.isEmpty()) {
            expected.add("当前没有可选班级");
        }
        // Only texts inside the today section are compared.
        assertEquals(expected, texts(app.findById("R.id.ll_cc_content"), "R.id.tv_cc_text"));
        List<JsonObject> classes = server.store().select("org",
                r -> "class".equals(Store.str(r, "OrgType")) && enterprise.equals(Store.str(r, "EnterpriseKey")));
        // The second section lists every class of the school, in store order.
        assertEquals(classes.stream().map(r -> Store.str(r, "OrgName")).collect(Collectors.toList()),
                texts(app.findById("R.id.rv_cc_all"), "R.id.tv_cc_text"));

        // A class's seat grid is set to 4 columns and 3 rows: stored, and the grid shows 12 seats.
        JsonObject cls = classes.get(1);
        // Uses the second class for the seat grid.
        app.step("click:text=" + Store.str(cls, "OrgName"));
        app.step("click:R.id.ll_cs_setting");
        // 4 columns by 3 rows must give 4 × 3 = 12 seats.
        app.step("type:R.id.et_cs_col=4");
        app.step("type:R.id.et_cs_row=3");
        app.step("click:R.id.tv_cs_submit1");
        JsonObject grid = server.store().first("classSeat", "ClassId", Store.str(cls, "OrgKey"));
        assertEquals("4", Store.str(grid, "Horizontal"));
        assertEquals("3", Store.str(grid, "VerticalRow"));
        // Counts the grid's child views, which relies on all twelve being laid out.
        assertEquals(12, ((ViewGroup) app.findById("R.id.rv_cs_seat")).getChildCount());
        app.step("back");

        // Opens the first class of today's section.
        app.step("click:R.id.tv_cc_text");
        app.step("click:R.id.tv_cs_pd");
        // The first of today's lessons of the principal; its class's first student is called.
        JsonObject lesson = server.store().select("lesson", r -> terms.contains(Store.str(r, "TackKey")) && teaKey.equals(Store.str(r, "TeacherKey"))
                && String.valueOf(today.getDayOfWeek().getValue()).equals(Store.str(r, "Week"))).get(0);
        JsonObject student = server.store().select("student", Store.eq("ClassKey", Store.str(lesson, "ClassId"))).get(0);
        app.step("click:text=" + Store.str(student, "StuName"));
        app.step("click:R.id.tv_co_late");
        JsonObject called = server.store().first("rollCallRecord", "StudentKey", Store.str(student, "StuKey"));
        // Being called late is stored with Result "02".
        assertEquals("02", Store.str(called, "Result"));
        List<String> listed = new ArrayList<>();
        collect(app.findById("R.id.rv_cs_list"), View.NO_ID, listed);
        // In the roll list the text right after the student's name is that student's state.
        assertEquals("迟到", listed.get(listed.indexOf(Store.str(student, "StuName")) + 1));

        // a classroom record of the student (积极发言) in today's lesson, listed with the school's records
        app.step("click:R.id.tv_cl_stuName");
        app.step("click:text=" + Store.str(student, "StuName"));
        app.step("click:R.id.tv_st_submit");
        app.step("click:R.id.tv_cl_type");
        app.step("click:text=积极发言");
        app.step("click:R.id.tv_cl_what");
        app.step("click:text=" + Store.str(lesson, "What"));
        app.step("type:R.id.et_cl_remark=回答问题积极");
        app.step("click:R.id.tv_cl_submit");
        JsonObject record = server.store().first("classRegular", "Remark", "回答问题积极");
        assertEquals(Store.str(student, "StuKey"), Store.str(record, "StudentKey"));
        // 积极发言 is stored with Type code JLLX01.
        assertEquals("JLLX01", Store.str(record, "Type"));
        app.step("click:R.id.ll_cl_show");
        List<String> records = app.texts();
        assertTrue(records.toString(), records.containsAll(List.of(Store.str(student, "StuName"), "积极发言")));
    }

    /** After a classroom record is submitted, the next one needs its students picked again: without them it is not stored. */
    @Test
    public void classroomRecordAfterASubmitNeedsItsStudentsAgain() {
        app.openModule(PRINCIPAL, "654321", "课堂记录");
        // The first class in today's section and the principal's lesson there on today's weekday.
        String today = texts(app.findById("R.id.ll_cc_content"), "R.id.tv_cc_text").get(0);
        JsonObject lesson = server.store().select("lesson", r -> today.equals(Store.str(r, "ClassName"))
                && Store.str(user(PRINCIPAL), "TeaKey").equals(Store.str(r, "TeacherKey"))
                && String.valueOf(LocalDate.now().getDayOfWeek().getValue()).equals(Store.str(r, "Week"))).get(0);
        JsonObject student = server.store().select("student", Store.eq("ClassKey", Store.str(lesson, "ClassId"))).get(0);
        // Opens that class and picks its first student once, before both records.
        app.step("click:R.id.tv_cc_text");
        app.step("click:R.id.tv_cl_stuName");
        app.step("click:text=" + Store.str(student, "StuName"));
        app.step("click:R.id.tv_st_submit");
        // Two records in a row with no new student pick between them.
        for (String remark : List.of("举手回答", "第二条记录")) {
            app.step("click:R.id.tv_cl_type");
            app.step("click:text=积极发言");
            app.step("click:R.id.tv_cl_what");
            app.step("click:text=" + Store.str(lesson, "What"));
            app.step("type:R.id.et_cl_remark=" + remark);
            app.step("click:R.id.tv_cl_submit");
        }
        // The first record is stored once.
        assertEquals(1, server.store().select("classRegular", Store.eq("Remark", "举手回答")).size());
        // The second, sent with no students picked, must not be stored.
        assertTrue(server.store().select("classRegular", Store.eq("Remark", "第二条记录")).isEmpty());
    }

    /**
     * Leaving school shows, for this week, each class's students staying and leaving, and the totals; a
     * class's details list its students staying this week.
     */
    @Test
    public void leaveSchoolCountsThisWeeksStayingAndLeavingStudents() {
        app.openModule(PRINCIPAL, "654321", "离校");
        // Year and week come from CalendarHelper, which also gives the week's first and last days.
        int year = CalendarHelper.INSTANCE.year(new GregorianCalendar());
        int week = CalendarHelper.INSTANCE.weekOfYear(new GregorianCalendar());
        String from = new SimpleDateFormat("yyyy-MM-dd").format(CalendarHelper.INSTANCE.firstDayOfWeek(year, week));
        String to = new SimpleDateFormat("yyyy-MM-dd").format(CalendarHelper.INSTANCE.lastDayOfWeek(year, week));
        // A row belongs to the week when its date part lies between the two days, both included,
        // in string order.
        List<JsonObject> rows = server.store().select("leaveSchool", r -> Store.str(r, "Date").substring(0, 10).compareTo(from) >= 0
                && Store.str(r, "Date").substring(0, 10).compareTo(to) <= 0);
        // At least one staying row is needed for the details check below.
        assertTrue(rows.stream().anyMatch(r -> Store.str(r, "LeaveType").equals("IN")));
        // The two totals count IN rows and OUT rows of the week.
        assertEquals(String.valueOf(rows.stream().filter(r -> Store.str(r, "LeaveType").equals("IN")).count()), text("R.id.tv_in_person"));
        assertEquals(String.valueOf(rows.stream().filter(r -> Store.str(r, "LeaveType").equals("OUT")).count()), text("R.id.tv_out_person"));
        // Each row's class name is looked up on screen.
        for (JsonObject r : rows) {
            app.findByText(Store.str(r, "ClassName"));
        }

        // The first staying row picks the class whose details are opened.
        JsonObject staying = rows.stream().filter(r -> Store.str(r, "LeaveType").equals("IN")).findFirst().get();
        View row = app.findByText(Store.str(staying, "ClassName"));
        // Climbs to the item view so the details button of that same row is found.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_details).performClick();
        app.step("wait");
        // A student's name must be shown exactly when the row is this week's, IN and of that
        // class; the name is the failure message.
        for (JsonObject r : server.store().all("leaveSchool")) {
            boolean shown = rows.contains(r) && Store.str(r, "LeaveType").equals("IN") && Store.str(r, "ClassId").equals(Store.str(staying, "ClassId"));
            assertEquals(Store.str(r, "StuName"), shown, app.texts().contains(Store.str(r, "StuName")));
        }
    }

    /** Real-name audit lists the waiting requests; passing one records the decision and drops it. */
    @Test
    public void realNameAuditPassesAWaitingRequest() {
        app.openModule(PRINCIPAL, "654321", "实名审核");
        List<JsonObject> waiting = server.store().select("realAuth", Store.eq("RealState", "0"));
        // Waiting requests are listed oldest first by RealDate.
        waiting.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "RealDate")));
        assertTrue(waiting.size() > 1);
        assertEquals(waiting.stream().map(r -> Store.str(r, "RealName")).collect(Collectors.toList()), texts("R.id.name"));

        ((ViewGroup) app.findById("R.id.recy")).getChildAt(0).findViewById(R.id.tongguo).performClick();
        // Clicks 通过 in the confirmation, passing the first request.
        app.step("click:text=通过");
        // The passed request's state in the store becomes "1".
        assertEquals("1", Store.str(server.store().first("realAuth", "RealKey", Store.str(waiting.get(0), "RealKey")), "RealState"));
        // The passed request leaves the list and the rest keep their order.
        assertEquals(waiting.subList(1, waiting.size()).stream().map(r -> Store.str(r, "RealName")).collect(Collectors.toList()),
                texts("R.id.name"));
    }

    /**
     * Leaving school offers the school's dismissal screens, the first chosen; its records list the classes lined up, the
     * latest first, and sending a lined-up class out of school marks it as left.
     */
    @Test
    public void leavingSchoolSendsALinedUpClassOut() {
        app.openModule(PRINCIPAL, "654321", "学生放学");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        List<JsonObject> devices = server.store().select("outDevice", Store.eq("EnterpriseKey", enterprise));
        // The first listed dismissal screen is the school's first device in store order.
        assertEquals(Store.str(devices.get(0), "name"), texts("R.id.item_device").get(0));
        app.step("click:R.id.so_record");
        List<JsonObject> records = server.store().select("outRecord", Store.eq("EnterpriseKey", enterprise));
        // Records are listed by queueTime, latest first.
        records.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "queueTime")).reversed());
        assertEquals(records.stream().map(r -> Store.str(r, "orgName")).collect(Collectors.toList()), texts("R.id.item_oushcool_org"));
        // State "02" is shown as 已出校, any other state as 出校.
        assertEquals(records.stream().map(r -> Store.str(r, "state").equals("02") ? "已出校" : "出校").collect(Collectors.toList()),
                texts("R.id.item_oushcool_state"));

        // The first lined-up record (state "01") in the shown order; its position is also its
        // child index in the list.
        int first = records.indexOf(records.stream().filter(r -> Store.str(r, "state").equals("01")).findFirst().get());
        ((ViewGroup) app.findById("R.id.recy")).getChildAt(first).findViewById(R.id.item_oushcool_state).performClick();
        // Confirms sending the class out.
        app.step("click:text=确定");
        // The store marks it "02" and the row now reads 已出校.
        assertEquals("02", Store.str(server.store().first("outRecord", "key", Store.str(records.get(first), "key")), "state"));
        assertEquals("已出校", texts("R.id.item_oushcool_state").get(first));
    }

    /** A class sent out of school, chosen again, is no longer shown as lined up; it can be lined up anew. */
    @Test
    public void leavingSchoolAClassSentOutIsNotLinedUpWhenChosenAgain() {
        app.openModule(PRINCIPAL, "654321", "学生放学");
        // One chain of steps, separated by ";", picks the first class of 七年级 through the chooser.
        String pick = "click:R.id.choice_org;click:text=学生;click:text=七年级;click:R.id.image#1;click:R.id.commit";
        for (String s : pick.split(";")) {
            app.step(s);
        }
        assertEquals("七年级(1)班", texts("R.id.choice_org").get(0));
        // Lining up turns the first button's label into 已整队.
        app.step("click:R.id.commit_one");
        assertEquals("已整队", texts("R.id.commit_one").get(0));
        // Sending out resets the chosen class to the 选择班级 prompt.
        app.step("click:R.id.commit_two");
        assertEquals("选择班级", texts("R.id.choice_org").get(0));
        // Picks the same class again.
        for (String s : pick.split(";")) {
            app.step(s);
        }
        // The first button is back to its not-lined-up label.
        assertEquals("整队完毕", texts("R.id.commit_one").get(0));
    }

    /**
     * Footprints shows the school's departments and grades with how many people each holds, and a grade
     * opens its classes with theirs.
     */
    @Test
    public void footprintsShowsTheOrganisationWithHeadCounts() {
        app.openModule(PRINCIPAL, "654321", "足迹");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        List<JsonObject> orgs = server.store().select("org", Store.eq("EnterpriseKey", enterprise));
        // The root is the school's org with an empty ParentKey.
        String root = orgs.stream().filter(o -> Store.str(o, "ParentKey").isEmpty()).findFirst().map(o -> Store.str(o, "OrgKey")).get();
        assertOrgGrid(orgs, root);
        // The first grade in store order is opened next.
        JsonObject grade = orgs.stream().filter(o -> "grade".equals(Store.str(o, "OrgType"))).findFirst().get();
        app.step("click:text=" + Store.str(grade, "OrgName"));
        assertOrgGrid(orgs, Store.str(grade, "OrgKey"));

        // A student of one of its classes opens today's footprints, and only today's.
        JsonObject stu = server.store().select("student", s -> !server.store().select("footprint",
                Store.eq("personKey", Store.str(s, "StuKey"))).isEmpty() && grade.equals(server.store().first("org", "OrgKey",
                Store.str(server.store().first("org", "OrgKey", Store.str(s, "ClassKey")), "ParentKey")))).get(0);
        // The student's class and then the student open the footprints.
        app.step("click:text=" + Store.str(stu, "ClassName"));
        app.step("click:text=" + Store.str(stu, "StuName"));
        List<JsonObject> seen = server.store().select("footprint", Store.eq("personKey", Store.str(stu, "StuKey")));
        String today = LocalDate.now().toString();
        // At least one footprint from another day is needed, so the today-only rule is actually
        // tested.
        assertTrue(seen.stream().anyMatch(r -> !Store.str(r, "time").startsWith(today)));
        for (JsonObject r : seen) {
            // substring(11) drops the "yyyy-MM-dd " part; a time and position are shown exactly
            // when the footprint is from today.
            assertEquals(Store.str(r, "time"), Store.str(r, "time").startsWith(today), app.texts().contains(Store.str(r, "time").substring(11)));
            assertEquals(Store.str(r, "time").startsWith(today), app.texts().contains(Store.str(r, "position")));
        }
    }

    /** The crumb of a class whose people are listed lists them again, not an empty grid. */
    @Test
    public void footprintsClassCrumbListsItsPeopleAgain() {
        app.openModule(PRINCIPAL, "654321", "足迹");
        app.step("click:text=七年级");
        app.step("click:text=七年级(1)班");
        // The class's people, listed after the class is opened.
        List<String> people = texts("R.id.person_name");
        assertTrue(people.size() > 1);
        // the crumb, shown before the rows that name the class too
        app.step("click:text=七年级(1)班");
        assertEquals(people, texts("R.id.person_name"));
    }

    /** The grid shows the parts right below parent, each with its teachers and students below it. */
    private void assertOrgGrid(List<JsonObject> orgs, String parent) {
        // Gathers, for each direct child of parent, its name and head count.
        List<String> names = new ArrayList<>();
        List<String> counts = new ArrayList<>();
        for (JsonObject o : orgs) {
            if (parent.equals(Store.str(o, "ParentKey"))) {
                names.add(Store.str(o, "OrgName"));
                // below grows while it is walked, so it ends with the child and every org under
                // it: a grade with classes C1 and C2 gives [grade, C1, C2].
                List<String> below = new ArrayList<>(List.of(Store.str(o, "OrgKey")));
                for (int i = 0; i < below.size(); i++) {
                    String key = below.get(i);
                    orgs.stream().filter(c -> key.equals(Store.str(c, "ParentKey"))).forEach(c -> below.add(Store.str(c, "OrgKey")));
                }
                // Head count is teachers whose OrgKey is in below plus students whose ClassKey is
                // in below, written as "N人".
                counts.add((server.store().select("teacher", t -> below.contains(Store.str(t, "OrgKey"))).size()
                        + server.store().select("student", t -> below.contains(Store.str(t, "ClassKey"))).size()) + "人");
            }
        }
        // Names are compared sorted, since the grid may order them differently from the store.
        assertEquals(names.stream().sorted().collect(Collectors.toList()), texts("R.id.classname").stream().sorted().collect(Collectors.toList()));
        List<String> shownNames = texts("R.id.classname");
        List<String> shownCounts = texts("R.id.personcount");
        // Each count is matched to its name through the shown name's position.
        for (int i = 0; i < names.size(); i++) {
            assertEquals(names.get(i), counts.get(i), shownCounts.get(shownNames.indexOf(names.get(i))));
        }
    }

    /**
     * Class information offers the school's class functions; class news opens on the first class the
     * user looks after (a head teacher: their own class) and lists that class's news; a news item posted there
     * is kept for the class and listed first.
     */
    @Test
    public void classInformationOpensClassNewsOnMyClass() {
        app.openModule("teacher01", "123456", "班级信息");
        String enterprise = Store.str(user("teacher01"), "TeaEnterpriseKey");
        // Code rows of list BJGLLX in the teacher's school are the class functions offered.
        List<JsonObject> items = server.store().select("code",
                r -> "BJGLLX".equals(Store.str(r, "CodeBS")) && enterprise.equals(Store.str(r, "EnterpriseKey")));
        assertTrue(items.size() > 1);
        assertEquals(items.stream().map(r -> Store.str(r, "CodeMemo")).collect(Collectors.toList()),
                texts("R.id.item_health_dangan_name"));
        // The function whose CodeALLID is "01" opens class news.
        JsonObject news = items.stream().filter(r -> "01".equals(Store.str(r, "CodeALLID"))).findFirst().get();
        app.step("click:text=" + Store.str(news, "CodeMemo"));
        assertTrue("on " + app.top(), app.top() instanceof ClassDynamicActivity);
        // The teacher's own class is the HeadClassKey of their teacher row.
        String myClass = Store.str(server.store().first("teacher", "TeaKey", Store.str(user("teacher01"), "TeaKey")), "HeadClassKey");
        assertEquals(Store.str(server.store().first("org", "OrgKey", myClass), "OrgName"), text("R.id.show_class"));
        // The class's posts, newest first by createdOn.
        List<JsonObject> posts = Store.newestFirst(server.store().select("classDynamic", Store.eq("org", myClass)), "createdOn");
        assertTrue(posts.size() > 1);
        assertEquals(posts.stream().map(r -> Store.str(r, "content")).collect(Collectors.toList()), texts("R.id.dynamic_item_content"));

        app.step("click:R.id.head_add_image");
        app.step("type:R.id.add_dynamic_editview=明天组织春游，请带好水杯");
        app.step("click:text=发布");
        List<JsonObject> after = server.store().select("classDynamic", Store.eq("org", myClass));
        assertEquals(posts.size() + 1, after.size());
        // The last row of the class is taken as the new post.
        JsonObject posted = after.get(after.size() - 1);
        assertEquals("明天组织春游，请带好水杯", Store.str(posted, "content"));
        // The poster's teacher key is stored in keyb.
        assertEquals(Store.str(user("teacher01"), "TeaKey"), Store.str(posted, "keyb"));
        assertTrue("on " + app.top(), app.top() instanceof ClassDynamicActivity);
        assertEquals("明天组织春游，请带好水杯", texts("R.id.dynamic_item_content").get(0));
    }

    /** Excellent classes: a finger held on a class's row offers the ratings only; the class's records don't open as well. */
    @Test
    public void excellentClassLongPressOnlyOffersTheRatings() {
        app.openModule(PRINCIPAL, "654321", "班级信息");
        app.step("click:text=优秀班级");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        JsonObject grade = server.store().select("org", r -> enterprise.equals(Store.str(r, "EnterpriseKey"))
                && "grade".equals(Store.str(r, "OrgType"))).get(0);
        app.step("click:text=" + Store.str(grade, "OrgName"));
        View row = app.findByText(Store.str(server.store().first("org", "ParentKey", Store.str(grade, "OrgKey")), "OrgName"));
        // Climbs to the first long-clickable view, the row itself.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        // Touch coordinates are in window space, matching events dispatched to the root view.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        // The hold lasts 100 ms longer than the tap and long-press timeouts together, so the long
        // press fires before the finger lifts.
        long held = android.view.ViewConfiguration.getTapTimeout() + android.view.ViewConfiguration.getLongPressTimeout() + 100;
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN,
                at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, 0);
        // Presses in the row's centre, lets the main looper run for the hold, then lifts at the
        // same point.
        row.getRootView().dispatchTouchEvent(down);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(held));
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + held, android.view.MotionEvent.ACTION_UP,
                at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f, 0);
        row.getRootView().dispatchTouchEvent(up);
        app.settle();
        // The rating screen must be the top activity after the press.
        assertEquals("com.lorrovex.hzn.activity.ExcellentClassActivity", app.top().getClass().getName());
    }

    /** A class post holder's call icon, confirmed, opens the dialer on their number, which needs no call permission. */
    @Test
    public void classPostHolderCallOpensTheDialer() {
        app.openModule("teacher01", "123456", "班级信息");
        app.step("click:text=班级动态");
        app.step("click:R.id.class_dynamic_head_more");
        // CALL_PHONE is denied so the call has to go through the dialer.
        org.robolectric.Shadows.shadowOf(app.application()).denyPermissions(android.Manifest.permission.CALL_PHONE);
        // The shown number loses its first and last characters before it is compared with the
        // started intent.
        String tel = texts("R.id.classperson_tel").get(0);
        app.step("click:R.id.class_call");
        app.findByText("确定拨打").performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Intent dial = org.robolectric.Shadows.shadowOf(app.top()).getNextStartedActivity();
        // The message names the action and number, or says nothing was started.
        assertEquals("android.intent.action.DIAL tel:" + tel.substring(1, tel.length() - 1),
                dial == null ? "nothing started" : dial.getAction() + " " + dial.getData());
    }

    /**
     * Switching attendance plans lists the school's attendance devices, each with the plans set on it; a
     * receiver added to the push settings, a class added to auto-late marking and a student left out of it (added,
     * then deleted) are stored and shown.
     */
    @Test
    public void attendanceSettingsDevicesPushAndAutoLate() {
        app.openModule(PRINCIPAL, "654321", "考勤设置");
        app.step("click:text=切换考勤");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        // The school's attendance devices; one list row each, in store order.
        List<JsonObject> devices = server.store().select("attdDevice", Store.eq("EnterpriseKey", enterprise));
        assertTrue(devices.size() > 1);
        ViewGroup list = (ViewGroup) app.findById("R.id.rv_main");
        assertEquals(devices.size(), list.getChildCount());
        for (int i = 0; i < devices.size(); i++) {
            List<String> plans = new ArrayList<>();
            // Each device's planKeys are turned into plan names, in the order the array holds
            // them.
            devices.get(i).getAsJsonArray("planKeys").forEach(
                    k -> plans.add(Store.str(server.store().first("attdPlan", "key", k.getAsString()), "name")));
            View row = list.getChildAt(i);
            List<String> shown = new ArrayList<>();
            collect(row, View.NO_ID, shown);
            // A row's first non-empty text is the device's name.
            assertEquals(Store.str(devices.get(i), "name"), shown.get(0));
            List<String> planTexts = new ArrayList<>();
            collect(row.findViewById(R.id.rv_plan), View.NO_ID, planTexts);
            assertEquals(plans, planTexts);
        }
            app.step("back");

        app.step("click:text=推送设置");
        app.step("click:R.id.title_menu_text");
        app.step("click:R.id.v_receive_user");
        // The school's second teacher is added as a push receiver.
        JsonObject teacher = server.store().select("teacher", Store.eq("EnterpriseKey", enterprise)).get(1);
        app.step("click:text=" + Store.str(teacher, "TeaName"));
        app.step("click:R.id.tv_confirm");
        app.step("click:R.id.tv_submit");
        app.step("click:text=确定");
        JsonObject push = server.store().first("attdPushConfig", "EnterpriseKey", enterprise);
        // The teacher's key must be in the stored config's users array.
        assertTrue(push.getAsJsonArray("users").contains(teacher.get("TeaKey")));
        List<String> receivers = new ArrayList<>();
        collect(app.findById("R.id.rv_receive_user"), View.NO_ID, receivers);
        // The text after a receiver's name is its push state.
        assertEquals("已开启推送", receivers.get(receivers.indexOf(Store.str(teacher, "TeaName")) + 1));
        app.step("back");

        app.step("click:text=自动标记迟到设置");
        app.step("click:R.id.title_menu_text");
        app.step("click:R.id.v_gradle");
        // The class row is found by its name.
        JsonObject cls = server.store().first("org", "OrgName", "七年级(2)班");
        app.step("click:text=七年级(2)班");
        app.step("click:R.id.tv_confirm");
        app.step("click:R.id.tv_submit");
        app.step("click:text=确定");
        JsonObject late = server.store().first("autoBeLate", "EnterpriseKey", enterprise);
        // dempId is checked with a string contains, so the key only has to appear inside it.
        assertTrue(Store.str(late, "dempId").contains(Store.str(cls, "OrgKey")));
        List<String> classes = new ArrayList<>();
        collect(app.findById("R.id.rv_receive_user"), View.NO_ID, classes);
        assertTrue(classes.toString(), classes.contains("七年级(2)班"));

        // Opens the exclusion list and adds 赵宇轩 through the search screen.
        app.step("click:R.id.v_exclusion_card");
        app.step("click:R.id.title_menu_image");
        app.step("click:R.id.tv_select_student");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=赵宇轩");
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=赵宇轩");
        app.step("click:R.id.commit");
        app.step("click:R.id.tv_confirm");
        String stuKey = Store.str(server.store().first("student", "StuName", "赵宇轩"), "StuKey");
        // The exclusion is stored by student key.
        assertTrue(server.store().first("notAttendance", "stuId", stuKey) != null);
        assertTrue(app.texts().contains("赵宇轩"));
        // Deletes the exclusion through the edit menu and a confirmation.
        app.step("click:R.id.title_menu_text");
        app.step("click:text=赵宇轩");
        app.step("click:R.id.tv_confirm_delete");
        app.step("click:text=确定");
        assertEquals(null, server.store().first("notAttendance", "stuId", stuKey));
        assertTrue(!app.texts().contains("赵宇轩"));
    }


    /**
     * The time settings list the school's attendance plans; a plan copied from one (long press, 复制方案并编辑)
     * is saved with its times and devices and listed, and deleted again by a long press; a staff plan saved keeps
     * its devices.
     */
    @Test
    public void attendanceTimeSettingsListThePlans() {
        app.openModule(PRINCIPAL, "654321", "考勤设置");
        app.step("click:text=考勤时间设置");
        String enterprise = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        List<JsonObject> plans = server.store().select("attdPlan", Store.eq("EnterpriseKey", enterprise));
        assertTrue(plans.size() > 1);
        for (JsonObject p : plans) {
            assertTrue(Store.str(p, "name"), app.texts().contains(Store.str(p, "name")));
        }
        JsonObject plan = plans.get(0);
        longPress(Store.str(plan, "name"));
        app.step("click:text=复制方案并编辑");
        app.step("click:R.id.tv_submit");
        // A copy is named after the original with (复制) appended.
        String copy = Store.str(plan, "name") + "(复制)";
        JsonObject copied = server.store().first("attdPlan", "name", copy);
        // The copy keeps the original's morningUp value.
        assertEquals(plan.get("morningUp"), copied.get("morningUp"));
        assertTrue(app.texts().contains(copy));
        // a staff plan's form has no devices: saving it keeps the devices that use it
        JsonObject staff = plans.stream().filter(p -> "1".equals(Store.str(p, "type"))).findFirst().get();
        // The supplier reads the store on each call, so before and after can be compared.
        java.util.function.Supplier<List<JsonObject>> using = () -> server.store().select("attdDevice",
                d -> d.has("planKeys") && d.getAsJsonArray("planKeys").contains(staff.get("key")));
        List<JsonObject> devices = using.get();
        assertTrue(!devices.isEmpty());
        app.step("click:text=" + Store.str(staff, "name"));
        app.step("click:R.id.title_menu_text");
        app.step("click:R.id.tv_submit");
        // Saving the staff plan leaves the same devices using it.
        assertEquals(devices, using.get());
        // Deletes the copy again through its long-press menu.
        longPress(copy);
        app.step("click:text=删除方案");
        app.step("click:text=确定删除");
        assertEquals(null, server.store().first("attdPlan", "name", copy));
        assertTrue(!app.texts().contains(copy));
    }

    /** Holds a finger on the row that shows the text. */
    private void longPress(String text) {
        // Climbs from the text to the first long-clickable view.
        View row = app.findByText(text);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        // settle lets the app finish what the long press started before the next step.
        row.performLongClick();
        app.settle();
    }

    /** "date time" of the records of one plan (null: all), newest first, as the record list shows them. */
    private static List<String> signTimes(List<JsonObject> records, String plan) {
        // Sorts the "date time" strings in reverse string order, which is newest first for
        // zero-padded dates and times.
        return records.stream().filter(r -> plan == null || plan.equals(Store.str(r, "type")))
                .map(r -> Store.str(r, "date") + " " + Store.str(r, "time"))
                .sorted(Comparator.reverseOrder()).collect(Collectors.toList());
    }

    /** The texts of the shown views with this id in the front activity, in layout order. */
    private List<String> texts(String id) {
        // Searches from the front activity's decor view.
        return texts(app.top().getWindow().getDecorView(), id);
    }

    /** The texts of the shown views with this id under root (NO_ID: every non-empty text), in layout order. */
    private List<String> texts(View root, String id) {
        // Strips "R.id." and looks the name up in the app's package; getIdentifier gives 0 for an
        // unknown name.
        int res = app.application().getResources().getIdentifier(id.substring("R.id.".length()), "id",
                app.application().getPackageName());
        List<String> out = new ArrayList<>();
        collect(root, res, out);
        return out;
    }

    /** The shown views with this id under root, in layout order. */
    private static List<View> views(View root, int id) {
        // A hidden view is skipped along with everything under it.
        List<View> out = new ArrayList<>();
        if (root.isShown() && root.getId() == id) {
            out.add(root);
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /**
     * Collects texts depth first; with NO_ID every non-empty text counts, otherwise only views
     * with the id, empty ones too.
     */
    private static void collect(View v, int id, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        // Hidden subtrees are skipped by the early return above.
        if (v instanceof TextView && (v.getId() == id && id != View.NO_ID
                || id == View.NO_ID && ((TextView) v).getText().length() > 0)) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
