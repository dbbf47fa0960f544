/*
 * Applies a Compose DrawStyle to the text paint for the span's range, switching between fill and
 * stroke painting; UpdateAppearance marks it as a span that changes only how text looks, not its
 * layout.
 */
package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class TextDrawStyleSpan(
    val style: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {

        // A null paint is skipped, and any DrawStyle other than Fill or Stroke leaves the paint
        // unchanged.
        tp?.apply {
            // The span's style is bound locally so it is not confused with the paint's own style inside apply
            when (val style = this@TextDrawStyleSpan.style) {

                // Fill only switches the style and leaves the paint's other stroke settings as
                // they were.
                Fill -> { setStyle(Paint.Style.FILL) }
                is Stroke -> {
                    setStyle(Paint.Style.STROKE)

                    strokeWidth = style.width
                    strokeMiter = style.miter

                    // Join and cap values outside the three known ones fall back to MITER and
                    // BUTT.
                    strokeJoin = when (style.join) {
                        StrokeJoin.Miter -> Paint.Join.MITER
                        StrokeJoin.Round -> Paint.Join.ROUND
                        StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }

                    strokeCap = when (style.cap) {
                        StrokeCap.Butt -> Paint.Cap.BUTT
                        StrokeCap.Round -> Paint.Cap.ROUND
                        StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }

                    // The path effect must be an Android-backed path effect or null; any other type
                    // throws ClassCastException.
                    pathEffect = style.pathEffect?.asAndroidPathEffect()

                }
            }
        }
    }
}
