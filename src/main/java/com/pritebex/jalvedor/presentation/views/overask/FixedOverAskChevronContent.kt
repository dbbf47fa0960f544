/*
 * A stateless singleton that renders a right-pointing chevron as AnimatedVisibility content; every
 * use shares the one object, and the visibility scope is ignored.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import app.typography.AppSpacing

/**
 * Right-pointing chevron shown inside an AnimatedVisibility.
 */
internal object FixedOverAskChevronContent : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * The expression body returns whatever rotatableChevronIcon returns, and the start padding
     * spaces the chevron from content on its leading side.
     */
    @Composable
    override operator fun invoke(
        visibilityScope: AnimatedVisibilityScope,
    ) = rotatableChevronIcon(
        size = AppSpacing.chevronSize,
        orientation = ChevronOrientation.RIGHT,
        modifier = Modifier
            .padding(start = AppSpacing.chevronPadding),
    )
}
