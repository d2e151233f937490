/*
 * Shows a loading dialog with the one-based upload count, e.g. 1 / 5.
 */
package com.lorrovex.hzn.activity

internal fun PhotoCollectionListActivity.showUploadProgress() {
  showLoadingDialog("正在上传 ${uploadIndex + 1} / ${uploadList.size} 图片")
}
