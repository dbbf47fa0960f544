package com.pritebex.ballysports.footer.views

import image.PainterLoaded
import app.image.compose.PainterState
import androidx.compose.runtime.MutableState

/**
 * Image States
 * @param expandedState Stores the status of the section
 */
internal class FooterIconSectionPainterLambda(
    private val expandedState: MutableState<Boolean>
) : (PainterState) -> Unit {
    override fun invoke(state: PainterState) {
        // Only a loaded state flips the flag; other painter states leave it unchanged.
        if (state is PainterLoaded)
            expandedState.value = !expandedState.value
    }
}
