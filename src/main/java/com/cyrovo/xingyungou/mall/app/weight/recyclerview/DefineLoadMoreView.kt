package com.cyrovo.xingyungou.mall.app.weight.recyclerview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.cyrovo.xingyungou.mall.databinding.LayoutFotterLoadmoreBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Load-more footer of a SwipeRecyclerView (layout_fotter_loadmore: a progress bar and a message).
 * States: loading (spinner + text), no more / no data (text only), waiting for a click (text
 * only) and error (message; a click retries). Any click while not loading asks the listener for
 * the next page.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val binding: LayoutFotterLoadmoreBinding
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    private var isLoading = false

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        minimumHeight = ConvertUtils.dp2px(36f)
        // The layout has a <merge> root, so its views are added straight into this layout.
        binding = LayoutFotterLoadmoreBinding.inflate(LayoutInflater.from(context), this)
        visibility = GONE
        setOnClickListener(this)
    }

    /**
     * The listener a click calls; SwipeRecyclerView also hands its own one in onWaitToLoadMore.
     */
    fun setLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener?) {
        mLoadMoreListener = listener
    }

    override fun onLoading() {
        isLoading = true
        visibility = VISIBLE
        binding.loadingView.visibility = VISIBLE
        binding.tvMessage.visibility = VISIBLE
        binding.tvMessage.text = "正在努力加载，请稍后"
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        isLoading = false
        if (!hasMore) {
            visibility = VISIBLE
            binding.loadingView.visibility = GONE
            binding.tvMessage.visibility = VISIBLE
            binding.tvMessage.text = if (dataEmpty) "暂时没有数据" else "没有更多数据啦"
        } else {
            // More pages follow: the footer stays out of sight until the next load starts.
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        isLoading = false
        if (loadMoreListener != null) mLoadMoreListener = loadMoreListener
        visibility = VISIBLE
        binding.loadingView.visibility = GONE
        binding.tvMessage.visibility = VISIBLE
        binding.tvMessage.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        isLoading = false
        visibility = VISIBLE
        binding.loadingView.visibility = GONE
        binding.tvMessage.visibility = VISIBLE
        binding.tvMessage.text =
            if (errorMessage.isNullOrEmpty()) "加载失败，点击重试" else "$errorMessage，点击重试"
    }

    override fun onClick(v: View?) {
        // A click while a page is loading is ignored, so one click asks for one page.
        if (isLoading) return
        mLoadMoreListener?.let {
            onLoading()
            it.onLoadMore()
        }
    }
}
