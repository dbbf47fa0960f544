/*
 * Lobby header that has a title and an icon address that may be null.
 */
package app.casino.presentation

data class PresentationLobbyHeader(
    val title: String,
    val iconUrl: String?
)
