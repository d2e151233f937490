package com.lorrovex.hzn.ui.activity.teacher.video

/**
 * One line of the capital history list: the amount text it shows.
 */
data class TestString(val text: String)
