package com.lorrovex.hzn.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.network.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class StudentJobsTest {
    private static final String SCHOOL = "630A7CFD-E4F9-544C-AA93-2E61082490DB";
    private final StubServer server;
    private final AppDriver app;

    public StudentJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    /** The texts of the shown views with this id, front window first, once the windows are laid out. */
    private List<String> texts(String id) {
        app.layout();
        return app.texts(id);
    }

    /** The texts of the visible views with the given id inside the view with id within. */
    private List<String> texts(String within, String id) {
        app.layout();
        List<String> out = new ArrayList<>();
        AppDriver.collectTexts(app.findById(within), app.application().getResources().getIdentifier(id, "id",
                app.application().getPackageName()), out);
        return out;
    }

    /** The class names (plain texts) and figure boxes (edit texts) of a list, in order. */
    private static void collectRows(View v, List<String> names, List<TextView> edits) {
        if (v instanceof android.widget.EditText) {
            edits.add((TextView) v);
        } else if (v instanceof TextView && v.getId() == View.NO_ID) {
            names.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectRows(((ViewGroup) v).getChildAt(i), names, edits);
            }
        }
    }

    private static TreeSet<String> column(List<JsonObject> rows, String field) {
        TreeSet<String> out = new TreeSet<>();
        rows.forEach(r -> out.add(Store.str(r, field)));
        return out;
    }

    /** The name of the grade of a student's class. */
    private String gradeName(JsonObject stu) {
        return Store.str(store().first("org", "OrgKey", Store.str(store().first("org", "OrgKey", Store.str(stu, "ClassKey")), "ParentKey")), "OrgName");
    }

    /** Picks a student in the student picker (StuentChiceveMentChoiceOrgNoModule): grade, class, the student's box, 确定. */
    private void pickStudent(JsonObject stu) {
        app.step("click:text=" + gradeName(stu));
        app.step("click:text=" + Store.str(stu, "ClassName"));
        ((View) app.findByText(Store.str(stu, "StuName")).getParent()).findViewById(com.lorrovex.hzn.R.id.choiceorg_item_checkbox).performClick();
        app.step("click:text=确定");
    }

    /** The employment register lists the school's graduates' employers; a registered employment joins them. */
    @Test
    public void employmentRegisterListsTheSchoolsRecords() {
        app.openModule("principal", "654321", "就业登记");
        TreeSet<String> companies = column(store().select("workHistory", Store.eq("EnterpriseKey", SCHOOL)), "Company");
        assertFalse(companies.isEmpty());
        assertEquals(companies, new TreeSet<>(texts("stu_employment_item_company")));

        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(9);
        app.step("click:R.id.stuemployment_org_sousou2");
        app.step("click:R.id.add_stuemployment_stu_line");
        pickStudent(stu);
        app.step("click:R.id.add_stuemployment_starttime_line");
        app.step("click:text=确定");
        app.step("click:R.id.add_stuemployment_endtime_line");
        app.step("click:text=确定");
        app.step("click:R.id.add_stuemployment_company_line");
        app.step("type:R.id.editview=晨光文具有限公司");
        app.step("click:text=确定输入");
        app.step("click:R.id.add_stuemployment_commit");
        List<JsonObject> added = store().select("workHistory", r -> "晨光文具有限公司".equals(Store.str(r, "Company")));
        assertEquals(1, added.size());
        assertEquals(Store.str(stu, "StuKey"), Store.str(added.get(0), "StuKey"));
        assertTrue(texts("stu_employment_item_company").contains("晨光文具有限公司"));
    }

    /** In the student picker, tapping the crumb of the class already open lists its students once. */
    @Test
    public void studentPickerCrumbOfTheOpenClassListsItsStudentsOnce() {
        app.openModule("principal", "654321", "就业登记");
        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(0);
        app.step("click:R.id.stuemployment_org_sousou2");
        app.step("click:R.id.add_stuemployment_stu_line");
        app.step("click:text=" + gradeName(stu));
        app.step("click:text=" + Store.str(stu, "ClassName"));
        app.step("click:text=" + Store.str(stu, "ClassName"));
        List<String> names = new ArrayList<>(column(store().select("student", Store.eq("ClassKey", Store.str(stu, "ClassKey"))), "StuName"));
        List<String> shown = texts("choiceorg_item_name");
        shown.sort(null);
        assertEquals(names, shown);
    }

    /**
     * The merit tab lists the school's merits' titles (type 01), the demerit tab its demerits' (02); a reward
     * given to a student is kept as the screens read it (A02001 title, A02002 type, A02003 content) and its details
     * read as a reward.
     */
    @Test
    public void meritPointsListsMeritsAndDemeritsApart() {
        app.openModule("principal", "654321", "学生积分");
        assertEquals(column(store().select("goodBad", r -> "01".equals(Store.str(r, "A02002"))), "A02001"),
                new TreeSet<>(texts("stu_good_bad_item_content")));
        app.step("click:R.id.r2");
        assertEquals(column(store().select("goodBad", r -> "02".equals(Store.str(r, "A02002"))), "A02001"),
                new TreeSet<>(texts("stu_good_bad_item_content")));

        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(10);
        app.step("click:R.id.r1");
        app.step("click:R.id.stu_good_bad_add");
        app.step("click:R.id.add_stu_good_bad_type");
        app.step("click:text=奖励");
        app.step("click:R.id.add_stu_good_bad_stu");
        pickStudent(stu);
        app.step("type:R.id.add_stu_good_bad_title_edit=助人为乐");
        app.step("type:R.id.add_stu_good_bad_content_edit=帮助同学补习功课");
        app.step("click:text=确定");
        List<JsonObject> added = store().select("goodBad", r -> "助人为乐".equals(Store.str(r, "A02001")));
        assertEquals(1, added.size());
        assertEquals(List.of("01", "帮助同学补习功课", Store.str(stu, "StuKey")), List.of(Store.str(added.get(0), "A02002"),
                Store.str(added.get(0), "A02003"), Store.str(added.get(0), "A02006")));
        app.step("click:text=助人为乐");
        assertEquals(List.of(Store.str(stu, "StuName") + "的奖励"), texts("head_title"));
        assertEquals(List.of("帮助同学补习功课"), texts("stu_good_bad_xiangqing_content"));
    }

    /** The approval list shows the accounts waiting (RelStatus 0); approving one lets it in. */
    @Test
    public void studentApprovalApprovesAWaitingAccount() {
        app.openModule("principal", "654321", "学生审批");
        List<JsonObject> waiting = store().select("user", r -> "0".equals(Store.str(r, "RelStatus")));
        assertFalse(waiting.isEmpty());
        assertEquals(column(waiting, "TeaName"), new TreeSet<>(texts("student_appproval_item_personname")));
        String first = texts("student_appproval_item_personname").get(0);
        app.step("click:R.id.student_appproval_item_degreen");
        app.step("click:text=确定通过");
        assertEquals("1", Store.str(store().select("user", r -> first.equals(Store.str(r, "TeaName"))
                && "2".equals(Store.str(r, "UserType"))).get(0), "RelStatus"));
        assertFalse(texts("student_appproval_item_personname").contains(first));
    }

    /** The account query lets the user on, to the account's details, only with the account's own password. */
    @Test
    public void accountQueryChecksThePassword() {
        app.openModule("principal", "654321", "账号查询");
        app.step("type:R.id.yanzhen_editview=wrong-password");
        app.step("click:R.id.yanzhen_commit");
        assertEquals("UserIdQueryOneActivity", app.top().getClass().getSimpleName());
        app.step("type:R.id.yanzhen_editview=" + Store.str(store().first("user", "UserID", "principal"), "PassWord"));
        app.step("click:R.id.yanzhen_commit");
        assertEquals("UserIDQueryTwoActivity", app.top().getClass().getSimpleName());
        JsonObject me = store().first("user", "UserID", "principal");
        assertEquals(List.of("账号信息"), texts("head_title"));
        assertEquals(List.of(Store.str(me, "UserName")), texts("query_head_name"));
        assertEquals(List.of(Store.str(me, "UserID")), texts("query_head_userid"));
        assertEquals(List.of(Store.str(me, "TeaName")), texts("query_item_name"));
        assertEquals(List.of(Store.str(store().first("enterprise", "EnterpriseKey", Store.str(me, "TeaEnterpriseKey")), "EnterpriseName")),
                texts("query_item_company"));
    }

    /**
     * A student query by part of a name lists exactly the school's students whose names hold it; a student's
     * card touched to the phone lists its holder.
     */
    @Test
    public void studentQueryFindsStudentsByName() {
        app.installNfc();
        app.openModule("principal", "654321", "学生查询");
        String part = Store.str(store().all("student").get(0), "StuName").substring(0, 1);
        app.step("type:R.id.studentquery_editview=" + part);
        app.step("click:R.id.studentquery_commit");
        TreeSet<String> names = column(store().select("student",
                r -> SCHOOL.equals(Store.str(r, "EnterpriseKey")) && Store.str(r, "StuName").contains(part)), "StuName");
        assertEquals(names, new TreeSet<>(texts("dangan_person_item_personname")));
        app.step("back");
        // card 3154822011: its id bytes, low byte first, are 7B C3 0A BC
        app.step("nfc:7BC30ABC");
        String holder = Store.str(store().first("personCard", "card", "3154822011"), "personKey");
        assertEquals(List.of(Store.str(store().first("student", "StuKey", holder), "StuName")), texts("dangan_person_item_personname"));
    }

    /**
     * The punishment process lists the school's punishments with their reasons and students; a punishment
     * submitted for a student is kept and heads the list.
     */
    @Test
    public void punishmentProcessListsPunishmentsWithStudents() {
        app.openModule("principal", "654321", "学生处分流程");
        List<JsonObject> rows = store().select("violate", Store.eq("EnterpriseKey", SCHOOL));
        assertFalse(rows.isEmpty());
        assertEquals(column(rows, "reson"), new TreeSet<>(texts("reason")));
        TreeSet<String> counts = new TreeSet<>();
        rows.forEach(r -> counts.add("共(" + r.getAsJsonArray("students").size() + ")人"));
        assertEquals(counts, new TreeSet<>(texts("puniment_personcount")));

        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(3);
        app.step("click:text=新增处罚");
        app.step("type:R.id.add_reson_edit=损坏课桌");
        app.step("type:R.id.add_infor_edit=警告处分");
        app.step("click:R.id.add_person_line");
        app.step("click:text=" + gradeName(stu));
        app.step("click:text=" + Store.str(stu, "ClassName"));
        app.step("click:text=" + Store.str(stu, "StuName"));
        app.step("click:R.id.commit");
        app.step("click:R.id.add_commit");
        List<JsonObject> added = store().select("violate", r -> "损坏课桌".equals(Store.str(r, "reson")));
        assertEquals(1, added.size());
        assertEquals(Store.str(stu, "StuKey"), Store.str(added.get(0).getAsJsonArray("students").get(0).getAsJsonObject(), "student"));
        assertEquals("损坏课桌", texts("reason").get(0));
    }

    /**
     * A punishment rejected after the approval dialog was opened and closed is kept as rejected, not
     * approved.
     */
    @Test
    public void punishmentRejectedAfterClosingApprovalIsKeptRejected() {
        app.openModule("principal", "654321", "学生处分流程");
        JsonObject v = store().select("violate", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "02".equals(Store.str(r, "state"))).get(0);
        app.step("click:text=" + Store.str(v, "reson"));
        app.step("click:R.id.puniment_deails_tongyi");
        app.step("click:R.id.close");
        app.step("click:R.id.puniment_deails_jujue");
        app.step("type:R.id.message_edit=不予处分");
        app.step("sign:R.id.sign_view");
        app.step("click:R.id.commit");
        assertEquals("05", Store.str(store().first("violate", "key", Store.str(v, "key")), "state"));
    }

    /** A punishment approved with the approver's signature shows that signature in its details. */
    @Test
    public void punishmentApprovedShowsTheApproversSignature() {
        JsonObject v = store().first("violate", "no", "CF20260001").deepCopy();
        v.addProperty("key", Store.newKey());
        v.addProperty("reson", "上课玩手机");
        v.addProperty("state", "02"); // waiting for approval, whatever an earlier test did to the seed's record
        v.addProperty("approveSign", "");
        store().insert("violate", v); // submitted from a teacher's phone
        app.openModule("principal", "654321", "学生处分流程");
        app.step("click:text=上课玩手机");
        app.step("click:R.id.puniment_deails_tongyi");
        app.step("type:R.id.message_edit=同意处分");
        app.step("sign:R.id.sign_view");
        app.step("click:R.id.commit");
        assertEquals("04", Store.str(store().first("violate", "key", Store.str(v, "key")), "state"));
        app.step("click:text=上课玩手机");
        app.layout();
        assertEquals(View.VISIBLE, app.findById("puniment_deails_shenpi_signimage").getVisibility());
    }

    /**
     * The aid records list the school's aid applications (table A06) by student; a record added for a student
     * shows its submitter and time; the aid requests list the school's requests, and one passed in its details shows
     * as passed.
     */
    @Test
    public void aidRecordsListTheSchoolsApplications() {
        app.openModule("principal", "654321", "资助记录");
        TreeSet<String> names = new TreeSet<>();
        for (JsonObject r : store().select("dataRecord", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "A06".equals(Store.str(r, "Table")))) {
            r.getAsJsonArray("fields").forEach(f -> {
                if ("A06001".equals(Store.str(f.getAsJsonObject(), "id"))) {
                    names.add(Store.str(f.getAsJsonObject(), "value"));
                }
            });
        }
        assertFalse(names.isEmpty());
        assertEquals(names, new TreeSet<>(texts("stu_name")));

        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(6);
        app.step("click:text=新增");
        app.step("click:R.id.relativeLayout");
        pickStudent(stu);
        app.step("type:R.id.edit_char#1=440101201001010007");
        app.step("type:R.id.edit_char#2=6222000011112222007");
        app.step("click:R.id.commit");
        JsonObject added = store().select("dataRecord", r -> "A06".equals(Store.str(r, "Table"))
                && Store.str(stu, "StuKey").equals(Store.str(r, "Student"))).get(0);
        String time = "";
        for (com.google.gson.JsonElement f : added.getAsJsonArray("fields")) {
            time = "time".equals(Store.str(f.getAsJsonObject(), "id")) ? Store.str(f.getAsJsonObject(), "value") : time;
        }
        int row = texts("stu_name").indexOf(Store.str(stu, "StuName"));
        assertEquals(List.of("王校长", time), List.of(texts("commit_person").get(row), texts("commit_time").get(row)));
        assertFalse(time.isEmpty());

        app.step("back");
        app.step("click:text=资助申请");
        List<JsonObject> requests = store().select("supportRequest", Store.eq("EnterpriseKey", SCHOOL));
        assertEquals(column(requests, "requestName"), new TreeSet<>(texts("support_person_name")));
        JsonObject waiting = requests.stream().filter(r -> "未审核".equals(Store.str(r, "requestState"))).findFirst().get();
        app.step("click:text=" + Store.str(waiting, "requestName"));
        app.step("click:R.id.tongyi");
        assertEquals("已通过", Store.str(store().first("supportRequest", "requestKey", Store.str(waiting, "requestKey")), "requestState"));
        List<String> shown = texts("support_person_name");
        assertEquals("已通过", texts("support_zhuangtai").get(shown.indexOf(Store.str(waiting, "requestName"))));
    }

    /**
     * The health records list the school's kinds of health record (code list JKJCLX); a kind lists
     * the staff's records of that kind, and a record added there for a teacher joins them.
     */
    @Test
    public void healthRecordsListTheRecordKinds() {
        app.installNfc();
        app.openModule("principal", "654321", "健康档案");
        TreeSet<String> kinds = column(store().select("code", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "JKJCLX".equals(Store.str(r, "CodeBS"))), "CodeAllName");
        assertEquals(kinds, new TreeSet<>(texts("item_health_dangan_name")));
        JsonObject kind = store().select("code", r -> "JKJCLX".equals(Store.str(r, "CodeBS"))
                && !"体温检测".equals(Store.str(r, "CodeAllName"))).get(0);
        app.step("click:text=" + Store.str(kind, "CodeAllName"));
        TreeSet<String> staff = new TreeSet<>();
        for (JsonObject r : store().select("healthRecord", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(kind, "CodeMemo").equals(Store.str(r, "Table")) && "0".equals(Store.str(r, "Type")))) {
            staff.add(Store.str(r.getAsJsonArray("fields").get(0).getAsJsonObject(), "value"));
        }
        assertFalse(staff.isEmpty());
        assertEquals(staff, new TreeSet<>(texts("text1")));

        JsonObject teacher = store().select("teacher", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && !staff.contains(Store.str(r, "TeaName"))).get(0);
        app.step("click:text=新增");
        app.step("click:R.id.relativeLayout");
        app.step("click:text=教师");
        app.step("click:text=" + Store.str(store().first("org", "OrgKey", Store.str(teacher, "OrgKey")), "OrgName"));
        app.step("click:text=" + Store.str(teacher, "TeaName"));
        for (View edit : app.views("edit_char")) {
            ((TextView) edit).setText("正常");
        }
        int before = store().all("healthRecord").size();
        app.step("click:R.id.commit");
        List<JsonObject> records = store().all("healthRecord");
        assertEquals(before + 1, records.size());
        JsonObject added = records.get(records.size() - 1);
        assertEquals(Store.str(teacher, "TeaKey"), Store.str(added, "Person"));
        assertEquals(Store.str(kind, "CodeMemo"), Store.str(added, "Table"));
        app.step("back");
        assertTrue(texts("text1").contains(Store.str(teacher, "TeaName")));

        // 体温检测: the user registers a temperature (codes JKZK, YMJZQK, JCLX), kept for the user and that day; a card read
        // picks the student who holds the card, registered then too; the personal records and the staff's statistics of
        // that day show the user's
        app.step("back");
        app.step("click:text=体温检测");
        app.step("click:R.id.health_health_line1");
        app.step("click:text=良好");
        app.step("click:R.id.health_vaccine_line1");
        app.step("click:text=已完成接种");
        app.step("click:R.id.health_health_line2");
        app.step("click:text=无密切接触");
        app.step("click:text=37.1");
        app.step("click:R.id.vHealthCode");
        app.step("photo");
        app.step("click:R.id.health_health_commit");
        String me = Store.str(store().first("user", "UserID", "principal"), "TeaKey");
        JsonObject temp = store().first("temperatureRecord", "Temperature", "37.1");
        assertEquals(List.of(me, "JK01", "JKZK01", texts("health_date").get(0)), List.of(Store.str(temp, "Person"),
                Store.str(temp, "Check"), Store.str(temp, "Health"), Store.str(temp, "Date")));
        assertFalse(Store.str(temp, "HealthImage").isEmpty());
        JsonObject card = store().select("personCard", r -> store().first("student", "StuKey", Store.str(r, "personKey")) != null).get(0);
        JsonObject holder = store().first("student", "StuKey", Store.str(card, "personKey"));
        app.step("nfc:" + String.format("%08X", Integer.reverseBytes((int) Long.parseLong(Store.str(card, "card")))));
        assertEquals(List.of(Store.str(holder, "StuName"), Store.str(store().first("org", "OrgKey", Store.str(holder, "ClassKey")), "OrgName")),
                List.of(texts("health_name").get(0), texts("health_org").get(0)));
        app.step("click:R.id.vHealthCode");
        app.step("photo");
        app.step("click:R.id.health_health_commit");
        assertEquals(List.of("37.1"), store().select("temperatureRecord", r -> Store.str(holder, "StuKey").equals(Store.str(r, "Person"))
                && Store.str(temp, "Date").equals(Store.str(r, "Date"))).stream().map(r -> Store.str(r, "Temperature")).toList());
        app.step("click:text=个人记录");
        assertEquals("37.1 ℃", texts("tv_temperature").get(0));
        app.step("back");
        app.step("click:R.id.tvShowStatistics");
        app.step("click:R.id.tongji_type");
        app.step("click:text=体温检测");
        app.step("click:R.id.tongji_orgname");
        app.step("click:R.id.check#1");
        int teachers = store().select("teacher", Store.eq("EnterpriseKey", SCHOOL)).size();
        assertEquals(List.of("已提交  (1)", "未提交  (" + (teachers - 1) + ")"), List.of(texts("tongji_commit").get(0), texts("tongji_nocommit").get(0)));
    }

    /** 体温检测: a temperature registered for the student whose card was read keeps the student's person type. */
    @Test
    public void temperatureOfACardsStudentIsKeptAsAStudents() {
        app.installNfc();
        app.openModule("principal", "654321", "健康档案");
        app.step("click:text=体温检测");
        app.step("click:R.id.health_health_line1");
        app.step("click:text=良好");
        app.step("click:R.id.health_vaccine_line1");
        app.step("click:text=已完成接种");
        app.step("click:R.id.health_health_line2");
        app.step("click:text=无密切接触");
        app.step("click:text=36.8");
        JsonObject card = store().select("personCard", r -> store().first("student", "StuKey", Store.str(r, "personKey")) != null).get(1);
        app.step("nfc:" + String.format("%08X", Integer.reverseBytes((int) Long.parseLong(Store.str(card, "card")))));
        app.step("click:R.id.vHealthCode");
        app.step("photo");
        app.step("click:R.id.health_health_commit");
        assertEquals("HYBM", Store.str(store().first("temperatureRecord", "Person", Store.str(card, "personKey")), "Type"));
    }

    /** 体温检测 → 统计: a scroll past the last page of the students not registered keeps the ones listed. */
    @Test
    public void temperatureStatisticsKeepTheirRowsPastTheLastPage() {
        List<JsonObject> students = store().select("student", Store.eq("EnterpriseKey", SCHOOL));
        for (int i = students.size(); i < 99; i++) {
            JsonObject s = students.get(0).deepCopy();
            s.addProperty("StuKey", "page-test-" + i);
            s.addProperty("StuName", "学生" + i);
            store().insert("student", s);
        }
        try {
            app.openModule("principal", "654321", "健康档案");
            app.step("click:text=体温检测");
            app.step("click:R.id.tvShowStatistics");
            app.step("click:R.id.tongji_nocommit");
            List<String> shown = texts("nocomit_name");
            assertTrue(shown.contains("学生98"));
            app.step("drag:R.id.recy@0.5,0.9>0.5,0.1");
            assertEquals(shown, texts("nocomit_name"));
        } finally {
            store().delete("student", r -> Store.str(r, "StuKey").startsWith("page-test-"));
        }
    }

    /**
     * The Youth League shows the school's top branches; a branch added there with its secretary (picked from the
     * teachers) is kept and listed; opening one lists that branch's members, and a member removed there leaves the
     * branch.
     */
    @Test
    public void youthLeagueListsBranchesAndTheirMembers() {
        app.openModule("principal", "654321", "团员档案");
        List<JsonObject> top = store().select("leagueBranch", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(r, "ParentId").isEmpty());
        assertEquals(column(top, "Title"), new TreeSet<>(texts("rv_cb_branchList", "tv_cb_title")));
        app.step("click:R.id.iv_cb_add");
        app.step("click:text=新增支部");
        app.step("click:R.id.ll_cab_branch");
        app.step("click:text=教师");
        app.step("click:text=教务处");
        app.step("click:text=张明");
        app.step("click:R.id.commit");
        app.step("type:R.id.et_cab_name=九年级团支部");
        app.step("click:R.id.tv_dc_option2");
        assertEquals("张明", Store.str(store().first("leagueBranch", "Title", "九年级团支部"), "BranchName"));
        assertTrue(texts("rv_cb_branchList", "tv_cb_title").contains("九年级团支部"));
        JsonObject branch = top.get(0);
        app.step("click:text=" + Store.str(branch, "Title"));
        TreeSet<String> members = column(store().select("leagueMember",
                Store.eq("BranchKey", Store.str(branch, "JHXKEYA"))), "StudentName");
        assertFalse(members.isEmpty());
        assertEquals(members, new TreeSet<>(texts("tv_cm_name")));

        String leaving = members.first();
        View row = app.findByText(leaving);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        app.step("click:R.id.ll_s_2");
        app.step("click:R.id.tv_c_yes");
        assertTrue(store().select("leagueMember", r -> leaving.equals(Store.str(r, "StudentName"))).isEmpty());
        assertFalse(texts("tv_cm_name").contains(leaving));
    }

    /** The Youth League: a branch inside another, found by a search and changed there, stays under its parent. */
    @Test
    public void youthLeagueBranchChangedFromASearchKeepsItsParent() {
        app.openModule("principal", "654321", "团员档案");
        JsonObject inner = store().select("leagueBranch", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && !Store.str(r, "ParentId").isEmpty()).get(0);
        app.step("type:R.id.et_cb_search=" + Store.str(inner, "Title"));
        app.step("longclick:text=" + Store.str(inner, "Title"));
        app.step("click:R.id.ll_s_1");
        app.step("click:R.id.ll_cab_branch");
        app.step("click:text=教师");
        app.step("click:text=教务处");
        app.step("click:text=张明");
        app.step("click:R.id.commit");
        app.step("click:R.id.tv_dc_option2");
        JsonObject kept = store().first("leagueBranch", "JHXKEYA", Store.str(inner, "JHXKEYA"));
        assertEquals("张明", Store.str(kept, "BranchName"));
        assertEquals(Store.str(inner, "ParentId"), Store.str(kept, "ParentId"));
    }

    /** The Youth League: a member of the open branch, found by a search and changed there, stays in that branch. */
    @Test
    public void youthLeagueMemberChangedFromASearchStaysInItsBranch() {
        app.openModule("principal", "654321", "团员档案");
        // a member whose form is complete as it stands (a Youth League member needs a post)
        JsonObject member = store().select("leagueMember", r -> (!"01".equals(Store.str(r, "ISMember")) || !Store.str(r, "JobId").isEmpty())
                && Store.str(store().first("leagueBranch", "JHXKEYA", Store.str(r, "BranchKey")), "ParentId").isEmpty()).get(0);
        app.step("click:text=" + Store.str(member, "BranchName"));
        app.step("type:R.id.et_cb_search=" + Store.str(member, "StudentName"));
        app.step("longclick:text=" + Store.str(member, "StudentName"));
        app.step("click:R.id.ll_s_1");
        app.step("click:R.id.tv_dc_option2");
        assertEquals(Store.str(member, "BranchKey"),
                Store.str(store().first("leagueMember", "StudentKey", Store.str(member, "StudentKey")), "BranchKey"));
    }

    /**
     * Comprehensive quality opens on the school's first evaluation kind and lists the school's students; an
     * evaluation scored for a student is kept and shows on the student's page with its total, and the page counts it. Under the record kind
     * a record added to a category's part is kept and listed there.
     */
    @Test
    public void comprehensiveQualityListsStudentsForTheFirstKind() {
        app.openModule("principal", "654321", "综合素质评价");
        JsonObject kind = store().select("code", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "ZHSZPJ".equals(Store.str(r, "CodeBS"))).get(0);
        assertEquals(Store.str(kind, "CodeAllName"), texts("tv_cm_flag").get(0));
        TreeSet<String> names = new TreeSet<>();
        store().select("student", Store.eq("EnterpriseKey", SCHOOL)).forEach(r -> names.add("姓名：" + Store.str(r, "StuName")));
        assertEquals(names, new TreeSet<>(texts("rv_cm_studentList", "tv_cm_name")));

        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(4);
        app.step("click:text=姓名：" + Store.str(stu, "StuName"));
        app.step("click:R.id.ll_ci_add");
        List<View> scores = app.views("et_cd_content");
        assertEquals(store().select("qualityItem", r -> Store.str(kind, "CodeCustom").equals(Store.str(r, "Flag"))
                && !r.get("Summary").getAsBoolean()).size(), scores.size());
        for (View score : scores) {
            score.requestFocus();
            ((TextView) score).setText("30");
        }
        app.step("click:R.id.tv_ce_submit");
        List<JsonObject> kept = store().select("qualityRecord", r -> Store.str(stu, "StuKey").equals(Store.str(r, "Student")) && r.has("Rows"));
        assertEquals(1, kept.size());
        assertEquals(Store.str(kind, "CodeCustom"), Store.str(kept.get(0), "Flag"));
        assertEquals(List.of(String.valueOf(30 * scores.size())), texts("tv_cic_c").subList(0, 1));
        assertEquals(List.of("1"), texts("tv_ci_count"));

        app.step("click:R.id.iv_ci_back");
        app.step("click:R.id.tv_cm_flag");
        app.step("click:text=成长记录");
        app.step("click:text=姓名：" + Store.str(stu, "StuName"));
        app.step("click:text=社会实践");
        app.step("click:R.id.iv_cr_add");
        String[] typed = {"2026-12-05", "图书馆", "整理图书", "2"};
        for (int i = 0; i < typed.length; i++) {
            app.step("type:R.id.et_cd_content#" + (i + 1) + "=" + typed[i]);
        }
        app.step("click:R.id.tv_ce_submit");
        List<JsonObject> records = store().select("qualityRecord", r -> Store.str(stu, "StuKey").equals(Store.str(r, "Student")) && r.has("Values"));
        assertEquals(1, records.size());
        assertEquals("图书馆", Store.str(records.get(0).getAsJsonObject("Values"), "ZHSZJ01FWDD"));
        assertEquals(List.of(typed), texts("tv_cd_content"));
    }

    /** Comprehensive quality: a category's part still shows the student's record after its screen is recreated (a rotation). */
    @Test
    public void comprehensiveQualityRecordShowsAgainAfterRecreation() {
        app.openModule("principal", "654321", "综合素质评价");
        app.step("click:R.id.tv_cm_flag");
        app.step("click:text=成长记录");
        app.step("click:text=姓名：" + Store.str(store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(6), "StuName"));
        app.step("click:text=社会实践");
        app.step("click:R.id.iv_cr_add");
        String[] typed = {"2026-12-06", "敬老院", "打扫卫生", "3"};
        for (int i = 0; i < typed.length; i++) {
            app.step("type:R.id.et_cd_content#" + (i + 1) + "=" + typed[i]);
        }
        app.step("click:R.id.tv_ce_submit");
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> again =
                org.robolectric.Robolectric.buildActivity(app.top().getClass(), app.top().getIntent()).setup();
        app.settle();
        again.recreate();
        app.settle();
        List<String> shown = new ArrayList<>();
        AppDriver.collectTexts(again.get().getWindow().getDecorView(), com.lorrovex.hzn.R.id.tv_cd_content, shown);
        assertEquals(List.of(typed), shown);
        again.get().findViewById(com.lorrovex.hzn.R.id.iv_cc_modify).performClick();
        assertEquals("modify", org.robolectric.Shadows.shadowOf(again.get()).getNextStartedActivity().getStringExtra("mode"));
    }

    /** Comprehensive quality: a student name searched for and then cleared lists every student again. */
    @Test
    public void comprehensiveQualityClearedNameListsEveryStudent() {
        app.openModule("principal", "654321", "综合素质评价");
        TreeSet<String> names = new TreeSet<>();
        store().select("student", Store.eq("EnterpriseKey", SCHOOL)).forEach(r -> names.add("姓名：" + Store.str(r, "StuName")));
        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(4);
        app.step("type:R.id.et_cm_name=" + Store.str(stu, "StuName"));
        assertEquals(List.of("姓名：" + Store.str(stu, "StuName")), texts("rv_cm_studentList", "tv_cm_name"));
        app.step("type:R.id.et_cm_name=");
        assertEquals(names, new TreeSet<>(texts("rv_cm_studentList", "tv_cm_name")));
    }

    /** Registering a student fills the school's required fields and the server keeps the registration. */
    @Test
    public void studentRegistrationKeepsTheFilledFields() {
        app.openModule("principal", "654321", "注册学生");
        int before = store().all("registeredStudent").size();
        List<JsonObject> required = store().select("registField", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "1".equals(Store.str(r, "FieldNull")));
        assertFalse(required.isEmpty());
        for (JsonObject f : required) {
            app.step("click:text=" + Store.str(f, "FieldName") + ":");
            app.step("type:R.id.editview=值" + Store.str(f, "FieldID"));
            app.step("click:text=确定");
        }
        app.step("click:R.id.add_student_commit");
        List<JsonObject> rows = store().all("registeredStudent");
        assertEquals(before + 1, rows.size());
        JsonObject added = rows.get(rows.size() - 1);
        assertEquals(SCHOOL, Store.str(added, "EnterpriseKey"));
        for (JsonObject f : required) {
            assertEquals("值" + Store.str(f, "FieldID"), Store.str(added, Store.str(f, "TABLEID") + Store.str(f, "FieldID")));
        }
    }

    /** Registering a student with two parent phones, a comma between them, keeps each field with its own value. */
    @Test
    public void studentRegistrationKeepsAValueWithAComma() {
        app.openModule("principal", "654321", "注册学生");
        int before = store().all("registeredStudent").size();
        List<JsonObject> required = store().select("registField", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "1".equals(Store.str(r, "FieldNull")));
        for (JsonObject f : required) {
            app.step("click:text=" + Store.str(f, "FieldName") + ":");
            app.step("type:R.id.editview=" + ("家长电话".equals(Store.str(f, "FieldName")) ? "13800000001,13900000002" : "值" + Store.str(f, "FieldID")));
            app.step("click:text=确定");
        }
        app.step("click:R.id.add_student_commit");
        List<JsonObject> rows = store().all("registeredStudent");
        assertEquals(before + 1, rows.size());
        for (JsonObject f : required) {
            assertEquals("家长电话".equals(Store.str(f, "FieldName")) ? "13800000001，13900000002" : "值" + Store.str(f, "FieldID"),
                    Store.str(rows.get(rows.size() - 1), Store.str(f, "TABLEID") + Store.str(f, "FieldID")));
        }
    }

    /** Registering a student: a required date field marked 保存 still opens the date picker and keeps its day after a submit. */
    @Test
    public void studentRegistrationSavedDateFieldStaysADate() {
        JsonObject date = store().select("registField", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "D".equals(Store.str(r, "FieldType"))).get(0);
        date.addProperty("FieldName", "入学日期");
        date.addProperty("FieldID", "951");
        date.addProperty("FieldNull", "1");
        date.addProperty("FieldOrder", "951");
        store().insert("registField", date);
        try {
            app.openModule("principal", "654321", "注册学生");
            List<JsonObject> required = store().select("registField", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                    && "1".equals(Store.str(r, "FieldNull")));
            for (JsonObject f : required) {
                if (!"D".equals(Store.str(f, "FieldType"))) {
                    app.step("click:text=" + Store.str(f, "FieldName") + ":");
                    app.step("type:R.id.editview=入学" + Store.str(f, "FieldID"));
                    app.step("click:text=确定");
                }
            }
            app.step("click:R.id.add_apply_item_save#" + required.size());
            app.step("click:text=入学日期:");
            ((android.widget.DatePicker) app.findById("R.id.choice_date")).updateDate(2012, 8, 1);
            app.step("click:text=确定");
            app.step("click:R.id.add_student_commit");
            List<JsonObject> rows = store().all("registeredStudent");
            assertEquals("2012-09-01", Store.str(rows.get(rows.size() - 1), "A01951"));
            assertTrue(texts("add_apply_item_time").contains("2012-09-01"));
        } finally {
            store().delete("registField", r -> "951".equals(Store.str(r, "FieldID")));
            store().delete("registeredStudent", r -> r.has("A01951"));
        }
    }

    /**
     * The freshman registration form shows the module's fields; submitting it keeps the values, and the
     * registration heads the user's registrations.
     */
    @Test
    public void freshmanRegistrationKeepsTheFilledForm() {
        app.openModule("principal", "654321", "初中新生登记");
        String model = Store.str(store().first("module", "ModuleFlag", "OFF_CZXSYDJ"), "ModuleKey");
        List<JsonObject> fields = store().select("formField", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && model.equals(Store.str(r, "Model")));
        fields.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "Order")), Integer.parseInt(Store.str(b, "Order"))));
        List<String> titles = texts("tv_d_title");
        List<View> edits = app.views("et_d_text");
        assertEquals(fields.size(), edits.size());
        int before = store().all("formRegister").size();
        for (int i = 0; i < fields.size(); i++) {
            JsonObject f = fields.get(i).getAsJsonObject("field");
            assertTrue(titles.get(i).endsWith(Store.str(f, "name")));
            edits.get(i).requestFocus();
            ((TextView) edits.get(i)).setText("填" + Store.str(f, "id"));
        }
        app.step("click:R.id.tv_nr_commit");
        List<JsonObject> rows = store().all("formRegister");
        assertEquals(before + 1, rows.size());
        JsonObject values = rows.get(rows.size() - 1).getAsJsonObject("values");
        for (JsonObject r : fields) {
            String id = Store.str(r.getAsJsonObject("field"), "id");
            assertEquals("填" + id, Store.str(values, id));
        }
        app.step("click:R.id.tv_nr_myRegister");
        assertEquals("姓名:填XSXM", texts("tv_ems_name").get(0));
    }

    /** Adds a required field of its own, of the given type, to the freshman registration form. */
    private void addFreshmanField(String id, String name, String type) {
        JsonObject field = new JsonObject();
        field.addProperty("id", id);
        field.addProperty("name", name);
        field.addProperty("type", type);
        for (String flag : new String[]{"show", "enable", "require"}) {
            field.addProperty(flag, true);
        }
        for (String text : new String[]{"value", "calc", "totalCacl"}) {
            field.addProperty(text, "");
        }
        field.add("enums", new com.google.gson.JsonArray());
        field.add("fields", new com.google.gson.JsonArray());
        JsonObject row = new JsonObject();
        row.addProperty("Key", Store.newKey());
        row.addProperty("Model", Store.str(store().first("module", "ModuleFlag", "OFF_CZXSYDJ"), "ModuleKey"));
        row.addProperty("EnterpriseKey", SCHOOL);
        row.addProperty("Order", "5");
        row.add("field", field);
        store().insert("formField", row);
    }

    /** Removes a field added to the freshman registration form and the registrations that hold a value for it. */
    private void removeFreshmanField(String id) {
        store().delete("formField", r -> id.equals(Store.str(r.getAsJsonObject("field"), "id")));
        store().delete("formRegister", r -> r.getAsJsonObject("values").has(id));
    }

    /**
     * Adds a required field of its own to the freshman registration form, opens the change of the first of the
     * user's registrations and takes the steps there; gives the field's values that registrations then hold. The
     * field and those registrations are removed.
     */
    private List<String> changeFreshmanRegistrationWith(String id, String name, String type, String... steps) {
        addFreshmanField(id, name, type);
        try {
            app.openModule("principal", "654321", "初中新生登记");
            app.step("click:R.id.tv_nr_myRegister");
            app.step("click:R.id.tv_ems_name");
            app.step("click:R.id.tv_nrd_modify");
            for (String step : steps) {
                app.step(step);
            }
            List<String> values = new ArrayList<>();
            store().select("formRegister", r -> r.getAsJsonObject("values").has(id))
                    .forEach(r -> values.add(Store.str(r.getAsJsonObject("values"), id)));
            return values;
        } finally {
            removeFreshmanField(id);
        }
    }

    /**
     * A freshman registration submitted with a signature drawn for the form's required signature field and a file
     * picked for its required attachment field keeps both, their uploaded files being those fields' values.
     */
    @Test
    public void freshmanRegistrationKeepsTheDrawnSignatureAndThePickedFile() {
        addFreshmanField("XSQM", "学生签名", "SIGN");
        addFreshmanField("ZMCL", "证明材料", "FILE");
        try {
            app.openModule("principal", "654321", "初中新生登记");
            app.step("type:R.id.et_d_text#1=李四");
            app.step("type:R.id.et_d_text#2=实验小学");
            app.step("type:R.id.et_d_text#3=13800000001");
            app.step("click:R.id.iv_d_sign");
            app.step("sign:R.id.db_s_sign");
            app.step("click:R.id.tv_s_submit");
            app.step("click:R.id.iv_d_add");
            app.step("photo");
            app.step("click:R.id.tv_nr_commit");
            List<JsonObject> rows = store().select("formRegister", r -> r.getAsJsonObject("values").has("XSQM"));
            assertEquals(ShadowToast.getTextOfLatestToast(), 1, rows.size());
            String sign = Store.str(rows.get(0).getAsJsonObject("values"), "XSQM");
            assertTrue(sign, sign.endsWith("_XSQM_0_0.jpeg"));
            String file = Store.str(rows.get(0).getAsJsonObject("values"), "ZMCL");
            assertTrue(file, file.endsWith("_ZMCL_0_0.jpg"));
        } finally {
            removeFreshmanField("XSQM");
            removeFreshmanField("ZMCL");
        }
    }

    /**
     * A freshman registration stopped for its missing attachment and sent again once the file is picked keeps the
     * drawn signature once.
     */
    @Test
    public void freshmanRegistrationSentAgainKeepsTheSignatureOnce() {
        addFreshmanField("XSQM", "学生签名", "SIGN");
        addFreshmanField("ZMCL", "证明材料", "FILE");
        try {
            app.openModule("principal", "654321", "初中新生登记");
            app.step("click:R.id.iv_d_sign");
            app.step("sign:R.id.db_s_sign");
            app.step("click:R.id.tv_s_submit");
            app.step("type:R.id.et_d_text#1=王五");
            app.step("type:R.id.et_d_text#2=实验小学");
            app.step("type:R.id.et_d_text#3=13800000002");
            app.step("click:R.id.tv_nr_commit");
            assertEquals("证明材料未填写", ShadowToast.getTextOfLatestToast());
            app.step("click:R.id.iv_d_add");
            app.step("photo");
            app.step("click:R.id.tv_nr_commit");
            List<JsonObject> rows = store().select("formRegister", r -> r.getAsJsonObject("values").has("XSQM"));
            assertEquals(ShadowToast.getTextOfLatestToast(), 1, rows.size());
            String sign = Store.str(rows.get(0).getAsJsonObject("values"), "XSQM");
            assertTrue(sign, sign.endsWith("_XSQM_0_0.jpeg") && !sign.contains(","));
        } finally {
            removeFreshmanField("XSQM");
            removeFreshmanField("ZMCL");
        }
    }

    /** The freshman registration form shows a picture picked for the form's picture field beside its add tile. */
    @Test
    public void freshmanRegistrationShowsThePickedPicture() {
        addFreshmanField("XSZP", "学生照片", "IMAGE");
        try {
            app.openModule("principal", "654321", "初中新生登记");
            app.step("click:R.id.iv_i_img");
            app.step("photo");
            assertEquals(2, app.views("iv_i_img").size());
        } finally {
            removeFreshmanField("XSZP");
        }
    }

    /**
     * A freshman registration changed with a signature drawn for the form's required signature field is kept,
     * the signature's uploaded file being that field's value.
     */
    @Test
    public void freshmanRegistrationChangedKeepsTheDrawnSignature() {
        List<String> values = changeFreshmanRegistrationWith("JZQM", "家长签名", "SIGN",
                "click:R.id.iv_d_sign", "sign:R.id.db_s_sign", "click:R.id.tv_s_submit", "click:R.id.tv_nrm_commit");
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, values.size());
        assertTrue(values.get(0), values.get(0).endsWith("_JZQM_0_0.jpeg"));
    }

    /**
     * A freshman registration changed with a file picked for the form's required attachment field is kept, the
     * uploaded file being that field's value.
     */
    @Test
    public void freshmanRegistrationChangedKeepsThePickedFile() {
        List<String> values = changeFreshmanRegistrationWith("BMCL", "报名材料", "FILE",
                "click:R.id.iv_d_add", "photo", "click:R.id.tv_nrm_commit");
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, values.size());
        assertTrue(values.get(0), values.get(0).endsWith("_BMCL_0_0.jpg"));
    }

    /** A freshman registration's change shows a picture picked for the form's picture field beside its add tile. */
    @Test
    public void freshmanRegistrationChangeShowsThePickedPicture() {
        changeFreshmanRegistrationWith("XCZP", "现场照片", "IMAGE", "click:R.id.iv_i_img", "photo");
        assertEquals(2, app.views("iv_i_img").size());
    }

    /** A school of the enrolment plan renamed in its edit form shows its new name in the plan's list. */
    @Test
    public void enrolmentPlanSchoolRenamedShowsNewName() {
        app.openModule("principal", "654321", "招生计划");
        app.step("drag:R.id.swirecy_menu#1@0.9,0.5>0.1,0.5");
        app.step("click:R.id.swirecy_move_modify#1");
        app.step("click:text=确定修改");
        app.step("type:R.id.name_edit=示例实验学校南校区");
        app.step("click:R.id.commit");
        assertEquals("示例实验学校南校区", texts("school_name").get(0));
    }

    /**
     * The archive search finds the school's students by number or part of a name; a found student moved to
     * another class of the grade is kept there and shown in it.
     */
    @Test
    public void archiveSearchFindsStudentsByNumberOrName() {
        app.openModule("principal", "654321", "档案移动");
        JsonObject one = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(1);
        app.step("type:R.id.move_serch_edit=" + Store.str(one, "StuNo"));
        app.step("click:R.id.move_serch_query");
        assertEquals(List.of(Store.str(one, "StuName")), texts("movedangan_person_item_personname"));
        String part = Store.str(one, "StuName").substring(0, 1);
        app.step("type:R.id.move_serch_edit=" + part);
        app.step("click:R.id.move_serch_query");
        assertEquals(column(store().select("student", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(r, "StuName").contains(part)), "StuName"), new TreeSet<>(texts("movedangan_person_item_personname")));

        JsonObject grade = store().first("org", "OrgKey", Store.str(store().first("org", "OrgKey", Store.str(one, "ClassKey")), "ParentKey"));
        JsonObject target = store().select("org", r -> Store.str(grade, "OrgKey").equals(Store.str(r, "ParentKey"))
                && !Store.str(one, "ClassKey").equals(Store.str(r, "OrgKey"))).get(0);
        app.step("type:R.id.move_serch_edit=" + Store.str(one, "StuNo"));
        app.step("click:R.id.move_serch_query");
        app.step("click:R.id.move_serch_dangan_class");
        app.step("click:R.id.movedangan_person_item_checkbox");
        app.step("click:R.id.move_serch_dangan_choice");
        app.step("click:text=" + Store.str(grade, "OrgName"));
        app.step("click:text=" + Store.str(target, "OrgName"));
        app.step("click:R.id.move_dangan_bottom_commit");
        app.step("click:text=确定移动");
        assertEquals(Store.str(target, "OrgKey"), Store.str(store().first("student", "StuKey", Store.str(one, "StuKey")), "ClassKey"));
        assertEquals(List.of("年级班别  :  " + Store.str(target, "OrgName")), texts("movedangan_person_item_persontel"));
    }

    /**
     * 学生档案 (a module of FunctionType 0) lists a class's students with their parent's phone and 就读方式 (code
     * list JDFS of their archive row); a student's details head with number, name and class; a card reported lost is
     * kept so (Socket 0), and a growth record added (Field 5, PUT Data 2) is kept and listed in the student's
     * growth records (Growth 0).
     */
    @Test
    public void studentArchiveListsAClassAndAStudentsGrowth() {
        app.openModule("principal", "654321", "学生档案");
        assertEquals("DangAnActivity", app.top().getClass().getSimpleName());
        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(0);
        String key = Store.str(stu, "StuKey");
        app.step("click:text=" + gradeName(stu));
        app.step("click:text=" + Store.str(stu, "ClassName"));
        assertEquals(column(store().select("student", Store.eq("ClassKey", Store.str(stu, "ClassKey"))), "StuName"),
                new TreeSet<>(texts("dangan_person_item_personname")));
        int row = texts("dangan_person_item_personname").indexOf(Store.str(stu, "StuName"));
        String jdfs = Store.str(store().first("code", "CodeALLID",
                Store.str(store().first("USR100001EXTXSDAZXXSKA01", "JHXKEYA", key), "A01009")), "CodeAllName");
        assertEquals(List.of("家长电话:" + Store.str(stu, "ParentPhone"), jdfs),
                List.of(texts("dangan_person_item_persontel").get(row), texts("tv_student_jdfs").get(row)));

        app.step("click:R.id.swirecy_content#" + (row + 1));
        assertEquals(List.of("学号:    " + Store.str(stu, "StuNo"), "姓名:    " + Store.str(stu, "StuName"),
                "班级:    " + Store.str(stu, "ClassName")), List.of(texts("person_xiangqing_head_t1").get(0),
                texts("person_xiangqing_head_t2").get(0), texts("person_xiangqing_head_t3").get(0)));
        app.step("click:R.id.v_guashi");
        app.step("click:text=确定");
        assertEquals("挂失", Store.str(store().first("personCard", "personKey", key), "state"));

        app.step("click:text=成长记录");
        app.step("click:R.id.add_grow_line");
        app.step("click:text=获奖记录");
        app.step("type:R.id.question_show_short_edit#1=省级");
        app.step("type:R.id.question_show_short_edit#2=省青少年科技创新大赛一等奖");
        app.step("click:text=提交");
        assertEquals(1, store().select("dataRecord", r -> key.equals(Store.str(r, "Student")) && "CZJL01".equals(Store.str(r, "Table"))
                && r.toString().contains("省青少年科技创新大赛一等奖")).size());
        app.step("back");
        assertTrue(texts("memo").contains("省青少年科技创新大赛一等奖"));
    }

    /**
     * 教师档案 (FunctionType 0, OFF_JSDA) lists a department's teachers; a teacher added with the module's fields
     * (moduleField) is kept in the department picked and listed there, and a long press deletes the teacher.
     */
    @Test
    public void teacherArchiveAddsAndDeletesTeachers() {
        app.openModule("principal", "654321", "教师档案");
        JsonObject dept = store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey")) && "department".equals(Store.str(r, "OrgType"))).get(0);
        app.step("click:text=" + Store.str(dept, "OrgName"));
        assertEquals(column(store().select("teacher", Store.eq("OrgKey", Store.str(dept, "OrgKey"))), "TeaName"),
                new TreeSet<>(texts("dangan_person_item_personname")));
        app.step("click:R.id.head_add_image");
        List<String> fields = new ArrayList<>();
        store().select("moduleField", Store.eq("Model", Store.str(store().first("module", "ModuleFlag", "OFF_JSDA"), "ModuleKey")))
                .forEach(f -> fields.add(Store.str(f, "FieldName") + ":"));
        assertEquals(fields, texts("add_apply_item_name"));
        app.step("click:text=姓名:");
        app.step("type:R.id.editview=周文");
        app.step("click:text=确定");
        app.step("click:text=联系电话:");
        app.step("type:R.id.editview=13800000021");
        app.step("click:text=确定");
        app.step("click:text=所在部门:");
        app.step("click:text=" + Store.str(dept, "OrgName"));
        app.step("click:text=完成");
        JsonObject added = store().first("teacher", "TeaName", "周文");
        assertEquals(List.of(Store.str(dept, "OrgKey"), "13800000021"), List.of(Store.str(added, "OrgKey"), Store.str(added, "Phone")));
        assertTrue(texts("dangan_person_item_personname").contains("周文"));
        app.step("longclick:text=周文");
        app.step("click:text=确定删除");
        assertEquals(null, store().first("teacher", "TeaName", "周文"));
        assertFalse(texts("dangan_person_item_personname").contains("周文"));
    }

    /** 教师档案: a teacher added with two phone numbers, a comma between them, is kept with both in the department picked. */
    @Test
    public void teacherArchiveAddsATeacherWithTwoPhones() {
        app.openModule("principal", "654321", "教师档案");
        JsonObject dept = store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey")) && "department".equals(Store.str(r, "OrgType"))).get(0);
        app.step("click:text=" + Store.str(dept, "OrgName"));
        app.step("click:R.id.head_add_image");
        app.step("click:text=姓名:");
        app.step("type:R.id.editview=吴文");
        app.step("click:text=确定");
        app.step("click:text=联系电话:");
        app.step("type:R.id.editview=13800000031,057188880000");
        app.step("click:text=确定");
        app.step("click:text=所在部门:");
        app.step("click:text=" + Store.str(dept, "OrgName"));
        app.step("click:text=完成");
        JsonObject added = store().first("teacher", "TeaName", "吴文");
        assertEquals(List.of(Store.str(dept, "OrgKey"), "13800000031，057188880000"), List.of(Store.str(added, "OrgKey"), Store.str(added, "Phone")));
    }

    /**
     * 教师档案: back on the top level after a department's list changed (two teachers added, one deleted), the
     * department's count is read anew and shows the teacher kept.
     */
    @Test
    public void teacherArchiveTopLevelCountsAfterADeletion() {
        app.openModule("principal", "654321", "教师档案");
        JsonObject dept = store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey")) && "department".equals(Store.str(r, "OrgType"))).get(0);
        String name = Store.str(dept, "OrgName");
        String before = texts("dangan_contentlist_item_personcount").get(texts("dangan_contentlist_item_name").indexOf(name));
        app.step("click:text=" + name);
        for (String[] t : new String[][]{{"周武", "13800000022"}, {"周斌", "13800000023"}}) {
            app.step("click:R.id.head_add_image");
            app.step("click:text=姓名:");
            app.step("type:R.id.editview=" + t[0]);
            app.step("click:text=确定");
            app.step("click:text=联系电话:");
            app.step("type:R.id.editview=" + t[1]);
            app.step("click:text=确定");
            app.step("click:text=所在部门:");
            app.step("click:text=" + name);
            app.step("click:text=完成");
        }
        app.step("longclick:text=周斌");
        app.step("click:text=确定删除");
        app.step("back");
        assertEquals("DangAnActivity", app.top().getClass().getSimpleName());
        assertEquals((Integer.parseInt(before.replace("人", "")) + 1) + "人",
                texts("dangan_contentlist_item_personcount").get(texts("dangan_contentlist_item_name").indexOf(name)));
        app.step("click:text=" + name);
        app.step("longclick:text=周武");
        app.step("click:text=确定删除");
        assertEquals(null, store().first("teacher", "TeaName", "周武"));
    }

    /**
     * The study-style entry lists the school's classes; a submitted figure is kept for the day. The group
     * management shows a duty group's teachers and who is on duty; a teacher added to the group is kept.
     */
    @Test
    public void studyStyleEntryKeepsTheDaysFigures() {
        app.openModule("principal", "654321", "学风管理");
        app.step("click:text=录入学风数据");
        List<JsonObject> classes = store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "class".equals(Store.str(r, "OrgType")));
        List<String> rows = new ArrayList<>();
        List<TextView> figures = new ArrayList<>();
        for (View v : app.views("rv_main")) {
            collectRows(v, rows, figures);
        }
        assertEquals(column(classes, "OrgName"), new TreeSet<>(rows));
        String day = texts("tv_time").get(0);
        figures.get(0).requestFocus();
        figures.get(0).setText("7");
        app.step("click:R.id.tv_submit");
        app.step("click:R.id.tv_confirm");
        String classId = Store.str(classes.stream().filter(r -> rows.get(0).equals(Store.str(r, "OrgName"))).findFirst().get(), "OrgKey");
        List<JsonObject> kept = store().select("learnWind", r -> classId.equals(Store.str(r, "ClassID")) && day.equals(Store.str(r, "Time")));
        assertEquals(1, kept.size());
        assertEquals("7", Store.str(kept.get(0), "Morning"));

        app.step("back");
        app.step("click:text=分组管理");
        JsonObject group = store().select("learnWindGroup", Store.eq("EnterpriseKey", SCHOOL)).get(0);
        List<String> names = new ArrayList<>();
        group.getAsJsonArray("TeacherList").forEach(t -> names.add(Store.str(store().first("teacher", "TeaKey",
                Store.str(t.getAsJsonObject(), "TeacherKey")), "TeaName")));
        assertEquals(List.of(Store.str(group, "CodeALLName")), texts("tv_group_name"));
        List<String> shown = new ArrayList<>();
        AppDriver.collectTexts(app.findById("R.id.rv_teacher"), shown);
        assertTrue(shown.toString(), shown.containsAll(names));
        assertTrue(names.contains(texts("tv_teacher_name").get(0)));
        app.step("click:R.id.iv_add");
        app.step("click:R.id.my_head_add_image");
        app.step("type:R.id.et_ts_name=王校长");
        app.step("click:R.id.tv_ts_search");
        app.step("click:text=王校长");
        app.step("click:R.id.commit");
        app.step("click:R.id.tv_submit");
        app.step("click:R.id.tv_confirm");
        String added = store().select("learnWindGroup", Store.eq("CodeAllID", Store.str(group, "CodeAllID"))).get(0).get("TeacherList").toString();
        assertTrue(added, added.contains(Store.str(store().first("user", "UserID", "principal"), "TeaKey")));
    }

    /**
     * A teacher finds a student (or reads a student's card), fills a leave request and the server keeps it for that student; the week's
     * statistics count it under its class and day and open it; cancelling it (销假) keeps the note and photo.
     */
    @Test
    public void studentLeaveRequestIsKeptForTheStudent() {
        app.installNfc();
        app.openModule("principal", "654321", "学生请假");
        // card 3154822012 (id bytes, low byte first, 7C C3 0A BC) touched to the phone opens a request for its holder
        app.step("nfc:7CC30ABC");
        String holder = Store.str(store().first("personCard", "card", "3154822012"), "personKey");
        assertEquals(List.of(Store.str(store().first("student", "StuKey", holder), "StuName"), "添加人员"), texts("add_student_personitem_personname"));
        app.step("back");
        JsonObject student = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(5);
        JsonObject kind = store().select("code", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && "QJLX".equals(Store.str(r, "CodeBS"))).get(1);
        app.step("click:R.id.ll_sa_search");
        app.step("type:R.id.student_apply_query_edit=" + Store.str(student, "StuNo"));
        assertEquals(List.of(Store.str(student, "StuName")), texts("student_apply_studnet_item_personname"));
        app.step("click:R.id.student_apply_studnet_item_checkbox");
        app.step("click:R.id.apply_commt");
        app.step("click:R.id.tv_student_leave_type");
        app.step("click:text=" + Store.str(kind, "CodeAllName"));
        app.step("click:R.id.tv_student_leave_end_time");
        app.step("click:text=确定");
        app.step("type:R.id.et_student_leave_memo=发烧就医");
        int before = store().all("studentLeave").size();
        app.step("click:R.id.tv_student_leave_submit");
        List<JsonObject> rows = store().all("studentLeave");
        assertEquals(before + 1, rows.size());
        JsonObject leave = rows.get(rows.size() - 1);
        assertEquals(Store.str(student, "StuKey"), Store.str(leave, "StuKey"));
        assertEquals(Store.str(kind, "CodeALLID"), Store.str(leave, "Type"));
        assertEquals("发烧就医", Store.str(leave, "Memo"));

        // 统计: today's cell of the class (the week from Sunday) counts its leaves of today and lists them, newest first
        app.closeAll();
        app.step("launch");
        app.step("click:text=全部");
        app.step("click:text=学生请假");
        app.step("click:R.id.ll_sa_statis");
        String today = java.time.LocalDate.now().toString();
        List<JsonObject> todays = Store.newestFirst(store().select("studentLeave", r -> Store.str(student, "ClassKey").equals(Store.str(r, "ClassKey"))
                && Store.str(r, "StartTime").compareTo(today + "~") < 0 && Store.str(r, "EndTime").compareTo(today) >= 0), "Time");
        List<String> cells = texts("staff_table_item_text");
        int cell = cells.indexOf(Store.str(student, "ClassName")) + 1 + java.time.LocalDate.now().getDayOfWeek().getValue() % 7;
        assertEquals(String.valueOf(todays.size()), cells.get(cell));
        app.views("staff_table_item_text").get(cell).performClick();
        app.settle();
        List<String> names = new ArrayList<>();
        todays.forEach(r -> names.add(Store.str(r, "StuName")));
        assertEquals(names, texts("apply_fragment_item_name"));
        app.step("click:text=" + Store.str(student, "StuName"));
        assertTrue(texts("xiangqing_value").contains("发烧就医"));

        // 销假: the leave cancelled with a note and a photo is kept so and listed as cancelled
        app.step("back");
        app.step("back");
        app.step("back");
        app.step("click:R.id.tv_sa_report");
        app.step("type:R.id.student_edit=" + Store.str(student, "StuName"));
        app.step("click:R.id.apply_delete");
        app.step("type:R.id.long_editview=已返校");
        app.step("click:R.id.image_area");
        app.step("photo");
        app.step("click:text=确定");
        JsonObject cancelled = store().first("studentLeave", "Key", Store.str(leave, "Key"));
        assertEquals("已返校", Store.str(cancelled, "CancelMemo"));
        assertTrue(store().file("/CancelLeave/" + Store.str(leave, "Key") + ".jpg") != null);
        assertEquals(List.of("请假状态:  已销假"), texts("apply_state"));
    }

    /**
     * Photo collection walks the school's organisation: the grades and departments, a grade's classes with
     * their head counts, then a class's students; a student's photo taken and kept on the camera screen is uploaded
     * and kept as the student's picture.
     */
    @Test
    public void photoCollectionListsAClassesStudents() throws Exception {
        app.openModule("principal", "654321", "采集照片");
        assertEquals(List.of("采集照片"), texts("title_text"));
        app.step("click:R.id.iv_start");
        JsonObject school = store().select("org", r -> SCHOOL.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(r, "ParentKey").isEmpty()).get(0);
        assertEquals(column(store().select("org", Store.eq("ParentKey", Store.str(school, "OrgKey"))), "OrgName"),
                new TreeSet<>(texts("tv_name")));
        JsonObject cls = store().select("student", Store.eq("EnterpriseKey", SCHOOL)).get(0);
        JsonObject grade = store().first("org", "OrgKey", Store.str(store().first("org", "OrgKey", Store.str(cls, "ClassKey")), "ParentKey"));
        app.step("click:text=" + Store.str(grade, "OrgName"));
        List<JsonObject> classes = store().select("org", Store.eq("ParentKey", Store.str(grade, "OrgKey")));
        assertEquals(column(classes, "OrgName"), new TreeSet<>(texts("tv_name")));
        List<String> counts = texts("tv_user_count");
        List<String> names = texts("tv_name");
        for (JsonObject c : classes) {
            String key = Store.str(c, "OrgKey");
            int people = store().select("student", Store.eq("ClassKey", key)).size() + store().select("teacher", Store.eq("OrgKey", key)).size();
            assertEquals(people + " 人", counts.get(names.indexOf(Store.str(c, "OrgName"))));
        }
        app.step("click:text=" + Store.str(cls, "ClassName"));
        assertEquals(column(store().select("student", Store.eq("ClassKey", Store.str(cls, "ClassKey"))), "StuName"),
                new TreeSet<>(texts("tv_user_name")));

        // the student's photo taken on the camera screen and kept lies where the list uploads it from
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA);
        app.step("click:text=" + Store.str(cls, "StuName"));
        app.step("photo");
        app.step("click:R.id.iv_capture_commit");
        app.step("click:R.id.iv_header_back");
        Field root = app.top().getClass().getDeclaredField("imageRootPath");
        root.setAccessible(true);
        File file = new File(root.get(app.top()) + File.separator + Store.str(cls, "StuName") + "#!#" + Store.str(cls, "StuKey") + ".jpg");
        byte[] photo = Files.readAllBytes(file.toPath());
        assertTrue(photo.length > 0);
        app.step("click:R.id.iv_upload");
        app.views("cb_check").get(texts("tv_user_name").indexOf(Store.str(cls, "StuName"))).performClick();
        app.step("click:R.id.tv_upload");
        app.step("click:R.id.tv_confirm");
        app.step("wait");
        String online = ApiConfig.INSTANCE.getJoinImageAddress(Store.str(cls, "StuKey"));
        assertArrayEquals(photo, store().file(online.substring(online.indexOf("/DataImages/"))));
        assertEquals("上传完成", ShadowToast.getTextOfLatestToast());
    }
}
