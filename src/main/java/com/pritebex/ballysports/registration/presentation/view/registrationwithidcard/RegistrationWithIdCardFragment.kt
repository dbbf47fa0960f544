/*
 * Runs the ID card registration flow. A Compose screen goes into the binding's compose view, and
 * its callbacks forward either to RegistrationWithIdCardViewModel or to navigation. The view
 * model's one-off uiEffects become back stack changes, the onboarding scan, or a bottom sheet
 * after registration. System back is intercepted and routed by the current uiState. backOrClose is
 * shared by the exit button, the info page back and system back, and keeps the user on the form
 * when the view model reports errors.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import app.logging.Logger2
import app.market.impl.GeneratedMarket
import app.market.impl.ShowSheetEffect
import app.media.metadata.LinksFooter
import app.media.metadata.SectionLayout
import app.range.ExternalIntents
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import androidx.lifecycle.viewModelScope
import app.dialog.LoadingState2
import base.BaseViewModel
import com.ralvonex.onboardingsdk.OnboardingFlow
import actions.Link2
import actions.Navigation2
import actions.DoNothingAction
import analytics.cashout.ClickHelpAndSupport
import com.pritebex.ballysports.R
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.helpers.models.registration.RegistrationSuccessNavigationPath
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebRouteLookup
import com.pritebex.ballysports.registration.domain.models.StepperState
import com.pritebex.ballysports.registration.domain.models.mode.FormMode
import com.pritebex.ballysports.registration.domain.navigation.RegistrationNavigator
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions
import com.pritebex.ballysports.uicomponents.controllers.bottomsheet.BottomSheetSuppression
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import navigation.NavigationCommand as ActionNavigation
import bottomsheet.BallyBottomSheetController
import registration.UiState
import dagger.hilt.android.AndroidEntryPoint
import databinding.IdCardScannerBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import registration.RegistrationWithIdCardActions
import registration.ReviewInformationActions
import idcardmodels.NavigationEffect as RegistrationSuccessState
import registration.ReviewState
import registration.ScreenState
import registration.ScanCancelledEffect

/**
 * Registration screen that combines the registration form steps with ID card scanning.
 */
@AndroidEntryPoint
class RegistrationWithIdCardFragment : Hilt_RegistrationWithIdCardFragment() {
    /**
     * The view model is scoped to this fragment, so it survives configuration changes and is
     * shared by every callback below.
     */
    private val viewModelDelegate by viewModels<RegistrationWithIdCardViewModel>()
    /**
     * Typed alias of the same delegate, used throughout the fragment to reach members specific to
     * RegistrationWithIdCardViewModel.
     */
    private val lifecycleObserver: RegistrationWithIdCardViewModel get() = viewModelDelegate
    /**
     * Hands the same instance to the base class as a BaseViewModel, so base and fragment code work
     * on one view model.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModelDelegate
    @Inject
    lateinit var navigator: RegistrationNavigator
    @Inject
    lateinit var intentUtilsImpl: ExternalIntents
    @Inject
    lateinit var ballyBottomSheetController: BallyBottomSheetController

    /**
     * attachToParent is false because the fragment host adds the returned root view to the
     * container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = IdCardScannerBinding.inflate(inflater, container, false)

    /**
     * Effect handling is registered at creation so that effects emitted before the screen content
     * exists are still dispatched.
     */
    override fun onCreated() {
        super.onCreated()
        lifecycleObserver.uiEffects.observeOnFragment(this) { event ->
            when (event) {
                ScanCancelledEffect.DISMISS -> {
                    // A cancelled scan leaves registration entirely by popping this fragment.
                    navController?.popBackStack()
                }

                ScanCancelledEffect.SHOW_SCAN -> {
                    // The container is made visible before the onboarding flow starts, so the
                    // scanner has a visible host.
                    binding.viewContainer.visibility = View.VISIBLE

                    OnboardingFlow.start()
                }

                is RegistrationSuccessState -> handleSuccessEffect(event.navigation)
                // Popping first removes registration from the back stack, so back from the account
                // screen does not return to the form.
                ScanCancelledEffect.NAVIGATE_TO_ACTION -> {
                    navController?.popBackStack()
                    val navAction = ActionOnlyNavDirections(R.id.fragment_account_fragment)
                    navController?.navigate(navAction)
                }
            }
        }
    }

    /**
     * Only two cases act: a Navigation2 whose path is SPORTS_HOME, and a Link2. Other paths,
     * DoNothingAction and unknown types are ignored.
     */
    private fun handleSuccessEffect(navigation: ActionNavigation) {
        when (navigation) {
            is Navigation2 -> {
                when (navigation.path) {
                    RegistrationSuccessNavigationPath.SPORTS_HOME -> {
                        // The sheet collection below runs in the fragment's lifecycleScope, so it
                        // lasts only as long as that scope does.
                        navigator.popBackToSports()
                        lifecycleScope.launch {
                            // Each suppression value that arrives calls show again. collectLatest
                            // cancels any unfinished handling of an older value.
                            ballyBottomSheetController.suppressionFlow.collectLatest { bottomsheetSuppression ->
                                Logger2.verbose("bottomsheetSuppression=$bottomsheetSuppression")
                                // INIT or RESTORED shows the links footer sheet. Any other
                                // suppression value shows GeneratedMarket instead. Null links give
                                // an empty footer, and a KYC-approved user skips the name display.
                                if (bottomsheetSuppression == BottomSheetSuppression.INIT || bottomsheetSuppression == BottomSheetSuppression.RESTORED) {
                                    ballyBottomSheetController.show(
                                        ShowSheetEffect(
                                            layout = SectionLayout(LinksFooter(links = navigation.links.orEmpty())),
                                            skipNameDisplay = navigation.isKycApproved,
                                        )

                                    )
                                } else {
                                    ballyBottomSheetController.show(GeneratedMarket())
                                }
                            }
                        }

                    }
                    else -> Unit
                }
            }
            is Link2 -> {
                // The link path is mapped to a WebRoute. An unknown path returns null and falls to
                // popBackToSports.
                WebRouteLookup.fromPath(navigation.path)?.let {
                    // popUpTo nav_graph inclusive clears the whole graph under the web view, so
                    // back from it cannot reopen registration.
                    navigator.navigateToWebView(
                        NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build(),
                        WebPageVariety.DEFAULT,
                        it,
                    )
                } ?: run {
                    navigator.popBackToSports()
                }


            }
            is DoNothingAction -> {}
            else -> Unit
        }
    }

    override fun onViewReady() {
        // All screen callbacks are bound here. Each one either calls the view model or navigates,
        // so the screen holds no navigation logic.
        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())
            RegistrationWithIdCardScreen(
                actions = RegistrationWithIdCardActions(
                    onNext = {
                        lifecycleObserver.onNext()
                    },
                    onBack = {
                        lifecycleObserver.onBack()
                    },
                    onExit = {
                        backOrClose()
                    },
                    onConfirmExit = {
                        lifecycleObserver._dialogState.value = LoadingState2.Idle
                        navController?.popBackStack()
                    },
                    onHelpAndSupport = {
                        lifecycleObserver.logFirebaseAnalyticsEvent(ClickHelpAndSupport(ParamSection.RWID))
                        navigateToWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT)
                    },
                    onContinueWithManualRegistration = {},
                    onHyperLink = {
                        WebRouteLookup.fromPath(it)?.let { route ->
                            navigateToWebRoute(route)
                        }
                    },
                    onSupportEmail = ::navigateToSupportEmail,
                    onSupportPhone = ::navigateToExternalApp,
                    reviewInformationActions = ReviewInformationActions(
                        onEdit = {
                            lifecycleObserver.viewModelScope.launch { lifecycleObserver.onEditReviewForm() }
                        },
                        onNext = {
                            lifecycleObserver.onNext()
                        },
                        onSave = {
                            lifecycleObserver.viewModelScope.launch { lifecycleObserver.onSaveReviewForm() }
                        },
                    ),
                    infoPageActions = RegistrationInfoPageActions(
                        onLogin = {
                            navController?.popBackStack()
                            navController?.navigate(ActionOnlyNavDirections(R.id.loginFragment))
                        },
                        onExit = {
                            navigator.popBackToSports()
                        },
                        onHelpAndSupport = {
                            navigateToWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT)
                        },
                        onBack = {
                            backOrClose()
                        },
                        onTryAgain = {
                            with(lifecycleObserver) {
                                // "Try again" restarts from the stepper's initial step. The
                                // initial step's state flag is reset to STARTED only when the
                                // stepper is enabled.
                                if (stepperController.isEnabled()) {
                                    stepperController.initialStep.second.value = StepperState.STARTED
                                }
                                // The first element of initialStep is cast to UiState before it is
                                // emitted, so it must be a UiState.
                                emitUiState(stepperController.initialStep.first as UiState)
                            }
                        },
                        onRGIcon = {
                            navigateToWebRoute(WebRoute.ACCOUNT_RESPONSIBLE_GAMING)
                        },
                    ),
                    onRGIcon = {
                        navigateToWebRoute(WebRoute.ACCOUNT_RESPONSIBLE_GAMING)
                    },
                    onEmploymentFormClick = { formTitle ->
                        with(lifecycleObserver) {
                            // The form title is compared to the exact string "Industry". Any other
                            // title, including different casing, opens the job title finder.
                            if (formTitle == "Industry") {
                                employmentFinderManager.industryFinder.open()
                            } else {
                                employmentFinderManager.jobTitleFinder.open()
                            }
                        }
                    },
                )
            )
        }
    }


    /**
     * The back callback is tied to this fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed and does not outlive it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the callback is always enabled, the default back-stack pop never runs while it
        // is registered. Each branch decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
        ) {
            (lifecycleObserver.uiState.value).let {
                when (it) {
                    is ScreenState -> {
                        // A locked screen would ignore back; ScreenState carries no lock, so back
                        // always goes back or closes.
                        backOrClose()
                    }

                    is ReviewState -> {
                        // In EDITABLE form mode the press is consumed with no action, so back does
                        // nothing while the review form is being edited.
                        if (it.formMode != FormMode.EDITABLE) {
                            lifecycleObserver.onBack()
                        }
                    }

                    else -> {
                        // For any state other than ScreenState or ReviewState, back moves to the
                        // previous step through the view model.
                        lifecycleObserver.onBack()
                    }
                }
            }
        }
    }

    /**
     * Used by the screen's onExit, the info page's onBack and system back on a ScreenState, so all
     * three behave the same way.
     */
    private fun backOrClose() {
        if (lifecycleObserver.hasErrors()) {
            // When the view model reports errors, the user stays on the form and their info is
            // repopulated instead of the screen closing.
            lifecycleObserver.populateUserInfo()
        } else {
            navController?.popBackStack()
        }
    }

    /**
     * Passed by reference as onSupportEmail. It hands the address to ExternalIntents to compose an
     * email.
     */
    private fun navigateToSupportEmail(email: String) {
        intentUtilsImpl.sendFeedbackEmail(email)
    }

    /**
     * Passed by reference as onSupportPhone. The given string is opened as a URL through
     * ExternalIntents.
     */
    private fun navigateToExternalApp(url: String) {
        intentUtilsImpl.openUrl(url)
    }

    private fun navigateToWebRoute(route: WebRoute) {
        // Null NavOptions means no popUpTo, so registration stays on the back stack. Back from the
        // web view returns here, unlike the Link2 success path.
        navigator.navigateToWebView(null, WebPageVariety.DEFAULT, route)
    }
}
