/*
 * Builds the composables that show promotions, either as a carousel or as a full screen, and
 * routes their clicks. On either view, a promotion click stores that promotion's extra details in
 * the shared mediator holder before anything else. It then passes the promotion's cmsSlug and
 * jurisdiction to the caller's callback. The carousel's header link selects the "promotions"
 * bottom-navigation section. The screen's home button selects the first section's tab key from the
 * navigation's section items, and its web links go to the deeplink manager.
 */
package com.pritebex.ballysports.promotion.contract

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager
import com.pritebex.ballysports.promotion.presentation.carousel.PromotionsCarouselLayout
import com.pritebex.ballysports.promotion.presentation.promotions.PromotionScreen
import com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager as DeeplinkHandler
import validation.PromotionUiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import status.PromotionMediatorDetailsHolder as PromotionDetailsMediatorHolder
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract

/**
 * Promotion provider implement
 */
class PromotionProvider(
    private val coroutineScope: CoroutineScope,
    private val bottomNavigationTabContract: BottomNavigationContract,
    private val promotionDetailsMediatorHolder: PromotionDetailsMediatorHolder,
    private val deeplinkManager: DeeplinkHandler
) : PromotionUiProvider {

    /**
     * Provide a composable for promotions carousel
     */
    @Composable
    override fun providePromotionsCarousel(
        onPromotionClick: (assetId: String, jurisdiction: Any?) -> Unit
    ): @Composable () -> Unit = {
        PromotionsCarouselLayout(
            onPromotionClick = {
                promotionDetailsMediatorHolder.setPromotionDetails(it.promotionExtraDetails)
                val cms = it.cmsSlug
                if (cms != null) {
                    // The cmsSlug is passed as the callback's assetId. When the slug is null, the
                    // details are still stored but the callback is skipped, so the click does not
                    // navigate.
                    onPromotionClick.invoke(cms, it.promotionJurisdiction)
                }
            },
            onHeaderLinkClick = {
                bottomNavigationTabContract.selectSection(
                    "promotions",
                    true
                )
            }
        )
    }

    /**
     * Provide a composable for promotion screen with footer
     */
    @Composable
    override fun providePromotionsScreen(
        footer: @Composable () -> Unit,
        onPromotionClick: (assetId: String, jurisdiction: Any?) -> Unit,
        onLoginClick: () -> Unit,
        onRegistrationClick: () -> Unit
    ): @Composable () -> Unit = {
        BallyTheme {
            // Only the screen is wrapped in BallyTheme, so the carousel takes whatever theme its
            // caller provides. The login and registration callbacks pass through unchanged.
            PromotionScreen(
                footer = footer,
                onPromotionClick = {
                    promotionDetailsMediatorHolder.setPromotionDetails(it.promotionExtraDetails)
                    val cms = it.cmsSlug
                    if (cms != null) {
                        // This works the same way as the carousel handler. The details are stored
                        // before the callback is invoked, and a null slug stops the callback from
                        // running.
                        onPromotionClick.invoke(cms, it.promotionJurisdiction)
                    }
                },
                onHomeButtonClick = {
                    // Navigates to the key of the first bottom navigation section
                    coroutineScope.launch {
                        // Collecting the flow suspends, hence the launch. take(1) stops after the
                        // first emitted section, so later emissions are ignored.
                        bottomNavigationTabContract.selectSection(
                            bottomNavigationTabContract.sectionItems.take(1).toList()[0][0].tabKey,
                            true
                        )
                    }
                },
                onLoginClick = onLoginClick,
                onRegistrationClick = onRegistrationClick,
                navigateToWeb = {
                    deeplinkManager.handleDeepLink(it)
                }
            )
        }
    }
}
