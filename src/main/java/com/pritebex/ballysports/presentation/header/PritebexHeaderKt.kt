package com.pritebex.ballysports.presentation.header

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.header.BallyHeaderInput
import app.header.LoggedInState
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.component.header.BallyHeader
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.helpers.models.enums.HeaderButtonType
import com.pritebex.ballysports.presentation.controller.header.HeaderController

/**
 * Shows the header in BallyTheme, driven by the header controller's state. When no view model is
 * passed, one is resolved from the current ViewModelStoreOwner.
 */
@Composable
fun PritebexHeaderItem(context: Context, mainActivityViewModel: MainActivityViewModel = hiltViewModel()) {
    val headerState = mainActivityViewModel.headerController.state.collectAsStateWithLifecycle()
    // All seven callbacks capture the view model, so header actions go to the view model resolved
    // in this pass.
    val click = { type: HeaderButtonType -> mainActivityViewModel.onHeaderButtonClick(type) }
    val pritebexHeaderInput = BallyHeaderInput(
        onLogo = { click(HeaderButtonType.OPEN_DRAWER) },
        onLogin = { click(HeaderButtonType.NAVIGATE_TO_LOGIN) },
        onRegister = { click(HeaderButtonType.NAVIGATE_TO_REGISTRATION) },
        onMyAccount = { click(HeaderButtonType.NAVIGATE_TO_ACCOUNT) },
        onBalance = { click(HeaderButtonType.NAVIGATE_TO_DEPOSIT) },
        onBackPressed = {
            click(if (headerState.value is LoggedInState) HeaderButtonType.NAVIGATE_BACK_LOGGED_IN else HeaderButtonType.NAVIGATE_BACK)
        },
        onRGIcon = { click(HeaderButtonType.NAVIGATE_TO_RESPONSIBLE_GAMING) }
    )
    // API level 30 and above pad by the status bar directly. Below that, the modifier is built
    // from the current holder's insets instead.
    val modifier = if (Build.VERSION.SDK_INT >= 30) {
        Modifier.statusBarsPadding()
    } else {
        // Older platforms pad the header by the insets of the current holder.
        Modifier.windowInsetsPadding(WindowInsets.statusBars)
    }
    BallyTheme {
        BallyHeader(
            modifier = modifier,
            uiState = headerState.value,
            input = pritebexHeaderInput,
            rgIconRightResourceId = R.drawable.ic_bally_bet_logo,
            showLoggedOutSettingsButton = false
        )
    }
}
