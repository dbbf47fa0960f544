package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.LifecycleOwner
import domain.UserDetailsSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Log
import userdetails.UserDetails
import userdetailsresults.ErrorResult
import userdetailsresults.SuccessResult
import userdetailsresults.UserDetailsResult

class UserDetailsManager(internal val userDetailsRepository: UserDetailsSource, internal val processLifecycleOwner: LifecycleOwner): domain.UserDetailsManager {
    /**
     * This holds null until the first successful load. userDetails exposes this same instance, not
     * a copy.
     */
    override val userDetailsState = MutableStateFlow<UserDetails?>(null)
    override val userDetails = userDetailsState
    private var job: Job? = null

    override suspend fun loadUserDetails(sessionId: String) {
        // This suspends until the repository returns, and state changes only after the result is
        // handled.
        onUserDetailsResult(userDetailsRepository.getUserDetails(sessionId))
    }

    private fun onUserDetailsResult(userDetailsResult: UserDetailsResult) {
        when (userDetailsResult) {
            is SuccessResult -> {
                // Every field is copied one by one, so a new field in SuccessResult must also be
                // added here or it is dropped.
                val userDetails = UserDetails(sessionId=userDetailsResult.sessionId, playerId = userDetailsResult.playerId, kycPending = userDetailsResult.kycPending, kycApproved = userDetailsResult.kycApproved, registrationType = userDetailsResult.registrationType, rcPeriodLimit = userDetailsResult.rcPeriodLimit, sessionDurationLimit = userDetailsResult.sessionDurationLimit, dailyDepositLimit = userDetailsResult.dailyDepositLimit, weeklyDepositLimit = userDetailsResult.weeklyDepositLimit, monthlyDepositLimit = userDetailsResult.monthlyDepositLimit, dailyWagerLimit = userDetailsResult.dailyWagerLimit, weeklyWagerLimit = userDetailsResult.weeklyWagerLimit, monthlyWagerLimit = userDetailsResult.monthlyWagerLimit, singleWagerLimit = userDetailsResult.singleWagerLimit, interactionsUrl = userDetailsResult.interactionsUrl, addressFirst = userDetailsResult.addressFirst, addressSecond = userDetailsResult.addressSecond, town = userDetailsResult.town, state = userDetailsResult.state, postalCode = userDetailsResult.postalCode, country = userDetailsResult.country, phone = userDetailsResult.phone, firstName = userDetailsResult.firstName, middleName = userDetailsResult.middleName, lastName = userDetailsResult.lastName, flags = userDetailsResult.flags, occupationId = userDetailsResult.occupationId, occupationCategoryId = userDetailsResult.occupationCategoryId)
                userDetailsState.value = userDetails
            }
            is ErrorResult -> {
                // On error the state is left untouched, so observers keep the last good details,
                // or null if no load has succeeded yet.
                Log.verbose(userDetailsResult.error)
            }
        }
    }
}
