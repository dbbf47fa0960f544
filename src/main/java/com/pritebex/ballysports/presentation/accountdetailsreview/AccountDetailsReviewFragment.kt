/*
 * Hosts the account-details review screen as Compose content inside a view-binding fragment,
 * backed by a view model from the viewModels delegate. The view model acts as the lifecycle
 * observer and supplies UI state, locale, field controllers and the error dialog model. The
 * screen's input goes through AccountDetailsReviewActionsImpl, which wraps this fragment. A shared
 * HomeNavigationSubstitute holds this fragment's destination id as its tab id from onCreate until
 * the review completes or the fragment is destroyed. A Complete effect pops the fragment off the
 * back stack.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import ui.binding.ComposeViewBinding
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.navigation.AppNavigator
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import androidx.compose.ui.graphics.Color
import app.numeric.ColorDefaults
import com.pritebex.ballysports.uicomponents.compose.views.PritebexAlertDialogLayout
import actions.AccountDetailsReviewActionsImpl
import effects.AccountDetailsEffect
import dagger.hilt.android.AndroidEntryPoint
import alertdialog.AlertDialogActions
import homenavigation.HomeNavigationSubstitute
import javax.inject.Inject
import kotlinx.coroutines.launch
import flows.collectWithAction

@AndroidEntryPoint
class AccountDetailsReviewFragment : Hilt_AccountDetailsReviewFragment<AccountDetailsReviewViewModel, ComposeViewBinding>() {

    private val viewModelLazy by viewModels<AccountDetailsReviewViewModel>()

    /** The view model, for the screen's action classes (AccountDetailsReviewActionsImpl.fragment). */
    val viewModel: AccountDetailsReviewViewModel get() = viewModelLazy

    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var homeNavigationSubstitute: HomeNavigationSubstitute

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ComposeViewBinding {
        return ComposeViewBinding.inflate(inflater, container)
    }

    /**
     * Collects view-model effects in the fragment's lifecycle scope; only Complete is acted on,
     * and every other effect is ignored.
     */
    override fun onCreated() {
        lifecycleScope.launch {
            this@AccountDetailsReviewFragment.getLifecycleObserver().effect
                .collectWithAction { effect ->
                when (effect) {
                    is AccountDetailsEffect.Complete -> {
                        // With no nav controller, Complete does nothing, and the tab id stays set
                        // until onDestroy.
                        navController?.let { controller ->
                            homeNavigationSubstitute.tabId = null
                            // The inclusive pop removes this review fragment itself along with
                            // anything above it.
                            controller.popBackStack(R.id.accountDetailsReviewFragment, true)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onViewReady() {
        with(binding) {
            composeView.setContent {
                val activity = requireActivity()
                SetStatusBarColor(activity, statusColor = Color(ColorDefaults.StatusBarBackground.value))
                BallyTheme {
                    val uiState = viewModelLazy.uiState.collectAsStateWithLifecycle().value
                    // Uses the already loaded locale when there is one, otherwise builds a new
                    // one; the !! throws if that has no review locale.
                    val value = viewModelLazy.appLocaleFactory.localeState.value?.accountDetailsReviewLocale
                        ?: viewModelLazy.appLocaleFactory.create().accountDetailsReviewLocale!!
                    AccountDetailsReviewScreen(
                        uiState = uiState,
                        locale = value,
                        input = AccountDetailsReviewActionsImpl(this@AccountDetailsReviewFragment),
                        industriesController = viewModelLazy.industriesController,
                        jobTitlesController = viewModelLazy.jobTitlesController
                    )
                    // The dialog is drawn only while uiState carries an error, but its content
                    // comes from the dialog factory, not from that error value, and it offers no
                    // cancel action.
                    uiState.errorDialog?.let {
                        PritebexAlertDialogLayout(
                            viewModelLazy.pritebexDialogFactory.createStatusModel(),
                            actions = AlertDialogActions(
                                onConfirm = viewModelLazy::onConfirmDetailsAction,
                                onCancel = null,
                                onDismiss = viewModelLazy::onDismissErrorDialog
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the same instance as viewModel; onCreated collects effects from it.
     */
    override fun getLifecycleObserver(): AccountDetailsReviewViewModel {
        return viewModelLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fragment fields before onCreate, so the substitute is usable here.
        homeNavigationSubstitute.tabId = R.id.accountDetailsReviewFragment
    }

    override fun onDestroy() {
        // Clears the tab id only if it still names this fragment, so a value set by another screen
        // in the meantime is kept.
        if (homeNavigationSubstitute.tabId == R.id.accountDetailsReviewFragment) {
            homeNavigationSubstitute.tabId = null
        }
        super.onDestroy()
    }
}
