/*
 * Draws one countdown character as Text in the success style. The AnimatedContentScope receiver
 * lets it serve as animated content for each character.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.uicomponents.compose.Text
import app.typography.ComposeTextStyles

internal object CountDownTimeTextCharacterContent {
    @Composable
    operator fun AnimatedContentScope.invoke(it: Char) {
        // Every character gets this same test tag, so tests may match several nodes.
        Text(it.toString(), textStyle = ComposeTextStyles.successText, modifier = Modifier.testTag("Live_stream_countdown_animated_text"))
    }
}
