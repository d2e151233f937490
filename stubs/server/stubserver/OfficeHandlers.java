// Stand-in handlers for the office, devices, finance and content jobs (group G5): see Actions and Ashx.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/** Handlers of group G5, registered into Actions (action envelopes) and Ashx (.ashx forms). */
final class OfficeHandlers {
    private OfficeHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("WorkOrder/0", OfficeHandlers::workOrders);
        handlers.put("WorkOrder/1", OfficeHandlers::workOrderReplies);
        handlers.put("WorkOrder/9", OfficeHandlers::schoolWorkOrders);
        handlers.put("HomeWork/2", OfficeHandlers::homeworkStudents);
        handlers.put("HomeWork/3", OfficeHandlers::homeworkAnswer);
        handlers.put("SchedulingClasses/12", OfficeHandlers::schoolhouses);
        handlers.put("SchedulingClasses/14", OfficeHandlers::setSchoolhouse);
        handlers.put("Procurement/0", OfficeHandlers::procurements);
        handlers.put("Procurement/1", OfficeHandlers::procurementBought);
        handlers.put("Data/23", OfficeHandlers::requestTypes);
        handlers.put("OARequest/0", OfficeHandlers::myRequests);
        handlers.put("NetDisk/31", OfficeHandlers::publicDisk);
        handlers.put("User/6", OfficeHandlers::deleteGroup);
        handlers.put("Enterprise/2", OfficeHandlers::checkEntries);
        handlers.put("Check/1", OfficeHandlers::checkPoints);
        handlers.put("Check/2", OfficeHandlers::checkRecords);
        handlers.put("FreeManager/1", OfficeHandlers::tuitionSchemes);
        handlers.put("FreeManager/31", OfficeHandlers::tuitionList);
        handlers.put("ThreeLevel/2", OfficeHandlers::threeLevelMenus);
        handlers.put("Order/0", OfficeHandlers::orders);
        handlers.put("Recruit/24", OfficeHandlers::recruitAuthority);
        handlers.put("Recruit/1", OfficeHandlers::recruitPlans);
        handlers.put("ProjectManager/9", OfficeHandlers::saleReports);
        handlers.put("Art/0", c -> artList(c, "artCategory"));
        handlers.put("Art/1", c -> artDelete(c, "artCategory"));
        handlers.put("Art/2", c -> artList(c, "artTopic"));
        handlers.put("Art/3", c -> artDelete(c, "artTopic"));
    }

    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("NewGetWorkLog", OfficeHandlers::workLogs);
        handlers.put("GetEnterpriseDesc", OfficeHandlers::enterpriseDesc);
        handlers.put("GetWhere", OfficeHandlers::staffOut);
        handlers.put("GetCourseMonthReport", OfficeHandlers::courseMonthReport);
        handlers.put("GetPushTransfer", (s, f) -> transfers(s, f, "senderKey"));
        handlers.put("GetReciveTransfer", (s, f) -> transfers(s, f, "receiverKey"));
        handlers.put("GetCardLog", OfficeHandlers::cardLogs);
        handlers.put("GetEnpAttdDevice", OfficeHandlers::attendanceDevices);
        handlers.put("GetFlow", OfficeHandlers::flows);
        handlers.put("GetMyAuditRequest", OfficeHandlers::auditRequests);
    }

    // ------------------------------------------------------------------ work orders

    private static final String[] WORK_ORDER_STATES = {"待处理", "处理中", "已处理"};

    /**
     * WorkOrder 0 (relkey,type,state,index,size): type "1" the orders sent to the user to handle, "0" those the
     * user submitted; state "" all, else that state (0 submitted, 2 handled); newest first, with the names.
     */
    private static JsonObject workOrders(Actions.Call c) {
        String me = str(c.user, "UserKey");
        String mine = "0".equals(c.p("type")) ? "fromUserKey" : "toUserKey";
        String state = c.p("state");
        List<JsonObject> rows = Store.newestFirst(c.store.select("workOrder", row ->
                c.enterprise().equals(str(row, "EnterpriseKey")) && me.equals(str(row, mine))
                        && (state.isEmpty() || state.equals(str(row, "state")))), "time");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        for (JsonObject r : page) {
            String from = userName(c.store, str(r, "fromUserKey"));
            String to = userName(c.store, str(r, "toUserKey"));
            r.addProperty("fromUserName", from);
            r.addProperty("toUserName", to);
            r.addProperty("userName", "0".equals(c.p("type")) ? to : from);
            int s = Ashx.parseInt(str(r, "state"));
            r.addProperty("stateText", WORK_ORDER_STATES[Math.max(0, Math.min(2, s))]);
            if (!r.has("comment")) {
                JsonObject none = new JsonObject();
                none.addProperty("key", "");
                r.add("comment", none);
            }
        }
        return Actions.listOrEnd("list", page, c.i("index"));
    }

    /**
     * WorkOrder 9 (relkey,state,index,size): the statistics list, every order of the user's school; state ""
     * all, else that state; newest first, with the sender's, receiver's and school's names.
     */
    private static JsonObject schoolWorkOrders(Actions.Call c) {
        String state = c.p("state");
        List<JsonObject> rows = Store.newestFirst(c.store.select("workOrder", row ->
                c.enterprise().equals(str(row, "EnterpriseKey"))
                        && (state.isEmpty() || state.equals(str(row, "state")))), "time");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        String school = str(c.store.first("enterprise", "EnterpriseKey", c.enterprise()), "EnterpriseName");
        for (JsonObject r : page) {
            r.addProperty("fromUserName", userName(c.store, str(r, "fromUserKey")));
            r.addProperty("toUserName", userName(c.store, str(r, "toUserKey")));
            r.addProperty("enterpiseName", school);
            int s = Ashx.parseInt(str(r, "state"));
            r.addProperty("stateText", WORK_ORDER_STATES[Math.max(0, Math.min(2, s))]);
        }
        return Actions.listOrEnd("list", page, c.i("index"));
    }

    /**
     * WorkOrder 1 (relkey,key[,content]): with content, stores the user's reply to the order; without, the
     * order's replies (table workOrderReply) oldest first as data.reply, the reply's author by teacher key
     * and name.
     */
    private static JsonObject workOrderReplies(Actions.Call c) {
        String order = c.p("key");
        JsonObject wo = c.store.first("workOrder", "key", order);
        if (wo == null || !c.enterprise().equals(str(wo, "EnterpriseKey"))) {
            return Actions.result(2, "工单不存在", null);
        }
        if (c.params.has("content")) {
            JsonObject r = new JsonObject();
            r.addProperty("key", Store.newKey());
            r.addProperty("workOrderKey", order);
            r.addProperty("userKey", str(c.user, "UserKey"));
            r.addProperty("content", c.p("content"));
            r.addProperty("time", Clock.now());
            c.store.insert("workOrderReply", r);
            return Actions.result(0, "回复成功", null);
        }
        List<JsonObject> rows = c.store.select("workOrderReply", Store.eq("workOrderKey", order));
        rows.sort((a, b) -> str(a, "time").compareTo(str(b, "time")));
        com.google.gson.JsonArray reply = new com.google.gson.JsonArray();
        for (JsonObject r : rows) {
            JsonObject u = c.store.first("user", "UserKey", str(r, "userKey"));
            JsonObject b = new JsonObject();
            b.addProperty("content", str(r, "content"));
            b.add("image", new com.google.gson.JsonArray());
            b.addProperty("replyUserImage", "");
            b.addProperty("replyUserKey", str(u, "TeaKey"));
            b.addProperty("replyUserName", str(u, "UserName"));
            b.addProperty("time", str(r, "time"));
            reply.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("reply", reply);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ homework answers

    /**
     * HomeWork 2 (relkey,key,type,index,size): the students of the homework's class (student.ClassName = org)
     * who answered it (type "1", table homeworkAnswer) or did not (type "0"), as TaskPersonInfor.
     */
    private static JsonObject homeworkStudents(Actions.Call c) {
        JsonObject hw = c.store.first("homework", "key", c.p("key"));
        if (hw == null || !c.enterprise().equals(str(hw, "EnterpriseKey"))) {
            return Actions.result(2, "作业不存在", null);
        }
        boolean answered = "1".equals(c.p("type"));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject st : c.store.select("student", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(hw, "org").equals(str(r, "ClassName")))) {
            JsonObject a = answerOf(c.store, str(hw, "key"), str(st, "StuKey"));
            if ((a != null) != answered) {
                continue;
            }
            JsonObject p = new JsonObject();
            p.addProperty("student", str(st, "StuKey"));
            p.addProperty("name", str(st, "StuName"));
            p.addProperty("image", "");
            p.addProperty("sign", "");
            p.addProperty("state", answered ? "1" : "0");
            p.addProperty("correct", a == null ? "0" : str(a, "correct"));
            p.addProperty("levelText", a == null ? "" : str(a, "levelText"));
            out.add(p);
        }
        return Actions.listOrEnd("list", Store.page(out, c.i("index"), c.i("size")), c.i("index"));
    }

    private static JsonObject answerOf(Store store, String homework, String student) {
        List<JsonObject> rows = store.select("homeworkAnswer",
                r -> homework.equals(str(r, "homeworkKey")) && student.equals(str(r, "student")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** HomeWork 3 (relkey,key,student): the student's answer to the homework: key, content, time, images. */
    private static JsonObject homeworkAnswer(Actions.Call c) {
        JsonObject hw = c.store.first("homework", "key", c.p("key"));
        JsonObject a = hw == null || !c.enterprise().equals(str(hw, "EnterpriseKey")) ? null
                : answerOf(c.store, c.p("key"), c.p("student"));
        if (a == null) {
            return Actions.result(1, "没有作答", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("key", str(a, "key"));
        d.addProperty("content", str(a, "content"));
        d.addProperty("time", str(a, "time"));
        d.add("images", new com.google.gson.JsonArray());
        return Actions.ok(d);
    }

    static String userName(Store store, String userKey) {
        return str(store.first("user", "UserKey", userKey), "UserName");
    }

    /** The user of a form's relkey, or null. */
    static JsonObject formUser(Store store, Map<String, String> f) {
        return Ashx.userByRelKey(store, f.getOrDefault("relkey", ""));
    }

    // ------------------------------------------------------------------ work logs

    /**
     * NewGetWorkLog (model,relkey,key,starttime,keyword,index,size): the school's work logs (table workLog,
     * WorkInfor fields), newest first; starttime "yyyy-M" keeps that month, keyword matches title or text.
     */
    private static JsonObject workLogs(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        String month = monthPrefix(f.getOrDefault("starttime", ""));
        String keyword = f.getOrDefault("keyword", "");
        List<JsonObject> rows = Store.newestFirst(store.select("workLog", r -> ent.equals(str(r, "EnterpriseKey"))
                && str(r, "A07RZSJ").startsWith(month)
                && (str(r, "A07RZBT").contains(keyword) || str(r, "A07RZNR").contains(keyword))), "A07RZSJ");
        return Ashx.reply("0", "", Store.array(Store.page(rows,
                Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")))));
    }

    /** "2026-3" or "2026-03" → "2026-03"; "" stays "". */
    static String monthPrefix(String yearMonth) {
        String[] p = yearMonth.trim().split("-");
        if (p.length < 2) {
            return "";
        }
        return p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]);
    }

    // ------------------------------------------------------------------ school showcase

    /** GetEnterpriseDesc (enterprise): the school's name, address, motto, info and imageA..E at the top level. */
    private static JsonObject enterpriseDesc(Store store, Map<String, String> f) {
        JsonObject desc = store.first("enterpriseDesc", "EnterpriseKey", f.getOrDefault("enterprise", ""));
        if (desc == null) {
            return Ashx.reply("1", "暂无学校风貌", null);
        }
        JsonObject r = Ashx.reply("0", "", null);
        for (String k : new String[]{"name", "address", "motto", "info"}) {
            r.addProperty(k, str(desc, k));
        }
        for (String k : new String[]{"imageA", "imageB", "imageC", "imageD", "imageE"}) {
            r.addProperty(k, str(desc, k).isEmpty() ? "" : store.url(str(desc, k)));
        }
        return r;
    }

    // ------------------------------------------------------------------ art library

    /** Art 0 categories / Art 2 topics (relkey,size,id): the school's rows in their sort order; id = that one. */
    private static JsonObject artList(Actions.Call c, String table) {
        String id = c.p("id");
        List<JsonObject> rows = c.store.select(table, r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (id.isEmpty() || id.equals(str(r, "id"))));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "sort")), Ashx.parseInt(str(b, "sort"))));
        return Actions.listOrEnd("list", Store.page(rows, 0, c.i("size")), 0);
    }

    /** Art 1 category / Art 3 topic delete (relkey,id): removes the school's row. */
    private static JsonObject artDelete(Actions.Call c, String table) {
        String id = c.p("id");
        int n = c.store.delete(table, r -> id.equals(str(r, "id")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        return n == 0 ? Actions.result(2, "不存在或已删除", null) : Actions.result(0, "删除成功", null);
    }

    // ------------------------------------------------------------------ buildings & classrooms

    /**
     * SchedulingClasses 12 (RelKey): data = the school's buildings [{BuildKey,BuildName,TakeUpCount,FreeCout}],
     * counting their classrooms (table classRoom) with and without a class.
     */
    private static JsonObject schoolhouses(Actions.Call c) {
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (JsonObject b : c.store.select("schoolhouse", Store.eq("EnterpriseKey", c.enterprise()))) {
            List<JsonObject> rooms = c.store.select("classRoom", Store.eq("BuildKey", str(b, "BuildKey")));
            long used = rooms.stream().filter(r -> !str(r, "classId").isEmpty()).count();
            b.addProperty("TakeUpCount", used);
            b.addProperty("FreeCout", rooms.size() - used);
            b.remove("EnterpriseKey");
            data.add(b);
        }
        return Actions.ok(data);
    }

    /** SchedulingClasses 14 (RelKey,BuildKey,BuildName): an empty key adds a building, else renames that one. */
    private static JsonObject setSchoolhouse(Actions.Call c) {
        String name = c.p("BuildName").trim();
        if (name.isEmpty()) {
            return Actions.result(2, "请填写教学楼名称", null);
        }
        if (!c.store.select("schoolhouse", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && name.equals(str(r, "BuildName")) && !str(r, "BuildKey").equals(c.p("BuildKey"))).isEmpty()) {
            return Actions.result(2, "教学楼名称已存在", null);
        }
        if (c.p("BuildKey").isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("BuildKey", Store.newKey());
            row.addProperty("BuildName", name);
            row.addProperty("EnterpriseKey", c.enterprise());
            c.store.insert("schoolhouse", row);
            return Actions.result(0, "添加成功", null);
        }
        int n = c.store.update("schoolhouse", r -> c.p("BuildKey").equals(str(r, "BuildKey"))
                && c.enterprise().equals(str(r, "EnterpriseKey")), r -> r.addProperty("BuildName", name));
        return n == 0 ? Actions.result(2, "教学楼不存在", null) : Actions.result(0, "修改成功", null);
    }

    // ------------------------------------------------------------------ materials / procurement

    /**
     * Procurement 0 (relkey,type,index,size): the school's purchase applications, newest first; type "01" all,
     * "02" the user's own, "03" those waiting for the user's approval. buy = the user may mark it purchased
     * (their own, approved application).
     */
    private static JsonObject procurements(Actions.Call c) {
        String me = str(c.user, "UserKey");
        String type = c.p("type");
        List<JsonObject> rows = Store.newestFirst(c.store.select("procurement", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && ("02".equals(type) ? me.equals(str(r, "applicantKey"))
                : !"03".equals(type) || me.equals(str(r, "approverKey")) && "待审批".equals(str(r, "state")))), "time");
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        for (JsonObject r : page) {
            r.addProperty("buy", me.equals(str(r, "applicantKey")) && "已通过".equals(str(r, "state")));
        }
        return Actions.listOrEnd("list", page, c.i("index"));
    }

    /** Procurement 1 (relkey,key): the applicant marks an approved application purchased. */
    private static JsonObject procurementBought(Actions.Call c) {
        String me = str(c.user, "UserKey");
        int n = c.store.update("procurement", r -> c.p("key").equals(str(r, "key")) && me.equals(str(r, "applicantKey"))
                && "已通过".equals(str(r, "state")), r -> r.addProperty("state", "已采购"));
        return n == 0 ? Actions.result(2, "该申请不能完成采购", null) : Actions.result(0, "提交成功", null);
    }

    // ------------------------------------------------------------------ staff whereabouts

    /**
     * GetWhere (model,relkey,index,size,timestr,namestr): the school's staff out-of-school records (table
     * staffOut, StaffInfor fields), newest first; timestr keeps that date, namestr names containing it.
     */
    private static JsonObject staffOut(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        String date = f.getOrDefault("timestr", "");
        String name = f.getOrDefault("namestr", "");
        List<JsonObject> rows = Store.newestFirst(store.select("staffOut", r -> ent.equals(str(r, "EnterpriseKey"))
                && str(r, "date").startsWith(date) && str(r, "name").contains(name)), "date");
        return Ashx.reply("0", "", Store.array(store.withUrls(Store.page(rows,
                Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size"))), "imgUrl")));
    }

    // ------------------------------------------------------------------ OA applications

    /** Data 23 (relkey,model,flag "SQLX"): the school's application types [{flow,text,enable}] (table oaFlow). */
    private static JsonObject requestTypes(Actions.Call c) {
        List<JsonObject> rows = c.store.select("oaFlow", Store.eq("EnterpriseKey", c.enterprise()));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return Actions.listOrEnd("list", rows, 0);
    }

    /**
     * OARequest 0 (relkey,flow,type,index,size): the user's applications of a type, newest first; type ""
     * all, else that state ("02" in approval, "03" passed, "04" rejected). Each has its fields (list) and
     * approval steps (runs).
     */
    private static JsonObject myRequests(Actions.Call c) {
        String me = str(c.user, "UserKey");
        String state = c.p("type");
        List<JsonObject> rows = Store.newestFirst(c.store.select("oaRequest", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && me.equals(str(r, "userKey")) && c.p("flow").equals(str(r, "flow"))
                && (state.isEmpty() || state.equals(str(r, "state")))), "time");
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    /**
     * GetFlow (relkey,mytype): the school's enabled application flows (table oaFlow) as ApplyApprovalInfor;
     * unreadcount = the flow's applications waiting for the user's approval.
     */
    private static JsonObject flows(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject fl : store.select("oaFlow", r -> str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey"))
                && r.has("enable") && r.get("enable").getAsBoolean())) {
            JsonObject o = new JsonObject();
            o.addProperty("FlowKey", str(fl, "flow"));
            o.addProperty("FlowName", str(fl, "text"));
            o.addProperty("FlowColor", "");
            o.addProperty("FlowType", "");
            o.addProperty("FlowIcon", "");
            o.addProperty("unreadcount", String.valueOf(waitingFor(store, user, str(fl, "flow")).size()));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    /** The applications of a flow whose running step the user approves (runs[].runing, teaName). */
    private static List<JsonObject> waitingFor(Store store, JsonObject user, String flow) {
        return Store.newestFirst(store.select("oaRequest", r -> str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey"))
                && flow.equals(str(r, "flow")) && r.has("runs") && java.util.stream.StreamSupport
                .stream(r.getAsJsonArray("runs").spliterator(), false).map(e -> e.getAsJsonObject())
                .anyMatch(run -> run.has("runing") && run.get("runing").getAsBoolean()
                        && str(user, "UserName").equals(str(run, "teaName")))), "time");
    }

    /**
     * GetMyAuditRequest (model,relkey,flowkey,index,size): the applications waiting for the user's approval,
     * each as {data:[FieldInfor]} with its key first, then the applicant's key and name, date and state.
     */
    private static JsonObject auditRequests(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject r : Store.page(waitingFor(store, user, f.getOrDefault("flowkey", "")),
                Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")))) {
            com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
            fields.add(field("申请编号", str(r, "key"), ""));
            fields.add(field("申请人", str(r, "userKey"), ""));
            fields.add(field("申请人姓名", userName(store, str(r, "userKey")), ""));
            fields.add(field("申请日期", str(r, "time"), ""));
            fields.add(field("申请状态", str(r, "state"), "审批中"));
            JsonObject o = new JsonObject();
            o.add("data", fields);
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    private static JsonObject field(String name, String value, String query) {
        JsonObject o = new JsonObject();
        o.addProperty("fieldName", name);
        o.addProperty("fieldValue", value);
        o.addProperty("fieldQuery", query);
        return o;
    }

    // ------------------------------------------------------------------ network disk

    /**
     * NetDisk 31 (RelKey,ParentId): one folder of the school's public disk: data.List = its sub-folders (table
     * netDiskFolder), data.FileList = its files (table netDiskFile); ParentId "" is the top.
     */
    private static JsonObject publicDisk(Actions.Call c) {
        String parent = c.p("ParentId");
        List<JsonObject> folders = c.store.select("netDiskFolder", r -> c.enterprise().equals(str(r, "EnterpriseNo"))
                && parent.equals(str(r, "ParentId")));
        List<JsonObject> files = c.store.select("netDiskFile", r -> c.enterprise().equals(str(r, "EnterpriseNo"))
                && parent.equals(str(r, "DirectoryId")));
        JsonObject data = new JsonObject();
        data.add("List", Store.array(DevicesHandlers.withRights(c, folders)));
        data.add("FileList", Store.array(DevicesHandlers.withRights(c, files)));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ groups

    /**
     * User 6 (relkey,id,flag,parent,parentName,custom,memo): deletes the school's code id of list flag (the
     * groups, ZDFZ) with the codes below it.
     */
    private static JsonObject deleteGroup(Actions.Call c) {
        String flag = c.p("flag");
        java.util.Set<String> gone = new java.util.HashSet<>();
        gone.add(c.p("id"));
        boolean more = true;
        while (more) {
            more = false;
            for (JsonObject r : c.store.select("code", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                    && flag.equals(str(r, "CodeBS")))) {
                if (gone.contains(str(r, "PrtCode")) && gone.add(str(r, "CodeALLID"))) {
                    more = true;
                }
            }
        }
        int n = c.store.delete("code", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && flag.equals(str(r, "CodeBS")) && gone.contains(str(r, "CodeALLID")));
        return n == 0 ? Actions.result(2, "分组不存在", null) : Actions.result(0, "删除成功", null);
    }

    // ------------------------------------------------------------------ fixed-point checks

    /** Enterprise 2 (relkey,model): showQrcode for everyone; showAll (every record) for the school's admins. */
    private static JsonObject checkEntries(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("showQrcode", true);
        data.addProperty("showAll", Actions.isAdmin(c));
        return Actions.ok(data);
    }

    /** Check 1 (relkey,unique): the school's check points (table checkPoint); unique = a card number, "" all. */
    private static JsonObject checkPoints(Actions.Call c) {
        String card = c.p("unique");
        return Actions.listOrEnd("list", c.store.select("checkPoint", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (card.isEmpty() || card.equalsIgnoreCase(str(r, "card")))), 0);
    }

    /** Check 2 (relkey,key,index,size): the school's check records of a point (key; "" all), newest first. */
    private static JsonObject checkRecords(Actions.Call c) {
        String key = c.p("key");
        List<JsonObject> rows = Store.newestFirst(c.store.select("checkRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (key.isEmpty() || key.equals(str(r, "pointKey")))), "time");
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ tuition statistics

    /** FreeManager 1 (RelKey): the school's fee schemes, data.list [{Id,Title,...}] (table tuitionScheme). */
    private static JsonObject tuitionSchemes(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.newestFirst(
                c.store.select("tuitionScheme", Store.eq("EnterpriseKey", c.enterprise())), "CreateTime")));
        return Actions.ok(data);
    }

    /**
     * FreeManager 31 (RelKey,SchemeKey,StudentType,ClassId,Title,FreeType,PageIndex,PageSize): the students'
     * fees of a scheme (table tuition), filtered by type (0 day, 1 boarding), class, name and paid state (0 unpaid,
     * 1 paid); message = "refund,paid sum,paid count,unpaid count" over all matches; code 1 when none.
     */
    private static JsonObject tuitionList(Actions.Call c) {
        String type = c.p("StudentType");
        String cls = c.p("ClassId");
        String name = c.p("Title");
        String paid = c.p("FreeType");
        List<JsonObject> rows = c.store.select("tuition", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("SchemeKey").equals(str(r, "SchemeKey"))
                && (type.isEmpty() || type.equals(str(r, "StudentType")))
                && (cls.isEmpty() || cls.equals(str(r, "ClassId")))
                && str(r, "SutdentName").contains(name)
                && (paid.isEmpty() || paid.equals("1") == "已缴费".equals(str(r, "State"))));
        List<JsonObject> page = Store.page(rows, c.i("PageIndex"), c.i("PageSize"));
        if (page.isEmpty()) {
            return Actions.result(1, "没有更多数据了", null);
        }
        double refund = 0;
        double sum = 0;
        int paidCount = 0;
        for (JsonObject r : rows) {
            refund += parseMoney(str(r, "Refund"));
            sum += parseMoney(str(r, "PaymentFree"));
            if ("已缴费".equals(str(r, "State"))) {
                paidCount++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("PageIndex", c.i("PageIndex"));
        data.addProperty("PageSize", c.i("PageSize"));
        data.addProperty("RecordCount", rows.size());
        data.add("list", Store.array(page));
        return Actions.result(0, String.format(java.util.Locale.US, "%.2f,%.2f,%d,%d", refund, sum, paidCount,
                rows.size() - paidCount), data);
    }

    static double parseMoney(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ module sub-menus (assets)

    /** ThreeLevel 2 (RelKey,ModuleKey,SortId asc|desc): the school's sub-menus of a module (table threeLevel). */
    private static JsonObject threeLevelMenus(Actions.Call c) {
        List<JsonObject> rows = c.store.select("threeLevel", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("ModuleKey").equals(str(r, "ModuleKey")));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "SortId")), Ashx.parseInt(str(b, "SortId"))));
        if ("desc".equalsIgnoreCase(c.p("SortId"))) {
            java.util.Collections.reverse(rows);
        }
        return Actions.listOrEnd("list", rows, 0);
    }

    // ------------------------------------------------------------------ orders (HYX)

    /**
     * Order 0 (relkey,enterprise,key,org,data,start,end,type,state,index,size): the orders (table hyxOrder) of
     * one school (enterprise = its key or number) or of every school the user administers ("" = all), filtered
     * by class/org name, order type, dates and state; newest first, each with its school's name. data.total =
     * paid sum of all matches, data.today = paid sum of today's.
     */
    private static JsonObject orders(Actions.Call c) {
        String ent = c.p("enterprise");
        java.util.Set<String> schools = new java.util.HashSet<>();
        schools.add(c.enterprise());
        for (JsonObject a : c.store.select("enterpriseAdmin", Store.eq("UserID", str(c.user, "UserID")))) {
            schools.add(str(a, "EnterpriseKey"));
        }
        String org = c.p("org");
        String type = c.p("type");
        String state = c.p("state");
        String start = c.p("start");
        String end = c.p("end");
        List<JsonObject> rows = Store.newestFirst(c.store.select("hyxOrder", r -> {
            JsonObject school = c.store.first("enterprise", "EnterpriseKey", str(r, "EnterpriseKey"));
            boolean inSchool = ent.isEmpty() ? schools.contains(str(r, "EnterpriseKey"))
                    : ent.equals(str(r, "EnterpriseKey")) || ent.equals(str(school, "EnterpriseNO"));
            String day = str(r, "time").length() >= 10 ? str(r, "time").substring(0, 10) : str(r, "time");
            return inSchool && (org.isEmpty() || org.equals(str(r, "orgName")) || org.equals(str(r, "orgKey")))
                    && (type.isEmpty() || type.equals(str(r, "type"))) && (state.isEmpty() || state.equals(str(r, "state")))
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
        }), "time");
        String today = Clock.now().substring(0, 10);
        double total = 0;
        double todaySum = 0;
        for (JsonObject r : rows) {
            if ("2".equals(str(r, "state"))) {
                total += parseMoney(str(r, "money"));
                if (str(r, "time").startsWith(today)) {
                    todaySum += parseMoney(str(r, "money"));
                }
            }
        }
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        for (JsonObject r : page) {
            r.addProperty("enterpriseName", str(c.store.first("enterprise", "EnterpriseKey", str(r, "EnterpriseKey")), "EnterpriseName"));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        data.addProperty("total", String.format(java.util.Locale.US, "%.2f", total));
        data.addProperty("today", String.format(java.util.Locale.US, "%.2f", todaySum));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ enrollment

    /**
     * Recruit 24 (RelKey,TeacherKey): data.list[0] = the teacher's enrollment rights {Manage,Admission,Banding}
     * (table recruitAuthority; none = no rights) and List, the plans with the groups the teacher leads.
     */
    private static JsonObject recruitAuthority(Actions.Call c) {
        JsonObject a = null;
        for (JsonObject r : c.store.select("recruitAuthority", Store.eq("TeacherKey", c.p("TeacherKey")))) {
            if (c.enterprise().equals(str(r, "EnterpriseKey"))) {
                a = r;
            }
        }
        JsonObject rights = new JsonObject();
        for (String k : new String[]{"Manage", "Admission", "Banding"}) {
            rights.addProperty(k, a != null && a.has(k) && a.get(k).getAsBoolean());
        }
        // the plans in which the teacher leads a recruiting group (table recruitGroup), with those groups
        com.google.gson.JsonArray plans = new com.google.gson.JsonArray();
        for (JsonObject p : c.store.select("recruitPlan", Store.eq("EnterpriseKey", c.enterprise()))) {
            com.google.gson.JsonArray groups = new com.google.gson.JsonArray();
            for (JsonObject g : c.store.select("recruitGroup", r -> str(p, "Id").equals(str(r, "PlanKey"))
                    && c.p("TeacherKey").equals(str(r, "GroupLeader")))) {
                JsonObject o = new JsonObject();
                o.addProperty("TeacherKey", str(g, "GroupLeader"));
                o.addProperty("Title", str(g, "Title"));
                o.addProperty("Id", str(g, "Id"));
                groups.add(o);
            }
            if (groups.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("Title", str(p, "Title"));
                o.addProperty("Id", str(p, "Id"));
                o.add("Group", groups);
                plans.add(o);
            }
        }
        rights.add("List", plans);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(rights);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /** Recruit 1 (RelKey): the school's enrollment plans, newest first (table recruitPlan). */
    private static JsonObject recruitPlans(Actions.Call c) {
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.newestFirst(
                c.store.select("recruitPlan", Store.eq("EnterpriseKey", c.enterprise())), "CreateTime")));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ project management

    /**
     * ProjectManager 9 (RelKey,PageIndex,PageSize,ReportedUserName,CompanyName,CompanyType,CompanyCategor,
     * CompanyPerson,CompanyContacts): the school's sales reports (table saleReport), newest first, each filter
     * matching by containment (types by equality); data {list,PageIndex,PageSize,RecordCount}.
     */
    private static JsonObject saleReports(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("saleReport", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(r, "ReportedUserName").contains(c.p("ReportedUserName"))
                && str(r, "CompanyName").contains(c.p("CompanyName"))
                && (c.p("CompanyType").isEmpty() || c.p("CompanyType").equals(str(r, "CompanyType")))
                && (c.p("CompanyCategor").isEmpty() || c.p("CompanyCategor").equals(str(r, "CompanyCategor")))
                && str(r, "CompanyPerson").contains(c.p("CompanyPerson"))
                && str(r, "CompanyContacts").contains(c.p("CompanyContacts"))), "AddTime");
        List<JsonObject> page = Store.page(rows, c.i("PageIndex"), c.i("PageSize"));
        if (page.isEmpty() && c.i("PageIndex") > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("PageIndex", c.i("PageIndex"));
        data.addProperty("PageSize", c.i("PageSize"));
        data.addProperty("RecordCount", rows.size());
        data.add("list", Store.array(page));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ devices

    /**
     * GetEnpAttdDevice (enterprise): the school's device types (table attdDeviceType) at the top level as
     * deviceType [{CodeALLID,CodeAllName}] and its devices (table attdDevice) as data; AttdDeviceZT "0" = offline.
     */
    private static JsonObject attendanceDevices(Store store, Map<String, String> f) {
        String ent = f.getOrDefault("enterprise", "");
        List<JsonObject> types = store.select("attdDeviceType", Store.eq("EnterpriseKey", ent));
        types.forEach(r -> r.remove("EnterpriseKey"));
        JsonObject r = Ashx.reply("0", "", Store.array(store.select("attdDevice", Store.eq("AttdDeviceEnterpriseNO", ent))));
        r.add("deviceType", Store.array(types));
        return r;
    }

    // ------------------------------------------------------------------ card issuing

    /** The teachers' library in the card centre (MadeScardActivity.TeaModoulkey); any other model = students. */
    static final String TEACHER_CARD_MODEL = "1469066342{25b156b7-ce06-4a11-88d3-cc84c34f2779}";

    /**
     * GetCardLog (model,relkey,key,starttimestr,endtimestr,p5,index,size): the school's card replacements (table
     * cardLog) of students, or of teachers for the teachers' library; key = one person, dates bound the day;
     * newest first as {name, bkr (operator), A06001/A07001 time, A06002/A07002 old card, A06003/A07003 new}.
     */
    private static JsonObject cardLogs(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        boolean teachers = TEACHER_CARD_MODEL.equals(f.getOrDefault("model", ""));
        String key = f.getOrDefault("key", "");
        String start = f.getOrDefault("starttimestr", "");
        String end = f.getOrDefault("endtimestr", "");
        List<JsonObject> rows = Store.newestFirst(store.select("cardLog", r -> ent.equals(str(r, "EnterpriseKey"))
                && (teachers ? "tea" : "stu").equals(str(r, "kind")) && (key.isEmpty() || key.equals(str(r, "personKey")))
                && (start.isEmpty() || str(r, "time").substring(0, 10).compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "time").substring(0, 10).compareTo(end) <= 0)), "time");
        String p = teachers ? "A07" : "A06";
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject r : Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size")))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(r, "name"));
            o.addProperty("bkr", str(r, "bkr"));
            o.addProperty(p + "001", str(r, "time"));
            o.addProperty(p + "002", str(r, "oldCard"));
            o.addProperty(p + "003", str(r, "newCard"));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    // ------------------------------------------------------------------ goods logistics

    /**
     * GetPushTransfer / GetReciveTransfer (model,relkey,index,p3 = size): the shipments (table transfer) the user
     * sent / is to receive, newest first, each as {data:[{fieldId,fieldName,fieldValue}]}; A01006 "00" not sent,
     * "01" awaiting receipt, "02" received.
     */
    private static JsonObject transfers(Store store, Map<String, String> f, String whose) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String me = str(user, "UserKey");
        List<JsonObject> rows = Store.newestFirst(store.select("transfer", r -> me.equals(str(r, whose))), "A01003");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject r : Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p3")))) {
            out.add(DevicesHandlers.transferRecord(r));
        }
        return Ashx.reply("0", "", out);
    }

    // ------------------------------------------------------------------ course statistics

    /**
     * GetCourseMonthReport (teacherkey,index,p2 = size): the video-course plays, comments and likes (table
     * courseView, one row per teacher and day) by month, newest first: data = [{todayCount,totalCount (plays),
     * months:[{name "yyyy年M月",start,end,viewCount,commentCount,goodCount}]}]; teacherkey "" = every teacher.
     */
    private static JsonObject courseMonthReport(Store store, Map<String, String> f) {
        String teacher = f.getOrDefault("teacherkey", "");
        List<JsonObject> rows = store.select("courseView", r -> teacher.isEmpty() || teacher.equals(str(r, "teacherKey")));
        java.util.TreeMap<String, int[]> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        String today = Clock.now().substring(0, 10);
        int todayCount = 0;
        int total = 0;
        for (JsonObject r : rows) {
            int[] m = months.computeIfAbsent(str(r, "date").substring(0, 7), k -> new int[3]);
            m[0] += Ashx.parseInt(str(r, "views"));
            m[1] += Ashx.parseInt(str(r, "comments"));
            m[2] += Ashx.parseInt(str(r, "goods"));
            total += Ashx.parseInt(str(r, "views"));
            if (today.equals(str(r, "date"))) {
                todayCount += Ashx.parseInt(str(r, "views"));
            }
        }
        List<JsonObject> list = new java.util.ArrayList<>();
        for (Map.Entry<String, int[]> e : months.entrySet()) {
            java.time.YearMonth ym = java.time.YearMonth.parse(e.getKey());
            JsonObject m = new JsonObject();
            m.addProperty("name", ym.getYear() + "年" + ym.getMonthValue() + "月");
            m.addProperty("start", ym.atDay(1).toString());
            m.addProperty("end", ym.atEndOfMonth().toString());
            m.addProperty("viewCount", String.valueOf(e.getValue()[0]));
            m.addProperty("commentCount", String.valueOf(e.getValue()[1]));
            m.addProperty("goodCount", String.valueOf(e.getValue()[2]));
            list.add(m);
        }
        List<JsonObject> page = Store.page(list, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p2")));
        if (page.isEmpty()) {
            return Ashx.reply("0", "", new com.google.gson.JsonArray());
        }
        JsonObject report = new JsonObject();
        report.addProperty("todayCount", todayCount);
        report.addProperty("totalCount", total);
        report.add("months", Store.array(page));
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        data.add(report);
        return Ashx.reply("0", "", data);
    }
}
