package com.lorrovex.hzn.ui.activity.classquantification

import com.lorrovex.hzn.bean.VideoImage
import java.io.File

// Removes the local sign file and the media files attached to the record once it has been submitted
internal fun clearSubmittedFiles(
    signFile: File,
    activity: ClassQuantificationRecordAddActivity
) {
    // File.delete returns false instead of throwing, so a missing file does not stop the rest of
    // the cleanup.
    signFile.delete()
    activity.fieldImages
        .filter { fieldImage: VideoImage -> !fieldImage.isEmpty() }
        .forEach { fieldImage ->
            File(fieldImage.image).delete()
            // Video entries also hold an image file, so both paths are deleted.
            if (fieldImage.isVideo) {
                File(fieldImage.video).delete()
            }
        }
}
