/*
 * Stores every argument of MarqueeParlayFooter when it is constructed and replays them unchanged
 * when invoked, so a single object acts as a parameterless composable that draws the footer.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle

/** Recomposes [MarqueeParlayFooter] with the captured arguments. */
internal class MarqueeParlayFooterLambda(
    private val modifier: Modifier,
    private val style: MarqueeStyle,
    private val betType: DomainBetType?,
    private val size: MarqueeSize,
    private val compact: Boolean,
    private val count: Int,
    private val onClick: () -> Unit,
) {
    /**
     * This has to be called from a composable context; betType may be null and is forwarded as it
     * is.
     */
    @Composable
    operator fun invoke() {
        MarqueeParlayFooter(
            modifier = modifier,
            style = style,
            betType = betType,
            size = size,
            compact = compact,
            count = count,
            onClick = onClick,
        )
    }
}
