/*
 * Composable lambda that renders CombinedParlayFooterName for the item fixed at construction;
 * model stays a public property.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import zalrovex.ZalrovexItem

internal class CombinedParlayFooterNameContent(val model: ZalrovexItem) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CombinedParlayFooterName(model)
    }
}
