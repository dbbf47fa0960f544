package app.labels

import app.casino.presentation.PresentationLobbyContent
import app.connection.ZennoRioConfiguration2
import localisation.LabelLocaliseManager
import app.matchday.query.GraphqlHelpers

class SubscriptionUpdater(
    labelLocaliseManager: LabelLocaliseManager,
): SubscriptionSource {
    override fun applyUpdates(
        subscribers: ArrayList<String>,
        updates: LinkedHashMap<String, Any>,
        lobbyContent: PresentationLobbyContent?,
        zennoRio: ZennoRioConfiguration2?
    ) {
        // Keeps items whose launchCode appears in subscribers. A null lobby content, section list
        // or item list gives an empty list, so nothing is changed.
        val games = lobbyContent?.lobbyMainItems?.flatMap {
            it.items?.filter { item -> subscribers.contains(item.launchCode) } ?: emptyList()
        } ?: emptyList()

        games.forEach { game ->
            if (zennoRio != null) {
                GraphqlHelpers.assertNullObject(updates[game.launchCode])
            }
            // Clears metadata for every matched game, whether or not zennoRio is null.
            game.metaData.value = null
        }
    }
}
