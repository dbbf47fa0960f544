/*
 * Builds the base URL set used by the debug environment switch from the stored environment
 * preferences, copying each URL as stored except whg, which gets a user gateway path appended.
 */
package com.pritebex.ballysports.config

import environment.BaseUrls

internal suspend fun EnvironmentConfiguration.getDebugSwitchEnvironmentData(): BaseUrls {
    val environment = getEnvironmentPreferences()
    val baseUrls = environment.baseUrls
    // The suffix is appended with no separator, so a stored whg base ending in "/" gives
    // ".../platform/usergateway/", while one without it runs the two together.
    return BaseUrls(
        whg = "${baseUrls.whg}platform/usergateway/",
        geo = baseUrls.geo,
        web = baseUrls.web,
        rwid = baseUrls.rwid,
        universalOnboarding = baseUrls.universalOnboarding,
        gameService = baseUrls.gameService,
        layoutService = baseUrls.layoutService,
        configService = baseUrls.configService,
        exciteGameService = baseUrls.exciteGameService,
        jackpotFeed = baseUrls.jackpotFeed,
        imgUrl = baseUrls.imgUrl,
        sportsbookBettingUpdatesService = baseUrls.sportsbookBettingUpdatesService,
        sportsbookSubscriptionService = baseUrls.sportsbookSubscriptionService,
        sportsbookOfferService = baseUrls.sportsbookOfferService,
        zennoRio = baseUrls.zennoRio,
        kambiLogin = baseUrls.kambiLogin,
        nexusService = baseUrls.nexusService,
        addressLookup = baseUrls.addressLookup
    )
}
