package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import zalrovex.ZalrovexItem

/**
 * Composable lambda passing its captured values by name to ZalrovexBetFooterDetails;
 * selectionCount may be null and passes through unchanged.
 */
internal class ZalrovexBetFooterDetailsContent(
    private val model: ZalrovexItem,
    private val selectionCount: Int?,
    private val controller: JalvedorController,
    private val oddsFormat: OddsFormatOptions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ZalrovexBetFooterDetails(
            model = model,
            index = selectionCount,
            jalvedorController = controller,
            oddsFormat = oddsFormat
        )
    }
}
