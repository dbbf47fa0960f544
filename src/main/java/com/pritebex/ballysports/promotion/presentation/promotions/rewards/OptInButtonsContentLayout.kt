package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locale3.LocaleInfo
import app.promotion5.PresentationOptInCheckBoxContent

/**
 * Calls OptInButtonsContent with the captured arguments.
 */
private class OptInButtonsContentLayout(
    private val modifier: Modifier,
    private val model: LocaleInfo,
    private val onConfirm: (() -> Unit)?,
    // The 4th slot: OptInButtonsContent's terms-link navigator (the opt-in body passes onTermsClick there).
    private val onTermsClick: ((String) -> Unit)?,
    private val state: PresentationOptInCheckBoxContent,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onConfirm may be null and is forwarded as is, so OptInButtonsContent receives the null.
        // The modifier is handed on, not applied here.
        OptInButtonsContent(
            modifier = modifier,
            appearance = model,
            onOptInClick = onConfirm,
            navigateToWeb = onTermsClick,
            optInTerms = state,
        )
    }
}
