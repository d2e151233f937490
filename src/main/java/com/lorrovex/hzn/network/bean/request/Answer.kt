/*
 * Extension functions on BodyRequest that each pack their arguments into a request body object and
 * pass it, with a fixed integer code, to apiRequest, or to apiRequestPut for the functions ending
 * in Put.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut

/**
 * pageIndex has no default and must come from the caller, while pageSize falls back to 10.
 */
fun BodyRequest.answer2(
    relKey: String, describes: String, label: String, status: String,
    type: String, pageIndex: Int, pageSize: Int = 10
) = apiRequest(2, Answer2(relKey, describes, label, status, type, pageIndex, pageSize))

fun BodyRequest.answer3Put(
    relKey: String, batchKey: String, address: String, latitude: String, longitude: String
) = apiRequestPut(3, Answer3Put(relKey, batchKey, address, latitude, longitude))

/**
 * Code 6 is shared with answer6Put; the defaults here are index 0 and page size 999.
 */
fun BodyRequest.answer6(
    relKey: String, pageIndex: Int = 0, pageSize: Int = 999
) = apiRequest(6, Answer6(relKey, pageIndex, pageSize))

fun BodyRequest.answer6Put(
    relKey: String, batchKey: String
) = apiRequestPut(6, Answer6Put(relKey, batchKey))

fun BodyRequest.answer7(
    relKey: String, batchKey: String
) = apiRequest(7, Answer7(relKey, batchKey))

/**
 * answerBatchKey becomes the keys field of Answer5Put, sent under the JSON name "Keys".
 */
fun BodyRequest.answer5Put(
    relKey: String, answerBatchKey: String, result: String, type: String
) = apiRequestPut(5, Answer5Put(relKey, answerBatchKey, result, type))

fun BodyRequest.answer11(
    relKey: String, status: String, title: String, beginTime: String, endTime: String,
    pageIndex: Int, pageSize: Int = 10
) = apiRequest(11, Answer11(relKey, status, title, beginTime, endTime, pageIndex, pageSize))

fun BodyRequest.answer16(
    relKey: String, batchKey: String
) = apiRequest(16, Answer16(relKey, batchKey))
