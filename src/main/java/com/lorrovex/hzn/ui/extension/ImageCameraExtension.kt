/*
 * Lets any LifecycleOwner host preview images and pick them from the camera or the gallery,
 * handing all the work to ImageCameraHelper. startSelectImage sends the request down one of two
 * paths, and both report back through the same callback. On cancel the flag is false and both
 * lists are empty. On a result the flag is true and the callback gets file paths together with
 * their LocalMedia entries. Paths are always taken from LocalMedia through getPathByLocalMedia.
 */
package com.lorrovex.hzn.ui.extension

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.lorrovex.hzn.utils.ImageCameraHelper
import com.luck.picture.lib.entity.LocalMedia

/**
 * The nullable receiver is passed as is, so the helper decides what a null media yields.
 */
fun LocalMedia?.getPathByLocalMedia() = ImageCameraHelper.getPathByLocalMedia(this)

/**
 * Keeps order and size, giving one path per media item.
 */
fun List<LocalMedia>.toStringMedia(): List<String> = map { item ->  item.getPathByLocalMedia()}

/**
 * Turns the array into a list and forwards it, so both overloads share the same defaults and
 * behaviour.
 */
fun <HOST> HOST.showImage(filePath: Array<String>, position: Int = 0, isWhiteBackground: Boolean = false) where HOST: LifecycleOwner {
    showImage(filePath.toList(), position, isWhiteBackground)
}

/**
 * Generates Java overloads for the trailing default parameters.
 */
@JvmOverloads
fun <HOST> HOST.showImage(filePath: List<String>, position: Int = 0, isWhiteBackground: Boolean = false) where HOST: LifecycleOwner {
    ImageCameraHelper.showImage(this, filePath, position, isWhiteBackground)
}

fun <HOST> HOST.startSelectImage(
    maxSelectNum: Int = 1,
    selectedData: List<LocalMedia> = emptyList(),
    onlyCamera: Boolean = false,
    onSelectImage: (isClickSelect: Boolean, selectFilePath: List<String>, selectedLocalMediaList: List<LocalMedia>) -> Unit
) where HOST: LifecycleOwner {
    // The camera branch ignores maxSelectNum and selectedData and always reports a single path.
    // Building LocalMedia needs an Activity. A Fragment uses requireActivity, and any other host
    // throws IllegalArgumentException, but only once a photo result arrives, not at call time.
    if (onlyCamera) {
        ImageCameraHelper.openCamera(
            context = this,
            onCancelCallback = {
                onSelectImage(false, emptyList(), emptyList())
            },
            onResultCallback = { path ->
                onSelectImage(true, listOf(path), ImageCameraHelper.createLocalMediaList(when (this) {
                    is ComponentActivity -> this
                    is Fragment -> this.requireActivity()
                    else -> throw IllegalArgumentException("only support `ComponentActivity` and `Fragment`.")
                }, listOf(path)))
            }
        )
        // Returns early so the gallery picker is not opened as well.
        return
    }
    ImageCameraHelper.openSelectImage(
        context = this,
        maxSelectNum = maxSelectNum,
        selectedData = selectedData,
        onCancelCallback = {
            onSelectImage(false, emptyList(), emptyList())
        },
        onResultCallback = { result ->
            onSelectImage(true, result.toStringMedia(), result)
        }
    )
}
