/*
 * Holds DisclaimerView's modifier, text, description and list state so that each invoke draws
 * DisclaimerView again with exactly those values.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DisclaimerViewMissingTextRestart(
    private val modifier: Modifier,
    private val text: String,
    private val description: String,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val changed: Int,
    private val defaultMask: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DisclaimerView(modifier, text, description, listState)
    }
}
