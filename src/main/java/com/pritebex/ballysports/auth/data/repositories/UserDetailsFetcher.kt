/*
 * Requests the user's details for one user id and maps the API response into a UserDetailsResult.
 * An exception or a failure becomes ErrorResult. A success is copied field by field into
 * SuccessResult, and the nested registration, limit and flag data is converted to domain values
 * along the way.
 */
package com.pritebex.ballysports.auth.data.repositories

import api.ApiRequest
import app.network14.NetworkWrapper
import app.session4.ErrorResult
import app.session4.RcPeriodLimit
import app.session4.SessionDurationLimit2
import app.session4.SuccessResult
import app.session4.UserDetailsResult
import com.pritebex.ballysports.auth.data.models.api.request.userdetails.UserDetailsRequest
import com.pritebex.ballysports.auth.data.models.api.response.userdetails.UserDetailsResponse
import com.pritebex.ballysports.auth.domain.models.userdetails.DomainFlag
import com.pritebex.ballysports.auth.domain.models.userdetails.enums.DomainUserDetailsRCPeriodLimitUnit
import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError

class UserDetailsFetcher(
    private val repository: UserDetailsRepository,
    private val userId: String
) {
    suspend fun fetch(): UserDetailsResult {
        val apiRequest = UserDetailsRequest(userId)
        // userDetailsApi must be a NetworkWrapper; any other implementation makes this cast throw
        // ClassCastException.
        val api = repository.userDetailsApi as NetworkWrapper
        // Sends a POST to the "getuserdetails" endpoint with the user id request, and the response
        // is parsed as UserDetailsResponse.
        val request = api.network.create(
            "getuserdetails",
            ApiRequest(RequestType.POST, null, LinkedHashMap(), apiRequest),
            UserDetailsResponse::class.java
        )
        // Every branch returns a result instead of throwing, so callers such as the poller keep
        // running after a failed request.
        return when (val response = request.apiResponse) {
            is ApiResponse.Exception -> ErrorResult(response.throwable.message)
            is ApiResponse.Failure -> {
                // Only a single error carries a message here; any other error kind yields an
                // ErrorResult with a null message.
                val message = when (val error = response.error) {
                    is WHGError.SingleError -> error.message
                    else -> null
                }
                ErrorResult(message)
            }

            is ApiResponse.Success -> {
                val actualData = response.data
                // The match ignores letter case, so a source differing from a constant's name only
                // in case still matches; a null or unknown source gives null.
                val registrationType = RegistrationType.values().firstOrNull {
                    actualData.parameters?.registrationSource.equals(it.name, ignoreCase = true)
                }
                // An unit string that matches no apiValue becomes a null unit, while the other
                // limit fields are still kept.
                val rcPeriodLimit = actualData.rcPeriodLimit?.let { rcPeriodLimit ->
                    RcPeriodLimit(
                        remaining = rcPeriodLimit.remaining,
                        isDefault = rcPeriodLimit.default,
                        unit = DomainUserDetailsRCPeriodLimitUnit.values()
                            .firstOrNull { it.apiValue == rcPeriodLimit.unit },
                        value = rcPeriodLimit.value,
                        period = rcPeriodLimit.period,
                    )
                }
                // Unlike the period limit, this unit is passed through as the raw API value.
                val sessionDurationLimit = actualData.sessionDurationLimit?.let { sessionDurationLimit ->
                    SessionDurationLimit2(
                        period = sessionDurationLimit.period,
                        isDefault = sessionDurationLimit.default,
                        value = sessionDurationLimit.value,
                        unit = sessionDurationLimit.unit,
                    )
                }
                // The ids are dropped later, and a missing flags list stays null rather than
                // becoming empty.
                val flags = actualData.flags?.map { it ->
                    DomainFlag(
                        id = it.id,
                        name = it.name
                    )
                }
                // The flags are handed on by name.
                SuccessResult(
                    sessionId = actualData.sessionId,
                    playerId = actualData.playerId,
                    kycPending = actualData.kycPending,
                    kycApproved = actualData.kycApproved,
                    registrationType = registrationType,
                    rcPeriodLimit = rcPeriodLimit,
                    sessionDurationLimit = sessionDurationLimit,
                    dailyDepositLimit = actualData.dailyDepositLimit,
                    weeklyDepositLimit = actualData.weeklyDepositLimit,
                    monthlyDepositLimit = actualData.monthlyDepositLimit,
                    dailyWagerLimit = actualData.dailyWagerLimit,
                    weeklyWagerLimit = actualData.weeklyWagerLimit,
                    monthlyWagerLimit = actualData.monthlyWagerLimit,
                    singleWagerLimit = actualData.singleWagerLimit,
                    interactionsUrl = actualData.interactionsUrl,
                    addressFirst = actualData.addressFirst,
                    addressSecond = actualData.addressSecond,
                    town = actualData.town,
                    state = actualData.state,
                    postalCode = actualData.postalCode,
                    country = actualData.country,
                    phone = actualData.phone,
                    firstName = actualData.firstName, middleName =
                    actualData.middleName, lastName = actualData.lastName,
                    flags = flags?.map { it.name },
                    occupationId = actualData.occupationId,
                    occupationCategoryId = actualData.occupationCategoryId,
                )
            }
        }
    }
}
