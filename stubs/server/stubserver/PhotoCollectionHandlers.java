// Stand-in server: the organisation browser of photo collection: orgs level by level, a class's students.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import static stubserver.Store.str;

/**
 * The school's organisation (table org: the school, its departments and grades, the grades' classes) as code
 * rows, and the students of a class (table student).
 */
final class PhotoCollectionHandlers {
    private PhotoCollectionHandlers() {
    }

    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetNoticeCanOrg", (store, f) -> topOrgs(store, f, org -> true));
        handlers.put("GetNoticeCanChildOrg", (store, f) -> childOrgs(store, f, org -> true));
        handlers.put("GetStudentByOrg", PhotoCollectionHandlers::studentsOfOrg);
        handlers.put("UploadFile", PhotoCollectionHandlers::uploadFile);
    }

    /** GetNoticeCanOrg (relkey, type): the orgs right below the user's school that shown takes (by OrgKey). */
    static JsonObject topOrgs(Store store, Map<String, String> f, Predicate<String> shown) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        JsonObject school = store.select("org", r -> ent.equals(str(r, "EnterpriseKey")) && str(r, "ParentKey").isEmpty())
                .stream().findFirst().orElse(null);
        return school == null ? Ashx.reply("1", "暂无数据", null) : orgsBelow(store, ent, str(school, "OrgKey"), shown);
    }

    /** GetNoticeCanChildOrg (relkey, org, type): the orgs right below the given one that shown takes. */
    static JsonObject childOrgs(Store store, Map<String, String> f, Predicate<String> shown) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        return orgsBelow(store, str(user, "TeaEnterpriseKey"), f.getOrDefault("org", ""), shown);
    }

    /**
     * The school's orgs below the parent that shown takes, in their order, as codes {CodeALLID, CodeID, CodeName,
     * CodeAllName, PrtCode, CrtCode}; CrtCode is the org's own id when nothing lies below it (a class: open its people),
     * else the first org below it (the app's pickers take an empty CrtCode for a person).
     */
    private static JsonObject orgsBelow(Store store, String ent, String parent, Predicate<String> shown) {
        List<JsonObject> orgs = store.select("org", r -> ent.equals(str(r, "EnterpriseKey")) && parent.equals(str(r, "ParentKey")));
        orgs.sort(Comparator.comparingInt(r -> Ashx.parseInt(str(r, "OrgOrder"))));
        JsonArray data = new JsonArray();
        for (JsonObject o : orgs) {
            String key = str(o, "OrgKey");
            if (!shown.test(key)) {
                continue;
            }
            List<JsonObject> below = store.select("org", Store.eq("ParentKey", key));
            below.sort(Comparator.comparingInt(r -> Ashx.parseInt(str(r, "OrgOrder"))));
            data.add(orgCode(o, parent, below.isEmpty() ? key : str(below.get(0), "OrgKey")));
        }
        return data.size() == 0 ? Ashx.reply("1", "暂无下级机构", null) : Ashx.reply("0", "", data);
    }

    /** An org as a code {CodeALLID, CodeID, CodeName, CodeAllName, PrtCode, CrtCode} of the given parent and CrtCode. */
    static JsonObject orgCode(JsonObject org, String parent, String crt) {
        JsonObject c = new JsonObject();
        c.addProperty("CodeALLID", str(org, "OrgKey"));
        c.addProperty("CodeID", str(org, "OrgKey"));
        c.addProperty("CodeName", str(org, "OrgName"));
        c.addProperty("CodeAllName", str(org, "OrgName"));
        c.addProperty("PrtCode", parent);
        c.addProperty("CrtCode", crt);
        return c;
    }

    /** GetStudentByOrg (relkey, org): the class's students by number: [{JHXKEYA, a01002 and A01002 (name, as the Gson beans and the JSON readers ask for it), a01001 (number), codeALLID}]. */
    private static JsonObject studentsOfOrg(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        String org = f.getOrDefault("org", "");
        List<JsonObject> students = store.select("student", r -> ent.equals(str(r, "EnterpriseKey")) && org.equals(str(r, "ClassKey")));
        if (students.isEmpty()) {
            return Ashx.reply("1", "暂无人员", null);
        }
        students.sort(Comparator.comparing(r -> str(r, "StuNo")));
        JsonArray data = new JsonArray();
        for (JsonObject s : students) {
            JsonObject t = new JsonObject();
            t.addProperty("JHXKEYA", str(s, "StuKey"));
            t.addProperty("a01002", str(s, "StuName"));
            t.addProperty("A01002", str(s, "StuName"));
            t.addProperty("a01001", str(s, "StuNo"));
            t.addProperty("codeALLID", org);
            data.add(t);
        }
        return Ashx.reply("0", "", data);
    }

    /**
     * UploadFile (filename, folder, file = the bytes in Base64, type, relkey): keeps the file under /folder/filename
     * (a person's photo is DataImages/KEY.jpg), served by GET; data = its address.
     */
    private static JsonObject uploadFile(Store store, Map<String, String> f) {
        if (Ashx.userByRelKey(store, f.get("relkey")) == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String name = f.getOrDefault("filename", "");
        String folder = f.getOrDefault("folder", "");
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(f.getOrDefault("file", ""));
        } catch (IllegalArgumentException e) {
            return Ashx.reply("2", "文件内容无效", null);
        }
        if (name.isEmpty() || name.contains("/") || folder.contains("..") || bytes.length == 0) {
            return Ashx.reply("2", "文件名或内容为空", null);
        }
        return Ashx.reply("0", "上传成功", store.putFile("/" + folder + "/" + name, bytes));
    }
}
