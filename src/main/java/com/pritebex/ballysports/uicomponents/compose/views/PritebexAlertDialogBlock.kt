package com.pritebex.ballysports.uicomponents.compose.views

import app.dialog2.DialogContent
import composeflags.ComposerUtils
import composeruntime.Composer
import dialoginput.AlertDialogInput

internal class AlertDialogBlock(
    val content: DialogContent,
    val argument: Int?,
    val input: AlertDialogInput,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets the lowest bit of the stored flags and recomposes PritebexAlertDialog with the
        // captured arguments. p2 is not used.
        val updatedChanged = ComposerUtils.composerUpdateChangedFlags(changed or 1)
        PritebexAlertDialog(
            content,
            argument,
            input,
            p1,
            updatedChanged,
            defaults
        )
    }
}
