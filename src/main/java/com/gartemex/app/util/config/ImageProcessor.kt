package com.gartemex.app.util.config

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Tints an image for a selected (dark) background: every pixel turns white and keeps its own
 * transparency, so line art stays readable on the selection colour.
 */
object ImageProcessor {

    fun process(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            pixels[i] = Color.argb(Color.alpha(pixels[i]), 255, 255, 255)
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }
}
