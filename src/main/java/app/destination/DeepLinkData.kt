/*
 * Pairs a deep-link route with an optional URI and launch code.
 */
package app.destination

import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute

data class DeepLinkData(
    val deepLinkRoute: DeepLinkRoute,
    val uri: String?,
    val launchCode: String?,
)
