/*
 * Maps a function entry's flag both to the screen that opens it and to the icon shown for it.
 * startFunction logs the entry, passes it to FuncUtils, builds an Intent that carries the entry
 * under "func", and picks a target class first by functionType and then by moduleFlag. A few flags
 * also get extras, a built URL or a user lookup. functionIcon runs the same flags through a second
 * when to pick a mipmap id, or an icon string for UNI_APP. Both read the current user through
 * getCurrentUser, and newTestFunction and newMoreFunction build two synthetic entries that both
 * lookups recognise.
 */
package com.lorrovex.hzn.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.AddStudentActivity
import com.lorrovex.hzn.activity.ArtCategoryListActivity
import com.lorrovex.hzn.activity.ArtSpecialListActivity
import com.lorrovex.hzn.activity.ArtVideoListActivity
import com.lorrovex.hzn.activity.CalllistActivity
import com.lorrovex.hzn.activity.CarInOutMange
import com.lorrovex.hzn.activity.ClassInforFuncInfor
import com.lorrovex.hzn.activity.ClassQuesionActivity
import com.lorrovex.hzn.activity.CommentCourceActivity
import com.lorrovex.hzn.activity.DangAnActivity
import com.lorrovex.hzn.activity.DormitoryFloorActivity
import com.lorrovex.hzn.activity.DutySignListActivity
import com.lorrovex.hzn.activity.FenZuActivity
import com.lorrovex.hzn.activity.FixedChoiceFuncActivity
import com.lorrovex.hzn.activity.FoodManageActivity
import com.lorrovex.hzn.activity.GoodsActivity
import com.lorrovex.hzn.activity.GuijiOrgActivity
import com.lorrovex.hzn.activity.HealthDangAnActivity
import com.lorrovex.hzn.activity.HeyunDiviceListActivty
import com.lorrovex.hzn.activity.JX_ExamActivty
import com.lorrovex.hzn.activity.JX_KaosiTongji
import com.lorrovex.hzn.activity.JX_TongjiActivity
import com.lorrovex.hzn.activity.KaoQinQuYuActivity
import com.lorrovex.hzn.activity.KeSignRecordActivity
import com.lorrovex.hzn.activity.MRYLActivity
import com.lorrovex.hzn.activity.MadeScardActivity
import com.lorrovex.hzn.activity.MaterialManageActivity
import com.lorrovex.hzn.activity.MeetingManage
import com.lorrovex.hzn.activity.MenZaActivity
import com.lorrovex.hzn.activity.MoreFunctionActivity
import com.lorrovex.hzn.activity.MoveDangAnActivity
import com.lorrovex.hzn.activity.MyCallActivity
import com.lorrovex.hzn.activity.MyVisitListActivity
import com.lorrovex.hzn.activity.NewApplyFuncActivity
import com.lorrovex.hzn.activity.NewApplyFuncAllCtivity
import com.lorrovex.hzn.activity.NewApplyShenPiActivity
import com.lorrovex.hzn.activity.NewDisplayScreenChoiceFuncActivity
import com.lorrovex.hzn.activity.NewSignActivity
import com.lorrovex.hzn.activity.NewStudentSelectSchoolActivity
import com.lorrovex.hzn.activity.NewStudentSignActivity
import com.lorrovex.hzn.activity.NewStudentTongjiActivity
import com.lorrovex.hzn.activity.NoiceNewsActivity
import com.lorrovex.hzn.activity.OnlineStudentActivity
import com.lorrovex.hzn.activity.OrderManageActivity
import com.lorrovex.hzn.activity.ParentFeedBackActivity
import com.lorrovex.hzn.activity.PersonConsActivty
import com.lorrovex.hzn.activity.PhotoCollectionActivity
import com.lorrovex.hzn.activity.PunishmentListActivity
import com.lorrovex.hzn.activity.QueryTimeTableActivity
import com.lorrovex.hzn.activity.QuestionAddChoiceTypeActivity
import com.lorrovex.hzn.activity.QuestionListActivity
import com.lorrovex.hzn.activity.RealNameActivity
import com.lorrovex.hzn.activity.SaleListActivity
import com.lorrovex.hzn.activity.SchoolCardChoiceFuncActity
import com.lorrovex.hzn.activity.SchoolFengmaoActivity
import com.lorrovex.hzn.activity.SheBeiShcoolActivity
import com.lorrovex.hzn.activity.ShiTingActivity
import com.lorrovex.hzn.activity.StaffListActivity
import com.lorrovex.hzn.activity.StuEmplomentActivity
import com.lorrovex.hzn.activity.StuGoodBadActivity
import com.lorrovex.hzn.activity.StudentAllKaoqing
import com.lorrovex.hzn.activity.StudentApplyActivity
import com.lorrovex.hzn.activity.StudentOutSchoolActivity
import com.lorrovex.hzn.activity.StudentQueryActivity
import com.lorrovex.hzn.activity.StudentSupportActivty
import com.lorrovex.hzn.activity.SudentAppprovalActivity
import com.lorrovex.hzn.activity.TongjiActivity
import com.lorrovex.hzn.activity.UserIdQueryOneActivity
import com.lorrovex.hzn.activity.WebViewActivity
import com.lorrovex.hzn.activity.WorkDocmentActivity
import com.lorrovex.hzn.activity.WorkOrderManagementActivity
import com.lorrovex.hzn.activity.WorkOrderTongjiActivity
import com.lorrovex.hzn.activity.ZiZhuListActivity
import com.lorrovex.hzn.gen.DBFunctions
import com.lorrovex.hzn.gen.GreenDaoManager
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.liuyan.ZaiXianActivity
import com.lorrovex.hzn.ui.activity.CYLMemberManager.CYLBranchActivity
import com.lorrovex.hzn.ui.activity.ClassRollCall.CRCClassActivity
import com.lorrovex.hzn.ui.activity.ComprehensiveQuality.ComprehensiveQualityMainActivity
import com.lorrovex.hzn.ui.activity.EnrollStudents.ESMainActivity
import com.lorrovex.hzn.ui.activity.FaceSearchActivity
import com.lorrovex.hzn.ui.activity.NetworkDisk.NetworkDiskMainActivity
import com.lorrovex.hzn.ui.activity.NewStudentRegister.NewStudentRegisterActivity
import com.lorrovex.hzn.ui.activity.OfficialSendAndReceive.OSRMainActivity
import com.lorrovex.hzn.ui.activity.ProjectManage.ProjectManageActivity
import com.lorrovex.hzn.ui.activity.SchoolInspect.SIMainActivity
import com.lorrovex.hzn.ui.activity.TeacherArchive.TATeacherInfoActivity
import com.lorrovex.hzn.ui.activity.TeacherAssess.TaskListActivity
import com.lorrovex.hzn.ui.activity.TourClass.TeacherProperty.TPMainActivity
import com.lorrovex.hzn.ui.activity.TourClass.TourClassActivity
import com.lorrovex.hzn.ui.activity.TuitionStat.TSMainActivity
import com.lorrovex.hzn.ui.activity.UniAppActivity
import com.lorrovex.hzn.ui.activity.ViolateDiscipline.VPMainActivity
import com.lorrovex.hzn.ui.activity.asset.AssetHomeActivity
import com.lorrovex.hzn.ui.activity.attendance.AttendanceSettingHomeActivity
import com.lorrovex.hzn.ui.activity.card.EncryptionCardActivity
import com.lorrovex.hzn.ui.activity.classquantification.ClassQuantificationActivity
import com.lorrovex.hzn.ui.activity.classroommanage.SchoolHouseManageActivity
import com.lorrovex.hzn.ui.activity.dailyanswer.answer.DailyAnswerListActivity
import com.lorrovex.hzn.ui.activity.dailyanswer.manage.AnswerManageActivity
import com.lorrovex.hzn.ui.activity.device.DeviceManageActivity
import com.lorrovex.hzn.ui.activity.evaluationModul.EvaluationProjectActivity
import com.lorrovex.hzn.ui.activity.examschedule.ExamListActivity
import com.lorrovex.hzn.ui.activity.leaveschool.LeaveSchoolActivity
import com.lorrovex.hzn.ui.activity.newcee.NewCollegeEntranceExamActivity
import com.lorrovex.hzn.ui.activity.schoolsecurity.SchoolSecurityActivity
import com.lorrovex.hzn.ui.activity.schooltimetable.SchoolTimetableActivity
import com.lorrovex.hzn.ui.activity.scoreanalysis.ScoreAnalysisActivity
import com.lorrovex.hzn.ui.activity.styleofstudy.StyleOfStudyActivity
import com.lorrovex.hzn.ui.activity.teacher.video.TeacherVideoManageActivity
import com.lorrovex.hzn.ui.activity.teacher.video.TeacherVideoManageRuiyunActivity
import com.lorrovex.hzn.yuanchen.FunSchoolCardPrePayActivity
import es.dmoral.toasty.Toasty
import java.net.URI
import kotlin.reflect.KClass

/**
 * Singleton holding the flag names plus the two lookups keyed on them. A flag added here needs its
 * own branch in startFunction and in functionIcon. Without one, the intent gets no target class
 * and the icon falls back to func_noicon.
 */
@Suppress("SpellCheckingInspection", "unused")
object FunctionHelper {

    /**
     * 更多
     */
    const val X_MORE_FUNCTION = "X_MORE_FUNCTION"

    /**
     * 测试模块
     */
    const val X_TEST_FUNCTION = "X_TEST_FUNCTION"

    /**
     * 链接
     */
    const val LINK = "LINK"

    /**
     * uniapp 模块
     */
    const val UNI_APP = "UNI_APP"

    /**
     * These values are the moduleFlag strings compared in startFunction and functionIcon. Both
     * whens match string literals rather than these constants, so changing a value here does not
     * change routing.
     */
    const val OFF_XSSP = "OFF_XSSP"
    const val OFF_HYGL = "OFF_HYGL"
    /**
     * OFF_SPJJ has an icon branch in functionIcon but no branch in startFunction.
     */
    const val OFF_SPJJ = "OFF_SPJJ"
    const val OFF_WDKB = "OFF_WDKB"
    const val OFF_SPXX = "OFF_SPXX"
    /**
     * OFF_YPJJ, like OFF_SPJJ, is matched only by functionIcon.
     */
    const val OFF_YPJJ = "OFF_YPJJ"
    const val OFF_STDJ = "OFF_STDJ"
    const val OFF_THQD = "OFF_THQD"
    const val OFF_WDDA = "OFF_WDDA"
    /**
     * OFF_CZXSYDJ, OFF_YEYXSYDJ and OFF_XXXSYDJ all open NewStudentRegisterActivity with the extra
     * "show" set to "sd".
     */
    const val OFF_CZXSYDJ = "OFF_CZXSYDJ"
    const val OFF_ZXXK = "OFF_ZXXK"
    const val OFF_KQQY = "OFF_KQQY"
    const val OFF_SQJL = "OFF_SQJL"
    const val OFF_JRXS = "OFF_JRXS"


    const val OFF_SMSH = "OFF_SMSH"
    /**
     * OFF_TZXX, OFF_SPXX and OFF_JCHM share NoiceNewsActivity and differ only by the "type" extra:
     * "01", "03" and "04".
     */
    const val OFF_TZXX = "OFF_TZXX"

    const val OFF_DXSQJ = "OFF_DXSQJ"
    const val OFF_KSAP = "OFF_KSAP"
    const val OFF_ZKZX = "OFF_ZKZX"
    const val OFF_MRYN = "OFF_MRYN"
    const val OFF_JKDA = "OFF_JKDA"
    const val OFF_XFJL = "OFF_XFJL"
    const val OFF_QHKQ = "OFF_QHKQ"
    const val OFF_JZFK = "OFF_JZFK"
    const val OFF_ZSGL = "OFF_ZSGL"
    const val OFF_SSGL = "OFF_SSGL"
    const val OFF_STGL = "OFF_STGL"
    const val OFF_ZXJF = "OFF_ZXJF"
    const val OFF_XYYP = "OFF_XYYP"
    const val OFF_QQJL = "OFF_QQJL"
    const val OFF_LFDJ = "OFF_LFDJ"
    const val OFF_KCGL = "OFF_KCGL"
    /**
     * OFF_SBGL is the only flag whose launch needs the current user's teaEnterpriseKey before the
     * intent is finished.
     */
    const val OFF_KSDH = "OFF_KSDH"
    const val OFF_SBGL = "OFF_SBGL"
    const val OFF_XPGL = "OFF_XPGL"
    const val OFF_WZGL = "OFF_WZGL"
    const val OFF_MRYD = "OFF_MRYD"
    const val OFF_WDSP = "OFF_WDSP"
    /**
     * The value is "OFF_TYDA", not the constant's own name. "OFF_TYDA" is the literal both whens
     * match, opening CYLBranchActivity.
     */
    const val OFF_XXTYDA = "OFF_TYDA"
    const val OFF_ZHCX = "OFF_ZHCX"
    const val OFF_HYXORDER = "OFF_HYXORDER"
    const val OFF_KBCX = "OFF_KBCX"

    const val OFF_XYDDXC = "OFF_XYDDXC"
    const val OFF_WJDC = "OFF_WJDC"
    const val OFF_XSSJTJ = "OFF_XSSJTJ"
    /**
     * OFF_YEYXSDA and OFF_XSDAK open the same screen, NewStudentSelectSchoolActivity, with "show"
     * set to "ss".
     */
    const val OFF_YEYXSDA = "OFF_YEYXSDA"


    /**
     * OFF_YSKSJTJ has an icon in functionIcon but no launch branch. The other four names in this
     * group each open a screen.
     */
    const val OFF_YSKXSSZ = "OFF_YSKXSSZ"
    const val OFF_YSKFLGL = "OFF_YSKFLGL"
    const val OFF_YSKZTGL = "OFF_YSKZTGL"
    const val OFF_YSKSJTJ = "OFF_YSKSJTJ"
    const val OFF_YSKSPGL = "OFF_YSKSPGL"

    const val OFF_KTWJ = "OFF_KTWJ"
    const val OFF_WDSQ = "OFF_WDSQ"

    /**
     * OFF_JCHM has a launch branch but no icon branch, so functionIcon returns func_noicon for it.
     */
    const val OFF_JCHM = "OFF_JCHM"

    const val OFF_GZRZ = "OFF_GZRZ"
    const val OFF_XXXSYDJ = "OFF_XXXSYDJ"
    const val OFF_CJZP = "OFF_CJZP"
    const val OFF_RLCX = "OFF_RLCX"
    const val OFF_ZPCZ = "OFF_ZPCZ"
    const val OFF_RYQX = "OFF_RYQX"
    const val OFF_FZGL = "OFF_FZGL"
    const val OFF_SJTJ = "OFF_SJTJ"
    const val OFF_JRZJ = "OFF_JRZJ"

    /**
     * OFF_XXYBP is opened in a WebViewActivity whose address is built from the entry's moduleKey
     * and the user's enterprise key.
     */
    const val OFF_XXYBP = "OFF_XXYBP"

    const val OFF_SECXYXC = "OFF_SECXYXC"
    const val OFF_YEYXSYDJ = "OFF_YEYXSYDJ"
    const val OFF_ZCXX = "OFF_ZCXX"
    const val OFF_XSCX = "OFF_XSCX"
    const val OFF_JYDJ = "OFF_JYDJ"
    const val OFF_KSKQ = "OFF_KSKQ"
    const val OFF_MZGL = "OFF_MZGL"
    const val OFF_CLGL = "OFF_CLGL"
    const val OFF_ZNTB = "OFF_ZNTB"
    const val OFF_DAYD = "OFF_DAYD"
    const val OFF_XSCJ = "OFF_XSCJ"
    const val OFF_WDHY = "OFF_WDHY"
    const val OFF_GDTJ = "OFF_GDTJ"
    const val OFF_WJZZ = "OFF_WJZZ"
    const val OFF_GDXX = "OFF_GDXX"

    const val OFF_XSPJJS = "OFF_XSPJJS"
    const val OFF_WLXX = "OFF_WLXX"
    const val OFF_WJJL = "OFF_WJJL"
    const val OFF_DTGL = "OFF_DTGL"
    const val OFF_KTJL = "OFF_KTJL"
    const val OFF_YGKQ = "OFF_YGKQ"
    const val OFF_XSKQ = "OFF_XSKQ"
    const val OFF_ZCGL = "OFF_ZCGL"
    const val OFF_LLXGL = "OFF_LLXGL"
    const val OFF_XSDAK = "OFF_XSDAK"
    const val OFF_XXFM = "OFF_XXFM"
    const val OFF_KSTJ = "OFF_KSTJ"
    const val OFF_ZZJL = "OFF_ZZJL"
    const val OFF_XXFXCX = "OFF_XXFXCX"
    const val OFF_XYJC = "OFF_XYJC"
    const val OFF_XSJF = "OFF_XSJF"
    const val OFF_LHKH = "OFF_LHKH"
    const val OFF_JSCC = "OFF_JSCC"
    const val OFF_GWGL = "OFF_GWGL"

    /**
     * OFF_BJTXL opens ClassInforFuncInfor.
     */
    const val OFF_BJTXL = "OFF_BJTXL"


    const val OFF_ZYXX = "OFF_ZYXX"

    const val OFF_PKGL = "OFF_PKGL"

    const val OFF_ZZSQ = "OFF_ZZSQ"


    const val OFF_XSCFLC = "OFF_XSCFLC"

    const val OFF_HYXXMGL = "OFF_HYXXMGL"

    /**
     * The flags from here on were added to startFunction and functionIcon together, and each one
     * has a branch in both.
     */
    const val OFF_FPSLPT = "OFF_FPSLPT"
    const val OFF_JSZZAP = "OFF_JSZZAP"
    const val OFF_KQSB = "OFF_KQSB"
    const val OFF_WDTH = "OFF_WDTH"
    const val OFF_XSXFGL = "OFF_XSXFGL"
    const val OFF_XSZHSZPJ = "OFF_XSZHSZPJ"
    const val OFF_XXJHSZ = "OFF_XXJHSZ"
    const val OFF_XYKJM = "OFF_XYKJM"
    const val OFF_XYKS = "OFF_XYKS"
    const val OFF_XZFTJ = "OFF_XZFTJ"
    const val OFF_ZBJSGL = "OFF_ZBJSGL"
    /**
     * OFF_ZBXGK opens NewCollegeEntranceExamActivity and uses the fun_zbxgk icon.
     */
    const val OFF_ZBXGK = "OFF_ZBXGK"

    // 测试模块打开的页面
    private val TEST_MODEL_ACTIVITY: KClass<out Activity>? =
        SchoolSecurityActivity::class

    /**
     * Returns true only when a stored user exists and their teaEnterpriseKey equals the fixed key
     * below. No user, or a null key, gives false. startFunction uses this only to choose between
     * the two teacher video screens for OFF_KCGL.
     */
    private fun isRuiYun(): Boolean {
        val currentUser = getCurrentUser()
        return currentUser?.teaEnterpriseKey == "AD08CF83-A46C-497C-9859-5C8D4E1E9AD0"
    }

    /**
     * Takes the first UserInfor row from the GreenDao session, in whatever order the unsorted
     * query returns. An empty table makes first() throw NoSuchElementException, and that, a failed
     * cast or a database error is caught and turned into null.
     */
    private fun getCurrentUser(): UserInfor? {
        return try {
            GreenDaoManager.getInstance().session.userInforDao.queryBuilder().list().first() as UserInfor
        } catch (e: Throwable) {
            null
        }
    }

    // 测试功能
    fun newTestFunction() = FunctionInfor().apply {
        // The title, key and flag all point at X_TEST_FUNCTION. That flag opens
        // TEST_MODEL_ACTIVITY in startFunction and shows app_pic in functionIcon.
        moduleTitle = "测试模块"
        moduleKey = X_TEST_FUNCTION
        moduleFlag = X_TEST_FUNCTION
        // isEdit is a String field, so the flag is stored as the text "true" rather than a
        // Boolean.
        isEdit = "true"
    }

    // 更多的模块
    fun newMoreFunction() = FunctionInfor().apply {
        // The flag X_MORE_FUNCTION opens MoreFunctionActivity and shows the fun_more icon.
        moduleTitle = "全部"
        moduleKey = X_MORE_FUNCTION
        moduleFlag = X_MORE_FUNCTION
        // The badge is the total unread count over every stored function, or 0 when
        // DBFunctions.all() returns null. For example, unread counts 2, 0 and 5 give 7.
        unread = DBFunctions.all()?.sumBy { it.unread } ?: 0
    }

    /**
     * Starts the screen for one function entry, and never throws. A null entry, a failed user
     * lookup or a failed start each end in a toast instead. Nothing is launched for a null entry.
     */
    fun startFunction(context: Context, function: FunctionInfor?) {
        if (function == null) {
            // A null entry shows an info toast and returns before FuncUtils or any intent is
            // touched.
            Toasty.info(context, "功能信息有误，请联系管理员").show()
            return
        }
        // 记录日志
        try {
            // Logging sits in its own try, so a failure while building the message cannot stop the
            // launch that follows.
            Log.d(
                "xxxFunction",
                "function key: ${function.moduleKey}, flag: ${function.moduleFlag}, type: ${function.functionType}, edit: ${function.isEdit}, memo: ${function.moduleMemo}"
            )
        } catch (_: Throwable) {

        }

        try {
            // The entry goes to FuncUtils before the intent is built, on every path that passes
            // the null check. That includes flags that end up with no target class.
            FuncUtils.setFunctionInfor(function)
            val intent = Intent().apply {
                // Every launched screen, the dashboard and web views included, receives the whole
                // entry under the "func" extra.
                putExtra("func", function)
            }

            when {
                // functionType "0" wins over moduleFlag: such entries always open DangAnActivity,
                // whatever flag they carry.
                function.functionType == "0" -> {
                    intent.setClass(context, DangAnActivity::class.java)
                }
                else -> {
                    // Each branch sets the target class and sometimes extras on the shared intent.
                    // The when's own value is not used, so only changes made to `intent` itself
                    // reach startActivity. A flag with no branch leaves the intent without a
                    // target class, and startActivity is still reached. OFF_ZYXX uses the activity
                    // package's TaskListActivity, while OFF_XSPJJS uses the imported TeacherAssess
                    // one.
                    when (function.moduleFlag) {
                        "OFF_ZYXX" -> intent.setClass(context, com.lorrovex.hzn.activity.TaskListActivity::class.java).putExtra("type", "02")
                        "OFF_SMSH" -> intent.setClass(context, RealNameActivity::class.java)
                        "OFF_TZXX" -> intent.setClass(context, NoiceNewsActivity::class.java).putExtra("type", "01")
                        "OFF_SPXX" -> intent.setClass(context, NoiceNewsActivity::class.java).putExtra("type", "03")
                        "OFF_JCHM" -> intent.setClass(context, NoiceNewsActivity::class.java).putExtra("type", "04")

                        "OFF_JSZZAP" -> intent.setClass(context, DutySignListActivity::class.java)
                        "OFF_GWGL" -> intent.setClass(context, OSRMainActivity::class.java)
                        "OFF_BJTXL" -> intent.setClass(context, ClassInforFuncInfor::class.java)
                        "OFF_CJZP" -> intent.setClass(context, PhotoCollectionActivity::class.java)
                        "OFF_ZXXK" -> intent.setClass(context, TourClassActivity::class.java)
                        "OFF_CLGL" -> intent.setClass(context, CarInOutMange::class.java)
                        "OFF_RLCX" -> intent.setClass(context, FaceSearchActivity::class.java)
                        "OFF_CZXSYDJ" -> intent.setClass(context, NewStudentRegisterActivity::class.java).putExtra("show", "sd")
                        "OFF_JRZJ" -> intent.setClass(context, GuijiOrgActivity::class.java)
                        "OFF_KSTJ" -> intent.setClass(context, JX_KaosiTongji::class.java)
                        "OFF_JYDJ" -> intent.setClass(context, StuEmplomentActivity::class.java)
                        "OFF_DAYD" -> intent.setClass(context, MoveDangAnActivity::class.java)
                        "OFF_JRXS" -> intent.setClass(context, OnlineStudentActivity::class.java)
                        "OFF_STDJ" -> intent.setClass(context, ShiTingActivity::class.java)
                        "OFF_STGL" -> intent.setClass(context, FoodManageActivity::class.java)
                        "OFF_RYQX" -> intent.setClass(context, StaffListActivity::class.java)
                        "OFF_DTGL" -> intent.setClass(context, AnswerManageActivity::class.java)
                        "OFF_SBGL" -> intent.setClass(context, DeviceManageActivity::class.java).let {
                            // A missing user or enterprise key throws here. The catch at the end
                            // of startFunction turns that into a toast, and no screen is started.
                            val teaEnterpriseKey = getCurrentUser()?.teaEnterpriseKey ?: throw IllegalStateException("用户数据异常")
                            // buildIntent receives the intent already pointed at
                            // DeviceManageActivity, together with the enterprise key. Its return
                            // value is not what gets started.
                            DeviceManageActivity.buildIntent(it, teaEnterpriseKey)
                        }
                        "OFF_SJTJ" -> intent.setClass(context, TongjiActivity::class.java)
                        "OFF_WDHY" -> intent.setClass(context, MeetingManage::class.java).putExtra("meetingtype", "my")
                        "OFF_HYGL" -> intent.setClass(context, MeetingManage::class.java).putExtra("meetingtype", "put")
                        "OFF_WDKB" -> intent.setClass(context, QueryTimeTableActivity::class.java)
                        "OFF_GDXX" -> intent.setClass(context, WorkOrderManagementActivity::class.java)
                        "OFF_GDTJ" -> intent.setClass(context, WorkOrderTongjiActivity::class.java)
                        "OFF_MZGL" -> intent.setClass(context, MenZaActivity::class.java)
                        "OFF_WJDC" -> intent.setClass(context, QuestionListActivity::class.java).putExtra("type", "02")
                        "OFF_WDSP" -> intent.setClass(context, NewApplyShenPiActivity::class.java).putExtra("type", "")
                        "OFF_XSKQ" -> intent.setClass(context, StudentAllKaoqing::class.java)
                        "OFF_WJZZ" -> intent.setClass(context, QuestionAddChoiceTypeActivity::class.java)
                        "OFF_WDDA" -> intent.setClass(context, TATeacherInfoActivity::class.java)
                        "OFF_KBCX" -> intent.setClass(context, SchoolTimetableActivity::class.java)
                        "OFF_WDTH" -> intent.setClass(context, MyCallActivity::class.java)
                        "OFF_WDSQ" -> intent.setClass(context, NewApplyFuncActivity::class.java).putExtra("type", "1")
                        "UNI_APP" -> intent.setClass(context, UniAppActivity::class.java)
                        "OFF_MRYD" -> intent.setClass(context, DailyAnswerListActivity::class.java)
                        "OFF_KQQY" -> intent.setClass(context, KaoQinQuYuActivity::class.java)
                        "OFF_XYKS" -> intent.setClass(context, JX_ExamActivty::class.java)
                        "OFF_HYXORDER" -> intent.setClass(context, OrderManageActivity::class.java)
                        "OFF_TYDA" -> intent.setClass(context, CYLBranchActivity::class.java)
                        "OFF_MRYN" -> intent.setClass(context, MRYLActivity::class.java)
                        "OFF_ZHCX" -> intent.setClass(context, UserIdQueryOneActivity::class.java)
                        "OFF_JKDA" -> intent.setClass(context, HealthDangAnActivity::class.java)
                        "OFF_SQJL" -> intent.setClass(context, NewApplyFuncAllCtivity::class.java)
                        "OFF_KTJL" -> intent.setClass(context, CRCClassActivity::class.java)
                        "OFF_YGKQ" -> intent.setClass(context, NewSignActivity::class.java)
                        "OFF_KTWJ" -> intent.setClass(context, ClassQuesionActivity::class.java)
                        "OFF_JZFK" -> intent.setClass(context, ParentFeedBackActivity::class.java)
                        "OFF_THQD" -> intent.setClass(context, CalllistActivity::class.java)
                        "OFF_WZGL" -> intent.setClass(context, MaterialManageActivity::class.java)
                        "OFF_SSGL" -> intent.setClass(context, DormitoryFloorActivity::class.java)
                        "OFF_ZCGL" -> intent.setClass(context, AssetHomeActivity::class.java)
                        "OFF_LLXGL" -> intent.setClass(context, LeaveSchoolActivity::class.java)
                        "OFF_KCGL" -> if (isRuiYun()) intent.setClass(
                            context,
                            TeacherVideoManageRuiyunActivity::class.java
                        ) else
                            intent.setClass(context, TeacherVideoManageActivity::class.java)
                        "OFF_XSSJTJ" -> intent.setClass(context, NewStudentTongjiActivity::class.java)
                        "OFF_WLXX" -> intent.setClass(context, GoodsActivity::class.java)
                        "OFF_LHKH" -> intent.setClass(context, ClassQuantificationActivity::class.java)
                        "OFF_XFJL" -> intent.setClass(context, PersonConsActivty::class.java)
                        "OFF_JSCC" -> intent.setClass(context, TPMainActivity::class.java)
                        "OFF_XSDAK" -> intent.setClass(context, NewStudentSelectSchoolActivity::class.java).putExtra("show","ss")
                        "OFF_XYDDXC" -> intent.setClass(context, FixedChoiceFuncActivity::class.java)
                        "OFF_QHKQ" -> intent.setClass(
                            context, AttendanceSettingHomeActivity::class.java
                        )
                        "OFF_YEYXSDA" -> intent
                            .setClass(
                                context,
                                NewStudentSelectSchoolActivity::class.java
                            ).putExtra("show", "ss")
                        "OFF_QQJL" -> intent.setClass(context, ZaiXianActivity::class.java)
                        "OFF_KSDH" -> intent.setClass(context, HeyunDiviceListActivty::class.java)
                        "OFF_KSKQ" -> intent.setClass(context, KeSignRecordActivity::class.java)
                        "OFF_LFDJ" -> intent.setClass(context, MyVisitListActivity::class.java)
                        "OFF_ZSGL" -> intent.setClass(context, ESMainActivity::class.java)
                        "OFF_XSJF" -> intent.setClass(context, StuGoodBadActivity::class.java)
                        "OFF_GZRZ" -> intent.setClass(context, WorkDocmentActivity::class.java)
                        "OFF_XSPJJS" -> intent.setClass(context, TaskListActivity::class.java)
                        "OFF_YSKFLGL" -> intent.setClass(context, ArtCategoryListActivity::class.java)
                        "OFF_YSKZTGL" -> intent.setClass(context, ArtSpecialListActivity::class.java)
                        "OFF_YSKSPGL" -> intent.setClass(context, ArtVideoListActivity::class.java)
                        "OFF_KSAP" -> intent.setClass(context, ExamListActivity::class.java)
                        "OFF_YEYXSYDJ" -> intent.setClass(context, NewStudentRegisterActivity::class.java).putExtra("show", "sd")
                        "OFF_XXXSYDJ" -> intent.setClass(context, NewStudentRegisterActivity::class.java).putExtra("show", "sd")
                        "OFF_XSCX" -> intent.setClass(context, StudentQueryActivity::class.java)
                        "OFF_XXFM" -> intent.setClass(context, SchoolFengmaoActivity::class.java)
                        "OFF_ZPCZ" -> intent.setClass(context, NewDisplayScreenChoiceFuncActivity::class.java)
                        "OFF_XYTJ" -> intent.setClass(context, JX_TongjiActivity::class.java)
                        "OFF_XSCFLC" -> intent.setClass(context, PunishmentListActivity::class.java)
                        "OFF_WJJL" -> intent.setClass(context, VPMainActivity::class.java)
                        "OFF_ZXJF" -> intent.setClass(
                            context,
                            FunSchoolCardPrePayActivity::class.java
                        )
                        "OFF_PKGL" -> intent.setClass(context, CommentCourceActivity::class.java)
                        "X_TEST_FUNCTION" -> {
                            // TEST_MODEL_ACTIVITY is copied to a local so the null check and the
                            // use below read one value.
                            val kc = TEST_MODEL_ACTIVITY

                            // When a class is configured, the test entry opens it like any other
                            // screen.
                            kc?.let {
                                intent.setClass(context, it.java)
                            } ?: run {
                                // With no class configured, this returns from startFunction itself
                                // after the toast, skipping the NEW_TASK flag and startActivity.
                                return toast("未配置测试模块")
                            }
                        }
                        "OFF_HYXXMGL" -> intent.setClass(context, ProjectManageActivity::class.java)
                        "OFF_ZZSQ" -> intent.setClass(context, StudentSupportActivty::class.java)
                        "OFF_XSCJ" -> intent.setClass(context, ScoreAnalysisActivity::class.java)
                        "OFF_XSXFGL" -> intent.setClass(context, StyleOfStudyActivity::class.java)
                        "OFF_XXFXCX" -> intent.setClass(context, StudentOutSchoolActivity::class.java)
                        "OFF_XXJHSZ" -> intent.setClass(context, NewStudentSignActivity::class.java)
                        "OFF_ZBJSGL" -> intent.setClass(context, SchoolHouseManageActivity::class.java)
                        "OFF_YSKXSSZ" -> intent.setClass(context, SaleListActivity::class.java)
                        "X_MORE_FUNCTION" -> intent.setClass(context, MoreFunctionActivity::class.java)
                        "LINK" -> {
                            // Starts from the entry's own URL. The user keys are appended to this
                            // local copy, and the entry is left unchanged.
                            var moduleUrl = function.moduleUrl
                            // 链接后面附带当前用户的 relkey 和 teakey
                            try {
                                // If no user is returned, or reading it throws, the URL stays
                                // unchanged and the web view still opens.
                                GetUser.getinstans().getuserinfor()?.let { infor ->
                                    val params = "relkey=" + EncodeUtils.urlEncode(infor.relKey) +
                                            "&teakey=" + EncodeUtils.urlEncode(infor.teaKey)
                                    // Picks the separator by whether a query already exists. For
                                    // example, "page" becomes "page?relkey=A&teakey=B", and
                                    // "page?x=1" becomes "page?x=1&relkey=A&teakey=B". Both values
                                    // are URL-encoded first.
                                    moduleUrl += if (moduleUrl.contains("?")) "&$params" else "?$params"
                                }
                            } catch (_: Throwable) {
                            }
                            // The web view gets the entry title under "name" and the finished URL
                            // under "uri".
                            intent.setClass(context, WebViewActivity::class.java)
                            intent.putExtra("name", function.moduleTitle)
                            intent.putExtra("uri", moduleUrl)
                        }
                        "OFF_FZGL" -> intent.setClass(context, FenZuActivity::class.java)
                        "OFF_KQSB" -> intent.setClass(context, SheBeiShcoolActivity::class.java)
                        "OFF_XPGL" -> intent.setClass(context, SchoolCardChoiceFuncActity::class.java)
                        "OFF_XSSP" -> intent.setClass(context, SudentAppprovalActivity::class.java)
                        "OFF_XYJC" -> intent.setClass(context, SIMainActivity::class.java)
                        "OFF_XYYP" -> intent.setClass(context, NetworkDiskMainActivity::class.java)
                        "OFF_ZCXX" -> intent.setClass(context, AddStudentActivity::class.java)
                        "OFF_ZKZX" -> intent.setClass(context, MadeScardActivity::class.java)
                        "OFF_ZNTB" -> intent.setClass(context, QuestionListActivity::class.java).putExtra("type", "01")
                        "OFF_ZZJL" -> intent.setClass(context, ZiZhuListActivity::class.java)
                        "OFF_DXSQJ" -> intent.setClass(context, StudentApplyActivity::class.java)
                        "OFF_XXYBP" -> {
                            // setClass and putExtra return the same intent, so webIntent and
                            // intent are one object and the extras reach startActivity.
                            val webIntent = intent.setClass(context, WebViewActivity::class.java)
                                .putExtra("name", function.moduleTitle)
                            // The dashboard address carries the entry's moduleKey as ModuleKey and
                            // the user's enterprise key as Enp.
                            val moduleKey = function.moduleKey
                            // A missing user or key throws, which the outer catch shows as a
                            // toast. The intent is never started.
                            val teaEnterpriseKey = getCurrentUser()?.teaEnterpriseKey
                                ?: throw IllegalArgumentException("用户数据异常")
                            // The composed address is passed through ServerAddress.of before it is
                            // stored under "uri".
                            webIntent.putExtra(
                                "uri",
                                network.ServerAddress.of("http://www.dashboard.example/FormS/Dashboard.aspx?ModuleKey=$moduleKey&Enp=$teaEnterpriseKey")
                            )
                        }
                        "OFF_XYKJM" -> intent.setClass(context, EncryptionCardActivity::class.java)
                        "OFF_XZFTJ" -> intent.setClass(context, TSMainActivity::class.java)
                        "OFF_ZBXGK" -> intent.setClass(context, NewCollegeEntranceExamActivity::class.java)
                        "OFF_XSZHSZPJ" -> intent.setClass(context, ComprehensiveQualityMainActivity::class.java)
                        "OFF_FPSLPT" -> intent.setClass(context, EvaluationProjectActivity::class.java)
                        "OFF_SECXYXC" -> intent.setClass(context, SchoolSecurityActivity::class.java)
                    }
                }

            }


            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, or Android rejects the call. Activities start in their
            // current task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Reached with whatever the when left in the intent: a target class with its extras,
            // or no target when the flag was unmatched.
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any Exception from the branches or from startActivity ends here. The stack trace is
            // printed and the message, which may be null, is toasted.
            e.printStackTrace()
            toast(e.message)
        }
    }

    /**
     * Returns a mipmap id for every case except UNI_APP, which yields a String or null. The
     * inferred result type therefore mixes Int and String, and callers must handle both. A null
     * entry gives func_noicon, and functionType "0" gives the student record icon before the flag
     * is checked. Several flags share one icon, for example OFF_KQSB and OFF_SBGL both use
     * func_sbgl. Unknown flags fall to func_noicon.
     */
    fun functionIcon(function: FunctionInfor?) = when {
        // A null entry is handled first, so the later branches can read its fields directly.
        function == null -> R.mipmap.func_noicon
        // Mirrors startFunction: functionType "0" entries get one icon, whatever their flag.
        function.functionType == "0" -> R.mipmap.func_studentdangan
        else -> when (function.moduleFlag) {

            "OFF_XSPJJS" -> R.mipmap.fun_xspjjs
            "OFF_WLXX" -> R.mipmap.func_wlxx
            "OFF_WJJL" -> R.mipmap.func_wjjl
            "OFF_DTGL" -> R.mipmap.fun_dtgl
            "OFF_KTJL" -> R.mipmap.fun_class_call_roll
            "OFF_YGKQ" -> R.mipmap.func_ygkq
            "OFF_XSKQ" -> R.mipmap.func_studentkaoqin
            "OFF_ZCGL" -> R.mipmap.fun_zcgl
            "OFF_LLXGL" -> R.mipmap.fun_leaveschool
            "OFF_XXFM" -> R.mipmap.func_xxfm
            "OFF_KSTJ" -> R.mipmap.func_kstj
            "OFF_ZZJL" -> R.mipmap.func_zzjl
            "OFF_XXFXCX" -> R.mipmap.func_xxcx
            "OFF_XYJC" -> R.mipmap.func_xyjc
            "OFF_XSJF" -> R.mipmap.func_xsjf
            "OFF_CLGL" -> R.mipmap.func_ktwj
            "OFF_YEYXSDA" -> R.mipmap.func_xssp
            "OFF_MRYD" -> R.mipmap.fun_mryd
            "LINK" -> R.mipmap.func_link //链接
            "OFF_CJZP" -> R.mipmap.func_cjzp
            "OFF_DAYD" -> R.mipmap.func_dayd
            "OFF_FZGL" -> R.mipmap.func_fzgl
            "OFF_GDTJ" -> R.mipmap.func_gdtj
            "OFF_GDXX" -> R.mipmap.func_gdxx
            "OFF_GWGL" -> R.mipmap.func_gwgl
            "OFF_WJZZ" -> R.mipmap.func_bdsj
            "OFF_GZRZ" -> R.mipmap.func_zzrz
            "OFF_HYGL" -> R.mipmap.func_hygl
            "OFF_MZGL" -> R.mipmap.func_mzgl
            "OFF_JKDA" -> R.mipmap.func_jkda
            "OFF_JRXS" -> R.mipmap.off_jrxs
            "OFF_JRZJ" -> R.mipmap.func_wdzj
            "OFF_JSCC" -> R.mipmap.func_jscc
            "OFF_JYDJ" -> R.mipmap.func_jydj
            "OFF_JZFK" -> R.mipmap.func_jzfk
            "OFF_KBCX" -> R.mipmap.func_kbcx
            "OFF_KCGL" -> R.mipmap.fun_kcgl
            "OFF_PKGL" -> R.mipmap.func_pkgl
            "OFF_KQSB" -> R.mipmap.func_sbgl
            "OFF_SBGL" -> R.mipmap.func_sbgl
            "OFF_KSAP" -> R.mipmap.fun_ksap
            "OFF_KSDH" -> R.mipmap.off_ksdh
            "OFF_KSKQ" -> R.mipmap.func_kskq
            "OFF_KTWJ" -> R.mipmap.func_ktwj
            "OFF_LFDJ" -> R.mipmap.func_lfdj
            "OFF_LHKH" -> R.mipmap.func_lhkh
            "OFF_MRYN" -> R.mipmap.func_mryl
            "OFF_QHKQ" -> R.mipmap.func_qhkq
            "OFF_RLCX" -> R.mipmap.func_rlcx
            "OFF_RYQX" -> R.mipmap.func_ryqx
            "OFF_SJTJ" -> R.mipmap.func_sjtj
            "OFF_THQD" -> R.mipmap.func_tellist
            "OFF_TYDA" -> R.mipmap.func_tuanyuandangan
            "OFF_XPGL" -> R.mipmap.func_xpgl
            "OFF_TZXX" -> R.mipmap.func_tzxx
            "OFF_WDDA" -> R.mipmap.func_wdda
            "OFF_WDHY" -> R.mipmap.func_wdhy
            "OFF_WDKB" -> R.mipmap.func_wdkb
            "OFF_WDSP" -> R.mipmap.func_wdsp
            "OFF_WDSQ" -> R.mipmap.func_wdsq
            "OFF_WDTH" -> R.mipmap.func_wdth2
            "OFF_WJDC" -> R.mipmap.func_ktwj
            "OFF_WZGL" -> R.mipmap.fun_wzgl
            "OFF_XFJL" -> R.mipmap.func_xfjl
            "OFF_XSCJ" -> R.mipmap.func_xscj
            "OFF_ZHCX" -> R.mipmap.func_zhcx
            "OFF_XZFTJ" -> R.mipmap.func_xzftj
            "OFF_XSCX" -> R.mipmap.func_xscx
            "OFF_XYKJM" -> R.mipmap.func_xiaoyuankajiami
            "X_TEST_FUNCTION" -> R.mipmap.app_pic//应用图标
            "X_MORE_FUNCTION" -> R.mipmap.fun_more//更多图标
            "OFF_ZPCZ" -> R.mipmap.func_zpcz
            "OFF_ZYXX" -> R.mipmap.func_zyxx
            "OFF_ZZSQ" -> R.mipmap.func_zzsq
            "OFF_ZSGL" -> R.mipmap.func_xxfm
            "OFF_ZXJF" -> R.mipmap.func_zxjf
            "OFF_ZKZX" -> R.mipmap.func_zkzx
            "OFF_ZNTB" -> R.mipmap.func_zntb
            "UNI_APP" -> try {
                // A null moduleMobileIcon makes this branch return null. A value that is not a URL
                // is returned as it is.
                function.moduleMobileIcon?.let { icon ->
                    if (RegexUtils.isURL(icon)) {
                        // Rewrites the icon URL to point at a folder named after the teacher. For
                        // example, path "/icons/app/a.png" with query "teacher=t01&x=1" becomes
                        // path "/icons/app/t01", and the query, port and user info are dropped.
                        val uri = URI(icon).let {
                            // A URL without a query returns the original icon. substringAfter
                            // gives back the whole query when "teacher=" is absent, so the text up
                            // to the first "&" is then used as the folder name.
                            val teacherAccount = it.query?.substringAfter("teacher=")?.substringBefore("&") ?: return@let icon
                            // Keeps everything in the path before the last '/' and appends the
                            // teacher value as the final segment.
                            val iconFolderPath = it.path.substringBeforeLast('/') + "/" + teacherAccount
                            // This constructor takes scheme, host, path and fragment only. It
                            // throws when the path does not start with "/" while a host is given,
                            // and that case lands in the catch below.
                            URI(it.scheme, it.host, iconFolderPath, null)
                        }
                        // The rebuilt URI is returned as a String, not as a resource id.
                        uri.toString()
                    } else
                        icon
                }
            } catch (e: Throwable) {
                // A parse or build failure falls back to the raw moduleMobileIcon string, which
                // may be null.
                function.moduleMobileIcon
            }
            "OFF_XSDAK" -> R.mipmap.func_xssp
            "OFF_XXYBP" -> R.mipmap.func_yibiaopan
            "OFF_HYXORDER" -> R.mipmap.func_ddgl
            "OFF_BJTXL" -> R.mipmap.func_bjtxl
            "OFF_DXSQJ" -> R.mipmap.func_xsqj2
            "OFF_KQQY" -> R.mipmap.func_xpgl
            "OFF_SQJL" -> R.mipmap.func_sqjl
            "OFF_XYYP" -> R.mipmap.fun_net_disk
            "OFF_XYKS" -> R.mipmap.func_xyks
            "OFF_XYTJ" -> R.mipmap.func_stu_tongji
            "OFF_ZBXGK" -> R.mipmap.fun_zbxgk
            "OFF_ZCXX" -> R.mipmap.func_zcxx
            "OFF_CZXSYDJ" -> R.mipmap.func_xxxsydj
            "OFF_HYXXMGL" -> R.mipmap.func_projectmanage
            "OFF_XSZHSZPJ" -> R.mipmap.fun_zhongheshuzhi
            "OFF_FPSLPT" -> R.mipmap.func_fupingshenglei
            "OFF_SECXYXC" -> R.mipmap.fun_secxyxc
            "OFF_JSZZAP" -> R.mipmap.func_zzap
            "OFF_XSCFLC" -> R.mipmap.func_xxzf2
            "OFF_XSSJTJ" -> R.mipmap.func_xxsjtj
            "OFF_XSXFGL" -> R.mipmap.fun_style_of_study
            "OFF_XXJHSZ" -> R.mipmap.func_xxzsjh
            "OFF_XYDDXC" -> R.mipmap.func_ddxc
            "OFF_ZBJSGL" -> R.mipmap.fun_zbjsgl
            "OFF_XXXSYDJ" -> R.mipmap.func_xxxsydj
            "OFF_YSKFLGL" -> R.mipmap.func_flgl
            "OFF_YSKSJTJ" -> R.mipmap.func_tongji
            "OFF_YSKSPGL" -> R.mipmap.func_spgl
            "OFF_YSKXSSZ" -> R.mipmap.func_xssz
            "OFF_YSKZTGL" -> R.mipmap.func_ztgl
            "OFF_YEYXSYDJ" -> R.mipmap.func_xxxsydj
            "OFF_SMSH" -> R.mipmap.func_xpgl
            "OFF_SPJJ" -> R.mipmap.func_spjj
            "OFF_SPXX" -> R.mipmap.func_spxx
            "OFF_SSGL" -> R.mipmap.func_ssgl
            "OFF_STDJ" -> R.mipmap.func_shiting
            "OFF_STGL" -> R.mipmap.off_jrxs
            "OFF_XSSP" -> R.mipmap.func_xssp
            "OFF_YPJJ" -> R.mipmap.func_ypjj
            "OFF_ZXXK" -> R.mipmap.fun_zxxk

            else -> R.mipmap.func_noicon


        }


    }
}
