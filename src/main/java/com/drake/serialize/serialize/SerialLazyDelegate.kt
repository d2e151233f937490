/*
 * Keeps one property value in memory and mirrors it to MMKV. The first read loads it under a lock.
 * Each write updates the cache at once, while one shared background thread stores it, so stored
 * writes keep the order of the calls.
 */
package com.drake.serialize.serialize

import com.tencent.mmkv.MMKV
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate property that is read lazily from [MMKV] and written back on a background thread.
 */
class SerialLazyDelegate<V>(
    private val default: V?,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any, V> {

    @Volatile
    private var value: V? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        synchronized(this) {
            if (value == null) {
                // The key is the owner's runtime class name plus the custom name or the property
                // name, for example com.a.User.token. This way, equal property names in different
                // classes do not clash.
                val key = "${thisRef.javaClass.name}.${name ?: property.name}"
                value = if (default == null)
                    kv.deserialize(key, clazz)
                else kv.deserialize(key, clazz, default)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        this.value = value
        taskExecutor.execute {
            val key = "${thisRef.javaClass.name}.${name ?: property.name}"
            kv.serialize(key to value)
        }
    }

    companion object {
        private val taskExecutor = Executors.newSingleThreadExecutor { r ->
            Thread(r).apply { name = "SerialLazyDelegate" }
        }
    }

}
