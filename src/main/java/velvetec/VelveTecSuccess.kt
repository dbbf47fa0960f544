package velvetec

/**
 * The geolocation client returned a geo packet token to send to the platform.
 */
data class VelveTecSuccess(val token: String) : VelveTecTriggerState()
