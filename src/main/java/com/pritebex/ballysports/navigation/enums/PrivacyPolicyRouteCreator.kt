/*
 * Rebuilds PRIVACY_POLICY from a Parcel by reading and discarding one int, then returning that
 * object whatever the int held.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class PrivacyPolicyRouteCreator : Parcelable.Creator<WebRoute.PRIVACY_POLICY> {
    override fun createFromParcel(parcel: Parcel): WebRoute.PRIVACY_POLICY {
        parcel.readInt()
        return WebRoute.PRIVACY_POLICY
    }

    override fun newArray(size: Int): Array<WebRoute.PRIVACY_POLICY?> = arrayOfNulls(size)
}
