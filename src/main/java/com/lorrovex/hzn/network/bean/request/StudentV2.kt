/*
 * Thin builders that wrap a Student24 or Student25 body and send it through apiRequest under
 * number 24 or 25.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * tag is optional and defaults to empty.
 */
fun BodyRequest.student24(
    relkey: String,
    student: String,
    fields: String,
    tag: String = ""
) = apiRequest(24, Student24(relkey, student, fields,tag))

fun BodyRequest.student25(
    relkey: String,
    students: String,
    fields: String,
    tag: String = ""
) = apiRequest(25, Student25(relkey, students, fields,tag))
