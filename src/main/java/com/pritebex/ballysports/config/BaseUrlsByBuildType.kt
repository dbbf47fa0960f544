package com.pritebex.ballysports.config

import com.pritebex.ballysports.R

/**
 * The environments the app can run against (the debug menu switches between them), each with its
 * build-type identifier and the string resources of its server base URLs (BaseUrlProvider reads
 * them). There are no per-environment URL resources, so every environment reads the one set of
 * base_url_* strings (pointed at this machine).
 */
enum class BaseUrlsByBuildType(val envName: String) {
    DEV("debug"),
    QA("qa"),
    STAGING("staging"),
    DGE("dge"),
    GLI("gli"),
    RC("rc"),
    PROD("release");

    val whgBaseUrl = R.string.base_url_whg
    val geoService = R.string.base_url_geo
    val webUrl = R.string.base_url_web
    val rwidUrl = R.string.base_url_rwid
    val universalOnboarding = R.string.base_url_universal_onboarding
    val gameServiceUrl = R.string.base_url_game_service
    val layoutServiceUrl = R.string.base_url_layout_service
    val configServiceUrl = R.string.base_url_config_service
    val exciteGameServiceUrl = R.string.base_url_excite_game_service
    val jackpotLeaderboardFeedUrl = R.string.base_url_jackpot_feed
    val jacketUrl = R.string.base_url_image_service
    val sportsbookOffersServiceUrl = R.string.base_url_sportsbook_offers
    val zennoRioService = R.string.base_url_zenno_rio
    val kambiUrl = R.string.base_url_kambi
    val nexusUrl = R.string.base_url_nexus
    val addressLookupUrl = R.string.base_url_address_lookup
    val sportsbookBettingUpdatesServiceUrl = R.string.base_url_sportsbook_betting_updates
    val sportsbookSubscriptionServiceUrl = R.string.base_url_sportsbook_subscription

    companion object {
        /** STAGING under the name EnvironmentConfiguration uses. */
        val ST get() = STAGING
    }
}
