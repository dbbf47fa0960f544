package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composer
import app.domain2.DomainEventSelection
import domain.market.MarketTemplateRowData
import recompose.ChangedFlags

/**
 * Restart block for MarketRow. It replays the caller's captured changed flags so a restart reuses
 * earlier comparisons, and it ignores the Int passed in.
 */
internal class MarketRowLambda(
    private val market: MarketTemplateRowData,
    private val width: Float?,
    private val spacing: Float,
    private val content: (DomainEventSelection?, Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Restart with the captured flags and the force bit set
        MarketRow(market, width, spacing, content, composer, ChangedFlags.update(changed or 1))
    }
}
