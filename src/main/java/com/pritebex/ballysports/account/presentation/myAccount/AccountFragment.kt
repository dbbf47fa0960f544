package com.pritebex.ballysports.account.presentation.myAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.AccountScreenInput
import app.account.HeaderInput
import app.account.ScreenInput
import app.bottomnavigation.BottomNavigationManager
import app.databinding.AccountFragmentBinding
import app.destinations.AccountDestination
import app.logging.Log2
import app.logging.Logger2
import app.navaction.NavActionById
import app.navigation.LaunchWebView
import app.navigation.NavigateBackToSports
import app.navigation.NavigateToContact
import app.navigation.NavigateToHelp
import app.navigation.NavigateToJoin
import app.navigation.OpenOutOfState
import app.promotion.PromotionTabController
import app.promotion.tabs.AvailablePromotionsTab
import app.ui.base.AppUtils
import com.pritebex.ballysports.R
import com.pritebex.ballysports.account.domain.navigation.AccountNavigator
import com.pritebex.ballysports.account.domain.viewModel.AccountViewModel
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebRouteLookup
import com.pritebex.ballysports.uicomponents.compose.utils.applyBackground
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields when the fragment attaches. They must not be read before that.
 */
@AndroidEntryPoint
class AccountFragment : ViewBindingFragment<AccountViewModel, AccountFragmentBinding>() {
    @Inject
    lateinit var navigator: AccountNavigator
    @Inject
    lateinit var bottomNavigationViewManager: BottomNavigationManager
    @Inject
    lateinit var promotionTabController: PromotionTabController

    /**
     * The view model is scoped to this fragment and survives configuration changes.
     */
    override val viewModel: AccountViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AccountFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return AccountFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onCreated() {
        // The observer is tied to this fragment's lifecycle. Any action type not matched below is
        // ignored.
        viewModel.navigationEvents.observeOnFragment(this) { action ->
            when (action) {
                NavigateToJoin -> {
                    navigator.navigate(AccountDestination.JOIN, null)
                }

                NavigateToHelp -> {
                    // The nav controller can be null once the fragment is detached. The navigation
                    // is then skipped rather than crashing.
                    navController?.navigate(NavActionById(R.id.aboutFragment))
                }

                OpenOutOfState -> {
                    navigator.navigateToInfoPage(
                        viewModel.messageKeyManager.outOfStateScreen(true, false),
                        null
                    )
                }

                is LaunchWebView -> {
                    // Passes the action's args through unchanged, with no navigation options.
                    navigator.navigateToWebViewUrl(action.args, null)
                }

                is NavigateBackToSports -> {
                    navigator.popBackToSports()
                }

                NavigateToContact -> {
                    navController?.navigate(NavActionById(R.id.contactFragment))
                }
            }
        }
    }

    override fun onViewReady() {
        with(binding) {
            composeView.setContent {
                // This call sits inside the composable content, so it runs again whenever this
                // content recomposes.
                requireActivity().applyBackground()
                accountScreen(
                    AccountScreenInput(
                        screenInput = ScreenInput(
                            onBackArrowClicked = {
                                navController?.popBackStack()
                            },
                            onSignoutClicked = {
                                val reason = SessionLogOutReason.MANUAL_LOGGED_OUT
                                viewModel.sessionRepository.logOut()
                                navController?.popBackStack()
                            }
                        ),
                        headerInput = HeaderInput(
                            onCashDepositClicked = {
                                AppUtils.navigateToWebRoute(
                                    navigator,
                                    WebRoute.ACCOUNT_DEPOSIT
                                )
                            },
                            onSignInClicked = {
                                navigator.navigate(
                                    AccountDestination.LOGIN,
                                    ScoreboardHelper.getDefaultNavOptions()
                                )
                            },
                            onCreateAccountClicked = {
                                navigator.popBackToSports()
                                activity?.let {
                                    // Pops back to sports first, so registration opens on top of
                                    // the sports screen. It runs only when both the activity and
                                    // the nav controller are present; otherwise it silently does
                                    // nothing.
                                    navController?.let { navController ->
                                        navigator.navigateToRegistration(it, navController)
                                    }
                                }

                            },
                            onResponsibleGamingClicked = {
                                AppUtils.navigateToWebRoute(
                                    navigator,
                                    WebRoute.ACCOUNT_RESPONSIBLE_GAMING
                                )
                            }
                        ),
                        openBrowser = { url ->
                            Logger2.shared.tag("AccountFragment")
                            Log2.debug()
                            WebRouteLookup.fromPath(url)?.let {
                                // Only paths that WebRouteLookup recognises are opened. For an
                                // unknown url, fromPath returns null and nothing happens.
                                AppUtils.navigateToWebRoute(navigator, it)
                            }
                        },
                        onTicketItemClicked = {
                            bottomNavigationViewManager.selectSection("promotions", true)
                            val promotionTab = AvailablePromotionsTab(
                                Text(
                                    text = viewModel.localeFactory.locale.value
                                        ?.customScreenLocale?.availablePromotionTabTitle ?: ""
                                )
                            )
                            // Select the existing tab of the same kind as promotionTab
                            val existingTab = promotionTabController.tabsState.value.tabs
                                .firstOrNull { it is AvailablePromotionsTab }
                            if (existingTab != null) {
                                // Reuses the tab instance already held by the controller instead
                                // of the newly built promotionTab. If no AvailablePromotionsTab
                                // exists yet, the current selection is left unchanged.
                                promotionTabController.selectedTab.value = existingTab
                            }
                            navController?.popBackStack()
                        }

                    )
                )

            }
        }
    }
}
