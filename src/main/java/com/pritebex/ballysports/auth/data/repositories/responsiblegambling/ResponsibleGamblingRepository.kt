/*
 * Sends responsible-gambling requests to the backend and turns each reply into the state objects
 * callers get back. The period-limit update builds its own POST through the service's apiClient
 * and maps the reply inline into a SuccessState or an ErrorState. The eight limit-status getters
 * share one path: fetchLimitStatus with a fixed endpoint name, then
 * limitStatusMapper.mapLimitStatus. No state is kept between calls, so they can run in any order.
 */
package com.pritebex.ballysports.auth.data.repositories.responsiblegambling

import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.LimitStatusRequest
import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.RCPeriodLimitUpdateRequest
import com.pritebex.ballysports.auth.data.models.api.response.responsiblegambling.rcperiodlimitupdate.RCPeriodLimitUpdateResponse
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import app.mapping2.mapLimitStatus
import dispatchers.IoDispatcher
import domain.LimitStatusApi
import api.ApiRequest as RequestOptions
import app.mapping2.ResponseMapper
import network.BaseApi
import network.LimitStatusService
import app.session3.ErrorState
import app.session3.SuccessState

/**
 * The injected api must also be a LimitStatusService for updateRCPeriodLimit to work. The
 * limitStatusMapper is shared by all eight status getters.
 */
class ResponsibleGamblingRepository(
    private val api: BaseApi,
    private val rcPeriodLimitUpdateMapper: ResponseMapper,
    private val limitStatusMapper: ResponseMapper,
    ioDispatcher: IoDispatcher
) : LimitStatusApi {
    override suspend fun updateRCPeriodLimit(rcPeriodLimitUpdateRequest: RCPeriodLimitUpdateRequest) = run {
        // This cast throws ClassCastException when api is any other BaseApi implementation.
        val apiClient = (api as LimitStatusService).apiClient
        // A new LinkedHashMap is made on every call, so no map is shared between requests.
        val requestOptions = RequestOptions(RequestType.POST, null, LinkedHashMap(), rcPeriodLimitUpdateRequest)
        // The class token tells the client which type to parse the reply body into.
        val response = apiClient.create("rcperiod-limit-update", requestOptions, RCPeriodLimitUpdateResponse::class.java)
        // Maps the API response to a success state or an error state carrying the error message
        val result = when (val apiResponse = response.apiResponse) {
            is ApiResponse.Success -> {
                val body = apiResponse.data
                SuccessState(body.sessionId, body.coolOff, body.type, body.ref, body.requestId)
            }
            is ApiResponse.Exception -> ErrorState(apiResponse.throwable.message)
            is ApiResponse.Failure -> ErrorState((apiResponse.error as? WHGError.SingleError)?.message)
        }
        // A Failure whose error is not a WHGError.SingleError gives an ErrorState with a null
        // message. So does an exception whose message is null.
        result
    }

    override suspend fun getDailyDepositLimitStatus(request: LimitStatusRequest) = run {
        // The status getters differ only in this endpoint string. The request object is passed
        // through unchanged.
        val response = api.fetchLimitStatus(request, "dailydeposit-limit-status")
        val result = limitStatusMapper.mapLimitStatus(response.apiResponse)
        result
    }

    override suspend fun getMonthlyDepositLimitStatus(request: LimitStatusRequest) = run {
        val response = api.fetchLimitStatus(request, "monthlydeposit-limit-status")
        val result = limitStatusMapper.mapLimitStatus(response.apiResponse)
        result
    }

    override suspend fun getWeeklyDepositLimitStatus(request: LimitStatusRequest) = run {
        val response = api.fetchLimitStatus(request, "weeklydeposit-limit-status")
        val result = limitStatusMapper.mapLimitStatus(response.apiResponse)
        result
    }

    override suspend fun getDailyLoggedInLimitStatus(request: LimitStatusRequest) = run {
        val response = api.fetchLimitStatus(request, "dailyloggedin-limit-status")
        val result = limitStatusMapper.mapLimitStatus(response.apiResponse)
        result
    }

    override suspend fun getDailyWagerLimitStatus(request: LimitStatusRequest) = run {
        val response = api.fetchLimitStatus(request, "dailywager-limit-status")
        val result = limitStatusMapper.mapLimitStatus(response.apiResponse)
        result
    }

    override suspend fun getWeeklyWagerLimitStatus(request: LimitStatusRequest) = run {
        val response = api.fetchLimitStatus(request, "weeklywager-limit-status")
        val result = limitStatusMapper.mapLimitStatus(response.apiResponse)
        result
    }

    override suspend fun getMonthlyWagerLimitStatus(request: LimitStatusRequest) = run {
        val response = api.fetchLimitStatus(request, "monthlywager-limit-status")
        val result = limitStatusMapper.mapLimitStatus(response.apiResponse)
        result
    }

    override suspend fun getSingleWagerLimitStatus(request: LimitStatusRequest) = run {
        // Single-wager status goes through the same mapper as the period limits, so all eight
        // getters return the same result shape.
        val response = api.fetchLimitStatus(request, "singlewager-limit-status")
        val result = limitStatusMapper.mapLimitStatus(response.apiResponse)
        result
    }
}
