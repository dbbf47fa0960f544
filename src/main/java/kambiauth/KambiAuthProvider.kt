package kambiauth

import kotlinx.coroutines.flow.StateFlow

/**
 * The kambi sign-in as my bets and cash out use it: the token, and the kambi session id the
 * betting updates subscription is opened with (KambiManager).
 */
interface KambiAuthProvider : KambiAuth {
    val kambiSessionId: StateFlow<String?>

    suspend fun getKambiToken(): String? = getToken()
}
