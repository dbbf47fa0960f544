/*
 * Builds the network settings for casino requests. Each call creates a new configuration from the
 * host's base URLs and from three DataHolders whose untyped data is cast to the type expected.
 * Each cast throws if the holder's data is null or of another type, so all three holders must be
 * filled before the first call.
 */
package app.casino2

import app.casino.config3.CasinoBaseUrls
import app.casino.config3.CasinoBrandConfiguration
import app.casino.config3.CasinoNetworkConfiguration
import app.casino.config3.CasinoNetworkConstant
import app.data.DataHolder
import brand.BrandInformation
import casinohost.RequestContextApi
import environment.BaseUrls

internal class RequestContextProvider(
    private val baseUrls: BaseUrls,
    private val jurisdictionProvider: DataHolder,
    private val brandProvider: DataHolder,
    private val userAgent: DataHolder,
) : RequestContextApi {

    /**
     * Most base URLs keep their names, but the host's imgUrl becomes imageUrl. Values are read at
     * call time, so later changes to the holders show up in the next context.
     */
    override fun createRequestContext(): CasinoNetworkConfiguration {
        return CasinoNetworkConfiguration(
            baseUrls = CasinoBaseUrls(
                web = baseUrls.web,
                whg = baseUrls.whg,
                gameService = baseUrls.gameService,
                jackpotFeed = baseUrls.jackpotFeed,
                configService = baseUrls.configService,
                layoutService = baseUrls.layoutService,
                zennoRio = baseUrls.zennoRio,
                exciteGameService = baseUrls.exciteGameService,
                nexusService = baseUrls.nexusService,
                imageUrl = baseUrls.imgUrl
            ),
            jurisdiction = jurisdictionProvider.data as String,
            // The brand is read, but the brand configuration takes no values from it
            casinoBrandConfigurations = (brandProvider.data as BrandInformation).let {
                // The BrandInformation cast above still runs, so a wrong brand holder fails here
                // even though its value is discarded.
                CasinoBrandConfiguration()
            },
            userAgent = userAgent.data as String,
            networkConstant = CasinoNetworkConstant()
        )
    }
}
