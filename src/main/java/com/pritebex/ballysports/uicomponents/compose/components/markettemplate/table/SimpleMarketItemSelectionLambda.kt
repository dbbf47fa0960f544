package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.markets.SelectionView
import app.domain2.DomainEventSelection

/**
 * Content for one selection slot. A null selection emits an empty weighted spacer, which leaves that cell empty.
 */
internal class SimpleMarketItemSelectionLambda(
    private val oddsFormat: OddsFormatOptions,
    private val itemStyle: JalvedorClient,
) : @Composable (RowScope, DomainEventSelection?) -> Unit {
    @Composable
    override fun invoke(scope: RowScope, selection: DomainEventSelection?) {
        if (selection != null) {
            // Every selection gets weight 1, so all selection slots share the parent's space
            // equally.
            with(scope) {
                SelectionView(Modifier.weight(1.0f), selection, oddsFormat, itemStyle)
            }
        } else {
            with(scope) {
                Spacer(Modifier.weight(1.0f))
            }
        }
    }
}
