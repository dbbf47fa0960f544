package app.config11

import android.content.Context
import com.pritebex.ballysports.config.BaseUrlsByBuildType
import environment.BaseUrls
import environment.DomainEnvironment

class BaseUrlProvider(val context: Context) {
    /**
     * Context.getString throws Resources.NotFoundException for an unknown id.
     */
    fun getString(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * whgPathSuffix is appended only to whgUrl. Every other URL is the raw resource string.
     */
    fun buildUrls(baseUrlBuildType: BaseUrlsByBuildType, whgPathSuffix: String): BaseUrls {
        return BaseUrls(
            whgUrl = getString(baseUrlBuildType.whgBaseUrl) + whgPathSuffix,
            geoService = getString(baseUrlBuildType.geoService),
            webUrl = getString(baseUrlBuildType.webUrl),
            rwidUrl = getString(baseUrlBuildType.rwidUrl),
            universalOnboarding = getString(baseUrlBuildType.universalOnboarding),
            gameServiceUrl = getString(baseUrlBuildType.gameServiceUrl),
            layoutServiceUrl = getString(baseUrlBuildType.layoutServiceUrl),
            configServiceUrl = getString(baseUrlBuildType.configServiceUrl),
            exciteGameServiceUrl = getString(baseUrlBuildType.exciteGameServiceUrl),
            jackpotLeaderboardFeedUrl = getString(baseUrlBuildType.jackpotLeaderboardFeedUrl),
            imageServiceJacketUrl = getString(baseUrlBuildType.jacketUrl),
            sportsbookOffersServiceUrl = getString(baseUrlBuildType.sportsbookOffersServiceUrl),
            zennoRioService = getString(baseUrlBuildType.zennoRioService),
            kambiUrl = getString(baseUrlBuildType.kambiUrl),
            nexusUrl = getString(baseUrlBuildType.nexusUrl),
            addressLookupUrl = getString(baseUrlBuildType.addressLookupUrl),
            sportsbookBettingUpdatesServiceUrl = getString(baseUrlBuildType.sportsbookBettingUpdatesServiceUrl),
            sportsbookSubscriptionServiceUrl = getString(baseUrlBuildType.sportsbookSubscriptionServiceUrl),
        )
    }

    fun buildEnvironment(baseUrlBuildType: BaseUrlsByBuildType): DomainEnvironment {
        // No else branch, so adding a BaseUrlsByBuildType constant breaks compilation until a
        // label is mapped here.
        val envName = when (baseUrlBuildType) {
            BaseUrlsByBuildType.DEV -> "DEV"
            BaseUrlsByBuildType.QA -> "QA"
            BaseUrlsByBuildType.STAGING -> "STAGING"
            BaseUrlsByBuildType.DGE -> "DGE"
            BaseUrlsByBuildType.GLI -> "GLI"
            BaseUrlsByBuildType.RC -> "RC"
            BaseUrlsByBuildType.PROD -> "PROD"
        }

        // Empty suffix, so whgUrl is the bare base URL.
        val baseUrls = buildUrls(baseUrlBuildType, "")

        // baseUrlBuildType.envName and the label above are passed as separate arguments.
        return DomainEnvironment(baseUrlBuildType.envName, envName, baseUrls)
    }
}
