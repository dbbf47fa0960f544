package validation

import androidx.compose.runtime.Composable

/**
 * The promotion screens the other verticals show (casino lobby): the promotions carousel and the
 * promotions screen with the host's footer. PromotionProvider implements it.
 */
interface PromotionUiProvider {
    @Composable
    fun providePromotionsCarousel(
        onPromotionClick: (assetId: String, jurisdiction: Any?) -> Unit
    ): @Composable () -> Unit

    @Composable
    fun providePromotionsScreen(
        footer: @Composable () -> Unit,
        onPromotionClick: (assetId: String, jurisdiction: Any?) -> Unit,
        onLoginClick: () -> Unit,
        onRegistrationClick: () -> Unit
    ): @Composable () -> Unit
}
