/*
 * UI state for a registration info page, selected by its InfoPageVariety.
 */
package registration

import com.pritebex.ballysports.models.enums.InfoPageVariety

data class InfoPageUiState(
    val infoPageVariety: InfoPageVariety,
) : UiState(stringResourceId = 2131953054)
