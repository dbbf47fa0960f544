/*
 * Composable lambda that passes its stored item, index and label, in that order, by position to
 * FooterSelectionDetails.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import zalrovex.ZalrovexItem

internal class FooterSelectionDetailsContent(
    private val model: ZalrovexItem,
    private val index: Int,
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FooterSelectionDetails(model, index, label)
    }
}
