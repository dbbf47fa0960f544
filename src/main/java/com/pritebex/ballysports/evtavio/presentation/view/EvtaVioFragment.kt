/*
 * Shows a Compose screen inside a view-binding fragment and routes each of the screen's user
 * actions to navigation, analytics, crash logging or deep-link handling. Hilt fills the injected
 * fields, and the lifecycle callbacks then use them. onStart logs the view and selects the
 * "sports_my_bets" bottom tab. onResume records screen analytics and resumes the view model's data
 * jobs, and onPause cancels those jobs. The same "sports_my_bets" key is used to find the tab name
 * that goes along with fixture navigation.
 */
package com.pritebex.ballysports.evtavio.presentation.view

import sportsanalytics.SportsAnalyticsHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass
import com.pritebex.ballysports.evtavio.domain.navigation.EvtaVioNavigator
import com.pritebex.ballysports.evtavio.domain.viewmodels.EvtaVioViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor as ConfigureActivityWindow
import logging.CrashlyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import app.state5.SportDeepLinkHandler
import destinations.MainDestination
import home.HomeDestination
import app.fixture.FixtureDetails
import evtavio.history.EvtaVioEmptyNavigationInput
import contract.HeaderBackButtonContract
import javax.inject.Inject
import base.BaseViewModel
import kotlinx.coroutines.launch
import analytics.events.TapQuicklink
import analytics.events.TapSportsbookSettings
import analytics.events.ViewBase
import analytics.cashout.ClickQuickLinks
import analytics.cashout.NativeSportsEvtaVioScreen

/**
 * Hilt injects the lateinit fields below before they are used, so reading them in the lifecycle
 * callbacks is fine, but reading one in a constructor or field initializer would throw
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class EvtaVioFragment : Hilt_EvtaVioFragment<EvtaVioViewModel, FragmentDebugBinding>() {
    @Inject
    lateinit var navigator: EvtaVioNavigator

    @Inject
    lateinit var headerBackButtonController: HeaderBackButtonContract

    @Inject
    lateinit var bottomNavigationContract: BottomNavigationContract

    @Inject
    lateinit var crashlyticsLogger: CrashlyticsLogger

    @Inject
    lateinit var sportsAnalyticsHelper: SportsAnalyticsHelper

    @Inject
    lateinit var sportsDeepLinkHandler: SportDeepLinkHandler

    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it on first
     * access, so it survives configuration changes.
     */
    val viewModel: EvtaVioViewModel by viewModels()

    /**
     * Passes the same view model to the base class as its lifecycle observer.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentDebugBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        binding.composeView.setContent {
            ConfigureActivityWindow(requireActivity())

            EvtaVioScreen(
                navigationInput =
                    EvtaVioEmptyNavigationInput(
                        onHomeButton = {
                            viewModel.bottomNavigationContract.selectSection("sports_home", true)
                        },
                        onJoinNow = {
                            navigator.navigate(HomeDestination.Onboarding, null)
                        },
                        onLogIn = {
                            navigator.navigate(MainDestination.LOGIN, null)
                        },
                        onQuickLink = {
                            lifecycleScope.launch { sportsAnalyticsHelper.logEvent(ClickQuickLinks(it)) }
                            crashlyticsLogger.logLog(TapQuicklink(it.orEmpty()))
                            lifecycleScope.launch { sportsDeepLinkHandler.handleDeepLink(it) }
                        },
                        onViewAccount = {
                            navigator.navigate(HomeDestination.Account, null)
                        },
                        onEventClick = { fixtureId ->
                            val evtaVioTabName = bottomNavigationContract.sectionItems.value.find { it.tabKey == "sports_my_bets" }?.tabName.orEmpty()
                            navigator.navigate(FixtureDetails(fixtureId, evtaVioTabName), null)
                        },
                        onCashoutSettings = {
                            navigator.navigate(HomeDestination.Settings, null)
                        },
                        onSettingsClick = {
                            crashlyticsLogger.logLog(TapSportsbookSettings("MY_BETS"))
                            navigator.navigate(HomeDestination.Settings, null)
                        },
                    ),
                crashlyticsLogger = { crashlyticsLogger.logLog(it) },
            )
        }
    }

    /**
     * Data jobs are cancelled once the fragment leaves the foreground; onResume starts them again.
     */
    override fun onPause() {
        super.onPause()

        viewModel.cancelDataJobs()
    }

    override fun onResume() {
        // The screen class is set at once, and the screen-view event is then logged in a coroutine
        // started after it.
        sportsAnalyticsHelper.setScreenClass(ParamScreenClass.NATIVE_SPORTS_MY_BETS)

        lifecycleScope.launch { sportsAnalyticsHelper.logScreenViewEvent(NativeSportsEvtaVioScreen.INSTANCE) }

        super.onResume()
        // Runs after super.onResume and undoes the cancellation done in onPause.
        viewModel.resumeDataJobs()
    }

    override fun onStart() {
        crashlyticsLogger.logLog(ViewBase("MY_BETS"))

        headerBackButtonController.updateTitle(null)
        // Passes false here, while the home button action passes true to the same method.
        bottomNavigationContract.selectSection("sports_my_bets", false)

        super.onStart()
    }
}
