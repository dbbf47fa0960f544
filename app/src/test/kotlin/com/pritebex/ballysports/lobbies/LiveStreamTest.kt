package com.pritebex.ballysports.lobbies

import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.media3.ui.PlayerView
import app.compat.DeviceLocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.betslip.startSportsbook
import com.pritebex.ballysports.betslip.verifyLocation
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The event screen's live stream of an event in play, for a logged-in user at a verified location: the stream is
// asked for (GetLiveStream: the event's stream, the Kambi token, the device's position), the live view shows the
// player, and the player is given the stream's address (the server's manifest of the event's stream).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveStreamTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun aLiveEventsStreamIsAskedForAtTheDevicesPositionAndPlayed() {
        val app = startSportsbook(compose)
        verifyLocation()
        devicePosition(40.7357, -74.1724)
        app.tap("Live").openEvent("Kansas City Chiefs")

        app.until("the stream asked for") { operations("GetLiveStream").isNotEmpty() }
        val request = operations("GetLiveStream").last()["liveStreamRequest"].asJsonObject
        assertEquals("nfl-kc-buf-stream", request["streamId"].asString)
        assertEquals("40.7357", request["geoPosition"].asJsonObject["latitude"].asString)
        app.until("the live view with the player") {
            compose.onAllNodesWithTag("LiveStream_view", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() &&
                playerView(app.activity.window.decorView)?.player != null
        }
        val player = playerView(app.activity.window.decorView)!!.player!!
        val manifest = "/streams/nfl-kc-buf-stream/manifest.mpd"
        app.until("the player given the stream's manifest") { player.currentMediaItem?.localConfiguration?.uri?.path == manifest }
    }

    /** The position the device's location service reports (its fused location client answers with it). */
    private fun devicePosition(latitude: Double, longitude: Double) {
        val location = Location("fused").apply { this.latitude = latitude; this.longitude = longitude }
        val manager = StartedApp.component.deviceLocationManagerProvider.get() as DeviceLocationManager
        manager.fusedLocationClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
            if (method.name == "getCurrentLocation") Tasks.forResult(location) else null
        } as FusedLocationProviderClient
    }

    private fun playerView(view: View): PlayerView? = view as? PlayerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerView(group.getChildAt(it)) } }
}
