/*
 * Carries a parlay selection's position along with top and bottom line colours, either of which
 * may be null.
 */
package app.dialog2

import com.pritebex.ballysports.models.enums.coupon.ParlaySelectionPosition

data class ParlayLineData(val position: ParlaySelectionPosition,
                                   val topLineColor: androidx.compose.ui.graphics.Color?,
                                   val bottomLineColor: androidx.compose.ui.graphics.Color?
) {
    /** The colours under the names the parlay views read. */
    val topColor: androidx.compose.ui.graphics.Color? get() = topLineColor
    /**
     * Like topColor, this is a read-only alias that returns bottomLineColor on every access and
     * stores nothing of its own.
     */
    val bottomColor: androidx.compose.ui.graphics.Color? get() = bottomLineColor
}
