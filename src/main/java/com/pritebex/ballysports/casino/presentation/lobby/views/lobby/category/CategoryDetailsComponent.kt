/*
 * Picks the category-details screen from a CategoryDetailsUiState: Error becomes a full-size
 * padded error view with a retry callback, Loading becomes a spinner, and Content becomes the
 * tabbed game list. Callbacks come from CategoryDetailsActions, data comes from the Content state,
 * and supportedTabs passes through unchanged.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import category.CategoryDetailActions
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import dimens.Dimens

@Composable
fun CategoryDetailsComponent(
    uiState: CategoryDetailsUiState,
    actions: CategoryDetailsActions,
    supportedTabs: CategoryDetailActions,
) = when (uiState) {
    // Error and Loading are matched by equality as single objects, while Content is matched by
    // type with is because it carries per-page data.
    CategoryDetailsUiState.Error -> CategoryDetailsError(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.sectionPadding),
        onRetry = actions.onRetryClicked,
    )

    // No modifier or padding is passed here, unlike the error view above.
    CategoryDetailsUiState.Loading -> CupertinoLoadingIndicator()

    is CategoryDetailsUiState.Content -> CategoryDetailsWithTabs(
        onGameSelected = actions.onGameSelected,
        onToggleFavorite = actions.onToggleFavorite,
        metadata = uiState.metadata,
        itemLabel = uiState.pageTitle,
        gameGroups = uiState.gameGroups,
        canToggleFavorite = uiState.canToggleFavorite,
        supportedTabs = supportedTabs,
    )
}
