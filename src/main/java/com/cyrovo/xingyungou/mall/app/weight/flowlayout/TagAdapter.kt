package com.cyrovo.xingyungou.mall.app.weight.flowlayout

import android.view.View

/**
 * Supplies the tag views of a [TagFlowLayout], one per item. After changing [items] (or [data],
 * the same list) call [notifyDataChanged] to rebuild the tags.
 *
 * T is declared `out` so that any adapter can be handed to `TagFlowLayout.adapter`, whose type is
 * `TagAdapter<Any?>`; callers that read `flowLayout.adapter.data` then get a list they can add
 * to. Each subclass still sees its own item type.
 */
abstract class TagAdapter<out T>(items: List<T>) {

    fun interface OnDataChangedListener {
        fun onChanged()
    }

    /**
     * The items, in tag order. A copy of the constructor's list, so it can always be changed.
     */
    val items: MutableList<@UnsafeVariance T> = ArrayList(items)

    /**
     * The same list as [items].
     */
    val data: MutableList<@UnsafeVariance T>
        get() = items

    private var onDataChangedListener: OnDataChangedListener? = null

    val count: Int
        get() = items.size

    fun getItem(position: Int): T = items[position]

    /** Appends [list] and rebuilds the tags. */
    fun addItems(list: List<@UnsafeVariance T>) {
        items.addAll(list)
        notifyDataChanged()
    }

    /**
     * Builds the view of one tag. [parent] is the layout the view will be added to, for
     * inflating with its layout params.
     */
    abstract fun getView(parent: FlowLayout, position: Int, item: @UnsafeVariance T): View

    /**
     * Asks the layout showing this adapter to rebuild all tags.
     */
    fun notifyDataChanged() {
        onDataChangedListener?.onChanged()
    }

    internal fun setOnDataChangedListener(listener: OnDataChangedListener?) {
        onDataChangedListener = listener
    }

    internal fun createView(parent: FlowLayout, position: Int): View =
        getView(parent, position, items[position])
}
