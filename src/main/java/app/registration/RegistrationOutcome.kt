package app.registration

/**
 * Where the app goes after a successful registration.
 */
abstract class RegistrationOutcome
