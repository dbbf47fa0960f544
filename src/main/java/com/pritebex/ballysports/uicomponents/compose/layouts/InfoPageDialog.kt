package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import infopage.InfoPage

/**
 * An info page shown as a full-width dialog over the current screen (InfoPageFragment's dialog
 * varieties); dismissing it runs the page's close action.
 */
@Composable
fun InfoPageDialog(infoPage: InfoPage) {
    Dialog(
        onDismissRequest = infoPage.actions?.onCloseClick ?: {},
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        InfoPageLayout(infoPage)
    }
}
