/*
 * Describes a lobby header as a required title plus an optional icon URL.
 */
package app.casino.lobby

data class LobbyHeader(val title: String, val iconUrl: String?)
