/*
 * Hosts the employment-details Compose screen in a Hilt fragment. onViewReady renders the screen
 * from the view model's UI state, locale text and two list controllers. onCreated collects
 * one-shot effects that either open the responsible-gaming web route or close the screen. The
 * injected home-navigation substitute gets the account tab id in onCreate, and its tabId is set
 * back to null when the close effect arrives.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import ui.binding.ComposeViewBinding
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.navigation.AppNavigator
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import androidx.compose.ui.graphics.Color
import dagger.hilt.android.AndroidEntryPoint
import app.employment.state.CloseEmploymentDetails
import app.employment.state.NavigateToRg
import flows.collectWithAction
import app.numeric.ColorDefaults
import homenavigation.HomeNavigationSubstitute
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmploymentDetailsFragment :
    Hilt_EmploymentDetailsFragment<EmploymentDetailsViewModel, ComposeViewBinding>() {

    @Inject
    lateinit var homeNavigationSubstitute: HomeNavigationSubstitute

    @Inject
    lateinit var navigator: AppNavigator
    private val viewModel: EmploymentDetailsViewModel by viewModels()
    override fun getLifecycleObserver() = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeViewBinding =
        ComposeViewBinding.inflate(inflater, container)

    override fun onCreated() {

        // Effects are collected in lifecycleScope for as long as that scope lives, and any effect
        // type not matched below is ignored.
        lifecycleScope.launch {
            // A NavigateToRg effect does nothing while navController is null, because the web
            // route needs a controller.
            viewModel.effects.collectWithAction { effect ->
                when (effect) {
                    is NavigateToRg -> navController?.let { controller ->
                        navigator.navigateToWebRoute(
                            controller,
                            WebRoute.ACCOUNT_RESPONSIBLE_GAMING,
                        )
                    }

                    is CloseEmploymentDetails -> {
                        // Clears the shared tab marker before popping the screen, so the holder no
                        // longer points at the account tab.
                        homeNavigationSubstitute.tabId = null
                        navController?.popBackStack()
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the account tab in the shared holder as soon as the fragment is created, before any
        // view exists.
        homeNavigationSubstitute.tabId = R.id.account
    }

    override fun onViewReady() {

        binding.composeView.setContent {
            val parentView = requireActivity()
            val color = ColorDefaults.StatusBarBackground.value
            SetStatusBarColor(parentView, statusColor = Color(color))
            BallyTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                // Uses the locale already held in localeState, or builds one with create() if
                // there is none. The !! throws if the result has no accountDetailsReviewLocale.
                val localizedTitles =
                    viewModel.appLocaleFactory.localeState.value?.accountDetailsReviewLocale
                        ?: viewModel.appLocaleFactory.create().accountDetailsReviewLocale!!
                // User input goes back to the view model through its stateCallback.
                EmploymentDetailsScreen(
                    uiState = uiState,
                    locale = localizedTitles,
                    input = viewModel.stateCallback,
                    industriesController = viewModel.industriesController,
                    jobTitlesController = viewModel.jobTitlesController
                )
            }
        }
    }
}
