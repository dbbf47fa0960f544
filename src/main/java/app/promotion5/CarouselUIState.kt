/*
 * Display state for a carousel: header title and link text each paired with a key, a background
 * type, optional top and bottom colors, and an overlay-text flag.
 */
package app.promotion5

import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.promotion.domain.models.enums.CarouselBackgroundType

data class CarouselUIState(
    val headerTitle: String?,
    val headerLinkText: String?,
    val headerTitleKey: String?,
    val headerLinkTextKey: String?,
    val backgroundType: CarouselBackgroundType,
    val backgroundColorTop: Color?,
    val backgroundColorBottom: Color?,
    val showOverlayText: Boolean
)
