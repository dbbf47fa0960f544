/*
 * Hosts an already-built WebView inside a Compose Box; the factory returns that same instance, so
 * callers create and configure it beforehand.
 */
package com.pritebex.ballysports.webview.presentation

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun EmbeddedWebViewContainer(webView: WebView, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
    ) {
        AndroidView(factory = { webView })
    }
}
