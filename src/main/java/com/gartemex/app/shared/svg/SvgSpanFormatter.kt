/*
 * Turns text with embedded SVG markup into a SpannableString in which each found SVG block is
 * drawn as a rendered bitmap. It also offers plain-text variants that drop the blocks or swap them
 * for a word. Every path locates blocks through findSvgRanges. The spannable path normalizes
 * escaped newlines first, then renders each block through loadSvg, renderSvgBitmap and
 * createImageSpan, and lays the span over the block's own characters.
 */
package com.gartemex.app.shared.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import com.gartemex.app.defaults.defaultString
import com.gartemex.app.util.config.ImageProcessor
import com.gartemex.app.logging.Logger
import com.caverock.androidsvg.SVG

class SvgSpanFormatter(private val context: Context) {

    @JvmOverloads
    fun toSpannable(
        text: String,
        width: Int? = null,
        height: Int? = null,
        tint: Boolean = false
    ): SpannableString {
        text.replace('"', '"')
        val normalized = normalizeNewlines(text)
        return createSpannableWithImages(normalized, width, height, tint)
    }

    private fun createSpannableWithImages(
        normalized: String,
        width: Int?,
        height: Int?,
        tint: Boolean
    ): SpannableString {

        val out = SpannableString(normalized)
        // The spans are set on the normalized string, so the ranges must come from that same
        // string; the markup stays in the text but is drawn as the image.
        findSvgRanges(normalized).forEach { (s, e) ->
            applySpan(s, e, normalized.substring(s, e), width, height, out, tint)
        }
        return out
    }



    private fun renderSvgBitmap(
        svg: String,
        width: Int?,
        height: Int?,
        tint: Boolean
    ): Bitmap {
        val doc = loadSvg(svg, width, height)
        // The size comes from the document after loadSvg, and toInt truncates, so 20.7 gives 20
        // pixels; a size below 1 makes createBitmap throw, which createImageSpan catches.
        val bmp = Bitmap.createBitmap(doc.documentWidth.toInt(), doc.documentHeight.toInt(), Bitmap.Config.ARGB_8888)
        doc.renderToCanvas(Canvas(bmp))
        return if (tint) ImageProcessor.process(bmp) else bmp
    }


    private fun createImageSpan(
        svg: String,
        width: Int?,
        height: Int?,
        tint: Boolean
    ): ImageSpan =
        try {
            ImageSpan(context, renderSvgBitmap(svg, width, height, tint))
        } catch (e: Exception) {
            Logger.debug("Error parsing SVG : $e")
            // On any failure the block still gets a 1×1 transparent bitmap span, so its markup is
            // hidden rather than shown as raw text.
            ImageSpan(context, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        }


    private fun loadSvg(svg: String, width: Int?, height: Int?): SVG {
        val doc = SVG.getFromString(svg)
        // Explicit sizes apply only when both are given; with one missing, both are ignored and
        // the document height and width are doubled, e.g. 20 becomes 40.
        if (width != null && height != null) {
            doc.setDocumentHeight(height.toFloat())
            doc.setDocumentWidth(width.toFloat())
        } else {
            doc.setDocumentHeight(doc.documentHeight * 2)
            doc.setDocumentWidth(doc.documentWidth * 2)
        }
        return doc
    }

    private fun findSvgRanges(text: String): List<Pair<Int, Int>> =
        PairScanner.INSTANCE.findPairs(text, SVG_OPEN, SVG_CLOSE)

    private fun applySpan(
        start: Int, end: Int, svg: String,
        width: Int?, height: Int?,
        into: SpannableString,
        tint: Boolean
    ) = into.setSpan(
        createImageSpan(svg, width, height, tint),
        start, end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    fun stripSvgTags(input: String): String {
        // Literal backslash-n pairs are removed before scanning, so the ranges match the string
        // that is then edited.
        var text = input.replace("\\n", "")
        val svgTextList =
            findSvgRanges(text).map { (start, end) -> text.substring(start, end) }

        // replace changes every identical copy at once, so a repeated block is handled by its
        // first entry.
        svgTextList.forEach { text = text.replace(it, String.defaultString()) }

        return text
    }

    fun replaceSvgWithPlaceholder(text: String): String {
        var normalized = normalizeNewlines(text)
        val svgList = findSvgRanges(normalized).map { (start, end) ->
            normalized.substring(start, end)
        }

        svgList.forEach { normalized = normalized.replace(it, SVG_PLACEHOLDER) }

        return normalized
    }

    companion object {
        private const val SVG_OPEN = "<svg "
        private const val SVG_CLOSE = "</svg>"
        /**
         * Collapses an escaped backslash-n, together with the whitespace and real newlines around
         * it, into one real newline. For example, a, a line break, two spaces, backslash-n, a
         * space and b become a, one line break and b.
         */
        private val newLineRegex =
            "(\\n)*\\s*(\\\\n)\\s*(\\n)*".toRegex(RegexOption.DOT_MATCHES_ALL)
        private const val SVG_PLACEHOLDER = "Image"
    }

    fun normalizeNewlines(text: String): String = text.replace(newLineRegex, "\n")
}
