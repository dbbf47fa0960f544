/*
 * Groups a NetworkClient, BaseUrls and two DataHolder providers, one for jurisdiction and one for
 * brand, as public read-only properties.
 */
package api.remote

import brand.BrandInformation
import environment.BaseUrls
import app.data.DataHolder
import network.NetworkClient

class JurisdictionRequestFactory(
    val network: NetworkClient,
    val baseUrls: BaseUrls,
    val jurisdictionProvider: DataHolder,
    val brandProvider: DataHolder
)
