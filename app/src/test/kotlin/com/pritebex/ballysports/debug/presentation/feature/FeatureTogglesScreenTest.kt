package com.pritebex.ballysports.debug.presentation.feature

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import app.feature.FeatureToggle
import app.palette.Typography
import app.theme5.ThemeConfig
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import palette.PaletteProvider
import theme.ThemeConfigProvider

// The feature toggles' list with the logo header (FeatureTogglesScreenKt): each row's switch shows its toggle's state.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class FeatureTogglesScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    // The header's BallyTheme reads the theme's configuration once per JVM; MainApplication sets it before any screen
    // draws, so this plain Application sets the same one (else the later tests' screens keep the defaults).
    @Before
    fun setTheme() {
        ThemeConfigProvider.config = ThemeConfig(lightColorScheme(), darkColorScheme(), PaletteProvider.light, PaletteProvider.dark, Typography())
    }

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
