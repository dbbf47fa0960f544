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
import app.webview2.MainRoute
import app.webview2.UserMessagesUiState

internal class UserMessagesScreenConstraintLayout2(
    private val constraintScope : ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val uiState: UserMessagesUiState,
    private val webViewClient: HyperlinkWebViewClient,
    private val viewModel: UserMessagesViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read the helpers hash before reset so the final comparison can tell whether this pass
        // changed the helpers.
        val helpersHashCode = constraintScope.helpersHashCode
        // Clears the previous pass's constraints so refs and helpers are rebuilt from scratch each
        // composition.
        constraintScope.reset()

        val (logoRef, webVieRef, buttonRef) = constraintScope.createRefs()

        PritebexLogoHeaderView(
            modifier = with(constraintScope) {
                Modifier.constrainAs(logoRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            },
            config = PritebexLogoHeaderConfig())

        // The web view and button show only for MainRoute; any other state shows just the logo
        // header.
        if (uiState is MainRoute) {
            // Keeps the web view state for this url across recompositions.
            val state = rememberWebViewState(uiState.url)

            com.google.accompanist.web.WebView(
                modifier = with(constraintScope) {
                    Modifier.constrainAs(webVieRef) {
                        start.linkTo(parent.start)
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
                            bottom.linkTo(parent.bottom)
                        }
                },
                isAnimating = uiState.acknowledgeButton.isAnimating,
                text = stringResource(R.string.agree, uiState.acknowledgeButton.text),
                onClick = {
                    if(uiState.acknowledgeButton.isEnabled)
                        viewModel.onAcceptAction()
                }
            )
        }

        // Helpers changed during composition, so the layout has to be measured again.
        if (constraintScope.helpersHashCode != helpersHashCode) {
            onLayoutChanged()
        }
    }
}
