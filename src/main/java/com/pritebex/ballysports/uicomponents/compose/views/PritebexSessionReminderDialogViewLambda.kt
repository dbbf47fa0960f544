/*
 * Picks a size modifier for the session reminder dialog from the current screen configuration. It
 * then renders PritebexSessionReminderDialogView with that modifier, passing the dialog state,
 * `onValueChange` and `onDismiss` through unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.dialog2.SessionReminderDialog
import app.typography.AppSpacing

internal class PritebexSessionReminderDialogViewLambda(
    private val state: SessionReminderDialog,
    private val onValueChange: (Any) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
            val configuration = LocalConfiguration.current
            // Orientation comes from LocalConfiguration, so a rotation recomposes this lambda and
            // switches between the two sizing rules. Undefined or square orientations take the
            // portrait branch.
            val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val companion = Modifier

            val dialogModifier = if (isLandscape) {
                // In landscape the height is 90% of screen height and the width equals screen
                // height. For example, screenHeightDp 400 gives a box 360dp tall and 400dp wide,
                // so the dialog does not stretch across the wide screen.
                companion.height((configuration.screenHeightDp * 0.9f).dp)
                    .width(configuration.screenHeightDp.toFloat().dp)
            } else {
                // In portrait the dialog spans the full width, minus contentPadding on the left
                // and right.
                companion.fillMaxWidth(1f).padding(horizontal = AppSpacing.contentPadding)
            }

            PritebexSessionReminderDialogView(
                dialogModifier,
                state,
                onValueChange,
                onDismiss,
            )
    }
}
