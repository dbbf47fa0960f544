/*
 * Loads the list of jurisdictions for a debug switcher screen; construction runs
 * JurisdictionListAllFetchAction with this view model, which gives the action its public
 * dependencies and mutableJurisdictions.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.data.DataHolder
import jurisdiction.JurisdictionHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.pritebex.ballysports.auth.data.repositories.JurisdictionRepository
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.debug.domain.models.Jurisdiction

class JurisdictionSwitcherViewModel constructor(val sessionManager: SessionManager,
                                                val jurisdictionHolder: JurisdictionHolder,
                                                val jurisdictionRepository: JurisdictionRepository,
                                                val brandProvider: DataHolder
) : BaseViewModel() {

    private val _jurisdictions = MutableStateFlow(listOf<Jurisdiction>())

    val jurisdictions: StateFlow<List<Jurisdiction>> = _jurisdictions
    /**
     * Returns the same backing flow as jurisdictions, but without the read-only type, so writes
     * through it reach the observers of jurisdictions.
     */
    val mutableJurisdictions: MutableStateFlow<List<Jurisdiction>> get() = _jurisdictions

    init {
        // The fetch starts once, at construction; nothing in this class fetches again.
        fetchJurisdictionListAll()
    }

    private fun fetchJurisdictionListAll() {
        viewModelScope.launch {
            // A failed result is only logged, so the list is left unchanged.
            JurisdictionListAllFetchAction(this@JurisdictionSwitcherViewModel).run()
        }
    }
}
