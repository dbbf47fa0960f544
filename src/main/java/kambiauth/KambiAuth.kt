package kambiauth

import kotlinx.coroutines.flow.StateFlow

/** The user's kambi (sportsbook provider) sign-in: the current token, logging in when there is none (KambiManager). */
interface KambiAuth {
    val tokenFlow: StateFlow<String?>

    suspend fun getToken(): String?
}
