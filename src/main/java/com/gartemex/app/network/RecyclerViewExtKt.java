/*
 * Adds a scroll listener that asks the caller for the next page once the user has scrolled to the
 * end of a list. Each time scrolling settles at the bottom the callback runs again, so the caller
 * must ignore repeated requests while a page is still loading.
 */
package com.gartemex.app.network;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecyclerViewExtKt {
    public static final void addLoadMoreListener(final RecyclerView recyclerView, final Function0<Unit> downloadNextPage) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(downloadNextPage, "downloadNextPage");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                Intrinsics.checkNotNullParameter(view, "recyclerView");
                super.onScrollStateChanged(view, newState);
                // Load the next page once the list can't scroll further down and has come to rest.
                if (recyclerView.canScrollVertically(1)) {
                    return;
                }
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so no page is requested while the list is
                // being dragged or is settling.
                if (newState == 0) {
                    downloadNextPage.invoke();
                }
            }
        });
    }
}
