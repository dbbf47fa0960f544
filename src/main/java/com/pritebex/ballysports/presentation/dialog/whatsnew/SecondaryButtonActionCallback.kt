/*
 * Click callback that forwards the config's secondary button action type to onActionClick, and
 * does nothing when the button or its action type is null.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import com.pritebex.ballysports.models.data.configuration.whatsnew.domain.WhatsNewActionType
import app.whatsnew.DomainWhatsNewConfig

internal class SecondaryButtonActionCallback(
    private val state: DomainWhatsNewConfig,
    private val onActionClick: (WhatsNewActionType) -> Unit
) : () -> Unit {
    override fun invoke() {
        state.secondaryButton?.actionType?.let(onActionClick)
    }
}
