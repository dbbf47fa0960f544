/*
 * When invoked as a composable lambda, renders the configuration's hint text through
 * ComposeTextUtils.textDefault in the progressValue style.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import app.search.model.TextFieldConfiguration
import app.typography.ComposeTextStyles

/** Hint text shown inside the base text field decoration box. */
internal class BaseTextFieldHintContent(
    private val state: TextFieldConfiguration,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            // A null hintText emits nothing, so the field shows no hint.
            state.hintText.let { text ->
                if (text != null) {
                    ComposeTextUtils.textDefault(text, style = ComposeTextStyles.progressValue)
                }
            }
        }
    }
}
