package com.lorrovex.hzn.network.bean.response

/**
 * Declares student item properties, and itemChecked and itemCheckModel are the only mutable ones,
 * so implementers must accept writes.
 */
interface IClassStudent {
    val itemClassName: String
    val itemMainSubject: String
    val itemMainSubjectColorId: Int
    val itemStudentName: String
    val itemStudentImage: String
    var itemChecked: Boolean
    var itemCheckModel: Boolean
}
