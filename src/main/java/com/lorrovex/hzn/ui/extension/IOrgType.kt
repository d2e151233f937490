/*
 * Lists five fixed choices; declaration order sets each constant's ordinal value.
 */
package com.lorrovex.hzn.ui.extension

enum class IOrgType {
    ALL,
    TEACHER,
    STUDENT,
    GROUP,
    TEACHER_AND_STUDENT
}
