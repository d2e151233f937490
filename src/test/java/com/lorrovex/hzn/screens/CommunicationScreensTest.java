package com.lorrovex.hzn.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrano.hclibrary.Chat.CallInfor;
import com.garrano.hclibrary.Chat.VideoKSDHActivity;
import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.adapter.CommonPagerAdapter;
import com.lorrovex.hzn.adapter.TestFragmentAdapter;
import com.lorrovex.hzn.bean.FunctionExport;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.fragment.Dynamic_All_Fragment;
import com.lorrovex.hzn.fragment.PersonSetFragment;
import com.lorrovex.hzn.fragment.PushClassFragment;
import com.lorrovex.hzn.ui.activity.VideoRecordActivity;
import com.lorrovex.hzn.utils.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The written communication screens, each opened from its caller with the extras that caller gives. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class CommunicationScreensTest {
    private static final String TEACHER = "teacher01";
    private static final String PRINCIPAL = "principal";

    private final StubServer server;
    private final AppDriver app;

    public CommunicationScreensTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    private JsonObject user(String account) {
        return store().first("user", "UserID", account);
    }

    private String schoolNo() {
        return Store.str(store().first("enterprise", "EnterpriseKey", Store.str(user(PRINCIPAL), "TeaEnterpriseKey")), "EnterpriseNO");
    }

    /** The live tab: a channel opens the list of that channel's live rooms, under the channel's name. */
    @Test
    public void liveTabChannelOpensItsRooms() {
        app.login(TEACHER, "123456");
        app.step("click:text=直播");
        String school = Store.str(user(TEACHER), "TeaEnterpriseKey");
        JsonObject channel = store().select("liveChannel", Store.eq("EnterpriseKey", school)).get(0);
        app.step("click:text=" + Store.str(channel, "name"));
        assertEquals("com.lorrovex.hzn.activity.ChanelLiveActivity", app.top().getClass().getName());
        assertEquals(List.of(Store.str(channel, "name")), app.texts("head_title"));
        List<JsonObject> rooms = Store.newestFirst(store().select("live", r -> school.equals(Store.str(r, "EnterpriseKey"))
                && Store.str(channel, "id").equals(Store.str(r, "channel"))), "liveStart");
        assertTrue(!rooms.isEmpty() && rooms.size() < store().all("live").size());
        assertEquals(column(rooms, "liveTitle"), app.texts("title"));
    }

    /** The moments tab: a post's author photo opens that person's posts; the own head photo opens the user's own. */
    @Test
    public void dynamicTabOpensAPersonsPosts() {
        app.login(TEACHER, "123456");
        app.step("click:text=动态");
        String school = Store.str(user(TEACHER), "TeaEnterpriseKey");
        List<JsonObject> posts = Store.newestFirst(store().select("dynamic", Store.eq("EnterpriseKey", school)), "createdOn");
        JsonObject first = posts.get(0);
        app.step("click:R.id.dynamic_item_personimage_imageview");
        assertEquals("com.lorrovex.hzn.activity.DynamicPersonActivity", app.top().getClass().getName());
        assertEquals(List.of(Store.str(first, "createdBy")), app.texts("head_title"));
        List<JsonObject> his = new ArrayList<>();
        posts.stream().filter(r -> Store.str(first, "keyb").equals(Store.str(r, "keyb"))).forEach(his::add);
        assertTrue(his.size() < posts.size());
        assertEquals(column(his, "content"), app.texts("dynamic_personitem_content"));

        app.step("back");
        app.step("click:R.id.dynamic_headview_personphoto_imageview");
        String me = Store.str(user(TEACHER), "TeaKey");
        List<JsonObject> mine = new ArrayList<>();
        posts.stream().filter(r -> me.equals(Store.str(r, "keyb"))).forEach(mine::add);
        assertEquals(List.of(Store.str(user(TEACHER), "TeaName")), app.texts("head_title"));
        assertEquals(column(mine, "content"), app.texts("dynamic_personitem_content"));
    }

    /** The moments tab: its add button opens the new-post screen; a posted text is kept and the tab lists it first. */
    @Test
    public void dynamicTabAddsAPost() {
        app.login(TEACHER, "123456");
        app.step("click:text=动态");
        // The main screen's own head bar (first) carries an add button too; the tab's head bar is the last.
        List<View> adds = app.views("head_add_image");
        adds.get(adds.size() - 1).performClick();
        app.settle();
        assertEquals("com.lorrovex.hzn.activity.AddDynamic", app.top().getClass().getName());
        assertEquals(List.of("发布动态"), app.texts("head_title"));
        String text = "运动会的照片稍后上传。";
        app.step("type:R.id.add_dynamic_editview=" + text);
        app.step("click:text=发布");
        String me = Store.str(user(TEACHER), "TeaKey");
        try {
            List<JsonObject> added = store().select("dynamic", r -> me.equals(Store.str(r, "keyb")) && text.equals(Store.str(r, "content")));
            assertEquals(1, added.size());
            assertEquals(Store.str(user(TEACHER), "TeaEnterpriseKey"), Store.str(added.get(0), "EnterpriseKey"));
            assertEquals("com.lorrovex.hzn.activity.MainActivity", app.top().getClass().getName());
            assertEquals(text, app.texts("dynamic_item_content").get(0));
        } finally {
            store().delete("dynamic", r -> me.equals(Store.str(r, "keyb")) && text.equals(Store.str(r, "content")));
        }
    }

    /** The person tab: "settings" opens the settings screen with its cache, picture and call entries. */
    @Test
    public void personTabOpensSettings() {
        app.login(TEACHER, "123456");
        app.step("click:text=个人");
        app.step("click:R.id.person_set_shezhi_line");
        assertEquals("com.lorrovex.hzn.activity.PersonSetSheZhiActivity", app.top().getClass().getName());
        assertEquals(List.of("设置"), app.texts("head_title"));
        assertEquals(List.of("清除图片缓存", "清除通话记录", "无图模式", "仅WIFI下加载图片", "关闭来电显示"), app.texts("person_set_shezhi_item_name"));
    }

    /** Notices: a notice in the list opens its details to sign; one of "mine" opens its details with the sign list. */
    @Test
    public void noticesOpenTheirDetails() {
        app.openModule(PRINCIPAL, "654321", "通知");
        List<JsonObject> all = Store.newestFirst(store().select("notice", r -> "01".equals(Store.str(r, "type"))), "time");
        JsonObject first = all.get(0);
        app.step("click:text=" + Store.str(first, "title"));
        assertEquals("com.lorrovex.hzn.activity.NoticesDeailsActivity", app.top().getClass().getName());
        assertEquals(List.of("通知详情"), app.texts("head_title"));
        assertEquals(Store.str(first, "content"), shownHtml());
        assertTrue(app.findById("R.id.sign").isShown());

        app.step("back");
        app.step("click:R.id.noicenews_myshow_line");
        String me = Store.str(user(PRINCIPAL), "UserKey");
        JsonObject mine = all.stream().filter(r -> me.equals(Store.str(r, "createdBy"))).findFirst().get();
        app.step("click:text=" + Store.str(mine, "title"));
        assertEquals("com.lorrovex.hzn.activity.NoticesDeailsActivity", app.top().getClass().getName());
        assertEquals(Store.str(mine, "content"), shownHtml());
        assertTrue(app.findById("R.id.push_person").isShown());
    }

    /** Notices to approve: one waiting for the user opens its details with the button to publish it. */
    @Test
    public void noticeToApproveOpensItsDetails() {
        // The server is shared by the tests of one JVM, and CommunicationJobsTest approves the seed's notice that
        // waits for the principal: this test waits on a copy of its own, taken out again at the end.
        String me = Store.str(user(PRINCIPAL), "UserKey");
        JsonObject waiting = store().first("notice", "approver", me).deepCopy();
        waiting.addProperty("key", Store.newKey());
        waiting.addProperty("title", Store.str(waiting, "title") + "（二）");
        waiting.addProperty("approve", "00");
        store().insert("notice", waiting);
        try {
            app.openModule(PRINCIPAL, "654321", "通知");
            app.step("click:R.id.noicenews_myshenpi_line");
            app.step("click:text=" + Store.str(waiting, "title"));
            assertEquals("com.lorrovex.hzn.activity.NoticesDeailsActivity", app.top().getClass().getName());
            assertEquals(Store.str(waiting, "content"), shownHtml());
            assertTrue(app.findById("R.id.push").isShown());
        } finally {
            store().delete("notice", Store.eq("key", Store.str(waiting, "key")));
        }
    }

    /** The home page: a notice in its list opens the notice's details. */
    @Test
    public void homeNoticeOpensItsDetails() {
        app.login(PRINCIPAL, "654321");
        JsonObject first = Store.newestFirst(store().select("notice", r -> "01".equals(Store.str(r, "type"))), "time").get(0);
        app.step("click:text=" + Store.str(first, "title"));
        assertEquals("com.lorrovex.hzn.activity.NoticesDeailsActivity", app.top().getClass().getName());
        assertEquals(List.of("通知详情"), app.texts("head_title"));
        assertEquals(Store.str(first, "content"), shownHtml());
    }

    /** Meeting details: the content link of a meeting that has a page opens that page. */
    @Test
    public void meetingContentOpensItsPage() {
        app.openModule(TEACHER, "123456", "我的会议");
        JsonObject meeting = store().select("meeting", r -> !Store.str(r, "url").isEmpty()).get(0);
        app.step("click:text=" + Store.str(meeting, "A01001"));
        app.step("click:R.id.meeting_xiangqing_item_content");
        assertEquals("com.lorrovex.hzn.activity.NoticesDeailsActivity", app.top().getClass().getName());
        assertEquals(List.of("会议详情"), app.texts("head_title"));
        assertEquals(store().url(Store.str(meeting, "url")), shadowOf(webView()).getLastLoadedUrl());
    }

    /** The update check: a newer version the server marks as forced closes the main screen and downloads it. */
    @Test
    public void forcedUpdateOpensTheDownload() {
        JsonObject current = store().all("appVersion").get(0);
        JsonObject newer = current.deepCopy();
        newer.addProperty("VersionCode", String.valueOf(Integer.parseInt(Store.str(current, "VersionCode")) + 1));
        newer.addProperty("DownloadURL", "/download/hyx-next.apk?force=true");
        newer.addProperty("UpdateInfo", "重要版本更新");
        store().insert("appVersion", newer);
        try {
            server.drainLog();
            app.login(TEACHER, "123456");
            assertEquals("com.lorrovex.hzn.activity.AppDownloadActivity", app.top().getClass().getName());
            assertEquals(List.of("版本更新"), app.texts("head_title"));
            assertTrue(app.findById("R.id.progress").isShown());
            // The stand-in server keeps no packages: the screen asks for the one it was handed and offers a retry.
            assertTrue(server.drainLog().contains("GET /download/hyx-next.apk -> 404"));
            assertEquals(List.of("下载失败, 点击重新下载"), app.texts("text_text"));
        } finally {
            store().delete("appVersion", r -> Store.str(newer, "DownloadURL").equals(Store.str(r, "DownloadURL")));
        }
    }

    /** The intercom list: a phone's call sheet starts a video call to it, and after hanging up a voice call. */
    @Test
    public void intercomPhoneVideoAndVoiceCalls() {
        app.openModule(PRINCIPAL, "654321", "可视对话");
        JsonObject phone = store().select("intercomDevice", Store.eq("EnterpriseKey", Store.str(user(PRINCIPAL), "TeaEnterpriseKey"))).get(0);
        app.step("click:R.id.heyun_divice_list_item_call");
        app.step("click:text=视频通话");
        assertCalling("com.garrano.hclibrary.Chat.VideoActivity", PRINCIPAL, Store.str(phone, "name"), Store.str(phone, "key"), "1");
        app.step("click:R.id.chat_guaduan");
        app.step("click:R.id.heyun_divice_list_item_call");
        app.step("click:text=语音通话");
        assertCalling("com.garrano.hclibrary.Chat.VoiceActivity", PRINCIPAL, Store.str(phone, "name"), Store.str(phone, "key"), "0");
    }

    /** A chat: its call buttons start a video call and, after hanging up, a voice call to the peer; its map button opens the place picker. */
    @Test
    public void chatVideoAndVoiceCalls() {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.application().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        app.login(TEACHER, "123456");
        app.step("click:text=会话");
        app.step("click:R.id.item_chat_group_new_message");
        String me = Store.str(user(TEACHER), "UserKey");
        JsonObject last = Store.newestFirst(store().select("chatMessage",
                r -> me.equals(Store.str(r, "fromKey")) || me.equals(Store.str(r, "toKey"))), "time").get(0);
        String peerKey = Store.str(last, me.equals(Store.str(last, "fromKey")) ? "toKey" : "fromKey");
        String peer = app.texts("head_title").get(0);
        app.step("click:R.id.videocall_line");
        assertCalling("com.garrano.hclibrary.Chat.VideoActivity", TEACHER, peer, peerKey, "1");
        app.step("click:R.id.chat_guaduan");
        app.step("click:R.id.voicecall_line");
        assertCalling("com.garrano.hclibrary.Chat.VoiceActivity", TEACHER, peer, peerKey, "0");
        app.step("click:R.id.chat_guaduan");

        // The place picker lists where the phone is; the stand-in location service knows no place name.
        app.step("click:R.id.map_line");
        assertEquals("com.lorrovex.hzn.activity.ChocieLocalMapActivity", app.top().getClass().getName());
        assertEquals(List.of("选择位置"), app.texts("head_title"));
        assertEquals(List.of("当前位置"), app.texts("name"));
    }

    /** The user grants these permissions when the app asks. */
    private void grant(String... permissions) {
        shadowOf(app.application()).grantPermissions(permissions);
    }

    /** Parent-child messages: a conversation records a video, and calls the correspondent's card phone by video and voice. */
    @Test
    public void messagesRecordVideoAndCallTheCardPhone() {
        app.openModule(PRINCIPAL, "654321", "亲情留言");
        app.step("click:R.id.zaixian_item_personname");
        app.step("click:R.id.text_put");
        app.step("click:R.id.huihua_photo_line");
        assertEquals("com.lorrovex.hzn.ui.activity.VideoRecordActivity", app.top().getClass().getName());
        app.step("back");
        // The recorder screen started by RecorderVideoActivity closes without a clip; RecorderVideoActivity waits for that answer.
        assertEquals("com.lorrovex.hzn.liuyan.RecorderVideoActivity", app.top().getClass().getName());
        answerFromRecorder();
        assertEquals("com.lorrovex.hzn.liuyan.HuiHuaActivity", app.top().getClass().getName());

        String me = Store.str(user(PRINCIPAL), "UserKey");
        JsonObject last = Store.newestFirst(store().select("leaveMessage",
                r -> me.equals(Store.str(r, "fromKey")) || me.equals(Store.str(r, "toKey"))), "time").get(0);
        String peer = Store.str(last, me.equals(Store.str(last, "fromKey")) ? "toKey" : "fromKey");
        JsonObject phone = store().select("intercomDevice", Store.eq("stucard", peer)).get(0);
        // The conversation hands the call screen its LeaveGroupToName, the user's own name.
        String shown = Store.str(user(PRINCIPAL), "UserName");
        app.step("click:R.id.huihua_videocall_line");
        app.step("click:text=" + Store.str(phone, "name") + "（在线）");
        assertCalling("com.garrano.hclibrary.Chat.VideoActivity", PRINCIPAL, shown, Store.str(phone, "id"), "1");
        app.step("click:R.id.chat_guaduan");
        app.step("click:R.id.huihua_voicecall_line");
        app.step("click:text=" + Store.str(phone, "name") + "（在线）");
        assertCalling("com.garrano.hclibrary.Chat.VoiceActivity", PRINCIPAL, shown, Store.str(phone, "id"), "0");
    }

    /**
     * Hands RecorderVideoActivity the recorder's "no clip" answer. AppDriver gives the results of activities started
     * from onCreate to the activity that was in front before (here the conversation), so this test delivers it.
     */
    private void answerFromRecorder() {
        shadowOf(app.top()).receiveResult(new Intent(app.application(), VideoRecordActivity.class), Activity.RESULT_CANCELED, null);
        app.settle();
    }

    /**
     * Screens nothing in the app opens: the quick video call screen, with a call in as the push services hand one
     * over; the "mine" fragment; the moments list fragment, whose post picture opens the picture preview; and the
     * push schedule's class list (PushClassAdapter) for a user whose student-archive scope (set by the older login)
     * is a grade.
     */
    @Test
    public void screensWithoutCallerShowTheirLayouts() {
        app.login(TEACHER, "123456");
        JsonObject caller = user(PRINCIPAL);
        CallInfor call = new CallInfor();
        call.setFrom(Store.str(caller, "UserKey"));
        call.setFrom_name(Store.str(caller, "UserName"));
        call.setType("1");
        Activity ksdh = Robolectric.buildActivity(VideoKSDHActivity.class,
                new Intent(app.application(), VideoKSDHActivity.class).putExtra("infor", call)).setup().get();
        assertEquals(Store.str(caller, "UserName"), ((TextView) ksdh.findViewById(R.id.video_touser_name)).getText().toString());
        assertEquals("邀请你视频通话", ((TextView) ksdh.findViewById(R.id.video_touser_type)).getText().toString());

        JsonObject me = user(TEACHER);
        View mine = host(new PersonSetFragment());
        assertEquals(Store.str(me, "UserName"), ((TextView) mine.findViewById(R.id.person_set_personname)).getText().toString());
        assertEquals(Store.str(store().first("enterprise", "EnterpriseKey", Store.str(me, "TeaEnterpriseKey")), "EnterpriseName"),
                ((TextView) mine.findViewById(R.id.person_set_schoolname)).getText().toString());

        View moments = host(new Dynamic_All_Fragment());
        JsonObject post = store().select("dynamic", r -> r.has("sourceList") && r.getAsJsonArray("sourceList").size() > 1).get(0);
        List<View> pictures = new ArrayList<>();
        find(moments, ImageView.class, pictures);
        pictures.removeIf(v -> v.getId() != R.id.image);
        pictures.get(1).performClick();
        app.settle();
        assertEquals("com.lorrovex.hzn.activity.ImagePreviewActivity", app.top().getClass().getName());
        assertEquals(List.of("2/" + post.getAsJsonArray("sourceList").size()), app.texts());

        String codes = "USR" + schoolNo() + "SYSCodeData";
        JsonObject grade = store().select(codes, r -> "NJBJ".equals(Store.str(r, "CodeBS")) && Store.str(r, "PrtCode").isEmpty()).get(0);
        List<JsonObject> classes = store().select(codes, Store.eq("PrtCode", Store.str(grade, "CodeALLID")));
        classes.sort((a, b) -> Store.str(a, "CodeALLID").compareTo(Store.str(b, "CodeALLID")));
        List<FunctionExport> scope = DataUtil.listexport;
        FunctionExport students = new FunctionExport();
        students.setUnitExt("XSDA");
        students.setGroupJG(Store.str(grade, "CodeALLID"));
        DataUtil.listexport = List.of(students);
        try {
            FunctionInformation func = new FunctionInformation();
            func.setEnterpriseKey(schoolNo());
            FragmentActivity pushHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            android.app.Fragment pushClasses = new PushClassFragment(func);
            pushHost.getFragmentManager().beginTransaction().add(android.R.id.content, pushClasses).commitNow();
            app.settle();
            List<String> shown = new ArrayList<>();
            AppDriver.collectTexts(pushClasses.getView(), R.id.title, shown);
            assertEquals(column(classes, "CodeName"), shown);
        } finally {
            DataUtil.listexport = scope;
        }
    }

    /** The push schedule's class list still lists the grade's classes after its screen is recreated (a rotation). */
    @Test
    public void pushClassListShowsAgainAfterRecreation() {
        app.login(TEACHER, "123456");
        List<FunctionExport> scope = DataUtil.listexport;
        FunctionExport students = new FunctionExport();
        students.setUnitExt("XSDA");
        students.setGroupJG(Store.str(store().select("USR" + schoolNo() + "SYSCodeData",
                r -> "NJBJ".equals(Store.str(r, "CodeBS")) && Store.str(r, "PrtCode").isEmpty()).get(0), "CodeALLID"));
        DataUtil.listexport = List.of(students);
        try {
            FunctionInformation func = new FunctionInformation();
            func.setEnterpriseKey(schoolNo());
            org.robolectric.android.controller.ActivityController<FragmentActivity> pushHost =
                    Robolectric.buildActivity(FragmentActivity.class).setup();
            pushHost.get().getFragmentManager().beginTransaction().add(android.R.id.content, new PushClassFragment(func)).commitNow();
            app.settle();
            List<String> first = new ArrayList<>();
            AppDriver.collectTexts(pushHost.get().getFragmentManager().findFragmentById(android.R.id.content).getView(), R.id.title, first);
            pushHost.recreate();
            app.settle();
            List<String> again = new ArrayList<>();
            AppDriver.collectTexts(pushHost.get().getFragmentManager().findFragmentById(android.R.id.content).getView(), R.id.title, again);
            assertTrue(first.size() > 1);
            assertEquals(first, again);
        } finally {
            DataUtil.listexport = scope;
        }
    }

    /** Shows the fragment in an activity of its own, as a FragmentScenario would, and lets the app settle. */
    private View host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        app.settle();
        return fragment.requireView();
    }

    /**
     * My calls: the phone's call log is read into three pages (all calls, school calls, my tags) of one pager
     * (TestFragmentAdapter) once the user declines to download the school's contact database.
     */
    @Test
    public void myCallsShowTheCallLogPages() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CALL_LOG);
        app.installCallLog();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.openModule(PRINCIPAL, "654321", "我的通话");
        app.step("click:text=取消");
        assertEquals("com.lorrovex.hzn.activity.MyCallActivity", app.top().getClass().getName());
        ViewPager pager = (ViewPager) app.findById("R.id.my_call_viewpager");
        assertTrue(pager.getAdapter() instanceof TestFragmentAdapter);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(app.texts().containsAll(List.of("全部通话", "合云校通话", "我的标签")));
    }

    /** My calls: a call log of more than a page, scrolled to its end, lists each call once. */
    @Test
    public void myCallsListEachCallOnceOverTwoPages() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CALL_LOG);
        app.installCallLog(21);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.openModule(PRINCIPAL, "654321", "我的通话");
        app.step("click:text=取消");
        View all = app.findById("R.id.my_call_recy");
        app.step("drag:R.id.my_call_recy@0.5,0.9>0.5,0.1");
        app.layout();
        List<String> numbers = new ArrayList<>();
        AppDriver.collectTexts(all, R.id.mycall_record_item2_number, numbers);
        assertEquals(21, numbers.size());
        assertEquals(21, new java.util.HashSet<>(numbers).size());
    }

    /**
     * Class roll-call: a class opens the roll-call screen, whose pages (roll call, records; seats, list) run through
     * CommonPagerAdapter; the seat page shows the class's students in their seats.
     */
    @Test
    public void rollCallClassShowsItsSeats() {
        app.openModule(PRINCIPAL, "654321", "课堂记录");
        // the class the principal teaches today: only today's classes name themselves on the roll-call screen
        String week = String.valueOf(java.time.LocalDate.now().getDayOfWeek().getValue());
        JsonObject cls = store().select("org", r -> "class".equals(Store.str(r, "OrgType"))
                && !store().select("lesson", l -> Store.str(r, "OrgKey").equals(Store.str(l, "ClassId")) && week.equals(Store.str(l, "Week"))
                        && Store.str(user(PRINCIPAL), "TeaKey").equals(Store.str(l, "TeacherKey"))).isEmpty()
                && !store().select("student", s -> Store.str(r, "OrgKey").equals(Store.str(s, "ClassKey")) && !Store.str(s, "SeatRow").isEmpty()).isEmpty()).get(0);
        app.step("click:text=" + Store.str(cls, "OrgName"));
        assertEquals("com.lorrovex.hzn.ui.activity.ClassRollCall.CRCMainActivity", app.top().getClass().getName());
        ViewPager pages = (ViewPager) app.findById("R.id.vp_cm_p");
        assertTrue(pages.getAdapter() instanceof CommonPagerAdapter);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(List.of(Store.str(cls, "OrgName")), app.texts("tv_cs_class"));
        List<String> seated = new ArrayList<>();
        store().select("student", s -> Store.str(cls, "OrgKey").equals(Store.str(s, "ClassKey"))).stream()
                .sorted((a, b) -> Store.str(a, "SeatColumn").compareTo(Store.str(b, "SeatColumn")))
                .forEach(s -> seated.add(Store.str(s, "StuName")));
        List<String> names = app.texts("tv_cs_name");
        assertEquals(seated, names.subList(0, seated.size()));
    }

    /** Class roll-call: in seat setting, a seat dragged onto its neighbour and back to its own place stays there. */
    @Test
    public void rollCallSeatDraggedBackStaysInPlace() {
        app.openModule(PRINCIPAL, "654321", "课堂记录");
        JsonObject seated = store().select("student", s -> !Store.str(s, "SeatRow").isEmpty()).get(0);
        app.step("click:text=" + Store.str(store().first("org", "OrgKey", Store.str(seated, "ClassKey")), "OrgName"));
        app.step("click:R.id.ll_cs_setting");
        List<String> before = app.texts("tv_cs_name");
        RecyclerView seats = (RecyclerView) app.findById("R.id.rv_cs_seat");
        View first = seats.getChildAt(0);
        float width = seats.getChildAt(1).getLeft() - first.getLeft();
        int[] at = new int[2];
        first.getLocationInWindow(at);
        float x = at[0] + first.getWidth() / 2f, y = at[1] + first.getHeight() / 2f;
        // a long press on the first seat, then the finger over the second seat, back to the first and lifted there
        long down = SystemClock.uptimeMillis();
        float[] path = {0, 0.1f, 0.6f, 1.2f, 1.2f, 0.6f, 0.1f, 0};
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == path.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + path[i] * width, y, 0);
            first.getRootView().dispatchTouchEvent(e);
            e.recycle();
            // a frame is drawn between two moves, as on the phone (the host draws none by itself)
            seats.draw(new Canvas(Bitmap.createBitmap(seats.getWidth(), seats.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(i == 0 ? 1000 : 20));
        }
        app.settle();
        assertEquals(before, app.texts("tv_cs_name"));
    }

    /** A questionnaire to fill: its location question opens the place picker. */
    @Test
    public void questionnaireLocationOpensThePlacePicker() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.application().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        app.openModule(PRINCIPAL, "654321", "问卷调查");
        JsonObject form = store().select("form", r -> "02".equals(Store.str(r, "type")) && r.has("questions")
                && r.getAsJsonArray("questions").toString().contains("\"type\":\"14\"")).get(0);
        app.step("click:text=" + Store.str(form, "title"));
        // The layout gives every question the location views; the location question's overlay is the one that answers a click.
        List<View> overlays = new ArrayList<>();
        find(app.top().getWindow().getDecorView(), View.class, overlays);
        overlays.removeIf(v -> v.getId() != R.id.mapview_addbg || !v.isShown() || !v.hasOnClickListeners());
        overlays.get(0).performClick();
        app.settle();
        assertEquals("com.lorrovex.hzn.activity.ChocieLocalMapActivity", app.top().getClass().getName());
        assertEquals(List.of("选择位置"), app.texts("head_title"));
        assertEquals(List.of("当前位置"), app.texts("name"));
    }

    /** The call screen in front calls the given peer, and the server's last call from the user to it is of the given type. */
    private void assertCalling(String screen, String account, String name, String to, String type) {
        assertEquals(screen, app.top().getClass().getName());
        assertEquals(List.of(name), app.texts("person_name"));
        assertEquals(List.of("等待对方接听..."), app.texts("chat_status"));
        String me = Store.str(user(account), "UserKey");
        List<JsonObject> calls = store().select("bridgeCall", r -> me.equals(Store.str(r, "from")) && to.equals(Store.str(r, "to")));
        assertEquals(type, Store.str(calls.get(calls.size() - 1), "type"));
    }

    /** The web view of the front activity. */
    private WebView webView() {
        List<View> found = new ArrayList<>();
        find(app.top().getWindow().getDecorView(), WebView.class, found);
        return (WebView) found.get(0);
    }

    private static void find(View v, Class<?> cls, List<View> out) {
        if (cls.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }

    /** The HTML the front activity's web view was given. */
    private String shownHtml() {
        return shadowOf(webView()).getLastLoadDataWithBaseURL().data;
    }

    private static List<String> column(List<JsonObject> rows, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(Store.str(r, field));
        }
        return out;
    }
}
