package app.error.model

/**
 * Error result of a request whose success type is T: ErrorResult or MultipleErrorsResult.
 */
sealed class ErrorResultBase<T>
