/*
 * Holds the network state for a terms-and-conditions flow: loading terms, submitting accepted
 * ones, registering a user and checking registration status. Each action launches a coroutine in
 * viewModelScope that calls elevateRepo with success and error callbacks, and those callbacks
 * write a ResponseState into one private MutableLiveData. The UI reads these through matching
 * read-only LiveData getters. The four actions do not depend on each other's state.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.network.elevateRepo

class TermsAndConditionsViewModel : ViewModel() {

	/**
	 * Each stream starts as Initial, so an observer sees a defined state before any request is
	 * made.
	 */
	private val _termsConditionData = MutableLiveData<ResponseState<TermsConditionApiResponse>>(ResponseState.Initial<Nothing>())
	private val _termsConditionSubmit = MutableLiveData<ResponseState<TermsConditionSubmitResponse>>(ResponseState.Initial<Nothing>())
	private val _userRegistration = MutableLiveData<ResponseState<UserRegistrationResponse>>(ResponseState.Initial<Nothing>())
	private val _userRegistrationStatus = MutableLiveData<ResponseState<UserRegistrationStatusResponse>>(ResponseState.Initial<Nothing>())

	/**
	 * Unlike the terms calls, this does not post Loading first, so observers go straight from the
	 * previous state to Success or Error; siteCode defaults to null.
	 */
	fun getUserRegistrationStatus(
		userId: String,
		requestId: String,
		productType: String,
		jurisdiction: String,
		siteCode: String? = null
	) = viewModelScope.launch {
		elevateRepo.getUserRegistrationStatus(
			userId, requestId, productType, jurisdiction, siteCode,
			{ response, statusCode ->
				_userRegistrationStatus.setValue(
					ResponseState.Success(
						response,
						statusCode
					)
				)
			},
			{ error, statusCode -> _userRegistrationStatus.setValue(ResponseState.Error<Nothing>(error, statusCode)) }
		)
	}

	val userRegistrationStatus: LiveData<ResponseState<UserRegistrationStatusResponse>> get() = _userRegistrationStatus

	fun getTermsConditionData() = viewModelScope.launch {
		// Loading is set before the request so the UI can show progress; a repeat call resets the
		// state to Loading.
		_termsConditionData.setValue(ResponseState.Loading<Nothing>())
		elevateRepo.getTermsConditions(
			{ termsResponse, statusCode ->
				_termsConditionData.setValue(ResponseState.Success(termsResponse, statusCode))
			}, { error, statusCode -> _termsConditionData.setValue(ResponseState.Error<Nothing>(error, statusCode)) }
		)
	}

	val termsConditionDataUiState: LiveData<ResponseState<TermsConditionApiResponse>>
		get() = _termsConditionData

	val termsConditionSubmit: LiveData<ResponseState<TermsConditionSubmitResponse>>
		get() = _termsConditionSubmit

	val userRegistration: LiveData<ResponseState<UserRegistrationResponse>>
		get() = _userRegistration

	/**
	 * The returned Job can be cancelled, which stops the coroutine when the scope is cleared, and
	 * no Loading state is posted.
	 */
	fun registerUser(userRegistrationRequestPayload: UserRegistrationRequestPayload) =
		viewModelScope.launch {
			elevateRepo.registerUser(userRegistrationRequestPayload,
				{ response, statusCode ->
					_userRegistration.setValue(
						ResponseState.Success(
							response, statusCode
						)
					)
				}, { error, statusCode -> _userRegistration.setValue(ResponseState.Error<Nothing>(error, statusCode)) },
			)
		}

	fun submitTermsConditionData(termsIds: List<String>) =
		viewModelScope.launch {
			_termsConditionSubmit.setValue(ResponseState.Loading<Nothing>())
			// The user id is read with the value() extension on the key string, and state and app
			// name come from boAppContext at submit time, so later changes to these are not
			// captured.
			val dto = TermsConditionSubmitPayload(
				"pref_man_user_id".value(),
				boAppContext.state,
				boAppContext.appName.name,
				acceptedTermIds = termsIds
			)
			elevateRepo.submitTermsConditions(
				dto,
				{ termsResponse, statusCode->
					_termsConditionSubmit.setValue(
						ResponseState.Success(
							termsResponse,
							statusCode
						)
					)
				},
				{ error, statusCode -> _termsConditionSubmit.setValue(ResponseState.Error<Nothing>(error, statusCode)) }
			)
		}
}
