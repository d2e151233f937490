/*
 * Data-binding adapters let layout XML set images, tints, colours, text style, visibility and
 * shadows on views by attribute name. Each adapter maps one attribute on one view type to a
 * setter, and where the value is a resource id it resolves a colour through ContextCompat. The
 * "check" attribute on SmoothCheckBox is two-way: the setter writes isChecked, the inverse adapter
 * reads it back, and the listener adapter raises the inverse-binding event on every check change.
 */
package com.lorrovex.hzn.ui.extension

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.view.SmoothCheckBox
import com.lihang.ShadowLayout

@BindingAdapter("url")
fun ImageView.setImageUrl(url:String?){
    // A null url skips loading, so the view keeps the image it already shows.
    url?.let {
        loadImage(it, placeHolder = R.drawable.personimage, isCircle = true)
    }
}

@BindingAdapter("android:src")
fun ImageView.setImageSrc(resId:Int){
    setImageResource(resId)
}

@BindingAdapter("android:visibility")
fun ImageView.setVisibility(show: Boolean?) {
    // A null or false value hides the view with GONE, which also frees its space; only true shows
    // it.
    visibility = if (show == true) View.VISIBLE else View.GONE
}

@BindingAdapter("android:invisible")
fun ImageView.setInvisible(invisible: Boolean?) {
    // Unlike android:visibility, hiding here uses INVISIBLE, so the view keeps its layout space;
    // null shows it.
    visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("tint")
fun ImageView.setTint(color: Int){
    setColorFilter(color)
}

@BindingAdapter("tintColorId")
fun ImageView.setTintColorId(id:Int){
    // id is a colour resource id, resolved against the view's context before tinting.
    setColorFilter(ContextCompat.getColor(context, id))
}


@BindingAdapter("backgroundId")
fun TextView.setBackground(id:Int){
    setBackgroundResource(id)
}

@BindingAdapter("textColorId")
fun TextView.setTextColorId(id:Int){
    setTextColor(ContextCompat.getColor(context, id))
}

@BindingAdapter("android:textStyle")
fun TextView.setTextStyle(style:Int){
    typeface = Typeface.defaultFromStyle(style)
}

@BindingAdapter("android:visibility")
fun TextView.setVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("android:invisible")
fun TextView.setInvisible(invisible: Boolean?) {
    visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("color_checked")
fun SmoothCheckBox.checkedColor(color:Int) {
    setCheckedColor(color)
}

@BindingAdapter("color_id")
fun SmoothCheckBox.checkedColorId(colorId:Int) {
    setCheckedColor(ContextCompat.getColor(context, colorId))
}

@BindingAdapter("enable")
fun SmoothCheckBox.enableClick(enable:Boolean) {
    setEnable(enable)
}

@BindingAdapter("updateVisibility")
fun SmoothCheckBox.updateVisibility(visible:Boolean){
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("check")
fun SmoothCheckBox.setCheck(check:Boolean){
    isChecked = check
}

/**
 * Data binding reads this when the smoothCheckBoxCheckChangeListener event fires, which the
 * listener adapter below raises.
 */
@InverseBindingAdapter(attribute = "check",event = "smoothCheckBoxCheckChangeListener")
fun SmoothCheckBox.getCheck() = isChecked

@BindingAdapter(value = ["smoothCheckBoxCheckChangeListener"])
fun SmoothCheckBox.checkChangeListener(inverseBindingAdapter: InverseBindingListener){
    // The checkbox and state arguments are unused; the call only tells data binding to read
    // getCheck again.
    setOnCheckedChangeListener { checkBox, isChecked ->
        inverseBindingAdapter.onChange()
    }
}

@BindingAdapter("android:invisible")
fun LinearLayout.setInvisible(invisible: Boolean?) {
    visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
}
@BindingAdapter("setVisibility")
fun LinearLayout.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("backgroundId")
fun LinearLayout.setBackground(id:Int){
    setBackgroundResource(id)
}

@BindingAdapter("shadowColor")
fun ShadowLayout.setShadowColor(color:Int){
    shadowColor = color
}

@BindingAdapter("shadowHidden")
fun ShadowLayout.setShadowHidden(show: Boolean?){
    // Null counts as false, so the shadow shows unless true is bound.
    setShadowHidden(show == true)
}

@BindingAdapter("android:visibility")
fun Group.setVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
