package com.pritebex.ballysports.uicomponents.compose.components.sgp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.prepacks.DomainSoldeDorProvider
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SoldeDorButton(
            modifier,
            provider,
            onClick,
            isLocked,
            primaryText,
            secondaryText,
            status
        )
    }
}
