package com.pritebex.ballysports.uicomponents.compose.views

import recompose.RecomposeFlags
import runtime.Composer

internal class SwitchToSpanishCommonLayoutContent(
    val color: Long,
    val icon: Function2<Composer, Int, Unit>,
    val title: String,
    val message: String,
    val spacing: Float,
    val primaryText: String,
    val onPrimaryClick: Function0<Unit>,
    val secondaryText: String,
    val onSecondaryClick: Function0<Unit>,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The stored flags get their lowest bit set and are passed on. The composer's Int argument
        // is not used, and all twelve captured values are forwarded in the same order.
        val updatedChanged = RecomposeFlags.update(changed or 1)
        CommonLayout(
            color, icon, title, message, spacing, primaryText, onPrimaryClick,
            secondaryText, onSecondaryClick, enabled, composer, updatedChanged, defaults
        )
    }
}
