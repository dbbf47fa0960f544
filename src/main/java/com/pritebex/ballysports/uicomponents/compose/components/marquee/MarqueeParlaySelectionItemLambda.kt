package com.pritebex.ballysports.uicomponents.compose.components.marquee

import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.compose.models.marquee.parlayselections.NextNode
import composition.Composer
import parlay.ParlaySelection
import recomposition.ChangedFlags

/**
 * Calls MarqueeParlaySelectionItem again with the captured arguments. The Int passed to invoke is
 * ignored.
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
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        // Bit 1 is always set on changed before ChangedFlags.update; for example, changed = 6
        // becomes 7. defaultFlags is passed through untouched.
        val changedArg = ChangedFlags.update(changed or 1)
        MarqueeParlaySelectionItem(
            style = style,
            betType = betType,
            size = size,
            isSelected = isSelected,
            label = label,
            nextNode = nextNode,
            selection = selection,
            composer = composer,
            changed = changedArg,
            defaultFlags = defaultFlags
        )
    }
}
