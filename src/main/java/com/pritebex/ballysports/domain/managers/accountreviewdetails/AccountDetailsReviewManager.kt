/*
 * Loads the occupation list for one language into a state flow and forwards user-approval and
 * flag-removal requests to the account admin data source, which receives identity details from the
 * current session. Each public method awaits its data source call, runs logging steps, and returns
 * that result unchanged.
 */
package com.pritebex.ballysports.domain.managers.accountreviewdetails

import accountadmin.AccountAdminDataSource
import accountreview.AccountReviewManager
import app.data.DataHolder as BrandProvider
import com.pritebex.ballysports.models.enums.flags.Flag
import com.pritebex.ballysports.models.enums.flags.FlagRemoveReason
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Log
import logging.Logger
import app.auth.result.LoggedIn2
import app.result2.OccupationsState
import app.result3.ResultBase
import app.domain.AccountReviewResult
import java.util.Objects

/**
 * Implementation for [AccountReviewManager]
 *
 * @property accountAdminRepository - Data source for the account admin calls
 * @property sessionManager - The Session Manager that exposes the current login state and session id
 * @property brandProvider - Provider of the brand information
 */
class AccountDetailsReviewManager(
    private val accountAdminRepository: AccountAdminDataSource,
    private val sessionManager: SessionManager,
    private val brandProvider: BrandProvider
) : AccountReviewManager {
    /**
     * Holds null until init has stored the occupations result; collectors should treat null as not
     * yet loaded.
     */
    private val mutableState: MutableStateFlow<OccupationsState?> = MutableStateFlow(null)
    /**
     * Exposed as the same flow instance, so collectors of state see each value init assigns.
     */
    override val state = mutableState

    override suspend fun init() {
        val occupations = accountAdminRepository.getOccupations(SUPPORTED_LANGUAGE_CODE)
        mutableState.value = occupations
        Objects.toString(occupations)
        Log.logger.tag(TAG)
        Logger.log()
    }

    override suspend fun modifyUser(approve: Int, userId: Int): AccountReviewResult {
        // Username and nickname come only from a LoggedIn2 session state; any other state yields
        // empty strings, which are still sent to modifyUser.
        val userName = (sessionManager.sessionState.value as? LoggedIn2)?.session?.username.orEmpty()
        val nickName = (sessionManager.sessionState.value as? LoggedIn2)?.session?.nickname.orEmpty()
        // A missing session id is replaced by an empty string rather than stopping the call.
        val sessionId = sessionManager.getSessionId().orEmpty()
        brandProvider.data
        val result = accountAdminRepository.modifyUser(
            userName = userName,
            nickName = nickName,
            sessionId = sessionId,
            approve = approve,
            userId = userId
        )
        Objects.toString(result)
        Log.logger.tag(TAG)
        Logger.log()
        return result
    }

    override suspend fun removeFlag(): ResultBase {
        brandProvider.data
        // Application id of the brand
        val application = 139.toString()
        // Like modifyUser, this sends an empty session id when none exists.
        val sessionId = sessionManager.getSessionId().orEmpty()
        Flag.values()
        FlagRemoveReason.values()
        val result = accountAdminRepository.removeFlag(
            application = application,
            sessionId = sessionId
        )
        Objects.toString(result)
        Log.logger.tag(TAG)
        Logger.log()
        return result
    }

    private companion object {
        const val TAG = "AccountDetailsReviewManager"
        /**
         * The only language code init passes to getOccupations, so state holds occupations for
         * this code alone.
         */
        const val SUPPORTED_LANGUAGE_CODE = "en"
    }
}
