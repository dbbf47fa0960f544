/*
 * Restores TWO_FACTOR_AUTHENTICATION from a Parcel: one int is read and ignored to move past it,
 * and the single object is returned; arrays start null-filled.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class TwoFactorAuthenticationRouteCreator : Parcelable.Creator<WebRoute.TWO_FACTOR_AUTHENTICATION> {
    override fun createFromParcel(parcel: Parcel): WebRoute.TWO_FACTOR_AUTHENTICATION {
        parcel.readInt()
        return WebRoute.TWO_FACTOR_AUTHENTICATION
    }

    override fun newArray(size: Int): Array<WebRoute.TWO_FACTOR_AUTHENTICATION?> = arrayOfNulls(size)
}
