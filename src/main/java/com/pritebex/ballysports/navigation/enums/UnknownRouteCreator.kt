/*
 * Rebuilds UNKNOWN from a Parcel by reading and discarding one int, then returning that object
 * regardless.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class UnknownRouteCreator : Parcelable.Creator<WebRoute.UNKNOWN> {
    override fun createFromParcel(parcel: Parcel): WebRoute.UNKNOWN {
        parcel.readInt()
        return WebRoute.UNKNOWN
    }

    override fun newArray(size: Int): Array<WebRoute.UNKNOWN?> = arrayOfNulls(size)
}
