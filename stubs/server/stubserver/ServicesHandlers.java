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
 * Handlers of the card and payment jobs. Tables: cardRecord (a card ledger {owner: a student's StuKey or staff TeaKey, dataKey, dataDate,
 * dataDevice, dataType 消费/充值, dataMoney, dataOldMoney, dataNewMoney, dataImage}); eCard (a student's e-school-card
 * {key, student, imei, name, type 01-05, typeText, sim, card, remindWhenClose, battery, createdBy, createdOn,
 * connectTime}); payWay (the school's pay ways {PayType, PayTypeName, PayApi, PayAction}); chargeOrder (card top-up
 * orders, BankOrderBean fields plus UserKey, PayType, and PayTries: the billing stand-in's attempts); cardAuthority (who
 * may write cards {UserKey, type: 0 encrypt, 1 decrypt}) and cardAuthLog (the asks {UserKey, card, type, authority,
 * time}); carWhite (the school's white-listed cars, WriteCarInfor fields: JHXKEYA key, A01001 plate, A01002 owner);
 * cardBin (the card-bin service's banks {bin = a card number's start, bank, cardType}); student, org.
 */
final class ServicesHandlers {
    private ServicesHandlers() {
    }

    /** The action handlers ("Module/action"). */
    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("ECard/18", ServicesHandlers::eCardStudents);
        handlers.put("ECard/16", ServicesHandlers::eCardOfStudent);
        handlers.put("ECard/0", ServicesHandlers::bindECard);
        handlers.put("ECard/19", ServicesHandlers::unbindECard);
        handlers.put("Consume/25", ServicesHandlers::mySpending);
        handlers.put("Consume/26", ServicesHandlers::myCardRecords);
        handlers.put("Card/0", ServicesHandlers::cardAuthority);
        handlers.put("Car/1", ServicesHandlers::changeCar);
        handlers.put("Car/2", ServicesHandlers::deleteCar);
        handlers.put("Pay/1", c -> billing(c, "1"));
        handlers.put("Pay/2", c -> billing(c, "2"));
        handlers.put("GET validateAndCacheCardInfo.json", ServicesHandlers::cardBinInfo);
        Actions.WITHOUT_USER.add("GET validateAndCacheCardInfo.json");
    }

    /**
     * GET validateAndCacheCardInfo.json (cardNo, cardBinCheck), the card-bin service the bank-card form asks: the
     * bank (a code of the app's BankInfo.json) and card type (DC debit, CC credit) of the table cardBin row whose bin
     * starts the number, {validated, bank, cardType, key}; validated false when none does.
     */
    private static JsonObject cardBinInfo(Actions.Call c) {
        String card = c.p("cardNo");
        JsonObject out = new JsonObject();
        out.addProperty("validated", false);
        out.addProperty("key", card);
        for (JsonObject bin : c.store.all("cardBin")) {
            if (card.startsWith(str(bin, "bin"))) {
                out.addProperty("validated", true);
                out.addProperty("bank", str(bin, "bank"));
                out.addProperty("cardType", str(bin, "cardType"));
            }
        }
        return Actions.raw(out.toString());
    }

    /** The V1 form handlers ("Name" of Name.ashx). */
    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetStudentByCardOrName", ServicesHandlers::studentsByCardOrName);
        handlers.put("GetUserConsumeDetailByKey", ServicesHandlers::cardLedger);
        // GetCanOrg (model, relkey) and GetCanChildOrg (model, relkey, org): the orgs that hold students, as codes.
        handlers.put("GetCanOrg", (store, f) -> PhotoCollectionHandlers.topOrgs(store, f, org -> holdsPeople(store, f, org)));
        handlers.put("GetCanChildOrg", (store, f) -> PhotoCollectionHandlers.childOrgs(store, f, org -> holdsPeople(store, f, org)));
        handlers.put("GetPayWay", ServicesHandlers::payWays);
        handlers.put("GetRemoteChargeOrder", ServicesHandlers::chargeOrders);
    }

    // ------------------------------------------------------------------ canteen: students and their cards

    /**
     * GetStudentByCardOrName (relkey, key): the school's students whose name holds key or whose number (the one
     * on their card) is key: [{JHXKEYA, A01001 number, A01002 name, OrgName, and Jhxkeya, Column1, Column2, IdCard}].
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
            // the violation record's student search reads {Jhxkeya, Column1 class, Column2 name, IdCard}
            o.addProperty("Jhxkeya", str(s, "StuKey"));
            o.addProperty("Column1", str(s, "ClassKey"));
            o.addProperty("Column2", str(s, "StuName"));
            o.addProperty("IdCard", "");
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
        List<JsonObject> rows = Store.newestFirst(store.select("cardRecord", Store.eq("owner", f.getOrDefault("jhxkeya", ""))), "dataDate");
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
            o.remove("owner");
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

    // ------------------------------------------------------------------ school cards: students by organisation

    /** Whether the org or one below it has students. */
    /** Whether the org or one below it holds people of the model's kind (the teachers' model: teachers, else students). */
    private static boolean holdsPeople(Store store, Map<String, String> f, String org) {
        boolean teachers = DevicesHandlers.TEACHER_MODEL.equals(f.get("model"));
        return !store.select(teachers ? "teacher" : "student", Store.eq(teachers ? "OrgKey" : "ClassKey", org)).isEmpty()
                || store.select("org", Store.eq("ParentKey", org)).stream().anyMatch(c -> holdsPeople(store, f, str(c, "OrgKey")));
    }

    // ------------------------------------------------------------------ e-school-cards

    /** The cards of a student (table eCard) as the app reads them (ElectronSchoolCardBean.ListDTO). */
    private static JsonArray cardsOf(Store store, String student) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.select("eCard", Store.eq("student", student))) {
            JsonObject o = r.deepCopy();
            o.remove("student");
            o.remove("EnterpriseKey");
            out.add(o);
        }
        return out;
    }

    /**
     * ECard 18 (relkey, model, id, keyword, index, size): the students of class id (or of every class below org
     * id) whose name holds keyword, by number, paged: data {total, list [{key, orgId, orgName, name, image, sex,
     * id, card, telephone, bindState, binds}]}; code 1 past the end.
     */
    private static JsonObject eCardStudents(Actions.Call c) {
        String org = c.p("id");
        String keyword = c.p("keyword");
        List<JsonObject> rows = c.store.select("student", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (org.isEmpty() || org.equals(str(r, "ClassKey")) || below(c.store, str(r, "ClassKey"), org))
                && str(r, "StuName").contains(keyword));
        rows.sort(Comparator.comparing(r -> str(r, "StuNo")));
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        if (page.isEmpty() && c.i("index") > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : page) {
            JsonArray binds = cardsOf(c.store, str(s, "StuKey"));
            JsonObject o = new JsonObject();
            o.addProperty("key", str(s, "StuKey"));
            o.addProperty("orgId", str(s, "ClassKey"));
            o.addProperty("orgName", str(s, "ClassName"));
            o.addProperty("name", str(s, "StuName"));
            o.addProperty("image", "");
            o.addProperty("sex", str(s, "Sex"));
            o.addProperty("id", str(s, "StuNo"));
            o.addProperty("card", binds.size() > 0 ? str(binds.get(0).getAsJsonObject(), "card") : "");
            o.addProperty("telephone", str(s, "ParentPhone"));
            o.addProperty("bindState", binds.size() > 0);
            o.add("binds", binds);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(rows.size()));
        data.add("list", list);
        return Actions.ok(data);
    }

    /** Whether org is top or lies below it (org ParentKey). */
    static boolean below(Store store, String org, String top) {
        for (JsonObject at = store.first("org", "OrgKey", org); at != null; at = store.first("org", "OrgKey", str(at, "ParentKey"))) {
            if (top.equals(str(at, "OrgKey"))) {
                return true;
            }
        }
        return false;
    }

    /** ECard 16 (relkey, model, student): the student's cards as data.list; code 1 when none is bound. */
    private static JsonObject eCardOfStudent(Actions.Call c) {
        JsonArray cards = cardsOf(c.store, c.p("student"));
        if (cards.size() == 0) {
            return Actions.result(1, "未绑定校牌", null);
        }
        JsonObject data = new JsonObject();
        data.add("list", cards);
        return Actions.ok(data);
    }

    private static final String[] CARD_TYPES = {"无屏", "黑白小屏", "彩色小屏", "彩色大屏", "彩色大屏智能"};

    /**
     * ECard 0 (relkey, key, model, student, name, imei, type, sim, iccard): binds a card to the student (key empty)
     * or changes the bound card key. A device (imei) is bound to one card only.
     */
    private static JsonObject bindECard(Actions.Call c) {
        String key = c.p("key");
        String imei = c.p("imei");
        if (c.p("student").isEmpty() || imei.isEmpty()) {
            return Actions.result(2, "参数错误", null);
        }
        if (!c.store.select("eCard", r -> imei.equals(str(r, "imei")) && !key.equals(str(r, "key"))).isEmpty()) {
            return Actions.result(2, "该校牌已被绑定", null);
        }
        int type = Ashx.parseInt(c.p("type"));
        java.util.function.Consumer<JsonObject> fill = r -> {
            r.addProperty("name", c.p("name"));
            r.addProperty("imei", imei);
            r.addProperty("type", c.p("type"));
            r.addProperty("typeText", type >= 1 && type <= CARD_TYPES.length ? CARD_TYPES[type - 1] : "");
            r.addProperty("sim", c.p("sim"));
            r.addProperty("card", c.p("iccard"));
        };
        if (!key.isEmpty()) {
            return c.store.update("eCard", Store.eq("key", key), fill) > 0 ? Actions.result(0, "修改成功", null)
                    : Actions.result(2, "校牌不存在", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", java.util.UUID.randomUUID().toString().toUpperCase());
        row.addProperty("student", c.p("student"));
        fill.accept(row);
        row.addProperty("remindWhenClose", "0");
        row.addProperty("battery", "");
        row.addProperty("createdBy", str(c.user, "UserKey"));
        row.addProperty("createdOn", Clock.now());
        row.addProperty("connectTime", "");
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("eCard", row);
        return Actions.result(0, "绑定成功", null);
    }

    /** ECard 19 (relkey, key): unbinds (removes) the card. */
    private static JsonObject unbindECard(Actions.Call c) {
        return c.store.delete("eCard", Store.eq("key", c.p("key"))) > 0 ? Actions.result(0, "解绑成功", null)
                : Actions.result(2, "校牌不存在", null);
    }

    // ------------------------------------------------------------------ online top-up

    /** GetPayWay (relkey): the school's pay ways; the reply itself is read as PayWay {data: [PayWayBean]}. */
    private static JsonObject payWays(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonArray data = new JsonArray();
        for (JsonObject w : store.select("payWay", Store.eq("EnterpriseKey", str(user, "TeaEnterpriseKey")))) {
            JsonObject o = w.deepCopy();
            o.remove("EnterpriseKey");
            data.add(o);
        }
        return data.size() == 0 ? Ashx.reply("1", "未开通在线缴费", null) : Ashx.reply("0", "", data);
    }

    /** GetRemoteChargeOrder (relkey, index, p2 = page size): the user's top-up orders, newest first, paged; type 1 past the end. */
    private static JsonObject chargeOrders(Store store, Map<String, String> f) {
        JsonObject user = Ashx.userByRelKey(store, f.get("relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        List<JsonObject> rows = Store.page(Store.newestFirst(store.select("chargeOrder", Store.eq("UserKey", str(user, "UserKey"))),
                "OrderTime"), Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p2")));
        if (rows.isEmpty()) {
            return Ashx.reply("1", "没有更多数据了", null);
        }
        JsonArray data = new JsonArray();
        rows.forEach(r -> {
            JsonObject o = r.deepCopy();
            o.remove("EnterpriseKey");
            o.remove("PayTries");
            data.add(o);
        });
        return Ashx.reply("0", "", data);
    }

    /**
     * The billing stand-in (a pay way's PayApi, action PayAction), posted {OrderAmount, Student, UserKey, CardKey,
     * Image, OrderNo}: an order given by OrderNo, or else a new order of the user for the student, is handed to
     * the payer's payment page: code 1 with data.ResultPayUrl. No payment ever arrives here, so the order stays
     * unpaid; each attempt is kept on the order (PayTries: the pay way's type and the amount asked).
     */
    private static JsonObject billing(Actions.Call c, String action) {
        JsonObject user = c.store.first("user", "UserKey", c.p("UserKey"));
        if (user == null) {
            return Actions.result(2, "用户不存在", null);
        }
        String no = c.p("OrderNo");
        JsonObject order = no.isEmpty() ? null : c.store.first("chargeOrder", "OrderNo", no);
        if (!no.isEmpty() && order == null) {
            return Actions.result(2, "订单不存在", null);
        }
        JsonObject way = c.store.select("payWay", r -> str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey"))
                && action.equals(str(r, "PayAction"))).stream().findFirst().orElse(null);
        if (order == null) {
            JsonObject student = c.store.first("user", "TeaKey", c.p("Student"));
            no = "CZ" + Clock.now().replaceAll("[^0-9]", "").substring(0, 8) + String.format("%04d", c.store.all("chargeOrder").size() + 1);
            order = new JsonObject();
            order.addProperty("Key", java.util.UUID.randomUUID().toString().toUpperCase());
            order.addProperty("OrderNo", no);
            order.addProperty("StudentKey", c.p("Student"));
            order.addProperty("StudentName", student == null ? "" : str(student, "TeaName"));
            order.addProperty("UserKey", c.p("UserKey"));
            order.addProperty("OrderAmount", c.p("OrderAmount"));
            order.addProperty("OrderPayState", "1");
            order.addProperty("OrderPayStateText", "未支付");
            order.addProperty("OrderSyncState", "0");
            order.addProperty("OrderSyncStateText", "未同步");
            order.addProperty("OrderBankCard", "");
            order.addProperty("CardKey", c.p("CardKey"));
            order.addProperty("OrderImage", c.p("Image").isEmpty() ? "" : "data:image/jpeg;base64," + c.p("Image"));
            order.addProperty("StudentImage", "");
            order.addProperty("OrderTime", Clock.now());
            order.addProperty("EntKey", str(user, "TeaEnterpriseKey"));
            order.addProperty("EnterpriseKey", str(user, "TeaEnterpriseKey"));
            c.store.insert("chargeOrder", order);
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty("PayType", way == null ? "" : str(way, "PayType"));
        attempt.addProperty("OrderAmount", c.p("OrderAmount"));
        String orderNo = no;
        c.store.update("chargeOrder", Store.eq("OrderNo", orderNo), r -> {
            JsonArray tries = r.has("PayTries") ? r.getAsJsonArray("PayTries") : new JsonArray();
            tries.add(attempt);
            r.add("PayTries", tries);
        });
        JsonObject data = new JsonObject();
        data.addProperty("ResultPayUrl", c.store.url("/pay/" + orderNo));
        return Actions.result(1, "订单已提交，请完成支付", data);
    }

    // ------------------------------------------------------------------ consumption records (own card)

    /** The card records of owner (table cardRecord) from day days before today on, newest first. */
    private static List<JsonObject> recordsOfDays(Store store, String owner, int days) {
        String from = java.time.LocalDate.now().minusDays(days).toString();
        return Store.newestFirst(store.select("cardRecord", r -> owner.equals(str(r, "owner"))
                && str(r, "dataDate").compareTo(from) >= 0), "dataDate");
    }

    /**
     * Consume 26 (relkey, index, size, day): the user's own card records (owner = TeaKey) of the last day days,
     * newest first, paged, as data {data: [records, dataDate the day and dataDateStr the time], allConTotal
     * (spent), allRegTotal (topped up), todayConTotal, todayRegTotal, the other totals 0, and their texts}; code 1
     * when the page is empty.
     */
    private static JsonObject myCardRecords(Actions.Call c) {
        List<JsonObject> rows = recordsOfDays(c.store, str(c.user, "TeaKey"), Ashx.parseInt(c.p("day")));
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有更多数据了", null);
        }
        String today = java.time.LocalDate.now().toString();
        BigDecimal con = BigDecimal.ZERO, reg = BigDecimal.ZERO, todayCon = BigDecimal.ZERO, todayReg = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            BigDecimal m = new BigDecimal(str(r, "dataMoney"));
            boolean isToday = str(r, "dataDate").startsWith(today);
            if ("消费".equals(str(r, "dataType"))) {
                con = con.add(m);
                todayCon = isToday ? todayCon.add(m) : todayCon;
            } else {
                reg = reg.add(m);
                todayReg = isToday ? todayReg.add(m) : todayReg;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : page) {
            JsonObject o = r.deepCopy();
            o.remove("owner");
            o.remove("EnterpriseKey");
            o.addProperty("dataDate", str(r, "dataDate").substring(0, 10));
            o.addProperty("dataDateStr", str(r, "dataDate"));
            o.addProperty("dataInsTime", str(r, "dataDate"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("allConText", "累计消费");
        data.addProperty("allConTotal", con.doubleValue());
        data.addProperty("allRegText", "累计充值");
        data.addProperty("allRegTotal", reg.doubleValue());
        data.addProperty("allErrText", "累计异常扣费");
        data.addProperty("allErrTotal", 0.0);
        data.addProperty("allPayText", "累计取款");
        data.addProperty("allPayTotal", 0.0);
        data.addProperty("allSupplyText", "累计补助");
        data.addProperty("allSupplyTotal", 0.0);
        data.addProperty("todayConTotal", todayCon.doubleValue());
        data.addProperty("todayRegTotal", todayReg.doubleValue());
        data.add("data", list);
        return Actions.ok(data);
    }

    /**
     * Consume 25 (relkey, start, end): what the user's own card spent (table cardRecord, 消费) from start's day to
     * end's day: data {list: [{day, total}] each day of the range, summary: [{day: a device, total}] where it was
     * spent}.
     */
    private static JsonObject mySpending(Actions.Call c) {
        String owner = str(c.user, "TeaKey");
        java.time.LocalDate from, to;
        try {
            from = java.time.LocalDate.parse(c.p("start").substring(0, 10));
            to = java.time.LocalDate.parse(c.p("end").substring(0, 10));
        } catch (RuntimeException e) {
            return Actions.result(2, "日期错误", null);
        }
        Map<String, BigDecimal> byDay = new java.util.LinkedHashMap<>();
        for (java.time.LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            byDay.put(d.toString(), BigDecimal.ZERO);
        }
        Map<String, BigDecimal> byDevice = new java.util.LinkedHashMap<>();
        for (JsonObject r : c.store.select("cardRecord", r -> owner.equals(str(r, "owner")) && "消费".equals(str(r, "dataType")))) {
            String day = str(r, "dataDate").substring(0, 10);
            if (byDay.containsKey(day)) {
                BigDecimal m = new BigDecimal(str(r, "dataMoney"));
                byDay.merge(day, m, BigDecimal::add);
                byDevice.merge(str(r, "dataDevice"), m, BigDecimal::add);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", dayTotals(byDay));
        data.add("summary", dayTotals(byDevice));
        return Actions.ok(data);
    }

    private static JsonArray dayTotals(Map<String, BigDecimal> totals) {
        JsonArray out = new JsonArray();
        totals.forEach((k, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("day", k);
            o.addProperty("total", v.doubleValue());
            out.add(o);
        });
        return out;
    }

    /**
     * The card system's socket stand-in (the app asks it to get a person's records ready before paging them over
     * HTTP, Consume 26): on a loopback port that the system property hzn.socket then names. It greets with "you
     * connect success", reads "APP <enterpriseNo> <teaKey> <days>" and answers "SUCCESS|Get success" when that
     * person of that school has records in those days, else "ERROR|未查询到消费记录". The app's other sockets
     * reach it too (see cardSocket).
     */
    static void startCardSocket(Store store) throws java.io.IOException {
        java.net.ServerSocket listener = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        System.setProperty("hzn.socket", "127.0.0.1:" + listener.getLocalPort());
        Thread accept = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    java.net.Socket s = listener.accept();
                    Thread t = new Thread(() -> cardSocket(store, s), "stubserver-card");
                    t.setDaemon(true);
                    t.start();
                } catch (java.io.IOException e) {
                    return;
                }
            }
        }, "stubserver-card-accept");
        accept.setDaemon(true);
        accept.start();
    }

    private static void cardSocket(Store store, java.net.Socket s) {
        try (s) {
            java.io.OutputStream out = s.getOutputStream();
            out.write("you connect success".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            out.flush();
            java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream(),
                    java.nio.charset.StandardCharsets.UTF_8));
            char[] head = new char[4];
            int n = 0;
            for (int r; n < 4 && (r = in.read(head, n, 4 - n)) > 0; ) {
                n += r;
            }
            if (n > 0 && !new String(head, 0, n).startsWith("APP")) {
                // The app's other sockets (hzn.socket names them all): the attendance service's frames (SocketService:
                // 4-digit length, 2-digit code, "0000", data) get a frame of their code back; the SMS service
                // (RevPassword) is a plain stand-in that sends no SMS and says so.
                char[] rest = new char[4096];
                int m = in.ready() ? in.read(rest) : 0;
                String message = new String(head, 0, n) + new String(rest, 0, Math.max(0, m));
                String answer = message.matches("\\d{10}.*") ? "0010" + message.substring(4, 6) + "0000" : "SendFail\n";
                out.write(answer.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(500);
                return;
            }
            String line = n <= 0 ? null : new String(head, 0, n) + in.readLine();
            String[] parts = line == null ? new String[0] : line.trim().split(" ");
            JsonObject user = parts.length == 4 && "APP".equals(parts[0]) ? store.first("user", "TeaKey", parts[2]) : null;
            boolean found = user != null && parts[1].equals(str(user, "TeaEnterpriseKey"))
                    && !recordsOfDays(store, parts[2], Ashx.parseInt(parts[3])).isEmpty();
            out.write((found ? "SUCCESS|Get success" : "ERROR|未查询到消费记录").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            out.flush();
            Thread.sleep(500);
        } catch (Exception e) {
            // the app went away
        }
    }

    // ------------------------------------------------------------------ card encryption

    /**
     * Card 0 (relkey, card, type): whether the user may encrypt (type 0) or decrypt (type 1) cards (table
     * cardAuthority) as data.authority; every ask is logged (table cardAuthLog).
     */
    private static JsonObject cardAuthority(Actions.Call c) {
        String user = str(c.user, "UserKey");
        boolean authority = !c.store.select("cardAuthority", r -> user.equals(str(r, "UserKey"))
                && c.p("type").equals(str(r, "type"))).isEmpty();
        JsonObject log = new JsonObject();
        log.addProperty("UserKey", user);
        log.addProperty("card", c.p("card"));
        log.addProperty("type", c.p("type"));
        log.addProperty("authority", authority);
        log.addProperty("time", Clock.now());
        c.store.insert("cardAuthLog", log);
        JsonObject data = new JsonObject();
        data.addProperty("authority", authority);
        return Actions.result(0, authority ? "" : "未授权该操作", data);
    }

    // ------------------------------------------------------------------ car white list

    /**
     * Car 1 (enterprise, key, no, name, brand, type, state): changes the plate and owner of the school's white-listed
     * car key (table carWhite; brand is its note A01003, type "0" all gates A01004, state A01005). These calls name
     * the school and the car, not the user.
     */
    private static JsonObject changeCar(Actions.Call c) {
        if (c.p("no").isEmpty() || c.p("name").isEmpty()) {
            return Actions.result(2, "车牌和姓名不能为空", null);
        }
        int n = c.store.update("carWhite", r -> c.p("enterprise").equals(str(r, "EnterpriseKey")) && c.p("key").equals(str(r, "JHXKEYA")), r -> {
            r.addProperty("A01001", c.p("no"));
            r.addProperty("A01002", c.p("name"));
            r.addProperty("A01003", c.p("brand"));
            r.addProperty("A01004", c.p("type"));
            r.addProperty("A01005", c.p("state"));
            r.addProperty("A01006", "0");
            r.addProperty("A01006Text", "同步中");
        });
        return n > 0 ? Actions.result(0, "修改成功", null) : Actions.result(2, "车辆不存在", null);
    }

    /** Car 2 (enterprise, key): removes the school's white-listed car key. */
    private static JsonObject deleteCar(Actions.Call c) {
        return c.store.delete("carWhite", r -> c.p("enterprise").equals(str(r, "EnterpriseKey")) && c.p("key").equals(str(r, "JHXKEYA"))) > 0
                ? Actions.result(0, "删除成功", null) : Actions.result(2, "车辆不存在", null);
    }

    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }
}
