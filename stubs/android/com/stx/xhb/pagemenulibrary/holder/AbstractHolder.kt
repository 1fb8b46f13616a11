// Stand-in for the PageMenuLayout library com.stx.xhb.pagemenulibrary (not served by any registry here): the holder of one menu cell; initView runs once after creation, bindView for each item shown.
package com.stx.xhb.pagemenulibrary.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun initView(itemView: View)

    /** position: the item's index in the whole data list. */
    abstract fun bindView(holder: RecyclerView.ViewHolder, item: T, position: Int)
}
