package livestream

import analytics.appsflyer.AppsFlyerListener
import app.replay.ReplayEligibilityChecker

/**
 * Holds references only and adds no behaviour.
 */
class LiveStreamDependencies(
    val liveStreamAvailabilityInformer: ReplayEligibilityChecker,
    val liveStreamErrorHandler: AppsFlyerListener
)
