package com.pritebex.ballysports.uicomponents.compose.components.sgp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import soldedor.DomainSoldeDor

/**
 * Re-invokes SoldeDorCard with its captured arguments. Bit 0 is set on the first flag word only,
 * and the incoming flags argument is ignored.
 */
internal class SoldeDorCardLambda(
    private val modifier: Modifier,
    private val soldeDor: DomainSoldeDor,
    private val jalvedorClient: JalvedorClient,
    private val changed: Int,
    private val changed1: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SoldeDorCard(
            modifier,
            soldeDor,
            jalvedorClient
        )
    }
}
