package app.error.model

/**
 * Failure carrying form errors: ErrorFailure (one) or MultipleErrorsFailure (several).
 */
sealed class ErrorFailureBase
