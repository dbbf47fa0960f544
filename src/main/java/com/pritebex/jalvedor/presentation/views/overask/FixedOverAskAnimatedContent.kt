/*
 * Supplies the body of an AnimatedVisibility block as a class instance: the constructor captures a
 * callbacks holder, and each composition draws a full-width box with one centred action button
 * whose click runs the holder's onReAddSelections. The visibility scope parameter is accepted so
 * the class fits the lambda type, but it is not read.
 */
package com.pritebex.jalvedor.presentation.views.overask

import overaskcallbacks.FixedOverAskCallbacks as OverAskCallbacks
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton as ActionButton
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Full-width button that re-adds the selections.
 */
internal class FixedOverAskAnimatedContent internal constructor(
    private val `callbacks`: OverAskCallbacks,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(
        `$this$AnimatedVisibility`: AnimatedVisibilityScope,
    ) {
        // The box paints the background colour across the full width and pads its content, so the
        // button's fillMaxWidth fills only the padded inner area.
        Box(
            modifier = Modifier
                .background(ColorPalette.background)
                .fillMaxWidth()
                .padding(AppSpacing.contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            // The button is always enabled, and its click handler comes from the callbacks
            // captured at construction, so a different handler needs a new instance of this class;
            // the test tag is the handle UI tests can use to find the button.
            ActionButton(
                text = stringResource(2131951706),
                modifier = Modifier
                    .height(AppSpacing.buttonHeight)
                    .fillMaxWidth()
                    .testTag("Over_ask_fixed_state_re_add_selections_button"),
                backgroundColor = ColorPalette.buttonColor,
                textStyle = ComposeTextStyles.buttonStyle,
                isEnabled = true,
                onClick = this@FixedOverAskAnimatedContent.callbacks.onReAddSelections,
            )
        }
    }
}
