/*
 * Hosts the user-message screen. It collects the view model's nullable UI state in a
 * lifecycle-aware way and hands it, together with a web view client and the view model, to
 * UserMessagesContent inside a full-screen ConstraintLayout kept clear of the navigation bar.
 */
package com.pritebex.ballysports.presentation.usermessages

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fullstory.compose.fsUnmask
import app.webview2.HyperlinkWebViewClient

@Composable
fun UserMessagesScreen(
    viewModel: UserMessagesViewModel,
    navigateToHyperlink: (URL: Uri?) -> Unit
) {
    // Back navigation is swallowed while a user message is shown
    BackHandler {}

    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // remember keeps one client across recompositions, so the client keeps the navigateToHyperlink
    // passed on first composition.
    val webViewClient: HyperlinkWebViewClient = remember {
        HyperlinkWebViewClient(navigateToHyperlink)
    }

    ConstraintLayout (
        modifier = Modifier
            .fsUnmask()
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        UserMessagesContent(
            userMessagesUiState =  uiState.value,
            webViewClient = webViewClient,
            viewModel = viewModel
        )
    }
}
