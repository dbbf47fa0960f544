package velvetec

/**
 * The check failed with an error code from the client or the platform (null when none was given).
 */
data class VelveTecErrorCode(val errorCode: Int?) : VelveTecError()
