// Stand-in handlers for the student-affairs jobs (group G3): employment, merit points, approvals, queries...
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
        h.put("GetQueryData", StudentHandlers::getQueryData);
        h.put("GetCodeData", StudentHandlers::getCodeData);
        h.put("StudentRequestTip", StudentHandlers::studentRequestTip);
        h.put("TeacherSubmitStudentRequest", StudentHandlers::teacherSubmitStudentRequest);
        h.put("RegistData", StudentHandlers::registData);
        h.put("GetRoomData", StudentHandlers::getRoomData);
        h.put("GetBedData", StudentHandlers::getBedData);
        h.put("GetDormitoryInfo", StudentHandlers::getDormitoryInfo);
        h.put("GetDriverBigData", StudentHandlers::enrolmentByMonth);
    }

    static void registerActions(Map<String, Function<Actions.Call, JsonObject>> h) {
        h.put("Violate/0", StudentHandlers::violateRights);
        h.put("Violate/1", StudentHandlers::violateList);
        h.put("Data/6", StudentHandlers::codesOfFlag);
        h.put("Data/8", StudentHandlers::dataRecords);
        h.put("Temperature/7", StudentHandlers::healthRecords);
        h.put("LeagueMember/28", StudentHandlers::leagueBranches);
        h.put("DynamicComprehensive/2", StudentHandlers::qualityFlags);
        h.put("Form/21", StudentHandlers::formFields);
        h.put("StudentViolation/List", StudentHandlers::violationSearch);
        h.put("LearnWind/4", StudentHandlers::learnWindDay);
        h.put("PUT LearnWind/1", StudentHandlers::learnWindSave);
        h.put("PUT Form/8", StudentHandlers::formSave);
        h.put("DynamicComprehensive/5", StudentHandlers::qualityStudents);
        h.put("LeagueMember/30", StudentHandlers::leagueMembers);
        h.put("Apart/2", StudentHandlers::dormFloors);
        h.put("Field/3", StudentHandlers::unitFields);
        h.put("Violate/4", StudentHandlers::appealMessages);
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

    // ------------------------------------------------------------------ J20 employment (workHistory)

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

    // ------------------------------------------------------------------ J65 merit points (goodBad)

    /**
     * RewordAndPunishment: relkey, starttimestr/endtimestr (yyyy-MM-dd, "" = open), org (a class or
     * student key, "" = all), type ("01" merits, "02" demerits: A02004), index, p6 (page size).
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
                && (type.isEmpty() || type.equals(str(r, "A02004")))
                && (org.isEmpty() || Arrays.asList(org.split(",")).contains(str(r, "A02003"))
                    || Arrays.asList(org.split(",")).contains(str(r, "A02006")))
                && (start.isEmpty() || str(r, "A02005").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "A02005").substring(0, Math.min(10, str(r, "A02005").length())).compareTo(end) <= 0));
        rows = Store.newestFirst(rows, "A02005");
        return rowsOrNone(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p6"))));
    }

    // ------------------------------------------------------------------ J85 student approval (user.RelStatus)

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

    // ------------------------------------------------------------------ J47 account query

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

    // ------------------------------------------------------------------ J70 student query

    private static JsonObject field(String id, String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("fieldId", id);
        o.addProperty("fieldName", name);
        o.addProperty("fieldValue", value);
        return o;
    }

    /**
     * GetDataByKeyByField: model, relkey, number = a student number, or part of a name. data = one
     * {data:[fields]} per student of the school: key, 姓名, 学号, 年级班别, 性别.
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
                && (q.equals(str(r, "StuNo")) || str(r, "StuName").contains(q)))) {
            JsonArray fields = new JsonArray();
            fields.add(field("StuKey", "关键字", str(s, "StuKey")));
            fields.add(field("StuName", "姓名", str(s, "StuName")));
            fields.add(field("StuNo", "学号", str(s, "StuNo")));
            fields.add(field("ClassName", "年级班别", str(s, "ClassName")));
            fields.add(field("Sex", "性别", str(s, "Sex")));
            JsonObject one = new JsonObject();
            one.add("data", fields);
            data.add(one);
        }
        return data.size() == 0 ? Ashx.reply("1", "没有找到学生", null) : Ashx.reply("0", "", data);
    }

    // ------------------------------------------------------------------ J72 punishments (violate)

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

    // ------------------------------------------------------------------ J48 code lists by flag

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

    // ------------------------------------------------------------------ J77 generic data records (dataRecord)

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

    // ------------------------------------------------------------------ J45 Youth League (leagueBranch, leagueMember)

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

    // ------------------------------------------------------------------ J94 comprehensive quality (qualityRecord)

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

    // ------------------------------------------------------------------ J88 student registration (registField)

    /** GetAddField: model, relkey → the school's registration fields (AddFieldInfor), by FieldOrder. */
    private static JsonObject getAddField(Store store, Map<String, String> f) {
        if (DevicesHandlers.isTransferModel(store, f)) {
            return DevicesHandlers.transferFields(store, f);
        }
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        List<JsonObject> rows = store.select("registField", Store.eq("EnterpriseKey", school));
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

    // ------------------------------------------------------------------ J17 freshman registration (formField, formRegister)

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
     * Form 8 (relkey, model, key ("" = new), fields [{id, value, ...}]): every required field of the
     * module's form needs a value; a new registration is kept in formRegister {Key, Model, EnterpriseKey,
     * Creator (UserKey), values {id: value}}, a key names the registration to change.
     */
    private static JsonObject formSave(Actions.Call c) {
        String model = c.p("model");
        JsonObject values = new JsonObject();
        if (c.params.has("fields") && c.params.get("fields").isJsonArray()) {
            c.params.getAsJsonArray("fields").forEach(e -> {
                JsonObject f = e.getAsJsonObject();
                values.addProperty(str(f, "id"), str(f, "value"));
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
        row.add("values", values);
        c.store.insert("formRegister", row);
        return Actions.result(0, "提交成功", null);
    }

    // ------------------------------------------------------------------ J21 archive search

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

    // ------------------------------------------------------------------ J73 discipline violations (studentViolation)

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
                && (type.isEmpty() || type.equals(str(r, "typeContent"))) && (cls.isEmpty() || cls.equals(str(r, "classId")))
                && (start.isEmpty() || str(r, "createTime").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "createTime").substring(0, Math.min(10, str(r, "createTime").length())).compareTo(end) <= 0));
        rows = Store.newestFirst(rows, "createTime");
        rows.forEach(r -> r.remove("EnterpriseKey"));
        List<JsonObject> page = Store.page(rows, c.i("pageIndex"), c.i("pageSize"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有数据", null);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ J79 study style (learnWind)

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

    // ------------------------------------------------------------------ code lists (V1) and J90 student leave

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
            row.addProperty("EnterpriseKey", school);
            store.insert("studentLeave", row);
        }
        return Ashx.reply("0", "提交成功", null);
    }

    // ------------------------------------------------------------------ J54 dormitory floors, rooms, beds (dormBed)
    // A floor's key is "<buildingId>/<floor>", a room's "<floor key>/<room>": the beds are the only rows.

    private static List<JsonObject> beds(Store store, String school, String prefix) {
        return store.select("dormBed", r -> school.equals(str(r, "EnterpriseKey"))
                && (str(r, "buildingId") + "/" + str(r, "floor") + "/" + str(r, "room") + "/").startsWith(prefix + "/"));
    }

    /** Apart 2 (relkey, id = building id): the building's floors, data.list[{key, floorName, admins}]. */
    private static JsonObject dormFloors(Actions.Call c) {
        java.util.TreeSet<String> floors = new java.util.TreeSet<>();
        beds(c.store, c.enterprise(), c.p("id")).forEach(r -> floors.add(str(r, "floor")));
        List<JsonObject> out = new ArrayList<>();
        for (String floor : floors) {
            JsonObject row = new JsonObject();
            row.addProperty("key", c.p("id") + "/" + floor);
            row.addProperty("floorName", floor);
            row.add("admins", new JsonArray());
            out.add(row);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    /** GetRoomData: model, relkey, chengkey (floor key) → the floor's rooms, [{data:[JHXKEYA, A02001 name]}]. */
    private static JsonObject getRoomData(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        java.util.TreeSet<String> rooms = new java.util.TreeSet<>();
        beds(store, school, f.getOrDefault("chengkey", "")).forEach(r -> rooms.add(str(r, "room")));
        List<JsonObject> out = new ArrayList<>();
        for (String room : rooms) {
            JsonArray data = new JsonArray();
            data.add(field("JHXKEYA", "", f.get("chengkey") + "/" + room));
            data.add(field("A02001", "寝室名", room));
            JsonObject row = new JsonObject();
            row.add("data", data);
            out.add(row);
        }
        return rowsOrNone(out);
    }

    /** GetBedData: relkey, model, room (room key) → the room's beds, [{data:[JHXKEYA, A03001 bed, A03003 student]}]. */
    private static JsonObject getBedData(Store store, Map<String, String> f) {
        String school = school(store, f);
        if (school.isEmpty()) {
            return noUser();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bed : beds(store, school, f.getOrDefault("room", ""))) {
            JsonArray data = new JsonArray();
            data.add(field("JHXKEYA", "", str(bed, "bedKey")));
            data.add(field("A03001", "床位", str(bed, "bed")));
            data.add(field("A03003", "学生", str(bed, "StuKey")));
            data.add(field("A03003Text", "学生", str(bed, "StuName")));
            JsonObject row = new JsonObject();
            row.add("data", data);
            out.add(row);
        }
        return rowsOrNone(out);
    }

    // ------------------------------------------------------------------ org/student picker (org)

    // ------------------------------------------------------------------ J77 aid form (unitField)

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

    // ------------------------------------------------------------------ J72 appeal messages (violate.appeals[].messages)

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
     * GetDormitoryInfo: model, relkey, name (part of a name) → the residents whose names hold it, with their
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
                && !str(r, "StuKey").isEmpty() && str(r, "StuName").contains(part))) {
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

    // ------------------------------------------------------------------ J19 study statistics (enrolment)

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
}
