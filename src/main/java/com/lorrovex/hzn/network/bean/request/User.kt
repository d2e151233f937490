/*
 * Extension builders for BodyRequest: each wraps its arguments in a request bean, pairs it with a
 * fixed numeric code (4, 6, 19 or 23) and returns whatever apiRequest builds. Only user4 has
 * optional fields, with custom and memo defaulting to empty strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest

/**部门信息添加或更新**/
fun BodyRequest.user4(
    relkey: String,
    flag: String,
    name: String,
    parent: String,
    parentName: String,
    custom: String = "",
    memo: String = "",
): ApiRequest =
    apiRequest(
        4,
        User4(relkey, flag, name, parent, parentName, custom, memo)
    )

/**移动部门**/
fun BodyRequest.user6(
    relkey: String,
    flag: String,
    id: String,
    parent: String
): ApiRequest =
    apiRequest(
        6,
        User6(relkey, flag, id, parent)
    )

/**
 * Sends code 19 with a User19 built from an id and a new name.
 */
fun BodyRequest.user19(
    relkey: String,
    flag: String,
    id: String,
    name: String
): ApiRequest =
    apiRequest(
        19,
        User19(relkey, flag, id, name)
    )

/**
 * Code 23 carries relkey alone, with no flag.
 */
fun BodyRequest.user23(
    relkey: String,
): ApiRequest =
    apiRequest(
        23,
        User23(relkey)
    )
