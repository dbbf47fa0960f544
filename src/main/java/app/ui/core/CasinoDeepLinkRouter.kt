package app.ui.core

import android.content.Context
import app.deeplink.DeepLinkProvider as CasinoDeepLinkProvider
import app.resources2.DeepLinkBuilder
import app.resources2.DeepLinkRouter
import app.resources2.DestinationWrapper
import com.pritebex.ballysports.R

class CasinoDeepLinkRouter(
    val context: Context,
    val casinoDeepLinkProvider: CasinoDeepLinkProvider,
    argumentDestinationWrapper: DeepLinkBuilder,
) : DeepLinkRouter {

    /**
     * Typed as DestinationWrapper but always set from a DeepLinkBuilder, so the casts below
     * succeed.
     */
    val argumentDestinationWrapper: DestinationWrapper = argumentDestinationWrapper

    /**
     * Null arguments become empty strings, so every placeholder is always filled.
     */
    override fun buildFixtureTabLink(id: String?, backTitle: String?, tabName: String?): String =
        with(argumentDestinationWrapper as DeepLinkBuilder) {
            formatString(
                R.string.argument_ticket_base_link,
                mapOf(
                    "fixtureId" to id.orEmpty(),
                    "backText" to backTitle.orEmpty(),
                    "tabName" to tabName.orEmpty(),
                ),
            )
        }


    override fun buildFixtureLink(id: String?, backTitle: String?): String =
        with(argumentDestinationWrapper as DeepLinkBuilder) {
            // Argument names are string resources, resolved to their text here.
            val argument: Map<String, String> = mapOf(
                R.string.ball_id to id.orEmpty(),
                R.string.back_text to backTitle.orEmpty(),
            ).mapKeys { (resId, _) -> this.context.getString(resId) }

            // The argument keys here are resolved resource text, unlike the literal keys in
            // buildFixtureTabLink.
            formatString(R.string.casino_ticket_link, argument)
        }

    /**
     * Deep link of a fixture screen opened on a market and selection (both optional), with the header's back text
     * (without one, the link leaves its placeholder out: the argument stays null).
     */
    fun fixtureDetailsLink(eventId: String, marketId: String?, selectionId: String?, backText: String? = null): String =
        with(argumentDestinationWrapper as DeepLinkBuilder) {
            formatString(
                R.string.fixture_details_link,
                mapOf("fixtureId" to eventId, "marketId" to marketId.orEmpty(), "selectionId" to selectionId.orEmpty()) +
                    listOfNotNull(backText?.let { "backText" to it }),
            ).removeSuffix("&backText={backText}")
        }

    /** Deep link of a group (competition) lobby, optionally scrolled to one event, with the header's back text (as above). */
    fun groupLobbyLink(groupName: String, eventId: String?, backText: String? = null): String =
        with(argumentDestinationWrapper as DeepLinkBuilder) {
            formatString(R.string.group_lobby_link, mapOf("groupPath" to groupName, "eventId" to eventId.orEmpty()) +
                listOfNotNull(backText?.let { "backText" to it })).removeSuffix("&backText={backText}")
        }
}
