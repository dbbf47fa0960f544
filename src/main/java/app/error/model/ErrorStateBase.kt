package app.error.model

/**
 * Error state of a form: ErrorState (one error) or MultipleErrorsState (several).
 */
sealed class ErrorStateBase
