package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.google.gson.Gson
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.LoginCredentialsData
import preferences.PreferenceKeys

/**
 * The debug login credentials (user name and password kept for test logins), stored as JSON under
 * PreferenceKeys.credentialsKey; an empty stored value means none.
 */
class LoginCredentialViewModel(
    val repository: DataStoreRepository,
    val gson: Gson,
) : BaseViewModel() {

    val credentialsState = MutableStateFlow<LoginCredentialsData?>(null)
    val credentials: StateFlow<LoginCredentialsData?> = credentialsState

    init {
        viewModelScope.launch { LoginCredentialInitAction(this@LoginCredentialViewModel).run() }
    }

    /** Reads the stored credentials into [credentials]. */
    suspend fun fetchLoginCredentials() {
        val json = repository.getData(PreferenceKeys.credentialsKey)
        credentialsState.value = json?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, LoginCredentialsData::class.java) }
    }

    /** Stores [credentials] (none clears them: LoginCredentialUpdateAction). */
    fun saveCredentials(credentials: LoginCredentialsData?) {
        viewModelScope.launch { LoginCredentialUpdateAction(this@LoginCredentialViewModel, credentials).run() }
    }
}
