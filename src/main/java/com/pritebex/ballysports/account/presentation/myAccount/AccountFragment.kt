/*
 * Renders the account screen through Compose inside a view-binding layout and turns both screen
 * callbacks and view-model effects into navigation. Effects from the view model are observed in
 * onCreated and mapped to navigation-graph destinations or web views. Screen callbacks in
 * onViewReady go to the injected navigator, the nullable nav controller, the bottom-navigation
 * manager or the promotion tab controller. Logout is the only callback routed through the view
 * model, via its session manager. Every navController call uses a safe call, so that navigation is
 * skipped without error when no controller is available.
 */
package com.pritebex.ballysports.account.presentation.myAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.AccountScreenInput
import app.account.HeaderInput
import app.account.ScreenInput
import navigation.BottomNavigationManager
import databinding.FragmentDebugBinding as AccountFragmentBinding
import account.AccountDestination
import app.logging.Log2
import app.logging.Logger2
import app.navigation.LaunchWebView
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import promotiontabs.LoyaltyTab as AvailablePromotionsTab
import base.BaseViewModel
import com.pritebex.ballysports.R
import com.pritebex.ballysports.account.domain.navigation.AccountNavigator
import com.pritebex.ballysports.account.domain.navigation.ActiveStates
import com.pritebex.ballysports.account.domain.navigation.Debug
import com.pritebex.ballysports.account.domain.navigation.Language
import com.pritebex.ballysports.account.domain.navigation.SportsbookSettings
import com.pritebex.ballysports.account.domain.viewModel.AccountViewModel
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebRouteLookup
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper
import promotiontabs.PromotionTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields below during fragment attachment; reading one before that throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<AccountViewModel, AccountFragmentBinding>() {
    @Inject
    lateinit var navigator: AccountNavigator
    @Inject
    lateinit var bottomNavigationViewManager: BottomNavigationManager
    @Inject
    lateinit var promotionTabController: PromotionTabController

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes and
     * is shared by the effect observer and the Compose callbacks.
     */
    private val viewModel: AccountViewModel by viewModels()

    /**
     * Hands the same fragment-scoped view model to the base class as its lifecycle observer, so
     * both see one instance.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModel

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself; attaching here would add it twice.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AccountFragmentBinding {
        return AccountFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onCreated() {
        // The observer is tied to this fragment's lifecycle. Any action type not matched below is
        // ignored: ActiveStates has no destination in the navigation graph.
        viewModel.effect.observeOnFragment(this) { action ->
            when (action) {
                // Each graph destination is reached by resource id with no arguments or nav
                // options.
                SportsbookSettings -> {
                    navController?.navigate(R.id.sportsbookSettingsFragment)
                }

                Debug -> {
                    navController?.navigate(R.id.debugFragment)
                }

                is LaunchWebView -> {
                    // Passes the action's path through unchanged, with no navigation options.
                    navigator.navigateToWebView(action.path, null)
                }

                Language -> navController?.navigate(R.id.accountLanguageSelectionFragment)

                ActiveStates -> {}
            }
        }
    }

    /**
     * setContent installs the whole account UI in the binding's ComposeView; every callback below
     * is a lambda captured at this point and run later on user interaction.
     */
    override fun onViewReady() {
        with(binding) {
            composeView.setContent {
                // Runs inside composition, so the status bar colour is applied again on each
                // recomposition of this content.
                SetStatusBarColor(requireActivity())
                // In onLogout, the manual logout is started before the screen is popped, so the
                // session ends even if navController is null and no pop happens.
                AccountScreen(
                    AccountScreenInput(
                        screenInput = ScreenInput(
                            onClose = {
                                navController?.popBackStack()
                            },
                            onLogout = {
                                // A manual logout (SessionLogOutReason.MANUAL_LOGGED_OUT).
                                viewModel.sessionManager.initiateManualLogout()
                                navController?.popBackStack()
                            }
                        ),
                        headerInput = HeaderInput(
                            onDepositButton = {
                                navigator.navigateToWebView(
                                    null, WebPageVariety.DEFAULT,
                                    WebRoute.ACCOUNT_DEPOSIT
                                )
                            },
                            onLogin = {
                                navigator.navigate(
                                    AccountDestination.LOGIN,
                                    ScoreboardHelper.navOptions()
                                )
                            },
                            onJoin = {
                                navigator.popBackToSports()
                                activity?.let {
                                    // popBackToSports always runs first; registration opens only
                                    // when both the activity and navController are non-null,
                                    // otherwise the user is left on the sports screen.
                                    navController?.let { navController ->
                                        navigator.navigateToRegistration(it, navController)
                                    }
                                }

                            },
                            onRGIcon = {
                                navigator.navigateToWebView(
                                    null, WebPageVariety.DEFAULT,
                                    WebRoute.ACCOUNT_RESPONSIBLE_GAMING
                                )
                            }
                        ),
                        hyperlinkClick = { url ->
                            Logger2.shared.tag("AccountFragment")
                            Log2.debug()
                            WebRouteLookup.fromPath(url)?.let {
                                // Only URLs that WebRouteLookup.fromPath maps to a route open a
                                // web view; a null lookup makes the click do nothing.
                                navigator.navigateToWebView(null, WebPageVariety.DEFAULT, it)
                            }
                        },
                        onBallyBucksClick = {
                            bottomNavigationViewManager.selectSection("promotions", true)
                            // Select the existing tab of the same kind (the Bally Bucks / loyalty tab)
                            val existingTab = promotionTabController.tabs.value.tabs
                                .firstOrNull { it is AvailablePromotionsTab }
                            if (existingTab != null) {
                                // Reuses the tab instance already held by the controller. If no
                                // such tab exists yet, the current selection is left unchanged.
                                promotionTabController.selectTab(existingTab as PromotionTab)
                            }
                            navController?.popBackStack()
                        }

                    )
                )

            }
        }
    }
}
