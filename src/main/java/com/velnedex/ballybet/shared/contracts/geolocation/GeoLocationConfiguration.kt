/*
 * Groups two OnBoardingActionScreenData values and one GrantPermissionData read by Gson under the
 * keys shown. Equality, hashing and toString each delegate to the parts' own methods.
 */
package com.velnedex.ballybet.shared.contracts.geolocation

import com.google.gson.annotations.SerializedName

class GeoLocationConfiguration(
    @SerializedName("canRequestPermissions")
    private val canRequestPermissions: OnBoardingActionScreenData,
    @SerializedName("grantPermission")
    private val grantPermission: GrantPermissionData,
    @SerializedName("needsSettingsAccess")
    private val needsSettingsAccess: OnBoardingActionScreenData
) {

    override fun equals(other: Any?) =
        (other as? GeoLocationConfiguration)?.let {
            canRequestPermissions == it.canRequestPermissions &&
            grantPermission == it.grantPermission &&
            needsSettingsAccess == it.needsSettingsAccess
        } ?: false

    /**
     * With part hashes a, b and c, the result is (a * 31 + b) * 31 + c, which wraps silently on
     * Int overflow.
     */
    override fun hashCode() =
        (canRequestPermissions.hashCode() * 31 + grantPermission.hashCode()) * 31 +
        needsSettingsAccess.hashCode()

    override fun toString() = "GeoLocationConfiguration(" +
        "canRequestPermissions=$canRequestPermissions, " +
        "grantPermission=$grantPermission, " +
        "needsSettingsAccess=$needsSettingsAccess" +
    ")"
}
