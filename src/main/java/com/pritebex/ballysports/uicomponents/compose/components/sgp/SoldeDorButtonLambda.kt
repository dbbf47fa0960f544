package com.pritebex.ballysports.uicomponents.compose.components.sgp

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.prepacks.DomainSoldeDorProvider
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import composeutils.ComposerUtils
import runtime.Composer

/**
 * Re-invokes SoldeDorButton with the captured arguments. Only the first flag word gets bit 0 set
 * and goes through updateChangedFlags. changed1 is passed unchanged, and the incoming flags
 * argument is ignored.
 */
internal class SoldeDorButtonLambda(
    private val modifier: Modifier,
    private val provider: DomainSoldeDorProvider,
    private val onClick: () -> Unit,
    private val isLocked: Boolean,
    private val primaryText: String,
    private val secondaryText: String,
    private val status: DomainMarketStatus,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        SoldeDorComponentsKt.SoldeDorButton(
            modifier,
            provider,
            onClick,
            isLocked,
            primaryText,
            secondaryText,
            status,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            changed1,
        )
    }
}
