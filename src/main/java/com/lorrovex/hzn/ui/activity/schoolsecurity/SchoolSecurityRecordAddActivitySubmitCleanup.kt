/*
 * Deletes the local files tied to a record submission; the results of File.delete are ignored, so
 * a failed deletion goes unnoticed.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import java.io.File

/**
 * 删除签名文件与非空路径的照片文件。
 */
fun deleteSubmitFiles(
    signFile: File,
    activity: SchoolSecurityRecordAddActivity,
) {
    signFile.delete()
    activity.fieldImages.filterNot { it.isBlank() }.forEach { File(it).delete() }
}
