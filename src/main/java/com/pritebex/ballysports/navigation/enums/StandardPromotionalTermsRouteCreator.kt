/*
 * Restores STANDARD_PROMOTIONAL_TERMS from a Parcel: one int is read and ignored to move past it,
 * and the single object is returned; arrays start filled with nulls.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class StandardPromotionalTermsRouteCreator : Parcelable.Creator<WebRoute.STANDARD_PROMOTIONAL_TERMS> {
    override fun createFromParcel(parcel: Parcel): WebRoute.STANDARD_PROMOTIONAL_TERMS {
        parcel.readInt()
        return WebRoute.STANDARD_PROMOTIONAL_TERMS
    }

    override fun newArray(size: Int): Array<WebRoute.STANDARD_PROMOTIONAL_TERMS?> = arrayOfNulls(size)
}
