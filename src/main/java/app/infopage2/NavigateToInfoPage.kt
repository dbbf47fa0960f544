package app.infopage2

import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources

/**
 * [NavigateToInfoPage] is an implementation of [InfoPageAction]. It represents a request to render
 * the info page with the provided [InfoPageVariety].
 */
data class NavigateToInfoPage(val infoPageVariety: InfoPageVariety) : InfoPageAction() {
    /**
     * Companion init runs once, on first use of this class, reading
     * InfoPageVariety.defaultResources then discarding it.
     */
    private companion object {
        init {
            @Suppress("UNUSED") // Reads the default resources when this class is initialized.
            val extra: InfoPageVarietyResources = InfoPageVariety.defaultResources
        }
    }
}
