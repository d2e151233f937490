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
import com.lorrovex.hzn.activity.HznCameraActivity;
import com.lorrovex.hzn.activity.StaffXiangqingActivity;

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
    private static final String PRINCIPAL = "principal";
    private static final String PASSWORD = "654321";

    private final StubServer server;
    private final AppDriver app;

    public AttendanceScreensTest() throws IOException {
        server = StubServer.shared();
        app = new AppDriver(server);
    }

    private Store store() {
        return server.store();
    }

    private JsonObject me() {
        return store().first("user", "UserID", PRINCIPAL);
    }

    /** The person allows the camera and media when the system asks (Robolectric's stand-in only records the ask). */
    private void allowCameraAndMedia() {
        org.robolectric.Shadows.shadowOf(app.application()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** The camera screen is in front with its controls (Robolectric's device has no camera to preview). */
    private void assertCameraOpen() {
        assertTrue("on " + app.top(), app.top() instanceof HznCameraActivity);
        app.findById("R.id.pv_hzn_camera");
        app.findById("R.id.iv_hzn_back");
        app.findById("R.id.tv_hzn_switch");
        app.findById("R.id.iv_hzn_capture");
    }

    private String text(String id) {
        return String.valueOf(((TextView) app.findById(id)).getText());
    }

    /** The details screen shows the record it was handed. */
    private void assertStaffDetails(JsonObject rec) {
        assertTrue("on " + app.top(), app.top() instanceof StaffXiangqingActivity);
        assertEquals(Store.str(rec, "name"), text("R.id.head_title"));
        assertEquals(Store.str(rec, "type"), text("R.id.staff_xiangqing_chocietype"));
        assertEquals(Store.str(rec, "address"), text("R.id.staff_xiangqing_adress"));
        assertEquals(Store.str(rec, "memo"), text("R.id.staff_xiangqing_shiyou"));
        assertEquals(Store.str(rec, "date") + " " + Store.str(rec, "time"), text("R.id.staff_xiangqing_starttime"));
    }

    /**
     * 人员权限: a staff record opens its details from the list, from the query screen, and from the person's
     * own records (the query row's picture).
     */
    @Test
    public void staffRecordOpensItsDetails() {
        app.openModule(PRINCIPAL, PASSWORD, "人员权限");
        JsonObject rec = store().select("staffOut", Store.eq("EnterpriseKey", Store.str(me(), "TeaEnterpriseKey"))).get(0);
        app.step("click:text=" + Store.str(rec, "address"));
        assertStaffDetails(rec);

        app.step("back");
        app.step("click:R.id.staff_list_query");
        app.step("type:R.id.staff_query_nameedit=" + Store.str(rec, "name"));
        app.step("click:text=" + Store.str(rec, "address"));
        assertStaffDetails(rec);

        app.step("back");
        app.step("click:R.id.staff_list_item_personimage");
        app.step("click:text=" + Store.str(rec, "address"));
        assertStaffDetails(rec);
    }

    /** 人员权限 → 登记: the new-record screen's photo slot opens the camera. */
    @Test
    public void staffRegisterPhotoOpensTheCamera() {
        app.openModule(PRINCIPAL, PASSWORD, "人员权限");
        app.step("click:text=登记");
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
        assertEquals("新增分组", text("R.id.head_title"));
        app.findById("R.id.add_fenzu_edit");

        app.step("back");
        String ent = Store.str(me(), "TeaEnterpriseKey");
        JsonObject group = store().select("code", r -> ent.equals(Store.str(r, "EnterpriseKey"))
                && "ZDFZ".equals(Store.str(r, "CodeBS")) && Store.str(r, "PrtCode").isEmpty()
                && Store.str(r, "CodeALLID").equals(Store.str(r, "CrtCode"))
                && !store().select("staffGroupMember", Store.eq("group", Store.str(r, "CodeALLID"))).isEmpty()).get(0);
        app.step("click:text=" + Store.str(group, "CodeName"));
        assertTrue("on " + app.top(), app.top() instanceof AddFenzuPersonActivity);
        assertEquals(Store.str(group, "CodeAllName"), text("R.id.head_title"));
        List<String> members = new ArrayList<>();
        for (JsonObject m : store().select("staffGroupMember", Store.eq("group", Store.str(group, "CodeALLID")))) {
            members.add(Store.str(store().first("teacher", "TeaKey", Store.str(m, "teakey")), "TeaName"));
        }
        assertEquals(members, texts("R.id.fenzu_person_name"));
        assertEquals("共" + members.size() + "人", text("R.id.total_count"));
    }

    /** The texts of the shown views with this id, in screen order. */
    private List<String> texts(String id) {
        List<String> out = new ArrayList<>();
        int rid = app.application().getResources().getIdentifier(id.replace("R.id.", ""), "id", app.application().getPackageName());
        for (View root : app.windows()) {
            collect(root, rid, out);
        }
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, out);
            }
        }
    }
}
