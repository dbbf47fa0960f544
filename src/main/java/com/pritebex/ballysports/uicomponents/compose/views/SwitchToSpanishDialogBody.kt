package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.ComposerImpl
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import app.dialog2.SwitchToSpanish
import runtime.BooleanState
import runtime.Composer

internal class SwitchToSpanishDialogBody(
    val dialogStateHolder: BooleanState,
    val viewState: SwitchToSpanish,
    val onConfirm: Function0<Unit>,
    val onDismiss: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val composerImpl = composer as ComposerImpl
            // The holder's value must be a SwitchToSpanishDialogState, or this cast throws.
            // Branching is by ordinal, so reordering that enum's constants changes which layout is
            // shown.
            when ((dialogStateHolder.value as SwitchToSpanishDialogState).ordinal) {
                // Ordinals 0 and 1 share one layout. The current state is passed in so that layout
                // can tell them apart.
                0, 1 -> {
                    composerImpl.W(591969515)
                    InitialStateLayout(
                        dialogStateHolder.value as SwitchToSpanishDialogState,
                        viewState,
                        onConfirm,
                        onDismiss,
                        composerImpl,
                        0
                    )
                    composerImpl.u(false)
                }
                2 -> {
                    composerImpl.W(591969784)
                    // onDismiss doubles as the success layout's done action. onConfirm is not used
                    // in this branch.
                    SuccessStateLayout(viewState, onDismiss, composerImpl, 0)
                    composerImpl.u(false)
                }
                else -> {
                    // Any other ordinal renders nothing but still opens and closes a group of its
                    // own.
                    composerImpl.W(591969852)
                    composerImpl.u(false)
                }
            }
        }
    }
}
