/*
 * Hosts the registration flow as a Compose screen inside a fragment, and passes user actions and
 * back presses to RegistrationViewModel and its stepper. onCreated listens to the view model's
 * effects and reacts only to RegistrationSuccess: it returns to sports and shows a bottom sheet,
 * opens a matching web route, or does nothing. onViewReady builds the RegistrationAction callbacks
 * that RegistrationScreen calls. onCreate installs a back-press handler that chooses close,
 * restart or step-back from the current UI state, matching the on-screen buttons. All view model
 * access goes through the lifecycleObserver getter, which returns the same instance as
 * viewModelDelegate.
 */
package com.pritebex.ballysports.registration

import actions.DoNothingAction
import actions.Link2
import actions.Navigation2
import analytics.cashout.ClickHelpAndSupport
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import bottomsheet.BallyBottomSheetController
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.helpers.models.registration.RegistrationSuccessNavigationPath
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebRouteLookup
import com.pritebex.ballysports.registration.domain.navigation.RegistrationNavigator
import com.pritebex.ballysports.registration.presentation.view.registration.RegistrationScreen
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions
import com.pritebex.ballysports.uicomponents.compose.utils.setStatusBarStyle
import statusbar.StatusBarType
import app.numeric.ColorDefaults
import base.BaseViewModel
import com.pritebex.ballysports.R
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import androidx.navigation.ActionOnlyNavDirections as NavActionById
import com.pritebex.ballysports.uicomponents.controllers.bottomsheet.BottomSheetSuppression
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeFrameBinding as FragmentRegistrationBinding
import app.dialog.LoadingState2
import flows.collectWithAction
import app.range.ExternalIntents
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Log
import app.registration.actions.RegistrationAction
import app.market.impl.GeneratedMarket
import app.market.impl.ShowSheetEffect
import app.media.metadata.LinksFooter
import app.media.metadata.SectionLayout
import app.registration.InfoPageUiState as InfoPageState
import app.registration.ProfileFormState
import app.registration.RegistrationSuccess
import app.registration.RegistrationUiState

/**
 * The injected lateinit fields are filled by Hilt before the fragment's lifecycle callbacks use
 * them, so reading them earlier would throw UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class RegistrationFragment :
    Hilt_RegistrationFragment<RegistrationViewModel, FragmentRegistrationBinding>() {

    @Inject
    lateinit var navigator: RegistrationNavigator

    @Inject
    lateinit var intentUtilsImpl: ExternalIntents

    @Inject
    lateinit var ballyBottomSheetController: BallyBottomSheetController

    /**
     * Created lazily and scoped to this fragment, and both lifecycleObserver and
     * getLifecycleObserver return this same instance.
     */
    private val viewModelDelegate: RegistrationViewModel by viewModels()

    override fun onCreated() {
        // Every effect type other than RegistrationSuccess falls through to the else branch and is
        // ignored.
        lifecycleObserver.effects.observeOnFragment(this) { result ->
            when (result) {
                is RegistrationSuccess -> {
                    // The success payload decides where to go: Navigation2 acts only for the HOME
                    // path, Link2 opens a web route or falls back to sports, and DoNothingAction
                    // leaves the user on the screen.
                    when (val registrationAction = result.navigation) {
                        is Navigation2 -> when (registrationAction.path) {
                            RegistrationSuccessNavigationPath.HOME -> {
                                // The back stack is popped first, then the sheet is chosen inside
                                // lifecycleScope, so the collection is cancelled when this
                                // fragment's lifecycle is destroyed.
                                navigator.popBackToSports()
                                lifecycleScope.launch {
                                    // Pick the sheet to show from the current suppression state
                                    ballyBottomSheetController.suppressionFlow.collectWithAction { bottomSheetSuppression ->
                                        Log.logger.verbose()
                                        // For INIT or RESTORED suppression, the sheet is built
                                        // from the success links, with null treated as an empty
                                        // list, and skipNameDisplay is set from isKycApproved. Any
                                        // other suppression value shows a GeneratedMarket instead.
                                        // A show call happens for each value the collector
                                        // delivers.
                                        if (bottomSheetSuppression == BottomSheetSuppression.INIT || bottomSheetSuppression == BottomSheetSuppression.RESTORED) {
                                            ballyBottomSheetController.show(ShowSheetEffect(
                                                layout = SectionLayout(
                                                    footer = LinksFooter(
                                                        links = registrationAction.links ?: emptyList(),
                                                    ),
                                                ),
                                                skipNameDisplay = registrationAction.isKycApproved,
                                            ))
                                        } else {
                                            ballyBottomSheetController.show(
                                                GeneratedMarket()
                                            )
                                        }
                                    }
                                }
                                return@observeOnFragment
                            }

                            else -> Unit
                        }
                        is Link2 -> {
                            // Example: a path that WebRouteLookup maps to a route opens that web
                            // view and returns early. A path it cannot map yields null, so
                            // execution reaches popBackToSports below.
                            WebRouteLookup.fromPath(registrationAction.path)?.let {
                                navigator.navigateToWebView(null, WebPageVariety.DEFAULT, it)
                                return@observeOnFragment
                            }
                            navigator.popBackToSports()
                        }
                        is DoNothingAction -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * attachToRoot is false because the fragment returns the inflated view and the container
     * attaches it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRegistrationBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.composeView.setContent {
            val focusManager = LocalFocusManager.current
            // onNext clears Compose focus before submitting, so the focused field loses focus
            // first. onLogin pops registration before navigating, so login does not sit on top of
            // it in the back stack.
            val registrationActions = RegistrationAction(
                onNext = {
                    focusManager.clearFocus()
                    lifecycleObserver.submitManual()
                },
                onLogin = {
                    navController?.popBackStack()
                    navController?.navigate(NavActionById(R.id.loginFragment))
                },
                onHelpAndSupport = {
                    lifecycleObserver.logFirebaseAnalyticsEvent(ClickHelpAndSupport(ParamSection.MANUAL))
                    navigator.navigateToWebView(null, WebPageVariety.DEFAULT, WebRoute.ACCOUNT_HELP_AND_SUPPORT)
                },
                onBack = {
                    // Step back and show the previous registration state
                    val viewModel = lifecycleObserver
                    val stepper = viewModel.stepper
                    viewModel.emitUiState(stepper.previousStep() as RegistrationUiState)
                },
                onConfirmExit = { navigateBack() },
                onTryAgain = { lifecycleObserver.submitManual() },
                onCloseInfoPageLayout = {
                    lifecycleObserver.restartStepper()
                },
                onClose = {
                    if (lifecycleObserver.hasErrors()) {
                        // The close button follows the same rule as a system back press on
                        // ProfileFormState: with validation errors it repopulates the user info
                        // instead of leaving.
                        lifecycleObserver.populateUserInfo()
                    } else {
                        navigateBack()
                    }
                },
                onHyperLink = {
                    WebRouteLookup.fromPath(it)?.let { route ->
                        navigator.navigateToWebView(null, WebPageVariety.DEFAULT, route)
                    }
                },
                onSupportEmail = {
                    intentUtilsImpl.sendFeedbackEmail(it)
                },
                infoPageActions = RegistrationInfoPageActions(
                    onLogin = {
                        navController?.popBackStack()
                        navController?.navigate(NavActionById(R.id.loginFragment))
                    },
                    onHelpAndSupport = {
                        navigator.navigateToWebView(null, WebPageVariety.DEFAULT, WebRoute.ACCOUNT_HELP_AND_SUPPORT)
                    },
                    onExit = {
                        navigateBack()
                    },
                    onTryAgain = { lifecycleObserver.submitManual() },
                    onBack = { lifecycleObserver.restartStepper() },
                ),
                onRGIcon = {
                    navigator.navigateToWebView(null, WebPageVariety.DEFAULT, WebRoute.ACCOUNT_RESPONSIBLE_GAMING)
                },
                onEmploymentFormClick = { formTitle ->
                    if (formTitle == "Industry") {
                        // Only the exact string "Industry" opens the industry finder. Any other
                        // title, including a different casing, opens the job title finder.
                        lifecycleObserver.employmentFinderManager.industryFinder.open()
                    } else {
                        lifecycleObserver.employmentFinderManager.jobTitleFinder.open()
                    }
                },
            )
            // requireActivity throws if the fragment is not attached. This lambda runs only while
            // the content is composed in the attached view.
            val context = requireActivity()

            // This runs in the composable body, so the status bar style is applied again whenever
            // this root content recomposes.
            setStatusBarStyle(context, ColorDefaults.DEFAULT, StatusBarType.DEFAULT)

            RegistrationScreen(registration = registrationActions)
        }
    }

    /**
     * Alias for viewModelDelegate that every callback in this class uses.
     */
    private val lifecycleObserver: RegistrationViewModel get() = viewModelDelegate

    override fun getLifecycleObserver(): BaseViewModel = viewModelDelegate

    /**
     * Pops the navigation stack and then resets the view model's dialog state to Idle. Every exit
     * path (confirm exit, info page exit, error-free close or back) goes through this method.
     */
    private fun navigateBack() {
        navController?.popBackStack()
        lifecycleObserver._dialogState.value = LoadingState2.Idle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed. While active, it
        // takes the back press, so the fragment leaves only through navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // uiState.value is cast to RegistrationUiState, so any other state type throws
            // ClassCastException here, and the stepper casts below work the same way.
            when (lifecycleObserver.uiState.value as RegistrationUiState) {
                is ProfileFormState -> {
                    if (lifecycleObserver.hasErrors()) {
                        lifecycleObserver.populateUserInfo()
                    } else {
                        navigateBack()
                    }
                }
                is InfoPageState -> {
                    // On an info page, back restarts the stepper, the same as
                    // onCloseInfoPageLayout and the info page onBack action.
                    lifecycleObserver.restartStepper()
                }
                else -> {
                    // Every other state steps back one step and emits the stepper's previous
                    // state, the same as the on-screen onBack action.
                    val viewModel = lifecycleObserver
                    val stepper = viewModel.stepper
                    viewModel.emitUiState(stepper.previousStep() as RegistrationUiState)
                }
            }
        }
    }

    companion object {
        /**
         * Compile-time constant zero on the companion object.
         */
        const val defaultIndex: Int = 0
    }
}
