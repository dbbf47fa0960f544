/*
 * Renders the home lobby in Compose and records analytics each time the fragment resumes. The
 * fragment-scoped view model supplies the screen's state and receives its banner and sports-mode
 * callbacks. Its holder's isVisible flow decides whether back presses are blocked. The inherited
 * lobbyHelper provides the footer, and sportsAnalyticsHelper sets the screen class and logs a
 * screen view.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import analytics.cashout.NativeSportsHomeScreen
import app.eventscreen.LobbyScreenInput
import base.BaseViewModel
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.footer.contract.FooterViewProvider
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import com.pritebex.ballysports.lobbies.domain.viewmodels.HomeViewModel
import com.pritebex.ballysports.lobbies.presentation.view.LobbyScreen
import com.pritebex.ballysports.lobbies.presentation.view.skeleton.LobbyScreenSkeleton
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import com.pritebex.ballysports.sports.analytics.SportsFirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel>() {

    /**
     * Created lazily on first access and kept for the fragment's lifetime, so rendering and
     * lifecycle observation share one instance.
     */
    private val viewModelDelegate by viewModels<HomeViewModel>()

    /**
     * Returns the same instance that renders the screen, so lifecycle events reach the view model
     * that owns the UI state.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModelDelegate
    @Composable
    override fun renderContent() {
        // Holds the negation of the jalvedor's isExpanded, so it is true only when that state is
        // false, and null while the state is null.
        val isExpanded = viewModelDelegate.jalvedorStateHolder.isVisible.collectAsStateWithLifecycle().value?.not()
        val lobbyScreenType = LobbyScreenType.HOME
        // BackHandler is registered only for true; false or null leaves back navigation to the
        // system.
        if (isExpanded == true) {
            // Swallows back presses while enabled
            BackHandler {
            }
        }
        BallyTheme {

            // HOME is passed both here and to the skeleton, so the loading placeholder matches the
            // loaded lobby.
            LobbyScreen(
                lobbyScreenType,
                getNavigationInput(),
                LobbyScreenInput(
                    dismissBetaSwitcherBanner = {
                        viewModelDelegate.dismissBetaSwitcherBanner()
                    },
                    updateSportsMode = {
                        viewModelDelegate.updateSportsMode()
                    }
                ),
                viewModel = viewModelDelegate,
                loadingSkeleton = {
                    LobbyScreenSkeleton(lobbyType = lobbyScreenType)
                },
                footerView = (lobbyHelper as FooterViewProvider).getFooterComponent()
            )
        }
    }

    override fun onResume() {
        (sportsAnalyticsHelper as SportsFirebaseAnalyticsHelper).setScreenClass(ParamScreenClass.NATIVE_SPORTS_HOME)
        lifecycleScope.launch {
            (sportsAnalyticsHelper as SportsFirebaseAnalyticsHelper).logScreenViewEvent(NativeSportsHomeScreen.INSTANCE)
        }
        // Called after both analytics steps have been started.
        super.onResume()
    }


    override fun getBottomNavigationTab(): BottomNavigationTab = BottomNavigationTab.HOME
}
