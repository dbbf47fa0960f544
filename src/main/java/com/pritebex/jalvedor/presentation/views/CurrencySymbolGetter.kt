package com.pritebex.jalvedor.presentation.views

import com.pritebex.jalvedor.domain.controllers.JalvedorController

/**
 * Returns the controller's currency symbol.
 *
 * @param controller the jalvedor controller (provides [JalvedorController.getCurrencySymbol]).
 */
internal class CurrencySymbolGetter(
    private val controller: JalvedorController,
) : () -> String {

    /**
     * The controller is asked on every call, so a changed symbol shows on the next call without
     * rebuilding this getter.
     */
    override fun invoke(): String {
        return controller.getCurrencySymbol()
    }

}
