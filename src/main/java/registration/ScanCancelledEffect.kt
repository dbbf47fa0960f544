package registration

import app.navigation3.UiEffect

/**
 * The ID-card registration's scan effects for its fragment. The effect itself is DISMISS: the user
 * left the scan (back on the verification step, or the scanner was cancelled), so the registration
 * screen closes. SHOW_SCAN opens the scanner; NAVIGATE_TO_ACTION leaves for the account screen.
 */
object ScanCancelledEffect : UiEffect() {
    val DISMISS: ScanCancelledEffect get() = this

    object SHOW_SCAN : UiEffect()

    object NAVIGATE_TO_ACTION : UiEffect()
}
