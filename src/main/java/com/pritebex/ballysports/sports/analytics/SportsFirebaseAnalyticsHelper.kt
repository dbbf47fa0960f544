/*
 * Adds shared parameters to analytics events and passes them to the Firebase analytics manager,
 * which builds and logs them. logEvent reads the current values of the bottom-sheet state, the
 * selections flow, the odds format, the stored screen class and the sports mode at the moment it
 * is called. logScreenViewEvent logs its event without adding any of these. setScreenClass writes
 * the state flow that logEvent reads, so events get the screen class most recently set, or null
 * before any call.
 */
package com.pritebex.ballysports.sports.analytics

import analytics.cashout.AnalyticsEvent
import analytics.cashout.GeneralEvent
import jalvedor.JalvedorClient
import betslipsheet.JalvedorBottomSheetStateHolder
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamBetaMode
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamScreenClass
import kotlinx.coroutines.flow.MutableStateFlow
import sportsanalytics.SportsAnalyticsHelper
import sportsmode.SportsModeManager

internal class SportsFirebaseAnalyticsHelper(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val oddsFormatHolder: OddsFormatHolder,
    private val jalvedorClient: JalvedorClient,
    private val jalvedorBottomSheetStateHolder: JalvedorBottomSheetStateHolder,
    private val sportsModeManager: SportsModeManager
) : SportsAnalyticsHelper {

    private val _screenClass = MutableStateFlow<ParamScreenClass?>(null)
    /**
     * This is the same MutableStateFlow that setScreenClass writes to, so it holds the last stored
     * screen class.
     */
    val screenClass = _screenClass

    override suspend fun logEvent(event: AnalyticsEvent) {
        // text gets the simple name of the shown value's runtime class, and timestamp gets the
        // selection count (three selections give 3L).
        event.text = jalvedorBottomSheetStateHolder.shown.value::class.simpleName
        event.timestamp = jalvedorClient.selectionsFlow.value.size.toLong()
        event.oddsFormat = oddsFormatHolder.oddsFormat.value
        event.screenClass = screenClass.value
        // The first sports mode reports beta mode off, the second on
        event.betaMode = when (sportsModeManager.getCurrentSportsMode().ordinal) {
            0 -> ParamBetaMode.OFF
            1 -> ParamBetaMode.ON
            else -> throw NoWhenBranchMatchedException()
        }

        // Reached only when the mode ordinal is 0 or 1; any other ordinal throws above, so that
        // event is never logged.
        firebaseAnalyticsManager.logFirebaseAnalyticsEvent(
            firebaseAnalyticsManager.buildFirebaseAnalyticsEvent(event)
        )
    }

    /**
     * The event is logged as passed in, with no odds format, screen class or beta mode added.
     */
    override suspend fun logScreenViewEvent(event: GeneralEvent) {
        firebaseAnalyticsManager.logFirebaseAnalyticsEvent(
            firebaseAnalyticsManager.buildFirebaseAnalyticsEvent(event)
        )
    }

    override fun setScreenClass(screenClass: ParamScreenClass) {
        _screenClass.value = screenClass
    }
}
