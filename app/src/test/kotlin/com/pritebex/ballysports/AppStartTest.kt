package com.pritebex.ballysports

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.pritebex.ballysports.presentation.MainActivity
import com.pritebex.ballysports.presentation.loading.SplashScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

// The app's start as the launcher runs it: the manifest's MainApplication, then MainActivity, whose
// nav host (sports_nav) shows the graph's start, the splash screen. A screenshot of that screen is
// saved as target/start-screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun appStartsOnTheSplashScreen() {
        // Frames come at the display's pace instead of all at once: the first screen's animations never end.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertTrue(activity.application is MainApplication)
        val host = activity.supportFragmentManager.findFragmentById(R.id.sports_nav) as NavHostFragment
        assertEquals(R.id.splashScreenFragment, host.navController.currentDestination?.id)
        val shown = host.childFragmentManager.fragments.lastOrNull()
        assertTrue("first screen: $shown", shown is SplashScreenFragment)
        assertTrue(shown!!.isResumed)

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("basedir", "."), "target/start-screen.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(file.length() > 0)
    }
}
