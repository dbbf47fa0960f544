package com.pritebex.ballysports.uicomponents.compose.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.concurrent.IconPainters
import app.dialog2.SwitchToSpanish
import app.typography.AppSpacing

/**
 * The icon of the switch-to-Spanish sheet: the offer's icon, or its success icon once the switch
 * is done, drawn AppSpacing.large square (as SwitchToSpanishInitialStateContent and
 * SwitchToSpanishSuccessStateContent draw them).
 */
@Composable
fun SwitchToSpanishIcon(dialogContent: SwitchToSpanish, isSuccess: Boolean) {
    Image(
        painter = IconPainters.painterFor(if (isSuccess) dialogContent.successIcon else dialogContent.icon),
        contentDescription = null,
        modifier = Modifier.size(AppSpacing.large)
    )
}
