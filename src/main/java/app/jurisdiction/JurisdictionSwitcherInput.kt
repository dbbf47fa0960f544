package app.jurisdiction

import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

/**
 * Header config plus a callback that receives the chosen jurisdiction's name.
 */
data class JurisdictionSwitcherInput(
    val headerConfig: LogoHeaderConfig,
    val onJurisdictionChange: (String) -> Unit,
)
