package com.pritebex.ballysports.uicomponents.compose.views

import app.dialog2.DialogContent
import androidx.compose.ui.Modifier
import composeflags.ComposerUtils
import composeruntime.Composer

internal class AlertDialogLayoutBlock(
    val modifier: Modifier,
    val content: DialogContent,
    val argument: Int?,
    val onConfirm: () -> Unit,
    val onHelperClick: (() -> Unit)?,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets the lowest bit of the stored flags, then reruns AlertDialogLayout with the captured
        // arguments. The incoming p2 is ignored.
        val updatedChanged = ComposerUtils.composerUpdateChangedFlags(changed or 1)
        AlertDialogLayout(
            modifier,
            content,
            argument,
            onConfirm,
            onHelperClick,
            p1,
            updatedChanged,
            defaults
        )
    }
}
