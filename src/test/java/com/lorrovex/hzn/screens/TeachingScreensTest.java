/*
 * Robolectric tests that walk the teaching screens. Each test logs in through AppDriver against
 * the shared StubServer. It then opens a module, or starts an activity straight from an Intent,
 * and drives clicks, taps and back steps. Finally it checks which screen is on top and what it
 * shows. Expected data is read from the same Store tables the stub server answers from, mostly
 * narrowed to the logged-in user's school by user and schoolRows. The tall screen set in @Config
 * lets a RecyclerView bind many rows at once, so texts gathered from a list are not cut to one
 * screenful.
 */
package com.lorrovex.hzn.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.activity.AddArtCategoryActivity;
import com.lorrovex.hzn.activity.ArtCategoryDeailsActivity;
import com.lorrovex.hzn.activity.AddArtSpeciallActivity;
import com.lorrovex.hzn.activity.AddClassDynamicActivity;
import com.lorrovex.hzn.activity.AssessmentBiaoGeActivity;
import com.lorrovex.hzn.activity.ChoiceClassScheduleActicity;
import com.lorrovex.hzn.activity.ChoiceTearchActivity;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.activity.JX_CJ_Activty;
import com.lorrovex.hzn.activity.JX_ExamXiangqingActivity;
import com.lorrovex.hzn.activity.NewDisplayChoiceVideoActivity;
import com.lorrovex.hzn.activity.ShowwebActivity;
import com.lorrovex.hzn.activity.ShowwebActivity2;
import com.lorrovex.hzn.activity.TextVoiceActivity;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.activity.teacher.video.TeacherVideoManageTeacherListActivity;
import com.lorrovex.hzn.activity.ArtModifyActivity;
import com.lorrovex.hzn.activity.ArtVideoDeailsActivity;
import com.lorrovex.hzn.activity.VideoPlayGSTYActivity;
import com.lorrovex.hzn.ui.activity.dailyanswer.answer.DailyAnswerActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.Store;
import stubserver.StubServer;

/** The teaching group's written screens, each opened from the screen that starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class TeachingScreensTest {
    /**
     * The principal account and its password in the stub data. Most tests log in as this user, and
     * schoolRows narrows the tables to its school.
     */
    private static final String PRINCIPAL = "principal";
    private static final String PASSWORD = "654321";

    private final StubServer server;
    private final AppDriver app;

    /**
     * Every test instance shares the one StubServer from StubServer.shared() and builds its own
     * AppDriver over it.
     */
    public TeachingScreensTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    /**
     * Returns the user row whose UserID equals the account. The tests read TeaEnterpriseKey and
     * UserKey from it.
     */
    private JsonObject user(String account) {
        return server.store().first("user", "UserID", account);
    }

    /** The rows of a table that belong to the user's school. */
    private List<JsonObject> schoolRows(String table, String account) {
        // Compares each row's EnterpriseKey with the user's TeaEnterpriseKey. The result keeps the
        // Store's row order, and the tests that compare whole lists rely on that order.
        return server.store().select(table, Store.eq("EnterpriseKey", Store.str(user(account), "TeaEnterpriseKey")));
    }

    /**
     * The cast requires the id to name a TextView or a subclass. String.valueOf turns its
     * CharSequence into a String that assertEquals can compare.
     */
    private String text(String id) {
        return String.valueOf(((TextView) app.findById(id)).getText());
    }

    /** Clicks the view with the given id in the list row (the child of a RecyclerView) that shows the text. */
    private void clickInRow(String text, String id) {
        // Finds the view that shows the text, then climbs to the RecyclerView's direct child,
        // which is the row. If the text is not inside any RecyclerView, the climb ends in an
        // exception once the parents run out.
        View row = app.findByText(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The id is resolved by name through getIdentifier in the app's package and searched only
        // inside this row. Other rows with the same layout and the same id are never clicked.
        row.findViewById(app.application().getResources().getIdentifier(id, "id", app.application().getPackageName()))
                .performClick();
        // Every clickInRow ends with the driver's wait step, so callers can assert directly
        // afterwards.
        app.step("wait");
    }

    private void assertOn(Class<?> screen) {
        // The failure message names the screen actually on top. isInstance also accepts a subclass
        // of the expected screen.
        assertTrue("on " + app.top(), screen.isInstance(app.top()));
    }

    /** 艺术库分类: "添加" opens the new-category form; a category opens its details, whose "修改" opens the edit form on it. */
    @Test
    public void artCategoryAddDetailsAndModify() {
        app.openModule(PRINCIPAL, PASSWORD, "艺术库分类");
        app.step("click:R.id.add");
        assertOn(AddArtCategoryActivity.class);
        assertEquals("新增分类", text("R.id.head_title"));
        // Back returns to the category list before a row is clicked.
        app.step("back");
        // The school's first artCategory row in the Store. Its name locates the row, and its name
        // and intro are what the details screen and the edit form must both show.
        JsonObject category = schoolRows("artCategory", PRINCIPAL).get(0);
        clickInRow(Store.str(category, "name"), "check_bg");
        assertOn(ArtCategoryDeailsActivity.class);
        assertEquals(Store.str(category, "name"), text("R.id.art_deails_name"));
        assertEquals(Store.str(category, "intro"), text("R.id.art_deails_memo"));
        app.step("click:text=修改");
        assertOn(ArtModifyActivity.class);
        assertEquals(Store.str(category, "name"), text("R.id.add_art_category_edit"));
        assertEquals(Store.str(category, "intro"), text("R.id.add_art_category_memo"));
    }

    /** 艺术库专题: "添加" opens the new-topic form. */
    @Test
    public void artTopicAdd() {
        app.openModule(PRINCIPAL, PASSWORD, "艺术库专题");
        app.step("click:R.id.add");
        assertOn(AddArtSpeciallActivity.class);
        assertEquals("新增专题", text("R.id.head_title"));
    }

    /** 艺术库视频: a video opens its details; tapping the picture plays it, titled with the video's name. */
    @Test
    public void artVideoDetailsPlay() {
        app.openModule(PRINCIPAL, PASSWORD, "艺术库视频");
        JsonObject video = schoolRows("artVideo", PRINCIPAL).get(0);
        app.step("click:text=" + Store.str(video, "name"));
        assertOn(ArtVideoDeailsActivity.class);
        assertEquals(Store.str(video, "name"), text("R.id.art_video_deails_name"));
        // The video's name is checked twice: on the details screen, then in the player's own title
        // view, which is read from the GSY player rather than from a title bar.
        app.step("click:R.id.relative");
        assertOn(VideoPlayGSTYActivity.class);
        StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) app.findById("R.id.play");
        assertEquals(Store.str(video, "name"), String.valueOf(player.getTitleTextView().getText()));
    }

    /** The batch still to be answered by the user (Status 01). */
    private JsonObject openBatch(String account) {
        // get(0) throws IndexOutOfBoundsException when the account has no batch in that status.
        // The test then fails before any screen opens.
        return server.store().select("answerBatch", r -> Store.str(user(account), "UserKey").equals(Store.str(r, "AnswerUserKey"))
                && "01".equals(Store.str(r, "Status"))).get(0);
    }

    /** The answer screen's first page shows the batch it was handed and the number of its questions. */
    private void assertAnswering(JsonObject batch) {
        assertOn(DailyAnswerActivity.class);
        assertEquals(Store.str(batch, "Title"), text("R.id.tv_title"));
        assertEquals(Store.str(batch, "Remark"), text("R.id.tv_remark"));
        // The count must equal the number of answerQuestion rows whose AnswerBatchKey is the
        // batch's BatchKey, as a plain decimal string. For example, 5 rows must show "5".
        assertEquals(String.valueOf(server.store().select("answerQuestion",
                Store.eq("AnswerBatchKey", Store.str(batch, "BatchKey"))).size()), text("R.id.tv_answer_count"));
    }

    /** The home page's daily-answer reminder lists the batch still to answer; tapping it opens the answer screen on it. */
    @Test
    public void dailyAnswerFromHomeReminder() {
        // The batch is taken from the Store before login. Once logged in, the reminder row is
        // found on the first screen by the batch's Title.
        JsonObject batch = openBatch("teacher02");
        app.login("teacher02", "123456");
        clickInRow(Store.str(batch, "Title"), "v_container");
        assertAnswering(batch);
    }

    /** 每日一答: a batch still to answer opens the answer screen on it. */
    @Test
    public void dailyAnswerFromList() {
        JsonObject batch = openBatch("teacher02");
        app.openModule("teacher02", "123456", "每日一答");
        // The row is located by its start-time line, the label followed by BeginTime. If two
        // listed batches share a BeginTime, findByText decides which of them is clicked.
        clickInRow("答题开始时间: " + Store.str(batch, "BeginTime"), "v_container");
        assertAnswering(batch);
    }

    /** 班级信息 → 班级动态: the title bar's add button opens the class-news editor with its picture tile. */
    @Test
    public void classNewsAdd() {
        app.openModule("teacher01", "123456", "班级信息");
        app.step("click:text=班级动态");
        app.step("click:R.id.head_add_image");
        assertOn(AddClassDynamicActivity.class);
        assertEquals("班级动态", text("R.id.head_title"));
        // The editor opens with exactly one child in its picture list.
        assertEquals(1, ((RecyclerView) app.findById("R.id.add_dynamic_recyclerview")).getChildCount());
    }

    /** 展屏操作: the template command opens the text-and-voice form. */
    @Test
    public void displayScreenTemplateOpensTextVoice() {
        app.openModule(PRINCIPAL, PASSWORD, "展屏操作");
        // Picks the school's code row with CodeBS GTTSGN and CodeCustom 230, and clicks its
        // CodeAllName. findFirst().get() throws NoSuchElementException if the stub data lacks that
        // row.
        JsonObject template = schoolRows("code", PRINCIPAL).stream()
                .filter(r -> "GTTSGN".equals(Store.str(r, "CodeBS")) && "230".equals(Store.str(r, "CodeCustom"))).findFirst().get();
        app.step("click:text=" + Store.str(template, "CodeAllName"));
        assertOn(TextVoiceActivity.class);
        assertEquals("文字语音", text("R.id.head_title"));
        assertEquals("发送", text("R.id.head_add_text"));
    }

    /** 课程管理 in the school that manages courses by teacher: the module goes to the choice of the school's teachers. */
    @Test
    public void courseManagementByTeacher() {
        app.openModule("ruiyun01", "123456", "课程管理");
        app.step("wait"); // the list starts loading 400 ms after it opens
        // The list compared next must hold only this school's teachers, sorted by TeaName. It is
        // matched with the school's EnterpriseKey, not by name.
        assertOn(TeacherVideoManageTeacherListActivity.class);
        // by name, as the list sorts them; the other school's teachers (one of the same name as a teacher here) are not listed
        assertEquals(server.store().select("teacher", Store.eq("EnterpriseKey", Store.str(user("ruiyun01"), "TeaEnterpriseKey"))).stream()
                .map(t -> Store.str(t, "TeaName")).sorted().toList(), app.texts("R.id.tv_name"));
    }

    /**
     * ShowwebActivity has no reachable caller (NewInformotionFragment is shown nowhere): it is started with the
     * extras that fragment gives; a link tapped in its page opens ShowwebActivity2 on that link, titled 文章信息.
     */
    @Test
    public void webPageLinkOpensArticlePage() {
        app.login(PRINCIPAL, PASSWORD);
        // The article table needs at least two rows. The first row's url is the page loaded and
        // the second row's url is the link tapped, both passed through Store.url.
        List<JsonObject> articles = server.store().all("article");
        String page = server.store().url(Store.str(articles.get(0), "url"));
        String link = server.store().url(Store.str(articles.get(1), "url"));
        Intent intent = new Intent(app.application(), ShowwebActivity.class).putExtra("uri", page).putExtra("name", "校园网站");
        // setup() takes the activity through create, start and resume and makes it visible, as
        // Robolectric's ActivityController does.
        ShowwebActivity web = Robolectric.buildActivity(ShowwebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.depart_web_webview);
        // Calls the activity's installed WebViewClient directly, as a tapped link would, so no
        // page has to load in Robolectric's shadow WebView.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link);
        // Robolectric records the started intent instead of launching it, so ShowwebActivity2 is
        // then built by hand from that same intent.
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(ShowwebActivity2.class.getName(), started.getComponent().getClassName());
        ShowwebActivity2 article = Robolectric.buildActivity(ShowwebActivity2.class, started).setup().get();
        assertEquals("文章信息", String.valueOf(((TextView) article.findViewById(R.id.head_title)).getText()));
        // getLastLoadedUrl is the last URL passed to loadUrl, and it must be exactly the tapped
        // link.
        assertEquals(link, shadowOf((WebView) article.findViewById(R.id.depart_web_webview)).getLastLoadedUrl());
    }

    /** 展屏操作 → 锁屏视频: the video chooser's add button offers the command's videos in a check list. */
    @Test
    public void displayScreenVideoChoice() {
        app.openModule(PRINCIPAL, PASSWORD, "展屏操作");
        List<JsonObject> codes = schoolRows("code", PRINCIPAL);
        // The locked-screen video command is the school's GTTSGN code row with CodeCustom 210.
        // findFirst().get() throws if it is missing.
        JsonObject video = codes.stream().filter(r -> "GTTSGN".equals(Store.str(r, "CodeBS")) && "210".equals(Store.str(r, "CodeCustom")))
                .findFirst().get();
        app.step("click:text=" + Store.str(video, "CodeAllName"));
        assertOn(NewDisplayChoiceVideoActivity.class);
        app.step("click:R.id.add");
        List<String> shown = app.texts();
        assertTrue(shown.toString(), shown.contains("添加网络视频地址"));
        // The command's videos are the code rows whose PrtCode equals its CodeALLID. Each must
        // appear somewhere among the on-screen texts, in any order. With no such rows, only the
        // network-address entry is checked.
        for (JsonObject r : codes) {
            if (Store.str(video, "CodeALLID").equals(Store.str(r, "PrtCode"))) {
                assertTrue(shown.toString(), shown.contains(Store.str(r, "CodeAllName")));
            }
        }
    }

    /**
     * 考勤设备 → school → a display device's details → 设置: the device's "语音通知+文字通知" command opens the
     * text-and-voice form.
     */
    @Test
    public void deviceSettingsOpenTextVoice() {
        app.openModule(PRINCIPAL, PASSWORD, "考勤设备");
        // The school key is used both to find the enterprise name to click and to select the
        // school's devices.
        String school = Store.str(user(PRINCIPAL), "TeaEnterpriseKey");
        app.step("click:text=" + Store.str(server.store().first("enterprise", "EnterpriseKey", school), "EnterpriseName"));
        // The display devices are the school's attdDevice rows with AttdDeviceType "1".
        List<JsonObject> displays = server.store().select("attdDevice", r -> school.equals(Store.str(r, "AttdDeviceEnterpriseNO"))
                && "1".equals(Store.str(r, "AttdDeviceType")));
        // Any AttdDeviceZT other than "0" counts as online. For example, three displays with one
        // at "0" give the group header "在线 2 / 离线 1", which is the text clicked to open the group.
        long online = displays.stream().filter(r -> !"0".equals(Store.str(r, "AttdDeviceZT"))).count();
        clickInRow("在线 " + online + " / 离线 " + (displays.size() - online), "v_group_container");
        // displays.get(0) needs at least one display. Its row is found by name inside the opened
        // group.
        clickInRow(Store.str(displays.get(0), "AttdDeviceName"), "v_container");
        app.step("click:text=设置");
        app.step("click:text=语音通知+文字通知");
        assertOn(TextVoiceActivity.class);
        assertEquals("文字语音", text("R.id.head_title"));
    }

    /** 宿舍管理 → a building with more than six keepers: "更多" lists them all in the sheet that deletes them. */
    @Test
    public void dormitoryKeepersSheet() {
        app.openModule(PRINCIPAL, PASSWORD, "宿舍管理");
        // Takes the school's first building with more than six admins. findFirst().get() throws
        // NoSuchElementException if none has that many.
        JsonObject building = schoolRows("dormBuilding", PRINCIPAL).stream()
                .filter(b -> b.getAsJsonArray("admins").size() > 6).findFirst().get();
        app.step("click:text=" + Store.str(building, "name"));
        // The entry's text carries the full admin count, so eight admins give "更多(8)".
        app.step("click:text=更多(" + building.getAsJsonArray("admins").size() + ")");
        List<String> shown = app.texts();
        for (com.google.gson.JsonElement a : building.getAsJsonArray("admins")) {
            assertTrue(shown.toString(), shown.contains(Store.str(a.getAsJsonObject(), "name")));
        }
    }

    /**
     * 校园考试: a session (subject and date) opens its students; past the exam date, "成绩录入" opens the score
     * entry on that session and its students.
     */
    @Test
    public void examSessionStudentsAndScores() {
        // The first examResult row fixes the session. names gathers, in Store order, every row
        // with the same subject and date, and both screens must list the names in that order.
        JsonObject result = schoolRows("examResult", PRINCIPAL).get(0);
        String subject = Store.str(result, "subject");
        String date = Store.str(result, "date");
        List<String> names = schoolRows("examResult", PRINCIPAL).stream()
                .filter(r -> subject.equals(Store.str(r, "subject")) && date.equals(Store.str(r, "date")))
                .map(r -> Store.str(r, "name")).collect(Collectors.toList());
        // The module is opened by the title the module table holds for flag OFF_XYKS, not by a
        // fixed name.
        app.openModule(PRINCIPAL, PASSWORD, Store.str(server.store().first("module", "ModuleFlag", "OFF_XYKS"), "ModuleTitle"));
        app.step("click:text=" + date);
        assertOn(JX_ExamXiangqingActivity.class);
        assertEquals(subject, text("R.id.jx_exam_xiangqing_km"));
        assertEquals(names, app.texts("R.id.jx_exam_xiangqing_item_name"));
        app.step("click:text=成绩录入");
        assertOn(JX_CJ_Activty.class);
        assertEquals(subject, text("R.id.jx_cj_km"));
        assertEquals(date, text("R.id.jx_cj_time"));
        // Score-entry rows show each name after "姓名:" and two spaces, and the list must keep the
        // same order.
        assertEquals(names.stream().map(n -> "姓名:  " + n).collect(Collectors.toList()), app.texts("R.id.jx_cj_item_name"));
    }

    /**
     * 班级信息 → 班级考核: a kind of assessment opens its table over the span the list was given, one row of
     * cells (class, date, the assessment's values) per assessment of that kind; back, a class opens the table of
     * its assessments.
     */
    @Test
    public void classAssessmentTable() {
        app.openModule(PRINCIPAL, PASSWORD, "班级信息");
        // The class-assessments entry is clicked by the CodeMemo of the school's BJGLLX code row
        // with CodeALLID "03".
        app.step("click:text=" + Store.str(schoolRows("code", PRINCIPAL).stream().filter(r -> "BJGLLX".equals(Store.str(r, "CodeBS"))
                && "03".equals(Store.str(r, "CodeALLID"))).findFirst().get(), "CodeMemo")); // the class assessments
        // The first LHKHB code row is the kind opened. Its CodeCustom is the value that
        // assessRecord rows carry in Table.
        JsonObject kind = schoolRows("code", PRINCIPAL).stream().filter(r -> "LHKHB".equals(Store.str(r, "CodeBS"))).findFirst().get();
        app.step("click:text=" + Store.str(kind, "CodeAllName"));
        assertOn(AssessmentBiaoGeActivity.class);
        assertEquals(Store.str(kind, "CodeAllName"), text("R.id.org_table"));
        List<JsonObject> all = schoolRows("assessRecord", PRINCIPAL);
        // The span is taken over all the school's assessRecord rows, not just this kind's: the
        // smallest and largest Date strings, joined by "  至  ". Strings sort like dates only if
        // every Date has the same fixed-width form.
        List<String> dates = all.stream().map(r -> Store.str(r, "Date")).sorted().collect(Collectors.toList());
        assertEquals(dates.get(0) + "  至  " + dates.get(dates.size() - 1), text("R.id.start_end"));
        List<String> cells = new java.util.ArrayList<>();
        // Expected cells follow Store order. For each record of this kind they are the class name
        // (the OrgName found by its Org key), the Date, then every value in its datas array.
        for (JsonObject r : all) {
            if (Store.str(kind, "CodeCustom").equals(Store.str(r, "Table"))) {
                cells.add(Store.str(server.store().first("org", "OrgKey", Store.str(r, "Org")), "OrgName"));
                cells.add(Store.str(r, "Date"));
                r.getAsJsonArray("datas").forEach(c -> cells.add(Store.str(c.getAsJsonObject(), "value")));
            }
        }
        app.layout();
        assertEquals(cells, app.texts("R.id.text"));
        app.step("back");
        // The class is that of the first record overall. Its table lists all of its records,
        // whatever their kind, and each row starts with the class name.
        JsonObject cls = server.store().first("org", "OrgKey", Store.str(all.get(0), "Org"));
        app.step("click:text=" + Store.str(cls, "OrgName"));
        assertOn(AssessmentBiaoGeActivity.class);
        assertEquals(Store.str(cls, "OrgName"), text("R.id.org_table"));
        List<String> classCells = new java.util.ArrayList<>();
        for (JsonObject r : all) {
            if (Store.str(cls, "OrgKey").equals(Store.str(r, "Org"))) {
                classCells.add(Store.str(cls, "OrgName"));
                classCells.add(Store.str(r, "Date"));
                r.getAsJsonArray("datas").forEach(c -> classCells.add(Store.str(c.getAsJsonObject(), "value")));
            }
        }
        app.layout();
        assertEquals(classCells, app.texts("R.id.text"));
    }

    /**
     * A class's timetable (ChoiceClassScheduleActicity; nothing shown in the app reaches it, so it is started with
     * the extras the timetable module's class list gives): tapping a cell opens the choice of a subject and a
     * teacher, listing the school's subjects and its teachers under their groups.
     */
    @Test
    public void timetableCellOpensSubjectAndTeacherChoice() {
        app.login(PRINCIPAL, PASSWORD);
        // The school's EnterpriseNO names the per-school tables, such as "USR" + no +
        // "SYSCodeData", used below.
        String no = Store.str(server.store().first("enterprise", "EnterpriseKey", Store.str(user(PRINCIPAL), "TeaEnterpriseKey")), "EnterpriseNO");
        // The school's 课表管理 row from JHX_MobileFunc is mapped by Gson onto FunctionInformation,
        // which the screen receives as the func extra.
        FunctionInformation func = new com.google.gson.Gson().fromJson(server.store().select("JHX_MobileFunc",
                r -> no.equals(Store.str(r, "EnterpriseKey")) && "课表管理".equals(Store.str(r, "FuncName"))).get(0), FunctionInformation.class);
        // The class opened is the first NJBJ code row whose CrtCode is empty. Its CodeALLID and
        // CodeName become the key and name extras, and the title must read the name followed by
        // 课表.
        JsonObject cls = server.store().select("USR" + no + "SYSCodeData", r -> "NJBJ".equals(Store.str(r, "CodeBS"))
                && Store.str(r, "CrtCode").isEmpty()).get(0);
        app.startOver(new Intent(app.application(), ChoiceClassScheduleActicity.class).putExtra("func", func)
                .putExtra("key", Store.str(cls, "CodeALLID")).putExtra("name", Store.str(cls, "CodeName")));
        assertEquals(Store.str(cls, "CodeName") + "课表", text("R.id.head_title"));
        app.layout();
        View timetable = ((android.view.ViewGroup) app.findById("R.id.class_flipper")).getChildAt(0);
        // unit is 30 dp converted to pixels with the display density.
        float unit = 30 * timetable.getResources().getDisplayMetrics().density; // the header and the period column
        // The tap is given as fractions of the flipper's width and height. If unit is 30 px and
        // the timetable is 360 px wide, x = (30 + 330 / 10) / 360 = 0.175. That is 63 px, the
        // middle of the first of five 66 px columns after the period column. y is two units down.
        app.step("tap:R.id.class_flipper@" + (unit + (timetable.getWidth() - unit) / 10) / timetable.getWidth() + ","
                + 2 * unit / timetable.getHeight()); // Monday, first period
        assertOn(ChoiceTearchActivity.class);
        // The first level must list every subject's A01004 from the school's subject table,
        // sorted.
        List<String> subjects = server.store().all("USR" + no + "EXTCJFXCJFXA01").stream()
                .map(r -> Store.str(r, "A01004")).sorted().collect(Collectors.toList());
        List<JsonObject> teachers = server.store().all("USR" + no + "EXTJSDAZZRYKA01");
        // Groups are the BMXX code rows whose CodeALLID is the A01001 of at least one teacher,
        // kept in Store order.
        List<JsonObject> groups = server.store().select("USR" + no + "SYSCodeData", r -> "BMXX".equals(Store.str(r, "CodeBS"))
                && teachers.stream().anyMatch(t -> Store.str(r, "CodeALLID").equals(Store.str(t, "A01001"))));
        app.layout();
        assertEquals(subjects, app.texts("R.id.title"));
        assertEquals(groups.stream().map(r -> Store.str(r, "CodeName")).collect(Collectors.toList()), app.texts("R.id.title_name"));
        ((android.widget.ExpandableListView) app.findById("R.id.choicels_expandlistview")).expandGroup(0);
        app.layout();
        // Once the first group is expanded, R.id.title must show the subjects first, then the
        // A01004 of each teacher in that group, in Store order.
        List<String> shown = new java.util.ArrayList<>(subjects);
        teachers.stream().filter(t -> Store.str(groups.get(0), "CodeALLID").equals(Store.str(t, "A01001")))
                .forEach(t -> shown.add(Store.str(t, "A01004")));
        assertEquals(shown, app.texts("R.id.title"));
    }
}
