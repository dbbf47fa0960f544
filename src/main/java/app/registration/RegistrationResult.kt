package app.registration

/**
 * The outcome of submitting a registration: an Error or MultipleErrors when it was refused.
 */
abstract class RegistrationResult
