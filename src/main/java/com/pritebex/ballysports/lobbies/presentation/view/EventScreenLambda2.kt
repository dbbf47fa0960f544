/*
 * Shows an indeterminate Material 3 circular spinner inside a lazy list item and nothing else.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.Loading() {
    CircularProgressIndicator()
}
