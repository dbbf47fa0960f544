package ol

/**
 * A geolocation licence from the platform: the licence key and how long until it is to be fetched
 * again, in milliseconds (both null when none was given).
 */
data class VelveTecLicence(val licence: String?, val refreshTime: Long?)
