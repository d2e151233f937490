package com.lorrovex.hzn.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A notice as the notice screens pass it on: its text, sender, state, sign-in counts, images
 * and approval.
 */
@Parcelize
data class NewNoticeInfor(
    var key: String? = null,
    var title: String? = null,
    var content: String? = null,
    var time: String? = null,
    var name: String? = null,
    var state: String? = null,
    var stateText: String? = null,
    var signInfo: String? = null,
    var headImage: String? = null,
    var images: String? = null,
    var url: String? = null,
    var signed: String? = null,
    var unsign: String? = null,
    var noticeImages: String? = null,
    var signTime: String? = null,
    var approve: String? = null,
    var recives: String? = null
) : Parcelable
