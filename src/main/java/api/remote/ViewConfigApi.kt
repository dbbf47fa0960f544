/*
 * Fetches the view configuration for one view type from the config service. It builds the endpoint
 * from BaseUrls and the lowercased type name, adds an optional query for some types, and sets
 * headers read from the jurisdiction and brand DataHolders and the session holder. It then hands
 * the GET request to NetworkClient, which parses the body into ViewConfiguration.
 */
package api.remote

import api.ApiRequest
import brand.BrandInformation
import account.SessionManager2
import com.pritebex.ballysports.models.data.view.ViewConfiguration
import com.pritebex.ballysports.models.enums.ViewConfigType
import com.pritebex.ballysports.networking.model.RequestType
import api.ApiResult
import environment.BaseUrls
import app.data.DataHolder
import network.NetworkClient
import app.state5.UserIdHolder

class ViewConfigApi(
    val client: NetworkClient,
    private val userIdHolder: UserIdHolder,
    private val baseUrls: BaseUrls,
    private val jurisdictionProvider: DataHolder,
    private val brandProvider: DataHolder
) : services.ApiService {

    override suspend fun fetchViewConfiguration(
        viewConfigType: ViewConfigType,
        path: String?,
        fixtureId: String?
    ): ApiResult<ViewConfiguration> {

        // No separator is added before "view/". For example, configService "x/" with FIXTURE gives
        // "x/view/fixture".
        val url = baseUrls.configService + "view/" + viewConfigType.name.lowercase()

        val queryBuilder = StringBuilder()

        // Only SPORT, GROUP and FIXTURE add a query; other types, or a null argument, leave it empty,
        // which is sent as null.
        when (viewConfigType) {
            ViewConfigType.SPORT, ViewConfigType.GROUP -> queryBuilder.apply {
                if (path != null) {
                    // The path is lowercased, so "NBA" becomes "path=nba". By contrast, fixtureId
                    // is appended unchanged.
                    append("path=${path.lowercase()}" )
                }
            }

            ViewConfigType.FIXTURE -> queryBuilder.apply {
                if (fixtureId != null) {
                    append("fixtureId=$fixtureId" )
                }
            }

            else -> {}
        }

        // These are unchecked "as" casts: the jurisdiction holder must hold a String, the brand
        // holder a BrandInformation, and userIdHolder must be a SessionManager2, or a
        // ClassCastException is thrown.
        val request = ApiRequest(
            RequestType.GET,
            queryBuilder.toString().ifEmpty { null },
            mutableMapOf(
                "Accept-Language" to "en-US",
                "Jurisdiction" to jurisdictionProvider.getData() as String,
                "Application-Type" to "android",
                "Brand" to (brandProvider.getData() as BrandInformation).brandNames.sports,
                "User-Id" to ((userIdHolder as SessionManager2).getSessionTimeout()?.toString() ?: "0"),
            ),
            null
        )

        return client.create(url, request, ViewConfiguration::class.java)
    }
}
