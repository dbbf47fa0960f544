package destinations

import app.ui.core.Choice

/**
 * The app-level destinations MainActivity navigates to; FeatureNavigationImpl maps each to its deep
 * link (DEFAULT: the default tab). CLASSIC_SPORTS is the Kambi sports home, PREGAME_SPORTS the
 * bespoke one, VERTICAL_HOME the casino home.
 */
enum class MainDestination : Choice {
    LOGIN,
    ACCOUNT,
    CLASSIC_SPORTS,
    PREGAME_SPORTS,
    VERTICAL_HOME,
    DEFAULT;

    /** The names SportsNavigationHelper gives the journeys (its `Seg`). */
    companion object {
        val CASINO_JOURNEY get() = VERTICAL_HOME
        val BESPOKE_JOURNEY get() = PREGAME_SPORTS
        val INTEGRATED_JOURNEY get() = CLASSIC_SPORTS
    }
}

/** The forgot-password screen. */
object ForgetPassword : Choice

typealias ResetPasswordDestination = app.singletons.ResetPassword
typealias LaunchGameDestination = app.singletons.LaunchGame
typealias CasinoCategoryDestination = app.singletons.OpenCasinoCategory
