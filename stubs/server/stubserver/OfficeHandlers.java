// Stand-in handlers for the office, devices, finance and content jobs: see Actions and Ashx.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static stubserver.Store.str;

/** Handlers of the office, devices, finance and content jobs, registered into Actions (action envelopes) and Ashx (.ashx forms). */
final class OfficeHandlers {
    private OfficeHandlers() {
    }

    static void register(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("WorkOrder/0", OfficeHandlers::workOrders);
        handlers.put("WorkOrder/1", OfficeHandlers::workOrderReplies);
        handlers.put("PUT WorkOrder/0", OfficeHandlers::addWorkOrder);
        handlers.put("PUT WorkOrder/1", OfficeHandlers::workOrderReplies);
        handlers.put("WorkOrder/3", OfficeHandlers::closeWorkOrder);
        handlers.put("WorkOrder/4", OfficeHandlers::rateWorkOrder);
        handlers.put("WorkOrder/9", OfficeHandlers::schoolWorkOrders);
        handlers.put("HomeWork/2", OfficeHandlers::homeworkStudents);
        handlers.put("HomeWork/3", OfficeHandlers::homeworkAnswer);
        handlers.put("SchedulingClasses/12", OfficeHandlers::schoolhouses);
        handlers.put("SchedulingClasses/14", OfficeHandlers::setSchoolhouse);
        handlers.put("Procurement/0", OfficeHandlers::procurements);
        handlers.put("Procurement/1", OfficeHandlers::procurementBought);
        handlers.put("Data/23", OfficeHandlers::requestTypes);
        handlers.put("OARequest/0", OfficeHandlers::myRequests);
        handlers.put("OARequest/1", OfficeHandlers::flowFields);
        handlers.put("PUT OARequest/0", OfficeHandlers::addRequest);
        handlers.put("PUT OARequest/1", OfficeHandlers::approveRequest);
        handlers.put("OARequest/2", OfficeHandlers::approvalRequests);
        handlers.put("OARequest/3", OfficeHandlers::requestRecords);
        handlers.put("OARequest/7", OfficeHandlers::requestCensus);
        handlers.put("OARequest/5", OfficeHandlers::editRequestField);
        handlers.put("NetDisk/31", OfficeHandlers::publicDisk);
        handlers.put("User/6", OfficeHandlers::deleteGroup);
        handlers.put("User/5", OfficeHandlers::addGroupMembers);
        handlers.put("Enterprise/2", OfficeHandlers::checkEntries);
        handlers.put("Check/1", OfficeHandlers::checkPoints);
        handlers.put("Check/2", OfficeHandlers::checkRecords);
        handlers.put("FreeManager/1", OfficeHandlers::tuitionSchemes);
        handlers.put("FreeManager/31", OfficeHandlers::tuitionList);
        handlers.put("FreeManager/16", OfficeHandlers::tuitionOrders);
        handlers.put("Order/17", c -> tuitionCodes(c, "tuitionYear"));
        handlers.put("Order/18", c -> tuitionCodes(c, "tuitionLibrary"));
        handlers.put("Order/19", OfficeHandlers::pastTuition);
        handlers.put("ThreeLevel/2", OfficeHandlers::threeLevelMenus);
        handlers.put("Order/0", OfficeHandlers::orders);
        handlers.put("Order/1", OfficeHandlers::addOrder);
        handlers.put("Order/3", OfficeHandlers::orderStudents);
        handlers.put("Order/5", OfficeHandlers::saveOrderType);
        handlers.put("Order/6", OfficeHandlers::deleteOrderType);
        handlers.put("Order/7", OfficeHandlers::orderTypes);
        handlers.put("HYXFree/SelfPayCallback", OfficeHandlers::scannedOrder);
        Actions.WITHOUT_USER.add("HYXFree/SelfPayCallback");
        handlers.put("Data/21", c -> inSchool(c, OfficeHandlers::schoolCodes));
        handlers.put("Data/20", c -> inSchool(c, OfficeHandlers::schoolOrgPeople));
        Actions.WITHOUT_USER.add("Data/21");
        Actions.WITHOUT_USER.add("Data/20");
        handlers.put("Consume/28", OfficeHandlers::consumeMonthlyReport);
        handlers.put("Consume/29", OfficeHandlers::consumePoints);
        handlers.put("Recruit/24", OfficeHandlers::recruitAuthority);
        handlers.put("Recruit/1", OfficeHandlers::recruitPlans);
        handlers.put("ProjectManager/9", OfficeHandlers::saleReports);
        handlers.put("ProjectManager/1", OfficeHandlers::addSaleReport);
        handlers.put("ProjectManager/5", OfficeHandlers::deleteSaleReport);
        handlers.put("ProjectManager/2", OfficeHandlers::addSaleReportChange);
        handlers.put("ProjectManager/10", OfficeHandlers::saleReportChanges);
        handlers.put("ProjectManager/3", OfficeHandlers::deleteSaleReportChange);
        handlers.put("PUT ProjectManager/1", OfficeHandlers::addSaleVisit);
        handlers.put("ProjectManager/11", OfficeHandlers::saleVisits);
        handlers.put("ProjectManager/4", OfficeHandlers::deleteSaleVisit);
        handlers.put("ProjectManager/12", OfficeHandlers::projects);
        handlers.put("ProjectManager/13", OfficeHandlers::projectReviews);
        handlers.put("ProjectManager/14", c -> reviewProject(c, "ProjectId"));
        handlers.put("ProjectManager/15", c -> reviewProject(c, "Id"));
        handlers.put("ProjectManager/16", c -> projectRows(c, "projectContract"));
        handlers.put("ProjectManager/19", c -> projectRows(c, "projectPlan"));
        handlers.put("PUT ProjectManager/3", OfficeHandlers::addProjectPlan);
        handlers.put("PUT ProjectManager/18", OfficeHandlers::deleteProjectPlan);
        handlers.put("Art/0", c -> artList(c, "artCategory"));
        handlers.put("Art/1", c -> artDelete(c, "artCategory"));
        handlers.put("Art/2", c -> artList(c, "artTopic"));
        handlers.put("Art/3", c -> artDelete(c, "artTopic"));
    }

    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("NewGetWorkLog", OfficeHandlers::workLogs);
        handlers.put("AddWorkLog", OfficeHandlers::addWorkLog);
        handlers.put("AddWorkLogImages", OfficeHandlers::addWorkLogImage);
        handlers.put("GetEnterpriseDesc", OfficeHandlers::enterpriseDesc);
        handlers.put("GetWhere", OfficeHandlers::staffOut);
        handlers.put("AddWhere", OfficeHandlers::addStaffOut);
        handlers.put("AddWhereSource", OfficeHandlers::addStaffOutPhoto);
        handlers.put("GetCourseMonthReport", OfficeHandlers::courseMonthReport);
        handlers.put("GetCourseDayReport", OfficeHandlers::courseDayReport);
        handlers.put("GetConsume", OfficeHandlers::pointConsumptions);
        handlers.put("GetPushTransfer", (s, f) -> transfers(s, f, "senderKey"));
        handlers.put("GetReciveTransfer", (s, f) -> transfers(s, f, "receiverKey"));
        handlers.put("GetCardLog", OfficeHandlers::cardLogs);
        handlers.put("GetEnpAttdDevice", OfficeHandlers::attendanceDevices);
        handlers.put("GetFlow", OfficeHandlers::flows);
        handlers.put("GetMyAuditRequest", OfficeHandlers::auditRequests);
        handlers.put("IsRealAuthentication", OfficeHandlers::realNameState);
        handlers.put("RealAuthentication", OfficeHandlers::requestRealName);
        handlers.put("BindBankCard", OfficeHandlers::bindBankCard);
        handlers.put("GetBindCard", OfficeHandlers::boundCards);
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
     * PUT WorkOrder 0 (relkey,type,reciver = the handler's teacher key,content,key,category = a GDLX code; the
     * pictures as files): the user submits a work order to that teacher, open (state "0") from now.
     */
    private static JsonObject addWorkOrder(Actions.Call c) {
        JsonObject to = c.store.first("user", "TeaKey", c.p("reciver"));
        if (to == null || !c.enterprise().equals(str(to, "TeaEnterpriseKey"))) {
            return Actions.result(2, "接收人不存在", null);
        }
        List<JsonObject> type = c.store.select("code", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && "GDLX".equals(str(r, "CodeBS")) && c.p("category").equals(str(r, "CodeALLID")));
        if (type.isEmpty() || c.p("content").trim().isEmpty()) {
            return Actions.result(2, type.isEmpty() ? "工单类型不存在" : "请填写内容", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("fromUserKey", str(c.user, "UserKey"));
        row.addProperty("toUserKey", str(to, "UserKey"));
        row.addProperty("category", str(type.get(0), "CodeName"));
        row.addProperty("content", c.p("content"));
        row.addProperty("state", "0");
        row.addProperty("time", Clock.now().substring(0, 16));
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        c.files.forEach(images::add);
        row.add("images", images);
        c.store.insert("workOrder", row);
        return Actions.result(0, "提交成功", null);
    }

    /** WorkOrder 3 (relkey,key): the teacher handling an open order closes it (state "2", handled). */
    private static JsonObject closeWorkOrder(Actions.Call c) {
        int n = c.store.update("workOrder", r -> c.p("key").equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(c.user, "UserKey").equals(str(r, "toUserKey")) && !"2".equals(str(r, "state")),
                r -> r.addProperty("state", "2"));
        return n == 0 ? Actions.result(2, "该工单不能结束", null) : Actions.result(0, "工单已结束", null);
    }

    /**
     * WorkOrder 4 (relkey,key,star,content,solve "1" solved / "0" not): the submitter rates a closed order once;
     * the rating is the order's comment (CommentBeanX), which the lists and the order's page show.
     */
    private static JsonObject rateWorkOrder(Actions.Call c) {
        JsonObject comment = new JsonObject();
        comment.addProperty("key", Store.newKey());
        comment.addProperty("content", c.p("content"));
        comment.add("image", new com.google.gson.JsonArray());
        comment.addProperty("replyUserImage", str(c.user, "UserImage"));
        comment.addProperty("replyUserKey", str(c.user, "TeaKey"));
        comment.addProperty("replyUserName", str(c.user, "UserName"));
        comment.addProperty("solve", c.p("solve"));
        comment.addProperty("star", c.p("star"));
        comment.addProperty("time", Clock.now());
        int n = c.store.update("workOrder", r -> c.p("key").equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(c.user, "UserKey").equals(str(r, "fromUserKey")) && "2".equals(str(r, "state")) && !r.has("comment"),
                r -> r.add("comment", comment));
        return n == 0 ? Actions.result(2, "该工单不能评价", null) : Actions.result(0, "评价成功", null);
    }

    /**
     * WorkOrder 1 (relkey,key) / PUT WorkOrder 1 (relkey,key,content; a picture as a file): the PUT stores the
     * user's reply to the order; the POST gives the order's replies (table workOrderReply) oldest first as
     * data.reply, the reply's author by teacher key and name, and its rating as data.comment.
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
            com.google.gson.JsonArray images = new com.google.gson.JsonArray();
            c.files.forEach(images::add);
            r.add("image", images);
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
            b.add("image", r.has("image") ? r.get("image") : new com.google.gson.JsonArray());
            b.addProperty("replyUserImage", "");
            b.addProperty("replyUserKey", str(u, "TeaKey"));
            b.addProperty("replyUserName", str(u, "UserName"));
            b.addProperty("time", str(r, "time"));
            reply.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("reply", reply);
        if (wo.has("comment")) {
            data.add("comment", wo.get("comment"));
        }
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

    /**
     * AddWorkLog (model,relkey,title,content): stores the user's work log of now in the school's (table workLog);
     * message = its key (AddWorkActivity reads it there), which AddWorkLogImages' pictures name.
     */
    private static JsonObject addWorkLog(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String title = f.getOrDefault("title", "").trim();
        String content = f.getOrDefault("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) {
            return Ashx.reply("2", "请填写完整内容", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("JHXKEYA", Store.newKey());
        row.addProperty("EnterpriseKey", str(user, "TeaEnterpriseKey"));
        row.addProperty("UserKey", str(user, "UserKey"));
        row.addProperty("A07RZBT", title);
        row.addProperty("A07RZNR", content);
        row.addProperty("A07RZSJ", Clock.now().substring(0, 16));
        row.addProperty("A07RZZZ", str(user, "UserName"));
        row.addProperty("A07RZTP", "");
        store.insert("workLog", row);
        return Ashx.reply("0", str(row, "JHXKEYA"), null);
    }

    /**
     * AddWorkLogImages (model,relkey,dynamickey = the log's key,filecontent = the picture in base64): keeps the
     * picture under /WorkLogImages/ and adds its name to the user's log (A07RZTP "|name|name...").
     */
    private static JsonObject addWorkLogImage(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        byte[] image = base64(f.getOrDefault("filecontent", ""));
        if (image.length == 0) {
            return Ashx.reply("2", "图片为空", null);
        }
        String name = Store.newKey() + ".jpg";
        int n = store.update("workLog", r -> f.getOrDefault("dynamickey", "").equals(str(r, "JHXKEYA"))
                && str(user, "UserKey").equals(str(r, "UserKey")), r -> r.addProperty("A07RZTP", str(r, "A07RZTP") + "|" + name));
        if (n == 0) {
            return Ashx.reply("2", "日志不存在", null);
        }
        store.putFile("/WorkLogImages/" + name, image);
        return Ashx.reply("0", "上传成功", null);
    }

    /** The bytes of a base64 form field (line breaks allowed); none when it isn't base64. */
    static byte[] base64(String text) {
        try {
            return java.util.Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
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
        List<JsonObject> page = store.withUrls(Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("size"))), "imgUrl");
        for (JsonObject r : page) {
            if (r.has("sourceList")) {
                List<JsonObject> photos = new java.util.ArrayList<>();
                r.getAsJsonArray("sourceList").forEach(e -> photos.add(e.getAsJsonObject()));
                store.withUrls(photos, "url");
            }
        }
        return Ashx.reply("0", "", Store.array(page));
    }

    /**
     * AddWhere (model,relkey,typecode (RYQXLX code),adressstr,shiyoustr,weizhi,timestr = expected end): records
     * the user going out from now; message = the record's key (AddStaffActivity reads it there), which
     * AddWhereSource's photos name.
     */
    private static JsonObject addStaffOut(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        String code = f.getOrDefault("typecode", "");
        List<JsonObject> type = store.select("code", r -> ent.equals(str(r, "EnterpriseKey"))
                && "RYQXLX".equals(str(r, "CodeBS")) && code.equals(str(r, "CodeALLID")));
        if (type.isEmpty()) {
            return Ashx.reply("2", "外出类型不存在", null);
        }
        String now = Clock.now();
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("name", str(user, "UserName"));
        row.addProperty("type", str(type.get(0), "CodeAllName"));
        row.addProperty("address", f.getOrDefault("adressstr", ""));
        row.addProperty("date", now.substring(0, 10));
        row.addProperty("time", now.substring(11, 16));
        row.addProperty("end", "");
        row.addProperty("yjend", f.getOrDefault("timestr", ""));
        row.addProperty("gps", f.getOrDefault("weizhi", ""));
        row.addProperty("keyb", str(user, "TeaKey"));
        row.addProperty("imgUrl", str(user, "UserImage"));
        row.addProperty("memo", f.getOrDefault("shiyoustr", ""));
        row.addProperty("EnterpriseKey", ent);
        row.add("sourceList", new com.google.gson.JsonArray());
        store.insert("staffOut", row);
        return Ashx.reply("0", str(row, "key"), null);
    }

    /** AddWhereSource (model,relkey,staffkey,imagebase64,weizhi): keeps a photo of the user's own record. */
    private static JsonObject addStaffOutPhoto(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        byte[] image = base64(f.getOrDefault("imagebase64", ""));
        if (image.length == 0) {
            return Ashx.reply("2", "图片为空", null);
        }
        String path = "/DataImages/where/" + Store.newKey() + ".jpg";
        store.putFile(path, image);
        JsonObject photo = new JsonObject();
        photo.addProperty("url", path);
        photo.addProperty("address", f.getOrDefault("weizhi", ""));
        photo.addProperty("time", Clock.now());
        int n = store.update("staffOut", r -> f.getOrDefault("staffkey", "").equals(str(r, "key"))
                && str(user, "TeaKey").equals(str(r, "keyb")), r -> r.getAsJsonArray("sourceList").add(photo));
        return n == 0 ? Ashx.reply("2", "外出记录不存在", null) : Ashx.reply("0", "上传成功", null);
    }

    // ------------------------------------------------------------------ OA applications

    /**
     * Data 23 (relkey,model,flag "SQLX"): the school's application types [{flow,text,enable,flowType,total}]
     * (table oaFlow); total = the type's applications waiting for the user's approval (the badge of 我的审批).
     */
    private static JsonObject requestTypes(Actions.Call c) {
        List<JsonObject> rows = c.store.select("oaFlow", Store.eq("EnterpriseKey", c.enterprise()));
        for (JsonObject r : rows) {
            r.remove("EnterpriseKey");
            r.addProperty("flowType", str(r, "flowType"));
            r.addProperty("total", waitingFor(c.store, c.user, str(r, "flow")).size());
        }
        return Actions.listOrEnd("list", rows, 0);
    }

    /**
     * OARequest 0 (relkey,flow,type,index,size): the user's applications of a type, newest first; type ""
     * all, else that state ("02" in approval, "03" passed, "04" rejected). Each has its fields (list) and
     * approval steps (runs).
     */
    private static JsonObject myRequests(Actions.Call c) {
        String me = str(c.user, "UserKey");
        return requestPage(c, r -> me.equals(str(r, "userKey")) && requestOfState(c, r));
    }

    /**
     * OARequest 3 (relkey,flow,type,index,size[,org,date]): the records of every application of the type in the
     * school (申请记录), newest first; type "" all, else that state; org / date (the census's cell) keep those of
     * applicants of that org made on that day.
     */
    private static JsonObject requestRecords(Actions.Call c) {
        return requestPage(c, r -> requestOfState(c, r) && (c.p("org").isEmpty() || c.p("org").equals(applicantOrg(c.store, r)))
                && str(r, "time").startsWith(c.p("date").replace('/', '-')));
    }

    /**
     * OARequest 5 (relkey,flow,key,field,value): the approver of the step an application waits at changes one of
     * its fields (the detail screen offers the fields marked edit); data.list[0].list = the application's fields.
     */
    private static JsonObject editRequestField(Actions.Call c) {
        boolean waiting = waitingFor(c.store, c.user, c.p("flow")).stream().anyMatch(w -> c.p("key").equals(str(w, "key")));
        int n = !waiting ? 0 : c.store.update("oaRequest", r -> c.p("key").equals(str(r, "key")), r -> {
            for (com.google.gson.JsonElement e : r.getAsJsonArray("list")) {
                if (c.p("field").equals(str(e.getAsJsonObject(), "id"))) {
                    e.getAsJsonObject().addProperty("value", c.p("value"));
                }
            }
        });
        if (n == 0) {
            return Actions.result(2, "该申请不在您的审批中", null);
        }
        JsonObject fields = new JsonObject();
        fields.add("list", c.store.first("oaRequest", "key", c.p("key")).getAsJsonArray("list"));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(fields);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.result(0, "修改成功", data);
    }

    /** The org (teacher.OrgKey) of an application's applicant. */
    private static String applicantOrg(Store store, JsonObject request) {
        return str(store.first("teacher", "TeaKey", str(store.first("user", "UserKey", str(request, "userKey")), "TeaKey")), "OrgKey");
    }

    /**
     * OARequest 7 (relkey,flow,start,end = yyyy/MM/dd): the census of the type's passed applications ("03") by the
     * applicant's org and day: data.list [{Id = the org,Label = its name,Value [{Id = the day yyyy-MM-dd,Value =
     * the count}] for each day from start to end}], the orgs of the school that have teachers.
     */
    private static JsonObject requestCensus(Actions.Call c) {
        java.time.LocalDate start;
        java.time.LocalDate end;
        try {
            start = java.time.LocalDate.parse(c.p("start").replace('/', '-'));
            end = java.time.LocalDate.parse(c.p("end").replace('/', '-'));
        } catch (java.time.format.DateTimeParseException e) {
            return Actions.result(2, "日期格式错误", null);
        }
        List<JsonObject> passed = c.store.select("oaRequest", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("flow").equals(str(r, "flow")) && "03".equals(str(r, "state")));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject org : c.store.select("org", Store.eq("EnterpriseKey", c.enterprise()))) {
            String key = str(org, "OrgKey");
            if (c.store.select("teacher", Store.eq("OrgKey", key)).isEmpty()) {
                continue;
            }
            com.google.gson.JsonArray days = new com.google.gson.JsonArray();
            for (java.time.LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                String day = d.toString();
                JsonObject v = new JsonObject();
                v.addProperty("Id", day);
                v.addProperty("Value", passed.stream().filter(r -> str(r, "time").startsWith(day) && key.equals(applicantOrg(c.store, r))).count());
                days.add(v);
            }
            JsonObject row = new JsonObject();
            row.addProperty("Id", key);
            row.addProperty("Label", str(org, "OrgName"));
            row.add("Value", days);
            rows.add(row);
        }
        return Actions.listOrEnd("list", rows, 0);
    }

    /**
     * OARequest 2 (relkey,flow,type,index,size): 我的审批; type "0" the applications of the type waiting for the
     * user's approval, "1" those whose steps the user has approved or rejected; newest first.
     */
    private static JsonObject approvalRequests(Actions.Call c) {
        if ("0".equals(c.p("type"))) {
            List<JsonObject> rows = waitingFor(c.store, c.user, c.p("flow"));
            return Actions.listOrEnd("list", requestsOut(Store.page(rows, c.i("index"), c.i("size"))), c.i("index"));
        }
        String me = str(c.user, "UserName");
        return requestPage(c, r -> r.has("runs") && java.util.stream.StreamSupport.stream(r.getAsJsonArray("runs").spliterator(), false)
                .map(e -> e.getAsJsonObject()).anyMatch(run -> me.equals(str(run, "teaName"))
                        && ("已通过".equals(str(run, "result")) || "已驳回".equals(str(run, "result")))));
    }

    private static boolean requestOfState(Actions.Call c, JsonObject r) {
        return c.p("type").isEmpty() || c.p("type").equals(str(r, "state"));
    }

    /** One page of the school's applications of the call's flow that which takes, newest first. */
    private static JsonObject requestPage(Actions.Call c, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("oaRequest", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("flow").equals(str(r, "flow")) && which.test(r)), "time");
        return Actions.listOrEnd("list", requestsOut(Store.page(rows, c.i("index"), c.i("size"))), c.i("index"));
    }

    /**
     * Applications as the lists read them: {list, runs}, the list led by a hidden field holding the
     * application's key (the screens pass the first field's value on as the key).
     */
    private static List<JsonObject> requestsOut(List<JsonObject> rows) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject r : rows) {
            com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
            JsonObject key = new JsonObject();
            key.addProperty("id", "key");
            key.addProperty("name", "申请编号");
            key.addProperty("value", str(r, "key"));
            key.addProperty("show", false);
            key.addProperty("type", "T");
            fields.add(key);
            if (r.has("list")) {
                fields.addAll(r.getAsJsonArray("list"));
            }
            JsonObject o = new JsonObject();
            o.add("list", fields);
            o.add("runs", r.has("runs") ? r.get("runs") : new com.google.gson.JsonArray());
            out.add(o);
        }
        return out;
    }

    /**
     * OARequest 1 (relkey,flow): the form of an application type, data.list = its fields (table oaFlowField,
     * in their sort order) as FieldsBean {id,name,type,value "",show,enable,require,enums}.
     */
    private static JsonObject flowFields(Actions.Call c) {
        List<JsonObject> rows = c.store.select("oaFlowField", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("flow").equals(str(r, "flow")));
        if (rows.isEmpty()) {
            return Actions.result(2, "未配置申请表单", null);
        }
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "sort")), Ashx.parseInt(str(b, "sort"))));
        for (JsonObject r : rows) {
            for (String k : new String[]{"EnterpriseKey", "flow", "sort"}) {
                r.remove(k);
            }
            r.addProperty("value", "");
            r.addProperty("show", true);
            r.addProperty("enable", true);
        }
        return Actions.listOrEnd("list", rows, 0);
    }

    /**
     * PUT OARequest 0 (relkey,flow,flowName,fields = the filled form as JSON; attachments as files): stores the
     * user's application, in approval ("02"), its fields {id,name,type,value,show} and the steps of the type
     * (table oaFlowStep, by step) as runs, the first one running with its approver.
     */
    private static JsonObject addRequest(Actions.Call c) {
        JsonObject flow = c.store.select("oaFlow", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("flow").equals(str(r, "flow"))).stream().findFirst().orElse(null);
        List<JsonObject> steps = c.store.select("oaFlowStep", Store.eq("flow", c.p("flow")));
        if (flow == null || steps.isEmpty()) {
            return Actions.result(2, "未配置流程", null);
        }
        steps.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "step")), Ashx.parseInt(str(b, "step"))));
        com.google.gson.JsonArray fields = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(c.p("fields")).getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("require") && f.get("require").getAsBoolean() && str(f, "value").isEmpty()) {
                return Actions.result(2, "请填写" + str(f, "name"), null);
            }
            JsonObject field = new JsonObject();
            field.addProperty("id", str(f, "id"));
            field.addProperty("name", str(f, "name"));
            field.addProperty("type", str(f, "type"));
            field.addProperty("value", str(f, "showText").isEmpty() ? str(f, "value") : str(f, "showText"));
            field.addProperty("show", true);
            fields.add(field);
        }
        String now = Clock.now();
        com.google.gson.JsonArray runs = new com.google.gson.JsonArray();
        for (JsonObject st : steps) {
            boolean first = runs.size() == 0;
            JsonObject run = new JsonObject();
            run.addProperty("key", Store.newKey());
            run.addProperty("name", str(st, "name"));
            run.addProperty("step", str(st, "step"));
            run.addProperty("result", first ? "审批中" : "待审批");
            run.addProperty("runing", first);
            run.addProperty("time", first ? now.substring(0, 16) : "");
            run.addProperty("memo", "");
            run.addProperty("teaName", userName(c.store, str(st, "approverKey")));
            run.addProperty("sign", "");
            run.addProperty("signImage", "");
            runs.add(run);
        }
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("flow", c.p("flow"));
        row.addProperty("userKey", str(c.user, "UserKey"));
        row.addProperty("state", "02");
        row.addProperty("time", now.substring(0, 16));
        row.add("list", fields);
        row.add("runs", runs);
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        c.files.forEach(files::add);
        row.add("files", files);
        c.store.insert("oaRequest", row);
        return Actions.result(0, "提交成功", null);
    }

    /**
     * PUT OARequest 1 (relkey,flow,flowName,key,state "03" approve / "01" reject,memo; the signature as a file):
     * the user decides the step of the application that waits for them: approved, the next step runs, or the
     * application passes ("03") after the last; rejected, the application is rejected ("04").
     */
    private static JsonObject approveRequest(Actions.Call c) {
        String me = str(c.user, "UserName");
        boolean approve = "03".equals(c.p("state"));
        String sign = c.files.isEmpty() ? "" : c.files.get(0);
        String now = Clock.now().substring(0, 16);
        int n = c.store.update("oaRequest", r -> c.p("key").equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey"))
                && waitingFor(c.store, c.user, str(r, "flow")).stream().anyMatch(w -> c.p("key").equals(str(w, "key"))), r -> {
            com.google.gson.JsonArray runs = r.getAsJsonArray("runs");
            for (int i = 0; i < runs.size(); i++) {
                JsonObject run = runs.get(i).getAsJsonObject();
                if (!run.get("runing").getAsBoolean() || !me.equals(str(run, "teaName"))) {
                    continue;
                }
                run.addProperty("runing", false);
                run.addProperty("result", approve ? "已通过" : "已驳回");
                run.addProperty("time", now);
                run.addProperty("memo", c.p("memo"));
                run.addProperty("sign", sign);
                run.addProperty("signImage", sign);
                if (approve && i + 1 < runs.size()) {
                    JsonObject next = runs.get(i + 1).getAsJsonObject();
                    next.addProperty("runing", true);
                    next.addProperty("result", "审批中");
                    next.addProperty("time", now);
                } else {
                    r.addProperty("state", approve ? "03" : "04");
                }
                return;
            }
        });
        return n == 0 ? Actions.result(2, "该申请不在您的审批中", null) : Actions.result(0, approve ? "审批通过" : "已驳回", null);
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

    /**
     * User 5 (relkey,id = a group of the school (ZDFZ code),data = teacher keys, comma-joined): adds the school's
     * teachers who are not in the group yet to it (table staffGroupMember {group, teakey}, which User 7 lists).
     */
    private static JsonObject addGroupMembers(Actions.Call c) {
        String group = c.p("id");
        if (c.store.select("code", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && "ZDFZ".equals(str(r, "CodeBS"))
                && group.equals(str(r, "CodeALLID"))).isEmpty()) {
            return Actions.result(2, "分组不存在", null);
        }
        int added = 0;
        for (String key : c.p("data").split(",")) {
            JsonObject t = c.store.first("teacher", "TeaKey", key.trim());
            if (t == null || !c.enterprise().equals(str(t, "EnterpriseKey")) || !c.store.select("staffGroupMember",
                    r -> group.equals(str(r, "group")) && key.trim().equals(str(r, "teakey"))).isEmpty()) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.addProperty("group", group);
            m.addProperty("teakey", key.trim());
            c.store.insert("staffGroupMember", m);
            added++;
        }
        return added == 0 ? Actions.result(2, "所选人员已在分组中", null) : Actions.result(0, "添加成功", null);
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

    /**
     * FreeManager 16 (RelKey,StudentKey = a student's fee row (table tuition)): the payment orders of that fee
     * (table tuitionOrder, TSOrderBean: Type "0" normal with its entry items, "1" special, "2" supplementary;
     * State "2" paid), newest first.
     */
    private static JsonObject tuitionOrders(Actions.Call c) {
        JsonObject fee = c.store.first("tuition", "Id", c.p("StudentKey"));
        if (fee == null || !c.enterprise().equals(str(fee, "EnterpriseKey"))) {
            return Actions.result(2, "学生不存在", null);
        }
        List<JsonObject> rows = Store.newestFirst(c.store.select("tuitionOrder", Store.eq("StudentKey", c.p("StudentKey"))), "CrateTime");
        for (JsonObject r : rows) {
            for (String list : new String[]{"Entry", "Reduction", "Supplementary", "Special"}) {
                if (!r.has(list)) {
                    r.add(list, new com.google.gson.JsonArray());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(c.store.withUrls(rows, "PayImg")));
        return Actions.ok(data);
    }

    /** Order 17 (relkey) the school's past fee years / 18 the student libraries: data.list [{Key,Name}]. */
    private static JsonObject tuitionCodes(Actions.Call c, String table) {
        List<JsonObject> rows = c.store.select(table, Store.eq("EnterpriseKey", c.enterprise()));
        if (rows.isEmpty()) {
            return Actions.result(1, "暂无数据", null);
        }
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return Actions.listOrEnd("list", rows, 0);
    }

    /**
     * Order 19 (relkey,year,library,org = a class, "" all,state 0 all / 1 paid / 2 unpaid,keyword = part of a
     * name,index,size): the fees of a past year (table tuitionRecord) of a student library: data {total, yesCount,
     * noCount, yesMoney (the paid sum), list [{key,image,org,name,has = due,should = paid (the screen shows them
     * under 应缴费 and 已缴费),time,state 已缴费/未缴费,type,orderCount,content}]}; code 1 when a page has none.
     */
    private static JsonObject pastTuition(Actions.Call c) {
        List<JsonObject> rows = c.store.select("tuitionRecord", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && c.p("year").equals(str(r, "year")) && c.p("library").equals(str(r, "library"))
                && (c.p("org").isEmpty() || c.p("org").equals(str(r, "classId"))) && str(r, "name").contains(c.p("keyword")));
        int yes = 0;
        double yesMoney = 0;
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject r : rows) {
            boolean paid = parseMoney(str(r, "paid")) >= parseMoney(str(r, "due"));
            yes += paid ? 1 : 0;
            yesMoney += parseMoney(str(r, "paid"));
            if (c.i("state") != 0 && paid != (c.i("state") == 1)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("key", str(r, "key"));
            o.addProperty("image", "");
            o.addProperty("org", str(r, "className"));
            o.addProperty("name", str(r, "name"));
            o.addProperty("has", str(r, "due"));
            o.addProperty("should", str(r, "paid"));
            o.addProperty("time", str(r, "time"));
            o.addProperty("state", paid ? "已缴费" : "未缴费");
            o.addProperty("type", str(r, "type"));
            o.addProperty("orderCount", str(r, "orderCount"));
            o.addProperty("content", str(r, "content"));
            out.add(o);
        }
        List<JsonObject> page = Store.page(out, c.i("index"), c.i("size"));
        if (page.isEmpty()) {
            return Actions.result(1, "当前无数据", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", out.size());
        data.addProperty("yesCount", yes);
        data.addProperty("noCount", rows.size() - yes);
        data.addProperty("yesMoney", Math.round(yesMoney));
        data.add("list", Store.array(page));
        return Actions.ok(data);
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

    // ------------------------------------------------------------------ canteen statistics

    /**
     * Consume 28 (relkey,model,level = a consumption point (table consumeGroup), "" the whole school,index,size):
     * the takings by month, newest first: data.list [ConsumeMonthlyReport {monthStr "yyyy-MM", conSum = the
     * sales (table consumeSale) below the point, errSum = the corrections among them (negative amounts),
     * sumStr = sales less corrections; for the whole school also recSum = the recharges (table
     * consumeRecharge), refSum = the refunds among them (dataType 退款), monSum = recharges less refunds}].
     */
    private static JsonObject consumeMonthlyReport(Actions.Call c) {
        AttendanceHandlers.consumeFromClock(c.store);
        String level = c.p("level");
        List<JsonObject> points = c.store.select("consumeGroup", Store.eq("EnterpriseKey", c.enterprise()));
        java.util.TreeMap<String, java.math.BigDecimal[]> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject sale : c.store.select("consumeSale", Store.eq("EnterpriseKey", c.enterprise()))) {
            if (level.isEmpty() || AttendanceHandlers.below(points, str(sale, "group"), level)) {
                java.math.BigDecimal money = new java.math.BigDecimal(str(sale, "money"));
                int i = money.signum() < 0 ? 1 : 0;
                java.math.BigDecimal[] m = monthSums(months, str(sale, "dataDate"));
                m[i] = m[i].add(money.abs());
            }
        }
        if (level.isEmpty()) {
            for (JsonObject r : c.store.select("consumeRecharge", Store.eq("EnterpriseKey", c.enterprise()))) {
                int i = "退款".equals(str(r, "dataType")) ? 3 : 2;
                java.math.BigDecimal[] m = monthSums(months, str(r, "dataDate"));
                m[i] = m[i].add(new java.math.BigDecimal(str(r, "dataMoney")).abs());
            }
        }
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (Map.Entry<String, java.math.BigDecimal[]> e : months.entrySet()) {
            java.math.BigDecimal[] m = e.getValue();
            JsonObject r = new JsonObject();
            r.addProperty("monthStr", e.getKey());
            r.addProperty("conSum", plain(m[0]));
            r.addProperty("errSum", plain(m[1]));
            r.addProperty("sumStr", plain(m[0].subtract(m[1])));
            r.addProperty("recSum", plain(m[2]));
            r.addProperty("refSum", plain(m[3]));
            r.addProperty("monSum", plain(m[2].subtract(m[3])));
            rows.add(r);
        }
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    /**
     * GetConsume (relkey,end,id = a consumption point,index,p4 = size): the card payments (table cardRecord, dataType
     * 消费) at the point's machines (its DV points, by name) up to end's day, newest first, each with the payer's
     * name and class or department (FoodRecordInfor).
     */
    private static JsonObject pointConsumptions(Store store, Map<String, String> f) {
        JsonObject user = formUser(store, f);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String ent = str(user, "TeaEnterpriseKey");
        List<JsonObject> points = store.select("consumeGroup", Store.eq("EnterpriseKey", ent));
        java.util.Set<String> machines = new java.util.HashSet<>();
        for (JsonObject p : points) {
            if ("DV".equals(str(p, "flag")) && AttendanceHandlers.below(points, str(p, "id"), f.getOrDefault("id", ""))) {
                machines.add(str(p, "text"));
            }
        }
        String end = f.getOrDefault("end", "");
        String lastDay = end.length() >= 10 ? end.substring(0, 10) + "~" : "~";
        List<JsonObject> rows = Store.newestFirst(store.select("cardRecord", r -> ent.equals(str(r, "EnterpriseKey"))
                && "消费".equals(str(r, "dataType")) && machines.contains(str(r, "dataDevice"))
                && str(r, "dataDate").compareTo(lastDay) < 0), "dataDate");
        List<JsonObject> page = Store.page(rows, Ashx.parseInt(f.get("index")), Ashx.parseInt(f.get("p4")));
        for (JsonObject r : page) {
            JsonObject st = store.first("student", "StuKey", str(r, "owner"));
            JsonObject t = st != null ? null : store.first("teacher", "TeaKey", str(r, "owner"));
            r.addProperty("Name", st != null ? str(st, "StuName") : str(t, "TeaName"));
            r.addProperty("OrgId", st != null ? str(st, "ClassKey") : str(t, "OrgKey"));
            r.addProperty("OrgName", st != null ? str(st, "ClassName") : str(store.first("org", "OrgKey", str(t, "OrgKey")), "OrgName"));
        }
        return Ashx.reply("0", "", Store.array(page));
    }

    /** The sums of a month (sales, corrections, recharges, refunds), by the month of a "yyyy-MM-dd ..." time. */
    private static java.math.BigDecimal[] monthSums(Map<String, java.math.BigDecimal[]> months, String time) {
        return months.computeIfAbsent(time.substring(0, Math.min(7, time.length())), k -> new java.math.BigDecimal[]{
                java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO});
    }

    private static String plain(java.math.BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    /**
     * Consume 29 (relkey,model,flag = the level asked (ST canteens, LC floors, GP counters, DV machines),group,
     * parent = the point opened, "" the school): the school's points of that level below the parent, each with
     * all its sales as total: data.list [ConsumeReportGroup {flag,id,text,total}].
     */
    private static JsonObject consumePoints(Actions.Call c) {
        List<JsonObject> points = c.store.select("consumeGroup", Store.eq("EnterpriseKey", c.enterprise()));
        List<JsonObject> sales = c.store.select("consumeSale", Store.eq("EnterpriseKey", c.enterprise()));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject g : points) {
            if (!c.p("flag").equals(str(g, "flag")) || !c.p("parent").equals(str(g, "parent"))) {
                continue;
            }
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonObject sale : sales) {
                if (AttendanceHandlers.below(points, str(sale, "group"), str(g, "id"))) {
                    total = total.add(new java.math.BigDecimal(str(sale, "money")));
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("flag", str(g, "flag"));
            r.addProperty("id", str(g, "id"));
            r.addProperty("text", str(g, "text"));
            r.addProperty("total", plain(total));
            out.add(r);
        }
        return Actions.listOrEnd("list", out, 0);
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

    /** The key of the school a call's enterprise (key or number) names, if the user administers it; else null. */
    private static String adminSchool(Actions.Call c) {
        String ent = c.p("enterprise");
        for (JsonObject e : c.store.all("enterprise")) {
            String key = str(e, "EnterpriseKey");
            if ((ent.equals(key) || ent.equals(str(e, "EnterpriseNO"))) && (key.equals(c.enterprise())
                    || !c.store.select("enterpriseAdmin", r -> str(c.user, "UserID").equals(str(r, "UserID"))
                    && key.equals(str(r, "EnterpriseKey"))).isEmpty())) {
                return key;
            }
        }
        return null;
    }

    /**
     * A call that names its school (enterprise = its number or key) and no user, answered as for that school
     * (ChoiceAllSchoolOrgUtisActivity picks people of any school: Data 21 its codes as Data 0 gives them, Data 20
     * its people).
     */
    private static JsonObject inSchool(Actions.Call c, java.util.function.Function<Actions.Call, JsonObject> h) {
        String ent = c.p("enterprise");
        JsonObject school = c.store.all("enterprise").stream().filter(e -> ent.equals(str(e, "EnterpriseNO"))
                || ent.equals(str(e, "EnterpriseKey"))).findFirst().orElse(null);
        if (school == null) {
            return Actions.result(2, "学校不存在", null);
        }
        JsonObject user = c.user != null ? c.user.deepCopy() : new JsonObject();
        user.addProperty("TeaEnterpriseKey", str(school, "EnterpriseKey"));
        return h.apply(new Actions.Call(c.store, c.params, user, c.files));
    }

    /**
     * Data 21 (enterprise,model,flag): the school's codes as Data 0 gives them, except that a code with codes below
     * it carries its list's name as CrtCode: ChoiceAllSchoolOrgUtisActivity opens such a code, where it would pick
     * one without a CrtCode as a person.
     */
    private static JsonObject schoolCodes(Actions.Call c) {
        JsonObject r = AttendanceHandlers.codeList(c);
        if (r.get("data").isJsonObject()) {
            markOpenable(r.getAsJsonObject("data").getAsJsonArray("list"));
        }
        return r;
    }

    private static void markOpenable(com.google.gson.JsonArray codes) {
        for (com.google.gson.JsonElement e : codes) {
            JsonObject code = e.getAsJsonObject();
            if (code.has("children") && code.getAsJsonArray("children").size() > 0) {
                if (str(code, "CrtCode").isEmpty()) {
                    code.addProperty("CrtCode", str(code, "CodeBS"));
                }
                markOpenable(code.getAsJsonArray("children"));
            }
        }
    }

    /**
     * Data 20 (enterprise,id = an org of the school,flag): the org's people as Data 1 gives them
     * (AttendanceHandlers.orgPeople), keyed CodeALLID and of kind CodeBS "USER" as the pickers read them.
     */
    private static JsonObject schoolOrgPeople(Actions.Call c) {
        JsonObject r = AttendanceHandlers.orgPeople(c);
        if (r.get("data").isJsonObject()) {
            for (com.google.gson.JsonElement e : r.getAsJsonObject("data").getAsJsonArray("list")) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("CodeALLID", str(p, "codeALLID"));
                p.addProperty("CodeBS", "USER");
            }
        }
        return r;
    }

    /**
     * HYXFree/SelfPayCallback (order = a scanned order number,enterprise = the school's number): the order as the
     * store holds it: paid (state "2") gives {stuName,className,enterpriseName,payTime}; any other, code 2.
     */
    private static JsonObject scannedOrder(Actions.Call c) {
        JsonObject order = c.store.first("hyxOrder", "id", c.p("order"));
        JsonObject school = order == null ? null : c.store.first("enterprise", "EnterpriseKey", str(order, "EnterpriseKey"));
        if (school == null || !c.p("enterprise").equals(str(school, "EnterpriseNO")) && !c.p("enterprise").equals(str(school, "EnterpriseKey"))) {
            return Actions.result(2, "订单不存在", null);
        }
        if (!"2".equals(str(order, "state"))) {
            return Actions.result(2, "订单未支付", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("stuName", str(order, "name"));
        data.addProperty("className", str(order, "orgName"));
        data.addProperty("enterpriseName", str(school, "EnterpriseName"));
        data.addProperty("payTime", str(order, "time").replace('T', ' ').replaceAll("\\.\\d+$", ""));
        return Actions.ok(data);
    }

    /**
     * Order 7 (relkey,enterprise): the school's packages (table hyxOrderType) as OrderTypeInfor {key,type,month,
     * money,oldMoney,memo,allow_update_time,time}, by their months.
     */
    private static JsonObject orderTypes(Actions.Call c) {
        String school = adminSchool(c);
        if (school == null) {
            return Actions.result(2, "无权限查看该学校", null);
        }
        List<JsonObject> rows = c.store.select("hyxOrderType", Store.eq("EnterpriseKey", school));
        rows.sort((a, b) -> Integer.compare(Ashx.parseInt(str(a, "month")), Ashx.parseInt(str(b, "month"))));
        rows.forEach(r -> r.remove("EnterpriseKey"));
        return Actions.listOrEnd("list", rows, 0);
    }

    /**
     * Order 5 (relkey,key,enterprise,type,before,after,memo,effect): saves a package of the school, key "" a new
     * one; type "0".."4" is a kind of table orderTypeKind giving its months; before/after the old and current
     * price, effect the date the service starts from.
     */
    private static JsonObject saveOrderType(Actions.Call c) {
        String school = adminSchool(c);
        JsonObject kind = c.store.first("orderTypeKind", "type", c.p("type"));
        if (school == null || kind == null) {
            return Actions.result(2, school == null ? "无权限设置该学校" : "套餐类型不存在", null);
        }
        if (parseMoney(c.p("after")) <= 0 || c.p("effect").isEmpty()) {
            return Actions.result(2, "请填写完整数据", null);
        }
        java.util.function.Consumer<JsonObject> fill = r -> {
            r.addProperty("type", c.p("type"));
            r.addProperty("month", str(kind, "month"));
            r.addProperty("oldMoney", c.p("before"));
            r.addProperty("money", c.p("after"));
            r.addProperty("memo", c.p("memo"));
            r.addProperty("allow_update_time", c.p("effect"));
            r.addProperty("time", Clock.now().replace(' ', 'T'));
        };
        if (c.p("key").isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("key", Store.newKey());
            row.addProperty("EnterpriseKey", school);
            fill.accept(row);
            c.store.insert("hyxOrderType", row);
            return Actions.result(0, "添加成功", null);
        }
        int n = c.store.update("hyxOrderType", r -> c.p("key").equals(str(r, "key")) && school.equals(str(r, "EnterpriseKey")), fill);
        return n == 0 ? Actions.result(2, "套餐不存在", null) : Actions.result(0, "修改成功", null);
    }

    /** Order 6 (relkey,key): deletes a package of a school the user administers. */
    private static JsonObject deleteOrderType(Actions.Call c) {
        JsonObject type = c.store.first("hyxOrderType", "key", c.p("key"));
        java.util.Set<String> schools = new java.util.HashSet<>();
        schools.add(c.enterprise());
        c.store.select("enterpriseAdmin", Store.eq("UserID", str(c.user, "UserID"))).forEach(a -> schools.add(str(a, "EnterpriseKey")));
        if (type == null || !schools.contains(str(type, "EnterpriseKey"))) {
            return Actions.result(2, "套餐不存在", null);
        }
        c.store.delete("hyxOrderType", Store.eq("key", c.p("key")));
        return Actions.result(0, "删除成功", null);
    }

    /**
     * Order 1 (relkey,enterprise,data = a student key,start,end,money,fee = a package key): orders the package
     * for the student, unpaid (state "1"), its service from start for the package's months; the order's number
     * is HYX, the day and a sequence.
     */
    private static JsonObject addOrder(Actions.Call c) {
        String school = adminSchool(c);
        JsonObject type = c.store.first("hyxOrderType", "key", c.p("fee"));
        JsonObject student = c.store.first("student", "StuKey", c.p("data"));
        if (school == null || type == null || student == null || !school.equals(str(type, "EnterpriseKey"))
                || !school.equals(str(student, "EnterpriseKey"))) {
            return Actions.result(2, school == null ? "无权限" : type == null ? "请选择套餐配置" : "请选择学生", null);
        }
        String now = Clock.now();
        java.time.LocalDate start = java.time.LocalDate.parse(str(type, "allow_update_time").substring(0, 10));
        JsonObject row = new JsonObject();
        row.addProperty("id", "HYX" + now.substring(0, 10).replace("-", "")
                + String.format(java.util.Locale.US, "%04d", c.store.all("hyxOrder").size() + 1));
        row.addProperty("EnterpriseKey", school);
        row.addProperty("name", str(student, "StuName"));
        row.addProperty("orgName", str(student, "ClassName"));
        row.addProperty("money", str(type, "money"));
        row.addProperty("state", "1");
        row.addProperty("time", now.replace(' ', 'T') + ".000");
        row.addProperty("start", start + "T00:00:00");
        row.addProperty("end", start.plusMonths(Ashx.parseInt(str(type, "month"))) + "T00:00:00");
        row.addProperty("type", str(type, "type"));
        row.addProperty("data", str(student, "StuKey"));
        c.store.insert("hyxOrder", row);
        return Actions.result(0, "提交成功", null);
    }

    /**
     * Order 3 (relkey,enterprise,org,state,index,size): the school's students (of the org: a class, or a grade's
     * classes; "" all) each with their paid order, else their latest (OrderPersonInfor; no order: unpaid, no
     * service); state "2"
     * keeps the paid, "1" the others; data.yesTotal / noTotal count the paid and the others of the org.
     */
    private static JsonObject orderStudents(Actions.Call c) {
        String school = adminSchool(c);
        if (school == null) {
            return Actions.result(2, "无权限查看该学校", null);
        }
        String org = c.p("org");
        List<JsonObject> orders = Store.newestFirst(c.store.select("hyxOrder", Store.eq("EnterpriseKey", school)), "time");
        List<JsonObject> rows = new java.util.ArrayList<>();
        int paid = 0;
        int students = 0;
        for (JsonObject st : c.store.select("student", r -> school.equals(str(r, "EnterpriseKey")) && (org.isEmpty()
                || org.equals(str(r, "ClassKey")) || org.equals(str(c.store.first("org", "OrgKey", str(r, "ClassKey")), "ParentKey"))))) {
            List<JsonObject> own = orders.stream().filter(r -> str(st, "StuKey").equals(str(r, "data")) || str(r, "data").isEmpty()
                    && str(st, "StuName").equals(str(r, "name")) && str(st, "ClassName").equals(str(r, "orgName"))).collect(java.util.stream.Collectors.toList());
            JsonObject o = own.stream().filter(r -> "2".equals(str(r, "state"))).findFirst().orElse(own.isEmpty() ? null : own.get(0));
            JsonObject p = new JsonObject();
            for (String k : new String[]{"id", "money", "state", "time", "start", "end"}) {
                p.addProperty(k, str(o, k));
            }
            p.addProperty("name", str(st, "StuName"));
            p.addProperty("orgName", str(st, "ClassName"));
            boolean isPaid = "2".equals(str(o, "state"));
            paid += isPaid ? 1 : 0;
            students++;
            if (c.p("state").isEmpty() || "2".equals(c.p("state")) == isPaid) {
                rows.add(p);
            }
        }
        List<JsonObject> page = Store.page(rows, c.i("index"), c.i("size"));
        if (page.isEmpty() && c.i("index") > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        data.addProperty("yesTotal", String.valueOf(paid));
        data.addProperty("noTotal", String.valueOf(students - paid));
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
        return projectPage(c, rows);
    }

    /** The name of a person the pickers name by user or teacher key. */
    private static String personName(Store store, String key) {
        JsonObject u = store.first("user", "UserKey", key);
        if (u == null) {
            u = store.first("user", "TeaKey", key);
        }
        return u != null ? str(u, "UserName") : str(store.first("teacher", "TeaKey", key), "TeaName");
    }

    /** The name of the school's code of a list, by its id (Data 6 hands codes out with id = CodeALLID). */
    private static String codeName(Actions.Call c, String list, String id) {
        return c.store.select("code", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && list.equals(str(r, "CodeBS"))
                && id.equals(str(r, "CodeALLID"))).stream().map(r -> str(r, "CodeAllName")).findFirst().orElse("");
    }

    /** The next order number of a table: prefix and four digits, one more than the rows it holds. */
    private static String orderNo(Actions.Call c, String table, String prefix) {
        return prefix + String.format(java.util.Locale.US, "%04d", c.store.all(table).size() + 1);
    }

    /** One page of rows as the project lists read it: data {PageIndex,PageSize,RecordCount,list}; code 1 past the end. */
    private static JsonObject projectPage(Actions.Call c, List<JsonObject> rows) {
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

    /** Deletes the school's row of a table whose field holds the call's parameter. */
    private static JsonObject deleteOwn(Actions.Call c, String table, String field, String param) {
        int n = c.store.delete(table, r -> c.p(param).equals(str(r, field)) && c.enterprise().equals(str(r, "EnterpriseKey")));
        return n == 0 ? Actions.result(2, "不存在或已删除", null) : Actions.result(0, "删除成功", null);
    }

    /**
     * ProjectManager 1 (RelKey,ReportedUser,CompanyName,CompanyAddress,CompanyType,CompanyCategor,CompanyPerson,
     * CompanyContacts,AddTime,Remark): stores a sales report of the school, the types named from their codes.
     */
    private static JsonObject addSaleReport(Actions.Call c) {
        if (c.p("CompanyName").trim().isEmpty() || c.p("ReportedUser").isEmpty()) {
            return Actions.result(2, c.p("ReportedUser").isEmpty() ? "请选择报备人员" : "请填写企业名称", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", Store.newKey());
        row.addProperty("ProjectId", "");
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("ReportedUser", c.p("ReportedUser"));
        row.addProperty("ReportedUserName", personName(c.store, c.p("ReportedUser")));
        row.addProperty("AddTime", c.p("AddTime").isEmpty() ? Clock.now().substring(0, 16) : c.p("AddTime"));
        row.addProperty("OrderNo", orderNo(c, "saleReport", "BB"));
        for (String k : new String[]{"CompanyName", "CompanyAddress", "CompanyType", "CompanyCategor", "CompanyPerson",
                "CompanyContacts", "Remark"}) {
            row.addProperty(k, c.p(k));
        }
        row.addProperty("CompanyTypeName", codeName(c, "CompanyType", c.p("CompanyType")));
        row.addProperty("CompanyCategorName", codeName(c, "CompanyCategor", c.p("CompanyCategor")));
        row.addProperty("CreateUser", str(c.user, "UserKey"));
        row.addProperty("CreateTime", Clock.now().substring(0, 16));
        row.addProperty("ChangeCount", 0);
        c.store.insert("saleReport", row);
        return Actions.result(0, "报备成功", null);
    }

    /** ProjectManager 5 (RelKey,FilingId): deletes the school's sales report with its changes and visits. */
    private static JsonObject deleteSaleReport(Actions.Call c) {
        JsonObject r = deleteOwn(c, "saleReport", "Id", "FilingId");
        if (Store.str(r, "code").equals("0")) {
            c.store.delete("saleReportChange", Store.eq("FilingId", c.p("FilingId")));
            c.store.delete("saleVisit", Store.eq("FilingId", c.p("FilingId")));
        }
        return r;
    }

    /**
     * ProjectManager 2 (RelKey,FilingId,ReportedUser,ChangeReportedUser,Type,Remark): records a change of a sales
     * report (table saleReportChange) and hands the report to the new reporter.
     */
    private static JsonObject addSaleReportChange(Actions.Call c) {
        String to = c.p("ChangeReportedUser").isEmpty() ? c.p("ReportedUser") : c.p("ChangeReportedUser");
        int n = c.store.update("saleReport", r -> c.p("FilingId").equals(str(r, "Id")) && c.enterprise().equals(str(r, "EnterpriseKey")), r -> {
            r.addProperty("ReportedUser", to);
            r.addProperty("ReportedUserName", personName(c.store, to));
            r.addProperty("ChangeCount", Ashx.parseInt(str(r, "ChangeCount")) + 1);
        });
        if (n == 0) {
            return Actions.result(2, "报备不存在", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("FilingId", c.p("FilingId"));
        row.addProperty("OrderNO", orderNo(c, "saleReportChange", "BG"));
        row.addProperty("ReportedUser", c.p("ReportedUser"));
        row.addProperty("ReportedUserName", personName(c.store, c.p("ReportedUser")));
        row.addProperty("ChangeReportedUser", to);
        row.addProperty("ChangeReportedUserName", personName(c.store, to));
        row.addProperty("Type", c.p("Type"));
        row.addProperty("TypeName", c.p("Type"));
        row.addProperty("Remark", c.p("Remark"));
        row.addProperty("CrateUser", str(c.user, "UserName"));
        row.addProperty("CreateTime", Clock.now().substring(0, 16));
        c.store.insert("saleReportChange", row);
        return Actions.result(0, "变更成功", null);
    }

    /** ProjectManager 10 (RelKey,FilingId): data = the sales report's changes, newest first. */
    private static JsonObject saleReportChanges(Actions.Call c) {
        return Actions.ok(Store.array(Store.newestFirst(c.store.select("saleReportChange", r -> c.p("FilingId").equals(str(r, "FilingId"))
                && c.enterprise().equals(str(r, "EnterpriseKey"))), "CreateTime")));
    }

    /** ProjectManager 3 (RelKey,FilingChageId): deletes a change of the school's reports. */
    private static JsonObject deleteSaleReportChange(Actions.Call c) {
        return deleteOwn(c, "saleReportChange", "Id", "FilingChageId");
    }

    /**
     * PUT ProjectManager 1 (RelKey,Images,FilingId,Name,AddTime,Remark,Type = a VisitType code; pictures as
     * files): stores a sales visit of a report (table saleVisit), the pictures' addresses comma-joined in Images.
     */
    private static JsonObject addSaleVisit(Actions.Call c) {
        JsonObject report = c.store.first("saleReport", "Id", c.p("FilingId"));
        if (report == null || !c.enterprise().equals(str(report, "EnterpriseKey"))) {
            return Actions.result(2, "请选择报备项目", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("ProjectId", str(report, "ProjectId"));
        row.addProperty("FilingId", c.p("FilingId"));
        row.addProperty("Name", c.p("Name"));
        row.addProperty("AddTime", c.p("AddTime").isEmpty() ? Clock.now().substring(0, 16) : c.p("AddTime"));
        row.addProperty("Remark", c.p("Remark"));
        row.addProperty("Images", String.join(",", c.files));
        row.addProperty("userName", str(c.user, "UserName"));
        String type = codeName(c, "VisitType", c.p("Type"));
        row.addProperty("Type", type.isEmpty() ? c.p("Type") : type);
        row.addProperty("OrderNo", str(report, "OrderNo"));
        c.store.insert("saleVisit", row);
        return Actions.result(0, "提交成功", null);
    }

    /** ProjectManager 11 (RelKey,FilingId,PageIndex,PageSize): the visits of a sales report, newest first. */
    private static JsonObject saleVisits(Actions.Call c) {
        return projectPage(c, Store.newestFirst(c.store.select("saleVisit", r -> c.p("FilingId").equals(str(r, "FilingId"))
                && c.enterprise().equals(str(r, "EnterpriseKey"))), "AddTime"));
    }

    /** ProjectManager 4 (RelKey,ProjectVisitId): deletes a visit of the school's. */
    private static JsonObject deleteSaleVisit(Actions.Call c) {
        return deleteOwn(c, "saleVisit", "Id", "ProjectVisitId");
    }

    /**
     * ProjectManager 12 (RelKey,Status,PageIndex,PageSize): the school's projects (table project), newest first;
     * Status "" all, else 2 not reviewed, 1 rejected, 0 passed.
     */
    private static JsonObject projects(Actions.Call c) {
        return projectPage(c, Store.newestFirst(c.store.select("project", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (c.p("Status").isEmpty() || c.p("Status").equals(str(r, "Status")))), "CreateTime"));
    }

    /** ProjectManager 13 (RelKey,ProjectId): data = the project's reviews (table projectReview), newest first. */
    private static JsonObject projectReviews(Actions.Call c) {
        return Actions.ok(Store.array(Store.newestFirst(c.store.select("projectReview", r -> c.p("ProjectId").equals(str(r, "ProjectId"))
                && c.enterprise().equals(str(r, "EnterpriseKey"))), "ReviewTime")));
    }

    /**
     * ProjectManager 14 (RelKey,Remark,ProjectId,Status) reviews a project not yet reviewed; 15 (RelKey,Id = the
     * project,Remark,Status) changes a reviewed one's result. Status 0 passes, 1 rejects; each is recorded.
     */
    private static JsonObject reviewProject(Actions.Call c, String projectParam) {
        String status = c.p("Status");
        if (!"0".equals(status) && !"1".equals(status)) {
            return Actions.result(2, "请选择审核结果", null);
        }
        boolean first = "ProjectId".equals(projectParam);
        String id = c.p(projectParam);
        int n = c.store.update("project", r -> id.equals(str(r, "Id")) && c.enterprise().equals(str(r, "EnterpriseKey"))
                && "2".equals(str(r, "Status")) == first, r -> {
            r.addProperty("Status", Ashx.parseInt(status));
            r.addProperty("ReviewStatus", "0".equals(status) ? "审核成功" : "审核失败");
        });
        if (n == 0) {
            return Actions.result(2, first ? "该项目已审核" : "该项目未审核", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("ProjectId", id);
        row.addProperty("OrderNO", str(c.store.first("project", "Id", id), "OrderNo"));
        row.addProperty("ReviewTime", Clock.now());
        row.addProperty("ReviewUser", str(c.user, "UserKey"));
        row.addProperty("UserName", str(c.user, "UserName"));
        row.addProperty("Remark", c.p("Remark"));
        row.addProperty("Status", Ashx.parseInt(status));
        row.addProperty("StatusName", "0".equals(status) ? "审核成功" : "审核失败");
        c.store.insert("projectReview", row);
        return Actions.result(0, "审核成功", null);
    }

    /** ProjectManager 16 contracts / 19 plan designs (RelKey,ProjectId): data.list = the project's rows, newest first. */
    private static JsonObject projectRows(Actions.Call c, String table) {
        List<JsonObject> rows = c.store.select(table, r -> c.p("ProjectId").equals(str(r, "ProjectId"))
                && c.enterprise().equals(str(r, "EnterpriseKey")));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(c.store.withUrls(Store.newestFirst(rows, "projectContract".equals(table) ? "AddTime" : "CreateTime"), "Url")));
        return Actions.ok(data);
    }

    /** PUT ProjectManager 3 (RelKey,Title,UserId,Remark,ProjectId; the files): adds a plan design to a project. */
    private static JsonObject addProjectPlan(Actions.Call c) {
        JsonObject project = c.store.first("project", "Id", c.p("ProjectId"));
        if (project == null || !c.enterprise().equals(str(project, "EnterpriseKey")) || c.p("Title").trim().isEmpty()) {
            return Actions.result(2, project == null ? "请选择项目" : "请填写标题", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("Id", Store.newKey());
        row.addProperty("EnterpriseKey", c.enterprise());
        row.addProperty("ProjectId", c.p("ProjectId"));
        row.addProperty("Title", c.p("Title"));
        row.addProperty("Url", c.files.isEmpty() ? "" : c.files.get(0));
        row.addProperty("UserId", c.p("UserId"));
        row.addProperty("UserName", str(c.user, "UserName"));
        row.addProperty("CreateTime", Clock.now().substring(0, 16));
        row.addProperty("Remark", c.p("Remark"));
        c.store.insert("projectPlan", row);
        return Actions.result(0, "提交成功", null);
    }

    /** PUT ProjectManager 18 (RelKey,ProgrammeId): deletes a plan design of the school's projects. */
    private static JsonObject deleteProjectPlan(Actions.Call c) {
        return deleteOwn(c, "projectPlan", "Id", "ProgrammeId");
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

    /**
     * GetCourseDayReport (teacherkey,start,end): the plays, comments and likes (table courseView) of each day
     * from start to end (yyyy-MM-dd, both included), newest first: data = [{name (the day),viewCount,
     * commentCount,goodCount}]; teacherkey "" = every teacher.
     */
    private static JsonObject courseDayReport(Store store, Map<String, String> f) {
        String teacher = f.getOrDefault("teacherkey", "");
        String start = f.getOrDefault("start", "");
        String end = f.getOrDefault("end", "");
        java.util.TreeMap<String, int[]> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject r : store.select("courseView", r -> (teacher.isEmpty() || teacher.equals(str(r, "teacherKey")))
                && str(r, "date").compareTo(start) >= 0 && str(r, "date").compareTo(end) <= 0)) {
            int[] d = days.computeIfAbsent(str(r, "date"), k -> new int[3]);
            d[0] += Ashx.parseInt(str(r, "views"));
            d[1] += Ashx.parseInt(str(r, "comments"));
            d[2] += Ashx.parseInt(str(r, "goods"));
        }
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (Map.Entry<String, int[]> e : days.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("name", e.getKey());
            d.addProperty("viewCount", String.valueOf(e.getValue()[0]));
            d.addProperty("commentCount", String.valueOf(e.getValue()[1]));
            d.addProperty("goodCount", String.valueOf(e.getValue()[2]));
            data.add(d);
        }
        return Ashx.reply("0", "", data);
    }

    // ------------------------------------------------------------------ real name and bank cards (online payment)

    /** The user a payment form names by its user key (the forms send the UserKey, in GetBindCard under relkey). */
    private static JsonObject payUser(Store store, String key) {
        JsonObject u = store.first("user", "UserKey", key);
        return u != null ? u : Ashx.userByRelKey(store, key);
    }

    /** The user's latest real-name request (table realAuth, by RealUserKey or the account's UserID), or null. */
    private static JsonObject realName(Store store, JsonObject user) {
        return Store.newestFirst(store.select("realAuth", r -> str(user, "UserKey").equals(str(r, "RealUserKey"))
                || str(user, "UserID").equals(str(r, "UserID"))), "RealDate").stream().findFirst().orElse(null);
    }

    /**
     * IsRealAuthentication (userkey): the user's real-name state as the audit left it: type "0" passed (RealState 1),
     * "1" waiting for the audit (0), "2" rejected (2, message = the reason), "3" none asked.
     */
    private static JsonObject realNameState(Store store, Map<String, String> f) {
        JsonObject user = payUser(store, f.getOrDefault("userkey", ""));
        if (user == null) {
            return Ashx.reply("4", "用户不存在", null);
        }
        JsonObject real = realName(store, user);
        if (real == null) {
            return Ashx.reply("3", "未实名认证", null);
        }
        switch (str(real, "RealState")) {
            case "1":
                return Ashx.reply("0", "已实名认证", null);
            case "2":
                return Ashx.reply("2", str(real, "RealReason"), null);
            default:
                return Ashx.reply("1", "实名认证审核中，请耐心等待", null);
        }
    }

    /**
     * RealAuthentication (userkey,namestr,idstr,id01file,id02file,peoplefile = the ID card's two sides and a
     * photo of the person, base64): stores the user's real-name request, waiting for the audit (RealState 0).
     */
    private static JsonObject requestRealName(Store store, Map<String, String> f) {
        JsonObject user = payUser(store, f.getOrDefault("userkey", ""));
        if (user == null) {
            return Ashx.reply("4", "用户不存在", null);
        }
        JsonObject real = realName(store, user);
        if (real != null && !"2".equals(str(real, "RealState"))) {
            return Ashx.reply("2", "1".equals(str(real, "RealState")) ? "已实名认证" : "实名认证审核中，请耐心等待", null);
        }
        String[] images = new String[3];
        String[] fields = {"id01file", "id02file", "peoplefile"};
        for (int i = 0; i < 3; i++) {
            byte[] b = base64(f.getOrDefault(fields[i], ""));
            if (b.length == 0) {
                return Ashx.reply("2", "请提交相应照片", null);
            }
            images[i] = "/DataImages/real/" + Store.newKey() + ".jpg";
            store.putFile(images[i], b);
        }
        JsonObject row = new JsonObject();
        row.addProperty("RealKey", Store.newKey());
        row.addProperty("RealName", f.getOrDefault("namestr", ""));
        row.addProperty("RealIdCard", f.getOrDefault("idstr", ""));
        row.addProperty("RealIdCardFace", images[0]);
        row.addProperty("RealIdCardBack", images[1]);
        row.addProperty("RealDate", Clock.now());
        row.addProperty("RealUserKey", str(user, "UserKey"));
        row.addProperty("RealLive", images[2]);
        row.addProperty("RealState", "0");
        row.addProperty("RealReason", "");
        row.addProperty("UserID", str(user, "UserID"));
        store.insert("realAuth", row);
        return Ashx.reply("0", "提交成功", null);
    }

    /**
     * BindBankCard (userkey,banknamestr,bankcardstr,phonestr,bankcardfile = the card's photo, base64): binds a card
     * to a user whose real name passed the audit (table bankCard); a card is bound once.
     */
    private static JsonObject bindBankCard(Store store, Map<String, String> f) {
        JsonObject user = payUser(store, f.getOrDefault("userkey", ""));
        if (user == null) {
            return Ashx.reply("4", "用户不存在", null);
        }
        JsonObject real = realName(store, user);
        if (real == null || !"1".equals(str(real, "RealState"))) {
            return Ashx.reply("2", "请先通过实名认证", null);
        }
        String card = f.getOrDefault("bankcardstr", "").trim();
        byte[] photo = base64(f.getOrDefault("bankcardfile", ""));
        if (card.isEmpty() || photo.length == 0) {
            return Ashx.reply("2", "请填写完整信息，并提交银行卡照片", null);
        }
        if (!store.select("bankCard", r -> str(user, "UserKey").equals(str(r, "UserKey")) && card.equals(str(r, "cardNo"))).isEmpty()) {
            return Ashx.reply("2", "该银行卡已绑定", null);
        }
        String image = "/DataImages/bank/" + Store.newKey() + ".jpg";
        store.putFile(image, photo);
        JsonObject row = new JsonObject();
        row.addProperty("cardKey", Store.newKey());
        row.addProperty("UserKey", str(user, "UserKey"));
        row.addProperty("cardBank", f.getOrDefault("banknamestr", ""));
        row.addProperty("cardNo", card);
        row.addProperty("phone", f.getOrDefault("phonestr", ""));
        row.addProperty("cardImage", image);
        row.addProperty("time", Clock.now());
        store.insert("bankCard", row);
        return Ashx.reply("0", "绑定成功", null);
    }

    /** GetBindCard (relkey = the user's key): the user's bound cards [{cardKey,cardBank,cardNo}]; type "1" when none. */
    private static JsonObject boundCards(Store store, Map<String, String> f) {
        JsonObject user = payUser(store, f.getOrDefault("relkey", ""));
        if (user == null) {
            return Ashx.reply("4", "用户不存在", null);
        }
        com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
        for (JsonObject r : store.select("bankCard", Store.eq("UserKey", str(user, "UserKey")))) {
            JsonObject c = new JsonObject();
            c.addProperty("cardKey", str(r, "cardKey"));
            c.addProperty("cardBank", str(r, "cardBank"));
            c.addProperty("cardNo", str(r, "cardNo"));
            cards.add(c);
        }
        return Ashx.reply(cards.size() == 0 ? "1" : "0", cards.size() == 0 ? "暂无绑定银行卡" : "", cards);
    }
}
