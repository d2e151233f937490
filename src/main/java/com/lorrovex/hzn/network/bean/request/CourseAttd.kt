package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * 获取所有签到人员的名单
 *
 * @param relKey    该返回的ID
 */
fun BodyRequest.courseAttd4(relKey:String) = apiRequest(4, CourseAttd4(relKey))
