package auth

import app.analytics.LoggedInData
import app.form.errors.FormError
import com.pritebex.ballysports.helpers.timer.CountdownTimer
import kotlinx.coroutines.flow.StateFlow
import resendstate.ResendOptionState

/**
 * The two-factor step after login (OTPManager): the login token the code was sent for, the last
 * error, the resend option and its countdown, resending and verifying the code.
 */
interface OTPService {
    val userSession: StateFlow<LoggedInData?>
    val error: StateFlow<FormError?>
    val resendOption: StateFlow<ResendOptionState>

    /** A code that arrived (e.g. by SMS) and waits to be entered; null when none. */
    val pendingResend: StateFlow<String?>
    val countDownTimer: CountdownTimer

    suspend fun fetchUserSession(token: String)
    suspend fun listenCountDownTimer()
    suspend fun resend()
    suspend fun verify(code: String)
}
