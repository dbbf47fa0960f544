package repository

import com.pritebex.ballysports.auth.data.models.api.request.refresh.RefreshRequest
import com.pritebex.ballysports.auth.domain.models.refresh.DomainRefreshResponse

/** Trades a login token (and one-time code) for a refresh token (auth/refresh). */
interface RefreshDataSource {
    suspend fun refresh(body: RefreshRequest): DomainRefreshResponse
}
