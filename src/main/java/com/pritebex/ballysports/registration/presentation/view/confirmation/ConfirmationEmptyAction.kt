/*
 * A no-argument action that does nothing when invoked, usable as a placeholder callback.
 */
package com.pritebex.ballysports.registration.presentation.view.confirmation

private object ConfirmationEmptyAction: () -> Unit {
    override fun invoke() { }
}
