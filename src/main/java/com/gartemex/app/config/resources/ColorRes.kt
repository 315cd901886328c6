package com.gartemex.app.config.resources

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour that this colour resource id names, resolved in the given context. */
fun Int.color(context: Context): Int = ContextCompat.getColor(context, this)
