package com.pritebex.ballysports.casino.data.api.helper

import com.bumptech.glide.f_2

class TestModeQuery(
    val queryBuilder: QueryBuilder
) {
    /**
     * Starts empty, so the first call yields "testMode=false&" or "testMode=true&".
     */
    var query: String = ""

    suspend fun buildTestMode(): TestModeQuery {
        val builder = StringBuilder().append(query).append("testMode=")
        // Reads the debug feature flag for the game service test mode, off by default
        val isTestMode: Boolean = queryBuilder.casinoConfigurationProviderApi.casinoConfigurationProvider
            .featureRepository.preferenceStore.read(f_2.h("Game service testMode"), false)

        // The trailing '&' lets the next parameter append directly; calling this twice repeats the
        // parameter.
        query = builder.append(isTestMode).append('&').toString()
        return this
    }
}
