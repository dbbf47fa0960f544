package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import carousel.CarouselModel
import composeruntime.Composer
import composeutils.ComposerUtils
import dalvaria.DalvaRiaNavigator
import app.ingamemenu.InGameMenuConfiguration
import app.casino.webview.GameWebViewCallback

/**
 * Re-runs InGameMenuContentComponent with the captured arguments. The incoming int is unused;
 * changed always gets bit 0x1 ORed in before updateChangedFlags.
 */
internal class InGameMenuContentComponentLambda(
    private val host: GameWebViewCallback,
    private val state: InGameMenuConfiguration,
    private val onEvent: (Any?) -> Unit,
    private val items: CarouselModel,
    private val flags: Int,
    private val navigator: DalvaRiaNavigator,
    private val onAction: (Any?) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        InGameMenuContentComponent(
            host,
            state,
            onEvent,
            items,
            flags,
            navigator,
            onAction,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1),
        )
    }
}
