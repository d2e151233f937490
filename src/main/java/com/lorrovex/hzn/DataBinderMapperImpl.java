/*
 * Maps this module's 91 data-binding layouts between three forms: Android R.layout resource ids,
 * private internal ids 1 to 91, and root-view tag strings. getDataBinder turns a layout id into an
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then chooses one of two switch methods by (id
 * - 1) / 50, checks the root view's tag and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag string to a layout id, through a HashMap that is built on first
 * use; convertBrIdToString names binding-variable ids. All tables are static, filled once during
 * class initialisation and only read afterwards.
 */
package com.lorrovex.hzn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrovex.hzn.databinding.HeaderDailyAnswerViewDetailsBindingImpl;
import com.lorrovex.hzn.databinding.ItemAnswerHomeTipBindingImpl;
import com.lorrovex.hzn.databinding.ItemAnswerOptionsBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetAddEnterBarcodeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetAddUseBarcodeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetBadBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetBarcodeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetDetailsGridBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetDetailsLineBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetEnterInputBarcodeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetEnterViewBarcodeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetFixBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetHomeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetInfoMiniBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetListBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetUseListBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetUseReturnViewBarcodeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAssetUseViewBarcodeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceAutoBeLateExclusionBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceSettingAutoBeLateTimeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceSettingBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceSettingChanagePlanBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceSettingChanagePlanListBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceSettingPushConfigTimeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceSettingPushConfigUserBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceTimeBindingImpl;
import com.lorrovex.hzn.databinding.ItemAttendanceTimeMiniBindingImpl;
import com.lorrovex.hzn.databinding.ItemBasePermissionSchoolListBindingImpl;
import com.lorrovex.hzn.databinding.ItemBedCheckHistoryBindingImpl;
import com.lorrovex.hzn.databinding.ItemBindCardQueryModifyBindingImpl;
import com.lorrovex.hzn.databinding.ItemBottomSelectSubjectTaskBindingImpl;
import com.lorrovex.hzn.databinding.ItemClassManageDetailsStudentBindingImpl;
import com.lorrovex.hzn.databinding.ItemClassManageDetailsTeacherBindingImpl;
import com.lorrovex.hzn.databinding.ItemClassManageGridBindingImpl;
import com.lorrovex.hzn.databinding.ItemClassManageLinearBindingImpl;
import com.lorrovex.hzn.databinding.ItemClassQuantificationRecordImagesBindingImpl;
import com.lorrovex.hzn.databinding.ItemDailyAnswerListBindingImpl;
import com.lorrovex.hzn.databinding.ItemDailyAnswerViewDetailsBindingImpl;
import com.lorrovex.hzn.databinding.ItemDailyAnswerViewDetailsChooseBindingImpl;
import com.lorrovex.hzn.databinding.ItemDailyAnswerViewDetailsImageBindingImpl;
import com.lorrovex.hzn.databinding.ItemDeviceManageBindingImpl;
import com.lorrovex.hzn.databinding.ItemDeviceManageFailureCardsBindingImpl;
import com.lorrovex.hzn.databinding.ItemDeviceManageGroupBindingImpl;
import com.lorrovex.hzn.databinding.ItemDeviceMonitorDevicesBindingImpl;
import com.lorrovex.hzn.databinding.ItemDeviceMonitorGateCamreaBindingImpl;
import com.lorrovex.hzn.databinding.ItemDeviceMonitorHealthBindingImpl;
import com.lorrovex.hzn.databinding.ItemDeviceMonitorHealthGroupBindingImpl;
import com.lorrovex.hzn.databinding.ItemDormitoryRoomBatchCheckBindingImpl;
import com.lorrovex.hzn.databinding.ItemDormitoryRoomStudentBindingImpl;
import com.lorrovex.hzn.databinding.ItemEncryptionCardBindingImpl;
import com.lorrovex.hzn.databinding.ItemFamilyMemberBindingImpl;
import com.lorrovex.hzn.databinding.ItemFlexValuesBindingImpl;
import com.lorrovex.hzn.databinding.ItemHeadTeacherReportBindingImpl;
import com.lorrovex.hzn.databinding.ItemHeadTeacherUserReportBindingImpl;
import com.lorrovex.hzn.databinding.ItemImagePickerBindingImpl;
import com.lorrovex.hzn.databinding.ItemLeaveSchoolBindingImpl;
import com.lorrovex.hzn.databinding.ItemMultistageDataBindingImpl;
import com.lorrovex.hzn.databinding.ItemNewCollegeEntranceExamBindingImpl;
import com.lorrovex.hzn.databinding.ItemPopupBottomSelectIpcBindingImpl;
import com.lorrovex.hzn.databinding.ItemPopupBottomSheetBindingImpl;
import com.lorrovex.hzn.databinding.ItemPopupBottomSheetDeviceBindingImpl;
import com.lorrovex.hzn.databinding.ItemPopupBottomSheetMultiBindingImpl;
import com.lorrovex.hzn.databinding.ItemPopupMenuBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolPatrolManageBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityIntegralManageBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityRecordBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityRecordImagesBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityReportClassBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityReportDetailsClassBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityReportDetailsClassItemBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityReportDetailsUserBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityReportUserBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityUserBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolSecurityUserTypeBindingImpl;
import com.lorrovex.hzn.databinding.ItemSchoolTimetableAdjustmentHistoryBindingImpl;
import com.lorrovex.hzn.databinding.ItemSelectMiniBindingImpl;
import com.lorrovex.hzn.databinding.ItemSelectSecurityRecordAddIntegralBindingImpl;
import com.lorrovex.hzn.databinding.ItemSelectSecurityRecordAddIntegralGroupBindingImpl;
import com.lorrovex.hzn.databinding.ItemSelectStudentRoomBuildingBindingImpl;
import com.lorrovex.hzn.databinding.ItemStyleOfMenuBindingImpl;
import com.lorrovex.hzn.databinding.ItemStyleOfStudyAddBindingImpl;
import com.lorrovex.hzn.databinding.ItemStyleOfStudyGroupBindingImpl;
import com.lorrovex.hzn.databinding.ItemTagBindingImpl;
import com.lorrovex.hzn.databinding.ItemTeacherVideoCapitalHistoryBindingImpl;
import com.lorrovex.hzn.databinding.ItemTeacherVideoDetailsCommentBindingImpl;
import com.lorrovex.hzn.databinding.ItemTeacherVideoManageDetailsBindingImpl;
import com.lorrovex.hzn.databinding.ItemTeacherVideoManageProjectBindingImpl;
import com.lorrovex.hzn.databinding.ItemTeacherVideoManageTeacherListBindingImpl;
import com.lorrovex.hzn.databinding.ItemTestActivityBindingImpl;
import com.lorrovex.hzn.databinding.ItemUseReturnAssetBindingImpl;
import com.lorrovex.hzn.databinding.ItemUseReturnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every instance reads the same static tables, so creating several
 * mappers costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 91 in the alphabetical order of the layout names. Zero is
   * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0
   * as "not a layout of this module". The ids are private, so renumbering is safe as long as the
   * constants, the static block, the switch cases and the 50-per-method split all stay consistent.
   */
  private static final int LAYOUT_HEADERDAILYANSWERVIEWDETAILS = 1;

  /**
   * Each constant is used twice: once as a value in the static block and once as a case label in
   * one of the two switch methods.
   */
  private static final int LAYOUT_ITEMANSWERHOMETIP = 2;

  private static final int LAYOUT_ITEMANSWEROPTIONS = 3;

  private static final int LAYOUT_ITEMASSETADDENTERBARCODE = 4;

  private static final int LAYOUT_ITEMASSETADDUSEBARCODE = 5;

  private static final int LAYOUT_ITEMASSETBAD = 6;

  private static final int LAYOUT_ITEMASSETBARCODE = 7;

  private static final int LAYOUT_ITEMASSETDETAILSGRID = 8;

  private static final int LAYOUT_ITEMASSETDETAILSLINE = 9;

  private static final int LAYOUT_ITEMASSETENTERINPUTBARCODE = 10;

  private static final int LAYOUT_ITEMASSETENTERVIEWBARCODE = 11;

  /**
   * Ids from 1 to 50, this one included, satisfy (id - 1) / 50 == 0 and are therefore served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMASSETFIX = 12;

  private static final int LAYOUT_ITEMASSETHOME = 13;

  private static final int LAYOUT_ITEMASSETINFOMINI = 14;

  private static final int LAYOUT_ITEMASSETLIST = 15;

  private static final int LAYOUT_ITEMASSETUSELIST = 16;

  private static final int LAYOUT_ITEMASSETUSERETURNVIEWBARCODE = 17;

  private static final int LAYOUT_ITEMASSETUSEVIEWBARCODE = 18;

  private static final int LAYOUT_ITEMATTENDANCEAUTOBELATEEXCLUSION = 19;

  private static final int LAYOUT_ITEMATTENDANCESETTING = 20;

  private static final int LAYOUT_ITEMATTENDANCESETTINGAUTOBELATETIME = 21;

  private static final int LAYOUT_ITEMATTENDANCESETTINGCHANAGEPLAN = 22;

  private static final int LAYOUT_ITEMATTENDANCESETTINGCHANAGEPLANLIST = 23;

  private static final int LAYOUT_ITEMATTENDANCESETTINGPUSHCONFIGTIME = 24;

  private static final int LAYOUT_ITEMATTENDANCESETTINGPUSHCONFIGUSER = 25;

  private static final int LAYOUT_ITEMATTENDANCETIME = 26;

  private static final int LAYOUT_ITEMATTENDANCETIMEMINI = 27;

  private static final int LAYOUT_ITEMBASEPERMISSIONSCHOOLLIST = 28;

  private static final int LAYOUT_ITEMBEDCHECKHISTORY = 29;

  private static final int LAYOUT_ITEMBINDCARDQUERYMODIFY = 30;

  private static final int LAYOUT_ITEMBOTTOMSELECTSUBJECTTASK = 31;

  private static final int LAYOUT_ITEMCLASSMANAGEDETAILSSTUDENT = 32;

  private static final int LAYOUT_ITEMCLASSMANAGEDETAILSTEACHER = 33;

  private static final int LAYOUT_ITEMCLASSMANAGEGRID = 34;

  private static final int LAYOUT_ITEMCLASSMANAGELINEAR = 35;

  private static final int LAYOUT_ITEMCLASSQUANTIFICATIONRECORDIMAGES = 36;

  /**
   * Example of the grouping: (37 - 1) / 50 = 0, so this id is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMDAILYANSWERLIST = 37;

  private static final int LAYOUT_ITEMDAILYANSWERVIEWDETAILS = 38;

  private static final int LAYOUT_ITEMDAILYANSWERVIEWDETAILSCHOOSE = 39;

  private static final int LAYOUT_ITEMDAILYANSWERVIEWDETAILSIMAGE = 40;

  private static final int LAYOUT_ITEMDEVICEMANAGE = 41;

  private static final int LAYOUT_ITEMDEVICEMANAGEFAILURECARDS = 42;

  private static final int LAYOUT_ITEMDEVICEMANAGEGROUP = 43;

  private static final int LAYOUT_ITEMDEVICEMONITORDEVICES = 44;

  private static final int LAYOUT_ITEMDEVICEMONITORGATECAMREA = 45;

  private static final int LAYOUT_ITEMDEVICEMONITORHEALTH = 46;

  private static final int LAYOUT_ITEMDEVICEMONITORHEALTHGROUP = 47;

  private static final int LAYOUT_ITEMDORMITORYROOMBATCHCHECK = 48;

  private static final int LAYOUT_ITEMDORMITORYROOMSTUDENT = 49;

  /**
   * Last id in the first group: (50 - 1) / 50 = 49 / 50 = 0 under integer division, so this id is
   * still dispatched to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMENCRYPTIONCARD = 50;

  /**
   * First id in the second group: (51 - 1) / 50 = 1, so this id and every later one up to 91 is
   * dispatched to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMFAMILYMEMBER = 51;

  private static final int LAYOUT_ITEMFLEXVALUES = 52;

  private static final int LAYOUT_ITEMHEADTEACHERREPORT = 53;

  private static final int LAYOUT_ITEMHEADTEACHERUSERREPORT = 54;

  private static final int LAYOUT_ITEMIMAGEPICKER = 55;

  private static final int LAYOUT_ITEMLEAVESCHOOL = 56;

  private static final int LAYOUT_ITEMMULTISTAGEDATA = 57;

  private static final int LAYOUT_ITEMNEWCOLLEGEENTRANCEEXAM = 58;

  private static final int LAYOUT_ITEMPOPUPBOTTOMSELECTIPC = 59;

  private static final int LAYOUT_ITEMPOPUPBOTTOMSHEET = 60;

  private static final int LAYOUT_ITEMPOPUPBOTTOMSHEETDEVICE = 61;

  private static final int LAYOUT_ITEMPOPUPBOTTOMSHEETMULTI = 62;

  private static final int LAYOUT_ITEMPOPUPMENU = 63;

  private static final int LAYOUT_ITEMSCHOOLPATROLMANAGE = 64;

  private static final int LAYOUT_ITEMSCHOOLSECURITYINTEGRALMANAGE = 65;

  private static final int LAYOUT_ITEMSCHOOLSECURITYRECORD = 66;

  private static final int LAYOUT_ITEMSCHOOLSECURITYRECORDIMAGES = 67;

  private static final int LAYOUT_ITEMSCHOOLSECURITYREPORTCLASS = 68;

  private static final int LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSCLASS = 69;

  private static final int LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSCLASSITEM = 70;

  private static final int LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSUSER = 71;

  private static final int LAYOUT_ITEMSCHOOLSECURITYREPORTUSER = 72;

  private static final int LAYOUT_ITEMSCHOOLSECURITYUSER = 73;

  private static final int LAYOUT_ITEMSCHOOLSECURITYUSERTYPE = 74;

  /**
   * Example from the second group: (75 - 1) / 50 = 74 / 50 = 1 under integer division, which
   * selects internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSCHOOLTIMETABLEADJUSTMENTHISTORY = 75;

  private static final int LAYOUT_ITEMSELECTMINI = 76;

  private static final int LAYOUT_ITEMSELECTSECURITYRECORDADDINTEGRAL = 77;

  private static final int LAYOUT_ITEMSELECTSECURITYRECORDADDINTEGRALGROUP = 78;

  private static final int LAYOUT_ITEMSELECTSTUDENTROOMBUILDING = 79;

  private static final int LAYOUT_ITEMSTYLEOFMENU = 80;

  private static final int LAYOUT_ITEMSTYLEOFSTUDYADD = 81;

  private static final int LAYOUT_ITEMSTYLEOFSTUDYGROUP = 82;

  private static final int LAYOUT_ITEMTAG = 83;

  private static final int LAYOUT_ITEMTEACHERVIDEOCAPITALHISTORY = 84;

  private static final int LAYOUT_ITEMTEACHERVIDEODETAILSCOMMENT = 85;

  private static final int LAYOUT_ITEMTEACHERVIDEOMANAGEDETAILS = 86;

  private static final int LAYOUT_ITEMTEACHERVIDEOMANAGEPROJECT = 87;

  private static final int LAYOUT_ITEMTEACHERVIDEOMANAGETEACHERLIST = 88;

  private static final int LAYOUT_ITEMTESTACTIVITY = 89;

  private static final int LAYOUT_ITEMUSERETURN = 90;

  /**
   * Highest internal id. The capacities of 91 for INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup match this count. Ids up to 100 would still fall in group 1; id 101 would
   * need a third group.
   */
  private static final int LAYOUT_ITEMUSERETURNASSET = 91;

  /**
   * Keyed by R.layout resource id, with the internal id as the value. It is filled by the static
   * block below when the outer class is initialised and only read by the two getDataBinder
   * overloads. A capacity of 91 equals the number of puts, so filling it does not grow its backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // If a layout is left out of this block, getDataBinder returns null for it even though a
    // matching switch case exists, because the lookup yields 0 and fails the > 0 test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_daily_answer_view_details, LAYOUT_HEADERDAILYANSWERVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_home_tip, LAYOUT_ITEMANSWERHOMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_options, LAYOUT_ITEMANSWEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_add_enter_barcode, LAYOUT_ITEMASSETADDENTERBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_add_use_barcode, LAYOUT_ITEMASSETADDUSEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_bad, LAYOUT_ITEMASSETBAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_barcode, LAYOUT_ITEMASSETBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_details_grid, LAYOUT_ITEMASSETDETAILSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_details_line, LAYOUT_ITEMASSETDETAILSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_enter_input_barcode, LAYOUT_ITEMASSETENTERINPUTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_enter_view_barcode, LAYOUT_ITEMASSETENTERVIEWBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_fix, LAYOUT_ITEMASSETFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_home, LAYOUT_ITEMASSETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_info_mini, LAYOUT_ITEMASSETINFOMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_list, LAYOUT_ITEMASSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_use_list, LAYOUT_ITEMASSETUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_use_return_view_barcode, LAYOUT_ITEMASSETUSERETURNVIEWBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_use_view_barcode, LAYOUT_ITEMASSETUSEVIEWBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_auto_be_late_exclusion, LAYOUT_ITEMATTENDANCEAUTOBELATEEXCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_setting, LAYOUT_ITEMATTENDANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_setting_auto_be_late_time, LAYOUT_ITEMATTENDANCESETTINGAUTOBELATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_setting_chanage_plan, LAYOUT_ITEMATTENDANCESETTINGCHANAGEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_setting_chanage_plan_list, LAYOUT_ITEMATTENDANCESETTINGCHANAGEPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_setting_push_config_time, LAYOUT_ITEMATTENDANCESETTINGPUSHCONFIGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_setting_push_config_user, LAYOUT_ITEMATTENDANCESETTINGPUSHCONFIGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_time, LAYOUT_ITEMATTENDANCETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_time_mini, LAYOUT_ITEMATTENDANCETIMEMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_permission_school_list, LAYOUT_ITEMBASEPERMISSIONSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bed_check_history, LAYOUT_ITEMBEDCHECKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind_card_query_modify, LAYOUT_ITEMBINDCARDQUERYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_select_subject_task, LAYOUT_ITEMBOTTOMSELECTSUBJECTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_manage_details_student, LAYOUT_ITEMCLASSMANAGEDETAILSSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_manage_details_teacher, LAYOUT_ITEMCLASSMANAGEDETAILSTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_manage_grid, LAYOUT_ITEMCLASSMANAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_manage_linear, LAYOUT_ITEMCLASSMANAGELINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_quantification_record_images, LAYOUT_ITEMCLASSQUANTIFICATIONRECORDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_answer_list, LAYOUT_ITEMDAILYANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_answer_view_details, LAYOUT_ITEMDAILYANSWERVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_answer_view_details_choose, LAYOUT_ITEMDAILYANSWERVIEWDETAILSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_answer_view_details_image, LAYOUT_ITEMDAILYANSWERVIEWDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage, LAYOUT_ITEMDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage_failure_cards, LAYOUT_ITEMDEVICEMANAGEFAILURECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage_group, LAYOUT_ITEMDEVICEMANAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_monitor_devices, LAYOUT_ITEMDEVICEMONITORDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_monitor_gate_camrea, LAYOUT_ITEMDEVICEMONITORGATECAMREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_monitor_health, LAYOUT_ITEMDEVICEMONITORHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_monitor_health_group, LAYOUT_ITEMDEVICEMONITORHEALTHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dormitory_room_batch_check, LAYOUT_ITEMDORMITORYROOMBATCHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dormitory_room_student, LAYOUT_ITEMDORMITORYROOMSTUDENT);
    // The 50th entry ends the range that the grouping formula sends to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_encryption_card, LAYOUT_ITEMENCRYPTIONCARD);
    // The 51st entry starts the range served by internalGetViewDataBinding1. If an id before this
    // point is moved or inserted, the boundary between the two switch methods moves with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_member, LAYOUT_ITEMFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_values, LAYOUT_ITEMFLEXVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_teacher_report, LAYOUT_ITEMHEADTEACHERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_teacher_user_report, LAYOUT_ITEMHEADTEACHERUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_picker, LAYOUT_ITEMIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_school, LAYOUT_ITEMLEAVESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multistage_data, LAYOUT_ITEMMULTISTAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_college_entrance_exam, LAYOUT_ITEMNEWCOLLEGEENTRANCEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_bottom_select_ipc, LAYOUT_ITEMPOPUPBOTTOMSELECTIPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_bottom_sheet, LAYOUT_ITEMPOPUPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_bottom_sheet_device, LAYOUT_ITEMPOPUPBOTTOMSHEETDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_bottom_sheet_multi, LAYOUT_ITEMPOPUPBOTTOMSHEETMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_menu, LAYOUT_ITEMPOPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_patrol_manage, LAYOUT_ITEMSCHOOLPATROLMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_integral_manage, LAYOUT_ITEMSCHOOLSECURITYINTEGRALMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_record, LAYOUT_ITEMSCHOOLSECURITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_record_images, LAYOUT_ITEMSCHOOLSECURITYRECORDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_report_class, LAYOUT_ITEMSCHOOLSECURITYREPORTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_report_details_class, LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_report_details_class_item, LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_report_details_user, LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_report_user, LAYOUT_ITEMSCHOOLSECURITYREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_user, LAYOUT_ITEMSCHOOLSECURITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_security_user_type, LAYOUT_ITEMSCHOOLSECURITYUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_timetable_adjustment_history, LAYOUT_ITEMSCHOOLTIMETABLEADJUSTMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_mini, LAYOUT_ITEMSELECTMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_security_record_add_integral, LAYOUT_ITEMSELECTSECURITYRECORDADDINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_security_record_add_integral_group, LAYOUT_ITEMSELECTSECURITYRECORDADDINTEGRALGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_student_room_building, LAYOUT_ITEMSELECTSTUDENTROOMBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_of_menu, LAYOUT_ITEMSTYLEOFMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_of_study_add, LAYOUT_ITEMSTYLEOFSTUDYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_of_study_group, LAYOUT_ITEMSTYLEOFSTUDYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_video_capital_history, LAYOUT_ITEMTEACHERVIDEOCAPITALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_video_details_comment, LAYOUT_ITEMTEACHERVIDEODETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_video_manage_details, LAYOUT_ITEMTEACHERVIDEOMANAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_video_manage_project, LAYOUT_ITEMTEACHERVIDEOMANAGEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_video_manage_teacher_list, LAYOUT_ITEMTEACHERVIDEOMANAGETEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_activity, LAYOUT_ITEMTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_use_return, LAYOUT_ITEMUSERETURN);
    // The last of 91 puts. Each layout here also has a constant, a switch case and an
    // InnerLayoutIdLookup entry, and the four must stay in step when layouts are added or removed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_use_return_asset, LAYOUT_ITEMUSERETURNASSET);
  }

  /**
   * Serves internal ids 1 to 50. Each case accepts exactly one tag string and builds that layout's
   * binding from the component and the view; any other tag throws IllegalArgumentException naming
   * the layout and the received tag. As a result, a view whose tag belongs to a different layout
   * is rejected rather than wrapped in the wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls through into the next case even
    // though no case has a break.
    switch(internalId) {
      case  LAYOUT_HEADERDAILYANSWERVIEWDETAILS: {
        // equals is called on the string literal, not on tag, so a null tag cannot cause a
        // NullPointerException here; it would reach the throw instead. getDataBinder already
        // rejects null tags before calling this method.
        if ("layout/header_daily_answer_view_details_0".equals(tag)) {
          return new HeaderDailyAnswerViewDetailsBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a tag that is not a
        // String appears through its toString() form, and a null tag would appear as "null".
        throw new IllegalArgumentException("The tag for header_daily_answer_view_details is invalid. Received: " + tag);
      }
      // Example: with internalId 2, the tag "layout/item_answer_home_tip_0" yields
      // ItemAnswerHomeTipBindingImpl. The tag "layout/item_answer_options_0" throws here even
      // though it is valid for internal id 3, because each case checks only its own layout's tag.
      case  LAYOUT_ITEMANSWERHOMETIP: {
        if ("layout/item_answer_home_tip_0".equals(tag)) {
          return new ItemAnswerHomeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_home_tip is invalid. Received: " + tag);
      }
      // The accepted tag string is also this layout's key in InnerLayoutIdLookup, so a tag that
      // getLayoutId resolves is the same tag this case accepts.
      case  LAYOUT_ITEMANSWEROPTIONS: {
        if ("layout/item_answer_options_0".equals(tag)) {
          return new ItemAnswerOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETADDENTERBARCODE: {
        if ("layout/item_asset_add_enter_barcode_0".equals(tag)) {
          return new ItemAssetAddEnterBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_add_enter_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETADDUSEBARCODE: {
        if ("layout/item_asset_add_use_barcode_0".equals(tag)) {
          return new ItemAssetAddUseBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_add_use_barcode is invalid. Received: " + tag);
      }
      // The comparison is exact and case-sensitive, with no trimming, so a tag with different
      // casing or extra characters is rejected with IllegalArgumentException.
      case  LAYOUT_ITEMASSETBAD: {
        if ("layout/item_asset_bad_0".equals(tag)) {
          return new ItemAssetBadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_bad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETBARCODE: {
        if ("layout/item_asset_barcode_0".equals(tag)) {
          return new ItemAssetBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETDETAILSGRID: {
        if ("layout/item_asset_details_grid_0".equals(tag)) {
          return new ItemAssetDetailsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_details_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETDETAILSLINE: {
        if ("layout/item_asset_details_line_0".equals(tag)) {
          return new ItemAssetDetailsLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_details_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETENTERINPUTBARCODE: {
        if ("layout/item_asset_enter_input_barcode_0".equals(tag)) {
          return new ItemAssetEnterInputBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_enter_input_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETENTERVIEWBARCODE: {
        if ("layout/item_asset_enter_view_barcode_0".equals(tag)) {
          return new ItemAssetEnterViewBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_enter_view_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETFIX: {
        if ("layout/item_asset_fix_0".equals(tag)) {
          return new ItemAssetFixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_fix is invalid. Received: " + tag);
      }
      // Trace: R.layout.item_asset_home maps to 13 in the static block; getDataBinder computes (13
      // - 1) / 50 = 0, calls this method, and after the tag check this case returns
      // ItemAssetHomeBindingImpl.
      case  LAYOUT_ITEMASSETHOME: {
        if ("layout/item_asset_home_0".equals(tag)) {
          return new ItemAssetHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETINFOMINI: {
        if ("layout/item_asset_info_mini_0".equals(tag)) {
          return new ItemAssetInfoMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_info_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETLIST: {
        if ("layout/item_asset_list_0".equals(tag)) {
          return new ItemAssetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETUSELIST: {
        if ("layout/item_asset_use_list_0".equals(tag)) {
          return new ItemAssetUseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_use_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETUSERETURNVIEWBARCODE: {
        if ("layout/item_asset_use_return_view_barcode_0".equals(tag)) {
          return new ItemAssetUseReturnViewBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_use_return_view_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSETUSEVIEWBARCODE: {
        if ("layout/item_asset_use_view_barcode_0".equals(tag)) {
          return new ItemAssetUseViewBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_use_view_barcode is invalid. Received: " + tag);
      }
      // Trace for id 19: (19 - 1) / 50 = 0, so the call arrives through group 0. The resource id
      // R.layout.item_attendance_auto_be_late_exclusion is mapped to 19 in the static block.
      case  LAYOUT_ITEMATTENDANCEAUTOBELATEEXCLUSION: {
        if ("layout/item_attendance_auto_be_late_exclusion_0".equals(tag)) {
          return new ItemAttendanceAutoBeLateExclusionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_auto_be_late_exclusion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESETTING: {
        if ("layout/item_attendance_setting_0".equals(tag)) {
          return new ItemAttendanceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESETTINGAUTOBELATETIME: {
        if ("layout/item_attendance_setting_auto_be_late_time_0".equals(tag)) {
          return new ItemAttendanceSettingAutoBeLateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_setting_auto_be_late_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESETTINGCHANAGEPLAN: {
        if ("layout/item_attendance_setting_chanage_plan_0".equals(tag)) {
          return new ItemAttendanceSettingChanagePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_setting_chanage_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESETTINGCHANAGEPLANLIST: {
        if ("layout/item_attendance_setting_chanage_plan_list_0".equals(tag)) {
          return new ItemAttendanceSettingChanagePlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_setting_chanage_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESETTINGPUSHCONFIGTIME: {
        if ("layout/item_attendance_setting_push_config_time_0".equals(tag)) {
          return new ItemAttendanceSettingPushConfigTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_setting_push_config_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCESETTINGPUSHCONFIGUSER: {
        if ("layout/item_attendance_setting_push_config_user_0".equals(tag)) {
          return new ItemAttendanceSettingPushConfigUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_setting_push_config_user is invalid. Received: " + tag);
      }
      // The binding is built from the same component and view that were passed to getDataBinder;
      // this method adds only the tag check.
      case  LAYOUT_ITEMATTENDANCETIME: {
        if ("layout/item_attendance_time_0".equals(tag)) {
          return new ItemAttendanceTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCETIMEMINI: {
        if ("layout/item_attendance_time_mini_0".equals(tag)) {
          return new ItemAttendanceTimeMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_time_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBASEPERMISSIONSCHOOLLIST: {
        if ("layout/item_base_permission_school_list_0".equals(tag)) {
          return new ItemBasePermissionSchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_permission_school_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBEDCHECKHISTORY: {
        if ("layout/item_bed_check_history_0".equals(tag)) {
          return new ItemBedCheckHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bed_check_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBINDCARDQUERYMODIFY: {
        if ("layout/item_bind_card_query_modify_0".equals(tag)) {
          return new ItemBindCardQueryModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_card_query_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSELECTSUBJECTTASK: {
        if ("layout/item_bottom_select_subject_task_0".equals(tag)) {
          return new ItemBottomSelectSubjectTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_select_subject_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMANAGEDETAILSSTUDENT: {
        if ("layout/item_class_manage_details_student_0".equals(tag)) {
          return new ItemClassManageDetailsStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_manage_details_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMANAGEDETAILSTEACHER: {
        if ("layout/item_class_manage_details_teacher_0".equals(tag)) {
          return new ItemClassManageDetailsTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_manage_details_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMANAGEGRID: {
        if ("layout/item_class_manage_grid_0".equals(tag)) {
          return new ItemClassManageGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_manage_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMANAGELINEAR: {
        if ("layout/item_class_manage_linear_0".equals(tag)) {
          return new ItemClassManageLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_manage_linear is invalid. Received: " + tag);
      }
      // As in every case, a tag that is not a String never equals the literal, so it always leads
      // to the IllegalArgumentException.
      case  LAYOUT_ITEMCLASSQUANTIFICATIONRECORDIMAGES: {
        if ("layout/item_class_quantification_record_images_0".equals(tag)) {
          return new ItemClassQuantificationRecordImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_quantification_record_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYANSWERLIST: {
        if ("layout/item_daily_answer_list_0".equals(tag)) {
          return new ItemDailyAnswerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_answer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYANSWERVIEWDETAILS: {
        if ("layout/item_daily_answer_view_details_0".equals(tag)) {
          return new ItemDailyAnswerViewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_answer_view_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYANSWERVIEWDETAILSCHOOSE: {
        if ("layout/item_daily_answer_view_details_choose_0".equals(tag)) {
          return new ItemDailyAnswerViewDetailsChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_answer_view_details_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYANSWERVIEWDETAILSIMAGE: {
        if ("layout/item_daily_answer_view_details_image_0".equals(tag)) {
          return new ItemDailyAnswerViewDetailsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_answer_view_details_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMANAGE: {
        if ("layout/item_device_manage_0".equals(tag)) {
          return new ItemDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMANAGEFAILURECARDS: {
        if ("layout/item_device_manage_failure_cards_0".equals(tag)) {
          return new ItemDeviceManageFailureCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage_failure_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMANAGEGROUP: {
        if ("layout/item_device_manage_group_0".equals(tag)) {
          return new ItemDeviceManageGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMONITORDEVICES: {
        if ("layout/item_device_monitor_devices_0".equals(tag)) {
          return new ItemDeviceMonitorDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_monitor_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMONITORGATECAMREA: {
        if ("layout/item_device_monitor_gate_camrea_0".equals(tag)) {
          return new ItemDeviceMonitorGateCamreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_monitor_gate_camrea is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMONITORHEALTH: {
        if ("layout/item_device_monitor_health_0".equals(tag)) {
          return new ItemDeviceMonitorHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_monitor_health is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEMONITORHEALTHGROUP: {
        if ("layout/item_device_monitor_health_group_0".equals(tag)) {
          return new ItemDeviceMonitorHealthGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_monitor_health_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDORMITORYROOMBATCHCHECK: {
        if ("layout/item_dormitory_room_batch_check_0".equals(tag)) {
          return new ItemDormitoryRoomBatchCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dormitory_room_batch_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDORMITORYROOMSTUDENT: {
        if ("layout/item_dormitory_room_student_0".equals(tag)) {
          return new ItemDormitoryRoomStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dormitory_room_student is invalid. Received: " + tag);
      }
      // Highest id handled here (50). Its neighbour, id 51, is handled by
      // internalGetViewDataBinding1, so a layout inserted before this point must move the last
      // case of this switch into the other method.
      case  LAYOUT_ITEMENCRYPTIONCARD: {
        if ("layout/item_encryption_card_0".equals(tag)) {
          return new ItemEncryptionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_encryption_card is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder's grouping sends only ids 1 to
    // 50 here, so for the current tables this line is not reached.
    return null;
  }

  /**
   * Serves internal ids 51 to 91 in the same way as internalGetViewDataBinding0: each case checks
   * its single tag and either constructs the binding or throws IllegalArgumentException naming the
   * layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.item_family_member maps to 51; (51 - 1) / 50 = 1 selects this method, and
      // the tag "layout/item_family_member_0" yields ItemFamilyMemberBindingImpl.
      case  LAYOUT_ITEMFAMILYMEMBER: {
        if ("layout/item_family_member_0".equals(tag)) {
          return new ItemFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLEXVALUES: {
        if ("layout/item_flex_values_0".equals(tag)) {
          return new ItemFlexValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flex_values is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADTEACHERREPORT: {
        if ("layout/item_head_teacher_report_0".equals(tag)) {
          return new ItemHeadTeacherReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_teacher_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADTEACHERUSERREPORT: {
        if ("layout/item_head_teacher_user_report_0".equals(tag)) {
          return new ItemHeadTeacherUserReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_teacher_user_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEPICKER: {
        if ("layout/item_image_picker_0".equals(tag)) {
          return new ItemImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEAVESCHOOL: {
        if ("layout/item_leave_school_0".equals(tag)) {
          return new ItemLeaveSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_school is invalid. Received: " + tag);
      }
      // Any other tag, including the tag of a different layout in this same method, reaches the
      // throw below instead of constructing a binding.
      case  LAYOUT_ITEMMULTISTAGEDATA: {
        if ("layout/item_multistage_data_0".equals(tag)) {
          return new ItemMultistageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multistage_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCOLLEGEENTRANCEEXAM: {
        if ("layout/item_new_college_entrance_exam_0".equals(tag)) {
          return new ItemNewCollegeEntranceExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_college_entrance_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPBOTTOMSELECTIPC: {
        if ("layout/item_popup_bottom_select_ipc_0".equals(tag)) {
          return new ItemPopupBottomSelectIpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_bottom_select_ipc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPBOTTOMSHEET: {
        if ("layout/item_popup_bottom_sheet_0".equals(tag)) {
          return new ItemPopupBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPBOTTOMSHEETDEVICE: {
        if ("layout/item_popup_bottom_sheet_device_0".equals(tag)) {
          return new ItemPopupBottomSheetDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_bottom_sheet_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPBOTTOMSHEETMULTI: {
        if ("layout/item_popup_bottom_sheet_multi_0".equals(tag)) {
          return new ItemPopupBottomSheetMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_bottom_sheet_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPMENU: {
        if ("layout/item_popup_menu_0".equals(tag)) {
          return new ItemPopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLPATROLMANAGE: {
        if ("layout/item_school_patrol_manage_0".equals(tag)) {
          return new ItemSchoolPatrolManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_patrol_manage is invalid. Received: " + tag);
      }
      // Trace for id 65: (65 - 1) / 50 = 64 / 50 = 1 under integer division, which sends it to
      // this method.
      case  LAYOUT_ITEMSCHOOLSECURITYINTEGRALMANAGE: {
        if ("layout/item_school_security_integral_manage_0".equals(tag)) {
          return new ItemSchoolSecurityIntegralManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_integral_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLSECURITYRECORD: {
        if ("layout/item_school_security_record_0".equals(tag)) {
          return new ItemSchoolSecurityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLSECURITYRECORDIMAGES: {
        if ("layout/item_school_security_record_images_0".equals(tag)) {
          return new ItemSchoolSecurityRecordImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_record_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLSECURITYREPORTCLASS: {
        if ("layout/item_school_security_report_class_0".equals(tag)) {
          return new ItemSchoolSecurityReportClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_report_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSCLASS: {
        if ("layout/item_school_security_report_details_class_0".equals(tag)) {
          return new ItemSchoolSecurityReportDetailsClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_report_details_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSCLASSITEM: {
        if ("layout/item_school_security_report_details_class_item_0".equals(tag)) {
          return new ItemSchoolSecurityReportDetailsClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_report_details_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLSECURITYREPORTDETAILSUSER: {
        if ("layout/item_school_security_report_details_user_0".equals(tag)) {
          return new ItemSchoolSecurityReportDetailsUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_report_details_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLSECURITYREPORTUSER: {
        if ("layout/item_school_security_report_user_0".equals(tag)) {
          return new ItemSchoolSecurityReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_report_user is invalid. Received: " + tag);
      }
      // The case label is a compile-time constant, so the switch matches the int directly; the tag
      // string is compared only after that match.
      case  LAYOUT_ITEMSCHOOLSECURITYUSER: {
        if ("layout/item_school_security_user_0".equals(tag)) {
          return new ItemSchoolSecurityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLSECURITYUSERTYPE: {
        if ("layout/item_school_security_user_type_0".equals(tag)) {
          return new ItemSchoolSecurityUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_security_user_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLTIMETABLEADJUSTMENTHISTORY: {
        if ("layout/item_school_timetable_adjustment_history_0".equals(tag)) {
          return new ItemSchoolTimetableAdjustmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_timetable_adjustment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTMINI: {
        if ("layout/item_select_mini_0".equals(tag)) {
          return new ItemSelectMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSECURITYRECORDADDINTEGRAL: {
        if ("layout/item_select_security_record_add_integral_0".equals(tag)) {
          return new ItemSelectSecurityRecordAddIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_security_record_add_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSECURITYRECORDADDINTEGRALGROUP: {
        if ("layout/item_select_security_record_add_integral_group_0".equals(tag)) {
          return new ItemSelectSecurityRecordAddIntegralGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_security_record_add_integral_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSTUDENTROOMBUILDING: {
        if ("layout/item_select_student_room_building_0".equals(tag)) {
          return new ItemSelectStudentRoomBuildingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_student_room_building is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLEOFMENU: {
        if ("layout/item_style_of_menu_0".equals(tag)) {
          return new ItemStyleOfMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_of_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLEOFSTUDYADD: {
        if ("layout/item_style_of_study_add_0".equals(tag)) {
          return new ItemStyleOfStudyAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_of_study_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLEOFSTUDYGROUP: {
        if ("layout/item_style_of_study_group_0".equals(tag)) {
          return new ItemStyleOfStudyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_of_study_group is invalid. Received: " + tag);
      }
      // Trace: "layout/item_tag_0" resolves through getLayoutId to R.layout.item_tag, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 83; (83 - 1) / 50 = 1 leads to this case, which returns
      // ItemTagBindingImpl.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERVIDEOCAPITALHISTORY: {
        if ("layout/item_teacher_video_capital_history_0".equals(tag)) {
          return new ItemTeacherVideoCapitalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_video_capital_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERVIDEODETAILSCOMMENT: {
        if ("layout/item_teacher_video_details_comment_0".equals(tag)) {
          return new ItemTeacherVideoDetailsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_video_details_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERVIDEOMANAGEDETAILS: {
        if ("layout/item_teacher_video_manage_details_0".equals(tag)) {
          return new ItemTeacherVideoManageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_video_manage_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERVIDEOMANAGEPROJECT: {
        if ("layout/item_teacher_video_manage_project_0".equals(tag)) {
          return new ItemTeacherVideoManageProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_video_manage_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERVIDEOMANAGETEACHERLIST: {
        if ("layout/item_teacher_video_manage_teacher_list_0".equals(tag)) {
          return new ItemTeacherVideoManageTeacherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_video_manage_teacher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTACTIVITY: {
        if ("layout/item_test_activity_0".equals(tag)) {
          return new ItemTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERETURN: {
        if ("layout/item_use_return_0".equals(tag)) {
          return new ItemUseReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_return is invalid. Received: " + tag);
      }
      // Last case, id 91: (91 - 1) / 50 = 90 / 50 = 1 under integer division. Ids 92 to 100 would
      // also land in this method if cases were added.
      case  LAYOUT_ITEMUSERETURNASSET: {
        if ("layout/item_use_return_asset_0".equals(tag)) {
          return new ItemUseReturnAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_return_asset is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 91, which getDataBinder's grouping does not
    // send here for the current tables.
    return null;
  }

  /**
   * Binds a single root view. It returns null when layoutId is not one of this module's layouts,
   * and throws RuntimeException when the layout is known but the view has no tag. It throws
   * IllegalArgumentException, raised in the group methods, when the tag belongs to another layout.
   * Otherwise it returns a new binding instance on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layoutId that was never put, so unknown layouts yield 0
    // and skip the block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is handed to the group method, so the null check
      // and the string comparison see the same value.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error rather than a miss: the method
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal ids into groups of fifty. Ids 1 to 50 give 0 and ids 51 to 91 give 1;
      // for example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. An id of 101 or above would
      // give 2, which has no case, so the method would return null; layouts beyond 100 therefore
      // need a third group method and case.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids this module does not know and for any group number without a case.
    return null;
  }

  /**
   * Variant for binding from an array of root views. Null or empty input returns null. For a known
   * layout it only checks that the first view has a tag, throwing RuntimeException if not. Every
   * other path returns null, so no binding is built from a views array by this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; any other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned even for known layouts whose first view has a tag, since no switch method is called
    // from this overload.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null tag and an unknown tag
   * both give 0, the same "no layout" value used by the id lookup. Example: "layout/item_tag_0"
   * returns R.layout.item_tag, while "item_tag" without the prefix and suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Because of this early return, a null tag is answered without touching InnerLayoutIdLookup,
    // so it does not trigger that class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static block and builds the 91-entry
    // map; later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test; unboxing a null Integer directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id through InnerBrLookup. Only ids 0, 1 and 2 have entries;
   * SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one: the base adapters mapper from the
   * androidx data-binding library, and the mappers in the com.drake.brv and com.drake.spannable
   * packages. Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static block runs on the first access from convertBrIdToString, not when
   * the outer class is initialised; the JVM runs it once even under concurrent first access.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys 0 to 2 are the only ids convertBrIdToString can resolve; any other key gives null.
      sKeys.put(0, "_all");
      sKeys.put(1, "config");
      sKeys.put(2, "x");
    }
  }

  /**
   * Holder for the tag-to-layout map, read only by getLayoutId. Because it is a separate nested
   * class, the map is built on the first getLayoutId call with a non-null tag rather than when the
   * outer class is initialised.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 91 up to 128 buckets, with a resize threshold of 96
     * at the default 0.75 load factor, so all 91 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Keys are the exact tag strings that the switch methods compare against, and values are the
      // R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // "layout/header_daily_answer_view_details_0" maps to
      // R.layout.header_daily_answer_view_details, which maps to internal id 1; that falls in
      // group 0 and yields HeaderDailyAnswerViewDetailsBindingImpl.
      sKeys.put("layout/header_daily_answer_view_details_0", com.lorrovex.hzn.R.layout.header_daily_answer_view_details);
      sKeys.put("layout/item_answer_home_tip_0", com.lorrovex.hzn.R.layout.item_answer_home_tip);
      sKeys.put("layout/item_answer_options_0", com.lorrovex.hzn.R.layout.item_answer_options);
      sKeys.put("layout/item_asset_add_enter_barcode_0", com.lorrovex.hzn.R.layout.item_asset_add_enter_barcode);
      sKeys.put("layout/item_asset_add_use_barcode_0", com.lorrovex.hzn.R.layout.item_asset_add_use_barcode);
      sKeys.put("layout/item_asset_bad_0", com.lorrovex.hzn.R.layout.item_asset_bad);
      sKeys.put("layout/item_asset_barcode_0", com.lorrovex.hzn.R.layout.item_asset_barcode);
      sKeys.put("layout/item_asset_details_grid_0", com.lorrovex.hzn.R.layout.item_asset_details_grid);
      sKeys.put("layout/item_asset_details_line_0", com.lorrovex.hzn.R.layout.item_asset_details_line);
      sKeys.put("layout/item_asset_enter_input_barcode_0", com.lorrovex.hzn.R.layout.item_asset_enter_input_barcode);
      sKeys.put("layout/item_asset_enter_view_barcode_0", com.lorrovex.hzn.R.layout.item_asset_enter_view_barcode);
      sKeys.put("layout/item_asset_fix_0", com.lorrovex.hzn.R.layout.item_asset_fix);
      sKeys.put("layout/item_asset_home_0", com.lorrovex.hzn.R.layout.item_asset_home);
      sKeys.put("layout/item_asset_info_mini_0", com.lorrovex.hzn.R.layout.item_asset_info_mini);
      sKeys.put("layout/item_asset_list_0", com.lorrovex.hzn.R.layout.item_asset_list);
      sKeys.put("layout/item_asset_use_list_0", com.lorrovex.hzn.R.layout.item_asset_use_list);
      sKeys.put("layout/item_asset_use_return_view_barcode_0", com.lorrovex.hzn.R.layout.item_asset_use_return_view_barcode);
      sKeys.put("layout/item_asset_use_view_barcode_0", com.lorrovex.hzn.R.layout.item_asset_use_view_barcode);
      sKeys.put("layout/item_attendance_auto_be_late_exclusion_0", com.lorrovex.hzn.R.layout.item_attendance_auto_be_late_exclusion);
      sKeys.put("layout/item_attendance_setting_0", com.lorrovex.hzn.R.layout.item_attendance_setting);
      sKeys.put("layout/item_attendance_setting_auto_be_late_time_0", com.lorrovex.hzn.R.layout.item_attendance_setting_auto_be_late_time);
      sKeys.put("layout/item_attendance_setting_chanage_plan_0", com.lorrovex.hzn.R.layout.item_attendance_setting_chanage_plan);
      sKeys.put("layout/item_attendance_setting_chanage_plan_list_0", com.lorrovex.hzn.R.layout.item_attendance_setting_chanage_plan_list);
      sKeys.put("layout/item_attendance_setting_push_config_time_0", com.lorrovex.hzn.R.layout.item_attendance_setting_push_config_time);
      sKeys.put("layout/item_attendance_setting_push_config_user_0", com.lorrovex.hzn.R.layout.item_attendance_setting_push_config_user);
      sKeys.put("layout/item_attendance_time_0", com.lorrovex.hzn.R.layout.item_attendance_time);
      sKeys.put("layout/item_attendance_time_mini_0", com.lorrovex.hzn.R.layout.item_attendance_time_mini);
      sKeys.put("layout/item_base_permission_school_list_0", com.lorrovex.hzn.R.layout.item_base_permission_school_list);
      sKeys.put("layout/item_bed_check_history_0", com.lorrovex.hzn.R.layout.item_bed_check_history);
      sKeys.put("layout/item_bind_card_query_modify_0", com.lorrovex.hzn.R.layout.item_bind_card_query_modify);
      sKeys.put("layout/item_bottom_select_subject_task_0", com.lorrovex.hzn.R.layout.item_bottom_select_subject_task);
      sKeys.put("layout/item_class_manage_details_student_0", com.lorrovex.hzn.R.layout.item_class_manage_details_student);
      sKeys.put("layout/item_class_manage_details_teacher_0", com.lorrovex.hzn.R.layout.item_class_manage_details_teacher);
      sKeys.put("layout/item_class_manage_grid_0", com.lorrovex.hzn.R.layout.item_class_manage_grid);
      sKeys.put("layout/item_class_manage_linear_0", com.lorrovex.hzn.R.layout.item_class_manage_linear);
      sKeys.put("layout/item_class_quantification_record_images_0", com.lorrovex.hzn.R.layout.item_class_quantification_record_images);
      sKeys.put("layout/item_daily_answer_list_0", com.lorrovex.hzn.R.layout.item_daily_answer_list);
      sKeys.put("layout/item_daily_answer_view_details_0", com.lorrovex.hzn.R.layout.item_daily_answer_view_details);
      sKeys.put("layout/item_daily_answer_view_details_choose_0", com.lorrovex.hzn.R.layout.item_daily_answer_view_details_choose);
      sKeys.put("layout/item_daily_answer_view_details_image_0", com.lorrovex.hzn.R.layout.item_daily_answer_view_details_image);
      sKeys.put("layout/item_device_manage_0", com.lorrovex.hzn.R.layout.item_device_manage);
      sKeys.put("layout/item_device_manage_failure_cards_0", com.lorrovex.hzn.R.layout.item_device_manage_failure_cards);
      sKeys.put("layout/item_device_manage_group_0", com.lorrovex.hzn.R.layout.item_device_manage_group);
      sKeys.put("layout/item_device_monitor_devices_0", com.lorrovex.hzn.R.layout.item_device_monitor_devices);
      sKeys.put("layout/item_device_monitor_gate_camrea_0", com.lorrovex.hzn.R.layout.item_device_monitor_gate_camrea);
      sKeys.put("layout/item_device_monitor_health_0", com.lorrovex.hzn.R.layout.item_device_monitor_health);
      sKeys.put("layout/item_device_monitor_health_group_0", com.lorrovex.hzn.R.layout.item_device_monitor_health_group);
      sKeys.put("layout/item_dormitory_room_batch_check_0", com.lorrovex.hzn.R.layout.item_dormitory_room_batch_check);
      sKeys.put("layout/item_dormitory_room_student_0", com.lorrovex.hzn.R.layout.item_dormitory_room_student);
      // Last entry whose layout belongs to the first switch group. The next key,
      // "layout/item_family_member_0", resolves to a layout that is handled in
      // internalGetViewDataBinding1.
      sKeys.put("layout/item_encryption_card_0", com.lorrovex.hzn.R.layout.item_encryption_card);
      sKeys.put("layout/item_family_member_0", com.lorrovex.hzn.R.layout.item_family_member);
      sKeys.put("layout/item_flex_values_0", com.lorrovex.hzn.R.layout.item_flex_values);
      sKeys.put("layout/item_head_teacher_report_0", com.lorrovex.hzn.R.layout.item_head_teacher_report);
      sKeys.put("layout/item_head_teacher_user_report_0", com.lorrovex.hzn.R.layout.item_head_teacher_user_report);
      sKeys.put("layout/item_image_picker_0", com.lorrovex.hzn.R.layout.item_image_picker);
      sKeys.put("layout/item_leave_school_0", com.lorrovex.hzn.R.layout.item_leave_school);
      sKeys.put("layout/item_multistage_data_0", com.lorrovex.hzn.R.layout.item_multistage_data);
      sKeys.put("layout/item_new_college_entrance_exam_0", com.lorrovex.hzn.R.layout.item_new_college_entrance_exam);
      sKeys.put("layout/item_popup_bottom_select_ipc_0", com.lorrovex.hzn.R.layout.item_popup_bottom_select_ipc);
      sKeys.put("layout/item_popup_bottom_sheet_0", com.lorrovex.hzn.R.layout.item_popup_bottom_sheet);
      sKeys.put("layout/item_popup_bottom_sheet_device_0", com.lorrovex.hzn.R.layout.item_popup_bottom_sheet_device);
      sKeys.put("layout/item_popup_bottom_sheet_multi_0", com.lorrovex.hzn.R.layout.item_popup_bottom_sheet_multi);
      sKeys.put("layout/item_popup_menu_0", com.lorrovex.hzn.R.layout.item_popup_menu);
      sKeys.put("layout/item_school_patrol_manage_0", com.lorrovex.hzn.R.layout.item_school_patrol_manage);
      sKeys.put("layout/item_school_security_integral_manage_0", com.lorrovex.hzn.R.layout.item_school_security_integral_manage);
      sKeys.put("layout/item_school_security_record_0", com.lorrovex.hzn.R.layout.item_school_security_record);
      sKeys.put("layout/item_school_security_record_images_0", com.lorrovex.hzn.R.layout.item_school_security_record_images);
      sKeys.put("layout/item_school_security_report_class_0", com.lorrovex.hzn.R.layout.item_school_security_report_class);
      sKeys.put("layout/item_school_security_report_details_class_0", com.lorrovex.hzn.R.layout.item_school_security_report_details_class);
      sKeys.put("layout/item_school_security_report_details_class_item_0", com.lorrovex.hzn.R.layout.item_school_security_report_details_class_item);
      sKeys.put("layout/item_school_security_report_details_user_0", com.lorrovex.hzn.R.layout.item_school_security_report_details_user);
      sKeys.put("layout/item_school_security_report_user_0", com.lorrovex.hzn.R.layout.item_school_security_report_user);
      sKeys.put("layout/item_school_security_user_0", com.lorrovex.hzn.R.layout.item_school_security_user);
      sKeys.put("layout/item_school_security_user_type_0", com.lorrovex.hzn.R.layout.item_school_security_user_type);
      sKeys.put("layout/item_school_timetable_adjustment_history_0", com.lorrovex.hzn.R.layout.item_school_timetable_adjustment_history);
      sKeys.put("layout/item_select_mini_0", com.lorrovex.hzn.R.layout.item_select_mini);
      sKeys.put("layout/item_select_security_record_add_integral_0", com.lorrovex.hzn.R.layout.item_select_security_record_add_integral);
      sKeys.put("layout/item_select_security_record_add_integral_group_0", com.lorrovex.hzn.R.layout.item_select_security_record_add_integral_group);
      sKeys.put("layout/item_select_student_room_building_0", com.lorrovex.hzn.R.layout.item_select_student_room_building);
      sKeys.put("layout/item_style_of_menu_0", com.lorrovex.hzn.R.layout.item_style_of_menu);
      sKeys.put("layout/item_style_of_study_add_0", com.lorrovex.hzn.R.layout.item_style_of_study_add);
      sKeys.put("layout/item_style_of_study_group_0", com.lorrovex.hzn.R.layout.item_style_of_study_group);
      sKeys.put("layout/item_tag_0", com.lorrovex.hzn.R.layout.item_tag);
      sKeys.put("layout/item_teacher_video_capital_history_0", com.lorrovex.hzn.R.layout.item_teacher_video_capital_history);
      sKeys.put("layout/item_teacher_video_details_comment_0", com.lorrovex.hzn.R.layout.item_teacher_video_details_comment);
      sKeys.put("layout/item_teacher_video_manage_details_0", com.lorrovex.hzn.R.layout.item_teacher_video_manage_details);
      sKeys.put("layout/item_teacher_video_manage_project_0", com.lorrovex.hzn.R.layout.item_teacher_video_manage_project);
      sKeys.put("layout/item_teacher_video_manage_teacher_list_0", com.lorrovex.hzn.R.layout.item_teacher_video_manage_teacher_list);
      sKeys.put("layout/item_test_activity_0", com.lorrovex.hzn.R.layout.item_test_activity);
      sKeys.put("layout/item_use_return_0", com.lorrovex.hzn.R.layout.item_use_return);
      // The 91st entry; the keys are distinct strings, so the map ends with one entry per layout
      // and no put overwrites another.
      sKeys.put("layout/item_use_return_asset_0", com.lorrovex.hzn.R.layout.item_use_return_asset);
    }
  }
}
