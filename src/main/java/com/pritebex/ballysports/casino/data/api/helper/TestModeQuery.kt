package com.pritebex.ballysports.casino.data.api.helper

class TestModeQuery(
    val queryBuilder: QueryBuilder
) {
    /**
     * Starts empty, so the first call yields "testMode=false&" or "testMode=true&".
     */
    var params: String = ""

    suspend fun testMode(): TestModeQuery {
        val builder = StringBuilder().append(params).append("testMode=")
        // Reads the debug feature flag for the game service test mode, off by default
        val isTestMode: Boolean = queryBuilder.casinoConfigurationProviderApi.casinoConfigurationProvider
            .featureTogglesRepository.provideFeatureToggles().any { it.featureName == "Game service testMode" && it.isEnabled }

        // The trailing '&' lets the next parameter append directly; calling this twice repeats the
        // parameter.
        params = builder.append(isTestMode).append('&').toString()
        return this
    }
}
