/*
 * Restores RHODE_ISLAND_DEPOSIT from a Parcel: one int is read and ignored to move past it, and
 * the single object is returned.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class RhodeIslandDepositRouteCreator : Parcelable.Creator<WebRoute.RHODE_ISLAND_DEPOSIT> {
    override fun createFromParcel(parcel: Parcel): WebRoute.RHODE_ISLAND_DEPOSIT {
        parcel.readInt()
        return WebRoute.RHODE_ISLAND_DEPOSIT
    }

    override fun newArray(size: Int): Array<WebRoute.RHODE_ISLAND_DEPOSIT?> = arrayOfNulls(size)
}
