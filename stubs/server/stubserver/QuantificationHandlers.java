// Stand-in server: the class quantification (/api/ClassQuantification) and school security (/api/Security) actions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.str;

/**
 * Class quantification (量化考核) and school security (安全巡查) share their screens and beans: per module the people
 * with their roles (table quantUser / securityUser), the menu open to a role (quantFunction; Security 0 is in
 * TeachingHandlers), the projects (quantProject / securityProject) and the records (quantRecord / securityRecord).
 * The roles and the kinds of project are code lists of the school: BJKH-XCRYLX / SEC-XCRYLX and BJKH-FDLX / SEC-FDLX.
 */
final class QuantificationHandlers {
    /** A module: the prefix of its tables and of its code lists, and its leaders' roles. */
    private static final class Module {
        final String table;
        final String codes;
        final List<String> leaders;

        Module(String table, String codes, String... leaders) {
            this.table = table;
            this.codes = codes;
            this.leaders = Arrays.asList(leaders);
        }
    }

    private static final Module QUANT = new Module("quant", "BJKH", "BJKH_ADMIN", "BJKH_DEPT_LEADER");
    private static final Module SECURITY = new Module("security", "SEC", "SECURITY_MANAGER", "SECURITY_LEADER");

    private QuantificationHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("ClassQuantification/0", QuantificationHandlers::menu);
        handlers.put("ClassQuantification/16", QuantificationHandlers::groups);
        handlers.put("ClassQuantification/25", QuantificationHandlers::deptLeader);
        handlers.put("PUT ClassQuantification/0", c -> addRecord(c, "quantProject", "quantRecord"));
        handlers.put("PUT Security/0", c -> addRecord(c, "securityProject", "securityRecord"));
        // the record screens' classes: a form post with the relKey alone, no action
        handlers.put("ClassQuantification", QuantificationHandlers::classes);
        handlers.put("Org", QuantificationHandlers::classes);
        for (Map.Entry<String, Module> e : Map.of("ClassQuantification", QUANT, "Security", SECURITY).entrySet()) {
            Module m = e.getValue();
            handlers.put(e.getKey() + "/1", c -> people(c, m));
            handlers.put(e.getKey() + "/2", c -> removePerson(c, m));
            handlers.put(e.getKey() + "/3", c -> addPeople(c, m));
            handlers.put(e.getKey() + "/4", c -> projects(c, m));
            handlers.put(e.getKey() + "/5", c -> saveProject(c, m));
            // 6 (relkey, key): deletes a project; 8 (relkey, key): a confirmed record rejected; 9 (relkey, key): a record deleted
            handlers.put(e.getKey() + "/6", c -> changed(c.store.delete(m.table + "Project", mine(c, "key")), "删除成功", "项目不存在"));
            handlers.put(e.getKey() + "/7", c -> records(c, m));
            handlers.put(e.getKey() + "/8", c -> changed(c.store.update(m.table + "Record", r -> mine(c, "key").test(r) && "1".equals(str(r, "stateId")),
                    r -> {
                        r.addProperty("stateId", "2");
                        r.addProperty("stateText", "已驳回");
                    }), "驳回成功", "该记录不能驳回"));
            handlers.put(e.getKey() + "/9", c -> changed(c.store.delete(m.table + "Record", mine(c, "key")), "删除成功", "记录不存在"));
            handlers.put(e.getKey() + "/10", c -> Actions.listOrEnd("list", report(c, m), 0));
            handlers.put(e.getKey() + "/11", c -> exportReport(c, m));
            handlers.put(e.getKey() + "/12", c -> exportRecords(c, m));
        }
    }

    /** The rows of the user's school whose field holds the call's parameter of that name. */
    private static java.util.function.Predicate<JsonObject> mine(Actions.Call c, String field) {
        return r -> c.enterprise().equals(str(r, "EnterpriseKey")) && c.p(field).equals(str(r, field));
    }

    /** code 0 with the message when rows changed, else code 2 with the other. */
    private static JsonObject changed(int rows, String done, String none) {
        return rows > 0 ? Actions.result(0, done, null) : Actions.result(2, none, null);
    }

    /** A person's role in the module (the people table's typeId), "" when none. */
    private static String role(Store store, Module m, String field, String key) {
        JsonObject r = store.first(m.table + "User", field, key);
        return r == null ? "" : str(r, "typeId");
    }

    /**
     * ClassQuantification 0 (relkey): {type, functions[{icon,id,title,allAdded}]}, the functions open to the
     * user's role (roles "" = every role), in their order; code 1 for users without a role.
     */
    private static JsonObject menu(Actions.Call c) {
        String type = role(c.store, QUANT, "UserKey", str(c.user, "UserKey"));
        if (type.isEmpty()) {
            return Actions.result(1, "您不是班级量化考核人员", null);
        }
        return TeachingHandlers.roleMenu(c, "quantFunction", type);
    }

    // ------------------------------------------------------------------ people

    /**
     * 1 (relkey, id = a role, "" every role; keyword = part of a name): the module's people of the school:
     * data.list [SecurityUser {image, key, name, position (the department), telephone, teacher, base, typeId,
     * typeText, isDeptLeader}].
     */
    private static JsonObject people(Actions.Call c, Module m) {
        String type = c.p("id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.select(m.table + "User", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (type.isEmpty() || type.equals(str(r, "typeId"))) && str(r, "name").contains(c.p("keyword")))) {
            JsonObject teacher = c.store.first("teacher", "TeaKey", str(r, "TeaKey"));
            JsonObject o = new JsonObject();
            o.addProperty("image", c.store.url(str(c.store.first("user", "TeaKey", str(r, "TeaKey")), "UserImage")));
            o.addProperty("key", str(r, "key"));
            o.addProperty("name", str(r, "name"));
            o.addProperty("position", str(c.store.first("org", "OrgKey", str(teacher, "OrgKey")), "OrgName"));
            o.addProperty("telephone", str(teacher, "Phone"));
            o.addProperty("teacher", str(r, "TeaKey"));
            o.addProperty("base", Ashx.parseInt(str(r, "base")));
            o.addProperty("typeId", str(r, "typeId"));
            o.addProperty("typeText", str(r, "typeText"));
            o.addProperty("isDeptLeader", "true".equals(str(r, "isDeptLeader")));
            out.add(o);
        }
        return Actions.listOrEnd("list", out, 0);
    }

    /** 2 (relkey, key): takes a person out of the module. */
    private static JsonObject removePerson(Actions.Call c, Module m) {
        return changed(c.store.delete(m.table + "User", mine(c, "key")), "移除成功", "人员不存在");
    }

    /**
     * 3 (relkey, teacher = the school's teachers' keys, comma-joined, id = a role of the module's code list): gives
     * the teachers that role (a teacher has one role in a module).
     */
    private static JsonObject addPeople(Actions.Call c, Module m) {
        String typeText = StudentHandlers.codeName(c.store, c.enterprise(), m.codes + "-XCRYLX", c.p("id"));
        if (typeText.isEmpty()) {
            return Actions.result(2, "请选择人员类别", null);
        }
        int n = 0;
        for (String key : c.p("teacher").split(",")) {
            JsonObject teacher = c.store.first("teacher", "TeaKey", key);
            if (teacher == null || !c.enterprise().equals(str(teacher, "EnterpriseKey"))) {
                continue;
            }
            c.store.delete(m.table + "User", Store.eq("TeaKey", key));
            JsonObject row = new JsonObject();
            row.addProperty("key", Store.newKey());
            row.addProperty("UserKey", str(c.store.first("user", "TeaKey", key), "UserKey"));
            row.addProperty("TeaKey", key);
            row.addProperty("name", str(teacher, "TeaName"));
            row.addProperty("typeId", c.p("id"));
            row.addProperty("typeText", typeText);
            row.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert(m.table + "User", row);
            n++;
        }
        return changed(n, "添加成功", "请选择人员");
    }

    /** ClassQuantification 25 (relkey, teachers = a teacher's key, type = the role, actionType Add / Close): a department leader or not. */
    private static JsonObject deptLeader(Actions.Call c) {
        boolean add = "Add".equals(c.p("actionType"));
        return changed(c.store.update("quantUser", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && c.p("teachers").equals(str(r, "TeaKey"))
                && c.p("type").equals(str(r, "typeId")), r -> r.addProperty("isDeptLeader", add)),
                add ? "已设置为部门领导" : "已取消部门领导", "人员不存在");
    }

    // ------------------------------------------------------------------ projects

    /**
     * 4 (relkey, userType): the school's projects by their groups, in store order: data.list = [SecurityIntegral
     * {id, name, items [Item {key, title, number, typeId, typeText, parentId, parentName, enableId, enableText,
     * auth, subStatus, subNumber, subNumberType, subNumberTypeText, subType}]}]. With no userType (the project
     * management) all of them; else the enabled ones open to that role (auth empty = every role).
     */
    private static JsonObject projects(Actions.Call c, Module m) {
        String type = c.p("userType");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : c.store.select(m.table + "Project", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && (type.isEmpty()
                || "1".equals(str(r, "enableId")) && (!r.has("auth") || r.getAsJsonArray("auth").size() == 0
                || r.get("auth").toString().contains("\"" + type + "\""))))) {
            JsonObject g = groups.computeIfAbsent(str(r, "parentId"), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("id", id);
                n.addProperty("name", str(r, "parentName"));
                n.add("items", new JsonArray());
                return n;
            });
            JsonObject item = r.deepCopy();
            item.remove("EnterpriseKey");
            item.addProperty("enableText", "1".equals(str(r, "enableId")) ? "当前可用" : "已停用");
            for (String list : new String[]{"auth", "subType"}) {
                if (!item.has(list)) {
                    item.add(list, new JsonArray());
                }
            }
            g.getAsJsonArray("items").add(item);
        }
        return Actions.listOrEnd("list", new ArrayList<>(groups.values()), 0);
    }

    /**
     * ClassQuantification 16 (relkey): the groups of the school's class quantification projects, in store order:
     * data.list [IntegralParentType {Id, Title, SortId}].
     */
    private static JsonObject groups(Actions.Call c) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : c.store.select("quantProject", Store.eq("EnterpriseKey", c.enterprise()))) {
            groups.computeIfAbsent(str(r, "parentId"), id -> {
                JsonObject g = new JsonObject();
                g.addProperty("Id", id);
                g.addProperty("Title", str(r, "parentName"));
                g.addProperty("SortId", groups.size() + 1);
                return g;
            });
        }
        return Actions.listOrEnd("list", new ArrayList<>(groups.values()), 0);
    }

    /**
     * 5 (relkey, key ("" a new one), type = a kind of the module's code list, title, number, auth [{id, name}],
     * enable "1"/"0", parentId = a group; class quantification also subStatus, subNumber, subNumberType, subType):
     * adds or changes a project of the school.
     */
    private static JsonObject saveProject(Actions.Call c, Module m) {
        String typeText = StudentHandlers.codeName(c.store, c.enterprise(), m.codes + "-FDLX", c.p("type"));
        JsonObject group = c.store.select(m.table + "Project", mine(c, "parentId")).stream().findFirst()
                .orElse(c.store.select("quantProject", mine(c, "parentId")).stream().findFirst().orElse(null));
        if (typeText.isEmpty() || group == null || c.p("title").isEmpty() || c.p("number").isEmpty()) {
            return Actions.result(2, "请填写项目完整信息", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("title", c.p("title"));
        row.addProperty("number", c.p("number"));
        row.addProperty("typeId", c.p("type"));
        row.addProperty("typeText", typeText);
        row.addProperty("parentId", c.p("parentId"));
        row.addProperty("parentName", str(group, "parentName"));
        row.addProperty("enableId", "0".equals(c.p("enable")) ? "0" : "1");
        row.add("auth", c.params.has("auth") ? c.params.get("auth") : new JsonArray());
        for (String f : new String[]{"subStatus", "subNumber", "subNumberType"}) {
            row.addProperty(f, c.p(f));
        }
        row.addProperty("subNumberTypeText", StudentHandlers.codeName(c.store, c.enterprise(), m.codes + "-FDLX", c.p("subNumberType")));
        row.add("subType", c.params.has("subType") ? c.params.get("subType") : new JsonArray());
        if (!c.p("key").isEmpty()) {
            return changed(c.store.update(m.table + "Project", mine(c, "key"), r -> row.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()))),
                    "修改成功", "项目不存在");
        }
        row.addProperty("key", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert(m.table + "Project", row);
        return Actions.result(0, "添加成功", null);
    }

    // ------------------------------------------------------------------ records

    /**
     * The school's records, newest first, that the user may see: leaders every teacher's (teacher narrows),
     * others those about themselves; classId, project, type (the teacher's role) and the date range
     * (begin, end: yyyy-MM-dd) narrow them.
     */
    private static List<JsonObject> visibleRecords(Actions.Call c, Module m) {
        String teacher = m.leaders.contains(role(c.store, m, "UserKey", str(c.user, "UserKey"))) ? c.p("teacher") : str(c.user, "TeaKey");
        String classId = c.p("classId");
        String project = c.p("project");
        String type = c.p("type");
        return Store.newestFirst(c.store.select(m.table + "Record", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (teacher.isEmpty() || teacher.equals(str(r, "teacherKey")))
                && (classId.isEmpty() || r.get("orgs").toString().contains(classId))
                && (project.isEmpty() || project.equals(str(r, "projectKey")))
                && (type.isEmpty() || type.equals(role(c.store, m, "TeaKey", str(r, "teacherKey"))))
                && inRange(c, r)), "date");
    }

    /** Whether the record's day is within the call's begin and end (yyyy-MM-dd, "" open). */
    private static boolean inRange(Actions.Call c, JsonObject r) {
        String day = str(r, "date").substring(0, 10);
        String end = c.p("end");
        return day.compareTo(c.p("begin")) >= 0 && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    /**
     * 7 (relkey,teacher,classId,project,type,begin,end,index,size,isFilterMode): a page of the records the user
     * may see (visibleRecords); size 0 is one page of all.
     */
    private static JsonObject records(Actions.Call c, Module m) {
        List<JsonObject> rows = visibleRecords(c, m);
        int index = c.i("index");
        int size = c.i("size");
        List<JsonObject> page = size <= 0 ? (index > 0 ? new ArrayList<>() : rows) : Store.page(rows, index, size);
        return Actions.listOrEnd("list", page, index);
    }

    /** 12 (relkey, begin, end, project, teacher, type, classId): the records the user may see as a CSV file: data {url}. */
    private static JsonObject exportRecords(Actions.Call c, Module m) {
        StringBuilder csv = new StringBuilder("\uFEFF时间,项目,分值,对象,班级,提交人,状态,备注\r\n");
        for (JsonObject r : visibleRecords(c, m)) {
            List<String> orgs = new ArrayList<>();
            r.getAsJsonArray("orgs").forEach(o -> orgs.add(str(o.getAsJsonObject(), "name")));
            csv.append(String.join(",", str(r, "date"), str(r, "projectTitle"), str(r, "number"), str(r, "teacherName"),
                    String.join(" ", orgs), str(r, "userName"), str(r, "stateText"), str(r, "memo"))).append("\r\n");
        }
        return file(c, m.table + "_records", csv);
    }

    /** The CSV kept by the server as /DataImages/NAME_TIME.csv: data {url}. */
    private static JsonObject file(Actions.Call c, String name, StringBuilder csv) {
        JsonObject data = new JsonObject();
        data.addProperty("url", c.store.putFile("/DataImages/" + name + "_" + Clock.now().replaceAll("\\D", "") + ".csv",
                csv.toString().getBytes(StandardCharsets.UTF_8)));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ reports

    /**
     * 10 (relkey, begin, end, type = a role ("" all), exportType): the school's records of the dates that were not
     * rejected, summed. exportType "" by person (the people of the role, their records those about them):
     * [SchoolSecurityReportUser {index, key = the teacher, name, image, type, baseNumber, numberTotal, moneyTotal,
     * upItems / downItems = the projects scored up / down [{id, name, total}] with upNumberTotal, upMoneyTotal /
     * downNumberTotal, downMoneyTotal}]; "Class" by class (every class, its records those naming it):
     * [SchoolSecurityReportClass {classId, className, teacherKey, teacherName (the head teacher), teacherImage,
     * baseNumber, numberTotal, moneyTotal, upList / downList [{id, title = the project group, project [{key, title,
     * numberTotal, moneyTotal}]}]}].
     */
    private static List<JsonObject> report(Actions.Call c, Module m) {
        List<JsonObject> records = c.store.select(m.table + "Record", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && !"2".equals(str(r, "stateId")) && inRange(c, r));
        List<JsonObject> out = new ArrayList<>();
        if ("Class".equals(c.p("exportType"))) {
            for (JsonObject cls : c.store.select("org", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && "class".equals(str(r, "OrgType")))) {
                String id = str(cls, "OrgKey");
                JsonObject head = c.store.select("teacher", Store.eq("HeadClassKey", id)).stream().findFirst().orElse(null);
                JsonObject o = new JsonObject();
                o.addProperty("classId", id);
                o.addProperty("className", str(cls, "OrgName"));
                o.addProperty("teacherKey", str(head, "TeaKey"));
                o.addProperty("teacherName", str(head, "TeaName"));
                o.addProperty("teacherImage", "");
                totals(c, m, o, records.stream().filter(r -> r.get("orgs").toString().contains(id)).toList(), true);
                out.add(o);
            }
            return out;
        }
        for (JsonObject p : c.store.select(m.table + "User", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("type").isEmpty() || c.p("type").equals(str(r, "typeId"))))) {
            JsonObject o = new JsonObject();
            o.addProperty("index", out.size() + 1);
            o.addProperty("key", str(p, "TeaKey"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("image", c.store.url(str(c.store.first("user", "TeaKey", str(p, "TeaKey")), "UserImage")));
            o.addProperty("type", str(p, "typeText"));
            totals(c, m, o, records.stream().filter(r -> str(p, "TeaKey").equals(str(r, "teacherKey"))).toList(), false);
            out.add(o);
        }
        return out;
    }

    /** Sums the records into the report row: baseNumber, numberTotal, moneyTotal and the up and down lists. */
    private static void totals(Actions.Call c, Module m, JsonObject o, List<JsonObject> records, boolean byGroup) {
        double[] sum = new double[4]; // number up, money up, number down, money down
        Map<String, JsonObject> up = new LinkedHashMap<>();
        Map<String, JsonObject> down = new LinkedHashMap<>();
        for (JsonObject r : records) {
            double number = Double.parseDouble(str(r, "number").isEmpty() ? "0" : str(r, "number"));
            double money = Double.parseDouble(str(r, "money").isEmpty() ? "0" : str(r, "money"));
            int side = number < 0 ? 2 : 0;
            sum[side] += number;
            sum[side + 1] += money;
            JsonObject project = c.store.first(m.table + "Project", "key", str(r, "projectKey"));
            Map<String, JsonObject> items = side == 0 ? up : down;
            if (byGroup) {
                JsonObject g = items.computeIfAbsent(str(project, "parentId"), id -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", id);
                    n.addProperty("title", project == null ? "其它" : str(project, "parentName"));
                    n.add("project", new JsonArray());
                    return n;
                });
                JsonObject item = null;
                for (JsonElement e : g.getAsJsonArray("project")) {
                    item = str(e.getAsJsonObject(), "key").equals(str(r, "projectKey")) ? e.getAsJsonObject() : item;
                }
                if (item == null) {
                    item = new JsonObject();
                    item.addProperty("key", str(r, "projectKey"));
                    item.addProperty("title", str(r, "projectTitle"));
                    item.addProperty("numberTotal", 0);
                    item.addProperty("moneyTotal", 0);
                    g.getAsJsonArray("project").add(item);
                }
                item.addProperty("numberTotal", item.get("numberTotal").getAsDouble() + number);
                item.addProperty("moneyTotal", item.get("moneyTotal").getAsDouble() + money);
            } else {
                JsonObject item = items.computeIfAbsent(str(r, "projectKey"), k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", k);
                    n.addProperty("name", str(r, "projectTitle"));
                    n.addProperty("total", 0);
                    return n;
                });
                item.addProperty("total", item.get("total").getAsDouble() + number);
            }
        }
        JsonArray ups = Store.array(new ArrayList<>(up.values()));
        JsonArray downs = Store.array(new ArrayList<>(down.values()));
        if (!byGroup) {
            ups.add(total("upNumberTotal", "加分合计", sum[0]));
            ups.add(total("upMoneyTotal", "加分金额", sum[1]));
            downs.add(total("downNumberTotal", "扣分合计", sum[2]));
            downs.add(total("downMoneyTotal", "扣分金额", sum[3]));
        }
        o.add(byGroup ? "upList" : "upItems", ups);
        o.add(byGroup ? "downList" : "downItems", downs);
        o.addProperty("baseNumber", String.valueOf(Ashx.parseInt(str(c.store.first(m.table + "User", "TeaKey", str(o, "key")), "base"))));
        o.addProperty("numberTotal", sum[0] + sum[2]);
        o.addProperty("moneyTotal", sum[1] + sum[3]);
    }

    private static JsonObject total(String id, String name, double total) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("name", name);
        n.addProperty("total", total);
        return n;
    }

    /** 11 (relkey, begin, end, type, exportType): the report (10) as a CSV file: data {url}. */
    private static JsonObject exportReport(Actions.Call c, Module m) {
        boolean byClass = "Class".equals(c.p("exportType"));
        StringBuilder csv = new StringBuilder(byClass ? "\uFEFF班级,班主任,分值,金额\r\n" : "\uFEFF姓名,类别,分值,金额\r\n");
        for (JsonObject r : report(c, m)) {
            csv.append(String.join(",", str(r, byClass ? "className" : "name"), str(r, byClass ? "teacherName" : "type"),
                    str(r, "numberTotal"), str(r, "moneyTotal"))).append("\r\n");
        }
        return file(c, m.table + "_report_" + c.p("begin") + "_" + c.p("end"), csv);
    }

    /**
     * ClassQuantification and Org with no action (form relKey): the school's classes, as the record screens pick
     * them: data.list [CodeBs].
     */
    private static JsonObject classes(Actions.Call c) {
        List<JsonObject> out = new ArrayList<>(AttendanceHandlers.studentOrgCodes(c.store, c.enterprise()));
        out.removeIf(r -> !str(r, "CodeALLID").equals(str(r, "CrtCode")));
        return Actions.listOrEnd("list", out, 0);
    }

    /**
     * PUT ClassQuantification 0 and PUT Security 0 (multipart: relkey, teacher, project, number = a leader's own
     * score ("" = the project's), memo, orgs, aparts, students [{id, name}]; sign = the signature, file = the
     * photos): a record by the user (table quantRecord / securityRecord), waiting for the teacher's confirmation.
     */
    private static JsonObject addRecord(Actions.Call c, String projects, String records) {
        JsonObject project = c.store.first(projects, "key", c.p("project"));
        if (project == null || !c.enterprise().equals(str(project, "EnterpriseKey"))) {
            return Actions.result(2, "请选择项目", null);
        }
        JsonObject teacher = c.store.first("teacher", "TeaKey", c.p("teacher"));
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("date", Clock.now().substring(0, 16));
        for (String list : new String[]{"aparts", "orgs", "students"}) {
            JsonElement e = c.params.get(list);
            row.add(list, e == null || e.isJsonNull() ? new JsonArray()
                    : e.isJsonArray() ? e : com.google.gson.JsonParser.parseString(e.getAsString()));
        }
        // the signature is sent as sign.png, the photos as file0.jpg, file1.jpg, ...
        row.addProperty("sign", c.files.stream().filter(f -> f.endsWith("_sign.png")).findFirst().orElse(""));
        JsonArray images = new JsonArray();
        c.files.stream().filter(f -> !f.endsWith("_sign.png")).forEach(images::add);
        row.add("images", images);
        row.add("resource", new JsonArray());
        row.addProperty("memo", c.p("memo"));
        row.addProperty("money", "0");
        row.addProperty("number", c.p("number").isEmpty() ? str(project, "number") : c.p("number"));
        row.addProperty("projectKey", str(project, "key"));
        row.addProperty("projectTitle", str(project, "title"));
        row.addProperty("teacherImage", "");
        row.addProperty("teacherKey", c.p("teacher"));
        row.addProperty("teacherName", str(teacher, "TeaName"));
        row.addProperty("userImage", "");
        row.addProperty("userKey", str(c.user, "UserKey"));
        row.addProperty("userName", str(c.user, "TeaName"));
        row.addProperty("stateId", "0");
        row.addProperty("stateText", "待确认");
        row.addProperty("subNumber", "");
        row.addProperty("subMoney", "");
        row.addProperty("subStatus", "");
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert(records, row);
        return Actions.result(0, "提交成功", null);
    }
}
