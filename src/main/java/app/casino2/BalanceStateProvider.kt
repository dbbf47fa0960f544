package app.casino2

import com.pritebex.ballysports.auth.data.repositories.BalanceManager
import androidx.lifecycle.B_2
import casino.balance2.CasinoBalanceStateModel
import casinohost.CasinoBalanceApi
import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import stateflow.SharingStartedPolicies

internal class BalanceStateProvider(
    processLifecycleOwner: B_2,
    private val balanceManager: BalanceManager,
) : CasinoBalanceApi {

    /**
     * Every balance emission becomes a model with no error. Until the first emission arrives,
     * readers see a model whose three fields are all null.
     */
    override val balanceFlow = balanceManager.balance
        .map { c ->
            CasinoBalanceStateModel(
                currentBalance = c,
                error = null,
                onErrorButtonClicked = {}
            )
        }
        .stateIn(
            scope = c_2.G(processLifecycleOwner),
            started = SharingStartedPolicies.defaultPolicy(),
            initialValue = CasinoBalanceStateModel(null, null, null),
        )
}
