package app.image.loader

/**
 * Represents a failed image load operation with associated data and reason.
 *
 * @property data Optional data payload related to the failure.
 * @property reason Optional Throwable indicating the cause of the failure.
 */
data class Failure(val data: Any?, val reason: Throwable?) : LoaderResult()
