/*
 * Holds fourteen values and draws FreeToPlaySelectedGameTopComponent with them when called as a
 * composable lambda. They are the texts with their descriptions, the image and logo URLs, the
 * unlock flags, the CarouselModel, the game and a click callback.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import androidx.compose.runtime.Composable
import app.casino.presentation.PresentationGame
import carousel.CarouselModel

class FreeToPlaySelectedGameTopLambda(
    private val titleText: String,
    private val requiresUnlock: Boolean,
    private val isUnlocked: Boolean,
    private val subtitle: String,
    private val badgeText: String,
    private val badgeDescription: String,
    private val ctaText: String,
    private val ctaDescription: String,
    private val imageUrl: String,
    private val logoUrl: String,
    private val logoDescription: String,
    private val carouselModel: CarouselModel,
    private val game: PresentationGame,
    private val onClick: () -> String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // requiresUnlock and isUnlocked are the same pair of flags that
        // FreeToPlaySelectedGameTopClickLambda and FreeToPlaySelectedGameTopButtonLambda test
        // together.
        FreeToPlaySelectedGameTopComponent(
            titleText,
            requiresUnlock,
            isUnlocked,
            subtitle,
            badgeText,
            badgeDescription,
            ctaText,
            ctaDescription,
            imageUrl,
            logoUrl,
            logoDescription,
            carouselModel,
            game,
            onClick
        )
    }
}
