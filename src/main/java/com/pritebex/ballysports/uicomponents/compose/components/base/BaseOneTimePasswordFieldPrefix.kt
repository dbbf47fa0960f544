package com.pritebex.ballysports.uicomponents.compose.components.base

import app.search.model.TextFieldState

/**
 * The value-change handler of [BaseOneTimePasswordField]. It holds the same input state the field
 * draws and hands each typed value on to onValueChange; the caller owns the text and feeds it back.
 */
internal class BaseOneTimePasswordFieldPrefix(
    private val input: TextFieldState,
    private val onValueChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onValueChange(value)
    }
}
