/*
 * Drives the main screen's reactions to app-wide state by forwarding navigation calls to the
 * injected NavigationViewModel and defining suspend listeners that each collect one manager flow.
 * Locale changes re-localize content and alerts. User details missing occupation data, a non-null
 * account review state, or a pending limit amendment each become a UI effect or a queued dialog.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import app.dialog2.LimitChangeAffirmation
import app.dialogs.DialogModelFactory
import flows.collectWithAction
import app.navigation3.LaunchAccountDetailsReview
import app.navigation3.LaunchOccupationPopup
import com.pritebex.ballysports.auth.data.managers.limitstatus.LimitsManager
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.domain.managers.NavigationRequirementManager
import com.pritebex.ballysports.domain.managers.accountreviewdetails.AccountDetailsReviewManager
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.presentation.dialog.controller.DialogController

/**
 * The navigationViewModel parameter is not kept as a property; it only serves as the delegate that
 * supplies the NavigationViewModel members.
 */
class MainActivityViewModel(
    navigationViewModel: NavigationViewModel,
    private val userDetailsManager: UserDetailsManager,
    private val occupationSpinnerViewModel: OccupationSpinnerViewModel,
    private val occupationSpinnerPopupNavigator: OccupationSpinnerPopupNavigator,
    private val navigationRequirementManager: NavigationRequirementManager,
    private val appLocaleFactory: AppLocaleFactory,
    private val alertController: AlertController,
    private val appContentConfigurationManager: AppContentConfigurationManager,
    val accountDetailsReviewManager: AccountDetailsReviewManager,
    val limitsManager: LimitsManager,
    private val dialogController: DialogController,
    val pritebexDialogFactory: DialogModelFactory,
) : ViewModel(), NavigationViewModel by navigationViewModel {
    // Re-localizes content configurations and the queued alerts whenever the locale changes.
    private suspend fun listenForLocaleChanges() = appLocaleFactory.localeChanges.collectWithAction {
        appContentConfigurationManager.localizeContentConfigurations()
        alertController.localizeAlerts()
    }
    /**
     * Hands the work to the manager and suspends for as long as that call does.
     */
    private suspend fun listenForNavigationRequirements() =
        navigationRequirementManager.listenForNavigationRequirements()
    private suspend fun listenForOccupationPopup() = userDetailsManager.userDetails.collectWithAction {
        // Null user details produce no popup.
        if (it != null) {
            // Ask for the occupation as soon as either part of it is missing.
            if (it.occupationId == null || it.occupationCategoryId == null) {
                // Fires on every emission that still lacks occupation data, so repeated
                // user-detail updates emit the popup again.
                emitUiEffect(LaunchOccupationPopup)
            }
        }
    }

    private suspend fun listenForOccupations() = accountDetailsReviewManager.state
        .collectWithAction {
            // Any non-null review state opens the review screen, once per such emission.
            if (it != null) emitUiEffect(LaunchAccountDetailsReview)
        }

    private suspend fun listenForPendingLimits() = limitsManager.loadingAmendment.collectWithAction {
        // False emissions are ignored.
        if (it) {
            // When localeSettings is null, all four texts are passed as null rather than skipping
            // the dialog.
            val limitChangeAffirmation = LimitChangeAffirmation(
                header = pritebexDialogFactory.localeSettings?.limitChangeAffirmationHeader,
                description = pritebexDialogFactory.localeSettings?.limitChangeAffirmationDescription,
                primaryButtonText = pritebexDialogFactory.localeSettings?.limitChangeAffirmationPrimaryButton,
                secondaryButtonText = pritebexDialogFactory.localeSettings?.limitChangeAffirmationSecondaryButton
            )
            // Enqueued rather than shown directly, so each true emission adds one more dialog to
            // the queue.
            dialogController.enqueue(limitChangeAffirmation)
        }
    }
}
