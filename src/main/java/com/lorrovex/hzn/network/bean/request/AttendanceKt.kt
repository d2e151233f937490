/*
 * Attendance request builders on BodyRequest. attendance0Put sends its bean through apiRequestPut
 * with 0, and the others use apiRequest with 3 and 4. The caller supplies the BodyRequest, and
 * these functions choose only the body and the number.
 */
@file:JvmName("AttendanceKt")

package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut
import com.lorrovex.hzn.network.bean.response.AttendancePushConfig

fun BodyRequest.attendance0Put(
    relkey: String, content: String, lat: String, lgt: String,
    plan: String, pst: String, type: String
) = apiRequestPut(
    0,
    Attendance0Put(
        relkey = relkey,
        content = content,
        lat = lat,
        lgt = lgt,
        plan = plan,
        pst = pst,
        type = type
    )
)

fun BodyRequest.attendance3(
    relkey: String
) = apiRequest(3, Attendance3(relkey))

fun BodyRequest.attendance4(
    relkey: String, orgs: List<String>, state: String,
    times: List<AttendancePushConfig.Time>,
    users: List<AttendancePushConfig.User>,
    gateTime: List<AttendancePushConfig.Time>,
    pushDepartTime: List<AttendancePushConfig.Time>
) = apiRequest(
    4,
    AttendancePushConfig(
        relkey = relkey,
        orgs = orgs,
        state = state,
        times = times,
        users = users,
        gateTime = gateTime,
        pushDepartTime = pushDepartTime
    )
)
