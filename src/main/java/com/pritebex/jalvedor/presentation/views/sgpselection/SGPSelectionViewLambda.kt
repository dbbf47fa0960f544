package com.pritebex.jalvedor.presentation.views.sgpselection

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import composer.Composer
import recompose.ComposerUtils

/**
 * Re-runs SGPSelectionView with the captured arguments in the same order.
 */
internal class SGPSelectionViewLambda(
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val optionText: String,
    private val selectionText: String,
    private val status: DomainMarketStatus,
    private val isLive: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        SGPSelectionComposablesKt.SGPSelectionView(
            this.isEnabled, this.isSelected,
            this.optionText, this.selectionText, this.status, this.isLive, composer,
            ComposerUtils.updateChangedFlags(this.changed or 1)
        )
    }
}
