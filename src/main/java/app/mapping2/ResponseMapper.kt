/*
 * Converts networking ApiResponse wrappers into domain models for address lookups and
 * gambling-limit status. Both mappers branch on the response subtype and cast Success data to the
 * expected response class. mapAddressLookup turns every non-success into an empty address list,
 * while mapLimitStatus turns exceptions and failures into a DomainError carrying whatever message
 * exists. The top-level extension lets code that holds a mapper instance call the static
 * limit-status mapping.
 */
package app.mapping2

import auth.limit.DomainError
import auth.limit.DomainLimit
import auth.limit.DomainPending
import auth.limit.DomainResult
import auth.limit.DomainSuccess
import com.pritebex.ballysports.auth.data.models.api.response.responsiblegambling.limitstatus.LimitStatusResponse
import com.pritebex.ballysports.auth.domain.models.enums.LimitStatus
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import com.pritebex.ballysports.registration.data.models.api.response.address.AddressLookupResponse
import com.pritebex.ballysports.registration.domain.models.address.DomainAddressLookupResponse
import com.pritebex.ballysports.registration.domain.models.address.DomainAddressResponse

class ResponseMapper {

    companion object {

        @JvmStatic
        fun mapAddressLookup(input: ApiResponse<*>): DomainAddressLookupResponse {
            return when (input) {
                is ApiResponse.Success -> {
                    // The cast throws when Success holds another data type. A null entry in the
                    // list still becomes a DomainAddressResponse whose fields are all null.
                    DomainAddressLookupResponse(
                        addresses = (input.data as AddressLookupResponse).addresses.map { address ->
                            DomainAddressResponse(
                                id = address?.id,
                                type = address?.type,
                                text = address?.text,
                                description = address?.description
                            )
                        }
                    )
                }

                else -> DomainAddressLookupResponse(addresses = emptyList())
            }
        }

        /**
         * This when has no else branch, so it compiles only because these three subtypes cover
         * every ApiResponse.
         */
        @JvmStatic
        fun mapLimitStatus(input: ApiResponse<*>): DomainResult {
            return when (input) {
                is ApiResponse.Success -> {
                    val data = input.data as LimitStatusResponse

                    // When pending is null, a DomainPending is still built with all fields null,
                    // including its nested DomainLimit, so callers never receive a null pending
                    // object.
                    val pending = data.pending

                    // The status is matched against each LimitStatus value, and a string that
                    // matches none of them gives a null status.
                    DomainSuccess(
                        type = data.type,
                        sessionId = data.sessionId,
                        requestId = data.requestId,
                        pending = DomainPending(
                            id = pending?.id,
                            requested = pending?.requested,
                            limit = DomainLimit(
                                amount = pending?.limit?.amount,
                                period = pending?.limit?.period,
                            ),
                            status = LimitStatus.values().find { it.value == pending?.status },
                            coolOffExpires = pending?.coolOffExpires,
                            coolOffPeriod = pending?.coolOffPeriod,
                        ),
                    )
                }

                is ApiResponse.Exception -> {
                    // The exception's message may itself be null, which gives a DomainError with
                    // no message.
                    val exception = input.exception
                    DomainError(
                        message = exception.message
                    )
                }

                is ApiResponse.Failure -> {
                    // Only a SingleError provides a message here; any other WHGError kind gives a
                    // DomainError with a null message.
                    val error = input.error
                    DomainError(
                        message = (error as? WHGError.SingleError)?.message
                    )
                }
            }
        }
    }
}

/** [ResponseMapper.mapLimitStatus] on a mapper instance (ResponsibleGamblingRepository holds the mapper as an instance). */
fun ResponseMapper.mapLimitStatus(input: ApiResponse<*>): DomainResult = ResponseMapper.mapLimitStatus(input)
