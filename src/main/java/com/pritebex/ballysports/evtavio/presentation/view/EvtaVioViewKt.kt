/*
 * Renders a tabbed history screen: a themed header with an uppercased label sits above a pager
 * whose tabs come from a UI state object. The screen entry point gets its view model through Hilt
 * and hands the view model's tabController to the layout as that state. The layout collects the
 * state's tab configuration flow, sizes the pager from it, and renders each page as a tab content
 * screen that receives the navigation input and the logger.
 */
package com.pritebex.ballysports.evtavio.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.evtavio.domain.viewmodels.EvtaVioViewModel
import com.pritebex.ballysports.evtavio.presentation.view.mybetstab.EvtaVioTabContentScreen
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.tabs.PrimaryPagerWithTabs
import com.pritebex.ballysports.uicomponents.compose.helpers.getPagerContent
import com.fullstory.compose.fsUnmask
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import evtavio.history.EvtaVioEmptyNavigationInput
import datacontrollers.EvtaVioUiState as MyBetsUiState
import analytics.events.Labeled
import evtavio.history.CouponHistoryTab
import androidx.compose.ui.res.stringResource

/**
 * Draws a full-width, background-filled, padded strip holding one line of start-aligned text.
 */
@Composable
fun EvtaVioHeaderView() {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(ColorPalette.backgroundColor, RectangleShape)
            .padding(AppSpacing.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        ComposeTextUtils.textDefault(
            text = stringResource(R.string.scan_bets).uppercase(),
            textStyle = ComposeTextStyles.emptyStateBody
        )
    }
}

@Composable
fun EvtaVioScreen(
    navigationInput: EvtaVioEmptyNavigationInput,
    viewModel: EvtaVioViewModel = hiltViewModel(),
    crashlyticsLogger: (Labeled) -> Unit
) {
    BallyTheme {
        // Only the view model's tabController is passed down, so the layout depends on the UI
        // state type rather than on the view model.
        EvtaVioLayout(navigationInput, viewModel.tabController, crashlyticsLogger)
    }
}

@Composable
fun EvtaVioLayout(
    navigationInput: EvtaVioEmptyNavigationInput,
    uiState: MyBetsUiState,
    crashlyticsLogger: (Labeled) -> Unit
) {
    // Collected with lifecycle awareness, so updates pause while the lifecycle is below started,
    // and each new configuration recomposes the pager.
    val tabConfiguration = uiState.tabConfigurationFlow.collectAsStateWithLifecycle().value
    // initialPage applies only when the pager state is first created, while the page count is read
    // through a lambda so it follows the latest tab list.
    val tabsPagerState =
        rememberPagerState(
            initialPage = uiState.initialPage(),
            pageCount = { tabConfiguration.tabs.size }
        )
    // fsUnmask marks this subtree as unmasked for FullStory capture.
    Column(
        modifier = Modifier.fsUnmask(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EvtaVioHeaderView()

        // Each page's tab is cast to CouponHistoryTab, so every tab in the configuration must be
        // of that type, and isScrollable set to false keeps the tab row from scrolling.
        PrimaryPagerWithTabs(
            tabController = uiState,
            tabConfiguration = tabConfiguration,
            pagerState = tabsPagerState,
            itemContent = getPagerContent(
                tabsConfig = tabConfiguration
            ) { tab ->
                EvtaVioTabContentScreen(
                    tab = tab as CouponHistoryTab,
                    navigationInput = navigationInput,
                    crashlyticsLogger = crashlyticsLogger
                )
            },
            isScrollable = false
        )
    }
}
