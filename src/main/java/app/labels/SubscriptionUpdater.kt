package app.labels

import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationLobbyContent
import app.connection.ZennoRioConfiguration2
import localisation.LabelLocaliseManager
import com.pritebex.ballysports.casino.domain.zennorio.ZennoRioAgnosticDomainTable

class SubscriptionUpdater(
    labelLocaliseManager: LabelLocaliseManager,
): SubscriptionSource {
    override fun applyUpdates(
        subscribers: List<String>,
        updates: Map<String, Any>,
        lobbyContent: PresentationLobbyContent?,
        zennoRio: ZennoRioConfiguration2?
    ) {
        // Keeps items whose launchCode appears in subscribers. A null lobby content, section list
        // or item list gives an empty list, so nothing is changed.
        val games = lobbyContent?.lobbyMainItems?.flatMap {
            it.items?.filterIsInstance<PresentationGame>()?.filter { item -> subscribers.contains(item.launchCode) } ?: emptyList()
        } ?: emptyList()

        games.forEach { game ->
            if (zennoRio != null) {
                // The tile shows its table's data from the feed's last update.
                (updates[game.launchCode] as? ZennoRioAgnosticDomainTable)?.let { game.metaData.value = it.metaData(); return@forEach }
            }
            // Clears metadata for a matched game without a table update or without the live-dealer configuration.
            game.metaData.value = ""
        }
    }
}
