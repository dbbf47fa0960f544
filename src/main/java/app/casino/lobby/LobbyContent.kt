/*
 * Holds what one casino lobby shows: its main and top section lists, a view style, optional
 * background and header image URLs, and an optional header.
 */
package app.casino.lobby

import com.pritebex.ballysports.casino.domain.contract.model.lobby.LobbyViewStyle

/**
 * Every property has a default, so LobbyContent() is an empty lobby in DEFAULT style with no
 * images and no header.
 */
data class LobbyContent(
    val lobbyItems: List<LobbySection> = emptyList(),
    val lobbyTopItems: List<LobbySection> = emptyList(),
    val style: LobbyViewStyle = LobbyViewStyle.DEFAULT,
    val backgroundUrl: String? = null,
    val headerUrl: String? = null,
    val lobbyHeader: LobbyHeader? = null
)
