// Stand-in for the PageMenuLayout library com.stx.xhb.pagemenulibrary (not served by any registry here): makes the menu cells (layout to inflate + holder for it).
package com.stx.xhb.pagemenulibrary.holder

import android.view.View

abstract class PageMenuViewHolderCreator {
    abstract fun createHolder(itemView: View): AbstractHolder<*>

    abstract fun getLayoutId(): Int
}
