package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import carousel.CarouselModel
import composeruntime.Composer
import composeutils.ComposerUtils
import dalvaria.DalvaRiaNavigator
import app.casino.presentation.PresentationGamesItem
import app.casino.webview.GameWebViewCallback

/**
 * Re-runs InGameOverviewContentComponent with the captured labels, items and padding. The incoming
 * int is ignored, and changed always has bit 0x1 set before updateChangedFlags.
 */
internal class InGameOverviewContentLambda(
    private val firstLabel: String,
    private val secondLabel: String,
    private val host: GameWebViewCallback,
    private val items: List<PresentationGamesItem>,
    private val onSelect: CarouselModel,
    private val padding: Float,
    private val navigator: DalvaRiaNavigator,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        InGameOverviewContentComponent(
            firstLabel,
            secondLabel,
            host,
            items,
            onSelect,
            padding,
            navigator,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1),
        )
    }
}
