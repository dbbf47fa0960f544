package app.accountactions

import app.result.AccountActionResult

/** The account actions endpoints (auth AccountActionsRepository): the account history of a session. */
interface AccountActionsRepository {
    suspend fun getAccountHistory(sessionId: String, startDate: String, endDate: String): AccountActionResult
}
