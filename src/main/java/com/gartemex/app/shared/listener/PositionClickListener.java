/*
 * Turns a position-aware callback into a click listener: each instance fixes one position at
 * construction and passes it, with the clicked view, on every click.
 */
package com.gartemex.app.shared.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ItemClickCallback listener;
    final int position;

    public PositionClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
