package com.lorrovex.hzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.skapplication.AAChartCoreLib.AAChartCreator.AASeriesElement;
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
 * Classroom and records jobs (violations, scores, teacher archive, daily practice, classroom questions, new
 * gaokao): each opens its module as the principal and checks what the screen shows or writes against the
 * stand-in server's store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class ClassroomJobsTest {
    private static final String ACCOUNT = "principal";
    private static final String PASSWORD = "654321";
    private static final String SCHOOL = "630A7CFD-E4F9-544C-AA93-2E61082490DB";

    private final StubServer server;
    private final AppDriver app;

    public ClassroomJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    private String topName() {
        return app.top().getClass().getSimpleName();
    }

    /**
     * 违纪记录 → 新增 keeps a record of a student found by the card touched to the phone (its text records hold
     * the student's number), with a type, a place, a remark and a photo;
     * 查询 lists the school's records newest first; a student's name narrows them, and a record opens with its
     * student, class, teacher, answers and remark; revoking it there marks it revoked in the list.
     */
    @Test
    public void violationsListTheSchoolsRecordsAndSearchByStudent() {
        app.installNfc();
        app.openModule(ACCOUNT, PASSWORD, "违纪记录");
        int before = store().all("studentViolation").size();
        app.step("click:R.id.ll_vm_add");
        app.step("nfc:04D1E2F3=姓名: 孙子涵\\n学号: " + Store.str(store().first("student", "StuName", "孙子涵"), "StuNo"));
        assertEquals(List.of("孙子涵"), app.texts("tv_va_name"));
        app.step("click:R.id.tv_va_type");
        app.step("click:text=旷课");
        app.step("type:R.id.et_va_type=操场");
        app.step("type:R.id.et_va_remark=上课时间在操场");
        app.step("click:R.id.iv_i_img");
        app.step("photo");
        app.step("click:R.id.tv_va_submit");
        assertEquals("VPMainActivity", topName());
        List<JsonObject> all = store().all("studentViolation");
        assertEquals(before + 1, all.size());
        JsonObject added = all.get(all.size() - 1);
        assertEquals("孙子涵", Store.str(added, "studentName"));
        assertTrue(Store.str(added, "typeContent").contains("\"valueText\":\"旷课\""));
        assertFalse(Store.str(added, "imgList").isEmpty());

        app.step("click:R.id.ll_vm_search");
        List<JsonObject> rows = store().select("studentViolation", Store.eq("EnterpriseKey", SCHOOL));
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        assertTrue(rows.size() > 1);
        assertEquals(nameClass(rows), shownNameClass());

        String student = Store.str(rows.get(rows.size() - 1), "studentName");
        app.step("type:R.id.et_vs_search=" + student);
        List<JsonObject> his = new ArrayList<>();
        for (JsonObject r : rows) {
            if (Store.str(r, "studentName").equals(student)) {
                his.add(r);
            }
        }
        assertTrue(his.size() < rows.size());
        assertEquals(nameClass(his), shownNameClass());
        assertEquals(Store.str(added, "id"), Store.str(his.get(0), "id"));

        app.step("click:text=" + nameClass(his).get(0));
        assertEquals("VPAddActivity", topName());
        JsonObject first = his.get(0);
        assertEquals(List.of("记录详情"), app.texts("tv_va_title"));
        assertEquals(List.of(student), app.texts("tv_va_name"));
        assertEquals(List.of(Store.str(first, "className")), app.texts("tv_va_class"));
        assertEquals(List.of(Store.str(first, "teacherName")), app.texts("tv_va_create"));
        assertEquals(List.of(Store.str(first, "remark")), app.texts("et_va_remark"));
        assertEquals(List.of("旷课"), app.texts("tv_va_type"));
        assertEquals(List.of("操场"), app.texts("et_va_type"));

        app.step("click:R.id.tv_cancel");
        app.step("click:R.id.tv_confirm");
        JsonObject revoked = store().first("studentViolation", "id", Store.str(first, "id"));
        assertEquals("0", Store.str(revoked, "status"));
        assertFalse(Store.str(revoked, "revokeTime").isEmpty());
        assertEquals("VPSearchActivity", topName());
        app.layout();
        assertEquals(View.VISIBLE, app.views("iv_cancel").get(0).getVisibility());
    }

    /** The "name（class）" line each violation row shows. */
    private static List<String> nameClass(List<JsonObject> rows) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(Store.str(r, "studentName") + "（" + Store.str(r, "className") + "）");
        }
        return out;
    }

    private List<String> shownNameClass() {
        app.layout();
        return app.texts("tv_nameClass");
    }

    /**
     * 新高考 → 选课管理 opens on the school's latest course-selection task and its first class, with the
     * class's number of students and of those who have chosen their subjects in that task; 已选 lists those
     * students with the subjects they chose, and 统计 each subject's share of the class. 行政班分班 lists the classes with their alias, students and how many
     * chose physics or history first; 排课设置 → 优先级 lists the subjects to schedule with whether each is
     * important, and switching one and saving stores it and shows it on reopening.
     */
    @Test
    public void courseSelectionShowsTheLatestTasksFirstClassAndItsCounts() {
        app.openModule(ACCOUNT, PASSWORD, "新高考");
        // the menu row's click is bound to its v_container
        android.view.View row = (android.view.View) app.findByText("选课管理").getParent();
        row.findViewById(com.lorrovex.hzn.R.id.v_container).performClick();
        app.step("wait");
        assertEquals("ArrangeLessonActivity", topName());
        List<JsonObject> tasks = Store.newestFirst(store().select("courseTerm", Store.eq("EnterpriseKey", SCHOOL)), "BeginTime");
        JsonObject task = tasks.get(0);
        JsonObject cls = store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "class".equals(Store.str(r, "OrgType"))).get(0);
        List<JsonObject> students = store().select("student", Store.eq("ClassKey", Store.str(cls, "OrgKey")));
        long chosen = students.stream().filter(st -> !store().select("chooseLesson", r -> Store.str(task, "TackKey")
                .equals(Store.str(r, "TackKey")) && Store.str(st, "StuKey").equals(Store.str(r, "StuKey"))).isEmpty()).count();
        assertTrue(chosen > 0 && chosen < students.size());
        assertEquals(List.of(Store.str(task, "TackName")), app.texts("tv_al_task"));
        assertEquals(List.of(Store.str(cls, "OrgName")), app.texts("tv_al_class"));
        assertEquals(List.of("总人数：" + students.size()), app.texts("tv_c_sum"));
        assertEquals(List.of(String.valueOf(chosen)), app.texts("tv_cl_selectedNumber"));

        app.step("click:R.id.ll_cl_selected");
        assertEquals("StudentChoosedActivity", topName());
        List<String> names = new ArrayList<>();
        List<String> lessons = new ArrayList<>();
        for (JsonObject st : students) {
            JsonObject c = store().select("chooseLesson", r -> Store.str(task, "TackKey").equals(Store.str(r, "TackKey"))
                    && Store.str(st, "StuKey").equals(Store.str(r, "StuKey"))).stream().findFirst().orElse(null);
            if (c != null) {
                names.add(Store.str(st, "StuName") + "/" + Store.str(cls, "OrgName"));
                lessons.add(Store.str(c, "Lesson"));
            }
        }
        assertEquals(List.of("已选课人数: " + chosen), app.texts("tv_sc_num"));
        app.layout();
        assertEquals(names, app.texts("tv_ssl_nameAndClass"));
        assertEquals(lessons, app.texts("tv_ssl_lesson"));

        // 统计: each subject's share of the class's students who chose it
        app.step("back");
        app.step("click:text=统计");
        java.util.Map<String, Integer> bySubject = new java.util.LinkedHashMap<>();
        lessons.forEach(l -> java.util.Arrays.stream(l.split("/")).forEach(sub -> bySubject.merge(sub, 1, Integer::sum)));
        app.layout();
        List<String> titles = app.texts("tv_title");
        List<String> tips = app.texts("tv_tip");
        bySubject.forEach((sub, n) -> assertEquals(sub, String.format("%.2f", n * 100.0 / students.size()) + "%",
                tips.get(titles.indexOf(sub))));

        // 行政班分班: the classes with their alias, students and first choices
        app.step("back");
        openMenu(1, "行政班分班");
        app.layout();
        JsonObject latest = Store.newestFirst(store().select("courseTerm", Store.eq("EnterpriseKey", SCHOOL)), "BeginTime").get(0);
        List<String> shown = app.texts();
        for (JsonObject cl : store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey")) && "class".equals(Store.str(r, "OrgType")))) {
            List<JsonObject> members = store().select("student", Store.eq("ClassKey", Store.str(cl, "OrgKey")));
            long physics = 0;
            long history = 0;
            for (JsonObject st : members) {
                for (JsonObject ch : store().select("chooseLesson", r -> Store.str(latest, "TackKey").equals(Store.str(r, "TackKey"))
                        && Store.str(st, "StuKey").equals(Store.str(r, "StuKey")))) {
                    physics += Store.str(ch, "Lesson").startsWith("物理") ? 1 : 0;
                    history += Store.str(ch, "Lesson").startsWith("历史") ? 1 : 0;
                }
            }
            int at = shown.indexOf(Store.str(cl, "OrgName"));
            assertTrue(Store.str(cl, "OrgName"), at >= 0);
            String alias = Store.str(store().first("classSetting", "ClassId", Store.str(cl, "OrgKey")), "Alias");
            assertEquals(List.of(alias.isEmpty() ? "" : "(" + alias + ")", "学生: " + members.size(), "物理: " + physics + " 历史: " + history),
                    shown.subList(at + 1, at + 4));
        }

        // 排课设置 → 优先级: switching a subject to important and saving stores it and shows on reopening
        app.step("back");
        openMenu(3, "排课设置");
        app.step("click:R.id.ll_alo_prioritySet");
        List<JsonObject> subjects = store().select("lessonSubject", Store.eq("EnterpriseKey", SCHOOL));
        subjects.sort((a, b) -> Integer.compare(a.get("Sort").getAsInt(), b.get("Sort").getAsInt()));
        List<String> subjectTitles = new ArrayList<>();
        List<Boolean> important = new ArrayList<>();
        for (JsonObject sub : subjects) {
            subjectTitles.add(Store.str(sub, "Title"));
            important.add("0".equals(Store.str(sub, "Importance")));
        }
        app.layout();
        assertEquals(subjectTitles, app.texts("tv_p_subject"));
        assertEquals(important, checked());
        JsonObject last = subjects.get(subjects.size() - 1);
        assertFalse(important.get(subjects.size() - 1));
        ((android.widget.Switch) app.views("s_p_switch").get(subjects.size() - 1)).setChecked(true);
        app.step("click:R.id.tv_alp_submit");
        assertEquals("0", Store.str(store().first("lessonSubject", "SubjectsKey", Store.str(last, "SubjectsKey")), "Importance"));
        app.step("back");
        app.step("click:R.id.ll_alo_prioritySet");
        app.layout();
        important.set(subjects.size() - 1, true);
        assertEquals(important, checked());
    }

    /** 排课设置 → 连堂设置: a subject switched to continuous lessons and saved is stored so. */
    @Test
    public void continuousLessonsSwitchedOnAreSaved() {
        app.openModule(ACCOUNT, PASSWORD, "新高考");
        openMenu(3, "排课设置");
        app.step("click:R.id.ll_alo_continueSet");
        List<JsonObject> subjects = store().select("lessonSubject", Store.eq("EnterpriseKey", SCHOOL));
        subjects.sort((a, b) -> Integer.compare(a.get("Sort").getAsInt(), b.get("Sort").getAsInt()));
        int last = subjects.size() - 1;
        app.layout();
        assertEquals("否", app.texts("tv_c_switch").get(last));
        app.step("click:R.id.tv_c_switch#" + (last + 1));
        app.step("click:R.id.ll_s_1");
        app.step("click:R.id.tv_alc_save");
        assertEquals("1", Store.str(store().first("lessonSubject", "SubjectsKey", Store.str(subjects.get(last), "SubjectsKey")), "Count"));
    }

    /**
     * A student's choice saved on 已选 with its second elective deselected is stored as such, and the
     * student's row opens again on what was kept.
     */
    @Test
    public void courseChoiceSavedWithoutSecondElectiveOpensAgain() {
        app.openModule(ACCOUNT, PASSWORD, "新高考");
        openMenu(0, "选课管理");
        app.step("click:R.id.ll_cl_selected");
        assertEquals("StudentChoosedActivity", topName());
        app.layout();
        JsonObject task = Store.newestFirst(store().select("courseTerm", Store.eq("EnterpriseKey", SCHOOL)), "BeginTime").get(0);
        String nameAndClass = app.texts("tv_ssl_nameAndClass").get(0);
        String name = nameAndClass.split("/")[0];
        String lesson = app.texts("tv_ssl_lesson").get(0);
        JsonObject student = store().select("student", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && name.equals(Store.str(r, "StuName"))).get(0);
        java.util.function.Predicate<JsonObject> choice = r -> Store.str(task, "TackKey").equals(Store.str(r, "TackKey"))
                && Store.str(student, "StuKey").equals(Store.str(r, "StuKey"));
        String[] subjects = lesson.split("/");
        java.util.Map<String, String> tiles = java.util.Map.of("化学", "R.id.rl_mcl_hx", "地理", "R.id.rl_mcl_dl",
                "政治", "R.id.rl_mcl_zz", "生物", "R.id.rl_mcl_sw");
        try {
            app.views("rl_ss_main").get(0).performClick();
            app.settle();
            app.step("click:" + tiles.get(subjects[2]));
            app.step("click:R.id.tv_mcl_modify");
            assertEquals(subjects[0] + "/" + subjects[1] + "/", Store.str(store().select("chooseLesson", choice).get(0), "Lesson"));
            app.views("rl_ss_main").get(0).performClick();
            app.settle();
            assertEquals(List.of(nameAndClass), app.texts("tv_mcl_classAndName"));
        } finally {
            store().update("chooseLesson", choice, r -> r.addProperty("Lesson", lesson));
        }
    }

    /**
     * 我的档案 shows the signed-in teacher's archive: name, subject, school and education at the top, the
     * further fields as "name：value" rows, each with the value the store's archive holds, and the archive's
     * sections from its menu; the assets the teacher claimed are listed and exported to a file; a record added to a
     * section is stored for the teacher and listed in that section.
     */
    @Test
    public void teacherArchiveShowsAndAddsRecords() {
        app.openModule(ACCOUNT, PASSWORD, "我的档案");
        assertEquals("TATeacherInfoActivity", topName());
        String tea = Store.str(store().first("user", "UserID", ACCOUNT), "TeaKey");
        java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        for (com.google.gson.JsonElement e : store().first("teacherArchive", "TeaKey", tea).getAsJsonArray("fields")) {
            fields.put(Store.str(e.getAsJsonObject(), "fieldName"), Store.str(e.getAsJsonObject(), "fieldValue"));
        }
        assertEquals(List.of(fields.get("姓名")), app.texts("tv_ti_name"));
        assertEquals(List.of(fields.get("任教学科")), app.texts("tv_ti_subject"));
        assertEquals(List.of(fields.get("所在学校")), app.texts("tv_ti_school"));
        assertEquals(List.of(fields.get("学历")), app.texts("tv_ti_record"));
        List<String> rows = new ArrayList<>();
        AppDriver.collectTexts(app.findById("ll_ti_info1"), rows);
        assertFalse(rows.isEmpty());
        for (int i = 0; i < rows.size(); i += 2) {
            String name = rows.get(i + 1).substring(0, rows.get(i + 1).length() - 1);
            assertTrue(name, fields.containsKey(name));
            assertEquals(name, fields.get(name).isEmpty() ? "-" : fields.get(name), rows.get(i));
        }
        assertEquals(List.of("奖惩情况", "培训进修"), app.texts("tv_tm_title"));

        // 我的资产: the assets of the teacher's claims, and their export kept as a file
        app.step("click:R.id.ll_ti_assets");
        List<String> assets = new ArrayList<>();
        for (JsonObject claim : store().select("assetClaim", Store.eq("UserClaimKey", tea))) {
            for (JsonObject d : store().select("assetClaimDetail", Store.eq("ClaimKey", Store.str(claim, "ClaimKey")))) {
                assets.add("财产名称：" + Store.str(store().first("asset", "AssetKey", Store.str(d, "AssetKey")), "AssetName"));
            }
        }
        assertFalse(assets.isEmpty());
        assertEquals(assets, app.texts("tv_ta_name"));
        app.step("click:R.id.iv_ta_export");
        assertTrue(new String(store().file("/Export/TeacherAssets_" + tea + ".csv"), java.nio.charset.StandardCharsets.UTF_8)
                .contains(assets.get(0).substring(5)));
        app.step("back");

        app.step("click:R.id.tv_tm_add");
        app.step("click:text=获奖记录");
        app.step("type:R.id.et_d_text=区级教学能手");
        app.step("click:R.id.tv_ce_submit");
        JsonObject added = store().first("configJSDADEVA10", "A10001", "区级教学能手");
        assertEquals(tea, Store.str(added, "JHXKEYF"));
        app.step("click:R.id.tv_tm_detail");
        app.step("click:text=获奖记录");
        app.layout();
        List<String> shown = app.texts("tv_d_text");
        for (JsonObject r : store().select("configJSDADEVA10", Store.eq("JHXKEYF", tea))) {
            assertTrue(shown.toString(), shown.contains(Store.str(r, "A10001")));
        }
    }

    /**
     * 学生成绩 → 选择学生 finds a student by name in the picker; the personal-score chart then draws, exam by
     * exam in their order, the student's total score, and in the 各科成绩 mode one line per subject with its scores.
     */
    @Test
    public void scoresChartAPickedStudentsTotalsAndSubjectScores() {
        app.openModule(ACCOUNT, PASSWORD, "学生成绩");
        JsonObject student = store().first("student", "StuKey", Store.str(store().all("examScore").get(0), "StuKey"));
        app.step("click:R.id.tv_ps_person");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=" + Store.str(student, "StuName"));
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=" + Store.str(student, "StuName"));
        app.step("click:R.id.commit");

        List<JsonObject> exams = new ArrayList<>();
        for (JsonObject e : store().select("exam", Store.eq("EnterpriseKey", SCHOOL))) {
            if (!scores(e, student).isEmpty()) {
                exams.add(e);
            }
        }
        exams.sort((a, b) -> Store.str(a, "BeginTime").compareTo(Store.str(b, "BeginTime")));
        assertTrue(exams.size() > 1);
        List<String> titles = new ArrayList<>();
        List<Object> totals = new ArrayList<>();
        for (JsonObject e : exams) {
            titles.add(Store.str(e, "Title"));
            totals.add(scores(e, student).stream().mapToInt(r -> r.get("score").getAsInt()).sum());
        }
        AAChartModel chart = chart();
        assertEquals(titles, List.of(chart.categories));
        assertEquals(1, chart.series.length);
        assertEquals("总分", chart.series[0].name);
        assertEquals(totals, List.of(chart.series[0].data));

        app.step("click:R.id.tv_ps_mode");
        app.step("click:text=各科成绩");
        chart = chart();
        assertEquals(titles, List.of(chart.categories));
        for (AASeriesElement line : chart.series) {
            List<Object> want = new ArrayList<>();
            for (JsonObject e : exams) {
                want.add(scores(e, student).stream().filter(r -> line.name.equals(Store.str(r, "subject")))
                        .mapToDouble(r -> r.get("score").getAsDouble()).findFirst().orElse(0));
            }
            assertEquals(line.name, want, List.of(line.data));
        }

        // 平均分: the school's mean total of each exam with scores, exam by exam
        app.step("click:R.id.tv_as_t2");
        List<String> withScores = new ArrayList<>();
        List<Object> means = new ArrayList<>();
        List<JsonObject> all = store().select("exam", Store.eq("EnterpriseKey", SCHOOL));
        all.sort((a, b) -> Store.str(a, "BeginTime").compareTo(Store.str(b, "BeginTime")));
        // the tab opens on the last month: the range is widened to the first and the last exam's day
        pickDate("R.id.tv_as_beginTime", Store.str(all.get(0), "BeginTime"));
        pickDate("R.id.tv_as_endTime", Store.str(all.get(all.size() - 1), "BeginTime"));
        for (JsonObject e : all) {
            java.util.Map<String, Integer> byStudent = new java.util.HashMap<>();
            store().select("examScore", Store.eq("ExamKey", Store.str(e, "ExamKey")))
                    .forEach(r -> byStudent.merge(Store.str(r, "StuKey"), r.get("score").getAsInt(), Integer::sum));
            if (!byStudent.isEmpty()) {
                withScores.add(Store.str(e, "Title"));
                means.add(Math.round(byStudent.values().stream().mapToInt(i -> i).average().getAsDouble() * 10) / 10.0);
            }
        }
        chart = chart("cv_as_chart");
        assertEquals(withScores, List.of(chart.categories));
        assertEquals("总平均成绩", chart.series[0].name);
        assertEquals(means, List.of(chart.series[0].data));
    }

    /**
     * 学生成绩 → 平均分 in 各场各科平均分: the first exam's grade row opens its classes' averages (总平均分), also on a
     * phone whose locale writes a decimal comma.
     */
    @Test
    public void classAveragesOpenWhereTheLocaleWritesADecimalComma() {
        app.openModule(ACCOUNT, PASSWORD, "学生成绩");
        app.step("click:R.id.tv_as_t2");
        List<JsonObject> all = store().select("exam", Store.eq("EnterpriseKey", SCHOOL));
        all.sort((a, b) -> Store.str(a, "BeginTime").compareTo(Store.str(b, "BeginTime")));
        pickDate("R.id.tv_as_beginTime", Store.str(all.get(0), "BeginTime"));
        pickDate("R.id.tv_as_endTime", Store.str(all.get(all.size() - 1), "BeginTime"));
        app.step("click:R.id.tv_as_mode");
        app.step("click:text=各场各科平均分");
        // the chart places its points as it is drawn: it is drawn as on the screen, then the first exam is touched
        app.findById("cv_as_chart").draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1,
                android.graphics.Bitmap.Config.ARGB_8888)));
        app.step("tap:R.id.cv_as_chart@0.3,0.5");
        JsonObject exam = all.stream().filter(e -> !store().select("examScore", Store.eq("ExamKey", Store.str(e, "ExamKey"))).isEmpty())
                .findFirst().get();
        java.util.Map<String, java.util.Map<String, Double>> byClass = new java.util.LinkedHashMap<>();
        store().select("examScore", Store.eq("ExamKey", Store.str(exam, "ExamKey"))).forEach(r -> byClass.computeIfAbsent(
                Store.str(store().first("student", "StuKey", Store.str(r, "StuKey")), "ClassName"), k -> new java.util.HashMap<>())
                .merge(Store.str(r, "StuKey"), r.get("score").getAsDouble(), Double::sum));
        List<Object> means = new ArrayList<>();
        byClass.values().forEach(m -> means.add(Double.parseDouble(String.format(java.util.Locale.ROOT, "%.1f",
                m.values().stream().mapToDouble(d -> d).average().getAsDouble()))));
        // The phone's locale; set only now, as the stand-in server runs in this JVM and has already answered.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            app.step("click:R.id.tv_sc_title");
            assertEquals("ClassAverageScoreActivity", topName());
            AAChartModel chart = chart("cv_cas_chart");
            assertEquals(new ArrayList<>(byClass.keySet()), List.of(chart.categories));
            assertEquals("总平均分", chart.series[0].name);
            assertEquals(means, List.of(chart.series[0].data));
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    /**
     * 学生成绩 → 增量 in 平均值 mode: a subject that the first picked exam has no score for gets no point in the
     * chart (it has no change to show).
     */
    @Test
    public void incrementLeavesNoPointForASubjectThatAnExamLacks() {
        app.openModule(ACCOUNT, PASSWORD, "学生成绩");
        app.step("click:R.id.tv_as_t4");
        app.step("click:R.id.rl_is_mode");
        app.step("click:text=平均值");
        app.step("click:R.id.tv_scs_upExam");
        app.step("click:text=" + Store.str(store().first("exam", "ExamKey", Store.str(store().all("examScore").get(0), "ExamKey")), "Title"));
        app.step("click:R.id.tv_scs_downExam");
        app.step("click:text=" + Store.str(store().first("exam", "Subjects", "语文,数学,英语"), "Title"));
        for (AASeriesElement line : chart("cv_scs_chart").series) {
            if ("英语".equals(line.name)) {
                assertEquals(java.util.Collections.singletonList(null), java.util.Arrays.asList(line.data));
            }
        }
    }

    /** The student's scores (examScore rows) in the exam. */
    private List<JsonObject> scores(JsonObject exam, JsonObject student) {
        return store().select("examScore", r -> Store.str(exam, "ExamKey").equals(Store.str(r, "ExamKey"))
                && Store.str(student, "StuKey").equals(Store.str(r, "StuKey")));
    }

    /** What the shown chart view was last asked to draw. */
    private AAChartModel chart() {
        return chart("cv_ps_chart");
    }

    private AAChartModel chart(String view) {
        try {
            java.lang.reflect.Field f = AAChartView.class.getDeclaredField("model");
            f.setAccessible(true);
            return (AAChartModel) f.get(app.findById(view));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }


    private void pickDate(String field, String time) {
        app.step("click:" + field);
        ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).updateDate(
                Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(5, 7)) - 1, Integer.parseInt(time.substring(8, 10)));
        app.step("click:text=OK");
    }


    private List<Boolean> checked() {
        List<Boolean> out = new ArrayList<>();
        for (android.view.View v : app.views("s_p_switch")) {
            out.add(((android.widget.Switch) v).isChecked());
        }
        return out;
    }


    /** Opens the 新高考 menu entry at the position with the title (its click is bound to its v_container). */
    private void openMenu(int position, String title) {
        ((androidx.recyclerview.widget.RecyclerView) app.findById("rv_main")).scrollToPosition(position);
        app.layout();
        ((android.view.View) app.findByText(title).getParent()).findViewById(com.lorrovex.hzn.R.id.v_container).performClick();
        app.step("wait");
    }
}
