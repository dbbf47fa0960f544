package velvetec

/**
 * The geolocation check failed; isRetry tells whether it is retried, cause why it failed.
 */
data class VelveTecFailure(val isRetry: Boolean, val cause: VelveTecError?) : VelveTecTriggerState()
