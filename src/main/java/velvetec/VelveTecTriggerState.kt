package velvetec

/**
 * A step of the geolocation check: idle, licence fetched, token received, verified, restricted or failed.
 */
abstract class VelveTecTriggerState
