package promotionapi

import app.data.DataHolder
import environment.BaseUrls
import network.NetworkClient

/**
 * What PromotionsFilterRepository sends its CMS view requests ("view/promotions",
 * "view/casino-home-mmp") through: the network client, the environment's base URLs and the
 * jurisdiction provider (its data is the jurisdiction code sent as the "Jurisdiction" header).
 */
class PromotionsFilterApi(
    val client: NetworkClient,
    val environment: BaseUrls,
    val jurisdictionProvider: DataHolder
)

/** The views ("view/...") are served by the configuration service (as ViewConfigApi's). */
val BaseUrls.contentApiUrl: String get() = configService
