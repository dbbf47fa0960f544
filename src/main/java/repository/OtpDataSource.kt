package repository

import com.pritebex.ballysports.auth.data.models.api.request.otp.OTPRequest
import com.pritebex.ballysports.auth.domain.models.otp.DomainOTPResponse

/** Sends a one-time code for a login token (auth/otp). */
interface OtpDataSource {
    suspend fun getOneTimePassword(body: OTPRequest): DomainOTPResponse
}
