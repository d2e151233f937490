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
}
