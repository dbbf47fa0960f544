/*
 * Hint slot that shows the configuration's hint text in the progressValue style. When hintText is
 * null it draws nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.search.model.TextFieldConfiguration
import app.typography.ComposeTextStyles

internal class HintTextSlot(
    private val state: TextFieldConfiguration,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        state.hintText?.let { textDefault(text = it, style = ComposeTextStyles.progressValue) }
    }
}
