/*
 * Builds, once at class initialization, the full URL of every server endpoint by appending the
 * endpoint name and .ashx to SERVERIP. Alongside each URL sits a _Arr list with the same prefix
 * naming the form fields posted to it, for example AddWorkLog with AddWorkLog_Arr. Lists with
 * identical contents are still separate array objects, so an edit to one never reaches the other.
 * A few URLs, such as DeleteBed, StuInBed or GetWFFL, have no field list at all. Most lists start
 * with model, relkey, but several swap that pair or leave relkey out, so every index must be
 * checked against its own list.
 */
package com.lorrovex.hzn.utils;

import network.ServerAddress;

/**
 * Addresses of the V1 form endpoints ({@code <Name>.ashx}) and, for each, the names of the form fields that
 * the callers post ({@code <Name>_Arr[i]}, in the order the callers fill them). Every address derives from
 * {@link #SERVERIP}, read through {@link ServerAddress#of(String)}.
 */
public class OkHttpConstparas {

    /**
     * Set by a method call, so this is not a compile-time constant. It, and every address built
     * from it, is fixed once when the class initializes and is read at run time rather than
     * inlined into callers. No separator is added below, so the value must end with a slash for
     * names like AddAchievement.ashx to form a path.
     */
    public static final String SERVERIP = ServerAddress.of("http://203.0.113.10:9166/");

    /**
     * Example: with SERVERIP equal to S/, this becomes S/AddAchievement.ashx; every other address
     * constant follows the same pattern.
     */
    public static final String AddAchievement = SERVERIP + "AddAchievement.ashx";
    /**
     * Four names: relkey at index 0, org and org2 at 1 and 2, and saveinfor last at 3.
     */
    public static final String[] AddAchievement_Arr = {"relkey", "org", "org2", "saveinfor"};

    public static final String AddAppLeaveMessage = SERVERIP + "AddAppLeaveMessage.ashx";
    /**
     * Nine names. The placeholder p8 sits at index 8, following the rule used throughout these
     * lists that a name pN is always entry N counted from zero.
     */
    public static final String[] AddAppLeaveMessage_Arr = {"relkey", "userkey", "username", "userkey3", "tousername", "type", "content", "thumb", "p8"};

    public static final String AddAttdDevice = SERVERIP + "AddAttdDevice.ashx";
    /**
     * Fifteen names: relkey, enterprise, then p2 through p14, so for i from 2 to 14 the name at
     * index i is "p" + i.
     */
    public static final String[] AddAttdDevice_Arr = {"relkey", "enterprise", "p2", "p3", "p4", "p5", "p6", "p7", "p8", "p9", "p10", "p11", "p12", "p13", "p14"};

    public static final String AddClassDynamic = SERVERIP + "AddClassDynamic.ashx";
    /**
     * images comes last, at index 4.
     */
    public static final String[] AddClassDynamic_Arr = {"model", "relkey", "org", "content", "images"};

    public static final String AddClassDynamicComment = SERVERIP + "AddClassDynamicComment.ashx";
    /**
     * dynamickey at index 2 separates this list from the plain model, relkey, type, content
     * pattern.
     */
    public static final String[] AddClassDynamicComment_Arr = {"model", "relkey", "dynamickey", "type", "content"};

    public static final String AddClassPostion = SERVERIP + "AddClassPostion.ashx";
    /**
     * EditClassPostion_Arr repeats these names with key inserted at index 1, so each later field
     * sits one slot further right there.
     */
    public static final String[] AddClassPostion_Arr = {"relkey", "org", "personkey", "posstr", "subject"};

    public static final String AddClassQuestion = SERVERIP + "AddClassQuestion.ashx";
    /**
     * relkey, then a01001 to a01007 in numeric order, so a0100N is at index N.
     */
    public static final String[] AddClassQuestion_Arr = {"relkey", "a01001", "a01002", "a01003", "a01004", "a01005", "a01006", "a01007"};

    public static final String AddData = SERVERIP + "AddData.ashx";
    /**
     * key is last, at index 4, after tablefiledby and infor.
     */
    public static final String[] AddData_Arr = {"model", "relkey", "tablefiledby", "infor", "key"};

    public static final String AddDriverTest = SERVERIP + "AddDriverTest.ashx";
    /**
     * Same five names, in the same order, as DeleteDriverTest_Arr, but the two are separate
     * arrays.
     */
    public static final String[] AddDriverTest_Arr = {"model", "relkey", "ids", "subject", "date"};

    public static final String AddEmpAttd = SERVERIP + "AddEmpAttd.ashx";
    /**
     * Starts relkey, model, the reverse of the usual model, relkey order. longitude is at 4 and
     * latitude at 5.
     */
    public static final String[] AddEmpAttd_Arr = {"relkey", "model", "contentstr", "str", "longitude", "latitude", "weizhistr", "plankey"};

    public static final String AddGoodBad = SERVERIP + "AddGoodBad.ashx";
    /**
     * EditGoodBad_Arr uses jhxkeya and org3 instead of org2, so the two lists are not
     * interchangeable.
     */
    public static final String[] AddGoodBad_Arr = {"relkey", "org", "org2", "title", "content"};

    public static final String AddMoreLeaveMessage = SERVERIP + "AddMoreLeaveMessage.ashx";
    /**
     * Eight names ending in p7 at index 7. Compared with AddAppLeaveMessage_Arr, keys and datatype
     * at 3 and 4 replace userkey3, tousername and type.
     */
    public static final String[] AddMoreLeaveMessage_Arr = {"relkey", "userkey", "username", "keys", "datatype", "content", "thumb", "p7"};

    public static final String AddNotice = SERVERIP + "AddNotice.ashx";
    /**
     * Four names: arr and datas follow model and relkey.
     */
    public static final String[] AddNotice_Arr = {"model", "relkey", "arr", "datas"};

    public static final String AddNoticeImage = SERVERIP + "AddNoticeImage.ashx";
    /**
     * rtnkey at index 2, start at index 3.
     */
    public static final String[] AddNoticeImage_Arr = {"model", "relkey", "rtnkey", "start"};

    public static final String AddPhoneNotice = SERVERIP + "AddPhoneNotice.ashx";
    /**
     * p1 at index 1 and divistr last at 5. EditPhoneNotice_Arr keeps p1 at index 1 but leads with
     * messagekey.
     */
    public static final String[] AddPhoneNotice_Arr = {"relkey", "p1", "title_str", "content_str", "username", "divistr"};

    public static final String AddRequest = SERVERIP + "AddRequest.ashx";
    /**
     * AddRequestNoRead_Arr shares the first three names and ends with key instead of data and rec.
     */
    public static final String[] AddRequest_Arr = {"model", "relkey", "flowkey", "data", "rec"};

    public static final String AddRequestNoRead = SERVERIP + "AddRequestNoRead.ashx";
    public static final String[] AddRequestNoRead_Arr = {"model", "relkey", "flowkey", "key"};

    public static final String AddTelephoneFromTeacher = SERVERIP + "AddTelephoneFromTeacher.ashx";
    /**
     * EditTelephone_Arr uses the same last three names but has jhxkeya instead of stukey at index
     * 1.
     */
    public static final String[] AddTelephoneFromTeacher_Arr = {"relkey", "stukey", "qinqineditname", "qinqinedittelguanli", "qinqinedittel"};

    public static final String AddTestLisenStu = SERVERIP + "AddTestLisenStu.ashx";
    /**
     * Nine names: after relkey, each name has the get prefix, running from getname at index 1 to
     * getwx at index 8.
     */
    public static final String[] AddTestLisenStu_Arr = {"relkey", "getname", "getsex", "getschool", "gettelephone1", "gettelephone2", "getlistentime", "getqq", "getwx"};

    public static final String AddTransfer = SERVERIP + "AddTransfer.ashx";
    /**
     * Six names, with goodkey last at index 5.
     */
    public static final String[] AddTransfer_Arr = {"model", "relkey", "key", "value", "buffer", "goodkey"};

    public static final String AddVisit = SERVERIP + "AddVisit.ashx";
    /**
     * Twelve names, starting relkey, model; image is last at index 11.
     */
    public static final String[] AddVisit_Arr = {"relkey", "model", "person_name", "person_sex", "person_mingzu", "person_number", "person_dizhi", "date", "org", "codeallname", "memo", "image"};

    public static final String AddWhere = SERVERIP + "AddWhere.ashx";
    /**
     * Seven names, with timestr last at index 6.
     */
    public static final String[] AddWhere_Arr = {"model", "relkey", "typecode", "adressstr", "shiyoustr", "weizhi", "timestr"};

    public static final String AddWhereSource = SERVERIP + "AddWhereSource.ashx";
    /**
     * imagebase64 at index 3, weizhi at 4.
     */
    public static final String[] AddWhereSource_Arr = {"model", "relkey", "staffkey", "imagebase64", "weizhi"};

    public static final String AddWhiteList = SERVERIP + "AddWhiteList.ashx";
    /**
     * start_time and end_time at indexes 5 and 6, after org and org4.
     */
    public static final String[] AddWhiteList_Arr = {"relkey", "carnumber_str", "name_str", "org", "org4", "start_time", "end_time"};

    public static final String AddWorkHistoryByTeacher = SERVERIP + "AddWorkHistoryByTeacher.ashx";
    /**
     * starttime_str and endtime_str at 3 and 4, memo_str last at 6.
     */
    public static final String[] AddWorkHistoryByTeacher_Arr = {"model", "relkey", "org", "starttime_str", "endtime_str", "company_str", "memo_str"};

    public static final String AddWorkLog = SERVERIP + "AddWorkLog.ashx";
    public static final String[] AddWorkLog_Arr = {"model", "relkey", "title", "content"};

    public static final String AddWorkLogImages = SERVERIP + "AddWorkLogImages.ashx";
    /**
     * Carries dynamickey and filecontent after model, relkey; AddWorkLog_Arr has title and content
     * in those slots.
     */
    public static final String[] AddWorkLogImages_Arr = {"model", "relkey", "dynamickey", "filecontent"};

    public static final String AdjustData = SERVERIP + "AdjustData.ashx";
    /**
     * fieldinforlist at index 3, org last at 4.
     */
    public static final String[] AdjustData_Arr = {"model", "relkey", "type", "fieldinforlist", "org"};

    public static final String AuditElec = SERVERIP + "AuditElec.ashx";
    /**
     * Has no relkey; enterprise is at index 0 and result last at 4.
     */
    public static final String[] AuditElec_Arr = {"enterprise", "elec", "stukey", "stuname", "result"};

    public static final String AuditReal = SERVERIP + "AuditReal.ashx";
    /**
     * Three names with no relkey; realkey is at index 0.
     */
    public static final String[] AuditReal_Arr = {"realkey", "value", "reson"};

    public static final String AuditSupport = SERVERIP + "AuditSupport.ashx";
    /**
     * requestkey and requesttype at 1 and 2. GetSupportsByKey_Arr uses the same three names in a
     * different order.
     */
    public static final String[] AuditSupport_Arr = {"relkey", "requestkey", "requesttype", "result"};

    public static final String AuditUser = SERVERIP + "AuditUser.ashx";
    /**
     * Just two names: relkey and result.
     */
    public static final String[] AuditUser_Arr = {"relkey", "result"};

    public static final String BindBankCard = SERVERIP + "BindBankCard.ashx";
    /**
     * Keyed by userkey rather than relkey; bankcardfile is last at index 4.
     */
    public static final String[] BindBankCard_Arr = {"userkey", "banknamestr", "bankcardstr", "phonestr", "bankcardfile"};

    public static final String CancellationECard = SERVERIP + "CancellationECard.ashx";
    /**
     * A single name, eleckey.
     */
    public static final String[] CancellationECard_Arr = {"eleckey"};

    public static final String CourseAttd = SERVERIP + "CourseAttd.ashx";
    /**
     * Nine names: filebuffer at index 5 and ct_week last at 8.
     */
    public static final String[] CourseAttd_Arr = {"relkey", "contentstr", "longitude", "latitude", "weizhistr", "filebuffer", "ctkey", "ctcount", "ct_week"};

    /**
     * No field list is declared for this address; the same holds for GetBedData, RemoveBedData,
     * StuInBed and StuOutBed.
     */
    public static final String DeleteBed = SERVERIP + "DeleteBed.ashx";

    public static final String DeleteDriverTest = SERVERIP + "DeleteDriverTest.ashx";
    /**
     * ids at index 2; the content matches AddDriverTest_Arr.
     */
    public static final String[] DeleteDriverTest_Arr = {"model", "relkey", "ids", "subject", "date"};

    public static final String DeleteTestListenData = SERVERIP + "DeleteTestListenData.ashx";
    /**
     * getkeya at index 1.
     */
    public static final String[] DeleteTestListenData_Arr = {"relkey", "getkeya"};

    public static final String EditAttdDevice = SERVERIP + "EditAttdDevice.ashx";
    /**
     * No relkey: attddevicekey at index 0, then id and value.
     */
    public static final String[] EditAttdDevice_Arr = {"attddevicekey", "id", "value"};

    public static final String EditCard = SERVERIP + "EditCard.ashx";
    /**
     * Six names: cardid at 4 and a01002 at 5. JugeCardNo_Arr has the same first five.
     */
    public static final String[] EditCard_Arr = {"model", "relkey", "jhxkeya", "key", "cardid", "a01002"};

    public static final String EditClassPostion = SERVERIP + "EditClassPostion.ashx";
    /**
     * key at index 1 moves org, personkey, posstr and subject to indexes 2 to 5.
     */
    public static final String[] EditClassPostion_Arr = {"relkey", "key", "org", "personkey", "posstr", "subject"};

    public static final String EditData = SERVERIP + "EditData.ashx";
    /**
     * Five names ending in s at index 4.
     */
    public static final String[] EditData_Arr = {"model", "relkey", "tag", "key", "s"};

    public static final String EditGoodBad = SERVERIP + "EditGoodBad.ashx";
    public static final String[] EditGoodBad_Arr = {"relkey", "jhxkeya", "org", "org3", "title", "content"};

    public static final String EditPhoneNotice = SERVERIP + "EditPhoneNotice.ashx";
    /**
     * divicestr at index 5, where AddPhoneNotice_Arr has divistr.
     */
    public static final String[] EditPhoneNotice_Arr = {"messagekey", "p1", "title_edit", "content_edit", "username", "divicestr"};

    public static final String EditRoomName = SERVERIP + "EditRoomName.ashx";
    /**
     * roomkey at index 2, name at 3.
     */
    public static final String[] EditRoomName_Arr = {"model", "relkey", "roomkey", "name"};

    public static final String EditTelephone = SERVERIP + "EditTelephone.ashx";
    public static final String[] EditTelephone_Arr = {"relkey", "jhxkeya", "qinqineditname", "qinqinedittelguanli", "qinqinedittel"};

    public static final String EditUserData = SERVERIP + "EditUserData.ashx";
    /**
     * listinfor at 1, getfieldid at 2, value at 3.
     */
    public static final String[] EditUserData_Arr = {"relkey", "listinfor", "getfieldid", "value"};

    public static final String EnpAdminLogin = SERVERIP + "EnpAdminLogin.ashx";
    /**
     * enterprise and username only, with no password field.
     */
    public static final String[] EnpAdminLogin_Arr = {"enterprise", "username"};

    public static final String EnterpriseInfo = SERVERIP + "EnterpriseInfo.ashx";
    /**
     * relkey alone; many of the lookups below take only relkey as well.
     */
    public static final String[] EnterpriseInfo_Arr = {"relkey"};

    public static final String GetAddField = SERVERIP + "GetAddField.ashx";
    /**
     * type at index 2.
     */
    public static final String[] GetAddField_Arr = {"model", "relkey", "type"};

    public static final String GetAllClass = SERVERIP + "GetAllClass.ashx";
    /**
     * enterprise alone, as in GetEnpAttdDevice_Arr and GetEnterpriseDesc_Arr.
     */
    public static final String[] GetAllClass_Arr = {"enterprise"};

    public static final String GetAllRequest = SERVERIP + "GetAllRequest.ashx";
    /**
     * Six names: the paging pair index and size at 3 and 4, type at 5. GetMyRequest_Arr holds the
     * same six names.
     */
    public static final String[] GetAllRequest_Arr = {"model", "relkey", "flowkey", "index", "size", "type"};

    public static final String GetAppContacts = SERVERIP + "GetAppContacts.ashx";
    public static final String[] GetAppContacts_Arr = {"relkey"};

    public static final String GetAttdArea = SERVERIP + "GetAttdArea.ashx";
    public static final String[] GetAttdArea_Arr = {"relkey"};

    public static final String GetAttdAreaByType = SERVERIP + "GetAttdAreaByType.ashx";
    /**
     * p1 at index 1.
     */
    public static final String[] GetAttdAreaByType_Arr = {"relkey", "p1"};

    public static final String GetAttdStatistics = SERVERIP + "GetAttdStatistics.ashx";
    /**
     * classnumber at 1, weekindex at 2.
     */
    public static final String[] GetAttdStatistics_Arr = {"relkey", "classnumber", "weekindex"};

    public static final String GetAuditUser = SERVERIP + "GetAuditUser.ashx";
    public static final String[] GetAuditUser_Arr = {"relkey"};

    public static final String GetAverageScore = SERVERIP + "GetAverageScore.ashx";
    /**
     * Six names, with alltype last at index 5.
     */
    public static final String[] GetAverageScore_Arr = {"relkey", "subjectkey", "org", "org3", "org4", "alltype"};

    public static final String GetBedData = SERVERIP + "GetBedData.ashx";

    public static final String GetBindCard = SERVERIP + "GetBindCard.ashx";
    public static final String[] GetBindCard_Arr = {"relkey"};

    public static final String GetCanChildOrg = SERVERIP + "GetCanChildOrg.ashx";
    /**
     * org at index 2; GetCanOrg_Arr is this list without org.
     */
    public static final String[] GetCanChildOrg_Arr = {"model", "relkey", "org"};

    public static final String GetCanOrg = SERVERIP + "GetCanOrg.ashx";
    public static final String[] GetCanOrg_Arr = {"model", "relkey"};

    public static final String GetCanRequestType = SERVERIP + "GetCanRequestType.ashx";
    public static final String[] GetCanRequestType_Arr = {"model", "relkey"};

    public static final String GetCardLog = SERVERIP + "GetCardLog.ashx";
    /**
     * Eight names: starttimestr and endtimestr at 3 and 4, p5 at 5, paging at 6 and 7.
     * GetMemCallRecord_Arr has the same layout, using start and end.
     */
    public static final String[] GetCardLog_Arr = {"model", "relkey", "key", "starttimestr", "endtimestr", "p5", "index", "size"};

    public static final String GetChartAllSeason = SERVERIP + "GetChartAllSeason.ashx";
    /**
     * org, org2 and org3 at indexes 1 to 3.
     */
    public static final String[] GetChartAllSeason_Arr = {"relkey", "org", "org2", "org3"};

    public static final String GetChartAllSubject = SERVERIP + "GetChartAllSubject.ashx";
    public static final String[] GetChartAllSubject_Arr = {"relkey", "kaohskey"};

    public static final String GetClassInfo = SERVERIP + "GetClassInfo.ashx";
    /**
     * Paging at 2 and 3. GetClassInfoByKey_Arr puts personkey at 2, which moves paging to 3 and 4.
     */
    public static final String[] GetClassInfo_Arr = {"relkey", "org", "index", "size"};

    public static final String GetClassInfoByKey = SERVERIP + "GetClassInfoByKey.ashx";
    public static final String[] GetClassInfoByKey_Arr = {"relkey", "org", "personkey", "index", "size"};

    public static final String GetClassORkm = SERVERIP + "GetClassORkm.ashx";
    /**
     * config alone, the same single name as GetSysCode_Arr.
     */
    public static final String[] GetClassORkm_Arr = {"config"};

    public static final String GetClassQuestion = SERVERIP + "GetClassQuestion.ashx";
    /**
     * relkey, with the paging pair at 1 and 2.
     */
    public static final String[] GetClassQuestion_Arr = {"relkey", "index", "size"};

    public static final String GetClassQuestionComment = SERVERIP + "GetClassQuestionComment.ashx";
    /**
     * relkey and jhxkeya; GetClassQuestionStu_Arr has the same two names.
     */
    public static final String[] GetClassQuestionComment_Arr = {"relkey", "jhxkeya"};

    public static final String GetClassQuestionStu = SERVERIP + "GetClassQuestionStu.ashx";
    public static final String[] GetClassQuestionStu_Arr = {"relkey", "jhxkeya"};

    public static final String GetCodeData = SERVERIP + "GetCodeData.ashx";
    /**
     * jkjclx at index 1.
     */
    public static final String[] GetCodeData_Arr = {"relkey", "jkjclx"};

    public static final String GetConsume = SERVERIP + "GetConsume.ashx";
    /**
     * Five names: index at 3 and the placeholder p4 at 4, where other paged lists have size.
     */
    public static final String[] GetConsume_Arr = {"relkey", "end", "id", "index", "p4"};

    public static final String GetCourseDayReport = SERVERIP + "GetCourseDayReport.ashx";
    /**
     * No relkey: teacherkey at 0, start and end at 1 and 2.
     */
    public static final String[] GetCourseDayReport_Arr = {"teacherkey", "start", "end"};

    public static final String GetCourseMonthReport = SERVERIP + "GetCourseMonthReport.ashx";
    /**
     * index at 1, p2 at 2.
     */
    public static final String[] GetCourseMonthReport_Arr = {"teacherkey", "index", "p2"};

    public static final String GetCourseTable = SERVERIP + "GetCourseTable.ashx";
    /**
     * p1 at index 1, weekindex at 2.
     */
    public static final String[] GetCourseTable_Arr = {"relkey", "p1", "weekindex"};

    public static final String GetCourseTableAttd = SERVERIP + "GetCourseTableAttd.ashx";
    /**
     * query at 3, paging at 4 and 5.
     */
    public static final String[] GetCourseTableAttd_Arr = {"relkey", "starttime_str", "endtime_str", "query", "index", "size"};

    public static final String GetData = SERVERIP + "GetData.ashx";
    /**
     * Paging at 3 and 4, after org.
     */
    public static final String[] GetData_Arr = {"model", "relkey", "org", "index", "size"};

    public static final String GetDataByKey = SERVERIP + "GetDataByKey.ashx";
    /**
     * listinfor at 2; GetDataByRelKey_Arr drops model, so listinfor sits at 1 there.
     */
    public static final String[] GetDataByKey_Arr = {"model", "relkey", "listinfor"};

    public static final String GetDataByKeyByField = SERVERIP + "GetDataByKeyByField.ashx";
    /**
     * number at index 2.
     */
    public static final String[] GetDataByKeyByField_Arr = {"model", "relkey", "number"};

    public static final String GetDataByRelKey = SERVERIP + "GetDataByRelKey.ashx";
    public static final String[] GetDataByRelKey_Arr = {"relkey", "listinfor"};

    public static final String GetDetail = SERVERIP + "GetDetail.ashx";
    /**
     * p3 at index 3, after id and time.
     */
    public static final String[] GetDetail_Arr = {"relkey", "id", "time", "p3"};

    public static final String GetDetailByExecises = SERVERIP + "GetDetailByExecises.ashx";
    public static final String[] GetDetailByExecises_Arr = {"relkey", "jhxkeya"};

    public static final String GetDoorOrZk = SERVERIP + "GetDoorOrZk.ashx";
    /**
     * p1 at index 1.
     */
    public static final String[] GetDoorOrZk_Arr = {"relkey", "p1"};

    public static final String GetDormitoryInfo = SERVERIP + "GetDormitoryInfo.ashx";
    /**
     * name at index 2.
     */
    public static final String[] GetDormitoryInfo_Arr = {"model", "relkey", "name"};

    public static final String GetDriverBigData = SERVERIP + "GetDriverBigData.ashx";
    /**
     * Same four names as GetDriverBigDataToChart_Arr and GetDriverBigTestData_Arr, each a separate
     * array.
     */
    public static final String[] GetDriverBigData_Arr = {"model", "relkey", "index", "size"};

    public static final String GetDriverBigDataByDate = SERVERIP + "GetDriverBigDataByDate.ashx";
    /**
     * check_datestr at index 2, as in GetDriverBigTestDataByDate_Arr.
     */
    public static final String[] GetDriverBigDataByDate_Arr = {"model", "relkey", "check_datestr"};

    public static final String GetDriverBigDataToChart = SERVERIP + "GetDriverBigDataToChart.ashx";
    public static final String[] GetDriverBigDataToChart_Arr = {"model", "relkey", "index", "size"};

    public static final String GetDriverBigDataToChartByDate = SERVERIP + "GetDriverBigDataToChartByDate.ashx";
    /**
     * month at index 2.
     */
    public static final String[] GetDriverBigDataToChartByDate_Arr = {"model", "relkey", "month"};

    public static final String GetDriverBigTestData = SERVERIP + "GetDriverBigTestData.ashx";
    public static final String[] GetDriverBigTestData_Arr = {"model", "relkey", "index", "size"};

    public static final String GetDriverBigTestDataByDate = SERVERIP + "GetDriverBigTestDataByDate.ashx";
    public static final String[] GetDriverBigTestDataByDate_Arr = {"model", "relkey", "check_datestr"};

    public static final String GetDriverBigTestDataToChart = SERVERIP + "GetDriverBigTestDataToChart.ashx";
    /**
     * kmstr at index 4, after the paging pair.
     */
    public static final String[] GetDriverBigTestDataToChart_Arr = {"model", "relkey", "index", "size", "kmstr"};

    public static final String GetDriverBigTestDataToChartByDate = SERVERIP + "GetDriverBigTestDataToChartByDate.ashx";
    /**
     * The third name is moth, spelled as shown; kmstr is at index 3.
     */
    public static final String[] GetDriverBigTestDataToChartByDate_Arr = {"model", "relkey", "moth", "kmstr"};

    public static final String GetDriverDetail = SERVERIP + "GetDriverDetail.ashx";
    /**
     * stukey at index 2.
     */
    public static final String[] GetDriverDetail_Arr = {"model", "relkey", "stukey"};

    public static final String GetDriverTest = SERVERIP + "GetDriverTest.ashx";
    public static final String[] GetDriverTest_Arr = {"model", "relkey"};

    public static final String GetDriverTestStudent = SERVERIP + "GetDriverTestStudent.ashx";
    /**
     * subject at 2, date at 3.
     */
    public static final String[] GetDriverTestStudent_Arr = {"model", "relkey", "subject", "date"};

    public static final String GetElecBind = SERVERIP + "GetElecBind.ashx";
    /**
     * p0 at index 0, key at 1; there is no relkey.
     */
    public static final String[] GetElecBind_Arr = {"p0", "key"};

    public static final String GetElecList = SERVERIP + "GetElecList.ashx";
    /**
     * p2 at 2, index at 3, p4 at 4.
     */
    public static final String[] GetElecList_Arr = {"relkey", "org", "p2", "index", "p4"};

    public static final String GetEmpAttdInfoCount = SERVERIP + "GetEmpAttdInfoCount.ashx";
    /**
     * relkey, model order, with teakey at 2.
     */
    public static final String[] GetEmpAttdInfoCount_Arr = {"relkey", "model", "teakey"};

    public static final String GetEmployee = SERVERIP + "GetEmployee.ashx";
    public static final String[] GetEmployee_Arr = {"model", "relkey"};

    public static final String GetEnpAttdDevice = SERVERIP + "GetEnpAttdDevice.ashx";
    public static final String[] GetEnpAttdDevice_Arr = {"enterprise"};

    public static final String GetEnpDataCount = SERVERIP + "GetEnpDataCount.ashx";
    /**
     * model and relkey only.
     */
    public static final String[] GetEnpDataCount_Arr = {"model", "relkey"};

    public static final String GetEnterpriseDesc = SERVERIP + "GetEnterpriseDesc.ashx";
    public static final String[] GetEnterpriseDesc_Arr = {"enterprise"};

    public static final String GetExamination = SERVERIP + "GetExamination.ashx";
    /**
     * org at index 1.
     */
    public static final String[] GetExamination_Arr = {"relkey", "org"};

    public static final String GetExecisesCourse = SERVERIP + "GetExecisesCourse.ashx";
    /**
     * mytype at 1, index at 2, p3 at 3.
     */
    public static final String[] GetExecisesCourse_Arr = {"relkey", "mytype", "index", "p3"};

    public static final String GetExercise = SERVERIP + "GetExercise.ashx";
    /**
     * Paging at 2 and 3.
     */
    public static final String[] GetExercise_Arr = {"model", "relkey", "index", "size"};

    public static final String GetExerciseByStukeyAndExerciseKey = SERVERIP + "GetExerciseByStukeyAndExerciseKey.ashx";
    /**
     * a04001 at 1, exercisekey at 2.
     */
    public static final String[] GetExerciseByStukeyAndExerciseKey_Arr = {"relkey", "a04001", "exercisekey"};

    public static final String GetFaceBackToTeacher = SERVERIP + "GetFaceBackToTeacher.ashx";
    public static final String[] GetFaceBackToTeacher_Arr = {"relkey"};

    public static final String GetFaceBackRequest = SERVERIP + "GetFaceBackRequest.ashx";
    /**
     * key at index 1.
     */
    public static final String[] GetFaceBackRequest_Arr = {"relkey", "key"};

    public static final String GetFlow = SERVERIP + "GetFlow.ashx";
    /**
     * mytype at index 1.
     */
    public static final String[] GetFlow_Arr = {"relkey", "mytype"};

    public static final String GetFlowFields = SERVERIP + "GetFlowFields.ashx";
    /**
     * flowkey at index 2.
     */
    public static final String[] GetFlowFields_Arr = {"model", "relkey", "flowkey"};

    public static final String GetHomeWhere = SERVERIP + "GetHomeWhere.ashx";
    /**
     * count at index 1.
     */
    public static final String[] GetHomeWhere_Arr = {"relkey", "count"};

    public static final String GetJoinsList = SERVERIP + "GetJoinsList.ashx";
    /**
     * relkey, model, meetingkey; GetMeetingDetail_Arr and GetMeetingLeaveMessage_Arr hold the same
     * three names.
     */
    public static final String[] GetJoinsList_Arr = {"relkey", "model", "meetingkey"};

    public static final String GetKaoqingType = SERVERIP + "GetKaoqingType.ashx";
    public static final String[] GetKaoqingType_Arr = {"relkey"};

    public static final String GetLeaveMessageByCard = SERVERIP + "GetLeaveMessageByCard.ashx";
    /**
     * userkey and userkey1, with no relkey.
     */
    public static final String[] GetLeaveMessageByCard_Arr = {"userkey", "userkey1"};

    public static final String GetLeaveMessageGroup = SERVERIP + "GetLeaveMessageGroup.ashx";
    /**
     * userkey alone.
     */
    public static final String[] GetLeaveMessageGroup_Arr = {"userkey"};

    public static final String GetLibrary = SERVERIP + "GetLibrary.ashx";
    public static final String[] GetLibrary_Arr = {"model", "relkey"};

    public static final String GetMeetingDetail = SERVERIP + "GetMeetingDetail.ashx";
    public static final String[] GetMeetingDetail_Arr = {"relkey", "model", "meetingkey"};

    public static final String GetMeetingLeaveMessage = SERVERIP + "GetMeetingLeaveMessage.ashx";
    public static final String[] GetMeetingLeaveMessage_Arr = {"relkey", "model", "meetingkey"};

    public static final String GetMeetingList = SERVERIP + "GetMeetingList.ashx";
    /**
     * type at 2, paging at 3 and 4, after the relkey, model pair.
     */
    public static final String[] GetMeetingList_Arr = {"relkey", "model", "type", "index", "size"};

    public static final String GetMemCallRecord = SERVERIP + "GetMemCallRecord.ashx";
    public static final String[] GetMemCallRecord_Arr = {"model", "relkey", "key", "start", "end", "p5", "index", "size"};

    public static final String GetMobileVersion = SERVERIP + "GetMobileVersion.ashx";
    /**
     * version and edition only, with no user or relation key.
     */
    public static final String[] GetMobileVersion_Arr = {"version", "edition"};

    public static final String GetMyAuditRequest = SERVERIP + "GetMyAuditRequest.ashx";
    /**
     * Same five names as GetMyHisAuditReq_Arr: model, relkey, flowkey, then paging at 3 and 4.
     */
    public static final String[] GetMyAuditRequest_Arr = {"model", "relkey", "flowkey", "index", "size"};

    public static final String GetMyHisAuditReq = SERVERIP + "GetMyHisAuditReq.ashx";
    public static final String[] GetMyHisAuditReq_Arr = {"model", "relkey", "flowkey", "index", "size"};

    public static final String GetMyRequest = SERVERIP + "GetMyRequest.ashx";
    public static final String[] GetMyRequest_Arr = {"model", "relkey", "flowkey", "index", "size", "type"};

    public static final String GetMyRequestByKey = SERVERIP + "GetMyRequestByKey.ashx";
    /**
     * key at 2 and flowkey at 3, the reverse of lists such as GetAllRequest_Arr, where flowkey is
     * at 2.
     */
    public static final String[] GetMyRequestByKey_Arr = {"model", "relkey", "key", "flowkey"};

    public static final String GetMyVisit = SERVERIP + "GetMyVisit.ashx";
    /**
     * p2 at 2, start and end at 3 and 4, paging at 5 and 6.
     */
    public static final String[] GetMyVisit_Arr = {"relkey", "model", "p2", "start", "end", "index", "size"};

    public static final String GetMyVisit2 = SERVERIP + "GetMyVisit2.ashx";
    /**
     * Paging moves to 2 and 3 here, with teakey at 4 and p5 and p6 at 5 and 6.
     */
    public static final String[] GetMyVisit2_Arr = {"relkey", "model", "index", "size", "teakey", "p5", "p6"};

    public static final String GetNoRead = SERVERIP + "GetNoRead.ashx";
    public static final String[] GetNoRead_Arr = {"relkey"};

    public static final String GetNoticeByKey = SERVERIP + "GetNoticeByKey.ashx";
    /**
     * fieldinfor at index 2; RemoveNoticeByKey_Arr has the same three names.
     */
    public static final String[] GetNoticeByKey_Arr = {"model", "relkey", "fieldinfor"};

    public static final String GetNoticeCanChildOrg = SERVERIP + "GetNoticeCanChildOrg.ashx";
    /**
     * GetNoticeCanOrg_Arr is this list without org.
     */
    public static final String[] GetNoticeCanChildOrg_Arr = {"relkey", "org", "type"};

    public static final String GetNoticeCanOrg = SERVERIP + "GetNoticeCanOrg.ashx";
    public static final String[] GetNoticeCanOrg_Arr = {"relkey", "type"};

    public static final String GetOrgDataCount = SERVERIP + "GetOrgDataCount.ashx";
    /**
     * org at index 2.
     */
    public static final String[] GetOrgDataCount_Arr = {"model", "relkey", "org"};

    public static final String GetOrgDateAllRequest = SERVERIP + "GetOrgDateAllRequest.ashx";
    /**
     * Six names: date at 2, paging at 3 and 4, type at 5.
     */
    public static final String[] GetOrgDateAllRequest_Arr = {"relkey", "org", "date", "index", "size", "type"};

    public static final String GetPayWay = SERVERIP + "GetPayWay.ashx";
    public static final String[] GetPayWay_Arr = {"relkey"};

    public static final String GetPhoneNoticeDevList = SERVERIP + "GetPhoneNoticeDevList.ashx";
    /**
     * key alone.
     */
    public static final String[] GetPhoneNoticeDevList_Arr = {"key"};

    public static final String GetPhoneNoticeToApp = SERVERIP + "GetPhoneNoticeToApp.ashx";
    /**
     * Paging at 1 and 2.
     */
    public static final String[] GetPhoneNoticeToApp_Arr = {"relkey", "index", "size"};

    public static final String GetPlayVideoList = SERVERIP + "GetPlayVideoList.ashx";
    public static final String[] GetPlayVideoList_Arr = {"relkey"};

    public static final String GetPushTransfer = SERVERIP + "GetPushTransfer.ashx";
    /**
     * index at 2, p3 at 3; GetReciveTransfer_Arr has the same four names.
     */
    public static final String[] GetPushTransfer_Arr = {"model", "relkey", "index", "p3"};

    public static final String GetQueryData = SERVERIP + "GetQueryData.ashx";
    /**
     * edittext at index 2.
     */
    public static final String[] GetQueryData_Arr = {"model", "relkey", "edittext"};

    public static final String GetQueryField = SERVERIP + "GetQueryField.ashx";
    public static final String[] GetQueryField_Arr = {"model", "relkey"};

    /**
     * Another address without a field list, like GetTongXunLu, GetWFFL, JugeStuInState and
     * RemoveDynamic.
     */
    public static final String GetRealAuthentication = SERVERIP + "GetRealAuthentication.ashx";

    public static final String GetReciveTransfer = SERVERIP + "GetReciveTransfer.ashx";
    public static final String[] GetReciveTransfer_Arr = {"model", "relkey", "index", "p3"};

    public static final String GetRecivers = SERVERIP + "GetRecivers.ashx";
    /**
     * messagekey at 1, index at 2, p3 at 3. QueryRecivers_Arr has text at 2 instead.
     */
    public static final String[] GetRecivers_Arr = {"relkey", "messagekey", "index", "p3"};

    public static final String GetRemoteChargeOrder = SERVERIP + "GetRemoteChargeOrder.ashx";
    /**
     * index at 1, p2 at 2.
     */
    public static final String[] GetRemoteChargeOrder_Arr = {"relkey", "index", "p2"};

    public static final String GetRequireField = SERVERIP + "GetRequireField.ashx";
    public static final String[] GetRequireField_Arr = {"model", "relkey"};

    public static final String GetRoomData = SERVERIP + "GetRoomData.ashx";
    /**
     * chengkey at index 2, as in getLiveCount_Arr.
     */
    public static final String[] GetRoomData_Arr = {"model", "relkey", "chengkey"};

    public static final String GetScore = SERVERIP + "GetScore.ashx";
    /**
     * org at 1, org2 at 2.
     */
    public static final String[] GetScore_Arr = {"relkey", "org", "org2"};

    public static final String GetSelfAllWhere = SERVERIP + "GetSelfAllWhere.ashx";
    /**
     * personkey at 2, paging at 3 and 4, p5 at 5.
     */
    public static final String[] GetSelfAllWhere_Arr = {"model", "relkey", "personkey", "index", "size", "p5"};

    public static final String GetStudentByCardOrName = SERVERIP + "GetStudentByCardOrName.ashx";
    /**
     * key at index 1.
     */
    public static final String[] GetStudentByCardOrName_Arr = {"relkey", "key"};

    public static final String GetStudentByExercise = SERVERIP + "GetStudentByExercise.ashx";
    public static final String[] GetStudentByExercise_Arr = {"relkey", "exercisekey"};

    public static final String GetStudentByOrg = SERVERIP + "GetStudentByOrg.ashx";
    public static final String[] GetStudentByOrg_Arr = {"relkey", "org"};

    public static final String GetStudentDayReport = SERVERIP + "GetStudentDayReport.ashx";
    /**
     * p1 at 1, mtype at 2, and model last at 3 rather than first.
     */
    public static final String[] GetStudentDayReport_Arr = {"relkey", "p1", "mtype", "model"};

    public static final String GetStudentDayReportDetail = SERVERIP + "GetStudentDayReportDetail.ashx";
    /**
     * classname at 1, type at 2, type3 at 3.
     */
    public static final String[] GetStudentDayReportDetail_Arr = {"relkey", "classname", "type", "type3"};

    public static final String GetSubject = SERVERIP + "GetSubject.ashx";
    public static final String[] GetSubject_Arr = {"relkey", "org"};

    public static final String GetSubjectByExercise = SERVERIP + "GetSubjectByExercise.ashx";
    public static final String[] GetSubjectByExercise_Arr = {"relkey", "exercisekey"};

    public static final String GetSunDeviceByKey = SERVERIP + "GetSunDeviceByKey.ashx";
    public static final String[] GetSunDeviceByKey_Arr = {"attddevicekey"};

    public static final String GetSupportsByKey = SERVERIP + "GetSupportsByKey.ashx";
    /**
     * requesttype comes first at 0, before relkey at 1; requestkey is at 2.
     */
    public static final String[] GetSupportsByKey_Arr = {"requesttype", "relkey", "requestkey"};

    public static final String GetSysCode = SERVERIP + "GetSysCode.ashx";
    public static final String[] GetSysCode_Arr = {"config"};

    public static final String GetTeaFencai = SERVERIP + "GetTeaFencai.ashx";
    /**
     * p1 and p2 at indexes 1 and 2.
     */
    public static final String[] GetTeaFencai_Arr = {"relkey", "p1", "p2"};

    public static final String GetTeacherByOrg = SERVERIP + "GetTeacherByOrg.ashx";
    public static final String[] GetTeacherByOrg_Arr = {"relkey", "org"};

    public static final String GetTelephoneToTeacher = SERVERIP + "GetTelephoneToTeacher.ashx";
    /**
     * student at index 1.
     */
    public static final String[] GetTelephoneToTeacher_Arr = {"relkey", "student"};

    public static final String GetTestListenData = SERVERIP + "GetTestListenData.ashx";
    /**
     * index at 1, p2 at 2, mytype at 3.
     */
    public static final String[] GetTestListenData_Arr = {"relkey", "index", "p2", "mytype"};

    public static final String GetTongXunLu = SERVERIP + "GetTongXunLu.ashx";

    public static final String GetTransferByKey = SERVERIP + "GetTransferByKey.ashx";
    /**
     * qrcode at index 2.
     */
    public static final String[] GetTransferByKey_Arr = {"model", "relkey", "qrcode"};

    public static final String GetUserConsumeDetailByKey = SERVERIP + "GetUserConsumeDetailByKey.ashx";
    /**
     * jhxkeya at 1, paging at 2 and 3.
     */
    public static final String[] GetUserConsumeDetailByKey_Arr = {"relkey", "jhxkeya", "index", "size"};

    public static final String GetWFFL = SERVERIP + "GetWFFL.ashx";

    public static final String GetWhere = SERVERIP + "GetWhere.ashx";
    /**
     * Six names: paging at 2 and 3, timestr at 4, namestr at 5.
     */
    public static final String[] GetWhere_Arr = {"model", "relkey", "index", "size", "timestr", "namestr"};

    public static final String GetWorkHistory = SERVERIP + "GetWorkHistory.ashx";
    /**
     * index at 2, p3 at 3, jhxkeya last at 4.
     */
    public static final String[] GetWorkHistory_Arr = {"model", "relkey", "index", "p3", "jhxkeya"};

    public static final String Getkaoqingfenxi = SERVERIP + "Getkaoqingfenxi.ashx";
    /**
     * starttimestr and endtimestr at 1 and 2, org at 3. RewordAndPunishment_Arr starts with these
     * same four names.
     */
    public static final String[] Getkaoqingfenxi_Arr = {"relkey", "starttimestr", "endtimestr", "org"};

    public static final String ISPassword = SERVERIP + "ISPassword.ashx";
    /**
     * username and password only; ModifyPass_Arr adds newpassword at index 2.
     */
    public static final String[] ISPassword_Arr = {"username", "password"};

    public static final String InsertExecisesCourse = SERVERIP + "InsertExecisesCourse.ashx";
    /**
     * Eight names. a01002 and a01003 come before a01001, which sits at index 3, so the a0100N
     * names are not in numeric order here.
     */
    public static final String[] InsertExecisesCourse_Arr = {"relkey", "a01002", "a01003", "a01001", "a01004", "a01005", "strpk", "content"};

    public static final String IsRealAuthentication = SERVERIP + "IsRealAuthentication.ashx";
    /**
     * userkey alone.
     */
    public static final String[] IsRealAuthentication_Arr = {"userkey"};

    public static final String JugeCardNo = SERVERIP + "JugeCardNo.ashx";
    /**
     * Same five names as the start of EditCard_Arr, without a01002.
     */
    public static final String[] JugeCardNo_Arr = {"model", "relkey", "jhxkeya", "key", "cardid"};

    public static final String JugeStuInState = SERVERIP + "JugeStuInState.ashx";

    public static final String MessageFromAppToDeviceByGeTui = SERVERIP + "MessageFromAppToDeviceByGeTui.ashx";
    /**
     * command, data and devicesn, with no relkey.
     */
    public static final String[] MessageFromAppToDeviceByGeTui_Arr = {"command", "data", "devicesn"};

    public static final String ModifyPass = SERVERIP + "ModifyPass.ashx";
    public static final String[] ModifyPass_Arr = {"username", "password", "newpassword"};

    public static final String NewGetWorkLog = SERVERIP + "NewGetWorkLog.ashx";
    /**
     * Seven names: key at 2, starttime at 3, keyword at 4, paging at 5 and 6.
     */
    public static final String[] NewGetWorkLog_Arr = {"model", "relkey", "key", "starttime", "keyword", "index", "size"};

    public static final String NewLogin = SERVERIP + "NewLogin.ashx";
    /**
     * Seven names: username, password and type, then mac, model, version and clientid at 3 to 6,
     * so model is at index 4 here, not 0.
     */
    public static final String[] NewLogin_Arr = {"username", "password", "type", "mac", "model", "version", "clientid"};

    public static final String PublishMessage = SERVERIP + "PublishMessage.ashx";
    /**
     * teakey at index 1.
     */
    public static final String[] PublishMessage_Arr = {"relkey", "teakey"};

    public static final String QueryRecivers = SERVERIP + "QueryRecivers.ashx";
    public static final String[] QueryRecivers_Arr = {"relkey", "messagekey", "text"};

    public static final String RealAuthentication = SERVERIP + "RealAuthentication.ashx";
    /**
     * Keyed by userkey; the three file fields id01file, id02file and peoplefile are at 3 to 5.
     */
    public static final String[] RealAuthentication_Arr = {"userkey", "namestr", "idstr", "id01file", "id02file", "peoplefile"};

    public static final String RegistData = SERVERIP + "RegistData.ashx";
    /**
     * tableid at 2, value at 3.
     */
    public static final String[] RegistData_Arr = {"model", "relkey", "tableid", "value"};

    public static final String RemoveAttdArea = SERVERIP + "RemoveAttdArea.ashx";
    /**
     * areakey at index 1.
     */
    public static final String[] RemoveAttdArea_Arr = {"relkey", "areakey"};

    public static final String RemoveBedData = SERVERIP + "RemoveBedData.ashx";

    public static final String RemoveClassDynamic = SERVERIP + "RemoveClassDynamic.ashx";
    /**
     * key at index 2, as in RemoveFloorData_Arr.
     */
    public static final String[] RemoveClassDynamic_Arr = {"model", "relkey", "key"};

    public static final String RemoveClassPostion = SERVERIP + "RemoveClassPostion.ashx";
    public static final String[] RemoveClassPostion_Arr = {"relkey", "key"};

    public static final String RemoveDynamic = SERVERIP + "RemoveDynamic.ashx";

    public static final String RemoveFloorData = SERVERIP + "RemoveFloorData.ashx";
    public static final String[] RemoveFloorData_Arr = {"model", "relkey", "key"};

    public static final String RemoveNoticeByKey = SERVERIP + "RemoveNoticeByKey.ashx";
    public static final String[] RemoveNoticeByKey_Arr = {"model", "relkey", "fieldinfor"};

    public static final String RemoveNoticeImgByKey = SERVERIP + "RemoveNoticeImgByKey.ashx";
    /**
     * filepath at index 2.
     */
    public static final String[] RemoveNoticeImgByKey_Arr = {"model", "relkey", "filepath"};

    public static final String RemovePhoneNotice = SERVERIP + "RemovePhoneNotice.ashx";
    /**
     * messagekey at 0, p1 at 1, with no relkey.
     */
    public static final String[] RemovePhoneNotice_Arr = {"messagekey", "p1"};

    public static final String RemoveRoomData = SERVERIP + "RemoveRoomData.ashx";
    /**
     * roomkey at index 2.
     */
    public static final String[] RemoveRoomData_Arr = {"model", "relkey", "roomkey"};

    public static final String RemoveTelephone = SERVERIP + "RemoveTelephone.ashx";
    /**
     * jhxkeya at 1, as in UndoGoodBad_Arr.
     */
    public static final String[] RemoveTelephone_Arr = {"relkey", "jhxkeya"};

    public static final String ReqApprove = SERVERIP + "ReqApprove.ashx";
    /**
     * Same five names as ReqReject_Arr, with value at 4.
     */
    public static final String[] ReqApprove_Arr = {"model", "relkey", "flowkey", "key", "value"};

    public static final String ReqReject = SERVERIP + "ReqReject.ashx";
    public static final String[] ReqReject_Arr = {"model", "relkey", "flowkey", "key", "value"};

    public static final String RequestChart = SERVERIP + "RequestChart.ashx";
    /**
     * Six names: p2 and p3 at 2 and 3, week_index at 4, id at 5.
     */
    public static final String[] RequestChart_Arr = {"relkey", "classnumber", "p2", "p3", "week_index", "id"};

    public static final String ReviveTransfer = SERVERIP + "ReviveTransfer.ashx";
    /**
     * goodinfor at 2, getmemo at 3, buffer at 4.
     */
    public static final String[] ReviveTransfer_Arr = {"model", "relkey", "goodinfor", "getmemo", "buffer"};

    public static final String RewordAndPunishment = SERVERIP + "RewordAndPunishment.ashx";
    /**
     * Seven names: the four of Getkaoqingfenxi_Arr, then type at 4, index at 5 and p6 at 6.
     */
    public static final String[] RewordAndPunishment_Arr = {"relkey", "starttimestr", "endtimestr", "org", "type", "index", "p6"};

    public static final String RmoveData = SERVERIP + "RmoveData.ashx";
    /**
     * listinfor at index 2.
     */
    public static final String[] RmoveData_Arr = {"model", "relkey", "listinfor"};

    public static final String StartCurreentPosition = SERVERIP + "StartCurreentPosition.ashx";
    /**
     * p1 at 1, eleckey at 2.
     */
    public static final String[] StartCurreentPosition_Arr = {"relkey", "p1", "eleckey"};

    public static final String StuInBed = SERVERIP + "StuInBed.ashx";

    public static final String StuOutBed = SERVERIP + "StuOutBed.ashx";

    public static final String StudentRequestTip = SERVERIP + "StudentRequestTip.ashx";
    /**
     * relkey alone.
     */
    public static final String[] StudentRequestTip_Arr = {"relkey"};

    public static final String SubmitRequest = SERVERIP + "SubmitRequest.ashx";
    /**
     * requestid at 2, flowkey at 3.
     */
    public static final String[] SubmitRequest_Arr = {"model", "relkey", "requestid", "flowkey"};

    public static final String TeacherSubmitStudentRequest = SERVERIP + "TeacherSubmitStudentRequest.ashx";
    /**
     * Ten names: days at 4, memostr at 6, attachmentfile at 7, map at 8 and filemap at 9.
     */
    public static final String[] TeacherSubmitStudentRequest_Arr = {"relkey", "stringbuilder", "starttimestr", "endtimestr", "days", "type", "memostr", "attachmentfile", "map", "filemap"};

    public static final String TransferData = SERVERIP + "TransferData.ashx";
    /**
     * infors at 2, org at 3.
     */
    public static final String[] TransferData_Arr = {"model", "relkey", "infors", "org"};

    public static final String UndoGoodBad = SERVERIP + "UndoGoodBad.ashx";
    public static final String[] UndoGoodBad_Arr = {"relkey", "jhxkeya"};

    public static final String UpdateHandSet = SERVERIP + "UpdateHandSet.ashx";
    /**
     * userkey, type and token, with no relkey.
     */
    public static final String[] UpdateHandSet_Arr = {"userkey", "type", "token"};

    public static final String UpdateNoRead = SERVERIP + "UpdateNoRead.ashx";
    /**
     * flowtype at 2, count at 3.
     */
    public static final String[] UpdateNoRead_Arr = {"model", "relkey", "flowtype", "count"};

    public static final String UpdateNoticeImgByKeyB = SERVERIP + "UpdateNoticeImgByKeyB.ashx";
    /**
     * fieldinfor at 2, key at 3.
     */
    public static final String[] UpdateNoticeImgByKeyB_Arr = {"model", "relkey", "fieldinfor", "key"};

    public static final String UpdateReadStatus = SERVERIP + "UpdateReadStatus.ashx";
    /**
     * fieldinfor at index 1.
     */
    public static final String[] UpdateReadStatus_Arr = {"relkey", "fieldinfor"};

    public static final String UpdateRequestNoRead = SERVERIP + "UpdateRequestNoRead.ashx";
    /**
     * AddRequestNoRead_Arr's four names plus count at index 4.
     */
    public static final String[] UpdateRequestNoRead_Arr = {"model", "relkey", "flowkey", "key", "count"};

    public static final String UpdateVisit = SERVERIP + "UpdateVisit.ashx";
    /**
     * Six names with no relkey; regist_card_number is last at 5.
     */
    public static final String[] UpdateVisit_Arr = {"code_crt", "code_prt", "code_adr", "person_code", "tel", "regist_card_number"};

    public static final String UploadAttdArea = SERVERIP + "UploadAttdArea.ashx";
    /**
     * p0 and p1 at 0 and 1, resultstr at 2, mapinglats at 3.
     */
    public static final String[] UploadAttdArea_Arr = {"p0", "p1", "resultstr", "mapinglats"};

    public static final String UploadFile = SERVERIP + "UploadFile.ashx";
    /**
     * Five names, with relkey last at index 4 rather than first.
     */
    public static final String[] UploadFile_Arr = {"filename", "folder", "file", "type", "relkey"};

    public static final String UploadFriendPage = SERVERIP + "UploadFriendPage.ashx";
    /**
     * teakey at 0, buffer at 1.
     */
    public static final String[] UploadFriendPage_Arr = {"teakey", "buffer"};

    public static final String getLiveCount = SERVERIP + "getLiveCount.ashx";
    /**
     * chengkey at 2 and p3 at 3, following GetRoomData_Arr with one extra slot.
     */
    public static final String[] getLiveCount_Arr = {"model", "relkey", "chengkey", "p3"};

}
