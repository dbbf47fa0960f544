package result3

import com.pritebex.ballysports.auth.domain.models.otp.DomainOTPResponse

/** The result of the one-time-password request (its errors are ErrorResult / MultipleErrorsResult). */
typealias ApiResult = DomainOTPResponse
