// Stand-in for the app's servers (see StubServer): the card and payment services of the school: the canteen's
// student card lookup and card ledger, the e-school-card (students, binding), online top-up (pay ways and the
// billing stand-in, which never sees money arrive), and the card-encryption authority.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/**
 * Handlers of the card and payment jobs. Tables: cardRecord (a student's card ledger {StuKey, dataKey, dataDate,
 * dataDevice, dataType 消费/充值, dataMoney, dataOldMoney, dataNewMoney, dataImage}); student, org.
 */
final class ServicesHandlers {
    private ServicesHandlers() {
    }

    /** The action handlers ("Module/action"). */
    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
    }

    /** The V1 form handlers ("Name" of Name.ashx). */
    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetStudentByCardOrName", ServicesHandlers::studentsByCardOrName);
        handlers.put("GetUserConsumeDetailByKey", ServicesHandlers::cardLedger);
    }

    // ------------------------------------------------------------------ canteen: students and their cards

    /**
     * GetStudentByCardOrName (relkey, key): the school's students whose name holds key or whose number (the one
     * on their card) is key: [{JHXKEYA, A01001 number, A01002 name, OrgName}].
     */
    private static JsonObject studentsByCardOrName(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String key = f.getOrDefault("key", "").trim();
        String ent = str(user, "TeaEnterpriseKey");
        JsonArray data = new JsonArray();
        for (JsonObject s : store.select("student", r -> ent.equals(str(r, "EnterpriseKey")) && !key.isEmpty()
                && (str(r, "StuName").contains(key) || str(r, "StuNo").equals(key)))) {
            JsonObject o = new JsonObject();
            o.addProperty("JHXKEYA", str(s, "StuKey"));
            o.addProperty("A01001", str(s, "StuNo"));
            o.addProperty("A01002", str(s, "StuName"));
            o.addProperty("OrgName", str(s, "ClassName"));
            data.add(o);
        }
        return Ashx.reply("0", "", data);
    }

    /**
     * GetUserConsumeDetailByKey (relkey, jhxkeya, index, size): a student's card ledger (table cardRecord), newest
     * first, page index of size as data [FoodStudentConsInfor, with dataDateStr], and over all of it
     * todayConTotal/todayRegTotal (spent / topped up today) and allConTotal/allRegTotal.
     */
    private static JsonObject cardLedger(Store store, Map<String, String> f) {
        if (Ashx.userByRelKey(store, f.get("relkey")) == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        List<JsonObject> rows = Store.newestFirst(store.select("cardRecord", Store.eq("StuKey", f.getOrDefault("jhxkeya", ""))), "dataDate");
        String today = Clock.now().substring(0, 10);
        BigDecimal todayCon = BigDecimal.ZERO, todayReg = BigDecimal.ZERO, allCon = BigDecimal.ZERO, allReg = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            BigDecimal m = new BigDecimal(str(r, "dataMoney"));
            boolean spent = "消费".equals(str(r, "dataType"));
            boolean isToday = str(r, "dataDate").startsWith(today);
            if (spent) {
                allCon = allCon.add(m);
                todayCon = isToday ? todayCon.add(m) : todayCon;
            } else {
                allReg = allReg.add(m);
                todayReg = isToday ? todayReg.add(m) : todayReg;
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject r : Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")))) {
            JsonObject o = r.deepCopy();
            o.remove("StuKey");
            o.remove("EnterpriseKey");
            o.addProperty("dataDateStr", str(r, "dataDate"));
            data.add(o);
        }
        JsonObject reply = Ashx.reply("0", "", data);
        reply.addProperty("todayConTotal", plain(todayCon));
        reply.addProperty("todayRegTotal", plain(todayReg));
        reply.addProperty("allConTotal", plain(allCon));
        reply.addProperty("allRegTotal", plain(allReg));
        return reply;
    }

    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }
}
