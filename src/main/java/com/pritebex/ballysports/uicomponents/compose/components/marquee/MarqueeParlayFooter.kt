package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.R

/** Text and icons on a marquee: dark on the light style, white on the dark and glass ones. */
private val MarqueeStyle.contentColor: Color
    get() = if (this == MarqueeStyle.LIGHT) ColorPalette.primary else Color.White

/** The bet strategy's icon in a marquee footer, smaller while the footer is compact ([expanded] = compact). */
@Composable
fun FooterIcon(style: MarqueeStyle, expanded: Boolean, strategyIconRes: Int) {
    Icon(
        painter = painterResource(strategyIconRes),
        contentDescription = null,
        modifier = Modifier.size(if (expanded) AppSpacing.smallSpacing else AppSpacing.l).testTag("Marquee_footer_icon"),
        tint = style.contentColor,
    )
}

/**
 * The footer of a parlay marquee: the bet type's icon and label and, unless [compact], the
 * number of legs. A tap runs [onClick].
 */
@Composable
fun MarqueeParlayFooter(
    modifier: Modifier = Modifier,
    style: MarqueeStyle,
    betType: DomainBetType?,
    size: MarqueeSize,
    compact: Boolean,
    count: Int,
    onClick: () -> Unit,
) {
    val iconRes = if (betType == DomainBetType.SGP || betType == DomainBetType.SGP_PLUS) {
        R.drawable.ic_sgp_brackets_logo
    } else {
        R.drawable.ic_same_game_parlay
    }
    val labelRes = if (size == MarqueeSize.SMALL || size == MarqueeSize.CONDENSED) R.string.marquee_small_label else R.string.marquee_large_label
    Row(
        modifier = modifier.clickable(onClick = onClick).testTag("Marquee_parlay_footer"),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FooterIcon(style = style, expanded = compact, strategyIconRes = iconRes)
        val label = stringResource(labelRes)
        val text = if (compact) label else label + " " + stringResource(R.string.uicomponents_marquee_parlay_footer_count_short, count)
        Text(text = text, color = style.contentColor, style = ComposeTextStyles.caption)
    }
}
