/*
 * Shows a sports group lobby as a Compose screen inside a view-binding fragment, and turns the
 * screen's click callbacks into navigation and logging. The nav args supply the group path and an
 * optional back label. The Hilt view model supplies the screen state, and its header title is
 * passed as the title to each screen opened from here. onStart logs the group view, sets the back
 * button text and syncs the bottom navigation with the navigator's current tab. onResume sets the
 * analytics screen class, then logs a screen view.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass
import com.pritebex.ballysports.lobbies.domain.navigation.LobbiesNavigator
import com.pritebex.ballysports.lobbies.domain.viewmodels.GroupLobbyViewModel
import base.BaseViewModel
import com.pritebex.ballysports.lobbies.presentation.view.GroupLobbyScreen
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import logging.CrashlyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import app.navigation5.FixtureDetails
import app.navigation5.GroupLobby
import app.navigation5.ViewMode
import footerprovider.FooterProvider
import contract.HeaderBackButtonContract
import javax.inject.Inject
import com.pritebex.ballysports.R
import kotlinx.coroutines.launch
import analytics.events.TapQuicklink
import analytics.events.TapSportsbookSettings
import analytics.events.ViewGroup2
import app.navargs.GroupLobbyFragmentArgs
import sportsanalytics.SportsAnalyticsHelper
import app.beldatec.BeldaTecState
import analytics.cashout.ClickQuickLinks
import analytics.cashout.NativeSportsSlrScreen

@AndroidEntryPoint
class GroupLobbyFragment : Hilt_GroupLobbyFragment<GroupLobbyViewModel, FragmentDebugBinding>() {
    companion object {
        const val INDEX = 0
    }

    @Inject
    lateinit var navigator: LobbiesNavigator

    @Inject
    lateinit var headerBackButtonController: HeaderBackButtonContract

    @Inject
    lateinit var bottomNavigationContract: BottomNavigationContract

    @Inject
    lateinit var footerProvider: FooterProvider

    @Inject
    lateinit var crashlyticsLogger: CrashlyticsLogger

    @Inject
    lateinit var sportsAnalyticsHelper: SportsAnalyticsHelper

    private val groupLobbyViewModel: GroupLobbyViewModel by viewModels()
    private val groupLobbyArgs: GroupLobbyFragmentArgs by navArgs()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugBinding =
        FragmentDebugBinding.inflate(inflater, container, false)

    /**
     * The base class observes the same view model instance that the screen receives, so both share
     * one lifecycle-aware state holder.
     */
    override fun getLifecycleObserver(): BaseViewModel = groupLobbyViewModel
    val viewModel get() = groupLobbyViewModel

    override fun onViewReady() {
        binding.composeView.setContent {
            // The screen gets the path after Uri.decode, and onGroupClick compares against that
            // decoded form. The Crashlytics logs in onSettingsClick and onStart use the raw
            // argument instead.
            val groupPath = Uri.decode(groupLobbyArgs.groupPath)

            BallyTheme {
                SetStatusBarColor(requireActivity())

                val footer = footerProvider.getFooterComponent()

                GroupLobbyScreen(
                    footerView = footer,
                    onFixtureClick = {
                        if (it != null) {
                            // Only non-null fixture ids navigate. headerTitle() is read at click
                            // time, so a tap before the header loads passes an empty title.
                            navigator.navigate(FixtureDetails(it, headerTitle()), null)
                        }
                    },
                    onGroupClick = { path ->
                        if (path != groupPath) {
                            // Tapping the group already on screen is ignored, so the same lobby is
                            // not pushed again.
                            navigator.navigate(GroupLobby(path, headerTitle()), null)
                        }
                    },
                    onSettingsClick = {
                        crashlyticsLogger.logLog(TapSportsbookSettings(groupLobbyArgs.groupPath))
                        navigator.navigate(ViewMode.TERTIARY, null)
                    },
                    onQuickLinkClick = {
                        lifecycleScope.launch {
                            // The analytics event gets the trimmed link. The Crashlytics log and
                            // the navigation target get it unchanged. The suspend call runs in
                            // lifecycleScope, so it is cancelled if the fragment's lifecycle is
                            // destroyed.
                            sportsAnalyticsHelper.logEvent(ClickQuickLinks(it.trim()))
                        }
                        crashlyticsLogger.logLog(TapQuicklink(it))
                        navigator.navigate(GroupLobby(it, headerTitle()), null)
                    },
                    groupPath = groupPath,
                    viewModel = groupLobbyViewModel,
                )
            }
        }
    }

    // Title of the current screen's top content, empty when there is none
    fun headerTitle(): String {
        // Empty until the group's view config with its header has loaded.
        return groupLobbyViewModel.groupState.value.topContent.header?.title.orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // The screen class is set before the screen-view coroutine is launched. It runs on every
        // resume, so returning to this lobby logs another view.
        sportsAnalyticsHelper.setScreenClass(ParamScreenClass.NATIVE_SPORTS_SLR)
        lifecycleScope.launch {
            sportsAnalyticsHelper.logScreenViewEvent(NativeSportsSlrScreen.INSTANCE)
        }

        super.onResume()
    }

    override fun onStart() {
        // A missing back label becomes an empty title rather than null.
        val backText: String = groupLobbyArgs.backText ?: ""

        crashlyticsLogger.logLog(ViewGroup2(groupLobbyArgs.groupPath))
        headerBackButtonController.updateTitle(backText)
        // When the navigator reports no current tab, the bottom navigation selection is left
        // unchanged.
        navigator.currentTab()?.run {
            // shouldTrack = false selects the section without the tracking that a tab tap would
            // request.
            bottomNavigationContract.selectSection(key, shouldTrack = false)
        }

        super.onStart()
    }
}
