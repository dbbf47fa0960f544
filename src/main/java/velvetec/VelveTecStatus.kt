package velvetec

/**
 * A geolocation licence was fetched; the token request can start with it.
 */
data class VelveTecStatus(val licence: String) : VelveTecTriggerState()
