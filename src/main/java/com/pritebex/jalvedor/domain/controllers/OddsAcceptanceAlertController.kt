/*
 * Builds a toast for a placed coupon when any bet's presented odds differ from its attempted odds,
 * worded by how the change was accepted. showToast calls getToastResources, which compares the two
 * odds per bet and picks the wording. A just-chosen preference in OddsChangeOptionsController
 * wins; otherwise the stored ODDS_CHANGE_CONTROL option decides. showToast then clears that
 * controller's preference-selected flag.
 */
package com.pritebex.jalvedor.domain.controllers

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.uicomponents.managers.ToastManager
import placementmediators.CouponPlacementMediator as CouponsMediatorImp
import preferences.PreferenceKeys
import toastconfig.ToastDurations
import app.toast.ToastFactory as ToastsConfigurationFactory
import app.glide.ToastVisibleState as ToastItem
import app.odds.ToastResources

/**
 * Controller responsible for showing toasts about odds having been changed, and how the odd
 * change has been accepted, if the user had to explicitly accept the odd change, or the choice
 * made in their preferences.
 */
class OddsAcceptanceAlertController(
    private val mediator: CouponsMediatorImp,
    private val oddsChangeOptionsController: OddsChangeOptionsController,
    private val toastManager: ToastManager,
    private val toastsConfigurationFactory: ToastsConfigurationFactory,
) {

    /**
     * The last computed toast, kept between calls and returned unchanged when there is nothing to
     * compare.
     */
    private var toastMessage: ToastResources? = null

    private suspend fun getToastResources(): ToastResources? {
        val couponDataList = mediator.data.value?.list
        val bets = couponDataList?.flatMap { it.bets }
        val oddsAccepted = bets?.map { it.couponCardData?.presentationOdds }
        val oddsAttempted = bets?.map { it.couponCardData?.attemptedOdds }

        // Both lists are null when the mediator holds no data and empty when there are no bets;
        // either case reuses the earlier result.
        if (oddsAccepted.isNullOrEmpty() || oddsAttempted.isNullOrEmpty()) return toastMessage

        // Cleared so that a coupon whose odds all match yields no toast.
        toastMessage = null
        oddsAccepted.forEachIndexed { index, odds ->
            // This is a safety function so that we don't crash if we don't have an odd to compare
            val oddAttempted = oddsAttempted.getOrNull(index)

            // Odds are paired by index: accepted [2.0, 3.0] against attempted [2.0, 2.5] differ at
            // index 1. A missing attempted entry is null, so any non-null odds there count as
            // changed. Each mismatch rewrites toastMessage, so the last one decides.
            if (odds != oddAttempted) {
                toastMessage = if (oddsChangeOptionsController.preferenceSelected.value) {
                    ToastsConfigurationFactory.createToast(
                        toastsConfigurationFactory.toastsLocale.oddsChangeAcceptedAfterSetting,
                        "Toast_odds_change_accepted_after_choosing_preference",
                    )
                } else {
                    // An unset option reads as ASK_FOR_APPROVAL, which, like any unlisted option,
                    // gives no toast.
                    when (
                        oddsChangeOptionsController.dataStoreRepository.getEnum(
                            PreferenceKeys.ODDS_CHANGE_CONTROL, OddsChangeControlOptions.entries.toTypedArray(),
                            OddsChangeControlOptions.ASK_FOR_APPROVAL,
                        )
                    ) {
                        OddsChangeControlOptions.ACCEPT_ALL_ODDS_CHANGES -> {
                            ToastsConfigurationFactory.createToast(
                                toastsConfigurationFactory.toastsLocale.oddsChangeAcceptAll,
                                "Toast_odds_change_accepted_with_accept_all",
                            )
                        }

                        OddsChangeControlOptions.ACCEPT_HIGHER_ODDS_ONLY -> {
                            ToastsConfigurationFactory.createToast(
                                toastsConfigurationFactory.toastsLocale.oddsChangeAcceptHigherOdds,
                                "Toast_odds_change_accepted_with_accept_higher",
                            )
                        }

                        else -> null
                    }
                }
            }
        }

        return toastMessage
    }

    /**
     * Shows the toast if it exists, and then resets the preference selected flow
     *
     */
    suspend fun showToast() {
        val resources = getToastResources()
        resources?.let { toastManager.addToast(ToastItem(it, null), ToastDurations.defaultDuration) }
        // Reset only after the read above, so the after-choosing wording is used for one placement
        // only.
        oddsChangeOptionsController.preferenceSelectedFlow.value = false
    }
}
