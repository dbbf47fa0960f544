package app.state2

/**
 * State of a disclaimer screen: SuccessState, ErrorState or ExceptionState.
 */
sealed class UiState
