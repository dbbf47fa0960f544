package api

/**
 * Base of the error bodies a backend call can return (see WHGError).
 */
abstract class ApiError
