/*
 * Drives a cash-out button from an AVAILABLE offer to CONFIRMATION on a click, then to PROCESSING
 * on confirmation or back to AVAILABLE on cancel. Each state lives in a mutable flow that the
 * views read through a read-only wrapper, and updateData feeds in fresh offer data. Analytics
 * logging runs in its own coroutine so it never delays a state change.
 */
package com.pritebex.ballysports.uicomponents.controllers

import analytics.SportsAnalyticsHelper
import app.error.resource.CashoutInput
import app.error.resource.CashoutRequestData
import app.error.resource.ResourceError
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import flows.ReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CashoutController(
    initialState: EvtaVioCashOutButtonType,
    cashOutRequestData: CashoutRequestData,
    internal val coroutineScope: CoroutineScope,
    internal val cashOut: suspend (CashoutRequestData) -> app.error.resource.DomainCashout,
    internal val sportsAnalyticsHelper: SportsAnalyticsHelper
)
{
    /**
     * A missing cash-out value starts the amount at 0.
     */
    internal val amountState = MutableStateFlow(cashOutRequestData.cashoutValue ?: 0L)
    internal val buttonTypeState = MutableStateFlow(initialState)
    private val status = MutableStateFlow<DomainCashoutStatus?>(null)
    var cashOutRequest: CashoutRequestData = cashOutRequestData
        private set
    val amount = ReadOnlyStateFlow(amountState)
    val buttonType = ReadOnlyStateFlow(buttonTypeState)
    /**
     * The amount divided by 1000, e.g. 2500 gives 2.5.
     */
    val amountSeconds: Double get() = amount.value / 1000.0
    val cashoutStatus = ReadOnlyStateFlow(status)

    /** The last cash-out failure, shown over the button (set by the cash-out run, cleared by a new request). */
    internal val statusState = MutableStateFlow<ResourceError?>(null)
    val cashoutError = ReadOnlyStateFlow(statusState)

    /** The amount offered, under the name the coupon views read. */
    val cashoutAmount get() = amount

    /** The cash-out button was pressed in [buttonType]: an available offer asks for confirmation. */
    fun onCashoutClicked(input: CashoutInput, buttonType: EvtaVioCashOutButtonType) {
        // The check uses the type passed in, not the current state, so any other type ignores the
        // click.
        if (buttonType == EvtaVioCashOutButtonType.AVAILABLE) {
            statusState.value = null
            requestCashOut()
        }
    }

    /** The confirmation was cancelled: back to the offer. */
    fun cancelCashout() = updateButtonType(EvtaVioCashOutButtonType.AVAILABLE)

    /** The confirmation was accepted (see confirmCashOut). */
    fun confirmCashout() = confirmCashOut()

    fun confirmCashOut()
    {
        // updateButtonType logs a cancel only for AVAILABLE, so no cancel event is sent here.
        updateButtonType(EvtaVioCashOutButtonType.PROCESSING)
        coroutineScope.launch {
            logClickConfirmCashout()
        }
        // This runs apart from the log coroutine so the cash-out does not wait on analytics.
        coroutineScope.launch {
            onCashout()
        }
    }

    fun requestCashOut()
    {
        coroutineScope.launch {
            logClickCashout()
        }
        buttonTypeState.value = EvtaVioCashOutButtonType.CONFIRMATION
        status.value = null
    }

    fun updateData(data: CashoutRequestData)
    {
        // The request is always replaced, even when the state checks below leave the flows
        // unchanged.
        cashOutRequest = data
        val value = data.cashoutValue
        if (value != null)
        {
            with(buttonTypeState.value) {
                when (this)
                {
                    // The amount follows new data only while the offer is shown or awaiting
                    // confirmation, so during PROCESSING or SUSPENDED it stays frozen.
                    EvtaVioCashOutButtonType.AVAILABLE, EvtaVioCashOutButtonType.CONFIRMATION -> amountState.value = (
                        value
                    )
                    else -> {}
                }
            }
        }
        data.cashoutStatus?.let {
            with(buttonTypeState.value) {
                when (this)
                {
                    // A SUSPENDED status turns an AVAILABLE button SUSPENDED and any other status
                    // restores AVAILABLE. CONFIRMATION and PROCESSING are never overwritten, and a
                    // null status changes nothing.
                    EvtaVioCashOutButtonType.AVAILABLE, EvtaVioCashOutButtonType.SUSPENDED -> buttonTypeState.value = (
                        when (it)
                        {
                            DomainCashoutStatus.SUSPENDED -> EvtaVioCashOutButtonType.SUSPENDED
                            else -> EvtaVioCashOutButtonType.AVAILABLE
                        }
                    )
                    else -> {}
                }
            }
        }
    }

    fun updateButtonType(buttonType: EvtaVioCashOutButtonType)
    {
        // A move back to AVAILABLE counts as a cancel. updateData sets the type directly, so its
        // changes are not logged.
        if (buttonType == EvtaVioCashOutButtonType.AVAILABLE)
        {
            coroutineScope.launch {
                logClickCancelCashOut()
            }
        }
        buttonTypeState.value = buttonType
    }
}
