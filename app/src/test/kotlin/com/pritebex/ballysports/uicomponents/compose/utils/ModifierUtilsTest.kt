/*
 * Checks that clickableOnce acts on the first of two taps made back to back and drops the second,
 * on a box shown in a bare ComponentActivity under a plain Application.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ModifierUtilsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aQuickSecondTapOnAClickableOnceActsOnce() {
        var taps = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The 48 dp size gives the box an area, so the click lands inside it.
            Box(Modifier.size(48.dp).testTag("once").clickableOnce { taps++ })
        }
        // The two clicks come one right after the other, with no wait between them, so the counter
        // must stay at 1.
        compose.onNodeWithTag("once").performClick().performClick()
        assertEquals(1, taps)
    }
}
