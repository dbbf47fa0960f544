/*
 * Receives AppsFlyer deep-link results and copies the link's campaign, afSub1 and deep-link value
 * into the AppsFlyerTracker flows. Only a FOUND result, or a status outside the three handled
 * ones, reaches the copying step. NOT_FOUND, ERROR and a null deep link return after logging.
 */
package analytics.appsflyer

import app.logging.Log
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

class
DeepLinkHandler(
    val appsFlyerState: AppsFlyerTracker
) : DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                Log.tag("AppsFlyer")
                Log.verbose()
            }
            DeepLinkResult.Status.NOT_FOUND -> {
                Log.tag("AppsFlyer")
                Log.verbose()
                return
            }
            DeepLinkResult.Status.ERROR -> {
                Log.tag("AppsFlyer")
                deepLinkResult.error.toString()
                Log.verbose()
                return
            }
            else -> {}
        }
        val deepLinkObj: DeepLink = deepLinkResult.deepLink ?: run {
            Log.tag("AppsFlyer")
            Log.verbose()
            return
        }

        Log.tag("AppsFlyer")
        deepLinkObj.toString()
        Log.verbose()
        // campaign and afSub1 are written even when null, which overwrites earlier values, while a
        // null deepLinkValue leaves the previous deep-link value in place.
        appsFlyerState.campaignInput.value = deepLinkObj.campaign
        appsFlyerState.afSub1Input.value = deepLinkObj.afSub1
        val deepLinkValue = deepLinkObj.deepLinkValue
        Log.tag("AppsFlyer")
        Log.verbose()
        deepLinkValue?.let {
            appsFlyerState.deepLinkValueInput.value = it
        }
    }
}
