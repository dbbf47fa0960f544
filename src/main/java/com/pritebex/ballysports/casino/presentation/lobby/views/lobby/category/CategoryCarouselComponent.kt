/*
 * Renders a horizontally scrolling row of category chips for the casino lobby, one chip per quick
 * link, and draws nothing when the list is empty. A single LazyListState is created here and
 * handed to both GradientFade and the LazyRow, so both work from the same scroll position. Tapping
 * a chip first sends an analytics event when a tracker is supplied, then asks the lobby inputs to
 * open that category's view-all screen by its sectionId.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.dalvaria.AnalyticsSource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.view.m0_2
import casinoanalytics.CasinoAnalyticsSource
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate.CasinoLobbyUiStateInputs
import com.pritebex.ballysports.designsystem.component.chip.ChipButton
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import dimens.Dimens
import lobbyactions.LobbyActions
import app.casino.presentation.PresentationQuickLink

@Composable
fun CategoryCarouselComponent(
    modifier: Modifier,
    categories: List<PresentationQuickLink>,
    data: LobbyActions,
    tracker: AnalyticsSource?,
) {
    // Returning early means no list state, background or padding is composed for an empty list, so
    // the component takes up no space.
    if (categories.isEmpty()) return

    // Shared by GradientFade and the LazyRow below, so both see the same scroll position.
    val lazyState = rememberLazyListState()

    GradientFade(lazyState) {
        LazyRow(
            modifier = modifier
                .background(
                    color = LocalBallyColorsPalette.current.creativePalettes.main.background,
                    shape = RectangleShape,
                )
                .padding(vertical = Dimens.sectionPadding),
            state = lazyState,
            contentPadding = PaddingValues(
                horizontal = Dimens.itemSpacing,
            ),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            items(categories) { category ->
                ChipButton(
                    Modifier,
                    70.0f,
                    category.quickLinkName,
                ) {
                    // A null tracker skips only the analytics call; the navigation below still
                    // runs. Both branches expect the concrete types used in the casts, and any
                    // other implementation of AnalyticsSource or LobbyActions makes the cast throw
                    // on click.
                    if (tracker != null) {
                        // The chip label doubles as the reported id; sectionId is used only for
                        // navigation.
                        val categoryId = category.quickLinkName
                        // Reports the category click to analytics
                        m0_2.g0(
                            (tracker as CasinoAnalyticsSource).eventTracker,
                            "click_category",
                            "App - Lobby",
                            "Click",
                            "Category Bar",
                            categoryId,
                            null,
                            null,
                            96,
                        )
                    }
                    (data as CasinoLobbyUiStateInputs).onLaunchCategoryViewAll(category.sectionId)
                }
            }
        }
    }
}
