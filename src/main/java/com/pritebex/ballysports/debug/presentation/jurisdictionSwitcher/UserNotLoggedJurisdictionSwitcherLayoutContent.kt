/*
 * Keeps only a logo header config and, when invoked during composition, renders
 * UserNotLoggedJurisdictionSwitcherLayout with it, passing no jurisdiction data or view model.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

class UserNotLoggedJurisdictionSwitcherLayoutContent(
    private val uiModel: LogoHeaderConfig,
)
{
    @Composable
    fun invoke() {
        UserNotLoggedJurisdictionSwitcherLayout(
            headerConfig = uiModel
        )
    }
}
