package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposition callback that calls [BodyLayout] again with the captured arguments.
 */
@Composable
internal fun BodyLayoutContent(modifier: Modifier) {
    BodyLayout(modifier)
}
