/*
 * Inflates a signature pad with a clear button that empties it; callers check isEmpty and then
 * read file, which turns the transparent signature bitmap into a PNG through DataUtil.
 */
package com.lorrovex.hzn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorrovex.hzn.R
import com.lorrovex.hzn.utils.DataUtil
import java.io.File

class PackSignView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    val signView: SignatureView
    val cleanImage: ImageView

    init {
        inflate(context, R.layout.layout_view_pack_sign, this)
        signView = findViewById(R.id.sv_sign)
        cleanImage = findViewById(R.id.iv_clean)

        cleanImage.setOnClickListener { signView.clear() }
    }

    /**
     * Not cached: each read calls DataUtil.saveSignFile again under a name built from the current
     * milliseconds.
     */
    val file: File
        get() = DataUtil.saveSignFile(signView.getTransparentSignatureBitmap(), "sign_${System.currentTimeMillis()}.png")

    fun isEmpty(): Boolean = signView.isEmpty()
}
