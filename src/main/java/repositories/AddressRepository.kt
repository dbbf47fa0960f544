package repositories

import com.pritebex.ballysports.registration.data.models.api.request.address.AddressLookupRequest
import com.pritebex.ballysports.registration.data.models.api.request.address.AddressRetrievalRequest
import com.pritebex.ballysports.registration.domain.models.address.DomainAddressLookupResponse
import com.pritebex.ballysports.registration.domain.models.address.DomainAddressRetrievalResponse

/**
 * The address-lookup service (implemented by AddressLookupRetrievalRepository): suggestions for
 * typed text, the addresses inside a grouped suggestion (a container id), and one full address.
 */
interface AddressRepository {
    suspend fun lookupByFindId(findId: String): DomainAddressLookupResponse

    suspend fun lookupByTextInput(request: AddressLookupRequest): DomainAddressLookupResponse

    suspend fun retrieve(request: AddressRetrievalRequest): DomainAddressRetrievalResponse
}
