/*
 * Wraps a SportsbookSettings value in a composable function object; each invocation renders
 * BaseSettingsHeaderLayout with that same value.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings

class BaseSettingsHeaderLayoutRestart(
    private val settings: SportsbookSettings
) : @Composable () -> Unit {

    @Composable override fun invoke() {
        BaseSettingsHeaderLayout(settings)
    }
}
