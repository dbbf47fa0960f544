/*
 * Lazy-list row that shows a small progress spinner when loading is true and draws nothing
 * otherwise.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.typography.AppColors

class LoadingItem(
    private val loading: Boolean,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // With loading false the row is still in the list but has no content.
        if (loading) {
            CircularProgressIndicator(color = AppColors.progressIndicatorColor, strokeWidth = 2.dp)
        }
    }
}
