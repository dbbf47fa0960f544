/*
 * Stores the modifier, title, subtitle and back-click callback, and invoke passes exactly those
 * four to GamesFilterTopAppBarComponent in parameter order, so every repeat shows the same texts
 * and back action.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restart block for GamesFilterTopAppBarComponent: repeats the call with the captured arguments.
 */
internal class GamesFilterTopAppBarComponentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val onBackClick: () -> Unit,
    private val changed: Int,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        GamesFilterTopAppBarComponent(
            modifier,
            title,
            subtitle,
            onBackClick
        )
    }
}
