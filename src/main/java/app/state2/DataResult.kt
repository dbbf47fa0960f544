package app.state2

/**
 * Result of loading list data: SuccessListResult, ErrorResult or ExceptionResult.
 */
sealed class DataResult
