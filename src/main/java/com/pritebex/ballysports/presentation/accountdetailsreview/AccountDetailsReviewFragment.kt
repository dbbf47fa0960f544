package com.pritebex.ballysports.presentation.accountdetailsreview

import E0.r_2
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
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import com.pritebex.ballysports.uicomponents.compose.views.PritebexAlertDialog
import contract.AccountDetailsReviewCallbacks
import contract.AccountDetailsReviewEffect
import dagger.hilt.android.AndroidEntryPoint
import app.search.model.PritebexAlertDialogInput
import home.HomeNavigationSubstitute
import javax.inject.Inject
import kotlinx.coroutines.launch
import placement.CommonUtils

@AndroidEntryPoint
class AccountDetailsReviewFragment : Hilt_AccountDetailsReviewFragment<AccountDetailsReviewViewModel, ComposeViewBinding>() {

    private val viewModelLazy by viewModels<AccountDetailsReviewViewModel>()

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

    override fun onCreated() {
        // Runs in the fragment's lifecycleScope, so effect collection is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            CommonUtils.collectWithAction(
                this@AccountDetailsReviewFragment.getLifecycleObserver().effect
            ) { effect ->
                when (effect) {
                    is AccountDetailsReviewEffect.Done -> {
                        // Done does nothing when no controller is attached. Otherwise it clears
                        // the selection, then pops inclusively so this fragment also leaves the
                        // back stack.
                        navController?.let { controller ->
                            homeNavigationSubstitute.selected = null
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
                val rootStyle = r_2(r_2.j)
                ModifierUtils.applyModifier(activity, rootStyle)
                BallyTheme {
                    val uiState = viewModelLazy.uiState.collectAsStateWithLifecycle().value
                    // Uses f_2.X() while no locale state has loaded, so the screen can render
                    // before locales arrive.
                    val value = viewModelLazy.appLocaleFactory.localeUiState.value?.accountDetailsReviewLocale
                        ?: com.bumptech.glide.f_2.X()
                    AccountDetailsReviewScreen(
                        uiState = uiState,
                        locale = value,
                        onUiAction = AccountDetailsReviewCallbacks(this@AccountDetailsReviewFragment),
                        industriesController = viewModelLazy.industriesController,
                        jobTitlesController = viewModelLazy.jobTitlesController
                    )
                    // The dialog stays on screen while errorDialog is non-null. Its primary button
                    // re-runs onConfirmDetailsAction, and dismissing calls onDismissErrorDialog.
                    uiState.errorDialog?.let {
                        PritebexAlertDialog(
                            viewModelLazy.pritebexDialogFactory.createStatusModel(),
                            input = PritebexAlertDialogInput(
                                primaryAction = viewModelLazy::onConfirmDetailsAction,
                                secondaryAction = null,
                                dismissAction = viewModelLazy::onDismissErrorDialog
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the same viewModels instance that the screen uses, so effects and UI state come from
     * one view model.
     */
    override fun getLifecycleObserver(): AccountDetailsReviewViewModel {
        return viewModelLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks this screen as selected for the whole time it is open. The Done effect clears the
        // mark before leaving, so both steps must stay paired.
        homeNavigationSubstitute.selected = R.id.accountDetailsReviewFragment
    }
}
