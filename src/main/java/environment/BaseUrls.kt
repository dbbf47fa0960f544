/*
 * Bundles one environment's base URLs, one String per backend service, including game, layout,
 * config, jackpot, image and sportsbook endpoints; no field has a default, so every URL must be
 * supplied.
 */
package environment

data class BaseUrls(
    val whg: String,
    val geo: String,
    val web: String,
    val rwid: String,
    val universalOnboarding: String,
    val gameService: String,
    val layoutService: String,
    val configService: String,
    val exciteGameService: String,
    val jackpotFeed: String,
    val imgUrl: String,
    val sportsbookBettingUpdatesService: String,
    val sportsbookSubscriptionService: String,
    val sportsbookOfferService: String,
    val zennoRio: String,
    val kambiLogin: String,
    val nexusService: String,
    val addressLookup: String
)
