package domain

import kotlinx.coroutines.flow.MutableStateFlow
import userdetails.UserDetails

/** The logged-in user's details (UserDetailsManager): null until the first successful load. */
interface UserDetailsManager {
    val userDetailsState: MutableStateFlow<UserDetails?>
    val userDetails: MutableStateFlow<UserDetails?>

    suspend fun loadUserDetails(sessionId: String)
}
