package velvetec

/**
 * A geolocation licence is to be fetched.
 */
object LicenceFetchResult : VelveTecTriggerState()
