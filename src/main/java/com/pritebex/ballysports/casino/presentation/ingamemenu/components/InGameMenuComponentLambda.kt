package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import carousel.CarouselModel
import composeruntime.Composer
import composeutils.ComposerUtils
import dalvaria.DalvaRiaNavigator
import app.ingamemenu.InGameMenuStateHolder
import app.casino.webview.GameWebViewCallback

/**
 * Re-runs InGameMenuComponent with the same captured arguments. The int passed to invoke is
 * ignored, and bit 0x1 is always set on changed before updateChangedFlags.
 */
internal class InGameMenuComponentLambda(
    private val state: InGameMenuStateHolder,
    private val host: GameWebViewCallback,
    private val onClose: (Any?) -> Unit,
    private val flags: Int,
    private val navigator: DalvaRiaNavigator,
    private val onAction: (Any?) -> Unit,
    private val items: CarouselModel,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        InGameMenuComponent(
            state,
            host,
            onClose,
            flags,
            navigator,
            onAction,
            items,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1),
        )
    }
}
