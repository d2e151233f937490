/*
 * Deep-copies an object by a JSON round trip through one shared Gson, reading back the reified
 * type.
 */
package com.lorrovex.hzn.ui.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

val cloneGson:Gson = GsonBuilder().create()
inline fun <reified T> T.deepClone():T{
    val json = cloneGson.toJson(this)
    return cloneGson.fromJson(json, object: TypeToken<T>(){}.type)
}
