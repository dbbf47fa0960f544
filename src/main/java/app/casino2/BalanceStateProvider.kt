package app.casino2

import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import casino.balance2.CasinoBalanceStateModel
import casinohost.CasinoBalanceApi
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

internal class BalanceStateProvider(
    processLifecycleOwner: LifecycleOwner,
    private val balanceManager: BalanceManager,
) : CasinoBalanceApi {

    /**
     * Every balance emission becomes the vertical's balance, bonus and currency. Until the first emission arrives,
     * readers see a model whose three fields are all null.
     */
    override val balanceFlow = balanceManager.balance
        .map { c ->
            CasinoBalanceStateModel(
                balance = c?.verticalSpecificBalance,
                bonus = c?.verticalSpecificBonus,
                currency = c?.currency
            )
        }
        .stateIn(
            scope = processLifecycleOwner.lifecycleScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = CasinoBalanceStateModel(null, null, null),
        )

    override suspend fun refreshBalance(sessionToken: String) = balanceManager.refreshBalance(sessionToken)
}
