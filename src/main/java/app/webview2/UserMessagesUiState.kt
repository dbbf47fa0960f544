package app.webview2

/**
 * State of the user-messages screen.
 */
abstract class UserMessagesUiState
