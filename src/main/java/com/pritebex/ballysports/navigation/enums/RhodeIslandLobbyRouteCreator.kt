/*
 * Rebuilds RHODE_ISLAND_LOBBY from a Parcel by reading and discarding one int, then returning that
 * object whatever the int held.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable

class RhodeIslandLobbyRouteCreator : Parcelable.Creator<WebRoute.RHODE_ISLAND_LOBBY> {
    override fun createFromParcel(parcel: Parcel): WebRoute.RHODE_ISLAND_LOBBY {
        parcel.readInt()
        return WebRoute.RHODE_ISLAND_LOBBY
    }

    override fun newArray(size: Int): Array<WebRoute.RHODE_ISLAND_LOBBY?> = arrayOfNulls(size)
}
