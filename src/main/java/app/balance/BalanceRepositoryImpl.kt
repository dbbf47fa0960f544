/*
 * Holds the balance API, a response mapper and an IO dispatcher, with a shared timeout constant;
 * it defines no methods.
 */
package app.balance

import dispatchers.IoDispatcher
import app.mapping2.ResponseMapper
import balanceapi.BalanceApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher

class BalanceRepositoryImpl(
    internal val balanceApi: BalanceApi,
    private val balanceMapper: ResponseMapper,
    ioDispatcher: IoDispatcher
) {

    internal val ioDispatcher: CoroutineDispatcher = ioDispatcher

    companion object {
        /**
         * Exposed to Java as a static field; 15 seconds converts to 15000 milliseconds.
         */
        @JvmField
        val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(15L)
    }

}
