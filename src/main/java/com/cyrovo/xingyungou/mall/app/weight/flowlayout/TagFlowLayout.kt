package com.cyrovo.xingyungou.mall.app.weight.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 标签流式布局: shows the views of its [TagAdapter] in wrapping rows and reports a tap on a tag to
 * the [OnTagClickListener]. Which tag is selected is kept by the adapter (its items), which
 * redraws through `notifyDataChanged()`.
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr), TagAdapter.OnDataChangedListener {

    fun interface OnTagClickListener {
        /**
         * @return true when the tap was handled
         */
        fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean
    }

    private var tagAdapter: TagAdapter<Any?>? = null
    private var onTagClickListener: OnTagClickListener? = null

    /**
     * The adapter shown. Reading it before one is set throws IllegalStateException.
     * Kotlin callers use both `adapter = x` and `setAdapter(x)`; the setter gets another JVM name
     * so the two do not clash.
     */
    @set:JvmName("setTagAdapter")
    var adapter: TagAdapter<Any?>
        get() = tagAdapter ?: throw IllegalStateException("TagFlowLayout has no adapter; call setAdapter first")
        set(value) = setAdapter(value)

    fun setAdapter(adapter: TagAdapter<Any?>) {
        tagAdapter?.setOnDataChangedListener(null)
        tagAdapter = adapter
        adapter.setOnDataChangedListener(this)
        rebuildTags()
    }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        onTagClickListener = listener
    }

    override fun onChanged() {
        rebuildTags()
    }

    private fun rebuildTags() {
        removeAllViews()
        val adapter = tagAdapter ?: return
        for (position in 0 until adapter.count) {
            val tagView = adapter.createView(this, position)
            addView(tagView)
            // A tag whose adapter handles its own taps keeps that listener.
            if (!tagView.hasOnClickListeners()) tagView.setOnClickListener {
                onTagClickListener?.onTagClick(tagView, position, this)
            }
        }
    }
}
