/*
 * Base activity that applies an immersive status bar, a title-bar offset and bottom navigation-bar
 * padding once a subclass sets its layout. It hooks all three setContentView overloads. Each one
 * calls super first and then onSetContentViewComplete, so the views already exist when they are
 * looked up. Subclasses override getTitleBarId to choose the title container and darkModeBar to
 * choose the status-bar font color. Both are read inside onSetContentViewComplete, so their values
 * must be ready before setContentView runs.
 */
package com.lorrovex.hzn.baselmodule

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gyf.immersionbar.ImmersionBar

abstract class HeBaseActivity : AppCompatActivity() {

    // 定义标题栏容器的 ID (这个对所有子类可见)
    // 你的 layout 文件中，那个显示标题的 Container 必须有这个 ID
    open fun getTitleBarId(): Int = R.id.title_bar_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 这里不要直接调用 setContentView，交给子类调用
    }

    // 重写 setContentView 拦截，实现全局沉浸式
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // With a null view the R.id.i_title search is skipped, so only getTitleBarId() on the
        // activity window can supply the title bar.
        onSetContentViewComplete(null) // 普通 setContentView 无法拿到 view，传 null
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        onSetContentViewComplete(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        onSetContentViewComplete(view)
    }

    /**
     * 布局填充完成后的逻辑汇总处理
     */
    open fun onSetContentViewComplete(view: View?) {
        // --- 第一步：统一配置沉浸式状态栏 ---
        ImmersionBar.with(this)
            .statusBarDarkFont(darkModeBar) // 这里使用全局的设置方法
            .keyboardEnable(
                false,
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
            .init()

        // --- 第二步：全局查找标题栏并设置标题栏 ---
        // 在统一的地方寻找标题栏，不需要子类去 findViewById
        val titleBar = view?.findViewById<View>(R.id.i_title)
            ?: findViewById<View>(getTitleBarId())

        // If neither id resolves, nothing is registered as a title bar, and a layout without one
        // still gets the status-bar and inset setup.
        if (titleBar != null) {
            ImmersionBar.setTitleBar(this, titleBar)
        }

        // --- 第三步：全局软导航栏处理 ---
        try {
            val contentView = findViewById<View>(android.R.id.content)
            // The `!!` throws when the content root is missing, and the catch swallows it. The
            // listener replaces any earlier one on the content root and overwrites only the bottom
            // padding. For example, a 48px navigation bar gives a bottom padding of 48 while left,
            // top and right stay unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(contentView!!) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // 只处理底部导航栏
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } catch (e: Throwable) {
            // 忽略异常
        }
    }

    /**
     * 子类钩子：改变状态栏字体颜色
     * @return true: 黑色字体 (适用于白色背景)
     * @return false: 白色字体 (适用于深色背景)
     */
    open val darkModeBar: Boolean get() {
        return false // 默认白色字体
    }
}
