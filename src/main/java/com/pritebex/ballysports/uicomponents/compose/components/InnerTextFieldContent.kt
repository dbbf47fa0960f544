package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable

/** Decoration content that invokes the inner text field composable. */
internal class InnerTextFieldContent(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
