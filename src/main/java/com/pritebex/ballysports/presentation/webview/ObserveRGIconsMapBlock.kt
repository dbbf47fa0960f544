/*
 * Collects rgIconsManager.iconsMap and hands each map to observeRGIconsMapAccountBlock, which
 * publishes its ACCOUNT entry to accountIcon.
 */
package com.pritebex.ballysports.presentation.webview

import flows.collectWithAction

/**
 * ObserveRGIconsMapBlock.
 *
 * Responsible for observeRGIconsMap wiring: rgIconsManager.iconsMap.collectWithAction { ... }.
 *
 */
internal suspend fun WebViewViewModel.observeRGIconsMapBlock() {
    rgIconsManager.iconsMap.collectWithAction { accounts ->
        observeRGIconsMapAccountBlock(accounts)
    }
}
