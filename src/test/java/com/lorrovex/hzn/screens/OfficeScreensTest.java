/*
 * Drives the app under Robolectric through AppDriver against the StubServer: each test logs in or
 * opens a module, steps through clicks, then compares the screen in front (its class, header title
 * and texts) with rows read from the server's Store. Expected values are computed from the same
 * Store the app reads, so the assertions follow the stub data rather than fixed strings. Helpers
 * start screens that no other screen starts (startFromTop, and OfficeHost with openOfficeGrid
 * seeding DataUtil's static user and teacher), click AdapterView rows, and sum RecyclerView item
 * counts. The two news tests write a draft row and delete it in a finally block.
 */
package com.lorrovex.hzn.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The written office screens (meetings, live rooms, work orders, homework, sign-in, inspections, approvals, the
 * older office grid) opened from the screens that start them, with the extras those give; a screen whose caller
 * nothing starts is reached by starting that caller as its own caller would, from the module it belongs to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class OfficeScreensTest {
    /**
     * Taken from StubServer.shared() rather than built here; the constructor's IOException can
     * only come from that call or from AppDriver's constructor.
     */
    private final StubServer server;
    private final AppDriver app;

    /**
     * JUnit builds one instance per test method, so every test gets a fresh AppDriver over the
     * server that StubServer.shared() returns.
     */
    public OfficeScreensTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    /**
     * Returns the first "user" row whose UserID equals the login name, so the same account string
     * passed to login or openModule yields the row holding TeaKey, TeaEnterpriseKey, UserName and
     * TeaName.
     */
    private JsonObject user(String account) {
        return store().first("user", "UserID", account);
    }

    /** The text of the visible view with the given id. */
    private String text(String id) {
        // The cast throws ClassCastException if the id belongs to a view that is not a TextView,
        // and String.valueOf turns the CharSequence, which may be styled, into a plain String that
        // assertEquals can compare with store values.
        return String.valueOf(((TextView) app.findById(id)).getText());
    }

    private String title() {
        return text("head_title");
    }

    /** 我的会议 → a meeting → its notes (handed the meeting's title) → back → its messages. */
    @Test
    public void meetingDetailsOpenNotesAndMessages() {
        // The meeting title is read from whatever list row view findById returns for that id.
        // Clicking by the same text then opens that meeting, and the notes screen must show this
        // exact string, which is the title handed over.
        app.openModule("teacher01", "123456", "我的会议");
        String meeting = text("item_meeting_manage_date_title");
        app.step("click:text=" + meeting);
        assertEquals("MeetingXiangQingActivity", app.top().getClass().getSimpleName());

        app.step("click:R.id.biji_rt");
        assertEquals("MeetingBiJiActivity", app.top().getClass().getSimpleName());
        assertEquals("会议笔记", title());
        assertEquals(meeting, text("biji_title"));

        // Going back returns to the meeting details, where liuyan_rt lives; without it the click
        // would look on the notes screen.
        app.step("back");
        app.step("click:R.id.liuyan_rt");
        assertEquals("MeetingLiuyanActivity", app.top().getClass().getSimpleName());
        assertEquals("会议留言", title());
    }

    /** The host of a live meeting ("我要开播") gets a new live room to fill in. */
    @Test
    public void liveMeetingHostOpensANewLiveRoom() {
        app.openModule("principal", "654321", "我的会议");
        String me = Store.str(user("principal"), "TeaKey");
        // Picks the first meeting whose A01014 is "02" and whose JHXKeyB is the principal's
        // TeaKey; get(0) throws IndexOutOfBoundsException when the store has no such row, so the
        // test fails before any click.
        JsonObject live = store().select("meeting", r -> "02".equals(Store.str(r, "A01014"))
                && me.equals(Store.str(r, "JHXKeyB"))).get(0);
        app.step("click:text=" + Store.str(live, "A01001"));
        assertEquals("我要开播", text("huiyi_commit"));
        app.step("click:R.id.huiyi_commit");
        assertEquals("AddLiveRoomActivity", app.top().getClass().getSimpleName());
        assertEquals("新建直播间", title());
    }

    /** Live tab → a channel → 开播 → the "add" tile opens a new live room for that channel. */
    @Test
    public void liveChannelAddTileOpensANewLiveRoom() {
        app.login("teacher01", "123456");
        app.step("click:text=直播");
        // The channel is the first liveChannel row of teacher01's enterprise (EnterpriseKey equal
        // to the user's TeaEnterpriseKey); its name is the text clicked on the live tab.
        String channel = Store.str(store().select("liveChannel",
                Store.eq("EnterpriseKey", Store.str(user("teacher01"), "TeaEnterpriseKey"))).get(0), "name");
        app.step("click:text=" + channel);
        app.step("click:R.id.open_live");
        assertEquals("ChoiceLiveRoomActivity", app.top().getClass().getSimpleName());
        app.step("click:R.id.line2");
        assertEquals("AddLiveRoomActivity", app.top().getClass().getSimpleName());
        assertEquals("新建直播间", title());
    }

    /** 会议管理 → add → the attendees line opens the attendee list with its two (empty) groups. */
    @Test
    public void newMeetingOpensTheAttendeeList() {
        app.openModule("principal", "654321", "会议管理");
        app.step("click:R.id.act_meeting_manage_add");
        app.step("click:R.id.new_addmeeting_addperson_line");
        assertEquals("MeetingAddPersonListActivity", app.top().getClass().getSimpleName());
        assertEquals("参会人员", title());
        // containsAll checks only presence, not order or count, so "0人" appearing once satisfies
        // it even when both groups show it.
        assertTrue(app.texts().containsAll(List.of("参会人员", "列会人员", "0人")));
    }

    /** An order's details show its text and its replies, oldest first. */
    private void assertWorkOrderDetails(JsonObject order) {
        // Expected replies are that order's workOrderReply rows sorted by their time strings with
        // String.compareTo, a purely lexical order: "09:05" sorts before "10:00", but "9:05" would
        // sort after it.
        assertEquals("WorkOrderChatActivity", app.top().getClass().getSimpleName());
        assertEquals(Store.str(order, "content"), text("pa_text"));
        List<String> replies = new ArrayList<>();
        store().select("workOrderReply", Store.eq("workOrderKey", Store.str(order, "key"))).stream()
                .sorted((a, b) -> Store.str(a, "time").compareTo(Store.str(b, "time")))
                .forEach(r -> replies.add(Store.str(r, "content")));
        // With a single reply any order would pass, so more than one is required for the order
        // check to mean something.
        assertTrue(replies.size() > 1);
        // retainAll on a copy of every shown text keeps only texts equal to some reply, in screen
        // order and with repeats kept. Example: replies [a, b] and shown [title, a, time, b] leave
        // [a, b] and pass; shown [b, a] leaves [b, a] and fails.
        List<String> shown = new ArrayList<>(app.texts());
        shown.retainAll(replies);
        assertEquals(replies, shown);
    }

    /** The school's order that has replies. */
    private JsonObject repliedOrder() {
        // The order is found through the first workOrderReply row, so it has at least one reply;
        // get(0) throws if the store holds no replies at all.
        return store().first("workOrder", "key", Store.str(store().all("workOrderReply").get(0), "workOrderKey"));
    }

    /** 工单信息 → an order sent to the user → its details. */
    @Test
    public void workOrderListOpensTheOrdersDetails() {
        app.openModule("principal", "654321", "工单信息");
        JsonObject order = repliedOrder();
        app.step("click:text=" + Store.str(order, "content"));
        assertWorkOrderDetails(order);
    }

    /** 工单统计 → any order of the school → its details. */
    @Test
    public void workOrderStatisticsOpenTheOrdersDetails() {
        app.openModule("principal", "654321", "工单统计");
        JsonObject order = repliedOrder();
        app.step("click:text=" + Store.str(order, "content"));
        assertWorkOrderDetails(order);
    }

    /** 作业 → a homework → who answered it → one student's answer. */
    @Test
    public void homeworkOpensItsStudentsAndAnAnswer() {
        app.openModule("principal", "654321", "作业");
        // Starting from the first answer guarantees the chosen homework has been answered at least
        // once.
        JsonObject answer = store().all("homeworkAnswer").get(0);
        JsonObject homework = store().first("homework", "key", Store.str(answer, "homeworkKey"));
        app.step("click:text=" + Store.str(homework, "title"));
        assertEquals("TaskPerosnListActivity", app.top().getClass().getSimpleName());
        assertEquals(Store.str(homework, "title"), text("task_person_title"));
        List<String> answered = new ArrayList<>();
        // Expected names: for each answer of this homework, the StuName of the student whose
        // StuKey matches the answer's student field. The comparison with the item_person_name
        // texts checks names, count and order together.
        for (JsonObject a : store().select("homeworkAnswer", Store.eq("homeworkKey", Store.str(homework, "key")))) {
            answered.add(Store.str(store().first("student", "StuKey", Store.str(a, "student")), "StuName"));
        }
        assertEquals(answered, app.texts("item_person_name"));

        // The first name in the list is clicked, but the expected content is that of `answer`, the
        // row the homework was found from, so this passes only when that answer's student is
        // answered.get(0).
        app.step("click:text=" + answered.get(0));
        assertEquals("TaskDeailsActivity", app.top().getClass().getSimpleName());
        assertEquals(answered.get(0), text("task_deails_personname"));
        assertEquals(Store.str(answer, "content"), text("task_deails_text"));
    }

    /** 校园检查 → "待我整改" → a record waiting for the user's signature → the sign-off screen. */
    @Test
    public void inspectionToRectifyOpensTheSignOff() {
        app.openModule("principal", "654321", "校园检查");
        String me = Store.str(user("principal"), "TeaKey");
        // The kind is the first code row with CodeBS XXDC, CodeID 03 and a non-empty PrtCode; its
        // CodeName is the text clicked to open the list.
        JsonObject kind = store().select("code", r -> "XXDC".equals(Store.str(r, "CodeBS"))
                && "03".equals(Store.str(r, "CodeID")) && !Store.str(r, "PrtCode").isEmpty()).get(0);
        app.step("click:text=" + Store.str(kind, "CodeName"));
        // The record is the first inspection whose reciver is the principal's TeaKey and whose
        // reciverSign is empty. Its content must be shown, and the sign-off screen's "key" extra
        // must equal its key, which ties the clicked button to that record.
        JsonObject mine = store().select("inspection", r -> me.equals(Store.str(r, "reciver"))
                && Store.str(r, "reciverSign").isEmpty()).get(0);
        assertTrue(app.texts().contains(Store.str(mine, "content")));
        app.step("click:text=点击签名");
        assertEquals("SignSecurActivity", app.top().getClass().getSimpleName());
        assertEquals("签收", title());
        assertEquals(Store.str(mine, "key"), app.top().getIntent().getStringExtra("key"));
    }

    /** Starts a screen as its caller would, from the screen in front, and lets the app settle. */
    private void startFromTop(Class<?> screen, String... extras) {
        // The new screen's context is the activity in front. Extras are read as key, value pairs;
        // the k + 1 < length bound drops a trailing key without a value, so ("type", "") puts type
        // = "" while ("type") puts nothing.
        Intent intent = new Intent(app.top(), screen);
        for (int k = 0; k + 1 < extras.length; k += 2) {
            intent.putExtra(extras[k], extras[k + 1]);
        }
        // Copies the "func" Parcelable of the screen in front, so the started screen sees the
        // module openModule opened. The cast picks the putExtra(String, Parcelable) overload,
        // which the generic return of getParcelableExtra alone would not select; a missing func is
        // passed on as null.
        intent.putExtra("func", (android.os.Parcelable) app.top().getIntent().getParcelableExtra("func"));
        app.startOver(intent);
    }

    /**
     * SecurityFuncActivity (the older inspection menu; nothing starts it, so it is started here from 校园检查
     * with that module) → "待我整改" → a record waiting for the user's signature → the sign-off screen.
     */
    @Test
    public void olderInspectionListOpensTheSignOff() {
        app.openModule("principal", "654321", "校园检查");
        // Started from the 校园检查 screen so it receives that module's func extra; the rest of the
        // test repeats the newer inspection flow through SecurityListActivity.
        startFromTop(com.lorrovex.hzn.activity.SecurityFuncActivity.class);
        JsonObject kind = store().select("code", r -> "XXDC".equals(Store.str(r, "CodeBS"))
                && "03".equals(Store.str(r, "CodeID")) && !Store.str(r, "PrtCode").isEmpty()).get(0);
        app.step("click:text=" + Store.str(kind, "CodeName"));
        assertEquals("SecurityListActivity", app.top().getClass().getSimpleName());
        String me = Store.str(user("principal"), "TeaKey");
        JsonObject mine = store().select("inspection", r -> me.equals(Store.str(r, "reciver"))
                && Store.str(r, "reciverSign").isEmpty()).get(0);
        assertTrue(app.texts().contains(Store.str(mine, "content")));
        app.step("click:text=点击签名");
        assertEquals("SignSecurActivity", app.top().getClass().getSimpleName());
        assertEquals("签收", title());
        assertEquals(Store.str(mine, "key"), app.top().getIntent().getStringExtra("key"));
    }

    /** Sign-in times of staffSign rows, as the record list shows them, newest first. */
    private static List<String> signTimes(List<JsonObject> rows) {
        List<String> out = new ArrayList<>();
        // Sorts by date and time joined with no separator, compared b against a, which gives
        // newest first; each row is then printed as date, a space, and time. Example: rows (date
        // a, time 2) and (date b, time 1) give keys a2 and b1 and output ["b 1", "a 2"].
        rows.stream().sorted((a, b) -> (Store.str(b, "date") + Store.str(b, "time")).compareTo(Store.str(a, "date") + Store.str(a, "time")))
                .forEach(r -> out.add(Store.str(r, "date") + " " + Store.str(r, "time")));
        return out;
    }

    /**
     * SignActivity (the older sign-in screen; nothing starts it, so it is started here from 员工考勤 with that
     * module) → "my sign-ins" → back → "sign-in records": both open the record list.
     */
    @Test
    public void signScreenOpensMyRecordsAndAllRecords() {
        app.openModule("principal", "654321", "员工考勤");
        startFromTop(com.lorrovex.hzn.activity.SignActivity.class);
        assertEquals("SignActivity", app.top().getClass().getSimpleName());
        JsonObject me = user("principal");
        // school holds every staffSign row of the principal's enterprise; mine keeps those whose
        // lower-case teakey field equals the user's TeaKey.
        List<JsonObject> school = store().select("staffSign", Store.eq("EnterpriseKey", Store.str(me, "TeaEnterpriseKey")));
        List<JsonObject> mine = new ArrayList<>();
        school.stream().filter(r -> Store.str(me, "TeaKey").equals(Store.str(r, "teakey"))).forEach(mine::add);

        app.step("click:R.id.sign_mysign");
        assertEquals("SignList", app.top().getClass().getSimpleName());
        assertEquals(Store.str(me, "TeaName") + "的考勤", title());
        // My records must match exactly: same times, same count and newest first.
        assertEquals(signTimes(mine), app.texts("newsign_signtime"));

        app.step("back");
        app.step("click:R.id.sign_signrecode");
        assertEquals("SignList", app.top().getClass().getSimpleName());
        // The all-records list is checked more loosely: it must not be empty and each shown time
        // must be one of the school's, so it may show fewer rows or another order.
        List<String> shown = app.texts("newsign_signtime");
        assertFalse(shown.isEmpty());
        assertTrue(signTimes(school).containsAll(shown));
    }

    /**
     * ApplyApprovalFunc (the older approval menu; nothing starts it, so it is started here from 我的审批 with that
     * module and the approver's type "") → a flow → the applications of that flow waiting for the user.
     */
    @Test
    public void approvalFlowOpensTheApplicationsWaitingForMe() {
        app.openModule("principal", "654321", "我的审批");
        // The extras become type = "" plus the copied func; the approver's type is given as an
        // empty string.
        startFromTop(com.lorrovex.hzn.activity.ApplyApprovalFunc.class, "type", "");
        // The flow is the first oaFlow with enable true; its text is what the menu shows and its
        // flow value selects the applications.
        JsonObject flow = store().select("oaFlow", r -> r.get("enable").getAsBoolean()).get(0);
        app.step("click:text=" + Store.str(flow, "text"));
        assertEquals("ApprovalActivity", app.top().getClass().getSimpleName());
        assertEquals("我的审批", title());
        String me = Store.str(user("principal"), "UserName");
        // Requests of that flow match when the JSON text of their runs array contains
        // "runing":true and the user's name as a whole teaName value; the closing quote in the
        // pattern means a UserName of Wang matches "teaName":"Wang" but not "teaName":"Wang Wu".
        // Store.newestFirst then orders them by time.
        List<JsonObject> waiting = Store.newestFirst(store().select("oaRequest", r -> Store.str(flow, "flow").equals(Store.str(r, "flow"))
                && r.getAsJsonArray("runs").toString().contains("\"runing\":true")
                && r.getAsJsonArray("runs").toString().contains("\"teaName\":\"" + me + "\"")), "time");
        assertFalse(waiting.isEmpty());
        List<String> keys = new ArrayList<>();
        waiting.forEach(r -> keys.add(Store.str(r, "key")));
        // The request keys must appear as the apply_fragment_item_bianhao texts in exactly that
        // newest-first order.
        assertEquals(keys, app.texts("apply_fragment_item_bianhao"));
    }

    /**
     * Screens nothing starts, opened directly: NewsignListActivity (the old name of the sign-in record list)
     * with the 员工考勤 module and the user's teacher key shows the record list's layout and the user's records.
     */
    @Test
    public void screensWithoutCallersShowTheirLayouts() {
        app.openModule("principal", "654321", "员工考勤");
        JsonObject me = user("principal");
        // The intent carries the module's func plus the key and name extras by hand, and
        // Robolectric.buildActivity creates and resumes the screen directly rather than through
        // app.startOver, so its views are read from `list` and not through the driver's lookups.
        Intent intent = new Intent(app.top(), com.lorrovex.hzn.activity.NewsignListActivity.class)
                .putExtra("func", (android.os.Parcelable) app.top().getIntent().getParcelableExtra("func"))
                .putExtra("key", Store.str(me, "TeaKey"))
                .putExtra("name", Store.str(me, "TeaName"));
        android.app.Activity list = Robolectric.buildActivity(com.lorrovex.hzn.activity.NewsignListActivity.class, intent)
                .setup().get();
        // Lets pending work such as the stubbed request finish before the list's contents are
        // read.
        app.step("wait");
        assertFalse(list.isFinishing());
        assertEquals(Store.str(me, "TeaName") + "的考勤",
                String.valueOf(((TextView) list.findViewById(com.lorrovex.hzn.R.id.head_title)).getText()));
        for (String id : new String[]{"recy", "swi", "query_edit", "choice_text", "choice_time"}) {
            // Ids are resolved by name at run time; the id name is the assertion message, so a
            // failure names the missing view.
            assertTrue(id, list.findViewById(list.getResources().getIdentifier(id, "id", list.getPackageName())) != null);
        }
        List<String> shown = new ArrayList<>();
        // Only presence is checked: each of the user's sign-in times must appear somewhere under
        // recy, in any order and with other rows allowed.
        AppDriver.collectTexts(list.findViewById(com.lorrovex.hzn.R.id.recy), shown);
        List<JsonObject> mine = store().select("staffSign", Store.eq("teakey", Store.str(me, "TeaKey")));
        for (String t : signTimes(mine)) {
            assertTrue(t, shown.contains(t));
        }
    }

    /**
     * Hosts OfficeFragment, the older office grid that no screen of the app hosts any more. It reads the older
     * login's user (utils.DataUtil.userinfor), which nothing sets now, so the host sets it from the stored user.
     */
    public static class OfficeHost extends androidx.fragment.app.FragmentActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The container gets a generated id because a fragment transaction places its fragment
            // by container id; commitNow adds it synchronously, so the grid's views exist once
            // onCreate returns.
            android.widget.FrameLayout frame = new android.widget.FrameLayout(this);
            frame.setId(android.view.View.generateViewId());
            setContentView(frame);
            getSupportFragmentManager().beginTransaction()
                    .add(frame.getId(), new com.lorrovex.hzn.fragment.OfficeFragment()).commitNow();
        }
    }

    /** Opens the older office grid for the principal, with the older login's user and teacher set from the store. */
    private void openOfficeGrid() {
        // The login runs first through the app; the statics are set after it and before the host
        // starts, because the fragment reads them as it is created.
        app.login("principal", "654321");
        JsonObject me = user("principal");
        com.lorrovex.hzn.bean.UserInfor legacy = new com.lorrovex.hzn.bean.UserInfor();
        legacy.setUserKey(Store.str(me, "UserKey"));
        legacy.setUserID(Store.str(me, "UserID"));
        legacy.setUserName(Store.str(me, "UserName"));
        legacy.setEnterpriseKey(Store.str(me, "TeaEnterpriseKey"));
        // EnterpriseNO is copied from the school row, so per-school table names built from it
        // match what the grid's screens ask for.
        legacy.setEnterpriseNO(schoolNo());
        com.lorrovex.hzn.utils.DataUtil.userinfor = legacy;
        com.lorrovex.hzn.bean.TearchInformation teacher = new com.lorrovex.hzn.bean.TearchInformation();
        teacher.setUserKey(Store.str(me, "UserKey"));
        teacher.setTeaKey(Store.str(me, "TeaKey"));
        // TeaSchName is the EnterpriseName of the enterprise row whose EnterpriseKey is the user's
        // TeaEnterpriseKey.
        teacher.setTeaSchName(Store.str(store().first("enterprise", "EnterpriseKey", Store.str(me, "TeaEnterpriseKey")), "EnterpriseName"));
        com.lorrovex.hzn.utils.DataUtil.tearch = teacher;
        app.startOver(new Intent(app.top(), OfficeHost.class));
    }

    /** Clicks the row of a list or grid (an AdapterView) that shows the text. */
    private void clickItem(String text) {
        android.view.View v = app.findByText(text);
        // Climbs from the text view to the ancestor whose parent is the AdapterView, which is the
        // row view the adapter made and the only view getPositionForView maps to a position. Text
        // outside any AdapterView makes the climb leave the view tree and throw.
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (android.view.View) v.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        // performItemClick fires the list's item-click listener as a tap would, with the row, its
        // position and its id.
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        app.step("wait");
    }

    /** The number of the principal's school, which names its older per-school tables. */
    private String schoolNo() {
        // The school number sits between "USR" and the table suffix in per-school table names: a
        // number of 7 would give USR7SYSCodeData.
        return Store.str(store().first("enterprise", "EnterpriseKey", Store.str(user("principal"), "TeaEnterpriseKey")), "EnterpriseNO");
    }

    /** The code rows of the older per-school code table. */
    private List<String> legacyCodes(java.util.function.Predicate<JsonObject> which) {
        List<String> out = new ArrayList<>();
        // Returns CodeName values of the matching rows in the order select returns them, which the
        // screens' lists are compared against one to one.
        store().select("USR" + schoolNo() + "SYSCodeData", which).forEach(r -> out.add(Store.str(r, "CodeName")));
        return out;
    }

    /** Office grid → 学生档案 shows the school's top codes (grades) → back → 教师风采 shows its departments. */
    @Test
    public void officeGridOpensStudentArchiveAndTeacherShowcase() {
        openOfficeGrid();
        clickItem("学生档案");
        assertEquals("QueryLocainfortionActivity", app.top().getClass().getSimpleName());
        assertEquals("学生档案", title());
        // Grades are the codes with an empty PrtCode; the title texts must equal them in order and
        // count, so the screen lists exactly the top codes.
        List<String> grades = legacyCodes(r -> Store.str(r, "PrtCode").isEmpty());
        assertFalse(grades.isEmpty());
        assertEquals(grades, app.texts("title"));

        app.step("back");
        clickItem("教师风采");
        assertEquals("student_tea", app.top().getClass().getSimpleName());
        assertEquals("教师风采", title());
        // Departments are the codes whose CodeBS is BMXX, again compared in order and count.
        List<String> departments = legacyCodes(r -> "BMXX".equals(Store.str(r, "CodeBS")));
        assertFalse(departments.isEmpty());
        assertEquals(departments, app.texts("title"));
    }

    /** Office grid → 信息发布 → add → the publish-time line opens the calendar; 确定 hands the day back. */
    @Test
    public void newsAddOpensTheCalendarForThePublishDay() {
        openOfficeGrid();
        clickItem("信息发布");
        app.step("click:R.id.head_add");
        assertEquals("AddnewsOneActivity", app.top().getClass().getSimpleName());
        app.step("click:R.id.addnews_push_linelayout");
        assertEquals("CalenderActivity", app.top().getClass().getSimpleName());
        assertEquals("选择日期", title());
        // No day is picked before confirming, so the value handed back is compared with today's
        // date from the system clock, printed with the pattern yyyy年MM月dd日.
        app.step("click:R.id.head_add_text");
        assertEquals("AddnewsOneActivity", app.top().getClass().getSimpleName());
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
                text("addnews_push_time_textview2"));
    }

    /** The adapters of the recycler views shown in front, with their item counts. */
    private java.util.Map<String, Integer> shownAdapters() {
        java.util.Map<String, Integer> out = new java.util.HashMap<>();
        // Every window root is walked, so popups and dialogs count as well as the activity's own
        // view tree.
        for (android.view.View root : app.windows()) {
            collectAdapters(root, out);
        }
        return out;
    }

    private static void collectAdapters(android.view.View v, java.util.Map<String, Integer> out) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped with all its children.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> a = ((androidx.recyclerview.widget.RecyclerView) v).getAdapter();
            // Counts are keyed by the adapter's simple class name and summed with merge: two
            // visible lists with PunimentAddPicAdpter adapters of 2 and 1 items give 3.
            out.merge(a.getClass().getSimpleName(), a.getItemCount(), Integer::sum);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectAdapters(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** 我的申请 → an application with an attachment and a photo → its details list both (file and picture rows). */
    @Test
    public void applicationDetailsShowTheAttachmentAndPhoto() {
        app.openModule("principal", "654321", "我的申请");
        // The request is the first oaRequest whose list JSON text contains "FILE", which normally
        // means an entry of type FILE.
        JsonObject request = store().select("oaRequest", r -> r.getAsJsonArray("list").toString().contains("\"FILE\"")).get(0);
        String reason = null;
        String file = null;
        int photos = 0;
        for (com.google.gson.JsonElement e : request.getAsJsonArray("list")) {
            JsonObject f = e.getAsJsonObject();
            // The first entry's value, whatever its type, is taken as the text the applications
            // list shows and is clicked later.
            if (reason == null) {
                reason = Store.str(f, "value");
            }
            if ("FILE".equals(Store.str(f, "type"))) {
                // Keeps the part after the last slash; with no slash lastIndexOf gives -1, so the
                // whole value is kept. Example: a/b/c.pdf gives c.pdf. With several FILE entries
                // the last one wins.
                file = Store.str(f, "value").substring(Store.str(f, "value").lastIndexOf('/') + 1);
            }
            if ("IMAGE".equals(Store.str(f, "type"))) {
                // Each IMAGE value counts its comma-separated parts: "p1,p2" counts 2, and an
                // empty value still counts 1, since splitting "" yields one element.
                photos += Store.str(f, "value").split(",").length;
            }
        }
        app.step("click:text=" + reason);
        assertEquals("NewApplyFuncDeailsActivity", app.top().getClass().getSimpleName());
        assertTrue(app.texts().contains(file));
        // Exactly one file row is expected, while the picture rows must equal the counted photos.
        assertEquals(Integer.valueOf(1), shownAdapters().get("TextCodeFileDeleteAdpter"));
        assertEquals(Integer.valueOf(photos), shownAdapters().get("PunimentAddPicAdpter"));
    }

    /** 排课管理 → add a course comment → its class line opens the class picker on the school's top units. */
    @Test
    public void courseCommentClassLineOpensTheClassPicker() {
        app.openModule("principal", "654321", "排课管理");
        app.step("click:R.id.comment_course_add");
        assertEquals("AddComentCourseActivity", app.top().getClass().getSimpleName());
        app.step("click:R.id.add_comment_headview_classname");
        assertEquals("DialogOrgNoModuleActivity", app.top().getClass().getSimpleName());
        String ent = Store.str(user("principal"), "TeaEnterpriseKey");
        // The root is the first org of the principal's enterprise with an empty ParentKey; units
        // are the orgs whose ParentKey is that root's OrgKey.
        String root = Store.str(store().select("org", r -> ent.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(r, "ParentKey").isEmpty()).get(0), "OrgKey");
        List<String> units = new ArrayList<>();
        store().select("org", Store.eq("ParentKey", root)).forEach(r -> units.add(Store.str(r, "OrgName")));
        assertFalse(units.isEmpty());
        List<String> shown = new ArrayList<>(app.texts());
        shown.retainAll(units);
        // The sets ignore order and repeats, so the adapter count check that follows is what rules
        // out extra or missing rows.
        assertEquals(new java.util.TreeSet<>(units), new java.util.TreeSet<>(shown));
        assertEquals(Integer.valueOf(units.size()), shownAdapters().get("DialogOrgContentAdpter"));
    }

    /**
     * Office grid → 成绩分析: the first grade's classes (grade name + class name, with their student count) →
     * a class opens onto its students, from the older student library.
     */
    @Test
    public void resultsAnalysisShowsTheClassesAndTheirStudents() {
        openOfficeGrid();
        clickItem("成绩分析");
        assertEquals("AchieveMentActivity", app.top().getClass().getSimpleName());
        assertEquals("成绩分析", title());
        String no = Store.str(store().first("enterprise", "EnterpriseKey", Store.str(user("principal"), "TeaEnterpriseKey")), "EnterpriseNO");
        // The code set used as CodeBS is the Enterprise field of the JHX_MobileFunc row named
        // 成绩分析.
        String set = Store.str(store().first("JHX_MobileFunc", "FuncName", "成绩分析"), "Enterprise");
        List<JsonObject> codes = store().select("USR" + no + "SYSCodeData", Store.eq("CodeBS", set));
        codes.sort((a, b) -> Store.str(a, "CodeALLID").compareTo(Store.str(b, "CodeALLID")));
        // Codes are sorted lexically by CodeALLID, and the class is the first with an empty
        // CrtCode; its grade is the code whose CodeALLID equals the class's PrtCode.
        JsonObject klass = codes.stream().filter(r -> Store.str(r, "CrtCode").isEmpty()).findFirst().get();
        String grade = Store.str(store().first("USR" + no + "SYSCodeData", "CodeALLID", Store.str(klass, "PrtCode")), "CodeName");
        List<String> students = new ArrayList<>();
        // Students are rows of the per-school student table whose A01003 is the class's CodeALLID
        // and whose JHXKEYG is "0"; their A01004 values are the names.
        store().select("USR" + no + "EXTXSDAZXXSKA01", r -> Store.str(klass, "CodeALLID").equals(Store.str(r, "A01003"))
                && "0".equals(Store.str(r, "JHXKEYG"))).forEach(r -> students.add(Store.str(r, "A01004")));
        assertFalse(students.isEmpty());
        // The group label joins grade name, class name and the student count in brackets: grade G,
        // class C and 3 students give GC(3).
        String row = grade + Store.str(klass, "CodeName") + "(" + students.size() + ")";
        assertTrue(app.texts("groupText").contains(row));

        clickItem(row);
        List<String> shown = app.texts("title");
        // Both lists are sorted because only the set of names is asserted, not the order the
        // screen uses.
        java.util.Collections.sort(students);
        java.util.Collections.sort(shown);
        assertEquals(students, shown);
    }

    /**
     * ArchivesOneActivity (the platform's area tree; nothing starts it and it reads no extras, so it is started
     * here from 档案移动) shows the top areas with their sub-areas; a sub-area that has its own opens the next
     * level (ArchivesTwoActivity), which shows those.
     */
    @Test
    public void areaTreeShowsAreasAndOpensTheNextLevel() {
        app.openModule("principal", "654321", "档案移动");
        app.startOver(new Intent(app.top(), com.lorrovex.hzn.activity.ArchivesOneActivity.class));
        assertEquals("ArchivesOneActivity", app.top().getClass().getSimpleName());
        List<JsonObject> areas = store().all("JHX_AreaInfo");
        // The top area is the first whose Code_Prt matches no area's Code, that is, a root; get()
        // throws NoSuchElementException when every area has a parent.
        JsonObject top = areas.stream().filter(r -> areas.stream().noneMatch(p -> Store.str(p, "Code").equals(Store.str(r, "Code_Prt"))))
                .findFirst().get();
        List<JsonObject> under = store().select("JHX_AreaInfo", Store.eq("Code_Prt", Store.str(top, "Code")));
        // The screen must show only this one top area, with its number of direct sub-areas as the
        // count text.
        assertEquals(List.of(Store.str(top, "CodeName")), app.texts("title_name"));
        assertEquals(List.of(String.valueOf(under.size())), app.texts("title_num"));

        clickItem(Store.str(top, "CodeName"));
        List<String> names = new ArrayList<>();
        under.forEach(r -> names.add(Store.str(r, "CodeName")));
        assertEquals(names, app.texts("title"));

        // The middle area is the first sub-area that has children of its own, so clicking it goes
        // to the next level rather than ending the tree.
        JsonObject middle = under.stream().filter(r -> !store().select("JHX_AreaInfo", Store.eq("Code_Prt", Store.str(r, "Code"))).isEmpty())
                .findFirst().get();
        clickItem(Store.str(middle, "CodeName"));
        assertEquals("ArchivesTwoActivity", app.top().getClass().getSimpleName());
        List<String> next = new ArrayList<>();
        store().select("JHX_AreaInfo", Store.eq("Code_Prt", Store.str(middle, "Code"))).forEach(r -> next.add(Store.str(r, "CodeName")));
        assertEquals(next, app.texts("title_name"));
    }

    /**
     * Office news (the older office grid, which nothing hosts now): 信息发布 → add → the type line's popup lists the
     * school's message types (MyPopwindow, PopWindowAdapter); with a type, a validity, a title and a text the news is
     * kept as a draft and goes on to its receivers, where a checked class shows with its students
     * (MySelectExpandableListAdapter).
     */
    @Test
    public void officeNewsChoosesItsReceivers() {
        openOfficeGrid();
        clickItem("信息发布");
        app.step("click:R.id.head_add");
        assertEquals("AddnewsOneActivity", app.top().getClass().getSimpleName());
        app.step("click:R.id.addnews_type_linelayout");
        List<String> types = legacyCodes(Store.eq("CodeBS", "XXFL"));
        // The popup's header must be the only mclass_choice_title text, and its rows must equal
        // the school's XXFL codes in store order.
        assertEquals(List.of("请选择消息类型"), app.texts("mclass_choice_title"));
        assertEquals(types, app.texts("title"));
        clickItem(types.get(types.size() - 1));
        app.step("click:R.id.addnews_time_linelayout");
        List<String> times = legacyCodes(Store.eq("CodeBS", "YXSJ"));
        assertEquals(times, app.texts("title"));
        clickItem(times.get(0));
        assertEquals(List.of(types.get(types.size() - 1)), app.texts("addnews_one_type"));
        String title = "运动会通知";
        app.step("type:R.id.et_title=" + title);
        app.step("type:R.id.et_memo=下周三举行秋季运动会。");
        app.step("click:R.id.mhead_add");
        assertEquals("AddnewsTwoActivity", app.top().getClass().getSimpleName());
        // The per-school news table; the finally block deletes every row with this title even when
        // an assertion fails, so the draft does not stay in the store.
        String news = "USR" + schoolNo() + "EXTXXFB01A01";
        try {
            // The news is kept as a draft (XXZT01) until it is sent to its receivers.
            JsonObject draft = store().first(news, "A01004", title);
            assertEquals("XXZT01", Store.str(draft, "A01016"));

            // Students: a grade's classes, one class checked, then back with its students as the receivers.
            app.step("click:R.id.addnews_r2");
            assertEquals("ChoicecheckActivity", app.top().getClass().getSimpleName());
            // The class is the first NJBJ code with a non-empty PrtCode, and its grade is the code
            // that PrtCode names; the grade row is clicked to show its classes before the class is
            // checked.
            JsonObject cls = store().select("USR" + schoolNo() + "SYSCodeData", r -> "NJBJ".equals(Store.str(r, "CodeBS"))
                    && !Store.str(r, "PrtCode").isEmpty()).get(0);
            JsonObject grade = store().first("USR" + schoolNo() + "SYSCodeData", "CodeALLID", Store.str(cls, "PrtCode"));
            clickItem(Store.str(grade, "CodeName"));
            checkRow(Store.str(cls, "CodeName"));
            app.step("click:R.id.hor_commit");
            assertEquals("AddnewsTwoActivity", app.top().getClass().getSimpleName());
            // Students are taken by class alone, with no JHXKEYG filter, and sorted lexically by
            // name to match the order the receivers list must show.
            List<JsonObject> students = store().select("USR" + schoolNo() + "EXTXSDAZXXSKA01", Store.eq("A01003", Store.str(cls, "CodeALLID")));
            students.sort((a, b) -> Store.str(a, "A01004").compareTo(Store.str(b, "A01004")));
            // Collapsed, the class shows as one row, ▶ then its name and student count; clicking
            // it expands it to ▼ with the student names following in that order.
            assertEquals(List.of("▶ " + Store.str(cls, "CodeName") + "(" + students.size() + ")"), app.texts("text"));
            clickItem(app.texts("text").get(0));
            List<String> shown = app.texts("text");
            assertEquals("▼ " + Store.str(cls, "CodeName") + "(" + students.size() + ")", shown.get(0));
            List<String> names = new ArrayList<>();
            students.forEach(r -> names.add(Store.str(r, "A01004")));
            assertEquals(names, shown.subList(1, shown.size()));
        } finally {
            store().delete(news, Store.eq("A01004", title));
        }
    }

    /** Office news: a title with double quotes in it is kept as a draft under that very title. */
    @Test
    public void officeNewsKeepsATitleWithQuotes() {
        openOfficeGrid();
        clickItem("信息发布");
        app.step("click:R.id.head_add");
        app.step("click:R.id.addnews_type_linelayout");
        List<String> types = legacyCodes(Store.eq("CodeBS", "XXFL"));
        clickItem(types.get(types.size() - 1));
        app.step("click:R.id.addnews_time_linelayout");
        clickItem(legacyCodes(Store.eq("CodeBS", "YXSJ")).get(0));
        // The store row is found by exact equality with this title, so the test passes only when
        // the quote characters reach the stored value unchanged.
        String title = "\"秋季\"运动会通知";
        app.step("type:R.id.et_title=" + title);
        app.step("type:R.id.et_memo=下周三举行秋季运动会。");
        app.step("click:R.id.mhead_add");
        String news = "USR" + schoolNo() + "EXTXXFB01A01";
        try {
            assertEquals("XXZT01", Store.str(store().first(news, "A01004", title), "A01016"));
            assertEquals("AddnewsTwoActivity", app.top().getClass().getSimpleName());
        } finally {
            store().delete(news, Store.eq("A01004", title));
        }
    }

    /** Clicks the check box in the list row that shows the text. */
    private void checkRow(String text) {
        android.view.View row = app.findByText(text);
        // Climbs to the row view exactly as clickItem does, then clicks its check view rather than
        // the row itself; a row without that id makes findViewById return null and the click
        // throw.
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (android.view.View) row.getParent();
        }
        row.findViewById(com.lorrovex.hzn.R.id.check).performClick();
        app.settle();
    }
}
