/*
 * Fades views in and out through their property animators, one second each by default; a faded-out
 * view is set to GONE once its animation ends, so it also stops taking layout space.
 */
@file:JvmName("ViewAnimations")

package com.gartemex.app.animation;

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View

@JvmOverloads
fun View.fadeIn(duration: Long = 1000) {
    // Starting from full transparency makes the fade visible even if the view was already shown.
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate()
        .alpha(1f)
        .setDuration(duration)
        .start()
}

@JvmOverloads
fun View.fadeOut(duration: Long = 1000) {
    this.animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@fadeOut.visibility = View.GONE
            }
        })
}

fun View.queueFadeOut() {
    // Posting to the main looper lets any thread call this; with the default duration the view is
    // gone about four seconds after the call.
    Handler(Looper.getMainLooper()).postDelayed({
        this.fadeOut()
    }, 3000L)
}
