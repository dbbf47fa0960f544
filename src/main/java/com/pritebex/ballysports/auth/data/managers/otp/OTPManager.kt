/*
 * Runs the one-time-password step of login. It keeps the login token, the request that produced
 * it, the current form error and the resend label in state flows that callers observe.
 * onLoginSuccess must run first, because resend and verify send the token it stores, and an
 * expired-token retry replays the stored request. resend asks for a fresh code and swaps in the
 * returned token; verify sends the entered code for a refresh token, which fetchUserSession turns
 * into a session. A finished session, or reset, clears the token and error and restores the first
 * resend message, while listenCountDownTimer rewrites the resend label on each timer value.
 */
package com.pritebex.ballysports.auth.data.managers.otp

import authcontracts.OtpHandler
import authcontracts.OtpListener
import authsources.LoginDataSource
import authsources.OtpDataSource
import authsources.RefreshDataSource
import authsources.SessionManager2
import brand.BrandInformation
import com.pritebex.ballysports.auth.data.models.api.request.login.LoginRequest
import com.pritebex.ballysports.auth.data.models.api.request.otp.OTPRequest
import com.pritebex.ballysports.auth.data.models.api.request.refresh.RefreshRequest
import com.pritebex.ballysports.auth.domain.models.login.DomainLoginResponse
import com.pritebex.ballysports.auth.domain.models.otp.DomainOTPResponse
import com.pritebex.ballysports.auth.domain.models.refresh.DomainRefreshResponse
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.timer.CountdownTimer
import compliance.ComplianceConfigurationManager
import app.form.errors.FormError
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import limits.LimitsManager
import app.locale3.TwoFactorAuthLocale
import logging.Logger
import analytics.cashout.LoginEvent
import analytics.cashout.LoginFailed
import analytics.cashout.LoginSuccessEvent
import result3.ApiResult
import otpresult.ErrorResult
import otpresult.MultipleErrorsResult
import app.data.DataHolder
import refreshresult.RefreshErrorResult
import refreshresult.RefreshMultipleErrorsResult
import refreshresult.RefreshResponse
import app.locale2.LocaleProvider
import resendoption.ResendOptionStateFactory
import resendstate.ResendOptionState
import app.model3.ResendIn
import app.model3.ResendText
import app.analytics.LoggedInData
import app.auth.result.LoginSession
import app.auth.result.MultipleErrors
import app.auth.result.SingleError

class OTPManager(
    private val otpRepository: OtpDataSource,
    private val loginRepository: LoginDataSource,
    private val refreshRepository: RefreshDataSource,
    private val sessionManager: SessionManager2,
    private val analyticsManager: FirebaseAnalyticsManager,
    private val limitsManager: LimitsManager,
    private val complianceManager: ComplianceConfigurationManager,
    private val brandProvider: DataHolder,
    resendOptionStateFactory: LocaleProvider
) : OtpHandler, OtpListener {

    private val resendOptionStateFactory: ResendOptionStateFactory = resendOptionStateFactory

    /**
     * Holds the token the entered code will verify, plus the auth address; every token update
     * copies the current authAddress forward so only the token changes. It is null before
     * onLoginSuccess and after a session is fetched or reset.
     */
    private val userSessionState = MutableStateFlow<LoggedInData?>(null)
    override val userSession = userSessionState
    /**
     * Kept only so an expired token can be replaced by logging in again with the same request;
     * reset leaves it in place.
     */
    private val loginRequestState = MutableStateFlow<LoginRequest?>(null)
    private val errorState = MutableStateFlow<FormError?>(null)
    override val error = errorState
    /**
     * Starts at the factory's two-factor message and returns to it on reset or a successful
     * session.
     */
    private val resendOptionState =
        MutableStateFlow<ResendOptionState>(resendOptionStateFactory.buildTwoFactorMessage())
    override val resendOption = resendOptionState
    /**
     * Within this class it is only ever cleared, by resend and reset.
     */
    private val pendingResendState = MutableStateFlow<String?>(null)
    override val pendingResend = pendingResendState

    override val countDownTimer = CountdownTimer()

    private suspend fun callOTPAPI() {
        // The brand id comes from the shared data holder, which must hold BrandInformation or the
        // cast throws; the token is whatever the session holds now, possibly null.
        val request =
            OTPRequest(brand = (brandProvider.data as BrandInformation).brandId.toString(), loginToken = userSession.value?.loginToken)
        val response = otpRepository.getOneTimePassword(request)
        when (response) {
            is DomainOTPResponse.Success -> {
                Logger.tag("OTPManager").v("$response")
                // Replaces only the token, so a later verify sends the new one.
                userSessionState.emit(
                    LoggedInData(
                        loginToken = response.loginToken,
                        authAddress = userSession.value?.authAddress
                    )
                )
            }

            is ErrorResult -> {
                Logger.tag("OTPManager").v("$response")
                // error code 253 means the login token has expired
                if (response.error.code == 253) retryLoginAfterTokenExpired()
                else errorState.emit(response.error)
            }

            is MultipleErrorsResult -> {
                Logger.tag("OTPManager").v("$response")
                // An expired-token code anywhere among several errors wins over the rest;
                // otherwise the first error is shown, and an empty list emits null, which clears
                // the error.
                if (response.errors.any { error -> error.code == 253 })
                    retryLoginAfterTokenExpired()
                else
                    errorState.emit(response.errors.firstOrNull())
            }
        }
    }

    override suspend fun fetchUserSession(token: String) {
        when (val response = sessionManager.fetchSessionData(token)) {
            is LoginSession -> {
                // Limits statuses are checked only when the session carries an id and the
                // compliance reminder is on.
                response.sessionId?.let {
                    if (complianceManager.isLimitsReminderEnabled()) {
                        limitsManager.checkLimitsStatuses(it)
                    }
                }
                Logger.tag("OTPManager").v("$response")
                trackEvent(LoginSuccessEvent.INSTANCE)
                // Success ends the two-factor step: the error and pending token are cleared and
                // the resend label goes back to its start, the same state reset leaves.
                errorState.value = null
                userSessionState.value = null
                resendOptionState.value = resendOptionStateFactory.buildTwoFactorMessage()
            }

            is SingleError -> {
                Logger.tag("OTPManager").v("$response")
                trackEvent(LoginFailed(response.error.banner?.toText()))
                errorState.emit(response.error)
            }

            is MultipleErrors -> {
                // With several errors only the first banner is tracked; the error flow is not
                // updated in this branch.
                val firstError = response.errors.firstOrNull() as? FormError
                trackEvent(LoginFailed(firstError?.banner?.toText()))
            }
        }
    }

    private suspend fun handleLoginRequest(response: DomainLoginResponse) {
        when (response) {
            is DomainLoginResponse.Success -> {
                Logger.tag("OTPManager").v("$response")
                userSessionState.emit(
                    LoggedInData(
                        loginToken = response.loginToken,
                        authAddress = userSession.value?.authAddress
                    )
                )
                // When the locale state has no two-factor locale yet, a locale built from the key
                // names is used, so the resend label shows the raw resend key.
                val twoFactorAuthLocale =
                    resendOptionStateFactory.localeFactory.uiState.value?.twoFactorAuthLocale
                        ?: TwoFactorAuthLocale(
                            "two_factor_auth__account_locked_error_message",
                            "two_factor_auth__token_expired_error_message",
                            "two_factor_auth__account_locked_error_hyperlink_text",
                            "two_factor_auth__enter_verification_code",
                            "two_factor_auth__enter_verification_description",
                            "two_factor_auth__did_not_get_it",
                            "two_factor_auth__cant_verify_number_text",
                            "two_factor_auth__resend",
                            "two_factor_auth__send"
                        )
                // After a re-login the label becomes a plain resend link, so the user can ask for
                // a code that uses the new token.
                resendOptionState.value = ResendText(twoFactorAuthLocale.resend)
            }

            else -> {
                // A failed re-login shows the same resend link but keeps the old token and sets no
                // error.
                Logger.tag("OTPManager").v("$response")
                val twoFactorAuthLocale =
                    resendOptionStateFactory.localeFactory.uiState.value?.twoFactorAuthLocale
                        ?: TwoFactorAuthLocale(
                            "two_factor_auth__account_locked_error_message",
                            "two_factor_auth__token_expired_error_message",
                            "two_factor_auth__account_locked_error_hyperlink_text",
                            "two_factor_auth__enter_verification_code",
                            "two_factor_auth__enter_verification_description",
                            "two_factor_auth__did_not_get_it",
                            "two_factor_auth__cant_verify_number_text",
                            "two_factor_auth__resend",
                            "two_factor_auth__send"
                        )
                resendOptionState.value = ResendText(twoFactorAuthLocale.resend)
            }
        }
    }

    private suspend fun handleRefreshResponse(response: RefreshResponse) {
        when (response) {
            is DomainRefreshResponse.Success -> fetchUserSession(response.refreshToken ?: return).also {
                Logger.tag("OTPManager").v("$response")
            }

            is RefreshErrorResult -> {
                Logger.tag("OTPManager").v("$response")
                // A single refresh error is both tracked for analytics and shown on the form.
                trackEvent(LoginFailed(response.error.banner?.toText()))
                errorState.emit(response.error)
            }

            is RefreshMultipleErrorsResult -> {
                val firstError = response.errors.firstOrNull()
                trackEvent(LoginFailed(firstError?.banner?.toText()))
            }
        }
    }

    override suspend fun listenCountDownTimer() {
        // This suspends for as long as the timer flow emits. Unlike handleLoginRequest, a missing
        // locale here gives an empty label rather than a key. At zero the countdown is over and
        // the resend link shows (as the timer's collector in DispatchingCollector posts it).
        countDownTimer.remainingSeconds.collect { remainingSeconds ->
            val resend = resendOptionStateFactory.localeFactory.uiState.value?.twoFactorAuthLocale?.resend.orEmpty()
            // For example, 30 remaining seconds gives ResendIn(resend, "30"), a label plus the
            // count, and the next value replaces it.
            resendOptionState.value = if (remainingSeconds == 0L) ResendText(resend) else ResendIn(
                resend,
                remainingSeconds.toString()
            )
        }
    }

    private suspend fun trackEvent(event: LoginEvent) {
        analyticsManager.logEvent(event)
    }

    /**
     * Must run before resend or verify: it stores the token they send and the request that an
     * expired-token retry replays.
     */
    override suspend fun onLoginSuccess(loginToken: LoggedInData, loginRequest: LoginRequest) {
        userSessionState.emit(loginToken)
        loginRequestState.emit(loginRequest)
    }

    override suspend fun resend() {
        // The old error and pending value are cleared before the call, so only the outcome of this
        // request shows.
        errorState.value = null
        pendingResendState.value = null
        // coroutineScope makes resend return only after the OTP call, and any re-login it
        // triggers, has finished.
        coroutineScope {
            callOTPAPI()
        }
    }

    /**
     * Clears what the two-factor screen left pending when it is left: the code waiting to be
     * entered, the error, and the login token the code would verify; the resend option goes back
     * to its first two-factor message.
     */
    fun reset() {
        pendingResendState.value = null
        errorState.value = null
        userSessionState.value = null
        resendOptionState.value = resendOptionStateFactory.buildTwoFactorMessage()
    }

    private suspend fun retryLoginAfterTokenExpired() {
        // Without a stored request the retry does nothing and no error is set.
        val loginRequest = loginRequestState.value ?: return
        val response = loginRepository.login(loginRequest)
        handleLoginRequest(response)
    }

    override suspend fun verify(code: String) {
        Logger.tag("OTPManager").v("verify")
        // Clearing first means a stale error does not stay visible while the new code is checked.
        errorState.value = null
        // The code is sent with the current token, which is the one onLoginSuccess, resend or a
        // re-login last stored, or null after reset.
        val request = RefreshRequest(
            brand = (brandProvider.data as BrandInformation).brandId.toString(),
            token = userSession.value?.loginToken,
            otp = code
        )
        val response = refreshRepository.refresh(request)
        handleRefreshResponse(response)
    }
}
