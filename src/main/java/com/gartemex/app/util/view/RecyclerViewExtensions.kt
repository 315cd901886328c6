package com.gartemex.app.util.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] each time a scroll leaves the list unable to scroll further down, that is,
 * when its end has been reached.
 */
fun RecyclerView.addLoadMoreListener(onLoadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) onLoadMore()
        }
    })
}
