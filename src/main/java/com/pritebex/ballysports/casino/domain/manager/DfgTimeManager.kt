/*
 * Turns a target time into an HH:MM:SS countdown from the device clock. As a side effect, it asks
 * the repository to refresh data while the remaining time lies in the 10–11 second window. It also
 * tests whether a target lies strictly inside the next 24 hours.
 */
package com.pritebex.ballysports.casino.domain.manager

import casino2.DfgCasinoRepository
import timing.CasinoTimeInputs
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DfgTimeManager(
    private val dfgViewConfigManager: DfgCasinoRepository,
    private val coroutineScope: CoroutineScope,
) : CasinoTimeInputs {
    override fun getFormattedTimeUntilSpecifiedTime(specifiedTimeInMillis: Long): String {
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        val timeDifferenceInMillis = specifiedTimeInMillis - currentTimeInMillis
        // Refresh the data once when roughly ten seconds remain
        if (timeDifferenceInMillis in 10000..11000) {
            coroutineScope.launch {
                dfgViewConfigManager.refreshDfgData(timeDifferenceInMillis)
            }
        }
        return if (timeDifferenceInMillis > 0) {
            // Hours do not wrap at 24, so 90,061,000 ms formats as 25:01:01.
            val hours = TimeUnit.MILLISECONDS.toHours(timeDifferenceInMillis)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDifferenceInMillis) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timeDifferenceInMillis) % 60
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            ""
        }
    }

    override fun isWithinOneDay(specifiedTimeInMillis: Long): Boolean {
        // The clock is read twice, so the two bounds use slightly different instants; 86400000 ms
        // is 24 hours.
        return specifiedTimeInMillis - Calendar.getInstance().timeInMillis > 0 && specifiedTimeInMillis - Calendar.getInstance().timeInMillis < 86400000
    }
}
