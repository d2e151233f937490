/*
 * Declares the Retrofit contract the app uses to talk to its server. Each abstract method turns
 * one call into an HTTP POST or PUT under a root-relative path and returns an RxJava 3 Observable
 * that emits the reply, parsed into the declared bean type. Many methods share both a path and a
 * verb, so on the wire they differ only in the body the caller builds, and on return only in the
 * class the JSON is read into. A Map body is serialized by the converter configured on the
 * Retrofit instance, while an okhttp RequestBody is sent as built. Retrofit.create supplies the
 * implementation, and each subscription to a returned Observable issues the request.
 */
package com.example.skapplication.Network;

import com.example.skapplication.Bean.AssessInfoBean;
import com.example.skapplication.Bean.AttendanceInfoBean;
import com.example.skapplication.Bean.AttendanceNumBean;
import com.example.skapplication.Bean.AwardInfoBean;
import com.example.skapplication.Bean.BreachPrincipleInfoBean;
import com.example.skapplication.Bean.CYLMemberActBean;
import com.example.skapplication.Bean.CYLMemberAwardBean;
import com.example.skapplication.Bean.CYLMemberBean;
import com.example.skapplication.Bean.CYLMemberPunishBean;
import com.example.skapplication.Bean.CYLMemberRegionBean;
import com.example.skapplication.Bean.CYLMemberServiceBean;
import com.example.skapplication.Bean.CYLMemberStudyBean;
import com.example.skapplication.Bean.CYLMemberStudyScoreBean;
import com.example.skapplication.Bean.ClassAttendanceInfoBean;
import com.example.skapplication.Bean.ClassPatrolBean;
import com.example.skapplication.Bean.FlagDataBean;
import com.example.skapplication.Bean.SchoolTimeBean;
import com.example.skapplication.Bean.MeetInfoBean;
import com.example.skapplication.Bean.SummaryInfoBean;
import com.example.skapplication.Bean.TrainInfoBean;
import com.example.skapplication.Bean.AddRecordBean;
import com.example.skapplication.Bean.AnswerBatchBean;
import com.example.skapplication.Bean.AnswerRecordBean;
import com.example.skapplication.Bean.AnswerRuleBean;
import com.example.skapplication.Bean.ApiDataListSk;
import com.example.skapplication.Bean.ApiResponseSk;
import com.example.skapplication.Bean.ApplyCensusBean;
import com.example.skapplication.Bean.ArrangeLessonContinueBean;
import com.example.skapplication.Bean.ArrangeLessonPriorityBean;
import com.example.skapplication.Bean.ArrangeLessonSelectSetBean;
import com.example.skapplication.Bean.ArrangeLessonSubjectBean;
import com.example.skapplication.Bean.ArrangeLessonSubjectTimeBean;
import com.example.skapplication.Bean.ArrangeLessonTimeBean;
import com.example.skapplication.Bean.ArrangeLessonUnselectBean;
import com.example.skapplication.Bean.AssessParticipantBean;
import com.example.skapplication.Bean.AssessParticipantDetailBean;
import com.example.skapplication.Bean.AssessSubjectBean2;
import com.example.skapplication.Bean.AssessTaskBean;
import com.example.skapplication.Bean.ChooseLessonBatchBean;
import com.example.skapplication.Bean.ChooseLessonStatisBean;
import com.example.skapplication.Bean.ChooseLessonTaskBean;
import com.example.skapplication.Bean.ChooseLessonTaskDetailBean;
import com.example.skapplication.Bean.ChooseLessonTaskStudentBean;
import com.example.skapplication.Bean.ChooseLessonUnTaskStudentBean;
import com.example.skapplication.Bean.ClassRoom;
import com.example.skapplication.Bean.CorrectBean;
import com.example.skapplication.Bean.CorrectBean1;
import com.example.skapplication.Bean.CorrectTopicListBean;
import com.example.skapplication.Bean.EachExamSubjectScoreBean;
import com.example.skapplication.Bean.EachExamTotalScoreBean;
import com.example.skapplication.Bean.EvaluationDataBean;
import com.example.skapplication.Bean.EvaluationDataFieldBean;
import com.example.skapplication.Bean.EvaluationProjectBean;
import com.example.skapplication.Bean.EvaluationUnitBean;
import com.example.skapplication.Bean.EvaluationltBaen;
import com.example.skapplication.Bean.ExamAddBean;
import com.example.skapplication.Bean.ExamClassDetailBean;
import com.example.skapplication.Bean.ExamClassInfoBean;
import com.example.skapplication.Bean.ExamDeleteBean;
import com.example.skapplication.Bean.ExamDetailInfoBean;
import com.example.skapplication.Bean.ExamInfoBean;
import com.example.skapplication.Bean.ExamRoomBean;
import com.example.skapplication.Bean.ExamScoreBean;
import com.example.skapplication.Bean.ExamSeatBean;
import com.example.skapplication.Bean.ExamTicketBean;
import com.example.skapplication.Bean.FieldBean;
import com.example.skapplication.Bean.FreeContactPersonBean;
import com.example.skapplication.Bean.GeneratorAnswerRuleBean;
import com.example.skapplication.Bean.NewStudentRegisterInfoBean;
import com.example.skapplication.Bean.PhoneCensusBean;
import com.example.skapplication.Bean.PhoneContactBean;
import com.example.skapplication.Bean.PhoneRecordBean;
import com.example.skapplication.Bean.PhoneSettingSuccessBean;
import com.example.skapplication.Bean.PointAttendanceBean;
import com.example.skapplication.Bean.ProjectConfigDataBean;
import com.example.skapplication.Bean.ProjectManageApprovalListBean;
import com.example.skapplication.Bean.ProjectManageContractBean;
import com.example.skapplication.Bean.ProjectManagePlanDesignBean;
import com.example.skapplication.Bean.ProjectManageProjectBean;
import com.example.skapplication.Bean.ProjectManageSaleReportBean;
import com.example.skapplication.Bean.ProjectManageSaleReportChangeBean;
import com.example.skapplication.Bean.ProjectManageSaleVisitBean;
import com.example.skapplication.Bean.ResponseBean;
import com.example.skapplication.Bean.ResponseBeanStr;
import com.example.skapplication.Bean.ResponseListBean;
import com.example.skapplication.Bean.ScanCodeQueryBean;
import com.example.skapplication.Bean.SchoolhouseBean;
import com.example.skapplication.Bean.TeacherAssessBean;
import com.example.skapplication.Bean.TeacherAssessInfoBean;
import com.example.skapplication.Bean.TopicListBean;
import com.example.skapplication.Bean.TuitionBean;
import com.example.skapplication.Bean.TuitionStudentBean;
import com.example.skapplication.Bean.TuitionYearBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit reads these annotations and generic return types through reflection at runtime.
 * Renaming a method therefore changes nothing on the wire, but changing a path, a verb or a return
 * type does. Every method returns Observable, so the Retrofit builder needs an RxJava 3 call
 * adapter factory. HTTP_TIME is an implicitly public static final int that nothing in this
 * interface reads, so its unit is whatever the code using it assumes.
 */
public interface HomeApiService {
    //用户超时响应时间
    int HTTP_TIME = 300;

    /**
     * Each path begins with a slash, so Retrofit resolves it from the host root and drops any path
     * segment in the base URL. getFields, getRegisterList and the PUT addOrModifyRegister all
     * target /api/Form. Only the map's contents separate getFields from getRegisterList, and the
     * reply is read into FieldBean here but into NewStudentRegisterInfoBean there.
     */
    @POST("/api/Form")
    Observable<FieldBean> getFields(@Body Map<String, Object> fields);

    //学生库-提交用户注册/修改
    @PUT("/api/Form")
    Observable<CorrectBean> addOrModifyRegister(@Body RequestBody fields);

    //学生库-获取用户注册/修改列表
    @POST("/api/Form")
    Observable<NewStudentRegisterInfoBean> getRegisterList(@Body Map<String, Object> fields);

    //学生库-获取年份
    @POST("/api/Order")
    Observable<TuitionYearBean> getYearsList(@Body Map<String, Object> fields);

    //学生库-获取学费列表
    @POST("/api/Order")
    Observable<TuitionBean> getTuitionList(@Body Map<String, Object> fields);

    //学生库-获取学生列表
    @POST("/api/Order")
    Observable<TuitionStudentBean> getStudentLibList(@Body Map<String, Object> fields);

    //获取所有批次
    @POST("/api/Answer")
    Observable<AnswerBatchBean> getAllAnswerBatch(@Body Map<String, Object> fields);

    //获取答案批次
    @POST("/api/Answer")
    Observable<AnswerRecordBean> getAnswerBatch(@Body Map<String, Object> fields);

    //获取答案作答规则
    @POST("/api/Answer")
    Observable<AnswerRuleBean> getAnswerRuleList(@Body Map<String, Object> fields);

    //根据答案规则生成答案
    @POST("/api/Answer")
    Observable<GeneratorAnswerRuleBean> generateAnswerRule(@Body Map<String, Object> fields);

    //题目列表
    @POST("/api/Answer")
    Observable<TopicListBean> getTopicList(@Body Map<String, Object> fields);

    //答案批阅题目列表
    @POST("/api/Answer")
    Observable<CorrectTopicListBean> getCorrectTopicList(@Body Map<String, Object> fields);

    //答案批阅完成
    @POST("/api/Answer")
    Observable<CorrectBean> correctAnswerComplete(@Body Map<String, Object> fields);

    //获取考试信息
    @POST("/api/Exam")
    Observable<ExamInfoBean> getExamInfo(@Body Map<String, Object> fields);

    //获取考试详情信息
    @POST("/api/Exam")
    Observable<ExamClassDetailBean> getExamClassDetail(@Body Map<String, Object> fields);

    //获取考场信息
    @POST("/api/Exam")
    Observable<ExamRoomBean> getExamRoom(@Body Map<String, Object> fields);

    //获取空员工列表
    @POST("/api/Employee")
    Observable<TeacherAssessBean> getTeacherList(@Body Map<String, Object> fields);

    //获取空员工评价方案
    @POST("/api/Employee")
    Observable<TeacherAssessInfoBean> getTeacherAssessInfo(@Body Map<String, Object> fields);

    //评价任务列表
    @POST("/api/Employee")
    Observable<AssessTaskBean> getAssessTaskList(@Body Map<String, Object> fields);

    //评价任务新增
    @POST("/api/Employee")
    Observable<CorrectBean> addTeacherAssessTask(@Body Map<String, Object> fields);

    //评价任务删除
    @POST("/api/Employee")
    Observable<CorrectBean> deleteTeacherAssessTask(@Body Map<String, Object> fields);

    //评价任务科目
    @POST("/api/Employee")
    Observable<AssessSubjectBean2> getAssessTaskSubject(@Body Map<String, Object> fields);

    //评价部门
    @POST("/api/Employee")
    Observable<String> getAsseseOrg(@Body Map<String, Object> fields);

    //评价成员 获取方案
    @POST("/api/Employee")
    Observable<AssessParticipantBean> getAssessParticipant(@Body Map<String, Object> fields);

    //评价成员详情
    @POST("/api/Employee")
    Observable<AssessParticipantDetailBean> getAssessParticipantDetail(@Body Map<String, Object> fields);

    //评价详情信息
    @POST("/api/Exam")
    Observable<ExamClassInfoBean> getExamDetailInfo1(@Body Map<String, Object> fields);

    //删除考试信息
    @POST("/api/Exam")
    Observable<ExamDeleteBean> deleteExam(@Body Map<String, Object> fields);

    //考试成绩
    @POST("/api/Exam")
    Observable<ExamScoreBean> getExamScore(@Body Map<String, Object> fields);

    //新增考试信息
    @POST("/api/Exam")
    Observable<ExamAddBean> addExam(@Body Map<String, Object> fields);

    //考场座位编号
    @POST("/api/Exam")
    Observable<ExamSeatBean> getExamSeatInfo(@Body Map<String, Object> fields);

    //考试详情信息
    @POST("/api/Exam")
    Observable<ExamDetailInfoBean> getExamDetailInfo(@Body Map<String, Object> fields);

    //获取考试准考证信息
    @POST("/api/Exam")
    Observable<ExamTicketBean> getExamTicketInfo(@Body Map<String, Object> fields);

    //获取个人每场考试成绩总览
    @POST("/api/Exam")
    Observable<EachExamTotalScoreBean> getExamPersonTotalScore(@Body Map<String, Object> fields);

    //获取个人每场考试成科目成绩
    @POST("/api/Exam")
    Observable<EachExamSubjectScoreBean> getExamPersonSubjectScore(@Body Map<String, Object> fields);

    //获取任务列表
    @POST("/Api/SchedulingClasses")
    Observable<ChooseLessonTaskBean> getTaskList(@Body Map<String, Object> fields);

    //获取任务学生信息
    @POST("/Api/SchedulingClasses")
    Observable<ChooseLessonTaskStudentBean> getTaskStudentList(@Body Map<String, Object> fields);

    //获取未选课任务学生信息
    @POST("/Api/SchedulingClasses")
    Observable<ChooseLessonUnTaskStudentBean> getTaskStudentList1(@Body Map<String, Object> fields);

    //获取选课任务详情
    @POST("/Api/SchedulingClasses")
    Observable<ChooseLessonTaskDetailBean> getTaskDetail(@Body Map<String, Object> fields);

    //任务筛选
    @POST("/Api/SchedulingClasses")
    Observable<ChooseLessonBatchBean> alongChooseLesson(@Body Map<String, Object> fields);

    //任务批量筛选
    @POST("/Api/SchedulingClasses")
    Observable<ChooseLessonBatchBean> batchChooseLesson(@Body Map<String, Object> fields);

    //任务科目统计
    @POST("/Api/SchedulingClasses")
    Observable<ChooseLessonStatisBean> getStatic(@Body Map<String, Object> fields);

    //任务信息获取详情
    @POST("/Api/SchedulingClasses")
    Observable<SchoolhouseBean> getSchoolhouseList(@Body Map<String, Object> fields);

    //任务信息获取详情增删改
    @POST("/Api/SchedulingClasses")
    Observable<CorrectBean> addSetSchoolhouse(@Body Map<String, Object> fields);

    //信息删除任务
    @POST("/Api/SchedulingClasses")
    Observable<CorrectBean> deleteSchoolhouse(@Body Map<String, Object> fields);

    //获取教室列表
    @POST("/Api/SchedulingClasses")
    Observable<ApiResponseSk<ApiDataListSk<ClassRoom>>> getClassRoomList(@Body Map<String, Object> fields);

    //教室添加
    @POST("/Api/SchedulingClasses")
    Observable<CorrectBean> addSetClassRoom(@Body Map<String, Object> fields);

    //教室删除
    @POST("/Api/SchedulingClasses")
    Observable<CorrectBean> deleteClassRoom(@Body Map<String, Object> fields);

    //作息时间
    @POST("/Api/SchedulingClasses")
    Observable<ResponseBean> getSchoolTime(@Body Map<String, Object> fields);

    //作息时间-班级列表
    @POST("/api/SchedulingClasses")
    Observable<ResponseBean> getSchoolTimeClassList(@Body Map<String, Object> fields);

    //作息时间-科目列表
    @POST("/api/SchedulingClasses")
    Observable<ResponseListBean> getSchoolTimeSubjectList(@Body Map<String, Object> fields);

    //作息时间-学期列表
    @POST("/api/SchedulingClasses")
    Observable<ResponseBean> getSchoolTimeTermList(@Body Map<String, Object> fields);

    //未选课学生列表
    @POST("/api/SchedulingClasses")
    Observable<ArrangeLessonUnselectBean> getArrangeLessonUnselectList(@Body Map<String, Object> fields);

    //未选课学生删除
    @POST("/api/SchedulingClasses")
    Observable<CorrectBean> deleteArrangeLessonUnselect(@Body Map<String, Object> fields);

    //未选课学生添加/修改
    @POST("/api/SchedulingClasses")
    Observable<CorrectBean> addArrangeLessonUnselect(@Body Map<String, Object> fields);

    //选课优先,班级,科目,列表
    @POST("/api/SchedulingClasses")
    Observable<ArrangeLessonPriorityBean> getArrangeLessonPriority(@Body Map<String, Object> fields);

    //选课优先,班级,科目,设置
    @POST("/api/SchedulingClasses")
    Observable<CorrectBean> setArrangeLessonPriority(@Body Map<String, Object> fields);

    //选课科目,班级,时间,列表
    @POST("/api/SchedulingClasses")
    Observable<ArrangeLessonSubjectTimeBean> getArrangeLessonSubjectTime(@Body Map<String, Object> fields);

    //选课科目,班级,时间,设置
    @POST("/api/SchedulingClasses")
    Observable<CorrectBean> setArrangeLessonSubjectTime(@Body Map<String, Object> fields);

    //时间段查询
    @POST("/api/SchedulingClasses")
    Observable<ArrangeLessonTimeBean> getArrangeLessonTime(@Body Map<String, Object> fields);

    //时间段设置
    @POST("/api/SchedulingClasses")
    Observable<CorrectBean> setArrangeLessonTime(@Body Map<String, Object> fields);

    //禁止选课
    @POST("/api/SchedulingClasses")
    Observable<ArrangeLessonSelectSetBean> getArrangeLessonSelectSet(@Body Map<String, Object> fields);

    //禁止选课设置
    @POST("/api/SchedulingClasses")
    Observable<CorrectBean> setArrangeLessonSelectSet(@Body Map<String, Object> fields);

    //连堂课设置,查询
    @POST("/api/SchedulingClasses")
    Observable<ArrangeLessonContinueBean> getArrangeLessonContinueSet(@Body Map<String, Object> fields);

    //连堂课设置
    @POST("/api/SchedulingClasses")
    Observable<CorrectBean> setArrangeLessonContinueSet(@Body Map<String, Object> fields);

    //选课排除科目学生列表
    @POST("/api/SchedulingClasses")
    Observable<ArrangeLessonSubjectBean> getArrangeLessonSubjectList(@Body Map<String, Object> fields);

    //家校通注册提交
    @PUT("/api/FunctionConfig")
    Observable<ResponseBean> ES_PUT(@Body RequestBody fields);

    //家校通数据提交
    @POST("/api/Recruit")
    Observable<ResponseBean> ES_POST(@Body Map<String, Object> map);

    //家校提交老师端-数据提交
    @POST("/api/Student")
    Observable<ResponseBean> teacherExaminePost(@Body Map<String, Object> map);

    //家校提交老师端-审核提交
    @PUT("/api/Student")
    Observable<ResponseBean> teacherExaminePut(@Body RequestBody fields);

    //获取班级列表
    @POST("/api/OARequest")
    Observable<ApplyCensusBean> getApply(@Body Map<String, Object> map);

    //班巡-点名-获取课程信息
    @POST("/api/CourseAttd")
    Observable<ResponseBean> classPatrol1(@Body Map<String, Object> map);

    //班巡-点名-获取学生信息
    @POST("/api/CourseAttd")
    Observable<ResponseListBean> classPatrol2(@Body Map<String, Object> map);

    //班巡-点名-提交
    @PUT("/api/CourseAttd")
    Observable<ResponseBean> classPatrolTourClass(@Body RequestBody map);

    //综试-点名-课堂点名获取班级科目信息
    @POST("/api/Seat")
    Observable<ResponseBean> classroomRollCall(@Body Map<String, Object> map);

    //综试-点名-提交点名信息学生信息
    @PUT("/api/Seat")
    Observable<ResponseBean> classroomRollCallP(@Body RequestBody map);

    //综试-综合素质-提交
    @PUT("/api/DynamicComprehensive")
    Observable<ResponseBean> comprehensiveQualitySubmit(@Body RequestBody map);

    //综试-综合素质-获取班级及学生信息
    @POST("/api/DynamicComprehensive")
    Observable<ResponseBean> comprehensivequality(@Body Map<String, Object> map);

    //评价
    //评价-配置获取
    @POST("/api/Map")
    Observable<ProjectConfigDataBean> getEvaluationConfigList(@Body Map<String, Object> map);

    //评价-地图配置-获取区域列表(地图区域列表获取（树或者列表）)
    @POST("/api/Map")
    Observable<CorrectBean1> addEvaluationConfig(@Body Map<String, Object> map);

    //评价-地图配置-获取区域列表-删除(地图区域列表删除)
    @POST("/api/Map")
    Observable<CorrectBean1> deleteEvaluationConfig(@Body Map<String, Object> map);

    //评价-数据管理-获取数据
    @POST("/api/Map")
    Observable<EvaluationDataBean> getEvaluationData(@Body Map<String, Object> map);

    //评价-删除数据
    @POST("/api/Map")
    Observable<CorrectBean> deleteEvaluationData(@Body Map<String, Object> map);

    //评价-数据管理（新增/修改）
    @PUT("/api/Map")
    Observable<CorrectBean> addEvaluationData(@Body RequestBody map);

    //评价-数据管理（新增/修改）
    @PUT("/api/Map")
    Observable<CorrectBean> modifyEvaluationData(@Body RequestBody map);

    //评价-数据管理（权限）
    @POST("/api/Map")
    Observable<EvaluationDataFieldBean> getEvaluationDataField(@Body Map<String, Object> map);

    //评价-项目管理（查询）
    @POST("/api/Data")
    Observable<EvaluationProjectBean> getEvaluationProject(@Body Map<String, Object> map);

    //评价-项目管理（项目修改/删除）
    @POST("/api/User")
    Observable<CorrectBean> editdEvaluationProject(@Body Map<String, Object> map);

    //评价-项目管理（项目删除）
    @POST("/api/User")
    Observable<CorrectBean> deleteEvaluationProject(@Body Map<String, Object> map);

    //评价-项目管理（项目新增）
    @POST("/api/User")
    Observable<CorrectBean> addEvaluationProject(@Body Map<String, Object> map);

    //评价-机构档案（查询）
    @POST("/api/Archives")
    Observable<EvaluationUnitBean> getEvaluationUnit(@Body Map<String, Object> map);

    //评价-数据查询（查询）
    @POST("/api/Archives")
    Observable<EvaluationltBaen> getEvaluationlt(@Body Map<String, Object> map);

    //项目管理
    //项目管理-项目管理-项目列表
    @POST("/api/ProjectManager")
    Observable<ProjectManageProjectBean> getProjectList(@Body Map<String, Object> map);

    //项目管理-项目管理-项目审批列表
    @POST("/api/ProjectManager")
    Observable<ProjectManageApprovalListBean> getProjectApprovalList(@Body Map<String, Object> map);

    //项目管理-项目管理-项目审批
    @POST("/api/ProjectManager")
    Observable<CorrectBean> ProjectApproval(@Body Map<String, Object> map);

    //项目管理-项目管理-项目合同[查询]
    @POST("/api/ProjectManager")
    Observable<ProjectManageContractBean> getContract(@Body Map<String, Object> map);

    //项目管理-项目管理-项目合同[修改]
    @POST("/api/ProjectManager")
    Observable<CorrectBean> ModifyProjectApproval(@Body Map<String, Object> map);

    //项目管理-项目管理-规划设计[查询]
    @POST("/api/ProjectManager")
    Observable<ProjectManagePlanDesignBean> getProjectPlanDesign(@Body Map<String, Object> map);

    //项目管理-项目管理-规划设计[删除]
    @PUT("/api/ProjectManager")
    Observable<CorrectBean> deleteProjectPlanDesign(@Body Map<String, Object> map);

    //项目管理-项目管理-规划设计[新增/修改]
    @PUT("/api/ProjectManager")
    Observable<CorrectBean> addProjectPlanDesign(@Body RequestBody map);

    //项目管理-项目管理-销售拜访[查询]
    @POST("/api/ProjectManager")
    Observable<ProjectManageSaleVisitBean> getSaleVisitList(@Body Map<String, Object> map);

    //项目管理-项目管理-销售拜访[删除]
    @POST("/api/ProjectManager")
    Observable<CorrectBean> deleteSaleReportVisit(@Body Map<String, Object> map);

    //项目管理-项目管理-销售拜访[新增/修改]
    @PUT("/api/ProjectManager")
    Observable<CorrectBean> addSaleReportVisit(@Body RequestBody map);

    //项目管理-项目管理-销售申报[查询]
    @POST("/api/ProjectManager")
    Observable<ProjectManageSaleReportBean> getSaleReportList(@Body Map<String, Object> map);

    //项目管理-项目管理-销售申报[删除]
    @POST("/api/ProjectManager")
    Observable<CorrectBean> deleteSaleReport(@Body Map<String, Object> map);

    //项目管理-项目管理-销售申报[新增]
    @POST("/api/ProjectManager")
    Observable<CorrectBean> addSaleReport(@Body Map<String, Object> map);

    //项目管理-项目管理-销售变更[查询]
    @POST("/api/ProjectManager")
    Observable<ProjectManageSaleReportChangeBean> getSaleReportChangeList(@Body Map<String, Object> map);

    //项目管理-项目管理-销售变更[删除]
    @POST("/api/ProjectManager")
    Observable<CorrectBean> deleteSaleReportChange(@Body Map<String, Object> map);

    //项目管理-项目管理-销售变更[新增]
    @POST("/api/ProjectManager")
    Observable<CorrectBean> addSaleReportChange(@Body Map<String, Object> map);

    //SWOT信息新增
    @POST("/api/SWOT")
    Observable<AddRecordBean> addSWOTInfo(@Body Map<String, Object> map);

    //新版家长端提交通用接口
    //文档提交
    @POST("/api/Document")
    Observable<ResponseBean> OSR_Post(@Body Map<String, Object> map);
    //文档提交
    @POST("/api/Document")
    Observable<ResponseBeanStr>  OSR_Post2(@Body Map<String, Object> map);
    //文档提交上移下移
    @PUT("/api/Document")
    Observable<ResponseBean> OSR_Put(@Body RequestBody map);
    //文档审批
    @PUT("/api/Document")
    Observable<ResponseBeanStr> OSR_Put2(@Body RequestBody map);
    //文档提交
    @PUT("/api/Document")
    Observable<ResponseListBean> OSR_Put3(@Body RequestBody map);
    //app学生版本转给
    @POST("/api/Report")
    Observable<ResponseBean> SA_POST(@Body Map<String, Object> map);
    //app学生版本转给
    @POST("/api/Apart")
    Observable<ResponseBean> SI_POST(@Body Map<String, Object> map);
    //教师资产提交
    @POST("/Api/Asset")
    Observable<ResponseBean> teacherAssetsPost(@Body Map<String, Object> map);
    //教师资产提交
    @POST("/Api/Asset")
    Observable<ResponseBeanStr> teacherAssetsPostData(@Body Map<String, Object> map);
    //快速注册用户
    @POST("/api/HYXFree/SelfPayCallback")
    Observable<ResponseBean> SelfPayCallback(@Body Map<String, Object> map);
    //快速注册解除绑定
    @POST("/api/User/DelRelTea")
    Observable<ResponseBean> U_DelBindRel(@Body Map<String, Object> map);
    //电子校牌获取信息
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCard(@Body Map<String, Object> map);
    //电子校牌获取信息
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardMsg(@Body Map<String, Object> map);
    //电子校牌语音通话
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardCall(@Body Map<String, Object> map);
    //电子校牌进行绑定
    @POST("/api/ECard")
    Observable<ResponseBean> bindElectronSchoolCard(@Body Map<String, Object> map);
    //电子校牌进行解绑
    @POST("/api/ECard")
    Observable<ResponseBean> unbindElectronSchoolCard(@Body Map<String, Object> map);
    //电子校牌获取设置
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardWhiteList(@Body Map<String, Object> map);
    //电子校牌设置
    @POST("/api/ECard")
    Observable<ResponseBean> setElectronSchoolCardWhiteList(@Body Map<String, Object> map);
    //电子校牌获取家庭号码
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardFamilyNumber(@Body Map<String, Object> map);
    //电子校牌设置家庭号码
    @POST("/api/ECard")
    Observable<ResponseBean> setElectronSchoolCardFamilyNumber(@Body Map<String, Object> map);
    //电子校牌获取设置
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardQuite(@Body Map<String, Object> map);
    //电子校牌设置静默
    @POST("/api/ECard")
    Observable<ResponseBean> setElectronSchoolCardQuite(@Body Map<String, Object> map);
    //电子校牌设置警报
    @POST("/api/ECard")
    Observable<ResponseBean> setElectronSchoolCardAlert(@Body Map<String, Object> map);
    //电子校牌获取信息
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardInfo(@Body Map<String, Object> map);
    //电子校牌设置电子围栏
    @POST("/api/ECard")
    Observable<ResponseBean> setElectronSchoolCardFence(@Body Map<String, Object> map);
    //电子校牌获取电子围栏
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardFence(@Body Map<String, Object> map);
    //电子校牌删除电子围栏
    @POST("/api/ECard")
    Observable<ResponseBean> delElectronSchoolCardFence(@Body Map<String, Object> map);
    //电子校牌获取轨迹
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardLocate(@Body Map<String, Object> map);
    //电子校牌获取定位
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardStudent(@Body Map<String, Object> map);
    //获取云人资数据
    @POST("/api/Data")
    Observable<ResponseBean> getPersonData(@Body Map<String, Object> map);
    //获取数据枚举
    @POST("/api/Data")
    Observable<ResponseBean> getFlagData(@Body Map<String, Object> map);
    //获取所有机构
    @POST("/api/Data")
    Observable<ResponseBean> getAllOrg(@Body Map<String, Object> map);
    //数据可视化
    @POST("/api/Visual")
    Observable<PhoneSettingSuccessBean> setPhoneSetting(@Body Map<String, Object> map);
    //数据可视化--获取设置信息
    @POST("/api/Visual")
    Observable<FreeContactPersonBean> getPhoneSetting(@Body Map<String, Object> map);
    //数据可视化--获取人员明细
    @POST("/api/Visual")
    Observable<PhoneRecordBean> getPhoneList(@Body Map<String, Object> map);
    //获取调查信息
    @POST("/api/Visual")
    Observable<PhoneCensusBean> getPhoneCensus(@Body Map<String, Object> map);
    //获取联系人信息
    @POST("/api/Data")
    Observable<PhoneContactBean> getPhoneContact(@Body Map<String, Object> map);
    //校本课
    @POST("/api/FreeManager")
    Observable<ResponseBean> TS_POST(@Body Map<String, Object> map);

    /**
     * Sends a prebuilt body by PUT to /api/FunctionConfig, the same request line as ES_PUT,
     * TP_LIST_PUT, JSDADEV_LIST_PUT, JSDADEV_PUT and CYLMemberInfoPUT. These six methods differ
     * only in the body and in whether the reply is read as ResponseBean or ResponseListBean.
     */
    @PUT("/api/FunctionConfig")
    Observable<ResponseBean> TP_PUT(@Body RequestBody map);

    /**
     * Sends exactly the same request as TP_PUT. The only difference is that the converter reads
     * the reply into ResponseListBean, so the caller's choice of method, not anything the server
     * sends, decides which shape is parsed.
     */
    @PUT("/api/FunctionConfig")
    Observable<ResponseListBean> TP_LIST_PUT(@Body RequestBody map);
    //发布项目调查
    @POST("/api/FunctionConfig")
    Observable<ResponseListBean> JSDADEV_POST(@Body Map<String, Object> map);

    /**
     * Request-side twin of JSDADEV_POST on the same path. Here the verb is PUT and the body is a
     * prebuilt RequestBody rather than a map, while the reply is still read as ResponseListBean.
     */
    @PUT("/api/FunctionConfig")
    Observable<ResponseListBean> JSDADEV_LIST_PUT(@Body RequestBody map);

    /**
     * Sends the same request as JSDADEV_LIST_PUT, with the reply parsed as ResponseBean instead of
     * ResponseListBean. Pick whichever matches the shape the caller expects back.
     */
    @PUT("/api/FunctionConfig")
    Observable<ResponseBean> JSDADEV_PUT(@Body RequestBody map);
    //会员管理
    @POST("/api/LeagueMember")
    Observable<ResponseBean> CYLMemberManagePOST(@Body Map<String, Object> map);

    /**
     * Unlike CYLMemberManagePOST and CYLMemberManageListPOST, which post to /api/LeagueMember,
     * this posts its map to /api/FunctionConfig and reads the reply as ResponseListBean.
     */
    @POST("/api/FunctionConfig")
    Observable<ResponseListBean> CYLMemberInfoPOST(@Body Map<String, Object> map);

    /**
     * PUT counterpart of CYLMemberInfoPOST on /api/FunctionConfig. It takes a prebuilt body and
     * reads the reply as ResponseBean rather than ResponseListBean.
     */
    @PUT("/api/FunctionConfig")
    Observable<ResponseBean> CYLMemberInfoPUT(@Body RequestBody map);
    //会员管理 列表与单个
    @POST("/api/LeagueMember")
    Observable<ResponseListBean> CYLMemberManageListPOST(@Body Map<String, Object> map);
    //学生档案库提交
    @POST("/api/Recruit")
    Observable<ResponseBeanStr> ES_Data_Str(@Body Map<String, Object> map);
    //校外宿舍老师
    @POST("/api/StudentViolation/List")
    Observable<ResponseBean> VP_Search(@Body Map<String, Object> map);

    /**
     * Unlike most methods here, each StudentViolation call has its own sub-path (List, Revoke,
     * Filds, Exprot, PDF, Add), so the URL itself names the operation. These strings are matched
     * against the server's routes, so keep them exactly as written.
     */
    @POST("/api/StudentViolation/Revoke")
    Observable<ResponseBean> VP_Cancel(@Body Map<String, Object> map);

    /**
     * Posts to the Filds sub-path with a map and gets the reply parsed as a generic ResponseBean,
     * the same reply type every violation call uses.
     */
    @POST("/api/StudentViolation/Filds")
    Observable<ResponseBean> VP_Field(@Body Map<String, Object> map);

    /**
     * Posts to the Exprot sub-path. The reply goes through the converter into ResponseBean and is
     * never exposed as a raw byte stream, so any export result arrives inside that bean.
     */
    @POST("/api/StudentViolation/Exprot")
    Observable<ResponseBean> VP_Export(@Body Map<String, Object> map);

    /**
     * Same map-in, ResponseBean-out shape as VP_Export, but aimed at the PDF sub-path.
     */
    @POST("/api/StudentViolation/PDF")
    Observable<ResponseBean> VP_Export_Along(@Body Map<String, Object> map);

    /**
     * The only violation call that takes a prebuilt RequestBody. The caller sets the content type
     * and encoding itself, for example by building a multipart body, and the Retrofit converter is
     * not involved in writing it.
     */
    @POST("/api/StudentViolation/Add")
    Observable<ResponseBean> VP_Add(@Body RequestBody map);
    //网络硬盘
    @POST("/api/NetDisk")
    Observable<ResponseBean> getNetworkDiskPersonMenu(@Body Map<String, Object> map);

    /**
     * All NetDisk methods post to one path with no compile-time check on the map. A wrong key or
     * action therefore shows up only in the server's reply, not as a build error.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> getNetworkDiskPublicMenu(@Body Map<String, Object> map);

    /**
     * Map-in, ResponseBean-out request on /api/NetDisk, identical in shape to
     * getNetworkDiskPublicSize below. Only the map tells the two apart.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> getNetworkDiskPersonSize(@Body Map<String, Object> map);

    /**
     * Sends the same request shape as getNetworkDiskPersonSize, so the difference lies entirely in
     * the map the caller fills.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> getNetworkDiskPublicSize(@Body Map<String, Object> map);

    /**
     * Read side of the folder and file permission pair, whose write side is
     * updateNetworkDiskPublicFolderANDFileAuthority. Both are plain map posts to /api/NetDisk
     * returning ResponseBean.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> getNetworkDiskPublicFolderANDFileAuthority(@Body Map<String, Object> map);

    /**
     * Has a RequestBody overload near the end of the interface. Java chooses between the two by
     * the argument's static type, so a Map binds here and a RequestBody binds there. A bare null
     * argument does not compile, because it matches both overloads.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> addNetworkDiskPersonFolder(@Body Map<String, Object> map);

    /**
     * This public-side add has no RequestBody overload, so callers can only pass a map, which the
     * converter serializes.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> addNetworkDiskPublicMenu(@Body Map<String, Object> map);

    /**
     * Also overloaded with a RequestBody version further down. Both variants post to /api/NetDisk
     * and read ResponseBean, so only the body encoding differs between them.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> remarkNetworkDiskPersonFolderANDFile(@Body Map<String, Object> map);

    /**
     * Public-side remark call that takes only a map, unlike its personal-side counterpart, which
     * also accepts a prebuilt body.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> remarkNetworkDiskPublicFolderANDFile(@Body Map<String, Object> map);

    /**
     * Map version of the personal copy call. The RequestBody overload below sends to the same path
     * with the same reply type.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> copyNetworkDiskPersonFolder(@Body Map<String, Object> map);

    /**
     * A single method covers both copy and cut on the public side, whereas the personal side has
     * separate copyNetworkDiskPersonFolder and shearNetworkDiskPersonFolder. Because every one of
     * these sends the same request line, the operation is decided by the map alone.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> copyShearNetworkDiskPublicMenu(@Body Map<String, Object> map);

    /**
     * Map version of the personal shear call. It is overloaded with a RequestBody variant, so the
     * argument's static type picks which one runs.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> shearNetworkDiskPersonFolder(@Body Map<String, Object> map);

    /**
     * Personal delete, overloaded with a RequestBody version. Both share /api/NetDisk and
     * ResponseBean.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> deleteNetworkDiskPersonFolderANDFile(@Body Map<String, Object> map);

    /**
     * Public delete accepts only a map. There is no RequestBody overload on the public side.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> deleteNetworkDiskPublicFolderANDFile(@Body Map<String, Object> map);

    /**
     * Personal tag call in map form. A RequestBody overload exists further down.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> tagNetworkDiskPersonFolderANDFile(@Body Map<String, Object> map);

    /**
     * Public tag call, map form only.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> tagNetworkDiskPublicFolderANDFile(@Body Map<String, Object> map);

    /**
     * Personal rename in map form, overloaded with a RequestBody variant that sends to the same
     * path.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> renameNetworkDiskPersonFolderANDFile(@Body Map<String, Object> map);

    /**
     * Public rename, map form only, with the same request line as every other NetDisk call.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> renameNetworkDiskPublicFolderANDFile(@Body Map<String, Object> map);

    /**
     * Write side of getNetworkDiskPublicFolderANDFileAuthority. It takes a map and returns
     * ResponseBean like the rest of the NetDisk group.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> updateNetworkDiskPublicFolderANDFileAuthority(@Body Map<String, Object> map);
    /**
     * /api/CourseAttd receives POSTs from classPatrol1, classPatrol2, scanCodeQuery and
     * classPatrol, and each reads the reply into a different type: ResponseBean, ResponseListBean,
     * ScanCodeQueryBean and ClassPatrolBean. pointAttendance and classPatrolTourClass are the PUT
     * calls on the same path.
     */
    @POST("/api/CourseAttd")
    Observable<ScanCodeQueryBean> scanCodeQuery(@Body Map<String, Object> map);
    //点名
    @PUT("/api/CourseAttd")
    Observable<PointAttendanceBean> pointAttendance(@Body RequestBody map);

    // Teacher archive (Employee), league members (LeagueMember) and class patrol (CourseAttd); the action
    // travels in the envelope, a multipart body carries it in its "json" part.
    @PUT("/api/Employee")
    Observable<AddRecordBean> addBrenchInfo(@Body RequestBody fields);

    /**
     * Like addBrenchInfo, this is a PUT to /api/Employee with a prebuilt body, and the reply is
     * read as AddRecordBean.
     */
    @PUT("/api/Employee")
    Observable<AddRecordBean> addAssessInfo(@Body RequestBody fields);

    /**
     * The first three add calls in this group use PUT with a RequestBody, while addTrainInfo and
     * addReflectInfo use POST with a map. The verb is fixed per method, so a caller cannot switch
     * it by choosing a different argument type.
     */
    @PUT("/api/Employee")
    Observable<AddRecordBean> addAwardInfo(@Body RequestBody fields);

    /**
     * POSTs a map to /api/Employee and reads the result as AddRecordBean, the same reply type the
     * PUT-based add calls above use.
     */
    @POST("/api/Employee")
    Observable<AddRecordBean> addTrainInfo(@Body Map<String, Object> fields);

    /**
     * Same request shape and reply type as addTrainInfo, so only the map separates the two.
     */
    @POST("/api/Employee")
    Observable<AddRecordBean> addReflectInfo(@Body Map<String, Object> fields);

    /**
     * From here to getAwardInfo, each getter posts a map to /api/Employee. They differ only in the
     * bean the reply is read into, so the map must match the reply the chosen method expects.
     */
    @POST("/api/Employee")
    Observable<TrainInfoBean> getTrainInfo(@Body Map<String, Object> fields);

    /**
     * Posts a map to /api/Employee and reads the reply into AttendanceNumBean.
     */
    @POST("/api/Employee")
    Observable<AttendanceNumBean> getAttendanceNum(@Body Map<String, Object> fields);

    /**
     * Same path and verb as getAttendanceNum, with the reply parsed as AttendanceInfoBean instead.
     */
    @POST("/api/Employee")
    Observable<AttendanceInfoBean> getAttendanceInfo(@Body Map<String, Object> fields);

    /**
     * Map post to /api/Employee whose reply is read as MeetInfoBean.
     */
    @POST("/api/Employee")
    Observable<MeetInfoBean> getMeetInfo(@Body Map<String, Object> fields);

    /**
     * Reads the reply into ClassAttendanceInfoBean. It posts to /api/Employee, not to
     * /api/CourseAttd, which the class-patrol calls use.
     */
    @POST("/api/Employee")
    Observable<ClassAttendanceInfoBean> getClassAttendanceInfo(@Body Map<String, Object> fields);

    /**
     * Map post to /api/Employee parsed into BreachPrincipleInfoBean.
     */
    @POST("/api/Employee")
    Observable<BreachPrincipleInfoBean> getBreachPrincipleInfo(@Body Map<String, Object> fields);

    /**
     * Map post to /api/Employee parsed into SummaryInfoBean.
     */
    @POST("/api/Employee")
    Observable<SummaryInfoBean> getSummaryInfo(@Body Map<String, Object> fields);

    /**
     * Read side that pairs with addAssessInfo. It posts a map and reads AssessInfoBean, while the
     * add call PUTs a prebuilt body.
     */
    @POST("/api/Employee")
    Observable<AssessInfoBean> getAssessInfo(@Body Map<String, Object> fields);

    /**
     * Read side that pairs with addAwardInfo, posting a map to /api/Employee and parsing
     * AwardInfoBean.
     */
    @POST("/api/Employee")
    Observable<AwardInfoBean> getAwardInfo(@Body Map<String, Object> fields);

    /**
     * Posts a map to /api/LeagueMember and reads the outcome as CorrectBean, the reply type every
     * add and delete call on this path uses.
     */
    @POST("/api/LeagueMember")
    Observable<CorrectBean> addCYLMember(@Body Map<String, Object> fields);

    /**
     * The getters on /api/LeagueMember share one verb and path, so the map alone selects what
     * comes back, and the method chosen fixes the bean type.
     */
    @POST("/api/LeagueMember")
    Observable<CYLMemberBean> getCYLMember(@Body Map<String, Object> fields);

    /**
     * Map post to /api/LeagueMember parsed into CYLMemberRegionBean.
     */
    @POST("/api/LeagueMember")
    Observable<CYLMemberRegionBean> getCYLMemberRegion(@Body Map<String, Object> fields);

    /**
     * Read counterpart of addCYLMemberAward. This one POSTs a map, whereas that one PUTs a
     * prebuilt body.
     */
    @POST("/api/LeagueMember")
    Observable<CYLMemberAwardBean> getCYLMemberAward(@Body Map<String, Object> fields);

    /**
     * Map post to /api/LeagueMember parsed into CYLMemberServiceBean.
     */
    @POST("/api/LeagueMember")
    Observable<CYLMemberServiceBean> getCYLMemberService(@Body Map<String, Object> fields);

    /**
     * Map post to /api/LeagueMember parsed into CYLMemberActBean.
     */
    @POST("/api/LeagueMember")
    Observable<CYLMemberActBean> getCYLMemberAct(@Body Map<String, Object> fields);

    /**
     * General add on /api/LeagueMember that takes a map. The kind of record affected depends only
     * on that map, unlike addCYLMemberAward and addCYLMemberStudy, which send a prebuilt body by
     * PUT.
     */
    @POST("/api/LeagueMember")
    Observable<CorrectBean> addCYLMemberAny(@Body Map<String, Object> fields);

    /**
     * Map post to /api/LeagueMember parsed into CYLMemberPunishBean.
     */
    @POST("/api/LeagueMember")
    Observable<CYLMemberPunishBean> getCYLMemberPunish(@Body Map<String, Object> fields);

    /**
     * Read counterpart of addCYLMemberStudy, sent as a map POST rather than a PUT.
     */
    @POST("/api/LeagueMember")
    Observable<CYLMemberStudyBean> getCYLMemberStudy(@Body Map<String, Object> fields);

    /**
     * Posts a map to /api/LeagueMember and reads CorrectBean. Its read side is
     * getCYLMemberStudyScore.
     */
    @POST("/api/LeagueMember")
    Observable<CorrectBean> addCYLMemberStudyScore(@Body Map<String, Object> fields);

    /**
     * Map post to /api/LeagueMember parsed into CYLMemberStudyScoreBean.
     */
    @POST("/api/LeagueMember")
    Observable<CYLMemberStudyScoreBean> getCYLMemberStudyScore(@Body Map<String, Object> fields);

    /**
     * Overloaded with the method below: this version POSTs a map, and that one PUTs a RequestBody
     * to the same path. The argument's static type therefore silently picks the HTTP verb, and a
     * null argument is ambiguous and will not compile.
     */
    @POST("/api/LeagueMember")
    Observable<CorrectBean> deleteCYLMember(@Body Map<String, Object> fields);

    /**
     * PUT overload of deleteCYLMember. It is chosen whenever the argument's static type is
     * RequestBody, and the body is sent without passing through the converter.
     */
    @PUT("/api/LeagueMember")
    Observable<CorrectBean> deleteCYLMember(@Body RequestBody fields);

    /**
     * PUT with a prebuilt body on /api/LeagueMember, returning CorrectBean like the POST-based add
     * calls on that path.
     */
    @PUT("/api/LeagueMember")
    Observable<CorrectBean> addCYLMemberAward(@Body RequestBody fields);

    /**
     * Same request shape as addCYLMemberAward, with the body contents deciding what is stored.
     */
    @PUT("/api/LeagueMember")
    Observable<CorrectBean> addCYLMemberStudy(@Body RequestBody fields);

    /**
     * Reads the reply as ClassPatrolBean, whereas classPatrol1 and classPatrol2 on the same path
     * and verb read ResponseBean and ResponseListBean.
     */
    @POST("/api/CourseAttd")
    Observable<ClassPatrolBean> classPatrol(@Body Map<String, Object> fields);

    // getFlagData and getSchoolTime with the reply read as the typed bean.
    @POST("/api/Data")
    Observable<FlagDataBean> getFlagDataBean(@Body Map<String, Object> map);

    /**
     * Typed twin of getSchoolTime. It uses the same verb and the same capital-A path, but parses
     * the reply as SchoolTimeBean instead of ResponseBean.
     */
    @POST("/Api/SchedulingClasses")
    Observable<SchoolTimeBean> getSchoolTimeBean(@Body Map<String, Object> fields);

    // The same calls with a ready body (the screens that post the envelope as a RequestBody).
    @POST("/api/ECard")
    Observable<ResponseBean> getElectronSchoolCardFamilyNumber(@Body RequestBody fields);

    /**
     * RequestBody overload of the map-based setElectronSchoolCardFamilyNumber. Both POST to
     * /api/ECard, so the argument's static type decides only how the body is encoded.
     */
    @POST("/api/ECard")
    Observable<ResponseBean> setElectronSchoolCardFamilyNumber(@Body RequestBody fields);

    /**
     * RequestBody overload of getNetworkDiskPersonMenu. It sends the caller's body unchanged,
     * while the map version goes through the converter.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> getNetworkDiskPersonMenu(@Body RequestBody fields);

    /**
     * RequestBody overload of addNetworkDiskPersonFolder, with the same path, verb and reply type
     * as the map version.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> addNetworkDiskPersonFolder(@Body RequestBody fields);

    /**
     * RequestBody overload of copyNetworkDiskPersonFolder. Overload resolution by static type
     * picks between it and the map form.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> copyNetworkDiskPersonFolder(@Body RequestBody fields);

    /**
     * RequestBody overload of shearNetworkDiskPersonFolder, posting the prebuilt body unchanged.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> shearNetworkDiskPersonFolder(@Body RequestBody fields);

    /**
     * RequestBody overload of deleteNetworkDiskPersonFolderANDFile. Like the map form, it reads
     * ResponseBean.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> deleteNetworkDiskPersonFolderANDFile(@Body RequestBody fields);

    /**
     * RequestBody overload of renameNetworkDiskPersonFolderANDFile on /api/NetDisk.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> renameNetworkDiskPersonFolderANDFile(@Body RequestBody fields);

    /**
     * RequestBody overload of tagNetworkDiskPersonFolderANDFile, identical to the map version
     * apart from body encoding.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> tagNetworkDiskPersonFolderANDFile(@Body RequestBody fields);

    /**
     * RequestBody overload of remarkNetworkDiskPersonFolderANDFile. A null argument to any of
     * these overloaded names is ambiguous and fails to compile.
     */
    @POST("/api/NetDisk")
    Observable<ResponseBean> remarkNetworkDiskPersonFolderANDFile(@Body RequestBody fields);
}
