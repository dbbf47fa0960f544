/*
 * Effect opening an info page; class loading also reads InfoPageVariety.defaultResources,
 * initializing that type.
 */
package app.navigation3

import com.pritebex.ballysports.models.enums.InfoPageVariety

/** Open an info page variety. */
public data class LaunchInfoPage(val infoPageVariety: InfoPageVariety) : UiEffect() {
    private companion object {
        init {
            InfoPageVariety.defaultResources
        }
    }
}
