package com.pritebex.jalvedor.presentation.views

import L1.d_2
import Y.H_2
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import o0.g_2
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
) : (g_2, Int) -> Unit {

    override fun invoke(composer: g_2, changed: Int) {
        // Sets bit 0 of the captured flags, so 0 becomes 1; the incoming changed argument is
        // ignored.
        val updatedFlags = d_2.y(changedFlags or 1)
        FullJalvedorWagerViews.WagerReturnsView(scope, betCount, jalvedorController, wagerAmount, zalrovexItem, fallbackReturns, composer, updatedFlags)
    }
}
