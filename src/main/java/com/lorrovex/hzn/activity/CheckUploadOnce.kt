package com.lorrovex.hzn.activity

/**
 * 上传入口：只调用上传接口一次
 * */
internal suspend fun PhotoCollectionListActivity.checkUploadOnce() {
    // 直接调用上传逻辑，不做任何提前返回
    uploadPhotoSingle()
}
