package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * 职工请假待审核查询接口
 * @param relKey 职工识别码
 * @param year 年
 * @param weeks 周
 */
fun BodyRequest.leaveSchool1(
    relKey: String,
    year: Int,
    weeks: Int
): com.lorrovex.hzn.network.ApiRequest =
    apiRequest(
        1,
        LeaveSchool1(
            relKey,
            year,
            weeks
        )
    )

/**
 * 家长请假查询接口
 * @param relKey 职工识别码
 * @param studentKey 父亲或母亲的学判主表主键
 * @param classId 班级
 * @param year 年
 * @param weeks 周
 * @param pageIndex 页号 第几页
 * @param pageSize 一页多少条记录
 */
fun BodyRequest.leaveSchool4(
    relKey: String,
    studentKey: String,
    classId: String,
    year: String,
    weeks: String,
    pageIndex: Int,
    pageSize: Int = 20
): com.lorrovex.hzn.network.ApiRequest =
    apiRequest(
        4,
        LeaveSchool4And5(
            relKey,
            studentKey,
            classId,
            year,
            weeks,
            pageIndex,
            pageSize
        )
    )

/**
 * 家长请假审核查询接口
 * @param relKey 职工识别码
 * @param studentKey 父亲或母亲的学判主表主键
 * @param classId 班级
 * @param year 年
 * @param weeks 周
 * @param pageIndex 页号 第几页
 * @param pageSize 一页多少条记录
 */
fun BodyRequest.leaveSchool5(
    relKey: String,
    studentKey: String,
    classId: String,
    year: String,
    weeks: String,
    pageIndex: Int,
    pageSize: Int = 20
): com.lorrovex.hzn.network.ApiRequest =
    apiRequest(
        5,
        LeaveSchool4And5(
            relKey,
            studentKey,
            classId,
            year,
            weeks,
            pageIndex,
            pageSize
        )
    )

/**
 * 职工请假查询
 * @param relKey 职工识别码
 * @param year 年
 * @param weeks 周
 */
fun BodyRequest.leaveSchool6(
    relKey: String,
    year: Int,
    weeks: Int
): com.lorrovex.hzn.network.ApiRequest =
    apiRequest(
        6,
        LeaveSchool6(
            relKey,
            year,
            weeks
        )
    )
