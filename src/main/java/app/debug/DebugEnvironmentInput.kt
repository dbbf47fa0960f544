package app.debug

import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

data class DebugEnvironmentInput(
    val headerConfig: LogoHeaderConfig,
    val onEnvironmentChange: (EnvironmentAction) -> Unit
)
