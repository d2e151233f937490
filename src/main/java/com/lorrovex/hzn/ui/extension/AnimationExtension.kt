/*
 * Shows a view by sliding it up from 30% of its parent's height, or hides it by shrinking its
 * height to zero, each over 200 ms.
 */
package com.lorrovex.hzn.ui.extension

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/**
 * 从下往上的动画
 */
fun View.animationScaleVerticalVisible(visible: Boolean) {
    val animation = if (visible) TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
        Animation.RELATIVE_TO_PARENT, 0.3f, Animation.RELATIVE_TO_PARENT, 0f)
        else ScaleAnimation(1f, 1f, 1f, 0f)

    animation.duration = 200

    // The view becomes VISIBLE at the start of showing so the slide is visible, and GONE only at
    // the end of hiding so the collapse can play.
    animation.setAnimationListener(object: Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            if (visible)
            this@animationScaleVerticalVisible.visibility = if (visible) View.VISIBLE else View.GONE
        }
        override fun onAnimationEnd(animation: Animation?) {
            if (!visible)
            this@animationScaleVerticalVisible.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })

    startAnimation(animation)
}
