package com.gartemex.app.generated.callback;

import android.view.View;

/**
 * A view's click, handed to its binding with the id that tells the binding's click sources apart.
 */
public final class ClickHandler implements View.OnClickListener {

    final ClickCallback listener;

    final int sourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
