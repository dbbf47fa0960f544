/*
 * Fetches the balance for one account with a POST to the getbalance endpoint and turns the
 * networking layer's three-way ApiResponse into a BalanceResult. The account id travels as the
 * request's sessionId. On success the response fields are copied across unchanged. Failures and
 * exceptions both collapse into BalanceResult.Error, which carries at most a message.
 */
package com.pritebex.ballysports.auth.data.repositories

import balance.BalanceResult
import balanceapi.BalanceApiImpl
import com.pritebex.ballysports.auth.data.models.api.request.balance.BalanceRequest
import com.pritebex.ballysports.auth.data.models.api.response.balance.BalanceResponse
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import api.ApiRequest as RequestOptions

suspend fun BalanceRepository.getBalance(balanceAccountId: String): BalanceResult {
    val requestBody = BalanceRequest(sessionId = balanceAccountId)
    // The cast needs balanceApi to be a BalanceApiImpl at runtime; any other implementation throws
    // ClassCastException before a request is made.
    val apiResult = (balanceApi as BalanceApiImpl).client.create(
        "getbalance",
        RequestOptions(RequestType.POST, null, LinkedHashMap(), requestBody),
        BalanceResponse::class.java
    )

    return when (val response = apiResult.apiResponse) {
        is ApiResponse.Success -> {
            val data = response.data
            BalanceResult.Success(
                sessionId = data.sessionId,
                balance = data.balance,
                currency = data.currency,
                balances = data.balances,
                depositInfo = data.depositInfo,
                withdrawalInfo = data.withdrawalInfo,
                cashCategories = data.cashCategories,
                bonusBalances = data.bonusBalances
            )
        }

        is ApiResponse.Failure -> {
            val wgError = response.error
            // Only a SingleError supplies a message; any other error shape produces Error(null).
            val message = if (wgError is WHGError.SingleError) wgError.message else null
            BalanceResult.Error(message)
        }

        is ApiResponse.Exception -> {
            BalanceResult.Error(message = response.exception.message)
        }
    }
}
