/*
 * Singleton (ValidationMessage, Int?) -> Unit that ignores both the message and the count, which
 * may be null.
 */
package com.pritebex.jalvedor.presentation.views

import app.betting.errors.ValidationMessage

internal object ZalrovexBetFooterDetailsIgnoreCallback : (ValidationMessage, Int?) -> Unit {
    override fun invoke(
        message: ValidationMessage,
        count: Int?
    ) = Unit
}
