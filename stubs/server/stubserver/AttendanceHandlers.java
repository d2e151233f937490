// Stand-in for the app's servers (see StubServer): the attendance group of jobs (staff sign-in, students today,
// student attendance, timetables, attendance areas and settings, roll-call, leaving school, real-name audit,
// organisation head counts) and the school's code lists (Data 0).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/**
 * Handlers of the attendance jobs. Tables: code (the school's code lists: CodeBS = list name, PrtCode = parent
 * CodeALLID) and org; staffSign, staffGroupMember (staff sign-in); studentStatus (students today); studentAttd;
 * courseTerm, lessonTime, lesson (timetables, roll-call); attdArea; leaveSchool; outDevice, outRecord
 * (leaving-school line-up); attdDevice, attdPlan (attendance settings); realAuth (real-name requests);
 * dormBuilding, dormFloor, dormRoom, dormBed, bedCheck (dormitories); dutyAttd (head teachers' dorm-duty records).
 */
final class AttendanceHandlers {
    private AttendanceHandlers() {
    }

    /** The action handlers ("Module/action"). */
    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("Data/0", AttendanceHandlers::codeList);
        handlers.put("Attendance/0", AttendanceHandlers::studentAttendance);
        handlers.put("PUT Attendance/0", AttendanceHandlers::signIn);
        handlers.put("Attendance/5", AttendanceHandlers::signStatistics);
        handlers.put("Employee/1", AttendanceHandlers::signRecords);
        handlers.put("SchedulingClasses/8", AttendanceHandlers::terms);
        handlers.put("SchedulingClasses/38", AttendanceHandlers::timetable);
        handlers.put("Seat/10", AttendanceHandlers::rollCallClasses);
        handlers.put("LeaveSchool/6", AttendanceHandlers::leaveSchoolWeek);
        handlers.put("Out/0", AttendanceHandlers::outDevices);
        handlers.put("Out/1", AttendanceHandlers::outRecords);
        handlers.put("Out/2", AttendanceHandlers::outLineUp);
        handlers.put("Out/3", AttendanceHandlers::outLeave);
        handlers.put("Out/4", AttendanceHandlers::outWaiting);
        handlers.put("Out/5", AttendanceHandlers::outLeaveAll);
        handlers.put("AttdPlan/2", AttendanceHandlers::planDevices);
        handlers.put("AttdPlan/6", AttendanceHandlers::devicePlanChoices);
        handlers.put("AttdPlan/7", AttendanceHandlers::setDevicePlans);
        handlers.put("User/7", AttendanceHandlers::groupMembers);
        handlers.put("Car/0", AttendanceHandlers::carWhiteList);
        handlers.put("Consume/30", AttendanceHandlers::recharges);
        handlers.put("Consume/27", AttendanceHandlers::consumeDailyReport);
        handlers.put("CourseAttd/1", AttendanceHandlers::pointsByCode);
        handlers.put("Attendance/10", AttendanceHandlers::noReturnRecords);
        handlers.put("Today/0", AttendanceHandlers::footprints);
        handlers.put("Attendance/TeacherAttendance", AttendanceHandlers::headTeacherDuty);
        handlers.put("Data/33", AttendanceHandlers::flatCodeList);
        handlers.put("Seat/5", AttendanceHandlers::setSeatGrid);
        handlers.put("Seat/7", AttendanceHandlers::setSeats);
        handlers.put("Seat/8", AttendanceHandlers::rollCall);
        handlers.put("PUT Seat/0", AttendanceHandlers::addClassroomRegular);
        handlers.put("Seat/11", AttendanceHandlers::classroomRegulars);
        handlers.put("LeaveSchool/1", AttendanceHandlers::leaveSchoolExport);
        handlers.put("PUT CourseAttd/0", AttendanceHandlers::patrolSubmit);
        handlers.put("PUT Check/0", AttendanceHandlers::addInspection);
        handlers.put("PUT Check/1", AttendanceHandlers::signInspection);
        handlers.put("AttdPlan/3", AttendanceHandlers::plans);
        handlers.put("AttdPlan/4", AttendanceHandlers::deletePlan);
        handlers.put("AttdPlan/5", AttendanceHandlers::savePlan);
        handlers.put("LeaveSchool/4", c -> leaveSchoolRows(c, "OUT"));
        handlers.put("LeaveSchool/5", c -> leaveSchoolRows(c, "IN"));
        handlers.put("Apart/1", c -> setDormAdmins(c, "dormBuilding", "id"));
        handlers.put("Apart/3", c -> setDormAdmins(c, "dormFloor", "floor"));
        handlers.put("Apart/5", AttendanceHandlers::checkBed);
        handlers.put("Apart/6", AttendanceHandlers::bedChecks);
        handlers.put("Apart/10", AttendanceHandlers::setRoomTeachers);
        handlers.put("Apart/11", AttendanceHandlers::roomTeachers);
        handlers.put("Attendance/3", AttendanceHandlers::pushConfig);
        handlers.put("Attendance/4", AttendanceHandlers::savePushConfig);
        handlers.put("GET Student/GetClassQutificationSwitch", AttendanceHandlers::autoLateConfig);
        handlers.put("Student/ClassQutificationSwitchAdd", AttendanceHandlers::saveAutoLateConfig);
        handlers.put("Student/NotAttendance/Query", AttendanceHandlers::lateExclusions);
        handlers.put("Student/NotAttendance/Add", AttendanceHandlers::addLateExclusions);
        handlers.put("Student/NotAttendance/Del", AttendanceHandlers::deleteLateExclusions);
        handlers.put("SchedulingClasses/51", AttendanceHandlers::addLessonAdjust);
        handlers.put("SchedulingClasses/53", AttendanceHandlers::lessonAdjusts);
        handlers.put("SchedulingClasses/54", AttendanceHandlers::deleteLessonAdjust);
    }

    /** The V1 form handlers ("Name" of Name.ashx). */
    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetStudentDayReport", AttendanceHandlers::studentDayReport);
        handlers.put("GetStudentDayReportDetail", AttendanceHandlers::studentDayReportDetail);
        handlers.put("GetAttdArea", AttendanceHandlers::attendanceAreas);
        handlers.put("RemoveAttdArea", AttendanceHandlers::removeAttendanceArea);
        handlers.put("UploadAttdArea", AttendanceHandlers::addAttendanceArea);
        handlers.put("GetRealAuthentication", AttendanceHandlers::realNameRequests);
        handlers.put("AuditReal", AttendanceHandlers::auditRealName);
        handlers.put("GetOrgDataCount", AttendanceHandlers::orgPersonCounts);
        handlers.put("GetSelfAllWhere", AttendanceHandlers::personStaffOut);
        handlers.put("GetCourseTableAttd", AttendanceHandlers::lessonSigns);
        handlers.put("GetAllClass", AttendanceHandlers::allClasses);
        handlers.put("GetAttdStatistics", AttendanceHandlers::attendanceStatistics);
        handlers.put("GetDetail", AttendanceHandlers::attendanceStatisticsDetail);
        handlers.put("GetKaoqingType", AttendanceHandlers::attendanceKinds);
        handlers.put("Getkaoqingfenxi", AttendanceHandlers::attendanceKinds);
        handlers.put("AddData", AttendanceHandlers::addDormData);
        handlers.put("RemoveFloorData", (store, f) -> removeDormData(store, f, "dormFloor", f.getOrDefault("key", "")));
        handlers.put("RemoveRoomData", (store, f) -> removeDormData(store, f, "dormRoom", f.getOrDefault("roomkey", "")));
        handlers.put("EditRoomName", AttendanceHandlers::renameRoom);
        handlers.put("getLiveCount", AttendanceHandlers::roomResidents);
        handlers.put("StuInBed", AttendanceHandlers::enterBed);
        handlers.put("StuOutBed", AttendanceHandlers::leaveBed);
        handlers.put("DeleteBed", AttendanceHandlers::deleteBed);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    // ------------------------------------------------------------------ code lists

    /**
     * Data 0 (relkey, model, flag): a code list of the user's school. flag names a list (CodeBS): its top
     * codes (no parent, or their own parent), each with its children; else flag is a code (CodeALLID): its
     * children. data.list = [CodeBs {CodeALLID, CodeAllName, CodeBS, CodeCustom, CodeID, CodeMemo, CodeName,
     * CrtCode, PrtCode, id, text, children}], and data.orgs = the user's classes (below). The list HYBM is the school's organisation (table org) below
     * the school itself: departments and grades, the grades with their classes.
     */
    static JsonObject codeList(Actions.Call c) {
        String flag = c.p("flag");
        List<JsonObject> school = codes(c.store, c.enterprise());
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject row : school) {
            if (flag.equals(str(row, "CodeBS")) && isTop(row)) {
                top.add(row);
            }
        }
        if (top.isEmpty()) {
            for (JsonObject row : school) {
                if (flag.equals(str(row, "PrtCode")) && !isTop(row)) {
                    top.add(row);
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : top) {
            list.add(withChildren(row, school));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("orgs", myClasses(c, school));
        if ("LHKHB".equals(flag)) { // the class assessments' kinds come with the span of those assessments
            TeachingHandlers.assessPeriod(c.store, c.enterprise(), data);
        }
        return Actions.ok(data);
    }

    /**
     * The classes the user looks after, as the HYBM codes of their grades with those classes below: every
     * class for the school's admins, else the class the user is head teacher of.
     */
    private static JsonArray myClasses(Actions.Call c, List<JsonObject> school) {
        JsonObject teacher = c.store.first("teacher", "TeaKey", str(c.user, "TeaKey"));
        boolean admin = Actions.isAdmin(c);
        JsonArray out = new JsonArray();
        for (JsonObject grade : school) {
            if (!"HYBM".equals(str(grade, "CodeBS")) || !"grade".equals(str(grade, "CodeCustom"))) {
                continue;
            }
            JsonObject g = withChildren(grade, school);
            JsonArray mine = new JsonArray();
            for (com.google.gson.JsonElement cls : g.getAsJsonArray("children")) {
                if (admin || str(cls.getAsJsonObject(), "CodeALLID").equals(str(teacher, "HeadClassKey"))) {
                    mine.add(cls);
                }
            }
            if (mine.size() > 0) {
                g.add("children", mine);
                out.add(g);
            }
        }
        return out;
    }

    /**
     * The school's codes: table code, and its organisation (table org, not code rows) as the list HYBM. An
     * organisation without parts below it (a department, a class) is its own CrtCode, as the app's trees
     * mark their last level; one with parts below has the first of them (an empty CrtCode marks a person).
     */
    static List<JsonObject> codes(Store store, String enterprise) {
        List<JsonObject> out = store.select("code", row -> enterprise.equals(str(row, "EnterpriseKey"))
                && !"HYBM".equals(str(row, "CodeBS")));
        List<JsonObject> orgs = store.select("org", Store.eq("EnterpriseKey", enterprise));
        for (JsonObject org : orgs) {
            String parent = str(org, "ParentKey");
            if (parent.isEmpty()) {
                continue;
            }
            boolean underRoot = str(store.first("org", "OrgKey", parent), "ParentKey").isEmpty();
            String key = str(org, "OrgKey");
            JsonObject code = new JsonObject();
            code.addProperty("CodeALLID", key);
            code.addProperty("CodeID", key);
            code.addProperty("CodeName", str(org, "OrgName"));
            code.addProperty("CodeAllName", str(org, "OrgName"));
            code.addProperty("CodeBS", "HYBM");
            code.addProperty("PrtCode", underRoot ? "" : parent);
            String below = orgs.stream().filter(o -> key.equals(str(o, "ParentKey"))).map(o -> str(o, "OrgKey")).findFirst().orElse(key);
            code.addProperty("CrtCode", below);
            code.addProperty("CodeCustom", str(org, "OrgType"));
            code.addProperty("CodeMemo", "");
            code.addProperty("id", key);
            code.addProperty("text", str(org, "OrgName"));
            out.add(code);
        }
        return out;
    }

    private static boolean isTop(JsonObject code) {
        String parent = str(code, "PrtCode");
        return parent.isEmpty() || parent.equals(str(code, "CodeALLID"));
    }

    private static JsonObject withChildren(JsonObject code, List<JsonObject> school) {
        JsonObject out = code.deepCopy();
        out.remove("EnterpriseKey");
        if (!out.has("id") && !out.has("text")) { // CodeBs id / text: the code and its name, unless the row sets its own
            out.addProperty("id", str(code, "CodeALLID"));
            out.addProperty("text", str(code, "CodeAllName"));
        }
        JsonArray children = new JsonArray();
        for (JsonObject row : school) {
            if (str(code, "CodeALLID").equals(str(row, "PrtCode")) && !isTop(row)
                    && str(code, "CodeBS").equals(str(row, "CodeBS"))) {
                children.add(withChildren(row, school));
            }
        }
        out.add("children", children);
        return out;
    }

    // ------------------------------------------------------------------ staff sign-in

    /**
     * Student attendance records (relkey, start, end = dates yyyy-MM-dd, device, org = a class or grade,
     * telephone = a parent's phone, keyword = part of a name, data = a student key, index, size): the school's
     * records (table studentAttd), newest first; data.list = [NewStudentKaoqinInforTwo].
     */
    private static JsonObject studentAttendance(Actions.Call c) {
        String device = c.p("device");
        String phone = c.p("telephone");
        String keyword = c.p("keyword");
        String student = c.p("data");
        List<JsonObject> rows = attendanceRecords(c.store, c.enterprise(), c.p("start"), c.p("end"), c.p("org"));
        rows.removeIf(row -> {
            JsonObject stu = c.store.first("student", "StuKey", str(row, "dataKey"));
            return !((device.isEmpty() || device.equals(str(row, "attdDeviceId")))
                    && (phone.isEmpty() || phone.equals(str(stu, "ParentPhone")))
                    && (keyword.isEmpty() || str(row, "name").contains(keyword))
                    && (student.isEmpty() || student.equals(str(row, "dataKey"))));
        });
        rows.sort((a, b) -> sortTime(b).compareTo(sortTime(a)));
        for (JsonObject row : rows) {
            row.remove("EnterpriseKey");
        }
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    /** The school's student attendance records (studentAttd) from start to end ("" = open) of an org (a class, or its grade; "" = all). */
    private static List<JsonObject> attendanceRecords(Store store, String enterprise, String start, String end, String org) {
        dateFromClock(store, "studentAttd", "attdDate");
        return store.select("studentAttd", row -> {
            String date = day(str(row, "attdDate"));
            return enterprise.equals(str(row, "EnterpriseKey"))
                    && (start.isEmpty() || date.compareTo(day(start)) >= 0)
                    && (end.isEmpty() || date.compareTo(day(end)) <= 0)
                    && (org.isEmpty() || org.equals(str(row, "orgId")) || org.equals(parentOrg(store, str(row, "orgId"))));
        });
    }

    /** The kinds of attendance records: their attdResult values, in the records' order. */
    private static List<String> attendanceResults(List<JsonObject> records) {
        List<String> results = new ArrayList<>();
        for (JsonObject r : records) {
            if (!results.contains(str(r, "attdResult"))) {
                results.add(str(r, "attdResult"));
            }
        }
        return results;
    }

    /**
     * GetKaoqingType (relkey) and Getkaoqingfenxi (relkey, starttimestr, endtimestr, org = a class): the kinds of the
     * school's student attendance records (attendanceRecords of those days and org) with how many records each has:
     * data = [{CodeALLID, CodeAllName = the kind, count}].
     */
    private static JsonObject attendanceKinds(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "登录已失效", null);
        }
        List<JsonObject> records = attendanceRecords(store, str(user, "TeaEnterpriseKey"), f.getOrDefault("starttimestr", ""),
                f.getOrDefault("endtimestr", ""), f.getOrDefault("org", ""));
        JsonArray data = new JsonArray();
        for (String result : attendanceResults(records)) {
            JsonObject kind = new JsonObject();
            kind.addProperty("CodeALLID", result);
            kind.addProperty("CodeAllName", result);
            kind.addProperty("count", String.valueOf(records.stream().filter(r -> result.equals(str(r, "attdResult"))).count()));
            data.add(kind);
        }
        return Ashx.reply("0", "", data);
    }

    /** The date part (yyyy-MM-dd) of a date or date-time text. */
    private static String day(String dateTime) {
        return dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
    }

    /** An attendance record's date and time, comparable as text ("2026-12-10 07:31"). */
    private static String sortTime(JsonObject row) {
        String time = str(row, "attdTime");
        return day(str(row, "attdDate")) + " " + (time.indexOf(':') == 1 ? "0" + time : time);
    }

    /**
     * A meeting sign-in: the user's TeaKey joins the meeting's signed keys (which the meeting's details read as
     * signtype "1"), and the sign-in (TeaKey, time, type, pst, lat, lgt, the photo sent) is added to its signIns.
     */
    private static JsonObject meetingSignIn(Actions.Call c, JsonObject meeting) {
        String teaKey = str(c.user, "TeaKey");
        String now = Clock.now();
        JsonObject sign = new JsonObject();
        sign.addProperty("TeaKey", teaKey);
        sign.addProperty("time", now);
        for (String field : new String[]{"type", "pst", "lat", "lgt"}) {
            sign.addProperty(field, c.p(field));
        }
        sign.addProperty("image", c.files.isEmpty() ? "" : c.files.get(0));
        c.store.update("meeting", Store.eq("JHXKEYA", str(meeting, "JHXKEYA")), m -> {
            if (!(" " + str(m, "signed") + " ").contains(" " + teaKey + " ")) {
                m.addProperty("signed", (str(m, "signed") + " " + teaKey).trim());
            }
            if (!m.has("signIns")) {
                m.add("signIns", new JsonArray());
            }
            m.getAsJsonArray("signIns").add(sign);
        });
        JsonObject data = new JsonObject();
        data.addProperty("time", now);
        return Actions.result(0, "签到成功", data);
    }

    private static String parentOrg(Store store, String orgKey) {
        return str(store.first("org", "OrgKey", orgKey), "ParentKey");
    }

    /**
     * Sign-in (relkey, type = plan code, content, lgt, lat, pst = place, plan = the plan's CodeMemo,
     * captureType): adds a staffSign row for the user; data {time, result}. The result is the plan's
     * n-th sign of the day: for a plan with a time span "HH:mm-HH:mm" (CrtCode) the first is 上班 (迟到 after
     * the start) and the next 下班 (早退 before the end); other plans give 正常. A sign-in whose plan is a meeting of
     * the user's school (MeetingXiangQingActivity: type 5 or 6) signs the user in to that meeting instead.
     */
    private static JsonObject signIn(Actions.Call c) {
        String type = c.p("type");
        JsonObject meeting = c.store.first("meeting", "JHXKEYA", c.p("plan"));
        if (meeting != null && c.enterprise().equals(str(meeting, "EnterpriseKey"))) {
            return meetingSignIn(c, meeting);
        }
        JsonObject plan = null;
        for (JsonObject row : c.store.select("code", Store.eq("EnterpriseKey", c.enterprise()))) {
            if ("KQQDLX".equals(str(row, "CodeBS")) && type.equals(str(row, "CodeALLID"))) {
                plan = row;
            }
        }
        if (plan == null || !"1".equals(str(plan, "CodeCustom"))) {
            return Actions.result(2, "该考勤不能签到", null);
        }
        String now = Clock.now();
        String date = now.substring(0, 10);
        String time = now.substring(11);
        String teaKey = str(c.user, "TeaKey");
        int before = c.store.select("staffSign", row -> teaKey.equals(str(row, "teakey"))
                && type.equals(str(row, "type")) && date.equals(str(row, "date"))).size();
        String result = "正常";
        String span = str(plan, "CrtCode");
        if (span.matches("\\d\\d:\\d\\d-\\d\\d:\\d\\d")) {
            String hm = time.substring(0, 5);
            if (before == 0) {
                result = hm.compareTo(span.substring(0, 5)) > 0 ? "迟到" : "上班";
            } else {
                result = hm.compareTo(span.substring(6)) < 0 ? "早退" : "下班";
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("teakey", teaKey);
        row.addProperty("name", str(c.user, "TeaName"));
        row.addProperty("type", type);
        row.addProperty("typeText", str(plan, "CodeAllName"));
        row.addProperty("codeALLID", type);
        row.addProperty("codeName", str(plan, "CodeAllName"));
        row.addProperty("content", c.p("content"));
        row.addProperty("date", date);
        row.addProperty("time", time);
        row.addProperty("atttype", result);
        row.addProperty("pst", c.p("pst"));
        row.addProperty("lgt", c.p("lgt"));
        row.addProperty("lat", c.p("lat"));
        row.addProperty("image", c.files.isEmpty() ? "" : c.files.get(0));
        row.addProperty("category", "02");
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("staffSign", row);
        JsonObject data = new JsonObject();
        data.addProperty("time", now);
        data.addProperty("result", result);
        return Actions.result(0, "签到成功", data);
    }

    /**
     * Attendance 5 (relkey, type = plan code, key): the user's sign-ins of the plan today and in all,
     * data {todayCount, totalCount, cameraSwitch}.
     */
    private static JsonObject signStatistics(Actions.Call c) {
        String type = c.p("type");
        String teaKey = str(c.user, "TeaKey");
        List<JsonObject> mine = c.store.select("staffSign",
                row -> teaKey.equals(str(row, "teakey")) && type.equals(str(row, "type")));
        String today = today();
        int todayCount = 0;
        for (JsonObject row : mine) {
            if (today.equals(str(row, "date"))) {
                todayCount++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("todayCount", String.valueOf(todayCount));
        data.addProperty("totalCount", String.valueOf(mine.size()));
        data.addProperty("cameraSwitch", 1);
        return Actions.ok(data);
    }

    /**
     * Employee 1 (relkey, model, category "01" all / "02" phone / "03" card, key = a teacher, date, name,
     * type = plan, group = a sign-in group, index, size): the school's sign-in records, newest first;
     * data.list = [SignInfor].
     */
    private static JsonObject signRecords(Actions.Call c) {
        String category = c.p("category");
        String key = c.p("key");
        String date = c.p("date");
        String name = c.p("name");
        String type = c.p("type");
        String group = c.p("group");
        List<String> members = new ArrayList<>();
        for (JsonObject m : c.store.select("staffGroupMember", Store.eq("group", group))) {
            members.add(str(m, "teakey"));
        }
        List<JsonObject> rows = c.store.select("staffSign", row -> c.enterprise().equals(str(row, "EnterpriseKey"))
                && (category.isEmpty() || "01".equals(category) || category.equals(str(row, "category")))
                && (key.isEmpty() || key.equals(str(row, "teakey")))
                && (date.isEmpty() || str(row, "date").startsWith(date))
                && (name.isEmpty() || str(row, "name").contains(name))
                && (type.isEmpty() || type.equals(str(row, "type")))
                && (group.isEmpty() || members.contains(str(row, "teakey"))));
        rows.sort((a, b) -> (str(b, "date") + str(b, "time")).compareTo(str(a, "date") + str(a, "time")));
        for (JsonObject row : rows) {
            row.remove("EnterpriseKey");
        }
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ students in school today

    /** The classes of a school (org rows of type class), in the order of their grades and their own. */
    static List<JsonObject> classes(Store store, String enterprise) {
        List<JsonObject> orgs = store.select("org", Store.eq("EnterpriseKey", enterprise));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject grade : orgs) {
            for (JsonObject org : orgs) {
                if ("class".equals(str(org, "OrgType")) && str(grade, "OrgKey").equals(str(org, "ParentKey"))) {
                    out.add(org);
                }
            }
        }
        return out;
    }

    /** What one column of the day report (mtype 0 school, 1 dorm, 2 attendance, 3 leave) counts. */
    private static boolean inColumn(String mtype, String column, JsonObject status) {
        String school = str(status, "school");
        String dorm = str(status, "dorm");
        boolean boarder = "1".equals(str(status, "boarder"));
        String attendance = str(status, "attendance");
        switch (mtype + "/" + column) {
            case "0/1": return "在校".equals(school);
            case "0/2": return "离校".equals(school);
            case "0/3": return !"在校".equals(school) && !"离校".equals(school);
            case "0/4": return true;
            case "1/1": return boarder && "在寝".equals(dorm);
            case "1/2": return boarder && "离寝".equals(dorm);
            case "1/3": return boarder && !"在寝".equals(dorm) && !"离寝".equals(dorm);
            case "1/4": return boarder;
            case "2/1": return "正常".equals(attendance);
            case "2/2": return "请假".equals(attendance);
            case "2/3": return "迟到".equals(attendance);
            case "2/4": return "早退".equals(attendance);
            case "2/5": return !attendance.isEmpty();
            case "2/6": return true;
            case "3/1": return "1".equals(str(status, "leaveToday"));
            case "3/2": return Ashx.parseInt(str(status, "leaveTotal")) > 0;
            default: return false;
        }
    }

    private static final String[][] DAY_REPORT_FIELDS = {
            {"在校人数", "离校人数", "在校状态未知", "总人数"},
            {"在寝人数", "离寝人数", "在寝状态未知", "住校总人数"},
            {"正常", "请假", "迟到", "早退", "今日考勤数", "考勤总数"},
            {"今日请假数", "请假总数"}};

    /** The students of a class with their status of today (table studentStatus; none = all unknown). */
    private static List<JsonObject[]> classStudents(Store store, String classKey) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject stu : store.select("student", Store.eq("ClassKey", classKey))) {
            JsonObject status = store.first("studentStatus", "StuKey", str(stu, "StuKey"));
            out.add(new JsonObject[]{stu, status == null ? new JsonObject() : status});
        }
        return out;
    }

    /**
     * GetStudentDayReport (relkey, p1, mtype, model): one row per class of the user's school with today's
     * counts of the tab mtype (0 in school, 1 in dorm, 2 attendance, 3 leave), under the app's Chinese
     * field names; 年级班别 = class name, 编码 = class key, 日期 = today. The leave total counts leaves
     * (leaveTotal), the others students.
     */
    private static JsonObject studentDayReport(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String mtype = f.getOrDefault("mtype", "0");
        int tab = Ashx.parseInt(mtype);
        if (tab < 0 || tab >= DAY_REPORT_FIELDS.length) {
            return Ashx.reply("2", "未知的统计类型", null);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject cls : classes(store, str(user, "TeaEnterpriseKey"))) {
            JsonObject row = new JsonObject();
            row.addProperty("年级班别", str(cls, "OrgName"));
            row.addProperty("编码", str(cls, "OrgKey"));
            row.addProperty("日期", today());
            List<JsonObject[]> students = classStudents(store, str(cls, "OrgKey"));
            String[] fields = DAY_REPORT_FIELDS[tab];
            for (int col = 0; col < fields.length; col++) {
                int n = 0;
                for (JsonObject[] s : students) {
                    if (inColumn(mtype, String.valueOf(col + 1), s[1])) {
                        n += tab == 3 && col == 1 ? Ashx.parseInt(str(s[1], "leaveTotal")) : 1;
                    }
                }
                row.addProperty(fields[col], String.valueOf(n));
            }
            rows.add(row);
        }
        return Ashx.reply("0", "", rows);
    }

    /**
     * GetStudentDayReportDetail (relkey, classname = class key, type = column, type3 = tab): the students
     * of the class that the cell counts, [ToDayStudentInfor {name, org, bed, dataImage, lastAttdName,
     * lastAttdTime, lastAttdImage}].
     */
    private static JsonObject studentDayReportDetail(Store store, Map<String, String> f) {
        if (Ashx.userByRelKey(store, f.get("relkey")) == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject[] s : classStudents(store, f.getOrDefault("classname", ""))) {
            if (inColumn(f.getOrDefault("type3", ""), f.getOrDefault("type", ""), s[1])) {
                JsonObject row = new JsonObject();
                row.addProperty("name", str(s[0], "StuName"));
                row.addProperty("org", str(s[0], "ClassName"));
                row.addProperty("bed", str(s[1], "bed"));
                row.addProperty("dataImage", "");
                row.addProperty("lastAttdName", str(s[1], "lastAttdName"));
                row.addProperty("lastAttdTime", str(s[1], "lastAttdTime"));
                row.addProperty("lastAttdImage", str(s[1], "lastAttdImage"));
                rows.add(row);
            }
        }
        return Ashx.reply("0", "", rows);
    }

    // ------------------------------------------------------------------ timetables

    /** SchedulingClasses 8 (RelKey; PageIndex, PageSize when paged): the school's terms (courseTerm), the latest first; data.list. */
    private static JsonObject terms(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("courseTerm", Store.eq("EnterpriseKey", c.enterprise())), "BeginTime");
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).remove("EnterpriseKey");
            rows.get(i).addProperty("row_number", i + 1);
        }
        if (c.params.has("PageIndex")) {
            // The course-selection screen pages them (PageIndex, PageSize) until code 1.
            return Actions.listOrEnd("list", Store.page(rows, c.i("PageIndex"), c.i("PageSize")), c.i("PageIndex"));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Actions.ok(data);
    }

    /**
     * SchedulingClasses 38 (RelKey, Type, ClassId, TackKey, StudentKey, TeacherKey): the lessons of a term
     * (table lesson) of one class, of a student's class or of a teacher, whichever is given, and the term's
     * period times (lessonTime): data {time: [{Week, What, BeginTime, EndTime}], list: [{ClassId, ClassName,
     * SubjectId, SubjectName, ClassRoom, Week, What, TeacherKey, TeacherName, Type}]}.
     */
    private static JsonObject timetable(Actions.Call c) {
        String term = c.p("TackKey");
        String classId = c.p("ClassId");
        String teacher = c.p("TeacherKey");
        if (!c.p("StudentKey").isEmpty()) {
            JsonObject stu = c.store.first("student", "StuKey", c.p("StudentKey"));
            if (stu == null) {
                return Actions.result(2, "学生不存在", null);
            }
            classId = str(stu, "ClassKey");
        }
        String cls = classId;
        List<JsonObject> lessons = c.store.select("lesson", row -> c.enterprise().equals(str(row, "EnterpriseKey"))
                && term.equals(str(row, "TackKey"))
                && (cls.isEmpty() || cls.equals(str(row, "ClassId")))
                && (teacher.isEmpty() || teacher.equals(str(row, "TeacherKey"))));
        for (JsonObject row : lessons) {
            row.remove("EnterpriseKey");
            row.remove("TackKey");
        }
        List<JsonObject> times = c.store.select("lessonTime", Store.eq("TackKey", term));
        for (JsonObject row : times) {
            row.remove("TackKey");
        }
        JsonObject data = new JsonObject();
        data.add("time", Store.array(times));
        data.add("list", Store.array(lessons));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ attendance areas

    /** GetAttdArea (relkey): the school's attendance areas (table attdArea), oldest first. */
    private static JsonObject attendanceAreas(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        List<JsonObject> rows = store.select("attdArea", Store.eq("AreaEnterpriseKey", str(user, "TeaEnterpriseKey")));
        rows.sort((a, b) -> str(a, "AreaDate").compareTo(str(b, "AreaDate")));
        return Ashx.reply("0", "", Store.array(rows));
    }

    /** RemoveAttdArea (relkey, areakey): deletes an area of the user's school. */
    private static JsonObject removeAttendanceArea(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String key = f.getOrDefault("areakey", "");
        int n = store.delete("attdArea", row -> key.equals(str(row, "AreaKey"))
                && str(user, "TeaEnterpriseKey").equals(str(row, "AreaEnterpriseKey")));
        return n == 0 ? Ashx.reply("2", "区域不存在", null) : Ashx.reply("0", "删除成功", null);
    }

    /** UploadAttdArea (p0 = relkey, p1 = area type, resultstr = name, mapinglats = the points as JSON). */
    private static JsonObject addAttendanceArea(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("p0"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String name = f.getOrDefault("resultstr", "").trim();
        if (name.isEmpty()) {
            return Ashx.reply("2", "请输入区域名称", null);
        }
        String enterprise = str(user, "TeaEnterpriseKey");
        JsonObject row = new JsonObject();
        row.addProperty("AreaKey", Store.newKey());
        row.addProperty("AreaName", name);
        row.addProperty("AreaDate", Clock.now());
        row.addProperty("AreaData", f.getOrDefault("mapinglats", "[]"));
        row.addProperty("AreaType", f.getOrDefault("p1", "1"));
        row.addProperty("AreaEnterpriseKey", enterprise);
        row.addProperty("AreaEnterpriseNo", str(store.first("enterprise", "EnterpriseKey", enterprise), "EnterpriseNO"));
        store.insert("attdArea", row);
        return Ashx.reply("0", "添加成功", null);
    }

    // ------------------------------------------------------------------ class roll-call

    /**
     * Seat 10 (RelKey, Time = yyyy-MM-dd, Duration): the classes the user teaches on that day in the term
     * that day falls in (tables lesson, courseTerm): data {list: [{CodeALLID, CodeAllName}], WhatId = the
     * periods of those lessons, comma-separated}.
     */
    private static JsonObject rollCallClasses(Actions.Call c) {
        String day = c.p("Time");
        java.time.LocalDate date;
        try {
            date = java.time.LocalDate.parse(day);
        } catch (java.time.format.DateTimeParseException e) {
            return Actions.result(2, "日期格式错误", null);
        }
        String week = String.valueOf(date.getDayOfWeek().getValue());
        List<String> terms = new ArrayList<>();
        for (JsonObject t : c.store.select("courseTerm", Store.eq("EnterpriseKey", c.enterprise()))) {
            if (day.compareTo(day(str(t, "BeginTime"))) >= 0 && day.compareTo(day(str(t, "EndTime"))) <= 0) {
                terms.add(str(t, "TackKey"));
            }
        }
        String teaKey = str(c.user, "TeaKey");
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<String> periods = new ArrayList<>();
        for (JsonObject lesson : c.store.select("lesson", row -> terms.contains(str(row, "TackKey"))
                && week.equals(str(row, "Week")) && teaKey.equals(str(row, "TeacherKey")))) {
            if (!seen.contains(str(lesson, "ClassId"))) {
                seen.add(str(lesson, "ClassId"));
                JsonObject cls = new JsonObject();
                cls.addProperty("CodeALLID", str(lesson, "ClassId"));
                cls.addProperty("CodeAllName", str(lesson, "ClassName"));
                list.add(cls);
            }
            if (!periods.contains(str(lesson, "What"))) {
                periods.add(str(lesson, "What"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("WhatId", String.join(",", periods));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ leaving / staying at school

    /**
     * The days of a week as the app counts them (utils.CalendarHelper): week 1 runs from January 1 to the
     * first Sunday, later weeks from Monday to Sunday, the last one ending on December 31.
     */
    static java.time.LocalDate[] weekDays(int year, int week) {
        java.time.LocalDate jan1 = java.time.LocalDate.of(year, 1, 1);
        java.time.LocalDate week2 = jan1.with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY));
        java.time.LocalDate first = week <= 1 ? jan1 : week2.plusWeeks(week - 2);
        java.time.LocalDate last = week <= 1 ? week2.minusDays(1) : first.plusDays(6);
        java.time.LocalDate dec31 = java.time.LocalDate.of(year, 12, 31);
        return new java.time.LocalDate[]{first, last.isAfter(dec31) ? dec31 : last};
    }

    /**
     * LeaveSchool 6 (RelKey, Year, Weeks): per class of the school, how many students stayed (LeaveType IN)
     * and left (OUT) in that week (table leaveSchool); data = [{CodeALlId, CodeAllName, CodeID, CodeName,
     * StayCount, LeaveCount}], only classes with records.
     */
    private static JsonObject leaveSchoolWeek(Actions.Call c) {
        dateFromClock(c.store, "leaveSchool", "Date");
        java.time.LocalDate[] days = weekDays(c.i("Year"), c.i("Weeks"));
        String from = days[0].toString();
        String to = days[1].toString();
        JsonArray data = new JsonArray();
        for (JsonObject cls : classes(c.store, c.enterprise())) {
            String key = str(cls, "OrgKey");
            int stay = 0;
            int leave = 0;
            for (JsonObject row : c.store.select("leaveSchool", Store.eq("ClassId", key))) {
                String date = day(str(row, "Date"));
                if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                    stay += "IN".equals(str(row, "LeaveType")) ? 1 : 0;
                    leave += "OUT".equals(str(row, "LeaveType")) ? 1 : 0;
                }
            }
            if (stay + leave > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("CodeALlId", key);
                item.addProperty("CodeAllName", str(cls, "OrgName"));
                item.addProperty("CodeID", key);
                item.addProperty("CodeName", str(cls, "OrgName"));
                item.addProperty("StayCount", stay);
                item.addProperty("LeaveCount", leave);
                data.add(item);
            }
        }
        if (data.size() == 0) {
            return Actions.result(1, "没有数据", null);
        }
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ real-name audit

    /** GetRealAuthentication (no fields): the real-name requests waiting for audit (realAuth, RealState 0), oldest first. */
    private static JsonObject realNameRequests(Store store, Map<String, String> f) {
        List<JsonObject> rows = store.select("realAuth", Store.eq("RealState", "0"));
        rows.sort((a, b) -> str(a, "RealDate").compareTo(str(b, "RealDate")));
        return Ashx.reply("0", "", Store.array(store.withUrls(rows, "RealIdCardFace", "RealIdCardBack", "RealLive")));
    }

    /** AuditReal (realkey, value = 1 pass / 2 reject, reson): decides a waiting request. */
    private static JsonObject auditRealName(Store store, Map<String, String> f) {
        String key = f.getOrDefault("realkey", "");
        String value = f.getOrDefault("value", "");
        if (!"1".equals(value) && !"2".equals(value)) {
            return Ashx.reply("2", "审核结果错误", null);
        }
        int n = store.update("realAuth", row -> key.equals(str(row, "RealKey")) && "0".equals(str(row, "RealState")), row -> {
            row.addProperty("RealState", value);
            row.addProperty("RealReason", f.getOrDefault("reson", ""));
        });
        return n == 0 ? Ashx.reply("2", "该认证不存在或已审核", null) : Ashx.reply("0", "审核成功", null);
    }

    // ------------------------------------------------------------------ leaving-school line-up

    /** Out 0 (relkey): the school's dismissal screens (outDevice) with their cameras; data.list. */
    private static JsonObject outDevices(Actions.Call c) {
        List<JsonObject> rows = c.store.select("outDevice", Store.eq("EnterpriseKey", c.enterprise()));
        for (JsonObject row : rows) {
            row.remove("EnterpriseKey");
        }
        return Actions.listOrEnd("list", rows, 0);
    }

    private static List<JsonObject> outRecordsOf(Actions.Call c, java.util.function.Predicate<JsonObject> where) {
        List<JsonObject> rows = c.store.select("outRecord", row -> c.enterprise().equals(str(row, "EnterpriseKey")) && where.test(row));
        rows.sort((a, b) -> str(b, "queueTime").compareTo(str(a, "queueTime")));
        return rows;
    }

    /**
     * Out 1 (relkey, my = a teacher key: only theirs, org = a class, key, index, size): the school's line-up
     * records (outRecord, state 01 lined up, 02 left school), the latest first; data.list.
     */
    private static JsonObject outRecords(Actions.Call c) {
        String my = c.p("my");
        String org = c.p("org");
        String key = c.p("key");
        List<JsonObject> rows = outRecordsOf(c, row -> (my.isEmpty() || my.equals(str(row, "teaKey")))
                && (org.isEmpty() || org.equals(str(row, "orgId"))) && (key.isEmpty() || key.equals(str(row, "key"))));
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    /**
     * Out 2 (relkey, orgId, orgName, device = screen key, deviceId, camera, cameraIp): a class has lined up at
     * a screen; adds a record in state 01 (refused while the class has one); data.key.
     */
    private static JsonObject outLineUp(Actions.Call c) {
        String org = c.p("orgId");
        JsonObject device = c.store.first("outDevice", "key", c.p("device"));
        if (org.isEmpty() || device == null || !c.enterprise().equals(str(device, "EnterpriseKey"))) {
            return Actions.result(2, "请选择班级和设备", null);
        }
        if (!outRecordsOf(c, row -> org.equals(str(row, "orgId")) && "01".equals(str(row, "state"))).isEmpty()) {
            return Actions.result(2, "该班级已整队", null);
        }
        String cameraName = "";
        for (com.google.gson.JsonElement cam : device.getAsJsonArray("cameras")) {
            if (c.p("camera").equals(str(cam.getAsJsonObject(), "cameraKey"))) {
                cameraName = str(cam.getAsJsonObject(), "name");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("orgId", org);
        row.addProperty("orgName", c.p("orgName"));
        row.addProperty("name", c.p("orgName"));
        row.addProperty("teaKey", str(c.user, "TeaKey"));
        row.addProperty("teacherName", str(c.user, "TeaName"));
        row.addProperty("deviceKey", str(device, "key"));
        row.addProperty("deviceName", str(device, "name"));
        row.addProperty("cameraName", cameraName);
        row.addProperty("queueTime", Clock.now());
        row.addProperty("outTime", "");
        row.addProperty("state", "01");
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("outRecord", row);
        JsonObject data = new JsonObject();
        data.addProperty("key", str(row, "key"));
        return Actions.result(0, "整队成功", data);
    }

    private static int leave(Actions.Call c, java.util.function.Predicate<JsonObject> which) {
        String now = Clock.now();
        return c.store.update("outRecord", row -> c.enterprise().equals(str(row, "EnterpriseKey"))
                && "01".equals(str(row, "state")) && which.test(row), row -> {
            row.addProperty("state", "02");
            row.addProperty("outTime", now);
        });
    }

    /** Out 3 (relkey, key): a lined-up class leaves school (state 02, outTime now). */
    private static JsonObject outLeave(Actions.Call c) {
        String key = c.p("key");
        return leave(c, row -> key.equals(str(row, "key"))) == 0
                ? Actions.result(2, "该班级未整队或已出校", null) : Actions.result(0, "出校成功", null);
    }

    /** Out 5 (relkey, device = a screen key): every class lined up at the screen leaves school. */
    private static JsonObject outLeaveAll(Actions.Call c) {
        String device = c.p("device");
        int n = leave(c, row -> device.isEmpty() || device.equals(str(row, "deviceKey")));
        return n == 0 ? Actions.result(2, "没有待出校的班级", null) : Actions.result(0, "已出校" + n + "个班级", null);
    }

    /** Out 4 (relkey): code 0 while some class of the school is lined up and waiting to leave, else 1. */
    private static JsonObject outWaiting(Actions.Call c) {
        return outRecordsOf(c, row -> "01".equals(str(row, "state"))).isEmpty()
                ? Actions.result(1, "没有待出校的班级", null) : Actions.ok(null);
    }

    // ------------------------------------------------------------------ organisation head counts

    /**
     * GetOrgDataCount (model, relkey, org = an organisation, "" = the school): for each part right below it,
     * the people in that part and all parts under it (teachers by OrgKey, students by ClassKey);
     * data = [{机构: OrgKey, 人数}].
     */
    private static JsonObject orgPersonCounts(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String enterprise = str(user, "TeaEnterpriseKey");
        List<JsonObject> orgs = store.select("org", Store.eq("EnterpriseKey", enterprise));
        String parent = f.getOrDefault("org", "");
        if (parent.isEmpty()) {
            for (JsonObject o : orgs) {
                if (str(o, "ParentKey").isEmpty()) {
                    parent = str(o, "OrgKey");
                }
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : orgs) {
            if (!parent.equals(str(o, "ParentKey"))) {
                continue;
            }
            List<String> subtree = new ArrayList<>();
            subtree.add(str(o, "OrgKey"));
            for (int i = 0; i < subtree.size(); i++) {
                for (JsonObject child : orgs) {
                    if (subtree.get(i).equals(str(child, "ParentKey"))) {
                        subtree.add(str(child, "OrgKey"));
                    }
                }
            }
            int n = store.select("teacher", row -> subtree.contains(str(row, "OrgKey"))).size()
                    + store.select("student", row -> subtree.contains(str(row, "ClassKey"))).size();
            JsonObject item = new JsonObject();
            item.addProperty("机构", str(o, "OrgKey"));
            item.addProperty("人数", String.valueOf(n));
            data.add(item);
        }
        return Ashx.reply("0", "", data);
    }

    // ------------------------------------------------------------------ attendance settings

    private static JsonObject plainPlan(JsonObject plan) {
        JsonObject p = plan.deepCopy();
        p.remove("EnterpriseKey");
        return p;
    }

    /**
     * AttdPlan 2 (relkey): the school's attendance devices (attdDevice) with the plans (attdPlan) set on
     * each (planKeys); data.list = [AttendanceDevice {key, id, name, type, ..., plans}].
     */
    private static JsonObject planDevices(Actions.Call c) {
        List<JsonObject> devices = c.store.select("attdDevice", Store.eq("EnterpriseKey", c.enterprise()));
        for (JsonObject d : devices) {
            JsonArray plans = new JsonArray();
            for (com.google.gson.JsonElement k : d.getAsJsonArray("planKeys")) {
                JsonObject plan = c.store.first("attdPlan", "key", k.getAsString());
                if (plan != null) {
                    plans.add(plainPlan(plan));
                }
            }
            d.add("plans", plans);
            d.remove("planKeys");
            d.remove("EnterpriseKey");
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(devices));
        return devices.isEmpty() ? Actions.result(1, "没有考勤设备", null) : Actions.ok(data);
    }

    /** AttdPlan 6 (device, relkey): the plans a device of the school may use (all of the school's); data.list. */
    private static JsonObject devicePlanChoices(Actions.Call c) {
        JsonObject device = c.store.first("attdDevice", "key", c.p("device"));
        if (device == null || !c.enterprise().equals(str(device, "EnterpriseKey"))) {
            return Actions.result(1, "设备不存在", null);
        }
        JsonArray plans = new JsonArray();
        for (JsonObject plan : c.store.select("attdPlan", Store.eq("EnterpriseKey", c.enterprise()))) {
            plans.add(plainPlan(plan));
        }
        JsonObject data = new JsonObject();
        data.add("list", plans);
        return Actions.ok(data);
    }

    /** AttdPlan 7 (relkey, device, checks = plan keys): replaces the plans set on a device. */
    private static JsonObject setDevicePlans(Actions.Call c) {
        JsonArray checks = new JsonArray();
        com.google.gson.JsonElement given = c.params.get("checks");
        if (given != null && given.isJsonArray()) {
            for (com.google.gson.JsonElement k : given.getAsJsonArray()) {
                JsonObject plan = c.store.first("attdPlan", "key", k.getAsString());
                if (plan == null || !c.enterprise().equals(str(plan, "EnterpriseKey"))) {
                    return Actions.result(1, "考勤方案不存在", null);
                }
                checks.add(k.getAsString());
            }
        }
        int n = c.store.update("attdDevice", row -> c.p("device").equals(str(row, "key"))
                && c.enterprise().equals(str(row, "EnterpriseKey")), row -> row.add("planKeys", checks));
        return n == 0 ? Actions.result(1, "设备不存在", null) : Actions.result(0, "切换成功", null);
    }

    // ------------------------------------------------------------------ screens: staff whereabouts

    /**
     * GetSelfAllWhere (model,relkey,personkey,index,size,p5): one person's out-of-school records in the user's
     * school (table staffOut, keyb = the person), newest first.
     */
    private static JsonObject personStaffOut(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        String person = f.getOrDefault("personkey", "");
        List<JsonObject> rows = Store.newestFirst(store.select("staffOut",
                r -> ent.equals(str(r, "EnterpriseKey")) && person.equals(str(r, "keyb"))), "date");
        return Ashx.reply("0", "", Store.array(store.withUrls(Store.page(rows,
                Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size"))), "imgUrl")));
    }

    // ------------------------------------------------------------------ screens: group members

    /**
     * User 7 (relkey,id,index,size): the members of a group of the user's school (code id, CodeBS ZDFZ; table
     * staffGroupMember {group, teakey}) as data.list [FenzuPersonInfor {dataName, dataPhone, dataCard, dataImage,
     * idName = the group's name}].
     */
    private static JsonObject groupMembers(Actions.Call c) {
        String id = c.p("id");
        JsonObject group = null;
        for (JsonObject row : codes(c.store, c.enterprise())) {
            if (id.equals(str(row, "CodeALLID"))) {
                group = row;
            }
        }
        List<JsonObject> out = new ArrayList<>();
        if (group != null) {
            for (JsonObject m : c.store.select("staffGroupMember", Store.eq("group", id))) {
                JsonObject t = c.store.first("teacher", "TeaKey", str(m, "teakey"));
                if (t == null) {
                    continue;
                }
                JsonObject p = new JsonObject();
                p.addProperty("dataName", str(t, "TeaName"));
                p.addProperty("dataPhone", str(t, "Phone"));
                p.addProperty("dataCard", "");
                p.addProperty("dataImage", "");
                p.addProperty("idName", str(group, "CodeName"));
                out.add(p);
            }
        }
        return Actions.listOrEnd("list", Store.page(out, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ screens: car white list, recharges

    /** Car 0 (relkey,enterprise): the school's car white list (table carWhite, WriteCarInfor fields) as data.list. */
    private static JsonObject carWhiteList(Actions.Call c) {
        List<JsonObject> rows = c.store.select("carWhite", Store.eq("EnterpriseKey", c.enterprise()));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return Actions.listOrEnd("list", rows, 0);
    }

    /**
     * Consume 30 (relkey,model,device,date,dateEnd,index,size): the school's card recharges (table consumeRecharge)
     * whose day (dataDate) lies from date's day to dateEnd's day, newest first, paged; data {today: their total
     * "N 元", list: [Record]}.
     */
    private static JsonObject recharges(Actions.Call c) {
        consumeFromClock(c.store);
        String from = c.p("date").length() >= 10 ? c.p("date").substring(0, 10) : c.p("date");
        String to = c.p("dateEnd").length() >= 10 ? c.p("dateEnd").substring(0, 10) : c.p("dateEnd");
        List<JsonObject> rows = Store.newestFirst(c.store.select("consumeRecharge", r -> {
            String day = str(r, "dataDate").length() >= 10 ? str(r, "dataDate").substring(0, 10) : str(r, "dataDate");
            return c.enterprise().equals(str(r, "EnterpriseKey")) && (from.isEmpty() || day.compareTo(from) >= 0)
                    && (to.isEmpty() || day.compareTo(to) <= 0);
        }), "dataDate");
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject r : rows) {
            total = total.add(new java.math.BigDecimal(str(r, "dataMoney").isEmpty() ? "0" : str(r, "dataMoney")));
            r.remove("EnterpriseKey");
        }
        JsonObject data = new JsonObject();
        data.addProperty("today", total.stripTrailingZeros().toPlainString() + " 元");
        data.add("list", Store.array(Store.page(rows, c.i("index"), c.i("size"))));
        return Actions.ok(data);
    }

    /**
     * Consume 27 (relkey,date,dateEnd,flag,model,group,parent) for the canteens: the school's consumption points
     * (table consumeGroup {id, text, flag, parent}: ST canteens, LC their floors, GP counters, DV machines) of the
     * level flag (below parent, for LC/GP/DV), each with the sales (table consumeSale {group = a machine,
     * dataDate, money}) below it from date's day to dateEnd's day as total, those in all as saleTotal, and the
     * recharges (table consumeRecharge, dataType 现金充值/自助充值/远程充值) of those days as reciveTotal and its
     * parts.
     */
    private static JsonObject consumeDailyReport(Actions.Call c) {
        consumeFromClock(c.store);
        String from = day(c.p("date"));
        String to = day(c.p("dateEnd"));
        java.util.function.Predicate<JsonObject> inRange = r -> {
            String d = day(str(r, "dataDate"));
            return c.enterprise().equals(str(r, "EnterpriseKey")) && (from.isEmpty() || d.compareTo(from) >= 0)
                    && (to.isEmpty() || d.compareTo(to) <= 0);
        };
        List<JsonObject> points = c.store.select("consumeGroup", Store.eq("EnterpriseKey", c.enterprise()));
        List<JsonObject> sold = c.store.select("consumeSale", inRange);
        java.math.BigDecimal sales = java.math.BigDecimal.ZERO;
        for (JsonObject sale : sold) {
            sales = sales.add(new java.math.BigDecimal(str(sale, "money")));
        }
        String flag = c.p("flag");
        JsonArray groups = new JsonArray();
        for (JsonObject g : points) {
            if (!flag.equals(str(g, "flag")) || (!"ST".equals(flag) && !c.p("parent").equals(str(g, "parent")))) {
                continue;
            }
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonObject sale : sold) {
                if (below(points, str(sale, "group"), str(g, "id"))) {
                    total = total.add(new java.math.BigDecimal(str(sale, "money")));
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("flag", str(g, "flag"));
            row.addProperty("id", str(g, "id"));
            row.addProperty("text", str(g, "text"));
            row.addProperty("total", total.stripTrailingZeros().toPlainString());
            groups.add(row);
        }
        java.util.Map<String, java.math.BigDecimal> recharge = new java.util.HashMap<>();
        java.math.BigDecimal allRecharge = java.math.BigDecimal.ZERO;
        for (JsonObject r : c.store.select("consumeRecharge", inRange)) {
            java.math.BigDecimal m = new java.math.BigDecimal(str(r, "dataMoney"));
            recharge.merge(str(r, "dataType"), m, java.math.BigDecimal::add);
            allRecharge = allRecharge.add(m);
        }
        JsonObject data = new JsonObject();
        data.add("list", groups);
        data.addProperty("saleTotal", sales.doubleValue());
        data.addProperty("reciveTotal", allRecharge.doubleValue());
        data.addProperty("recharge", allRecharge.doubleValue());
        data.addProperty("cashRecharge", recharge.getOrDefault("现金充值", java.math.BigDecimal.ZERO).doubleValue());
        data.addProperty("selfRecharge", recharge.getOrDefault("自助充值", java.math.BigDecimal.ZERO).doubleValue());
        data.addProperty("remoteRecharge", recharge.getOrDefault("远程充值", java.math.BigDecimal.ZERO).doubleValue());
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ screens: organisation tree, students

    /** Whether consumption point id is point top or lies below it (consumeGroup parents). */
    static boolean below(List<JsonObject> points, String id, String top) {
        for (String at = id; !at.isEmpty(); ) {
            if (at.equals(top)) {
                return true;
            }
            String here = at;
            at = points.stream().filter(p -> here.equals(str(p, "id"))).map(p -> str(p, "parent")).findFirst().orElse("");
        }
        return false;
    }

    // ------------------------------------------------------------------ screens: fixed-point attendance

    /**
     * CourseAttd 1 (RelKey,Code,CardId): the fixed-point attendance entries of the user's school (table pointAttd)
     * whose QR code (Code) or card (CardId) is the one given, as data.list [ScanCodeQueryBean.Data.List].
     */
    private static JsonObject pointsByCode(Actions.Call c) {
        String code = c.p("Code");
        String card = c.p("CardId");
        List<JsonObject> rows = c.store.select("pointAttd", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && ((!code.isEmpty() && code.equals(str(r, "Code"))) || (!card.isEmpty() && card.equalsIgnoreCase(str(r, "CardId")))));
        if (rows.isEmpty()) {
            return Actions.result(2, "未找到定点考勤", null);
        }
        rows.forEach(r -> r.remove("EnterpriseKey"));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ screens: no-return records

    /**
     * Attendance 10 (relkey, org = a class, date = a day or "" for every day, index = page, size): the class's
     * no-return records (table noReturn) that name that day, newest first, as data.list [NoreturnInfor {no,
     * time, typeText = the BGQSJD code's name, memo, userName = the recorder, students [{name, org, image}],
     * dates}].
     */
    private static JsonObject noReturnRecords(Actions.Call c) {
        String org = c.p("org");
        String date = c.p("date");
        List<JsonObject> rows = Store.newestFirst(c.store.select("noReturn", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && org.equals(str(r, "org")) && (date.isEmpty() || r.getAsJsonArray("dates").contains(new com.google.gson.JsonPrimitive(date)))), "time");
        List<JsonObject> school = codes(c.store, c.enterprise());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.page(rows, c.i("index"), c.i("size"))) {
            JsonObject o = new JsonObject();
            o.addProperty("no", str(r, "no"));
            o.addProperty("time", str(r, "time"));
            o.addProperty("typeText", school.stream().filter(k -> "BGQSJD".equals(str(k, "CodeBS"))
                    && str(r, "type").equals(str(k, "CodeALLID"))).map(k -> str(k, "CodeName")).findFirst().orElse(""));
            o.addProperty("memo", str(r, "memo"));
            o.addProperty("userName", str(c.store.first("user", "UserKey", str(r, "createdBy")), "UserName"));
            JsonArray students = new JsonArray();
            for (com.google.gson.JsonElement k : r.getAsJsonArray("students")) {
                JsonObject stu = c.store.first("student", "StuKey", k.getAsString());
                JsonObject s = new JsonObject();
                s.addProperty("name", str(stu, "StuName"));
                s.addProperty("org", str(c.store.first("org", "OrgKey", str(stu, "ClassKey")), "OrgName"));
                s.addProperty("image", c.store.url("/DataImages/" + k.getAsString() + ".jpg"));
                students.add(s);
            }
            o.add("students", students);
            o.add("dates", r.getAsJsonArray("dates").deepCopy());
            out.add(o);
        }
        return Actions.listOrEnd("list", out, c.i("index"));
    }

    // ------------------------------------------------------------------ screens: footprints' people

    /**
     * Data 1 with flag HYBM (relkey, id = an organisation of the school, flag, type): the people of that
     * organisation, a class's students (by ClassKey) or a department's teachers (by OrgKey), as data.list
     * [PersonInfor {codeALLID = StuKey or TeaKey, codeBS, name, sex, sexText, orgId, orgName, telephone, image}], with
     * the account of each (userKey, userId: the user whose TeaKey is that key) for the contact book (ChatPersoninfor).
     */
    static JsonObject orgPeople(Actions.Call c) {
        String org = c.p("id");
        JsonObject o = c.store.first("org", "OrgKey", org);
        if (o == null || !c.enterprise().equals(str(o, "EnterpriseKey"))) {
            return Actions.result(2, "机构不存在", null);
        }
        boolean cls = "class".equals(str(o, "OrgType"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : cls ? c.store.select("student", Store.eq("ClassKey", org)) : c.store.select("teacher", Store.eq("OrgKey", org))) {
            String key = str(r, cls ? "StuKey" : "TeaKey");
            JsonObject p = new JsonObject();
            p.addProperty("codeALLID", key);
            p.addProperty("codeBS", "HYBM");
            p.addProperty("CodeALLID", key); // ChoiceOrgUtisActivity reads the code by these names
            p.addProperty("CodeBS", "HYBM");
            p.addProperty("name", str(r, cls ? "StuName" : "TeaName"));
            p.addProperty("sex", str(r, "Sex"));
            p.addProperty("sexText", str(r, "Sex"));
            p.addProperty("orgId", org);
            p.addProperty("orgName", str(o, "OrgName"));
            p.addProperty("telephone", str(r, cls ? "ParentPhone" : "Phone"));
            p.addProperty("image", c.store.url("/DataImages/" + key + ".jpg"));
            JsonObject account = c.store.first("user", "TeaKey", key);
            p.addProperty("userKey", str(account, "UserKey"));
            p.addProperty("userId", str(account, "UserID"));
            out.add(p);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    // ------------------------------------------------------------------ dated from the clock

    /**
     * Seed rows dated relative to the stand-in's clock carry "DaysAgo" and, in their date fields, only the time
     * of day: on the first read each field gets the day that many days before today in front of that time.
     */
    static void dateFromClock(Store store, String table, String... fields) {
        java.time.LocalDate today = java.time.LocalDate.parse(Clock.now().substring(0, 10));
        store.update(table, row -> row.has("DaysAgo"), row -> {
            for (String field : fields) {
                row.addProperty(field, today.minusDays(row.get("DaysAgo").getAsInt()) + " " + str(row, field));
            }
            row.remove("DaysAgo");
        });
    }

    /** The canteen's seed sales and recharges dated from the clock (dataDate). */
    static void consumeFromClock(Store store) {
        dateFromClock(store, "consumeSale", "dataDate");
        dateFromClock(store, "consumeRecharge", "dataDate");
    }

    /** Seed rows carrying an offset field (days from today, negative before) get in field that day, yyyy-MM-dd. */
    static void dayFromClock(Store store, String table, String field, String offset) {
        java.time.LocalDate today = java.time.LocalDate.parse(Clock.now().substring(0, 10));
        store.update(table, row -> row.has(offset), row -> {
            row.addProperty(field, today.plusDays(row.get(offset).getAsInt()).toString());
            row.remove(offset);
        });
    }

    // ------------------------------------------------------------------ head teachers' dorm duty

    /**
     * Attendance/TeacherAttendance (relKey, startTime, endTime: HH:mm:ss.SSS, date, actionType QUERY / EXPORT): the
     * school's head teachers with their records at the attendance devices (table dutyAttd, createTime dated from the
     * clock) on that date within the times: QUERY data.list [HeadTeacherReport {teacherKey, number, teacherName,
     * deptId / deptName = the class, attendanceList}]; EXPORT data.url = a CSV of the records that the server keeps.
     */
    private static JsonObject headTeacherDuty(Actions.Call c) {
        dateFromClock(c.store, "dutyAttd", "createTime");
        String from = c.p("date") + " " + c.p("startTime").replaceFirst("\\..*", "");
        String to = c.p("date") + " " + c.p("endTime").replaceFirst("\\..*", "");
        List<JsonObject> out = new ArrayList<>();
        StringBuilder csv = new StringBuilder("班主任,班级,时间,设备,进出,结果,备注\n");
        int records = 0;
        for (JsonObject t : c.store.select("teacher", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && !str(r, "HeadClassKey").isEmpty())) {
            String cls = str(c.store.first("org", "OrgKey", str(t, "HeadClassKey")), "OrgName");
            JsonArray list = new JsonArray();
            for (JsonObject a : c.store.select("dutyAttd", r -> str(t, "TeaKey").equals(str(r, "teacherKey"))
                    && str(r, "createTime").compareTo(from) >= 0 && str(r, "createTime").compareTo(to) <= 0)) {
                a.remove("EnterpriseKey");
                a.addProperty("date", str(a, "createTime").substring(0, 10));
                a.addProperty("time", str(a, "createTime").substring(11));
                a.addProperty("imgUrl", c.store.url(str(a, "imgUrl")));
                list.add(a);
                csv.append(String.join(",", str(t, "TeaName"), cls, str(a, "createTime"), str(a, "deviceName"),
                        str(a, "inorOut"), str(a, "result"), str(a, "remark"))).append('\n');
            }
            records += list.size();
            JsonObject row = new JsonObject();
            row.addProperty("teacherKey", str(t, "TeaKey"));
            row.addProperty("number", list.size());
            row.addProperty("teacherName", str(t, "TeaName"));
            row.addProperty("deptId", str(t, "HeadClassKey"));
            row.addProperty("deptName", cls);
            row.add("attendanceList", list);
            out.add(row);
        }
        if (!"EXPORT".equals(c.p("actionType"))) {
            return Actions.listOrEnd("list", out, 0);
        }
        if (records == 0) {
            return Actions.result(1, "没有可导出的记录", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", c.store.putFile("/Export/head_teacher_duty_" + c.p("date") + ".csv",
                csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ footprints

    /**
     * Today 0 (relkey, key = a teacher's or student's key, day = yyyy-MM-dd): where the person was seen that
     * day, the earliest first: the captures of table footprint and the person's sign-ins (staffSign);
     * data.list = [GuijiInfor {time HH:mm:ss, position, image}].
     */
    private static JsonObject footprints(Actions.Call c) {
        dateFromClock(c.store, "footprint", "time");
        String key = c.p("key");
        String dayWanted = c.p("day");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : c.store.select("footprint", row -> key.equals(str(row, "personKey"))
                && day(str(row, "time")).equals(dayWanted))) {
            out.add(footprint(str(row, "time").substring(11), str(row, "position"), c.store.url(str(row, "image"))));
        }
        for (JsonObject row : c.store.select("staffSign", row -> key.equals(str(row, "teakey")) && dayWanted.equals(str(row, "date")))) {
            out.add(footprint(str(row, "time"), str(row, "pst"), c.store.url(str(row, "image"))));
        }
        out.sort((a, b) -> str(a, "time").compareTo(str(b, "time")));
        return Actions.listOrEnd("list", out, 0);
    }

    private static JsonObject footprint(String time, String position, String image) {
        JsonObject f = new JsonObject();
        f.addProperty("time", time);
        f.addProperty("position", position);
        f.addProperty("image", image);
        return f;
    }

    // ------------------------------------------------------------------ flat code lists

    /**
     * Data 33 (relkey, flag): a code list of the user's school as one flat list, every level in tree order
     * without children; data.list = [CodeBs]. The list HYBM is the students' organisation (studentOrgCodes).
     */
    private static JsonObject flatCodeList(Actions.Call c) {
        String flag = c.p("flag");
        if ("HYBM".equals(flag)) {
            return Actions.listOrEnd("list", studentOrgCodes(c.store, c.enterprise()), 0);
        }
        List<JsonObject> school = codes(c.store, c.enterprise());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : school) {
            if (flag.equals(str(row, "CodeBS")) && isTop(row)) {
                flatten(row, school, out);
            }
        }
        return Actions.listOrEnd("list", out, 0);
    }

    /**
     * The students' organisation of a school as the flat list HYBM: each grade, its code two digits in the
     * order of the grades (the callers take a code of more than two characters for a class), then its classes
     * (their org keys, each its own CrtCode, PrtCode the grade's code).
     */
    static List<JsonObject> studentOrgCodes(Store store, String enterprise) {
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonObject grade : store.select("org", r -> enterprise.equals(str(r, "EnterpriseKey")) && "grade".equals(str(r, "OrgType")))) {
            String code = String.format(Locale.US, "%02d", ++n);
            out.add(orgCode(code, "", "", str(grade, "OrgName"), "grade"));
            for (JsonObject cls : store.select("org", Store.eq("ParentKey", str(grade, "OrgKey")))) {
                out.add(orgCode(str(cls, "OrgKey"), code, str(cls, "OrgKey"), str(cls, "OrgName"), str(cls, "OrgType")));
            }
        }
        return out;
    }

    private static JsonObject orgCode(String id, String parent, String crt, String name, String custom) {
        JsonObject code = new JsonObject();
        code.addProperty("CodeALLID", id);
        code.addProperty("CodeID", id);
        code.addProperty("CodeName", name);
        code.addProperty("CodeAllName", name);
        code.addProperty("CodeBS", "HYBM");
        code.addProperty("PrtCode", parent);
        code.addProperty("CrtCode", crt);
        code.addProperty("CodeCustom", custom);
        code.addProperty("CodeMemo", "");
        code.addProperty("id", id);
        code.addProperty("text", name);
        code.add("children", new JsonArray());
        return code;
    }

    private static void flatten(JsonObject code, List<JsonObject> school, List<JsonObject> out) {
        JsonObject c = code.deepCopy();
        c.remove("EnterpriseKey");
        c.add("children", new JsonArray());
        out.add(c);
        for (JsonObject row : school) {
            if (str(code, "CodeALLID").equals(str(row, "PrtCode")) && !isTop(row) && str(code, "CodeBS").equals(str(row, "CodeBS"))) {
                flatten(row, school, out);
            }
        }
    }

    // ------------------------------------------------------------------ lesson attendance

    /**
     * GetCourseTableAttd (relkey, starttime_str, endtime_str = yyyy-MM-dd or "", query = a teacher's key or "",
     * index, size): the school's lesson sign-ins (table courseSign), newest first; data = [KeSignInfor {name,
     * date, datetime, index, subject, position, result, image}].
     */
    private static JsonObject lessonSigns(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "登录已失效", null);
        }
        String from = f.getOrDefault("starttime_str", "");
        String to = f.getOrDefault("endtime_str", "");
        String teacher = f.getOrDefault("query", "");
        List<JsonObject> rows = Store.newestFirst(store.select("courseSign", row -> str(user, "TeaEnterpriseKey").equals(str(row, "EnterpriseKey"))
                && (from.isEmpty() || str(row, "date").compareTo(day(from)) >= 0)
                && (to.isEmpty() || str(row, "date").compareTo(day(to)) <= 0)
                && (teacher.isEmpty() || teacher.equals(str(row, "teaKey")))), "datetime");
        List<JsonObject> page = store.withUrls(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size"))), "image");
        return Ashx.reply("0", "", Store.array(page));
    }

    // ------------------------------------------------------------------ student attendance statistics

    /** GetAllClass (enterprise): the school's classes as [CodeInfor {CodeALLID, CodeAllName}]. */
    private static JsonObject allClasses(Store store, Map<String, String> f) {
        JsonArray out = new JsonArray();
        for (JsonObject cls : classes(store, f.getOrDefault("enterprise", ""))) {
            JsonObject code = new JsonObject();
            code.addProperty("CodeALLID", str(cls, "OrgKey"));
            code.addProperty("CodeAllName", str(cls, "OrgName"));
            out.add(code);
        }
        return Ashx.reply(out.size() == 0 ? "1" : "0", "", out);
    }

    /** The boarding kinds the statistics split students by: all, day students, boarders (in a dormBed). */
    private static final String[][] BOARDING = {{"all", "全部"}, {"day", "走读"}, {"board", "住宿"}};

    /** The attendance directions: the records' attdInOut, and their names. */
    private static final String[][] IN_OUT = {{"进", "进校"}, {"出", "出校"}};

    /**
     * GetAttdStatistics (relkey, classnumber = a class or "all", weekindex = 0 this week, -1 the one before, ...):
     * the school's student attendance records (studentAttd) counted per day of that week (Monday to Sunday) as
     * a tree: [root {children: boarding kind {children: direction {children: result (the attdResult values
     * of the school's records) {children: a row per class ("all") or per student of the class: {id, name,
     * week1..week7 = counts, time1..time7 = the days, week8 = the week's count}}}}}].
     */
    private static JsonObject attendanceStatistics(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "登录已失效", null);
        }
        String enterprise = str(user, "TeaEnterpriseKey");
        String classnumber = f.getOrDefault("classnumber", "all");
        java.time.LocalDate monday = java.time.LocalDate.parse(Clock.now().substring(0, 10))
                .with(java.time.DayOfWeek.MONDAY).plusWeeks(Ashx.parseInt(f.get("weekindex")));
        List<JsonObject> records = attendanceRecords(store, enterprise, "", "", "");
        List<String> results = attendanceResults(records);
        List<JsonObject> rows = new ArrayList<>();
        if ("all".equals(classnumber) || classnumber.isEmpty()) {
            for (JsonObject cls : classes(store, enterprise)) {
                rows.add(statisticsRow(str(cls, "OrgKey"), str(cls, "OrgName")));
            }
        } else {
            for (JsonObject stu : store.select("student", Store.eq("ClassKey", classnumber))) {
                rows.add(statisticsRow(str(stu, "StuKey"), str(stu, "StuName")));
            }
        }
        JsonObject root = statisticsNode("all", "全部");
        for (String[] boarding : BOARDING) {
            JsonObject b = statisticsNode(boarding[0], boarding[1]);
            for (String[] inOut : IN_OUT) {
                JsonObject d = statisticsNode(inOut[0], inOut[1]);
                for (String result : results) {
                    JsonObject t = statisticsNode(result, result);
                    for (JsonObject row : rows) {
                        String id = boarding[0] + "|" + inOut[0] + "|" + result + "|" + str(row, "id");
                        JsonObject leaf = row.deepCopy();
                        leaf.addProperty("id", id);
                        int all = 0;
                        for (int i = 1; i <= 7; i++) {
                            String date = monday.plusDays(i - 1).toString();
                            int n = statisticsRecords(store, records, id, date).size();
                            leaf.addProperty("week" + i, String.valueOf(n));
                            leaf.addProperty("time" + i, date);
                            all += n;
                        }
                        leaf.addProperty("week8", String.valueOf(all));
                        t.getAsJsonArray("children").add(leaf);
                    }
                    d.getAsJsonArray("children").add(t);
                }
                b.getAsJsonArray("children").add(d);
            }
            root.getAsJsonArray("children").add(b);
        }
        JsonArray data = new JsonArray();
        if (!results.isEmpty()) {
            data.add(root);
        }
        return Ashx.reply("0", "", data);
    }

    private static JsonObject statisticsNode(String id, String name) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("name", name);
        n.add("children", new JsonArray());
        return n;
    }

    private static JsonObject statisticsRow(String id, String name) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("name", name);
        return n;
    }

    /**
     * The records of a statistics cell: id = "boarding|direction|result|class or student key" (as
     * GetAttdStatistics hands out), on the day given.
     */
    private static List<JsonObject> statisticsRecords(Store store, List<JsonObject> records, String id, String date) {
        String[] part = id.split("\\|", -1);
        if (part.length != 4) {
            return new ArrayList<>();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            String stu = str(r, "dataKey");
            boolean boarder = store.first("dormBed", "StuKey", stu) != null;
            if (day(str(r, "attdDate")).equals(date) && part[1].equals(str(r, "attdInOut")) && part[2].equals(str(r, "attdResult"))
                    && (part[3].equals(stu) || part[3].equals(str(r, "orgId")))
                    && ("all".equals(part[0]) || "board".equals(part[0]) == boarder)) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * GetDetail (relkey, id = a statistics cell's id, time = its day, p3): the students of the records the
     * cell counts, once each; data = [NewKaoqinStudentInfor {OrgId, OrgName, Name, Card, StuKey}].
     */
    private static JsonObject attendanceStatisticsDetail(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "登录已失效", null);
        }
        List<JsonObject> records = attendanceRecords(store, str(user, "TeaEnterpriseKey"), "", "", "");
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject r : statisticsRecords(store, records, f.getOrDefault("id", ""), f.getOrDefault("time", ""))) {
            if (seen.contains(str(r, "dataKey"))) {
                continue;
            }
            seen.add(str(r, "dataKey"));
            JsonObject stu = store.first("student", "StuKey", str(r, "dataKey"));
            JsonObject s = new JsonObject();
            s.addProperty("OrgId", str(r, "orgId"));
            s.addProperty("OrgName", str(r, "orgName"));
            s.addProperty("Name", str(r, "name"));
            s.addProperty("Card", str(stu, "StuNo"));
            s.addProperty("StuKey", str(r, "dataKey"));
            out.add(s);
        }
        return Ashx.reply(out.size() == 0 ? "1" : "0", "", out);
    }

    // ------------------------------------------------------------------ class roll-call writes

    /** Seat 5 (RelKey, Horizontal = columns, VerticalRow = rows, ClassId): sets the class's seat grid (table classSeat). */
    private static JsonObject setSeatGrid(Actions.Call c) {
        String classId = c.p("ClassId");
        JsonObject cls = c.store.first("org", "OrgKey", classId);
        if (cls == null || !c.enterprise().equals(str(cls, "EnterpriseKey"))) {
            return Actions.result(2, "班级不存在", null);
        }
        if (Ashx.parseInt(c.p("Horizontal")) <= 0 || Ashx.parseInt(c.p("VerticalRow")) <= 0) {
            return Actions.result(2, "行列数必须大于0", null);
        }
        c.store.delete("classSeat", Store.eq("ClassId", classId));
        JsonObject row = new JsonObject();
        row.addProperty("ClassId", classId);
        row.addProperty("Horizontal", c.p("Horizontal"));
        row.addProperty("VerticalRow", c.p("VerticalRow"));
        c.store.insert("classSeat", row);
        return Actions.result(0, "设置成功", null);
    }

    /**
     * Seat 7 (RelKey, ClassId, InsertStr = [{StudentKey, Horizontal, VerticalRow}]): seats the class's students
     * as listed (the student's SeatColumn, SeatRow); the class's students not listed lose their seats.
     */
    private static JsonObject setSeats(Actions.Call c) {
        String classId = c.p("ClassId");
        JsonArray seats = arrayParam(c, "InsertStr");
        c.store.update("student", r -> classId.equals(str(r, "ClassKey")), r -> {
            r.addProperty("SeatColumn", "");
            r.addProperty("SeatRow", "");
            for (com.google.gson.JsonElement e : seats) {
                if (str(r, "StuKey").equals(str(e.getAsJsonObject(), "StudentKey"))) {
                    r.addProperty("SeatColumn", str(e.getAsJsonObject(), "Horizontal"));
                    r.addProperty("SeatRow", str(e.getAsJsonObject(), "VerticalRow"));
                }
            }
        });
        return Actions.result(0, "保存成功", null);
    }

    /** The roll-call results the app sends (01 to 05) and their names. */
    private static final String[][] ROLL_CALL_RESULTS = {{"01", "正常"}, {"02", "迟到"}, {"03", "旷课"}, {"04", "病假"}, {"05", "事假"}};

    /** An array parameter, sent as an array or as its JSON text. */
    private static JsonArray arrayParam(Actions.Call c, String name) {
        com.google.gson.JsonElement e = c.params.get(name);
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        return e.isJsonArray() ? e.getAsJsonArray() : com.google.gson.JsonParser.parseString(e.getAsString()).getAsJsonArray();
    }

    /**
     * Seat 8 (RelKey, Time = yyyy-MM-dd, WhatId = the period, List = [{StudentKey, Result}]): records each
     * student's roll-call result of that day and period (table rollCallRecord, one row per student, day and
     * period), as Seat 4 lists them.
     */
    private static JsonObject rollCall(Actions.Call c) {
        String day = c.p("Time");
        String what = c.p("WhatId");
        JsonArray list = arrayParam(c, "List");
        for (com.google.gson.JsonElement e : list) {
            String stuKey = str(e.getAsJsonObject(), "StudentKey");
            String result = str(e.getAsJsonObject(), "Result");
            JsonObject stu = c.store.first("student", "StuKey", stuKey);
            if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey"))) {
                return Actions.result(2, "学生不存在", null);
            }
            String name = "";
            for (String[] r : ROLL_CALL_RESULTS) {
                name = r[0].equals(result) ? r[1] : name;
            }
            c.store.delete("rollCallRecord", r -> stuKey.equals(str(r, "StudentKey")) && day.equals(str(r, "Day")) && what.equals(str(r, "WhatId")));
            JsonObject row = new JsonObject();
            row.addProperty("StudentKey", stuKey);
            row.addProperty("IdImage", "");
            row.addProperty("ClassId", str(stu, "ClassKey"));
            row.addProperty("ClassName", str(stu, "ClassName"));
            row.addProperty("StudentName", str(stu, "StuName"));
            row.addProperty("Week", String.valueOf(java.time.LocalDate.parse(day).getDayOfWeek().getValue()));
            row.addProperty("WhatId", what);
            row.addProperty("Day", day);
            row.addProperty("Time", Clock.now().substring(11, 16));
            row.addProperty("Result", result);
            row.addProperty("ResultName", name);
            c.store.insert("rollCallRecord", row);
        }
        return Actions.result(0, "点名成功", null);
    }

    /**
     * PUT Seat 0 (multipart: json = {action 0, parameters {RelKey, StudentList = [{StudentKey}], Remark, Type =
     * a JLLX code, AddTime, Week, WhatId}}, file1..n = photos): one classroom record per student (table
     * classRegular), as Seat 11 lists them.
     */
    private static JsonObject addClassroomRegular(Actions.Call c) {
        JsonArray students = arrayParam(c, "StudentList");
        if (students.size() == 0) {
            return Actions.result(2, "请选择学生", null);
        }
        String type = c.p("Type");
        String typeName = "";
        for (JsonObject code : codes(c.store, c.enterprise())) {
            typeName = "JLLX".equals(str(code, "CodeBS")) && type.equals(str(code, "CodeALLID")) ? str(code, "CodeName") : typeName;
        }
        // a day sent alone (the screen's date) gets the time the record is made
        String addTime = c.p("AddTime").isEmpty() ? Clock.now()
                : c.p("AddTime").length() == 10 ? c.p("AddTime") + Clock.now().substring(10) : c.p("AddTime");
        for (com.google.gson.JsonElement e : students) {
            JsonObject stu = c.store.first("student", "StuKey", str(e.getAsJsonObject(), "StudentKey"));
            if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey"))) {
                return Actions.result(2, "学生不存在", null);
            }
            JsonObject row = new JsonObject();
            row.addProperty("key", Store.newKey());
            row.addProperty("StudentKey", str(stu, "StuKey"));
            row.addProperty("StudentName", str(stu, "StuName"));
            row.addProperty("ClassId", str(stu, "ClassKey"));
            row.addProperty("Week", c.p("Week").isEmpty() ? String.valueOf(java.time.LocalDate.parse(day(addTime)).getDayOfWeek().getValue()) : c.p("Week"));
            row.addProperty("WhatId", c.p("WhatId"));
            row.addProperty("Img", String.join(",", c.files));
            row.addProperty("Remark", c.p("Remark"));
            row.addProperty("Type", type);
            row.addProperty("TypeName", typeName);
            row.addProperty("AddTime", addTime);
            row.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("classRegular", row);
        }
        return Actions.result(0, "提交成功", null);
    }

    /**
     * Seat 11 (RelKey, StartTime, EndTime = yyyy-MM-dd, ClassId, WhatId, StudentKey; each "" = any): the school's
     * classroom records, the latest first; data.list = [CRCRegularBean.ListDTO].
     */
    private static JsonObject classroomRegulars(Actions.Call c) {
        String from = c.p("StartTime");
        String to = c.p("EndTime");
        List<JsonObject> rows = Store.newestFirst(c.store.select("classRegular", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (from.isEmpty() || day(str(r, "AddTime")).compareTo(day(from)) >= 0)
                && (to.isEmpty() || day(str(r, "AddTime")).compareTo(day(to)) <= 0)
                && (c.p("ClassId").isEmpty() || c.p("ClassId").equals(str(r, "ClassId")))
                && (c.p("WhatId").isEmpty() || c.p("WhatId").equals(str(r, "WhatId")))
                && (c.p("StudentKey").isEmpty() || c.p("StudentKey").equals(str(r, "StudentKey")))), "AddTime");
        for (JsonObject r : rows) {
            r.addProperty("Img", String.join(",", java.util.Arrays.stream(str(r, "Img").split(",")).filter(x -> !x.isEmpty()).map(c.store::url).toArray(String[]::new)));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ leaving / staying: records

    /**
     * The school's leaveSchool rows of a kind (OUT leaving, IN staying) in a week (Year, Weeks) of a class
     * (ClassId), or of a student (StudentKey, any week), the latest first.
     */
    private static List<JsonObject> leaveSchoolOf(Actions.Call c, String kind) {
        dateFromClock(c.store, "leaveSchool", "Date");
        String student = c.p("StudentKey");
        String classId = c.p("ClassId");
        java.time.LocalDate[] days = student.isEmpty() ? weekDays(c.i("Year"), c.i("Weeks")) : null;
        return Store.newestFirst(c.store.select("leaveSchool", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (kind == null || kind.equals(str(r, "LeaveType")))
                && (student.isEmpty() || student.equals(str(r, "StuKey")))
                && (classId.isEmpty() || classId.equals(str(r, "ClassId")))
                && (days == null || day(str(r, "Date")).compareTo(days[0].toString()) >= 0
                && day(str(r, "Date")).compareTo(days[1].toString()) <= 0)), "Date");
    }

    /**
     * LeaveSchool 4 (leaving) and 5 (staying) (RelKey, StudentKey, ClassId, Year, Weeks, PageIndex, PageSize):
     * data.list = [LeaveSchoolOut / LeaveSchoolIn {Key, UserKey, UserName, Phone, ParentPhone, LeaveTime, ToTime,
     * Dormitory, Remark, SignImage, Type, TypeName, Weeks, row_number}]; code 1 when a page has none.
     */
    private static JsonObject leaveSchoolRows(Actions.Call c, String kind) {
        List<JsonObject> rows = leaveSchoolOf(c, kind);
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonObject r : rows) {
            JsonObject stu = c.store.first("student", "StuKey", str(r, "StuKey"));
            JsonObject bed = c.store.first("dormBed", "StuKey", str(r, "StuKey"));
            java.time.LocalDate date = java.time.LocalDate.parse(day(str(r, "Date")));
            JsonObject o = new JsonObject();
            o.addProperty("Key", str(r, "key"));
            o.addProperty("UserKey", str(r, "StuKey"));
            o.addProperty("UserName", str(r, "StuName"));
            o.addProperty("Phone", str(stu, "ParentPhone"));
            o.addProperty("ParentPhone", str(stu, "ParentPhone"));
            o.addProperty("LeaveTime", str(r, "Date"));
            o.addProperty("ToTime", str(r, "ToTime"));
            o.addProperty("Dormitory", bed == null ? "" : str(bed, "room") + "-" + str(bed, "bed"));
            o.addProperty("Remark", str(r, "Memo"));
            o.addProperty("SignImage", c.store.url(str(r, "SignImage")));
            o.addProperty("Type", str(r, "LeaveType"));
            o.addProperty("TypeName", "IN".equals(str(r, "LeaveType")) ? "留校" : "离校");
            o.addProperty("Weeks", String.valueOf(date.get(java.time.temporal.WeekFields.ISO.weekOfWeekBasedYear())));
            o.addProperty("row_number", ++n);
            out.add(o);
        }
        return pageOrEnd(c, out);
    }

    /** The page (PageIndex from 0, PageSize) of the rows as data.list; code 1 when it has none. */
    private static JsonObject pageOrEnd(Actions.Call c, List<JsonObject> rows) {
        List<JsonObject> page = Store.page(rows, c.i("PageIndex"), c.i("PageSize"));
        return page.isEmpty() ? Actions.result(1, "没有更多数据了", null) : Actions.listOrEnd("list", page, c.i("PageIndex"));
    }

    /**
     * LeaveSchool 1 (RelKey, Year, Weeks): the week's leaving and staying records of the school as a CSV file
     * kept by the server; data = its address.
     */
    private static JsonObject leaveSchoolExport(Actions.Call c) {
        List<JsonObject> rows = leaveSchoolOf(c, null);
        if (rows.isEmpty()) {
            return Actions.result(1, "没有数据", null);
        }
        StringBuilder csv = new StringBuilder("班级,学生,类型,时间,备注\n");
        for (JsonObject r : rows) {
            csv.append(String.join(",", str(r, "ClassName"), str(r, "StuName"), "IN".equals(str(r, "LeaveType")) ? "留校" : "离校",
                    str(r, "Date"), str(r, "Memo"))).append('\n');
        }
        String url = c.store.putFile("/DataImages/leave_school_" + c.p("Year") + "_" + c.p("Weeks") + ".csv",
                csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("message", "导出成功");
        r.addProperty("data", url);
        return r;
    }

    // ------------------------------------------------------------------ class patrol

    /**
     * PUT CourseAttd 0 (multipart: json {RelKey, Content, Lgt, Lat, Position, ClassId, Type, Result, AbnTeacherKey,
     * AbnSubjectId, AbnRemark}, file = the photo): a patrol of the class in the section of the running term that
     * is going on now (lessonTime), on that section's lesson; stored in classPatrol, which CourseAttd 3 lists.
     */
    private static JsonObject patrolSubmit(Actions.Call c) {
        String classId = c.p("ClassId");
        JsonObject cls = c.store.first("org", "OrgKey", classId);
        if (cls == null || !c.enterprise().equals(str(cls, "EnterpriseKey"))) {
            return Actions.result(2, "班级不存在", null);
        }
        String term = TeachingHandlers.runningTerm(c);
        String now = Clock.now();
        String week = String.valueOf(java.time.LocalDate.parse(now.substring(0, 10)).getDayOfWeek().getValue());
        String what = "";
        for (JsonObject t : c.store.select("lessonTime", r -> term.equals(str(r, "TackKey")) && week.equals(str(r, "Week")))) {
            if (now.substring(11).compareTo(str(t, "BeginTime")) >= 0 && now.substring(11).compareTo(str(t, "EndTime")) <= 0) {
                what = str(t, "What");
            }
        }
        if (what.isEmpty()) {
            return Actions.result(2, "当前不在课时范围内", null);
        }
        String section = what;
        JsonObject lesson = c.store.select("lesson", r -> term.equals(str(r, "TackKey")) && classId.equals(str(r, "ClassId"))
                && week.equals(str(r, "Week")) && section.equals(str(r, "What"))).stream().findFirst().orElse(null);
        String teacher = c.p("AbnTeacherKey").isEmpty() ? str(lesson, "TeacherKey") : c.p("AbnTeacherKey");
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("enterprise", c.enterprise());
        row.addProperty("course", classId);
        row.addProperty("week", week);
        row.addProperty("index", what);
        row.addProperty("subject", c.p("AbnSubjectId").isEmpty() ? str(lesson, "SubjectId") : c.p("AbnSubjectId"));
        row.addProperty("teacher", teacher);
        row.addProperty("TeacherName", str(c.store.first("teacher", "TeaKey", teacher), "TeaName"));
        row.addProperty("datetime", now);
        row.addProperty("date", now.substring(0, 10));
        row.addProperty("time", now.substring(11));
        row.addProperty("result", c.p("Result"));
        row.addProperty("image", c.files.isEmpty() ? "" : c.files.get(0));
        row.addProperty("content", c.p("AbnRemark").isEmpty() ? c.p("Content") : c.p("AbnRemark"));
        row.addProperty("lgt", c.p("Lgt"));
        row.addProperty("lat", c.p("Lat"));
        row.addProperty("position", c.p("Position"));
        row.addProperty("patroller", str(c.user, "TeaKey"));
        c.store.insert("classPatrol", row);
        return Actions.result(0, "提交成功", null);
    }

    // ------------------------------------------------------------------ school inspection

    /**
     * PUT Check 0 (multipart: relkey, address, content, reciver = the teacher answering for it ("" for a room),
     * type = the XXDC code of the add item (the record is of its group), RoomKey, ExamType = the kind's target
     * ("ROOM" ...); the checker's signature and the photos as files): a new inspection by the user (table
     * inspection), which Check 0 lists.
     */
    private static JsonObject addInspection(Actions.Call c) {
        if (c.p("content").isEmpty()) {
            return Actions.result(2, "请填写检查内容", null);
        }
        JsonObject reciver = c.store.first("teacher", "TeaKey", c.p("reciver"));
        // the checker's signature comes first, the photos after it
        JsonArray images = new JsonArray();
        c.files.stream().skip(1).forEach(images::add);
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        // the screen sends its add item's code; the records belong to that item's group, which the lists ask for
        JsonObject kind = codes(c.store, c.enterprise()).stream().filter(k -> "XXDC".equals(str(k, "CodeBS"))
                && c.p("type").equals(str(k, "CodeALLID"))).findFirst().orElse(null);
        row.addProperty("type", str(kind, "PrtCode").isEmpty() ? c.p("type") : str(kind, "PrtCode"));
        row.addProperty("checker", str(c.user, "TeaKey"));
        row.addProperty("checkerName", str(c.user, "TeaName"));
        row.addProperty("checkerSign", c.files.isEmpty() ? "" : c.files.get(0));
        row.addProperty("checkerImage", "");
        row.addProperty("reciver", c.p("reciver"));
        row.addProperty("reciverSign", "");
        row.addProperty("reciverName", str(reciver, "TeaName"));
        row.addProperty("reciverImage", "");
        row.addProperty("checkTime", Clock.now());
        row.addProperty("address", c.p("address"));
        row.add("image", images);
        row.add("dealImage", new JsonArray());
        row.addProperty("confirmTime", "");
        row.addProperty("content", c.p("content"));
        row.addProperty("RoomKey", c.p("RoomKey"));
        row.addProperty("ExamType", c.p("ExamType"));
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("inspection", row);
        return Actions.result(0, "提交成功", null);
    }

    /**
     * PUT Check 1 (multipart: relkey, key; the signed-off pictures as files): the teacher the inspection was given to
     * signs it off: the first picture is the record's reciverSign, all are its dealImage, with the time.
     */
    private static JsonObject signInspection(Actions.Call c) {
        JsonObject row = c.store.first("inspection", "key", c.p("key"));
        if (row == null || !c.enterprise().equals(str(row, "EnterpriseKey"))) {
            return Actions.result(2, "检查记录不存在", null);
        }
        if (!str(c.user, "TeaKey").equals(str(row, "reciver"))) {
            return Actions.result(2, "只有整改人可以签收", null);
        }
        JsonArray images = new JsonArray();
        c.files.forEach(images::add);
        if (images.size() == 0) {
            return Actions.result(2, "请选择签收图片", null);
        }
        c.store.update("inspection", Store.eq("key", c.p("key")), r -> {
            r.addProperty("reciverSign", images.get(0).getAsString());
            r.add("dealImage", images);
            r.addProperty("confirmTime", Clock.now());
        });
        return Actions.result(0, "签收成功", null);
    }

    // ------------------------------------------------------------------ attendance time plans

    /**
     * AttdPlan 3 (relkey): the school's attendance time plans (table attdPlan), as saved, with the devices that
     * use them (attdDevice planKeys) as their devices; data.list = [AttdPlan5].
     */
    private static JsonObject plans(Actions.Call c) {
        List<JsonObject> rows = c.store.select("attdPlan", Store.eq("EnterpriseKey", c.enterprise()));
        for (JsonObject r : rows) {
            r.remove("EnterpriseKey");
            JsonArray devices = new JsonArray();
            for (JsonObject d : c.store.select("attdDevice", Store.eq("EnterpriseKey", c.enterprise()))) {
                if (d.getAsJsonArray("planKeys").contains(r.get("key"))) {
                    JsonObject device = new JsonObject();
                    device.addProperty("id", str(d, "key"));
                    device.addProperty("value", str(d, "name"));
                    devices.add(device);
                }
            }
            r.add("devices", devices);
        }
        return Actions.listOrEnd("list", rows, 0);
    }

    /** AttdPlan 4 (relkey, key): deletes a plan of the school, and takes it off the devices that had it. */
    private static JsonObject deletePlan(Actions.Call c) {
        String key = c.p("key");
        int n = c.store.delete("attdPlan", r -> key.equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        if (n == 0) {
            return Actions.result(2, "方案不存在", null);
        }
        c.store.update("attdDevice", r -> r.has("planKeys") && r.get("planKeys").toString().contains("\"" + key + "\""), r -> {
            JsonArray left = new JsonArray();
            r.getAsJsonArray("planKeys").forEach(k -> {
                if (!key.equals(k.getAsString())) {
                    left.add(k);
                }
            });
            r.add("planKeys", left);
        });
        return Actions.result(0, "删除成功", null);
    }

    /**
     * AttdPlan 5 (relkey, key = "" for a new plan, name, type, weeks, start, end, students, orgs, auto, devices,
     * morningUp ... nightDown): saves a plan of the school as sent (a new one gets a key, its creator and time); the
     * devices sent are the ones that use a student plan (type "0").
     */
    private static JsonObject savePlan(Actions.Call c) {
        if (c.p("name").isEmpty()) {
            return Actions.result(2, "请填写方案名称", null);
        }
        String key = c.p("key").isEmpty() ? Store.newKey() : c.p("key");
        JsonObject old = c.store.first("attdPlan", "key", key);
        if (old != null && !c.enterprise().equals(str(old, "EnterpriseKey"))) {
            return Actions.result(2, "方案不存在", null);
        }
        JsonObject row = c.params.deepCopy();
        row.remove("relkey");
        row.addProperty("key", key);
        row.addProperty("typeName", "0".equals(c.p("type")) ? "学生" : "教职工");
        row.addProperty("createOn", old == null ? Clock.now() : str(old, "createOn"));
        row.addProperty("createBy", old == null ? str(c.user, "TeaName") : str(old, "createBy"));
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.delete("attdPlan", Store.eq("key", key));
        c.store.insert("attdPlan", row);
        List<String> devices = new ArrayList<>();
        if (row.get("devices") != null && row.get("devices").isJsonArray()) {
            row.getAsJsonArray("devices").forEach(d -> devices.add(str(d.getAsJsonObject(), "id")));
        }
        JsonArray keyJson = new JsonArray();
        keyJson.add(key);
        // a staff plan's form has no devices (the screen sends none): its devices are set on each device (AttdPlan 7)
        c.store.update("attdDevice", d -> "0".equals(c.p("type")) && c.enterprise().equals(str(d, "EnterpriseKey")), d -> {
            JsonArray plans = d.getAsJsonArray("planKeys");
            plans.remove(keyJson.get(0));
            if (devices.contains(str(d, "key"))) {
                plans.add(key);
            }
        });
        return Actions.result(0, "保存成功", null);
    }

    // ------------------------------------------------------------------ dormitories

    /** The head teacher of a class, or null. */
    static JsonObject headTeacher(Store store, String classKey) {
        return classKey.isEmpty() ? null : store.first("teacher", "HeadClassKey", classKey);
    }

    /** A dormitory write's reply ({} as data, which the callers read as Nil). */
    private static JsonObject dormReply(String type, String message) {
        return Ashx.reply(type, message, new JsonObject());
    }

    /** Apart 1 (relkey, id = building id, admins) and 3 (relkey, floor = floor key, admins): the keepers, replaced by the list sent. */
    private static JsonObject setDormAdmins(Actions.Call c, String table, String param) {
        JsonArray admins = com.google.gson.JsonParser.parseString(c.p("admins").isEmpty() ? "[]" : c.p("admins")).getAsJsonArray();
        int n = c.store.update(table, r -> c.p(param).equals(str(r, table.equals("dormFloor") ? "key" : "id"))
                && c.enterprise().equals(str(r, "EnterpriseKey")), r -> r.add("admins", admins));
        return n == 0 ? Actions.result(2, "宿舍不存在", null) : Actions.result(0, "设置成功", null);
    }

    /** Apart 10 (relkey, Id = room key, TeacherKeys = comma-separated teacher keys): the room's teachers, replaced. */
    private static JsonObject setRoomTeachers(Actions.Call c) {
        List<String> keys = new ArrayList<>();
        for (String k : c.p("TeacherKeys").split(",")) {
            if (!k.isEmpty() && !keys.contains(k) && c.store.first("teacher", "TeaKey", k) != null) {
                keys.add(k);
            }
        }
        int n = c.store.update("dormRoom", r -> c.p("Id").equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey")),
                r -> r.addProperty("teachers", String.join(",", keys)));
        return n == 0 ? Actions.result(2, "寝室不存在", null) : Actions.result(0, "设置成功", null);
    }

    /** Apart 11 (relkey, Id = room key): the room's teachers, data.list = [DorManagerBean {Key, TeacherName}]. */
    private static JsonObject roomTeachers(Actions.Call c) {
        JsonObject room = c.store.first("dormRoom", "key", c.p("Id"));
        List<JsonObject> out = new ArrayList<>();
        for (String k : str(room, "teachers").split(",")) {
            JsonObject t = c.store.first("teacher", "TeaKey", k);
            if (t != null) {
                JsonObject o = new JsonObject();
                o.addProperty("Key", k);
                o.addProperty("TeacherName", str(t, "TeaName"));
                out.add(o);
            }
        }
        return Actions.listOrEnd("list", out, 0);
    }

    /**
     * What AddData adds, by TABLEID: its table, key field, the field naming its place, that place's table and key
     * field, the place's and its own name, its name field.
     */
    private static final String[][] DORM_KINDS = {
            {"A01", "dormFloor", "key", "buildingId", "dormBuilding", "id", "楼栋", "floorName", "楼层"},
            {"A02", "dormRoom", "key", "floorKey", "dormFloor", "key", "楼层", "name", "寝室"},
            {"A03", "dormBed", "bedKey", "roomKey", "dormRoom", "key", "寝室", "bed", "床位"}};

    /**
     * AddData of the dormitory module (model, relkey, tablefiledby = TABLEID+FieldID of each field, infor = their
     * values, comma-joined; key = the building, floor or room it goes in): a floor (A01: 001 name, 002 memo), a room
     * (A02: 001 name) or a bed (A03: 001 bed), named once within its place. The teacher archive's (OFF_JSDA) adds a
     * teacher (ClassroomHandlers.addTeacher).
     */
    private static JsonObject addDormData(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonObject module = store.first("module", "ModuleKey", f.getOrDefault("model", ""));
        String flag = str(module, "ModuleFlag");
        if (!"OFF_SSGL".equals(flag) && !"OFF_JSDA".equals(flag)) {
            return Ashx.reply("2", "未实现的接口: AddData", null);
        }
        String school = str(user, "TeaEnterpriseKey");
        String[] ids = f.getOrDefault("tablefiledby", "").split(",", -1);
        String[] values = f.getOrDefault("infor", "").split(",", -1);
        if (ids.length != values.length) {
            return Ashx.reply("2", "栏位与数值不对应", null);
        }
        Map<String, String> sent = new java.util.HashMap<>();
        for (int i = 0; i < ids.length; i++) {
            sent.put(ids[i], values[i].trim());
        }
        if ("OFF_JSDA".equals(flag)) {
            return ClassroomHandlers.addTeacher(store, sent, school);
        }
        String parent = f.getOrDefault("key", "");
        String table = ids[0].length() < 3 ? "" : ids[0].substring(0, 3);
        String[] kind = java.util.Arrays.stream(DORM_KINDS).filter(k -> k[0].equals(table)).findFirst().orElse(null);
        if (kind == null) {
            return Ashx.reply("2", "未知的宿舍数据", null);
        }
        String name = sent.getOrDefault(table + "001", "");
        if (name.isEmpty()) {
            return Ashx.reply("2", "请填写名称", null);
        }
        JsonObject place = store.first(kind[4], kind[5], parent);
        if (place == null || !school.equals(str(place, "EnterpriseKey"))) {
            return Ashx.reply("2", kind[6] + "不存在", null);
        }
        if (!store.select(kind[1], r -> parent.equals(str(r, kind[3])) && name.equals(str(r, kind[7]))).isEmpty()) {
            return Ashx.reply("2", "该" + kind[8] + "已存在", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty(kind[2], Store.newKey());
        row.addProperty(kind[3], parent);
        row.addProperty(kind[7], name);
        if (table.equals("A01")) {
            row.addProperty("memo", sent.getOrDefault("A01002", ""));
            row.add("admins", new JsonArray());
        } else if (table.equals("A02")) {
            row.addProperty("teachers", "");
        } else {
            JsonObject floor = store.first("dormFloor", "key", str(place, "floorKey"));
            row.addProperty("buildingId", str(floor, "buildingId"));
            row.addProperty("floor", str(floor, "floorName"));
            row.addProperty("room", str(place, "name"));
            row.addProperty("StuKey", "");
            row.addProperty("StuName", "");
        }
        row.addProperty("EnterpriseKey", school);
        store.insert(kind[1], row);
        return Ashx.reply("0", "新增成功", null);
    }

    /**
     * RemoveFloorData (model, relkey, key) and RemoveRoomData (model, relkey, roomkey): a floor or room of the school
     * with the rooms and beds in it; refused while a student lives there.
     */
    private static JsonObject removeDormData(Store store, Map<String, String> f, String table, String key) {
        String school = str(Ashx.userByRelKey(store, f.get("relkey")), "TeaEnterpriseKey");
        JsonObject place = store.first(table, "key", key);
        if (place == null || !school.equals(str(place, "EnterpriseKey"))) {
            return Ashx.reply("2", "宿舍不存在", null);
        }
        List<JsonObject> beds = StudentHandlers.beds(store, school, key);
        if (beds.stream().anyMatch(b -> !str(b, "StuKey").isEmpty())) {
            return Ashx.reply("2", "还有学生入住，不能删除", null);
        }
        beds.forEach(b -> store.delete("dormBed", Store.eq("bedKey", str(b, "bedKey"))));
        store.delete("dormRoom", r -> key.equals(str(r, "key")) || key.equals(str(r, "floorKey")));
        store.delete("dormFloor", Store.eq("key", key));
        return Ashx.reply("0", "删除成功", null);
    }

    /** EditRoomName (model, relkey, roomkey, name): a room's new name, also on its beds. */
    private static JsonObject renameRoom(Store store, Map<String, String> f) {
        String school = str(Ashx.userByRelKey(store, f.get("relkey")), "TeaEnterpriseKey");
        String key = f.getOrDefault("roomkey", "");
        String name = f.getOrDefault("name", "").trim();
        if (name.isEmpty()) {
            return Ashx.reply("2", "请填写寝室名", null);
        }
        int n = store.update("dormRoom", r -> key.equals(str(r, "key")) && school.equals(str(r, "EnterpriseKey")),
                r -> r.addProperty("name", name));
        store.update("dormBed", Store.eq("roomKey", key), r -> r.addProperty("room", name));
        return n == 0 ? Ashx.reply("2", "寝室不存在", null) : Ashx.reply("0", "修改成功", null);
    }

    /** getLiveCount (model, relkey, chengkey = floor key, p3 = "room"): the residents of each room of the floor, [{机构: room key, 人数}]. */
    private static JsonObject roomResidents(Store store, Map<String, String> f) {
        String school = str(Ashx.userByRelKey(store, f.get("relkey")), "TeaEnterpriseKey");
        if (school.isEmpty()) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonArray out = new JsonArray();
        for (JsonObject room : store.select("dormRoom", r -> school.equals(str(r, "EnterpriseKey"))
                && f.getOrDefault("chengkey", "").equals(str(r, "floorKey")))) {
            JsonObject o = new JsonObject();
            o.addProperty("机构", str(room, "key"));
            o.addProperty("人数", String.valueOf(StudentHandlers.beds(store, school, str(room, "key")).stream()
                    .filter(b -> !str(b, "StuKey").isEmpty()).count()));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    /** The school's bed that the form names (bedkey), or null. */
    private static JsonObject bedOf(Store store, Map<String, String> f) {
        JsonObject bed = store.first("dormBed", "bedKey", f.getOrDefault("bedkey", ""));
        String school = str(Ashx.userByRelKey(store, f.get("relkey")), "TeaEnterpriseKey");
        return bed != null && school.equals(str(bed, "EnterpriseKey")) ? bed : null;
    }

    /** StuInBed (relkey, model, stukey, bedkey): the student moves into the empty bed (out of the bed they had). */
    private static JsonObject enterBed(Store store, Map<String, String> f) {
        JsonObject bed = bedOf(store, f);
        JsonObject stu = store.first("student", "StuKey", f.getOrDefault("stukey", ""));
        if (bed == null || stu == null || !str(stu, "EnterpriseKey").equals(str(bed, "EnterpriseKey"))) {
            return dormReply("2", "床位或学生不存在");
        }
        if (!str(bed, "StuKey").isEmpty()) {
            return dormReply("2", "该床位已有学生入住");
        }
        store.update("dormBed", Store.eq("StuKey", str(stu, "StuKey")), AttendanceHandlers::emptyBed);
        store.update("dormBed", Store.eq("bedKey", str(bed, "bedKey")), r -> {
            r.addProperty("StuKey", str(stu, "StuKey"));
            r.addProperty("StuName", str(stu, "StuName"));
            r.addProperty("checkIn", today());
        });
        return dormReply("0", "入住成功");
    }

    private static void emptyBed(JsonObject bed) {
        bed.addProperty("StuKey", "");
        bed.addProperty("StuName", "");
        bed.addProperty("checkIn", "");
        bed.addProperty("checkResult", "");
    }

    /** StuOutBed (relkey, model, bedkey): the bed's student moves out. */
    private static JsonObject leaveBed(Store store, Map<String, String> f) {
        JsonObject bed = bedOf(store, f);
        if (bed == null || str(bed, "StuKey").isEmpty()) {
            return dormReply("2", "该床位没有学生入住");
        }
        store.update("dormBed", Store.eq("bedKey", str(bed, "bedKey")), AttendanceHandlers::emptyBed);
        return dormReply("0", "退住成功");
    }

    /** DeleteBed (relkey, model, bedkey): an empty bed is removed. */
    private static JsonObject deleteBed(Store store, Map<String, String> f) {
        JsonObject bed = bedOf(store, f);
        if (bed == null) {
            return dormReply("2", "床位不存在");
        }
        if (!str(bed, "StuKey").isEmpty()) {
            return dormReply("2", "该床位有学生入住，请先退住");
        }
        store.delete("dormBed", Store.eq("bedKey", str(bed, "bedKey")));
        return dormReply("0", "删除成功");
    }

    /**
     * Apart 5 (RelKey, ResultId = a ZQZT code, BedKey): a bed check of the bed's student by the user, kept in
     * bedCheck and as the bed's last result.
     */
    private static JsonObject checkBed(Actions.Call c) {
        JsonObject bed = c.store.first("dormBed", "bedKey", c.p("BedKey"));
        JsonObject result = c.store.first("code", "CodeALLID", c.p("ResultId"));
        if (bed == null || str(bed, "StuKey").isEmpty() || !c.enterprise().equals(str(bed, "EnterpriseKey"))) {
            return Actions.result(2, "该床位没有学生入住", null);
        }
        if (!"ZQZT".equals(str(result, "CodeBS"))) {
            return Actions.result(2, "请选择检查结果", null);
        }
        c.store.update("dormBed", Store.eq("bedKey", c.p("BedKey")), r -> r.addProperty("checkResult", c.p("ResultId")));
        JsonObject row = new JsonObject();
        row.addProperty("Key", Store.newKey());
        row.addProperty("BedKey", c.p("BedKey"));
        row.addProperty("StudentKey", str(bed, "StuKey"));
        row.addProperty("ResultId", c.p("ResultId"));
        row.addProperty("CheckerKey", str(c.user, "TeaKey"));
        row.addProperty("CreateTime", Clock.now());
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("bedCheck", row);
        return Actions.result(0, "查寝成功", new JsonObject());
    }

    /**
     * Apart 6 (RelKey, TeacherKey = a head teacher, StartTime, EndTime, BuildingKey, FloorKey, DormKey, Status = a
     * result, BedKey, PageIndex, PageSize): the school's bed checks, newest first; data.list = [ApartBedCheck {Key,
     * BedKey, Bed, StudentKey, StudentName, ClassName, ResultId, ResultName, Status, StatusName, CreateTime,
     * TeacherKey, TeacherName and MasterKey, MasterName, MasterPhone (the student's head teacher, whom the row
     * calls), row_number}].
     */
    private static JsonObject bedChecks(Actions.Call c) {
        dateFromClock(c.store, "bedCheck", "CreateTime");
        String place = !c.p("DormKey").isEmpty() ? c.p("DormKey") : !c.p("FloorKey").isEmpty() ? c.p("FloorKey") : c.p("BuildingKey");
        List<String> beds = new ArrayList<>();
        StudentHandlers.beds(c.store, c.enterprise(), place).forEach(b -> beds.add(str(b, "bedKey")));
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonObject r : Store.newestFirst(c.store.select("bedCheck", Store.eq("EnterpriseKey", c.enterprise())), "CreateTime")) {
            JsonObject stu = c.store.first("student", "StuKey", str(r, "StudentKey"));
            JsonObject head = headTeacher(c.store, str(stu, "ClassKey"));
            String time = str(r, "CreateTime");
            if ((!place.isEmpty() && !beds.contains(str(r, "BedKey")))
                    || (!c.p("BedKey").isEmpty() && !c.p("BedKey").equals(str(r, "BedKey")))
                    || (!c.p("Status").isEmpty() && !c.p("Status").equals(str(r, "ResultId")))
                    || (!c.p("TeacherKey").isEmpty() && !c.p("TeacherKey").equals(str(head, "TeaKey")))
                    || (!c.p("StartTime").isEmpty() && time.compareTo(c.p("StartTime")) < 0)
                    || (!c.p("EndTime").isEmpty() && time.compareTo(c.p("EndTime")) > 0)) {
                continue;
            }
            JsonObject bed = c.store.first("dormBed", "bedKey", str(r, "BedKey"));
            JsonObject result = c.store.first("code", "CodeALLID", str(r, "ResultId"));
            JsonObject o = new JsonObject();
            o.addProperty("Key", str(r, "Key"));
            o.addProperty("BedKey", str(r, "BedKey"));
            o.addProperty("Bed", bed == null ? "" : str(bed, "room") + "-" + str(bed, "bed"));
            o.addProperty("StudentKey", str(r, "StudentKey"));
            o.addProperty("StudentName", str(stu, "StuName"));
            o.addProperty("ClassName", str(stu, "ClassName"));
            o.addProperty("ResultId", str(r, "ResultId"));
            o.addProperty("ResultName", str(result, "CodeName"));
            o.addProperty("Status", str(r, "ResultId"));
            o.addProperty("StatusName", str(result, "CodeName"));
            o.addProperty("CreateTime", time);
            o.addProperty("TeacherKey", str(head, "TeaKey"));
            o.addProperty("TeacherName", str(head, "TeaName"));
            o.addProperty("MasterKey", str(head, "TeaKey"));
            o.addProperty("MasterName", str(head, "TeaName"));
            o.addProperty("MasterPhone", str(head, "Phone"));
            o.addProperty("row_number", ++n);
            out.add(o);
        }
        return pageOrEnd(c, out);
    }

    // ------------------------------------------------------------------ attendance push and auto-late settings

    /**
     * Attendance 3 (relkey): the school's push settings (attdPushConfig): data = AttendancePushConfig {orgs, state,
     * times (dormitory), gateTime, pushDepartTime, users = the school's teachers, check = those who receive}.
     */
    private static JsonObject pushConfig(Actions.Call c) {
        JsonObject config = c.store.first("attdPushConfig", "EnterpriseKey", c.enterprise());
        JsonObject data = new JsonObject();
        data.addProperty("state", config == null ? "0" : str(config, "state"));
        for (String list : new String[]{"orgs", "times", "gateTime", "pushDepartTime"}) {
            data.add(list, config == null ? new JsonArray() : config.getAsJsonArray(list));
        }
        JsonArray receivers = config == null ? new JsonArray() : config.getAsJsonArray("users");
        JsonArray users = new JsonArray();
        for (JsonObject t : c.store.select("teacher", Store.eq("EnterpriseKey", c.enterprise()))) {
            JsonObject u = new JsonObject();
            u.addProperty("check", receivers.contains(t.get("TeaKey")));
            u.addProperty("text", str(t, "TeaName"));
            u.addProperty("value", str(t, "TeaKey"));
            users.add(u);
        }
        data.add("users", users);
        return Actions.ok(data);
    }

    /**
     * Attendance 4 (relkey, orgs, state, times, users = the receivers, gateTime, pushDepartTime): the school's push
     * settings, replaced; every time needs its time and kind.
     */
    private static JsonObject savePushConfig(Actions.Call c) {
        JsonObject row = new JsonObject();
        row.add("orgs", arrayParam(c, "orgs"));
        row.addProperty("state", "1".equals(c.p("state")) ? "1" : "0");
        for (String list : new String[]{"times", "gateTime", "pushDepartTime"}) {
            JsonArray times = arrayParam(c, list);
            for (com.google.gson.JsonElement t : times) {
                if (!str(t.getAsJsonObject(), "time").matches("\\d{2}:\\d{2}:\\d{2}") || str(t.getAsJsonObject(), "type").isEmpty()) {
                    return Actions.result(2, "推送时间有误", null);
                }
            }
            row.add(list, times);
        }
        JsonArray users = new JsonArray();
        arrayParam(c, "users").forEach(u -> users.add(str(u.getAsJsonObject(), "value")));
        row.add("users", users);
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.delete("attdPushConfig", Store.eq("EnterpriseKey", c.enterprise()));
        c.store.insert("attdPushConfig", row);
        return Actions.result(0, "设置成功", null);
    }

    /**
     * GET Student/GetClassQutificationSwitch (relKey): the school's auto-late settings (autoBeLate): data = AutoBeLate
     * {time (comma-joined HH:mm:ss), enable, dempId (comma-joined codes of Data 33's HYBM), demps [{id, name}]}.
     */
    private static JsonObject autoLateConfig(Actions.Call c) {
        JsonObject config = c.store.first("autoBeLate", "EnterpriseKey", c.enterprise());
        JsonObject data = new JsonObject();
        data.addProperty("time", str(config, "time"));
        data.addProperty("enable", config == null ? "0" : str(config, "enable"));
        data.addProperty("dempId", str(config, "dempId"));
        JsonArray demps = new JsonArray();
        List<String> ids = java.util.Arrays.asList(str(config, "dempId").split(","));
        for (JsonObject org : studentOrgCodes(c.store, c.enterprise())) {
            if (ids.contains(str(org, "CodeALLID"))) {
                JsonObject d = new JsonObject();
                d.addProperty("id", str(org, "CodeALLID"));
                d.addProperty("name", str(org, "CodeAllName"));
                demps.add(d);
            }
        }
        data.add("demps", demps);
        return Actions.ok(data);
    }

    /** Student/ClassQutificationSwitchAdd (relKey, dempId, time, enable): the school's auto-late settings, replaced. */
    private static JsonObject saveAutoLateConfig(Actions.Call c) {
        for (String time : c.p("time").split(",")) {
            if (!time.isEmpty() && !time.matches("\\d{2}:\\d{2}:\\d{2}")) {
                return Actions.result(2, "标记时间有误", null);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("time", c.p("time"));
        row.addProperty("enable", "1".equals(c.p("enable")) ? "1" : "0");
        row.addProperty("dempId", c.p("dempId"));
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.delete("autoBeLate", Store.eq("EnterpriseKey", c.enterprise()));
        c.store.insert("autoBeLate", row);
        return Actions.result(0, "设置成功", null);
    }

    /**
     * Student/NotAttendance/Query (relKey, startTime, endTime, pageSize, pageIndex from 0, stuName): the school's
     * students left out of auto-late marking (notAttendance) in a span that meets the dates, whose names hold stuName;
     * data.list = [AutoBeLateExclusion {id, stuId, stuName, classId, className, startTime, endTime}]; code 1 past the end.
     */
    private static JsonObject lateExclusions(Actions.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.select("notAttendance", Store.eq("EnterpriseKey", c.enterprise()))) {
            JsonObject stu = c.store.first("student", "StuKey", str(r, "stuId"));
            if ((!c.p("endTime").isEmpty() && str(r, "startTime").compareTo(c.p("endTime")) > 0)
                    || (!c.p("startTime").isEmpty() && str(r, "endTime").compareTo(c.p("startTime")) < 0)
                    || !str(stu, "StuName").contains(c.p("stuName"))) {
                continue;
            }
            JsonObject o = r.deepCopy();
            o.remove("EnterpriseKey");
            o.addProperty("stuName", str(stu, "StuName"));
            o.addProperty("classId", str(stu, "ClassKey"));
            o.addProperty("className", str(stu, "ClassName"));
            out.add(o);
        }
        return Actions.listOrEnd("list", Store.page(out, c.i("pageIndex"), c.i("pageSize")), c.i("pageIndex"));
    }

    /** Student/NotAttendance/Add (relKey, stuIds comma-joined, startTime, endTime): each student is left out in the span. */
    private static JsonObject addLateExclusions(Actions.Call c) {
        if (c.p("startTime").isEmpty() || c.p("endTime").compareTo(c.p("startTime")) < 0) {
            return Actions.result(2, "生效日期有误", null);
        }
        int n = 0;
        for (String id : c.p("stuIds").split(",")) {
            JsonObject stu = c.store.first("student", "StuKey", id);
            if (stu != null && c.enterprise().equals(str(stu, "EnterpriseKey"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.newKey());
                row.addProperty("stuId", id);
                row.addProperty("startTime", c.p("startTime"));
                row.addProperty("endTime", c.p("endTime"));
                row.addProperty("EnterpriseKey", c.enterprise());
                c.store.insert("notAttendance", row);
                n++;
            }
        }
        return n == 0 ? Actions.result(2, "请选择学生", null) : Actions.result(0, "添加成功", null);
    }

    /** Student/NotAttendance/Del (relKey, ids comma-joined): the school's exclusions removed. */
    private static JsonObject deleteLateExclusions(Actions.Call c) {
        List<String> ids = java.util.Arrays.asList(c.p("ids").split(","));
        int n = c.store.delete("notAttendance", r -> ids.contains(str(r, "id")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        return n == 0 ? Actions.result(2, "记录不存在", null) : Actions.result(0, "删除成功", null);
    }

    // ------------------------------------------------------------------ timetable adjustments

    /** The title of a subject (its code): the school's subject list (lessonSubject), else a lesson of that subject. */
    private static String subjectName(Actions.Call c, String code) {
        for (JsonObject r : c.store.select("lessonSubject", r -> code.equals(str(r, "CodeALLID")) && c.enterprise().equals(str(r, "EnterpriseKey")))) {
            return str(r, "Title");
        }
        return str(c.store.select("lesson", Store.eq("SubjectId", code)).stream().findFirst().orElse(null), "SubjectName");
    }

    /**
     * SchedulingClasses 51 (RelKey, ClassId, StartTime, EndTime = yyyy-MM-dd, SubjectId, TeacherKey, Week, WhatId,
     * Remark): from StartTime to EndTime the class's lesson of that day and section of the running term is taught by
     * the teacher in that subject (table lessonAdjust, with the lesson it replaces).
     */
    private static JsonObject addLessonAdjust(Actions.Call c) {
        JsonObject teacher = c.store.first("teacher", "TeaKey", c.p("TeacherKey"));
        JsonObject cls = c.store.first("org", "OrgKey", c.p("ClassId"));
        if (teacher == null || cls == null || subjectName(c, c.p("SubjectId")).isEmpty()) {
            return Actions.result(2, "班级、教师或科目不存在", null);
        }
        if (!c.p("StartTime").matches("\\d{4}-\\d{2}-\\d{2}") || c.p("EndTime").compareTo(c.p("StartTime")) < 0) {
            return Actions.result(2, "调课时间有误", null);
        }
        String term = TeachingHandlers.runningTerm(c);
        JsonObject old = c.store.select("lesson", r -> term.equals(str(r, "TackKey")) && c.p("ClassId").equals(str(r, "ClassId"))
                && c.p("Week").equals(str(r, "Week")) && c.p("WhatId").equals(str(r, "What"))).stream().findFirst().orElse(null);
        JsonObject row = new JsonObject();
        row.addProperty("Id", Store.newKey());
        for (String f : new String[]{"ClassId", "Week", "WhatId", "StartTime", "EndTime", "SubjectId", "TeacherKey", "Remark"}) {
            row.addProperty(f, c.p(f));
        }
        row.addProperty("OldSubjectId", str(old, "SubjectId"));
        row.addProperty("OldTeacherKey", str(old, "TeacherKey"));
        row.addProperty("CreateTime", Clock.now());
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("lessonAdjust", row);
        return Actions.result(0, "调课成功", new JsonObject());
    }

    /**
     * SchedulingClasses 53 (RelKey, ClassId, Week, WhatId; "" for all): the school's timetable adjustments, the
     * latest first; data.list = [SchoolTimetableAdjustHistory {Id, ClassId, ClassName, Week, WhatId, StartTime,
     * EndTime, SubjectId, SubjectName, TeacherKey, TeacherName, AdTeacherKey, AdTeacherName (who teaches instead),
     * OldSubjectId, OldSubjectName, OldTeacherKey, OldTeacherName, Remark, Execute (1 once it has begun),
     * ExecuteName}]; code 1 when there are none.
     */
    private static JsonObject lessonAdjusts(Actions.Call c) {
        dayFromClock(c.store, "lessonAdjust", "StartTime", "StartInDays");
        dayFromClock(c.store, "lessonAdjust", "EndTime", "EndInDays");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.newestFirst(c.store.select("lessonAdjust", Store.eq("EnterpriseKey", c.enterprise())), "CreateTime")) {
            if (!c.p("ClassId").isEmpty() && !c.p("ClassId").equals(str(r, "ClassId"))
                    || !c.p("Week").isEmpty() && !c.p("Week").equals(str(r, "Week"))
                    || !c.p("WhatId").isEmpty() && !c.p("WhatId").equals(str(r, "WhatId"))) {
                continue;
            }
            JsonObject o = r.deepCopy();
            o.remove("EnterpriseKey");
            o.addProperty("ClassName", str(c.store.first("org", "OrgKey", str(r, "ClassId")), "OrgName"));
            String teacher = str(c.store.first("teacher", "TeaKey", str(r, "TeacherKey")), "TeaName");
            o.addProperty("TeacherName", teacher);
            o.addProperty("AdTeacherKey", str(r, "TeacherKey"));
            o.addProperty("AdTeacherName", teacher);
            o.addProperty("SubjectName", subjectName(c, str(r, "SubjectId")));
            o.addProperty("OldSubjectName", str(r, "OldSubjectId").isEmpty() ? "" : subjectName(c, str(r, "OldSubjectId")));
            o.addProperty("OldTeacherName", str(c.store.first("teacher", "TeaKey", str(r, "OldTeacherKey")), "TeaName"));
            boolean begun = str(r, "StartTime").compareTo(Clock.now().substring(0, 10)) <= 0;
            o.addProperty("Execute", begun ? 1 : 0);
            o.addProperty("ExecuteName", begun ? "已执行" : "未执行");
            out.add(o);
        }
        return out.isEmpty() ? Actions.result(1, "没有调课记录", null) : Actions.listOrEnd("list", out, 0);
    }

    /** SchedulingClasses 54 (RelKey, Id): an adjustment of the school that has not begun is deleted. */
    private static JsonObject deleteLessonAdjust(Actions.Call c) {
        dayFromClock(c.store, "lessonAdjust", "StartTime", "StartInDays");
        JsonObject r = c.store.first("lessonAdjust", "Id", c.p("Id"));
        if (r == null || !c.enterprise().equals(str(r, "EnterpriseKey"))) {
            return Actions.result(2, "调课记录不存在", null);
        }
        if (str(r, "StartTime").compareTo(Clock.now().substring(0, 10)) <= 0) {
            return Actions.result(2, "已执行的调课不能删除", null);
        }
        c.store.delete("lessonAdjust", Store.eq("Id", c.p("Id")));
        return Actions.result(0, "删除成功", new JsonObject());
    }
}
