package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable

/**
 * Holds every argument of SectionTitleComponent so the call can be repeated. The field order must
 * match the function's parameters.
 */
internal class SectionTitleComponentLambda(
    private val title: String,
    private val subtitle: String?,
    private val showBadge: Boolean,
    private val onClick: (String?) -> Unit,
    private val badge: String?,
    private val selected: Boolean,
    private val actionLabel: String,
    private val actionTag: String,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        // Every argument is passed exactly as captured.
        sectionTitleComponent(
            title,
            subtitle,
            showBadge,
            onClick,
            badge,
            selected,
            actionLabel,
            actionTag
        )
    }
}
