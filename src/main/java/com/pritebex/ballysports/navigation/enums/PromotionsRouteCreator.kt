/*
 * Rebuilds PROMOTIONS from a Parcel by reading and discarding one int, then returning that object
 * regardless.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class PromotionsRouteCreator : Parcelable.Creator<WebRoute.PROMOTIONS> {
    override fun createFromParcel(parcel: Parcel): WebRoute.PROMOTIONS {
        parcel.readInt()
        return WebRoute.PROMOTIONS
    }

    override fun newArray(size: Int): Array<WebRoute.PROMOTIONS?> = arrayOfNulls(size)
}
