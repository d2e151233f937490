package com.lorrovex.hzn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrovex.hzn.AppDriver;
import com.garrano.hclibrary.Chat.VideoActivity;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.activity.LoginActivity;
import com.lorrovex.hzn.activity.MyVisitListActivity;
import com.lorrovex.hzn.bean.SocketActivity;
import com.lorrovex.hzn.bean.SocketService;
import com.lorrovex.hzn.utils.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The communication jobs (main tabs, notices, meetings, calls, messages, feedback, visitors) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class CommunicationJobsTest {
    private static final String TEACHER = "teacher01";
    private static final String PRINCIPAL = "principal";

    private final StubServer server;
    private final AppDriver app;

    public CommunicationJobsTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    private JsonObject user(String account) {
        return store().first("user", "UserID", account);
    }

    private static List<String> column(List<JsonObject> rows, String field, String prefix) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(prefix + Store.str(r, field));
        }
        return out;
    }

    private List<JsonObject> school(String table, String field) {
        String school = Store.str(user(TEACHER), "TeaEnterpriseKey");
        return Store.newestFirst(store().select(table, Store.eq("EnterpriseKey", school)), field);
    }

    // ------------------------------------------------------------------ main tabs

    /**
     * The live tab lists the school's channels and live rooms; the room on air opens and plays its address, and the
     * viewer is recorded. A channel's 我的直播 lists the user's own rooms; one is added, renamed and deleted there.
     */
    @Test
    public void liveTabListsTheSchoolsChannelsAndRooms() throws ReflectiveOperationException {
        app.login(TEACHER, "123456");
        app.step("click:text=直播");
        String school = Store.str(user(TEACHER), "TeaEnterpriseKey");
        assertEquals(column(store().select("liveChannel", Store.eq("EnterpriseKey", school)), "name", ""), app.texts("text"));
        List<JsonObject> rooms = school("live", "liveStart");
        assertEquals(column(rooms, "liveTitle", ""), app.texts("title"));

        JsonObject onAir = rooms.stream().filter(r -> r.get("livePlayState").getAsBoolean()).findFirst().get();
        app.step("click:text=" + Store.str(onAir, "liveTitle"));
        View player = app.findById("R.id.play");
        Field url = player.getClass().getDeclaredField("url");
        url.setAccessible(true);
        assertEquals(server.url() + Store.str(onAir, "livePlay"), url.get(player));
        assertTrue(app.texts().contains(Store.str(onAir, "liveTitle")));
        String teaKey = Store.str(user(TEACHER), "TeaKey");
        assertEquals("1", Store.str(store().select("liveViewer", r -> Store.str(onAir, "liveKey").equals(Store.str(r, "live"))
                && teaKey.equals(Store.str(r, "user"))).get(0), "state"));

        app.step("back");
        app.step("click:text=" + Store.str(store().first("liveChannel", "id", "01"), "name"));
        app.step("click:R.id.open_live");
        String me = Store.str(user(TEACHER), "UserKey");
        List<String> mine = column(Store.newestFirst(store().select("live", Store.eq("liveUser", me)), "liveStart"), "liveTitle", "");
        assertEquals(mine, app.texts("text"));
        app.step("click:text=新建直播间");
        app.step("type:R.id.add_live_name_edit=期末家长会直播");
        for (String field : List.of("R.id.add_live_starttime", "R.id.add_live_endtime")) {
            app.step("click:" + field);
            app.step("click:text=确定");
            app.step("click:text=确定");
        }
        app.step("click:R.id.add_live_commit");
        JsonObject added = store().first("live", "liveTitle", "期末家长会直播");
        assertEquals(List.of(me, "01"), List.of(Store.str(added, "liveUser"), Store.str(added, "channel")));
        app.step("click:text=期末家长会直播");
        app.step("type:R.id.add_live_name_edit=期末家长会直播（一）");
        app.step("click:R.id.add_live_commit");
        assertEquals("期末家长会直播（一）", Store.str(store().first("live", "liveKey", Store.str(added, "liveKey")), "liveTitle"));
        assertTrue(app.texts("text").contains("期末家长会直播（一）"));
        app.step("longclick:text=期末家长会直播（一）");
        app.step("click:text=确定删除");
        assertEquals(null, store().first("live", "liveKey", Store.str(added, "liveKey")));
        assertEquals(mine, app.texts("text"));
    }

    /**
     * The chat tab shows one conversation per peer with its last message; it opens on its history, and a sent message
     * is stored and shown. The contact book lists the school's departments with their people; a chat starts with one.
     */
    @Test
    public void chatTabShowsEachConversationsLastMessage() {
        app.login(TEACHER, "123456");
        app.step("click:text=会话");
        String me = Store.str(user(TEACHER), "UserKey");
        List<JsonObject> mine = Store.newestFirst(store().select("chatMessage",
                r -> me.equals(Store.str(r, "fromKey")) || me.equals(Store.str(r, "toKey"))), "time");
        assertEquals(List.of(Store.str(mine.get(0), "content")), app.texts("item_chat_group_new_message"));

        app.step("click:R.id.item_chat_group_new_message");
        List<String> history = new ArrayList<>(app.texts("right_text"));
        history.addAll(app.texts("left_text"));
        history.removeIf(String::isEmpty);
        assertEquals(column(mine, "content", "").stream().sorted().toList(), history.stream().sorted().toList());
        app.step("type:R.id.edit=明天上午交给你。");
        app.step("click:R.id.comit_text");
        String peer = Store.str(mine.get(0), me.equals(Store.str(mine.get(0), "fromKey")) ? "toKey" : "fromKey");
        assertEquals(1, store().select("chatMessage", r -> me.equals(Store.str(r, "fromKey")) && peer.equals(Store.str(r, "toKey"))
                && "明天上午交给你。".equals(Store.str(r, "content"))).size());
        assertEquals("明天上午交给你。", app.texts("right_text").get(0));

        app.step("back");
        app.step("click:R.id.huihua_tongxunlu_line");
        List<JsonObject> departs = store().select("org", r -> "department".equals(Store.str(r, "OrgType"))
                && Store.str(user(TEACHER), "TeaEnterpriseKey").equals(Store.str(r, "EnterpriseKey")));
        assertEquals(column(departs, "OrgName", ""), app.texts("item_newchat_tongxun_line1_orgname"));
        JsonObject principal = user(PRINCIPAL);
        app.step("click:text=" + Store.str(store().first("org", "OrgKey", Store.str(store().first("teacher", "TeaKey",
                Store.str(principal, "TeaKey")), "OrgKey")), "OrgName"));
        app.step("click:text=" + Store.str(principal, "TeaName"));
        app.step("type:R.id.edit=王校长，课表已排好。");
        app.step("click:R.id.comit_text");
        assertEquals(1, store().select("chatMessage", r -> me.equals(Store.str(r, "fromKey"))
                && Store.str(principal, "UserKey").equals(Store.str(r, "toKey")) && "王校长，课表已排好。".equals(Store.str(r, "content"))).size());
        app.step("back");
        app.step("back");
        assertEquals("王校长，课表已排好。", app.texts("item_chat_group_new_message").get(0));
        store().delete("chatMessage", r -> "王校长，课表已排好。".equals(Store.str(r, "content"))); // the push test opens the latest chat
    }

    /** The moments tab lists the school's posts newest first; a comment and a new post are stored and shown; a new cover is kept. */
    @Test
    public void dynamicTabListsPostsAndComments() {
        app.login(TEACHER, "123456");
        app.step("click:text=动态");
        List<JsonObject> posts = school("dynamic", "createdOn");
        assertEquals(column(posts, "content", ""), app.texts("dynamic_item_content"));

        app.step("click:R.id.dynamic_item_pinglun_imageview");
        app.step("click:R.id.popu_comment");
        app.step("type:R.id.dynamic_all_list_pinglun_edit=下周我们班也去。");
        app.step("click:R.id.dynamic_all_list_pinlun_textview");
        String first = Store.str(posts.get(0), "key");
        String teaKey = Store.str(user(TEACHER), "TeaKey");
        assertEquals(1, store().select("dynamicComment", r -> first.equals(Store.str(r, "dynamicKey"))
                && teaKey.equals(Store.str(r, "keyf")) && "下周我们班也去。".equals(Store.str(r, "content"))).size());

        app.views("R.id.head_add_image").get(1).performClick(); // the tab's own add button, under the activity's
        app.settle();
        app.step("type:R.id.add_dynamic_editview=今天的升旗仪式很精彩。");
        app.step("click:R.id.head_add_text");
        assertEquals("发布成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, store().select("dynamic", r -> teaKey.equals(Store.str(r, "keyb"))
                && "今天的升旗仪式很精彩。".equals(Store.str(r, "content"))).size());
        assertEquals("今天的升旗仪式很精彩。", app.texts("dynamic_item_content").get(0));

        // a picture from the phone becomes the school's cover of the moments (PUT Dynamic 1)
        shadowOf(app.application()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        app.step("click:R.id.dynamic_headview_imageview");
        app.step("photo");
        String cover = Store.str(store().first("enterprise", "EnterpriseKey", Store.str(user(TEACHER), "TeaEnterpriseKey")), "dynamicPageImg");
        assertTrue(store().file(cover.substring(server.url().length())).length > 0);
    }

    /**
     * The person tab shows who is logged in (their photo from the server) and at which school; a new nickname
     * is stored and shown, a new password logs in, and the principal switches to the other school the account
     * administers.
     */
    @Test
    public void personTabShowsTheUserAndSchool() {
        List<JsonObject> accounts = store().select("user", Store.eq("UserID", PRINCIPAL));
        try {
            app.login(PRINCIPAL, "654321");
            server.drainLog();
            app.step("click:text=个人");
            // the user's photo: the server's picture of the user's key, shown (not the app's own placeholder)
            assertTrue(server.drainLog().contains("GET /DataImages/" + Store.str(user(PRINCIPAL), "TeaKey") + ".jpg -> 200"));
            ImageView photo = (ImageView) app.findById("R.id.person_set_personimage");
            assertEquals(-1, shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromResId());
            JsonObject school = store().first("enterprise", "EnterpriseKey", Store.str(user(PRINCIPAL), "TeaEnterpriseKey"));
            assertEquals(List.of(Store.str(user(PRINCIPAL), "UserName")), app.texts("person_set_personname"));
            assertEquals(List.of(Store.str(school, "EnterpriseName")), app.texts("person_set_schoolname"));

            app.step("click:R.id.person_set_personname");
            app.step("click:R.id.v_modify_nickname");
            app.step("type:R.id.et_content=王老师");
            app.step("click:R.id.tv_confirm");
            app.step("click:R.id.v_modify_password");
            app.step("type:R.id.et_content=abc789");
            app.step("click:R.id.tv_confirm");
            app.step("back");
            assertEquals("王老师", Store.str(user(PRINCIPAL), "UserName"));
            assertEquals(List.of("王老师"), app.texts("person_set_personname"));

            app.step("click:R.id.person_set_shezhi_line");
            app.step("click:R.id.person_set_shezhi_outline");
            app.step("click:text=退出");
            app.step("type:R.id.login_username=" + PRINCIPAL);
            app.step("type:R.id.login_password=abc789");
            app.step("click:R.id.login_login");
            app.step("click:text=个人");
            assertEquals(List.of("王老师"), app.texts("person_set_personname"));

            app.step("click:R.id.person_set_qiehuan_line");
            String other = Store.str(store().select("enterpriseAdmin", r -> PRINCIPAL.equals(Store.str(r, "UserID"))
                    && !Store.str(school, "EnterpriseKey").equals(Store.str(r, "EnterpriseKey"))).get(0), "EnterpriseKey");
            String otherName = Store.str(store().first("enterprise", "EnterpriseKey", other), "EnterpriseName");
            app.step("click:text=" + otherName);
            assertEquals(List.of(otherName), app.texts("tv_enterprise_name"));
        } finally {
            store().delete("user", Store.eq("UserID", PRINCIPAL));
            accounts.forEach(a -> store().insert("user", a));
        }
    }

    /** The app's task swiped away closes the home screen, and the application (whose process stays) lets go of it. */
    @Test
    public void closedHomeScreenIsLetGo() throws ReflectiveOperationException {
        app.login(TEACHER, "123456");
        app.closeAll();
        Field screens = HeApplication.class.getDeclaredField("activityList");
        screens.setAccessible(true);
        assertEquals(List.of(), screens.get(HeApplication.getApplication()));
    }

    // ------------------------------------------------------------------ modules

    /**
     * The notices list shows the school's notices; "mine" narrows it to the user's own. A notice is added with a
     * picture as a draft sent to a teacher, and one written in the rich-text editor is sent to a department; one is
     * signed and one approved.
     */
    @Test
    public void noticesListNarrowsToMine() {
        app.openModule(PRINCIPAL, "654321", "通知");
        List<JsonObject> all = Store.newestFirst(store().select("notice", r -> "01".equals(Store.str(r, "type"))), "time");
        assertEquals(column(all, "title", ""), app.texts("noicenews_item_title"));
        app.step("click:R.id.noicenews_myshow_line");
        String me = Store.str(user(PRINCIPAL), "UserKey");
        List<JsonObject> mine = new ArrayList<>();
        all.stream().filter(r -> me.equals(Store.str(r, "createdBy"))).forEach(mine::add);
        assertTrue(mine.size() < all.size());
        assertEquals(column(mine, "title", ""), app.texts("noicenews_item_title"));

        // a new notice, sent to a teacher of 教务处
        app.step("click:R.id.head_add_image");
        app.step("type:R.id.add_noiceview_title=寒假安排");
        app.step("type:R.id.add_noiceview_content=一月二十日起放寒假。");
        // with a picture from the gallery (the user allows the camera and all files on the phone's shared storage)
        shadowOf(app.application()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("emulated/0");
        app.step("click:R.id.add_noicenew_item_image2");
        app.step("photo");
        app.step("click:R.id.add_noiceview_commit");
        app.step("click:text=教务处");
        app.step("click:R.id.person_checkbox");
        app.step("click:R.id.head_add_text");
        app.step("click:text=确定发布");
        JsonObject added = store().select("notice", r -> "寒假安排".equals(Store.str(r, "title")) && me.equals(Store.str(r, "createdBy"))).get(0);
        assertEquals(Store.str(user(TEACHER), "UserKey"), Store.str(added, "receivers"));
        assertTrue(store().file(Store.str(added, "images").substring(server.url().length())) != null);
        assertEquals("寒假安排", app.texts("noicenews_item_title").get(0));

        // a notice written in the rich-text editor, sent to 教务处
        app.step("click:R.id.head_add_image");
        app.step("type:R.id.add_noiceview_title=元旦放假");
        app.step("type:R.id.rich=元旦放假三天。");
        app.step("click:R.id.head_add_text");
        app.step("click:text=教师");
        ((View) app.findByText("教务处").getParent()).findViewById(com.lorrovex.hzn.R.id.image).performClick();
        app.step("click:R.id.commit");
        app.step("click:R.id.show_sucess_close");
        JsonObject written = store().select("notice", r -> "元旦放假".equals(Store.str(r, "title")) && me.equals(Store.str(r, "createdBy"))).get(0);
        assertEquals("<html><head></head><body >元旦放假三天。</body></html>", Store.str(written, "html"));
        String office = Store.str(store().first("org", "OrgName", "教务处"), "OrgKey");
        assertEquals(column(store().select("teacher", Store.eq("OrgKey", office)), "TeaKey", "").stream().sorted().toList(), column(
                store().select("user", r -> (" " + Store.str(written, "receivers") + " ").contains(" " + Store.str(r, "UserKey") + " ")), "TeaKey", "")
                .stream().sorted().toList());
        assertEquals("元旦放假", app.texts("noicenews_item_title").get(0));

        // signing the newest notice of the school
        app.step("click:R.id.noicenews_allshow_line");
        JsonObject newest = Store.newestFirst(store().select("notice", r -> "01".equals(Store.str(r, "type"))), "time").get(0);
        app.step("click:text=" + Store.str(newest, "title"));
        app.step("click:R.id.sign");
        app.step("back");
        String signed = Store.str(store().first("notice", "key", Store.str(newest, "key")).getAsJsonObject("signs"), me);
        assertTrue(!signed.isEmpty());
        assertEquals(signed, app.texts("sign_type").get(0));

        // approving the notice that waits for the principal
        app.step("click:R.id.noicenews_myshenpi_line");
        JsonObject waiting = store().select("notice", r -> "00".equals(Store.str(r, "approve")) && me.equals(Store.str(r, "approver"))).get(0);
        app.step("click:R.id.shenpi_tongguo");
        app.step("click:text=确认");
        assertEquals("02", Store.str(store().first("notice", "key", Store.str(waiting, "key")), "approve"));
        assertTrue(app.views("R.id.shenpi_tongguo").isEmpty());

        // who of a notice's receivers signed it and who not (a signer who sent no signature shows as a plain row)
        app.step("click:R.id.noicenews_myshow_line");
        JsonObject exam = mine.get(mine.size() - 1);
        app.step("click:text=" + Store.str(exam, "title"));
        app.step("click:R.id.push_person");
        List<String> signers = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (String key : Store.str(exam, "receivers").split(" ")) {
            (exam.getAsJsonObject("signs").has(key) ? signers : others).add(Store.str(store().first("user", "UserKey", key), "TeaName"));
        }
        assertEquals(signers, app.texts("unsign_person_name"));
        app.step("click:R.id.sign_r2");
        assertEquals(others, app.texts("unsign_person_name"));

        // a long press deletes one of the user's notices
        app.step("back");
        app.step("back");
        app.step("longclick:text=寒假安排");
        app.step("click:text=删除");
        assertEquals(null, store().first("notice", "key", Store.str(added, "key")));
        assertTrue(!app.texts("noicenews_item_title").contains("寒假安排"));
    }

    /**
     * "my meetings" lists the school's meetings the user hosts or attends, by latest start; one opens with its
     * place, sign-in state, messages and attendees (signed or not); signing in to it with a photo keeps where the
     * phone is (at the school) and shows it signed. Its code scanned on the home page offers the sign-in. A meeting
     * added in 会议管理 is stored and listed first.
     */
    @Test
    public void myMeetingsListsThoseTheUserHostsOrAttends() {
        app.installLocation();
        shadowOf(app.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String tea = Store.str(user(TEACHER), "TeaKey");
        List<JsonObject> all = school("meeting", "A01002");
        List<JsonObject> mine = new ArrayList<>();
        all.stream().filter(m -> tea.equals(Store.str(m, "JHXKeyB"))
                || (" " + Store.str(m, "attendees") + " ").contains(" " + tea + " ")).forEach(mine::add);
        assertTrue(!mine.isEmpty() && mine.size() < all.size());
        JsonObject first = mine.get(0);
        boolean signed = (" " + Store.str(first, "signed") + " ").contains(" " + tea + " ");

        app.login(TEACHER, "123456");
        shadowOf(app.application()).grantPermissions(Manifest.permission.CAMERA);
        app.step("click:R.id.iv_head_scan_code");
        app.step("scan:" + DataUtil.Encryptnew("HYQD▦" + Store.str(first, "JHXKEYA")));
        assertEquals(List.of(signed ? "该会议已签到" : "该会议未签到"), app.texts("pop_meeting_status"));
        app.step("back");
        app.step("click:text=全部");
        app.step("click:text=我的会议");
        assertEquals(column(mine, "A01001", ""), app.texts("item_meeting_manage_date_title"));

        app.step("click:text=" + Store.str(first, "A01001"));
        assertEquals(List.of(Store.str(first, "A01004")), app.texts("meeting_xiangqing_item_address"));
        assertEquals(List.of(signed ? "已签到" : "未签到"), app.texts("huiyi_sign_text"));
        app.step("click:R.id.person_rt");
        List<String> attendees = new ArrayList<>();
        List<String> signedIn = new ArrayList<>();
        for (String key : Store.str(first, "attendees").split(" ")) {
            String name = Store.str(store().first("teacher", "TeaKey", key), "TeaName");
            attendees.add(name);
            if ((" " + Store.str(first, "signed") + " ").contains(" " + key + " ")) {
                signedIn.add(name);
            }
        }
        assertEquals(attendees, app.texts("item_meeting_people_name"));
        app.step("click:R.id.r2");
        assertEquals(signedIn, app.texts("item_meeting_people_name"));
        app.step("back");
        app.step("click:R.id.sign_line");
        app.step("photo");
        app.step("click:text=提交签到");
        com.google.gson.JsonArray signIns = store().first("meeting", "JHXKEYA", Store.str(first, "JHXKEYA")).getAsJsonArray("signIns");
        JsonObject sign = signIns.get(signIns.size() - 1).getAsJsonObject();
        assertEquals(List.of(tea, Store.str(store().first("enterpriseDesc", "EnterpriseKey", Store.str(first, "EnterpriseKey")), "address")),
                List.of(Store.str(sign, "TeaKey"), Store.str(sign, "pst")));
        assertFalse(Store.str(sign, "image").isEmpty());
        assertEquals(List.of("已签到"), app.texts("huiyi_sign_text"));
        // the attendees show the photo of the sign-in
        server.drainLog();
        app.step("click:R.id.person_rt");
        String photo = Store.str(sign, "image");
        assertTrue(server.drainLog().contains("GET " + photo.substring(photo.indexOf("/DataImages/")) + " -> 200"));
        app.step("back");

        app.step("click:R.id.liuyan_rt");
        List<JsonObject> messages = Store.newestFirst(store().select("meetingMessage", Store.eq("meetingKey", Store.str(first, "JHXKEYA"))), "leavetime");
        assertEquals(column(messages, "content", ""), app.texts("meeting_liuyan_item_content"));
        assertEquals(column(messages, "leavename", ""), app.texts("meeting_liuyan_item_personname"));

        // 会议管理: a meeting tomorrow 09:00-10:30, hosted by the user, with 李华 of 政教处 attending
        app.step("back");
        app.step("back");
        app.step("back");
        app.step("type:R.id.et_search=会议管理");
        app.step("click:text=会议管理");
        app.step("click:R.id.act_meeting_manage_add");
        app.step("type:R.id.new_addmeeting_title=期末工作部署会");
        LocalDate day = LocalDate.now().plusDays(1);
        pickDateAndTime("R.id.new_addmeeting_starttime", day, 9, 0);
        pickDateAndTime("R.id.new_addmeeting_endtime", day, 10, 30);
        app.step("click:R.id.new_addmeeting_address_line");
        app.step("type:R.id.long_editview=行政楼三楼会议室");
        app.step("click:text=确定");
        app.step("click:R.id.new_addmeeting_zhuchi_line");
        app.step("click:R.id.meeting_person_item_check#" + (app.texts("meeting_person_item_personname").indexOf(Store.str(user(TEACHER), "TeaName")) + 1));
        app.step("click:R.id.new_addmeeting_addperson_line");
        app.step("click:R.id.add_person_1");
        app.step("click:text=政教处");
        app.step("click:text=" + Store.str(user("teacher02"), "TeaName"));
        app.step("click:R.id.commit");
        app.step("click:R.id.head_add_text");
        app.step("click:R.id.head_add_text");
        JsonObject added = store().first("meeting", "A01001", "期末工作部署会");
        assertEquals(List.of(day + " 09:00:00", day + " 10:30:00", "行政楼三楼会议室", tea, Store.str(user("teacher02"), "TeaKey")),
                List.of(Store.str(added, "A01002"), Store.str(added, "A01003"), Store.str(added, "A01004"), Store.str(added, "JHXKeyB"), Store.str(added, "attendees")));
        assertEquals("期末工作部署会", app.texts("item_meeting_manage_date_title").get(0));
        assertEquals("09:00 - 10:30", app.texts("item_meeting_manage_date_time").get(0));
    }

    /** A meeting's sign-in offered on its scanned code waits for a location that can't be had; leaving the screen ends the wait. */
    @Test
    public void meetingSignInLeftWhileWaitingForALocationStopsWaiting() {
        shadowOf(app.application()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JsonObject meeting = store().first("meeting", "A01001", "语文教研组会议");
        app.login(TEACHER, "123456");
        shadowOf(app.application()).grantPermissions(Manifest.permission.CAMERA);
        app.step("click:R.id.iv_head_scan_code");
        app.step("scan:" + DataUtil.Encryptnew("HYQD▦" + Store.str(meeting, "JHXKEYA")));
        app.step("click:R.id.pop_meeting_sign");
        assertEquals("MeetingXiangQingActivity", app.top().getClass().getSimpleName());
        app.step("back");
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(java.time.Duration.ZERO, shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** 会议管理: a topic added to a new meeting is stored with the person picked for it. */
    @Test
    public void newMeetingTopicKeepsItsPerson() {
        app.openModule(PRINCIPAL, "654321", "会议管理");
        app.step("click:R.id.act_meeting_manage_add");
        app.step("type:R.id.new_addmeeting_title=期中质量分析会");
        LocalDate day = LocalDate.now().plusDays(1);
        pickDateAndTime("R.id.new_addmeeting_starttime", day, 14, 0);
        pickDateAndTime("R.id.new_addmeeting_endtime", day, 15, 0);
        app.step("click:R.id.new_addmeeting_address_line");
        app.step("type:R.id.long_editview=行政楼三楼会议室");
        app.step("click:text=确定");
        app.step("click:R.id.new_addmeeting_zhuchi_line");
        app.step("click:R.id.meeting_person_item_check#1");
        app.step("click:R.id.new_addmeeting_yiti_line");
        app.step("click:R.id.add_yiti");
        app.step("click:R.id.add_yiit_choiceperson_line");
        JsonObject person = user("teacher02");
        app.step("click:R.id.meeting_person_item_check#" + (app.texts("meeting_person_item_personname").indexOf(Store.str(person, "TeaName")) + 1));
        app.step("type:R.id.add_yiit_edit=期末考试安排");
        app.step("click:R.id.add_yiit_commit");
        app.step("back");
        app.step("click:R.id.head_add_text");
        JsonObject issue = store().first("meeting", "A01001", "期中质量分析会").getAsJsonArray("issues").get(0).getAsJsonObject();
        // the meeting goes again, so that the other cases' meetings stay the user's latest
        store().delete("meeting", Store.eq("A01001", "期中质量分析会"));
        assertEquals(List.of("期末考试安排", Store.str(person, "TeaKey")), List.of(Store.str(issue, "title"), Store.str(issue, "user")));
    }

    /** Picks a day and a time in the two dialogs that the field opens, as the user turns the pickers. */
    private void pickDateAndTime(String field, LocalDate day, int hour, int minute) {
        app.step("click:" + field);
        ((DatePicker) app.findById("R.id.choice_date")).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        app.step("click:text=确定选择");
        TimePicker time = (TimePicker) app.findById("R.id.timepicker");
        time.setHour(hour);
        time.setMinute(minute);
        app.step("click:text=确定选择");
    }

    /** Parent feedback lists what parents wrote to the user, newest first; one opens with its replies, the user's own on their side. */
    @Test
    public void parentFeedbackListsFeedbackToTheUser() {
        app.openModule(PRINCIPAL, "654321", "家长反馈");
        String tea = Store.str(user(PRINCIPAL), "TeaKey");
        List<JsonObject> rows = Store.newestFirst(store().select("parentFeedback", Store.eq("JHXKEYB", tea)), "A04004");
        assertTrue(rows.size() < store().all("parentFeedback").size());
        assertEquals(column(rows, "A04001", ""), app.texts("feedback_item_title"));

        JsonObject first = rows.stream().filter(r -> !store().select("parentFeedbackReply",
                Store.eq("feedbackKey", Store.str(r, "JHXKEYA"))).isEmpty()).findFirst().get();
        app.step("click:text=" + Store.str(first, "A04001"));
        List<JsonObject> replies = store().select("parentFeedbackReply", Store.eq("feedbackKey", Store.str(first, "JHXKEYA")));
        replies.sort((a, b) -> Store.str(a, "A05003").compareTo(Store.str(b, "A05003")));
        assertEquals(column(replies, "A05003", ""), app.texts("feedback_xiangqing_item_time"));
        List<String> mine = new ArrayList<>();
        replies.stream().filter(r -> tea.equals(Store.str(r, "A05002"))).forEach(r -> mine.add(Store.str(r, "A05001")));
        List<String> shown = new ArrayList<>(app.texts("feedback_xiangqing_item_content1"));
        shown.removeIf(String::isEmpty);
        assertEquals(mine, shown);
    }

    /** The visit list shows the visitors to the user; receiving the first waiting one is stored. */
    @Test
    public void visitorsListedAndReceiving() {
        app.openModule(TEACHER, "123456", "来访登记");
        String tea = Store.str(user(TEACHER), "TeaKey");
        List<JsonObject> rows = Store.newestFirst(store().select("visit", Store.eq("teaKey", tea)), "visitTime");
        assertEquals(column(rows, "name", "姓名："), app.texts("person_name"));
        JsonObject waiting = rows.stream().filter(r -> "0".equals(Store.str(r, "inState"))).findFirst().get();
        app.step("click:R.id.jiejian");
        app.step("click:text=确定");
        assertEquals("1", Store.str(store().first("visit", "key", Store.str(waiting, "key")), "inState"));
    }

    /** The duty roster lists the school's duty groups in their order, each with its leader; a long press deletes one, and a new order is saved. */
    @Test
    public void dutyRosterListsGroupsInOrder() throws ReflectiveOperationException {
        app.openModule(PRINCIPAL, "654321", "值班安排");
        List<JsonObject> groups = store().select("dutyGroup", Store.eq("EnterpriseKey", Store.str(user(PRINCIPAL), "TeaEnterpriseKey")));
        groups.sort((a, b) -> Integer.compare(Integer.parseInt(Store.str(a, "sort")), Integer.parseInt(Store.str(b, "sort"))));
        List<String> leaders = new ArrayList<>();
        groups.forEach(g -> leaders.add(Store.str(g.getAsJsonArray("datas").get(0).getAsJsonObject(), "name")));
        assertEquals(column(groups, "name", ""), app.texts("name"));
        assertEquals(leaders, app.texts("zuzhang"));

        View first = app.findById("R.id.check_bg");
        first.performLongClick();
        app.step("click:text=确定");
        String removed = Store.str(groups.get(0), "key");
        assertTrue(store().select("dutyGroup", Store.eq("key", removed)).isEmpty());
        assertEquals(column(groups.subList(1, groups.size()), "name", ""), app.texts("name"));

        // 排序: the first group dragged below the second, then saved
        app.step("click:R.id.head_add_text");
        RecyclerView recy = (RecyclerView) app.findById("R.id.recy");
        ItemTouchHelper.Callback drag = null;
        for (int i = 0; i < recy.getItemDecorationCount(); i++) {
            if (recy.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                drag = (ItemTouchHelper.Callback) callback.get(recy.getItemDecorationAt(i));
            }
        }
        drag.onMove(recy, recy.findViewHolderForAdapterPosition(0), recy.findViewHolderForAdapterPosition(1));
        app.step("click:R.id.save_drag");
        assertEquals("1", Store.str(store().first("dutyGroup", "key", Store.str(groups.get(2), "key")), "sort"));
        assertEquals("2", Store.str(store().first("dutyGroup", "key", Store.str(groups.get(1), "key")), "sort"));
        assertEquals(List.of(Store.str(groups.get(2), "name"), Store.str(groups.get(1), "name")), app.texts("name"));
    }

    /**
     * Official documents: the main list holds the user's documents, the review tab those others sent for review;
     * an examined one circulates and is closed; a new one with an annex is added and deleted; a received one is
     * opened, passed on (its recipients and path shown) and signed.
     */
    @Test
    public void officialDocumentsSplitIntoListAndReview() {
        app.openModule(TEACHER, "123456", "公文管理");
        JsonObject me = user(TEACHER);
        String key = Store.str(me, "UserKey");
        String tea = Store.str(me, "TeaKey");
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> review = new ArrayList<>();
        for (JsonObject d : Store.newestFirst(store().select("document", r -> key.equals(Store.str(r, "CreateUser"))
                || tea.equals(Store.str(r, "ExamineUser")) || !received(r, tea).isEmpty()), "CreateTime")) {
            boolean pending = "0".equals(Store.str(d, "State")) && !Store.str(me, "TeaName").equals(Store.str(d, "CreateUserName"));
            (pending ? review : mine).add(d);
        }
        assertEquals(column(mine, "Title", ""), app.texts("tv_od_title"));
        app.step("click:R.id.ll_om_exam");
        assertEquals(column(review, "Title", ""), app.texts("tv_od_title"));

        // examining the first: passed on to a teacher of 总务处 to circulate
        JsonObject doc = review.get(0);
        app.step("click:text=" + Store.str(doc, "Title"));
        app.step("click:R.id.tv_oe_exam");
        app.step("click:R.id.iv_oe_add");
        app.step("click:text=教师");
        app.step("click:text=总务处");
        app.step("click:text=" + Store.str(user(PRINCIPAL), "TeaName"));
        app.step("click:R.id.commit");
        app.step("click:R.id.tv_oe_yes");
        JsonObject examined = store().first("document", "Id", Store.str(doc, "Id"));
        assertEquals("1", Store.str(examined, "State"));
        assertEquals(List.of(Store.str(user(PRINCIPAL), "TeaKey")), column(store().select("documentCirculation",
                Store.eq("DocId", Store.str(doc, "Id"))), "TeacherKey", ""));
        assertEquals(column(review.subList(1, review.size()), "Title", ""), app.texts("tv_od_title"));
        app.step("click:R.id.tv_om_list");
        assertTrue(app.texts("tv_od_title").contains(Store.str(doc, "Title")));

        // a new document with an annex picked on the phone, due in a month
        app.step("click:R.id.iv_om_add");
        app.step("type:R.id.et_oa_title=期末考试安排");
        app.step("type:R.id.et_oa_number=教2026-12");
        app.step("type:R.id.et_oa_content=一月十五日起期末考试。");
        app.step("click:R.id.tv_oa_endTime");
        LocalDate due = LocalDate.now().plusMonths(1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(due.getYear(), due.getMonthValue() - 1, due.getDayOfMonth());
        app.step("click:text=OK");
        app.step("click:R.id.iv_oa_add");
        app.step("photo");
        app.step("click:R.id.tv_oa_submit");
        JsonObject added = store().first("document", "Title", "期末考试安排");
        assertEquals(List.of(key, due.toString(), "0"), List.of(Store.str(added, "CreateUser"), Store.str(added, "EndTime"), Store.str(added, "State")));
        assertEquals(1, added.getAsJsonArray("Annex").size());
        assertEquals("期末考试安排", app.texts("tv_od_title").get(0));

        // the examined document closed (审结), the new one deleted
        app.step("longclick:text=" + Store.str(doc, "Title"));
        app.step("click:R.id.tv_oo_over");
        app.step("click:R.id.tv_c_yes");
        assertEquals("2", Store.str(store().first("document", "Id", Store.str(doc, "Id")), "State"));
        app.step("longclick:text=期末考试安排");
        app.step("click:R.id.tv_oo_delete");
        app.step("click:R.id.tv_c_yes");
        assertEquals(null, store().first("document", "Title", "期末考试安排"));
        int row = app.texts("tv_od_title").indexOf(Store.str(doc, "Title"));
        assertEquals("已完结", app.texts("tv_od_status").get(row));
        assertTrue(!app.texts("tv_od_title").contains("期末考试安排"));

        // a document received and not signed: opened, passed on to 李华 (政教处), signed with a stroke drawn
        JsonObject got = mine.stream().filter(d -> !received(d, tea).isEmpty()
                && Store.str(received(d, tea).get(0), "SignTime").isEmpty()).findFirst().get();
        app.step("click:text=" + Store.str(got, "Title"));
        assertEquals(List.of(Store.str(got, "Content")), app.texts("tv_od_content"));
        app.step("click:R.id.r_oi_cy");
        app.step("click:R.id.tv_oc_select");
        app.step("click:text=教师");
        app.step("click:text=政教处");
        app.step("click:text=李华");
        app.step("click:R.id.commit");
        app.step("click:R.id.tv_c_yes");
        assertEquals(List.of("李华", "未签名"), List.of(app.texts("tv_oc_name").get(0), app.texts("tv_oc_state2").get(0)));
        app.step("click:R.id.tv_oc_path");
        assertEquals(List.of("传阅人：" + Store.str(me, "TeaName"), "李华"), app.texts("tv_op_name"));
        app.step("back");
        app.step("click:R.id.r_oi_xq");
        app.step("click:R.id.tv_od_sign");
        app.step("sign:R.id.d_oa_sign");
        app.step("type:R.id.et_oa_remark=已阅");
        app.step("click:R.id.tv_oa_yes");
        JsonObject sign = received(got, tea).get(0);
        assertEquals("已阅", Store.str(sign, "SignRemark"));
        assertTrue(store().file(Store.str(sign, "SignUrl").replace(server.url(), "")).length > 0);
        assertEquals(List.of("查看签名"), app.texts("tv_od_sign"));
    }

    /** Official documents: confirming an examination with no one picked asks for a recipient and keeps the document pending. */
    @Test
    public void officialDocumentExaminedWithoutRecipientsAsksForOne() {
        JsonObject me = user(TEACHER);
        JsonObject doc = store().select("document", r -> Store.str(me, "TeaKey").equals(Store.str(r, "ExamineUser"))
                && !Store.str(me, "TeaName").equals(Store.str(r, "CreateUserName"))).get(0).deepCopy();
        doc.addProperty("Id", Store.newKey());
        doc.addProperty("Title", "教研活动经费补充申请");
        doc.addProperty("State", "0");
        doc.addProperty("StateName", "创建");
        doc.addProperty("CreateTime", "2026-11-01 09:00:00");
        store().insert("document", doc);
        app.openModule(TEACHER, "123456", "公文管理");
        app.step("click:R.id.ll_om_exam");
        app.step("click:text=教研活动经费补充申请");
        app.step("click:R.id.tv_oe_exam");
        app.step("click:R.id.tv_oe_yes");
        assertEquals("请选择接收人", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", Store.str(store().first("document", "Id", Store.str(doc, "Id")), "State"));
    }

    /** The rows of documentCirculation by which the teacher received the document. */
    private List<JsonObject> received(JsonObject doc, String teaKey) {
        return store().select("documentCirculation", r -> Store.str(doc, "Id").equals(Store.str(r, "DocId"))
                && teaKey.equals(Store.str(r, "TeacherKey")));
    }

    /**
     * The call list shows the school's phone calls, latest first, with their lengths; 我的通话 downloads the contact
     * database made from the store and lists the phone's call log, a caller found there named with school and class.
     */
    @Test
    public void callListShowsCallsLatestFirst() {
        app.openModule(PRINCIPAL, "654321", "通话清单");
        List<JsonObject> calls = store().select("callRecord", Store.eq("EnterpriseKey", Store.str(user(PRINCIPAL), "TeaEnterpriseKey")));
        calls.sort((a, b) -> (Store.str(b, "A04001") + Store.str(b, "A04003")).compareTo(Store.str(a, "A04001") + Store.str(a, "A04003")));
        assertEquals(column(calls, "Name", ""), app.texts("calllist_item_personname"));
        List<String> lengths = new ArrayList<>();
        for (JsonObject c : calls) {
            long s = Long.parseLong(Store.str(c, "A04004")) / 1000;
            assertTrue(s > 0);
            lengths.add(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
        }
        assertEquals(lengths, app.texts("calllist_item_time"));

        // 我的通话: with the school's contact database declined, the phone's call log is listed
        shadowOf(app.application()).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.installCallLog();
        app.step("back");
        app.step("type:R.id.et_search=我的通话");
        app.step("click:text=我的通话");
        app.step("click:text=确定下载");
        // the call is listed on the page of all calls and, found in the database, on the page of 合云校 calls
        assertEquals(List.of("13900000102", "13900000102"), app.texts("mycall_record_item2_number"));
        JsonObject parent = store().first("user", "UserID", "13900000102");
        String named = Store.str(parent, "UserName") + " " + Store.str(store().first("enterprise", "EnterpriseKey", Store.str(parent,
                "TeaEnterpriseKey")), "EnterpriseName") + " " + Store.str(store().first("student", "StuKey", Store.str(parent, "TeaKey")), "ClassName");
        assertEquals(List.of(named, named), app.texts("mycall_record_item2_hyx"));
    }

    /** The intercom list shows the school's phones and how many are online; their notices are listed, one deleted, one sent and changed. */
    @Test
    public void intercomDevicesListedWithOnlineCount() {
        app.openModule(PRINCIPAL, "654321", "可视对话");
        List<JsonObject> devices = store().select("intercomDevice", Store.eq("EnterpriseKey", Store.str(user(PRINCIPAL), "TeaEnterpriseKey")));
        long online = devices.stream().filter(d -> "1".equals(Store.str(d, "isonline"))).count();
        assertEquals(column(devices, "name", ""), app.texts("heyun_divice_list_item_name"));
        assertEquals(List.of(String.valueOf(online)), app.texts("heyun_divice_list_online"));

        // the notices to the phones; deleting the newest
        app.step("click:R.id.heyun_divice_list_notice");
        List<JsonObject> notices = Store.newestFirst(store().select("phoneNotice",
                Store.eq("MessageEnterprise", Store.str(user(PRINCIPAL), "TeaEnterpriseKey"))), "MessageCreateOn");
        assertEquals(column(notices, "MessageTitle", ""), app.texts("heyun_notice_list_item_title"));
        app.step("click:R.id.heyun_notice_list_item_delete");
        app.step("click:text=确定删除");
        assertEquals(null, store().first("phoneNotice", "MessageKey", Store.str(notices.get(0), "MessageKey")));
        assertEquals(column(notices.subList(1, notices.size()), "MessageTitle", ""), app.texts("heyun_notice_list_item_title"));

        // a notice sent to the first and third phones, then changed and taken off the third
        app.step("click:R.id.heyun_notice_list_addnotice");
        app.step("type:R.id.heyun_addnotice_title_edit=停水通知");
        app.step("type:R.id.heyun_addnotice_content_edit=明天上午九点至十一点停水。");
        app.step("click:R.id.heyun_addnotice_adddivice");
        app.step("click:R.id.heyun_divice_list_item_check#1");
        app.step("click:R.id.heyun_divice_list_item_check#3");
        app.step("click:R.id.heyun_chat_frament_commit");
        app.step("click:R.id.heyun_addnotice_commit");
        String key = Store.str(store().first("phoneNotice", "MessageTitle", "停水通知"), "MessageKey");
        assertEquals(column(List.of(devices.get(0), devices.get(2)), "key", ""), phones(key));
        assertEquals(List.of("停水通知", "2"), List.of(app.texts("heyun_notice_list_item_title").get(0), app.texts("heyun_notice_list_item_divicecount").get(0)));
        app.step("click:text=停水通知");
        app.step("type:R.id.heyun_addnotice_content_edit=明天上午九点至十二点停水。");
        app.step("click:R.id.heyun_addnotice_item_delete#2");
        app.step("click:R.id.heyun_addnotice_commit");
        assertEquals("明天上午九点至十二点停水。", Store.str(store().first("phoneNotice", "MessageKey", key), "MessageContent"));
        assertEquals(List.of(Store.str(devices.get(0), "key")), phones(key));
    }

    /** The keys of the phones a notice to the phones goes to. */
    private List<String> phones(String noticeKey) {
        List<String> out = new ArrayList<>();
        store().first("phoneNotice", "MessageKey", noticeKey).getAsJsonArray("devices").forEach(d -> out.add(d.getAsString()));
        return out;
    }

    /**
     * Parent-child messages: one conversation per correspondent, latest first, with its last message;
     * a reply in the first conversation is stored for that correspondent.
     */
    @Test
    public void parentChildMessagesGroupedAndReplied() {
        app.openModule(PRINCIPAL, "654321", "亲情留言");
        String me = Store.str(user(PRINCIPAL), "UserKey");
        List<String> names = new ArrayList<>();
        List<String> last = new ArrayList<>();
        List<String> peers = new ArrayList<>();
        for (JsonObject m : Store.newestFirst(store().select("leaveMessage",
                r -> me.equals(Store.str(r, "fromKey")) || me.equals(Store.str(r, "toKey"))), "time")) {
            boolean sent = me.equals(Store.str(m, "fromKey"));
            String peer = Store.str(m, sent ? "toKey" : "fromKey");
            if (!peers.contains(peer)) {
                peers.add(peer);
                names.add(Store.str(m, sent ? "toName" : "fromName"));
                last.add(Store.str(m, "content"));
            }
        }
        assertEquals(names, app.texts("zaixian_item_personname"));
        assertEquals(last, app.texts("zaixian_item_number"));

        app.step("click:text=" + names.get(0));
        app.step("type:R.id.text_edit=请明天上午来办公室一趟。");
        app.step("click:R.id.text_put");
        String peer = peers.get(0);
        assertEquals(1, store().select("leaveMessage", r -> me.equals(Store.str(r, "fromKey"))
                && peer.equals(Store.str(r, "toKey")) && "请明天上午来办公室一趟。".equals(Store.str(r, "content"))).size());
    }

    /** 更多新闻 shows the school's news categories as tabs; opening a news item counts the view in the store and on the item. */
    @Test
    public void newsCategoriesAndViewCount() {
        app.login(TEACHER, "123456");
        app.step("click:R.id.vMoreNews");
        String school = Store.str(user(TEACHER), "TeaEnterpriseKey");
        List<String> tabs = new ArrayList<>(List.of("全部资讯"));
        tabs.addAll(column(store().select("code", r -> "WFFL".equals(Store.str(r, "CodeBS"))
                && school.equals(Store.str(r, "EnterpriseKey"))), "CodeAllName", ""));
        List<String> shown = new ArrayList<>();
        AppDriver.collectTexts(app.findById("R.id.tabNews"), shown);
        assertEquals(tabs, shown);

        JsonObject news = Store.newestFirst(store().select("article", Store.eq("enterprise", school)), "time").get(0);
        String seen = String.valueOf(Integer.parseInt(Store.str(news, "viewCount")) + 1);
        app.step("click:text=" + Store.str(news, "title"));
        assertEquals(seen, Store.str(store().first("article", "key", Store.str(news, "key")), "viewCount"));
        app.step("back");
        assertEquals(seen, app.texts("tvReadCount").get(0));
    }

    /**
     * Push messages reach what they start: a new-message reminder reloads the open conversation from the store,
     * the call notice the server records for the person called opens the call screen, a visit notice tapped opens the
     * user's visits, and a login elsewhere sends the user back to the login screen.
     */
    @Test
    public void pushMessagesReachTheirScreens() {
        shadowOf(app.application()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        app.login(TEACHER, "123456");
        app.step("click:text=会话");
        app.step("click:R.id.item_chat_group_new_message");
        JsonObject message = new JsonObject();
        message.addProperty("key", Store.newKey());
        message.addProperty("fromKey", Store.str(user("teacher02"), "UserKey"));
        message.addProperty("toKey", Store.str(user(TEACHER), "UserKey"));
        message.addProperty("content", "下午的会改到三点。");
        message.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        message.addProperty("read", "0");
        store().insert("chatMessage", message); // sent from the other's phone
        app.step("push:{\"type\":\"XXXTX\",\"title\":\"新消息\",\"content\":\"李华\",\"data\":{}}");
        assertTrue(app.texts("left_text").contains("下午的会改到三点。"));

        // a video call: the server rings the other and records the call notice for their phone, which opens the
        // call screen there (this phone stands in for theirs) with the caller's name; answering starts the talk
        app.step("click:R.id.videocall_line");
        String other = Store.str(user("teacher02"), "UserKey");
        JsonObject call = store().first("bridgeCall", "to", other);
        assertEquals("1", Store.str(call, "type"));
        JsonObject ring = store().first("pushMessage", "userKey", other);
        JsonObject payload = JsonParser.parseString(Store.str(ring, "payload")).getAsJsonObject();
        assertEquals(Store.str(call, "channel"), Store.str(payload.getAsJsonObject("data"), "channel"));
        app.step("click:R.id.chat_guaduan");
        app.step("push:" + payload);
        assertTrue("on " + app.top(), app.top() instanceof VideoActivity);
        assertEquals(List.of(Store.str(user(TEACHER), "UserName")), app.texts("person_name"));
        app.step("click:R.id.chat_jieting");
        assertEquals(List.of("通话中"), app.texts("chat_status"));
        app.closeTop();

        app.step("push:{\"type\":\"LFTZ\",\"title\":\"来访通知\",\"content\":\"有访客到访\",\"data\":{}}");
        app.step("notification:来访通知");
        assertTrue("on " + app.top(), app.top() instanceof MyVisitListActivity);
        List<JsonObject> visits = Store.newestFirst(store().select("visit", Store.eq("teaKey", Store.str(user(TEACHER), "TeaKey"))), "visitTime");
        assertEquals(column(visits, "name", "姓名："), app.texts("person_name"));
        app.step("back");
        app.step("back");

        app.step("push:{\"type\":\"YDDL\",\"title\":\"异地登录\",\"content\":\"账号在其他设备登录\",\"data\":{}}");
        app.step("click:text=重新登录");
        assertTrue("on " + app.top(), app.top() instanceof LoginActivity);
    }

    /**
     * The socket screen's first message reaches the server though the binder comes back before the background
     * service has connected: the server's answer frame is broadcast.
     */
    @Test
    public void socketScreenFirstMessageWaitsForTheConnect() {
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class);
        shadowOf(app.application()).setComponentNameAndServiceForBindService(
                new ComponentName(app.application(), SocketService.class), service.get().onBind(null));
        app.launch(SocketActivity.class);
        service.create();
        app.settle();
        List<String> frames = new ArrayList<>();
        for (Intent i : shadowOf(app.application()).getBroadcastIntents()) {
            frames.add(i.getStringExtra("infor"));
        }
        service.destroy();
        assertTrue(frames.toString(), String.valueOf(frames).contains("0010010000"));
    }

    /** A visit notice pushed without a data object still posts its notification, which opens the user's visits. */
    @Test
    public void visitNoticeWithoutDataStillNotifies() {
        app.login(TEACHER, "123456");
        app.step("push:{\"type\":\"LFTZ\",\"title\":\"来访通知\",\"content\":\"有访客到访\"}");
        app.step("notification:来访通知");
        assertTrue("on " + app.top(), app.top() instanceof MyVisitListActivity);
    }
}
