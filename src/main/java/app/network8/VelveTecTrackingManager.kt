package app.network8

import com.velnedex.ballybet.features.geolocation.tracking.VelveTecTrackingEvent

/**
 * Tracks the steps of the geolocation check (VelveTecStatusManagerImpl's velveTecTrackingManager).
 * Moved out of the R8 bag AppUtils, which had merged it.
 */
class VelveTecTrackingManager {
    // Only the events at ordinals 2 and 5 are followed by a sync failure event
    fun trackVelveTecEvent(event: VelveTecTrackingEvent) {
        when (event.ordinal) {
            2 -> trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATION_SYNC_FAIL)

            5 -> trackVelveTecEvent(VelveTecTrackingEvent.GEO_LOCATION_SYNC_FAIL)

            else -> {}
        }
    }
}
