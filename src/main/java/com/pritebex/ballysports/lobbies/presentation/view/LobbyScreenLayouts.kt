package com.pritebex.ballysports.lobbies.presentation.view

// Moved out of LobbyViewsKt.kt unchanged: the home and live lobby screens, whose
// lazy content reaches ui's market views, so the group lobby, event screen and page switcher left
// in LobbyViewsKt.kt no longer depend on them.

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jalvedor.JalvedorClient
import app.view3.QuickLinks
import coil.ImageLoader
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import com.pritebex.ballysports.models.domain.marquee.MarqueeCarouselInput as MarqueeNavigation
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.uicomponents.compose.components.quicklink.QuickLinksItem as QuickLinksView
import com.pritebex.ballysports.uicomponents.compose.components.JalvedorEnabledLazyColumn as ScaffoldLayout
import com.pritebex.ballysports.uicomponents.compose.views.carousel.CarouselLazyRow as MarqueeCarousel
import kotlinx.coroutines.flow.StateFlow
import app.screen.LobbyScreenHost as LobbyViewModel
import app.eventscreen.LobbyScreenData
import app.eventscreen.LobbyScreenInput
import app.eventscreen.LobbyScreenNavigationInput
import app.beldatec.FixturesLoaded as LoadedState
import app.beldatec.LoadingStates
import marquee.MarqueeCarousel as MarqueeData
import app.dialog2.QuickLinksItemData as QuickLinksData
import app.search.model.Row as QuickLinkStyle
import app.typography.AppSpacing
import app.typography.ColorPalette

@Composable
fun HomeHeaderSectionItem(
    header: QuickLinks?,
    marquee: StateFlow<MarqueeData?>?,
    imageLoader: ImageLoader,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    navigationInput: LobbyScreenNavigationInput,
) {
    // A null flow and a null value both lead to no carousel.
    val marqueeData = marquee?.collectAsStateWithLifecycle()?.value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.secondary),
    ) {
        val quickLinkData = header?.quickLinkData
        // The quick links row is left out when the data is null or empty.
        if (!quickLinkData.isNullOrEmpty()) {
            QuickLinksView(
                Modifier.padding(vertical = AppSpacing.m),
                QuickLinkStyle(),
                QuickLinksData(imageLoader, quickLinkData, navigationInput.navigateFromQuickLink),
            )
        }
        // The carousel needs non-null data with at least one item.
        if (marqueeData != null && marqueeData.cards.isNotEmpty()) {
            MarqueeCarousel(
                Modifier,
                marqueeData,
                oddsFormat,
                jalvedorClient,
                MarqueeNavigation(
                    navigationInput.navigateToEvent,
                    navigationInput.navigateToGroup,
                    navigationInput.navigateFromQuickLink,
                ),
            )
        }
    }
}

@Composable
internal fun LobbyLayout(
    type: LobbyScreenType,
    uiState: LobbyScreenData,
    navigationInput: LobbyScreenNavigationInput,
    jalvedorClient: JalvedorClient,
    imageLoader: ImageLoader,
    showFilters: Boolean,
    onFilterSelect: (ViewConfigFilterType, Int) -> Unit,
    loadingSkeleton: @Composable () -> Unit,
    footerView: @Composable () -> Unit,
    onPaginate: (() -> Unit)?,
    showBanner: Boolean,
    banner: LobbyScreenInput? = null,
) {
    val isLoading = uiState.uiState == LoadingStates.LOADING

    // For HOME, loading replaces the whole scaffold with the skeleton. Other types keep the
    // scaffold and show the skeleton as a list item below.
    if (type == LobbyScreenType.HOME && isLoading) {
        loadingSkeleton()
    } else {
        // This is created only in this branch. After a HOME load finishes, the list starts from a
        // fresh scroll position.
        val lazyListState = rememberLazyListState()

        if (onPaginate != null) {
            // Becomes true once the last item of the list is visible.
            val shouldStartPagination = remember {
                derivedStateOf {
                    val layoutInfo = lazyListState.layoutInfo
                    // Example: with 10 items, the flag is true once index 9 is visible. An empty
                    // list is true immediately.
                    val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                    lastVisibleIndex >= layoutInfo.totalItemsCount - 1
                }
            }
            // Fires once per false-to-true change. New items make the flag false until the new end
            // is reached.
            LaunchedEffect(shouldStartPagination.value) {
                if (shouldStartPagination.value) {
                    onPaginate()
                }
            }
        }

        // The rows (home header and banner, filters, fixtures, loading row, settings, footer) come
        // from LobbyLazyContent.
        ScaffoldLayout(
            state = lazyListState,
            jalvedorClient = jalvedorClient,
            content = LobbyLazyContent(
                type, uiState, showFilters, jalvedorClient, navigationInput, showBanner, banner,
                loadingSkeleton, imageLoader, onFilterSelect, isLoading, footerView,
            ),
        )
    }
}

@Composable
fun LobbyScreen(
    lobbyScreenType: LobbyScreenType,
    navigationInput: LobbyScreenNavigationInput,
    banner: LobbyScreenInput? = null,
    loadingSkeleton: @Composable () -> Unit,
    footerView: @Composable () -> Unit,
    viewModel: LobbyViewModel,
) {
    val lobbyState = viewModel.scope.collectAsStateWithLifecycle()
    val oddsFormat = viewModel.holder.oddsFormat.collectAsStateWithLifecycle()
    val showFilters = viewModel.ioScope.collectAsStateWithLifecycle()
    val showBanner = viewModel.mainScope.collectAsStateWithLifecycle()
    // The callback reads lobbyState.value when it is called, so the next page is requested from the
    // state current at that moment.
    val paginateCallback = PaginateCallback(viewModel, lobbyState)

    // Quick links are only shown once the fixtures have been loaded.
    val quickLinks = if (lobbyState.value.loadingState is LoadedState) {
        val quickLinkItems = lobbyState.value.emptyContent.quickLinks?.quickLinkData ?: emptyList()
        QuickLinksData(viewModel.imageLoader, quickLinkItems, navigationInput.navigateFromQuickLink)
    } else {
        QuickLinksData(viewModel.imageLoader, emptyList()) { }
    }

    // Arguments are positional, so their order must match the LobbyScreenData constructor.
    val uiState = LobbyScreenData(
        lobbyState.value.loadingState,
        lobbyState.value.activeTabs,
        lobbyState.value.activeTabContent,
        lobbyState.value.topContent.quickLinks,
        lobbyState.value.topContent.marqueeCarousel,
        viewModel.imageLoader,
        oddsFormat.value,
        lobbyState.value.activeTabs.marketFilterChipController,
        viewModel.viewModel::isEligibleForReplay,
        quickLinks,
        lobbyState.value.emptyContent.isLoadingQuickLinks,
    )

    LobbyLayout(
        type = lobbyScreenType,
        uiState = uiState,
        navigationInput = navigationInput,
        jalvedorClient = viewModel.adapter,
        imageLoader = viewModel.imageLoader,
        showFilters = showFilters.value,
        loadingSkeleton = loadingSkeleton,
        onFilterSelect = viewModel::applyFilter,
        footerView = footerView,
        onPaginate = paginateCallback,
        showBanner = showBanner.value,
        banner = banner,
    )
}

