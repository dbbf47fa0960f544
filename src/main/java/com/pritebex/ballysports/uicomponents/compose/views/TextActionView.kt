/*
 * Shows a Text model as a tappable label with debounced clicks, centred in a box sized by the
 * caller's modifier.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.utils.debounceClickable
import com.pritebex.ballysports.uicomponents.compose.utils.textToString
import styles.TextStyles

@Composable
fun TextActionView(
    modifier: Modifier = Modifier,
    text: Text,
    style: TextStyle = TextStyles.actionText,
    onClick: () -> Unit
) {
    // remember keeps the same source across recompositions. The source goes only to indication
    // with a null indication, so that modifier draws no press effect.
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The click handling sits on the text, not on the outer box, so only the text's bounds
        // respond to taps.
        val modifier2 = Modifier
            .debounceClickable({ onClick() })
            .indication(interactionSource, null)
        // textToString resolves the Text model into the string shown.
        PritebexText(
            text = textToString(text),
            modifier = modifier2,
            style = style
        )
    }
}
