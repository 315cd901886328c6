/*
 * Activity extensions that hide the soft keyboard, open a URL through a chooser, or share plain
 * text through a chooser; each call stands alone and keeps no shared state.
 */
@file:JvmName("KeyboardUtils")

package com.gartemex.app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.gartemex.app.logging.Logger

fun Activity.hideKeyboard() {
    with(window.decorView) {
        context?.let {
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

fun Activity.openUrl(url: String) {
    // Any exception while building or starting the intent is only logged, so callers get no
    // failure signal.
    try {
        Intent.createChooser(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)), "View URL").let {
            startActivity(it)
        }
    } catch (e: Exception) {
        Logger.run {
            debug("An error occurred while opening url: $url")
            debug(e.message ?: "")
        }
    }
}

fun Activity.shareText(message: String, title: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, message)
    }.let {
        // Unlike openUrl, a failure here is not caught and reaches the caller.
        startActivity(Intent.createChooser(it, title))
    }
}
