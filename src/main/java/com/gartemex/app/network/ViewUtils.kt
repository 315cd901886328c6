/*
 * View extensions that toggle visibility and ask the input method to show the keyboard.
 */
@file:JvmName("ViewUtils")

package com.gartemex.app.network

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.showKeyboard() {
    // Focus comes first so the input method has a focused view to attach to.
    requestFocus()
    context?.run {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this@showKeyboard,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}
