/*
 * Stores a modifier and two click callbacks, and renders ReadableLayoutButtonRow with them when
 * invoked, with the primary callback before the secondary in argument order.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import androidx.compose.runtime.Composable

internal class ReadableLayoutButtonRowLambda(
    private val modifier: androidx.compose.ui.Modifier,
    private val onPrimaryClick: Function0<Unit>,
    private val onSecondaryClick: Function0<Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReadableLayoutButtonRow(this.modifier, this.onPrimaryClick, this.onSecondaryClick)
    }
}
