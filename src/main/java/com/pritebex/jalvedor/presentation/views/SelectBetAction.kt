/*
 * Binds a bet position to the controller, so that a no-argument handler such as a click can select
 * that bet.
 */
package com.pritebex.jalvedor.presentation.views

import com.pritebex.jalvedor.domain.controllers.JalvedorController

internal class SelectBetAction(
    val jalvedorController: JalvedorController,
    val position: Int,
) : () -> Unit {

    override fun invoke() {
        jalvedorController.selectBet(position)
    }
}
