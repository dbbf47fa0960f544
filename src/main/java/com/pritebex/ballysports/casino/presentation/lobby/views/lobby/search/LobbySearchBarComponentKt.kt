/*
 * Renders the search bar row: a text field showing the holder's current query, and a cancel text
 * that appears only while that query is non-empty. The focus change, every keyboard action, the
 * clear click, text edits and the cancel click are each handed to a separate action object built
 * around the SearchManager. The composable keeps no state of its own beyond collecting the
 * holder's flows. When it first enters composition it asks the manager once for the initial search
 * content.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dalvaria.CombinedDatabase as SearchTracker
import app.search2.SearchManager
import search.SearchStateHolder as SearchStateHolder2
import com.pritebex.ballysports.R
import com.pritebex.ballysports.casino.presentation.lobby.views.helper.CustomTextField
import app.device.AppColors
import app.device.AppTypography
import app.spacing.PaletteSpacing

@Composable
fun LobbySearchBarComponent(
    searchStateHolder: SearchStateHolder2,
    searchTracker: SearchTracker,
    searchViewModelInputs: SearchManager,
) {
    // The configuration value is read straight away, so a new configuration emission recomposes
    // the bar with fresh labels and descriptions.
    val lobbySearchBarConfig = searchStateHolder.searchConfiguration.collectAsState().value
    // The State object itself, not its value, is kept and passed to the action objects so they can
    // read the query as it is when they run rather than as it was at composition.
    val currentQueryState = searchStateHolder.currentQuery.collectAsState()
    val focusController = LocalFocusManager.current
    // The focus listener sits on the whole row, so focus entering or leaving the text field inside
    // it reaches the focus action.
    val lobbySearchBarModifier = Modifier.fillMaxWidth(1F)
        .onFocusChanged(
            SearchBarFocusChangeAction(
                searchTracker,
                currentQueryState,
                searchViewModelInputs,
            ),
        )
    Row(
        modifier = lobbySearchBarModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 with fill true gives the text field all the width the cancel text does not use,
        // so the cancel text stays at the row's end.
        val lobbySearchFieldModifier = Modifier.weight(1F, true).padding(
            horizontal = PaletteSpacing.contentPadding,
            vertical = PaletteSpacing.fieldVerticalPadding,
        )
        val actualQueryText = currentQueryState.value
        CustomTextField(
            label = lobbySearchBarConfig.searchLabel,
            iconResId = R.drawable.magnifier,
            modifier = lobbySearchFieldModifier,
            text = actualQueryText,
            clearSearchIconContentDescription = lobbySearchBarConfig.clearSearchIconContentDescription,
            textStyle = AppTypography.body,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
            // The same callback handles every keyboard action
            keyboardActions = KeyboardActions(
                onAny = SearchDoneKeyboardAction(
                    focusController,
                    searchViewModelInputs,
                    currentQueryState,
                ),
            ),
            onClick = ClearSearchQueryAction(searchViewModelInputs),
            onValueChange = SearchQueryChangeAction(searchViewModelInputs),
        )
        // Any non-empty query shows the cancel text: "a" gives a count of 1 and shows it, while an
        // empty query hides it again on the next recomposition.
        val shouldRenderCancelButton = currentQueryState.value.count() > 0

        if (shouldRenderCancelButton) {
            val searchCancelButton = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = PaletteSpacing.contentPadding,
                bottom = 0.dp,
            ).clickable(onClick = CancelSearchClickAction(searchViewModelInputs, focusController))
            Text(
                text = lobbySearchBarConfig.cancelSearchText,
                modifier = searchCancelButton,
                color = AppColors.actionText,
                style = AppTypography.action,
            )
        }
    }
    // The Unit key never changes, so this runs once when the bar enters composition and not on
    // recompositions. It runs again only if the bar leaves composition and comes back.
    LaunchedEffect(Unit) {
        searchViewModelInputs.getInitialSearchContent()
    }
}
