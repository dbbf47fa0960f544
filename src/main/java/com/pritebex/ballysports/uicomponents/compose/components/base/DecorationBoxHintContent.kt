/*
 * Shows the configured hint text in its hint style through ComposeTextUtils.textDefault.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import app.search.model.TextFieldConfiguration

internal class DecorationBoxHintContent(
    private val style: TextFieldConfiguration
) {
    @Composable
    fun Content() {
        // When hintText is null, nothing is composed and no space is taken.
        style.hintText?.let {
            ComposeTextUtils.textDefault(
                text = it,
                textStyle = style.hintTextStyle
            )
        }
    }
}
