/*
 * Composable wrapper that calls Footer again with the modifier, label, button flag and click
 * handler it captured, letting the same footer be recomposed from stored arguments.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FooterLambda(
    private val modifier: Modifier,
    private val label: String,
    private val showButton: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Footer(modifier, label, showButton, onClick)
    }
}
