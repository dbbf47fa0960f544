/*
 * Implements AddressRepository by sending GET requests through api, which must also be an
 * AddressLookupConfig that supplies the jurisdiction header, base URL type, paths and a stored
 * query. A text lookup stores the typed text in that shared config, and a later lookup by find id
 * sends it back with the container id, so a text lookup has to run first. Lookup responses are
 * handed whole to ResponseMapper.mapAddressLookup. Retrieval copies the first returned address
 * into the domain model, or returns a null address when the call does not succeed.
 */
package com.pritebex.ballysports.registration.data.repositories.address

import addresslookup.AddressLookupConfig
import addresslookup.AddressLookupConfigSource
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.registration.data.models.api.request.address.AddressLookupRequest
import com.pritebex.ballysports.registration.data.models.api.request.address.AddressRetrievalRequest
import com.pritebex.ballysports.registration.data.models.api.response.address.AddressLookupResponse
import com.pritebex.ballysports.registration.data.models.api.response.address.AddressRetrievalResponse
import com.pritebex.ballysports.registration.data.models.api.response.address.RetrievedAddress
import com.pritebex.ballysports.registration.domain.models.address.DomainAddressRetrievalResponse
import com.pritebex.ballysports.registration.domain.models.address.DomainRetrievedAddress
import com.pritebex.ballysports.registration.domain.models.address.DomainAddressLookupResponse as LookupResponse
import app.mapping2.ResponseMapper
import api.ApiRequest
import repositories.AddressRepository

class AddressLookupRetrievalRepository(
    private val api: AddressLookupConfigSource,
    private val lookupMapper: ResponseMapper,
    private val retrievalMapper: ResponseMapper,
) : AddressRepository {

    override suspend fun lookupByFindId(findId: String): LookupResponse {
        // The cast throws ClassCastException unless the injected source also implements
        // AddressLookupConfig; all three methods rely on this.
        val lookupConfig: AddressLookupConfig = api as AddressLookupConfig
        val headers = mapOf("jurisdiction" to lookupConfig.jurisdiction)
        // Example: findId ab1 with a stored query of high st gives container=ab1&query=high st;
        // before any text lookup, query holds whatever the config started with.
        val queryParams = "container=$findId&query=${lookupConfig.query}"
        // The jurisdiction header is copied into a fresh LinkedHashMap for each request.
        val apiRequest = ApiRequest(
            RequestType.GET,
            queryParams.ifEmpty { null },
            LinkedHashMap<String, String>().apply { putAll(headers) },
            null
        )
        // Both lookups call lookupPath and parse into AddressLookupResponse; only the wrapped
        // apiResponse is kept.
        val response = api.request(
            lookupConfig.baseUrlType,
            lookupConfig.lookupPath,
            apiRequest,
            AddressLookupResponse::class.java
        )
            .apiResponse

        // The whole ApiResponse, success or not, goes to the shared mapper, so error handling for
        // lookups happens there rather than here.
        return ResponseMapper.mapAddressLookup(response)
    }

    override suspend fun lookupByTextInput(request: AddressLookupRequest): LookupResponse {
        val lookupConfig: AddressLookupConfig = api as AddressLookupConfig
        val headers = mapOf("jurisdiction" to lookupConfig.jurisdiction)
        // Remembered so that later container lookups repeat the typed text.
        lookupConfig.query = request.addressInput ?: ""
        val queryParams = "query=${request.addressInput}"
        val apiRequest = ApiRequest(
            RequestType.GET,
            queryParams.ifEmpty { null },
            LinkedHashMap<String, String>().apply { putAll(headers) },
            null
        )
        val response = api.request(
            lookupConfig.baseUrlType,
            lookupConfig.lookupPath,
            apiRequest,
            AddressLookupResponse::class.java
        )
            .apiResponse

        return ResponseMapper.mapAddressLookup(response)
    }

    override suspend fun retrieve(request: AddressRetrievalRequest): DomainAddressRetrievalResponse {
        val lookupConfig: AddressLookupConfig = api as AddressLookupConfig
        val headers = mapOf("jurisdiction" to lookupConfig.jurisdiction)
        // Retrieval sends only the chosen address id plus the jurisdiction header, and it calls
        // retrievePath rather than lookupPath.
        val queryParams = "id=${request.id}"
        val apiRequest = ApiRequest(
            RequestType.GET,
            queryParams.ifEmpty { null },
            LinkedHashMap<String, String>().apply { putAll(headers) },
            null
        )
        return when (
            val response = api.request(
                lookupConfig.baseUrlType,
                lookupConfig.retrievePath,
                apiRequest,
                AddressRetrievalResponse::class.java
            )
                .apiResponse) {

            is ApiResponse.Success<*> -> {
                // first() throws NoSuchElementException if a successful response lists no
                // addresses; when several come back, only the first is used.
                val retrieved: RetrievedAddress = (response.data as AddressRetrievalResponse).addresses.first()

                // Each field is copied one to one from the API model to the domain model, with no
                // renaming or conversion.
                val retrievedAddress =
                    DomainRetrievedAddress(id = retrieved.id,
                        line1 = retrieved.line1,
                        line2 = retrieved.line2,
                        buildingNumber = retrieved.buildingNumber,
                        buildingName = retrieved.buildingName,
                        street = retrieved.street,
                        city = retrieved.city,
                        province = retrieved.province,
                        provinceName = retrieved.provinceName,
                        provinceCode = retrieved.provinceCode,
                        countryName = retrieved.countryName,
                        postalCode = retrieved.postalCode,
                        countryCode = retrieved.countryCode)

                DomainAddressRetrievalResponse(address = retrievedAddress)

            }

            else -> {
                // Any non-Success response becomes an empty result instead of an exception, so
                // callers must check address for null.
                DomainAddressRetrievalResponse(address = null)
            }
        }
    }
}
