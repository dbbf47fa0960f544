/*
 * Requests all jurisdictions for the current session ID and brand ID, then replaces the view
 * model's jurisdiction list with the converted results on success, while failures are only logged.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import com.pritebex.ballysports.auth.data.models.api.request.jurisdiction.JurisdictionListAllRequest
import com.pritebex.ballysports.auth.domain.models.jurisdiction.DomainJurisdictionListAllResponse
import app.error.model.ErrorFailure
import app.error.model.MultipleErrorsFailure
import app.logging.Log2
import brand.BrandInformation
import com.pritebex.ballysports.debug.domain.models.Jurisdiction

/**
 * Corresponds to [JurisdictionSwitcherViewModel.fetchJurisdictionListAll].
 *
 * Fetches the list of jurisdictions and updates local state.
 */
class JurisdictionListAllFetchAction(
  private val viewModel: JurisdictionSwitcherViewModel,
) {
  suspend fun run() {
    val response = viewModel.jurisdictionRepository.jurisdictionListAll(
      JurisdictionListAllRequest(
        sessionId = viewModel.sessionManager.getSessionId(),
        brand = (viewModel.brandProvider.data as BrandInformation).brandId,
      ),
    )

    // Neither failure branch changes the jurisdiction list, so earlier state stays visible.
    when (response) {
      is DomainJurisdictionListAllResponse.Success -> {
        Log2.v("Response load success")
        val items = response.jurisdictions
        if (items != null) {
          // Entries that Jurisdiction.from maps to null are dropped. A null list keeps the
          // previous state, while an empty list clears it.
          viewModel.mutableJurisdictions.value = items.mapNotNull { Jurisdiction.from(it) }
        }
      }

      is ErrorFailure -> Log2.v(response.error.toString())
      is MultipleErrorsFailure -> Log2.v(response.errors.toString())
    }
  }
}
