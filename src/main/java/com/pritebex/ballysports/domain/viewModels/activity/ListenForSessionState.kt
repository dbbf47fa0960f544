/*
 * Reacts to each session state emission by first forwarding it to the user message manager, then
 * branching on logout or login. On logout it may stop the game web view and queue a promo dialog,
 * then clears alerts and cancels the view model's sessionJob. On login it checks vertical support,
 * restarts the occupation popup listener, and for the Ontario and Canada brands may start an
 * account details review listener in sessionJob. occupationPopupJob is owned here, while
 * sessionJob is shared with the view model. Two private helpers at the bottom collect user details
 * and review state and emit navigation effects.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import casino.brands.MonopolyCanadaBrand as CanadaBrand
import casino.brands.OntarioBrand
import com.pritebex.ballysports.casino.contract.game.SendGameEvent
import com.pritebex.ballysports.casino.domain.manager.GameStateManager
import flows.collectWithAction
import logging.Log
import logging.Logger
import app.auth.result.LoggedIn2 as LoggedIn
import app.auth.result.LoggedOut
import app.navigation3.LaunchAccountDetailsReview
import app.navigation3.LaunchOccupationPopup

internal class ListenForSessionState(
    private val viewModel: MainActivityViewModel,
) {

    /**
     * Holds the running occupation popup collector so the next LoggedIn emission can cancel it; a
     * LoggedOut emission leaves it running.
     */
    private var occupationPopupJob: Job? = null

    suspend fun start() {
        viewModel.sessionManager.sessionState.collectWithAction { it ->
            viewModel.userMessageManager.onSessionState(it)
            when (it) {
                is LoggedOut -> {
                    // Only a logout that carries a reason stops the game and may queue the promo;
                    // alerts are cleared and the session job cancelled for every logout.
                    if (it.reason != null) {
                        (viewModel.gameStateProvider as GameStateManager).sendEventToWebView(
                            SendGameEvent.STOP_GAME
                        )
                        if (viewModel.complianceConfigurationManager.isLogoutPopupEnabled()) {
                            viewModel.dialogController.enqueue(
                                viewModel.dialogFactory.createPromoModel()
                            )
                        }
                    }
                    viewModel.alertController.clear()
                    viewModel.sessionJob?.cancel(null)
                }

                is LoggedIn -> {
                    // True when the vertical from the provider is not available in the session's
                    // jurisdiction; it is consulted only for non-core verticals.
                    val sessionVertical = viewModel.verticalManager
                        .isVerticalAvailable(
                            viewModel.verticalManager.verticalProvider.getData(),
                            it.session.jurisdiction
                        )
                        .not()

                    // For core verticals only the available verticals decide whether the session is unsupported
                    if (viewModel.verticalManager.isCoreVertical()) {
                        // True when no entry of availableVerticals is available in the
                        // jurisdiction; an empty list makes none() return true, so the handler
                        // runs.
                        val isInUnsupportedVertical =
                            viewModel.verticalManager.availableVerticals
                                .none { vertical ->
                                    viewModel.verticalManager.isVerticalAvailable(
                                        vertical,
                                        it.session.jurisdiction
                                    )
                                }
                        if (isInUnsupportedVertical)
                            viewModel.verticalManager.unsupportedVerticalHandler.handle()
                    } else if (sessionVertical)
                        viewModel.verticalManager.unsupportedVerticalHandler.handle()

                    // A null configuration or popup config counts as false. Each LoggedIn
                    // emission cancels the previous listener before a matching one launches anew.
                    occupationPopupJob?.cancel(null)
                    // The job is launched in viewModelScope, so it keeps collecting after this
                    // lambda returns, until it is cancelled or the scope ends.
                    if (viewModel.appConfigurationProvider.contentConfig?.popupConfig?.shouldShowOccupationPopup == true) occupationPopupJob = viewModel.viewModelScope.launch {
                        listenForOccupationPopup(viewModel)
                    }

                    when (viewModel.verticalManager.currentVertical) {
                        OntarioBrand.INSTANCE, CanadaBrand.INSTANCE -> {
                            // A flag matches by name or by id, and either one is enough; a null
                            // flag list is treated as empty, so nothing matches and only the log
                            // call runs.
                            if (it.session.flags.orEmpty().any { it.name == "account_details_review" || it.id == 10021 }) {
                                viewModel.accountDetailsReviewManager.init()
                                // Cancels whatever sessionJob held before it is replaced, so only
                                // one review listener runs at a time; a later LoggedOut also
                                // cancels this job.
                                viewModel.sessionJob?.cancel(null)
                                viewModel.sessionJob = viewModel.viewModelScope.launch {
                                    listenForOccupations(viewModel)
                                }
                                Logger.tag("MainActivityViewModel")
                                Log.verbose()
                            } else {
                                Logger.tag("MainActivityViewModel")
                                Log.verbose()
                            }
                        }

                        else -> {
                            Logger.tag("MainActivityViewModel")
                            Log.verbose()
                        }
                    }
                }
            }
        }
    }
}

// Asks for the occupation on every user-details emission that lacks either of its ids (moved in
// from MainActivityViewModel.kt); null user details emit no effect.
private suspend fun listenForOccupationPopup(viewModel: MainActivityViewModel) =
    viewModel.userDetailsManager.userDetails.collectWithAction {
        if (it != null && (it.occupationId == null || it.occupationCategoryId == null)) {
            viewModel.emitUiEffect(LaunchOccupationPopup.INSTANCE)
        }
    }

// Any non-null review state launches the account details review (moved in from MainActivityViewModel.kt).
private suspend fun listenForOccupations(viewModel: MainActivityViewModel) =
    viewModel.accountDetailsReviewManager.state.collectWithAction {
        if (it != null) viewModel.emitUiEffect(LaunchAccountDetailsReview.INSTANCE)
    }
