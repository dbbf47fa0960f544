/*
 * Turns the string-resource ids held by a BaseUrlsByBuildType into concrete URLs, then bundles
 * them into BaseUrls or a DomainEnvironment. Every id passes through getString, which reads the
 * resource from the held Context and then applies the port rewrite, so all URLs follow that one
 * rule. buildEnvironment calls buildUrls with an empty whg suffix and adds two names for the
 * environment.
 */
package app.config11

import android.content.Context
import com.pritebex.ballysports.config.BaseUrlsByBuildType
import environment.BaseUrls
import environment.DomainEnvironment

class BaseUrlProvider(val context: Context) {
    fun getString(resId: Int): String {
        return onPort(context.getString(resId))
    }

    /** The base URLs name this machine; the setting `ballysports.port` (a system property) moves them to that port. */
    private fun onPort(url: String): String =
        System.getProperty("ballysports.port")?.let { url.replaceFirst("://127.0.0.1/", "://127.0.0.1:$it/") } ?: url

    /**
     * The suffix is added after the port rewrite, so it is never rewritten, and only the whg URL
     * gets it.
     */
    fun buildUrls(baseUrlBuildType: BaseUrlsByBuildType, whgPathSuffix: String): BaseUrls {
        return BaseUrls(
            whg = getString(baseUrlBuildType.whgBaseUrl) + whgPathSuffix,
            geo = getString(baseUrlBuildType.geoService),
            web = getString(baseUrlBuildType.webUrl),
            rwid = getString(baseUrlBuildType.rwidUrl),
            universalOnboarding = getString(baseUrlBuildType.universalOnboarding),
            gameService = getString(baseUrlBuildType.gameServiceUrl),
            layoutService = getString(baseUrlBuildType.layoutServiceUrl),
            configService = getString(baseUrlBuildType.configServiceUrl),
            exciteGameService = getString(baseUrlBuildType.exciteGameServiceUrl),
            jackpotFeed = getString(baseUrlBuildType.jackpotLeaderboardFeedUrl),
            imgUrl = getString(baseUrlBuildType.jacketUrl),
            sportsbookOfferService = getString(baseUrlBuildType.sportsbookOffersServiceUrl),
            zennoRio = getString(baseUrlBuildType.zennoRioService),
            kambiLogin = getString(baseUrlBuildType.kambiUrl),
            nexusService = getString(baseUrlBuildType.nexusUrl),
            addressLookup = getString(baseUrlBuildType.addressLookupUrl),
            sportsbookBettingUpdatesService = getString(baseUrlBuildType.sportsbookBettingUpdatesServiceUrl),
            sportsbookSubscriptionService = getString(baseUrlBuildType.sportsbookSubscriptionServiceUrl),
        )
    }

    fun buildEnvironment(baseUrlBuildType: BaseUrlsByBuildType): DomainEnvironment {
        // This when has no else branch, so a new BaseUrlsByBuildType constant needs its own label
        // here before the code compiles.
        val envName = when (baseUrlBuildType) {
            BaseUrlsByBuildType.DEV -> "DEV"
            BaseUrlsByBuildType.QA -> "QA"
            BaseUrlsByBuildType.STAGING -> "STAGING"
            BaseUrlsByBuildType.DGE -> "DGE"
            BaseUrlsByBuildType.GLI -> "GLI"
            BaseUrlsByBuildType.RC -> "RC"
            BaseUrlsByBuildType.PROD -> "PROD"
        }

        val baseUrls = buildUrls(baseUrlBuildType, "")

        // This passes both the type's own envName and the label chosen above.
        return DomainEnvironment(baseUrlBuildType.envName, envName, baseUrls)
    }
}
