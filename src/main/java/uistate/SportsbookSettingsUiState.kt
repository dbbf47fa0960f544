package uistate

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * What the sportsbook settings screen shows and the actions it offers: the chosen odds format and
 * odds-change control (the latter section only when showOddsChangeControl is true), a change of
 * either, and save or cancel.
 */
data class SportsbookSettingsUiState(
    val oddsFormat: OddsFormatOptions,
    val oddsChangeControl: OddsChangeControlOptions,
    val showOddsChangeControl: Boolean,
    val onOddsFormatChange: (OddsFormatOptions) -> Unit,
    val onOddsChangeControlChange: (OddsChangeControlOptions) -> Unit,
    val onSave: () -> Unit,
    val onCancel: () -> Unit,
)
