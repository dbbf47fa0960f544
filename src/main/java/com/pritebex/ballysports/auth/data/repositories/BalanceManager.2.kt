/*
 * Keeps the current user's balance in a state flow and refreshes it from the balance repository.
 * Construction starts a coroutine in the process lifecycle scope that fetches again for the active
 * session on each vertical switch. fetchBalance makes one request, while refreshBalance collects
 * the repository's poll flow whenever the owner is resumed. Every result goes through
 * handleBalanceResult: a success adds the current vertical's bonus to the cash amount and sums the
 * restricted amounts, and an error is only logged.
 */
package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.lifecycleScope
import app.balance.SessionDataHolder
import balance.BalanceResult.Error as BalanceError
import balance.BalanceResult
import balance.BalanceResult.Success as BalanceSuccess
import app.providers.VerticalProvider
import app.content.ContentType
import authcontracts.BalanceSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import user.balance.UserBalance

class BalanceManager(
    private val balanceRepository: BalanceRepository,
    private val verticalProvider: VerticalProvider,
    private val sessionDataHolder: SessionDataHolder,
    override val processLifecycleOwner: LifecycleOwner,
) : BalanceSource {

    /**
     * Handle of the vertical-switch collector started in init, which runs in the process lifecycle
     * scope.
     */
    private var verticalJob: Job? = null

    init {
        // The balance of the session is fetched again on every vertical switch.
        verticalJob = processLifecycleOwner.lifecycleScope.launch {
            // collectLatest keeps this coroutine suspended here for as long as the switch flow
            // keeps emitting.
            observeVerticalSwitch()
        }
    }

    private val _balance = MutableStateFlow<UserBalance?>(null)
    /**
     * Null until the first successful result; errors leave the last value in place.
     */
    override val balance: MutableStateFlow<UserBalance?> = _balance

    override var pollJob: Job? = null

    /**
     * The vertical is read after the response arrives, so the result is mapped against the
     * vertical current at that moment.
     */
    override suspend fun fetchBalance(sessionId: String) {
        val balanceResponse = balanceRepository.getBalance(sessionId)
        handleBalanceResult(balanceResponse, verticalProvider.data)
    }

    /**
     * collectLatest cancels a fetch still in flight when a newer switch arrives, so only the
     * latest vertical's result lands; with no session the switch is ignored.
     */
    suspend fun observeVerticalSwitch() {
        verticalProvider.verticalSwitch.collectLatest {
            val accountId = sessionDataHolder.session.value?.sessionId
            accountId?.let { fetchBalance(it) }
        }
    }

    /**
     * ensureActive throws at once if the caller is already cancelled. repeatOnLifecycle starts a
     * fresh poll collection each time the owner reaches RESUMED and cancels it when the owner
     * drops below. It returns only once the owner is destroyed.
     */
    override suspend fun refreshBalance(sessionId: String) =
        coroutineScope {
            ensureActive()
            with(processLifecycleOwner) {
                repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                    balanceRepository.pollBalance(sessionId)
                        .collect { balanceResponse ->
                            handleBalanceResult(
                                balanceResponse,
                                verticalProvider.data
                            )
                        }
                }
            }
        }

    private fun handleBalanceResult(
        result: BalanceResult,
        contentType: ContentType?
    ) {
        // Only a success updates _balance; an error is logged at verbose level and the old value
        // stays.
        when (result) {
            is BalanceSuccess -> {
                // Missing or unparseable amounts count as 0.0. For example, zalrovexCash "10.5"
                // plus a zalrovex bonus "2" gives "12.5", and 10 plus 0 gives "10.0".
                val baseBalance = result.balances?.zalrovexCash?.toDoubleOrNull() ?: 0.0
                // With a null contentType, the lookup matches the first bonus whose category is
                // null.
                val bonusBalance =
                    findVerticalBalance(contentType, result)?.toDoubleOrNull() ?: 0.0
                val totalBalance = (baseBalance + bonusBalance).toString()

                // Restricted counts only entries with zalrovex exactly false, so null flags are
                // skipped; e.g. bonus "5" plus a cash category with no balance plus cash "3" gives
                // "8.0".
                _balance.value = UserBalance(
                    verticalSpecificBalance = totalBalance,
                    verticalSpecificBonus = findVerticalBalance(contentType, result),
                    currency = result.currency,
                    balances = result.balances,
                    cashCategories = result.cashCategories,
                    bonusBalances = result.bonusBalances,
                    restrictedBalance = ((result.bonusBalances
                        ?.filterNotNull()
                        ?.filter { it.zalrovex == false }
                        ?.sumOf { it.balance?.toDoubleOrNull() ?: 0.0 } ?: 0.0) +
                            (result.cashCategories
                                ?.filterNotNull()
                                ?.filter { it.zalrovex == false }
                                ?.sumOf { it.balance?.toDoubleOrNull() ?: 0.0 }
                                ?: 0.0)).toString()
                )
            }

            is BalanceError -> Timber.v(result.message)
        }
    }

    /**
     * Takes the first bonus whose category matches the vertical key. If that bonus is not
     * zalrovex, the result is null even when a later entry would match.
     */
    private fun findVerticalBalance(contentType: ContentType?, response: BalanceSuccess) =
        response
            .bonusBalances
            ?.firstOrNull { it?.category == contentType?.key }
            ?.takeIf { it.zalrovex == true }
            ?.balance

}
