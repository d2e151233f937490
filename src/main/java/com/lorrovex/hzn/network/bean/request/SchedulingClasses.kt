/*
 * Extension functions on BodyRequest that each pair one fixed numeric code with a matching
 * SchedulingClasses request object and hand both to apiRequest. Callers supply only field values.
 * Several functions fill defaults for filters and paging, so many calls need little more than
 * relKey. Arguments reach the request constructors by position, so reordering a request class's
 * constructor parameters would put values into the wrong fields without a compile error whenever
 * the types match.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * The numeric code always equals the suffix of the request class, here 2 with SchedulingClasses2,
 * and every function below keeps that pairing.
 */
fun BodyRequest.schedulingClasses2(relKey: String, attribute: String) =
    apiRequest(2, SchedulingClasses2(relKey, attribute))

/**
 * The second constructor argument is always sent as an empty string and callers cannot set it.
 * Filters default to empty and pageSize to 999, so schedulingClasses8(key) sends pageIndex 0 and
 * pageSize 999.
 */
fun BodyRequest.schedulingClasses8(
    relKey: String,
    beginTime: String = "",
    endTime: String = "",
    status: String = "",
    tackName: String = "",
    pageIndex: Int = 0,
    pageSize: Int = 999
) = apiRequest(
    8,
    SchedulingClasses8(
        relKey,
        "",
        beginTime,
        endTime,
        status,
        tackName,
        pageIndex,
        pageSize
    )
)

/**
 * pageIndex has no default while pageSize defaults to 15. Because pageIndex follows the optional
 * filters, a caller who skips those filters must pass pageIndex by name.
 */
fun BodyRequest.schedulingClasses21(
    relKey: String,
    tackKey: String,
    studentName: String = "",
    classId: String = "",
    subjects: String = "",
    choose: String = "",
    pageIndex: Int,
    pageSize: Int = 15
) = apiRequest(
    21,
    SchedulingClasses21(
        relKey,
        tackKey,
        studentName,
        classId,
        subjects,
        choose,
        pageIndex,
        pageSize
    )
)

fun BodyRequest.schedulingClasses22(relKey: String, taskKey: String) =
    apiRequest(22, SchedulingClasses22(relKey, taskKey))

/**
 * pageSize defaults to 9999, ten times larger than the default in schedulingClasses8.
 */
fun BodyRequest.schedulingClasses19(
    relKey: String,
    classId: String,
    pageIndex: Int = 0,
    pageSize: Int = 9999
) = apiRequest(19, SchedulingClasses19(relKey, classId, pageIndex, pageSize))

fun BodyRequest.schedulingClasses23(
    relKey: String,
    classId: String,
    taskKey: String
) = apiRequest(23, SchedulingClasses23(relKey, classId, taskKey))

fun BodyRequest.schedulingClasses24(
    relKey: String,
    classId: String,
    studentKey: String
) = apiRequest(24, SchedulingClasses24(relKey, classId, studentKey))

fun BodyRequest.schedulingClasses25(
    relKey: String,
    classId: String,
    teacherKey: String,
    jobId: String,
    subjectsId: String,
    phone: String
) = apiRequest(
    25,
    SchedulingClasses25(
        relKey,
        classId,
        teacherKey,
        jobId,
        subjectsId,
        phone
    )
)

fun BodyRequest.schedulingClasses27(
    relKey: String,
    tackKey: String,
    classKey: String,
    attribute: String,
    className: String,
    teacherKey: String
) = apiRequest(
    27,
    SchedulingClasses27(
        relKey,
        tackKey,
        classKey,
        attribute,
        className,
        teacherKey
    )
)

fun BodyRequest.schedulingClasses28(relKey: String, tackKey: String) =
    apiRequest(28, SchedulingClasses28(relKey, tackKey))

/**
 * As in schedulingClasses21, pageIndex is required and pageSize defaults to 15. The other fields
 * have no defaults, so studentName must be passed even when it is empty.
 */
fun BodyRequest.schedulingClasses29(
    relKey: String,
    tackKey: String,
    classKey: String,
    classId: String,
    type: String,
    studentName: String,
    pageIndex: Int,
    pageSize: Int = 15
) = apiRequest(
    29,
    SchedulingClasses29(
        relKey,
        tackKey,
        classKey,
        classId,
        type,
        studentName,
        pageIndex,
        pageSize
    )
)

/**
 * The students list is forwarded as given and is typed by the AdjustStudent class nested in the
 * request.
 */
fun BodyRequest.schedulingClasses30(
    relKey: String,
    classKey: String,
    students: List<SchedulingClasses30.AdjustStudent>
) = apiRequest(30, SchedulingClasses30(relKey, classKey, students))

fun BodyRequest.schedulingClasses37(relKey: String, classId: String) =
    apiRequest(37, SchedulingClasses37(relKey, classId))

fun BodyRequest.schedulingClasses38(
    relKey: String,
    type: String,
    classId: String,
    studentKey: String,
    teacherKey: String,
    tackKey: String
) = apiRequest(
    38,
    SchedulingClasses38(
        relKey,
        type,
        classId,
        studentKey,
        teacherKey,
        tackKey
    )
)

/**
 * All nine fields are required and are forwarded in declaration order. The times and week are
 * plain Strings, so their format is left to the caller.
 */
fun BodyRequest.schedulingClasses51(
    relKey: String,
    classId: String,
    startTime: String,
    endTime: String,
    subjectId: String,
    teacherKey: String,
    week: String,
    whatId: String,
    remark: String
) = apiRequest(
    51,
    SchedulingClasses51(
        relKey,
        classId,
        startTime,
        endTime,
        subjectId,
        teacherKey,
        week,
        whatId,
        remark
    )
)

fun BodyRequest.schedulingClasses53(
    relKey: String,
    classId: String,
    week: String,
    whatId: String
) = apiRequest(
    53,
    SchedulingClasses53(
        relKey,
        classId,
        week,
        whatId
    )
)

fun BodyRequest.schedulingClasses54(
    relKey: String,
    id: String
) = apiRequest(
    54,
    SchedulingClasses54(
        relKey,
        id
    )
)
