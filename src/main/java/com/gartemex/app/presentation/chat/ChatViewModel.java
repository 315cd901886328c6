/*
 * View model that declares no members of its own, so everything it does is inherited.
 */
package com.gartemex.app.presentation.chat;

public final class ChatViewModel extends co.windly.limbo.mvvm.f.a {
}
