package app.labels

import app.casino.presentation.PresentationLobbyContent
import app.connection.ZennoRioConfiguration2

/** Applies the live-dealer tables' updates to the tiles of the games subscribed (SubscriptionUpdater). */
interface SubscriptionSource {
    fun applyUpdates(
        subscribers: List<String>,
        updates: Map<String, Any>,
        lobbyContent: PresentationLobbyContent?,
        zennoRio: ZennoRioConfiguration2?
    )
}
