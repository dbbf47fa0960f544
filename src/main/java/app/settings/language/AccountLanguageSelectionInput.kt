/*
 * Input for the language selection screen, carrying only the header configuration.
 */
package app.settings.language

import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig as HeaderConfig

data class AccountLanguageSelectionInput(
    val headerConfig: HeaderConfig,
)
