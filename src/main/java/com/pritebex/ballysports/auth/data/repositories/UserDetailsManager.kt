/*
 * Holds the latest user details in a state flow that starts empty and fills it from the details
 * source. loadUserDetails fetches once. The refresh and observe methods pass polling to helper
 * objects that are given this manager. Success results are copied into UserDetails and published.
 * Errors are only logged, so the last good value stays in place.
 */
package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.LifecycleOwner
import domain.UserDetailsSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Log
import userdetails.UserDetails
import app.session4.ErrorResult
import app.session4.SuccessResult
import app.session4.UserDetailsResult

class UserDetailsManager(internal val userDetailsRepository: UserDetailsSource, override val processLifecycleOwner: LifecycleOwner): domain.UserDetailsManager, authcontracts.UserDetailsSource {
    /**
     * Starts as null, so collectors see null until the first successful load, and a later failure
     * never clears it.
     */
    override val userDetailsState = MutableStateFlow<UserDetails?>(null)
    /**
     * This is the same object as userDetailsState under a second name, so a write through one is
     * seen through the other.
     */
    override val userDetails = userDetailsState
    private var job: Job? = null
    override var pollJob: Job? = null

    /** Polls the details of the session while the process is resumed (UserDetailsManagerPollUserDetails1). */
    override suspend fun refreshUserDetails(sessionId: String) =
        coroutineScope { UserDetailsManagerPollUserDetails1(this@UserDetailsManager, sessionId)(this) }

    /**
     * Polls the details of the session, in the foreground or not, until the caller cancels (the
     * session manager does once the session has been extended).
     */
    override suspend fun observeUserDetails(sessionId: String) =
        coroutineScope { UserDetailsManagerPollUserDetails11(this@UserDetailsManager, sessionId)(this) }

    override suspend fun loadUserDetails(sessionId: String) {
        // Fetches directly from the source in the caller's context and hands the result to
        // onUserDetailsResult, which decides whether the state changes.
        onUserDetailsResult(userDetailsRepository.getUserDetails(sessionId))
    }

    internal fun onUserDetailsResult(userDetailsResult: UserDetailsResult) {
        when (userDetailsResult) {
            is SuccessResult -> {
                // Every field comes from the success result, including its session id, so the
                // published value records which session it belongs to.
                val userDetails = UserDetails(sessionId=userDetailsResult.sessionId, playerId = userDetailsResult.playerId, kycPending = userDetailsResult.kycPending, kycApproved = userDetailsResult.kycApproved, registrationType = userDetailsResult.registrationType, rcPeriodLimit = userDetailsResult.rcPeriodLimit, sessionDurationLimit = userDetailsResult.sessionDurationLimit, dailyDepositLimit = userDetailsResult.dailyDepositLimit, weeklyDepositLimit = userDetailsResult.weeklyDepositLimit, monthlyDepositLimit = userDetailsResult.monthlyDepositLimit, dailyWagerLimit = userDetailsResult.dailyWagerLimit, weeklyWagerLimit = userDetailsResult.weeklyWagerLimit, monthlyWagerLimit = userDetailsResult.monthlyWagerLimit, singleWagerLimit = userDetailsResult.singleWagerLimit, interactionsUrl = userDetailsResult.interactionsUrl, addressFirst = userDetailsResult.addressFirst, addressSecond = userDetailsResult.addressSecond, town = userDetailsResult.town, state = userDetailsResult.state, postalCode = userDetailsResult.postalCode, country = userDetailsResult.country, phone = userDetailsResult.phone, firstName = userDetailsResult.firstName, middleName = userDetailsResult.middleName, lastName = userDetailsResult.lastName, flags = userDetailsResult.flags, occupationId = userDetailsResult.occupationId, occupationCategoryId = userDetailsResult.occupationCategoryId)
                // StateFlow compares values with equals, so a value equal to the current one is
                // not emitted to collectors again.
                userDetailsState.value = userDetails
            }
            is ErrorResult -> {
                // Nothing is published on error: collectors keep seeing the previous details, or
                // null if no load has succeeded yet.
                Log.verbose(userDetailsResult.error)
            }
        }
    }
}
