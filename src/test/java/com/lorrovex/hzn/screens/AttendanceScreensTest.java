package com.lorrovex.hzn.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.AppDriver;
import com.lorrovex.hzn.HeApplication;
import com.lorrovex.hzn.activity.HznCameraActivity;
import com.lorrovex.hzn.activity.StaffXiangqingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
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
}
