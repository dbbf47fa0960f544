package casinohost

/**
 * Supplied by the host app: the session token and account id of the logged-in player.
 */
interface CasinoSessionStateApi {
    fun getSessionToken(): String

    fun getAccountId(): Long?
}
