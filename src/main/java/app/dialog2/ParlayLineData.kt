package app.dialog2

import com.pritebex.ballysports.models.enums.coupon.ParlaySelectionPosition

/**
 * Either line color may be null independently; position is always required.
 */
internal data class ParlayLineData(val position: ParlaySelectionPosition,
                                   val topLineColor: androidx.compose.ui.graphics.Color?,
                                   val bottomLineColor: androidx.compose.ui.graphics.Color?
)
