package banners

import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.models.domain.Text

/**
 * What a banner (views.BannerView) shows: its icon and the icon's tint, an optional title and an
 * optional message. Read by BannerContent / BannerHyperlinkContent.
 */
data class BannerData(
    val iconRes: Int,
    val iconTint: Color,
    val title: Text? = null,
    val message: Text? = null,
)
