/*
 * Collects logout reasons from the session manager and maps each non-null reason's numeric code to
 * a dialog, a navigation effect, a logout, or a combination of these. For one code, the status
 * string further picks the branch. After any code, whether recognised or not, the logout promo
 * dialog is also enqueued when the compliance setting allows it. The promo therefore follows
 * whichever dialog the code queued.
 */
package com.pritebex.ballysports.domain.viewModels.activity
import fi.getLocaleSettings

import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import app.dialog2.MultipleLoginsDialog
import flows.collectWithAction
import logging.Log
import logging.Logger
import app.navigation3.LaunchInfoPage
import app.navigation3.PopBackToHome

/**
 * These codes are compared against data.code; the two status strings below are checked only when
 * the code is the logged-out one.
 */
private const val SESSION_ERROR_CODE_LOGGED_OUT = 254
private const val SESSION_ERROR_CODE_SELF_EXCLUDED = 228
private const val SESSION_ERROR_CODE_ACCOUNT_CLOSED = 234
private const val ACCESS_DENIED_WITHOUT_DATA_ACCESS_ERROR = 257
private const val STATUS_LIMIT = "LOGGED_IN_LIMIT"
private const val STATUS_FORCED_CLOSED = "FORCED_CLOSED"

internal class ListenForSessionValidationError(
    private val viewModel: MainActivityViewModel,
) {
    suspend fun start() {
        viewModel.sessionManager.logoutReasonFlow.collectWithAction { data ->

            if (data == null) return@collectWithAction

            // Set only on the forced-close path so that the dialog can be enqueued; it stays null
            // on every other path.
            var t: Any? = null
            with(viewModel.dialogFactory) {
                with(viewModel.dialogController) {
                    when (data.code) {
                        SESSION_ERROR_CODE_LOGGED_OUT -> {
                            // A login-limit status only queues the help dialog and keeps the
                            // session; forced-closed and any other status pop back to home first.
                            if (data.status == STATUS_LIMIT) {
                                enqueue(viewModel.dialogFactory.createHelpModel())
                            } else if (data.status == STATUS_FORCED_CLOSED) {
                                viewModel.emitUiEffect(PopBackToHome.INSTANCE)
                                viewModel.logOut(SessionLogOutReason.FORCED_CLOSED)
                                // Only this forced-close path clears the biometric token in
                                // addition to logging out.
                                viewModel.biometricLoginManager.clearToken()
                                t = MultipleLoginsDialog(
                                    viewModel.dialogFactory.getLocaleSettings()?.sessionForcedCloseHeader,
                                    viewModel.dialogFactory.getLocaleSettings()?.sessionForcedCloseDescription,
                                    viewModel.dialogFactory.getLocaleSettings()?.sessionForcedClosePrimaryButton
                                )
                                enqueue(t)
                            } else {
                                viewModel.emitUiEffect(PopBackToHome.INSTANCE)
                                // Other statuses end the session through the session manager as
                                // EXPIRED, not through viewModel.logOut.
                                viewModel.sessionManager.logOutSession(SessionLogOutReason.EXPIRED)
                            }
                        }

                        SESSION_ERROR_CODE_SELF_EXCLUDED -> {
                            // Logs out before launching the info page; the same order is used for
                            // the account-closed code below.
                            viewModel.logOut(SessionLogOutReason.SELF_EXCLUSION)
                            viewModel.emitUiEffect(LaunchInfoPage(viewModel.infoPageFactory.selfExclusion(null)))
                        }

                        SESSION_ERROR_CODE_ACCOUNT_CLOSED -> {
                            viewModel.logOut(SessionLogOutReason.ACCOUNT_CLOSED)
                            viewModel.emitUiEffect(LaunchInfoPage(viewModel.infoPageFactory.accountClosed(null)))
                        }

                        ACCESS_DENIED_WITHOUT_DATA_ACCESS_ERROR -> {
                            enqueue(viewModel.dialogFactory.createHelpModel())
                        }

                        else -> {
                            Logger.tag("MainActivityViewModel")
                            Log.verbose()
                        }
                    }

                    // Runs after every code, unknown ones included, so a code 254 with the
                    // login-limit status queues the help dialog and then the promo.
                    if (viewModel.complianceConfigurationManager.isLogoutPopupEnabled()) {
                        enqueue(viewModel.dialogFactory.createPromoModel())
                    }
                }
            }
        }
    }
}
