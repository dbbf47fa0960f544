package com.pritebex.ballysports.presentation.fullscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Lays the given content out over the whole screen. */
@Composable
fun FullScreenContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}
