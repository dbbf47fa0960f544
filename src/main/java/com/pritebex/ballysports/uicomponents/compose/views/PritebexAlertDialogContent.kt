/*
 * Sizes the alert dialog to the screen and hands it to AlertDialogLayout together with the input's
 * confirm and bottom-option callbacks.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import app.dialog2.DialogContent
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.search.model.PritebexAlertDialogInput
import app.typography.AppSpacing

internal class PritebexAlertDialogContent(
    val content: DialogContent,
    val argument: Int?,
    val input: PritebexAlertDialogInput,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read on each composition, so a configuration change such as a rotation produces the new
        // size.
        val config = LocalConfiguration.current
        val orientation = config.orientation
        val companion = Modifier
        // In landscape, height is 90% of screenHeightDp and width equals screenHeightDp, so
        // screenHeightDp = 400 gives height 360.dp and width 400.dp. Any other orientation,
        // including undefined, fills the width with AppSpacing.dialogHorizontal padding on both
        // sides.
        val modifier: Modifier = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            companion.height((config.screenHeightDp * 0.9f).dp).width(config.screenHeightDp.toFloat().dp)
        } else {
            companion.fillMaxWidth(1.0f).padding(horizontal = AppSpacing.dialogHorizontal)
        }
        // The helper (bottom option) click is the layout's second action, as in
        // AlertDialogLayoutBlock; without one it does nothing.
        AlertDialogLayout(
            modifier,
            content,
            argument,
            input.onButtonClick,
            input.onBottomOptionClick ?: {}
        )
    }
}
