package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.Text

/**
 * A counter whose characters each roll to their new value (new digits slide in from below, see
 * AnimatedCounterTextTransition); the last shown text is kept in a state.
 */
@Composable
fun AnimatedCounterText(modifier: Modifier = Modifier, text: String) {
    val shown = remember { mutableStateOf(text) }
    SideEffect { AnimatedCounterTextSetValue(text, shown)() }
    Row(modifier = modifier) {
        text.forEach { character ->
            AnimatedContent(
                targetState = character,
                transitionSpec = { AnimatedCounterTextTransition(this) },
                label = "animated_counter_text",
            ) { target ->
                Text(target.toString(), textStyle = ComposeTextStyles.successText, modifier = Modifier.testTag("Animated_counter_text"))
            }
        }
    }
}

/**
 * A countdown time ("01:59") whose characters roll as they change; screen readers skip it (the
 * labels around it are read instead).
 */
@Composable
fun CountDownTimeText(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.semantics { CountDownTimeTextSemantics(this) }) {
        text.forEach { character ->
            AnimatedContent(
                targetState = character,
                transitionSpec = { AnimatedCounterTextTransition(this) },
                label = "count_down_time_text",
            ) { target ->
                with(CountDownTimeTextCharacterContent) { invoke(target) }
            }
        }
    }
}
