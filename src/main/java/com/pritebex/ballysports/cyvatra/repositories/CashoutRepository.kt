/*
 * Sends a cashout mutation for one bet through the tenant's Apollo client and turns the GraphQL
 * result into a DomainCashout. The result can carry success, live-delay-pending and failure
 * fragments. Each is copied into its domain counterpart only when present, so callers check which
 * of the three fields is non-null.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.loyalty.data.ApolloTenantService
import com.pritebex.ballysports.models.domain.coupon.cashout.DomainCashoutErrorType
import app.error.resource.Failure as CashoutFailure
import app.error.resource.Success as CashoutSuccess
import app.error.resource.DomainCashout
import app.error.resource.DomainCashoutError
import app.error.resource.LiveDelayPending
import app.betting.graphql.CashoutMutation
import app.jalvedor.prepacks.MetadataHolder
import app.graphql.types.CashoutRequest

class CashoutRepository(
    private val cashoutApi: ApolloTenantService,
    private val cashoutMapper: MetadataHolder
) : repository.CashoutRepository {
    override suspend fun cashout(cashout: CashoutRequest, token: String): DomainCashout {
        // The tenant header is read from the tenant provider on every call, so each cashout goes
        // out for the tenant current at that moment.
        val response = cashoutApi.apolloClient.mutation(CashoutMutation(cashout, token))
            .addHttpHeader("tenant", cashoutApi.tenantProvider.getTenantValue())
            .execute()
        response.data?.cashout?.let {
            val successResponse: CashoutSuccess? = it.onCashoutSuccessResponse?.let {
                CashoutSuccess(betRef = it.betRef, couponRef = it.couponRef)
            }
            val liveDelay: LiveDelayPending? = it.onCashoutLiveDelayPendingResponse?.let {
                LiveDelayPending(
                    couponRef = it.couponRef,
                    betRef = it.betRef,
                    delayBeforeCashout = it.delayBeforeCashout
                )
            }
            val failureResponse: CashoutFailure? = it.onCashoutFailureResponse?.let {

                // An error type with no DomainCashoutErrorType entry of the same rawValue becomes
                // null. Null arguments are dropped, and a missing argument list stays null.
                CashoutFailure(
                    couponRef = it.couponRef,
                    betRef = it.betRef,
                    error = DomainCashoutError(
                        type = DomainCashoutErrorType.entries.firstOrNull { entry ->
                            entry.rawValue == it.error.type.rawValue
                        },
                        arguments = it.error.arguments?.filterNotNull()
                    )
                )
            }
            return DomainCashout(
                success = successResponse,
                liveDelayPending = liveDelay,
                failure = failureResponse
            )
        }
        // Reached when the response has no data or no cashout field, so all three results stay at
        // DomainCashout's defaults.
        return DomainCashout()
    }
}
