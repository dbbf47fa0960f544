/*
 * Renders the app's dialogs from one composable, driven by state flows on the activity view
 * model's dialog controller and on a session reminder view model. Several layers can be on screen
 * at once: a general dialog, a biometric setup dialog, a queued dialog, one typed dialog chosen by
 * a when over the controller's current dialog, and a session dialog drawn last. Buttons either
 * launch the controller's dismissDialog in a remembered coroutine scope, call view model handlers,
 * or invoke the host's lambdas. The controller decides what is shown, and the host decides where
 * the app goes next. Every flow is collected with lifecycle awareness, so each change recomposes
 * this layout.
 */
package com.pritebex.ballysports.presentation.dialog

import alertdialog.AlertDialogActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.domain.viewModels.dialog.SessionReminderViewModel
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.PritebexDialog
import com.pritebex.ballysports.uicomponents.compose.models.LocationPermissions
import com.pritebex.ballysports.uicomponents.compose.views.BallyGeoRestrictedDialog
import com.pritebex.ballysports.uicomponents.compose.views.PritebexAlertDialogLayout
import com.pritebex.ballysports.uicomponents.compose.views.PritebexSessionReminderDialog
import app.dialog.PritebexDialogInput as DialogActions
import app.dialog.LoadingState2.Idle as HiddenDialog
import app.dialog.Visible as VisibleDialog
import app.dialog.ForceUpdate
import app.dialog2.DialogContent
import dialogtypes.AccountActionDialog
import dialogtypes.AccountChoiceDialog
import dialogtypes.AccountPromptDialog
import dialogtypes.CancelConfirmationDialog
import dialogtypes.GeneralDialog
import app.dialog2.VelveTecError
import app.dialog2.VelveTecMaxRetryReached
import dialogtypes.GeoRestrictedDialog
import dialogtypes.InformationDialog
import dialogtypes.JurisdictionErrorDialog
import dialogtypes.KycFailure
import dialogtypes.KycPending
import dialogtypes.KycSuccess
import dialogtypes.KycUnverified
import app.dialog2.BetaPromotions
import app.dialog2.InsufficientFunds
import app.dialog2.LimitChangeAffirmation
import app.dialog2.LimitRequestReminder
import app.dialog2.LoginAffirmation
import app.dialog2.MultipleLoginsDialog
import app.dialog2.PendingInteractions
import app.dialog2.SessionLimitExpiredDialog
import app.dialog2.SessionReminderDialog
import kotlinx.coroutines.launch

/**
 * onCancel and onUpdateNowClick default to no-ops, so a caller that omits them gets buttons that
 * only close the dialog. Both view models default to hiltViewModel(), which resolves them from the
 * current view model store owner, so recompositions reuse the same instances.
 */
@Composable
fun DialogLayout(
    onKYCActionButtonClick: (String?, DialogContent?) -> Unit,
    onSessionDialogConfirm: () -> Unit,
    onCancel: () -> Unit = {},
    onRetryClick: () -> Unit,
    onOpenWifiSettingsClick: () -> Unit,
    onRefreshJurisdictionClick: () -> Unit,
    onUpdateNowClick: () -> Unit = {},
    ownerViewModel: MainActivityViewModel = hiltViewModel(),
    viewModel: SessionReminderViewModel = hiltViewModel(),
) {

    // The scope belongs to this composition, and jobs launched from button handlers are cancelled
    // when DialogLayout leaves composition. In this file dismissDialog is only ever called inside
    // such a launch.
    val scope = rememberCoroutineScope()
    // manager and controller are the same object under two names, and both names are used below.
    val manager = ownerViewModel.dialogController
    val controller = manager
    // Only a VisibleDialog value draws anything; any other state of this flow renders nothing.
    val state by controller.dialogState.collectAsStateWithLifecycle()
    val sessionDialog by controller.sessionDialogState.collectAsStateWithLifecycle()
    // Drives the queued dialog layer, which is drawn independently of the typed dialog below.
    val dialog by controller.pendingQueueStatus.collectAsStateWithLifecycle()
    // Holds the typed dialog for the when below. It is drawn only while dialogVisibility is true.
    val velveTec by controller.currentDialog.collectAsStateWithLifecycle()
    val shouldShowDialog by controller.dialogVisibility.collectAsStateWithLifecycle()
    // The session reminder dialog is composed only while this value is false.
    val reminderVisible by viewModel.reminderVisibleState.collectAsStateWithLifecycle()
    // Collected as biometricSetup and drawn below whenever it holds a VisibleDialog.
    val biometricSetup by controller.kycStatusAlias.collectAsStateWithLifecycle()

    (state as? VisibleDialog)?.let {
        // Both buttons hide the dialog (HideJalvedorAlertAction); the confirm action then receives the
        // manager, the dismiss action only notifies the view model. The forced-update dialog's
        // UPDATE NOW also opens the store.
        PritebexDialog(
            it,
            DialogActions(
                { HideJalvedorAlertAction(ownerViewModel)(); ownerViewModel.onDialogConfirmed(manager); if (it.dialogType is ForceUpdate) onUpdateNowClick() },
                { HideJalvedorAlertAction(ownerViewModel)(); ownerViewModel.onDialogDismissed() }
            )
        )
    }
    // The biometric setup after a login (ListenForRefreshToken): Enable asks for the finger that encrypts the token.
    (biometricSetup as? VisibleDialog)?.let {
        // Both actions receive ownerViewModel, and only the enable action also receives the
        // controller.
        PritebexDialog(it, DialogActions(EnableBiometricsAction(ownerViewModel, controller), BiometricSetupFailedAction(ownerViewModel)))
    }
    (dialog as? VisibleDialog)?.let {
        // The dismiss action is null, so the queued dialog is given only a confirm path. Confirm
        // calls onQueuedDialogConfirmed without passing the dialog.
        PritebexDialog(it, DialogActions({ ownerViewModel.onQueuedDialogConfirmed() }, null))
    }
    // When this is false, no typed dialog draws even if velveTec holds one. The other dialog
    // layers do not depend on this flag.
    if (shouldShowDialog) {
        // Binding the delegated property to a local val is what lets each branch smart cast
        // currentDialog, because delegated properties cannot be smart cast.
        when (val currentDialog = velveTec) {
            is PendingInteractions -> {
                // AlertDialogActions takes three lambdas by position. Here all three dismiss, and
                // only the second calls onCancel first. This is the only branch that passes the
                // header explicitly.
                PritebexAlertDialogLayout(
                    currentDialog,
                    currentDialog.header,
                    AlertDialogActions(
                        { scope.launch { manager.dismissDialog() } },
                        {
                            // onCancel runs synchronously before the dismiss coroutine is
                            // launched, so the host is told about the cancel even if the launched
                            // job never finishes.
                            onCancel()
                            scope.launch { manager.dismissDialog() }
                        },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is VelveTecError -> {
                // Same three actions as PendingInteractions. The header is not passed, so the
                // layout's own default applies.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { scope.launch { manager.dismissDialog() } },
                        {
                            onCancel()
                            scope.launch { manager.dismissDialog() }
                        },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is SessionLimitExpiredDialog -> {
                // Same dismiss and cancel pattern as the two branches above.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { scope.launch { manager.dismissDialog() } },
                        {
                            onCancel()
                            scope.launch { manager.dismissDialog() }
                        },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is KycFailure, is KycPending, is KycUnverified -> {
                // The three non-success KYC states share one layout. The first action passes the
                // host's onKYCActionButtonClick into onKycAction, and the third passes the dialog
                // to onKycDialogDismissed. No action here launches dismissDialog, so closing is
                // left to the view model.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { ownerViewModel.onKycAction(currentDialog, onKYCActionButtonClick) },
                        { ownerViewModel.onDialogDismissed() },
                        { ownerViewModel.onKycDialogDismissed(currentDialog) }
                    )
                )
            }
            is KycSuccess -> {
                // KycSuccess gets no third action (null). Its second action both dismisses and
                // notifies the view model.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { ownerViewModel.onKycAction(currentDialog, onKYCActionButtonClick) },
                        {
                            scope.launch {
                                // Inside one coroutine, dismissDialog runs before
                                // onDialogDismissed.
                                manager.dismissDialog()
                                ownerViewModel.onDialogDismissed()
                            }
                        },
                        null
                    )
                )
            }
            is LocationPermissions -> {
                // Confirm hands the dialog itself to onLocationPermissionsResult, while the other
                // two actions only dismiss.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { scope.launch { manager.onLocationPermissionsResult(currentDialog) } },
                        { scope.launch { manager.dismissDialog() } },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is SessionReminderDialog -> {
                // Every callback of this dialog goes to SessionReminderViewModel, not to the
                // controller.
                if (!reminderVisible) {
                    // The checkbox's new value is forwarded as isChecked.
                    PritebexSessionReminderDialog(
                        currentDialog,
                        onCheckBoxChecked = { viewModel.onCheckBoxChanged(isChecked = it) },
                        onButtonClicked = { viewModel.onButtonClick() },
                        onDismiss = { viewModel.dismissReminder() }
                    )
                }
            }
            is LoginAffirmation -> {
                // Only the first action does anything. The other two are empty lambdas, so they
                // neither dismiss nor notify.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        {
                            scope.launch {
                                manager.dismissDialog()
                                ownerViewModel.onDialogDismissed()
                            }
                        },
                        {},
                        {}
                    )
                )
            }
            is MultipleLoginsDialog -> {
                // Only the first action dismisses, and the other two do nothing.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { scope.launch { manager.dismissDialog() } },
                        {},
                        {}
                    )
                )
            }
            is VelveTecMaxRetryReached -> {
                // The first action dismisses and then notifies the view model, while the other two
                // only dismiss.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        {
                            scope.launch {
                                manager.dismissDialog()
                                ownerViewModel.onDialogDismissed()
                            }
                        },
                        { scope.launch { manager.dismissDialog() } },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is AccountActionDialog -> {
                // Same action shape as VelveTecMaxRetryReached.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        {
                            scope.launch {
                                manager.dismissDialog()
                                ownerViewModel.onDialogDismissed()
                            }
                        },
                        { scope.launch { manager.dismissDialog() } },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is AccountChoiceDialog -> {
                // Both the confirm and cancel actions dismiss first and then notify the view
                // model, confirm with the manager passed in.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        {
                            scope.launch {
                                // The order here is the reverse of GeneralDialog, where
                                // onDialogConfirmed runs before the dismiss coroutine is launched.
                                manager.dismissDialog()
                                ownerViewModel.onDialogConfirmed(manager)
                            }
                        },
                        {
                            scope.launch {
                                manager.dismissDialog()
                                ownerViewModel.onDialogDismissed()
                            }
                        },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is AccountPromptDialog -> {
                // The first action only dismisses, the second also notifies the view model, and
                // the third does nothing.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { scope.launch { manager.dismissDialog() } },
                        {
                            scope.launch {
                                manager.dismissDialog()
                                ownerViewModel.onDialogDismissed()
                            }
                        },
                        {}
                    )
                )
            }
            is GeoRestrictedDialog -> {
                val context = LocalContext.current
                // Four callbacks by position. The first calls onRetryClick, the third calls
                // onOpenWifiSettingsClick and the fourth calls onCancel, each before launching the
                // dismissal. The second only dismisses.
                BallyGeoRestrictedDialog(
                    currentDialog,
                    {
                        onRetryClick()
                        scope.launch { manager.dismissDialog() }
                    },
                    { scope.launch { manager.dismissDialog() } },
                    {
                        onOpenWifiSettingsClick()
                        scope.launch { manager.dismissDialog() }
                    },
                    {
                        onCancel()
                        scope.launch { manager.dismissDialog() }
                    }
                )
            }
            is CancelConfirmationDialog -> {
                // In this dialog the primary action is the one that calls the host's onCancel, and
                // the other two only dismiss.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        {
                            onCancel()
                            scope.launch { manager.dismissDialog() }
                        },
                        { scope.launch { manager.dismissDialog() } },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is JurisdictionErrorDialog -> {
                // The first action asks the host to refresh the jurisdiction and then dismisses.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        {
                            onRefreshJurisdictionClick()
                            scope.launch { manager.dismissDialog() }
                        },
                        { scope.launch { manager.dismissDialog() } },
                        { scope.launch { manager.dismissDialog() } }
                    )
                )
            }
            is InformationDialog -> {
                // There is a single button: the second action is null and the third is an empty
                // lambda.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { scope.launch { manager.dismissDialog() } },
                        null,
                        {}
                    )
                )
            }
            // The queued dialogs with actions of their own (the limits reminder and affirmation,
            // insufficient funds, the beta promotions), each built beside this layout.
            is LimitRequestReminder -> {
                // Cancel and close are two separate DialogLayoutAction39 instances built from the
                // same arguments, so both behave alike.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        DialogLayoutAction40(ownerViewModel, manager, scope),
                        DialogLayoutAction39(ownerViewModel, manager, scope),
                        DialogLayoutAction39(ownerViewModel, manager, scope)
                    )
                )
            }
            is LimitChangeAffirmation -> {
                // All three action objects get scope and manager, and only the first also gets
                // ownerViewModel.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        OpenSaferGamingToolsAction(ownerViewModel, manager, scope),
                        LimitChangeAffirmationCancelAction(scope, manager),
                        LimitChangeAffirmationDismissAction(scope, manager)
                    )
                )
            }
            is InsufficientFunds -> {
                // Same structure as LimitChangeAffirmation, with the deposit action taking
                // ownerViewModel.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        OpenDepositAction(ownerViewModel, manager, scope),
                        InsufficientFundsCancelAction(scope, manager),
                        InsufficientFundsDismissAction(scope, manager)
                    )
                )
            }
            is BetaPromotions -> {
                // Each action object is constructed inside its lambda, so it is built at click
                // time and invoked at once. The branches above instead build theirs during
                // composition.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { SwitchToKambiAction(ownerViewModel, manager)() },
                        { BetaPromotionsCancelAction(ownerViewModel, manager)() },
                        { BetaPromotionsDismissAction(ownerViewModel, manager)() }
                    )
                )
            }
            is GeneralDialog -> {
                // All three actions go to the view model with the manager; the primary button
                // also closes the dialog.
                PritebexAlertDialogLayout(
                    currentDialog,
                    actions = AlertDialogActions(
                        { ownerViewModel.onDialogConfirmed(manager); scope.launch { manager.dismissDialog() } },
                        { ownerViewModel.onDialogCancelled(manager) },
                        { ownerViewModel.onDialogClosed(manager) }
                    )
                )
            }
            else -> {
                // Other dialog types have no layout here
            }
        }
    }

    // Showing the session dialog resets the session; confirming it clears its pending state
    (sessionDialog as? VisibleDialog)?.let {
        // The same dialogController is read again under another name. The LaunchedEffect below is
        // keyed on the visible value, so onReset runs once per distinct value and not on every
        // recomposition.
        val sessionController = ownerViewModel.dialogController
        // Setting HiddenDialog on confirm means the next recomposition skips this block.
        LaunchedEffect(it) { ownerViewModel.sessionTracker.onReset() }
        // Only a confirm action is supplied, so this dialog offers no dismiss path here.
        PritebexDialog(
            it,
            DialogActions(
                {
                    // The controller's mutable state is written directly, not through
                    // dismissDialog. This happens synchronously, before either callback below.
                    sessionController.mutableSessionDialogState.value = HiddenDialog
                    ownerViewModel.onSessionDialogConfirmed()
                    // The host's callback runs last, after the state is hidden and the view model
                    // has been told.
                    onSessionDialogConfirm()
                },
                null
            )
        )
    }

}
