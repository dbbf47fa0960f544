package com.pritebex.ballysports.uicomponents.controllers

import analytics.SportsAnalyticsHelper
import app.error.resource.CashoutRequestData
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import flows.ReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CashoutController(
    initialState: EvtaVioCashOutButtonType,
    cashOutRequestData: CashoutRequestData,
    private val coroutineScope: CoroutineScope,
    private val cashout: suspend CashoutController.() -> Unit,
    private val sportsAnalyticsHelper: SportsAnalyticsHelper
)
{
    /**
     * A null cashoutValue starts the amount at 0.
     */
    private val amountState = MutableStateFlow(cashOutRequestData.cashoutValue ?: 0L)
    private val buttonTypeState = MutableStateFlow(initialState)
    private val status = MutableStateFlow<DomainCashoutStatus?>(null)
    var cashOutRequest: CashoutRequestData = cashOutRequestData
        private set
    val amount = ReadOnlyStateFlow(amountState)
    val buttonType = ReadOnlyStateFlow(buttonTypeState)
    /**
     * The amount divided by 1000, so 2500 gives 2.5.
     */
    val amountSeconds: Double get() = amount.value / 1000.0
    val cashoutStatus = ReadOnlyStateFlow(status)

    fun confirmCashOut()
    {
        // The button reaches PROCESSING before the cashout runs. From then on updateData leaves
        // the amount and button type alone.
        updateButtonType(EvtaVioCashOutButtonType.PROCESSING)
        // Analytics and the cashout run in separate coroutines, so logging never holds up the
        // cashout and their order isn't fixed.
        coroutineScope.launch {
            sportsAnalyticsHelper.logClickConfirmCashout(this@CashoutController)
        }
        coroutineScope.launch {
            cashout.invoke(this@CashoutController)
        }
    }

    fun requestCashOut()
    {
        coroutineScope.launch {
            sportsAnalyticsHelper.logClickCashout(this@CashoutController)
        }
        buttonTypeState.j(EvtaVioCashOutButtonType.CONFIRMATION)
        status.j(null)
    }

    fun updateData(data: CashoutRequestData)
    {
        // The stored request is always replaced, even when value and status are null.
        cashOutRequest = data
        val value = data.cashoutValue
        if (value != null)
        {
            with(buttonTypeState.value) {
                when (this)
                {
                    // New amounts are passed on only while the button is AVAILABLE or
                    // CONFIRMATION, so the shown amount stays put during processing.
                    EvtaVioCashOutButtonType.AVAILABLE, EvtaVioCashOutButtonType.CONFIRMATION -> amountState.j(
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
                    // Feed status only moves the button between AVAILABLE and SUSPENDED; any
                    // status other than SUSPENDED means AVAILABLE. CONFIRMATION and PROCESSING are
                    // never overwritten here.
                    EvtaVioCashOutButtonType.AVAILABLE, EvtaVioCashOutButtonType.SUSPENDED -> buttonTypeState.j(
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
        // Only a return to AVAILABLE is logged as a cancel.
        if (buttonType == EvtaVioCashOutButtonType.AVAILABLE)
        {
            coroutineScope.launch {
                sportsAnalyticsHelper.logClickCancelCashOut(this@CashoutController)
            }
        }
        buttonTypeState.j(buttonType)
    }
}
