/*
 * Shows the splash loading view and drives startup from a view model. It collects dialog states,
 * onboarding effects, an onboarding-done flag and a navigation state, and renders the matching
 * dialogs and prompts. Location and notification permissions are requested when onboarding emits
 * RequestPermissions. The results go to the onboarding manager and trigger a location request. The
 * token refresh job is cancelled when the biometric prompt succeeds or when the screen leaves
 * composition.
 */
package com.pritebex.ballysports.presentation.loading

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.designsystem.component.loading.PritebexLoadingView
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import app.compat.DeviceLocationManager
import androidx.fragment.app.FragmentActivity
import com.pritebex.ballysports.domain.viewModels.SplashScreenViewModel
import com.pritebex.ballysports.onboarding.domain.models.OnBoardingUiEffects
import com.pritebex.ballysports.models.enums.LocationUpdateReason
import com.pritebex.ballysports.onboarding.presentation.trackPermission.TrackingPermissionAlertDialog
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.PritebexDialog
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import app.dialog.PritebexDialogInput
import app.dialog.Visible as VisibleDialog
import app.navigation.NavigationAction
import navigation.TrackingPermission

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SplashScreen(
    viewModel: SplashScreenViewModel = hiltViewModel(),
    deviceLocationManager: DeviceLocationManager,
    onUpdateNowClick: () -> Unit,
    onCloseAppClick: () -> Unit,
) {

    // velveTecStatusAlias is reached through a cast to DialogController, so a dialogController of
    // any other type throws ClassCastException during composition.
    val velveTecDialog = (viewModel.dialogController as DialogController).velveTecStatusAlias
        .collectAsStateWithLifecycle().value

    val identityDialog = viewModel.dialogController.identityStatusAlias
        .collectAsStateWithLifecycle().value

    // With a null initial value, the effect block below matches nothing until onboarding emits its
    // first effect.
    val onBoardingUiEffects = viewModel.onboardingManager.uiEffects
        .collectAsStateWithLifecycle(initialValue = null).value

    val onBoardingDone = viewModel.onboardingManager.onBoardingDone.collectAsState().value

    val uiState = viewModel.uiState.collectAsState().value

    // The callback receives each requested permission mapped to its grant result. The location
    // request runs after every result, whether or not location was granted.
    val multiplePermissions = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.POST_NOTIFICATIONS"
        )
    ) { permissionMap ->

        viewModel.onboardingManager.setPermission(permissionMap)

        deviceLocationManager.requestLocation(LocationUpdateReason.GEO_COMPLY)

    }

    // This call sits outside any effect, so it runs again on every recomposition of SplashScreen.
    viewModel.setupApp(
        permissionState = multiplePermissions
    )

    if (uiState == NavigationAction.Idle) {
        // Resolves the hosting activity from the current context
        val activity = LocalContext.current.findFragmentActivity()

        // The prompt is shown once each time uiState becomes Idle. On success,
        // vertical navigation starts and the token refresh job is cancelled.
        LaunchedEffect(Unit) {
            viewModel.biometricLoginManager.showPrompt(
                activity = activity,
                onSuccess = {
                    viewModel.tryToStartVerticalNavigation()
                    viewModel.refreshTokenJob?.cancel()
                }
            )
        }
    }

    // Confirming the identity dialog closes the app, and a null cancel handler leaves it with no
    // cancel action.
    if (identityDialog is VisibleDialog) {

        PritebexDialog(
            dialogState = identityDialog,
            input = PritebexDialogInput(
                onConfirmClick = onCloseAppClick, onCancelClick = null,
            ),
        )
    }

    // This check is independent of the identity dialog, so both dialogs can be composed at once.
    if (velveTecDialog is VisibleDialog) {

        PritebexDialog(
            dialogState = velveTecDialog,
            input = PritebexDialogInput(
                onConfirmClick = { onUpdateNowClick() }, onCancelClick = null,
            ),
        )
    }


    // Allow, deny and dismissal all reset mutableOnBoardingDone to false, which removes this
    // dialog on the next recomposition.
    if (onBoardingDone) {
        TrackingPermissionDialog(
            onAllowClick = {
                viewModel.onboardingManager.setTrackingPermissionState(TrackingPermission.Allowed)
                viewModel.onboardingManager.mutableOnBoardingDone.value = false
            },
            onDenyClick = {
                viewModel.onboardingManager.setTrackingPermissionState(TrackingPermission.Denied)
                viewModel.onboardingManager.mutableOnBoardingDone.value = false
            }
        )
    }

    // Keyed on the effect value, the block restarts only when that value changes. An equal effect
    // emitted twice in a row does not launch the request again.
    LaunchedEffect(onBoardingUiEffects) {

        when (onBoardingUiEffects) {

            OnBoardingUiEffects.RequestPermissions ->
                multiplePermissions.launchMultiplePermissionRequest()

            else -> Unit
        }
    }

    BallyTheme {
        // Reading loadingState.value during composition makes the loading view recompose when that
        // state changes.
        PritebexLoadingView(loadingData = viewModel.loadingState.value)
    }

    // With a Unit key, disposal happens only when SplashScreen leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose { viewModel.refreshTokenJob?.cancel() }
    }

}


/**
 * Dismissing the alert counts as a denial, because onDismissRequest and onRejectClick share the
 * same handler.
 */
@Composable
fun TrackingPermissionDialog(
    onAllowClick: () -> Unit,
    onDenyClick: () -> Unit,
) {
    TrackingPermissionAlertDialog(
        onDismissRequest = onDenyClick,
        onAllowClick = onAllowClick,
        onRejectClick = onDenyClick
    )

}

/**
 * Unwraps baseContext one level per call until a FragmentActivity is found. For example, a
 * ContextThemeWrapper around the activity takes one step. A context that is neither a
 * FragmentActivity nor a ContextWrapper throws ClassCastException.
 */
private tailrec fun Context.findFragmentActivity(): FragmentActivity =
    if (this is FragmentActivity) this
    else (this as ContextWrapper).baseContext.findFragmentActivity()
