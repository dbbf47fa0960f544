/*
 * Sends analytics events to the AppsFlyer SDK singleton with the stored context. It also holds the
 * attribution values written by DeepLinkHandler in three nullable state flows, and each flow is
 * exposed under an Input name and an Output name that refer to the same object.
 */
package analytics.appsflyer

import android.content.Context
import app.analytics.AnalyticsEvent
import app.analytics.ConsentEvent
import flows.StateFlowFactory
import com.appsflyer.AppsFlyerLib
import environment.EnvironmentConfiguration

class AppsFlyerTracker(applicationContext : Context, environmentConfiguration: EnvironmentConfiguration) {
    val context: Context = applicationContext
    val environment = environmentConfiguration

    var eventPending = false

    val afSub1Input = StateFlowFactory.create<String?>(null)
    val afSub1Output = afSub1Input

    val campaignInput = StateFlowFactory.create<String?>(null)
    val campaignOutput = campaignInput

    val deepLinkValueInput = StateFlowFactory.create<String?>(null)
    val deepLinkValueOutput = deepLinkValueInput

    fun trackEvent(event: AnalyticsEvent) {
        AppsFlyerLib.getInstance().logEvent(context, event.name, event.values, AppsFlyerListener(event.name))
    }
    /**
     * Sends at most one consent event per pending request: it does nothing unless eventPending is
     * true, and it clears the flag after sending GRANTED or DENIED, so repeat calls are ignored
     * until the flag is set again.
     */
    fun sendConsentEvent(consent: Boolean) {
        if(!eventPending) return
        if(consent) {
            trackEvent(ConsentEvent.GRANTED)
            eventPending = false
        } else {
            trackEvent(ConsentEvent.DENIED)
            eventPending = false
        }
    }
}
