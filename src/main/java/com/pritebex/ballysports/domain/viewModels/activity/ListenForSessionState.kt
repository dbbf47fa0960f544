package com.pritebex.ballysports.domain.viewModels.activity

import androidx.camera.extensions.internal.sessionprocessor.v
import androidx.lifecycle.viewModelScope
import brands.CanadaBrand
import casino.brands.OntarioBrand
import com.pritebex.ballysports.casino.contract.game.SendGameEvent
import com.pritebex.ballysports.casino.domain.manager.GameStateManager
import flows.collectWithAction
import logging.Log
import logging.Logger
import app.auth.result.LoggedIn2 as LoggedIn
import app.auth.result.LoggedOut

internal class ListenForSessionState(
    private val viewModel: MainActivityViewModel,
) {

    suspend fun start() {
        // Every session state is handed to userMessageManager before any branch runs.
        viewModel.sessionManager.sessionState.collectWithAction { it ->
            viewModel.userMessageManager.onSessionStateChanged(it)
            when (it) {
                is LoggedOut -> {
                    // Only a logout with a reason stops the game and may queue the promo. Every
                    // logout still clears alerts and cancels sessionJob.
                    if (it.reason != null) {
                        (viewModel.gameStateProvider as GameStateManager).sendEventToWebView(
                            SendGameEvent.STOP_GAME
                        )
                        if (viewModel.complianceConfigurationManager.isFlagOneSet()) {
                            viewModel.dialogController.enqueue(
                                viewModel.dialogFactory.createPromoModel()
                            )
                        }
                    }
                    viewModel.alertController.clear()
                    viewModel.sessionJob?.cancel(null)
                }

                is LoggedIn -> {
                    // True when the session's vertical does not match the current vertical data;
                    // checked only for non-core verticals.
                    val sessionVertical = viewModel.verticalManager
                        .matchesVertical(
                            viewModel.verticalManager.verticalProvider.getData(),
                            it.session.vertical
                        )
                        .not()

                    // For core verticals only the available verticals decide whether the session is unsupported
                    if (viewModel.verticalManager.isCoreVertical()) {
                        // True when no available vertical matches the session, including when the
                        // available list is empty.
                        val isInUnsupportedVertical =
                            viewModel.verticalManager.availableVerticalsProvider.getData()
                                .none { vertical ->
                                    viewModel.verticalManager.matchesVertical(
                                        vertical,
                                        it.session.vertical
                                    )
                                }
                        if (isInUnsupportedVertical)
                            viewModel.verticalManager.unsupportedVerticalHandler.handle()
                    } else if (sessionVertical)
                        viewModel.verticalManager.unsupportedVerticalHandler.handle()

                    // A null configuration or popup config counts as false. A matching LoggedIn
                    // emission launches another listener each time.
                    if (viewModel.appConfigurationProvider.getAppConfiguration()?.popupConfig?.shouldShowOccupationPopup == true) viewModel.viewModelScope.v {
                        listenForOccupationPopup(viewModel)
                    }

                    when (viewModel.brand) {
                        OntarioBrand, CanadaBrand -> {
                            // Null flags count as empty. Either the "account_details_review" key
                            // or code 10021 triggers the review.
                            if (it.session.flags.orEmpty().any { it.key == "account_details_review" || it.code == 10021 }) {
                                viewModel.accountDetailsReviewManager.init()
                                // The previous job is cancelled before it is replaced, so only one
                                // occupations listener tracked by sessionJob runs.
                                viewModel.sessionJob?.cancel(null)
                                viewModel.sessionJob = viewModel.viewModelScope.v {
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
                            // Brands other than OntarioBrand and CanadaBrand only log.
                            Logger.tag("MainActivityViewModel")
                            Log.verbose()
                        }
                    }
                }
            }
        }
    }
}
