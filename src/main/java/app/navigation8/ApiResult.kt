package app.navigation8

/**
 * Result of a backend call: SuccessResult or ErrorResult.
 */
abstract class ApiResult
