/*
 * Rebuilds TERMS_OF_USE from a Parcel by reading and discarding one int, then returning that
 * object whatever the int held.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class TermsOfUseRouteCreator : Parcelable.Creator<WebRoute.TERMS_OF_USE> {
    override fun createFromParcel(parcel: Parcel): WebRoute.TERMS_OF_USE {
        parcel.readInt()
        return WebRoute.TERMS_OF_USE
    }

    override fun newArray(size: Int): Array<WebRoute.TERMS_OF_USE?> = arrayOfNulls(size)
}
