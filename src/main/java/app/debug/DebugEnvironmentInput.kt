/*
 * Pairs a logo header config with a callback invoked on a domain environment change.
 */
package app.debug

import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import environment.DomainEnvironment

data class DebugEnvironmentInput(
    val headerConfig: LogoHeaderConfig,
    val onEnvironmentChange: (DomainEnvironment) -> Unit
)
