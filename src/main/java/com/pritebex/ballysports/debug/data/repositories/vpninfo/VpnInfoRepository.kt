/*
 * Finds the device's public IP address and where it appears to be located, using two chained HTTP
 * GET requests through the injected network wrapper. The address from the first reply goes into
 * the URL of the second request. So the second call only happens after the first succeeds with a
 * non-null address. Each failure point returns the same result, with all four fields null and an
 * error response attached.
 */
package com.pritebex.ballysports.debug.data.repositories.vpninfo

import api.ApiRequest
import com.pritebex.ballysports.debug.data.models.api.vpninfo.IpAddressData
import com.pritebex.ballysports.debug.data.models.api.vpninfo.VpnInfoData
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import casino.network.NetworkWrapper
import app.navigation.inputs.DomainVpnInfoData
import app.navigation.inputs.IPInfoErrorResponse as IpInfoErrorResponse

class VpnInfoRepository(private val vpnInfoApi: NetworkWrapper) {

    suspend fun fetchVpnInfo(): DomainVpnInfoData{
        val ipResponse = vpnInfoApi.network.create("https://api.ipify.org/?format=json",
            ApiRequest(RequestType.GET, null, LinkedHashMap(), null), IpAddressData::class.java)
            (ipResponse.apiResponse as? ApiResponse.Success<*>)?.let { success ->
                val jsonResponseBody = success.data as IpAddressData?
                jsonResponseBody?.ipAddress?.let { ipAddress ->
                        val vpnInfoResponse = vpnInfoApi.network.create(
                            "https://ipinfo.io/${ipAddress}/json",
                            ApiRequest(RequestType.GET, null, LinkedHashMap(), null),
                            VpnInfoData::class.java
                        )

                    (vpnInfoResponse.apiResponse as? ApiResponse.Success<*>)?.let { success2 ->
                        val vpnInfoResponseBody = success2.data as VpnInfoData?
                        vpnInfoResponseBody?.let {
                            // Only the address, city, region and country reach the domain object;
                            // loc, org, postal and timezone are not passed on.
                            return DomainVpnInfoData(it.ipAddress, it.city, it.region, it.country)
                        } ?: run {
                            return DomainVpnInfoData(
                                null, null, null, null, IpInfoErrorResponse()
                            )
                        }
                    } ?: run {
                        return DomainVpnInfoData(
                            null, null, null, null, IpInfoErrorResponse()
                        )
                    }
                }?: run {
                    // Reached when the first reply's body or its address is null, so the second
                    // request is skipped.
                    return DomainVpnInfoData(
                        null, null, null, null, IpInfoErrorResponse()
                    )
                }
            } ?: run{
                // Reached when the first reply is not a Success.
                return DomainVpnInfoData(
                    null, null, null, null, IpInfoErrorResponse()
                )
            }
    }
}
