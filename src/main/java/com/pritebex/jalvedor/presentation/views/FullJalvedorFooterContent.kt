/*
 * Composable lambda that forwards seven captured values by name to FullJalvedorFooter. Some names
 * differ between the two sides: footerData becomes tab, label becomes amount, controller becomes
 * jalvedorController, model becomes zalrovexItem and selectionCount becomes index.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import app.jalvedor.tabs.JalvedorTabState as BetslipTabState
import zalrovex.ZalrovexItem

/**
 * Captures every FullJalvedorFooter argument at construction, so changed data needs a new instance;
 * selectionCount may be null and passes through unchanged.
 */
internal class FullJalvedorFooterContent(
    private val modifier: Modifier,
    private val footerData: BetslipTabState,
    private val label: String,
    private val controller: JalvedorController,
    private val oddsFormat: OddsFormatOptions,
    private val model: ZalrovexItem,
    private val selectionCount: Int?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep this mapping right even if FullJalvedorFooter reorders its
        // parameters.
        FullJalvedorFooter(
            modifier = modifier,
            tab = footerData,
            amount = label,
            jalvedorController = controller,
            oddsFormat = oddsFormat,
            zalrovexItem = model,
            index = selectionCount
        )
    }
}
