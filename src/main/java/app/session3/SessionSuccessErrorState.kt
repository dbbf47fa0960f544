package app.session3

/**
 * The result of a session request: SuccessState or ErrorState.
 */
abstract class SessionSuccessErrorState
