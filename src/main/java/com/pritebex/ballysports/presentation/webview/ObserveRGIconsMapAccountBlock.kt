package com.pritebex.ballysports.presentation.webview

import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary

/**
 * ObserveRGIconsMapAccountBlock.
 *
 * Responsible for reading RGIconsDictionary.ACCOUNT from map and emitting to accountIcon.
 *
 */
internal suspend fun WebViewViewModel.observeRGIconsMapAccountBlock(accounts: Map<RGIconsDictionary, String>?) {
    // A null map or a missing ACCOUNT key emits null to accountIcon.
    accountIcon.emit(accounts?.get(RGIconsDictionary.ACCOUNT))
}
