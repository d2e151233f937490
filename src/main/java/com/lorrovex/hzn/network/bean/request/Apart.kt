package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest

/**
 *@Describe: 寝室新增/编辑：包括创建（模板/内部）检查单
 */
fun BodyRequest.apart0(
    relKey: String,
    model: String
): ApiRequest = apiRequest(0, Apart0(relKey, model))

/**
 *@Describe: 查询寝室单
 */
fun BodyRequest.apart2(
    relKey: String, id: String
): ApiRequest = apiRequest(2, Apart2(relKey, id))

/**
 *@Describe: 提交整个单(交单、干预单、完成单、点评单)
 */
fun BodyRequest.apart5(
    relKey: String,
    resultId: String,
    bedKey: String
): ApiRequest = apiRequest(5, Apart5(relKey, resultId, bedKey))

/**
 *@Describe: 查询寝室单（分页数据）
 */
fun BodyRequest.apart6(
    relKey: String,
    teacherKey: String,
    startTime: String,
    endTime: String,
    buildingKey: String,
    floorKey: String,
    dormKey: String,
    status: String,
    pageIndex: Int,
    pageSize: Int = 20,
    bedKey: String = ""
): ApiRequest = apiRequest(
    6, Apart6(
        relKey, teacherKey,
        startTime,
        endTime,
        buildingKey,
        floorKey,
        dormKey,
        status,
        pageIndex, pageSize,
        bedKey
    )
)
