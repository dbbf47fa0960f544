package sources

import com.pritebex.ballysports.auth.data.models.api.request.forgotpassword.ForgotPasswordRequest
import forgotpassword.ForgotPasswordBase

/** Starts a password reset: DomainForgotPasswordResponse.Success, or an app.result4 error result. */
interface ForgotPasswordDataSource {
    suspend fun startResetPassword(request: ForgotPasswordRequest): ForgotPasswordBase
}
