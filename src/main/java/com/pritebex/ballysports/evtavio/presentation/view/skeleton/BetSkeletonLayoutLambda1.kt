/*
 * Supplies each list slot's content: one BetSkeletonItem inset by standardSpacing on top and both
 * sides.
 */
package com.pritebex.ballysports.evtavio.presentation.view.skeleton

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.AppSpacing

/**
 * The slot index is discarded, so every slot renders the same card.
 */
internal val BetSkeletonLayoutLambda1: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    BetSkeletonItem(
        Modifier.padding(top = AppSpacing.standardSpacing).padding(horizontal = AppSpacing.standardSpacing)
    )
}
