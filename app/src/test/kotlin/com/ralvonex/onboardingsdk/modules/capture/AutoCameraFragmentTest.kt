package com.ralvonex.onboardingsdk.modules.capture

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.ralvonex.onboardingsdk.OnboardingFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The scan SDK's camera screen when Android brings the process back with it on screen: the fragment manager
// restores it before the host has set the flow up again (the restart flag off, as in a new process).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoCameraFragmentTest {
    @Test
    fun aCameraRestoredBeforeTheFlowIsSetUpResumesEmpty() {
        OnboardingFlow.restartFlag = false
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val camera = AutoCameraFragment()
        activity.supportFragmentManager.beginTransaction().add(camera, null).commitNow()
        assertTrue(camera.isResumed)
    }
}
