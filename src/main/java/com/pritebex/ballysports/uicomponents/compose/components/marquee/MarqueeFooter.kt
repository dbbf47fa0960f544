package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation

/** Text and icons on a marquee card: dark on the light style, white on the dark and glass ones. */
internal val MarqueeStyle.marqueeContentColor: Color
    get() = if (this == MarqueeStyle.LIGHT) ColorPalette.primary else Color.White

/**
 * The bet footer of a marquee card: the bet's name (its odds) over its description (the return),
 * and a chevron that turns while [isExpanded]. An unavailable (suspended) bet shows a lock and
 * ignores taps; otherwise a tap runs [onFooterClick]. The small card keeps to one line each.
 */
@Composable
fun MarqueeFooter(
    modifier: Modifier = Modifier,
    style: MarqueeStyle,
    size: MarqueeSize,
    betName: String,
    betDescription: String,
    isExpanded: Boolean,
    isUnavailable: Boolean,
    onFooterClick: () -> Unit,
) {
    val color = style.marqueeContentColor
    val compact = size == MarqueeSize.SMALL || size == MarqueeSize.CONDENSED
    Row(
        modifier = modifier.appClickable { if (!isUnavailable) onFooterClick() }.testTag("Marquee_footer"),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            textDefault(
                text = betName, color = color, textAlign = TextAlign.Start, maxLines = 1,
                overflow = TextOverflow.Ellipsis, style = ComposeTextStyles.headerStyle,
            )
            textDefault(
                text = betDescription, color = color, textAlign = TextAlign.Start,
                maxLines = if (compact) 1 else 2, overflow = TextOverflow.Ellipsis, style = ComposeTextStyles.caption,
            )
        }
        if (isUnavailable) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = Modifier.size(AppSpacing.l),
                tint = color,
            )
        } else {
            rotatableChevronIcon(tint = color, orientation = ChevronOrientation.DOWN, enabled = isExpanded)
        }
    }
}
