package com.pritebex.ballysports.uicomponents.compose.layouts

import uistate.InfoPageUiState

/**
 * Does nothing when actions or onCloseClick is null.
 */
internal class InfoPageCloseClickLambda(
    private val infoPage: InfoPageUiState
) : Function0<Unit> {
    override fun invoke() {
        infoPage.actions?.onCloseClick?.invoke()
    }
}
