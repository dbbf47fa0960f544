package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.data.DataHolder
import jurisdiction.JurisdictionHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import session.JurisdictionRepository
import session.SessionManager

class JurisdictionSwitcherViewModel constructor(private val sessionManager: SessionManager,
                                                val jurisdictionHolder: JurisdictionHolder,
                                                val jurisdictionRepository: JurisdictionRepository,
                                                val brandProvider: DataHolder
) : BaseViewModel() {

    private val _jurisdictions = MutableStateFlow(listOf<String>())

    val jurisdictions: StateFlow<List<String>> = _jurisdictions

    init {
        // The list is fetched once, from init.
        fetchJurisdictionListAll()
    }

    private fun fetchJurisdictionListAll() {
        viewModelScope.launch {
            jurisdictionRepository.fetchJurisdictionListAll().also {
                // A failed result yields null here, so the holder and the list are left unchanged.
                it.successOrNull()?.first?.let { jurisdictionHolder.updateJurisdictionList(it) }
                // Only abbreviations are shown; entries with a null abbreviation are dropped, so
                // this list can be shorter than the fetched one.
                it.successOrNull()?.first?.let { list ->
                    list.mapNotNull { jurisdiction -> jurisdiction.abbreviation }.also { activeJurisdictionAbrList ->
                        _jurisdictions.emit(activeJurisdictionAbrList)
                        activeJurisdictionAbrList.takeIf{it.isNotEmpty()}?.also {
                            _jurisdictions.emit(it)
                        }
                    }
                }
            }
        }
    }
}
