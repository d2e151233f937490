/*
 * Holds one family member entry for the member list. The local fields are @Transient, so Gson's
 * default settings skip them.
 */
package com.lorrovex.hzn.ui.activity.health

data class HealthStatisticsFamilyMember constructor(
        val key: String,
        val type: String,
        val touch: String,
        val vaccines: String,
        @Transient val localName: String,
        @Transient val localImage: String,
        @Transient val localHealthImage: String,
        @Transient val localTouchImage: String
)
