/*
 * Lobby state that wraps the lobby content to be shown.
 */
package app.casino.presentation

data class Main(val presentationLobbyContent: PresentationLobbyContent) : LobbyState()
