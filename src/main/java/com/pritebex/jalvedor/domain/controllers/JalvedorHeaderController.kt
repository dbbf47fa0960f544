/*
 * Maintains one header state stream for the UI, fed by two collectors launched at construction:
 * one mirrors the selection count and the other the balance. The dialog methods toggle the
 * clear-all confirmation inside that same state. Every write goes through update with copy, so
 * concurrent writers each change only their own field.
 */
package com.pritebex.jalvedor.domain.controllers

import account.BalanceManager
import app.brarirel.JalvedorHeaderState
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import app.dialogs.DialogModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.dialog.ClearAllJalvedor
import app.dialog.LoadingState2
import app.dialog.Visible

class JalvedorHeaderController(
    private val jalvedorClient: JalvedorClient,
    coroutineScope: CoroutineScope,
    private val balanceManager: BalanceManager,
    private val pritebexDialogFactory: DialogModelFactory
) {

    /**
     * Only this class writes the state; callers observe the read-only state.
     */
    private val _state = MutableStateFlow(JalvedorHeaderState())
    val state = _state.asStateFlow()

    init {
        // Both collectors live as long as coroutineScope does and stop only when it is cancelled.
        coroutineScope.launch {
            jalvedorClient.selectionsFlow.collectLatest { betslips ->
                _state.update {
                    // A list of three selections yields selectionSize 3.
                    it.copy(
                        selectionSize = betslips.count()
                    )
                }
            }
        }

        coroutineScope.launch {
            balanceManager.balance.collectLatest { balance ->
                _state.update {
                    it.copy(balance = balance)
                }
            }
        }
    }

    /** Opens the clear-all confirmation; its texts come from the dialog locale (null until it loads). */
    fun showClearAllDialog() {
        // The locale is read once per call, so texts loaded later do not refresh a dialog that is
        // already open.
        val locale = pritebexDialogFactory.localeSettings
        _state.update {
            it.copy(
                clearJalvedorDialogState = Visible(
                    ClearAllJalvedor(
                        locale?.clearAllJalvedorTitle,
                        locale?.clearAllJalvedorBody,
                        locale?.clearAllJalvedorPositiveButton,
                    )
                )
            )
        }
    }

    /** Closes the clear-all confirmation. */
    fun dismissDialog() {
        // Idle is the hidden state of the clear-all dialog.
        _state.update { it.copy(clearJalvedorDialogState = LoadingState2.Idle) }
    }
}
