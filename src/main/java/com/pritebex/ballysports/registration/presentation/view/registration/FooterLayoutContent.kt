/*
 * Wraps the ColumnScope extension FooterLayout in a composable function object, so the footer fits
 * any @Composable () -> Unit slot.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.registration.AnimatedButtonState
import app.registration.RegistrationUiState
import app.registration.actions.RegistrationAction

class FooterLayoutContent(private val modifier: ColumnScope, private val uiState: RegistrationUiState, private val formState: AnimatedButtonState, private val callbacks: RegistrationAction) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The stored ColumnScope is the receiver, so FooterLayout runs inside that column's scope.
        modifier.FooterLayout(uiState, formState, callbacks)
    }
}
