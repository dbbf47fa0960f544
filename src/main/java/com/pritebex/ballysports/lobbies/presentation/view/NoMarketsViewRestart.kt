/*
 * Keeps a modifier, enabled flag, market data, title and click callback, and on every invoke
 * passes them in that order to NoMarketsView.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.dialog2.QuickLinksItemData

internal class NoMarketsViewRestart(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val market: QuickLinksItemData,
    private val title: String,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaultMask: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NoMarketsView(
            modifier,
            enabled,
            market,
            title,
            onClick
        )
    }
}
