// Stand-in for the app's action APIs (network.Network, HomeApiService, drake Net): see StubServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

import static stubserver.Store.str;

/**
 * The action APIs: {@code POST /api/<Module>} with {@code {"action":n,"parameters":{...}}}, reply
 * {@code {"code","message","data"}} where code 0 is success, 1 "no (more) data" and others errors. One table
 * maps "Module/action" (a POST), "PUT Module/action" (the multipart writes) and "GET Module" (parameters in the
 * query) to a handler, the module's case aside; parameter names are the app's (network.NetworkConstant arrays
 * and the request helpers of network.bean.request).
 */
final class Actions {
    /** What a handler gets: the store, the parameters and the user their relkey names. */
    static final class Call {
        final Store store;
        final JsonObject params;
        final JsonObject user;
        /** The addresses of the files a multipart call sent, as the server keeps them. */
        final List<String> files;

        Call(Store store, JsonObject params, JsonObject user, List<String> files) {
            this.store = store;
            this.params = params;
            this.user = user;
            this.files = files;
        }

        String p(String name) {
            return str(params, name);
        }

        int i(String name) {
            return Ashx.parseInt(p(name));
        }

        String enterprise() {
            return str(user, "TeaEnterpriseKey");
        }
    }

    private static final Map<String, Function<Call, JsonObject>> HANDLERS = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /** The calls (keys as in the handler table) that name no user and are answered all the same. */
    static final Set<String> WITHOUT_USER = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    static {
        HANDLERS.put("GET Common", Actions::serverTime);
        WITHOUT_USER.add("GET Common");
        HANDLERS.put("User/23", Actions::modules);
        HANDLERS.put("Answer/6", Actions::answerBatches);
        HANDLERS.put("Answer/19", Actions::allAnswerBatches);
        HANDLERS.put("Notice/2", Actions::notices);
        HANDLERS.put("Article/0", Actions::articles);
        HANDLERS.put("Live/9", Actions::liveChannels);
        HANDLERS.put("Live/10", Actions::lives);
        HANDLERS.put("Videophone/3", Actions::conversations);
        HANDLERS.put("Dynamic/0", Actions::dynamics);
        HANDLERS.put("Dynamic/1", Actions::dynamicGoodOrComment);
        HANDLERS.put("Dynamic/2", Actions::dynamicAuth);
        HANDLERS.put("Dynamic/3", Actions::dynamicDelete);
        HANDLERS.put("Dynamic/4", Actions::dynamicCover);
        CommunicationHandlers.registerActions(HANDLERS);
        StudentHandlers.registerActions(HANDLERS);
        AttendanceHandlers.register(HANDLERS);
        TeachingHandlers.register(HANDLERS);
        OfficeHandlers.register(HANDLERS);
        QuantificationHandlers.register(HANDLERS);
        ClassroomHandlers.register(HANDLERS);
        ServicesHandlers.register(HANDLERS);
        DevicesHandlers.register(HANDLERS);
        ConfigHandlers.register(HANDLERS);
    }

    private Actions() {
    }

    /** A call by its HTTP method (a GET's envelope holds its query parameters). */
    static JsonObject handle(Store store, String method, String module, JsonObject envelope, List<String> files) {
        String action = str(envelope, "action");
        JsonElement p = envelope.get("parameters");
        // Calls whose path names the action (e.g. StudentViolation/List) post their parameters bare.
        JsonObject params = p != null && p.isJsonObject() ? p.getAsJsonObject()
                : envelope.has("action") ? new JsonObject() : envelope;
        String key = ("GET".equals(method) || "PUT".equals(method) ? method + " " : "")
                + (envelope.has("action") && !"GET".equals(method) ? module + "/" + action : module);
        Function<Call, JsonObject> h = HANDLERS.get(key);
        // a GET that carries its parameters in the path (Upload/Share/code/...): its leading part's handler, the rest as "path"
        for (int cut = key.lastIndexOf('/'); h == null && "GET".equals(method) && cut > 0; cut = key.lastIndexOf('/', cut - 1)) {
            h = HANDLERS.get(key.substring(0, cut));
            if (h != null) {
                params.addProperty("path", key.substring(cut + 1));
                key = key.substring(0, cut);
            }
        }
        if (h == null) {
            return result(2, "未实现的接口: " + method + " " + module + " action " + action, null);
        }
        JsonObject user = null;
        for (String k : new String[]{"relkey", "RelKey", "relKey", "device", "user"}) {
            if (user == null && params.has(k)) {
                user = Ashx.userByRelKey(store, str(params, k));
            }
        }
        if (user == null && params.has("enterprise") && params.has("key")) {
            // Calls that name the user by school and teacher key instead of a relkey (Live 7).
            user = store.first("user", "TeaKey", str(params, "key"));
        }
        if (user == null && !WITHOUT_USER.contains(key)) {
            return result(6, "登录已失效，请重新登录", null);
        }
        return h.apply(new Call(store, params, user, files));
    }

    static JsonObject result(int code, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.add("data", data);
        return r;
    }

    /** The member of a handler's answer that holds a plain body, sent as it is (calls answered with no envelope). */
    static final String RAW = "raw body";

    static JsonObject raw(String body) {
        JsonObject r = new JsonObject();
        r.addProperty(RAW, body);
        return r;
    }

    static JsonObject ok(JsonElement data) {
        return result(0, "", data);
    }

    /** code 0 with {name: rows}; code 1 when a page after the first has none (the end of the list). */
    static JsonObject listOrEnd(String name, List<JsonObject> rows, int index) {
        if (rows.isEmpty() && index > 0) {
            return result(1, "没有更多数据了", null);
        }
        JsonObject data = new JsonObject();
        data.add(name, Store.array(rows));
        return ok(data);
    }

    /** GET Common: the server's clock, data.time (yyyy-MM-dd HH:mm:ss). */
    private static JsonObject serverTime(Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("time", Clock.now());
        return ok(data);
    }

    // ------------------------------------------------------------------ User

    /**
     * User 23 (relkey): the modules granted to the user (table userModule), grouped by their groups in the
     * order of moduleGroup: data.list[{GroupKey,GroupName,GroupDescribe,GroupIcon,Modules[FunctionInfor]}].
     */
    private static JsonObject modules(Call c) {
        String userKey = str(c.user, "UserKey");
        List<String> granted = new ArrayList<>();
        for (JsonObject g : c.store.select("userModule", Store.eq("UserKey", userKey))) {
            granted.add(str(g, "ModuleKey"));
        }
        Map<String, JsonArray> byGroup = new LinkedHashMap<>();
        List<JsonObject> modules = c.store.select("module", row -> granted.contains(str(row, "ModuleKey")));
        modules.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "ModuleOrder")), Ashx.parseInt(str(b, "ModuleOrder"))));
        for (JsonObject m : modules) {
            JsonObject f = functionInfor(c, m);
            for (String groupKey : str(m, "GroupKey").split(",")) {
                byGroup.computeIfAbsent(groupKey.trim(), k -> new JsonArray()).add(f);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : c.store.all("moduleGroup")) {
            JsonArray ms = byGroup.get(str(g, "GroupKey"));
            if (ms == null) {
                continue;
            }
            JsonObject group = new JsonObject();
            group.addProperty("GroupKey", str(g, "GroupKey"));
            group.addProperty("GroupName", str(g, "GroupName"));
            group.addProperty("GroupDescribe", str(g, "GroupDescribe"));
            group.addProperty("GroupIcon", str(g, "GroupIcon"));
            group.add("Modules", ms);
            list.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return result(0, "", data);
    }

    private static final String[] FUNCTION_TEXT_FIELDS = {"ModuleKey", "FunctionKey", "ModuleTitle", "ModuleUrl",
            "ModuleIcon", "DataTabID", "DefaultXXK", "PhoneDisplay", "CreateUser", "CreateDate", "ModuleMemo",
            "ModuleWhere", "ModuleMobileIcon", "ModulePublic", "ModuleFlag", "ModuleOrder", "FunctionKey1",
            "FunctionName", "FunctionExt", "FunctionType", "SYSUrl", "LinkIcon", "MoblieIcon", "FuncType", "UserType",
            "CreateDate1", "CreateUser1", "FunctionMemo", "isAdd", "isEdit", "isDel", "Message", "GroupKey"};

    /** A module as genBean.FunctionInfor; Unread counts what is waiting for the user in that module. */
    private static JsonObject functionInfor(Call c, JsonObject m) {
        JsonObject f = new JsonObject();
        for (String k : FUNCTION_TEXT_FIELDS) {
            f.addProperty(k, str(m, k));
        }
        f.addProperty("ModuleUrl", c.store.url(str(m, "ModuleUrl"))); // a LINK module's page, on this server
        f.addProperty("Open", false);
        f.addProperty("Tip", false);
        f.addProperty("Unread", unread(c, str(m, "ModuleFlag")));
        return f;
    }

    private static int unread(Call c, String moduleFlag) {
        if ("OFF_TZXX".equals(moduleFlag)) {
            String userKey = str(c.user, "UserKey");
            return c.store.select("notice", row -> c.enterprise().equals(str(row, "EnterpriseKey"))
                    && "01".equals(str(row, "type"))
                    && !(" " + str(row, "readers") + " ").contains(" " + userKey + " ")).size();
        }
        return 0;
    }

    // ------------------------------------------------------------------ home

    /** Answer 19 (RelKey): every batch of table answerBatch, for the batch filter of the answer records. */
    private static JsonObject allAnswerBatches(Call c) {
        return listOrEnd("list", c.store.all("answerBatch"), 0);
    }

    /** Answer 6 (RelKey, PageIndex, PageSize): daily-answer batches waiting for the user. */
    private static JsonObject answerBatches(Call c) {
        String userKey = str(c.user, "UserKey");
        List<JsonObject> rows = c.store.select("answerBatch",
                row -> userKey.equals(str(row, "AnswerUserKey")) && !"1".equals(str(row, "HavAnswer")));
        return listOrEnd("list", Store.page(rows, c.i("PageIndex"), c.i("PageSize")), c.i("PageIndex"));
    }

    /** Notice 2 (relkey,type,my,index,size): the school's notices of a type, newest first; my = mine only. */
    private static JsonObject notices(Call c) {
        String type = c.p("type");
        boolean mine = !c.p("my").isEmpty();
        String userKey = str(c.user, "UserKey");
        List<JsonObject> rows = Store.newestFirst(c.store.select("notice", row ->
                c.enterprise().equals(str(row, "EnterpriseKey"))
                        && (type.isEmpty() || type.equals(str(row, "type")))
                        && (!mine || userKey.equals(str(row, "createdBy")))), "time");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        for (JsonObject n : page) {
            // signInfo / signTime: whether and when the user signed (signs {user key: time})
            JsonObject signs = n.has("signs") ? n.getAsJsonObject("signs") : new JsonObject();
            n.addProperty("signInfo", signs.has(userKey) ? "已签名" : "");
            n.addProperty("signTime", str(signs, userKey));
            n.remove("signs");
        }
        return listOrEnd("notices", page, c.i("index"));
    }

    /** Article 0 (relkey,type,index,size): the school's news, newest first. */
    private static JsonObject articles(Call c) {
        String type = c.p("type");
        List<JsonObject> rows = Store.newestFirst(c.store.select("article", row ->
                c.enterprise().equals(str(row, "enterprise")) && (type.isEmpty() || type.equals(str(row, "type")))), "time");
        return listOrEnd("articles", c.store.withUrls(Store.page(rows, c.i("index"), c.i("size")), "url"), c.i("index"));
    }

    // ------------------------------------------------------------------ live

    /** Live 9 (relkey): the school's live channels {id,name,image}. */
    private static JsonObject liveChannels(Call c) {
        return listOrEnd("channels", c.store.withUrls(c.store.select("liveChannel", Store.eq("EnterpriseKey", c.enterprise())), "image"), 0);
    }

    /** Live 10 (relkey,index,size): the school's live rooms, newest first. */
    private static JsonObject lives(Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("live", Store.eq("EnterpriseKey", c.enterprise())), "liveStart");
        return listOrEnd("lives", c.store.withUrls(Store.page(rows, c.i("index"), c.i("size")), "liveImage", "liveUserImage"), c.i("index"));
    }

    // ------------------------------------------------------------------ chat

    /**
     * Videophone 3 (device = relkey, card = user key, groupType): one conversation per person the user
     * exchanged messages with (table chatMessage), the latest first, with its last message and unread count.
     */
    private static JsonObject conversations(Call c) {
        String me = c.p("card").isEmpty() ? str(c.user, "UserKey") : c.p("card");
        Map<String, JsonObject> byPeer = new LinkedHashMap<>();
        List<JsonObject> messages = Store.newestFirst(c.store.select("chatMessage",
                row -> me.equals(str(row, "fromKey")) || me.equals(str(row, "toKey"))), "time");
        for (JsonObject m : messages) {
            String peer = me.equals(str(m, "fromKey")) ? str(m, "toKey") : str(m, "fromKey");
            JsonObject g = byPeer.get(peer);
            if (g == null) {
                g = new JsonObject();
                JsonObject from = c.store.first("user", "UserKey", str(m, "fromKey"));
                JsonObject to = c.store.first("user", "UserKey", str(m, "toKey"));
                g.addProperty("fromKey", str(m, "fromKey"));
                g.addProperty("fromTeaKey", str(from, "TeaKey"));
                g.addProperty("fromName", str(from, "UserName"));
                g.addProperty("fromEasemobId", str(from, "UserID"));
                g.addProperty("toKey", str(m, "toKey"));
                g.addProperty("toTeaKey", str(to, "TeaKey"));
                g.addProperty("toName", str(to, "UserName"));
                g.addProperty("toEasemobId", str(to, "UserID"));
                g.addProperty("lastMessage", str(m, "content"));
                g.addProperty("lastTime", str(m, "time"));
                g.addProperty("unRead", 0);
                byPeer.put(peer, g);
            }
            if (me.equals(str(m, "toKey")) && !"1".equals(str(m, "read"))) {
                g.addProperty("unRead", g.get("unRead").getAsInt() + 1);
            }
        }
        return listOrEnd("groups", new ArrayList<>(byPeer.values()), 0);
    }

    // ------------------------------------------------------------------ dynamic (moments)

    /** Dynamic 0 (relkey,key,index,size): the school's posts, newest first, with likes and comments. */
    private static JsonObject dynamics(Call c) {
        String key = c.p("key");
        List<JsonObject> rows = Store.newestFirst(c.store.select("dynamic", row ->
                c.enterprise().equals(str(row, "EnterpriseKey")) && (key.isEmpty() || key.equals(str(row, "keyb")))), "createdOn");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        for (JsonObject d : page) {
            List<JsonObject> goods = c.store.select("dynamicGood", Store.eq("dynamicKey", str(d, "key")));
            List<JsonObject> comments = c.store.select("dynamicComment", Store.eq("dynamicKey", str(d, "key")));
            d.add("goodList", Store.array(goods));
            d.add("commentList", Store.array(comments));
            d.addProperty("goodCount", String.valueOf(goods.size()));
            d.addProperty("commentCount", String.valueOf(comments.size()));
            if (!d.has("sourceList")) {
                d.add("sourceList", new JsonArray());
            }
        }
        return listOrEnd("list", page, c.i("index"));
    }

    /**
     * Dynamic 1 (relkey,key,type,content): type "01" like, "02" comment. A like or comment names its post
     * in dynamicKey and its author by teacher key (keyf) and name (createdBy), as the client lists them.
     */
    private static JsonObject dynamicGoodOrComment(Call c) {
        String key = c.p("key");
        if (c.store.first("dynamic", "key", key) == null) {
            return result(2, "动态不存在", null);
        }
        String teaKey = str(c.user, "TeaKey");
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("dynamicKey", key);
        row.addProperty("keyf", teaKey);
        row.addProperty("createdBy", str(c.user, "TeaName"));
        row.addProperty("createdOn", Clock.now());
        if ("01".equals(c.p("type"))) {
            if (!c.store.select("dynamicGood", r -> key.equals(str(r, "dynamicKey")) && teaKey.equals(str(r, "keyf"))).isEmpty()) {
                return result(2, "你已经点过赞了", null);
            }
            c.store.insert("dynamicGood", row);
            return result(0, "点赞成功", null);
        }
        row.addProperty("content", c.p("content"));
        c.store.insert("dynamicComment", row);
        return result(0, "评论成功", null);
    }

    /** Dynamic 2 (relkey): data.auth = whether the user may delete any post of the school. */
    private static JsonObject dynamicAuth(Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("auth", isAdmin(c));
        return ok(data);
    }

    /** Dynamic 3 (relkey,key): deletes a post of the user's own, or any post for the school's admins. */
    private static JsonObject dynamicDelete(Call c) {
        String key = c.p("key");
        JsonObject d = c.store.first("dynamic", "key", key);
        if (d == null) {
            return result(2, "动态不存在", null);
        }
        if (!isAdmin(c) && !str(c.user, "TeaKey").equals(str(d, "keyb"))) {
            return result(2, "无权限删除", null);
        }
        c.store.delete("dynamic", Store.eq("key", key));
        c.store.delete("dynamicGood", Store.eq("dynamicKey", key));
        c.store.delete("dynamicComment", Store.eq("dynamicKey", key));
        return result(0, "删除成功", null);
    }

    /** Dynamic 4 (relkey): data.pageImg = the cover image of the school's moments. */
    private static JsonObject dynamicCover(Call c) {
        JsonObject e = c.store.first("enterprise", "EnterpriseKey", c.enterprise());
        JsonObject data = new JsonObject();
        data.addProperty("pageImg", c.store.url(str(e, "dynamicPageImg")));
        return ok(data);
    }

    static boolean isAdmin(Call c) {
        String account = str(c.user, "UserID");
        return !c.store.select("enterpriseAdmin", row -> account.equals(str(row, "UserID"))
                && c.enterprise().equals(str(row, "EnterpriseKey"))).isEmpty();
    }
}
