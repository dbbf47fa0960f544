/*
 * Fetches recent free-game winners from the nexus service. The request path is built from the
 * client info of the network implementation. The session token is sent as a header, and the raw
 * network result is returned to the caller.
 */
package casino.winners

import casino.network.CasinoNetworkApi
import com.pritebex.ballysports.casino.data.agnostic.model.RecentWinnersResponse
import com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import app.casino.results.CasinoNetworkResult

class RecentWinnersDataSource constructor(
    val casinoNetworkApi: CasinoNetworkApi
) : RecentWinnersRepository {

    override suspend fun fetchRecentWinners(sessionToken: String): CasinoNetworkResult {
        // The cast requires the injected API to be a CasinoNetworkImpl, since clientInfo is only
        // reached through it. Any other implementation throws here.
        val networkImpl = casinoNetworkApi as CasinoNetworkImpl
        val queryParams = networkImpl.clientInfo()
        // The jurisdiction comes from the first clientInfo result and the brand id from this
        // second one. For example, jurisdiction "J" and brandId 7 give
        // "free-games/jurisdiction/J/identifier/7/recent-winners".
        val queryParams2 = networkImpl.clientInfo()
        // A GET with an empty body, decoded as RecentWinnersResponse.
        return casinoNetworkApi.request(
            CasinoBaseUrlType.NEXUS_SERVICE,
            "free-games/jurisdiction/${queryParams.jurisdiction}/identifier/${queryParams2.brandId}/recent-winners",
            "",
            RecentWinnersResponseToken().type,
            CasinoRequestType.GET,
            mapOf("x-session-token" to sessionToken),
        )
    }
}
