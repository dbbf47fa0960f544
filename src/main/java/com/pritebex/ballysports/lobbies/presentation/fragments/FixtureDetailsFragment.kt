/*
 * Hosts the event details screen for one fixture by putting the Compose EventScreen inside a bound
 * view, with the fixture id and back-button text taken from navigation arguments.
 * FixtureDetailsScreenInput's callbacks carry user actions from the screen back into this
 * fragment, which turns them into analytics and log events, navigator calls, bottom navigation
 * changes or live stream calls on the view model. onStart syncs the header title and the selected
 * bottom section, and onResume reports the screen view.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

import databinding.FragmentDebugBinding
import contract.HeaderBackButtonContract
import footerprovider.FooterProvider
import androidx.viewbinding.ViewBinding
import analytics.cashout.ClickQuickLinks
import analytics.cashout.NativeSportsEventScreen
import analytics.events.TapOtherElement
import analytics.events.TapQuicklink
import analytics.events.TapSportsbookSettings
import analytics.events.ViewEvent
import app.domain2.FixtureDetailsScreenInput
import app.navargs.FixtureDetailsFragmentArgs
import app.navigation5.GroupLobby
import app.navigation5.ViewMode
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseViewModel
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass
import com.pritebex.ballysports.lobbies.domain.navigation.LobbiesNavigator
import com.pritebex.ballysports.lobbies.domain.viewmodels.FixtureDetailsViewModel
import com.pritebex.ballysports.lobbies.presentation.view.EventScreen
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import kotlinx.coroutines.launch
import sportsanalytics.SportsAnalyticsHelper
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import logging.CrashlyticsLogger
import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

/**
 * The view model is handed to the base class as the lifecycle observer, and the same instance is
 * passed to EventScreen, so both work on one shared state.
 */
@AndroidEntryPoint
class FixtureDetailsFragment : Hilt_FixtureDetailsFragment<FixtureDetailsViewModel, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: LobbiesNavigator

    @Inject
    lateinit var headerBackButtonController: HeaderBackButtonContract

    @Inject
    lateinit var bottomNavigationContract: BottomNavigationContract

    @Inject
    lateinit var footerViewProvider: FooterProvider

    @Inject
    lateinit var crashlyticsLogger: CrashlyticsLogger

    @Inject
    lateinit var sportsAnalyticsHelper: SportsAnalyticsHelper

    private val viewModel: FixtureDetailsViewModel by viewModels()
    /**
     * fixtureId can be null here, as the elvis fallback in onStart shows.
     */
    private val args: FixtureDetailsFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDebugBinding {
        return FragmentDebugBinding.inflate(inflater, parent, false)
    }

    override fun getLifecycleObserver(): BaseViewModel {
        return viewModel
    }

    override fun onViewReady() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Back presses pop the navigation back stack instead of running the activity's default
        // back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        // Everything in the content lambda runs inside BallyTheme, and the status bar colour is
        // set from the hosting activity first.
        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())
            BallyTheme {
                EventScreen(
                    footerView = footerViewProvider.getFooterComponent(),
                    input = FixtureDetailsScreenInput(
                        onGoToLive = {
                            openLiveTab(this@FixtureDetailsFragment)
                        },
                        onQuickLink = {
                            lifecycleScope.launch {
                                // The link is trimmed only for this analytics event, and a null
                                // link is sent as an empty string. The crash log below gets the
                                // untrimmed value.
                                sportsAnalyticsHelper.logEvent(
                                    ClickQuickLinks(
                                        (it ?: "").trim()
                                    )
                                )
                            }
                            crashlyticsLogger.logLog(TapQuicklink(it ?: ""))
                            when (it) {
                                "/live" -> {
                                    // The branch is chosen from the raw value, so only an exact
                                    // "/live" opens the live tab here.
                                    openLiveTab(this@FixtureDetailsFragment)
                                }

                                // A null link is logged as an empty string but causes no
                                // navigation.
                                null -> {
                                }

                                else -> {
                                    // For example, "/nfl" becomes GroupLobby("nfl", ""). Only one
                                    // leading slash is removed.
                                    navigator.navigate(GroupLobby(it.removePrefix("/"), ""), null)
                                }
                            }
                        },
                        onLogin = {
                            navigator.navigate(ViewMode.PRIMARY, null)
                        },
                        logIconClick = { s ->
                            crashlyticsLogger.logLog(TapOtherElement(s))

                        },
                        onRegister = {
                            navigator.navigate(ViewMode.SECONDARY, null)

                        },
                        onSettingsClick = {
                            crashlyticsLogger.logLog(TapSportsbookSettings("EVENT"))
                            navigator.navigate(ViewMode.TERTIARY, null)
                        },
                        onFetchLiveStream = {
                            viewModel.liveStreamManager.fetchStreams()
                        },

                        setFullScreen = {
                            if (it != null) viewModel.liveStreamManager.fullScreenVideoNavigator.setFullScreen(it) else {
                                // A null value clears the full-screen data and then the
                                // full-screen state, in that order. A non-null value only sets the
                                // full-screen state.
                                viewModel.liveStreamManager.fullScreenVideoNavigator.setFullScreenData(null)
                                viewModel.liveStreamManager.fullScreenVideoNavigator.setFullScreen(null)
                            }
                        },

                        ),
                    fixtureId = args.fixtureId.toString(),
                    viewModel = viewModel,
                )

            }
        }


    }

    override fun onResume() {
        // The screen class is set before the screen view event is launched on lifecycleScope, and
        // super.onResume runs after both.
        sportsAnalyticsHelper.setScreenClass(ParamScreenClass.NATIVE_SPORTS_MY_BETS)
        lifecycleScope.launch {
            sportsAnalyticsHelper.logScreenViewEvent(NativeSportsEventScreen.INSTANCE)
        }
        super.onResume()
    }

    override fun onStart() {
        // A null fixture id is logged as an empty string.
        crashlyticsLogger.logLog(ViewEvent(args.fixtureId ?: ""))
        // The header title changes only when the caller passed backText. Otherwise the current
        // title stays.
        args.backText?.let {
            headerBackButtonController.updateTitle(it)
        }
        // This keeps the bottom bar on the navigator's current tab. When no tab is current, the
        // selection is left unchanged.
        val currentSection = navigator.currentTab()
        if (currentSection != null) {
            bottomNavigationContract.selectSection(currentSection.key, false)
        }
        super.onStart()
    }


    /**
     * Uses the navigator of the fragment passed in, but the bottom navigation of this instance.
     */
    fun openLiveTab(that: FixtureDetailsFragment) {
        val sections = bottomNavigationContract.sectionItems
        // Reads the current value of sectionItems once, with no subscription, and looks for the
        // tab whose key is "sports_live".
        val liveTab = sections.value.firstOrNull { it.tabKey == "sports_live" }
        // When the live tab is present and active, the navigator pops back to it. Otherwise the
        // "sports_live" section is selected with true, where onStart passes false.
        if (liveTab != null && liveTab.isActive) {
            that.navigator.popBackToLive()

        } else {
            bottomNavigationContract.selectSection("sports_live", true)
        }
    }


}
