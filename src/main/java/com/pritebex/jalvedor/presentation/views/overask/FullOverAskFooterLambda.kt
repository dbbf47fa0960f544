/*
 * Captures a modifier, an Int text value, a label and a click handler. When invoked as a
 * composable slot, it renders them through fullOverAskFooter.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FullOverAskFooterLambda(
    private val modifier: Modifier,
    private val text: Int,
    private val label: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fullOverAskFooter(modifier, text, label, onClick)
    }
}
