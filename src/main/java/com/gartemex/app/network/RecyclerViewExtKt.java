package com.gartemex.app.network;

import androidx.recyclerview.widget.RecyclerView;

import h.b0.c.a;
import h.b0.d.n;
import h.v;

public final class RecyclerViewExtKt {
    /**
     * Fires on every idle stop at the bottom, so downloadNextPage can run many times. It should
     * ignore calls while a page is already loading.
     */
    public static final void addLoadMoreListener(final RecyclerView recyclerView, final a<v> downloadNextPage) {
        n.e(recyclerView, "<this>");
        n.e(downloadNextPage, "downloadNextPage");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                n.e(view, "recyclerView");
                super.onScrollStateChanged(view, newState);
                // Load the next page once the list can't scroll further down and has come to rest.
                if (recyclerView.canScrollVertically(1)) {
                    return;
                }
                // 0 is RecyclerView's idle scroll state.
                if (newState == 0) {
                    downloadNextPage.invoke();
                }
            }
        });
    }
}
