/*
 * Checks that HtmlText, shown in a bare ComponentActivity under a plain Application, lays out one
 * inline placeholder for each img tag after its text changes to one with more images. The text is
 * held in Compose state, so assigning it recomposes the same HtmlText instead of setting content
 * anew. The placeholder count is read from the text's layout through the GetTextLayoutResult
 * semantics action.
 */
package com.pritebex.ballysports.uicomponents.compose

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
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
class ComposeTextUtilsTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** An HtmlText given another text makes room for that text's images: a placeholder laid out for each. */
    @Test
    fun anHtmlTextGivenAnotherTextHoldsItsImages() {
        var text by mutableStateOf("<img src='a.png'> one")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            HtmlText(style = TextStyle(fontSize = 14.sp), text = text, urlCallback = {})
        }
        compose.waitForIdle()
        text = "<img src='a.png'> one <img src='b.png'> two"
        // More than one node may carry the text, so the largest count among them is taken. The
        // action fills the list with the current layout, and single() fails if it adds none or
        // several.
        val placeholders = compose.onAllNodesWithText("two", substring = true).fetchSemanticsNodes().maxOf { node ->
            mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }
                .single().placeholderRects.size
        }
        // The new text has two img tags; a count of 1 would mean that only the first text's image
        // kept its room.
        assertEquals(2, placeholders)
    }
}
