/*
 * Holds the providers that promotion views are built from and exposes two derived values: the
 * image base URL, taken from the web base URL, and the screen view configuration, read through the
 * promotion view config provider. Its companion turns a colour string picked from a list into a
 * ColorDefaults holding the Compose colour's packed value.
 */
package app.promotion.view

import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory as AppLocaleProvider
import app.numeric.ColorDefaults
import loyaltyfooter.LoyaltyFooterConfigurationManager as LoyaltyFooterConfigurationProvider
import app.config.PromotionViewConfigProvider
import app.promotion.PromotionRewardHolder as PromotionRewardOptInStateProvider
import account.SessionManager2
import app.typography.ColorPalette
import messages.ConfigMessageProvider
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import environment.BaseUrls

class PromotionViewFactory(
    private val promotionViewConfigProvider: PromotionViewConfigProvider,
    private val promotionRewardOptInStateProvider: PromotionRewardOptInStateProvider,
    private val loyaltyFooterConfigurationProvider: LoyaltyFooterConfigurationProvider,
    private val sessionManager: SessionManager2,
    localeProvider: AppLocaleFactory,
    val configMessageProvider: ConfigMessageProvider,
    private val baseUrls: BaseUrls
) {
    /** Where the loyalty images are (as PromotionRewardManager's image base URL). */
    val imageBaseUrl: String get() = baseUrls.web

    /** The view configuration (view-configuration.json); its promotion section lays out the promotions screen. */
    val screenView get() = promotionViewConfigProvider.configurationManager.viewConfigurationManager.config

    /**
     * Both imports name the same AppLocaleFactory, so this only stores the constructor argument
     * privately under the alias.
     */
    private val localeProvider: AppLocaleProvider = localeProvider

    companion object {
        // Null when there is no colour at the index; the default colour when it can't be read or parsed.
        fun parseColorOrDefault(
            index: Int, colorList: List<String>?
        ): ColorDefaults? {
            return try {
                // A null list gives null here, so the result is null; an index past the end throws
                // and yields the default colour instead.
                val color = colorList?.get(index)
                if (color.isNullOrEmpty()) {
                    null
                } else {
                    // For example "#FF0000" parses to the ARGB int 0xFFFF0000, while a string
                    // parseColor can't read throws and falls to the catch.
                    val colorSpace = android.graphics.Color.parseColor(color)
                    // Compose's Color packs the ARGB int into its ULong value, and toLong keeps
                    // those bits unchanged.
                    ColorDefaults(
                        androidx.compose.ui.graphics.Color(
                            colorSpace
                        ).value.toLong()
                    )
                }
            } catch (exception: Exception) {
                ColorDefaults(ColorPalette.defaultColor.value.toLong())
            }
        }
    }

}
