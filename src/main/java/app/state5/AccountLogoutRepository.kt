package app.state5

import com.pritebex.ballysports.models.data.logout.LogoutRequest

/** The logout endpoint (LogoutRepository): LogoutSuccess, or a Failure (LogoutError / MessageException). */
interface AccountLogoutRepository {
    suspend fun logout(request: LogoutRequest): Any
}
