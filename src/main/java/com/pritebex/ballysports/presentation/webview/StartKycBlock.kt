/*
 * Hands the redirection URL to kycStarter's emitSessionEvents; nothing else happens here.
 */
package com.pritebex.ballysports.presentation.webview

/**
 * StartKycBlock.
 *
 * Responsible for kycStarter.emitSessionEvents(redirectionUrl).
 *
 */
internal suspend fun WebViewViewModel.startKycBlock(redirectionUrl: String) {
    kycStarter.emitSessionEvents(redirectionUrl)
}
