package com.pritebex.ballysports.lobbies.presentation.view

import S.i_2
import androidx.compose.foundation.layout.padding
import com.pritebex.ballysports.uicomponents.compose.textDefault
import o0.g_2
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import z0.j_2

/**
 * Draws the captured text as a padded menu-style label.
 */
internal class DisclaimerViewLambda2_3(
    private val text: String
) : Function3<i_2, g_2, Int, Unit> {
    override fun invoke(
        scope: i_2,
        composer: g_2,
        changed: Int
    ) {
        // Neither scope nor changed is read, so every invocation calls textDefault again instead
        // of skipping.
        textDefault(text, j_2.b.padding(AppSpacing.medium), 0L, 5, 0, false, 0, ComposeTextStyles.menuItemLabel, composer, 0, 116)
    }
}
