/*
 * Runs one jurisdiction check through the repository and publishes the outcome as the manager's
 * jurisdiction state. When no jurisdiction is cached yet, the state first becomes JurisdictionIdle
 * after a one-second wait. The request always carries the session id and brand id. It adds the
 * user-entered jurisdiction only when there is no session id and that input is not blank. A
 * success publishes RetrievedProducts, the event that handleJurisdictionEvent consumes. Error
 * results publish EmptyProducts with an error code.
 */
package com.pritebex.ballysports.domain.managers

import app.domain.model2.EmptyProducts
import app.domain.model2.JurisdictionIdle
import app.domain.model2.RetrievedProducts
import app.error.model.ErrorResult
import app.error.model.MultipleErrorsResult
import app.logging.Log2
import brand.BrandInformation
import com.pritebex.ballysports.auth.data.models.api.request.jurisdiction.JurisdictionCheckRequest
import com.pritebex.ballysports.auth.domain.models.jurisdiction.DomainJurisdictionCheckResponse
import kotlinx.coroutines.delay

internal suspend fun JurisdictionManager.fetchJurisdiction() {
    // The wait happens only before anything is cached; afterwards the earlier state stays
    // unchanged until the check returns.
    if (jurisdictionHolder.cachedJurisdiction.value == null) {
        // No jurisdiction known yet: wait before switching to idle
        delay(JurisdictionManager.ONE_SECOND_MILLIS)
        jurisdictionMutableState.value = JurisdictionIdle
    }

    // The entered jurisdiction is only used while there is no session
    val jurisdiction = if (sessionDataHolder.session.value?.sessionId != null) {
        null
    } else {
        // Empty input becomes null, and blank input is filtered out below, so either case falls
        // back to the request without a jurisdiction.
        jurisdictionHolder.jurisdictionInput.value
            .ifEmpty { null }
    }

    // attempt check jurisdiction
    // if user is not authed and has entered a jurisdiction, send it with the request
    val request = if (!jurisdiction.isNullOrBlank()) {
        JurisdictionCheckRequest(
            sessionId = sessionDataHolder.session.value?.sessionId,
            brand = (brandProvider.data as BrandInformation).brandId,
            jurisdiction = jurisdiction,
        )
    } else {
        JurisdictionCheckRequest(
            sessionId = sessionDataHolder.session.value?.sessionId,
            brand = (brandProvider.data as BrandInformation).brandId,
        )
    }

    Log2.verbose()
    val result = jurisdictionRepository.jurisdictionCheck(request)
    // The flag is reset once the repository call returns, whatever kind of result came back.
    jurisdictionHolder.mutableJurisdictionChanged.value = false
    when (result) {
        is DomainJurisdictionCheckResponse.Success -> {
            val cachedJurisdiction = result.jurisdiction
            val products = result.products

            jurisdictionMutableState.value = RetrievedProducts(
                jurisdiction = cachedJurisdiction,
                products = products,
            )
            JurisdictionManager.reportError(result.products)
        }

        is ErrorResult<*> -> {
            JurisdictionManager.reportError(result.error)

            jurisdictionMutableState.value = EmptyProducts(result.error.code)
        }

        is MultipleErrorsResult<*> -> {
            JurisdictionManager.reportError(result.errors)

            // Only the first error's code goes into the state, although all errors are reported
            // above.
            jurisdictionMutableState.value = EmptyProducts(result.errors.first().code)
        }

        else -> Unit
    }.also {
        if (it !is Unit) JurisdictionManager.reportError(it)
    }
}
