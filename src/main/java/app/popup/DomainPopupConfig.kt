package app.popup

/**
 * Wrapper for the domain popups.
 */
data class DomainPopupConfig(
  val shouldShowOccupationPopup: Boolean?,
  val shouldShowLanguageSwitchPopup: Boolean?
)
