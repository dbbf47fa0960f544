package authcontracts

import app.analytics.LoggedInData
import com.pritebex.ballysports.auth.data.models.api.request.login.LoginRequest

/** The two-factor step, as the two-factor screen drives it (auth.OTPService). */
typealias OtpHandler = auth.OTPService

/**
 * Told by the login screen when a login needs a one-time code: the login token and where the
 * code goes, and the request to repeat when the token expires.
 */
interface OtpListener {
    suspend fun onLoginSuccess(loginToken: LoggedInData, loginRequest: LoginRequest)
}
