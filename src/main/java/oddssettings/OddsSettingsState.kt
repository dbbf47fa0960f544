package oddssettings

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/** The odds settings last loaded or saved on the sportsbook settings screen. */
data class OddsSettingsState(
    val oddsFormat: OddsFormatOptions,
    val oddsChangeControl: OddsChangeControlOptions,
)
