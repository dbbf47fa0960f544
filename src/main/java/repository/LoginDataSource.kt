/*
 * Declares one suspending call that sends a LoginRequest body and returns the parsed
 * DomainLoginResponse.
 */
package repository

import com.pritebex.ballysports.auth.data.models.api.request.login.LoginRequest
import com.pritebex.ballysports.auth.domain.models.login.DomainLoginResponse

/** Logs a user in (auth/login). */
interface LoginDataSource {
    suspend fun login(body: LoginRequest): DomainLoginResponse
}
