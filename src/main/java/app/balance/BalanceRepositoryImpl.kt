package app.balance

import app.dispatchers.IoDispatcher
import app.mapping2.ResponseMapper
import app.network4.BalanceApi
import app.repositories.BalanceRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher

class BalanceRepositoryImpl(
    private val balanceApi: BalanceApi,
    private val balanceMapper: ResponseMapper,
    ioDispatcher: IoDispatcher
) : BalanceRepository {

    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    companion object {
        @JvmField
        val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(15L)
    }

}
