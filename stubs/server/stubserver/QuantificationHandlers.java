// Stand-in server: the class quantification actions (J59, /api/ClassQuantification).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.Store.str;

/**
 * Class quantification (量化考核): the user's role (table quantUser), the menu open to it (quantFunction) and the
 * assessment records (quantRecord), in the shapes of the school security screens whose beans it shares.
 */
final class QuantificationHandlers {
    private static final List<String> LEADERS = Arrays.asList("BJKH_ADMIN", "BJKH_DEPT_LEADER");

    private QuantificationHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("ClassQuantification/0", QuantificationHandlers::menu);
        handlers.put("ClassQuantification/7", QuantificationHandlers::records);
        handlers.put("ClassQuantification/4", c -> projects(c, "quantProject"));
        handlers.put("Security/4", c -> projects(c, "securityProject"));
        handlers.put("PUT ClassQuantification/0", c -> addRecord(c, "quantProject", "quantRecord"));
        handlers.put("PUT Security/0", c -> addRecord(c, "securityProject", "securityRecord"));
    }

    /** The user's class quantification role, "" when none. */
    private static String role(Actions.Call c) {
        JsonObject r = c.store.first("quantUser", "UserKey", str(c.user, "UserKey"));
        return r == null ? "" : str(r, "typeId");
    }

    /**
     * ClassQuantification 0 (relkey): {type, functions[{icon,id,title,allAdded}]}, the functions open to the
     * user's role (roles "" = every role), in their order; code 1 for users without a role.
     */
    private static JsonObject menu(Actions.Call c) {
        String type = role(c);
        if (type.isEmpty()) {
            return Actions.result(1, "您不是班级量化考核人员", null);
        }
        return TeachingHandlers.roleMenu(c, "quantFunction", type);
    }

    /**
     * ClassQuantification 7 (relkey,teacher,classId,project,type,begin,end,index,size,isFilterMode): the school's
     * records, newest first. Leaders see every teacher's (teacher narrows), others those about themselves;
     * classId, project and the date range (yyyy-MM-dd) narrow them. Size 0 is one page of all.
     */
    private static JsonObject records(Actions.Call c) {
        String ent = c.enterprise();
        String teacher = LEADERS.contains(role(c)) ? c.p("teacher") : str(c.user, "TeaKey");
        String classId = c.p("classId");
        String project = c.p("project");
        String begin = c.p("begin");
        String end = c.p("end");
        List<JsonObject> rows = Store.newestFirst(c.store.select("quantRecord", r -> ent.equals(str(r, "EnterpriseKey"))
                && (teacher.isEmpty() || teacher.equals(str(r, "teacherKey")))
                && (classId.isEmpty() || r.get("orgs").toString().contains(classId))
                && (project.isEmpty() || project.equals(str(r, "projectKey")))
                && (begin.isEmpty() || str(r, "date").compareTo(begin) >= 0)
                && (end.isEmpty() || str(r, "date").substring(0, 10).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)),
                "date");
        int index = c.i("index");
        int size = c.i("size");
        List<JsonObject> page = size <= 0 ? (index > 0 ? new ArrayList<>() : rows) : Store.page(rows, index, size);
        return Actions.listOrEnd("list", page, index);
    }

    /**
     * ClassQuantification 4 and Security 4 (relkey, userType): the school's enabled projects (table quantProject /
     * securityProject) by their groups, in store order: data.list = [SecurityIntegral {id, name, items [Item {key,
     * title, number, typeId, typeText, parentId, parentName, enableId, enableText, auth}]}].
     */
    private static JsonObject projects(Actions.Call c, String table) {
        java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject r : c.store.select(table, r -> c.enterprise().equals(str(r, "EnterpriseKey")) && "1".equals(str(r, "enableId")))) {
            JsonObject g = groups.computeIfAbsent(str(r, "parentId"), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("id", id);
                n.addProperty("name", str(r, "parentName"));
                n.add("items", new JsonArray());
                return n;
            });
            JsonObject item = r.deepCopy();
            item.remove("EnterpriseKey");
            item.addProperty("enableText", "当前可用");
            item.add("auth", new JsonArray());
            g.getAsJsonArray("items").add(item);
        }
        return Actions.listOrEnd("list", new ArrayList<>(groups.values()), 0);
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
            com.google.gson.JsonElement e = c.params.get(list);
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
