/*
 * Describes one API call by its function name, parameter keys, HTTP method and whether its
 * parameters are assembled. Every property is @Transient, so Gson skips all of them. equals and
 * hashCode are written by hand so that keys is compared by its elements through contentEquals and
 * contentHashCode instead of by array reference.
 */
package com.lorrovex.hzn.network

data class ApiCoreRequest(
    /**
     * 接口
     */
    @Transient val function: String = "",
    /**
     * 接口参数
     */
    @Transient val keys: Array<String> = arrayOf(),
    /**
     * Http 方式
     */
    @Transient val requestMethod: String = "POST",

    /**
     * 是否组装参数
     */
    @Transient var isAssemblyParameters: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ApiCoreRequest

        if (isAssemblyParameters != other.isAssemblyParameters) return false
        if (function != other.function) return false
        if (!keys.contentEquals(other.keys)) return false
        if (requestMethod != other.requestMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isAssemblyParameters.hashCode()
        result = 31 * result + function.hashCode()
        result = 31 * result + keys.contentHashCode()
        result = 31 * result + requestMethod.hashCode()
        return result
    }
}
