/*
 * Wraps three account-administration API calls in a repository: fetching occupations, updating a
 * user's occupation, and clearing an account review flag. Each one runs on the injected IO
 * dispatcher. Each builds an ApiRequest, awaits the API, and maps the ApiResponse into a domain
 * result. Success bodies become domain models, while Failure and Exception both collapse into an
 * error carrying only the response code as text. The occupations call also regroups the flat
 * occupation list under the categories that reference it, and the methods share no mutable state,
 * so their call order does not matter.
 */
package com.pritebex.ballysports.auth.data.repositories.accountadmin

import accountadmin.AccountAdminDataSource
import api.ApiRequest
import app.assets.AssetUrlBuilder
import dispatchers.IoDispatcher
import app.domain.AccountReviewResult
import app.domain.DomainModifyUserData
import app.domain.ErrorResponse
import app.domain.SuccessResponse
import app.network3.AccountAdminApi
import occupation.DomainOccupation
import occupation.DomainOccupationCategory
import app.result2.ErrorResult
import app.result2.OccupationsState
import app.result2.SuccessResult
import app.result3.Error as RemoveFlagError
import app.result3.Success as RemoveFlagSuccess
import app.result3.ResultBase
import com.pritebex.ballysports.auth.data.models.api.request.accountadmin.modifyuser.ModifyUserRequest
import com.pritebex.ballysports.auth.data.models.api.request.accountadmin.occupations.OccupationsRequest
import com.pritebex.ballysports.auth.data.models.api.request.accountadmin.removeflag.FlagRemoveRequest
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import kotlinx.coroutines.withContext

/**
 * Holds only the injected API, URL builder and dispatcher.
 */
class AccountAdminRepository(
    private val accountAdminApi: AccountAdminApi,
    private val webPageUrlBuilder: AssetUrlBuilder,
    private val ioDispatcher: IoDispatcher,
) : AccountAdminDataSource {

    /**
     * A null language falls back to the default language of a freshly constructed
     * OccupationsRequest.
     */
    override suspend fun getOccupations(language: String?): OccupationsState =
        withContext(ioDispatcher) {
            // A GET carries no body, so the language goes in the query.
            val response = accountAdminApi.getOccupations(
                request = ApiRequest(
                    method = RequestType.GET,
                    query = "language=${language ?: OccupationsRequest().language}"
                )
            )
            // Failure and Exception map to the same ErrorResult, so a caller sees only the
            // response code and cannot tell a server rejection from a thrown exception.
            when (val apiResponse = response.apiResponse) {
                is ApiResponse.Success -> {
                    val body = apiResponse.data

                    // Entries with a null id or a null or empty name are dropped, so the fallbacks
                    // in the mapping below are never taken. A null occupations list stays null
                    // here.
                    val occupations = body.occupations?.filter {
                        it.id != null && !it.name.isNullOrEmpty()
                    }?.map { occupation ->
                        DomainOccupation(
                            id = occupation.id ?: -1,
                            name = occupation.name ?: "",
                            highRisk = occupation.highRisk,
                            translation = occupation.translation,
                            categories = occupation.categories.orEmpty()
                        )
                    }

                    // A null category list yields an empty industries list rather than null.
                    val industries = body.occupationCategories?.filter {
                        it.id != null && !it.name.isNullOrEmpty()
                    }?.map { category ->
                        DomainOccupationCategory(
                            id = category.id ?: -1,
                            name = category.name ?: "",
                            translation = category.translation,
                            jobTitles = occupations?.filter {
                                // Example: an occupation whose categories are [3, 5] appears as a
                                // job title under both category 3 and category 5. One that names
                                // no kept category appears under none.
                                it.categories.contains(category.id)
                            }.orEmpty()
                        )
                    }.orEmpty()

                    SuccessResult(
                        type = body.type,
                        industries = industries,
                        requestId = body.requestId,
                    )
                }

                is ApiResponse.Failure, is ApiResponse.Exception ->
                    ErrorResult(error = response.responseCode.toString())
            }
        }

    /**
     * Returns SuccessResponse or ErrorResponse, both typed as AccountReviewResult.
     */
    override suspend fun modifyUser(
        userName: String,
        nickName: String,
        sessionId: String,
        approve: Int,
        userId: Int
    ): AccountReviewResult = withContext(ioDispatcher) {

        // Unlike the other two calls, this one passes an explicit URL. It is built from the web
        // base URL plus a fixed path.
        val url = webPageUrlBuilder.resolveUrl("whg/modify-user").orEmpty()

        // If resolveUrl returns null, an empty string is sent as the URL.
        val response = accountAdminApi.modifyUser(
            url = url,
            request = ApiRequest(
                method = RequestType.POST,
                // approve is the occupation category (industry) id, userId the occupation (job title) id.
                requestBody = ModifyUserRequest(
                    userName,
                    nickName,
                    sessionId,
                    139,
                    occupationId = userId,
                    occupationCategoryId = approve
                )
            )
        )

        when (val apiResponse = response.apiResponse) {
            is ApiResponse.Success -> {
                val body = apiResponse.data
                // The message and isSuccess flag are copied from the body as sent, so a successful
                // HTTP exchange can still report isSuccess as false.
                SuccessResponse(
                    message = body.message,
                    isSuccess = body.isSuccess,
                    data = DomainModifyUserData(
                        type = body?.data?.type,
                        requestId = body?.data?.requestId
                    )
                )
            }

            is ApiResponse.Failure, is ApiResponse.Exception ->
                ErrorResponse(response.responseCode.toString())
        }
    }

    /**
     * Returns the result3 Success or Error types, imported under aliases so they don't clash with
     * the result2 names used above.
     */
    override suspend fun removeFlag(
        application: String,
        sessionId: String
    ): ResultBase =
        withContext(ioDispatcher) {

            // The flag and reason are fixed strings, so every call records the same review-complete
            // removal against the given brand and session.
            val response = accountAdminApi.removeFlag(
                request = ApiRequest(
                    method = RequestType.POST,
                    requestBody = FlagRemoveRequest(
                        brand = application,
                        sessionId = sessionId,
                        flag = "account_details_review",
                        reason = "review complete"
                    )
                ),
            )
            // As in the other calls, any non-success outcome keeps only the response code.
            when (val apiResponse = response.apiResponse) {
                is ApiResponse.Success -> {
                    val body = apiResponse.data
                    // Echoes the type, session id and request id from the response body.
                    RemoveFlagSuccess(
                        type = body.type,
                        sessionId = body.sessionId,
                        requestId = body.requestId,
                    )
                }

                is ApiResponse.Failure, is ApiResponse.Exception ->
                    RemoveFlagError(error = response.responseCode.toString())
            }
        }
}
