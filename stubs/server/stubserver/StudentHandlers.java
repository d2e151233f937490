// Stand-in handlers for the student-affairs jobs: employment, merit points, approvals, queries...
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/** Handlers of the student jobs; registered by Ashx and Actions. Rows belong to a school by EnterpriseKey. */
final class StudentHandlers {
    private StudentHandlers() {
    }

    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> h) {
        h.put("GetWorkHistory", StudentHandlers::getWorkHistory);
        h.put("RewordAndPunishment", StudentHandlers::rewordAndPunishment);
        h.put("GetAuditUser", StudentHandlers::getAuditUser);
        h.put("AuditUser", StudentHandlers::auditUser);
        h.put("ISPassword", StudentHandlers::isPassword);
        h.put("GetDataByKeyByField", StudentHandlers::getDataByKeyByField);
        h.put("GetAddField", StudentHandlers::getAddField);
        h.put("GetRequireField", StudentHandlers::getAddField);
        h.put("GetQueryData", StudentHandlers::getQueryData);
        h.put("GetCodeData", StudentHandlers::getCodeData);
        h.put("StudentRequestTip", StudentHandlers::studentRequestTip);
        h.put("TeacherSubmitStudentRequest", StudentHandlers::teacherSubmitStudentRequest);
        h.put("RequestChart", StudentHandlers::leaveChart);
        h.put("GetOrgDateAllRequest", StudentHandlers::leavesOfClassAndDay);
        h.put("GetMyRequestByKey", StudentHandlers::leaveDetails);
        h.put("RegistData", StudentHandlers::registData);
        h.put("GetRoomData", StudentHandlers::getRoomData);
        h.put("GetBedData", StudentHandlers::getBedData);
        h.put("GetDormitoryInfo", StudentHandlers::getDormitoryInfo);
        h.put("GetDriverBigData", StudentHandlers::enrolmentByMonth);
        h.put("GetClassInfo", StudentHandlers::getClassInfo);
        h.put("GetClassInfoByKey", StudentHandlers::getClassInfoByKey);
        h.put("AddClassDynamic", StudentHandlers::addClassDynamic);
        h.put("AddClassDynamicComment", StudentHandlers::addClassDynamicComment);
        h.put("RemoveClassDynamic", StudentHandlers::removeClassDynamic);
        h.put("RemoveDynamic", StudentHandlers::removeClassDynamic);
        h.put("AddClassPostion", StudentHandlers::saveClassPosition);
        h.put("EditClassPostion", StudentHandlers::saveClassPosition);
        h.put("RemoveClassPostion", StudentHandlers::removeClassPosition);
        h.put("AddWorkHistoryByTeacher", StudentHandlers::addWorkHistory);
        h.put("AdjustData", StudentHandlers::adjustData);
        h.put("GetLibrary", StudentHandlers::getLibrary);
        h.put("TransferData", StudentHandlers::transferData);
        h.put("GetTeacherByOrg", StudentHandlers::getTeacherByOrg);
        h.put("AddGoodBad", StudentHandlers::addGoodBad);
        h.put("EditGoodBad", StudentHandlers::editGoodBad);
        h.put("UndoGoodBad", StudentHandlers::undoGoodBad);
        h.put("GetSupportsByKey", StudentHandlers::getSupportsByKey);
        h.put("AuditSupport", StudentHandlers::auditSupport);
    }

    static void registerActions(Map<String, Function<Actions.Call, JsonObject>> h) {
        h.put("Violate/0", StudentHandlers::violateRights);
        h.put("Violate/1", StudentHandlers::violateList);
        h.put("Data/6", StudentHandlers::codesOfFlag);
        h.put("Data/8", StudentHandlers::dataRecords);
        h.put("Temperature/7", StudentHandlers::healthRecords);
        h.put("Student/24", StudentHandlers::studentFields);
        h.put("Student/25", StudentHandlers::studentsFields);
        h.put("Socket/0", StudentHandlers::cardOption);
        h.put("PUT face/update", StudentHandlers::faceUpdate);
        h.put("Growth/0", StudentHandlers::growth);
        h.put("Growth/1", StudentHandlers::growthRecords);
        h.put("Field/5", StudentHandlers::unitFields);
        h.put("Data/5", StudentHandlers::bindUser);
        h.put("Data/2", StudentHandlers::familyMembers);
        h.put("Data/3", StudentHandlers::removeFamilyMember);
        h.put("PUT Data/0", StudentHandlers::saveFamilyMember);
        h.put("PUT Data/1", StudentHandlers::saveFamilyMember);
        h.put("Temperature/1", StudentHandlers::temperatures);
        h.put("Temperature/2", StudentHandlers::cardHolders);
        h.put("Temperature/3", StudentHandlers::temperatureCharts);
        h.put("PUT Temperature/3", StudentHandlers::addTemperature);
        h.put("LeagueMember/28", StudentHandlers::leagueBranches);
        h.put("DynamicComprehensive/2", StudentHandlers::qualityFlags);
        h.put("Form/21", StudentHandlers::formFields);
        h.put("StudentViolation/List", StudentHandlers::violationSearch);
        h.put("StudentViolation/Revoke", StudentHandlers::revokeViolation);
        h.put("StudentViolation/Exprot", StudentHandlers::exportViolations);
        h.put("StudentViolation/PDF", StudentHandlers::violationPdf);
        h.put("StudentViolation/Filds", StudentHandlers::violationFields);
        h.put("StudentViolation/Add", StudentHandlers::addViolation);
        Actions.WITHOUT_USER.add("StudentViolation/Add");
        h.put("LearnWind/4", StudentHandlers::learnWindDay);
        h.put("PUT LearnWind/1", StudentHandlers::learnWindSave);
        h.put("LearnWind/1", StudentHandlers::learnWindGroupSave);
        h.put("LearnWind/2", StudentHandlers::learnWindGroups);
        h.put("LearnWind/3", StudentHandlers::learnWindExport);
        h.put("PUT Form/8", StudentHandlers::formSave);
        h.put("DynamicComprehensive/5", StudentHandlers::qualityStudents);
        h.put("LeagueMember/30", StudentHandlers::leagueMembers);
        h.put("Apart/2", StudentHandlers::dormFloors);
        h.put("Apart/12", StudentHandlers::dormRoomTree);
        h.put("Field/3", StudentHandlers::unitFields);
        h.put("Violate/4", StudentHandlers::appealMessages);
        h.put("Class/1", StudentHandlers::classCulture);
        h.put("PUT Class/0", StudentHandlers::saveClassCulture);
        h.put("PUT Class/2", StudentHandlers::saveClassCulture);
        h.put("Class/5", StudentHandlers::rateClass);
        h.put("Class/7", StudentHandlers::assessFields);
        h.put("Class/8", StudentHandlers::addAssessment);
        h.put("Class/11", StudentHandlers::classRatings);
        h.put("Class/12", StudentHandlers::removeClassRating);
        h.put("Class/13", StudentHandlers::excellentClasses);
        h.put("Attendance/11", StudentHandlers::addNoReturn);
        h.put("Attendance/12", StudentHandlers::removeNoReturn);
        h.put("Form/8", StudentHandlers::signUpsOfSchool);
        h.put("Form/10", StudentHandlers::signUpsNotOfSchool);
        h.put("Form/9", StudentHandlers::assignSignUps);
        h.put("Form/4", StudentHandlers::signUpItem);
        h.put("Form/5", c -> signUpRecords(c, "states"));
        h.put("Form/6", c -> signUpRecords(c, "assigns"));
        h.put("Form/7", StudentHandlers::approveSignUp);
        Actions.WITHOUT_USER.addAll(List.of("Form/4", "Form/5", "Form/6", "Form/7", "Form/8", "Form/9", "Form/10"));
        h.put("Form/12", StudentHandlers::planCounts);
        h.put("User/11", StudentHandlers::editCode);
        h.put("Form/20", StudentHandlers::registrations);
        h.put("LeagueMember/26", StudentHandlers::saveLeagueBranch);
        h.put("LeagueMember/27", StudentHandlers::addLeagueMembers);
        h.put("LeagueMember/31", StudentHandlers::removeLeagueMembers);
        h.put("LeagueMember/32", StudentHandlers::removeLeagueBranches);
        h.put("Field/0", StudentHandlers::healthForm);
        h.put("PUT Temperature/1", StudentHandlers::addHealthRecord);
        h.put("PUT Violate/0", StudentHandlers::addViolate);
        h.put("PUT Violate/1", StudentHandlers::approveViolate);
        h.put("PUT Violate/3", StudentHandlers::appealMessage);
        h.put("PUT Violate/5", StudentHandlers::executeViolate);
        h.put("PUT Data/2", StudentHandlers::addDataRecord);
        h.put("DynamicComprehensive/3", StudentHandlers::qualityForm);
        h.put("PUT DynamicComprehensive/0", StudentHandlers::qualitySubmit);
        h.put("DynamicComprehensive/6", StudentHandlers::qualityScores);
        h.put("DynamicComprehensive/7", StudentHandlers::recordKinds);
        h.put("DynamicComprehensive/8", StudentHandlers::recordTables);
        h.put("PUT DynamicComprehensive/1", StudentHandlers::saveRecord);
        h.put("DynamicComprehensive/10", StudentHandlers::qualityStudentInfo);
        h.put("DynamicComprehensive/11", StudentHandlers::addStudentPosition);
        h.put("Report/1", StudentHandlers::exportLeaves);
        h.put("Student/16", StudentHandlers::cancellableLeaves);
        h.put("PUT Student/17", StudentHandlers::cancelLeave);
        h.put("Apart/13", StudentHandlers::leaveAttendance);
    }

    private static String school(Store store, Map<String, String> f) {
        return str(Ashx.userByRelKey(store, f.get("relkey")), "TeaEnterpriseKey");
    }

    private static JsonObject noUser() {
        return Ashx.reply("2", "用户不存在", null);
    }

    /** A page of rows as the reply's data; type "1" when the page is empty. */
    private static JsonObject rowsOrNone(List<JsonObject> rows) {
        return rows.isEmpty() ? Ashx.reply("1", "没有数据", null) : Ashx.reply("0", "", Store.array(rows));
    }

    // ------------------------------------------------------------------ employment (workHistory)

    /** GetWorkHistory: model, relkey, index, p3 (page size), jhxkeya (a student's key, "" for all). */
    private static JsonObject getWorkHistory(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String stu = f.getOrDefault("jhxkeya", "");
        List<JsonObject> rows = store.select("workHistory",
                r -> school.equals(str(r, "EnterpriseKey")) && (stu.isEmpty() || stu.equals(str(r, "StuKey"))));
        rows = Store.newestFirst(rows, "StartTime");
        return rowsOrNone(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p3"))));
    }

    // ------------------------------------------------------------------ merit points (goodBad)

    /**
     * RewordAndPunishment: relkey, starttimestr/endtimestr (yyyy-MM-dd, "" = open), org (a class or
     * student key, "" = all), type ("01" merits, "02" demerits: A02002), index, p6 (page size).
     */
    private static JsonObject rewordAndPunishment(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String start = f.getOrDefault("starttimestr", "");
        String end = f.getOrDefault("endtimestr", "");
        String org = f.getOrDefault("org", "");
        String type = f.getOrDefault("type", "");
        List<JsonObject> rows = store.select("goodBad", r -> school.equals(str(r, "EnterpriseKey"))
                && (type.isEmpty() || type.equals(str(r, "A02002")))
                && (org.isEmpty() || Arrays.asList(org.split(",")).contains(str(r, "A02004"))
                    || Arrays.asList(org.split(",")).contains(str(r, "A02006")))
                && (start.isEmpty() || str(r, "A02005").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "A02005").substring(0, Math.min(10, str(r, "A02005").length())).compareTo(end) <= 0));
        rows = Store.newestFirst(rows, "A02005");
        return rowsOrNone(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p6"))));
    }

    // ------------------------------------------------------------------ student approval (user.RelStatus)

    /** GetAuditUser: relkey → the accounts of the user's school waiting for approval (RelStatus "0"). */
    private static JsonObject getAuditUser(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        JsonArray data = new JsonArray();
        for (JsonObject u : store.select("user",
                r -> school.equals(str(r, "TeaEnterpriseKey")) && "0".equals(str(r, "RelStatus")))) {
            data.add(Ashx.userInfor(store, u));
        }
        return Ashx.reply("0", "", data);
    }

    /** AuditUser: relkey = the waiting accounts' RelKeys, comma-joined; result "1" approve, "2" reject. */
    private static JsonObject auditUser(Store store, Map<String, String> f) {
        String result = f.getOrDefault("result", "");
        if (!result.equals("1") && !result.equals("2")) {
            return Ashx.reply("2", "审批结果无效", null);
        }
        List<String> keys = Arrays.asList(f.getOrDefault("relkey", "").split(","));
        int n = store.update("user", r -> keys.contains(str(r, "RelKey")) && "0".equals(str(r, "RelStatus")),
                r -> r.addProperty("RelStatus", result));
        return n == 0 ? Ashx.reply("2", "没有待审批的账号", null) : Ashx.reply("0", "审批成功", null);
    }

    // ------------------------------------------------------------------ account query

    /** ISPassword: username (account), password (digest): type "0" when it is the account's password. */
    private static JsonObject isPassword(Store store, Map<String, String> f) {
        JsonObject user = store.first("user", "UserID", f.getOrDefault("username", ""));
        if (user == null) {
            return Ashx.reply("2", "账号不存在", null);
        }
        if (!Ashx.passwordDigest(str(user, "PassWord")).equals(f.getOrDefault("password", ""))) {
            return Ashx.reply("3", "密码错误", null);
        }
        return Ashx.reply("0", "验证成功", null);
    }

    // ------------------------------------------------------------------ student query

    static JsonObject field(String id, String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("fieldId", id);
        o.addProperty("fieldName", name);
        o.addProperty("fieldValue", value);
        return o;
    }

    /**
     * GetDataByKeyByField: model, relkey, number = a student number, a card number the student holds (table
     * personCard; the card screens send the card they read), or part of a name. data = one {data:[fields]} per
     * student of the school: the student's archive record as GetDataByKey answers it (studentArchive: the key
     * fields JHXKEYA-JHXKEYG, then 学号, 姓名, 班级 ...), the class named 年级班别. 学生查询 finds 姓名 and 年级班别
     * by name, 宿舍管理 reads the key (field 0), 学生请假's card read the key and the name (fields 0 and 8).
     */
    private static JsonObject getDataByKeyByField(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String q = f.getOrDefault("number", "").trim();
        if (q.isEmpty()) {
            return Ashx.reply("1", "请输入查询内容", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : store.select("student", r -> school.equals(str(r, "EnterpriseKey"))
                && (q.equals(str(r, "StuNo")) || str(r, "StuName").contains(q)
                || !store.select("personCard", c -> q.equals(str(c, "card")) && str(r, "StuKey").equals(str(c, "personKey"))).isEmpty()))) {
            JsonArray fields = studentArchive(store, s);
            fields.get(9).getAsJsonObject().addProperty("fieldName", "年级班别");
            JsonObject one = new JsonObject();
            one.add("data", fields);
            data.add(one);
        }
        return data.size() == 0 ? Ashx.reply("1", "没有找到学生", null) : Ashx.reply("0", "", data);
    }

    // ------------------------------------------------------------------ punishments (violate)

    /** Violate 0 (relkey): data {add, approve}: teachers may add; the school's admins approve. */
    private static JsonObject violateRights(Actions.Call c) {
        String account = str(c.user, "UserID");
        String school = c.enterprise();
        boolean admin = !c.store.select("enterpriseAdmin",
                r -> account.equals(str(r, "UserID")) && school.equals(str(r, "EnterpriseKey"))).isEmpty();
        JsonObject data = new JsonObject();
        data.addProperty("add", !str(c.user, "TeaKey").isEmpty());
        data.addProperty("approve", admin);
        return Actions.ok(data);
    }

    /**
     * Violate 1 (relkey, type = a state, "" for all; key = the user's TeaKey; index, size): the school's
     * punishments, newest first: data.list [PunimentInfor].
     */
    private static JsonObject violateList(Actions.Call c) {
        String school = c.enterprise();
        String type = c.p("type");
        List<JsonObject> rows = c.store.select("violate", r -> school.equals(str(r, "EnterpriseKey"))
                && (type.isEmpty() || type.equals(str(r, "state"))));
        rows = Store.newestFirst(rows, "time");
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ code lists by flag

    /** Data 6 (relkey, flag = CodeBS): the school's codes of that list, flat: data.list [CodeInfor]. */
    private static JsonObject codesOfFlag(Actions.Call c) {
        String flag = c.p("flag");
        List<JsonObject> rows = c.store.select("code",
                r -> c.enterprise().equals(str(r, "EnterpriseKey")) && flag.equals(str(r, "CodeBS")));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ generic data records (dataRecord)

    /**
     * Data 8 (relkey, unit, lib, table, org = a class key, data = a student key, start/end = dates,
     * index, size): the school's records of that unit/lib/table, newest first: data.list [{key, fields:
     * [{group,id,name,value}]}]. A row is {Unit, Lib, Table, EnterpriseKey, Org, Student, Time, Key, fields}.
     */
    private static JsonObject dataRecords(Actions.Call c) {
        String org = c.p("org");
        String stu = c.p("data");
        String start = c.p("start");
        String end = c.p("end");
        List<JsonObject> rows = c.store.select("dataRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("unit").equals(str(r, "Unit")) && c.p("lib").equals(str(r, "Lib"))
                && c.p("table").equals(str(r, "Table"))
                && (org.isEmpty() || org.equals(str(r, "Org"))) && (stu.isEmpty() || stu.equals(str(r, "Student")))
                && (start.isEmpty() || str(r, "Time").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "Time").substring(0, Math.min(10, str(r, "Time").length())).compareTo(end) <= 0));
        rows = Store.newestFirst(rows, "Time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.page(rows, c.i("index"), c.i("size"))) {
            JsonObject o = new JsonObject();
            o.addProperty("key", str(r, "Key"));
            o.add("fields", r.get("fields"));
            out.add(o);
        }
        return Actions.listOrEnd("list", out, c.i("index"));
    }

    /**
     * Temperature 7 (relkey, type "0" teachers / "1" students, org = a class key, date = yyyy-MM-dd, data =
     * a person's key, table = the kind (CodeMemo of JKJCLX), index, size): the school's health records of
     * that kind, newest first: data.list [{key, fields: [{group,id,name,value}]}]. A row of healthRecord is
     * {Table, Type, Org, Person, Date, EnterpriseKey, Key, fields}.
     */
    private static JsonObject healthRecords(Actions.Call c) {
        String type = c.p("type");
        String org = c.p("org");
        String date = c.p("date");
        String person = c.p("data");
        List<JsonObject> rows = c.store.select("healthRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("table").equals(str(r, "Table")) && (type.isEmpty() || type.equals(str(r, "Type")))
                && (org.isEmpty() || org.equals(str(r, "Org"))) && (person.isEmpty() || person.equals(str(r, "Person")))
                && (date.isEmpty() || str(r, "Date").startsWith(date)));
        rows = Store.newestFirst(rows, "Date");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.page(rows, c.i("index"), c.i("size"))) {
            JsonObject o = new JsonObject();
            o.addProperty("key", str(r, "Key"));
            o.add("fields", r.get("fields"));
            out.add(o);
        }
        return Actions.listOrEnd("list", out, c.i("index"));
    }

    // ------------------------------------------------------------------ temperature registration (temperatureRecord:
    // {Key, EnterpriseKey, Person, Type (BMXX staff / HYBM student), Name, Org, OrgName, Date, Check (a JKJCLX code),
    // Temperature, Health (JKZK), Touch (JCLX), Vaccines (YMJZQK), Memo, HealthImage, TouchImage, Members [{key, type,
    // touch, vaccines, healthImage, touchImage}], Time, Recorder}); a person's family: familyPhone rows of that person
    // (JHXKEYB; A98001 name, A98002 relation, A98003 phone, Image)

    /** The school's student (HYBM) or teacher (BMXX) of that key as {key, name, orgId, orgName, type}, or null. */
    private static JsonObject person(Actions.Call c, String key) {
        JsonObject stu = c.store.first("student", "StuKey", key);
        JsonObject tea = c.store.first("teacher", "TeaKey", key);
        JsonObject p = stu != null ? stu : tea;
        if (p == null || !c.enterprise().equals(str(p, "EnterpriseKey"))) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("name", str(p, stu != null ? "StuName" : "TeaName"));
        o.addProperty("orgId", str(p, stu != null ? "ClassKey" : "OrgKey"));
        o.addProperty("orgName", str(c.store.first("org", "OrgKey", str(o, "orgId")), "OrgName"));
        o.addProperty("type", stu != null ? "HYBM" : "BMXX");
        return o;
    }

    /** Temperature 2 (relkey, card = a card's number): the school's people who hold that card (personCard), as data.data [person]. */
    private static JsonObject cardHolders(Actions.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.select("personCard", Store.eq("card", c.p("card")))) {
            JsonObject p = person(c, str(r, "personKey"));
            if (p != null) {
                out.add(p);
            }
        }
        return Actions.listOrEnd("data", out, 0);
    }

    /** Data 5 (relkey, key = a person): BindUser {enterpriseName, image, key, name, orgId, orgName, type, users}. */
    private static JsonObject bindUser(Actions.Call c) {
        JsonObject o = person(c, c.p("key"));
        if (o == null) {
            return Actions.result(2, "人员不存在", null);
        }
        o.addProperty("type", "HYBM".equals(str(o, "type")) ? "STUDENT" : "TEACHER");
        o.addProperty("enterpriseName", str(c.store.first("enterprise", "EnterpriseKey", c.enterprise()), "EnterpriseName"));
        o.addProperty("image", str(c.user, "UserImage"));
        JsonArray users = new JsonArray();
        for (JsonObject u : c.store.select("user", Store.eq("TeaKey", c.p("key")))) {
            JsonObject b = new JsonObject();
            b.addProperty("teaKey", str(u, "TeaKey"));
            b.addProperty("userId", str(u, "UserID"));
            b.addProperty("userKey", str(u, "UserKey"));
            users.add(b);
        }
        o.add("users", users);
        return Actions.ok(o);
    }

    /** Data 2 (relkey, key = a person, type, index, size): the person's family, data.list [FamilyMember]. */
    private static JsonObject familyMembers(Actions.Call c) {
        JsonObject owner = person(c, c.p("key"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : owner == null ? List.<JsonObject>of() : c.store.select("familyPhone", Store.eq("JHXKEYB", c.p("key")))) {
            JsonObject m = new JsonObject();
            m.addProperty("key", str(r, "JHXKEYA"));
            m.addProperty("name", str(r, "A98001"));
            m.addProperty("relation", str(r, "A98002"));
            m.addProperty("telephone", str(r, "A98003"));
            m.addProperty("image", str(r, "Image"));
            m.addProperty("stuName", str(owner, "name"));
            out.add(m);
        }
        return Actions.listOrEnd("list", Store.page(out, c.i("index"), c.i("size")), c.i("index"));
    }

    /** PUT Data 0 (relkey, name, relation, telephone, type; a picture): a member of the user's family; PUT Data 1 (key, ...) changes one. */
    private static JsonObject saveFamilyMember(Actions.Call c) {
        String name = c.p("name").trim();
        if (name.isEmpty() || c.p("relation").isEmpty() || c.p("telephone").isEmpty()) {
            return Actions.result(2, "请填写姓名、关系和电话", null);
        }
        String owner = str(c.user, "TeaKey");
        java.util.function.Consumer<JsonObject> fill = r -> {
            r.addProperty("A98001", name);
            r.addProperty("A98002", c.p("relation"));
            r.addProperty("A98003", c.p("telephone"));
            if (!c.files.isEmpty()) {
                r.addProperty("Image", c.files.get(0));
            }
        };
        if (c.params.has("key")) {
            return c.store.update("familyPhone", r -> c.p("key").equals(str(r, "JHXKEYA")) && owner.equals(str(r, "JHXKEYB")), fill) == 0
                    ? Actions.result(2, "家庭成员不存在", null) : Actions.result(0, "修改成功", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("JHXKEYA", Store.newKey());
        row.addProperty("JHXKEYB", owner);
        fill.accept(row);
        c.store.insert("familyPhone", row);
        return Actions.result(0, "添加成功", null);
    }

    /** Data 3 (relkey, key = a member, type): removes a member of the user's family. */
    private static JsonObject removeFamilyMember(Actions.Call c) {
        return c.store.delete("familyPhone", r -> c.p("key").equals(str(r, "JHXKEYA")) && str(c.user, "TeaKey").equals(str(r, "JHXKEYB"))) == 0
                ? Actions.result(2, "家庭成员不存在", null) : Actions.result(0, "删除成功", null);
    }

    /** The address of the uploaded file whose name ends so, or "". */
    private static String upload(Actions.Call c, String name) {
        return c.files.stream().filter(u -> u.endsWith("_" + name)).findFirst().orElse("");
    }

    /**
     * PUT Temperature 3 (relkey, user = the person, temp, check, type, health, touch, memo, orgId, orgName, date,
     * vaccines, members [{key, type, touch, vaccines}]; files HealthCode.png, TouchCode.png, HealthCode_KEY.png,
     * TouchCode_KEY.png): the person's registration of that day and check (a new one replaces it).
     */
    private static JsonObject addTemperature(Actions.Call c) {
        JsonObject p = person(c, c.p("user"));
        if (p == null) {
            return Actions.result(2, "请选择体温登记人员", null);
        }
        try {
            Double.parseDouble(c.p("temp"));
        } catch (NumberFormatException e) {
            return Actions.result(2, "体温无效", null);
        }
        for (String k : new String[]{"check", "health", "touch", "vaccines", "date"}) {
            if (c.p(k).isEmpty()) {
                return Actions.result(2, "请填写完整信息", null);
            }
        }
        JsonArray members = new JsonArray();
        for (com.google.gson.JsonElement e : jsonArray(c, "members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("healthImage", upload(c, "HealthCode_" + str(m, "key") + ".png"));
            m.addProperty("touchImage", upload(c, "TouchCode_" + str(m, "key") + ".png"));
            members.add(m);
        }
        JsonObject row = new JsonObject();
        row.addProperty("Key", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("Person", str(p, "key"));
        row.addProperty("Type", c.p("type"));
        row.addProperty("Name", str(p, "name"));
        row.addProperty("Org", str(p, "orgId"));
        row.addProperty("OrgName", str(p, "orgName"));
        row.addProperty("Date", c.p("date"));
        for (String[] k : new String[][]{{"Check", "check"}, {"Temperature", "temp"}, {"Health", "health"}, {"Touch", "touch"},
                {"Vaccines", "vaccines"}, {"Memo", "memo"}}) {
            row.addProperty(k[0], c.p(k[1]));
        }
        row.addProperty("HealthImage", upload(c, "HealthCode.png"));
        row.addProperty("TouchImage", upload(c, "TouchCode.png"));
        row.add("Members", members);
        row.addProperty("Time", Clock.now());
        row.addProperty("Recorder", str(c.user, "TeaName"));
        c.store.delete("temperatureRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && str(p, "key").equals(str(r, "Person"))
                && c.p("date").equals(str(r, "Date")) && c.p("check").equals(str(r, "Check")));
        c.store.insert("temperatureRecord", row);
        return Actions.result(0, "登记成功", null);
    }

    /** A registration's family members as the screens read them (names from the family, code names). */
    private static JsonArray temperatureMembers(Actions.Call c, JsonObject r) {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : r.getAsJsonArray("Members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject f = c.store.first("familyPhone", "JHXKEYA", str(m, "key"));
            m.addProperty("name", str(f, "A98001"));
            m.addProperty("relation", str(f, "A98002"));
            m.addProperty("telephone", str(f, "A98003"));
            m.addProperty("memberImage", str(f, "Image"));
            m.addProperty("image", str(f, "Image"));
            m.addProperty("typeText", codeName(c.store, c.enterprise(), "JKMLX", str(m, "type")));
            m.addProperty("travelImage", "");
            out.add(m);
        }
        return out;
    }

    /** A registration as the screens read it (HealthTijiaoInfor, HealthStatisticsDetails). */
    private static JsonObject temperatureOf(Actions.Call c, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("key", str(r, "Person"));
        o.addProperty("tempKey", str(r, "Key"));
        o.addProperty("name", str(r, "Name"));
        o.addProperty("orgId", str(r, "Org"));
        o.addProperty("orgName", str(r, "OrgName"));
        o.addProperty("date", str(r, "Date"));
        o.addProperty("temperature", str(r, "Temperature"));
        o.addProperty("type", str(r, "Type"));
        o.addProperty("check", codeName(c.store, c.enterprise(), "JKJCLX", str(r, "Check")));
        o.addProperty("health", codeName(c.store, c.enterprise(), "JKZK", str(r, "Health")));
        o.addProperty("touch", codeName(c.store, c.enterprise(), "JCLX", str(r, "Touch")));
        o.addProperty("vaccines", codeName(c.store, c.enterprise(), "YMJZQK", str(r, "Vaccines")));
        o.addProperty("memo", str(r, "Memo"));
        o.addProperty("healthImage", str(r, "HealthImage"));
        o.addProperty("tempImage", str(r, "HealthImage"));
        o.addProperty("touchImage", str(r, "TouchImage"));
        o.addProperty("travelImage", "");
        o.addProperty("image", "");
        o.add("members", temperatureMembers(c, r));
        return o;
    }

    /** The school's people of a kind (HYBM students, BMXX staff) in an org and those below it ("" all) as person(). */
    private static List<JsonObject> peopleOf(Actions.Call c, String kind, String org) {
        boolean students = "HYBM".equals(kind);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.select(students ? "student" : "teacher", Store.eq("EnterpriseKey", c.enterprise()))) {
            if (org.isEmpty() || ServicesHandlers.below(c.store, str(r, students ? "ClassKey" : "OrgKey"), org)) {
                out.add(person(c, str(r, students ? "StuKey" : "TeaKey")));
            }
        }
        return out;
    }

    /** The registrations of a day and check, by person. */
    private static Map<String, JsonObject> registrations(Actions.Call c, String date, String check) {
        Map<String, JsonObject> out = new java.util.HashMap<>();
        c.store.select("temperatureRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && date.equals(str(r, "Date"))
                && check.equals(str(r, "Check"))).forEach(r -> out.put(str(r, "Person"), r));
        return out;
    }

    /**
     * Temperature 1 (relkey, type, key, org, state, date, check, index, size). Type "0" students / "1" staff of org
     * ("" all): the day's registrations of that check, state "1" those registered, "0" those not, data {committed,
     * uncommitted, list}, code 1 past the last page. Type "2" / "3" (a teacher / a student = key): the person's
     * registrations, newest first, data.list; code 1 when there are none (more).
     */
    private static JsonObject temperatures(Actions.Call c) {
        if ("2".equals(c.p("type")) || "3".equals(c.p("type"))) {
            List<JsonObject> rows = c.store.select("temperatureRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                    && c.p("key").equals(str(r, "Person")));
            rows.sort((a, b) -> (str(b, "Date") + str(b, "Time")).compareTo(str(a, "Date") + str(a, "Time")));
            List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
            page.replaceAll(r -> temperatureOf(c, r));
            return rows.isEmpty() ? Actions.result(1, "暂无体温记录", null) : Actions.listOrEnd("list", page, c.i("index"));
        }
        Map<String, JsonObject> done = registrations(c, c.p("date"), c.p("check"));
        List<JsonObject> people = peopleOf(c, "0".equals(c.p("type")) ? "HYBM" : "BMXX", c.p("org"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : people) {
            JsonObject r = done.get(str(p, "key"));
            if ("1".equals(c.p("state")) == (r != null)) {
                rows.add(r != null ? temperatureOf(c, r) : p);
            }
        }
        long committed = people.stream().filter(p -> done.containsKey(str(p, "key"))).count();
        JsonObject data = new JsonObject();
        data.addProperty("committed", String.valueOf(committed));
        data.addProperty("uncommitted", String.valueOf(people.size() - committed));
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        data.add("list", Store.array(page));
        return page.isEmpty() ? Actions.result(1, "没有更多数据了", data) : Actions.ok(data);
    }

    private static final String[] COLORS = {"#4CAF50", "#F44336", "#2196F3", "#FF9800", "#9C27B0"};

    /** A pie chart (HealthTongjiInfor) of the counts by their names. */
    private static JsonObject pie(String name, Map<String, Integer> counts) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("color", COLORS[list.size() % COLORS.length]);
            o.addProperty("text", e.getKey());
            o.addProperty("total", e.getValue());
            list.add(o);
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("name", name);
        chart.addProperty("type", "pie");
        chart.add("list", list);
        return chart;
    }

    /**
     * Temperature 3 (relkey, org = HYBM students / BMXX staff / an org, date, check): charts of that day and check,
     * data.list [HealthTongjiInfor]: 提交情况 (registered or not) and 健康状况 (the registrations by JKZK).
     */
    private static JsonObject temperatureCharts(Actions.Call c) {
        String org = c.p("org");
        List<JsonObject> people = org.equals("HYBM") || org.equals("BMXX") ? peopleOf(c, org, "")
                : new ArrayList<>(peopleOf(c, "HYBM", org));
        if (!org.equals("HYBM") && !org.equals("BMXX")) {
            people.addAll(peopleOf(c, "BMXX", org));
        }
        Map<String, JsonObject> done = registrations(c, c.p("date"), c.p("check"));
        Map<String, Integer> state = new java.util.LinkedHashMap<>();
        Map<String, Integer> health = new java.util.LinkedHashMap<>();
        state.put("已提交", 0);
        state.put("未提交", 0);
        for (JsonObject p : people) {
            JsonObject r = done.get(str(p, "key"));
            state.merge(r != null ? "已提交" : "未提交", 1, Integer::sum);
            if (r != null) {
                health.merge(codeName(c.store, c.enterprise(), "JKZK", str(r, "Health")), 1, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        list.add(pie("提交情况", state));
        list.add(pie("健康状况", health));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ Youth League (leagueBranch, leagueMember)

    /**
     * LeagueMember 28 (RelKey, SortId "asc"/"desc", parentId): the school's branch tree, each level ordered
     * by SortId: data [CYLBranchBean {JHXKEYA, Title, ParentId, SortId, Type, BranchName, Count (members),
     * Child}].
     */
    private static JsonObject leagueBranches(Actions.Call c) {
        List<JsonObject> all = c.store.select("leagueBranch", Store.eq("EnterpriseKey", c.enterprise()));
        List<JsonObject> members = c.store.select("leagueMember", Store.eq("EnterpriseKey", c.enterprise()));
        boolean desc = "desc".equals(c.p("SortId"));
        return Actions.ok(branchLevel(c.p("parentId"), all, members, desc));
    }

    private static JsonArray branchLevel(String parent, List<JsonObject> all, List<JsonObject> members, boolean desc) {
        List<JsonObject> level = new ArrayList<>();
        for (JsonObject b : all) {
            if (parent.equals(str(b, "ParentId"))) {
                level.add(b);
            }
        }
        level.sort((a, b) -> (desc ? -1 : 1) * Integer.compare(Ashx.parseInt(str(a, "SortId")), Ashx.parseInt(str(b, "SortId"))));
        JsonArray out = new JsonArray();
        for (JsonObject b : level) {
            JsonObject o = b.deepCopy();
            o.remove("EnterpriseKey");
            String key = str(b, "JHXKEYA");
            o.addProperty("SortId", Ashx.parseInt(str(b, "SortId")));
            o.addProperty("Count", (int) members.stream().filter(m -> key.equals(str(m, "BranchKey"))).count());
            o.add("QuantityList", new JsonArray());
            o.add("Child", branchLevel(key, all, members, desc));
            out.add(o);
        }
        return out;
    }

    /**
     * LeagueMember 30 (RelKey, BranchKey, ISMember ("" all), PageIndex (from 0), PageSize, JobId ("" all)):
     * the branch's members: data {RecordCount, PageIndex, PageSize, list [ListDTO]}.
     */
    private static JsonObject leagueMembers(Actions.Call c) {
        String branch = c.p("BranchKey");
        String isMember = c.p("ISMember");
        String job = c.p("JobId");
        List<JsonObject> rows = c.store.select("leagueMember", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && branch.equals(str(r, "BranchKey")) && (isMember.isEmpty() || isMember.equals(str(r, "ISMember")))
                && (job.isEmpty() || job.equals(str(r, "JobId"))));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        JsonObject data = new JsonObject();
        data.addProperty("RecordCount", rows.size());
        data.addProperty("PageIndex", c.i("PageIndex"));
        data.addProperty("PageSize", c.i("PageSize"));
        data.add("list", Store.array(Store.page(rows, c.i("PageIndex"), c.i("PageSize"))));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ comprehensive quality (qualityRecord)

    private static JsonArray codes(Actions.Call c, String flag, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject r : c.store.select("code", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && flag.equals(str(r, "CodeBS")))) {
            JsonObject o = new JsonObject();
            for (String f : fields) {
                o.addProperty(f.equals("CodeAllID") ? "CodeAllID" : f, str(r, f.equals("CodeAllID") ? "CodeALLID" : f));
            }
            out.add(o);
        }
        return out;
    }

    /**
     * DynamicComprehensive 2 (RelKey): the evaluation kinds (code list ZHSZPJ: CodeCustom is the kind's
     * flag), school years (ZHSZXN) and terms (ZHSZXQ): data {CodeData, YearTable, TermTable}.
     */
    private static JsonObject qualityFlags(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.add("CodeData", codes(c, "ZHSZPJ", "CodeAllID", "CodeAllName", "CodeCustom", "CodeMemo"));
        data.add("YearTable", codes(c, "ZHSZXN", "CodeALLID", "CodeAllName"));
        data.add("TermTable", codes(c, "ZHSZXQ", "CodeALLID", "CodeAllName"));
        return Actions.ok(data);
    }

    /**
     * DynamicComprehensive 5 (RelKey, ClassId ("" all), StudentName (part, "" all), Flag, PageIndex, PageSize):
     * the school's students with how many evaluations of that kind they have (qualityRecord rows {Student,
     * Flag, Time, Teacher}): data {RecordCount, PageIndex, PageSize, list [{JHXKEYA, ClassId, ClassName,
     * StudentName, IdCard, IdImage, TeacherName, Count, Tims}]}; code 1 past the last page.
     */
    private static JsonObject qualityStudents(Actions.Call c) {
        String cls = c.p("ClassId");
        String name = c.p("StudentName");
        String flag = c.p("Flag");
        List<JsonObject> students = c.store.select("student", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (cls.isEmpty() || cls.equals(str(r, "ClassKey"))) && str(r, "StuName").contains(name));
        List<JsonObject> page = Store.page(students, c.i("PageIndex"), c.i("PageSize"));
        if (page.isEmpty() && c.i("PageIndex") > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonArray list = new JsonArray();
        int n = c.i("PageIndex") * c.i("PageSize");
        for (JsonObject s : page) {
            List<JsonObject> recs = Store.newestFirst(c.store.select("qualityRecord",
                    r -> str(s, "StuKey").equals(str(r, "Student")) && flag.equals(str(r, "Flag"))), "Time");
            JsonObject o = new JsonObject();
            o.addProperty("row_number", ++n);
            o.addProperty("JHXKEYA", str(s, "StuKey"));
            o.addProperty("ClassId", str(s, "ClassKey"));
            o.addProperty("ClassName", str(s, "ClassName"));
            o.addProperty("StudentName", str(s, "StuName"));
            o.addProperty("IdCard", str(s, "IdCard"));
            o.addProperty("IdImage", "");
            o.addProperty("TeacherName", recs.isEmpty() ? "" : str(recs.get(0), "Teacher"));
            o.addProperty("Count", recs.size());
            o.addProperty("Tims", recs.isEmpty() ? "" : str(recs.get(0), "Time"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("RecordCount", students.size());
        data.addProperty("PageIndex", c.i("PageIndex"));
        data.addProperty("PageSize", c.i("PageSize"));
        data.add("list", list);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ student registration (registField)

    /**
     * GetAddField: model, relkey, type → the fields (AddFieldInfor) by FieldOrder: of the module's form of that
     * type (moduleField: the dormitory's floor, room and bed; the teacher archive's, of no type, which GetRequireField
     * (model, relkey) asks for) where the module has its own, else the school's registration fields.
     */
    private static JsonObject getAddField(Store store, Map<String, String> f) {
        if (DevicesHandlers.isTransferModel(store, f)) {
            return DevicesHandlers.transferFields(store, f);
        }
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String model = f.getOrDefault("model", "");
        List<JsonObject> rows = store.select("moduleField", r -> school.equals(str(r, "EnterpriseKey")) && model.equals(str(r, "Model")));
        if (rows.isEmpty()) {
            rows = store.select("registField", Store.eq("EnterpriseKey", school));
        } else {
            rows.removeIf(r -> !f.getOrDefault("type", "").equals(str(r, "Type")));
        }
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "FieldOrder")), Ashx.parseInt(str(b, "FieldOrder"))));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return rowsOrNone(rows);
    }

    /**
     * RegistData: model, relkey, tableid = TABLEID+FieldID of each field, comma-joined, value = their
     * values in the same order. Every required field (FieldNull "1") must be given; the registration is
     * kept in registeredStudent {Key, EnterpriseKey, Creator, <TABLEID+FieldID>: value...}.
     */
    private static JsonObject registData(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return noUser();
        }
        String school = str(user, "TeaEnterpriseKey");
        String[] ids = f.getOrDefault("tableid", "").split(",", -1);
        String[] values = f.getOrDefault("value", "").split(",", -1);
        if (ids.length != values.length) {
            return Ashx.reply("2", "栏位与数值不对应", null);
        }
        List<String> given = Arrays.asList(ids);
        for (JsonObject field : store.select("registField", Store.eq("EnterpriseKey", school))) {
            String id = str(field, "TABLEID") + str(field, "FieldID");
            if ("1".equals(str(field, "FieldNull")) && (!given.contains(id) || values[given.indexOf(id)].isEmpty())) {
                return Ashx.reply("2", "请填写" + str(field, "FieldName"), null);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("Key", Store.newKey());
        row.addProperty("EnterpriseKey", school);
        row.addProperty("Creator", str(user, "TeaKey"));
        for (int i = 0; i < ids.length; i++) {
            row.addProperty(ids[i], values[i]);
        }
        store.insert("registeredStudent", row);
        return Ashx.reply("0", "注册成功", null);
    }

    // ------------------------------------------------------------------ freshman registration (formField, formRegister)

    /** Form 21 (relkey, model = module key): the module's form fields of the school: data.list [field]. */
    private static JsonObject formFields(Actions.Call c) {
        String model = c.p("model");
        List<JsonObject> rows = c.store.select("formField", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && model.equals(str(r, "Model")));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "Order")), Ashx.parseInt(str(b, "Order"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject o = r.getAsJsonObject("field").deepCopy();
            o.addProperty("value", "");
            out.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(out));
        return Actions.ok(data);
    }

    /**
     * Form 8 (relkey, model, key ("" = new), fields [{id, value, fields (names of the files sent for it), ...}],
     * the files): every required field of the module's form needs a value; a new registration is kept in
     * formRegister {Key, Model, EnterpriseKey, Creator (UserKey), Time, values {id: value}}, a key names the
     * registration to change. A field sent with files under names it lists (e.g. JZQM_0_0.jpeg) keeps the
     * addresses of its value and of those files, comma-joined.
     */
    private static JsonObject formSave(Actions.Call c) {
        String model = c.p("model");
        JsonObject values = new JsonObject();
        if (c.params.has("fields") && c.params.get("fields").isJsonArray()) {
            c.params.getAsJsonArray("fields").forEach(e -> {
                JsonObject f = e.getAsJsonObject();
                List<String> sent = new ArrayList<>();
                if (f.has("fields") && f.get("fields").isJsonArray()) {
                    f.getAsJsonArray("fields").forEach(n -> c.files.stream().filter(x -> x.endsWith("_" + n.getAsString())).forEach(sent::add));
                }
                if (sent.isEmpty()) {
                    values.addProperty(str(f, "id"), str(f, "value"));
                } else {
                    List<String> kept = new ArrayList<>();
                    for (String v : str(f, "value").split(",")) {
                        if (v.startsWith("http")) {
                            kept.add(v);
                        }
                    }
                    kept.addAll(sent);
                    values.addProperty(str(f, "id"), String.join(",", kept));
                }
            });
        }
        for (JsonObject r : c.store.select("formField", x -> c.enterprise().equals(str(x, "EnterpriseKey"))
                && model.equals(str(x, "Model")))) {
            JsonObject f = r.getAsJsonObject("field");
            if (f.has("require") && f.get("require").getAsBoolean() && str(values, str(f, "id")).isEmpty()) {
                return Actions.result(2, str(f, "name") + "未填写", null);
            }
        }
        String key = c.p("key");
        if (!key.isEmpty()) {
            int n = c.store.update("formRegister", x -> key.equals(str(x, "Key")) && c.enterprise().equals(str(x, "EnterpriseKey")),
                    x -> x.add("values", values));
            return n == 0 ? Actions.result(2, "登记不存在", null) : Actions.result(0, "修改成功", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("Key", Store.newKey());
        row.addProperty("Model", model);
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("Creator", str(c.user, "UserKey"));
        row.addProperty("Time", Clock.now());
        row.add("values", values);
        c.store.insert("formRegister", row);
        return Actions.result(0, "提交成功", null);
    }

    // ------------------------------------------------------------------ archive search

    /**
     * GetQueryData: model, relkey, edittext = a student number or part of a name → the school's matching
     * students: data [{JHXKEYA, A01002 (name), A01001Text (class), Phone}]; an empty list when none match.
     */
    private static JsonObject getQueryData(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String q = f.getOrDefault("edittext", "").trim();
        JsonArray data = new JsonArray();
        for (JsonObject s : store.select("student", r -> school.equals(str(r, "EnterpriseKey")) && !q.isEmpty()
                && (q.equals(str(r, "StuNo")) || str(r, "StuName").contains(q)))) {
            JsonObject o = new JsonObject();
            o.addProperty("JHXKEYA", str(s, "StuKey"));
            o.addProperty("A01002", str(s, "StuName"));
            o.addProperty("A01001Text", str(s, "ClassName"));
            o.addProperty("Phone", str(s, "ParentPhone"));
            data.add(o);
        }
        return Ashx.reply("0", "", data);
    }

    // ------------------------------------------------------------------ student archive (the student, its row of the
    // archive table USR100001EXTXSDAZXXSKA01: JHXKEYA (the student) ... JHXKEYG, A01009 its 就读方式 (code list JDFS))

    private static final String ARCHIVE = "USR100001EXTXSDAZXXSKA01";

    /**
     * The student's archive fields as GetDataByKey answers them [FieldInfor]: JHXKEYA-JHXKEYG, then 学号, 姓名, 班级
     * (the detail screen's header), 性别, 家长电话, 卡号 (card field A01A01008), 就读方式.
     */
    static JsonArray studentArchive(Store store, JsonObject stu) {
        String key = str(stu, "StuKey");
        JsonObject row = store.first(ARCHIVE, "JHXKEYA", key);
        List<String[]> fields = new ArrayList<>();
        for (char k = 'A'; k <= 'G'; k++) {
            fields.add(new String[]{"JHXKEY" + k, "", k == 'A' ? key : str(row, "JHXKEY" + k)});
        }
        fields.addAll(List.of(new String[][]{{"A01001", "学号", str(stu, "StuNo")}, {"A01002", "姓名", str(stu, "StuName")},
                {"A01003", "班级", str(stu, "ClassName")}, {"A01004", "性别", str(stu, "Sex")},
                {"A01005", "家长电话", str(stu, "ParentPhone")}, {"A01008", "卡号", DevicesHandlers.cardOf(store, key, "A01A01008")},
                {"A01009", "就读方式", codeName(store, str(stu, "EnterpriseKey"), "JDFS", str(row, "A01009"))}}));
        return DevicesHandlers.fieldRecord(fields.toArray(new String[0][])).getAsJsonArray("data");
    }

    /**
     * The asked-for fields (ids, comma-joined) of a student's archive row as QueryField {id, codeBS, value, textValue}:
     * tag names the code list after its "_" (XXDA_JDFS: JDFS); none for a person who is not the school's student.
     */
    private static JsonArray queryFields(Actions.Call c, String student, String fields, String tag) {
        JsonObject stu = c.store.first("student", "StuKey", student);
        JsonObject row = c.store.first(ARCHIVE, "JHXKEYA", student);
        JsonArray out = new JsonArray();
        if (stu == null || row == null || !c.enterprise().equals(str(stu, "EnterpriseKey"))) {
            return out;
        }
        String bs = tag.substring(tag.indexOf('_') + 1);
        for (String id : fields.split(",")) {
            if (!str(row, id).isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("codeBS", bs);
                o.addProperty("value", str(row, id));
                o.addProperty("textValue", codeName(c.store, c.enterprise(), bs, str(row, id)));
                out.add(o);
            }
        }
        return out;
    }

    /** Student 24 (relkey, student, fields, tag): the student's fields, data.list [QueryField]. */
    private static JsonObject studentFields(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.add("list", queryFields(c, c.p("student"), c.p("fields"), c.p("tag")));
        return Actions.ok(data);
    }

    /** Student 25 (relkey, students = keys comma-joined, fields, tag): data.list [{key, fields [QueryField]}]. */
    private static JsonObject studentsFields(Actions.Call c) {
        JsonArray list = new JsonArray();
        for (String key : c.p("students").split(",")) {
            JsonArray fields = queryFields(c, key, c.p("fields"), c.p("tag"));
            if (fields.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("key", key);
                o.add("fields", fields);
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /**
     * Socket 0 (relkey, option APPLOSS / APPUNLOSS / APPSYNC, key = a person, card, ...): reports the person's card
     * (field A01A01008) lost to the card system, or found, or syncs it: the personCard row keeps state (挂失) and synced.
     */
    private static JsonObject cardOption(Actions.Call c) {
        String key = c.p("key");
        String card = DevicesHandlers.cardOf(c.store, key, "A01A01008");
        if (card.isEmpty() || !card.equals(c.p("card"))) {
            return Actions.result(2, "该人员未绑定卡", null);
        }
        String option = c.p("option");
        boolean lost = c.store.select("personCard", r -> key.equals(str(r, "personKey")) && "挂失".equals(str(r, "state"))).size() > 0;
        if (!option.matches("APPLOSS|APPUNLOSS|APPSYNC")) {
            return Actions.result(2, "未知的操作", null);
        }
        if (option.equals("APPLOSS") && lost || option.equals("APPUNLOSS") && !lost) {
            return Actions.result(2, lost ? "该卡已挂失" : "该卡未挂失", null);
        }
        c.store.update("personCard", r -> key.equals(str(r, "personKey")) && "A01A01008".equals(str(r, "field")), r -> {
            if ("APPSYNC".equals(option)) {
                r.addProperty("synced", Clock.now());
            } else {
                r.addProperty("state", "APPLOSS".equals(option) ? "挂失" : "");
            }
        });
        return Actions.result(0, "APPSYNC".equals(option) ? "同步成功" : "APPLOSS".equals(option) ? "挂失成功" : "解挂成功", null);
    }

    /**
     * PUT face/update (relKey, param.key = a person): the face service enrols the person's photo again (the upload
     * /DataImages/KEY.jpg): the person's face row takes that picture and the time (a new row for one not enrolled).
     */
    private static JsonObject faceUpdate(Actions.Call c) {
        JsonObject param = c.params.has("param") && c.params.get("param").isJsonObject() ? c.params.getAsJsonObject("param") : new JsonObject();
        String person = str(param, "key");
        JsonObject stu = c.store.first("student", "StuKey", person);
        JsonObject tea = c.store.first("teacher", "TeaKey", person);
        if (c.store.file("/DataImages/" + person + ".jpg") == null || stu == null && tea == null) {
            return Actions.result(2, "没有该人员的照片", null);
        }
        String now = Clock.now();
        if (c.store.update("face", Store.eq("personKey", person), r -> {
            r.addProperty("key", "DataImages/" + person + ".jpg");
            r.addProperty("time", now);
        }) == 0) {
            JsonObject row = new JsonObject();
            row.addProperty("key", "DataImages/" + person + ".jpg");
            row.addProperty("faceId", "F-" + Store.newKey().substring(0, 8));
            row.addProperty("personKey", person);
            row.addProperty("userType", stu != null ? "STUDENT" : "TEACHER");
            row.addProperty("confidence", 0);
            row.addProperty("EnterpriseKey", c.enterprise());
            row.addProperty("time", now);
            c.store.insert("face", row);
        }
        return Actions.result(0, "更新成功", null);
    }

    // ------------------------------------------------------------------ growth records (a student's dataRecord rows of
    // unit XXDA; its categories are the codes CZJLLX, each naming its table (CodeCustom) and form (unitField))

    /**
     * A growth record as shown: result (the first answer of its form), memo (the other answers), images (its
     * pictures), date; the student's name and class (ids TABLE...) and time and user are not answers.
     */
    private static JsonObject growthItem(JsonObject record) {
        List<String> answers = new ArrayList<>();
        JsonArray images = new JsonArray();
        for (com.google.gson.JsonElement e : record.getAsJsonArray("fields")) {
            String id = str(e.getAsJsonObject(), "id");
            String v = str(e.getAsJsonObject(), "value");
            if (v.startsWith("http")) {
                Arrays.stream(v.split(",")).forEach(images::add);
            } else if (!id.startsWith(str(record, "Table")) && !id.equals("time") && !id.equals("user")) {
                answers.add(v);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", answers.isEmpty() ? "" : answers.get(0));
        List<String> memo = answers.isEmpty() ? answers : answers.subList(1, answers.size());
        memo.removeIf(String::isEmpty);
        o.addProperty("memo", String.join("，", memo));
        o.add("images", images);
        o.addProperty("date", str(record, "Time"));
        return o;
    }

    /** A category of a student's growth: {title, type (its table), list (its records, newest first), summary (by result)}. */
    private static JsonObject growthCategory(Actions.Call c, JsonObject code, String student, String category, int index, int size) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("dataRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && "XXDA".equals(str(r, "Unit")) && str(code, "CodeCustom").equals(str(r, "Table")) && student.equals(str(r, "Student"))), "Time");
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject item = growthItem(r);
            counts.merge(str(item, "result"), 1, Integer::sum);
            if (category.isEmpty() || category.equals(str(item, "result"))) {
                list.add(item);
            }
        }
        JsonArray summary = new JsonArray();
        counts.forEach((result, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("title", result);
            o.addProperty("type", result);
            o.addProperty("value", String.valueOf(n));
            o.addProperty("unit", "次");
            o.addProperty("check", result.equals(category));
            summary.add(o);
        });
        JsonObject info = new JsonObject();
        info.addProperty("title", str(code, "CodeAllName"));
        info.addProperty("type", str(code, "CodeCustom"));
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, index) * size; i < list.size() && i < (Math.max(0, index) + 1) * size; i++) {
            page.add(list.get(i));
        }
        info.add("list", page);
        info.add("summary", summary);
        return info;
    }

    private static List<JsonObject> growthCodes(Actions.Call c) {
        return c.store.select("code", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && "CZJLLX".equals(str(r, "CodeBS")));
    }

    /**
     * Growth 0 (relkey, data = a student): data {main {title, list [{title: a category, value: its records}]}, info
     * [a category with its three newest records and its summary]}.
     */
    private static JsonObject growth(Actions.Call c) {
        JsonObject stu = c.store.first("student", "StuKey", c.p("data"));
        if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey"))) {
            return Actions.result(2, "学生不存在", null);
        }
        JsonArray mainList = new JsonArray();
        JsonArray info = new JsonArray();
        for (JsonObject code : growthCodes(c)) {
            JsonObject cat = growthCategory(c, code, c.p("data"), "", 0, 3);
            int n = 0;
            for (com.google.gson.JsonElement e : cat.getAsJsonArray("summary")) {
                n += Ashx.parseInt(str(e.getAsJsonObject(), "value"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("title", str(code, "CodeAllName"));
            item.addProperty("value", n + "条");
            mainList.add(item);
            info.add(cat);
        }
        JsonObject main = new JsonObject();
        main.addProperty("title", str(stu, "StuName") + "的成长记录");
        main.add("list", mainList);
        JsonObject data = new JsonObject();
        data.add("main", main);
        data.add("info", info);
        return Actions.ok(data);
    }

    /** Growth 1 (relkey, data = a student, type = a category's table, category = a result ("" all), index, size): a page of it. */
    private static JsonObject growthRecords(Actions.Call c) {
        JsonObject code = growthCodes(c).stream().filter(r -> c.p("type").equals(str(r, "CodeCustom"))).findFirst().orElse(null);
        if (code == null) {
            return Actions.result(2, "没有该类记录", null);
        }
        return Actions.ok(growthCategory(c, code, c.p("data"), c.p("category"), c.i("index"), Math.max(1, c.i("size"))));
    }

    // ------------------------------------------------------------------ discipline violations (studentViolation)

    /**
     * StudentViolation/List (bare: relKey, pageSize, pageIndex, studentName, teacherName (parts, "" all), type,
     * classId, startTime, endTime (yyyy-MM-dd, "" open)): the school's violation records, newest first:
     * data.list [VPViolateBean]; code 1 when there are none (more).
     */
    private static JsonObject violationSearch(Actions.Call c) {
        String stu = c.p("studentName");
        String tea = c.p("teacherName");
        String type = c.p("type");
        String cls = c.p("classId");
        String start = c.p("startTime");
        String end = c.p("endTime");
        List<JsonObject> rows = c.store.select("studentViolation", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(r, "studentName").contains(stu) && str(r, "teacherName").contains(tea)
                && (type.isEmpty() || types(r).contains(type)) && (cls.isEmpty() || cls.equals(str(r, "classId")))
                && (start.isEmpty() || str(r, "createTime").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "createTime").substring(0, Math.min(10, str(r, "createTime").length())).compareTo(end) <= 0));
        rows = Store.newestFirst(rows, "createTime");
        rows.forEach(r -> {
            r.remove("EnterpriseKey");
            r.addProperty("imgList", String.join(",", Arrays.stream(str(r, "imgList").split(","))
                    .filter(u -> !u.isEmpty()).map(c.store::url).toArray(String[]::new)));
        });
        List<JsonObject> page = Store.page(rows, c.i("pageIndex"), c.i("pageSize"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有数据", null);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        return Actions.ok(data);
    }

    /** The answers a violation record keeps (typeContent: a JSON array of {codeBS, value, valueText}). */
    private static List<JsonObject> answers(JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        String t = str(r, "typeContent");
        if (t.startsWith("[")) {
            com.google.gson.JsonParser.parseString(t).getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /** The values (code ids or texts) a violation record was given. */
    private static List<String> types(JsonObject r) {
        List<String> out = new ArrayList<>();
        answers(r).forEach(a -> out.add(str(a, "value")));
        return out;
    }

    /** The school's violation fields in order (studentViolationField {codeBS ("" a free text), title, sort}). */
    private static List<JsonObject> violationFieldRows(Store store, String school) {
        List<JsonObject> rows = store.select("studentViolationField", Store.eq("EnterpriseKey", school));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "sort")), Ashx.parseInt(str(b, "sort"))));
        return rows;
    }

    /**
     * StudentViolation/Filds (bare: relkey): the school's violation fields: data.list [{codeBS, title, data [{codeALLID,
     * codeAllName}] (the codes of list codeBS; none for a free-text field)}].
     */
    private static JsonObject violationFields(Actions.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject f : violationFieldRows(c.store, c.enterprise())) {
            JsonObject o = new JsonObject();
            o.addProperty("codeBS", str(f, "codeBS"));
            o.addProperty("title", str(f, "title"));
            JsonArray data = new JsonArray();
            if (!str(f, "codeBS").isEmpty()) {
                codes(c, str(f, "codeBS"), "CodeALLID", "CodeAllName").forEach(e -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("codeALLID", str(e.getAsJsonObject(), "CodeALLID"));
                    d.addProperty("codeAllName", str(e.getAsJsonObject(), "CodeAllName"));
                    data.add(d);
                });
            }
            o.add("data", data);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /**
     * StudentViolation/Add (multipart form: Parameter.RelKey, Parameter.StudentKey, Parameter.TypeContent = [{CodeBS,
     * Value}] one per field, Parameter.Remark; Files): a new record of the school's student by the user.
     */
    private static JsonObject addViolation(Actions.Call c) {
        JsonObject user = Ashx.userByRelKey(c.store, c.p("Parameter.RelKey"));
        if (user == null) {
            return Actions.result(6, "登录已失效，请重新登录", null);
        }
        String school = str(user, "TeaEnterpriseKey");
        JsonObject student = c.store.first("student", "StuKey", c.p("Parameter.StudentKey"));
        if (student == null || !school.equals(str(student, "EnterpriseKey"))) {
            return Actions.result(2, "未选择学生", null);
        }
        JsonArray given = com.google.gson.JsonParser.parseString(c.p("Parameter.TypeContent").isEmpty() ? "[]"
                : c.p("Parameter.TypeContent")).getAsJsonArray();
        JsonArray typeContent = new JsonArray();
        for (JsonObject f : violationFieldRows(c.store, school)) {
            String bs = str(f, "codeBS");
            String value = "";
            for (int i = 0; i < given.size(); i++) {
                if (bs.equals(str(given.get(i).getAsJsonObject(), "CodeBS"))) {
                    value = str(given.get(i).getAsJsonObject(), "Value");
                }
            }
            String text = bs.isEmpty() ? value : codeName(c.store, school, bs, value);
            if (text.isEmpty()) {
                return Actions.result(2, str(f, "title") + "选项不能为空", null);
            }
            JsonObject a = new JsonObject();
            a.addProperty("codeBS", bs);
            a.addProperty("value", value);
            a.addProperty("valueText", text);
            typeContent.add(a);
        }
        String now = Clock.now().replace(' ', 'T');
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.newKey());
        row.addProperty("teacherKey", str(user, "TeaKey"));
        row.addProperty("teacherName", str(user, "TeaName"));
        row.addProperty("createTime", now);
        row.addProperty("studentKey", str(student, "StuKey"));
        row.addProperty("studentName", str(student, "StuName"));
        row.addProperty("classId", str(student, "ClassKey"));
        row.addProperty("className", str(student, "ClassName"));
        row.addProperty("typeContent", typeContent.toString());
        row.addProperty("addTime", now);
        row.addProperty("remark", c.p("Parameter.Remark"));
        List<String> images = new ArrayList<>();
        paths(c).forEach(e -> images.add(e.getAsString()));
        row.addProperty("imgList", String.join(",", images));
        for (String k : new String[]{"updateTeacherKey", "updateTime", "revokeTeacherKey", "revokeTime", "revokeTeacherName",
                "updateTeacherName", "idCard"}) {
            row.addProperty(k, "");
        }
        row.addProperty("status", "1");
        row.addProperty("EnterpriseKey", school);
        c.store.insert("studentViolation", row);
        return Actions.result(0, "提交成功", null);
    }

    // ------------------------------------------------------------------ study style (learnWind)

    /**
     * LearnWind 4 (RelKey, Time = yyyy-MM-dd): every class of the school (org rows of OrgType class) with
     * its study-style figures of that day (learnWind {ClassID, Time, Morning, Late, SelfStudy}; "" when not
     * entered): data.list [{ClassID, ClassName, Morning, Late, SelfStudy}]; code 1 when the school has none.
     */
    private static JsonObject learnWindDay(Actions.Call c) {
        String time = c.p("Time");
        List<JsonObject> classes = c.store.select("org", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && "class".equals(str(r, "OrgType")));
        if (classes.isEmpty()) {
            return Actions.result(1, "没有班级", null);
        }
        JsonArray list = new JsonArray();
        for (JsonObject cl : classes) {
            String id = str(cl, "OrgKey");
            List<JsonObject> day = c.store.select("learnWind", r -> id.equals(str(r, "ClassID")) && time.equals(str(r, "Time")));
            JsonObject o = new JsonObject();
            o.addProperty("ClassID", id);
            o.addProperty("ClassName", str(cl, "OrgName"));
            for (String k : new String[]{"Morning", "Late", "SelfStudy"}) {
                o.addProperty(k, day.isEmpty() ? "" : str(day.get(0), k));
            }
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /** LearnWind 1 (PUT: RelKey, Time, ClassList [{ClassID, Morning, Late, SelfStudy}]): keeps the day's figures. */
    private static JsonObject learnWindSave(Actions.Call c) {
        String time = c.p("Time");
        if (time.isEmpty() || !c.params.has("ClassList") || !c.params.get("ClassList").isJsonArray()) {
            return Actions.result(2, "参数错误", null);
        }
        for (com.google.gson.JsonElement e : c.params.getAsJsonArray("ClassList")) {
            JsonObject in = e.getAsJsonObject();
            String id = str(in, "ClassID");
            if (c.store.select("org", r -> id.equals(str(r, "OrgKey")) && c.enterprise().equals(str(r, "EnterpriseKey"))).isEmpty()) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("ClassID", id);
            row.addProperty("Time", time);
            for (String k : new String[]{"Morning", "Late", "SelfStudy"}) {
                row.addProperty(k, str(in, k));
            }
            row.addProperty("Teacher", str(c.user, "TeaKey"));
            c.store.delete("learnWind", r -> id.equals(str(r, "ClassID")) && time.equals(str(r, "Time")));
            c.store.insert("learnWind", row);
        }
        return Actions.result(0, "保存成功", null);
    }

    /**
     * LearnWind 2 (RelKey): the school's duty groups (learnWindGroup {CodeAllID, CodeID, CodeALLName, Type "0" by
     * day / "1" by week / "2" by month, TeacherList [{TeacherKey, Number}]}), each with its teachers by Number and
     * the one on duty now (TeacherKey, TeacherName: the teachers take turns a day, week or month each):
     * data.list [LearnWindGroup]; code 1 when there are none.
     */
    private static JsonObject learnWindGroups(Actions.Call c) {
        java.time.LocalDate today = java.time.LocalDate.parse(Clock.now().substring(0, 10));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : c.store.select("learnWindGroup", Store.eq("EnterpriseKey", c.enterprise()))) {
            List<JsonObject> teachers = new ArrayList<>();
            g.getAsJsonArray("TeacherList").forEach(e -> teachers.add(e.getAsJsonObject()));
            teachers.sort(java.util.Comparator.comparingInt(t -> Ashx.parseInt(str(t, "Number"))));
            JsonArray list = new JsonArray();
            for (JsonObject t : teachers) {
                JsonObject o = new JsonObject();
                o.addProperty("CodeId", str(g, "CodeAllID"));
                o.addProperty("Key", str(t, "TeacherKey"));
                o.addProperty("Number", Ashx.parseInt(str(t, "Number")));
                o.addProperty("TeacherKey", str(t, "TeacherKey"));
                o.addProperty("TeacherName", str(c.store.first("teacher", "TeaKey", str(t, "TeacherKey")), "TeaName"));
                list.add(o);
            }
            long turn = "2".equals(str(g, "Type")) ? today.getYear() * 12L + today.getMonthValue()
                    : "1".equals(str(g, "Type")) ? today.toEpochDay() / 7 : today.toEpochDay();
            JsonObject duty = list.isEmpty() ? null : list.get((int) (turn % list.size())).getAsJsonObject();
            JsonObject o = g.deepCopy();
            o.remove("EnterpriseKey");
            o.add("TeacherList", list);
            o.addProperty("TeacherKey", str(duty, "TeacherKey"));
            o.addProperty("TeacherName", str(duty, "TeacherName"));
            out.add(o);
        }
        return out.isEmpty() ? Actions.result(1, "没有分组", null) : Actions.listOrEnd("list", out, 0);
    }

    /** LearnWind 1 (RelKey, CodeId = a group, Type, TeacherList [{Key = a teacher, Number}]): the group's turns and teachers. */
    private static JsonObject learnWindGroupSave(Actions.Call c) {
        JsonArray teachers = new JsonArray();
        for (com.google.gson.JsonElement e : jsonArray(c, "TeacherList")) {
            JsonObject t = new JsonObject();
            t.addProperty("TeacherKey", str(e.getAsJsonObject(), "Key"));
            t.addProperty("Number", Ashx.parseInt(str(e.getAsJsonObject(), "Number")));
            teachers.add(t);
        }
        int n = c.store.update("learnWindGroup", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && c.p("CodeId").equals(str(r, "CodeAllID")), r -> {
            r.addProperty("Type", c.p("Type"));
            r.add("TeacherList", teachers);
        });
        return n == 0 ? Actions.result(2, "分组不存在", null) : Actions.result(0, "更新成功", null);
    }

    /**
     * LearnWind 3 (RelKey, StartTime, EndTime: yyyy-MM-dd): the school's study-style figures of those days, by day
     * and class, as a CSV file the server keeps: data = its address.
     */
    private static JsonObject learnWindExport(Actions.Call c) {
        StringBuilder csv = new StringBuilder("\uFEFF日期,班级,早读,迟到,自习\r\n");
        List<JsonObject> classes = c.store.select("org", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && "class".equals(str(r, "OrgType")));
        List<JsonObject> rows = c.store.select("learnWind", r -> str(r, "Time").compareTo(c.p("StartTime")) >= 0
                && str(r, "Time").compareTo(c.p("EndTime")) <= 0);
        rows.sort(java.util.Comparator.comparing(r -> str(r, "Time")));
        for (JsonObject r : rows) {
            classes.stream().filter(cl -> str(cl, "OrgKey").equals(str(r, "ClassID"))).findFirst().ifPresent(cl -> csv.append(String.join(",",
                    str(r, "Time"), str(cl, "OrgName"), str(r, "Morning"), str(r, "Late"), str(r, "SelfStudy"))).append("\r\n"));
        }
        return Actions.result(0, "", new com.google.gson.JsonPrimitive(c.store.putFile("/DataImages/learn_wind_" + c.p("StartTime") + "_"
                + c.p("EndTime") + ".csv", csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))));
    }

    // ------------------------------------------------------------------ code lists (V1) and student leave

    /** GetCodeData: relkey, jkjclx = a code list (CodeBS) → the school's codes of that list, flat [CodeInfor]. */
    private static JsonObject getCodeData(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String flag = f.getOrDefault("jkjclx", "");
        List<JsonObject> rows = store.select("code", r -> school.equals(str(r, "EnterpriseKey")) && flag.equals(str(r, "CodeBS")));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return rowsOrNone(rows);
    }

    /**
     * StudentRequestTip: relkey → message = the school's leave notice (enterprise.LeaveTip, "" for none),
     * data = the extra leave fields [FieldsBean] (table leaveField of the school).
     */
    private static JsonObject studentRequestTip(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        List<JsonObject> fields = store.select("leaveField", Store.eq("EnterpriseKey", school));
        fields.forEach(r -> r.remove("EnterpriseKey"));
        return Ashx.reply("0", str(store.first("enterprise", "EnterpriseKey", school), "LeaveTip"), Store.array(fields));
    }

    /**
     * TeacherSubmitStudentRequest: relkey, stringbuilder = student keys (comma-joined), starttimestr /
     * endtimestr (yyyy-MM-dd HH:mm:ss), days (text), type (QJLX code), memostr, attachmentfile, map / filemap
     * (extra fields, JSON). One studentLeave row per student of the school.
     */
    private static JsonObject teacherSubmitStudentRequest(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return noUser();
        }
        String school = str(user, "TeaEnterpriseKey");
        String start = f.getOrDefault("starttimestr", "");
        String end = f.getOrDefault("endtimestr", "");
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) > 0) {
            return Ashx.reply("2", "请假时间不正确", null);
        }
        String type = f.getOrDefault("type", "");
        List<JsonObject> kinds = store.select("code", r -> school.equals(str(r, "EnterpriseKey"))
                && "QJLX".equals(str(r, "CodeBS")) && type.equals(str(r, "CodeALLID")));
        if (kinds.isEmpty()) {
            return Ashx.reply("2", "请假类型不存在", null);
        }
        List<JsonObject> students = new ArrayList<>();
        for (String key : f.getOrDefault("stringbuilder", "").split(",")) {
            JsonObject s = store.first("student", "StuKey", key.trim());
            if (s == null || !school.equals(str(s, "EnterpriseKey"))) {
                return Ashx.reply("2", "学生不存在", null);
            }
            students.add(s);
        }
        for (JsonObject s : students) {
            JsonObject row = new JsonObject();
            row.addProperty("Key", Store.newKey());
            row.addProperty("StuKey", str(s, "StuKey"));
            row.addProperty("StuName", str(s, "StuName"));
            row.addProperty("ClassKey", str(s, "ClassKey"));
            row.addProperty("StartTime", start);
            row.addProperty("EndTime", end);
            row.addProperty("Days", f.getOrDefault("days", ""));
            row.addProperty("Type", type);
            row.addProperty("TypeName", str(kinds.get(0), "CodeAllName"));
            row.addProperty("Memo", f.getOrDefault("memostr", ""));
            row.addProperty("Attachment", f.getOrDefault("attachmentfile", ""));
            row.addProperty("Fields", f.getOrDefault("map", ""));
            row.addProperty("Teacher", str(user, "TeaKey"));
            row.addProperty("Time", Clock.now());
            row.addProperty("EnterpriseKey", school);
            store.insert("studentLeave", row);
        }
        return Ashx.reply("0", "提交成功", null);
    }

    // ------------------------------------------------------------------ student leave: statistics, cancelling

    /** The school's leave requests (table studentLeave; seed rows' Time, StartTime and EndTime dated from the clock). */
    private static List<JsonObject> leaves(Store store, String school, java.util.function.Predicate<JsonObject> where) {
        AttendanceHandlers.dateFromClock(store, "studentLeave", "Time", "StartTime", "EndTime");
        return store.select("studentLeave", r -> school.equals(str(r, "EnterpriseKey")) && where.test(r));
    }

    /** Whether a leave covers the day (yyyy-MM-dd) and is of the type ("" any). */
    private static boolean onDay(JsonObject leave, String day, String type) {
        return str(leave, "StartTime").substring(0, 10).compareTo(day) <= 0 && str(leave, "EndTime").compareTo(day) >= 0
                && (type.isEmpty() || type.equals(str(leave, "Type")));
    }

    /**
     * RequestChart: relkey, classnumber (a class, "" every class), week_index (weeks from this one, Sunday to
     * Saturday), id (a QJLX type, "" any) → per class [{name, key, data: [{time yyyy-MM-dd, count = the class's
     * leaves of that day}] × 7}].
     */
    private static JsonObject leaveChart(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        java.time.LocalDate today = java.time.LocalDate.parse(Clock.now().substring(0, 10));
        java.time.LocalDate sunday = today.minusDays(today.getDayOfWeek().getValue() % 7).plusWeeks(Ashx.parseInt(f.get("week_index")));
        String only = f.getOrDefault("classnumber", "");
        JsonArray out = new JsonArray();
        for (JsonObject cls : store.select("org", r -> school.equals(str(r, "EnterpriseKey")) && "class".equals(str(r, "OrgType"))
                && (only.isEmpty() || only.equals(str(r, "OrgKey"))))) {
            List<JsonObject> ofClass = leaves(store, school, Store.eq("ClassKey", str(cls, "OrgKey")));
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                String day = sunday.plusDays(i).toString();
                JsonObject cell = new JsonObject();
                cell.addProperty("time", day);
                cell.addProperty("count", String.valueOf(ofClass.stream().filter(l -> onDay(l, day, f.getOrDefault("id", ""))).count()));
                days.add(cell);
            }
            JsonObject row = new JsonObject();
            row.addProperty("name", str(cls, "OrgName"));
            row.addProperty("key", str(cls, "OrgKey"));
            row.add("data", days);
            out.add(row);
        }
        return Ashx.reply("0", "", out);
    }

    /**
     * GetOrgDateAllRequest: relkey, org (a class), date (yyyy-MM-dd), type ("" any), index, size → the class's
     * leaves of that day, [{JHXKEYA, A01001 number, A01002 / A01002Text the student, A01004 time, A01005 state
     * (03 passed: a teacher's request needs no approval) / A01005Text}].
     */
    private static JsonObject leavesOfClassAndDay(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        List<JsonObject> rows = Store.newestFirst(leaves(store, school, r -> f.getOrDefault("org", "").equals(str(r, "ClassKey"))
                && onDay(r, f.getOrDefault("date", ""), f.getOrDefault("type", ""))), "Time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")))) {
            JsonObject o = new JsonObject();
            o.addProperty("JHXKEYA", str(r, "Key"));
            o.addProperty("A01001", str(r, "Key").substring(0, 8));
            o.addProperty("A01002", str(r, "StuKey"));
            o.addProperty("A01002Text", str(r, "StuName"));
            o.addProperty("A01004", str(r, "Time"));
            o.addProperty("A01005", "03");
            o.addProperty("A01005Text", "已通过");
            out.add(o);
        }
        return Ashx.reply("0", "", Store.array(out));
    }

    /**
     * GetMyRequestByKey: model, relkey, key (a leave), flowkey → data [{data: the leave's fields [FieldInfor]}], run =
     * its approval steps (none: a teacher's request is passed as made).
     */
    private static JsonObject leaveDetails(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        List<JsonObject> found = leaves(store, school, Store.eq("Key", f.getOrDefault("key", "")));
        if (found.isEmpty()) {
            return Ashx.reply("1", "请假不存在", new JsonArray());
        }
        JsonObject r = found.get(0);
        JsonObject stu = store.first("student", "StuKey", str(r, "StuKey"));
        JsonArray fields = new JsonArray();
        fields.add(field("JHXKEYA", "申请key", str(r, "Key")));
        fields.add(field("A01002", "申请人", str(r, "StuKey")));
        fields.add(field("XM", "学生", str(r, "StuName")));
        fields.add(field("BJ", "班级", str(stu, "ClassName")));
        fields.add(field("QJLX", "请假类型", str(r, "TypeName")));
        fields.add(field("KSSJ", "开始时间", str(r, "StartTime")));
        fields.add(field("JSSJ", "结束时间", str(r, "EndTime")));
        fields.add(field("QJTS", "请假天数", str(r, "Days")));
        fields.add(field("QJSY", "请假事由", str(r, "Memo")));
        fields.add(field("XJSM", "销假说明", str(r, "CancelMemo")));
        JsonObject row = new JsonObject();
        row.add("data", fields);
        JsonArray data = new JsonArray();
        data.add(row);
        JsonObject reply = Ashx.reply("0", "", data);
        reply.add("run", new JsonArray());
        return reply;
    }

    /** A leave as the cancelling list reads it (StudentDeleteInfor): state 已销假 once cancelled. */
    private static JsonObject leaveRow(Store store, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("key", str(r, "Key"));
        o.addProperty("name", str(r, "StuName"));
        o.addProperty("org", str(store.first("org", "OrgKey", str(r, "ClassKey")), "OrgName"));
        o.addProperty("reason", str(r, "Memo"));
        o.addProperty("start", str(r, "StartTime"));
        o.addProperty("end", str(r, "EndTime"));
        o.addProperty("type", str(r, "TypeName"));
        o.addProperty("state", str(r, "CancelTime").isEmpty() ? "请假中" : "已销假");
        return o;
    }

    /**
     * Student 16 (relkey, org = a class or a grade, "" all, date = a day the leave covers, "" any, name = part of the
     * student's name, index, size): the school's leaves, the latest start first, as data.list [StudentDeleteInfor].
     */
    private static JsonObject cancellableLeaves(Actions.Call c) {
        String org = c.p("org");
        List<JsonObject> rows = Store.newestFirst(leaves(c.store, c.enterprise(), r -> str(r, "StuName").contains(c.p("name"))
                && (org.isEmpty() || ServicesHandlers.below(c.store, str(r, "ClassKey"), org))
                && (c.p("date").isEmpty() || onDay(r, c.p("date"), ""))), "StartTime");
        List<JsonObject> out = new ArrayList<>();
        Store.page(rows, c.i("index"), c.i("size")).forEach(r -> out.add(leaveRow(c.store, r)));
        return Actions.listOrEnd("list", out, c.i("index"));
    }

    /**
     * PUT Student 17 (relkey, key = a leave, memo; the photo as a file): cancels the leave (销假): CancelMemo, CancelTime
     * and CancelBy are kept, the photo served as /CancelLeave/KEY.jpg.
     */
    private static JsonObject cancelLeave(Actions.Call c) {
        List<JsonObject> found = leaves(c.store, c.enterprise(), Store.eq("Key", c.p("key")));
        if (found.isEmpty()) {
            return Actions.result(2, "请假不存在", null);
        }
        if (!str(found.get(0), "CancelTime").isEmpty()) {
            return Actions.result(2, "该请假已销假", null);
        }
        if (!c.files.isEmpty()) {
            c.store.putFile("/CancelLeave/" + c.p("key") + ".jpg", c.store.file(c.files.get(0).substring(c.store.url("/").length() - 1)));
        }
        c.store.update("studentLeave", Store.eq("Key", c.p("key")), r -> {
            r.addProperty("CancelMemo", c.p("memo"));
            r.addProperty("CancelTime", Clock.now());
            r.addProperty("CancelBy", str(c.user, "TeaKey"));
        });
        return Actions.result(0, "销假成功", null);
    }

    /**
     * Apart 13 (RelKey, Id = a leave): the student's attendance records (table studentAttd) on the days of the leave,
     * data.list [WAListBean.ListDTO {Data day and time, Time, Number, Name, Result, AttdDeviceName, Image, Type in or
     * out, Programme, ShiftName}].
     */
    private static JsonObject leaveAttendance(Actions.Call c) {
        List<JsonObject> found = leaves(c.store, c.enterprise(), Store.eq("Key", c.p("Id")));
        if (found.isEmpty()) {
            return Actions.result(2, "请假不存在", null);
        }
        String from = str(found.get(0), "StartTime").substring(0, 10);
        String to = str(found.get(0), "EndTime").substring(0, 10);
        List<JsonObject> out = new ArrayList<>();
        AttendanceHandlers.dateFromClock(c.store, "studentAttd", "attdDate");
        for (JsonObject a : c.store.select("studentAttd", r -> str(found.get(0), "StuKey").equals(str(r, "dataKey"))
                && str(r, "attdDate").substring(0, 10).compareTo(from) >= 0 && str(r, "attdDate").substring(0, 10).compareTo(to) <= 0)) {
            JsonArray images = a.getAsJsonArray("attdImageList");
            JsonObject o = new JsonObject();
            o.addProperty("Data", str(a, "attdDate").substring(0, 10) + " " + str(a, "attdTime"));
            o.addProperty("Time", str(a, "attdTime"));
            o.addProperty("Number", str(a, "attdKey"));
            o.addProperty("Name", str(a, "name"));
            o.addProperty("Result", str(a, "attdResult"));
            o.addProperty("AttdDeviceName", str(a, "attdDeviceName"));
            o.addProperty("Image", images == null || images.size() == 0 ? "" : c.store.url(images.get(0).getAsString()));
            o.addProperty("Type", str(a, "attdInOut"));
            o.addProperty("Programme", "");
            o.addProperty("ShiftName", "");
            out.add(o);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    /**
     * Report 1 (relkey, type = a QJLX type, start, end: yyyy-M-d): the school's leaves of that type that start within
     * the days, as a CSV file the server keeps; data.url its address, code 1 when there are none.
     */
    private static JsonObject exportLeaves(Actions.Call c) {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d");
        String from = java.time.LocalDate.parse(c.p("start"), day).toString();
        String to = java.time.LocalDate.parse(c.p("end"), day).toString();
        List<JsonObject> rows = leaves(c.store, c.enterprise(), r -> c.p("type").equals(str(r, "Type"))
                && str(r, "StartTime").substring(0, 10).compareTo(from) >= 0 && str(r, "StartTime").substring(0, 10).compareTo(to) <= 0);
        if (rows.isEmpty()) {
            return Actions.result(1, "没有可导出数据", null);
        }
        StringBuilder csv = new StringBuilder("学生,班级,请假类型,开始时间,结束时间,天数,事由,状态\n");
        for (JsonObject r : Store.newestFirst(rows, "StartTime")) {
            JsonObject o = leaveRow(c.store, r);
            csv.append(String.join(",", str(o, "name"), str(o, "org"), str(o, "type"), str(o, "start"), str(o, "end"),
                    str(r, "Days"), str(o, "reason"), str(o, "state"))).append('\n');
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", c.store.putFile("/Export/student_leave_" + from + "_" + to + ".csv",
                csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ dormitory floors, rooms, beds
    // Tables dormFloor {key, buildingId}, dormRoom {key, floorKey, name}, dormBed {bedKey, roomKey, ...}.

    /** The beds of a room, or of every room of a floor or building (the key of either). */
    static List<JsonObject> beds(Store store, String school, String key) {
        List<String> rooms = new ArrayList<>();
        for (JsonObject room : store.select("dormRoom", Store.eq("EnterpriseKey", school))) {
            String floor = str(room, "floorKey");
            if (key.equals(str(room, "key")) || key.equals(floor)
                    || key.equals(str(store.first("dormFloor", "key", floor), "buildingId"))) {
                rooms.add(str(room, "key"));
            }
        }
        return store.select("dormBed", r -> school.equals(str(r, "EnterpriseKey")) && rooms.contains(str(r, "roomKey")));
    }

    /**
     * Apart 2 (relkey, id = building id): the building's floors, data.list[{key, floorName, admins, count
     * (residents), roomCount, apartId, apartName, memo}].
     */
    private static JsonObject dormFloors(Actions.Call c) {
        JsonObject building = c.store.first("dormBuilding", "id", c.p("id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject floor : c.store.select("dormFloor", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("id").equals(str(r, "buildingId")))) {
            JsonObject row = floor.deepCopy();
            row.remove("EnterpriseKey");
            String key = str(floor, "key");
            row.addProperty("count", String.valueOf(beds(c.store, c.enterprise(), key).stream()
                    .filter(b -> !str(b, "StuKey").isEmpty()).count()));
            row.addProperty("roomCount", String.valueOf(c.store.select("dormRoom", Store.eq("floorKey", key)).size()));
            row.addProperty("apartId", c.p("id"));
            row.addProperty("apartName", str(building, "name"));
            out.add(row);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    /**
     * Apart 12 (relkey): the school's dormitory buildings with their floors and the floors' rooms, the room picker
     * of a room inspection: data.list[{CodeALLID = building id, CodeName, Building: [{Key, ApartId, ApartName,
     * FloorName, Admins (names), Memo, RoomCount, Category, Chamber: [{key, Title}]}]}].
     */
    private static JsonObject dormRoomTree(Actions.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject b : c.store.select("dormBuilding", Store.eq("EnterpriseKey", c.enterprise()))) {
            JsonArray floors = new JsonArray();
            for (JsonObject f : c.store.select("dormFloor", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                    && str(b, "id").equals(str(r, "buildingId")))) {
                JsonArray rooms = new JsonArray();
                for (JsonObject room : c.store.select("dormRoom", Store.eq("floorKey", str(f, "key")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("key", str(room, "key"));
                    o.addProperty("Title", str(room, "name"));
                    rooms.add(o);
                }
                List<String> admins = new ArrayList<>();
                f.getAsJsonArray("admins").forEach(a -> admins.add(str(a.getAsJsonObject(), "name")));
                JsonObject floor = new JsonObject();
                floor.addProperty("Key", str(f, "key"));
                floor.addProperty("ApartId", str(b, "id"));
                floor.addProperty("ApartName", str(b, "name"));
                floor.addProperty("FloorName", str(f, "floorName"));
                floor.addProperty("Admins", String.join(",", admins));
                floor.addProperty("Memo", str(f, "memo"));
                floor.addProperty("RoomCount", String.valueOf(rooms.size()));
                floor.addProperty("Category", "");
                floor.add("Chamber", rooms);
                floors.add(floor);
            }
            JsonObject o = new JsonObject();
            o.addProperty("CodeALLID", str(b, "id"));
            o.addProperty("CodeName", str(b, "name"));
            o.add("Building", floors);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /**
     * GetRoomData: model, relkey, chengkey (or floor: the room picker's name) = floor key → the floor's rooms,
     * [{data:[JHXKEYA, A02001 name]}], type "0" also when there are none (the floor screen keeps its list on any
     * other type).
     */
    private static JsonObject getRoomData(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String floor = f.getOrDefault("chengkey", f.getOrDefault("floor", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : store.select("dormRoom", r -> school.equals(str(r, "EnterpriseKey")) && floor.equals(str(r, "floorKey")))) {
            JsonArray data = new JsonArray();
            data.add(field("JHXKEYA", "", str(room, "key")));
            data.add(field("A02001", "寝室名", str(room, "name")));
            JsonObject row = new JsonObject();
            row.add("data", data);
            out.add(row);
        }
        return Ashx.reply("0", "", Store.array(out));
    }

    /**
     * GetBedData: relkey, model, room (room key) → the room's beds, [{data:[JHXKEYA, A03001 bed, A03002 class,
     * A03003 student, A03004 sex, A03005 check-in day, A03006 last bed check (its code's CodeID and name), JDFS,
     * FPhone parent's and TPhone head teacher's phone]}]; an empty bed has no student. Type "1" with no beds.
     */
    private static JsonObject getBedData(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bed : beds(store, school, f.getOrDefault("room", ""))) {
            JsonObject stu = store.first("student", "StuKey", str(bed, "StuKey"));
            JsonObject check = store.first("code", "CodeALLID", str(bed, "checkResult"));
            JsonArray data = new JsonArray();
            data.add(field("JHXKEYA", "", str(bed, "bedKey")));
            data.add(field("A03001", "床位", str(bed, "bed")));
            data.add(field("A03002", "班级", str(stu, "ClassKey")));
            data.add(field("A03002Text", "班级", str(stu, "ClassName")));
            data.add(field("A03003", "学生", str(bed, "StuKey")));
            data.add(field("A03003Text", "学生", str(bed, "StuName")));
            data.add(field("A03004Text", "性别", str(stu, "Sex")));
            data.add(field("A03005", "入住日期", str(bed, "checkIn")));
            data.add(field("A03006", "查寝", str(check, "CodeID")));
            data.add(field("A03006Text", "查寝", str(check, "CodeName")));
            data.add(field("JDFS", "就读方式", stu == null ? "" : "住校"));
            data.add(field("FPhone", "家长电话", str(stu, "ParentPhone")));
            data.add(field("TPhone", "班主任电话", str(AttendanceHandlers.headTeacher(store, str(stu, "ClassKey")), "Phone")));
            JsonObject row = new JsonObject();
            row.add("data", data);
            out.add(row);
        }
        return out.isEmpty() ? Ashx.reply("1", "没有数据", new JsonArray()) : Ashx.reply("0", "", Store.array(out));
    }

    // ------------------------------------------------------------------ org/student picker (org)

    // ------------------------------------------------------------------ aid form (unitField)

    /** Field 3 (relkey, unit, table): the school's form fields of a unit's table, data.fields[HealthFiedValue] by order. */
    private static JsonObject unitFields(Actions.Call c) {
        String ent = c.enterprise();
        List<JsonObject> rows = c.store.select("unitField", r -> ent.equals(str(r, "EnterpriseKey"))
                && c.p("unit").equals(str(r, "Unit")) && c.p("table").equals(str(r, "Table")));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "order")), Ashx.parseInt(str(b, "order"))));
        JsonArray fields = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject f = r.deepCopy();
            f.remove("EnterpriseKey");
            f.addProperty("tableId", str(r, "Table"));
            fields.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("fields", fields);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ appeal messages (violate.appeals[].messages)

    /** Violate 4 (relkey, key = an appeal's key, index, size): the appeal's messages, data.list[PunimentChatInfor]. */
    private static JsonObject appealMessages(Actions.Call c) {
        String key = c.p("key");
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject v : c.store.select("violate", Store.eq("EnterpriseKey", c.enterprise()))) {
            if (v.has("appeals")) {
                v.getAsJsonArray("appeals").forEach(a -> {
                    if (key.equals(str(a.getAsJsonObject(), "key")) && a.getAsJsonObject().has("messages")) {
                        a.getAsJsonObject().getAsJsonArray("messages").forEach(m -> messages.add(m.getAsJsonObject()));
                    }
                });
            }
        }
        return Actions.listOrEnd("list", Store.page(messages, c.i("index"), c.i("size")), c.i("index"));
    }

    /**
     * GetDormitoryInfo: model, relkey, name (part of a name, or a student's key, as the card read sends it) → the
     * residents whose names hold it (or that student), with their
     * beds: [{data:[JHXKEYA, name, 家长电话, A03004Text sex, A03002Text class, area building, flo, room, A03001 bed]}].
     */
    private static JsonObject getDormitoryInfo(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String part = f.getOrDefault("name", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bed : store.select("dormBed", r -> school.equals(str(r, "EnterpriseKey"))
                && !str(r, "StuKey").isEmpty() && (str(r, "StuName").contains(part) || part.equals(str(r, "StuKey"))))) {
            JsonObject stu = store.first("student", "StuKey", str(bed, "StuKey"));
            JsonObject building = store.first("dormBuilding", "id", str(bed, "buildingId"));
            JsonArray data = new JsonArray();
            data.add(field("JHXKEYA", "", str(bed, "StuKey")));
            data.add(field("name", "姓名", str(bed, "StuName")));
            data.add(field("A01005", "家长电话", str(stu, "ParentPhone")));
            data.add(field("A03004Text", "性别", str(stu, "Sex")));
            data.add(field("A03002Text", "班级", str(stu, "ClassName")));
            data.add(field("area", "楼栋", str(building, "name")));
            data.add(field("flo", "楼层", str(bed, "floor")));
            data.add(field("room", "寝室", str(bed, "room")));
            data.add(field("A03001", "床位", str(bed, "bed")));
            JsonObject row = new JsonObject();
            row.add("data", data);
            out.add(row);
        }
        return rowsOrNone(out);
    }

    // ------------------------------------------------------------------ study statistics (enrolment)

    /**
     * GetDriverBigData: model, relkey, index, size → the school's enrolments by month, newest month first:
     * [{month, newcount (enrolled), oldcount (graduated), drivers:[{key, name, date, graduation}]}];
     * GetDriverBigDataByDate: model, relkey, check_datestr (yyyy-MM) → that month's.
     */
    static JsonObject enrolmentByMonth(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        java.util.TreeMap<String, List<JsonObject>> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject r : store.select("enrolment", r -> school.equals(str(r, "EnterpriseKey"))
                && str(r, "date").startsWith(f.getOrDefault("check_datestr", "")))) {
            months.computeIfAbsent(str(r, "date").substring(0, 7), m -> new ArrayList<>()).add(r);
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> m : months.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("month", m.getKey());
            long graduated = m.getValue().stream().filter(r -> "毕业".equals(str(r, "graduation"))).count();
            g.addProperty("newcount", String.valueOf(m.getValue().size() - graduated));
            g.addProperty("oldcount", String.valueOf(graduated));
            JsonArray drivers = new JsonArray();
            for (JsonObject r : Store.newestFirst(m.getValue(), "date")) {
                JsonObject o = new JsonObject();
                o.addProperty("key", str(r, "StuKey"));
                o.addProperty("name", str(r, "name"));
                o.addProperty("date", str(r, "date"));
                o.addProperty("graduation", str(r, "graduation"));
                drivers.add(o);
            }
            g.add("drivers", drivers);
            groups.add(g);
        }
        return Ashx.reply("0", "", Store.array(Store.page(groups, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")))));
    }

    // ------------------------------------------------------------------ class information
    // classDynamic {key, EnterpriseKey, org, keyb (author's TeaKey), createdBy, createdOn, content, sourceList},
    // classDynamicGood / classDynamicComment {key, dynamicKey, keyf, createdBy, createdOn, content},
    // classPosition {key, EnterpriseKey, org, userKey, positionId, subjectId}, classCulture, excellentRecord.

    /** The name of a teacher (TeaKey) or a student (StuKey). */
    private static String personName(Store store, String key) {
        JsonObject t = store.first("teacher", "TeaKey", key);
        return t != null ? str(t, "TeaName") : str(store.first("student", "StuKey", key), "StuName");
    }

    /** The name of a code of the school's list flag. */
    static String codeName(Store store, String school, String flag, String id) {
        return store.select("code", r -> school.equals(str(r, "EnterpriseKey")) && flag.equals(str(r, "CodeBS"))
                && id.equals(str(r, "CodeALLID"))).stream().map(r -> str(r, "CodeAllName")).findFirst().orElse("");
    }

    /** A page of the class's dynamics (of one author when keyb is given), with likes and comments, newest first. */
    private static JsonArray classDynamics(Store store, String school, String org, String keyb, int index, int size) {
        List<JsonObject> rows = Store.newestFirst(store.select("classDynamic", r -> school.equals(str(r, "EnterpriseKey"))
                && org.equals(str(r, "org")) && (keyb.isEmpty() || keyb.equals(str(r, "keyb")))), "createdOn");
        JsonArray out = new JsonArray();
        for (JsonObject d : Store.page(rows, index, size)) {
            List<JsonObject> goods = store.select("classDynamicGood", Store.eq("dynamicKey", str(d, "key")));
            List<JsonObject> comments = store.select("classDynamicComment", Store.eq("dynamicKey", str(d, "key")));
            d.remove("EnterpriseKey");
            d.add("goodList", Store.array(goods));
            d.add("commentList", Store.array(comments));
            d.addProperty("goodCount", String.valueOf(goods.size()));
            d.addProperty("commentCount", String.valueOf(comments.size()));
            d.addProperty("imgUrl", store.url("/DataImages/" + str(d, "keyb") + ".jpg"));
            d.addProperty("pageImg", store.url(str(store.first("enterprise", "EnterpriseKey", school), "dynamicPageImg")));
            JsonArray sources = d.has("sourceList") ? d.getAsJsonArray("sourceList") : new JsonArray();
            sources.forEach(e -> store.withUrls(List.of(e.getAsJsonObject()), "url", "SLUrl"));
            d.add("sourceList", sources);
            out.add(d);
        }
        return out;
    }

    /** GetClassInfo: relkey, org, index, size → [{dynamics: a page of the class's dynamics, infos: its posts}]. */
    private static JsonObject getClassInfo(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String org = f.getOrDefault("org", "");
        JsonArray infos = new JsonArray();
        for (JsonObject p : store.select("classPosition", r -> school.equals(str(r, "EnterpriseKey")) && org.equals(str(r, "org")))) {
            JsonObject o = new JsonObject();
            String person = str(p, "userKey");
            JsonObject t = store.first("teacher", "TeaKey", person);
            o.addProperty("key", str(p, "key"));
            o.addProperty("userKey", person);
            o.addProperty("name", personName(store, person));
            o.addProperty("telephone", t != null ? str(t, "Phone") : str(store.first("student", "StuKey", person), "ParentPhone"));
            o.addProperty("positionId", str(p, "positionId"));
            o.addProperty("position", codeName(store, school, "BJZW", str(p, "positionId")));
            o.addProperty("subjectId", str(p, "subjectId"));
            o.addProperty("subject", codeName(store, school, "KMXX", str(p, "subjectId")));
            infos.add(o);
        }
        JsonObject one = new JsonObject();
        one.add("dynamics", classDynamics(store, school, org, "", Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size"))));
        one.add("infos", infos);
        JsonArray data = new JsonArray();
        data.add(one);
        return Ashx.reply("0", "", data);
    }

    /** GetClassInfoByKey: relkey, org, personkey, index, size → [{dynamics: a page of that person's dynamics in the class}]. */
    private static JsonObject getClassInfoByKey(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        JsonObject one = new JsonObject();
        one.add("dynamics", classDynamics(store, school, f.getOrDefault("org", ""), f.getOrDefault("personkey", ""),
                Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size"))));
        JsonArray data = new JsonArray();
        data.add(one);
        return Ashx.reply("0", "", data);
    }

    /**
     * AddClassDynamic: model, relkey, org (a class), content, images (addresses that UploadFile gave, comma-joined):
     * a dynamic of the class by the user.
     */
    private static JsonObject addClassDynamic(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return noUser();
        }
        String school = str(user, "TeaEnterpriseKey");
        String org = f.getOrDefault("org", "");
        if (store.select("org", r -> org.equals(str(r, "OrgKey")) && school.equals(str(r, "EnterpriseKey"))).isEmpty()) {
            return Ashx.reply("2", "班级不存在", null);
        }
        String content = f.getOrDefault("content", "");
        String images = f.getOrDefault("images", "");
        if (content.isEmpty() && images.isEmpty()) {
            return Ashx.reply("2", "请输入动态内容或选择图片", null);
        }
        JsonArray sources = new JsonArray();
        for (String url : images.split(",")) {
            if (!url.isEmpty()) {
                String path = url.replaceFirst("^https?://[^/]+", "");
                JsonObject s = new JsonObject();
                s.addProperty("key", Store.newKey());
                s.addProperty("type", "image");
                s.addProperty("url", path);
                s.addProperty("SLUrl", path);
                sources.add(s);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("EnterpriseKey", school);
        row.addProperty("org", org);
        row.addProperty("keyb", str(user, "TeaKey"));
        row.addProperty("createdBy", str(user, "TeaName"));
        row.addProperty("createdOn", Clock.now());
        row.addProperty("content", content);
        row.add("sourceList", sources);
        store.insert("classDynamic", row);
        return Ashx.reply("0", "发布成功", null);
    }

    /** AddClassDynamicComment: model, relkey, dynamickey, type ("01" like, "02" comment), content. */
    private static JsonObject addClassDynamicComment(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return noUser();
        }
        String key = f.getOrDefault("dynamickey", "");
        JsonObject d = store.first("classDynamic", "key", key);
        if (d == null || !str(user, "TeaEnterpriseKey").equals(str(d, "EnterpriseKey"))) {
            return Ashx.reply("2", "动态不存在", null);
        }
        String teaKey = str(user, "TeaKey");
        boolean like = "01".equals(f.get("type"));
        if (like && !store.select("classDynamicGood", r -> key.equals(str(r, "dynamicKey")) && teaKey.equals(str(r, "keyf"))).isEmpty()) {
            return Ashx.reply("2", "你已经点过赞了", null);
        }
        if (!like && f.getOrDefault("content", "").isEmpty()) {
            return Ashx.reply("2", "评论内容不能为空", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("dynamicKey", key);
        row.addProperty("keyf", teaKey);
        row.addProperty("createdBy", str(user, "TeaName"));
        row.addProperty("createdOn", Clock.now());
        if (!like) {
            row.addProperty("content", f.get("content"));
        }
        store.insert(like ? "classDynamicGood" : "classDynamicComment", row);
        return Ashx.reply("0", like ? "点赞成功" : "评论成功", null);
    }

    /** RemoveClassDynamic / RemoveDynamic: model, relkey, key: the author, or the school's admins, remove a dynamic. */
    private static JsonObject removeClassDynamic(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return noUser();
        }
        String key = f.getOrDefault("key", "");
        JsonObject d = store.first("classDynamic", "key", key);
        String school = str(user, "TeaEnterpriseKey");
        if (d == null || !school.equals(str(d, "EnterpriseKey"))) {
            return Ashx.reply("2", "动态不存在", null);
        }
        boolean admin = !store.select("enterpriseAdmin", r -> str(user, "UserID").equals(str(r, "UserID"))
                && school.equals(str(r, "EnterpriseKey"))).isEmpty();
        if (!admin && !str(user, "TeaKey").equals(str(d, "keyb"))) {
            return Ashx.reply("2", "无权限删除", null);
        }
        store.delete("classDynamic", Store.eq("key", key));
        store.delete("classDynamicGood", Store.eq("dynamicKey", key));
        store.delete("classDynamicComment", Store.eq("dynamicKey", key));
        return Ashx.reply("0", "删除成功", null);
    }

    /**
     * AddClassPostion (relkey, org, personkey, posstr, subject) and EditClassPostion (the same and key): a class post
     * (BJZW code) held by a teacher or student of the school, with a subject (KMXX code, "" none).
     */
    private static JsonObject saveClassPosition(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String person = f.getOrDefault("personkey", "");
        String pos = f.getOrDefault("posstr", "");
        if (personName(store, person).isEmpty() || codeName(store, school, "BJZW", pos).isEmpty()) {
            return Ashx.reply("2", "人员或职务不存在", null);
        }
        String key = f.getOrDefault("key", "");
        java.util.function.Consumer<JsonObject> fill = r -> {
            r.addProperty("org", f.getOrDefault("org", ""));
            r.addProperty("userKey", person);
            r.addProperty("positionId", pos);
            r.addProperty("subjectId", f.getOrDefault("subject", ""));
        };
        if (!key.isEmpty()) {
            int n = store.update("classPosition", r -> key.equals(str(r, "key")) && school.equals(str(r, "EnterpriseKey")), fill);
            return n == 0 ? Ashx.reply("2", "职务不存在", null) : Ashx.reply("0", "修改成功", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("EnterpriseKey", school);
        fill.accept(row);
        store.insert("classPosition", row);
        return Ashx.reply("0", "新增成功", null);
    }

    /** RemoveClassPostion: relkey, key. */
    private static JsonObject removeClassPosition(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String key = f.getOrDefault("key", "");
        int n = store.delete("classPosition", r -> key.equals(str(r, "key")) && school.equals(str(r, "EnterpriseKey")));
        return n == 0 ? Ashx.reply("2", "职务不存在", null) : Ashx.reply("0", "删除成功", null);
    }

    /** A parameter that holds a JSON array, sent as the array or as its text; empty when absent. */
    private static JsonArray jsonArray(Actions.Call c, String name) {
        com.google.gson.JsonElement e = c.params.get(name);
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        return c.p(name).isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(c.p(name)).getAsJsonArray();
    }

    private static final String[] CULTURE = {"intro", "message", "declaration", "goal", "climate", "motto", "treaty"};

    /** Class 1 (relkey, org): the class's culture, data.introduce {key, intro, ..., images}; code 1 when none yet. */
    private static JsonObject classCulture(Actions.Call c) {
        String org = c.p("org");
        List<JsonObject> rows = c.store.select("classCulture", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && org.equals(str(r, "org")));
        if (rows.isEmpty()) {
            return Actions.result(1, "暂无班级文化", null);
        }
        JsonObject o = rows.get(0);
        o.remove("EnterpriseKey");
        JsonArray images = new JsonArray();
        o.getAsJsonArray("images").forEach(e -> images.add(c.store.url(e.getAsString())));
        o.add("images", images);
        JsonObject data = new JsonObject();
        data.add("introduce", o);
        return Actions.ok(data);
    }

    /**
     * PUT Class 0 (relkey, org, intro, message, declaration, goal, climate, motto, treaty; pictures) adds the class's
     * culture; PUT Class 2 (the same and key, oldimage = the kept pictures' addresses, comma-joined) changes it.
     */
    private static JsonObject saveClassCulture(Actions.Call c) {
        String org = c.p("org");
        if (c.store.select("org", r -> org.equals(str(r, "OrgKey")) && c.enterprise().equals(str(r, "EnterpriseKey"))).isEmpty()) {
            return Actions.result(2, "班级不存在", null);
        }
        String key = c.p("key");
        JsonArray images = new JsonArray();
        for (String old : c.p("oldimage").split(",")) {
            if (!old.isEmpty()) {
                images.add(old.replaceFirst("^https?://[^/]+", ""));
            }
        }
        c.files.forEach(u -> images.add(u.replaceFirst("^https?://[^/]+", "")));
        java.util.function.Consumer<JsonObject> fill = r -> {
            for (String k : CULTURE) {
                r.addProperty(k, c.p(k));
            }
            r.add("images", images);
        };
        if (!key.isEmpty()) {
            int n = c.store.update("classCulture", r -> key.equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey")), fill);
            return n == 0 ? Actions.result(2, "班级文化不存在", null) : Actions.result(0, "修改成功", null);
        }
        if (!c.store.select("classCulture", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && org.equals(str(r, "org"))).isEmpty()) {
            return Actions.result(2, "该班级已有班级文化", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("org", org);
        fill.accept(row);
        c.store.insert("classCulture", row);
        return Actions.result(0, "新增成功", null);
    }

    /** The counts of a class's (or grade's) ratings: {goodCount "01", nomarlCount "02", badCount others}. */
    private static JsonObject goodSummary(List<JsonObject> records) {
        long good = records.stream().filter(r -> "01".equals(str(r, "typeId"))).count();
        long normal = records.stream().filter(r -> "02".equals(str(r, "typeId"))).count();
        JsonObject s = new JsonObject();
        s.addProperty("goodCount", String.valueOf(good));
        s.addProperty("nomarlCount", String.valueOf(normal));
        s.addProperty("badCount", String.valueOf(records.size() - good - normal));
        return s;
    }

    private static JsonObject excellentRow(Store store, String school, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("key", str(r, "key"));
        o.addProperty("typeId", str(r, "typeId"));
        o.addProperty("typeName", codeName(store, school, "BJPBLX", str(r, "typeId")));
        o.addProperty("date", str(r, "date"));
        o.addProperty("memo", str(r, "memo"));
        o.addProperty("userKey", str(r, "userKey"));
        o.addProperty("userName", str(store.first("user", "UserKey", str(r, "userKey")), "UserName"));
        return o;
    }

    /**
     * Class 13 (relkey): the school's grades (PrtCode = their own key) with their classes (CrtCode = their own key),
     * each with the counts of its ratings (excellentRecord {key, EnterpriseKey, org, typeId, date, memo, userKey, time});
     * a class also with its latest rating (goodObj): data.list [CodeInfor].
     */
    private static JsonObject excellentClasses(Actions.Call c) {
        String school = c.enterprise();
        List<JsonObject> records = Store.newestFirst(c.store.select("excellentRecord", Store.eq("EnterpriseKey", school)), "date");
        JsonArray list = new JsonArray();
        for (JsonObject g : c.store.select("org", r -> school.equals(str(r, "EnterpriseKey")) && "grade".equals(str(r, "OrgType")))) {
            String gk = str(g, "OrgKey");
            JsonArray children = new JsonArray();
            List<JsonObject> ofGrade = new ArrayList<>();
            for (JsonObject cl : c.store.select("org", r -> gk.equals(str(r, "ParentKey")))) {
                String ck = str(cl, "OrgKey");
                List<JsonObject> mine = records.stream().filter(r -> ck.equals(str(r, "org"))).toList();
                ofGrade.addAll(mine);
                JsonObject o = PhotoCollectionHandlers.orgCode(cl, gk, ck);
                o.add("goodSummary", goodSummary(mine));
                if (!mine.isEmpty()) {
                    o.add("goodObj", excellentRow(c.store, school, mine.get(0)));
                }
                children.add(o);
            }
            JsonObject o = PhotoCollectionHandlers.orgCode(g, gk, "");
            o.add("goodSummary", goodSummary(ofGrade));
            o.add("children", children);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /** Class 5 (relkey, org, orgName, type = a BJPBLX code, date, state, memo): rates a class of the school. */
    private static JsonObject rateClass(Actions.Call c) {
        String org = c.p("org");
        if (c.store.select("org", r -> org.equals(str(r, "OrgKey")) && c.enterprise().equals(str(r, "EnterpriseKey"))
                && "class".equals(str(r, "OrgType"))).isEmpty()) {
            return Actions.result(2, "班级不存在", null);
        }
        if (codeName(c.store, c.enterprise(), "BJPBLX", c.p("type")).isEmpty() || c.p("date").isEmpty()) {
            return Actions.result(2, "请选择评比类型和时间", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("org", org);
        row.addProperty("typeId", c.p("type"));
        row.addProperty("date", c.p("date"));
        row.addProperty("memo", c.p("memo"));
        row.addProperty("userKey", str(c.user, "UserKey"));
        row.addProperty("time", Clock.now());
        c.store.insert("excellentRecord", row);
        return Actions.result(0, "设置成功", null);
    }

    /** Class 11 (relkey, org, index, size): the class's ratings, newest first: data.list [ExcelentRecordinfor]. */
    private static JsonObject classRatings(Actions.Call c) {
        String org = c.p("org");
        List<JsonObject> rows = Store.newestFirst(c.store.select("excellentRecord",
                r -> c.enterprise().equals(str(r, "EnterpriseKey")) && org.equals(str(r, "org"))), "date");
        List<JsonObject> out = new ArrayList<>();
        Store.page(rows, c.i("index"), c.i("size")).forEach(r -> out.add(excellentRow(c.store, c.enterprise(), r)));
        return Actions.listOrEnd("list", out, c.i("index"));
    }

    /** Class 12 (relkey, key): removes a rating. */
    private static JsonObject removeClassRating(Actions.Call c) {
        String key = c.p("key");
        int n = c.store.delete("excellentRecord", r -> key.equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        return n == 0 ? Actions.result(2, "记录不存在", null) : Actions.result(0, "删除成功", null);
    }

    /**
     * Class 7 (relkey, table = an assessment kind's CodeCustom): the kind's form (unitField rows of Unit "Class"):
     * data.fields [HealthFiedValue]; a choice field lists its codes (fieldFlag a CodeBS; "ORG": the school's classes).
     */
    private static JsonObject assessFields(Actions.Call c) {
        return unitForm(c, "Class");
    }

    /** The school's form of a unit's table (unitField rows of the unit, Table = the table parameter) as data.fields. */
    private static JsonObject unitForm(Actions.Call c, String unit) {
        List<JsonObject> rows = c.store.select("unitField", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && unit.equals(str(r, "Unit")) && c.p("table").equals(str(r, "Table")));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "order")), Ashx.parseInt(str(b, "order"))));
        JsonArray fields = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject f = r.deepCopy();
            f.remove("EnterpriseKey");
            f.addProperty("tableId", str(r, "Table"));
            String flag = str(r, "fieldFlag");
            if (!flag.isEmpty()) {
                JsonArray enums = new JsonArray();
                if ("ORG".equals(flag)) {
                    c.store.select("org", o -> c.enterprise().equals(str(o, "EnterpriseKey")) && "class".equals(str(o, "OrgType")))
                            .forEach(o -> enums.add(PhotoCollectionHandlers.orgCode(o, str(o, "ParentKey"), str(o, "OrgKey"))));
                } else {
                    c.store.select("code", o -> c.enterprise().equals(str(o, "EnterpriseKey")) && flag.equals(str(o, "CodeBS")))
                            .forEach(o -> {
                                o.remove("EnterpriseKey");
                                enums.add(o);
                            });
                }
                f.add("fieldEnums", enums);
            }
            fields.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("fields", fields);
        return Actions.ok(data);
    }

    /**
     * Class 8 (relkey, table, fields = [{id (tableId+fieldId), fieldValue}] as JSON): one class assessment
     * (assessRecord {Key, Table, Org (the ORG field), Date (the first date field), datas [{group, name, value}]}).
     */
    private static JsonObject addAssessment(Actions.Call c) {
        String table = c.p("table");
        List<JsonObject> form = c.store.select("unitField", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && "Class".equals(str(r, "Unit")) && table.equals(str(r, "Table")));
        if (form.isEmpty()) {
            return Actions.result(2, "考核类型不存在", null);
        }
        JsonObject given = new JsonObject();
        for (com.google.gson.JsonElement e : jsonArray(c, "fields")) {
            given.addProperty(str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "fieldValue"));
        }
        form.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "order")), Ashx.parseInt(str(b, "order"))));
        JsonObject row = new JsonObject();
        JsonArray datas = new JsonArray();
        for (JsonObject f : form) {
            String value = str(given, table + str(f, "fieldId"));
            if (value.isEmpty() && "1".equals(str(f, "fieldRequire"))) {
                return Actions.result(2, str(f, "fieldName") + "为必填", null);
            }
            if ("ORG".equals(str(f, "fieldFlag"))) {
                row.addProperty("Org", value);
            } else if ("D".equals(str(f, "fieldType")) && !row.has("Date")) {
                row.addProperty("Date", value);
            } else {
                JsonObject d = new JsonObject();
                d.addProperty("group", str(f, "fieldGroup"));
                d.addProperty("name", str(f, "fieldName"));
                d.addProperty("value", value);
                datas.add(d);
            }
        }
        String org = str(row, "Org");
        if (c.store.select("org", r -> org.equals(str(r, "OrgKey")) && c.enterprise().equals(str(r, "EnterpriseKey"))).isEmpty()) {
            return Actions.result(2, "班级不存在", null);
        }
        row.addProperty("Key", Store.newKey());
        row.addProperty("Table", table);
        row.addProperty("EnterpriseKey", c.enterprise());
        row.add("datas", datas);
        c.store.insert("assessRecord", row);
        return Actions.result(0, "新增成功", null);
    }

    /**
     * Attendance 11 (relkey, org, type = a BGQSJD code, memo, student = [{key}], date = [{date}] as JSON): a request
     * for students of the class not to return to their dorm on those dates (noReturn {no, org, createdBy, time,
     * type, memo, students, dates}).
     */
    private static JsonObject addNoReturn(Actions.Call c) {
        JsonArray students = new JsonArray();
        JsonArray dates = new JsonArray();
        for (com.google.gson.JsonElement e : jsonArray(c, "student")) {
            String key = str(e.getAsJsonObject(), "key");
            if (c.store.select("student", r -> key.equals(str(r, "StuKey")) && c.enterprise().equals(str(r, "EnterpriseKey"))).isEmpty()) {
                return Actions.result(2, "学生不存在", null);
            }
            students.add(key);
        }
        for (com.google.gson.JsonElement e : jsonArray(c, "date")) {
            dates.add(str(e.getAsJsonObject(), "date"));
        }
        if (students.isEmpty() || dates.isEmpty() || codeName(c.store, c.enterprise(), "BGQSJD", c.p("type")).isEmpty()) {
            return Actions.result(2, "请选择学生、日期和时间段", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("no", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("org", c.p("org"));
        row.addProperty("createdBy", str(c.user, "UserKey"));
        row.addProperty("time", Clock.now());
        row.addProperty("type", c.p("type"));
        row.addProperty("memo", c.p("memo"));
        row.add("students", students);
        row.add("dates", dates);
        c.store.insert("noReturn", row);
        return Actions.result(0, "提交成功", null);
    }

    /** Attendance 12 (relkey, no): removes a no-return request. */
    private static JsonObject removeNoReturn(Actions.Call c) {
        String no = c.p("no");
        int n = c.store.delete("noReturn", r -> no.equals(str(r, "no")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        return n == 0 ? Actions.result(2, "记录不存在", null) : Actions.result(0, "删除成功", null);
    }

    // ------------------------------------------------------------------ new students' sign-ups (freshman) and plans
    // freshman {key, EnterpriseKey, publisher (name), desc, createdOn, state ("01" waiting, "02" passed, "03" refused),
    // stateText, assign ("01" not, "02" assigned), school/schoolText (an XXFPLB code: a school of the plan), category,
    // isSign, signImage, questions [QuestionItemInfor], states [ItemNStateInfor], assigns [ItemNStateInfor]}.
    // The calls of the sign-up pages name no user: the school is the plan code's, or the sign-up's.

    /** The school (EnterpriseKey) of a plan code (XXFPLB), "" when there is none. */
    private static String planSchool(Store store, String code) {
        return store.select("code", r -> "XXFPLB".equals(str(r, "CodeBS")) && code.equals(str(r, "CodeALLID")))
                .stream().map(r -> str(r, "EnterpriseKey")).findFirst().orElse("");
    }

    /** A page of sign-ups as {list [QuestionNetInfor], totalCount}; code 1 when the page is empty. */
    private static JsonObject signUpPage(Actions.Call c, List<JsonObject> rows) {
        List<JsonObject> page = Store.page(Store.newestFirst(rows, "createdOn"), c.i("index"), c.i("size"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有数据", null);
        }
        for (JsonObject r : page) {
            for (String k : new String[]{"EnterpriseKey", "questions", "states", "assigns"}) {
                r.remove(k);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        data.addProperty("totalCount", String.valueOf(rows.size()));
        return Actions.ok(data);
    }

    /** Form 8 (area, school = a plan code, index, size): the sign-ups assigned to that school. */
    private static JsonObject signUpsOfSchool(Actions.Call c) {
        String code = c.p("school");
        String school = planSchool(c.store, code);
        return signUpPage(c, c.store.select("freshman", r -> !school.isEmpty() && school.equals(str(r, "EnterpriseKey"))
                && "02".equals(str(r, "assign")) && code.equals(str(r, "school"))));
    }

    /** Form 10 (area, index, size, model, school = a plan code, category ("" all)): the passed sign-ups not assigned to it. */
    private static JsonObject signUpsNotOfSchool(Actions.Call c) {
        String code = c.p("school");
        String school = planSchool(c.store, code);
        String category = c.p("category");
        return signUpPage(c, c.store.select("freshman", r -> !school.isEmpty() && school.equals(str(r, "EnterpriseKey"))
                && "02".equals(str(r, "state")) && !code.equals(str(r, "school"))
                && (category.isEmpty() || category.equals(str(r, "category")))));
    }

    /** Form 9 (model, area, school, schoolName, optioner = TeaKey, datas = [{key}]): assigns sign-ups to a school. */
    private static JsonObject assignSignUps(Actions.Call c) {
        String code = c.p("school");
        String school = planSchool(c.store, code);
        JsonArray datas = jsonArray(c, "datas");
        if (school.isEmpty() || datas.isEmpty()) {
            return Actions.result(2, "请选择学校和学生", null);
        }
        JsonObject record = stateRecord(c.store, c.p("optioner"), "02", "已分配", "");
        record.addProperty("schoolName", c.p("schoolName"));
        int n = 0;
        for (com.google.gson.JsonElement e : datas) {
            String key = str(e.getAsJsonObject(), "key");
            n += c.store.update("freshman", r -> key.equals(str(r, "key")) && school.equals(str(r, "EnterpriseKey")), r -> {
                r.addProperty("school", code);
                r.addProperty("schoolText", c.p("schoolName"));
                r.addProperty("assign", "02");
                r.addProperty("assignText", "已分配");
                r.getAsJsonArray("assigns").add(record.deepCopy());
            });
        }
        return n == 0 ? Actions.result(2, "学生不存在", null) : Actions.result(0, "分配成功", null);
    }

    private static JsonObject stateRecord(Store store, String teaKey, String result, String resultText, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("resultText", resultText);
        o.addProperty("reason", reason);
        o.addProperty("operatorName", personName(store, teaKey));
        o.addProperty("time", Clock.now());
        return o;
    }

    /** Form 4 (area, key): a sign-up's answers, data.item {isSign, signImage, questions}. */
    private static JsonObject signUpItem(Actions.Call c) {
        JsonObject r = c.store.first("freshman", "key", c.p("key"));
        if (r == null) {
            return Actions.result(2, "报名不存在", null);
        }
        JsonObject item = new JsonObject();
        item.addProperty("isSign", str(r, "isSign"));
        item.addProperty("signImage", c.store.url(str(r, "signImage")));
        item.add("questions", r.getAsJsonArray("questions"));
        JsonObject data = new JsonObject();
        data.add("item", item);
        return Actions.ok(data);
    }

    /** Form 5 / Form 6 (area, key): a sign-up's approvals / assignments, newest first: data.list [ItemNStateInfor]. */
    private static JsonObject signUpRecords(Actions.Call c, String field) {
        JsonObject r = c.store.first("freshman", "key", c.p("key"));
        if (r == null) {
            return Actions.result(2, "报名不存在", null);
        }
        List<JsonObject> out = new ArrayList<>();
        r.getAsJsonArray(field).forEach(e -> out.add(0, e.getAsJsonObject()));
        return Actions.listOrEnd("list", out, 0);
    }

    /** Form 7 (model, area, key, state "02" pass / "03" refuse, reson, optioner = TeaKey): approves a waiting sign-up. */
    private static JsonObject approveSignUp(Actions.Call c) {
        String state = c.p("state");
        if (!state.equals("02") && !state.equals("03") || c.p("reson").isEmpty()) {
            return Actions.result(2, "审批结果无效", null);
        }
        String text = state.equals("02") ? "通过" : "驳回";
        JsonObject record = stateRecord(c.store, c.p("optioner"), state, text, c.p("reson"));
        int n = c.store.update("freshman", r -> c.p("key").equals(str(r, "key")) && "01".equals(str(r, "state")), r -> {
            r.addProperty("state", state);
            r.addProperty("stateText", text);
            r.getAsJsonArray("states").add(record);
        });
        return n == 0 ? Actions.result(2, "该报名不在待审批状态", null) : Actions.result(0, "审批成功", null);
    }

    /**
     * Form 12 (area, relkey, model, flag = XXFPLB): the school's plan (its codes of that list: CodeMemo students,
     * CodeCustom classes), with nowCount = the sign-ups assigned to each: data.list [CodeInfor].
     */
    private static JsonObject planCounts(Actions.Call c) {
        String flag = c.p("flag");
        List<JsonObject> rows = c.store.select("code", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && flag.equals(str(r, "CodeBS")));
        for (JsonObject r : rows) {
            r.remove("EnterpriseKey");
            r.addProperty("nowCount", String.valueOf(c.store.select("freshman", f -> c.enterprise().equals(str(f, "EnterpriseKey"))
                    && "02".equals(str(f, "assign")) && str(r, "CodeALLID").equals(str(f, "school"))).size()));
        }
        return Actions.listOrEnd("list", rows, 0);
    }

    /** User 11 (relkey, id, flag, name, custom, memo): changes a code of the school's list (a plan's school, classes, students). */
    private static JsonObject editCode(Actions.Call c) {
        if (c.p("name").isEmpty()) {
            return Actions.result(2, "名称不能为空", null);
        }
        int n = c.store.update("code", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && c.p("flag").equals(str(r, "CodeBS"))
                && c.p("id").equals(str(r, "CodeALLID")), r -> {
            r.addProperty("CodeName", c.p("name"));
            r.addProperty("CodeAllName", c.p("name"));
            r.addProperty("CodeCustom", c.p("custom"));
            r.addProperty("CodeMemo", c.p("memo"));
        });
        return n == 0 ? Actions.result(2, "数据不存在", null) : Actions.result(0, "修改成功", null);
    }

    /**
     * Form 20 (relkey, model, key, start, end (yyyy-MM-dd), state, id, telephone, name, my (a TeaKey: its registrations),
     * ..., index, size): the module's registrations (formRegister), newest first, each as its form's fields with their
     * values: data {count, todayCount, list [{list [field]}]}; code 1 past the last.
     */
    private static JsonObject registrations(Actions.Call c) {
        String model = c.p("model");
        String my = c.p("my");
        String start = c.p("start");
        String end = c.p("end");
        List<JsonObject> fields = c.store.select("formField", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && model.equals(str(r, "Model")));
        fields.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "Order")), Ashx.parseInt(str(b, "Order"))));
        List<JsonObject> rows = Store.newestFirst(c.store.select("formRegister", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && model.equals(str(r, "Model"))
                && (my.isEmpty() || my.equals(str(c.store.first("user", "UserKey", str(r, "Creator")), "TeaKey")))
                && (start.isEmpty() || str(r, "Time").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "Time").substring(0, Math.min(10, str(r, "Time").length())).compareTo(end) <= 0)
                && valueNamed(r, fields, "姓名").contains(c.p("name")) && valueNamed(r, fields, "电话").contains(c.p("telephone"))), "Time");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : page) {
            JsonArray values = new JsonArray();
            for (JsonObject f : fields) {
                JsonObject v = f.getAsJsonObject("field").deepCopy();
                v.addProperty("value", str(r.getAsJsonObject("values"), str(v, "id")));
                values.add(v);
            }
            JsonObject one = new JsonObject();
            one.addProperty("key", str(r, "Key"));
            one.add("list", values);
            list.add(one);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.addProperty("todayCount", String.valueOf(rows.stream().filter(r -> str(r, "Time").startsWith(Clock.now().substring(0, 10))).count()));
        data.add("list", list);
        return Actions.ok(data);
    }

    /** A registration's value of the first field whose name holds part, "" when none. */
    private static String valueNamed(JsonObject registration, List<JsonObject> fields, String part) {
        for (JsonObject f : fields) {
            if (str(f.getAsJsonObject("field"), "name").contains(part)) {
                return str(registration.getAsJsonObject("values"), str(f.getAsJsonObject("field"), "id"));
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ employment registration

    /**
     * AddWorkHistoryByTeacher: model, relkey, org (a student's key), starttime_str, endtime_str (yyyy-MM-dd),
     * company_str, memo_str: a workHistory row for a student of the school.
     */
    private static JsonObject addWorkHistory(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        JsonObject stu = store.first("student", "StuKey", f.getOrDefault("org", ""));
        if (stu == null || !school.equals(str(stu, "EnterpriseKey"))) {
            return Ashx.reply("2", "学生不存在", null);
        }
        String start = f.getOrDefault("starttime_str", "");
        String end = f.getOrDefault("endtime_str", "");
        String company = f.getOrDefault("company_str", "");
        if (start.isEmpty() || end.isEmpty() || company.isEmpty() || start.compareTo(end) > 0) {
            return Ashx.reply("2", "请填写完整信息", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("WorkKey", Store.newKey());
        row.addProperty("StuKey", str(stu, "StuKey"));
        row.addProperty("Grade", str(stu, "ClassName"));
        row.addProperty("Name", str(stu, "StuName"));
        row.addProperty("StartTime", start);
        row.addProperty("EndTime", end);
        row.addProperty("Company", company);
        row.addProperty("Memo", f.getOrDefault("memo_str", ""));
        row.addProperty("EnterpriseKey", school);
        store.insert("workHistory", row);
        return Ashx.reply("0", "登记成功", null);
    }

    // ------------------------------------------------------------------ archive moves

    /** The school's students among the comma-joined keys, or null when one is not the school's. */
    private static List<JsonObject> studentsOf(Store store, String school, String keys) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : keys.split(",")) {
            JsonObject s = store.first("student", "StuKey", k.trim());
            if (s == null || !school.equals(str(s, "EnterpriseKey"))) {
                return null;
            }
            out.add(s);
        }
        return out;
    }

    /**
     * AdjustData: model, relkey, type ("0" to a grade, "1" to a class), fieldinforlist (students' keys,
     * comma-joined), org: moves the students into a class of the school (a grade holds no students).
     */
    private static JsonObject adjustData(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String orgKey = f.getOrDefault("org", "");
        JsonObject org = store.first("org", "OrgKey", orgKey);
        if (org == null || !school.equals(str(org, "EnterpriseKey")) || !"class".equals(str(org, "OrgType"))) {
            return Ashx.reply("2", "请选择班级", null);
        }
        List<JsonObject> students = studentsOf(store, school, f.getOrDefault("fieldinforlist", ""));
        if (students == null) {
            return Ashx.reply("2", "学生不存在", null);
        }
        for (JsonObject s : students) {
            store.update("student", Store.eq("StuKey", str(s, "StuKey")), r -> {
                r.addProperty("ClassKey", orgKey);
                r.addProperty("ClassName", str(org, "OrgName"));
            });
        }
        return Ashx.reply("0", "调整成功", null);
    }

    /** GetLibrary: model, relkey → the school's archive libraries (code list DAKLB) [CodeInfor]. */
    private static JsonObject getLibrary(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        List<JsonObject> rows = store.select("code", r -> school.equals(str(r, "EnterpriseKey")) && "DAKLB".equals(str(r, "CodeBS")));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return rowsOrNone(rows);
    }

    /** TransferData: model, relkey, infors (students' keys, comma-joined), org (a DAKLB code): moves their archives to that library. */
    private static JsonObject transferData(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String lib = f.getOrDefault("org", "");
        String name = codeName(store, school, "DAKLB", lib);
        List<JsonObject> students = studentsOf(store, school, f.getOrDefault("infors", ""));
        if (name.isEmpty() || students == null) {
            return Ashx.reply("2", "库类或学生不存在", null);
        }
        for (JsonObject s : students) {
            store.update("student", Store.eq("StuKey", str(s, "StuKey")), r -> {
                r.addProperty("Library", lib);
                r.addProperty("LibraryName", name);
            });
        }
        return Ashx.reply("0", "已移至" + name, null);
    }

    // ------------------------------------------------------------------ Youth League branches and members

    /**
     * LeagueMember 26 (RelKey, Title, ParentId ("" top), BranchKey (the secretary: a teacher or student), SortId,
     * Type, Id ("" adds)): adds or changes a branch of the school.
     */
    private static JsonObject saveLeagueBranch(Actions.Call c) {
        String title = c.p("Title");
        String secretary = c.p("BranchKey");
        if (title.isEmpty() || personName(c.store, secretary).isEmpty()) {
            return Actions.result(2, "名称和支部书记不能为空", null);
        }
        String parent = c.p("ParentId");
        if (!parent.isEmpty() && c.store.select("leagueBranch", r -> parent.equals(str(r, "JHXKEYA"))
                && c.enterprise().equals(str(r, "EnterpriseKey"))).isEmpty()) {
            return Actions.result(2, "上级支部不存在", null);
        }
        java.util.function.Consumer<JsonObject> fill = r -> {
            r.addProperty("Title", title);
            r.addProperty("ParentId", parent);
            r.addProperty("BranchKey", secretary);
            r.addProperty("BranchName", personName(c.store, secretary));
            r.addProperty("SortId", String.valueOf(Ashx.parseInt(c.p("SortId"))));
            r.addProperty("Type", c.p("Type"));
        };
        String id = c.p("Id");
        if (!id.isEmpty()) {
            int n = c.store.update("leagueBranch", r -> id.equals(str(r, "JHXKEYA")) && c.enterprise().equals(str(r, "EnterpriseKey")), fill);
            return n == 0 ? Actions.result(2, "支部不存在", null) : Actions.result(0, "修改成功", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("JHXKEYA", Store.newKey());
        row.addProperty("ParentId", parent);
        row.addProperty("HigherLevel", parent);
        fill.accept(row);
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("leagueBranch", row);
        return Actions.result(0, "新增成功", null);
    }

    /** LeagueMember 32 (RelKey, LeagueBranchList [{Id}]): removes branches of the school, with the branches and members below them. */
    private static JsonObject removeLeagueBranches(Actions.Call c) {
        List<String> gone = new ArrayList<>();
        jsonArray(c, "LeagueBranchList").forEach(e -> gone.add(str(e.getAsJsonObject(), "Id")));
        List<JsonObject> all = c.store.select("leagueBranch", Store.eq("EnterpriseKey", c.enterprise()));
        gone.removeIf(k -> all.stream().noneMatch(b -> k.equals(str(b, "JHXKEYA"))));
        if (gone.isEmpty()) {
            return Actions.result(2, "支部不存在", null);
        }
        for (int i = 0; i < gone.size(); i++) {
            String k = gone.get(i);
            all.stream().filter(b -> k.equals(str(b, "ParentId"))).forEach(b -> gone.add(str(b, "JHXKEYA")));
        }
        c.store.delete("leagueBranch", r -> gone.contains(str(r, "JHXKEYA")));
        c.store.delete("leagueMember", r -> gone.contains(str(r, "BranchKey")));
        return Actions.result(0, "删除成功", null);
    }

    /**
     * LeagueMember 27 (RelKey, LeagueBranch, StudentList [{Id (a student), ISMember (TYBS code), AddTime, JobId (TNZW
     * code)}]): puts the students in the branch (a student is in one branch at a time).
     */
    private static JsonObject addLeagueMembers(Actions.Call c) {
        JsonObject branch = c.store.first("leagueBranch", "JHXKEYA", c.p("LeagueBranch"));
        JsonArray given = jsonArray(c, "StudentList");
        if (branch == null || !c.enterprise().equals(str(branch, "EnterpriseKey")) || given.isEmpty()) {
            return Actions.result(2, "请选择支部和学生", null);
        }
        for (com.google.gson.JsonElement e : given) {
            JsonObject in = e.getAsJsonObject();
            JsonObject stu = c.store.first("student", "StuKey", str(in, "Id"));
            if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey"))) {
                return Actions.result(2, "学生不存在", null);
            }
        }
        for (com.google.gson.JsonElement e : given) {
            JsonObject in = e.getAsJsonObject();
            JsonObject stu = c.store.first("student", "StuKey", str(in, "Id"));
            c.store.delete("leagueMember", r -> str(stu, "StuKey").equals(str(r, "StudentKey")));
            JsonObject row = new JsonObject();
            row.addProperty("JHXKEYA", Store.newKey());
            row.addProperty("StudentKey", str(stu, "StuKey"));
            row.addProperty("StudentName", str(stu, "StuName"));
            row.addProperty("ClassId", str(stu, "ClassKey"));
            row.addProperty("ClassName", str(stu, "ClassName"));
            row.addProperty("ISMember", str(in, "ISMember"));
            row.addProperty("MemberName", codeName(c.store, c.enterprise(), "TYBS", str(in, "ISMember")));
            row.addProperty("BranchKey", str(branch, "JHXKEYA"));
            row.addProperty("BranchName", str(branch, "Title"));
            row.addProperty("AddTime", str(in, "AddTime"));
            row.addProperty("JobId", str(in, "JobId"));
            row.addProperty("JobName", codeName(c.store, c.enterprise(), "TNZW", str(in, "JobId")));
            row.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("leagueMember", row);
        }
        return Actions.result(0, "添加成功", null);
    }

    /** LeagueMember 31 (RelKey, StudentList [{Id = a student}]): takes the students out of their branches. */
    private static JsonObject removeLeagueMembers(Actions.Call c) {
        List<String> keys = new ArrayList<>();
        jsonArray(c, "StudentList").forEach(e -> keys.add(str(e.getAsJsonObject(), "Id")));
        int n = c.store.delete("leagueMember", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && keys.contains(str(r, "StudentKey")));
        return n == 0 ? Actions.result(2, "成员不存在", null) : Actions.result(0, "删除成功", null);
    }

    // ------------------------------------------------------------------ health records

    /** Field 0 (relkey, table = a kind's CodeMemo (JKJCLX)): the kind's form (unitField rows of Unit "Health"): data.fields. */
    private static JsonObject healthForm(Actions.Call c) {
        return unitForm(c, "Health");
    }

    /**
     * PUT Temperature 1 (relkey, table, healthName, type "BMXX" staff / "HYBM" students, data = the person's key,
     * dataName, fields = [HealthFiedValue] as JSON): a health record of that kind for the person, dated today
     * (healthRecord {Key, Table, Type "0"/"1", Org, Person, Date, fields [{group, id, name, value}]}: name and org first).
     */
    private static JsonObject addHealthRecord(Actions.Call c) {
        String table = c.p("table");
        List<JsonObject> form = c.store.select("unitField", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && "Health".equals(str(r, "Unit")) && table.equals(str(r, "Table")));
        String person = c.p("data");
        JsonObject tea = c.store.first("teacher", "TeaKey", person);
        JsonObject stu = c.store.first("student", "StuKey", person);
        boolean staff = "BMXX".equals(c.p("type"));
        JsonObject who = staff ? tea : stu;
        if (form.isEmpty() || who == null || !c.enterprise().equals(str(who, "EnterpriseKey"))) {
            return Actions.result(2, "请选择人员", null);
        }
        JsonObject given = new JsonObject();
        for (com.google.gson.JsonElement e : jsonArray(c, "fields")) {
            JsonObject f = e.getAsJsonObject();
            given.addProperty(str(f, "id"), str(f, "valueString").isEmpty() ? str(f, "value") : str(f, "valueString"));
        }
        String today = Clock.now().substring(0, 10);
        String org = staff ? str(tea, "OrgKey") : str(stu, "ClassKey");
        JsonArray fields = new JsonArray();
        fields.add(healthField("name", "姓名", str(who, staff ? "TeaName" : "StuName")));
        fields.add(healthField("org", staff ? "部门" : "班级", str(c.store.first("org", "OrgKey", org), "OrgName") + " " + today));
        form.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "order")), Ashx.parseInt(str(b, "order"))));
        for (JsonObject f : form) {
            String value = str(given, table + str(f, "fieldId"));
            if (value.isEmpty() && "1".equals(str(f, "fieldRequire"))) {
                return Actions.result(2, str(f, "fieldName") + "为必填", null);
            }
            JsonObject v = healthField(str(f, "fieldName"), str(f, "fieldName"), value);
            v.addProperty("group", str(f, "fieldGroup"));
            fields.add(v);
        }
        fields.add(healthField("image", "照片", ""));
        JsonObject row = new JsonObject();
        row.addProperty("Key", Store.newKey());
        row.addProperty("Table", table);
        row.addProperty("Type", staff ? "0" : "1");
        row.addProperty("Org", org);
        row.addProperty("Person", person);
        row.addProperty("Date", today);
        row.addProperty("EnterpriseKey", c.enterprise());
        row.add("fields", fields);
        c.store.insert("healthRecord", row);
        return Actions.result(0, "登记成功", null);
    }

    private static JsonObject healthField(String id, String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("group", "");
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    /**
     * GetTeacherByOrg: relkey, org → the teachers of that org of the school: [{JHXKEYA, A01003 (name), A01004 (phone)}];
     * an org that is none of the school's (ClassTongjiActivity asks the fixed "0501" for its teacher filter) gives
     * every teacher of the school.
     */
    private static JsonObject getTeacherByOrg(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String org = f.getOrDefault("org", "");
        boolean whole = store.select("org", r -> school.equals(str(r, "EnterpriseKey")) && org.equals(str(r, "OrgKey"))).isEmpty();
        JsonArray data = new JsonArray();
        for (JsonObject t : store.select("teacher", r -> school.equals(str(r, "EnterpriseKey")) && (whole || org.equals(str(r, "OrgKey"))))) {
            JsonObject o = new JsonObject();
            o.addProperty("JHXKEYA", str(t, "TeaKey"));
            o.addProperty("A01003", str(t, "TeaName"));
            o.addProperty("A01004", str(t, "Phone"));
            data.add(o);
        }
        return data.size() == 0 ? Ashx.reply("1", "暂无人员", null) : Ashx.reply("0", "", data);
    }

    // ------------------------------------------------------------------ merit points (goodBad)
    // A row: JHXKEYA, JHXKeyB and A02006 (the student), A02001 title, A02002 type ("01" merit, "02" demerit), A02003
    // content, A02004 (the class), A02005 time, stuname, teaname, A01001Text (the class's name).

    /** Fills a goodBad row from a form: the student (org), type, title and content; null when the student is not the school's. */
    private static JsonObject goodBadRow(Store store, String school, JsonObject user, String student, String type, Map<String, String> f) {
        JsonObject stu = store.first("student", "StuKey", student);
        if (stu == null || !school.equals(str(stu, "EnterpriseKey")) || !("01".equals(type) || "02".equals(type))
                || f.getOrDefault("title", "").isEmpty() || f.getOrDefault("content", "").isEmpty()) {
            return null;
        }
        JsonObject row = new JsonObject();
        row.addProperty("JHXKeyB", student);
        row.addProperty("A02001", f.get("title"));
        row.addProperty("A02002", type);
        row.addProperty("A02003", f.get("content"));
        row.addProperty("A02004", str(stu, "ClassKey"));
        row.addProperty("A02006", student);
        row.addProperty("stuname", str(stu, "StuName"));
        row.addProperty("teaname", str(user, "TeaName"));
        row.addProperty("A01001Text", str(stu, "ClassName"));
        return row;
    }

    /** AddGoodBad: relkey, org (a student), org2 (type), title, content: a merit or demerit of the student, now. */
    private static JsonObject addGoodBad(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return noUser();
        }
        String school = str(user, "TeaEnterpriseKey");
        JsonObject row = goodBadRow(store, school, user, f.getOrDefault("org", ""), f.getOrDefault("org2", ""), f);
        if (row == null) {
            return Ashx.reply("2", "信息没有填写完整", null);
        }
        row.addProperty("JHXKEYA", Store.newKey());
        row.addProperty("A02005", Clock.now().substring(0, 16));
        row.addProperty("EnterpriseKey", school);
        store.insert("goodBad", row);
        return Ashx.reply("0", "01".equals(f.get("org2")) ? "奖励成功" : "处罚成功", null);
    }

    /** EditGoodBad: relkey, jhxkeya, org (a student), org3 (type), title, content. */
    private static JsonObject editGoodBad(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return noUser();
        }
        String school = str(user, "TeaEnterpriseKey");
        JsonObject row = goodBadRow(store, school, user, f.getOrDefault("org", ""), f.getOrDefault("org3", ""), f);
        if (row == null) {
            return Ashx.reply("2", "信息没有填写完整", null);
        }
        String key = f.getOrDefault("jhxkeya", "");
        int n = store.update("goodBad", r -> key.equals(str(r, "JHXKEYA")) && school.equals(str(r, "EnterpriseKey")),
                r -> row.entrySet().forEach(e -> r.add(e.getKey(), e.getValue())));
        return n == 0 ? Ashx.reply("2", "记录不存在", null) : Ashx.reply("0", "修改成功", null);
    }

    /** UndoGoodBad: relkey, jhxkeya: withdraws a merit or demerit. */
    private static JsonObject undoGoodBad(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String key = f.getOrDefault("jhxkeya", "");
        int n = store.delete("goodBad", r -> key.equals(str(r, "JHXKEYA")) && school.equals(str(r, "EnterpriseKey")));
        return n == 0 ? Ashx.reply("2", "记录不存在", null) : Ashx.reply("0", "撤销成功", null);
    }

    // ------------------------------------------------------------------ punishments (violate writes)
    // States: "02" submitted, waiting for approval; "04" approved; "05" rejected.

    /** The addresses a multipart call sent, as paths of this server. */
    private static JsonArray paths(Actions.Call c) {
        JsonArray out = new JsonArray();
        c.files.forEach(u -> out.add(u.replaceFirst("^https?://[^/]+", "")));
        return out;
    }

    /** PUT Violate 0 (relkey, reason, execute, memo, student = keys comma-joined; pictures): a new punishment to approve. */
    private static JsonObject addViolate(Actions.Call c) {
        if (c.p("reason").isEmpty() || c.p("execute").isEmpty()) {
            return Actions.result(2, "请填写惩罚原因和处理内容", null);
        }
        List<JsonObject> students = studentsOf(c.store, c.enterprise(), c.p("student"));
        if (students == null || c.p("student").isEmpty()) {
            return Actions.result(2, "请选择学生", null);
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : students) {
            JsonObject o = new JsonObject();
            o.addProperty("key", Store.newKey());
            o.addProperty("student", str(s, "StuKey"));
            o.addProperty("studentImage", "");
            o.addProperty("studentName", str(s, "StuName"));
            o.addProperty("studentOrg", str(s, "ClassName"));
            list.add(o);
        }
        String now = Clock.now();
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("no", "CF" + now.substring(0, 4) + String.format("%04d", c.store.all("violate").size() + 1));
        row.addProperty("time", now.substring(0, 16));
        row.addProperty("submitter", str(c.user, "TeaKey"));
        row.addProperty("submitterImage", "");
        row.addProperty("submitterName", str(c.user, "TeaName"));
        row.addProperty("state", "02");
        row.addProperty("stateText", "已提交,待审批");
        row.addProperty("reson", c.p("reason"));
        row.addProperty("execute", c.p("execute"));
        row.addProperty("memo", c.p("memo"));
        for (String k : new String[]{"sign", "appealDateTo", "approver", "approverImage", "approverName", "approveDate", "approveMemo", "approveSign"}) {
            row.addProperty(k, "");
        }
        row.add("images", paths(c));
        row.add("students", list);
        row.add("appeals", new JsonArray());
        row.add("executes", new JsonArray());
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("violate", row);
        return Actions.result(0, "提交成功", null);
    }

    /** PUT Violate 1 (relkey, key, state "04" approve / "05" reject, memo; the signature): the school's admins decide. */
    private static JsonObject approveViolate(Actions.Call c) {
        if (!Actions.isAdmin(c)) {
            return Actions.result(2, "无审批权限", null);
        }
        String state = c.p("state");
        if (!state.equals("04") && !state.equals("05")) {
            return Actions.result(2, "审批结果无效", null);
        }
        JsonArray files = paths(c);
        int n = c.store.update("violate", r -> c.p("key").equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey")), r -> {
            r.addProperty("state", state);
            r.addProperty("stateText", state.equals("04") ? "审批通过" : "已驳回");
            r.addProperty("approver", str(c.user, "TeaKey"));
            r.addProperty("approverName", str(c.user, "TeaName"));
            r.addProperty("approveDate", Clock.now().substring(0, 16));
            r.addProperty("approveMemo", c.p("memo"));
            r.addProperty("approveSign", files.isEmpty() ? "" : files.get(0).getAsString());
        });
        return n == 0 ? Actions.result(2, "记录不存在", null) : Actions.result(0, "提交成功", null);
    }

    /** PUT Violate 3 (relkey, key = an appeal's key, type, content, length; files): a message in the appeal's talk. */
    private static JsonObject appealMessage(Actions.Call c) {
        String key = c.p("key");
        if (c.p("content").isEmpty() && c.files.isEmpty()) {
            return Actions.result(2, "内容不能为空", null);
        }
        JsonObject m = new JsonObject();
        m.addProperty("content", c.p("content"));
        m.add("files", paths(c));
        m.addProperty("fromName", str(c.user, "TeaName"));
        m.addProperty("time", Clock.now());
        boolean[] found = {false};
        c.store.update("violate", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && r.has("appeals"), r ->
                r.getAsJsonArray("appeals").forEach(a -> {
                    JsonObject appeal = a.getAsJsonObject();
                    if (key.equals(str(appeal, "key"))) {
                        if (!appeal.has("messages")) {
                            appeal.add("messages", new JsonArray());
                        }
                        appeal.getAsJsonArray("messages").add(m);
                        found[0] = true;
                    }
                }));
        return found[0] ? Actions.result(0, "发送成功", null) : Actions.result(2, "申诉不存在", null);
    }

    /** PUT Violate 5 (relkey, key, memo; pictures and the signature): how an approved punishment was carried out: data = the record. */
    private static JsonObject executeViolate(Actions.Call c) {
        JsonObject e = new JsonObject();
        e.addProperty("key", Store.newKey());
        e.addProperty("time", Clock.now().substring(0, 16));
        e.addProperty("submitter", str(c.user, "TeaKey"));
        e.addProperty("submitterImage", "");
        e.addProperty("submitterName", str(c.user, "TeaName"));
        e.addProperty("memo", c.p("memo"));
        JsonArray images = paths(c);
        String sign = "";
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getAsString().endsWith("sign.png")) {
                sign = images.remove(i).getAsString();
                break;
            }
        }
        e.addProperty("sign", sign);
        e.add("images", images);
        int n = c.store.update("violate", r -> c.p("key").equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey"))
                && "04".equals(str(r, "state")), r -> r.getAsJsonArray("executes").add(e.deepCopy()));
        if (n == 0) {
            return Actions.result(2, "该处罚未审批通过", null);
        }
        JsonObject out = e.deepCopy();
        c.store.withUrls(List.of(out), "sign");
        return Actions.ok(out);
    }

    // ------------------------------------------------------------------ violation records: revoke and exports

    /** StudentViolation/Revoke (bare: id, relKey): withdraws a violation record of the school (status "0"). */
    private static JsonObject revokeViolation(Actions.Call c) {
        String id = c.p("id");
        int n = c.store.update("studentViolation", r -> id.equals(str(r, "id")) && c.enterprise().equals(str(r, "EnterpriseKey"))
                && !"0".equals(str(r, "status")), r -> {
            r.addProperty("status", "0");
            r.addProperty("revokeTeacherKey", str(c.user, "TeaKey"));
            r.addProperty("revokeTeacherName", str(c.user, "TeaName"));
            r.addProperty("revokeTime", Clock.now().replace(' ', 'T'));
        });
        return n == 0 ? Actions.result(2, "记录不存在或已撤销", null) : Actions.result(0, "撤销成功", null);
    }

    private static final String[] VIOLATION_COLUMNS = {"studentName", "className", "typeContent", "teacherName", "createTime", "remark", "status"};

    /** A column of a violation record as an export shows it (its answers' texts for typeContent). */
    private static String column(JsonObject r, String k) {
        if (!k.equals("typeContent")) {
            return str(r, k);
        }
        List<String> texts = new ArrayList<>();
        answers(r).forEach(a -> texts.add(str(a, "valueText")));
        return String.join(" ", texts);
    }

    /** A violation record as a line of comma-separated values (quotes doubled). */
    private static String csvLine(JsonObject r) {
        StringBuilder sb = new StringBuilder();
        for (String k : VIOLATION_COLUMNS) {
            sb.append(sb.length() == 0 ? "" : ",").append('"').append(column(r, k).replace("\"", "\"\"")).append('"');
        }
        return sb.append("\r\n").toString();
    }

    /**
     * StudentViolation/Exprot (bare: the search's filters, relKey): the school's matching records as a CSV file the
     * server keeps: data.url.
     */
    private static JsonObject exportViolations(Actions.Call c) {
        c.params.addProperty("pageSize", 0);
        JsonObject found = violationSearch(c);
        StringBuilder csv = new StringBuilder("\uFEFF学生,班级,类型,登记人,时间,备注,状态\r\n");
        if (found.get("code").getAsInt() == 0) {
            found.getAsJsonObject("data").getAsJsonArray("list").forEach(e -> csv.append(csvLine(e.getAsJsonObject())));
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", c.store.putFile("/Export/violations_" + Store.newKey().substring(0, 8) + ".csv",
                csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return Actions.ok(data);
    }

    /** StudentViolation/PDF (bare: id, relKey): one record as a one-page PDF the server keeps: data.url. */
    private static JsonObject violationPdf(Actions.Call c) {
        JsonObject r = c.store.first("studentViolation", "id", c.p("id"));
        if (r == null || !c.enterprise().equals(str(r, "EnterpriseKey"))) {
            return Actions.result(2, "记录不存在", null);
        }
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String k : VIOLATION_COLUMNS) {
            text.append(" <").append(hexUtf16(k + ": " + column(r, k))).append("> Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [<< /Type /Font"
                        + " /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1)"
                        + " /Supplement 4 >> >>] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        JsonObject data = new JsonObject();
        data.addProperty("url", c.store.putFile("/Export/violation_" + str(r, "id") + ".pdf",
                pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        return Actions.ok(data);
    }

    /** Text as the big-endian UTF-16 hex of a PDF string (UCS-2 for the CJK font). */
    private static String hexUtf16(String s) {
        StringBuilder sb = new StringBuilder();
        for (char ch : s.toCharArray()) {
            sb.append(String.format("%04X", (int) ch));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ student aid (supportRequest, dataRecord)
    // supportRequest {requestKey, EnterpriseKey, requestState (未审核/已通过/未通过), requestType, requestGrade, requestTime,
    // requestName, requestPoorType, requestUserKey (the student), requestSupportType, detail {the form's answers}}.

    /**
     * GetSupportsByKey: requesttype ("" all), relkey, requestkey ("" all): the school's aid requests, newest first,
     * each with its answers (address, birthday, ..., persons [{name, relation, age, depart, telephone}], requestMemo).
     */
    private static JsonObject getSupportsByKey(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String type = f.getOrDefault("requesttype", "");
        String key = f.getOrDefault("requestkey", "");
        JsonArray data = new JsonArray();
        for (JsonObject r : Store.newestFirst(store.select("supportRequest", x -> school.equals(str(x, "EnterpriseKey"))
                && (type.isEmpty() || type.equals(str(x, "requestType"))) && (key.isEmpty() || key.equals(str(x, "requestKey")))), "requestTime")) {
            JsonObject o = r.getAsJsonObject("detail").deepCopy();
            r.entrySet().stream().filter(e -> e.getKey().startsWith("request")).forEach(e -> o.add(e.getKey(), e.getValue()));
            data.add(o);
        }
        return data.size() == 0 ? Ashx.reply("1", "暂无申请", null) : Ashx.reply("0", "", data);
    }

    /** AuditSupport: relkey, requestkey, requesttype, result (已通过 / 未通过): decides a request not yet passed. */
    private static JsonObject auditSupport(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        String result = f.getOrDefault("result", "");
        if (!result.equals("已通过") && !result.equals("未通过")) {
            return Ashx.reply("2", "审核结果无效", null);
        }
        String key = f.getOrDefault("requestkey", "");
        int n = store.update("supportRequest", r -> key.equals(str(r, "requestKey")) && school.equals(str(r, "EnterpriseKey"))
                && !"已通过".equals(str(r, "requestState")), r -> r.addProperty("requestState", result));
        return n == 0 ? Ashx.reply("2", "申请不存在或已通过", null) : Ashx.reply("0", "审核" + result, null);
    }

    /**
     * PUT Data 2 (relkey, key ("" new), data = a student, unit, lib, table, fields = [{id (a fieldId), value}]): a record
     * of the unit's table for the student (dataRecord, listed by Data 8): the student's name and class first, then the
     * answers, named by the table's form (unitField), then the time and the submitter (time, user).
     */
    private static JsonObject addDataRecord(Actions.Call c) {
        String table = c.p("table");
        JsonObject stu = c.store.first("student", "StuKey", c.p("data"));
        if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey"))) {
            return Actions.result(2, "请选择学生", null);
        }
        List<JsonObject> form = c.store.select("unitField", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("unit").equals(str(r, "Unit")) && table.equals(str(r, "Table")));
        JsonObject given = new JsonObject();
        jsonArray(c, "fields").forEach(e -> given.add(str(e.getAsJsonObject(), "id"), e.getAsJsonObject().get("value")));
        JsonArray fields = new JsonArray();
        fields.add(recordField("基本信息", table + "001", "姓名", str(stu, "StuName")));
        fields.add(recordField("基本信息", table + "003", "班级", str(stu, "ClassKey")));
        fields.add(recordField("基本信息", table + "003Text", "班级", str(stu, "ClassName")));
        for (JsonObject f : form) {
            // the growth form sends TABLE+fieldId, its pictures as files named so
            String id = given.has(str(f, "fieldId")) ? str(f, "fieldId") : table + str(f, "fieldId");
            List<String> pictures = new ArrayList<>(c.files);
            pictures.removeIf(u -> !u.contains("_" + id + "_"));
            String value = String.join(",", str(given, id).isEmpty() ? pictures : List.of(str(given, id)));
            if (value.isEmpty() && "1".equals(str(f, "fieldRequire"))) {
                return Actions.result(2, "请填写" + str(f, "fieldName"), null);
            }
            fields.add(recordField(str(f, "fieldGroup"), str(f, "fieldId"), str(f, "fieldName"), value));
        }
        String now = Clock.now().substring(0, 16);
        fields.add(recordField("基本信息", "time", "提交时间", now));
        fields.add(recordField("基本信息", "user", "提交人", str(c.user, "TeaName")));
        JsonObject row = new JsonObject();
        row.addProperty("Key", c.p("key").isEmpty() ? Store.newKey() : c.p("key"));
        row.addProperty("Unit", c.p("unit"));
        row.addProperty("Lib", c.p("lib"));
        row.addProperty("Table", table);
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("Org", str(stu, "ClassKey"));
        row.addProperty("Student", str(stu, "StuKey"));
        row.addProperty("Time", now);
        row.add("fields", fields);
        c.store.delete("dataRecord", r -> str(row, "Key").equals(str(r, "Key")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        c.store.insert("dataRecord", row);
        return Actions.result(0, "提交成功", null);
    }

    private static JsonObject recordField(String group, String id, String name, String value) {
        JsonObject o = healthField(id, name, value);
        o.addProperty("group", group);
        return o;
    }

    // ------------------------------------------------------------------ comprehensive quality: score evaluations
    // qualityItem {EnterpriseKey, Flag, CodeALLID, CodeAllName, CodeMemo (its table), Summary (the summary part)};
    // qualityTable {EnterpriseKey, TableId, TableName, Table [field, as the forms read it]}; an evaluation is a
    // qualityRecord {Key, Student, Flag, Year, Term, Time, Teacher, Rows [{TableName, <TABLEID+FieldID>: value}]}.
    // The record kind (Flag ZHPJML) keeps records instead: qualityItem rows are its categories (PrtCode "") and their
    // parts (PrtCode the category, CodeMemo the part's table), a record is a qualityRecord {Key, Student, Flag, Table,
    // Time, Teacher, Values {<TABLEID+FieldID>: value}}.

    private static List<JsonObject> qualityTables(Actions.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : c.store.select("qualityTable", Store.eq("EnterpriseKey", c.enterprise()))) {
            t.remove("EnterpriseKey");
            if (!t.has("Unique")) {
                t.addProperty("Unique", true);
            }
            t.add("ChildTable", new JsonArray());
            out.add(t);
        }
        return out;
    }

    /** The evaluation of a student of one kind, year and term, or null. */
    private static JsonObject evaluation(Actions.Call c, String student, String flag, String year, String term) {
        return c.store.select("qualityRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && student.equals(str(r, "Student"))
                && flag.equals(str(r, "Flag")) && year.equals(str(r, "Year")) && term.equals(str(r, "Term")))
                .stream().findFirst().orElse(null);
    }

    /**
     * DynamicComprehensive 3 (RelKey, StudentKey, Term, Year, Flag): the kind's evaluation form: data {CodeData (its
     * items), SummaryData (its summary items), FieldTable (the tables they name)}, each item with ValueList = its row
     * of the student's evaluation of that year and term (the row whose item field holds the item).
     */
    private static JsonObject qualityForm(Actions.Call c) {
        List<JsonObject> tables = qualityTables(c);
        JsonObject done = evaluation(c, c.p("StudentKey"), c.p("Flag"), c.p("Year"), c.p("Term"));
        JsonArray main = new JsonArray();
        JsonArray summary = new JsonArray();
        for (JsonObject item : c.store.select("qualityItem", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && c.p("Flag").equals(str(r, "Flag")))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"CodeALLID", "CodeAllName", "CodeMemo"}) {
                o.addProperty(k, str(item, k));
            }
            o.addProperty("CodeCustom", "");
            o.add("CodeData", new JsonArray());
            JsonArray values = new JsonArray();
            if (done != null) {
                for (com.google.gson.JsonElement row : done.getAsJsonArray("Rows")) {
                    if (row.getAsJsonObject().entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                            && str(item, "CodeALLID").equals(e.getValue().getAsString()))) {
                        values.add(row);
                    }
                }
            }
            o.add("ValueList", values);
            (item.has("Summary") && item.get("Summary").getAsBoolean() ? summary : main).add(o);
        }
        JsonObject data = new JsonObject();
        data.add("CodeData", main);
        data.add("SummaryData", summary);
        data.add("FieldTable", Store.array(tables));
        return Actions.ok(data);
    }

    /**
     * PUT DynamicComprehensive 0 (RelKey, StudentKey, Term, Year, Flag, InsertStr = the form's rows): keeps the
     * student's evaluation of that year and term (replacing an earlier one); every required field needs a value.
     */
    private static JsonObject qualitySubmit(Actions.Call c) {
        JsonObject stu = c.store.first("student", "StuKey", c.p("StudentKey"));
        if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey")) || c.p("Year").isEmpty() || c.p("Term").isEmpty()) {
            return Actions.result(2, "请选择学生、学年和学期", null);
        }
        JsonArray rows = jsonArray(c, "InsertStr");
        for (JsonObject t : qualityTables(c)) {
            for (com.google.gson.JsonElement e : t.getAsJsonArray("Table")) {
                JsonObject f = e.getAsJsonObject();
                String id = str(f, "TABLEID") + str(f, "FieldID");
                for (com.google.gson.JsonElement row : rows) {
                    JsonObject r = row.getAsJsonObject();
                    if (r.has(id) && str(r, id).isEmpty() && "0".equals(str(f, "FieldNull")) && str(f, "IsFixed").isEmpty()) {
                        return Actions.result(2, str(f, "FieldName") + "不能为空", null);
                    }
                }
            }
        }
        c.store.delete("qualityRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && str(stu, "StuKey").equals(str(r, "Student"))
                && c.p("Flag").equals(str(r, "Flag")) && c.p("Year").equals(str(r, "Year")) && c.p("Term").equals(str(r, "Term")));
        JsonObject row = new JsonObject();
        row.addProperty("Key", Store.newKey());
        row.addProperty("Student", str(stu, "StuKey"));
        row.addProperty("Flag", c.p("Flag"));
        row.addProperty("Year", c.p("Year"));
        row.addProperty("Term", c.p("Term"));
        row.addProperty("Time", Clock.now());
        row.addProperty("Teacher", str(c.user, "TeaName"));
        row.addProperty("Content", "");
        row.add("Rows", rows);
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("qualityRecord", row);
        return Actions.result(0, "提交成功", null);
    }

    /**
     * DynamicComprehensive 6 (RelKey, StudentKey, Flag): the student's evaluations of the kind, newest first, as the
     * rows of the overview table (qualityTable ZHSZZ: XN year and XQ term with their names, ZF the total of the
     * numeric answers, PJR the evaluator; JHXKEYD the time): data {List, FieldTable}.
     */
    private static JsonObject qualityScores(Actions.Call c) {
        JsonObject overview = qualityTables(c).stream().filter(t -> "ZHSZZ".equals(str(t, "TableId"))).findFirst().orElse(null);
        if (overview == null) {
            return Actions.result(1, "没有数据", null);
        }
        List<String> numeric = new ArrayList<>();
        qualityTables(c).forEach(t -> t.getAsJsonArray("Table").forEach(e -> {
            if ("N".equals(str(e.getAsJsonObject(), "FieldType"))) {
                numeric.add(str(e.getAsJsonObject(), "TABLEID") + str(e.getAsJsonObject(), "FieldID"));
            }
        }));
        JsonArray list = new JsonArray();
        for (JsonObject r : Store.newestFirst(c.store.select("qualityRecord", x -> c.enterprise().equals(str(x, "EnterpriseKey"))
                && c.p("StudentKey").equals(str(x, "Student")) && c.p("Flag").equals(str(x, "Flag")) && x.has("Rows")), "Time")) {
            double total = 0;
            for (com.google.gson.JsonElement row : r.getAsJsonArray("Rows")) {
                for (String id : numeric) {
                    try {
                        total += Double.parseDouble(str(row.getAsJsonObject(), id));
                    } catch (NumberFormatException ignored) {
                        // an empty answer counts nothing
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("ZHSZZXN", str(r, "Year"));
            o.addProperty("ZHSZZXNText", codeName(c.store, c.enterprise(), "ZHSZXN", str(r, "Year")));
            o.addProperty("ZHSZZXQ", str(r, "Term"));
            o.addProperty("ZHSZZXQText", codeName(c.store, c.enterprise(), "ZHSZXQ", str(r, "Term")));
            o.addProperty("ZHSZZZF", total == Math.floor(total) ? String.valueOf((long) total) : String.valueOf(total));
            o.addProperty("ZHSZZPJR", str(r, "Teacher"));
            o.addProperty("JHXKEYD", str(r, "Time"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("List", list);
        data.add("FieldTable", overview.getAsJsonArray("Table"));
        return Actions.ok(data);
    }

    /** The school's qualityItem rows of the kind under the parent ("" the top level), as the record pages read them. */
    private static JsonArray recordItems(Actions.Call c, String flag, String parent, boolean children) {
        JsonArray out = new JsonArray();
        for (JsonObject item : c.store.select("qualityItem", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && flag.equals(str(r, "Flag")) && parent.equals(str(r, "PrtCode")))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"CodeALLID", "CodeAllName", "PrtCode", "CodeCustom", "CodeMemo"}) {
                o.addProperty(k, str(item, k));
            }
            o.add("ChildTable", children ? recordItems(c, flag, str(item, "CodeALLID"), false) : new JsonArray());
            out.add(o);
        }
        return out;
    }

    /** DynamicComprehensive 7 (RelKey, Flag): the kind's record categories, each with its parts: data.list. */
    private static JsonObject recordKinds(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.add("list", recordItems(c, c.p("Flag"), "", true));
        return Actions.ok(data);
    }

    /**
     * DynamicComprehensive 8 (RelKey, ParentId, StudentKey, Flag): the category's parts, each with the student's
     * records of its table, newest first: data {CodeData [{CodeALLID, CodeAllName, CodeCustom, CodeMemo, ValueList
     * [{TableId, ValueList [{JHXKEYA, <field>: value, ChildTable}]}]}], FieldTable (the tables they name)}.
     */
    private static JsonObject recordTables(Actions.Call c) {
        JsonArray parts = recordItems(c, c.p("Flag"), c.p("ParentId"), false);
        List<String> named = new ArrayList<>();
        parts.forEach(e -> named.add(str(e.getAsJsonObject(), "CodeMemo")));
        for (com.google.gson.JsonElement e : parts) {
            JsonObject part = e.getAsJsonObject();
            String table = str(part, "CodeMemo");
            JsonArray rows = new JsonArray();
            for (JsonObject r : Store.newestFirst(c.store.select("qualityRecord", x -> c.enterprise().equals(str(x, "EnterpriseKey"))
                    && c.p("StudentKey").equals(str(x, "Student")) && table.equals(str(x, "Table")) && x.has("Values")), "Time")) {
                JsonObject row = r.getAsJsonObject("Values").deepCopy();
                row.addProperty("JHXKEYA", str(r, "Key"));
                row.add("ChildTable", new JsonArray());
                rows.add(row);
            }
            JsonObject values = new JsonObject();
            values.addProperty("TableId", table);
            values.add("ValueList", rows);
            JsonArray list = new JsonArray();
            list.add(values);
            part.remove("PrtCode");
            part.remove("ChildTable");
            part.add("ValueList", list);
        }
        JsonObject data = new JsonObject();
        data.add("CodeData", parts);
        data.add("FieldTable", Store.array(qualityTables(c).stream().filter(t -> named.contains(str(t, "TableId"))).collect(java.util.stream.Collectors.toList())));
        return Actions.ok(data);
    }

    /**
     * PUT DynamicComprehensive 1 (RelKey, StudentKey, Flag, InsertStr = {TableId, JHXKEYA (a record's key when it
     * is changed), <field>: value; image and file fields [{id}]}; the new files as parts): keeps the student's record
     * of the table; every required field needs a value.
     */
    private static JsonObject saveRecord(Actions.Call c) {
        JsonObject stu = c.store.first("student", "StuKey", c.p("StudentKey"));
        com.google.gson.JsonElement given = c.params.get("InsertStr");
        if (given != null && given.isJsonPrimitive()) {
            given = com.google.gson.JsonParser.parseString(given.getAsString());
        }
        if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey")) || given == null || !given.isJsonObject()) {
            return Actions.result(2, "请选择学生", null);
        }
        JsonObject insert = given.getAsJsonObject();
        JsonObject table = qualityTables(c).stream().filter(t -> str(insert, "TableId").equals(str(t, "TableId"))).findFirst().orElse(null);
        if (table == null) {
            return Actions.result(2, "记录表不存在", null);
        }
        java.util.Iterator<String> files = c.files.iterator();
        JsonObject values = new JsonObject();
        for (com.google.gson.JsonElement e : table.getAsJsonArray("Table")) {
            JsonObject f = e.getAsJsonObject();
            String id = str(f, "TABLEID") + str(f, "FieldID");
            com.google.gson.JsonElement v = insert.get(id);
            String value;
            if (v != null && v.isJsonArray()) {
                // image and file fields: the files kept before by address, the new ones in the order they were sent
                List<String> urls = new ArrayList<>();
                v.getAsJsonArray().forEach(x -> {
                    String had = x.isJsonObject() ? str(x.getAsJsonObject(), "id") : x.getAsString();
                    urls.add(had.contains("http") || !files.hasNext() ? had : files.next());
                });
                value = String.join(",", urls);
            } else {
                value = v == null || v.isJsonNull() ? "" : v.getAsString();
            }
            if (value.isEmpty() && "1".equals(str(f, "FieldNull")) && str(f, "IsFixed").isEmpty()) {
                return Actions.result(2, str(f, "FieldName") + "不能为空", null);
            }
            values.addProperty(id, value);
        }
        String key = str(insert, "JHXKEYA");
        int n = key.isEmpty() ? 0 : c.store.update("qualityRecord", r -> key.equals(str(r, "Key"))
                && c.enterprise().equals(str(r, "EnterpriseKey")) && str(stu, "StuKey").equals(str(r, "Student")), r -> {
            r.add("Values", values);
            r.addProperty("Teacher", str(c.user, "TeaName"));
        });
        if (n == 0) {
            JsonObject row = new JsonObject();
            row.addProperty("Key", Store.newKey());
            row.addProperty("Student", str(stu, "StuKey"));
            row.addProperty("Flag", c.p("Flag"));
            row.addProperty("Table", str(table, "TableId"));
            row.addProperty("Time", Clock.now());
            row.addProperty("Teacher", str(c.user, "TeaName"));
            row.add("Values", values);
            row.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("qualityRecord", row);
        }
        return Actions.result(0, "提交成功", null);
    }

    /**
     * DynamicComprehensive 10 (RelKey, StudentKey): the student's page: data {Student [{JHXKEYA, StudentName, Sex,
     * ClassId, ClassName, CardNo, IdCard, IdImage, Nation, Politics, Address, TeacherName}], Position [{Position,
     * PositionName, AddTime}] (studentPosition, code list BJZW), Reward [{Type, TypeName, Time, Department}] (the
     * merits and demerits of goodBad)}.
     */
    private static JsonObject qualityStudentInfo(Actions.Call c) {
        JsonObject stu = c.store.first("student", "StuKey", c.p("StudentKey"));
        if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey"))) {
            return Actions.result(2, "学生不存在", null);
        }
        JsonObject s = new JsonObject();
        s.addProperty("JHXKEYA", str(stu, "StuKey"));
        s.addProperty("StudentName", str(stu, "StuName"));
        s.addProperty("Sex", str(stu, "Sex"));
        s.addProperty("ClassId", str(stu, "ClassKey"));
        s.addProperty("ClassName", str(stu, "ClassName"));
        s.addProperty("CardNo", str(stu, "StuNo"));
        for (String k : new String[]{"IdCard", "IdImage", "Nation", "Politics", "Address"}) {
            s.addProperty(k, str(stu, k));
        }
        s.addProperty("TeacherName", "");
        JsonArray student = new JsonArray();
        student.add(s);
        List<JsonObject> positions = c.store.select("studentPosition", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(stu, "StuKey").equals(str(r, "Student")));
        positions.forEach(p -> p.addProperty("PositionName", codeName(c.store, c.enterprise(), "BJZW", str(p, "Position"))));
        List<JsonObject> rewards = c.store.select("goodBad", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(stu, "StuKey").equals(str(r, "JHXKeyB")));
        JsonObject data = new JsonObject();
        data.add("Student", student);
        data.add("Position", renamed(Store.newestFirst(positions, "AddTime"), "Position", "Position", "PositionName", "PositionName", "AddTime", "AddTime"));
        data.add("Reward", renamed(Store.newestFirst(rewards, "A02005"), "Type", "A02002", "TypeName", "A02001", "Time", "A02005", "Department", "teaname"));
        return Actions.ok(data);
    }

    /** The rows as objects of the named fields: pairs of (name answered, field of the row). */
    private static JsonArray renamed(List<JsonObject> rows, String... pairs) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < pairs.length; i += 2) {
                o.addProperty(pairs[i], str(r, pairs[i + 1]));
            }
            out.add(o);
        }
        return out;
    }

    /** DynamicComprehensive 11 (RelKey, Position (a BJZW code), AddTime, StudentKey): the student held the post from then. */
    private static JsonObject addStudentPosition(Actions.Call c) {
        JsonObject stu = c.store.first("student", "StuKey", c.p("StudentKey"));
        if (stu == null || !c.enterprise().equals(str(stu, "EnterpriseKey"))) {
            return Actions.result(2, "学生不存在", null);
        }
        if (codeName(c.store, c.enterprise(), "BJZW", c.p("Position")).isEmpty() || c.p("AddTime").isEmpty()) {
            return Actions.result(2, "请选择职位和任职时间", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("Student", str(stu, "StuKey"));
        row.addProperty("Position", c.p("Position"));
        row.addProperty("AddTime", c.p("AddTime"));
        c.store.insert("studentPosition", row);
        return Actions.result(0, "添加成功", null);
    }
}
