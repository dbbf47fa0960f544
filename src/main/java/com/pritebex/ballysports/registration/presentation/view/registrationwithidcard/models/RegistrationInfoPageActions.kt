/*
 * Bundles the callbacks a registration info page invokes; onRGIcon defaults to a no-op so callers
 * may omit it.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models

data class RegistrationInfoPageActions(
    val onLogin: () -> Unit,
    val onHelpAndSupport: () -> Unit,
    val onExit: () -> Unit,
    val onTryAgain: () -> Unit,
    val onBack: () -> Unit,
    val onRGIcon: () -> Unit = {}
)
