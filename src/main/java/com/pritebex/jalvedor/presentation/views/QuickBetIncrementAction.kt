/*
 * A no-argument action that asks the controller to select the bet at its fixed index.
 */
package com.pritebex.jalvedor.presentation.views

import com.pritebex.jalvedor.domain.controllers.JalvedorController

internal class QuickBetIncrementAction(
    private val controller: JalvedorController,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        controller.selectBet(index)
    }
}
