package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposition callback that calls [InfoContentBody] again with the captured arguments.
 * Arguments go back in their original order, and iconRes is passed as is, null included.
 */
@Composable
internal fun InfoContentBodyContent(modifier: Modifier, iconRes: Int?, onClose: () -> Unit) {
    InfoContentBody(modifier, iconRes, onClose)
}
