/*
 * Holds the receipt shown after bets are placed, and turns receipt actions and dismissal into
 * calls on the placement helpers. The receipt lives in couponState and is read through cyvoZa or
 * receipt. The init block starts the coupon data observation once. dismissReceipt resets the
 * placement mediator, the loading flag and the overlay, and sends a result only when some coupon
 * still has bets waiting for approval.
 */
package com.pritebex.jalvedor.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import client.BetslipClient
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.cyvatra.handlers.CouponDataHandler
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import com.pritebex.jalvedor.domain.managers.JalvedorBottomSheetStateManager
import com.pritebex.jalvedor.domain.managers.ReAddSelectionsManager
import com.pritebex.jalvedor.presentation.models.actions.buttons.BetReceiptAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.CrashlyticsLogger
import com.pritebex.ballysports.config.BottomNavigationViewManager as BottomNavigationContract
import betplacement.BetPlacementManager
import app.elrevia.BetReceiptState
import receipt.BetReceiptTitle
import receiptmediator.BetReceiptResultSender
import placementmediators.CouponPlacementMediator
import app.wager.WagerFormatter
import kotlinx.coroutines.flow.StateFlow

/**
 * View model for the bet slip receipt
 */
class JalvedorReceiptViewModel(
    private val oddsFormatHolder: OddsFormatHolder,
    internal val jalvedorClient: BetslipClient,
    private val betPlacementManager: BetPlacementManager,
    internal val mediator: CouponPlacementMediator,
    internal val reAddSelectionsManager: ReAddSelectionsManager,
    internal val bottomNavigationContract: BottomNavigationContract,
    internal val screenOverlayController: ScreenOverlayController,
    internal val jalvedorBottomSheetStateManager: JalvedorBottomSheetStateManager,
    internal val couponDataHandler: CouponDataHandler,
    internal val wagerFormatter: WagerFormatter,
    private val betReceiptResultSender: BetReceiptResultSender,
    internal val crashlyticsLogger: CrashlyticsLogger,
    internal val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Typed as nullable but starts non-null, as a receipt with a zero title count, empty wager and
     * return text and no coupons, so readers see an empty receipt before any data arrives.
     */
    internal val couponState = MutableStateFlow<BetReceiptState?>(BetReceiptState(
        title = BetReceiptTitle(0),
        totalWager = "",
        totalReturn = "",
        coupons = listOf()
    ))

    /**
     * UI State for bet receipt
     */
    val cyvoZa = couponState.asStateFlow()

    init {
        // Launched once in viewModelScope, so the observation runs for the view model's lifetime
        // and is cancelled when it is cleared.
        viewModelScope.launch { observeCouponDataBody() }
    }

    /**
     * Closes the receipt view, also clears the loading state and dismissible state of the over ask
     */
    fun dismissReceipt() {
        mediator.clear()
        betPlacementManager.setLoading(false)
        screenOverlayController.overlayDismissible.value = false
        // A null receipt or a null coupon list gives null here, and the check below then sends
        // nothing.
        val coupons = couponState.value?.coupons?.filter { it.hasBetsWaitingForApproval() }
        // One Unit is sent however many coupons match. With three coupons of which two wait for
        // approval, send runs once; with none waiting, it is not called.
        if (coupons?.isNotEmpty() == true) betReceiptResultSender.send(Unit)
    }

    /**
     * Handles the actions coming from the ui
     */
    fun handleAction(action: BetReceiptAction) {
        // Returns at once, and each action runs in its own coroutine, so two quick actions can
        // overlap.
        viewModelScope.launch { handleActionBody(action) }
    }

    /** The receipt, as the receipt sheet reads it ([cyvoZa]). */
    val receipt: StateFlow<BetReceiptState?> get() = cyvoZa

    /** The odds settings the receipt shows its odds with (its oddsFormat). */
    val settings: OddsFormatHolder get() = oddsFormatHolder
}
