package velvetec

/**
 * Why a geolocation check failed.
 */
abstract class VelveTecError
