package app.jurisdiction

import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

/**
 * Header config plus a callback that receives a SupportedLocaleProvider.
 */
data class JurisdictionSwitcherInput(
    val headerConfig: LogoHeaderConfig,
    val onJurisdictionChange: (SupportedLocaleProvider) -> Unit,
)
