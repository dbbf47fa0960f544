package com.pritebex.ballysports.auth.data.repositories.accountactions

import accountapi.NetworkApi
import app.result.AccountActionResult
import app.result.DomainSummary
import accountresults.ErrorResult
import accountresults.SuccessResult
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
            // Start and end dates are passed on as given, with no parsing or checking here.
            val request = AccountHistoryRequest(
                sessionId = sessionId,
                startDate = startDate,
                endDate = endDate
            )
            // The when covers every ApiResponse case and is the value returned from withContext.
            when (val apiResponse = api.accountHistoryAdd(request).response) {
                is ApiResponse.Success -> {
                    val response = apiResponse.data
                    // The summary fields are passed by position, so their order must match the
                    // DomainSummary constructor. A null summary yields a null DomainSummary.
                    SuccessResult(
                        response.transactions,
                        response.totalCount,
                        response.summary?.let { summary ->
                            DomainSummary(
                                summary.openingBalance,
                                summary.deposits,
                                summary.withdrawals,
                                summary.wagers,
                                summary.wins,
                                summary.bonuses,
                                summary.cancellations,
                                summary.refunds,
                                summary.adjustments,
                                summary.closingBalance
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
