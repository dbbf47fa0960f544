/*
 * Builds a debug form with a logo header, two labelled credential rows, a button and a hint line.
 * LoginCredentialScreen collects the view model's credentials as Compose state and passes it down
 * through the layout and body, so each new value recomposes the form, and that value may be null.
 * Edits go back up as a text and an item name: the body turns the name back into a LoginItems, and
 * the screen passes the value and name to LoginCredentialChangeHandler. The button calls onLogin,
 * which comes from LoginCredentialClearHandler for the same view model.
 */
package com.pritebex.ballysports.debug.presentation.loginCredential

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritebex.ballysports.R
import com.pritebex.ballysports.debug.domain.models.LoginItems
import com.pritebex.ballysports.debug.domain.viewmodels.LoginCredentialViewModel
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton as PritebexButton
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BorderedColumn
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.pritebex.ballysports.uicomponents.model.TextItem
import login.LoginCredentialsData
import app.navigation.inputs.DebugScreenInput
import theme.AppColors
import theme.Dimens
import app.typography.ComposeTextStyles

@Composable
fun LoginCredentialScreen(input: DebugScreenInput, viewModel: LoginCredentialViewModel = hiltViewModel()) {
    // The by delegate re-reads the collected state on each access, so the layout always gets the
    // latest credentials value.
    val credentials by viewModel.credentials.collectAsState()

    LoginCredentialLayout(
        input = input,
        credentials = credentials,
        onCredentialChange = { item, value -> LoginCredentialChangeHandler(viewModel)(value, item.name) },
        onLogin = LoginCredentialClearHandler(viewModel)
    )
}

@Composable
private fun LoginCredentialLayout(
    input: DebugScreenInput,
    credentials: LoginCredentialsData?,
    onCredentialChange: (LoginItems, String) -> Unit,
    onLogin: () -> Unit,
) {
    // systemBarsPadding keeps the header and form clear of the status and navigation bars.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
    ) {
        // The header gets only the input's close and back callbacks and none of the credential
        // state.
        PritebexLogoHeaderView(
            config = PritebexLogoHeaderConfig(
                onClose = input.onClose,
                onBack = input.onBack,
            ),
        )

        LoginCredentialBody(
            credentials = credentials,
            onCredentialChange = onCredentialChange,
            onLogin = onLogin,
        )
    }
}

@Composable
private fun LoginCredentialBody(
    credentials: LoginCredentialsData?,
    onCredentialChange: (LoginItems, String) -> Unit,
    onLogin: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.spacing),
    ) {
        textDefault(
            text = stringResource(R.string.username),
            modifier = Modifier.padding(top = Dimens.spacing),
            style = ComposeTextStyles.labelLarge
        )

        Column(
            modifier = Modifier.padding(vertical = Dimens.spacing),
        ) {
            // One bordered row per credential field
            BorderedColumn(
                list = listOf(LoginItems.USERNAME, LoginItems.PASSWORD).map { item -> TextItem(item.name, null) },
            ) { formItem ->
                // Each row's field is chosen by its item's name (USERNAME or PASSWORD), so a row
                // always edits the credential its label names.
                LoginCredentialFormItem(formItem, credentials) { text, type ->
                    onCredentialChange(LoginItems.valueOf(type), text)
                }
            }

            // PritebexButton is the import alias for PritebexBorderedButton.
            PritebexButton(
                modifier = Modifier
                    .padding(top = Dimens.spacing)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(2131951836),
                onClick = { onLogin() },
            )

            // The hint line is drawn in the hint color, below the button.
            textDefault(
                text = stringResource(2131951840),
                modifier = Modifier.padding(Dimens.spacing),
                color = AppColors.hint,
            )
        }
    }
}
