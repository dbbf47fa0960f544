package domain

import app.session4.SessionResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user-details endpoint as UserDetailsManager reads it (UserDetailsRepository): one fetch, and
 * the polling interval in milliseconds that follows the app configuration.
 */
interface UserDetailsSource {
    val pollingInterval: MutableStateFlow<Long>
    val pollingIntervalFlow: MutableStateFlow<Long>

    suspend fun getUserDetails(sessionId: String): SessionResult
}
