package velvetec

/**
 * No geolocation check is running.
 */
object VelveTecIdle : VelveTecTriggerState()
