/*
 * Builds the lobby search screen as a column with the search bar on top and the search results
 * below. The results come from the holder's lobbyContent flow and go to gamesAndFooterComponent
 * with no footer and no custom content. It also provides a list of recent and popular search
 * suggestions, each drawn by SearchItem. Recent rows get a remove icon and popular rows do not.
 * Tapping a row passes that row's text string back to the caller's callback.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.device.AppColors
import dimens.AppDimensions
import com.pritebex.ballysports.R
import app.device.AppTypography
import app.spacing.PaletteSpacing
import search.SearchStateHolder as SearchStateHolder2
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.CombinedDatabase as SearchTracker
import app.casino.presentation.PresentationLobbyContent
import com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gamesAndFooterComponent
import com.fullstory.compose.fsUnmask

@Composable
fun LobbySearchComponent(
    searchStateHolder: SearchStateHolder2,
    casinoTracker: SearchTracker,
    stateManagerOutputs: CategoryDetailsUiState,
    stateManagerInputs: CategoryDetailsActions,
) {
    // fsUnmask is applied first so the FullStory Compose modifier covers the whole column,
    // including the bar and the results.
    val lobbySearchComponentModifier = Modifier.fsUnmask().fillMaxSize(1F)
    Column(modifier = lobbySearchComponentModifier) {
        // The bar receives only the searchInputs part of the actions. The results below receive
        // the full actions and UI state.
        LobbySearchBarComponent(
            searchStateHolder,
            casinoTracker,
            stateManagerInputs.searchInputs,
        )
        LobbySearchContentComponent(
            searchStateHolder,
            casinoTracker,
            stateManagerInputs,
            stateManagerOutputs,
        )
    }
}

@Composable
fun LobbySearchContentComponent(
    searchStateHolder: SearchStateHolder2,
    searchTracker: SearchTracker,
    stateManagerInputs: CategoryDetailsActions,
    stateManagerOutputs: CategoryDetailsUiState,
) {
    // lobbyContent is collected as a plain Flow, so an empty PresentationLobbyContent is shown
    // until the first emission arrives.
    val searchContentState = searchStateHolder.lobbyContent.collectAsState(
        PresentationLobbyContent(),
    )
    val searchContent = searchContentState.value
    // Passing null for both footerContent and customContent means the search results are drawn as
    // games only, with nothing extra after them.
    gamesAndFooterComponent(
        presentationLobbyContent = searchContent,
        stateManagerOutputs = stateManagerOutputs,
        stateManagerInputs = stateManagerInputs,
        analyticsSource = searchTracker,
        footerContent = null,
        customContent = null,
    )
}

/**
 * The label and description parameters default to empty strings, so callers that omit them get
 * rows and headers with blank text and blank accessibility descriptions.
 */
@Composable
fun RecentAndPopularSearchComponent(
    recentSearchIconContentDescription: String = "",
    removeSearchIconContentDescription: String = "",
    recentsLabel: String = "",
    popularLabel: String = "",
    recentSearches: List<String>,
    popularSearches: List<String>,
    onRemoveRecentSearch: (String) -> Unit,
    onSearchItemClick: (String) -> Unit,
) {
    val recentAndPopularSearchComponentModifier = Modifier.fillMaxSize(1F)
        .padding(horizontal = PaletteSpacing.contentPadding)
    Column(
        modifier = recentAndPopularSearchComponentModifier,
    ) {
        val recentSearchItemList = recentSearches

        // Each section draws its header and rows only when its list has items. An empty recent
        // list leaves no trace, and the popular section then starts at the top of the column,
        // after its spacer.
        if (recentSearchItemList.isNotEmpty()) {
            Text(
                text = recentsLabel,
                modifier = Modifier.padding(PaletteSpacing.itemSpacing),
                style = AppTypography.sectionLabel,
            )
            recentSearchItemList.forEach { recentItem ->
                SearchItem(
                    recentSearchIconContentDescription,
                    removeSearchIconContentDescription,
                    recentItem,
                    R.drawable.watch,
                    onSearchItemClick,
                    onRemoveRecentSearch,
                )
            }
        }

        val popularSearchItemList = popularSearches
        if (popularSearchItemList.isNotEmpty()) {
            // Padding on an otherwise empty Spacer gives it a size of twice contentPadding. It is
            // added even when the recent section is hidden.
            Spacer(modifier = Modifier.padding(PaletteSpacing.contentPadding))
            Text(
                text = popularLabel,
                modifier = Modifier.padding(horizontal = PaletteSpacing.itemSpacing),
                style = AppTypography.sectionLabel,
            )
            // Popular rows pass null as the remove callback, so they never get a close icon. They
            // reuse the recent icon description for their trending icon.
            popularSearchItemList.forEach { popularItem ->
                SearchItem(
                    recentSearchIconContentDescription,
                    removeSearchIconContentDescription,
                    popularItem,
                    R.drawable.trending,
                    onSearchItemClick,
                    null,
                )
            }
        }
    }
}

/**
 * Draws one suggestion row: a leading icon, the text taking the remaining width, and an optional
 * close icon. The whole row reports its text to onClick, and the close icon reports the same text
 * to the remove callback.
 */
@Composable
fun SearchItem(
    recentSearchIconContentDescription: String,
    removeSearchIconContentDescription: String,
    text: String,
    leadingIconDrawable: Int,
    onClick: (String) -> Unit,
    removeItemSelectedCallback: ((String) -> Unit)? = null,
) {
    val searchItemModifier = Modifier
        .fillMaxWidth()
        .padding(PaletteSpacing.contentPadding)

    // clickable comes after padding in the chain, so only the area inside the padding responds to
    // taps.
    Row(
        modifier = searchItemModifier.clickable {
            onClick(text)
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(leadingIconDrawable),
            contentDescription = recentSearchIconContentDescription,
            modifier = Modifier.padding(PaletteSpacing.itemSpacing)
                .width(AppDimensions.iconSize)
                .height(AppDimensions.iconSize),
        )
        Text(
            text = text,
            modifier = Modifier.weight(1f, true).padding(start = PaletteSpacing.itemSpacing),
            style = AppTypography.body,
        )
        // Without a remove callback the row has only the leading icon and the text.
        if (removeItemSelectedCallback != null) {
            // The close icon has its own clickable nested inside the row's. A tap on the icon is
            // handled by this inner one and calls the remove callback, not onClick.
            val removeSearchItemModifier = Modifier.clickable {
                removeItemSelectedCallback(text)
            }
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = removeSearchIconContentDescription,
                modifier = removeSearchItemModifier,
                tint = AppColors.iconTint,
            )
        }
    }
}
