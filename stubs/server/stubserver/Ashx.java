// Stand-in for the app's V1 server (the <Name>.ashx form endpoints): see StubServer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import static stubserver.Store.str;

/**
 * V1 endpoints: {@code POST /<Name>.ashx} with form fields, reply {@code {"type","message","data"}} where
 * type "0" is success, "1" information and anything else an error; some replies carry more fields at the
 * top level. Field names are the ones the app posts (utils.OkHttpConstparas.{@code <Name>_Arr}).
 */
final class Ashx {
    private static final Map<String, BiFunction<Store, Map<String, String>, JsonObject>> HANDLERS = new HashMap<>();

    static {
        HANDLERS.put("NewLogin", Ashx::newLogin);
        HANDLERS.put("EnpAdminLogin", Ashx::enpAdminLogin);
        HANDLERS.put("GetMobileVersion", Ashx::getMobileVersion);
        HANDLERS.put("EnterpriseInfo", Ashx::enterpriseInfo);
        HANDLERS.put("GetHomeWhere", Ashx::getHomeWhere);
        CommunicationHandlers.registerAshx(HANDLERS);
        StudentHandlers.registerAshx(HANDLERS);
        TeachingHandlers.registerAshx(HANDLERS);
        OfficeHandlers.registerAshx(HANDLERS);
        AttendanceHandlers.registerAshx(HANDLERS);
        PhotoCollectionHandlers.registerAshx(HANDLERS);
        ClassroomHandlers.registerAshx(HANDLERS);
        ServicesHandlers.registerAshx(HANDLERS);
        DevicesHandlers.registerAshx(HANDLERS);
    }

    private Ashx() {
    }

    static JsonObject handle(Store store, String name, Map<String, String> form) {
        BiFunction<Store, Map<String, String>, JsonObject> h = HANDLERS.get(name);
        if (h == null) {
            return reply("2", "未实现的接口: " + name, null);
        }
        return h.apply(store, form);
    }

    static JsonObject reply(String type, String message, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("message", message);
        if (data instanceof JsonArray) {
            r.add("data", (JsonArray) data);
        } else if (data instanceof JsonObject) {
            r.add("data", (JsonObject) data);
        } else {
            r.addProperty("data", data == null ? "" : String.valueOf(data));
        }
        return r;
    }

    /** The user whose session key (RelKey) is given, or null. */
    static JsonObject userByRelKey(Store store, String relkey) {
        return store.first("user", "RelKey", relkey);
    }

    /** The client sends passwords as the upper-case hex MD5 of the text (utils.DataUtil.Encrypt). */
    static String passwordDigest(String plain) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The digest the account's password is checked against: the one ModifyPass set, else that of the seed's text. */
    static String storedDigest(JsonObject user) {
        return user.has("PassWordDigest") ? str(user, "PassWordDigest") : passwordDigest(str(user, "PassWord"));
    }

    /** The user as the app stores it (genBean.UserInfor): no password, plus the school's name. */
    static JsonObject userInfor(Store store, JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("PassWord");
        u.remove("PassWordDigest");
        u.remove("ClientId");
        JsonObject enterprise = store.first("enterprise", "EnterpriseKey", str(user, "TeaEnterpriseKey"));
        u.addProperty("EnterpriseName", str(enterprise, "EnterpriseName"));
        return u;
    }

    // ------------------------------------------------------------------ handlers

    /**
     * Login and relog: username = account (UserID), password = its digest, type "1" = Android, clientid =
     * push id (kept on the user). data = [user]; "enterprises" = the schools the account may switch to.
     */
    private static JsonObject newLogin(Store store, Map<String, String> f) {
        String account = f.getOrDefault("username", "");
        String password = f.getOrDefault("password", "");
        JsonObject user = store.first("user", "UserID", account);
        if (user == null) {
            return reply("2", "账号不存在", null);
        }
        if (!storedDigest(user).equals(password)) {
            return reply("3", "密码错误", null);
        }
        if (!"1".equals(str(user, "RelStatus")) && !str(user, "RelStatus").isEmpty()) {
            return reply("4", "账号已停用", null);
        }
        String clientId = f.getOrDefault("clientid", "");
        store.update("user", Store.eq("UserID", account), row -> row.addProperty("ClientId", clientId));

        JsonArray data = new JsonArray();
        data.add(userInfor(store, user));
        JsonObject r = reply("0", "登录成功", data);
        JsonArray enterprises = new JsonArray();
        for (JsonObject admin : store.select("enterpriseAdmin", Store.eq("UserID", account))) {
            JsonObject e = store.first("enterprise", "EnterpriseKey", str(admin, "EnterpriseKey"));
            if (e != null) {
                JsonObject ei = new JsonObject();
                ei.addProperty("EnterpriseKey", str(e, "EnterpriseKey"));
                ei.addProperty("EnterpriseName", str(e, "EnterpriseName"));
                ei.addProperty("EnterpriseNO", str(e, "EnterpriseNO"));
                String key = str(e, "EnterpriseKey");
                // the school's attendance devices by their state (AttdDeviceZT "1" online)
                List<JsonObject> devices = store.select("attdDevice", Store.eq("AttdDeviceEnterpriseNO", key));
                long online = devices.stream().filter(d -> "1".equals(str(d, "AttdDeviceZT"))).count();
                ei.addProperty("TotalCount", String.valueOf(devices.size()));
                ei.addProperty("OnLineCount", String.valueOf(online));
                ei.addProperty("OffLineCount", String.valueOf(devices.size() - online));
                enterprises.add(ei);
            }
        }
        r.add("enterprises", enterprises);
        return r;
    }

    /** Switch school: enterprise = school key, username = account; only for the school's admins. */
    private static JsonObject enpAdminLogin(Store store, Map<String, String> f) {
        String enterprise = f.getOrDefault("enterprise", "");
        String account = f.getOrDefault("username", "");
        boolean admin = !store.select("enterpriseAdmin",
                row -> account.equals(str(row, "UserID")) && enterprise.equals(str(row, "EnterpriseKey"))).isEmpty();
        if (!admin) {
            return reply("2", "无权限切换到该单位", null);
        }
        List<JsonObject> users = store.select("user",
                row -> account.equals(str(row, "UserID")) && enterprise.equals(str(row, "TeaEnterpriseKey")));
        if (users.isEmpty()) {
            return reply("1", "该单位下没有此账号", null);
        }
        JsonArray data = new JsonArray();
        data.add(userInfor(store, users.get(0)));
        return reply("0", "切换成功", data);
    }

    /**
     * version = the app's version code, edition = its edition. A newer published version of the edition
     * gives type "0" with DownloadURL, UpdateInfo and PublicVersion at the top level; else type "1".
     */
    private static JsonObject getMobileVersion(Store store, Map<String, String> f) {
        int version = parseInt(f.get("version"));
        String edition = f.getOrDefault("edition", "");
        JsonObject newest = null;
        for (JsonObject v : store.select("appVersion", Store.eq("Edition", edition))) {
            int code = parseInt(str(v, "VersionCode"));
            if (code > version && (newest == null || code > parseInt(str(newest, "VersionCode")))) {
                newest = v;
            }
        }
        if (newest == null) {
            return reply("1", "当前是最新版本", null);
        }
        JsonObject r = reply("0", "有新版本", null);
        r.addProperty("DownloadURL", store.url(str(newest, "DownloadURL")));
        r.addProperty("UpdateInfo", str(newest, "UpdateInfo"));
        r.addProperty("PublicVersion", str(newest, "PublicVersion"));
        return r;
    }

    /** relkey → the user's school: welLogo, logLogo, appName, enterpriseNo and banner[{url}] at the top. */
    private static JsonObject enterpriseInfo(Store store, Map<String, String> f) {
        JsonObject user = userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return reply("2", "用户不存在", null);
        }
        String key = str(user, "TeaEnterpriseKey");
        JsonObject e = store.first("enterprise", "EnterpriseKey", key);
        if (e == null) {
            return reply("2", "单位不存在", null);
        }
        JsonObject r = reply("0", "", null);
        r.addProperty("welLogo", store.url(str(e, "welLogo")));
        r.addProperty("logLogo", store.url(str(e, "logLogo")));
        r.addProperty("appName", str(e, "appName"));
        r.addProperty("enterpriseNo", key);
        JsonArray banner = new JsonArray();
        for (JsonObject b : store.select("banner", Store.eq("EnterpriseKey", key))) {
            JsonObject item = new JsonObject();
            item.addProperty("url", store.url(str(b, "url")));
            banner.add(item);
        }
        r.add("banner", banner);
        return r;
    }

    /** relkey, count → the school's latest staff out-of-school records (name,type,address,date,time…). */
    private static JsonObject getHomeWhere(Store store, Map<String, String> f) {
        JsonObject user = userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return reply("2", "用户不存在", null);
        }
        int count = parseInt(f.get("count"));
        List<JsonObject> rows = Store.newestFirst(
                store.select("staffOut", Store.eq("EnterpriseKey", str(user, "TeaEnterpriseKey"))), "date");
        return reply("0", "", Store.array(Store.page(rows, 0, count)));
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
