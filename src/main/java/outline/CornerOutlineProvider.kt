package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds the top corners of a bottom sheet by [cornerRadius] px: the rounded rectangle runs past the
 * bottom edge by the radius, so the bottom corners stay square.
 */
class CornerOutlineProvider(private val cornerRadius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height + cornerRadius, cornerRadius.toFloat())
    }
}
