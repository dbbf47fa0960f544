/*
 * Keeps the app header and session dialogs in step with login state and balance. Session state and
 * balance are merged into one flow. Each emission rebuilds the header as a logged-in or logged-out
 * model and, when logged out, picks a dialog from the log-out reason. It then passes the session
 * state to the user message manager.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import user.balance.UserBalance
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.casino.presentation.util.extensions.formatAmount
import app.dialog.DialogState
import app.dialog.JurisdictionChanged as JurisdictionChangedDialog
import app.dialog.LoadingState2
import app.dialog.SessionExpiredDialog
import app.dialog.Visible as VisibleDialog
import app.header.LoggedInState
import app.header.LoggedOutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import login2.CombinedLoginState
import app.auth.result.LoggedIn2 as LoggedIn
import app.auth.result.LoggedOut
import app.auth.result.SessionState
import flows.collectWithAction

class ListenForCombinedSessionStateAndUserBalanceAction(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        // combine emits only after both flows have produced a value, then again whenever either
        // one changes, so a balance update alone also reruns the block below.
        val isLoginFlow: Flow<CombinedLoginState> = combine(
            flow = viewModel.sessionManager.sessionState,
            flow2 = viewModel.balanceManager.balance
        ) { sessionState: SessionState, userBalance: UserBalance? ->
            CombinedLoginState(sessionState, userBalance)
        }

        isLoginFlow.collectWithAction { state ->
            val (sessionState, userBalance) = state
            val headerMutableState = viewModel.headerController.mutableState
            when (sessionState) {
                is LoggedIn -> {
                    // The bonus is shown only when both the balance and its bonus are non-null;
                    // the balance's own currency wins, with the session currency as fallback.
                    val bonusValue = userBalance?.verticalSpecificBonus
                    val formattedBonus = if (userBalance != null && bonusValue != null)
                        formatAmount(bonusValue, userBalance.currency ?: sessionState.session.currency, withCurrencySymbol = true)
                    else
                        null
                    // backText is copied from the current header value so swapping the state type
                    // keeps the existing back label; the category flag is reset to false.
                    headerMutableState.value = LoggedInState(
                        depositLabel = viewModel.headerController.currentLocale()?.depositLabel,
                        bonusLabel = formattedBonus?.let { "${viewModel.headerController.currentLocale()?.bonusLabel} $it" },
                        balance = formatAmount(
                            userBalance?.verticalSpecificBalance ?: "",
                            userBalance?.currency ?: sessionState.session.currency,
                            withCurrencySymbol = true
                        ),
                        isCategorySelected = false,
                        rgIconUrl = viewModel.headerController.getHomeIcon(),
                        backText = headerMutableState.value.backText
                    )
                }
                is LoggedOut -> {
                    // Same backText carry-over as the logged-in branch; labels come from the
                    // current locale and may be null.
                    headerMutableState.value = LoggedOutState(
                        joinLabel = viewModel.headerController.currentLocale()?.joinLabel,
                        loginLabel = viewModel.headerController.currentLocale()?.loginLabel,
                        rgIconUrl = viewModel.headerController.getHomeIcon(),
                        backText = headerMutableState.value.backText
                    )
                    // Pick the dialog matching the log-out reason; any other reason shows none
                    val dialogController = viewModel.dialogController
                    val dialogModelFactory = viewModel.dialogFactory
                    val dialogState: DialogState = when (sessionState.reason) {
                        SessionLogOutReason.SESSION_EXPIRED -> VisibleDialog(
                            SessionExpiredDialog(
                                dialogModelFactory.localeSettings?.sessionExpiredTitle,
                                dialogModelFactory.localeSettings?.sessionExpiredBody,
                                dialogModelFactory.localeInfo?.okLabel
                            )
                        )
                        // Unlike the expired-session dialog, this one passes null for its title.
                        SessionLogOutReason.JURISDICTION_CHANGED -> VisibleDialog(
                            JurisdictionChangedDialog(
                                null,
                                dialogModelFactory.localeSettings?.jurisdictionChangedBody,
                                dialogModelFactory.localeInfo?.okLabel
                            )
                        )
                        else -> LoadingState2.Idle
                    }
                    // Set on every logged-out emission, including those caused only by a balance
                    // change, so a reason without a dialog sets the state to LoadingState2.Idle.
                    dialogController.dialogState.value = dialogState
                }
            }
            // Runs after the header and dialog updates, for both branches.
            viewModel.userMessageManager.onSessionState(state.sessionState)
        }
    }
}
