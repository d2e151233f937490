/*
 * Pairs an image string with an optional video string and implements Parcelable by hand.
 * writeToParcel writes image then video, and CREATOR reads them back in that order. A non-blank
 * video marks the entry as a video.
 */
package com.lorrovex.hzn.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoImage(
    /** 图片或缩略图 */
    val image: String,
    /** 视频 */
    val video: String = ""
) : Parcelable {

    val isVideo: Boolean
        get() = video.isNotBlank()

    /** 皆为空 */
    fun isEmpty(): Boolean = image.isBlank() && video.isBlank()

    companion object {
        // Builds a new instance on every access, with both fields empty, so isEmpty() returns
        // true.
        val empty: VideoImage get() = VideoImage("")

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoImage> {
            // The read order must match writeToParcel. The !! relies on both strings having been
            // written as non-null.
            override fun createFromParcel(parcel: Parcel): VideoImage = VideoImage(
                image = parcel.readString()!!,
                video = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<VideoImage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(video)
    }
}
