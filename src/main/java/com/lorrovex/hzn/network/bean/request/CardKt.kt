/*
 * Builds a Card0 body and sends it through apiRequest with 0.
 */
@file:JvmName("CardKt")

package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

fun BodyRequest.card0(
    relkey: String, card: String, type: Int
) = apiRequest(0, Card0(relkey, card, type))
