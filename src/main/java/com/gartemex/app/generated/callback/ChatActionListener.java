package com.gartemex.app.generated.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action that a layout hands on as a function (such as an included layout's onClickAction),
 * calling back its binding with the id of its source.
 */
public final class ChatActionListener implements Function0<Unit> {

    final ChatActionCallback listener;

    final int sourceId;

    public ChatActionListener(ChatActionCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return listener._internalCallbackHandleCallback(sourceId);
    }

    public interface ChatActionCallback {
        Unit _internalCallbackHandleCallback(int sourceId);
    }
}
