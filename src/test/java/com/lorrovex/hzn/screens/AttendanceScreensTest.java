/*
 * Drives the app under Robolectric against a stub server and checks that the attendance-group
 * screens open from their callers and show the right data. Each test signs in as the principal,
 * opens a module through AppDriver and sends text steps such as "click:", "type:", "scan:", "back"
 * and "launch". It then checks the top activity and its view texts against records read from the
 * server's Store. Expected values are computed from the same store the server answers from, so the
 * tests follow the seeded data rather than fixed literals. A test that inserts records removes
 * them in a finally block.
 */
package com.lorrovex.hzn.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.activity.AddFenzuActivity;
import com.lorrovex.hzn.activity.AddFenzuPersonActivity;
import com.lorrovex.hzn.activity.AddFixedDeviceActivity;
import com.lorrovex.hzn.activity.ChoicePersoActivity;
import com.lorrovex.hzn.activity.CollectionOrgActvity;
import com.lorrovex.hzn.activity.DeletePersonActivty;
import com.lorrovex.hzn.activity.FixedDeviceActivty;
import com.lorrovex.hzn.activity.FoodManageRechargeActivity;
import com.lorrovex.hzn.activity.GuijiDeailsActivity;
import com.lorrovex.hzn.activity.HznCameraActivity;
import com.lorrovex.hzn.activity.MyCameraActivity;
import com.lorrovex.hzn.activity.NewFoodOneActivity;
import com.lorrovex.hzn.activity.NewFoodTongjiActivity;
import com.lorrovex.hzn.activity.NewFoodTwoActivity;
import com.lorrovex.hzn.activity.SchoolApplyCardActivity;
import com.lorrovex.hzn.activity.StaffPersonctivity;
import com.lorrovex.hzn.activity.StaffXiangqingActivity;
import com.lorrovex.hzn.activity.WriteCarActivity;
import com.lorrovex.hzn.bean.FixedFuncInfor;
import com.lorrovex.hzn.genBean.FunctionInfor;
import com.lorrovex.hzn.ui.activity.fixepointattendance.PointAttendanceActivity;
import com.lorrovex.hzn.utils.GetUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The attendance group's written screens, each opened from its caller as a person reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class AttendanceScreensTest {
    /**
     * Credentials of the one account every test signs in with; me() finds its user row by matching
     * UserID to this name.
     */
    private static final String PRINCIPAL = "principal";
    private static final String PASSWORD = "654321";

    /**
     * Comes from StubServer.shared(), and the Store reached through it is what both the app's
     * requests and the expected values read.
     */
    private final StubServer server;
    private final AppDriver app;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppDriver bound
     * to the server.
     */
    public AttendanceScreensTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    /**
     * Asks the server for its store on every call instead of keeping a reference.
     */
    private Store store() {
        return server.store();
    }

    /**
     * The principal's user row; its TeaEnterpriseKey restricts most store selections below to the
     * principal's enterprise.
     */
    private JsonObject me() {
        return store().first("user", "UserID", PRINCIPAL);
    }

    /** The person allows the camera and media when the system asks (Robolectric's stand-in only records the ask). */
    private void allowCameraAndMedia() {
        // Grants the permissions on the application's shadow before the click that would ask for
        // them, so permission checks made afterwards see them as granted.
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** The camera screen is in front with its controls (Robolectric's device has no camera to preview). */
    private void assertCameraOpen() {
        // The findById calls below serve only as presence checks; their return values are ignored.
        assertTrue("on " + app.top(), app.top() instanceof HznCameraActivity);
        app.findById("R.id.pv_hzn_camera");
        app.findById("R.id.iv_hzn_back");
        app.findById("R.id.tv_hzn_switch");
        app.findById("R.id.iv_hzn_capture");
    }

    private String text(String id) {
        // Casts to TextView, so an id whose view is not a TextView fails with ClassCastException.
        // String.valueOf turns the CharSequence into a String, so assertEquals compares content.
        return String.valueOf(((TextView) app.findById(id)).getText());
    }

    /** The details screen shows the record it was handed. */
    private void assertStaffDetails(JsonObject rec) {
        assertTrue("on " + app.top(), app.top() instanceof StaffXiangqingActivity);
        assertEquals(Store.str(rec, "name"), text("R.id.head_title"));
        assertEquals(Store.str(rec, "type"), text("R.id.staff_xiangqing_chocietype"));
        assertEquals(Store.str(rec, "address"), text("R.id.staff_xiangqing_adress"));
        assertEquals(Store.str(rec, "memo"), text("R.id.staff_xiangqing_shiyou"));
        // The start-time view shows the record's date and time joined by a single space.
        assertEquals(Store.str(rec, "date") + " " + Store.str(rec, "time"), text("R.id.staff_xiangqing_starttime"));
    }

    /**
     * 人员权限: a staff record opens its details from the list, from the query screen, and from the person's
     * own records (the query row's picture).
     */
    @Test
    public void staffRecordOpensItsDetails() {
        app.openModule(PRINCIPAL, PASSWORD, "人员权限");
        // The first staffOut record of the enterprise; get(0) throws IndexOutOfBoundsException if
        // none is seeded. Its address text is what each route clicks to reach the details.
        JsonObject rec = store().select("staffOut", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        app.step("click:text=" + Store.str(rec, "address"));
        assertStaffDetails(rec);

        // Going back returns to the list, so each of the three routes starts from the same screen.
        app.step("back");
        app.step("click:R.id.staff_list_query");
        // Filters the query screen by the record's name before clicking its address, so the record
        // must survive that filter.
        app.step("type:R.id.staff_query_nameedit=" + Store.str(rec, "name"));
        app.step("click:text=" + Store.str(rec, "address"));
        assertStaffDetails(rec);

        app.step("back");
        app.step("click:R.id.staff_list_item_personimage");
        // The row's picture leads to the person's own records screen, which must also list this
        // record's address.
        assertTrue("on " + app.top(), app.top() instanceof StaffPersonctivity);
        app.step("click:text=" + Store.str(rec, "address"));
        assertStaffDetails(rec);
    }

    /** 人员权限 → 登记: the new-record screen's photo slot opens the camera. */
    @Test
    public void staffRegisterPhotoOpensTheCamera() {
        app.openModule(PRINCIPAL, PASSWORD, "人员权限");
        app.step("click:text=登记");
        // Permissions are granted after the register screen opens but before its photo slot is
        // clicked.
        allowCameraAndMedia();
        app.step("click:R.id.add_staff_photo_image");
        assertCameraOpen();
    }

    /** 员工考勤: the sign-in button asks for the camera and opens it (the module asks for a plain photo). */
    @Test
    public void staffSignInOpensTheCamera() {
        app.openModule(PRINCIPAL, PASSWORD, "员工考勤");
        allowCameraAndMedia();
        app.step("click:R.id.v_new_sign_take");
        assertCameraOpen();
    }

    /** 分组管理: "新增分组" opens the new-group screen; a group with no groups below it opens its members. */
    @Test
    public void groupsOpenNewGroupAndMembers() {
        app.openModule(PRINCIPAL, PASSWORD, "分组管理");
        app.step("click:R.id.add_fenzu");
        assertTrue("on " + app.top(), app.top() instanceof AddFenzuActivity);
        // The new-group screen's title and its edit field must both be present.
        assertEquals("新增分组", text("R.id.head_title"));
        app.findById("R.id.add_fenzu_edit");

        app.step("back");
        // The chosen group must belong to the enterprise, have CodeBS "ZDFZ", an empty PrtCode and
        // CodeALLID equal to CrtCode, and have at least one staffGroupMember row. The last
        // condition keeps the compared member list from being empty.
        String ent = Store.str(me(), "TeaEnterpriseKey");
        JsonObject group = store().select("code", r -> ent.equals(Store.str(r, "EnterpriseKey"))
                && "ZDFZ".equals(Store.str(r, "CodeBS")) && Store.str(r, "PrtCode").isEmpty()
                && Store.str(r, "CodeALLID").equals(Store.str(r, "CrtCode"))
                && !store().select("staffGroupMember", Store.eq("group", Store.str(r, "CodeALLID"))).isEmpty()).get(0);
        app.step("click:text=" + Store.str(group, "CodeName"));
        assertTrue("on " + app.top(), app.top() instanceof AddFenzuPersonActivity);
        assertEquals(Store.str(group, "CodeAllName"), text("R.id.head_title"));
        List<String> members = new ArrayList<>();
        // Member names are looked up in teacher rows through each member's teakey and kept in
        // store order, so the screen must list them in that same order.
        for (JsonObject m : store().select("staffGroupMember", Store.eq("group", Store.str(group, "CodeALLID")))) {
            members.add(Store.str(store().first("teacher", "TeaKey", Store.str(m, "teakey")), "TeaName"));
        }
        assertEquals(members, app.texts("R.id.fenzu_person_name"));
        // The count line wraps the member count, e.g. three members give "共3人".
        assertEquals("共" + members.size() + "人", text("R.id.total_count"));
    }

    /** 食堂管理 → 充值: the recharge records of the range the canteen screen shows, with their total. */
    @Test
    public void canteenRechargeOpensTheRecords() {
        app.openModule(PRINCIPAL, PASSWORD, "食堂管理");
        // The range is read on the canteen screen before navigating, because the recharge screen
        // must carry the same start and end.
        String start = text("R.id.tv_date_start");
        String end = text("R.id.tv_date_end");
        app.step("click:R.id.v_recharge");
        assertTrue("on " + app.top(), app.top() instanceof FoodManageRechargeActivity);
        assertEquals("充值记录", text("R.id.head_title"));
        assertEquals(start, text("R.id.tv_date_start"));
        assertEquals(end, text("R.id.tv_date_end"));
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        List<String> names = new ArrayList<>();
        for (JsonObject r : store().select("consumeRecharge", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")))) {
            // Only the first ten characters of dataDate and of both bounds are compared, as
            // strings. Both bounds are inclusive. A value shorter than ten characters would throw
            // StringIndexOutOfBoundsException.
            String day = Store.str(r, "dataDate").substring(0, 10);
            if (day.compareTo(start.substring(0, 10)) >= 0 && day.compareTo(end.substring(0, 10)) <= 0) {
                // BigDecimal sums the decimal strings exactly, e.g. "0.10" plus "0.20" gives 0.30
                // with no binary rounding.
                total = total.add(new java.math.BigDecimal(Store.str(r, "dataMoney")));
                names.add(Store.str(r, "Name"));
            }
        }
        // The total is normalized before comparison. 150.00 strips to 1.5E+2, which toPlainString
        // renders as "150", so the text is "150 元". Likewise 12.50 becomes "12.5 元".
        assertEquals(total.stripTrailingZeros().toPlainString() + " 元", text("R.id.tv_recharge"));
        assertEquals(names, app.texts("R.id.tv_name"));
    }

    /** 车辆管理 → 白名单: the school's white-listed cars. */
    @Test
    public void carWhiteListShowsTheSchoolsCars() {
        app.openModule(PRINCIPAL, PASSWORD, "车辆管理");
        app.step("click:R.id.carinout_write");
        assertTrue("on " + app.top(), app.top() instanceof WriteCarActivity);
        assertEquals("白名单", text("R.id.head_title"));
        List<String> plates = new ArrayList<>();
        for (JsonObject r : store().select("carWhite", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey")))) {
            plates.add(Store.str(r, "A01001"));
        }
        // Guards against the list comparison passing with both sides empty.
        assertFalse(plates.isEmpty());
        assertEquals(plates, app.texts("R.id.item_write_carnumber"));
    }

    /** 校牌管理 → 申请学生卡. */
    @Test
    public void schoolCardApplyOpens() {
        app.openModule(PRINCIPAL, PASSWORD, "校牌管理");
        app.step("click:R.id.applycard_line");
        assertTrue("on " + app.top(), app.top() instanceof SchoolApplyCardActivity);
        // The title comes from the module row whose ModuleFlag is OFF_XPGL, not from a literal.
        assertEquals(Store.str(store().first("module", "ModuleFlag", "OFF_XPGL"), "ModuleTitle"), text("R.id.head_title"));
    }

    /** 定点巡查 → 扫码: a point's code opens its check form with the point's items. */
    @Test
    public void fixedPointScanOpensTheCheckForm() {
        app.openModule(PRINCIPAL, PASSWORD, "定点巡查");
        allowCameraAndMedia();
        app.step("click:R.id.erweima_line");
        JsonObject point = store().select("checkPoint", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        // The scan step feeds the point's card value in as the scanned code.
        app.step("scan:" + Store.str(point, "card"));
        assertTrue("on " + app.top(), app.top() instanceof AddFixedDeviceActivity);
        assertEquals(Store.str(point, "name"), text("R.id.add_device_title"));
        List<String> items = new ArrayList<>();
        // Item contents are taken in the array order of the point's items, which the check form
        // must keep.
        point.getAsJsonArray("items").forEach(e -> items.add(Store.str(e.getAsJsonObject(), "content")));
        assertEquals(items, app.texts("R.id.check_message"));
    }

    /**
     * 会议管理 → 新增 → 主持人: the chooser's chosen-people line opens the chosen-people screen with the chooser's
     * selection (the host chooser is handed none, and picking a host closes it at once).
     */
    @Test
    public void meetingHostChooserOpensTheChosenPeople() {
        app.openModule(PRINCIPAL, PASSWORD, "会议管理");
        app.step("click:R.id.act_meeting_manage_add");
        app.step("click:R.id.new_addmeeting_zhuchi_line");
        app.step("click:R.id.meeting_choice_checkname");
        assertTrue("on " + app.top(), app.top() instanceof DeletePersonActivty);
        assertEquals("已选人员", text("R.id.head_title"));
        // The chooser hands over no selection, so the screen reports zero chosen.
        assertEquals("已选0人", text("R.id.delete_person_number"));
        app.step("back");
        // Back must land on the chooser again, which shows that the chosen-people screen was
        // stacked on it.
        assertTrue("on " + app.top(), app.top() instanceof ChoicePersoActivity);
    }

    /** Home → 扫码 a fixed-point attendance code: the point's screen, whose photo row opens the camera. */
    @Test
    public void scannedPointAttendancePhotoOpensTheCamera() {
        app.login(PRINCIPAL, PASSWORD);
        allowCameraAndMedia();
        // This route also needs external storage write permission on top of the camera and media
        // ones.
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.step("click:R.id.iv_head_scan_code");
        JsonObject point = store().select("pointAttd", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        // The scanned text is the point's Code field, and the resulting screen shows its ClassName
        // and Title.
        app.step("scan:" + Store.str(point, "Code"));
        assertTrue("on " + app.top(), app.top() instanceof PointAttendanceActivity);
        assertEquals(Store.str(point, "ClassName"), text("R.id.tv_org_name"));
        assertEquals(Store.str(point, "Title"), text("R.id.tv_point_title"));
        app.step("click:R.id.ll_pae_photograph");
        assertCameraOpen();
    }

    /** A module of the store as the app holds it. */
    private FunctionInfor module(String flag) {
        // Gson maps the module row onto FunctionInfor, the type these screens receive in their
        // "func" extra.
        return new com.google.gson.Gson().fromJson(store().first("module", "ModuleFlag", flag), FunctionInfor.class);
    }

    /**
     * Screens whose callers nothing starts, reached from those callers opened directly: 采集照片's org screen →
     * a student → the photo screen → its camera; the canteen overview → statistics and a canteen's details; a
     * device's details → its check form.
     */
    @Test
    public void screensBehindUncalledCallersOpen() {
        app.login(PRINCIPAL, PASSWORD);
        android.app.Application ctx = app.application();
        org.robolectric.Shadows.shadowOf(ctx).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        allowCameraAndMedia();
        // Starts the org screen directly with the signed-in user's info and the OFF_CJZP module,
        // in place of the usual caller.
        app.startOver(new android.content.Intent(ctx, CollectionOrgActvity.class)
                .putExtra("userinfor", GetUser.getinstans().getuserinfor()).putExtra("func", module("OFF_CJZP")));
        // The route follows the store's hierarchy: the student's ClassKey gives the class, and the
        // class's ParentKey gives the grade. Grade and class are clicked in that order.
        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        JsonObject cls = store().first("org", "OrgKey", Store.str(stu, "ClassKey"));
        JsonObject grade = store().first("org", "OrgKey", Store.str(cls, "ParentKey"));
        app.step("click:text=" + Store.str(grade, "OrgName"));
        app.step("click:text=" + Store.str(cls, "OrgName"));
        List<JsonObject> classmates = store().select("student", Store.eq("ClassKey", Store.str(cls, "OrgKey")));
        app.step("click:text=" + Store.str(stu, "StuName"));
        assertTrue("on " + app.top(), app.top() instanceof MyCameraActivity);
        // The photo screen's header is the position, a slash, the class size, two spaces and the
        // name, e.g. "1/30  " plus the name for a class of 30 with the picked student first.
        app.findByText("1/" + classmates.size() + "  " + Store.str(stu, "StuName"));
        app.step("click:text=拍照");
        assertCameraOpen();
        // Everything is closed and the app relaunched before the next directly started screen, so
        // each part begins on a fresh stack.
        app.closeAll();

        app.step("launch");
        app.startOver(new android.content.Intent(ctx, NewFoodOneActivity.class).putExtra("func", module("OFF_STGL")));
        app.step("click:R.id.newfood_one_tongji");
        assertTrue("on " + app.top(), app.top() instanceof NewFoodTongjiActivity);
        app.step("back");
        JsonObject canteen = store().select("consumeGroup", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        app.step("click:text=" + Store.str(canteen, "text"));
        assertTrue("on " + app.top(), app.top() instanceof NewFoodTwoActivity);
        assertEquals(Store.str(canteen, "text"), text("R.id.tv_back"));
        // The first consumeGroup whose parent is the canteen's id must appear on the canteen's
        // details screen.
        JsonObject floor = store().first("consumeGroup", "parent", Store.str(canteen, "id"));
        app.findByText(Store.str(floor, "text"));
        app.closeAll();

        app.step("launch");
        JsonObject point = store().select("checkPoint", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        // The point row is converted to FixedFuncInfor and passed as the "infor" extra the device
        // screen reads.
        app.startOver(new android.content.Intent(ctx, FixedDeviceActivty.class)
                .putExtra("infor", new com.google.gson.Gson().fromJson(point, FixedFuncInfor.class)));
        app.step("click:R.id.device_deails_add_line");
        assertTrue("on " + app.top(), app.top() instanceof AddFixedDeviceActivity);
        assertEquals(Store.str(point, "name"), text("R.id.add_device_title"));
    }

    /**
     * 足迹: a class shows its students; one opens their footprints, whose calendar shows this month's days with
     * today picked.
     */
    @Test
    public void footprintsStudentOpensTheirCalendar() {
        app.openModule(PRINCIPAL, PASSWORD, "足迹");
        JsonObject stu = store().select("student", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        JsonObject cls = store().first("org", "OrgKey", Store.str(stu, "ClassKey"));
        app.step("click:text=" + Store.str(store().first("org", "OrgKey", Store.str(cls, "ParentKey")), "OrgName"));
        app.step("click:text=" + Store.str(cls, "OrgName"));
        List<String> names = new ArrayList<>();
        store().select("student", Store.eq("ClassKey", Store.str(cls, "OrgKey"))).forEach(r -> names.add(Store.str(r, "StuName")));
        // A layout pass runs before the rows are read, so the list's items are present for
        // texts().
        app.layout();
        assertEquals(names, app.texts("R.id.person_name"));
        app.step("click:text=" + Store.str(stu, "StuName"));
        assertTrue("on " + app.top(), app.top() instanceof GuijiDeailsActivity);
        assertEquals(Store.str(stu, "StuName") + "的足迹", text("R.id.title"));
        // The expected month and day come from the default clock at the time of the check.
        java.time.LocalDate today = java.time.LocalDate.now();
        assertEquals(java.time.YearMonth.from(today).toString(), text("R.id.guiji_deails_head_year_month"));
        app.layout();
        List<String> days = new ArrayList<>();
        // Empty cells are dropped, leaving only numbered days, which must run 1 to the month's
        // length in order, e.g. "1" to "30" in a 30-day month.
        for (String d : app.texts("R.id.text")) {
            if (!d.isEmpty()) {
                days.add(d);
            }
        }
        List<String> month = new ArrayList<>();
        for (int d = 1; d <= today.lengthOfMonth(); d++) {
            month.add(String.valueOf(d));
        }
        assertEquals(month, days);
        // Today's cell is found by its number, and a white text color marks it as the picked day.
        TextView picked = (TextView) app.findByText(String.valueOf(today.getDayOfMonth()));
        assertEquals(app.application().getColor(com.lorrovex.hzn.R.color.white), picked.getCurrentTextColor());
    }

    /**
     * 巡课: while a lesson of today's timetable is on (one is added around the present time for the test), the
     * class's unpatrolled status opens the patrol sheet, whose photo opens the camera facing as the screen asks.
     */
    @Test
    public void tourClassPhotoOpensTheCamera() {
        String ent = Store.str(me(), "TeaEnterpriseKey");
        String term = Store.str(store().select("courseTerm", r -> ent.equals(Store.str(r, "EnterpriseKey"))
                && "START".equals(Store.str(r, "Status"))).get(0), "TackKey");
        // The new period number is one above the highest What among the term's lessonTime rows, or
        // 1 if there are none. A maximum of 8 gives 9, so the added period cannot clash with a
        // seeded one.
        int what = 1 + store().select("lessonTime", Store.eq("TackKey", term)).stream()
                .mapToInt(r -> Integer.parseInt(Store.str(r, "What"))).max().orElse(0);
        java.time.LocalTime now = java.time.LocalTime.now().withNano(0);
        // The window is 30 minutes either side of now, clamped to the day. For example, 10:15:20
        // gives 09:45:20 to 10:45:20, and 00:10 gives midnight to 00:40.
        java.time.LocalTime begin = now.isBefore(java.time.LocalTime.of(0, 30)) ? java.time.LocalTime.MIDNIGHT : now.minusMinutes(30);
        java.time.LocalTime end = now.isAfter(java.time.LocalTime.of(23, 29)) ? java.time.LocalTime.of(23, 59, 59) : now.plusMinutes(30);
        // ISO numbering from 1 for Monday to 7 for Sunday, stored as a string like the other
        // fields.
        String week = String.valueOf(java.time.LocalDate.now().getDayOfWeek().getValue());
        JsonObject cls = store().select("org", r -> ent.equals(Store.str(r, "EnterpriseKey")) && "class".equals(Store.str(r, "OrgType"))).get(0);
        JsonObject teacher = store().first("teacher", "TeaKey", Store.str(me(), "TeaKey"));
        JsonObject time = new JsonObject();
        time.addProperty("TackKey", term);
        time.addProperty("Week", week);
        time.addProperty("What", String.valueOf(what));
        java.time.format.DateTimeFormatter hms = java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss");
        time.addProperty("BeginTime", begin.format(hms));
        time.addProperty("EndTime", end.format(hms));
        JsonObject lesson = new JsonObject();
        lesson.addProperty("TackKey", term);
        lesson.addProperty("ClassId", Store.str(cls, "OrgKey"));
        lesson.addProperty("ClassName", Store.str(cls, "OrgName"));
        lesson.addProperty("SubjectId", "SX");
        lesson.addProperty("SubjectName", "数学");
        lesson.addProperty("ClassRoom", "");
        lesson.addProperty("Week", week);
        lesson.addProperty("What", String.valueOf(what));
        lesson.addProperty("TeacherKey", Store.str(teacher, "TeaKey"));
        lesson.addProperty("TeacherName", Store.str(teacher, "TeaName"));
        lesson.addProperty("Type", "1");
        lesson.addProperty("EnterpriseKey", ent);
        // Both rows are inserted before the module opens, so its timetable request already sees
        // the added lesson.
        store().insert("lessonTime", time);
        store().insert("lesson", lesson);
        try {
            app.openModule(PRINCIPAL, PASSWORD, "巡课");
            app.step("click:R.id.tv_cp_grade");
            app.step("click:text=" + Store.str(store().first("org", "OrgKey", Store.str(cls, "ParentKey")), "OrgName"));
            app.step("click:R.id.tv_cp_section");
            // The section picker labels periods as "第 " plus the number plus " 节".
            app.step("click:text=第 " + what + " 节");
            // The added period's begin time must show, which confirms that section is the one
            // selected.
            app.findByText(Store.str(time, "BeginTime"));
            app.step("click:text=未巡课");
            allowCameraAndMedia();
            app.step("click:R.id.iv_cc_photo");
            assertCameraOpen();
            // Reads the camera screen's "extra_camera_direction" extra, defaulting to 0 when
            // absent, and expects 2.
            assertEquals(2, app.top().getIntent().getIntExtra("extra_camera_direction", 0));
        } finally {
            // lesson and lessonTime rows both carry TackKey, Week and What, so one predicate
            // removes the added rows from both. It runs in finally, so they are removed even when
            // an assertion fails.
            java.util.function.Predicate<JsonObject> added = r -> term.equals(Store.str(r, "TackKey"))
                    && week.equals(Store.str(r, "Week")) && String.valueOf(what).equals(Store.str(r, "What"));
            store().delete("lesson", added);
            store().delete("lessonTime", added);
        }
    }
}
