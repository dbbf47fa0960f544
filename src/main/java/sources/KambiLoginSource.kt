package sources

import app.error2.KambiLoginSuccess

/** The sportsbook provider's (Kambi) login endpoint (KambiRepository): the game token is the password. */
interface KambiLoginSource {
    /** Answers a DomainKambiLoginResponse.Success or an app.error2.Error. */
    suspend fun login(externalCustomerId: Long, jurisdiction: String, password: String): KambiLoginSuccess
}
