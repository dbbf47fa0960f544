package uistate

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * What the sportsbook settings screen shows and the actions it offers: the chosen odds format and
 * odds-change control (the latter section only when showOddsChangeControl is true), a change of
 * either, and save (offered while hasChanges) or cancel.
 */
data class SportsbookSettingsUiState(
    val oddsFormat: OddsFormatOptions,
    val oddsChangeControl: OddsChangeControlOptions,
    val showOddsChangeControl: Boolean,
    val onOddsFormatChange: (OddsFormatOptions) -> Unit,
    val onOddsChangeControlChange: (OddsChangeControlOptions) -> Unit,
    val onSave: () -> Unit,
    val onCancel: () -> Unit,
    // True while the choice differs from the saved settings: only then is Save offered.
    val hasChanges: Boolean = true,
)
