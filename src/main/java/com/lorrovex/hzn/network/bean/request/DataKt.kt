/*
 * Extension helpers on BodyRequest that pack their arguments into a request bean and pass it to
 * apiRequest or apiRequestPut. Each helper's leading integer is the number in its own name.
 */
@file:JvmName("DataKt")

package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut

fun BodyRequest.data0(relkey: String, flag: String, model: String) =
    apiRequest(0, Data0(relkey, flag, model))

/**
 * The Put variants go through apiRequestPut instead of apiRequest, and type falls back to "TEA"
 * when it is left out.
 */
fun BodyRequest.data0Put(
    relkey: String,
    name: String,
    relation: String,
    telephone: String,
    type: String = "TEA"
) =
    apiRequestPut(0, Data0Put(relkey, name, relation, telephone, type))

fun BodyRequest.data1Put(
    relkey: String,
    key: String,
    name: String,
    relation: String,
    telephone: String,
    type: String = "TEA"
) =
    apiRequestPut(1, Data1Put(relkey, key, name, relation, telephone, type))

/**
 * With the defaults, a call like data2(r, k) sends type "TEA", index 0 and size 100.
 */
fun BodyRequest.data2(
    relkey: String,
    key: String,
    type: String = "TEA",
    index: Int = 0,
    size: Int = 100
) =
    apiRequest(2, Data2(relkey, key, type, index, size))

fun BodyRequest.data3(
    relkey: String,
    key: String,
    type: String = "TEA"
) =
    apiRequest(3, Data3(relkey, key, type))

fun BodyRequest.data5(relkey: String, key: String) =
    apiRequest(5, Data5(relkey, key))

fun BodyRequest.data6(flag: String) =
    apiRequest(6, Data6(flag))

/**
 * Only size has a default here (10), so callers must always pass index.
 */
fun BodyRequest.data19(
    enterprise: String,
    name: String,
    index: Int,
    size: Int = 10
) =
    apiRequest(19, Data19(enterprise, name, index, size))

fun BodyRequest.data33(
    relkey: String,
    flag: String,
    model: String
) =
    apiRequest(33, Data33(relkey, flag))
