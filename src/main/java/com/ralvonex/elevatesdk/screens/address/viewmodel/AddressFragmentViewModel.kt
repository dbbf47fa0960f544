/*
 * Turns address-search queries into lists of parsed address items and publishes them on a shared
 * flow. getAddressResults cancels the previous search, then on the IO dispatcher emits an empty
 * success for an empty query, or fetches suggestions from the repository and emits either the
 * mapped items or the failure. Each suggestion's text is split on commas and, when it has at least
 * two parts, a postal code is taken out. The remaining parts are assigned from the end as country,
 * region, municipality, then address line or sub-municipality. clearAddressSearchResults cancels
 * the search and emits an empty list.
 */
package com.ralvonex.elevatesdk.screens.address.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvonex.elevatesdk.common.ioDispatcher
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.network.elevateRepo
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressItem
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressItemSuggestion
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressPlaceItem
import com.ralvonex.elevatesdk.screens.validation.ValidationHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AddressFragmentViewModel : ViewModel() {

    /**
     * No replay is set, so a collector sees only results emitted after it subscribes, and results
     * emitted while nothing collects are lost.
     */
    private val _addressSearchResults = MutableSharedFlow<Result<List<SearchAddressItem>>>()
    internal val addressSearchResults get() = _addressSearchResults.asSharedFlow()
    /**
     * Holds the latest search so that a new query or a clear can cancel it before it emits stale
     * results.
     */
    private var addressFinderJob: Job? = null

    private fun cancelAddressFinderJob() = addressFinderJob?.cancel()


    private fun mapToSearchAddressPlaceItem(text: String): SearchAddressPlaceItem {
        val result = text.split(",").map { it.trim() }.toMutableList()
        val searchAddressItem = SearchAddressPlaceItem(text)

        // A missing config or country falls through to the five-digit postal code check.
        val isCanada = ConfigManager.config?.country?.code == "CAN"
        if (isCanada) {
            // canada: check if there is a Postal Code in the address e.g. H926X5
            if (result.size >= 2) {
                // Parts are scanned from the end, so when several parts match, the one nearest the
                // end becomes the postal code.
                result.reversed().firstOrNull { ValidationHelper.isValidPostalCode(it) }?.also {
                    searchAddressItem.postalCode = it
                    result.removeAt(result.indexOf(it))
                }
            }
        } else {
            // US
            // check if there is a Postal Code in the address e.g. 55123
            if (result.size >= 2) {
                // Example: "Minneapolis, MN, 55123, USA" gives 55123 as the postal code, leaving
                // [Minneapolis, MN, USA] for the size-3 case.
                result.reversed().find {
                    TextUtils.isDigitsOnly(it) && it.length == 5
                }?.also {
                    searchAddressItem.postalCode = it
                    result.removeAt(result.indexOf(it))
                }
            }
        }


        // prepare the search data array with remaining items

//        Country only: result.size == 1
//        Region and country: result.size == 2
//        Municipality, region and country: result.size == 3
//        Address line, municipality, region and country: result.size == 4
//        Address line(s), sub municipality, municipality, region and country: result.size >= 5

        when (result.size) {
            // The size is never zero here, because split always returns at least one part and a
            // code is only removed when two or more exist.
            1 -> {
                searchAddressItem.country = result[0]
            }

            2 -> {
               setSize2data(result, searchAddressItem)
            }

            3 -> {
               setSize3data(result, searchAddressItem)
            }

            4 -> {
               setSize4data(result, searchAddressItem)
            }

            else -> {
               setSizeAbove4data(result, searchAddressItem)
            }
        }
        return searchAddressItem
    }

    private fun mapToSearchItemData(results: List<SearchAddressItemSuggestion>): List<SearchAddressItem> {
        return results.map { SearchAddressItem(mapToSearchAddressPlaceItem(it.text)) }
    }

    private fun setSize2data(
        result: List<String>,
        searchAddressPlaceItem: SearchAddressPlaceItem
    ) {
        // Indexes count back from the end, so the size-3, size-4 and larger cases can reuse this
        // by calling it first.
        searchAddressPlaceItem.country = result[result.size - 1]
        searchAddressPlaceItem.region = result[result.size - 2]
    }

    private fun setSize3data(
        result: List<String>,
        searchAddressPlaceItem: SearchAddressPlaceItem
    ) {
        setSize2data(result, searchAddressPlaceItem)
        searchAddressPlaceItem.municipality = result[result.size - 3]
    }

    private fun setSize4data(
        result: List<String>,
        searchAddressPlaceItem: SearchAddressPlaceItem
    ) {
        setSize3data(result, searchAddressPlaceItem)
        searchAddressPlaceItem.addressLine1 = result[result.size - 4]
    }

    private fun setSizeAbove4data(
        result: List<String>,
        searchAddressPlaceItem: SearchAddressPlaceItem
    ) {
        setSize3data(result, searchAddressPlaceItem)
        searchAddressPlaceItem.subMunicipality = result[result.size - 4]
        // Example: [A, B, Sub, City, Region, Country] gives subMunicipality Sub, and addressLine1
        // "A, B", joined with the default ", " separator.
        val remainingElements = result.subList(0, result.size - 4)
        searchAddressPlaceItem.addressLine1 = remainingElements.joinToString()
    }

    fun clearAddressSearchResults() {
        cancelAddressFinderJob()
        // This launch is not stored in addressFinderJob, so a search started right after a clear
        // does not cancel the empty emission.
        viewModelScope.launch  {
            _addressSearchResults.emit(Result.success(emptyList()))
        }
    }

    fun getAddressResults(query: String) {
        cancelAddressFinderJob()
        addressFinderJob = viewModelScope.launch {
            // Both the network call and the mapping of suggestions run on the IO dispatcher, so
            // emits also happen from there.
            withContext(ioDispatcher) {
                if (query.isEmpty()) {
                    _addressSearchResults.emit(Result.success(emptyList()))
                } else {
                    val result = elevateRepo.fetchAddressSearchResults(query)

                    result
                        .onSuccess {
                            // onSuccess and onFailure are inline, which lets the suspending emit
                            // be called inside them.
                            _addressSearchResults.emit(Result.success(mapToSearchItemData(it.results)))
                        }
                        .onFailure {
                            _addressSearchResults.emit(Result.failure(it))
                        }
                }
            }
        }
    }
}
