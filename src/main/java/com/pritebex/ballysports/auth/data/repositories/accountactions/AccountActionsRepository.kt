/*
 * Fetches account history for a session and date range on the IO dispatcher and turns the API
 * response into a domain result. A success copies the response type, session id and optional
 * summary. An exception or failure becomes an ErrorResult whose message may be null.
 */
package com.pritebex.ballysports.auth.data.repositories.accountactions

import accountapi.NetworkApi
import app.result.AccountActionResult
import app.result.DomainSummary
import app.result.ErrorResult
import app.result.SuccessResult
import com.pritebex.ballysports.auth.data.models.api.request.accountactions.accounthistory.AccountHistoryRequest
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import dispatchers.IoDispatcher
import kotlinx.coroutines.withContext
import app.mapping2.ResponseMapper

class AccountActionsRepository(
    private val api: NetworkApi,
    private val accountHistoryMapper: ResponseMapper,
    private val ioDispatcher: IoDispatcher
) : account.AccountActionsRepository {

    override suspend fun getAccountHistory(sessionId: String, startDate: String, endDate: String): AccountActionResult =
        withContext(ioDispatcher) {
            // The dates go through unchanged as fromDate and toDate; their format and order are
            // not checked here.
            val request = AccountHistoryRequest(
                sessionId = sessionId,
                fromDate = startDate,
                toDate = endDate
            )
            // The when is the value of withContext, so each branch is the returned result; an
            // Exception becomes an ErrorResult carrying the exception's message, which may be
            // null.
            when (val apiResponse = api.accountHistoryAdd(request).apiResponse) {
                is ApiResponse.Success -> {
                    val response = apiResponse.data
                    // A null summary gives a null DomainSummary rather than an error. The summary
                    // fields are passed by position, so their order must match DomainSummary's
                    // parameters, and swapping two of the same type would still compile.
                    SuccessResult(
                        response.type,
                        response.sessionId,
                        response.summary?.let { summary ->
                            DomainSummary(
                                summary.endingBalance,
                                summary.bonusCredits,
                                summary.deposits,
                                summary.startingBalance,
                                summary.withdrawals,
                                summary.cashDebits,
                                summary.bonusDebits,
                                summary.endingBalanceDate,
                                summary.cashCredits,
                                summary.startingBalanceDate
                            )
                        }
                    )
                }
                is ApiResponse.Exception -> ErrorResult(apiResponse.exception.message)
                // Only a single error carries a message to pass on
                is ApiResponse.Failure -> ErrorResult((apiResponse.error as? WHGError.SingleError)?.message)
            }
        }
}
