package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import carousel.CarouselModel
import composeruntime.Composer
import composeutils.ComposerUtils
import dalvaria.DalvaRiaNavigator
import app.ingamemenu.InGameMenuConfiguration
import app.casino.webview.GameWebViewCallback

/**
 * Re-runs LandscapeInGameMenuContentComponent with the captured arguments. The int argument is
 * ignored; changed always has bit 0x1 set before updateChangedFlags.
 */
internal class LandscapeInGameMenuLambda(
    private val host: GameWebViewCallback,
    private val state: InGameMenuConfiguration,
    private val onEvent: (Any?) -> Unit,
    private val items: CarouselModel,
    private val navigator: DalvaRiaNavigator,
    private val onAction: (Any?) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        LandscapeInGameMenuContentComponent(
            host,
            state,
            onEvent,
            items,
            navigator,
            onAction,
            c,
            ComposerUtils.updateChangedFlags(changed or 0x1),
        )
    }
}
