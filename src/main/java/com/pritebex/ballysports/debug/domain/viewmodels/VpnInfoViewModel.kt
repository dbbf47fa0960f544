/*
 * Shows the country, region, city and IP that VpnInfoRepository reports, for a debug VPN screen:
 * getVpnInformation puts the result in vpnInfo or vpnError, and every value from
 * vpnStatusHolder.flow resets vpnInfo.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.debug.data.repositories.vpninfo.VpnInfoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.inputs.IPInfoErrorResponse as VpnInfoError

class VpnInfoViewModel(val vpnStatusHolder: app.state5.VpnStatusHolder,
                       private val vpnInfoRepository: VpnInfoRepository) : BaseViewModel() {

    /**
     * The same empty map serves as the start value and as the value after each reset.
     */
    private val defaultVpnInfo = emptyMap<String, String>()
    private val _vpnInfo = MutableStateFlow(defaultVpnInfo)
    val vpnInfo: StateFlow<Map<String, String>> = _vpnInfo
    private val _vpnError = MutableStateFlow<VpnInfoError?>(null)
    val vpnError: StateFlow<VpnInfoError?> = _vpnError
    val vpnStatus=vpnStatusHolder.state

    init {
        observeVpnStatus()
    }

    fun getVpnInformation() {
        viewModelScope.launch {
            vpnInfoRepository.fetchVpnInfo().also {
                // On error only vpnError changes, so the last good vpnInfo stays shown.
                if(it.error != null){
                    _vpnError.value = it.error
                }
                else {
                    _vpnError.value = null
                    // Missing fields show as NA; for example, a null city gives City to NA while
                    // the other entries keep their values.
                    _vpnInfo.value = mapOf(
                    "Country" to (it.country ?: "NA"),
                    "Region" to (it.region ?: "NA"),
                    "City" to (it.city ?: "NA"),
                    "IP" to (it.ipAddress ?: "NA")
                )
                }
            }
        }
    }

    private fun observeVpnStatus() {
        viewModelScope.launch {
            // Any change of the VPN status clears the shown VPN info
            vpnStatusHolder.flow.collectLatest {
                // Resets only the info; vpnError keeps its current value.
                _vpnInfo.value = defaultVpnInfo
            }
        }
    }
}
