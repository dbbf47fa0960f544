package app.casino.webview

/**
 * Handed to the game's web view client with the game screen's callback; the client calls none of its
 * members.
 */
interface NavigationHandler
