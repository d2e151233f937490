// Stand-in handlers for the teaching jobs (homework, exams, lesson observation, questionnaires, inspections...).
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/** Handlers of the teaching group; field names are the app's (NetworkConstant / OkHttpConstparas arrays). */
final class TeachingHandlers {
    private TeachingHandlers() {
    }

    /** The action-API handlers ("Module/action"). */
    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        // sent without the user's key: Data 19 and Car 1/2 name only the school; Pay 1/2, the billing stand-in, the user's UserKey
        Actions.WITHOUT_USER.addAll(java.util.List.of("Data/19", "Pay/1", "Pay/2", "Car/1", "Car/2"));
        handlers.put("HomeWork/1", TeachingHandlers::homeworkList);
        handlers.put("Exam/4", TeachingHandlers::examList);
        handlers.put("Apart/0", TeachingHandlers::dormBuildings);
        handlers.put("Form/0", TeachingHandlers::formList);
        handlers.put("Employee/14", TeachingHandlers::assessTasks);
        handlers.put("Employee/15", TeachingHandlers::assessTaskDelete);
        handlers.put("Course/17", TeachingHandlers::teacherCourses);
        handlers.put("Answer/11", TeachingHandlers::myAnswerBatches);
        handlers.put("Security/0", TeachingHandlers::securityMenu);
        handlers.put("Security/7", TeachingHandlers::securityRecords);
        handlers.put("User/4", TeachingHandlers::addCatalogue);
        handlers.put("Check/0", TeachingHandlers::inspections);
        handlers.put("Data/1", TeachingHandlers::departmentPeople);
        handlers.put("CourseAttd/4", TeachingHandlers::patrolSections);
        handlers.put("CourseAttd/3", TeachingHandlers::patrolClasses);
        handlers.put("Art/5", TeachingHandlers::artVideos);
        handlers.put("Answer/7", TeachingHandlers::answerQuestions);
        handlers.put("Data/19", TeachingHandlers::videoTeachers);
        handlers.put("Class/6", TeachingHandlers::classAssessments);
    }

    /** The V1 form handlers (name without ".ashx"). */
    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetTestListenData", TeachingHandlers::testListenList);
        handlers.put("AddTestLisenStu", TeachingHandlers::testListenAdd);
        handlers.put("DeleteTestListenData", TeachingHandlers::testListenDelete);
        handlers.put("GetExecisesCourse", TeachingHandlers::courseComments);
        handlers.put("GetDriverBigTestData", TeachingHandlers::examStatistics);
        handlers.put("GetDriverTest", TeachingHandlers::examSessions);
        handlers.put("GetDriverTestStudent", TeachingHandlers::examSessionStudents);
    }

    private static boolean contains(JsonObject row, String text, String... fields) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (str(row, f).contains(text)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ J08 homework

    /** HomeWork 1 (relkey,keyword,type,index,size): the school's homework, newest first; keyword in title/desc. */
    private static JsonObject homeworkList(Actions.Call c) {
        String ent = c.enterprise();
        String keyword = c.p("keyword");
        List<JsonObject> rows = Store.newestFirst(c.store.select("homework",
                r -> ent.equals(str(r, "EnterpriseKey")) && contains(r, keyword, "title", "desc")), "time");
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ J23 lesson observation

    /**
     * GetTestListenData (relkey,index,p2=size,mytype): registrations of the school, newest first; mytype "0" =
     * the ones the user registered, "2" = all. data = [ShiTingInfor].
     */
    private static JsonObject testListenList(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        boolean mine = "0".equals(f.get("mytype"));
        String userKey = str(user, "UserKey");
        List<JsonObject> rows = Store.newestFirst(store.select("testListen", r -> ent.equals(str(r, "EnterpriseKey"))
                && (!mine || userKey.equals(str(r, "createdBy")))), "signtime");
        return Ashx.reply("0", "", Store.array(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p2")))));
    }

    /** AddTestLisenStu (relkey,getname,getsex,getschool,gettelephone1,gettelephone2,getlistentime,getqq,getwx). */
    private static JsonObject testListenAdd(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("keya", Store.newKey());
        for (String k : new String[]{"name", "sex", "school", "telephone1", "telephone2", "listentime", "qq", "wx"}) {
            row.addProperty(k, f.getOrDefault("get" + k, ""));
        }
        row.addProperty("courseteacher", str(user, "TeaName"));
        row.addProperty("signtime", Clock.now().substring(0, 16));
        row.addProperty("createdBy", str(user, "UserKey"));
        row.addProperty("EnterpriseKey", str(user, "TeaEnterpriseKey"));
        store.insert("testListen", row);
        return Ashx.reply("0", "登记成功", "");
    }

    /** DeleteTestListenData (relkey, getkeya): deletes one of the user's registrations. */
    private static JsonObject testListenDelete(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String userKey = str(user, "UserKey");
        String k = f.getOrDefault("getkeya", "");
        int n = store.delete("testListen", r -> str(r, "keya").equals(k) && userKey.equals(str(r, "createdBy")));
        return n > 0 ? Ashx.reply("0", "删除成功", "") : Ashx.reply("1", "没有可删除的记录", "");
    }

    // ------------------------------------------------------------------ J75 course comments

    /**
     * GetExecisesCourse (relkey,mytype,index,p3=size): lesson comments of the school, newest first; mytype "0" =
     * on the user's lessons (A01005 = the user's TeaKey), "1" = written by the user (ComUserKey).
     */
    private static JsonObject courseComments(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        boolean toMe = "0".equals(f.get("mytype"));
        String field = toMe ? "A01005" : "ComUserKey";
        String me = str(user, toMe ? "TeaKey" : "UserKey");
        List<JsonObject> rows = Store.newestFirst(store.select("courseComment",
                r -> ent.equals(str(r, "EnterpriseKey")) && me.equals(str(r, field))), "A01004");
        return Ashx.reply("0", "", Store.array(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p3")))));
    }

    // ------------------------------------------------------------------ J69 exam arrangement

    /** A page in the paged form {RecordCount,PageIndex,PageSize,list}; code 1 past the end. */
    static JsonObject paged(List<JsonObject> rows, int index, int size) {
        List<JsonObject> page = Store.page(rows, index, size);
        if (page.isEmpty() && index > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("RecordCount", rows.size());
        data.addProperty("PageIndex", index);
        data.addProperty("PageSize", size);
        data.add("list", Store.array(page));
        return Actions.ok(data);
    }

    /** Exam 4 (RelKey,PageIndex,PageSize): the school's exams, latest start first. */
    private static JsonObject examList(Actions.Call c) {
        String ent = c.enterprise();
        List<JsonObject> rows = Store.newestFirst(c.store.select("exam", r -> ent.equals(str(r, "EnterpriseKey"))),
                "BeginTime");
        return paged(rows, c.i("PageIndex"), c.i("PageSize"));
    }

    // ------------------------------------------------------------------ J54 dormitories

    /**
     * Apart 0 (relkey,model): the school's dormitory buildings, data.list[{id,name,count,admins}], count = the
     * occupied beds of the building (table dormBed).
     */
    private static JsonObject dormBuildings(Actions.Call c) {
        String ent = c.enterprise();
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject b : c.store.select("dormBuilding", r -> ent.equals(str(r, "EnterpriseKey")))) {
            JsonObject row = b.deepCopy();
            String id = str(b, "id");
            row.addProperty("count", String.valueOf(c.store.select("dormBed", r -> ent.equals(str(r, "EnterpriseKey"))
                    && id.equals(str(r, "buildingId")) && !str(r, "StuKey").isEmpty()).size()));
            out.add(row);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    // ------------------------------------------------------------------ J35 questionnaires

    /**
     * Form 0 (relkey,type,category,key=TeaKey,index,size): the school's forms of a type ("02" questionnaires,
     * "01" reports) that the user may see (assigned to everyone, to the user's TeaKey, or published by the
     * user), newest first; category narrows them.
     */
    private static JsonObject formList(Actions.Call c) {
        String ent = c.enterprise();
        String type = c.p("type");
        String category = c.p("category");
        String teaKey = str(c.user, "TeaKey");
        String userKey = str(c.user, "UserKey");
        List<JsonObject> rows = Store.newestFirst(c.store.select("form", r -> ent.equals(str(r, "EnterpriseKey"))
                && type.equals(str(r, "type")) && (category.isEmpty() || category.equals(str(r, "category")))
                && (str(r, "assign").isEmpty() || str(r, "assign").contains(teaKey) || userKey.equals(str(r, "createdBy")))),
                "createdOn");
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ J67 teacher assessment

    /** Employee 14 (relkey,keyword,type,index,size): the school's assessment tasks, newest first; keyword in Title. */
    private static JsonObject assessTasks(Actions.Call c) {
        String ent = c.enterprise();
        String keyword = c.p("keyword");
        List<JsonObject> rows = Store.newestFirst(c.store.select("assessTask",
                r -> ent.equals(str(r, "EnterpriseKey")) && contains(r, keyword, "Title")), "CreatedOn");
        return paged(rows, c.i("index"), c.i("size"));
    }

    /** Employee 15 (relkey,key): deletes one of the school's assessment tasks. */
    private static JsonObject assessTaskDelete(Actions.Call c) {
        String ent = c.enterprise();
        String key = c.p("key");
        int n = c.store.delete("assessTask", r -> ent.equals(str(r, "EnterpriseKey")) && key.equals(str(r, "Key")));
        return n > 0 ? Actions.ok(new com.google.gson.JsonPrimitive("")) : Actions.result(1, "没有这条评价任务", null);
    }

    // ------------------------------------------------------------------ J57 teacher video courses

    /** Course 17 (user=relkey,teacher=TeaKey,index,size): the teacher's video courses, newest first. */
    private static JsonObject teacherCourses(Actions.Call c) {
        String ent = c.enterprise();
        String teacher = c.p("teacher");
        List<JsonObject> rows = Store.newestFirst(c.store.select("videoCourse",
                r -> ent.equals(str(r, "EnterpriseKey")) && teacher.equals(str(r, "teacher"))), "createdOn");
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ J26 daily answer

    /**
     * Answer 11 (RelKey,Status,Title,BeginTime,EndTime,PageIndex,PageSize): the user's daily-answer batches,
     * latest first; Status, a Title fragment and a date range (on BeginTime) narrow them.
     */
    private static JsonObject myAnswerBatches(Actions.Call c) {
        String userKey = str(c.user, "UserKey");
        String status = c.p("Status");
        String title = c.p("Title");
        String begin = c.p("BeginTime");
        String end = c.p("EndTime");
        List<JsonObject> rows = Store.newestFirst(c.store.select("answerBatch", r -> userKey.equals(str(r, "AnswerUserKey"))
                && (status.isEmpty() || status.equals(str(r, "Status"))) && contains(r, title, "Title")
                && (begin.isEmpty() || str(r, "BeginTime").compareTo(begin) >= 0)
                && (end.isEmpty() || str(r, "BeginTime").substring(0, Math.min(10, str(r, "BeginTime").length()))
                .compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)), "BeginTime");
        return Actions.listOrEnd("list", Store.page(rows, c.i("PageIndex"), c.i("PageSize")), c.i("PageIndex"));
    }

    // ------------------------------------------------------------------ J96 school security

    private static final String[] LEADERS = {"SECURITY_MANAGER", "SECURITY_LEADER"};

    /** The user's security role (table securityUser), "" when none. */
    private static String securityType(Actions.Call c) {
        String userKey = str(c.user, "UserKey");
        for (JsonObject r : c.store.select("securityUser", Store.eq("UserKey", userKey))) {
            return str(r, "typeId");
        }
        return "";
    }

    /**
     * Security 0 (relkey): {type, functions[{icon,id,title,allAdded}]}, the functions (table securityFunction)
     * open to the user's role (roles "" = everyone with a role); code 1 for users without a role.
     */
    private static JsonObject securityMenu(Actions.Call c) {
        String type = securityType(c);
        if (type.isEmpty()) {
            return Actions.result(1, "您不是安全巡查人员", null);
        }
        return roleMenu(c, "securityFunction", type);
    }

    /** A module's menu {type, functions[{icon,id,title,allAdded}]}: the table's functions open to the role, in order. */
    static JsonObject roleMenu(Actions.Call c, String table, String type) {
        com.google.gson.JsonArray functions = new com.google.gson.JsonArray();
        List<JsonObject> rows = new java.util.ArrayList<>(c.store.all(table));
        rows.sort(java.util.Comparator.comparingInt(r -> Ashx.parseInt(str(r, "order"))));
        for (JsonObject r : rows) {
            String roles = str(r, "roles");
            if (roles.isEmpty() || java.util.Arrays.asList(roles.split(",")).contains(type)) {
                JsonObject f = new JsonObject();
                f.addProperty("icon", c.store.url(str(r, "icon")));
                f.addProperty("id", str(r, "id"));
                f.addProperty("title", str(r, "title"));
                f.add("allAdded", r.get("allAdded"));
                functions.add(f);
            }
        }
        JsonObject data = new JsonObject();
        data.add("functions", functions);
        data.addProperty("type", type);
        return Actions.ok(data);
    }

    /**
     * Security 7 (relkey,teacher,classId,project,type,begin,end,index,size,isFilterMode): the school's patrol
     * records, newest first. Leaders see every teacher's (teacher narrows), others only their own; classId,
     * project and the date range (yyyy-MM-dd) narrow them.
     */
    private static JsonObject securityRecords(Actions.Call c) {
        String ent = c.enterprise();
        boolean leader = java.util.Arrays.asList(LEADERS).contains(securityType(c));
        String teacher = leader ? c.p("teacher") : str(c.user, "TeaKey");
        String classId = c.p("classId");
        String project = c.p("project");
        String begin = c.p("begin");
        String end = c.p("end");
        List<JsonObject> rows = Store.newestFirst(c.store.select("securityRecord", r -> ent.equals(str(r, "EnterpriseKey"))
                && (teacher.isEmpty() || teacher.equals(str(r, "teacherKey")))
                && (classId.isEmpty() || str(r, "orgs").contains(classId))
                && (project.isEmpty() || project.equals(str(r, "projectKey")))
                && (begin.isEmpty() || str(r, "date").compareTo(begin) >= 0)
                && (end.isEmpty() || str(r, "date").substring(0, 10).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)),
                "date");
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ J19 exam statistics

    /**
     * GetDriverBigTestData (model,relkey,index,size): the school's exam results (table examResult) by month,
     * latest month first, one page of months: [{month, newcount = passed attempts, oldcount = failed
     * attempts, drivers[{key,subject,name,date,graduation}]}].
     */
    private static JsonObject examStatistics(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        Map<String, List<JsonObject>> months = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject r : store.select("examResult", r -> ent.equals(str(r, "EnterpriseKey")))) {
            months.computeIfAbsent(str(r, "date").substring(0, 7), m -> new java.util.ArrayList<>()).add(r);
        }
        List<JsonObject> groups = new java.util.ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> m : months.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("month", m.getKey());
            long passed = m.getValue().stream().filter(r -> "1".equals(str(r, "passed"))).count();
            g.addProperty("newcount", String.valueOf(passed));
            g.addProperty("oldcount", String.valueOf(m.getValue().size() - passed));
            com.google.gson.JsonArray drivers = new com.google.gson.JsonArray();
            for (JsonObject r : Store.newestFirst(m.getValue(), "date")) {
                JsonObject d = new JsonObject();
                d.addProperty("key", str(r, "StuKey"));
                d.addProperty("subject", str(r, "subject"));
                d.addProperty("name", str(r, "name"));
                d.addProperty("date", str(r, "date"));
                d.addProperty("graduation", "1".equals(str(r, "passed")) ? "通过" : "未通过");
                drivers.add(d);
            }
            g.add("drivers", drivers);
            groups.add(g);
        }
        return Ashx.reply("0", "", Store.array(Store.page(groups, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")))));
    }

    /**
     * GetDriverTest (model,relkey): the school's exam sessions (table examResult grouped by subject and date),
     * latest first: [{A03001 subject, A03001Text subject, A03002 date, Total students}].
     */
    private static JsonObject examSessions(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        Map<String, JsonObject> sessions = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject r : store.select("examResult", r -> ent.equals(str(r, "EnterpriseKey")))) {
            JsonObject s = sessions.computeIfAbsent(str(r, "date") + "|" + str(r, "subject"), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("A03001", str(r, "subject"));
                n.addProperty("A03001Text", str(r, "subject"));
                n.addProperty("A03002", str(r, "date"));
                n.addProperty("Total", "0");
                return n;
            });
            s.addProperty("Total", String.valueOf(Integer.parseInt(str(s, "Total")) + 1));
        }
        return Ashx.reply("0", "", Store.array(new java.util.ArrayList<>(sessions.values())));
    }

    /**
     * GetDriverTestStudent (model,relkey,subject,date): the students of one exam session of the school:
     * [{JHXKEYA result key, A01002 name, SFTG "01" passed / "02" failed}].
     */
    private static JsonObject examSessionStudents(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("3", "登录已失效", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (JsonObject r : store.select("examResult", r -> ent.equals(str(r, "EnterpriseKey"))
                && str(r, "subject").equals(f.get("subject")) && str(r, "date").equals(f.get("date")))) {
            JsonObject s = new JsonObject();
            s.addProperty("JHXKEYA", str(r, "key"));
            s.addProperty("A01002", str(r, "name"));
            s.addProperty("SFTG", "1".equals(str(r, "passed")) ? "01" : "02");
            rows.add(s);
        }
        return Ashx.reply("0", "", rows);
    }

    // ------------------------------------------------------------------ class assessment (班级考核)

    /** The span of the school's class assessments (table assessRecord): data.start and data.end, first and last date. */
    static void assessPeriod(Store store, String ent, JsonObject data) {
        java.util.TreeSet<String> dates = new java.util.TreeSet<>();
        for (JsonObject r : store.select("assessRecord", Store.eq("EnterpriseKey", ent))) {
            dates.add(str(r, "Date"));
        }
        data.addProperty("start", dates.isEmpty() ? "" : dates.first());
        data.addProperty("end", dates.isEmpty() ? "" : dates.last());
    }

    /**
     * Class 6 (relkey,org,table,start,end): the school's class assessments (assessRecord) dated start..end, of
     * the class org ("" = all) and of the kind table (a LHKHB code's CodeCustom, "" = all). With neither, per
     * class the number of each kind: data.list [{orgId, orgName, data [{id, name, total}]}]; else the assessments
     * as table rows: data.list [{datas [{group, name, value}]}], class and date first.
     */
    private static JsonObject classAssessments(Actions.Call c) {
        String ent = c.enterprise();
        String org = c.p("org");
        String table = c.p("table");
        String start = c.p("start");
        String end = c.p("end");
        List<JsonObject> records = c.store.select("assessRecord", r -> ent.equals(str(r, "EnterpriseKey"))
                && (org.isEmpty() || org.equals(str(r, "Org")))
                && (table.isEmpty() || table.equals(str(r, "Table")))
                && (start.isEmpty() || str(r, "Date").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "Date").compareTo(end) <= 0));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        if (table.isEmpty() && org.isEmpty()) {
            List<JsonObject> kinds = c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey")) && "LHKHB".equals(str(r, "CodeBS")));
            for (JsonObject cls : c.store.select("org", r -> ent.equals(str(r, "EnterpriseKey")) && "class".equals(str(r, "OrgType")))) {
                JsonObject row = new JsonObject();
                row.addProperty("orgId", str(cls, "OrgKey"));
                row.addProperty("orgName", str(cls, "OrgName"));
                com.google.gson.JsonArray counts = new com.google.gson.JsonArray();
                for (JsonObject kind : kinds) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", str(kind, "CodeCustom"));
                    n.addProperty("name", str(kind, "CodeAllName"));
                    n.addProperty("total", String.valueOf(records.stream().filter(r -> str(cls, "OrgKey").equals(str(r, "Org"))
                            && str(kind, "CodeCustom").equals(str(r, "Table"))).count()));
                    counts.add(n);
                }
                row.add("data", counts);
                list.add(row);
            }
        } else {
            for (JsonObject r : records) {
                com.google.gson.JsonArray datas = new com.google.gson.JsonArray();
                datas.add(cell("", "班级", str(c.store.first("org", "OrgKey", str(r, "Org")), "OrgName")));
                datas.add(cell("", "日期", str(r, "Date")));
                datas.addAll(r.getAsJsonArray("datas"));
                JsonObject row = new JsonObject();
                row.add("datas", datas);
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    private static JsonObject cell(String group, String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("group", group);
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    // ------------------------------------------------------------------ J95 evaluation projects

    /**
     * User 4 (relkey,flag,name,parent,parentName,custom,memo): adds a catalogue entry (a code of table code,
     * CodeBS = flag) under parent ("" = top level); a sibling of the same name is refused.
     */
    private static JsonObject addCatalogue(Actions.Call c) {
        String ent = c.enterprise();
        String flag = c.p("flag");
        String parent = c.p("parent");
        String name = c.p("name");
        if (flag.isEmpty() || name.isEmpty()) {
            return Actions.result(2, "名称不能为空", null);
        }
        List<JsonObject> siblings = c.store.select("code", r -> ent.equals(str(r, "EnterpriseKey"))
                && flag.equals(str(r, "CodeBS")) && parent.equals(str(r, "PrtCode")));
        if (siblings.stream().anyMatch(r -> name.equals(str(r, "CodeName")))) {
            return Actions.result(2, "目录名称重复", null);
        }
        String id = (parent.isEmpty() ? flag : parent + "-") + Store.newKey().substring(0, 8);
        JsonObject row = new JsonObject();
        row.addProperty("CodeALLID", id);
        row.addProperty("CodeID", id);
        row.addProperty("CodeName", name);
        row.addProperty("CodeAllName", c.p("parentName").isEmpty() ? name : c.p("parentName") + "/" + name);
        row.addProperty("CodeBS", flag);
        row.addProperty("PrtCode", parent);
        row.addProperty("CrtCode", "");
        row.addProperty("CodeCustom", c.p("custom"));
        row.addProperty("CodeMemo", c.p("memo"));
        row.addProperty("EnterpriseKey", ent);
        c.store.insert("code", row);
        return Actions.result(0, "添加成功", new com.google.gson.JsonPrimitive(id));
    }

    // ------------------------------------------------------------------ J86 school inspection

    /**
     * Check 0 (relkey,type,checker,reciver,index,size,ExamType): the school's inspection records of a type
     * (code XXDC), newest first; checker / reciver (TeaKeys) narrow them to one checker or receiver.
     */
    private static JsonObject inspections(Actions.Call c) {
        String ent = c.enterprise();
        String type = c.p("type");
        String checker = c.p("checker");
        String reciver = c.p("reciver");
        List<JsonObject> rows = Store.newestFirst(c.store.select("inspection", r -> ent.equals(str(r, "EnterpriseKey"))
                && type.equals(str(r, "type")) && (checker.isEmpty() || checker.equals(str(r, "checker")))
                && (reciver.isEmpty() || reciver.equals(str(r, "reciver")))), "checkTime");
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ J61 teacher property

    /**
     * Data 1 (relkey,flag,id): the people of an organisation kind. flag "BMXX" (departments): the school's
     * teachers, id = a department key narrowing them: list[{CodeALLID = TeaKey, CodeBS, name, sex, sexText,
     * orgId, orgName, image}]; flag "HYBM": an organisation's people (AttendanceHandlers.orgPeople). Other kinds: code 1.
     */
    private static JsonObject departmentPeople(Actions.Call c) {
        if ("HYBM".equals(c.p("flag"))) {
            return AttendanceHandlers.orgPeople(c);
        }
        if (!"BMXX".equals(c.p("flag"))) {
            return Actions.result(1, "没有数据", null);
        }
        String ent = c.enterprise();
        String org = c.p("id");
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : c.store.select("teacher", r -> ent.equals(str(r, "EnterpriseKey"))
                && (org.isEmpty() || org.equals(str(r, "OrgKey"))))) {
            JsonObject p = new JsonObject();
            p.addProperty("CodeALLID", str(t, "TeaKey"));
            p.addProperty("CodeBS", "BMXX");
            p.addProperty("name", str(t, "TeaName"));
            p.addProperty("sex", str(t, "Sex"));
            p.addProperty("sexText", str(t, "Sex"));
            p.addProperty("orgId", str(t, "OrgKey"));
            p.addProperty("orgName", str(c.store.first("org", "OrgKey", str(t, "OrgKey")), "OrgName"));
            p.addProperty("image", c.store.url("/DataImages/" + str(t, "TeaKey") + ".jpg"));
            out.add(p);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    // ------------------------------------------------------------------ J14 class patrol

    /** The key of the school's running term (courseTerm Status START), "" when none. */
    static String runningTerm(Actions.Call c) {
        String ent = c.enterprise();
        for (JsonObject t : c.store.select("courseTerm", r -> ent.equals(str(r, "EnterpriseKey")))) {
            if ("START".equals(str(t, "Status"))) {
                return str(t, "TackKey");
            }
        }
        return "";
    }

    /** CourseAttd 4 (RelKey): {MaxValue} = the number of lesson sections of a day in the running term. */
    private static JsonObject patrolSections(Actions.Call c) {
        String term = runningTerm(c);
        int max = 0;
        for (JsonObject t : c.store.select("lessonTime", Store.eq("TackKey", term))) {
            max = Math.max(max, Ashx.parseInt(str(t, "What")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("MaxValue", String.valueOf(max));
        return Actions.ok(data);
    }

    /**
     * CourseAttd 3 (RelKey,BeginTime,EndTime,ClassId = a grade,WhatId = a section): each class of the grade
     * with its lesson of that day and section in the running term, and the patrols recorded on it:
     * [{CodeAllName,CodeALLID,Table[{Week,Time,Table[{ClassId,ClassName,SubjectName,SubJectId,TeacherKey,
     * TeacherName,WhatId,Type,BeginTime,EndTime,CourseTableAttd[]}]}]}].
     */
    private static JsonObject patrolClasses(Actions.Call c) {
        String ent = c.enterprise();
        String term = runningTerm(c);
        String day = c.p("BeginTime").length() >= 10 ? c.p("BeginTime").substring(0, 10) : "";
        String week;
        try {
            week = String.valueOf(java.time.LocalDate.parse(day).getDayOfWeek().getValue());
        } catch (RuntimeException e) {
            return Actions.result(2, "日期格式不正确", null);
        }
        String what = c.p("WhatId");
        String grade = c.p("ClassId");
        JsonObject time = null;
        for (JsonObject t : c.store.select("lessonTime", Store.eq("TackKey", term))) {
            if (week.equals(str(t, "Week")) && what.equals(str(t, "What"))) {
                time = t;
            }
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject cls : c.store.select("org", r -> ent.equals(str(r, "EnterpriseKey"))
                && "class".equals(str(r, "OrgType")) && grade.equals(str(r, "ParentKey")))) {
            String classId = str(cls, "OrgKey");
            com.google.gson.JsonArray lessons = new com.google.gson.JsonArray();
            for (JsonObject l : c.store.select("lesson", r -> term.equals(str(r, "TackKey"))
                    && classId.equals(str(r, "ClassId")) && week.equals(str(r, "Week")) && what.equals(str(r, "What")))) {
                JsonObject o = new JsonObject();
                o.addProperty("ClassId", classId);
                o.addProperty("ClassName", str(l, "ClassName"));
                o.addProperty("SubjectName", str(l, "SubjectName"));
                o.addProperty("SubJectId", str(l, "SubjectId"));
                o.addProperty("Weeks", week);
                o.addProperty("WhatId", what);
                o.addProperty("TeacherKey", str(l, "TeacherKey"));
                o.addProperty("TeacherName", str(l, "TeacherName"));
                o.addProperty("Type", str(l, "Type"));
                o.addProperty("TypeName", "");
                o.addProperty("BeginTime", str(time, "BeginTime"));
                o.addProperty("EndTime", str(time, "EndTime"));
                com.google.gson.JsonArray attd = new com.google.gson.JsonArray();
                for (JsonObject p : c.store.select("classPatrol", r -> classId.equals(str(r, "course"))
                        && day.equals(str(r, "date")) && what.equals(str(r, "index")))) {
                    attd.add(p);
                }
                o.add("CourseTableAttd", attd);
                lessons.add(o);
            }
            com.google.gson.JsonArray days = new com.google.gson.JsonArray();
            if (lessons.size() > 0) {
                JsonObject d = new JsonObject();
                d.addProperty("Week", week);
                d.addProperty("Time", day);
                d.add("Table", lessons);
                days.add(d);
            }
            JsonObject row = new JsonObject();
            row.addProperty("CodeAllName", str(cls, "OrgName"));
            row.addProperty("CodeALLID", classId);
            row.add("Table", days);
            out.add(row);
        }
        return Actions.ok(out);
    }

    // ------------------------------------------------------------------ art library videos

    /**
     * Art 5 (relkey,channel,topic,id,recommend,hot,keyword,teacher,sort,sortBy,type,index,size): the school's art
     * videos, newest first, narrowed by category, topic, id, teacher and a keyword in the name or intro.
     */
    private static JsonObject artVideos(Actions.Call c) {
        String ent = c.enterprise();
        String channel = c.p("channel");
        String topic = c.p("topic");
        String id = c.p("id");
        String teacher = c.p("teacher");
        String keyword = c.p("keyword");
        List<JsonObject> rows = Store.newestFirst(c.store.select("artVideo", r -> ent.equals(str(r, "EnterpriseKey"))
                && (channel.isEmpty() || channel.equals(str(r, "channel")))
                && (topic.isEmpty() || topic.equals(str(r, "topic")))
                && (id.isEmpty() || id.equals(str(r, "id")))
                && (teacher.isEmpty() || teacher.equals(str(r, "teacher")))
                && contains(r, keyword, "name", "intro")), "createdOn");
        return Actions.listOrEnd("list", c.store.withUrls(Store.page(rows, c.i("index"), c.i("size")), "url", "pictrue"),
                c.i("index"));
    }

    /** Answer 7 (RelKey,BatchKey): data.Answerlist = the questions of the user's batch, in their order, with their options. */
    private static JsonObject answerQuestions(Actions.Call c) {
        String batch = c.p("BatchKey");
        String userKey = str(c.user, "UserKey");
        if (c.store.select("answerBatch", r -> batch.equals(str(r, "BatchKey")) && userKey.equals(str(r, "AnswerUserKey"))).isEmpty()) {
            return Actions.result(2, "题目批次不存在", null);
        }
        List<JsonObject> rows = c.store.select("answerQuestion", Store.eq("AnswerBatchKey", batch));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "AnswerNO")), Ashx.parseInt(str(b, "AnswerNO"))));
        JsonObject data = new JsonObject();
        data.add("Answerlist", Store.array(rows));
        return Actions.ok(data);
    }

    /**
     * Data 19 (enterprise,name,index,size): the teachers of a school (table teacher) whose name holds the text, by
     * name, as {DataKey,DataName,DataDepart,DataCard,DataTime,DataType,DataUserType,ImageTime}.
     */
    private static JsonObject videoTeachers(Actions.Call c) {
        String ent = c.p("enterprise");
        List<JsonObject> rows = c.store.select("teacher", r -> ent.equals(str(r, "EnterpriseKey")) && contains(r, c.p("name"), "TeaName"));
        rows.sort(java.util.Comparator.comparing(r -> str(r, "TeaName")));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : Store.page(rows, c.i("index"), c.i("size"))) {
            JsonObject o = new JsonObject();
            o.addProperty("DataKey", str(t, "TeaKey"));
            o.addProperty("DataName", str(t, "TeaName"));
            o.addProperty("DataDepart", str(c.store.first("org", "OrgKey", str(t, "OrgKey")), "OrgName"));
            o.addProperty("DataCard", "");
            o.addProperty("DataTime", "");
            o.addProperty("DataType", "");
            o.addProperty("DataUserType", "");
            o.addProperty("ImageTime", "");
            out.add(o);
        }
        return Actions.listOrEnd("list", out, c.i("index"));
    }
}
