/*
 * A second no-argument action whose invoke does nothing at all.
 */
package com.pritebex.ballysports.registration.presentation.view.confirmation

private object ConfirmationEmptyActionTwo : () -> Unit {
    override fun invoke() { }
}
