/*
 * Drives VerticalSwitchLoadingManager with a real VerticalProvider and the process lifecycle
 * owner. The test advances Robolectric's main looper by hand, so the 4 s and 15 s timers fire at
 * chosen points. The state is read after each idle.
 */
package com.pritebex.ballysports.domain.managers.loading

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.VerticalSwitchLoadingData
import app.content.CasinoContent
import app.providers.VerticalProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The loading screen shown while the app switches between sports and casino: it names the vertical
// switched to, says "nearly there" after 4 s and gives up after 15 s.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerticalSwitchLoadingManagerTest {
    @Test
    fun switchingShowsTheNewVerticalThenNearlyFinishedThenStops() {
        val vertical = VerticalProvider()
        val loading = VerticalSwitchLoadingManager(vertical, ProcessLifecycleOwner.get(), "ballybet")
        // Runs the work the manager posts when it starts, so the initial state is in place before
        // it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(VerticalSwitchLoadingData(null, "sports", true, false), loading.loadingState.value)

        vertical.setVertical(CasinoContent)
        // Sets the first field, isLoading, from null to true, as a switch starts.
        loading.updateLoadingState(loading.loadingState.value.copy(isLoading = true))
        ShadowLooper.idleMainLooper()
        assertEquals(VerticalSwitchLoadingData(true, "casino", true, false), loading.loadingState.value)
        // 4 s after the switch, the last flag turns true.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(VerticalSwitchLoadingData(true, "casino", true, true), loading.loadingState.value)
        // 4 + 11 = 15 s after the switch, loading stops.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        assertEquals(false, loading.loadingState.value.isLoading)
    }
}
