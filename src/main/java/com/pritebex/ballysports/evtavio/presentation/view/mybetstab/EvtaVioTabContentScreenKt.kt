/*
 * Renders the content of one bet-history tab. The screen reads the view model's flows, bundles
 * them into an EvtaVioLoginData and hands it to a layout that picks between the signed-in and
 * signed-out views. When signed in, the Settled tab shows period chips. The body then shows a
 * skeleton while loading, an empty state with quick links when there are no coupons, or a lazy
 * list that asks for the next page once its last item is visible. When signed out, the same data
 * is copied into EvtaVioLogoutData for a no-data view, and both empty views end with a settings
 * button wired to the navigation input.
 */
package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import coil.ImageLoader
import app.typography.ColorPalette
import app.typography.AppSpacing
import app.typography.AppTypography
import app.evtavio.session.EvtaVioLoginData
import app.evtavio.session.EvtaVioLogoutData
import app.dialog2.QuickLinksItemData as QuickLinksSection
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.evtavio.domain.enums.SettledBelsaNor
import com.pritebex.ballysports.evtavio.domain.viewmodels.EvtaVioViewModel
import com.pritebex.ballysports.evtavio.presentation.view.skeleton.BetSkeletonLayout
import com.pritebex.ballysports.uicomponents.compose.components.buttons.SportsbookSettingsButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import com.pritebex.ballysports.uicomponents.compose.components.filters.BaseFilterChipItem
import com.pritebex.ballysports.uicomponents.compose.views.nodata.BaseNoDataView
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import evtavio.history.CouponHistoryTab
import evtavio.history.EvtaVioEmptyNavigationInput
import app.dialog2.QuickLinksItemData
import app.auth.result.LoggedIn2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.view3.QuickLinks
import app.view3.DomainQuickLinkData
import analytics.events.Labeled

/**
 * Empty state for a signed-in tab with no coupons. The title wraps the tab's title in an activity
 * prefix string, and the subtitle fills the tab's description with its argument resource; the
 * quick links and the settings button follow.
 */
@Composable
fun EvtaVioEmptyStateItem(
    modifier: Modifier = Modifier,
    tab: CouponHistoryTab,
    navigationInput: EvtaVioEmptyNavigationInput,
    quickLinks: List<DomainQuickLinkData>,
    isLoading: Boolean,
    imageLoader: ImageLoader
) {
    // Null when the tab's title has no resource id; the view then receives an empty string through
    // orEmpty.
    val title = tab.title.resId?.let { titleRes ->
        stringResource(
            R.string.server_translation_key_activity_prefix,
            stringResource(titleRes)
        )
    }
    val subtitle = stringResource(
        tab.descriptionRes,
        stringResource(tab.descriptionArgRes)
    )
    Column {
        BaseNoDataView(
            modifier = modifier,
            title = title.orEmpty(),
            message = subtitle,
            quickLinksItemData = QuickLinksSection(imageLoader, quickLinks, navigationInput.onQuickLink),
            showEmptyState = isLoading,
        ) {
            // EvtaVioEmptyStateContent builds the extra content from the navigation input, and the
            // result is invoked with this view's receiver scope so it draws inside BaseNoDataView.
            EvtaVioEmptyStateContent(navigationInput)(this)
        }
        SportsbookSettingsButton(navigationInput.onSettingsClick)
    }
}


/**
 * Signed-in layout. The body's branches are checked in order, so while loading the skeleton shows
 * even if coupons are already present. The coupon list shows only once loading is over and at
 * least one coupon exists.
 */
@Composable
fun EvtaVioLoginLayout(
    logIn: EvtaVioLoginData,
    isLoadingState: Boolean,
    options: OddsFormatOptions,
    cashOut: (String, Double) -> Unit,
    onPaginatePage: (Int, Int) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().background(ColorPalette.background)) {
        if (logIn.tab is evtavio.history.Settled) {
            // The chip index passed to onFilterClick is looked up in SettledBelsaNor.values(), the
            // same order used for filterList, so index 0 selects the first period. The chip
            // controller is remembered without a key, so it starts from the selection current at
            // first composition.
            BaseFilterChipItem(
                modifier = Modifier.fillMaxWidth().background(ColorPalette.primary),
                filterList = SettledBelsaNor.values().toList(),
                // The chips' selection; a click selects the period in the view model's controller.
                filterController = remember { SettledFilterChipController(logIn.filterController.selectedFilter.value) },
                onFilterClick = { logIn.filterController.selectFilter(SettledBelsaNor.values()[it]) }
            ) { filter ->
                PritebexText(text = stringResource((filter as SettledBelsaNor).titleRes))
            }
        }
        when {
            isLoadingState -> BetSkeletonLayout()
            logIn.coupons.isEmpty() -> {
                EvtaVioEmptyStateItem(
                    modifier = Modifier.padding(
                        start = AppSpacing.medium,
                        top = AppSpacing.large,
                        end = AppSpacing.medium
                    ),
                    tab = logIn.tab,
                    navigationInput = logIn.navigationInput,
                    quickLinks = logIn.quickLinks,
                    isLoading = logIn.isLoadingQuickLinks,
                    imageLoader = logIn.imageLoader,
                )
            }

            else -> {
                EvtaVioTabLoadedLayout(logIn, options, onPaginatePage, cashOut)
            }
        }
    }

}

/**
 * Signed-out view. When the tab has a title, the subtitle is that title, a space, then the
 * formatted login message lowercased as a whole; with no title it is just the lowercased message.
 */
@Composable
fun EvtaVioLogoutItem(
    modifier: Modifier = Modifier,
    data: EvtaVioLogoutData
) {
    val tabTitle = data.tab.title.resId?.let { stringResource(it) }
    val subtitle = (tabTitle?.let { "$it " } ?: "") + stringResource(
        R.string.server_translation_key_bethistory_accountactivity_logintodeposit,
        stringResource(2131953113)
    ).substring(0).lowercase()
    Column {
        // The same generic title string is used for every tab.
        val title = stringResource(R.string.server_translation_key_base_possible_error)
        BaseNoDataView(
            modifier = modifier,
            title = title,
            message = subtitle,
            quickLinksItemData = QuickLinksSection(
                data.imageLoader,
                data.quickLinks,
                data.navigationInput.onQuickLink
            ),
            showEmptyState = data.isLoadingQuickLinks,
        ) {
            EvtaVioLogoutItemContent(data)(this)
        }

        SportsbookSettingsButton(data.navigationInput.onSettingsClick)
    }
}

/**
 * Chooses the coupon layout when isLoginRequired is true and the signed-out view otherwise; the
 * screen sets this flag from whether the session state is LoggedIn2. For the signed-out view, only
 * the tab, navigation, quick-link and image loader fields of logInData are copied over.
 */
@Composable
fun EvtaVioTabContentLayout(
    isLoadingState: Boolean,
    isLoginRequired: Boolean,
    options: OddsFormatOptions,
    logInData: EvtaVioLoginData,
    onPaginatePage: (Int, Int) -> Unit,
    cashOut: (String, Double) -> Unit
) {
    when {
        isLoginRequired -> {
            EvtaVioLoginLayout(logInData, isLoadingState, options, cashOut, onPaginatePage)
        }

        else -> {
            EvtaVioLogoutItem(
                modifier = Modifier.padding(
                    start = AppSpacing.medium,
                    top = AppSpacing.large,
                    end = AppSpacing.medium
                ), data = EvtaVioLogoutData(
                    tab = logInData.tab,
                    navigationInput = logInData.navigationInput,
                    quickLinks = logInData.quickLinks,
                    isLoadingQuickLinks = logInData.isLoadingQuickLinks,
                    imageLoader = logInData.imageLoader,
                )
            )

        }
    }
}

/**
 * Entry point of a tab. Each collected flow recomposes the screen when it changes, and a new
 * EvtaVioLoginData is built on every recomposition from the current values.
 */
@Composable
fun EvtaVioTabContentScreen(
    tab: CouponHistoryTab,
    navigationInput: EvtaVioEmptyNavigationInput,
    crashlyticsLogger: (Labeled) -> Unit,
    viewModel: EvtaVioViewModel = hiltViewModel()
) {
    val overlay by viewModel.selectedDataController.collectAsStateWithLifecycle()
    // The paging manager comes from the current selection overlay, so its loading-more flow is
    // collected anew when the overlay is replaced.
    val manager = overlay.pagingManager
    val items by viewModel.items.collectAsStateWithLifecycle()
    // Only entries of type coupon2.BetData count as coupons. Other item types are dropped here, so
    // a list holding none of them takes the empty-state branch.
    val coupons = items.filterIsInstance<coupon2.BetData>()
    val isLoadingState by viewModel.isLoading.collectAsStateWithLifecycle()
    val isLoadingMore by manager.isLoadingMore.collectAsStateWithLifecycle()
    val isLoggedIn = viewModel.sessionManager.sessionState.collectAsStateWithLifecycle().value is LoggedIn2
    val options by viewModel.oddsFormatHolder.oddsFormat.collectAsStateWithLifecycle()
    // The quick links are the first QuickLinks of the home view's empty content; until the view
    // is fetched they show as loading.
    val quickLinksView by viewModel.quickLinks.collectAsStateWithLifecycle()
    val quickLinks = quickLinksView?.sections?.primaryEmptyContent?.filterIsInstance<QuickLinks>()
        ?.firstOrNull()?.quickLinkData.orEmpty()
    // Null means the view has not arrived yet. An arrived view with no QuickLinks section gives an
    // empty list that is not marked as loading.
    val loadingQuickLinks = quickLinksView == null

    // onCashout hands both the coupon id and the bet reference to the view model, and paginate is
    // the callback the loaded list calls when its end is reached.
    val logInData = EvtaVioLoginData(
        tab = tab,
        navigationInput = navigationInput,
        quickLinks = quickLinks,
        isLoadingQuickLinks = loadingQuickLinks,
        imageLoader = viewModel.imageLoader,
        coupons = coupons,
        filterController = viewModel.filterController,
        onCashout = { couponId, betRef -> viewModel.cashout(couponId, betRef) },
        paginate = { viewModel.paginatePage() },
        isPaginating = isLoadingMore,
        crashlyticsLogger = crashlyticsLogger,
        cashOutController = viewModel::cashOutController
    )

    EvtaVioTabContentLayout(isLoadingState, isLoggedIn, options, logInData,
        // The paging manager keeps its own cursor and page size.
        onPaginatePage = { _, _ -> viewModel.paginatePage() },
        cashOut = { couponId, _ -> viewModel.cashout(couponId, null) })
}




/**
 * Coupon list that requests more pages as the user scrolls to its end.
 */
@Composable
fun EvtaVioTabLoadedLayout(
    logIn: EvtaVioLoginData,
    options: OddsFormatOptions,
    onPaginatePage: (Int, Int) -> Unit,
    cashOut: (String, Double) -> Unit
) {
    val isPaginating = logIn.isPaginating
    // When reached through EvtaVioLoginLayout the list is non-empty, so the background there is
    // primary.
    val parentBg =
        if (logIn.coupons.isEmpty()) Color.Transparent else ColorPalette.primary

    val listState = rememberLazyListState()

    // --- Pagination: request the next page once the end of the list is reached ---
    val shouldStartPagination = remember {
        derivedStateOf {
            // With no visible items, the index falls back to 0.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // Example: with 10 items the state turns true once index 9 is visible. After the next
            // page raises the count to 20, it is false again until index 19 shows. A list with no
            // items never triggers.
            listState.layoutInfo.totalItemsCount > 0 &&
                lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // The effect is keyed on the boolean, so it runs on each change and asks for a page only on
    // the false-to-true step. Staying at the end does not repeat the request until the count grows
    // and the end is reached again.
    LaunchedEffect(shouldStartPagination.value) {
        if (shouldStartPagination.value) {
            logIn.paginate()
        }
    }

    // --- List ---
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(parentBg),
        state = listState,
        contentPadding = PaddingValues(AppSpacing.extraSmall),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows come from evtaVioListItems, which also receives the callbacks and the paging flag
        // read above.
        evtaVioListItems(logIn, cashOut, options, onPaginatePage, isPaginating)
    }
}

/**
 * Footer for a settled period: a line of text formatted with the period's title, and a button that
 * opens the settings through the navigation input.
 */
@Composable
fun EvtaVioBottomView(
    navigationInput: EvtaVioEmptyNavigationInput,
    filter: SettledBelsaNor
) {
    Column(
        modifier = Modifier.padding(top = AppSpacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.small)
    ) {
        PritebexText(
            text = stringResource(2131951654, stringResource(filter.titleRes)),
            style = AppTypography.body
        )
        PritebexColouredButton(text = stringResource(R.string.server_translation_key_loyalty_accountsettings_header),
            onClick = {
                navigationInput.onSettingsClick()
            })
    }
}
