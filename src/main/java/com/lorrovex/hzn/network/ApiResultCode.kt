/*
 * Named codes that ApiResponse.code is compared against; 1 ends paged loading.
 */
package com.lorrovex.hzn.network

object ApiResultCode {
    const val SUCCESS = 0

    const val LOAD_END = 1
}
