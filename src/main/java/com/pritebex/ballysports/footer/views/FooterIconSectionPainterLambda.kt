/*
 * Image-state callback that flips expandedState whenever it receives a Success state. Every other
 * state leaves expandedState unchanged.
 */
package com.pritebex.ballysports.footer.views

import coil.compose.AsyncImagePainter.State.Success as PainterLoaded
import coil.compose.AsyncImagePainter.State as PainterState
import androidx.compose.runtime.MutableState

/**
 * Image States
 * @param expandedState Stores the status of the section
 */
internal class FooterIconSectionPainterLambda(
    private val expandedState: MutableState<Boolean>
) : (PainterState) -> Unit {
    override fun invoke(state: PainterState) {
        // The value is toggled rather than set to true, so two Success states in a row flip it
        // back.
        if (state is PainterLoaded)
            expandedState.value = !expandedState.value
    }
}
