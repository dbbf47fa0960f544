package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.AppSpacing

/**
 * The bottom spacer of the bet slip's lazy column: AppSpacing.jalvedorSpacerHeight tall.
 */
internal val JalvedorEnabledLazyColumnSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(AppSpacing.jalvedorSpacerHeight))
}
