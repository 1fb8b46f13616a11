package com.cyrovo.xingyungou.mall.app.ext

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import com.cyrovo.xingyungou.mall.app.weight.loadCallBack.EmptyCallback
import com.cyrovo.xingyungou.mall.app.weight.loadCallBack.ErrorCallback
import com.cyrovo.xingyungou.mall.app.weight.loadCallBack.LoadingCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.DefineLoadMoreView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** Wraps this view in LoadSir's state pages; a tap on a retry page runs [onRetry]. */
fun View.loadServiceInit(onRetry: () -> Unit): LoadService<Any> {
    @Suppress("UNCHECKED_CAST")
    val loadsir = LoadSir.getDefault().register(this) { onRetry() } as LoadService<Any>
    loadsir.showSuccess()
    return loadsir
}

fun LoadService<*>.showLoading() = showCallback(LoadingCallback::class.java)

/** The error page, saying [message]. */
fun LoadService<*>.showError(message: String? = "") {
    setErrorText(message)
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.setErrorText(message: String?) {
    if (!message.isNullOrEmpty()) {
        setCallBack(ErrorCallback::class.java) { _, view -> view.findViewById<TextView>(R.id.error_text)?.text = message }
    }
}

/** A load-more footer on this list that asks [loadMoreListener] for the next page. */
fun SwipeRecyclerView.initFooter(loadMoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(context)
    footerView.setLoadMoreListener(loadMoreListener)
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadMoreListener)
    return footerView
}

/**
 * Puts one page into the list: a refresh replaces the items, a later page is appended; an empty
 * first page shows [emptyCallback], a failed refresh the error page, a failed later page the
 * footer's error.
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
    emptyCallback: Class<out Callback> = EmptyCallback::class.java
) {
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (data.isSuccess) {
        when {
            data.isFirstEmpty -> loadService.showCallback(emptyCallback)
            data.isRefresh -> {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            }
            else -> {
                baseQuickAdapter.addData(data.listData)
                loadService.showSuccess()
            }
        }
    } else if (data.isRefresh) {
        loadService.showError(data.errMessage)
    } else {
        recyclerView.loadMoreError(0, data.errMessage)
    }
}

/** [loadListData] for a list without load-more: one page, replaced on refresh. */
fun <T> loadListDataRecyclerView(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    swipeRefreshLayout.isRefreshing = false
    when {
        !data.isSuccess -> loadService.showError(data.errMessage)
        data.isFirstEmpty -> loadService.showCallback(EmptyCallback::class.java)
        else -> {
            if (data.isRefresh) {
                baseQuickAdapter.setList(data.listData)
                recyclerView.scrollToPosition(0)
            } else {
                baseQuickAdapter.addData(data.listData)
            }
            loadService.showSuccess()
        }
    }
}
