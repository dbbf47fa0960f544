/*
 * Rebuilds SPORTS_BOOK_HOME from a Parcel by reading and discarding one int, then returning that
 * object whatever the int held.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class SportsBookHomeRouteCreator : Parcelable.Creator<WebRoute.SPORTS_BOOK_HOME> {
    override fun createFromParcel(parcel: Parcel): WebRoute.SPORTS_BOOK_HOME {
        parcel.readInt()
        return WebRoute.SPORTS_BOOK_HOME
    }

    override fun newArray(size: Int): Array<WebRoute.SPORTS_BOOK_HOME?> = arrayOfNulls(size)
}
