/*
 * Pairs a deep-link route with a Destination held as uiEffects.
 */
package app.destination

import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute

data class SportDeepLinkData(val deepLinkRoute: DeepLinkRoute, val uiEffects: Destination)
