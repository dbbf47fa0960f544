package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import L1.d_2
import kotlin.jvm.internal.Lambda
import o0.g_2

/**
 * Holds every argument of SectionTitleComponent so the call can be repeated. The field order must
 * match the function's parameters, with composer and flags last.
 */
internal class SectionTitleComponentLambda(
    private val title: String,
    private val subtitle: String,
    private val showBadge: Boolean,
    private val onClick: (String) -> Unit,
    private val badge: String,
    private val selected: Boolean,
    private val actionLabel: String,
    private val actionTag: String,
    private val changed: Int
) : Lambda<Unit>(2),
    Function2<g_2?, Int, Unit> {
    override fun invoke(composer: g_2?, force: Int) {
        // Only changed is altered (lowest bit set); every other argument is passed exactly as
        // captured.
        SectionTitleComponent(
            title,
            subtitle,
            showBadge,
            onClick,
            badge,
            selected,
            actionLabel,
            actionTag,
            composer,
            d_2.y(changed or 1)
        )
    }
}
