// Stand-in handlers for the communication jobs (visitors, parent feedback, meetings, messages, calls, duty,
// documents): see StubServer, Ashx and Actions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.Store.str;

/** The group's V1 forms ({@link #registerAshx}) and action envelopes ({@link #registerActions}). */
final class CommunicationHandlers {
    private CommunicationHandlers() {
    }

    static void registerAshx(Map<String, BiFunction<Store, Map<String, String>, JsonObject>> handlers) {
        handlers.put("GetMyVisit2", CommunicationHandlers::myVisits);
        handlers.put("UpdateVisit", CommunicationHandlers::updateVisit);
        handlers.put("GetFaceBackToTeacher", CommunicationHandlers::feedbackToTeacher);
        handlers.put("GetFaceBackRequest", CommunicationHandlers::feedbackReplies);
        handlers.put("GetMeetingList", CommunicationHandlers::meetings);
        handlers.put("GetMeetingDetail", CommunicationHandlers::meetingDetail);
        handlers.put("GetMeetingLeaveMessage", CommunicationHandlers::meetingMessages);
        handlers.put("GetJoinsList", CommunicationHandlers::meetingPeople);
        handlers.put("GetLeaveMessageGroup", CommunicationHandlers::leaveMessageGroups);
        handlers.put("GetLeaveMessageByCard", CommunicationHandlers::leaveMessages);
        handlers.put("AddAppLeaveMessage", CommunicationHandlers::addLeaveMessage);
        handlers.put("GetAppContacts", CommunicationHandlers::appContacts);
        handlers.put("GetPhoneNoticeToApp", CommunicationHandlers::phoneNotices);
        handlers.put("GetPhoneNoticeDevList", CommunicationHandlers::phoneNoticeDevices);
        handlers.put("AddPhoneNotice", CommunicationHandlers::addPhoneNotice);
        handlers.put("EditPhoneNotice", CommunicationHandlers::editPhoneNotice);
        handlers.put("RemovePhoneNotice", CommunicationHandlers::removePhoneNotice);
        handlers.put("GetMemCallRecord", CommunicationHandlers::callRecords);
        handlers.put("GetTongXunLu", CommunicationHandlers::contactDatabases);
        handlers.put("GetWFFL", CommunicationHandlers::newsCategories);
        handlers.put("ModifyNick", CommunicationHandlers::modifyNick);
        handlers.put("ModifyPass", CommunicationHandlers::modifyPass);
        handlers.put("AddNotice", CommunicationHandlers::addNoticeDraft);
        handlers.put("PublishMessage", CommunicationHandlers::publishNotice);
        handlers.put("AddNoticeImage", CommunicationHandlers::addNoticeImage);
        handlers.put("GetTeacherByOrg", CommunicationHandlers::teachersOfOrg);
        handlers.put("GetTeaFencai", CommunicationHandlers::teachersToPick);
    }

    static void registerActions(Map<String, Function<Actions.Call, JsonObject>> handlers) {
        handlers.put("Duty/3", CommunicationHandlers::dutyGroups);
        handlers.put("Meeting/0", CommunicationHandlers::addMeeting);
        handlers.put("Duty/2", CommunicationHandlers::deleteDutyGroup);
        handlers.put("Duty/4", CommunicationHandlers::sortDutyGroups);
        Actions.WITHOUT_USER.add("Duty/4"); // it sends only the groups
        handlers.put("Document/1", CommunicationHandlers::documents);
        handlers.put("Document/9", CommunicationHandlers::documentsToSign);
        handlers.put("PUT Document/1", CommunicationHandlers::saveDocument);
        handlers.put("Document/2", CommunicationHandlers::examineDocument);
        handlers.put("Document/5", CommunicationHandlers::deleteAnnex);
        handlers.put("Document/6", CommunicationHandlers::deleteDocument);
        handlers.put("Document/18", CommunicationHandlers::finishDocument);
        handlers.put("Document/3", CommunicationHandlers::documentSigns);
        handlers.put("PUT Document/2", CommunicationHandlers::signDocument);
        handlers.put("Document/10", CommunicationHandlers::passDocumentOn);
        handlers.put("Document/12", CommunicationHandlers::documentCirculation);
        handlers.put("PUT Document/3", CommunicationHandlers::uploadDocumentFile);
        handlers.put("Document/13", CommunicationHandlers::documentFiles);
        handlers.put("Document/14", CommunicationHandlers::returnDocumentFiles);
        handlers.put("Document/15", CommunicationHandlers::examineDocumentFiles);
        handlers.put("Document/16", CommunicationHandlers::deleteDocumentFile);
        handlers.put("Live/7", CommunicationHandlers::channelLives);
        handlers.put("Notice/10", CommunicationHandlers::noticesToApprove);
        handlers.put("Bridge/0", CommunicationHandlers::callPerson);
        handlers.put("Bridge/1", CommunicationHandlers::callDevice);
        handlers.put("Seat/4", CommunicationHandlers::rollCallRecords);
        handlers.put("Seat/6", CommunicationHandlers::classSeats);
        handlers.put("Seat/9", CommunicationHandlers::rollCallStudents);
        handlers.put("Form/1", CommunicationHandlers::formQuestions);
        handlers.put("PUT Dynamic/0", CommunicationHandlers::addDynamic);
        handlers.put("PUT Dynamic/1", CommunicationHandlers::dynamicCoverImage);
        handlers.put("Article/3", CommunicationHandlers::articleViewed);
        handlers.put("Live/3", CommunicationHandlers::liveRoom);
        handlers.put("Live/11", CommunicationHandlers::liveViewer);
        handlers.put("Live/8", CommunicationHandlers::myLiveRooms);
        handlers.put("Live/0", CommunicationHandlers::saveLiveRoom);
        handlers.put("Live/13", CommunicationHandlers::saveLiveRoom);
        handlers.put("Live/14", CommunicationHandlers::deleteLiveRoom);
        handlers.put("Videophone/4", CommunicationHandlers::chatHistory);
        handlers.put("Videophone/11", CommunicationHandlers::contactDepartments);
        handlers.put("PUT Videophone/0", CommunicationHandlers::sendChatMessage);
        handlers.put("Notice/1", CommunicationHandlers::addNotice);
        handlers.put("Notice/5", CommunicationHandlers::signNotice);
        handlers.put("Notice/3", CommunicationHandlers::noticeReceivers);
        handlers.put("Notice/7", CommunicationHandlers::deleteNotice);
        handlers.put("Notice/9", CommunicationHandlers::approveNotice);
        handlers.put("GET SchoolCalendar", CommunicationHandlers::schoolCalendar);
        handlers.put("GET FormS/Dashboard.aspx", CommunicationHandlers::dashboard);
        Actions.WITHOUT_USER.add("GET FormS/Dashboard.aspx"); // the page's address names the school, not the user
        // Live 3 names the school and the room, Live 11 the teacher by TeaKey, Videophone 4 the two user keys
        Actions.WITHOUT_USER.add("Live/3");
        Actions.WITHOUT_USER.add("Live/11");
        Actions.WITHOUT_USER.add("Videophone/4");
        Actions.WITHOUT_USER.add("Live/14"); // it sends only the room's key
    }

    private static String f(Map<String, String> form, String name) {
        return form.getOrDefault(name, "");
    }

    // ------------------------------------------------------------------ visitors

    /**
     * GetMyVisit2 (relkey, model, index, size, teakey): the visits to the teacher (table visit, teaKey),
     * newest first, one page from index 0, as bean.VisitInfor.
     */
    private static JsonObject myVisits(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String teaKey = f(form, "teakey").isEmpty() ? str(user, "TeaKey") : f(form, "teakey");
        List<JsonObject> rows = Store.newestFirst(store.select("visit", Store.eq("teaKey", teaKey)), "visitTime");
        return Ashx.reply("0", "", Store.array(Store.page(rows, Ashx.parseInt(f(form, "index")), Ashx.parseInt(f(form, "size")))));
    }

    /**
     * UpdateVisit: the app posts relkey, model, visit key, type ("in" receive / "out" let go), status ("1" yes,
     * "2" refuse) and reason under the names of OkHttpConstparas.UpdateVisit_Arr in that order.
     */
    private static JsonObject updateVisit(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "code_crt"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String key = f(form, "code_adr");
        String type = f(form, "person_code");
        String status = f(form, "tel");
        String reason = f(form, "regist_card_number");
        int n = store.update("visit", row -> key.equals(str(row, "key")) && str(user, "TeaKey").equals(str(row, "teaKey")), row -> {
            if ("in".equals(type) && "1".equals(status)) {
                row.addProperty("inState", "1");
                row.addProperty("inStateText", "正在接见");
                row.addProperty("outState", "0");
                row.addProperty("outStateText", "未放行");
            } else if ("in".equals(type) && "2".equals(status)) {
                row.addProperty("inState", "2");
                row.addProperty("inStateText", "拒绝接见");
                row.addProperty("memo", reason);
            } else if ("out".equals(type) && "1".equals(status)) {
                row.addProperty("outState", "1");
                row.addProperty("outStateText", "已放行");
            }
        });
        return n == 0 ? Ashx.reply("2", "来访记录不存在", null) : Ashx.reply("0", "操作成功", null);
    }

    // ------------------------------------------------------------------ parent feedback

    /** GetFaceBackToTeacher (relkey): the parents' feedback to the teacher (table parentFeedback, JHXKEYB), newest first. */
    private static JsonObject feedbackToTeacher(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        List<JsonObject> rows = Store.newestFirst(store.select("parentFeedback", Store.eq("JHXKEYB", str(user, "TeaKey"))), "A04004");
        return Ashx.reply("0", "", Store.array(rows));
    }

    /**
     * GetFaceBackRequest (relkey, key = a feedback's JHXKEYA): the messages under a feedback to the user (table
     * parentFeedbackReply: A05001 text, A05002 the writer's key, ReplyUserName, A05003 time), oldest first.
     */
    private static JsonObject feedbackReplies(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        JsonObject feedback = store.first("parentFeedback", "JHXKEYA", f(form, "key"));
        if (user == null || feedback == null || !str(user, "TeaKey").equals(str(feedback, "JHXKEYB"))) {
            return Ashx.reply("2", "反馈不存在", null);
        }
        List<JsonObject> rows = store.select("parentFeedbackReply", Store.eq("feedbackKey", f(form, "key")));
        rows.sort(Comparator.comparing(r -> str(r, "A05003")));
        rows.forEach(r -> r.remove("feedbackKey"));
        return Ashx.reply("0", "", Store.array(rows));
    }

    // ------------------------------------------------------------------ meetings

    /**
     * GetMeetingList (relkey, model, type, index, size): the school's meetings (table meeting) as
     * bean.MeetingBean, latest start first; type "1" = the user's own (host JHXKeyB or among the attendees,
     * space-separated teacher keys in attendees). hostname = the host's name.
     */
    private static JsonObject meetings(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String teaKey = str(user, "TeaKey");
        boolean mine = "1".equals(f(form, "type"));
        List<JsonObject> rows = Store.newestFirst(store.select("meeting", row ->
                str(user, "TeaEnterpriseKey").equals(str(row, "EnterpriseKey"))
                        && (!mine || teaKey.equals(str(row, "JHXKeyB"))
                        || (" " + str(row, "attendees") + " ").contains(" " + teaKey + " "))), "A01002");
        rows = Store.page(rows, Ashx.parseInt(f(form, "index")), Ashx.parseInt(f(form, "size")));
        for (JsonObject m : rows) {
            m.addProperty("hostname", str(store.first("teacher", "TeaKey", str(m, "JHXKeyB")), "TeaName"));
        }
        return Ashx.reply("0", "", Store.array(rows));
    }

    /**
     * GetMeetingDetail (relkey, model, meetingkey): data = [the meeting] as MeetingXiangQingActivity reads it:
     * title, start, end, address, host, publisher, meetingType (A01014), signtype "1" when the user is among
     * the row's signed teacher keys, images, issues and files.
     */
    private static JsonObject meetingDetail(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonObject m = store.first("meeting", "JHXKEYA", f(form, "meetingkey"));
        if (m == null || !str(user, "TeaEnterpriseKey").equals(str(m, "EnterpriseKey"))) {
            return Ashx.reply("2", "会议不存在", null);
        }
        JsonObject host = store.first("teacher", "TeaKey", str(m, "JHXKeyB"));
        JsonObject d = new JsonObject();
        d.addProperty("title", str(m, "A01001"));
        d.addProperty("start", str(m, "A01002"));
        d.addProperty("end", str(m, "A01003"));
        d.addProperty("address", str(m, "A01004"));
        d.addProperty("hostkey", str(m, "JHXKeyB"));
        d.addProperty("hostname", str(host, "TeaName"));
        d.addProperty("pushkey", str(m, "JHXKeyB"));
        d.addProperty("pushname", str(host, "TeaName"));
        d.addProperty("pushtime", str(m, "A01002"));
        d.addProperty("other", "");
        d.addProperty("memo", str(m, "A01005"));
        d.addProperty("signtype", (" " + str(m, "signed") + " ").contains(" " + str(user, "TeaKey") + " ") ? "1" : "0");
        d.addProperty("isQcode", "01");
        d.addProperty("meetingType", str(m, "A01014"));
        d.addProperty("live", "");
        d.addProperty("url", store.url(str(m, "url")));
        d.add("images", new JsonArray());
        d.add("issues", m.has("issues") ? m.get("issues") : new JsonArray());
        d.add("files", m.has("files") ? m.get("files") : new JsonArray());
        JsonArray data = new JsonArray();
        data.add(d);
        return Ashx.reply("0", "", data);
    }

    /**
     * GetJoinsList (relkey, model, meetingkey): the attendees of a meeting of the user's school as bean.MeetingPeopleBean
     * (joinkey = TeaKey, joinname; issign "1" for those among the row's signed, signtime from its signTimes {TeaKey:
     * time} or else the attendee's last sign-in (signIns), signstate 迟到 when that is after the start; JHXKEYA = the
     * name of that sign-in's picture without its extension); each row repeats the counts (total, chtotal 参会 = the
     * attendees, lhtotal 列会 = none kept, signcount, nsigncount).
     */
    private static JsonObject meetingPeople(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        JsonObject m = store.first("meeting", "JHXKEYA", f(form, "meetingkey"));
        if (user == null || m == null || !str(user, "TeaEnterpriseKey").equals(str(m, "EnterpriseKey"))) {
            return Ashx.reply("2", "会议不存在", null);
        }
        List<String> attendees = str(m, "attendees").isBlank() ? List.of() : List.of(str(m, "attendees").trim().split("\\s+"));
        JsonObject times = m.has("signTimes") ? m.getAsJsonObject("signTimes") : new JsonObject();
        Predicate<String> signedIn = t -> (" " + str(m, "signed") + " ").contains(" " + t + " ");
        long signed = attendees.stream().filter(signedIn).count();
        JsonArray out = new JsonArray();
        for (String tea : attendees) {
            boolean in = signedIn.test(tea);
            JsonObject sign = new JsonObject();
            for (JsonElement s : m.has("signIns") ? m.getAsJsonArray("signIns") : new JsonArray()) {
                sign = tea.equals(str(s.getAsJsonObject(), "TeaKey")) ? s.getAsJsonObject() : sign;
            }
            String image = str(sign, "image");
            JsonObject p = new JsonObject();
            p.addProperty("JHXKEYA", image.substring(image.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", ""));
            p.addProperty("joinkey", tea);
            p.addProperty("joinname", str(store.first("teacher", "TeaKey", tea), "TeaName"));
            p.addProperty("jointype", "01");
            p.addProperty("jointypename", "参会人员");
            p.addProperty("issign", in ? "1" : "0");
            String time = times.has(tea) ? str(times, tea) : str(sign, "time");
            p.addProperty("signtime", time);
            p.addProperty("signstate", !in ? "" : time.compareTo(str(m, "A01002")) > 0 ? "迟到" : "已签到");
            p.addProperty("total", String.valueOf(attendees.size()));
            p.addProperty("chtotal", String.valueOf(attendees.size()));
            p.addProperty("lhtotal", "0");
            p.addProperty("signcount", String.valueOf(signed));
            p.addProperty("nsigncount", String.valueOf(attendees.size() - signed));
            out.add(p);
        }
        return Ashx.reply("0", "", out);
    }

    /**
     * GetMeetingLeaveMessage (relkey, model, meetingkey): the messages left on a meeting of the user's school (table
     * meetingMessage: leavekey the writer's TeaKey, leavename, leavetime, content), newest first, as bean.LiuYanInfor.
     */
    private static JsonObject meetingMessages(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        JsonObject m = store.first("meeting", "JHXKEYA", f(form, "meetingkey"));
        if (user == null || m == null || !str(user, "TeaEnterpriseKey").equals(str(m, "EnterpriseKey"))) {
            return Ashx.reply("2", "会议不存在", null);
        }
        List<JsonObject> rows = Store.newestFirst(store.select("meetingMessage", Store.eq("meetingKey", f(form, "meetingkey"))), "leavetime");
        rows.forEach(r -> r.remove("meetingKey"));
        return Ashx.reply("0", "", Store.array(rows));
    }

    /**
     * Meeting 0 (relkey, title, start, end, address, host = TeaKey, other, memo, items = [{title, user}] issues, users =
     * [CodeInfor] attendees by TeaKey, html, signType, meetingType): a meeting of the user's school (table meeting;
     * attendees = their TeaKeys, A01005 memo, A01014 type).
     */
    private static JsonObject addMeeting(Actions.Call c) {
        if (c.p("title").isEmpty() || c.p("start").isEmpty() || c.store.first("teacher", "TeaKey", c.p("host")) == null) {
            return Actions.result(2, "请填写会议名称、时间和主持人", null);
        }
        List<String> attendees = new ArrayList<>();
        JsonArray issues = new JsonArray();
        try {
            for (com.google.gson.JsonElement u : com.google.gson.JsonParser.parseString(c.p("users")).getAsJsonArray()) {
                String key = str(u.getAsJsonObject(), "CodeALLID");
                if (!key.isEmpty() && !attendees.contains(key)) {
                    attendees.add(key);
                }
            }
            if (!c.p("items").isEmpty()) {
                issues = com.google.gson.JsonParser.parseString(c.p("items")).getAsJsonArray();
            }
        } catch (RuntimeException e) {
            return Actions.result(2, "参会人员有误", null);
        }
        JsonObject m = new JsonObject();
        m.addProperty("JHXKEYA", Store.newKey());
        m.addProperty("JHXKeyB", c.p("host"));
        m.addProperty("A01001", c.p("title"));
        m.addProperty("A01002", c.p("start"));
        m.addProperty("A01003", c.p("end"));
        m.addProperty("A01004", c.p("address"));
        m.addProperty("A01005", c.p("memo"));
        m.addProperty("A01014", c.p("meetingType"));
        m.addProperty("other", c.p("other"));
        m.addProperty("html", c.p("html"));
        m.addProperty("signType", c.p("signType"));
        m.addProperty("createdBy", str(c.user, "UserKey"));
        m.addProperty("attendees", String.join(" ", attendees));
        m.addProperty("signed", "");
        m.add("issues", issues);
        m.add("files", new JsonArray());
        m.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("meeting", m);
        return Actions.result(0, "发布成功", null);
    }

    /**
     * GetTeaFencai (relkey, p1 / p2 = the first and last row): the school's teachers as bean.TeaInfor (JHXKEYA =
     * TeaKey, A01003 name, A01002 / A01002Text their department), to pick a meeting's host from.
     */
    private static JsonObject teachersToPick(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        List<JsonObject> teachers = store.select("teacher", Store.eq("EnterpriseKey", str(user, "TeaEnterpriseKey")));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, Ashx.parseInt(f(form, "p1"))); i < teachers.size() && i <= Ashx.parseInt(f(form, "p2")); i++) {
            JsonObject t = teachers.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("JHXKEYA", str(t, "TeaKey"));
            o.addProperty("A01003", str(t, "TeaName"));
            o.addProperty("A01002", str(t, "OrgKey"));
            o.addProperty("A01002Text", str(store.first("org", "OrgKey", str(t, "OrgKey")), "OrgName"));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    // ------------------------------------------------------------------ parent-child messages

    /**
     * GetLeaveMessageGroup (userkey): one group per correspondent of the user (table leaveMessage: fromKey,
     * fromName, toKey, toName, type, content, thumb, length, time, read), the latest first, as
     * liuyan.HuiHuaGroupInfor. From is the correspondent and To the user, as the conversation screen takes
     * the recipient from LeaveGroupFrom; unread counts the messages to the user not yet read.
     */
    private static JsonObject leaveMessageGroups(Store store, Map<String, String> form) {
        String me = f(form, "userkey");
        JsonObject user = store.first("user", "UserKey", me);
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        List<JsonObject> messages = store.select("leaveMessage", r -> me.equals(str(r, "fromKey")) || me.equals(str(r, "toKey")));
        messages.sort(Comparator.comparing(r -> str(r, "time")));
        Map<String, JsonObject> byPeer = new LinkedHashMap<>();
        for (JsonObject m : messages) {
            boolean sent = me.equals(str(m, "fromKey"));
            String peer = sent ? str(m, "toKey") : str(m, "fromKey");
            JsonObject g = byPeer.get(peer);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("LeaveGroupKey", peer + "," + me);
                g.addProperty("LeaveGroupFrom", peer);
                g.addProperty("LeaveGroupTo", me);
                g.addProperty("LeaveGroupToName", str(user, "UserName"));
                g.addProperty("unread", "0");
                byPeer.put(peer, g);
            }
            g.addProperty("LeaveGroupFromName", str(m, sent ? "toName" : "fromName"));
            g.addProperty("LeaveGroupLastMessage", str(m, "content"));
            g.addProperty("LeaveGroupLastTime", str(m, "time"));
            if (!sent && !"1".equals(str(m, "read"))) {
                g.addProperty("unread", String.valueOf(Ashx.parseInt(str(g, "unread")) + 1));
            }
        }
        return Ashx.reply("0", "", Store.array(Store.newestFirst(new ArrayList<>(byPeer.values()), "LeaveGroupLastTime")));
    }

    /**
     * GetLeaveMessageByCard (userkey = the correspondent, userkey1 = the user): their messages oldest first
     * as liuyan.HuiHuaPersonInfor; the user's unread ones become read.
     */
    private static JsonObject leaveMessages(Store store, Map<String, String> form) {
        String peer = f(form, "userkey");
        String me = f(form, "userkey1");
        Predicate<JsonObject> between = r -> (peer.equals(str(r, "fromKey")) && me.equals(str(r, "toKey")))
                || (me.equals(str(r, "fromKey")) && peer.equals(str(r, "toKey")));
        List<JsonObject> rows = store.select("leaveMessage", between);
        rows.sort(Comparator.comparing(r -> str(r, "time")));
        store.update("leaveMessage", r -> between.test(r) && me.equals(str(r, "toKey")), r -> r.addProperty("read", "1"));
        JsonArray out = new JsonArray();
        rows.forEach(r -> out.add(personInfor(store, r)));
        return Ashx.reply("0", "", out);
    }

    private static JsonObject personInfor(Store store, JsonObject m) {
        JsonObject p = new JsonObject();
        p.addProperty("LeaveKey", str(m, "key"));
        p.addProperty("LeaveFromUserKey", str(m, "fromKey"));
        p.addProperty("LeaveFromUserName", str(m, "fromName"));
        p.addProperty("LeaveToUserKey", str(m, "toKey"));
        p.addProperty("LeaveToUserName", str(m, "toName"));
        p.addProperty("LeaveType", str(m, "type"));
        p.addProperty("LeaveMessage", store.url(str(m, "content")));
        p.addProperty("LeavePic", str(m, "thumb"));
        p.addProperty("LeaveLength", str(m, "length"));
        p.addProperty("LeaveDate", str(m, "time"));
        p.addProperty("LeaveState", str(m, "read"));
        return p;
    }

    /**
     * AddAppLeaveMessage (relkey, userkey, username, userkey3 = recipient, tousername, type 0 text / 1 image /
     * 2 voice / 3 video, content, thumb, p8 = length): stores the message and answers it as a one-row list.
     */
    private static JsonObject addLeaveMessage(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null || !str(user, "UserKey").equals(f(form, "userkey"))) {
            return Ashx.reply("2", "用户不存在", null);
        }
        if (f(form, "userkey3").isEmpty() || f(form, "content").isEmpty()) {
            return Ashx.reply("2", "留言内容不能为空", null);
        }
        JsonObject m = new JsonObject();
        m.addProperty("key", Store.newKey());
        m.addProperty("fromKey", f(form, "userkey"));
        m.addProperty("fromName", f(form, "username"));
        m.addProperty("toKey", f(form, "userkey3"));
        m.addProperty("toName", f(form, "tousername"));
        m.addProperty("type", f(form, "type"));
        m.addProperty("content", f(form, "content"));
        m.addProperty("thumb", f(form, "thumb"));
        m.addProperty("length", f(form, "p8"));
        m.addProperty("time", Clock.now());
        m.addProperty("read", "0");
        store.insert("leaveMessage", m);
        JsonArray out = new JsonArray();
        out.add(personInfor(store, m));
        return Ashx.reply("0", "发送成功", out);
    }

    // ------------------------------------------------------------------ intercom devices

    /** GetAppContacts (relkey): the school's intercom phones (table intercomDevice) as bean.HeYunInfor. */
    private static JsonObject appContacts(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        return Ashx.reply("0", "", Store.array(store.select("intercomDevice", Store.eq("EnterpriseKey", str(user, "TeaEnterpriseKey")))));
    }

    /**
     * GetPhoneNoticeToApp (relkey, index, size): the school's notices to its intercom phones (table phoneNotice:
     * MessageKey, MessageType, MessageTitle, MessageContent, MessageCreateBy, MessageCreateOn, MessageState, devices =
     * the phones' keys), newest first, as bean.HeyunNoticeInfor with DevCount.
     */
    private static JsonObject phoneNotices(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        List<JsonObject> rows = Store.newestFirst(store.select("phoneNotice", Store.eq("MessageEnterprise", str(user, "TeaEnterpriseKey"))), "MessageCreateOn");
        rows = Store.page(rows, Ashx.parseInt(f(form, "index")), Ashx.parseInt(f(form, "size")));
        for (JsonObject r : rows) {
            r.addProperty("DevCount", String.valueOf(r.getAsJsonArray("devices").size()));
            r.remove("devices");
        }
        return Ashx.reply("0", "", Store.array(rows));
    }

    /** GetPhoneNoticeDevList (key = a notice's MessageKey): its phones as [{AttdDeviceKey, AttdDeviceName, AttdDeviceID, ResIsRead}]. */
    private static JsonObject phoneNoticeDevices(Store store, Map<String, String> form) {
        JsonObject n = store.first("phoneNotice", "MessageKey", f(form, "key"));
        if (n == null) {
            return Ashx.reply("2", "通知不存在", null);
        }
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement k : n.getAsJsonArray("devices")) {
            JsonObject d = store.first("intercomDevice", "key", k.getAsString());
            if (d != null) {
                JsonObject o = new JsonObject();
                o.addProperty("AttdDeviceKey", str(d, "key"));
                o.addProperty("AttdDeviceName", str(d, "name"));
                o.addProperty("AttdDeviceID", str(d, "id"));
                o.addProperty("ResIsRead", str(n, "read").contains(k.getAsString()) ? "1" : "0");
                out.add(o);
            }
        }
        return Ashx.reply("0", "", out);
    }

    /** The school's intercom phones among the keys given (comma-separated), or null when one is not the school's. */
    private static JsonArray schoolPhones(Store store, String school, String keys) {
        JsonArray out = new JsonArray();
        for (String k : keys.split(",")) {
            JsonObject d = store.first("intercomDevice", "key", k.trim());
            if (d == null || !school.equals(str(d, "EnterpriseKey"))) {
                return null;
            }
            out.add(k.trim());
        }
        return out;
    }

    /** AddPhoneNotice (relkey, p1 = type, title_str, content_str, username, divistr = phone keys): a notice to those phones. */
    private static JsonObject addPhoneNotice(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonArray devices = schoolPhones(store, str(user, "TeaEnterpriseKey"), f(form, "divistr"));
        if (devices == null || f(form, "title_str").isEmpty()) {
            return Ashx.reply("2", "请填写标题并选择设备", null);
        }
        JsonObject n = new JsonObject();
        n.addProperty("MessageKey", Store.newKey());
        n.addProperty("MessageType", f(form, "p1"));
        n.addProperty("MessageTitle", f(form, "title_str"));
        n.addProperty("MessageContent", f(form, "content_str"));
        n.addProperty("MessageCreateBy", f(form, "username"));
        n.addProperty("MessageCreateOn", Clock.now());
        n.addProperty("MessageState", "1");
        n.addProperty("MessageEnterprise", str(user, "TeaEnterpriseKey"));
        n.add("devices", devices);
        n.addProperty("read", "");
        store.insert("phoneNotice", n);
        return Ashx.reply("0", "发送成功", null);
    }

    /** EditPhoneNotice (messagekey, p1, title_edit, content_edit, username, divicestr): changes a notice and its phones. */
    private static JsonObject editPhoneNotice(Store store, Map<String, String> form) {
        JsonObject n = store.first("phoneNotice", "MessageKey", f(form, "messagekey"));
        JsonArray devices = n == null ? null : schoolPhones(store, str(n, "MessageEnterprise"), f(form, "divicestr"));
        if (devices == null || f(form, "title_edit").isEmpty()) {
            return Ashx.reply("2", "通知不存在或设备有误", null);
        }
        store.update("phoneNotice", Store.eq("MessageKey", f(form, "messagekey")), r -> {
            r.addProperty("MessageTitle", f(form, "title_edit"));
            r.addProperty("MessageContent", f(form, "content_edit"));
            r.addProperty("MessageCreateBy", f(form, "username"));
            r.add("devices", devices);
        });
        return Ashx.reply("0", "修改成功", null);
    }

    /** RemovePhoneNotice (messagekey, p1): deletes a notice to the phones. */
    private static JsonObject removePhoneNotice(Store store, Map<String, String> form) {
        int n = store.delete("phoneNotice", Store.eq("MessageKey", f(form, "messagekey")));
        return n == 0 ? Ashx.reply("2", "通知不存在", null) : Ashx.reply("0", "删除成功", null);
    }

    // ------------------------------------------------------------------ call records

    /**
     * GetMemCallRecord (model, relkey, key, start, end, p5, index, size): the school's phone calls (table
     * callRecord, as bean.CallInfor2: A04001 date, A04003 time, A04002 number, A04004 the length in milliseconds, A04006 place,
     * Name caller), latest first; key = one student (JHXKEYB), start/end = a date range (inclusive).
     */
    private static JsonObject callRecords(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String key = f(form, "key");
        String start = f(form, "start");
        String end = f(form, "end");
        List<JsonObject> rows = store.select("callRecord", r -> str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey"))
                && (key.isEmpty() || key.equals(str(r, "JHXKEYB")))
                && (start.isEmpty() || str(r, "A04001").compareTo(start) >= 0)
                && (end.isEmpty() || str(r, "A04001").compareTo(end) <= 0));
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "A04001") + " " + str(r, "A04003")).reversed());
        return Ashx.reply("0", "", Store.array(Store.page(rows, Ashx.parseInt(f(form, "index")), Ashx.parseInt(f(form, "size")))));
    }

    // ------------------------------------------------------------------ duty roster

    /** Duty 3 (relkey): the school's duty groups (table dutyGroup: key,name,state "True" = active,sort,datas[{key,name}]) by sort. */
    private static JsonObject dutyGroups(Actions.Call c) {
        List<JsonObject> rows = c.store.select("dutyGroup", Store.eq("EnterpriseKey", c.enterprise()));
        rows.sort(Comparator.comparingInt(r -> Ashx.parseInt(str(r, "sort"))));
        return Actions.ok(Store.array(rows));
    }

    /** Duty 2 (relkey, key): removes one of the school's duty groups. */
    private static JsonObject deleteDutyGroup(Actions.Call c) {
        String key = c.p("key");
        int n = c.store.delete("dutyGroup", r -> key.equals(str(r, "key")) && c.enterprise().equals(str(r, "EnterpriseKey")));
        return n == 0 ? Actions.result(2, "分组不存在", null) : Actions.result(0, "删除成功", null);
    }

    /** Duty 4 (datas = the groups [{key, ...}] in their new order): each group's sort becomes its place (1, 2, ...). */
    private static JsonObject sortDutyGroups(Actions.Call c) {
        JsonArray groups;
        try {
            groups = com.google.gson.JsonParser.parseString(c.p("datas")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Actions.result(2, "参数错误", null);
        }
        for (int i = 0; i < groups.size(); i++) {
            String key = str(groups.get(i).getAsJsonObject(), "key");
            String sort = String.valueOf(i + 1);
            if (c.store.update("dutyGroup", Store.eq("key", key), r -> r.addProperty("sort", sort)) == 0) {
                return Actions.result(2, "分组不存在", null);
            }
        }
        return Actions.result(0, "保存成功", null);
    }

    // ------------------------------------------------------------------ official documents

    /**
     * Document 1 (RelKey, PageIndex, PageSize): the school's documents the user created (table document: CreateUser,
     * a user key), examines (ExamineUser, a teacher key) or receives (table documentCirculation: DocId, TeacherKey
     * who received it from CYId, teacher keys, and their SignTime, SignUrl, SignRemark), newest first,
     * as data {list, RecordCount, PageIndex, PageSize}; code 1 past the last page.
     */
    private static JsonObject documents(Actions.Call c) {
        String me = str(c.user, "UserKey");
        String tea = str(c.user, "TeaKey");
        List<JsonObject> rows = Store.newestFirst(c.store.select("document", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && (me.equals(str(r, "CreateUser")) || tea.equals(str(r, "ExamineUser")) || received(c, str(r, "Id")) != null)), "CreateTime");
        return documentPage(c, rows, null);
    }

    /** Document 9 (RelKey, TeacherKey, PageIndex, PageSize): the documents circulated to the user, with the user's SignTime. */
    private static JsonObject documentsToSign(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("document", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && received(c, str(r, "Id")) != null), "CreateTime");
        return documentPage(c, rows, str(c.user, "TeaKey"));
    }

    /** The user's circulation row of a document (the user received it), or null. */
    private static JsonObject received(Actions.Call c, String docId) {
        return c.store.select("documentCirculation", r -> docId.equals(str(r, "DocId"))
                && str(c.user, "TeaKey").equals(str(r, "TeacherKey"))).stream().findFirst().orElse(null);
    }

    private static JsonObject documentPage(Actions.Call c, List<JsonObject> rows, String signer) {
        int index = c.i("PageIndex");
        List<JsonObject> page = Store.page(rows, index, c.i("PageSize"));
        if (page.isEmpty() && index > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        for (JsonObject d : page) {
            List<JsonObject> circulation = c.store.select("documentCirculation", Store.eq("DocId", str(d, "Id")));
            long signed = circulation.stream().filter(r -> !str(r, "SignTime").isEmpty()).count();
            d.addProperty("SignCount", signed);
            d.addProperty("NoSignCount", circulation.size() - signed);
            d.addProperty("SignTime", circulation.stream().filter(r -> str(r, "TeacherKey").equals(signer))
                    .map(r -> str(r, "SignTime")).findFirst().orElse(""));
            if (!d.has("Annex")) {
                d.add("Annex", new JsonArray());
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        data.addProperty("RecordCount", rows.size());
        data.addProperty("PageIndex", index);
        data.addProperty("PageSize", c.i("PageSize"));
        return Actions.ok(data);
    }

    /** One of the school's documents, or null. */
    private static JsonObject document(Actions.Call c, String id) {
        JsonObject d = c.store.first("document", "Id", id);
        return d != null && c.enterprise().equals(str(d, "EnterpriseKey")) ? d : null;
    }

    /**
     * Document 1 PUT (RelKey, Title, Content, EndTime, Number, Id, the annex files): a new document of the user's
     * (Id empty), created (State "0") for the school's admin to examine (ExamineUser; the admins examine their own),
     * or the user's created document changed (Id); the files sent join its annexes. data = [the document's Id].
     */
    private static JsonObject saveDocument(Actions.Call c) {
        if (c.p("Title").isEmpty()) {
            return Actions.result(2, "标题不能为空", null);
        }
        String me = str(c.user, "UserKey");
        JsonObject d = c.p("Id").isEmpty() ? new JsonObject() : document(c, c.p("Id"));
        if (d == null || !c.p("Id").isEmpty() && (!me.equals(str(d, "CreateUser")) || !"0".equals(str(d, "State")))) {
            return Actions.result(2, "公文不存在或已审核", null);
        }
        if (c.p("Id").isEmpty()) {
            String examiner = approver(c.store, c.user);
            JsonObject e = c.store.first("user", "UserKey", examiner.isEmpty() ? me : examiner);
            d.addProperty("Id", Store.newKey());
            d.addProperty("CreateTime", Clock.now());
            d.addProperty("CreateUser", me);
            d.addProperty("CreateUserName", str(c.user, "TeaName"));
            d.addProperty("ExamineUser", str(e, "TeaKey"));
            d.addProperty("ExamineUserName", str(e, "TeaName"));
            d.addProperty("State", "0");
            d.addProperty("StateName", "创建");
            d.addProperty("StateRemark", "");
            d.addProperty("IsCirculation", "否");
            d.add("Annex", new JsonArray());
            d.addProperty("EnterpriseKey", c.enterprise());
        }
        d.addProperty("Number", c.p("Number"));
        d.addProperty("Title", c.p("Title"));
        d.addProperty("Content", c.p("Content"));
        d.addProperty("EndTime", c.p("EndTime"));
        for (String url : c.files) {
            JsonObject a = new JsonObject();
            a.addProperty("Id", Store.newKey());
            a.addProperty("DocId", str(d, "Id"));
            a.addProperty("Title", url.substring(url.lastIndexOf('_') + 1));
            a.addProperty("Url", url);
            a.addProperty("CreateUser", me);
            a.addProperty("CreateTime", Clock.now());
            a.addProperty("UpdateTime", Clock.now());
            a.addProperty("State", "0");
            a.addProperty("StateRemark", "");
            d.getAsJsonArray("Annex").add(a);
        }
        String id = str(d, "Id");
        c.store.delete("document", Store.eq("Id", id));
        c.store.insert("document", d);
        JsonArray data = new JsonArray();
        data.add(id);
        return Actions.result(0, "保存成功", data);
    }

    /** Document 2 (RelKey, TeacherList = TeaKeys joined by ",", Id): the examiner passes a created document on to those teachers to circulate. */
    private static JsonObject examineDocument(Actions.Call c) {
        JsonObject d = document(c, c.p("Id"));
        if (d == null || !"0".equals(str(d, "State")) || !str(c.user, "TeaKey").equals(str(d, "ExamineUser"))) {
            return Actions.result(2, "公文不存在或无权审核", null);
        }
        if (circulate(c, c.p("Id")) == 0) {
            return Actions.result(2, "请选择接收人", null);
        }
        c.store.update("document", Store.eq("Id", c.p("Id")), r -> {
            r.addProperty("State", "1");
            r.addProperty("StateName", "流转中");
            r.addProperty("IsCirculation", "是");
        });
        return Actions.result(0, "审核成功", new JsonObject());
    }

    /** The school's teachers of TeacherList (TeaKeys joined by ",") who don't have the document yet receive it from the user; how many. */
    private static int circulate(Actions.Call c, String docId) {
        int n = 0;
        for (String t : c.p("TeacherList").split(",")) {
            JsonObject teacher = c.store.first("teacher", "TeaKey", t.trim());
            if (teacher == null || !c.enterprise().equals(str(teacher, "EnterpriseKey"))
                    || !c.store.select("documentCirculation", r -> docId.equals(str(r, "DocId")) && t.trim().equals(str(r, "TeacherKey"))).isEmpty()) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("Id", Store.newKey());
            r.addProperty("DocId", docId);
            r.addProperty("CYId", str(c.user, "TeaKey"));
            r.addProperty("CYName", str(c.user, "TeaName"));
            r.addProperty("TeacherKey", t.trim());
            r.addProperty("TeacherName", str(teacher, "TeaName"));
            r.addProperty("SignTime", "");
            r.addProperty("SignUrl", "");
            r.addProperty("SignRemark", "");
            c.store.insert("documentCirculation", r);
            n++;
        }
        return n;
    }

    /** Document 10 (RelKey, TeacherList, Id): the examiner or a receiver of a circulating document passes it on to more teachers. */
    private static JsonObject passDocumentOn(Actions.Call c) {
        JsonObject d = document(c, c.p("Id"));
        if (d == null || !"1".equals(str(d, "State"))
                || !str(c.user, "TeaKey").equals(str(d, "ExamineUser")) && received(c, c.p("Id")) == null) {
            return Actions.result(2, "公文不存在或无权传阅", null);
        }
        return circulate(c, c.p("Id")) == 0 ? Actions.result(2, "请选择传阅人员", null) : Actions.result(0, "传阅成功", new JsonObject());
    }

    /** Document 12 (RelKey, Id): who received the document from whom, in the order passed on, with their signatures: data {list}. */
    private static JsonObject documentCirculation(Actions.Call c) {
        if (document(c, c.p("Id")) == null) {
            return Actions.result(2, "公文不存在", null);
        }
        return Actions.listOrEnd("list", c.store.withUrls(c.store.select("documentCirculation", Store.eq("DocId", c.p("Id"))), "SignUrl"), 0);
    }

    /** Document 3 (RelKey, TeacherKey, Id): the receivers' signatures of the document (all, or that teacher's): data {list}. */
    private static JsonObject documentSigns(Actions.Call c) {
        if (document(c, c.p("Id")) == null) {
            return Actions.result(2, "公文不存在", null);
        }
        List<JsonObject> signs = c.store.withUrls(c.store.select("documentCirculation", r -> c.p("Id").equals(str(r, "DocId"))
                && (c.p("TeacherKey").isEmpty() || c.p("TeacherKey").equals(str(r, "TeacherKey")))), "SignUrl");
        for (JsonObject r : signs) {
            r.add("Recipient", r.remove("TeacherKey"));
            r.add("RecipientName", r.remove("TeacherName"));
            r.add("Remark", r.remove("SignRemark"));
        }
        return Actions.listOrEnd("list", signs, 0);
    }

    /** Document 2 PUT (RelKey, Remark, Id, the signature picture): a receiver signs the circulating document. */
    private static JsonObject signDocument(Actions.Call c) {
        JsonObject d = document(c, c.p("Id"));
        JsonObject mine = d == null || !"1".equals(str(d, "State")) ? null : received(c, c.p("Id"));
        if (mine == null) {
            return Actions.result(2, "公文不存在或无权签字", null);
        }
        if (c.files.isEmpty()) {
            return Actions.result(2, "签名不能为空", null);
        }
        c.store.update("documentCirculation", Store.eq("Id", str(mine, "Id")), r -> {
            r.addProperty("SignTime", Clock.now());
            r.addProperty("SignUrl", c.files.get(0));
            r.addProperty("SignRemark", c.p("Remark"));
        });
        return Actions.result(0, "签名成功", new JsonObject());
    }

    /** Document 3 PUT (RelKey, a file): keeps a file a receiver returns (回传); data = its address. */
    private static JsonObject uploadDocumentFile(Actions.Call c) {
        if (c.files.isEmpty()) {
            return Actions.result(2, "文件不能为空", null);
        }
        return Actions.result(0, "上传成功", new JsonPrimitive(c.files.get(0)));
    }

    /**
     * Document 13 (RelKey, DocId): the files the receivers returned (table documentFile: CreateUser a teacher key,
     * State "0" 未审核 / "1" 已审核), IsAuit "true" where the user passed the document on to the file's sender: data {list}.
     */
    private static JsonObject documentFiles(Actions.Call c) {
        if (document(c, c.p("DocId")) == null) {
            return Actions.result(2, "公文不存在", null);
        }
        List<JsonObject> files = c.store.withUrls(c.store.select("documentFile", Store.eq("DocId", c.p("DocId"))), "Url");
        for (JsonObject f : files) {
            f.addProperty("IsAuit", String.valueOf(examines(c, f)));
        }
        return Actions.listOrEnd("list", files, 0);
    }

    /** Whether the user passed the file's document on to its sender (and so examines the file). */
    private static boolean examines(Actions.Call c, JsonObject file) {
        return !c.store.select("documentCirculation", r -> str(file, "DocId").equals(str(r, "DocId"))
                && str(file, "CreateUser").equals(str(r, "TeacherKey")) && str(c.user, "TeaKey").equals(str(r, "CYId"))).isEmpty();
    }

    /** Document 14 (RelKey, DocId, BackHaulList [{Name, Url}]): a receiver returns files for the document. */
    private static JsonObject returnDocumentFiles(Actions.Call c) {
        if (document(c, c.p("DocId")) == null || received(c, c.p("DocId")) == null) {
            return Actions.result(2, "公文不存在或无权回传", null);
        }
        JsonElement given = c.params.get("BackHaulList");
        JsonArray list = given == null ? new JsonArray() : given.isJsonArray() ? given.getAsJsonArray() : JsonParser.parseString(given.getAsString()).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject f = new JsonObject();
            f.addProperty("Id", Store.newKey());
            f.addProperty("DocId", c.p("DocId"));
            f.addProperty("Title", str(e.getAsJsonObject(), "Name"));
            f.addProperty("Url", str(e.getAsJsonObject(), "Url"));
            f.addProperty("CreateTime", Clock.now());
            f.addProperty("CreateUser", str(c.user, "TeaKey"));
            f.addProperty("CreateUserName", str(c.user, "TeaName"));
            f.addProperty("State", "0");
            f.addProperty("StateName", "未审核");
            f.addProperty("StateRemark", "");
            c.store.insert("documentFile", f);
        }
        return Actions.result(0, "回传成功", null);
    }

    /** Document 15 (RelKey, Id = file Ids joined by ","): the user passes the returned files they examine. */
    private static JsonObject examineDocumentFiles(Actions.Call c) {
        List<String> ids = List.of(c.p("Id").split(","));
        List<JsonObject> files = c.store.select("documentFile", r -> ids.contains(str(r, "Id")) && "0".equals(str(r, "State")));
        if (files.size() != ids.size() || !files.stream().allMatch(f -> document(c, str(f, "DocId")) != null && examines(c, f))) {
            return Actions.result(2, "文件不存在或无权审核", null);
        }
        c.store.update("documentFile", r -> ids.contains(str(r, "Id")), r -> {
            r.addProperty("State", "1");
            r.addProperty("StateName", "已审核");
            r.addProperty("StateRemark", "审核通过");
        });
        return Actions.result(0, "审核成功", null);
    }

    /** Document 16 (RelKey, Id): a receiver deletes a file they returned while it is not examined. */
    private static JsonObject deleteDocumentFile(Actions.Call c) {
        int n = c.store.delete("documentFile", r -> c.p("Id").equals(str(r, "Id")) && "0".equals(str(r, "State"))
                && str(c.user, "TeaKey").equals(str(r, "CreateUser")));
        return n == 0 ? Actions.result(2, "文件不存在或已审核", null) : Actions.result(0, "删除成功", null);
    }

    /** Document 5 (RelKey, Id = an annex's Id): removes that annex from the user's created document. */
    private static JsonObject deleteAnnex(Actions.Call c) {
        String me = str(c.user, "UserKey");
        int n = c.store.update("document", r -> c.enterprise().equals(str(r, "EnterpriseKey")) && me.equals(str(r, "CreateUser"))
                && r.has("Annex") && r.getAsJsonArray("Annex").toString().contains("\"" + c.p("Id") + "\""), r -> {
            JsonArray kept = new JsonArray();
            r.getAsJsonArray("Annex").forEach(a -> {
                if (!c.p("Id").equals(str(a.getAsJsonObject(), "Id"))) {
                    kept.add(a);
                }
            });
            r.add("Annex", kept);
        });
        return n == 0 ? Actions.result(2, "附件不存在", null) : Actions.result(0, "删除成功", null);
    }

    /** Document 6 (RelKey, Id): deletes a document: its creator while it is created (State "0"), or the school's admins. */
    private static JsonObject deleteDocument(Actions.Call c) {
        JsonObject d = document(c, c.p("Id"));
        boolean own = d != null && str(c.user, "UserKey").equals(str(d, "CreateUser")) && "0".equals(str(d, "State"));
        if (d == null || !own && !Actions.isAdmin(c)) {
            return Actions.result(2, "公文不存在或无权删除", null);
        }
        c.store.delete("document", Store.eq("Id", c.p("Id")));
        return Actions.result(0, "删除成功", null);
    }

    /** Document 18 (RelKey, DocId): the school's admins close (审结) a document: State "2" 已完结. */
    private static JsonObject finishDocument(Actions.Call c) {
        JsonObject d = document(c, c.p("DocId"));
        if (d == null || !Actions.isAdmin(c)) {
            return Actions.result(2, "公文不存在或无权审结", null);
        }
        c.store.update("document", Store.eq("Id", c.p("DocId")), r -> {
            r.addProperty("State", "2");
            r.addProperty("StateName", "已完结");
        });
        return Actions.result(0, "审结成功", new JsonObject());
    }

    // ------------------------------------------------------------------ live channel (ChanelLiveActivity)

    /** Live 7 (enterprise, key, index, size, channel): the school's live rooms in one channel, newest first. */
    private static JsonObject channelLives(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("live", r -> c.p("enterprise").equals(str(r, "EnterpriseKey"))
                && c.p("channel").equals(str(r, "channel"))), "liveStart");
        return Actions.listOrEnd("lives", c.store.withUrls(Store.page(rows, c.i("index"), c.i("size")), "liveImage", "liveUserImage"), c.i("index"));
    }

    /** Live 8 (enterprise, key = TeaKey, index, size): the teacher's own live rooms (liveUser = their user key), newest first, as data. */
    private static JsonObject myLiveRooms(Actions.Call c) {
        List<JsonObject> rows = Store.newestFirst(c.store.select("live", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && str(c.user, "UserKey").equals(str(r, "liveUser"))), "liveStart");
        return Actions.ok(Store.array(c.store.withUrls(Store.page(rows, c.i("index"), c.i("size")), "liveImage", "liveUserImage")));
    }

    /**
     * Live 0 (relkey, title, user = TeaKey, start, end, public / auto "1" or "0", channel, image, orgs = org keys joined by
     * ","): a new live room of the user's in that channel; Live 13 (the same with key): the user's room changed.
     */
    private static JsonObject saveLiveRoom(Actions.Call c) {
        String key = c.p("key");
        JsonObject room = key.isEmpty() ? new JsonObject() : c.store.first("live", "liveKey", key);
        if (room == null || !key.isEmpty() && !str(c.user, "UserKey").equals(str(room, "liveUser"))) {
            return Actions.result(2, "直播间不存在", null);
        }
        if (c.p("title").isEmpty() || c.p("start").isEmpty() || c.p("end").isEmpty()) {
            return Actions.result(2, "请填写直播标题和时间", null);
        }
        if (key.isEmpty()) {
            room.addProperty("liveKey", Store.newKey());
            room.addProperty("liveUser", str(c.user, "UserKey"));
            room.addProperty("liveUserName", str(c.user, "TeaName"));
            room.addProperty("liveUserImage", "");
            room.addProperty("livePush", "");
            room.addProperty("livePlay", "");
            room.addProperty("liveM3u8", "");
            room.addProperty("livePlayState", false);
            room.addProperty("liveImage", c.p("image"));
            room.addProperty("EnterpriseKey", c.enterprise());
        }
        room.addProperty("liveTitle", c.p("title"));
        room.addProperty("liveStart", c.p("start"));
        room.addProperty("liveEnd", c.p("end"));
        room.addProperty("livePublic", "1".equals(c.p("public")));
        room.addProperty("liveAuto", "1".equals(c.p("auto")));
        room.addProperty("channel", c.p("channel"));
        room.addProperty("orgs", c.p("orgs").replace(',', ' '));
        c.store.delete("live", Store.eq("liveKey", str(room, "liveKey")));
        c.store.insert("live", room);
        return Actions.result(0, key.isEmpty() ? "创建成功" : "修改成功", null);
    }

    /** Live 14 (key): deletes a live room and who watched it. */
    private static JsonObject deleteLiveRoom(Actions.Call c) {
        int n = c.store.delete("live", Store.eq("liveKey", c.p("key")));
        c.store.delete("liveViewer", Store.eq("live", c.p("key")));
        return n == 0 ? Actions.result(2, "直播间不存在", null) : Actions.result(0, "删除成功", null);
    }

    /** Notice 10 (relkey, index, size): the school's notices waiting for the user's approval (approve "00"), newest first. */
    private static JsonObject noticesToApprove(Actions.Call c) {
        String userKey = str(c.user, "UserKey");
        List<JsonObject> rows = Store.newestFirst(c.store.select("notice", r -> c.enterprise().equals(str(r, "EnterpriseKey"))
                && "00".equals(str(r, "approve")) && userKey.equals(str(r, "approver"))), "time");
        return Actions.listOrEnd("notices", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    // ------------------------------------------------------------------ calls (VideoActivity, VoiceActivity)

    /**
     * Bridge 0 (contactor, device = relkey, type "1" video / "0" voice): rings a person (a user key) on a new channel;
     * the call is stored in bridgeCall, and the call notice (KSDHTZ, what GeTuiIntentService reads: data.channel,
     * name, image, type) that the person's phone gets is recorded for the Getui client id they logged in with
     * (table pushMessage, its payload as sent).
     */
    private static JsonObject callPerson(Actions.Call c) {
        JsonObject callee = c.store.first("user", "UserKey", c.p("contactor"));
        if (callee == null) {
            return Actions.result(2, "联系人不存在", null);
        }
        String channel = Store.newKey();
        JsonObject data = new JsonObject();
        data.addProperty("channel", channel);
        data.addProperty("name", str(c.user, "UserName"));
        data.addProperty("image", c.store.url(str(c.user, "UserImage")));
        data.addProperty("type", c.p("type"));
        JsonObject payload = new JsonObject();
        payload.addProperty("type", "KSDHTZ");
        payload.addProperty("title", "1".equals(c.p("type")) ? "视频通话" : "语音通话");
        payload.addProperty("content", str(c.user, "UserName"));
        payload.add("data", data);
        JsonObject message = new JsonObject();
        message.addProperty("clientIds", str(callee, "ClientId"));
        message.addProperty("userKey", c.p("contactor"));
        message.addProperty("title", str(payload, "title"));
        message.addProperty("content", str(payload, "content"));
        message.addProperty("payload", payload.toString());
        message.addProperty("time", Clock.now());
        c.store.insert("pushMessage", message);
        return ring(c, c.p("contactor"), "P2P", channel);
    }

    /**
     * Bridge 1 (device, relkey, channel, type): rings one of the school's intercom phones, named by its key (the
     * intercom list) or its number (a card's messages); the call is stored in bridgeCall.
     */
    private static JsonObject callDevice(Actions.Call c) {
        JsonObject device = c.store.first("intercomDevice", "key", c.p("device"));
        if (device == null) {
            device = c.store.first("intercomDevice", "id", c.p("device"));
        }
        if (device == null || !c.enterprise().equals(str(device, "EnterpriseKey"))) {
            return Actions.result(2, "设备不存在", null);
        }
        return ring(c, c.p("device"), "P2D", c.p("channel"));
    }

    private static JsonObject ring(Actions.Call c, String to, String pushType, String channel) {
        JsonObject call = new JsonObject();
        call.addProperty("key", Store.newKey());
        call.addProperty("from", str(c.user, "UserKey"));
        call.addProperty("to", to);
        call.addProperty("pushType", pushType);
        call.addProperty("type", c.p("type"));
        call.addProperty("channel", channel);
        call.addProperty("time", Clock.now());
        c.store.insert("bridgeCall", call);
        JsonObject data = new JsonObject();
        data.addProperty("channel", channel);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ my calls (MyCallActivity)

    /**
     * GetTongXunLu (no fields: the app names no user): the contact database to download, newest first, as [{SQLiteName,
     * SQLiteUrl}]. The file at SQLiteUrl is made from the store now: {@link #contactDatabase}.
     */
    private static JsonObject contactDatabases(Store store, Map<String, String> form) {
        JsonArray out = new JsonArray();
        for (JsonObject r : Store.newestFirst(store.all("contactDb"), "time")) {
            JsonObject o = new JsonObject();
            o.addProperty("SQLiteName", str(r, "SQLiteName"));
            o.addProperty("SQLiteUrl", store.putFile(str(r, "SQLiteUrl"), contactDatabase(store)));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    /**
     * The contact database that 我的通话 matches the phone's calls against (SqlliteDatabaseUtil.querytel): an SQLite file
     * with the table tb_user (UserTel, UserName, EnterpriseName, Org), one row per account of the store (a teacher's
     * by their phone and department, a parent's by the phone they log in with and their child's class), each value in
     * the form utils.CryptoTools keeps it (URL-safe Base64 of the UTF-8 text).
     */
    static byte[] contactDatabase(Store store) {
        List<String[]> rows = new ArrayList<>();
        java.util.Base64.Encoder enc = java.util.Base64.getUrlEncoder();
        for (JsonObject u : store.all("user")) {
            JsonObject teacher = store.first("teacher", "TeaKey", str(u, "TeaKey"));
            JsonObject child = store.first("student", "StuKey", str(u, "TeaKey"));
            String tel = teacher != null ? str(teacher, "Phone") : str(u, "UserID");
            String org = teacher != null ? str(store.first("org", "OrgKey", str(teacher, "OrgKey")), "OrgName") : str(child, "ClassName");
            String school = str(store.first("enterprise", "EnterpriseKey", str(u, "TeaEnterpriseKey")), "EnterpriseName");
            if (!tel.isEmpty()) {
                String[] row = {tel, str(u, "UserName"), school, org};
                for (int i = 0; i < row.length; i++) {
                    row[i] = enc.encodeToString(row[i].getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
                rows.add(row);
            }
        }
        return sqliteFile("tb_user", "CREATE TABLE tb_user(UserTel TEXT, UserName TEXT, EnterpriseName TEXT, Org TEXT)", rows);
    }

    /**
     * An SQLite database file (file format 3) holding one table of text rows: page 1 the schema (sqlite_master), page 2
     * the table's rows, each page a leaf of its b-tree; the page size is the smallest that holds them.
     */
    static byte[] sqliteFile(String table, String create, List<String[]> rows) {
        List<byte[]> cells = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            cells.add(cell(i + 1, (Object[]) rows.get(i)));
        }
        byte[] schema = cell(1, "table", table, table, 2, create);
        int size = 4096;
        while (size < 65536 && (cells.stream().mapToInt(c -> c.length + 2).sum() + 8 > size || schema.length + 110 > size)) {
            size *= 2;
        }
        java.nio.ByteBuffer file = java.nio.ByteBuffer.allocate(2 * size);
        file.put("SQLite format 3\0".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        file.putShort((short) (size == 65536 ? 1 : size)).put(new byte[]{1, 1, 0, 64, 32, 32});
        file.putInt(1).putInt(2).putInt(0).putInt(0).putInt(1).putInt(4).putInt(0).putInt(0).putInt(1);
        file.putInt(92, 1).putInt(96, 3045000);
        leafPage(file, 0, 100, size, List.of(schema));
        leafPage(file, size, size, size, cells);
        return file.array();
    }

    /** The table b-tree leaf page that starts at page (its header at header: page 1's after the file's), cells at its end. */
    private static void leafPage(java.nio.ByteBuffer file, int page, int header, int size, List<byte[]> cells) {
        int content = size;
        file.put(header, (byte) 13).putShort(header + 3, (short) cells.size());
        for (int i = 0; i < cells.size(); i++) {
            content -= cells.get(i).length;
            file.put(page + content, cells.get(i)).putShort(header + 8 + 2 * i, (short) content);
        }
        file.putShort(header + 5, (short) content);
    }

    /** A table leaf cell: payload size, rowid, and the record of the values (texts, or small integers). */
    private static byte[] cell(long rowid, Object... values) {
        java.io.ByteArrayOutputStream types = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        for (Object v : values) {
            byte[] b = v instanceof Integer ? new byte[]{((Integer) v).byteValue()} : String.valueOf(v).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            varint(types, v instanceof Integer ? 1 : 13 + 2L * b.length);
            body.writeBytes(b);
        }
        java.io.ByteArrayOutputStream record = new java.io.ByteArrayOutputStream();
        varint(record, types.size() + 1);
        record.writeBytes(types.toByteArray());
        record.writeBytes(body.toByteArray());
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        varint(out, record.size());
        varint(out, rowid);
        out.writeBytes(record.toByteArray());
        return out.toByteArray();
    }

    /** SQLite's variable-length integer, 7 bits a byte, high bit set on all but the last (values under 2^56). */
    private static void varint(java.io.ByteArrayOutputStream out, long v) {
        int n = 1;
        while (n < 8 && v >> (7 * n) != 0) {
            n++;
        }
        for (int i = n - 1; i >= 0; i--) {
            out.write((int) (v >> (7 * i) & 0x7f) | (i > 0 ? 0x80 : 0));
        }
    }

    // ------------------------------------------------------------------ class roll-call screen (CRCMainActivity)

    private static List<JsonObject> classStudents(Actions.Call c) {
        String name = c.p("StudentName");
        return c.store.select("student", r -> c.p("ClassId").equals(str(r, "ClassKey"))
                && c.enterprise().equals(str(r, "EnterpriseKey")) && str(r, "StuName").contains(name));
    }

    /**
     * Seat 6 (RelKey, ClassId): the class's seat grid {ClassId, Horizontal, VerticalRow} (table classSeat); a class
     * without one gets six columns and as many rows as its students fill.
     */
    private static JsonObject classSeats(Actions.Call c) {
        JsonObject seat = c.store.first("classSeat", "ClassId", c.p("ClassId"));
        int students = classStudents(c).size();
        JsonObject data = new JsonObject();
        data.addProperty("ClassId", c.p("ClassId"));
        data.addProperty("Horizontal", seat == null ? "6" : str(seat, "Horizontal"));
        data.addProperty("VerticalRow", seat == null ? String.valueOf(Math.max(1, (students + 5) / 6)) : str(seat, "VerticalRow"));
        return Actions.ok(data);
    }

    /** Seat 9 (RelKey, StudentName, ClassId): the class's students whose names hold StudentName, with their seats. */
    private static JsonObject rollCallStudents(Actions.Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject s : classStudents(c)) {
            JsonObject o = new JsonObject();
            o.addProperty("StudentKey", str(s, "StuKey"));
            o.addProperty("IdImage", "");
            o.addProperty("ClassId", str(s, "ClassKey"));
            o.addProperty("ClassName", str(s, "ClassName"));
            o.addProperty("StudentName", str(s, "StuName"));
            o.addProperty("Sex", str(s, "Sex"));
            o.addProperty("VerticalRow", str(s, "SeatRow"));
            o.addProperty("Horizontal", str(s, "SeatColumn"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Actions.ok(data);
    }

    /** Seat 4 (RelKey, StudentName, ClassId, Time, WhatId): the class's roll-call records of that day and period (table rollCallRecord). */
    private static JsonObject rollCallRecords(Actions.Call c) {
        String name = c.p("StudentName");
        List<JsonObject> rows = c.store.select("rollCallRecord", r -> c.p("ClassId").equals(str(r, "ClassId"))
                && str(r, "Day").equals(c.p("Time")) && str(r, "WhatId").equals(c.p("WhatId")) && str(r, "StudentName").contains(name));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ questionnaire to fill (QuestionTianDeailsActivity)

    /**
     * Form 1 (relkey, key, user): one of the school's questionnaires to fill: data.item = {isSign, signImage,
     * questions} with the questions of the form row (QuestionItemInfor, each with the answer of user, a TeaKey).
     */
    private static JsonObject formQuestions(Actions.Call c) {
        JsonObject form = c.store.first("form", "key", c.p("key"));
        if (form == null || !c.enterprise().equals(str(form, "EnterpriseKey"))) {
            return Actions.result(2, "问卷不存在", null);
        }
        JsonObject item = new JsonObject();
        item.addProperty("isSign", str(form, "isSign"));
        item.addProperty("signImage", str(form, "signImage"));
        item.add("questions", TeachingHandlers.questionsAnswered(c.store, form, c.p("user")));
        JsonObject data = new JsonObject();
        data.add("item", item);
        return Actions.ok(data);
    }

    // ------------------------------------------------------------------ moments

    /**
     * Dynamic 0 PUT (relkey, content, files): a post of the user's at the user's school, now, with the pictures it
     * carries as its sourceList [{key, type, url, SLUrl}]. data {key, message}: network.Network.put hands the
     * data on, and AddDynamic shows its message.
     */
    private static JsonObject addDynamic(Actions.Call c) {
        JsonObject row = new JsonObject();
        row.addProperty("key", Store.newKey());
        row.addProperty("keyb", str(c.user, "TeaKey"));
        row.addProperty("createdBy", str(c.user, "TeaName"));
        row.addProperty("createdOn", Clock.now());
        row.addProperty("content", c.p("content"));
        row.addProperty("imgUrl", "");
        row.addProperty("pageImg", "");
        JsonArray sources = new JsonArray();
        for (String url : c.files) {
            JsonObject source = new JsonObject();
            source.addProperty("key", Store.newKey());
            source.addProperty("type", "image");
            source.addProperty("url", url);
            source.addProperty("SLUrl", url);
            sources.add(source);
        }
        row.add("sourceList", sources);
        row.addProperty("EnterpriseKey", c.enterprise());
        c.store.insert("dynamic", row);
        JsonObject data = new JsonObject();
        data.addProperty("key", str(row, "key"));
        data.addProperty("message", "发布成功");
        return Actions.result(0, "发布成功", data);
    }

    /** Dynamic 1 PUT (relkey, the picture): the cover image of the school's moments (enterprise.dynamicPageImg). */
    private static JsonObject dynamicCoverImage(Actions.Call c) {
        if (c.files.isEmpty()) {
            return Actions.result(2, "请选择封面图片", null);
        }
        c.store.update("enterprise", Store.eq("EnterpriseKey", c.enterprise()), e -> e.addProperty("dynamicPageImg", c.files.get(0)));
        return Actions.result(0, "上传成功", null);
    }

    // ------------------------------------------------------------------ home: news

    /**
     * GetWFFL (GET, enterprisekey): the school's news categories, the codes of list WFFL (table code), as
     * CodeBs; type "1" when the school has none.
     */
    private static JsonObject newsCategories(Store store, Map<String, String> form) {
        List<JsonObject> rows = store.select("code", r -> "WFFL".equals(str(r, "CodeBS"))
                && f(form, "enterprisekey").equals(str(r, "EnterpriseKey")));
        if (rows.isEmpty()) {
            return Ashx.reply("1", "暂无新闻分类", null);
        }
        for (JsonObject r : rows) {
            r.remove("EnterpriseKey");
            r.addProperty("id", str(r, "CodeALLID"));
            r.addProperty("text", str(r, "CodeAllName"));
            r.add("children", new JsonArray());
        }
        return Ashx.reply("0", "", Store.array(rows));
    }

    /** Article 3 (relkey, enterprise, key): the user opened a news item of the school; its view count goes up by one. */
    private static JsonObject articleViewed(Actions.Call c) {
        String key = c.p("key");
        int n = c.store.update("article", r -> key.equals(str(r, "key")) && c.enterprise().equals(str(r, "enterprise")),
                r -> r.addProperty("viewCount", String.valueOf(Ashx.parseInt(str(r, "viewCount")) + 1)));
        return n == 0 ? Actions.result(2, "新闻不存在", null) : Actions.result(0, "", null);
    }

    // ------------------------------------------------------------------ live rooms

    /**
     * Live 3 (enterprise, key): one live room of the school as [LivePlayInfor]; liveOrgs = the classes it is
     * shown to (codes of the room's orgs, table org).
     */
    private static JsonObject liveRoom(Actions.Call c) {
        JsonObject live = c.store.first("live", "liveKey", c.p("key"));
        if (live == null || !c.p("enterprise").equals(str(live, "EnterpriseKey"))) {
            return Actions.result(2, "直播间不存在", null);
        }
        c.store.withUrls(List.of(live), "livePlay", "liveM3u8", "liveImage", "liveUserImage");
        JsonArray orgs = new JsonArray();
        for (String org : str(live, "orgs").trim().split("\\s+")) {
            JsonObject o = c.store.first("org", "OrgKey", org);
            if (o != null) {
                JsonObject code = new JsonObject();
                code.addProperty("CodeALLID", org);
                code.addProperty("CodeAllName", str(o, "OrgName"));
                code.addProperty("CodeName", str(o, "OrgName"));
                orgs.add(code);
            }
        }
        live.add("liveOrgs", orgs);
        JsonArray data = new JsonArray();
        data.add(live);
        return Actions.ok(data);
    }

    /**
     * Live 11 (user = TeaKey, live, state "1" entered / "0" left, name): who is watching a room (table
     * liveViewer: one row per room and teacher, its state and time).
     */
    private static JsonObject liveViewer(Actions.Call c) {
        String live = c.p("live");
        String teaKey = c.p("user");
        if (c.store.first("live", "liveKey", live) == null || c.store.first("user", "TeaKey", teaKey) == null) {
            return Actions.result(2, "直播间不存在", null);
        }
        JsonObject row = new JsonObject();
        row.addProperty("live", live);
        row.addProperty("user", teaKey);
        row.addProperty("name", c.p("name"));
        row.addProperty("state", c.p("state"));
        row.addProperty("time", Clock.now());
        c.store.delete("liveViewer", r -> live.equals(str(r, "live")) && teaKey.equals(str(r, "user")));
        c.store.insert("liveViewer", row);
        return Actions.result(0, "", null);
    }

    // ------------------------------------------------------------------ chat

    /**
     * Videophone 11 (relkey): the contact book's departments, the school's departments (table org) as
     * data.departs [CodeInfor of the list HYBM]; the people of each come by Data 1 (flag HYBM).
     */
    private static JsonObject contactDepartments(Actions.Call c) {
        List<JsonObject> departs = new ArrayList<>();
        AttendanceHandlers.codes(c.store, c.enterprise()).forEach(o -> {
            if ("department".equals(str(o, "CodeCustom"))) {
                departs.add(o);
            }
        });
        JsonObject data = new JsonObject();
        data.add("departs", Store.array(departs));
        return Actions.ok(data);
    }

    /**
     * Videophone 4 (other, self = user keys, index, size): the messages between the two (table chatMessage),
     * newest first, as data.messages [ChatInfor]; those to self become read. Code 1 past the last page.
     */
    private static JsonObject chatHistory(Actions.Call c) {
        String other = c.p("other");
        String self = c.p("self");
        if (c.store.first("user", "UserKey", self) == null) {
            return Actions.result(6, "登录已失效，请重新登录", null);
        }
        Predicate<JsonObject> between = r -> (other.equals(str(r, "fromKey")) && self.equals(str(r, "toKey")))
                || (self.equals(str(r, "fromKey")) && other.equals(str(r, "toKey")));
        List<JsonObject> page = Store.page(Store.newestFirst(c.store.select("chatMessage", between), "time"), c.i("index"), c.i("size"));
        if (page.isEmpty() && c.i("index") > 0) {
            return Actions.result(1, "没有更多数据了", null);
        }
        c.store.update("chatMessage", r -> between.test(r) && self.equals(str(r, "toKey")), r -> r.addProperty("read", "1"));
        JsonArray messages = new JsonArray();
        for (JsonObject m : page) {
            JsonObject i = new JsonObject();
            i.addProperty("fromKey", str(m, "fromKey"));
            i.addProperty("fromName", str(c.store.first("user", "UserKey", str(m, "fromKey")), "UserName"));
            i.addProperty("toKey", str(m, "toKey"));
            i.addProperty("toName", str(c.store.first("user", "UserKey", str(m, "toKey")), "UserName"));
            i.addProperty("type", str(m, "type").isEmpty() ? "0" : str(m, "type"));
            i.addProperty("content", c.store.url(str(m, "content")));
            i.addProperty("pictrue", c.store.url(str(m, "picture")));
            i.addProperty("length", str(m, "length"));
            i.addProperty("timestamp", str(m, "timestamp"));
            i.addProperty("date", str(m, "time"));
            messages.add(i);
        }
        JsonObject data = new JsonObject();
        data.add("messages", messages);
        return Actions.ok(data);
    }

    /**
     * Videophone 0 PUT (type 0 text / 1 picture / 2 voice / 3 video + thumb / 4 file / 5 place, device = relkey,
     * card = the user's key, name, toUserKey, toUserName, message, length, picture, timestamp, groupType, ext): a
     * message from the user, now (table chatMessage); a file message's content is the first file it sent, a
     * video's picture the second. data {timestamp, content} lets the sender mark it sent.
     */
    private static JsonObject sendChatMessage(Actions.Call c) {
        if (!str(c.user, "UserKey").equals(c.p("card")) || c.store.first("user", "UserKey", c.p("toUserKey")) == null) {
            return Actions.result(2, "联系人不存在", null);
        }
        String content = c.files.isEmpty() ? c.p("message") : c.files.get(0);
        if (content.isEmpty()) {
            return Actions.result(2, "消息内容不能为空", null);
        }
        JsonObject m = new JsonObject();
        m.addProperty("key", Store.newKey());
        m.addProperty("fromKey", c.p("card"));
        m.addProperty("toKey", c.p("toUserKey"));
        m.addProperty("type", c.p("type"));
        m.addProperty("content", content);
        m.addProperty("picture", c.files.size() > 1 ? c.files.get(1) : "");
        m.addProperty("length", c.p("length"));
        m.addProperty("timestamp", c.p("timestamp"));
        m.addProperty("time", Clock.now());
        m.addProperty("read", "0");
        c.store.insert("chatMessage", m);
        JsonObject data = new JsonObject();
        data.addProperty("timestamp", c.p("timestamp"));
        data.addProperty("content", content);
        return Actions.result(0, "发送成功", data);
    }

    // ------------------------------------------------------------------ person tab

    /** ModifyNick (relkey, username): the user's nickname (UserName). */
    private static JsonObject modifyNick(Store store, Map<String, String> form) {
        String nick = f(form, "username").trim();
        if (nick.isEmpty()) {
            return Ashx.reply("2", "昵称不能为空", null);
        }
        int n = store.update("user", Store.eq("RelKey", f(form, "relkey")), u -> u.addProperty("UserName", nick));
        return n == 0 ? Ashx.reply("2", "用户不存在", null) : Ashx.reply("0", "修改成功", null);
    }

    /**
     * ModifyPass (username = account, password = the digest of the current password, newpassword = the digest of
     * the new one, as DataUtil.Encrypt makes them): the account's password, which login then checks.
     */
    private static JsonObject modifyPass(Store store, Map<String, String> form) {
        JsonObject user = store.first("user", "UserID", f(form, "username"));
        if (user == null) {
            return Ashx.reply("2", "账号不存在", null);
        }
        if (!Ashx.storedDigest(user).equals(f(form, "password"))) {
            return Ashx.reply("3", "原密码错误", null);
        }
        if (f(form, "newpassword").isEmpty()) {
            return Ashx.reply("2", "新密码不能为空", null);
        }
        store.update("user", Store.eq("UserID", f(form, "username")), u -> {
            u.remove("PassWord");
            u.addProperty("PassWordDigest", f(form, "newpassword"));
        });
        return Ashx.reply("0", "密码修改成功", null);
    }

    // ------------------------------------------------------------------ notices

    /**
     * A new notice of the user's at the user's school, now (table notice): published at once (approve "02") for
     * the school's admins, else waiting (approve "00") for the first other admin of the school (approver).
     */
    private static JsonObject newNotice(Store store, JsonObject user, String type, String title, String content) {
        String school = str(user, "TeaEnterpriseKey");
        JsonObject n = new JsonObject();
        n.addProperty("key", Store.newKey());
        n.addProperty("type", type.isEmpty() ? "01" : type);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("time", Clock.now());
        n.addProperty("name", str(user, "TeaName"));
        n.addProperty("createdBy", str(user, "UserKey"));
        String approver = approver(store, user);
        boolean admin = approver.isEmpty();
        n.addProperty("state", admin ? "01" : "00");
        n.addProperty("stateText", admin ? "已发布" : "待审批");
        n.addProperty("approve", admin ? "02" : "00");
        n.addProperty("approver", admin ? "" : approver);
        n.addProperty("signInfo", "");
        n.addProperty("headImage", "");
        n.addProperty("url", "");
        n.addProperty("signed", "0");
        n.addProperty("unsign", "0");
        n.addProperty("signTime", "");
        n.addProperty("readers", "");
        n.addProperty("receivers", "");
        n.add("signs", new JsonObject());
        n.addProperty("EnterpriseKey", school);
        return n;
    }

    /** The user who approves what the user writes: "" for the school's admins, else the first admin of the school (their account there). */
    private static String approver(Store store, JsonObject user) {
        String school = str(user, "TeaEnterpriseKey");
        String approver = "";
        for (JsonObject a : store.select("enterpriseAdmin", Store.eq("EnterpriseKey", school))) {
            if (str(a, "UserID").equals(str(user, "UserID"))) {
                return "";
            }
            if (approver.isEmpty()) {
                approver = str(store.select("user", u -> str(a, "UserID").equals(str(u, "UserID"))
                        && school.equals(str(u, "TeaEnterpriseKey"))).stream().findFirst().orElse(null), "UserKey");
            }
        }
        return approver;
    }

    /** The users of the school's teachers in the given orgs or below them. */
    private static List<String> usersOfOrgs(Store store, String school, List<String> orgs) {
        List<String> all = new ArrayList<>(orgs);
        for (int i = 0; i < all.size(); i++) {
            String parent = all.get(i);
            store.select("org", r -> parent.equals(str(r, "ParentKey"))).forEach(o -> all.add(str(o, "OrgKey")));
        }
        List<String> users = new ArrayList<>();
        for (JsonObject t : store.select("teacher", r -> school.equals(str(r, "EnterpriseKey")) && all.contains(str(r, "OrgKey")))) {
            JsonObject u = store.first("user", "TeaKey", str(t, "TeaKey"));
            if (u != null && !users.contains(str(u, "UserKey"))) {
                users.add(str(u, "UserKey"));
            }
        }
        return users;
    }

    private static void sendTo(JsonObject notice, List<String> users) {
        notice.addProperty("receivers", String.join(" ", users));
        notice.addProperty("unsign", String.valueOf(users.size()));
    }

    /**
     * Notice 1 (relkey, title, content, html, orgs = [CodeInfor] picked, type, device, time, model): a notice to the
     * teachers of the picked orgs (receivers; unsign counts them), see {@link #newNotice}.
     */
    private static JsonObject addNotice(Actions.Call c) {
        if (c.p("title").isEmpty() || c.p("html").isEmpty()) {
            return Actions.result(2, "标题和内容不能为空", null);
        }
        List<String> orgs = new ArrayList<>();
        try {
            for (com.google.gson.JsonElement o : com.google.gson.JsonParser.parseString(c.p("orgs")).getAsJsonArray()) {
                orgs.add(str(o.getAsJsonObject(), "CodeALLID"));
            }
        } catch (RuntimeException e) {
            return Actions.result(2, "请选择发送范围", null);
        }
        JsonObject n = newNotice(c.store, c.user, c.p("type"), c.p("title"), c.p("content"));
        n.addProperty("html", c.p("html"));
        n.addProperty("orgs", c.p("orgs"));
        n.addProperty("device", c.p("device"));
        n.addProperty("deviceTime", c.p("time"));
        sendTo(n, usersOfOrgs(c.store, c.enterprise(), orgs));
        c.store.insert("notice", n);
        return Actions.result(0, "发布成功", null);
    }

    /**
     * AddNotice (model, relkey, arr = field ids, datas = their values, both joined by "[*JHX|]"): a notice draft
     * (A01001 title, A01002 content, A01006 type), see {@link #newNotice}; it reaches no one until PublishMessage.
     * rtnStr = its key.
     */
    private static JsonObject addNoticeDraft(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        String[] ids = f(form, "arr").split("\\[\\*JHX\\|]", -1);
        String[] values = f(form, "datas").split("\\[\\*JHX\\|]", -1);
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < ids.length && i < values.length; i++) {
            fields.put(ids[i], values[i]);
        }
        if (fields.getOrDefault("A01001", "").isEmpty()) {
            return Ashx.reply("2", "标题不能为空", null);
        }
        JsonObject n = newNotice(store, user, fields.getOrDefault("A01006", ""), fields.get("A01001"), fields.getOrDefault("A01002", ""));
        store.insert("notice", n);
        JsonObject r = Ashx.reply("0", "保存成功", null);
        r.addProperty("rtnStr", str(n, "key"));
        return r;
    }

    /** PublishMessage (relkey, teakey = "notice key|TeaKey#tea,TeaKey#tea"): sends the user's notice to those teachers. */
    private static JsonObject publishNotice(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        String[] parts = f(form, "teakey").split("\\|", 2);
        if (user == null || parts.length < 2) {
            return Ashx.reply("2", "参数错误", null);
        }
        List<String> users = new ArrayList<>();
        for (String t : parts[1].split(",")) {
            JsonObject u = store.first("user", "TeaKey", t.replace("#tea", "").trim());
            if (u != null) {
                users.add(str(u, "UserKey"));
            }
        }
        int n = store.update("notice", r -> parts[0].equals(str(r, "key")) && str(user, "UserKey").equals(str(r, "createdBy")),
                r -> sendTo(r, users));
        return n == 0 ? Ashx.reply("2", "通知不存在", null) : Ashx.reply("0", "发布成功", null);
    }

    /** GetTeacherByOrg (relkey, org): the school's teachers of that org as [{JHXKEYA = TeaKey, A01003 = name}]. */
    private static JsonObject teachersOfOrg(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        if (user == null) {
            return Ashx.reply("2", "用户不存在", null);
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : store.select("teacher", r -> str(user, "TeaEnterpriseKey").equals(str(r, "EnterpriseKey"))
                && f(form, "org").equals(str(r, "OrgKey")))) {
            JsonObject o = new JsonObject();
            o.addProperty("JHXKEYA", str(t, "TeaKey"));
            o.addProperty("A01003", str(t, "TeaName"));
            out.add(o);
        }
        return Ashx.reply("0", "", out);
    }

    /**
     * Notice 5 (relkey, key, image): the user signs a notice of the school (signs {user key: time}, the signature picture
     * in signImages {user key: address} when one is sent; signed / unsign counted).
     */
    private static JsonObject signNotice(Actions.Call c) {
        String me = str(c.user, "UserKey");
        JsonObject n = c.store.first("notice", "key", c.p("key"));
        if (n == null || !c.enterprise().equals(str(n, "EnterpriseKey"))) {
            return Actions.result(2, "通知不存在", null);
        }
        if (n.has("signs") && n.getAsJsonObject("signs").has(me)) {
            return Actions.result(2, "已签收", null);
        }
        c.store.update("notice", Store.eq("key", c.p("key")), r -> {
            if (!r.has("signs")) {
                r.add("signs", new JsonObject());
            }
            r.getAsJsonObject("signs").addProperty(me, Clock.now());
            if (!c.p("image").isEmpty()) {
                JsonObject images = r.has("signImages") ? r.getAsJsonObject("signImages") : new JsonObject();
                images.addProperty(me, c.p("image"));
                r.add("signImages", images);
            }
            r.addProperty("signed", String.valueOf(Ashx.parseInt(str(r, "signed")) + 1));
            r.addProperty("unsign", String.valueOf(Math.max(0, Ashx.parseInt(str(r, "unsign")) - 1)));
            if (!(" " + str(r, "readers") + " ").contains(" " + me + " ")) {
                r.addProperty("readers", (str(r, "readers") + " " + me).trim());
            }
        });
        return Actions.result(0, "签收成功", null);
    }

    /**
     * Notice 3 (relkey, key, state "1" signed / "0" not, index, size): a notice's receivers (its receivers' user keys) who
     * signed it or not, as data.list [NoticeSignInfor {name, org = their department, sign = the signature picture,
     * signTime, state}].
     */
    private static JsonObject noticeReceivers(Actions.Call c) {
        JsonObject n = c.store.first("notice", "key", c.p("key"));
        if (n == null || !c.enterprise().equals(str(n, "EnterpriseKey"))) {
            return Actions.result(2, "通知不存在", null);
        }
        JsonObject signs = n.has("signs") ? n.getAsJsonObject("signs") : new JsonObject();
        JsonObject images = n.has("signImages") ? n.getAsJsonObject("signImages") : new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        for (String key : str(n, "receivers").trim().split("\\s+")) {
            JsonObject u = c.store.first("user", "UserKey", key);
            if (u == null || signs.has(key) != "1".equals(c.p("state"))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("name", str(u, "TeaName"));
            r.addProperty("org", str(c.store.first("org", "OrgKey", str(c.store.first("teacher", "TeaKey", str(u, "TeaKey")), "OrgKey")), "OrgName"));
            r.addProperty("sign", c.store.url(str(images, key)));
            r.addProperty("signTime", str(signs, key));
            r.addProperty("state", signs.has(key) ? "已签" : "未签");
            rows.add(r);
        }
        return Actions.listOrEnd("list", Store.page(rows, c.i("index"), c.i("size")), c.i("index"));
    }

    /** Notice 7 (relkey, key, model): the user deletes a notice of their own. */
    private static JsonObject deleteNotice(Actions.Call c) {
        int n = c.store.delete("notice", r -> c.p("key").equals(str(r, "key")) && str(c.user, "UserKey").equals(str(r, "createdBy")));
        return n == 0 ? Actions.result(2, "通知不存在或无权删除", null) : Actions.result(0, "删除成功", null);
    }

    /**
     * AddNoticeImage (model, relkey, rtnkey = a notice draft's key, start = a picture in Base64): the picture joins the
     * user's notice, kept under /NoticeImages/ (images: their addresses joined by ",", a string as the notice lists read it).
     */
    private static JsonObject addNoticeImage(Store store, Map<String, String> form) {
        JsonObject user = Ashx.userByRelKey(store, f(form, "relkey"));
        JsonObject n = store.first("notice", "key", f(form, "rtnkey"));
        if (user == null || n == null || !str(user, "UserKey").equals(str(n, "createdBy"))) {
            return Ashx.reply("2", "通知不存在", null);
        }
        byte[] picture;
        try {
            picture = java.util.Base64.getMimeDecoder().decode(f(form, "start"));
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (picture.length == 0) {
            return Ashx.reply("2", "图片有误", null);
        }
        String image = store.putFile("/NoticeImages/" + Store.newKey() + ".jpg", picture);
        store.update("notice", Store.eq("key", f(form, "rtnkey")),
                r -> r.addProperty("images", str(r, "images").isEmpty() ? image : str(r, "images") + "," + image));
        return Ashx.reply("0", "上传成功", null);
    }

    /** Notice 9 (relkey, key, state "02" approved, memo): the approver publishes a notice waiting for them. */
    private static JsonObject approveNotice(Actions.Call c) {
        String me = str(c.user, "UserKey");
        int n = c.store.update("notice", r -> c.p("key").equals(str(r, "key")) && "00".equals(str(r, "approve"))
                && (me.equals(str(r, "approver")) || Actions.isAdmin(c)), r -> {
            r.addProperty("approve", c.p("state"));
            r.addProperty("approveMemo", c.p("memo"));
            if ("02".equals(c.p("state"))) {
                r.addProperty("state", "01");
                r.addProperty("stateText", "已发布");
            }
        });
        return n == 0 ? Actions.result(2, "没有待审批的该通知", null) : Actions.result(0, "审批成功", null);
    }

    // ------------------------------------------------------------------ LINK module

    /**
     * GET SchoolCalendar (relkey, teakey: what the LINK branch appends): the page of the LINK module 校历, the user's
     * school and its terms (table courseTerm: TackName, BeginTime, EndTime), in order.
     */
    private static JsonObject schoolCalendar(Actions.Call c) {
        List<JsonObject> terms = c.store.select("courseTerm", Store.eq("EnterpriseKey", c.enterprise()));
        terms.sort(Comparator.comparing(r -> str(r, "BeginTime")));
        JsonArray list = new JsonArray();
        for (JsonObject t : terms) {
            JsonObject o = new JsonObject();
            o.addProperty("name", str(t, "TackName"));
            o.addProperty("begin", str(t, "BeginTime"));
            o.addProperty("end", str(t, "EndTime"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("school", str(c.store.first("enterprise", "EnterpriseKey", c.enterprise()), "EnterpriseName"));
        data.add("terms", list);
        return Actions.ok(data);
    }

    /**
     * GET FormS/Dashboard.aspx (ModuleKey, Enp: what OFF_XXYBP's address carries): the page of 学校仪表盘, the
     * module's title and the school Enp names with how many teachers, students, grades and classes it has.
     */
    private static JsonObject dashboard(Actions.Call c) {
        JsonObject module = c.store.first("module", "ModuleKey", c.p("ModuleKey"));
        JsonObject school = c.store.first("enterprise", "EnterpriseKey", c.p("Enp"));
        if (module == null || school == null) {
            return Actions.result(2, "仪表盘不存在", null);
        }
        Predicate<JsonObject> ofSchool = Store.eq("EnterpriseKey", c.p("Enp"));
        JsonObject data = new JsonObject();
        data.addProperty("title", str(module, "ModuleTitle"));
        data.addProperty("school", str(school, "EnterpriseName"));
        data.addProperty("teachers", c.store.select("teacher", ofSchool).size());
        data.addProperty("students", c.store.select("student", ofSchool).size());
        data.addProperty("grades", c.store.select("org", ofSchool.and(Store.eq("OrgType", "grade"))).size());
        data.addProperty("classes", c.store.select("org", ofSchool.and(Store.eq("OrgType", "class"))).size());
        return Actions.ok(data);
    }
}
