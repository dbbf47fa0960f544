/*
 * Shows the live-events lobby as a Compose screen and records analytics each time it resumes. The
 * Hilt-provided view model is both the base class's lifecycle observer and the LobbyScreen's data
 * source. The screen is fixed to the LIVE type and is tied to the LIVE bottom tab.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

import analytics.cashout.NativeSportsLiveScreen
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import com.pritebex.ballysports.lobbies.domain.viewmodels.LiveViewModel
import com.pritebex.ballysports.lobbies.presentation.view.LobbyScreen
import com.pritebex.ballysports.lobbies.presentation.view.skeleton.LobbyScreenSkeleton
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment<LiveViewModel>() {
    private val viewModel: LiveViewModel by viewModels()
    /**
     * Shared by the screen and its loading skeleton, so both always render the same lobby type.
     */
    private val screenType: LobbyScreenType = LobbyScreenType.LIVE
    /**
     * Returns the same instance that renderContent passes to LobbyScreen.
     */
    override fun getLifecycleObserver(): LiveViewModel = viewModel

    @Composable
    override fun renderContent() {
        BallyTheme {
            val navigationInput = getNavigationInput()
            LobbyScreen(
                lobbyScreenType = screenType,
                navigationInput = navigationInput,
                loadingSkeleton = { LobbyScreenSkeleton(lobbyType = screenType) },
                footerView = lobbyHelper.getFooterComponent(),
                viewModel = viewModel
            )
        }
    }

    override fun getBottomNavigationTab(): BottomNavigationTab = BottomNavigationTab.LIVE

    override fun onResume() {
        // Set synchronously, before the launched logging call starts.
        sportsAnalyticsHelper.setScreenClass(ParamScreenClass.NATIVE_SPORTS_LIVE)
        // Runs in lifecycleScope, so onResume is not blocked and logging is cancelled if the
        // fragment is destroyed.
        lifecycleScope.launch {
            sportsAnalyticsHelper.logScreenViewEvent(NativeSportsLiveScreen.INSTANCE)
        }
        super.onResume()
    }
}
