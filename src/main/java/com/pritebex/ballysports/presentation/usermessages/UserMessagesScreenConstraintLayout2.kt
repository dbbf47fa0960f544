/*
 * Lays out the user-messages screen inside an existing ConstraintLayout scope. It always places
 * the logo header at the top. Only when the state is MainRoute does it add a web view for the
 * state's URL below the header and an acknowledge button pinned to the bottom. Taps on that button
 * reach the view model only while the button state is enabled. A null state, or any other state,
 * shows the header alone.
 */
package com.pritebex.ballysports.presentation.usermessages

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextLoadingButton
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.google.accompanist.web.rememberWebViewState
import app.typography.AppSpacing
import app.webview2.HyperlinkWebViewClient
import app.webview2.Main as MainRoute
import app.webview2.UserMessagesUiState

/**
 * The content of UserMessagesScreen's ConstraintLayout: the logo header, and for MainRoute the
 * message web view and the acknowledge button. ConstraintLayout itself resets the scope on each
 * pass and measures again when the helpers change.
 */
@Composable
internal fun ConstraintLayoutScope.UserMessagesContent(
    userMessagesUiState: UserMessagesUiState?,
    webViewClient: HyperlinkWebViewClient,
    viewModel: UserMessagesViewModel
) {
    val constraintScope = this
    val uiState = userMessagesUiState
    // All three references are created even when only the header is shown. The destructuring order
    // fixes which reference belongs to the logo, the web view and the button.
    val (logoRef, webVieRef, buttonRef) = constraintScope.createRefs()

    PritebexLogoHeaderView(
        modifier = with(constraintScope) {
            Modifier.constrainAs(logoRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // Linking both start and end to the parent centres the header horizontally.
                end.linkTo(parent.end)
            }
        },
        config = PritebexLogoHeaderConfig())

    // Inside this branch uiState is smart-cast to MainRoute, which makes url and acknowledgeButton
    // reachable.
    if (uiState is MainRoute) {
        // Keeps the web view's load state across recompositions for the given URL.
        val state = rememberWebViewState(uiState.url)

        com.google.accompanist.web.WebView(
            modifier = with(constraintScope) {
                Modifier.constrainAs(webVieRef) {
                    start.linkTo(parent.start)
                    // Anchored to the header's bottom rather than the parent's top, so the page
                    // begins below the logo.
                    top.linkTo(logoRef.bottom)
                    end.linkTo(parent.end)
                }
            }.padding(
                start = AppSpacing.standard,
                top = AppSpacing.standard,
                end = AppSpacing.standard,
                bottom = AppSpacing.extraLarge
            ),
            state = state,
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
            },
            client = webViewClient
        )

        TextLoadingButton(
            modifier = with(constraintScope) {
                Modifier
                    .padding(AppSpacing.large)
                    .constrainAs(buttonRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Start, end and bottom links centre the button along the layout's bottom
                        // edge.
                        bottom.linkTo(parent.bottom)
                    }
            },
            isLoading = uiState.acknowledgeButton.isAnimating,
            text = stringResource(R.string.agree, uiState.acknowledgeButton.text),
            onClick = {
                if(uiState.acknowledgeButton.isEnabled)
                    viewModel.onAcceptAction()
            }
        )
    }
}
