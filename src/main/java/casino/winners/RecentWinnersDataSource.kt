package casino.winners

import casinonetwork.CasinoNetworkApi
import com.pritebex.ballysports.casino.data.agnostic.model.RecentWinnersResponse
import com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import com.bumptech.glide.c_2

class RecentWinnersDataSource constructor(
    private val casinoNetworkApi: CasinoNetworkApi
) : RecentWinnersRepository {

    override suspend fun fetchRecentWinners(sessionToken: String): RecentWinnersResponse {
        // Requires the injected api to be a CasinoNetworkImpl; any other implementation fails this
        // cast.
        val networkImpl = casinoNetworkApi as CasinoNetworkImpl
        val queryParams = networkImpl.clientInfo()
        val queryParams2 = networkImpl.clientInfo()
        // Jurisdiction and brandId fill the path. The session token is sent only in the
        // x-session-token header, never in the path.
        return c_2.s(
            casinoNetworkApi,
            CasinoBaseUrlType.NEXUS,
            "free-games/jurisdiction/${queryParams.jurisdiction}/identifier/${queryParams2.brandId}/recent-winners",
            "",
            RecentWinnersResponseToken().type,
            CasinoRequestType.GET,
            mapOf("x-session-token" to sessionToken),
        )
    }
}
