/*
 * Holds the state that KeypadView needs and renders it when invoked, mapping its own field names
 * onto KeypadView's parameters: flagState becomes keyboardController, inputState becomes
 * wagerController, quickWagersEnabled becomes enabled, and numbersPadEnabled becomes
 * showEnterButton.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import keyboard.KeyboardController
import app.wager.input.WagerInputViewModel

/**
 * Wrapper class for KeypadView content.
 */
internal class KeypadViewContent(
    private val modifier: Modifier,
    private val focusManager: FocusManager,
    private val flagState: KeyboardController,
    private val inputState: WagerInputViewModel,
    private val quickWagersEnabled: Boolean,
    private val numbersPadEnabled: Boolean
) {
    @Composable
    operator fun invoke() {
        // The names differ on the two sides, so the named arguments are what keep each value on
        // its intended parameter.
        KeypadView(
            modifier = modifier,
            focusManager = focusManager,
            keyboardController = flagState,
            wagerController = inputState,
            enabled = quickWagersEnabled,
            showEnterButton = numbersPadEnabled
        )
    }
}
