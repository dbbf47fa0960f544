package com.pritebex.ballysports.uicomponents.compose.layouts

import uistate.InfoPageUiState

/**
 * Does nothing when actions or onButtonClick is null.
 */
internal class InfoPageButtonClickLambda(
    private val infoPage: InfoPageUiState
) : Function0<Unit> {
    override fun invoke() {
        infoPage.actions?.onButtonClick?.invoke()
    }
}
