package com.pritebex.ballysports.designsystem.component.toggle

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The design system's toggle (the contact preferences' switches): what an accessibility service finds and operates.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class BallyToggleTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aScreenReaderFindsTheLabelledToggleWithItsStateAndTurnsItOn() {
        val changes = mutableListOf<Boolean>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            BallyToggle(checked = false, onCheckedChange = { changes += it }, label = "Email")
        }
        // the label read with the switch's state, and the click a screen reader sends
        compose.onNodeWithText("Email").assertIsOff().performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(listOf(true), changes)
    }
}
