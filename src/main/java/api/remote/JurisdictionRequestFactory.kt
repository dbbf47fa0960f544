package api.remote

import brand.BrandInformation
import environment.BaseUrls
import app.data.DataHolder
import services.NetworkClient

/**
 * Holds the network client, base URLs, jurisdiction and brand providers it is given.
 */
internal class JurisdictionRequestFactory(
    private val network: NetworkClient,
    private val baseUrls: BaseUrls,
    private val jurisdictionProvider: DataHolder<String>,
    private val brandProvider: DataHolder<BrandInformation>
)
