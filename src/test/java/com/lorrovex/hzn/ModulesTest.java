/*
 * Checks that every module of the seed opens the screen the app is meant to open for its flag.
 * SCREENS maps each module flag to an activity name relative to the app package. The test logs in
 * as the principal, opens the full module page, then for every module row in the server's store
 * taps the module's title, records the class of the front activity or the exception the tap
 * raised, and compares it with the table. Mismatches are collected instead of failing at once, so
 * one run reports every wrong module, and the screens are closed back to the module page before
 * the next tap. The tall window qualifier keeps every cell of the long list laid out, so text
 * lookups can reach each one.
 */
package com.lorrovex.hzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lorrovex.hzn.activity.MainActivity;
import com.lorrovex.hzn.activity.MoreFunctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Every module of the home grid's "全部" page opens its screen: the principal, who is granted every module of the
 * seed, logs in, opens "全部" and taps each module in turn (a tall screen, so that every cell is laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class ModulesTest {
    /** Module flag to the screen that FunctionHelper.startFunction opens for it. */
    private static final String[][] SCREENS = {
            {"OFF_ZYXX", "activity.TaskListActivity"},
            {"OFF_SMSH", "activity.RealNameActivity"},
            {"OFF_TZXX", "activity.NoiceNewsActivity"},
            {"OFF_SPXX", "activity.NoiceNewsActivity"},
            {"OFF_JCHM", "activity.NoiceNewsActivity"},
            {"OFF_JSZZAP", "activity.DutySignListActivity"},
            {"OFF_GWGL", "ui.activity.OfficialSendAndReceive.OSRMainActivity"},
            {"OFF_BJTXL", "activity.ClassInforFuncInfor"},
            {"OFF_CJZP", "activity.PhotoCollectionActivity"},
            {"OFF_ZXXK", "ui.activity.TourClass.TourClassActivity"},
            {"OFF_CLGL", "activity.CarInOutMange"},
            {"OFF_RLCX", "ui.activity.FaceSearchActivity"},
            {"OFF_CZXSYDJ", "ui.activity.NewStudentRegister.NewStudentRegisterActivity"},
            {"OFF_JRZJ", "activity.GuijiOrgActivity"},
            {"OFF_KSTJ", "activity.JX_KaosiTongji"},
            {"OFF_JYDJ", "activity.StuEmplomentActivity"},
            {"OFF_DAYD", "activity.MoveDangAnActivity"},
            {"OFF_XSDA", "activity.DangAnActivity"},
            {"OFF_JSDA", "activity.DangAnActivity"},
            {"OFF_JRXS", "activity.OnlineStudentActivity"},
            {"OFF_STDJ", "activity.ShiTingActivity"},
            {"OFF_STGL", "activity.FoodManageActivity"},
            {"OFF_RYQX", "activity.StaffListActivity"},
            {"OFF_DTGL", "ui.activity.dailyanswer.manage.AnswerManageActivity"},
            {"OFF_SBGL", "ui.activity.device.DeviceManageActivity"},
            {"OFF_SJTJ", "activity.TongjiActivity"},
            {"OFF_WDHY", "activity.MeetingManage"},
            {"OFF_HYGL", "activity.MeetingManage"},
            {"OFF_WDKB", "activity.QueryTimeTableActivity"},
            {"OFF_GDXX", "activity.WorkOrderManagementActivity"},
            {"OFF_GDTJ", "activity.WorkOrderTongjiActivity"},
            {"OFF_MZGL", "activity.MenZaActivity"},
            {"OFF_WJDC", "activity.QuestionListActivity"},
            {"OFF_WDSP", "activity.NewApplyShenPiActivity"},
            {"OFF_XSKQ", "activity.StudentAllKaoqing"},
            {"OFF_WJZZ", "activity.QuestionAddChoiceTypeActivity"},
            {"OFF_WDDA", "ui.activity.TeacherArchive.TATeacherInfoActivity"},
            {"OFF_KBCX", "ui.activity.schooltimetable.SchoolTimetableActivity"},
            {"OFF_WDTH", "activity.MyCallActivity"},
            {"OFF_WDSQ", "activity.NewApplyFuncActivity"},
            {"UNI_APP", "ui.activity.UniAppActivity"},
            {"OFF_MRYD", "ui.activity.dailyanswer.answer.DailyAnswerListActivity"},
            {"OFF_KQQY", "activity.KaoQinQuYuActivity"},
            {"OFF_XYKS", "activity.JX_ExamActivty"},
            {"OFF_HYXORDER", "activity.OrderManageActivity"},
            {"OFF_TYDA", "ui.activity.CYLMemberManager.CYLBranchActivity"},
            {"OFF_MRYN", "activity.MRYLActivity"},
            {"OFF_ZHCX", "activity.UserIdQueryOneActivity"},
            {"OFF_JKDA", "activity.HealthDangAnActivity"},
            {"OFF_SQJL", "activity.NewApplyFuncAllCtivity"},
            {"OFF_KTJL", "ui.activity.ClassRollCall.CRCClassActivity"},
            {"OFF_YGKQ", "activity.NewSignActivity"},
            {"OFF_KTWJ", "activity.ClassQuesionActivity"},
            {"OFF_JZFK", "activity.ParentFeedBackActivity"},
            {"OFF_THQD", "activity.CalllistActivity"},
            {"OFF_WZGL", "activity.MaterialManageActivity"},
            {"OFF_SSGL", "activity.DormitoryFloorActivity"},
            {"OFF_ZCGL", "ui.activity.asset.AssetHomeActivity"},
            {"OFF_LLXGL", "ui.activity.leaveschool.LeaveSchoolActivity"},
            {"OFF_KCGL", "ui.activity.teacher.video.TeacherVideoManageActivity"},
            {"OFF_XSSJTJ", "activity.NewStudentTongjiActivity"},
            {"OFF_WLXX", "activity.GoodsActivity"},
            {"OFF_LHKH", "ui.activity.classquantification.ClassQuantificationActivity"},
            {"OFF_XFJL", "activity.PersonConsActivty"},
            {"OFF_JSCC", "ui.activity.TourClass.TeacherProperty.TPMainActivity"},
            {"OFF_XSDAK", "activity.NewStudentSelectSchoolActivity"},
            {"OFF_XYDDXC", "activity.FixedChoiceFuncActivity"},
            {"OFF_QHKQ", "ui.activity.attendance.AttendanceSettingHomeActivity"},
            {"OFF_YEYXSDA", "activity.NewStudentSelectSchoolActivity"},
            {"OFF_QQJL", "liuyan.ZaiXianActivity"},
            {"OFF_KSDH", "activity.HeyunDiviceListActivty"},
            {"OFF_KSKQ", "activity.KeSignRecordActivity"},
            {"OFF_LFDJ", "activity.MyVisitListActivity"},
            {"OFF_ZSGL", "ui.activity.EnrollStudents.ESMainActivity"},
            {"OFF_XSJF", "activity.StuGoodBadActivity"},
            {"OFF_GZRZ", "activity.WorkDocmentActivity"},
            {"OFF_XSPJJS", "ui.activity.TeacherAssess.TaskListActivity"},
            {"OFF_YSKFLGL", "activity.ArtCategoryListActivity"},
            {"OFF_YSKZTGL", "activity.ArtSpecialListActivity"},
            {"OFF_YSKSPGL", "activity.ArtVideoListActivity"},
            {"OFF_KSAP", "ui.activity.examschedule.ExamListActivity"},
            {"OFF_YEYXSYDJ", "ui.activity.NewStudentRegister.NewStudentRegisterActivity"},
            {"OFF_XXXSYDJ", "ui.activity.NewStudentRegister.NewStudentRegisterActivity"},
            {"OFF_XSCX", "activity.StudentQueryActivity"},
            {"OFF_XXFM", "activity.SchoolFengmaoActivity"},
            {"OFF_ZPCZ", "activity.NewDisplayScreenChoiceFuncActivity"},
            {"OFF_XYTJ", "activity.JX_TongjiActivity"},
            {"OFF_XSCFLC", "activity.PunishmentListActivity"},
            {"OFF_WJJL", "ui.activity.ViolateDiscipline.VPMainActivity"},
            {"OFF_ZXJF", "yuanchen.FunSchoolCardPrePayActivity"},
            {"OFF_PKGL", "activity.CommentCourceActivity"},
            {"OFF_HYXXMGL", "ui.activity.ProjectManage.ProjectManageActivity"},
            {"OFF_ZZSQ", "activity.StudentSupportActivty"},
            {"OFF_XSCJ", "ui.activity.scoreanalysis.ScoreAnalysisActivity"},
            {"OFF_XSXFGL", "ui.activity.styleofstudy.StyleOfStudyActivity"},
            {"OFF_XXFXCX", "activity.StudentOutSchoolActivity"},
            {"OFF_XXJHSZ", "activity.NewStudentSignActivity"},
            {"OFF_ZBJSGL", "ui.activity.classroommanage.SchoolHouseManageActivity"},
            {"OFF_YSKXSSZ", "activity.SaleListActivity"},
            {"OFF_FZGL", "activity.FenZuActivity"},
            {"OFF_KQSB", "activity.SheBeiShcoolActivity"},
            {"OFF_XPGL", "activity.SchoolCardChoiceFuncActity"},
            {"OFF_XSSP", "activity.SudentAppprovalActivity"},
            {"OFF_XYJC", "ui.activity.SchoolInspect.SIMainActivity"},
            {"OFF_XYYP", "ui.activity.NetworkDisk.NetworkDiskMainActivity"},
            {"OFF_ZCXX", "activity.AddStudentActivity"},
            {"OFF_ZKZX", "activity.MadeScardActivity"},
            {"OFF_ZNTB", "activity.QuestionListActivity"},
            {"OFF_ZZJL", "activity.ZiZhuListActivity"},
            {"OFF_DXSQJ", "activity.StudentApplyActivity"},
            {"OFF_XXYBP", "activity.WebViewActivity"},
            {"LINK", "activity.WebViewActivity"},
            {"OFF_XYKJM", "ui.activity.card.EncryptionCardActivity"},
            {"OFF_XZFTJ", "ui.activity.TuitionStat.TSMainActivity"},
            {"OFF_ZBXGK", "ui.activity.newcee.NewCollegeEntranceExamActivity"},
            {"OFF_XSZHSZPJ", "ui.activity.ComprehensiveQuality.ComprehensiveQualityMainActivity"},
            {"OFF_FPSLPT", "ui.activity.evaluationModul.EvaluationProjectActivity"},
            {"OFF_SECXYXC", "ui.activity.schoolsecurity.SchoolSecurityActivity"}
    };

    @Test
    public void everyModuleOpensItsScreen() throws IOException {
        // The same shared server the other tests use, with the same seed.
        StubServer server = StubServer.shared();
        AppDriver app = new AppDriver(server);
        // The principal is granted every module, so every title of the store appears on the full
        // page.
        app.login("principal", "654321");
        assertTrue("on " + app.top(), app.top() instanceof MainActivity);
        // Opens the page that lists all granted modules, not only the first seven of the home
        // grid.
        app.step("click:text=全部");
        assertTrue("on " + app.top(), app.top() instanceof MoreFunctionActivity);

        // LinkedHashMap keeps the table's order; if a flag appeared twice, the later row would
        // replace the earlier one.
        Map<String, String> expected = new LinkedHashMap<>();
        for (String[] row : SCREENS) {
            // Builds the fully qualified name that getClass().getName() returns, e.g.
            // "activity.TaskListActivity" becomes "com.lorrovex.hzn.activity.TaskListActivity".
            // Several flags map to one screen, such as three flags to NoiceNewsActivity.
            expected.put(row[0], "com.lorrovex.hzn." + row[1]);
        }
        List<String> wrong = new ArrayList<>();
        // Walks all module rows of the store, not the table, so a module present in the seed but
        // missing from SCREENS has a null expectation and is always reported, since opened is
        // never null.
        for (JsonObject module : server.store().all("module")) {
            // A row lacking ModuleFlag or ModuleTitle makes get return null and the call throw,
            // which ends the whole test rather than adding one entry.
            String flag = module.get("ModuleFlag").getAsString();
            String title = module.get("ModuleTitle").getAsString();
            String opened;
            try {
                // The tap goes by the visible title, so it reaches the module exactly as a user's
                // tap would.
                app.step("click:text=" + title);
                Activity top = app.top();
                // "(none)" stands for no front activity, which never matches an expected class
                // name.
                opened = top == null ? "(none)" : top.getClass().getName();
            } catch (RuntimeException e) {
                opened = e.toString();
            }
            // Entries read "flag title: what opened", so the failure shows at once which module
            // went where.
            if (!opened.equals(expected.get(flag))) {
                wrong.add(flag + " " + title + ": " + opened);
            }
            // Closes screens until the module page is in front again, so the next title is looked
            // up on that page; the loop also stops when no activity is left.
            while (app.top() != null && !(app.top() instanceof MoreFunctionActivity)) {
                app.closeTop();
            }
        }
        // Comparing with an empty list makes a failure print every collected mismatch in one
        // message.
        assertEquals(new ArrayList<String>(), wrong);
    }
}
