/*
 * Loads images into ImageViews with Glide, either from code through loadImage or from data-binding
 * layouts through the setImageUrl adapter. loadImage merges its alias parameters into the main
 * ones and turns a resource-id placeholder into a Drawable before delegating, so both entry points
 * end in the same request. setImageUrl resolves the source through ServerAddress.picture, sizes
 * the request from explicit dimensions or the view's current size, picks caching from cacheEnable
 * and skipCache, and applies a transformation chain built from the grayscale, fit, round and
 * circle flags.
 */
package com.lorrovex.hzn.ui.extension

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import network.ServerAddress

/**
 *@description：图片加载扩展
 */

@JvmOverloads
fun ImageView.loadImage(
    source: Any?, //图片地址
    placeholder: Any? = null, //占位符 (Drawable or drawable resource id)
    error: Int? = null, //错误占位符
    fallback: Drawable? = null, //图片为空时的占位符
    width: Int? = -1, //加载宽度
    height: Int? = -1, //加载高度
    cacheEnable: Boolean? = true, //是否启用缓存
    round: Boolean? = false, //设置圆角，优先级低于圆形
    circle: Boolean? = false, //圆形裁剪
    fitCenter: Boolean? = false, //适应中心
    grayscale: Boolean? = false, //灰度显示
    skipCache: Boolean? = false, //跳过缓存 不能使用其它的缓存
    // Names other callers use for the same options; isCrossFade, centerCrop, hasHolder, hasError,
    // thumb451 and autoVariant ask for what the load already does.
    placeHolder: Int? = null, place: Int? = null, failId: Int? = null,
    isCircle: Boolean = false, circleCrop: Boolean = false, clipCircle: Boolean = false, isRound: Boolean = false,
    isCenterInside: Boolean = false, skipMemoryCache: Boolean = false, centerCrop: Boolean = false,
    isCrossFade: Boolean = false, hasHolder: Boolean = false, hasError: Boolean = false,
    thumb451: Boolean = false, autoVariant: Boolean = false,
) {
    // The first non-null of the three placeholder names wins. A Drawable is used as is, an Int is
    // resolved as a drawable resource, and any other type leaves no placeholder.
    val holder = placeholder ?: placeHolder ?: place
    // Each flag is on when the nullable main parameter is exactly true or any of its aliases is
    // set, so a null main flag counts as false; error likewise falls back to failId.
    setImageUrl(
        this,
        source,
        holder as? Drawable ?: (holder as? Int)?.let { ContextCompat.getDrawable(context, it) },
        error ?: failId,
        fallback,
        width,
        height,
        cacheEnable,
        round == true || isRound,
        circle == true || isCircle || circleCrop || clipCircle,
        fitCenter == true || isCenterInside,
        grayscale,
        skipCache == true || skipMemoryCache
    )
}

/**
 * With requireAll = false, a layout may set any subset of these attributes; data binding passes
 * null for the ones left out, which the nullable parameters and the == true checks treat as off.
 */
@SuppressLint("CheckResult")
@BindingAdapter(
    requireAll = false, value = [
        "imageUrl",
        "placeholder",
        "error",
        "fallback",
        "loadWidth",
        "loadHeight",
        "cacheEnable",
        "round",
        "circle",
        "fitCenter",
        "grayscale",
        "skipCache"
    ]
)
fun setImageUrl(
    view: ImageView, //图片加载控件
    source: Any? = null, //图片地址
    placeholder: Drawable? = null, //占位符
    error: Int? = null, //错误占位符
    fallback: Drawable? = null, //图片为空时的占位符
    width: Int? = -1, //加载宽度
    height: Int? = -1, //加载高度
    cacheEnable: Boolean? = true, //是否启用缓存
    round: Boolean? = false, //设置圆角，优先级低于圆形
    circle: Boolean? = false, //圆形裁剪
    fitCenter: Boolean? = false, //适应中心
    grayscale: Boolean? = false, //灰度显示
    skipCache: Boolean? = false, //跳过缓存 不能使用其它的缓存
) {
    // An explicit positive size wins; null, zero or a negative value falls back to the view's
    // current size. For example, width = -1 on a view 300 px wide gives 300, while a view not yet
    // laid out reports 0.
    val finalWidth = if ((width ?: 0) > 0) width else view.width
    val finalHeight = if ((height ?: 0) > 0) height else view.height

    // Caching needs cacheEnable to be exactly true and skipCache not true; for example,
    // cacheEnable = null gives NONE.
    val diskCacheStrategy = if (cacheEnable == true && skipCache != true) {
        DiskCacheStrategy.AUTOMATIC
    } else {
        DiskCacheStrategy.NONE
    }
    val encodeFormat = Bitmap.CompressFormat.PNG

    // diskCacheStrategy is set twice here; the later setting takes both cacheEnable and skipCache
    // into account.
    val opts =
        Glide.with(view.context).asDrawable().load(ServerAddress.picture(source)).placeholder(placeholder)
            .error(error)
            .fallback(fallback)
            .thumbnail(0.4F) //先加载缩略图
            .override(finalWidth ?: -1, finalHeight ?: -1) // 防止Glide加载原始图片尺寸过大
            .skipMemoryCache(skipCache == true) //跳过内存
            .diskCacheStrategy(if (skipCache == true) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC) //图片缓存方式 自动
            .sizeMultiplier(1f)
            .format(DecodeFormat.PREFER_RGB_565) // 低色彩通道图片质量，但更节省内存
            .encodeFormat(encodeFormat) // 编码格式
            .encodeQuality(80) // 平衡画质与体积
            .diskCacheStrategy(diskCacheStrategy) // 缓存策略
            .transition(DrawableTransitionOptions.withCrossFade()) //淡入淡出

    // Glide's MultiTransformation applies the list in order: grayscale, then fit or crop, then
    // rounded corners, then circle. The list is never empty, since FitCenter or CenterCrop is
    // always added, and when round and circle are both set the circle is cut last.
    val transformations = mutableListOf<Transformation<Bitmap>>()
    if (grayscale == true) {
        transformations.add(GrayscaleTransformation())
    }

    if (fitCenter == true) {
        transformations.add(FitCenter())
    } else {
        transformations.add(CenterCrop())
    }

    if (round == true) {
        transformations.add(RoundedCorners(12))
    }
    if (circle == true) {
        transformations.add(CircleCrop())
    }

    opts.transform(MultiTransformation(transformations)).into(view)
}
