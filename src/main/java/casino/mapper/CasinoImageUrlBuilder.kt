/*
 * Builds a tile image URL from the image base URL of a newly created request context. The casts
 * throw unless the API is a CasinoNetworkImpl whose provider is a RequestContextProvider.
 */
package casino.mapper

import app.casino2.RequestContextProvider
import casino.network.CasinoNetworkApi
import com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl

class CasinoImageUrlBuilder(private val casinoNetworkApi: CasinoNetworkApi) {
    fun buildTileUrl(launchCode: String): String {
        val cfg = (casinoNetworkApi as CasinoNetworkImpl)
        val ctx = (cfg.casinoNetworkConfigurationProviderApi as RequestContextProvider).createRequestContext()
        val base = ctx.baseUrls.imageUrl
        return "$base/assets/common/images/casino/tiles/$launchCode/scale-2/game-tile-15-444.jpg"
    }
}
