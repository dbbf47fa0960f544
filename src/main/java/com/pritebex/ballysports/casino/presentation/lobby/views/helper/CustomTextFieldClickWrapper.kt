/*
 * Wraps a click callback in a function object that forwards each invoke.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

internal class CustomTextFieldClickWrapper(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
