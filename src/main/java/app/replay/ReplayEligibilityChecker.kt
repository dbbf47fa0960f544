/*
 * Returns true only when a fixture passes the stream and date checks and the live-stream config
 * has isEnabled set to true.
 */
package app.replay

import app.providers.UniversalOnboardingProvider
import app.range.TimeFormatter
import appconfig.AppConfiguration
import model.Fixture
import fixture.BaseFixture

class ReplayEligibilityChecker(
    private val appConfigProvider: AppConfiguration
) {
    /**
     * Both casts below throw ClassCastException unless data is a BaseFixture and the config is a
     * UniversalOnboardingProvider.
     */
    fun isEligibleForReplay(data: Fixture?): Boolean {
        if (data == null) return false
        (data as BaseFixture).let { fixture ->
            // Needs replay items or the replay flag, and the event date has to pass the 7-day check.
            val isEligibleReplayVideo = (!fixture.streams.isNullOrEmpty()
                    || fixture.hasStreams) && fixture.startDateTime?.let { TimeFormatter.isWithinDays(7, it) } == true

            // If contentConfig or liveStream is null, the method falls through to false, and a
            // null isEnabled counts as false.
            if (isEligibleReplayVideo) {
                (appConfigProvider as UniversalOnboardingProvider).contentConfig?.liveStream?.let { config ->
                    return config.isEnabled == true
                }
            }
        }
        return false
    }
}
