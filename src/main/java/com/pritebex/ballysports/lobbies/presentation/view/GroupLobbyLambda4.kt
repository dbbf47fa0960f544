/*
 * Draws no message, only an empty Spacer whose padding sets its size: twice contentPadding per
 * axis, so 16.dp gives a 32.dp square.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.AppSpacing

@Composable
fun LazyItemScope.Error() {
    Spacer(modifier = Modifier.padding(AppSpacing.contentPadding))
}
