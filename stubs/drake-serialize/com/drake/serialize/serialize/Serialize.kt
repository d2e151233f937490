// Stand-in for drake Serialize: the `serial` MMKV-backed property delegate and the MMKV serialize/deserialize extensions it uses.
package com.drake.serialize.serialize

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/**
 * A property stored in [kv] under "<owner class>.<[name] or property name>", read lazily; [default]
 * when nothing is stored.
 */
inline fun <reified V> serial(
    default: V? = null,
    name: String? = null,
    kv: MMKV = MMKV.defaultMMKV()
): ReadWriteProperty<Any, V> = SerialLazyDelegate(default, V::class.java, name, kv)

/** Stores each value under its key (null removes the key). */
fun MMKV.serialize(vararg params: Pair<String, Any?>) {
    for ((key, value) in params) {
        when (value) {
            null -> removeValueForKey(key)
            is Boolean -> encode(key, value)
            is Int -> encode(key, value)
            is Long -> encode(key, value)
            is Float -> encode(key, value)
            is Double -> encode(key, value)
            is String -> encode(key, value)
            is ByteArray -> encode(key, value)
            is Parcelable -> encode(key, value)
            is Serializable -> {
                val bytes = ByteArrayOutputStream().use { out ->
                    ObjectOutputStream(out).use { it.writeObject(value) }
                    out.toByteArray()
                }
                encode(key, bytes)
            }
            else -> throw IllegalArgumentException("The value of $key (${value.javaClass.name}) can not be serialized")
        }
    }
}

/** The value stored under [name], or null when nothing is stored. */
@Suppress("UNCHECKED_CAST")
fun <V> MMKV.deserialize(name: String, type: Class<V>): V? {
    if (!containsKey(name)) return null
    return when {
        type == java.lang.Boolean::class.java || type == Boolean::class.javaPrimitiveType -> decodeBool(name) as V
        type == java.lang.Integer::class.java || type == Int::class.javaPrimitiveType -> decodeInt(name) as V
        type == java.lang.Long::class.java || type == Long::class.javaPrimitiveType -> decodeLong(name) as V
        type == java.lang.Float::class.java || type == Float::class.javaPrimitiveType -> decodeFloat(name) as V
        type == java.lang.Double::class.java || type == Double::class.javaPrimitiveType -> decodeDouble(name) as V
        type == String::class.java -> decodeString(name) as V
        type == ByteArray::class.java -> decodeBytes(name) as V
        Parcelable::class.java.isAssignableFrom(type) -> decodeParcelable(name, type as Class<Parcelable>) as V
        else -> {
            val bytes = decodeBytes(name) ?: return null
            ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as V }
        }
    }
}

/** The value stored under [name], or [defValue] when nothing is stored. */
fun <V> MMKV.deserialize(name: String, type: Class<V>, defValue: V?): V? {
    return deserialize(name, type) ?: defValue
}
