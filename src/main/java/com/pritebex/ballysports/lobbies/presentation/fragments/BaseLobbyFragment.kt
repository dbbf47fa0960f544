/*
 * Base for lobby screens that each show one bottom-navigation tab. createBinding inflates the
 * debug layout, and onViewReady fills its compose view with the subclass's renderContent inside
 * AppTheme. Every start logs a view event, clears the header title and selects the tab's section.
 * getNavigationInput hands the UI four action objects, each holding this fragment. They reach back
 * into its injected navigator, logger, analytics, deep-link and bottom-navigation fields, so those
 * must be injected before any action runs.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import base.BaseViewModel
import databinding.FragmentDebugBinding
import sportsanalytics.SportsAnalyticsHelper
import analytics.events.ViewBase
import app.state5.SportDeepLinkHandler
import com.pritebex.ballysports.designsystem.theme.AppTheme
import com.pritebex.ballysports.lobbies.domain.navigation.LobbiesNavigator
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import com.pritebex.ballysports.uicomponents.BaseFragment
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor as configureWindow
import javax.inject.Inject
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import logging.CrashlyticsLogger
import contract.HeaderBackButtonContract
import footerprovider.FooterProvider
import app.eventscreen.LobbyScreenNavigationInput

abstract class BaseLobbyFragment<T : BaseViewModel> : BaseFragment<T, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: LobbiesNavigator

    @Inject
    lateinit var headerBackButtonController: HeaderBackButtonContract

    @Inject
    lateinit var bottomNavigationContract: BottomNavigationContract

    @Inject
    lateinit var lobbyHelper: FooterProvider

    @Inject
    lateinit var sportsDeepLinkHandler: SportDeepLinkHandler

    @Inject
    lateinit var crashlyticsLogger: CrashlyticsLogger

    @Inject
    lateinit var sportsAnalyticsHelper: SportsAnalyticsHelper

    /**
     * Passes false for attach so the fragment framework adds the view to its container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDebugBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.composeView.setContent {
            // Runs inside the composition, before the theme is applied, and uses the host
            // activity, so the fragment must be attached when content composes.
            configureWindow(requireActivity())
            AppTheme {
                renderContent()
            }
        }
    }

    /**
     * Subclasses supply the lobby body, which is drawn inside AppTheme.
     */
    @Composable
    internal abstract fun renderContent()

    /** The lobby's navigation: events, quick links, groups and settings open through this fragment. */
    fun getNavigationInput() = LobbyScreenNavigationInput(
        NavigateToEventAction(this), NavigateFromQuickLinkAction(this), NavigateToGroupAction(this), NavigateToSettingsAction(this),
    )

    /**
     * The returned tab supplies the logged view name, the selected section key, the settings log
     * name and the key the group action matches against section items.
     */
    abstract fun getBottomNavigationTab(): BottomNavigationTab

    override fun onStart() {
        crashlyticsLogger.logLog(ViewBase(getBottomNavigationTab().name))

        // Passes null as the title on every start.
        headerBackButtonController.updateTitle(null)

        val navigationTab = getBottomNavigationTab()
        // Uses the tab's key, not its name, so the highlighted section follows the subclass's tab.
        bottomNavigationContract.selectSection(navigationTab.key, false)

        // The logging, title and section steps run before the base class's onStart.
        super.onStart()
    }
}
