/*
 * Builds ToastResources values for on-screen toasts, taking their text from the current locale
 * held by AppLocaleFactory. The static createToast gives any text one fixed grey style. The
 * instance methods build the two location toasts from locale text and a fixed test tag. Because
 * toastsLocale is read each time a toast is built, toasts built after the locale loads get
 * localized text instead of the raw keys.
 */
package app.toast

import androidx.compose.ui.unit.dp
import app.locale3.ToastsLocale
import app.odds.ToastResources
import app.typography.AppSpacing
import app.typography.ColorPalette
import com.pritebex.ballysports.R
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory

class ToastFactory(
    private val appLocaleFactory: AppLocaleFactory
): ToastProvider {

    companion object {
        private const val TOAST_LOCATION_VERIFIED = "Toast_locationVerified_layout"
        private const val TOAST_VERIFYING_LOCATION = "Toast_verifyingLocation_layout"

        /**
         * Arguments are passed by position, so their order must match the ToastResources
         * constructor; the text and tag are used as given.
         */
        fun createToast(text: String, testTag: String): ToastResources {
            return ToastResources(
                R.drawable.vector_toast_thumb,
                AppSpacing.medium,
                2.dp,
                text,
                ColorPalette.surface_cool_grey_00,
                ColorPalette.on_surface_light_high,
                AppSpacing.xx_small,
                testTag,
            )
        }
    }

    // Falls back to the raw localization keys when no locale has been loaded yet
    val toastsLocale: ToastsLocale
        get() = appLocaleFactory.appLocale.value?.toastsLocale ?: ToastsLocale(
            "toast__failed_biometric_setup",
            "toast__verifying_location",
            "toast__location_verified",
            "toast__settled_message_body",
            "toast__game_is_not_available",
            "toast__odds_change_accepted_after_setting",
            "toast__odds_change_accept_all",
            "toast__odds_change_accept_higher_odds"
        )

    /**
     * Named arguments set only icon, text, colour and tag, so every other ToastResources parameter
     * keeps its default.
     */
    fun locationVerifiedToast(): ToastResources {
        return ToastResources(
            icon = 2131231364,
            text = toastsLocale.locationVerified,
            backgroundColour = ColorPalette.success,
            testTag = TOAST_LOCATION_VERIFIED
        )
    }

    /**
     * Unlike locationVerifiedToast, no background colour is set, so the ToastResources default
     * applies.
     */
    fun verifyingLocationToast(): ToastResources {
        return ToastResources(
            icon = 2131231420,
            text = toastsLocale.verifyingLocation,
            testTag = TOAST_VERIFYING_LOCATION
        )
    }
}
