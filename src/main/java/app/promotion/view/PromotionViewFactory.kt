package app.promotion.view

import app.locale.AppLocaleProvider
import app.numeric.ColorDefaults
import app.promotion.LoyaltyFooterConfigurationProvider
import app.promotion.PromotionViewConfigProvider
import app.promotion.reward.PromotionRewardOptInStateProvider
import app.session.SessionManager2
import app.typography.ColorPalette
import app.font.resolver.ConfigMessageProvider
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import environment.BaseUrls

class PromotionViewFactory(
    private val promotionViewConfigProvider: PromotionViewConfigProvider,
    private val promotionRewardOptInStateProvider: PromotionRewardOptInStateProvider,
    private val loyaltyFooterConfigurationProvider: LoyaltyFooterConfigurationProvider,
    private val sessionManager: SessionManager2,
    localeProvider: AppLocaleFactory,
    private val configMessageProvider: ConfigMessageProvider,
    private val baseUrls: BaseUrls
) {

    /**
     * Kept under the AppLocaleProvider type, so this class only reaches the locale through that
     * type's members.
     */
    private val localeProvider: AppLocaleProvider = localeProvider

    companion object {
        // Null when there is no colour at the index; the default colour when it can't be read or parsed.
        fun parseColorOrDefault(
            index: Int, colorList: List<String>?
        ): ColorDefaults? {
            return try {
                val color = colorList?.get(index)
                if (color.isNullOrEmpty()) {
                    null
                } else {
                    // parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on anything else. For example, "#FF0000" becomes
                    // the ARGB int 0xFFFF0000.
                    val colorSpace = android.graphics.Color.parseColor(color)
                    ColorDefaults(
                        androidx.compose.ui.graphics.Color(
                            colorSpace
                        )
                    )
                }
            } catch (exception: Exception) {
                ColorDefaults(ColorPalette.defaultColor)
            }
        }
    }

}
