package com.lorrovex.hzn.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class OfficeScreensTest {
    private final StubServer server;
    private final AppDriver app;

    public OfficeScreensTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    private JsonObject user(String account) {
        return store().first("user", "UserID", account);
    }

    /** The text of the visible view with the given id. */
    private String text(String id) {
        return String.valueOf(((TextView) app.findById(id)).getText());
    }

    /** The texts of the visible views with the given id, in screen order. */
    private List<String> texts(String id) {
        List<String> out = new ArrayList<>();
        int rid = app.application().getResources().getIdentifier(id, "id", app.application().getPackageName());
        for (android.view.View root : app.windows()) {
            collect(root, rid, out);
        }
        return out;
    }

    private static void collect(android.view.View v, int id, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private String title() {
        return text("head_title");
    }

    /** 我的会议 → a meeting → its notes (handed the meeting's title) → back → its messages. */
    @Test
    public void meetingDetailsOpenNotesAndMessages() {
        app.openModule("teacher01", "123456", "我的会议");
        String meeting = text("item_meeting_manage_date_title");
        app.step("click:text=" + meeting);
        assertEquals("MeetingXiangQingActivity", app.top().getClass().getSimpleName());

        app.step("click:R.id.biji_rt");
        assertEquals("MeetingBiJiActivity", app.top().getClass().getSimpleName());
        assertEquals("会议笔记", title());
        assertEquals(meeting, text("biji_title"));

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
        String channel = Store.str(store().all("liveChannel").get(0), "name");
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
        assertTrue(app.texts().containsAll(List.of("参会人员", "列会人员", "0人")));
    }

    /** An order's details show its text and its replies, oldest first. */
    private void assertWorkOrderDetails(JsonObject order) {
        assertEquals("WorkOrderChatActivity", app.top().getClass().getSimpleName());
        assertEquals(Store.str(order, "content"), text("pa_text"));
        List<String> replies = new ArrayList<>();
        store().select("workOrderReply", Store.eq("workOrderKey", Store.str(order, "key"))).stream()
                .sorted((a, b) -> Store.str(a, "time").compareTo(Store.str(b, "time")))
                .forEach(r -> replies.add(Store.str(r, "content")));
        assertTrue(replies.size() > 1);
        List<String> shown = new ArrayList<>(app.texts());
        shown.retainAll(replies);
        assertEquals(replies, shown);
    }

    /** The school's order that has replies. */
    private JsonObject repliedOrder() {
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
        JsonObject answer = store().all("homeworkAnswer").get(0);
        JsonObject homework = store().first("homework", "key", Store.str(answer, "homeworkKey"));
        app.step("click:text=" + Store.str(homework, "title"));
        assertEquals("TaskPerosnListActivity", app.top().getClass().getSimpleName());
        assertEquals(Store.str(homework, "title"), text("task_person_title"));
        List<String> answered = new ArrayList<>();
        for (JsonObject a : store().select("homeworkAnswer", Store.eq("homeworkKey", Store.str(homework, "key")))) {
            answered.add(Store.str(store().first("student", "StuKey", Store.str(a, "student")), "StuName"));
        }
        assertEquals(answered, texts("item_person_name"));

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
        JsonObject kind = store().select("code", r -> "XXDC".equals(Store.str(r, "CodeBS"))
                && "03".equals(Store.str(r, "CodeID")) && !Store.str(r, "PrtCode").isEmpty()).get(0);
        app.step("click:text=" + Store.str(kind, "CodeName"));
        JsonObject mine = store().select("inspection", r -> me.equals(Store.str(r, "reciver"))
                && Store.str(r, "reciverSign").isEmpty()).get(0);
        assertTrue(app.texts().contains(Store.str(mine, "content")));
        app.step("click:text=点击签名");
        assertEquals("SignSecurActivity", app.top().getClass().getSimpleName());
        assertEquals("签收", title());
        assertEquals(Store.str(mine, "key"), app.top().getIntent().getStringExtra("key"));
    }
}
