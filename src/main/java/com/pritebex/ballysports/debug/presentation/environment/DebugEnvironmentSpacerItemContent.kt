/*
 * Fills one lazy-list item with empty vertical space as tall as the shared item spacing; it draws
 * nothing else and has no width of its own.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.AppSpacing

object DebugEnvironmentSpacerItemContent {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(AppSpacing.itemSpacing))
    }
}
