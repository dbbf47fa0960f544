package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.balance.SessionDataHolder
import app.balance.result.BalanceError
import app.balance.result.BalanceResult
import app.balance.result.BalanceSuccess
import app.bridge.BridgeBase
import app.content.ContentType
import com.pritebex.ballysports.auth.domain.BalanceRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import user.balance.UserBalance

class BalanceManager(
    private val balanceRepository: BalanceRepository,
    private val verticalProvider: BridgeBase,
    private val sessionDataHolder: SessionDataHolder,
    internal val processLifecycleOwner: LifecycleOwner,
) : com.pritebex.ballysports.auth.domain.BalanceManager {

    private var verticalJob: Job? = null

    init {
        // If the vertical is already resolved, the balance is fetched once. While it is still
        // loading, the balance is fetched again on every vertical switch.
        processLifecycleOwner.lifecycleScope.launch {
            val currentVertical = verticalProvider.getBridgeContentType()
            if (currentVertical.type != ContentType.Type.Loading) {
                verticalJob?.cancel()
                getBalance(currentVertical.key)
                return@launch
            }
            verticalJob?.cancel()
            verticalProvider.observeVerticalSwitchBlock<Unit>()
                .collect {
                    getBalance(it.key)
                }
        }
    }

    private val _balance = MutableStateFlow<UserBalance?>(null)
    override val balance: StateFlow<UserBalance?> = _balance

    override fun getBalance(requiredVerticalKey: String) {
        processLifecycleOwner.lifecycleScope.launch {
            val selectedVertical = sessionDataHolder.getSelectedVertical()
            // Requests the balance only while the requested vertical is still the selected one.
            if (selectedVertical?.key == requiredVerticalKey) {
                val result = balanceRepository.getUserBalance()
                handleBalanceResult(result, selectedVertical)
            }
        }
    }

    private fun handleBalanceResult(
        result: BalanceResult,
        contentType: ContentType?
    ) {
        when (result) {
            is BalanceSuccess -> {
                // Missing or unparseable amounts count as 0.0. For example, zalrovexCash "10.5"
                // plus a zalrovex bonus "2" gives "12.5", and 10 plus 0 gives "10.0".
                val baseBalance = result.balances?.zalrovexCash?.toDoubleOrNull() ?: 0.0
                val bonusBalance =
                    findVerticalBalance(contentType, result)?.toDoubleOrNull() ?: 0.0
                val totalBalance = (baseBalance + bonusBalance).toString()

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

            is BalanceError -> Timber.v(result.error)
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
