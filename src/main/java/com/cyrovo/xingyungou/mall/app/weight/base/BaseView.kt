/*
 * Gives custom views a FrameLayout base whose content comes from a ViewBinding that a subclass
 * supplies. Every constructor runs the same setup: it asks for the binding, makes the binding's
 * root the only child, then lets the subclass wire up its views. Small helpers change the layout
 * size with chaining and report whether the view is shown.
 */
package com.cyrovo.xingyungou.mall.app.weight.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

abstract class BaseView<VB : ViewBinding> : FrameLayout {
    lateinit var mViewBind: VB

    /**
     * Each constructor throws a NullPointerException on a null context, because of the !!
     * operator.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        baseInit()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        baseInit()
    }

    constructor(context: Context?) : super(context!!) {
        baseInit()
    }

    /**
     * 初始化基本操作
     */
    private fun baseInit() {
        onLayoutId()
        // This runs inside the superclass constructor, before any subclass property initializers,
        // so onBindView and onInitBaseView must not rely on subclass fields being set yet.
        mViewBind = onBindView()
        setContentView(mViewBind.root)
        onInitBaseView()
    }

    /**
     * 初始化view
     */
    abstract fun onInitBaseView()

    /**
     * 返回当前布局的layoutId
     * @return layoutId
     */
    abstract fun onLayoutId(): Int

    /**
     * 返回当前viewBinding
     * @return viewBinding
     */
    abstract fun onBindView(): VB

    /**
     * 设置宽度
     */
    fun setWidth(width: Int): BaseView<VB> {
        // Falls back to the FrameLayout default params when none are set. Params are reassigned
        // only when the value changes, which avoids an extra layout request, and returning this
        // lets calls chain.
        val lp = layoutParams ?: this.generateDefaultLayoutParams()
        if (lp?.width != width) {
            lp!!.width = width
            layoutParams = lp
        }
        return this
    }

    /**
     * 设置高度
     */
    fun setHeight(height: Int): BaseView<VB> {
        val lp = layoutParams ?: this.generateDefaultLayoutParams()
        if (lp?.height != height) {
            lp!!.height = height
            layoutParams = lp
        }
        return this
    }

    /**
     * 初始化布局
     * @param layoutId 布局文件
     */
    private fun setContentView(layoutId: Int) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    fun setContentView(contentView: View?) {
        this.removeAllViews()
        this.addView(contentView)
    }

    fun setContentView(contentView: View?, params: ViewGroup.LayoutParams?) {
        this.removeAllViews()
        this.addView(contentView, params)
    }

    /**
     * 当前是否展示
     */
    fun isVisible(): Boolean {
        // INVISIBLE and GONE both count as not shown.
        return this.visibility == VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }


    /**
     * 当前是否可以返回
     */
    fun onBackPressed(): Boolean {
        return false
    }
}
