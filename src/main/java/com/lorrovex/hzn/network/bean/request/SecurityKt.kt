/*
 * Builds an ApiRequest for each numbered action in one family of requests. Every function here is
 * an extension on BodyRequest: it copies its arguments into a matching request bean and passes
 * that bean, with an action number, to apiRequest, or to apiRequestPut in the case of
 * security0Put. The action number selects the operation, and the bean's @SerializedName keys set
 * the field names in the body. Nothing is stored between calls, so callers pass relkey on every
 * request. @file:JvmName makes Java callers see these functions on the class SecurityKt.
 */
@file:JvmName("SecurityKt")

package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord
import com.lorrovex.hzn.network.bean.response.SecurityIntegral

/**
 * Uses action 0 like security0, but goes through apiRequestPut. Along with the scalar fields, it
 * sends the IdName lists for orgs, aparts and students.
 */
fun BodyRequest.security0Put(
    relkey: String,
    teacher: String,
    project: String,
    number: String,
    memo: String,
    orgs: List<SchoolSecurityRecord.IdName>,
    aparts: List<SchoolSecurityRecord.IdName>,
    students: List<SchoolSecurityRecord.IdName>
): ApiRequest = apiRequestPut(
    action = 0,
    SecurityPut0(
        relkey = relkey,
        teacher = teacher,
        project = project,
        number = number,
        memo = memo,
        orgs = orgs,
        aparts = aparts,
        students = students
    )
)

/**
 * Uses the same action 0 as security0Put, but goes through apiRequest and sends only relkey.
 */
fun BodyRequest.security0(
    relkey: String
): ApiRequest = apiRequest(
    action = 0,
    Security0(
        relkey = relkey
    )
)

/**
 * Action 1 sends id and keyword alongside relkey.
 */
fun BodyRequest.security1(
    relkey: String,
    id: String,
    keyword: String
): ApiRequest = apiRequest(
    action = 1,
    Security1(
        relkey = relkey,
        id = id,
        keyword = keyword
    )
)

fun BodyRequest.security2(
    relkey: String,
    key: String
): ApiRequest = apiRequest(
    action = 2,
    Security2(
        relkey = relkey,
        key = key
    )
)

/**
 * Named arguments map teacher and id into Security3, so the order of the call's arguments does not
 * matter.
 */
fun BodyRequest.security3(
    relkey: String,
    teacher: String,
    id: String
): ApiRequest = apiRequest(
    action = 3,
    Security3(
        relkey = relkey,
        teacher = teacher,
        id = id,
    )
)

fun BodyRequest.security4(
    relkey: String,
    userType: String
): ApiRequest = apiRequest(
    action = 4,
    Security4(
        relkey = relkey,
        userType = userType,
    )
)

/**
 * Action 5 with Security5. classQuantification5 sends the same action number with a larger bean.
 */
fun BodyRequest.security5(
    relkey: String,
    key: String,
    type: String,
    title: String,
    number: String,
    auth: List<SecurityIntegral.Item.Auth>,
    enable: String,
    parentId: String,
): ApiRequest = apiRequest(
    action = 5,
    Security5(
        relkey = relkey,
        key = key,
        type = type,
        title = title,
        number = number,
        auth = auth,
        enable = enable,
        parentId = parentId
    )
)

/**
 * Also action 5, but ClassQuantification5 adds subStatus, subNumber, subNumberType and subType.
 * subType uses the same Auth item type as auth.
 */
fun BodyRequest.classQuantification5(
    relkey: String,
    key: String,
    type: String,
    title: String,
    number: String ,
    auth: List<SecurityIntegral.Item.Auth>,
    enable: String,
    subStatus: String,
    subNumber: String,
    subNumberType: String,
    subType: List<SecurityIntegral.Item.Auth>,
    parentId: String,
): ApiRequest = apiRequest(
    action = 5,
    ClassQuantification5(
        relkey = relkey,
        key = key,
        type = type,
        title = title,
        number = number,
        auth = auth,
        enable = enable,
        subStatus = subStatus,
        subNumber = subNumber,
        subNumberType = subNumberType,
        subType = subType,
        parentId = parentId
    )
)

/**
 * Action 6 sends relkey and key.
 */
fun BodyRequest.security6(
    relkey: String,
    key: String
): ApiRequest = apiRequest(
    action = 6,
    Security6(
        relkey = relkey,
        key = key,
    )
)

/**
 * index selects the page and size defaults to 20. isFilterMode defaults to an empty string, which
 * is also Security7's own default, so leaving it out gives the same body.
 */
fun BodyRequest.security7(
    relkey: String,
    teacher: String,
    classId: String,
    project: String,
    type: String,
    begin: String,
    end: String,
    index: Int,
    size: Int = 20,
    isFilterMode: String = ""

): ApiRequest = apiRequest(
    action = 7,
    Security7(
        relkey = relkey,
        teacher = teacher,
        classId = classId,
        project = project,
        type = type,
        begin = begin,
        end = end,
        index = index,
        size = size,
        isFilterMode = isFilterMode,
    )
)

fun BodyRequest.security8(
    relkey: String,
    key: String
): ApiRequest = apiRequest(
    action = 8,
    Security8(
        relkey = relkey,
        key = key
    )
)

/**
 * Takes the same arguments as security8; only the action number and the bean class differ.
 */
fun BodyRequest.security9(
    relkey: String,
    key: String
): ApiRequest = apiRequest(
    action = 9,
    Security9(
        relkey = relkey,
        key = key
    )
)

fun BodyRequest.security10(
    relkey: String,
    begin: String,
    end: String,
    type: String,
    exportType: String
): ApiRequest = apiRequest(
    action = 10,
    Security10(
        relkey = relkey,
        begin = begin,
        end = end,
        type = type,
        exportType = exportType
    )
)

/**
 * Takes the same parameters as security10; only the action number and the bean class differ.
 */
fun BodyRequest.security11(
    relkey: String,
    begin: String,
    end: String,
    type: String,
    exportType: String
): ApiRequest = apiRequest(
    action = 11,
    Security11(
        relkey = relkey,
        begin = begin,
        end = end,
        type = type,
        exportType = exportType
    )
)

/**
 * Arguments are passed to Security12 by name, so listing teacher before project in the call does
 * not swap them. Positional callers must follow this function's parameter order, with project
 * before teacher.
 */
fun BodyRequest.security12(
    relkey: String,
    begin: String,
    end: String,
    project: String,
    teacher: String,
    type: String,
    classId: String
): ApiRequest = apiRequest(
    action = 12,
    Security12(
        relkey = relkey,
        begin = begin,
        end = end,
        teacher = teacher,
        project = project,
        type = type,
        classId = classId
    )
)

/**
 * Action 16 sends only relkey.
 */
fun BodyRequest.security16(
    relkey: String,
): ApiRequest = apiRequest(
    action = 16,
    Security16(
        relkey = relkey,
    )
)

/**
 * Action 25 passes teachers as a single String rather than a list, together with type and
 * actionType.
 */
fun BodyRequest.security25(
    relkey: String,
    teachers: String,
    type: String,
    actionType: String
): ApiRequest = apiRequest(
    action = 25,
    Security25(
        relkey = relkey,
        teachers = teachers,
        type = type,
        actionType = actionType
    )
)
