package com.velnedex.ballybet.features.geolocation.models

import com.google.gson.annotations.SerializedName

/**
 * Model class representing the response from VelveTec Licence API.
 *
 * @property licence the current licence
 * @property timeToLive the time-to-live value, may be absent
 */
data class VelveTecLicenceResponse(
    @SerializedName("licence") val licence: String?,
    @SerializedName("timeToLive") val timeToLive: Long?
)
