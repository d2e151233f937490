// Stand-in handlers for the classroom and records jobs (violations, scores, teacher archive, new gaokao): see Actions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/** Handlers of the classroom jobs, registered into Actions (action envelopes) and Ashx (.ashx forms). */
final class ClassroomHandlers {
    private ClassroomHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("SchedulingClasses/22", ClassroomHandlers::chooseTaskClasses);
        handlers.put("SchedulingClasses/23", ClassroomHandlers::chooseTaskStudents);
        handlers.put("Exam/9", c -> studentExams(c, false));
        handlers.put("Exam/10", c -> studentExams(c, true));
        handlers.put("Data/4", ClassroomHandlers::findPeople);
    }

    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetDataByKey", ClassroomHandlers::teacherArchive);
    }

    // ------------------------------------------------------------------ J38 teacher archive

    /**
     * GetDataByKey (model, relkey, listinfor = a teacher's key): the teacher's archive fields of the school
     * (teacherArchive row of that TeaKey, fields in their order): data = [{data: [FieldInfor]}]; type 1 when the
     * teacher has no archive.
     */
    private static JsonObject teacherArchive(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String tea = f.getOrDefault("listinfor", "");
        List<JsonObject> rows = store.select("teacherArchive", r -> tea.equals(str(r, "TeaKey"))
                && str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey")));
        if (rows.isEmpty()) {
            return Ashx.reply("1", "没有档案", null);
        }
        JsonObject one = new JsonObject();
        one.add("data", rows.get(0).getAsJsonArray("fields").deepCopy());
        JsonArray data = new JsonArray();
        data.add(one);
        return Ashx.reply("0", "", data);
    }

    // ------------------------------------------------------------------ J78 score analysis

    /**
     * Data 4 (relkey, name, org, type, index, size): the school's people whose name holds the given part; type
     * "S" students, "T" teachers, others both: data.list [{CodeALLID, CodeBS, name, image, orgId, orgName,
     * dataType}], a page of size (all when 0); code 1 past the last page.
     */
    private static JsonObject findPeople(Actions.Call c) {
        String part = c.p("name");
        String type = c.p("type");
        String ent = c.enterprise();
        List<JsonObject> out = new java.util.ArrayList<>();
        if (!"S".equals(type)) {
            for (JsonObject t : c.store.select("teacher", r -> ent.equals(str(r, "EnterpriseKey")) && str(r, "TeaName").contains(part))) {
                out.add(person(c, str(t, "TeaKey"), "BMXX", str(t, "TeaName"), str(t, "OrgKey"), "T"));
            }
        }
        if (!"T".equals(type)) {
            for (JsonObject st : c.store.select("student", r -> ent.equals(str(r, "EnterpriseKey")) && str(r, "StuName").contains(part))) {
                out.add(person(c, str(st, "StuKey"), "HYBM", str(st, "StuName"), str(st, "ClassKey"), "S"));
            }
        }
        return Actions.listOrEnd("list", Store.page(out, c.i("index"), c.i("size")), c.i("index"));
    }

    private static JsonObject person(Actions.Call c, String key, String bs, String name, String org, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("CodeALLID", key);
        p.addProperty("CodeBS", bs);
        p.addProperty("name", name);
        p.addProperty("image", c.store.url("/DataImages/" + key + ".jpg"));
        p.addProperty("orgId", org);
        p.addProperty("orgName", str(c.store.first("org", "OrgKey", org), "OrgName"));
        p.addProperty("dataType", type);
        return p;
    }

    /**
     * Exam 9 / 10 (RelKey, StudentKey): the school's exams (exam rows, earliest first) in which the student has
     * scores (examScore rows): 9 = data [{Title, ExamKey, Total}] with the sum of the scores; 10 = data [{Title,
     * ExamKey, SocreTable: [{subject: score}]}]; code 1 when the student has none.
     */
    private static JsonObject studentExams(Actions.Call c, boolean bySubject) {
        String stu = c.p("StudentKey");
        List<JsonObject> exams = c.store.select("exam", Store.eq("EnterpriseKey", c.enterprise()));
        exams.sort((a, b) -> str(a, "BeginTime").compareTo(str(b, "BeginTime")));
        JsonArray data = new JsonArray();
        for (JsonObject e : exams) {
            List<JsonObject> scores = c.store.select("examScore", r -> str(e, "ExamKey").equals(str(r, "ExamKey"))
                    && stu.equals(str(r, "StuKey")));
            if (scores.isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Title", str(e, "Title"));
            o.addProperty("ExamKey", str(e, "ExamKey"));
            if (bySubject) {
                JsonObject table = new JsonObject();
                scores.forEach(r -> table.addProperty(str(r, "subject"), r.get("score").getAsDouble()));
                JsonArray t = new JsonArray();
                t.add(table);
                o.add("SocreTable", t);
            } else {
                o.addProperty("Total", scores.stream().mapToInt(r -> r.get("score").getAsInt()).sum());
            }
            data.add(o);
        }
        return data.size() == 0 ? Actions.result(1, "没有成绩", null) : Actions.ok(data);
    }

    // ------------------------------------------------------------------ J93 new gaokao: course selection

    /**
     * SchedulingClasses 22 (RelKey, TackKey): the school's classes (org rows of OrgType class) with the number
     * of their students (Total) and of those who have chosen their subjects in the task (chooseLesson rows of
     * the TackKey, SelectTotal): data.list [{CodeALLID, CodeAllName, Total, SelectTotal}]; code 1 without classes.
     */
    private static JsonObject chooseTaskClasses(Actions.Call c) {
        String task = c.p("TackKey");
        List<JsonObject> classes = c.store.select("org", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && "class".equals(str(r, "OrgType")));
        if (classes.isEmpty()) {
            return Actions.result(1, "没有班级", null);
        }
        JsonArray list = new JsonArray();
        for (JsonObject cl : classes) {
            String id = str(cl, "OrgKey");
            List<JsonObject> students = c.store.select("student", Store.eq("ClassKey", id));
            long chosen = students.stream().filter(s -> !c.store.select("chooseLesson",
                    r -> task.equals(str(r, "TackKey")) && str(s, "StuKey").equals(str(r, "StuKey"))).isEmpty()).count();
            JsonObject o = new JsonObject();
            o.addProperty("CodeALLID", id);
            o.addProperty("CodeAllName", str(cl, "OrgName"));
            o.addProperty("Total", students.size());
            o.addProperty("SelectTotal", chosen);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /**
     * SchedulingClasses 23 (RelKey, TackKey, ClassId): the class's students with the subjects they have chosen
     * in the task (chooseLesson Lesson, "" when not yet): data.list [{StudentKey, StudentName, CardId = student
     * number, FirstChoice}].
     */
    private static JsonObject chooseTaskStudents(Actions.Call c) {
        String task = c.p("TackKey");
        JsonArray list = new JsonArray();
        for (JsonObject st : c.store.select("student", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("ClassId").equals(str(r, "ClassKey")))) {
            List<JsonObject> chosen = c.store.select("chooseLesson", r -> task.equals(str(r, "TackKey"))
                    && str(st, "StuKey").equals(str(r, "StuKey")));
            JsonObject o = new JsonObject();
            o.addProperty("StudentKey", str(st, "StuKey"));
            o.addProperty("StudentName", str(st, "StuName"));
            o.addProperty("CardId", str(st, "StuNo"));
            o.addProperty("FirstChoice", chosen.isEmpty() ? "" : str(chosen.get(0), "Lesson"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }
}
