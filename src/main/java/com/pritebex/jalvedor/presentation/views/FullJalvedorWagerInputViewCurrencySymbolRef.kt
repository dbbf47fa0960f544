/*
 * Captures a JalvedorController so that its currency symbol can be read later through a plain
 * no-argument function returning a String.
 */
package com.pritebex.jalvedor.presentation.views

import com.pritebex.jalvedor.domain.controllers.JalvedorController

// Reference to JalvedorController.getCurrencySymbol.
internal class FullJalvedorWagerInputViewCurrencySymbolRef(
    val jalvedorController: JalvedorController,
) : () -> String {

    override fun invoke(): String {
        return jalvedorController.getCurrencySymbol()
    }
}
