/*
 * A span that draws and measures text in a given typeface. It fakes bold or italic when the
 * paint's current style asks for one the typeface lacks.
 */
package com.ralvonex.elevatesdk.helpers

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

internal class CustomFontSpannableText(private val customTypeface: Typeface) : TypefaceSpan("") {

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle = (paint.typeface?.style) ?: 0
        // Holds the style bits set before but missing from the new face. An old BOLD_ITALIC on a
        // plain face keeps both bits, so it gets fake bold and a -0.25 skew.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, customTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, customTypeface)
    }
}
