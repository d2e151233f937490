/*
 * Extension functions on BodyRequest build attendance-plan request beans from plain arguments.
 * Each passes its bean to apiRequest with its own integer, from 2 to 7. Java callers see these
 * functions through the AttdPlanKt class.
 */
@file:JvmName("AttdPlanKt")

package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

fun BodyRequest.attdPlan2(
    relKey: String
) = apiRequest(2, AttdPlan2(relKey))

fun BodyRequest.attdPlan3(
    relKey: String
) = apiRequest(3, AttdPlan3(relKey))

fun BodyRequest.attdPlan4(
    relKey: String, key: String
) = apiRequest(4, AttdPlan4(relKey, key))

fun BodyRequest.attdPlan5(
    relkey: String,
    key: String,
    name: String,
    type: String,
    weeks: List<AttdPlan5.IdValue>,
    start: String,
    end: String,
    students: List<AttdPlan5.IdValue>,
    orgs: List<AttdPlan5.IdValue>,
    auto: String,
    devices: List<AttdPlan5.IdValue>,
    morningUp: List<String>,
    morningDown: List<String>,
    afternoonUp: List<String>,
    afternoonDown: List<String>,
    nightUp: List<String>,
    nightDown: List<String>,
) = apiRequest(
    5,
    AttdPlan5(
        relkey, key, name, type, weeks, start, end, students, orgs, auto, devices, morningUp,
        morningDown, afternoonUp, afternoonDown, nightUp, nightDown
    )
)

/**
 * The parameters arrive as relKey then device, but the AttdPlan6 constructor takes device first,
 * so they are swapped here to match it.
 */
fun BodyRequest.attdPlan6(
    relKey: String, device: String
) = apiRequest(6, AttdPlan6(device, relKey))

fun BodyRequest.attdPlan7(relkey: String, device: String, checks: List<String>) =
    apiRequest(7, AttdPlan7(relkey, device, checks))
