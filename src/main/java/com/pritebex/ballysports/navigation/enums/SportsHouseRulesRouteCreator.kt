/*
 * Rebuilds SPORTS_HOUSE_RULES from a Parcel by reading and discarding one int, then returning that
 * object whatever the int held.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class SportsHouseRulesRouteCreator : Parcelable.Creator<WebRoute.SPORTS_HOUSE_RULES> {
    override fun createFromParcel(parcel: Parcel): WebRoute.SPORTS_HOUSE_RULES {
        parcel.readInt()
        return WebRoute.SPORTS_HOUSE_RULES
    }

    override fun newArray(size: Int): Array<WebRoute.SPORTS_HOUSE_RULES?> = arrayOfNulls(size)
}
