package com.pritebex.ballysports.debug.presentation.feature

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import app.feature.FeatureToggle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The feature toggles' list with the logo header (FeatureTogglesScreenKt): each row's switch shows its toggle's state.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class FeatureTogglesScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun eachSwitchShowsItsTogglesState() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FeatureTogglesScreen(featureToggles = listOf(FeatureToggle("Game service testMode", true), FeatureToggle("Other", false)),
                onClose = {}, onBack = {}, onToggledClicked = { _, _ -> })
        }
        val switches = compose.onAllNodes(isToggleable())
        switches[0].assertIsOn()
        switches[1].assertIsOff()
    }
}
