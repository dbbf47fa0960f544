package com.pritebex.jalvedor.presentation.views

import androidx.compose.foundation.layout.RowScope as H_2
import androidx.compose.runtime.Composable
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import wagers.WagerableItem

// Restarts WagerReturnsView with the captured arguments.
internal class WagerReturnsContentLambda(
    val scope: H_2,
    val betCount: Int,
    val jalvedorController: JalvedorController,
    val wagerAmount: String,
    val zalrovexItem: WagerableItem,
    val fallbackReturns: String,
    val changedFlags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // changedFlags were the lowered form's recomposition flags; the label text is fallbackReturns.
        with(scope) { WagerReturnsView(betCount, jalvedorController, wagerAmount, zalrovexItem, fallbackReturns) }
    }
}
