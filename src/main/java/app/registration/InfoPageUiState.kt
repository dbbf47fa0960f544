/*
 * Registration UI state for an info page of a given InfoPageVariety; DefaultState holds the
 * default variety resources and is shared by all instances.
 */
package app.registration

import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

data class InfoPageUiState(val infoPageVariety: InfoPageVariety) : RegistrationUiState(2131953054) {

    companion object {
        val DefaultState: InfoPageVarietyResources = InfoPageVariety.defaultResources
    }
}
