/*
 * Wraps a MarqueeParlaySelectionItem call in a no-argument composable so it can be run again with
 * the same inputs.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.compose.models.marquee.parlayselections.NextNode
import parlay.ParlaySelection

/**
 * Calls MarqueeParlaySelectionItem again with the captured arguments.
 */
internal class MarqueeParlaySelectionItemLambda(
    private val style: MarqueeStyle,
    private val betType: DomainBetType,
    private val size: MarqueeSize,
    private val isSelected: Boolean,
    private val label: String?,
    private val nextNode: NextNode,
    private val selection: ParlaySelection,
    private val changed: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The seven item arguments are passed by name, so each value reaches its own parameter
        // whatever the constructor order.
        MarqueeParlaySelectionItem(
            style = style,
            betType = betType,
            size = size,
            isSelected = isSelected,
            label = label,
            nextNode = nextNode,
            selection = selection
        )
    }
}
