package com.pritebex.ballysports.debug.presentation.environment

import recompose.ComposerUtils
import runtime.ComposerApi

class ConfirmationDialogContent(
    private val onConfirm: ()->Unit,
    private val onDismiss: ()->Unit,
    private val changedFlags: Int
) :Function2<ComposerApi?, Int, Unit> {
    override fun invoke(composer: ComposerApi?, extra: Int) {
        // Forces bit 1 into the saved flags before re-entering ConfirmationDialog with the same
        // handlers.
        ConfirmationDialog(onConfirm, onDismiss, composer, ComposerUtils.updateChangedFlags(changedFlags or 1));
    }
}
