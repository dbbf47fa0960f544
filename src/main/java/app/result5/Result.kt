package app.result5

/** The result of the reset-password request (its errors are ErrorResult / MultipleErrorsResult). */
typealias Result = com.pritebex.ballysports.auth.domain.models.resetpassword.DomainResetPasswordResponse
